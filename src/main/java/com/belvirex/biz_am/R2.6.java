package com.belvirex.biz_am;
import androidx.annotation.StyleableRes;

/**
 * This class holds only int constants and no code. Each field is static final with a literal
 * initializer, which makes it a compile-time constant that javac copies into every class that
 * reads it. If a value here changes, those classes keep the old number until they are recompiled
 * too.
 */
public final class R2 {
    /**
     * The lower-case nested name keeps references in the form R2.styleable.Name. Because these
     * fields are compile-time constants, they can be used as annotation arguments and as switch
     * case labels, which a non-constant field cannot.
     */
    public static final class styleable {
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_bottom = 29656;
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_left = 29657;
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_right = 29658;
        @StyleableRes
        public static final int PlaceholderDrawablePadding_android_top = 29659;
        @StyleableRes
        public static final int PlaceholderDrawableSize_android_height = 29660;
        @StyleableRes
        public static final int PlaceholderDrawableSize_android_width = 29661;
        /**
         * PopupWindow and PopupWindowBackgroundState are separate groups despite the shared
         * prefix. A name is matched whole, not by prefix.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 29662;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 29663;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 29664;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 29665;
        /**
         * BtnSpacing and BtnWidth start with capital letters and sit ahead of the lower-case names
         * of the same group. Use the spelling exactly as it stands, because field names are
         * case-sensitive.
         */
        @StyleableRes
        public static final int PowerfulEditText_BtnSpacing = 29666;
        @StyleableRes
        public static final int PowerfulEditText_BtnWidth = 29667;
        @StyleableRes
        public static final int PowerfulEditText_borderStyle = 29668;
        @StyleableRes
        public static final int PowerfulEditText_clearDrawable = 29669;
        @StyleableRes
        public static final int PowerfulEditText_invisibleDrawable = 29670;
        @StyleableRes
        public static final int PowerfulEditText_isShowPassword = 29671;
        @StyleableRes
        public static final int PowerfulEditText_styleColor = 29672;
        @StyleableRes
        public static final int PowerfulEditText_visibleDrawable = 29673;
        @StyleableRes
        public static final int Preference_allowDividerAbove = 29674;
        @StyleableRes
        public static final int Preference_allowDividerBelow = 29675;
        /**
         * Framework and app attributes with the same name are separate constants.
         * Preference_android_defaultValue here is 29676, while Preference_defaultValue further
         * down is 29692. Pick the one that matches the namespace used in the layout or style.
         */
        @StyleableRes
        public static final int Preference_android_defaultValue = 29676;
        @StyleableRes
        public static final int Preference_android_dependency = 29677;
        @StyleableRes
        public static final int Preference_android_enabled = 29678;
        @StyleableRes
        public static final int Preference_android_fragment = 29679;
        @StyleableRes
        public static final int Preference_android_icon = 29680;
        @StyleableRes
        public static final int Preference_android_iconSpaceReserved = 29681;
        @StyleableRes
        public static final int Preference_android_key = 29682;
        @StyleableRes
        public static final int Preference_android_layout = 29683;
        @StyleableRes
        public static final int Preference_android_order = 29684;
        @StyleableRes
        public static final int Preference_android_persistent = 29685;
        @StyleableRes
        public static final int Preference_android_selectable = 29686;
        @StyleableRes
        public static final int Preference_android_shouldDisableView = 29687;
        @StyleableRes
        public static final int Preference_android_singleLineTitle = 29688;
        @StyleableRes
        public static final int Preference_android_summary = 29689;
        @StyleableRes
        public static final int Preference_android_title = 29690;
        @StyleableRes
        public static final int Preference_android_widgetLayout = 29691;
        @StyleableRes
        public static final int Preference_defaultValue = 29692;
        @StyleableRes
        public static final int Preference_dependency = 29693;
        @StyleableRes
        public static final int Preference_enableCopying = 29694;
        @StyleableRes
        public static final int Preference_enabled = 29695;
        @StyleableRes
        public static final int Preference_fragment = 29696;
        @StyleableRes
        public static final int Preference_icon = 29697;
        @StyleableRes
        public static final int Preference_iconSpaceReserved = 29698;
        @StyleableRes
        public static final int Preference_isPreferenceVisible = 29699;
        @StyleableRes
        public static final int Preference_key = 29700;
        @StyleableRes
        public static final int Preference_layout = 29701;
        @StyleableRes
        public static final int Preference_order = 29702;
        @StyleableRes
        public static final int Preference_persistent = 29703;
        @StyleableRes
        public static final int Preference_selectable = 29704;
        @StyleableRes
        public static final int Preference_shouldDisableView = 29705;
        @StyleableRes
        public static final int Preference_singleLineTitle = 29706;
        @StyleableRes
        public static final int Preference_summary = 29707;
        @StyleableRes
        public static final int Preference_title = 29708;
        @StyleableRes
        public static final int Preference_widgetLayout = 29709;
        /**
         * PreferenceFragment and PreferenceFragmentCompat carry the same four attribute names
         * under different numbers, 29710 to 29713 and 29714 to 29717. The two sets are not
         * interchangeable.
         */
        @StyleableRes
        public static final int PreferenceFragment_allowDividerAfterLastItem = 29710;
        @StyleableRes
        public static final int PreferenceFragment_android_divider = 29711;
        @StyleableRes
        public static final int PreferenceFragment_android_dividerHeight = 29712;
        @StyleableRes
        public static final int PreferenceFragment_android_layout = 29713;
        @StyleableRes
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 29714;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_divider = 29715;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_dividerHeight = 29716;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_layout = 29717;
        @StyleableRes
        public static final int PreferenceGroup_android_orderingFromXml = 29718;
        @StyleableRes
        public static final int PreferenceGroup_initialExpandedChildrenCount = 29719;
        @StyleableRes
        public static final int PreferenceGroup_orderingFromXml = 29720;
        /**
         * The android_maxHeight and android_maxWidth pair is 29721 and 29722, while the plain
         * maxHeight and maxWidth pair below is 29723 and 29724.
         */
        @StyleableRes
        public static final int PreferenceImageView_android_maxHeight = 29721;
        @StyleableRes
        public static final int PreferenceImageView_android_maxWidth = 29722;
        @StyleableRes
        public static final int PreferenceImageView_maxHeight = 29723;
        @StyleableRes
        public static final int PreferenceImageView_maxWidth = 29724;
        @StyleableRes
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 29725;
        @StyleableRes
        public static final int PreferenceTheme_dialogPreferenceStyle = 29726;
        @StyleableRes
        public static final int PreferenceTheme_dropdownPreferenceStyle = 29727;
        @StyleableRes
        public static final int PreferenceTheme_editTextPreferenceStyle = 29728;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryStyle = 29729;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 29730;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 29731;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentListStyle = 29732;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentStyle = 29733;
        @StyleableRes
        public static final int PreferenceTheme_preferenceInformationStyle = 29734;
        @StyleableRes
        public static final int PreferenceTheme_preferenceScreenStyle = 29735;
        @StyleableRes
        public static final int PreferenceTheme_preferenceStyle = 29736;
        @StyleableRes
        public static final int PreferenceTheme_preferenceTheme = 29737;
        @StyleableRes
        public static final int PreferenceTheme_seekBarPreferenceStyle = 29738;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 29739;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceStyle = 29740;
        @StyleableRes
        public static final int ProgressBar_indeterminateFramesCount = 29741;
        @StyleableRes
        public static final int ProgressBar_indeterminateFramesDuration = 29742;
        @StyleableRes
        public static final int PropertySet_android_alpha = 29743;
        @StyleableRes
        public static final int PropertySet_android_visibility = 29744;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 29745;
        @StyleableRes
        public static final int PropertySet_motionProgress = 29746;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 29747;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_cornerRadius = 29748;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderBackgroundColor = 29749;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderText = 29750;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderTextColor = 29751;
        @StyleableRes
        public static final int PtgPlaceholderImageView_ptg_placeholderTextSize = 29752;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_clip_background = 29753;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_clip_padding = 29754;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_as_circle = 29755;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner = 29756;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_bottom_left = 29757;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_bottom_right = 29758;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_top_left = 29759;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_corner_top_right = 29760;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_stroke_color = 29761;
        @StyleableRes
        public static final int PtgRoundFrameLayoutStyle_ptg_round_stroke_width = 29762;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 29763;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 29764;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 29765;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 29766;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 29767;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 29768;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 29769;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 29770;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 29771;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 29772;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 29773;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 29774;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 29775;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 29776;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_title = 29777;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 29778;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 29779;
        /**
         * This _Layout group is a group of its own, separate from QMUICollapsingTopBarLayout
         * above, and its numbers continue the same sequence.
         */
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 29780;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 29781;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_accessory_type = 29782;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 29783;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 29784;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_orientation = 29785;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 29786;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 29787;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 29788;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 29789;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_background = 29790;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_gravity = 29791;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_minWidth = 29792;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textColor = 29793;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textSize = 29794;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textStyle = 29795;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 29796;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 29797;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 29798;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 29799;
        @StyleableRes
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 29800;
        /**
         * The same attribute name, qmui_dialog_menu_item_check_mark_margin_hor, also appears under
         * QMUIDialogMenuMarkDef as 29808. Here under QMUIDialogMenuCheckDef it is 29801, so the
         * group prefix decides which constant is meant.
         */
        @StyleableRes
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 29801;
        /**
         * The android_paddingBottom and android_paddingTop entries are framework attributes. The
         * qmui_ entries after them in this group are separate names with their own numbers.
         */
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 29802;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 29803;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 29804;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 29805;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 29806;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 29807;
        @StyleableRes
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 29808;
        @StyleableRes
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 29809;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 29810;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 29811;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 29812;
        @StyleableRes
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 29813;
        @StyleableRes
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 29814;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_btn_text = 29815;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_detail_text = 29816;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_show_loading = 29817;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_title_text = 29818;
        @StyleableRes
        public static final int QMUIFloatLayout_android_gravity = 29819;
        @StyleableRes
        public static final int QMUIFloatLayout_android_maxLines = 29820;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 29821;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 29822;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_maxNumber = 29823;
        @StyleableRes
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 29824;
        @StyleableRes
        public static final int QMUIFontFitTextView_qmui_minTextSize = 29825;
        @StyleableRes
        public static final int QMUILayout_android_maxHeight = 29826;
        @StyleableRes
        public static final int QMUILayout_android_maxWidth = 29827;
        @StyleableRes
        public static final int QMUILayout_android_minHeight = 29828;
        @StyleableRes
        public static final int QMUILayout_android_minWidth = 29829;
        @StyleableRes
        public static final int QMUILayout_qmui_borderColor = 29830;
        @StyleableRes
        public static final int QMUILayout_qmui_borderWidth = 29831;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerColor = 29832;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerHeight = 29833;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 29834;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 29835;
        @StyleableRes
        public static final int QMUILayout_qmui_hideRadiusSide = 29836;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerColor = 29837;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 29838;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerInsetTop = 29839;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerWidth = 29840;
        @StyleableRes
        public static final int QMUILayout_qmui_outerNormalColor = 29841;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineExcludePadding = 29842;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetBottom = 29843;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetLeft = 29844;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetRight = 29845;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetTop = 29846;
        @StyleableRes
        public static final int QMUILayout_qmui_radius = 29847;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerColor = 29848;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 29849;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerInsetTop = 29850;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerWidth = 29851;
        @StyleableRes
        public static final int QMUILayout_qmui_shadowAlpha = 29852;
        @StyleableRes
        public static final int QMUILayout_qmui_shadowElevation = 29853;
        @StyleableRes
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 29854;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerColor = 29855;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerHeight = 29856;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerInsetLeft = 29857;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerInsetRight = 29858;
        @StyleableRes
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 29859;
        @StyleableRes
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 29860;
        @StyleableRes
        public static final int QMUILinkTextView_qmui_linkTextColor = 29861;
        @StyleableRes
        public static final int QMUILoadingView_android_color = 29862;
        @StyleableRes
        public static final int QMUILoadingView_qmui_loading_view_size = 29863;
        /**
         * Like the other _Layout groups, this one is distinct from a group without the suffix.
         */
        @StyleableRes
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 29864;
        @StyleableRes
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 29865;
        @StyleableRes
        public static final int QMUIProgressBar_android_textColor = 29866;
        @StyleableRes
        public static final int QMUIProgressBar_android_textSize = 29867;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_background_color = 29868;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_max_value = 29869;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_progress_color = 29870;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 29871;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_stroke_width = 29872;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_type = 29873;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_value = 29874;
        @StyleableRes
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 29875;
        /**
         * QMUIPullLayout has a single attribute of its own, 29875, and the QMUIPullLayout_Layout
         * entries from 29876 to 29886 form a separate group.
         */
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 29876;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 29877;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_is_target = 29878;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 29879;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 29880;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 29881;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 29882;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 29883;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 29884;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 29885;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 29886;
        /**
         * This is the highest value in the class, 29887. A number given to a new field must stay
         * outside 29656 through 29887 to remain distinct from every field here.
         */
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 29887;
    }
}
