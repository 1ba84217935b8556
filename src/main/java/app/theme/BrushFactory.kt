/*
 * Turns colour-stop descriptions into Compose brushes, paints them into a ComposeView, and
 * provides a wrapping row layout. createGradientBrush reads a TileStyle's ColorValue list, expands
 * short #RGB hex, scales each 0–1 alpha to 0–255 and turns percent text into 0–1 stops. It then
 * builds a GradientBrush or a ListGradientBrush from those colours and stops. showGradientContent
 * does similar work from parallel string and float lists, but sets a clipped Spacer as the view's
 * content instead of returning a brush. FlowLayout fills rows until the next child would pass the
 * maximum width, then stacks the rows, mirroring placement while ThemeConfig.isLoaded is set.
 */
package app.theme

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt
import gradient.GradientBrush
import gradient.ListGradientBrush
import i0.g_2
import logging.Logger
import model.ColorValue
import app.theme2.TileStyle
import java.util.regex.Pattern
import androidx.compose.ui.graphics.Brush

object BrushFactory {



    /**
     * Builds a brush from the style's colours: type 1 yields a two-colour GradientBrush from the
     * first entry, type 2 a GradientBrush with the style radius, and other types a
     * ListGradientBrush without radius. For example, type 1 with value "#F0A", alpha 0.5 and no
     * percent gives two colours #FF00AA with alpha 128 and stops 0 and 1.
     */
    fun createGradientBrush(style: TileStyle): Brush {
        Logger.log("Base Library", "Inside gradient brush")
        // Fallback brush, returned when the style has no colours or any parse step throws.
        var currencyBtnBrush: Brush = Brush.verticalGradient(listOf(ComposeColor(255, 255, 255, 0), ComposeColor(235, 235, 235, 0)))

        try {
            val colorValue: List<ColorValue>?=style.colors
            if(colorValue!=null){
                val radius=style.radius
                val type=style.type
                val colors = ArrayList<String>()
                val alpha = ArrayList<Float>()
                var colorsList=ArrayList<ComposeColor>()
                var stopsList=ArrayList<Float>()
                var stopsList2=ArrayList<Float>()
                val percent=ArrayList<Any?>()
                if(type==1){
                    // a single color is repeated into a two-stop gradient
                    val set_percent = ArrayList<String>()
                    // Both passes read entry 0, so start and end share one colour; a missing
                    // percent becomes 0 on the first pass and 100 on the second.
                    for(k:Int in 0 until 2){
                        colorValue[0]?.value?.let {
                            colors.add(it)
                        }
                        colorValue[0]?.alpha?.let {
                            alpha.add(it)
                        }
                        val percentValue = colorValue[0]?.percent
                        if (!percentValue.isNullOrEmpty()) {
                            set_percent.add(percentValue.replace("%",""))
                        } else if (k == 0) {
                            set_percent.add("0%".replace("%",""))
                        } else {
                            set_percent.add("100%".replace("%",""))
                        }
                    }
                    for(k in 0 until 2){
                        // Alpha is expected as a 0–1 fraction, so 0.5 becomes 127.5, which
                        // roundToInt turns into 128.
                        val alpha_value=(alpha.get(k)*255.0f)
                        val color:ComposeColor

                        if(colors[k].length==4){
                            // expand short hex form #RGB to #RRGGBB
                            val str1 = colors[k]
                            val strNew: String = if (str1.length == 4) {
                                // Each hex digit is doubled, so "#1a3" becomes "#11aa33", which
                                // Color.parseColor accepts.
                                Pattern.compile("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])").matcher(str1).replaceAll("#$1$1$2$2$3$3")
                            } else str1
                            color= ComposeColor(ColorUtils.setAlphaComponent(
                                Color.parseColor(
                                    strNew
                                ), alpha_value.roundToInt()))
                        }
                        else{
                            color=ComposeColor(ColorUtils.setAlphaComponent(
                                Color.parseColor(colors[k]), alpha_value.roundToInt()))
                        }
                        // A stop is added only when the percent text is still non-empty after "%"
                        // was stripped.
                        if(set_percent[k].length>0){
                            // Percent text becomes a fraction: "50" gives 0.5.
                            stopsList.add(set_percent[k].toFloat()/100)
                        }
                        colorsList.add(color)
                    }
                    currencyBtnBrush=GradientBrush(colorsList.toList(), stopsList.toList(), radius)
                }
                else{
                    val set_percent = ArrayList<String>()
                    // Entries missing a value, alpha or percent are skipped entirely, so colors,
                    // alpha and set_percent stay index-aligned for the loop below.
                    for(k in colorValue.indices){
                        if (colorValue[k].value == null || colorValue[k].alpha == null || colorValue[k].percent == null) continue
                        colorValue[k].value?.let { colors.add(it) }
                        colorValue[k].alpha?.let { alpha.add(it) }
                        colorValue[k].percent?.let { set_percent.add(it.replace("%", "")) }
                    }
                    var colorValue_: ComposeColor
                    for (k in colors.indices) {
                        val alpha_value = alpha[k] * 255.0f
                        val hex = if (colors[k].length == 4) {
                            Pattern.compile("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])").matcher(colors[k]).replaceAll("#$1$1$2$2$3$3")
                        } else colors[k]
                        colorValue_ = ComposeColor(
                            ColorUtils.setAlphaComponent(
                                Color.parseColor(hex),
                                alpha_value.roundToInt()
                            )
                        )
                        colorsList.add(colorValue_)
                        // "25%" was stripped to "25" and becomes 0.25; non-numeric text throws
                        // NumberFormatException, which the catch turns into the fallback brush.
                        stopsList.add(set_percent[k].toFloat() / 100)
                        stopsList2.add(set_percent[k].toFloat())
                    }
                    // Only type 2 passes the radius; every type other than 1 and 2 uses
                    // ListGradientBrush.
                    currencyBtnBrush = if(2 == type) {
                        GradientBrush(colorsList.toList(), stopsList.toList(), radius)
                    } else {
                        ListGradientBrush(colorsList, stopsList)
                    }
                }


            }
        }
        catch (e: Exception) {
            // Color.parseColor throws IllegalArgumentException on unknown colour text; the brush
            // then stays the fallback, since it is assigned only after all parsing succeeds.
            e.printStackTrace()
        }
        return  currencyBtnBrush

    }

    /**
     * Paints into gradientLayer: type 1 draws a solid fill, types 2 and 3 draw gradients, and any
     * other type builds the lists but sets no content. colors, percent and alpha are read by the
     * same index. Parse errors are not caught here and reach the caller.
     */
    fun showGradientContent(gradientLayer: ComposeView, radius: Float, colors: ArrayList<String>, percent: ArrayList<String>, type: Int, alpha: ArrayList<Float>, shapeHeight: Float) {
        when (type) {
            1 -> {
                // With an empty first colour or no alpha, the view keeps whatever content it had.
                if (colors[0].isNotEmpty() && alpha.size > 0) {
                    val string = "Alpha---- " + alpha[0]
                    Logger.log("Base Library", string)
                    // Alpha above 1 is read as a percentage: 80 gives 0.8 × 255 = 204, the same as
                    // passing 0.8.
                    val alpha_value = if (alpha[0] > 1f) alpha[0] / 100.0f * 255.0f else alpha[0] * 255.0f
                    val fabric_back = ComposeColor(ColorUtils.setAlphaComponent(Color.parseColor(colors[0]), alpha_value.roundToInt()))
                    gradientLayer.setContent {
                        Spacer(modifier = Modifier
                            .clip(g_2.a(shapeHeight))
                            .background(fabric_back))
                    }
                }
            }
            else -> {
                var colorValue: ComposeColor
                val colorValue1 = ArrayList<ComposeColor>()
                val stopsList = ArrayList<Float>()
                var i = 0
                val set_percent = colors.size
                // Loops over colors.size, so percent and alpha must be at least as long or
                // indexing throws; short #RGB hex is not expanded on this path.
                while (i < set_percent) {
                    val alpha_value = alpha[i] * 255.0f
                    colorValue = ComposeColor(ColorUtils.setAlphaComponent(Color.parseColor(colors[i]), alpha_value.roundToInt()))
                    colorValue1.add(colorValue)
                    stopsList.add(percent[i].toFloat() / 100)
                    i++
                }
                when (type) {
                    2 -> {


                        gradientLayer.setContent {
                            Spacer(modifier = Modifier
                                .clip(g_2.a(shapeHeight))
                                .background(GradientBrush(colorValue1.toList(), stopsList.toList(),radius)))
                        }
                    }
                    3 -> {
                        gradientLayer.setContent {
                            Spacer(modifier = Modifier
                                .clip(g_2.a(shapeHeight))
                                .background(ListGradientBrush(colorValue1.toList(), stopsList.toList())))
                        }

                    }

                }
            }
        }
    }
    /**
     * Wrapping row layout whose measuring and placement are done by FlowMeasurePolicy.
     */
    @Composable
    fun FlowLayout(
        modifier: Modifier = Modifier,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        verticalSpacing: Dp = 0.dp,
        horizontalSpacing: Dp = 0.dp,
        content: @Composable () -> Unit
    ) = Layout(
        modifier = modifier,
        content = content,
        measurePolicy = FlowMeasurePolicy(
            horizontalSpacing = horizontalSpacing,
            verticalSpacing = verticalSpacing,
            horizontalAlignment = horizontalAlignment,
        )
    )

    private class FlowMeasurePolicy(
        val horizontalSpacing: Dp,
        val verticalSpacing: Dp,
        val horizontalAlignment: Alignment.Horizontal,
    ) : MeasurePolicy {
        // minWidth is reset to 0 so each child is measured at its natural width, while maxWidth
        // still bounds both the child and the row.
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) = with(constraints.copy(minWidth = 0)) {
            val horizontalSpacingPx = horizontalSpacing.roundToPx()
            val verticalSpacingPx = verticalSpacing.roundToPx()
            val measuredRows: MutableList<MeasuredRow> = mutableListOf()
            for (measurable in measurables) {
                val last = measuredRows.lastOrNull()
                val placeable = measurable.measure(this)
                // A child joins the current row only if it fits with spacing: with maxWidth 300,
                // spacing 8 and row width 200, a 90-wide child fits (298), but a 100-wide one
                // (308) starts a new row.
                if (last != null && last.width + horizontalSpacingPx + placeable.width <= maxWidth) {
                    last.items.add(placeable)
                    last.width += horizontalSpacingPx + placeable.width
                    last.height = maxOf(last.height, placeable.height)
                    continue
                }
                measuredRows.add(
                    MeasuredRow(
                        mutableListOf(placeable),
                        placeable.width,
                        placeable.height,
                    )
                )
            }
            // The width is the widest row, clamped back into the caller's original min and max
            // width.
            val layoutWidth = (measuredRows.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
            // Adds the row heights plus one spacing between each pair of rows; with no rows,
            // coerceAtLeast keeps the spacing term at 0 instead of negative.
            val layoutHeight = (
                    measuredRows.sumOf { it.height } +
                            ((measuredRows.size - 1) * verticalSpacingPx).coerceAtLeast(0)
                    ).coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(
                width = layoutWidth,
                height = layoutHeight,
            ) {
                var y = 0
                // Each row starts at an x given by the alignment; Alignment values other than
                // Start, CenterHorizontally and End throw during placement.
                measuredRows.forEach { row ->
                    var x =
                        when (horizontalAlignment) {
                            Alignment.Start -> 0
                            // Centres the row: a layout width of 300 and a row width of 200 give x
                            // = 50.
                            Alignment.CenterHorizontally -> (layoutWidth - row.width) / 2
                            Alignment.End -> layoutWidth - row.width
                            else -> throw Exception("unsupported alignment")
                        }
                    // mirrored placement: rows start at the right edge with their items reversed
                    if (ThemeConfig.isLoaded) {
                        x = (layoutWidth - (row.width))
                    }

                    (if (ThemeConfig.isLoaded) row.items.asReversed() else row.items).forEach { placeable ->
                        placeable.placeRelative(
                            x = x,
                            y = y,
                        )
                        // placeRelative also mirrors x under a right-to-left layout direction.
                        x += placeable.width + horizontalSpacingPx
                    }
                    // The next row starts below the tallest item of this row plus the vertical
                    // spacing.
                    y += row.height + verticalSpacingPx
                }
            }
        }
    }
    /**
     * One measured row; width includes the spacing between its items and grows, like height, while
     * children are added.
     */
    data class MeasuredRow(
        val items: MutableList<Placeable>,
        var width: Int,
        var height: Int,
    )
}
