/*
 * Groups display helpers: a filter that shortens repeating runs of stack-trace frames, a Wi-Fi or
 * cellular reachability check, a per-view holder kept under a view tag, CIE lightness and sRGB
 * channel math, and a LayoutNode owner lookup. The object also implements the members a, b and
 * close with empty bodies, b returning null. It keeps no mutable state of its own. Only the color
 * tables are shared, and lightnessToArgb reads WHITE_POINT_D65 to scale its result.
 */
package app.display

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import app.DrateTor.android.R
import app.state.AppState
import app.util2.Logger
import io.sentry.k3_2
import io.sentry.l0_2
import io.sentry.m0_2
import io.sentry.o1_2
import kj.RoomDb
import l3.ColorBlend
import ld.FrameFilter
import u2.Scale
import kotlin.math.pow

object DisplayUtils : m0_2, RoomDb, FrameFilter {
    @JvmField
    val XYZ_TO_LMS = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    @JvmField
    val LMS_TO_XYZ = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * Reference white scaled so that Y is 100; lightnessToArgb multiplies the relative X, Y and Z
     * by these.
     */
    @JvmField
    val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

    @JvmField
    val RGB_TO_XYZ = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    @JvmField
    val UNIT_SCALE = Scale(1.0f, 1.0f)

    override fun a(options: k3_2) {
    }

    /**
     * Always returns null, whatever transaction and list it is given.
     */
    override fun b(
        transaction: l0_2,
        list: List<Any?>
    ): o1_2? {
        return null
    }

    override fun close() {
    }

    /**
     * Returns [elements] with long runs of a repeating frame sequence cut short,
     * or [elements] itself if nothing was removed.
     */
    override fun removeRepeatedFrames(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen, so a frame that reappears gives the
        // length of a candidate repeating block.
        val lastIndices = HashMap<StackTraceElement, Int>()
        val result = ArrayList<StackTraceElement>()
        var consecutiveCount = 1

        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            var isDuplicate = false
            var patternLength = 0

            val lastIndex = lastIndices[element]
            if (lastIndex != null) {
                patternLength = i - lastIndex
                isDuplicate = i + patternLength <= elements.size
                // A repeat counts only when the whole block from lastIndex up to i matches the
                // block starting at i, and that block fits in the array.
                if (isDuplicate) {
                    for (j in 0 until patternLength) {
                        if (elements[lastIndex + j] != elements[i + j]) {
                            isDuplicate = false
                            break
                        }
                    }
                }
            }

            lastIndices[element] = i

            if (isDuplicate) {
                // consecutiveCount starts at 1 and rises with each copied block, so at most nine
                // repeats are kept after the first block. For example, a two-frame block seen
                // twelve times (24 frames) yields 2 + 9×2 = 20 frames.
                if (consecutiveCount < 10) {
                    for (j in 0 until patternLength) {
                        result.add(elements[i + j])
                    }
                    consecutiveCount++
                }
                // Kept and dropped repeats both jump past the whole block. Only the block's first
                // frame had its index refreshed above.
                i += patternLength
            } else {
                result.add(element)
                // Any frame that breaks the pattern resets the repeat allowance.
                consecutiveCount = 1
                i++
            }
        }

        // An input with no long runs comes back as the same array instance.
        return if (result.size < elements.size) result.toTypedArray() else elements
    }

    /**
     * Returns true if network is available or [AppState.isInitialized] is set, false otherwise.
     */
    @JvmStatic
    fun isConnectedOrForced(context: Context): Boolean {
        // Also true while offline whenever AppState.isInitialized is set.
        return isNetworkAvailable(context) || AppState.isInitialized
    }

    /**
     * Returns true if network is available, false otherwise.
     */
    @JvmStatic
    fun isNetworkAvailable(c: Context?): Boolean {
        if (c == null)
            return false
        val conManager = c
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities means offline. Transports other than Wi-Fi and
        // cellular, such as Ethernet, also return false.
        val info = conManager.activeNetwork ?: return false
        val capabilities = conManager.getNetworkCapabilities(info) ?: return false
        return (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                )
    }

    /**
     * Returns [ContainerListenerHolder] view with [R.id.pooling_container_listener_holder_tag] or
     * stores and returns new ContainerListenerHolder instance
     */
    @JvmStatic
    fun getContainerListenerHolder(view: View): ContainerListenerHolder {
        var poolingContainerListenerHolder =
            view.getTag(R.id.pooling_container_listener_holder_tag) as ContainerListenerHolder?
        if (poolingContainerListenerHolder == null) {
            poolingContainerListenerHolder = ContainerListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder)
        }
        return poolingContainerListenerHolder
    }

    @JvmStatic
    fun lightnessToArgb(lightness: Float): Int {
        // The ends clamp to pure black below L* 1 and to pure white above L* 99.
        if (lightness < 1) {
            return Color.BLACK
        }

        if (lightness > 99) {
            return Color.WHITE
        }

        val fy = (lightness + 16.0f) / 116.0f
        // Because a* and b* are taken as zero, fx and fz equal fy, so the result is always a
        // neutral gray.
        val fx = fy
        val fz = fy

        val kappa = 903.2963f
        val epsilon = 0.008856452f
        val fxCub = fx * fx * fx
        val fzCub = fz * fz * fz
        // Each value is cubed when the cube is above epsilon; otherwise the linear segment is
        // used. For example, L* 50 gives fy ≈ 0.569 and yr ≈ 0.184, so y ≈ 18.4.
        val xr = if (fxCub > epsilon) fxCub else (116.0f * fx - 16.0f) / kappa
        val yr = if (lightness > 8.0f) fy * fy * fy else lightness / kappa
        val zr = if (fzCub > epsilon) fzCub else (116.0f * fz - 16.0f) / kappa

        val whitePoint = WHITE_POINT_D65
        val x = xr * whitePoint[0]
        val y = yr * whitePoint[1]
        val z = zr * whitePoint[2]

        return ColorBlend.xyzToArgb(x, y, z)
    }

    @JvmStatic
    fun channelToLinearLuminance(channel: Int): Float {
        val normalized = channel / 255.0f
        // sRGB decoding is piecewise: values up to 0.04045 are linear, and values above it follow
        // the 2.4 power curve. For example, channel 10 gives about 0.00304 on the linear side.
        return if (normalized <= 0.04045f) {
            normalized / 12.92f
        } else {
            ((normalized + 0.055f) / 1.055f).pow(2.4f)
        } * 100.0f
    }

    @JvmStatic
    fun requireOwner(layoutNode: LayoutNode): Owner {
        // Throws IllegalStateException when the node has no owner; the let block rethrows the
        // exception it receives.
        return layoutNode.owner
            ?: throw IllegalStateException("LayoutNode should be attached to an owner").let { throw it }
    }

    @JvmStatic
    fun logMessage(message: String) {
        Logger.logError("Base Library", message)
    }

    @JvmStatic
    fun getMidGrayLuminance(): Float {
        // Runs the same lightness-to-Y step as lightnessToArgb at L* 50: fy ≈ 0.569 and its cube ≈
        // 0.184, so the result is about 18.4.
        val mid = 50.0f
        val fy = (mid + 16.0) / 116.0
        return fy.pow(3.0).toFloat() * 100.0f
    }
}
