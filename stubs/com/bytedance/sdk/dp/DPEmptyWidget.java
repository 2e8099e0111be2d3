// Stand-in for the ByteDance DP content SDK, not the real SDK: a widget whose Fragment shows an
// empty list; each load or refresh reports a successful request with no items.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

class DPEmptyWidget implements IDPWidget {
    private final IDPDrawListener listener;
    private final Fragment fragment = new EmptyListFragment();

    DPEmptyWidget(IDPDrawListener listener) {
        this.listener = listener;
    }

    public static class EmptyListFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView list = new ListView(inflater.getContext());
            list.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>()));
            return list;
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void refresh() {
        if (listener != null) {
            listener.onDPRequestStart(null);
            listener.onDPRequestSuccess(Collections.emptyList());
            listener.onDPRefreshFinish();
        }
    }
}
