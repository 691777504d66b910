/*
 * Maps this module's layout resources to their data-binding classes and translates between layout
 * ids, root-view tag strings and binding property names. Three tables hold the state:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local case number, InnerLayoutIdLookup
 * turns a root tag back into an R.layout id, and InnerBrLookup turns a property id into its name.
 * getDataBinder first uses the case number to pick a layout, then checks the view's tag and builds
 * the matching binding. Layouts this module does not know yield null or 0, and collectDependencies
 * names three further mappers.
 */
package com.belvirex.lib_common_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.AdapterDeviceItemBindingImpl;
import com.belvirex.lib_common_ui.databinding.DialogCommonSettingBindingImpl;
import com.belvirex.lib_common_ui.databinding.ItemBottomPopupListBindingImpl;
import com.belvirex.lib_common_ui.databinding.ItemDatePickerBindingImpl;
import com.belvirex.lib_common_ui.databinding.ItemDatePickerSmallBindingImpl;
import com.belvirex.lib_common_ui.databinding.ItemEventTypePopupListBindingImpl;
import com.belvirex.lib_common_ui.databinding.ItemFaceBindingImpl;
import com.belvirex.lib_common_ui.databinding.LoadFailPageBindingImpl;
import com.belvirex.lib_common_ui.databinding.PopupDatePickerBindingImpl;
import com.belvirex.lib_common_ui.databinding.PopupDatePickerBottomBindingImpl;
import com.belvirex.lib_common_ui.databinding.PopupEventScreenBindingImpl;
import com.belvirex.lib_common_ui.databinding.PopupFaceBindingImpl;
import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 13 with no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ADAPTERDEVICEITEM = 1;

  private static final int LAYOUT_DIALOGCOMMONSETTING = 2;

  private static final int LAYOUT_ITEMBOTTOMPOPUPLIST = 3;

  private static final int LAYOUT_ITEMDATEPICKER = 4;

  private static final int LAYOUT_ITEMDATEPICKERSMALL = 5;

  private static final int LAYOUT_ITEMEVENTTYPEPOPUPLIST = 6;

  private static final int LAYOUT_ITEMFACE = 7;

  private static final int LAYOUT_LOADFAILPAGE = 8;

  private static final int LAYOUT_POPUPDATEPICKER = 9;

  private static final int LAYOUT_POPUPDATEPICKERBOTTOM = 10;

  private static final int LAYOUT_POPUPEVENTSCREEN = 11;

  private static final int LAYOUT_POPUPFACE = 12;

  private static final int LAYOUT_TITLEINCLUDEWHITE = 13;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants above; sized for exactly the 13 layouts
   * registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout handled by the switch in getDataBinder needs an entry here, or its lookup
    // returns 0 and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_device_item, LAYOUT_ADAPTERDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_setting, LAYOUT_DIALOGCOMMONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_popup_list, LAYOUT_ITEMBOTTOMPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_picker, LAYOUT_ITEMDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_picker_small, LAYOUT_ITEMDATEPICKERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_type_popup_list, LAYOUT_ITEMEVENTTYPEPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face, LAYOUT_ITEMFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_fail_page, LAYOUT_LOADFAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_date_picker, LAYOUT_POPUPDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_date_picker_bottom, LAYOUT_POPUPDATEPICKERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_event_screen, LAYOUT_POPUPEVENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_face, LAYOUT_POPUPFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_include_white, LAYOUT_TITLEINCLUDEWHITE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; each is a new instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belvirex.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here gives 0, so the whole block is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view decides which binding class is built, so a view without one
      // cannot be matched and fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERDEVICEITEM: {
          // The tag must equal the string exactly; for example, a view inflated from item_face
          // with tag "layout/item_face_0" gets an ItemFaceBindingImpl, while any other tag for
          // that layout throws IllegalArgumentException instead of returning null. Each case below
          // follows the same pattern.
          if ("layout/adapter_device_item_0".equals(tag)) {
            return new AdapterDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSETTING: {
          if ("layout/dialog_common_setting_0".equals(tag)) {
            return new DialogCommonSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMPOPUPLIST: {
          if ("layout/item_bottom_popup_list_0".equals(tag)) {
            return new ItemBottomPopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKER: {
          if ("layout/item_date_picker_0".equals(tag)) {
            return new ItemDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKERSMALL: {
          if ("layout/item_date_picker_small_0".equals(tag)) {
            return new ItemDatePickerSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTTYPEPOPUPLIST: {
          if ("layout/item_event_type_popup_list_0".equals(tag)) {
            return new ItemEventTypePopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_type_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACE: {
          if ("layout/item_face_0".equals(tag)) {
            return new ItemFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADFAILPAGE: {
          if ("layout/load_fail_page_0".equals(tag)) {
            return new LoadFailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_fail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDATEPICKER: {
          if ("layout/popup_date_picker_0".equals(tag)) {
            return new PopupDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDATEPICKERBOTTOM: {
          if ("layout/popup_date_picker_bottom_0".equals(tag)) {
            return new PopupDatePickerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_date_picker_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEVENTSCREEN: {
          if ("layout/popup_event_screen_0".equals(tag)) {
            return new PopupEventScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_event_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFACE: {
          if ("layout/popup_face_0".equals(tag)) {
            return new PopupFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_face is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEINCLUDEWHITE: {
          if ("layout/title_include_white_0".equals(tag)) {
            return new TitleIncludeWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_include_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; a known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/popup_face_0" gives
   * R.layout.popup_face, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for ids 0 to 5, and null for any other id, since SparseArray.get
   * returns null on a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Only the first view's tag is checked, and only for layouts registered in this module; apart
   * from that RuntimeException the method returns null for every input, including a null or empty
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Property ids 0 to 5 and their names; id 0 is "_all", and the others are the variable names
   * used by this module's layouts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomListBean");
      sKeys.put(2, "dateBean");
      sKeys.put(3, "faceBean");
      sKeys.put(4, "item");
      sKeys.put(5, "position");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keys are the same tag strings that getDataBinder compares, so adding or renaming a layout
   * means updating this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/adapter_device_item_0", R.layout.adapter_device_item);
      sKeys.put("layout/dialog_common_setting_0", R.layout.dialog_common_setting);
      sKeys.put("layout/item_bottom_popup_list_0", R.layout.item_bottom_popup_list);
      sKeys.put("layout/item_date_picker_0", R.layout.item_date_picker);
      sKeys.put("layout/item_date_picker_small_0", R.layout.item_date_picker_small);
      sKeys.put("layout/item_event_type_popup_list_0", R.layout.item_event_type_popup_list);
      sKeys.put("layout/item_face_0", R.layout.item_face);
      sKeys.put("layout/load_fail_page_0", R.layout.load_fail_page);
      sKeys.put("layout/popup_date_picker_0", R.layout.popup_date_picker);
      sKeys.put("layout/popup_date_picker_bottom_0", R.layout.popup_date_picker_bottom);
      sKeys.put("layout/popup_event_screen_0", R.layout.popup_event_screen);
      sKeys.put("layout/popup_face_0", R.layout.popup_face);
      sKeys.put("layout/title_include_white_0", R.layout.title_include_white);
    }

    private InnerLayoutIdLookup() {}
  }
}
