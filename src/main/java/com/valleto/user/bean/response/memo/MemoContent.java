/*
 * Read-only memo list entry holding an id, a title and a creation date as a MessageDate, with
 * getters only.
 */
package com.valleto.user.bean.response.memo;

import com.valleto.user.bean.response.MessageDate;

public class MemoContent {
    private int id;
    private String title;
    private MessageDate createDate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public MessageDate getCreateDate() {
        return createDate;
    }
}
