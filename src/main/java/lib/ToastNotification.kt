/*
 * Shows a toast-styled dialog built from a NotificationContent, which can also be made from a
 * PushNotification. Constructing it fills the layout, configures the window and shows the dialog
 * at once. Back presses and outside touches are disabled, so it closes through its OK button.
 */
package lib

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.ToastNotificationBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.britevex.kandroid.setVisible

class ToastNotification(context: Context, private val con: NotificationContent) : AlertDialog(context) {

    init {
        AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog)).create()
        val view = generateView()

        // Offsets the window vertically from its gravity position by 0.4 of the available height.
        window?.attributes?.verticalMargin = 0.4f
        // A transparent window background lets the layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setView(view)
        setCancelable(false)
        show()
    }

    private fun generateView(): View = with(ToastNotificationBinding.bind(View.inflate(context, R.layout.toast_notification, null))) {

        // Each label is shown only when its message is non-null.
        mainMessageLabel.setVisible(con.mainMessage != null)
        mainMessageLabel.text = con.mainMessage

        subMessageLabel.setVisible(con.subMessage != null)
        subMessageLabel.text = con.subMessage

        // With an icon URL, Coil loads the image circle-cropped into iconView asynchronously;
        // without one the icon is hidden.
        con.iconUrl?.let { url ->
            val loader = SingletonImageLoader.get(iconView.context)
            val request = ImageRequest.Builder(iconView.context)
                .data(url)
                .target(iconView)
                .transformations(CircleCropTransformation())
                .build()
            loader.enqueue(request)
        } ?: run {
            iconView.setVisible(false)
        }

        okButton.setOnClickListener { cancel() }
        root
    }

    class NotificationContent(
        var mainMessage: String? = null,
        var subMessage: String? = null,
        var iconUrl: String? = null
    ) {
        /**
         * Maps a push notification's body to the main message, its text to the sub message and its
         * mediaUrl to the icon.
         */
        constructor(obj: PushNotification): this(obj.body, obj.text, obj.mediaUrl)
    }
}
