package app.data

import app.network2.ApiService

// The names the login bodies (*Continuation) call ApiService by; the interface declares each under its
// endpoint's name.

suspend fun ApiService.userLogin(headers: Map<String, String?>, params: Map<String, Any>) = login(headers, params)

suspend fun ApiService.getUserProfile(headers: Map<String, String?>) = getProfile(headers)

suspend fun ApiService.forgotPassword(headers: Map<String, String?>, body: Map<String, String>) = lostPassword(headers, body)

suspend fun ApiService.registerUser(headers: Map<String, String?>, body: Map<String, String>) = register(headers, body)
