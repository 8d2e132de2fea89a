/*
 * Read-only memo detail with an int id, content text and createDate, whose getTimeString gives the
 * display form.
 */
package com.valleto.user.bean.response;

public class QueryMemoDetalResponse {
    private int id;
    private String content;
    private MessageDate createDate;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public MessageDate getCreateDate() {
        return createDate;
    }
}
