package transport;

/**
 * R8 name of DataTransport's TransportContext: builder() hands out the AutoValue builder.
 */
public final class DeliveryContext {
    public static DeliveryContextData.Builder builder() {
        return new DeliveryContextData.Builder();
    }
}
