/*
 * Turns this module's data-binding layouts into binding objects. getDataBinder maps a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag,
 * and builds the matching BindingImpl. getLayoutId goes the other way, from a tag string to the
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns a BR id back into its
 * variable name. collectDependencies lists the base adapters mapper as this mapper's only
 * dependency.
 */
package com.sylavel.handset.podcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.databinding.FragmentPodcastBrowseBindingImpl;
import com.sylavel.handset.podcast.databinding.ViewFavoriteChannelSkyBindingImpl;
import com.sylavel.handset.podcast.databinding.ViewIndexCategoryItemBindingImpl;
import com.sylavel.handset.podcast.databinding.ViewIndexChannelItemBindingImpl;
import com.sylavel.handset.podcast.databinding.ViewIndexHeroItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. A layout's root must carry the
 * tag "layout/<name>_0"; any other tag is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 free to mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTPODCASTBROWSE = 1;

  private static final int LAYOUT_VIEWFAVORITECHANNELSKY = 2;

  private static final int LAYOUT_VIEWINDEXCATEGORYITEM = 3;

  private static final int LAYOUT_VIEWINDEXCHANNELITEM = 4;

  private static final int LAYOUT_VIEWINDEXHEROITEM = 5;

  /**
   * The initial capacity matches the five layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_browse, LAYOUT_FRAGMENTPODCASTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorite_channel_sky, LAYOUT_VIEWFAVORITECHANNELSKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_index_category_item, LAYOUT_VIEWINDEXCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_index_channel_item, LAYOUT_VIEWINDEXCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_index_hero_item, LAYOUT_VIEWINDEXHEROITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was not registered gives 0, which skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the layout's root view. A null tag means the view carries no
      // data-binding marker at all, which is reported apart from a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPODCASTBROWSE: {
          // The tag must equal this exact string. Any other tag, even one of another registered
          // layout, throws instead of binding the wrong class.
          if ("layout/fragment_podcast_browse_0".equals(tag)) {
            return new FragmentPodcastBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITECHANNELSKY: {
          if ("layout/view_favorite_channel_sky_0".equals(tag)) {
            return new ViewFavoriteChannelSkyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_channel_sky is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDEXCATEGORYITEM: {
          if ("layout/view_index_category_item_0".equals(tag)) {
            return new ViewIndexCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_index_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDEXCHANNELITEM: {
          if ("layout/view_index_channel_item_0".equals(tag)) {
            return new ViewIndexChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_index_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDEXHEROITEM: {
          if ("layout/view_index_hero_item_0".equals(tag)) {
            return new ViewIndexHeroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_index_hero_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so there is never more than one root view.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value that getDataBinder treats as
    // unregistered.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_index_channel_item_0" gives R.layout.view_index_channel_item, and
    // "layout/view_index_channel_item_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 4, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 and their names mirror the constants in BR, so a new binding variable needs an
     * entry in both.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "channel");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must stay identical to the tag strings compared in getDataBinder, or getLayoutId
     * and getDataBinder disagree about a layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_podcast_browse_0", R.layout.fragment_podcast_browse);
      sKeys.put("layout/view_favorite_channel_sky_0", R.layout.view_favorite_channel_sky);
      sKeys.put("layout/view_index_category_item_0", R.layout.view_index_category_item);
      sKeys.put("layout/view_index_channel_item_0", R.layout.view_index_channel_item);
      sKeys.put("layout/view_index_hero_item_0", R.layout.view_index_hero_item);
    }
  }
}
