/*
 * Model of one registered device. The SerializedName values fix the JSON keys, and @Keep stops the
 * class from being removed or renamed.
 */
package flare.client.app.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class DeviceData(
    val hwid: String? = null,
    @SerializedName("deviceModel") val deviceModel: String? = null,
    @SerializedName("deviceOs") val deviceOs: String? = null,
    @SerializedName("userAgent") val userAgent: String? = null,
    val platform: String? = null
)
