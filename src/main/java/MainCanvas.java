import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// Draws the badge and backdrop artwork for the map screen out of line segments, markers and labels.
final class MainCanvas extends Canvas {

    MainMidlet midlet;

    MallCode account = new MallCode("16010");
    ColorPalette config = new ColorPalette();

    private int scaleDen;

    private void drawBadge(Graphics g) {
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
        if (scaleDen == 1) {
            drawLabel(g, "Ultimate", 360, 225, 2, 0x00);
            drawLabel(g, "Car", 360, 235, 2, 0x00);
            drawLabel(g, "Care", 360, 245, 2, 0x00);
        }
    }

    private void drawBackdrop(Graphics g) {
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

}
