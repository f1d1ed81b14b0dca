/*
 * Stand-in for a Firebase Realtime Database node: a leaf value or children in key order.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

class Node {
    public Object leaf;
    public final TreeMap<String, Node> children = new TreeMap<>();

    /** The leaf, or a map of the children's values in key order, or null for an absent node. */
    public Object getValue() {
        if (leaf != null) return leaf;
        if (children.isEmpty()) return null;
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Node> child : children.entrySet()) values.put(child.getKey(), child.getValue().getValue());
        return values;
    }

    /** The node at a slash-joined path below this one; an empty node when there is none. */
    public Node find(String path) {
        Node node = this;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node.children.get(key);
            if (node == null) return new Node();
        }
        return node;
    }

    /** Replaces the node at the path with the value (a map becomes children); null removes it. */
    public void set(String path, Object value) {
        if (path.isEmpty()) {
            put(value);
            return;
        }
        int slash = path.indexOf('/');
        String key = slash < 0 ? path : path.substring(0, slash);
        Node child = children.computeIfAbsent(key, k -> new Node());
        child.set(slash < 0 ? "" : path.substring(slash + 1), value);
        if (child.leaf == null && child.children.isEmpty()) children.remove(key);
    }

    private void put(Object value) {
        leaf = null;
        children.clear();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) set(String.valueOf(entry.getKey()), entry.getValue());
        } else {
            leaf = value;
        }
    }

    public Node copy() {
        Node copy = new Node();
        copy.leaf = leaf;
        for (Map.Entry<String, Node> child : children.entrySet()) copy.children.put(child.getKey(), child.getValue().copy());
        return copy;
    }
}
