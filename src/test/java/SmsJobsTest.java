/*
 * Tests for registration, Invite Friends and Quit, driven through MallPhone's screens and
 * commands. The SMS stub's static SENT vector records each message sent, as its address, a space
 * and its text. The tests read SENT back to check how many messages went out and what they said. A
 * registered phone comes from MallPhone.registered(), so the invite and quit tests skip the form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

// Registration, Invite Friends and Quit, with the SMS stand-in keeping what is sent.
public class SmsJobsTest {

    /**
     * SENT is static, so it keeps its messages across tests in the same JVM. Clearing it before
     * each test lets every size check count only that test's messages.
     */
    @Before
    public void forgetSentMessages() {
        org.microemu.cldc.sms.Connection.SENT.removeAllElements();
    }

    @Test
    public void registrationSendsOneSmsToTheMallAndEndsOnTheMainMenu() throws Exception {
        MallPhone phone = new MallPhone();
        phone.waitFor("Register");
        phone.type("Name", "Aisha");
        phone.type("D.O.B(DDMMYY)", "010290");
        ((ChoiceGroup) ((Form) phone.screen()).get(3)).setSelectedIndex(1, true);
        phone.command("Register");
        phone.waitFor("Registration Complete");
        phone.command("OK");
        phone.waitFor("Main Menu");

        assertEquals(1, org.microemu.cldc.sms.Connection.SENT.size());
        String sms = (String) org.microemu.cldc.sms.Connection.SENT.elementAt(0);
        // Registration goes to a fixed number and port, and its text fields are separated by
        // ":-:". The assert message is the SMS itself, so a failure shows what was actually sent.
        assertTrue(sms, sms.startsWith("sms://+60100000000:16010 REG:-:shopmall:-:Aisha:-:010290:-:Female:-:"));
        // The token is everything after the last ":-:" and must be exactly 50 characters long.
        String token = sms.substring(sms.lastIndexOf(":-:") + 3);
        assertEquals(50, token.length());

        // A new phone built from the first one's records opens straight on Main Menu, so
        // registration survives in those records rather than being asked for again.
        MallPhone later = new MallPhone(phone.records);
        later.waitFor("Main Menu");
    }

    @Test
    public void aShortBirthDateOrAnEmptyNameIsRefused() throws Exception {
        MallPhone phone = new MallPhone();
        phone.waitFor("Register");
        phone.type("Name", "Aisha");
        // "01029" has five digits, one short of DDMMYY, so it must be refused.
        phone.type("D.O.B(DDMMYY)", "01029");
        phone.command("Register");
        phone.waitFor("Error input!");
        phone.command("OK");
        phone.waitFor("Register");
        // This second attempt types only a full date and still expects Error input!. Neither
        // attempt may send an SMS.
        phone.type("D.O.B(DDMMYY)", "010290");
        phone.command("Register");
        phone.waitFor("Error input!");
        assertEquals(0, org.microemu.cldc.sms.Connection.SENT.size());
    }

    @Test
    public void inviteSendsTheTextToTheNumberTyped() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Invite Friends");
        phone.waitFor("Enter phone number to invite");
        // The invite screen's field is typed without a label, hence null.
        phone.type(null, "0123456789");
        phone.command("Send");
        phone.waitFor("Main Menu");
        assertEquals(1, org.microemu.cldc.sms.Connection.SENT.size());
        // The invite goes to the typed number as is, with no port, unlike the registration SMS.
        assertTrue(((String) org.microemu.cldc.sms.Connection.SENT.elementAt(0))
                .startsWith("sms://0123456789 Visit get.mall-app.example"));
    }

    @Test
    public void inviteWithoutANumberSaysSoAndBackReturnsToTheMenu() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Invite Friends");
        phone.waitFor("Enter phone number to invite");
        phone.command("Send");
        phone.waitFor("Info!");
        // The info text must match exactly, including its trailing newline.
        assertEquals("Please enter a phone number to send!\n", phone.text());
        phone.command("Back");
        phone.waitFor("Main Menu");
        assertEquals(0, org.microemu.cldc.sms.Connection.SENT.size());
    }

    @Test
    public void quitEndsTheMidlet() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Quit");
        // The MIDlet is not destroyed at once, so this polls up to 200 times at 20 ms each, about
        // four seconds, before asserting.
        for (int i = 0; i < 200 && !phone.destroyed(); i++) {
            Thread.sleep(20);
        }
        assertTrue(phone.destroyed());
    }
}
