/*
 * Asks the model runner's integrity task about an APK SHA-1 hash and returns true unless the
 * model's first output is exactly "none". CrashGuard is consulted first, and a crashing state or a
 * throwing check returns false without predicting.
 */
package app.security.integrity

import app.crash.CrashGuard
import app.ml.ModelRunner

object IntegrityChecker {

    @JvmField
    var isLoaded = false
    @JvmField
    var isDisabled = false

    fun checkIntegrity(apkSha1: String): Boolean {
        if (CrashGuard.isCrashing(this)) return false

        val isCrashing: Boolean
        try {
            isCrashing = CrashGuard.isCrashing(this)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return false
        }

        var apk1: String? = null
        if (!isCrashing) {
            try {
                // The model takes two inputs: one row of 30 floats and a one-element row holding
                // the hash.
                val permissionArray =
                    FloatArray(30) { 0.0f }
                val input2dPermissionArray = arrayOf(permissionArray)
                val input2dApkSha1Array = arrayOf(apkSha1)
                val output = ModelRunner.predict(
                    ModelRunner.Task.MTML_INTEGRITY_DETECT,
                    input2dPermissionArray, input2dApkSha1Array
                )
                // A null output or a null first element both become "none", so the method returns
                // false.
                apk1 = if (output != null) output[0] ?: "none" else "none"
            } catch (e: Throwable) {
                try {
                    // If this handler returns normally, apk1 stays null, and the method returns
                    // true.
                    CrashGuard.handleThrowable(this, e)
                } catch (e2: Throwable) {
                    CrashGuard.handleThrowable(this, e2)
                    return false
                }
            }
        }

        // Without a prediction the result stays null and counts as detected
        return apk1 != "none"
    }
}
