/*
 * Redeems a card code. checkCardPassword posts the code and card type to exchangeCardTicket. When
 * the response carries package info, it notifies the calling screen if that screen implements
 * ICardTicketListener, then opens ProbationActivity with the package id, name and expiry added to
 * the caller's bundle. A response without info, or an error, ends with a toast only. The singleton
 * holds no state, so each call stands alone.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.card_ticket_exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.biz_vas.card_ticket_exchange.ICardTicketListener;
import com.belvirex.common.bean.v2.pay.CardTicketExchangeRespone;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡密兑换套餐: 兑换成功后进入试用/绑定页面, 把兑换到的套餐绑定到设备
 */
public class CardTicketExchangeModelImpl {
    /**
     * The screen is started by class-name string, so the compiler does not check that the name
     * exists.
     */
    private static final String PROBATION_ACTIVITY = "com.belvirex.qiaoanzhilian.ui.activity.cloud.ProbationActivity";

    /**
     * volatile lets getInstance's double-checked locking hand other threads a fully built
     * instance.
     */
    private static volatile CardTicketExchangeModelImpl instance;

    public static CardTicketExchangeModelImpl getInstance() {
        if (instance == null) {
            synchronized (CardTicketExchangeModelImpl.class) {
                if (instance == null) {
                    instance = new CardTicketExchangeModelImpl();
                }
            }
        }
        return instance;
    }

    private CardTicketExchangeModelImpl() {
    }

    /**
     * @param cardPassword 卡密
     * @param bundle       卡券页面的参数, 含设备(DEVICE_INFO)
     * @param cardType     1 流量卡, 其它为云存卡
     */
    public void checkCardPassword(Context context, String cardPassword, Bundle bundle, int cardType) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        // The code is sent exactly as given, with no trimming or local checks.
        params.put("card_ticket_pwd", cardPassword);
        params.put("card_type", cardType);
        RxRequestUtils.request(RequestUtils.createMainApi(VasApiV2.class).exchangeCardTicket(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<CardTicketExchangeRespone>() {
                    @Override
                    public void onSuccess(CardTicketExchangeRespone response) {
                        CardTicketExchangeRespone.CardTicketInfoBean info = response.getBody_info();
                        // A response without package info counts as a bad code and shows the same
                        // message for every card type.
                        if (info == null) {
                            ToastUtil.showShort(context.getString(R.string.not_traffic_card_secret));
                            return;
                        }
                        // The listener is told before the next screen starts. A context that does
                        // not implement it still gets the screen.
                        if (context instanceof ICardTicketListener) {
                            ((ICardTicketListener) context).onSuccess(info);
                        }
                        Intent intent = new Intent().setClassName(context, PROBATION_ACTIVITY);
                        if (bundle != null) {
                            intent.putExtras(bundle);
                        }
                        intent.putExtra("card_type", cardType);
                        // These extras are put after the bundle, so they replace any same-named
                        // keys the bundle holds, such as card_type.
                        intent.putExtra("subscribe_id", info.getVas_pkg_id());
                        intent.putExtra("service_name", info.getVas_pkg_name());
                        intent.putExtra("service_expire_time", info.getExpire_time());
                        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to
                        // work.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // A null message becomes "" before HttpResultUtilV3 builds the toast text
                        // from the code and the message.
                        ToastUtil.showShort(HttpResultUtilV3.requestSuccessShow(errorCode, errorMsg == null ? "" : errorMsg));
                    }
                });
    }
}
