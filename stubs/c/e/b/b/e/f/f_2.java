package c.e.b.b.e.f;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import c.e.b.b.n.j;

/** Machine-made name of play-services-tasks' Tasks: a(task) is Tasks.await. */
public final class f_2 {

    public static <T> T a(j<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task.task);
    }
}
