/*
 * Contract for loading the member's own profile information.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import java.util.Map;

public interface IUserProcenter {

    void queryMyInfo(Map<String, Object> map);

}
