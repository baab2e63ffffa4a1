package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds uCrop options from the shared selection config and starts the crop screen for one path or
 * for a list.
 */
public class PictureCropHelper {

    /**
     * A crop parameter style, when set, supplies the type and the three colours as they are.
     * Without one, the config values are used, and theme attributes fill in any that are zero or
     * false.
     */
    public static com.yalantis.ucrop.a.a_2 buildOptions(Context context) {
        PictureSelectionConfig pictureSelectionConfig = PictureSelectionConfig.b();
        PictureCropParameterStyle cropParameterStyle = PictureSelectionConfig.c1;
        // cutType stays 0 unless a crop parameter style supplies it.
        int cutType = 0, cutTopBarColor, cutBackgroundColor, cutTextColor;
        boolean statusFontColor;

        if (cropParameterStyle != null) {
            cutType = cropParameterStyle.e;
            statusFontColor = cropParameterStyle.a;
            cutTopBarColor = cropParameterStyle.b;
            if (cutTopBarColor == 0) {
                cutTopBarColor = 0;
            }
            cutBackgroundColor = cropParameterStyle.c;
            if (cutBackgroundColor == 0) {
                cutBackgroundColor = 0;
            }
            cutTextColor = cropParameterStyle.d;
            if (cutTextColor == 0) {
                cutTextColor = 0;
            }
        } else {
            statusFontColor = pictureSelectionConfig.z0;
            // A false config value always falls through to the theme, so the config cannot force
            // false over a theme value of true.
            if (!statusFontColor) {
                statusFontColor = ThemeAttrs.getBoolean(context, R.attr.picture_statusFontColor);
            }
            // A colour of 0 counts as unset and is replaced by the theme attribute.
            cutTopBarColor = pictureSelectionConfig.E0;
            if (cutTopBarColor == 0) {
                cutTopBarColor = ThemeAttrs.getColor(context, R.attr.picture_crop_toolbar_bg);
            }
            cutBackgroundColor = pictureSelectionConfig.F0;
            if (cutBackgroundColor == 0) {
                cutBackgroundColor = ThemeAttrs.getColor(context, R.attr.picture_crop_status_color);
            }
            cutTextColor = pictureSelectionConfig.G0;
            if (cutTextColor == 0) {
                cutTextColor = ThemeAttrs.getColor(context, R.attr.picture_crop_title_color);
            }
        }

        // When the config already holds an options object, it is reused, so the setters below
        // change that same object in place.
        com.yalantis.ucrop.a.a_2 compressOptions = pictureSelectionConfig.s0;
        if (compressOptions == null) {
            compressOptions = new com.yalantis.ucrop.a.a_2();
        }
        compressOptions.e(statusFontColor);
        compressOptions.x(cutTopBarColor);
        compressOptions.w(cutBackgroundColor);
        compressOptions.y(cutTextColor);
        compressOptions.g(pictureSelectionConfig.d0);
        compressOptions.m(pictureSelectionConfig.e0);
        compressOptions.l(pictureSelectionConfig.f0);
        compressOptions.h(pictureSelectionConfig.g0);
        compressOptions.u(pictureSelectionConfig.h0);
        compressOptions.n(pictureSelectionConfig.p0);
        compressOptions.v(pictureSelectionConfig.i0);
        compressOptions.t(pictureSelectionConfig.l0);
        compressOptions.s(pictureSelectionConfig.k0);
        compressOptions.d(pictureSelectionConfig.J);
        compressOptions.p(pictureSelectionConfig.j0);
        compressOptions.i(pictureSelectionConfig.u);
        compressOptions.r(pictureSelectionConfig.h);
        compressOptions.b(pictureSelectionConfig.b_3);
        compressOptions.q(cutType);
        compressOptions.f(pictureSelectionConfig.r0);
        compressOptions.o(pictureSelectionConfig.c0);
        compressOptions.j(PictureSelectionConfig.d1.f);
        compressOptions.z(pictureSelectionConfig.B, pictureSelectionConfig.C);
        compressOptions.c(pictureSelectionConfig.I);
        // Skipped unless both D and E are positive, so zero or negative values never reach A.
        if (pictureSelectionConfig.D > 0 && pictureSelectionConfig.E > 0) {
            compressOptions.A(pictureSelectionConfig.D, pictureSelectionConfig.E);
        }
        return compressOptions;
    }

    /**
     * Returns quietly on a rapid repeat click. An empty or null path shows a toast instead of
     * cropping. mimeType must not be null.
     */
    public static void startCrop(Activity context, String path, String mimeType){
        if (ClickGuard.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            PictureToast.show(context.getApplicationContext(), context.getString(R.string.picture_not_crop_data));
            return;
        }

        PictureSelectionConfig config = PictureSelectionConfig.b();
        boolean isHttp = MimeTypes.isHttpOrContent(path);
        // For example, "image/png" becomes ".png". A type without the "image/" prefix is used
        // unchanged.
        String suffix = mimeType.replace("image/", ".");
        // The output goes to the cache dir. A non-empty config.h is used as the file name;
        // otherwise a timestamped "IMG_CROP_" name plus the suffix is used.
        File outFile = new File(PictureFiles.getCacheDir(context.getApplicationContext()),
                TextUtils.isEmpty(config.h) ? DateUtils.appendTimestamp("IMG_CROP_") + suffix : config.h);
        Uri inputUri;
        // Http or content paths, and any path on Android Q and later, are parsed as URI strings.
        // Older local paths are wrapped as file URIs.
        if (isHttp || SdkVersion.isAndroidQ()) {
            inputUri = Uri.parse(path);
        } else {
            inputUri = Uri.fromFile(new File(path));
        }
        com.yalantis.ucrop.a.a_2 compressOptions = buildOptions(context);
        com.yalantis.ucrop.a.e(inputUri, Uri.fromFile(outFile)).l(compressOptions).h(context, PictureSelectionConfig.d1.e);
    }

    /**
     * The same guards as startCrop apply: a rapid repeat click returns, and a null or empty list
     * shows a toast.
     */
    public static void startCropList(Activity context, ArrayList<CutInfo> list){
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (list == null || list.size() == 0) {
            PictureToast.show(context.getApplicationContext(), context.getString(R.string.picture_not_crop_data));
            return;
        }

        PictureSelectionConfig config = PictureSelectionConfig.b();
        com.yalantis.ucrop.a.a_2 compressOptions = buildOptions(context);
        // The whole list is passed in, even when cropping starts at a later index.
        compressOptions.k(list);
        int count = list.size();
        int index = 0;
        // when the first item is a video, start cropping at the first image
        if (config.a == MimeTypes.allMode() && config.r0
                && MimeTypes.isVideo(count > 0 ? list.get(0).getMimeType() : "")) {
            // If no image is found, index stays 0 and the leading video is used.
            for (int i = 0; i < count; i++) {
                CutInfo image = list.get(i);
                if (image != null && MimeTypes.isImage(image.getMimeType())) {
                    index = i;
                    break;
                }
            }
        }

        if (index < count) {
            CutInfo media = list.get(index);
            boolean isHttp = MimeTypes.isHttpOrContent(media.getPath());
            boolean eqTrue = isHttp || SdkVersion.isAndroidQ();
            // A non-empty AndroidQ path always wins as a file URI. Otherwise the same http/Q rule
            // as startCrop applies.
            Uri uri = TextUtils.isEmpty(media.getAndroidQToPath()) ? eqTrue ? Uri.parse(media.getPath()) : Uri.fromFile(new File(media.getPath())) : Uri.fromFile(new File(media.getAndroidQToPath()));
            String suffix = media.getMimeType().replace("image/", ".");
            // Name: timestamped when config.h is empty. When b_3 is false and there is more than
            // one item, config.h goes through NameUtils.rename. Otherwise config.h is used as it
            // is.
            com.yalantis.ucrop.a.e(uri, Uri.fromFile(new File(PictureFiles.getCacheDir(context)
                    , TextUtils.isEmpty(config.h)
                    ? DateUtils.appendTimestamp("IMG_CROP_") + suffix : !config.b_3 && count != 1 ? NameUtils.rename(config.h) : config.h)))
                    .l(compressOptions).i(context, PictureSelectionConfig.d1.e);
        }
    }
}
