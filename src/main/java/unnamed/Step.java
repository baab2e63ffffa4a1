/*
 * Twelve fixed steps, each with an order and a flag, indexed in ALL by order except TEN_TRUE_ALT
 * at index 11. next advances only from unflagged steps and previous retreats only from flagged
 * ones. precedes compares order and breaks ties by flag.
 */
package unnamed;

public class Step {
    public static final Step ZERO_FALSE = new Step(0, false);
    public static final Step ONE_TRUE = new Step(1, true);
    public static final Step TWO_FALSE = new Step(2, false);
    public static final Step THREE_TRUE = new Step(3, true);
    public static final Step FOUR_FALSE = new Step(4, false);
    public static final Step FIVE_TRUE = new Step(5, true);
    public static final Step SIX_FALSE = new Step(6, false);
    public static final Step SEVEN_TRUE = new Step(7, true);
    public static final Step EIGHT_FALSE = new Step(8, false);
    public static final Step NINE_TRUE = new Step(9, true);
    public static final Step TEN_FALSE = new Step(10, false);
    public static final Step TEN_TRUE_ALT = new Step(10, true);

    public static final Step[] ALL = {ZERO_FALSE, ONE_TRUE, TWO_FALSE, THREE_TRUE, FOUR_FALSE, FIVE_TRUE, SIX_FALSE, SEVEN_TRUE, EIGHT_FALSE, NINE_TRUE, TEN_FALSE, TEN_TRUE_ALT};

    public final int order;
    public final boolean flag;

    public Step(int order, boolean flag) {
        this.order = order;
        this.flag = flag;
    }

    public boolean precedes(Step other) {
        // Equal orders count as preceding only for unflagged steps or NINE_TRUE, so TEN_FALSE
        // precedes TEN_TRUE_ALT but not the reverse.
        return order < other.order || ((!flag || this == NINE_TRUE) && order == other.order);
    }

    public Step next() {
        if (!flag) {
            // TEN_FALSE.next() reads ALL[11], which is TEN_TRUE_ALT.
            return ALL[order + 1];
        } else {
            return this;
        }
    }

    public Step previous() {
        if (flag) {
            Step step = ALL[order - 1];
            if (!step.flag) {
                return step;
            } else {
                // A flagged predecessor resets to ZERO_FALSE; for TEN_TRUE_ALT, ALL[9] is
                // NINE_TRUE, so the result is ZERO_FALSE.
                return ZERO_FALSE;
            }
        } else {
            return this;
        }
    }
}
