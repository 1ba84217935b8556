// Stand-in for ML Kit's translation model name (TranslateRemoteModel), which is not served here.
package languagemodel

class TranslateRequest(val language: String)
