/*
 * Runs one batch write of a list of page entities inside a database transaction, traced as a
 * Sentry child span whenever a current span exists. call() hands the whole list to
 * dao.pageInsertAdapter.b, marks the transaction successful and returns o_2.a. Any exception sets
 * the span to INTERNAL_ERROR with the throwable attached and is rethrown unchanged.
 */
package app.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pf.o_2;

public final class PageInsertTask implements Callable {
    public final CommonDaoImpl dao;
    public final List entities;

    /**
     * The list is kept by reference, not copied, so changes made to it before call() runs are what
     * gets written.
     */
    public PageInsertTask(CommonDaoImpl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() throws Exception {
        final ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        if (span != null) {
            span2 = span.startChild("db", "app.DrateTor.android.dao.CommonDao");
        }
        this.dao.__db.beginTransaction();
        o_2 unit;
        try {
            this.dao.pageInsertAdapter.b(this.entities);
            this.dao.__db.setTransactionSuccessful();
            unit = o_2.a;
            if (span2 != null) {
                span2.setStatus(SpanStatus.OK);
            }
            return unit;
        } catch (Exception e) {
            if (span2 != null) {
                span2.setStatus(SpanStatus.INTERNAL_ERROR);
                span2.setThrowable(e);
            }
            throw e;
        } finally {
            // endTransaction and span finish sit in finally, so both run on success and on
            // failure; if b throws, setTransactionSuccessful is never reached.
            this.dao.__db.endTransaction();
            if (span2 != null) {
                span2.finish();
            }
        }
    }
}
