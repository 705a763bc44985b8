/*
 * Response that carries the device list, an error text and a success flag.
 */
package flare.client.app.auth

import androidx.annotation.Keep

@Keep data class DevicesResponse(
    val success: Boolean = false,
    val error: String? = null,
    val data: List<DeviceData>? = null
)
