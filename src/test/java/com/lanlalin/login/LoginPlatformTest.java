/*
 * Checks three small login helpers: the lookup from a numeric platform code to a platform name,
 * the store-page address used when none is given, and the analytics events sent when an account is
 * transferred. The analytics stub keeps one shared event list, so the transfer check looks only at
 * the last three entries it holds.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;

import com.jailbreak.stub.AnalyticsStub;
import com.lanlalin.login.platform.LoginPlatforms;
import com.lanlalin.login.platform.StoreUrlProvider;
import com.lanlalin.login.platform.TransferReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginPlatformTest {

    @Test
    public void platformNamePerCode() {
        assertEquals("google", LoginPlatforms.PlatformLookup.getPlatformName(21009));
        assertEquals("facebook", LoginPlatforms.PlatformLookup.getPlatformName(21011));
        // A code with no mapping is expected to give an empty string, not null.
        assertEquals("", LoginPlatforms.PlatformLookup.getPlatformName(21012));
    }

    @Test
    public void storeUrlDefaultsToThisAppsPage() {
        assertEquals("https://play.google.com/store/apps/details?id=com.jailbreak.app",
                StoreUrlProvider.Companion.resolveStoreUrl(null));
        // Only null falls back to this app's store page; an empty string comes back unchanged, so
        // callers cannot use "" to ask for the default.
        assertEquals("", StoreUrlProvider.Companion.resolveStoreUrl(""));
    }

    @Test
    public void transferReportsGoToAnalytics() {
        TransferReporter.Companion.reportAccountType("guest");
        TransferReporter.Companion.reportAccountType("Guest");
        TransferReporter.Companion.reportDeviceId("dev-1");
        List<AnalyticsStub.Event> events = AnalyticsStub.events();
        // All three reports share one event name; "guest" and "Guest" are expected to give
        // different action_type values, 7 and 8, so the account-type mapping is case-sensitive.
        List<AnalyticsStub.Event> last = events.subList(events.size() - 3, events.size());
        last.forEach(e -> assertEquals("Transferreaddevice", e.name));
        assertEquals(7, last.get(0).params.get("action_type"));
        assertEquals(8, last.get(1).params.get("action_type"));
        assertEquals("dev-1", last.get(2).params.get("device_id"));
    }
}
