/*
 * JUnit tests of the canvas's map pages, reading the canvas's fields through MallPhone.canvas
 * after key presses. They cover opening a floor from the Floor list, panning and zooming within
 * the map's bounds, and a shop's Map command placing its pin. They also cover the Route command on
 * the same floor and across floors. Two helpers reach a shop's description down a category path
 * and pick the starting shop through a search.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Floor Plan, a shop on its floor and the route, on the canvas's map pages.
public class MapJobsTest {

    // A registered MIDlet showing the description of the shop, found down the category path.
    private static MallPhone toShop(String shop, String... path) throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Directory");
        phone.waitFor("Choose A Category");
        for (String category : path) {
            phone.select(category);
            // Category levels share one title, so each step waits a fixed time rather than by
            // title.
            Thread.sleep(200);
        }
        phone.waitFor("Shop List");
        phone.select(shop);
        phone.waitFor("Shop Description");
        return phone;
    }

    // Asks for the route from the shop shown, standing by the shop that a search for the word finds.
    private static void routeFrom(MallPhone phone, String word, String shop) throws Exception {
        // Route opens a Search form. The shop chosen from its results is taken as where the user
        // stands.
        phone.command("Route");
        phone.waitFor("Search");
        phone.type("Search", word);
        phone.command("Search");
        phone.waitFor("Shop List");
        phone.select(shop);
    }

    @Test
    public void aFloorChosenInTheListOpensAndKeysZoomAndScrollWithinBounds() throws Exception {
        MallPhone phone = MallPhone.registered();
        phone.select("Floor Plan");
        phone.waitFor("Floor");
        assertEquals("B2", phone.entries().get(0));
        phone.select("B2");
        // The map is drawn on the canvas rather than on a titled screen, so the test waits on
        // currentPage.
        phone.waitForPage(6);
        assertEquals(1, phone.canvas("mapFloor"));
        assertEquals("Basement 2", phone.canvas("floorLabel"));
        // Key code 48 is the 0 key, which leaves the map for the Floor list.
        phone.key(48);
        phone.waitFor("Floor");
        phone.select("Fourth Floor");
        phone.waitForPage(6);
        assertEquals(8, phone.canvas("mapFloor"));
        assertEquals("Fourth Floor", phone.canvas("floorLabel"));

        int width = (Integer) phone.canvas("width");
        // Forty presses of right and down go well past the edges. The offsets stop at minus the
        // map's size less the screen's: 500 across and 312 down at this scale.
        for (int i = 0; i < 40; i++) {
            phone.key(-4); // right
            phone.key(-2); // down
        }
        assertEquals(-(500 - width), phone.canvas("offsetX"));
        assertEquals(-(312 - (Integer) phone.canvas("height")), phone.canvas("offsetY"));
        phone.key(-3); // left
        // One press left moves the map 25 pixels back from that limit.
        assertEquals(-(500 - width) + 25, phone.canvas("offsetX"));
        for (int i = 0; i < 4; i++) {
            // After four zoom-in presses the scale reads 2/1.
            phone.key(-6); // zoom in
        }
        assertEquals(2, phone.canvas("scaleNum"));
        assertEquals(1, phone.canvas("scaleDen"));
        // After five zoom-out presses the scale reads 1/3. The offsets are clamped again for the
        // smaller map, now 200 by 200 less the screen's size.
        for (int i = 0; i < 5; i++) {
            phone.key(51); // zoom out
        }
        assertEquals(1, phone.canvas("scaleNum"));
        assertEquals(3, phone.canvas("scaleDen"));
        assertEquals(-(200 - width), phone.canvas("offsetX"));
        assertEquals(-(200 - (Integer) phone.canvas("height")), phone.canvas("offsetY"));
        phone.key(48); // back
        phone.waitFor("Floor");
    }

    @Test
    public void aShopsMapCommandOpensItsFloorWithItsPin() throws Exception {
        MallPhone phone = toShop("JUSCO", "Department Store");
        phone.command("Map");
        phone.waitForPage(6);
        assertEquals(5, phone.canvas("mapFloor"));
        assertEquals("First Floor : JUSCO", phone.canvas("floorLabel"));
        assertEquals(true, phone.canvas("hasMapPosition"));
        // The pin is the shop's point scaled with integer division by 700/1024 across and 396/579
        // down. For example, 105 * 700 / 1024 gives 71 and 227 * 396 / 579 gives 155.
        assertEquals(105 * 700 / 1024, phone.canvas("pinX"));
        assertEquals(227 * 396 / 579, phone.canvas("pinY"));
        // 0 on a shop's map goes back to its description, not to the Floor list.
        phone.key(48);
        phone.waitFor("Shop Description");
    }

    @Test
    public void aRouteOnTheSameFloorShowsBothMarksOnTheWholeFloor() throws Exception {
        MallPhone phone = toShop("JUSCO", "Department Store");
        routeFrom(phone, "parkson", "PARKSON");
        phone.waitForPage(40);
        // Both shops are on floor 5, so the whole floor is shown at 1/3. The current mark is the
        // standing shop's point scaled by 700/1024, so 951 becomes 650.
        assertEquals(1, phone.canvas("scaleNum"));
        assertEquals(3, phone.canvas("scaleDen"));
        assertEquals(5, phone.canvas("currentFloor"));
        assertEquals(951 * 700 / 1024, phone.canvas("currentX"));
        phone.key(48);
        phone.waitFor("Shop Description");
        phone.command("Back");
        phone.waitFor("Shop List");
        assertFalse(phone.commands().toString(), phone.commands().contains("I am here"));
    }

    @Test
    public void aRouteFromAnotherFloorSaysWhichWayToGo() throws Exception {
        MallPhone phone = toShop("JUSCO", "Department Store");
        routeFrom(phone, "bowling", "U-Bowl");
        // The two shops are three floors apart, so an info screen says which way to go instead of
        // showing a route.
        phone.waitFor("Info!");
        assertEquals("Please go down 3 floor and use this feature again\n", phone.text());
        phone.command("Back");
        // Back from that screen shows the destination shop's floor, with its position marked.
        phone.waitForPage(40);
        assertEquals(5, phone.canvas("mapFloor"));
        assertTrue((Boolean) phone.canvas("hasMapPosition"));

        // Swapping the two shops turns the message from down to up.
        phone = toShop("U-Bowl", "Entertainment", "Bowling");
        routeFrom(phone, "jusco", "JUSCO");
        phone.waitFor("Info!");
        assertEquals("Please go up 3 floor and use this feature again\n", phone.text());
    }
}
