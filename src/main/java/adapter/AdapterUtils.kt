/*
 * Static helpers shared by the adapter code. A Task continuation logs failed settings fetches.
 * Bounds checks guard indexes, positions and ranges. Other helpers pack two floats into a Long,
 * pick a scale factor, build JVM member signature strings and fill an Android ExtractedText. The
 * helpers keep no state of their own, so they can be called in any order.
 */
package adapter

import android.view.inputmethod.ExtractedText
import app.util2.Logger
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import ii.j1_2
import kotlinx.coroutines.yield

class AdapterUtils: Continuation<Any?, Any?> {
    /**
     * The result carries no value, since every path returns null. A failed task is only logged
     * with its exception and is never rethrown.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) Logger.logErrorWithThrowable("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        return null
    }

    companion object {
        @JvmField
        val ERROR = u1.b_2(1008)
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // x's raw bits fill the high 32 bits and y's fill the low 32. The mask is needed
            // because toLong sign-extends: -1f has raw bits 0xBF800000, which widen to
            // 0xFFFFFFFFBF800000 and would overwrite x's half without it. For example, 1f and 2f
            // pack to 0x3F80000040000000.
            val v = (x.toRawBits().toLong() shl 32) or ((y.toRawBits().toLong()) and 0xffffffffL)
            val ignored = j1.a_2.b
            return v
        }

        fun createArray(capacity: Int): Array<Any?> {
            // A capacity of 0 yields an empty array.
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls<Any?>(capacity)
        }

        @Throws(IndexOutOfBoundsException::class)
        fun checkIndex(index: Int, size: Int) {
            // Valid indexes are 0 until size, so a size of 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @Throws(IndexOutOfBoundsException::class)
        fun checkPosition(index: Int, size: Int) {
            // Unlike checkIndex, this accepts index == size, the slot just past the last element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * The range is half-open, so fromIndex == toIndex is an empty range and allowed. Bounds
         * are tested before order: from=5, to=3, size=2 throws IndexOutOfBoundsException, not
         * IllegalArgumentException.
         */
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // scaleType: 0 stands for a missing value, 1 picks the larger scale, 2 the smaller one
        fun selectScale(srcWidth: Int, srcHeight: Int, targetWidth: Int, targetHeight: Int, scaleType: Int): Double {
            val scaleX: Double = targetWidth.toDouble() / srcWidth
            val scaleY: Double = targetHeight.toDouble() / srcHeight
            // Both ratios are computed before this check, so type 0 fails only after the division.
            if (scaleType == 0) throw NullPointerException()
            return when (scaleType - 1) {
                0 -> Math.max(scaleX, scaleY)
                1 -> Math.min(scaleX, scaleY)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun constructorDescriptors(vararg descs: String): Array<String> {
            // Each parameter descriptor is wrapped as a void constructor signature, so "I" becomes
            // "<init>(I)V". The output keeps the order of the arguments.
            return descs.mapTo(ArrayList(descs.size)) { "<init>" + '(' + it + ')' + 'V' }.toTypedArray()
        }

        fun safeEquals(a: Any?, b: Any?) = a == b

        fun tg.j_2.findOuterClass(): tg.g_2? = b_5()?.let { outerClass ->
            when {
                this is tg.e0_2 -> null
                outerClass.b_5() !is tg.e0_2 -> outerClass.findOuterClass()
                outerClass is tg.g_2 -> outerClass
                else -> null
            }
        }

        /**
         * LinkedHashSet keeps the order of the signatures and drops duplicates. Each entry joins
         * the internal name and the signature with a dot.
         */
        fun toMemberSet(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (i in signatures.indices) {
                set.add("$internalName.${signatures[i]}")
            }
            return set
        }

        /**
         * For example, javaLangMembers("String", "length()I") yields "java/lang/String.length()I".
         * javaUtilMembers works the same way under java/util.
         */
        fun javaLangMembers(className: String, vararg signatures: String): LinkedHashSet<String> {
            return toMemberSet("java/lang/$className", *signatures)
        }

        fun javaUtilMembers(className: String, vararg signatures: String): LinkedHashSet<String> {
            return toMemberSet("java/util/$className", *signatures)
        }

        fun ii.a0_2.isSpecialType(): Boolean {
            val type: j1_2 = X0()
            return type is ki.f_2 || type is ii.u_2 && type.b1() is ki.f_2
        }

        /**
         * A null message is passed through, so the exception then carries no message.
         */
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        fun fillNulls(from: Int, to: Int, array: Array<Any?>) {
            // from is inclusive and to is exclusive. When from >= to, nothing is written.
            for (index in from until to) array[index] = null
        }

        fun tg.b0_2.findClassByFqName(fqName: rh.c_2): tg.e_2? = if (fqName.d()) null else
            (J(fqName.e()).n().e(fqName.f(), ah.c_2.FROM_BUILTINS) as? tg.e_2)
            ?: (findClassByFqName(fqName.e())?.X()?.e(fqName.f(), ah.c_2.FROM_BUILTINS) as? tg.e_2)

        fun deserializeMethodSignature(classDescriptor: tg.e_2, jvmDescriptor: String): String {
            val jvmSignature: Any? = sg.c_2.a
            val classId = yh.a_2.g(classDescriptor).i()
            val mappedClassId = sg.c_2.g(classId)
            return (if (mappedClassId != null) zh.b_2.b(mappedClassId).e()
            else e6.a_2.p(classDescriptor, s1.c_2.r)) + "." + jvmDescriptor
        }

        /**
         * The whole text is reported each time. partialStartOffset -1 marks a full-text report,
         * and the selection bounds come from value.b.
         */
        fun toExtractedText(value: m2.f0_2): ExtractedText = ExtractedText().apply {
            value.a.apply {
                text = p
                startOffset = 0
                partialEndOffset = p.length
                partialStartOffset = -1
            }
            selectionStart = g2.y_2.f(value.b)
            selectionEnd = g2.y_2.e(value.b)
            // FLAG_SINGLE_LINE is set only when si.p_2.M returns false for the text and '\n';
            // otherwise flags is 0.
            flags = if (!si.p_2.M(value.a.p, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        }

        suspend fun yieldAndThrow(exception: Exception): Nothing {
            // The coroutine suspends once before throwing. If it is cancelled during yield, a
            // CancellationException surfaces instead of the given exception.
            yield()
            throw exception
        }
    }
}
