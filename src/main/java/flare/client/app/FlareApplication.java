package flare.client.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import coil3.SingletonImageLoader;

import flare.client.app.data.SettingsManager;
import flare.client.app.service.AppMonitorService;

import unnamed.Defaults;
import unnamed.ImageLoaderFactory;
import unnamed.StringsKt2;
import unnamed.TaskDispatcher;
import unnamed.TelemetryThread;
import unnamed.ThemeManager;

public final class FlareApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // The image loader factory is registered first, before any other startup work.
        SingletonImageLoader.setSafe(new ImageLoaderFactory(0));

        SettingsManager settingsManager = new SettingsManager(this);
        // Stored theme modes 1 and 2 pass through unchanged; any other stored value, including
        // unknown ones, becomes -1.
        int nightMode;
        switch (settingsManager.getThemeMode()) {
            case 1:
                nightMode = 1;
                break;
            case 2:
                nightMode = 2;
                break;
            default:
                nightMode = -1;
        }
        ThemeManager.applyThemeMode(nightMode);

        String defaultValue = Defaults.VALUE;
        Context context = getApplicationContext();
        SettingsManager settingsManager2 = new SettingsManager(context);
        if (!StringsKt2.isExcluded("https://metrics.client-app.example:7481") && settingsManager2.isTelemetryEnabled()) {
            // Elapsed milliseconds since the last report; it is negative if the stored time lies
            // in the future.
            long elapsed = System.currentTimeMillis() - settingsManager2.getLastTelemetryAt();
            // Report at most once every three hours, or when the clock went backwards
            if (0L > elapsed || elapsed >= 10800000L) {
                TelemetryThread telemetryTask = new TelemetryThread(12, context, settingsManager2);
                Thread telemetryThread = new TaskDispatcher(telemetryTask);
                // Daemon, so the reporting thread never keeps the process alive on its own.
                telemetryThread.setDaemon(true);
                telemetryThread.setName("telemetry");
                telemetryThread.start();
            }
        }
        if (settingsManager.isAppTriggerEnabled()) {
            Intent intent = new Intent(this, AppMonitorService.class);
            // A failed service start is only logged, so the rest of application startup still
            // completes.
            try {
                startForegroundService(intent);
            } catch (Exception e) {
                Log.e("FlareApplication", "Failed to start AppMonitorService: " + e.getMessage());
            }
        }
    }
}
