/*
 * Gathers the app's shared helpers in one companion object: share intents, screen metrics,
 * timestamp formatting, bitmap loading and drawing, map markers, button styling, and label text
 * that depends on the locale. Most helpers stand alone and keep no state. The one shared state is
 * markerTargets, which holds each pending Picasso Target from downloadMarkerPicture until that
 * target's load succeeds or fails. The translation helpers all branch on
 * CurrentLocale.load(context) being "ar", choosing among singular, dual and plural string
 * resources by count. The price and button label builders return HTML fragments with b, strong and
 * s tags for the caller to render.
 */
package lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import co.m4.drivu.DriveFragment
import co.m4.drivu.DrivuApp
import co.m4.drivu.R
import co.m4.drivu.databinding.BookmarkedFeedbackBinding
import co.m4.drivu.mLocation

import coil3.load

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.google.maps.android.SphericalUtil
import com.britevex.kandroid.runOnUiThread
import com.scottyab.aescrypt.AESCrypt
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.reflect.KFunction1

import models.Branch
import models.CartItem

/**
 * Needs no instance: every helper is called through the companion object.
 */
class Utilities {


    /**
     * Immutable value holders; the constructors do not check percent against any range.
     */
    class BatteryLevel(val percent: Int, val charging: Boolean)
    class SoundLevel(val percent: Int)
    class InternetConnectionStatus(val isConnected: Boolean)


    companion object {


        /**
         * Asks the package manager for the package and reports false only when it throws
         * NameNotFoundException; any other exception propagates to the caller.
         */
        private fun isAppInstalled(packageName: String, context: Context): Boolean {
            val pm = context.packageManager
            return try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Sends message as plain text straight to the com.whatsapp package, and shows a toast
         * instead when that package is not installed; a null message is still attached as the
         * extra.
         */
        fun shareOnWhatsApp(message: String?, context: Context) {
            if (isAppInstalled("com.whatsapp", context)) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.`package` = "com.whatsapp"
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                context.startActivity(sendIntent)

            } else {
                context.toast("Whatsapp is not installed")
            }
        }


        /**
         * Each call returns a fresh random UUID, so two calls never give the same value for the
         * same device.
         */
        fun deviceID() = UUID.randomUUID().toString()

        /**
         * Gives the compass heading in degrees from source to destination, as
         * SphericalUtil.computeHeading reports it (clockwise from north, in the range -180 to
         * 180).
         */
        fun currentOrientation(
            source: Location?,
            destination: Location
        ): Double {

            // Example: destination due north of source gives 0, and due west gives -90.
            source?.let { previous ->
                return SphericalUtil.computeHeading(
                    LatLng(
                        previous.latitude,
                        previous.longitude
                    ), LatLng(
                        destination.latitude,
                        destination.longitude
                    )
                )

            }
            // With no previous fix, 90 is used, which is a heading due east.
            return 90.0

        }


        /**
         * The pattern must match the whole string, so this accepts any text holding at least one
         * digit: "AB1" passes and "ABC" does not.
         */
        fun isValidPlateNumber(number: String) =
            Regex(".*[0-9].*").matches(number)


        /**
         * Resources.getSystem() reads the system display metrics, not a Context's, so these values
         * ignore any per-activity configuration.
         */
        fun screenWidth() = Resources.getSystem().displayMetrics.widthPixels

        fun screenHeight() = Resources.getSystem().displayMetrics.heightPixels


        /**
         * Example: 1080 px at density 2.625 gives about 411.4 dp.
         */
        fun screenWidthInDp(): Float {
            val displayMetrics = Resources.getSystem().displayMetrics
            return displayMetrics.widthPixels / displayMetrics.density
        }


        /**
         * For a 13-digit millisecond value, take(10) keeps the whole seconds, and that seconds
         * string is what gets encrypted.
         */
        fun encryptedTimeStamp(): String {

            return AESCrypt.encrypt("YOUR_AES_PASSWORD", System.currentTimeMillis().toString().take(10))


        }


        /**
         * Does blocking network I/O, so it must not run on the main thread; any failure, including
         * a null or malformed src, yields null.
         */
        fun getBitmapFromURL(src: String?): Bitmap? {
            return try {
                val url = URL(src)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection
                // The inner try/finally makes sure the connection is disconnected even when
                // reading or decoding throws.
                try {
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.getInputStream()
                    // use closes the stream; decodeStream returns null for data that is not an
                    // image, so null can come back without an exception.
                    input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
        }

        fun screenDimensions() = Resources.getSystem().displayMetrics


        /**
         * Example: "order_ready" becomes "Order Ready"; a doubled underscore leaves an empty word,
         * which gives two spaces.
         */
        fun humanizeString(string: String): String {
            return string.split("_").joinToString(" ") {
                it.replaceFirstChar { c -> c.uppercase(Locale.ROOT) }
            }
        }


        fun getTypeFace(context: Context, resource: Int): Typeface? {
            return ResourcesCompat.getFont(context, resource)
        }

        /**
         * The colour is resolved through DrivuApp.context rather than the button's own context;
         * the click listener is cleared, so taps do nothing.
         */
        fun disableButton(button: Button) {
            button.background = ColorDrawable(
                ContextCompat.getColor(
                    DrivuApp.context,
                    R.color.disabled_button
                )
            )
            button.setOnClickListener(null)
        }


        /**
         * Wraps the function reference in a lambda so it can act as the click listener; the gold
         * background reverses disableButton.
         */
        fun enableButton(button: Button, listener: KFunction1<View, Unit>) {
            button.background = ColorDrawable(
                ContextCompat.getColor(
                    DrivuApp.context,
                    R.color.newGold
                )
            )
            button.setOnClickListener { listener(it) }

        }


        /**
         * A one-span grid that behaves like a linear list, scrolling vertically here and
         * horizontally below.
         */
        fun getVerticalGridLayout(context: Context) =
            GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

        fun getHorizontalGridLayout(context: Context) =
            GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)


        /**
         * Every timestamp helper takes seconds since the epoch and multiplies by 1000 for Date; a
         * null input returns null.
         */
        fun dateFromTimestamp(ts: Long?): String? {

            ts?.let {
                return Date(it * 1000).inFormat("dd/M/yyyy")
            }
            return null
        }

        fun timeFromTimestamp(ts: Long?): String? {
            ts?.let {
                return Date(it * 1000).inFormat("hh:mm:ss a")
            }
            return null
        }

        fun hoursMinutesFromTimestamp(ts: Long?): String? {
            ts?.let {
                return Date(it * 1000).inFormat("hh:mm a")
            }
            return null
        }


        fun dateTimeFromTimeStamp(ts: Long?): String? {
            ts?.let {
                return Date(it * 1000).inFormat("dd M yyyy hh a")
            }
            return null
        }


        /**
         * Dp is a virtual pixel, not the real pixel.
         *
         * The DP (dpi) and px conversion formula:
         * px = dp * (dpi / 160)
         */
        private fun convertDpToPixel(context: Context, dp: Float) =
            dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)


        /**
         * Converts pixels back using the screen density only:
         * sp = px / (dpi / 160),
         * where dpi is the screen dpi.
         */
        fun convertPixelToSp(context: Context, px: Float) =
            px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)


        /**
         * Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
         */
        fun secondsToTimeFormat(seconds: Long): String {
            return String.format(
                "%02d:%02d:%02d",
                seconds / 3600, // hours
                seconds % 3600 / 60, // minutes
                seconds % 60 // seconds
            )

        }


        fun currentTimeStampInSeconds() = System.currentTimeMillis() / 1000

        /**
         * Narrows seconds to Int before adding it to the current time.
         */
        fun clockTimeAfter(seconds: Long) = Date().addSeconds(seconds.toInt()).timeInTwelveHoursFormat()


        /**
         * Looks up a raw resource by name at runtime and returns 0 when no resource of that name
         * exists.
         */
        fun getRawResource(name: String, context: Context): Int =
            context.resources.getIdentifier(name, "raw", context.packageName)

        /**
         * Returns HTML, so the caller must render it as HTML for the bold tags to take effect.
         */
        fun loyaltyNotFullHtmlMessage(stampsLeft: Int, freeName: String) =
            "<b>$stampsLeft more stamps</b> to get a free $freeName"


        /**
         * The two UTF-16 escapes form a single surrogate pair, so they must stay together.
         */
        fun loyaltyFullHtmlMessage(stamps: Int, freeCount: Int, freeName: String) =
            "<b>Congrats!</b> with $stamps stamps, you have <b>$freeCount " +
                    "free $freeName \uD83E\uDD73</b>"

        /**
         * Measures the view with AT_MOST limits of 1324 by 521 px, so the bitmap is the view's
         * preferred size capped at those bounds.
         */
        fun generateBitmapFromView(view: View): Bitmap {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    1324,
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(
                    521,
                    View.MeasureSpec.AT_MOST
                )
            )
            // A view that measures to zero width or height makes createBitmap throw.
            val b = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            // Layout has to run after measure and before draw, otherwise the view draws with no
            // size or position.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.draw(c)
            return b

        }


        /**
         * Loads the branch's white thumbnail at 60 by 64 dp converted to pixels. The default
         * OFFLINE policy tries the cache first, and on a miss a single retry uses NO_CACHE.
         */
        fun downloadMarkerPicture(
            branch: Branch,
            policy: NetworkPolicy = NetworkPolicy.OFFLINE,
            context: Context,
            callback: (Bitmap) -> Unit
        ) {
            // resize takes whole pixels, so the dp conversions are truncated: at 480 dpi they give
            // 180 by 192.
            Picasso.get().load(branch.whiteThumbUrl).networkPolicy(policy)
                .resize(convertDpToPixel(context, 60f).toInt(), convertDpToPixel(context, 64f).toInt())
                .into(object : Target {
                    // Picasso holds a Target only weakly: it is kept here until it is called.
                    init { markerTargets.add(this) }

                    // Removing the target here ends the strong reference from markerTargets, so it
                    // can be collected.
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        markerTargets.remove(this)
                        callback(bitmap)
                    }

                    // The target is also dropped on failure, so a failed load does not stay in the
                    // set.
                    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                        markerTargets.remove(this)
                        // Cache miss: retry once from the network
                        if (policy == NetworkPolicy.OFFLINE) {

                            // The retry runs with NO_CACHE, which is not OFFLINE, so a second
                            // failure ends the chain and callback is never called.
                            downloadMarkerPicture(branch, NetworkPolicy.NO_CACHE, context, callback)
                        }

                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                })
        }

        /**
         * Holds strong references to in-flight targets; each entry stays until its own callback
         * runs.
         */
        private val markerTargets = mutableSetOf<Target>()


        /**
         * Adds the marker on the UI thread; when the bitmap or the map is null nothing happens and
         * cb is not called.
         */
        fun addBranchMarkerToMap(
            map: GoogleMap?, branchMarker: DriveFragment.BranchMarker,
            cb: (Marker) -> Unit
        ) {


            runOnUiThread {
                // The bitmap is read inside the UI-thread block, so it is the value the marker
                // holds when that block runs.
                branchMarker.bitmap?.let { bitmap ->
                    map?.let { googleMap ->


                        googleMap.addMarker(
                            MarkerOptions().flat(false)
                                .position(branchMarker.branch.location())
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        )?.let {
                            // addMarker can return null, and in that case cb is skipped.
                            cb(it)
                        }


                    }


                }
            }
        }


        /**
         * parentView must have at least ten ImageView children. The first count slots show the
         * branch logo cropped to a circle, and the rest show the default logo.
         */
        fun fillLoyaltyStamps(branch: Branch, parentView: LinearLayout, count: Int) {
            // Counts above 10 are clamped to 10; zero or a negative count leaves all ten slots on
            // the default logo.
            var count = count
            if (count > 10) {
                count = 10
            }
            for (i in 0..9) if (i < count) {
                Picasso.get().load(branch.logoUrl).transform(CircleTransform())
                    .into(parentView.getChildAt(i) as ImageView)
            } else {
                Picasso.get().load(R.drawable.default_loyalty_logo)
                    .placeholder(R.drawable.default_loyalty_logo)
                    .into(parentView.getChildAt(i) as ImageView)
            }
        }

        /**
         * Falls back to 0,0 when no location is known, so callers always get a LatLng.
         */
        fun currentPointOrDefault() = mLocation?.let { it.coordinates } ?: LatLng(0.0, 0.0)


        /**
         * Keeps the current left drawable, puts the notification icon on the right, and clears top
         * and bottom; removeNotificationIconFromButton clears only the right drawable.
         */
        fun addNotificationIconToButton(button: MaterialButton, context: Context) {

            button.setCompoundDrawablesWithIntrinsicBounds(
                button.compoundDrawables.firstOrNull(),
                null,
                AppCompatResources.getDrawable(context, R.drawable.notification_icon_view),
                null
            )
        }

        fun removeNotificationIconFromButton(button: MaterialButton) {

            button.setCompoundDrawablesWithIntrinsicBounds(
                button.compoundDrawables.firstOrNull(),
                null,
                null,
                null
            )
        }

        /**
         * Returns the configuration constant, for example Configuration.ORIENTATION_PORTRAIT or
         * ORIENTATION_LANDSCAPE.
         */
        fun deviceOrientation(context: Context) = context.resources.configuration.orientation


        /**
         * Hands the point to the LatLng shift extension with the same distance and heading.
         */
        fun calculateDestinationPoint(
            origin: LatLng,
            distance: Float,
            heading: Float
        ): LatLng {

            return origin.shift(distance, heading)


        }

        fun headingBetween(from: LatLng, to: LatLng) = SphericalUtil.computeHeading(from, to)

        /**
         * The bitmap size is the drawable's intrinsic size. A drawable with no intrinsic size
         * reports -1, and createBitmap throws for that.
         */
        fun getBitmapFromDrawable(drawable: Drawable): Bitmap {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap

        }

        /**
         * If the vertical_divider drawable cannot be loaded, the decoration keeps the default
         * divider.
         */
        fun verticalDivider(context: Context): DividerItemDecoration {

            val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.vertical_divider)
            dividerDrawable?.let { decorator.setDrawable(it) }
            return decorator
        }

        /**
         * Splits on "(": for "120 SAR (5)", valueLabel gets "120 SAR " and countLabel gets "(5)".
         * With no "(", both labels get the whole string and countLabel gets it with "(" in front;
         * a null input changes neither label.
         */
        fun setSalesValueCount(valueCount: String?, valueLabel: TextView, countLabel: TextView) {

            valueCount?.let {
                val parts = it.split("(")
                parts.firstOrNull()?.let { value ->
                    valueLabel.text = value
                }

                parts.lastOrNull()?.let { value ->
                    countLabel.text = "($value"
                }

            }


        }


        /**
         * Returns the SIM's ISO country code, which is an empty string when no SIM country is
         * available.
         */
        fun guessCurrentCountry(context: Context): String {

            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            return tm.simCountryIso
        }

        /**
         * Only the "ar" locale builds a new string from minutes; every other locale returns
         * message unchanged and ignores minutes.
         */
        fun minutesOutsideTranslation(minutes: Int, message: String, context: Context): String {

            if (CurrentLocale.load(context) == "ar") {

                // This count mapping is shared with the other helpers below. 0 and anything over
                // 10 use the singular string with the number, 1 and 2 use the singular and dual
                // strings with no number, and 3 to 10 use the plural; a negative count falls into
                // the singular branch.
                val mins = when (minutes) {
                    0 -> "0 ${context.translate(R.string.one_minute)}"
                    1 -> context.translate(R.string.one_minute)
                    2 -> context.translate(R.string.two_minutes)
                    in 3..10 -> "$minutes ${context.translate(R.string.minutes)}"
                    else -> "$minutes ${context.translate(R.string.one_minute)}"
                }

                return "${context.translate(R.string.waiting)} $mins ${
                    context.translate(
                        R.string.outside
                    )
                }"
            }

            return message
        }


        /**
         * Outside "ar", every count, including 1, gets the same short min suffix, for example "5 "
         * plus min.
         */
        fun minutesByAmount(amount: Int, context: Context): String {
            if (CurrentLocale.load(context) == "ar") {
                return when (amount) {
                    0 -> "0 ".plus(context.translate(R.string.one_minute))
                    1 -> context.translate(R.string.one_minute)
                    2 -> context.translate(R.string.two_minutes)
                    in 3..10 -> "$amount ".plus(context.translate(R.string.minutes))
                    else -> "$amount ".plus(context.translate(R.string.one_minute))
                }
            }

            return "$amount ".plus(context.translate(R.string.min))
        }


        /**
         * Outside "ar", the plural orders string is used for every count, so 1 also gets the
         * plural.
         */
        fun ordersTranslationByAmount(amount: Int, context: Context): String {
            if (CurrentLocale.load(context) == "ar") {
                return when (amount) {
                    0 -> "0 ".plus(context.translate(R.string.order))
                    1 -> context.translate(R.string.order)
                    2 -> context.translate(R.string.two_orders)
                    in 3..10 -> "$amount ".plus(context.translate(R.string.orders))
                    else -> "$amount ".plus(context.translate(R.string.order))
                }
            }

            return "$amount ".plus(context.translate(R.string.orders))
        }

        /**
         * Unlike the integer helpers, the Arabic branch matches exact float values, so 1.5 falls
         * to else and prints "1 " with the singular string.
         */
        fun hoursByAmount(amount: Float, context: Context): String {
            if (CurrentLocale.load(context) == "ar") {


                // Within 3 to 10 the float itself is printed, so 3.5 shows as "3.5 " and 4 shows
                // as "4.0 ".
                return when (amount) {
                    0.5f -> "1/2 ".plus(context.translate(R.string.one_hour))
                    0.0f -> "0 ".plus(context.translate(R.string.one_hour))
                    1.0f -> context.translate(R.string.one_hour)
                    2.0f -> context.translate(R.string.two_hours)
                    in 3.0f..10.0f -> "$amount ".plus(context.translate(R.string.hours))
                    else -> "${amount.toInt()} ".plus(context.translate(R.string.one_hour))
                }

            }
            // The 0.5 check runs before the range test; otherwise 0.5 would print as "0.5 ".
            if (amount == 0.5f) return "1/2 ".plus(context.translate(R.string.one_hour))
            // Covers 0 to 1 inclusive with the singular: 0.75 gives "0.75 " and 1 gives "1.0 ";
            // values outside that range are truncated, so 2.5 gives "2 ".
            if (amount in 0.0f..1.0f) {
                return "$amount ".plus(context.translate(R.string.one_hour))
            }
            return "${amount.toInt()} ".plus(context.translate(R.string.hours))
        }


        /**
         * Arabic puts the away word before the count, and other locales put it after, as in "5
         * mins " plus away.
         */
        fun minAwayTranslation(amount: Int, context: Context): String {

            if (CurrentLocale.load(context) == "ar") {


                val mins = when (amount) {
                    0 -> "0 ".plus(context.translate(R.string.one_minute))
                    1 -> context.translate(R.string.one_minute)
                    2 -> context.translate(R.string.two_minutes)
                    in 3..10 -> "$amount ".plus(context.translate(R.string.minutes))
                    else -> "$amount ".plus(context.translate(R.string.one_minute))
                }

                return "${context.translate(R.string.away)} $mins"
            }

            return "$amount mins ".plus(context.translate(R.string.away))
        }


        fun pointsTranslation(amount: Int, context: Context): String {

            if (CurrentLocale.load(context) == "ar") {


                return when (amount) {
                    0 -> "0 ".plus(context.translate(R.string.point))
                    1 -> context.translate(R.string.point)
                    2 -> context.translate(R.string.two_points)
                    in 3..10 -> "$amount ".plus(context.translate(R.string.points))
                    else -> "$amount ".plus(context.translate(R.string.point))
                }
            }

            // Outside "ar" only the word is returned with no number: 1 gives the singular, and
            // anything else, including 0, gives the plural.
            return if (amount == 1) context.translate(R.string.point) else context.translate(
                R.string.points
            )
        }

        /**
         * Builds the menu button's HTML from the cart. The original total always appears, struck
         * through when there is a discount, with the discounted total or the free label alongside.
         * Arabic places the next word last and the others place it first.
         */
        fun menuButtonTitleTranslated(branch: Branch, context: Context): String {
            // The totals are summed as Double and narrowed to Float before formatting with the
            // branch currency.
            val cartItemsTotal = CartItem.getCartItems().map { it.originalTotalWithVat().toDouble() }
                .sum().toFloat()

            val cartTotalWithCurrency = branch.totalWithCurrency(cartItemsTotal)
            var strikeEnd = ""
            var finalPricesLabel = ""

            // No advertisement counts as not eligible.
            val adCondition = CartItem.advertisement?.eligible ?: false
            if (adCondition) {
                finalPricesLabel = context.translate(R.string.free)
            }

            // When there is a discount, finalPricesLabel is set after the free check, so the
            // discounted total takes the place of the free label.
            val hasDiscount = CartItem.hasDiscount()
            val strikeStart = if (hasDiscount) "<s>" else ""
            if (hasDiscount) {
                strikeEnd = "</s>"
                finalPricesLabel = branch.totalWithCurrency(
                    CartItem.getCartItems().map { it.totalWithVat().toDouble() }.sum().toFloat()
                )
            }

            // Example with a discount: "<strong>next</strong> (<s>50 SAR</s>) 40 SAR" in the
            // non-Arabic form; with no discount or ad, the trailing label is empty.
            return if (CurrentLocale.load(context) == "ar") "$finalPricesLabel ($strikeStart $cartTotalWithCurrency $strikeEnd) <strong>${
                context.translate(
                    R.string.next
                )
            }</strong>"
            else "<strong>${context.translate(R.string.next)}</strong> ($strikeStart$cartTotalWithCurrency$strikeEnd) $finalPricesLabel"
        }

        fun itemPriceButtonLabel(totalWithCurrency: String, context: Context): String {

            if (CurrentLocale.load(context) == "ar") {
                return "$totalWithCurrency <strong>${context.translate(R.string.done)}</strong>"
            }
            return "<strong>${context.translate(R.string.done)}</strong> $totalWithCurrency"
        }

        /**
         * Only the non-Arabic form strikes through the original total; the Arabic form shows it in
         * plain parentheses.
         */
        fun discountedItemPriceButtonLabel(
            totalWithCurrency: String,
            discountedPrice: String, context: Context
        ): String {
            if (CurrentLocale.load(context) == "ar") {
                return "$discountedPrice" +
                        " " +
                        "($totalWithCurrency)" +
                        " <strong>${context.translate(R.string.done)}</strong>"
            }
            return "<strong>${context.translate(R.string.done)}</strong>" +
                    " " +
                    "(<s>$totalWithCurrency</s>)" +
                    " " +
                    "$discountedPrice"
        }

        /**
         * Same layout as discountedItemPriceButtonLabel, with the free string in place of the
         * discounted price.
         */
        fun freeItemPriceButtonLabel(
            totalWithCurrency: String,
            context: Context
        ): String {
            if (CurrentLocale.load(context) == "ar") {
                return "${context.translate(R.string.free)}" +
                        " " +
                        "($totalWithCurrency)" +
                        " <strong>${context.translate(R.string.done)}</strong>"
            }
            return "<strong>${context.translate(R.string.done)}</strong>" +
                    " " +
                    "(<s>$totalWithCurrency</s>)" +
                    " " +
                    "${context.translate(R.string.free)}"
        }

        /**
         * Only the word order changes with locale; postFix is always bold.
         */
        fun placeOrderButtonTranslation(postFix: String, context: Context): String {
            if (CurrentLocale.load(context) == "ar") {
                return "<strong>$postFix</strong> ${context.translate(R.string.place_order)}"
            }

            return "${context.translate(R.string.place_order)} <strong>$postFix</strong>"

        }


        /**
         * The Arabic form adds the point word after from; the other locales use a fixed English
         * sentence and ignore string resources.
         */
        fun convertValueTranslation(
            from: String,
            to: String,
            context: Context
        ) = if (CurrentLocale.load(context) == "ar") {

            "${context.translate(R.string.convert)} $from ${context.translate(
                R.string.point
            )} ${context.translate(
                R.string.to
            )} $to"

        } else {
            "Convert $from to $to"
        }



        /**
         * context must be an Activity, because the popup is shown over that activity's window
         * decor view. bookmarked picks both the added or removed message and the filled or white
         * icon.
         */
        fun showBookmarkFeedback(context: Context, folderName: String, bookmarked: Boolean) {

            val title = when (bookmarked) {

                true -> R.string.added_to_x
                else -> R.string.removed_from_x

            }


            val drawable = when (bookmarked) {

                true -> R.drawable.bookmarked
                else -> R.drawable.white_bookmark

            }


            // The message comes from passing title and folderName to translate.
            var binding = BookmarkedFeedbackBinding.inflate(LayoutInflater.from(context))
            binding.messageLabel.text = translate(context, title, folderName)
            binding.iconView.load(drawable)


            val root = binding.root
            // Passing true makes the popup focusable; together with outside touch, a tap outside
            // can dismiss it before the animation ends.
            val popup = PopupWindow(
                root,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                true
            )
            popup.isTouchable = true
            popup.isOutsideTouchable = true
            popup.elevation = 20f

            // Fade in, hold for a second, then fade out and dismiss
            root.alpha = 0f
            // y = -200 moves the popup 200 px up from the vertical center. The popup needs the window
            // of the screen it shows over.
            popup.showAtLocation((context as Activity).window.decorView, Gravity.CENTER_VERTICAL, 0, -200)
            // Timing: 200 ms fade-in, a 1000 ms hold posted on root, then a 500 ms fade-out, so
            // the popup lasts about 1.7 s in total.
            root.animate().alpha(1f)
                .setDuration(200).withEndAction {
                    root.postDelayed(
                        {
                            root.animate()
                                .alpha(0f)
                                .setDuration(500)
                                .withEndAction {
                                    // Dismissal runs only at the end of the fade-out.
                                    popup.dismiss()
                                }
                                .start()
                        }, 1000
                    )
                }.start()


        }


    }


}
