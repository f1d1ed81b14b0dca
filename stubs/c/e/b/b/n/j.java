package c.e.b.b.n;

import com.google.android.gms.tasks.Task;

/** Machine-made name of play-services-tasks' Task, handing on to the real task it holds. */
public class j<T> {
    public final Task<T> task;

    public j(Task<T> task) {
        this.task = task;
    }

    /** isSuccessful() */
    public boolean e() {
        return task.isSuccessful();
    }

    public j<T> a(g_2<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public j<T> a(f_2 listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public j<T> a(e_2<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
