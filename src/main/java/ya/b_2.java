package ya;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import ra.h_2;
import ra.s_2;

/**
 * R8 name of DataTransport's AutoValue_PersistedEvent: the constructor is PersistedEvent.create.
 */
public final class b_2 extends i_2 {
    public b_2(long id, s_2 transportContext, h_2 event) {
        super(PersistedEvent.create(id, transportContext.context, event.event));
    }
}
