/*
 * Runs after the init task to give a translation request a shared model loader and a result task.
 * It looks up or creates one loader per normalized language under a lock on the cache's map. Then,
 * on the app handler thread, it starts that loader's load chain only once, and every request
 * chains a ResultContinuation onto the same load task.
 */
package translate;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_translate.zzbm;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.database.ModelCacheContinuation;
import callbacks.ResultContinuation;
import options.TranslateOptions;
import mlkit.tasks.TranslateApp;
import request.TranslateRequest;

public final class ModelLoadContinuation implements Continuation {
  public final TranslationManager manager;
  public final TranslateRequest request;
  public final TranslateOptions options;

  public ModelLoadContinuation(TranslationManager translationManager, TranslateRequest translateRequest, TranslateOptions translateOptions) {
    this.manager = translationManager;
    this.request = translateRequest;
    this.options = translateOptions;
  }

  @Override
  public final Object then(Task task) {
    TranslationManager translationManager = this.manager;
    TranslateRequest translateRequest = this.request;
    TranslateOptions translateOptions = this.options;
    SplashViewModel splashViewModel = translationManager.cache;
    String valueOf = String.valueOf(LanguageCode.normalize(translateRequest.language));
    // The cache key is the fixed prefix plus the normalized language, e.g. "de" yields
    // "COM.GOOGLE.BASE_TRANSLATE:de", so all requests for one language share a loader.
    String concat = valueOf.length() != 0 ? "COM.GOOGLE.BASE_TRANSLATE:".concat(valueOf) : new String("COM.GOOGLE.BASE_TRANSLATE:");
    ModelLoader modelLoader;
    // Locking the map makes check-then-insert atomic, so concurrent requests never build two
    // loaders for one key.
    synchronized (splashViewModel.loaders) {
      if (!splashViewModel.loaders.containsKey(concat)) {
        OnResumeClickListener createModelLoader = splashViewModel.factory.createModelLoader(translateRequest);
        modelLoader = new ModelLoader(createModelLoader, splashViewModel.config);
        splashViewModel.loaders.put(concat, modelLoader);
      } else {
        modelLoader = (ModelLoader) splashViewModel.loaders.get(concat);
      }
    }
    // Throws unless running on the handler's thread; the unsynchronized null check and assignment
    // of loadTask below rely on that single thread.
    Preconditions.checkHandlerThread(TranslateApp.getInstance().handler);
    if (modelLoader.loadTask == null) {
      ModelLoader.logger.d("TranslateModelLoader", "Initial loading, check for model updates.");
      CancellationTokenSource cancellationSource = new CancellationTokenSource();
      TaskCompletionSource completionSource = new TaskCompletionSource<>(cancellationSource.getToken());
      // The chain starts only when CompleteTaskRunnable completes the source after delaySeconds
      // times 1000 ms, e.g. 1.5 s becomes a 1500 ms postDelayed delay.
      double delayMillis = modelLoader.config.delaySeconds * 1000.0;
      TranslateApp app = TranslateApp.getInstance();
      CompleteTaskRunnable completeTask = new CompleteTaskRunnable(completionSource);
      app.handler.postDelayed(completeTask, (long) delayMillis);
      modelLoader.loadTask = completionSource.getTask().continueWithTask(zzbm.zza(), new ModelUpdateContinuation(modelLoader, translateOptions))
          .continueWith(zzbm.zza(), new ModelCacheContinuation(modelLoader));
    }
    // Every call, first or later, gets its own ResultContinuation on the one cached load task.
    return modelLoader.loadTask.continueWith(zzbm.zza(), new ResultContinuation(modelLoader));
  }
}
