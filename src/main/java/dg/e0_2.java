package dg;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import androidx.compose.runtime.SnapshotStateKt;

import s0.h1_2;

import kotlin.coroutines.Continuation;

/**
 * Room's CoroutinesRoom.execute under the names the dao calls it by: g runs the callable in a
 * transaction, f runs a query that the signal can cancel.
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

    // Compose's mutableStateOf(value), wrapped as s0.h1_2, merged into the same class.
    public static <T> h1_2<T> p(T value) {
        return new h1_2<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
