/*
 * Provides the data binding mapper for this module. It chains eight other mappers through
 * collectDependencies, turns layout tags into layout ids, and turns binding resource ids back into
 * variable names. Its own layout tables are empty, so getLayoutId always yields 0 and both
 * getDataBinder overloads always return null. Actual bindings therefore have to come from the
 * listed dependency mappers. The two lookup tables are static and built once: names is filled in a
 * static initializer and layoutIds is never filled.
 */
package com.ixtefen.msdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.center.DataBinderMapperImpl;
import com.lanlalin.greendao.GreenDaoDataBinderMapper;
import com.lanlalin.messager.MessagerDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsdkDataBinderMapper extends DataBinderMapper {

    /**
     * Nothing ever adds an entry here, so get returns its default of 0 for every key and the two
     * tag checks in getDataBinder never run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 matches the eight mappers added below, so the list never has
        // to grow.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(8);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.sandbox.libres.DataBinderMapperImpl());
        // This unqualified name is the imported DataBinderMapperImpl. Every other class with that
        // simple name in this method is written with its full package.
        dependencies.add(new DataBinderMapperImpl());
        dependencies.add(new com.lanlalin.common.DataBinderMapperImpl());
        dependencies.add(new GreenDaoDataBinderMapper());
        dependencies.add(new MessagerDataBinderMapper());
        dependencies.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        dependencies.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0 right away. That is the same value an unknown tag gets, so callers
        // cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, and the null check stops auto-unboxing from
        // throwing. Because layoutIds is empty, every tag takes the 0 branch.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that has no entry. For example, 139 or -1 gives
        // null, 0 gives "_all" and 13 gives "ViewModel".
        return BrIdLookup.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent. That is why the test is > 0 and not
        // a presence check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is only required for layouts this mapper knows. A view without a tag throws
            // only on that path, which the empty table never reaches.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every layout id ends here. A null result means this mapper made no binding for the
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same default-0 rule as the single-view overload. Only the first view's tag is checked,
        // and views after index 0 are never read.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Binding resource ids and the names of the variables they stand for.
    private static class BrIdLookup {
        /**
         * The initial capacity of 139 covers ids 0 through 138, which is exactly the number of
         * entries put below.
         */
        static final SparseArray<String> names = new SparseArray<>(139);
        static {
            // Ids 1 to 14 hold the capitalised names, which sort before the lowercase ones. The
            // ids follow the order of the names, not the order of the keys.
            names.put(1, "Adapter");
            names.put(2, "AdsGameRewardDialog");
            names.put(3, "AdsTurntableDialog");
            names.put(4, "CampaignGetIntegralRewardDialog");
            names.put(5, "CampaignOneButtonDialog");
            names.put(6, "CheckAppVersionDialogViewModel");
            names.put(7, "FilterItemVM");
            names.put(8, "PartyGameModelItemModel");
            names.put(9, "PasswordSettingDialog");
            names.put(10, "ScrapBagPageViewModel");
            names.put(11, "ScrapMakeSureDialog");
            names.put(12, "TeamInviteDialog");
            names.put(13, "ViewModel");
            names.put(14, "VipGcubeGiftOneButtonDialog");
            // Id 0 is put after id 14, but SparseArray keeps its keys sorted no matter what order
            // they are put in, so lookups are unaffected.
            names.put(0, "_all");
            // From here on each id is one more than the previous one, with no gaps, up to 138.
            // Adding a name in the middle would shift every id after it.
            names.put(15, "activityFlag");
            names.put(16, "alias");
            names.put(17, "appVersion");
            names.put(18, "authorId");
            names.put(19, "authorInfo");
            names.put(20, "authorName");
            names.put(21, "authorPicUrl");
            names.put(22, "avatarFrame");
            names.put(23, "bannerPic");
            names.put(24, "blankType");
            names.put(25, "buySuccess");
            names.put(26, "cancelCommand");
            names.put(27, "captainId");
            names.put(28, "captainName");
            names.put(29, "chatRoomId");
            names.put(30, "colorfulNickName");
            names.put(31, "count");
            names.put(32, "country");
            names.put(33, "currency");
            names.put(34, "currentCount");
            names.put(35, "currentElderCount");
            names.put(36, "decorationInfoList");
            names.put(37, "details");
            names.put(38, "dislikeNumber");
            names.put(39, "dispUrl");
            names.put(40, "emptyText");
            names.put(41, "enterType");
            names.put(42, "evaluateStatus");
            names.put(43, "experience");
            names.put(44, "expire");
            names.put(45, "featuredPlay");
            names.put(46, "gameCoverPic");
            names.put(47, "gameDetail");
            names.put(48, "gameId");
            names.put(49, "gameName");
            names.put(50, "gamePattern");
            names.put(51, "gamePatternName");
            names.put(52, "gamePic");
            names.put(53, "gameTitle");
            names.put(54, "gameType");
            names.put(55, "hasLocalRes");
            names.put(56, "hasPurchase");
            names.put(57, "hours");
            names.put(58, "iconUrl");
            names.put(59, "id");
            names.put(60, "images");
            names.put(61, "isActivity");
            names.put(62, "isCreate");
            names.put(63, "isNeedFull");
            names.put(64, "isNew");
            names.put(65, "isNewEngine");
            names.put(66, "isPublish");
            names.put(67, "isRecommend");
            names.put(68, "isUgc");
            names.put(69, "item");
            names.put(70, "itemType");
            names.put(71, "likeNumber");
            names.put(72, "limitedTimes");
            names.put(73, "loadingMore");
            names.put(74, "maxCount");
            names.put(75, "maxElderCount");
            names.put(76, "maxMember");
            names.put(77, "memberCount");
            names.put(78, "messageId");
            names.put(79, "minMembers");
            names.put(80, "minutes");
            names.put(81, "muteStatus");
            names.put(82, "name");
            names.put(83, "nickName");
            names.put(84, "occupyPosition");
            names.put(85, "orderField");
            names.put(86, "organizeTeamUrl");
            names.put(87, "packageName");
            names.put(88, "payChannel");
            names.put(89, "picUrl");
            names.put(90, "playAmount");
            names.put(91, "pmId");
            names.put(92, "price");
            names.put(93, "psid");
            names.put(94, "quantity");
            names.put(95, "refreshing");
            names.put(96, "regionId");
            names.put(97, "releaseTime");
            names.put(98, "remainingDays");
            names.put(99, "resourceId");
            names.put(100, "roomName");
            names.put(101, "scrapNum");
            names.put(102, "seconds");
            names.put(103, "sex");
            names.put(104, "show");
            names.put(105, "showEmptyView");
            names.put(106, "signInStatus");
            names.put(107, "status");
            names.put(108, "suitId");
            names.put(109, "suitPrice");
            names.put(110, "sureCommand");
            names.put(111, "tag");
            names.put(112, "tagName");
            names.put(113, "taskMap");
            names.put(114, "tasks");
            names.put(115, "teamCount");
            names.put(116, "teamId");
            names.put(117, "teamMem");
            names.put(118, "teamType");
            names.put(119, "title");
            names.put(120, "token");
            names.put(121, "tribeClanId");
            names.put(122, "tribeDetails");
            names.put(123, "tribeGolds");
            names.put(124, "tribeHead");
            names.put(125, "tribeLevel");
            names.put(126, "tribeName");
            names.put(127, "tribeRole");
            names.put(128, "tribeTags");
            names.put(129, "typeId");
            names.put(130, "url");
            names.put(131, "userId");
            names.put(132, "verification");
            names.put(133, "videoId");
            names.put(134, "videoPic");
            names.put(135, "videoTime");
            names.put(136, "videoUrl");
            names.put(137, "vip");
            names.put(138, "youtubeUrl");
        }
    }

    // Layout tags and their layout ids; this module has none.
    private static class LayoutIdLookup {
        /**
         * The capacity is 0 and nothing ever puts a tag here, so every lookup through getLayoutId
         * falls through to 0.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
