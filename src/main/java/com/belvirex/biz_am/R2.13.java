package com.belvirex.biz_am;

import androidx.annotation.StyleRes;

/**
 * Holds int ids for styles as compile-time constants. Because each field is a static final int
 * with a constant initializer, Java copies its value into every class that reads it. Changing a
 * value here therefore reaches callers only once they are recompiled. In return, the ids can be
 * used where a constant expression is required, such as switch case labels and annotation
 * arguments.
 */
public final class R2 {
  /**
   * All 242 ids form one unbroken run, from 0x69a7 to 0x6a98, with no gaps and no duplicates.
   * Their values rise with the names in plain ASCII order, where '_' sorts after every letter. The
   * AppCompat group holds the lowest values but is listed last, so code that walks these fields
   * must not assume source order matches numeric order.
   */
  public static final class style {
    @StyleRes
    public static final int Widget_ArrowPopupView=0x69f8;

    /**
     * The Dark and DayNight variants sit directly after their base name because they extend that
     * name. Each takes the next value, so 0x69f8, 0x69f9 and 0x69fa run in order.
     */
    @StyleRes
    public static final int Widget_ArrowPopupView_Dark=0x69f9;

    @StyleRes
    public static final int Widget_ArrowPopupView_DayNight=0x69fa;

    @StyleRes
    public static final int Widget_AutoCompleteTextView=0x69fb;

    @StyleRes
    public static final int Widget_AutoCompleteTextView_Search=0x69fc;

    @StyleRes
    public static final int Widget_Button=0x69fd;

    /**
     * ButterBar comes before Button_Dialog in this list. In ASCII 'B' (0x42) sorts before '_'
     * (0x5F), so "ButtonBar" takes 0x69fe and "Button_Dialog" takes 0x69ff.
     */
    @StyleRes
    public static final int Widget_ButtonBar=0x69fe;

    @StyleRes
    public static final int Widget_Button_Dialog=0x69ff;

    /**
     * The low byte rolls over here, from 0x69ff to 0x6a00. The run stays contiguous across the
     * boundary.
     */
    @StyleRes
    public static final int Widget_Button_Dialog_Default=0x6a00;

    @StyleRes
    public static final int Widget_Button_Inline=0x6a01;

    @StyleRes
    public static final int Widget_Button_Inline_Delete=0x6a02;

    @StyleRes
    public static final int Widget_Button_Inline_Detail=0x6a03;

    @StyleRes
    public static final int Widget_Button_Inline_Expand=0x6a04;

    @StyleRes
    public static final int Widget_Button_Inline_Shrink=0x6a05;

    @StyleRes
    public static final int Widget_Button_Negative=0x6a06;

    @StyleRes
    public static final int Widget_Button_Positive=0x6a07;

    @StyleRes
    public static final int Widget_Button_Primary=0x6a08;

    @StyleRes
    public static final int Widget_Button_Rect=0x6a09;

    @StyleRes
    public static final int Widget_Button_Rect_BlankPage=0x6a0a;

    @StyleRes
    public static final int Widget_Button_Rect_BlankPage_Dark=0x6a0b;

    @StyleRes
    public static final int Widget_Button_Rect_BlankPage_Light=0x6a0c;

    @StyleRes
    public static final int Widget_Button_Warning=0x6a0d;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer=0x6a0e;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText=0x6a0f;

    @StyleRes
    public static final int Widget_CompoundButton=0x6a10;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox=0x6a11;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox_Dialog=0x6a12;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox_Dialog_Dark=0x6a13;

    @StyleRes
    public static final int Widget_CompoundButton_CheckBox_Expand=0x6a14;

    @StyleRes
    public static final int Widget_CompoundButton_RadioButton=0x6a15;

    @StyleRes
    public static final int Widget_CompoundButton_RadioButton_Circle=0x6a16;

    /**
     * Widget_Dark follows every Widget_CompoundButton name because 'D' sorts after 'C'. It still
     * comes before Widget_DatePicker, since "Dark" is less than "Date" at the fourth letter.
     */
    @StyleRes
    public static final int Widget_Dark=0x6a17;

    @StyleRes
    public static final int Widget_Dark_AutoCompleteTextView_Search=0x6a18;

    @StyleRes
    public static final int Widget_DatePicker=0x6a19;

    @StyleRes
    public static final int Widget_DateTimePicker=0x6a1a;

    @StyleRes
    public static final int Widget_Design_AppBarLayout=0x6a1b;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView=0x6a1c;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal=0x6a1d;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar=0x6a1e;

    @StyleRes
    public static final int Widget_Design_CoordinatorLayout=0x6a1f;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton=0x6a20;

    @StyleRes
    public static final int Widget_Design_NavigationView=0x6a21;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x6a22;

    @StyleRes
    public static final int Widget_Design_Snackbar=0x6a23;

    @StyleRes
    public static final int Widget_Design_TabLayout=0x6a24;

    @StyleRes
    public static final int Widget_Design_TextInputEditText=0x6a25;

    @StyleRes
    public static final int Widget_Design_TextInputLayout=0x6a26;

    @StyleRes
    public static final int Widget_DialogTitle=0x6a27;

    @StyleRes
    public static final int Widget_DropDownItem=0x6a28;

    @StyleRes
    public static final int Widget_DropDownItem_Spinner=0x6a29;

    @StyleRes
    public static final int Widget_DropdownSelector=0x6a2a;

    @StyleRes
    public static final int Widget_DropdownSelector_Spinner=0x6a2b;

    @StyleRes
    public static final int Widget_DropdownSelector_Spinner_Integrated=0x6a2c;

    @StyleRes
    public static final int Widget_EditText=0x6a2d;

    @StyleRes
    public static final int Widget_EditText_Clearable=0x6a2e;

    @StyleRes
    public static final int Widget_EditText_Dark=0x6a2f;

    @StyleRes
    public static final int Widget_EditText_Dark_Clearable=0x6a30;

    @StyleRes
    public static final int Widget_EditText_DayNight=0x6a31;

    @StyleRes
    public static final int Widget_EditText_Dialog=0x6a32;

    @StyleRes
    public static final int Widget_EditText_Search=0x6a33;

    @StyleRes
    public static final int Widget_FilterSortTabView=0x6a34;

    @StyleRes
    public static final int Widget_FilterSortTabView_Dark=0x6a35;

    @StyleRes
    public static final int Widget_FilterSortTabView_DayNight=0x6a36;

    @StyleRes
    public static final int Widget_FilterSortView=0x6a37;

    @StyleRes
    public static final int Widget_FilterSortView_Dark=0x6a38;

    @StyleRes
    public static final int Widget_FilterSortView_DayNight=0x6a39;

    @StyleRes
    public static final int Widget_FloatingActionButton=0x6a3a;

    @StyleRes
    public static final int Widget_FloatingActionButton_Dark=0x6a3b;

    @StyleRes
    public static final int Widget_GuidePopupView=0x6a3c;

    @StyleRes
    public static final int Widget_GuidePopupView_Dark=0x6a3d;

    @StyleRes
    public static final int Widget_GuidePopupView_DayNight=0x6a3e;

    @StyleRes
    public static final int Widget_ListMenuItem_Dark=0x6a3f;

    @StyleRes
    public static final int Widget_ListMenuItem_Light=0x6a40;

    @StyleRes
    public static final int Widget_ListPopupWindow=0x6a41;

    @StyleRes
    public static final int Widget_ListView=0x6a42;

    @StyleRes
    public static final int Widget_ListView_Item=0x6a43;

    @StyleRes
    public static final int Widget_ListView_Item_DoubleLine=0x6a44;

    @StyleRes
    public static final int Widget_ListView_Item_DoubleLine_SmallPadding=0x6a45;

    @StyleRes
    public static final int Widget_ListView_Item_GroupHeader=0x6a46;

    @StyleRes
    public static final int Widget_ListView_Item_Immersion=0x6a47;

    @StyleRes
    public static final int Widget_ListView_Item_SingleLine=0x6a48;

    @StyleRes
    public static final int Widget_ListView_Item_SingleLine_SmallPadding=0x6a49;

    @StyleRes
    public static final int Widget_ListView_Item_TripleLine=0x6a4a;

    @StyleRes
    public static final int Widget_ListView_Item_TripleLine_SmallPadding=0x6a4b;

    /**
     * The MaterialComponents names start here at 0x6a4c and continue to the end of this group.
     * Every value in this group is higher than any AppCompat value below, because "Ap" sorts
     * before "Ar".
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x6a4c;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x6a4d;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x6a4e;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x6a4f;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x6a50;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x6a51;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x6a52;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x6a53;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x6a54;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x6a55;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x6a56;

    @StyleRes
    public static final int Widget_MaterialComponents_Badge=0x6a57;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar=0x6a58;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x6a59;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x6a5a;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView=0x6a5b;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x6a5c;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x6a5d;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet=0x6a5e;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x6a5f;

    @StyleRes
    public static final int Widget_MaterialComponents_Button=0x6a60;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon=0x6a61;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x6a62;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x6a63;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton=0x6a64;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x6a65;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x6a66;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x6a67;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x6a68;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x6a69;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x6a6a;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x6a6b;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView=0x6a6c;

    @StyleRes
    public static final int Widget_MaterialComponents_CheckedTextView=0x6a6d;

    /**
     * ChipGroup takes a lower value than Chip_Action for the same reason as ButtonBar: 'G' sorts
     * before '_'.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup=0x6a6e;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action=0x6a6f;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice=0x6a70;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry=0x6a71;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter=0x6a72;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator=0x6a73;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x6a74;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x6a75;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x6a76;

    @StyleRes
    public static final int Widget_MaterialComponents_CollapsingToolbar=0x6a77;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x6a78;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x6a79;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x6a7a;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x6a7b;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x6a7c;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton=0x6a7d;

    /**
     * Light_ActionBar_Solid falls between FloatingActionButton and LinearProgressIndicator ("Fl" <
     * "Li" < "Lin"). It is kept apart from the other ActionBar entries near 0x6a4c, and its value
     * follows that placement.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x6a7e;

    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator=0x6a7f;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x6a80;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar=0x6a81;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x6a82;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x6a83;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x6a84;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x6a85;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x6a86;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x6a87;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x6a88;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x6a89;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x6a8a;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x6a8b;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x6a8c;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x6a8d;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x6a8e;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x6a8f;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x6a90;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x6a91;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x6a92;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x6a93;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x6a94;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x6a95;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x6a96;

    /**
     * NavigationRailView_Colored, at 0x6a98, is the highest id in the class. A value above it
     * would extend the run; one below it would collide with an existing id.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView=0x6a97;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x6a98;

    /**
     * This AppCompat group runs from 0x69a7 to 0x69f7: 0x69f7 - 0x69a7 = 0x50 = 80 steps, so 81
     * ids. It is placed after the MaterialComponents entries in the source, yet numerically it
     * comes first.
     */
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless=0x69a7;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x69a8;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x69a9;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored=0x69aa;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small=0x69ab;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x69ac;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x69ad;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch=0x69ae;

    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle=0x69af;

    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x69b0;

    @StyleRes
    public static final int Widget_AppCompat_EditText=0x69b1;

    @StyleRes
    public static final int Widget_AppCompat_ImageButton=0x69b2;

    /**
     * The Light_ names sort after DropDownItem, EditText and ImageButton because 'L' sorts after
     * 'D', 'E' and 'I'. Light_Base_ names come after Light_AutoCompleteTextView, since "Au" <
     * "Ba".
     */
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar=0x69b3;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x69b4;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x69b5;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x69b6;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x69b7;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x69b8;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x69b9;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x69ba;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x69bb;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton=0x69bc;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x69bd;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x69be;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x69bf;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x69c0;

    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x69c1;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar=0x69c2;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=0x69c3;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=0x69c4;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=0x69c5;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=0x69c6;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=0x69c7;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=0x69c8;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=0x69c9;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=0x69ca;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionButton=0x69cb;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=0x69cc;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=0x69cd;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=0x69ce;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView=0x69cf;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=0x69d0;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=0x69d1;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow=0x69d2;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown=0x69d3;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_PopupMenu=0x69d4;

    @StyleRes
    public static final int Widget_AppCompat_Light_Base_Spinner=0x69d5;

    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x69d6;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x69d7;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x69d8;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu=0x69d9;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x69da;

    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView=0x69db;

    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x69dc;

    /**
     * ListMenuView follows every Light_ name because "Lis" sorts after "Lig". Its value, 0x69dd,
     * continues directly from Light_Spinner_DropDown_ActionBar at 0x69dc.
     */
    @StyleRes
    public static final int Widget_AppCompat_ListMenuView=0x69dd;

    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow=0x69de;

    @StyleRes
    public static final int Widget_AppCompat_ListView=0x69df;

    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown=0x69e0;

    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu=0x69e1;

    @StyleRes
    public static final int Widget_AppCompat_NotificationActionContainer=0x69e2;

    @StyleRes
    public static final int Widget_AppCompat_NotificationActionText=0x69e3;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu=0x69e4;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x69e5;

    @StyleRes
    public static final int Widget_AppCompat_PopupWindow=0x69e6;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar=0x69e7;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x69e8;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar=0x69e9;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator=0x69ea;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small=0x69eb;

    @StyleRes
    public static final int Widget_AppCompat_SearchView=0x69ec;

    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar=0x69ed;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar=0x69ee;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete=0x69ef;

    @StyleRes
    public static final int Widget_AppCompat_Spinner=0x69f0;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown=0x69f1;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x69f2;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined=0x69f3;

    @StyleRes
    public static final int Widget_AppCompat_TextView=0x69f4;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x69f5;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar=0x69f6;

    /**
     * This is the last AppCompat id, 0x69f7. It is exactly one below Widget_ArrowPopupView at
     * 0x69f8, which is what joins the two groups into one gap-free run.
     */
    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x69f7;
  }
}
