package keys;

import androidx.compose.ui.text.font.Font;

/**
 * R8 name of Compose's Font. Wraps the real font.
 */
public final class KeyItem {
    public final Font font;

    public KeyItem(Font font) {
        this.font = font;
    }
}
