/*
 * Resolves this module's layouts to their data binding classes and translates between layout ids,
 * layout tags and binding variable names. getDataBinder turns an Android resource layout id into a
 * local id from 1 to 33 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the single tag string expected for that layout, and only then constructs the matching
 * binding. getLayoutId runs the opposite way, from tag to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads variable names from InnerBrLookup. The
 * tables are filled once when their class is initialized, and collectDependencies hands back the
 * mappers of the modules and libraries this one depends on.
 */
package com.lanrania.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.databinding.ActivityAboutAppBindingImpl;
import com.lanrania.profile.databinding.ActivityAboutAppV2BindingImpl;
import com.lanrania.profile.databinding.ActivityAccountBindingImpl;
import com.lanrania.profile.databinding.ActivityDisclaimerBindingImpl;
import com.lanrania.profile.databinding.ActivityEditNameBindingImpl;
import com.lanrania.profile.databinding.ActivityFavoriteBindingImpl;
import com.lanrania.profile.databinding.ActivityFeedbackBindingImpl;
import com.lanrania.profile.databinding.ActivityFollowingBindingImpl;
import com.lanrania.profile.databinding.ActivityGarageDetail2BindingImpl;
import com.lanrania.profile.databinding.ActivityGarageDetailBindingImpl;
import com.lanrania.profile.databinding.ActivityMyGarageBindingImpl;
import com.lanrania.profile.databinding.ActivityPersonBindingImpl;
import com.lanrania.profile.databinding.ActivitySettingsBindingImpl;
import com.lanrania.profile.databinding.ActivityUnitSettingsBindingImpl;
import com.lanrania.profile.databinding.ActivityUserDetailBindingImpl;
import com.lanrania.profile.databinding.FragmentMyGarageBindingImpl;
import com.lanrania.profile.databinding.FragmentRecordsBindingImpl;
import com.lanrania.profile.databinding.FragmentTrackProfileBindingImpl;
import com.lanrania.profile.databinding.ItemGarageBindingImpl;
import com.lanrania.profile.databinding.ItemGarageDetailHeadBindingImpl;
import com.lanrania.profile.databinding.ItemHitoryTrackBindingImpl;
import com.lanrania.profile.databinding.ItemModified2BindingImpl;
import com.lanrania.profile.databinding.ItemModifiedBindingImpl;
import com.lanrania.profile.databinding.ItemUserBindingImpl;
import com.lanrania.profile.databinding.ItemViewpagerDataBindingImpl;
import com.lanrania.profile.databinding.ItemViewpagerTrackBindingImpl;
import com.lanrania.profile.databinding.ProfileActivityTrackHistoryBindingImpl;
import com.lanrania.profile.databinding.ProfileFragmentTrackHistoryBindingImpl;
import com.lanrania.profile.databinding.ProfileIncludeVerticalTextBindingImpl;
import com.lanrania.profile.databinding.ProfileItemHitoryGroupContentBindingImpl;
import com.lanrania.profile.databinding.ProfileItemUserBindingImpl;
import com.lanrania.profile.databinding.ProfileLayoutTrackLineBindingImpl;
import com.lanrania.profile.databinding.ProfileLayoutTrackListDetailHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TagErrorLogger;
import unnamed.DataBindingLog;

/**
 * The three lookup tables must stay in step: a layout added to one but not the others either
 * yields no binding or leaves its tag unresolvable through getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats a result of 0 as a layout that does not belong to this module. The ids
     * run without gaps up to 33, and each one has exactly one case in getDataBinder's switch.
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;
    private static final int LAYOUT_ACTIVITYABOUTAPPV2 = 2;
    private static final int LAYOUT_ACTIVITYACCOUNT = 3;
    private static final int LAYOUT_ACTIVITYDISCLAIMER = 4;
    private static final int LAYOUT_ACTIVITYEDITNAME = 5;
    private static final int LAYOUT_ACTIVITYFAVORITE = 6;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;
    private static final int LAYOUT_ACTIVITYFOLLOWING = 8;
    private static final int LAYOUT_ACTIVITYGARAGEDETAIL = 9;
    private static final int LAYOUT_ACTIVITYGARAGEDETAIL2 = 10;
    private static final int LAYOUT_ACTIVITYMYGARAGE = 11;
    private static final int LAYOUT_ACTIVITYPERSON = 12;
    private static final int LAYOUT_ACTIVITYSETTINGS = 13;
    private static final int LAYOUT_ACTIVITYUNITSETTINGS = 14;
    private static final int LAYOUT_ACTIVITYUSERDETAIL = 15;
    private static final int LAYOUT_FRAGMENTMYGARAGE = 16;
    private static final int LAYOUT_FRAGMENTRECORDS = 17;
    private static final int LAYOUT_FRAGMENTTRACKPROFILE = 18;
    private static final int LAYOUT_ITEMGARAGE = 19;
    private static final int LAYOUT_ITEMGARAGEDETAILHEAD = 20;
    private static final int LAYOUT_ITEMHITORYTRACK = 21;
    private static final int LAYOUT_ITEMMODIFIED = 22;
    private static final int LAYOUT_ITEMMODIFIED2 = 23;
    private static final int LAYOUT_ITEMUSER = 24;
    private static final int LAYOUT_ITEMVIEWPAGERDATA = 25;
    private static final int LAYOUT_ITEMVIEWPAGERTRACK = 26;
    private static final int LAYOUT_PROFILEACTIVITYTRACKHISTORY = 27;
    private static final int LAYOUT_PROFILEFRAGMENTTRACKHISTORY = 28;
    private static final int LAYOUT_PROFILEINCLUDEVERTICALTEXT = 29;
    private static final int LAYOUT_PROFILEITEMHITORYGROUPCONTENT = 30;
    private static final int LAYOUT_PROFILEITEMUSER = 31;
    private static final int LAYOUT_PROFILELAYOUTTRACKLINE = 32;
    /**
     * Highest local id; it equals the number of layouts, which is also the initial capacity given
     * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_PROFILELAYOUTTRACKLISTDETAILHEAD = 33;

    // Maps resource layout ids to the local ids used in getDataBinder
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

    static {
        // Each put pairs a resource id from R.layout with its local constant. Adding a layout
        // means adding a constant above, a put here, a case in getDataBinder with its tag string,
        // and a matching entry in InnerLayoutIdLookup. Missing the put alone makes getDataBinder
        // return null for that layout without logging anything.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app_v2, LAYOUT_ACTIVITYABOUTAPPV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garage_detail, LAYOUT_ACTIVITYGARAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garage_detail2, LAYOUT_ACTIVITYGARAGEDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_garage, LAYOUT_ACTIVITYMYGARAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_settings, LAYOUT_ACTIVITYUNITSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_garage, LAYOUT_FRAGMENTMYGARAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_profile, LAYOUT_FRAGMENTTRACKPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garage, LAYOUT_ITEMGARAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garage_detail_head, LAYOUT_ITEMGARAGEDETAILHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hitory_track, LAYOUT_ITEMHITORYTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modified, LAYOUT_ITEMMODIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modified2, LAYOUT_ITEMMODIFIED2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager_data, LAYOUT_ITEMVIEWPAGERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager_track, LAYOUT_ITEMVIEWPAGERTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_track_history, LAYOUT_PROFILEACTIVITYTRACKHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_track_history, LAYOUT_PROFILEFRAGMENTTRACKHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_include_vertical_text, LAYOUT_PROFILEINCLUDEVERTICALTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_hitory_group_content, LAYOUT_PROFILEITEMHITORYGROUPCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_user, LAYOUT_PROFILEITEMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout_track_line, LAYOUT_PROFILELAYOUTTRACKLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout_track_list_detail_head, LAYOUT_PROFILELAYOUTTRACKLISTDETAILHEAD);
    }

    /**
     * Builds a new list holding seven fresh mapper instances on every call. They are the data
     * binding base adapters, three other modules (commonlib, base, shop), and the binding
     * collection adapter library with its RecyclerView and ViewPager2 variants. Nothing is cached,
     * so each call returns new objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 7 matches the seven adds below, so the list does not need to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.priralin.commonlib.DataBinderMapperImpl());
        result.add(new com.lanrania.base.DataBinderMapperImpl());
        result.add(new com.lanrania.shop.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single-root layout. It returns null when the layout id is not one
     * of this module's, when the view has no tag, or when the tag does not match the layout.
     * Unknown ids give null quietly, while a missing or mismatched tag is logged first, so callers
     * must handle null rather than expect an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids come back as 0 from the lookup and skip straight to the final return
        // null. For example, R.layout.item_user yields 24, which selects the LAYOUT_ITEMUSER case
        // below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Positive means the id belongs to this module; because local ids start at 1, no valid
        // layout is excluded by this test.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read, and its value decides whether the inflated view
            // really matches the requested layout.
            final Object tag = view.getTag();
            // A missing tag is logged through DataBindingLog and ends the call with null before
            // the switch is reached.
            if(tag == null) {
                DataBindingLog.error("view must have a tag");
                return null;
            }
            // Every case has the same shape. It compares the tag with the one string expected for
            // that layout and constructs the binding on a match; otherwise it reports the received
            // tag and returns null. No case falls through to another, and a layout accepts only
            // its own tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTAPP: {
                    // Calling equals on the literal means any tag that is not exactly this String,
                    // including a non-String object, fails the match.
                    if ("layout/activity_about_app_0".equals(tag)) {
                        return new ActivityAboutAppBindingImpl(component, view);
                    }
                    // A tag naming a different layout is not redirected to that layout's case. The
                    // mismatch is reported through TagErrorLogger together with the tag received,
                    // and the caller gets null.
                    TagErrorLogger.report("The tag for activity_about_app is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYABOUTAPPV2: {
                    if ("layout/activity_about_app_v2_0".equals(tag)) {
                        return new ActivityAboutAppV2BindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_about_app_v2 is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYACCOUNT: {
                    if ("layout/activity_account_0".equals(tag)) {
                        return new ActivityAccountBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_account is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYDISCLAIMER: {
                    if ("layout/activity_disclaimer_0".equals(tag)) {
                        return new ActivityDisclaimerBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_disclaimer is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYEDITNAME: {
                    if ("layout/activity_edit_name_0".equals(tag)) {
                        return new ActivityEditNameBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_edit_name is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYFAVORITE: {
                    if ("layout/activity_favorite_0".equals(tag)) {
                        return new ActivityFavoriteBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_favorite is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_feedback is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYFOLLOWING: {
                    if ("layout/activity_following_0".equals(tag)) {
                        return new ActivityFollowingBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_following is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYGARAGEDETAIL: {
                    if ("layout/activity_garage_detail_0".equals(tag)) {
                        return new ActivityGarageDetailBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_garage_detail is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYGARAGEDETAIL2: {
                    if ("layout/activity_garage_detail2_0".equals(tag)) {
                        return new ActivityGarageDetail2BindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_garage_detail2 is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYMYGARAGE: {
                    if ("layout/activity_my_garage_0".equals(tag)) {
                        return new ActivityMyGarageBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_my_garage is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYPERSON: {
                    if ("layout/activity_person_0".equals(tag)) {
                        return new ActivityPersonBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_person is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_settings is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYUNITSETTINGS: {
                    if ("layout/activity_unit_settings_0".equals(tag)) {
                        return new ActivityUnitSettingsBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_unit_settings is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYUSERDETAIL: {
                    if ("layout/activity_user_detail_0".equals(tag)) {
                        return new ActivityUserDetailBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for activity_user_detail is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTMYGARAGE: {
                    if ("layout/fragment_my_garage_0".equals(tag)) {
                        return new FragmentMyGarageBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for fragment_my_garage is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTRECORDS: {
                    if ("layout/fragment_records_0".equals(tag)) {
                        return new FragmentRecordsBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for fragment_records is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTTRACKPROFILE: {
                    if ("layout/fragment_track_profile_0".equals(tag)) {
                        return new FragmentTrackProfileBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for fragment_track_profile is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMGARAGE: {
                    if ("layout/item_garage_0".equals(tag)) {
                        return new ItemGarageBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_garage is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMGARAGEDETAILHEAD: {
                    if ("layout/item_garage_detail_head_0".equals(tag)) {
                        return new ItemGarageDetailHeadBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_garage_detail_head is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMHITORYTRACK: {
                    if ("layout/item_hitory_track_0".equals(tag)) {
                        return new ItemHitoryTrackBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_hitory_track is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMMODIFIED: {
                    if ("layout/item_modified_0".equals(tag)) {
                        return new ItemModifiedBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_modified is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMMODIFIED2: {
                    if ("layout/item_modified2_0".equals(tag)) {
                        return new ItemModified2BindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_modified2 is invalid. Received: ", tag);
                    return null;
                }
                // Worked case: getDataBinder(component, view, R.layout.item_user) arrives here
                // with local id 24. It builds ItemUserBindingImpl only if view.getTag() equals
                // "layout/item_user_0"; a tag of "layout/item_garage_0" is instead reported and
                // yields null.
                case  LAYOUT_ITEMUSER: {
                    if ("layout/item_user_0".equals(tag)) {
                        return new ItemUserBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_user is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMVIEWPAGERDATA: {
                    if ("layout/item_viewpager_data_0".equals(tag)) {
                        return new ItemViewpagerDataBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_viewpager_data is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_ITEMVIEWPAGERTRACK: {
                    if ("layout/item_viewpager_track_0".equals(tag)) {
                        return new ItemViewpagerTrackBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for item_viewpager_track is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILEACTIVITYTRACKHISTORY: {
                    if ("layout/profile_activity_track_history_0".equals(tag)) {
                        return new ProfileActivityTrackHistoryBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_activity_track_history is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILEFRAGMENTTRACKHISTORY: {
                    if ("layout/profile_fragment_track_history_0".equals(tag)) {
                        return new ProfileFragmentTrackHistoryBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_fragment_track_history is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILEINCLUDEVERTICALTEXT: {
                    if ("layout/profile_include_vertical_text_0".equals(tag)) {
                        return new ProfileIncludeVerticalTextBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_include_vertical_text is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILEITEMHITORYGROUPCONTENT: {
                    if ("layout/profile_item_hitory_group_content_0".equals(tag)) {
                        return new ProfileItemHitoryGroupContentBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_item_hitory_group_content is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILEITEMUSER: {
                    if ("layout/profile_item_user_0".equals(tag)) {
                        return new ProfileItemUserBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_item_user is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILELAYOUTTRACKLINE: {
                    if ("layout/profile_layout_track_line_0".equals(tag)) {
                        return new ProfileLayoutTrackLineBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_layout_track_line is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_PROFILELAYOUTTRACKLISTDETAILHEAD: {
                    if ("layout/profile_layout_track_list_detail_head_0".equals(tag)) {
                        return new ProfileLayoutTrackListDetailHeadBindingImpl(component, view);
                    }
                    TagErrorLogger.report("The tag for profile_layout_track_list_detail_head is invalid. Received: ", tag);
                    return null;
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // local id from 1 to 33 has its own case, and each case returns.
        return null;
    }

    /**
     * Variant that receives several root views for one layout. Every path returns null: for a
     * layout of this module it only checks whether the first view carries a tag and logs when it
     * does not. No binding is built for any views array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below against a null or empty array, which would otherwise
        // throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; an unknown layout id yields 0, and the
        // method returns null without logging.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views are not inspected.
            final Object tag = views[0].getTag();
            // Unlike the single-view overload, a missing tag does not end the method early; after
            // logging, control reaches the same null return as every other path.
            if(tag == null) {
                DataBindingLog.error("view must have a tag");
            }
        }
        // Every branch ends here, including a known layout whose first view is tagged.
        return null;
    }

    /**
     * Maps a layout tag back to its resource layout id, returning 0 for a null tag or for a tag
     * not in InnerLayoutIdLookup. For example, "layout/item_garage_0" gives R.layout.item_garage,
     * while "layout/item_garage_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first so the map is not queried with a null key; 0 is the same value returned
        // for an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check prevents a NullPointerException from unboxing a missing entry into the
        // int return value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding variable id. SparseArray.get yields null for a
     * missing key, so any id outside 0 to 5 gives null; for example, 5 gives "viewModel" and 6
     * gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    // Binding variable ids and their names
    public static class InnerBrLookup {
        /**
         * Holds the six variable names keyed by ids 0 to 5; the initial capacity of 6 matches that
         * count.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 is the "_all" entry, which data binding uses to mean every property at once.
            // Ids 1 to 5 name single variables and follow alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "content");
            sKeys.put(2, "obdViewModel");
            sKeys.put(3, "title");
            sKeys.put(4, "track");
            sKeys.put(5, "viewModel");
        }

        /**
         * A private constructor means the class cannot be instantiated from outside; only its
         * static table is used.
         */
        private InnerBrLookup() {}
    }

    // Layout tags and their resource layout ids
    public static class InnerLayoutIdLookup {
        /**
         * Keys must be spelled exactly like the tag literals tested in getDataBinder; otherwise
         * getLayoutId returns 0 for a tag that getDataBinder would accept. Each of the 33 keys
         * maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching local
         * id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, so a missing or
            // mismatched pair is easy to spot when layouts are added.
            sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
            sKeys.put("layout/activity_about_app_v2_0", R.layout.activity_about_app_v2);
            sKeys.put("layout/activity_account_0", R.layout.activity_account);
            sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
            sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
            sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_following_0", R.layout.activity_following);
            sKeys.put("layout/activity_garage_detail_0", R.layout.activity_garage_detail);
            sKeys.put("layout/activity_garage_detail2_0", R.layout.activity_garage_detail2);
            sKeys.put("layout/activity_my_garage_0", R.layout.activity_my_garage);
            sKeys.put("layout/activity_person_0", R.layout.activity_person);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_unit_settings_0", R.layout.activity_unit_settings);
            sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
            sKeys.put("layout/fragment_my_garage_0", R.layout.fragment_my_garage);
            sKeys.put("layout/fragment_records_0", R.layout.fragment_records);
            sKeys.put("layout/fragment_track_profile_0", R.layout.fragment_track_profile);
            sKeys.put("layout/item_garage_0", R.layout.item_garage);
            sKeys.put("layout/item_garage_detail_head_0", R.layout.item_garage_detail_head);
            sKeys.put("layout/item_hitory_track_0", R.layout.item_hitory_track);
            sKeys.put("layout/item_modified_0", R.layout.item_modified);
            sKeys.put("layout/item_modified2_0", R.layout.item_modified2);
            sKeys.put("layout/item_user_0", R.layout.item_user);
            sKeys.put("layout/item_viewpager_data_0", R.layout.item_viewpager_data);
            sKeys.put("layout/item_viewpager_track_0", R.layout.item_viewpager_track);
            sKeys.put("layout/profile_activity_track_history_0", R.layout.profile_activity_track_history);
            sKeys.put("layout/profile_fragment_track_history_0", R.layout.profile_fragment_track_history);
            sKeys.put("layout/profile_include_vertical_text_0", R.layout.profile_include_vertical_text);
            sKeys.put("layout/profile_item_hitory_group_content_0", R.layout.profile_item_hitory_group_content);
            sKeys.put("layout/profile_item_user_0", R.layout.profile_item_user);
            sKeys.put("layout/profile_layout_track_line_0", R.layout.profile_layout_track_line);
            sKeys.put("layout/profile_layout_track_list_detail_head_0", R.layout.profile_layout_track_list_detail_head);
        }

        /**
         * Private for the same reason as InnerBrLookup's constructor: only the static map is used.
         */
        private InnerLayoutIdLookup() {}
    }
}
