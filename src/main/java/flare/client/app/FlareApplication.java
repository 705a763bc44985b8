/*
 * Sets up process-wide state when the app starts. It installs the global image loader factory and
 * applies the stored theme as the app's night mode. It then starts a background telemetry report
 * only if telemetry is enabled and enough time has passed since the last one. Last, it starts
 * AppMonitorService as a foreground service when the app trigger setting is on. Settings are read
 * through two separate SettingsManager instances, both backed by this application.
 */
package flare.client.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import coil3.SingletonImageLoader;

import flare.client.app.data.SettingsManager;
import flare.client.app.service.AppMonitorService;

import kotlin.text.StringsKt;

import unnamed.ImageLoaderFactory;
import unnamed.TelemetryThread;

public final class FlareApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Installed first in onCreate, so the loader factory is in place before any activity can
        // load images.
        SingletonImageLoader.setSafe(new ImageLoaderFactory(0));

        SettingsManager settingsManager = new SettingsManager(this);
        // Stored theme mode 1 is light and 2 is dark; any other stored value, including unknown
        // ones, follows the system.
        int nightMode;
        switch (settingsManager.getThemeMode()) {
            case 1:
                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case 2:
                nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // Set here, before any activity exists, so the first screen already uses the chosen mode.
        AppCompatDelegate.setDefaultNightMode(nightMode);

        Context context = getApplicationContext();
        SettingsManager telemetrySettings = new SettingsManager(context);
        if (!StringsKt.isBlank("https://metrics.client-app.example:7481") && telemetrySettings.isTelemetryEnabled()) {
            // Elapsed time since the stored last-report time: if the last report was 2 hours ago,
            // elapsed is 7,200,000, below 10,800,000, so nothing is sent.
            long elapsed = System.currentTimeMillis() - telemetrySettings.getLastTelemetryAt();
            // Report at most once every three hours, or when the clock went backwards
            if (0L > elapsed || elapsed >= 10800000L) {
                TelemetryThread telemetryTask = new TelemetryThread(12, context, telemetrySettings);
                Thread telemetryThread = new Thread(telemetryTask);
                // As a daemon the thread never keeps the process alive, and onCreate does not wait
                // for it to finish.
                telemetryThread.setDaemon(true);
                telemetryThread.setName("telemetry");
                telemetryThread.start();
            }
        }
        if (settingsManager.isAppTriggerEnabled()) {
            Intent intent = new Intent(this, AppMonitorService.class);
            try {
                // Any exception from starting the service is logged and swallowed, so app startup
                // still completes.
                startForegroundService(intent);
            } catch (Exception e) {
                Log.e("FlareApplication", "Failed to start AppMonitorService: " + e.getMessage());
            }
        }
    }
}
