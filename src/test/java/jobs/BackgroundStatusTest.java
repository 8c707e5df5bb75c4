/*
 * Checks that stopping and restarting the paired app makes it send the desktop a status message
 * with appInBackground set true and then false, and that this message holds exactly eight named
 * fields.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;
import org.junit.Test;

public class BackgroundStatusTest extends AppRun {
    @Test
    public void theDesktopLearnsWhenTheAppLeavesAndComesBack() throws Exception {
        pair();
        int from = desktop.lines().size();
        // The phone's stop command puts the app in the background.
        phone.command("stop");
        String status = desktop.awaitLine(from, "\"appInBackground\":true", 10000);
        JSONObject sent = new JSONObject(status.substring(status.indexOf('{')));
        Set<String> fields = new TreeSet<>();
        sent.keys().forEachRemaining(fields::add);
        // TreeSet and Set.of compare the keys regardless of order, so the test fails if a field is
        // missing or an extra one appears.
        assertEquals(Set.of("type", "micStreaming", "speakerListening", "autoStartCapture", "gain", "muted", "appInBackground", "pushMode"), fields);
        from = desktop.lines().size();
        phone.command("start");
        desktop.awaitLine(from, "\"appInBackground\":false", 10000);
    }
}
