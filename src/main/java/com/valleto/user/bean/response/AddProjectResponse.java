/*
 * Empty response type with no fields or methods.
 */
package com.valleto.user.bean.response;

public class AddProjectResponse {
}
