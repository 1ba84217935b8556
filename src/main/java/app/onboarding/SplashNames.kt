package app.onboarding

import app.DrateTor.android.MainActivity

// The splash screen under the names the onboarding screens give it.
typealias MainFragment = SplashFragment
typealias HomeFragment = SplashFragment

/** MainActivity's group of splash images, under the getter name ConsentFragment calls. */
fun MainActivity.getImagesGroup() = imagesGroup
