// Stand-in for the Tencent OCR SDK's ID card result (not on Maven Central).
package com.tencent.ocr.sdk.entity;

public class IdCardOcrResult {
    private String name;
    private String sex;
    private String idNum;
    private String birth;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getIdNum() { return idNum; }
    public void setIdNum(String idNum) { this.idNum = idNum; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
}
