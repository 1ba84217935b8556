/*
 * Works as a stop on the way to HomeActivity. When the intent carries a "langLocal" extra, it
 * downloads the ML Kit translation model for that code. Otherwise it forwards to home after a
 * short delay. During the download a Compose progress screen fills the layout's ComposeView.
 * Success saves the code, name and title to shared preferences and opens home, while failure swaps
 * in a failure screen. Both screens share the theme-dependent colors, a close button that opens
 * home at once, and a caption set through BindWording. Every way out ends in openHome, which
 * starts HomeActivity and finishes this activity.
 */
package app.DrateTor.android.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.DrateTor.android.R

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel

import settings.AppSettings

import theme.Regular
import theme.ThemeManager

/**
 * Keeps the values read from the start intent in fields so the download result handler, which runs
 * later, can save them.
 */
class EmptyActivity : AppCompatActivity() {
    private lateinit var cvMain: ComposeView
    /**
     * Locale code given to TranslateRemoteModel; it stays empty unless the intent carries
     * "langLocal".
     */
    private var localeCode = ""
    /**
     * Name and title are never shown here; they are only written to preferences next to the code
     * after a successful download.
     */
    private var languageName = ""
    private var languageTitle = ""
    /**
     * One caption style shared by both screens, so a change here shows on both.
     */
    private val textStyle = TextStyle(
        fontFamily = Regular.robotoTextStyle(),
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain a ComposeView with id cv_animation; every screen change in this
        // class goes through that view.
        setContentView(R.layout.activity_empty)

        cvMain = findViewById<ComposeView>(R.id.cv_animation)

        val extras = intent.extras

        // An exception anywhere in this block is only printed, and every later step in it is
        // skipped, including the delayed move to home.
        try {
            if(extras != null && extras.containsKey("langLocal")) {
                // The progress screen is set before the download starts so it stays visible for
                // the whole wait.
                cvMain.setContent {
                    ShowProgressContent()
                }
                // If "langLocal" holds null, the empty default is used here as well.
                localeCode = extras.getString("langLocal","")
                // Called with true once the translation model is downloaded, false if the download failed
                val resultHandler: (Boolean) -> Unit = { isDownloaded ->
                    if (isDownloaded) {
                        saveLanguage()
                        openHome(this)
                    } else {
                        cvMain.setContent {
                            ShowFailedContent()
                        }
                    }
                }
                val model = TranslateRemoteModel.Builder(localeCode).build()
                val modelManager = RemoteModelManager.getInstance()
                // Default DownloadConditions put no network or charging limit on the download. The
                // listeners are registered without an executor, so they are delivered on the main
                // thread.
                modelManager.download(model, DownloadConditions.Builder().build())
                    .addOnSuccessListener { resultHandler(true) }
                    .addOnFailureListener { resultHandler(false) }
            }
            // These fields are read after the download has started. The result handler runs on the
            // main thread only after onCreate returns, so saveLanguage still sees them.
            if(extras != null && extras.containsKey("languageName"))
                languageName = extras.getString("languageName","")
            if(extras != null && extras.containsKey("languageTitle"))
                languageTitle = extras.getString("languageTitle","")
            // Without a locale there is nothing to download, so home opens after 500 ms on the
            // main looper. For example, an intent carrying only "languageName" still takes this
            // route.
            if(extras == null || !extras.containsKey("langLocal")) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ openHome(this) }, 500)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Composable
    private fun ShowProgressContent() {
        // Target progress fraction, kept across recompositions; animatedProgress follows it.
        val progressValue = remember { mutableStateOf(0.0f) }

        // Keyed on Unit, so it runs once each time this screen enters composition and leaves the
        // target at 1f. A later setContent with this screen starts again from 0.
        LaunchedEffect(key1 = Unit) {
            progressValue.value = 0.1f
            progressValue.value = 0.3f
            progressValue.value = 0.6f
            progressValue.value = 0.8f
            progressValue.value = 1f
        }

        // Each change of the target is eased over 100 ms toward the new value, which drives the
        // ring's fill.
        val animatedProgress by animateFloatAsState(
            targetValue = progressValue.value,
            animationSpec = tween(100, easing = FastOutSlowInEasing)
        )

        // Colors depend on whether the dark theme is selected
        val isDark = AppSettings.themeMode == ThemeManager.ThemeMode.DARK
        // parseColor accepts #RRGGBB or #AARRGGBB, and in eight-digit strings the alpha byte comes
        // first.
        val crossHex = if (isDark) "#808080" else "#A1A1A1"
        val backgroundHex = if (isDark) "#1E1E1E" else "#FFFFFF"
        val crossBackgroundHex = if (isDark) "#1AFFFFFF" else "#1A1A1A1A"
        val trackHex = if (isDark) "#808080" else "#DEDEDE"
        val circleBackgroundHex = if (isDark) "#000000" else "#F9F9F9"
        val progressHex = if (isDark) "#CFCFCF" else "#6F6F6F"
        val textHex = if (isDark) "#808080" else "#B0B0B0"

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(backgroundHex)))
        ) {
            // Padding comes before size, so the circle is 32 dp and sits 14 dp below the top and
            // 24 dp in from the end edge. Because clip comes before clickable, the ripple stays
            // inside the circle.
            Box(
                modifier = Modifier
                    .padding(0.dp, 14.dp, 24.dp, 0.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(android.graphics.Color.parseColor(crossBackgroundHex)))
                    .align(Alignment.TopEnd)
                    .clickable { openHome(this@EmptyActivity) }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(crossHex)))
                )
            }
            // Box draws its children in order, so the 30 dp icon lies on top of the 80 dp ring
            // inside the 160 dp disc.
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .clip(CircleShape)
                    .background(Color(android.graphics.Color.parseColor(circleBackgroundHex)))
                    .align(Alignment.Center)
            ) {
                CircularProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.Center),
                    color = Color(android.graphics.Color.parseColor(progressHex)),
                    trackColor = Color(android.graphics.Color.parseColor(trackHex))
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_language_download),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(progressHex)))
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 23.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_ml_kit),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // The caption starts with the fixed text; only the callback handed to BindWording
                // replaces it.
                val howItWorks = remember { mutableStateOf("Powered by Google Machine Learning") }
                BindWording("Powered by Google Machine Learning") { howItWorks.value = it }
                Text(
                    text = howItWorks.value,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 5.dp),
                    color = Color(android.graphics.Color.parseColor(textHex)),
                    style = textStyle
                )
            }
        }
    }

    /**
     * Same frame as the progress screen, but the ring is replaced by a fixed failure image. There
     * is no retry; the close button leads on to home.
     */
    @Composable
    private fun ShowFailedContent() {
        // Colors depend on whether the dark theme is selected
        val isDark = AppSettings.themeMode == ThemeManager.ThemeMode.DARK
        val crossHex = if (isDark) "#808080" else "#A1A1A1"
        val backgroundHex = if (isDark) "#1E1E1E" else "#FFFFFF"
        val crossBackgroundHex = if (isDark) "#1AFFFFFF" else "#1A1A1A1A"
        val textHex = if (isDark) "#808080" else "#B0B0B0"

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(backgroundHex)))
        ) {
            Box(
                modifier = Modifier
                    .padding(0.dp, 14.dp, 24.dp, 0.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(android.graphics.Color.parseColor(crossBackgroundHex)))
                    .align(Alignment.TopEnd)
                    .clickable { openHome(this@EmptyActivity) }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(crossHex)))
                )
            }
            // This disc color is fixed and does not follow the theme, unlike the other colors
            // here.
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .clip(CircleShape)
                    .background(Color(android.graphics.Color.parseColor("#FFF6F7")))
                    .align(Alignment.Center)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_language_download_fail),
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.Center)
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 23.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_ml_kit),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // Built the same way as the caption on the progress screen, so a change to one
                // should be copied to the other.
                val howItWorks = remember { mutableStateOf("Powered by Google Machine Learning") }
                BindWording("Powered by Google Machine Learning") { howItWorks.value = it }
                Text(
                    text = howItWorks.value,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 5.dp),
                    color = Color(android.graphics.Color.parseColor(textHex)),
                    style = textStyle
                )
            }
        }
    }

    /** Keeps the chosen language where the app's start reads it (MainActivity, BaseActivity, the settings). */
    private fun saveLanguage() {
        // apply() writes to disk in the background and returns at once, and openHome is called
        // right after it. An extra that was missing from the intent is stored as an empty string.
        getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE).edit()
            .putString("langLocal", localeCode)
            .putString("languageName", languageName)
            .putString("languageTitle", languageTitle)
            .apply()
    }

    /** The failure screen and the progress screen, for the decompiled content lambdas that name them. */
    fun showFailedContent(composer: Composer, changed: Int) =
        (@Composable { ShowFailedContent() } as (Composer, Int) -> Unit)(composer, changed)

    fun showProgressContent(composer: Composer, changed: Int) =
        (@Composable { ShowProgressContent() } as (Composer, Int) -> Unit)(composer, changed)

    /**
     * Public way to reach the private companion function from outside this class.
     */
    fun openHome() = openHome(this)

    companion object{
        // Finishing after starting HomeActivity takes this screen off the back stack, so pressing
        // back on home does not return here. It can be reached from the close button, the delayed
        // post or the download result.
        private fun openHome(activity: EmptyActivity){
            val intent = Intent(activity, HomeActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
