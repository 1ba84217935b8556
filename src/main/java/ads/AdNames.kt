package ads

// The ad helpers of package ads2 under the names their callers import.
typealias AdLoader = ads2.AdLoader
typealias AdInitListener = ads2.AdInitListener
typealias AdListener = ads2.AdListener
typealias BannerAdListener = ads2.AdListener
