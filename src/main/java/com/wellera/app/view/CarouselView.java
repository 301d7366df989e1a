/*
 * Fills an UltraViewPager with one ImageView per item and sets up the optional indicator, looping
 * and auto-scroll. setCarousels copies the items into its own list and installs a fresh adapter
 * each time, so each call replaces the previous content. The adapter then reads from that list as
 * pages are built. A tap on a page reports the item and its adapter position to the listener, if
 * one was given.
 */
package com.wellera.app.view;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellera.app.R;
import com.wellera.app.net.bean.ImageBean;
import com.wellera.app.utils.ImageLoaderUtil;
import com.ym.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel over an UltraViewPager. An item is an ImageBean (its image link), a String URL or
 * an Integer drawable. More than one item loops with dots, and turns every 3 s when autoScroll.
 */
public class CarouselView<T> {

    public interface OnCarouselClickListener<T> {
        void onCarouselClick(T item, int position);
    }

    private final UltraViewPager viewPager;
    private final boolean autoScroll;
    private final OnCarouselClickListener<T> listener;
    /**
     * This list belongs to the carousel, and the adapter reads from it. It is changed only in
     * setCarousels, just before a new adapter is set.
     */
    private final List<T> items = new ArrayList<>();

    public CarouselView(UltraViewPager viewPager, boolean autoScroll, OnCarouselClickListener<T> listener) {
        this.viewPager = viewPager;
        this.autoScroll = autoScroll;
        this.listener = listener;
    }

    public void setCarousels(List<? extends T> carousels) {
        // A null list acts as an empty one and gives an adapter with a count of 0.
        items.clear();
        if (carousels != null) {
            items.addAll(carousels);
        }
        viewPager.setAdapter(new CarouselAdapter());
        // With zero or one item, no indicator, looping or auto-scroll is set up.
        if (items.size() > 1) {
            // Converts 1 dp to pixels, and the cast drops any fraction. At density 3.0, dp is 3,
            // giving a dot radius of 9 px and a bottom margin of 24 px. At density 1.5, dp is 1.
            int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    viewPager.getResources().getDisplayMetrics());
            viewPager.initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(Color.WHITE)
                    .setNormalColor(Color.LTGRAY)
                    .setRadius(3 * dp)
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                    .setMargin(0, 0, 0, 8 * dp)
                    .build();
            viewPager.setInfiniteLoop(true);
            if (autoScroll) {
                // The interval is in milliseconds, so pages turn every 3000 ms.
                viewPager.setAutoScroll(3000);
            }
        }
    }

    private class CarouselAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            final T item = items.get(position);
            // Integer items are used as drawable resource ids. Any other item becomes a URL: an
            // ImageBean gives its link, and anything else goes through String.valueOf.
            if (item instanceof Integer) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource((Integer) item);
            } else {
                String url = item instanceof ImageBean ? ((ImageBean) item).getImageLink() : String.valueOf(item);
                // A radius of 0 gives a centre crop with square corners. The product default image
                // shows while loading and when the load fails.
                ImageLoaderUtil.loadRoundedCornersImg(imageView, url, R.mipmap.ic_product_default, 0);
            }
            if (listener != null) {
                // item and position are captured per page, so each page reports its own values.
                imageView.setOnClickListener(v -> listener.onCarouselClick(item, position));
            }
            // The page must be added to the container and then returned, because isViewFromObject
            // compares against this same view.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
