package app.DrateTor.android.ui.activities

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.theme.ThemeConfig
import java.util.concurrent.atomic.AtomicReference

/** The gallery's window insets: the system bars' top height is kept, the sides and bottom pad the gallery. */
class GalleryInsetsListener(private val titleBarHeight: AtomicReference<Any?>) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        titleBarHeight.set(systemBars.top)
        view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
        ThemeConfig.opacity = systemBars.top.toFloat()
        return WindowInsetsCompat.CONSUMED
    }
}
