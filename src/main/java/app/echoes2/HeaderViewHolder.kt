/*
 * Shows the adapter's title string in the single label view of the list's header row.
 */
package app.echoes2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding

class HeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = LabelBinding.bind(itemView)

    fun bindTitle(title: String) {
        binding.labelText.setText(title)
    }
}
