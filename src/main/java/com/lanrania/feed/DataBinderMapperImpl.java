/*
 * Maps this module's layout resources to their generated binding classes, so the data-binding
 * runtime can build a binding for an inflated view. A static table turns each R.layout id into a
 * local code from 1 to 19. getDataBinder switches on that code and checks the root view's tag
 * before it constructs the matching BindingImpl. getLayoutId does the reverse lookup, from a tag
 * string to the R.layout id. collectDependencies lists the mappers of dependency modules and
 * libraries, and BrNames turns property ids back into names.
 */
package com.lanrania.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.databinding.FeedActivityFeedListBindingImpl;
import com.lanrania.feed.databinding.FeedActivityPublishBindingImpl;
import com.lanrania.feed.databinding.FeedFragmentFeedBindingImpl;
import com.lanrania.feed.databinding.FeedFragmentFeedListBindingImpl;
import com.lanrania.feed.databinding.FeedFragmentListBindingImpl;
import com.lanrania.feed.databinding.FeedFragmentRankListBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeed3dmapBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedActivityBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedEndBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedHeadBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedImageBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedSquareBindingImpl;
import com.lanrania.feed.databinding.FeedItemFeedVideoBindingImpl;
import com.lanrania.feed.databinding.FeedItemRankItemBindingImpl;
import com.lanrania.feed.databinding.FeedItemUserBindingImpl;
import com.lanrania.feed.databinding.FeedItemUserNumBindingImpl;
import com.lanrania.feed.databinding.FeedItemUserV2BindingImpl;
import com.lanrania.feed.databinding.FeedItemViewpagerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TagErrorLogger;
import unnamed.DataBindingLog;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, with the local case number used by the switch in getDataBinder
   * as the value. The capacity of 19 matches the 19 entries put in the static block. Values start
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand for a layout
   * outside this module.
   */
  public static final SparseIntArray layoutIdByCode = new SparseIntArray(19);

  static {
    // The code assigned here must match the case label in getDataBinder. For example,
    // feed_item_feed gets 7, and case 7 builds FeedItemFeedBindingImpl. Changing one without the
    // other would build the wrong binding or report a bad tag.
    layoutIdByCode.put(R.layout.feed_activity_feed_list, 1);
    layoutIdByCode.put(R.layout.feed_activity_publish, 2);
    layoutIdByCode.put(R.layout.feed_fragment_feed, 3);
    layoutIdByCode.put(R.layout.feed_fragment_feed_list, 4);
    layoutIdByCode.put(R.layout.feed_fragment_list, 5);
    layoutIdByCode.put(R.layout.feed_fragment_rank_list, 6);
    layoutIdByCode.put(R.layout.feed_item_feed, 7);
    layoutIdByCode.put(R.layout.feed_item_feed_3dmap, 8);
    layoutIdByCode.put(R.layout.feed_item_feed_activity, 9);
    layoutIdByCode.put(R.layout.feed_item_feed_end, 10);
    layoutIdByCode.put(R.layout.feed_item_feed_head, 11);
    layoutIdByCode.put(R.layout.feed_item_feed_image, 12);
    layoutIdByCode.put(R.layout.feed_item_feed_square, 13);
    layoutIdByCode.put(R.layout.feed_item_feed_video, 14);
    layoutIdByCode.put(R.layout.feed_item_rank_item, 15);
    layoutIdByCode.put(R.layout.feed_item_user, 16);
    layoutIdByCode.put(R.layout.feed_item_user_num, 17);
    layoutIdByCode.put(R.layout.feed_item_user_v2, 18);
    layoutIdByCode.put(R.layout.feed_item_viewpager_list, 19);
  }

  /**
   * Returns new mapper instances for the base adapters library, the commonlib, base and tracks
   * modules, and the binding collection adapter libraries, so layouts outside this module can
   * still be resolved through them. The initial capacity of 7 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new com.lanrania.tracks.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: translate layoutId to a local code,
   * require a non-null tag on the view, then require the tag to equal the expected layout tag
   * string. Any failure is reported through the loggers and falls through to return null, so
   * callers must handle a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdByCode.get(layoutId);
    // A code of 0 means layoutId is not in layoutIdByCode, and the method returns null without
    // touching the view.
    if ( localizedLayoutId > 0 ) {
      final Object tag = view.getTag();
      // A missing tag is only reported, and no binding is created.
      if ( tag == null ) {
        DataBindingLog.report("view must have a tag");
      } else {
        // Trace: for R.layout.feed_item_user_v2 the code is 18, and the view tag must be
        // "layout/feed_item_user_v2_0". A FeedItemUserV2BindingImpl is then created around the
        // view with the given component.
        switch(localizedLayoutId) {
          case  1: {
            // equals is called on the string literal, so a tag that is not a String fails the
            // comparison instead of throwing.
            if ("layout/feed_activity_feed_list_0".equals(tag)) {
              return new FeedActivityFeedListBindingImpl(component, view);
            }
            // A wrong tag is reported together with the received value, and break leads to the
            // final return null.
            TagErrorLogger.report("The tag for feed_activity_feed_list is invalid. Received: ", tag);
            break;
          }
          case  2: {
            if ("layout/feed_activity_publish_0".equals(tag)) {
              return new FeedActivityPublishBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_activity_publish is invalid. Received: ", tag);
            break;
          }
          case  3: {
            if ("layout/feed_fragment_feed_0".equals(tag)) {
              return new FeedFragmentFeedBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_fragment_feed is invalid. Received: ", tag);
            break;
          }
          case  4: {
            if ("layout/feed_fragment_feed_list_0".equals(tag)) {
              return new FeedFragmentFeedListBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_fragment_feed_list is invalid. Received: ", tag);
            break;
          }
          case  5: {
            if ("layout/feed_fragment_list_0".equals(tag)) {
              return new FeedFragmentListBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_fragment_list is invalid. Received: ", tag);
            break;
          }
          case  6: {
            if ("layout/feed_fragment_rank_list_0".equals(tag)) {
              return new FeedFragmentRankListBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_fragment_rank_list is invalid. Received: ", tag);
            break;
          }
          case  7: {
            if ("layout/feed_item_feed_0".equals(tag)) {
              return new FeedItemFeedBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed is invalid. Received: ", tag);
            break;
          }
          case  8: {
            if ("layout/feed_item_feed_3dmap_0".equals(tag)) {
              return new FeedItemFeed3dmapBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_3dmap is invalid. Received: ", tag);
            break;
          }
          case  9: {
            if ("layout/feed_item_feed_activity_0".equals(tag)) {
              return new FeedItemFeedActivityBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_activity is invalid. Received: ", tag);
            break;
          }
          case  10: {
            if ("layout/feed_item_feed_end_0".equals(tag)) {
              return new FeedItemFeedEndBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_end is invalid. Received: ", tag);
            break;
          }
          case  11: {
            if ("layout/feed_item_feed_head_0".equals(tag)) {
              return new FeedItemFeedHeadBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_head is invalid. Received: ", tag);
            break;
          }
          case  12: {
            if ("layout/feed_item_feed_image_0".equals(tag)) {
              return new FeedItemFeedImageBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_image is invalid. Received: ", tag);
            break;
          }
          case  13: {
            if ("layout/feed_item_feed_square_0".equals(tag)) {
              return new FeedItemFeedSquareBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_square is invalid. Received: ", tag);
            break;
          }
          case  14: {
            if ("layout/feed_item_feed_video_0".equals(tag)) {
              return new FeedItemFeedVideoBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_feed_video is invalid. Received: ", tag);
            break;
          }
          case  15: {
            if ("layout/feed_item_rank_item_0".equals(tag)) {
              return new FeedItemRankItemBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_rank_item is invalid. Received: ", tag);
            break;
          }
          case  16: {
            if ("layout/feed_item_user_0".equals(tag)) {
              return new FeedItemUserBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_user is invalid. Received: ", tag);
            break;
          }
          case  17: {
            if ("layout/feed_item_user_num_0".equals(tag)) {
              return new FeedItemUserNumBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_user_num is invalid. Received: ", tag);
            break;
          }
          case  18: {
            if ("layout/feed_item_user_v2_0".equals(tag)) {
              return new FeedItemUserV2BindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_user_v2 is invalid. Received: ", tag);
            break;
          }
          case  19: {
            if ("layout/feed_item_viewpager_list_0".equals(tag)) {
              return new FeedItemViewpagerListBindingImpl(component, view);
            }
            TagErrorLogger.report("The tag for feed_item_viewpager_list is invalid. Received: ", tag);
            break;
          }
        }
      }
    }
    // Reached for an unknown layout, a null tag or a tag mismatch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array and
   * in every other path as well, only reporting a missing tag on the first view when the layout
   * belongs to this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByCode.get(layoutId);
    if ( localizedLayoutId > 0 ) {
      // Only views[0] is inspected, and the length check above guarantees that it exists.
      final Object tag = views[0].getTag();
      if ( tag == null ) {
        DataBindingLog.report("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a tag string such as "layout/feed_item_feed_0" in LayoutIds and returns the matching
   * R.layout id. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is raw, so the value is cast to Integer, and unboxing happens only after the null
    // check.
    Integer tmpVal = (Integer) LayoutIds.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name via BrNames. It returns null for an id with no
   * entry, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = (String) BrNames.namesById.get(localId);
    return id;
  }

  /**
   * The reverse of layoutIdByCode's keys, mapping a tag string to its R.layout id. It holds the
   * same 19 layouts and tag strings as the switch in getDataBinder, so a layout added there also
   * needs an entry here.
   */
  public static class LayoutIds {
    public static final HashMap layoutIdByName = new HashMap(19);

    static {
      layoutIdByName.put("layout/feed_activity_feed_list_0", R.layout.feed_activity_feed_list);
      layoutIdByName.put("layout/feed_activity_publish_0", R.layout.feed_activity_publish);
      layoutIdByName.put("layout/feed_fragment_feed_0", R.layout.feed_fragment_feed);
      layoutIdByName.put("layout/feed_fragment_feed_list_0", R.layout.feed_fragment_feed_list);
      layoutIdByName.put("layout/feed_fragment_list_0", R.layout.feed_fragment_list);
      layoutIdByName.put("layout/feed_fragment_rank_list_0", R.layout.feed_fragment_rank_list);
      layoutIdByName.put("layout/feed_item_feed_0", R.layout.feed_item_feed);
      layoutIdByName.put("layout/feed_item_feed_3dmap_0", R.layout.feed_item_feed_3dmap);
      layoutIdByName.put("layout/feed_item_feed_activity_0", R.layout.feed_item_feed_activity);
      layoutIdByName.put("layout/feed_item_feed_end_0", R.layout.feed_item_feed_end);
      layoutIdByName.put("layout/feed_item_feed_head_0", R.layout.feed_item_feed_head);
      layoutIdByName.put("layout/feed_item_feed_image_0", R.layout.feed_item_feed_image);
      layoutIdByName.put("layout/feed_item_feed_square_0", R.layout.feed_item_feed_square);
      layoutIdByName.put("layout/feed_item_feed_video_0", R.layout.feed_item_feed_video);
      layoutIdByName.put("layout/feed_item_rank_item_0", R.layout.feed_item_rank_item);
      layoutIdByName.put("layout/feed_item_user_0", R.layout.feed_item_user);
      layoutIdByName.put("layout/feed_item_user_num_0", R.layout.feed_item_user_num);
      layoutIdByName.put("layout/feed_item_user_v2_0", R.layout.feed_item_user_v2);
      layoutIdByName.put("layout/feed_item_viewpager_list_0", R.layout.feed_item_viewpager_list);
    }

    /**
     * The private constructor blocks instances, since only the static map is used.
     */
    private LayoutIds() {}
  }

  /**
   * Id-to-name table for bindable properties, filled once in the static block with 6 entries
   * numbered 0 to 5.
   */
  public static class BrNames {
    public static final SparseArray namesById = new SparseArray(6);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "content");
      namesById.put(2, "obdViewModel");
      namesById.put(3, "title");
      namesById.put(4, "track");
      namesById.put(5, "viewModel");
    }

    private BrNames() {}
  }
}
