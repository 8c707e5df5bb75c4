/*
 * Builds the app's screens by driving a UiComposer directly. Each screen method opens a restart
 * group, reads its remembered slots, opens Row, Column and Box nodes through startLayout and
 * closes every group in the reverse order it opened them. showQrScanner is the root: it creates
 * the activity-result launchers and the tab index once, collects ConnectionController.state, and
 * hands these to the lambda classes that draw the top bar and the Scaffold content. Most of the
 * other screen methods take an AppState plus ActionTask callbacks and register a renderer through
 * updateScope, so the runtime can run them again with the same arguments. Click helpers such as
 * sendTypedText end in ConnectionController calls.
 */
package app.voice;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import functions.ActionTask;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.RowPolicies;
import layout.RowScopeImpl;
import layout.Spacing;
import material.Buttons;
import material.KeyboardActions;
import material.Texts;
import material.Widgets;
import runtime.ComposeSupport;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.UiComposer;
import shape.RoundedShapes;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;
import units.Sizes;

/**
 * The app's top-level screens (one Kotlin file class): the root with its launchers, effects,
 * Scaffold and top bar, the three tabs, the voice-typing panel, the small shared pieces (status
 * pill, level meter, card), the helpers the click handlers call, and the colours of the dark theme.
 */
public final class Controls {
    public static final int $stable = 0;
    public static final int NO_FLAGS = 0;
    public static final int counter = 0;
    public static final int stateVersion = 0;

    // Theme and surfaces.
    public static final long backgroundColor = 0xFF0D111700000000L;
    /**
     * Each colour is an ARGB value in the top 32 bits of the long, with the low 32 bits zero; a
     * new constant must keep that layout.
     */
    public static final long colorBackground = 0xFF12182100000000L;
    public static final long surfaceColor = 0xFF1A212B00000000L;
    public static final long brandColor = 0xFF3B82F600000000L;
    public static final long textColor = 0xFFE6EDF300000000L;
    // Texts on the dark cards.
    public static final long colorWhiteText = 0xFFF5F7FA00000000L;
    public static final long textPrimary = 0xFFF1F5F900000000L;
    public static final long colorLabelText = 0xFFB9C2CD00000000L;
    public static final long colorGrayText = 0xFFA7B1BD00000000L;
    /**
     * Holds the same value as colorGrayText.
     */
    public static final long textSecondary = 0xFFA7B1BD00000000L;
    public static final long secondaryTextColor = 0xFF9AA6B200000000L;
    public static final long colorSubtitleText = 0xFF93A1B000000000L;
    public static final long colorMutedText = 0xFF8B95A300000000L;
    public static final long textMuted = 0xFF7D889600000000L;
    public static final long hintColor = 0xFF6E7A8800000000L;
    // States: green = fine, orange = attention/active, red = recording/error.
    public static final long colorLightGray = 0xFF34C77B00000000L;
    /**
     * In this file it colours the title while connecting, the border of the selected mode and the
     * Mac accessibility warning.
     */
    public static final long colorLightText = 0xFFD0650F00000000L;
    public static final long colorRedAlert = 0xFFEF444400000000L;
    public static final long colorDisconnectAccent = 0xFFF8717100000000L;
    public static final long highlightColor = 0xFFF59E0B00000000L;
    /**
     * Same value as highlightColor.
     */
    public static final long waitingColor = 0xFFF59E0B00000000L;
    /**
     * Same value as colorRedAlert, which this file uses for the hold area while cancelling, the
     * cancel hint and errors.
     */
    public static final long errorColor = 0xFFEF444400000000L;
    /**
     * Same value as colorLightGray, which this file uses for the connected title and for feedback
     * that is not an error.
     */
    public static final long doneColor = 0xFF34C77B00000000L;
    // Buttons, chips, borders. colorDarkText is the light ink on blue/orange buttons and the light
    // container of the mic button; colorBlueAccent the dark container/ink that pairs with it.
    public static final long colorDarkText = 0xFFEEF2F700000000L;
    public static final long colorButtonContent = 0xFF0F162000000000L;
    public static final long colorBlueAccent = 0xFF1D2A3C00000000L;
    public static final long colorOrangeAccent = 0xFF4A2C1400000000L;
    public static final long colorPrimary = 0xFF2563EB00000000L;
    /**
     * Same value as colorPrimary, the hold area's colour while listening.
     */
    public static final long accent = 0xFF2563EB00000000L;
    public static final long onAccent = 0xFFFFFFFF00000000L;
    public static final long colorDisabled = 0xFF2A313B00000000L;
    public static final long colorDarkGray = 0xFF242C3700000000L;
    public static final long colorBorder = 0xFF33415500000000L;
    /**
     * Same value as colorBorder.
     */
    public static final long colorTrack = 0xFF33415500000000L;
    public static final long outline = 0xFF3A455600000000L;

    /**
     * Holds only static members and cannot be instantiated from outside.
     */
    private Controls() {
    }

    /**
     * The app root: the three activity-result launchers, the collected state, the selected tab and
     * the mic permission-requested flag, the two launched effects, then the top bar and the
     * Scaffold (bottom bar = navigation, content = the selected tab).
     */
    public static void showQrScanner(int changed, UiComposer composer) {
        // The restart group is closed by endRestartGroup at the end. Each replace group below is
        // closed by endGroup(false) before the next one opens, so the slot order is the same on
        // every composition.
        composer = composer.startRestartGroup(-1845010512);
        EmptyMarker empty = ComposerDefaults.empty;
        Context context = composer.getContext();
        composer.startReplaceGroup(-1845008211);
        // rememberedValue returns the empty marker only while the slot is new, so the scan
        // launcher is built on the first composition and the same instance is read back after
        // that.
        Object scanHolder = composer.rememberedValue();
        if (scanHolder == empty) {
            scanHolder = new launchers.PermissionRequester((b.p_2) context, new ScanContract(), new ScanResultHandler(0));
            composer.updateRememberedValue(scanHolder);
        }
        launchers.PermissionRequester scanLauncher = (launchers.PermissionRequester) scanHolder;
        composer.endGroup(false);
        composer.startReplaceGroup(-1845005923);
        Object requestedHolder = composer.rememberedValue();
        if (requestedHolder == empty) {
            // The flag starts false. The mic launcher's callback below is built around this same
            // state object, and MainScreenContent gets it too, so both see one value.
            requestedHolder = ComposeSupport.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(requestedHolder);
        }
        MutableValue<Boolean> permissionRequested = (MutableValue<Boolean>) requestedHolder;
        composer.endGroup(false);
        composer.startReplaceGroup(-1845003370);
        Object micHolder = composer.rememberedValue();
        if (micHolder == empty) {
            micHolder = new launchers.PermissionRequester((b.p_2) context, new ActivityResultContracts.RequestPermission(),
                    new ValueCallback(2, permissionRequested));
            composer.updateRememberedValue(micHolder);
        }
        launchers.PermissionRequester micLauncher = (launchers.PermissionRequester) micHolder;
        composer.endGroup(false);
        composer.startReplaceGroup(-1845000817);
        Object notifyHolder = composer.rememberedValue();
        // The notification launcher is only handed to NotificationPermissionJob below; nothing
        // else in this method launches it.
        if (notifyHolder == empty) {
            notifyHolder = new launchers.PermissionRequester((b.p_2) context, new ActivityResultContracts.RequestPermission(),
                    new ScanResultHandler(2));
            composer.updateRememberedValue(notifyHolder);
        }
        launchers.PermissionRequester notifyLauncher = (launchers.PermissionRequester) notifyHolder;
        composer.endGroup(false);
        // Collected as state, so each AppState that ConnectionController.state emits recomposes
        // this root and the lambdas that hold this MutableValue.
        MutableValue<AppState> state = ComposeSupport.collectAsState(ConnectionController.state, composer);
        composer.startReplaceGroup(-1844996702);
        Object tabHolder = composer.rememberedValue();
        if (tabHolder == empty) {
            // The tab index starts at 0 and survives recomposition because it is remembered.
            tabHolder = ComposeSupport.mutableIntStateOf(0);
            composer.updateRememberedValue(tabHolder);
        }
        runtime.IntStateValue selectedTab = (runtime.IntStateValue) tabHolder;
        composer.endGroup(false);
        // Asks for POST_NOTIFICATIONS once; clears the badge whenever the alerts tab shows unread alerts.
        ComposeSupport.launchedEffect(composer, core.Unit.INSTANCE, new NotificationPermissionJob(context, notifyLauncher, null));
        // Keyed on the tab index and the unread count together, so a change in either one restarts
        // StatusCheckJob with the current values. The Unit key of the first effect never changes,
        // so its job runs once each time the root enters composition.
        ComposeSupport.launchedEffect(composer, Arrays.asList(selectedTab.intValue(), state.getValue().unreadAlertCount),
                new StatusCheckJob(selectedTab, state, null));
        // Widgets.scaffold has no topBar slot: the top bar (connection status, scan) sits above it.
        startLayout(composer, ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0), c_2.b);
        // The top-bar lambda is remembered under its own key and called at once with this
        // composer, not passed as a slot.
        ComposableLambdas.remember(-1844990412, new ConnectPanel(scanLauncher, state, selectedTab, 2), composer).f(composer, 0);
        // MainScreenContent receives both launchers, the context, the tab state and the permission
        // flag; MicSettingsContent kind 1 receives the tab state and the collected AppState.
        Widgets.scaffold(c_2.b, ComposableLambdas.remember(-1844987313, new MicSettingsContent(selectedTab, 1, state), composer),
                backgroundColor,
                ComposableLambdas.remember(-1844984021,
                        new MainScreenContent(scanLauncher, state, context, micLauncher, selectedTab, permissionRequested), composer),
                composer, 0);
        // Closes the Column from startLayout; endRestartGroup must come after it.
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** The top bar: connection status (tap: the settings tab) and the scan button. Also the code's {@code connectionScreen} (ConnectPanel kind 2). */
    public static void showPairingStatus(AppState state, ActionTask onScan, ActionTask onOpenSettings, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(1204367045);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // The status Column takes the Row's remaining width by weight, so the scan button is
        // pushed to the end.
        startLayout(composer, RowPolicies.create(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54),
                b_2.g(c_2.a, 16, 8));
        startLayout(composer, ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0),
                androidx.compose.foundation.a_2.e(RowScopeImpl.weighted(RowScopeImpl.INSTANCE, modifier), false, null, onOpenSettings, 7));
        String title;
        String detail;
        long titleColor;
        // Connected and reconnecting both show the device name in the green state colour; the
        // detail line tells which of the two it is.
        if (state.isConnectedOrReconnecting()) {
            title = state.getDeviceName();
            titleColor = colorLightGray;
            // Optional parts are added with a separator. For example, rttMs 42 with target name
            // "Speakers" gives "已连接 · 延迟 42 ms · 麦克风输出到 Speakers". A null RTT, or a target that is
            // null or only spaces, drops that part.
            detail = (state.isSilentlyReconnecting ? "正在恢复连接…" : "已连接")
                    + (state.rttMs != null ? " · 延迟 " + state.rttMs + " ms" : "")
                    + (state.desktopMicTargetName != null && !state.desktopMicTargetName.trim().isEmpty()
                    ? " · 麦克风输出到 " + state.desktopMicTargetName : "");
        } else {
            title = state.isConnecting ? "正在连接电脑…" : "未连接电脑";
            // When not connected, the title is colorLightText while a connect attempt runs and
            // colorMutedText otherwise; the detail always points to the settings.
            titleColor = state.isConnecting ? colorLightText : colorMutedText;
            detail = "点此打开连接设置";
        }
        Texts.text(title, null, titleColor, Sizes.sp(15), null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026);
        Texts.text(detail, null, colorMutedText, Sizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058);
        composer.startReplaceGroup(1204383390);
        // Checked against isConnected, not against the wider connected-or-reconnecting test used
        // for the title; the desktop must also report platform "darwin" without the accessibility
        // grant.
        if (state.isConnected && "darwin".equals(state.desktopPlatform) && !state.desktopAccessibilityGranted) {
            Texts.text("Mac 尚未授予辅助功能权限，语音打字无法输入到光标处", null, colorLightText, Sizes.sp(11.5), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        composer.endGroup(false);
        // Closes the status Column; the scan button that follows is the Row's second child.
        composer.endGroup(true);
        J.L0_2.c(onScan, null, false, null, null, ComposableSingletons.screen18, composer, 196608, 28);
        composer.endGroup(true);
        // StatusBarRenderer kind 0 lets the runtime call this method again with the same
        // arguments; showDeviceList registers kind 1 of the same class.
        composer.endRestartGroup().updateScope(new StatusBarRenderer(state, onScan, onOpenSettings, changed, 0));
    }

    /** Home tab: connect card (while not connected), mic card, speaker card, voice typing. */
    public static void showPairingPanel(AppState state, ActionTask onScan, ActionTask onOpenSettings, ActionTask onMicToggle,
            UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1573301842);
        // The cards sit in one Column spaced 12 apart, closed by the endGroup(true) after the
        // voice-typing panel.
        startLayout(composer, ColumnPolicies.create(new Spacing(12), Alignments.start, composer, 6), b_2.g(c_2.a, 16, 12));
        composer.startReplaceGroup(-1573298010);
        // The connect card appears only while neither connected nor reconnecting. Its replace
        // group is opened either way, so the slots of the later cards keep their place.
        if (!state.isConnectedOrReconnecting()) {
            showFramedSection(0L, ComposableLambdas.remember(-1573296419, new ConnectPanel(state, onScan, onOpenSettings, 0), composer),
                    composer, 48, 1);
        }
        composer.endGroup(false);
        // Every card in this file passes 0L with bit 0 of defaults set, so showFramedSection draws
        // it in surfaceColor.
        showFramedSection(0L, ComposableLambdas.remember(-1573292281, new MicSettingsContent(state, 0, onMicToggle), composer),
                composer, 48, 1);
        showFramedSection(0L, ComposableLambdas.remember(-1573289960, new ContentRenderer(1, state), composer), composer, 48, 1);
        // onOpenSettings becomes the panel's fallback action, which showSpeechControls passes on
        // to SpeechSessionCoroutine.
        showSpeechControls(state, onOpenSettings, composer, 0);
        composer.endGroup(true);
        // StatusRowRenderer carries all four callbacks, so a restart rebuilds the same panel.
        composer.endRestartGroup().updateScope(new StatusRowRenderer(state, onScan, onOpenSettings, onMicToggle, changed));
    }

    /** Alerts tab: the notification card, then the alert list or the empty-state card. */
    public static void showTimeHeader(AppState state, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(356121473);
        startLayout(composer, ColumnPolicies.create(new Spacing(12), Alignments.start, composer, 6), b_2.g(c_2.a, 16, 12));
        // The notification card (ContentRenderer kind 0) comes before the list in both cases.
        showFramedSection(0L, ComposableLambdas.remember(356124577, new ContentRenderer(0, state), composer), composer, 48, 1);
        composer.startReplaceGroup(356127018);
        Object formatHolder = composer.rememberedValue();
        if (formatHolder == ComposerDefaults.empty) {
            // Remembered, so one formatter with a month-day and 24-hour pattern is shared by every
            // row of the list.
            formatHolder = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            composer.updateRememberedValue(formatHolder);
        }
        composer.endGroup(false);
        List alerts = state.alerts;
        composer.startReplaceGroup(356131205);
        // An empty list shows the static placeholder card. Otherwise a lazy column shows the
        // alerts, and TaskListItem draws each one from the list and the formatter.
        if (alerts.isEmpty()) {
            ComposableSingletons.framedSectionItem.e(Widgets.ITEM_SCOPE, composer, 0);
        } else {
            Widgets.lazyColumn(c_2.a, alerts, new ScanResultHandler(1),
                    ComposableLambdas.remember(356134150, new TaskListItem(alerts, (SimpleDateFormat) formatHolder), composer), composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /**
     * Settings tab: the Wi-Fi/USB mode selector, the saved computers with their rename and delete
     * dialogs, the manual form, the comparison card and the permission self-check.
     */
    public static void showDeviceList(AppState state, ActionTask onScan, ActionTask onGoHome, UiComposer composer, int changed) {
        // changed is only carried into StatusBarRenderer kind 1 for the restart.
        composer = composer.startRestartGroup(-707713694);
        EmptyMarker empty = ComposerDefaults.empty;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Context context = composer.getContext();
        // nameText: the rename field; editing / deleting: the host whose dialog is open.
        composer.startReplaceGroup(-707711254);
        // Six slots are read in one group in a fixed order. Adding, removing or conditionally
        // skipping one would make every later rememberedValue read the wrong slot.
        Object nameHolder = composer.rememberedValue();
        if (nameHolder == empty) {
            nameHolder = ComposeSupport.mutableStateOf("");
            composer.updateRememberedValue(nameHolder);
        }
        Object editingHolder = composer.rememberedValue();
        if (editingHolder == empty) {
            editingHolder = ComposeSupport.mutableStateOf(null);
            composer.updateRememberedValue(editingHolder);
        }
        Object deletingHolder = composer.rememberedValue();
        if (deletingHolder == empty) {
            deletingHolder = ComposeSupport.mutableStateOf(null);
            composer.updateRememberedValue(deletingHolder);
        }
        // The manual form starts from the stored host, port and token.
        Object hostHolder = composer.rememberedValue();
        if (hostHolder == empty) {
            // The form fields copy the state only on the first composition. Later changes to
            // serverHost, serverPort or pairingToken do not refill them while this tab stays
            // composed.
            hostHolder = ComposeSupport.mutableStateOf(state.serverHost);
            composer.updateRememberedValue(hostHolder);
        }
        Object portHolder = composer.rememberedValue();
        if (portHolder == empty) {
            // The port is held as text, so 8443 becomes "8443" and the field edits a string.
            portHolder = ComposeSupport.mutableStateOf(String.valueOf(state.serverPort));
            composer.updateRememberedValue(portHolder);
        }
        Object tokenHolder = composer.rememberedValue();
        if (tokenHolder == empty) {
            tokenHolder = ComposeSupport.mutableStateOf(state.pairingToken);
            composer.updateRememberedValue(tokenHolder);
        }
        composer.endGroup(false);
        MutableValue nameText = (MutableValue) nameHolder;
        MutableValue editing = (MutableValue) editingHolder;
        MutableValue deleting = (MutableValue) deletingHolder;
        // The tab's outer Column, closed by the last endGroup(true) before the restart group ends.
        startLayout(composer, ColumnPolicies.create(new Spacing(12), Alignments.start, composer, 6), b_2.g(c_2.a, 16, 12));
        // Mode selector card.
        startLayout(composer, ColumnPolicies.create(new Spacing(8), Alignments.start, composer, 6),
                b_2.g(androidx.compose.foundation.a_2.a(c_2.a, surfaceColor, RoundedShapes.rounded(16)), 16, 14));
        Texts.text("连接方式", null, colorWhiteText, Sizes.sp(16), null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 200070, 0, 131026);
        startLayout(composer, RowPolicies.create(new Spacing(8), Alignments.centerVertically, composer, 6), c_2.a);
        // Buttons follow the enum's declaration order, WIFI then USB. Any type other than USB gets
        // the Wi-Fi label.
        for (ConnectionType mode : ConnectionType.values()) {
            boolean selected = state.connectionMode == mode;
            composer.startReplaceGroup(-707690126);
            // The replace group has the same key on each pass. changed(mode) rebuilds the
            // ActionDispatcher when the slot held a different mode; otherwise the remembered one
            // is reused.
            boolean modeChanged = composer.changed(mode);
            Object select = composer.rememberedValue();
            if (modeChanged || select == empty) {
                select = new ActionDispatcher(0, mode);
                composer.updateRememberedValue(select);
            }
            // With USB selected, the labels read "Wi-Fi 无线" and "✓ USB 有线".
            String label = (selected ? "✓ " : "") + (mode == ConnectionType.USB ? "USB 有线" : "Wi-Fi 无线");
            // The selected mode gets a colorOrangeAccent fill and a colorLightText border, the
            // other mode colorBlueAccent with colorBorder; each button takes an equal weight of
            // the row.
            J.v1_2.b((ActionTask) select, RowScopeImpl.weighted(RowScopeImpl.INSTANCE, modifier), false, RoundedShapes.rounded(10),
                    selected ? colorOrangeAccent : colorBlueAccent, 0L, 0.0f, Sizes.border(1, selected ? colorLightText : colorBorder),
                    null, ComposableLambdas.remember(-707684337, new ContentRenderer(2, label), composer), composer, 0, 740);
            composer.endGroup(false);
        }
        // Closes the button Row, then the mode card's Column.
        composer.endGroup(true);
        composer.endGroup(true);
        // PairingContent receives nameText, editing and deleting, the three states that the two
        // dialogs below read.
        showFramedSection(0L, ComposableLambdas.remember(-707679813,
                new PairingContent(onScan, state, onGoHome, nameText, editing, deleting), composer), composer, 48, 1);
        // The rename dialog is composed while editing holds a host and leaves when it is cleared;
        // its dismiss action is remembered once.
        PairedHost renamed = (PairedHost) editing.getValue();
        composer.startReplaceGroup(-707674505);
        if (renamed != null) {
            composer.startReplaceGroup(-707672110);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new ResetAction(editing, 3);
                composer.updateRememberedValue(dismiss);
            }
            composer.endGroup(false);
            // ConnectPanel kind 1 and DeviceNameSection kinds 0 and 1 build the dialog from the
            // same host, name field and editing state.
            Widgets.alertDialog((ResetAction) dismiss, ComposableLambdas.remember(-707667350, new ConnectPanel(renamed, nameText, editing, 1), composer),
                    modifier, ComposableLambdas.remember(-707664213, new DeviceNameSection(renamed, editing, 0), composer),
                    ComposableSingletons.screen9, ComposableLambdas.remember(-707660938, new DeviceNameSection(renamed, nameText, 1), composer),
                    composer, 0);
        }
        composer.endGroup(false);
        PairedHost removed = (PairedHost) deleting.getValue();
        composer.startReplaceGroup(-707655421);
        // The delete dialog follows the same pattern with deleting. Its message names the host by
        // getDisplayName.
        if (removed != null) {
            composer.startReplaceGroup(-707653030);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new ResetAction(deleting, 4);
                composer.updateRememberedValue(dismiss);
            }
            composer.endGroup(false);
            // Deleting the connected Wi-Fi host also disconnects (DeviceLongPressAction 2).
            boolean canDisconnect = ConnectionController.isCurrentHost(removed) && state.connectionMode == ConnectionType.WIFI;
            Widgets.alertDialog((ResetAction) dismiss,
                    ComposableLambdas.remember(-707646601, new DeviceSettingsSection(removed, deleting, canDisconnect, state), composer),
                    modifier, ComposableLambdas.remember(-707642297, new ContentSection(deleting, 0), composer), ComposableSingletons.screen12,
                    ComposableLambdas.remember(-707639066,
                            new ContentRenderer(2, "确定删除「" + removed.getDisplayName() + "」吗？删除后需要重新扫码才能连接这台电脑。"), composer),
                    composer, 0);
        }
        composer.endGroup(false);
        // The manual form edits the three remembered field states and also gets onGoHome.
        showFramedSection(0L, ComposableLambdas.remember(-707633090,
                new ConnectionForm((MutableValue) hostHolder, (MutableValue) portHolder, (MutableValue) tokenHolder, onGoHome), composer),
                composer, 48, 1);
        showFramedSection(0L, ComposableSingletons.screen4, composer, 48, 1);
        boolean micGranted = p0.c_2.l(context, "android.permission.RECORD_AUDIO") == 0;
        // Below Android 13 (API 33), notifications need no runtime permission, so the check counts
        // as passed there.
        boolean notificationsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || p0.c_2.l(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        // Both checks run on each composition of this tab and are passed as plain booleans, so the
        // self-check shows the result of the last recomposition.
        showFramedSection(0L, ComposableLambdas.remember(-707621456, new PermissionsPage(context, micGranted, notificationsGranted), composer),
                composer, 48, 1);
        composer.endGroup(true);
        composer.endRestartGroup().updateScope(new StatusBarRenderer(state, onScan, onGoHome, changed, 1));
    }

    /**
     * Voice typing: the hold-to-talk area (SpeechSessionCoroutine on pointerInput), its partial
     * text, cancel hint and errors, the desktop's feedback, then the typed-text field with the
     * send-mode menu and the send button. The recognizer is released when the panel leaves.
     */
    public static void showSpeechControls(AppState state, R1.a_2 fallback, M.p_2 $composer, int changed) {
        // The composer arrives as M.p_2 and is cast, so callers must pass a UiComposer.
        UiComposer composer = ((UiComposer) $composer).startRestartGroup(-1236514519);
        EmptyMarker empty = ComposerDefaults.empty;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Context context = composer.getContext();
        composer.startReplaceGroup(-1236511965);
        // Ten slots are read in one group in a fixed order. The controller and the launcher are
        // built from holders created just before them, so their order matters as well.
        Object errorHolder = composer.rememberedValue();
        if (errorHolder == empty) {
            errorHolder = ComposeSupport.mutableStateOf(null);
            composer.updateRememberedValue(errorHolder);
        }
        Object partialHolder = composer.rememberedValue();
        if (partialHolder == empty) {
            partialHolder = ComposeSupport.mutableStateOf("");
            composer.updateRememberedValue(partialHolder);
        }
        Object listeningHolder = composer.rememberedValue();
        if (listeningHolder == empty) {
            listeningHolder = ComposeSupport.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(listeningHolder);
        }
        Object cancellingHolder = composer.rememberedValue();
        if (cancellingHolder == empty) {
            cancellingHolder = ComposeSupport.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(cancellingHolder);
        }
        Object handlerHolder = composer.rememberedValue();
        if (handlerHolder == empty) {
            // A Handler on the main looper, remembered so that the controller and the gesture
            // share one.
            handlerHolder = new Handler(Looper.getMainLooper());
            composer.updateRememberedValue(handlerHolder);
        }
        Object controllerHolder = composer.rememberedValue();
        if (controllerHolder == empty) {
            // The controller is given the partial state, which the panel shows below.
            controllerHolder = new SpeechInputController((Handler) handlerHolder, (MutableValue) partialHolder);
            composer.updateRememberedValue(controllerHolder);
        }
        Object launcherHolder = composer.rememberedValue();
        if (launcherHolder == empty) {
            // Its permission result goes to ValueCallback kind 0 together with the error state.
            launcherHolder = new launchers.PermissionRequester((b.p_2) context, new ActivityResultContracts.RequestPermission(),
                    new ValueCallback(0, errorHolder));
            composer.updateRememberedValue(launcherHolder);
        }
        Object typedHolder = composer.rememberedValue();
        if (typedHolder == empty) {
            typedHolder = ComposeSupport.mutableStateOf("");
            composer.updateRememberedValue(typedHolder);
        }
        Object expandedHolder = composer.rememberedValue();
        if (expandedHolder == empty) {
            expandedHolder = ComposeSupport.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedHolder);
        }
        Object keyboardHolder = composer.rememberedValue();
        if (keyboardHolder == empty) {
            keyboardHolder = ComposeSupport.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(keyboardHolder);
        }
        Object focusHolder = composer.rememberedValue();
        if (focusHolder == empty) {
            focusHolder = new d0.o_2();
            composer.updateRememberedValue(focusHolder);
        }
        composer.endGroup(false);
        MutableValue<String> error = (MutableValue<String>) errorHolder;
        MutableValue<String> partial = (MutableValue<String>) partialHolder;
        MutableValue<Boolean> listening = (MutableValue<Boolean>) listeningHolder;
        MutableValue<Boolean> cancelling = (MutableValue<Boolean>) cancellingHolder;
        SpeechInputController controller = (SpeechInputController) controllerHolder;
        MutableValue<String> typed = (MutableValue<String>) typedHolder;
        MutableValue<Boolean> expanded = (MutableValue<Boolean>) expandedHolder;
        MutableValue<Boolean> keyboard = (MutableValue<Boolean>) keyboardHolder;
        // typing is true only when the keyboard flag holds TRUE; it decides between the hold area
        // and the text field.
        boolean typing = isVoiceOn(keyboard);
        // Keyed on the controller, which is remembered, so the dispose callback runs once, when
        // the panel leaves composition.
        ComposeSupport.disposableEffect(composer, controller, new ValueCallback(7, controller));
        // The keyboard field asks for focus each time it is switched on.
        ComposeSupport.launchedEffect(composer, Boolean.valueOf(typing), new StopRecorderEffect(keyboard, (d0.o_2) focusHolder, null));
        // The panel's card Column, closed by the endGroup(true) just before endRestartGroup.
        startLayout(composer, ColumnPolicies.create(new Spacing(8), Alignments.start, composer, 6),
                b_2.g(androidx.compose.foundation.a_2.a(c_2.a, surfaceColor, RoundedShapes.rounded(16)), 16, 14));
        Texts.text("语音打字", null, colorWhiteText, Sizes.sp(18), null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 200064, 0, 131026);
        Texts.text("按住说话，松开后文字输入到电脑光标处；上滑取消", null, colorMutedText, Sizes.sp(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        boolean isListening = listening.getValue();
        boolean isCancelling = cancelling.getValue();
        // The gesture block reads the state's connected and sending flags when a press starts, so
        // it is restarted when they change.
        SpeechSessionCoroutine gesture = new SpeechSessionCoroutine(state, 72 * context.getResources().getDisplayMetrics().density,
                fallback, context, (c.e_2) launcherHolder, controller, error, partial, listening, cancelling, (Handler) handlerHolder);
        // colorBlueAccent when idle; colorPrimary while listening, turning colorRedAlert once the
        // cancelling flag is set.
        long holdColor = isListening ? (isCancelling ? colorRedAlert : colorPrimary) : colorBlueAccent;
        // The keyboard button on the left switches between holding to talk and the typed-text field.
        startLayout(composer, RowPolicies.create(new Spacing(8), Alignments.centerVertically, composer, 6), c_2.a);
        // Toggles the keyboard flag. Its label names the mode it switches to: "语音" while typing,
        // "键盘" while holding to talk.
        J.L0_2.c(new ResetAction(keyboard, 0), null, false, null, null,
                U.f_2.b(-1236520133, new ContentRenderer(2, typing ? "语音" : "键盘"), composer), composer, 0, 28);
        // Both branches run inside this replace group, so switching modes swaps only what lies in
        // it.
        composer.startReplaceGroup(-1236519021);
        if (!typing) {
            // The pointer block is keyed on the connected test and the sending flag, not on the
            // gesture object.
            startLayout(composer, BoxPolicies.create(Alignments.center, false),
                    ui.Modifiers.pointerInput(androidx.compose.foundation.a_2.a(RowScopeImpl.weighted(RowScopeImpl.INSTANCE, c_2.d(modifier, 56)), holdColor, RoundedShapes.rounded(14)),
                            Arrays.asList(state.isConnectedOrReconnecting(), state.isSendingVoiceType), gesture));
            // Listening comes first: "松开发送", or "松开手指，取消发送" while cancelling. Otherwise the label
            // is "正在发送…" while a send runs and "按住说话" when idle.
            String holdLabel = isListening ? (isCancelling ? "松开手指，取消发送" : "松开发送") : state.isSendingVoiceType ? "正在发送…" : "按住说话";
            Texts.text(holdLabel, null, colorWhiteText, Sizes.sp(15), null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            // Closes the hold Box.
            composer.endGroup(true);
        } else {
            // Typed text: the IME action and the send button both send; onDone closes the send-mode menu.
            composer.startReplaceGroup(-1236453390);
            // Both handlers capture state, so changedInstance rebuilds them when a new AppState
            // instance arrives instead of leaving them with an old one.
            boolean stateChanged = composer.changedInstance(state);
            Object sendHolder = composer.rememberedValue();
            if (stateChanged || sendHolder == empty) {
                sendHolder = new DeviceSelectAction(state, new ResetAction(expanded, 2), typed);
                composer.updateRememberedValue(sendHolder);
            }
            Object imeHolder = composer.rememberedValue();
            if (stateChanged || imeHolder == empty) {
                imeHolder = new KeyboardActions(new KeyboardActionHandler(state, new ResetAction(expanded, 2), typed));
                composer.updateRememberedValue(imeHolder);
            }
            composer.endGroup(false);
            // The field shows typed's current value, and ValueCallback kind 1 gets the typed state
            // as the change handler.
            Widgets.textField(typed.getValue(), new ValueCallback(1, typed), RowScopeImpl.weighted(RowScopeImpl.INSTANCE, modifier), null,
                    ComposableSingletons.screen13, true, (KeyboardActions) imeHolder, composer, 0);
            Buttons.outlinedButton((DeviceSelectAction) sendHolder, null, false, RoundedShapes.rounded(12), null, null,
                    Sizes.border(1, colorBorder), null, null,
                    ComposableLambdas.remember(-1236440512, new ContentRenderer(2, "发送"), composer), composer, 805306368, 438);
        }
        composer.endGroup(false);
        // Closes the Row that holds the keyboard toggle and the hold area or text field.
        composer.endGroup(true);
        composer.startReplaceGroup(-1236470342);
        // Shown while listening, and afterwards while partial text is left over. An empty partial
        // during listening shows the listening prompt instead.
        if (isListening || !partial.getValue().isEmpty()) {
            String heard = partial.getValue();
            // The text dims to colorMutedText while cancelling.
            Texts.text(heard.isEmpty() ? "正在聆听，请说话…" : heard, null, isCancelling ? colorMutedText : textPrimary, Sizes.sp(13), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(-1236466086);
        if (isCancelling) {
            Texts.text("已上滑：松开手指将取消本次语音", null, colorRedAlert, Sizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 131058);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(-1236462011);
        if (error.getValue() != null) {
            Texts.text(error.getValue(), null, colorRedAlert, Sizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131058);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(-1236458207);
        // voiceTypeFeedbackIsError picks red; otherwise the feedback is green.
        if (state.voiceTypeFeedback != null) {
            Texts.text(state.voiceTypeFeedback, null, state.voiceTypeFeedbackIsError ? colorRedAlert : colorLightGray, Sizes.sp(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        composer.endGroup(false);
        // The Box holds the send-mode button and its menu together, so the menu is placed against
        // the button.
        startLayout(composer, BoxPolicies.create(Alignments.topStart, false), modifier);
        // ResetAction kind 1 is the button's click. The label carries the current mode's label, as
        // in "发送方式：X ▾".
        J.L0_2.e(new ResetAction(expanded, 1), null, false, null, null, null, null, null, null,
                ComposableLambdas.remember(-1236434077, new ContentRenderer(2, "发送方式：" + state.voiceTypeSendMode.label + " ▾"), composer),
                composer, 805306368);
        // The menu shows while expanded is true. Its dismiss is ResetAction kind 2, the same kind
        // given as onDone to the send handlers.
        Widgets.dropdownMenu(expanded.getValue(), new ResetAction(expanded, 2), modifier,
                ComposableLambdas.remember(-1236429911, new ItemPickerContent(state, expanded, 0), composer), composer, 0);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endRestartGroup().updateScope(new StateActionBinding(state, fallback, changed));
    }

    /** Level meter: 24 bars (WaveformDrawer) and the dB text. */
    public static void showScaleRuler(float level, float peak, String dbText, M.p_2 $composer, int changed) {
        UiComposer composer = ((UiComposer) $composer).startRestartGroup(1503662930);
        startLayout(composer, RowPolicies.create(new Spacing(10), Alignments.centerVertically, composer, 6), c_2.a);
        composer.startReplaceGroup(1503665508);
        // The non-short-circuit | makes changed() run for both values every time. changed records
        // the new value in its slot, so skipping the second call would leave that slot stale.
        boolean levelsChanged = composer.changed(peak) | composer.changed(level);
        Object drawer = composer.rememberedValue();
        if (levelsChanged || drawer == ComposerDefaults.empty) {
            // WaveformDrawer is rebuilt only when level or peak changed, so the canvas gets the
            // new values.
            drawer = new WaveformDrawer(peak, level);
            composer.updateRememberedValue(drawer);
        }
        composer.endGroup(false);
        Widgets.canvas(c_2.d(RowScopeImpl.weighted(RowScopeImpl.INSTANCE, EmptyModifier.INSTANCE), 22), (WaveformDrawer) drawer, composer, 0);
        // Monospaced digits each take the same width, so the text width changes only with its
        // length.
        Texts.text(dbText, null, colorGrayText, Sizes.sp(11), null, null, text.TextFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 130994);
        composer.endGroup(true);
        composer.endRestartGroup().updateScope(new TextStateBinding(level, peak, dbText, changed));
    }

    /** Status pill: the text in its colour on a faint fill of the same colour. */
    public static void showStatusLine(String text, long color, M.p_2 $composer, int changed) {
        UiComposer composer = ((UiComposer) $composer).startRestartGroup(-402711186);
        // The fill is the text colour at 0.16 alpha, so each pill's background matches its text.
        startLayout(composer, BoxPolicies.create(Alignments.center, false),
                b_2.g(androidx.compose.foundation.a_2.a(EmptyModifier.INSTANCE, graphics.UiColor.withAlpha(0.16f, color),
                        RoundedShapes.rounded(50)), 10, 4));
        Texts.text(text, null, color, Sizes.sp(11), null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** Card container; defaults bit 0 means the default card colour. */
    public static void showFramedSection(long color, R1.e_2 content, runtime.Composer $composer, int changed, int defaults) {
        UiComposer composer = ((UiComposer) $composer).startRestartGroup(1163472331);
        // Bit 0 of defaults replaces color with surfaceColor; every call in this file sets it and
        // passes 0L.
        Widgets.card(c_2.a, (defaults & 1) != 0 ? surfaceColor : color, content, composer, 0);
        composer.endRestartGroup();
    }

    /** Launches the QR scan of the desktop's pairing code. */
    public static void launchQrScan(activity.PermissionRequester launcher) {
        ((c.e_2) launcher).a(new ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setPrompt("对准电脑端显示的配对二维码")
                .setBeepEnabled(false).setOrientationLocked(true));
    }

    public static void updateSelectedIndex(state.StateHolder selected, int index) {
        selected.setIntValue(index);
    }

    /**
     * Sends the typed text (trimmed) as voice text, clears the field and calls onDone. Empty text
     * only shows a prompt; nothing is sent while an earlier text is still being sent.
     */
    public static void sendTypedText(AppState state, R1.a_2 onDone, M.b0_2 textState) {
        // Trimmed first, so "  hello \n" is sent as "hello" and text of only spaces counts as
        // empty.
        String text = ((String) textState.getValue()).trim();
        if (text.isEmpty()) {
            // Empty text only shows the prompt through showMessage; the field and onDone are left
            // alone.
            ConnectionController.showMessage(true, true, "请先输入要发送的文字");
            return;
        }
        if (state.isSendingVoiceType) {
            // While an earlier text is still being sent, the call returns silently and keeps the
            // typed text in the field.
            return;
        }
        // The field is cleared only after the text has been handed to ConnectionController, and
        // onDone runs last.
        ConnectionController.sendVoiceText(0, text);
        textState.setValue("");
        onDone.a();
    }

    public static boolean isVoiceOn(M.b0_2 flag) {
        // Boolean.TRUE.equals treats null like FALSE, so an unset flag gives false.
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** NavigationBarItem colours: selected icon and label, indicator, unselected icon and label. */
    public static J.g0_2 resolveTextColors(M.p_2 composer) {
        // The composer argument is unused; the five colours are fixed.
        return new J.g0_2(textPrimary, textPrimary, colorBlueAccent, colorMutedText, colorMutedText);
    }

    /** Opens a layout node (Row, Column or Box by its policy) as the lowered layouts do; closed by {@code endGroup(true)}. */
    private static void startLayout(UiComposer composer, Object policy, UiModifier modifier) {
        // The key hash and the local map are read before the node is opened, and both are stored
        // on it below.
        int keyHash = composer.compoundKeyHash;
        runtime.LocalValueMap locals = composer.getLocalMap();
        // The modifier is materialized against this composer before the node opens, so composed
        // modifiers resolve in the caller's context.
        UiModifier materialized = ui.ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        // On the first composition at this position a node is created from the factory; on later
        // ones the existing node is reused.
        if (composer.inserting) {
            composer.createNode(node.NodeSetters.factory);
        } else {
            composer.useNode();
        }
        // The measure policy and the local map are set on the node on every call, before the
        // modifier.
        runtime.NodeUpdater.set(composer, node.NodeSetters.setMeasurePolicy, policy);
        runtime.NodeUpdater.set(composer, node.NodeSetters.setLocalMap, locals);
        // The key hash is written when the node is new or when the remembered hash differs from
        // the current one.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            helpers.CompositeKeys.update(keyHash, composer, keyHash, node.NodeSetters.setCompositeKeyHash);
        }
        // The modifier is set last; the caller adds the children and then closes the node with
        // endGroup(true).
        runtime.NodeUpdater.set(composer, node.NodeSetters.setModifier, materialized);
    }
}
