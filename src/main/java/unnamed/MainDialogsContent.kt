/*
 * Draws the main screen and the dialogs layered over it through a slot-based composer, and also
 * draws the body of the warning dialog; the mode fixed in the constructor picks which. In mode 0,
 * each invoke reads visibility flags and values from MainActivity. It caches the callbacks it
 * builds in composer slots keyed on the activity instance, lays out MainScreen inside a full-size
 * box, and then adds one group for each dialog that is open. The HazeState from the first
 * constructor marks the box as the blur source and is passed to every dialog. The warning dialog's
 * body is a second instance of this class, built with the second constructor.
 */
package unnamed

import android.graphics.Bitmap
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.MainActivity
import flare.client.app.ui.MainViewModel
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.WizardViewModel
import flare.client.app.ui.components.dialogs.AppSelectionDialogKt
import flare.client.app.ui.components.dialogs.EditSubscriptionDialogKt
import flare.client.app.ui.components.dialogs.GlassDialogContentKt
import flare.client.app.ui.components.dialogs.GlassDialog
import flare.client.app.ui.components.dialogs.ManualInputDialogKt
import flare.client.app.ui.components.dialogs.OnboardingDialogKt
import flare.client.app.ui.components.dialogs.ProfileQRDialogKt
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.RoutingViewModel
import flare.client.app.ui.viewmodel.VpnViewModel
import java.util.Locale

/**
 * Mode 0 renders the main screen together with all of its dialogs,
 * mode 1 renders the content of the warning dialog.
 */
class MainDialogsContent : Lambda2 {
    /**
     * Fixed for each instance by the constructor that built it. invoke branches on it at every
     * call.
     */
    @JvmField val mode: Int
    /**
     * Source of every view model, visibility flag, setting and callback target used in both modes.
     * It is also the key that most cached callbacks are rebuilt on.
     */
    @JvmField val activity: MainActivity
    /**
     * Holds a HazeState in mode 0 and the warning title in mode 1. tertiary likewise holds the
     * glass state in mode 0 and the button text in mode 1, so every read casts these fields to the
     * type that matches the mode.
     */
    @JvmField val primary: Any?
    @JvmField val tertiary: Any?
    @JvmField val flag: Boolean
    /**
     * The HazeState handed only to MainScreen in mode 0, and the warning body text in mode 1.
     */
    @JvmField val secondary: Any?
    @JvmField val viewState: ValueState

    /**
     * Builds a mode 0 instance. hazeSource goes into primary and becomes both the blur source and
     * the haze state of every dialog. glassState goes into tertiary and is written by the box's
     * state callback. hazeState goes into secondary and reaches only MainScreen. flag is passed
     * through to MainScreen unchanged. viewState is read to decide whether the warning dialog
     * shows and which texts it uses.
     */
    constructor(
        activity: MainActivity,
        hazeSource: HazeState,
        glassState: MutableValueState,
        flag: Boolean,
        hazeState: HazeState,
        viewState: MutableValueState
    ) {
        mode = 0
        this.activity = activity
        // Note the swap of names: the constructor's hazeSource is the one used as the dialogs'
        // state, while the parameter called hazeState ends up in secondary.
        primary = hazeSource
        tertiary = glassState
        this.flag = flag
        secondary = hazeState
        this.viewState = viewState
    }

    /**
     * Called with the composer as p1 and an Int change mask as p2. Both casts throw
     * ClassCastException if anything else is passed. Both modes return Unit. When shouldExecute
     * says no, skipToGroupEnd leaves the output of the previous execution in place.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        // The sentinel that rememberedValue returns for a slot that has never been written. Every
        // cache below compares against it by identity to decide whether it has to build its value
        // for the first time.
        val empty = ComposerSentinels.empty
        when (mode) {
            0 -> {
                // Holds the subscription being edited. The edit dialog further down opens only
                // while its value is non-null.
                val editingSubscription = activity.editingSubscription
                // These casts match the types stored by the first constructor. Only that
                // constructor sets mode to 0, so they hold in this branch.
                val state = primary as HazeState
                val glassState = tertiary as MutableValueState
                val screenHazeState = secondary as HazeState
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so it is false. With changed = 0 or 1 it
                // is true, and the body runs.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Opens the group that the end(false) just before the skip branch closes. The
                    // settings font family is its data. The box node and every dialog group are
                    // nested inside it.
                    composer.startGroupWithData(activity.settingsViewModel().composeFontFamily, -933935929, 0, null)
                    // Background color from the surrounding local. It is compared with changedLong
                    // on the next line, so the value is held as a Long.
                    val color = (composer.consume(Locals.backgroundColor) as ColorHolder).value
                    // Uses or, not ||, so both change checks always run. Each check reads its own
                    // slot, and skipping one would shift every slot read after it.
                    val colorChanged = composer.changedInstance(activity) or composer.changedLong(color)
                    var rememberedColorEffect = composer.rememberedValue()
                    if (colorChanged || rememberedColorEffect === empty) {
                        // Rebuilt whenever the activity instance or the color differs from the
                        // previous execution. Otherwise the cached effect object is reused as is.
                        rememberedColorEffect = ColorSideEffect(activity, color, 1)
                        composer.updateRememberedValue(rememberedColorEffect)
                    }
                    // The cached effect is handed to sideEffect on every execution of this group,
                    // not only on the executions that rebuilt it.
                    ComposeUtils.sideEffect(rememberedColorEffect as Lambda0, composer)
                    // Wraps the building of the background modifier in its own replace group. This
                    // way the haze step, which runs only while glass is enabled, cannot shift the
                    // slots that are read after the group.
                    composer.startReplaceGroup(-933946014)
                    val background = ModifierKit.background(SizeModifiers.fillMaxSize, color, Shapes.rectangle)
                    var rememberedGlassSetter = composer.rememberedValue()
                    if (rememberedGlassSetter === empty) {
                        // Remembered with no key, so it stays bound to the glassState instance
                        // seen on the first composition of this group.
                        rememberedGlassSetter = StateSetter(glassState, 16)
                        composer.updateRememberedValue(rememberedGlassSetter)
                    }
                    // Attaches the remembered setter to the full-size background, so glassState is
                    // written through that modifier callback.
                    var modifier = ComposeUtils.withStateCallback(background, rememberedGlassSetter as Lambda1)
                    // The screen content becomes the blur source only while glass is enabled
                    if ((composer.consume(Locals.glassSettings) as GlassSettings).enabled) {
                        // This HazeState is the same state object that every dialog below
                        // receives, which ties their blur to the content of this box.
                        modifier = HazeKt.`hazeSource$default`(modifier, state, 0.0f, null, 6, null)
                    }
                    // Closes the replace group opened before the background modifier.
                    composer.end(false)
                    // MainScreen, the box's only child, is placed at the top-start corner.
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    // The values the node setters below need: the compound key hash, the current
                    // composition locals and the modifier resolved against this composer.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierKit.materialize(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Opens the box node that the end(true) after MainScreen closes. MainScreen is
                    // therefore its only child, and the dialogs that follow are siblings of the
                    // box, not children inside it.
                    composer.startReusableNode()
                    // The first composition creates a new node from factory. Later executions
                    // reuse the existing node and only update its properties.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Runs on every execution of this group and updates the node in a fixed order:
                    // measure policy, locals, key hash, then modifier.
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap)
                    NodeUpdater.set(composer, UiNodeSetters.setKeyHash, keyHash)
                    NodeUpdater.reconcile(composer, UiNodeSetters.applyKeyHash)
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
                    // The view models are read from the activity on every execution and passed
                    // straight to MainScreen. The routing and wizard models come from value
                    // holders and are cast to their types.
                    val mainViewModel: MainViewModel = activity.mainViewModel()
                    val vpnViewModel: VpnViewModel = activity.vpnViewModel()
                    val profilesViewModel: ProfilesViewModel = activity.profilesViewModel()
                    val routingViewModel = activity.routingModel.value as RoutingViewModel
                    val settingsViewModel: SettingsViewModel = activity.settingsViewModel()
                    val wizardViewModel = activity.wizardModel.value as WizardViewModel
                    // Read here for MainScreen. Several dialogs below call dialogIndex and
                    // dialogVariant again instead of reusing these locals.
                    val dialogIndex = activity.dialogIndex()
                    val dialogVariant = activity.dialogVariant()
                    val mainScreenFlag = activity.mainScreenFlag.value as Boolean
                    val settings: SettingsManager = activity.settings
                    // Each block from here to MainScreen caches one callback in the next slot and
                    // rebuilds it only when the activity instance changes or the slot is new. The
                    // blocks differ only by class and by the integer given to the constructor.
                    // Their order, and so their slot positions, must stay the same on every
                    // execution.
                    val action3Changed = composer.changedInstance(activity)
                    var action3 = composer.rememberedValue()
                    if (action3Changed || action3 === empty) {
                        action3 = MainActivityAction(activity, 3)
                        composer.updateRememberedValue(action3)
                    }
                    val action8Changed = composer.changedInstance(activity)
                    var action8 = composer.rememberedValue()
                    if (action8Changed || action8 === empty) {
                        action8 = MainActivityAction(activity, 8)
                        composer.updateRememberedValue(action8)
                    }
                    val action13Changed = composer.changedInstance(activity)
                    var action13 = composer.rememberedValue()
                    if (action13Changed || action13 === empty) {
                        action13 = MainActivityAction(activity, 13)
                        composer.updateRememberedValue(action13)
                    }
                    val callback19Changed = composer.changedInstance(activity)
                    var callback19 = composer.rememberedValue()
                    if (callback19Changed || callback19 === empty) {
                        callback19 = SettingsChangeHandler(activity, 19)
                        composer.updateRememberedValue(callback19)
                    }
                    val callback21Changed = composer.changedInstance(activity)
                    var callback21 = composer.rememberedValue()
                    if (callback21Changed || callback21 === empty) {
                        callback21 = SettingsChangeHandler(activity, 21)
                        composer.updateRememberedValue(callback21)
                    }
                    val callback22Changed = composer.changedInstance(activity)
                    var callback22 = composer.rememberedValue()
                    if (callback22Changed || callback22 === empty) {
                        callback22 = SettingsChangeHandler(activity, 22)
                        composer.updateRememberedValue(callback22)
                    }
                    val callback23Changed = composer.changedInstance(activity)
                    var callback23 = composer.rememberedValue()
                    if (callback23Changed || callback23 === empty) {
                        callback23 = SettingsChangeHandler(activity, 23)
                        composer.updateRememberedValue(callback23)
                    }
                    val callback24Changed = composer.changedInstance(activity)
                    var callback24 = composer.rememberedValue()
                    if (callback24Changed || callback24 === empty) {
                        callback24 = SettingsChangeHandler(activity, 24)
                        composer.updateRememberedValue(callback24)
                    }
                    val callback2Changed = composer.changedInstance(activity)
                    var callback2 = composer.rememberedValue()
                    if (callback2Changed || callback2 === empty) {
                        callback2 = SettingsChangeHandler(activity, 2)
                        composer.updateRememberedValue(callback2)
                    }
                    val callback3Changed = composer.changedInstance(activity)
                    var callback3 = composer.rememberedValue()
                    if (callback3Changed || callback3 === empty) {
                        callback3 = SettingsChangeHandler(activity, 3)
                        composer.updateRememberedValue(callback3)
                    }
                    val callback4Changed = composer.changedInstance(activity)
                    var callback4 = composer.rememberedValue()
                    if (callback4Changed || callback4 === empty) {
                        callback4 = SettingsChangeHandler(activity, 4)
                        composer.updateRememberedValue(callback4)
                    }
                    val callback5Changed = composer.changedInstance(activity)
                    var callback5 = composer.rememberedValue()
                    if (callback5Changed || callback5 === empty) {
                        callback5 = SettingsChangeHandler(activity, 5)
                        composer.updateRememberedValue(callback5)
                    }
                    val content0Changed = composer.changedInstance(activity)
                    var content0 = composer.rememberedValue()
                    if (content0Changed || content0 === empty) {
                        content0 = ActivityContent(activity, 0)
                        composer.updateRememberedValue(content0)
                    }
                    val callback6Changed = composer.changedInstance(activity)
                    var callback6 = composer.rememberedValue()
                    if (callback6Changed || callback6 === empty) {
                        callback6 = SettingsChangeHandler(activity, 6)
                        composer.updateRememberedValue(callback6)
                    }
                    val callback7Changed = composer.changedInstance(activity)
                    var callback7 = composer.rememberedValue()
                    if (callback7Changed || callback7 === empty) {
                        callback7 = SettingsChangeHandler(activity, 7)
                        composer.updateRememberedValue(callback7)
                    }
                    val callback8Changed = composer.changedInstance(activity)
                    var callback8 = composer.rememberedValue()
                    if (callback8Changed || callback8 === empty) {
                        callback8 = SettingsChangeHandler(activity, 8)
                        composer.updateRememberedValue(callback8)
                    }
                    val callback9Changed = composer.changedInstance(activity)
                    var callback9 = composer.rememberedValue()
                    if (callback9Changed || callback9 === empty) {
                        callback9 = SettingsChangeHandler(activity, 9)
                        composer.updateRememberedValue(callback9)
                    }
                    val callback10Changed = composer.changedInstance(activity)
                    var callback10 = composer.rememberedValue()
                    if (callback10Changed || callback10 === empty) {
                        callback10 = SettingsChangeHandler(activity, 10)
                        composer.updateRememberedValue(callback10)
                    }
                    val callback11Changed = composer.changedInstance(activity)
                    var callback11 = composer.rememberedValue()
                    if (callback11Changed || callback11 === empty) {
                        callback11 = SettingsChangeHandler(activity, 11)
                        composer.updateRememberedValue(callback11)
                    }
                    val callback12Changed = composer.changedInstance(activity)
                    var callback12 = composer.rememberedValue()
                    if (callback12Changed || callback12 === empty) {
                        callback12 = SettingsChangeHandler(activity, 12)
                        composer.updateRememberedValue(callback12)
                    }
                    val callback13Changed = composer.changedInstance(activity)
                    var callback13 = composer.rememberedValue()
                    if (callback13Changed || callback13 === empty) {
                        callback13 = SettingsChangeHandler(activity, 13)
                        composer.updateRememberedValue(callback13)
                    }
                    val action0Changed = composer.changedInstance(activity)
                    var action0 = composer.rememberedValue()
                    if (action0Changed || action0 === empty) {
                        action0 = MainActivityAction(activity, 0)
                        composer.updateRememberedValue(action0)
                    }
                    // Takes no activity, so it is built once, on the first composition, and has no
                    // key.
                    var indexCallback = composer.rememberedValue()
                    if (indexCallback === empty) {
                        indexCallback = IndexedCallback(8)
                        composer.updateRememberedValue(indexCallback)
                    }
                    val action1Changed = composer.changedInstance(activity)
                    var action1 = composer.rememberedValue()
                    if (action1Changed || action1 === empty) {
                        action1 = MainActivityAction(activity, 1)
                        composer.updateRememberedValue(action1)
                    }
                    val callback14Changed = composer.changedInstance(activity)
                    var callback14 = composer.rememberedValue()
                    if (callback14Changed || callback14 === empty) {
                        callback14 = SettingsChangeHandler(activity, 14)
                        composer.updateRememberedValue(callback14)
                    }
                    // Built once, with no key, like the indexed callback above.
                    var simpleAction = composer.rememberedValue()
                    if (simpleAction === empty) {
                        simpleAction = SimpleAction(28)
                        composer.updateRememberedValue(simpleAction)
                    }
                    val activityActionChanged = composer.changedInstance(activity)
                    var activityAction = composer.rememberedValue()
                    if (activityActionChanged || activityAction === empty) {
                        // This SimpleAction overload takes the activity, so unlike the instance
                        // above it is keyed on the activity.
                        activityAction = SimpleAction(activity)
                        composer.updateRememberedValue(activityAction)
                    }
                    // The arguments are positional, and many of them share a type, such as the
                    // Lambda1 callbacks, so swapping two of them would still compile. Their order
                    // must follow MainScreen's parameter list. flag and screenHazeState come from
                    // the first constructor, the fixed null fills one parameter, and 0 goes last.
                    ComposeUtils.MainScreen(
                        mainViewModel, vpnViewModel, profilesViewModel, routingViewModel, settingsViewModel,
                        wizardViewModel, dialogIndex, dialogVariant, action3 as Lambda0, action8 as Lambda0,
                        action13 as Lambda0, callback19 as Lambda1, callback21 as Lambda1, callback22 as Lambda1,
                        callback23 as Lambda1, callback24 as Lambda1, callback2 as Lambda1, callback3 as Lambda1,
                        callback4 as Lambda1, callback5 as Lambda1, content0 as Lambda2, callback6 as Lambda1,
                        callback7 as Lambda1, callback8 as Lambda1, callback9 as Lambda1, callback10 as Lambda1,
                        callback11 as Lambda1, callback12 as Lambda1, callback13 as Lambda1, action0 as Lambda0,
                        indexCallback as Lambda1, action1 as Lambda0, mainScreenFlag, null, callback14 as Lambda1,
                        simpleAction as Lambda0, settings, activityAction as Lambda0, flag, screenHazeState,
                        composer, 0
                    )
                    // Closes the box node. Everything from here on composes after MainScreen at
                    // the level of the font family group.
                    composer.end(true)

                    // Each dialog block below opens a replace group with its own key in both
                    // branches. This keeps the slots of a shown dialog apart from those of its
                    // empty placeholder, and it keeps the positions of later dialogs stable. All
                    // seven checks are independent ifs, so nothing here stops several dialogs from
                    // showing at once.
                    if (activity.showManualInput.value as Boolean) {
                        composer.startReplaceGroup(1122281126)
                        var rememberedInput = composer.rememberedValue()
                        if (rememberedInput === empty) {
                            // Starts as an empty string. Because it is remembered inside this
                            // group, the text lasts only while the group exists, so closing and
                            // reopening the dialog starts from an empty string again.
                            rememberedInput = StateFactory.mutableState("")
                            composer.updateRememberedValue(rememberedInput)
                        }
                        val inputState = rememberedInput as MutableValueState
                        // Title and text come from the current strings on every execution, so they
                        // follow a language change while the dialog is open.
                        val title = Strings.current().dialogTitle()
                        val text = Strings.current().dialogText()
                        val inputText = inputState.value as String
                        val index = activity.dialogIndex()
                        val action2Changed = composer.changedInstance(activity)
                        var action2 = composer.rememberedValue()
                        if (action2Changed || action2 === empty) {
                            action2 = MainActivityAction(activity, 2)
                            composer.updateRememberedValue(action2)
                        }
                        val action4Changed = composer.changedInstance(activity)
                        var action4 = composer.rememberedValue()
                        if (action4Changed || action4 === empty) {
                            action4 = MainActivityAction(activity, 4)
                            composer.updateRememberedValue(action4)
                        }
                        val callback15Changed = composer.changedInstance(activity)
                        var callback15 = composer.rememberedValue()
                        if (callback15Changed || callback15 === empty) {
                            callback15 = SettingsChangeHandler(activity, 15)
                            composer.updateRememberedValue(callback15)
                        }
                        var inputSetter = composer.rememberedValue()
                        if (inputSetter === empty) {
                            // Remembered without a key and bound to inputState. The value it
                            // writes is read back as inputText on the next execution.
                            inputSetter = StateSetter(inputState, 17)
                            composer.updateRememberedValue(inputSetter)
                        }
                        // Receives the current text, the setter that writes inputState, and the
                        // dialog index read above. The literal "" fills its fourth parameter.
                        ManualInputDialogKt.ManualInputDialog(
                            action2 as Lambda0, title, text, "", action4 as Lambda0, callback15 as Lambda1, index,
                            inputText, inputSetter as Lambda1, state, composer, 100666368, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1123286332)
                        composer.end(false)
                    }

                    if (activity.showProfileQr.value as Boolean) {
                        composer.startReplaceGroup(1123348766)
                        val action5Changed = composer.changedInstance(activity)
                        var action5 = composer.rememberedValue()
                        if (action5Changed || action5 === empty) {
                            action5 = MainActivityAction(activity, 5)
                            composer.updateRememberedValue(action5)
                        }
                        // Nullable. The bitmap is passed to ProfileQRDialog exactly as the
                        // activity holds it.
                        val qrBitmap = activity.profileQrBitmap.value as Bitmap?
                        val action6Changed = composer.changedInstance(activity)
                        var action6 = composer.rememberedValue()
                        if (action6Changed || action6 === empty) {
                            action6 = MainActivityAction(activity, 6)
                            composer.updateRememberedValue(action6)
                        }
                        // The button label is the share string while showProfileQrSharing is true,
                        // and the copy string otherwise.
                        ProfileQRDialogKt.ProfileQRDialog(
                            action5 as Lambda0, qrBitmap, action6 as Lambda0,
                            if (activity.showProfileQrSharing.value as Boolean) Strings.current().share()
                            else Strings.current().copy(),
                            state, composer, 0, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1123808124)
                        composer.end(false)
                    }

                    // Needs both the visibility flag and a non-null subscription. If the flag is
                    // set but no subscription is present, the empty branch is taken and no dialog
                    // shows.
                    if ((activity.showEditSubscription.value as Boolean) &&
                        editingSubscription.value as SubscriptionEntity? != null
                    ) {
                        composer.startReplaceGroup(1123961512)
                        // Read again after the null check in the condition, then cast to the
                        // non-null type.
                        val subscription = editingSubscription.value as SubscriptionEntity
                        // A name that Strings.isDefaultName accepts is shown as the localized
                        // default name. Any other name is shown as stored.
                        val initialName = if (Strings.isDefaultName(subscription.name))
                            Strings.current().defaultName() else subscription.name
                        var rememberedName = composer.rememberedValue()
                        if (rememberedName === empty) {
                            // Remembered without keys, so the name and URL fields take their
                            // starting values from the subscription only on the first composition
                            // of this group. A different subscription arriving while the dialog
                            // stays open does not reset them.
                            rememberedName = StateFactory.mutableState(initialName)
                            composer.updateRememberedValue(rememberedName)
                        }
                        val nameState = rememberedName as MutableValueState
                        var rememberedUrl = composer.rememberedValue()
                        if (rememberedUrl === empty) {
                            rememberedUrl = StateFactory.mutableState(subscription.url)
                            composer.updateRememberedValue(rememberedUrl)
                        }
                        val urlState = rememberedUrl as MutableValueState
                        val action7Changed = composer.changedInstance(activity)
                        var action7 = composer.rememberedValue()
                        if (action7Changed || action7 === empty) {
                            action7 = MainActivityAction(activity, 7)
                            composer.updateRememberedValue(action7)
                        }
                        val nameValue = nameState.value as String
                        var nameSetter = composer.rememberedValue()
                        if (nameSetter === empty) {
                            nameSetter = StateSetter(nameState, 18)
                            composer.updateRememberedValue(nameSetter)
                        }
                        val urlValue = urlState.value as String
                        var urlSetter = composer.rememberedValue()
                        if (urlSetter === empty) {
                            urlSetter = StateSetter(urlState, 19)
                            composer.updateRememberedValue(urlSetter)
                        }
                        // Blank page and support URLs become null, and non-blank ones go through
                        // MainActivity.normalizeUrl. For example, "   " gives null.
                        val webPageUrl = if (!subscription.webPageUrl.isBlank())
                            MainActivity.normalizeUrl(subscription.webPageUrl) else null
                        val supportUrl = if (!subscription.supportUrl.isBlank())
                            MainActivity.normalizeUrl(subscription.supportUrl) else null
                        // Keyed on both the activity and the subscription, with or so that both
                        // slot checks run. These two actions and the save action are rebuilt for a
                        // new subscription, while action7 and action9 are rebuilt only for a new
                        // activity.
                        val firstActionChanged = composer.changedInstance(activity) or composer.changed(subscription)
                        var firstAction = composer.rememberedValue()
                        if (firstActionChanged || firstAction === empty) {
                            // The two subscription actions differ only by the last integer given
                            // to the constructor.
                            firstAction = SubscriptionAction(activity, subscription, 0)
                            composer.updateRememberedValue(firstAction)
                        }
                        val secondActionChanged = composer.changedInstance(activity) or composer.changed(subscription)
                        var secondAction = composer.rememberedValue()
                        if (secondActionChanged || secondAction === empty) {
                            secondAction = SubscriptionAction(activity, subscription, 1)
                            composer.updateRememberedValue(secondAction)
                        }
                        val action9Changed = composer.changedInstance(activity)
                        var action9 = composer.rememberedValue()
                        if (action9Changed || action9 === empty) {
                            action9 = MainActivityAction(activity, 9)
                            composer.updateRememberedValue(action9)
                        }
                        val saveChanged = composer.changedInstance(activity) or composer.changed(subscription)
                        var saveAction = composer.rememberedValue()
                        if (saveChanged || saveAction === empty) {
                            // Given the name and URL state holders, which are the ones the two
                            // setters write to, rather than the strings they held at this moment.
                            saveAction = SaveSubscriptionAction(activity, subscription, nameState, urlState)
                            composer.updateRememberedValue(saveAction)
                        }
                        // dialogIndex is read from the activity again here instead of from a
                        // local.
                        EditSubscriptionDialogKt.EditSubscriptionDialog(
                            action7 as Lambda0, nameValue, nameSetter as Lambda1, urlValue, urlSetter as Lambda1,
                            webPageUrl, supportUrl, firstAction as Lambda0, secondAction as Lambda0,
                            action9 as Lambda0, saveAction as Lambda0, activity.dialogIndex(), state, composer,
                            24960, 0, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1125979612)
                        composer.end(false)
                    }

                    if (activity.showAppSelection.value as Boolean) {
                        composer.startReplaceGroup(1126264099)
                        var rememberedTab = composer.rememberedValue()
                        if (rememberedTab === empty) {
                            // The tab index starts at 0. The mode label below treats tab 0 as the
                            // apps tab.
                            rememberedTab = IntStateHolder(0)
                            composer.updateRememberedValue(rememberedTab)
                        }
                        val tabState = rememberedTab as IntState
                        var rememberedSearch = composer.rememberedValue()
                        if (rememberedSearch === empty) {
                            rememberedSearch = StateFactory.mutableState("")
                            composer.updateRememberedValue(rememberedSearch)
                        }
                        val searchState = rememberedSearch as MutableValueState
                        // The settings sites are joined with newlines into one editable text. For
                        // example, [a.com, b.com] becomes "a.com\nb.com". The join runs on every
                        // execution, but it only seeds the state on the first one.
                        val sitesText = activity.settings.splitTunnelingSites.joinToString("\n")
                        var rememberedSites = composer.rememberedValue()
                        if (rememberedSites === empty) {
                            rememberedSites = StateFactory.mutableState(sitesText)
                            composer.updateRememberedValue(rememberedSites)
                        }
                        val sitesState = rememberedSites as MutableValueState
                        var rememberedAppsMode = composer.rememberedValue()
                        if (rememberedAppsMode === empty) {
                            // Both mode states take their first values from settings and are kept
                            // across executions after that.
                            rememberedAppsMode = StateFactory.mutableState(activity.settings.splitTunnelingModeApps)
                            composer.updateRememberedValue(rememberedAppsMode)
                        }
                        val appsMode: ValueState = rememberedAppsMode as MutableValueState
                        var rememberedSitesMode = composer.rememberedValue()
                        if (rememberedSitesMode === empty) {
                            rememberedSitesMode = StateFactory.mutableState(activity.settings.splitTunnelingModeSites)
                            composer.updateRememberedValue(rememberedSitesMode)
                        }
                        val sitesMode: ValueState = rememberedSitesMode as MutableValueState
                        var rememberedSelected = composer.rememberedValue()
                        if (rememberedSelected === empty) {
                            // Fills a new state list from a fresh array copy of the settings apps,
                            // so selecting apps changes this list and not the settings collection.
                            val apps = (activity.settings.splitTunnelingApps as Collection<String>).toTypedArray()
                            val copy = apps.copyOf()
                            val selected = MutableStateList<String>()
                            selected.addAll(copy.asList())
                            composer.updateRememberedValue(selected)
                            rememberedSelected = selected
                        }
                        val selectedApps = rememberedSelected as MutableStateList<String>
                        var rememberedTrigger = composer.rememberedValue()
                        if (rememberedTrigger === empty) {
                            // The trigger switch starts from the setting saved in the activity's
                            // settings.
                            rememberedTrigger = StateFactory.mutableState(activity.settings.isAppTriggerEnabled)
                            composer.updateRememberedValue(rememberedTrigger)
                        }
                        val appTrigger: ValueState = rememberedTrigger as MutableValueState
                        // The filter is keyed on the query text and the installed-apps list, which
                        // may still be loading as the dialog opens. An empty query yields the
                        // installed-apps list itself. Otherwise names are matched as a
                        // case-insensitive substring, so "map" matches "Maps".
                        val searchChanged = composer.changed(searchState.value as String) or composer.changed(activity.installedApps.value)
                        var rememberedFiltered = composer.rememberedValue()
                        if (searchChanged || rememberedFiltered === empty) {
                            val length = (searchState.value as String).length
                            val installedApps = activity.installedApps
                            if (length == 0) {
                                rememberedFiltered = installedApps.value as List<*>
                            } else {
                                val allApps = installedApps.value as List<*>
                                val matches = ArrayList<Any?>()
                                rememberedFiltered = matches
                                for (app in allApps) {
                                    // Casts each element to AppInfo and reads the query from
                                    // searchState again for every app in the loop.
                                    if ((app as AppInfo).name.contains(searchState.value as String, ignoreCase = true)) {
                                        matches.add(app)
                                    }
                                }
                            }
                            // Keeps the result for reuse on executions where neither key changed.
                            composer.updateRememberedValue(rememberedFiltered)
                        }
                        val filteredApps = rememberedFiltered as List<*>
                        // Read from the state list on every execution, so it follows additions and
                        // removals made by the dialog.
                        val selectedCount = selectedApps.size
                        val sitesChanged = composer.changed(sitesState.value as String)
                        var rememberedSiteCount = composer.rememberedValue()
                        // For example, "a.com\n\n  b.com \n" splits into "a.com", "", "  b.com "
                        // and "". Trimming gives "a.com", "", "b.com" and "", and the count is 2.
                        // It is recomputed only when the sites text changes.
                        if (sitesChanged || rememberedSiteCount === empty) {
                            // Counts the non-empty lines of the sites text
                            val lines = (sitesState.value as String).split("\n")
                            val trimmed = ArrayList<String>(if (lines is Collection<*>) lines.size else 10)
                            for (line in lines) {
                                trimmed.add(line.trim())
                            }
                            val nonEmpty = ArrayList<String>()
                            val trimmedSize = trimmed.size
                            var position = 0
                            while (position < trimmedSize) {
                                val line = trimmed[position]
                                position++
                                if (line.length > 0) {
                                    nonEmpty.add(line)
                                }
                            }
                            // Stored as an Int and read back through Number.toInt just below.
                            rememberedSiteCount = nonEmpty.size
                            composer.updateRememberedValue(rememberedSiteCount)
                        }
                        val siteCount = (rememberedSiteCount as Number).toInt()
                        val tabs = tabState as IntStateHolder
                        val currentTab = tabs.intValue()
                        val searchQuery = searchState.value as String
                        val sites = sitesState.value as String
                        // Uses the apps mode on tab 0 and the sites mode on any other tab. Only
                        // the exact string "whitelist" selects the whitelist label; any other
                        // value, including an empty one, shows the blacklist label.
                        val modeLabel = if ((if (tabs.intValue() == 0) appsMode.value as String else sitesMode.value as String) == "whitelist")
                            Strings.current().whitelistMode() else Strings.current().blacklistMode()
                        val triggerEnabled = appTrigger.value as Boolean
                        val index = activity.dialogIndex()
                        val variant = activity.dialogVariant()
                        val action10Changed = composer.changedInstance(activity)
                        var action10 = composer.rememberedValue()
                        if (action10Changed || action10 === empty) {
                            action10 = MainActivityAction(activity, 10)
                            composer.updateRememberedValue(action10)
                        }
                        var tabSetter = composer.rememberedValue()
                        if (tabSetter === empty) {
                            // Like the text setters below, it is remembered without a key and
                            // bound to the one state holder it writes.
                            tabSetter = IntStateSetter(tabState, 29)
                            composer.updateRememberedValue(tabSetter)
                        }
                        var searchSetter = composer.rememberedValue()
                        if (searchSetter === empty) {
                            searchSetter = StateSetter(searchState, 20)
                            composer.updateRememberedValue(searchSetter)
                        }
                        var sitesSetter = composer.rememberedValue()
                        if (sitesSetter === empty) {
                            sitesSetter = StateSetter(sitesState, 21)
                            composer.updateRememberedValue(sitesSetter)
                        }
                        var modeSwitch = composer.rememberedValue()
                        if (modeSwitch === empty) {
                            // Given the tab state and both mode states, and built once with no
                            // key.
                            modeSwitch = ModeSwitchCallback(tabState, appsMode, sitesMode, 11)
                            composer.updateRememberedValue(modeSwitch)
                        }
                        val triggerToggleChanged = composer.changedInstance(activity)
                        var triggerToggle = composer.rememberedValue()
                        if (triggerToggleChanged || triggerToggle === empty) {
                            // Keyed on the activity and bound to the appTrigger state created
                            // above.
                            triggerToggle = AppTriggerToggle(26, activity, appTrigger)
                            composer.updateRememberedValue(triggerToggle)
                        }
                        val action11Changed = composer.changedInstance(activity)
                        var action11 = composer.rememberedValue()
                        if (action11Changed || action11 === empty) {
                            action11 = MainActivityAction(activity, 11)
                            composer.updateRememberedValue(action11)
                        }
                        val action12Changed = composer.changedInstance(activity)
                        var action12 = composer.rememberedValue()
                        if (action12Changed || action12 === empty) {
                            action12 = MainActivityAction(activity, 12)
                            composer.updateRememberedValue(action12)
                        }
                        val saveChanged = composer.changedInstance(activity)
                        var saveAction = composer.rememberedValue()
                        if (saveChanged || saveAction === empty) {
                            // Receives the selection list and all the state holders, not their
                            // current values, together with the activity. It is rebuilt only when
                            // the activity changes.
                            saveAction = SaveSplitTunnelingAction(activity, selectedApps, sitesState, appsMode, sitesMode, appTrigger, 0)
                            composer.updateRememberedValue(saveAction)
                        }
                        // Counts and texts are passed as computed above. The body of the app list
                        // is a remembered composable lambda that captures filteredApps, activity
                        // and selectedApps.
                        AppSelectionDialogKt.AppSelectionDialog(
                            action10 as Lambda0, currentTab, tabSetter as Lambda1, searchQuery,
                            searchSetter as Lambda1, sites, sitesSetter as Lambda1, modeLabel,
                            modeSwitch as Lambda1, triggerEnabled, triggerToggle as Lambda1, action11 as Lambda0,
                            action12 as Lambda0, saveAction as Lambda0, index, variant, selectedCount, siteCount,
                            state,
                            ComposableLambdas.rememberLambda(1807655367, ScreenContentLambda(filteredApps, activity, selectedApps, 1), composer),
                            composer, 102261120, 805306368, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1133514844)
                        composer.end(false)
                    }

                    if (activity.showGlass.value as Boolean) {
                        composer.startReplaceGroup(1133607286)
                        val action14Changed = composer.changedInstance(activity)
                        var action14 = composer.rememberedValue()
                        if (action14Changed || action14 === empty) {
                            action14 = MainActivityAction(activity, 14)
                            composer.updateRememberedValue(action14)
                        }
                        // Uses the same GlassDialog and the same 340 and 3120 arguments as the
                        // warning dialog further down, but with ActivityContent as its body.
                        GlassDialog(
                            action14 as Lambda0, 340, state,
                            ComposableLambdas.rememberLambda(-189816802, ActivityContent(activity, 3), composer),
                            composer, 3120, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1135119900)
                        composer.end(false)
                    }

                    if (activity.showOnboarding.value as Boolean) {
                        composer.startReplaceGroup(1135239312)
                        val action15Changed = composer.changedInstance(activity)
                        var action15 = composer.rememberedValue()
                        if (action15Changed || action15 === empty) {
                            action15 = MainActivityAction(activity, 15)
                            composer.updateRememberedValue(action15)
                        }
                        // Both options are read as plain Booleans on every execution and passed in
                        // as values.
                        val firstOption = activity.onboardingFirstOption.value as Boolean
                        val secondOption = activity.onboardingSecondOption.value as Boolean
                        val action16Changed = composer.changedInstance(activity)
                        var action16 = composer.rememberedValue()
                        if (action16Changed || action16 === empty) {
                            action16 = MainActivityAction(activity, 16)
                            composer.updateRememberedValue(action16)
                        }
                        val action17Changed = composer.changedInstance(activity)
                        var action17 = composer.rememberedValue()
                        if (action17Changed || action17 === empty) {
                            action17 = MainActivityAction(activity, 17)
                            composer.updateRememberedValue(action17)
                        }
                        val callback17Changed = composer.changedInstance(activity)
                        var callback17 = composer.rememberedValue()
                        if (callback17Changed || callback17 === empty) {
                            callback17 = SettingsChangeHandler(activity, 17)
                            composer.updateRememberedValue(callback17)
                        }
                        val callback18Changed = composer.changedInstance(activity)
                        var callback18 = composer.rememberedValue()
                        if (callback18Changed || callback18 === empty) {
                            callback18 = SettingsChangeHandler(activity, 18)
                            composer.updateRememberedValue(callback18)
                        }
                        val onboardingCallbackChanged = composer.changedInstance(activity)
                        var onboardingCallback = composer.rememberedValue()
                        if (onboardingCallbackChanged || onboardingCallback === empty) {
                            // Passed to the dialog as a three-argument callback.
                            onboardingCallback = OnboardingCallback(activity, 2)
                            composer.updateRememberedValue(onboardingCallback)
                        }
                        val action18Changed = composer.changedInstance(activity)
                        var action18 = composer.rememberedValue()
                        if (action18Changed || action18 === empty) {
                            action18 = MainActivityAction(activity, 18)
                            composer.updateRememberedValue(action18)
                        }
                        OnboardingDialogKt.OnboardingDialog(
                            action15 as Lambda0, firstOption, secondOption, action16 as Lambda0, action17 as Lambda0,
                            callback17 as Lambda1, callback18 as Lambda1, onboardingCallback as Lambda3,
                            action18 as Lambda0, activity.dialogIndex(), state, composer, 0, 0, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1137434236)
                        composer.end(false)
                    }

                    // This local shadows the field of the same name. In mode 0 it is the state
                    // given to the first constructor.
                    val viewState = viewState
                    if ((viewState.value as AdBlockWarningState).visible) {
                        composer.startReplaceGroup(1137537063)
                        // The default locale's language is lowercased with Locale.ROOT, so the
                        // result does not depend on the case rules of the current locale.
                        val language = Locale.getDefault().language
                        val systemLanguage = language.lowercase(Locale.ROOT)
                        // Compared as a plain string. "auto" on a system whose language is "ru"
                        // gives Russian. "ru" gives Russian whatever the system language is. "en"
                        // gives English even on a Russian system.
                        val appLanguage = activity.settingsViewModel().composeAppLanguage
                        // "auto" follows the system language
                        val russian = if (appLanguage == "auto") systemLanguage == "ru" else appLanguage == "ru"
                        // Title, body and button are each taken from the Russian or the English
                        // field of the same warning state.
                        val title = if (russian) (viewState.value as AdBlockWarningState).titleRu
                        else (viewState.value as AdBlockWarningState).titleEn
                        val body = if (russian) (viewState.value as AdBlockWarningState).bodyRu
                        else (viewState.value as AdBlockWarningState).bodyEn
                        val button = if (russian) (viewState.value as AdBlockWarningState).buttonRu
                        else (viewState.value as AdBlockWarningState).buttonEn
                        val action19Changed = composer.changedInstance(activity)
                        var action19 = composer.rememberedValue()
                        if (action19Changed || action19 === empty) {
                            action19 = MainActivityAction(activity, 19)
                            composer.updateRememberedValue(action19)
                        }
                        // The body is a new MainDialogsContent built with the second constructor.
                        // It therefore runs the mode 1 branch with the chosen texts and the
                        // russian flag.
                        GlassDialog(
                            action19 as Lambda0, 340, state,
                            ComposableLambdas.rememberLambda(
                                -191651168,
                                MainDialogsContent(title, body, button, activity, viewState, russian),
                                composer
                            ),
                            composer, 3120, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1139279356)
                        composer.end(false)
                    }
                    // Closes the group opened with the font family data.
                    composer.end(false)
                } else {
                    // Taken when shouldExecute returns false. The composer keeps the output of the
                    // last execution.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // In this mode the fields hold the strings from the second constructor: primary is
                // the title, secondary the body and tertiary the button text.
                val title = primary as String
                val text = secondary as String
                var buttonText = tertiary as String
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A blank button text, such as an empty or all-space buttonEn, falls back to a
                    // fixed label in the language that flag selects.
                    if (buttonText.isBlank()) {
                        buttonText = if (flag) "Понятно" else "Got it"
                    }
                    val activityChanged = composer.changedInstance(activity)
                    val viewState = viewState
                    // Keyed on the activity and the warning state. or keeps both slot checks
                    // running.
                    val dismissChanged = activityChanged or composer.changed(viewState)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        // Built with the activity and the warning state so that it is bound to
                        // both.
                        dismissAction = DismissWarningAction(29, activity, viewState)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val action20Changed = composer.changedInstance(activity)
                    var action20 = composer.rememberedValue()
                    if (action20Changed || action20 === empty) {
                        action20 = MainActivityAction(activity, 20)
                        composer.updateRememberedValue(action20)
                    }
                    // The third and fifth parameters are null. dismissAction and action20 are the
                    // dialog's two actions, and the dialog index and variant are read from the
                    // activity at this moment.
                    GlassDialogContentKt.GlassDialogContent(
                        title, text, null, buttonText, null, dismissAction as Lambda0, action20 as Lambda0,
                        activity.dialogIndex(), activity.dialogVariant(), composer, 24960
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * Builds a mode 1 instance for the warning body. Title, text and button go into primary,
     * secondary and tertiary, and russian goes into flag. No haze or glass state is kept, because
     * mode 1 never reads one.
     */
    constructor(
        title: String,
        text: String,
        buttonText: String,
        activity: MainActivity,
        viewState: ValueState,
        russian: Boolean
    ) {
        mode = 1
        primary = title
        secondary = text
        tertiary = buttonText
        this.activity = activity
        this.viewState = viewState
        flag = russian
    }
}
