package config

/** LanguageFragment names the app's config object in this package. */
typealias AppConfig = settings.AppConfig
