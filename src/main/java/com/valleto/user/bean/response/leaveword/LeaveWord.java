/*
 * Four public int counts that code reads and writes directly; each starts at zero.
 */
package com.valleto.user.bean.response.leaveword;

public class LeaveWord {
    public int audioCount;
    public int videoCount;
    public int ordinaryCount;
    public int networkwillCount;
}
