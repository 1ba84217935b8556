package app.onboarding

import androidx.viewbinding.ViewBinding
import app.DrateTor.android.network.response.settingsResponse.AppData
import app.ads.AppLog
import app.ads.ColorUtils
import app.network2.ApiClient
import app.network2.ApiService
import app.theme.MediaUtils
import app.theme2.TileStyle
import app.theme2.ViewState
import app.viewmodel2.BaseFragment

// Names WebViewFragment calls for members found under other names.

fun <B : ViewBinding> BaseFragment<*, B, *>.getBinding(): B = binding

val BaseFragment<*, *, *>.apiClient: ApiClient
    get() = ApiClient

fun ApiClient.buildApi(type: Class<ApiService>): ApiService = createApiService()

fun AppLog.isNetworkAvailable(context: android.content.Context): Boolean = isConnected(context)

// A settings colour object as a style; the header colour when the app header is shown, else white.
fun ColorUtils.Companion.colorOf(data: AppData?): TileStyle = toGradient(data)

fun ColorUtils.Companion.appHeaderColor(data: AppData?): TileStyle = toGradient(data)

fun ColorUtils.Companion.defaultAppColor(): TileStyle = solidColor("#FFFFFF", "1")

// The web view's config under its shrunk field names (each onto the ViewState field of its type):
// strings k app header, a page header, b page footer, c sidebar, d classes to hide, e ids to hide, f show domain,
// g back/forward arrows, h options menu, i remember cookies, j pinch zoom, z custom title, C user-agent suffix,
// E CSS; booleans l loader, n pull to refresh, o contacts, p microphone, q camera, r photos, s video,
// x site title, y custom title shown, A settings applied; B loader seconds, D override CSS;
// styles t background, u icons, v border, w text; m title alignment.
var ViewState.k: String? get() = label; set(value) { label = value }
var ViewState.a: String? get() = title; set(value) { title = value }
var ViewState.b: String? get() = footer; set(value) { footer = value }
var ViewState.c: String? get() = caption; set(value) { caption = value }
var ViewState.d: String? get() = hint; set(value) { hint = value }
var ViewState.e: String? get() = note; set(value) { note = value }
var ViewState.f: String? get() = subtitle; set(value) { subtitle = value }
var ViewState.g: String? get() = summary; set(value) { summary = value }
var ViewState.h: String? get() = tag; set(value) { tag = value }
var ViewState.i: String? get() = error; set(value) { error = value }
var ViewState.j: String? get() = extra; set(value) { extra = value }
var ViewState.z: String get() = count; set(value) { count = value }
var ViewState.C: String?
    @JvmName("getUserAgentSuffix") get() = url
    @JvmName("setUserAgentSuffix") set(value) { url = value }
var ViewState.E: String
    @JvmName("getOverrideCss") get() = total
    @JvmName("setOverrideCss") set(value) { total = value }
var ViewState.l: Boolean get() = loading; set(value) { loading = value }
var ViewState.n: Boolean get() = expanded; set(value) { expanded = value }
var ViewState.o: Boolean get() = selected; set(value) { selected = value }
var ViewState.p: Boolean get() = pressed; set(value) { pressed = value }
var ViewState.q: Boolean get() = focused; set(value) { focused = value }
var ViewState.r: Boolean get() = enabled; set(value) { enabled = value }
var ViewState.s: Boolean get() = visible; set(value) { visible = value }
var ViewState.x: Boolean get() = animated; set(value) { animated = value }
var ViewState.y: Boolean get() = clickable; set(value) { clickable = value }
var ViewState.A: Boolean get() = dirty; set(value) { dirty = value }
var ViewState.B: Int get() = retries; set(value) { retries = value }
var ViewState.D: Int? get() = position; set(value) { position = value }
var ViewState.t: TileStyle? get() = normalStyle; set(value) { normalStyle = value }
var ViewState.u: TileStyle? get() = selectedStyle; set(value) { selectedStyle = value }
var ViewState.v: TileStyle? get() = disabledStyle; set(value) { disabledStyle = value }
var ViewState.w: TileStyle? get() = pressedStyle; set(value) { pressedStyle = value }
var ViewState.m: MediaUtils.ImageAlignment get() = alignment; set(value) { alignment = value }
