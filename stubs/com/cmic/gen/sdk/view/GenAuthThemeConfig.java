// Stand-in for the China Mobile one-click login SDK (com.cmic.gen): no operator gateway is reachable here,
// so the SDK reports itself unavailable and the app's own login and register run. The auth page look: the
// builder keeps every value it is given (by setter name), and the page is never shown.
package com.cmic.gen.sdk.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GenAuthThemeConfig {

    private final Map<String, List<Object>> values;

    private GenAuthThemeConfig(Map<String, List<Object>> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The values last given to a setter of the builder, or null. */
    public List<Object> get(String setter) {
        return values.get(setter);
    }

    public static final class Builder {
        private final Map<String, List<Object>> values = new LinkedHashMap<>();

        /**
         * Each call replaces every value kept under this setter name, so overloads that share a
         * name overwrite each other: setLogBtnText("Log in", red, 16, true) and then
         * setLogBtnText("OK") leave only ["OK"], with the color, size and bold dropped, where in
         * the SDK the short form sets the text alone. Likewise the int and float forms of
         * setNumFieldOffsetY keep only the last value, as an Integer or a Float.
         */
        private Builder put(String setter, Object... args) {
            values.put(setter, Arrays.asList(args));
            return this;
        }

        public Builder setStatusBar(int color, boolean lightMode) {
            return put("setStatusBar", color, lightMode);
        }

        public Builder setAuthContentView(android.view.View view) {
            return put("setAuthContentView", view);
        }

        public Builder setNavTextSize(int size) {
            return put("setNavTextSize", size);
        }

        public Builder setNavTextColor(int color) {
            return put("setNavTextColor", color);
        }

        public Builder setNavColor(int color) {
            return put("setNavColor", color);
        }

        public Builder setClauseStatusColor(int color) {
            return put("setClauseStatusColor", color);
        }

        public Builder setNumberSize(int size, boolean bold) {
            return put("setNumberSize", size, bold);
        }

        public Builder setNumberColor(int color) {
            return put("setNumberColor", color);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("setNumFieldOffsetY", offsetY);
        }

        public Builder setNumFieldOffsetY(float offsetY) {
            return put("setNumFieldOffsetY", offsetY);
        }

        public Builder setLogoOffsetY(int offsetY) {
            return put("setLogoOffsetY", offsetY);
        }

        public Builder setLogo(int width, int height) {
            return put("setLogo", width, height);
        }

        public Builder setLogBtnText(String text) {
            return put("setLogBtnText", text);
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return put("setLogBtnText", text, color, size, bold);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("setLogBtnTextColor", color);
        }

        public Builder setLogBtnImgPath(String path) {
            return put("setLogBtnImgPath", path);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("setLogBtnOffsetY", offsetY);
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            return put("setLogBtnOffsetY_B", offsetY);
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return put("setLogBtnMargin", marginLeft, marginRight);
        }

        public Builder setCheckTipText(String text) {
            return put("setCheckTipText", text);
        }

        /**
         * From here on the listeners are only stored and this class never calls them, whereas the
         * SDK calls them on its auth page for back presses, login button taps, checkbox changes
         * and clause taps.
         */
        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return put("setGenBackPressedListener", listener);
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return put("setLogBtnClickListener", listener);
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            return put("setGenCheckBoxListener", listener);
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            return put("setGenAuthLoginListener", listener);
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            return put("setGenCheckedChangeListener", listener);
        }

        public Builder setClauseClickListener(ClauseClickListener listener) {
            return put("setClauseClickListener", listener);
        }

        public Builder setCheckedImgPath(String path) {
            return put("setCheckedImgPath", path);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("setUncheckedImgPath", path);
        }

        public Builder setCheckBoxImgPath(String checkedPath, String uncheckedPath, int width, int height) {
            return put("setCheckBoxImgPath", checkedPath, uncheckedPath, width, height);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("setPrivacyState", checked);
        }

        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2, String url2, String clause3, String url3, String clause4, String url4) {
            return put("setPrivacyAlignment", text, clause1, url1, clause2, url2, clause3, url3, clause4, url4);
        }

        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return put("setPrivacyText", size, baseColor, clauseColor, gravityCenter, bold);
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return put("setClauseColor", baseColor, clauseColor);
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return put("setPrivacyMargin", marginLeft, marginRight);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("setPrivacyOffsetY", offsetY);
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return put("setPrivacyOffsetY_B", offsetY);
        }

        public Builder setCheckBoxLocation(int location) {
            return put("setCheckBoxLocation", location);
        }

        public Builder setBackButton(boolean enabled) {
            return put("setBackButton", enabled);
        }

        public Builder setWebDomStorage(boolean enabled) {
            return put("setWebDomStorage", enabled);
        }

        public Builder setPrivacyAnimation(String animation) {
            return put("setPrivacyAnimation", animation);
        }

        public Builder setPrivacyBookSymbol(boolean withSymbol) {
            return put("setPrivacyBookSymbol", withSymbol);
        }

        public Builder setThemeId(int themeId) {
            return put("setThemeId", themeId);
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return put("setAuthPageWindowMode", width, height);
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(values);
        }
    }
}
