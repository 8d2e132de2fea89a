/*
 * Lists friend search results. Each row shows the account name, a display name with an optional
 * role in parentheses, and an avatar from the image server. The adapter type decides whether the
 * add-friend button appears: FRIEND_SEARCH, the default, shows it and MAIN_SEARCH hides it.
 * setDatas does not refresh the list, so the caller must call notifyDataSetChanged.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.user.R;
import com.valleto.user.bean.response.SearchFriendsResponse;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.widget.CircleImageView;

import java.util.List;

public class SearchFriendsListAdapter extends BaseAdapter {
    private Context context;
    private List<SearchFriendsResponse> datas;
    private int ADAPTER_TYPE = FRIEND_SEARCH;//0:首页的搜索，1：找朋友的搜索

    public static final int MAIN_SEARCH = 0, FRIEND_SEARCH = 1;

    public SearchFriendsListAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list by reference; null is allowed and counts as zero rows.
     */
    public void setDatas(List<SearchFriendsResponse> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Any value other than MAIN_SEARCH behaves like FRIEND_SEARCH in getView.
     */
    public void setAdapterType(int SEARCH_TYPE) {
        this.ADAPTER_TYPE = SEARCH_TYPE;
    }

    @Override
    public SearchFriendsResponse getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ViewHolder holder;

    static class ViewHolder {
        @InjectView(R.id.search_friends_avatar)
        CircleImageView mAvatar;
        @InjectView(R.id.search_friends_user_name)
        TextView mUserName;
        @InjectView(R.id.search_friends_phone)
        TextView mPhone;
        @InjectView(R.id.search_friends_add_friends)
        TextView mAddFriends;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A fresh row is inflated with its holder stored as the tag; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_friends, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The account name is shown unmasked here, while the display name below may be a masked
        // form of it.
        holder.mPhone.setText(getItem(position).getUserName());
        String mUserName = getItem(position).getRealName();
        // Without a real name, the display name falls back to the masked account name.
        if (mUserName == null || mUserName.equals("")) {
            mUserName = hideUserName(getItem(position).getUserName());
        }
        // A non-empty role is appended in parentheses, so real name A with role R shows as "A(R)".
        if (getItem(position).getUserRole() != null && !"".equals(getItem(position).getUserRole())) {
            holder.mUserName.setText(mUserName + "(" + getItem(position).getUserRole() + ")");
        } else {
            holder.mUserName.setText(mUserName);
        }

        LYunImageLoader.displayAvatar("https://app.example:8444/api/user-img.htm?name=" + getItem(position).getPicture(), holder.mAvatar);
        // Set on every bind, because a recycled row may carry the other visibility.
        if (ADAPTER_TYPE == MAIN_SEARCH) {
            holder.mAddFriends.setVisibility(View.GONE);
        } else {
            holder.mAddFriends.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Keeps the first three characters and everything from index 7, so "12345678901" becomes
     * "123****8901". A string shorter than 7 characters makes substring throw and is returned
     * unmasked, and so is null.
     */
    private String hideUserName(String phone) {
        String masked = phone;
        try {
            masked = phone.substring(0, 3) + "****" + phone.substring(7);
        } catch (Exception e) {
            return masked;
        }
        return masked;
    }
}
