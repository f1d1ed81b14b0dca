/*
 * Checks the request form against the database: a non-empty message is stored under requests and
 * closes the form, while an empty one is refused. send fills in and submits a fresh
 * RequestActivity. requests reads the node back once through a single-value listener. The @Before
 * hook empties the database, so each test sees only its own writes.
 */
package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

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
        // value[1] marks that the callback ran, apart from value[0], so an empty node, whose value
        // is null, still ends the wait. A cancelled read never sets it, and the wait times out.
        Object[] value = {null, null};
        FirebaseDatabase.getInstance().getReference().child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            public void onCancelled(DatabaseError error) {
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
        // Both messages sit under separate keys, and the test expects them back in the order they
        // were sent.
        assertEquals(Arrays.asList("More masks please", "And cutouts"), new ArrayList<>(stored.values()));
    }

    @Test
    public void anEmptyMessageIsRefusedAndNothingIsStored() {
        RequestActivity form = send("");
        assertEquals("Input message", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // null means nothing at all was written under requests.
        assertNull(requests());
    }
}
