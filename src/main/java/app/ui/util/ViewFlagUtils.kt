/*
 * Collects view, number and text-style helpers behind a class whose own overrides only throw, do
 * nothing, return null or return a finished task. The companion keeps one piece of shared state: a
 * reflective handle to View.mViewFlags and a flag recording that the lookup already ran, so
 * updateViewFlags looks the field up once and reuses it afterwards. packFloats stores two floats
 * as high and low 32-bit halves of a long, and scaleOffset reads a scale factor in that same
 * layout. mergeTextStyle builds a new TextStyle in which unset values become defaults and text
 * direction is resolved against a layout direction.
 */
package app.ui.util

import android.util.Log
import android.view.View
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.onesignal.R
import ei.u_2
import io.sentry.l0_2
import io.sentry.y3_2
import java.lang.reflect.Field
import k1.v0_2
import x1.x0_2
import xi.z0_2
import androidx.compose.ui.text.TextStyle

open class ViewFlagUtils : SuccessContinuation<Void?, Boolean>, y3_2, u_2 {

    /**
     * Throws IllegalStateException for any descriptor, naming it in the message.
     */
    override fun d(descriptor: tg.b_2) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Throws IllegalStateException on every call; the message carries the descriptor's name and
     * the unresolved list.
     */
    override fun c(descriptor: wg.b_2, list: ArrayList<*>) {
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $list")
    }

    /**
     * Ignores the transaction; a also ignores it and returns null instead of a list.
     */
    override fun b(transaction: l0_2) {}

    override fun a(transaction: l0_2): List<*>? {
        return null
    }

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    override fun close() {}

    // Replaces the bits under mask 0xC of View.mViewFlags, found once by reflection
    fun updateViewFlags(view: View, flagBits: Int) {
        // The flag is set even when the lookup fails, so a missing field is never looked up again
        // and later calls leave views unchanged.
        if (!viewFlagsFetched) {
            try {
                // isAccessible lets the later getInt and setInt calls bypass Java access checks.
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                // Only logs; viewFlagsField stays null.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        try {
            // With no field found, the view is left as it is.
            viewFlagsField?.let { field ->
                val viewFlags = field.getInt(view)
                // Example: flags 0b1111 and flagBits 0x4 give 0b1111 and ~0xC = 0b0011, then or
                // 0x4 = 0b0111; bits of flagBits outside 0xC are ORed in without clearing
                // anything.
                field.setInt(view, (viewFlags and 0xC.inv()) or flagBits)
            }
        } catch (e: IllegalAccessException) {
            //ignore
        }
    }

    /**
     * Ignores the Void result and returns an already completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    companion object {

        /**
         * Shared by all instances; null until the reflective lookup succeeds.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        /**
         * The class has no instance fields, so this and DEFAULT_INSTANCE behave the same and
         * differ only by identity.
         */
        @JvmField
        val SHARED_INSTANCE = ViewFlagUtils()

        /**
         * The index of each character equals its digit value, so hexDigitValue inverts this table
         * for lowercase input.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        )

        @JvmField
        val CARD_VIEW_ATTRS = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding,
            R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop
        )

        @JvmField
        val DEFAULT_INSTANCE = ViewFlagUtils()

        // Packs the raw bits of two floats into one long, the first in the high half
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            // The mask stops sign extension from filling the high half. Example: f1 = 1.0f
            // (0x3F800000) and f2 = -1.0f (0xBF800000) give 0x3F800000BF800000.
            return (f2.toRawBits().toLong() and 0xffffffffL) or (f1.toRawBits().toLong() shl 32)
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int = when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> 10 + (c - 'a')
            in 'A'..'F' -> 10 + (c - 'A')
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }

        // Multiplies both halves of a packed size by the matching halves of a packed scale factor
        @JvmStatic
        fun scaleOffset(size: Long, scaleFactor: Long): Long {
            val width = j1.f_2.d(size)
            // Throws IllegalStateException when the factor equals x0_2.a.
            check(scaleFactor != x0_2.a) { "ScaleFactor is unspecified" }
            // The high 32 bits hold the width factor and the low 32 bits the height factor, so
            // packFloats(2f, 0.5f) doubles the width and halves the height.
            val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
            val height = j1.f_2.b(size)
            check(scaleFactor != x0_2.a) { "ScaleFactor is unspecified" }
            return b0.s_2.b(scaledWidth, Float.fromBits((scaleFactor and 0xffffffffL).toInt()) * height)
        }

        // Runs the action; a failure other than the given cause carries that cause as suppressed
        @JvmStatic
        suspend fun runWithSuppressedCause(
            collector: z0_2,
            action: suspend (z0_2, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                // The action receives the same cause that is later compared against its failure.
                action(collector, cause)
            } catch (e: Throwable) {
                // The identity check skips a failure that is the cause itself, which would
                // otherwise be attached to itself.
                if (cause != null && cause !== e) {
                    a5.a_2.l(e, cause)
                }
                // The original exception is rethrown unchanged after any cause has been attached.
                throw e
            }
        }

        // Fills every unset span and paragraph attribute with its default
        @JvmStatic
        fun mergeTextStyle(textStyle: TextStyle, layoutDirection: u2.n_2): TextStyle {
            val spanStyle = textStyle.a
            // Nullable span fields fall back to fixed defaults through ?:, other fields are
            // replaced when they hold a sentinel value, and spanStyle.o is passed through
            // unchanged.
            val resolvedSpanStyle = g2.t(
                spanStyle.a.d(g2.u_2.p),
                if (dj.m_2.A(spanStyle.b)) g2.v_2.a else spanStyle.b,
                spanStyle.c ?: androidx.compose.ui.text.font.FontWeight.Normal,
                l2.w_2(spanStyle.d?.a ?: 0),
                l2.x_2(spanStyle.e?.a ?: 1),
                spanStyle.f ?: l2.l_2.p,
                spanStyle.g ?: "",
                if (dj.m_2.A(spanStyle.h)) g2.v_2.b else spanStyle.h,
                r2.a_2(spanStyle.i?.a ?: 0f),
                spanStyle.j ?: r2.l_2.c,
                spanStyle.k ?: n2.f_2.a.a(),
                if (spanStyle.l == k1.v_2.h) g2.v_2.c else spanStyle.l,
                spanStyle.m ?: r2.i_2.b,
                spanStyle.n ?: v0_2.d,
                spanStyle.o,
                spanStyle.p ?: m1.h_2.a
            )
            val paragraphStyle = textStyle.b
            var textAlign = paragraphStyle.a
            // Int.MIN_VALUE marks an unset alignment, which becomes 5.
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            var textDirection = paragraphStyle.b
            // directions 3 and MIN_VALUE are resolved from the layout direction
            if (textDirection == 3) {
                // Direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1, while
                // Int.MIN_VALUE becomes 1 or 2; any other ordinal throws pf.g_2.
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw pf.g_2()
                }
            } else if (textDirection == Int.MIN_VALUE) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw pf.g_2()
                }
            }
            // A zero g becomes r2.e_2.b, an h of Int.MIN_VALUE becomes 1, and e and f are copied
            // as they are.
            val resolvedParagraphStyle = g2.n_2(
                textAlign,
                textDirection,
                if (dj.m_2.A(paragraphStyle.c)) g2.o_2.a else paragraphStyle.c,
                paragraphStyle.d ?: r2.m_2.c,
                paragraphStyle.e,
                paragraphStyle.f,
                if (paragraphStyle.g == 0) r2.e_2.b else paragraphStyle.g,
                if (paragraphStyle.h == Int.MIN_VALUE) 1 else paragraphStyle.h,
                paragraphStyle.i ?: r2.n_2.c
            )
            // textStyle.c is carried over unchanged.
            return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, textStyle.c)
        }
    }
}
