/*
 * Lists the apps available to the signed-in admin and sends the user into MainActivity once one is
 * chosen. On view creation it restores the admin token if needed, builds a UserApi service at
 * AppConstants.baseUrl and gets MyAppsViewModel through BaseViewModelFactory. The fragment
 * registers as listener on both the view model and the AMSMyAppsView. Pages from pagesFlow are
 * pushed into the view's adapters, and a matching result ends the session. Logout clears the token
 * and stored client credentials, then restarts MainActivity in a fresh task.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.ads.AppLog
import app.logging.Logger
import app.logout.LogoutClickListener
import myapps.ui.AppInfo
import myapps.ui.AppsViewListener
import app.network2.AppConstants
import app.network2.UserApi
import app.viewmodel.MyAppsViewModel
import app.viewmodel2.BaseViewModelFactory
import com.appmysite.baselibrary.myapp.AMSMyAppsView
import com.google.gson.Gson
import kotlinx.coroutines.launch

class MyAppsFragment : Fragment(), AppsViewListener, LogoutClickListener {

    /**
     * Assigned in onViewCreated; any callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyAppsViewModel


    lateinit var amsApp: AMSMyAppsView

    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow, where 0 means no extra flags.
         */
        const val INITIAL_VALUE = 0
    }

    override fun setupGridView() {
        // Collects on the fragment's own lifecycle scope, pushing each page into the grid adapter.
        lifecycleScope.launch {
            viewModel.pagesFlow.collect {
                amsApp.mainGridAdapter.i(it)
            }
        }

    }

    override fun onSearchClosed() {
        val context = requireContext()
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.data = Uri.parse("https://portal.example/")
        ContextCompat.startActivity(context, customTabsIntent.intent, null)
    }


    override fun onListLoaded() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_apps, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "0" is also the default when the key is missing, so the token can still be "0" after
        // this reload.
        if (AppConstants.adminToken == "" || AppConstants.adminToken == "0") {
            AppConstants.adminToken =
                requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("admin_token", "0").toString()
        }

        amsApp = view.findViewById(R.id.ams_my_app)
        amsApp.setListener(this)

        // Build the admin API service
        val retrofitBuilder = fk.g0_2.b_2()
        retrofitBuilder.a(AppConstants.baseUrl)
        retrofitBuilder.d.add(gk.a_2(Gson()))
        val clientBuilder = dj.w_2.a_2()
        val interceptor = pj.b_2(0)
        interceptor.r = 4
        clientBuilder.c.add(interceptor)
        retrofitBuilder.b = dj.w_2(clientBuilder)

        val apiService = retrofitBuilder.b().b(UserApi::class.java)
        val baseViewModelFactory = BaseViewModelFactory(apiService)
        // The view model is scoped to this fragment, so the factory is only used when no instance
        // exists yet, such as on first creation.
        viewModel = ViewModelProvider(this, baseViewModelFactory).get(MyAppsViewModel::class.java)
        viewModel.listener = this

        // Runs only after amsApp and viewModel are assigned, because the collector reads both.
        setupListView()

        // Each result emitted while the view exists is checked, and a true outcome ends the
        // session through logout.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (it.a.g()) {
                logout()
            }
        }
    }

    override fun onSearchQueryChanged(text: String) {
        viewModel.searchQuery = text
        val view = view
        // Null checks skip hiding the keyboard when the view or activity is already gone, while
        // the query is still stored.
        if (view != null) {
            val activity = activity
            if (activity != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, INITIAL_VALUE)
            }
        }
    }

    override fun setupListView() {
        // The view lifecycle scope cancels this collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagesFlow.collect {
                amsApp.mainListAdapter.i(it)
            }
        }
    }

    override fun onRetry() {
        val view = view
        if (view != null) {
            val activity = activity
            if (activity != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, INITIAL_VALUE)
            }
        }
        // Resets the query to empty after the keyboard is dismissed.
        viewModel.searchQuery = ""
    }

    override fun onRefresh() {
        viewModel.loadApps()
    }

    override fun onAppSelected(amsItem: AppInfo) {
        // A null package name or description throws NullPointerException before anything is saved
        // or started.
        val packageName = amsItem.packageName!!
        val description = amsItem.description!!
        AppLog.saveClientCredentials(requireContext(), packageName, description)
        requireActivity().startActivity(Intent(context, MainActivity::class.java))
    }

    override fun onSearchCleared() {
        // Defaults are stored only when both id and secret read "0". If only one is "0", the
        // stored values are kept. Logout sets both to "0", so the defaults apply after it.
        if (requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("client_id", "0").toString() == "0" && requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
            ).getString("client_secret", "0").toString() == "0"
        ) {
            AppLog.saveClientCredentials(
                requireContext(), AppConstants.defaultClientId, AppConstants.defaultClientSecret
            )
        }
        // MainActivity starts whether or not the defaults were written.
        startActivity(Intent(context, MainActivity::class.java))
    }

    override fun onLogoutClicked() {
        logout()
    }

    fun logout() {
        Logger.log("Custom", "Inside logout success")
        // The in-memory token, the stored token and the client credentials are all reset, so the
        // next onViewCreated reloads a "0" token.
        AppConstants.adminToken = ""
        requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)?.edit()
            ?.remove("admin_token")?.apply()
        context?.let { AppLog.saveClientCredentials(it, "0", "0") }

        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so back navigation cannot return to
        // this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }
}
