/*
 * Shows a bottom alert confirming a suggested shop: assigning place fills in its photo, name and
 * description, and the two buttons report the user's choice to the delegate. Presses are ignored
 * while no delegate is set.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.databinding.SuggestShopConfirmationBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import models.GooglePlace.Place

class SuggestShopConfirmation(context: Context) : BottomAlertView(context) {
    private var ui : SuggestShopConfirmationBinding

    /**
     * Each assignment re-renders the view through load(); assigning null leaves the last shown
     * content in place.
     */
    var place : Place ?= null
        set(value) {
            field = value
            load()
        }


    private fun load() {
        place?.let { place ->
            val photo  = place.photos.firstOrNull()
            photo?.let { photo ->
                val url = photo.url()
                url?.let {
                    ui.logoView.load(it) {
                        transformations(RoundedCornersTransformation(20f))
                    }
                }
            }
            ui.nameLabel.text = place.name
            ui.descriptionLabel.text = place.description
        }
    }

    var delegate : Delegate ?= null

    init {
        ui = SuggestShopConfirmationBinding.inflate(LayoutInflater.from(context))

        ui.suggestButton.setOnClickListener {
            val delegate  = delegate?: return@setOnClickListener
            // Expects place to have been assigned before the button is pressed.
            delegate.suggestButtonPressed(place!!)
        }

        ui.cancelButton.setOnClickListener {
            val delegate  = delegate?: return@setOnClickListener
            delegate.suggestCancelButtonPressed()
        }

        setView(ui.root)
    }
    interface Delegate {
        fun suggestButtonPressed(place: Place)
        fun suggestCancelButtonPressed()
    }
}
