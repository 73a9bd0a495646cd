package app.echoes.map

import android.widget.TextView
import xyz.dalsanix.android.EchoesStarterApplication

/**
 * A single shared instance is built with the application context.
 */
class MarkdownRenderer private constructor() {

    private val markdown = S5.e_2.a(EchoesStarterApplication.getContext())
        .a(Y5.a_2.n())
        .a(Z5.a_2.m())
        .build()

    fun toPlainText(string: String): String =
        markdown.f(string).toString().replace("\n", " ")

    fun showMarkdown(textView: TextView, string: String) {
        markdown.f(string)
        markdown.d(textView, string)
    }

    companion object {
        private val instance = MarkdownRenderer()

        fun getInstance() = instance
    }
}
