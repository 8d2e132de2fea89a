/*
 * Lists nearby users: each FriendsNearbyResponse becomes a row with avatar, distance, name, rating
 * and skills, bound through a ViewHolder stored in the row's tag. When a role is set, the name
 * shows it in parentheses, and a role containing the translator label also gets a free or busy
 * icon from the idle flag. Data come in through setDatas or addDatas and can be read back with
 * getDatas.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.user.R;
import com.valleto.user.bean.response.FriendsNearbyResponse;
import com.valleto.user.util.LYunImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FriendsNearbyListAdapter extends BaseAdapter {

    private List<FriendsNearbyResponse> datas;
    private ViewHolder holder;
    private Context context;

    public FriendsNearbyListAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<FriendsNearbyResponse> datas) {
        this.datas = datas;
    }

    public List<FriendsNearbyResponse> getDatas() {
        return datas;
    }

    /**
     * Creates its own ArrayList only when none is held, then appends to it. If a list was given
     * through setDatas, the items are appended to that caller's list instead. A null argument adds
     * nothing.
     */
    public void addDatas(List<FriendsNearbyResponse> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<FriendsNearbyResponse>();
        }
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps getItem, which assumes datas is set, from being
        // called.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public FriendsNearbyResponse getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is none to recycle, and keeps its holder in the tag for
        // later reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fragment_friends_nearby_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LYunImageLoader.displayImage(getItem(position).getPicture(), holder.mAvatar);
        holder.mDistance.setText(getItem(position).getFormatedDistance());

        // 区分律师 翻译
        if (getItem(position).getUserRole() != null) {

            // 如果为翻译tag， 且在线的没有忙碌
            // 添加翻译忙碌和空闲状态
            if (getItem(position).getUserRole().contains("翻译")) {
                // Every branch sets the name's compound drawables, clearing them to 0 where no
                // icon applies, because a recycled row keeps the icon of its previous item.
                if (getItem(position).getIdleFlag() == 0) {
                    holder.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_free_time_icon, 0);
                } else {
                    holder.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_busy_time_icon, 0);
                }

            } else {
                holder.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // For example, real name "Name" with role "R" is shown as "Name(R)". With no role, the
            // bare real name is shown.
            holder.mName.setText(getItem(position).getRealName() + "(" + getItem(position).getUserRole() + ")");
        } else {
            holder.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.mName.setText(getItem(position).getRealName());
        }

        holder.mRating.setRating(getItem(position).getLawyerGrade());
        // A null adept hides the skills line. Otherwise the line gets the prefix and is made
        // visible again, since a recycled row may have hidden it.
        if (getItem(position).getAdept() != null) {
            holder.mSkills.setText("擅长：" + getItem(position).getAdept());
            holder.mSkills.setVisibility(View.VISIBLE);
        } else {
            holder.mSkills.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.friends_nearby_list_avatar)
        ImageView mAvatar;
        @InjectView(R.id.friends_nearby_list_name)
        TextView mName;
        @InjectView(R.id.friends_nearby_list_distance)
        TextView mDistance;
        @InjectView(R.id.friends_nearby_list_rating)
        RatingBar mRating;
        @InjectView(R.id.friends_nearby_list_skills)
        TextView mSkills;
        @InjectView(R.id.friends_nearby_list_divider)
        TextView mDivider;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
