package com.alnetix.practice.ui.adapter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into plain maps, lists, strings, booleans and numbers for Map&lt;String, Object&gt;.
 * Unlike Gson's default, a whole number stays whole: it comes back as an Integer (a Long when it
 * does not fit an int), and only numbers with a fraction become Double. Writing is Gson's plain
 * output by the value's own class.
 */
public class GsonTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                String text = in.nextString();
                try {
                    long exact = Long.parseLong(text);
                    if (exact >= Integer.MIN_VALUE && exact <= Integer.MAX_VALUE) {
                        return (int) exact;
                    }
                    return exact;
                } catch (NumberFormatException notPlainWhole) {
                    // fraction, exponent or out of long range: read through double below
                }
                double value = Double.parseDouble(text);
                if (value == Math.rint(value) && !Double.isInfinite(value)
                        && Math.abs(value) <= Long.MAX_VALUE) {
                    long whole = (long) value;
                    if (whole >= Integer.MIN_VALUE && whole <= Integer.MAX_VALUE) {
                        return (int) whole;
                    }
                    return whole;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected JSON token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        new Gson().toJson(value, value.getClass(), out);
    }
}
