package app.reader;

import java.nio.charset.Charset;

/** Glide disklrucache's Util.US_ASCII, the one charset LineReader (its StrictLineReader) accepts. */
public final class Encodings {
    public static final Charset SUPPORTED = Charset.forName("US-ASCII");

    private Encodings() {
    }
}
