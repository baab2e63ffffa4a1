package com.prisavex.fx.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.PinchImageView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import unnamed.BitmapUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows one image from a URL, filling the screen. newInstance stores the URL in the arguments and
 * onCreate reads it back. onCreateView wires up the pinch view, the subsampling view and a loading
 * spinner, and onActivityCreated then starts a Glide bitmap load. An image within the height and
 * aspect limits stays in the pinch view; a larger one switches to the subsampling view, which is
 * fed from a downloaded file. The spinner is hidden when the bitmap load fails or once either view
 * has its image. The remaining overrides forward lifecycle events to the analytics helper.
 */
public class ImageDetailFragment extends Fragment {
    public ProLoadingView loadingView;
    public PinchImageView imageView;
    public SubsamplingScaleImageView scaleImageView;
    /**
     * Null when the fragment was created without arguments, for example through the default
     * constructor instead of newInstance.
     */
    public String imageUrl;
    /**
     * Captured in onCreateView and used later by the click listener and the Glide calls.
     */
    public Activity activity;
    /**
     * Bitmaps this many pixels tall or taller go to the subsampling view.
     */
    public int maxImageHeight = 4096;
    /**
     * Compared with the truncated integer height divided by width: a 100 by 850 image gives 8 and
     * stays in the pinch view, while 100 by 900 gives 9 and switches to subsampling.
     */
    public int maxAspectRatio = 8;

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        // Stored under the "url" key that onCreate reads, so the URL survives the fragment being
        // recreated from its arguments.
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        activity = getActivity();
        imageView = (PinchImageView) v.findViewById(R.id.image);
        scaleImageView = (SubsamplingScaleImageView) v.findViewById(R.id.scale_image_view);

        // A tap closes the whole host activity, not only this fragment, and the tap is then
        // reported to analytics.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        loadingView = v.findViewById(R.id.loadingView);
        // The spinner shows from view creation until one of the load callbacks dismisses it.
        loadingView.show();

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These options are shared by the bitmap load and the later full file download: an error
        // drawable, high priority and automatic disk caching.
        RequestOptions fullSizeOptions = new RequestOptions()
                .error(R.drawable.ic_default_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Skips loading while the host is going away; loadFullImage repeats this check because it
        // runs later from a posted message.
        if(requireActivity().isFinishing() || requireActivity().isDestroyed() ){
            return;
        }
        // Prefers RGB_565, which uses two bytes per pixel instead of four, and asks for a
        // half-size thumbnail to show while the full bitmap loads.
        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(activity)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(imageUrl)
                .thumbnail(0.5f)
                .apply(fullSizeOptions);
        //检查图片尺寸，超过后采用分块加载
        thumbnailRequest.into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                loadingView.dismiss();
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The super call already puts the bitmap into the pinch view before the size check
                // decides which view to use.
                super.onResourceReady(resource, transition);
                int imageHeight = resource.getHeight();
                int imageWidth = resource.getWidth();
                if (imageHeight < maxImageHeight && imageHeight / imageWidth <= maxAspectRatio) {
                    loadingView.dismiss();
                    loadingView.setVisibility(View.GONE);
                    imageView.setImageBitmap(resource);
                } else {
                    // Hides the pinch view and shows the subsampling view, then posts the download
                    // to this thread's queue so it starts after the current callback returns.
                    imageView.setVisibility(View.GONE);
                    scaleImageView.setVisibility(View.VISIBLE);
                    new Handler().post(() -> {
                        loadFullImage(fullSizeOptions);
                    });
                }
            }

            // Fetches the original file into Glide's disk cache instead of decoding it, so the
            // subsampling view can read it from a file path.
            private void loadFullImage(RequestOptions requestOptions) {
                if(requireActivity().isFinishing() || requireActivity().isDestroyed() ){
                    return;
                }
                Glide.with(activity)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                // BitmapUtil reads a rotation value from the file path, and the
                                // view gets that path as its source along with a starting state
                                // built from the value.
                                float rotation = BitmapUtil.getRotation(activity, resource.getAbsolutePath());
                                scaleImageView.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(rotation, new PointF(0, 0), 0));
                                loadingView.dismiss();
                                loadingView.setVisibility(View.GONE);
                            }
                        });;
            }

        });
    }

    /**
     * Each of these overrides calls super first and then reports the event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
