/*
 * Translates Android layout resource ids and view tags into concrete data-binding classes for the
 * 49 layouts of this module, and reports which other binder mappers it depends on. A layout id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP to become a dense local constant from 1 to 49.
 * getDataBinder switches on that constant, checks the root view's tag against the one expected
 * string for that layout, and only then constructs the matching BindingImpl. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup. The
 * three tables are static, filled once by static initializers, and must agree with the switch: a
 * layout present in one place but not the others returns null or fails its tag check. Lookups that
 * find nothing answer 0 or null instead of throwing.
 */
package com.lanrania.score;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.databinding.ActivityEditScoreBindingImpl;
import com.lanrania.score.databinding.ActivityMapSettingBindingImpl;
import com.lanrania.score.databinding.ActivityRankDetailBindingImpl;
import com.lanrania.score.databinding.ActivityRunContrastBindingImpl;
import com.lanrania.score.databinding.ActivityRunContrastRouteBindingImpl;
import com.lanrania.score.databinding.ActivityRunDetailBindingImpl;
import com.lanrania.score.databinding.ActivityRunPlayBindingImpl;
import com.lanrania.score.databinding.ActivityRunPlayV2BindingImpl;
import com.lanrania.score.databinding.ActivitySelectLapBindingImpl;
import com.lanrania.score.databinding.ActivityShareScoreBindingImpl;
import com.lanrania.score.databinding.ActivityTestShareImageBindingImpl;
import com.lanrania.score.databinding.LayoutRankDetailHeadBindingImpl;
import com.lanrania.score.databinding.LayoutRunDetailActivityBindingImpl;
import com.lanrania.score.databinding.LayoutRunDetailHeadBindingImpl;
import com.lanrania.score.databinding.ScoreActivityPublishBindingImpl;
import com.lanrania.score.databinding.ScoreFragmentLapListBindingImpl;
import com.lanrania.score.databinding.ScoreFragmentOtherLapBindingImpl;
import com.lanrania.score.databinding.ScoreItemCommentBindingImpl;
import com.lanrania.score.databinding.ScoreItemCommentReplayBindingImpl;
import com.lanrania.score.databinding.ScoreItemDataBindingImpl;
import com.lanrania.score.databinding.ScoreItemLapBindingImpl;
import com.lanrania.score.databinding.ScoreItemLapSelect2BindingImpl;
import com.lanrania.score.databinding.ScoreItemLapSelectBindingImpl;
import com.lanrania.score.databinding.ScoreItemLapSelectHeadBindingImpl;
import com.lanrania.score.databinding.ScoreItemRankItemBindingImpl;
import com.lanrania.score.databinding.ScoreItemSegmentationBindingImpl;
import com.lanrania.score.databinding.ScoreItemUserBindingImpl;
import com.lanrania.score.databinding.ScoreItemViewpagerRankBindingImpl;
import com.lanrania.score.databinding.ScoreItemViewpagerTimeBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartAccBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartAccyBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartAltBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartBrakeBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartOptBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartPointBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutChartSpeedBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutCommentsBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutDescBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutQrcodeBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutShareQrcodeBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutSquareCardBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutTrackLineBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutUserInfoBindingImpl;
import com.lanrania.score.databinding.ScoreLayoutWeatherInfoBindingImpl;
import com.lanrania.score.databinding.ScorePageItemFullPageBindingImpl;
import com.lanrania.score.databinding.ScorePageItemSquareCardBindingImpl;
import com.lanrania.score.databinding.ScorePopupItemBindingImpl;
import com.lanrania.score.databinding.ScorePopupMapSettingBindingImpl;
import com.lanrania.score.databinding.ScorePopupSelectOtherLapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TagErrorLogger;
import unnamed.DataBindingLog;

/**
 * Holds no instance state; every method reads only the static tables below, so separate instances
 * behave identically and can be created freely by the data-binding framework.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout ids run densely from 1 to 49 with no gaps and no duplicates. The value 0 is
   * deliberately never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any result of 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYEDITSCORE = 1;

  /**
   * Each constant below is a compile-time constant, which is what lets it serve as a case label in
   * getDataBinder; the R.layout ids they stand for are only used as lookup keys.
   */
  private static final int LAYOUT_ACTIVITYMAPSETTING = 2;

  private static final int LAYOUT_ACTIVITYRANKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYRUNCONTRAST = 4;

  private static final int LAYOUT_ACTIVITYRUNCONTRASTROUTE = 5;

  private static final int LAYOUT_ACTIVITYRUNDETAIL = 6;

  private static final int LAYOUT_ACTIVITYRUNPLAY = 7;

  private static final int LAYOUT_ACTIVITYRUNPLAYV2 = 8;

  private static final int LAYOUT_ACTIVITYSELECTLAP = 9;

  private static final int LAYOUT_ACTIVITYSHARESCORE = 10;

  private static final int LAYOUT_ACTIVITYTESTSHAREIMAGE = 11;

  private static final int LAYOUT_LAYOUTRANKDETAILHEAD = 12;

  private static final int LAYOUT_LAYOUTRUNDETAILACTIVITY = 13;

  private static final int LAYOUT_LAYOUTRUNDETAILHEAD = 14;

  private static final int LAYOUT_SCOREACTIVITYPUBLISH = 15;

  /**
   * Constants are numbered in the same alphabetical order as the layout names, so a new layout
   * inserted in the middle shifts every later number; each number must then be updated in the same
   * way here, in the lookup table, and in the switch.
   */
  private static final int LAYOUT_SCOREFRAGMENTLAPLIST = 16;

  private static final int LAYOUT_SCOREFRAGMENTOTHERLAP = 17;

  private static final int LAYOUT_SCOREITEMCOMMENT = 18;

  private static final int LAYOUT_SCOREITEMCOMMENTREPLAY = 19;

  private static final int LAYOUT_SCOREITEMDATA = 20;

  private static final int LAYOUT_SCOREITEMLAP = 21;

  private static final int LAYOUT_SCOREITEMLAPSELECT = 22;

  private static final int LAYOUT_SCOREITEMLAPSELECT2 = 23;

  private static final int LAYOUT_SCOREITEMLAPSELECTHEAD = 24;

  private static final int LAYOUT_SCOREITEMRANKITEM = 25;

  private static final int LAYOUT_SCOREITEMSEGMENTATION = 26;

  private static final int LAYOUT_SCOREITEMUSER = 27;

  private static final int LAYOUT_SCOREITEMVIEWPAGERRANK = 28;

  private static final int LAYOUT_SCOREITEMVIEWPAGERTIME = 29;

  private static final int LAYOUT_SCORELAYOUTCHARTACC = 30;

  /**
   * LAYOUT_SCORELAYOUTCHARTACC (30) and this one (31) are distinct layouts whose names differ by
   * one letter; keep their tags and binding classes paired correctly when editing.
   */
  private static final int LAYOUT_SCORELAYOUTCHARTACCY = 31;

  private static final int LAYOUT_SCORELAYOUTCHARTALT = 32;

  private static final int LAYOUT_SCORELAYOUTCHARTBRAKE = 33;

  private static final int LAYOUT_SCORELAYOUTCHARTOPT = 34;

  private static final int LAYOUT_SCORELAYOUTCHARTPOINT = 35;

  private static final int LAYOUT_SCORELAYOUTCHARTSPEED = 36;

  private static final int LAYOUT_SCORELAYOUTCOMMENTS = 37;

  private static final int LAYOUT_SCORELAYOUTDESC = 38;

  private static final int LAYOUT_SCORELAYOUTQRCODE = 39;

  private static final int LAYOUT_SCORELAYOUTSHAREQRCODE = 40;

  private static final int LAYOUT_SCORELAYOUTSQUARECARD = 41;

  private static final int LAYOUT_SCORELAYOUTTRACKLINE = 42;

  private static final int LAYOUT_SCORELAYOUTUSERINFO = 43;

  private static final int LAYOUT_SCORELAYOUTWEATHERINFO = 44;

  private static final int LAYOUT_SCOREPAGEITEMFULLPAGE = 45;

  private static final int LAYOUT_SCOREPAGEITEMSQUARECARD = 46;

  private static final int LAYOUT_SCOREPOPUPITEM = 47;

  private static final int LAYOUT_SCOREPOPUPMAPSETTING = 48;

  /**
   * Highest local id; INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized for exactly
   * this count of 49 entries.
   */
  private static final int LAYOUT_SCOREPOPUPSELECTOTHERLAP = 49;

  /**
   * Maps an R.layout resource id to its local constant. The 49 passed to the constructor is only
   * an initial capacity, not a limit, so more entries would still fit. Lookups of a resource id
   * that was never put here return 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class is initialised, before any method can read it. Every one of the
    // 49 local constants appears exactly once as a value, so each switch case in getDataBinder is
    // reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_score, LAYOUT_ACTIVITYEDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_setting, LAYOUT_ACTIVITYMAPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_detail, LAYOUT_ACTIVITYRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_contrast, LAYOUT_ACTIVITYRUNCONTRAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_contrast_route, LAYOUT_ACTIVITYRUNCONTRASTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_detail, LAYOUT_ACTIVITYRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_play, LAYOUT_ACTIVITYRUNPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_play_v2, LAYOUT_ACTIVITYRUNPLAYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_lap, LAYOUT_ACTIVITYSELECTLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_score, LAYOUT_ACTIVITYSHARESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_share_image, LAYOUT_ACTIVITYTESTSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_detail_head, LAYOUT_LAYOUTRANKDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_run_detail_activity, LAYOUT_LAYOUTRUNDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_run_detail_head, LAYOUT_LAYOUTRUNDETAILHEAD);
    // Entries are keyed by resource id, so if two puts used the same resource id the later one
    // would silently replace the earlier; the distinct R.layout fields here keep every key unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_activity_publish, LAYOUT_SCOREACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_fragment_lap_list, LAYOUT_SCOREFRAGMENTLAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_fragment_other_lap, LAYOUT_SCOREFRAGMENTOTHERLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_comment, LAYOUT_SCOREITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_comment_replay, LAYOUT_SCOREITEMCOMMENTREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_data, LAYOUT_SCOREITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_lap, LAYOUT_SCOREITEMLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_lap_select, LAYOUT_SCOREITEMLAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_lap_select2, LAYOUT_SCOREITEMLAPSELECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_lap_select_head, LAYOUT_SCOREITEMLAPSELECTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_rank_item, LAYOUT_SCOREITEMRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_segmentation, LAYOUT_SCOREITEMSEGMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_user, LAYOUT_SCOREITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_viewpager_rank, LAYOUT_SCOREITEMVIEWPAGERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_item_viewpager_time, LAYOUT_SCOREITEMVIEWPAGERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_acc, LAYOUT_SCORELAYOUTCHARTACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_accy, LAYOUT_SCORELAYOUTCHARTACCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_alt, LAYOUT_SCORELAYOUTCHARTALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_brake, LAYOUT_SCORELAYOUTCHARTBRAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_opt, LAYOUT_SCORELAYOUTCHARTOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_point, LAYOUT_SCORELAYOUTCHARTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_chart_speed, LAYOUT_SCORELAYOUTCHARTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_comments, LAYOUT_SCORELAYOUTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_desc, LAYOUT_SCORELAYOUTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_qrcode, LAYOUT_SCORELAYOUTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_share_qrcode, LAYOUT_SCORELAYOUTSHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_square_card, LAYOUT_SCORELAYOUTSQUARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_track_line, LAYOUT_SCORELAYOUTTRACKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_user_info, LAYOUT_SCORELAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_layout_weather_info, LAYOUT_SCORELAYOUTWEATHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_page_item_full_page, LAYOUT_SCOREPAGEITEMFULLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_page_item_square_card, LAYOUT_SCOREPAGEITEMSQUARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_popup_item, LAYOUT_SCOREPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_popup_map_setting, LAYOUT_SCOREPOPUPMAPSETTING);
    // Last entry; after this block the table holds 49 pairs and is not modified anywhere else in
    // this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_popup_select_other_lap, LAYOUT_SCOREPOPUPSELECTOTHERLAP);
  }

  /**
   * Reports eight other binder mappers whose layouts and variables this module relies on, covering
   * the base adapters, several project modules and the binding collection adapter libraries. The
   * framework can consult these when this mapper does not recognise a layout id, which is why
   * getDataBinder returns null rather than failing for unknown ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight adds below exactly, so the list never grows. A fresh
    // list with fresh mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The order of additions is the order in which the mappers appear in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new com.lanrania.tracks.DataBinderMapperImpl());
    result.add(new com.lanrania.video.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for one inflated root view. The resource id is first translated into
   * a local constant; the view's tag must then equal the single string generated for that layout,
   * and only a match produces a BindingImpl. Unknown layouts, missing tags and mismatched tags all
   * yield null, the last two after logging.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local constant. Example: passing R.layout.score_item_lap
    // yields 21, LAYOUT_SCOREITEMLAP; passing a layout id owned by another module yields 0, skips
    // the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result above 0 can only be one of the 49 constants, because the table holds no other
    // values.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; child views are not inspected here.
      final Object tag = view.getTag();
      // A missing tag is checked once before the switch, so no individual case needs its own null
      // check and the equals calls below always receive a non-null argument.
      if(tag == null) {
        DataBindingLog.logError("view must have a tag");
        return null;
      }
      // There is no default branch: every value that can come out of the table has a case, and
      // every case returns, so control never falls through the switch for a known layout.
      switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYEDITSCORE: {
        // The literal is the receiver of equals, so a tag of any type, including a non-String
        // object, is compared without a ClassCastException and simply fails to match. The expected
        // string has the form "layout/" plus the layout name plus "_0", the same key used in
        // InnerLayoutIdLookup.
        if ("layout/activity_edit_score_0".equals(tag)) {
          // Only reached after both the layout and the tag have matched, so the binding is built
          // over a view tree known to come from activity_edit_score.
          return new ActivityEditScoreBindingImpl(component, view);
        }
        // On a mismatch the received tag is included in the log message, and null is returned
        // rather than constructing a binding whose expected child views might not exist.
        TagErrorLogger.logError("The tag for activity_edit_score is invalid. Received: ", tag);
        return null;
      }
      // Same pattern as the case above: compare the tag, construct the binding on a match,
      // otherwise log the received tag and return null.
      case  LAYOUT_ACTIVITYMAPSETTING: {
        if ("layout/activity_map_setting_0".equals(tag)) {
          return new ActivityMapSettingBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_map_setting is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYRANKDETAIL: {
        if ("layout/activity_rank_detail_0".equals(tag)) {
          return new ActivityRankDetailBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_rank_detail is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYRUNCONTRAST: {
        if ("layout/activity_run_contrast_0".equals(tag)) {
          return new ActivityRunContrastBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_run_contrast is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYRUNCONTRASTROUTE: {
        if ("layout/activity_run_contrast_route_0".equals(tag)) {
          return new ActivityRunContrastRouteBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_run_contrast_route is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYRUNDETAIL: {
        if ("layout/activity_run_detail_0".equals(tag)) {
          return new ActivityRunDetailBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_run_detail is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYRUNPLAY: {
        if ("layout/activity_run_play_0".equals(tag)) {
          return new ActivityRunPlayBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_run_play is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYRUNPLAYV2: {
        // The v2 layout has its own tag and its own binding class; a view tagged with the
        // activity_run_play tag would not match here and would log an error.
        if ("layout/activity_run_play_v2_0".equals(tag)) {
          return new ActivityRunPlayV2BindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_run_play_v2 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYSELECTLAP: {
        if ("layout/activity_select_lap_0".equals(tag)) {
          return new ActivitySelectLapBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_select_lap is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYSHARESCORE: {
        if ("layout/activity_share_score_0".equals(tag)) {
          return new ActivityShareScoreBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_share_score is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_ACTIVITYTESTSHAREIMAGE: {
        if ("layout/activity_test_share_image_0".equals(tag)) {
          return new ActivityTestShareImageBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for activity_test_share_image is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_LAYOUTRANKDETAILHEAD: {
        if ("layout/layout_rank_detail_head_0".equals(tag)) {
          return new LayoutRankDetailHeadBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for layout_rank_detail_head is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_LAYOUTRUNDETAILACTIVITY: {
        if ("layout/layout_run_detail_activity_0".equals(tag)) {
          return new LayoutRunDetailActivityBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for layout_run_detail_activity is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_LAYOUTRUNDETAILHEAD: {
        if ("layout/layout_run_detail_head_0".equals(tag)) {
          return new LayoutRunDetailHeadBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for layout_run_detail_head is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREACTIVITYPUBLISH: {
        if ("layout/score_activity_publish_0".equals(tag)) {
          return new ScoreActivityPublishBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_activity_publish is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREFRAGMENTLAPLIST: {
        if ("layout/score_fragment_lap_list_0".equals(tag)) {
          return new ScoreFragmentLapListBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_fragment_lap_list is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREFRAGMENTOTHERLAP: {
        if ("layout/score_fragment_other_lap_0".equals(tag)) {
          return new ScoreFragmentOtherLapBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_fragment_other_lap is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMCOMMENT: {
        if ("layout/score_item_comment_0".equals(tag)) {
          return new ScoreItemCommentBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_comment is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMCOMMENTREPLAY: {
        if ("layout/score_item_comment_replay_0".equals(tag)) {
          return new ScoreItemCommentReplayBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_comment_replay is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMDATA: {
        if ("layout/score_item_data_0".equals(tag)) {
          return new ScoreItemDataBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_data is invalid. Received: ", tag);
        return null;
      }
      // Example trace: layoutId R.layout.score_item_lap gives 21, this case runs, and a tag of
      // "layout/score_item_lap_0" returns a new ScoreItemLapBindingImpl; any other tag logs it and
      // returns null.
      case  LAYOUT_SCOREITEMLAP: {
        if ("layout/score_item_lap_0".equals(tag)) {
          return new ScoreItemLapBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_lap is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMLAPSELECT: {
        if ("layout/score_item_lap_select_0".equals(tag)) {
          return new ScoreItemLapSelectBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_lap_select is invalid. Received: ", tag);
        return null;
      }
      // The layouts score_item_lap_select and score_item_lap_select2 have separate local ids (22
      // and 23), separate tags and separate binding classes.
      case  LAYOUT_SCOREITEMLAPSELECT2: {
        if ("layout/score_item_lap_select2_0".equals(tag)) {
          return new ScoreItemLapSelect2BindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_lap_select2 is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMLAPSELECTHEAD: {
        if ("layout/score_item_lap_select_head_0".equals(tag)) {
          return new ScoreItemLapSelectHeadBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_lap_select_head is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMRANKITEM: {
        if ("layout/score_item_rank_item_0".equals(tag)) {
          return new ScoreItemRankItemBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_rank_item is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMSEGMENTATION: {
        if ("layout/score_item_segmentation_0".equals(tag)) {
          return new ScoreItemSegmentationBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_segmentation is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMUSER: {
        if ("layout/score_item_user_0".equals(tag)) {
          return new ScoreItemUserBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_user is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMVIEWPAGERRANK: {
        if ("layout/score_item_viewpager_rank_0".equals(tag)) {
          return new ScoreItemViewpagerRankBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_viewpager_rank is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREITEMVIEWPAGERTIME: {
        if ("layout/score_item_viewpager_time_0".equals(tag)) {
          return new ScoreItemViewpagerTimeBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_item_viewpager_time is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCHARTACC: {
        if ("layout/score_layout_chart_acc_0".equals(tag)) {
          return new ScoreLayoutChartAccBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_acc is invalid. Received: ", tag);
        return null;
      }
      // The accy chart layout is distinct from the acc layout at case 30; its tag ends in
      // "accy_0".
      case  LAYOUT_SCORELAYOUTCHARTACCY: {
        if ("layout/score_layout_chart_accy_0".equals(tag)) {
          return new ScoreLayoutChartAccyBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_accy is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCHARTALT: {
        if ("layout/score_layout_chart_alt_0".equals(tag)) {
          return new ScoreLayoutChartAltBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_alt is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCHARTBRAKE: {
        if ("layout/score_layout_chart_brake_0".equals(tag)) {
          return new ScoreLayoutChartBrakeBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_brake is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCHARTOPT: {
        if ("layout/score_layout_chart_opt_0".equals(tag)) {
          return new ScoreLayoutChartOptBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_opt is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCHARTPOINT: {
        if ("layout/score_layout_chart_point_0".equals(tag)) {
          return new ScoreLayoutChartPointBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_point is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCHARTSPEED: {
        if ("layout/score_layout_chart_speed_0".equals(tag)) {
          return new ScoreLayoutChartSpeedBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_chart_speed is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTCOMMENTS: {
        if ("layout/score_layout_comments_0".equals(tag)) {
          return new ScoreLayoutCommentsBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_comments is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTDESC: {
        if ("layout/score_layout_desc_0".equals(tag)) {
          return new ScoreLayoutDescBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_desc is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTQRCODE: {
        if ("layout/score_layout_qrcode_0".equals(tag)) {
          return new ScoreLayoutQrcodeBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_qrcode is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTSHAREQRCODE: {
        if ("layout/score_layout_share_qrcode_0".equals(tag)) {
          return new ScoreLayoutShareQrcodeBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_share_qrcode is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTSQUARECARD: {
        if ("layout/score_layout_square_card_0".equals(tag)) {
          return new ScoreLayoutSquareCardBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_square_card is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTTRACKLINE: {
        if ("layout/score_layout_track_line_0".equals(tag)) {
          return new ScoreLayoutTrackLineBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_track_line is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTUSERINFO: {
        if ("layout/score_layout_user_info_0".equals(tag)) {
          return new ScoreLayoutUserInfoBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_user_info is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCORELAYOUTWEATHERINFO: {
        if ("layout/score_layout_weather_info_0".equals(tag)) {
          return new ScoreLayoutWeatherInfoBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_layout_weather_info is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREPAGEITEMFULLPAGE: {
        if ("layout/score_page_item_full_page_0".equals(tag)) {
          return new ScorePageItemFullPageBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_page_item_full_page is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREPAGEITEMSQUARECARD: {
        if ("layout/score_page_item_square_card_0".equals(tag)) {
          return new ScorePageItemSquareCardBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_page_item_square_card is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREPOPUPITEM: {
        if ("layout/score_popup_item_0".equals(tag)) {
          return new ScorePopupItemBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_popup_item is invalid. Received: ", tag);
        return null;
      }
      case  LAYOUT_SCOREPOPUPMAPSETTING: {
        if ("layout/score_popup_map_setting_0".equals(tag)) {
          return new ScorePopupMapSettingBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_popup_map_setting is invalid. Received: ", tag);
        return null;
      }
      // Last case, local id 49; a new layout added to the module needs a matching case of this
      // shape, or its binding will never be created.
      case  LAYOUT_SCOREPOPUPSELECTOTHERLAP: {
        if ("layout/score_popup_select_other_lap_0".equals(tag)) {
          return new ScorePopupSelectOtherLapBindingImpl(component, view);
        }
        TagErrorLogger.logError("The tag for score_popup_select_other_lap is invalid. Received: ", tag);
        return null;
      }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case returns on its own.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout resource id, used with the tag strings checked
   * in getDataBinder. Both a null tag and a tag not in the table yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarding null here returns 0 directly instead of querying the map with a null key.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive; "layout/score_item_lap_0" finds
    // R.layout.score_item_lap, while "layout/score_item_lap" without the suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is only unboxed when non-null, so an unknown tag returns 0 rather than
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into the variable's name through InnerBrLookup. Example: 9
   * returns "runDetailViewModel" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 14 comes back as null
    // without an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose binding covers several root views, with views[0] supplying the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs first so that views[0] below is never read from a null or empty array; either
    // case returns null immediately.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view overload; ids unknown to this
    // module give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        DataBindingLog.logError("view must have a tag");
      }
    }
    // Every path through this overload ends here and returns null; multi-view bindings for these
    // layouts are not built here.
    return null;
  }

  /**
   * Static holder mapping binding-variable ids to variable names, read only by
   * convertBrIdToString. It contains 15 entries, ids 0 to 14, matching the constructor's capacity.
   */
  public static class InnerBrLookup {
    /**
     * The SparseArray is created once at class initialisation and filled by the static block
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is the special "_all" name. Keys are inserted in ascending order, so each put lands
      // at the end of SparseArray's sorted key array and no existing entries have to shift.
      sKeys.put(0, "_all");
      sKeys.put(1, "accViewModel");
      sKeys.put(2, "accYViewModel");
      sKeys.put(3, "altViewModel");
      sKeys.put(4, "brakeViewModel");
      sKeys.put(5, "content");
      sKeys.put(6, "obdViewModel");
      sKeys.put(7, "optViewModel");
      sKeys.put(8, "pointViewModel");
      // The ids are assigned in alphabetical order of the names, so "runDetailViewModel" sits at 9
      // between "pointViewModel" and "speedViewModel".
      sKeys.put(9, "runDetailViewModel");
      sKeys.put(10, "speedViewModel");
      sKeys.put(11, "title");
      sKeys.put(12, "track");
      sKeys.put(13, "viewModel");
      // Last entry; id 14 is the highest id that convertBrIdToString can resolve.
      sKeys.put(14, "weather");
    }

    /**
     * The private constructor stops instantiation; only the static sKeys field is meant to be
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static holder mapping each tag string to its R.layout resource id, read only by getLayoutId.
   * Its keys must be the same strings that getDataBinder compares against, so that a tag found
   * here also passes the tag check for its layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 49 is the map's initial capacity, matching the number of layouts; it does not cap the number
     * of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0" and maps to the resource id
      // of that same layout.
      sKeys.put("layout/activity_edit_score_0", R.layout.activity_edit_score);
      sKeys.put("layout/activity_map_setting_0", R.layout.activity_map_setting);
      sKeys.put("layout/activity_rank_detail_0", R.layout.activity_rank_detail);
      sKeys.put("layout/activity_run_contrast_0", R.layout.activity_run_contrast);
      sKeys.put("layout/activity_run_contrast_route_0", R.layout.activity_run_contrast_route);
      sKeys.put("layout/activity_run_detail_0", R.layout.activity_run_detail);
      sKeys.put("layout/activity_run_play_0", R.layout.activity_run_play);
      sKeys.put("layout/activity_run_play_v2_0", R.layout.activity_run_play_v2);
      sKeys.put("layout/activity_select_lap_0", R.layout.activity_select_lap);
      sKeys.put("layout/activity_share_score_0", R.layout.activity_share_score);
      sKeys.put("layout/activity_test_share_image_0", R.layout.activity_test_share_image);
      sKeys.put("layout/layout_rank_detail_head_0", R.layout.layout_rank_detail_head);
      sKeys.put("layout/layout_run_detail_activity_0", R.layout.layout_run_detail_activity);
      sKeys.put("layout/layout_run_detail_head_0", R.layout.layout_run_detail_head);
      sKeys.put("layout/score_activity_publish_0", R.layout.score_activity_publish);
      sKeys.put("layout/score_fragment_lap_list_0", R.layout.score_fragment_lap_list);
      sKeys.put("layout/score_fragment_other_lap_0", R.layout.score_fragment_other_lap);
      sKeys.put("layout/score_item_comment_0", R.layout.score_item_comment);
      sKeys.put("layout/score_item_comment_replay_0", R.layout.score_item_comment_replay);
      sKeys.put("layout/score_item_data_0", R.layout.score_item_data);
      sKeys.put("layout/score_item_lap_0", R.layout.score_item_lap);
      sKeys.put("layout/score_item_lap_select_0", R.layout.score_item_lap_select);
      // Keys are distinct strings, so no put replaces an earlier one; a duplicated key would keep
      // only the last resource id.
      sKeys.put("layout/score_item_lap_select2_0", R.layout.score_item_lap_select2);
      sKeys.put("layout/score_item_lap_select_head_0", R.layout.score_item_lap_select_head);
      sKeys.put("layout/score_item_rank_item_0", R.layout.score_item_rank_item);
      sKeys.put("layout/score_item_segmentation_0", R.layout.score_item_segmentation);
      sKeys.put("layout/score_item_user_0", R.layout.score_item_user);
      sKeys.put("layout/score_item_viewpager_rank_0", R.layout.score_item_viewpager_rank);
      sKeys.put("layout/score_item_viewpager_time_0", R.layout.score_item_viewpager_time);
      sKeys.put("layout/score_layout_chart_acc_0", R.layout.score_layout_chart_acc);
      sKeys.put("layout/score_layout_chart_accy_0", R.layout.score_layout_chart_accy);
      sKeys.put("layout/score_layout_chart_alt_0", R.layout.score_layout_chart_alt);
      sKeys.put("layout/score_layout_chart_brake_0", R.layout.score_layout_chart_brake);
      sKeys.put("layout/score_layout_chart_opt_0", R.layout.score_layout_chart_opt);
      sKeys.put("layout/score_layout_chart_point_0", R.layout.score_layout_chart_point);
      sKeys.put("layout/score_layout_chart_speed_0", R.layout.score_layout_chart_speed);
      sKeys.put("layout/score_layout_comments_0", R.layout.score_layout_comments);
      sKeys.put("layout/score_layout_desc_0", R.layout.score_layout_desc);
      sKeys.put("layout/score_layout_qrcode_0", R.layout.score_layout_qrcode);
      sKeys.put("layout/score_layout_share_qrcode_0", R.layout.score_layout_share_qrcode);
      sKeys.put("layout/score_layout_square_card_0", R.layout.score_layout_square_card);
      sKeys.put("layout/score_layout_track_line_0", R.layout.score_layout_track_line);
      sKeys.put("layout/score_layout_user_info_0", R.layout.score_layout_user_info);
      sKeys.put("layout/score_layout_weather_info_0", R.layout.score_layout_weather_info);
      sKeys.put("layout/score_page_item_full_page_0", R.layout.score_page_item_full_page);
      sKeys.put("layout/score_page_item_square_card_0", R.layout.score_page_item_square_card);
      sKeys.put("layout/score_popup_item_0", R.layout.score_popup_item);
      sKeys.put("layout/score_popup_map_setting_0", R.layout.score_popup_map_setting);
      // Last entry; the map then holds one tag for each of the 49 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/score_popup_select_other_lap_0", R.layout.score_popup_select_other_lap);
    }

    /**
     * The private constructor stops instantiation; callers read only the static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
