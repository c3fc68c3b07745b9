import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// --- Map geometry: each map is drawn as line segments plus marker icons and optional text labels. ---
final class MainCanvas extends Canvas {

    MainMidlet midlet;
    ColorPalette config = new ColorPalette();
    static String footerText = "";
    static String headerText = "";
    private static Image markerSmall;
    private static Image largeIcon;
    int status;
    int mode;
    private int offsetX;
    private int offsetY;
    private int scaleNum;
    private int scaleDen;
    Font font;

    // Draws the base map outline with its markers.
    private void drawTrackBase(Graphics g) {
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

    // Like drawTrackBase with extra route details; the text labels are drawn only when scaleDen is 1.
    private void drawTrackWithLabels(Graphics g) {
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
        if (scaleDen == 1) {
            drawLabel(g, "Golden", 359, 150, 2, 0);
            drawLabel(g, "Screen", 359, 160, 2, 0);
            drawLabel(g, "Cinema", 359, 170, 2, 0);
            drawLabel(g, "U-Bowl", 280, 191, 2, 0);
        }
    }

    // Draws the map variant with the camp area; its label is drawn only when scaleDen is 1.
    private void drawTrackCamp(Graphics g) {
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

    // Draw the simplified map outline with a single marker.
    private void drawTrackOutline(Graphics g) {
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
        int sx1 = (x1 + offsetX) * scaleNum / scaleDen;
        int sy1 = (y1 + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        int sx2 = (x2 + offsetX) * scaleNum / scaleDen;
        int sy2 = (y2 + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        g.setColor(0);
        g.drawLine(sx1, sy1, sx2, sy2);
    }

    // Draw a marker icon centered at (x, y); idx selects the frame in the icon strip.
    private void drawMarker(Graphics g, int x, int y, int idx) {
        int sx = (x + offsetX) * scaleNum / scaleDen;
        int sy = (y + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        if (scaleNum == 1) {
            g.setClip(sx - markerSmall.getHeight() / 2, sy - markerSmall.getHeight() / 2, markerSmall.getHeight(), markerSmall.getHeight());
            g.drawImage(markerSmall, sx - markerSmall.getHeight() / 2 - markerSmall.getHeight() * idx, sy - markerSmall.getHeight() / 2, 20);
        } else {
            g.setClip(sx - largeIcon.getHeight() / 2, sy - largeIcon.getHeight() / 2, largeIcon.getHeight(), largeIcon.getHeight());
            g.drawImage(largeIcon, sx - largeIcon.getHeight() / 2 - largeIcon.getHeight() * idx, sy - largeIcon.getHeight() / 2, 20);
        }
        g.setClip(0, 0, getWidth(), getHeight());
    }

    // Draw a text label at the transformed position.
    private void drawLabel(Graphics g, String text, int x, int y, int anchor, int flags) {
        g.setFont(font);
        font.getHeight();
        int lx = (x + offsetX) * scaleNum / scaleDen;
        int ly = (y + offsetY) * scaleNum / scaleDen + font.getHeight() + 2;
        g.setColor(0);
        g.drawString(text, lx, ly, 0x11);
        g.setFont(font);
    }

}
