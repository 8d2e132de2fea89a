/*
 * Holds the default wallet card: image, bank name, card number, type and id, read and written
 * through plain accessors with no checks, so unset fields are null or 0.
 */
package com.valleto.user.bean.response;

public class WalletQueryDefaultCardResponse {

    private String bankCardImg;
    /**
     * The field is bankname in lower case, unlike bankName in WalletCardResponse, so its accessors
     * are getBankname and setBankname.
     */
    private String bankname;
    private String cardId;
    private String cardType;
    private int id;


    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setBankCardImg(String bankCardImg) {
        this.bankCardImg = bankCardImg;
    }

    public String getCardId() {
        return cardId;
    }

    public int getId() {
        return id;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankCardImg() {
        return bankCardImg;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
}
