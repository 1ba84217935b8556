package io.sentry.instrumentation.file;

/**
 * R8 name of FileIOSpanManager (package-private there). Its FileIOCallable is a_3; the merged
 * lambdas that implement it rethrow I/O errors unchecked, so call has no throws clause here.
 */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 extends FileIOSpanManager.FileIOCallable<Object> {
        @Override
        Object call();
    }
}
