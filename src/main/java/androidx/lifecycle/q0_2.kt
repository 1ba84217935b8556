/*
 * Groups byte-range helpers, a sentinel-resolving accessor and a view tag setter with an
 * implementation of the dj.k_2 and ji.a_2 interfaces in one singleton object. Most interface
 * methods pass their argument straight to ji.a_2.a_3, and some also pass this object so the callee
 * can call back into it. A few answers are built here by chaining other members, so they depend on
 * the results of the members they call. Examples are bounds-checked indexing through R and Z, and
 * tests that compare d0 results.
 */
package androidx.lifecycle

import android.view.View
import com.onesignal.R
import ii.a1_2
import ii.c1_2
import ii.j1_2
import ii.x0_2
import tg.w0_2

object q0_2 : dj.k_2, ji.a_2 {

    /**
     * Returns true if the [byteCount] bytes of [a] at [aOffset] equal the [byteCount] bytes of
     * [b] at [bOffset].
     */
    @JvmStatic
    fun rangeEquals(
        a: ByteArray,
        aOffset: Int,
        b: ByteArray,
        bOffset: Int,
        byteCount: Int,
    ): Boolean {
        // Indexes are not checked against either array's length, so a window that runs past an end
        // throws ArrayIndexOutOfBoundsException. A byteCount of zero or less skips the loop and
        // returns true.
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    /**
     * Throws [ArrayIndexOutOfBoundsException] unless [offset] and [byteCount] describe a range
     * inside [size].
     */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // Infix `or` binds tighter than `<`, so the first test is (offset or byteCount) < 0, which
        // is true when either value has its sign bit set. Testing size - offset < byteCount
        // instead of offset + byteCount > size avoids Long overflow. Example: size=10 and offset=4
        // leave 6, so byteCount=6 passes and byteCount=7 throws.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /** Resolves the sentinel -1234567890 to this value's `g()`; any other value is returned as is. */
    @JvmStatic
    fun qj.i_2.valueOrDefault(defaultValue: Int): Int =
        if (defaultValue == -1234567890) g() else defaultValue

    /**
     * Stores the [ViewModelStoreOwner] responsible for this view as a tag.
     *
     * @param viewModelStoreOwner The owner responsible for this view, or null to clear
     * the association.
     */
    @JvmStatic
    fun View.setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
        setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
    }

    override fun A(type: li.l_2): Collection<*> = ji.a_2.a_3.j0(type)

    override fun B(parameter: li.m_2): Int = ji.a_2.a_3.C(parameter)

    override fun C(arguments: ArrayList<*>): j1_2 = ji.a_2.a_3.G(arguments)

    override fun D(type: li.l_2): Boolean = ji.a_2.a_3.P(type)

    override fun E(type: li.h_2): ii.u_2? = ji.a_2.a_3.g(type)

    override fun F(type: li.j_2): Int = ji.a_2.a_3.h0(this, type)

    override fun G(type: li.i_2): Boolean = ji.a_2.a_3.W(type)

    override fun H(type: li.h_2): c1_2? = ji.a_2.a_3.j(type)

    override fun I(type: li.l_2): Int = ji.a_2.a_3.e0(type)

    override fun J(type: li.i_2): ji.b_2 = ji.a_2.a_3.i0(this, type)

    override fun K(type: li.h_2): Boolean = ji.a_2.a_3.K(this, type)

    override fun L(type: li.i_2): Boolean = ji.a_2.a_3.M(type)

    /**
     * Converts through f first, then tests the converted value with X.
     */
    override fun M(type: li.i_2): Boolean = X(f(type))

    override fun N(type: li.l_2): Boolean = ji.a_2.a_3.L(type)

    override fun O(type: li.i_2): li.j_2 = ji.a_2.a_3.c(type)

    override fun P(type: li.d_2): ji.i_2 = ji.a_2.a_3.l0(type)

    /**
     * Same chain as M, but the converted value is tested with n.
     */
    override fun Q(type: li.i_2): Boolean = n(f(type))

    override fun R(type: li.h_2): Int = ji.a_2.a_3.b(type)

    override fun S(type: li.i_2): ii.o_2? = ji.a_2.a_3.e(type)

    override fun T(type: li.k_2): Boolean = ji.a_2.a_3.V(type)

    override fun U(type: li.i_2): Boolean = ji.a_2.a_3.X(type)

    override fun V(type: li.l_2): Boolean = ji.a_2.a_3.J(type)

    override fun W(type: li.l_2): Boolean = ji.a_2.a_3.H(type)

    override fun X(type: li.l_2): Boolean = ji.a_2.a_3.O(type)

    override fun Y(type: li.i_2): Boolean {
        // True only when a gives a non-null value and e then also gives non-null for it. A null
        // from a skips the let and returns false.
        val result = a(type)?.let { e(it) }
        return result != null
    }

    override fun Z(type: li.h_2, index: Int): li.k_2 = ji.a_2.a_3.o(type, index)

    override fun a(type: li.h_2): ii.i0_2? = ji.a_2.a_3.i(type)

    override fun a0(type: li.i_2, other: li.i_2): Boolean = ji.a_2.a_3.F(type, other)

    override fun b(type: li.f_2): ii.i0_2 = ji.a_2.a_3.Z(type)

    override fun b0(type: li.p_2): w0_2 = ji.a_2.a_3.x(type)

    override fun c(type: li.f_2): ii.i0_2 = ji.a_2.a_3.n0(type)

    override fun c0(type: li.i_2, index: Int): li.k_2? {
        // Checks index against the count from R before calling Z, so an out-of-range index returns
        // null instead of reaching Z. Example: if R gives 2, indexes -1 and 2 return null, while
        // index 1 calls Z.
        return if (index >= 0 && index < R(type)) Z(type, index) else null
    }

    override fun d(type: li.i_2, nullable: Boolean): ii.i0_2? = ji.a_2.a_3.p0(type, nullable)

    override fun d0(type: li.i_2): Boolean = ji.a_2.a_3.Q(type)

    override fun e(type: li.i_2): li.d_2? = ji.a_2.a_3.d(this, type)

    /**
     * Decided by a class check alone, with no delegation.
     */
    override fun e0(type: li.h_2): Boolean = type is jh.j_2

    override fun f(type: li.i_2): x0_2 = ji.a_2.a_3.k0(type)

    override fun f0(type: li.j_2, index: Int): li.k_2 = ji.a_2.a_3.n(this, type, index)

    override fun g(type: li.k_2): Int = ji.a_2.a_3.B(type)

    override fun g0(type: li.i_2): ii.i0_2 = ji.a_2.a_3.k(type)

    override fun h(type: li.h_2): Boolean {
        // Same pattern as Y: E must be non-null and asDynamicType must also give non-null for its
        // result.
        val result = E(type)?.let { asDynamicType(it) }
        return result != null
    }

    override fun h0(type: li.h_2): li.i_2 = ji.a_2.a_3.a0(this, type)

    override fun i(type: li.d_2): j1_2 = ji.a_2.a_3.b0(type)

    override fun i0(url: dj.s_2) {
    }

    override fun j(type: li.d_2): li.b_2 = ji.a_2.a_3.l(type)

    /**
     * Requires w to hold for o(type) and isStubType to be false. Because && short-circuits,
     * isStubType is not called when w fails.
     */
    override fun j0(type: li.h_2): Boolean = w(o(type)) && !isStubType(type)

    override fun k(type: li.k_2): j1_2 = ji.a_2.a_3.w(type)

    override fun k0(type: li.i_2): Collection<*> = ji.a_2.a_3.f0(this, type)

    override fun l(type: li.l_2, index: Int): li.m_2 = ji.a_2.a_3.r(type, index)

    /**
     * True when d0 gives different answers for the h0(type) and z(type) results. Example: true for
     * h0 and false for z returns true.
     */
    override fun l0(type: li.h_2): Boolean = d0(h0(type)) != d0(z(type))

    override fun m(type: li.c_2): a1_2 = ji.a_2.a_3.g0(type)

    override fun m0(type: li.d_2): Boolean = ji.a_2.a_3.U(type)

    override fun n(type: li.l_2): Boolean = ji.a_2.a_3.I(type)

    override fun o(type: li.h_2): li.l_2 = ji.a_2.a_3.m0(this, type)

    fun asDynamicType(type: li.f_2): ii.t? = ji.a_2.a_3.f(type)

    override fun p(type: li.i_2, other: li.l_2) {
    }

    override fun q(type: li.h_2): li.h_2 = ji.a_2.a_3.q0(this, type)

    fun isMarkedNullable(type: li.h_2): Boolean {
        // Only li.i_2 values can pass; any other li.h_2 returns false without calling d0.
        return type is li.i_2 && d0(type)
    }

    override fun r(url: dj.s_2, list: List<*>) {
    }

    fun isStubType(type: li.h_2): Boolean = ji.a_2.a_3.S(type)

    override fun s(type: li.d_2): Boolean = type is vh.a_2

    fun makeNullable(type: li.h_2): li.h_2 {
        // If either a or d gives null, type is returned unchanged, so the result is never null.
        val simpleType = a(type)
        if (simpleType != null) {
            val nullableType = d(simpleType, true)
            if (nullableType != null) {
                return nullableType
            }
        }
        return type
    }

    override fun t(parameter: li.m_2, type: li.l_2): Boolean = ji.a_2.a_3.E(parameter, type)

    override fun u(type: li.h_2): j1_2 = ji.a_2.a_3.c0(type)

    override fun v(type: li.l_2, other: li.l_2): Boolean = ji.a_2.a_3.a(type, other)

    override fun w(type: li.l_2): Boolean = ji.a_2.a_3.R(type)

    override fun x(type: li.i_2, other: li.i_2): j1_2 = ji.a_2.a_3.m(this, type, other)

    override fun y(type: li.e_2): ii.i0_2 = ji.a_2.a_3.d0(type)

    override fun z(type: li.h_2): li.i_2 = ji.a_2.a_3.o0(this, type)
}
