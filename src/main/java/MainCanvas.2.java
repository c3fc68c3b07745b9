import java.util.Timer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class MainCanvas extends Canvas {
	MainMidlet midlet;
	CanvasModel model = new CanvasModel();
	protected Timer timer;

	// Draws the outline as line segments, then places the markers of each type.
	private void drawLogo(Graphics graphics) {
		drawSegment(graphics, 19, 93, 95, 204, 0);
		drawSegment(graphics, 95, 204, 95, 209, 0);
		drawSegment(graphics, 95, 209, 127, 250, 0);	
		drawSegment(graphics, 126, 249, 106, 254, 0);	
		drawSegment(graphics, 106, 254, 121, 271, 0);	
		drawSegment(graphics, 121, 271, 158, 264, 0);	
		drawSegment(graphics, 158, 264, 174, 273, 0);
		drawSegment(graphics, 174, 273, 257, 256, 0);
		drawSegment(graphics, 257, 256, 238, 241, 0);
		drawSegment(graphics, 238, 241, 239, 237, 0);
		drawSegment(graphics, 239, 237, 254, 234, 0);
		drawSegment(graphics, 254, 234, 137, 77, 0);
		drawSegment(graphics, 137, 77, 117, 66, 0);
		drawSegment(graphics, 117, 66, 19, 93, 0);
		
    drawSegment(graphics, 32,111, 128, 85, 0);
    drawSegment(graphics, 128, 85, 155, 126, 0);
    drawSegment(graphics, 155, 126, 128, 135, 0);
    drawSegment(graphics, 128, 135, 121, 127, 0);
	
    drawSegment(graphics, 116, 128, 124, 126, 0);
    drawSegment(graphics, 124, 126, 106, 98, 0);
    drawSegment(graphics, 116, 128, 97, 101, 0);
    drawSegment(graphics, 97, 101, 113, 96, 0);
    drawSegment(graphics, 113, 96, 110, 91, 0);

    drawSegment(graphics, 92, 96, 94, 99, 0);
    drawSegment(graphics, 94, 99, 99, 97, 0);
    drawSegment(graphics, 99, 97, 97, 94, 0);

    drawSegment(graphics, 88, 96, 97, 111, 0);
    drawSegment(graphics, 97, 111, 91, 113, 0);

    drawSegment(graphics, 82, 99, 109, 140, 0);
    drawSegment(graphics, 109, 140, 86, 146, 0);
    drawSegment(graphics, 86, 146, 82, 140, 0);
    drawSegment(graphics, 105, 134, 56, 146, 0);

    drawSegment(graphics, 94, 117, 100, 116, 0);
    drawSegment(graphics, 100, 116, 108, 128, 0);
    drawSegment(graphics, 108, 128, 106, 130, 0);
    drawSegment(graphics, 106, 130, 108, 134, 0);
    drawSegment(graphics, 108, 134, 112, 134, 0);
    drawSegment(graphics, 112, 134, 114, 138, 0);
    drawSegment(graphics, 114, 138, 109, 140, 0);

    drawSegment(graphics, 71, 142, 101, 185, 0);
    drawSegment(graphics, 101, 185, 93, 187, 0);
    drawSegment(graphics, 93, 187, 71, 156, 0);
    drawSegment(graphics, 71, 156, 84, 152, 0);
    drawSegment(graphics, 84, 152, 77, 141, 0);

    drawSegment(graphics, 94, 148, 110, 170, 0);
    drawSegment(graphics, 110, 170, 121, 167, 0);

    drawSegment(graphics, 94, 148, 118, 142, 0);
    drawSegment(graphics, 118, 142, 122, 148, 0);

    drawSegment(graphics, 99, 155, 165, 138, 0);

    drawSegment(graphics, 132, 145, 128, 139, 0);
    drawSegment(graphics, 130, 143, 125, 144, 0);
    drawSegment(graphics, 125, 144, 122, 140, 0);
    drawSegment(graphics, 122, 140, 149, 133, 0);
    drawSegment(graphics, 149, 133, 154, 140, 0);

    drawSegment(graphics, 165, 138, 240, 236, 0);

    drawSegment(graphics, 110, 152, 147, 203, 0);
    drawSegment(graphics, 147, 203, 154, 201, 0);
    drawSegment(graphics, 154, 201, 155, 204, 0);
    drawSegment(graphics, 155, 204, 132, 210, 0);
    drawSegment(graphics, 132, 210, 116, 188, 0);
    drawSegment(graphics, 116, 188, 120, 186, 0);
    drawSegment(graphics, 120, 186, 113, 176, 0);
    drawSegment(graphics, 113, 176, 125, 172, 0);

    drawSegment(graphics, 96, 189, 102, 187, 0);
    drawSegment(graphics, 102, 187, 104, 190, 0);
    drawSegment(graphics, 104, 190, 110, 189, 0);
    drawSegment(graphics, 110, 189, 122, 206, 0);
    drawSegment(graphics, 122, 206, 111, 210, 0);
    drawSegment(graphics, 111, 210, 96, 189, 0);

    drawSegment(graphics, 102, 217, 125, 211, 0);
    drawSegment(graphics, 125, 211, 150, 244, 0);
    drawSegment(graphics, 150, 244, 127, 250, 0);

    drawSegment(graphics, 146, 239, 123, 245, 0);

    drawSegment(graphics, 145, 200, 151, 198, 0);
    drawSegment(graphics, 151, 198, 180, 237, 0);
    drawSegment(graphics, 180, 237, 156, 242, 0);
    drawSegment(graphics, 156, 242, 135, 214, 0);
    drawSegment(graphics, 135, 214, 158, 208, 0);

    drawSegment(graphics, 180, 237, 194, 233, 0);
    drawSegment(graphics, 194, 233, 193, 226, 0);

    drawSegment(graphics, 186, 234, 184, 228, 0);
    drawSegment(graphics, 184, 228, 215, 220, 0);

    drawSegment(graphics, 215, 222, 212, 217, 0);
    drawSegment(graphics, 212, 217, 222, 214, 0);

    drawSegment(graphics, 198, 224, 200, 227, 0);
    drawSegment(graphics, 200, 227, 207, 229, 0);
    drawSegment(graphics, 207, 229, 230, 223, 0);

    drawSegment(graphics, 110, 258, 157, 248, 0);
    drawSegment(graphics, 157, 248, 159, 251, 0);
    drawSegment(graphics, 159, 251, 154, 253, 0);
    drawSegment(graphics, 154, 253, 158, 260, 0);
    drawSegment(graphics, 158, 260, 145, 263, 0);

    drawSegment(graphics, 136, 253, 146, 266, 0);

    drawSegment(graphics, 163, 247, 225, 231, 0);
    drawSegment(graphics, 225, 231, 239, 248, 0);
    drawSegment(graphics, 239, 248, 191, 259, 0);
    drawSegment(graphics, 191, 259, 178, 243, 0);

    drawSegment(graphics, 163, 247, 180, 264, 0);
    drawSegment(graphics, 180, 264, 190, 261, 0);
    drawSegment(graphics, 190, 261, 186, 257, 0);

    drawSegment(graphics, 175, 259, 188, 256, 0);
    drawSegment(graphics, 173, 257, 187, 254, 0);

    drawSegment(graphics, 231, 170, 280, 232, 0);
    drawSegment(graphics, 280, 232, 272, 234, 0);
    drawSegment(graphics, 272, 234, 286, 251, 0);
    drawSegment(graphics, 286, 251, 294, 249, 0);
    drawSegment(graphics, 294, 249, 315, 258, 0);
    drawSegment(graphics, 315, 258, 405, 236, 0);
    drawSegment(graphics, 405, 236, 410, 231, 0);
    drawSegment(graphics, 410, 231, 475, 224, 0);

    drawSegment(graphics, 475, 224, 396, 135, 0);
    drawSegment(graphics, 396, 135, 242, 175, 0);
    drawSegment(graphics, 242, 175, 240, 182, 0);

    drawSegment(graphics, 368, 142, 362, 135, 0);
    drawSegment(graphics, 362, 135, 231, 170, 0);

    drawSegment(graphics, 258, 204, 281, 198, 0);
    drawSegment(graphics, 281, 198, 284, 194, 0);
    drawSegment(graphics, 284, 194, 293, 191, 0);
    drawSegment(graphics, 293, 191, 280, 176, 0);
    drawSegment(graphics, 280, 176, 276, 178, 0);
    drawSegment(graphics, 276, 178, 274, 174, 0);
    drawSegment(graphics, 274, 174, 280, 172, 0);
    drawSegment(graphics, 280, 172, 277, 166, 0);

    drawSegment(graphics, 279, 177, 355, 156, 0);

    drawSegment(graphics, 359, 161, 348, 148, 0);
    drawSegment(graphics, 359, 161, 364, 159, 0);
    drawSegment(graphics, 364, 159, 374, 170, 0);
    drawSegment(graphics, 374, 170, 360, 175, 0);
    drawSegment(graphics, 360, 175, 346, 159, 0);

    drawSegment(graphics, 341, 160, 353, 175, 0);
    drawSegment(graphics, 353, 175, 338, 180, 0);
    drawSegment(graphics, 338, 180, 325, 165, 0);

    drawSegment(graphics, 323, 165, 329, 172, 0);
    drawSegment(graphics, 329, 172, 326, 173, 0);
    drawSegment(graphics, 326, 173, 332, 180, 0);
    drawSegment(graphics, 332, 180, 313, 186, 0);

    drawSegment(graphics, 313, 186, 299, 171, 0);
    drawSegment(graphics, 294, 172, 307, 187, 0);
    drawSegment(graphics, 307, 187, 296, 191, 0);
    drawSegment(graphics, 296, 191, 283, 175, 0);

    drawSegment(graphics, 278, 178, 289, 191, 0);

    drawSegment(graphics, 281, 198, 286, 204, 0);
    drawSegment(graphics, 286, 204, 285, 211, 0);
    drawSegment(graphics, 285, 211, 279, 213, 0);
    drawSegment(graphics, 279, 213, 270, 202, 0);

    drawSegment(graphics, 259, 206, 262, 205, 0);
    drawSegment(graphics, 262, 205, 270, 215, 0);
    drawSegment(graphics, 270, 215, 267, 216, 0);

    drawSegment(graphics, 271, 220, 291, 215, 0);
    drawSegment(graphics, 291, 215, 302, 230, 0);
    drawSegment(graphics, 278, 230, 290, 233, 0);
    drawSegment(graphics, 290, 233, 312, 227, 0);
    drawSegment(graphics, 312, 227, 310, 225, 0);
    drawSegment(graphics, 310, 225, 313, 224, 0);
    drawSegment(graphics, 313, 224, 321, 233, 0);
    drawSegment(graphics, 321, 233, 335, 229, 0);

    drawSegment(graphics, 323, 217, 339, 234, 0);
    drawSegment(graphics, 325, 217, 339, 214, 0);
    drawSegment(graphics, 339, 214, 332, 205, 0);
    drawSegment(graphics, 332, 205, 294, 214, 0);
    drawSegment(graphics, 294, 214, 306, 228, 0);
    drawSegment(graphics, 297, 214, 303, 220, 0);

    drawSegment(graphics, 303, 220, 323, 217, 0);

    drawSegment(graphics, 333, 236, 345, 232, 0);
    drawSegment(graphics, 345, 232, 348, 235, 0);
    drawSegment(graphics, 348, 235, 345, 236, 0);
    drawSegment(graphics, 345, 236, 350, 243, 0);
    drawSegment(graphics, 350, 243, 354, 242, 0);
    drawSegment(graphics, 354, 242, 358, 247, 0);

    drawSegment(graphics, 333, 236, 346, 250, 0);

    drawSegment(graphics, 282, 237, 289, 246, 0);
    drawSegment(graphics, 290, 246, 292, 242, 0);
    drawSegment(graphics, 292, 242, 289, 238, 0);
    drawSegment(graphics, 289, 238, 282, 237, 0);

    drawSegment(graphics, 332, 222, 338, 229, 0);
    drawSegment(graphics, 338, 229, 348, 226, 0);
    drawSegment(graphics, 348, 226, 348, 223, 0);
    drawSegment(graphics, 348, 223, 344, 219, 0);
    drawSegment(graphics, 344, 219, 332, 222, 0);

    drawSegment(graphics, 349, 233, 359, 244, 0);
    drawSegment(graphics, 359, 244, 374, 240, 0);
    drawSegment(graphics, 374, 240, 365, 229, 0);
    drawSegment(graphics, 365, 229, 349, 233, 0);

    drawSegment(graphics, 368, 228, 382, 224, 0);
    drawSegment(graphics, 368, 228, 377, 240, 0);
    drawSegment(graphics, 377, 240, 386, 237, 0);
    drawSegment(graphics, 386, 237, 388, 240, 0);

    drawSegment(graphics, 376, 216, 395, 238, 0);
    drawSegment(graphics, 376, 216, 371, 217, 0);
    drawSegment(graphics, 371, 217, 368, 213, 0);
    drawSegment(graphics, 368, 213, 405, 203, 0);

    drawSegment(graphics, 428, 229, 394, 191, 0);
    drawSegment(graphics, 393, 191, 396, 170, 0);
    drawSegment(graphics, 396, 170, 408, 166, 0);
    drawSegment(graphics, 408, 166, 403, 161, 0);
    drawSegment(graphics, 416, 157, 399, 162, 0);
    drawSegment(graphics, 399, 162, 394, 156, 0);
    drawSegment(graphics, 394, 156, 389, 158, 0);
    drawSegment(graphics, 389, 158, 384, 152, 0);
    drawSegment(graphics, 384, 152, 377, 154, 0);
    drawSegment(graphics, 377, 154, 368, 142, 0);

    drawSegment(graphics, 396, 176, 380, 169, 0);
    drawSegment(graphics, 380, 169, 376, 170, 0);
    drawSegment(graphics, 376, 170, 363, 156, 0);
    drawSegment(graphics, 363, 156, 357, 155, 0);
    drawSegment(graphics, 357, 155, 351, 147, 0);

    drawSegment(graphics, 373, 227, 382, 239, 0);

    drawSegment(graphics, 355, 198, 366, 211, 0);
    drawSegment(graphics, 366, 211, 395, 203, 0);
    drawSegment(graphics, 395, 203, 389, 195, 0);
    drawSegment(graphics, 389, 195, 394, 194, 0);
    drawSegment(graphics, 394, 194, 389, 188, 0);
    drawSegment(graphics, 389, 188, 355, 198, 0);

    drawSegment(graphics, 359, 202, 365, 200, 0);
    drawSegment(graphics, 365, 200, 373, 209, 0);

    drawSegment(graphics, 368, 185, 369, 188, 0);
    drawSegment(graphics, 369, 188, 378, 186, 0);
    drawSegment(graphics, 378, 186, 376, 184, 0);
    drawSegment(graphics, 376, 184, 368, 185, 0);

    drawMarker(graphics, 70, 117, 1);
    drawMarker(graphics, 114, 132, 1);
    drawMarker(graphics, 103, 176, 1);
    drawMarker(graphics, 142, 224, 1);
    drawMarker(graphics, 131, 248, 1);
    drawMarker(graphics, 169, 238, 1);
    drawMarker(graphics, 224, 225, 1);
    drawMarker(graphics, 292, 194, 1);
    drawMarker(graphics, 331, 183, 1);
    drawMarker(graphics, 364, 176, 1);
    drawMarker(graphics, 416, 190, 1);
    drawMarker(graphics, 426, 207, 1);
    drawMarker(graphics, 364, 221, 1);
    drawMarker(graphics, 331, 241, 1);

    drawMarker(graphics, 77, 139, 7);
    drawMarker(graphics, 158, 122, 7);
    drawMarker(graphics, 119, 209, 7);
    drawMarker(graphics, 162, 251, 7);
    drawMarker(graphics, 238, 231, 7);
    drawMarker(graphics, 313, 160, 7);
    drawMarker(graphics, 276, 209, 7);
    drawMarker(graphics, 400, 195, 7);
    drawMarker(graphics, 375, 236, 7);

    drawMarker(graphics, 145, 119, 4);
    drawMarker(graphics, 71, 153, 4);
    drawMarker(graphics, 110, 201, 4);
    drawMarker(graphics, 226, 237, 4);
    drawMarker(graphics, 264, 196, 4);
    drawMarker(graphics, 362, 152, 4);
    drawMarker(graphics, 328, 214, 4);
    drawMarker(graphics, 396, 233, 4);

    drawMarker(graphics, 236, 166, 9);
    drawMarker(graphics, 169, 181, 9);
    drawMarker(graphics, 333, 141, 9);

    drawMarker(graphics, 211, 230, 8);
    drawMarker(graphics, 338, 196, 8);
  }
}
