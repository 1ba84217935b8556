package ra;

import com.google.android.datatransport.runtime.TransportContext;

import oa.d_2;

/**
 * R8 name of DataTransport's TransportContext, wrapping the real one: d = getPriority,
 * e = withPriority.
 */
public final class s_2 {
    public final TransportContext context;

    public s_2(TransportContext context) {
        this.context = context;
    }

    public d_2 d() {
        return d_2.values()[this.context.getPriority().ordinal()];
    }

    public s_2 e(d_2 priority) {
        return new s_2(this.context.withPriority(priority.a()));
    }
}
