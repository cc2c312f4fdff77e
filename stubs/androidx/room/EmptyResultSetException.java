package androidx.room;

/**
 * Stand-in for Room's RxJava 2 exception (artifact room-rxjava2, not served at a version that fits
 * Room 2.2.5; see RxRoom): a query for one row found none.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
