package flare.client.app

import android.app.Application
import android.app.Service
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Plays Android's part for started services, which Robolectric only records: each intent the app
 * starts a service with goes to that service's onStartCommand (created on its first start, and
 * again after it stopped itself).
 */
class ServiceHost(private val app: Application) {
    private val services = HashMap<String, ServiceController<out Service>>()
    private var startId = 0

    fun deliver() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Service>
            val controller = services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }
            controller.withIntent(intent).startCommand(0, ++startId)
            if (shadowOf(controller.get()).isStoppedBySelf) services.remove(type.name)?.destroy()
        }
    }

    fun close() {
        services.values.forEach { it.destroy() }
        services.clear()
    }
}
