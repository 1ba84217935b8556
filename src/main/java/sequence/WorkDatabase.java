package sequence;

import androidx.work.impl.model.PreferenceDao;

/**
 * WorkManager's WorkDatabase under R8's member names, as util2.Logger.nextSequenceId calls it.
 * Wraps the real database: s() = preferenceDao().
 */
public final class WorkDatabase {
    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabase(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }

    public Preferences s() {
        return new Preferences(database.preferenceDao());
    }

    /** PreferenceDao: b = getLongValue, a = insertPreference. */
    public static final class Preferences {
        private final PreferenceDao dao;

        Preferences(PreferenceDao dao) {
            this.dao = dao;
        }

        public Long b(String key) {
            return dao.getLongValue(key);
        }

        public void a(SequenceInfo info) {
            dao.insertPreference(info.preference);
        }
    }
}
