/*
 * Provides a Runnable whose run picks one of six branches by its action code. Codes 0 to 4 each
 * call into the receiver and argument given to a constructor, and any other code drives a popup
 * for the presenter passed as argument. The two general constructors take the same values in
 * different orders. The view constructor fixes action 4 and keeps only the view and the animator.
 */
package threading;

import C.f0_2;

import E.w_2;

import I0.f_2;

import I1.j_2;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import b2.h_2;
import b2.r_2;
import b2.x_2;

import threading.d_2;

import g2.g_2;

import i1.G_2;
import i1.K_2;

import java.util.Iterator;

import k.n_2;

import l.v0_2;

public final class TaskRunner implements Runnable {
    public final int action;
    public final Object argument;
    /**
     * This field is not final because action 3 replaces it with each task taken from the
     * dispatcher. A runner handed back to its owner therefore resumes with the next task, not the
     * first.
     */
    public Object receiver;

    public TaskRunner(int action, Object argument, Object receiver, boolean flag) {
        this.action = action;
        this.argument = argument;
        this.receiver = receiver;
    }

    public TaskRunner(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    public TaskRunner(View view, K_2 insets, w_2 callback, ValueAnimator animator) {
        this.action = 4;
        this.receiver = view;
        this.argument = animator;
    }

    @Override
    public final void run() {
        Object current = this.receiver;
        switch (this.action) {
            case 0:
                ((h_2) current).E((d_2) this.argument);
                return;
            case 1:
                // A null d on the receiver makes this branch do nothing; otherwise the Typeface
                // argument is passed to h.
                f_2 fontCallback = (f_2) ((f0_2) current).d;
                if (fontCallback != null) {
                    fontCallback.h((Typeface) this.argument);
                    return;
                }
                return;
            case 2:
                ((f1.f_2) current).a(this.argument);
                return;
            case 3:
                // Runs queued tasks in a batch; after 16 of them the rest may be handed back to the owner.
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) current).run();
                    } catch (Throwable error) {
                        // A throw from one task goes to x_2.k with j_2.d, and the loop moves on,
                        // so one failing task does not drop the rest of the batch.
                        x_2.k(j_2.d, error);
                    }
                    g_2 dispatcher = (g_2) this.argument;
                    Runnable next = dispatcher.u();
                    if (next == null) {
                        return;
                    }
                    this.receiver = next;
                    current = next;
                    count++;
                    // The count is never reset, so once 16 tasks have run the owner is asked again
                    // after every further task. If o keeps returning false, the batch runs on
                    // until u returns null. When o returns true, n receives the dispatcher and
                    // this runner, and run returns.
                    if (count >= 16) {
                        r_2 owner = dispatcher.g;
                        if (owner.o(dispatcher)) {
                            owner.n(dispatcher, this);
                            return;
                        }
                    }
                }
            case 4:
                // G_2.g is applied to the view before the animator starts.
                G_2.g((View) current);
                ((ValueAnimator) this.argument).start();
                return;
            default:
                // This walks from the presenter's menu through its callback to the ActionMenuView
                // listener's Toolbar. Any null link skips straight to the popup step.
                l.j_2 presenter = (l.j_2) this.argument;
                k.j_2 menu = presenter.f;
                if (menu != null) {
                    f0_2 menuCallback = menu.e;
                    if (menuCallback != null) {
                        v0_2 listener = ((ActionMenuView) menuCallback.d).w;
                        if (listener != null) {
                            Toolbar toolbar = listener.a;
                            l.j_2 toolbarPresenter = toolbar.d.v;
                            n_2 overflowPopup;
                            if (toolbarPresenter == null || (overflowPopup = toolbarPresenter.u) == null || !overflowPopup.b()) {
                                Iterator it = toolbar.J.b.iterator();
                                if (it.hasNext()) {
                                    it.next().getClass();
                                    throw new ClassCastException();
                                }
                            }
                        }
                    }
                }
                View anchor = presenter.j;
                // The popup is touched only while the anchor view has a window token. If popup.b()
                // is false, it is stored in presenter.u only when popup.e is set, right after d(0,
                // 0, false, false) runs. If b() is true, it is stored directly.
                if (anchor != null && anchor.getWindowToken() != null) {
                    l.g_2 popup = (l.g_2) current;
                    if (!popup.b()) {
                        if (popup.e != null) {
                            popup.d(0, 0, false, false);
                            presenter.u = popup;
                        }
                    } else {
                        presenter.u = popup;
                    }
                }
                // w is cleared whether or not the popup step ran.
                presenter.w = null;
                return;
        }
    }
}
