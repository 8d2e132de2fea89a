/*
 * Detail result for a searched user: relationship flags between the viewer and that user, plus an
 * optional nested translator profile. The flags are plain int codes, not enums, so any int that is
 * set is kept even if it falls outside the listed codes.
 */
package com.valleto.user.bean.response;

public class GeneralSearchDetailInfoResponse {


	private int idleFlag;

	public int getIdleFlag() {
		return idleFlag;
	}

	public void setIdleFlag(int idleFlag) {
		this.idleFlag = idleFlag;
	}

	/**
	 * Nested TranslatorDetailResponse; it stays null until setTranslate is called.
	 */
	private TranslatorDetailResponse translate;

    public TranslatorDetailResponse getTranslate() {
        return translate;
    }

    public void setTranslate(TranslatorDetailResponse translate) {
        this.translate = translate;
    }

    /**
     * The code list on the line below belongs to this field, not to checkType.
     */
    private int checkFriend ;
    //0-不是好友 1-是好友 2-正在添加 3-操作错误
	
	private int checkType; //0-不能加关注 1-可以添加关注
	
	private int isTranslateExpert ; //专家标识 0-不是专家 1-是专家
	
	private int startFlag ;// 0-不是星标朋友 1-是星标朋友

	private String  userRole; //用户角色
	
	private int userType ; // 0 普通用户

    public int getCheckFriend() {
        return checkFriend;
    }

    public void setCheckFriend(int checkFriend) {
        this.checkFriend = checkFriend;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getIsTranslateExpert() {
        return isTranslateExpert;
    }

    public void setIsTranslateExpert(int isTranslateExpert) {
        this.isTranslateExpert = isTranslateExpert;
    }

    public int getStartFlag() {
        return startFlag;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
