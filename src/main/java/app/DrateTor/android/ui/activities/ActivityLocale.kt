package app.DrateTor.android.ui.activities

import app.DrateTor.android.base.BaseActivity

/** The name AuthActivity calls BaseActivity.applyLanguage by. */
fun BaseActivity.applyLocale(lang: String) = applyLanguage(lang)
