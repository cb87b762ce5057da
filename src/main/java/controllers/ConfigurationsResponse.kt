/*
 * Gson model whose "configurations" object holds the Telr configuration. Either level is null when
 * its key is absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.TelrConfiguration

class ConfigurationsResponse {

    @SerializedName("configurations")
    var conf: Configuration? = null

    class Configuration {

        @SerializedName("telr")
        var telrConf: TelrConfiguration? = null
    }
}
