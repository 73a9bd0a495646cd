/*
 * Turns a layout resource id and an inflated root view into the data binding object for that
 * layout. A static table maps each known resource id to a local index from 1 to 75. getDataBinder
 * looks up the index, requires the root view to carry a tag, and passes control to one of two
 * helper methods chosen by index range. Each helper checks that the tag equals the expected
 * "layout/<name>_0" string, then builds the matching binding class, and throws if the tag does not
 * match. Unknown ids give null, and collectDependencies adds the base adapters mapper from the
 * androidx data binding library as the only extra mapper.
 */
package xyz.dalsanix.android;

import app.res.StringIds;

import app.binding.ActivityAccountBindingImpl;
import app.binding.FormScreenBinding;
import app.binding.DrawerBinding;
import app.binding.ScreenBinding;
import app.binding.LoginScreenBindingImpl;
import app.binding.ActivitySplashBindingImpl;
import app.binding.PlayerBindingImpl2;
import app.binding.LandingBinding;
import app.binding.MapViewBinding;
import app.binding.ImageCardBinding;
import app.binding.ContentCollectionDetailBindingImpl;
import app.binding.ListScreenBindingImpl;
import app.binding.ContentMapBindingImpl;
import app.binding.MotionDetailBinding;
import app.binding.WebPageBinding;
import app.binding.CollectionDetailBinding;
import app.binding.ControlPanelBinding;
import app.binding.DialogFirstPromptBindingImpl;
import app.binding.ToolbarBinding;
import app.binding.ActionBarBinding;
import app.binding.DialogProblemBindingImpl;
import app.binding.DialogRemoveDownloadBindingImpl;
import app.binding.DialogSecondPromptBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.FragmentAllSearchResultPageBindingImpl;
import app.binding.FragmentBaseSearchPageBindingImpl;
import app.binding.ChangePasswordBinding;
import app.binding.FragmentChooseHeadTrackingBindingImpl;
import app.binding.BannerListBinding2;
import app.binding.PlayerBinding2;
import app.binding.BlobBinding;
import app.binding.FragmentImmersiveViewBindingImpl;
import app.binding.ButtonsListBindingImpl;
import app.binding.TabsPagerBindingImpl;
import app.binding.MapFabBinding;
import app.binding.FragmentMapLandingBindingImpl;
import app.binding.MapContentBindingImpl;
import app.binding.FragmentMembershipBindingImpl;
import app.binding.FragmentOfflineWalksBindingImpl;
import app.binding.FragmentPurchasedWalksBindingImpl;
import app.binding.FragmentThingyScannerBindingImpl;
import app.binding.FragmentWalksByMeBindingImpl;
import app.binding.ListPanelBinding;
import app.binding.ListScreenBinding;
import app.binding.GuidelineFrameBinding;
import app.binding.AvatarCardBinding;
import app.binding.CardActionItemBinding;
import app.binding.ItemEchoesExpandedBindingImpl;
import app.binding.PlayerBindingImpl;
import app.binding.LabelBindingImpl;
import app.binding.ItemElementalMembershipCardBindingImpl;
import app.binding.ItemExtendMembershipCardBindingImpl;
import app.binding.ItemLandingFeatureBindingImpl;
import app.binding.ItemPasswordChangedBindingImpl;
import app.binding.CardBannerBinding;
import app.binding.CardDetailBinding;
import app.binding.ProgressBinding;
import app.binding.ItemThingyDeviceBindingImpl;
import app.binding.ItemTrackBindingImpl;
import app.binding.ImageCaptionBindingImpl;
import app.binding.PlayerControlsBindingImpl;
import app.binding.DetailTextBinding;
import app.binding.ProductDetailBinding;
import app.binding.NavHeaderLandingBindingImpl;
import app.binding.NavLandingBindingImpl;
import app.binding.NavMapBindingImpl;
import app.binding.PinInfoWindowBindingImpl;
import app.binding.BubbleRowBinding;
import app.binding.CheckRowBinding;
import app.binding.ConstraintItemBinding;
import app.binding.LinearRowBinding;
import app.binding.TwoLabelBinding;
import app.binding.ButtonLabelsBinding;
import app.binding.LottieBindingImpl;
import app.binding.MainDrawerBindingImpl2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: all lookup data is static and filled once when the class is
 * initialised, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 75 with no gaps and no repeats. 0 is never used as an index
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not
   * above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYLANDING = 2;

  /**
   * Index 3 and index 4 below lead to the same binding class. They stay as separate indices so
   * that each layout's own tag string is checked.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  /**
   * Shares FormScreenBinding with LAYOUT_ACTIVITYLOGIN. Only the expected tag text differs between
   * the two cases.
   */
  private static final int LAYOUT_ACTIVITYLOGINBLACK = 4;

  private static final int LAYOUT_ACTIVITYMAP = 5;

  private static final int LAYOUT_ACTIVITYPROFILE = 6;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 9;

  private static final int LAYOUT_APPBARLANDING = 10;

  private static final int LAYOUT_BLOBLAYOUT = 11;

  private static final int LAYOUT_CONTENTCOLLECTIONDETAIL = 12;

  private static final int LAYOUT_CONTENTLANDING = 13;

  private static final int LAYOUT_CONTENTMAP = 14;

  private static final int LAYOUT_CONTENTMAPBOTTOMBAR = 15;

  private static final int LAYOUT_CONTENTSOCIALLOGIN = 16;

  private static final int LAYOUT_DIALOGCOLLECTIONDETAILS = 17;

  private static final int LAYOUT_DIALOGECHOES = 18;

  private static final int LAYOUT_DIALOGFIRSTPROMPT = 19;

  private static final int LAYOUT_DIALOGHELP = 20;

  private static final int LAYOUT_DIALOGPACKAGEQUALITY = 21;

  private static final int LAYOUT_DIALOGPROBLEM = 22;

  private static final int LAYOUT_DIALOGREMOVEDOWNLOAD = 23;

  private static final int LAYOUT_DIALOGSECONDPROMPT = 24;

  private static final int LAYOUT_FRAGMENTACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTALLSEARCHRESULTPAGE = 26;

  private static final int LAYOUT_FRAGMENTBASESEARCHPAGE = 27;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTCHOOSEHEADTRACKING = 29;

  private static final int LAYOUT_FRAGMENTECHOLIST = 30;

  private static final int LAYOUT_FRAGMENTECHOESDETAILS = 31;

  private static final int LAYOUT_FRAGMENTIMMERSIVE = 32;

  private static final int LAYOUT_FRAGMENTIMMERSIVEVIEW = 33;

  private static final int LAYOUT_FRAGMENTLANDINGFEATURE = 34;

  private static final int LAYOUT_FRAGMENTLANDINGSEARCH = 35;

  private static final int LAYOUT_FRAGMENTMAP = 36;

  private static final int LAYOUT_FRAGMENTMAPLANDING = 37;

  private static final int LAYOUT_FRAGMENTMAPROOT = 38;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 39;

  /**
   * This index and the next one both build ListPanelBinding, each behind its own tag check.
   */
  private static final int LAYOUT_FRAGMENTOFFLINEWALKS = 40;

  private static final int LAYOUT_FRAGMENTPURCHASEDWALKS = 41;

  private static final int LAYOUT_FRAGMENTTHINGYSCANNER = 42;

  private static final int LAYOUT_FRAGMENTWALKSBYME = 43;

  private static final int LAYOUT_INTROSLIDE = 44;

  private static final int LAYOUT_ITEMAUTHOR = 45;

  private static final int LAYOUT_ITEMCOLLECTIONCARD = 46;

  private static final int LAYOUT_ITEMECHOESEXPANDED = 47;

  private static final int LAYOUT_ITEMECHOESLIST = 48;

  private static final int LAYOUT_ITEMECHOESLISTHEADER = 49;

  /**
   * Index 50 is the last one handled by createFirstGroupBinding, because (50 - 1) / 50 is 0. Index
   * 51 gives (51 - 1) / 50 = 1 and goes to the second helper.
   */
  private static final int LAYOUT_ITEMELEMENTALMEMBERSHIPCARD = 50;

  /**
   * This is the first index sent to createSecondGroupBinding. If a constant moves across the 50/51
   * boundary, its case must move to the other helper too, or that helper finds no case and returns
   * null.
   */
  private static final int LAYOUT_ITEMEXTENDMEMBERSHIPCARD = 51;

  private static final int LAYOUT_ITEMLANDINGFEATURE = 52;

  private static final int LAYOUT_ITEMPASSWORDCHANGED = 53;

  private static final int LAYOUT_ITEMPLACE = 54;

  private static final int LAYOUT_ITEMPROFILECARD = 55;

  private static final int LAYOUT_ITEMPROGRESS = 56;

  private static final int LAYOUT_ITEMTHINGYDEVICE = 57;

  private static final int LAYOUT_ITEMTRACK = 58;

  private static final int LAYOUT_ITEMTRIGGEREDECHOES = 59;

  private static final int LAYOUT_LAYOUTPLAYER = 60;

  private static final int LAYOUT_LAYOUTSELECTWALK = 61;

  private static final int LAYOUT_MEMBERSHIPCARDLAYOUT = 62;

  private static final int LAYOUT_NAVHEADERLANDING = 63;

  private static final int LAYOUT_NAVLANDING = 64;

  private static final int LAYOUT_NAVMAP = 65;

  private static final int LAYOUT_PININFOWINDOW = 66;

  private static final int LAYOUT_PINMARKERWINDOW = 67;

  private static final int LAYOUT_PREVIEW = 68;

  private static final int LAYOUT_PREWALKSLIDE = 69;

  private static final int LAYOUT_ROWLIST = 70;

  private static final int LAYOUT_VIEWBANNER = 71;

  private static final int LAYOUT_VIEWERROR = 72;

  /**
   * view_progress and activity_applink, index 74, both build ProgressBinding.
   */
  private static final int LAYOUT_VIEWPROGRESS = 73;

  /**
   * Indices 74 and 75 come after the alphabetical run. Both fall in the second group, so their
   * cases sit at the end of createSecondGroupBinding.
   */
  private static final int LAYOUT_ACTIVITYAPPLINK = 74;

  /**
   * This is the highest index. The table's starting capacity of 75 matches the 75 entries, and the
   * two-group split covers indices up to 100.
   */
  private static final int LAYOUT_FRAGMENTMAP2 = 75;

  // Maps layout resource ids to the local indices used by the switches below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Insertion order does not matter, because SparseIntArray keeps its keys sorted and finds them
    // by binary search. If two entries shared one resource id, the later put would overwrite the
    // earlier one, and only the later layout's index would come back from the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_ACCOUNT, LAYOUT_ACTIVITYACCOUNT);
    // This entry and the next read their keys from app.res.R.layout instead of StringIds. Whatever
    // the source, the key must equal the layoutId later passed to getDataBinder, or the lookup
    // yields 0 and the call returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.activity_applink, LAYOUT_ACTIVITYAPPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.fragment_map2, LAYOUT_FRAGMENTMAP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_LANDING, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_LOGIN, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_LOGIN_BLACK, LAYOUT_ACTIVITYLOGINBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_MAP, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_PROFILE, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_SOCIAL_LOGIN, LAYOUT_ACTIVITYSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_SPLASH, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ACTIVITY_VIDEO_PLAYER, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.APP_BAR_LANDING, LAYOUT_APPBARLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.BLOB_LAYOUT, LAYOUT_BLOBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.CONTENT_COLLECTION_DETAIL, LAYOUT_CONTENTCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.CONTENT_LANDING, LAYOUT_CONTENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.CONTENT_MAP, LAYOUT_CONTENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.CONTENT_MAP_BOTTOM_BAR, LAYOUT_CONTENTMAPBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.CONTENT_SOCIAL_LOGIN, LAYOUT_CONTENTSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_COLLECTION_DETAILS, LAYOUT_DIALOGCOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_ECHOES, LAYOUT_DIALOGECHOES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_FIRST_PROMPT, LAYOUT_DIALOGFIRSTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_HELP, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_PACKAGE_QUALITY, LAYOUT_DIALOGPACKAGEQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_PROBLEM, LAYOUT_DIALOGPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_REMOVE_DOWNLOAD, LAYOUT_DIALOGREMOVEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.DIALOG_SECOND_PROMPT, LAYOUT_DIALOGSECONDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_ACCOUNT, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_ALL_SEARCH_RESULT_PAGE, LAYOUT_FRAGMENTALLSEARCHRESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_BASE_SEARCH_PAGE, LAYOUT_FRAGMENTBASESEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_CHANGE_PASSWORD, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_CHOOSE_HEAD_TRACKING, LAYOUT_FRAGMENTCHOOSEHEADTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_ECHO_LIST, LAYOUT_FRAGMENTECHOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_ECHOES_DETAILS, LAYOUT_FRAGMENTECHOESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_IMMERSIVE, LAYOUT_FRAGMENTIMMERSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_IMMERSIVE_VIEW, LAYOUT_FRAGMENTIMMERSIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_LANDING_FEATURE, LAYOUT_FRAGMENTLANDINGFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_LANDING_SEARCH, LAYOUT_FRAGMENTLANDINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_MAP, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_MAP_LANDING, LAYOUT_FRAGMENTMAPLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_MAP_ROOT, LAYOUT_FRAGMENTMAPROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_MEMBERSHIP, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_OFFLINE_WALKS, LAYOUT_FRAGMENTOFFLINEWALKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_PURCHASED_WALKS, LAYOUT_FRAGMENTPURCHASEDWALKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_THINGY_SCANNER, LAYOUT_FRAGMENTTHINGYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.FRAGMENT_WALKS_BY_ME, LAYOUT_FRAGMENTWALKSBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.INTRO_SLIDE, LAYOUT_INTROSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_AUTHOR, LAYOUT_ITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_COLLECTION_CARD, LAYOUT_ITEMCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_ECHOES_EXPANDED, LAYOUT_ITEMECHOESEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_ECHOES_LIST, LAYOUT_ITEMECHOESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_ECHOES_LISTHEADER, LAYOUT_ITEMECHOESLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_ELEMENTAL_MEMBERSHIP_CARD, LAYOUT_ITEMELEMENTALMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_EXTEND_MEMBERSHIP_CARD, LAYOUT_ITEMEXTENDMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_LANDING_FEATURE, LAYOUT_ITEMLANDINGFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_PASSWORD_CHANGED, LAYOUT_ITEMPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_PLACE, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_PROFILE_CARD, LAYOUT_ITEMPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_PROGRESS, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_THINGY_DEVICE, LAYOUT_ITEMTHINGYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_TRACK, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ITEM_TRIGGERED_ECHOES, LAYOUT_ITEMTRIGGEREDECHOES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.LAYOUT_PLAYER, LAYOUT_LAYOUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.LAYOUT_SELECT_WALK, LAYOUT_LAYOUTSELECTWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.MEMBERSHIP_CARD_LAYOUT, LAYOUT_MEMBERSHIPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.NAV_HEADER_LANDING, LAYOUT_NAVHEADERLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.NAV_LANDING, LAYOUT_NAVLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.NAV_MAP, LAYOUT_NAVMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.PIN_INFO_WINDOW, LAYOUT_PININFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.PIN_MARKER_WINDOW, LAYOUT_PINMARKERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.PRE_VIEW, LAYOUT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.PRE_WALK_SLIDE, LAYOUT_PREWALKSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.ROW_LIST, LAYOUT_ROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.VIEW_BANNER, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.VIEW_ERROR, LAYOUT_VIEWERROR);
    // After this block the table holds 75 entries, one for each LAYOUT_ constant, and every value
    // is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.VIEW_PROGRESS, LAYOUT_VIEWPROGRESS);
  }

  /**
   * Returns a fresh list on each call. The list holds exactly one mapper, from the androidx base
   * adapters module, which lets the framework consult that mapper too; the capacity of 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked example: a layoutId mapped to index 12 passes the > 0 check and its view's tag is read.
   * Then (12 - 1) / 50 = 0 selects createFirstGroupBinding, whose case for index 12 compares the
   * tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads as 0. It skips the tag check entirely and reaches the
    // final return null, so unknown layouts never throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only sign of which layout the view was inflated from. It is read once and
      // passed down, so the chosen case compares exactly this object.
      final Object tag = view.getTag();
      // A missing tag on a known layout fails at once with RuntimeException, before any group is
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by two methods of up to 50 layouts each.
      final int groupSize = 50;
      // Indices 1 to 50 give 0 and indices 51 to 75 give 1. A quotient above 1 matches no case and
      // falls through to return null, so any index past 100 would need a third case and helper.
      switch((localizedLayoutId - 1) / groupSize) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown ids and for any quotient without a case. In both situations the caller
    // gets null, not an exception.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case here either returns a new binding or throws, so the final
   * null is reached only for an index that has no case in this method.
   */
  private ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNT: {
        // The string literal is on the left, so a tag of any type, including a non-String, simply
        // compares unequal and leads to the throw below.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        // An unexpected tag stops with IllegalArgumentException, and the message includes the
        // received tag in string form. No other binding class is tried as a fallback.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING: {
        if ("layout/activity_landing_0".equals(tag)) {
          // This layout id is bound by MainDrawerBindingImpl2, whose name differs from the layout
          // name; a rename of either side has to be matched here.
          return new MainDrawerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // activity_login and activity_login_black both end up here in FormScreenBinding.
          return new FormScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBLACK: {
        if ("layout/activity_login_black_0".equals(tag)) {
          // Same binding class as the case above. A view from either login layout yields a
          // FormScreenBinding once its own tag matches.
          return new FormScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_black is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          // Binding class names often differ from layout names, as with activity_map and
          // DrawerBinding. Find a case by its LAYOUT_ constant, not by the class name.
          return new DrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          // activity_profile builds ScreenBinding, while fragment_account further down builds
          // ProfileBindingImpl.
          return new ScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALLOGIN: {
        if ("layout/activity_social_login_0".equals(tag)) {
          return new LoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          // PlayerBindingImpl2 is a different class from PlayerBinding2 and PlayerBindingImpl,
          // which are used below for fragment_echoes_details and item_echoes_list.
          return new PlayerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLANDING: {
        if ("layout/app_bar_landing_0".equals(tag)) {
          // app_bar_landing is bound by LandingBinding.
          return new LandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOBLAYOUT: {
        if ("layout/blob_layout_0".equals(tag)) {
          // blob_layout builds ImageCardBinding, while fragment_immersive builds BlobBinding. The
          // class names do not follow the layouts here.
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blob_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOLLECTIONDETAIL: {
        if ("layout/content_collection_detail_0".equals(tag)) {
          return new ContentCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLANDING: {
        if ("layout/content_landing_0".equals(tag)) {
          // content_landing uses ListScreenBindingImpl, while fragment_walks_by_me uses
          // ListScreenBinding. These are two distinct classes.
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAP: {
        if ("layout/content_map_0".equals(tag)) {
          // content_map uses ContentMapBindingImpl, while fragment_map_root uses
          // MapContentBindingImpl.
          return new ContentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_map is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAPBOTTOMBAR: {
        if ("layout/content_map_bottom_bar_0".equals(tag)) {
          return new MotionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_map_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSOCIALLOGIN: {
        if ("layout/content_social_login_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_social_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTIONDETAILS: {
        if ("layout/dialog_collection_details_0".equals(tag)) {
          return new CollectionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGECHOES: {
        if ("layout/dialog_echoes_0".equals(tag)) {
          // dialog_echoes is bound by ControlPanelBinding.
          return new ControlPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_echoes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTPROMPT: {
        if ("layout/dialog_first_prompt_0".equals(tag)) {
          return new DialogFirstPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELP: {
        if ("layout/dialog_help_0".equals(tag)) {
          // dialog_help is bound by ToolbarBinding.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPACKAGEQUALITY: {
        if ("layout/dialog_package_quality_0".equals(tag)) {
          // dialog_package_quality is bound by ActionBarBinding.
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROBLEM: {
        if ("layout/dialog_problem_0".equals(tag)) {
          return new DialogProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMOVEDOWNLOAD: {
        if ("layout/dialog_remove_download_0".equals(tag)) {
          return new DialogRemoveDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECONDPROMPT: {
        if ("layout/dialog_second_prompt_0".equals(tag)) {
          return new DialogSecondPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          // fragment_account builds ProfileBindingImpl, not a class named after the account
          // layout.
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLSEARCHRESULTPAGE: {
        if ("layout/fragment_all_search_result_page_0".equals(tag)) {
          return new FragmentAllSearchResultPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_search_result_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASESEARCHPAGE: {
        if ("layout/fragment_base_search_page_0".equals(tag)) {
          return new FragmentBaseSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_search_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEHEADTRACKING: {
        if ("layout/fragment_choose_head_tracking_0".equals(tag)) {
          return new FragmentChooseHeadTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_head_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECHOLIST: {
        if ("layout/fragment_echo_list_0".equals(tag)) {
          return new BannerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_echo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECHOESDETAILS: {
        if ("layout/fragment_echoes_details_0".equals(tag)) {
          // PlayerBinding2 is used only for fragment_echoes_details. Keep it apart from
          // PlayerBindingImpl and PlayerBindingImpl2 when editing.
          return new PlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_echoes_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMMERSIVE: {
        if ("layout/fragment_immersive_0".equals(tag)) {
          // fragment_immersive builds BlobBinding. blob_layout itself, index 11, builds
          // ImageCardBinding.
          return new BlobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_immersive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMMERSIVEVIEW: {
        if ("layout/fragment_immersive_view_0".equals(tag)) {
          return new FragmentImmersiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_immersive_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGFEATURE: {
        if ("layout/fragment_landing_feature_0".equals(tag)) {
          return new ButtonsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGSEARCH: {
        if ("layout/fragment_landing_search_0".equals(tag)) {
          return new TabsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          // fragment_map builds MapFabBinding, while fragment_map2, index 75, builds
          // MapViewBinding.
          return new MapFabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPLANDING: {
        if ("layout/fragment_map_landing_0".equals(tag)) {
          return new FragmentMapLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPROOT: {
        if ("layout/fragment_map_root_0".equals(tag)) {
          // fragment_map_root builds MapContentBindingImpl.
          return new MapContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIP: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEWALKS: {
        if ("layout/fragment_offline_walks_0".equals(tag)) {
          // fragment_offline_walks and fragment_purchased_walks both produce ListPanelBinding.
          return new ListPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_walks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDWALKS: {
        if ("layout/fragment_purchased_walks_0".equals(tag)) {
          // Same class as the offline walks case. Only the tag string tells the two layouts apart.
          return new ListPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased_walks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHINGYSCANNER: {
        if ("layout/fragment_thingy_scanner_0".equals(tag)) {
          return new FragmentThingyScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thingy_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKSBYME: {
        if ("layout/fragment_walks_by_me_0".equals(tag)) {
          // ListScreenBinding here is not the ListScreenBindingImpl used for content_landing.
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walks_by_me is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROSLIDE: {
        if ("layout/intro_slide_0".equals(tag)) {
          return new GuidelineFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHOR: {
        if ("layout/item_author_0".equals(tag)) {
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONCARD: {
        if ("layout/item_collection_card_0".equals(tag)) {
          return new CardActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECHOESEXPANDED: {
        if ("layout/item_echoes_expanded_0".equals(tag)) {
          return new ItemEchoesExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_echoes_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECHOESLIST: {
        if ("layout/item_echoes_list_0".equals(tag)) {
          // item_echoes_list is bound by PlayerBindingImpl.
          return new PlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_echoes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECHOESLISTHEADER: {
        if ("layout/item_echoes_listheader_0".equals(tag)) {
          // item_echoes_listheader is bound by LabelBindingImpl.
          return new LabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_echoes_listheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELEMENTALMEMBERSHIPCARD: {
        if ("layout/item_elemental_membership_card_0".equals(tag)) {
          // Index 50 is the last case this method can be reached with, because getDataBinder sends
          // index 51 and above to createSecondGroupBinding.
          return new ItemElementalMembershipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elemental_membership_card is invalid. Received: " + tag);
      }
    }
    // Reached only if an index from 1 to 50 has no case above. Every LAYOUT_ constant from 1 to 50
    // has one, so this is reached only if a case is removed or an index is renumbered.
    return null;
  }

  /**
   * Handles indices 51 to 75, including the two out-of-order entries 74 and 75 at the end. Each
   * case follows the same check-then-construct-or-throw pattern as the first helper.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMEXTENDMEMBERSHIPCARD: {
        if ("layout/item_extend_membership_card_0".equals(tag)) {
          return new ItemExtendMembershipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_extend_membership_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANDINGFEATURE: {
        if ("layout/item_landing_feature_0".equals(tag)) {
          return new ItemLandingFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_landing_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSWORDCHANGED: {
        if ("layout/item_password_changed_0".equals(tag)) {
          return new ItemPasswordChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_password_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACE: {
        if ("layout/item_place_0".equals(tag)) {
          // item_place builds CardBannerBinding.
          return new CardBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECARD: {
        if ("layout/item_profile_card_0".equals(tag)) {
          // item_profile_card builds CardDetailBinding.
          return new CardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          // item_progress builds LottieBindingImpl, while view_progress and activity_applink build
          // ProgressBinding.
          return new LottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHINGYDEVICE: {
        if ("layout/item_thingy_device_0".equals(tag)) {
          return new ItemThingyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thingy_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACK: {
        if ("layout/item_track_0".equals(tag)) {
          return new ItemTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIGGEREDECHOES: {
        if ("layout/item_triggered_echoes_0".equals(tag)) {
          // item_triggered_echoes is bound by ImageCaptionBindingImpl.
          return new ImageCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_triggered_echoes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYER: {
        if ("layout/layout_player_0".equals(tag)) {
          // layout_player builds PlayerControlsBindingImpl, which is different from the three
          // Player* binding classes in the first group.
          return new PlayerControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTWALK: {
        if ("layout/layout_select_walk_0".equals(tag)) {
          // layout_select_walk is bound by DetailTextBinding.
          return new DetailTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCARDLAYOUT: {
        if ("layout/membership_card_layout_0".equals(tag)) {
          // membership_card_layout is bound by ProductDetailBinding.
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERLANDING: {
        if ("layout/nav_header_landing_0".equals(tag)) {
          return new NavHeaderLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVLANDING: {
        if ("layout/nav_landing_0".equals(tag)) {
          return new NavLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAP: {
        if ("layout/nav_map_0".equals(tag)) {
          return new NavMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_map is invalid. Received: " + tag);
      }
      case  LAYOUT_PININFOWINDOW: {
        if ("layout/pin_info_window_0".equals(tag)) {
          return new PinInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PINMARKERWINDOW: {
        if ("layout/pin_marker_window_0".equals(tag)) {
          // pin_marker_window builds BubbleRowBinding, unlike pin_info_window, which has its own
          // binding class.
          return new BubbleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_marker_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEW: {
        if ("layout/pre_view_0".equals(tag)) {
          // pre_view is bound by CheckRowBinding.
          return new CheckRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PREWALKSLIDE: {
        if ("layout/pre_walk_slide_0".equals(tag)) {
          // pre_walk_slide is bound by ConstraintItemBinding.
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_walk_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIST: {
        if ("layout/row_list_0".equals(tag)) {
          // row_list is bound by LinearRowBinding.
          return new LinearRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNER: {
        if ("layout/view_banner_0".equals(tag)) {
          // view_banner is bound by TwoLabelBinding.
          return new TwoLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          // This is the only constructor here that takes a View array. The single root view is
          // wrapped in a one-element array, so the same ButtonLabelsBinding constructor serves
          // this overload and the multi-view overload.
          return new ButtonLabelsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESS: {
        if ("layout/view_progress_0".equals(tag)) {
          // ProgressBinding is shared with activity_applink just below. Each layout still needs
          // its own tag to match.
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLINK: {
        if ("layout/activity_applink_0".equals(tag)) {
          // activity_applink has index 74 and builds the same class as view_progress, index 73.
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP2: {
        if ("layout/fragment_map2_0".equals(tag)) {
          // fragment_map2 builds MapViewBinding, which differs from the MapFabBinding built for
          // fragment_map.
          return new MapViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 51 to 100 that has no case. With the current constants, that
    // covers 76 to 100.
    return null;
  }

  /**
   * Used when a layout inflates to several root views. Only the first view's tag is checked, and
   * only view_error is handled; every other id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is touched, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. Unknown ids read as 0 and fall through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other views in the array are passed along
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No group split is needed here because only one index has a multi-view case. Every other
      // mapped index matches no case and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            // The whole array is handed over, unlike the single-view path, which wraps one view.
            return new ButtonLabelsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown ids and for known ids that have no multi-view binding.
    return null;
  }
}
