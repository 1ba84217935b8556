/*
 * Contract to flush pending work and schedule uploads tagged with a count, drop reason and source.
 */
package eventstore;

import metrics.ClientMetrics;
import metrics.LogEventDropped;

public interface Scheduler {
    void flush();

    ClientMetrics getExecutor();

    void scheduleUpload(long count, LogEventDropped.Reason reason, String source);
}
