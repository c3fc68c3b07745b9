/*
 * JUnit tests that drive a registered MIDlet through MallPhone as a user would. They check the
 * Directory category tree, Search, a shop's Call and More Info commands, Inbox deletion, Mall Info
 * and Find Mall. Each test starts its own registered MIDlet and waits for screens by title. Where
 * a list keeps its title as the tree changes level, the test pauses for a fixed time instead.
 * Requests to the phone are checked by their index in MallPhone.REQUESTS, counted before the
 * command, because every test shares that list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

// Directory, Search, a shop's actions, the Inbox, Mall Info and Find Mall, on the shipped shop data.
public class DirectoryJobsTest {

    @Test
    public void theCategoryTreeLeadsDownToAShopAndBackUp() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Directory");
        phone.waitFor("Choose A Category");
        assertEquals("[Department Store, Fashion, Books, Entertainment, Services]", phone.entries().toString());
        phone.select("Fashion");
        // The sub-category list keeps the title Choose A Category, so waitFor cannot tell the
        // levels apart. The pause lets the list be refilled.
        Thread.sleep(200);
        assertEquals("[Ladies, Men]", phone.entries().toString());
        phone.select("Men");
        phone.waitFor("Shop List");
        assertEquals("[WH]", phone.entries().toString());
        phone.select("WH");
        phone.waitFor("Shop Description");
        // text() writes each item's label, then its text, then a newline, so this string fixes
        // both the items and their spacing.
        assertEquals("WH\n\n\nLocation: Lot F-40 (First)\n\n\nProduct: Men's shirts, suits, ties\n\n\n"
                + "Contact Number: +60322003030\n\n", phone.text());
        // Back climbs one level at a time: from the description to the shop list, then to the
        // sub-categories. The sub-categories are recognised by their entries, since their title is
        // the same as the top level's.
        phone.command("Back");
        phone.waitFor("Shop List");
        phone.command("Back");
        phone.waitFor("Choose A Category");
        assertEquals("[Ladies, Men]", phone.entries().toString());
        phone.command("Back");
        Thread.sleep(200);
        assertEquals("[Department Store, Fashion, Books, Entertainment, Services]", phone.entries().toString());
        phone.select("Services");
        Thread.sleep(200);
        phone.select("Parking");
        phone.waitFor("Shop List");
        // A category without shops still opens a Shop List, holding one placeholder entry.
        assertEquals("[No stores found]", phone.entries().toString());
        phone.command("Back");
        phone.waitFor("Choose A Category");
        phone.command("Back");
        Thread.sleep(200);
        // The third Back from the Parking shop list: the first led to the Services sub-categories,
        // the second to the top categories, and this one to the Main Menu.
        phone.command("Back");
        phone.waitFor("Main Menu");
    }

    @Test
    public void searchFindsShopsByNameOrProductAndSaysWhenItCannot() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Directory");
        phone.waitFor("Choose A Category");
        phone.command("Search");
        phone.waitFor("Search");
        // Searching with an empty field stays on the Search form and adds a warning to it, as the
        // form's text shows.
        phone.command("Search");
        Thread.sleep(200);
        assertEquals("Search\nPlease do not leave search field empty\n", phone.text());
        phone.type("Search", "trampoline");
        phone.command("Search");
        Thread.sleep(200);
        assertEquals("Search\nNo Match Found\n", phone.text());
        phone.type("Search", "book");
        phone.command("Search");
        phone.waitFor("Shop List");
        assertEquals("[MPH]", phone.entries().toString());
        phone.select("MPH");
        phone.waitFor("Shop Description");
        assertTrue(phone.text(), phone.text().startsWith("MPH\n\n\nLocation: Lot F-62 (First)"));
        phone.command("Back");
        phone.waitFor("Shop List");
        // Description on the shop list opens the shop's description, just as selecting the entry
        // does.
        phone.command("Description");
        phone.waitFor("Shop Description");
    }

    @Test
    public void callAndMoreInfoAskThePhoneForTheShopsNumberAndPage() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Directory");
        phone.waitFor("Choose A Category");
        phone.select("Department Store");
        phone.waitFor("Shop List");
        phone.select("PARKSON");
        phone.waitFor("Shop Description");
        assertTrue(phone.text(), phone.text().contains("Contact Number: +60322005678 EXT 21"));
        // The request count so far marks where this test's requests begin; nextRequest waits for
        // the entry at that index.
        int before = MallPhone.REQUESTS.size();
        phone.command("Call");
        // The Call request holds only the number, without the EXT part shown in the description.
        assertEquals("tel:+60322005678", MallPhone.nextRequest(before));
        phone.command("More Info");
        assertEquals("http://www.mall-app.example/shops/parkson", MallPhone.nextRequest(before + 1));

        phone.command("Back");
        phone.waitFor("Shop List");
        phone.command("Back");
        phone.waitFor("Choose A Category");
        phone.select("Fashion");
        Thread.sleep(200);
        phone.select("Ladies");
        phone.waitFor("Shop List");
        phone.select("Vincci");
        phone.waitFor("Shop Description");
        // Vincci's description offers neither Call nor Map, while PARKSON's offered Call, so these
        // commands depend on the shop's data.
        assertFalse(phone.commands().toString(), phone.commands().contains("Call"));
        assertFalse(phone.commands().toString(), phone.commands().contains("Map"));
    }

    @Test
    public void anInboxItemDeletedIsGoneFromTheListAndTheStore() throws Exception {
        // Fields are separated by :-: and the first item leaves its date fields empty. The Inbox
        // list shows each item's first field.
        MallPhone phone = MallPhone.registered("Hello:-:Welcome to the mall:-::-:",
                "Year End Sale:-:Up to 70% off:-:01/12/2026:-:31/12/2026");
        phone.select("Inbox");
        phone.waitFor("Inbox");
        assertEquals("[Hello, Year End Sale]", phone.entries().toString());
        phone.select("Hello");
        phone.waitFor("Description");
        assertTrue(phone.text(), phone.text().contains("Description: Welcome to the mall"));
        phone.command("Delete");
        phone.waitFor("Inbox");
        assertEquals("[Year End Sale]", phone.entries().toString());
        // Reopening the store directly shows that the deletion was written back, leaving the
        // second item as record 1.
        RecordStore inbox = RecordStore.openRecordStore("inbox", false);
        assertEquals(1, inbox.getNumRecords());
        assertEquals("Year End Sale:-:Up to 70% off:-:01/12/2026:-:31/12/2026", new String(inbox.getRecord(1), "UTF-8"));
        inbox.closeRecordStore();
    }

    @Test
    public void mallInfoAndFindMallAskThePhoneForTheMallsNumberSiteAndMap() throws Exception {
        // The same map address is expected from Find Mall and from Mall Info's Location command.
        String map = "http://maps.google.com.my/maps?f=q&source=s_q&hl=en&geocode=&q=shopping+centre"
                + "&ll=0.0,0.0&spn=0.024039,0.034761&z=15&iwloc=A";
        MallPhone phone = MallPhone.registered();
        int before = MallPhone.REQUESTS.size();
        phone.select("Find Mall");
        // Find Mall asks the phone to open the map straight from the menu; no screen of its own is
        // awaited.
        assertEquals(map, MallPhone.nextRequest(before));
        phone.select("Mall Info");
        phone.waitFor("Mall Info");
        assertTrue(phone.text(), phone.text().contains("Operating Times:"));
        phone.command("Call");
        assertEquals("tel:+10005550100", MallPhone.nextRequest(before + 1));
        phone.command("Website");
        assertEquals("http://www.shopping-centre.example", MallPhone.nextRequest(before + 2));
        phone.command("Location");
        assertEquals(map, MallPhone.nextRequest(before + 3));
    }
}
