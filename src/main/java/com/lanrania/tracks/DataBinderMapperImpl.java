/*
 * Turns layout resource ids and view tags into binding objects for 47 layouts, and turns binding
 * variable ids into names. A lookup starts in layoutIndexes, which maps a layout id to a local
 * index from 1 to 47. getDataBinder switches on that index, checks that the root view's tag is the
 * matching "layout/<name>_0" string, and builds the binding class for that layout. LayoutTags
 * holds the reverse map from tag to layout id for getLayoutId, and BrIds serves
 * convertBrIdToString. Both layout tables and the switch list the same 47 layouts in the same
 * order, so adding or removing a layout means changing all three in step.
 */
package com.lanrania.tracks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.databinding.ActivityTrackDetailBindingImpl;
import com.lanrania.tracks.databinding.FragmentTrackListBindingImpl;
import com.lanrania.tracks.databinding.ItemEventPartnerBindingImpl;
import com.lanrania.tracks.databinding.ItemRankBindingImpl;
import com.lanrania.tracks.databinding.ItemTrackBindingImpl;
import com.lanrania.tracks.databinding.ItemViewpagerRankBindingImpl;
import com.lanrania.tracks.databinding.LayoutActivityListDetailHeadBindingImpl;
import com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBindingImpl;
import com.lanrania.tracks.databinding.LayoutTrackListDetailHeadV2BindingImpl;
import com.lanrania.tracks.databinding.TracksActivityActivityDetailBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityChooseTrackBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityCreateActivityBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityCustomBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityCustomDetailBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityEventPartnerListBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityNearbyEventListBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityNearbyTrackListBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityNearbyTrackListEventBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityShowBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityTrackCustomBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityTrackDetail2BindingImpl;
import com.lanrania.tracks.databinding.TracksActivityTrackDetailBindingImpl;
import com.lanrania.tracks.databinding.TracksActivityTrackListBindingImpl;
import com.lanrania.tracks.databinding.TracksFragmentFavoriteListBindingImpl;
import com.lanrania.tracks.databinding.TracksFragmentMyBestListBindingImpl;
import com.lanrania.tracks.databinding.TracksFragmentNearbyTrackListBindingImpl;
import com.lanrania.tracks.databinding.TracksItemActivityBindingImpl;
import com.lanrania.tracks.databinding.TracksItemMyBestBindingImpl;
import com.lanrania.tracks.databinding.TracksItemNearbyActivityBindingImpl;
import com.lanrania.tracks.databinding.TracksItemNearbyActivitySelectBindingImpl;
import com.lanrania.tracks.databinding.TracksItemNearbyTrackBindingImpl;
import com.lanrania.tracks.databinding.TracksItemNearbyTrackEventBindingImpl;
import com.lanrania.tracks.databinding.TracksItemTrackBindingImpl;
import com.lanrania.tracks.databinding.TracksItemTrackSelectBindingImpl;
import com.lanrania.tracks.databinding.TracksItemUser2BindingImpl;
import com.lanrania.tracks.databinding.TracksItemUser3BindingImpl;
import com.lanrania.tracks.databinding.TracksItemUserBindingImpl;
import com.lanrania.tracks.databinding.TracksItemUserNumBindingImpl;
import com.lanrania.tracks.databinding.TracksItemViewpagerEmptyBindingImpl;
import com.lanrania.tracks.databinding.TracksItemViewpagerListBindingImpl;
import com.lanrania.tracks.databinding.TracksItemViewpagerListEventBindingImpl;
import com.lanrania.tracks.databinding.TracksItemViewpagerListSelectBindingImpl;
import com.lanrania.tracks.databinding.TracksLayoutQrcodeBindingImpl;
import com.lanrania.tracks.databinding.TracksLayoutTrackLineBindingImpl;
import com.lanrania.tracks.databinding.TracksPopupFlterBindingImpl;
import com.lanrania.tracks.databinding.TracksPopupInvitationCodeBindingImpl;
import com.lanrania.tracks.databinding.TracksPopupJoinActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingLog;
import unnamed.TagErrorLogger;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so any
 * number of instances share the same lookups. collectDependencies names the mappers of other
 * modules, so layout ids missing from layoutIndexes can be resolved by one of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indexes used in getDataBinder
  public static final SparseIntArray layoutIndexes;

  static {
    // The capacity of 47 equals the number of entries put below, so the array is sized for its
    // full contents from the start.
    layoutIndexes = new SparseIntArray(47);
    // Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads 0 as "not a layout of this module". An entry mapped to 0 would therefore
    // never be bound.
    layoutIndexes.put(R.layout.activity_track_detail, 1);
    layoutIndexes.put(R.layout.fragment_track_list, 2);
    layoutIndexes.put(R.layout.item_event_partner, 3);
    layoutIndexes.put(R.layout.item_rank, 4);
    layoutIndexes.put(R.layout.item_track, 5);
    layoutIndexes.put(R.layout.item_viewpager_rank, 6);
    layoutIndexes.put(R.layout.layout_activity_list_detail_head, 7);
    layoutIndexes.put(R.layout.layout_track_list_detail_head, 8);
    layoutIndexes.put(R.layout.layout_track_list_detail_head_v2, 9);
    layoutIndexes.put(R.layout.tracks_activity_activity_detail, 10);
    layoutIndexes.put(R.layout.tracks_activity_choose_track, 11);
    layoutIndexes.put(R.layout.tracks_activity_create_activity, 12);
    layoutIndexes.put(R.layout.tracks_activity_custom, 13);
    layoutIndexes.put(R.layout.tracks_activity_custom_detail, 14);
    layoutIndexes.put(R.layout.tracks_activity_event_partner_list, 15);
    layoutIndexes.put(R.layout.tracks_activity_nearby_event_list, 16);
    layoutIndexes.put(R.layout.tracks_activity_nearby_track_list, 17);
    layoutIndexes.put(R.layout.tracks_activity_nearby_track_list_event, 18);
    layoutIndexes.put(R.layout.tracks_activity_show, 19);
    layoutIndexes.put(R.layout.tracks_activity_track_custom, 20);
    layoutIndexes.put(R.layout.tracks_activity_track_detail, 21);
    layoutIndexes.put(R.layout.tracks_activity_track_detail2, 22);
    layoutIndexes.put(R.layout.tracks_activity_track_list, 23);
    layoutIndexes.put(R.layout.tracks_fragment_favorite_list, 24);
    layoutIndexes.put(R.layout.tracks_fragment_my_best_list, 25);
    layoutIndexes.put(R.layout.tracks_fragment_nearby_track_list, 26);
    layoutIndexes.put(R.layout.tracks_item_activity, 27);
    layoutIndexes.put(R.layout.tracks_item_my_best, 28);
    layoutIndexes.put(R.layout.tracks_item_nearby_activity, 29);
    layoutIndexes.put(R.layout.tracks_item_nearby_activity_select, 30);
    layoutIndexes.put(R.layout.tracks_item_nearby_track, 31);
    layoutIndexes.put(R.layout.tracks_item_nearby_track_event, 32);
    layoutIndexes.put(R.layout.tracks_item_track, 33);
    layoutIndexes.put(R.layout.tracks_item_track_select, 34);
    layoutIndexes.put(R.layout.tracks_item_user, 35);
    layoutIndexes.put(R.layout.tracks_item_user2, 36);
    layoutIndexes.put(R.layout.tracks_item_user3, 37);
    layoutIndexes.put(R.layout.tracks_item_user_num, 38);
    layoutIndexes.put(R.layout.tracks_item_viewpager_empty, 39);
    layoutIndexes.put(R.layout.tracks_item_viewpager_list, 40);
    layoutIndexes.put(R.layout.tracks_item_viewpager_list_event, 41);
    layoutIndexes.put(R.layout.tracks_item_viewpager_list_select, 42);
    layoutIndexes.put(R.layout.tracks_layout_qrcode, 43);
    layoutIndexes.put(R.layout.tracks_layout_track_line, 44);
    layoutIndexes.put(R.layout.tracks_popup_flter, 45);
    layoutIndexes.put(R.layout.tracks_popup_invitation_code, 46);
    // Index 47 is the last and highest value. Every index from 1 to 47 has exactly one case in the
    // switch of getDataBinder, and a new layout needs index 48 plus a matching case and a
    // LayoutTags entry.
    layoutIndexes.put(R.layout.tracks_popup_join_activity, 47);
  }

  /**
   * Returns a new list on each call, holding six mappers in a fixed order: the base adapters
   * mapper, two mappers of other application modules and three binding collection adapter mappers.
   * This mapper answers only for its own 47 layouts, and these cover the rest.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six add calls below, so the list never grows while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. layoutId is looked up in layoutIndexes, the
   * view's tag is compared with the one tag string accepted for that index, and a new binding is
   * built from component and view. Each failure returns null. For example, R.layout.item_rank
   * gives index 4, so the tag must equal "layout/item_rank_0", and then an ItemRankBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into layoutIndexes yields 0 here, the SparseIntArray default
    // for a missing key.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Index 0 skips all tag handling and falls through to the final return null. No error is
    // logged for it, because such a layout belongs to no layout of this module.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 47. Views of unknown
      // layouts are never asked for a tag here.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it is reported with its own message and
      // null is returned before the switch.
      if(tag == null) {
        DataBindingLog.logError("view must have a tag");
        return null;
      }
      // Each case compares the tag with one fixed string, "layout/" plus the layout name plus
      // "_0". These are the same strings as the keys in LayoutTags.
      switch(localizedLayoutId) {
        // Shows the pattern every case follows: a matching tag builds that layout's binding, and
        // any other tag is passed with a message to TagErrorLogger.logInvalidTag, after which null
        // is returned.
        case  1: {
          // The constant string is the receiver of equals, so a tag of another type, such as an
          // Integer, is simply unequal instead of causing a cast or a null failure.
          if ("layout/activity_track_detail_0".equals(tag)) {
            return new ActivityTrackDetailBindingImpl(component, view);
          }
          // The rejected tag object itself goes to the logger along with the layout name. This
          // lets the message show what the view actually carried.
          TagErrorLogger.logInvalidTag("The tag for activity_track_detail is invalid. Received: ", tag);
          return null;
        }
        case  2: {
          if ("layout/fragment_track_list_0".equals(tag)) {
            return new FragmentTrackListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for fragment_track_list is invalid. Received: ", tag);
          return null;
        }
        case  3: {
          if ("layout/item_event_partner_0".equals(tag)) {
            return new ItemEventPartnerBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for item_event_partner is invalid. Received: ", tag);
          return null;
        }
        case  4: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for item_rank is invalid. Received: ", tag);
          return null;
        }
        case  5: {
          if ("layout/item_track_0".equals(tag)) {
            return new ItemTrackBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for item_track is invalid. Received: ", tag);
          return null;
        }
        case  6: {
          if ("layout/item_viewpager_rank_0".equals(tag)) {
            return new ItemViewpagerRankBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for item_viewpager_rank is invalid. Received: ", tag);
          return null;
        }
        case  7: {
          if ("layout/layout_activity_list_detail_head_0".equals(tag)) {
            return new LayoutActivityListDetailHeadBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for layout_activity_list_detail_head is invalid. Received: ", tag);
          return null;
        }
        case  8: {
          if ("layout/layout_track_list_detail_head_0".equals(tag)) {
            return new LayoutTrackListDetailHeadBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for layout_track_list_detail_head is invalid. Received: ", tag);
          return null;
        }
        // The v2 layout has its own tag, "layout_track_list_detail_head_v2_0". A view tagged for
        // the plain head layout of case 8 is rejected here, even though the names share a prefix.
        case  9: {
          if ("layout/layout_track_list_detail_head_v2_0".equals(tag)) {
            return new LayoutTrackListDetailHeadV2BindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for layout_track_list_detail_head_v2 is invalid. Received: ", tag);
          return null;
        }
        case  10: {
          if ("layout/tracks_activity_activity_detail_0".equals(tag)) {
            return new TracksActivityActivityDetailBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_activity_detail is invalid. Received: ", tag);
          return null;
        }
        case  11: {
          if ("layout/tracks_activity_choose_track_0".equals(tag)) {
            return new TracksActivityChooseTrackBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_choose_track is invalid. Received: ", tag);
          return null;
        }
        case  12: {
          if ("layout/tracks_activity_create_activity_0".equals(tag)) {
            return new TracksActivityCreateActivityBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_create_activity is invalid. Received: ", tag);
          return null;
        }
        case  13: {
          if ("layout/tracks_activity_custom_0".equals(tag)) {
            return new TracksActivityCustomBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_custom is invalid. Received: ", tag);
          return null;
        }
        case  14: {
          if ("layout/tracks_activity_custom_detail_0".equals(tag)) {
            return new TracksActivityCustomDetailBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_custom_detail is invalid. Received: ", tag);
          return null;
        }
        case  15: {
          if ("layout/tracks_activity_event_partner_list_0".equals(tag)) {
            return new TracksActivityEventPartnerListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_event_partner_list is invalid. Received: ", tag);
          return null;
        }
        case  16: {
          if ("layout/tracks_activity_nearby_event_list_0".equals(tag)) {
            return new TracksActivityNearbyEventListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_nearby_event_list is invalid. Received: ", tag);
          return null;
        }
        case  17: {
          if ("layout/tracks_activity_nearby_track_list_0".equals(tag)) {
            return new TracksActivityNearbyTrackListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_nearby_track_list is invalid. Received: ", tag);
          return null;
        }
        case  18: {
          if ("layout/tracks_activity_nearby_track_list_event_0".equals(tag)) {
            return new TracksActivityNearbyTrackListEventBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_nearby_track_list_event is invalid. Received: ", tag);
          return null;
        }
        case  19: {
          if ("layout/tracks_activity_show_0".equals(tag)) {
            return new TracksActivityShowBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_show is invalid. Received: ", tag);
          return null;
        }
        case  20: {
          if ("layout/tracks_activity_track_custom_0".equals(tag)) {
            return new TracksActivityTrackCustomBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_track_custom is invalid. Received: ", tag);
          return null;
        }
        // Case 21 and case 1 are different layouts: tracks_activity_track_detail here,
        // activity_track_detail there. Each accepts only its own tag, so swapping the two views
        // gives null and a logged error for both.
        case  21: {
          if ("layout/tracks_activity_track_detail_0".equals(tag)) {
            return new TracksActivityTrackDetailBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_track_detail is invalid. Received: ", tag);
          return null;
        }
        // For names that end in a digit, the "_0" suffix still follows the whole name:
        // tracks_activity_track_detail2 needs "layout/tracks_activity_track_detail2_0".
        case  22: {
          if ("layout/tracks_activity_track_detail2_0".equals(tag)) {
            return new TracksActivityTrackDetail2BindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_track_detail2 is invalid. Received: ", tag);
          return null;
        }
        case  23: {
          if ("layout/tracks_activity_track_list_0".equals(tag)) {
            return new TracksActivityTrackListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_activity_track_list is invalid. Received: ", tag);
          return null;
        }
        case  24: {
          if ("layout/tracks_fragment_favorite_list_0".equals(tag)) {
            return new TracksFragmentFavoriteListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_fragment_favorite_list is invalid. Received: ", tag);
          return null;
        }
        case  25: {
          if ("layout/tracks_fragment_my_best_list_0".equals(tag)) {
            return new TracksFragmentMyBestListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_fragment_my_best_list is invalid. Received: ", tag);
          return null;
        }
        case  26: {
          if ("layout/tracks_fragment_nearby_track_list_0".equals(tag)) {
            return new TracksFragmentNearbyTrackListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_fragment_nearby_track_list is invalid. Received: ", tag);
          return null;
        }
        case  27: {
          if ("layout/tracks_item_activity_0".equals(tag)) {
            return new TracksItemActivityBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_activity is invalid. Received: ", tag);
          return null;
        }
        case  28: {
          if ("layout/tracks_item_my_best_0".equals(tag)) {
            return new TracksItemMyBestBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_my_best is invalid. Received: ", tag);
          return null;
        }
        case  29: {
          if ("layout/tracks_item_nearby_activity_0".equals(tag)) {
            return new TracksItemNearbyActivityBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_nearby_activity is invalid. Received: ", tag);
          return null;
        }
        case  30: {
          if ("layout/tracks_item_nearby_activity_select_0".equals(tag)) {
            return new TracksItemNearbyActivitySelectBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_nearby_activity_select is invalid. Received: ", tag);
          return null;
        }
        case  31: {
          if ("layout/tracks_item_nearby_track_0".equals(tag)) {
            return new TracksItemNearbyTrackBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_nearby_track is invalid. Received: ", tag);
          return null;
        }
        case  32: {
          if ("layout/tracks_item_nearby_track_event_0".equals(tag)) {
            return new TracksItemNearbyTrackEventBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_nearby_track_event is invalid. Received: ", tag);
          return null;
        }
        case  33: {
          if ("layout/tracks_item_track_0".equals(tag)) {
            return new TracksItemTrackBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_track is invalid. Received: ", tag);
          return null;
        }
        case  34: {
          if ("layout/tracks_item_track_select_0".equals(tag)) {
            return new TracksItemTrackSelectBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_track_select is invalid. Received: ", tag);
          return null;
        }
        case  35: {
          if ("layout/tracks_item_user_0".equals(tag)) {
            return new TracksItemUserBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_user is invalid. Received: ", tag);
          return null;
        }
        case  36: {
          if ("layout/tracks_item_user2_0".equals(tag)) {
            return new TracksItemUser2BindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_user2 is invalid. Received: ", tag);
          return null;
        }
        case  37: {
          if ("layout/tracks_item_user3_0".equals(tag)) {
            return new TracksItemUser3BindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_user3 is invalid. Received: ", tag);
          return null;
        }
        case  38: {
          if ("layout/tracks_item_user_num_0".equals(tag)) {
            return new TracksItemUserNumBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_user_num is invalid. Received: ", tag);
          return null;
        }
        case  39: {
          if ("layout/tracks_item_viewpager_empty_0".equals(tag)) {
            return new TracksItemViewpagerEmptyBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_viewpager_empty is invalid. Received: ", tag);
          return null;
        }
        case  40: {
          if ("layout/tracks_item_viewpager_list_0".equals(tag)) {
            return new TracksItemViewpagerListBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_viewpager_list is invalid. Received: ", tag);
          return null;
        }
        case  41: {
          if ("layout/tracks_item_viewpager_list_event_0".equals(tag)) {
            return new TracksItemViewpagerListEventBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_viewpager_list_event is invalid. Received: ", tag);
          return null;
        }
        case  42: {
          if ("layout/tracks_item_viewpager_list_select_0".equals(tag)) {
            return new TracksItemViewpagerListSelectBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_item_viewpager_list_select is invalid. Received: ", tag);
          return null;
        }
        case  43: {
          if ("layout/tracks_layout_qrcode_0".equals(tag)) {
            return new TracksLayoutQrcodeBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_layout_qrcode is invalid. Received: ", tag);
          return null;
        }
        case  44: {
          if ("layout/tracks_layout_track_line_0".equals(tag)) {
            return new TracksLayoutTrackLineBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_layout_track_line is invalid. Received: ", tag);
          return null;
        }
        // The tag must match the resource name exactly as it is spelled, "tracks_popup_flter". A
        // tag spelled any other way falls to the error branch.
        case  45: {
          if ("layout/tracks_popup_flter_0".equals(tag)) {
            return new TracksPopupFlterBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_popup_flter is invalid. Received: ", tag);
          return null;
        }
        case  46: {
          if ("layout/tracks_popup_invitation_code_0".equals(tag)) {
            return new TracksPopupInvitationCodeBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_popup_invitation_code is invalid. Received: ", tag);
          return null;
        }
        case  47: {
          if ("layout/tracks_popup_join_activity_0".equals(tag)) {
            return new TracksPopupJoinActivityBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for tracks_popup_join_activity is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached only when the index is 0, because the cases cover every index from 1 to 47 and each
    // case returns.
    return null;
  }

  /**
   * Handles layouts with several root views. It returns null for a null or empty array, for an
   * unknown layout, for a missing tag on the first view, and also when that tag is present. Every
   * path of this method ends in null, so none of the 47 layouts is bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method: 0 means the layout is not in layoutIndexes.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        DataBindingLog.logError("view must have a tag");
        return null;
      }
    }
    // Returned whether or not the tag check above passed.
    return null;
  }

  /**
   * Returns the layout id that LayoutTags stores for tag, or 0 when tag is null or not one of the
   * 47 keys. For example, "layout/item_track_0" gives R.layout.item_track, while
   * "layout/item_track_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 before the map lookup gives a null tag the same "not found" answer as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The null check is needed before the Integer is unboxed to int, since unboxing null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in BrIds for localId, or null for an id it does not hold. For example,
   * 4 gives "track", 0 gives "_all", and 6 or -1 give null, since SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed, because SparseArray.get accepts any int key.
    String tmpVal = BrIds.idToName.get(localId);
    return tmpVal;
  }

  // Binding variable ids and their names
  public static class BrIds {
    /**
     * The capacity of 6 matches the six names put below, ids 0 to 5 with no gaps.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(6);
    static {
      // Id 0 is kept for "_all", which sits before the variable names at ids 1 to 5. Those are
      // listed in alphabetical order, so a new variable name would shift the ids of the names
      // after it.
      idToName.put(0, "_all");
      idToName.put(1, "content");
      idToName.put(2, "obdViewModel");
      idToName.put(3, "title");
      idToName.put(4, "track");
      idToName.put(5, "viewModel");
    }

    /**
     * The private constructor and static-only members mean this class serves only as a holder for
     * idToName.
     */
    private BrIds() {}
  }

  // Layout tags mapped to their layout resource ids
  public static class LayoutTags {
    /**
     * Reverses layoutIndexes: the keys are the 47 tag strings that getDataBinder accepts, and the
     * values are the layout resource ids. With the default load factor of 0.75, a requested
     * capacity of 47 gives a table of 64 slots and a resize threshold of 48. All 47 entries
     * therefore fit without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(47);
    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case compares against. Changing a tag in one place without the other makes getLayoutId and
      // getDataBinder disagree.
      tagToLayoutId.put("layout/activity_track_detail_0", R.layout.activity_track_detail);
      tagToLayoutId.put("layout/fragment_track_list_0", R.layout.fragment_track_list);
      tagToLayoutId.put("layout/item_event_partner_0", R.layout.item_event_partner);
      tagToLayoutId.put("layout/item_rank_0", R.layout.item_rank);
      tagToLayoutId.put("layout/item_track_0", R.layout.item_track);
      tagToLayoutId.put("layout/item_viewpager_rank_0", R.layout.item_viewpager_rank);
      tagToLayoutId.put("layout/layout_activity_list_detail_head_0", R.layout.layout_activity_list_detail_head);
      tagToLayoutId.put("layout/layout_track_list_detail_head_0", R.layout.layout_track_list_detail_head);
      tagToLayoutId.put("layout/layout_track_list_detail_head_v2_0", R.layout.layout_track_list_detail_head_v2);
      tagToLayoutId.put("layout/tracks_activity_activity_detail_0", R.layout.tracks_activity_activity_detail);
      tagToLayoutId.put("layout/tracks_activity_choose_track_0", R.layout.tracks_activity_choose_track);
      tagToLayoutId.put("layout/tracks_activity_create_activity_0", R.layout.tracks_activity_create_activity);
      tagToLayoutId.put("layout/tracks_activity_custom_0", R.layout.tracks_activity_custom);
      tagToLayoutId.put("layout/tracks_activity_custom_detail_0", R.layout.tracks_activity_custom_detail);
      tagToLayoutId.put("layout/tracks_activity_event_partner_list_0", R.layout.tracks_activity_event_partner_list);
      tagToLayoutId.put("layout/tracks_activity_nearby_event_list_0", R.layout.tracks_activity_nearby_event_list);
      tagToLayoutId.put("layout/tracks_activity_nearby_track_list_0", R.layout.tracks_activity_nearby_track_list);
      tagToLayoutId.put("layout/tracks_activity_nearby_track_list_event_0", R.layout.tracks_activity_nearby_track_list_event);
      tagToLayoutId.put("layout/tracks_activity_show_0", R.layout.tracks_activity_show);
      tagToLayoutId.put("layout/tracks_activity_track_custom_0", R.layout.tracks_activity_track_custom);
      tagToLayoutId.put("layout/tracks_activity_track_detail_0", R.layout.tracks_activity_track_detail);
      tagToLayoutId.put("layout/tracks_activity_track_detail2_0", R.layout.tracks_activity_track_detail2);
      tagToLayoutId.put("layout/tracks_activity_track_list_0", R.layout.tracks_activity_track_list);
      tagToLayoutId.put("layout/tracks_fragment_favorite_list_0", R.layout.tracks_fragment_favorite_list);
      tagToLayoutId.put("layout/tracks_fragment_my_best_list_0", R.layout.tracks_fragment_my_best_list);
      tagToLayoutId.put("layout/tracks_fragment_nearby_track_list_0", R.layout.tracks_fragment_nearby_track_list);
      tagToLayoutId.put("layout/tracks_item_activity_0", R.layout.tracks_item_activity);
      tagToLayoutId.put("layout/tracks_item_my_best_0", R.layout.tracks_item_my_best);
      tagToLayoutId.put("layout/tracks_item_nearby_activity_0", R.layout.tracks_item_nearby_activity);
      tagToLayoutId.put("layout/tracks_item_nearby_activity_select_0", R.layout.tracks_item_nearby_activity_select);
      tagToLayoutId.put("layout/tracks_item_nearby_track_0", R.layout.tracks_item_nearby_track);
      tagToLayoutId.put("layout/tracks_item_nearby_track_event_0", R.layout.tracks_item_nearby_track_event);
      tagToLayoutId.put("layout/tracks_item_track_0", R.layout.tracks_item_track);
      tagToLayoutId.put("layout/tracks_item_track_select_0", R.layout.tracks_item_track_select);
      tagToLayoutId.put("layout/tracks_item_user_0", R.layout.tracks_item_user);
      tagToLayoutId.put("layout/tracks_item_user2_0", R.layout.tracks_item_user2);
      tagToLayoutId.put("layout/tracks_item_user3_0", R.layout.tracks_item_user3);
      tagToLayoutId.put("layout/tracks_item_user_num_0", R.layout.tracks_item_user_num);
      tagToLayoutId.put("layout/tracks_item_viewpager_empty_0", R.layout.tracks_item_viewpager_empty);
      tagToLayoutId.put("layout/tracks_item_viewpager_list_0", R.layout.tracks_item_viewpager_list);
      tagToLayoutId.put("layout/tracks_item_viewpager_list_event_0", R.layout.tracks_item_viewpager_list_event);
      tagToLayoutId.put("layout/tracks_item_viewpager_list_select_0", R.layout.tracks_item_viewpager_list_select);
      tagToLayoutId.put("layout/tracks_layout_qrcode_0", R.layout.tracks_layout_qrcode);
      tagToLayoutId.put("layout/tracks_layout_track_line_0", R.layout.tracks_layout_track_line);
      tagToLayoutId.put("layout/tracks_popup_flter_0", R.layout.tracks_popup_flter);
      tagToLayoutId.put("layout/tracks_popup_invitation_code_0", R.layout.tracks_popup_invitation_code);
      tagToLayoutId.put("layout/tracks_popup_join_activity_0", R.layout.tracks_popup_join_activity);
    }

    /**
     * The private constructor keeps this class a static table holder, like BrIds.
     */
    private LayoutTags() {}
  }
}
