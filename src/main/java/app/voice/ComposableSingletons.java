/*
 * Holds one shared KeyedLambda for each piece of fixed content. Each pairs an int key with a
 * Function3: either a PairingGuideComposables screen or an ActionButtonContent static instance.
 * All are built with the flag false. Callers read these fields instead of wrapping new instances.
 * ActionButtonContent kind 3 itself reads screen1 from here, but only when invoked, not during
 * class initialization.
 */
package app.voice;

import lambdas.KeyedLambda;

/**
 * Abstract, with only static final fields; nothing here creates an instance.
 */
public abstract class ComposableSingletons {
    public static final KeyedLambda screen0 = new KeyedLambda(489105528, PairingGuideComposables.SCREEN_0, false);

    public static final KeyedLambda screen5 = new KeyedLambda(1532539300, PairingGuideComposables.SCREEN_5, false);

    public static final KeyedLambda screen11 = new KeyedLambda(1660964627, PairingGuideComposables.SCREEN_11, false);

    public static final KeyedLambda screen15 = new KeyedLambda(386765398, PairingGuideComposables.SCREEN_15, false);

    public static final KeyedLambda screen16 = new KeyedLambda(-1534724353, PairingGuideComposables.SCREEN_16, false);

    /**
     * Wraps ActionButtonContent kind 12, so drawing it may build and cache the settings vector on
     * first use.
     */
    public static final KeyedLambda settingsBadgeIcon = new KeyedLambda(-432954335, ActionButtonContent.settingsIcon, false);

    public static final KeyedLambda screen17 = new KeyedLambda(2076012638, PairingGuideComposables.SCREEN_17, false);

    public static final KeyedLambda screen18 = new KeyedLambda(2317364, PairingGuideComposables.SCREEN_18, false);

    /**
     * Wraps kind 13, which ActionButtonContent handles in its default branch.
     */
    public static final KeyedLambda scanPairLabel = new KeyedLambda(-1155506625, ActionButtonContent.scanPairButton, false);

    public static final KeyedLambda testPushLabel = new KeyedLambda(595032120, ActionButtonContent.testPushButton, false);

    public static final KeyedLambda syncLabel = new KeyedLambda(-1812422538, ActionButtonContent.syncButton, false);

    public static final KeyedLambda clearLabel = new KeyedLambda(1865134267, ActionButtonContent.clearButton, false);

    public static final KeyedLambda screen1 = new KeyedLambda(-2138373720, PairingGuideComposables.SCREEN_1, false);

    /**
     * Wraps kind 3, which draws screen1 inside Controls.showFramedSection. Changing screen1
     * therefore changes this item too.
     */
    public static final KeyedLambda framedSectionItem = new KeyedLambda(1952305340, ActionButtonContent.itemContent, false);

    public static final KeyedLambda scanAddLabel = new KeyedLambda(789358597, ActionButtonContent.scanAddButton, false);

    public static final KeyedLambda screen2 = new KeyedLambda(925245189, PairingGuideComposables.SCREEN_2, false);

    public static final KeyedLambda screen3 = new KeyedLambda(1454621628, PairingGuideComposables.SCREEN_3, false);

    public static final KeyedLambda disconnectLabel = new KeyedLambda(1492933169, ActionButtonContent.disconnectButton, false);

    public static final KeyedLambda screen4 = new KeyedLambda(105688926, PairingGuideComposables.SCREEN_4, false);

    public static final KeyedLambda permissionLabel = new KeyedLambda(845053003, ActionButtonContent.permissionButton, false);

    public static final KeyedLambda screen6 = new KeyedLambda(1530375618, PairingGuideComposables.SCREEN_6, false);

    public static final KeyedLambda screen7 = new KeyedLambda(774643947, PairingGuideComposables.SCREEN_7, false);

    public static final KeyedLambda screen8 = new KeyedLambda(-1266031158, PairingGuideComposables.SCREEN_8, false);

    public static final KeyedLambda saveConnectLabel = new KeyedLambda(937202604, ActionButtonContent.saveConnectButton, false);

    public static final KeyedLambda saveLabel = new KeyedLambda(-298937412, ActionButtonContent.saveButton, false);

    public static final KeyedLambda restoreDefaultLabel = new KeyedLambda(-1891551249, ActionButtonContent.restoreDefaultButton, false);

    /**
     * cancelLabel and cancelDialogLabel wrap kinds 10 and 11, which draw identical text; their
     * keys differ, so each remains a separate lambda.
     */
    public static final KeyedLambda cancelLabel = new KeyedLambda(82340710, ActionButtonContent.cancelButton, false);

    public static final KeyedLambda screen9 = new KeyedLambda(-516454448, PairingGuideComposables.SCREEN_9, false);

    public static final KeyedLambda screen10 = new KeyedLambda(1339221824, PairingGuideComposables.SCREEN_10, false);

    public static final KeyedLambda cancelDialogLabel = new KeyedLambda(1694711604, ActionButtonContent.cancelDialogButton, false);

    public static final KeyedLambda screen12 = new KeyedLambda(2008567417, PairingGuideComposables.SCREEN_12, false);

    public static final KeyedLambda screen13 = new KeyedLambda(-1224208616, PairingGuideComposables.SCREEN_13, false);

    public static final KeyedLambda screen14 = new KeyedLambda(669692460, PairingGuideComposables.SCREEN_14, false);
}
