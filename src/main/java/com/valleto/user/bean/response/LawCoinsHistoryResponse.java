/*
 * Read-only coin-history row with an int moneyInterfaceId, an int number and moneyDate, whose
 * getTimeString gives the display text.
 */
package com.valleto.user.bean.response;

public class LawCoinsHistoryResponse {
    private int moneyInterfaceId;
    private int number;
    private MessageDate moneyDate;

    public int getMoneyInterfaceId() {
        return moneyInterfaceId;
    }

    public int getNumber() {
        return number;
    }

    public MessageDate getMoneyDate() {
        return moneyDate;
    }
}
