/*
 * Lists places as rows, each showing a LandingEvent's full address, and reports the clicked place
 * to one listener. setPlaces replaces the list contents in place and redraws all rows. A click
 * looks up its place by the holder's current adapter position.
 */
package app.profiles.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.echoes.LandingEvent
import app.res.StringIds

class PlaceAdapter : RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder>() {
    private var places: MutableList<LandingEvent>? = ArrayList()
    private var listener: PlaceListener? = null

    fun setPlaces(placeModelList: List<Any>) {
        places?.clear()
        // Entries that are not LandingEvent are dropped, so a list of two events and one string
        // gives two rows.
        places?.addAll(placeModelList.filterIsInstance<LandingEvent>())
        notifyDataSetChanged()
    }

    interface PlaceListener {
        fun onPlaceClick(place: LandingEvent?)
    }

    open inner class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: CardItemBinding = CardItemBinding.bind(itemView)

        fun bindModel(mapBoxPlaceModel: LandingEvent) {
            binding.subtitleText.setText(mapBoxPlaceModel.fullAddress)
        }

        init {
            // Every click passes the place at the row's current position, so listeners can tell which
            // row was clicked.
            itemView.setOnClickListener { view: View? -> listener?.onPlaceClick(places?.getOrNull(adapterPosition)) }
        }
    }

    fun setClickListener(clickListener: PlaceListener) {
        listener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(StringIds.card_item, parent, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        places?.let {
            holder.bindModel(it[position])
        }
    }

    override fun getItemCount(): Int {
        return places?.size as Int
    }
}
