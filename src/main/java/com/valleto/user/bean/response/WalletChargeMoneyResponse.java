/*
 * Holds a charge order from the server: the signStr string, the orderId and an int sourceId, each
 * with a plain getter and setter and no checks, so unset strings read as null and an unset
 * sourceId reads as 0.
 */
package com.valleto.user.bean.response;

/**
 * 从服务器获取的终端订单
 * */
public class WalletChargeMoneyResponse {

    private String signStr;
    private String orderId;
    private int sourceId;

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceId() {
        return sourceId;
    }
}
