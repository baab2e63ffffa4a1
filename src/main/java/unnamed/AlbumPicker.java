package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system album to pick one picture; the result comes back to the activity's
 * onActivityResult with REQUEST_CODE (3).
 */
public class AlbumPicker {
    public static final int REQUEST_CODE = 3;

    private final Activity activity;

    public AlbumPicker(Activity activity) {
        this.activity = activity;
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
