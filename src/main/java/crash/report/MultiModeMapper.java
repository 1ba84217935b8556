/*
 * Dispatches on a kind code set at construction. As a query it either reads one long from a cursor
 * (kind 2) or encodes a delivery event to bytes (any other kind). As a selection strategy it moves
 * one anchor of an existing range, and as a feature callback it hooks the instrument reporter into
 * the settings registry. Only apply looks at kind; the other methods ignore it.
 */
package crash.report;

import android.database.Cursor;

import checks.Checks;

import delivery.DeliveryEncoders;

import encoding.proto.ProtoEncoder;

import events.DeliveryEvent;

import instrument.InstrumentReportListener;
import instrument.InstrumentReporter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import persistence.EventStore;

import platform.FeatureGate;
import platform.SettingsRegistry;

import safety.CrashGuard;

import transport.PayloadConverter;

public final class MultiModeMapper implements SelectionStrategy, FeatureGate.Callback, EventStore.Query, PayloadConverter {
  public final int kind;

  public MultiModeMapper(int kind) {
    this.kind = kind;
  }

  @Override public void applyEnabled(boolean enabled) {
    if (enabled) {
      // Reading the field initializes InstrumentReporter.
      int instrumentMode = InstrumentReporter.mode;
      // Skipped when CrashGuard has disabled InstrumentReporter; any failure while registering
      // goes to CrashGuard.handle instead of propagating to the gate.
      if (!CrashGuard.isDisabled(InstrumentReporter.class)) {
        try {
          InstrumentReportListener listener = new InstrumentReportListener();
          SettingsRegistry.listeners.add(listener);
          SettingsRegistry.refresh();
        } catch (Throwable e) {
          CrashGuard.handle(InstrumentReporter.class, e);
        }
      }
    }
  }

  /**
   * With no previous range, starts one from the Initial boundaries. Otherwise only the anchor
   * being dragged is recomputed. When adjustingStart, the new anchor replaces the start and the
   * old end is kept; else the old start is kept and the new anchor becomes the end. If the
   * recomputed anchor equals the one it replaces, the previous range is returned unchanged.
   */
  @Override
  public SelectionRange select(SelectionState props) {
    SelectionRange result = props.previous;
    if (result == null) {
      return SqlQuery.adjust(props, SelectionStrategy.Boundaries.Initial.INSTANCE);
    } else {
      SelectionInfo info = props.info;
      SelectionRange.Anchor original = result.start;
      SelectionRange.Anchor reversed = result.end;
      final SelectionRange.Anchor firstBoundary;
      final SelectionRange.Anchor secondBoundary;
      if (props.adjustingStart) {
        firstBoundary = SqlQuery.anchorFor(props, info, original);
        secondBoundary = firstBoundary;
      } else {
        firstBoundary = SqlQuery.anchorFor(props, info, reversed);
        secondBoundary = original;
        original = reversed;
        reversed = firstBoundary;
      }

      if (!Checks.equal(firstBoundary, original)) {
        boolean descending;
        // The third range flag is set when crossStatus is 1, or when it is 3 and the start offset
        // lies past the end offset, e.g. start 12 and end 5.
        descending = props.crossStatus() == 1 || props.crossStatus() == 3 && secondBoundary.offset > reversed.offset;

        SelectionRange value = new SelectionRange(secondBoundary, reversed, descending);
        return SqlQuery.resolve(value, props);
      }
    }
    return result;
  }

  @Override
  public Object apply(Object source) {
    switch (kind) {
      case 2: {
        Cursor cursor = (Cursor) source;
        // Returns the first column of the next row as a Long, or null once the cursor has no more
        // rows.
        return !cursor.moveToNext() ? null : cursor.getLong(0);
      }
      default: {
        DeliveryEvent event = (DeliveryEvent) source;

        ProtoEncoder encoder = DeliveryEncoders.encoder;

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
          encoder.encode(event, os);
        } catch (IOException e) {
          // Encoding failures are ignored.
        }
        // After an IOException the bytes written before the failure are still returned, possibly
        // an empty array.
        return os.toByteArray();
      }
    }
  }
}
