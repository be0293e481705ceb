/*
 * Wraps launchActivity for callers that pass no extras. It still gets the NEW_TASK flag outside an
 * Activity.
 */
package com.tellerel.core.utils

import android.content.Context

object ActivityUtils {

    fun startActivity(context: Context, cls: Class<*>) {
        launchActivity(context, cls)
    }
}
