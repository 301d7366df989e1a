/*
 * Bank card list screen: requestBankList clears the shared dataSource and fires two requests, and
 * onRequestSuccess appends each response to that same list and refreshes the adapter over it. A
 * tap opens the add screen for a "save" placeholder or the detail screen otherwise, both with
 * request code 200. A RESULT_OK back under that code reloads the whole list.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.adapter.BankAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.MineBankBaseResponse;
import com.wellera.app.net.bean.MineBankResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Lists bound cards from request MINE_BANK_PAY plus one entry from request MINE_BANK. That entry is
 * either an existing card typed "update" or a placeholder typed "save" for adding one.
 */
public class BankActivity extends BaseActivity {

    public static void open(final Context context) {
        context.startActivity(new Intent(context, BankActivity.class));
    }

    @BindView(R.id.bankList)
    ListView bankList;


    BankAdapter bankAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place with clear, add and addAll
     * and never reassigned.
     */
    ArrayList<MineBankBaseResponse> dataSource = new ArrayList();

    @Override
    protected void initView() {
        setTitle("我的银行卡");
        // Starts loading; the adapter set up below shows the entries once responses call
        // notifyDataSetChanged.
        requestBankList();
        bankAdapter = new BankAdapter(BankActivity.this, dataSource);
        bankList.setAdapter(bankAdapter);
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the placeholder built in onRequestSuccess is typed "save" here; every other
                // entry, including the bound-card list entries, goes to BankShowActivity.
                if (dataSource.get(position).getType().equals("save")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dataSource.get(position));
                    // Code 200 is the one onActivityResult checks before reloading.
                    AddBankActivity.open(BankActivity.this, bundle, 200);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dataSource.get(position));
                    BankShowActivity.open(BankActivity.this, bundle, 200);
                }
            }
        });
    }

    public void requestBankList() {
        // Clearing first means a reload replaces the entries from both requests instead of adding
        // them twice.
        dataSource.clear();
        request(getHttpParams(HttpConfig.RequestCode.MINE_BANK_PAY, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(final Retrofit retrofit, final Bundle bundle) {
                return retrofit.create(HttpUrlService.class).getBankBindList();
            }
        }));
        request(getHttpParams(HttpConfig.RequestCode.MINE_BANK, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(final Retrofit retrofit, final Bundle bundle) {
                return retrofit.create(HttpUrlService.class).getBank();
            }
        }));
    }

    @Override
    public void onRequestSuccess(final Object result, final int requestId, final Bundle bundle) {
        super.onRequestSuccess(result, requestId, bundle);
        // A successful MINE_BANK response always adds exactly one row. For example, a null
        // response or one with no bank card gives a "save" placeholder that opens the add screen.
        if (requestId == HttpConfig.RequestCode.MINE_BANK) {
            MineBankResponse response = (MineBankResponse) result;
            if (response == null || response.getBankCard() == null) {
                MineBankResponse temp = new MineBankResponse();
                temp.setType("save");
                dataSource.add(temp);
            } else {
                // The "update" type makes BankShowActivity treat this entry as a MineBankResponse.
                response.setType("update");
                dataSource.add(response);
            }
            bankAdapter.notifyDataSetChanged();
        } else if (requestId == HttpConfig.RequestCode.MINE_BANK_PAY) {
            // Unchecked cast: request MINE_BANK_PAY is expected to yield a list of entries.
            List<MineBankBaseResponse> list = (List<MineBankBaseResponse>) result;
            // Appended after whatever the other response already added, with no merging or
            // de-duplication.
            dataSource.addAll(list);
            bankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BankShowActivity sets RESULT_OK after an unbind or a finished edit, which triggers the
        // reload.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            requestBankList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank;
    }
}
