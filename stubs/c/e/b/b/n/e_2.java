package c.e.b.b.n;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Machine-made name of play-services-tasks' OnCompleteListener: onComplete is a(j). */
public interface e_2<T> extends OnCompleteListener<T> {

    void a(j<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(new j<>(task));
    }
}
