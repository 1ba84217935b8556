/*
 * Single-object adapter for several callbacks. Each callback casts firstCall to what it needs: an
 * EventUploader, NativeComponentProxy, CurveParameters, Intent, OneArgFunction or MapNodeRegistry.
 * One instance therefore serves only the role its constructor argument fits.
 */
package map.feature;

import android.content.Intent;
import android.util.Log;

import checks.Checks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import deferred.DeferredValue;
import deferred.ValueProvider;

import delivery.IntentCompleter;

import functions.OneArgFunction;

import java.util.ArrayList;

import jobs.BackgroundRunner;

import logging.Logger;

import mapnodes.MapClickHandlers;
import mapnodes.MapElement;
import mapnodes.MapNodeRegistry;
import mapnodes.MarkerElement;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentProxy;

import scheduling.EventUploader;

import sync.SyncGuard;

public final class MarkerClickHandler implements DoubleMapper, OnFailureListener, BackgroundRunner.Work, SyncGuard.CriticalBlock, DeferredValue.Handler, OnCompleteListener,
		GoogleMap.OnMarkerClickListener {
	public final Object firstCall;

	public MarkerClickHandler(Object slices) {
		firstCall = slices;
	}

	/**
	 * Resets the uploader's store and returns null as the work result.
	 */
	@Override
	public Object execute() {
		((EventUploader) firstCall).store.reset();
		return null;
	}

	@Override
	public void onAvailable(
			ValueProvider deferredHandler
	) {
		NativeComponentProxy memory = (NativeComponentProxy) firstCall;

		// Logs only when debug level (3 is Log.DEBUG) is enabled, then stores the now available
		// native component in the proxy.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		memory.component.set(
				(NativeComponent) deferredHandler.get());
	}

	@Override
	public double mapValue(double presentation) {
		CurveParameters d = (CurveParameters) firstCall;

		// Above the threshold the value is (scale·p + offset)^exponent; below it the value is just
		// linearScale·p, with no offset, unlike the curve in InfoWindowHandler.
		if (presentation >= d.threshold) {
			return Math.pow(
					d.scale * presentation
							+ d.offset,
					d.exponent
			);
		} else {
			return presentation * d.linearScale;

		}
	}

	@Override
	public void onComplete(Task done) {
		// Completes the intent whatever the task outcome; the task itself is not inspected.
		Intent completedIntent = (Intent) firstCall;
		IntentCompleter.complete(completedIntent);
	}

	@Override
	public void onFailure(Exception e) {
		OneArgFunction isDownloaded = (OneArgFunction) firstCall;
		Logger.log(
				"MLKit", "Model download failed: " + e.getMessage());
		// After logging the message, reports the failure to the caller's callback as FALSE.
		isDownloaded.invoke(
				Boolean.FALSE);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		MapNodeRegistry registry = (MapNodeRegistry) firstCall;
		OneArgFunction clickHandler = null;

		// Searches as InfoWindowHandler does: a matching MarkerElement's onClick wins; otherwise
		// the markerClick of the last MapClickHandlers seen is used.
		for (MapElement point : (ArrayList<MapElement>) registry.nodes) {
			if (point instanceof MarkerElement) {
				MarkerElement markerPoint = (MarkerElement) point;
				if (Checks.equal(markerPoint.marker, marker)) {
					clickHandler = markerPoint.onClick;
					break;
				}
			}
			if (point instanceof MapClickHandlers) {
				clickHandler = (OneArgFunction) ((MapClickHandlers) point)
						.markerClick.getValue();
			}
		}

		if (clickHandler != null)
		{
			// The handler must return a Boolean, and its value tells the map whether the click was
			// consumed. Returning false when there is no handler lets the map apply its default
			// marker behavior.
			return ((Boolean) clickHandler.invoke(marker)).booleanValue();
		}
		return false;
	}
}
