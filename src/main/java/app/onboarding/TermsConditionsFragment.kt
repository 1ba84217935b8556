package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.viewbinding.ViewBinding
import app.ads.AppLog
import app.network2.ApiClient
import app.data.SplashRepository
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.webview.AMSSimpleWebView
import databinding.FragmentSimpleWebViewBinding

class TermsConditionsFragment : BaseFragment<SplashViewModel, ViewBinding, BaseRepository>() {
    /**
     * Assigned in onViewCreated, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewCus: AMSSimpleWebView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSimpleWebViewBinding.inflate(inflater, container, false)

    override fun createRepository(): BaseRepository {
        val apiService = ApiClient.createApiService()
        return SplashRepository(apiService, null, null)
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val role = arguments
            webViewCus = (binding as FragmentSimpleWebViewBinding).simpleWebview
            webViewCus.setTitleHeading("Terms & Conditions")
            try {
                // The !! throws when no arguments were set; the inner catch prints the trace and
                // nothing is loaded.
                var url = role!!.getString("url")
                if (!URLUtil.isNetworkUrl(url)) {
                    url = "http://$url"
                }
                when {
                    // No retry happens here; an offline start only reveals imgTimeout.
                    AppLog.isConnected(requireContext()) -> {
                        webViewCus.setPageurl(url!!)
                    }

                    else -> (binding as FragmentSimpleWebViewBinding).imgTimeout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Catches failures outside the URL handling, such as the binding cast.
            e.printStackTrace()
        }
    }
}
