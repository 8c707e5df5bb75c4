package jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PairTest extends AppRun {
    @Test
    public void scanningTheDesktopsCodeConnectsAndSavesIt() throws Exception {
        pair();
        assertEquals("127.0.0.1", phone.app.getSharedPreferences("touyin_prefs", 0).getString("serverHost", ""));
    }
}
