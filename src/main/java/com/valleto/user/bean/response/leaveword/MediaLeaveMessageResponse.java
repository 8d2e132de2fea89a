/*
 * Holds one media message record as public fields with no accessors, including a nested
 * MessageDateEntity made of int date parts and a long time value.
 */
package com.valleto.user.bean.response.leaveword;

public class MediaLeaveMessageResponse {

    public String userName;
    public String receiver;
    public String realName;
    public int taskId;
    public int status;
    public MessageDateEntity messageDate;
    public String description;
    public String h4;
    public int id;
    public String messageTitle;
    public String url;
    public int clickRate;
    public String picture;
    public int taskStatus;
    public String h5;
    public String messageContent;
    public String keyWord;

    /**
     * This is an inner, non-static class, so Java code that creates one needs an enclosing
     * instance, as in outer.new MessageDateEntity().
     */
    public class MessageDateEntity {

        public int timezoneOffset;
        public int seconds;
        public int minutes;
        public int hours;
        public int date;
        public int day;
        public int month;
        public int year;
        public long time;
    }
}
