package app.editor.listeners;

import com.obnebex.animefilter.Mask;

import c.e.d.e.b_2;
import c.e.d.e.c_2;
import c.e.d.e.d_2;
import c.e.d.e.s;
import c.e.d.e.d.c.a.a_2;

public final class MaskListLoader implements s {

    @Override
    public void a(d_2 error) {

    }

    @Override
    public void a(c_2 snapshot) {

        for (c_2 child : new b_2(snapshot, snapshot.a.iterator())) {

            Mask mask = a_2.a(child.a.b.getValue(), Mask.class);

            // Flagged so that MaskClickListener downloads this mask instead of decoding a bundled
            // resource.
            mask.isFirebase = true;

            FilterRepository.maskList.add(mask);
        }
    }
}
