package material;

import java.util.List;

/**
 * Stand-ins for the Compose widgets only the app's missing composables call (Scaffold, LazyColumn,
 * AlertDialog, DropdownMenu, Canvas, TextField with keyboard actions, Card, Column, Row, Box),
 * in the lowered form: arguments, then the composer and the changed flags. Each emits a node
 * and composes its slots inside it; nothing is measured or drawn.
 */
public final class Widgets {
    /** The receiver handed to Column, Card and DropdownMenu content. */
    public static final w.v_2 COLUMN_SCOPE = new w.v_2();
    /** The receiver handed to lazy items. */
    public static final lazy.ItemScope ITEM_SCOPE = new lazy.ItemScope();
    /** The inner padding Scaffold hands its content: nothing is laid out, so none. */
    public static final layout.ContentPadding NO_PADDING = new layout.ContentPadding(0, 0, 0, 0);

    private Widgets() {
    }

    /** Scaffold: {@code content} gets the inner padding (a {@code layout.ContentPadding}), then the bottom bar follows. */
    public static void scaffold(ui.UiModifier modifier, Object bottomBar, long containerColor, Object content,
            runtime.UiComposer composer, int changed) {
        composer.emit("Scaffold", modifier);
        U.a_2.slot(composer, 1, content, NO_PADDING, true);
        U.a_2.slot(composer, 2, bottomBar, null, false);
        composer.endEmit();
    }

    /**
     * LazyColumn with {@code items(items, key) { index -> ... }}: every item is composed (none is
     * off screen), each in a group found again by its key, as
     * {@code itemContent.invoke(ItemScope, index, composer, 0)}; without a key the index is the key.
     */
    public static void lazyColumn(ui.UiModifier modifier, List<?> items, R1.c_2 key, functions.QuadFunction itemContent,
            runtime.UiComposer composer, int changed) {
        composer.emit("LazyColumn", modifier);
        for (int i = 0; i < items.size(); i++) {
            composer.startMovableGroup(207, key == null ? Integer.valueOf(i) : key.g(items.get(i)));
            itemContent.invoke(ITEM_SCOPE, Integer.valueOf(i), composer, Integer.valueOf(0));
            composer.end(false);
        }
        composer.endEmit();
    }

    /** AlertDialog: a Dialog node with its title, text, dismiss and confirm slots (composables without receiver). */
    public static void alertDialog(R1.a_2<?> onDismissRequest, Object confirmButton, ui.UiModifier modifier, Object dismissButton,
            Object title, Object text, runtime.UiComposer composer, int changed) {
        composer.emit("Dialog", modifier);
        U.a_2.slot(composer, 1, title, null, false);
        U.a_2.slot(composer, 2, text, null, false);
        U.a_2.slot(composer, 3, dismissButton, null, false);
        U.a_2.slot(composer, 4, confirmButton, null, false);
        composer.endEmit();
    }

    /** DropdownMenu: while {@code expanded}, a Menu node whose content gets the ColumnScope ({@code w.v_2}). */
    public static void dropdownMenu(boolean expanded, R1.a_2<?> onDismissRequest, ui.UiModifier modifier, Object content,
            runtime.UiComposer composer, int changed) {
        composer.startReplaceGroup(208);
        if (expanded) {
            composer.emit("Menu", modifier);
            U.a_2.call(content, COLUMN_SCOPE, composer, true);
            composer.endEmit();
        }
        composer.end(false);
    }

    /** Canvas: a Canvas node keeping its draw block (an {@code R1.c_2} of {@code h0.d_2}), which is not run. */
    public static void canvas(ui.UiModifier modifier, R1.c_2 onDraw, runtime.UiComposer composer, int changed) {
        composer.emit("Canvas", modifier).drawBlock = onDraw;
        composer.endEmit();
    }

    /**
     * TextField / OutlinedTextField: a TextField node; typing calls {@code onValueChange.g(text)},
     * then the IME action {@code keyboardActions.onAction.g(C.i0_2)} if given.
     */
    public static void textField(String value, R1.c_2 onValueChange, ui.UiModifier modifier, Object label, Object placeholder,
            boolean singleLine, KeyboardActions keyboardActions, runtime.UiComposer composer, int changed) {
        J.B0_2.field(value, onValueChange, modifier, true, label, placeholder, keyboardActions, composer);
    }

    /** Card: its content gets the ColumnScope. */
    public static void card(ui.UiModifier modifier, long containerColor, Object content, runtime.UiComposer composer, int changed) {
        container("Card", modifier, content, COLUMN_SCOPE, composer);
    }

    /** Column: its content gets the ColumnScope. */
    public static void column(ui.UiModifier modifier, Object content, runtime.UiComposer composer, int changed) {
        container("Column", modifier, content, COLUMN_SCOPE, composer);
    }

    /** Row: its content gets the RowScope ({@code w.U_2.a_3}). */
    public static void row(ui.UiModifier modifier, Object content, runtime.UiComposer composer, int changed) {
        container("Row", modifier, content, w.U_2.a_3, composer);
    }

    /** Box: its content gets no receiver (BoxScope has no name in the code). */
    public static void box(ui.UiModifier modifier, Object content, runtime.UiComposer composer, int changed) {
        container("Box", modifier, content, null, composer);
    }

    private static void container(String role, ui.UiModifier modifier, Object content, Object scope, runtime.UiComposer composer) {
        composer.emit(role, modifier);
        U.a_2.call(content, scope, composer, true);
        composer.endEmit();
    }
}
