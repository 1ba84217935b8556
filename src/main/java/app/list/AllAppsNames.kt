package app.list

import app.network2.UserApi

/** AllAppsPagingSource calls UserApi.userApp (POST user/user-app) by this name. */
suspend fun UserApi.allApps(headers: Map<String, String?>, request: app.DrateTor.android.network.models.AllAppsModel) =
    userApp(headers, request)
