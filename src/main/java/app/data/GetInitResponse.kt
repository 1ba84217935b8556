package app.data

typealias GetInitResponse = app.DrateTor.android.network.response.InitApiResponse
