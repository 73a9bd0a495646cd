package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads a server date ("2024-05-01T10:00:00.000Z", UTC); an empty or unreadable one gives Date(0).
 */
fun parseDate(value: String): Date {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        format.parse(value) ?: Date(0)
    } catch (e: ParseException) {
        Date(0)
    }
}
