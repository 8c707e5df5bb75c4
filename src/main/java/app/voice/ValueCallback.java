/*
 * Turns one incoming value into a write on a state holder, or, for the default kind, into a
 * disposable-effect result. Kinds 1, 3, 5 and 6 store the string unchanged, and kind 4 stores only
 * its digits. Kind 0 maps a permission answer to a prompt or null, and kind 2 leaves its holder
 * false on every path. Only the default kind returns something other than the unit value.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind picks both how value is read and what target is: kinds 0 to 6 cast target to M.b0_2, any
 * other kind casts it to SpeechInputController.
 */
public final class ValueCallback implements R1.c_2 {
    public final int kind;
    public final Object target;

    public ValueCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object value) {
        D1.m_2 unit = D1.m_2.a;
        Object t = this.target;
        switch (this.kind) {
            case 0: {
                Boolean granted = (Boolean) value;
                ((M.b0_2) t).setValue(!granted ? "需要麦克风权限才能按住说话" : null);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((String) value, "it");
                ((M.b0_2) t).setValue(value);
                return unit;
            }
            case 2: {
                boolean want = (Boolean) value;
                M.b0_2 st = (M.b0_2) t;
                // For example, want=true with the holder already true sets the holder to false and
                // calls toggleMicrophone once; any other combination only sets the holder to
                // false.
                if (!want) {
                    st.setValue(Boolean.FALSE);
                } else if ((Boolean) st.getValue()) {
                    st.setValue(Boolean.FALSE);
                    app.voice.ConnectionController.INSTANCE.toggleMicrophone();
                } else {
                    st.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 3: {
                String raw = (String) value;
                Intrinsics.checkNotNullParameter(raw, "it");
                int flags = Controls.NO_FLAGS;
                ((M.b0_2) t).setValue(raw);
                return unit;
            }
            case 4: {
                String raw = (String) value;
                Intrinsics.checkNotNullParameter(raw, "it");
                // 只保留数字字符
                StringBuilder sb = new StringBuilder();
                int index = 0;
                int len = raw.length();
                // For example, "12a-3 4" becomes "1234". Character.isDigit also accepts non-ASCII
                // digits, and an input with no digits stores an empty string.
                while (index < len) {
                    char ch = raw.charAt(index);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                    index = index + 1;
                }
                String out = sb.toString();
                Intrinsics.checkNotNullExpressionValue(out, "toString(...)");
                int flags = Controls.NO_FLAGS;
                ((M.b0_2) t).setValue(out);
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((String) value, "it");
                int flags = Controls.NO_FLAGS;
                ((M.b0_2) t).setValue(value);
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((String) value, "it");
                int flags = Controls.NO_FLAGS;
                ((M.b0_2) t).setValue(value);
                return unit;
            }
            default: {
                M.H whenDisposed = (M.H) value;
                // The receiver must be non-null before the result is built from the controller
                // held in target.
                Intrinsics.checkNotNullParameter(whenDisposed, "$this$DisposableEffect");
                return new C.r_2(1, ((app.voice.SpeechInputController) t));
            }
        }
    }
}
