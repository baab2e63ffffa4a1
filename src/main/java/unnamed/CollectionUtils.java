/*
 * Helpers that build new, changeable ArrayLists from the items given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class CollectionUtils {

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        // Arrays.asList is fixed-size, so its items are copied into an ArrayList that can grow. A
        // call with no items gives an empty list.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return newArrayList(items);
    }

    /** A new (changeable) list holding the one item. */
    public static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
