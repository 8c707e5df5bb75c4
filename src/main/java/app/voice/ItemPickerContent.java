/*
 * Builds the contents of two different containers behind one R1.f_2 callback, with $r8$classId
 * choosing the body: 0 emits one dropdown menu item per VoiceTypeSendMode entry, and any other
 * value emits three navigation bar items driven by a tab index. Both bodies skip their work with
 * composer.P() when the flag test and composer.B() allow it. Both cache item click callbacks
 * through composer.K() and composer.e0 inside a composer.U/composer.p(false) pair.
 * $expanded$delegate is handed to each click callback or icon content.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPickerContent implements R1.f_2 {
    public final int $r8$classId;
    public final M.b0_2 $expanded$delegate;
    /**
     * An AppState for classId 0 and an M.f0_2 for any other classId; e casts it without checking,
     * so a wrong pairing fails with ClassCastException.
     */
    public final Object $state;

    public ItemPickerContent(Object obj, M.b0_2 expanded, int i) {
        this.$r8$classId = i;
        this.$state = obj;
        this.$expanded$delegate = expanded;
    }

    @Override // R1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        D1.m_2 unit = D1.m_2.a;
        M.b0_2 expanded = this.$expanded$delegate;
        M.V_2 empty = M.l_2.a;
        Object obj4 = this.$state;
        switch (this.$r8$classId) {
            case 0:
                w.v_2 menuScope = (w.v_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // The items are skipped, with composer.P() called instead, only when the masked
                // flag bits equal 16 and composer.B() returns true; any other combination emits
                // every item.
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    for (VoiceTypeSendMode voiceTypeSendMode : (Iterable<VoiceTypeSendMode>) VoiceTypeSendMode.entries) {
                        // Only the entry equal to the state's voiceTypeSendMode is marked selected
                        // and gets screen14 as its trailing icon; every other entry gets null.
                        boolean selected = ((AppState) obj4).voiceTypeSendMode == voiceTypeSendMode;
                        U.a_2 trailingIcon = selected ? ComposableSingletons.screen14 : null;
                        U.a_2 itemText = U.f_2.b(-34560738, new StatusLabel(voiceTypeSendMode, selected, 1), composer);
                        composer.U(-146851776);
                        boolean changed = composer.f(voiceTypeSendMode);
                        Object cached = composer.K();
                        // A new ActionCallback for this entry and expanded is built when
                        // composer.f reports a change or the slot holds the M.l_2.a sentinel;
                        // otherwise the cached instance is reused.
                        if (changed || cached == empty) {
                            cached = new ActionCallback(voiceTypeSendMode, 1, expanded);
                            composer.e0(cached);
                        }
                        composer.p(false);
                        J.q_2.b(itemText, (R1.a_2) cached, null, null, trailingIcon, false, null, null, null, composer, 6);
                    }
                } else {
                    composer.P();
                }
                return unit;
            default:
                w.U_2 rowScope = (w.U_2) obj;
                M.p_2 navComposer = (M.p_2) obj2;
                int navFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                if ((navFlags & 6) == 0) {
                    // When the bits under mask 6 are clear, the row scope's own change result from
                    // navComposer.f is folded in as 4 or 2 before the skip test.
                    navFlags |= navComposer.f(rowScope) ? 4 : 2;
                }
                if ((navFlags & 19) != 18 || !navComposer.B()) {
                    int flags = Controls.NO_FLAGS;
                    M.f0_2 selectedTab = (M.f0_2) obj4;
                    boolean firstSelected = selectedTab.g() == 0;
                    navComposer.U(-317730157);
                    Object cachedFirst = navComposer.K();
                    // These SetModeTask callbacks are built only when the slot is empty and are
                    // never rebuilt; each captures just selectedTab and a fixed code: 1, 2 and 3
                    // for tabs 0, 1 and 2.
                    if (cachedFirst == empty) {
                        cachedFirst = new SetModeTask(selectedTab, 1);
                        navComposer.e0(cachedFirst);
                    }
                    navComposer.p(false);
                    U.a_2 firstIcon = ComposableSingletons.screen11;
                    U.a_2 firstLabel = ComposableSingletons.screen15;
                    J.g0_2 itemColors = Controls.resolveTextColors(navComposer);
                    // Keeps only the bits under mask 14 from the incoming flags and ORs in a fixed
                    // constant; the same value is passed to all three items.
                    int itemFlags = (navFlags & 14) | 1576320;
                    J.q0_2.b(rowScope, firstSelected, (R1.a_2) cachedFirst, firstIcon, null, false, firstLabel, false, itemColors, null, navComposer, itemFlags);
                    boolean secondSelected = selectedTab.g() == 1;
                    navComposer.U(-317719041);
                    Object cachedSecond = navComposer.K();
                    if (cachedSecond == empty) {
                        cachedSecond = new SetModeTask(selectedTab, 2);
                        navComposer.e0(cachedSecond);
                    }
                    navComposer.p(false);
                    J.q0_2.b(rowScope, secondSelected, (R1.a_2) cachedSecond, U.f_2.b(-1094944644, new ContentSection(expanded, 1), navComposer), null, false, ComposableSingletons.screen16, false, Controls.resolveTextColors(navComposer), null, navComposer, itemFlags);
                    boolean thirdSelected = selectedTab.g() == 2;
                    navComposer.U(-317682029);
                    Object cachedThird = navComposer.K();
                    if (cachedThird == empty) {
                        cachedThird = new SetModeTask(selectedTab, 3);
                        navComposer.e0(cachedThird);
                    }
                    navComposer.p(false);
                    J.q0_2.b(rowScope, thirdSelected, (R1.a_2) cachedThird, U.f_2.b(-1779174949, new ContentSection(expanded, 2), navComposer), null, false, ComposableSingletons.screen17, false, Controls.resolveTextColors(navComposer), null, navComposer, itemFlags);
                } else {
                    navComposer.P();
                }
                return unit;
        }
    }
}
