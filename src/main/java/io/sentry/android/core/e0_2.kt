package io.sentry.android.core

import io.sentry.protocol.DebugImage

/**
 * R8 name of IDebugImagesLoader as ColorUtils (which holds sentry-android-ndk's DebugImagesLoader) implements it.
 * The merged class keeps no native module list, so it loads no images, as NoOpDebugImagesLoader does.
 */
interface e0_2 : IDebugImagesLoader {

    override fun loadDebugImages(): List<DebugImage>? = NoOpDebugImagesLoader.getInstance().loadDebugImages()

    override fun loadDebugImagesForAddresses(addresses: Set<String>): Set<DebugImage>? =
        NoOpDebugImagesLoader.getInstance().loadDebugImagesForAddresses(addresses)

    override fun clearDebugImages() = NoOpDebugImagesLoader.getInstance().clearDebugImages()
}
