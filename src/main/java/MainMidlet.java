import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

// The MyMall MIDlet: starts the canvas once and hands every command of its screens to it.
public class MainMidlet extends MIDlet implements CommandListener {

    Display display;
    private MainCanvas canvas;

    protected void startApp() {
        // startApp runs again after every pause; this check keeps a single canvas and opens page 0
        // only once.
        if (canvas == null) {
            display = Display.getDisplay(this);
            // MicroEmulator's Display repaints the screen being left while the next one is shown:
            // a blank screen stands before the canvas, which repaints itself as it is shown.
            display.setCurrent(new Form("MyMall"));
            canvas = new MainCanvas(this);
            canvas.gotoPage(0);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Every screen shares this listener, so the canvas receives every command.
     */
    public void commandAction(Command c, Displayable d) {
        canvas.handleCommand(c);
    }
}
