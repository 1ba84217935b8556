package uilayout;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * R8 name of Compose's MeasurePolicy.
 */
public interface LayoutPolicy extends MeasurePolicy {
}
