/*
 * Image payload for a share message that can carry raw bytes, a local path or a URL. checkArgs
 * validates them, and serialize and unserialize copy all three through a Bundle under fixed keys.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;

public class ShareImageObject implements DingMediaMessage.MediaObject {
	
	public byte[] imageData;
	
	public String imagePath;
	
	public String imageUrl;
	
	@Override
	public boolean checkArgs() {
		// At least one of data, path or URL must be non-empty.
		if ((imageData == null || imageData.length == 0) && (imagePath == null || imagePath.length() == 0) && 
				(imageUrl == null || imageUrl.length() == 0)) {
			return false;
		}
		
		// 10 * 1024 * 1024 is 10485760, so raw data or a file over 10 MiB is rejected. Path and
		// URL strings are capped at 10240 characters.
		if (imageData != null && imageData.length > 10 * 1024 * 1024) {
			return false;
		}
		if (imagePath != null && imagePath.length() > 10 * 1024) {
			return false;
		}
		if (imagePath != null) {
			// a missing or empty path counts as size 0
			File imageFile;
			int len;
			if (imagePath.length() != 0 && (imageFile = new File(imagePath)).exists()) {
				len = (int) imageFile.length();
			} else {
				len = 0;
			}
			if (len > 10 * 1024 * 1024) {
				return false;
			}
		}
		if (imageUrl != null && imageUrl.length() > 10 * 1024) {
			return false;
		}
		
        return true;
	}

	@Override
	public void serialize(Bundle bundle) {
		// A null bundle is ignored in both directions, so unserialize leaves the fields unchanged.
		if (bundle == null) {
			return;
		}
		bundle.putByteArray("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_DATA", imageData);
		bundle.putString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_PATH", imagePath);
		bundle.putString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URL", imageUrl);
		
	}

	@Override
	public void unserialize(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		imageData = bundle.getByteArray("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_DATA");
		imagePath = bundle.getString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_PATH");
		imageUrl = bundle.getString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URL");
		
	}

	@Override
	public int type() {
		return 3;
	}

	@Override
	public int getSdkVersion() {
		return 20151201;
	}

}
