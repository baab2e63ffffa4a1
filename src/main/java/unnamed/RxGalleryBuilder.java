package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prisavex.fx.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.Configuration;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;

/**
 * Opens the media picker and hands the picks to the subscribed ResultConsumer: a MediaList in
 * multiple mode, a MediaResult in single mode. The gallery library's own picker screen is not in
 * the sources, so this stands in for it with the system picker (ACTION_GET_CONTENT); every pick is
 * copied into the cache folder, because the callers read originalPath as a file. Nothing is
 * delivered when the user picks nothing.
 */
public class RxGalleryBuilder {
    private static final int REQUEST_PICK = 0x6A11;
    private static final String TAG = "RxGalleryBuilder";

    private final Context context;
    private boolean imageOnly;
    private boolean multiple;
    private int mediaType = ShowType.NONE;
    private int maxSize = 9;
    private ResultConsumer consumer;

    private RxGalleryBuilder(Context context) {
        this.context = context;
    }

    public static RxGalleryBuilder with(Context context) {
        return new RxGalleryBuilder(context);
    }

    public RxGalleryBuilder image() {
        imageOnly = true;
        return this;
    }

    public RxGalleryBuilder multiple() {
        multiple = true;
        return this;
    }

    public RxGalleryBuilder single() {
        multiple = false;
        return this;
    }

    /** A ShowType: IMAGE or VIDEO limits the picker to that kind, NONE offers both. */
    public RxGalleryBuilder mediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /** The gallery's default look; the system picker has only its own. */
    public RxGalleryBuilder defaultConfig() {
        return this;
    }

    /** The life-circle look of the gallery; the system picker has only its own. */
    public RxGalleryBuilder lifeStyle() {
        return this;
    }

    /** How many items the grid marks as selectable at most; maxSize caps what is handed on. */
    public RxGalleryBuilder selectLimit(int limit) {
        return this;
    }

    /** At most this many picks are handed on. */
    public RxGalleryBuilder maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /** The library that loads the thumbnails; the system picker loads its own. */
    public RxGalleryBuilder imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryBuilder subscribe(ResultConsumer<?> consumer) {
        this.consumer = consumer;
        return this;
    }

    /** The settings the media pages carry along. */
    public Configuration build() {
        return new Configuration();
    }

    public void openGallery() {
        if (!(context instanceof FragmentActivity)) {
            LogUtil.e(TAG, "the gallery needs an activity to open from");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (imageOnly || mediaType == ShowType.IMAGE) {
            intent.setType("image/*");
        } else if (mediaType == ShowType.VIDEO) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);

        PickerFragment fragment = new PickerFragment();
        fragment.request = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNow();
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    @SuppressWarnings("unchecked")
    void deliver(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<MediaBean> beans = new ArrayList<>();
        for (int i = 0; i < uris.size() && beans.size() < Math.max(maxSize, 1); i++) {
            MediaBean bean = copyToCache(uris.get(i), i);
            if (bean != null) {
                beans.add(bean);
            }
        }
        if (beans.isEmpty() || consumer == null) {
            return;
        }
        if (multiple) {
            consumer.onNext(new MediaList(beans));
        } else {
            consumer.onNext(new MediaResult(beans.get(0)));
        }
        consumer.onComplete();
    }

    private MediaBean copyToCache(Uri uri, int index) {
        String mimeType = context.getContentResolver().getType(uri);
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(context.getCacheDir(), "gallery");
        dir.mkdirs();
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index
                + (extension == null ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "cannot read " + uri + ": " + e);
            return null;
        }
        MediaBean bean = new MediaBean();
        bean.setOriginalPath(file.getAbsolutePath());
        // nothing is compressed here: the file to upload is the copy itself, as the gallery's video
        // preview hands on a video under 10 MiB
        bean.setCompressPath(file.getAbsolutePath());
        bean.setMimeType(mimeType == null ? "image/*" : mimeType);
        return bean;
    }

    /** Receives the system picker's answer for the builder that opened it, then leaves. */
    public static class PickerFragment extends Fragment {
        RxGalleryBuilder request;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && request != null) {
                request.deliver(data);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
