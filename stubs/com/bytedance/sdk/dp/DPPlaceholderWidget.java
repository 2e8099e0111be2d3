// Stand-in for the ByteDance DP content SDK, not the real SDK: a widget whose Fragment pages
// through a few plain placeholder entries (no content, no network). Moving to another entry reports
// it to the app's listener; each refresh reports a successful request with those entries.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DPPlaceholderWidget implements IDPWidget {
    private static final int ENTRIES = 5;

    private final IDPDrawListener drawListener;
    private final IDPNewsListener newsListener;
    private final PagerFragment fragment = new PagerFragment();

    DPPlaceholderWidget(IDPDrawListener drawListener, IDPNewsListener newsListener) {
        this.drawListener = drawListener;
        this.newsListener = newsListener;
        fragment.widget = this;
    }

    private String title(int position) {
        return (drawListener != null ? "视频 " : "资讯 ") + (position + 1) + "/" + ENTRIES;
    }

    private Map<String, Object> entry(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("title", title(position));
        return map;
    }

    /** A placeholder video has no length: the entry the user leaves counts as played through. */
    private void onEntrySelected(int previous, int position) {
        if (drawListener != null) {
            drawListener.onDPVideoCompletion(entry(previous));
            drawListener.onDPPageChange(position);
            drawListener.onDPVideoPlay(entry(position));
        } else if (newsListener != null) {
            newsListener.onDPPageChange(position);
        }
    }

    public static class PagerFragment extends Fragment {
        DPPlaceholderWidget widget;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final boolean draw = widget != null && widget.drawListener != null;
            final ViewPager pager = new ViewPager(inflater.getContext());
            pager.setBackgroundColor(draw ? Color.DKGRAY : Color.WHITE);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return widget == null ? 0 : ENTRIES;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup parent, int position) {
                    TextView page = new TextView(parent.getContext());
                    page.setGravity(Gravity.CENTER);
                    page.setTextSize(20);
                    page.setTextColor(draw ? Color.WHITE : Color.DKGRAY);
                    page.setText(widget.title(position));
                    parent.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(ViewGroup parent, int position, Object object) {
                    parent.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                private int current = pager.getCurrentItem();

                @Override
                public void onPageSelected(int position) {
                    widget.onEntrySelected(current, position);
                    current = position;
                }
            });
            if (draw) {
                widget.drawListener.onDPVideoPlay(widget.entry(pager.getCurrentItem()));
            }
            return pager;
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void refresh() {
        if (drawListener != null) {
            List<Map<String, Object>> entries = new ArrayList<>();
            for (int i = 0; i < ENTRIES; i++) {
                entries.add(entry(i));
            }
            drawListener.onDPRequestStart(null);
            drawListener.onDPRequestSuccess(entries);
            drawListener.onDPRefreshFinish();
        }
    }
}
