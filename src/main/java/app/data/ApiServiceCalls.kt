package app.data

import app.network2.ApiService

// The names the repository bodies call ApiService by; the interface declares each under its
// endpoint's name.

suspend fun ApiService.getTokens(headers: Map<String, String?>) = masterToken(headers)

suspend fun ApiService.getInit(headers: Map<String, String?>) = getLatestTimestamp(headers)

suspend fun ApiService.getAllTags(headers: Map<String, String?>, queryData: Map<String, String>) =
    getTags(headers, queryData)

suspend fun ApiService.getAllTagsSearch(headers: Map<String, String?>, queryData: Map<String, String>) =
    getTagList(headers, queryData)

suspend fun ApiService.getPageDetails(headers: Map<String, String>, id: String) = getPageById(headers, id)

suspend fun ApiService.getPost(headers: Map<String, String>, id: String) = getPostById(headers, id)

suspend fun ApiService.getAllPosts(headers: Map<String, String?>, queryData: Map<String, String>) =
    getPosts(headers, queryData)
