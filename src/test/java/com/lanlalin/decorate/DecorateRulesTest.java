/*
 * Tests of the dress-up rules through DecorateManager sessions, DecorateDataManager's saved dress,
 * DecorateHelper and a stub ActorView, the sort comparators, and the icon, default-name and
 * menu-switch utilities. Before each test the saved dress is cleared and the session singleton is
 * released, so getInstance builds a fresh session from whatever dress has been saved. The
 * session's maps are read directly: usingDressMap holds the worn piece per type id, and
 * recommendations holds the shop suggestion per type id. Dresses and suits are built by two small
 * factories whose fields are chosen so that types, purchase state and prices drive each case.
 */
package com.lanlalin.decorate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jailbreak.stub.engine.ActorView;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateHelper;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.decorate.recommend.SuitDressRecommend;
import com.lanlalin.decorate.recommend.SuitSetRecommend;
import com.lanlalin.decorate.util.CurrencyIconUtils;
import com.lanlalin.decorate.util.DressResourceUtils;
import com.lanlalin.decorate.util.MenuItemSwitchMap;
import com.lanlalin.decorate.util.SingleDressCurrencyComparator;
import com.lanlalin.decorate.util.SuitLimitedPriceAscComparator;
import com.lanlalin.decorate.util.SuitLimitedPriceDescComparator;
import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.greendao.entity.dress.LimitedTimeInfo;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DecorateRulesTest {

    private final Context context = BaseApplication.getContext();

    /**
     * hasPurchase is 1 for owned and 0 for unbought in these cases; currency is set to the id so
     * the comparator test can predict the order from ids.
     */
    private static SingleDressInfo dress(long id, long typeId, int hasPurchase, String resourceId) {
        SingleDressInfo d = new SingleDressInfo();
        d.setId(id);
        d.setTypeId(typeId);
        d.setHasPurchase(hasPurchase);
        d.setResourceId(resourceId);
        d.setCurrency(id);
        return d;
    }

    /**
     * Each price becomes one LimitedTimeInfo in order. suit("c") passes an empty array and gets an
     * empty list, while suit("d", (Long[]) null) passes null and leaves the list unset.
     */
    private static SuitDressInfo suit(String resourceId, Long... prices) {
        SuitDressInfo s = new SuitDressInfo();
        s.setId(900L);
        s.setResourceId(resourceId);
        if (prices != null) {
            List<LimitedTimeInfo> list = new ArrayList<>();
            for (Long p : prices) {
                LimitedTimeInfo l = new LimitedTimeInfo();
                l.setPrice(p);
                list.add(l);
            }
            s.setLimitedTimes(list);
        }
        return s;
    }

    @Before
    public void reset() {
        DecorateDataManager.getInstance().setUserDress(null, null);
        // The saved dress is cleared before the session is released, so the next getInstance
        // starts empty.
        DecorateManager.release();
    }

    @Test
    public void recommendersAddAndRemoveShopRecommendationsAsTheDressEventsSay() {
        DecorateManager session = DecorateManager.getInstance();
        List<Integer> heard = new ArrayList<>();
        // The callback records the recommendation count each time the recommender reports, which
        // is once per putOn or takeOff in the expected list.
        session.addListener(new SuitDressRecommend(session, new DressConfig(true), r -> heard.add(r.size())));
        session.putOn(context, dress(1, 11, 0, "custom_hat.1"));
        session.putOn(context, dress(2, 12, 1, "custom_glasses.1"));
        session.putOn(context, dress(3, 6, 0, "1-2-3-4"));
        // The hat (type 11, unbought) is recommended. The bought glasses and the type-6 colour
        // piece are not, which leaves the single key 11.
        assertEquals("only unbought pieces other than colours", Collections.singleton(11L), session.recommendations.keySet());
        session.putOn(context, dress(4, 11, 0, "custom_hat.2"));
        // A second unbought hat of the same type replaces the first suggestion instead of adding
        // one, so the count stays 1; the takeOff then gives the final 0, for [1, 1, 1, 1, 0].
        assertEquals(4L, (long) session.recommendations.get(11L).getDress().getId());
        session.takeOff(context, 11L);
        assertTrue(session.recommendations.isEmpty());
        assertEquals(Arrays.asList(1, 1, 1, 1, 0), heard);

        DecorateManager.release();
        session = DecorateManager.getInstance();
        // The key is seeded with a null value to show that a set recommender leaves existing
        // entries alone, yet takeOff of that type still removes the key.
        session.recommendations.put(13L, null);
        session.addListener(new SuitSetRecommend(session, new DressConfig(true), null));
        session.putOn(context, dress(5, 13, 0, "custom_scarf.1"));
        assertTrue("a set recommender adds nothing", session.recommendations.containsKey(13L));
        session.takeOff(context, 13L);
        assertTrue(session.recommendations.isEmpty());
    }

    @Test
    public void usingDressMapKeepsOnePiecePerTypeAndNoFaceUnderASuit() {
        DecorateDataManager.getInstance().setUserDress(Arrays.asList(dress(1, 4, 1, "custom_face.2"), dress(2, 8, 1, "clothes_tops.2")), null);
        DecorateManager session = DecorateManager.getInstance();
        assertFalse(session.isSuitSelected());
        // A session built from the saved dress keeps one piece per type, keyed 4 (face) and 8
        // (tops), in that order.
        assertEquals(Arrays.asList(4L, 8L), new ArrayList<>(session.usingDressMap.keySet()));
        // Putting on another tops piece succeeds and replaces type 8's entry with id 3.
        assertTrue(session.putOn(context, dress(3, 8, 1, "clothes_tops.3")));
        assertEquals(3L, (long) session.usingDressMap.get(8L).getId());

        session.selectSuit(context, suit("custom_suits.1"));
        assertTrue(session.isSuitSelected());
        assertNull("the suit drops the face", session.usingDressMap.get(4L));
        // While a suit is selected, putOn of a face piece is refused and returns false.
        assertFalse(session.putOn(context, dress(4, 4, 1, "custom_face.3")));

        DecorateManager.release();
        DecorateDataManager.getInstance().setUserDress(Collections.singletonList(dress(1, 4, 1, "custom_face.2")), suit("custom_suits.1"));
        // Saving a face together with a suit makes the new session start with the suit selected
        // and the face dropped, so its map is empty.
        assertTrue("a new session starts from the saved dress", DecorateManager.getInstance().isSuitSelected());
        assertTrue(DecorateManager.getInstance().usingDressMap.isEmpty());
    }

    @Test
    public void helperPutsSuitsPiecesAndBackgroundsOnTheActor() {
        // Resuming with a new FrameLayout and idling the main looper makes the actor available;
        // its recorded lists are cleared so only the calls below count.
        DressManager.onResumeByViewGroup(new FrameLayout(context), DecorateRulesTest.class, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        ActorView actor = DressManager.getActor();
        actor.clothes.clear();
        actor.checkedResources.clear();
        // The current suit after the reset adds nothing to clothes, because the expected clothes
        // list starts with custom_suits.1.
        DecorateHelper.applySuit(DecorateDataManager.getInstance().getCurrentSuit());
        DecorateHelper.applySuit(suit("custom_suits.1"));
        DecorateHelper.applyDress(dress(1, 11, 1, "custom_hat.2"));
        // A background piece is expected to go to actor.background, not clothes. checkedResources
        // records a numeric kind and a path, and for kind 1 the dot in the name becomes a slash,
        // as in custom_hat.2 giving 1:custom_hat/2.
        DecorateHelper.applyDress(dress(2, 7, 1, "beach_bg.png"));
        DecorateHelper.applyDress(dress(3, 5, 1, "animation_action.1"));
        assertEquals(Arrays.asList("custom_suits.1", "custom_hat.2", "animation_action.1"), actor.clothes);
        assertEquals("beach_bg.png", actor.background);
        assertEquals(Arrays.asList("1:custom_suits/1", "1:custom_hat/2", "3:beach_bg.png", "2:animation_action.1"), actor.checkedResources);
        DressManager.onPauseByGroupView((FrameLayout) actor.getParent(), DecorateRulesTest.class, true);
    }

    @Test
    public void comparatorsOrderDressesByCurrencyAndSuitsByFirstLimitedPrice() {
        // The currency comparator puts null first and then orders by currency, so null, 1, 3.
        List<SingleDressInfo> dresses = new ArrayList<>(Arrays.asList(dress(3, 8, 0, "a"), null, dress(1, 8, 0, "b")));
        dresses.sort(new SingleDressCurrencyComparator());
        assertNull(dresses.get(0));
        assertEquals(1L, (long) dresses.get(1).getCurrency());

        // Only the first limited price counts, so p50 sorts by 50 even though it also holds 10.
        SuitDressInfo p50 = suit("a", 50L, 10L), p30 = suit("b", 30L), empty = suit("c"), none = suit("d", (Long[]) null);
        List<SuitDressInfo> suits = new ArrayList<>(Arrays.asList(p50, null, empty, p30, none));
        suits.sort(new SuitLimitedPriceAscComparator());
        // In ascending order a null suit comes first, then the unset list, then the empty list,
        // then prices 30 and 50; descending is the exact reverse.
        assertEquals(Arrays.asList(null, none, empty, p30, p50), suits);
        suits.sort(new SuitLimitedPriceDescComparator());
        assertEquals(Arrays.asList(p50, p30, empty, none, null), suits);
    }

    @Test
    public void currencyIconsDefaultNamesAndMenuSwitchMap() {
        assertNotNull(CurrencyIconUtils.getCurrencyIcon(1));
        assertNotNull(CurrencyIconUtils.getCurrencyIcon(3));
        // Currency 4 has no icon of its own, but the fallback lookup still returns one.
        assertNull(CurrencyIconUtils.getCurrencyIcon(4));
        assertNotNull(CurrencyIconUtils.getCurrencyIconFallback(4));

        // A fresh AppConfig is set on the shared AppInfoCenter before the default-name lookups
        // below.
        AppInfoCenter.getInstance().setAppConfig(new AppConfig());
        assertEquals("custom_hair.1", DressResourceUtils.getDefaultResourceName(2));
        assertEquals("custom_hair.0", DressResourceUtils.getDefaultZeroResourceName(2));
        assertEquals("custom_hat.0", DressResourceUtils.getDefaultZeroResourceName(11));
        assertEquals("custom_eyebrow.1", DressResourceUtils.getDefaultResourceName(25));
        // Type 99 has no default and gives an empty string rather than null.
        assertEquals("", DressResourceUtils.getDefaultResourceName(99));

        int[] map = MenuItemSwitchMap.MENU_ITEM_CASES;
        int[] expected = new int[DressMenuButton.MenuItem.values().length];
        for (DressMenuButton.MenuItem item : DressMenuButton.MenuItem.values()) expected[item.ordinal()] = item.ordinal() + 1;
        // The expected table maps each MenuItem ordinal to ordinal + 1, so the first item at index
        // 0 holds 1, and its length must equal the number of items.
        assertArrayEquals(expected, map);
    }
}
