/*
 * Chooses camera preview settings from the screen size. initFromCameraParameters picks the
 * supported preview size nearest the screen, comparing in the camera's landscape order, and stores
 * it along with a copy swapped for portrait. setDesiredCameraParameters then applies that size,
 * the supported frame-rate range nearest 60 fps, and a display rotation worked out from the window
 * rotation and camera 0's sensor orientation. initFromCameraParameters must run first, because
 * setDesiredCameraParameters reads previewResolution.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

public final class CameraConfig {

    public final Context context;
    /**
     * Kept in the camera's own width-by-height order, as it is passed to setPreviewSize.
     */
    public Point previewResolution;//视频分辨率
    /**
     * Same as previewResolution in landscape. In portrait, x and y are swapped so it matches the
     * screen's orientation.
     */
    public Point cameraResolution;//输出分辨率

    public CameraConfig(Context context) {
        this.context = context;
    }

    /**
     * Reads, one time, values from the camera that are needed by the app.
     */
    public void initFromCameraParameters(Camera camera) {
        Point screenResolution = ScreenUtils.getScreenResolution(context);
        Point screenResolutionForCamera = new Point();
        screenResolutionForCamera.x = screenResolution.x;
        screenResolutionForCamera.y = screenResolution.y;
        // preview size is always something like 480*320, other 320*480
        if (ScreenUtils.isPortrait(context)) {
            screenResolutionForCamera.x = screenResolution.y;
            screenResolutionForCamera.y = screenResolution.x;
        }
        previewResolution = findBestPreviewSize(camera.getParameters(), screenResolutionForCamera);
        // Camera hard-codes the preview rotation by 90 degrees, so the resulting preview is (y, x) instead of (x, y)
        if (ScreenUtils.isPortrait(context)) {
            cameraResolution = new Point(previewResolution.y, previewResolution.x);
        } else {
            cameraResolution = previewResolution;
        }

    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    /**
     * When no supported size is found, the screen size is rounded down to a multiple of 8 on each
     * axis. For example, 1917 becomes 1912 (239 * 8) and 1080 stays 1080.
     */
    public static Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {
        Point previewResolution = findClosestSize(parameters.getSupportedPreviewSizes(), screenResolution);
        if (previewResolution != null) {
            return previewResolution;
        } else {
            return new Point((screenResolution.x >> 3) << 3, (screenResolution.y >> 3) << 3);
        }
    }

    /**
     * Scores each size by the summed absolute width and height difference and keeps the first
     * lowest score. It stops early on an exact match, and an empty list leaves bestX at 0 and
     * returns null. Example for 1920x1080: 1280x720 scores 1000 and 1920x1088 scores 8, so
     * 1920x1088 wins.
     */
    public static Point findClosestSize(List<Camera.Size> sizes, Point screenResolution) {
        int newDiff, bestX = 0, bestY = 0, diff = Integer.MAX_VALUE;
        for (Camera.Size s : sizes) {
            newDiff = Math.abs(s.width - screenResolution.x) + Math.abs(s.height - screenResolution.y);
            if (newDiff == 0) {
                bestX = s.width;
                bestY = s.height;
                break;
            }
            if (newDiff < diff) {
                bestX = s.width;
                bestY = s.height;
                diff = newDiff;
            }
        }
        if (bestX > 0 && bestY > 0) {
            return new Point(bestX, bestY);
        }
        return null;
    }

    /**
     * Reads camera 0's info and turns the display rotation into degrees. A rotation outside the
     * four cases leaves degrees at 0.
     */
    public final int getDisplayOrientation() {
        int rotation, degrees = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0, cameraInfo);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        // Compensate for the mirror of the front camera
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: sensor orientation 270 with the display at 90 gives
            // (270+90)%360 = 0, then (360-0)%360 = 0.
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera example: orientation 90 with the display at 270 gives (90-270+360)%360 =
            // 180. Adding 360 keeps the value non-negative before the modulo.
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        return result;
    }

    public final int[] findClosestFpsRange(Camera camera, float expectedFps) {
        int[] closestRange = null;
        int measuredDif, minDiff = Integer.MAX_VALUE;
        int[] range;
        Camera.Parameters parameters = camera.getParameters();
        List<int[]> rangeList = parameters.getSupportedPreviewFpsRange();
        // Supported ranges are in frames per second times 1000, so 60 becomes 60000.
        int desiredFps = (int) (expectedFps * 1000f);
        for (int[] aRangeList : rangeList) {
            range = aRangeList;
            int deltaMax = desiredFps - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            int deltaMin = desiredFps - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            // Scores a range by the distance of both of its ends from the target. For 60000,
            // [30000, 60000] scores 30000 and [15000, 30000] scores 75000. Ties keep the earlier
            // range, and an empty list returns null.
            measuredDif = Math.abs(deltaMax) + Math.abs(deltaMin);
            if (measuredDif < minDiff) {
                minDiff = measuredDif;
                closestRange = range;
            }
        }
        return closestRange;
    }

    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Point previewResolution = this.previewResolution;
        parameters.setPreviewSize(previewResolution.x, previewResolution.y);
        int[] previewFpsRange = findClosestFpsRange(camera, 60.0F);
        if (null != previewFpsRange) {
            parameters.setPreviewFpsRange(previewFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    previewFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        camera.setDisplayOrientation(getDisplayOrientation());
        camera.setParameters(parameters);
    }
}
