package app.editor.listeners;

import c.e.d.e.c_2;
import c.e.d.e.d_2;
import c.e.d.e.s;
import c.e.d.e.d.c.a.a_2;

public final class StringValueLoader implements s {

    /**
     * Errors are ignored, so pendingLabel keeps its previous value.
     */
    @Override
    public void a(d_2 error) {

    }

    @Override
    public void a(c_2 snapshot) {

        FilterRepository.pendingLabel = a_2.a(snapshot.a.b.getValue(), String.class);
    }
}
