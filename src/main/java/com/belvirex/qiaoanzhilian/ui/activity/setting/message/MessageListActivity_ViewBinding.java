/*
 * Wires MessageListActivity's views into its fields and attaches a click handler to each tappable
 * view, using the activity's window as the search root unless another root is given. Each lookup
 * fails at once if the id is missing or the view has the wrong type. unbind reverses the work: it
 * clears the target, nulls every field it set and removes every listener. The activity's fields
 * and handler methods must match the names used here exactly.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.leftslide.CustomLinearLayout;
import com.belvirex.qiaoanzhilian.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners. delete_message has no
   * field on the activity and is reachable only through deleteMessageView.
   */
  private View cancelView;

  private View selectAllView;

  private View editView;

  private View calendarView;

  private View returnBackView;

  private View allMsgTypeView;

  private View openDoorTypeView;

  private View alarmTypeView;

  private View remindTypeView;

  private View deleteMessageView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // Views that are only read and never clicked are fetched and cast in one step. The type given
    // must match the layout, or binding throws.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mMsgRecycleView = Utils.findRequiredViewAsType(source, R.id.lv_camera_message_listview, "field 'mMsgRecycleView'", RecyclerView.class);
    target.tvShowMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_show_message_date, "field 'tvShowMessageDate'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mSmartRefreshLayout'", RefreshLayout.class);
    target.cll = Utils.findRequiredViewAsType(source, R.id.cll, "field 'cll'", CustomLinearLayout.class);
    // Views that need both a field and a click handler are fetched once, cast into the field,
    // stored here for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'cancel'");
    target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    cancelView = view;
    // The anonymous listener holds the final target, which is why unbind has to remove it to
    // release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_all, "field 'tx_select_all' and method 'selectAll'");
    target.tx_select_all = Utils.castView(view, R.id.tx_select_all, "field 'tx_select_all'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'edit'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_list_calendar, "field 'iv_message_list_calendar' and method 'onCalendarClick'");
    target.iv_message_list_calendar = Utils.castView(view, R.id.iv_message_list_calendar, "field 'iv_message_list_calendar'", ImageView.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    target.tx_delete = Utils.findRequiredViewAsType(source, R.id.tx_delete, "field 'tx_delete'", ImageView.class);
    target.tx_delete_new = Utils.findRequiredViewAsType(source, R.id.tx_delete_new, "field 'tx_delete_new'", TextView.class);
    target.tv_data_please = Utils.findRequiredViewAsType(source, R.id.tv_data_please, "field 'tv_data_please'", TextView.class);
    target.tx_mask = Utils.findRequiredViewAsType(source, R.id.tx_mask, "field 'tx_mask'", LinearLayout.class);
    // return_back calls ReturnBack, which is spelled with an upper-case initial, so that exact
    // method name must exist on the activity.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'return_back' and method 'ReturnBack'");
    target.return_back = Utils.castView(view, R.id.return_back, "field 'return_back'", ImageView.class);
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReturnBack();
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notification_layout, "field 'notificationLayout'", RelativeLayout.class);
    target.clMsgLayout = Utils.findRequiredViewAsType(source, R.id.cl_msg_type_layout, "field 'clMsgLayout'", ConstraintLayout.class);
    // The four message-type tabs, for all, open door, alarm and remind, each call their own
    // handler and are each kept as an AppCompatTextView field.
    view = Utils.findRequiredView(source, R.id.tv_all_msg_type, "field 'mAllMsgTv' and method 'allMsgType'");
    target.mAllMsgTv = Utils.castView(view, R.id.tv_all_msg_type, "field 'mAllMsgTv'", AppCompatTextView.class);
    allMsgTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMsgType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_door_type, "field 'mOpenDoorTv' and method 'openDoorType'");
    target.mOpenDoorTv = Utils.castView(view, R.id.tv_open_door_type, "field 'mOpenDoorTv'", AppCompatTextView.class);
    openDoorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDoorType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_type, "field 'mAlarmTv' and method 'alarmType'");
    target.mAlarmTv = Utils.castView(view, R.id.tv_alarm_type, "field 'mAlarmTv'", AppCompatTextView.class);
    alarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alarmType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_type, "field 'mRemindTv' and method 'remindType'");
    target.mRemindTv = Utils.castView(view, R.id.tv_remind_type, "field 'mRemindTv'", AppCompatTextView.class);
    remindTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remindType();
      }
    });
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.tv_get_detail = Utils.findRequiredViewAsType(source, R.id.tv_get_detail, "field 'tv_get_detail'", TextView.class);
    // The click handler for delete_message is bound without a field, like return_back in
    // MessageActivity.
    view = Utils.findRequiredView(source, R.id.delete_message, "method 'delete'");
    deleteMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds views after
    // unbinding.
    target.titleTv = null;
    target.mMsgRecycleView = null;
    target.tvShowMessageDate = null;
    target.mSmartRefreshLayout = null;
    target.cll = null;
    target.img_cancel = null;
    target.tx_select_all = null;
    target.iv_edit = null;
    target.iv_message_list_calendar = null;
    target.tx_delete = null;
    target.tx_delete_new = null;
    target.tv_data_please = null;
    target.tx_mask = null;
    target.return_back = null;
    target.ll_top = null;
    target.notificationLayout = null;
    target.clMsgLayout = null;
    target.mAllMsgTv = null;
    target.mOpenDoorTv = null;
    target.mAlarmTv = null;
    target.mRemindTv = null;
    target.rl_banner = null;
    target.tv_get_detail = null;

    // Removing each listener drops the reference it holds to target. Each stored view is then
    // released.
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    editView.setOnClickListener(null);
    editView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    allMsgTypeView.setOnClickListener(null);
    allMsgTypeView = null;
    openDoorTypeView.setOnClickListener(null);
    openDoorTypeView = null;
    alarmTypeView.setOnClickListener(null);
    alarmTypeView = null;
    remindTypeView.setOnClickListener(null);
    remindTypeView = null;
    deleteMessageView.setOnClickListener(null);
    deleteMessageView = null;
  }
}
