/*
 * Read-only leave-message entry with an int id, title, description, receiver, the h5 string and a
 * MessageDate whose getTimeString gives the display form. None of its fields has a setter.
 */
package com.valleto.user.bean.response;

public class MediaMessageResponse {
    private int id;
    private String messageTitle;
    private String description;
    private String receiver;
    private MessageDate messageDate;
    private String h5;

    public int getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getReceiver() {
        return receiver;
    }

    public MessageDate getMessageDate() {
        return messageDate;
    }

    public String getH5() {
        return h5;
    }
}
