/*
 * Returns whatever ClipboardParser.parse gives for the subscription's URL, the prefix, group name
 * and fallback name, and the subscription user agent and update timeout read from settings.
 */
package unnamed

import android.app.Application

import flare.client.app.data.SettingsManager
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.data.parser.ClipboardParser

suspend fun ClipboardSubscriptionImporter(
    application: Application,
    subscription: SubscriptionEntity,
    prefix: String,
    groupName: String,
    fallbackName: String,
    settings: SettingsManager,
): Any? {
    val url = subscription.url
    val subUserAgent = settings.subUserAgent
    val subUpdateTimeout = settings.subUpdateTimeout
    return ClipboardParser.parse(application, url, prefix, groupName, fallbackName, subUserAgent, subUpdateTimeout)
}
