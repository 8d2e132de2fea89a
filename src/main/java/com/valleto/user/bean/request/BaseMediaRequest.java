/*
 * Adds no fields or methods to BaseAuthedRequest; AddMediaMessageRequest, whose file goes out as
 * multipart, extends it.
 */
package com.valleto.user.bean.request;

public class BaseMediaRequest extends BaseAuthedRequest {
}
