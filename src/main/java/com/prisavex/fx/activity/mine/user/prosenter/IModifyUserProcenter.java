/*
 * Contract for submitting profile changes and loading address/city data.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import java.util.Map;

public interface IModifyUserProcenter {

    void doModifyUserData(Map<String, Object> map);

    void doLoadCityData(Map<String, Object> map);
}
