/*
 * Shows the getting-started onboarding screen, which has two exits. The continue button hands its
 * click to ClickDispatcher2, and the skip text opens BaseActivity and closes onboarding. The three
 * overrides give the base fragment its view model class, repository and view binding.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DrateTor.android.ui.activities.BaseActivity
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import app.data.SplashRepository
import databinding.GettingStartedBinding
import app.network2.ApiClient
import app.network2.ApiService
import app.viewmodel.SplashViewModel

class GettingStartedFragment : BaseFragment<SplashViewModel, GettingStartedBinding, BaseRepository>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModelClass() = SplashViewModel::class.java
    /**
     * The repository gets the API service from ApiClient and null for both of its other arguments.
     */
    override fun createRepository(): BaseRepository = SplashRepository(
        ApiClient.createApiService() as ApiService,
        null,
        null
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GettingStartedBinding {
        return GettingStartedBinding.inflate(inflater, container, false)
    }


    /**
     * setOnClickListener replaces any earlier listener, so setting it again on each resume leaves
     * exactly one, which passes this fragment and index 0 to ClickDispatcher2.
     */
    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()
        (binding as GettingStartedBinding).btnContinue.setOnClickListener(View.OnClickListener { v: View? ->
            ClickDispatcher2(this@GettingStartedFragment, 0).onClick(v)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as GettingStartedBinding).txtSkip.setOnClickListener {

                val i = Intent(requireActivity(), BaseActivity::class.java)
                startActivity(i)
                // Finishing the hosting activity takes onboarding off the back stack, so Back from
                // BaseActivity does not return here.
                requireActivity().finish()

        }

    }


}
