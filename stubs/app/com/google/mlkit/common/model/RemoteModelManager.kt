// Stand-in for ML Kit's RemoteModelManager (com.google.mlkit:translate is not served here, and its models can't be
// downloaded): a download goes to the app's own stand-in model manager (translation.TranslateClient), for which
// every model counts as present. Only the members the app calls.
package com.google.mlkit.common.model

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.TranslateRemoteModel
import languagemodel.TranslateRequest
import translation.TranslateClient
import translation.TranslateOptions

class RemoteModelManager private constructor() {
    fun download(model: TranslateRemoteModel, conditions: DownloadConditions): Task<Void?> =
        TranslateClient.getInstance().download(TranslateRequest(model.language), TranslateOptions(conditions.requireWifi))

    companion object {
        private val instance = RemoteModelManager()

        @JvmStatic
        fun getInstance(): RemoteModelManager = instance
    }
}
