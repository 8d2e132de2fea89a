/*
 * Holds one bank card saved in the wallet: image, ownership, bank name, card number, type, id,
 * default flag, delete flag and owner user name. The accessors are plain pass-throughs with no
 * checks.
 */
package com.valleto.user.bean.response;

public class WalletCardResponse {

    private String bankCardImg;
    private String bankCardOwnership;
    private String bankName;
    /**
     * Held as a String, so leading zeros and long card numbers survive without any overflow.
     */
    private String cardId;
    private String cardType;
    private int id;
    /**
     * An int per card; this class does not enforce that only one card in a list has it set.
     */
    private int isDefault;
    /**
     * The accessors keep this spelling, setIsDetele and getIsDetele, and values other than 0 or 1
     * are stored as given.
     */
    private int isDetele;//0:没删除 1:已删除
    private String userName;

    public void setBankCardImg(String bankCardImg) {
        this.bankCardImg = bankCardImg;
    }

    public void setBankCardOwnership(String bankCardOwnership) {
        this.bankCardOwnership = bankCardOwnership;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDetele(int isDetele) {
        this.isDetele = isDetele;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBankCardImg() {
        return bankCardImg;
    }

    public String getBankCardOwnership() {
        return bankCardOwnership;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsDetele() {
        return isDetele;
    }

    public String getUserName() {
        return userName;
    }
}
