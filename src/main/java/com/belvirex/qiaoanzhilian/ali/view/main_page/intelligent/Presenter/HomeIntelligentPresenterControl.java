/*
 * Defines the two sides of the home-data request: the presenter starts it, and the view receives
 * the result through a success callback or a fail callback.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter;

import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.HomeIntelligentResponse;

public class HomeIntelligentPresenterControl {

    public interface HomeIntelligentPresenter {
        /**
         * The answer goes to the view's getIntelligentHomeDataSuccess or getIntelligentHomeDataFail.
         */
        void requestHomeIntelligentData();
    }

    public interface IntelligentView {
        void getIntelligentHomeDataSuccess(HomeIntelligentResponse intelligentResponse);

        void getIntelligentHomeDataFail();
    }
}
