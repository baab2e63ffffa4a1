/*
 * Contract for requesting a check of whether member information is complete.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import java.util.Map;

public interface IMemberQrCodeProcenter {
    void checkMemberInfoComplete(Map<String, Object> map);
}
