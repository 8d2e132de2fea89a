/*
 * Shows incoming friend requests as list rows and lets the user accept a pending one. setDatas
 * stores the caller's list and filters it in place. getView reuses rows through the holder kept in
 * the view tag and fills the name, remark and avatar. For a pending row it wires the button to a
 * POST whose success handler saves a local contact, opens a chat, accepts the chat invitation,
 * marks the item as agreed and redraws. The context must be a FriendsRequestListActivity, because
 * show and dismiss are called on it through a cast.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.FriendsRequestListActivity;
import com.valleto.user.bean.request.AcceptOrRefuseFriendsRequest;
import com.valleto.user.bean.response.RequestFriendsListResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.ToastUtil;
import com.valleto.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
*好友请求列表Adapter
 */
public class FriendsRequestListAdapter extends BaseAdapter {
    /**
     * Adapter for incoming friend requests. Rows in state 1 get a clickable agree button, rows in
     * state 2 show an inert agreed label, and rows in any other state are dropped from the list
     * when it is set.
     */
    private Context context;
    /**
     * Shared by every getView call and reassigned at the start of each one, so it only ever points
     * at the holder of the row being bound.
     */
    private ViewHolder holder;
    /**
     * The list handed in by the caller, not a copy, so removals made by setDatas are visible to
     * the caller as well.
     */
    private List<RequestFriendsListResponse> datas;
    private Map<String, String> reasons = new HashMap<>();


    public void setDatas(List<RequestFriendsListResponse> datas) {
        this.datas = datas;
        // Dropped before any row is drawn, so the count stays fixed while the list lays out.
        for (int i = getCount() - 1; i >= 0; i--) {
            // Walks from the last index down, so a removal only shifts items already checked;
            // states [1,3,3,2] lose index 2 and then index 1, leaving [1,2].
            if (getItem(i).getFriReqState() != 1 && getItem(i).getFriReqState() != 2) {
                removeData(i);
            }
        }
    }

    public void removeData(int position) {
        // A null list or a position at or past the end does nothing.
        if (datas == null || datas.size() <= position) return;
        datas.remove(position);
    }

    public void setReasons(Map<String, String> reasons) {
        this.reasons = reasons;
    }

    public FriendsRequestListAdapter(Context c) {
        context = c;
    }

    @Override
    public int getCount() {
        // Reports zero rows until setDatas has been called, so getView and getItem are never asked
        // for a row before then.
        return datas == null ? 0 : datas.size();
    }


    @Override
    public RequestFriendsListResponse getItem(int position) {
        // Has no null or range check; it relies on callers asking only for positions below
        // getCount.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RequestFriendsListResponse requestFriendsListResponse;
        // A fresh row inflates item_request_friends and stores its holder in the tag. A recycled
        // row gets its holder back from that tag instead of binding again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_request_friends, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        requestFriendsListResponse = getItem(position);
        // A non-null, non-empty real name is preferred; otherwise the user name is shown masked by
        // hideUserName.
        if ((requestFriendsListResponse.getContactRealName() != null && !requestFriendsListResponse.getContactRealName().equals
                (""))) {
            holder.mUserName.setText(requestFriendsListResponse.getContactRealName());
        } else {
            holder.mUserName.setText(hideUserName(requestFriendsListResponse.getContactUserName()));
        }

        holder.mValidateMsg.setText(requestFriendsListResponse.getRemark());
        // The avatar address is the image endpoint with the picture name appended as the name
        // parameter.
        LYunImageLoader.displayAvatar("https://api.example:8444/api/user-img.htm?name="
                + requestFriendsListResponse.getPicture(), holder
                .mAvatar);

        // Only the two states kept by setDatas are styled. State 1 gets a blue, clickable agree
        // button, and state 2 gets a grey label with no listener.
        if (requestFriendsListResponse.getFriReqState() == 1) {
            holder.mAccept.setText("同意");
            holder.mAccept.setTextColor(context.getResources().getColor(R.color.cbp));
            holder.mAccept.setBackgroundResource(R.drawable.blue_corder_round_white_bg);
            // A new listener is set on every bind and captures this position's item, so a recycled
            // button always acts on the row it currently shows.
            holder.mAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AcceptOrRefuseFriendsRequest acceptOrRefuseFriendsRequest = new AcceptOrRefuseFriendsRequest();
                    acceptOrRefuseFriendsRequest.setContactUserName(requestFriendsListResponse.getContactUserName());
                    acceptOrRefuseFriendsRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
                    // State 2 in the request matches the agreed state this adapter displays.
                    acceptOrRefuseFriendsRequest.setFriReqState(2);
                    ((FriendsRequestListActivity) context).show("添加好友");
                    LYunAPIClient.getClient(context).post("https://api.example:8444/api/send-affirmOrReject.json",
                            acceptOrRefuseFriendsRequest, new LYunAPIResponseHandler() {
                                @Override
                                protected void onSuccess(LYunAPIResult responseResult) {
                                    ((FriendsRequestListActivity) context).dismiss();
                                    // Status 0 counts as success; any other status shows the
                                    // server's describe text as a toast and leaves the row
                                    // pending.
                                    if (responseResult.getStatus() == 0) {
                                        // Builds the local contact record from the request: the
                                        // owner is the signed-in user, the request state is 2 and
                                        // the start state is 0.
                                        LYunContacts lYunContacts = new LYunContacts();
                                        lYunContacts.setAdept(requestFriendsListResponse.getAdept());
                                        lYunContacts.setFriReqState(2);
                                        lYunContacts.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
                                        lYunContacts.setContactUserName(requestFriendsListResponse.getContactUserName());
                                        lYunContacts.setPicture(requestFriendsListResponse.getPicture());
                                        lYunContacts.setContactRealName(requestFriendsListResponse.getContactRealName());
                                        // Concatenating with an empty string turns the contact
                                        // user type into the String the contact record takes.
                                        lYunContacts.setContactUserType(requestFriendsListResponse.getContactUserType() + "");
                                        lYunContacts.setFriStartState(0);
                                        new ContactsDao(context).saveContact(lYunContacts);
                                        AppApplication.getInstance().updateLYunContacts(0);
                                        context.startActivity(new Intent(context, ChatActivity.class).putExtra("userId",
                                                requestFriendsListResponse.getContactUserName()).putExtra("addFriends", true));
                                        // A failed SDK accept is only printed. The contact stays
                                        // saved and the row still flips to agreed below.
                                        try {
                                            EMChatManager.getInstance().acceptInvitation(lYunContacts.getContactUserName());
                                        } catch (EaseMobException e) {
                                            e.printStackTrace();
                                        }
                                        // Changing the item itself means the redraw from
                                        // notifyDataSetChanged takes the state-2 branch and shows
                                        // the agreed label.
                                        requestFriendsListResponse.setFriReqState(2);
                                        notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showTips(context, 2, responseResult.getDescribe());
                                    }

                                }

                                // On a network error only the progress display is closed. The item
                                // stays in state 1, so its button can be pressed again.
                                @Override
                                protected void onError(VolleyError error) {
                                    ((FriendsRequestListActivity) context).dismiss();
                                }
                            });
                }
            });
        } else if (requestFriendsListResponse.getFriReqState() == 2) {
            holder.mAccept.setText("已同意");
            holder.mAccept.setTextColor(context.getResources().getColor(R.color.tc6));
            holder.mAccept.setBackgroundResource(R.drawable.gray_border_round_corner_white_bg);
            // Clears any listener left over from when this recycled row showed a pending request.
            holder.mAccept.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Keeps the first three characters, replaces the next four with four asterisks and keeps
     * everything from index 7 on, so "abcdefghijk" becomes "abc****hijk". A name shorter than
     * seven characters, or null, makes substring throw; the exception is swallowed and the input
     * is returned unchanged.
     */
    private String hideUserName(String userName) {
        try {
            userName = userName.substring(0, 3) + "****" + userName.substring(7);
        } catch (Exception e) {
        }
        return userName;
    }

    /**
     * Its fields are filled by ButterKnife.inject, which uses the generated injector for this
     * holder.
     */
    class ViewHolder {

        @InjectView(R.id.request_friends_avatar)
        CircleImageView mAvatar;

        @InjectView(R.id.request_friends_user_name)
        TextView mUserName;

        @InjectView(R.id.request_friends_validate_msg)
        TextView mValidateMsg;

        @InjectView(R.id.search_friends_add_friends)
        TextView mAccept;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Position-based callbacks that a host can register through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void OnClick(int position);

        void OnClickAccept(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
