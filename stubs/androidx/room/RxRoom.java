package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Stand-in for Room's RxJava 2 helper (artifact room-rxjava2), holding only the createSingle that
 * the DAO implementations call: no room-rxjava2 at a version that fits Room 2.2.5 is served
 * (2.0.0 lacks createSingle, 2.8.x needs a newer Room). The Single runs the query on subscription
 * and emits its result; a query that finds no row throws EmptyResultSetException, which the
 * Single hands on as its error. Result and error go only to a subscriber still there: the error of
 * a query whose subscriber was disposed while it ran is dropped.
 */
public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
