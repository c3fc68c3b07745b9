import java.util.Timer;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

final class MainCanvas extends Canvas {

    MainMidlet midlet;
    private Inbox inbox = new Inbox("inbox", null);


    ColorPalette config = new ColorPalette();





    protected Timer timer;
    private static String statusText = "";
    static String floorLabel = "";
    static String labelText = "";
    private static String categoryText = "";
    static String footerText = "";
    static String helpText = "";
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
    
    
    private Vector history;
    private Vector categories;
    private Vector categories2;
    private Vector shopEntries;
    private Vector cardRecords;
    private Vector routeItems;
    

    private Vector currentStore;
    private Vector cartItems;
    private Vector pduItems;
    private Vector bookmarks;
    int courseIndex;
    int animTick;
    int maxLabelWidth;
    private int height;
    private int matchIndex;
    private int offsetX;
    private int offsetY;
    private int contentWidth;
    private int contentHeight;
    private int categoryDepth;
    private static int categoryCounts[];
    private String fields[];
    
    boolean busy;

    private boolean hasMapPosition;
    private boolean updateAvailable;
    
    
    private Ticker ticker;
    Form mainForm;
    private Form searchForm;
    private Form detailForm;
    private Form searchForm2;
    private Form itemForm;
    private Form feedbackForm;
    private Form aboutForm;
    private List mainMenu;
    private List categoryList;
    private List shopList;
    private List cartList;
    private List pduList;
    private List cardList;
    private List directoryList;
    private List floorList;
    private List bookmarkList;
    private Command selectCommand;
    private Command cancelCommand;
    private Command backCommand;
    private Command searchCommand;
    private Command descriptionCommand;
    private Command sendCommand;
    private Command registerCommand;
    private Command okCommand;
    private Command filterCommand;
    private Command emailCommand;
    private Command callCommand;
    private Command updateCommand;
    private Command deleteCommand;
    private Command callCommand2;
    private Command mallLocationCommand;
    private Command moreInfoCommand;
    private Command bookmarkCommand;
    private Command downloadCommand;
    private Command floorSelectCommand;
    private Command mapSelectCommand;

    // Shows the screen for the given page number and remembers it as the current page.
    public final void gotoPage(int page)
    {
        System.out.println("GOTOPAGE:" + page);
        switch(page)
        {
        case 0: // '\0'
            midlet.display.setCurrent(this);
            (new SplashTask(this)).start();
            break;

        case 1:
            categoryDepth = 0;
            history.removeAllElements();

	if (mainMenu == null)
        {
            mainMenu = new List("Main Menu", 3);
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

	   cardList = new List("Coupon", 3);
           cardList.setTicker(ticker);

            for(t = 0; t < cardRecords.size(); t++)
                cardList.append((cardRecords.elementAt(t)).toString().substring ( 0,
                (cardRecords.elementAt(t)).toString().indexOf(":-:"))
                ,null);


            cardList.addCommand(selectCommand);
            cardList.addCommand(backCommand);
            cardList.setCommandListener(midlet);
                midlet.display.setCurrent(cardList);
                break;





            case 8:
            searchForm2 = new Form("Update Midlet");
            searchForm2.append(categoryText);
            if (updateAvailable)
                searchForm2.addCommand(updateCommand);
            searchForm2.addCommand(backCommand);
            searchForm2.setCommandListener(midlet);
            midlet.display.setCurrent(searchForm2);
            break;

        case 14: // '\016'
         Form help = new Form("Help!");
            help.append("Search - Search the mall for requested keyword.\nDirectory - Search the mall by category based.\nPromotions - Check the mall for current promotions.\nEvents - Check the mall for current events\nInvite Friends - Invite another friend to use this application\nUpdate - Update Apps\n"
                    + "Help - Read help on using this application\nQuit - Exit this application\n\n\n"
                    + "MAP KEY\nRight soft key or 0 - Quit map\nKeypad 1 - Zoom In\nKeypad 2 - Zoom Out\n\n");
            help.addCommand(backCommand);
            help.setCommandListener(midlet);
            midlet.display.setCurrent(help);
            break;

        case 22: // '\026'
            midlet.display.setCurrent(this);
            if (!labelText.equals(""))
                (new UpdateCheckTask(this)).start();
            break;

	case 25:
            Form info = new Form(helpText);
            info.append(footerText);
            info.addCommand(okCommand);
            info.setCommandListener(midlet);
            midlet.display.setCurrent(info);
            break;

        case 31:
            bookmarkList = new List("Inbox", 3);
            bookmarkList.setTicker(ticker);
            for(int i = 0; i < bookmarks.size(); i++)
                bookmarkList.append(bookmarks.elementAt(i).toString().substring(0, bookmarks.elementAt(i).toString().indexOf(":-:")), null);

            bookmarkList.addCommand(selectCommand);
            if (bookmarks.size() > 0)
                bookmarkList.addCommand(deleteCommand);
            bookmarkList.addCommand(backCommand);
            bookmarkList.setCommandListener(midlet);
            midlet.display.setCurrent(bookmarkList);
            break;

        case 2: // '\002'
            midlet.display.setCurrent(this);
            courseIndex = page;
            repaint();
            (new PageLoadTask(this)).start();
            break;

	case 23: // '\027'
        case 30: // '\036'
        case 32: // ' '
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

        case 24: // '\030'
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

            

        case 6: // '\006'
        case 40: // '('
            updateContentSize();
            if (!hasMapPosition)
            {
                offsetY = 0;
                offsetX = 0;
            }
            // Keep the map offset within the content bounds
            if (-offsetX > contentWidth - maxLabelWidth)
                offsetX = -(contentWidth - maxLabelWidth);
            if (-offsetY > contentHeight - height)
                offsetY = -(contentHeight - height);
            if (offsetX > 0)
                offsetX = 0;
            if (offsetY > 0)
                offsetY = 0;
            midlet.display.setCurrent(this);
            break;

        case 21: // '\025'
        case 13: // '\r'
            detailForm = new Form("Shop Description");
            detailForm.append(currentStore.elementAt(0).toString() + "\n\n");
            detailForm.append("Location: " + currentStore.elementAt(1).toString() + "\n\n");
            if (!currentStore.elementAt(2).toString().equals(""))
                detailForm.append("Product: " + currentStore.elementAt(2).toString() + "\n\n");
            String phone = currentStore.elementAt(4).toString();
            if (phone.indexOf("E") > -1)
                phone = phone.substring(0, phone.indexOf("E")) + " EXT " + phone.substring(phone.indexOf("E") + 1, phone.length());
            if (!phone.trim().equals(""))
                detailForm.append("Contact Number: " + phone + "\n");
            detailForm.addCommand(moreInfoCommand);
            if (!currentStore.elementAt(3).toString().equals(""))
                detailForm.addCommand(emailCommand);
            if (!phone.trim().equals(""))
                detailForm.addCommand(callCommand);
            detailForm.addCommand(floorSelectCommand);
            detailForm.addCommand(backCommand);
            detailForm.setCommandListener(midlet);
            midlet.display.setCurrent(detailForm);
            break;

        case 4: // '\004'
            if (shopList == null)
            {
                shopList = new List("Shop List", 3);
                shopList.setTicker(ticker);
                shopList.addCommand(backCommand);
            }
            shopList.removeCommand(descriptionCommand);
            shopList.deleteAll();
            for(int i = categoryCounts[matchIndex]; i < categoryCounts[matchIndex + 1]; i += 5)
                shopList.append(shopEntries.elementAt(i).toString(), null);

            if (shopList.size() > 0)
                shopList.addCommand(descriptionCommand);
            else
                shopList.append("No stores found", null);
            shopList.setCommandListener(midlet);
            midlet.display.setCurrent(shopList);
            break;

        case 9: // '\t'
            if (categoryList == null)
            {
                categoryList = new List("Choose A Category", 3);
                categoryList.setTicker(ticker);
                categoryList.addCommand(backCommand);
                categoryList.addCommand(filterCommand);
            }
            if (courseIndex != 4)
            {
                categoryList.deleteAll();
                categories.removeAllElements();
                System.out.println("Populate:" + categoryDepth);
                // Collect the distinct names at the current depth under the chosen path
                for(int i = 0; i < categories2.size(); i++)
                {
                    boolean used = false;
                    boolean same = true;
                    String cs[];
                    if (categories2.elementAt(i).toString().indexOf(":-:") > -1)
                        cs = split(categories2.elementAt(i).toString(), ":-:");
                    else
                        cs = (new String[] {
                            categories2.elementAt(i).toString()
                        });
                    if (cs.length > categoryDepth)
                        System.out.println("Check exist:" + cs[categoryDepth]);
                    if (cs.length <= history.size())
                        same = false;
                    if (same)
                    {
                        for(int k = 0; k < history.size(); k++)
                            if (!cs[k].equals(history.elementAt(k).toString()))
                                same = false;

                    }
                    if (same)
                    {
                        for(int j = 0; j < categories.size(); j++)
                            if (cs[categoryDepth].equals(categories.elementAt(j).toString()))
                                used = true;

                    }
                    if (!used && same)
                        categories.addElement(cs[categoryDepth]);
                }

                for(int i = 0; i < categories.size(); i++)
                    categoryList.append(categories.elementAt(i).toString(), null);

            }
            categoryList.setCommandListener(midlet);
            midlet.display.setCurrent(categoryList);
            break;

        case 5: // '\005'
        case 39: // '''
            searchForm = new Form("Search");
            searchForm.append(new TextField("Search", "", 40, 0));
            searchForm.addCommand(searchCommand);
            searchForm.addCommand(backCommand);
            searchForm.setCommandListener(midlet);
            midlet.display.setCurrent(searchForm);
            break;

        case 20: // '\024'
        case 38: // '&'
            shopList = new List("Shop List", 3);
            shopList.setTicker(ticker);
            if (courseIndex == 5)
                shopList.addCommand(descriptionCommand);
            else
                shopList.addCommand(mapSelectCommand);
            shopList.addCommand(backCommand);
            if (courseIndex != 6)
            {
                shopList.deleteAll();
                for(int i = 0; i < routeItems.size(); i += 5)
                    shopList.append(routeItems.elementAt(i).toString(), null);

            }
            shopList.setCommandListener(midlet);
            midlet.display.setCurrent(shopList);
            break;

       
        case 16: // '\020'
            pduList = new List("Promotion", 3);
            pduList.setTicker(ticker);
            for(int i = 0; i < pduItems.size(); i++)
                pduList.append(pduItems.elementAt(i).toString().substring(0, pduItems.elementAt(i).toString().indexOf(":-:")), null);

            pduList.addCommand(selectCommand);
            pduList.addCommand(backCommand);
            pduList.setCommandListener(midlet);
            midlet.display.setCurrent(pduList);
            break;

	    case 15: // '\017'
            cartList = new List("Events", 3);
            cartList.setTicker(ticker);
            for(int i = 0; i < cartItems.size(); i++)
                cartList.append(cartItems.elementAt(i).toString().substring(0, cartItems.elementAt(i).toString().indexOf(":-:")), null);

            cartList.addCommand(selectCommand);
            cartList.addCommand(backCommand);
            cartList.setCommandListener(midlet);
            midlet.display.setCurrent(cartList);
            break;

            case 17: // '\021'
            Form info2 = new Form("Info!");
            info2.append(statusText);
            info2.addCommand(backCommand);
            info2.setCommandListener(midlet);
            midlet.display.setCurrent(info2);
            break;

       
        case 18: // '\022'
            if (directoryList == null)
            {
                directoryList = new List("Directory", 3);
                directoryList.setTicker(ticker);
                directoryList.append("Category", null);
                directoryList.append("Floor", null);
                directoryList.addCommand(selectCommand);
                directoryList.addCommand(backCommand);
            }
            directoryList.setCommandListener(midlet);
            midlet.display.setCurrent(directoryList);
            break;

        case 19: // '\023'
            if (floorList == null)
            {
                floorList = new List("Floor", 3);
                floorList.setTicker(ticker);
                floorList.append("B1", null);
                floorList.append("B2", null);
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

        case 10: // '\n'
	     mainForm = new Form("Register");
            mainForm.append("Please register to use the application, the registration is free. A SMS may be charge by your telco to send out this registration SMS");
            mainForm.append(new TextField("Name", "", 40, 0));
            mainForm.append(new TextField("D.O.B(DDMMYY)", "", 6, 2));
            ChoiceGroup cg = new ChoiceGroup("Gender", 1);
            cg.append("Male", null);
            cg.append("Female", null);
		mainForm.append(cg);
            mainForm.addCommand(registerCommand);
            mainForm.addCommand(cancelCommand);
            mainForm.setCommandListener(midlet);
            midlet.display.setCurrent(mainForm);
            break;

        case 11: // '\013'
	Form rs = new Form("Registration Complete");
            rs.append("Thank you for registering. We hope this application is useful for you.");
            rs.addCommand(okCommand);
            rs.setCommandListener(midlet);
            midlet.display.setCurrent(rs);
            break;

	case 12: 
            Form ri = new Form("Error input!");
	   ri.append("Please enter all the field correctly.");
            ri.addCommand(okCommand);
	ri.setCommandListener(midlet);
           midlet.display.setCurrent(ri);
           break;





	        case 26: // '\032'
            midlet.display.setCurrent(this);
            (new ExitTask(this)).start();
            break;

        case 28: // '\034'
            feedbackForm = new Form("FeedBack");
            feedbackForm.append("Want to see improvements?\nGive us your feedback!");
            feedbackForm.append(new TextField("Title", "", 40, 0));
            feedbackForm.append(new TextField("Description", "", 250, 0));
            feedbackForm.addCommand(sendCommand);
            feedbackForm.addCommand(backCommand);
            feedbackForm.setCommandListener(midlet);
            midlet.display.setCurrent(feedbackForm);
            break;

            case 29: // '\035'
            aboutForm = new Form("Mall Info");
            aboutForm.append("A top Malaysian shopping destination, Riverside Plaza has something for everyone from shopping, dining and entertainment to nature. The award winning centre has achieved many industry firsts such as a Sky Mall and tropical Rainforest with a suspension bridge.\n\n"
                    + "With 6 retail floors spread over 5 million sq ft, the premier lifestyle and entertainment mecca attracts millions of visitors each year. Shoppers will find blue-chip department stores, speciality attractions and entertainment galore - combining over 600 shops for a great day out. "
                    + "For more offerings, Riverside Plaza is complemented with luxurious 5-star Example Grand Lodge located next to the mall.");
            aboutForm.append("\nOperating Times:\n10.00 am \u2013 10.00pm, daily");
            aboutForm.addCommand(callCommand);
            aboutForm.addCommand(callCommand2);
            aboutForm.addCommand(mallLocationCommand);
            aboutForm.addCommand(backCommand);
            aboutForm.setCommandListener(midlet);
            midlet.display.setCurrent(aboutForm);
            break;
        }
        busy = false;
        courseIndex = page;
        repaint();
        serviceRepaints();
        System.gc();
    }
}
