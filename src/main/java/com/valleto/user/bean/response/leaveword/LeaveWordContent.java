/*
 * Holds one left message: its id, title, content, date object, sender names and status int. Each
 * field sits behind a plain getter and setter that store and return values unchanged with no
 * checks. A new instance has null strings and a null messageDate, and 0 for id and status.
 */
package com.valleto.user.bean.response.leaveword;

import com.valleto.user.bean.response.MessageDate;

public class LeaveWordContent {
    private int id;
    private String messageContent;
    private MessageDate messageDate;
    private String messageTitle;
    private String realName;
    private int status;
    /**
     * The field and its accessors share the spelling userNmae, so getUserNmae and setUserNmae are
     * the only way to reach it.
     */
    private String userNmae;

    public int getId()
    {
        return id;
    }

    public String getMessageContent()
    {
        return messageContent;
    }

    public MessageDate getMessageDate()
    {
        return messageDate;
    }

    public String getMessageTitle()
    {
        return messageTitle;
    }

    public String getRealName()
    {
        return realName;
    }

    public int getStatus()
    {
        return status;
    }

    public String getUserNmae()
    {
        return userNmae;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setMessageContent(String messageContent)
    {
        this.messageContent = messageContent;
    }

    public void setMessageDate(MessageDate messageDate)
    {
        this.messageDate = messageDate;
    }

    public void setMessageTitle(String messageTitle)
    {
        this.messageTitle = messageTitle;
    }

    public void setRealName(String realName)
    {
        this.realName = realName;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setUserNmae(String userNmae)
    {
        this.userNmae = userNmae;
    }
}
