/*
 * Shows a lawyer-coins history as list rows. The caller supplies LawCoinsHistoryResponse records
 * through setDatas or addDatas, and getView reuses each row's ViewHolder through the view tag to
 * write the source label, coin count and time. Neither setter calls notifyDataSetChanged, so the
 * caller must do so after changing the data.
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
import com.valleto.user.bean.response.LawCoinsHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public class MyLawyerCoinsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until the first setDatas or addDatas; getCount treats null as zero rows.
     */
    private List<LawCoinsHistoryResponse> datas;

    public MyLawyerCoinsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference rather than copying it, so later edits by the caller show
     * up on the next redraw.
     */
    public void setDatas(List<LawCoinsHistoryResponse> datas) {
        this.datas = datas;
    }

    /**
     * Appends to the current list, creating an empty ArrayList first if none exists; when the list
     * came from setDatas, the caller's own list grows.
     */
    public void addDatas(List<LawCoinsHistoryResponse> others) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }

        this.datas.addAll(others);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public LawCoinsHistoryResponse getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One holder field reassigned on every getView call; its value matters only within that call.
     */
    private ViewHolder holder;

    static class ViewHolder {
        @InjectView(R.id.my_lawyer_coins_way)
        TextView mCoinsWay;
        @InjectView(R.id.my_lawyer_coins_time)
        TextView mCoinsTime;
        @InjectView(R.id.my_lawyer_coins_label)
        TextView mCoinsLabel;
        @InjectView(R.id.my_lawyer_coins_num)
        TextView mCoinsNum;
        @InjectView(R.id.my_lawyer_coins_divider)
        TextView mCoinsDivider;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and its holder stored as the tag; a recycled row takes the
        // holder back from its tag, avoiding repeated view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_my_lawyer_coins_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mCoinsWay.setText(getWay(getItem(position).getMoneyInterfaceId()));
        // Concatenating with an empty string yields a CharSequence, so TextView.setText does not
        // treat the int as a string resource id.
        holder.mCoinsNum.setText("" + getItem(position).getNumber());
        holder.mCoinsTime.setText(getItem(position).getMoneyDate().getTimeString());

        return convertView;
    }

    /**
     * Maps a money interface id to a fixed display label. Ids 1 and 220 through 226 each have
     * their own label, and any other id, such as 0 or 227, falls to the default label.
     */
    private String getWay(int moneyInterfaceId) {
        String way = "";
        switch (moneyInterfaceId) {
            case 1:
                way = "充值";
                break;
            case 220:
                way = "普通签到奖励";
                break;
            case 221:
                way = "连续7天签到奖励";
                break;
            case 222:
                way = "连续15天签到奖励";
                break;
            case 223:
                way = "连续30天签到奖励";
                break;
            case 224:
                way = "第一次发表博文奖励";
                break;
            case 225:
                way = "普通用户认证";
                break;
            case 226:
                way = "律师用户";
                break;
            default:
                way = "其他";
                break;
        }
        return way;
    }
}
