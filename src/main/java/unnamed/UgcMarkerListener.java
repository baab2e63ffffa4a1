/*
 * Marker callback that adds nothing beyond UploadCallbackBase's own methods.
 */
package unnamed;

public interface UgcMarkerListener extends UploadCallbackBase {
}
