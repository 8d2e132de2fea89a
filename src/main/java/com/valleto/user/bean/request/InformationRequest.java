/*
 * Paged query for information items by user name and id, held in public fields.
 */
package com.valleto.user.bean.request;

/**
 * 资讯
 */
public class InformationRequest extends BaseAuthedRequest {

    public String userName;

    public int id;

    public int pageSize;

    public int currentPage;

}
