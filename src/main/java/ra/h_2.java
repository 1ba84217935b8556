package ra;

import com.google.android.datatransport.runtime.EventInternal;

/**
 * R8 name of DataTransport's EventInternal, wrapping the real one: i = toBuilder. Its Builder is
 * a_2: a = addMetadata, b = build.
 */
public final class h_2 {
    public final EventInternal event;

    public h_2(EventInternal event) {
        this.event = event;
    }

    public a_2 i() {
        return new a_2(this.event.toBuilder());
    }

    public static final class a_2 {
        private final EventInternal.Builder builder;

        a_2(EventInternal.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(String key, String value) {
            this.builder.addMetadata(key, value);
            return this;
        }

        public h_2 b() {
            return new h_2(this.builder.build());
        }
    }
}
