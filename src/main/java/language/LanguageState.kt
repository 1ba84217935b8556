package language

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the language view (AMSLanguageView) shows: its title bar and the language in use. */
class LanguageState {
    var listener: TitleBarListener? = null
    var leftButton: AMSTitleBar.LeftButton? = null
    var heading = ""
    var languageName = ""
}
