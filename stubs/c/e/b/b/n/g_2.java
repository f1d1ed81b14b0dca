package c.e.b.b.n;

import com.google.android.gms.tasks.OnSuccessListener;

/** Machine-made name of play-services-tasks' OnSuccessListener: onSuccess is a(T). */
public interface g_2<T> extends OnSuccessListener<T> {

    void a(T result);

    @Override
    default void onSuccess(T result) {
        a(result);
    }
}
