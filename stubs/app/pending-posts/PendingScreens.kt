// TEMPORARY (branch h-posts): see README-pending.kt. Screens other helpers are joining.
package app.onboarding

import androidx.fragment.app.Fragment

class PageDetailFragment : Fragment()


typealias TagListFragment = PostTagsComposeFragment
