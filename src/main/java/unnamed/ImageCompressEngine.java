/*
 * A compression engine for the picture picker that handles the images one after another on the
 * calling thread. Each source uri is opened and compressed by ImageFileUtils.compress into a new
 * cache file. When a callback is given, the result is reported under the uri's string, with a null
 * path if compression threw.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Compresses each picked image to a JPEG in the app's cache folder (see ImageFileUtils.compress)
 * and reports it under the picked uri; an image that cannot be compressed is reported with null.
 */
public class ImageCompressEngine implements CompressFileEngine {

    private static final ImageCompressEngine INSTANCE = new ImageCompressEngine();

    public static ImageCompressEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String compressed = null;
            try {
                // nanoTime keeps apart the names of files made in one batch.
                File target = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                compressed = ImageFileUtils.compress(target, () -> openStream(context, uri)).getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (call != null) {
                call.onCallback(uri.toString(), compressed);
            }
        }
    }

    /**
     * File uris and bare paths are read directly, and other schemes go through the content
     * resolver. A missing file becomes an unchecked IllegalArgumentException, which the loop's
     * catch turns into a null result.
     */
    private static java.io.InputStream openStream(Context context, Uri uri) {
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                return new java.io.FileInputStream(uri.getPath());
            }
            return context.getContentResolver().openInputStream(uri);
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
