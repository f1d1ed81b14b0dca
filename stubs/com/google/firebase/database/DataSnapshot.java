/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot: a copy of a node as read.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    final Node node;

    DataSnapshot(Node node) {
        this.node = node;
    }

    /** The leaf, or a map of the children's values in key order, or null for an absent node. */
    public Object getValue() {
        return node.getValue();
    }

    /** The value as the class: a String stays as is, a map fills the class's fields by key. */
    public <T> T getValue(Class<T> type) {
        Object value = getValue();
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

    /** Each child as a snapshot, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Node child : node.children.values()) children.add(new DataSnapshot(child));
        return children;
    }
}
