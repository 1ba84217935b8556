package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * R8 name of DataTransport's AutoValue_TransportContext. Its Builder wraps the real
 * TransportContext.Builder: setName = setBackendName; extras is set as a field and passed on by
 * build().
 */
public final class DeliveryContextData {
    public static final class Builder {
        private final TransportContext.Builder builder = TransportContext.builder();
        public byte[] extras;

        public Builder setName(String name) {
            this.builder.setBackendName(name);
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.builder.setPriority(priority);
            return this;
        }

        public TransportContext build() {
            return this.builder.setExtras(this.extras).build();
        }
    }
}
