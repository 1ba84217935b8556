/*
 * Adapts one stored object to three unrelated callbacks. Each method casts firstElement to the
 * type it needs: AnalyticsProxy, RgbColorSpace or MapNodeRegistry. An instance therefore works
 * only in the role matching its constructor argument and otherwise fails with ClassCastException.
 */
package map.feature;

import analytics.AnalyticsProxy;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.PendingBreadcrumbSource;

import checks.Checks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;

import functions.OneArgFunction;

import java.util.Iterator;

import mapnodes.CircleElement;
import mapnodes.MapClickHandlers;
import mapnodes.MapElement;
import mapnodes.MapNodeRegistry;

import math.MathUtils;

public final class CircleClickHandler implements DoubleMapper, BreadcrumbSource,
    GoogleMap.OnCircleClickListener {
  public final Object firstElement;

  public CircleClickHandler(Object currentProgress) {
    firstElement =
        currentProgress;
  }

  @Override
  public void addListener(BreadcrumbHandler target) {
    AnalyticsProxy proxy = (AnalyticsProxy) firstElement;
    // Locking the proxy keeps the pending check and the add together against other code
    // synchronized on it; a handler added while the source is pending is also remembered in
    // pendingHandlers.
    synchronized (proxy) {
      if (proxy.source instanceof PendingBreadcrumbSource) {
        proxy.pendingHandlers.add(target);
      }
      proxy.source.addListener(target);
      return;
    }
  }

  @Override
  public double mapValue(double linear) {
    RgbColorSpace space = (RgbColorSpace) firstElement;
    // Clamps the input into [min, max] before the inverse transfer, so 1.4 with a range of 0 to 1
    // is mapped as 1.
    return space.inverseTransfer.mapValue(MathUtils.clamp(linear, space.min, space.max));
  }

  @Override
  public void onCircleClick(Circle c) {
    MapNodeRegistry registry = (MapNodeRegistry) firstElement;
    Iterator iterator = registry.nodes.iterator();
    OneArgFunction clickHandler = null;
    OneArgFunction fallbackHandler = null;
    while (true) {
      if (!iterator.hasNext()) {
        // Once every node has been seen, the handler from the last MapClickHandlers node
        // encountered is used; if there was none, nothing is invoked.
        clickHandler = fallbackHandler;
        break;
      }
      MapElement point = (MapElement) iterator.next();
      if (point instanceof CircleElement) {
        if (Checks.equal(null, c)) {
          break;
        }
      }
      if (point instanceof MapClickHandlers) {
        fallbackHandler = (OneArgFunction) ((MapClickHandlers) point).circleClick.getValue();
      }
    }

    if (clickHandler != null) {
      clickHandler.invoke(c);
    }
  }
}
