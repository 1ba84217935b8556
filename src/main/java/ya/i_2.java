package ya;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import ra.h_2;
import ra.s_2;

/**
 * R8 name of DataTransport's PersistedEvent, wrapping the real one: a = getEvent, b = getId,
 * c = getTransportContext.
 */
public class i_2 {
    public final PersistedEvent event;

    public i_2(PersistedEvent event) {
        this.event = event;
    }

    public h_2 a() {
        return new h_2(this.event.getEvent());
    }

    public long b() {
        return this.event.getId();
    }

    public s_2 c() {
        return new s_2(this.event.getTransportContext());
    }
}
