package lib

/**
 * Addresses of the back end. The domain comes from the Java system property drivu.domain and the
 * socket address from drivu.socket (the domain when unset); both are read at each use, so a run or
 * a test can point them at another server before the first request.
 */
object Config {
    val domain: String
        get() = (System.getProperty("drivu.domain") ?: "https://drive-thru.example").trimEnd('/')

    val socketDomain: String
        get() = System.getProperty("drivu.socket") ?: domain

    /** Base URL of ApiInterface's paths. */
    val apiUrl: String
        get() = "$domain/api/"

    /** Base URL of the place search (createGoogleClient); drivu.places overrides it. */
    val placesUrl: String
        get() = (System.getProperty("drivu.places") ?: "https://maps.googleapis.com/maps/api/place").trimEnd('/') + "/"

    val addShopUrl: String
        get() = "$domain/shops/new"

    val termsAndConditionsUrl: String
        get() = "$domain/terms"

    val loyaltyTermsAndConditionsUrl: String
        get() = "$domain/loyalty/terms"
}
