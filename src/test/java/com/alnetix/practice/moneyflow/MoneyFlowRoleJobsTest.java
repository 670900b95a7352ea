/*
 * Robolectric tests walk the role flows. The first is the daily-training picker, which starts a
 * single-player game through a loading screen. The same picker is also tested in shop mode, and
 * the role store through its buy and recharge path. Each test serves JSON and opens a screen,
 * polls until the reply is bound, then taps rows in nested lists and reads the latest dialog.
 * SECTIONS feeds both the picker and the shop list, and grid reaches the inner role list of one
 * section row. The loading screen starts the game after a delay, so those tests advance
 * main-looper time.
 */
package com.alnetix.practice.moneyflow;

import static com.alnetix.practice.AppHarness.open;
import static com.alnetix.practice.AppHarness.request;
import static com.alnetix.practice.AppHarness.serve;
import static com.alnetix.practice.AppHarness.text;
import static com.alnetix.practice.AppHarness.until;
import static com.alnetix.practice.moneyflow.Ui.dialog;
import static com.alnetix.practice.moneyflow.Ui.dialogText;
import static com.alnetix.practice.moneyflow.Ui.later;
import static com.alnetix.practice.moneyflow.Ui.row;
import static com.alnetix.practice.moneyflow.Ui.started;
import static com.alnetix.practice.moneyflow.Ui.tap;
import static com.alnetix.practice.moneyflow.Ui.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.activity.moneyFlow.GameNewActivity;
import com.alnetix.practice.ui.activity.moneyFlow.GameStartActivity;
import com.alnetix.practice.ui.activity.moneyFlow.SelectRoleActivity;
import com.alnetix.practice.ui.activity.moneyFlow.SelectRoleNewActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Picking a role to start a single-player game, and the role shop. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFlowRoleJobsTest {

    /**
     * Two sections. The starter section holds one unlocked and one locked role, and the member
     * section (financeGrade -2) holds one locked role. The tests expect these to give the playable
     * case, the upgrade-locked case and the VIP-only case.
     */
    static final String SECTIONS = "[{\"title\":\"Starter roles\",\"financeGrade\":0,\"roleList\":["
            + "{\"id\":\"r1\",\"name1\":\"Teacher\",\"isUnlock\":1},"
            + "{\"id\":\"r2\",\"name1\":\"Doctor\",\"isUnlock\":0}]},"
            + "{\"title\":\"Members\",\"financeGrade\":-2,\"roleList\":[{\"id\":\"r3\",\"name1\":\"Pilot\",\"isUnlock\":0}]}]";

    @Before
    public void setUp() {
        // Ui.fresh resets the harness, signs a user in and clears the follow flag before every
        // test.
        Ui.fresh();
    }

    /**
     * Each section row holds its own RecyclerView of roles. row lays out the outer list if needed,
     * and the inner grid is then found inside that row.
     */
    private static RecyclerView grid(RecyclerView sections, int section) {
        return row(sections, section).findViewById(R.id.adapter_select_role_item_head_recycle);
    }

    /** Daily training lists the roles by section; a locked role says how to unlock it; an owned role starts the game with its id. */
    @Test
    public void pickRoleStartsSinglePlayerGame() {
        serve("selectRoleList", SECTIONS);
        SelectRoleActivity select = open(SelectRoleActivity.class); // the hub's 每日训练 intent has no extras
        RecyclerView sections = select.findViewById(R.id.activity_select_role_recycle);
        // The two sections in SECTIONS give two outer rows once the reply is bound.
        assertTrue(until(() -> sections.getAdapter().getItemCount() == 2, 5000));
        assertTrue(text(row(sections, 1)).contains("Members"));
        RecyclerView starter = grid(sections, 0);
        // The starter grid holds its two roles, with the locked one at index 1.
        assertEquals(2, starter.getAdapter().getItemCount());
        assertTrue(text(row(starter, 1)).contains("Doctor"));

        // A locked role opens the detail dialog with the upgrade hint and no confirm button.
        tap(row(starter, 1));
        assertTrue(dialogText(), dialogText().contains("尚未拥有该职业\n可通过升级解锁"));
        assertEquals(View.GONE, dialog().findViewById(R.id.select_role_new_affirm).getVisibility());
        // The dialog is closed first, so dialog() later returns the next one opened.
        tap(dialog().findViewById(R.id.select_role_new_close));

        // tapLater waits out the tap guard left by the previous tap, which would otherwise swallow
        // this tap.
        tapLater(row(starter, 0));
        View affirm = dialog().findViewById(R.id.select_role_new_affirm);
        assertEquals(View.VISIBLE, affirm.getVisibility());
        // Confirming an owned role launches the loading screen with its id r1 and finishes the
        // picker.
        tap(affirm);
        Intent start = started(select);
        assertEquals(GameStartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("r1", start.getStringExtra("id"));
        assertTrue(select.isFinishing());

        // The loading screen asks for its image as it opens.
        GameStartActivity loading = open(GameStartActivity.class, start);
        assertTrue(request("gameStartImg") != null);
        // One second of main-looper time runs the delayed hand-off into the game, which passes the
        // role id on.
        later(1000);
        Intent game = started(loading);
        assertEquals(GameNewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("r1", game.getStringExtra("id"));
    }

    /** A user who backs out of the loading screen within its second is not taken into the game. */
    @Test
    public void leavingLoadingScreenStartsNoGame() {
        // The intent carries only the role id, like the one the picker sends.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GameStartActivity.class).putExtra("id", "r1");
        ActivityController<GameStartActivity> loading = Robolectric.buildActivity(GameStartActivity.class, start).setup();
        // Back is pressed right after setup, before the delayed start has run.
        loading.get().onBackPressed();
        assertTrue(loading.get().isFinishing());
        // The lifecycle is driven to destroy before any time passes, so the screen is gone when
        // the start's delay runs out.
        loading.pause().stop().destroy();
        later(1000);
        // After the second passes, no started intent means the pending start never launched the
        // game.
        assertNull(started(loading.get()));
    }

    /** The shop lists the roles; buying a role sends its id, and without enough credit the code sends the user to recharge. */
    @Test
    public void roleShopBuysOrAsksForRecharge() throws Exception {
        serve("gameRoleShoppingNew", SECTIONS);
        // type 1 puts the picker in shop mode, which is served by gameRoleShoppingNew instead of
        // selectRoleList.
        Intent shopIntent = new Intent(RuntimeEnvironment.getApplication(), SelectRoleActivity.class).putExtra("type", 1);
        SelectRoleActivity shop = open(SelectRoleActivity.class, shopIntent);
        RecyclerView sections = shop.findViewById(R.id.activity_select_role_recycle);
        assertTrue(until(() -> sections.getAdapter().getItemCount() == 2, 5000));
        // The member section's role opens a dialog with the VIP-only note.
        tap(row(grid(sections, 1), 0));
        assertTrue(dialogText(), dialogText().contains("VIP专享"));
        tap(dialog().findViewById(R.id.select_role_new_close));
        tapLater(row(grid(sections, 0), 0));
        assertEquals(View.GONE, dialog().findViewById(R.id.select_role_new_affirm).getVisibility()); // mode 1 starts nothing

        // The store reply splits roles into haveList and noneList, and the tab labels are expected
        // to show their sizes, 1 and 2.
        serve("gameRoleList", "{\"haveList\":[{\"id\":\"r1\",\"name1\":\"Teacher\",\"initNetAsset\":\"20000\"}],"
                + "\"noneList\":[{\"id\":\"r2\",\"name1\":\"Doctor\",\"price\":\"30\",\"initNetAsset\":\"50000\"},"
                + "{\"id\":\"r4\",\"name1\":\"Lawyer\",\"price\":\"45\",\"initNetAsset\":\"60000\"}]}");
        SelectRoleNewActivity store = open(SelectRoleNewActivity.class);
        assertTrue(until(() -> text(store).contains("未拥有(2)"), 5000));
        assertTrue(text(store).contains("已拥有(1)"));
        // The not-owned tab lists the two priced roles, and price 45 reads as 45知识点 with the
        // early-unlock note.
        tap(store.findViewById(R.id.activity_role_shopping_did_not_have));
        RecyclerView roles = store.findViewById(R.id.activity_role_shopping_wrap);
        assertEquals(2, roles.getAdapter().getItemCount());
        assertTrue(text(row(roles, 1)).contains("45知识点提前解锁"));

        // The buy request is made to fail with 504, which drives the not-enough-credit path.
        AppHarness.status("gameRoleBuy", "504 not enough credit");
        // Buying asks for confirmation first. Only the confirm button sends gameRoleBuy, with the
        // role's id r4.
        tap(row(roles, 1).findViewById(R.id.adapter_role_shopping_item_next));
        assertTrue(dialogText().contains("是否确认兑换？"));
        tap(dialog().findViewById(R.id.common_dialog_show_call));
        assertEquals("r4", new JSONObject(request("gameRoleBuy").body).getString("id"));
        // After the failed reply, the next dialog asks the user to recharge.
        assertTrue(until(() -> dialogText().contains("知识点不足\n请充值"), 3000));
        // Confirming that prompt launches the recharge screen.
        tap(dialog().findViewById(R.id.confirm));
        Intent recharge = started(store);
        assertEquals(RechargeNewActivity.class.getName(), recharge.getComponent().getClassName());
        // A failed buy must not move the role between tabs, so the not-owned label must not drop
        // to 1.
        assertFalse(text(store).contains("未拥有(1)"));
    }

    /** After the owned tab, a card on the not-owned tab does not open an owned role to play. */
    @Test
    public void roleShopNotOwnedCardOpensNoOwnedRole() {
        // One owned and one unowned role, each with its own initNetAsset, so the dialog's asset
        // line shows which list a card came from.
        serve("gameRoleList", "{\"haveList\":[{\"id\":\"r1\",\"name1\":\"Teacher\",\"initNetAsset\":\"20000\"}],"
                + "\"noneList\":[{\"id\":\"r2\",\"name1\":\"Doctor\",\"price\":\"30\",\"initNetAsset\":\"50000\"}]}");
        SelectRoleNewActivity store = open(SelectRoleNewActivity.class);
        RecyclerView roles = store.findViewById(R.id.activity_role_shopping_wrap);
        assertTrue(until(() -> text(store).contains("已拥有(1)"), 5000));
        assertTrue(text(row(roles, 0)).contains("Teacher"));
        tap(store.findViewById(R.id.activity_role_shopping_did_not_have));
        assertTrue(text(row(roles, 0)).contains("Doctor"));
        // performClick is called directly, skipping tap's check that something handles the click.
        row(roles, 0).performClick();
        // Letting the main looper run gives any dialog from the click time to appear before it is
        // read.
        AppHarness.idle(50);
        assertFalse(dialogText(), dialogText().contains("初始总资产：￥20000")); // the owned Teacher's detail
    }
}
