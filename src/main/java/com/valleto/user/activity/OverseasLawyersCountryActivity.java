/*
 * Shows a fixed list of eight countries, each with a Chinese name, an English name and an image,
 * and opens FindLawyerActivity in overseas mode. onCreate combines three parallel arrays into
 * LawyerCountry objects and hands them to the inner adapter. Tapping a row passes that country's
 * Chinese name. The search icon in the title bar instead sends the overseas and fromOversesFilter
 * flags.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;

import java.util.ArrayList;
import java.util.List;

public class OverseasLawyersCountryActivity extends GlobalTitleBarActivity {

    @InjectView(R.id.overseas_lawyers_country_list)
    ListView mCountryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_lawyers_country);

        // Must follow setContentView so the generated injector can find the list view and assign
        // mCountryList.
        ButterKnife.inject(this);

        setTitleWhiteTheme();
        mTitleTitle.setText("找律师");
        mTitleFunction.setText("");
        // The function text is cleared, so the title action shows only the search icon.
        setTitleFunctionCompoundDrawable(0, 0, R.drawable.ic_index_search, 0);

        List<LawyerCountry> datas = new ArrayList<LawyerCountry>();
        LawyerCountry lawyerCountry = new LawyerCountry();

        // The three arrays are parallel, with index i describing one country; the loop is bounded
        // by country_names.length, so the other two arrays need at least that many entries.
        String[] country_names = new String[]{"美国", "英国", "日本", "德国", "澳大利亚", "加拿大", "新西兰", "泰国"};
        String[] country_names_eng = new String[]{"U.S.A", "Britain", "Japan", "Germany", "Australia", "Canada", "New Zealand", "Thailand"};
        int[] icons = new int[]{R.drawable.bg_usa, R.drawable.bg_britain, R.drawable.bg_japan,
                R.drawable.bg_germany, R.drawable.bg_australia, R.drawable.bg_canada, R.drawable.bg_new_zealand,
                R.drawable.bg_thailand};

        for (int i = 0; i < country_names.length; i++) {
            lawyerCountry = new LawyerCountry();
            lawyerCountry.setChName(country_names[i]);
            lawyerCountry.setEnName(country_names_eng[i]);
            lawyerCountry.setImg(icons[i]);
            datas.add(lawyerCountry);
        }

        // Declared final so the click listener can read rows back from it.
        final LawyerCountryAdapter adapter = new LawyerCountryAdapter();
        adapter.setDatas(datas);
        mCountryList.setAdapter(adapter);
        mCountryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("overseas", true);
                // The position maps straight to the list index because rows are built in array
                // order and never re-sorted.
                intent.putExtra("country", adapter.getItem(position).getChName());
                intent.setClass(getApplicationContext(), FindLawyerActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onTitleClick(View view) {
    }

    @Override
    protected void onFunctionClick(View view) {
        // Unlike a row tap, no country is passed; the fromOversesFilter extra is set instead.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), FindLawyerActivity.class);
        intent.putExtra("overseas", true);
        intent.putExtra("fromOversesFilter", true);
        startActivity(intent);
    }

    private class LawyerCountryAdapter extends BaseAdapter {

        private List<LawyerCountry> datas;

        public List<LawyerCountry> getDatas() {
            return datas;
        }

        public void setDatas(List<LawyerCountry> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows before setDatas is
            // called.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public LawyerCountry getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // A new row is inflated on every call and convertView is ignored, so no state from
            // recycled rows carries over.
            convertView = View.inflate(getApplicationContext(), R.layout.item_overseas_lawyers_country, null);
            TextView country_name = (TextView) convertView.findViewById(R.id.overseas_lawyers_country_name);
            country_name.setText(getItem(position).getChName());
            TextView country_name_eng = (TextView) convertView.findViewById(R.id.overseas_lawyers_country_name_eng);
            country_name_eng.setText(getItem(position).getEnName());
            ImageView country_image = (ImageView) convertView.findViewById(R.id.overseas_lawyers_country_image);
            country_image.setImageResource(getItem(position).getImg());
            return convertView;
        }
    }

    /**
     * Plain holder for one row; img is a drawable resource ID passed to setImageResource.
     */
    private class LawyerCountry {
        private String chName;
        private String enName;
        private int img;

        public String getChName() {
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }
    }
}
