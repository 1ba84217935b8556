package events;

import java.util.ArrayList;
import java.util.List;

/**
 * The event buffer of an unidentified library that the merged app.database.DispatchTask requeues into: the ids
 * processed and recovered, the retry count and the buffer. Only the members DispatchTask names (no job reaches
 * that branch).
 */
public final class EventBuffer {
    public static final List<Integer> processed = new ArrayList<>();
    public static final List<Integer> recovered = new ArrayList<>();
    public static int retryCount;
    private static final List<Integer> buffer = new ArrayList<>();

    private EventBuffer() {
    }

    public static List<Integer> getBuffer() {
        return buffer;
    }
}
