package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.BaseActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.WalletRecordsAdapter;
import com.valleto.user.bean.request.WalletQueryDefaultCardRequest;
import com.valleto.user.bean.request.WalletRequest;
import com.valleto.user.bean.response.WalletQueryDefaultCardResponse;
import com.valleto.user.bean.response.WalletResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;
import com.valleto.widget.PullableListView;

import java.text.DecimalFormat;

/**
 * Wallet overview above a paged record list. A pay-password flag of 1 means none is set, and
 * transfer and withdraw then ask the user to set one first. isChargeOrWithDraw is 0 for charge and
 * 1 for withdraw.
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener, SimpleMessageDialog.OnItemClickListener {    private TextView mYunCardNumber;    private RelativeLayout mTransfer;    private RelativeLayout mYunCard;    private RelativeLayout mWithDraw;    private int currentTransferRequest;    private static final int REQUEST_CHARGE = 1;    private static final int REQUEST_TRANSFER_CONTACTS = 2;    private static final int REQUEST_TRANSFER = 3;    private static final int REQUEST_TRANSFER_SET_PAY_PSW = 4;    private static final int REQUEST_TRANSFER_2_LYUN_SET_PAY_PSW = 5;    private static final int REQUEST_TRANSFER_2_LYUN = 6;    private static final int REQUEST_WITHDRAW = 7;    private int isChargeOrWithDraw;    @InjectView(R.id.wallet_list)    PullableListView mWalletList;        @InjectView(R.id.title_back)    TextView mTitleBack;        @InjectView(R.id.wallet_list_container)    PullToRefreshLayout mWalletListContainer;        @InjectView(R.id.wallet_overview_month_income)    TextView mMonthIncome;        @InjectView(R.id.wallet_overview_month_out)    TextView mMonthOut;        @InjectView(R.id.wallet_overview_balance)    TextView mBalance;    @InjectView(R.id.wallet_overview_big)    TextView mWalletOverviewBig;        private WalletRecordsAdapter mAdapter;    private int nextPage = 0;//获取数据分页请求页码索引
    /**
     * Starts at 1 and is replaced by each successful response.
     */
    private int totalPages = 1; //总页数
    /**
     * mWallet stays null until the first successful load, and until then every button except back
     * does nothing. The header is added before setAdapter, which older ListView versions require.
     */
    private boolean refresh;    private SimpleMessageDialog mMessageDialog;        private WalletResponse mWallet;    @Override    protected void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);        requestWindowFeature(Window.FEATURE_NO_TITLE);        setContentView(R.layout.activity_wallet);        ButterKnife.inject(this);        AppApplication.getInstance().addActivity(this);        View mHeader = View.inflate(this, R.layout.activity_wallet_list_header, null);        mHeader.findViewById(R.id.wallet_charge).setOnClickListener(this);        mTransfer = (RelativeLayout) mHeader.findViewById(R.id.wallet_transfer);        mTransfer.setOnClickListener(this);        mYunCard = (RelativeLayout) mHeader.findViewById(R.id.wallet_yun_card);        mYunCard.setOnClickListener(this);        mYunCardNumber = (TextView) mHeader.findViewById(R.id.wallet_yun_card_number);        mHeader.findViewById(R.id.wallet_card).setOnClickListener(this);        mWalletList.addHeaderView(mHeader);        mWithDraw = (RelativeLayout) mHeader.findViewById(R.id.wallet_withdraw);        mWithDraw.setOnClickListener(this);        mWalletListContainer.setOnRefreshListener(this);//设置刷新加载事件。
        mAdapter = new WalletRecordsAdapter(this);        mWalletList.setAdapter(mAdapter);//设置适配器
        mWalletListContainer.autoRefresh();//自动先刷新数据。
        // REQUEST_CHARGE refreshes only on RESULT_OK, while the transfer codes refresh on any
        // result. A cancelled contact pick returns null data and starts nothing. A picked userName
        // is passed on as "userId". After a pay password is set, the flag is cleared locally to 0,
        // and for the transfer code the transfer click is replayed. OnYesClick sends
        // currentTransferRequest as the request code, so that value picks the branch here. Charge
        // opens the charge-way screen directly, and withdraw first fetches the default card. Page
        // indexes go out as strings, e.g. 0 as "0".
        mMessageDialog = new SimpleMessageDialog(WalletActivity.this);        mMessageDialog.setOnItemClickListener(this);    }    @Override    protected void onActivityResult(int requestCode, int resultCode, Intent data) {        super.onActivityResult(requestCode, resultCode, data);        switch (requestCode) {            case REQUEST_CHARGE:                if (resultCode == RESULT_OK)                mWalletListContainer.autoRefresh();                break;            case REQUEST_TRANSFER_CONTACTS:                if (data != null) {                    String userName = data.getStringExtra("userName");                    Intent mIntent = new Intent();                    mIntent.setClass(WalletActivity.this, WalletTransfersActivity.class);                    mIntent.putExtra("userId", userName);                    startActivityForResult(mIntent, REQUEST_TRANSFER);                }                break;            case REQUEST_TRANSFER:                mWalletListContainer.autoRefresh();                break;            case REQUEST_TRANSFER_SET_PAY_PSW:                if (resultCode == RESULT_OK) {                    mWallet.setIsPayPwdFlag(0);                    mTransfer.performClick();                    mWalletListContainer.autoRefresh();                }                break;            case REQUEST_TRANSFER_2_LYUN_SET_PAY_PSW:                if (resultCode == RESULT_OK) {                    mWallet.setIsPayPwdFlag(0);                    mWalletListContainer.autoRefresh();                }                break;            case REQUEST_TRANSFER_2_LYUN:                mWalletListContainer.autoRefresh();                break;                    case REQUEST_WITHDRAW:                mWalletListContainer.autoRefresh();                break;        }    }    @OnClick({R.id.title_back})     @Override    public void onClick(View v) {        if (mWallet == null) {            if (v.getId() == R.id.title_back) {                finish();            }            return;        }        Intent mIntent;        switch (v.getId()) {            case R.id.title_back:                finish();                break;            case R.id.wallet_charge:                isChargeOrWithDraw = 0;                startActivity();                break;            case R.id.wallet_transfer:                if(mWallet.getIsPayPwdFlag() == 1){                    mMessageDialog.setInfo("设置支付密码，才能使用该功能");                    mMessageDialog.show();                    currentTransferRequest = REQUEST_TRANSFER_SET_PAY_PSW;                }else{                    mIntent = new Intent();                    mIntent.setClass(WalletActivity.this, MainContactsActivity.class);                    mIntent.putExtra("requestContacts", true);                    startActivityForResult(mIntent, REQUEST_TRANSFER_CONTACTS);                }                break;            case R.id.wallet_withdraw:                if(mWallet.getIsPayPwdFlag() == 1){                    mMessageDialog.setInfo("设置支付密码，才能使用该功能");                    mMessageDialog.show();                    currentTransferRequest = REQUEST_TRANSFER_SET_PAY_PSW;                }else{                    isChargeOrWithDraw = 1;                    getDefaultBankCard();                }                break;            case R.id.wallet_card:                mIntent = new Intent();                mIntent.setClass(WalletActivity.this, WalletCardActivity.class);                startActivity(mIntent);                break;            case R.id.wallet_yun_card:                mIntent = new Intent();                mIntent.setClass(WalletActivity.this, YunCardActivity.class);                startActivity(mIntent);                break;        }    }    /**     * 拉取钱包记录数据     * @param pageIndex     */    private void getCoinsHistory(int pageIndex){        WalletRequest request = new WalletRequest();        request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());        request.setCurrentPage(pageIndex + "");        LYunAPIClient.getClient(this).post("https://service.example:8444/api/query-user-wallet.json",request, new TypeToken<LYunAPIResult<WalletResponse>>(){}.getType(),mGetWalletDataHistoryHandler);    }    private LYunAPIResponseHandler mGetWalletDataHistoryHandler = new LYunAPIResponseHandler(){        @Override        protected void onSuccess(LYunAPIResult result) {            if(result.getStatus() == 0){                mWallet = (WalletResponse) result.getContent();                if(refresh){                    mAdapter.setDatas(mWallet.getData());                }else{                    mAdapter.addDatas(mWallet.getData());                }                mAdapter.notifyDataSetChanged();                nextPage++; //可以继续请求下一页数据
                // Money values show two decimals, e.g. 1234.5 as "1234.50". A non-zero status
                // still stops refreshing in the success state but leaves the list and nextPage
                // unchanged, so the next load-more asks for the same page. The refresh flag is
                // read when the response arrives, so it follows the latest request started. This
                // no-arg startActivity is a private helper, not Activity.startActivity(Intent).
                totalPages = mWallet.getTotalPages();                DecimalFormat df = new DecimalFormat("#0.00");                mWalletOverviewBig.setText("" + df.format(mWallet.getAccountBalance()));                mBalance.setText("" + df.format(mWallet.getAccountBalance()));                mMonthIncome.setText("" + df.format(mWallet.getThisMonthInCome()));                mMonthOut.setText("" + df.format(mWallet.getThisMonthExPend()));                mYunCardNumber.setText("YUN卡(" + mWallet.getYunKaCount() +")");            }            stopRefreshOrLoadMore(mWalletListContainer,STOP_ALL,REFRESH_SUCCEED);        }        @Override        protected void onError(VolleyError error) {            stopRefreshOrLoadMore(mWalletListContainer,STOP_ALL,REFRESH_FAIL);        }    };         private void startActivity() {        Intent mIntent;        mIntent = new Intent();        mIntent.setClass(getApplicationContext(), WalletChargeWayActivity.class);        mIntent.putExtra("wallet_account_balance", mWallet.getAccountBalance());        mIntent.putExtra("isChargeOrWithDraw", isChargeOrWithDraw);        startActivityForResult(mIntent, REQUEST_CHARGE);    }    @Override    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {        refresh = true;        nextPage = 0;//重置页码
        // Loading stops once nextPage reaches totalPages. With 3 pages, pages 0 to 2 are fetched
        // and the next pull shows the tip. If the default-card query returns a non-zero status,
        // the withdraw screen still opens, only without the "wallet_defalt_card" JSON. On a
        // network error nothing opens.
        getCoinsHistory(nextPage);             }    @Override    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {        refresh = false;        if(nextPage >= totalPages){            stopRefreshOrLoadMore(mWalletListContainer,STOP_ALL,REFRESH_FAIL);            ToastUtil.showTips(WalletActivity.this, 2, "没有更多了！");        }else{            getCoinsHistory(nextPage);        }    }    private void getDefaultBankCard() {        show();        WalletQueryDefaultCardRequest request = new WalletQueryDefaultCardRequest();        LYunAPIClient.getClient(this).post("https://service.example:8444/api/query-user-Defaultbankcard.json",request,new TypeToken<LYunAPIResult<WalletQueryDefaultCardResponse>>(){}.getType(),mQueryDefaultCardHandler);    }    private LYunAPIResponseHandler mQueryDefaultCardHandler = new LYunAPIResponseHandler() {        @Override        protected void onSuccess(LYunAPIResult result) {            Intent mIntent = new Intent();            if(result.getStatus() == 0){                WalletQueryDefaultCardResponse mDefaultCard= (WalletQueryDefaultCardResponse) result.getContent();                mIntent.putExtra("wallet_defalt_card", new Gson().toJson(mDefaultCard));            }            mIntent.setClass(getApplicationContext(), WalletChargeStep1Activity.class);            mIntent.putExtra("wallet_account_balance", mWallet.getAccountBalance());            mIntent.putExtra("isChargeOrWithDraw", isChargeOrWithDraw);            startActivityForResult(mIntent, REQUEST_CHARGE);            dismiss();        }        @Override        protected void onError(VolleyError error) {            dismiss();        }    };    @Override    public void OnYesClick(View v) {        Intent intent = new Intent();        intent.setClass(this, WalletSetPayPswStep1Activity.class);        startActivityForResult(intent, currentTransferRequest);        dismiss();    }    @Override    public void OnCancelClick(View v) {        dismiss();    }}
