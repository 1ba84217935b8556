/*
 * Translator entry point that defers every non-English request until initTask completes. It then
 * continues on MainExecutor with a ModelLoadContinuation to get a model and its result.
 */
package translate;

import com.google.android.gms.internal.mlkit_translate.zzvl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import model.Translator;
import mlkit.tasks.MainExecutor;
import mlkit.tasks.TranslateApp;
import options.TranslateOptions;
import request.TranslateRequest;

public final class TranslationManager implements Translator {
  public final SplashViewModel cache;
  public final Task initTask;

  public TranslationManager(SplashViewModel splashViewModel, InitTaskSource initTaskSource) {
    zzvl.zzb("translate");
    this.cache = splashViewModel;
    this.initTask = initTaskSource.source.getTask();
  }

  @Override
  public final Task translate(TranslateRequest translateRequest, TranslateOptions translateOptions) {
    // A request whose language is exactly "en" gets an already-completed task with a null result,
    // with no init wait or model load.
    if (translateRequest.language.equals("en")) {
      return Tasks.forResult(null);
    }
    Object lock = TranslateApp.lock;
    return this.initTask.continueWithTask(MainExecutor.INSTANCE, new ModelLoadContinuation(this, translateRequest, translateOptions));
  }
}
