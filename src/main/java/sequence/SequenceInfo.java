package sequence;

import androidx.work.impl.model.Preference;

/**
 * R8 name of WorkManager's Preference (key, long value). Wraps the real row.
 */
public final class SequenceInfo {
    public final Preference preference;

    public SequenceInfo(String key, long value) {
        this.preference = new Preference(key, Long.valueOf(value));
    }
}
