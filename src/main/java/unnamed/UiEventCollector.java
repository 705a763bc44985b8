/*
 * Reacts to values passed to emit for the main activity; kind, fixed at construction, decides what
 * a value means. Kind 0 takes operation results and drives the activity's loading flag and success
 * or error notices. Kind 1 launches an intent through the permission handler's VPN permission
 * launcher. Kind 2 takes a boolean and applies either accent colors resolved from the saved key or
 * built-in defaults. Any other kind takes an accent key string and applies its colors. Each path
 * returns Unit except an unrecognised result in kind 0, which returns null.
 */
package unnamed;

import android.content.Intent;

import flare.client.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UiEventCollector implements ValueCollector {
    public final int kind;
    public final MainActivity activity;

    public UiEventCollector(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MutableValue loadingState = mainActivity.loadingState;
                OperationResult result = (OperationResult) value;
                // Only OperationLoading sets the loading flag; success and failure both clear it
                // before the notice is shown.
                if (result instanceof OperationLoading) {
                    loadingState.setValue(Boolean.TRUE);
                } else if (result instanceof OperationSuccess) {
                    loadingState.setValue(Boolean.FALSE);
                    NotifierState notifierState = Notifier.state;
                    String message = ((OperationSuccess) result).message;
                    // Success and error notices use the same extra arguments; only the notice type
                    // and message differ.
                    Notifier.show(NoticeType.SUCCESS, message, 3, null, null, 56);
                } else if (result instanceof OperationFailure) {
                    loadingState.setValue(Boolean.FALSE);
                    NotifierState notifierState = Notifier.state;
                    String errorMessage = ((OperationFailure) result).message;
                    Notifier.show(NoticeType.ERROR, errorMessage, 3, null, null, 56);
                } else {
                    // Any other result type is treated as impossible: failNoMatch is called and
                    // null is returned instead of Unit.
                    Preconditions.failNoMatch();
                    return null;
                }
                return unitValue;
            case 1:
                Intent intent = (Intent) value;
                PermissionHandler permissionHandler = mainActivity.permissionHandler;
                // The handler and its launcher must both be initialised before an intent arrives;
                // a null at either step throws UninitializedPropertyAccessException naming the
                // missing property.
                if (permissionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
                    throw null;
                }
                intent.getClass();
                ResultLauncher launcher = (ResultLauncher) permissionHandler.vpnPermLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpnPermLauncher");
                    throw null;
                }
                launcher.launch(intent);
                return unitValue;
            case 2:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Until themeReady is set the value is ignored and no colors are applied.
                if (mainActivity.themeReady) {
                    if (booleanValue) {
                        ThemeManager themeManager = mainActivity.themeManager;
                        if (themeManager != null) {
                            // resolveAccentColors returns a pair whose two numbers become the two
                            // color arguments to applyColors, in order, alongside the theme root
                            // and content.
                            Pair colors = themeManager.resolveAccentColors(mainActivity.getSettings().getComposeAccentColorKey());
                            int intValue = ((Number) colors.first).intValue();
                            int intValue2 = ((Number) colors.second).intValue();
                            // themeManager is read again before applying, and any read that finds
                            // null throws UninitializedPropertyAccessException.
                            ThemeManager themeManager2 = mainActivity.themeManager;
                            if (themeManager2 != null) {
                                themeManager2.applyColors(mainActivity.getThemeRoot(), mainActivity.getThemeContent(), intValue, intValue2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                            throw null;
                        }
                    } else {
                        ThemeManager themeManager3 = mainActivity.themeManager;
                        if (themeManager3 != null) {
                            // Built-in default accent colors.
                            themeManager3.applyColors(mainActivity.getThemeRoot(), mainActivity.getThemeContent(), -14494738, -16075560);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                            throw null;
                        }
                    }
                }
                return unitValue;
            default:
                String accentKey = (String) value;
                // A new accent key takes effect only when the theme is ready and custom colors are
                // enabled in settings; otherwise it is dropped, not stored.
                if (mainActivity.themeReady && mainActivity.getSettings().getComposeIsCustomColorEnabled()) {
                    ThemeManager themeManager4 = mainActivity.themeManager;
                    if (themeManager4 != null) {
                        Pair colors2 = themeManager4.resolveAccentColors(accentKey);
                        int intValue3 = ((Number) colors2.first).intValue();
                        int intValue4 = ((Number) colors2.second).intValue();
                        ThemeManager themeManager5 = mainActivity.themeManager;
                        if (themeManager5 != null) {
                            themeManager5.applyColors(mainActivity.getThemeRoot(), mainActivity.getThemeContent(), intValue3, intValue4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                        throw null;
                    }
                }
                return unitValue;
        }
    }
}
