/*
 * The kind chosen at construction selects what apply does. Kind 3 rethrows a lock timeout, kind 4
 * joins blobs from a cursor, and other kinds encode a report as UTF-8 JSON. mapValue is the
 * identity, applyEnabled starts the error report manager, and onError ignores errors.
 */
package map.feature;

import android.database.Cursor;

import com.google.android.material.textfield.TextInputLayout;

import encoding.json.JsonEncoder;

import errorreport.ErrorReportManager;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;

import platform.FeatureGate;

import report.json.ReportJsonTransform;
import report.model.SplashRepository;

import safety.CrashGuard;

import sync.LockException;

import transport.PayloadConverter;
import transport.ScheduleCallback;

public final class TextExportHandler implements DoubleMapper, FeatureGate.Callback, ScheduleCallback, EventStore.Query, TextInputLayout.f_2, PayloadConverter {
	public final int kind;

	public TextExportHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public double mapValue(double v) {
		return v;
	}

	@Override
	public void applyEnabled(boolean enabled) {
		if (enabled) {
			// Skipped when CrashGuard has disabled ErrorReportManager; the flag is set before
			// start, and any failure goes to CrashGuard.handle.
			if (!CrashGuard.isDisabled(ErrorReportManager.class)) {
				try {
					ErrorReportManager.enabled = true;
					ErrorReportManager.INSTANCE.start();
				} catch (Throwable e) {
					CrashGuard.handle(ErrorReportManager.class, e);
				}
			}
		}
	}

	@Override
	public void onError(Exception exception) {

	}


	@Override
	public Object apply(Object source) {
		switch (kind) {
			case 3: {
				Throwable exception = (Throwable) source;
				// Always throws, wrapping the received throwable as the cause.
				throw new LockException(
						"Timed out while trying to acquire the lock.", exception);
			}

			case 4: {
				Cursor cursor = (Cursor) source;

				List<byte[]> blobs = new ArrayList<>();
				int totalLength = 0;

				// The first pass collects each row's first-column blob and sums the lengths; the
				// second pass copies the blobs end to end. For example, 3- and 5-byte blobs give
				// an 8-byte array with the second blob at offset 3. No rows give an empty array.
				while (cursor.moveToNext()) {
					byte[] blob = cursor.getBlob(0);

					blobs.add(blob);
					totalLength += blob.length;
				}

				byte[] bytes = new byte[totalLength];

				int pos = 0;
				for (int i = 0; i < blobs.size(); i++) {
					byte[] blob = blobs.get(i);
					System.arraycopy(blob, 0, bytes, pos, blob.length);
					pos += blob.length;

				}

				return bytes;
			}

			default: {
				SplashRepository report = (SplashRepository) source;

				JsonEncoder encoder = ReportJsonTransform.encoder;

				StringWriter os = new StringWriter();
				try {
					encoder.encode(os, report);
				} catch (IOException e) {
					// Encoding failures are ignored.
				}
				// After an IOException, whatever text was already written is still returned.
				return os.toString().getBytes(Charset.forName("UTF-8"));
			}
		}
	}
}
