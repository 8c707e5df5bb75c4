/*
 * Renders one of three small UI pieces, chosen by mode. Mode 0 is a text button labelled by
 * cancelDialogLabel that runs ResetAction(state, 6). Mode 1 is a J.u_2.b call given two
 * BadgeContent pieces (modes 1 and 2). Any other mode is a J.u_2.b call given BadgeContent mode 3
 * and the fixed settingsBadgeIcon.
 */
package app.voice;

import J.L0_2;

public final class ContentSection implements R1.e_2 {

    public final int mode;

    public final M.b0_2 state;

    public ContentSection(M.b0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) o;
                    // Every branch uses the same check: low bits of o1 equal to 2 plus B()
                    // returning true skips drawing.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(-1244890600);
                        Object rememberedValue = composer.K();
                        // Only the empty marker is checked here, so the ResetAction keeps the
                        // state it captured first, even if a later ContentSection passes a
                        // different state.
                        if (rememberedValue == M.l_2.a) {
                            rememberedValue = new ResetAction(this.state, 6);
                            composer.e0(rememberedValue);
                        }
                        R1.a_2 onClick = (R1.a_2) rememberedValue;
                        composer.p(false);
                        L0_2.e(onClick, null, false, null, null, null, null, null, null,
                                ComposableSingletons.cancelDialogLabel, composer, 805306374);
                    }
                    return D1.m_2.a;
                }
            case 1:
                {
                    M.p_2 composer2 = (M.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer2.B()) {
                        composer2.P();
                    } else {
                        M.b0_2 state;
                        // state is read once into a local, and both BadgeContent instances share
                        // it.
                        J.u_2.b(U.f_2.b(-2091141372, new BadgeContent(state = this.state, 1), composer2), null,
                                U.f_2.b(251275970, new BadgeContent(state, 2), composer2), composer2, 390);
                    }
                    return D1.m_2.a;
                }
            default:
                {
                    M.p_2 composer3 = (M.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer3.B()) {
                        composer3.P();
                    } else {
                        J.u_2.b(U.f_2.b(1519595619, new BadgeContent(this.state, 3), composer3), null,
                                ComposableSingletons.settingsBadgeIcon, composer3, 390);
                    }
                    return D1.m_2.a;
                }
        }
    }
}
