package app.onboarding

import androidx.fragment.app.Fragment

// BUILD PLACEHOLDERS ONLY, for the category and tag screens' branch: the first commit's PostBlogListFragment and
// SearchFragment are joined in other branches. Delete this file when those two screens are in the build.

class PostBlogListFragment : Fragment()

class SearchFragment : Fragment()
