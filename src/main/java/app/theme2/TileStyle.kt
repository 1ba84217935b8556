package app.theme2

import java.io.Serializable

class TileStyle : Serializable {

    var size = 0f
    var colorType: Int
    var colors: MutableList<ColorValue>? = null

    // The gradient angle (the style's size) and the colour type, under the names BrushFactory reads
    var radius by this::size
    var type by this::colorType

    constructor(size: Float, colorType: Int, colors: MutableList<ColorValue>?) {
        this.size = size
        this.colorType = colorType
        this.colors = colors
    }

    constructor() {
        colorType = 0
    }

    object Defaults {

        var size = 0f
        var colorType = 1
        var colors: MutableList<ColorValue>? = ArrayList()
        var type by this::colorType

        // The gradient angle, stored as the style's size (the server sends it as an Int)
        var angle: Number
            get() = size
            set(value) {
                size = value.toFloat()
            }

        fun create(): TileStyle {
            return TileStyle(size, colorType, colors!!)
        }

    }

}
