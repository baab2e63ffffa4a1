/*
 * Turns a colour string into an ARGB int, falling back to a colour resource read from
 * App.instance. If that lookup also throws, the fallback is black.
 */
package com.prisavex.fx.util

import android.graphics.Color
import android.os.Build
import com.prisavex.fx.app.App

class FxColorUtil {
    companion object {
        fun parseColor(colorString: String?, colorDefault: Int): Int {
            var color: Int? = null
            try {
                color = if (colorString.isNullOrEmpty()) {
                    getDefault(colorDefault)
                } else if (colorString!![0] == '#' && colorString.length != 7 && colorString.length != 9) {
                    getDefault(colorDefault)
                } else {
                    Color.parseColor(colorString)
                }
            } catch (e: Exception) {
                // Catches the exception Color.parseColor throws for an unknown name or bad hex.
                color = getDefault(colorDefault)
            }
            return color!!
        }


        private fun getDefault(colorDefault: Int): Int {
            var colorInt = Color.BLACK
            try {
                // Below API 23 the colour is read through Resources.getColor; from API 23 on,
                // through Context.getColor.
                colorInt = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    App.instance.resources.getColor(colorDefault)
                } else {
                    App.instance.getColor(colorDefault)
                }
            } catch (e: Exception) {
            }

            // Color.BLACK remains if the resource lookup threw.
            return colorInt
        }
    }
}
