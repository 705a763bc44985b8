/*
 * Runs one of 26 MainActivity UI actions, chosen by the actionId fixed at construction, each time
 * invoke is called. Most cases hide or show dialogs, sheets and menus through the activity's
 * observable state, while others read the clipboard, launch file, QR and permission launchers from
 * the activity's PermissionHandler, or open system settings screens. Cases 0 through 24 return
 * Unit; case 25 and the default case return a settings value instead, so a caller needing a value
 * must use one of those ids.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import flare.client.app.data.SettingsManager;
import flare.client.app.ui.MainActivity;
import flare.client.app.ui.QrScannerActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class MainActivityAction implements ClickHandler {
    /**
     * Fixed per instance; values 0 to 25 have their own cases and every other value falls into the
     * default case.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    /**
     * Throws UninitializedPropertyAccessException in cases that need permissionHandler, a launcher
     * or settings before the activity has assigned them, except in case 17, which catches it.
     */
    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                int stability = MainActivity.stability;
                // Sets the loading flag before launching so that a second tap while it is still
                // true starts no second task.
                if (!activity.getSettingsViewModel().getComposeIsChangeAppsLoading()) {
                    activity.getSettingsViewModel().setComposeIsChangeAppsLoading(true);
                    ActivityScope scope = ComposeNodeUpdater.lifecycleScopeOf(activity);
                    // The task runs on the Default dispatcher within the activity's lifecycle
                    // scope.
                    BuildersKt.launch(scope, Dispatchers.getDefault(), null, new MainActivityTask(activity, null, 4), 2);
                }
                return unitValue;
            }
            case 1: {
                int stability = MainActivity.stability;
                Object systemService = activity.getSystemService("clipboard");
                // The cast assumes the clipboard service is present and is a ClipboardManager.
                ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
                String clipText = null;
                if (primaryClip != null) {
                    // Only the first clip item is read.
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    CharSequence text;
                    if (itemAt != null && (text = itemAt.getText()) != null) {
                        clipText = text.toString();
                    }
                }
                // A missing clip, null item, null text or whitespace-only text such as "   " all
                // end in the clipboard-empty message instead of an import.
                if (clipText != null && !StringsKt.isBlank(clipText)) {
                    activity.getProfilesViewModel().importFromClipboard(clipText);
                } else {
                    activity.showMessage(Strings.current().clipboardEmptyMessage());
                }
                return unitValue;
            }
            case 2: {
                int stability = MainActivity.stability;
                activity.menuVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 3: {
                int stability = MainActivity.stability;
                activity.menuVisible.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 4: {
                int stability = MainActivity.stability;
                activity.menuVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 5: {
                int stability = MainActivity.stability;
                activity.dialogVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 6: {
                int stability = MainActivity.stability;
                activity.dialogVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 7: {
                int stability = MainActivity.stability;
                activity.sheetVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 8: {
                // The activity's permissionHandler and each launcher are checked before use, and
                // the launcher is cast to ResultLauncher.
                PermissionHandler permissionHandler = activity.permissionHandler;
                if (permissionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
                    throw null;
                }
                Intent intent = new Intent(activity, QrScannerActivity.class);
                ResultLauncher launcher = (ResultLauncher) permissionHandler.qrScannerLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qrScannerLauncher");
                    throw null;
                }
                launcher.launch(intent);
                return unitValue;
            }
            case 9: {
                int stability = MainActivity.stability;
                activity.sheetVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 10: {
                int stability = MainActivity.stability;
                activity.infoVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 11: {
                int stability = MainActivity.stability;
                activity.showMessage(Strings.current().unavailableMessage());
                return unitValue;
            }
            case 12: {
                int stability = MainActivity.stability;
                activity.infoVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 13: {
                PermissionHandler permissionHandler = activity.permissionHandler;
                if (permissionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
                    throw null;
                }
                // Limits the file picker to plain text and two JSON MIME types.
                String[] mimeTypes = {"text/plain", "application/json", "text/json"};
                ResultLauncher launcher = (ResultLauncher) permissionHandler.importFileLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("importFileLauncher");
                    throw null;
                }
                launcher.launch(mimeTypes);
                return unitValue;
            }
            case 14: {
                int stability = MainActivity.stability;
                activity.setUsageAccessDialogVisible(false);
                return unitValue;
            }
            case 15: {
                int stability = MainActivity.stability;
                activity.onboardingVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 16: {
                PermissionHandler permissionHandler = activity.permissionHandler;
                if (permissionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
                    throw null;
                }
                ResultLauncher launcher = (ResultLauncher) permissionHandler.onboardingNotificationPermLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingNotificationPermLauncher");
                    throw null;
                }
                // Requests the notification permission through its own launcher, which returns the
                // result to the activity.
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                return unitValue;
            }
            case 17: {
                int stability = MainActivity.stability;
                // Every exception in this block, including the uninitialized-property errors,
                // moves to the fallback, so a missing launcher opens the general battery settings
                // screen instead of crashing.
                try {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // The package: URI targets this app's own entry in the battery optimization
                    // request.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    PermissionHandler permissionHandler = activity.permissionHandler;
                    if (permissionHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
                        throw null;
                    }
                    ResultLauncher launcher = (ResultLauncher) permissionHandler.batteryPermLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("batteryPermLauncher");
                        throw null;
                    }
                    launcher.launch(intent);
                } catch (Exception e) {
                    // Fall back to the general battery optimisation screen.
                    try {
                        activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    } catch (Exception fallbackError) {
                        // Reached only when both the direct request and the general settings
                        // screen fail.
                        activity.showMessage(Strings.current().batterySettingsErrorMessage());
                    }
                }
                return unitValue;
            }
            case 18: {
                SettingsManager settingsManager = activity.settings;
                if (settingsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The completion flag is stored before hiding onboarding, so if settings is
                // uninitialized the call throws and onboarding stays visible.
                settingsManager.setOnboardingCompleted(true);
                activity.onboardingVisible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 19: {
                int stability = MainActivity.stability;
                activity.getNoticeViewModel().dismissNotice();
                return unitValue;
            }
            case 20: {
                int stability = MainActivity.stability;
                activity.getNoticeViewModel().dismissNotice();
                return unitValue;
            }
            case 21: {
                int stability = MainActivity.stability;
                activity.setUsageAccessDialogVisible(false);
                return unitValue;
            }
            case 22: {
                int stability = MainActivity.stability;
                // The dialog is hidden before the settings screen opens, so it stays hidden even
                // if both attempts below fail.
                activity.setUsageAccessDialogVisible(false);
                try {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Retries without the package URI; a failure here is not caught and propagates
                    // to the caller.
                    activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                }
                return unitValue;
            }
            case 23: {
                int stability = MainActivity.stability;
                activity.setUsageAccessDialogVisible(false);
                return unitValue;
            }
            case 24: {
                int stability = MainActivity.stability;
                // Re-checks the permission each time and updates the shared state before reading
                // it back.
                boolean granted = activity.isPermissionGranted();
                StateHolder permissionGranted = activity.permissionGranted;
                permissionGranted.setValue(granted);
                // The message appears only when the permission is now granted; a denial updates
                // the state silently.
                if ((Boolean) permissionGranted.getValue()) {
                    activity.showMessage(Strings.current().permissionGrantedMessage());
                }
                return unitValue;
            }
            case 25: {
                int stability = MainActivity.stability;
                // Returns a Boolean rather than Unit, so this id serves as a value provider, not a
                // click action.
                return Boolean.valueOf(activity.getSettingsViewModel().getComposeIsCustomColorEnabled());
            }
            default: {
                int stability = MainActivity.stability;
                return activity.getSettingsViewModel().getComposeAccentColorKey();
            }
        }
    }
}
