/*
 * Checks, under Robolectric, that DataBindingUtil hands each layout to the mapper of the module
 * that owns it. Inflating and binding give that module's binding class, a module mapper throws
 * when the root's tag names another layout, and a layout that no mapper claims yields null.
 */
package androidx.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jailbreak.app.R;
import com.lanlalin.decorate.DecorateDataBinderMapper;
import com.lanlalin.decorate.databinding.DialogDressBuyBinding;
import com.lanlalin.imchat.ImChatDataBinderMapper;
import com.lanlalin.imchat.databinding.FragmentTeamBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatingGivesTheClassTheModuleMapperNames() {
        ViewDataBinding decorate = DataBindingUtil.inflate(inflater, R.layout.dialog_dress_buy, null, false);
        assertTrue(decorate instanceof DialogDressBuyBinding);
        // getBinding on the root returns the same object inflate made, so the binding is attached
        // to its root.
        assertSame(decorate, DataBindingUtil.getBinding(decorate.getRoot()));
        ViewDataBinding imChat = DataBindingUtil.inflate(inflater, R.layout.fragment_team, null, false);
        assertTrue(imChat instanceof FragmentTeamBinding);
        // A view inflated without data binding can still be bound afterwards, and binding it gives
        // the same class.
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.fragment_team, null)) instanceof FragmentTeamBinding);
        // These layouts belong to three more modules, so together the assertions reach five
        // different mappers.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.dialog_about, null, false) instanceof com.lanlalin.indiegame.dressdetail.DialogAboutBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.dialog_protocol, null, false) instanceof com.lanlalin.login.databinding.DialogProtocolBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.base_dialog_ads_game_reward, null, false)
                instanceof com.lanlalin.center.databinding.BaseDialogAdsGameRewardBindingImpl);
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRejected() {
        View root = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag names fragment_team, so asking the decorate mapper for dialog_dress_buy must
        // throw.
        root.setTag("layout/fragment_team_0");
        assertThrows(IllegalArgumentException.class, () -> new DecorateDataBinderMapper().getDataBinder(null, root, R.layout.dialog_dress_buy));
        // Once retagged to dialog_dress_buy, the same root is wrong for each of the other three
        // mappers.
        root.setTag("layout/dialog_dress_buy_0");
        assertThrows(IllegalArgumentException.class, () -> new ImChatDataBinderMapper().getDataBinder(null, root, R.layout.fragment_team));
        assertThrows(IllegalArgumentException.class, () -> new com.lanlalin.indiegame.IndiegameDataBinderMapper().getDataBinder(null, root, R.layout.dialog_about));
        assertThrows(IllegalArgumentException.class, () -> new com.lanlalin.login.LoginDataBinderMapper().getDataBinder(null, root, R.layout.dialog_protocol));
    }

    @Test
    public void aLayoutNoMapperKnowsGivesNull() {
        // inflate returns null here instead of throwing.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.custom_dialog, null, false));
    }
}
