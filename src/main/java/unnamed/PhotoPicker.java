package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Takes a photo or picks one from the album for a web page. The result comes back to the
 * activity's onActivityResult: 100 from the camera, 200 from the album.
 */
public class PhotoPicker {

    private final Activity activity;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public void openCamera() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100);
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 200);
    }
}
