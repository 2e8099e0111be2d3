/*
 * Resolves a layout id to its binding class in two steps: the resource id maps to a local id from
 * 1 to 4, then the root view's tag is checked against that layout's expected tag. getLayoutId goes
 * the other way, from tag to resource id, and convertBrIdToString names the ids in binding.BR.
 * Layouts this mapper does not know give null or 0.
 */
package com.lorsalin.hdx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.hdx.databinding.CyjlActivityBindingImpl;
import com.lorsalin.hdx.databinding.FragmentChengyuListBindingImpl;
import com.lorsalin.hdx.databinding.SjdtActivityBindingImpl;
import com.lorsalin.hdx.databinding.StaticsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the idiom module's four data-binding layouts to their binding classes. A layout's root must
 * carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_CYJLACTIVITY = 1;

  private static final int LAYOUT_FRAGMENTCHENGYULIST = 2;

  private static final int LAYOUT_SJDTACTIVITY = 3;

  private static final int LAYOUT_STATICSFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cyjl_activity, LAYOUT_CYJLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chengyu_list, LAYOUT_FRAGMENTCHENGYULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sjdt_activity, LAYOUT_SJDTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statics_fragment, LAYOUT_STATICSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated through data binding carries its layout tag; without one it cannot be
      // matched, and the call throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CYJLACTIVITY: {
          // For example, cyjl_activity with the root tag "layout/cyjl_activity_0" gets a
          // CyjlActivityBindingImpl; any other tag, such as another layout's, throws
          // IllegalArgumentException naming the tag received.
          if ("layout/cyjl_activity_0".equals(tag)) {
            return new CyjlActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cyjl_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHENGYULIST: {
          if ("layout/fragment_chengyu_list_0".equals(tag)) {
            return new FragmentChengyuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chengyu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SJDTACTIVITY: {
          if ("layout/sjdt_activity_0".equals(tag)) {
            return new SjdtActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sjdt_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATICSFRAGMENT: {
          if ("layout/statics_fragment_0".equals(tag)) {
            return new StaticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statics_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table, since every local id either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so there is never more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "viewModel"; other ids give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The baseAdapters mapper is listed so that its lookups are also available.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes build each table on first use, not when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(binding.BR._all, "_all");
      sKeys.put(binding.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These are the same tag strings that the switch in getDataBinder accepts; a change to one
      // must be made in both.
      sKeys.put("layout/cyjl_activity_0", R.layout.cyjl_activity);
      sKeys.put("layout/fragment_chengyu_list_0", R.layout.fragment_chengyu_list);
      sKeys.put("layout/sjdt_activity_0", R.layout.sjdt_activity);
      sKeys.put("layout/statics_fragment_0", R.layout.statics_fragment);
    }
  }
}
