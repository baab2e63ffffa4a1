/*
 * Feeds a RecyclerView with video rows, plus an optional footer row at the end. Each video row
 * holds an inline player, a title, author details, tags, and share and like controls. The
 * constructor works out two player sizes from the screen width, and each row picks one of them by
 * the video's style when it is bound. Playback state lives on the adapter rather than on each row:
 * one playing flag and one playing position, shared by every holder and updated by setActive and
 * deactivate as rows gain or lose autoplay focus. Clicks open other screens, or post share,
 * collect and play events on the default EventBus.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.danikula.videocache.HttpProxyCacheServer;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.articlecolumn.model.CollectEvent;
import com.prisavex.fx.activity.articlecolumn.model.DoShareEvent;
import com.prisavex.fx.activity.articlecolumn.model.PlayEvent;
import com.prisavex.fx.activity.articlecolumn.model.VideoEntity;
import com.prisavex.fx.activity.player.VideoPlayerActivity;
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.prisavex.fx.activity.player.util.AutoPlayItem;
import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.prisavex.fx.activity.home.search.adapter.ProductTagAdapter;

public class ColumnVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty and is replaced outright by setVideos; a null list makes getItemCount report
     * zero rows.
     */
    public List<VideoEntity> videos;
    public Activity activity;
    /**
     * Rewrites each video URL to a local caching proxy address, so the player reads the video
     * through the cache.
     */
    public HttpProxyCacheServer proxyServer;
    public boolean showFooter;
    public LinearLayout.LayoutParams landscapeLayoutParams;
    public LinearLayout.LayoutParams portraitLayoutParams;
    /**
     * Both values are shared by every row. playing is set when a row starts autoplay and cleared
     * on any deactivate. playingPosition holds the adapter position of the row last started, with
     * -1 meaning none.
     */
    public boolean playing = false;
    public int playingPosition = -1;

    public ColumnVideosAdapter(Activity context) {
        videos = new ArrayList<>();
        this.activity = context;
        proxyServer = new HttpProxyCacheServer(activity);
        WindowManager wm = context.getWindowManager();
        landscapeLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The landscape player spans the screen width minus the two-column margin, with a 710:400
        // aspect; for a 1000 px width the height is 1000 * 400 / 710 = 563 after integer division.
        landscapeLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - activity.getResources().getDimension(R.dimen.two_column_margin));
        landscapeLayoutParams.height = landscapeLayoutParams.width * 400 / 710;
        landscapeLayoutParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.global_side_margin);
        landscapeLayoutParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.global_side_padding);
        landscapeLayoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.global_vertical_padding);

        portraitLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The portrait player takes the screen width divided by 1.4, truncated, and is taller than
        // it is wide at 500:710; a 1080 px screen gives width 771 and height 771 * 710 / 500 =
        // 1094.
        portraitLayoutParams.width = (int) (wm.getDefaultDisplay().getWidth() / 1.4);
        portraitLayoutParams.height = portraitLayoutParams.width * 710 / 500;
        portraitLayoutParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.global_side_margin);
        portraitLayoutParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.global_side_padding);
        portraitLayoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.global_vertical_padding);
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the videos, so five videos with the footer on give six
        // rows.
        return videos != null ? (showFooter ? videos.size() + 1 : videos.size()) : 0;

    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index videos.size(); with five videos that is position 5 and type 2,
        // and every other position is type 1.
        if (showFooter && position == videos.size()) {
            return 2;
        }
        return 1;
    }

    /**
     * Both setters force a full rebind, since either change can shift the row count and positions.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setVideos(List<VideoEntity> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind, so only video holders are filled.
        if (holder instanceof MyDetailHolder) {
            MyDetailHolder mHolder = (MyDetailHolder) holder;
            mHolder.bindItem(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the footer layout.
        if (viewType == 1)
            return new MyDetailHolder(LayoutInflater.from(activity).inflate(R.layout.column_video_item, parent, false), activity);
        return new BottomViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_list_bottom_view, parent, false));
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder implements AutoPlayItem {

        @BindView(R.id.column_video_view)
        public JzvdStd columnVideoView;
        @BindView(R.id.column_video_author_avatar_iv)
        public CircleImageView columnVideoAuthorAvatarIV;
        @BindView(R.id.column_video_author_name_tv)
        public TextView columnVideoAuthorNameTV;
        @BindView(R.id.column_video_title_tv)
        public MTextView columnVideoTitleTV;
        @BindView(R.id.column_video_share_iv)
        public ImageView columnVideoShareIV;
        @BindView(R.id.column_video_collect_tv)
        public TextView columnVideoCollectTV;
        @BindView(R.id.column_video_tag_layout)
        public FlowTagLayout columnVideoTagLayout;

        public MyDetailHolder(View itemView, Activity activity) {
            super(itemView);
            // ButterKnife fills the annotated view fields from itemView here, so they can be used
            // only after this call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getAutoplayView() {
            return columnVideoView;
        }

        //自动播放
        @Override
        public void setActive() {

            // Autoplay runs only on a connected Wi-Fi network. With no active network, a
            // disconnected one, or any other type such as mobile data, the row does nothing.
            ConnectivityManager cm = (ConnectivityManager) getActivity(ColumnVideosAdapter.this).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected() || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                return;
            }
            // If this row is already the recorded playing position, the start is skipped, so
            // repeated activations don't restart the video.
            if (getPlayingPosition(ColumnVideosAdapter.this) == getPosition()) {
                return;
            }
            // The shared flag and position are set before startVideo, so from the moment playback
            // begins the shared state names this row and the play callback can report it.
            setPlaying(ColumnVideosAdapter.this, true);
            setPlayingPosition(ColumnVideosAdapter.this, getPosition());
            columnVideoView.startVideo();
        }

        public void bindItem(int position) {
            // getVideos returns a raw List, hence the cast; position is a valid video index
            // because only video holders reach this method.
            final VideoEntity video = (VideoEntity) getVideos(ColumnVideosAdapter.this).get(position);
            columnVideoTitleTV.setText(video.getTitle());
            String proxyUrl = proxyServer.getProxyUrl(video.getVideoSrcUri());
            JZDataSource jzDataSource = new JZDataSource(proxyUrl, "");
            jzDataSource.looping = false;
            // Each bind sets up the player again with the proxied URL in normal screen mode, set
            // to play once, and hides its back button, because a recycled holder may still carry
            // another video's setup.
            columnVideoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
            columnVideoView.backButton.setVisibility(View.GONE);
            columnVideoCollectTV.setSelected(video.isEnjoyed());
            // A style of exactly "0" picks the landscape size; any other value, null included,
            // picks portrait. The cover image is then requested at that same width and height.
            if ("0".equals(video.getVideoStyle())) {
                columnVideoView.setLayoutParams(getLandscapeLayoutParams(ColumnVideosAdapter.this));
                GlideImageLoader.loadGifAwareFallback(getActivity(ColumnVideosAdapter.this),
                        video.getCoverPicUri(), getLandscapeLayoutParams(ColumnVideosAdapter.this).width, getLandscapeLayoutParams(ColumnVideosAdapter.this).height,
                        90, columnVideoView.thumbImageView);
            } else {
                columnVideoView.setLayoutParams(getPortraitLayoutParams(ColumnVideosAdapter.this));
                GlideImageLoader.loadGifAwareFallback(getActivity(ColumnVideosAdapter.this),
                        video.getCoverPicUri(), getPortraitLayoutParams(ColumnVideosAdapter.this).width, getPortraitLayoutParams(ColumnVideosAdapter.this).height,
                        90, columnVideoView.thumbImageView);
            }
            // The fullscreen button opens the separate player screen instead. It passes the source
            // URL rather than the proxied one, along with the cover, the title and a has-more
            // flag.
            columnVideoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", video.getVideoSrcUri());
                    bundle.putString("img", video.getCoverPicUri());
                    bundle.putString("title", video.getTitle());
                    bundle.putBoolean("videoHasMore", true);
                    ContentJumpHelper.launchFromActivityWithBundle(getActivity(ColumnVideosAdapter.this), VideoPlayerActivity.class, bundle);
                }
            });
            columnVideoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without author info, the name and avatar views are left as the last bind set them.
            if (video.getAuthorInfo() != null) {
                columnVideoAuthorNameTV.setText(video.getAuthorInfo().getAuthorName());
                GlideImageLoader.loadDefault(getActivity(ColumnVideosAdapter.this), video.getAuthorInfo().getAvatarURI(), columnVideoAuthorAvatarIV);
            }
            // Adding "" turns the enjoy count into text; the selected state set earlier shows
            // whether the video is enjoyed.
            columnVideoCollectTV.setText(video.getEnjoy() + "");
            // The callback posts the adapter-wide playing position, not this row's own position,
            // and only while the shared playing flag is set.
            columnVideoView.setPlayCallBack(new JzvdStd.onPlayCallBack() {
                @Override
                public void onPlayCallBack() {
                    if (isPlaying(ColumnVideosAdapter.this)) {
                        PlayEvent event = new PlayEvent(getPlayingPosition(ColumnVideosAdapter.this));
                        EventBus.getDefault().post(event);
                    }
                }
            });
            // Tags are shown in a single row with checked mode 0. An absent or empty tag list
            // clears the adapter, so a recycled row shows none of its old tags.
            if (video.getTags() != null && video.getTags().size() > 0) {
                columnVideoTagLayout.setTagRows(1);
                ProductTagAdapter adapter = new ProductTagAdapter<>(getActivity(ColumnVideosAdapter.this));
                columnVideoTagLayout.setTagCheckedMode(0);
                columnVideoTagLayout.setAdapter(adapter);
                adapter.clearAndAddAll(video.getTags());
            } else {
                columnVideoTagLayout.setAdapter(null);
            }
            // Tapping the row itself opens the video detail screen for this video's ID.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", video.getVideoId());
                    intent.putExtra("videoHasMore", true);
                    ContentJumpHelper.launchFromActivityWithIntent(getActivity(ColumnVideosAdapter.this), UGCVideoDetailActivity.class, intent);
                }
            });
            columnVideoShareIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing posts an event only when the video carries page share data with H5
                    // share info; otherwise the tap does nothing.
                    if (video.getPageShare() != null && video.getPageShare().getH5ShareInfo() != null) {
                        // The event carries the position captured when this row was bound, not a
                        // position looked up at tap time.
                        DoShareEvent shareEvent = new DoShareEvent(position, video.getVideoId());
                        EventBus.getDefault().post(shareEvent);
                    }
                }
            });
            columnVideoCollectTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like state isn't changed here; the tap only posts the bound position and
                    // video ID for whichever subscriber handles it.
                    CollectEvent event = new CollectEvent(position, video.getVideoId());
                    EventBus.getDefault().post(event);
                }
            });
        }

        @Override
        public void deactivate() {
            // The playing flag is cleared whatever the network state; playingPosition is reset
            // only when this row was the one playing and players are released.
            setPlaying(ColumnVideosAdapter.this, false);
            ConnectivityManager cm = (ConnectivityManager) getActivity(ColumnVideosAdapter.this).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected() || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                return;
            }
            // On Wi-Fi the player is set back to its preparing state, and then
            // Jzvd.releaseAllVideos releases players through a static call that is not tied to
            // this row's player.
            columnVideoView.onStatePreparing();
            Jzvd.releaseAllVideos();
            if (getPlayingPosition(ColumnVideosAdapter.this) == getPosition()) {
                setPlayingPosition(ColumnVideosAdapter.this, -1);
            }
        }
    }

    /**
     * These static accessors take the adapter explicitly and read or write its fields directly,
     * which is how holders and their callbacks reach the shared state.
     */
    public static List getVideos(ColumnVideosAdapter adapter) {
        return adapter.videos;
    }

    public static LinearLayout.LayoutParams getLandscapeLayoutParams(ColumnVideosAdapter adapter) {
        return adapter.landscapeLayoutParams;
    }

    public static Activity getActivity(ColumnVideosAdapter adapter) {
        return adapter.activity;
    }

    public static LinearLayout.LayoutParams getPortraitLayoutParams(ColumnVideosAdapter adapter) {
        return adapter.portraitLayoutParams;
    }

    /**
     * Both setters return the value just assigned, and they write the shared state that every
     * holder reads.
     */
    public static boolean setPlaying(ColumnVideosAdapter adapter, boolean b) {
        return adapter.playing = b;
    }

    public static boolean isPlaying(ColumnVideosAdapter adapter) {
        return adapter.playing;
    }

    public static int setPlayingPosition(ColumnVideosAdapter adapter, int position) {
        return adapter.playingPosition = position;
    }

    public static int getPlayingPosition(ColumnVideosAdapter adapter) {
        return adapter.playingPosition;
    }
}
