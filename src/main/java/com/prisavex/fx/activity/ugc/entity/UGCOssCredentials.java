package com.prisavex.fx.activity.ugc.entity;

/**
 * Where and how to upload one file to OSS: bucket, endpoint and object key (srcUri), the STS
 * credentials, and, when publishing, the article and article-body ids the server gave. tip is the
 * server's message.
 */
public class UGCOssCredentials {

  private String bucket;
  private String endpoint;
  private String srcUri;
  private Credentials credentials;
  private String articleId;
  private String articleBodyId;
  private String tip;

  public String getBucket() {
    return bucket;
  }

  public void setBucket(String bucket) {
    this.bucket = bucket;
  }

  public String getEndpoint() {
    return endpoint;
  }

  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public String getSrcUri() {
    return srcUri;
  }

  public void setSrcUri(String srcUri) {
    this.srcUri = srcUri;
  }

  public Credentials getCredentials() {
    return credentials;
  }

  public void setCredentials(Credentials credentials) {
    this.credentials = credentials;
  }

  public String getArticleId() {
    return articleId;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public String getArticleBodyId() {
    return articleBodyId;
  }

  public void setArticleBodyId(String articleBodyId) {
    this.articleBodyId = articleBodyId;
  }

  public String getTip() {
    return tip;
  }

  public void setTip(String tip) {
    this.tip = tip;
  }

  /** Temporary (STS) keys for the OSS client. */
  public static class Credentials {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
      return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
      this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
      return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
      this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
      return securityToken;
    }

    public void setSecurityToken(String securityToken) {
      this.securityToken = securityToken;
    }
  }
}
