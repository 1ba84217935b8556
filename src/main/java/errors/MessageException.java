/*
 * Exception that insists on a message. Both constructors run it through
 * Preconditions.checkNotEmpty, which throws on null or empty text, and the second also records a
 * cause.
 */
package errors;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

public final class MessageException extends Exception {
    @KeepForSdk
    public MessageException(String str) {
        super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."));
    }

    @KeepForSdk
    public MessageException(String str, Throwable th) {
        super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."), th);
    }
}
