/*
 * Reads '\n'-terminated lines from a byte stream in the one supported charset, through an
 * 8192-byte buffer whose unread bytes run from pos up to end. readLine returns a line straight
 * from the buffer when its newline is already there. Otherwise it copies pieces into a growing
 * byte stream across refills. readLine and close both lock on the stream, and close drops the
 * buffer, which readLine uses as its closed flag.
 */
package app.reader;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;

    public byte[] buffer;
    /**
     * pos is the next unread byte and end is one past the last valid byte; pos >= end means the
     * buffer must be refilled.
     */
    public int pos;

    public int end;

    public LineReader(SentryFileInputStream stream, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(Encodings.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] buf = this.buffer;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when every buffered byte is used. An end of stream here, or before any
            // later newline, raises EOFException, so a last line with no '\n' is never returned.
            if (this.pos >= this.end) {
                int length = buf.length;
                int read = this.stream.read(buf, 0, length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] current = this.buffer;
                if (current[i] == 10) {
                    int start = this.pos;
                    int lineEnd;
                    // a '\r' directly before the '\n' is not part of the line
                    if (i != start) {
                        // For "ab\r\ncd" the '\n' is at 3 and byte 2 is '\r', so lineEnd is 2, the
                        // line is "ab" and pos moves to 4.
                        lineEnd = i - 1;
                        if (current[lineEnd] != 13) {
                            lineEnd = i;
                        }
                    } else {
                        lineEnd = i;
                    }
                    String line = new String(current, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // No newline in the buffer: start with room for the leftover bytes plus 80. One
            // trailing '\r' is stripped when building the string, since it may have been copied
            // before the refill that found the '\n'.
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {

                @Override
                public final String toString() {
                    int length = this.count;
                    if (length > 0 && this.buf[length - 1] == 13) {
                        length--;
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] current = this.buffer;
                int start = this.pos;
                out.write(current, start, this.end - start);
                // Marks the buffer empty before reading, so if read throws, the next call refills
                // instead of reusing bytes already copied into out.
                this.end = -1;
                byte[] next = this.buffer;
                int length = next.length;
                int read = this.stream.read(next, 0, length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int i = 0; i != this.end; i++) {
                    if (this.buffer[i] == 10) {
                        int lineStart = this.pos;
                        if (i != lineStart) {
                            out.write(this.buffer, lineStart, i - lineStart);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
