/*
 * Renders search results in one of two row layouts, picked by the type stored with setAdapterType.
 * The default hot-list layout shows the name and adept text, with dividers hidden on the first
 * row. The other layout shows a small card with an avatar and hides its price. Both build the
 * display name the same way: the real name if present, otherwise the masked user name, then any
 * role in parentheses. setDatas and setAdapterType only store their values, so the caller must ask
 * the list to redraw.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.user.R;
import com.valleto.user.bean.response.IndexHotSearchResponse;
import com.valleto.user.util.LYunImageLoader;

import java.util.List;

public class IndexSearchHotListAdapter extends BaseAdapter {
    private Context context;
    private List<IndexHotSearchResponse> datas;
    public final static int HOT_LIST_TYPE = 0;
    public final static int FIND_LAWYER_LIST_TYPE = 1;
    /**
     * Any value other than HOT_LIST_TYPE, not just FIND_LAWYER_LIST_TYPE, selects the lawyer
     * layout in getView.
     */
    private int ADAPTER_TYPE = HOT_LIST_TYPE;

    public IndexSearchHotListAdapter(Context c) {
        context = c;
    }

    public void setDatas(List<IndexHotSearchResponse> datas) {
        this.datas = datas;
    }

    public void setAdapterType(int type) {
        this.ADAPTER_TYPE = type;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public IndexHotSearchResponse getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (ADAPTER_TYPE == HOT_LIST_TYPE) {
            // The hot-list branch inflates a new row on every call and never sets a tag, so
            // convertView is discarded here.
            convertView = View.inflate(context, R.layout.item_index_hot_list, null);
            ViewHolder holder = new ViewHolder(convertView);
            holder.mAdept.setText(getItem(position).getAdept());
            String userName;
            if ((getItem(position).getRealName() != null && !getItem(position).getRealName().equals(""))) {
                userName = getItem(position).getRealName();
            } else {
                userName = hideUserName(getItem(position).getUserName());
            }
            if ((getItem(position).getUserRole() != null && !getItem(position).getUserRole().equals(""))) {
                // A role is appended in parentheses, so a name "Name" with role "Role" shows as
                // "Name(Role)"; an empty or null role leaves the name as it is.
                userName = userName + "(" + getItem(position).getUserRole() + ")";
            }
            holder.mUserName.setText(userName);
            // INVISIBLE hides the dividers above the first row but keeps their space, so row
            // heights stay equal.
            if (position == 0) {
                holder.mDiviver1.setVisibility(View.INVISIBLE);
                holder.mDiviver2.setVisibility(View.INVISIBLE);
            } else {
                holder.mDiviver1.setVisibility(View.VISIBLE);
                holder.mDiviver2.setVisibility(View.VISIBLE);
            }
        } else {
            ViewHolderLawyer holderLawyer;
            // Hot-list rows carry no tag, so the instanceof check makes such a view, or a missing
            // one, be inflated fresh as a lawyer row instead of being cast.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolderLawyer)) {
                convertView = View.inflate(context, R.layout.item_find_lawyer_list_small, null);
                holderLawyer = new ViewHolderLawyer(convertView);
                convertView.setTag(holderLawyer);
            } else {
                holderLawyer = (ViewHolderLawyer) convertView.getTag();
            }
            holderLawyer.mAdept.setText(getItem(position).getAdept());
            String userName;
            if ((getItem(position).getRealName() != null && !getItem(position).getRealName().equals(""))) {
                userName = getItem(position).getRealName();
            } else {
                userName = hideUserName(getItem(position).getUserName());
            }
            if ((getItem(position).getUserRole() != null && !getItem(position).getUserRole().equals(""))) {
                userName = userName + "(" + getItem(position).getUserRole() + ")";
            }
            holderLawyer.mUserName.setText(userName);
            LYunImageLoader.displayAvatar("https://api.example:8444/api/user-img.htm?name="
                    + getItem(position).getPicture(), holderLawyer
                    .mAvatar);
            // The price view is hidden on every row in this layout.
            holderLawyer.mPrice.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.index_hot_list_diviver_1)
        View mDiviver1;

        @InjectView(R.id.index_hot_list_diviver_2)
        View mDiviver2;

        @InjectView(R.id.index_hot_list_user_name)
        TextView mUserName;

        @InjectView(R.id.index_hot_list_adept)
        TextView mAdept;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ViewHolderLawyer {

        @InjectView(R.id.item_find_lawyer_user_name)
        TextView mUserName;

        @InjectView(R.id.item_find_lawyer_adept)
        TextView mAdept;

        @InjectView(R.id.item_find_lawyer_price)
        TextView mPrice;

        @InjectView(R.id.item_find_lawyer_avatar)
        ImageView mAvatar;

        ViewHolderLawyer(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * The same masking as in the friend-request adapter: characters 0 to 2, then four asterisks,
     * then the rest from index 7. Short or null names are returned unchanged because the exception
     * is swallowed.
     */
    private String hideUserName(String userName) {
        try {
            userName = userName.substring(0, 3) + "****" + userName.substring(7);
        } catch (Exception e) {
        }
        return userName;
    }
}
