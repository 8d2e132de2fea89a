/*
 * Adds nothing to BaseAuthedRequest, so the base fields alone make up this request.
 */
package com.valleto.user.bean.request;

public class WalletCardListRequest extends BaseAuthedRequest {
}
