import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

// Test helper: the MIDlet started in MicroEmulator's headless host, used as a user would, through its
// screens and their commands. MicroEmulator loads the MIDlet's own classes itself: its canvas is read
// through reflection.
class MallPhone {

    // The URLs that the MIDlet asked the phone to open, through platformRequest.
    static final java.util.List<String> REQUESTS = new java.util.concurrent.CopyOnWriteArrayList<String>();

    static {
        // MicroEmulator reports platformRequest as a message with this prefix; only those messages
        // are kept. The list is copy-on-write because messages arrive on other threads while tests
        // read it.
        org.microemu.app.ui.Message.addListener(new org.microemu.app.ui.MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                String prefix = "MIDlet requests that the device handle the following URL: ";
                if (text != null && text.startsWith(prefix)) {
                    REQUESTS.add(text.substring(prefix.length()));
                }
            }
        });
    }

    final MIDlet midlet;
    final RecordStoreManager records;

    // Starts the MIDlet; with the record stores of an earlier start when records is not null.
    MallPhone(RecordStoreManager records) throws Exception {
        Headless host = new Headless();
        Common common = (Common) field(host, "emulator");
        // "--rms memory" keeps record stores in memory, so a start without a manager begins with
        // none.
        common.initParams(new ArrayList<String>(Arrays.asList("--rms", "memory", "MainMidlet")),
                new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
                J2SEDevice.class);
        if (records != null) {
            // Reusing the earlier manager lets this start see the stores of the first one.
            common.setRecordStoreManager(records);
        }
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        common.initMIDlet(true);
        this.records = common.getRecordStoreManager();
        // The new MIDlet becomes current later; this waits up to 4 s (200 × 20 ms). If it never
        // changes, the earlier MIDlet is kept.
        for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == before; i++) {
            Thread.sleep(20);
        }
        midlet = MIDletBridge.getCurrentMIDlet();
    }

    MallPhone() throws Exception {
        this(null);
    }

    // A MIDlet that has registered: started once to the Register form, then again on the same record stores.
    // Each inbox item is put into the "inbox" record store first.
    static MallPhone registered(String... inbox) throws Exception {
        MallPhone first = new MallPhone();
        first.waitFor("Register");
        // Record 1 of "setting" is set to "1", so the second start opens the Main Menu.
        javax.microedition.rms.RecordStore settings = javax.microedition.rms.RecordStore.openRecordStore("setting", false);
        settings.setRecord(1, "1".getBytes(), 0, 1);
        settings.closeRecordStore();
        // Created if missing; items are added after any records already there.
        javax.microedition.rms.RecordStore items = javax.microedition.rms.RecordStore.openRecordStore("inbox", true);
        for (String item : inbox) {
            items.addRecord(item.getBytes("UTF-8"), 0, item.getBytes("UTF-8").length);
        }
        items.closeRecordStore();
        MallPhone phone = new MallPhone(first.records);
        phone.waitFor("Main Menu");
        return phone;
    }

    Displayable screen() {
        return Display.getDisplay(midlet).getCurrent();
    }

    // Waits until a screen of that title is shown, and returns it.
    Displayable waitFor(String title) throws InterruptedException {
        // Up to 10 s (500 × 20 ms).
        for (int i = 0; i < 500; i++) {
            Displayable d = screen();
            if (d != null && title.equals(d.getTitle())) {
                Thread.sleep(100); // as a user would look before choosing: the page's own code ends
                return d;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen '" + title + "', but " + (screen() == null ? null : screen().getTitle()) + " " + text());
    }

    // Waits until the canvas shows that page.
    void waitForPage(int page) throws Exception {
        // Reads currentPage by reflection every 20 ms, for up to 10 s.
        for (int i = 0; i < 500 && ((Integer) canvas("currentPage")) != page; i++) {
            Thread.sleep(20);
        }
        if ((Integer) canvas("currentPage") != page) {
            throw new AssertionError("not on page " + page + " but " + canvas("currentPage"));
        }
    }

    // Chooses the command of that label on the screen shown, as its soft key would.
    void command(String label) throws Exception {
        Displayable d = screen();
        // Displayable has no public list of its commands, hence the reflective call.
        Vector commands = (Vector) call(d, Displayable.class, "getCommands");
        for (Object c : commands) {
            if (((Command) c).getLabel().equals(label)) {
                // The screen's own listener gets the command, as a soft key press would; the first
                // command with that label wins.
                fire((Command) c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d.getTitle());
    }

    // Selects the entry of that text in the list shown.
    void select(String entry) throws Exception {
        List list = (List) screen();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(entry)) {
                // Selected first, so getSelectedIndex returns this entry when the listener asks.
                list.setSelectedIndex(i, true);
                fire(List.SELECT_COMMAND, list);
                return;
            }
        }
        throw new AssertionError("no entry " + entry + " in " + entries());
    }

    // Types the text into the field of that label on the form shown, or into the text box shown.
    void type(String label, String text) {
        // A TextBox has only one field, so the label is not checked.
        if (screen() instanceof TextBox) {
            ((TextBox) screen()).setString(text);
            return;
        }
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            if (item instanceof TextField && label.equals(item.getLabel())) {
                ((TextField) item).setString(text);
                return;
            }
        }
        throw new AssertionError("no field " + label);
    }

    java.util.List<String> commands() throws Exception {
        java.util.List<String> out = new ArrayList<String>();
        for (Object c : (Vector) call(screen(), Displayable.class, "getCommands")) {
            out.add(((Command) c).getLabel());
        }
        return out;
    }

    java.util.List<String> entries() {
        List list = (List) screen();
        java.util.List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getString(i));
        }
        return out;
    }

    // The text of the form shown: its items' labels and texts.
    String text() {
        StringBuilder out = new StringBuilder();
        if (screen() instanceof Form) {
            Form form = (Form) screen();
            for (int i = 0; i < form.size(); i++) {
                Item item = form.get(i);
                // A null label adds nothing. Every item ends with '\n', so a one-item form reads
                // "text\n".
                out.append(item.getLabel() == null ? "" : item.getLabel());
                if (item instanceof StringItem) {
                    out.append(((StringItem) item).getText());
                }
                out.append('\n');
            }
        }
        return out.toString();
    }

    // Waits for the next URL the MIDlet asks the phone to open.
    static String nextRequest(int before) throws InterruptedException {
        // Up to 4 s. Returns null if no URL arrives, which then fails the comparison.
        for (int i = 0; i < 200 && REQUESTS.size() <= before; i++) {
            Thread.sleep(20);
        }
        // Returns the URL at index before, not the newest one.
        return REQUESTS.size() > before ? REQUESTS.get(before) : null;
    }

    Object canvas(String name) throws Exception {
        return field(field(midlet, "canvas"), name);
    }

    // Presses the key of that code on the phone, and gives the canvas a moment to act on it.
    void key(int keyCode) throws Exception {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
        Thread.sleep(20);
    }

    boolean destroyed() throws Exception {
        // True once another MIDlet, or none, is current.
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    private void fire(Command c, Displayable d) throws Exception {
        ((CommandListener) call(d, Displayable.class, "getCommandListener")).commandAction(c, d);
    }

    static Object field(Object o, String name) throws Exception {
        // Walks up through the superclasses, since getDeclaredField sees only a class's own
        // fields.
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object call(Object o, Class<?> k, String name) throws Exception {
        // Looked up on k, so a method declared above o's own class is found.
        Method m = k.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(o);
    }
}
