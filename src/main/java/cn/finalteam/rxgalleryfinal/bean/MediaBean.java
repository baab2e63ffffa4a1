package cn.finalteam.rxgalleryfinal.bean;

/**
 * One picked photo or video: the file picked (originalPath), the file to upload after
 * compression (compressPath), its big and small thumbnails, its MIME type ("image/...",
 * "video..."), a cover or remote address (imgUrl) and the id of the draft item it came from
 * (tempId).
 */
public class MediaBean {

    private String originalPath;
    private String compressPath;
    private String thumbnailBigPath;
    private String thumbnailSmallPath;
    private String mimeType;
    private String imgUrl;
    private String tempId;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getThumbnailBigPath() {
        return thumbnailBigPath;
    }

    public void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    public void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }
}
