package unnamed

import android.app.Application
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.SubscriptionEntity

/** Fetches [subscription] from [sourceUrl], keeping its name (a blank one takes the server's). */
suspend fun fetchSubscription(application: Application, subscription: SubscriptionEntity, sourceUrl: String, settings: SettingsManager): Any? =
    ClipboardSubscriptionImporter(
        application, subscription.copy(url = sourceUrl), "", subscription.name,
        Strings.current().defaultSubscriptionName(), settings,
    )
