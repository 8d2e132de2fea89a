/*
 * Stand-in for the mail servers the mail screens sign in to, which are not here: GreenMail's SMTP
 * (port 25) and POP3 (port 110) servers, in memory, on the loopback address that the JVM's hosts
 * file gives the host names the app makes from an address ("smtp." and "pop." + its domain,
 * mail.example). The accounts come from "mailAccounts" in stubs/standin/catalogue.json.
 */
package standin;

import com.google.gson.Gson;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class MailServer {

    /** Started by ApiServer.start, once per JVM; a failure is printed and leaves the API server up. */
    static void start(String catalogueFile) {
        try {
            String address = InetAddress.getByName("smtp.mail.example").getHostAddress();
            GreenMail mail = new GreenMail(new ServerSetup[] {new ServerSetup(25, address, "smtp"), new ServerSetup(110, address, "pop3")});
            mail.start();
            Map<String, Object> catalogue = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(catalogueFile)), StandardCharsets.UTF_8), Map.class);
            for (Map<String, String> account : (List<Map<String, String>>) catalogue.get("mailAccounts")) {
                mail.setUser(account.get("address"), account.get("address"), account.get("password"));
            }
            System.out.println("standin: mail server on " + address + " (SMTP 25, POP3 110)");
        } catch (Exception e) {
            System.out.println("standin: the mail server did not start: " + e);
        }
    }
}
