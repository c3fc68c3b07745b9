// Sends requestText to the mall's server and hands the reply to the canvas; says so where nothing comes of it.
final class UpdateCheckTask extends Thread {

    private final MainCanvas canvas;

    UpdateCheckTask(MainCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        // gotoPage starts this task before it records the page: wait for it, so that the next page stays
        while (canvas.currentPage != 22) {
            MainCanvas.pause(10);
        }
        MainCanvas.headerText = "Connecting...";
        canvas.animTick = 0;
        canvas.busy = true;
        try {
            String reply = canvas.requestSender.send(canvas.getSetting(1), MainCanvas.requestText);
            // Cleared before processReply, which may open another page.
            canvas.busy = false;
            canvas.processReply(reply);
            MainCanvas.headerText = "Nothing to show from the server";
        } catch (Exception e) {
            MainCanvas.headerText = "Unable to reach the server";
        }
        // Only if processReply stayed on this page. The header set above is then drawn, and an
        // animTick above 360 shows the task has finished.
        if (canvas.currentPage == 22) {
            canvas.busy = false;
            canvas.animTick = 361;
            canvas.repaint();
        }
    }
}
