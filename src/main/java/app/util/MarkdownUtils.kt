/*
 * Turns strings into Spanned text. A string becomes either compact HTML, or Markdown rendered by
 * Markwon after its line separators are normalized.
 */
package app.util

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CorePlugin
import android.content.Context
import android.text.Html
import android.text.Spanned

object MarkdownUtils {

    /**
     * Swaps each U+2028 line separator for the platform's line separator; if that property is
     * unset, the string comes back unchanged.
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

    /**
     * Builds a fresh Markwon on every call; the soft-break plugin makes single newlines show as
     * line breaks.
     */
    fun String.renderMarkdown(context: Context): Spanned {
        val markdown = Markwon.builder(context)
            .usePlugin(CorePlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()
        return markdown.toMarkdown(this.normalizeLineSeparators())
    }
}
