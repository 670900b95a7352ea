// Stand-in for Luban (top.zibin.luban), written from the app's caller (util/LuBanUtil):
// Luban.with(context).setTargetDir(dir).load(list).get() writes a compressed JPEG copy of each image
// (file or path) into the target folder and returns the copies, in order. A source that is not a
// decodable image is returned as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each source is decoded at a power-of-two sample size, keeping its longer side at 1280 pixels or
 * more, and written as a quality-60 JPEG. Unlike Luban, it compresses even files under the
 * library's 100 KB ignore size and does not rotate by EXIF orientation.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private String targetDir;
    private final List<File> sources = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public <T> Luban load(List<T> list) {
        for (T item : list) {
            if (item instanceof File) {
                sources.add((File) item);
            } else if (item != null) {
                sources.add(new File(item.toString()));
            }
        }
        return this;
    }

    public List<File> get() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        List<File> result = new ArrayList<>();
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < sources.size(); i++) {
            result.add(compress(sources.get(i), new File(dir, stamp + "_" + i + ".jpg")));
        }
        return result;
    }

    private static File compress(File source, File target) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (side <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return source;
        }
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
