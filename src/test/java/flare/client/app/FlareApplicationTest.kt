/*
 * Calls FlareApplication.onCreate again by hand after changing SettingsManager values, then checks
 * what the start did: the night mode it applied, the service it started for the app trigger, and
 * whether a telemetry report reached a local AccountService. Each start reads the settings anew,
 * so a test sets them before calling onCreate.
 */
package flare.client.app

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import flare.client.app.data.SettingsManager
import flare.client.app.service.AppMonitorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AccountService

/** FlareApplication's start: theme, app trigger and the telemetry report. */
@RunWith(RobolectricTestRunner::class)
class FlareApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<FlareApplication>()
    private val settings = SettingsManager(app)

    @Test
    fun startAppliesTheStoredThemeAndStartsTheAppTrigger() {
        settings.themeMode = 2
        settings.isAppTriggerEnabled = true
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppMonitorService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // A theme value of 7 is expected to give follow-system, where 2 gave night mode.
        settings.themeMode = 7
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun telemetryIsReportedAtMostEveryThreeHours() {
        AccountService().use { service ->
            // Telemetry is on unless turned off: only the address is pointed at the stand-in.
            settings.telemetryUrl = service.baseUrl + "/telemetry"
            // Four hours since the last report is past the three-hour spacing, so this start must
            // send one.
            settings.lastTelemetryAt = System.currentTimeMillis() - 4 * 3600_000L
            app.onCreate()
            // One ten-second deadline covers both waits below: the wait for the report and the
            // wait for the stored time.
            val deadline = System.currentTimeMillis() + 10_000
            while (service.telemetryReports.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue(service.telemetryReports.single().contains("\"platform\":\"android\""))
            while (System.currentTimeMillis() - settings.lastTelemetryAt > 60_000 && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue(System.currentTimeMillis() - settings.lastTelemetryAt < 60_000)
            // The stored time is now under a minute old, so this start must send nothing: after a
            // second the count is still one.
            app.onCreate()
            Thread.sleep(1000)
            assertEquals(1, service.telemetryReports.size)
        }
    }
}
