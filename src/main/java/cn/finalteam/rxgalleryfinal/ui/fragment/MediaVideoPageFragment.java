/*
 * Shows one video of a picked-media list as a pager page: the fragment's whole view is a JzvdStd
 * player set up with the chosen item's original path. The factory stores the list and the index in
 * fields before the view is made. onPause, onResume and onDestroyView then pause, restart and
 * release the player as the page leaves and comes back.
 */
package cn.finalteam.rxgalleryfinal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import cn.finalteam.rxgalleryfinal.Configuration;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * One page of a media pager that plays one video of the list: the item at position, from its
 * original path. Leaving the page stops playback.
 */
public class MediaVideoPageFragment extends Fragment {

    private ArrayList<MediaBean> mediaList;
    private int position;
    private JzvdStd videoView;

    public static MediaVideoPageFragment newInstance(Configuration configuration, ArrayList<MediaBean> mediaList, int position) {
        MediaVideoPageFragment fragment = new MediaVideoPageFragment();
        fragment.mediaList = mediaList;
        fragment.position = position;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoView = new JzvdStd(requireContext());
        // A null list or an out-of-range position leaves the player without a source, but the view
        // is still returned.
        if (mediaList != null && position >= 0 && position < mediaList.size()) {
            videoView.setUp(mediaList.get(position).getOriginalPath(), "");
        }
        return videoView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing player is paused, through both its media interface and its UI state.
        if (videoView != null && videoView.state == Jzvd.STATE_PLAYING) {
            if (videoView.mediaInterface != null) {
                videoView.mediaInterface.pause();
            }
            videoView.onStatePause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a player left in the paused state whose media interface is still present.
        if (videoView != null && videoView.state == Jzvd.STATE_PAUSE && videoView.mediaInterface != null) {
            videoView.mediaInterface.start();
            videoView.onStatePlaying();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseAllVideos is called on the class, so it releases every player, not only this
        // page's.
        Jzvd.releaseAllVideos();
    }
}
