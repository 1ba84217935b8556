package app.teldario.ui

import com.appmysite.baselibrary.teldario.AMSMergeComposeView

class BottomSheetContent(
    val mergeView: AMSMergeComposeView,
) : (c0.p_2, s0.j_2, Int) -> Unit {
    override fun invoke(
        it: c0.p_2,
        composer: s0.j_2,
        rawState: Int
    ) {
        if ((rawState and 0x51) == 16 && composer.h()) {
            composer.A()
        } else {
            mergeView.sheetContent(composer, 8)
        }
    }
}
