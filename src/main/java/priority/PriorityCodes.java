package priority;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * R8 name of DataTransport's PriorityMapping: fromCode = valueOf.
 */
public final class PriorityCodes {
    public static Priority fromCode(int code) {
        return PriorityMapping.valueOf(code);
    }
}
