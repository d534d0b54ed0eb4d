/*
 * Collects small helpers: naming a country from its code, building a language's asset path,
 * reading the context's current locale, and starting the feedback, store page and share intents.
 * The last two both use the address that storeLink builds.
 */
package com.telrira.gulfdrivingschool.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.telrira.gulfdrivingschool.R
import java.util.Locale

object CountryUtils {

    /**
     * The country's name for its ISO code, in the current default locale's language.
     */
    fun getCountryName(countryCode: String): String {
        // Builds a Locale with an empty language and the code as its country. For example, "SA"
        // gives "Saudi Arabia" under an English default locale, and a code Java does not know
        // comes back unchanged.
        return Locale("", countryCode).displayCountry
    }

    /**
     * The asset path of a language's image, e.g. "flags/en.png".
     */
    fun getImagePath(languageCode: String): String {
        return "flags/$languageCode.png"
    }

    /**
     * Returns the locale of the context's resources, which can differ from Locale.getDefault().
     * From API 24 it is the first entry of the configured list, and before that it is the single
     * older field.
     */
    fun getCurrentLanguageLocale(context: Context): Locale {
        val configuration = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
    }

    /**
     * Opens a mail app for feedback, with the app's name as the subject.
     */
    fun sendFeedback(context: Context) {
        // A mailto: URI with no address means only mail apps answer ACTION_SENDTO, and the user
        // fills in the recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Opens this app's store page.
     */
    fun openStorePage(context: Context) {
        // Unlike the two chooser calls, this starts the intent directly, so it throws
        // ActivityNotFoundException if no app can view the address.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))))
    }

    /**
     * Shares the app's name and store link as text.
     */
    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + storeLink(context))
        context.startActivity(Intent.createChooser(intent, null))
    }

    private fun storeLink(context: Context): String {
        // The address ends in the running package name, so it follows whatever package the app is
        // installed under.
        return "https://play.google.com/store/apps/details?id=" + context.packageName
    }
}
