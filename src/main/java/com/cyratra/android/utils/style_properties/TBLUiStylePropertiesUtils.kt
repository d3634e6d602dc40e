/*
 * Applies text style settings to ad text views and defines the configuration types used to
 * describe view colors and fonts. setStylePropertiesToTextView takes the caller's
 * TBLUiTextStyleProperties, or builds defaults from the view id, and passes them to three private
 * setters. Those setters handle text size, start margin and title line settings, falling back to
 * fixed values based on the element name and layout name. ThemeColors picks a light or dark value,
 * and FontType feeds setFontForTextView.
 */
package com.cyratra.android.utils.style_properties

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyratra.android.R
import com.cyratra.android.utils.TBLDemandLayoutName
import com.cyratra.android.utils.TBLLogger

class TBLUiStylePropertiesUtils {
    companion object {

        /**
         * Linear search where the first match wins, so duplicate names after it are never
         * returned. A null array or no match gives null. The return inside forEach exits the whole
         * function.
         */
        fun getStylePropertiesForElement(uiName: TBLUiElementName, propertiesArray: Array<TBLUiStyleProperties>?): TBLUiStyleProperties? {
            propertiesArray?.forEach { properties ->
                if (properties.name == uiName) {
                    return properties
                }
            }
            return null
        }

        @JvmStatic
        fun setStylePropertiesToTextView(
            layoutName: String,
            textView: TextView,
            properties: TBLUiTextStyleProperties?
        ) {

            // With null properties, defaults are chosen by view id. For example, a view with id
            // native_ad_title gets title defaults for this layout, and any other view gets
            // branding defaults.
            val usedProperties = properties ?: createDefaultStylePropertiesForTextView(textView, layoutName)

            val fontSize = usedProperties.fontSize
            val lines = usedProperties.lines
            val amountOfSpaceBetweenLines = usedProperties.amountOfSpaceBetweenLines
            val marginStart = usedProperties.marginStart

            // The three setters change separate attributes (text size, start margin, title lines
            // and spacing), so their order does not change the result.
            setFontSizeForTextView(textView, fontSize, usedProperties, layoutName)
            setMarginStartForTextView(textView, layoutName, usedProperties, marginStart)
            setTitleRelatedStylePropertiesForTextView(textView, lines, amountOfSpaceBetweenLines, usedProperties, layoutName)
        }

        /**
         * Subclasses pass their own view, color and font fields up to these base fields. The
         * subclass and base properties therefore refer to the same objects.
         */
        open class ViewStyleConfig(
            val viewElement: View?,
            val colors: ThemeColors,
            val fontConfig: FontType? = null
        )

        class TextViewStyleConfig(
            val view: TextView?,
            val textColor: ThemeColors,
            val fontType: FontType? = null
        ): ViewStyleConfig(view, textColor, fontType)

        /**
         * Only textColor reaches the base colors field. backgroundColor and roundedRadius exist
         * only on this subclass.
         */
        class ButtonStyleConfig(
            val button: Button?,
            val textColor: ThemeColors,
            val backgroundColor: ThemeColors,
            val fontType: FontType? = null,
            val roundedRadius: Int? = null
        ): ViewStyleConfig(button, textColor, fontType)

        /**
         * Background configs never carry a font, so fontConfig is always null here.
         */
        class ViewBackgroundStyleConfig(
            view: View?,
            colorBackground: ThemeColors
        ): ViewStyleConfig(view, colorBackground, null)

        data class ThemeColors(
            val lightMode: Int,
            val darkMode: Int? = null
        ) {
            fun resolveColor(context: Context, isDarkMode: Boolean): Int {
                // If darkMode is null, dark mode falls back to lightMode.
                val colorRes = if (isDarkMode && darkMode != null) {
                    darkMode
                } else {
                    lightMode
                }
                // Values that are not color resources are returned as they are
                return try {
                    ContextCompat.getColor(context, colorRes)
                } catch (_: Resources.NotFoundException) {
                    // Either field may hold a color resource id or a raw ARGB value. In dark mode
                    // with no darkMode, lightMode is used, so ThemeColors(lightMode = x)
                    // resolves the same in both modes.
                    colorRes
                }
            }
        }

        /**
         * Both variants allow null. setFontForTextView maps null to the arial_bold font.
         */
        sealed class FontType {
            data class TypefaceConfig(val typeface: Typeface? = null) : FontType()
            data class ResourceConfig(val resourceId: Int? = null) : FontType()
        }

        /**
         * Loads the bold font from resources on each call.
         */
        private fun createDefaultStylePropertiesForTextView(
            view: TextView,
            layoutName: String
        ): TBLUiTextStyleProperties {
            val font = ResourcesCompat.getFont(view.context, R.font.arial_bold)

            return if (view.id == R.id.native_ad_title) {
                TBLUiTextStyleProperties.createStylePropertiesForTitle(layoutName, font!!)
            } else {
                TBLUiTextStyleProperties.createStylePropertiesForBranding(font!!)
            }
        }

        private fun setFontSizeForTextView(
            view: TextView,
            fontSize: Float?,
            properties: TBLUiTextStyleProperties,
            layoutName: String
        ) {
            // The fallback branch runs when fontSize is null or not above the threshold from the
            // literal accessor. For example, a TITLE with no size in the DEFAULT layout gets
            // DEFAULT_TITLE_FONT_SIZE, while a STREAM title gets STREAM_TITLE_FONT_SIZE.
            if (fontSize != null && fontSize > `LiveLiterals$TBLUiStylePropertiesUtilsKt`.`Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`().toFloat()) {
                view.textSize = fontSize
            } else {
                when (properties.name) {
                    TBLUiElementName.TITLE -> {
                        if (layoutName == TBLDemandLayoutName.DEFAULT.name) {
                            view.textSize = TBLUiTextStyleProperties.DEFAULT_TITLE_FONT_SIZE
                        } else {
                            view.textSize = TBLUiTextStyleProperties.STREAM_TITLE_FONT_SIZE
                        }
                    }
                    else -> {
                        // Every non-title element without a usable size gets 11 through the
                        // textSize setter, which uses sp units.
                        view.textSize = 11f
                    }
                }
            }
        }

        fun setFontForTextView(context: Context, view: TextView?, fontConfig: FontType) {
            // A null view returns with no change.
            view ?: return
            when (fontConfig) {
                is FontType.TypefaceConfig -> {
                    view.typeface = fontConfig.typeface ?: ResourcesCompat.getFont(context, R.font.arial_bold)
                }
                is FontType.ResourceConfig -> {
                    view.typeface = ResourcesCompat.getFont(context, fontConfig.resourceId ?: R.font.arial_bold)
                }
            }
        }

        private fun setMarginStartForTextView(
            view: TextView,
            layoutName: String,
            properties: TBLUiTextStyleProperties,
            marginStart: Int?
        ) {
            // The margin is applied only in the STREAM layout. For example, marginStart 16 in the
            // DEFAULT layout leaves the view's margin untouched.
            if (marginStart != null && layoutName == TBLDemandLayoutName.STREAM.name) {
                // A view with no layout params yet is left unchanged.
                var params = view.layoutParams ?: return
                when (properties.name) {
                    TBLUiElementName.TITLE -> {
                        // This requires the title's parent to supply ConstraintLayout params;
                        // otherwise the cast throws ClassCastException.
                        params = params as ConstraintLayout.LayoutParams
                        params.marginStart = marginStart
                    }
                    TBLUiElementName.BRANDING -> {
                        // This requires branding views to sit in a LinearLayout, for the same cast
                        // reason.
                        params = params as LinearLayout.LayoutParams
                        params.marginStart = marginStart
                    }
                    else -> {
                        // Other element names log and return before the params are reassigned.
                        TBLLogger.d(TBLUiStylePropertiesUtils::class.java.simpleName, `LiveLiterals$TBLUiStylePropertiesUtilsKt`.`String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`())
                        return
                    }
                }
                // Assigning layoutParams back makes the view request a new layout so the changed
                // margin takes effect.
                view.layoutParams = params
            }
        }

        private fun setTitleRelatedStylePropertiesForTextView(
            view: TextView,
            lines: Int?,
            lineSpacing: Float?,
            properties: TBLUiTextStyleProperties,
            layoutName: String
        ) {
            // Only TITLE elements get line count and spacing; branding keeps its current values.
            if (properties.name == TBLUiElementName.TITLE) {
                // setLines fixes the height to exactly this many lines. Without a count above the
                // threshold, the DEFAULT layout uses 1 line and other layouts use 3.
                if (lines != null && lines > `LiveLiterals$TBLUiStylePropertiesUtilsKt`.`Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`()) {
                    view.setLines(lines)
                } else {
                    if (layoutName == TBLDemandLayoutName.DEFAULT.name) {
                        view.setLines(1)
                    } else {
                        view.setLines(3)
                    }
                }
                if (lineSpacing != null) {
                    view.setLineSpacing(lineSpacing, `LiveLiterals$TBLUiStylePropertiesUtilsKt`.`Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`())
                } else {
                    // With no spacing given, 6 pixels of extra spacing are added between lines.
                    view.setLineSpacing(6f, `LiveLiterals$TBLUiStylePropertiesUtilsKt`.`Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`())
                }
            }
        }
    }
}
