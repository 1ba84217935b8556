package io.sentry.android.ndk

/**
 * Stands in for sentry-android-ndk's NativeModuleListLoader (that artifact is not on the class path): the
 * code only hands one to ColorUtils' DebugImagesLoader constructor, which keeps nothing of it.
 */
class NativeModuleListLoader
