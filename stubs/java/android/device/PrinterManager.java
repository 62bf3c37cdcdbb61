// Stands in for android.device.PrinterManager, the printer class of the POS terminal's vendor SDK
// (shipped with the device, not in any registry). There is no printer here: this plain stand-in
// has just the members PrintOnPosActivity calls and records what it was handed, so a test can
// check the drawn text lines, bitmaps and barcodes and the number of printed pages.
package android.device;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrinterManager {

    /** Status codes as PrintOnPosActivity reads them: 0 is ok. */
    private static final int PRNSTS_OK = 0;
    private static final int PRNSTS_ERR_DRIVER = -257;

    /** Text handed to drawText and drawTextEx, one entry per call, in order. */
    public final List<String> drawnText = new CopyOnWriteArrayList<>();
    public final List<Bitmap> drawnBitmaps = new CopyOnWriteArrayList<>();
    /** Barcode contents handed to drawBarcode. */
    public final List<String> drawnBarcodes = new CopyOnWriteArrayList<>();
    public volatile int printedPages;
    public volatile boolean opened;
    public volatile int grayLevel;
    public volatile int speedLevel;
    public volatile int pageWidth;
    public volatile int pageHeight;
    /** Sum of the paperFeed amounts. */
    public volatile int fedPaper;

    public PrinterManager() {
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public int getStatus() {
        return opened ? PRNSTS_OK : PRNSTS_ERR_DRIVER;
    }

    public void setGrayLevel(int level) {
        grayLevel = level;
    }

    public void setSpeedLevel(int level) {
        speedLevel = level;
    }

    public void setupPage(int width, int height) {
        pageWidth = width;
        pageHeight = height;
    }

    /** Draws one line; returns the height it takes, the font size. */
    public int drawText(String data, int x, int y, String fontName, int fontSize, boolean bold,
                        boolean italic, int rotate) {
        drawnText.add(data);
        return fontSize;
    }

    /**
     * Draws text wrapped into width (about half a font size per character); returns the height of
     * the lines it takes.
     */
    public int drawTextEx(String data, int x, int y, int width, int height, String fontName,
                          int fontSize, int rotate, int style, int format) {
        drawnText.add(data);
        int perLine = Math.max(1, width / Math.max(1, fontSize / 2));
        int lines = Math.max(1, (data.length() + perLine - 1) / perLine);
        return lines * fontSize;
    }

    public void drawBitmap(Bitmap bitmap, int x, int y) {
        drawnBitmaps.add(bitmap);
    }

    public void drawBarcode(String data, int x, int y, int barcodeType, int width, int height,
                            int rotate) {
        drawnBarcodes.add(data);
    }

    public void paperFeed(int length) {
        fedPaper += length;
    }

    /** Prints the page drawn so far; returns the printer status. */
    public int printPage(int rotate) {
        int status = getStatus();
        if (status == PRNSTS_OK) printedPages++;
        return status;
    }
}
