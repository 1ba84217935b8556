package app.ads

import android.content.Context
import android.content.res.Configuration

import androidx.fragment.app.d1_2

import app.DrateTor.android.network.response.settingsResponse.AppData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse

import com.onesignal.R

import components.AppComponentProvider
import components.AppComponents
import diagnostics.ErrorReporter
import app.function.Action
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.e0_2
import io.sentry.android.ndk.NativeModuleListLoader
import items.Item
import lazyinit.SafePublicationLazy
import lazyinit.SynchronizedLazy
import lazyinit.UnsafeLazy
import app.theme2.ColorValue
import app.theme2.TileStyle
import overriding.OverridingUtil
import solver.LinearSystem
import strategy.OverrideStrategy
import app.theme.ThemeConfig
import util.Preconditions
import widgets.Anchor
import widgets.ChainHead
import widgets.Widget
import widgets.WidgetContainer

import java.util.AbstractCollection
import java.util.regex.Pattern
import androidx.constraintlayout.core.SolverVariable
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import coil.ImageLoader

/**
 * Keeps the appearance settings received from the server and builds the styles derived from them.
 */
class ColorUtils : e0_2 {

    constructor() {}

    constructor(options: SentryAndroidOptions?, loader: NativeModuleListLoader?) {
        Preconditions.requireNonNull(options, "The SentryAndroidOptions is required.")
    }

    companion object {

        @JvmField
        val instance = ColorUtils()

        @JvmField
        var currentTheme = ThemeConfig.ThemeMode.LIGHT
        @JvmField
        var headerPrimaryColor: TileStyle? = null
        @JvmField
        var bottomMenuBackground: TileStyle? = null
        @JvmField
        var headerSecondaryColor: TileStyle? = null
        @JvmField
        var buttonColor: TileStyle? = null
        @JvmField
        var buttonTextColor: TileStyle? = null
        @JvmField
        var fontSize = 0f
        @JvmField
        var lastUiState = 0
        @JvmField
        var appComponent: ImageLoader? = null
        @JvmField
        var settingsResponse: SettingsResponse? = null
        @JvmField
        var whiteLabelEnabled = false
        @JvmField
        var offlineModeEnabled = false
        @JvmField
        var defaultEnabled = true
        @JvmField
        val coordinatorStyleables = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)
        @JvmField
        val layoutParamsStyleables = intArrayOf(
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        )

        @JvmField
        val noItems = arrayOf<Item>()

        fun spreadBits(i: Int): Int {
            val i1 = i and 0x12492492
            val i2 = i and 0x24924924
            return i and -0x36db6db7 or
                    (i1 shl 1 and i2) or (i2 shr 1 or i1)
        }

        fun getComponent(context: Context): ImageLoader {
            return appComponent ?: synchronized(instance) {
                appComponent ?: run {
                    val applicationContext = context.applicationContext
                    val provider = applicationContext as? AppComponentProvider
                    val appComponent1 = if (provider != null) {
                        provider.createComponent()
                    } else {
                        AppComponents.create(context)
                    }
                    appComponent = appComponent1
                    appComponent1
                }
            }
        }

        fun applyTheme(theme: ThemeConfig.ThemeMode, context: Context) {
            AppLog.logCustomApp("$$$$$$$$$$$$$$$$$$$" + theme)
            currentTheme = theme
            context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("appTheme", theme.key).apply()
            if (theme == ThemeConfig.ThemeMode.DEFAULT) {
                currentTheme = when (context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        AppLog.logCustomApp("Dark Mode =========================")
                        ThemeConfig.ThemeMode.DARK
                    }

                    else -> {
                        AppLog.logCustomApp("Light Mode =========================")
                        ThemeConfig.ThemeMode.LIGHT
                    }
                }
            }
            ThemeConfig.setThemeMode(currentTheme)
        }

        fun applySettings(settings: SettingsResponse, context: Context) {
            try {
                settingsResponse = settings
                headerPrimaryColor = null
                bottomMenuBackground = null
                headerSecondaryColor = null
                buttonColor = null
                buttonTextColor = null
                ThemeConfig.isCustomFont =
                    (settingsResponse != null && settingsResponse!!.billing != null && settingsResponse!!.billing!!.subscription_add_ons != null &&
                            settingsResponse!!.billing!!.subscription_add_ons!!.white_label_feature != null
                            && settingsResponse!!.billing!!.subscription_add_ons
                        ?.white_label_feature!!.status == 0)

                if (settings.appearance?.base_style != null) {
                    ThemeConfig.lightBrush = getHeaderPrimaryColor()
                    getHeaderPrimaryColor()
                }
                getBottomMenuBackground()
                ThemeConfig.darkBrush = getHeaderSecondaryColor()
                ThemeConfig.fallbackBrush = getButtonTextColor()
                ThemeConfig.currentBrush = getButtonColor()

                ThemeConfig.defaultTextSize = 16f
                ThemeConfig.defaultFontName =
                    if (settingsResponse != null) {
                        try {
                            if (settingsResponse!!.appearance?.base_style?.header_font_name != null)
                                settingsResponse!!.appearance!!.base_style!!.header_font_name!! else {
                                "Poppins-Regular"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "Poppins-Regular"
                        }
                    } else {
                        "Poppins-Regular"
                    }

                ThemeConfig.defaultColor = app.DrateTor.android.R.font.poppinsregular
                ThemeConfig.useDarkMode = true
                ThemeConfig.setThemeMode(getThemeMode(context))
                ThemeConfig.isInitialized = offlineModeEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setOfflineMode(context: Context, enabled: Boolean) {
            offlineModeEnabled = (if (enabled) settingsResponse?.general1?.enable_offline_mode
                ?.equals(1) == true else enabled)
            ThemeConfig.isInitialized = offlineModeEnabled
            context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("offline_mode_enabled_in_app_settings", enabled.toString()).apply()
        }

        fun isOfflineModeEnabled(context: Context): Boolean {
            val value = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("offline_mode_enabled_in_app_settings", "0").toString()
            return value == "true" || value == "0"
        }

        fun getThemeMode(context: Context): ThemeConfig.ThemeMode {
            val value = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("appTheme", "0").toString()
            when (value) {
                "0", "Light" -> currentTheme = ThemeConfig.ThemeMode.LIGHT
                "Dark" -> currentTheme = ThemeConfig.ThemeMode.DARK
                "Default" -> {
                    currentTheme = if ((context.resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    ) {
                        AppLog.logCustomApp("Dark Mode =========================")
                        ThemeConfig.ThemeMode.DARK
                    } else {
                        AppLog.logCustomApp("Light Mode get =========================")
                        ThemeConfig.ThemeMode.LIGHT
                    }
                }
            }
            return currentTheme
        }

        // Links the widgets of every chain of the container and adds the chain constraints to the system.
        fun applyWidgetConstraints(
            container: WidgetContainer,
            system: LinearSystem,
            widgets: ArrayList<*>?,
            type: Int
        ) {
            val chainsSize: Int
            val chains: Array<ChainHead>
            val offset: Int
            if (type == 0) {
                chainsSize = container.horizontalChainsSize
                chains = container.horizontalChainsArray
                offset = 0
            } else {
                chainsSize = container.verticalChainsSize
                chains = container.verticalChainsArray
                offset = 2
            }
            for (j in 0 until chainsSize) {
                val chain = chains[j]
                val first = chain.first
                if (!chain.defined) {
                    val orientation = chain.orientation
                    var anchorIndex = orientation * 2
                    var widget: Widget = first
                    var previous: Widget = widget
                    var done = false
                    while (!done) {
                        chain.widgetsCount++
                        widget.nextChainWidget[orientation] = null
                        widget.nextMatchWidget[orientation] = null
                        val anchors = widget.anchors
                        if (widget.visibility != 8) {
                            widget.prepareChain(orientation)
                            anchors[anchorIndex].getMargin()
                            anchors[anchorIndex + 1].getMargin()
                            anchors[anchorIndex].getMargin()
                            anchors[anchorIndex + 1].getMargin()
                            if (chain.firstVisible == null) {
                                chain.firstVisible = widget
                            }
                            chain.lastVisible = widget
                            val behavior = widget.dimensionBehaviors[orientation]
                            if (behavior == 3) {
                                val matchDefault = widget.matchConstraintDefault[orientation]
                                if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                    chain.matchCount++
                                    val weight = widget.weight[orientation]
                                    if (weight > 0f) {
                                        chain.totalWeight += weight
                                    }
                                    if (widget.visibility != 8 && behavior == 3
                                        && (matchDefault == 0 || matchDefault == 3)
                                    ) {
                                        if (weight < 0f) {
                                            chain.hasUndefinedWeights = true
                                        } else {
                                            chain.hasDefinedWeights = true
                                        }
                                        if (chain.weightedWidgets == null) {
                                            chain.weightedWidgets = ArrayList()
                                        }
                                        chain.weightedWidgets.add(widget)
                                    }
                                    if (chain.firstMatchWidget == null) {
                                        chain.firstMatchWidget = widget
                                    }
                                    val lastMatch = chain.lastMatchWidget
                                    if (lastMatch != null) {
                                        lastMatch.nextMatchWidget[orientation] = widget
                                    }
                                    chain.lastMatchWidget = widget
                                }
                            }
                        }
                        if (previous !== widget) {
                            previous.nextChainWidget[orientation] = widget
                        }
                        // The next widget belongs to the chain only if it points back to this one
                        val endTarget = anchors[anchorIndex + 1].target
                        var next: Widget?
                        if (endTarget != null) {
                            val owner = endTarget.owner
                            next = owner
                            val backTarget = owner.anchors[anchorIndex].target
                            if (backTarget == null || backTarget.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisible = chain.firstVisible
                    if (firstVisible != null) {
                        firstVisible.anchors[anchorIndex].getMargin()
                    }
                    val lastVisible = chain.lastVisible
                    if (lastVisible != null) {
                        anchorIndex++
                        lastVisible.anchors[anchorIndex].getMargin()
                    }
                    chain.last = widget
                    if (orientation == 0 && chain.isRtl) {
                        chain.head = widget
                    } else {
                        chain.head = first
                    }
                    chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights
                }
                chain.defined = true
                if (widgets == null || widgets.contains(first)) {
                    val last = chain.last
                    val firstVisible = chain.firstVisible
                    var lastVisible = chain.lastVisible
                    val head = chain.head
                    var totalWeight = chain.totalWeight
                    val isWrapContent = container.dimensionBehaviors[type] == 2
                    val chainStyle = if (type == 0) head.horizontalChainStyle else head.verticalChainStyle
                    val isChainSpread = chainStyle == 0
                    val isChainSpreadInside = chainStyle == 1
                    val isChainPacked = chainStyle == 2

                    var widget: Widget = first
                    var done = false
                    val containerAnchors = container.anchors
                    while (!done) {
                        val begin = widget.anchors[offset]
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.getMargin()
                        val dimensionBehaviors = widget.dimensionBehaviors
                        val variableSize = dimensionBehaviors[type] == 3 && widget.matchConstraintDefault[type] == 0
                        val beginTarget = begin.target
                        if (beginTarget != null && widget !== first) {
                            margin = beginTarget.getMargin() + margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val target = begin.target
                        if (target != null) {
                            if (widget === firstVisible) {
                                system.addGreaterThan(begin.solverVariable, target.solverVariable, margin, 6)
                            } else {
                                system.addGreaterThan(begin.solverVariable, target.solverVariable, margin, 8)
                            }
                            if (variableSize && !isChainPacked) {
                                strength = 5
                            }
                            val endStrength =
                                if (widget === firstVisible && isChainPacked && widget.inBarrier[type]) 5 else strength
                            system.addLowerThan(begin.solverVariable, begin.target.solverVariable, margin, endStrength)
                        }
                        val widgetAnchors = widget.anchors
                        if (isWrapContent) {
                            if (widget.visibility != 8 && dimensionBehaviors[type] == 3) {
                                system.addGreaterThan(
                                    widgetAnchors[offset + 1].solverVariable,
                                    widgetAnchors[offset].solverVariable,
                                    0,
                                    5
                                )
                            }
                            system.addGreaterThan(
                                widgetAnchors[offset].solverVariable,
                                containerAnchors[offset].solverVariable,
                                0,
                                8
                            )
                        }
                        val endTarget = widgetAnchors[offset + 1].target
                        var next: Widget? = null
                        if (endTarget != null) {
                            val owner = endTarget.owner
                            next = owner
                            val backTarget = owner.anchors[offset].target
                            if (backTarget == null || backTarget.owner !== widget) {
                                next = null
                            }
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }

                    if (lastVisible != null) {
                        val lastAnchors = last.anchors
                        val endIndex = offset + 1
                        if (lastAnchors[endIndex].target != null) {
                            val end = lastVisible.anchors[endIndex]
                            if (lastVisible.dimensionBehaviors[type] == 3 && lastVisible.matchConstraintDefault[type] == 0
                                && !isChainPacked && end.target.owner === container
                            ) {
                                system.addLowerThan(end.solverVariable, end.target.solverVariable, -end.getMargin(), 5)
                            } else if (isChainPacked) {
                                if (end.target.owner === container) {
                                    system.addLowerThan(end.solverVariable, end.target.solverVariable, -end.getMargin(), 4)
                                }
                            }
                            system.addEquality(
                                end.solverVariable,
                                last.anchors[endIndex].target.solverVariable,
                                -end.getMargin(),
                                6
                            )
                        }
                    }

                    if (isWrapContent) {
                        val endIndex = offset + 1
                        val containerEnd = containerAnchors[endIndex].solverVariable
                        val lastEnd = last.anchors[endIndex]
                        system.addGreaterThan(containerEnd, lastEnd.solverVariable, lastEnd.getMargin(), 8)
                    }

                    // Distribute the space between the weighted match-constraint widgets
                    val weightedWidgets = chain.weightedWidgets
                    if (weightedWidgets != null) {
                        val count = weightedWidgets.size
                        if (count > 1) {
                            if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                                totalWeight = chain.matchCount.toFloat()
                            }
                            var lastMatch: Widget? = null
                            var lastWeight = 0f
                            for (index in 0 until count) {
                                val match = weightedWidgets[index]
                                var currentWeight = match.weight[type]
                                val matchAnchors = match.anchors
                                if (currentWeight < 0f) {
                                    if (chain.hasComplexWeights) {
                                        system.addLowerThan(
                                            matchAnchors[offset + 1].solverVariable,
                                            matchAnchors[offset].solverVariable,
                                            0,
                                            4
                                        )
                                        continue
                                    }
                                    currentWeight = 1f
                                }
                                if (currentWeight == 0f) {
                                    system.addLowerThan(
                                        matchAnchors[offset + 1].solverVariable,
                                        matchAnchors[offset].solverVariable,
                                        0,
                                        8
                                    )
                                } else {
                                    if (lastMatch != null) {
                                        val lastMatchAnchors = lastMatch.anchors
                                        val begin = lastMatchAnchors[offset].solverVariable
                                        val endIndex = offset + 1
                                        val end = lastMatchAnchors[endIndex].solverVariable
                                        val nextBegin = matchAnchors[offset].solverVariable
                                        val nextEnd = matchAnchors[endIndex].solverVariable
                                        val row = system.createRow()
                                        row.constantValue = 0f
                                        if (totalWeight != 0f && lastWeight != currentWeight) {
                                            if (lastWeight == 0f) {
                                                row.variables.put(begin, 1f)
                                                row.variables.put(end, -1f)
                                            } else if (currentWeight == 0f) {
                                                row.variables.put(nextBegin, 1f)
                                                row.variables.put(nextEnd, -1f)
                                            } else {
                                                val ratio = lastWeight / totalWeight / (currentWeight / totalWeight)
                                                row.variables.put(begin, 1f)
                                                row.variables.put(end, -1f)
                                                row.variables.put(nextEnd, ratio)
                                                row.variables.put(nextBegin, -ratio)
                                            }
                                        } else {
                                            row.variables.put(begin, 1f)
                                            row.variables.put(end, -1f)
                                            row.variables.put(nextEnd, 1f)
                                            row.variables.put(nextBegin, -1f)
                                        }
                                        system.addConstraint(row)
                                    }
                                    lastWeight = currentWeight
                                    lastMatch = match
                                }
                            }
                        }
                    }

                    if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                        val begin = first.anchors[offset]
                        val endIndex = offset + 1
                        var end = last.anchors[endIndex]
                        val beginTarget: SolverVariable? = begin.target?.solverVariable
                        val endTarget: SolverVariable? = end.target?.solverVariable
                        val firstBegin = firstVisible.anchors[offset]
                        if (lastVisible != null) {
                            end = lastVisible.anchors[endIndex]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (type == 0) head.horizontalBias else head.verticalBias
                            val beginMargin = firstBegin.getMargin()
                            val endMargin = end.getMargin()
                            system.addCentering(
                                firstBegin.solverVariable, beginTarget, beginMargin, bias,
                                endTarget, end.solverVariable, endMargin, 7
                            )
                        }
                    } else if (isChainSpread && firstVisible != null) {
                        val matchCount = chain.matchCount
                        val allMatch = matchCount > 0 && chain.widgetsCount == matchCount
                        var previousVisible: Widget = firstVisible
                        var current: Widget? = previousVisible
                        while (current != null) {
                            var next = current.nextChainWidget[type]
                            while (next != null && next.visibility == 8) {
                                next = next.nextChainWidget[type]
                            }
                            if (next != null || current === lastVisible) {
                                val currentAnchors = current.anchors
                                val begin = currentAnchors[offset]
                                val beginVariable = begin.solverVariable
                                var beginTarget: SolverVariable? = begin.target?.solverVariable
                                if (previousVisible !== current) {
                                    beginTarget = previousVisible.anchors[offset + 1].solverVariable
                                } else if (current === firstVisible) {
                                    beginTarget = first.anchors[offset].target?.solverVariable
                                }
                                val beginMargin = begin.getMargin()
                                val endIndex = offset + 1
                                var endMargin = currentAnchors[endIndex].getMargin()
                                val nextAnchor: Anchor?
                                val nextVariable: SolverVariable?
                                if (next != null) {
                                    nextAnchor = next.anchors[offset]
                                    nextVariable = nextAnchor.solverVariable
                                } else {
                                    nextAnchor = last.anchors[endIndex].target
                                    nextVariable = nextAnchor?.solverVariable
                                }
                                val endVariable = currentAnchors[endIndex].solverVariable
                                if (nextAnchor != null) {
                                    endMargin = nextAnchor.getMargin() + endMargin
                                }
                                var margin = previousVisible.anchors[endIndex].getMargin() + beginMargin
                                if (beginVariable != null && beginTarget != null && nextVariable != null && endVariable != null) {
                                    if (current === firstVisible) {
                                        margin = firstVisible.anchors[offset].getMargin()
                                    }
                                    if (current === lastVisible) {
                                        endMargin = lastVisible.anchors[endIndex].getMargin()
                                    }
                                    system.addCentering(
                                        beginVariable, beginTarget, margin, 0.5f,
                                        nextVariable, endVariable, endMargin, if (allMatch) 8 else 5
                                    )
                                }
                            }
                            if (current.visibility != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisible != null) {
                        val matchCount = chain.matchCount
                        val allMatch = matchCount > 0 && chain.widgetsCount == matchCount
                        var current: Widget? = firstVisible
                        var previousVisible: Widget = firstVisible
                        while (current != null) {
                            var next = current.nextChainWidget[type]
                            while (next != null && next.visibility == 8) {
                                next = next.nextChainWidget[type]
                            }
                            if (current !== firstVisible && current !== lastVisible && next != null) {
                                if (next === lastVisible) {
                                    next = null
                                }
                                val currentAnchors = current.anchors
                                val begin = currentAnchors[offset]
                                val beginVariable = begin.solverVariable
                                val previousAnchors = previousVisible.anchors
                                val endIndex = offset + 1
                                val beginTarget = previousAnchors[endIndex].solverVariable
                                val beginMargin = begin.getMargin()
                                val endMargin = currentAnchors[endIndex].getMargin()
                                val nextAnchor: Anchor?
                                val nextVariable: SolverVariable?
                                val endVariable: SolverVariable?
                                if (next != null) {
                                    nextAnchor = next.anchors[offset]
                                    nextVariable = nextAnchor.solverVariable
                                    endVariable = nextAnchor.target?.solverVariable
                                } else {
                                    nextAnchor = lastVisible.anchors[offset]
                                    nextVariable = nextAnchor?.solverVariable
                                    endVariable = currentAnchors[endIndex].solverVariable
                                }
                                val totalEndMargin = if (nextAnchor != null) nextAnchor.getMargin() + endMargin else endMargin
                                val margin = previousAnchors[endIndex].getMargin() + beginMargin
                                val strength = if (allMatch) 8 else 4
                                if (beginVariable != null && beginTarget != null && nextVariable != null && endVariable != null) {
                                    system.addCentering(
                                        beginVariable, beginTarget, margin, 0.5f,
                                        nextVariable, endVariable, totalEndMargin, strength
                                    )
                                }
                            }
                            if (current.visibility != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                        val begin = firstVisible.anchors[offset]
                        val beginTarget = first.anchors[offset].target
                        val lastAnchors = lastVisible.anchors
                        val endIndex = offset + 1
                        val end = lastAnchors[endIndex]
                        val endTarget = last.anchors[endIndex].target
                        if (beginTarget != null) {
                            if (firstVisible !== lastVisible) {
                                system.addLowerThan(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 5)
                            } else if (endTarget != null) {
                                system.addCentering(
                                    begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 0.5f,
                                    end.solverVariable, endTarget.solverVariable, end.getMargin(), 5
                                )
                            }
                        }
                        if (endTarget != null && firstVisible !== lastVisible) {
                            system.addLowerThan(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5)
                        }
                    }

                    if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstAnchors = firstVisible.anchors
                        val begin = firstAnchors[offset]
                        if (lastVisible == null) {
                            lastVisible = firstVisible
                        }
                        val endIndex = offset + 1
                        var end = lastVisible.anchors[endIndex]
                        val beginTarget: SolverVariable? = begin.target?.solverVariable
                        val lastVisibleTarget: SolverVariable? = end.target?.solverVariable
                        var endTarget: SolverVariable? = null
                        if (last !== lastVisible) {
                            val lastTarget = last.anchors[endIndex].target
                            if (lastTarget != null) {
                                endTarget = lastTarget.solverVariable
                            }
                        } else {
                            endTarget = lastVisibleTarget
                        }
                        if (firstVisible === lastVisible) {
                            end = firstAnchors[endIndex]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val beginMargin = begin.getMargin()
                            val endMargin = lastVisible.anchors[endIndex].getMargin()
                            system.addCentering(
                                begin.solverVariable, beginTarget, beginMargin, 0.5f,
                                endTarget, end.solverVariable, endMargin, 5
                            )
                        }
                    }
                }
            }
        }

        fun findMemberByName(name: Name?, classDescriptor: ClassDescriptor?): ValueParameterDescriptor? {
            if (name == null) {
                throwForNullArgument(19)
            }
            if (classDescriptor == null) {
                throwForNullArgument(20)
            }
            return classDescriptor.getConstructors().takeIf { it.size == 1 }
                ?.run { first().getValueParameters().find { it.name == name } }
        }

        fun getBottomMenuBackground(): TileStyle {
            try {
                if (settingsResponse != null) {
                    if (bottomMenuBackground == null) {
                        if (settingsResponse?.appearance?.bottom_menu != null
                            && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                            if (settingsResponse!!.appearance?.bottom_menu?.bottom_menu_style
                                ?.bottom_menu_bg_colour_object?.app_data != null) {
                                bottomMenuBackground = toGradient(
                                    settingsResponse!!.appearance!!.bottom_menu?.
                                        bottom_menu_style?.bottom_menu_bg_colour_object?.app_data
                                )
                            } else {
                                if (settingsResponse!!.appearance?.bottom_menu?.bottom_menu_style?.bottom_menu_bg_colour == null) {
                                    return solidColor("#FFFFFF", "1")
                                }
                                bottomMenuBackground = solidColor(
                                    settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_bg_colour!!,
                                    "1"
                                )
                            }
                            return bottomMenuBackground!!
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (bottomMenuBackground == null) {
                bottomMenuBackground = solidColor("#FFFFFF", "1")
            }
            return bottomMenuBackground ?: solidColor("#FFFFFF", "1")
        }

        fun getBottomMenuBorderColor(): String {
            try {
                if (settingsResponse?.appearance?.bottom_menu != null && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                    if (settingsResponse!!.appearance?.bottom_menu?.bottom_menu_style
                        ?.bottom_menu_border_colour_object?.app_data != null) {
                        return settingsResponse!!.appearance?.bottom_menu?.bottom_menu_style
                            ?.bottom_menu_border_colour_object?.app_data?.colors?.get(0)?.hex ?: "-1"
                    } else {
                        if (settingsResponse?.appearance?.bottom_menu?.bottom_menu_style?.bottom_menu_border_colour != null) {
                            return settingsResponse?.appearance?.bottom_menu?.bottom_menu_style?.bottom_menu_border_colour!!
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "-1"
        }

        fun getBottomMenuAlpha(): Float {
            try {
                if (settingsResponse?.appearance?.bottom_menu != null && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                    if (settingsResponse!!.appearance?.bottom_menu?.bottom_menu_style?.bottom_menu_border_colour_object?.app_data != null) {
                        val color = settingsResponse?.appearance?.bottom_menu?.bottom_menu_style
                            ?.bottom_menu_border_colour_object?.app_data?.colors?.get(0)
                        if (color != null) {
                            return color.alpha
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 1f
        }

        fun getBottomMenuIconColor(): String {
            try {
                if (settingsResponse?.appearance?.bottom_menu != null && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                    if (settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_icon_colour_object?.app_data != null && settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style
                        ?.bottom_menu_icon_colour_object?.app_data?.colors?.get(0)?.hex != null) {
                        return settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style
                            ?.bottom_menu_icon_colour_object?.app_data?.colors?.get(0)?.hex!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "#000000"
        }

        fun getBottomMenuTextColor(): String {
            try {
                if (settingsResponse?.appearance?.bottom_menu != null && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                    if (settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_text_colour_object?.app_data != null) {
                        val hex = settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style
                            ?.bottom_menu_text_colour_object?.app_data?.colors?.get(0)?.hex
                        if (hex != null) {
                            return hex
                        }
                    } else {
                        if (settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_icon_and_text_colour != null) {
                            return settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style!!.bottom_menu_icon_and_text_colour!!
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "#000000"
        }

        fun getBottomMenuSelectedIconColor(): String {
            try {
                if (settingsResponse?.appearance?.bottom_menu != null && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                    if (settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_selected_icon_colour_object?.app_data != null && settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style
                        ?.bottom_menu_selected_icon_colour_object?.app_data?.colors?.get(0)?.hex != null) {
                        return settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style
                            ?.bottom_menu_selected_icon_colour_object?.app_data?.colors?.get(0)?.hex!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "#000000"
        }

        fun getBottomMenuSelectedTextColor(): String {
            try {
                if (settingsResponse?.appearance?.bottom_menu != null && settingsResponse!!.appearance!!.bottom_menu!!.bottom_menu_style != null) {
                    if (settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_selected_text_colour_object?.app_data != null) {
                        val hex = settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style
                            ?.bottom_menu_selected_text_colour_object?.app_data?.colors?.get(0)?.hex
                        if (hex != null) {
                            return hex
                        }
                    } else {
                        if (settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style?.bottom_menu_selected_item_colour != null) {
                            return settingsResponse!!.appearance!!.bottom_menu?.bottom_menu_style!!.bottom_menu_selected_item_colour!!
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "#000000"
        }

        fun getButtonColor(): TileStyle {
            if (settingsResponse != null) {
                try {
                    if (buttonColor == null) {
                        if (settingsResponse?.appearance?.base_style?.button_color_object?.app_data != null) {
                            buttonColor = toGradient(
                                settingsResponse!!.appearance!!.base_style!!.button_color_object?.app_data
                            )
                            return buttonColor!!
                        }
                        return if (settingsResponse?.appearance?.base_style?.button_color != null) {
                            solidColor(
                                settingsResponse!!.appearance?.base_style!!.button_color!!,
                                "1"
                            )
                        } else {
                            solidColor("#FFFFFF", "1")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return solidColor("#FFFFFF", "1")
                }
            }
            return buttonColor ?: solidColor("#FFFFFF", "1")
        }

        fun getButtonTextColor(): TileStyle {
            if (settingsResponse != null && buttonTextColor == null) {
                val style: TileStyle
                if (settingsResponse?.appearance?.base_style?.button_text_color_object?.app_data != null) {
                    val gradient = parseGradient(
                        settingsResponse!!.appearance!!.base_style!!.button_text_color_object?.app_data
                    )
                    buttonTextColor = gradient
                    style = gradient ?: solidColor("#FFFFFF", "1")
                } else {
                    style = if (settingsResponse?.appearance?.base_style?.button_text_color != null) {
                        solidColor(
                            settingsResponse!!.appearance?.base_style!!.button_text_color!!,
                            "1"
                        )
                    } else {
                        solidColor("#000000", "1")
                    }
                }
                return style
            }
            return buttonTextColor ?: solidColor("#000000", "1")
        }

        /** A settings colour object as a style (solid white when it holds no colour). */
        fun fromAppData(data: AppData): TileStyle = toGradient(data) ?: solidColor("#FFFFFF", "1")

        fun fromHex(colorStr: String, colorOpacityStr: String): TileStyle = solidColor(colorStr, colorOpacityStr)

        fun toGradient(data: AppData?): TileStyle {
            data?.let {
                val listColors: ArrayList<ColorValue> = ArrayList<ColorValue>()
                val colors = data.colors
                val locations = data.locations
                val angle = data.angle
                val type = data.type
                var gradientType = 1
                if (colors != null) {
                    val count = colors.size
                    for (index in 0 until count) {
                        val color = data.colors!![index]
                        val colorValue = ColorValue()
                        colorValue.value = color.hex
                        colorValue.alpha = color.alpha
                        colorValue.location =
                            if (locations != null &&
                                locations.size > index
                            ) {
                                locations[index]
                            } else {
                                "0"
                            }
                        listColors.add(colorValue)
                    }
                }
                if (listColors.size > 1) {
                    if (type != null) {
                        if (type == "linear") {
                            gradientType = 2
                        } else if (type == "circle") {
                            gradientType = 3
                        }
                    }
                } else if (listColors.size == 0) {
                    return solidColor("#FFFFFF", "1")
                }
                TileStyle.Defaults.type = gradientType
                TileStyle.Defaults.angle = angle
                TileStyle.Defaults.colors = listColors
                return TileStyle.Defaults.create()
            } ?: run {
                return solidColor("#FFFFFF", "1")
            }
        }

        fun solidColor(colorStr: String, colorOpacityStr: String): TileStyle {
            var colorStr = colorStr
            if (!colorStr.startsWith("#")) {
                colorStr = "#a1a1a1"
            }
            // Expand a 3-digit hex color (#rgb) to 6 digits (#rrggbb)
            if (colorStr.length == 4) {
                val pat = Pattern.compile("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])")
                val matcher = pat.matcher(colorStr)
                val result = matcher.replaceAll("#\$1\$1\$2\$2\$3\$3")
                colorStr = result
            }
            val listColors = ArrayList<ColorValue>()
            run {
                val colorValue = ColorValue()
                colorValue.value = colorStr
                colorValue.alpha = colorOpacityStr.toFloat()
                try {
                    colorValue.location = ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                listColors.add(colorValue)
            }
            TileStyle.Defaults.type = 1
            TileStyle.Defaults.angle = 0f
            TileStyle.Defaults.colors = listColors
            return TileStyle.Defaults.create()
        }

        fun getHeaderPrimaryColor(): TileStyle {
            try {
                if (settingsResponse != null) {
                    if (headerPrimaryColor == null) {
                        if (settingsResponse?.appearance?.base_style != null) {
                            if (settingsResponse!!.appearance!!.base_style!!.header_primary_color_object?.app_data != null) {
                                headerPrimaryColor = toGradient(
                                    settingsResponse!!.appearance!!.base_style!!.header_primary_color_object?.app_data
                                )
                                return headerPrimaryColor!!
                            }
                        }
                        return if (settingsResponse?.appearance?.base_style
                                ?.header_primary_color != null
                        ) {
                            solidColor(
                                settingsResponse!!.appearance?.base_style!!.header_primary_color!!,
                                "1"
                            )
                        } else {
                            solidColor("#FFFFFF", "1")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return headerPrimaryColor ?: solidColor("#FFFFFF", "1")
        }

        fun getHeaderSecondaryColor(): TileStyle {
            try {
                if (settingsResponse != null) {
                    if (headerSecondaryColor == null) {
                        if (settingsResponse?.appearance?.base_style != null && settingsResponse!!.appearance!!.base_style!!.header_secondary_color_object?.app_data != null) {
                            headerSecondaryColor = parseGradient(
                                settingsResponse!!.appearance!!.base_style!!.header_secondary_color_object?.app_data
                            )
                            return headerSecondaryColor!!
                        }
                        return if (settingsResponse?.appearance?.base_style
                                ?.header_secondary_color != null
                        ) {
                            solidColor(
                                settingsResponse!!.appearance?.base_style!!.header_secondary_color!!,
                                "1"
                            )
                        } else {
                            solidColor("#000000", "1")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return headerSecondaryColor ?: solidColor("#000000", "1")
        }

        fun throwForNullArgument(variant: Int): Nothing {
            val message = if (variant != 18) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }

            val numberOfArguments = if (variant != 18) 3 else 2

            val arguments = arrayOfNulls<Any>(numberOfArguments)

            when (variant) {
                1, 7, 13 -> arguments[0] = "membersFromSupertypes"
                2, 8, 14 -> arguments[0] = "membersFromCurrent"
                3, 9, 15 -> arguments[0] = "classDescriptor"
                4, 10, 16 -> arguments[0] = "errorReporter"
                5, 11, 17 -> arguments[0] = "overridingUtil"
                18 -> arguments[0] =
                    "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"

                20 -> arguments[0] = "annotationClass"
                else -> arguments[0] = "name"
            }

            when (variant) {
                18 -> arguments[1] = "resolveOverrides"

                else -> arguments[1] =
                    "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            }

            when (variant) {
                6, 7, 8, 9, 10, 11 -> arguments[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> arguments[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> arguments[2] = "getAnnotationParameterByName"
                else -> arguments[2] = "resolveOverridesForNonStaticMembers"
            }

            val formatted = String.format(message, *arguments)
            val exception = if (variant != 18) {
                IllegalArgumentException(formatted)
            } else {
                IllegalStateException(formatted)
            }

            throw exception
        }

        fun parseGradient(data: AppData?): TileStyle? {
            var gradient: TileStyle? = null
            data?.let {
                val listColors: ArrayList<ColorValue> = ArrayList<ColorValue>()
                if (data.colors != null) {
                    val colors = data.colors!!
                    val locations = data.locations
                    val angle = data.angle
                    var i = 0
                    val size = colors.size
                    while (i < size) {
                        val color = colors[i]
                        val colorValue = ColorValue()
                        colorValue.value = color.hex
                        colorValue.alpha = color.alpha
                        if (locations != null) {
                            try {
                                if (locations.size > i) {
                                    colorValue.location = locations[i]
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        listColors.add(colorValue)
                        i++
                    }
                    TileStyle.Defaults.type = 1
                    TileStyle.Defaults.angle = angle
                    TileStyle.Defaults.colors = listColors
                    gradient = TileStyle.Defaults.create()
                }
                if (gradient == null) {
                    gradient = solidColor("#FFFFFF", "1")
                }
            }
            return gradient
        }

        // mode is the thread-safety mode's ordinal plus one; 0 stands for no mode
        fun createLazy(
            mode: Int,
            initializer: Action<Any?>
        ): Lazy<Any?> {
            d1_2.d(mode, "mode")
            if (mode == 0) {
                throw NullPointerException()
            }
            return when (mode - 1) {
                0 -> SynchronizedLazy(initializer)
                1 -> SafePublicationLazy(initializer)
                2 -> UnsafeLazy(initializer)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun createSynchronizedLazy(initializer: Action<Any?>): SynchronizedLazy<Any?> = SynchronizedLazy(initializer)

        fun resolveOverrides(
            nameForErrorMessage: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            isStaticMethod: Boolean
        ): LinkedHashSet<*> {
            if (nameForErrorMessage == null) {
                throwForNullArgument(12)
            }
            if (membersFromSupertypes == null) {
                throwForNullArgument(13)
            }
            if (classDescriptor == null) {
                throwForNullArgument(15)
            }
            if (errorReporter == null) {
                throwForNullArgument(16)
            }
            if (overridingUtil == null) {
                throwForNullArgument(17)
            }
            val toDelete = LinkedHashSet<Any?>()
            overridingUtil.generateOverrides(
                nameForErrorMessage,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                OverrideStrategy(errorReporter, toDelete, isStaticMethod)
            )
            return toDelete
        }

        fun resolveOverridesForNonStaticMembers(
            name: Name?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<*> {
            if (name == null) {
                throwForNullArgument(0)
            }
            if (classDescriptor == null) {
                throwForNullArgument(3)
            }
            if (errorReporter == null) {
                throwForNullArgument(4)
            }
            if (overridingUtil == null) {
                throwForNullArgument(5)
            }
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }

        fun resolveOverridesForStaticMembers(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: JavaClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<*> {
            if (name == null) {
                throwForNullArgument(6)
            }
            if (membersFromSupertypes == null) {
                throwForNullArgument(7)
            }
            if (classDescriptor == null) {
                throwForNullArgument(9)
            }
            if (errorReporter == null) {
                throwForNullArgument(10)
            }
            if (overridingUtil == null) {
                throwForNullArgument(11)
            }
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }
    }
}
