/*
 * Switches the app's language at runtime by changing the JVM default locale and, in place, the
 * resource configuration of the given context.
 */
package com.telrira.gulfdrivingschool.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Applies the language to the context's resources and to the default locale, and returns the
     * same context, so a wrapper around it (Calligraphy's) is kept.
     */
    fun setLocale(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = context.resources
        // The code works on a copy of the current configuration, so only the locale changes and
        // the resources' own configuration object is not edited before updateConfiguration.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
