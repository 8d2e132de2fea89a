/*
 * Collects the server endpoint URLs the app calls, one public static final String per operation.
 * They cover registration and login, SMS codes and password resets, profile and real-name data,
 * and lawyer and translator search. They also cover cases, memos and messages; audio, video, news
 * and blog content with comments; praise, store and attention toggles; friends and contacts;
 * wallet, cards and recharge; and translation service records. The class keeps no state and has no
 * methods, so callers read a constant and pass it to their request code. Every constant except
 * QUERY_FRIENDS_NEARBY targets one HTTPS host and port under /api/. Every one except that constant
 * and ALLINPAY_RECEIVE_URL ends in .json.
 */
package com.valleto.user.http;

public class LYunLawyerAPI {
    /**
     * 注册
     */
    public static final String REGISTER = "https://api.service.example:8444/api/app-register-service.json";
    /**
     * 第三方账号注册
     */
	public static final String REGISTER_AND_BIND = "https://api.service.example:8444/api/other-register.json";
    /**
     * 第三方账号绑定
     */
	public static final String BIND_ACCOUNT = "https://api.service.example:8444/api/other-binding.json";
    /**
     * 获取右上角消息
     */
    public static final String QUERY_MESSAGE_COUNT = "https://api.service.example:8444/api/query-message-count.json";
    /**
     * 登录
     */
    public static final String LOGIN = "https://api.service.example:8444/api/app-login-service.json";
    /**
     * 第三方账号登录
     */
	public static final String THIRD_PARTY_LOGIN = "https://api.service.example:8444/api/other-login.json";
    /**
     * 请求验证码
     */
    public static final String REQUEST_SMS_CODE = "https://api.service.example:8444/api/app-validate-service.json";
    /**
     * 请求随机验证码
     */
    public static final String REQUEST_RANDOM_SMS_CODE = "https://api.service.example:8444/api/app-query-randomCode.json";

    /**
     * 重置密码校验验证码
     */
    public static final String RESET_PSW_CHECK_SMS_CODE = "https://api.service.example:8444/api/app-reset-check.json";
    /**
     * 重置密码
     */
    public static final String RESET_PSW = "https://api.service.example:8444/api/app-reset-password.json";
    /**
     * 重置支付密码_校验验证码
     */
    public static final String RESET_PAY_PSW_CHECK_SMS_CODE = "https://api.service.example:8444/api/app-paypad-check.json";
    /**
     * 重置支付密码
     */
    public static final String RESET_PAY_PSW = "https://api.service.example:8444/api/app-reset-paypwd.json";
    /**
     * 更新用户信息
     */
    public static final String UPDATE_USER_INFO = "https://api.service.example:8444/api/update-user-info.json";
    /**
     * 实名认证
     */
    public static final String REAL_NAME_AUTH = "https://api.service.example:8444/api/add-user-info.json";
    /**
     * 上传标签
     */
    public static final String UPDATE_LOCATION_DATA = "https://api.service.example:8444/api/add-user-label.json";
    /**
     * 首页律师推荐
     */
    public static final String INDEX_REC_LAWYER_LIST = "https://api.service.example:8444/api/query-recLawyer-list.json";
    /**
     * 热门搜索
     */
    public static final String QUERY_HOT_SEARCH = "https://api.service.example:8444/api/query-serOftenLawyer-list.json";
    /**
     * 修改密码
     */
    public static final String MODIFY_PSW = "https://api.service.example:8444/api/app-update-password.json";
    /**
     * 提交银行卡信息
     */
    public static final String ADD_BANK_CARD = "https://api.service.example:8444/api/add-bankCard.json";
    /**
     * 删除银行卡
     */
    public static final String DEL_BANK_CARD = "https://api.service.example:8444/api/change-bankDetOrDel.json";

    /**
     * 律师搜索
     */
    @Deprecated
    public static final String FIND_LAWYER = "https://api.service.example:8444/api/query-lawyer-list.json";
    /**
     * 律师搜索V2
     */
    public static final String FIND_LAWYER_V2 = "https://api.service.example:8444/api/query-lawyerByStrong-list.json";
    /**
     * 翻译专家搜索
     */
    public static final String FIND_TRANSLATOR_EXPERT = "https://api.service.example:8444/api/query-translateExpert-list.json";
    /**
     * 查询单个律师信息
     */
    public static final String REQUEST_LAWYER_INFO = "https://api.service.example:8444/api/query-lawyer-info.json";
    /**
     * 用户自己的个人信息
     */
    public static final String REQUEST_USER_INFO = "https://api.service.example:8444/api/query-user-info.json";

    /**
     * 首页列表
     */
    public static final String INDEX = "https://api.service.example:8444/api/query-index-list.json";
    /**
     * 获取在线服务律师
     */
    public static final String QUERY_ONLINE_SERVER = "https://api.service.example:8444/api/query-cloudLawyer.json";
    /**
     * 获取推送律师
     */
    public static final String MAIN_PUSH_LAWYERS = "https://api.service.example:8444/api/app-query-push-lawyer.json";
	/**
     * 获取推送律师及翻译
     */
	public static final String MAIN_PUSH_LAWYERS_AND_TRANSLATES = "https://api.service.example:8444/api/app-put-push-lawyer-translate.json";
	/**
     * 获取推送翻译
     */
    public static final String MAIN_PUSH_TRANSLATES = "https://api.service.example:8444/api/app-query-push-translate.json";

    /**
     * 添加音频案件
     */
    public static final String REQUEST_MESSAGE_ADD_AUDIO = "https://api.service.example:8444/api/add-audio-message.json";

    /**
     * 添加图片案件请求
     */
    public static final String REQUEST_ADD_MEDIA_CASE = "https://api.service.example:8444/api/add-media-case.json";
    /**
     * 添加文本案件请求
     */
    public static final String REQUEST_ADD_CASE = "https://api.service.example:8444/api/add-case.json";
    /**
     * 案件列表
     */
    public static final String REQUEST_QUERY_CASE_LIST = "https://api.service.example:8444/api/query-case-list.json";
	/**
	 * 更新案件状态
	 */
	public static final String UPDATE_CASE_STATUS = "https://api.service.example:8444/api/update-case-status.json";
    /**
     * 案件详情
     */
    public static final String REQUEST_QUERY_CASE_DETAIL = "https://api.service.example:8444/api/query-case-detail.json";
    /**
     * 音频案件列表
     */
    public static final String REQUEST_MESSAGE_AUDIO_LIST = "https://api.service.example:8444/api/query-audio-message-list.json";
    /**
     * 音频案件详情
     */
    public static final String REQUEST_MESSAGE_AUDIO_DETAIL = "https://api.service.example:8444/api/query-audio-message-detail.json";

    /**
     * 写备忘录
     */
    public static final String REQUEST_WRITE_MEMO = "https://api.service.example:8444/api/write-memo.json";

    /**
     * 更新备忘录
     */
    public static final String REQUEST_UPDATE_MEMO = "https://api.service.example:8444/api/update-memo.json";
    /**
     * 用户案件列表
     */
    public static final String REQUEST_QUERY_USERCASE_LIST = "https://api.service.example:8444/api/query-userCase-list.json";

    /**
     * 删除备忘录
     */
    public static final String REQUEST_DELETE_MEMO = "https://api.service.example:8444/api/delete-memo.json";

    /**
     * 查询备忘录详情
     */
    public static final String REQUEST_QUERY_MEMO_DETAIL = "https://api.service.example:8444/api/query-memo-detail.json";
    /**
     * 查询备忘录列表
     */
    public static final String REQUEST_QUERY_MEMO_LIST = "https://api.service.example:8444/api/query-memo-list.json";
    /**
     * 图文列表
     */
    public static final String REQUEST_MESSAGE_LIST = "https://api.service.example:8444/api/query-message-list.json";
    /**
     * 图文详情
     */
    public static final String REQUEST_MESSAGE_DETAIL = "https://api.service.example:8444/api/query-message-detail.json";
    /**
     * 视频案件列表
     */
    public static final String REQUEST_MESSAGE_VEDIO_LIST = "https://api.service.example:8444/api/query-vedio-message-list.json";
    /**
     * 查询音频案件列表
     */
    public static final String QUERY_AUDIO_MESSAGE = "https://api.service.example:8444/api/query-audio-message-list.json";

    /**
     * 添加视频案件
     */
    public static final String REQUEST_MESSAGE_ADD_VEDIO = "https://api.service.example:8444/api/add-vedio-message.json";

    /**
     * 添加图文案件
     */
    public static final String ADD_MESSAGE_JSON = "https://api.service.example:8444/api/add-message.json";

    /**
     * 修改图文案件
     */
    public static final String REQUEST_MESSAGE_UPDATE = "https://api.service.example:8444/api/update-message.json";
    /**
     * 查询视频案件列表
     */
    public static final String QUERY_VIDEO_MESSAGE = "https://api.service.example:8444/api/query-video-message-list.json";
    /**
     * 视频案件详情
     */
    public static final String REQUEST_MESSAGE_VEDIO_DETAIL = "https://api.service.example:8444/api/query-vedio-message-detail.json";
    /**
     * 音频分类
     */
    public static final String QUERY_AUDIO_TYPE = "https://api.service.example:8444/api/query-audio-type.json";
    /**
     * 音频列表
     */
    public static final String QUERY_AUDIO_LIST = "https://api.service.example:8444/api/query-audio-list.json";
    /**
     * 音频详情
     */
    public static final String QUERY_AUDIO_DETAIL = "https://api.service.example:8444/api/query-audio-detail.json";

    /**
     * 视频分类
     */
    public static final String QUERY_VIDEO_TYPE = "https://api.service.example:8444/api/query-video-type.json";
    /**
     * 视频列表
     */
    public static final String QUERY_VIDEO_LIST = "https://api.service.example:8444/api/query-video-list.json";
    /**
     * 视频详情
     */
    public static final String QUERY_VIDEO_DETAIL = "https://api.service.example:8444/api/query-video-detail.json";
    /**
     * 添加网络遗嘱
     */
    public static final String REQUEST_MESSAGE_NETWORKWILL = "https://api.service.example:8444/api/add-networkwill.json";
    /**
     * 修改网络遗嘱
     */
    public static final String REQUEST_MESSAGE_NETWORKWILL_UPDATE = "https://api.service.example:8444/api/update-networkwill.json";
    /**
     * 网络遗嘱详情
     */
    public static final String REQUEST_MESSAGE_NETWORKWILL_DETAIL = "https://api.service.example:8444/api/query-networkwill-detail.json";
    /**
     * 删除网络遗嘱
     */
    public static final String DELETE_MESSAGE_NETWORKWILL = "https://api.service.example:8444/api/del-networkwill-detail.json";

    /**
     * 我的收藏
     */
    public static final String REQUEST_QUERY_MYSTORE = "https://api.service.example:8444/api/query-mystore.json";

    /**
     * 视频留言
     */
    public static final String ADD_VIDEO_COMMENT = "https://api.service.example:8444/api/add-video-comment.json";
    /**
     * 音频留言
     */
    public static final String ADD_AUDIO_COMMENT = "https://api.service.example:8444/api/add-audio-comment.json";
    /**
     * 博客评论
     */
    public static final String ADD_BLOG_COMMENT = "https://api.service.example:8444/api/add-blog-comment.json";
    /**
     * 添加新闻评论
     */
    public static final String ADD_NEWS_COMMENT = "https://api.service.example:8444/api/add-news-comment.json";
    /**
     * 添加关注
     */
    public static final String ADD_ATTENTION = "https://api.service.example:8444/api/exec-attention.json";

    /**
     * 新闻列表
     */
    public static final String QUERY_NEWS_LIST = "https://api.service.example:8444/api/query-newsInfo-list.json";
    /**
     * 博客列表
     */
    public static final String QUERY_BLOG_LIST_INDEX = "https://api.service.example:8444/api/query-blog-list.json";
    /**
     * 新闻列表
     */
    public static final String QUERY_NEWS_LIST_INDEX = "https://api.service.example:8444/api/query-news-list.json";
    /**
     * 新闻详情
     */
    public static final String QUERY_NEWS_DETAIL = "https://api.service.example:8444/api/query-news-detail.json";
    /**
     * 博客详情
     */
    public static final String QUERY_BLOG_DETAIL = "https://api.service.example:8444/api/query-blog-detail.json";
    /**
     * 新闻分类
     */
    public static final String QUERY_NEWS_TYPE = "https://api.service.example:8444/api/query-news-type.json";
    /**
     * 博客分类
     */
    public static final String QUERY_BLOG_TYPE = "https://api.service.example:8444/api/query-blog-type.json";
    /**
     * 博客管理列表
     */
    public static final String QUERY_BLOG_MANAGE_LIST = "https://api.service.example:8444/api/query-blogManage-list.json";


    /**
     * 博客留言
     */
    public static final String QUERY_BLOG_COMMENT = "https://api.service.example:8444/api/query_blog_comment.json";
    /**
     * 查询视频留言
     */
    public static final String QUERY_VIDEO_COMMENT = "https://api.service.example:8444/api/query-video-comment.json";
    /**
     * 查询音频留言
     */
    public static final String QUERY_AUDIO_COMMENT = "https://api.service.example:8444/api/query-audio-comment.json";

    /**
     * 查询新闻评论
     */
    public static final String QUERY_NEWS_COMMENT = "https://api.service.example:8444/api/query_news_comment.json";

    /**
     * 点赞
     */
    public static final String EXEC_PRAISE = "https://api.service.example:8444/api/exec-praise.json";
    /**
     * 执行收藏
     */
    public static final String EXEC_STORE = "https://api.service.example:8444/api/exec-store.json";

    /**
     * 取消点赞
     */
    public static final String EXEC_CANCEL_PRAISE = "https://api.service.example:8444/api/cancel-praise.json";
    /**
     * 取消收藏
     */
    public static final String EXEC_CANCEL_STORE = "https://api.service.example:8444/api/cancel-store.json";
    /**
     * 查询标志位
     */
    public static final String QUERY_STORE_FLAG = "https://api.service.example:8444/api/query-attention-flag.json";
    /**
     * 执行关注
     */
    public static final String EXEC_ATTENTION = "https://api.service.example:8444/api/exec-attention.json";
    /**
     * 取消关注
     */
    public static final String CANEL_ATTENTION = "https://api.service.example:8444/api/canel-attention.json";

    /**
     * 找好友
     */
    public static final String QUERY_FRIENDS_LIST = "https://api.service.example:8444/api/query-myFriendsInfo-list.json";
    /**
     * 添加星标好友
     */
    public static final String ADD_STAR_FRIENDS = "https://api.service.example:8444/api/add-startFriend.json";
    /**
     * 更换昵称
     */
    public static final String CHANGE_NICKNAME = "https://api.service.example:8444/api/add-nickname.json";
    /**
     * 云卡详情
     */
    public static final String QUERY_YUN_CARD_DETAIL = "https://api.service.example:8444/api/query-user-yunkaInfo.json";
    /**
     * 更换头像
     */
    public static final String MODIFY_AVATAR = "https://api.service.example:8444/api/update-img.json";
    /**
     * 修改背景图
     */
    public static final String UPDATE_BACKGROUND = "https://api.service.example:8444/api/update-background.json";
    /**
     * 获取背景图
     */
    public static final String QUERY_BACKGROUND = "https://api.service.example:8444/api/query-background.json";
    /**
     * 单点搜索
     */
    public static final String QUERY_INDEX_SEARCH = "https://api.service.example:8444/api/query-lawyersInfo-list.json";
    /**
     * 发起好友请求
     */
    public static final String SEND_FRIEND_REQUEST = "https://api.service.example:8444/api/send-friend-request.json";

    /**
     * 接受或拒绝好友请求
     */
    public static final String ACCEPT_OR_REFUSE_FRIENDS_REQUEST = "https://api.service.example:8444/api/send-affirmOrReject.json";

    /**
     * 删除好友
     */
    public static final String DEL_FRIENDS_REQUEST = "https://api.service.example:8444/api/del-friend.json";
    /**
     * 查询好友请求
     */
    public static final String QUERY_FRIENDS_REQUEST = "https://api.service.example:8444/api/query-myReceiveFriendSend-list.json";

    /**
     * 查询可用联系人
     */
    public static final String QUERY_CONTACTS = "https://api.service.example:8444/api/query-contactByStrong-list.json";
    /**
     * 查询好友信息
     */
    public static final String QUERY_FRIENDS_INFO = "https://api.service.example:8444/api/query-account-infoByStrong.json";


    /**
     * 获取联系人列表
     */
    public static final String QUERY_ALL_FRIENDS_REQUEST = "https://api.service.example:8444/api/app-query-allContactList.json";

    /**
     * 删除联系人信息
     */
    public static final String DELETE_FRIENDS_REQUEST = "https://api.service.example:8444/api/app-del-contactinfo.json";


    /**
     * 查询附近用户
     */
    public static final String QUERY_FRIENDS_NEARBY = "http://api.map.baidu.com/geosearch/v3/nearby";
    /**
     * 查询银行卡列表
     */
    public static final String QUERY_BANKCARD_LIST = "https://api.service.example:8444/api/query-user-bankcardList.json";
    /**
     * 用户音频、视频、博客列表及详情
     */
    public static final String QUERY_USER_AUDIO_LIST = "https://api.service.example:8444/api/query-userAudio-list.json";
    /**
     * Per-user video list, part of the user audio, video and blog group described above
     * QUERY_USER_AUDIO_LIST. Its userVideo path is a different string from QUERY_VIDEO_LIST and
     * QUERY_VIDEO_MESSAGE, so swapping one for another changes which endpoint is hit.
     */
    public static final String QUERY_USER_VIDEO_LIST = "https://api.service.example:8444/api/query-userVideo-list.json";
    /**
     * Per-user blog list and the last list entry of the group. The group's detail entries that
     * follow cover only audio and video; QUERY_BLOG_DETAIL is a separate path without the user
     * prefix.
     */
    public static final String QUERY_USER_BLOG_LIST = "https://api.service.example:8444/api/query-userBlog-list.json";
    /**
     * Per-user audio detail, the single-item companion to QUERY_USER_AUDIO_LIST. It differs from
     * QUERY_AUDIO_DETAIL only by the userAudio segment, so the two are easy to confuse when
     * editing.
     */
    public static final String QUERY_USER_AUDIO_DETAIL = "https://api.service.example:8444/api/query-userAudio-detail.json";
    /**
     * Per-user video detail, paired with QUERY_USER_VIDEO_LIST in the same way that the audio
     * detail above pairs with its list.
     */
    public static final String QUERY_USER_VIDEO_DETAIL = "https://api.service.example:8444/api/query-userVideo-detail.json";
    /**
     * 激活云卡
     */
    public static final String ACTIVITE_YUN_CARD = "https://api.service.example:8444/api/activeYunKa.json";

    /**
     * 启动页
     */
    public static final String QUERY_APP_START_VIEW = "https://api.service.example:8444/api/query-app-start-view.json";

    /**
     * 通用信息查询
     */
    public static final String GENERAL_INFORMATION_SEARCH = "https://api.service.example:8444/api/app-common-query.json";
    /**
     * 通用信息查询-详情
     */
    public static final String GENERAL_INFORMATION_SEARCH_DETAIL = "https://api.service.example:8444/api/app-common-query-details.json";

    /**
     * 上传文件
     */
    public static final String UPLOAD_FILE = "https://api.service.example:8444/api/upload-file.json";

	/**
	 * 查询律点历史接口
	 */
	public static final String QUERY_LAW_COINS_HISTORY = "https://api.service.example:8444/api/query-money-log-list.json";
	/**
	 * 查询翻译详情接口
	 */
	public static final String QUERY_TRANSTATOR_INFO = "https://api.service.example:8444/api/query-translate-detail.json";
	/**
	 * 查询试用次数
	 */
	public static final String QUERY_USER_TRANSLATION_TRIAL_COUNT = "https://api.service.example:8444/api/app-query-complimentary-service-count.json";
	/**
	 * 查询钱包历史接口
	 */
	public static final String QUERY_USER_WALLET_HISTORY = "https://api.service.example:8444/api/query-user-wallet.json";

	/**
	 * 查询钱包余额接口
	 */
	public static final String QUERY_USER_BALANCE = "https://api.service.example:8444/api/query-user-balance.json";

	/**
	 * 查询钱包默认银行卡接口
	 */
	public static final String WALLET_QUERY_DEFAULT_CARD = "https://api.service.example:8444/api/query-user-Defaultbankcard.json";

	/**
	 * 提现接口
	 */
	public static final String WALLET_WITHDRAW_MONEY = "https://api.service.example:8444/api/app-withdrawMoney.json";

	/**
	 * 划款接口
	 */
	public static final String WALLET_TRANSFER = "https://api.service.example:8444/api/app-transferMoney.json";

	/**
	 * 查询用户云卡列表
	 */
	public static final String QUERY_USER_YUNLA_LIST = "https://api.service.example:8444/api/query-user-yunkaList.json";

	/**
	 * 划款到平台接口
	 */
	public static final String WALLET_TRANSFER_2_LYUN = "https://api.service.example:8444/api/app-transferMoney-lyunrevenue_center.json";

	/**
	 * 微信充值接口
	 */
	public static final String WALLET_CHARGE_WX_MONEY = "https://api.service.example:8444/api/wx-payMoney.json";

	/**
	 * 用户充值接口
	 */
	public static final String WALLET_CHARGE_MONEY = "https://api.service.example:8444/api/add-payMoney.json";

	/**
	 * 服务开始
	 */
	public static final String TRANSLATION_SERVICE_START = "https://api.service.example:8444/api/app-lyt-service-start.json";

	/**
	 * 服务结束
	 */
	public static final String TRANSLATION_SERVICE_FINISH = "https://api.service.example:8444/api/app-lyt-service-finish.json";

	/**
	 * 添加用户免费试用翻译记录
	 */
	public static final String ADD_USER_TRANSLATION_TRIAL_RECORD = "https://api.service.example:8444/api/app-add-complimentary-service.json";

	/**
	 * 添加用户拒绝或取消翻译记录
	 */
	public static final String ADD_USER_REFUSE_TRANSLATOR_RECORD = "https://api.service.example:8444/api/app-add-refuse-service.json";

	/**
	 * 设置试用次数
	 */
	public static final String ADD_TRY_COUNT_RECORD = "https://api.service.example:8444/api/app-lyt-setTryCount.json";

	/**
	 * 添加服务取消记录
	 */
	public static final String ADD_SERVICE_CANCEL_RECORD = "https://api.service.example:8444/api/app-add-refuse-service.json";

	/**
	 * 支付结果通知
	 */
	public static final String ALLINPAY_RECEIVE_URL = "https://api.service.example:8444/api/app-allinpay-NotifyUrl.htm";
}
