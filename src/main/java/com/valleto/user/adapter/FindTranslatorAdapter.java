/*
 * Shows translator search results as list rows with name, busy or free icon, languages, price and
 * avatar. Callers fill it through setDatas or addDatas. getView binds each
 * FindTranslatorListResponse into a recycled row via the ViewHolder in the row's tag. Avatar and
 * row taps are forwarded, with the position, to the OnItemClickListener when one is set.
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
import com.valleto.user.bean.response.FindTranslatorListResponse;
import com.valleto.user.util.DoubleUtils;
import com.valleto.user.util.LYunImageLoader;

import java.util.List;

public class FindTranslatorAdapter extends BaseAdapter {

    private List<FindTranslatorListResponse> datas;
    private Context context;
    private ViewHolder holder;
    private OnItemClickListener onItemClickListener;


    public FindTranslatorAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<FindTranslatorListResponse> datas) {
        this.datas = datas;
    }

    /**
     * With no list held, the argument itself is adopted, so later appends and clear act on the
     * caller's list. A null argument for an existing list adds nothing.
     */
    public void addDatas(List<FindTranslatorListResponse> datas) {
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
        // A null list counts as empty, so no row, and therefore no getItem call, is requested.
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FindTranslatorListResponse getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_find_translator_list_small, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mAdept.setText(getItem(position).getAdeptLanguage());
        // An idle flag of 0 draws the free icon at the right end of the name, and any other value
        // draws the busy icon. Setting an icon in both cases overwrites the one a recycled row
        // had.
        if (getItem(position).getIdleFlag() == 0) {
            holder.mUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_free_time_icon, 0);
        } else {
            holder.mUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_busy_time_icon, 0);
        }
        holder.mUserName.setText(getItem(position).getRealName());
        // 对钱的统一处理
        holder.mprice.setText("服务价格：" + DoubleUtils.forMat((Double.parseDouble(getItem(position).getPrice()) / 12) + "", 2) + "元/5分钟");

        LYunImageLoader.displayAvatar("https://service.example:8444/api/user-img.htm?name=" + getItem(position).getExpertPicture(), holder.mavatar);

        // The listeners are rebuilt on each bind so the captured position matches the item now
        // shown in a recycled row.
        holder.mavatar.setOnClickListener(new View.OnClickListener() {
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
        @InjectView(R.id.item_find_lawyer_avatar)
        ImageView mavatar;
        @InjectView(R.id.item_find_lawyer_price)
        TextView mprice;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    public interface OnItemClickListener {
        void onClickAvatar(View v, int position);

        void onClick(View v, int position);
    }

}
