/*
 * Stand-in for the Firebase Realtime Database's value mapper: a String stays as is, a map fills the named
 * class's fields by key.
 */
package c.e.d.e.d.c.a;

import java.lang.reflect.Field;
import java.util.Map;

public final class a_2 {

    public static <T> T a(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) return type.cast(value);
        if (!(value instanceof Map)) throw new IllegalArgumentException("Cannot convert " + value + " to " + type.getName());
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = type.getDeclaredField(String.valueOf(entry.getKey()));
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.setAccessible(true);
                Object item = entry.getValue();
                if (field.getType() == int.class) item = Integer.valueOf(String.valueOf(item));
                else if (field.getType() == boolean.class) item = Boolean.valueOf(String.valueOf(item));
                else if (field.getType() == String.class && item != null) item = String.valueOf(item);
                field.set(object, item);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert to " + type.getName(), e);
        }
    }
}
