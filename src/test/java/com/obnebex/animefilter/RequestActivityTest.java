package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import c.e.d.e.c_2;
import c.e.d.e.d_2;
import c.e.d.e.s;

@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {

    @Before
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    private static RequestActivity send(String message) {
        RequestActivity form = Robolectric.buildActivity(RequestActivity.class).setup().get();
        form.editText.setText(message);
        form.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static Object requests() {
        Object[] value = {null, null};
        FirebaseDatabase.getInstance().getReference().child("requests").a(new s() {
            public void a(c_2 snapshot) {
                value[0] = snapshot.a.b.getValue();
                value[1] = true;
            }

            public void a(d_2 error) {
            }
        });
        Flow.until(() -> value[1] != null);
        return value[0];
    }

    @Test
    public void sendingStoresTheMessageUnderANewKeyAndCloses() {
        RequestActivity form = send("More masks please");
        assertEquals("Your message has been sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.editText.getText().toString());
        assertTrue(form.isFinishing());
        send("And cutouts");
        Map<?, ?> stored = (Map<?, ?>) requests();
        assertEquals(Arrays.asList("More masks please", "And cutouts"), new ArrayList<>(stored.values()));
    }

    @Test
    public void anEmptyMessageIsRefusedAndNothingIsStored() {
        RequestActivity form = send("");
        assertEquals("Input message", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(requests());
    }
}
