/*
 * Handles codes scanned by the capture screen. A lawyer profile URL opens that lawyer's detail
 * screen with the user name that follows the prefix. Text starting with the group prefix is parsed
 * as group JSON and opens the join screen with its group id. Any other text, or group text that
 * does not parse, shows the same wrong-code tip.
 */
package com.valleto.user.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.valleto.user.bean.response.GroupDetailResponse;
import com.valleto.util.ToastUtil;
import com.zxing.activity.CaptureActivity;

public class QRCodeScanActivity extends CaptureActivity {

    @Override
    public void onGetScanResult(Result result) {
        // The base class handles the result first, then the text is routed by its prefix.
        super.onGetScanResult(result);
        String url = result.getText();
        if (url.startsWith("http://www.service.example/blog-lawyer.htm?userName=")) {
            // Removing the prefix and trimming leaves only the user name passed to the detail
            // screen.
            String userName = url.replace("http://www.service.example/blog-lawyer.htm?userName=", "").trim();
            Intent intent = new Intent();
            intent.setClass(QRCodeScanActivity.this, LawyerInfoDetailActivity.class);
            intent.putExtra("userName", userName);
            startActivity(intent);
        } else if (url.startsWith("祝律云App用户量过千万+群聊")) {
            // The text after the prefix must be GroupDetailResponse JSON. Empty or malformed JSON
            // counts as a wrong code.
            String groupID = url.replace("祝律云App用户量过千万+群聊", "").trim();
            Gson gson = new Gson();
            GroupDetailResponse response = null;
            try {
                response = gson.fromJson(groupID,
                        new TypeToken<GroupDetailResponse>() {
                        }.getType());
            } catch (JsonParseException ignored) {
            }
            if (response == null) {
                ToastUtil.showNewTips(QRCodeScanActivity.this, 1, "请扫描正确的用户二维码");
                return;
            }

            Intent intent = new Intent();
            intent.setClass(QRCodeScanActivity.this, JoinGroupActivity.class);
            // The id comes from the parsed object, not from the raw scanned text.
            intent.putExtra("groupId", response.getGroupID());
            startActivity(intent);
        } else {
            ToastUtil.showNewTips(QRCodeScanActivity.this, 1, "请扫描正确的用户二维码");
        }
    }
}
