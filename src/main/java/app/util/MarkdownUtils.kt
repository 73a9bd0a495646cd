package app.util

import S5.e_2
import S5.s_2
import T5.a_2
import android.content.Context
import android.text.Html
import android.text.Spanned

object MarkdownUtils {

    /**
     * Turns each U+2028 line separator into the platform line separator. If that property is
     * missing, the text is returned unchanged.
     */
    fun String.normalizeLineSeparators(): String {
        val defaultSeparator = System.getProperty("line.separator")
        return if (defaultSeparator != null) this.replace(
            "\u2028".toRegex(),
            defaultSeparator
        ) else this
    }

    fun String.toHtmlSpanned(): Spanned =
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

    fun String.renderMarkdown(context: Context): Spanned {
        val markdown = e_2.a(context)
            .a(a_2.s())
            .a(s_2.l())
            .build()
        // Normalizing first lets the parser treat U+2028 as an ordinary line break.
        return markdown.f(this.normalizeLineSeparators())
    }
}
