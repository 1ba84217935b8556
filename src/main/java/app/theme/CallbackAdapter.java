/*
 * Adapts one untyped target to several unrelated callback interfaces. Each method casts target to
 * the type its own callback needs, so the object given to the constructor decides which single
 * callback this instance can serve. Invoking any other method fails with a ClassCastException. The
 * class keeps no state beyond that target.
 */
package app.theme;

import android.database.Cursor;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import app.map.g0_2;

import io.sentry.Scope;
import io.sentry.ScopeCallback;

import java.util.concurrent.atomic.AtomicReference;

import eventstore.p_2;

public final class CallbackAdapter implements
    OnSuccessListener,
    GoogleMap.OnMapClickListener,
    ScopeCallback,
    p_2.a_2,
    GoogleMap.OnCameraMoveListener {

  public final Object target;

  public CallbackAdapter(Object target) {
    this.target = target;
  }

  @Override
  public void onSuccess(Object result) {
    // Hands the successful translation text to the stored function; target must be a cg.l_2 and
    // the result a String.
    final cg.l_2 translation = (cg.l_2) this.target;
    final String translatedText = (String) result;
    dg.m_2.f(translation, "$translation");
    dg.m_2.e(translatedText, "translatedText");
    translation.invoke(translatedText);
  }

  /**
   * Passes the sender's logger, the class io.sentry.hints.j_2 and the hint to e6.a_2.O, then
   * records the task's item p as discarded with reason NETWORK_ERROR.
   */
  public void recordNetworkDiscard(Object hint) {
    io.sentry.transport.b_2.b_3 task = (io.sentry.transport.b_2.b_3) target;
    io.sentry.transport.b_2 sender = task.this$0;
    e6.a_2.O(sender.r.getLogger(), io.sentry.hints.j_2.class, hint);
    sender.r
        .getClientReportRecorder()
        .b(
            io.sentry.clientreport.d_2.NETWORK_ERROR, task.p);
  }

  @Override
  public Object apply(Object obj) {
    p_2 store = (p_2) this.target;
    Cursor cursor = (Cursor) obj;
    store.getClass();
    // Walks every remaining row, reading the id from column 0 and the envelope text from column 1,
    // and passes each one to store.g with MESSAGE_TOO_OLD; the function always returns null.
    while (cursor.moveToNext()) {
      int id = cursor.getInt(0);
      String envelope = cursor.getString(1);
      store.g(id, ua.c_2.a_2.MESSAGE_TOO_OLD, envelope);
    }
    return null;
  }

  /**
   * Copies the scope's field d into the shared AtomicReference, so the caller can read it after
   * the callback has run.
   */
  @Override
  public void run(Scope scope) {
    ((AtomicReference) this.target).set(scope.d);
  }

  @Override
  public void onCameraMove() {
    g0_2 viewModel = (g0_2) target;
    dg.m_2.f(viewModel, "this$0");
    fe.b_2 state = viewModel.e;
    // Reads the map's current camera position on every move and publishes it through state.c.
    CameraPosition cameraPosition = viewModel.a.getCameraPosition();
    dg.m_2.e(cameraPosition, "map.cameraPosition");
    state.c.setValue(cameraPosition);
  }

  /**
   * Forwards the clicked position to the function currently held in viewModel.b.b_4.
   */
  @Override
  public void onMapClick(LatLng it) {
    g0_2 viewModel = (g0_2) target;
    dg.m_2.f(viewModel, "this$0");
    dg.m_2.f(it, "it");
    ((cg.l_2) viewModel.b.b_4.getValue()).invoke(it);
  }
}
