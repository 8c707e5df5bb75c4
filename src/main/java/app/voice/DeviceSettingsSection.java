/*
 * Draws a red delete button for a paired computer. Its click runs DeviceLongPressAction(device,
 * nameState, 2), and DisconnectButtonText picks its label from canDisconnect and the app state.
 */
package app.voice;

import J.L0_2;

public final class DeviceSettingsSection implements R1.e_2 {

    public final PairedHost deviceInfo;

    public final M.b0_2 nameState;

    public final boolean canDisconnect;

    public final AppState state;

    public DeviceSettingsSection(PairedHost device, M.b0_2 nameState, boolean canDisconnect, AppState state) {
        this.deviceInfo = device;
        this.nameState = nameState;
        this.canDisconnect = canDisconnect;
        this.state = state;
    }

    @Override
    public final Object f(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1244905234);
            PairedHost deviceInfo = this.deviceInfo;
            boolean changed = composer.f(deviceInfo);
            Object rememberedValue = composer.K();
            // The click action is rebuilt only when composer.f(deviceInfo) returns true or K()
            // returns the M.l_2.a marker; a changed nameState alone keeps the old action.
            if (changed || rememberedValue == M.l_2.a) {
                rememberedValue = new DeviceLongPressAction(deviceInfo, this.nameState, 2);
                composer.e0(rememberedValue);
            }
            R1.a_2 onClick = (R1.a_2) rememberedValue;
            composer.p(false);
            w.M_2 buttonDefaults = J.w_2.a;
            // The button colors come from J.w_2.a, with colorRedAlert and colorWhiteText as its
            // first two arguments.
            L0_2.b(onClick, null, false, null, J.w_2.a(Controls.colorRedAlert, Controls.colorWhiteText, 0L, 0L, composer, 12),
                    null, null, null, null,
                    U.f_2.b(589041509, new DisconnectButtonText(this.canDisconnect, this.state), composer), composer,
                    805306368, 494);
        }
        return D1.m_2.a;
    }
}
