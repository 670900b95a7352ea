package com.alnetix.practice.util;

import java.lang.reflect.Field;

/**
 * Reflection helper: reads a field, declared on the object's class or one of its superclasses.
 */
public class ClassUtil {

    public static Object getFieldValue(Object object, String fieldName) throws Exception {
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
