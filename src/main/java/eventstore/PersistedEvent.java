/*
 * Immutable value pairing a stored event with its row id and the transport context it belongs to.
 * The constructor rejects a null context and a null event with separate NullPointerException
 * messages, so neither getter returns null. equals compares against any PersistedEventBase through
 * its getters, and hashCode mixes the same three values with the 1000003 multiplier.
 */
package eventstore;

import runtime.EventInternal;
import runtime.TransportContext;

public final class PersistedEvent extends PersistedEventBase {
    public final long id;
    public final EventInternal event;
    public final TransportContext transportContext;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        // The context is checked before the event, so when both are null the message names the
        // context.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public final EventInternal getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEventBase) {
            PersistedEventBase persistedEventBase = (PersistedEventBase) obj;
            long ownId = this.id;
            long id2 = persistedEventBase.getId();
            // Ids compare exactly; context and event use their own equals, which is safe to call
            // because the constructor forbids null fields.
            if (ownId != id2 || !this.transportContext.equals(persistedEventBase.getTransportContext()) || !this.event.equals(persistedEventBase.getEvent())) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long ownId = this.id;
        // The id is folded to int by XORing its 32-bit halves (id 7 gives 7), XORed with 1000003
        // and multiplied, then the context and event hashes are folded in the same way.
        return ((((((int) (ownId ^ (ownId >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(this.id);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
