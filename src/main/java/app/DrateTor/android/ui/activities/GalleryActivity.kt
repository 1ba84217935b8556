/*
 * Full-screen image gallery that takes its image URLs, start page and display mode from the
 * launching intent and pages through the images in a ViewPager2. Below the pager it shows either a
 * row of indicator dots or a Compose thumbnail row, depending on show_image_tile. viewPosition is
 * the state these parts share: the page-change callback writes it, onResume reads it to restore
 * the page, and the thumbnail row is recomposed from it. Pinch gestures scale the whole pager
 * through a ScaleGestureDetector that receives every touch event.
 */
package app.DrateTor.android.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2

import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.network.response.Categories

import utils.ColorUtils

import adapters.ImageListAdapter

import app.theme.AppColors
import app.theme.ThemeConfig

import lambdas.DotClickListener
import lambdas.GalleryClickListener
import app.ui.lambdas.GalleryRowContent
import composition.DecompiledContent

import com.appmysite.baselibrary.titlebar.AMSTitleBar

import callbacks.GalleryCallbacks

import logging.Logger


import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max
import kotlin.math.min

class GalleryActivity : BaseActivity(), GalleryCallbacks {
    lateinit var amsTitleBar: AMSTitleBar

    @JvmField
    var smallTileView: ComposeView? = null
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Accumulates across pinch gestures instead of resetting with each one, so the zoom level
     * carries over between gestures.
     */
    private var scaleFactor = 1f

    lateinit var viewPagerImage: ViewPager2
        private set

    lateinit var closeImageView: ImageView

    @JvmField
    var rootView: RelativeLayout? = null

    @JvmField
    var imageList: ArrayList<String> = ArrayList()

    lateinit var ivArrayDotsPager: ArrayList<ImageView>

    @JvmField
    var pagerDots: LinearLayout? = null
    /**
     * When true, the Compose thumbnail row is used. When false, one indicator dot is built per
     * image in ivArrayDotsPager.
     */
    var showImageTile: Boolean = false // Indicates whether to display tile layout

    /**
     * A value of -1 means no page has been requested yet, and onResume leaves the pager where it
     * is.
     */
    @JvmField
    var viewPosition: Int = -1

    private var dotColor = if (AppColors.themeMode === ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.gray176

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read again here so the dots follow the theme mode in force when the screen is built, not
        // the one from construction time.
        dotColor = (if (AppColors.themeMode === ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.gray176)
        if (ColorUtils.isRtl) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_gallery)
        val bundleObject = intent.extras
        // If reading the extras fails, the stack trace is printed and the defaults stay in place:
        // an empty list, position -1 and dot mode.
        try {
            viewPosition = intent.getIntExtra("viewPosition", -1)
            if (bundleObject != null && bundleObject.containsKey("imageList")) {
                imageList = bundleObject.getStringArrayList("imageList")!!
            }
            showImageTile = bundleObject?.getBoolean("show_image_tile") ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        amsTitleBar = findViewById(R.id.amstitlebar)
        scaleGestureDetector = ScaleGestureDetector(
            this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
                    scaleFactor *= scaleGestureDetector.scaleFactor
                    // Clamped to the range 0.1 to 10. For example, 1.0 × 1.5 gives 1.5, while 8.0
                    // × 1.5 gives 12, which is capped at 10.
                    scaleFactor = max(0.1f, min(scaleFactor, 10.0f))
                    viewPagerImage.scaleX = scaleFactor
                    viewPagerImage.scaleY = scaleFactor
                    return true
                }
            })
        viewPagerImage = findViewById(R.id.imageViewPager)
        rootView = findViewById<RelativeLayout>(R.id.root_view)
        // The adapter receives the same list the dots are sized from, so page indices and dot
        // indices line up. Its item-click lambda only logs.
        viewPagerImage.setAdapter(ImageListAdapter(imageList, this, this, { _: Categories -> Logger.log("Clicked", "true") }))
        closeImageView = findViewById<View>(R.id.imageCross) as ImageView
        closeImageView.setOnClickListener(GalleryClickListener(this, 0))
        rootView?.setBackgroundColor(
            (
                if (AppColors.themeMode === ThemeConfig.ThemeMode.DARK)
                    AppColors.black
                else
                    AppColors.white
            ).toArgb()
        )
        // The close icon follows ColorUtils.currentThemeMode for this context, while the
        // background above follows AppColors.themeMode.
        if (ColorUtils.currentThemeMode(this) === ThemeConfig.ThemeMode.DARK) {
            closeImageView.setImageResource(R.drawable.cross_light_dark)
        } else {
            closeImageView.setImageResource(R.drawable.cross_light)
        }

        pagerDots = findViewById(R.id.pager_dots)
        smallTileView = findViewById(R.id.cv_small_tile)
       // On every page change, the new position is stored so onResume can restore it, and the
       // indicator is refreshed for the active display mode.
       viewPagerImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
           override fun onPageSelected(position: Int) {
               viewPosition=position
               if (!showImageTile) {

                    // All dots are reset and then only the current one is marked. ivArrayDotsPager
                    // is filled further down in onCreate under the same showImageTile check,
                    // holding one entry per image.
                    for (i in 0..<imageList.size) {
                        ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected)
                        ivArrayDotsPager[i].setColorFilter(dotColor.toArgb())
                    }

                    // Mark the dot of the current position as selected
                    ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selected)
                    ivArrayDotsPager[position].setColorFilter(dotColor.toArgb())
                } else {
                    // Recomposes the thumbnail row so it reflects the newly selected page.
                    smallTileView!!.setContent { DecompiledContent(GalleryRowContent(this@GalleryActivity)) }
                }
            }
        })
        Logger.log("ValueOfPosition",viewPosition.toString())
        // Set the display layout
        if (showImageTile) {
            // Use Compose rows
            smallTileView!!.setContent { DecompiledContent(GalleryRowContent(this)) }
        } else {
            // Display bottom dots
            pagerDots!!.visibility = View.VISIBLE
            smallTileView!!.visibility = View.GONE

            ivArrayDotsPager = ArrayList(imageList.size) // initial capacity is imageList.size
            for (i in 0..<imageList.size) {
                // Dots are added by index, so dot i always corresponds to page i. Its click
                // listener is given that same index.
                ivArrayDotsPager.add(i, ImageView(this))
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // The margins are in pixels, not dp, so dot spacing varies with screen density.
                params.setMargins(7, 0, 7, 0)
                ivArrayDotsPager[i].layoutParams = params
                ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected)
                ivArrayDotsPager[i].setColorFilter(dotColor.toArgb())
                ivArrayDotsPager[i].setOnClickListener(DotClickListener(this, i))

                pagerDots!!.addView(ivArrayDotsPager[i])
                // Raises the dot row above its siblings in the parent layout so the pager does not
                // cover it.
                pagerDots!!.bringToFront()
            }
        }
        amsTitleBar.setTitleVisibility(View.GONE)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPagerImage.unregisterOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
    }

    override fun onResume() {
        super.onResume()
        // Returns the pager to the last stored page, for example after the activity comes back
        // from the background.
        if (viewPosition!=-1){
            viewPagerImage.currentItem = viewPosition
        }
        // Lays the content out behind the status bar and makes the bar transparent. Turning off
        // decor fitting means window insets reach the listener below instead of being applied as
        // padding.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A new holder is created on every resume and handed only to this resume's insets
        // listener.
        val keyboardState = AtomicReference<Any?>()

        val scrollableContainer = findViewById<RelativeLayout>(R.id.root_view)

        val listener = GalleryInsetsListener(keyboardState)
        // Replaces any listener set on the root view by an earlier resume.
        ViewCompat.setOnApplyWindowInsetsListener(scrollableContainer, listener)
    }

    /** The image pager under the name the thumbnail row uses. */
    fun getViewPager(): ViewPager2 = viewPagerImage

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Every touch on the activity goes to the scale detector and is reported as consumed.
        scaleGestureDetector.onTouchEvent(motionEvent)
        return true
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
