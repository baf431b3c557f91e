/*
 * Supplies the data binding library with this module's layout and binding-id lookups, and names
 * eight further mappers for it to consult. The module maps no layouts itself. The tag-to-layout
 * map and the tag-required set are both empty, so getLayoutId yields 0 for every tag and both
 * getDataBinder overloads return null, leaving binding creation to the dependencies. Binding ids 0
 * to 138 resolve to property names through a table that is built once, on first use of its nested
 * holder class.
 */
package com.lanlalin.repository;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepositoryDataBinderMapper extends DataBinderMapper {
  /**
   * Empty, and SparseIntArray.get returns 0 for an absent key, so the tag checks in both
   * getDataBinder overloads never see a value above 0.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; a fresh list with new mapper instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sandbox.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.GreenDaoDataBinderMapper());
    result.add(new com.lanlalin.messager.MessagerDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Touching BrIdNames here runs its static initializer on the first call. SparseArray.get
    // returns null for an absent key, so 13 gives "ViewModel", 0 gives "_all", and 139 or -1 gives
    // null.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout flagged in tagRequiredIds needs a tagged root view; with the set empty, the
    // condition is false for every layoutId.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    // This mapper produces no binding for any layout, so the result is null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the no-layout value, before the map is consulted.
    if (tag == null) {
        return 0;
    }
    // Unboxing a missing entry would throw, hence the null check: with the map empty,
    // getLayoutId("any") finds null and returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array skips the tag check and goes straight to null; otherwise only the
    // first view's tag is examined.
    if (views != null && views.length != 0) {
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Same outcome as the single-view overload: no binding is produced here.
    return null;
  }

  private static class LayoutIdMap {
    /**
     * The nested holder means the map is created only when getLayoutId first reaches it; it
     * receives no entries and starts at capacity 0.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdNames {
    /**
     * Capacity 139 fits keys 0 through 138 exactly, one name per binding id, so the puts below
     * need no growth.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(139);
    static {
      // Entries are listed in name order (uppercase names, then _all, then lowercase), so key 0
      // appears after 14; SparseArray keeps its keys sorted whatever the insertion order, so
      // lookups are unaffected.
      brIdNames.put(1, "Adapter");
      brIdNames.put(2, "AdsGameRewardDialog");
      brIdNames.put(3, "AdsTurntableDialog");
      brIdNames.put(4, "CampaignGetIntegralRewardDialog");
      brIdNames.put(5, "CampaignOneButtonDialog");
      brIdNames.put(6, "CheckAppVersionDialogViewModel");
      brIdNames.put(7, "FilterItemVM");
      brIdNames.put(8, "PartyGameModelItemModel");
      brIdNames.put(9, "PasswordSettingDialog");
      brIdNames.put(10, "ScrapBagPageViewModel");
      brIdNames.put(11, "ScrapMakeSureDialog");
      brIdNames.put(12, "TeamInviteDialog");
      brIdNames.put(13, "ViewModel");
      brIdNames.put(14, "VipGcubeGiftOneButtonDialog");
      brIdNames.put(0, "_all");
      brIdNames.put(15, "activityFlag");
      brIdNames.put(16, "alias");
      brIdNames.put(17, "appVersion");
      brIdNames.put(18, "authorId");
      brIdNames.put(19, "authorInfo");
      brIdNames.put(20, "authorName");
      brIdNames.put(21, "authorPicUrl");
      brIdNames.put(22, "avatarFrame");
      brIdNames.put(23, "bannerPic");
      brIdNames.put(24, "blankType");
      brIdNames.put(25, "buySuccess");
      brIdNames.put(26, "cancelCommand");
      brIdNames.put(27, "captainId");
      brIdNames.put(28, "captainName");
      brIdNames.put(29, "chatRoomId");
      brIdNames.put(30, "colorfulNickName");
      brIdNames.put(31, "count");
      brIdNames.put(32, "country");
      brIdNames.put(33, "currency");
      brIdNames.put(34, "currentCount");
      brIdNames.put(35, "currentElderCount");
      brIdNames.put(36, "decorationInfoList");
      brIdNames.put(37, "details");
      brIdNames.put(38, "dislikeNumber");
      brIdNames.put(39, "dispUrl");
      brIdNames.put(40, "emptyText");
      brIdNames.put(41, "enterType");
      brIdNames.put(42, "evaluateStatus");
      brIdNames.put(43, "experience");
      brIdNames.put(44, "expire");
      brIdNames.put(45, "featuredPlay");
      brIdNames.put(46, "gameCoverPic");
      brIdNames.put(47, "gameDetail");
      brIdNames.put(48, "gameId");
      brIdNames.put(49, "gameName");
      brIdNames.put(50, "gamePattern");
      brIdNames.put(51, "gamePatternName");
      brIdNames.put(52, "gamePic");
      brIdNames.put(53, "gameTitle");
      brIdNames.put(54, "gameType");
      brIdNames.put(55, "hasLocalRes");
      brIdNames.put(56, "hasPurchase");
      brIdNames.put(57, "hours");
      brIdNames.put(58, "iconUrl");
      brIdNames.put(59, "id");
      brIdNames.put(60, "images");
      brIdNames.put(61, "isActivity");
      brIdNames.put(62, "isCreate");
      brIdNames.put(63, "isNeedFull");
      brIdNames.put(64, "isNew");
      brIdNames.put(65, "isNewEngine");
      brIdNames.put(66, "isPublish");
      brIdNames.put(67, "isRecommend");
      brIdNames.put(68, "isUgc");
      brIdNames.put(69, "item");
      brIdNames.put(70, "itemType");
      brIdNames.put(71, "likeNumber");
      brIdNames.put(72, "limitedTimes");
      brIdNames.put(73, "loadingMore");
      brIdNames.put(74, "maxCount");
      brIdNames.put(75, "maxElderCount");
      brIdNames.put(76, "maxMember");
      brIdNames.put(77, "memberCount");
      brIdNames.put(78, "messageId");
      brIdNames.put(79, "minMembers");
      brIdNames.put(80, "minutes");
      brIdNames.put(81, "muteStatus");
      brIdNames.put(82, "name");
      brIdNames.put(83, "nickName");
      brIdNames.put(84, "occupyPosition");
      brIdNames.put(85, "orderField");
      brIdNames.put(86, "organizeTeamUrl");
      brIdNames.put(87, "packageName");
      brIdNames.put(88, "payChannel");
      brIdNames.put(89, "picUrl");
      brIdNames.put(90, "playAmount");
      brIdNames.put(91, "pmId");
      brIdNames.put(92, "price");
      brIdNames.put(93, "psid");
      brIdNames.put(94, "quantity");
      brIdNames.put(95, "refreshing");
      brIdNames.put(96, "regionId");
      brIdNames.put(97, "releaseTime");
      brIdNames.put(98, "remainingDays");
      brIdNames.put(99, "resourceId");
      brIdNames.put(100, "roomName");
      brIdNames.put(101, "scrapNum");
      brIdNames.put(102, "seconds");
      brIdNames.put(103, "sex");
      brIdNames.put(104, "show");
      brIdNames.put(105, "showEmptyView");
      brIdNames.put(106, "signInStatus");
      brIdNames.put(107, "status");
      brIdNames.put(108, "suitId");
      brIdNames.put(109, "suitPrice");
      brIdNames.put(110, "sureCommand");
      brIdNames.put(111, "tag");
      brIdNames.put(112, "tagName");
      brIdNames.put(113, "taskMap");
      brIdNames.put(114, "tasks");
      brIdNames.put(115, "teamCount");
      brIdNames.put(116, "teamId");
      brIdNames.put(117, "teamMem");
      brIdNames.put(118, "teamType");
      brIdNames.put(119, "title");
      brIdNames.put(120, "token");
      brIdNames.put(121, "tribeClanId");
      brIdNames.put(122, "tribeDetails");
      brIdNames.put(123, "tribeGolds");
      brIdNames.put(124, "tribeHead");
      brIdNames.put(125, "tribeLevel");
      brIdNames.put(126, "tribeName");
      brIdNames.put(127, "tribeRole");
      brIdNames.put(128, "tribeTags");
      brIdNames.put(129, "typeId");
      brIdNames.put(130, "url");
      brIdNames.put(131, "userId");
      brIdNames.put(132, "verification");
      brIdNames.put(133, "videoId");
      brIdNames.put(134, "videoPic");
      brIdNames.put(135, "videoTime");
      brIdNames.put(136, "videoUrl");
      brIdNames.put(137, "vip");
      // Highest id, 138; any larger or negative id resolves to null in convertBrIdToString.
      brIdNames.put(138, "youtubeUrl");
    }
  }
}
