/*
 * Wraps an epoch time in milliseconds and formats it for display.
 */
package com.valleto.user.bean.response;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageDate {
    private long time;

    public long getTime() {
        return time;
    }

    /**
     * Builds a fresh formatter on each call and uses the default time zone. Seconds are dropped,
     * so 10:05:59 prints as 10:05.
     */
    public String getTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
