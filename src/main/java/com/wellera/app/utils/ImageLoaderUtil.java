package com.wellera.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads used by the screens. The placeholder also shows when the load fails.
 */
public class ImageLoaderUtil {

    /**
     * Centre-cropped with rounded corners of radius px; a radius of 0 or less gives square corners.
     */
    public static void loadRoundedCornersImg(ImageView imageView, String url, int placeholder, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        options = radius > 0 ? options.transforms(new CenterCrop(), new RoundedCorners(radius)) : options.centerCrop();
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void loadCircleImg(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadCircleImg(ImageView imageView, int res) {
        Glide.with(imageView).load(res).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Stretches the image over the whole view.
     */
    public static void loadFitXYImg(ImageView imageView, int placeholder, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).dontTransform())
                .into(imageView);
    }

    /**
     * Loads the image at its own size as a Bitmap and hands it to listener.
     */
    public static void loadHeightWrapperImage(Context context, String url, RequestListener<Bitmap> listener) {
        Glide.with(context).asBitmap().load(url).listener(listener).submit();
    }
}
