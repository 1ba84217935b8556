/*
 * Follows the same single-object adapter pattern: each callback casts continuation to its own
 * type, which is an RgbColorSpace, a TaskCompletionSource or a PoiClickBinding.
 */
package map.feature;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import functions.OneArgFunction;

import java.util.Objects;

import mapnodes.PoiClickBinding;

import math.MathUtils;

public final class ClickAndTaskAdapter implements DoubleMapper, Continuation,
    GoogleMap.OnPoiClickListener {
  public final Object continuation;

  public ClickAndTaskAdapter(Object form) {
    continuation = form;
  }

  @Override
  public double mapValue(double index) {
    RgbColorSpace space = (RgbColorSpace) this.continuation;
    // Unlike the inverse mapping, the forward transfer runs first and its result is clamped to
    // [min, max].
    return MathUtils.clamp(space.forwardTransfer.mapValue(index), space.min, space.max);
  }

  @Override
  public Object then(Task task) {
    TaskCompletionSource base = (TaskCompletionSource) this.continuation;
    // Copies the task outcome into the source with the try variants, which leave an already
    // completed source untouched instead of throwing; a failed task with no exception fails
    // requireNonNull.
    if (task.isSuccessful()) {
      base.trySetResult(task.getResult());
    } else {
      Exception exception = task.getException();
      Objects.requireNonNull(exception);
      base.trySetException(exception);
    }
    return null;
  }

  @Override
  public void onPoiClick(PointOfInterest interest) {
    PoiClickBinding binding = (PoiClickBinding) this.continuation;
    ((OneArgFunction) binding.handlers.poiClick.getValue()).invoke(interest);
  }
}
