/*
 * Filter screen where the user picks practice-area labels and a province. Confirm hands these to
 * the live FindLawyerActivity, calls its getLawyerList and shows a progress dialog;
 * onRefreshSuccess closes this screen once a non-empty list arrives. A separate keyword search
 * dialog posts to the lawyer search endpoint, fills its list from the reply and opens a lawyer's
 * detail page on tap. Selections live in the skills adapter's label set and in the province field,
 * and the empty button clears both. Static instance handles link this screen and
 * FindLawyerActivity, so confirm does nothing unless that activity is alive.
 */
package com.valleto.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.CityPickerDialog;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.IndexSearchHotListAdapter;
import com.valleto.user.bean.request.IndexSearchRequest;
import com.valleto.user.bean.response.FindLawyerV2Response;
import com.valleto.user.bean.response.IndexHotSearchResponse;
import com.valleto.user.bean.response.IndexSearchResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.SearchDialog;
import com.valleto.util.ToastUtil;
import com.valleto.widget.FixedHeightGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 查询律师-过滤
 */
public class FindLawyerFilterActivity extends GlobalTitleBarActivity implements View.OnClickListener,
        FindLawyerActivity.onDataRefreshEventListener, CityPickerDialog.OnCitySetListener {

    /**
     * Static handle to the live screen. onCreate sets it, and onDestroy clears it only if it still
     * points to this object, so tearing down an older instance does not wipe a newer one.
     */
    private static FindLawyerFilterActivity instance;

    @InjectView(R.id.find_lawyer_filter_seekbar)
    SeekBar mSeekbar;
    @InjectView(R.id.find_lawyer_filter_city_choose)
    TextView mcitychoose;
    @InjectView(R.id.find_lawyer_filter_kind)
    FixedHeightGridView mFilterKind;
    @InjectView(R.id.find_lawyer_filter_city_1)
    FixedHeightGridView mFilterCity1;
    @InjectView(R.id.find_lawyer_filter_empty_btn)
    Button mEmptyBtn;

    @InjectView(R.id.find_lawyer_filter_nearby_view)
    TextView mNearbyView;

    @InjectView(R.id.find_lawyer_search_layout)
    RelativeLayout mSearchLayout;

    @InjectView(R.id.find_lawyer_filter_open_iv)
    ImageView mfilteropen;

    @InjectView(R.id.find_lawyer_filter_close_iv)
    ImageView mfilterclose;
    @InjectView(R.id.find_lawyer_filter_close_iv_classify)
    ImageView mcloseclassify;
    @InjectView(R.id.find_lawyer_filter_open_iv_classify)
    ImageView mopenclassify;

    /**
     * Read from the launching intent. When true, no region list is built and checkProvince returns
     * picked names unchanged.
     */
    private boolean overseas = false;
    private FindLawyerFilterAdapter mCityAdapter;
    private FindLawyerFilterAdapter mSkillsAdapter;
    /**
     * Province-level names used to normalize picker results; null for overseas.
     */
    private String[] citys;
    private String[] skills;
    private CityPickerDialog mCityPickerDialog;
    /**
     * Normalized province from the picker; null means no location filter. Only this value, not the
     * city, is sent to the search.
     */
    private String province;
    private String city;

    private SimpleMessageDialog simpleMessageDialog;
    private IndexSearchHotListAdapter mSearchAdapter;
    private SearchDialog searchDialog;
    private InputMethodManager inputMethodManager;
    /**
     * Last text seen by the text watcher; it starts empty so the first cancel call has a defined
     * value.
     */
    private String preKeyWord = "";
    private int totalPages = 0;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Set before any view work so getInstance is usable as soon as creation starts.
        instance = this;
        setContentView( R.layout.activity_find_lawyer_filter );
        ButterKnife.inject( this );
        setTitleWhiteTheme();
        mTitleTitle.setText( "筛选" );
        mTitleFunction.setVisibility( View.INVISIBLE );
        overseas = getIntent().getBooleanExtra( "overseas", false );
        simpleMessageDialog = new SimpleMessageDialog( this, "" );

        if ( !overseas ) {
            citys = new String[] { "北京市", "天津市", "上海市", "重庆市", "河北省", "河南省", "湖北省", "湖南省", "江苏省", "江西省", "辽宁省", "吉林省",
                                   "哈尔滨", "陕西省", "山西省", "山东省", "四川省", "青海省", "安徽省", "海南省", "广东省", "贵州省", "浙江省", "福建省",
                                   "甘肃省", "西藏", "广西", "宁夏", "新疆", "内蒙古", "香港", "澳门", "台湾" };
        }
        skills = new String[] { "行政", "刑事", "劳动", "不正当竞争", "房产", "侵权", "公司", "合同", "交通事故", "金融", "保险", "新三板", "股权", "婚姻", "反垄断",
                                "其他" };
        // The skills grid starts collapsed to the first six labels, the same state hiddenClassify
        // restores.
        mSkillsAdapter = new FindLawyerFilterAdapter( Arrays.asList( skills ).subList( 0, 6 ) );
        mFilterKind.setAdapter( mSkillsAdapter );
        mSeekbar.setMax( 30 );
        mCityPickerDialog = new CityPickerDialog( this );
        // The picked location comes back to this activity through onCitySet.
        mCityPickerDialog.setCitySetListener( this );
        inputMethodManager = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ( instance == this ) {
            instance = null;
        }
        // FindLawyerActivity.sign is reset here and in finish, so it is cleared whether the screen
        // is finished in code or destroyed by the system.
        FindLawyerActivity.sign = 0;
    }

    @Override
    public void finish() {
        FindLawyerActivity.sign = 0;
        super.finish();
    }

    /**
     * Returns null until onCreate has run and after that instance is destroyed.
     */
    public static FindLawyerFilterActivity getInstance() {
        return instance;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. Shifting the canvas by minus
     * the scroll offsets captures the visible area rather than the content origin. A view with
     * zero width or height makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView( View v, boolean isParemt ) {
        if ( v == null ) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap( v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888 );
        Canvas c = new Canvas( screenshot );
        c.translate( -v.getScrollX(), -v.getScrollY() );
        v.draw( c );
        return screenshot;
    }

    @SuppressWarnings("deprecation")
    @OnClick({ R.id.find_lawyer_filter_empty_btn, R.id.find_lawyer_filter_city_choose, R.id.find_lawyer_filter_yes,
              R.id.find_lawyer_filter_GPRS, R.id.find_lawyer_search_layout })
    @Override
    public void onClick( View view ) {
        // Each id here is also bound by the view injector, and the switch picks the action.
        switch ( view.getId() ) {
            case R.id.find_lawyer_search_layout:
                showSearchDialog();
                break;
            case R.id.find_lawyer_filter_GPRS:
                Intent intent = new Intent();
                intent.setClass( this, FriendsNearbyActivity.class );
                intent.putExtra( "people_sign", "1" );
                startActivity( intent );
                break;
            case R.id.find_lawyer_filter_city_choose:
                mCityPickerDialog.show();
                break;
            case R.id.find_lawyer_filter_empty_btn:
                // A new empty set replaces the old one, so any set returned earlier by getChecked
                // is left unchanged.
                mSkillsAdapter.setChecked( new HashSet<String>() );
                mSkillsAdapter.notifyDataSetChanged();
                mcitychoose.setText( "请选择城市所在地" );
                mcitychoose.setTextColor( getResources().getColor( R.color.tc3 ) );
                // With province cleared and no skills checked, confirm returns early until
                // something is picked again.
                province = null;
                break;
            case R.id.find_lawyer_filter_yes:
                // Confirm needs at least one skill or a province, plus a live list screen. For
                // example, one skill checked with no province passes and sends an empty city.
                if ( ( mSkillsAdapter.getChecked().size() == 0 && province == null ) || FindLawyerActivity.getInstance() == null ) {
                    return;
                }
                show();
                progressBar.setMessage( "搜索中..." );
                FindLawyerActivity activity = FindLawyerActivity.getInstance();
                // Country is always cleared, so this filter searches by province and skills only.
                activity.setCountry( "" );
                if ( province != null ) {
                    activity.setCity( province );
                } else {
                    activity.setCity( "" );
                }
                // A copy of the checked labels is passed, so later taps in this grid do not change
                // the request already sent.
                activity.setSkills( new ArrayList<String>( mSkillsAdapter.getChecked() ) );
                // The progress dialog shown above is dismissed in onRefreshSuccess or
                // onRefreshFail.
                activity.getLawyerList( 0, true );
                break;
        }
    }

    @OnClick(R.id.find_lawyer_filter_open_iv)
    public void showMore() {
        // Returns without change while the city adapter has not been created.
        if ( mCityAdapter == null ) {
            return;
        }
        // Expands to the full region list and swaps the open image for the close image.
        mCityAdapter.setDatas( Arrays.asList( citys ) );
        mCityAdapter.notifyDataSetChanged();
        mfilterclose.setVisibility( View.VISIBLE );
        mfilteropen.setVisibility( View.GONE );
    }

    @OnClick(R.id.find_lawyer_filter_close_iv)
    public void hidden() {
        if ( mCityAdapter == null ) {
            return;
        }
        // Collapses to the first nine regions and restores the open image.
        mCityAdapter.setDatas( Arrays.asList( citys ).subList( 0, 9 ) );
        mCityAdapter.notifyDataSetChanged();
        mfilterclose.setVisibility( View.GONE );
        mfilteropen.setVisibility( View.VISIBLE );
    }

    @OnClick(R.id.find_lawyer_filter_open_iv_classify)
    public void showMoreClassify() {
        // Shows all sixteen skills. Earlier choices stay checked because the checked set holds
        // label text, not positions.
        mSkillsAdapter.setDatas( Arrays.asList( skills ) );
        mSkillsAdapter.notifyDataSetChanged();
        mcloseclassify.setVisibility( View.VISIBLE );
        mopenclassify.setVisibility( View.GONE );
    }

    @OnClick(R.id.find_lawyer_filter_close_iv_classify)
    public void hiddenClassify() {
        // Collapsing back to six hides labels seven to sixteen but keeps any of them in the
        // checked set, so hidden choices are still sent on confirm.
        mSkillsAdapter.setDatas( Arrays.asList( skills ).subList( 0, 6 ) );
        mSkillsAdapter.notifyDataSetChanged();
        mcloseclassify.setVisibility( View.GONE );
        mopenclassify.setVisibility( View.VISIBLE );
    }

    @Override
    public void onRefreshSuccess( List<FindLawyerV2Response> datas, int totalPages, int totalCount ) {
        dismiss();
        // Only a non-empty list closes the filter. A null or empty list keeps it open and shows a
        // one-button message dialog.
        if ( datas != null && datas.size() > 0 ) {
            finish();
        } else {
            simpleMessageDialog.setInfo( "对不起，没找到符合条件的翻译" );
            simpleMessageDialog.setBtnCancelVisibility( View.GONE );
            simpleMessageDialog.show();
        }
    }

    @Override
    public void onRefreshFail() {
        dismiss();
        simpleMessageDialog.setInfo( "对不起，没找到符合条件的翻译" );
        simpleMessageDialog.setBtnCancelVisibility( View.GONE );
        simpleMessageDialog.show();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCitySet( String province, String city ) {
        // The stored value is normalized against the region list, while the label shows the raw
        // picked province and city; the parameter shadows the field here.
        this.province = checkProvince( province );
        mcitychoose.setText( province + "," + city );
        mcitychoose.setTextColor( getResources().getColor( R.color.tc1 ) );
    }

    /**
     * Grid adapter for checkable labels. The checked set holds label text, so swapping datas for a
     * longer or shorter list keeps selections. maxChoice 1 makes it single choice through
     * lastItem; the default allows any number.
     */
    private class FindLawyerFilterAdapter extends BaseAdapter {

        private Set<String> checked = new HashSet<String>();
        private int maxChoice = Integer.MAX_VALUE;
        private CheckBox lastCheck;
        /**
         * Label picked last in single-choice mode; the empty string means none yet.
         */
        private String lastItem = "";
        private List<String> datas;

        public FindLawyerFilterAdapter( List<String> datas ) {
            this.datas = datas;
        }

        public void setLastItem( String lastItem ) {
            this.lastItem = lastItem;
        }

        public Set<String> getChecked() {
            return checked;
        }

        /**
         * A null argument becomes an empty set, so getChecked never returns null.
         */
        public void setChecked( Set<String> checked ) {
            this.checked = checked;
            if ( this.checked == null ) {
                this.checked = new HashSet<String>();
            }
        }

        public void setDatas( List<String> datas ) {
            this.datas = datas;
        }

        public void setMaxChoice( int maxChoice ) {
            this.maxChoice = maxChoice;
        }

        @Override
        public int getCount() {
            // A null list reports zero items instead of failing.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public String getItem( int position ) {
            return datas.get( position );
        }

        @Override
        public long getItemId( int position ) {
            return position;
        }

        @Override
        public View getView( final int position, View convertView, ViewGroup parent ) {
            // A fresh item view is inflated on every call, so each listener belongs to exactly one
            // position.
            View view = View.inflate( FindLawyerFilterActivity.this.getApplicationContext(),
                    R.layout.find_lawyer_filter_item, null );
            ( (CheckBox) view ).setText( getItem( position ) );
            ( (CheckBox) view ).setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
                    if ( isChecked ) {
                        // single choice: drop the previously checked item
                        if ( maxChoice == 1 ) {
                            // Before the first pick lastItem is empty and there is nothing to
                            // remove.
                            if ( !lastItem.equals( "" ) ) {
                                checked.remove( lastItem );
                            }
                            lastItem = getItem( position );
                        }
                        // Set semantics make re-adding a label that is already checked a no-op.
                        checked.add( getItem( position ) );
                    } else {
                        checked.remove( getItem( position ) );
                    }
                    // Rebinds the grid so each box is redrawn from the checked set, which clears
                    // the previous box on screen in single-choice mode.
                    notifyDataSetChanged();
                }
            } );
            ( (CheckBox) view ).setChecked( checked.contains( getItem( position ) ) );
            return view;
        }

    }

    @Override
    protected void onBackClick( View view ) {
        // Back goes through finish, which also resets FindLawyerActivity.sign.
        finish();
    }

    @Override
    protected void onTitleClick( View view ) {
    }

    @Override
    protected void onFunctionClick( View view ) {
    }

    /**
     * Builds a new dialog and a new adapter on every call. The response handler writes into
     * mSearchAdapter, so this must run before any search result comes back.
     */
    private void showSearchDialog() {
        searchDialog = new SearchDialog( this, R.style.MyDialogStyleBottom );
        searchDialog.setOnSearchListener( new SearchDialog.OnSearchListener() {

            @Override
            public void onSearch( String keyword ) {
                // Keyword searches from the dialog always request page 0.
                search( keyword, 0 );
            }
        } );
        mSearchAdapter = new IndexSearchHotListAdapter( this );
        mSearchAdapter.setAdapterType( IndexSearchHotListAdapter.FIND_LAWYER_LIST_TYPE );
        searchDialog.setOnItemClickListener( new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                Intent intent = new Intent( getApplication(), LawyerInfoDetailActivity.class );
                // The user name is read from the adapter's current data at the tapped position.
                intent.putExtra( "userName", mSearchAdapter.getItem( position ).getUserName() );
                startActivity( intent );
            }
        } );
        searchDialog.setAdapter( mSearchAdapter );

        searchDialog.setCanceledOnTouchOutside( false );
        searchDialog.show();
    }

    /**
     * Posts the keyword and page. The type token tells the client to parse a result that wraps a
     * page of IndexSearchResponse, which the handler casts back to.
     */
    public void search( String keyword, int page ) {
        IndexSearchRequest request = new IndexSearchRequest();
        request.setCurrentPage( page );
        request.setqCondition( keyword );

        LYunAPIClient.getClient( this ).post( "https://api.service.example:8444/api/query-lawyersInfo-list.json", request,
                new TypeToken<LYunAPIResult<LYunAPIPage<IndexSearchResponse>>>() {}.getType(),
                mGeneralSearchResponseHandler );
    }

    private LYunAPIResponseHandler mGeneralSearchResponseHandler = new LYunAPIResponseHandler() {

        @Override
        protected void onSuccess( LYunAPIResult result ) {
            // Content with status 0 counts as success. Content with any other status changes
            // nothing.
            if ( result.getContent() != null && result.getStatus() == 0 ) {
                List<IndexSearchResponse> responses = ( (LYunAPIPage<IndexSearchResponse>) result.getContent() ).getData();
                if ( responses == null || responses.size() <= 0 ) {
                    ToastUtil.showTips( getBaseContext(), 2, "对不起，没有找到你要的结果" );
                } else {
                    // The keyboard is hidden only when matches arrived and the dialog is on
                    // screen.
                    if ( searchDialog != null ) {
                        if ( searchDialog.isShowing() ) {
                            hideSoftKeyboard();
                        }
                    }
                }
                // Matches are copied into the hot-search item type the adapter displays. With null
                // responses the loop is skipped and the list becomes empty.
                List<IndexHotSearchResponse> hotSearchItems = new ArrayList<IndexHotSearchResponse>();
                for ( int i = 0; responses != null && i < responses.size(); i++ ) {
                    IndexHotSearchResponse r = new IndexHotSearchResponse();
                    r.setAdept( responses.get( i ).getAdept() );
                    r.setRealName( responses.get( i ).getRealName() );
                    r.setUserName( responses.get( i ).getUserName() );
                    r.setPicture( responses.get( i ).getLawyerPicture() );

                    hotSearchItems.add( r );
                }
                mSearchAdapter.setDatas( hotSearchItems );
                mSearchAdapter.notifyDataSetChanged();
            } else if ( result.getContent() == null ) {
                mSearchAdapter.setDatas( null );
                mSearchAdapter.notifyDataSetChanged();
                ToastUtil.showTips( getBaseContext(), 2, "对不起，没有找到你要的结果" );
            }
        }

        @Override
        protected void onError( VolleyError error ) {
        }
    };

    /**
     * On each edit this cancels with the previous keyword, empties the result list, and then
     * searches the new text from page 0.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
        }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count ) {
            // cancel the request still running for the previous keyword
            LYunAPIClient.getClient( getApplicationContext() ).cancle( preKeyWord );

            mSearchAdapter.setDatas( null );
            mSearchAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged( Editable s ) {
            // Stored before searching so the next onTextChanged passes this text to cancle.
            preKeyWord = s.toString();
            search( preKeyWord, 0 );
        }
    };

    /**
     * Needs searchDialog to be set. The window token comes from the dialog's focused view, so with
     * no focus nothing is hidden.
     */
    void hideSoftKeyboard() {
        if ( searchDialog.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN ) {
            if ( searchDialog.getCurrentFocus() != null )
                inputMethodManager.hideSoftInputFromWindow( searchDialog.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS );
        }
    }

    /**
     * Returns the first list entry that the picked name contains, so list order decides between
     * matches. With no list or no match, the name is returned unchanged.
     */
    private String checkProvince( String province ) {
        if ( citys == null ) return province;
        for ( String s : citys ) {
            if ( province.contains( s ) ) return s;
        }
        return province;
    }
}
