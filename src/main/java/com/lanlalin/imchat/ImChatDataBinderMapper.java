/*
 * Maps layout resource ids and view tags to data-binding classes for eleven layouts, and maps
 * binding variable ids to their names. A layout id is first turned into a small local index
 * through layoutIds. getDataBinder then switches on that index and checks the root view's tag
 * before building the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through the LayoutIdMap table. collectDependencies lists the mappers of the other
 * modules and libraries this one relies on.
 */
package com.lanlalin.imchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.databinding.DialogAppLoadingBinding;
import com.lanlalin.imchat.databinding.DialogGameCountDownBinding;
import com.lanlalin.imchat.databinding.DialogPartyGuideBinding;
import com.lanlalin.imchat.databinding.FragmentPartyDressBinding;
import com.lanlalin.imchat.databinding.FragmentTeamBinding;
import com.lanlalin.imchat.databinding.ItemChatInviteTeamBinding;
import com.lanlalin.imchat.databinding.ItemInvitePlayGameBinding;
import com.lanlalin.imchat.databinding.ItemTeamAddBinding;
import com.lanlalin.imchat.databinding.ItemTeamMemberBinding;
import com.lanlalin.imchat.databinding.ItemTeamPositionBinding;
import com.lanlalin.imchat.databinding.LayoutTeamBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImChatDataBinderMapper extends DataBinderMapper {

    /**
     * Holds the tag-to-layout table in a nested class, so the map is filled only when getLayoutId
     * first touches it, not when the outer class loads. The capacity of 11 matches the eleven
     * entries, so the map does not need to grow.
     */
    private static class LayoutIdMap {
        final static HashMap<String, Integer> layoutIdMap = new HashMap<>(11);

        static {
            // Map the layout file name to int identifier
            layoutIdMap.put("layout/dialog_app_loading_0", R.layout.dialog_app_loading);

            layoutIdMap.put("layout/dialog_game_count_down_0", R.layout.dialog_game_count_down);

            layoutIdMap.put("layout/dialog_party_guide_0", R.layout.dialog_party_guide);

            layoutIdMap.put("layout/fragment_party_dress_0", R.layout.fragment_party_dress);

            layoutIdMap.put("layout/fragment_team_0", R.layout.fragment_team);

            layoutIdMap.put("layout/item_chat_invite_team_0", R.layout.item_chat_invite_team);

            layoutIdMap.put("layout/item_invite_play_game_0", R.layout.item_invite_play_game);

            layoutIdMap.put("layout/item_team_add_0", R.layout.item_team_add);

            layoutIdMap.put("layout/item_team_member_0", R.layout.item_team_member);

            layoutIdMap.put("layout/item_team_position_0", R.layout.item_team_position);

            layoutIdMap.put("layout/layout_team_0", R.layout.layout_team);

        }
    }

    /**
     * Maps each layout resource id to a local index from 1 to 11, which getDataBinder switches on.
     * A layout not in this table reads back as 0, which callers treat as unknown.
     */
    private final static SparseIntArray layoutIds = new SparseIntArray(11);
    /**
     * Filled lazily, like LayoutIdMap, on the first call to convertBrIdToString. The keys run 0
     * through 141 with no gaps, which is why the capacity is 142.
     */
    private static class IdNameMap {
        final static SparseArray<String> idToName = new SparseArray<>(142);
        static {
            // Map identifier to the name of the variable
            idToName.put(0, "_all");
            idToName.put(1, "Adapter");
            idToName.put(2, "AdsGameRewardDialog");
            idToName.put(3, "AdsTurntableDialog");
            idToName.put(4, "CampaignGetIntegralRewardDialog");
            idToName.put(5, "CampaignOneButtonDialog");
            idToName.put(6, "CheckAppVersionDialogViewModel");
            idToName.put(7, "FilterItemVM");
            idToName.put(8, "PartyGameModelItemModel");
            idToName.put(9, "PartyGuideDialog");
            idToName.put(10, "PasswordSettingDialog");
            idToName.put(11, "ScrapBagPageViewModel");
            idToName.put(12, "ScrapMakeSureDialog");
            idToName.put(13, "TeamAddItemViewModel");
            idToName.put(14, "TeamInviteDialog");
            idToName.put(15, "TeamViewModel");
            idToName.put(16, "ViewModel");
            idToName.put(17, "VipGcubeGiftOneButtonDialog");
            idToName.put(18, "activityFlag");
            idToName.put(19, "alias");
            idToName.put(20, "appVersion");
            idToName.put(21, "authorId");
            idToName.put(22, "authorInfo");
            idToName.put(23, "authorName");
            idToName.put(24, "authorPicUrl");
            idToName.put(25, "avatarFrame");
            idToName.put(26, "bannerPic");
            idToName.put(27, "blankType");
            idToName.put(28, "buySuccess");
            idToName.put(29, "cancelCommand");
            idToName.put(30, "captainId");
            idToName.put(31, "captainName");
            idToName.put(32, "chatRoomId");
            idToName.put(33, "colorfulNickName");
            idToName.put(34, "count");
            idToName.put(35, "country");
            idToName.put(36, "currency");
            idToName.put(37, "currentCount");
            idToName.put(38, "currentElderCount");
            idToName.put(39, "decorationInfoList");
            idToName.put(40, "details");
            idToName.put(41, "dislikeNumber");
            idToName.put(42, "dispUrl");
            idToName.put(43, "emptyText");
            idToName.put(44, "enterType");
            idToName.put(45, "evaluateStatus");
            idToName.put(46, "experience");
            idToName.put(47, "expire");
            idToName.put(48, "featuredPlay");
            idToName.put(49, "gameCoverPic");
            idToName.put(50, "gameDetail");
            idToName.put(51, "gameId");
            idToName.put(52, "gameName");
            idToName.put(53, "gamePattern");
            idToName.put(54, "gamePatternName");
            idToName.put(55, "gamePic");
            idToName.put(56, "gameTitle");
            idToName.put(57, "gameType");
            idToName.put(58, "hasLocalRes");
            idToName.put(59, "hasPurchase");
            idToName.put(60, "hours");
            idToName.put(61, "iconUrl");
            idToName.put(62, "id");
            idToName.put(63, "images");
            idToName.put(64, "isActivity");
            idToName.put(65, "isCreate");
            idToName.put(66, "isNeedFull");
            idToName.put(67, "isNew");
            idToName.put(68, "isNewEngine");
            idToName.put(69, "isPublish");
            idToName.put(70, "isRecommend");
            idToName.put(71, "isUgc");
            idToName.put(72, "item");
            idToName.put(73, "itemType");
            idToName.put(74, "likeNumber");
            idToName.put(75, "limitedTimes");
            idToName.put(76, "loadingMore");
            idToName.put(77, "maxCount");
            idToName.put(78, "maxElderCount");
            idToName.put(79, "maxMember");
            idToName.put(80, "memberCount");
            idToName.put(81, "messageId");
            idToName.put(82, "minMembers");
            idToName.put(83, "minutes");
            idToName.put(84, "muteStatus");
            idToName.put(85, "name");
            idToName.put(86, "nickName");
            idToName.put(87, "occupyPosition");
            idToName.put(88, "orderField");
            idToName.put(89, "organizeTeamUrl");
            idToName.put(90, "packageName");
            idToName.put(91, "payChannel");
            idToName.put(92, "picUrl");
            idToName.put(93, "playAmount");
            idToName.put(94, "pmId");
            idToName.put(95, "price");
            idToName.put(96, "psid");
            idToName.put(97, "quantity");
            idToName.put(98, "refreshing");
            idToName.put(99, "regionId");
            idToName.put(100, "releaseTime");
            idToName.put(101, "remainingDays");
            idToName.put(102, "resourceId");
            idToName.put(103, "roomName");
            idToName.put(104, "scrapNum");
            idToName.put(105, "seconds");
            idToName.put(106, "sex");
            idToName.put(107, "show");
            idToName.put(108, "showEmptyView");
            idToName.put(109, "signInStatus");
            idToName.put(110, "status");
            idToName.put(111, "suitId");
            idToName.put(112, "suitPrice");
            idToName.put(113, "sureCommand");
            idToName.put(114, "tag");
            idToName.put(115, "tagName");
            idToName.put(116, "taskMap");
            idToName.put(117, "tasks");
            idToName.put(118, "teamCount");
            idToName.put(119, "teamId");
            idToName.put(120, "teamMem");
            idToName.put(121, "teamType");
            idToName.put(122, "title");
            idToName.put(123, "token");
            idToName.put(124, "tribeClanId");
            idToName.put(125, "tribeDetails");
            idToName.put(126, "tribeGolds");
            idToName.put(127, "tribeHead");
            idToName.put(128, "tribeLevel");
            idToName.put(129, "tribeName");
            idToName.put(130, "tribeRole");
            idToName.put(131, "tribeTags");
            idToName.put(132, "typeId");
            idToName.put(133, "url");
            idToName.put(134, "userId");
            idToName.put(135, "verification");
            idToName.put(136, "videoId");
            idToName.put(137, "videoPic");
            idToName.put(138, "videoTime");
            idToName.put(139, "videoUrl");
            idToName.put(140, "vip");
            idToName.put(141, "youtubeUrl");
        }
    }

    static {
        // The local index must agree with the case labels in getDataBinder. For example,
        // fragment_team is stored as 5, and case 5 builds FragmentTeamBinding. Changing a number
        // here without changing its case makes getDataBinder build the wrong binding or fall
        // through to null.
        layoutIds.put(R.layout.dialog_app_loading, 1);
        layoutIds.put(R.layout.dialog_game_count_down, 2);
        layoutIds.put(R.layout.dialog_party_guide, 3);
        layoutIds.put(R.layout.fragment_party_dress, 4);
        layoutIds.put(R.layout.fragment_team, 5);
        layoutIds.put(R.layout.item_chat_invite_team, 6);
        layoutIds.put(R.layout.item_invite_play_game, 7);
        layoutIds.put(R.layout.item_team_add, 8);
        layoutIds.put(R.layout.item_team_member, 9);
        layoutIds.put(R.layout.item_team_position, 10);
        layoutIds.put(R.layout.layout_team, 11);
    }

    /**
     * Builds the binding for a single root view. It takes the layout's local index, checks that
     * the view's tag names that same layout, then constructs the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that is absent, so a layout this module does not
        // own gives 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only this module's layouts get past this check. Any other id skips straight to the null
        // return, so the tag is never read for it.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is treated as a hard error instead of
            // being passed over.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case needs the tag to match exactly, suffix included. For instance, with
            // R.layout.item_team_add the index is 8, and the tag "layout/item_team_add_0" yields
            // ItemTeamAddBinding. Any other tag, such as the bare layout name, throws
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case 1: {
                    if("layout/dialog_app_loading_0".equals(tag)) {
                        return new DialogAppLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_loading is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/dialog_game_count_down_0".equals(tag)) {
                        return new DialogGameCountDownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_game_count_down is invalid. Received: " + tag);
                }
                case 3: {
                    if("layout/dialog_party_guide_0".equals(tag)) {
                        return new DialogPartyGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_party_guide is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/fragment_party_dress_0".equals(tag)) {
                        return new FragmentPartyDressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_party_dress is invalid. Received: " + tag);
                }
                case 5: {
                    if("layout/fragment_team_0".equals(tag)) {
                        return new FragmentTeamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/item_chat_invite_team_0".equals(tag)) {
                        return new ItemChatInviteTeamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_invite_team is invalid. Received: " + tag);
                }
                case 7: {
                    if("layout/item_invite_play_game_0".equals(tag)) {
                        return new ItemInvitePlayGameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_play_game is invalid. Received: " + tag);
                }
                case 8: {
                    if("layout/item_team_add_0".equals(tag)) {
                        return new ItemTeamAddBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_add is invalid. Received: " + tag);
                }
                case 9: {
                    if("layout/item_team_member_0".equals(tag)) {
                        return new ItemTeamMemberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/item_team_position_0".equals(tag)) {
                        return new ItemTeamPositionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_position is invalid. Received: " + tag);
                }
                case 11: {
                    if("layout/layout_team_0".equals(tag)) {
                        return new LayoutTeamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_team is invalid. Received: " + tag);
                }
            }
        }
        // Reached for a layout that is not in layoutIds. A local index that has no case would also
        // fall through to here.
        return null;
    }

    /**
     * Handles the form that takes several root views. For all eleven layouts here, it returns null
     * for every input. It reads only the first view's tag, and throws when that view belongs to a
     * known layout and has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise fail.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup is the same as in the single-view method, so layouts outside this module
        // return null without their tag being checked.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string back into a layout resource id. For example, "layout/fragment_team_0"
     * gives R.layout.fragment_team. A null tag or an unknown tag gives 0, which is never a valid
     * resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Checking the Integer for null before unboxing avoids a NullPointerException on a missing
        // key.
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding variable name for an id, such as 85 giving "name" and 0 giving "_all".
     * SparseArray.get returns null for an id outside 0 to 141.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return IdNameMap.idToName.get(localId);
    }

    /**
     * Builds a new list on each call, holding one mapper for each of the eleven modules and
     * libraries whose layouts or variables this module uses. The capacity of 11 matches the number
     * of entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        // The library's base adapter mapper goes first. The rest follow, covering the shared
        // modules, this project's own data and messaging modules, and the third-party libraries.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sandbox.libres.DataBinderMapperImpl());
        result.add(new com.lanlalin.center.DataBinderMapperImpl());
        result.add(new com.lanlalin.common.DataBinderMapperImpl());
        result.add(new com.lanlalin.greendao.GreenDaoDataBinderMapper());
        result.add(new com.lanlalin.messager.MessagerDataBinderMapper());
        result.add(new com.lanlalin.repository.RepositoryDataBinderMapper());
        result.add(new io.rong.imlib.DataBinderMapperImpl());
        result.add(new me.iwf.photopicker.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }
}
