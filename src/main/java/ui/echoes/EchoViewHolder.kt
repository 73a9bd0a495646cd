/*
 * Holds one row view and writes an Echo's titleText into the caption of the binding made from that
 * view.
 */
package ui.echoes

import app.binding.ImageCaptionBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.dalsanix.core.data.playback.Echo

class EchoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ImageCaptionBinding.bind(itemView)
    fun bind(item: Echo) = binding.caption.setText(item.titleText)
}
