/*
 * Checks that a first run opens on Register, and that a registered phone's main menu lists exactly
 * these twelve entries in this order.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {

    @Test
    public void firstRunShowsRegisterFormAndARegisteredOneTheMainMenu() throws Exception {
        new MallPhone().waitFor("Register");
        MallPhone later = MallPhone.registered();
        assertEquals(Arrays.asList("Inbox", "Directory", "Floor Plan", "Events", "Promotions", "E-Coupon",
                "Mall Info", "Find Mall", "Feedback", "Invite Friends", "Update", "Quit"), later.entries());
    }
}
