/*
 * Holds one download's UUID and success flag, set in the constructor and read through getters.
 */
package com.tencent.folidayim;

public class IMDownloadResult {
    private String uuid;
    private boolean isSuccessful;

    public IMDownloadResult(String uuid, boolean isSuccessful) {
        this.uuid = uuid;
        this.isSuccessful = isSuccessful;
    }

    public String getDataUUID() {
        return uuid;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }
}
