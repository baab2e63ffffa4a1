/*
 * Contract for uploading file data described by a parameter map.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import java.util.Map;

public interface IUploadFileProcenter {

    void doUploadFileData(Map<String, Object> map);
}
