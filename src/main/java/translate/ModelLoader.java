/*
 * Per-language holder pairing the model listener with its config. loadTask stays null until the
 * first request on the handler thread starts loading, and it is then reused.
 */
package translate;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Task;

public final class ModelLoader {
  public static final GmsLogger logger = new GmsLogger("TranslateModelLoader", "");
  public final ModelConfig config;
  public final OnResumeClickListener model;
  public Task loadTask;

  public ModelLoader(OnResumeClickListener onResumeClickListener, ModelConfig modelConfig) {
    this.model = onResumeClickListener;
    this.config = modelConfig;
  }
}
