package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvirex.qiaoanzhilian.R;

/**
 * Binds the views GunBallCloudPlayerActivity names with @BindView and routes the clicks of its @OnClick methods.
 */
public class GunBallCloudPlayerActivity_ViewBinding implements Unbinder {
  private GunBallCloudPlayerActivity target;

  private View viewIvCloudPlayPrevious;
  private View viewIvCloudPlayNext;
  private View viewIvCloudPlayPreviousLand;
  private View viewIvCloudPlayNextLand;
  private View viewRlFavorite;
  private View viewIvLandFavorite;
  private View viewRlPortDownload;
  private View viewIvLandDownload;
  private View viewRlSnapshot;
  private View viewIvLandSnapshot;

  @UiThread
  public GunBallCloudPlayerActivity_ViewBinding(GunBallCloudPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GunBallCloudPlayerActivity_ViewBinding(final GunBallCloudPlayerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cloud_play_previous, "field 'iv_cloud_play_previous' and method 'playPrevious'");
    target.iv_cloud_play_previous = Utils.castView(view, R.id.iv_cloud_play_previous, "field 'iv_cloud_play_previous'", ImageView.class);
    viewIvCloudPlayPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud_play_next, "field 'iv_cloud_play_next' and method 'playNext'");
    target.iv_cloud_play_next = Utils.castView(view, R.id.iv_cloud_play_next, "field 'iv_cloud_play_next'", ImageView.class);
    viewIvCloudPlayNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud_play_previous_land, "field 'iv_cloud_play_previous_land' and method 'playPrevious'");
    target.iv_cloud_play_previous_land = Utils.castView(view, R.id.iv_cloud_play_previous_land, "field 'iv_cloud_play_previous_land'", ImageView.class);
    viewIvCloudPlayPreviousLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud_play_next_land, "field 'iv_cloud_play_next_land' and method 'playNext'");
    target.iv_cloud_play_next_land = Utils.castView(view, R.id.iv_cloud_play_next_land, "field 'iv_cloud_play_next_land'", ImageView.class);
    viewIvCloudPlayNextLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playNext();
      }
    });
    target.iv_player_or_pause = Utils.findRequiredViewAsType(source, R.id.iv_player_or_pause, "field 'iv_player_or_pause'", ImageView.class);
    target.iv_player_or_pause_land = Utils.findRequiredViewAsType(source, R.id.iv_player_or_pause_land, "field 'iv_player_or_pause_land'", ImageView.class);
    target.tx_packageName = Utils.findRequiredViewAsType(source, R.id.tx_packageName, "field 'tx_packageName'", TextView.class);
    target.lin_land = Utils.findRequiredViewAsType(source, R.id.lin_land, "field 'lin_land'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_favorite, "field 'rl_favorite' and method 'favorite'");
    target.rl_favorite = Utils.castView(view, R.id.rl_favorite, "field 'rl_favorite'", RelativeLayout.class);
    viewRlFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favorite();
      }
    });
    target.iv_favorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    target.view_line_hor = Utils.findRequiredViewAsType(source, R.id.view_line_hor, "field 'view_line_hor'", View.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_portrait_rl = Utils.findRequiredViewAsType(source, R.id.title_portrait_rl, "field 'title_portrait_rl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_land_favorite, "field 'iv_land_favorite' and method 'favorite'");
    target.iv_land_favorite = Utils.castView(view, R.id.iv_land_favorite, "field 'iv_land_favorite'", AppCompatImageView.class);
    viewIvLandFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favorite();
      }
    });
    target.rl_player = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'rl_player'", RelativeLayout.class);
    target.iv_close_full_screen = Utils.findRequiredViewAsType(source, R.id.iv_close_full_screen, "field 'iv_close_full_screen'", AppCompatImageView.class);
    target.constraintLayout_land_title = Utils.findRequiredViewAsType(source, R.id.constraintLayout_land_title, "field 'constraintLayout_land_title'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_port_download, "method 'downloadBtnClick'");
    viewRlPortDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_download, "method 'downloadBtnClick'");
    viewIvLandDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_snapshot, "method 'snapshotBtnClick'");
    viewRlSnapshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.snapshotBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_snapshot, "method 'snapshotBtnClick'");
    viewIvLandSnapshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.snapshotBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GunBallCloudPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cloud_play_previous = null;
    viewIvCloudPlayPrevious.setOnClickListener(null);
    viewIvCloudPlayPrevious = null;
    target.iv_cloud_play_next = null;
    viewIvCloudPlayNext.setOnClickListener(null);
    viewIvCloudPlayNext = null;
    target.iv_cloud_play_previous_land = null;
    viewIvCloudPlayPreviousLand.setOnClickListener(null);
    viewIvCloudPlayPreviousLand = null;
    target.iv_cloud_play_next_land = null;
    viewIvCloudPlayNextLand.setOnClickListener(null);
    viewIvCloudPlayNextLand = null;
    target.iv_player_or_pause = null;
    target.iv_player_or_pause_land = null;
    target.tx_packageName = null;
    target.lin_land = null;
    target.rl_favorite = null;
    viewRlFavorite.setOnClickListener(null);
    viewRlFavorite = null;
    target.iv_favorite = null;
    target.view_line = null;
    target.view_line_hor = null;
    target.title_tv = null;
    target.title_portrait_rl = null;
    target.iv_land_favorite = null;
    viewIvLandFavorite.setOnClickListener(null);
    viewIvLandFavorite = null;
    target.rl_player = null;
    target.iv_close_full_screen = null;
    target.constraintLayout_land_title = null;
    viewRlPortDownload.setOnClickListener(null);
    viewRlPortDownload = null;
    viewIvLandDownload.setOnClickListener(null);
    viewIvLandDownload = null;
    viewRlSnapshot.setOnClickListener(null);
    viewRlSnapshot = null;
    viewIvLandSnapshot.setOnClickListener(null);
    viewIvLandSnapshot = null;
  }
}
