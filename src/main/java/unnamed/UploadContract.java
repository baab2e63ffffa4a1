/*
 * One entry point that uploads files described by a parameter map.
 */
package unnamed;

import java.util.Map;

//文件上传
public interface UploadContract {
    void uploadFile(Map<String, Object> map);
}
