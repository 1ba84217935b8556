package eventstore;

import com.google.android.datatransport.Encoding;

import payload.PayloadEncoding;

/**
 * R8 name of DataTransport's SQLiteEventStore: its default payload encoding ("proto") and its
 * row-reading Function type (package-private in the library).
 */
public final class EnvelopeStore {
    public static final PayloadEncoding defaultEncoding = new PayloadEncoding(Encoding.of("proto"));

    public interface EnvelopeStoreListener {
        Object apply(Object obj);
    }
}
