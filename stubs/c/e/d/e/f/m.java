/*
 * Stand-in for the Firebase Realtime Database's indexed node: node b and its named children in key order.
 */
package c.e.d.e.f;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class m implements Iterable<q> {
    public final n b;

    public m(n b) {
        this.b = b;
    }

    @Override
    public Iterator<q> iterator() {
        List<q> named = new ArrayList<>();
        for (Map.Entry<String, n> child : b.children.entrySet()) named.add(new q(child.getKey(), child.getValue()));
        return named.iterator();
    }
}
