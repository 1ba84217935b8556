/*
 * Builds the object graph behind one language's model. From a request it derives the language
 * pair, a RoomDb bound to the settings' loggers, and a key factory and request handler that share
 * the model manager and listener. It adds a ListAdapter over the db and the system
 * DownloadManager, and returns them all wired into a new OnResumeClickListener. Each call builds
 * fresh objects; sharing per language happens in ModelLoadContinuation's cache.
 */
package translate;

import android.app.DownloadManager;
import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;

import model.ModelRequestHandler;
import model.TranslateListener;
import mlkit.tasks.ModelManager;
import mlkit.tasks.TranslateHooks;
import request.TranslateRequest;

public final class ModelLoaderFactory {
  public final ModelManager modelManager;
  public final Context context;
  public final LoginFragment settings;
  public final TranslateListener listener;
  public final TranslateHooks hooks;

  public ModelLoaderFactory(ModelManager modelManager, Context context, LoginFragment loginFragment, ModelFiles modelFiles, TranslateListener modelLoadWorker, TranslateHooks modelLoaderFactory) {
    this.modelManager = modelManager;
    this.context = context;
    this.settings = loginFragment;
    this.listener = modelLoadWorker;
    this.hooks = modelLoaderFactory;
  }

  public final OnResumeClickListener createModelLoader(TranslateRequest translateRequest) {
    // The pair string must split on "_" into at least two parts, e.g. "en_de" gives split[0]="en"
    // and split[1]="de". With fewer parts, split[1] throws ArrayIndexOutOfBoundsException.
    String[] split = translateRequest.getLanguagePair().split("_");
    zztc languagePairBuilder = new zztc();
    languagePairBuilder.zza(split[0]);
    languagePairBuilder.zzb(split[1]);
    zzte languagePair = languagePairBuilder.zzc();
    zzva metricsLogger = this.settings.metricsLogger;
    zzuy logger = this.settings.logger;
    RoomDb db = new RoomDb(logger, metricsLogger, languagePair);
    Object loaderLock = OnResumeClickListener.lock;
    Object requestHandlerLock = ModelRequestHandler.lock;
    Object keyFactoryLock = ModelKeyFactory.lock;
    // The key factory gets the normalized language, the same value ModelLoadContinuation uses for
    // its cache key.
    String modelName = LanguageCode.normalize(translateRequest.language);
    ModelKeyFactory keyFactory = new ModelKeyFactory(this.modelManager, modelName);
    ModelRequestHandler requestHandler = new ModelRequestHandler(this.modelManager, translateRequest, this.listener, keyFactory);
    ListAdapter adapter = new ListAdapter(db);
    DownloadManager downloadManager = (DownloadManager)this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    return new OnResumeClickListener(this.context, requestHandler, translateRequest, db, adapter, downloadManager, this.listener, this.hooks);
  }
}
