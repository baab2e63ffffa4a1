package com.prisavex.fx.activity.mine.user.model;

/**
 * Answer of the file upload (POST /usercenter/online/file/uploadFileByte). The upload views only
 * take notice that it arrived; none of them reads a field of it.
 */
public class UploadFileEntity {
}
