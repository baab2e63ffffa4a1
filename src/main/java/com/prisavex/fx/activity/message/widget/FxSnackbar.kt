package com.prisavex.fx.activity.message.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A snackbar of the app's own look.
 */
class FxSnackbar {

    /**
     * The snackbar's content: its text and action laid out in a row.
     */
    class FxSnackbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs)
}
