/*
 * Builds uCrop options from the shared PictureSelectionConfig and launches uCrop for one image or
 * for a list of images. buildOptions takes colours from the static cropStyle when it is set;
 * otherwise it takes them from the config, with theme attributes as fallbacks. It then copies the
 * remaining crop settings onto an options object. startCrop and startCropList both drop calls that
 * ClickGuard reports as fast clicks and show a toast for missing input. They then pick an input
 * Uri, place the output in the picture cache directory, and start the crop activity with the
 * configured enter animation.
 */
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

public class PictureCropHelper {

    /**
     * The Options object held in config.uCropOptions is modified in place and returned when
     * present, so the settings persist on the config; a new object is created only when that field
     * is null.
     */
    public static com.yalantis.ucrop.UCrop.Options buildOptions(Context context) {
        PictureSelectionConfig pictureSelectionConfig = PictureSelectionConfig.getInstance();
        PictureCropParameterStyle cropParameterStyle = PictureSelectionConfig.cropStyle;
        // cutType feeds setNavBarColor and is taken only from cropStyle; without a cropStyle it
        // stays 0.
        int cutType = 0, cutTopBarColor, cutBackgroundColor, cutTextColor;
        boolean statusFontColor;

        // When cropStyle is set, its values are used as they are, with no theme fallback.
        if (cropParameterStyle != null) {
            cutType = cropParameterStyle.cropNavBarColor;
            statusFontColor = cropParameterStyle.isChangeStatusBarFontColor;
            cutTopBarColor = cropParameterStyle.cropTitleBarBackgroundColor;
            if (cutTopBarColor == 0) {
                cutTopBarColor = 0;
            }
            cutBackgroundColor = cropParameterStyle.cropStatusBarColorPrimaryDark;
            if (cutBackgroundColor == 0) {
                cutBackgroundColor = 0;
            }
            cutTextColor = cropParameterStyle.cropTitleColor;
            if (cutTextColor == 0) {
                cutTextColor = 0;
            }
        } else {
            statusFontColor = pictureSelectionConfig.isChangeStatusBarFontColor;
            // A false config flag falls back to the theme attribute, and each zero colour below
            // likewise falls back to its theme colour.
            if (!statusFontColor) {
                statusFontColor = ThemeAttrs.getBoolean(context, R.attr.picture_statusFontColor);
            }
            cutTopBarColor = pictureSelectionConfig.cropTitleBarBackgroundColor;
            if (cutTopBarColor == 0) {
                cutTopBarColor = ThemeAttrs.getColor(context, R.attr.picture_crop_toolbar_bg);
            }
            cutBackgroundColor = pictureSelectionConfig.cropStatusBarColorPrimaryDark;
            if (cutBackgroundColor == 0) {
                cutBackgroundColor = ThemeAttrs.getColor(context, R.attr.picture_crop_status_color);
            }
            cutTextColor = pictureSelectionConfig.cropTitleColor;
            if (cutTextColor == 0) {
                cutTextColor = ThemeAttrs.getColor(context, R.attr.picture_crop_title_color);
            }
        }

        com.yalantis.ucrop.UCrop.Options compressOptions = pictureSelectionConfig.uCropOptions;
        if (compressOptions == null) {
            compressOptions = new com.yalantis.ucrop.UCrop.Options();
        }
        compressOptions.isOpenWhiteStatusBar(statusFontColor);
        compressOptions.setToolbarColor(cutTopBarColor);
        compressOptions.setStatusBarColor(cutBackgroundColor);
        compressOptions.setToolbarWidgetColor(cutTextColor);
        compressOptions.setCircleDimmedLayer(pictureSelectionConfig.circleDimmedLayer);
        compressOptions.setDimmedLayerColor(pictureSelectionConfig.circleDimmedColor);
        compressOptions.setDimmedLayerBorderColor(pictureSelectionConfig.circleDimmedBorderColor);
        compressOptions.setCircleStrokeWidth(pictureSelectionConfig.circleStrokeWidth);
        compressOptions.setShowCropFrame(pictureSelectionConfig.showCropFrame);
        compressOptions.setDragFrameEnabled(pictureSelectionConfig.isDragFrame);
        compressOptions.setShowCropGrid(pictureSelectionConfig.showCropGrid);
        compressOptions.setScaleEnabled(pictureSelectionConfig.scaleEnabled);
        compressOptions.setRotateEnabled(pictureSelectionConfig.rotateEnabled);
        compressOptions.isMultipleSkipCrop(pictureSelectionConfig.isMultipleSkipCrop);
        compressOptions.setHideBottomControls(pictureSelectionConfig.hideBottomControls);
        compressOptions.setCompressionQuality(pictureSelectionConfig.cropCompressQuality);
        compressOptions.setRenameCropFileName(pictureSelectionConfig.renameCropFileName);
        compressOptions.isCamera(pictureSelectionConfig.camera);
        compressOptions.setNavBarColor(cutType);
        compressOptions.isWithVideoImage(pictureSelectionConfig.isWithVideoImage);
        compressOptions.setFreeStyleCropEnabled(pictureSelectionConfig.freeStyleCropEnabled);
        compressOptions.setCropExitAnimation(PictureSelectionConfig.windowAnimationStyle.activityCropExitAnimation);
        compressOptions.withAspectRatio(pictureSelectionConfig.aspect_ratio_x, pictureSelectionConfig.aspect_ratio_y);
        compressOptions.isMultipleRecyclerAnimation(pictureSelectionConfig.isMultipleRecyclerAnimation);
        // The maximum result size is applied only when both width and height are positive; for
        // example, 1080 by 0 leaves it unset.
        if (pictureSelectionConfig.cropWidth > 0 && pictureSelectionConfig.cropHeight > 0) {
            compressOptions.withMaxResultSize(pictureSelectionConfig.cropWidth, pictureSelectionConfig.cropHeight);
        }
        return compressOptions;
    }

    /**
     * Crops a single image; the output Uri always points at a file in the cache directory of the
     * application context.
     */
    public static void startCrop(Activity context, String path, String mimeType){
        if (ClickGuard.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            PictureToast.show(context.getApplicationContext(), context.getString(R.string.picture_not_crop_data));
            return;
        }

        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        boolean isHttp = MimeTypes.isHttpOrContent(path);
        // The suffix comes from the mime type; for example, "image/png" gives ".png", which is
        // used only for the timestamped name.
        String suffix = mimeType.replace("image/", ".");
        // The output goes to the cache dir. A non-empty config.renameCropFileName is used as the file name;
        // otherwise a timestamped "IMG_CROP_" name plus the suffix is used.
        File outFile = new File(PictureFiles.getCacheDir(context.getApplicationContext()),
                TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.appendTimestamp("IMG_CROP_") + suffix : config.renameCropFileName);
        Uri inputUri;
        // http or content paths, and any path on Android Q, are parsed as Uri strings; other paths
        // are treated as file system paths and wrapped with Uri.fromFile.
        if (isHttp || SdkVersion.isAndroidQ()) {
            inputUri = Uri.parse(path);
        } else {
            inputUri = Uri.fromFile(new File(path));
        }
        com.yalantis.ucrop.UCrop.Options compressOptions = buildOptions(context);
        com.yalantis.ucrop.UCrop.of(inputUri, Uri.fromFile(outFile)).withOptions(compressOptions).startAnimationActivity(context, PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation);
    }

    /**
     * Starts the multi-image crop activity beginning at one item of the list; a null or empty list
     * only shows a toast.
     */
    public static void startCropList(Activity context, ArrayList<CutInfo> list){
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (list == null || list.size() == 0) {
            PictureToast.show(context.getApplicationContext(), context.getString(R.string.picture_not_crop_data));
            return;
        }

        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        com.yalantis.ucrop.UCrop.Options compressOptions = buildOptions(context);
        // The full list travels with the options, while only the item at index is given as the
        // first input Uri.
        compressOptions.setCutListData(list);
        int count = list.size();
        int index = 0;
        // when the first item is a video, start cropping at the first image
        if (config.chooseMode == MimeTypes.allMode() && config.isWithVideoImage
                && MimeTypes.isVideo(count > 0 ? list.get(0).getMimeType() : "")) {
            // Scans for the first non-null image; for example, [video, video, image] gives index
            // 2. If no image is found, index stays 0 and cropping starts at the video item.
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
            // A non-empty androidQToPath takes priority and is always treated as a file path;
            // otherwise the same http/content or Android Q rule as in startCrop decides between
            // parsing and Uri.fromFile.
            Uri uri = TextUtils.isEmpty(media.getAndroidQToPath()) ? eqTrue ? Uri.parse(media.getPath()) : Uri.fromFile(new File(media.getPath())) : Uri.fromFile(new File(media.getAndroidQToPath()));
            // The suffix is taken from the starting item's mime type and is used only in the
            // timestamped name.
            String suffix = media.getMimeType().replace("image/", ".");
            // Name: timestamped when config.renameCropFileName is empty. When b_3 is false and there is more than
            // one item, config.renameCropFileName goes through NameUtils.rename. Otherwise config.renameCropFileName is used as it
            // is.
            com.yalantis.ucrop.UCrop.of(uri, Uri.fromFile(new File(PictureFiles.getCacheDir(context)
                    , TextUtils.isEmpty(config.renameCropFileName)
                    ? DateUtils.appendTimestamp("IMG_CROP_") + suffix : !config.camera && count != 1 ? NameUtils.rename(config.renameCropFileName) : config.renameCropFileName)))
                    .withOptions(compressOptions).startAnimationMultipleCropActivity(context, PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation);
        }
    }
}
