// Stand-in for ImagePicker (com.lcw.library.imagepicker), written for this app.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Invisible activity between the caller and the system picker: it opens the picker with the
 * ImagePicker settings and hands the copied files' paths back.
 */
public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // recreated while the picker is open
        }
        ImagePicker picker = ImagePicker.getInstance();
        // This stub uses the system content picker instead of the library's own grid of the
        // device's media, so maxCount and the type filters only trim what comes back in copy
        // rather than limiting what can be chosen.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (picker.showImage && picker.showVideo) {
            pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType(picker.showVideo ? "video/*" : "image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.maxCount > 1);
        Intent chooser = Intent.createChooser(pick, picker.title);
        if (picker.showCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new Thread(() -> {
            ArrayList<String> paths = copy(data);
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
                finish();
            });
        }).start();
    }

    /**
     * Copies the picked content (or the camera's photo) into the cache and returns the paths.
     */
    private ArrayList<String> copy(Intent data) {
        ImagePicker picker = ImagePicker.getInstance();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        String kind = null;
        for (Uri uri : uris) {
            String type = String.valueOf(getContentResolver().getType(uri));
            String typeKind = type.split("/")[0];
            if (paths.size() >= picker.maxCount || picker.filterGif && type.equals("image/gif")
                    || picker.singleType && kind != null && !kind.equals(typeKind)) {
                continue;
            }
            kind = typeKind;
            // Callers get paths of copies in the cache directory, whereas the library hands back
            // the paths of the chosen media files themselves.
            File file = cacheFile(MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Bitmap photo = data.getParcelableExtra("data");
        if (uris.isEmpty() && photo != null) {
            File file = cacheFile("jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                paths.add(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return paths;
    }

    private File cacheFile(String extension) {
        return new File(getCacheDir(), "picked_" + System.nanoTime() + (extension != null ? "." + extension : ""));
    }
}
