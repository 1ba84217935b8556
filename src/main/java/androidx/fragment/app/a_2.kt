// Stand-in for the library's fragment transaction (BackStackRecord, which is package-private and
// final) under its shrunk name and member names: e = replace, c = addToBackStack, g = commit.
package androidx.fragment.app

class a_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun e(fragment: Fragment, containerViewId: Int) {
        transaction.replace(containerViewId, fragment)
    }

    fun c() {
        transaction.addToBackStack(null)
    }

    fun g() {
        transaction.commit()
    }
}

typealias BackStackRecord = a_2
