/*
 * Static helpers for equality that tolerates null, null-safe string conversion, null-first
 * ordering, and boxing or unboxing of long and int arrays.
 */
package com.prisavex.fx.util;

public class ObjectUtils {

    /**
     * Throws even when called through reflection, so the class is never instantiated.
     */
    private ObjectUtils() {
        throw new AssertionError();
    }

    /**
     * 比较两个对象是否相等。<br>
     * 相同的条件有两个，满足其一即可：<br>
     * 1. obj1 == null ? obj2 == null : obj1.equals(obj2)<br>
     * 2. obj1 == obj2<br>
     *
     * @param obj1 对象1
     * @param obj2 对象2
     * @return true: 相等<br>false: 不相等
     */
    public static boolean isEquals(final Object obj1, final Object obj2) {
        // The identity check returns early for the same reference, including when both are null.
        return obj1 == obj2 || (obj1 == null ? obj2 == null : obj1.equals(obj2));
    }

    /**
     * 如果对象为null转为""
     */
    public static String nullStrToEmpty(Object str) {
        // For example, null gives "" and Integer 42 gives "42".
        return (str == null ? "" : (str instanceof String ? (String) str : str.toString()));
    }

    /**
     * 比较两个值，null视为最小
     *
     * @return 两者都为null返回 0，仅nVal1为null返回 -1，仅nVal2为null返回 1，否则返回compareTo的结果
     */
    public static <V> int compare(V nVal1, V nVal2) {
        if (nVal1 == null) {
            return (nVal2 == null) ? 0 : -1;
        } else if (nVal2 == null) {
            return 1;
        } else {
            // The cast is unchecked, so a non-Comparable nVal1 fails here with ClassCastException.
            return ((Comparable<V>) nVal1).compareTo(nVal2);
        }
    }

    /**
     * long[] 转换Long[]
     */
    public static Long[] transformLongArray(long[] longs) {
        // A null array throws NullPointerException, and an empty array gives an empty result.
        Long[] transformLongs = new Long[longs.length];
        for (int i = 0; i < longs.length; i++) {
            transformLongs[i] = Long.valueOf(longs[i]);
        }
        return transformLongs;
    }

    /**
     * Long[] 转换long[]
     */
    public static long[] transformLongArray(Long[] longs) {
        long[] transformLongs = new long[longs.length];
        for (int i = 0; i < longs.length; i++) {
            // A null element throws NullPointerException during unboxing.
            transformLongs[i] = longs[i].longValue();
        }
        return transformLongs;
    }

    /**
     * int[] 转换 Integer[]
     */
    public static Integer[] transformIntArray(int[] ints) {
        Integer[] transformIntegers = new Integer[ints.length];
        for (int i = 0; i < ints.length; i++)
            transformIntegers[i] = Integer.valueOf(ints[i]);
        return transformIntegers;
    }

    /**
     * Integer[] 转换为int[]
     */
    public static int[] transformIntArray(Integer[] integers) {
        // As with the long version, a null element fails on intValue().
        int[] ints = new int[integers.length];
        for (int i = 0; i < integers.length; i++)
            ints[i] = integers[i].intValue();
        return ints;
    }
}
