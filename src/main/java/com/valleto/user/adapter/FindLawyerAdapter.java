/*
 * Shows lawyer search results as list rows with name, skills, price and avatar. Callers fill it
 * through setDatas or addDatas. getView binds each FindLawyerV2Response into a recycled row
 * through the ViewHolder kept in the row's tag. Taps on the avatar and on the whole row are passed
 * on, with the row position, to the listener set by setOnItemClickListener.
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
import com.valleto.user.bean.response.FindLawyerV2Response;
import com.valleto.user.util.DoubleUtils;
import com.valleto.user.util.LYunImageLoader;

import java.util.List;

public class FindLawyerAdapter extends BaseAdapter {

    private List<FindLawyerV2Response> datas;
    private Context context;
    /**
     * Valid only for the row being bound in the current getView call, because every call reassigns
     * it.
     */
    private ViewHolder holder;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onClickAvatar(View v, int position);

        void onClick(View v, int position);
    }

    public FindLawyerAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<FindLawyerV2Response> datas) {
        this.datas = datas;
    }

    /**
     * When no list is held yet, the passed list itself becomes the backing list, so later addDatas
     * or clear calls change the caller's list. A null argument appended to an existing list is
     * ignored.
     */
    public void addDatas(List<FindLawyerV2Response> datas) {
        if (this.datas == null) {
            this.datas = datas;
        } else if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public void clear() {
        if (datas != null) {
            datas.clear();
        }
    }


    @Override
    public int getCount() {
        // Returning 0 for a null list means the list view asks for no rows, so getItem, which
        // assumes datas is set, is not reached.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public FindLawyerV2Response getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored in the tag. Otherwise the holder stored there is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_find_lawyer_list_small, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mAdept.setText(getItem(position).getAdept()); // 设置文本内容
        holder.mUserName.setText(getItem(position).getRealName());
        if (getItem(position).getPrice() != null) {
            holder.mPrice.setText("面谈：" + DoubleUtils.forMat(getItem(position).getPrice(), 2) + "元/小时");
        }
        // Visibility is set in both branches because a recycled row keeps the state of the item it
        // showed before. With a null price the old text may remain, but the view is hidden. For
        // example, "0" parses to 0.0 and hides the price, while "150" shows it.
        if (getItem(position).getPrice() == null || Double.parseDouble(getItem(position).getPrice()) == 0.0d) {
            holder.mPrice.setVisibility(View.GONE);
        } else {
            holder.mPrice.setVisibility(View.VISIBLE);
        }

        LYunImageLoader.displayAvatar("https://service.example:8444/api/user-img.htm?name=" + getItem(position).getLawyerPicture(), holder.mAvatar);

        // Both listeners are replaced on every bind, so a recycled row reports its new position
        // and not the one it was created for.
        holder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickAvatar(v, position);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.item_find_lawyer_user_name)
        TextView mUserName;
        @InjectView(R.id.item_find_lawyer_adept)
        TextView mAdept;
        @InjectView(R.id.item_find_lawyer_price)
        TextView mPrice;
        @InjectView(R.id.item_find_lawyer_avatar)
        ImageView mAvatar;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
