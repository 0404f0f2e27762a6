package com.ys.universalimageloader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.ys.universalimageloader.core.assist.FailReason;
import com.ys.universalimageloader.core.download.DecryptFileInfo;
import com.ys.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image loader of the maker's fork of Universal Image Loader, which is not to be
 * fetched: loading, decoding and caching are handed on to nostra13 Universal Image Loader 1.9.5.
 * A picture that needs decrypting is fetched, then fails with DECRYPT_CODE_ERROR: decrypting
 * takes the camera's key, which none of the callers gives.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** (Re)configures the loader for the starting application, with nostra13's defaults. */
    public synchronized void init(Context context) {
        if (loader.isInited()) {
            loader.destroy();
        }
        loader.init(new ImageLoaderConfiguration.Builder(context).imageDownloader(new Downloader(context)).build());
    }

    public void loadImage(String uri, DisplayImageOptions options, final ImageLoadingListener listener) {
        loader.loadImage(uri, options.options, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
                listener.onLoadingFailed(imageUri, view, new FailReason(reason.getCause() instanceof DecryptException
                        ? FailReason.FailType.DECRYPT_CODE_ERROR : FailReason.FailType.valueOf(reason.getType().name())));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }

    /** nostra13's downloader; given a DecryptFileInfo, it fetches the picture but can't decrypt it. */
    private static class Downloader extends BaseImageDownloader {

        Downloader(Context context) {
            super(context);
        }

        @Override
        public InputStream getStream(String imageUri, Object extra) throws IOException {
            InputStream in = super.getStream(imageUri, extra);
            if (extra instanceof DecryptFileInfo) {
                in.close();
                throw new DecryptException();
            }
            return in;
        }
    }

    private static class DecryptException extends IOException {
        DecryptException() {
            super("no key to decrypt the picture");
        }
    }
}
