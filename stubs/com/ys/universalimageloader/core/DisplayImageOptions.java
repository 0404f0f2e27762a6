package com.ys.universalimageloader.core;

/**
 * Stand-in for the display options of the maker's fork of Universal Image Loader: nostra13's
 * options, with the downloader's DecryptFileInfo passed on only for a picture that needs decrypting.
 */
public class DisplayImageOptions {

    final com.nostra13.universalimageloader.core.DisplayImageOptions options;

    private DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {

        private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder =
                new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();

        private boolean needDecrypt;

        private Object extra;

        public Builder cacheInMemory(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        public Builder needDecrypt(boolean needDecrypt) {
            this.needDecrypt = needDecrypt;
            return this;
        }

        public Builder showImageForEmptyUri(int imageRes) {
            builder.showImageForEmptyUri(imageRes);
            return this;
        }

        public Builder showImageOnFail(int imageRes) {
            builder.showImageOnFail(imageRes);
            return this;
        }

        /** Shown in a view that fails to decrypt; loadImage has no view, like nostra13's fail image. */
        public Builder showImageOnDecryptFail(int imageRes) {
            return this;
        }

        public Builder extraForDownloader(Object extra) {
            this.extra = extra;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(builder.extraForDownloader(needDecrypt ? extra : null).build());
        }
    }
}
