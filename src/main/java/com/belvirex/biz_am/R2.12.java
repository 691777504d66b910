package com.belvirex.biz_am;

import androidx.annotation.StyleRes;

/**
 * R2 holds no state of its own. Its nested class only groups constants, so callers reach an entry
 * as R2.style.Name.
 */
public final class R2 {   
    /**
     * Every field here is public static final int with a literal initializer, which makes each one
     * a compile-time constant. That is what allows an entry to appear in an annotation argument or
     * a switch case label, where a non-constant field would be rejected. Java also copies such
     * constants into every class that reads them. After a value is edited here, those classes keep
     * the old number until they are recompiled.
     */
    public static final class style {
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x67c8;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x67c9;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x67ca;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x67cb;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x67cc;
        @StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x67cd;
        @StyleRes
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x67ce;
        @StyleRes
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x67cf;
        /**
         * This entry follows the ShapeAppearanceOverlay_ group because ASCII puts uppercase
         * letters before the underscore: 'O' is 0x4F and '_' is 0x5F. That makes
         * ShapeAppearanceOverlay_... sort ahead of ShapeAppearance_.... A plain alphabetic sort
         * that ignores punctuation would order these differently and break the one-per-step value
         * run.
         */
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents=0x67d0;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x67d1;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x67d2;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x67d3;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_Test=0x67d4;
        @StyleRes
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x67d5;
        @StyleRes
        public static final int ShareBottomSheetDialog=0x67d6;
        @StyleRes
        public static final int SimpleLoadViewStyle=0x67d7;
        @StyleRes
        public static final int SlideAnimation=0x67d8;
        @StyleRes
        public static final int SmsEditText=0x67d9;
        @StyleRes
        public static final int SmsEditText_phone=0x67da;
        @StyleRes
        public static final int SpinnerDatePickerDialog=0x67db;
        @StyleRes
        public static final int SpinnerDatePickerStyle=0x67dc;
        @StyleRes
        public static final int SpinnerTimePickerDialog=0x67dd;
        @StyleRes
        public static final int SpinnerTimePickerStyle=0x67de;
        @StyleRes
        public static final int SplashTheme=0x67df;
        @StyleRes
        public static final int StoreAppBottomSheetStyle=0x67e0;
        @StyleRes
        public static final int Style_Transparent=0x67e1;
        @StyleRes
        public static final int SwipeBackLayout=0x67e2;
        @StyleRes
        public static final int TestStyleWithLineHeight=0x67e3;
        @StyleRes
        public static final int TestStyleWithLineHeightAppearance=0x67e4;
        @StyleRes
        public static final int TestStyleWithThemeLineHeightAttribute=0x67e5;
        @StyleRes
        public static final int TestStyleWithoutLineHeight=0x67e6;
        @StyleRes
        public static final int TestThemeWithLineHeight=0x67e7;
        @StyleRes
        public static final int TestThemeWithLineHeightDisabled=0x67e8;
        /**
         * Names beginning with Test sort after TestThemeWithLineHeightDisabled, since the
         * underscore at position 5 comes after the uppercase 'T' and 'S' in the entries above.
         * They are constants like any other here, and their values continue the same run, 0x67e9
         * through 0x67ed.
         */
        @StyleRes
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x67e9;
        @StyleRes
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x67ea;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x67eb;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x67ec;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x67ed;
        /**
         * The same ASCII rule places TextAppearanceBase ahead of every TextAppearance_ name,
         * because 'B' (0x42) sorts before '_' (0x5F). Its value 0x67ee is the one right after
         * 0x67ed above.
         */
        @StyleRes
        public static final int TextAppearanceBase=0x67ee;
        @StyleRes
        public static final int TextAppearance_AppCompat=0x67ef;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=0x67f0;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_SearchResult=0x67f1;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=0x67f2;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_SearchResult_Title=0x67f3;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=0x67f4;
        @StyleRes
        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=0x67f5;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1=0x67f6;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2=0x67f7;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button=0x67f8;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption=0x67f9;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1=0x67fa;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2=0x67fb;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3=0x67fc;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4=0x67fd;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline=0x67fe;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse=0x67ff;
        /**
         * 0x67ff + 1 carries into 0x6800. This is an ordinary next value in the run, not the start
         * of a separate block, so the entries before and after still differ by exactly one.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Large=0x6800;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse=0x6801;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult=0x6802;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=0x6803;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=0x6804;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=0x6805;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=0x6806;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x6807;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x6808;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x6809;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x680a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium=0x680b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x680c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu=0x680d;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification=0x680e;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Info=0x680f;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Info_Media=0x6810;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Line2=0x6811;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x6812;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Media=0x6813;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Time=0x6814;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Time_Media=0x6815;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Title=0x6816;
        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Title_Media=0x6817;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x6818;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x6819;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small=0x681a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse=0x681b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead=0x681c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x681d;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title=0x681e;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse=0x681f;
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip=0x6820;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x6821;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x6822;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x6823;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x6824;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x6825;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x6826;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x6827;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x6828;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x6829;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=0x682a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=0x682b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=0x682c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=0x682d;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=0x682e;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=0x682f;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=0x6830;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=0x6831;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=0x6832;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=0x6833;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button=0x6834;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x6835;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x6836;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x6837;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x6838;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x6839;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x683a;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x683b;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch=0x683c;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x683d;
        /**
         * TextAppearance_BaseDialog_... follows the whole TextAppearance_AppCompat_... group
         * because comparison is character by character. 'B' in BaseDialog is compared with 'A' in
         * AppCompat at the same position and sorts after it.
         */
        @StyleRes
        public static final int TextAppearance_BaseDialog_Button=0x683e;
        @StyleRes
        public static final int TextAppearance_BaseDialog_Button_Neutral=0x683f;
        @StyleRes
        public static final int TextAppearance_CastIntroOverlay_Button=0x6840;
        @StyleRes
        public static final int TextAppearance_CastIntroOverlay_Title=0x6841;
        @StyleRes
        public static final int TextAppearance_CastMiniController_Subtitle=0x6842;
        @StyleRes
        public static final int TextAppearance_CastMiniController_Title=0x6843;
        @StyleRes
        public static final int TextAppearance_Compat_Notification=0x6844;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info=0x6845;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media=0x6846;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2=0x6847;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x6848;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media=0x6849;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time=0x684a;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media=0x684b;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title=0x684c;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media=0x684d;
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x684e;
        @StyleRes
        public static final int TextAppearance_Design_Counter=0x684f;
        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow=0x6850;
        @StyleRes
        public static final int TextAppearance_Design_Error=0x6851;
        @StyleRes
        public static final int TextAppearance_Design_HelperText=0x6852;
        @StyleRes
        public static final int TextAppearance_Design_Hint=0x6853;
        @StyleRes
        public static final int TextAppearance_Design_Placeholder=0x6854;
        @StyleRes
        public static final int TextAppearance_Design_Prefix=0x6855;
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message=0x6856;
        @StyleRes
        public static final int TextAppearance_Design_Suffix=0x6857;
        @StyleRes
        public static final int TextAppearance_Design_Tab=0x6858;
        /**
         * Entries from here through TextAppearance_Widget_AppCompat_Toolbar_Title keep the same
         * ordering. A name that shares a prefix with another but is shorter comes first, as
         * TextAppearance_DropDownPopupListItem (0x6859) does before its _SingleChoice variants
         * (0x685a, 0x685b).
         */
        @StyleRes
        public static final int TextAppearance_DropDownPopupListItem=0x6859;
        @StyleRes
        public static final int TextAppearance_DropDownPopupListItem_SingleChoice=0x685a;
        @StyleRes
        public static final int TextAppearance_DropDownPopupListItem_SingleChoice_Dark=0x685b;
        @StyleRes
        public static final int TextAppearance_GuidePopupItem=0x685c;
        @StyleRes
        public static final int TextAppearance_GuidePopupItem_Dark=0x685d;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Badge=0x685e;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body1=0x685f;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body2=0x6860;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Button=0x6861;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Caption=0x6862;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Chip=0x6863;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1=0x6864;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2=0x6865;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3=0x6866;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4=0x6867;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5=0x6868;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6=0x6869;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Overline=0x686a;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x686b;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x686c;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tab=0x686d;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x686e;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip=0x686f;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent=0x6870;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Info=0x6871;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x6872;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Time=0x6873;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Title=0x6874;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=0x6875;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x6876;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x6877;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x6878;
        @StyleRes
        public static final int TextView_Compat=0x6879;
        /**
         * Theme is the shortest name with this prefix, so it sorts before every longer one and
         * takes 0x687a. ThemeOverlayColorAccentRed follows at 0x687b because 'C' sorts before '_'.
         * Only then do the ThemeOverlay_ names begin, at 0x687c.
         */
        @StyleRes
        public static final int Theme=0x687a;
        @StyleRes
        public static final int ThemeOverlayColorAccentRed=0x687b;
        @StyleRes
        public static final int ThemeOverlay_AppCompat=0x687c;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar=0x687d;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark=0x687e;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x687f;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight=0x6880;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x6881;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog=0x6882;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x6883;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light=0x6884;
        /**
         * ThemeOverlay_Design_... lands between the AppCompat and MaterialComponents overlays
         * because the character after the underscore decides: 'A' < 'D' < 'M'.
         */
        @StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText=0x6885;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents=0x6886;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x6887;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x6888;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x6889;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x688a;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x688b;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x688c;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x688d;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x688e;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x688f;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x6890;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x6891;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark=0x6892;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x6893;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x6894;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x6895;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x6896;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x6897;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light=0x6898;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x6899;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x689a;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x689b;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x689c;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x689d;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x689e;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x689f;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x68a0;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x68a1;
        /**
         * ThemeOverlay_MaterialComponents_MaterialCalendar sorts after the MaterialAlertDialog
         * names because 'C' follows 'A' at the point where the two prefixes diverge. The shorter
         * MaterialCalendar name still precedes its _Fullscreen variant.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x68a2;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x68a3;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x68a4;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x68a5;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x68a6;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x68a7;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x68a8;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x68a9;
        /**
         * This is the last entry, so its value 0x68aa is the top of the run. A name that sorts
         * after it would take 0x68ab, and nothing above needs to move.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x68aa;
    }
}
