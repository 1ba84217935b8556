/*
 * Shows a timeout screen whose setup depends on how it was opened. With a fromSplash argument the
 * host's title bar and this screen's title are hidden and tapping the image goes through
 * ClickDispatcher; otherwise the title bar shows a menu button handled by
 * addFragmentWithLeftButton. Back closes the host activity.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.toArgb
import app.DrateTor.android.MainActivity
import app.common.ColorUtils
import app.data.SplashRepository
import app.databinding.NoInternetBinding
import app.network2.ApiClient
import app.search.SearchListener
import app.theme.AppColors
import app.theme.ThemeSettings
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class NoInternetFragment : BaseFragment<SplashViewModel, NoInternetBinding, BaseRepository>(),SearchListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NoInternetBinding {
        return NoInternetBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun createRepository(): BaseRepository {
        return SplashRepository(ApiClient.createApiService(), null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it intercepts back only while the
        // fragment is at least started, and it finishes the whole activity rather than popping the
        // back stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {

                    requireActivity().finish() // Properly exit the app
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Only dark mode swaps the image and background; in light mode both stay as the layout
        // defines them.
        if (ColorUtils.themeMode == ThemeSettings.ThemeMode.DARK) {
            binding.imgTimeout.setImageResource(AppColors.getTimeoutImageRes())

            binding.background.setBackgroundColor(AppColors.getSurfaceColor().toArgb())

        }

        // Only the key's presence matters, not its value; this branch casts the host to
        // MainActivity, which throws ClassCastException under any other activity.
        if (bundle != null && bundle.containsKey("fromSplash")) {
            val activity = activity as MainActivity
            activity.titleBar.visibility = View.GONE   // hide ActionBar on splash
            binding.titleBar.setTitleVisibility(View.GONE)
            binding.imgTimeout.setOnClickListener { ClickDispatcher(this, 0).onClick(it)
            }

        } else {
            binding.titleBar.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
            binding.titleBar.setTitleBarListener(this)
        }
    }

    override fun onTextSubmit(textValue: String) {

    }

    override fun onTitleBarLeftClick(buttonType: AMSTitleBar.LeftButtonType?) {
        addFragmentWithLeftButton(buttonType,this)
    }

    override fun onTitleBarRightClick(buttonType: AMSTitleBar.RightButtonType?) {

    }

    override fun onTitleBarPause() {

    }

    override fun onBackPressedStub() {

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
