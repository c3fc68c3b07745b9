import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

final class MainCanvas extends Canvas {

  MainMidlet midlet;

  private Inbox settingSection = new Inbox("setting", null);

  private Inbox inbox = new Inbox("inbox", null);

  MallCode account = new MallCode("16010");

  ColorPalette config = new ColorPalette();

  protected Timer timer;

  private static String statusText = "";

  static String floorLabel = "";

  private static String categoryText = "";

  private static String pendingData = "";

  private Vector cardRecords;

  private Vector searchItems;

  private Vector cartItems;

  // Lower-cases the text and keeps only letters and digits
  private static String arrange(String text) {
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

  private static Vector readLines(String file) {
    Vector outputTemp = new Vector();
    InputStream is = file.getClass().getResourceAsStream(file);
    String line = "";
    StringBuffer sb = new StringBuffer();

    try {
      int endOfFile;
      if (is != null) {
        while ((endOfFile = is.read()) != -1) {
          if (endOfFile != 0xa) {
            sb.append((char) endOfFile);
          } else {
            line = sb.toString();
            line = line.trim();
            outputTemp.addElement(line);
            sb.delete(0, sb.length());
          }
        }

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

  // Reads '|'-terminated fields; elementLocation records the field count at the end of each line
  private static Vector readPipeFields(String file) {
    Vector outputTemp = new Vector();
    InputStream is = file.getClass().getResourceAsStream(file);
    int lineIndex = 0;
    int fieldCount = 0;
    elementLocation[lineIndex++] = 0;
    String line = "";
    StringBuffer sb = new StringBuffer();

    try {
      int endOfFile;
      if (is != null) {
        while ((endOfFile = is.read()) != -1) {
          if (endOfFile == 0x7c) {
            line = sb.toString();
            line = line.trim();

            outputTemp.addElement(line);
            sb.delete(0, sb.length());
            fieldCount++;
          } else if (endOfFile == 0xa) {
            elementLocation[lineIndex++] = fieldCount;
          } else {
            sb.append((char) endOfFile);
          }
        }
        elementLocation[lineIndex] = fieldCount;

        is.close();
      }
    } catch (IOException ioe) {
      System.out.println("Error " + ioe);
    }

    return outputTemp;
  }

  private static Image loadImage(String imgFile) {
    Image tmpimage = null;
    try {
      tmpimage = Image.createImage("/" + imgFile + ".png");
    } catch (Exception ex) {
      return null;
    }

    return tmpimage;
  }

  public static void pause(int speed) {
    try {
      Thread.sleep(speed);
    } catch (Exception e) {
    }
  }

  protected final void showNotify() {
    this.repaint();
    this.serviceRepaints();
  }

  protected final void hideNotify() {
    this.repaint();
    this.serviceRepaints();
  }

  private static String replaceAll(String input, String pattern,
      String replace) {
    String tmp = "";
    while (input.indexOf(pattern) > -1) {
      tmp = replace + input.substring(input.indexOf(pattern) + pattern.length(), input.length());
      input = input.substring(0, input.indexOf(pattern)) + tmp;
    }
    return input;
  }

  public final void processReply(String receive_info) {
    String split_arrow = ":-:";
    String split_arrow_index = ":--:";
    boolean reqCoupon = false;

    System.out.println("RECEIVE INFO:" + receive_info);
    String str = replaceAll(receive_info, "\\n", "\n");
    str = str.trim();
    System.out.println("RECEIVE REPLACE:" + str);
    String[] ra = split(str, split_arrow_index);
    for (int v = 0; v < ra.length; v++) {
      String[] _ra = split(ra[v], split_arrow);
      if (_ra[0].equals("UM")) {
        System.out.println("UPDATE MIDLET");
        if (_ra[1].equals("1")) {
          this.updateAvailable = true;
        }

        categoryText = _ra[2];
        this.gotoPage(8);
      } else if (_ra[0].equals("EU")) {
        System.out.println("ADD EVENT");
        String received = ra[v].substring(ra[v].indexOf(split_arrow) + 3);
        this.cartItems.addElement(received);
        reqCoupon = true;
      } else if (_ra[0].equals("E2C")) {
        System.out.println("ADD COUPON");
        String received = ra[v].substring(ra[v].indexOf(split_arrow) + 3);
        this.cardRecords.addElement(received);
        reqCoupon = true;
      } else if (_ra[0].equals("P2U")) {
        System.out.println("ADD PROMOTION");
        String received = ra[v].substring(ra[v].indexOf(split_arrow) + 3);
        this.pduItems.addElement(received);
        reqCoupon = true;
      } else if (_ra[0].equals("PDU")) {
        pendingData = ra[v].substring(ra[v].indexOf(split_arrow) + 3);
        this.addData = split(pendingData, split_arrow);
        this.gotoPage(24);
      } else if (_ra[0].equals("EDC")) {
        pendingData = ra[v].substring(ra[v].indexOf(split_arrow) + 3);
        this.addData = split(pendingData, split_arrow);
        this.gotoPage(30);
      } else if (_ra[0].equals("ERC")) {
        if (_ra[1].equals("1")) {
          this.bookmarks.addElement(pendingData);
          this.inbox.write(this.bookmarks);
          statusText = "Coupon Redeem!";
          this.gotoPage(17);
        } else {
          statusText = _ra[2];
          this.gotoPage(17);
        }
      } else if (_ra[0].equals("NU")) {
        System.out.println("NO UPDATE");
        statusText = _ra[1];
        this.gotoPage(17);
      } else if (_ra[0].equals("Error") || _ra[0].equals("ERROR")) {
        System.out.println("ERROR");
        statusText = _ra[1];
        this.gotoPage(17);
      } else if (_ra[0].equals("SU")) {
        System.out.println("CHANGE SETTING");
        this.setSetting(_ra[1], 1);
        this.setSetting(_ra[2], 2);
        if (!_ra[3].equals("0")) {
          this.setSetting(_ra[3], 4);
        }
        this.setSetting(_ra[4], 7);
        this.setSetting(_ra[5], 6);
        this.setSetting(_ra[6], 10);
      } else if (_ra[0].equals("PM")) {
        String received = ra[v].substring(ra[v].indexOf(split_arrow) + 3);
        received += ":-::-:";
        this.bookmarks.addElement(received);
        this.inbox.write(this.bookmarks);
      } else if (_ra[0].equals("LI")) {
        // nothing to do for LI
      } else if (_ra[0].equals("UD")) {
        System.out.println("UD");
        if (_ra[1].equals("1")) {
          statusText = "SUCCESS";
        } else {
          statusText = "FAIL";
        }
        this.gotoPage(17);
      } else if (_ra[0].equals("FB")) {
        statusText = "Your feedback have been submitted. Thank you.";
        this.gotoPage(17);
      }
    }

    if ((cartItems.size() > 0) && reqCoupon) {
      this.gotoPage(15);
    }

    if ((pduItems.size() > 0) && reqCoupon) {
      this.gotoPage(16);
    }

    if ((cardRecords.size() > 0) && reqCoupon) {
      this.gotoPage(7);
    }
  }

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

  private String[] addData;

  private Vector pduItems;

  private Vector bookmarks;

  private static int[] elementLocation;

  private boolean updateAvailable;
  private static Random random = new Random(new Date().getTime());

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
    if (this.searchItems==null || this.searchItems.size() < 20) {
      this.searchItems = this.settingSection.read();
      this.initDefaults();
    }
    this.searchItems.removeElementAt(pos);
    this.searchItems.insertElementAt(val, pos);
    this.settingSection.write(this.searchItems);
  }

  public final String getSetting(int pos) {
    if (this.searchItems==null || this.searchItems.size() < 20) {
      this.searchItems = this.settingSection.read();
      this.initDefaults();
    }
    return this.searchItems.elementAt(pos).toString();
  }

  private void initDefaults() {
    if (this.searchItems.size() < 20) {
      this.searchItems.addElement("0");                       //0
      this.searchItems.addElement("http://www.mallapp.example/mobile/index.php"); //1
      this.searchItems.addElement("+60100000000");            //2
      this.searchItems.addElement("1.0.0");                   //3
      this.searchItems.addElement("");                        //4
      this.searchItems.addElement("0");                       //5
      this.searchItems.addElement("0");                       //6
      this.searchItems.addElement("http://www.mallapp.example/mymall/shopmall.jad");                       //7
      this.searchItems.addElement("0");                       //8
      this.searchItems.addElement("shopmall");                //9
      this.searchItems.addElement("http://www.mallapp.example/mymall/bb/shopmall.jad");                    //10
      this.searchItems.addElement("");                        //11
      this.searchItems.addElement("");                        //12
      this.searchItems.addElement("");                        //13
      this.searchItems.addElement("");                        //14
      this.searchItems.addElement("");                        //15
      this.searchItems.addElement("");                        //16
      this.searchItems.addElement("");                        //17
      this.searchItems.addElement("");                        //18
      this.searchItems.addElement("");                        //19

      this.settingSection.write(this.searchItems);
    }
  }
}
