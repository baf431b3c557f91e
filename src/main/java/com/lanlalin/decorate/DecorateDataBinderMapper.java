/*
 * Resolves this module's thirty layouts to their binding classes, and binding-variable ids to
 * their names, using three fixed tables. layoutIds turns an R.layout id into a local number from 1
 * to 30. getDataBinder switches on that number and checks the root view's tag before building the
 * binding. getLayoutId goes the other way, from a tag string back to the R.layout id, through
 * InnerLayoutTagLookup. collectDependencies lists the mappers of the modules this one relies on,
 * so layouts outside this module can be resolved by them. The tables must stay in step: each
 * layout needs a layoutIds entry, a switch case and a layoutTags entry, all using the same
 * "layout/<name>_0" tag.
 */
package com.lanlalin.decorate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.center.DataBinderMapperImpl;
import com.lanlalin.decorate.databinding.FragmentDressHomeBinding;
import com.lanlalin.decorate.databinding.ItemNewDressShopSuitBinding;
import com.lanlalin.decorate.databinding.ItemDressBinding;
import com.lanlalin.decorate.databinding.ItemNewDressSuitBinding;
import com.lanlalin.decorate.databinding.ItemDressBlankBinding;
import com.lanlalin.decorate.databinding.ViewDressFirstLevelMenuRadioGroupBinding;
import com.lanlalin.decorate.databinding.ContentDressShopSuitPageBinding;
import com.lanlalin.decorate.databinding.ItemDressBuyBinding;
import com.lanlalin.decorate.databinding.ViewDressRadioGroupBinding;
import com.lanlalin.decorate.databinding.ContentDressSuitPageBinding;
import com.lanlalin.decorate.databinding.ItemDressBuySuitBinding;
import com.lanlalin.decorate.databinding.DecorateDressShopPageListViewBinding;
import com.lanlalin.decorate.databinding.ItemDressBuySuitPieceBinding;
import com.lanlalin.decorate.databinding.DecorateListViewDressBuyBinding;
import com.lanlalin.decorate.databinding.ItemDressExpiredBinding;
import com.lanlalin.decorate.databinding.DialogDressBuyBinding;
import com.lanlalin.decorate.databinding.ItemDressShopClearHistoryBinding;
import com.lanlalin.decorate.databinding.DialogDressExpiredBinding;
import com.lanlalin.decorate.databinding.ItemDressShopSpecialBinding;
import com.lanlalin.decorate.databinding.DialogLeaveDressShopBinding;
import com.lanlalin.decorate.databinding.ItemDressSpecialBinding;
import com.lanlalin.decorate.databinding.DressDialogGoldsExchangeBinding;
import com.lanlalin.decorate.databinding.ItemDressSuitBlankBinding;
import com.lanlalin.decorate.databinding.DressFragmentReviewBinding;
import com.lanlalin.decorate.databinding.ItemNewDressShopBinding;
import com.lanlalin.decorate.databinding.FragmentDressBinding;
import com.lanlalin.decorate.databinding.ItemNewDressShopRecommendBinding;
import com.lanlalin.decorate.databinding.ContentDressPageBinding;
import com.lanlalin.decorate.databinding.ContentDressShopPageBinding;
import com.lanlalin.decorate.databinding.ContentDressShopRecommendPageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every lookup reads static tables that are filled once,
 * when each class is first initialized, and only read afterwards.
 */
public class DecorateDataBinderMapper extends DataBinderMapper {
  /**
   * Maps an R.layout id to its local number. SparseIntArray.get returns 0 for a missing key, so 0
   * is the "not one of this module's layouts" value and must never be used as a local number. The
   * capacity of 30 equals the number of entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Each local number here is the case label used in getDataBinder. Adding or renumbering a
    // layout means changing both places. A number with no case falls through the switch, and
    // getDataBinder returns null for it.
    layoutIds.put(R.layout.content_dress_page, 1);
    layoutIds.put(R.layout.content_dress_shop_page, 2);
    layoutIds.put(R.layout.content_dress_shop_recommend_page, 3);
    layoutIds.put(R.layout.content_dress_shop_suit_page, 4);
    layoutIds.put(R.layout.content_dress_suit_page, 5);
    layoutIds.put(R.layout.decorate_dress_shop_page_list_view, 6);
    layoutIds.put(R.layout.decorate_list_view_dress_buy, 7);
    layoutIds.put(R.layout.dialog_dress_buy, 8);
    layoutIds.put(R.layout.dialog_dress_expired, 9);
    layoutIds.put(R.layout.dialog_leave_dress_shop, 10);
    layoutIds.put(R.layout.dress_dialog_golds_exchange, 11);
    layoutIds.put(R.layout.dress_fragment_review, 12);
    layoutIds.put(R.layout.fragment_dress, 13);
    layoutIds.put(R.layout.fragment_dress_home, 14);
    layoutIds.put(R.layout.item_dress, 15);
    layoutIds.put(R.layout.item_dress_blank, 16);
    layoutIds.put(R.layout.item_dress_buy, 17);
    layoutIds.put(R.layout.item_dress_buy_suit, 18);
    layoutIds.put(R.layout.item_dress_buy_suit_piece, 19);
    layoutIds.put(R.layout.item_dress_expired, 20);
    layoutIds.put(R.layout.item_dress_shop_clear_history, 21);
    layoutIds.put(R.layout.item_dress_shop_special, 22);
    layoutIds.put(R.layout.item_dress_special, 23);
    layoutIds.put(R.layout.item_dress_suit_blank, 24);
    layoutIds.put(R.layout.item_new_dress_shop, 25);
    layoutIds.put(R.layout.item_new_dress_shop_recommend, 26);
    layoutIds.put(R.layout.item_new_dress_shop_suit, 27);
    layoutIds.put(R.layout.item_new_dress_suit, 28);
    layoutIds.put(R.layout.view_dress_first_level_menu_radio_group, 29);
    layoutIds.put(R.layout.view_dress_radio_group, 30);
  }

  /**
   * A new list is built on every call, so callers may keep or change it without affecting later
   * calls. The initial capacity of 9 matches the nine mappers added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are needed because several of these mapper classes share the simple
    // name DataBinderMapperImpl.
    result.add(new com.sandbox.libres.DataBinderMapperImpl());
    // The unqualified name is the imported com.lanlalin.center mapper, not a class in this
    // package.
    result.add(new DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.GreenDaoDataBinderMapper());
    result.add(new com.lanlalin.messager.MessagerDataBinderMapper());
    result.add(new com.lanlalin.repository.RepositoryDataBinderMapper());
    // The last two entries are the mappers of the binding collection adapter library and its
    // RecyclerView module.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown ids give null rather than throwing, because SparseArray.get returns null for a missing
   * key. For example, 7 gives "DressBuyDialog", 0 gives "_all" and 156 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here first initializes that nested class, so its 156-entry table is
    // only built once a name is actually requested.
    return InnerBrLookup.brIdNames.get(localId);
  }

  /**
   * Worked example: R.layout.item_dress maps to 15. The view's tag must then equal
   * "layout/item_dress_0", and a new ItemDressBinding is built over that view. A layout id from
   * another module maps to 0, skips the whole block and returns null, which lets the other mappers
   * handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which fails the positive check below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from a foreign
      // layout with no tag therefore returns null rather than throwing.
      final Object tag = view.getTag();
      // Precondition: the view must have been inflated from a binding layout with its root tag
      // still in place. A tag cleared or replaced before this call ends here or in the case's
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. This is safe only while layoutIds holds exactly the numbers 1
      // to 30, each of which has a case that either returns a binding or throws.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type is handled without a cast.
          // A non-String tag simply fails the test and is reported through its toString in the
          // exception.
          if ("layout/content_dress_page_0".equals(tag)) {
              return new ContentDressPageBinding(component, view);
            }
            // The tag is found but does not match, for example "layout/item_dress_1" or another
            // layout's tag. The message names the expected layout and the received tag, which
            // shows which view was passed in by mistake.
            throw new IllegalArgumentException("The tag for content_dress_page is invalid. Received: " + tag);
          }
        case  2: {
          if ("layout/content_dress_shop_page_0".equals(tag)) {
              return new ContentDressShopPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for content_dress_shop_page is invalid. Received: " + tag);
          }
        case  3: {
          if ("layout/content_dress_shop_recommend_page_0".equals(tag)) {
              return new ContentDressShopRecommendPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for content_dress_shop_recommend_page is invalid. Received: " + tag);
          }
        case  4: {
          if ("layout/content_dress_shop_suit_page_0".equals(tag)) {
              return new ContentDressShopSuitPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for content_dress_shop_suit_page is invalid. Received: " + tag);
          }
        case  5: {
          if ("layout/content_dress_suit_page_0".equals(tag)) {
              return new ContentDressSuitPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for content_dress_suit_page is invalid. Received: " + tag);
          }
        // Cases 6 and 7 use layouts whose names begin with the module prefix. Their tags include
        // that prefix in the same way, as "layout/<name>_0".
        case  6: {
          if ("layout/decorate_dress_shop_page_list_view_0".equals(tag)) {
              return new DecorateDressShopPageListViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for decorate_dress_shop_page_list_view is invalid. Received: " + tag);
          }
        case  7: {
          if ("layout/decorate_list_view_dress_buy_0".equals(tag)) {
              return new DecorateListViewDressBuyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for decorate_list_view_dress_buy is invalid. Received: " + tag);
          }
        case  8: {
          if ("layout/dialog_dress_buy_0".equals(tag)) {
              return new DialogDressBuyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_buy is invalid. Received: " + tag);
          }
        case  9: {
          if ("layout/dialog_dress_expired_0".equals(tag)) {
              return new DialogDressExpiredBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dress_expired is invalid. Received: " + tag);
          }
        case  10: {
          if ("layout/dialog_leave_dress_shop_0".equals(tag)) {
              return new DialogLeaveDressShopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_leave_dress_shop is invalid. Received: " + tag);
          }
        case  11: {
          if ("layout/dress_dialog_golds_exchange_0".equals(tag)) {
              return new DressDialogGoldsExchangeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dress_dialog_golds_exchange is invalid. Received: " + tag);
          }
        case  12: {
          if ("layout/dress_fragment_review_0".equals(tag)) {
              return new DressFragmentReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dress_fragment_review is invalid. Received: " + tag);
          }
        case  13: {
          if ("layout/fragment_dress_0".equals(tag)) {
              return new FragmentDressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dress is invalid. Received: " + tag);
          }
        case  14: {
          if ("layout/fragment_dress_home_0".equals(tag)) {
              return new FragmentDressHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dress_home is invalid. Received: " + tag);
          }
        case  15: {
          if ("layout/item_dress_0".equals(tag)) {
              return new ItemDressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress is invalid. Received: " + tag);
          }
        case  16: {
          if ("layout/item_dress_blank_0".equals(tag)) {
              return new ItemDressBlankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_blank is invalid. Received: " + tag);
          }
        case  17: {
          if ("layout/item_dress_buy_0".equals(tag)) {
              return new ItemDressBuyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_buy is invalid. Received: " + tag);
          }
        case  18: {
          if ("layout/item_dress_buy_suit_0".equals(tag)) {
              return new ItemDressBuySuitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_buy_suit is invalid. Received: " + tag);
          }
        case  19: {
          if ("layout/item_dress_buy_suit_piece_0".equals(tag)) {
              return new ItemDressBuySuitPieceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_buy_suit_piece is invalid. Received: " + tag);
          }
        case  20: {
          if ("layout/item_dress_expired_0".equals(tag)) {
              return new ItemDressExpiredBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_expired is invalid. Received: " + tag);
          }
        case  21: {
          if ("layout/item_dress_shop_clear_history_0".equals(tag)) {
              return new ItemDressShopClearHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_shop_clear_history is invalid. Received: " + tag);
          }
        case  22: {
          if ("layout/item_dress_shop_special_0".equals(tag)) {
              return new ItemDressShopSpecialBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_shop_special is invalid. Received: " + tag);
          }
        case  23: {
          if ("layout/item_dress_special_0".equals(tag)) {
              return new ItemDressSpecialBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_special is invalid. Received: " + tag);
          }
        case  24: {
          if ("layout/item_dress_suit_blank_0".equals(tag)) {
              return new ItemDressSuitBlankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dress_suit_blank is invalid. Received: " + tag);
          }
        case  25: {
          if ("layout/item_new_dress_shop_0".equals(tag)) {
              return new ItemNewDressShopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_dress_shop is invalid. Received: " + tag);
          }
        case  26: {
          if ("layout/item_new_dress_shop_recommend_0".equals(tag)) {
              return new ItemNewDressShopRecommendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_dress_shop_recommend is invalid. Received: " + tag);
          }
        case  27: {
          if ("layout/item_new_dress_shop_suit_0".equals(tag)) {
              return new ItemNewDressShopSuitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_dress_shop_suit is invalid. Received: " + tag);
          }
        case  28: {
          if ("layout/item_new_dress_suit_0".equals(tag)) {
              return new ItemNewDressSuitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_dress_suit is invalid. Received: " + tag);
          }
        case  29: {
          if ("layout/view_dress_first_level_menu_radio_group_0".equals(tag)) {
              return new ViewDressFirstLevelMenuRadioGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dress_first_level_menu_radio_group is invalid. Received: " + tag);
          }
        // The last case must match the highest number in layoutIds. A layout added as 31 needs its
        // own case after this one.
        case  30: {
          if ("layout/view_dress_radio_group_0".equals(tag)) {
              return new ViewDressRadioGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dress_radio_group is invalid. Received: " + tag);
          }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every known number either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder. For example, "layout/fragment_dress_0"
   * gives R.layout.fragment_dress. Null and unknown tags both give 0, the same "no match" value
   * that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the explicit check returns 0 straight away without
    // touching InnerLayoutTagLookup.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive. A tag with a different suffix, such as "_1", is not
    // found.
    Integer tmpVal = InnerLayoutTagLookup.layoutTags.get(tag);
    // The null check is needed because unboxing a missing Integer straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout only views[0] is
   * checked, and a null tag there throws. Every path that does not throw returns null, so no
   * layout in this module is built from more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Tags on the other views in the array are never
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder class: its static block runs on first access from convertBrIdToString, not when
   * the outer mapper is loaded. It holds 156 entries, ids 0 to 155, matching the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(156);

    static {
      // The ids rise with the names in character-code order. Names starting with a capital letter
      // take ids 1 to 31, and lowercase names follow from 32.
      brIdNames.put(1, "Adapter");
      brIdNames.put(2, "AdsGameRewardDialog");
      brIdNames.put(3, "AdsTurntableDialog");
      brIdNames.put(4, "CampaignGetIntegralRewardDialog");
      brIdNames.put(5, "CampaignOneButtonDialog");
      brIdNames.put(6, "CheckAppVersionDialogViewModel");
      brIdNames.put(7, "DressBuyDialog");
      brIdNames.put(8, "DressBuySuitPieceItemViewModel");
      brIdNames.put(9, "DressExpiredDialog");
      brIdNames.put(10, "DressExpiredItemViewModel");
      brIdNames.put(11, "DressExtraItemViewModel");
      brIdNames.put(12, "DressItemBlankViewModel");
      brIdNames.put(13, "DressPageViewModel");
      brIdNames.put(14, "DressShopPageViewModel");
      brIdNames.put(15, "DressShopRecommendPageItemViewModel");
      brIdNames.put(16, "DressShopRecommendPageViewModel");
      brIdNames.put(17, "DressShopSuitItemViewModel");
      brIdNames.put(18, "DressShopSuitPageViewModel");
      brIdNames.put(19, "DressSuitExtraItemViewModel");
      brIdNames.put(20, "DressSuitItemBlankViewModel");
      brIdNames.put(21, "DressSuitItemViewModel");
      brIdNames.put(22, "DressSuitPageViewModel");
      brIdNames.put(23, "DressViewModel");
      brIdNames.put(24, "FilterItemVM");
      brIdNames.put(25, "PartyGameModelItemModel");
      brIdNames.put(26, "PasswordSettingDialog");
      brIdNames.put(27, "ScrapBagPageViewModel");
      brIdNames.put(28, "ScrapMakeSureDialog");
      brIdNames.put(29, "TeamInviteDialog");
      brIdNames.put(30, "ViewModel");
      brIdNames.put(31, "VipGcubeGiftOneButtonDialog");
      // Id 0 is stored in the middle of the list, but SparseArray keeps its keys sorted whatever
      // the insert order, so where this line sits does not change any lookup.
      brIdNames.put(0, "_all");
      brIdNames.put(32, "activityFlag");
      brIdNames.put(33, "alias");
      brIdNames.put(34, "appVersion");
      brIdNames.put(35, "authorId");
      brIdNames.put(36, "authorInfo");
      brIdNames.put(37, "authorName");
      brIdNames.put(38, "authorPicUrl");
      brIdNames.put(39, "avatarFrame");
      brIdNames.put(40, "bannerPic");
      brIdNames.put(41, "blankType");
      brIdNames.put(42, "buySuccess");
      brIdNames.put(43, "cancelCommand");
      brIdNames.put(44, "captainId");
      brIdNames.put(45, "captainName");
      brIdNames.put(46, "chatRoomId");
      brIdNames.put(47, "colorfulNickName");
      brIdNames.put(48, "count");
      brIdNames.put(49, "country");
      brIdNames.put(50, "currency");
      brIdNames.put(51, "currentCount");
      brIdNames.put(52, "currentElderCount");
      brIdNames.put(53, "decorationInfoList");
      brIdNames.put(54, "details");
      brIdNames.put(55, "dislikeNumber");
      brIdNames.put(56, "dispUrl");
      brIdNames.put(57, "emptyText");
      brIdNames.put(58, "enterType");
      brIdNames.put(59, "evaluateStatus");
      brIdNames.put(60, "experience");
      brIdNames.put(61, "expire");
      brIdNames.put(62, "featuredPlay");
      brIdNames.put(63, "gameCoverPic");
      brIdNames.put(64, "gameDetail");
      brIdNames.put(65, "gameId");
      brIdNames.put(66, "gameName");
      brIdNames.put(67, "gamePattern");
      brIdNames.put(68, "gamePatternName");
      brIdNames.put(69, "gamePic");
      brIdNames.put(70, "gameTitle");
      brIdNames.put(71, "gameType");
      brIdNames.put(72, "hasLocalRes");
      brIdNames.put(73, "hasPurchase");
      brIdNames.put(74, "hours");
      brIdNames.put(75, "iconUrl");
      brIdNames.put(76, "id");
      brIdNames.put(77, "images");
      brIdNames.put(78, "isActivity");
      brIdNames.put(79, "isCreate");
      brIdNames.put(80, "isNeedFull");
      brIdNames.put(81, "isNew");
      brIdNames.put(82, "isNewEngine");
      brIdNames.put(83, "isPublish");
      brIdNames.put(84, "isRecommend");
      brIdNames.put(85, "isUgc");
      brIdNames.put(86, "item");
      brIdNames.put(87, "itemType");
      brIdNames.put(88, "likeNumber");
      brIdNames.put(89, "limitedTimes");
      brIdNames.put(90, "loadingMore");
      brIdNames.put(91, "maxCount");
      brIdNames.put(92, "maxElderCount");
      brIdNames.put(93, "maxMember");
      brIdNames.put(94, "memberCount");
      brIdNames.put(95, "messageId");
      brIdNames.put(96, "minMembers");
      brIdNames.put(97, "minutes");
      brIdNames.put(98, "muteStatus");
      brIdNames.put(99, "name");
      brIdNames.put(100, "nickName");
      brIdNames.put(101, "occupyPosition");
      brIdNames.put(102, "orderField");
      brIdNames.put(103, "organizeTeamUrl");
      brIdNames.put(104, "packageName");
      brIdNames.put(105, "payChannel");
      brIdNames.put(106, "picUrl");
      brIdNames.put(107, "playAmount");
      brIdNames.put(108, "pmId");
      brIdNames.put(109, "price");
      brIdNames.put(110, "psid");
      brIdNames.put(111, "quantity");
      brIdNames.put(112, "refreshing");
      brIdNames.put(113, "regionId");
      brIdNames.put(114, "releaseTime");
      brIdNames.put(115, "remainingDays");
      brIdNames.put(116, "resourceId");
      brIdNames.put(117, "roomName");
      brIdNames.put(118, "scrapNum");
      brIdNames.put(119, "seconds");
      brIdNames.put(120, "sex");
      brIdNames.put(121, "show");
      brIdNames.put(122, "showEmptyView");
      brIdNames.put(123, "signInStatus");
      brIdNames.put(124, "status");
      brIdNames.put(125, "suitId");
      brIdNames.put(126, "suitPrice");
      brIdNames.put(127, "sureCommand");
      brIdNames.put(128, "tag");
      brIdNames.put(129, "tagName");
      brIdNames.put(130, "taskMap");
      brIdNames.put(131, "tasks");
      brIdNames.put(132, "teamCount");
      brIdNames.put(133, "teamId");
      brIdNames.put(134, "teamMem");
      brIdNames.put(135, "teamType");
      brIdNames.put(136, "title");
      brIdNames.put(137, "token");
      brIdNames.put(138, "tribeClanId");
      brIdNames.put(139, "tribeDetails");
      brIdNames.put(140, "tribeGolds");
      brIdNames.put(141, "tribeHead");
      brIdNames.put(142, "tribeLevel");
      brIdNames.put(143, "tribeName");
      brIdNames.put(144, "tribeRole");
      brIdNames.put(145, "tribeTags");
      brIdNames.put(146, "typeId");
      brIdNames.put(147, "url");
      brIdNames.put(148, "userId");
      brIdNames.put(149, "verification");
      brIdNames.put(150, "videoId");
      brIdNames.put(151, "videoPic");
      brIdNames.put(152, "videoTime");
      brIdNames.put(153, "videoUrl");
      brIdNames.put(154, "vip");
      brIdNames.put(155, "youtubeUrl");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is built on first use and only read
   * afterwards. It must contain exactly the tags that getDataBinder accepts; a tag present here
   * but missing from the switch would resolve to a layout id that then fails to bind.
   */
  private static class InnerLayoutTagLookup {
    /**
     * The capacity of 30 equals the number of layouts, one entry per layout.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(30);

    static {
      // Each key is "layout/" plus the layout name plus "_0". It is the same literal that the
      // matching case in getDataBinder compares against, so editing one without the other breaks
      // the round trip from tag to layout and back to a binding.
      layoutTags.put("layout/content_dress_page_0", R.layout.content_dress_page);
      layoutTags.put("layout/content_dress_shop_page_0", R.layout.content_dress_shop_page);
      layoutTags.put("layout/content_dress_shop_recommend_page_0", R.layout.content_dress_shop_recommend_page);
      layoutTags.put("layout/content_dress_shop_suit_page_0", R.layout.content_dress_shop_suit_page);
      layoutTags.put("layout/content_dress_suit_page_0", R.layout.content_dress_suit_page);
      layoutTags.put("layout/decorate_dress_shop_page_list_view_0", R.layout.decorate_dress_shop_page_list_view);
      layoutTags.put("layout/decorate_list_view_dress_buy_0", R.layout.decorate_list_view_dress_buy);
      layoutTags.put("layout/dialog_dress_buy_0", R.layout.dialog_dress_buy);
      layoutTags.put("layout/dialog_dress_expired_0", R.layout.dialog_dress_expired);
      layoutTags.put("layout/dialog_leave_dress_shop_0", R.layout.dialog_leave_dress_shop);
      layoutTags.put("layout/dress_dialog_golds_exchange_0", R.layout.dress_dialog_golds_exchange);
      layoutTags.put("layout/dress_fragment_review_0", R.layout.dress_fragment_review);
      layoutTags.put("layout/fragment_dress_0", R.layout.fragment_dress);
      layoutTags.put("layout/fragment_dress_home_0", R.layout.fragment_dress_home);
      layoutTags.put("layout/item_dress_0", R.layout.item_dress);
      layoutTags.put("layout/item_dress_blank_0", R.layout.item_dress_blank);
      layoutTags.put("layout/item_dress_buy_0", R.layout.item_dress_buy);
      layoutTags.put("layout/item_dress_buy_suit_0", R.layout.item_dress_buy_suit);
      layoutTags.put("layout/item_dress_buy_suit_piece_0", R.layout.item_dress_buy_suit_piece);
      layoutTags.put("layout/item_dress_expired_0", R.layout.item_dress_expired);
      layoutTags.put("layout/item_dress_shop_clear_history_0", R.layout.item_dress_shop_clear_history);
      layoutTags.put("layout/item_dress_shop_special_0", R.layout.item_dress_shop_special);
      layoutTags.put("layout/item_dress_special_0", R.layout.item_dress_special);
      layoutTags.put("layout/item_dress_suit_blank_0", R.layout.item_dress_suit_blank);
      layoutTags.put("layout/item_new_dress_shop_0", R.layout.item_new_dress_shop);
      layoutTags.put("layout/item_new_dress_shop_recommend_0", R.layout.item_new_dress_shop_recommend);
      layoutTags.put("layout/item_new_dress_shop_suit_0", R.layout.item_new_dress_shop_suit);
      layoutTags.put("layout/item_new_dress_suit_0", R.layout.item_new_dress_suit);
      layoutTags.put("layout/view_dress_first_level_menu_radio_group_0", R.layout.view_dress_first_level_menu_radio_group);
      // The last entry pairs with local number 30 in layoutIds and case 30 in the switch.
      layoutTags.put("layout/view_dress_radio_group_0", R.layout.view_dress_radio_group);
    }
  }
}
