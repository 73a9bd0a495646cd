/*
 * Holds one shared Markwon setup with link detection and a link movement method. It flattens
 * markdown to single-line text or renders it into a TextView.
 */
package app.echoes.map

import android.widget.TextView
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import xyz.dalsanix.android.EchoesStarterApplication

class MarkdownRenderer private constructor() {

    /**
     * Built once from the application context when the class first loads, so appContext must be
     * set before getInstance is first used.
     */
    private val markdown = Markwon.builder(EchoesStarterApplication.appContext)
        .usePlugin(LinkifyPlugin.create())
        .usePlugin(MovementMethodPlugin.create())
        .build()

    /**
     * toString drops the styling spans, and line breaks become spaces.
     */
    fun toPlainText(string: String): String =
        markdown.toMarkdown(string).toString().replace("\n", " ")

    fun showMarkdown(textView: TextView, string: String) {
        markdown.toMarkdown(string)
        markdown.setMarkdown(textView, string)
    }

    companion object {
        private val instance = MarkdownRenderer()

        fun getInstance() = instance
    }
}
