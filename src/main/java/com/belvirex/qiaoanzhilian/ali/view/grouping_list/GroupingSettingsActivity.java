/*
 * Lists the user's groups from the server and lets the user add, reorder and delete them, or open
 * one to manage its devices. The shared groups list is the adapter's data. loadGroups replaces its
 * contents from the server, while reordering only swaps entries locally until saveOrder sends the
 * whole id order. The editSort flag switches the screen between browse mode, where a row tap opens
 * the group, and edit mode, where rows show move-up and delete actions. Every successful server
 * change goes through groupsChanged, which notifies subscribers over EventBus and reloads the
 * list.
 */
package com.belvirex.qiaoanzhilian.ali.view.grouping_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGroupingSettingsBinding;
import com.raldatro.lib_common_data.bean.v3.QueryGroupingListResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分组管理 (from the home page's group row): the user's groups; add a group, open one to pick its devices,
 * and in edit mode move groups up or delete them, the new order saved on confirm. Every change tells the
 * home page to reload its groups.
 */
public class GroupingSettingsActivity extends BelvirexBaseActivity {

    private ActivityGroupingSettingsBinding binding;
    private GroupingPresenter presenter;
    /**
     * The adapter reads its rows from this list. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same list object.
     */
    private final List<QueryGroupingListResponse.GroupingList> groups = new ArrayList<>();
    /**
     * True while in edit mode. It is read on every bind and on every row click, so each change of
     * mode needs a full rebind, which setEditSort performs.
     */
    private boolean editSort;
    private final GroupsAdapter adapter = new GroupsAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_grouping_settings;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set through data binding, and the binding must exist before any
        // listener below can be attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grouping_settings);
        presenter = new GroupingPresenter(this);
        binding.titleTv.setText(R.string.home_group_settings_title);
        binding.returnBack.setOnClickListener(v -> finish());
        binding.rvGroupsNameList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupsNameList.setAdapter(adapter);
        binding.rlAddGroups.setOnClickListener(v -> showAddGroupDialog());
        binding.imgEditSort.setOnClickListener(v -> setEditSort(true));
        // Cancelling drops any local reordering by fetching the server's order again.
        binding.imgCancel.setOnClickListener(v -> {
            setEditSort(false);
            loadGroups();
        });
        binding.imgConfirm.setOnClickListener(v -> saveOrder());
        // Puts the toolbar and rows into browse mode before the first load, so the first rows bind
        // without edit actions.
        setEditSort(false);
        loadGroups();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from a group's device page: its count changed
        loadGroups();
    }

    private void setEditSort(boolean edit) {
        editSort = edit;
        binding.setIsEditSort(!edit);
        binding.imgCancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.imgConfirm.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.returnBack.setVisibility(edit ? View.GONE : View.VISIBLE);
        binding.executePendingBindings();
        // Rebinds every row so the move-up and delete actions appear or vanish with the mode.
        adapter.notifyDataSetChanged();
    }

    private void loadGroups() {
        // The callback runs later, so the rows shown stay unchanged until the server answers.
        presenter.queryGroupingList((success, data, errorCode) -> {
            // On failure the current rows are kept and only a toast is shown.
            if (!success) {
                ToastUtil.showToast(R.string.home_group_failed);
                return;
            }
            groups.clear();
            // A null list from the server is treated as no groups and leaves the list empty.
            if (data.getGroupingList() != null) {
                groups.addAll(data.getGroupingList());
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void groupsChanged() {
        // Posted before the reload so other screens listening for group changes can refresh too.
        // The 0 goes with this list-wide change type.
        EventBus.getDefault().post(new GroupUpdateEvent(GroupUpdateEvent.TYPE_GROUPS, 0));
        loadGroups();
    }

    private void showAddGroupDialog() {
        EditText name = new EditText(this);
        name.setHint(R.string.home_group_name_hint);
        new AlertDialog.Builder(this)
                .setTitle(R.string.home_group_add)
                .setView(name)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    // Trimmed so a name of only spaces counts as empty. The dialog closes either
                    // way, so an empty name only produces the warning toast.
                    String text = name.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.showToast(R.string.home_group_name_needed);
                        return;
                    }
                    presenter.addGrouping(text, (success, data, errorCode) -> {
                        if (success) {
                            groupsChanged();
                        } else {
                            ToastUtil.showToast(R.string.home_group_failed);
                        }
                    });
                })
                .show();
    }

    private void saveOrder() {
        // Ids are collected in the list's current order, so each id's position in the request is
        // that group's new place. For groups A, B, C after moving C up, the ids are sent as A, C,
        // B.
        List<Integer> ids = new ArrayList<>();
        for (QueryGroupingListResponse.GroupingList g : groups) {
            ids.add(g.getGroupingId());
        }
        presenter.sortGrouping(ids, (success, data, errorCode) -> {
            if (success) {
                // Edit mode ends only after the server accepts the order. On failure the user
                // stays in edit mode with the local order intact.
                setEditSort(false);
                groupsChanged();
            } else {
                ToastUtil.showToast(R.string.home_group_failed);
            }
        });
    }

    private void openGroup(QueryGroupingListResponse.GroupingList group) {
        Intent intent = new Intent(this, AddDeviceToGroupingActivity.class);
        intent.putExtra("groupingId", group.getGroupingId());
        intent.putExtra("groupingName", group.getGroupingName());
        intent.putExtra("pageJump", "2");
        startActivity(intent);
    }

    private class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView up;
            final TextView delete;

            Holder(LinearLayout row, TextView name, TextView up, TextView delete) {
                super(row);
                this.name = name;
                this.up = up;
                this.delete = delete;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is built in code, with a name filling the free width and two text actions
            // at the end, all centred vertically.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 56 dp converted to pixels. At density 3 the row is 168 px tall, and the 16 dp
            // padding below comes to 48 px.
            int height = (int) (56 * getResources().getDisplayMetrics().density);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(parent.getContext());
            name.setTextColor(getResources().getColor(R.color.home_text_main));
            TextView up = new TextView(parent.getContext());
            up.setText(R.string.home_group_move_up);
            up.setPadding(pad, 0, pad, 0);
            TextView delete = new TextView(parent.getContext());
            delete.setText(R.string.home_group_delete);
            // Width 0 with weight 1 lets the name take whatever width the two actions leave.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(up);
            row.addView(delete);
            return new Holder(row, name, up, delete);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            QueryGroupingListResponse.GroupingList group = groups.get(position);
            // The format string receives the group's name and its device count.
            holder.name.setText(getString(R.string.biz_group_name_count, group.getGroupingName(), group.getDeviceCount()));
            // Move-up is hidden outside edit mode and on the first row, which has nothing above
            // it.
            holder.up.setVisibility(editSort && position > 0 ? View.VISIBLE : View.GONE);
            holder.delete.setVisibility(editSort ? View.VISIBLE : View.GONE);
            // The listener is set on every bind but only acts in browse mode, because editSort is
            // read at click time.
            holder.itemView.setOnClickListener(v -> {
                if (!editSort) {
                    openGroup(group);
                }
            });
            holder.up.setOnClickListener(v -> {
                // The position is read at click time because earlier swaps may have moved this row
                // since it was bound. The check pos > 0 also skips a holder with no position,
                // which reports -1.
                int pos = holder.getBindingAdapterPosition();
                if (pos > 0) {
                    // Only the local list changes here; the server gets the new order when confirm
                    // calls saveOrder. Tapping move-up on row 2 swaps entries 2 and 1.
                    Collections.swap(groups, pos, pos - 1);
                    notifyItemMoved(pos, pos - 1);
                    // A full rebind updates which row hides its move-up action and gives each
                    // row's listeners the group now at its position.
                    notifyDataSetChanged();
                }
            });
            // Deletion goes to the server at once, outside the confirm step. On success the reload
            // replaces the list, and any unsaved local reordering with it.
            holder.delete.setOnClickListener(v -> presenter.deleteGrouping(group.getGroupingId(), (success, data, errorCode) -> {
                if (success) {
                    groupsChanged();
                } else {
                    ToastUtil.showToast(R.string.home_group_failed);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }
}
