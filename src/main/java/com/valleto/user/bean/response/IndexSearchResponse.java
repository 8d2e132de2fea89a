/*
 * Flat profile record returned by an index search, carrying identity, contact, certificate and
 * activity data for one user. Each field is private with a matching getter and setter, and no
 * method converts or validates a value. Counts are split between int fields, such as attentionNo,
 * counselNo and signCount, and String fields such as signCountStr, so code reading them must use
 * the right type.
 */
package com.valleto.user.bean.response;

public class IndexSearchResponse {

    //身份证照片:indentityCardImg
    private String indentityCardImg;
    /**
     * tablePartiting has no comment or conversion here; it is stored and returned as a raw String.
     */
    private String tablePartiting;
    // 用户登录名:userName
    private String userName;
    // 真实姓名:realName
    private String realName;
    // 身份证号码:identityCardNo
    private String identityCardNo;
    // 性别:sex
    private String sex;
    // 手机号码:mobilePhone
    private String mobilePhone;
    // 固定电话号码:telePhone
    private String telePhone;
    // 电子邮箱:email
    private String email;
    // 地址:address
    private String address;
    // 关注量:attentionNo
    private int attentionNo ;
    // 证件类型:cardType
    private String cardType;
    // 头像:lawyerPicture
    private String lawyerPicture;
    // 执业类型:fyouFlag
    private String fyouFlag;
    // 粉丝数:status
    private int status ;
    // 是否上传身份证正反面照片:uploadIdFix
    private String uploadIdFix;
    // 签约次数（num）: signCountStr
    private String signCountStr;
    // 签约次数:signCount
    private int signCount ;
    // 律币数量:lyunMoney
    private int lyunMoney;
    // 在线咨询数:counselNo
    private int counselNo ;
    // 擅长领域:adept
    private String adept;


    /**
     * The accessors for lawyerPicture and adept sit apart from the others but work the same way,
     * as direct field reads and writes.
     */
    public String getLawyerPicture() {
        return lawyerPicture;
    }

    public void setLawyerPicture(String lawyerPicture) {
        this.lawyerPicture = lawyerPicture;
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttentionNo(int attentionNo) {
        this.attentionNo = attentionNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCounselNo(int counselNo) {
        this.counselNo = counselNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFyouFlag(String fyouFlag) {
        this.fyouFlag = fyouFlag;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    /**
     * Spelled indentityCardImg in both the field and its accessors, unlike identityCardNo;
     * renaming the field here also changes the getter and setter names that callers use.
     */
    public void setIndentityCardImg(String indentityCardImg) {
        this.indentityCardImg = indentityCardImg;
    }

    /**
     * lyunMoney is an int, so it cannot hold a fractional amount; a value such as 2.5 would have
     * to be rounded or truncated before it is set.
     */
    public void setLyunMoney(int lyunMoney) {
        this.lyunMoney = lyunMoney;
    }

    /**
     * Phone numbers are Strings, so leading zeros and a plus sign are kept exactly as set.
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * signCount and signCountStr are independent: setting one never updates the other, so the int
     * 3 and the text "5" can coexist.
     */
    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setSignCountStr(String signCountStr) {
        this.signCountStr = signCountStr;
    }

    /**
     * The value set here is the one the field comment above describes, even though the accessor is
     * named for status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTablePartiting(String tablePartiting) {
        this.tablePartiting = tablePartiting;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setUploadIdFix(String uploadIdFix) {
        this.uploadIdFix = uploadIdFix;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddress() {
        return address;
    }

    public int getAttentionNo() {
        return attentionNo;
    }

    public String getCardType() {
        return cardType;
    }

    public int getCounselNo() {
        return counselNo;
    }

    public String getEmail() {
        return email;
    }

    public String getFyouFlag() {
        return fyouFlag;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public String getIndentityCardImg() {
        return indentityCardImg;
    }

    public int getLyunMoney() {
        return lyunMoney;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public int getSignCount() {
        return signCount;
    }

    public String getSignCountStr() {
        return signCountStr;
    }

    public int getStatus() {
        return status;
    }

    public String getTablePartiting() {
        return tablePartiting;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public String getUploadIdFix() {
        return uploadIdFix;
    }

    public String getUserName() {
        return userName;
    }
}
