/*
 * Stand-in for the Firebase Realtime Database's children iterable: each named node as a snapshot.
 */
package c.e.d.e;

import java.util.Iterator;

import c.e.d.e.f.m;
import c.e.d.e.f.q;

public class b_2 implements Iterable<c_2> {
    public final Iterator<q> children;

    public b_2(c_2 parent, Iterator<q> children) {
        this.children = children;
    }

    @Override
    public Iterator<c_2> iterator() {
        return new Iterator<c_2>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public c_2 next() {
                return new c_2(new m(children.next().b));
            }
        };
    }
}
