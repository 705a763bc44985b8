/*
 * Routes UI callbacks from the main activity into settings, view-model and dialog state, with the
 * constructor index selecting one of twenty-six branches. Most branches cast the argument to an
 * expected type, persist it through the activity's SettingsManager, then mirror it into the
 * compose state. Several of them then call MainActivity.applyCoreSettings, while others show
 * toasts or notices, hand ProfileTask or MainActivityTask objects to gn1.M, or use the clipboard
 * and share chooser. Any Throwable escaping a branch is rethrown unchanged through rethrow$.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import flare.client.app.data.SettingsManager;
import flare.client.app.data.model.ProfileSummary;
import flare.client.app.data.model.SubscriptionEntity;
import flare.client.app.ui.MainActivity;
import flare.client.app.ui.components.DynamicAndroidFont;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsChangeHandler implements ActionHandler {
    /**
     * Fixed per instance: values 0 to 24 pick the numbered branches, and any other value runs the
     * default toggle branch.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public SettingsChangeHandler(MainActivity mainActivity, int n) {
        this.caseIndex = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            Unit unit = Unit.INSTANCE;
            MainActivity mainActivity = this.activity;
            switch (this.caseIndex) {
                default: {
                    // Default branch: the Boolean is stored into toggleState first, then a toast
                    // reports on or off.
                    Boolean value = (Boolean) object;
                    boolean enabled = value;
                    mainActivity.toggleState.setValue(value);
                    if (enabled) {
                        mainActivity.showToast(Strings.current().toggleOn());
                    } else {
                        mainActivity.showToast(Strings.current().toggleOff());
                    }
                    return unit;
                }
                case 24: {
                    String language = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    // settings is checked before each use; a null field raises Kotlin's
                    // uninitialized-property exception, so the throw null after it is never
                    // reached.
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Nothing happens when the chosen language already equals the stored one.
                    if (!Intrinsics.areEqual(settings.getAppLanguage(), language)) {
                        SettingsManager settings2 = mainActivity.settings;
                        if (settings2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        settings2.setAppLanguage(language);
                        mainActivity.getComposeState().setComposeAppLanguage(language);
                        // The split tunneling description is rebuilt after Strings switches
                        // language, so it is produced in the new language.
                        Strings.setLanguage(language);
                        mainActivity.getComposeState().setComposeSplitTunnelingDesc(mainActivity.getSplitTunnelingDesc());
                    }
                    return unit;
                }
                case 23: {
                    MutableValue qrBitmap = mainActivity.qrBitmap;
                    SubscriptionEntity subscription = (SubscriptionEntity) object;
                    String url = subscription.getUrl();
                    // A blank URL only shows a toast. Otherwise the bitmap result is stored even
                    // when it is null; the ready and dialog flags are raised only for a non-null
                    // bitmap, and a null one shows a QR-failed toast instead.
                    if (!StringsKt.isBlank(url)) {
                        qrBitmap.setValue(MainActivity.createQrBitmap(mainActivity, url));
                        if ((Bitmap) qrBitmap.getValue() != null) {
                            MutableValue qrReady = mainActivity.qrReady;
                            Boolean shown = Boolean.TRUE;
                            qrReady.setValue(shown);
                            mainActivity.qrDialogVisible.setValue(shown);
                        } else {
                            mainActivity.showToast(Strings.current().qrFailed());
                        }
                    } else {
                        mainActivity.showToast(Strings.current().linkEmpty());
                    }
                    return unit;
                }
                case 22: {
                    SubscriptionEntity subscription = (SubscriptionEntity) object;
                    String url = subscription.getUrl();
                    // The same non-blank URL goes both to the clipboard, under label proxy_link,
                    // and into an ACTION_SEND chooser as plain text; a blank one only shows a
                    // toast.
                    if (!StringsKt.isBlank(url)) {
                        Object clipboard = mainActivity.getSystemService("clipboard");
                        ((ClipboardManager) clipboard).setPrimaryClip(ClipData.newPlainText("proxy_link", url));
                        mainActivity.showToast(Strings.current().linkCopied());
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", url);
                        mainActivity.startActivity(Intent.createChooser(intent, Strings.current().shareVia()));
                    } else {
                        mainActivity.showToast(Strings.current().linkEmpty());
                    }
                    return unit;
                }
                case 21: {
                    ProfileSummary profile = (ProfileSummary) object;
                    // Passes a ProfileTask with last argument 3 to gn1.M on the activity's scope;
                    // case 19 differs only by using 1.
                    gn1.M(ComposeNodeUpdater.getScope(mainActivity), null, null, new ProfileTask(mainActivity, profile, null, 3), 3);
                    return unit;
                }
                case 20: {
                    boolean granted = (Boolean) object;
                    // On grant only a success notice is shown; on denial both the compose flag and
                    // the persisted setting are turned off, so the two agree.
                    if (granted) {
                        Notifier.show(NoticeType.SUCCESS, Strings.current().notificationsEnabled(), 3, null, null, 56);
                        return unit;
                    }
                    mainActivity.showToast(Strings.current().notificationsDenied());
                    mainActivity.getComposeState().setComposeIsStatusNotificationEnabled(false);
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setStatusNotificationEnabled(false);
                    return unit;
                }
                case 19: {
                    ProfileSummary profile = (ProfileSummary) object;
                    gn1.M(ComposeNodeUpdater.getScope(mainActivity), null, null, new ProfileTask(mainActivity, profile, null, 1), 3);
                    return unit;
                }
                case 18: {
                    boolean enabled = (Boolean) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Persisted first, then mirrored into compose state; case 17 follows the same
                    // order for fragmentation.
                    settings.setMuxEnabled(enabled);
                    mainActivity.getComposeState().setComposeIsMuxEnabled(enabled);
                    return unit;
                }
                case 17: {
                    boolean enabled = (Boolean) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setFragmentationEnabled(enabled);
                    mainActivity.getComposeState().setComposeIsFragmentationEnabled(enabled);
                    return unit;
                }
                case 16: {
                    boolean granted = (Boolean) object;
                    // A granted permission starts the VPN through the view model; a denial only
                    // shows a toast.
                    if (granted) {
                        mainActivity.getVpnViewModel().startVpnFromUi();
                        return unit;
                    }
                    mainActivity.showToast(Strings.current().vpnPermissionDenied());
                    return unit;
                }
                case 15: {
                    String rawLink = (String) object;
                    // Whitespace is trimmed first, so input of only spaces becomes empty, imports
                    // nothing and leaves the import dialog open.
                    String link = StringsKt.trim(rawLink).toString();
                    if (link.length() > 0) {
                        mainActivity.getProfilesViewModel().importFromClipboard(link);
                        mainActivity.importDialogVisible.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 14: {
                    int tabIndex = (Integer) object;
                    // Only the compose tab index changes; nothing is persisted.
                    mainActivity.getComposeState().setComposeBottomNavTabIndex(tabIndex);
                    return unit;
                }
                case 13: {
                    SubscriptionEntity subscription = (SubscriptionEntity) object;
                    // The subscription is stored before the sheet is made visible.
                    mainActivity.selectedSubscription.setValue(subscription);
                    mainActivity.subscriptionSheetVisible.setValue(Boolean.TRUE);
                    return unit;
                }
                case 12: {
                    String key = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // An unchanged font key returns early; otherwise the key is persisted, made
                    // the active DynamicAndroidFont key and mirrored into compose.
                    if (Intrinsics.areEqual(settings.getFontFamily(), key)) return unit;
                    SettingsManager settings2 = mainActivity.settings;
                    if (settings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings2.setFontFamily(key);
                    DynamicAndroidFont.Companion.setActiveFontKey(key);
                    mainActivity.getComposeState().setComposeFontFamily(key);
                    return unit;
                }
                case 11: {
                    int mode = (Integer) object;
                    mainActivity.getWindow().getDecorView();
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    int currentMode = settings.getThemeMode();
                    // 1 = always light, 2 = always dark, anything else follows the system night mode
                    boolean wasDark = currentMode != 1 && (currentMode == 2
                            || (mainActivity.getApplicationContext().getResources().getConfiguration().uiMode & 0x30) == 32);
                    // uiMode & 0x30 isolates Android's night bits, and 32 is night-yes; for
                    // example, current mode 0 at night with new mode 1 gives wasDark true and
                    // willBeDark false.
                    boolean willBeDark = mode != 1 && (mode == 2
                            || (mainActivity.getApplicationContext().getResources().getConfiguration().uiMode & 0x30) == 32);
                    SettingsManager settings2 = mainActivity.settings;
                    if (settings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Compared against the stored mode, which is read again from settings.
                    boolean sameMode = mode == settings2.getThemeMode();
                    boolean sameDarkness = wasDark == willBeDark;
                    // The update runs when either the mode or the resulting darkness differs from
                    // before.
                    if (!sameMode || !sameDarkness) {
                        SettingsManager settings3 = mainActivity.settings;
                        if (settings3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        settings3.setThemeMode(mode);
                        mainActivity.getComposeState().setComposeThemeMode(mode);
                        ThemeManager themeManager = mainActivity.themeManager;
                        if (themeManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                            throw null;
                        }
                        // The mode read back through themeManager's settings maps 1 to 1, 2 to 2,
                        // and any other value to -1 before it goes to NightModeController.
                        int nightMode = -1;
                        int storedMode = ((SettingsManager) themeManager.settings).getThemeMode();
                        if (storedMode != 1) {
                            if (storedMode == 2) {
                                nightMode = 2;
                            }
                        } else {
                            nightMode = 1;
                        }
                        NightModeController.setDefaultNightMode(nightMode);
                        mainActivity.updateSystemBars(willBeDark);
                        // applyDarkMode and the theme-changed notice run only when darkness flips;
                        // for example, switching mode 0 at night to 2 persists the mode and
                        // updates the system bars but shows no notice.
                        if (!sameDarkness) {
                            ThemeManager themeManager2 = mainActivity.themeManager;
                            if (themeManager2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                                throw null;
                            }
                            themeManager2.applyDarkMode(willBeDark);
                            Notifier.show(NoticeType.SUCCESS, Strings.current().themeChanged(), 3, null, null, 56);
                        }
                    }
                    return unit;
                }
                case 10: {
                    String style = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setPingStyle(style);
                    // Ping style is only persisted and mirrored, with no applyCoreSettings call.
                    mainActivity.getComposeState().setComposePingStyle(style);
                    return unit;
                }
                case 9: {
                    String stack = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setTunStack(stack);
                    mainActivity.getComposeState().setComposeTunStack(stack);
                    // Tun stack, mux padding, mux protocol, packet type and core log level each
                    // call applyCoreSettings after the new value is persisted and mirrored.
                    MainActivity.applyCoreSettings();
                    return unit;
                }
                case 8: {
                    boolean enabled = (Boolean) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setMuxPadding(enabled);
                    mainActivity.getComposeState().setComposeMuxPadding(enabled);
                    MainActivity.applyCoreSettings();
                    return unit;
                }
                case 7: {
                    String protocol = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setMuxProtocol(protocol);
                    mainActivity.getComposeState().setComposeMuxProtocol(protocol);
                    MainActivity.applyCoreSettings();
                    return unit;
                }
                case 6: {
                    String packetType = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setPacketType(packetType);
                    mainActivity.getComposeState().setComposePacketType(packetType);
                    MainActivity.applyCoreSettings();
                    return unit;
                }
                case 5: {
                    String userAgent = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setSubUserAgent(userAgent);
                    // User agent here, and update frequency in case 3, are persisted and mirrored
                    // without reapplying core settings.
                    mainActivity.getComposeState().setComposeSubUserAgent(userAgent);
                    return unit;
                }
                case 4: {
                    boolean enabled = (Boolean) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setBestProfileOnlyIfConnected(enabled);
                    mainActivity.getComposeState().setComposeIsBestProfileOnlyConnected(enabled);
                    // The best-profile job is started again after the new flag is stored.
                    mainActivity.getVpnViewModel().startBestProfileJob();
                    return unit;
                }
                case 3: {
                    String frequency = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setUpdateCheckFrequency(frequency);
                    mainActivity.getComposeState().setComposeUpdateFrequency(frequency);
                    return unit;
                }
                case 2: {
                    String level = (String) object;
                    SettingsManager settings = mainActivity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    settings.setCoreLogLevel(level);
                    mainActivity.getComposeState().setComposeCoreLogLevel(level);
                    MainActivity.applyCoreSettings();
                    return unit;
                }
                case 1: {
                    String text = (String) object;
                    // Null or blank text shows a clipboard-empty toast; otherwise the text goes to
                    // importFromClipboard untrimmed, unlike case 15.
                    if (text == null || StringsKt.isBlank(text)) {
                        mainActivity.showToast(Strings.current().clipboardEmpty());
                        return unit;
                    }
                    mainActivity.getProfilesViewModel().importFromClipboard(text);
                    return unit;
                }
                case 0: {
                    Uri uri = (Uri) object;
                    // A null Uri does nothing; otherwise a file name is resolved and checked
                    // before the import task is launched.
                    if (uri != null) {
                        Cursor cursor;
                        String fileName;
                        // Only content URIs are queried. The name comes from the first row's
                        // _display_name column, and an empty cursor or a missing column leaves
                        // fileName null.
                        if (Intrinsics.areEqual(uri.getScheme(), "content")
                                && (cursor = mainActivity.getContentResolver().query(uri, null, null, null, null)) != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex("_display_name");
                                    if (columnIndex != -1) {
                                        fileName = cursor.getString(columnIndex);
                                    } else {
                                        fileName = null;
                                    }
                                } else {
                                    fileName = null;
                                }
                            } catch (Throwable error) {
                                // If reading fails, closeFinally receives the cursor and the error
                                // and the error propagates; on success the cursor is closed right
                                // after the block.
                                try {
                                    throw error;
                                } finally {
                                    AnimationSpecs.closeFinally(cursor, error);
                                }
                            }
                            cursor.close();
                        } else {
                            fileName = null;
                        }
                        if (fileName == null) {
                            // The fallback takes the path's last segment, so
                            // /storage/docs/list.json gives list.json; a path without a slash is
                            // kept whole, and a null path stays null.
                            fileName = uri.getPath();
                            Integer slashIndex;
                            if (fileName != null) {
                                slashIndex = StringsKt2.lastIndexOf(fileName, '/', 0, 6);
                            } else {
                                slashIndex = null;
                            }
                            if (slashIndex != null && slashIndex.intValue() != -1) {
                                if (fileName != null) {
                                    fileName = fileName.substring(slashIndex.intValue() + 1);
                                } else {
                                    fileName = null;
                                }
                            }
                        }
                        // ew2.P is called with ".json" and with ".txt", each with true. If both
                        // calls return false, or no name was found, an unsupported-file toast is
                        // shown and nothing is imported.
                        if (fileName == null || !ew2.P(fileName, ".json", true) && !ew2.P(fileName, ".txt", true)) {
                            mainActivity.showToast(Strings.current().unsupportedFile());
                        } else {
                            // The MainActivityTask carries the original Uri, not the resolved
                            // name.
                            gn1.M(ComposeNodeUpdater.getScope(mainActivity), null, null, new MainActivityTask(mainActivity, uri, null, 20), 3);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw never completes, and the original Throwable,
            // checked or not, reaches the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable can be thrown
     * without a throws clause naming it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
