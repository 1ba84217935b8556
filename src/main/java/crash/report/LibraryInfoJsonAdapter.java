/*
 * Serves several callback roles for report handling. It parses a library-info JSON object into a
 * LibraryInfo and supplies a basic selection adjustment. When a feature gate reports enabled, it
 * registers feature checks for crash, error and ANR reporting. The methods share no state, so each
 * can be called alone and in any order.
 */
package crash.report;

import android.util.JsonReader;

import map.feature.FeatureToggle;

import java.io.IOException;

import platform.FeatureCheck;
import platform.FeatureChecks;
import platform.FeatureGate;

import report.json.ReportJsonTransform;
import report.model.LibraryInfo;

import sdk.UserSettings;

public final class LibraryInfoJsonAdapter implements SelectionStrategy, FeatureGate.Callback, ReportJsonTransform.ObjectParser, io.sentry.s0_2.b_2 {

	/**
	 * Delegates to SqlQuery.adjust with the Basic boundary set, so the range choice rests entirely
	 * on that shared helper.
	 */
	@Override
	public final SelectionRange select(SelectionState state) {
		return SqlQuery.adjust(state, SelectionStrategy.Boundaries.Basic.INSTANCE);
	}

	@Override
	public final Object fromJson(JsonReader jsonReader) throws IOException {
		// Reads a single flat object; keys other than the three known ones are skipped, so extra
		// fields in the JSON do not break parsing.
		jsonReader.beginObject();

		String arch = null;
		String libraryName = null;
		String buildId = null;
		while (jsonReader.hasNext()) {
			switch (jsonReader.nextName()) {
				case "arch": {
					arch = jsonReader.nextString();
					if (arch == null) {
						throw new NullPointerException("Null arch");
					}
					break;
				}
				case "libraryName": {
					libraryName = jsonReader.nextString();
					if (libraryName == null) {
						throw new NullPointerException("Null libraryName");
					}
					break;
				}
				case "buildId": {
					buildId = jsonReader.nextString();
					if (buildId == null) {
						throw new NullPointerException("Null buildId");
					}
					break;
				}
				default:
					jsonReader.skipValue();
			}
		}
		jsonReader.endObject();

		// Each absent key appends its name, so a JSON with only libraryName yields the message
		// "Missing required properties: arch buildId"; the string stays empty only when all three
		// were found.
		String missingProperties = "";
		if (arch == null) {
			missingProperties += " arch";
		}
		if (libraryName == null) {
			missingProperties += " libraryName";
		}
		if (buildId == null) {
			missingProperties = androidx.appcompat.widget.o_2.b(missingProperties, " buildId");
		}
		if (!missingProperties.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missingProperties);
		}
		return new LibraryInfo(arch, libraryName, buildId);
	}

	@Override
	public final Object c() {
		return null;
	}

	@Override
	public final void applyEnabled(boolean enabled) {
		// Registration happens only when both the gate and the user's auto-logging setting are on;
		// a disabled call does nothing and unregisters nothing.
		if (enabled && UserSettings.isAutoLoggingEnabled()) {
			FeatureGate.Feature crashType = FeatureGate.Feature.CrashReport;
			// A FeatureToggle with kind 2 takes the default branch of its applyEnabled, which
			// installs the crash handler and processes stored reports.
			FeatureToggle crashCallback = new FeatureToggle(2);
			FeatureChecks.register(new FeatureCheck(crashCallback, crashType));

			FeatureGate.Feature errorType = FeatureGate.Feature.ErrorReport;
			com.google.android.gms.internal.mlkit_translate.g_2 errorCallback = new com.google.android.gms.internal.mlkit_translate.g_2();
			FeatureChecks.register(new FeatureCheck(errorCallback, errorType));

			FeatureGate.Feature anrType = FeatureGate.Feature.AnrReport;
			androidx.appcompat.widget.o_2 anrCallback = new androidx.appcompat.widget.o_2();
			FeatureChecks.register(new FeatureCheck(anrCallback, anrType));
		}
	}
}
