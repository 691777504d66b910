// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Region and
// language of the account: the country list is built from the JDK's ISO country list (no calling codes are
// known here, so code is ""), the chosen country's ISO code is the short region id.
package com.aliyun.iot.aep.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class IoTSmart {

    private static volatile Country country;
    private static volatile android.app.Application application;

    private IoTSmart() {
    }

    /** Sets the SDK up for the app; a second call does nothing. */
    public static synchronized void init(android.app.Application app) {
        if (application == null) {
            application = app;
        }
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static class Country {
        public String areaName;
        public String domainAbbreviation;
        public String pinyin;
        public String code;
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> data);

        void onFail(String data, int errorCode, String msg);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean needRestartApp);
    }

    public static void getCountryList(ICountryListGetCallBack callBack) {
        List<Country> list = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            Locale l = new Locale("", iso);
            Country c = new Country();
            c.areaName = l.getDisplayCountry();
            c.domainAbbreviation = iso;
            c.pinyin = l.getDisplayCountry(Locale.ENGLISH);
            c.code = "";
            list.add(c);
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSucess(list));
    }

    public static void setCountry(Country c, ICountrySetCallBack callBack) {
        country = c;
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onCountrySet(false));
        }
    }

    /** ISO code of the chosen country, "" before one is chosen. */
    public static String getShortRegionId() {
        Country c = country;
        return c == null || c.domainAbbreviation == null ? "" : c.domainAbbreviation;
    }

    public static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
