package util;

/**
 * One R8 name of two libraries' precondition helpers: Sentry's io.sentry.util.Objects (requireNonNull,
 * app/ads/ColorUtils) and Glide's util.Preconditions (checkNotNull, filedata/FileDataFetcher).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T obj, String message) {
        return io.sentry.util.Objects.requireNonNull(obj, message);
    }

    public static <T> T checkNotNull(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }
}
