/*
 * Stand-in for Guava's ListenableFuture as CameraX uses it: a(listener, executor) is addListener.
 */
package c.e.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void a(Runnable listener, Executor executor);
}
