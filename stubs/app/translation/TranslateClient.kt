// Stand-in for ML Kit's translation model manager (RemoteModelManager), which is not served here and
// whose models can't be downloaded: every requested model counts as present on the device.
package translation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import languagemodel.TranslateRequest

class TranslateClient private constructor() {
    fun download(request: TranslateRequest, options: TranslateOptions): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val instance = TranslateClient()

        @JvmStatic
        fun getInstance(): TranslateClient = instance
    }
}
