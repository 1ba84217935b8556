/*
 * Shows the language settings screen and lets the user pick a new language. On view creation it
 * gives the language view a LanguageState with a back button, a heading and the current language
 * name, and it registers itself as the state's listener. When the view asks for it,
 * showLanguageSheet opens an ActionBottomSheet and attaches a LanguageSheetCallback. Confirming in
 * that sheet stores the chosen language, reloads the default language from shared preferences and
 * starts EmptyActivity with the locale extras. Title-bar button clicks go to
 * addFragmentWithLeftButton, and the animation and search callbacks do nothing.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.EmptyActivity
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import app.bottomsheet.ActionBottomSheet
import app.bottomsheet.DialogCallbacks
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import config.AppConfig
import app.data.SplashRepository
import databinding.LanguageBinding
import language.LanguageState
import language.TitleBarListener
import app.network2.ApiClient
import app.network2.ApiService
import app.network2.AppConstants
import search.SearchListener
import app.viewmodel.SplashViewModel

class LanguageFragment : BaseFragment<SplashViewModel, LanguageBinding, BaseRepository>(),
    Animation.AnimationListener,SearchListener,
    TitleBarListener {


    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
    override fun createRepository(): BaseRepository = SplashRepository( ApiClient.createApiService() as ApiService,
        null, null )
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LanguageBinding = LanguageBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val amsLanguageView = (binding as LanguageBinding).languageView

        // Inside apply, this is the LanguageState, so the fragment is reached through
        // this@LanguageFragment.
        amsLanguageView.languageState = LanguageState().apply {
            listener = this@LanguageFragment
            leftButton =AMSTitleBar.LeftButton.BACK
            heading = this@LanguageFragment.resources.getString(R.string.language)
            languageName = requireContext()
                .getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                .getString("languageName", "0")
                .toString()

            // "0" marks a missing value, which gives a three-step fallback. The stored
            // languageName comes first, then defLanguageName, then saveDefaultLanguage(). For
            // example, on a first run neither key exists, so both reads return "0" and the name
            // comes from saveDefaultLanguage().
            if (languageName == "0") {
                languageName = requireContext()
                    .getSharedPreferences(
                        "CMS_SHARED_PREFERENCES",
                        Context.MODE_PRIVATE
                    )
                    .getString("defLanguageName", "0")
                    .toString()

                if (languageName == "0") {
                    languageName = saveDefaultLanguage()
                }
            }

        }
    }



    /**
     * The animation callbacks are left empty.
     */
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?)=Unit



    /**
     * The refresh and search callbacks are left empty.
     */
    override fun onNoop() {}


    override fun onRefresh() {}

    override fun onTextChanged(textValue: String) {}

    /**
     * Holds everything needed to finish one language change: the caller's confirm and dismiss
     * actions, the sheet to close, and the chosen language's name, code and title.
     */
    class LanguageSheetCallback(
        private val onConfirm: () -> Unit,
        private val sheet: ActionBottomSheet,
        private val languageName: String,
        private val host: LanguageFragment,
        private val languageCode: String,
        private val languageTitle: String,
        private val onDismiss: () -> Unit
    ) : DialogCallbacks {

        override fun onConfirm() {
            onConfirm.invoke()
            // The sheet's reference to this callback is cleared before the sheet is dismissed.
            sheet.pendingJob = null
            sheet.dismiss()

            AppConstants.selectedLanguage = languageName
            val pref =host.requireContext()
                .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            // Reads defaultLang again with "0" as the fallback, so AppConfig matches what is
            // stored before EmptyActivity starts.
            AppConfig.defaultLang = pref.getString("defaultLang", "0").toString()


            val intent = Intent(host.requireContext(),EmptyActivity::class.java)
            // Only the part before the first hyphen is passed on, so "pt-BR" becomes "pt". A code
            // with no hyphen is passed unchanged.
            intent.putExtra("langLocal", languageCode.split("-")[0])
            intent.putExtra("languageName", languageName)
            intent.putExtra("languageTitle", languageTitle)
            host.startActivity(intent)
        }

        override fun onDismiss() {
            onDismiss.invoke()
        }
    }

    override fun showLanguageSheet(
        languageName: String,
        languageCode: String,
        languageTitle: String,
        onDismiss: () -> Unit,
        onLanguageChangeConfirm: () -> Unit
    ) {
        val sheet = ActionBottomSheet()
        val bundle = Bundle().apply { putString("bottom_sheet", "language") }
        sheet.arguments = bundle
        // show() commits the fragment transaction asynchronously, so the callback is attached here
        // before the sheet is actually on screen.
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)

        sheet.pendingJob =
            LanguageSheetCallback(
                onLanguageChangeConfirm, sheet, languageName, this, languageCode,
                languageTitle, onDismiss)
    }

    /**
     * The left button and this fragment are passed to the shared navigation helper.
     */
    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton) {
        addFragmentWithLeftButton(leftButton,this)
    }

    /**
     * The right button uses the same helper, and its parameter is typed as AMSTitleBar.LeftButton.
     */
    override fun onRightButtonClick(rightButton: AMSTitleBar.LeftButton) {
        addFragmentWithLeftButton(rightButton,this)
    }

    /**
     * Title-bar actions are ignored.
     */
    override fun onTitleBarAction(action: AMSTitleBar.RightButton) = Unit
}
