/*
 * Applies the wrapped handler to each element of an iterable, in iteration order, passing the same
 * sender every time.
 */
package adapter;

import javax.annotation.Nullable;

public final class IterableHandler<T> extends b0_2<Iterable<T>> {
    public final b0_2<T> delegate;

    public IterableHandler(b0_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(d0_2 sender, @Nullable Iterable<T> values) {
        // A null iterable produces no calls instead of an exception.
        if (values != null) {
            for (T value : values) {
                delegate.a(sender, value);
            }
        }
    }
}
