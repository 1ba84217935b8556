/*
 * AutoValue-annotated abstract value for a persisted event, exposing its event, numeric id and
 * transport context through getters.
 */
package eventstore;

import com.google.auto.value.AutoValue;

import runtime.EventInternal;
import runtime.TransportContext;

@AutoValue
public abstract class PersistedEventBase {
    public abstract EventInternal getEvent();

    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
