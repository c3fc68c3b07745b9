// Turns the splash's progress mark once round, then opens the Main Menu, or the Register form on a first run.
final class SplashTask extends Thread {

    private final MainCanvas canvas;

    SplashTask(MainCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        MainCanvas.headerText = "MyMall";
        canvas.animTick = 0;
        // 18 steps of 20, one every 50 ms: about 0.9 s, ending at 360.
        while (canvas.animTick < 360) {
            canvas.animTick += 20;
            canvas.repaint();
            MainCanvas.pause(50);
        }
        // ExitTask sets setting 0 to "1" once the registration SMS is sent.
        if (canvas.getSetting(0).equals("1")) {
            canvas.gotoPage(1);
        } else {
            canvas.gotoPage(10);
        }
    }
}
