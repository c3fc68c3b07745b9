/*
 * JUnit tests of the menu entries that talk to the mall's server. Each test starts a MallServer on
 * a free port with a data file and points the JVM's HTTP proxy properties at it, so the MIDlet's
 * requests reach that server. The tests cover listing and describing events, promotions and
 * coupons, bookmarking into the Inbox, and redeeming a coupon twice. They also cover Update on a
 * newer and on the current version, Feedback's empty-field check, and the canvas's message when no
 * server answers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Events, Promotions, E-Coupon, Update and Feedback, through the mall server stand-in.
public class ServerJobsTest {

    /**
     * The running server. Tests that restart it with other data replace it, and stopServer stops
     * whichever one is current.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which useServer reads back.
        useServer(MallServer.start(0, "stubs/mall-data.txt"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void useServer(HttpServer started) {
        server = started;
        // With these properties, HTTP connections made through the JVM go to the local server as
        // their proxy, whatever host the URL names.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @Test
    public void eventsListTheServersEventsAndShowOnesDescription() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Events");
        phone.waitFor("Events");
        assertEquals("[Durian Festival, Christmas Carols]", phone.entries().toString());
        phone.select("Christmas Carols");
        phone.waitFor("Description");
        assertTrue(phone.text(), phone.text().contains("Carollers sing every evening at the Main Atrium."));
        assertTrue(phone.text(), phone.text().contains("20/12/2026 to 25/12/2026"));
        // Bookmark shows an Info! screen. Later the event appears in the Inbox, so bookmarking
        // writes it there.
        phone.command("Bookmark");
        phone.waitFor("Info!");
        phone.command("Back");
        phone.waitFor("Description");
        phone.command("Back");
        phone.waitFor("Events");
        phone.command("Back");
        phone.waitFor("Main Menu");
        phone.select("Inbox");
        phone.waitFor("Inbox");
        assertTrue(phone.entries().toString(), phone.entries().contains("Christmas Carols"));
    }

    @Test
    public void promotionsListTheServersPromotionsAndAskForOnesDescription() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Promotions");
        phone.waitFor("Promotion");
        assertEquals("[Year End Sale, Book Fair]", phone.entries().toString());
        phone.select("Book Fair");
        phone.waitFor("Description");
        assertTrue(phone.text(), phone.text().contains("Buy 2 books, get 1 free at MPH."));
    }

    @Test
    public void aCouponIsRedeemedOnceAndTheSecondTimeTheServerSaysWhy() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("E-Coupon");
        phone.waitFor("Coupon");
        assertEquals("[RM10 off at JUSCO, Free bowling game]", phone.entries().toString());
        phone.select("Free bowling game");
        phone.waitFor("Description");
        assertTrue(phone.text(), phone.text().contains("One free game at U-Bowl."));
        // Download redeems the coupon on the server, which remembers it. The second Download of
        // the same coupon gets the server's refusal instead.
        phone.command("Download");
        phone.waitFor("Info!");
        assertEquals("Coupon Redeem!\n", phone.text());
        phone.command("Back");
        phone.waitFor("Coupon");
        phone.select("Free bowling game");
        phone.waitFor("Description");
        phone.command("Download");
        phone.waitFor("Info!");
        assertEquals("You have already redeemed this coupon\n", phone.text());
        phone.command("Back");
        phone.waitFor("Coupon");
        phone.command("Back");
        phone.waitFor("Main Menu");
        phone.select("Inbox");
        phone.waitFor("Inbox");
        // The Inbox holds the welcome item and one copy of the coupon, so the refused download
        // adds nothing.
        assertEquals("[Welcome to MyMall, Free bowling game]", phone.entries().toString());
    }

    @Test
    public void updateOffersANewerVersionAndOpensItsAddress() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Update");
        phone.waitFor("Update Midlet");
        assertTrue(phone.text(), phone.text().contains("Version 1.1.0 is available."));
        int before = MallPhone.REQUESTS.size();
        phone.command("Update");
        // Update's command asks the phone to open the newer version's download address.
        assertEquals("http://www.mallapp.example/mymall/shopmall.jad", MallPhone.nextRequest(before));
    }

    @Test
    public void updateOnTheCurrentVersionSaysSoAndAnEmptyListGivesTheServersError() throws Exception {
        // The restarted server's data holds only a version line, matching the version the MIDlet
        // reports. Update therefore has nothing newer, and every list comes back empty.
        server.stop(0);
        File data = File.createTempFile("mall", ".txt");
        data.deleteOnExit();
        Files.write(data.toPath(), "version|1.0.0\n".getBytes());
        useServer(MallServer.start(0, data.getPath()));
        MallPhone phone = MallPhone.registered();
        phone.select("Update");
        phone.waitFor("Info!");
        assertEquals("You have the latest version (1.0.0).\n", phone.text());
        phone.command("Back");
        phone.waitFor("Main Menu");
        phone.select("Events");
        phone.waitFor("Info!");
        // An empty list gives an info screen. Its Back lands on the empty Events list before the
        // Main Menu.
        assertEquals("Nothing to show at the moment\n", phone.text());
        phone.command("Back");
        phone.waitFor("Events");
        phone.command("Back");
        phone.waitFor("Main Menu");
        // A second Update shows the same info screen as the first.
        phone.select("Update");
        phone.waitFor("Info!");
        phone.command("Back");
        phone.waitFor("Main Menu");
    }

    @Test
    public void feedbackIsSentWithBothFieldsAndRefusedWithAnEmptyOne() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Feedback");
        phone.waitFor("FeedBack");
        phone.type("Description", "More parking please");
        // Send with the Title left empty is refused with an info screen. Both fields are filled
        // before the next Send.
        phone.command("Send");
        phone.waitFor("Info!");
        assertEquals("Please do not leave the field empty!\n", phone.text());
        phone.command("Back");
        phone.waitFor("FeedBack");
        phone.type("Title", "Parking");
        phone.type("Description", "More parking please");
        phone.command("Send");
        phone.waitFor("Info!");
        assertEquals("Your feedback have been submitted. Thank you.\n", phone.text());
    }

    @Test
    public void withNoServerThePageSaysSoAndSelectReturnsToTheMenu() throws Exception {
        server.stop(0);
        // Binding a socket to port 0 and closing it yields a port where nothing listens, so every
        // request fails to connect.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        closed.close();
        MallPhone phone = MallPhone.registered();
        phone.select("Events");
        // animTick passes 360 only when the connection attempt has ended on this page, and by then
        // the header holds its final text.
        for (int i = 0; i < 250 && (Integer) phone.canvas("animTick") <= 360; i++) {
            Thread.sleep(20);
        }
        assertEquals(22, phone.canvas("currentPage"));
        assertEquals("Unable to reach the server", phone.canvas("headerText"));
        // Key -7 leaves the failed page for the Main Menu.
        phone.key(-7);
        phone.waitFor("Main Menu");
        // A fresh server is started so that stopServer, run after the test, has one to stop.
        server = MallServer.start(0, "stubs/mall-data.txt");
    }
}
