/*
 * Another single-object adapter. mapValue reads CurveParameters, the insets listener reads a
 * KeyboardState, the refresh callback b reads an AMSSimpleWebView, and the info-window click reads
 * a MapNodeRegistry. Each method casts handlerType to its own type, so only the method matching
 * the constructor argument can run without a ClassCastException.
 */
package map.feature;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.ColorUtils;

import app.theme.ThemeConfig;

import checks.Checks;

import checks.KeyboardState;

import com.appmysite.baselibrary.webview.AMSSimpleWebView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import functions.OneArgFunction;

import graphics.InsetValues;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.util.ArrayList;

import mapnodes.MapClickHandlers;
import mapnodes.MapElement;
import mapnodes.MapNodeRegistry;
import mapnodes.MarkerElement;

public final class InfoWindowHandler implements DoubleMapper, InsetsListener, SwipeRefreshLayout.f_2,
    GoogleMap.OnInfoWindowClickListener {
  public final Object handlerType;

  public InfoWindowHandler(Object calendar) {
    handlerType = calendar;
  }

  @Override
  public double mapValue(double query) {
    CurveParameters params = (CurveParameters) handlerType;
    double host;
    // At or above the threshold the value is (scale·q + offset)^exponent + curveOffset; below it,
    // the value is linearScale·q + linearOffset.
    if (query >= params.threshold) {
      host = Math.pow(
          params.scale * query + params.offset, params.exponent
      );
      host += params.curveOffset;
    } else {
      host = params.linearScale * query + params.linearOffset;
    }

    return host;
  }

  @Override
  public WindowInsetsState onApplyInsets(
          View view, WindowInsetsState windowInsets) {
    KeyboardState heightRef = (KeyboardState) handlerType;

    // 7 selects the system bar insets.
    InsetValues systemBars = windowInsets.getInsets(0x7);
    // The top system-bar inset is recorded as the title bar height and is not applied as padding,
    // while the left, right and bottom insets become view padding.
    heightRef.titleBarHeight = systemBars.top;

    view.setPadding(systemBars.left, 0, systemBars.right,
                                           systemBars.bottom);

    // The same height is copied into two static fields for other code to read.
    ColorUtils.titleBarHeight = heightRef.titleBarHeight;
    ThemeConfig.opacity = ColorUtils.titleBarHeight;

    return WindowInsetsState.CONSUMED;
  }

  @Override
  public void b() {
    AMSSimpleWebView webViewLayout = (AMSSimpleWebView) handlerType;

    // Stops the pull-to-refresh spinner, shows the loading view (0 is View.VISIBLE) and reloads
    // the stored URL.
    webViewLayout.swipeRefreshLayout.setRefreshing(false);
    webViewLayout.loadingView.setVisibility(0);
    WebView webView = webViewLayout.webView;
    String url = webViewLayout.url;
    webView.loadUrl(url);
  }

  @Override
  public void onInfoWindowClick(Marker marker) {
    MapNodeRegistry registry = (MapNodeRegistry) handlerType;
    OneArgFunction clickHandler = null;

    // A MarkerElement holding the clicked marker supplies its own handler and ends the search.
    // Until then, each MapClickHandlers node met replaces the fallback, so the last one seen wins
    // when no marker matches.
    for (MapElement point : (ArrayList<MapElement>) registry.nodes) {
      if (point instanceof MarkerElement) {
        MarkerElement markerPoint = (MarkerElement)
        point;
        if (Checks.equal(markerPoint.marker, marker)) {
          clickHandler = markerPoint.onInfoWindowClick;
          break;
        }
      }

      if (point instanceof MapClickHandlers) {
        clickHandler = (OneArgFunction)
                ((MapClickHandlers) point).infoWindowClick.getValue();
      }
    }

    if (clickHandler != null) {
      clickHandler.invoke(marker);
    }
  }
}
