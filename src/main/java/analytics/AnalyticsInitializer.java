/*
 * Bundles callback implementations that share no state, each working only from its arguments and
 * from static singletons. The step helpers drive a StepStatement in a fixed order. The Cursor
 * adapter turns each call into one row advance. A feature-check result decides whether an
 * analytics dispatch task is queued on a background executor.
 */
package analytics;

import android.database.Cursor;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.tasks.DispatchTask;

import app.util.ComposeLambda;

import sdk.BackgroundExecutor;

import java.util.concurrent.ScheduledExecutorService;

import steps.StepStatement;
import steps.Statement;

import components.LanguageCode;
import components.ComponentCreator;

import login.CategorySearchResultsFragment;
import login.FeatureCheck;

import eventstore.EnvelopeStore;

import ui.NodeUpdater;

import crash.ExceptionReporter;

import tracking.AnalyticsManager;

public final class AnalyticsInitializer implements FeatureCheck.Callback, EnvelopeStore.EnvelopeStoreListener, ComponentCreator {
    /**
     * Runs the lambda with the statement and index before calling finish(step), so the step is
     * closed only after the lambda has seen it.
     */
    public static void executeStep(int index, ComposeLambda $this$executeStep, Statement stmt, StepStatement stepStatement, int step) {
        $this$executeStep.invoke(stmt, stepStatement, index);
        stepStatement.finish(step);
    }

    /**
     * begin(index) comes before bind(step, row), so the row is bound into a statement already
     * opened for that index.
     */
    public static void bindStep(int index, StepStatement stepStatement, int step, NodeUpdater row) {
        stepStatement.begin(index);
        stepStatement.bind(step, row);
    }

    @Override
    public Object apply(Object obj) {
        // Each call moves the cursor one row forward. The result is false once the cursor passes
        // the last row, so a caller looping until false visits every row once.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public Object create(LanguageCode languageCode) {
        // The language code is ignored: every call returns the same shared scheduled executor from
        // Firebase's registrar.
        return (ScheduledExecutorService) ExecutorsRegistrar.SCHEDULED_EXECUTOR.get();
    }

    @Override // login.FeatureCheck.Callback
    public void onResult(boolean isEnabled) {
        if (isEnabled) {
            AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
            // Skipped once ExceptionReporter has recorded a crash for AnalyticsManager, so a
            // component that already failed gets no new dispatch task.
            if (!ExceptionReporter.hasCrashed(AnalyticsManager.class)) {
                try {
                    try {
                        // The inner handler catches and drops an Exception from getting the
                        // executor or submitting the task. Only Errors and other non-Exception
                        // throwables reach ExceptionReporter.
                        BackgroundExecutor.getExecutor().execute(new DispatchTask(1));
                    } catch (Exception unused) {
                        CategorySearchResultsFragment categorySearchResultsFragment = CategorySearchResultsFragment.INSTANCE;
                        BackgroundExecutor backgroundExecutor = BackgroundExecutor.INSTANCE;
                    }
                } catch (Throwable throwable) {
                    ExceptionReporter.handle(AnalyticsManager.class, throwable);
                }
            }
        }
    }
}
