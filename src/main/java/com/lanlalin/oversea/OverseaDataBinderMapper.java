/*
 * Gives the data-binding runtime the BR id names for this module and lists the other modules'
 * mappers it should also consult. collectDependencies returns nine mappers from library and
 * feature modules, and the runtime asks those for bindings this mapper does not resolve. This
 * mapper's own layout tables are empty, so getDataBinder yields null for every layout and
 * getLayoutId yields 0 for every tag. Only convertBrIdToString reads real data, from the table in
 * BrIds.
 */
package com.lanlalin.oversea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverseaDataBinderMapper extends DataBinderMapper {
  public OverseaDataBinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sandbox.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.adsoversea.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.GreenDaoDataBinderMapper());
    result.add(new com.lanlalin.messager.MessagerDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }
  /**
   * This table is empty, and SparseIntArray.get returns 0 for a missing key, so the > 0 test in
   * both getDataBinder overloads is false for every layoutId and neither one throws.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check applies only to ids present in INTERNAL_LAYOUT_ID_LOOKUP; returning null means
    // this module supplies no binding class for the layout.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // layoutIds is empty, so tmpVal is null here and the method returns 0; the null test avoids
    // unboxing a null Integer.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views is checked for null and for length before views[0] is read, so a null or empty array
    // falls through to the null result.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get yields null for a missing key, so ids with no entry, such as 139 or -1,
    // return null, while 0 returns "_all".
    return BrIds.brIds.get(localizedId);
  }

  /**
   * BR field ids keyed by int: 0 is "_all" and 1 through 138 follow in ASCII order of the names,
   * 139 entries in all, which matches the initial capacity given below.
   */
  private static class BrIds {
    static final SparseArray<String> brIds = new SparseArray<String>(139);

    static {
      // Runs once, when BrIds is first loaded, which happens on the first convertBrIdToString
      // call.
      brIds.put(1, "Adapter");
      brIds.put(2, "AdsGameRewardDialog");
      brIds.put(3, "AdsTurntableDialog");
      brIds.put(4, "CampaignGetIntegralRewardDialog");
      brIds.put(5, "CampaignOneButtonDialog");
      brIds.put(6, "CheckAppVersionDialogViewModel");
      brIds.put(7, "FilterItemVM");
      brIds.put(8, "PartyGameModelItemModel");
      brIds.put(9, "PasswordSettingDialog");
      brIds.put(10, "ScrapBagPageViewModel");
      brIds.put(11, "ScrapMakeSureDialog");
      brIds.put(12, "TeamInviteDialog");
      brIds.put(13, "ViewModel");
      brIds.put(14, "VipGcubeGiftOneButtonDialog");
      // "_all" keeps id 0 although in ASCII order it falls between the capitalised and the
      // lower-case names.
      brIds.put(0, "_all");
      brIds.put(15, "activityFlag");
      brIds.put(16, "alias");
      brIds.put(17, "appVersion");
      brIds.put(18, "authorId");
      brIds.put(19, "authorInfo");
      brIds.put(20, "authorName");
      brIds.put(21, "authorPicUrl");
      brIds.put(22, "avatarFrame");
      brIds.put(23, "bannerPic");
      brIds.put(24, "blankType");
      brIds.put(25, "buySuccess");
      brIds.put(26, "cancelCommand");
      brIds.put(27, "captainId");
      brIds.put(28, "captainName");
      brIds.put(29, "chatRoomId");
      brIds.put(30, "colorfulNickName");
      brIds.put(31, "count");
      brIds.put(32, "country");
      brIds.put(33, "currency");
      brIds.put(34, "currentCount");
      brIds.put(35, "currentElderCount");
      brIds.put(36, "decorationInfoList");
      brIds.put(37, "details");
      brIds.put(38, "dislikeNumber");
      brIds.put(39, "dispUrl");
      brIds.put(40, "emptyText");
      brIds.put(41, "enterType");
      brIds.put(42, "evaluateStatus");
      brIds.put(43, "experience");
      brIds.put(44, "expire");
      brIds.put(45, "featuredPlay");
      brIds.put(46, "gameCoverPic");
      brIds.put(47, "gameDetail");
      brIds.put(48, "gameId");
      brIds.put(49, "gameName");
      brIds.put(50, "gamePattern");
      brIds.put(51, "gamePatternName");
      brIds.put(52, "gamePic");
      brIds.put(53, "gameTitle");
      brIds.put(54, "gameType");
      brIds.put(55, "hasLocalRes");
      brIds.put(56, "hasPurchase");
      brIds.put(57, "hours");
      brIds.put(58, "iconUrl");
      brIds.put(59, "id");
      brIds.put(60, "images");
      brIds.put(61, "isActivity");
      brIds.put(62, "isCreate");
      brIds.put(63, "isNeedFull");
      brIds.put(64, "isNew");
      brIds.put(65, "isNewEngine");
      brIds.put(66, "isPublish");
      brIds.put(67, "isRecommend");
      brIds.put(68, "isUgc");
      brIds.put(69, "item");
      brIds.put(70, "itemType");
      brIds.put(71, "likeNumber");
      brIds.put(72, "limitedTimes");
      brIds.put(73, "loadingMore");
      brIds.put(74, "maxCount");
      brIds.put(75, "maxElderCount");
      brIds.put(76, "maxMember");
      brIds.put(77, "memberCount");
      brIds.put(78, "messageId");
      brIds.put(79, "minMembers");
      brIds.put(80, "minutes");
      brIds.put(81, "muteStatus");
      brIds.put(82, "name");
      brIds.put(83, "nickName");
      brIds.put(84, "occupyPosition");
      brIds.put(85, "orderField");
      brIds.put(86, "organizeTeamUrl");
      brIds.put(87, "packageName");
      brIds.put(88, "payChannel");
      brIds.put(89, "picUrl");
      brIds.put(90, "playAmount");
      brIds.put(91, "pmId");
      brIds.put(92, "price");
      brIds.put(93, "psid");
      brIds.put(94, "quantity");
      brIds.put(95, "refreshing");
      brIds.put(96, "regionId");
      brIds.put(97, "releaseTime");
      brIds.put(98, "remainingDays");
      brIds.put(99, "resourceId");
      brIds.put(100, "roomName");
      brIds.put(101, "scrapNum");
      brIds.put(102, "seconds");
      brIds.put(103, "sex");
      brIds.put(104, "show");
      brIds.put(105, "showEmptyView");
      brIds.put(106, "signInStatus");
      brIds.put(107, "status");
      brIds.put(108, "suitId");
      brIds.put(109, "suitPrice");
      brIds.put(110, "sureCommand");
      brIds.put(111, "tag");
      brIds.put(112, "tagName");
      brIds.put(113, "taskMap");
      brIds.put(114, "tasks");
      brIds.put(115, "teamCount");
      brIds.put(116, "teamId");
      brIds.put(117, "teamMem");
      brIds.put(118, "teamType");
      brIds.put(119, "title");
      brIds.put(120, "token");
      brIds.put(121, "tribeClanId");
      brIds.put(122, "tribeDetails");
      brIds.put(123, "tribeGolds");
      brIds.put(124, "tribeHead");
      brIds.put(125, "tribeLevel");
      brIds.put(126, "tribeName");
      brIds.put(127, "tribeRole");
      brIds.put(128, "tribeTags");
      brIds.put(129, "typeId");
      brIds.put(130, "url");
      brIds.put(131, "userId");
      brIds.put(132, "verification");
      brIds.put(133, "videoId");
      brIds.put(134, "videoPic");
      brIds.put(135, "videoTime");
      brIds.put(136, "videoUrl");
      brIds.put(137, "vip");
      brIds.put(138, "youtubeUrl");
    }
  }

  /**
   * Empty map, so every tag lookup in getLayoutId misses.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
