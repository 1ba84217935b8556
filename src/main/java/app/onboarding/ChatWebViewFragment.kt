/*
 * Shows an embedded support chat inside HomeActivity and keeps the host's floating chat button,
 * bottom bar and back handling in step with it. onViewCreated sets up the title bar from the
 * arguments, then checks the network; if connected, fetchChatConfig reads cached settings, picks
 * the enabled support module, fills ChatConfig and the shared Defaults, and starts the chat view.
 * Any failure along this path calls setChatVisible(false), which swaps the chat for an icon. The
 * fromBottom flag is set during view setup and read later by the back callback, which is
 * registered earlier in onCreate.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.CustomerSupportModules
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.ColorUtils
import app.ads.isNetworkConnected
import app.ads.logCustomApp
import app.chat.ChatConfig
import app.chat.ChatConfig.Defaults
import app.chat.ChatEventsListener
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.SettingsCache
import app.theme.AppColors
import app.titlebar.listeners.SearchListener
import app.util.toColorInt
import app.util2.logError
import app.viewmodel.SplashViewModel
import app.views.binding.ChatBinding
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.chatlibrary.AMSChatViewImpl

/**
 * The key and search callbacks do nothing or return false; the chat event callbacks drive the
 * layout and the host activity.
 */
class ChatWebViewFragment : BaseFragment<SplashViewModel, ViewBinding, BaseRepository>(), View.OnKeyListener, ChatEventsListener,
    SearchListener {

    /**
     * Stays false unless the "fromBottom" argument is present; when true, back calls handleExit
     * and the left title button depends on the side menu.
     */
    private var fromBottom: Boolean = false
    /**
     * Null until onViewCreated takes it from the binding, so the non-null assertions below assume
     * the view already exists.
     */
    private var chatView: AMSChatViewImpl? = null
    private var customerSupportModules: CustomerSupportModules? = null
    /**
     * Starts at 1 and stays 1 when no module is enabled; otherwise fetchChatConfig overwrites it
     * with each enabled module in turn.
     */
    private var chatProvider : Int  = 1

    /**
     * Receives the file chooser result started by launchFileChooser and passes its data, which may
     * be null, to the chat view without checking the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logCustomApp("Inside the Activity Chat ----------------")
        chatView!!.d(data)
    }

    override fun getViewModelClass(): Class<SplashViewModel> =
        SplashViewModel::class.java

    override fun createRepository(): BaseRepository {
        val apiService = ApiClient.createApiService()
        return SplashRepository(apiService, null, null)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated without attaching; the container only supplies layout parameters.
        val root = ChatBinding.inflate(inflater, container, false)
        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken before the try blocks so that later callbacks and fetchChatConfig can reach the
        // chat view even if the title bar setup fails.
        chatView = (binding as ChatBinding).chatView
        (binding as ChatBinding).containerFrame.setBackgroundColor(AppColors.surfaceColor.toColorInt())

        // An error in the outer block hides the chat and returns before loading; the inner block
        // prints and ignores its own errors, so loading still goes ahead.
        try {
            logError("ChatWebView", "OnViewCreate")
            (binding as ChatBinding).titleBar.setTitleBarHeading(getString(R.string.chat_with_us))
            (binding as ChatBinding).titleBar.setTitleBarListener(this)
            try {
                if (isAdded) {
                    // Assumes the host is HomeActivity; the floating chat button is hidden while
                    // this screen is open.
                    val homeActivity = requireActivity() as HomeActivity
                    homeActivity.setFloatingChatVisibility(View.GONE)
                }
                val arguments = arguments
                // The left button changes only when fromBottom is true: for example, with a side
                // menu it becomes MENU, and without one it becomes NONE.
                if (arguments != null && arguments.containsKey("fromBottom")) {
                    this.fromBottom = arguments.getBoolean("fromBottom")
                    if (fromBottom && isAdded) {
                        val homeActivity = requireActivity() as HomeActivity
                        if (homeActivity.hasSideMenu()) {
                            (binding as ChatBinding).titleBar.setLeftButton(AMSTitleBar.b_2.MENU)
                        } else {
                            (binding as ChatBinding).titleBar.setLeftButton(AMSTitleBar.b_2.NONE)
                        }
                    }
                }
                // A non-empty postTitle replaces the default "chat with us" heading; a null or
                // empty one keeps that default.
                if (arguments != null && arguments.containsKey("postTitle")) {
                    val postTitle = arguments.getString("postTitle")
                    if (postTitle != null && postTitle.isNotEmpty()) {
                        (binding as ChatBinding).titleBar.setTitleBarHeading(postTitle)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setChatVisible(false)
            return
        }

        try {
            // 32 = SOFT_INPUT_ADJUST_RESIZE
            val window = requireActivity().window
            // Resizing the window keeps the chat input visible above the keyboard.
            window.setSoftInputMode(32)
            checkConnectionAndLoad()
        } catch (e2: Exception) {
            e2.printStackTrace()
            setChatVisible(false)
        }
    }
    /**
     * The URL argument is ignored; every call switches to the icon view and shows the timeout
     * image.
     */
    override fun onChatUrl(chatUrl: String?) {
        logCustomApp("Inside error")
        setChatVisible(false)
    }

    override fun onChatPageFinished() {

    }

    override fun onChatPageStarted() {

    }

    override fun onChatLoaded() {

    }

    override fun launchFileChooser(intent: Intent) {
        // Request code 32 comes back through onActivityResult, where its data goes to the chat
        // view.
        startActivityForResult(intent, 32)

    }

    override fun onIconClicked(type: AMSTitleBar.b_2) {
        // Only BACK brings the floating chat button back before the shared left-button handling
        // runs.
        if (type === AMSTitleBar.b_2.BACK) {
            val homeActivity = requireActivity() as HomeActivity
            homeActivity.setFloatingChatVisibility(View.VISIBLE)
        }
        addFragmentWithLeftButton(type, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the dispatcher uses this
        // callback only while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // The null-checked call is skipped if back is pressed before the chat view
                        // exists.
                        chatView?.e()
                        // Not opened from the bottom bar: the floating chat is restored and the
                        // host shows this fragment; opened from the bottom bar: the host handles
                        // exit. Errors are only printed.
                        if (!fromBottom) {
                            val homeActivity = requireActivity() as HomeActivity
                            homeActivity.setFloatingChatVisibility(View.VISIBLE)
                            (requireActivity() as HomeActivity).showFragment(
                                this@ChatWebViewFragment
                            )
                        } else (requireActivity() as HomeActivity).handleExit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }

    override fun onRightButtonClicked(iconView: AMSTitleBar.c_2) {
    }

    override fun onKeyboardOpened() {
        try {
            if (isAdded) {
                val homeActivity = requireActivity() as HomeActivity
                // The bottom bar is hidden while the keyboard is up; on close,
                // updateBottomBarVisibility decides what to show.
                homeActivity.hideBottomBar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyboardClosed() {
        try {
            if (isAdded) {
                val homeActivity = requireActivity() as HomeActivity
                homeActivity.updateBottomBarVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSearchSubmitted(textValue: String) {
    }

    override fun onClear() {
    }

    override fun onSearchClosed() {
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        logError("ChatWebView", "OnResume")
        val homeActivity = requireActivity() as HomeActivity
        // Runs on every resume, because the BACK button or a back press may have made the floating
        // chat visible again.
        homeActivity.setFloatingChatVisibility(View.GONE)
    }

    private fun checkConnectionAndLoad() {
        try {
            if (isNetworkConnected(requireContext())) {
                fetchChatConfig()
            } else {
                // Order matters: setChatVisible(false) sets the timeout image, and the line after
                // replaces it with the no-internet image.
                setChatVisible(false)
                (binding as ChatBinding).iconView.setImageResource(AppColors.noInternetImageRes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setChatVisible(false)
        }
    }

    private fun fetchChatConfig() {
        try {
            // The chat is shown first so that any later failure in this method can switch back to
            // the icon.
            setChatVisible(true)

            // Uses the shared cache instance, or a new one if there is none; a null result throws
            // here and is caught below, which hides the chat.
            val settingsData =(SettingsCache.Companion.getInstance() ?: SettingsCache())
                .loadSettings(requireContext())!!

            customerSupportModules = settingsData.billing?.subscription_add_ons?.customer_support_modules

            var licenceId: String? = null
            var accountKey: String? = null
            var chatUrl: String? = null
            var appId: String? = null
            var apiKey: String? = null

            // Provider codes: 1 URL / Tawk.to, 3 custom script, 4 LiveChat, 5 Zendesk, 6 Intercom
            if (customerSupportModules?.data != null &&
                customerSupportModules?.data!!.size > 0){
                // Each enabled entry with a non-empty module name and module data overwrites the
                // provider and its fields, so the last one wins. Fields set by other providers
                // stay, though: with tawkto and then intercom enabled, the provider is 6 but
                // chatUrl still holds the tawkto URL.
                for (i in customerSupportModules!!.data!!.indices) {
                    if (customerSupportModules!!.data!![i].module_status == 1) {
                        if(customerSupportModules!!.data!![i].module != null &&
                            !customerSupportModules!!
                            .data!![i].module!!.isEmpty() &&
                            customerSupportModules!!.data!![i].module_data != null ) {
                            val moduleData = customerSupportModules!!.data!![i].module_data
                            val module = customerSupportModules!!.data!![i].module
                            if (module == "custom_script") {
                                chatProvider = 3
                                // The script text goes into chatUrl, which later fills both the
                                // script and URL slots.
                                chatUrl = moduleData?.module_script?.toString()
                            } else if (module == "tawkto" || module == "custom_url") {
                                chatProvider = 1
                                chatUrl = moduleData?.module_url?.toString()
                            } else if (module == "livechat") {
                                chatProvider = 4
                                licenceId = moduleData?.module_licence_id
                            } else if (module == "zendesk") {
                                accountKey = moduleData?.module_account_key
                                chatProvider = 5
                            }else if (module == "intercom") {
                                apiKey = moduleData!!.android_api_key
                                appId = moduleData.android_app_id
                                chatProvider = 6
                            } else {
                                // Unknown module names are treated as a plain URL provider.
                                chatProvider = 1
                                chatUrl = moduleData?.module_url?.toString()
                            }
                        }
                    }
                }
            }
            if (chatProvider.toInt() != 0)
                Defaults.provider = chatProvider

            // Defaults receive the same values as the config built below, so the shared state and
            // this view agree.
            Defaults.licenceId = licenceId
            Defaults.accountKey = accountKey
            Defaults.script = chatUrl
            Defaults.url = chatUrl

            // The arguments are positional; chatUrl is passed twice, once for each of the two
            // slots after the provider.
            val config = ChatConfig(
                Defaults.provider,
                chatUrl,
                chatUrl,
                licenceId,
                accountKey,
                appId,
                apiKey
            )
            // The config and listener are set before the final start call, which needs both the
            // context and the activity.
            chatView!!.setChatConfig(config)
            chatView!!.setChatEventsListener(this)
            chatView!!.setNavigationHeight(ColorUtils.lastUiState)
            chatView!!.a(requireContext(), requireActivity())

        } catch (e: Exception) {
            setChatVisible(false)
            e.printStackTrace()
        }
    }

    /**
     * Repeats only the last step of fetchChatConfig with the existing config; it does nothing when
     * chatView is null, and errors are only printed.
     */
    private fun reattachChatView() {
        try {
            if (chatView != null) {
                chatView!!.a(requireContext(), requireActivity())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing false always sets the timeout image, so a caller that wants a different image must
     * set it afterwards.
     */
    private fun setChatVisible(status: Boolean) {
        if (status) {
            (binding as ChatBinding).chatView.visibility = View.VISIBLE
            (binding as ChatBinding).iconView.visibility = View.GONE
        } else {
            (binding as ChatBinding).chatView.visibility = View.GONE
            (binding as ChatBinding).iconView.visibility = View.VISIBLE
            (binding as ChatBinding).iconView.setImageResource(AppColors.timeoutImageRes)
        }
    }

}
