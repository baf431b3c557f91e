/*
 * Tests funnel reports: how events get weights, how reported events are stored as pending rows,
 * which of them a flush uploads to the stub server's /report/ endpoints, and that rows stay when
 * the upload fails. Each test starts the stub on a free port and empties the new-event table, so
 * pending counts start from zero. The received helpers read what the stub recorded for one
 * endpoint as the "data" array of its JSON reply; the sized variant polls until enough rows
 * arrived and is public so LaunchFlowTest can reuse it.
 */
package com.lanlalin.report;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.router.manager.NewSandboxReportManager;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.greendao.DataStoreTest;
import com.lanlalin.greendao.entity.report.NewEvent;
import com.lanlalin.report.funnel.AppFunnelReport;
import com.lanlalin.report.funnel.GameFunnelReport;
import com.lanlalin.report.funnel.NewAppFunnelReport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FunnelReportTest {

    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        ServerConfig.setBaseUrl(stub.baseUrl());
        DataStoreTest.openDb().getNewEventInfoRequestDao().deleteAll();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static JsonArray received(String url) throws Exception {
        // The stream is closed by try-with-resources; the reply must be a JSON object whose "data"
        // member is an array.
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data");
        }
    }

    public static JsonArray received(String url, int size) throws Exception {
        // Polls up to 500 times at 10 ms, refetching each time, and returns the latest array even
        // if still short, so callers check the size themselves.
        for (int i = 0; i < 500 && received(url).size() < size; i++) Thread.sleep(10);
        return received(url);
    }

    @Test
    public void weightsGoByExactNameThenByContainedKey() {
        GameFunnelReport funnel = new GameFunnelReport(true);
        NewEvent exact = new NewEvent("new_home_game", null);
        NewEvent keyed = new NewEvent("new_game_MD5_g1014", null);
        NewEvent other = new NewEvent("shop_open", null);
        funnel.assignWeight(exact);
        funnel.assignWeight(keyed);
        funnel.assignWeight(other);
        assertEquals(Integer.valueOf(13), exact.getWeight());
        assertEquals(Integer.valueOf(20), keyed.getWeight());
        assertEquals(null, other.getWeight());
    }

    @Test
    public void flushUploadsOnlyTheFunnelsStepsAndClearsThem() throws Exception {
        AppFunnelReport app = new AppFunnelReport(false);
        NewAppFunnelReport newApp = new NewAppFunnelReport(false);
        // One report with a value and two steps give three pending rows; the step on the new-app
        // funnel is kept apart and is not part of this count.
        app.report("app_start", "cold");
        app.reportStep("home_view");
        app.reportStep("shop_open");
        newApp.reportStep("new_home_view");
        DataStoreTest.await(() -> app.getPendingCount() == 3);

        app.flush();
        // After the flush one of the three rows stays pending while two are uploaded: app_start
        // with value "cold" and weight 1, then a row with weight 3.
        DataStoreTest.await(() -> app.getPendingCount() == 1);
        JsonArray sent = received(stub.baseUrl() + "/report/app_funnel", 2);
        assertEquals(2, sent.size());
        JsonObject first = sent.get(0).getAsJsonObject();
        assertEquals("app_start", first.get("event").getAsString());
        assertEquals("cold", first.get("value").getAsString());
        assertEquals(1, first.get("weight").getAsInt());
        assertEquals(3, sent.get(1).getAsJsonObject().get("weight").getAsInt());
        // Flushing the app funnel leaves the new-app funnel's pending step untouched.
        assertEquals("new_home_view", newApp.getPendingRequests().get(0).getEvent());
    }

    @Test
    public void gameEventsOfTheGameFunnelReachItsTable() throws Exception {
        // Three game events go through the manager, but only two rows may reach the game funnel
        // endpoint.
        NewSandboxReportManager.onGameEvent("funnel_game_number", "new_game_release_g1014", "g1014");
        NewSandboxReportManager.onGameEvent("funnel_game_frequency", "new_game_release_g1014", "g1014");
        NewSandboxReportManager.onGameEvent("funnel_game_number", "new_game_MD5_g1014", "g1014");
        received(stub.baseUrl() + "/report/game_funnel", 2);
        // After the first two rows arrive, the extra 300 ms gives a late third row time to show
        // up, so the size check of 2 means something.
        Thread.sleep(300);
        JsonArray sent = received(stub.baseUrl() + "/report/game_funnel");
        assertEquals(2, sent.size());
        // The two weights must sum to 39 in either order; the second row's value carries the game
        // id.
        assertEquals(19 + 20, sent.get(0).getAsJsonObject().get("weight").getAsInt() + sent.get(1).getAsJsonObject().get("weight").getAsInt());
        assertEquals("g1014", sent.get(1).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void eventsStayWhenTheServerCannotBeReached() throws Exception {
        GameFunnelReport game = new GameFunnelReport(true);
        game.report("new_game_enter_success_g1014", "");
        // The server is stopped before the flush, so the upload fails; the step reported
        // afterwards adds to the same table, giving two rows still pending.
        stub.stop();
        game.flush();
        game.reportStep("new_home_game_g1014");
        DataStoreTest.await(() -> game.getPendingCount() == 2);
    }
}
