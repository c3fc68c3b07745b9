import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

final class MainCanvas extends Canvas {
    MainMidlet midlet;
    private RecordStorage inbox = new RecordStorage("inbox", null);
    SmsSender account = new SmsSender("16010");
    RequestSender requestSender = new RequestSender();
    protected Timer timer;
    private static String statusText = "";
    static String floorLabel = "";
    static String labelText = "";
    static String footerText = "";
    private static String pendingData = "";
    private static String infoText = "";
    private static String noticeText = "";
    private static String hintText = "";
    private static String appVersion = "1.0.0";
    private Vector history;
    private Vector categories2;
    // shop data, five entries per shop: name, floor, description, map position, phone
    private Vector shopEntries;
    private Vector cardRecords;
    private Vector routeItems;
    private Vector currentStore;
    private Vector cartItems;
    private Vector pduItems;
    private Vector bookmarks;
    int courseIndex;
    int maxLabelWidth;
    private int matchIndex;
    private int offsetX;
    private int offsetY;
    private int gridX;
    private int pinX;
    private int pinY;
    private int currentX;
    private int currentY;
    private int currentScreen;
    private int mapZoom2;
    private int mapZoom;
    private int categoryDepth;
    private int currentFloor;
    private String[] fields;
    private boolean hasMapPosition;
    private boolean updateAvailable;
    Form registerForm;
    private Form searchForm;
    private Form feedbackForm;
    private List mainMenu;
    private List categoryList;
    private List shopList;
    private List cartList;
    private List pduList;
    private List cardList;
    private List directoryList;
    private List floorList;
    private List bookmarkList;
    private TextBox phoneInput;
    private Command selectCommand;
    private Command cancelCommand;
    private Command backCommand;
    private Command searchCommand;
    private Command descriptionCommand;
    private Command sendCommand;
    private Command cancelCommand2;
    private Command registerCommand;
    private Command okCommand;
    private Command filterCommand;
    private Command emailCommand;
    private Command submitRequestCommand;
    private Command callCommand;
    private Command updateCommand;
    private Command deleteCommand;
    private Command callCommand2;
    private Command mallLocationCommand;
    private Command moreInfoCommand;
    private Command bookmarkCommand;
    private Command downloadCommand;
    private Command floorPlanCommand;
    private Command directoryCommand;
    private Command mallTransportCommand;
    private Command helpCommand;
    private Command floorSelectCommand;
    private Command mapSelectCommand;
    Font font;

    public final void handleCommand(Command cmd) {
        if ((cmd == this.mapSelectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 38) {
            System.out.println(new StringBuffer("TARGET LOCATION FLOOR:").append(this.currentScreen).toString());
            System.out.println(new StringBuffer("TARGET LOCATION (X,Y):(").append(pinX).append(",").append(pinY).append(")").toString());
            int i = 0;
            while (i < this.shopEntries.size()) {
                if (!this.shopList.getString(this.shopList.getSelectedIndex()).toUpperCase().equals(this.shopEntries.elementAt(i).toString().toUpperCase())) {
                    i += 5;
                    continue;
                }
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
                if (!this.shopEntries.elementAt(i + 3).toString().equals("")) {
                    // scale the stored position to the size of the floor map image
                    if (this.currentFloor == 5 || this.currentFloor == 6) {
                        currentX = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(0, this.shopEntries.elementAt(i + 3).toString().indexOf(","))) * 700) / 1024;
                        currentY = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(this.shopEntries.elementAt(i + 3).toString().indexOf(",") + 1, this.shopEntries.elementAt(i + 3).toString().length())) * 396) / 579;
                    } else {
                        int currentFloor3 = this.currentFloor;
                        currentX = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(0, this.shopEntries.elementAt(i + 3).toString().indexOf(","))) * 500) / 1024;
                        currentY = (Integer.parseInt(this.shopEntries.elementAt(i + 3).toString().substring(this.shopEntries.elementAt(i + 3).toString().indexOf(",") + 1, this.shopEntries.elementAt(i + 3).toString().length())) * 278) / 607;
                    }
                }
                infoText = this.shopEntries.elementAt(i).toString();
                floorLabel = new StringBuffer(String.valueOf(floorLabel)).append(" : ").append(infoText).toString();
                if (this.font.stringWidth(floorLabel) > this.maxLabelWidth) {
                    floorLabel = new StringBuffer(String.valueOf(floorLabel)).append("      ").append(floorLabel).toString();
                }
                break;
            }
            System.out.println(new StringBuffer("CURRENT LOCATION FLOOR:").append(this.currentFloor).toString());
            System.out.println(new StringBuffer("CURRENT LOCATION (X,Y):(").append(currentX).append(",").append(currentY).append(")").toString());
            if (this.currentFloor > this.currentScreen) {
                gridX = 40;
                mapZoom = 3;
                mapZoom2 = 1;
                statusText = new StringBuffer("Please go down ").append(this.currentFloor - this.currentScreen).append(" floor and use this feature again").toString();
                gotoPage(17);
                return;
            }
            if (this.currentScreen > this.currentFloor) {
                gridX = 40;
                mapZoom = 3;
                mapZoom2 = 1;
                statusText = new StringBuffer("Please go up ").append(this.currentScreen - this.currentFloor).append(" floor and use this feature again").toString();
                gotoPage(17);
                return;
            }
            mapZoom = 3;
            mapZoom2 = 1;
            gotoPage(40);
            return;
        }
        if (cmd == this.floorSelectCommand) {
            String il = this.currentStore.elementAt(1).toString();
            System.out.println(il);
            if (il.indexOf("(B2)") > -1) {
                this.currentScreen = 1;
                floorLabel = "Basement 2";
            } else if (il.indexOf("(B1)") > -1) {
                this.currentScreen = 2;
                floorLabel = "Basement 1";
            } else if (il.indexOf("(LG)") > -1) {
                this.currentScreen = 3;
                floorLabel = "Lower Ground";
            } else if (il.indexOf("(G)") > -1) {
                this.currentScreen = 4;
                floorLabel = "Ground Floor";
            } else if (il.indexOf("(First)") > -1) {
                this.currentScreen = 5;
                floorLabel = "First Floor";
            } else if (il.indexOf("(Second)") > -1) {
                this.currentScreen = 6;
                floorLabel = "Second Floor";
            } else if (il.indexOf("(Third)") > -1) {
                this.currentScreen = 7;
                floorLabel = "Third Floor";
            } else if (il.indexOf("(Fourth)") > -1) {
                this.currentScreen = 8;
                floorLabel = "Fourth Floor";
            } else if (il.indexOf("(Fifth)") > -1) {
                this.currentScreen = 9;
                floorLabel = "Fifth Floor";
            } else if (il.indexOf("(UR)") > -1) {
                this.currentScreen = 10;
                floorLabel = "Upper Roof";
            }
            if (this.currentStore.elementAt(3).equals("")) {
                this.hasMapPosition = false;
            } else {
                if (this.currentScreen == 5 || this.currentScreen == 6) {
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 700) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 396) / 579;
                } else {
                    int currentScreen3 = this.currentScreen;
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 500) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 278) / 607;
                }
                this.hasMapPosition = true;
                offsetX = -pinX + 50;
                offsetY = -pinY + 50;
                infoText = this.currentStore.elementAt(0).toString();
                floorLabel = new StringBuffer(String.valueOf(floorLabel)).append(" : ").append(infoText).toString();
                if (this.font.stringWidth(floorLabel) > this.maxLabelWidth) {
                    floorLabel = new StringBuffer(String.valueOf(floorLabel)).append("      ").append(floorLabel).toString();
                }
            }
            gotoPage(39);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 33) {
            gotoPage(34);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 36) {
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
        if (cmd == this.sendCommand && courseIndex == 28) {
            if (!((TextField) this.feedbackForm.get(1)).getString().trim().equals("")
                    && !((TextField) this.feedbackForm.get(2)).getString().trim().equals("")) {
                String subject = ((TextField) this.feedbackForm.get(1)).getString();
                String message = ((TextField) this.feedbackForm.get(2)).getString();
                gridX = 1;
                labelText = new StringBuffer("FB:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(5)).append(":-:").append(subject).append("|").append(message).toString();
                gotoPage(22);
                return;
            }
            gridX = courseIndex;
            statusText = "Please do not leave the field empty!";
            gotoPage(17);
            return;
        }
        if (cmd == this.deleteCommand) {
            if (this.bookmarkList.size() > 0) {
                this.bookmarks.removeElementAt(this.bookmarkList.getSelectedIndex());
                this.inbox.save(this.bookmarks);
                gotoPage(31);
            }
            return;
        }
        if (cmd == this.bookmarkCommand) {
            this.bookmarks.addElement(pendingData);
            this.inbox.save(this.bookmarks);
            gridX = courseIndex;
            statusText = "Item Bookmark!";
            gotoPage(17);
            return;
        }
        if (cmd == this.downloadCommand) {
            labelText = new StringBuffer("ERC:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).append(":-:").append(hintText).append(":-:").append(noticeText).toString();
            gotoPage(22);
            return;
        }
        if (cmd == this.sendCommand) {
            if (this.phoneInput.getString().trim().equals("")) {
                gridX = courseIndex;
                statusText = "Please enter a phone number to send!";
                gotoPage(17);
                return;
            }
            this.account.message = "Visit get.mall-app.example on your mobile browser to download MyMall for all phone types";
            this.account.send(this.phoneInput.getString(), 0);
            gotoPage(1);
            return;
        }
        if (cmd == this.okCommand) {
            if (courseIndex == 25) {
                gotoPage(2);
            } else if (courseIndex == 11) {
                gotoPage(1);
            } else {
                gotoPage(10);
            }
            return;
        }
        if (cmd == this.cancelCommand2) {
            gotoPage(1);
            return;
        }
        if (cmd == this.cancelCommand) {
            gotoPage(2);
            return;
        }
        if (cmd == this.registerCommand) {
            if (((TextField) this.registerForm.get(2)).getString().length() == 6 && ((TextField) this.registerForm.get(1)).getString().length() > 0) {
                gotoPage(26);
            } else {
                gotoPage(12);
            }
            return;
        }
        if (cmd == this.backCommand) {
            if (courseIndex == 4) {
                gotoPage(9);
            } else if (courseIndex == 5 || courseIndex == 14 || courseIndex == 15 || courseIndex == 16 || courseIndex == 18 || courseIndex == 8 || courseIndex == 27 || courseIndex == 19 || courseIndex == 28 || courseIndex == 29 || courseIndex == 36 || courseIndex == 33 || courseIndex == 37 || courseIndex == 7 || courseIndex == 31) {
                gotoPage(1);
            } else if (courseIndex == 39) {
                gotoPage(13);
            } else if (courseIndex == 38) {
                gotoPage(39);
            } else if (courseIndex == 13) {
                gotoPage(4);
            } else if (courseIndex == 34) {
                gotoPage(33);
            } else if (courseIndex == 35) {
                gotoPage(36);
            } else if (courseIndex == 21) {
                gotoPage(20);
            } else if (courseIndex == 20) {
                gotoPage(5);
            } else if (courseIndex == 9) {
                if (this.categoryDepth != 0) {
                    this.categoryDepth--;
                    this.history.removeElementAt(this.history.size() - 1);
                    gotoPage(9);
                } else {
                    gotoPage(1);
                }
            } else if (courseIndex == 17) {
                gotoPage(gridX);
            } else if (courseIndex == 23) {
                gotoPage(15);
            } else if (courseIndex == 24) {
                gotoPage(16);
            } else if (courseIndex == 30) {
                gotoPage(7);
            } else if (courseIndex == 32) {
                gotoPage(31);
            }
            return;
        }
        if (cmd == this.searchCommand) {
            while (this.searchForm.size() > 1) {
                this.searchForm.delete(1);
            }
            if (((TextField) this.searchForm.get(0)).getString().toUpperCase().equals("")) {
                this.searchForm.append("Please do not leave search field empty");
                return;
            }
            boolean loadFound = false;
            this.routeItems.removeAllElements();
            for (int i2 = 0; i2 < this.shopEntries.size(); i2 += 5) {
                if (this.shopEntries.elementAt(i2).toString().toUpperCase().indexOf(((TextField) this.searchForm.get(0)).getString().toUpperCase()) > -1 || this.shopEntries.elementAt(i2 + 2).toString().toUpperCase().indexOf(((TextField) this.searchForm.get(0)).getString().toUpperCase()) > -1) {
                    loadFound = true;
                    this.routeItems.addElement(this.shopEntries.elementAt(i2).toString());
                    this.routeItems.addElement(this.shopEntries.elementAt(i2 + 1).toString());
                    this.routeItems.addElement(this.shopEntries.elementAt(i2 + 2).toString());
                    this.routeItems.addElement(this.shopEntries.elementAt(i2 + 3).toString());
                    this.routeItems.addElement(this.shopEntries.elementAt(i2 + 4).toString());
                }
            }
            if (loadFound) {
                if (courseIndex == 5) {
                    gotoPage(20);
                } else {
                    gotoPage(38);
                }
            } else {
                this.searchForm.append("No Match Found");
            }
            return;
        }
        if (cmd == this.emailCommand) {
            String il2 = this.currentStore.elementAt(1).toString();
            System.out.println(il2);
            if (il2.indexOf("(B2)") > -1) {
                this.currentScreen = 1;
                floorLabel = "Basement 2";
            } else if (il2.indexOf("(B1)") > -1) {
                this.currentScreen = 2;
                floorLabel = "Basement 1";
            } else if (il2.indexOf("(LG)") > -1) {
                this.currentScreen = 3;
                floorLabel = "Lower Ground";
            } else if (il2.indexOf("(G)") > -1) {
                this.currentScreen = 4;
                floorLabel = "Ground Floor";
            } else if (il2.indexOf("(First)") > -1) {
                this.currentScreen = 5;
                floorLabel = "First Floor";
            } else if (il2.indexOf("(Second)") > -1) {
                this.currentScreen = 6;
                floorLabel = "Second Floor";
            } else if (il2.indexOf("(Third)") > -1) {
                this.currentScreen = 7;
                floorLabel = "Third Floor";
            } else if (il2.indexOf("(Fourth)") > -1) {
                this.currentScreen = 8;
                floorLabel = "Fourth Floor";
            } else if (il2.indexOf("(Fifth)") > -1) {
                this.currentScreen = 9;
                floorLabel = "Fifth Floor";
            } else if (il2.indexOf("(UR)") > -1) {
                this.currentScreen = 10;
                floorLabel = "Upper Roof";
            }
            if (this.currentStore.elementAt(3).equals("")) {
                this.hasMapPosition = false;
            } else {
                if (this.currentScreen == 5 || this.currentScreen == 6) {
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 700) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 396) / 579;
                } else {
                    int currentScreen4 = this.currentScreen;
                    pinX = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(0, this.currentStore.elementAt(3).toString().indexOf(","))) * 500) / 1024;
                    pinY = (Integer.parseInt(this.currentStore.elementAt(3).toString().substring(this.currentStore.elementAt(3).toString().indexOf(",") + 1, this.currentStore.elementAt(3).toString().length())) * 278) / 607;
                }
                this.hasMapPosition = true;
                offsetX = -pinX + 50;
                offsetY = -pinY + 50;
                infoText = this.currentStore.elementAt(0).toString();
                floorLabel = new StringBuffer(String.valueOf(floorLabel)).append(" : ").append(infoText).toString();
                if (this.font.stringWidth(floorLabel) > this.maxLabelWidth) {
                    floorLabel = new StringBuffer(String.valueOf(floorLabel)).append("      ").append(floorLabel).toString();
                }
            }
            gridX = courseIndex;
            gotoPage(6);
            return;
        }
        if (cmd == this.filterCommand) {
            gotoPage(5);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 15) {
            if (this.cartList.size() > 0) {
                System.out.println(this.cartItems.elementAt(this.cartList.getSelectedIndex()).toString());
                pendingData = this.cartItems.elementAt(this.cartList.getSelectedIndex()).toString();
                this.fields = split(this.cartItems.elementAt(this.cartList.getSelectedIndex()).toString(), ":-:");
                gotoPage(23);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 31) {
            if (this.bookmarkList.size() > 0) {
                System.out.println(this.bookmarks.elementAt(this.bookmarkList.getSelectedIndex()).toString());
                pendingData = this.bookmarks.elementAt(this.bookmarkList.getSelectedIndex()).toString();
                this.fields = split(this.bookmarks.elementAt(this.bookmarkList.getSelectedIndex()).toString(), ":-:");
                gotoPage(32);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 7) {
            if (this.cardList.size() > 0) {
                this.fields = split(this.cardRecords.elementAt(this.cardList.getSelectedIndex()).toString(), ":-:");
                gridX = 7;
                hintText = this.fields[1];
                noticeText = this.fields[2];
                labelText = new StringBuffer("EDC:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).append(":-:").append(this.fields[1]).append(":-:").append(this.fields[2]).toString();
                gotoPage(22);
            }
            return;
        }
        if (cmd == this.deleteCommand && courseIndex == 15) {
            if (this.cartList.size() > 0) {
                this.cartItems.removeElementAt(this.cartList.getSelectedIndex());
                gotoPage(15);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 19) {
            offsetY = 0;
            offsetX = 0;
            this.hasMapPosition = false;
            this.currentScreen = this.floorList.getSelectedIndex() + 1;
            if (this.currentScreen == 1) {
                floorLabel = "Basement 2";
            } else if (this.currentScreen == 2) {
                floorLabel = "Basement 1";
            } else if (this.currentScreen == 3) {
                floorLabel = "Lower Ground";
            } else if (this.currentScreen == 4) {
                floorLabel = "Ground Floor";
            } else if (this.currentScreen == 5) {
                floorLabel = "First Floor";
            } else if (this.currentScreen == 6) {
                floorLabel = "Second Floor";
            } else if (this.currentScreen == 7) {
                floorLabel = "Third Floor";
            } else if (this.currentScreen == 8) {
                floorLabel = "Fourth Floor";
            } else if (this.currentScreen == 9) {
                floorLabel = "Fifth Floor";
            } else if (this.currentScreen == 10) {
                floorLabel = "Upper Roof";
            }
            gridX = courseIndex;
            gotoPage(6);
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 16) {
            if (this.pduList.size() > 0) {
                this.fields = split(this.pduItems.elementAt(this.pduList.getSelectedIndex()).toString(), ":-:");
                gridX = 16;
                labelText = new StringBuffer("PDU:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).append(":-:").append(this.fields[1]).append(":-:").append(this.fields[2]).toString();
                gotoPage(22);
            }
            return;
        }
        if (cmd == this.deleteCommand && courseIndex == 16) {
            if (this.pduList.size() > 0) {
                this.pduItems.removeElementAt(this.pduList.getSelectedIndex());
                gotoPage(16);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 18) {
            if (this.directoryList.getSelectedIndex() == 0) {
                gotoPage(9);
            } else if (this.directoryList.getSelectedIndex() == 1) {
                gotoPage(19);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 1) {
            if (this.mainMenu.getSelectedIndex() == 0) {
                gotoPage(31);
            } else if (this.mainMenu.getSelectedIndex() == 1) {
                gotoPage(9);
            } else if (this.mainMenu.getSelectedIndex() == 2) {
                gotoPage(19);
            } else if (this.mainMenu.getSelectedIndex() == 3) {
                gridX = 15;
                this.cartItems.removeAllElements();
                this.pduItems.removeAllElements();
                this.cardRecords.removeAllElements();
                labelText = new StringBuffer("EU:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 4) {
                gridX = 16;
                this.cartItems.removeAllElements();
                this.pduItems.removeAllElements();
                this.cardRecords.removeAllElements();
                labelText = new StringBuffer("P2U:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 5) {
                gridX = 7;
                this.cartItems.removeAllElements();
                this.pduItems.removeAllElements();
                this.cardRecords.removeAllElements();
                labelText = new StringBuffer("E2C:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(6)).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 6) {
                gotoPage(29);
            } else if (this.mainMenu.getSelectedIndex() == 7) {
                MainMidlet mainMidlet = this.midlet;
                try {
                    mainMidlet.platformRequest("http://maps.google.com.my/maps?f=q&source=s_q&hl=en&geocode=&q=shopping+centre&ll=0.0,0.0&spn=0.024039,0.034761&z=15&iwloc=A");
                } catch (ConnectionNotFoundException cnfe) {
                    System.out.println(new StringBuffer("Unable to open google map ").append(cnfe).toString());
                }
            } else if (this.mainMenu.getSelectedIndex() == 8) {
                gotoPage(28);
            } else if (this.mainMenu.getSelectedIndex() == 9) {
                if (this.phoneInput == null) {
                    this.phoneInput = new TextBox("Enter phone number to invite", "", 20, 3);
                    this.phoneInput.addCommand(this.sendCommand);
                    this.phoneInput.addCommand(this.cancelCommand2);
                } else {
                    this.phoneInput.setString("");
                }
                this.phoneInput.setCommandListener(this.midlet);
                this.midlet.display.setCurrent(this.phoneInput);
            } else if (this.mainMenu.getSelectedIndex() == 10) {
                this.updateAvailable = false;
                labelText = new StringBuffer("UM:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(5)).append(":-:").append(appVersion).toString();
                gotoPage(22);
            } else if (this.mainMenu.getSelectedIndex() == 11) {
                gotoPage(2);
            } else if (this.mainMenu.getSelectedIndex() == 12) {
                gotoPage(27);
            }
            return;
        }
        if ((cmd == this.selectCommand || cmd == List.SELECT_COMMAND) && courseIndex == 9) {
            boolean state = false;
            String key = "";
            String his = this.categoryList.getString(this.categoryList.getSelectedIndex());
            for (int i3 = 0; i3 < this.history.size(); i3++) {
                if (i3 == 0) {
                    key = this.history.elementAt(0).toString();
                } else {
                    key = new StringBuffer(String.valueOf(key)).append(":-:").append(this.history.elementAt(i3).toString()).toString();
                }
            }
            String path;
            if (key.equals("")) {
                path = his;
            } else {
                path = new StringBuffer(String.valueOf(key)).append(":-:").append(his).toString();
            }
            for (int i4 = 0; i4 < this.categories2.size(); i4++) {
                if (this.categories2.elementAt(i4).toString().equals(path)) {
                    this.matchIndex = i4;
                    state = true;
                    break;
                }
            }
            if (state) {
                gotoPage(4);
            } else {
                this.history.addElement(his);
                this.categoryDepth++;
                gotoPage(9);
            }
            return;
        }
        if ((cmd == this.descriptionCommand || cmd == List.SELECT_COMMAND) && (courseIndex == 4 || courseIndex == 20)) {
            if (!this.shopList.getString(0).equals("No stores found")) {
                int i5 = 0;
                while (i5 < this.shopEntries.size()) {
                    if (this.shopList.getString(this.shopList.getSelectedIndex()).toUpperCase().equals(this.shopEntries.elementAt(i5).toString().toUpperCase())) {
                        this.currentStore.removeAllElements();
                        this.currentStore.addElement(this.shopEntries.elementAt(i5).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i5 + 1).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i5 + 2).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i5 + 3).toString());
                        this.currentStore.addElement(this.shopEntries.elementAt(i5 + 4).toString());
                        break;
                    }
                    i5 += 5;
                }
                if (courseIndex == 4) {
                    gotoPage(13);
                } else {
                    gotoPage(21);
                }
            }
            return;
        }
        if (cmd == this.callCommand && courseIndex == 29) {
            MainMidlet mainMidlet2 = this.midlet;
            try {
                mainMidlet2.platformRequest("tel:+10005550100");
            } catch (Exception e) {
            }
            return;
        }
        if (cmd == this.moreInfoCommand) {
            MainMidlet mainMidlet3 = this.midlet;
            try {
                mainMidlet3.platformRequest(new StringBuffer("http://www.mall-app.example/shops/").append(keepAlphanumeric(this.currentStore.elementAt(0).toString())).toString());
            } catch (ConnectionNotFoundException e2) {
                System.out.println(new StringBuffer("Unable to open url ").append(e2).toString());
            }
            return;
        }
        if (cmd == this.callCommand2) {
            MainMidlet mainMidlet4 = this.midlet;
            try {
                mainMidlet4.platformRequest("http://www.shopping-centre.example");
            } catch (ConnectionNotFoundException e4) {
                System.out.println(new StringBuffer("Unable to open google map ").append(e4).toString());
            }
            return;
        }
        if (cmd == this.mallLocationCommand) {
            MainMidlet mainMidlet5 = this.midlet;
            try {
                mainMidlet5.platformRequest("http://maps.google.com.my/maps?f=q&source=s_q&hl=en&geocode=&q=shopping+centre&ll=0.0,0.0&spn=0.024039,0.034761&z=15&iwloc=A");
            } catch (ConnectionNotFoundException e6) {
                System.out.println(new StringBuffer("Unable to open google map ").append(e6).toString());
            }
            return;
        }
        if (cmd == this.callCommand) {
            String phone = this.currentStore.elementAt(4).toString();
            if (!phone.equals("")) {
                // drop any extension part of the number
                if (phone.indexOf("E") > -1) {
                    phone = phone.substring(0, phone.indexOf("E"));
                }
                MainMidlet mainMidlet6 = this.midlet;
                try {
                    mainMidlet6.platformRequest(new StringBuffer("tel:").append(phone).toString());
                } catch (Exception e8) {
                }
                return;
            }
            statusText = "Contact number do not exist for this shop";
            gotoPage(17);
            return;
        }
        if (cmd == this.submitRequestCommand) {
            gridX = courseIndex;
            labelText = new StringBuffer("CU:-:").append(getSetting(9)).append(":-:").append(getSetting(4)).append(":-:").append(getSetting(5)).append(":-:").append(getSetting(8)).append(":-:").append(getSetting(6)).toString();
            gotoPage(22);
            return;
        }
        if (cmd == this.updateCommand) {
            MainMidlet mainMidlet7 = this.midlet;
            try {
                mainMidlet7.platformRequest(getSetting(7));
            } catch (ConnectionNotFoundException e10) {
                System.out.println(new StringBuffer("Unable to issue update request ").append(e10).toString());
            }
        }
    }
}
