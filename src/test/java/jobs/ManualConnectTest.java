/*
 * Enters host, port and token by hand on the settings page and checks that the connect succeeds
 * and all three are saved. First it checks that the port field drops non-digits and that a blank
 * IP is refused with a message.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;

public class ManualConnectTest extends AppRun {
    @Test
    public void typedHostPortAndTokenConnect() throws Exception {
        startDesktop(false, null);
        startPhone();
        Uri code = Uri.parse(desktop.pairingText());
        tap("设置");
        // Typing "8a4-43" must leave "8443" in the field: the letter and the dash are dropped as
        // they are typed.
        screen().type(screen().find("端口"), "8a4-43");
        assertTrue(screen().dump(), screen().dump().contains("= \"8443\""));
        // Only spaces, so saving treats the IP as empty and shows the fill-in-the-IP message
        // instead of dialling.
        screen().type(screen().find("电脑 IP"), "  ");
        tap("保存并连接");
        awaitText("请填写电脑局域网 IP 地址", 5000);
        tap("设置");
        screen().type(screen().find("电脑 IP"), "127.0.0.1");
        screen().type(screen().find("端口"), String.valueOf(code.getPort()));
        screen().type(screen().find("配对 Token"), code.getQueryParameter("token"));
        tap("保存并连接");
        awaitText("已连接", 10000);
        SharedPreferences prefs = phone.app.getSharedPreferences("touyin_prefs", 0);
        assertEquals("127.0.0.1", prefs.getString("serverHost", ""));
        assertEquals(code.getPort(), prefs.getInt("serverPort", 0));
        assertEquals(code.getQueryParameter("token"), prefs.getString("pairingToken", ""));
    }
}
