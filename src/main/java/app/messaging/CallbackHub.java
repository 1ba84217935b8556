/*
 * Bundles unrelated callbacks into one class: a two-piece curve function, a scope hook, a
 * task-completion listener, two map listeners and a success continuation. One target object is
 * given at construction, and each entry point casts it to the type it needs, so an instance works
 * only through the methods that match what it was built with; any other call throws
 * ClassCastException. The map listeners walk an overlay container to choose a callback. The
 * continuation queues a filter key and returns a task that stays pending until its registered
 * source is completed.
 */
package app.messaging;

import android.text.TextUtils;

import androidx.appcompat.widget.v1_2;

import checks.Intrinsics;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.function.OneArgFunction;
import app.map.CameraAnimationCallback;
import app.map.MarkerOverlay;
import app.map.OverlayCallbacks;
import app.map.OverlayContainer;
import app.map.PolylineOverlay;

import io.sentry.l0_2;
import io.sentry.s1_2;
import io.sentry.t1_2;

import map.feature.Curve;
import map.feature.CurveParams;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class CallbackHub implements Curve, t1_2, GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnPolylineClickListener, OnCompleteListener, SuccessContinuation {

    /**
     * Shared by every method; depending on which method the instance serves, it holds a
     * CurveParams, l0_2, PendingIntentTask, OverlayContainer or String.
     */
    public final Object target;

    public CallbackHub(Object target) {
        this.target = target;
    }

    @Override
    public double evaluate(double x) {
        CurveParams params = (CurveParams) target;
        double b = params.b;
        double e = params.e;
        double d = params.d;

        // Picks the formula by comparing x with e*d: at or above it, ((x-f)^(1/a)-c)/b, and below
        // it, (x-g)/d. With a=2, b=1, c=0, d=1, e=0.5, f=0, g=0, x=4 gives (2-0)/1=2, while x=0.25
        // is below 0.5 and gives 0.25.
        return x >= (e * d) ? (Math.pow(x - params.f, 1.0 / params.a) - params.c) / b : (x - params.g) / d;
    }

    @Override
    public void f(s1_2 scope) {
        scope.c((l0_2) target);
    }

    @Override
    public void onComplete(Task task) {
        ((TagCellContent.PendingIntentTask) target).completionSource.trySetResult(null);
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        OneArgFunction result = null;
        OverlayContainer overlayContainer = (OverlayContainer) target;
        Intrinsics.checkNotNullParameter(overlayContainer, "this$0");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // A marker overlay holding this exact marker wins and stops the loop; otherwise the last
        // OverlayCallbacks overlay seen supplies the callback, and a later matching marker can
        // still override it.
        for (CameraAnimationCallback overlay : (ArrayList<CameraAnimationCallback>) overlayContainer.overlays) {
            if (overlay instanceof MarkerOverlay) {
                if (Intrinsics.areEqual(((MarkerOverlay) overlay).marker, marker)) {
                    result = ((MarkerOverlay) overlay).onInfoWindowClose;
                    break;
                }
            }
            if (overlay instanceof OverlayCallbacks) {
                result = (OneArgFunction) ((OverlayCallbacks) overlay).onInfoWindowClose.getValue();
            }
        }
        OneArgFunction callback = result;
        if (callback != null) callback.invoke(marker);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        OneArgFunction result = null;
        OverlayContainer overlayContainer = (OverlayContainer) target;
        Intrinsics.checkNotNullParameter(overlayContainer, "this$0");
        Intrinsics.checkNotNullParameter(polyline, "polyline");
        for (CameraAnimationCallback overlay : overlayContainer.overlays) {
            if (overlay instanceof PolylineOverlay) {
                // a matching polyline overlay ends the search without a callback
                if (Intrinsics.areEqual(null, polyline)) {
                    result = null;
                    break;
                }
            }
            if (overlay instanceof OverlayCallbacks) {
                result = (OneArgFunction) ((OverlayCallbacks) overlay).onPolylineClick.getValue();
            }
        }
        OneArgFunction callback = result;
        if (callback != null) callback.invoke(polyline);
    }

    @Override
    public Task then(Object result) {
        String str = (String) target;
        SearchFragment searchFragment = (SearchFragment) result;
        CategoryFilter filter = new CategoryFilter("S", str);
        StoreHolder store = searchFragment.store;
        // Locks the store first, then the queue's item collection. The key is added only if it is
        // non-empty and free of the item separator, and background work is scheduled only when add
        // reports it as newly added.
        synchronized (store) {
            OperationQueue operationQueue = store.queue;
            String key = filter.key;
            operationQueue.getClass();
            if (!TextUtils.isEmpty(key) && !key.contains(operationQueue.itemSeparator)) {
                synchronized (operationQueue.items) {
                    if (operationQueue.items.add(key)) {
                        operationQueue.executor.execute(new v1_2(operationQueue, 7));
                    }
                }
            }
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Each call appends its own completion source under the key, so repeated requests for the
        // same filter queue up in arrival order instead of replacing earlier ones.
        synchronized (searchFragment.pendingOperations) {
            ArrayDeque queue;
            String key = filter.key;
            if (searchFragment.pendingOperations.containsKey(key)) {
                queue = (ArrayDeque) searchFragment.pendingOperations.get(key);
            } else {
                queue = new ArrayDeque();
                searchFragment.pendingOperations.put(key, queue);
            }
            queue.add(taskCompletionSource);
        }
        Task task = taskCompletionSource.getTask();
        // Starts only after the source is registered, so processing can find this request.
        searchFragment.startProcessing();
        return task;
    }
}
