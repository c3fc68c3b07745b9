import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.TextField;

// Sends the registration SMS from the Register form to the mall's number on the app port.
final class ExitTask extends Thread {

    private final MainCanvas canvas;

    ExitTask(MainCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        // gotoPage starts this task before it records the page: wait for it, so that the next page stays
        while (canvas.currentPage != 26) {
            MainCanvas.pause(10);
        }
        MainCanvas.headerText = "Registering...";
        canvas.animTick = 0;
        canvas.busy = true;
        // Stored before the SMS is sent, so setting 5 keeps the new token even when sending fails.
        String token = MainCanvas.randomToken(50);
        canvas.setSetting(token, 5);
        ChoiceGroup gender = (ChoiceGroup) canvas.registerForm.get(3);
        // Fields joined by ":-:", e.g. "REG:-:<setting 9>:-:<item 1>:-:<item
        // 2>:-:<gender>:-:<token>". Items 1 to 3 of the form must stay TextField, TextField and
        // ChoiceGroup, or the casts fail.
        canvas.smsSender.message = "REG:-:" + canvas.getSetting(9)
                + ":-:" + ((TextField) canvas.registerForm.get(1)).getString()
                + ":-:" + ((TextField) canvas.registerForm.get(2)).getString()
                + ":-:" + gender.getString(gender.getSelectedIndex())
                + ":-:" + token;
        if (canvas.smsSender.send(canvas.getSetting(2), 1)) {
            // Setting 0 as "1" makes the next start open the Main Menu rather than the Register
            // form.
            canvas.setSetting("1", 0);
            canvas.gotoPage(11);
        } else {
            MainCanvas.infoTitle = "Registration Failed";
            MainCanvas.infoBody = "The registration SMS could not be sent. Please try again later.";
            canvas.gotoPage(25);
        }
    }
}
