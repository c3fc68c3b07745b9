/*
 * Runs a MIDP shopping-mall guide from a single Canvas. gotoPage shows the screen for a numeric
 * page, building it or reusing an earlier one, and records the page in currentPage. handleCommand
 * reacts to commands from those screens, which register the midlet as their listener, by choosing
 * a branch from the command and currentPage. processReply turns reply strings into list items,
 * detail pages, settings and status messages. Shop and category data are read from bundled text
 * resources in the constructor, while bookmarks and a 20-slot settings vector are kept in two
 * Inbox stores. On pages 6 and 40 the canvas paints a line-drawn floor map that the key and
 * pointer handlers scroll and zoom, and a 100 ms timer animates the progress arc and scrolls long
 * map headers.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

// The whole MyMall screen: pages and commands, the server's replies, settings and the floor maps.
final class MainCanvas extends Canvas {

    /**
     * Owning midlet. gotoPage shows its screens through midlet.display, and the screens built here
     * register the midlet as their command listener, so their commands come back into
     * handleCommand.
     */
    MainMidlet midlet;
    CanvasModel model = new CanvasModel();
    ColorPalette palette = new ColorPalette();

    /**
     * Backing store for the settings vector. getSetting and setSetting read it on first use, and
     * setSetting writes the whole vector back after each change.
     */
    private Inbox settingStore = new Inbox("setting", null);
    /**
     * Persistent store for bookmarked items. The constructor loads inboxItems from it, and every
     * add or delete in this class writes the whole vector back, so the stored copy stays in step
     * with the list on screen.
     */
    private Inbox inbox = new Inbox("inbox", null);
    /**
     * Sends the fixed invitation text to the number typed on the invite TextBox; see the general
     * Send branch of handleCommand.
     */
    MallCode smsSender = new MallCode("16010");
    RequestSender requestSender = new RequestSender();
    protected Timer timer;

    /**
     * Message shown on page 17. Back on that page returns to backPage, so callers set backPage
     * before they move to 17.
     */
    private static String statusText = "";
    /**
     * Header shown above the floor map. It becomes "Floor : Shop" when a shop is pinned, and if it
     * is wider than the screen it is doubled with six spaces between the copies, which gives the
     * timer a seamless loop to scroll.
     */
    static String floorLabel = "";
    /**
     * Request built by handleCommand from a type code followed by fields joined with ":-:". Page
     * 22 starts UpdateCheckTask only when this is non-empty, so setting it and moving to page 22
     * is how a request is sent.
     */
    static String requestText = "";
    private static String updateText = "";
    /**
     * Body text for the page 25 information form; infoTitle holds its title.
     */
    static String infoBody = "";
    /**
     * Text that paint centres on the progress pages, the canvas pages other than 6 and 40.
     */
    static String headerText = "";
    static String infoTitle = "";
    /**
     * Full text of the last item opened or received in detail: an event or inbox item on
     * selection, or the payload of a PDU or EDC reply. Bookmark and a successful ERC reply append
     * this exact string to the inbox.
     */
    private static String pendingData = "";
    private static String shopName = "";
    /**
     * Fields 1 and 2 of the coupon chosen on page 7. They are kept apart from fields because the
     * EDC reply replaces fields before the Download command builds its ERC request from these two
     * values.
     */
    private static String couponId2 = "";
    private static String couponId = "";
    /**
     * Version string sent with the UM request from the Update menu entry.
     */
    private static String appVersion = "1.0.0";

    private static Image iconUpdate;
    private static Image iconInvite;
    private static Image iconInbox;
    private static Image directoryIcon;
    private static Image ecouponIcon;
    private static Image eventIcon;
    private static Image iconPromotions;
    private static Image iconFindMall;
    private static Image iconMallInfo;
    private static Image exitIcon;
    private static Image floorplanIcon;
    private static Image feedbackIcon;
    /**
     * Marker images are horizontal strips of square frames whose side equals the image height.
     * drawMarker uses the small strip while scaleNum is 1 and the large strip at 2/1 zoom.
     */
    private static Image markerSmall;
    private static Image markerLarge;

    /**
     * Category names chosen so far, one per level. Its size always matches categoryDepth, because
     * the two are reset together on page 1, grow together on a category choice and shrink together
     * on Back.
     */
    private Vector history;
    /**
     * Distinct names listed at the current category level, in the same order as the entries of
     * categoryList.
     */
    private Vector categories;
    /**
     * Lines of category.txt, each a category path whose levels are joined by ":-:". Line k is
     * paired with line k of shop.txt through categoryStart.
     */
    private Vector categoryPaths;
    // shop data, five entries per shop: name, floor, description, map position, phone
    private Vector shopEntries;
    private Vector couponItems;
    /**
     * Search results, stored as whole five-field records copied from shopEntries, so the names sit
     * at indexes 0, 5, 10 and so on.
     */
    private Vector foundShops;
    /**
     * Twenty setting strings addressed by position. The vector stays null until the first
     * getSetting or setSetting call loads it and fills in the defaults.
     */
    private Vector settings;
    /**
     * Record of the shop open on the detail page: name, floor text, product text, "x,y" position
     * or "", and phone, in the same order as shopEntries.
     */
    private Vector currentStore;
    private Vector eventItems;
    private Vector promotionItems;
    private Vector inboxItems;

    /**
     * Last page passed to gotoPage. handleCommand, keyPressed, pointerPressed and paint all branch
     * on it, so it must be set before any input can arrive for the new screen.
     */
    int currentPage;
    /**
     * Doubles as the progress-arc angle in degrees while busy and as the leftward pixel offset of
     * the scrolling map header otherwise.
     */
    int animTick;
    int status;
    int mode;
    int width; // 适配屏幕宽度
    private int height;
    /**
     * Index of the category line chosen as a leaf. Page 4 lists the shops stored between
     * categoryStart[matchIndex] and categoryStart[matchIndex + 1].
     */
    private int matchIndex;
    /**
     * Map translation in unscaled map units, added before scaling. The clamps keep each offset
     * between zero and minus the overflow of the content past the screen.
     */
    private int offsetX;
    private int offsetY;
    /**
     * The zoom steps reachable through keyPressed are 1/3, 1/2, 1/1 and 2/1; handleCommand jumps
     * straight to 1/3 before it shows a location.
     */
    private int scaleNum;  // 缩放比例-分子
    private int scaleDen;  // 缩放比例-分母
    /**
     * Values come from the table in updateContentSize for the current zoom and floor, and they
     * bound how far the map may scroll.
     */
    private int contentWidth;   // 内容区域宽度
    private int contentHeight;  // 内容区域高度
    /**
     * Content size at 1/1 zoom for every floor other than 5 and 6.
     */
    private int defaultWidth;
    private int defaultHeight;
    /**
     * Page to return to from the status page 17 and from map page 6. The map, route and floor
     * branches set it to the page that opened the map.
     */
    private int backPage;
    /**
     * Target shop position in map units, already scaled from the stored "x,y" text; drawn with
     * marker frame 2 while hasMapPosition is true.
     */
    private int pinX;
    private int pinY;
    private int currentX;
    private int currentY;
    /**
     * Floor whose map is shown, numbered 1 for B2 up to 10 for Upper Roof, in the same order as
     * floorList, so list index + 1 gives the floor.
     */
    private int mapFloor;
    private int categoryDepth;
    /**
     * Floor of the user's chosen position, using the same numbering as mapFloor. Leaving page 40
     * sets it to -1, so no shown floor matches it.
     */
    private int currentFloor;
    /**
     * Number of shop fields read before each line of shop.txt; one slot is allocated per category
     * line plus two.
     */
    private static int[] categoryStart;
    private static final int MALL_TH = 0;
    private static Random random = new Random(new Date().getTime());
    /**
     * The ":-:"-split item shown on the description pages: 0 is the title, 1 the description, and
     * 2 and 3 the duration bounds.
     */
    private String[] fields;

    /**
     * While true, the timer advances the progress arc; gotoPage clears it when it shows a page.
     */
    boolean busy;
    /**
     * True when the target shop has stored coordinates. It decides whether paint draws the target
     * pin and whether gotoPage keeps the current offsets.
     */
    private boolean hasMapPosition;
    /**
     * Set when a UM reply carries "1"; page 8 then offers the Update command.
     */
    private boolean updateAvailable;

    private Ticker ticker;
    Form registerForm;
    private Form searchForm;
    private Form detailForm;
    private Form updateForm;
    private Form itemForm;
    private Form feedbackForm;
    private Form mallInfoForm;
    private List mainMenu;
    private List categoryList;
    private List shopList;
    private List eventList;
    private List promotionList;
    private List couponList;
    private List directoryList;
    private List floorList;
    private List inboxList;
    private TextBox phoneInput;
    private Command selectCommand;
    private Command cancelCommand;
    private Command backCommand;
    private Command searchCommand;
    private Command descriptionCommand;
    private Command sendCommand;
    private Command cancelInviteCommand;
    private Command registerCommand;
    private Command okCommand;
    private Command filterCommand;
    private Command mapCommand;
    private Command submitRequestCommand;
    private Command callCommand;
    private Command updateCommand;
    private Command deleteCommand;
    private Command websiteCommand;
    private Command mallLocationCommand;
    private Command moreInfoCommand;
    private Command bookmarkCommand;
    private Command downloadCommand;
    private Command floorPlanCommand;
    private Command directoryCommand;
    private Command mallTransportCommand;
    private Command helpCommand;
    private Command routeCommand;
    private Command hereCommand;
    Font font;

    /**
     * Loads the data and images and creates the commands. categoryPaths must be read before
     * categoryStart is sized, and both must exist before readPipeFields fills categoryStart while
     * reading the shops.
     */
    MainCanvas(MainMidlet midlet) {
        this.midlet = midlet;
        history = new Vector();
        categories = new Vector();
        couponItems = new Vector();
        foundShops = new Vector();
        currentStore = new Vector();
        eventItems = new Vector();
        promotionItems = new Vector();
        inboxItems = inbox.read();
        categoryPaths = readLines("/category.txt");
        // readPipeFields writes into this static table, so it has to be allocated here, before
        // shop.txt is read.
        categoryStart = new int[categoryPaths.size() + 2];
        shopEntries = readPipeFields("/shop.txt");
        iconInbox = loadImage("inbox");
        directoryIcon = loadImage("directory");
        floorplanIcon = loadImage("floorplan");
        eventIcon = loadImage("event");
        iconPromotions = loadImage("promotion");
        ecouponIcon = loadImage("ecoupon");
        iconMallInfo = loadImage("mallinfo");
        iconFindMall = loadImage("findmall");
        feedbackIcon = loadImage("feedback");
        iconInvite = loadImage("invite");
        iconUpdate = loadImage("update");
        exitIcon = loadImage("exit");
        markerSmall = loadImage("marker_small");
        markerLarge = loadImage("marker_large");
        selectCommand = new Command("Select", Command.OK, 1);
        cancelCommand = new Command("Cancel", Command.CANCEL, 2);
        backCommand = new Command("Back", Command.BACK, 2);
        searchCommand = new Command("Search", Command.OK, 1);
        descriptionCommand = new Command("Description", Command.OK, 1);
        sendCommand = new Command("Send", Command.OK, 1);
        cancelInviteCommand = new Command("Cancel", Command.CANCEL, 2);
        registerCommand = new Command("Register", Command.OK, 1);
        okCommand = new Command("OK", Command.OK, 1);
        filterCommand = new Command("Search", Command.SCREEN, 1);
        mapCommand = new Command("Map", Command.SCREEN, 1);
        callCommand = new Command("Call", Command.SCREEN, 1);
        updateCommand = new Command("Update", Command.OK, 1);
        deleteCommand = new Command("Delete", Command.SCREEN, 1);
        websiteCommand = new Command("Website", Command.SCREEN, 1);
        mallLocationCommand = new Command("Location", Command.SCREEN, 1);
        moreInfoCommand = new Command("More Info", Command.SCREEN, 1);
        bookmarkCommand = new Command("Bookmark", Command.SCREEN, 1);
        downloadCommand = new Command("Download", Command.SCREEN, 1);
        routeCommand = new Command("Route", Command.SCREEN, 1);
        hereCommand = new Command("I am here", Command.OK, 1);
        font = Font.getDefaultFont();
        height = getHeight();
        width = getWidth();
        // The map starts at 1/1 zoom; handleCommand switches to 1/3 before it shows a route
        // location.
        scaleNum = scaleDen = 1;
        defaultWidth = 500;
        defaultHeight = 312;
        timer = new Timer();
        // Turns the progress mark while a request is under way, and scrolls a map header wider than the screen
        timer.schedule(new TimerTask() {
            public void run() {
                if (busy) {
                    // Ten degrees per 100 ms tick draws a full circle in 3.6 seconds, and the
                    // modulo keeps the angle below 360 while the timer drives it.
                    animTick = (animTick + 10) % 360;
                    repaint();
                } else if ((currentPage == 6 || currentPage == 40) && font.stringWidth(floorLabel) > width) {
                    // The doubled label is two copies of length L with six spaces between them, so
                    // (2L + 6 + 6) / 2 = L + 6 characters covers one copy plus its gap. Wrapping
                    // at that width makes the second copy land exactly where the first began.
                    // Example: a 20-character label doubles to 46 characters, and the offset wraps
                    // at the width of its first 26.
                    animTick = (animTick + 3) % font.stringWidth(floorLabel.substring(0, (floorLabel.length() + 6) / 2));
                    repaint();
                }
            }
        }, 100, 100);
    }

    // Pages 0, 2, 22 and 26 show headerText with a progress mark; pages 6 and 40 show the floor map.
    protected void paint(Graphics g) {
        // The whole canvas is cleared to white first, because both the map and the progress view
        // draw only part of the screen.
        g.setFont(font);
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Pages 6 and 40 draw the map. mapFloor 2 through 10 each choose one drawing routine, and
        // the pins and bars are drawn on top of it.
        if (currentPage == 6 || currentPage == 40) {
            if (mapFloor == 2) {
                drawBasement1(g);
            } else if (mapFloor == 3) {
                drawLowerGround(g);
            } else if (mapFloor == 4) {
                drawGroundFloor(g);
            } else if (mapFloor == 5) {
                drawFirstFloor(g);
            } else if (mapFloor == 6) {
                drawSecondFloor(g);
            } else if (mapFloor == 7) {
                drawThirdFloor(g);
            } else if (mapFloor == 8) {
                drawFourthFloor(g);
            } else if (mapFloor == 9) {
                drawFifthFloor(g);
            } else if (mapFloor == 10) {
                drawUpperRoof(g);
            }
            // Frame 2 of the marker strip marks the target shop at pinX/pinY.
            if (hasMapPosition) {
                drawMarker(g, pinX, pinY, 2);
            }
            // The user's own position, frame 3, is shown only on page 40 and only when the map
            // shows the floor the user chose.
            if (currentPage == 40 && currentFloor == mapFloor) {
                drawMarker(g, currentX, currentY, 3);
            }
            g.setColor(0x003366);
            // The header bar is one text row plus two pixels tall, the same amount drawSegment,
            // drawMarker and drawLabel add to y, so map y = 0 falls just below the bar.
            g.fillRect(0, 0, getWidth(), font.getHeight() + 2);
            // The bottom bar takes the lowest tenth of the screen. pointerPressed uses the same
            // height/10 band for its zoom and back zones, so the labels and tap zones match.
            g.fillRect(0, height - height / 10, getWidth(), height / 10);
            g.setColor(0xffffff);
            // A header wider than the screen is drawn animTick pixels to the left, which scrolls
            // it through the loop the timer keeps.
            g.drawString(floorLabel, font.stringWidth(floorLabel) > width ? -animTick : 0, 1, Graphics.TOP | Graphics.LEFT);
            g.drawString("Zoom In", 2, height - 1, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("Back", width / 2, height - 1, Graphics.BOTTOM | Graphics.HCENTER);
            g.drawString("Zoom Out", width - 2, height - 1, Graphics.BOTTOM | Graphics.RIGHT);
            return;
        }
        g.setColor(0x003366);
        g.drawString(headerText, width / 2, height / 3, Graphics.BOTTOM | Graphics.HCENTER);
        // The arc starts at 12 o'clock and sweeps clockwise by animTick degrees, capped at a full
        // circle.
        g.fillArc(width / 2 - 20, height / 2 - 20, 40, 40, 90, -Math.min(animTick, 360));
        // The "OK" prompt matches keyPressed on pages 22 and 26, which accept the select key only
        // while animTick exceeds 360.
        if (animTick > 360) {
            g.drawString("OK", width - 2, height - 1, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    // Shows the screen for the given page number and remembers it as the current page.
    public final void gotoPage(int page)
    {
        System.out.println("GOTOPAGE:" + page);
        // Each case either builds a fresh screen, reuses a lazily built one, or shows the canvas
        // itself. Page numbers with no case fall to default, which shows nothing new but still
        // updates currentPage below.
        switch(page)
        {
        case 0:
            midlet.display.setCurrent(this);
            (new SplashTask(this)).start();
            break;

        case 1:
            // The main menu is the root of category browsing, so the depth and the chosen path are
            // reset here, keeping history.size() equal to categoryDepth.
            categoryDepth = 0;
            history.removeAllElements();

	// The menu is built once. handleCommand chooses its branch from the selected index, so the
	// order of these entries must match the index tests there.
	if (mainMenu == null)
        {
            mainMenu = new List("Main Menu", List.IMPLICIT);
            mainMenu.setTicker(ticker);
            mainMenu.append("Inbox", iconInbox);
            mainMenu.append("Directory", directoryIcon);
            mainMenu.append("Floor Plan", floorplanIcon);
	    mainMenu.append("Events", eventIcon);
            mainMenu.append("Promotions", iconPromotions);
            mainMenu.append("E-Coupon", ecouponIcon);
            mainMenu.append("Mall Info", iconMallInfo);
            mainMenu.append("Find Mall", iconFindMall);
            
            mainMenu.append("Feedback", feedbackIcon);
            mainMenu.append("Invite Friends", iconInvite);
            mainMenu.append("Update", iconUpdate);
            mainMenu.append("Quit", exitIcon);
            mainMenu.addCommand(selectCommand);
            mainMenu.addCommand(cancelCommand);
        }
        mainMenu.setCommandListener(midlet);
        midlet.display.setCurrent(mainMenu);
        break;

       case 7: 
            int t;

	   // Each coupon list entry is the text before the first ":-:" of its item, so every item
	   // needs that separator or substring gets a negative end.
	   couponList = new List("Coupon", List.IMPLICIT);
           couponList.setTicker(ticker);

            for(t = 0; t < couponItems.size(); t++)
                couponList.append((couponItems.elementAt(t)).toString().substring ( 0,
                (couponItems.elementAt(t)).toString().indexOf(":-:"))
                ,null);

            couponList.addCommand(selectCommand);
            couponList.addCommand(backCommand);
            couponList.setCommandListener(midlet);
                midlet.display.setCurrent(couponList);
                break;

            case 8:
            // The Update command is offered only when the last UM reply marked an update as
            // available.
            updateForm = new Form("Update Midlet");
            updateForm.append(updateText);
            if (updateAvailable)
                updateForm.addCommand(updateCommand);
            updateForm.addCommand(backCommand);
            updateForm.setCommandListener(midlet);
            midlet.display.setCurrent(updateForm);
            break;

        case 14:
         Form help = new Form("Help!");
            help.append("Search - Search the mall for requested keyword.\nDirectory - Search the mall by category based.\nPromotions - Check the mall for current promotions.\nEvents - Check the mall for current events\nInvite Friends - Invite another friend to use this application\nUpdate - Update Apps\n"
                    + "Help - Read help on using this application\nQuit - Exit this application\n\n\n"
                    + "MAP KEY\nRight soft key or 0 - Quit map\nKeypad 1 - Zoom In\nKeypad 2 - Zoom Out\n\n");
            help.addCommand(backCommand);
            help.setCommandListener(midlet);
            midlet.display.setCurrent(help);
            break;

        case 22:
            // Page 22 shows the progress canvas and starts UpdateCheckTask only when a request has
            // been prepared.
            midlet.display.setCurrent(this);
            if (!requestText.equals(""))
                (new UpdateCheckTask(this)).start();
            break;

	case 25:
            Form info = new Form(infoTitle);
            info.append(infoBody);
            info.addCommand(okCommand);
            info.setCommandListener(midlet);
            midlet.display.setCurrent(info);
            break;

        case 31:
            // The inbox list is rebuilt from inboxItems on every visit, so deletions and bookmarks
            // show up at once; Delete is added only when there is something to delete.
            inboxList = new List("Inbox", List.IMPLICIT);
            inboxList.setTicker(ticker);
            for(int i = 0; i < inboxItems.size(); i++)
                inboxList.append(inboxItems.elementAt(i).toString().substring(0, inboxItems.elementAt(i).toString().indexOf(":-:")), null);

            inboxList.addCommand(selectCommand);
            if (inboxItems.size() > 0)
                inboxList.addCommand(deleteCommand);
            inboxList.addCommand(backCommand);
            inboxList.setCommandListener(midlet);
            midlet.display.setCurrent(inboxList);
            break;

        case 2:
            midlet.display.setCurrent(this);
            // currentPage is set before repaint here, rather than only at the end, so the first
            // paint already uses the progress view instead of the page that was showing.
            currentPage = page;
            repaint();
            (new PageLoadTask(this)).start();
            break;

	case 23:
        case 30:
        case 32:
            // Pages 23, 30 and 32 share the event-style layout and differ only in their extra
            // command. fields must hold at least three entries, and a fourth whenever the third is
            // non-empty.
            itemForm = new Form("Description");
            itemForm.append(new StringItem(fields[0], ""));
            itemForm.append("\n\nDescription: " + fields[1] + "\n\n");
            if (!fields[2].equals(""))
                itemForm.append("Duration: " + fields[2] + " to " + fields[3] + "\n\n");
            if (page == 23)
            {
                itemForm.addCommand(bookmarkCommand);
            }
	            if (page == 30)
            {
                itemForm.addCommand(downloadCommand);
            }
            if (page == 32)
            {
                itemForm.addCommand(deleteCommand);
            }
            itemForm.addCommand(backCommand);
            itemForm.setCommandListener(midlet);
            midlet.display.setCurrent(itemForm);
            break;

        case 24:
            itemForm = new Form("Description");
            itemForm.append(new StringItem(fields[0], ""));
            itemForm.append("\n\nDescription: " + fields[1] + "\n\n");
            if (!fields[2].equals(""))
                itemForm.append("Duration: " + fields[2] + " to " + fields[3] + "\n\n");
            itemForm.addCommand(bookmarkCommand);
            itemForm.addCommand(backCommand);
            itemForm.setCommandListener(midlet);
            midlet.display.setCurrent(itemForm);
            break;

            

        case 6:
        case 40:
            // Refresh the content size for the current zoom and floor before clamping, since a new
            // floor can have a different size.
            updateContentSize();
            if (!hasMapPosition)
            {
                offsetY = 0;
                offsetX = 0;
            }
            // Keep the map offset within the content bounds
            if (-offsetX > contentWidth - width)
                offsetX = -(contentWidth - width);
            if (-offsetY > contentHeight - height)
                offsetY = -(contentHeight - height);
            // The upper-bound clamps run after the lower ones on purpose. When the content is
            // narrower than the screen, the first clamp yields a positive offset, and these reset
            // it to 0. Example: content 200 on a 240-pixel screen gives +40, then 0.
            if (offsetX > 0)
                offsetX = 0;
            if (offsetY > 0)
                offsetY = 0;
            midlet.display.setCurrent(this);
            break;

        case 21:
        case 13:
            // Pages 13 and 21 show currentStore; page 13 is reached from the category shop list
            // and page 21 from search results, which is why Back differs.
            detailForm = new Form("Shop Description");
            detailForm.append(currentStore.elementAt(0).toString() + "\n\n");
            detailForm.append("Location: " + currentStore.elementAt(1).toString() + "\n\n");
            if (!currentStore.elementAt(2).toString().equals(""))
                detailForm.append("Product: " + currentStore.elementAt(2).toString() + "\n\n");
            String phone = currentStore.elementAt(4).toString();
            // An "E" in the stored phone separates the number from an extension. Example:
            // "5550E12" is shown as "5550 EXT 12".
            if (phone.indexOf("E") > -1)
                phone = phone.substring(0, phone.indexOf("E")) + " EXT " + phone.substring(phone.indexOf("E") + 1, phone.length());
            if (!phone.trim().equals(""))
                detailForm.append("Contact Number: " + phone + "\n");
            detailForm.addCommand(moreInfoCommand);
            // The Map command is offered only when the shop has a stored position, and Call only
            // when there is a phone number.
            if (!currentStore.elementAt(3).toString().equals(""))
                detailForm.addCommand(mapCommand);
            if (!phone.trim().equals(""))
                detailForm.addCommand(callCommand);
            detailForm.addCommand(routeCommand);
            detailForm.addCommand(backCommand);
            detailForm.setCommandListener(midlet);
            midlet.display.setCurrent(detailForm);
            break;

        case 4:
            // The shop list is reused between categories, so its commands are removed and its
            // entries cleared before it is refilled.
            if (shopList == null)
            {
                shopList = new List("Shop List", List.IMPLICIT);
                shopList.setTicker(ticker);
                shopList.addCommand(backCommand);
            }
            shopList.removeCommand(descriptionCommand);
            shopList.removeCommand(hereCommand);
            shopList.deleteAll();
            // Each record has five fields, so stepping by 5 from the category's first field visits
            // only names. Example: categoryStart = {0, 15, 25}; matchIndex 1 visits fields 15 and
            // 20, which are two shop names.
            for(int i = categoryStart[matchIndex]; i < categoryStart[matchIndex + 1]; i += 5)
                shopList.append(shopEntries.elementAt(i).toString(), null);

            if (shopList.size() > 0)
                shopList.addCommand(descriptionCommand);
            else
                shopList.append("No stores found", null);
            shopList.setCommandListener(midlet);
            midlet.display.setCurrent(shopList);
            break;

        case 9:
            if (categoryList == null)
            {
                categoryList = new List("Choose A Category", List.IMPLICIT);
                categoryList.setTicker(ticker);
                categoryList.addCommand(backCommand);
                categoryList.addCommand(filterCommand);
            }
            // Coming back from a shop list (page 4) keeps the entries already built at this depth;
            // any other arrival rebuilds them from history.
            if (currentPage != 4)
            {
                categoryList.deleteAll();
                categories.removeAllElements();
                System.out.println("Populate:" + categoryDepth);
                // Collect the distinct names at the current depth under the chosen path
                for(int i = 0; i < categoryPaths.size(); i++)
                {
                    boolean used = false;
                    boolean same = true;
                    String cs[];
                    if (categoryPaths.elementAt(i).toString().indexOf(":-:") > -1)
                        cs = split(categoryPaths.elementAt(i).toString(), ":-:");
                    else
                        cs = (new String[] {
                            categoryPaths.elementAt(i).toString()
                        });
                    if (cs.length > categoryDepth)
                        System.out.println("Check exist:" + cs[categoryDepth]);
                    // A path with no more levels than history has no name at the current depth, so
                    // it contributes nothing here.
                    if (cs.length <= history.size())
                        same = false;
                    // Only paths whose first levels equal the chosen history are children of the
                    // current level.
                    if (same)
                    {
                        for(int k = 0; k < history.size(); k++)
                            if (!cs[k].equals(history.elementAt(k).toString()))
                                same = false;

                    }
                    // Duplicate names at this level are listed once, in the order of first
                    // appearance.
                    if (same)
                    {
                        for(int j = 0; j < categories.size(); j++)
                            if (cs[categoryDepth].equals(categories.elementAt(j).toString()))
                                used = true;

                    }
                    if (!used && same)
                        categories.addElement(cs[categoryDepth]);
                }

                // Example: with lines "Food:-:Cafe", "Food:-:Bakery" and "Fashion" at depth 0 with
                // empty history, the list shows Food and Fashion; after choosing Food it shows
                // Cafe and Bakery.
                for(int i = 0; i < categories.size(); i++)
                    categoryList.append(categories.elementAt(i).toString(), null);

            }
            categoryList.setCommandListener(midlet);
            midlet.display.setCurrent(categoryList);
            break;

        case 5:
        case 39:
            // The search form's text field is item 0. The search branch reads it from there and
            // deletes any later message items before it appends a new one.
            searchForm = new Form("Search");
            searchForm.append(new TextField("Search", "", 40, TextField.ANY));
            searchForm.addCommand(searchCommand);
            searchForm.addCommand(backCommand);
            searchForm.setCommandListener(midlet);
            midlet.display.setCurrent(searchForm);
            break;

        case 20:
        case 38:
            shopList = new List("Shop List", List.IMPLICIT);
            shopList.setTicker(ticker);
            if (page == 20)
                shopList.addCommand(descriptionCommand);
            else
                shopList.addCommand(hereCommand);
            shopList.addCommand(backCommand);
            // The entries are filled from foundShops unless the list is opened while the map page
            // 6 is current.
            if (currentPage != 6)
            {
                shopList.deleteAll();
                for(int i = 0; i < foundShops.size(); i += 5)
                    shopList.append(foundShops.elementAt(i).toString(), null);

            }
            shopList.setCommandListener(midlet);
            midlet.display.setCurrent(shopList);
            break;

       
        case 16:
            // Promotion entries show the text before the first ":-:" of each item, as for coupons.
            promotionList = new List("Promotion", List.IMPLICIT);
            promotionList.setTicker(ticker);
            for(int i = 0; i < promotionItems.size(); i++)
                promotionList.append(promotionItems.elementAt(i).toString().substring(0, promotionItems.elementAt(i).toString().indexOf(":-:")), null);

            promotionList.addCommand(selectCommand);
            promotionList.addCommand(backCommand);
            promotionList.setCommandListener(midlet);
            midlet.display.setCurrent(promotionList);
            break;

	    case 15:
            // Event entries are labelled the same way: the text before the first ":-:".
            eventList = new List("Events", List.IMPLICIT);
            eventList.setTicker(ticker);
            for(int i = 0; i < eventItems.size(); i++)
                eventList.append(eventItems.elementAt(i).toString().substring(0, eventItems.elementAt(i).toString().indexOf(":-:")), null);

            eventList.addCommand(selectCommand);
            eventList.addCommand(backCommand);
            eventList.setCommandListener(midlet);
            midlet.display.setCurrent(eventList);
            break;

            case 17:
            // Page 17 shows statusText; Back from it goes to backPage.
            Form info2 = new Form("Info!");
            info2.append(statusText);
            info2.addCommand(backCommand);
            info2.setCommandListener(midlet);
            midlet.display.setCurrent(info2);
            break;

       
        case 18:
            // The directory chooser is built once; index 0 leads to categories and index 1 to
            // floors.
            if (directoryList == null)
            {
                directoryList = new List("Directory", List.IMPLICIT);
                directoryList.setTicker(ticker);
                directoryList.append("Category", null);
                directoryList.append("Floor", null);
                directoryList.addCommand(selectCommand);
                directoryList.addCommand(backCommand);
            }
            directoryList.setCommandListener(midlet);
            midlet.display.setCurrent(directoryList);
            break;

        case 19:
            // The list order matters: handleCommand sets mapFloor to the selected index + 1, so B2
            // is floor 1 and Upper Roof is floor 10.
            if (floorList == null)
            {
                floorList = new List("Floor", List.IMPLICIT);
                floorList.setTicker(ticker);
                floorList.append("B2", null);
                floorList.append("B1", null);
                floorList.append("Lower Ground", null);
                floorList.append("Ground Floor", null);
                floorList.append("First Floor", null);
                floorList.append("Second Floor", null);
                floorList.append("Third Floor", null);
                floorList.append("Fourth Floor", null);
                floorList.append("Fifth Floor", null);
                floorList.append("Upper Roof", null);
                floorList.addCommand(selectCommand);
                floorList.addCommand(backCommand);
            }
            floorList.setCommandListener(midlet);
            midlet.display.setCurrent(floorList);
            break;

        default:
            break;

        case 10:
	     // The register branch reads item 1 (name) and item 2 (D.O.B) by position, so the intro
	     // text must stay at item 0.
	     registerForm = new Form("Register");
            registerForm.append("Please register to use the application, the registration is free. A SMS may be charge by your telco to send out this registration SMS");
            registerForm.append(new TextField("Name", "", 40, TextField.ANY));
            registerForm.append(new TextField("D.O.B(DDMMYY)", "", 6, TextField.NUMERIC));
            ChoiceGroup cg = new ChoiceGroup("Gender", ChoiceGroup.EXCLUSIVE);
            cg.append("Male", null);
            cg.append("Female", null);
		registerForm.append(cg);
            registerForm.addCommand(registerCommand);
            registerForm.addCommand(cancelCommand);
            registerForm.setCommandListener(midlet);
            midlet.display.setCurrent(registerForm);
            break;

        case 11:
	// OK on this page returns to the main menu.
	Form rs = new Form("Registration Complete");
            rs.append("Thank you for registering. We hope this application is useful for you.");
            rs.addCommand(okCommand);
            rs.setCommandListener(midlet);
            midlet.display.setCurrent(rs);
            break;

	case 12: 
            // OK on this page returns to the registration form.
            Form ri = new Form("Error input!");
	   ri.append("Please enter all the field correctly.");
            ri.addCommand(okCommand);
	ri.setCommandListener(midlet);
           midlet.display.setCurrent(ri);
           break;

	        case 26:
            // Page 26 shows the progress canvas and starts ExitTask.
            midlet.display.setCurrent(this);
            (new ExitTask(this)).start();
            break;

        case 28:
            // The feedback branch reads the title from item 1 and the description from item 2.
            feedbackForm = new Form("FeedBack");
            feedbackForm.append("Want to see improvements?\nGive us your feedback!");
            feedbackForm.append(new TextField("Title", "", 40, TextField.ANY));
            feedbackForm.append(new TextField("Description", "", 250, TextField.ANY));
            feedbackForm.addCommand(sendCommand);
            feedbackForm.addCommand(backCommand);
            feedbackForm.setCommandListener(midlet);
            midlet.display.setCurrent(feedbackForm);
            break;

            case 29:
            // On this page the Call command takes the mall-info branch of handleCommand, which
            // dials a fixed number instead of a shop's.
            mallInfoForm = new Form("Mall Info");
            mallInfoForm.append("A top Malaysian shopping destination, Riverside Plaza has something for everyone from shopping, dining and entertainment to nature. The award winning centre has achieved many industry firsts such as a Sky Mall and tropical Rainforest with a suspension bridge.\n\n"
                    + "With 6 retail floors spread over 5 million sq ft, the premier lifestyle and entertainment mecca attracts millions of visitors each year. Shoppers will find blue-chip department stores, speciality attractions and entertainment galore - combining over 600 shops for a great day out. "
                    + "For more offerings, Riverside Plaza is complemented with luxurious 5-star Example Grand Lodge located next to the mall.");
            mallInfoForm.append("\nOperating Times:\n10.00 am \u2013 10.00pm, daily");
            mallInfoForm.addCommand(callCommand);
            mallInfoForm.addCommand(websiteCommand);
            mallInfoForm.addCommand(mallLocationCommand);
            mallInfoForm.addCommand(backCommand);
            mallInfoForm.setCommandListener(midlet);
            midlet.display.setCurrent(mallInfoForm);
            break;
        }
        // Every page ends here: the progress animation stops, currentPage changes, and a
        // synchronous repaint flushes the canvas before garbage collection.
        busy = false;
        currentPage = page;
        repaint();
        serviceRepaints();
        System.gc();
    }

    /**
     * Branches are tested in order and the first match returns, so a general test placed before a
     * page-specific one takes precedence. For example, the general Send branch handles any Send
     * that is not on page 28, and the first Delete branch handles every Delete command.
     */
    public final void handleCommand(Command cmd) {
        if ((cmd == this.hereCommand || cmd == List.SELECT_COMMAND) && currentPage == 38) {
            System.out.println(new StringBuffer("TARGET LOCATION FLOOR:").append(this.mapFloor).toString());
            System.out.println(new StringBuffer("TARGET LOCATION (X,Y):(").append(pinX).append(",").append(pinY).append(")").toString());
            int i = 0;
            while (i < this.shopEntries.size()) {
                // Names match case-insensitively; records are skipped five fields at a time until
                // the selected name is found.
                if (!this.shopList.getString(this.shopList.getSelectedIndex()).toUpperCase().equals(this.shopEntries.elementAt(i).toString().toUpperCase())) {
                    i += 5;
                    continue;
                }
                // The floor is recognised by a tag inside the floor text, giving the same 1–10
                // numbering as mapFloor.
                if (this.shopEntries.elementAt(i + 1).toString().indexOf("(B2)") > -1) {
                    floorLabel = "Basement 2";
                    this.currentFloor = 1;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(B1)") > -1) {
                    floorLabel = "Basement 1";
                    this.currentFloor = 2;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(LG)") > -1) {
                    floorLabel = "Lower Ground";
                    this.currentFloor = 3;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(G)") > -1) {
                    floorLabel = "Ground Floor";
                    this.currentFloor = 4;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(First)") > -1) {
                    floorLabel = "First Floor";
                    this.currentFloor = 5;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(Second)") > -1) {
                    floorLabel = "Second Floor";
                    this.currentFloor = 6;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(Third)") > -1) {
                    floorLabel = "Third Floor";
                    this.currentFloor = 7;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(Fourth)") > -1) {
                    floorLabel = "Fourth Floor";
                    this.currentFloor = 8;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(Fifth)") > -1) {
                    floorLabel = "Fifth Floor";
                    this.currentFloor = 9;
                } else if (this.shopEntries.elementAt(i + 1).toString().indexOf("(UR)") > -1) {
                    floorLabel = "Upper Roof";
                    this.currentFloor = 10;
                }
                // Stored positions are "x,y" text, scaled by 700/1024 and 396/579 on floors 5 and
                // 6 and by 500/1024 and 278/607 elsewhere. Example: "512,300" on the ground floor
                // becomes (250, 137); on the first floor it becomes (350, 205).
                if (!this.shopEntries.elementAt(i + 3).toString().equals("")) {
                    // scale the stored position to the size of the floor map image
                    if (this.currentFloor == 5 || this.currentFloor == 6) {
                        currentX = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(0, this.shopEntries.elementAt(i + 3).toString().indexOf(","))) * 700) / 1024;
                        currentY = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(this.shopEntries.elementAt(i + 3).toString().indexOf(",") + 1, this.shopEntries.elementAt(i + 3).toString().length())) * 396) / 579;
                    } else {
                        currentX = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(0, this.shopEntries.elementAt(i + 3).toString().indexOf(","))) * 500) / 1024;
                        currentY = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(this.shopEntries.elementAt(i + 3).toString().indexOf(",") + 1, this.shopEntries.elementAt(i + 3).toString().length())) * 278) / 607;
                    }
                }
                shopName = this.shopEntries.elementAt(i).toString();
                floorLabel = new StringBuffer(String.valueOf(floorLabel)).append(" : ").append(shopName).toString();
                // A header wider than the screen is doubled with a six-space gap so the timer can
                // scroll it in a loop.
                if (this.font.stringWidth(floorLabel) > this.width) {
                    floorLabel = new StringBuffer(String.valueOf(floorLabel)).append("      ").append(floorLabel).toString();
                }
                break;
            }
            System.out.println(new StringBuffer("CURRENT LOCATION FLOOR:").append(this.currentFloor).toString());
            System.out.println(new StringBuffer("CURRENT LOCATION (X,Y):(").append(currentX).append(",").append(currentY).append(")").toString());
            // A higher floor number means a higher floor. Example: the user on 7 and the target on
            // 4 gives "Please go down 3 floor"; Back on page 17 then opens page 40 at 1/3 zoom.
            if (this.currentFloor > this.mapFloor) {
                backPage = 40;
                scaleDen = 3;
                scaleNum = 1;
                statusText = new StringBuffer("Please go down ").append(this.currentFloor - this.mapFloor).append(" floor and use this feature again").toString();
                gotoPage(17);
                return;
            }
            if (this.mapFloor > this.currentFloor) {
                backPage = 40;
                scaleDen = 3;
                scaleNum = 1;
                statusText = new StringBuffer("Please go up ").append(this.mapFloor - this.currentFloor).append(" floor and use this feature again").toString();
                gotoPage(17);
                return;
            }
            // On the same floor, page 40 shows both the target pin and the user's marker at the
            // widest zoom.
            scaleDen = 3;
            scaleNum = 1;
            gotoPage(40);
            return;
        }
        // Route sets the target floor and pin from the open shop, then opens search page 39 so the
        // user can name a nearby shop as the starting point.
        if (cmd == this.routeCommand) {
            String location = this.currentStore.elementAt(1).toString();
            System.out.println(location);
            if (location.indexOf("(B2)") > -1) {
                this.mapFloor = 1;
                floorLabel = "Basement 2";
            } else if (location.indexOf("(B1)") > -1) {
                this.mapFloor = 2;
                floorLabel = "Basement 1";
            } else if (location.indexOf("(LG)") > -1) {
                this.mapFloor = 3;
                floorLabel = "Lower Ground";
            } else if (location.indexOf("(G)") > -1) {
                this.mapFloor = 4;
                floorLabel = "Ground Floor";
            } else if (location.indexOf("(First)") > -1) {
                this.mapFloor = 5;
                floorLabel = "First Floor";
            } else if (location.indexOf("(Second)") > -1) {
                this.mapFloor = 6;
                floorLabel = "Second Floor";
            } else if (location.indexOf("(Third)") > -1) {
                this.mapFloor = 7;
                floorLabel = "Third Floor";
            } else if (location.indexOf("(Fourth)") > -1) {
                this.mapFloor = 8;
                floorLabel = "Fourth Floor";
            } else if (location.indexOf("(Fifth)") > -1) {
                this.mapFloor = 9;
                floorLabel = "Fifth Floor";
            } else if (location.indexOf("(UR)") > -1) {
                this.mapFloor = 10;
                floorLabel = "Upper Roof";
            }
            // Without stored coordinates the pin is hidden, and gotoPage later resets the offsets
            // to 0.
            if (this.currentStore.elementAt(3).equals("")) {
                this.hasMapPosition = false;
            } else {
                if (this.mapFloor == 5 || this.mapFloor == 6) {
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 700) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 396) / 579;
                } else {
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 500) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 278) / 607;
                }
                this.hasMapPosition = true;
                // An offset of 50 minus the pin position puts the pin 50 map units from the left
                // and top edges before scaling, and the clamps in gotoPage may still move it.
                offsetX = -pinX + 50;
                offsetY = -pinY + 50;
                shopName = this.currentStore.elementAt(0).toString();
                floorLabel = new StringBuffer(String.valueOf(floorLabel)).append(" : ").append(shopName).toString();
                if (this.font.stringWidth(floorLabel) > this.width) {
                    floorLabel = new StringBuffer(String.valueOf(floorLabel)).append("      ").append(floorLabel).toString();
                }
            }
            gotoPage(39);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 33) {
            gotoPage(34);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 36) {
            gotoPage(35);
            return;
        }
        if (cmd == this.floorPlanCommand) {
            gotoPage(33);
            return;
        }
        if (cmd == this.directoryCommand) {
            gotoPage(36);
            return;
        }
        if (cmd == this.helpCommand) {
            gotoPage(29);
            return;
        }
        if (cmd == this.mallTransportCommand) {
            gotoPage(37);
            return;
        }
        if (cmd == this.sendCommand && currentPage == 28) {
            // Both the title and the description must be non-blank after trimming; otherwise page
            // 17 explains the problem and Back returns to the form.
            if (!((TextField) this.feedbackForm.get(1)).getString().trim().equals("")
                    && !((TextField) this.feedbackForm.get(2)).getString().trim().equals("")) {
                String subject = ((TextField) this.feedbackForm.get(1)).getString();
                String message = ((TextField) this.feedbackForm.get(2)).getString();
                backPage = 1;
                // The feedback request joins settings 9, 4 and 5 with ":-:" and sends the title
                // and description as one field separated by "|". The reply's FB record then shows
                // a thank-you on page 17.
                requestText = new StringBuffer("FB:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(5)).append(":-:").append(subject).append("|").append(message).toString();
                gotoPage(22);
                return;
            }
            backPage = currentPage;
            statusText = "Please do not leave the field empty!";
            gotoPage(17);
            return;
        }
        if (cmd == this.deleteCommand) {
            // This branch serves both the inbox list and inbox item page 32. inboxList keeps its
            // selection while page 32 is shown, so Delete there removes the item that was opened.
            if (this.inboxList.size() > 0) {
                this.inboxItems.removeElementAt(this.inboxList.getSelectedIndex());
                this.inbox.write(this.inboxItems);
                gotoPage(31);
            }
            return;
        }
        if (cmd == this.bookmarkCommand) {
            // The stored string is pendingData as set when the item was opened, so it keeps its
            // ":-:" fields for the description page.
            this.inboxItems.addElement(pendingData);
            this.inbox.write(this.inboxItems);
            backPage = currentPage;
            statusText = "Item Bookmark!";
            gotoPage(17);
            return;
        }
        if (cmd == this.downloadCommand) {
            // Download reuses the coupon ids saved on selection, because the EDC reply has
            // replaced fields since then.
            requestText = new StringBuffer("ERC:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).append(":-:").append(couponId).append(":-:").append(couponId2).toString();
            gotoPage(22);
            return;
        }
        if (cmd == this.sendCommand) {
            // A blank number is refused with a message; otherwise the fixed invitation text is
            // sent and the main menu is shown.
            if (this.phoneInput.getString().trim().equals("")) {
                backPage = currentPage;
                statusText = "Please enter a phone number to send!";
                gotoPage(17);
                return;
            }
            this.smsSender.message = "Visit get.mall-app.example on your mobile browser to download MyMall for all phone types";
            this.smsSender.send(this.phoneInput.getString(), 0);
            gotoPage(1);
            return;
        }
        if (cmd == this.okCommand) {
            // OK means different things on pages 25 and 11; on any other page it falls back to the
            // registration form.
            if (currentPage == 25) {
                gotoPage(2);
            } else if (currentPage == 11) {
                gotoPage(1);
            } else {
                gotoPage(10);
            }
            return;
        }
        if (cmd == this.cancelInviteCommand) {
            gotoPage(1);
            return;
        }
        if (cmd == this.cancelCommand) {
            gotoPage(2);
            return;
        }
        if (cmd == this.registerCommand) {
            // Registration is accepted only with exactly six D.O.B digits and a non-empty name;
            // otherwise the error page 12 is shown.
            if (((TextField) this.registerForm.get(2)).getString().length() == 6 && ((TextField) this.registerForm.get(1)).getString().length() > 0) {
                gotoPage(26);
            } else {
                gotoPage(12);
            }
            return;
        }
        // Back follows a fixed map from each page to its parent. The category page instead pops
        // one level until depth 0, and page 17 returns to the stored backPage.
        if (cmd == this.backCommand) {
            if (currentPage == 4) {
                gotoPage(9);
            } else if (currentPage == 5 || currentPage == 14 || currentPage == 15 || currentPage == 16 || currentPage == 18 || currentPage == 8 || currentPage == 27 || currentPage == 19 || currentPage == 28 || currentPage == 29 || currentPage == 36 || currentPage == 33 || currentPage == 37 || currentPage == 7 || currentPage == 31) {
                gotoPage(1);
            } else if (currentPage == 39) {
                gotoPage(13);
            } else if (currentPage == 38) {
                gotoPage(39);
            } else if (currentPage == 13) {
                gotoPage(4);
            } else if (currentPage == 34) {
                gotoPage(33);
            } else if (currentPage == 35) {
                gotoPage(36);
            } else if (currentPage == 21) {
                gotoPage(20);
            } else if (currentPage == 20) {
                gotoPage(5);
            } else if (currentPage == 9) {
                if (this.categoryDepth != 0) {
                    // Popping one level keeps history.size() equal to categoryDepth; re-entering
                    // page 9 from page 9 rebuilds the list for the shallower level.
                    this.categoryDepth--;
                    this.history.removeElementAt(this.history.size() - 1);
                    gotoPage(9);
                } else {
                    gotoPage(1);
                }
            } else if (currentPage == 17) {
                gotoPage(backPage);
            } else if (currentPage == 23) {
                gotoPage(15);
            } else if (currentPage == 24) {
                gotoPage(16);
            } else if (currentPage == 30) {
                gotoPage(7);
            } else if (currentPage == 32) {
                gotoPage(31);
            }
            return;
        }
        if (cmd == this.searchCommand) {
            // Removing every item after the text field keeps messages from earlier searches from
            // piling up.
            while (this.searchForm.size() > 1) {
                this.searchForm.delete(1);
            }
            if (((TextField) this.searchForm.get(0)).getString().toUpperCase().equals("")) {
                this.searchForm.append("Please do not leave search field empty");
                return;
            }
            boolean found = false;
            this.foundShops.removeAllElements();
            for (int i = 0; i < this.shopEntries.size(); i += 5) {
                // A shop matches when the query, upper-cased, occurs in its name or its product
                // text; the whole five-field record is copied so later pages can step by 5.
                if (this.shopEntries.elementAt(i).toString().toUpperCase().indexOf(((TextField) this.searchForm.get(0)).getString().toUpperCase()) > -1 || this.shopEntries.elementAt(i + 2).toString().toUpperCase().indexOf(((TextField) this.searchForm.get(0)).getString().toUpperCase()) > -1) {
                    found = true;
                    this.foundShops.addElement(this.shopEntries.elementAt(i).toString());
                    this.foundShops.addElement(this.shopEntries.elementAt(i + 1).toString());
                    this.foundShops.addElement(this.shopEntries.elementAt(i + 2).toString());
                    this.foundShops.addElement(this.shopEntries.elementAt(i + 3).toString());
                    this.foundShops.addElement(this.shopEntries.elementAt(i + 4).toString());
                }
            }
            if (found) {
                if (currentPage == 5) {
                    gotoPage(20);
                } else {
                    gotoPage(38);
                }
            } else {
                this.searchForm.append("No Match Found");
            }
            return;
        }
        // Map prepares the same floor, pin and header as Route, but it remembers the calling page
        // and opens the map directly.
        if (cmd == this.mapCommand) {
            String location = this.currentStore.elementAt(1).toString();
            System.out.println(location);
            if (location.indexOf("(B2)") > -1) {
                this.mapFloor = 1;
                floorLabel = "Basement 2";
            } else if (location.indexOf("(B1)") > -1) {
                this.mapFloor = 2;
                floorLabel = "Basement 1";
            } else if (location.indexOf("(LG)") > -1) {
                this.mapFloor = 3;
                floorLabel = "Lower Ground";
            } else if (location.indexOf("(G)") > -1) {
                this.mapFloor = 4;
                floorLabel = "Ground Floor";
            } else if (location.indexOf("(First)") > -1) {
                this.mapFloor = 5;
                floorLabel = "First Floor";
            } else if (location.indexOf("(Second)") > -1) {
                this.mapFloor = 6;
                floorLabel = "Second Floor";
            } else if (location.indexOf("(Third)") > -1) {
                this.mapFloor = 7;
                floorLabel = "Third Floor";
            } else if (location.indexOf("(Fourth)") > -1) {
                this.mapFloor = 8;
                floorLabel = "Fourth Floor";
            } else if (location.indexOf("(Fifth)") > -1) {
                this.mapFloor = 9;
                floorLabel = "Fifth Floor";
            } else if (location.indexOf("(UR)") > -1) {
                this.mapFloor = 10;
                floorLabel = "Upper Roof";
            }
            if (this.currentStore.elementAt(3).equals("")) {
                this.hasMapPosition = false;
            } else {
                if (this.mapFloor == 5 || this.mapFloor == 6) {
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 700) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 396) / 579;
                } else {
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 500) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 278) / 607;
                }
                this.hasMapPosition = true;
                offsetX = -pinX + 50;
                offsetY = -pinY + 50;
                shopName = this.currentStore.elementAt(0).toString();
                floorLabel = new StringBuffer(String.valueOf(floorLabel)).append(" : ").append(shopName).toString();
                if (this.font.stringWidth(floorLabel) > this.width) {
                    floorLabel = new StringBuffer(String.valueOf(floorLabel)).append("      ").append(floorLabel).toString();
                }
            }
            backPage = currentPage;
            gotoPage(6);
            return;
        }
        if (cmd == this.filterCommand) {
            gotoPage(5);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 15) {
            // Event items already hold their whole description, so no request is needed: the item
            // is split into fields and shown on page 23.
            if (this.eventList.size() > 0) {
                System.out.println(this.eventItems.elementAt(this.eventList.getSelectedIndex()).toString());
                pendingData = this.eventItems.elementAt(this.eventList.getSelectedIndex()).toString();
                this.fields = split(this.eventItems.elementAt(this.eventList.getSelectedIndex()).toString(), ":-:");
                gotoPage(23);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 31) {
            if (this.inboxList.size() > 0) {
                System.out.println(this.inboxItems.elementAt(this.inboxList.getSelectedIndex()).toString());
                pendingData = this.inboxItems.elementAt(this.inboxList.getSelectedIndex()).toString();
                this.fields = split(this.inboxItems.elementAt(this.inboxList.getSelectedIndex()).toString(), ":-:");
                gotoPage(32);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 7) {
            // Coupon selection asks for the coupon's detail with an EDC request built from fields
            // 1 and 2 of the item; the reply opens page 30.
            if (this.couponList.size() > 0) {
                this.fields = split(this.couponItems.elementAt(this.couponList.getSelectedIndex()).toString(), ":-:");
                backPage = 7;
                couponId = this.fields[1];
                couponId2 = this.fields[2];
                requestText = new StringBuffer("EDC:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).append(":-:").append(this.fields[1]).append(":-:").append(this.fields[2]).toString();
                gotoPage(22);
            }
            return;
        }
        if (cmd == this.deleteCommand && currentPage == 15) {
            if (this.eventList.size() > 0) {
                this.eventItems.removeElementAt(this.eventList.getSelectedIndex());
                gotoPage(15);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 19) {
            // A floor chosen from the list has no pin, so the offsets start at the top-left
            // corner.
            offsetY = 0;
            offsetX = 0;
            this.hasMapPosition = false;
            this.mapFloor = this.floorList.getSelectedIndex() + 1;
            if (this.mapFloor == 1) {
                floorLabel = "Basement 2";
            } else if (this.mapFloor == 2) {
                floorLabel = "Basement 1";
            } else if (this.mapFloor == 3) {
                floorLabel = "Lower Ground";
            } else if (this.mapFloor == 4) {
                floorLabel = "Ground Floor";
            } else if (this.mapFloor == 5) {
                floorLabel = "First Floor";
            } else if (this.mapFloor == 6) {
                floorLabel = "Second Floor";
            } else if (this.mapFloor == 7) {
                floorLabel = "Third Floor";
            } else if (this.mapFloor == 8) {
                floorLabel = "Fourth Floor";
            } else if (this.mapFloor == 9) {
                floorLabel = "Fifth Floor";
            } else if (this.mapFloor == 10) {
                floorLabel = "Upper Roof";
            }
            backPage = currentPage;
            gotoPage(6);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 16) {
            // Promotion selection asks for detail with a PDU request built from fields 1 and 2;
            // the reply opens page 24.
            if (this.promotionList.size() > 0) {
                this.fields = split(this.promotionItems.elementAt(this.promotionList.getSelectedIndex()).toString(), ":-:");
                backPage = 16;
                requestText = new StringBuffer("PDU:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).append(":-:").append(this.fields[1]).append(":-:").append(this.fields[2]).toString();
                gotoPage(22);
            }
            return;
        }
        if (cmd == this.deleteCommand && currentPage == 16) {
            if (this.promotionList.size() > 0) {
                this.promotionItems.removeElementAt(this.promotionList.getSelectedIndex());
                gotoPage(16);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 18) {
            // Index 0 of the directory chooser opens category browsing and index 1 the floor list.
            if (this.directoryList.getSelectedIndex() == 0) {
                gotoPage(9);
            } else if (this.directoryList.getSelectedIndex() == 1) {
                gotoPage(19);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 1) {
            if (this.mainMenu.getSelectedIndex() == 0) {
                gotoPage(31);
            } else if (this.mainMenu.getSelectedIndex() == 1) {
                gotoPage(9);
            } else if (this.mainMenu.getSelectedIndex() == 2) {
                gotoPage(19);
            } else if (this.mainMenu.getSelectedIndex() == 3) {
                // Each list request clears all three result vectors first, so the reply handler
                // sees items only from the request just sent.
                backPage = 15;
                this.eventItems.removeAllElements();
                this.promotionItems.removeAllElements();
                this.couponItems.removeAllElements();
                requestText = new StringBuffer("EU:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 4) {
                backPage = 16;
                this.eventItems.removeAllElements();
                this.promotionItems.removeAllElements();
                this.couponItems.removeAllElements();
                requestText = new StringBuffer("P2U:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 5) {
                backPage = 7;
                this.eventItems.removeAllElements();
                this.promotionItems.removeAllElements();
                this.couponItems.removeAllElements();
                requestText = new StringBuffer("E2C:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 6) {
                gotoPage(29);
            } else if (this.mainMenu.getSelectedIndex() == 7) {
                // Find Mall asks the platform to open a maps web address; a
                // ConnectionNotFoundException is only logged.
                try {
                    this.midlet.platformRequest("http://maps.google.com.my/maps?f=q&source=s_q&hl=en&geocode=&q=shopping+centre&ll=0.0,0.0&spn=0.024039,0.034761&z=15&iwloc=A");
                } catch (ConnectionNotFoundException cnfe) {
                    System.out.println(new StringBuffer("Unable to open google map ").append(cnfe).toString());
                }
            } else if (this.mainMenu.getSelectedIndex() == 8) {
                gotoPage(28);
            } else if (this.mainMenu.getSelectedIndex() == 9) {
                // The TextBox is created once and cleared on later visits; its Send and Cancel
                // commands come back through the midlet.
                if (this.phoneInput == null) {
                    this.phoneInput = new TextBox("Enter phone number to invite", "", 20, TextField.PHONENUMBER);
                    this.phoneInput.addCommand(this.sendCommand);
                    this.phoneInput.addCommand(this.cancelInviteCommand);
                } else {
                    this.phoneInput.setString("");
                }
                this.phoneInput.setCommandListener(this.midlet);
                this.midlet.display.setCurrent(this.phoneInput);
            } else if (this.mainMenu.getSelectedIndex() == 10) {
                // The flag is cleared before asking again, so the Update command appears only if
                // the new reply marks an update as available.
                this.updateAvailable = false;
                backPage = 1;
                requestText = new StringBuffer("UM:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(5)).append(":-:").append(appVersion).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 11) {
                gotoPage(2);
            } else if (this.mainMenu.getSelectedIndex() == 12) {
                gotoPage(27);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && currentPage == 9) {
            boolean found = false;
            String key = "";
            String chosen = this.categoryList.getString(this.categoryList.getSelectedIndex());
            // history is joined with ":-:" to rebuild the chosen path. Example: history ["Food"]
            // and the choice "Cafe" give "Food:-:Cafe".
            for (int i = 0; i < this.history.size(); i++) {
                if (i == 0) {
                    key = this.history.elementAt(0).toString();
                } else {
                    key = new StringBuffer(String.valueOf(key)).append(":-:").append(this.history.elementAt(i).toString()).toString();
                }
            }
            String path;
            if (key.equals("")) {
                path = chosen;
            } else {
                path = new StringBuffer(String.valueOf(key)).append(":-:").append(chosen).toString();
            }
            for (int i = 0; i < this.categoryPaths.size(); i++) {
                if (this.categoryPaths.elementAt(i).toString().equals(path)) {
                    this.matchIndex = i;
                    found = true;
                    break;
                }
            }
            // A path that equals a whole line of category.txt is a leaf and opens its shop list;
            // any other path goes one level deeper.
            if (found) {
                gotoPage(4);
            } else {
                this.history.addElement(chosen);
                this.categoryDepth++;
                gotoPage(9);
            }
            return;
        }
        if ((cmd == this.descriptionCommand || cmd == List.SELECT_COMMAND) && (currentPage == 4 || currentPage == 20)) {
            // The placeholder entry shown for an empty category has no record, so selecting it
            // does nothing.
            if (!this.shopList.getString(0).equals("No stores found")) {
                int i = 0;
                while (i < this.shopEntries.size()) {
                    // The first record whose name matches the selected entry, ignoring case,
                    // becomes currentStore.
                    if (this.shopList.getString(this.shopList.getSelectedIndex()).toUpperCase().equals(this.shopEntries.elementAt(i).toString().toUpperCase())) {
                        this.currentStore.removeAllElements();
                        this.currentStore.addElement(this.shopEntries.elementAt(i).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i + 1).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i + 2).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i + 3).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i + 4).toString());
                        break;
                    }
                    i += 5;
                }
                if (currentPage == 4) {
                    gotoPage(13);
                } else {
                    gotoPage(21);
                }
            }
            return;
        }
        if (cmd == this.callCommand && currentPage == 29) {
            try {
                this.midlet.platformRequest("tel:+10005550100");
            } catch (Exception e) {
                statusText = "Unable to place the call";
                backPage = currentPage;
                gotoPage(17);
            }
            return;
        }
        if (cmd == this.moreInfoCommand) {
            try {
                // The shop page address ends with the shop name, lower-cased and stripped to
                // letters and digits.
                this.midlet.platformRequest(new StringBuffer("http://www.mall-app.example/shops/").append(keepAlphanumeric(this.currentStore.elementAt(0).toString())).toString());
            } catch (ConnectionNotFoundException e) {
                System.out.println(new StringBuffer("Unable to open url ").append(e).toString());
            }
            return;
        }
        if (cmd == this.websiteCommand) {
            try {
                this.midlet.platformRequest("http://www.shopping-centre.example");
            } catch (ConnectionNotFoundException e) {
                System.out.println(new StringBuffer("Unable to open google map ").append(e).toString());
            }
            return;
        }
        if (cmd == this.mallLocationCommand) {
            try {
                this.midlet.platformRequest("http://maps.google.com.my/maps?f=q&source=s_q&hl=en&geocode=&q=shopping+centre&ll=0.0,0.0&spn=0.024039,0.034761&z=15&iwloc=A");
            } catch (ConnectionNotFoundException e) {
                System.out.println(new StringBuffer("Unable to open google map ").append(e).toString());
            }
            return;
        }
        if (cmd == this.callCommand) {
            String phone = this.currentStore.elementAt(4).toString();
            // Only the digits before "E" are dialled, since "E" starts the extension. Example:
            // "5550E12" dials "5550".
            if (!phone.equals("")) {
                // drop any extension part of the number
                if (phone.indexOf("E") > -1) {
                    phone = phone.substring(0, phone.indexOf("E"));
                }
                try {
                    this.midlet.platformRequest(new StringBuffer("tel:").append(phone).toString());
                } catch (Exception e) {
                    statusText = "Unable to place the call";
                    backPage = currentPage;
                    gotoPage(17);
                }
                return;
            }
            // This message page returns to whatever backPage already holds, because backPage is
            // not set on this path.
            statusText = "Contact number do not exist for this shop";
            gotoPage(17);
            return;
        }
        if (cmd == this.submitRequestCommand) {
            backPage = currentPage;
            requestText = new StringBuffer("CU:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(5)).append(":-:").append(getSetting(8)).append(":-:").append(getSetting(6)).toString();
            gotoPage(22);
            return;
        }
        if (cmd == this.updateCommand) {
            try {
                // Setting 7 holds the address opened by the Update command.
                this.midlet.platformRequest(getSetting(7));
            } catch (ConnectionNotFoundException e) {
                System.out.println(new StringBuffer("Unable to issue update request ").append(e).toString());
            }
        }
    }

  // Lower-cases the text and keeps only letters and digits
  private static String keepAlphanumeric(String text) {
    // Lower-cases the text, then keeps only ASCII letters and digits; spaces, punctuation and
    // accented letters are dropped. Example: "Shop & Co. 2" becomes "shopco2".
    text = text.toLowerCase();
    String temp = "";
    for (int i = 0; i < text.length(); i++) {
      switch (text.charAt(i)) {
        case 'a':
        case 'b':
        case 'c':
        case 'd':
        case 'e':
        case 'f':
        case 'g':
        case 'h':
        case 'i':
        case 'j':
        case 'k':
        case 'l':
        case 'm':
        case 'n':
        case 'o':
        case 'p':
        case 'q':
        case 'r':
        case 's':
        case 't':
        case 'u':
        case 'v':
        case 'w':
        case 'x':
        case 'y':
        case 'z':
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          temp = temp + text.charAt(i);
          break;
        default:
          break;
      }
    }

    return temp;
  }

  /**
   * Reads a classpath resource into trimmed lines. A missing resource gives an empty vector, and
   * an IOException is logged and ends reading early.
   */
  private static Vector readLines(String file) {
    Vector outputTemp = new Vector();
    InputStream is = file.getClass().getResourceAsStream(file);
    String line = "";
    StringBuffer sb = new StringBuffer();

    try {
      int c;
      if (is != null) {
        while ((c = is.read()) != -1) {
          // Lines end at LF; trim then also removes a CR before it. Each byte becomes one char, so
          // the text is read as single-byte characters.
          if (c != 0xa) {
            sb.append((char) c);
          } else {
            line = sb.toString();
            line = line.trim();
            outputTemp.addElement(line);
            sb.delete(0, sb.length());
          }
        }

        // A last line with no trailing LF is still added.
        if (sb.length() != 0) {
          line = sb.toString();
          line = line.trim();
          outputTemp.addElement(line);
        }

        is.close();
      }
    } catch (IOException ioe) {
      System.out.println("Error " + ioe);
    }

    return outputTemp;
  }

  // Reads '|'-terminated fields; categoryStart records the field count at the end of each line
  private static Vector readPipeFields(String file) {
    // Every field must end with '|'. A newline alone closes no field, so text after the last '|'
    // of a line carries into the next field.
    Vector outputTemp = new Vector();
    InputStream is = file.getClass().getResourceAsStream(file);
    int lineIndex = 0;
    int fieldCount = 0;
    // categoryStart must already be allocated by the constructor; slot 0 is 0 because the first
    // line starts at field 0.
    categoryStart[lineIndex++] = 0;
    String line = "";
    StringBuffer sb = new StringBuffer();

    try {
      int c;
      if (is != null) {
        while ((c = is.read()) != -1) {
          if (c == 0x7c) {
            line = sb.toString();
            line = line.trim();

            outputTemp.addElement(line);
            sb.delete(0, sb.length());
            fieldCount++;
          } else if (c == 0xa) {
            categoryStart[lineIndex++] = fieldCount;
          } else {
            sb.append((char) c);
          }
        }
        // The slot after the last line gets the total, so the range of the last category is
        // bounded too.
        categoryStart[lineIndex] = fieldCount;

        is.close();
      }
    } catch (IOException ioe) {
      System.out.println("Error " + ioe);
    }

    return outputTemp;
  }

  /**
   * Loads "/name.png" from the resources, or returns null if the image cannot be created.
   */
  private static Image loadImage(String imgFile) {
    Image tmpimage = null;
    try {
      tmpimage = Image.createImage("/" + imgFile + ".png");
    } catch (Exception ex) {
      return null;
    }

    return tmpimage;
  }

  /**
   * Sleeps the calling thread for the given number of milliseconds, ignoring interruption.
   */
  public static void pause(int speed) {
    try {
      Thread.sleep(speed);
    } catch (Exception e) {
    }
  }

  /**
   * Repaints synchronously whenever the canvas becomes visible or hidden, so the first frame after
   * a screen change is current.
   */
  protected final void showNotify() {
    this.repaint();
    this.serviceRepaints();
  }

  protected final void hideNotify() {
    this.repaint();
    this.serviceRepaints();
  }

  /**
   * Replaces each occurrence from the left until none remain. The replacement must not contain the
   * pattern, or the loop would find it again and never end. Example: "a\nb" with backslash-n as
   * pattern gives "a", newline, "b".
   */
  private static String replaceAll(String input, String pattern,
      String replace) {
    String tmp = "";
    while (input.indexOf(pattern) > -1) {
      tmp = replace + input.substring(input.indexOf(pattern) + pattern.length(), input.length());
      input = input.substring(0, input.indexOf(pattern)) + tmp;
    }
    return input;
  }

  /**
   * A reply can bundle several records joined by ":--:". Within a record, the first ":-:" field is
   * a type code that chooses the handling.
   */
  public final void processReply(String reply) {
    String fieldSeparator = ":-:";
    String partSeparator = ":--:";
    boolean listReceived = false;

    System.out.println("RECEIVE INFO:" + reply);
    // The two-character sequence of backslash and n in the reply becomes a real newline before
    // splitting.
    String str = replaceAll(reply, "\\n", "\n");
    str = str.trim();
    System.out.println("RECEIVE REPLACE:" + str);
    String[] parts = split(str, partSeparator);
    for (int v = 0; v < parts.length; v++) {
      String[] part = split(parts[v], fieldSeparator);
      if (part[0].equals("UM")) {
        System.out.println("UPDATE MIDLET");
        if (part[1].equals("1")) {
          this.updateAvailable = true;
        }

        updateText = part[2];
        this.gotoPage(8);
      } else if (part[0].equals("EU")) {
        System.out.println("ADD EVENT");
        // List records keep everything after the type code and its three-character separator.
        // Example: "EU:-:Sale:-:text:-:d1:-:d2" stores "Sale:-:text:-:d1:-:d2", and the list shows
        // "Sale".
        String received = parts[v].substring(parts[v].indexOf(fieldSeparator) + 3);
        this.eventItems.addElement(received);
        listReceived = true;
      } else if (part[0].equals("E2C")) {
        System.out.println("ADD COUPON");
        String received = parts[v].substring(parts[v].indexOf(fieldSeparator) + 3);
        this.couponItems.addElement(received);
        listReceived = true;
      } else if (part[0].equals("P2U")) {
        System.out.println("ADD PROMOTION");
        String received = parts[v].substring(parts[v].indexOf(fieldSeparator) + 3);
        this.promotionItems.addElement(received);
        listReceived = true;
      } else if (part[0].equals("PDU")) {
        // Detail replies set pendingData, so a later Bookmark stores exactly this payload, and
        // fields, so the detail page can show it.
        pendingData = parts[v].substring(parts[v].indexOf(fieldSeparator) + 3);
        this.fields = split(pendingData, fieldSeparator);
        this.gotoPage(24);
      } else if (part[0].equals("EDC")) {
        pendingData = parts[v].substring(parts[v].indexOf(fieldSeparator) + 3);
        this.fields = split(pendingData, fieldSeparator);
        this.gotoPage(30);
      } else if (part[0].equals("ERC")) {
        // ERC field 1 is "1" on success, and the coupon detail from the EDC reply is then saved to
        // the inbox; otherwise field 2 holds the message to show.
        if (part[1].equals("1")) {
          this.inboxItems.addElement(pendingData);
          this.inbox.write(this.inboxItems);
          statusText = "Coupon Redeem!";
          this.gotoPage(17);
        } else {
          statusText = part[2];
          this.gotoPage(17);
        }
      } else if (part[0].equals("NU")) {
        System.out.println("NO UPDATE");
        statusText = part[1];
        this.gotoPage(17);
      } else if (part[0].equals("Error") || part[0].equals("ERROR")) {
        System.out.println("ERROR");
        statusText = part[1];
        this.gotoPage(17);
      } else if (part[0].equals("SU")) {
        // SU stores fields 1, 2, 4, 5 and 6 into settings 1, 2, 7, 6 and 10, and field 3 into
        // setting 4 unless it is "0".
        System.out.println("CHANGE SETTING");
        this.setSetting(part[1], 1);
        this.setSetting(part[2], 2);
        if (!part[3].equals("0")) {
          this.setSetting(part[3], 4);
        }
        this.setSetting(part[4], 7);
        this.setSetting(part[5], 6);
        this.setSetting(part[6], 10);
      } else if (part[0].equals("PM")) {
        String received = parts[v].substring(parts[v].indexOf(fieldSeparator) + 3);
        // Two empty separators are appended so the split for display gives fields [title, body,
        // ""]; the empty third field makes the description page skip the duration.
        received += ":-::-:";
        this.inboxItems.addElement(received);
        this.inbox.write(this.inboxItems);
      } else if (part[0].equals("LI")) {
        // nothing to do for LI
      } else if (part[0].equals("UD")) {
        System.out.println("UD");
        if (part[1].equals("1")) {
          statusText = "SUCCESS";
        } else {
          statusText = "FAIL";
        }
        this.gotoPage(17);
      } else if (part[0].equals("FB")) {
        statusText = "Your feedback have been submitted. Thank you.";
        this.gotoPage(17);
      }
    }

    // List pages open after every record is read. If more than one list received items, each is
    // shown in turn and the last one stays on screen.
    if ((eventItems.size() > 0) && listReceived) {
      this.gotoPage(15);
    }

    if ((promotionItems.size() > 0) && listReceived) {
      this.gotoPage(16);
    }

    if ((couponItems.size() > 0) && listReceived) {
      this.gotoPage(7);
    }
  }

  /**
   * Splits on every occurrence of ch. Empty pieces between separators are kept, but a trailing
   * empty piece is dropped. Examples: "a:-::-:b" gives ["a", "", "b"]; "a:-:" gives ["a"]; ""
   * gives an empty array.
   */
  private static String[] split(String str, String ch) {
    Vector m = new Vector();
    while (str.indexOf(ch) > -1) {
      m.addElement(str.substring(0, str.indexOf(ch)));
      str = str.substring(str.indexOf(ch) + (ch.length()), str.length());
    }
    if (!str.equals("")) {
      m.addElement(str);
    }
    String[] t = new String[m.size()];
    for (int i = 0; i < m.size(); i++) {
      t[i] = m.elementAt(i).toString();
    }
    return t;
  }

  // The token is always 50 characters long, whatever the argument
  public static String randomToken(int length) {

    char wordSets[] =
    {'Q', 'i', 'z', 'o', 'W', '1', 'p', 'E', 'x', 'R', 'u', '2', 'T', 'y',
      'c', 'Y', 't', '3', 'U', 'r', '4', 'I', 'q', 'v', 'O', 'b', 'P', 'w',
      '5', 'L', 'n', 'K', 'e', '6', 'J', 'm', 'H', '7', 'G', '7', 'F', '8',
      'D', 'l', 'S', 'k', 'A', '8', 'Z', 'j', 'X', '0', 'C', 'h', 'V', 'g',
      'a', 'B', 'f', 'N', 'd', 'M', 's',};
    String randword = "";
    try {
      int thisWordNum;
      for (int i = 0; i < 50; i++) {
        // The index lies within the 63-character table unless nextInt returns Integer.MIN_VALUE,
        // whose absolute value stays negative; the resulting exception is caught and the fixed
        // string is returned.
        thisWordNum = Math.abs(random.nextInt()) % 63;
        randword = randword + wordSets[thisWordNum];
      }
      return (randword);
    } catch (Exception ex) {
      randword = "JhIHsgB0Y9EV1HDjKeukC82GdJhNMEJ3k6W7dHAJ4au5esAiSKDaJA64fl3di71Ow";
    }

    return (randword);
  }

  public final void setSetting(String val, int pos) {
    // The vector is loaded and padded on first use, so any position from 0 to 19 can then be
    // replaced.
    if (this.settings==null || this.settings.size() < 20) {
      this.settings = this.settingStore.read();
      this.initDefaults();
    }
    // Remove-then-insert replaces the value in place without shifting the other positions; the
    // whole vector is written back each time.
    this.settings.removeElementAt(pos);
    this.settings.insertElementAt(val, pos);
    this.settingStore.write(this.settings);
  }

  public final String getSetting(int pos) {
    // The same lazy load as setSetting, so reads before any write still see the defaults.
    if (this.settings==null || this.settings.size() < 20) {
      this.settings = this.settingStore.read();
      this.initDefaults();
    }
    return this.settings.elementAt(pos).toString();
  }

  private void initDefaults() {
    // The twenty defaults are appended after whatever the store returned, and the result is
    // written back at once.
    if (this.settings.size() < 20) {
      this.settings.addElement("0");                       //0
      this.settings.addElement("http://www.mallapp.example/mobile/index.php"); //1
      this.settings.addElement("+60100000000");            //2
      this.settings.addElement("1.0.0");                   //3
      this.settings.addElement("");                        //4
      this.settings.addElement("0");                       //5
      this.settings.addElement("0");                       //6
      this.settings.addElement("http://www.mallapp.example/mymall/shopmall.jad");                       //7
      this.settings.addElement("0");                       //8
      this.settings.addElement("shopmall");                //9
      this.settings.addElement("http://www.mallapp.example/mymall/bb/shopmall.jad");                    //10
      this.settings.addElement("");                        //11
      this.settings.addElement("");                        //12
      this.settings.addElement("");                        //13
      this.settings.addElement("");                        //14
      this.settings.addElement("");                        //15
      this.settings.addElement("");                        //16
      this.settings.addElement("");                        //17
      this.settings.addElement("");                        //18
      this.settings.addElement("");                        //19

      this.settingStore.write(this.settings);
    }
  }

    // 键盘事件

    protected final void keyRepeated(int keyCode) {
        // Held arrow keys scroll in steps of 50 × scaleNum / scaleDen, twice the single-press
        // step, with the same clamps as keyPressed. Example: at 1/3 zoom the step is 16 map units.
        int action = 0;
        // getGameAction is skipped for the soft-key codes -6 and -7, so those codes keep action 0.
        if (keyCode != -6 && keyCode != -7) {
            action = getGameAction(keyCode);
        }
        switch (this.currentPage) {
            case 6:
            case 40:
                if (action == UP) { // 上键
                    offsetY += (50 * scaleNum / scaleDen); // 向上滚动
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    this.repaint();
                    return;
                } else if (action == RIGHT) { // 右键
                    // Scrolling right is allowed only when the content is wider than the screen,
                    // and it is clamped at the content's far edge.
                    if (contentWidth > width) {
                        offsetX -= (50 * scaleNum / scaleDen); // 向右滚动
                        System.out.println(this.contentWidth);
                        System.out.println(this.width);
                        if (-offsetX > contentWidth - width) {
                            offsetX = -(contentWidth - width); // 限制最大为负的内容宽度
                        }
                        System.out.println(offsetX);
                    }
                    this.repaint();
                    return;
                } else if (action == LEFT) { // 左键
                    offsetX += (50 * scaleNum / scaleDen); // 向左滚动
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    this.repaint();
                    return;
                } else if (action == DOWN) { // 下键
                    if (contentHeight > height) {
                        offsetY -= (50 * scaleNum / scaleDen); // 向下滚动
                        if (-offsetY > contentHeight - height) {
                            offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                        }
                    }
                    this.repaint();
                }
                break;
        }
    }

    /**
     * These key codes, including key 3, zoom out on the map and confirm the "OK" prompt on pages
     * 22 and 26.
     */
    private static boolean isSelectKey(int keyCode) {
        if (keyCode == -22 || keyCode == 22 || keyCode == -7 || keyCode == KEY_NUM3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns taps into key presses so touch screens share keyPressed's logic. The bottom tenth is
     * split into thirds for zoom in, back and zoom out, and the map area into a 3×3 grid of arrow
     * presses.
     */
    protected final void pointerPressed(int x, int y) {
        switch (this.currentPage) {
            case 22:
            case 26:
                // Precedence makes width / 3 << 1 equal to (width / 3) × 2. Example: with width
                // 240, a tap past x = 160 in the bottom bar sends the select code.
                if (y > height - height / 10 && x > width / 3 << 1) {
                    keyPressed(-7);
                    return;
                }
                break;
            case 6:
            case 40:
                // Example on a 240×320 screen: the bar is y > 288, so x < 80 zooms in, x > 160
                // zooms out, and anything between goes back, because KEY_NUM0 has no map action.
                if (y > height - height / 10 && x < width / 3) { // 底栏左
                    keyPressed(-6);
                    return;
                } else if (y > height - height / 10 && x > width / 3 << 1) { // 底栏右
                    keyPressed(-7);
                    return;
                } else if (y > height - height / 10) { // 底栏中
                    keyPressed(KEY_NUM0);
                    return;
                } else if (y < (height - height / 10) / 3 && x < width / 3) { // 上左
                    keyPressed(KEY_NUM2);
                    keyPressed(KEY_NUM4);
                    return;
                } else if (y < (height - height / 10) / 3 && x > width / 3 << 1) { // 上右
                    keyPressed(KEY_NUM2);
                    keyPressed(KEY_NUM6);
                    return;
                } else if (y < (height - height / 10) / 3) { // 上中
                    keyPressed(KEY_NUM2);
                    return;
                } else if (y < ((height - height / 10) / 3 << 1) && x < width / 3) { // 中左
                    keyPressed(KEY_NUM4);
                    return;
                } else if (y < ((height - height / 10) / 3 << 1) && x > width / 3 << 1) { // 中右
                    keyPressed(KEY_NUM6);
                    return;
                }

                // A bottom-row corner scrolls sideways and then down, because the down press below
                // is sent for every tap that reaches this point.
                if (x < width / 3) { // 下左
                    keyPressed(KEY_NUM4);
                } else if (x > width / 3 << 1) { // 下右
                    keyPressed(KEY_NUM6);
                }

                // 其余区域都向下滚动
                keyPressed(KEY_NUM8);
                return;
        }
    }

    /**
     * Handles keys on the canvas pages: the prompt pages 22 and 26 leave on the select key once
     * the progress is done, and the map pages zoom, scroll or leave.
     */
    protected final void keyPressed(final int keyCode) {
        int action = 0;
        if (keyCode != -6 && keyCode != -7) {
            action = getGameAction(keyCode);
        }
        switch (this.currentPage) {

            case 22:
                if (animTick > 360) {
                    if (isSelectKey(keyCode)) {
                        gotoPage(1);
                        return;
                    }
                }
                break;
            case 26:
                if (animTick > 360) {
                    if (isSelectKey(keyCode)) {
                        gotoPage(2);
                        return;
                    }
                }
                break;
            case 6:
            case 40:
                // Zooming in first lowers scaleDen to 1 and then raises scaleNum to 2, so the
                // steps are 1/3, 1/2, 1/1 and 2/1; the offsets are clamped again for the new
                // content size.
                if (keyCode == -21 || keyCode == 21 || keyCode == 23 || keyCode == -23 || keyCode == -6 || keyCode == KEY_NUM1) { // 放大
                    if (this.scaleDen != 1) {
                        this.scaleDen--;
                    } else {
                        if (this.scaleNum < 2) {
                            this.scaleNum++;
                        }
                    }
                    updateContentSize();
                    if (-offsetX > contentWidth - width) {
                        offsetX = -(contentWidth - width); // 限制最大为负的内容宽度
                    }
                    if (-offsetY > contentHeight - height) {
                        offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                    }
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                } else if (isSelectKey(keyCode)) { // 缩小
                    if (this.scaleNum != 1) {
                        this.scaleNum--;
                    } else {
                        if (this.scaleDen < 3) {
                            this.scaleDen++;
                        }
                    }
                    updateContentSize();
                    if (-offsetX > contentWidth - width) {
                        offsetX = -(contentWidth - width); // 限制最大为负的内容宽度
                    }
                    if (-offsetY > contentHeight - height) {
                        offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                    }
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                }
                // Arrow keys scroll by 25 × scaleNum / scaleDen map units. Example: at 1/1 with
                // content 500 on a 240-pixel screen, offsetX stops at -260.
                if (action == UP) { // 上键
                    offsetY += (25 * scaleNum / scaleDen); // 向上滚动
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                } else if (action == RIGHT) { // 右键
                    if (contentWidth > width) {
                        offsetX -= (25 * scaleNum / scaleDen); // 向右滚动
                        System.out.println(this.contentWidth);
                        System.out.println(this.width);
                        if (-offsetX > contentWidth - width) {
                            offsetX = -(contentWidth - width); // 限制最大为负的内容宽度
                        }
                        System.out.println(offsetX);
                    }
                    repaint();
                    return;
                } else if (action == LEFT) { // 左键
                    offsetX += (25 * scaleNum / scaleDen);
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                } else if (action == DOWN) { // 下键
                    if (contentHeight > height) {
                        offsetY -= (25 * scaleNum / scaleDen); // 向下滚动
                        System.out.println(this.contentHeight);
                        System.out.println(this.height);
                        if (-offsetY > contentHeight - height) {
                            offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                        }
                    }
                    repaint();
                    return;
                }
                // 返回
                if (this.currentPage == 40) {
                    // Leaving page 40 clears the user's floor, so a later visit shows no stale
                    // marker, and returns to the shop detail page.
                    currentFloor = -1;
                    gotoPage(13);
                    return;
                }
                // Any other key leaves the map for the page that opened it.
                gotoPage(backPage);
                break;

        }
    }

    /**
     * Looks up the scrollable content size for the zoom and floor. Floors 5 and 6 have larger
     * maps, so they get larger sizes at every zoom except 1/3, which uses 200×200 for all floors.
     * A zoom pair outside the table leaves the old values.
     */
    private void updateContentSize() {
        if (scaleDen == 1 && scaleNum == 2) {
            if (mapFloor == 5) {
                contentWidth = 820;
                contentHeight = 580;
            } else if (mapFloor == 6) {
                contentWidth = 820;
                contentHeight = 580;
            } else {
                contentWidth = 650;
                contentHeight = 500;
            }
        } else if (scaleDen == 1 && scaleNum == 1) {
            if (mapFloor == 5) {
                contentWidth = 700;
                contentHeight = 430;
            } else if (mapFloor == 6) {
                contentWidth = 700;
                contentHeight = 430;
            } else {
                contentWidth = defaultWidth;
                contentHeight = defaultHeight;
            }
        } else if (scaleDen == 2 && scaleNum == 1) {
            if (mapFloor == 5) {
                contentWidth = 450;
                contentHeight = 300;
            } else if (mapFloor == 6) {
                contentWidth = 450;
                contentHeight = 300;
            } else {
                contentWidth = 280;
                contentHeight = 300;
            }
        } else if (scaleDen == 3 && scaleNum == 1) {
            contentWidth = 200;
            contentHeight = 200;
        }
    }

    // --- Map geometry: each map is drawn as line segments plus marker icons and optional text labels. ---
    // Third Floor: the outline with its markers.
    private void drawThirdFloor(Graphics g) {
        // The floor outline and inner shapes are drawn as straight segments in map units;
        // drawSegment applies the offsets and zoom.
        drawSegment(g, 12, 92, 37, 136, 0);
        drawSegment(g, 37, 136, 53, 146, 0);
        drawSegment(g, 53, 146, 93, 204, 0);
        drawSegment(g, 93, 204, 76, 208, 0);
        drawSegment(g, 76, 208, 109, 254, 0);
        drawSegment(g, 109, 254, 118, 258, 0);
        drawSegment(g, 118, 258, 151, 249, 0);
        drawSegment(g, 151, 249, 157, 255, 0);
        drawSegment(g, 157, 255, 225, 236, 0);
        drawSegment(g, 225, 236, 232, 245, 0);
        drawSegment(g, 232, 245, 279, 232, 0);
        drawSegment(g, 279, 232, 301, 255, 0);
        drawSegment(g, 301, 255, 326, 263, 0);
        drawSegment(g, 326, 263, 417, 236, 0);
        drawSegment(g, 417, 236, 420, 231, 0);
        drawSegment(g, 420, 231, 487, 220, 0);
        drawSegment(g, 487, 220, 397, 137, 0);
        drawSegment(g, 397, 138, 238, 177, 0);
        drawSegment(g, 238, 177, 237, 185, 0);
        drawSegment(g, 237, 185, 259, 210, 0);
        drawSegment(g, 259, 210, 165, 236, 0);
        drawSegment(g, 165, 236, 112, 167, 0);
        drawSegment(g, 112, 167, 117, 165, 0);
        drawSegment(g, 117, 165, 110, 154, 0);
        drawSegment(g, 110, 154, 105, 156, 0);
        drawSegment(g, 105, 156, 97, 145, 0);
        drawSegment(g, 97, 145, 157, 132, 0);
        drawSegment(g, 157, 132, 119, 76, 0);
        drawSegment(g, 119, 76, 109, 73, 0);
        drawSegment(g, 109, 73, 12, 92, 0);
        drawSegment(g, 214, 223, 232, 245, 0);
        drawSegment(g, 259, 210, 279, 232, 0);
        drawSegment(g, 335, 154, 417, 236, 0);
        drawSegment(g, 321, 193, 329, 202, 0);
        drawSegment(g, 329, 202, 316, 206, 0);
        drawSegment(g, 316, 206, 310, 204, 0);
        drawSegment(g, 310, 204, 304, 199, 0);
        drawSegment(g, 304, 199, 321, 193, 0);
        drawSegment(g, 330, 192, 338, 200, 0);
        drawSegment(g, 338, 200, 341, 200, 0);
        drawSegment(g, 341, 200, 334, 190, 0);
        drawSegment(g, 334, 190, 330, 192, 0);
        drawSegment(g, 346, 187, 353, 195, 0);
        drawSegment(g, 353, 195, 363, 193, 0);
        drawSegment(g, 363, 193, 363, 186, 0);
        drawSegment(g, 363, 186, 360, 183, 0);
        drawSegment(g, 360, 183, 346, 187, 0);
        drawSegment(g, 335, 209, 356, 230, 0);
        drawSegment(g, 356, 230, 386, 222, 0);
        drawSegment(g, 386, 222, 365, 200, 0);
        drawSegment(g, 365, 200, 335, 209, 0);
        drawSegment(g, 346, 207, 366, 227, 0);
        drawSegment(g, 356, 203, 376, 224, 0);
        drawSegment(g, 307, 163, 310, 167, 0);
        drawSegment(g, 310, 167, 313, 166, 0);
        drawSegment(g, 313, 166, 310, 161, 0);
        drawSegment(g, 310, 161, 307, 163, 0);
        drawSegment(g, 301, 243, 312, 254, 0);
        drawSegment(g, 312, 254, 340, 250, 0);
        drawSegment(g, 340, 250, 325, 236, 0);
        drawSegment(g, 325, 236, 301, 243, 0);
        // The last argument chooses a frame of the marker strip, so markers with the same index
        // share one icon.
        drawMarker(g, 57, 102, 1);
        drawMarker(g, 98, 123, 1);
        drawMarker(g, 83, 171, 1);
        drawMarker(g, 422, 187, 1);
        drawMarker(g, 373, 222, 1);
        drawMarker(g, 346, 243, 1);
        drawMarker(g, 289, 197, 1);
        drawMarker(g, 101, 105, 9);
        drawMarker(g, 106, 192, 9);
        drawMarker(g, 399, 162, 9);
        drawMarker(g, 54, 130, 7);
        drawMarker(g, 149, 120, 7);
        drawMarker(g, 110, 208, 7);
        drawMarker(g, 404, 196, 7);
        drawMarker(g, 387, 236, 7);
        drawMarker(g, 277, 210, 7);
    }

    // Fourth Floor: like the Third with extra details; the text labels are drawn only when scaleDen is 1.
    private void drawFourthFloor(Graphics g) {
        drawSegment(g, 12, 92, 37, 136, 0);
        drawSegment(g, 37, 136, 53, 146, 0);
        drawSegment(g, 53, 146, 93, 204, 0);
        drawSegment(g, 93, 204, 76, 208, 0);
        drawSegment(g, 76, 208, 109, 254, 0);
        drawSegment(g, 109, 254, 118, 258, 0);
        drawSegment(g, 118, 258, 151, 249, 0);
        drawSegment(g, 151, 249, 157, 255, 0);
        drawSegment(g, 157, 255, 225, 236, 0);
        drawSegment(g, 225, 236, 232, 245, 0);
        drawSegment(g, 232, 245, 279, 232, 0);
        drawSegment(g, 279, 232, 301, 255, 0);
        drawSegment(g, 301, 255, 326, 263, 0);
        drawSegment(g, 326, 263, 417, 236, 0);
        drawSegment(g, 417, 236, 420, 231, 0);
        drawSegment(g, 420, 231, 487, 220, 0);
        drawSegment(g, 487, 220, 397, 137, 0);
        drawSegment(g, 397, 138, 238, 177, 0);
        drawSegment(g, 238, 177, 237, 185, 0);
        drawSegment(g, 237, 185, 259, 210, 0);
        drawSegment(g, 259, 210, 165, 236, 0);
        drawSegment(g, 165, 236, 112, 167, 0);
        drawSegment(g, 112, 167, 117, 165, 0);
        drawSegment(g, 117, 165, 110, 154, 0);
        drawSegment(g, 110, 154, 105, 156, 0);
        drawSegment(g, 105, 156, 97, 145, 0);
        drawSegment(g, 97, 145, 157, 132, 0);
        drawSegment(g, 157, 132, 119, 76, 0);
        drawSegment(g, 119, 76, 109, 73, 0);
        drawSegment(g, 109, 73, 12, 92, 0);
        drawSegment(g, 335, 209, 356, 230, 0);
        drawSegment(g, 356, 230, 386, 222, 0);
        drawSegment(g, 386, 222, 365, 200, 0);
        drawSegment(g, 365, 200, 335, 209, 0);
        drawSegment(g, 346, 207, 366, 227, 0);
        drawSegment(g, 356, 203, 376, 224, 0);
        drawSegment(g, 301, 243, 312, 254, 0);
        drawSegment(g, 312, 254, 340, 250, 0);
        drawSegment(g, 340, 250, 325, 236, 0);
        drawSegment(g, 325, 236, 301, 243, 0);
        drawSegment(g, 245, 175, 282, 219, 0);
        drawSegment(g, 282, 219, 309, 211, 0);
        drawSegment(g, 309, 211, 293, 193, 0);
        drawSegment(g, 293, 193, 285, 190, 0);
        drawSegment(g, 285, 190, 279, 184, 0);
        drawSegment(g, 279, 184, 276, 185, 0);
        drawSegment(g, 276, 185, 264, 170, 0);
        drawSegment(g, 276, 168, 297, 193, 0);
        drawSegment(g, 297, 193, 342, 182, 0);
        drawSegment(g, 342, 182, 348, 188, 0);
        drawSegment(g, 348, 188, 367, 182, 0);
        drawSegment(g, 367, 182, 371, 185, 0);
        drawSegment(g, 371, 185, 393, 179, 0);
        drawSegment(g, 393, 179, 362, 147, 0);
        drawSegment(g, 307, 200, 315, 208, 0);
        drawSegment(g, 315, 208, 331, 203, 0);
        drawSegment(g, 331, 203, 323, 195, 0);
        drawSegment(g, 323, 195, 307, 200, 0);
        drawSegment(g, 348, 188, 356, 197, 0);
        drawSegment(g, 356, 197, 365, 194, 0);
        drawSegment(g, 365, 194, 365, 187, 0);
        drawSegment(g, 365, 187, 362, 184, 0);
        drawSegment(g, 314, 191, 317, 194, 0);
        drawSegment(g, 317, 194, 320, 193, 0);
        drawSegment(g, 320, 193, 318, 190, 0);
        drawSegment(g, 318, 190, 314, 191, 0);
        drawSegment(g, 424, 203, 429, 208, 0);
        drawSegment(g, 429, 208, 440, 204, 0);
        drawSegment(g, 440, 204, 436, 199, 0);
        drawSegment(g, 436, 199, 424, 203, 0);
        drawMarker(g, 57, 102, 1);
        drawMarker(g, 98, 123, 1);
        drawMarker(g, 83, 171, 1);
        drawMarker(g, 422, 187, 1);
        drawMarker(g, 373, 222, 1);
        drawMarker(g, 341, 196, 1);
        drawMarker(g, 101, 105, 9);
        drawMarker(g, 106, 192, 9);
        drawMarker(g, 399, 162, 9);
        drawMarker(g, 312, 220, 9);
        drawMarker(g, 54, 130, 7);
        drawMarker(g, 149, 120, 7);
        drawMarker(g, 110, 208, 7);
        drawMarker(g, 404, 196, 7);
        drawMarker(g, 387, 236, 7);
        drawMarker(g, 277, 214, 7);
        drawMarker(g, 318, 163, 7);
        // Labels are drawn at 1/1 and 2/1 zoom only, the levels where scaleDen is 1.
        if (scaleDen == 1) {
            drawLabel(g, "Golden", 359, 150, 2, 0);
            drawLabel(g, "Screen", 359, 160, 2, 0);
            drawLabel(g, "Cinema", 359, 170, 2, 0);
            drawLabel(g, "U-Bowl", 280, 191, 2, 0);
        }
    }

    // Fifth Floor, with the CAMP 5 area; its label is drawn only when scaleDen is 1.
    private void drawFifthFloor(Graphics g) {
        drawSegment(g, 12, 92, 37, 136, 0);
        drawSegment(g, 37, 136, 53, 146, 0);
        drawSegment(g, 53, 146, 93, 204, 0);
        drawSegment(g, 93, 204, 76, 208, 0);
        drawSegment(g, 76, 208, 109, 254, 0);
        drawSegment(g, 109, 254, 118, 258, 0);
        drawSegment(g, 118, 258, 151, 249, 0);
        drawSegment(g, 151, 249, 157, 255, 0);
        drawSegment(g, 157, 255, 225, 236, 0);
        drawSegment(g, 225, 236, 232, 245, 0);
        drawSegment(g, 232, 245, 288, 232, 0);
        drawSegment(g, 288, 232, 311, 255, 0);
        drawSegment(g, 311, 255, 326, 263, 0);
        drawSegment(g, 326, 263, 417, 236, 0);
        drawSegment(g, 417, 236, 420, 231, 0);
        drawSegment(g, 420, 231, 487, 220, 0);
        drawSegment(g, 487, 220, 397, 137, 0);
        drawSegment(g, 397, 138, 247, 177, 0);
        drawSegment(g, 247, 177, 247, 185, 0);
        drawSegment(g, 247, 185, 269, 210, 0);
        drawSegment(g, 269, 210, 165, 236, 0);
        drawSegment(g, 165, 236, 112, 167, 0);
        drawSegment(g, 112, 167, 117, 165, 0);
        drawSegment(g, 117, 165, 110, 154, 0);
        drawSegment(g, 110, 154, 105, 156, 0);
        drawSegment(g, 105, 156, 97, 145, 0);
        drawSegment(g, 97, 145, 157, 132, 0);
        drawSegment(g, 157, 132, 119, 76, 0);
        drawSegment(g, 119, 76, 109, 73, 0);
        drawSegment(g, 109, 73, 12, 92, 0);
        drawSegment(g, 311, 243, 322, 254, 0);
        drawSegment(g, 322, 254, 350, 250, 0);
        drawSegment(g, 350, 250, 335, 236, 0);
        drawSegment(g, 335, 236, 311, 243, 0);
        drawSegment(g, 269, 210, 288, 232, 0);
        drawSegment(g, 279, 220, 314, 210, 0);
        drawSegment(g, 314, 210, 289, 181, 0);
        drawSegment(g, 289, 181, 282, 183, 0);
        drawSegment(g, 271, 170, 301, 206, 0);
        drawSegment(g, 301, 206, 292, 209, 0);
        drawSegment(g, 292, 209, 296, 215, 0);
        drawSegment(g, 254, 175, 290, 217, 0);
        drawSegment(g, 281, 222, 300, 217, 0);
        drawSegment(g, 300, 217, 314, 231, 0);
        drawSegment(g, 314, 231, 310, 240, 0);
        drawSegment(g, 310, 240, 300, 243, 0);
        drawMarker(g, 348, 242, 1);
        drawMarker(g, 380, 221, 1);
        drawMarker(g, 394, 234, 7);
        drawMarker(g, 402, 191, 7);
        drawMarker(g, 286, 208, 7);
        drawMarker(g, 322, 159, 7);
        drawMarker(g, 324, 218, 9);
        drawMarker(g, 401, 162, 9);
        if (scaleDen == 1) {
            drawLabel(g, "CAMP 5", 305, 226, 2, 0);
        }
    }

    // Upper Roof: the simplified outline with a single marker.
    private void drawUpperRoof(Graphics g) {
        // Coordinates here reach about x 486 and y 248, inside the 500×312 content used for this
        // floor at 1/1.
        drawSegment(g, 14, 88, 37, 133, 0);
        drawSegment(g, 37, 133, 53, 144, 0);
        drawSegment(g, 53, 144, 92, 198, 0);
        drawSegment(g, 92, 198, 74, 203, 0);
        drawSegment(g, 74, 203, 108, 245, 0);
        drawSegment(g, 108, 245, 119, 248, 0);
        drawSegment(g, 119, 248, 152, 239, 0);
        drawSegment(g, 152, 239, 157, 243, 0);
        drawSegment(g, 157, 243, 225, 223, 0);
        drawSegment(g, 225, 223, 232, 230, 0);
        drawSegment(g, 232, 230, 279, 216, 0);
        drawSegment(g, 279, 216, 301, 233, 0);
        drawSegment(g, 301, 233, 329, 238, 0);
        drawSegment(g, 329, 238, 486, 195, 0);
        drawSegment(g, 486, 195, 398, 137, 0);
        drawSegment(g, 398, 137, 239, 172, 0);
        drawSegment(g, 239, 172, 239, 179, 0);
        drawSegment(g, 239, 179, 260, 199, 0);
        drawSegment(g, 260, 199, 165, 225, 0);
        drawSegment(g, 165, 225, 98, 144, 0);
        drawSegment(g, 98, 144, 158, 132, 0);
        drawSegment(g, 158, 132, 123, 78, 0);
        drawSegment(g, 123, 78, 115, 75, 0);
        drawSegment(g, 115, 75, 14, 88, 0);
        drawSegment(g, 436, 208, 406, 185, 0);
        drawSegment(g, 406, 185, 441, 175, 0);
        drawSegment(g, 441, 175, 476, 198, 0);
        drawSegment(g, 426, 180, 457, 203, 0);
        drawSegment(g, 306, 224, 320, 233, 0);
        drawSegment(g, 320, 233, 344, 226, 0);
        drawSegment(g, 344, 226, 328, 217, 0);
        drawSegment(g, 328, 217, 306, 224, 0);
        drawMarker(g, 405, 177, 7);
    }

    // Map coordinates are translated by (offsetX, offsetY), scaled by scaleNum / scaleDen and
    // shifted down by one text row plus two pixels. drawSegment/drawMarker/drawLabel share that transform.
    private void drawSegment(Graphics g, int x1, int y1, int x2, int y2, int dummy)
    {
        // Example: x = 100 with offsetX = -50 at 1/2 zoom gives (100 − 50) × 1 / 2 = 25 pixels,
        // and y gets one text row plus two pixels more so it clears the header.
        int sx1 = (x1 + offsetX) * scaleNum / scaleDen;
        int sy1 = (y1 + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        int sx2 = (x2 + offsetX) * scaleNum / scaleDen;
        int sy2 = (y2 + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        g.setColor(0);
        g.drawLine(sx1, sy1, sx2, sy2);
    }

    // Draw a marker icon centered at (x, y); idx selects the frame in the icon strip.
    private void drawMarker(Graphics g, int x, int y, int idx) {
        // Uses the same transform as drawSegment, so markers stay aligned with the outline at
        // every zoom.
        int sx = (x + offsetX) * scaleNum / scaleDen;
        int sy = (y + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        if (scaleNum == 1) {
            // The clip shows one square frame, and the strip is shifted left by idx frames.
            // Example: with a 16-pixel strip and idx 3, the clip covers sx − 8 to sx + 8 and the
            // strip starts 48 pixels further left, so its pixels 48–63 appear.
            g.setClip(sx - markerSmall.getHeight() / 2, sy - markerSmall.getHeight() / 2, markerSmall.getHeight(), markerSmall.getHeight());
            g.drawImage(markerSmall, sx - markerSmall.getHeight() / 2 - markerSmall.getHeight() * idx, sy - markerSmall.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        } else {
            g.setClip(sx - markerLarge.getHeight() / 2, sy - markerLarge.getHeight() / 2, markerLarge.getHeight(), markerLarge.getHeight());
            g.drawImage(markerLarge, sx - markerLarge.getHeight() / 2 - markerLarge.getHeight() * idx, sy - markerLarge.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        }
        // The clip is reset to the whole canvas so later drawing is not confined to the marker
        // square.
        g.setClip(0, 0, getWidth(), getHeight());
    }

    // Draw a text label at the transformed position.
    private void drawLabel(Graphics g, String text, int x, int y, int anchor, int flags) {
        g.setFont(font);
        int lx = (x + offsetX) * scaleNum / scaleDen;
        int ly = (y + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        g.setColor(0);
        // The text hangs below the transformed point, centred on its x.
        g.drawString(text, lx, ly, Graphics.TOP | Graphics.HCENTER);
        g.setFont(font);
    }

// Basement 1, then Lower Ground below it: drawn out of line segments, markers and labels.
    private void drawBasement1(Graphics g) {
        // Basement 1: the outline, inner shapes and markers, in map units within the 500×312
        // content used at 1/1 for this floor.
        drawSegment(g, 10, 88, 37, 133, 0);
        drawSegment(g, 37, 133, 55, 144, 0);
        drawSegment(g, 55, 144, 97, 200, 0);
        drawSegment(g, 97, 200, 80, 204, 0);
        drawSegment(g, 80, 204, 115, 251, 0);
        drawSegment(g, 115, 251, 126, 255, 0);
        drawSegment(g, 126, 255, 158, 245, 0);
        drawSegment(g, 158, 245, 164, 252, 0);
        drawSegment(g, 164, 252, 232, 233, 0);
        drawSegment(g, 232, 233, 239, 240, 0);
        drawSegment(g, 239, 240, 284, 228, 0);
        drawSegment(g, 284, 228, 304, 249, 0);
        drawSegment(g, 304, 249, 333, 257, 0);
        drawSegment(g, 333, 257, 423, 231, 0);
        drawSegment(g, 423, 231, 428, 224, 0);
        drawSegment(g, 428, 224, 489, 212, 0);
        drawSegment(g, 489, 212, 407, 133, 0);
        drawSegment(g, 407, 133, 239, 173, 0);
        drawSegment(g, 239, 173, 263, 207, 0);
        drawSegment(g, 263, 207, 171, 232, 0);
        drawSegment(g, 171, 232, 117, 163, 0);
        drawSegment(g, 117, 163, 122, 161, 0);
        drawSegment(g, 122, 161, 115, 151, 0);
        drawSegment(g, 115, 151, 109, 151, 0);
        drawSegment(g, 109, 151, 101, 142, 0);
        drawSegment(g, 101, 142, 163, 129, 0);
        drawSegment(g, 163, 129, 125, 75, 0);
        drawSegment(g, 125, 75, 115, 70, 0);
        drawSegment(g, 115, 70, 10, 88, 0);

        drawSegment(g, 263, 207, 284, 228, 0);
        drawSegment(g, 330, 237, 335, 243, 0);
        drawSegment(g, 335, 243, 363, 232, 0);
        drawSegment(g, 363, 232, 358, 227, 0);
        drawSegment(g, 358, 227, 330, 237, 0);
        drawSegment(g, 357, 207, 377, 229, 0);
        drawSegment(g, 377, 229, 394, 223, 0);
        drawSegment(g, 394, 223, 375, 201, 0);
        drawSegment(g, 375, 201, 357, 207, 0);
        drawSegment(g, 319, 161, 347, 192, 0);
        drawSegment(g, 345, 192, 365, 187, 0);
        drawSegment(g, 365, 187, 368, 191, 0);
        drawSegment(g, 368, 191, 349, 197, 0);
        drawSegment(g, 349, 197, 345, 192, 0);
        drawSegment(g, 360, 188, 331, 157, 0);
        drawSegment(g, 331, 157, 319, 161, 0);
        drawSegment(g, 358, 210, 362, 214, 0);
        drawSegment(g, 362, 214, 380, 208, 0);
        drawSegment(g, 380, 208, 377, 204, 0);
        drawSegment(g, 377, 204, 358, 210, 0);
        drawMarker(g, 302, 200, 0x7);

        drawMarker(g, 326, 152, 0x7);
        drawMarker(g, 392, 225, 0x7);
        drawMarker(g, 412, 183, 0x7);

        drawMarker(g, 441, 194, 0x1);
        drawMarker(g, 382, 213, 0x1);
        drawMarker(g, 340, 238, 0x1);
        drawMarker(g, 334, 173, 0x1);
        drawMarker(g, 321, 223, 0x9);
        drawMarker(g, 414, 167, 0x9);
        // Labels are shown at 1/1 and 2/1 zoom only.
        if (scaleDen == 1) {
            drawLabel(g, "Ultimate", 360, 225, 2, 0x00);
            drawLabel(g, "Car", 360, 235, 2, 0x00);
            drawLabel(g, "Care", 360, 245, 2, 0x00);
        }
    }

    /**
     * Lower Ground: many small shapes drawn segment by segment, followed by markers using frames
     * 1, 4, 7 and 9 of the strip.
     */
    private void drawLowerGround(Graphics g) {
        // First section
        drawSegment(g, 26, 82, 67, 129, 0);
        drawSegment(g, 67, 129, 60, 131, 0);
        drawSegment(g, 60, 131, 105, 183, 0);
        drawSegment(g, 105, 183, 112, 183, 0);
        drawSegment(g, 112, 183, 150, 224, 0);
        drawSegment(g, 150, 224, 165, 220, 0);
        drawSegment(g, 165, 220, 172, 227, 0);
        drawSegment(g, 172, 227, 174, 226, 0);
        drawSegment(g, 174, 226, 180, 233, 0);
        drawSegment(g, 180, 233, 155, 240, 0);
        drawSegment(g, 155, 240, 181, 268, 0);
        drawSegment(g, 181, 268, 306, 238, 0);
        drawSegment(g, 306, 238, 288, 220, 0);
        drawSegment(g, 288, 220, 299, 217, 0);
        drawSegment(g, 299, 217, 303, 221, 0);
        drawSegment(g, 292, 224, 310, 220, 0);
        drawSegment(g, 285, 193, 313, 222, 0);
        drawSegment(g, 313, 222, 338, 231, 0);
        drawSegment(g, 338, 231, 419, 211, 0);
        drawSegment(g, 419, 211, 424, 205, 0);
        drawSegment(g, 424, 205, 478, 198, 0);
        drawSegment(g, 478, 198, 393, 119, 0);
        drawSegment(g, 393, 119, 250, 152, 0);
        drawSegment(g, 250, 152, 250, 159, 0);
        drawSegment(g, 250, 159, 280, 189, 0);
        drawSegment(g, 280, 189, 250, 196, 0);
        drawSegment(g, 250, 196, 248, 193, 0);
        drawSegment(g, 248, 193, 227, 198, 0);
        drawSegment(g, 227, 198, 222, 194, 0);
        drawSegment(g, 222, 194, 237, 190, 0);
        drawSegment(g, 237, 190, 238, 192, 0);
        drawSegment(g, 238, 192, 252, 188, 0);
        drawSegment(g, 274, 183, 252, 188, 0);
        drawSegment(g, 252, 188, 136, 66, 0);

        drawSegment(g, 136, 66, 130, 64, 0);
        drawSegment(g, 130, 64, 26, 82, 0);

        // Second shape
        drawSegment(g, 285, 193, 262, 199, 0);
        drawSegment(g, 262, 199, 282, 220, 0);
        drawSegment(g, 282, 220, 305, 214, 0);

        // Third shape
        drawSegment(g, 134, 69, 125, 70, 0);
        drawSegment(g, 125, 70, 127, 73, 0);
        drawSegment(g, 127, 73, 117, 74, 0);
        drawSegment(g, 117, 74, 126, 84, 0);
        drawSegment(g, 126, 84, 105, 87, 0);
        drawSegment(g, 105, 87, 135, 118, 0);
        drawSegment(g, 135, 118, 171, 111, 0);
        drawSegment(g, 171, 111, 134, 69, 0);

        // Fourth shape
        drawSegment(g, 108, 142, 112, 146, 0);
        drawSegment(g, 112, 146, 121, 145, 0);
        drawSegment(g, 121, 145, 119, 140, 0);
        drawSegment(g, 119, 140, 108, 142, 0);

        // Fifth shape (irregular)
        drawSegment(g, 147, 176, 149, 176, 0);
        drawSegment(g, 147, 176, 151, 181, 0);
        drawSegment(g, 149, 176, 153, 181, 0);
        drawSegment(g, 153, 181, 151, 181, 0);
        drawSegment(g, 156, 181, 158, 181, 0);
        drawSegment(g, 158, 181, 163, 186, 0);
        drawSegment(g, 163, 186, 161, 186, 0);
        drawSegment(g, 161, 186, 156, 181, 0);
        drawSegment(g, 145, 183, 148, 182, 0);
        drawSegment(g, 148, 182, 151, 186, 0);
        drawSegment(g, 155, 184, 137, 189, 0);
        drawSegment(g, 145, 183, 148, 186, 0);
        drawSegment(g, 137, 189, 165, 219, 0);
        drawSegment(g, 165, 219, 168, 219, 0);
        drawSegment(g, 168, 219, 174, 226, 0);
        drawSegment(g, 181, 233, 193, 230, 0);
        drawSegment(g, 193, 230, 193, 225, 0);
        drawSegment(g, 193, 225, 155, 184, 0);

        // Sixth shape
        drawSegment(g, 168, 254, 187, 240, 0);
        drawSegment(g, 187, 240, 194, 241, 0);
        drawSegment(g, 194, 241, 203, 247, 0);
        drawSegment(g, 203, 247, 203, 263, 0);
        drawSegment(g, 208, 262, 208, 246, 0);
        drawSegment(g, 208, 246, 248, 235, 0);
        drawSegment(g, 248, 235, 249, 239, 0);
        drawSegment(g, 249, 239, 268, 240, 0);
        drawSegment(g, 268, 240, 267, 238, 0);
        drawSegment(g, 267, 238, 263, 237, 0);
        drawSegment(g, 263, 237, 263, 236, 0);
        drawSegment(g, 263, 236, 277, 236, 0);
        drawSegment(g, 277, 236, 285, 230, 0);
        drawSegment(g, 285, 230, 296, 228, 0);

        // Seventh shape
        drawSegment(g, 179, 203, 184, 207, 0);
        drawSegment(g, 184, 207, 216, 198, 0);
        drawSegment(g, 216, 198, 214, 196, 0);
        drawSegment(g, 214, 196, 179, 203, 0);

        drawSegment(g, 192, 215, 202, 224, 0);
        drawSegment(g, 202, 224, 207, 226, 0);
        drawSegment(g, 207, 226, 219, 224, 0);
        drawSegment(g, 219, 224, 207, 212, 0);
        drawSegment(g, 207, 212, 192, 215, 0);
        drawSegment(g, 206, 205, 207, 212, 0);
        drawSegment(g, 207, 212, 222, 226, 0);
        drawSegment(g, 222, 226, 265, 217, 0);
        drawSegment(g, 265, 217, 247, 200, 0);
        drawSegment(g, 247, 200, 231, 203, 0);
        drawSegment(g, 231, 203, 227, 200, 0);
        drawSegment(g, 227, 200, 206, 205, 0);
        drawSegment(g, 218, 202, 223, 208, 0);
        drawSegment(g, 223, 208, 249, 202, 0);
        drawSegment(g, 198, 225, 196, 231, 0);
        drawSegment(g, 196, 231, 210, 232, 0);
        drawSegment(g, 210, 232, 207, 228, 0);
        drawSegment(g, 207, 228, 202, 228, 0);
        drawSegment(g, 202, 228, 198, 225, 0);
        drawSegment(g, 210, 226, 215, 234, 0);
        drawSegment(g, 215, 234, 224, 232, 0);
        drawSegment(g, 224, 232, 217, 225, 0);
        drawSegment(g, 220, 228, 213, 230, 0);
        drawSegment(g, 226, 226, 231, 231, 0);
        drawSegment(g, 231, 231, 275, 229, 0);
        drawSegment(g, 275, 229, 280, 225, 0);
        drawSegment(g, 280, 225, 258, 203, 0);
        drawSegment(g, 258, 203, 254, 205, 0);

        drawSegment(g, 290, 198, 267, 204, 0);
        drawSegment(g, 275, 183, 283, 181, 0);
        drawSegment(g, 283, 181, 288, 185, 0);
        drawSegment(g, 288, 185, 280, 188, 0);
        drawSegment(g, 267, 152, 275, 161, 0);
        drawSegment(g, 275, 161, 273, 162, 0);
        drawSegment(g, 273, 162, 296, 185, 0);
        drawSegment(g, 296, 185, 302, 183, 0);
        drawSegment(g, 302, 183, 302, 177, 0);

        drawSegment(g, 302, 177, 338, 166, 0);
        drawSegment(g, 338, 166, 313, 142, 0);
        drawSegment(g, 313, 142, 267, 152, 0);

        drawSegment(g, 318, 146, 323, 145, 0);
        drawSegment(g, 323, 145, 321, 141, 0);
        drawSegment(g, 321, 141, 355, 133, 0);
        drawSegment(g, 355, 133, 376, 153, 0);
        drawSegment(g, 376, 153, 337, 164, 0);

        drawSegment(g, 355, 133, 396, 123, 0);
        drawSegment(g, 355, 133, 376, 153, 0);
        drawSegment(g, 376, 153, 388, 151, 0);

        drawSegment(g, 388, 151, 425, 167, 0);
        drawSegment(g, 425, 167, 440, 164, 0);
        drawSegment(g, 440, 164, 436, 164, 0);
        drawSegment(g, 436, 164, 432, 160, 0);
        drawSegment(g, 432, 160, 424, 163, 0);
        drawSegment(g, 424, 163, 394, 139, 0);
        drawSegment(g, 394, 139, 409, 135, 0);

        drawSegment(g, 425, 167, 441, 180, 0);
        drawSegment(g, 441, 180, 454, 177, 0);
        drawSegment(g, 432, 172, 445, 169, 0);
        drawSegment(g, 459, 181, 423, 190, 0);
        drawSegment(g, 423, 190, 429, 196, 0);
        drawSegment(g, 429, 196, 441, 192, 0);
        drawSegment(g, 441, 192, 438, 190, 0);
        drawSegment(g, 438, 190, 462, 183, 0);

        drawSegment(g, 404, 170, 413, 166, 0);
        drawSegment(g, 413, 166, 423, 170, 0);
        drawSegment(g, 423, 170, 429, 177, 0);
        drawSegment(g, 429, 177, 422, 181, 0);
        drawSegment(g, 422, 181, 421, 185, 0);
        drawSegment(g, 421, 185, 415, 187, 0);
        drawSegment(g, 415, 187, 409, 180, 0);
        drawSegment(g, 409, 180, 413, 179, 0);
        drawSegment(g, 413, 179, 404, 170, 0);
        drawSegment(g, 383, 165, 406, 187, 0);
        drawSegment(g, 406, 187, 413, 187, 0);
        drawSegment(g, 413, 187, 392, 167, 0);
        drawSegment(g, 398, 165, 392, 167, 0);
        drawSegment(g, 398, 165, 395, 162, 0);
        drawSegment(g, 395, 162, 383, 165, 0);

        drawSegment(g, 363, 169, 362, 171, 0);
        drawSegment(g, 362, 171, 386, 194, 0);
        drawSegment(g, 386, 194, 404, 189, 0);
        drawSegment(g, 404, 189, 380, 165, 0);
        drawSegment(g, 380, 165, 363, 169, 0);
        drawSegment(g, 373, 167, 391, 184, 0);
        drawSegment(g, 391, 184, 388, 185, 0);

        drawSegment(g, 381, 178, 394, 191, 0);
        drawSegment(g, 381, 178, 384, 177, 0);

        drawSegment(g, 400, 196, 418, 191, 0);
        drawSegment(g, 418, 191, 421, 195, 0);
        drawSegment(g, 421, 195, 418, 196, 0);
        drawSegment(g, 418, 196, 423, 201, 0);
        drawSegment(g, 423, 201, 406, 201, 0);
        drawSegment(g, 406, 201, 400, 196, 0);

        drawSegment(g, 388, 199, 398, 196, 0);
        drawSegment(g, 398, 196, 404, 202, 0);
        drawSegment(g, 404, 202, 394, 204, 0);
        drawSegment(g, 394, 204, 388, 199, 0);

        drawSegment(g, 365, 204, 382, 200, 0);
        drawSegment(g, 382, 200, 385, 206, 0);
        drawSegment(g, 385, 206, 371, 210, 0);
        drawSegment(g, 371, 210, 365, 204, 0);
        drawSegment(g, 364, 204, 375, 215, 0);
        drawSegment(g, 375, 215, 353, 221, 0);
        drawSegment(g, 353, 221, 350, 218, 0);
        drawSegment(g, 350, 218, 356, 216, 0);
        drawSegment(g, 356, 216, 355, 207, 0);
        drawSegment(g, 355, 207, 364, 204, 0);

        drawSegment(g, 357, 191, 364, 199, 0);
        drawSegment(g, 364, 199, 353, 202, 0);
        drawSegment(g, 353, 202, 346, 194, 0);
        drawSegment(g, 346, 194, 357, 191, 0);

        drawSegment(g, 353, 202, 341, 195, 0);
        drawSegment(g, 341, 195, 346, 194, 0);

        drawSegment(g, 342, 179, 297, 191, 0);
        drawSegment(g, 297, 191, 303, 198, 0);
        drawSegment(g, 303, 198, 314, 201, 0);
        drawSegment(g, 314, 201, 328, 197, 0);
        drawSegment(g, 328, 197, 322, 191, 0);
        drawSegment(g, 315, 186, 320, 191, 0);
        drawSegment(g, 320, 191, 333, 188, 0);
        drawSegment(g, 333, 188, 338, 192, 0);
        drawSegment(g, 338, 192, 351, 189, 0);
        drawSegment(g, 351, 189, 342, 179, 0);
        drawSegment(g, 325, 190, 331, 197, 0);
        drawSegment(g, 331, 197, 342, 199, 0);
        drawSegment(g, 342, 199, 337, 192, 0);

        drawSegment(g, 285, 193, 292, 190, 0);
        drawSegment(g, 292, 190, 298, 196, 0);
        drawSegment(g, 298, 196, 290, 199, 0);

        drawSegment(g, 312, 205, 338, 200, 0);
        drawSegment(g, 338, 200, 349, 210, 0);
        drawSegment(g, 349, 210, 338, 215, 0);
        drawSegment(g, 338, 215, 339, 218, 0);
        drawSegment(g, 339, 218, 330, 220, 0);
        drawSegment(g, 330, 220, 320, 210, 0);
        drawSegment(g, 320, 210, 315, 210, 0);
        drawSegment(g, 315, 210, 313, 205, 0);

        drawSegment(g, 332, 171, 337, 175, 0);
        drawSegment(g, 337, 175, 316, 181, 0);
        drawSegment(g, 316, 181, 314, 177, 0);
        drawSegment(g, 314, 177, 332, 171, 0);

        // Markers come last so they are drawn over the segments.
        drawMarker(g, 78, 89, 0x1);
        drawMarker(g, 144, 84, 0x1);
        drawMarker(g, 118, 104, 0x1);
        drawMarker(g, 169, 189, 0x1);
        drawMarker(g, 198, 205, 0x1);
        drawMarker(g, 247, 193, 0x1);
        drawMarker(g, 312, 174, 0x1);
        drawMarker(g, 338, 158, 0x1);
        drawMarker(g, 382, 154, 0x1);
        drawMarker(g, 430, 179, 0x1);
        drawMarker(g, 375, 192, 0x1);
        drawMarker(g, 350, 208, 0x1);
        drawMarker(g, 214, 190, 0x4);
        drawMarker(g, 284, 173, 0x4);
        drawMarker(g, 344, 186, 0x4);
        drawMarker(g, 438, 194, 0x4);
        drawMarker(g, 75, 106, 0x7);
        drawMarker(g, 122, 146, 0x7);
        drawMarker(g, 171, 107, 0x7);
        drawMarker(g, 140, 173, 0x7);
        drawMarker(g, 263, 201, 0x7);
        drawMarker(g, 293, 183, 0x7);

        drawMarker(g, 318, 134, 0x7);
        drawMarker(g, 386, 204, 0x7);
        drawMarker(g, 404, 168, 0x7);

        drawMarker(g, 158, 135, 0x9);
    }

	// Ground Floor: the outline as line segments, then the markers of each type.
	private void drawGroundFloor(Graphics graphics) {
		// The Ground Floor outline comes first, then the inner shapes; every coordinate stays
		// below x 480 and y 275, within the default content size.
		drawSegment(graphics, 19, 93, 95, 204, 0);
		drawSegment(graphics, 95, 204, 95, 209, 0);
		drawSegment(graphics, 95, 209, 127, 250, 0);	
		drawSegment(graphics, 126, 249, 106, 254, 0);	
		drawSegment(graphics, 106, 254, 121, 271, 0);	
		drawSegment(graphics, 121, 271, 158, 264, 0);	
		drawSegment(graphics, 158, 264, 174, 273, 0);
		drawSegment(graphics, 174, 273, 257, 256, 0);
		drawSegment(graphics, 257, 256, 238, 241, 0);
		drawSegment(graphics, 238, 241, 239, 237, 0);
		drawSegment(graphics, 239, 237, 254, 234, 0);
		drawSegment(graphics, 254, 234, 137, 77, 0);
		drawSegment(graphics, 137, 77, 117, 66, 0);
		drawSegment(graphics, 117, 66, 19, 93, 0);
		
    drawSegment(graphics, 32,111, 128, 85, 0);
    drawSegment(graphics, 128, 85, 155, 126, 0);
    drawSegment(graphics, 155, 126, 128, 135, 0);
    drawSegment(graphics, 128, 135, 121, 127, 0);
	
    drawSegment(graphics, 116, 128, 124, 126, 0);
    drawSegment(graphics, 124, 126, 106, 98, 0);
    drawSegment(graphics, 116, 128, 97, 101, 0);
    drawSegment(graphics, 97, 101, 113, 96, 0);
    drawSegment(graphics, 113, 96, 110, 91, 0);

    drawSegment(graphics, 92, 96, 94, 99, 0);
    drawSegment(graphics, 94, 99, 99, 97, 0);
    drawSegment(graphics, 99, 97, 97, 94, 0);

    drawSegment(graphics, 88, 96, 97, 111, 0);
    drawSegment(graphics, 97, 111, 91, 113, 0);

    drawSegment(graphics, 82, 99, 109, 140, 0);
    drawSegment(graphics, 109, 140, 86, 146, 0);
    drawSegment(graphics, 86, 146, 82, 140, 0);
    drawSegment(graphics, 105, 134, 56, 146, 0);

    drawSegment(graphics, 94, 117, 100, 116, 0);
    drawSegment(graphics, 100, 116, 108, 128, 0);
    drawSegment(graphics, 108, 128, 106, 130, 0);
    drawSegment(graphics, 106, 130, 108, 134, 0);
    drawSegment(graphics, 108, 134, 112, 134, 0);
    drawSegment(graphics, 112, 134, 114, 138, 0);
    drawSegment(graphics, 114, 138, 109, 140, 0);

    drawSegment(graphics, 71, 142, 101, 185, 0);
    drawSegment(graphics, 101, 185, 93, 187, 0);
    drawSegment(graphics, 93, 187, 71, 156, 0);
    drawSegment(graphics, 71, 156, 84, 152, 0);
    drawSegment(graphics, 84, 152, 77, 141, 0);

    drawSegment(graphics, 94, 148, 110, 170, 0);
    drawSegment(graphics, 110, 170, 121, 167, 0);

    drawSegment(graphics, 94, 148, 118, 142, 0);
    drawSegment(graphics, 118, 142, 122, 148, 0);

    drawSegment(graphics, 99, 155, 165, 138, 0);

    drawSegment(graphics, 132, 145, 128, 139, 0);
    drawSegment(graphics, 130, 143, 125, 144, 0);
    drawSegment(graphics, 125, 144, 122, 140, 0);
    drawSegment(graphics, 122, 140, 149, 133, 0);
    drawSegment(graphics, 149, 133, 154, 140, 0);

    drawSegment(graphics, 165, 138, 240, 236, 0);

    drawSegment(graphics, 110, 152, 147, 203, 0);
    drawSegment(graphics, 147, 203, 154, 201, 0);
    drawSegment(graphics, 154, 201, 155, 204, 0);
    drawSegment(graphics, 155, 204, 132, 210, 0);
    drawSegment(graphics, 132, 210, 116, 188, 0);
    drawSegment(graphics, 116, 188, 120, 186, 0);
    drawSegment(graphics, 120, 186, 113, 176, 0);
    drawSegment(graphics, 113, 176, 125, 172, 0);

    drawSegment(graphics, 96, 189, 102, 187, 0);
    drawSegment(graphics, 102, 187, 104, 190, 0);
    drawSegment(graphics, 104, 190, 110, 189, 0);
    drawSegment(graphics, 110, 189, 122, 206, 0);
    drawSegment(graphics, 122, 206, 111, 210, 0);
    drawSegment(graphics, 111, 210, 96, 189, 0);

    drawSegment(graphics, 102, 217, 125, 211, 0);
    drawSegment(graphics, 125, 211, 150, 244, 0);
    drawSegment(graphics, 150, 244, 127, 250, 0);

    drawSegment(graphics, 146, 239, 123, 245, 0);

    drawSegment(graphics, 145, 200, 151, 198, 0);
    drawSegment(graphics, 151, 198, 180, 237, 0);
    drawSegment(graphics, 180, 237, 156, 242, 0);
    drawSegment(graphics, 156, 242, 135, 214, 0);
    drawSegment(graphics, 135, 214, 158, 208, 0);

    drawSegment(graphics, 180, 237, 194, 233, 0);
    drawSegment(graphics, 194, 233, 193, 226, 0);

    drawSegment(graphics, 186, 234, 184, 228, 0);
    drawSegment(graphics, 184, 228, 215, 220, 0);

    drawSegment(graphics, 215, 222, 212, 217, 0);
    drawSegment(graphics, 212, 217, 222, 214, 0);

    drawSegment(graphics, 198, 224, 200, 227, 0);
    drawSegment(graphics, 200, 227, 207, 229, 0);
    drawSegment(graphics, 207, 229, 230, 223, 0);

    drawSegment(graphics, 110, 258, 157, 248, 0);
    drawSegment(graphics, 157, 248, 159, 251, 0);
    drawSegment(graphics, 159, 251, 154, 253, 0);
    drawSegment(graphics, 154, 253, 158, 260, 0);
    drawSegment(graphics, 158, 260, 145, 263, 0);

    drawSegment(graphics, 136, 253, 146, 266, 0);

    drawSegment(graphics, 163, 247, 225, 231, 0);
    drawSegment(graphics, 225, 231, 239, 248, 0);
    drawSegment(graphics, 239, 248, 191, 259, 0);
    drawSegment(graphics, 191, 259, 178, 243, 0);

    drawSegment(graphics, 163, 247, 180, 264, 0);
    drawSegment(graphics, 180, 264, 190, 261, 0);
    drawSegment(graphics, 190, 261, 186, 257, 0);

    drawSegment(graphics, 175, 259, 188, 256, 0);
    drawSegment(graphics, 173, 257, 187, 254, 0);

    drawSegment(graphics, 231, 170, 280, 232, 0);
    drawSegment(graphics, 280, 232, 272, 234, 0);
    drawSegment(graphics, 272, 234, 286, 251, 0);
    drawSegment(graphics, 286, 251, 294, 249, 0);
    drawSegment(graphics, 294, 249, 315, 258, 0);
    drawSegment(graphics, 315, 258, 405, 236, 0);
    drawSegment(graphics, 405, 236, 410, 231, 0);
    drawSegment(graphics, 410, 231, 475, 224, 0);

    drawSegment(graphics, 475, 224, 396, 135, 0);
    drawSegment(graphics, 396, 135, 242, 175, 0);
    drawSegment(graphics, 242, 175, 240, 182, 0);

    drawSegment(graphics, 368, 142, 362, 135, 0);
    drawSegment(graphics, 362, 135, 231, 170, 0);

    drawSegment(graphics, 258, 204, 281, 198, 0);
    drawSegment(graphics, 281, 198, 284, 194, 0);
    drawSegment(graphics, 284, 194, 293, 191, 0);
    drawSegment(graphics, 293, 191, 280, 176, 0);
    drawSegment(graphics, 280, 176, 276, 178, 0);
    drawSegment(graphics, 276, 178, 274, 174, 0);
    drawSegment(graphics, 274, 174, 280, 172, 0);
    drawSegment(graphics, 280, 172, 277, 166, 0);

    drawSegment(graphics, 279, 177, 355, 156, 0);

    drawSegment(graphics, 359, 161, 348, 148, 0);
    drawSegment(graphics, 359, 161, 364, 159, 0);
    drawSegment(graphics, 364, 159, 374, 170, 0);
    drawSegment(graphics, 374, 170, 360, 175, 0);
    drawSegment(graphics, 360, 175, 346, 159, 0);

    drawSegment(graphics, 341, 160, 353, 175, 0);
    drawSegment(graphics, 353, 175, 338, 180, 0);
    drawSegment(graphics, 338, 180, 325, 165, 0);

    drawSegment(graphics, 323, 165, 329, 172, 0);
    drawSegment(graphics, 329, 172, 326, 173, 0);
    drawSegment(graphics, 326, 173, 332, 180, 0);
    drawSegment(graphics, 332, 180, 313, 186, 0);

    drawSegment(graphics, 313, 186, 299, 171, 0);
    drawSegment(graphics, 294, 172, 307, 187, 0);
    drawSegment(graphics, 307, 187, 296, 191, 0);
    drawSegment(graphics, 296, 191, 283, 175, 0);

    drawSegment(graphics, 278, 178, 289, 191, 0);

    drawSegment(graphics, 281, 198, 286, 204, 0);
    drawSegment(graphics, 286, 204, 285, 211, 0);
    drawSegment(graphics, 285, 211, 279, 213, 0);
    drawSegment(graphics, 279, 213, 270, 202, 0);

    drawSegment(graphics, 259, 206, 262, 205, 0);
    drawSegment(graphics, 262, 205, 270, 215, 0);
    drawSegment(graphics, 270, 215, 267, 216, 0);

    drawSegment(graphics, 271, 220, 291, 215, 0);
    drawSegment(graphics, 291, 215, 302, 230, 0);
    drawSegment(graphics, 278, 230, 290, 233, 0);
    drawSegment(graphics, 290, 233, 312, 227, 0);
    drawSegment(graphics, 312, 227, 310, 225, 0);
    drawSegment(graphics, 310, 225, 313, 224, 0);
    drawSegment(graphics, 313, 224, 321, 233, 0);
    drawSegment(graphics, 321, 233, 335, 229, 0);

    drawSegment(graphics, 323, 217, 339, 234, 0);
    drawSegment(graphics, 325, 217, 339, 214, 0);
    drawSegment(graphics, 339, 214, 332, 205, 0);
    drawSegment(graphics, 332, 205, 294, 214, 0);
    drawSegment(graphics, 294, 214, 306, 228, 0);
    drawSegment(graphics, 297, 214, 303, 220, 0);

    drawSegment(graphics, 303, 220, 323, 217, 0);

    drawSegment(graphics, 333, 236, 345, 232, 0);
    drawSegment(graphics, 345, 232, 348, 235, 0);
    drawSegment(graphics, 348, 235, 345, 236, 0);
    drawSegment(graphics, 345, 236, 350, 243, 0);
    drawSegment(graphics, 350, 243, 354, 242, 0);
    drawSegment(graphics, 354, 242, 358, 247, 0);

    drawSegment(graphics, 333, 236, 346, 250, 0);

    drawSegment(graphics, 282, 237, 289, 246, 0);
    drawSegment(graphics, 290, 246, 292, 242, 0);
    drawSegment(graphics, 292, 242, 289, 238, 0);
    drawSegment(graphics, 289, 238, 282, 237, 0);

    drawSegment(graphics, 332, 222, 338, 229, 0);
    drawSegment(graphics, 338, 229, 348, 226, 0);
    drawSegment(graphics, 348, 226, 348, 223, 0);
    drawSegment(graphics, 348, 223, 344, 219, 0);
    drawSegment(graphics, 344, 219, 332, 222, 0);

    drawSegment(graphics, 349, 233, 359, 244, 0);
    drawSegment(graphics, 359, 244, 374, 240, 0);
    drawSegment(graphics, 374, 240, 365, 229, 0);
    drawSegment(graphics, 365, 229, 349, 233, 0);

    drawSegment(graphics, 368, 228, 382, 224, 0);
    drawSegment(graphics, 368, 228, 377, 240, 0);
    drawSegment(graphics, 377, 240, 386, 237, 0);
    drawSegment(graphics, 386, 237, 388, 240, 0);

    drawSegment(graphics, 376, 216, 395, 238, 0);
    drawSegment(graphics, 376, 216, 371, 217, 0);
    drawSegment(graphics, 371, 217, 368, 213, 0);
    drawSegment(graphics, 368, 213, 405, 203, 0);

    drawSegment(graphics, 428, 229, 394, 191, 0);
    drawSegment(graphics, 393, 191, 396, 170, 0);
    drawSegment(graphics, 396, 170, 408, 166, 0);
    drawSegment(graphics, 408, 166, 403, 161, 0);
    drawSegment(graphics, 416, 157, 399, 162, 0);
    drawSegment(graphics, 399, 162, 394, 156, 0);
    drawSegment(graphics, 394, 156, 389, 158, 0);
    drawSegment(graphics, 389, 158, 384, 152, 0);
    drawSegment(graphics, 384, 152, 377, 154, 0);
    drawSegment(graphics, 377, 154, 368, 142, 0);

    drawSegment(graphics, 396, 176, 380, 169, 0);
    drawSegment(graphics, 380, 169, 376, 170, 0);
    drawSegment(graphics, 376, 170, 363, 156, 0);
    drawSegment(graphics, 363, 156, 357, 155, 0);
    drawSegment(graphics, 357, 155, 351, 147, 0);

    drawSegment(graphics, 373, 227, 382, 239, 0);

    drawSegment(graphics, 355, 198, 366, 211, 0);
    drawSegment(graphics, 366, 211, 395, 203, 0);
    drawSegment(graphics, 395, 203, 389, 195, 0);
    drawSegment(graphics, 389, 195, 394, 194, 0);
    drawSegment(graphics, 394, 194, 389, 188, 0);
    drawSegment(graphics, 389, 188, 355, 198, 0);

    drawSegment(graphics, 359, 202, 365, 200, 0);
    drawSegment(graphics, 365, 200, 373, 209, 0);

    drawSegment(graphics, 368, 185, 369, 188, 0);
    drawSegment(graphics, 369, 188, 378, 186, 0);
    drawSegment(graphics, 378, 186, 376, 184, 0);
    drawSegment(graphics, 376, 184, 368, 185, 0);

    // Markers come last, grouped by strip frame, so they sit on top of the lines.
    drawMarker(graphics, 70, 117, 1);
    drawMarker(graphics, 114, 132, 1);
    drawMarker(graphics, 103, 176, 1);
    drawMarker(graphics, 142, 224, 1);
    drawMarker(graphics, 131, 248, 1);
    drawMarker(graphics, 169, 238, 1);
    drawMarker(graphics, 224, 225, 1);
    drawMarker(graphics, 292, 194, 1);
    drawMarker(graphics, 331, 183, 1);
    drawMarker(graphics, 364, 176, 1);
    drawMarker(graphics, 416, 190, 1);
    drawMarker(graphics, 426, 207, 1);
    drawMarker(graphics, 364, 221, 1);
    drawMarker(graphics, 331, 241, 1);

    drawMarker(graphics, 77, 139, 7);
    drawMarker(graphics, 158, 122, 7);
    drawMarker(graphics, 119, 209, 7);
    drawMarker(graphics, 162, 251, 7);
    drawMarker(graphics, 238, 231, 7);
    drawMarker(graphics, 313, 160, 7);
    drawMarker(graphics, 276, 209, 7);
    drawMarker(graphics, 400, 195, 7);
    drawMarker(graphics, 375, 236, 7);

    drawMarker(graphics, 145, 119, 4);
    drawMarker(graphics, 71, 153, 4);
    drawMarker(graphics, 110, 201, 4);
    drawMarker(graphics, 226, 237, 4);
    drawMarker(graphics, 264, 196, 4);
    drawMarker(graphics, 362, 152, 4);
    drawMarker(graphics, 328, 214, 4);
    drawMarker(graphics, 396, 233, 4);

    drawMarker(graphics, 236, 166, 9);
    drawMarker(graphics, 169, 181, 9);
    drawMarker(graphics, 333, 141, 9);

    drawMarker(graphics, 211, 230, 8);
    drawMarker(graphics, 338, 196, 8);
  }

    // First Floor: outline, point markers and, when scaleDen is 1, the store labels.
    private void drawFirstFloor(Graphics g) {
        // First Floor coordinates reach about x 691 and y 383, which is why updateContentSize
        // gives floors 5 and 6 a 700×430 content size at 1/1.
        drawSegment(g, 6, 139, 44, 195, MALL_TH);
        drawSegment(g, 44, 195, 128, 177, MALL_TH);
        drawSegment(g, 73, 190, 84, 204, MALL_TH);
        drawSegment(g, 84, 204, 70, 206, MALL_TH);
        drawSegment(g, 70, 206, 134, 284, MALL_TH);
        drawSegment(g, 134, 284, 150, 283, MALL_TH);
        drawSegment(g, 150, 283, 84, 204, MALL_TH);
        drawSegment(g, 84, 204, 94, 203, MALL_TH);
        drawSegment(g, 94, 203, 80, 187, MALL_TH);
        drawSegment(g, 90, 186, 96, 194, MALL_TH);
        drawSegment(g, 96, 194, 134, 186, MALL_TH);
        drawSegment(g, 134, 186, 128, 177, MALL_TH);
        drawSegment(g, 128, 177, 89, 124, MALL_TH);
        drawSegment(g, 89, 124, 6, 139, MALL_TH);
        drawSegment(g, 89, 124, 165, 110, MALL_TH);
        drawSegment(g, 165, 110, 224, 185, MALL_TH);
        drawSegment(g, 224, 185, 132, 204, MALL_TH);
        drawSegment(g, 132, 204, 136, 210, MALL_TH);
        drawSegment(g, 136, 210, 121, 213, MALL_TH);
        drawSegment(g, 121, 213, 110, 198, MALL_TH);
        drawSegment(g, 110, 198, 163, 187, MALL_TH);
        drawSegment(g, 163, 187, 169, 196, MALL_TH);
        drawSegment(g, 139, 192, 146, 201, MALL_TH);
        drawSegment(g, 166, 186, 173, 196, MALL_TH);
        drawSegment(g, 166, 186, 200, 179, MALL_TH);
        drawSegment(g, 200, 179, 208, 188, MALL_TH);
        drawSegment(g, 134, 116, 140, 124, MALL_TH);
        drawSegment(g, 140, 124, 116, 128, MALL_TH);
        drawSegment(g, 116, 128, 127, 145, MALL_TH);
        drawSegment(g, 127, 145, 123, 146, MALL_TH);
        drawSegment(g, 123, 146, 144, 172, MALL_TH);
        drawSegment(g, 144, 172, 147, 171, MALL_TH);
        drawSegment(g, 147, 171, 157, 182, MALL_TH);
        drawSegment(g, 157, 182, 203, 173, MALL_TH);
        drawSegment(g, 203, 173, 216, 187, MALL_TH);
        drawSegment(g, 97, 132, 107, 145, MALL_TH);
        drawSegment(g, 107, 145, 122, 143, MALL_TH);
        drawSegment(g, 122, 143, 112, 129, MALL_TH);
        drawSegment(g, 112, 129, 97, 132, MALL_TH);
        drawSegment(g, 110, 153, 120, 151, MALL_TH);
        drawSegment(g, 120, 151, 145, 184, MALL_TH);
        drawSegment(g, 145, 184, 135, 186, MALL_TH);
        drawSegment(g, 123, 216, 143, 212, MALL_TH);
        drawSegment(g, 143, 212, 201, 278, MALL_TH);
        drawSegment(g, 201, 278, 178, 284, MALL_TH);
        drawSegment(g, 178, 284, 169, 274, MALL_TH);
        drawSegment(g, 169, 274, 169, 269, MALL_TH);
        drawSegment(g, 169, 269, 123, 216, MALL_TH);
        drawSegment(g, 137, 257, 140, 261, MALL_TH);
        drawSegment(g, 140, 261, 151, 259, MALL_TH);
        drawSegment(g, 151, 259, 148, 254, MALL_TH);
        drawSegment(g, 148, 254, 137, 257, MALL_TH);
        drawSegment(g, 170, 294, 173, 298, MALL_TH);
        drawSegment(g, 173, 298, 184, 296, MALL_TH);
        drawSegment(g, 184, 296, 180, 292, MALL_TH);
        drawSegment(g, 180, 292, 170, 294, MALL_TH);
        drawSegment(g, 114, 293, 140, 287, MALL_TH);
        drawSegment(g, 140, 287, 146, 293, MALL_TH);
        drawSegment(g, 146, 293, 158, 289, MALL_TH);
        drawSegment(g, 158, 289, 185, 318, MALL_TH);
        drawSegment(g, 185, 318, 182, 319, MALL_TH);
        drawSegment(g, 182, 319, 191, 328, MALL_TH);
        drawSegment(g, 191, 328, 178, 331, MALL_TH);
        drawSegment(g, 178, 331, 177, 328, MALL_TH);
        drawSegment(g, 177, 328, 166, 331, MALL_TH);
        drawSegment(g, 166, 331, 174, 341, MALL_TH);
        drawSegment(g, 174, 341, 161, 345, MALL_TH);
        drawSegment(g, 161, 345, 114, 293, MALL_TH);
        drawSegment(g, 180, 287, 210, 279, MALL_TH);
        drawSegment(g, 210, 279, 243, 316, MALL_TH);
        drawSegment(g, 243, 316, 234, 319, MALL_TH);
        drawSegment(g, 234, 319, 202, 311, MALL_TH);
        drawSegment(g, 202, 310, 180, 287, MALL_TH);
        drawSegment(g, 188, 321, 200, 317, MALL_TH);
        drawSegment(g, 200, 317, 218, 321, MALL_TH);
        drawSegment(g, 218, 321, 221, 324, MALL_TH);
        drawSegment(g, 221, 324, 198, 330, MALL_TH);
        drawSegment(g, 198, 330, 188, 321, MALL_TH);
        drawSegment(g, 212, 327, 220, 336, MALL_TH);
        drawSegment(g, 220, 336, 230, 334, MALL_TH);
        drawSegment(g, 230, 334, 221, 324, MALL_TH);
        drawSegment(g, 240, 321, 243, 325, MALL_TH);
        drawSegment(g, 243, 325, 250, 323, MALL_TH);
        drawSegment(g, 250, 323, 246, 319, MALL_TH);
        drawSegment(g, 246, 319, 240, 321, MALL_TH);
        drawSegment(g, 140, 362, 160, 383, MALL_TH);
        drawSegment(g, 160, 383, 226, 366, MALL_TH);
        drawSegment(g, 226, 366, 229, 358, MALL_TH);
        drawSegment(g, 229, 358, 224, 352, MALL_TH);
        drawSegment(g, 224, 352, 232, 350, MALL_TH);
        drawSegment(g, 232, 350, 240, 357, MALL_TH);
        drawSegment(g, 240, 357, 249, 361, MALL_TH);
        drawSegment(g, 249, 361, 270, 355, MALL_TH);
        drawSegment(g, 270, 355, 253, 336, MALL_TH);
        drawSegment(g, 252, 336, 140, 362, MALL_TH);
        drawSegment(g, 189, 351, 208, 371, MALL_TH);
        drawSegment(g, 226, 342, 232, 350, MALL_TH);
        drawSegment(g, 232, 350, 254, 344, MALL_TH);
        drawSegment(g, 254, 344, 248, 337, MALL_TH);
        drawSegment(g, 238, 340, 244, 347, MALL_TH);
        drawSegment(g, 270, 355, 282, 352, MALL_TH);
        drawSegment(g, 282, 352, 265, 334, MALL_TH);
        drawSegment(g, 270, 355, 274, 360, MALL_TH);
        drawSegment(g, 274, 360, 322, 347, MALL_TH);
        drawSegment(g, 322, 347, 318, 342, MALL_TH);
        drawSegment(g, 318, 342, 288, 350, MALL_TH);
        drawSegment(g, 288, 350, 282, 347, MALL_TH);
        drawSegment(g, 282, 347, 279, 348, MALL_TH);
        drawSegment(g, 264, 333, 320, 318, MALL_TH);
        drawSegment(g, 320, 318, 330, 330, MALL_TH);
        drawSegment(g, 330, 330, 340, 328, MALL_TH);
        drawSegment(g, 340, 328, 350, 339, MALL_TH);
        drawSegment(g, 350, 339, 323, 347, MALL_TH);
        drawSegment(g, 264, 333, 252, 336, MALL_TH);
        drawSegment(g, 245, 315, 252, 322, MALL_TH);
        drawSegment(g, 252, 322, 312, 307, MALL_TH);
        drawSegment(g, 312, 307, 309, 303, MALL_TH);
        drawSegment(g, 309, 303, 302, 305, MALL_TH);
        drawSegment(g, 302, 305, 299, 302, MALL_TH);
        drawSegment(g, 299, 302, 245, 315, MALL_TH);
        drawSegment(g, 309, 300, 315, 307, MALL_TH);
        drawSegment(g, 315, 307, 382, 290, MALL_TH);
        drawSegment(g, 309, 300, 375, 283, MALL_TH);
        drawSegment(g, 338, 304, 341, 303, MALL_TH);
        drawSegment(g, 341, 303, 348, 309, MALL_TH);
        drawSegment(g, 348, 309, 345, 310, MALL_TH);
        drawSegment(g, 345, 310, 338, 304, MALL_TH);
        drawSegment(g, 337, 314, 346, 324, MALL_TH);
        drawSegment(g, 346, 324, 402, 311, MALL_TH);
        drawSegment(g, 337, 314, 393, 301, MALL_TH);
        drawSegment(g, 393, 301, 432, 339, MALL_TH);
        drawSegment(g, 432, 339, 437, 337, MALL_TH);
        drawSegment(g, 437, 337, 426, 326, MALL_TH);
        drawSegment(g, 426, 326, 426, 317, MALL_TH);
        drawSegment(g, 426, 317, 431, 314, MALL_TH);
        drawSegment(g, 431, 314, 415, 296, MALL_TH);
        drawSegment(g, 415, 296, 393, 301, MALL_TH);
        drawSegment(g, 398, 301, 407, 309, MALL_TH);
        drawSegment(g, 407, 309, 415, 306, MALL_TH);
        drawSegment(g, 408, 298, 426, 317, MALL_TH);
        drawSegment(g, 419, 295, 438, 313, MALL_TH);
        drawSegment(g, 438, 313, 451, 309, MALL_TH);
        drawSegment(g, 451, 309, 432, 291, MALL_TH);
        drawSegment(g, 432, 291, 419, 295, MALL_TH);
        drawSegment(g, 424, 294, 432, 302, MALL_TH);
        drawSegment(g, 432, 302, 440, 300, MALL_TH);
        drawSegment(g, 440, 341, 464, 349, MALL_TH);
        drawSegment(g, 464, 349, 488, 342, MALL_TH);
        drawSegment(g, 488, 342, 478, 332, MALL_TH);
        drawSegment(g, 478, 332, 445, 337, MALL_TH);
        drawSegment(g, 445, 337, 440, 341, MALL_TH);
        drawSegment(g, 488, 319, 500, 329, MALL_TH);
        drawSegment(g, 500, 329, 499, 339, MALL_TH);
        drawSegment(g, 499, 339, 518, 335, MALL_TH);
        drawSegment(g, 518, 335, 498, 316, MALL_TH);
        drawSegment(g, 498, 316, 488, 319, MALL_TH);
        drawSegment(g, 437, 291, 443, 298, MALL_TH);
        drawSegment(g, 443, 298, 454, 295, MALL_TH);
        drawSegment(g, 454, 295, 447, 288, MALL_TH);
        drawSegment(g, 447, 288, 437, 291, MALL_TH);
        drawSegment(g, 450, 297, 460, 307, MALL_TH);
        drawSegment(g, 460, 307, 481, 312, MALL_TH);
        drawSegment(g, 481, 312, 490, 309, MALL_TH);
        drawSegment(g, 490, 309, 478, 298, MALL_TH);
        drawSegment(g, 478, 298, 469, 301, MALL_TH);
        drawSegment(g, 469, 301, 455, 286, MALL_TH);
        drawSegment(g, 455, 286, 447, 288, MALL_TH);
        drawSegment(g, 455, 286, 456, 282, MALL_TH);
        drawSegment(g, 456, 282, 484, 276, MALL_TH);
        drawSegment(g, 484, 276, 497, 290, MALL_TH);
        drawSegment(g, 497, 290, 495, 292, MALL_TH);
        drawSegment(g, 495, 292, 492, 289, MALL_TH);
        drawSegment(g, 492, 289, 473, 294, MALL_TH);
        drawSegment(g, 473, 294, 478, 298, MALL_TH);
        drawSegment(g, 485, 300, 493, 308, MALL_TH);
        drawSegment(g, 493, 308, 508, 304, MALL_TH);
        drawSegment(g, 508, 304, 508, 300, MALL_TH);
        drawSegment(g, 508, 300, 502, 295, MALL_TH);
        drawSegment(g, 502, 295, 485, 300, MALL_TH);
        drawSegment(g, 498, 316, 506, 314, MALL_TH);
        drawSegment(g, 506, 314, 518, 325, MALL_TH);
        drawSegment(g, 518, 325, 510, 327, MALL_TH);
        drawSegment(g, 511, 313, 526, 327, MALL_TH);
        drawSegment(g, 526, 327, 548, 320, MALL_TH);
        drawSegment(g, 548, 320, 538, 312, MALL_TH);
        drawSegment(g, 538, 312, 542, 310, MALL_TH);
        drawSegment(g, 542, 310, 537, 306, MALL_TH);
        drawSegment(g, 537, 306, 511, 313, MALL_TH);
        drawSegment(g, 541, 305, 558, 322, MALL_TH);
        drawSegment(g, 558, 322, 573, 317, MALL_TH);
        drawSegment(g, 573, 317, 557, 301, MALL_TH);
        drawSegment(g, 557, 301, 541, 305, MALL_TH);
        drawSegment(g, 538, 287, 548, 296, MALL_TH);
        drawSegment(g, 548, 296, 557, 297, MALL_TH);
        drawSegment(g, 557, 297, 584, 319, MALL_TH);
        drawSegment(g, 584, 319, 594, 315, MALL_TH);
        drawSegment(g, 594, 315, 598, 309, MALL_TH);
        drawSegment(g, 598, 309, 691, 292, MALL_TH);
        drawSegment(g, 691, 292, 580, 185, MALL_TH);
        drawSegment(g, 538, 287, 592, 272, MALL_TH);
        drawSegment(g, 626, 304, 575, 253, MALL_TH);
        drawSegment(g, 575, 253, 582, 223, MALL_TH);
        drawSegment(g, 582, 223, 599, 224, MALL_TH);
        drawSegment(g, 599, 224, 613, 237, MALL_TH);
        drawSegment(g, 613, 237, 628, 233, MALL_TH);
        drawSegment(g, 599, 224, 575, 217, MALL_TH);
        drawSegment(g, 575, 217, 576, 207, MALL_TH);
        drawSegment(g, 576, 207, 585, 210, MALL_TH);
        drawSegment(g, 585, 210, 600, 206, MALL_TH);
        drawSegment(g, 580, 185, 506, 203, MALL_TH);
        drawSegment(g, 506, 203, 399, 227, MALL_TH);
        drawSegment(g, 506, 203, 511, 209, MALL_TH);
        drawSegment(g, 511, 209, 533, 204, MALL_TH);
        drawSegment(g, 533, 204, 557, 231, MALL_TH);
        drawSegment(g, 557, 231, 578, 238, MALL_TH);
        drawSegment(g, 557, 231, 549, 231, MALL_TH);
        drawSegment(g, 549, 231, 534, 216, MALL_TH);
        drawSegment(g, 534, 216, 537, 215, MALL_TH);
        drawSegment(g, 537, 215, 531, 208, MALL_TH);
        drawSegment(g, 531, 208, 535, 207, MALL_TH);
        drawSegment(g, 461, 227, 481, 248, MALL_TH);
        drawSegment(g, 481, 248, 546, 231, MALL_TH);
        drawSegment(g, 546, 231, 532, 217, MALL_TH);
        drawSegment(g, 532, 217, 524, 219, MALL_TH);
        drawSegment(g, 524, 219, 518, 213, MALL_TH);
        drawSegment(g, 518, 213, 461, 227, MALL_TH);
        drawSegment(g, 412, 238, 415, 242, MALL_TH);
        drawSegment(g, 415, 242, 412, 243, MALL_TH);
        drawSegment(g, 412, 243, 427, 258, MALL_TH);
        drawSegment(g, 427, 258, 473, 247, MALL_TH);
        drawSegment(g, 473, 247, 455, 228, MALL_TH);
        drawSegment(g, 455, 228, 412, 238, MALL_TH);
        drawSegment(g, 423, 258, 409, 262, MALL_TH);
        drawSegment(g, 409, 262, 408, 271, MALL_TH);
        drawSegment(g, 408, 271, 422, 287, MALL_TH);
        drawSegment(g, 422, 287, 405, 291, MALL_TH);
        drawSegment(g, 405, 291, 383, 269, MALL_TH);
        drawSegment(g, 383, 269, 372, 272, MALL_TH);
        drawSegment(g, 372, 272, 393, 293, MALL_TH);
        drawSegment(g, 393, 293, 388, 296, MALL_TH);
        drawSegment(g, 388, 296, 344, 251, MALL_TH);
        drawSegment(g, 344, 251, 347, 239, MALL_TH);
        drawSegment(g, 347, 239, 399, 227, MALL_TH);
        drawSegment(g, 399, 227, 410, 239, MALL_TH);
        drawSegment(g, 410, 239, 393, 245, MALL_TH);
        drawSegment(g, 393, 245, 409, 262, MALL_TH);
        drawSegment(g, 423, 258, 406, 240, MALL_TH);
        drawSegment(g, 518, 268, 535, 284, MALL_TH);
        drawSegment(g, 535, 284, 548, 281, MALL_TH);
        drawSegment(g, 548, 281, 540, 274, MALL_TH);
        drawSegment(g, 540, 274, 545, 272, MALL_TH);
        drawSegment(g, 545, 272, 534, 275, MALL_TH);
        drawSegment(g, 545, 272, 536, 263, MALL_TH);
        drawSegment(g, 536, 263, 518, 268, MALL_TH);
        drawSegment(g, 534, 275, 529, 270, MALL_TH);
        drawSegment(g, 529, 270, 522, 272, MALL_TH);
        drawSegment(g, 538, 262, 556, 279, MALL_TH);
        drawSegment(g, 556, 279, 580, 272, MALL_TH);
        drawSegment(g, 580, 272, 569, 262, MALL_TH);
        drawSegment(g, 569, 262, 574, 260, MALL_TH);
        drawSegment(g, 574, 260, 568, 253, MALL_TH);
        drawSegment(g, 568, 253, 538, 262, MALL_TH);
        drawSegment(g, 420, 275, 422, 274, MALL_TH);
        drawSegment(g, 422, 274, 428, 280, MALL_TH);
        drawSegment(g, 428, 280, 425, 281, MALL_TH);
        drawSegment(g, 425, 281, 420, 275, MALL_TH);
        drawSegment(g, 430, 273, 436, 279, MALL_TH);
        drawSegment(g, 436, 279, 439, 278, MALL_TH);
        drawSegment(g, 439, 278, 432, 272, MALL_TH);
        drawSegment(g, 432, 272, 430, 273, MALL_TH);
        drawSegment(g, 437, 266, 441, 270, MALL_TH);
        drawSegment(g, 441, 270, 442, 265, MALL_TH);
        drawSegment(g, 442, 265, 437, 266, MALL_TH);
        drawSegment(g, 461, 261, 471, 271, MALL_TH);
        drawSegment(g, 471, 271, 473, 270, MALL_TH);
        drawSegment(g, 473, 270, 464, 260, MALL_TH);
        drawSegment(g, 464, 260, 461, 261, MALL_TH);
        drawSegment(g, 478, 256, 488, 266, MALL_TH);
        drawSegment(g, 488, 266, 490, 266, MALL_TH);
        drawSegment(g, 490, 266, 480, 256, MALL_TH);
        drawSegment(g, 480, 256, 478, 256, MALL_TH);
        drawSegment(g, 487, 255, 496, 264, MALL_TH);
        drawSegment(g, 496, 264, 498, 263, MALL_TH);
        drawSegment(g, 498, 263, 489, 254, MALL_TH);
        drawSegment(g, 489, 254, 487, 255, MALL_TH);
        drawSegment(g, 527, 252, 527, 257, MALL_TH);
        drawSegment(g, 527, 257, 531, 256, MALL_TH);
        drawSegment(g, 531, 256, 527, 252, MALL_TH);
        drawSegment(g, 540, 244, 547, 250, MALL_TH);
        drawSegment(g, 547, 250, 550, 250, MALL_TH);
        drawSegment(g, 550, 250, 542, 243, MALL_TH);
        drawSegment(g, 542, 243, 540, 244, MALL_TH);
        drawMarker(g, 114, 117, 4);
        drawMarker(g, 69, 203, 4);
        drawMarker(g, 130, 277, 4);
        drawMarker(g, 341, 322, 4);
        drawMarker(g, 382, 267, 4);
        drawMarker(g, 480, 288, 4);
        drawMarker(g, 578, 309, 4);
        drawMarker(g, 580, 256, 4);
        drawMarker(g, 524, 201, 4);
        drawMarker(g, 78, 183, 7);
        drawMarker(g, 216, 173, 7);
        drawMarker(g, 152, 283, 7);
        drawMarker(g, 398, 281, 7);
        drawMarker(g, 553, 313, 7);
        drawMarker(g, 450, 212, 7);
        drawMarker(g, 139, 172, 1);
        drawMarker(g, 125, 237, 1);
        drawMarker(g, 191, 304, 1);
        drawMarker(g, 168, 344, 1);
        drawMarker(g, 240, 326, 1);
        drawMarker(g, 322, 326, 1);
        drawMarker(g, 324, 305, 1);
        drawMarker(g, 421, 263, 1);
        drawMarker(g, 485, 325, 1);
        drawMarker(g, 531, 294, 1);
        drawMarker(g, 536, 234, 1);
        drawMarker(g, 607, 251, 1);
        drawMarker(g, 559, 205, 1);

        // Store labels are drawn at 1/1 and 2/1 zoom only.
        if (this.scaleDen == 1) {
           drawLabel(g, "JUSCO", 72, 155, 2, 0);
           drawLabel(g, "PARKSON", 650, 272, 2, 0);
           drawLabel(g, "WH", 378, 249, 2, 0);
           drawLabel(g, "MPH", 575, 194, 2, 0);
        }
    }

    // Second Floor: the outline and its markers; store labels are only shown when scaleDen is 1.
    private void drawSecondFloor(Graphics graphics) {
        // Second Floor coordinates also reach about x 690 and y 352, within the larger content
        // size that floors 5 and 6 share.
        drawSegment(graphics, 8, 142, 49, 191, 0);
        drawSegment(graphics, 49, 191, 124, 177, 0);
        drawSegment(graphics, 124, 177, 82, 127, 0);
        drawSegment(graphics, 75, 185, 132, 250, 0);
        drawSegment(graphics, 189, 307, 178, 309, 0);
        drawSegment(graphics, 186, 307, 195, 316, 0);
        drawSegment(graphics, 195, 316, 169, 321, 0);
        drawSegment(graphics, 169, 321, 153, 306, 0);
        drawSegment(graphics, 153, 306, 146, 308, 0);
        drawSegment(graphics, 112, 273, 167, 331, 0);
        drawSegment(graphics, 167, 331, 185, 327, 0);
        drawSegment(graphics, 185, 327, 210, 352, 0);
        drawSegment(graphics, 210, 352, 342, 327, 0);
        drawSegment(graphics, 342, 327, 335, 321, 0);
        drawSegment(graphics, 335, 321, 396, 307, 0);
        drawSegment(graphics, 335, 249, 427, 335, 0);
        drawSegment(graphics, 427, 335, 461, 346, 0);
        drawSegment(graphics, 461, 346, 590, 323, 0);
        drawSegment(graphics, 590, 323, 594, 318, 0);
        drawSegment(graphics, 594, 318, 690, 310, 0);
        drawSegment(graphics, 690, 310, 560, 200, 0);
        drawSegment(graphics, 560, 200, 336, 241, 0);
        drawSegment(graphics, 336, 241, 335, 249, 0);
        drawSegment(graphics, 368, 281, 246, 304, 0);
        drawSegment(graphics, 246, 304, 240, 299, 0);
        drawSegment(graphics, 240, 299, 214, 305, 0);
        drawSegment(graphics, 214, 305, 203, 293, 0);
        drawSegment(graphics, 203, 293, 228, 287, 0);
        drawSegment(graphics, 228, 287, 209, 267, 0);
        drawSegment(graphics, 209, 267, 200, 269, 0);
        drawSegment(graphics, 200, 269, 136, 201, 0);
        drawSegment(graphics, 136, 201, 215, 186, 0);
        drawSegment(graphics, 215, 186, 157, 120, 0);
        drawSegment(graphics, 157, 120, 145, 116, 0);
        drawSegment(graphics, 145, 116, 8, 142, 0);
        drawSegment(graphics, 122, 120, 159, 163, 0);
        drawSegment(graphics, 159, 163, 143, 165, 0);
        drawSegment(graphics, 143, 165, 126, 146, 0);
        drawSegment(graphics, 126, 146, 132, 144, 0);
        drawSegment(graphics, 132, 144, 119, 130, 0);
        drawSegment(graphics, 119, 130, 129, 128, 0);
        drawSegment(graphics, 155, 164, 165, 170, 0);
        drawSegment(graphics, 165, 170, 196, 164, 0);
        drawSegment(graphics, 180, 168, 190, 178, 0);
        drawSegment(graphics, 190, 178, 206, 175, 0);
        drawSegment(graphics, 100, 148, 127, 143, 0);
        drawSegment(graphics, 127, 143, 116, 131, 0);
        drawSegment(graphics, 116, 131, 107, 133, 0);
        drawSegment(graphics, 107, 133, 101, 124, 0);
        drawSegment(graphics, 104, 154, 119, 150, 0);
        drawSegment(graphics, 119, 150, 145, 180, 0);
        drawSegment(graphics, 145, 180, 97, 191, 0);
        drawSegment(graphics, 131, 183, 124, 177, 0);
        drawSegment(graphics, 97, 191, 91, 183, 0);
        drawSegment(graphics, 206, 188, 199, 180, 0);
        drawSegment(graphics, 199, 180, 188, 183, 0);
        drawSegment(graphics, 188, 183, 178, 172, 0);
        drawSegment(graphics, 178, 172, 152, 177, 0);
        drawSegment(graphics, 152, 177, 169, 195, 0);
        drawSegment(graphics, 165, 195, 157, 186, 0);
        drawSegment(graphics, 157, 186, 110, 195, 0);
        drawSegment(graphics, 110, 195, 122, 209, 0);
        drawSegment(graphics, 122, 209, 140, 205, 0);
        drawSegment(graphics, 137, 191, 144, 199, 0);
        drawSegment(graphics, 82, 184, 99, 203, 0);
        drawSegment(graphics, 99, 203, 92, 205, 0);
        drawSegment(graphics, 87, 201, 76, 204, 0);
        drawSegment(graphics, 76, 204, 108, 239, 0);
        drawSegment(graphics, 108, 239, 120, 237, 0);
        drawSegment(graphics, 122, 240, 111, 242, 0);
        drawSegment(graphics, 111, 242, 125, 259, 0);
        drawSegment(graphics, 125, 259, 128, 258, 0);
        drawSegment(graphics, 128, 258, 131, 261, 0);
        drawSegment(graphics, 131, 261, 142, 259, 0);
        drawSegment(graphics, 132, 250, 136, 250, 0);
        drawSegment(graphics, 136, 250, 142, 259, 0);
        drawSegment(graphics, 142, 259, 189, 306, 0);
        drawSegment(graphics, 112, 273, 120, 271, 0);
        drawSegment(graphics, 120, 271, 153, 306, 0);
        drawSegment(graphics, 145, 308, 154, 306, 0);
        drawSegment(graphics, 128, 279, 141, 276, 0);
        drawSegment(graphics, 141, 276, 150, 286, 0);
        drawSegment(graphics, 150, 286, 161, 283, 0);
        drawSegment(graphics, 161, 283, 150, 272, 0);
        drawSegment(graphics, 150, 272, 144, 274, 0);
        drawSegment(graphics, 144, 274, 134, 264, 0);
        drawSegment(graphics, 134, 264, 145, 261, 0);
        drawSegment(graphics, 155, 286, 184, 315, 0);
        drawSegment(graphics, 192, 314, 175, 317, 0);
        drawSegment(graphics, 175, 317, 177, 319, 0);
        drawSegment(graphics, 141, 207, 124, 211, 0);
        drawSegment(graphics, 124, 211, 154, 244, 0);
        drawSegment(graphics, 154, 244, 154, 247, 0);
        drawSegment(graphics, 154, 247, 207, 303, 0);
        drawSegment(graphics, 207, 303, 211, 303, 0);
        drawSegment(graphics, 134, 243, 136, 246, 0);
        drawSegment(graphics, 136, 246, 147, 244, 0);
        drawSegment(graphics, 147, 244, 144, 241, 0);
        drawSegment(graphics, 144, 241, 134, 243, 0);
        drawSegment(graphics, 170, 281, 172, 285, 0);
        drawSegment(graphics, 172, 285, 182, 282, 0);
        drawSegment(graphics, 182, 282, 180, 279, 0);
        drawSegment(graphics, 180, 279, 170, 281, 0);
        drawSegment(graphics, 185, 327, 219, 320, 0);
        drawSegment(graphics, 219, 320, 233, 334, 0);
        drawSegment(graphics, 192, 335, 227, 328, 0);
        drawSegment(graphics, 233, 334, 226, 336, 0);
        drawSegment(graphics, 226, 336, 234, 346, 0);
        drawSegment(graphics, 246, 345, 230, 327, 0);
        drawSegment(graphics, 230, 327, 386, 298, 0);
        drawSegment(graphics, 222, 319, 228, 324, 0);
        drawSegment(graphics, 228, 325, 231, 324, 0);
        drawSegment(graphics, 231, 324, 225, 318, 0);
        drawSegment(graphics, 225, 318, 222, 319, 0);
        drawSegment(graphics, 220, 312, 223, 316, 0);
        drawSegment(graphics, 223, 316, 251, 311, 0);
        drawSegment(graphics, 251, 311, 248, 308, 0);
        drawSegment(graphics, 248, 308, 220, 312, 0);
        drawSegment(graphics, 248, 304, 254, 310, 0);
        drawSegment(graphics, 254, 310, 308, 301, 0);
        drawSegment(graphics, 308, 301, 306, 298, 0);
        drawSegment(graphics, 297, 296, 299, 299, 0);
        drawSegment(graphics, 299, 299, 309, 297, 0);
        drawSegment(graphics, 309, 297, 307, 294, 0);
        drawSegment(graphics, 308, 298, 310, 300, 0);
        drawSegment(graphics, 310, 300, 376, 289, 0);
        drawSegment(graphics, 303, 304, 306, 304, 0);
        drawSegment(graphics, 306, 304, 311, 309, 0);
        drawSegment(graphics, 311, 309, 308, 309, 0);
        drawSegment(graphics, 308, 309, 303, 304, 0);
        drawSegment(graphics, 340, 297, 343, 297, 0);
        drawSegment(graphics, 343, 297, 347, 301, 0);
        drawSegment(graphics, 347, 301, 344, 301, 0);
        drawSegment(graphics, 344, 301, 340, 298, 0);
        drawSegment(graphics, 374, 292, 378, 297, 0);
        drawSegment(graphics, 378, 297, 381, 297, 0);
        drawSegment(graphics, 381, 297, 376, 292, 0);
        drawSegment(graphics, 376, 292, 374, 292, 0);
        drawSegment(graphics, 389, 300, 415, 293, 0);
        drawSegment(graphics, 415, 293, 435, 313, 0);
        drawSegment(graphics, 435, 313, 417, 318, 0);
        drawSegment(graphics, 417, 318, 424, 326, 0);
        drawSegment(graphics, 424, 326, 419, 328, 0);
        drawSegment(graphics, 422, 293, 434, 304, 0);
        drawSegment(graphics, 434, 304, 444, 307, 0);
        drawSegment(graphics, 444, 307, 431, 292, 0);
        drawSegment(graphics, 422, 293, 448, 288, 0);
        drawSegment(graphics, 448, 288, 448, 285, 0);
        drawSegment(graphics, 448, 285, 474, 281, 0);
        drawSegment(graphics, 474, 281, 489, 293, 0);
        drawSegment(graphics, 489, 293, 448, 302, 0);
        drawSegment(graphics, 448, 302, 444, 297, 0);
        drawSegment(graphics, 444, 297, 437, 299, 0);
        drawSegment(graphics, 448, 302, 453, 306, 0);
        drawSegment(graphics, 453, 306, 448, 306, 0);
        drawSegment(graphics, 448, 306, 457, 315, 0);
        drawSegment(graphics, 457, 315, 467, 318, 0);
        drawSegment(graphics, 467, 318, 489, 341, 0);
        drawSegment(graphics, 474, 297, 485, 308, 0);
        drawSegment(graphics, 485, 308, 500, 304, 0);
        drawSegment(graphics, 491, 307, 514, 328, 0);
        drawSegment(graphics, 514, 328, 509, 329, 0);
        drawSegment(graphics, 505, 320, 500, 320, 0);
        drawSegment(graphics, 500, 320, 516, 336, 0);
        drawSegment(graphics, 503, 317, 536, 310, 0);
        drawSegment(graphics, 536, 310, 545, 320, 0);
        drawSegment(graphics, 545, 320, 523, 326, 0);
        drawSegment(graphics, 523, 326, 530, 333, 0);
        drawSegment(graphics, 500, 304, 496, 299, 0);
        drawSegment(graphics, 496, 299, 481, 302, 0);
        drawSegment(graphics, 541, 310, 550, 319, 0);
        drawSegment(graphics, 550, 319, 577, 313, 0);
        drawSegment(graphics, 577, 313, 581, 320, 0);
        drawSegment(graphics, 581, 320, 587, 320, 0);
        drawSegment(graphics, 587, 320, 591, 315, 0);
        drawSegment(graphics, 591, 315, 596, 314, 0);
        drawSegment(graphics, 596, 314, 592, 310, 0);
        drawSegment(graphics, 592, 310, 612, 306, 0);
        drawSegment(graphics, 622, 315, 572, 273, 0);
        drawSegment(graphics, 572, 273, 574, 258, 0);
        drawSegment(graphics, 574, 258, 617, 249, 0);
        drawSegment(graphics, 574, 258, 557, 243, 0);
        drawSegment(graphics, 541, 310, 562, 306, 0);
        drawSegment(graphics, 562, 306, 562, 301, 0);
        drawSegment(graphics, 562, 301, 598, 294, 0);
        drawSegment(graphics, 573, 292, 592, 289, 0);
        drawSegment(graphics, 573, 292, 566, 287, 0);
        drawSegment(graphics, 566, 287, 585, 284, 0);
        drawSegment(graphics, 531, 294, 537, 299, 0);
        drawSegment(graphics, 537, 299, 566, 294, 0);
        drawSegment(graphics, 566, 294, 561, 288, 0);
        drawSegment(graphics, 561, 288, 531, 294, 0);
        drawSegment(graphics, 528, 291, 540, 289, 0);
        drawSegment(graphics, 540, 289, 533, 282, 0);
        drawSegment(graphics, 520, 284, 537, 281, 0);
        drawSegment(graphics, 537, 281, 528, 272, 0);
        drawSegment(graphics, 528, 272, 509, 275, 0);
        drawSegment(graphics, 509, 275, 528, 291, 0);
        drawSegment(graphics, 532, 270, 532, 272, 0);
        drawSegment(graphics, 532, 273, 549, 287, 0);
        drawSegment(graphics, 549, 287, 557, 286, 0);
        drawSegment(graphics, 557, 286, 538, 268, 0);
        drawSegment(graphics, 538, 268, 532, 270, 0);
        drawSegment(graphics, 545, 268, 564, 285, 0);
        drawSegment(graphics, 564, 285, 573, 283, 0);
        drawSegment(graphics, 573, 283, 557, 265, 0);
        drawSegment(graphics, 557, 265, 545, 268, 0);
        drawSegment(graphics, 557, 243, 557, 227, 0);
        drawSegment(graphics, 557, 227, 585, 222, 0);
        drawSegment(graphics, 557, 243, 542, 239, 0);
        drawSegment(graphics, 542, 239, 510, 210, 0);
        drawSegment(graphics, 520, 220, 516, 221, 0);
        drawSegment(graphics, 516, 221, 523, 227, 0);
        drawSegment(graphics, 523, 227, 515, 228, 0);
        drawSegment(graphics, 515, 228, 529, 242, 0);
        drawSegment(graphics, 529, 242, 542, 239, 0);
        drawSegment(graphics, 512, 229, 524, 241, 0);
        drawSegment(graphics, 524, 241, 506, 245, 0);
        drawSegment(graphics, 506, 245, 506, 248, 0);
        drawSegment(graphics, 506, 248, 471, 254, 0);
        drawSegment(graphics, 471, 254, 448, 234, 0);
        drawSegment(graphics, 448, 234, 450, 229, 0);
        drawSegment(graphics, 450, 229, 490, 221, 0);
        drawSegment(graphics, 490, 221, 494, 225, 0);
        drawSegment(graphics, 494, 225, 502, 224, 0);
        drawSegment(graphics, 502, 224, 508, 229, 0);
        drawSegment(graphics, 508, 229, 512, 229, 0);
        drawSegment(graphics, 449, 240, 466, 256, 0);
        drawSegment(graphics, 466, 256, 429, 262, 0);
        drawSegment(graphics, 429, 262, 413, 247, 0);
        drawSegment(graphics, 413, 247, 449, 240, 0);
        drawSegment(graphics, 446, 237, 440, 232, 0);
        drawSegment(graphics, 440, 232, 435, 232, 0);
        drawSegment(graphics, 435, 232, 430, 226, 0);
        drawSegment(graphics, 446, 237, 404, 246, 0);
        drawSegment(graphics, 404, 246, 393, 236, 0);
        drawSegment(graphics, 393, 236, 398, 235, 0);
        drawSegment(graphics, 398, 235, 397, 232, 0);
        drawSegment(graphics, 370, 235, 386, 250, 0);
        drawSegment(graphics, 386, 250, 399, 247, 0);
        drawSegment(graphics, 399, 247, 401, 248, 0);
        drawSegment(graphics, 401, 248, 410, 248, 0);
        drawSegment(graphics, 410, 248, 426, 263, 0);
        drawSegment(graphics, 426, 263, 365, 278, 0);
        drawSegment(graphics, 394, 249, 411, 266, 0);
        drawSegment(graphics, 400, 269, 417, 286, 0);
        drawSegment(graphics, 417, 286, 397, 290, 0);
        drawSegment(graphics, 397, 290, 382, 273, 0);
        drawSegment(graphics, 372, 277, 386, 291, 0);
        drawSegment(graphics, 386, 291, 381, 293, 0);
        drawSegment(graphics, 414, 280, 416, 280, 0);
        drawSegment(graphics, 416, 280, 422, 285, 0);
        drawSegment(graphics, 422, 285, 420, 285, 0);
        drawSegment(graphics, 420, 285, 414, 280, 0);
        drawSegment(graphics, 422, 275, 425, 275, 0);
        drawSegment(graphics, 425, 275, 431, 280, 0);
        drawSegment(graphics, 431, 280, 429, 280, 0);
        drawSegment(graphics, 429, 280, 422, 275, 0);
        drawSegment(graphics, 427, 269, 432, 273, 0);
        drawSegment(graphics, 432, 273, 432, 268, 0);
        drawSegment(graphics, 432, 268, 427, 269, 0);
        drawSegment(graphics, 438, 278, 442, 282, 0);
        drawSegment(graphics, 442, 282, 447, 282, 0);
        drawSegment(graphics, 447, 282, 438, 278, 0);
        drawSegment(graphics, 457, 265, 459, 265, 0);
        drawSegment(graphics, 459, 265, 469, 273, 0);
        drawSegment(graphics, 469, 273, 467, 273, 0);
        drawSegment(graphics, 467, 273, 457, 265, 0);
        drawSegment(graphics, 517, 261, 517, 264, 0);
        drawSegment(graphics, 517, 264, 521, 264, 0);
        drawSegment(graphics, 521, 264, 517, 260, 0);
        drawSegment(graphics, 521, 256, 523, 256, 0);
        drawSegment(graphics, 523, 256, 530, 262, 0);
        drawSegment(graphics, 530, 262, 528, 262, 0);
        drawSegment(graphics, 528, 262, 521, 256, 0);
        drawSegment(graphics, 530, 255, 532, 255, 0);
        drawSegment(graphics, 532, 255, 539, 261, 0);
        drawSegment(graphics, 539, 261, 537, 261, 0);
        drawSegment(graphics, 537, 261, 530, 255, 0);
        drawMarker(graphics, 105, 121, 4);
        drawMarker(graphics, 74, 200, 4);
        drawMarker(graphics, 128, 268, 4);
        drawMarker(graphics, 267, 318, 4);
        drawMarker(graphics, 332, 310, 4);
        drawMarker(graphics, 379, 269, 4);
        drawMarker(graphics, 473, 293, 4);
        drawMarker(graphics, 577, 316, 4);
        drawMarker(graphics, 510, 213, 4);
        drawMarker(graphics, 80, 181, 7);
        drawMarker(graphics, 206, 168, 7);
        drawMarker(graphics, 160, 270, 7);
        drawMarker(graphics, 350, 305, 7);
        drawMarker(graphics, 393, 287, 7);
        drawMarker(graphics, 548, 322, 7);
        drawMarker(graphics, 570, 267, 7);
        drawMarker(graphics, 435, 217, 7);
        drawMarker(graphics, 138, 173, 1);
        drawMarker(graphics, 74, 149, 1);
        drawMarker(graphics, 131, 230, 1);
        drawMarker(graphics, 191, 290, 1);
        drawMarker(graphics, 238, 312, 1);
        drawMarker(graphics, 315, 323, 1);
        drawMarker(graphics, 321, 297, 1);
        drawMarker(graphics, 414, 263, 1);
        drawMarker(graphics, 473, 262, 1);
        drawMarker(graphics, 481, 327, 1);
        drawMarker(graphics, 527, 303, 1);
        drawMarker(graphics, 523, 245, 1);
        drawMarker(graphics, 595, 263, 1);
        // Labels appear at 1/1 and 2/1 zoom only, where scaleDen is 1.
        if (scaleDen == 1) {
            drawLabel(graphics, "JUSCO", 72, 155, 2, 0);
            drawLabel(graphics, "PARKSON", 625, 272, 2, 0);
        }
    }
}
