package com.belvirex.biz_am;
import androidx.annotation.StyleRes;

/**
 * Holds style ids as static final int fields, which Java treats as compile-time constants. That
 * lets them appear in annotation arguments and switch case labels, where non-constant fields are
 * not allowed. Callers get the number copied into their own class files, so changing a value here
 * only takes effect in code that is recompiled.
 */
public final class R2 {

  /**
   * One field per style, all in a single block. The values start at 0x65c2 and rise by exactly one
   * per field, in the order the names are listed, up to 0x66bf. That is 0x66bf - 0x65c2 + 1 = 254
   * fields with no gaps and no repeats. Two fields must never share a value, since code that
   * switches on these ids could not then tell the styles apart.
   */
  public static final class style {

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x65c2;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x65c3;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x65c4;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x65c5;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x65c6;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x65c7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x65c8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x65c9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x65ca;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x65cb;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x65cc;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x65cd;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x65ce;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x65cf;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x65d0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x65d1;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x65d2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x65d3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x65d4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x65d5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x65d6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x65d7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x65d8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x65d9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x65da;

    /**
     * Mixed-case names such as this one are kept exactly as they appear in the resource name. Only
     * dots become underscores, so a lookup by name must match this spelling and case.
     */
    @StyleRes
    public static final int Base_Theme_QiaoAnZhiLian = 0x65db;

    @StyleRes
    public static final int Base_Translucent = 0x65dc;

    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x65dd;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x65de;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x65df;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x65e0;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x65e1;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x65e2;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x65e3;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x65e4;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x65e5;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x65e6;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x65e7;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x65e8;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x65e9;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x65ea;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x65eb;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x65ec;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x65ed;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x65ee;

    @StyleRes
    public static final int Base_V14_Widget_Design_AppBarLayout = 0x65ef;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x65f0;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x65f1;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x65f2;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x65f3;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x65f4;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x65f5;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x65f6;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x65f7;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x65f8;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x65f9;

    @StyleRes
    public static final int Base_V21_Widget_Design_AppBarLayout = 0x65fa;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x65fb;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x65fc;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x65fd;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x65fe;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x65ff;

    /**
     * At this point the low byte wraps from 0xff to 0x00 and the second byte moves from 0x65 to
     * 0x66. The sequence stays unbroken, since 0x65ff + 1 = 0x6600.
     */
    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x6600;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x6601;

    @StyleRes
    public static final int Base_V26_Widget_Design_AppBarLayout = 0x6602;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x6603;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x6604;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x6605;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x6606;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x6607;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x6608;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x6609;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x660a;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x660b;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x660c;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x660d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x660e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x660f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x6610;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x6611;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x6612;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x6613;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x6614;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x6615;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x6616;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x6617;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x6618;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x6619;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x661a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x661b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x661c;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x661d;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x661e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x661f;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x6620;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x6621;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x6622;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x6623;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x6624;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x6625;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x6626;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x6627;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x6628;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x6629;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x662a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x662b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x662c;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x662d;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x662e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x662f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x6630;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x6631;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x6632;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x6633;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x6634;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x6635;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x6636;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 0x6637;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 0x6638;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x6639;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 0x663a;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x663b;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x663c;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 0x663d;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x663e;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 0x663f;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x6640;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 0x6641;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x6642;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 0x6643;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x6644;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 0x6645;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x6646;

    @StyleRes
    public static final int Base_Widget_Design_AppBarLayout = 0x6647;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 0x6648;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x6649;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x664a;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 0x664b;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x664c;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x664d;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x664e;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x664f;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x6650;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 0x6651;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 0x6652;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x6653;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x6654;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 0x6655;

    /**
     * Library styles and app-local styles sit in one shared sequence with no marker between them.
     * An id's range does not show which kind of style it is, only its name does.
     */
    @StyleRes
    public static final int BeiZiAlertDialogStyle = 0x6656;

    @StyleRes
    public static final int BeiZiDialogStyle = 0x6657;

    @StyleRes
    public static final int BeiZiDownloadConfirmDialogAnimationRight = 0x6658;

    @StyleRes
    public static final int BeiZiDownloadConfirmDialogAnimationUp = 0x6659;

    @StyleRes
    public static final int BeiZiDownloadConfirmDialogFullScreen = 0x665a;

    @StyleRes
    public static final int BeiZiTheme = 0x665b;

    @StyleRes
    public static final int BeiZiTheme_Transparent = 0x665c;

    @StyleRes
    public static final int BitRateStyle = 0x665d;

    @StyleRes
    public static final int BottomAnimation = 0x665e;

    @StyleRes
    public static final int BottomDialogAnimation = 0x665f;

    @StyleRes
    public static final int BottomDialogStyle = 0x6660;

    @StyleRes
    public static final int BottomSheetStyleWrapper = 0x6661;

    @StyleRes
    public static final int Bullet_Bottom_Dialog_Animation = 0x6662;

    @StyleRes
    public static final int ButtonBase_Compat = 0x6663;

    @StyleRes
    public static final int Button_Compat = 0x6664;

    /**
     * CJStyle_Dialog sorts before CalendarDatePickerDialog because uppercase 'J' (0x4a) comes
     * before lowercase 'a' (0x61). The same rule places every all-capitals prefix ahead of
     * mixed-case names that share its first letter.
     */
    @StyleRes
    public static final int CJStyle_Dialog = 0x6665;

    @StyleRes
    public static final int CalendarDatePickerDialog = 0x6666;

    @StyleRes
    public static final int CalendarDatePickerStyle = 0x6667;

    /**
     * CardView, CardView_Dark and CardView_Light take consecutive values, 0x6668 to 0x666a. Their
     * ids are not linked in any way beyond that order, and a style's parent is not encoded in its
     * number.
     */
    @StyleRes
    public static final int CardView = 0x6668;

    @StyleRes
    public static final int CardView_Dark = 0x6669;

    @StyleRes
    public static final int CardView_Light = 0x666a;

    @StyleRes
    public static final int CastExpandedController = 0x666b;

    @StyleRes
    public static final int CastIntroOverlay = 0x666c;

    @StyleRes
    public static final int CastMiniController = 0x666d;

    @StyleRes
    public static final int ChangeMobile = 0x666e;

    @StyleRes
    public static final int CheckWidgetDrawable = 0x666f;

    @StyleRes
    public static final int CheckWidgetDrawable_CheckBox = 0x6670;

    @StyleRes
    public static final int CheckWidgetDrawable_RadioButton = 0x6671;

    @StyleRes
    public static final int ClockTimePickerDialog = 0x6672;

    @StyleRes
    public static final int ClockTimePickerStyle = 0x6673;

    @StyleRes
    public static final int CustomCastTheme = 0x6674;

    @StyleRes
    public static final int CustomProgressDialog = 0x6675;

    @StyleRes
    public static final int DatePickerDialog = 0x6676;

    @StyleRes
    public static final int DateTimePicker_BottomSheetDialog = 0x6677;

    @StyleRes
    public static final int DialogAnimationFade = 0x6678;

    @StyleRes
    public static final int DialogAnimationRight = 0x6679;

    @StyleRes
    public static final int DialogAnimationSlide = 0x667a;

    @StyleRes
    public static final int DialogAnimationUp = 0x667b;

    @StyleRes
    public static final int DialogFullScreen = 0x667c;

    @StyleRes
    public static final int DialogTheme = 0x667d;

    @StyleRes
    public static final int DialogThemeTransparent = 0x667e;

    @StyleRes
    public static final int Dialog_BottomSheet_Transparent = 0x667f;

    @StyleRes
    public static final int DownloadConfirmDialogAnimationRight = 0x6680;

    @StyleRes
    public static final int DownloadConfirmDialogAnimationUp = 0x6681;

    @StyleRes
    public static final int DownloadConfirmDialogFullScreen = 0x6682;

    @StyleRes
    public static final int DropDownListViewBase_Compat = 0x6683;

    @StyleRes
    public static final int DropDownListView_Compat = 0x6684;

    @StyleRes
    public static final int ECBaseDialogFragmentAnimation = 0x6685;

    @StyleRes
    public static final int ECBottomInWindowAnimation = 0x6686;

    @StyleRes
    public static final int ECBottomOutWindowAnimation = 0x6687;

    @StyleRes
    public static final int ECHalfScreenAnchorV4Anime = 0x6688;

    @StyleRes
    public static final int ECSlideInWindowAnimation = 0x6689;

    @StyleRes
    public static final int ECSlideOutWindowAnimation = 0x668a;

    @StyleRes
    public static final int EC_Widget_Design_BottomSheet_Modal = 0x668b;

    @StyleRes
    public static final int EditDialog = 0x668c;

    @StyleRes
    public static final int EditTextBase_Compat = 0x668d;

    @StyleRes
    public static final int EditTextStyle = 0x668e;

    @StyleRes
    public static final int EditText_Compat = 0x668f;

    @StyleRes
    public static final int EmailRegister = 0x6690;

    @StyleRes
    public static final int EmailResetPassword = 0x6691;

    @StyleRes
    public static final int EmptyTheme = 0x6692;

    @StyleRes
    public static final int ExpandAnimation = 0x6693;

    @StyleRes
    public static final int Fanti_AppTheme_NoActionBar = 0x6694;

    @StyleRes
    public static final int Fanti_NoActionBar_BottomDialog = 0x6695;

    @StyleRes
    public static final int Fanti_NoActionBar_DialogAnimation = 0x6696;

    @StyleRes
    public static final int Fanti_Theme_Transparent = 0x6697;

    @StyleRes
    public static final int FillPassword = 0x6698;

    @StyleRes
    public static final int GridViewBase_Compat = 0x6699;

    @StyleRes
    public static final int GridView_Compat = 0x669a;

    @StyleRes
    public static final int HIAD_App_Allow_Install_msg_text = 0x669b;

    @StyleRes
    public static final int HIAD_App_Allow_Install_title_text = 0x669c;

    @StyleRes
    public static final int HIAD_Permissions_child_text = 0x669d;

    @StyleRes
    public static final int HIAD_Permissions_parent_text = 0x669e;

    @StyleRes
    public static final int HIAD_Permissions_title_text = 0x669f;

    @StyleRes
    public static final int HIAD_Video_Buffer_ProgressBar = 0x66a0;

    @StyleRes
    public static final int HIAD_ad_source_text = 0x66a1;

    @StyleRes
    public static final int HIAD_share_dialog = 0x66a2;

    @StyleRes
    public static final int HiAdBaseThemeNoActionBar = 0x66a3;

    @StyleRes
    public static final int HiAdThemeNoActionBar = 0x66a4;

    /**
     * Fully uppercase names are kept as they are, and they sort by character code among the other
     * names. Here the leading 'I' places IPD_ entries after the HIAD_ and HiAd entries and before
     * ImageButtonBase_Compat.
     */
    @StyleRes
    public static final int IPD_ANIM_UP = 0x66a5;

    @StyleRes
    public static final int IPD_APPCOMPAT_TRANSLUCENT = 0x66a6;

    @StyleRes
    public static final int IPD_FULL_SCREEN_DIALOG = 0x66a7;

    @StyleRes
    public static final int IPD_INTL_DIALOG_THEME = 0x66a8;

    @StyleRes
    public static final int ImageButtonBase_Compat = 0x66a9;

    @StyleRes
    public static final int ImageButton_Compat = 0x66aa;

    @StyleRes
    public static final int InstitialTranspant = 0x66ab;

    @StyleRes
    public static final int Internal_MenuWindow_Theme = 0x66ac;

    @StyleRes
    public static final int Internal_MenuWindow_Theme_Dark = 0x66ad;

    @StyleRes
    public static final int Internal_MenuWindow_Theme_Light = 0x66ae;

    @StyleRes
    public static final int JadWebTheme = 0x66af;

    @StyleRes
    public static final int JuTuiWebTheme = 0x66b0;

    @StyleRes
    public static final int LenovoSDKDialog = 0x66b1;

    @StyleRes
    public static final int LinkSwitch = 0x66b2;

    @StyleRes
    public static final int ListViewBase_Compat = 0x66b3;

    @StyleRes
    public static final int ListView_Compat = 0x66b4;

    @StyleRes
    public static final int LivePromotionNoAnimationStyle = 0x66b5;

    @StyleRes
    public static final int LoadingTheme = 0x66b6;

    @StyleRes
    public static final int Login = 0x66b7;

    @StyleRes
    public static final int LoginDialogTheme = 0x66b8;

    @StyleRes
    public static final int LoginWithSmsCode = 0x66b9;

    @StyleRes
    public static final int MBridgeAppTheme = 0x66ba;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 0x66bb;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x66bc;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x66bd;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x66be;

    /**
     * Last field in the block, at 0x66bf (26303). A field added after it with the same step of one
     * would take 0x66c0. The block has no sentinel or count field, so code that needs to know the
     * range must rely on these first and last values.
     */
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x66bf;
  }
}
