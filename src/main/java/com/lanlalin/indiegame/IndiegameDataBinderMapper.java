/*
 * Connects Android layout resource ids to the data-binding classes for 78 layouts, and answers the
 * other lookups the data-binding runtime asks of a mapper. A layout id from R is first turned into
 * a dense internal id from 1 to 78 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one
 * of two switch helpers by that id, checks that the root view's tag names the same layout, and
 * constructs that layout's binding class. getLayoutId maps a tag string back to an R layout id,
 * and convertBrIdToString turns a binding variable id into its name. All tables are static, filled
 * in static initializers and only read afterwards, while collectDependencies lists 25 mappers of
 * other modules and libraries.
 */
package com.lanlalin.indiegame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jailbreak.app.R;
import com.lanlalin.indiegame.dressdetail.ActivityDressBinding;
import com.lanlalin.indiegame.dressdetail.DialogAdsGameRewardBinding;
import com.lanlalin.indiegame.dressdetail.DialogLanguageSetting2Binding;
import com.lanlalin.indiegame.dressdetail.FragmentBindEmailBinding;
import com.lanlalin.indiegame.dressdetail.FriendPageListViewBinding;
import com.lanlalin.indiegame.dressdetail.ItemGameIntroduceTopBinding;
import com.lanlalin.indiegame.dressdetail.DialogAdsTurntableBinding;
import com.lanlalin.indiegame.dressdetail.DialogLanguageSettingBinding;
import com.lanlalin.indiegame.dressdetail.FragmentBindThirdPartBinding;
import com.lanlalin.indiegame.dressdetail.GameIntroduceListViewBinding;
import com.lanlalin.indiegame.dressdetail.ItemInboxHrzitemViewBinding;
import com.lanlalin.indiegame.dressdetail.ActivityEnterGameBinding;
import com.lanlalin.indiegame.dressdetail.DialogAgreementBinding;
import com.lanlalin.indiegame.dressdetail.DialogMoreGameBinding;
import com.lanlalin.indiegame.dressdetail.FragmentDressBinding;
import com.lanlalin.indiegame.dressdetail.GarenaBindthirdSettingBinding;
import com.lanlalin.indiegame.dressdetail.ItemInboxVerticalViewBinding;
import com.lanlalin.indiegame.dressdetail.ActivityNavigationBinding;
import com.lanlalin.indiegame.dressdetail.DressDetailBinding;
import com.lanlalin.indiegame.dressdetail.DialogChestOneButtonBinding;
import com.lanlalin.indiegame.dressdetail.DialogOneButtonBinding;
import com.lanlalin.indiegame.dressdetail.FragmentFriendBinding;
import com.lanlalin.indiegame.dressdetail.InboxListViewBinding;
import com.lanlalin.indiegame.dressdetail.ItemLanguageSetting2Binding;
import com.lanlalin.indiegame.dressdetail.ActivityTemplateLandBinding;
import com.lanlalin.indiegame.dressdetail.DialogChestRewardListBinding;
import com.lanlalin.indiegame.dressdetail.DialogPraiseBinding;
import com.lanlalin.indiegame.dressdetail.FragmentInboxBinding;
import com.lanlalin.indiegame.dressdetail.InboxListViewLeftBinding;
import com.lanlalin.indiegame.dressdetail.ItemLanguageSettingBinding;
import com.lanlalin.indiegame.dressdetail.ActivityThirdProxyActivityBinding;
import com.lanlalin.indiegame.dressdetail.DialogChestRuleBinding;
import com.lanlalin.indiegame.dressdetail.DialogRegisterBinding;
import com.lanlalin.indiegame.dressdetail.FragmentMainBinding;
import com.lanlalin.indiegame.dressdetail.IndiegameAppDialogClipFaceBinding;
import com.lanlalin.indiegame.dressdetail.ItemShopBinding;
import com.lanlalin.indiegame.dressdetail.CampaignIntegralRewardDataListViewBinding;
import com.lanlalin.indiegame.dressdetail.DialogChestTwoButtonBinding;
import com.lanlalin.indiegame.dressdetail.DialogRegisterDetailBinding;
import com.lanlalin.indiegame.dressdetail.FragmentPropagandaBinding;
import com.lanlalin.indiegame.dressdetail.IntegralListViewBinding;
import com.lanlalin.indiegame.dressdetail.ItemShopCartBinding;
import com.lanlalin.indiegame.dressdetail.ChestRewardListViewBinding;
import com.lanlalin.indiegame.dressdetail.DialogChestUpdateVipBinding;
import com.lanlalin.indiegame.dressdetail.DialogSettingBinding;
import com.lanlalin.indiegame.dressdetail.FragmentRefreshDataBinding;
import com.lanlalin.indiegame.dressdetail.ItemAdsTurntableBinding;
import com.lanlalin.indiegame.dressdetail.ItemTopUpBinding;
import com.lanlalin.indiegame.dressdetail.DialogAboutBinding;
import com.lanlalin.indiegame.dressdetail.DialogForgetPasswordBinding;
import com.lanlalin.indiegame.dressdetail.DialogShopCartBinding;
import com.lanlalin.indiegame.dressdetail.FragmentSetPasswordBinding;
import com.lanlalin.indiegame.dressdetail.ItemChestRewardListBinding;
import com.lanlalin.indiegame.dressdetail.ItemTopUpMoreBinding;
import com.lanlalin.indiegame.dressdetail.DialogAccountSafeBinding;
import com.lanlalin.indiegame.dressdetail.DialogGameDetailBinding;
import com.lanlalin.indiegame.dressdetail.DialogSwitchAccountBinding;
import com.lanlalin.indiegame.dressdetail.FragmentShopBinding;
import com.lanlalin.indiegame.dressdetail.ItemDressBinding;
import com.lanlalin.indiegame.dressdetail.ItemTopUpMoreGoogleBinding;
import com.lanlalin.indiegame.dressdetail.DialogAdAddRemainGameTimeBinding;
import com.lanlalin.indiegame.dressdetail.DialogGameIntroduceBinding;
import com.lanlalin.indiegame.dressdetail.DialogSystemNoticeBinding;
import com.lanlalin.indiegame.dressdetail.FragmentStartBindingImpl;
import com.lanlalin.indiegame.dressdetail.ItemFriendNewBinding;
import com.lanlalin.indiegame.dressdetail.ListLayoutLanguage2Binding;
import com.lanlalin.indiegame.dressdetail.DialogAdMoreGameBinding;
import com.lanlalin.indiegame.dressdetail.DialogIntegralBinding;
import com.lanlalin.indiegame.dressdetail.DialogTopUpBinding;
import com.lanlalin.indiegame.dressdetail.FragmentStartGameBinding;
import com.lanlalin.indiegame.dressdetail.ItemFriendRecommendBinding;
import com.lanlalin.indiegame.dressdetail.ListLayoutLanguageBinding;
import com.lanlalin.indiegame.dressdetail.DialogAdRemainGameTimeBinding;
import com.lanlalin.indiegame.dressdetail.DialogItemIntegralBinding;
import com.lanlalin.indiegame.dressdetail.DialogTwoButtonBinding;
import com.lanlalin.indiegame.dressdetail.FragmentTopUpBinding;
import com.lanlalin.indiegame.dressdetail.ItemGameIntroduceBinding;
import com.lanlalin.indiegame.dressdetail.ShopCartListViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper, so the data-binding runtime reaches it only through the overridden
 * methods. It holds no instance fields, only static tables, so any two instances give the same
 * answers.
 */
public class IndiegameDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 78 with no gap and no repeat. 0 is deliberately unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats only positive values
   * as layouts it knows. A new layout must take the next free number.
   */
  private static final int LAYOUT_ACTIVITYDRESS = 1;

  private static final int LAYOUT_ACTIVITYENTERGAME = 2;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 3;

  private static final int LAYOUT_ACTIVITYSHOP = 4;

  private static final int LAYOUT_ACTIVITYTEMPLATELAND = 5;

  private static final int LAYOUT_ACTIVITYTHIRDPROXYACTIVITY = 6;

  private static final int LAYOUT_CAMPAIGNINTEGRALREWARDDATALISTVIEW = 7;

  private static final int LAYOUT_CHESTREWARDLISTVIEW = 8;

  private static final int LAYOUT_DIALOGABOUT = 9;

  private static final int LAYOUT_DIALOGACCOUNTSAFE = 10;

  private static final int LAYOUT_DIALOGADADDREMAINGAMETIME = 11;

  private static final int LAYOUT_DIALOGADMOREGAME = 12;

  private static final int LAYOUT_DIALOGADREMAINGAMETIME = 13;

  private static final int LAYOUT_DIALOGADSGAMEREWARD = 14;

  private static final int LAYOUT_DIALOGADSTURNTABLE = 15;

  private static final int LAYOUT_DIALOGAGREEMENT = 16;

  private static final int LAYOUT_DIALOGCHESTONEBUTTON = 17;

  private static final int LAYOUT_DIALOGCHESTREWARDLIST = 18;

  private static final int LAYOUT_DIALOGCHESTRULE = 19;

  private static final int LAYOUT_DIALOGCHESTTWOBUTTON = 20;

  private static final int LAYOUT_DIALOGCHESTUPDATEVIP = 21;

  private static final int LAYOUT_DIALOGFORGETPASSWORD = 22;

  private static final int LAYOUT_DIALOGGAMEDETAIL = 23;

  private static final int LAYOUT_DIALOGGAMEINTRODUCE = 24;

  private static final int LAYOUT_DIALOGINTEGRAL = 25;

  private static final int LAYOUT_DIALOGITEMINTEGRAL = 26;

  private static final int LAYOUT_DIALOGLANGUAGESETTING = 27;

  private static final int LAYOUT_DIALOGLANGUAGESETTING2 = 28;

  private static final int LAYOUT_DIALOGMOREGAME = 29;

  private static final int LAYOUT_DIALOGONEBUTTON = 30;

  private static final int LAYOUT_DIALOGPRAISE = 31;

  private static final int LAYOUT_DIALOGREGISTER = 32;

  private static final int LAYOUT_DIALOGREGISTERDETAIL = 33;

  private static final int LAYOUT_DIALOGSETTING = 34;

  private static final int LAYOUT_DIALOGSHOPCART = 35;

  private static final int LAYOUT_DIALOGSWITCHACCOUNT = 36;

  private static final int LAYOUT_DIALOGSYSTEMNOTICE = 37;

  private static final int LAYOUT_DIALOGTOPUP = 38;

  private static final int LAYOUT_DIALOGTWOBUTTON = 39;

  private static final int LAYOUT_FRAGMENTBINDEMAIL = 40;

  private static final int LAYOUT_FRAGMENTBINDTHIRDPART = 41;

  private static final int LAYOUT_FRAGMENTDRESS = 42;

  private static final int LAYOUT_FRAGMENTFRIEND = 43;

  private static final int LAYOUT_FRAGMENTINBOX = 44;

  private static final int LAYOUT_FRAGMENTMAIN = 45;

  private static final int LAYOUT_FRAGMENTPROPAGANDA = 46;

  private static final int LAYOUT_FRAGMENTREFRESHDATA = 47;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTSHOP = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding1, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTSTART = 50;

  /**
   * Id 51 is the first one served by internalGetViewDataBinding2, since (51 - 1) / 50 is 1. A
   * constant renumbered across this boundary must move its case to the other helper.
   */
  private static final int LAYOUT_FRAGMENTSTARTGAME = 51;

  private static final int LAYOUT_FRAGMENTTOPUP = 52;

  private static final int LAYOUT_FRIENDPAGELISTVIEW = 53;

  private static final int LAYOUT_GAMEINTRODUCELISTVIEW = 54;

  private static final int LAYOUT_GARENABINDTHIRDSETTING = 55;

  private static final int LAYOUT_INBOXLISTVIEW = 56;

  private static final int LAYOUT_INBOXLISTVIEWLEFT = 57;

  private static final int LAYOUT_INDIEGAMEAPPDIALOGCLIPFACE = 58;

  private static final int LAYOUT_INTEGRALLISTVIEW = 59;

  private static final int LAYOUT_ITEMADSTURNTABLE = 60;

  private static final int LAYOUT_ITEMCHESTREWARDLIST = 61;

  private static final int LAYOUT_ITEMDRESS = 62;

  private static final int LAYOUT_ITEMFRIENDNEW = 63;

  private static final int LAYOUT_ITEMFRIENDRECOMMEND = 64;

  private static final int LAYOUT_ITEMGAMEINTRODUCE = 65;

  private static final int LAYOUT_ITEMGAMEINTRODUCETOP = 66;

  private static final int LAYOUT_ITEMINBOXHRZITEMVIEW = 67;

  private static final int LAYOUT_ITEMINBOXVERTICALVIEW = 68;

  private static final int LAYOUT_ITEMLANGUAGESETTING = 69;

  private static final int LAYOUT_ITEMLANGUAGESETTING2 = 70;

  private static final int LAYOUT_ITEMSHOP = 71;

  private static final int LAYOUT_ITEMSHOPCART = 72;

  private static final int LAYOUT_ITEMTOPUP = 73;

  private static final int LAYOUT_ITEMTOPUPMORE = 74;

  private static final int LAYOUT_ITEMTOPUPMOREGOOGLE = 75;

  private static final int LAYOUT_LISTLAYOUTLANGUAGE = 76;

  private static final int LAYOUT_LISTLAYOUTLANGUAGE2 = 77;

  /**
   * 78 is the highest internal id and the number of layouts. It matches the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SHOPCARTLISTVIEW = 78;

  /**
   * Keys are R.layout ids and values are the internal ids above. R ids are large and scattered,
   * while the internal ids are small and consecutive, so the helpers can switch on them and the
   * split by 50 works. SparseIntArray stores the ints without boxing. The capacity 78 equals the
   * number of put calls that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Adding a layout needs four steps: a constant, a put here, a case in the helper
    // for its id range, and a tag entry in InnerLayoutIdLookup. A layout left out of this block
    // makes getDataBinder return null for it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress, LAYOUT_ACTIVITYDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_game, LAYOUT_ACTIVITYENTERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    // The helper case for this layout constructs DressDetailBinding rather than a class named
    // after activity_shop. Search by that class name when tracing where this screen's binding
    // comes from.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_land, LAYOUT_ACTIVITYTEMPLATELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_proxy_activity, LAYOUT_ACTIVITYTHIRDPROXYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_integral_reward_data_list_view, LAYOUT_CAMPAIGNINTEGRALREWARDDATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chest_reward_list_view, LAYOUT_CHESTREWARDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about, LAYOUT_DIALOGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_safe, LAYOUT_DIALOGACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_add_remain_game_time, LAYOUT_DIALOGADADDREMAINGAMETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_more_game, LAYOUT_DIALOGADMOREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_remain_game_time, LAYOUT_DIALOGADREMAINGAMETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads_game_reward, LAYOUT_DIALOGADSGAMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads_turntable, LAYOUT_DIALOGADSTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chest_one_button, LAYOUT_DIALOGCHESTONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chest_reward_list, LAYOUT_DIALOGCHESTREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chest_rule, LAYOUT_DIALOGCHESTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chest_two_button, LAYOUT_DIALOGCHESTTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chest_update_vip, LAYOUT_DIALOGCHESTUPDATEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forget_password, LAYOUT_DIALOGFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_detail, LAYOUT_DIALOGGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_introduce, LAYOUT_DIALOGGAMEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral, LAYOUT_DIALOGINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_integral, LAYOUT_DIALOGITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_setting, LAYOUT_DIALOGLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_setting2, LAYOUT_DIALOGLANGUAGESETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_game, LAYOUT_DIALOGMOREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register, LAYOUT_DIALOGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_detail, LAYOUT_DIALOGREGISTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_cart, LAYOUT_DIALOGSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_account, LAYOUT_DIALOGSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_notice, LAYOUT_DIALOGSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_up, LAYOUT_DIALOGTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_third_part, LAYOUT_FRAGMENTBINDTHIRDPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress, LAYOUT_FRAGMENTDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_propaganda, LAYOUT_FRAGMENTPROPAGANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_data, LAYOUT_FRAGMENTREFRESHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    // fragment_start gets 50, the last id in the first helper's range. Its case builds
    // FragmentStartBindingImpl, a name with a different suffix from the other binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    // fragment_start_game gets 51, so it is dispatched to internalGetViewDataBinding2 although it
    // sits next to fragment_start in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_game, LAYOUT_FRAGMENTSTARTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_page_list_view, LAYOUT_FRIENDPAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_introduce_list_view, LAYOUT_GAMEINTRODUCELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garena_bindthird_setting, LAYOUT_GARENABINDTHIRDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_view, LAYOUT_INBOXLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_view_left, LAYOUT_INBOXLISTVIEWLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indiegame_app_dialog_clip_face, LAYOUT_INDIEGAMEAPPDIALOGCLIPFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_list_view, LAYOUT_INTEGRALLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_turntable, LAYOUT_ITEMADSTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chest_reward_list, LAYOUT_ITEMCHESTREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress, LAYOUT_ITEMDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_new, LAYOUT_ITEMFRIENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_recommend, LAYOUT_ITEMFRIENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_introduce, LAYOUT_ITEMGAMEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_introduce_top, LAYOUT_ITEMGAMEINTRODUCETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_hrzitem_view, LAYOUT_ITEMINBOXHRZITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_vertical_view, LAYOUT_ITEMINBOXVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_setting, LAYOUT_ITEMLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_setting2, LAYOUT_ITEMLANGUAGESETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up, LAYOUT_ITEMTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_more, LAYOUT_ITEMTOPUPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_more_google, LAYOUT_ITEMTOPUPMOREGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_language, LAYOUT_LISTLAYOUTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_language2, LAYOUT_LISTLAYOUTLANGUAGE2);
    // This is entry 78 of 78. Each constant is put exactly once, so no two R ids share an internal
    // id and no internal id is left without a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_cart_list_view, LAYOUT_SHOPCARTLISTVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * the one string recorded for that layout. A mismatch throws IllegalArgumentException naming the
   * expected layout and the tag actually received. The component and view are passed unchanged to
   * the binding constructor, and every call creates a new binding object because nothing is cached
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases follow the numeric order of the constants. A switch does not need that order, but
    // keeping it makes it easy to check that every id from 1 to 50 has exactly one case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYDRESS: {
        // equals is called on the literal, not on the tag. A tag that is not a String, or a String
        // for another layout, therefore reaches the throw instead of causing a ClassCastException.
        // A null tag never gets here from getDataBinder, which rejects it first.
        if ("layout/activity_dress_0".equals(tag)) {
          // The constructor receives the inflated root view. The tag check above is the only guard
          // that the view came from activity_dress and not from another layout passed with the
          // wrong id.
          return new ActivityDressBinding(component, view);
        }
        // The message carries the received tag for diagnosis. For example, a view inflated from
        // dialog_about but passed with the activity_dress layout id reports "Received:
        // layout/dialog_about_0".
        throw new IllegalArgumentException("The tag for activity_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERGAME: {
        if ("layout/activity_enter_game_0".equals(tag)) {
          return new ActivityEnterGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          // The class built for activity_shop is DressDetailBinding. The tag compared is still the
          // activity_shop one, so only the class name differs from the layout name.
          return new DressDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELAND: {
        if ("layout/activity_template_land_0".equals(tag)) {
          return new ActivityTemplateLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDPROXYACTIVITY: {
        if ("layout/activity_third_proxy_activity_0".equals(tag)) {
          return new ActivityThirdProxyActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_proxy_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNINTEGRALREWARDDATALISTVIEW: {
        if ("layout/campaign_integral_reward_data_list_view_0".equals(tag)) {
          return new CampaignIntegralRewardDataListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_integral_reward_data_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHESTREWARDLISTVIEW: {
        if ("layout/chest_reward_list_view_0".equals(tag)) {
          return new ChestRewardListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_reward_list_view is invalid. Received: " + tag);
      }
      // Cases for dialog layouts start here at id 9 and run through id 39. They follow the same
      // accept-or-throw pattern as the activity cases.
      case  LAYOUT_DIALOGABOUT: {
        if ("layout/dialog_about_0".equals(tag)) {
          return new DialogAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTSAFE: {
        if ("layout/dialog_account_safe_0".equals(tag)) {
          return new DialogAccountSafeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADADDREMAINGAMETIME: {
        if ("layout/dialog_ad_add_remain_game_time_0".equals(tag)) {
          return new DialogAdAddRemainGameTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_add_remain_game_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADMOREGAME: {
        if ("layout/dialog_ad_more_game_0".equals(tag)) {
          return new DialogAdMoreGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_more_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADREMAINGAMETIME: {
        if ("layout/dialog_ad_remain_game_time_0".equals(tag)) {
          return new DialogAdRemainGameTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_remain_game_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADSGAMEREWARD: {
        if ("layout/dialog_ads_game_reward_0".equals(tag)) {
          return new DialogAdsGameRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads_game_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADSTURNTABLE: {
        if ("layout/dialog_ads_turntable_0".equals(tag)) {
          return new DialogAdsTurntableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHESTONEBUTTON: {
        if ("layout/dialog_chest_one_button_0".equals(tag)) {
          return new DialogChestOneButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chest_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHESTREWARDLIST: {
        if ("layout/dialog_chest_reward_list_0".equals(tag)) {
          return new DialogChestRewardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chest_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHESTRULE: {
        if ("layout/dialog_chest_rule_0".equals(tag)) {
          return new DialogChestRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chest_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHESTTWOBUTTON: {
        if ("layout/dialog_chest_two_button_0".equals(tag)) {
          return new DialogChestTwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chest_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHESTUPDATEVIP: {
        if ("layout/dialog_chest_update_vip_0".equals(tag)) {
          return new DialogChestUpdateVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chest_update_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGETPASSWORD: {
        if ("layout/dialog_forget_password_0".equals(tag)) {
          return new DialogForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEDETAIL: {
        if ("layout/dialog_game_detail_0".equals(tag)) {
          return new DialogGameDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEINTRODUCE: {
        if ("layout/dialog_game_introduce_0".equals(tag)) {
          return new DialogGameIntroduceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTEGRAL: {
        if ("layout/dialog_integral_0".equals(tag)) {
          return new DialogIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMINTEGRAL: {
        if ("layout/dialog_item_integral_0".equals(tag)) {
          return new DialogItemIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGESETTING: {
        if ("layout/dialog_language_setting_0".equals(tag)) {
          return new DialogLanguageSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGESETTING2: {
        if ("layout/dialog_language_setting2_0".equals(tag)) {
          return new DialogLanguageSetting2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREGAME: {
        if ("layout/dialog_more_game_0".equals(tag)) {
          return new DialogMoreGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBUTTON: {
        if ("layout/dialog_one_button_0".equals(tag)) {
          return new DialogOneButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRAISE: {
        if ("layout/dialog_praise_0".equals(tag)) {
          return new DialogPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTER: {
        if ("layout/dialog_register_0".equals(tag)) {
          return new DialogRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERDETAIL: {
        if ("layout/dialog_register_detail_0".equals(tag)) {
          return new DialogRegisterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTING: {
        if ("layout/dialog_setting_0".equals(tag)) {
          return new DialogSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPCART: {
        if ("layout/dialog_shop_cart_0".equals(tag)) {
          return new DialogShopCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHACCOUNT: {
        if ("layout/dialog_switch_account_0".equals(tag)) {
          return new DialogSwitchAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYSTEMNOTICE: {
        if ("layout/dialog_system_notice_0".equals(tag)) {
          return new DialogSystemNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOPUP: {
        if ("layout/dialog_top_up_0".equals(tag)) {
          return new DialogTopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      // Fragment layouts begin at id 40. Ids 40 to 50 stay in this helper, while the remaining
      // fragment layouts, 51 and 52, are in the second helper.
      case  LAYOUT_FRAGMENTBINDEMAIL: {
        if ("layout/fragment_bind_email_0".equals(tag)) {
          return new FragmentBindEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDTHIRDPART: {
        if ("layout/fragment_bind_third_part_0".equals(tag)) {
          return new FragmentBindThirdPartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_third_part is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRESS: {
        if ("layout/fragment_dress_0".equals(tag)) {
          return new FragmentDressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPAGANDA: {
        if ("layout/fragment_propaganda_0".equals(tag)) {
          return new FragmentPropagandaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_propaganda is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHDATA: {
        if ("layout/fragment_refresh_data_0".equals(tag)) {
          return new FragmentRefreshDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPASSWORD: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // This is the last case of the first helper, id 50. Its constructed class carries an Impl
      // suffix while its tag string follows the same pattern as the others.
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          // FragmentStartBindingImpl is constructed directly here, so code that needs this binding
          // gets this concrete class back, typed as ViewDataBinding.
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
    }
    // An id with no case here falls through to null without reading the tag. getDataBinder only
    // calls this helper for ids 1 to 50, so it reaches this line only if a case is removed.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 78, with the same rules as the first helper: an
   * exact tag match constructs the binding, a mismatch throws IllegalArgumentException, and an id
   * without a case returns null. New layouts numbered 79 to 100 would belong in this helper as
   * well.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id of this helper. (51 - 1) / 50 = 1 sends it here from getDataBinder.
      case  LAYOUT_FRAGMENTSTARTGAME: {
        // As in the first helper, equals is called on the literal, so a non-String or non-matching
        // tag ends in the throw rather than a cast failure.
        if ("layout/fragment_start_game_0".equals(tag)) {
          return new FragmentStartGameBinding(component, view);
        }
        // Each throw names the layout it expected. Seeing fragment_start_game in the message while
        // the tag names another layout means the layout id and the inflated view disagree.
        throw new IllegalArgumentException("The tag for fragment_start_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUP: {
        if ("layout/fragment_top_up_0".equals(tag)) {
          return new FragmentTopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDPAGELISTVIEW: {
        if ("layout/friend_page_list_view_0".equals(tag)) {
          return new FriendPageListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_page_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINTRODUCELISTVIEW: {
        if ("layout/game_introduce_list_view_0".equals(tag)) {
          return new GameIntroduceListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_introduce_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GARENABINDTHIRDSETTING: {
        if ("layout/garena_bindthird_setting_0".equals(tag)) {
          return new GarenaBindthirdSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for garena_bindthird_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXLISTVIEW: {
        if ("layout/inbox_list_view_0".equals(tag)) {
          return new InboxListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXLISTVIEWLEFT: {
        if ("layout/inbox_list_view_left_0".equals(tag)) {
          return new InboxListViewLeftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_list_view_left is invalid. Received: " + tag);
      }
      case  LAYOUT_INDIEGAMEAPPDIALOGCLIPFACE: {
        if ("layout/indiegame_app_dialog_clip_face_0".equals(tag)) {
          return new IndiegameAppDialogClipFaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for indiegame_app_dialog_clip_face is invalid. Received: " + tag);
      }
      case  LAYOUT_INTEGRALLISTVIEW: {
        if ("layout/integral_list_view_0".equals(tag)) {
          return new IntegralListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for integral_list_view is invalid. Received: " + tag);
      }
      // Ids 60 to 75 are the item layouts, typically inflated many times. Each call constructs a
      // fresh binding, so one binding object per inflated view is the expected result.
      case  LAYOUT_ITEMADSTURNTABLE: {
        if ("layout/item_ads_turntable_0".equals(tag)) {
          return new ItemAdsTurntableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHESTREWARDLIST: {
        if ("layout/item_chest_reward_list_0".equals(tag)) {
          return new ItemChestRewardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRESS: {
        if ("layout/item_dress_0".equals(tag)) {
          return new ItemDressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDNEW: {
        if ("layout/item_friend_new_0".equals(tag)) {
          return new ItemFriendNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDRECOMMEND: {
        if ("layout/item_friend_recommend_0".equals(tag)) {
          return new ItemFriendRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINTRODUCE: {
        if ("layout/item_game_introduce_0".equals(tag)) {
          return new ItemGameIntroduceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINTRODUCETOP: {
        if ("layout/item_game_introduce_top_0".equals(tag)) {
          return new ItemGameIntroduceTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_introduce_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXHRZITEMVIEW: {
        if ("layout/item_inbox_hrzitem_view_0".equals(tag)) {
          return new ItemInboxHrzitemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_hrzitem_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXVERTICALVIEW: {
        if ("layout/item_inbox_vertical_view_0".equals(tag)) {
          return new ItemInboxVerticalViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_vertical_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGESETTING: {
        if ("layout/item_language_setting_0".equals(tag)) {
          return new ItemLanguageSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGESETTING2: {
        if ("layout/item_language_setting2_0".equals(tag)) {
          return new ItemLanguageSetting2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCART: {
        if ("layout/item_shop_cart_0".equals(tag)) {
          return new ItemShopCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUP: {
        if ("layout/item_top_up_0".equals(tag)) {
          return new ItemTopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPMORE: {
        if ("layout/item_top_up_more_0".equals(tag)) {
          return new ItemTopUpMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_up_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPMOREGOOGLE: {
        if ("layout/item_top_up_more_google_0".equals(tag)) {
          return new ItemTopUpMoreGoogleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_up_more_google is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUTLANGUAGE: {
        if ("layout/list_layout_language_0".equals(tag)) {
          return new ListLayoutLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUTLANGUAGE2: {
        if ("layout/list_layout_language2_0".equals(tag)) {
          return new ListLayoutLanguage2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_language2 is invalid. Received: " + tag);
      }
      // Id 78, the last case. No case exists above 78, so any larger internal id would fall
      // through to null.
      case  LAYOUT_SHOPCARTLISTVIEW: {
        if ("layout/shop_cart_list_view_0".equals(tag)) {
          return new ShopCartListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_list_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id this helper has no case for. getDataBinder sends only 51 to
    // 78 here, and each of those has a case.
    return null;
  }

  /**
   * Entry point for binding a single inflated root view. It returns a new binding for a layout
   * this mapper knows and null for any other layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Converts the R id to the internal id. SparseIntArray.get yields 0 for an id with no entry,
    // such as a layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids proceed. 0 from a missing entry skips the tag read entirely and
    // ends in the null return below.
    if(localizedLayoutId > 0) {
      // The tag of the root view is read once here and handed to the helper, which compares it
      // with the expected layout tag string.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before any helper runs. Callers therefore
      // see one exception type for a missing tag and IllegalArgumentException for a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one helper method per group.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives
      // 50 / 50 = 1, and id 78 gives 77 / 50 = 1. With 78 layouts only indexes 0 and 1 occur.
      switch(methodIndex) {
        case 0: {
          // Index 0 covers internal ids 1 to 50, whose cases are all in
          // internalGetViewDataBinding1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Index 1 covers internal ids 51 to 78. An index of 2 or more would need an id of 101 or
          // above, and it would fall out of this switch to the null return.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id. It is also the result when a
    // helper's switch has no case for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup. views[0] is therefore read only
    // when at least one view was passed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, and a null tag throws the same RuntimeException as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in the helpers: it turns a tag string into the R layout id of the
   * layout that tag names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. 0 is also the result for an unknown tag, so
    // callers have a single "not found" value.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initialises that nested class, so its HashMap
    // is filled on the first getLayoutId call, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is null-checked before unboxing. An unknown tag such as "layout/unknown_0"
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id. For example, 234 gives "viewModel", 105
   * gives "ViewModel" and 0 gives "_all". An id with no entry, such as 237 or any negative number,
   * makes SparseArray.get return null, and that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its 237 entries. Later calls only
    // read the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers this one depends on. A new list and new mapper instances are created on
   * every call, so callers may keep or modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 equals the number of add calls below, so the list never has to grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    // The base-adapters mapper of the androidx data-binding library is added first. The returned
    // list keeps exactly the order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sandbox.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.ads.mob.AdsMobDataBinderMapper());
    result.add(new com.lanlalin.adsoversea.DataBinderMapperImpl());
    result.add(new com.lanlalin.appsfluer.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.decorate.DecorateDataBinderMapper());
    result.add(new com.lanlalin.game.GameDataBinderMapper());
    result.add(new com.lanlalin.googlepay.GooglePayDataBinderMapper());
    result.add(new com.lanlalin.greendao.GreenDaoDataBinderMapper());
    result.add(new com.lanlalin.imchat.ImChatDataBinderMapper());
    result.add(new com.lanlalin.libamplifykinesis.AmplifyKinesisDataBinderMapper());
    result.add(new com.lanlalin.library.libmobclickagent.DataBinderMapperImpl());
    result.add(new com.lanlalin.login.LoginDataBinderMapper());
    result.add(new com.lanlalin.messager.MessagerDataBinderMapper());
    result.add(new com.lanlalin.mtp.MtpDataBinderMapper());
    result.add(new com.lanlalin.oversea.OverseaDataBinderMapper());
    result.add(new com.lanlalin.pingreport.PingReportDataBinderMapper());
    result.add(new com.lanlalin.report.ReportDataBinderMapper());
    result.add(new com.lanlalin.repository.RepositoryDataBinderMapper());
    result.add(new io.rong.imlib.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The list holds 25 mappers from other modules and libraries and never includes this mapper
    // itself.
    return result;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. It lives in a nested class
   * so its table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 236 with no gap, 237 entries, which is the capacity given here, so the
     * array does not have to grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(237);

    static {
      // Id 0 holds "_all", so a lookup of 0 returns that string and never null.
      sKeys.put(0, "_all");
      // Names are stored exactly as written and returned unchanged. Code that compares them must
      // use the same spelling and case.
      sKeys.put(1, "AboutDialong");
      sKeys.put(2, "AccountSafeViewModel");
      sKeys.put(3, "AdAddRemainGameTimeDialog");
      sKeys.put(4, "AdMoreGameDialog");
      sKeys.put(5, "AdRemainGameTimeDialog");
      sKeys.put(6, "Adapter");
      sKeys.put(7, "AdsGameRewardDialog");
      sKeys.put(8, "AdsTurntableDialog");
      sKeys.put(9, "AgreementDialog");
      sKeys.put(10, "BindEmailViewModel");
      sKeys.put(11, "BindThirdPartViewModel");
      sKeys.put(12, "CampaignGetIntegralRewardDialog");
      sKeys.put(13, "CampaignOneButtonDialog");
      sKeys.put(14, "ChangePasswordViewModel");
      sKeys.put(15, "CheckAppVersionDialogViewModel");
      sKeys.put(16, "CheckUpdateViewModel");
      sKeys.put(17, "ChestOneButtonDialog");
      sKeys.put(18, "ChestRewardListDialog");
      sKeys.put(19, "ChestRuleDialog");
      sKeys.put(20, "ChestTransformDialog");
      sKeys.put(21, "ChestTwoButtonDialog");
      sKeys.put(22, "ConfirmPasswordViewModel");
      sKeys.put(23, "Dialog");
      sKeys.put(24, "DressBuyDialog");
      sKeys.put(25, "DressBuySuitPieceItemViewModel");
      sKeys.put(26, "DressExpiredDialog");
      sKeys.put(27, "DressExpiredItemViewModel");
      sKeys.put(28, "DressExtraItemViewModel");
      sKeys.put(29, "DressFraViewModel");
      sKeys.put(30, "DressItemBlankViewModel");
      sKeys.put(31, "DressPageViewModel");
      sKeys.put(32, "DressShopPageViewModel");
      sKeys.put(33, "DressShopRecommendPageItemViewModel");
      sKeys.put(34, "DressShopRecommendPageViewModel");
      sKeys.put(35, "DressShopSuitItemViewModel");
      sKeys.put(36, "DressShopSuitPageViewModel");
      sKeys.put(37, "DressSuitExtraItemViewModel");
      sKeys.put(38, "DressSuitItemBlankViewModel");
      sKeys.put(39, "DressSuitItemViewModel");
      sKeys.put(40, "DressSuitPageViewModel");
      sKeys.put(41, "DressViewModel");
      sKeys.put(42, "EmailViewModel");
      sKeys.put(43, "EnterGameViewModel");
      sKeys.put(44, "FilterItemVM");
      sKeys.put(45, "ForgetPasswordDialog");
      sKeys.put(46, "ForgetPswByEmailOrSecretQuestionViewModel");
      sKeys.put(47, "FriendViewModel");
      sKeys.put(48, "GameDetailDialog");
      sKeys.put(49, "GameIntroduceDialog");
      sKeys.put(50, "InboxViewModel");
      sKeys.put(51, "IntegralDialog");
      sKeys.put(52, "LanguageListItemModel");
      sKeys.put(53, "LanguageSettingViewModel");
      sKeys.put(54, "LanguageViewModel");
      sKeys.put(55, "MainViewModel");
      sKeys.put(56, "MoreGameDialog");
      sKeys.put(57, "NavigationViewModel");
      sKeys.put(58, "OneButtonDialog");
      sKeys.put(59, "PartyGameModelItemModel");
      sKeys.put(60, "PartyGuideDialog");
      sKeys.put(61, "PasswordSettingDialog");
      sKeys.put(62, "PayViewModel");
      sKeys.put(63, "PraiseDialog");
      sKeys.put(64, "PropagandaViewModel");
      sKeys.put(65, "RechargeDetailDialog");
      sKeys.put(66, "RechargeDetailViewModel");
      sKeys.put(67, "RechargeDialog");
      sKeys.put(68, "RechargeHistoryViewModel");
      sKeys.put(69, "RechargeTipDialog");
      sKeys.put(70, "RechargeViewModel");
      sKeys.put(71, "RegisterDetailDialog");
      sKeys.put(72, "RegisterDialog");
      sKeys.put(73, "RegisterStep1ViewModel");
      sKeys.put(74, "ResetPasswordViewModel");
      sKeys.put(75, "SafeSettingViewModel");
      sKeys.put(76, "ScrapBagPageViewModel");
      sKeys.put(77, "ScrapBoxDialog");
      sKeys.put(78, "ScrapListDialog");
      sKeys.put(79, "ScrapMakeSureDialog");
      sKeys.put(80, "ScrapReceivedAnimDialog");
      sKeys.put(81, "SecretEmailVerifyViewModel");
      sKeys.put(82, "SecretQuestionUnbindViewModel");
      sKeys.put(83, "SecretQuestionVerifyViewModel");
      sKeys.put(84, "SecretQuestionViewModel");
      sKeys.put(85, "SetAccountViewModel");
      sKeys.put(86, "SetPasswordViewModel");
      sKeys.put(87, "SettingDialog");
      sKeys.put(88, "ShareDialog");
      sKeys.put(89, "ShopCartDialog");
      sKeys.put(90, "ShopFraViewModel");
      sKeys.put(91, "ShopViewModel");
      sKeys.put(92, "StarCodeHelpPopupWindow");
      sKeys.put(93, "StartGameViewModel");
      sKeys.put(94, "StartViewModel");
      sKeys.put(95, "SwitchAccountDialog");
      sKeys.put(96, "SystemViewModel");
      sKeys.put(97, "TeamAddItemViewModel");
      sKeys.put(98, "TeamInviteDialog");
      sKeys.put(99, "TeamViewModel");
      sKeys.put(100, "TipDialog");
      sKeys.put(101, "TipTwoBtnDialog");
      sKeys.put(102, "TopUpDialog");
      sKeys.put(103, "TopUpViewModel");
      sKeys.put(104, "TwoButtonDialog");
      sKeys.put(105, "ViewModel");
      sKeys.put(106, "VipGcubeGiftOneButtonDialog");
      sKeys.put(107, "WebVideoViewModel");
      // Ids 1 to 107 hold names starting with a capital letter. From 108 onward every name starts
      // with a lowercase letter.
      sKeys.put(108, "activityFlag");
      sKeys.put(109, "alias");
      sKeys.put(110, "appVersion");
      sKeys.put(111, "authorId");
      sKeys.put(112, "authorInfo");
      sKeys.put(113, "authorName");
      sKeys.put(114, "authorPicUrl");
      sKeys.put(115, "avatarFrame");
      sKeys.put(116, "bannerPic");
      sKeys.put(117, "blankType");
      sKeys.put(118, "buySuccess");
      sKeys.put(119, "cancelCommand");
      sKeys.put(120, "captainId");
      sKeys.put(121, "captainName");
      sKeys.put(122, "chatRoomId");
      sKeys.put(123, "colorfulNickName");
      sKeys.put(124, "count");
      sKeys.put(125, "country");
      sKeys.put(126, "currency");
      sKeys.put(127, "currentCount");
      sKeys.put(128, "currentElderCount");
      sKeys.put(129, "decorationInfoList");
      sKeys.put(130, "details");
      sKeys.put(131, "dialog");
      sKeys.put(132, "dislikeNumber");
      sKeys.put(133, "dispUrl");
      sKeys.put(134, "emptyText");
      sKeys.put(135, "enterType");
      sKeys.put(136, "evaluateStatus");
      sKeys.put(137, "experience");
      sKeys.put(138, "expire");
      sKeys.put(139, "featuredPlay");
      sKeys.put(140, "gameCoverPic");
      sKeys.put(141, "gameDetail");
      sKeys.put(142, "gameId");
      sKeys.put(143, "gameName");
      sKeys.put(144, "gamePattern");
      sKeys.put(145, "gamePatternName");
      sKeys.put(146, "gamePic");
      sKeys.put(147, "gameTitle");
      sKeys.put(148, "gameType");
      sKeys.put(149, "hasLocalRes");
      sKeys.put(150, "hasPurchase");
      sKeys.put(151, "hours");
      sKeys.put(152, "iconUrl");
      sKeys.put(153, "id");
      sKeys.put(154, "images");
      sKeys.put(155, "isActivity");
      sKeys.put(156, "isBuySuccess");
      sKeys.put(157, "isCreate");
      sKeys.put(158, "isNeedFull");
      sKeys.put(159, "isNew");
      sKeys.put(160, "isNewEngine");
      sKeys.put(161, "isPublish");
      sKeys.put(162, "isRecommend");
      sKeys.put(163, "isUgc");
      sKeys.put(164, "isVip");
      sKeys.put(165, "item");
      sKeys.put(166, "itemType");
      sKeys.put(167, "likeNumber");
      sKeys.put(168, "limitedTimes");
      sKeys.put(169, "loadingMore");
      sKeys.put(170, "maxCount");
      sKeys.put(171, "maxElderCount");
      sKeys.put(172, "maxMember");
      sKeys.put(173, "memberCount");
      sKeys.put(174, "menuType");
      sKeys.put(175, "messageId");
      sKeys.put(176, "minMembers");
      sKeys.put(177, "minutes");
      sKeys.put(178, "muteStatus");
      sKeys.put(179, "name");
      sKeys.put(180, "nickName");
      sKeys.put(181, "occupyPosition");
      sKeys.put(182, "orderField");
      sKeys.put(183, "organizeTeamUrl");
      sKeys.put(184, "packageName");
      sKeys.put(185, "payChannel");
      sKeys.put(186, "picUrl");
      sKeys.put(187, "playAmount");
      sKeys.put(188, "pmId");
      sKeys.put(189, "price");
      sKeys.put(190, "psid");
      sKeys.put(191, "quantity");
      sKeys.put(192, "refreshing");
      sKeys.put(193, "regionId");
      sKeys.put(194, "releaseTime");
      sKeys.put(195, "remainingDays");
      sKeys.put(196, "resourceId");
      sKeys.put(197, "roomName");
      sKeys.put(198, "scrapNum");
      sKeys.put(199, "seconds");
      sKeys.put(200, "sex");
      sKeys.put(201, "show");
      sKeys.put(202, "showEmptyView");
      sKeys.put(203, "signInStatus");
      sKeys.put(204, "status");
      sKeys.put(205, "suitId");
      sKeys.put(206, "suitPrice");
      sKeys.put(207, "sureCommand");
      sKeys.put(208, "tag");
      sKeys.put(209, "tagName");
      sKeys.put(210, "taskMap");
      sKeys.put(211, "tasks");
      sKeys.put(212, "teamCount");
      sKeys.put(213, "teamId");
      sKeys.put(214, "teamMem");
      sKeys.put(215, "teamType");
      sKeys.put(216, "title");
      sKeys.put(217, "token");
      sKeys.put(218, "tribeClanId");
      sKeys.put(219, "tribeDetails");
      sKeys.put(220, "tribeGolds");
      sKeys.put(221, "tribeHead");
      sKeys.put(222, "tribeLevel");
      sKeys.put(223, "tribeName");
      sKeys.put(224, "tribeRole");
      sKeys.put(225, "tribeTags");
      sKeys.put(226, "typeId");
      sKeys.put(227, "url");
      sKeys.put(228, "userId");
      sKeys.put(229, "verification");
      sKeys.put(230, "videoId");
      sKeys.put(231, "videoPic");
      sKeys.put(232, "videoTime");
      sKeys.put(233, "videoUrl");
      // Entry 234, "viewModel", is separate from entry 105, "ViewModel". The table keeps both
      // spellings, and each id returns only its own.
      sKeys.put(234, "viewModel");
      sKeys.put(235, "vip");
      // Entry 236 is the highest id. Adding a variable means adding a put here and raising the
      // capacity above so it matches the new count.
      sKeys.put(236, "youtubeUrl");
    }
  }

  /**
   * Maps each layout's tag string to its R layout id for getLayoutId. It has 78 entries, one per
   * layout in INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string the matching helper case
   * compares with a view's tag. The map, the helper cases and INTERNAL_LAYOUT_ID_LOOKUP must stay
   * in step when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 78 rounds up to a table of 128 slots. At the default load factor of
     * 0.75 the resize threshold is 96, so the 78 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is "layout/", then the layout name, then "_0". The same strings appear in the
      // helper cases, so renaming a layout means changing both places.
      sKeys.put("layout/activity_dress_0", R.layout.activity_dress);
      sKeys.put("layout/activity_enter_game_0", R.layout.activity_enter_game);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      // The activity_shop tag resolves to R.layout.activity_shop here, even though the binding
      // class its helper case builds is DressDetailBinding.
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_template_land_0", R.layout.activity_template_land);
      sKeys.put("layout/activity_third_proxy_activity_0", R.layout.activity_third_proxy_activity);
      sKeys.put("layout/campaign_integral_reward_data_list_view_0", R.layout.campaign_integral_reward_data_list_view);
      sKeys.put("layout/chest_reward_list_view_0", R.layout.chest_reward_list_view);
      sKeys.put("layout/dialog_about_0", R.layout.dialog_about);
      sKeys.put("layout/dialog_account_safe_0", R.layout.dialog_account_safe);
      sKeys.put("layout/dialog_ad_add_remain_game_time_0", R.layout.dialog_ad_add_remain_game_time);
      sKeys.put("layout/dialog_ad_more_game_0", R.layout.dialog_ad_more_game);
      sKeys.put("layout/dialog_ad_remain_game_time_0", R.layout.dialog_ad_remain_game_time);
      sKeys.put("layout/dialog_ads_game_reward_0", R.layout.dialog_ads_game_reward);
      sKeys.put("layout/dialog_ads_turntable_0", R.layout.dialog_ads_turntable);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_chest_one_button_0", R.layout.dialog_chest_one_button);
      sKeys.put("layout/dialog_chest_reward_list_0", R.layout.dialog_chest_reward_list);
      sKeys.put("layout/dialog_chest_rule_0", R.layout.dialog_chest_rule);
      sKeys.put("layout/dialog_chest_two_button_0", R.layout.dialog_chest_two_button);
      sKeys.put("layout/dialog_chest_update_vip_0", R.layout.dialog_chest_update_vip);
      sKeys.put("layout/dialog_forget_password_0", R.layout.dialog_forget_password);
      sKeys.put("layout/dialog_game_detail_0", R.layout.dialog_game_detail);
      sKeys.put("layout/dialog_game_introduce_0", R.layout.dialog_game_introduce);
      sKeys.put("layout/dialog_integral_0", R.layout.dialog_integral);
      sKeys.put("layout/dialog_item_integral_0", R.layout.dialog_item_integral);
      sKeys.put("layout/dialog_language_setting_0", R.layout.dialog_language_setting);
      sKeys.put("layout/dialog_language_setting2_0", R.layout.dialog_language_setting2);
      sKeys.put("layout/dialog_more_game_0", R.layout.dialog_more_game);
      sKeys.put("layout/dialog_one_button_0", R.layout.dialog_one_button);
      sKeys.put("layout/dialog_praise_0", R.layout.dialog_praise);
      sKeys.put("layout/dialog_register_0", R.layout.dialog_register);
      sKeys.put("layout/dialog_register_detail_0", R.layout.dialog_register_detail);
      sKeys.put("layout/dialog_setting_0", R.layout.dialog_setting);
      sKeys.put("layout/dialog_shop_cart_0", R.layout.dialog_shop_cart);
      sKeys.put("layout/dialog_switch_account_0", R.layout.dialog_switch_account);
      sKeys.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
      sKeys.put("layout/dialog_top_up_0", R.layout.dialog_top_up);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/fragment_bind_email_0", R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_bind_third_part_0", R.layout.fragment_bind_third_part);
      sKeys.put("layout/fragment_dress_0", R.layout.fragment_dress);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_propaganda_0", R.layout.fragment_propaganda);
      sKeys.put("layout/fragment_refresh_data_0", R.layout.fragment_refresh_data);
      sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      // fragment_start and fragment_start_game have distinct keys. HashMap lookups need the full
      // string to match, so a tag that is only a prefix of another key finds nothing.
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_start_game_0", R.layout.fragment_start_game);
      sKeys.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
      sKeys.put("layout/friend_page_list_view_0", R.layout.friend_page_list_view);
      sKeys.put("layout/game_introduce_list_view_0", R.layout.game_introduce_list_view);
      sKeys.put("layout/garena_bindthird_setting_0", R.layout.garena_bindthird_setting);
      sKeys.put("layout/inbox_list_view_0", R.layout.inbox_list_view);
      sKeys.put("layout/inbox_list_view_left_0", R.layout.inbox_list_view_left);
      sKeys.put("layout/indiegame_app_dialog_clip_face_0", R.layout.indiegame_app_dialog_clip_face);
      sKeys.put("layout/integral_list_view_0", R.layout.integral_list_view);
      sKeys.put("layout/item_ads_turntable_0", R.layout.item_ads_turntable);
      sKeys.put("layout/item_chest_reward_list_0", R.layout.item_chest_reward_list);
      sKeys.put("layout/item_dress_0", R.layout.item_dress);
      sKeys.put("layout/item_friend_new_0", R.layout.item_friend_new);
      sKeys.put("layout/item_friend_recommend_0", R.layout.item_friend_recommend);
      sKeys.put("layout/item_game_introduce_0", R.layout.item_game_introduce);
      sKeys.put("layout/item_game_introduce_top_0", R.layout.item_game_introduce_top);
      sKeys.put("layout/item_inbox_hrzitem_view_0", R.layout.item_inbox_hrzitem_view);
      sKeys.put("layout/item_inbox_vertical_view_0", R.layout.item_inbox_vertical_view);
      sKeys.put("layout/item_language_setting_0", R.layout.item_language_setting);
      sKeys.put("layout/item_language_setting2_0", R.layout.item_language_setting2);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
      sKeys.put("layout/item_top_up_0", R.layout.item_top_up);
      sKeys.put("layout/item_top_up_more_0", R.layout.item_top_up_more);
      sKeys.put("layout/item_top_up_more_google_0", R.layout.item_top_up_more_google);
      sKeys.put("layout/list_layout_language_0", R.layout.list_layout_language);
      sKeys.put("layout/list_layout_language2_0", R.layout.list_layout_language2);
      // The last of the 78 entries. All keys are distinct, so no put overwrites an earlier one and
      // the map ends with exactly 78 entries.
      sKeys.put("layout/shop_cart_list_view_0", R.layout.shop_cart_list_view);
    }
  }
}
