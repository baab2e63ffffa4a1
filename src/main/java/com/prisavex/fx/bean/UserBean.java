/*
 * Mutable data holder for a user record: ids, name parts, contact and location fields, level and
 * growth counters, a VIP flag and three nested holders for member info, real-name details and a
 * super VIP card. Most accessors read or write a field directly. A few getters substitute "" or a
 * fresh empty MemberinfoBean for null, and equals and hashCode read through those getters, so a
 * null value and its substitute compare equal. isCanUgcPress combines a value read through
 * BoolPrefs with countryType. The nested classes define their own value equality, which the outer
 * equals and hashCode use for the nested fields.
 */
package com.prisavex.fx.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

import unnamed.BoolPrefs;

/**
 * Setters store whatever they receive, including null. Only the getters noted below normalize the
 * value on the way out.
 */
public class UserBean {
    private String id;
    private String account;
    private String phone;
    /**
     * Typed Object rather than String. equals, hashCode and toString defer to whatever object is
     * stored here.
     */
    private Object email;
    private String iconurl;
    private String nickName;
    private String namech;
    private String nameXing;
    private String nameMing;
    /**
     * birthday and birthdayStr are separate fields. Nothing in this class derives one from the
     * other or keeps them in step.
     */
    private long birthday;
    private String birthdayStr;
    private int gender;
    private int point;
    private int level;
    private int appInfoId;
    private String channel;
    private String memberCode;
    /**
     * openId, unionId and country are also Object-typed, compared with Objects.equals and printed
     * through their own toString.
     */
    private Object openId;
    private Object unionId;
    /**
     * Compared through SuperVipCardVOBean.equals, which matches on exact class and on every field
     * of the card.
     */
    private SuperVipCardVOBean superVipCardVO;
    /**
     * Backs two accessor pairs, isVip/setVip and isIsVip/setIsVip. Either pair reads and writes
     * this same flag.
     */
    private boolean isVip;
    private String levelName;
    private String cardNo;
    /**
     * May stay null. getMemberinfo then hands out a new empty MemberinfoBean instead of this
     * field.
     */
    private MemberinfoBean memberinfo;
    /**
     * Left null unless set; getRealNameDetail returns it as is, without the substitution that
     * memberinfo gets.
     */
    private RealNameDetailBean realNameDetail;
    private String refreshToken;
    private Object country;
    private String province;
    private String city;
    private String district;
    /**
     * The growth counters are stored as received. No arithmetic here relates them to each other,
     * and isShowGrowth is an int, not a boolean.
     */
    private int currentGrowth;
    private int upLevelGrowth;
    private int totalLevelGrowth;
    private int isShowGrowth;
    private int currentLevelGrowth;
    private String nextLevelName;
    private String levelDescription;
    private boolean isException;
    private boolean isRealName;
    private String errorMessage;
    /**
     * Not read by equals, hashCode or toString.
     */
    private long createtime;

    /**
     * userScenes, plusCardFalg, endTimeDescNew, the three fields below, countryType and createtime
     * are all left out of equals and hashCode. Two beans that differ only in these fields compare
     * equal and hash alike.
     */
    private List<String> userScenes;
    private boolean plusCardFalg;
    private String endTimeDescNew;

    //新等级【新用户体系】
    private String levelNameNew;
    private int levelNew;
    private String levelDescriptionNew;


    /**
     * Matched against the literal "DEMESTIC" in isCanUgcPress. A null value just fails that match.
     */
    private String countryType;

    public String getCountryType() {
        return countryType;
    }

    public void setCountryType(String countryType) {
        this.countryType = countryType;
    }

    // 标记是否可以投稿
    public boolean isCanUgcPress() {

        // Starts true unless BoolPrefs returns exactly "false" for this key, with "false" passed
        // as the second argument. The check is case-sensitive and null-safe: "true", "FALSE", ""
        // or null all give true here.
        boolean ret = !"false".equals(BoolPrefs.getString("ugcOverseasContentPressSwitch", "false"));

        // ORs in the country check, so a "DEMESTIC" user can submit even when the switch reads
        // "false". For example, switch "false" with countryType "OVERSEAS" gives false, and switch
        // "false" with "DEMESTIC" gives true.
        ret |= "DEMESTIC".equals(getCountryType());

        return ret;
    }

    public String getEndTimeDescNew() {
        return endTimeDescNew;
    }

    public void setEndTimeDescNew(String endTimeDescNew) {
        this.endTimeDescNew = endTimeDescNew;
    }

    public String getLevelNameNew() {
        return levelNameNew;
    }

    public void setLevelNameNew(final String levelNameNew) {
        this.levelNameNew = levelNameNew;
    }

    public int getLevelNew() {
        return levelNew;
    }

    public void setLevelNew(final int levelNew) {
        this.levelNew = levelNew;
    }

    public String getLevelDescriptionNew() {
        return levelDescriptionNew;
    }

    public void setLevelDescriptionNew(final String levelDescriptionNew) {
        this.levelDescriptionNew = levelDescriptionNew;
    }

    public boolean isPlusCardFalg() {
        return plusCardFalg;
    }

    public void setPlusCardFalg(boolean plusCardFalg) {
        this.plusCardFalg = plusCardFalg;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies the returned list
     * modifies this bean's list.
     */
    public List<String> getUserScenes() {
        return userScenes;
    }

    public void setUserScenes(List<String> userScenes) {
        this.userScenes = userScenes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Never returns null. TextUtils.isEmpty is true for both null and a zero-length string, and
     * either case becomes "". The field itself keeps the raw value, which toString prints.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNamech() {
        return namech;
    }

    public void setNamech(String namech) {
        this.namech = namech;
    }

    public String getNameXing() {
        return nameXing;
    }

    public void setNameXing(String nameXing) {
        this.nameXing = nameXing;
    }

    public String getNameMing() {
        return nameMing;
    }

    public void setNameMing(String nameMing) {
        this.nameMing = nameMing;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public Object getOpenId() {
        return openId;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    public Object getUnionId() {
        return unionId;
    }

    public void setUnionId(Object unionId) {
        this.unionId = unionId;
    }

    /**
     * Same field as isVip(). This pair differs from isVip/setVip only in its accessor names.
     */
    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public SuperVipCardVOBean getSuperVipCardVO() {
        return superVipCardVO;
    }

    public void setSuperVipCardVO(SuperVipCardVOBean superVipCardVO) {
        this.superVipCardVO = superVipCardVO;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Maps null to "" and returns any other value unchanged, including an empty string.
     */
    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * The fallback is a new object on each call and is not stored. Changes made to it are lost,
     * and a later call returns another fresh instance.
     */
    public MemberinfoBean getMemberinfo() {
        return memberinfo == null ? new MemberinfoBean() : memberinfo;
    }

    public void setMemberinfo(MemberinfoBean memberinfo) {
        this.memberinfo = memberinfo;
    }

    public RealNameDetailBean getRealNameDetail() {
        return realNameDetail;
    }

    public void setRealNameDetail(RealNameDetailBean realNameDetail) {
        this.realNameDetail = realNameDetail;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getCurrentGrowth() {
        return currentGrowth;
    }

    public void setCurrentGrowth(int currentGrowth) {
        this.currentGrowth = currentGrowth;
    }

    public int getUpLevelGrowth() {
        return upLevelGrowth;
    }

    public void setUpLevelGrowth(int upLevelGrowth) {
        this.upLevelGrowth = upLevelGrowth;
    }

    public int getTotalLevelGrowth() {
        return totalLevelGrowth;
    }

    public void setTotalLevelGrowth(int totalLevelGrowth) {
        this.totalLevelGrowth = totalLevelGrowth;
    }

    public int getIsShowGrowth() {
        return isShowGrowth;
    }

    public void setIsShowGrowth(int isShowGrowth) {
        this.isShowGrowth = isShowGrowth;
    }

    public int getCurrentLevelGrowth() {
        return currentLevelGrowth;
    }

    public void setCurrentLevelGrowth(int currentLevelGrowth) {
        this.currentLevelGrowth = currentLevelGrowth;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public void setLevelDescription(String levelDescription) {
        this.levelDescription = levelDescription;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(final long createtime) {
        this.createtime = createtime;
    }


    /**
     * Returns true regardless of any field value.
     */
    public boolean isBlackStyle() {
        return true;
    }

    /**
     * Compares through the getters, so the null-to-empty substitutions in getPhone, getCardNo and
     * getMemberinfo apply. A bean with a null phone equals one whose phone is "". instanceof
     * accepts subclasses and rejects null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserBean)) return false;

        UserBean userBean = (UserBean) o;

        // Primitive fields are compared first with ==. They are cheap, and the first mismatch
        // returns false before any object comparison runs.
        if (getBirthday() != userBean.getBirthday()) return false;
        if (getGender() != userBean.getGender()) return false;
        if (getPoint() != userBean.getPoint()) return false;
        if (getLevel() != userBean.getLevel()) return false;
        if (getAppInfoId() != userBean.getAppInfoId()) return false;
        if (isVip != userBean.isVip) return false;
        if (getCurrentGrowth() != userBean.getCurrentGrowth()) return false;
        if (getUpLevelGrowth() != userBean.getUpLevelGrowth()) return false;
        if (getTotalLevelGrowth() != userBean.getTotalLevelGrowth()) return false;
        if (getIsShowGrowth() != userBean.getIsShowGrowth()) return false;
        if (getCurrentLevelGrowth() != userBean.getCurrentLevelGrowth()) return false;
        // Objects.equals is true when both sides are null and otherwise calls the left side's
        // equals, so none of these reference fields need to be non-null.
        if (!Objects.equals(getId(), userBean.getId())) return false;
        if (!Objects.equals(getAccount(), userBean.getAccount())) return false;
        if (!Objects.equals(getPhone(), userBean.getPhone())) return false;
        if (!Objects.equals(getEmail(), userBean.getEmail())) return false;
        if (!Objects.equals(getIconurl(), userBean.getIconurl())) return false;
        if (!Objects.equals(getNickName(), userBean.getNickName())) return false;
        if (!Objects.equals(getNamech(), userBean.getNamech())) return false;
        if (!Objects.equals(getNameXing(), userBean.getNameXing())) return false;
        if (!Objects.equals(getNameMing(), userBean.getNameMing())) return false;
        if (!Objects.equals(getBirthdayStr(), userBean.getBirthdayStr())) return false;
        if (!Objects.equals(getChannel(), userBean.getChannel())) return false;
        if (!Objects.equals(getMemberCode(), userBean.getMemberCode())) return false;
        if (!Objects.equals(getOpenId(), userBean.getOpenId())) return false;
        if (!Objects.equals(getUnionId(), userBean.getUnionId())) return false;
        // Delegates to SuperVipCardVOBean.equals, so two separately built cards with identical
        // values match.
        if (!Objects.equals(getSuperVipCardVO(), userBean.getSuperVipCardVO()))
            return false;
        if (!Objects.equals(getLevelName(), userBean.getLevelName())) return false;
        if (!Objects.equals(getCardNo(), userBean.getCardNo())) return false;
        // Both sides go through getMemberinfo. A null memberinfo therefore equals a set one whose
        // fields are all unset, because both compare as an empty MemberinfoBean.
        if (!Objects.equals(getMemberinfo(), userBean.getMemberinfo())) return false;
        // Delegates to RealNameDetailBean.equals. This field is not normalized, so null only
        // equals null here.
        if (!Objects.equals(getRealNameDetail(), userBean.getRealNameDetail())) return false;
        if (!Objects.equals(getRefreshToken(), userBean.getRefreshToken())) return false;
        if (!Objects.equals(getCountry(), userBean.getCountry())) return false;
        if (!Objects.equals(getProvince(), userBean.getProvince())) return false;
        if (!Objects.equals(getCity(), userBean.getCity())) return false;
        if (!Objects.equals(getDistrict(), userBean.getDistrict())) return false;
        if (!Objects.equals(getNextLevelName(), userBean.getNextLevelName())) return false;
        if (!Objects.equals(getLevelDescription(), userBean.getLevelDescription()))
            return false;
        // Objects.equals boxes the two booleans; the result is the same as comparing them with ==.
        if (!Objects.equals(isException(), userBean.isException())) return false;
        if (!Objects.equals(isRealName, userBean.isRealName)) return false;
        return Objects.equals(getErrorMessage(), userBean.getErrorMessage());
    }

    /**
     * Hashes the same fields as equals and reads them through the same getters. Equal beans
     * therefore hash alike: a null phone and a "" phone both contribute the hash of "".
     */
    @Override
    public int hashCode() {
        // Objects.hash allocates an array and boxes the primitives on every call, so the cost
        // grows with the field count.
        return Objects.hash(getId(), getAccount(), getPhone(), getEmail(), getIconurl(), getNickName(), getNamech(), getNameXing(), getNameMing(), getBirthday(), getBirthdayStr(), getGender(), getPoint(), getLevel(), getAppInfoId(), getChannel(), getMemberCode(), getOpenId(), getUnionId(), getSuperVipCardVO(), isVip, getLevelName(), getCardNo(), getMemberinfo(), getRealNameDetail(), getRefreshToken(), getCountry(), getProvince(), getCity(), getDistrict(), getCurrentGrowth(), getUpLevelGrowth(), getTotalLevelGrowth(), getIsShowGrowth(), getCurrentLevelGrowth(), getNextLevelName(), getLevelDescription(), isException(), isRealName, getErrorMessage());
    }

    /**
     * Prints the raw fields rather than the getters. A null phone or cardNo appears as null here
     * even though the getters return "". The field set is the one equals uses.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id='" + id + '\'' +
                ", account='" + account + '\'' +
                ", phone='" + phone + '\'' +
                ", email=" + email +
                ", iconurl='" + iconurl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", namech='" + namech + '\'' +
                ", nameXing='" + nameXing + '\'' +
                ", nameMing='" + nameMing + '\'' +
                ", birthday=" + birthday +
                ", birthdayStr='" + birthdayStr + '\'' +
                ", gender=" + gender +
                ", point=" + point +
                ", level=" + level +
                ", appInfoId=" + appInfoId +
                ", channel='" + channel + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", openId=" + openId +
                ", unionId=" + unionId +
                ", superVipCardVO=" + superVipCardVO +
                ", isVip=" + isVip +
                ", levelName='" + levelName + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", memberinfo=" + memberinfo +
                ", realNameDetail=" + realNameDetail +
                ", refreshToken='" + refreshToken + '\'' +
                ", country=" + country +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", currentGrowth=" + currentGrowth +
                ", upLevelGrowth=" + upLevelGrowth +
                ", totalLevelGrowth=" + totalLevelGrowth +
                ", isShowGrowth=" + isShowGrowth +
                ", currentLevelGrowth=" + currentLevelGrowth +
                ", nextLevelName='" + nextLevelName + '\'' +
                ", levelDescription='" + levelDescription + '\'' +
                ", isException=" + isException +
                ", isRealName=" + isRealName +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }

    /**
     * Nested holder whose name, icon, location and birthday-string getters turn null into "".
     * equals and hashCode read through those getters, so null and "" in those fields are treated
     * as the same value.
     */
    public static class MemberinfoBean {
        private String namech;
        private String nameXing;
        private String nameMing;
        private String namechpin;
        private Object nameenf;
        private Object nameenl;
        private int gender;
        private String iconurl;
        private Object telarea;
        private Object tel;
        private Object telext;
        private Object faxarea;
        private Object fax;
        private Object faxext;
        private long birthday;
        private Object country;
        private String province;
        private String city;
        private String district;
        private String birthdayStr;
        private boolean isUpdate;

        /**
         * Explicit no-arg constructor; getMemberinfo calls it to build the empty fallback
         * instance.
         */
        public MemberinfoBean() {

        }

        /**
         * Null becomes "". getNameXing, getNameMing, getIconurl, getProvince, getCity, getDistrict
         * and getBirthdayStr follow the same pattern.
         */
        public String getNamech() {
            return namech == null ? "" : namech;
        }

        public void setNamech(String namech) {
            this.namech = namech;
        }

        public String getNameXing() {
            return nameXing == null ? "" : nameXing;
        }

        public void setNameXing(String nameXing) {
            this.nameXing = nameXing;
        }

        public String getNameMing() {
            return nameMing == null ? "" : nameMing;
        }

        public void setNameMing(String nameMing) {
            this.nameMing = nameMing;
        }

        /**
         * Unlike the neighbouring name getters, this one returns null as is.
         */
        public String getNamechpin() {
            return namechpin;
        }

        public void setNamechpin(String namechpin) {
            this.namechpin = namechpin;
        }

        public Object getNameenf() {
            return nameenf;
        }

        public void setNameenf(Object nameenf) {
            this.nameenf = nameenf;
        }

        public Object getNameenl() {
            return nameenl;
        }

        public void setNameenl(Object nameenl) {
            this.nameenl = nameenl;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getIconurl() {
            return iconurl == null ? "" : iconurl;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        /**
         * The telephone and fax parts are typed Object and returned without any substitution.
         */
        public Object getTelarea() {
            return telarea;
        }

        public void setTelarea(Object telarea) {
            this.telarea = telarea;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public Object getTelext() {
            return telext;
        }

        public void setTelext(Object telext) {
            this.telext = telext;
        }

        public Object getFaxarea() {
            return faxarea;
        }

        public void setFaxarea(Object faxarea) {
            this.faxarea = faxarea;
        }

        public Object getFax() {
            return fax;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }

        public Object getFaxext() {
            return faxext;
        }

        public void setFaxext(Object faxext) {
            this.faxext = faxext;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getBirthdayStr() {
            return birthdayStr == null ? "" : birthdayStr;
        }

        public void setBirthdayStr(String birthdayStr) {
            this.birthdayStr = birthdayStr;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        /**
         * Chains every field with &&, so the first mismatch stops the comparison. The normalized
         * getters make a default instance equal to one whose string fields were all explicitly set
         * to "".
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MemberinfoBean)) return false;
            MemberinfoBean that = (MemberinfoBean) o;
            return getGender() == that.getGender() && getBirthday()
                    == that.getBirthday() && isUpdate() == that.isUpdate() && Objects
                    .equals(getNamech(), that.getNamech()) && Objects
                    .equals(getNameXing(), that.getNameXing()) && Objects
                    .equals(getNameMing(), that.getNameMing()) && Objects
                    .equals(getNamechpin(), that.getNamechpin()) && Objects
                    .equals(getNameenf(), that.getNameenf()) && Objects
                    .equals(getNameenl(), that.getNameenl()) && Objects
                    .equals(getIconurl(), that.getIconurl()) && Objects
                    .equals(getTelarea(), that.getTelarea()) && Objects
                    .equals(getTel(), that.getTel()) && Objects
                    .equals(getTelext(), that.getTelext()) && Objects
                    .equals(getFaxarea(), that.getFaxarea()) && Objects
                    .equals(getFax(), that.getFax()) && Objects
                    .equals(getFaxext(), that.getFaxext()) && Objects
                    .equals(getCountry(), that.getCountry()) && Objects
                    .equals(getProvince(), that.getProvince()) && Objects
                    .equals(getCity(), that.getCity()) && Objects
                    .equals(getDistrict(), that.getDistrict()) && Objects
                    .equals(getBirthdayStr(), that.getBirthdayStr());
        }

        /**
         * Uses the same getters and the same 21 fields as equals, so equal instances produce equal
         * hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(getNamech(), getNameXing(), getNameMing(), getNamechpin(), getNameenf(), getNameenl(), getGender(), getIconurl(), getTelarea(), getTel(), getTelext(), getFaxarea(), getFax(), getFaxext(), getBirthday(), getCountry(), getProvince(), getCity(), getDistrict(), getBirthdayStr(), isUpdate());
        }
    }

    /**
     * Nested holder of five string fields with plain accessors and no null substitution.
     */
    public static class RealNameDetailBean {
        private String name;
        private String idNo;
        private String idType;
        private String sex;
        private String birthDay;

        public RealNameDetailBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthDay() {
            return birthDay;
        }

        /**
         * The parameter is named birthday but writes the birthDay field that getBirthDay reads.
         */
        public void setBirthDay(String birthday) {
            this.birthDay = birthday;
        }

        /**
         * All five fields must match, with null equal only to null. instanceof lets a subclass
         * instance compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RealNameDetailBean)) return false;
            RealNameDetailBean that = (RealNameDetailBean) o;
            return Objects.equals(getBirthDay(), that.getBirthDay()) && Objects
                    .equals(getIdNo(), that.getIdNo()) && Objects
                    .equals(getIdType(), that.getIdType()) && Objects
                    .equals(getName(), that.getName()) && Objects
                    .equals(getSex(), that.getSex());
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields in the same order as equals compares them.
            return Objects.hash(getBirthDay(), getIdNo(), getIdType(), getName(), getSex());
        }
    }

    /**
     * Nested holder for card data. It is the only nested class whose equals compares fields
     * directly and requires the exact same runtime class.
     */
    public static class SuperVipCardVOBean {
        private String levelNo;
        private String masterCardNo;
        private int cardStatus;
        private double mallDiscount;
        private double travelDiscount;
        private double integralReturn;
        private int cardType;
        private String levelName;
        private Object startDate;
        private Object endDate;

        public SuperVipCardVOBean() {
        }

        public String getLevelNo() {
            return levelNo;
        }

        public void setLevelNo(String levelNo) {
            this.levelNo = levelNo;
        }

        public String getMasterCardNo() {
            return masterCardNo;
        }

        public void setMasterCardNo(String masterCardNo) {
            this.masterCardNo = masterCardNo;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public double getMallDiscount() {
            return mallDiscount;
        }

        public void setMallDiscount(double mallDiscount) {
            this.mallDiscount = mallDiscount;
        }

        public double getTravelDiscount() {
            return travelDiscount;
        }

        public void setTravelDiscount(double travelDiscount) {
            this.travelDiscount = travelDiscount;
        }

        public double getIntegralReturn() {
            return integralReturn;
        }

        public void setIntegralReturn(double integralReturn) {
            this.integralReturn = integralReturn;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public Object getStartDate() {
            return startDate;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass comparison: an instance of a subclass never equals a plain
            // SuperVipCardVOBean, unlike the instanceof checks in the other classes.
            if (o == null || getClass() != o.getClass()) return false;
            SuperVipCardVOBean that = (SuperVipCardVOBean) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            // Objects.hash hashes the boxed doubles by their bit patterns, which keeps it
            // consistent with this comparison.
            return cardStatus == that.cardStatus && Double.compare(that.mallDiscount, mallDiscount)
                    == 0 && Double.compare(that.travelDiscount, travelDiscount)
                    == 0 && Double.compare(that.integralReturn, integralReturn)
                    == 0 && cardType == that.cardType && Objects
                    .equals(levelNo, that.levelNo) && Objects.equals(masterCardNo, that
                            .masterCardNo) && Objects.equals(levelName, that.levelName) && Objects
                    .equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate);
        }

        @Override
        public int hashCode() {
            // Covers exactly the ten fields that equals compares.
            return Objects.hash(levelNo, masterCardNo, cardStatus, mallDiscount, travelDiscount, integralReturn, cardType, levelName, startDate, endDate);
        }
    }
}
