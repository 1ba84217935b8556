package app.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.DrateTor.android.ui.activities.HomeActivity

/** A page's video block played on its own screen; the argument `DataUrl` is the video file's URL. */
class VideoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        root.setBackgroundColor(android.graphics.Color.BLACK)
        val videoView = VideoView(context)
        root.addView(videoView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val url = arguments?.getString("DataUrl").orEmpty()
        if (url.isNotEmpty()) {
            val controller = MediaController(context)
            controller.setAnchorView(videoView)
            videoView.setMediaController(controller)
            videoView.setVideoURI(Uri.parse(url))
            videoView.setOnPreparedListener { videoView.start() }
        }
        return root
    }

    /** Back closes the video and shows home's bottom bar again. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { ReloadHomeAction(this@VideoFragment)() }
    }

    fun removeFragment(fragment: Fragment) = (requireActivity() as HomeActivity).removeFragment(fragment)
}
