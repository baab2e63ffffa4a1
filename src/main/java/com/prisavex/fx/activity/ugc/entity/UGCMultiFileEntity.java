package com.prisavex.fx.activity.ugc.entity;

/**
 * One photo or video of a post being written. type 1 is a video. errorCode tells the upload
 * state: 1 or more while uploading, 0 uploaded, below 0 failed. progress is in percent; imageUrl
 * is the uploaded address (or the local path until then), srcUri its OSS object key.
 */
public class UGCMultiFileEntity {

  private String id;
  private int type;
  private String mimeType;
  private String localPath;
  private String imageUrl;
  private String srcUri;
  private String foregroundImageUrl;
  private int width;
  private int height;
  private int position;
  private int progress;
  private int errorCode;
  private boolean upload;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getMimeType() {
    return mimeType;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public String getLocalPath() {
    return localPath;
  }

  public void setLocalPath(String localPath) {
    this.localPath = localPath;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getSrcUri() {
    return srcUri;
  }

  public void setSrcUri(String srcUri) {
    this.srcUri = srcUri;
  }

  public String getForegroundImageUrl() {
    return foregroundImageUrl;
  }

  public void setForegroundImageUrl(String foregroundImageUrl) {
    this.foregroundImageUrl = foregroundImageUrl;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    this.progress = progress;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public boolean isUpload() {
    return upload;
  }

  public void setUpload(boolean upload) {
    this.upload = upload;
  }
}
