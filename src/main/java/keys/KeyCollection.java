package keys;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

/**
 * R8 name of Compose's FontListFontFamily: the family of the given fonts, in order.
 */
public final class KeyCollection {
    public final FontFamily fontFamily;

    public KeyCollection(List<KeyItem> keys) {
        List<Font> fonts = new ArrayList<>(keys.size());
        for (KeyItem key : keys) {
            fonts.add(key.font);
        }
        this.fontFamily = FontFamilyKt.FontFamily(fonts);
    }
}
