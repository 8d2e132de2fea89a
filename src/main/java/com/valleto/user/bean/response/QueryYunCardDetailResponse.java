/*
 * Read-only YunCard detail with a full cover image, card name, card number and description, all
 * strings. appFullCoverImg is a separate field from the list's appCoverImg.
 */
package com.valleto.user.bean.response;

public class QueryYunCardDetailResponse {
    private String appFullCoverImg;
    private String cardName;
    private String cardNo;
    private String description;

    public String getAppFullCoverImg() {
        return appFullCoverImg;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDescription() {
        return description;
    }
}
