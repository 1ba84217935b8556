package mc;

/** Glide's util.Preconditions under its R8 name: d = checkNotNull. */
public final class e_2 {
    private e_2() {
    }

    public static <T> T d(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }
}
