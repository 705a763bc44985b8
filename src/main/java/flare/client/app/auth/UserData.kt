/*
 * User identity fields, all nullable; SerializedName reads tgUserId from the tg_user_id key.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

data class UserData(
    val id: Int? = null,
    val email: String? = null,
    @SerializedName("tg_user_id") val tgUserId: Long? = null,
)
