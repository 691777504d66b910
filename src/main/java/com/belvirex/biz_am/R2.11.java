package com.belvirex.biz_am;

import androidx.annotation.StyleRes;

/**
 * Holds nothing but int constants grouped in a nested class. No instance of it is needed to read
 * them.
 */
public final class R2 {

    /**
     * Values run consecutively from 0x66c0 to 0x67c7 with no gaps and no repeats, so this block
     * holds 0x108 = 264 entries. Names are in plain ASCII order, where '_' (0x5F) sorts after
     * every capital letter. That is why MessengerButtonText (0x66c8) comes before
     * MessengerButton_Blue (0x66cf). To insert a name in the middle and keep this layout, every
     * later value must move up by one.
     */
    public static final class style {
    /**
     * The annotation only lets lint flag an int that is not marked as a style reference when it is
     * used where this one is expected. Nothing is checked at runtime, so any int still compiles
     * into these slots.
     */
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x66c0;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x66c1;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x66c2;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x66c3;
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x66c4;
    @StyleRes
    public static final int MeishuDownloadDialog=0x66c5;
    @StyleRes
    public static final int MeishuFullScreen=0x66c6;
    @StyleRes
    public static final int MessengerButton=0x66c7;
    @StyleRes
    public static final int MessengerButtonText=0x66c8;
    @StyleRes
    public static final int MessengerButtonText_Blue=0x66c9;
    @StyleRes
    public static final int MessengerButtonText_Blue_Large=0x66ca;
    @StyleRes
    public static final int MessengerButtonText_Blue_Small=0x66cb;
    @StyleRes
    public static final int MessengerButtonText_White=0x66cc;
    @StyleRes
    public static final int MessengerButtonText_White_Large=0x66cd;
    @StyleRes
    public static final int MessengerButtonText_White_Small=0x66ce;
    @StyleRes
    public static final int MessengerButton_Blue=0x66cf;
    @StyleRes
    public static final int MessengerButton_Blue_Large=0x66d0;
    @StyleRes
    public static final int MessengerButton_Blue_Small=0x66d1;
    @StyleRes
    public static final int MessengerButton_White=0x66d2;
    @StyleRes
    public static final int MessengerButton_White_Large=0x66d3;
    @StyleRes
    public static final int MessengerButton_White_Small=0x66d4;
    @StyleRes
    public static final int MimoDialogStyle=0x66d5;
    @StyleRes
    public static final int Miuix_AppCompat_CheckBoxStyle=0x66d6;
    @StyleRes
    public static final int Miuix_AppCompat_RadioButtonStyle=0x66d7;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance=0x66d8;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_AlertDialogListItem=0x66d9;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_AlertDialogListItem_MultiChoice=0x66da;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_AlertDialogListItem_SingleChoice=0x66db;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_BlankPage=0x66dc;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_DialogTitle=0x66dd;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_EditItemLabel=0x66de;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Large=0x66df;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List=0x66e0;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_GroupHeader=0x66e1;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_Primary=0x66e2;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_Secondary=0x66e3;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_List_Secondary_Preference=0x66e4;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium=0x66e5;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_Dialog=0x66e6;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_Dialog_Dark=0x66e7;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_Dialog_Light=0x66e8;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Medium_MenuList=0x66e9;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_PreferenceCategory=0x66ea;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_PreferenceList=0x66eb;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_PreferenceRight=0x66ec;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Small=0x66ed;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Small_MenuList=0x66ee;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Spinner=0x66ef;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Spinner_Integrated=0x66f0;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget=0x66f1;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionButton=0x66f2;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode=0x66f3;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Button=0x66f4;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Title=0x66f5;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Title_Button=0x66f6;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_Button=0x66f7;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_EditText=0x66f8;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_EditText_Search=0x66f9;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_List=0x66fa;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_Widget_List_Secondary=0x66fb;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle=0x66fc;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Expand=0x66fd;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Large=0x66fe;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Large_Subtitle=0x66ff;
    /**
     * Numbering carries straight across the low-byte wrap, 0x66ff + 1 = 0x6700. The high byte
     * therefore marks no group boundary, and the Miuix_AppCompat_TextAppearance names span both
     * 0x66 and 0x67.
     */
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Subtitle=0x6700;
    @StyleRes
    public static final int Miuix_AppCompat_TextAppearance_WindowTitle_Subtitle_Expand=0x6701;
    @StyleRes
    public static final int Miuix_DropDownPopupList=0x6702;
    @StyleRes
    public static final int Miuix_DropDownPopupList_Dark=0x6703;
    @StyleRes
    public static final int Miuix_DropDownPopupList_DayNight=0x6704;
    @StyleRes
    public static final int Miuix_DropdownItem=0x6705;
    @StyleRes
    public static final int Miuix_DropdownItem_Dark=0x6706;
    @StyleRes
    public static final int Miuix_DropdownItem_DayNight=0x6707;
    @StyleRes
    public static final int Miuix_GuidePopupText=0x6708;
    @StyleRes
    public static final int Miuix_GuidePopupText_Dark=0x6709;
    @StyleRes
    public static final int Miuix_GuidePopupText_DayNight=0x670a;
    @StyleRes
    public static final int Miuix_Preference=0x670b;
    @StyleRes
    public static final int Miuix_PreferenceFragment=0x670c;
    @StyleRes
    public static final int Miuix_Preference_Category=0x670d;
    @StyleRes
    public static final int Miuix_Preference_Category_Checkable=0x670e;
    @StyleRes
    public static final int Miuix_Preference_Category_Radio=0x670f;
    @StyleRes
    public static final int Miuix_Preference_CheckBoxPreference=0x6710;
    @StyleRes
    public static final int Miuix_Preference_DialogPreference=0x6711;
    @StyleRes
    public static final int Miuix_Preference_DialogPreference_EditTextPreference=0x6712;
    @StyleRes
    public static final int Miuix_Preference_DropDown=0x6713;
    @StyleRes
    public static final int Miuix_Preference_PreferenceScreen=0x6714;
    @StyleRes
    public static final int Miuix_Preference_RadioButtonPreference=0x6715;
    @StyleRes
    public static final int Miuix_Preference_SeekBarPreference=0x6716;
    @StyleRes
    public static final int Miuix_Preference_SwitchPreference=0x6717;
    @StyleRes
    public static final int Miuix_Preference_SwitchPreferenceCompat=0x6718;
    @StyleRes
    public static final int Miuix_Preference_TextPreference=0x6719;
    /**
     * A name that is a prefix of others sorts first. Here that puts the bare
     * Miuix_Spring_TextAppearance (0x671a) before its _indicator and _trigger variants.
     */
    @StyleRes
    public static final int Miuix_Spring_TextAppearance=0x671a;
    @StyleRes
    public static final int Miuix_Spring_TextAppearance_indicator=0x671b;
    @StyleRes
    public static final int Miuix_Spring_TextAppearance_trigger=0x671c;
    @StyleRes
    public static final int MobileCountrySelector=0x671d;
    @StyleRes
    public static final int MyBotDialog=0x671e;
    @StyleRes
    public static final int MySwitchStyle=0x671f;
    @StyleRes
    public static final int MyTranslucentTheme=0x6720;
    @StyleRes
    public static final int NoActionBarTheme=0x6721;
    @StyleRes
    public static final int NoPasswordLogin=0x6722;
    @StyleRes
    public static final int OauthSdkTheme=0x6723;
    @StyleRes
    public static final int OctopusAlertDialogStyle=0x6724;
    @StyleRes
    public static final int OctopusAppTheme_NoActionBarFullScreen=0x6725;
    @StyleRes
    public static final int OctopusDialogStyle=0x6726;
    @StyleRes
    public static final int OctopusDialogStyleTran=0x6727;
    @StyleRes
    public static final int OctopusTheme=0x6728;
    @StyleRes
    public static final int OctopusThemeTranslucent=0x6729;
    @StyleRes
    public static final int OctopusTheme_Black=0x672a;
    @StyleRes
    public static final int OpenAccountDefault=0x672b;
    @StyleRes
    public static final int OpenAccountGeneralEditText=0x672c;
    @StyleRes
    public static final int OpenAccountQrLogin=0x672d;
    @StyleRes
    public static final int PageRnTheme=0x672e;
    @StyleRes
    public static final int PanoTimeStyle=0x672f;
    @StyleRes
    public static final int PaySdkNoneAnimation=0x6730;
    @StyleRes
    public static final int PaySdkTransParentTheme=0x6731;
    /**
     * The Platform_ names keep the same ASCII order. Platform_AppCompat (0x6732) and
     * Platform_AppCompat_Light (0x6733) come before the Platform_MaterialComponents names, and the
     * Platform_V11 through Platform_V25 pairs follow Platform_ThemeOverlay_AppCompat_Light
     * (0x673a) because 'V' sorts after 'T'.
     */
    @StyleRes
    public static final int Platform_AppCompat=0x6732;
    @StyleRes
    public static final int Platform_AppCompat_Light=0x6733;
    @StyleRes
    public static final int Platform_MaterialComponents=0x6734;
    @StyleRes
    public static final int Platform_MaterialComponents_Dialog=0x6735;
    @StyleRes
    public static final int Platform_MaterialComponents_Light=0x6736;
    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog=0x6737;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat=0x6738;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x6739;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x673a;
    @StyleRes
    public static final int Platform_V11_AppCompat=0x673b;
    @StyleRes
    public static final int Platform_V11_AppCompat_Light=0x673c;
    @StyleRes
    public static final int Platform_V14_AppCompat=0x673d;
    @StyleRes
    public static final int Platform_V14_AppCompat_Light=0x673e;
    @StyleRes
    public static final int Platform_V21_AppCompat=0x673f;
    @StyleRes
    public static final int Platform_V21_AppCompat_Light=0x6740;
    @StyleRes
    public static final int Platform_V25_AppCompat=0x6741;
    @StyleRes
    public static final int Platform_V25_AppCompat_Light=0x6742;
    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner=0x6743;
    @StyleRes
    public static final int PopupMenu_Style_Dark=0x6744;
    @StyleRes
    public static final int PopupMenu_Style_DayNight=0x6745;
    @StyleRes
    public static final int PopupMenu_Style_Light=0x6746;
    @StyleRes
    public static final int PopupWindowFadeAnimationStyle=0x6747;
    /**
     * Preference (0x6748) comes first, then the PreferenceXxx names up to
     * PreferenceThemeOverlay_v14_Material (0x6751). All the Preference_ names follow from 0x6752,
     * because '_' sorts above the capital letters that follow "Preference" in the other names.
     */
    @StyleRes
    public static final int Preference=0x6748;
    @StyleRes
    public static final int PreferenceCategoryTitleTextStyle=0x6749;
    @StyleRes
    public static final int PreferenceFragment=0x674a;
    @StyleRes
    public static final int PreferenceFragmentList=0x674b;
    @StyleRes
    public static final int PreferenceFragmentList_Material=0x674c;
    @StyleRes
    public static final int PreferenceFragment_Material=0x674d;
    @StyleRes
    public static final int PreferenceSummaryTextStyle=0x674e;
    @StyleRes
    public static final int PreferenceThemeOverlay=0x674f;
    @StyleRes
    public static final int PreferenceThemeOverlay_v14=0x6750;
    @StyleRes
    public static final int PreferenceThemeOverlay_v14_Material=0x6751;
    @StyleRes
    public static final int Preference_Category=0x6752;
    @StyleRes
    public static final int Preference_Category_Checkable=0x6753;
    @StyleRes
    public static final int Preference_Category_Material=0x6754;
    @StyleRes
    public static final int Preference_Category_Radio=0x6755;
    @StyleRes
    public static final int Preference_CheckBoxPreference=0x6756;
    @StyleRes
    public static final int Preference_CheckBoxPreference_Material=0x6757;
    @StyleRes
    public static final int Preference_DialogPreference=0x6758;
    @StyleRes
    public static final int Preference_DialogPreference_EditTextPreference=0x6759;
    @StyleRes
    public static final int Preference_DialogPreference_EditTextPreference_Material=0x675a;
    @StyleRes
    public static final int Preference_DialogPreference_Material=0x675b;
    @StyleRes
    public static final int Preference_DropDown=0x675c;
    @StyleRes
    public static final int Preference_DropDown_Material=0x675d;
    @StyleRes
    public static final int Preference_Information=0x675e;
    @StyleRes
    public static final int Preference_Information_Material=0x675f;
    @StyleRes
    public static final int Preference_Material=0x6760;
    @StyleRes
    public static final int Preference_PreferenceScreen=0x6761;
    @StyleRes
    public static final int Preference_PreferenceScreen_Material=0x6762;
    @StyleRes
    public static final int Preference_RadioButtonPreference=0x6763;
    @StyleRes
    public static final int Preference_SeekBarPreference=0x6764;
    @StyleRes
    public static final int Preference_SeekBarPreference_Material=0x6765;
    @StyleRes
    public static final int Preference_SwitchPreference=0x6766;
    @StyleRes
    public static final int Preference_SwitchPreferenceCompat=0x6767;
    @StyleRes
    public static final int Preference_SwitchPreferenceCompat_Material=0x6768;
    @StyleRes
    public static final int Preference_SwitchPreference_Material=0x6769;
    @StyleRes
    public static final int Preference_TextPreference=0x676a;
    @StyleRes
    public static final int PullProgressBar=0x676b;
    @StyleRes
    public static final int PushTheme=0x676c;
    /**
     * The same ordering rule splits this group. QMUI (0x676d) and the QMUITextAppearance names
     * (0x676e to 0x6774) come before every QMUI_ name, which starts at 0x6775.
     */
    @StyleRes
    public static final int QMUI=0x676d;
    @StyleRes
    public static final int QMUITextAppearance=0x676e;
    @StyleRes
    public static final int QMUITextAppearance_GridItem=0x676f;
    @StyleRes
    public static final int QMUITextAppearance_GridItem_Small=0x6770;
    @StyleRes
    public static final int QMUITextAppearance_ListItem=0x6771;
    @StyleRes
    public static final int QMUITextAppearance_Title=0x6772;
    @StyleRes
    public static final int QMUITextAppearance_Title_Gray=0x6773;
    @StyleRes
    public static final int QMUITextAppearance_Title_Large=0x6774;
    @StyleRes
    public static final int QMUI_Animation=0x6775;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu=0x6776;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu_Center=0x6777;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu_Left=0x6778;
    @StyleRes
    public static final int QMUI_Animation_PopDownMenu_Right=0x6779;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu=0x677a;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu_Center=0x677b;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu_Left=0x677c;
    @StyleRes
    public static final int QMUI_Animation_PopUpMenu_Right=0x677d;
    @StyleRes
    public static final int QMUI_Animation_Scale=0x677e;
    @StyleRes
    public static final int QMUI_BaseDialog=0x677f;
    @StyleRes
    public static final int QMUI_BottomSheet=0x6780;
    @StyleRes
    public static final int QMUI_BottomSheet_Cancel=0x6781;
    @StyleRes
    public static final int QMUI_BottomSheet_Grid=0x6782;
    @StyleRes
    public static final int QMUI_BottomSheet_Grid_Text=0x6783;
    @StyleRes
    public static final int QMUI_BottomSheet_List=0x6784;
    @StyleRes
    public static final int QMUI_BottomSheet_List_Text=0x6785;
    @StyleRes
    public static final int QMUI_BottomSheet_Title=0x6786;
    @StyleRes
    public static final int QMUI_CollapsingTopBarLayoutCollapsed=0x6787;
    @StyleRes
    public static final int QMUI_CollapsingTopBarLayoutExpanded=0x6788;
    @StyleRes
    public static final int QMUI_CommonListItemView=0x6789;
    @StyleRes
    public static final int QMUI_Compat=0x678a;
    @StyleRes
    public static final int QMUI_Compat_NoActionBar=0x678b;
    @StyleRes
    public static final int QMUI_Dialog=0x678c;
    @StyleRes
    public static final int QMUI_Dialog_Action=0x678d;
    @StyleRes
    public static final int QMUI_Dialog_ActionContainer=0x678e;
    @StyleRes
    public static final int QMUI_Dialog_EditContent=0x678f;
    @StyleRes
    public static final int QMUI_Dialog_MenuContainer=0x6790;
    @StyleRes
    public static final int QMUI_Dialog_MenuItem=0x6791;
    @StyleRes
    public static final int QMUI_Dialog_MessageContent=0x6792;
    @StyleRes
    public static final int QMUI_Dialog_Title=0x6793;
    @StyleRes
    public static final int QMUI_GroupListSectionView=0x6794;
    @StyleRes
    public static final int QMUI_Loading=0x6795;
    @StyleRes
    public static final int QMUI_Loading_White=0x6796;
    @StyleRes
    public static final int QMUI_NoActionBar=0x6797;
    @StyleRes
    public static final int QMUI_PullLayout=0x6798;
    @StyleRes
    public static final int QMUI_PullLoadMore=0x6799;
    @StyleRes
    public static final int QMUI_PullRefreshLayout=0x679a;
    @StyleRes
    public static final int QMUI_QQFaceView=0x679b;
    @StyleRes
    public static final int QMUI_RadiusImageView=0x679c;
    @StyleRes
    public static final int QMUI_RoundButton=0x679d;
    @StyleRes
    public static final int QMUI_SeekBar=0x679e;
    @StyleRes
    public static final int QMUI_Slider=0x679f;
    @StyleRes
    public static final int QMUI_SliderThumb=0x67a0;
    @StyleRes
    public static final int QMUI_TabSegment=0x67a1;
    @StyleRes
    public static final int QMUI_TabSegment_SignCount=0x67a2;
    @StyleRes
    public static final int QMUI_TipDialog=0x67a3;
    @StyleRes
    public static final int QMUI_TipNew=0x67a4;
    @StyleRes
    public static final int QMUI_TipPoint=0x67a5;
    @StyleRes
    public static final int QMUI_TopBar=0x67a6;
    @StyleRes
    public static final int Register=0x67a7;
    @StyleRes
    public static final int RegisterFillPassword=0x67a8;
    @StyleRes
    public static final int ResetOATaoPassword=0x67a9;
    @StyleRes
    public static final int ResetPassword=0x67aa;
    @StyleRes
    public static final int ResetPasswordFillPassword=0x67ab;
    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x67ac;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x67ad;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x67ae;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x67af;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x67b0;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x67b1;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x67b2;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x67b3;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x67b4;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x67b5;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x67b6;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x67b7;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x67b8;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x67b9;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x67ba;
    /**
     * RtlUnderlay_ names follow all RtlOverlay_ names because 'U' sorts after 'O'. Both groups
     * still share the one consecutive run of values.
     */
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x67bb;
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x67bc;
    @StyleRes
    public static final int SDKBaseTheme=0x67bd;
    @StyleRes
    public static final int SDKTheme=0x67be;
    @StyleRes
    public static final int SKUPanelDialogAnimation=0x67bf;
    @StyleRes
    public static final int SendSmsCode=0x67c0;
    @StyleRes
    public static final int ShapeAppearanceOverlay=0x67c1;
    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x67c2;
    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x67c3;
    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut=0x67c4;
    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x67c5;
    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x67c6;
    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x67c7;
    }
}
