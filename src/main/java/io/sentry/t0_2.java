package io.sentry;

/**
 * R8 name of JsonObjectReader, wrapping the real one: L = nextInt, H = nextDouble, P = nextLong
 * (their IOException passes on unchecked, as R8's code has no throws clauses).
 */
public final class t0_2 {
    public final JsonObjectReader reader;

    public t0_2(JsonObjectReader reader) {
        this.reader = reader;
    }

    public int L() {
        try {
            return this.reader.nextInt();
        } catch (java.io.IOException e) {
            throw t0_2.<RuntimeException>sneakyThrow(e);
        }
    }

    public double H() {
        try {
            return this.reader.nextDouble();
        } catch (java.io.IOException e) {
            throw t0_2.<RuntimeException>sneakyThrow(e);
        }
    }

    public long P() {
        try {
            return this.reader.nextLong();
        } catch (java.io.IOException e) {
            throw t0_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
