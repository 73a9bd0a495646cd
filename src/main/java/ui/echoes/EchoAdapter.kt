/*
 * Shows a list of Echo items in a RecyclerView. Each row is inflated from a layout and handed to
 * EchoViewHolder, which fills in the caption. EchoDiffCallback lets ListAdapter match old and new
 * items by _id.
 */
package ui.echoes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.res.StringIds
import xyz.dalsanix.core.data.playback.Echo

class EchoAdapter : ListAdapter<Echo, EchoViewHolder>(EchoDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EchoViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(StringIds.image_caption, parent, false)
    )

    override fun onBindViewHolder(holder: EchoViewHolder, position: Int) = holder.bind(getItem(position))

    // Clearing first makes the new list replace the old one in full.
    override fun submitList(list: List<Echo>?) {
        super.submitList(null)
        super.submitList(list)
    }

    class EchoDiffCallback : DiffUtil.ItemCallback<Echo>() {
        override fun areItemsTheSame(oldItem: Echo, newItem: Echo) = oldItem._id == newItem._id

        /**
         * Contents are judged by _id alone, so an item that keeps its id counts as unchanged
         * whatever its other fields hold.
         */
        override fun areContentsTheSame(oldItem: Echo, newItem: Echo) = oldItem._id == newItem._id
    }
}
