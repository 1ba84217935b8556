package app.onboarding

/** The tags screen under the name SearchFragment opens. */
typealias TagListFragment = PostTagsComposeFragment
