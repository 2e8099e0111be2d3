// Stand-in for XPopup (com.lxj.xpopup): the full-window image viewer, a ViewPager over the URLs
// whose pages the loader fills; a tap closes it, each page change is reported to the listener. Not
// the real library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ea.a_2;
import imageloader.ImageLoaderListener;

public class ImageViewerPopupView extends BasePopupView {
    private final List<?> urls;
    private final int position;
    private final a_2.OnSrcViewUpdateListener listener;
    private final ImageLoaderListener loader;

    public ImageViewerPopupView(@NonNull Context context, List<?> urls, int position, a_2.OnSrcViewUpdateListener listener, ImageLoaderListener loader) {
        super(context);
        this.urls = urls;
        this.position = position;
        this.listener = listener;
        this.loader = loader;
    }

    @Override
    protected void w() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> m());
                container.addView(image);
                if (loader != null) loader.displayImage(pos, urls.get(pos), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(position, 0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                if (listener != null) listener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void place(FrameLayout.LayoutParams lp) {
        lp.width = lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
