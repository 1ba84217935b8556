// Stand-in for ML Kit's TranslateRemoteModel (com.google.mlkit:translate is not served here): the name of one
// language's translation model. Only the members the app calls.
package com.google.mlkit.nl.translate

class TranslateRemoteModel private constructor(val language: String) {
    class Builder(private val language: String) {
        fun build(): TranslateRemoteModel = TranslateRemoteModel(language)
    }
}
