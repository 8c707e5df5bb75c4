/*
 * Draws the pieces of a notification badge from the AppState in countState: the count text, the
 * badge around it, the bell icon, and a dot shown while disconnected. Kind 1 builds a nested
 * kind-0 instance on the same countState, so the badge and its number read one state. Kind 2
 * either takes a shared icon from SizesAndIcons or builds an off-state vector once and keeps it in
 * IconCache.notificationsOffIcon. Each kind reads the state on every draw that is not skipped.
 */
package app.voice;

import common.IconCache;
import common.SizesAndIcons;
import core.Unit;
import functions.Function3;
import graphics.Palette;
import graphics.SolidColor;
import lambdas.ComposableLambdas;
import material.BadgeKt;
import material.IconKt;
import material.TextKt;
import runtime.Composer;
import runtime.PathCommands;
import runtime.ValueState;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Badge pieces driven by the pairing UI state in countState; kind picks the piece. countState must
 * hold a non-null AppState, because every kind casts and dereferences its value.
 */
public final class BadgeContent implements Function3 {
    /**
     * Shared with the nested kind-0 instance that kind 1 creates, so the decision to show the
     * badge and the number in it come from the same state object.
     */
    public final ValueState countState;
    /** @kind: 0=Badge text, 1=Box badge, 2=notification icon, 3=disconnected dot */
    public final int kind;

    /**
     * No check is made here; a null countState or a non-AppState value fails only when invoke
     * reads it.
     */
    public BadgeContent(ValueState countState, int kind) {
        this.countState = countState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Composer $composer = (Composer) o2;
        int $dirty = ((Number) o3).intValue();
        switch (kind) {
            // Drawing goes ahead unless bit 4 is set, bit 0 is clear and the composer is skipping.
            // The count is capped, not wrapped: 7 shows "7", 150 shows "99", and a negative count
            // prints as is.
            case 0: { int i3 = $dirty; if ((i3 & 17) != 16 || !$composer.getSkipping()) { int version = Controls.stateVersion; int cnt = ((AppState) countState.getValue()).unreadAlertCount; TextKt.Text(String.valueOf(cnt > 99 ? 99 : cnt), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070); } else { $composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // With a count of 0 or below, no Badge is emitted at all. Otherwise its content is a
            // kind-0 BadgeContent over the same countState, passed through rememberLambda under a
            // fixed key.
            case 1: { int i3 = $dirty; if ((i3 & 17) != 16 || !$composer.getSkipping()) { int version = Controls.stateVersion; if (((AppState) countState.getValue()).unreadAlertCount > 0) { BadgeKt.Badge(null, Controls.colorLightText, Controls.colorBlueAccent, ComposableLambdas.rememberLambda(-467642804, new BadgeContent(countState, 0), $composer), $composer, 3504, 1); } } else { $composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 2: { int i3 = $dirty; if ((i3 & 17) != 16 || !$composer.getSkipping()) { int version = Controls.stateVersion;
                                        ImageVector icon;
                                        // When notifications are enabled, the shared notifications
                                        // icon is used. Otherwise the off icon is used; it is
                                        // built on first need and cached in
                                        // IconCache.notificationsOffIcon.
                                        if (((AppState) countState.getValue()).notificationsEnabled) {
                                            // The enabled icon comes from a method on
                                            // SizesAndIcons, while the off icon is cached in this
                                            // class's own IconCache field.
                                            icon = SizesAndIcons.notificationsIcon();
                                        } else {
                                            icon = IconCache.notificationsOffIcon;
                                            if (icon == null) {
                                                // Built once on first use, then cached.
                                                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                                int fillType = VectorDefaults.fillType;
                                                SolidColor fill = new SolidColor(Palette.iconFill);
                                                // Three closed subpaths follow, starting at (12.0,
                                                // 22.0), (18.0, 11.0) and (5.41, 3.35). All are
                                                // handed to addPath as one node list with a single
                                                // fill.
                                                PathCommands path = new PathCommands(2);
                                                path.moveTo(12.0f, 22.0f);
                                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                                path.horizontalLineToRelative(-4.0f);
                                                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                                                path.close();
                                                path.moveTo(18.0f, 11.0f);
                                                path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                                                path.lineTo(13.5f, 4.0f);
                                                path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                                                path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                                                path.verticalLineToRelative(0.68f);
                                                path.curveToRelative(-0.24f, 0.06f, -0.47f, 0.15f, -0.69f, 0.23f);
                                                path.lineTo(18.0f, 13.1f);
                                                path.lineTo(18.0f, 11.0f);
                                                path.close();
                                                // The third subpath starts and ends at (5.41, 3.35),
                                                // and lineTo returns there before close().
                                                path.moveTo(5.41f, 3.35f);
                                                path.lineTo(4.0f, 4.76f);
                                                path.lineToRelative(2.81f, 2.81f);
                                                path.curveTo(6.29f, 8.57f, 6.0f, 9.73f, 6.0f, 11.0f);
                                                path.verticalLineToRelative(5.0f);
                                                path.lineToRelative(-1.29f, 1.29f);
                                                path.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                                                path.horizontalLineToRelative(12.83f);
                                                path.lineToRelative(1.74f, 1.74f);
                                                path.lineToRelative(1.41f, -1.41f);
                                                path.lineTo(5.41f, 3.35f);
                                                path.close();
                                                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                                ImageVector built = builder.build();
                                                // Stored only after build() returns, so a failed
                                                // build leaves the field null and the next draw
                                                // retries.
                                                IconCache.notificationsOffIcon = built;
                                                icon = built;
                                            }
                                        }
                                        // Both branches meet here; one Icon call draws whichever
                                        // vector was picked, with the same content description.
                                        IconKt.Icon(icon, "提醒", null, 0, $composer, 48, 12); } else { $composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Kind 3 and every unmatched kind: an empty Badge with no content lambda, shown only
            // while isConnectedOrReconnecting() returns false.
            default: { int i3 = $dirty; if ((i3 & 17) != 16 || !$composer.getSkipping()) { int version = Controls.stateVersion; if (!((AppState) countState.getValue()).isConnectedOrReconnecting()) { BadgeKt.Badge(null, Controls.colorLightText, 0, null, $composer, 48, 13); } } else { $composer.skipToGroupEnd(); } return Unit.INSTANCE; }
        }
    }
}
