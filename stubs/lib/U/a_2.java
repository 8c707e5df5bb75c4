package U;

/**
 * Stand-in for Compose's ComposableLambdaImpl under the name the code calls: holds a block (given
 * anew on each pass by {@link f_2#b}) and calls it inside a group of its key, handing the arguments
 * and the boxed flags through to whichever block interface it implements.
 */
public class a_2 implements lambdas.ComposableBody {
    public final int key;
    public final boolean tracked;
    public Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    /**
     * Calls a composable block (a holder or a bare body; none when null) with {@code scope} when
     * it takes a receiver and without it otherwise; flags 0.
     */
    public static void call(Object block, Object scope, Object composer, boolean scoped) {
        if (block == null) {
            return;
        }
        Integer flags = Integer.valueOf(0);
        if (scoped ? block instanceof R1.f_2 : !(block instanceof R1.e_2)) {
            ((R1.f_2) block).e(scope, composer, flags);
        } else {
            ((R1.e_2) block).f(composer, flags);
        }
    }

    /** Composes an optional slot (label, icon, title...) inside a group of its own, so its presence may change. */
    public static void slot(M.p_2 composer, int key, Object block, Object scope, boolean scoped) {
        composer.U(key);
        call(block, scope, composer, scoped);
        composer.p(false);
    }

    @Override
    public Object f(Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        c.U(key);
        Object result = block instanceof R1.e_2 ? ((R1.e_2) block).f(composer, changed) : ((R1.f_2) block).e(null, composer, changed);
        c.p(false);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        c.U(key);
        Object result = block instanceof R1.f_2 ? ((R1.f_2) block).e(scope, composer, changed) : ((R1.e_2) block).f(composer, changed);
        c.p(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return e(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Comparable index, Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        c.U(key);
        Object result = ((functions.QuadFunction) block).invoke(scope, index, composer, changed);
        c.p(false);
        return result;
    }
}
