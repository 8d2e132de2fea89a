/*
 * RecyclerView adapter for leave-word messages. It builds on the project's BaseAdapter, which
 * takes the item list in its constructor and exposes it as mItems. Each row shows a message title
 * and its date formatted with the pattern yyyy-MM-dd.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valleto.adapter.BaseAdapter;
import com.valleto.user.R;
import com.valleto.user.bean.response.leaveword.LeaveWordContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaveWordAdapter extends BaseAdapter<LeaveWordContent, LeaveWordAdapter.LeaveWordListHolde> {

    private SimpleDateFormat mDateFormat;

    public LeaveWordAdapter(Context context, List<LeaveWordContent> parent){
        super(context, parent);
        // One formatter is created per adapter and reused for every bind.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }
    @Override
    public LeaveWordListHolde onCreateViewHolder(ViewGroup viewGroup, int positon){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leaveword_item_adapter, viewGroup,
                false);
        return new LeaveWordListHolde(view);
    }

    @Override
    public void onBindViewHolder(LeaveWordListHolde leaveWordListHolde, int positon){
        LeaveWordContent leaveWordContent = mItems.get(positon);
        leaveWordListHolde.title.setText(leaveWordContent.getMessageTitle());
        // Needs a non-null message date; its milliseconds are copied into a new Date before
        // formatting.
        leaveWordListHolde.time.setText(mDateFormat.format(new Date(leaveWordContent.getMessageDate().getTime())));
    }

    public class LeaveWordListHolde extends RecyclerView.ViewHolder{

        TextView title;
        TextView time;
        public LeaveWordListHolde(View itemView){
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.leaveword_list_item_title);
            time = (TextView) itemView.findViewById(R.id.leaveword_list_item_time);
        }
    }

}
