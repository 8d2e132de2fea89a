/*
 * Read-only wrapper for one groupID string, exposed through a getter.
 */
package com.valleto.user.bean.response;

public class GroupDetailResponse {
    private String groupID;

    public String getGroupID() {
        return groupID;
    }
}
