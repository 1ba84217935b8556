package payload;

import com.google.android.datatransport.Encoding;

/**
 * R8 name of DataTransport's Encoding (a final class there), held as a wrapper.
 */
public final class PayloadEncoding {
    public final Encoding encoding;

    public PayloadEncoding(Encoding encoding) {
        this.encoding = encoding;
    }
}
