package a.b.a;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Machine-made name of appcompat's AlertDialog; its builder hands on to the real AlertDialog.Builder. */
public class u {

    public static class a_2 extends AlertDialog.Builder {
        /** The builder's parameters under their machine-made field names. */
        public final Params a_5 = new Params();

        public a_2(Context context) {
            super(context);
        }

        /** create() with the parameters set on a_5. */
        public AlertDialog a() {
            setTitle(a_5.f).setMessage(a_5.h).setPositiveButton(a_5.i, a_5.k).setNegativeButton(a_5.l, a_5.n);
            return create();
        }

        /** show() with the parameters set on a_5. */
        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }

    /** Title f, message h, positive text i and listener k, negative text l and listener n. */
    public static class Params {
        public CharSequence f, h, i, l;
        public DialogInterface.OnClickListener k, n;
    }
}
