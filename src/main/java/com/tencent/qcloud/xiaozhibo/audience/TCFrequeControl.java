/*
 * Sliding-window rate limit: canTrigger records each allowed call and refuses once counts calls
 * lie within the last seconds. init must run first and resets the history.
 */
package com.tencent.qcloud.xiaozhibo.audience;

import java.util.LinkedList;

/**
 * Frequency control: at most {@code counts} triggers within any {@code seconds}-second window.
 */
public class TCFrequeControl {
    private int mCounts;
    private long mWindowMillis;
    private final LinkedList<Long> mTriggers = new LinkedList<>();

    public void init(int counts, int seconds) {
        mCounts = counts;
        mWindowMillis = seconds * 1000L;
        mTriggers.clear();
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        while (!mTriggers.isEmpty() && now - mTriggers.getFirst() >= mWindowMillis) {
            mTriggers.removeFirst();
        }
        // With counts 2 and seconds 5, calls at 0 s and 1 s pass, a call at 3 s fails, and a call
        // at 5.5 s passes because the 0 s entry has aged out; refused calls are not recorded.
        if (mTriggers.size() >= mCounts) {
            return false;
        }
        mTriggers.addLast(now);
        return true;
    }
}
