import javax.microedition.lcdui.Canvas;

final class MainCanvas extends Canvas {

    ColorPalette config = new ColorPalette();
    MainMidlet midlet;
    private int scaleNum;  // 缩放比例-分子
    private int scaleDen;  // 缩放比例-分母
    int courseIndex;
    private int currentScreen;

    private int height;
    private int contentWidth;   // 内容区域宽度
    private int contentHeight;  // 内容区域高度
    int maxLabelWidth; // 适配屏幕宽度
    int animTick;

    static String floorLabel = "";
    private int currentFloor;

    private int defaultWidth;
    private int defaultHeight;
    private int offsetX;
    private int offsetY;

    private int gridX;

    // 键盘事件

    protected final void keyRepeated(int x) {
        int y = 0;
        if (x != -6 && x != -7) {
            y = getGameAction(x);
        }
        switch (this.courseIndex) {
            case 6:
            case 40:
                if (y == 1) { // 上键
                    offsetY += (50 * scaleNum / scaleDen); // 向上滚动
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    this.repaint();
                    return;
                } else if (y == 5) { // 右键
                    if (contentWidth > maxLabelWidth) {
                        offsetX -= (50 * scaleNum / scaleDen); // 向右滚动
                        System.out.println(this.contentWidth);
                        System.out.println(this.maxLabelWidth);
                        if (-offsetX > contentWidth - maxLabelWidth) {
                            offsetX = -(contentWidth - maxLabelWidth); // 限制最大为负的内容宽度
                        }
                        System.out.println(offsetX);
                    }
                    this.repaint();
                    return;
                } else if (y == 2) { // 左键
                    offsetX += (50 * scaleNum / scaleDen); // 向左滚动
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    this.repaint();
                    return;
                } else if (y == 6) { // 下键
                    if (contentHeight > height) {
                        offsetY -= (50 * scaleNum / scaleDen); // 向下滚动
                        if (-offsetY > contentHeight - height) {
                            offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                        }
                    }
                    this.repaint();
                }
                break;
        }
    }

    private static boolean isSelectKey(int x) {
        if (x == -22 || x == 22 || x == -7 || x == 51) {
            return true;
        } else {
            return false;
        }
    }

    protected final void pointerPressed(int x, int y) {
        switch (this.courseIndex) {
            case 22:
            case 26:
                if (y > height - height / 10 && x > maxLabelWidth / 3 << 1) {
                    keyPressed(-7);
                    return;
                }
                break;
            case 6:
            case 40:
                if (y > height - height / 10 && x < maxLabelWidth / 3) { // 底栏左
                    keyPressed(-6);
                    return;
                } else if (y > height - height / 10 && x > maxLabelWidth / 3 << 1) { // 底栏右
                    keyPressed(-7);
                    return;
                } else if (y > height - height / 10) { // 底栏中
                    keyPressed(48);
                    return;
                } else if (y < (height - height / 10) / 3 && x < maxLabelWidth / 3) { // 上左
                    keyPressed(50);
                    keyPressed(52);
                    return;
                } else if (y < (height - height / 10) / 3 && x > maxLabelWidth / 3 << 1) { // 上右
                    keyPressed(50);
                    keyPressed(54);
                    return;
                } else if (y < (height - height / 10) / 3) { // 上中
                    keyPressed(50);
                    return;
                } else if (y < ((height - height / 10) / 3 << 1) && x < maxLabelWidth / 3) { // 中左
                    keyPressed(52);
                    return;
                } else if (y < ((height - height / 10) / 3 << 1) && x > maxLabelWidth / 3 << 1) { // 中右
                    keyPressed(54);
                    return;
                }

                if (x < maxLabelWidth / 3) { // 下左
                    keyPressed(52);
                } else if (x > maxLabelWidth / 3 << 1) { // 下右
                    keyPressed(54);
                }

                // 其余区域都向下滚动
                keyPressed(56);
                return;
        }
    }


    protected final void keyPressed(final int x) {
        int y = 0;
        if (x != -6 && x != -7) {
            y = getGameAction(x);
        }
        switch (this.courseIndex) {

            case 22:
                if (animTick > 360) {
                    if (isSelectKey(x)) {
                        gotoPage(1);
                        return;
                    }
                }
                break;
            case 26:
                if (animTick > 360) {
                    if (isSelectKey(x)) {
                        gotoPage(2);
                        return;
                    }
                }
                break;
            case 6:
            case 40:
                if (x == -21 || x == 21 || x == 23 || x == -23 || x == -6 || x == 49) { // 放大
                    if (this.scaleDen != 1) {
                        this.scaleDen--;
                    } else {
                        if (this.scaleNum < 2) {
                            this.scaleNum++;
                        }
                    }
                    updateContentSize();
                    if (-offsetX > contentWidth - maxLabelWidth) {
                        offsetX = -(contentWidth - maxLabelWidth); // 限制最大为负的内容宽度
                    }
                    if (-offsetY > contentHeight - height) {
                        offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                    }
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                } else if (isSelectKey(x)) { // 缩小
                    if (this.scaleNum != 1) {
                        this.scaleNum--;
                    } else {
                        if (this.scaleDen < 3) {
                            this.scaleDen++;
                        }
                    }
                    updateContentSize();
                    if (-offsetX > contentWidth - maxLabelWidth) {
                        offsetX = -(contentWidth - maxLabelWidth); // 限制最大为负的内容宽度
                    }
                    if (-offsetY > contentHeight - height) {
                        offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                    }
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                }
                if (y == 1) { // 上键
                    offsetY += (25 * scaleNum / scaleDen); // 向上滚动
                    if (offsetY > 0) {
                        offsetY = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                } else if (y == 5) { // 右键
                    if (contentWidth > maxLabelWidth) {
                        offsetX -= (25 * scaleNum / scaleDen); // 向右滚动
                        System.out.println(this.contentWidth);
                        System.out.println(this.maxLabelWidth);
                        if (-offsetX > contentWidth - maxLabelWidth) {
                            offsetX = -(contentWidth - maxLabelWidth); // 限制最大为负的内容宽度
                        }
                        System.out.println(offsetX);
                    }
                    repaint();
                    return;
                } else if (y == 2) { // 左键
                    offsetX += (25 * scaleNum / scaleDen);
                    if (offsetX > 0) {
                        offsetX = 0; // 限制最小为0
                    }
                    repaint();
                    return;
                } else if (y == 6) { // 下键
                    if (contentHeight > height) {
                        offsetY -= (25 * scaleNum / scaleDen); // 向下滚动
                        System.out.println(this.contentHeight);
                        System.out.println(this.height);
                        if (-offsetY > contentHeight - height) {
                            offsetY = -(contentHeight - height); // 限制最大为负的内容高度
                        }
                    }
                    repaint();
                    return;
                }
                // 返回
                if (this.courseIndex == 40) {
                    currentFloor = -1;
                    gotoPage(13);
                    return;
                }
                gotoPage(gridX);
                break;

        }
    }

    private void updateContentSize() {
        if (scaleDen == 1 && scaleNum == 2) {
            if (currentScreen == 5) {
                contentWidth = 820;
                contentHeight = 580;
            } else if (currentScreen == 6) {
                contentWidth = 820;
                contentHeight = 580;
            } else {
                contentWidth = 650;
                contentHeight = 500;
            }
        } else if (scaleDen == 1 && scaleNum == 1) {
            if (currentScreen == 5) {
                contentWidth = 700;
                contentHeight = 430;
            } else if (currentScreen == 6) {
                contentWidth = 700;
                contentHeight = 430;
            } else {
                contentWidth = defaultWidth;
                contentHeight = defaultHeight;
            }
        } else if (scaleDen == 2 && scaleNum == 1) {
            if (currentScreen == 5) {
                contentWidth = 450;
                contentHeight = 300;
            } else if (currentScreen == 6) {
                contentWidth = 450;
                contentHeight = 300;
            } else {
                contentWidth = 280;
                contentHeight = 300;
            }
        } else if (scaleDen == 3 && scaleNum == 1) {
            contentWidth = 200;
            contentHeight = 200;
        }
    }

}
