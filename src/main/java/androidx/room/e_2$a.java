package androidx.room;

/** R8 name of MultiInstanceInvalidationClient's own observer, which the Room branch of TaskDispatcher skips. */
public abstract class e_2$a extends c_2.c_3 {
}
