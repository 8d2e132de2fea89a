/*
 * Abstract subclass of LYunFileUploadHandler that adds no members or behaviour.
 */
package com.valleto.user.http;

public abstract class LYunMultipartSupportRequestHandler extends
		LYunFileUploadHandler {

}
