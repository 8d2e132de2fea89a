/*
 * Stand-in for the mail servers the mail screens sign in to, which are not here: GreenMail's SMTP
 * (port 25) and POP3 (port 110) servers on 127.0.0.1, in memory. stubs/hosts points the host
 * names the app makes from an address ("smtp." and "pop." + its domain) at this machine. The
 * accounts come from "mailAccounts" in stubs/standin/catalogue.json.
 */
package standin;

import com.google.gson.Gson;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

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
            GreenMail mail = new GreenMail(new ServerSetup[] {new ServerSetup(25, "127.0.0.1", "smtp"), new ServerSetup(110, "127.0.0.1", "pop3")});
            mail.start();
            Map<String, Object> catalogue = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(catalogueFile)), StandardCharsets.UTF_8), Map.class);
            for (Map<String, String> account : (List<Map<String, String>>) catalogue.get("mailAccounts")) {
                mail.setUser(account.get("address"), account.get("address"), account.get("password"));
            }
            System.out.println("standin: mail server on 127.0.0.1 (SMTP 25, POP3 110)");
        } catch (Exception e) {
            System.out.println("standin: the mail server did not start: " + e);
        }
    }
}
