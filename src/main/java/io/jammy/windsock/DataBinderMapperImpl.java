/*
 * Maps this module's data-binding layouts to their generated binding classes. getDataBinder
 * converts an R.layout id into a local constant through LAYOUT_ID_MAP, checks the root view's tag,
 * and constructs the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id, and convertBrIdToString names binding ids. collectDependencies supplies the library's
 * mapper for layouts outside this module.
 */
package io.jammy.windsock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jammy.windsock.binding.ActivityMainBindingImpl;
import io.jammy.windsock.binding.AppBarMainBindingImpl;
import io.jammy.windsock.binding.ContentMainBindingImpl;
import io.jammy.windsock.binding.FragmentMapBindingImpl;
import io.jammy.windsock.binding.FragmentSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so the local constants start at 1 and 0 means
   * the layout is not one of these five.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(5);

  private static final int ACTIVITY_MAIN_LAYOUT = 1;

  private static final int APP_BAR_MAIN_LAYOUT = 2;

  private static final int CONTENT_MAIN_LAYOUT = 3;

  private static final int FRAGMENT_MAP_LAYOUT = 4;

  private static final int FRAGMENT_SEARCH_LAYOUT = 5;

  static {
    LAYOUT_ID_MAP.put(R.layout.activity_main, ACTIVITY_MAIN_LAYOUT);
    LAYOUT_ID_MAP.put(R.layout.app_bar_main, APP_BAR_MAIN_LAYOUT);
    LAYOUT_ID_MAP.put(R.layout.content_main, CONTENT_MAIN_LAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_map, FRAGMENT_MAP_LAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_search, FRAGMENT_SEARCH_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBindingIdLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout outside the map yields 0, skips the tag check and reaches the final null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws instead of returning null, even though its layout id is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACTIVITY_MAIN_LAYOUT: {
          // The tag must equal the exact layout string; any other tag throws
          // IllegalArgumentException rather than falling through.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  APP_BAR_MAIN_LAYOUT: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  CONTENT_MAIN_LAYOUT: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAP_LAYOUT: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  FRAGMENT_SEARCH_LAYOUT: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
      }
    }
    // Layouts that are not in LAYOUT_ID_MAP get null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // None of the five layouts has a multi-view case, so a known layout whose first view is tagged
    // still returns null; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value the sparse array uses for absent ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
    }
  }

  private static class InnerBindingIdLookup {
    /**
     * Holds the single binding id 0, named "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
