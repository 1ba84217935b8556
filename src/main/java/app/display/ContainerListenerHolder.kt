package app.display

import androidx.compose.ui.platform.v3_2

/**
 * Holds the list stored on a view under the pooling container tag.
 */
class ContainerListenerHolder {
    /**
     * Mutable list shared by everyone who fetches this holder from the same view.
     */
    @JvmField val views = ArrayList<v3_2>()
}
