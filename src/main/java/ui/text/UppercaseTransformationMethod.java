/*
 * Shows text uppercased with the locale read from the context's configuration at construction;
 * null text stays null, and focus changes are ignored.
 */
package ui.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformationMethod implements TransformationMethod {

	public final Locale locale;

	public UppercaseTransformationMethod(Context context) {
		// The locale is captured once, so later configuration changes do not affect an existing
		// instance.
		locale = context.getResources().getConfiguration().locale;
	}

	@Override
	public CharSequence getTransformation(CharSequence source, View view) {
		return source != null ? source.toString().toUpperCase(locale) : null;
	}

	@Override
	public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
		// Do nothing.
	}
}
