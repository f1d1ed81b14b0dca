package c.e.b.b.n;

import com.google.android.gms.tasks.OnFailureListener;

/** Machine-made name of play-services-tasks' OnFailureListener: onFailure is a(Exception). */
public interface f_2 extends OnFailureListener {

    void a(Exception e);

    @Override
    default void onFailure(Exception e) {
        a(e);
    }
}
