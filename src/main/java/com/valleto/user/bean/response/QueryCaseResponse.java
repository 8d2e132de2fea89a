package com.valleto.user.bean.response;

/**
 * 经办案件的实体类
 */
public class QueryCaseResponse {
}
