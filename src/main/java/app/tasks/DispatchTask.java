/*
 * Runs one of two startup jobs chosen by mode: 0 calls StartupInitializer.initialize, and any
 * other mode prepares Tracker. The tracker path acts only when the stored login state is missing
 * or not enabled. It then reloads app settings, rebuilds the rule store from their config JSON and
 * sets Tracker.enabled. Failures are reported through ExceptionReporter rather than thrown.
 */
package app.tasks;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import guard.ExceptionReporter;
import login.AppSettings;
import login.LoginState;
import login.TranslationException;
import sdk.BackgroundExecutor;
import tracking.RuleStore;
import tracking.Tracker;

public final class DispatchTask implements Runnable {
    public final int mode;

    public DispatchTask(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                StartupInitializer.INSTANCE.getClass();
                StartupInitializer.initialize();
                return;
            default:
                Tracker tracker = Tracker.INSTANCE;
                if (!ExceptionReporter.isDisabled(Tracker.class)) {
                    try {
                        Context context = BackgroundExecutor.getContext();
                        LoginState loginState = LoginState.current;
                        LoginState loginState2 = LoginState.Companion.get(context);
                        // A non-null, enabled login state makes the whole block a no-op, leaving
                        // Tracker.enabled untouched.
                        if (!(loginState2 != null && loginState2.enabled)) {
                            Tracker tracker2 = Tracker.INSTANCE;
                            tracker2.getClass();
                            if (!ExceptionReporter.isDisabled(tracker2)) {
                                try {
                                    TranslationException translationException = TranslationException.INSTANCE;
                                    // Settings are loaded for the current application ID with
                                    // false as the second argument, unlike the true that
                                    // RefreshTask passes.
                                    AppSettings appSettings = TranslationException.loadSettings(BackgroundExecutor.getApplicationId(), false);
                                    if (appSettings != null) {
                                        String configJson = appSettings.configJson;
                                        if (configJson != null) {
                                            try {
                                                // Rules are cleared before parsing, so a config
                                                // string that is not valid JSON leaves the store
                                                // empty.
                                                RuleStore.getRules().clear();
                                                RuleStore.Parser.parse(new JSONObject(configJson));
                                            } catch (JSONException e) {
                                                // a malformed config is ignored
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    ExceptionReporter.report(tracker2, e);
                                }
                            }
                            // Set even when loading or parsing the settings failed, because the
                            // inner catch absorbs those errors.
                            Tracker.enabled = true;
                        }
                        return;
                    } catch (Throwable e) {
                        ExceptionReporter.report(Tracker.class, e);
                        return;
                    }
                }
                return;
        }
    }
}
