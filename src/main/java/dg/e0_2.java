package dg;

import android.os.CancellationSignal;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room's CoroutinesRoom.execute under the names the dao calls it by: g runs the callable in a
 * transaction, f runs a query that the signal can cancel. p is Compose's mutableStateOf(value), merged into this
 * class by the shrinker.
 */
@SuppressWarnings("deprecation")
public final class e0_2 {
    private e0_2() {
    }

    public static <R> Object g(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object f(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <T> s0.h1_2<T> p(T value) {
        return new s0.h1_2<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
