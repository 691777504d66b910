/*
 * Fetches the algorithm home data for a view and hands the result back to it.
 * requestHomeIntelligentData posts a body that holds only a V3 header to queryHomeAlgInfo. It
 * passes the view as the lifecycle owner when the view is one. On success the whole response goes
 * to the view. On error the default error handling runs first, then the view is told it failed,
 * without the code or message.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.HomeIntelligentResponse;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import java.util.HashMap;
import java.util.Map;

public class HomeIntelligentPresenterImpl implements HomeIntelligentPresenterControl.HomeIntelligentPresenter {
    private static final String TAG = "HomeIntelligentPresenterImpl";

    /**
     * The only receiver of results, set once in the constructor.
     */
    private final HomeIntelligentPresenterControl.IntelligentView mIntelligentView;

    public HomeIntelligentPresenterImpl(HomeIntelligentPresenterControl.IntelligentView intelligentView) {
        this.mIntelligentView = intelligentView;
    }

    /**
     * The view is the lifecycle owner when it is one, so the answer is dropped once it is destroyed.
     */
    @Nullable
    private LifecycleOwner getOwner() {
        if (mIntelligentView instanceof LifecycleOwner) {
            return (LifecycleOwner) mIntelligentView;
        }
        // A view that is not a LifecycleOwner gets its request started with no owner.
        return null;
    }

    @Override
    public void requestHomeIntelligentData() {
        Map<String, Object> map = new HashMap<>();
        // The body carries nothing but the header; the server identifies the user from it.
        map.put("header", HeaderHelper.getV3Header2());
        IntelligentApi api = RequestUtils.createMainApi(IntelligentApi.class);
        RxRequestUtils.request(getOwner(), api.queryHomeAlgInfo(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<HomeIntelligentResponse>() {
                    @Override
                    public void onSuccess(HomeIntelligentResponse response) {
                        mIntelligentView.getIntelligentHomeDataSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The library's default error handling runs before the view hears of the
                        // failure.
                        super.onError(errorCode, errorMsg);
                        mIntelligentView.getIntelligentHomeDataFail();
                    }
                });
    }
}
