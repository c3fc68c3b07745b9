// Shows the goodbye screen for a moment, then ends the MIDlet.
final class PageLoadTask extends Thread {

    private final MainCanvas canvas;

    PageLoadTask(MainCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        MainCanvas.headerText = "Thank you for using MyMall";
        canvas.animTick = 360;
        canvas.repaint();
        MainCanvas.pause(1000);
        // notifyDestroyed ends the MIDlet without destroyApp being called.
        canvas.midlet.notifyDestroyed();
    }
}
