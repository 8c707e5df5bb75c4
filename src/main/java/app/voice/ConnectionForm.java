/*
 * Draws the advanced manual connection form: a heading, three full-width text fields bound to the
 * host, port and token states, and a full-width button. The button runs a ConnectAction built from
 * those states and onConnect. Each field's change handler is a ValueCallback whose first argument
 * (3, 4 or 5) selects which state it updates. Handlers are stored through composer.e0 and fetched
 * again with composer.K(), so a redraw reuses them unless a condition asks for a new one.
 */
package app.voice;

import J.B0_2;
import J.C1_2;
import J.L0_2;

import androidx.compose.foundation.layout.FillElement;

public final class ConnectionForm implements R1.e_2 {

    public final M.b0_2 hostState;

    public final M.b0_2 portState;

    public final M.b0_2 tokenState;

    public final R1.a_2 onConnect;

    public ConnectionForm(M.b0_2 hostState, M.b0_2 portState, M.b0_2 tokenState, R1.a_2 onConnect) {
        this.hostState = hostState;
        this.portState = portState;
        this.tokenState = tokenState;
        this.onConnect = onConnect;
    }

    @Override
    public final Object f(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        // When the low two bits of o1 equal 2 and B() returns true, only P() runs and nothing is
        // drawn. For example, o1 = 6 gives 6 & 3 = 2.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            long titleSize = s2.d_2.z(14);
            L0.l_2 titleWeight = L0.l_2.h;
            C1_2.b("高级：手动填写地址与令牌", null, Controls.colorWhiteText, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Y.n_2 modifier = Y.n_2.a;
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
            M.b0_2 hostState = this.hostState;
            String str = (String) hostState.getValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Each U(key) call in this method is matched by a p(false) right after the handler is
            // stored or reused; keep that pairing when adding fields.
            composer.U(-696677838);
            boolean changed = composer.f(hostState);
            Object rememberedValue = composer.K();
            M.V_2 empty = M.l_2.a;
            // A new callback is made only when composer.f(hostState) returns true or K() returns
            // the M.l_2.a marker; otherwise the object from K() is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ValueCallback(3, hostState);
                composer.e0(rememberedValue);
            }
            composer.p(false);
            B0_2.a(str, (R1.c_2) rememberedValue, fillElement, false, false, null, ComposableSingletons.screen6, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                    1573248, 12582912, 0, 8257464);
            // The gaps are 8 below the heading, 6 between fields and 10 before the button; 10 is
            // also passed to B.e_2.a for the button shape.
            float fieldSpacing = 6;
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, fieldSpacing));
            M.b0_2 portState = this.portState;
            String str2 = (String) portState.getValue();
            composer.U(-696666928);
            boolean changed2 = composer.f(portState);
            Object rememberedValue2 = composer.K();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ValueCallback(4, portState);
                composer.e0(rememberedValue2);
            }
            composer.p(false);
            B0_2.a(str2, (R1.c_2) rememberedValue2, fillElement, false, false, null, ComposableSingletons.screen7, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                    1573248, 12582912, 0, 8257464);
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, fieldSpacing));
            M.b0_2 tokenState = this.tokenState;
            String str3 = (String) tokenState.getValue();
            composer.U(-696655469);
            boolean changed3 = composer.f(tokenState);
            Object rememberedValue3 = composer.K();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ValueCallback(5, tokenState);
                composer.e0(rememberedValue3);
            }
            composer.p(false);
            B0_2.a(str3, (R1.c_2) rememberedValue3, fillElement, false, false, null, ComposableSingletons.screen8, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                    1573248, 12582912, 0, 8257464);
            float buttonSpacing = 10;
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, buttonSpacing));
            w.M_2 buttonDefaults = J.w_2.a;
            J.v_2 buttonColors = J.w_2.a(Controls.colorDarkText, Controls.colorBlueAccent, 0L, 0L, composer, 12);
            B.d_2 shape = B.e_2.a(buttonSpacing);
            composer.U(-696646396);
            // The non-short-circuit | makes every composer.f call run, so the ConnectAction is
            // rebuilt whenever any of the four calls returns true.
            boolean changed4 = composer.f(hostState) | composer.f(portState) | composer.f(tokenState);
            R1.a_2 onConnect = this.onConnect;
            boolean changed5 = changed4 | composer.f(onConnect);
            Object rememberedValue4 = composer.K();
            if (changed5 || rememberedValue4 == empty) {
                // The action captures the state holders themselves, so on click it reads the text
                // current at that moment, not the str values read above.
                rememberedValue4 = new ConnectAction(hostState, portState, tokenState, onConnect);
                composer.e0(rememberedValue4);
            }
            composer.p(false);
            L0_2.b((R1.a_2) rememberedValue4, fillElement, false, shape, buttonColors, null, null, null, null,
                    ComposableSingletons.saveConnectLabel, composer, 805306416, 484);
        }
        return D1.m_2.a;
    }
}
