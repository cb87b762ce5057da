/*
 * Shows a list of place results and reports a chosen place to a delegate. Each bound row keeps its
 * place id in the root view's tag, so the one shared onClick can find that place again. The
 * suggest button reports its bound place directly.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.databinding.SuggestShopCellBinding

import models.GooglePlace

class GlobalSearchAdapter(val context: Context): RecyclerView.Adapter<GlobalSearchAdapter.ViewHolder> (), View.OnClickListener  {

    /**
     * Assigning a new list redraws every row. Changing the existing list in place does not trigger
     * this setter.
     */
    var places = arrayListOf<GooglePlace.Place>()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    interface Delegate {
        fun globalSearchCellPressed(place: GooglePlace.Place)
    }

    var delegate: Delegate? = null

    class ViewHolder(val ui: SuggestShopCellBinding): RecyclerView.ViewHolder(ui.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SuggestShopCellBinding.inflate(LayoutInflater.from(context))
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = places[position]
        holder.ui.name.text = place.name
        holder.ui.description.text = place.description

        // onClick compares this tag with each place id to find the tapped place.
        place.id.also {
            holder.ui.root.tag = it
        }

        holder.ui.suggestButton.setOnClickListener {
            this.delegate?.globalSearchCellPressed(place)
        }

    }

    override fun getItemCount(): Int {
        return this.places.size
    }

    /**
     * This takes the first place whose id equals the view's tag. If no place matches, the delegate
     * is not called.
     */
    override fun onClick(v: View?) {
        this.places.find {
            it.id == v?.tag
        }?.also {
            this.delegate?.globalSearchCellPressed(it)
        }
    }

}
