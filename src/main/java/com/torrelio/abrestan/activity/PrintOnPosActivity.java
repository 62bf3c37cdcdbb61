/*
 * Prints on a POS device's built-in printer through PrinterManager: a view built from a
 * FactorModel received as JSON, plus text, barcodes and paper feeds. Click handlers and onResume
 * run on the main thread, disable the four print buttons and post a message carrying a PRINT_*
 * code and payload to mPrintHandler, which belongs to CustomThread's looper. That worker thread
 * calls doPrint, which checks printer status, lays out a MAX_WIDTH page, draws the payload and
 * prints it. updatePrintStatus then hops back to the main thread to show any error and re-enable
 * the buttons. The PrinterManager is opened on first use and shared by both threads, and onDestroy
 * quits the worker looper and closes the printer.
 */
package com.torrelio.abrestan.activity;

import android.content.Context;
import android.content.Intent;
import android.device.PrinterManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.BitmapHelper;
import com.torrelio.abrestan.helper.FontStylePanel;
import com.torrelio.abrestan.helper.ScreenCalculator;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.presenter.FactorPrintViewPresenter;

import java.io.File;

public class PrintOnPosActivity extends AppCompatActivity {
    /**
     * Printable page width in dots, passed to setupPage and used as the wrap width for drawTextEx.
     */
    public static final int MAX_WIDTH = 384;
    private static final String TAG = "PrintOnPosActivity";
    /**
     * Hue is the gray level passed to setGrayLevel; input outside 0..4 falls back to 2.
     */
    private static final int MAX_PRINTER_HUE_VALUE = 4;
    private static final int MIN_PRINTER_HUE_VALUE = 0;
    private static final int DEF_PRINTER_HUE_VALUE = 2;
    /**
     * Speed level passed to setSpeedLevel; input outside 0..9 falls back to 9.
     */
    private static final int MAX_PRINTER_SPEED_VALUE = 9;
    private static final int MIN_PRINTER_SPEED_VALUE = 0;
    private static final int DEF_PRINTER_SPEED_VALUE = 9;
    /**
     * The spinner position indexes this table and the entry is parsed into mBarcodeTypeValue, so
     * position 0 gives 3 and position 9 gives 92; the barcode_type array must have no more than
     * these ten entries, or the lookup throws.
     */
    private static final String[] mBarTypeTable = {"3", "20", "25", "29", "34", "55", "58", "71", "84", "92"};
    private static final int PHOTO_REQUEST_CODE = 200;
    /**
     * Bound to CustomThread's looper and assigned from that thread once it runs; every print
     * request reaches the printer through messages sent here.
     */
    private Handler mPrintHandler;
    /**
     * Message codes for mPrintHandler: text, bitmap and barcode are handed to doPrint, while
     * forward only feeds paper.
     */
    private final int PRINT_TEXT = 0;
    private final int PRINT_BITMAP = 1;
    private final int PRINT_BARCODE = 2;
    private final int PRINT_FORWARD = 3;
    PrinterManager mPrinterManager;
    private Context mContext;
    private ScreenCalculator screenCalculator;
    private int mPrinterHue = DEF_PRINTER_HUE_VALUE;
    private int mPrinterSpeed = MIN_PRINTER_SPEED_VALUE;
    // Printer status code
    private static final int PRNSTS_OK = 0;
    /**
     * Together with PRNSTS_OK, these are the values compared against getStatus and printPage
     * results; updatePrintStatus maps each negative code to a toast and shows nothing for any
     * other value.
     */
    private static final int PRNSTS_OUT_OF_PAPER = -1;
    private static final int PRNSTS_OVER_HEAT = -2;
    private static final int PRNSTS_UNDER_VOLTAGE = -3;
    private static final int PRNSTS_BUSY = -4;
    private static final int PRNSTS_ERR = -256;
    private static final int PRNSTS_ERR_DRIVER = -257;
    private Button mBtnPrnText;
    private Button mBtnPrnBarcode;
    private EditText printInfo;
    private Button mBtnPrnBitmap;
    private Button mBtnForward;
    private EditText mEtHue;
    private Button mBtSetHue;
    private EditText mEtSpeed;
    private Button mBtSetSpeed;
    private FontStylePanel mFontStylePanel;
    //spinner start
    private Spinner mBarcodeType;
    /**
     * Barcode type last chosen in the spinner, read later by doPrint on the worker thread; it
     * stays 0 until onItemSelected runs, and 0 matches no barcode case, so nothing is drawn.
     */
    private int mBarcodeTypeValue;
    private FactorPrintViewPresenter factorPrintViewPresenter;
    private FactorModel factorModel;
    /**
     * Set once handlePrinting has built the factor view and scheduled its print, so later onResume
     * calls do nothing.
     */
    private boolean factorViewCreated;

    /**
     * Accepts only non-empty strings of digits no longer than Integer.MAX_VALUE's ten digits. The
     * length check does not bound the value: "9999999999" passes here, yet parseInt rejects it, so
     * the hue and speed handlers still catch NumberFormatException.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.equals("")) {
            return false;
        }
        if (!str.matches("\\d*")) {
            return false;
        }
        int maxLength = String.valueOf(Integer.MAX_VALUE).length();
        return maxLength >= str.length();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_on_pos);
        mContext = PrintOnPosActivity.this;
        screenCalculator = new ScreenCalculator(this);
        // The FactorModel arrives as JSON in the "factor" extra; without that extra, factorModel
        // stays null.
        if (getIntent() != null) {
            String json = getIntent().getStringExtra("factor");
            if (json != null) {
                Gson gson = new Gson();
                factorModel = gson.fromJson(json, FactorModel.class);
            }
        }
        // Starts the worker whose looper owns mPrintHandler; the handler field becomes non-null
        // only after that thread has constructed its Handler.
        new CustomThread().start();
        mBtnPrnText = findViewById(R.id.btn_prnBill);
        printInfo = findViewById(R.id.printer_info);
        mEtHue = findViewById(R.id.et_hue);
        mBtSetHue = findViewById(R.id.bt_set_hue);
        mBtSetHue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A parse failure keeps the previous hue and non-numeric input resets it to 2; the
                // range check then turns values such as 7 into 2 as well. The field is rewritten
                // with the value actually sent to the printer.
                if (isNumeric(mEtHue.getText().toString())) {
                    try {
                        mPrinterHue = Integer.parseInt(mEtHue.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPrinterHue = PrintOnPosActivity.DEF_PRINTER_HUE_VALUE;
                }
                if (mPrinterHue < MIN_PRINTER_HUE_VALUE || mPrinterHue > MAX_PRINTER_HUE_VALUE) {
                    mPrinterHue = DEF_PRINTER_HUE_VALUE;
                }

                Log.d(TAG, "---------set hue = " + mPrinterHue);
                // Runs on the main thread, and opens the printer here if nothing has used it yet.
                getPrinterManager().setGrayLevel(mPrinterHue);
                mEtHue.setText(String.valueOf(mPrinterHue));
            }
        });

        mEtSpeed = findViewById(R.id.et_speed);
        mBtSetSpeed = findViewById(R.id.bt_set_speed);
        mBtSetSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Same rules as hue: non-numeric or out-of-range input such as 12 becomes 9, and
                // an overflowing number keeps the previous speed.
                if (isNumeric(mEtSpeed.getText().toString())) {
                    try {
                        mPrinterSpeed = Integer.parseInt(mEtSpeed.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPrinterSpeed = DEF_PRINTER_SPEED_VALUE;
                }
                if (mPrinterSpeed < MIN_PRINTER_SPEED_VALUE || mPrinterSpeed > MAX_PRINTER_SPEED_VALUE) {
                    mPrinterSpeed = DEF_PRINTER_SPEED_VALUE;
                }

                Log.d(TAG, "---------set PrinterSpeed = " + mPrinterSpeed);
                getPrinterManager().setSpeedLevel(mPrinterSpeed);
                mEtSpeed.setText(String.valueOf(mPrinterSpeed));
            }
        });
        mBtnPrnText.setOnClickListener(v -> {
            printText();
        });

        mBtnForward = findViewById(R.id.btn_FORWARD);
        mBtnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The buttons stay disabled until the worker calls updatePrintStatus(100); that
                // value matches no error code, so the call only re-enables them.
                mBtnPrnBitmap.setEnabled(false);
                mBtnPrnBarcode.setEnabled(false);
                mBtnForward.setEnabled(false);
                mBtnPrnText.setEnabled(false);
                Message msg = mPrintHandler.obtainMessage(PRINT_FORWARD);
                msg.sendToTarget();
            }
        });

        mBtnPrnBitmap = findViewById(R.id.btn_prnPicture);
        mBtnPrnBitmap.setOnClickListener(v -> {
            printBitmap();
        });

        mBtnPrnBarcode = findViewById(R.id.btn_barcode);
        mBtnPrnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String str = printInfo.getText().toString();
                // Empty input shows a toast and sends nothing; the text is checked against the
                // barcode type later, in doPrint.
                if (str.length() > 0) {
                    mBtnPrnBitmap.setEnabled(false);
                    mBtnPrnBarcode.setEnabled(false);
                    mBtnForward.setEnabled(false);
                    mBtnPrnText.setEnabled(false);
                    Message msg = mPrintHandler.obtainMessage(PRINT_BARCODE);
                    msg.obj = str;
                    msg.sendToTarget();
                } else {
                    Toast.makeText(mContext, "tst_hint_content", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mFontStylePanel = new FontStylePanel(this);
        mBarcodeType = findViewById(R.id.spinner_barcode);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext,
                R.array.barcode_type, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        mBarcodeType.setAdapter(adapter);
        // Set the barcode type
        mBarcodeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                   @Override
                                                   public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                                              int position, long arg3) {
                                                       Log.i("mPrinterManager",
                                                               "------- position -------" + position);
                                                       // Position 2 gives 25, for example. Types 3, 29 and
                                                       // 34 switch the field to a number keyboard, matching
                                                       // the isNumeric checks that doPrint applies to those
                                                       // types.
                                                       mBarcodeTypeValue = Integer.parseInt(mBarTypeTable[position]);
                                                       Log.i("mPrinterManager",
                                                               "------- mBarcodeTypeValue -------" + mBarcodeTypeValue);
                                                       switch (mBarcodeTypeValue) {
                                                           case 3:
                                                           case 29:
                                                           case 34:
                                                               printInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                               break;
                                                           case 20:
                                                           case 25:
                                                           case 55:
                                                           case 58:
                                                           case 71:
                                                           case 84:
                                                           case 92:
                                                               printInfo.setInputType(InputType.TYPE_CLASS_TEXT);
                                                               break;
                                                           default:
                                                               break;
                                                       }

                                                   }

                                                   @Override
                                                   public void onNothingSelected(AdapterView<?> arg0) {

                                                   }
                                               }
        );
    }

    /**
     * Renders the container view to a file with BitmapHelper, decodes it and posts it as
     * PRINT_BITMAP; if no file comes back, the message carries null and doPrint shows a toast
     * instead of drawing.
     */
    private void printBitmap() {
        mBtnPrnBitmap.setEnabled(false);
        mBtnPrnBarcode.setEnabled(false);
        mBtnForward.setEnabled(false);
        mBtnPrnText.setEnabled(false);
        int mDensity = screenCalculator.convertDpToPx(384);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inDensity = mDensity;
        opts.inTargetDensity = mDensity;
        opts.inJustDecodeBounds = false;
        BitmapHelper bitmapHelper = new BitmapHelper(this);
        File file = bitmapHelper.viewToBitmapFile(findViewById(R.id.container));
        Bitmap bitmap = null;
        if (file != null) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        Message msg = mPrintHandler.obtainMessage(PRINT_BITMAP);
        msg.obj = bitmap;
        msg.sendToTarget();
    }

    /**
     * Sends only the customer name from factorModel as PRINT_TEXT, so the "factor" extra must have
     * been present for factorModel to be set.
     */
    private void printText() {
        mBtnPrnBitmap.setEnabled(false);
        mBtnPrnBarcode.setEnabled(false);
        mBtnForward.setEnabled(false);
        mBtnPrnText.setEnabled(false);
        String text = factorModel.getCustomerName();
        Message msg = mPrintHandler.obtainMessage(PRINT_TEXT);
        msg.obj = text;
        msg.sendToTarget();
    }

    /**
     * Creates and opens the printer on first use from either thread; later calls return the same
     * instance, which onDestroy closes.
     */
    private PrinterManager getPrinterManager() {
        if (mPrinterManager == null) {
            mPrinterManager = new PrinterManager();
            mPrinterManager.open();
        }
        return mPrinterManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the looper ends CustomThread's loop so the thread can exit; messages still
        // queued are dropped.
        if (mPrintHandler != null) {
            mPrintHandler.getLooper().quit();
        }
        if (mPrinterManager != null) {
            mPrinterManager.close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handlePrinting();
    }

    /**
     * Builds the printable view from factorModel inside the container, then schedules printBitmap
     * on the main looper 1500 ms later, so the activity prints automatically the first time it
     * resumes.
     */
    private void handlePrinting() {
        if (factorViewCreated) return;
        Toast.makeText(mContext, "در حال چاپ...", Toast.LENGTH_SHORT).show();
        factorPrintViewPresenter = new FactorPrintViewPresenter(mContext,
                findViewById(R.id.container), factorModel);
        factorPrintViewPresenter.createFactorPrintView();
        new Handler().postDelayed(this::printBitmap, 1500);
        factorViewCreated = true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looper.prepare must come before the Handler is created so the handler binds to this thread;
     * Looper.loop then blocks and handles print messages one at a time until onDestroy quits it.
     */
    class CustomThread extends Thread {
        public void run() {
            Looper.prepare();
            mPrintHandler = new Handler() {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case PRINT_BARCODE:
                        case PRINT_BITMAP:
                        case PRINT_TEXT:
                            doPrint(getPrinterManager(), msg.what, msg.obj);
                            break;
                        case PRINT_FORWARD:
                            // Passes 20 to paperFeed; 100 is not a status code, so
                            // updatePrintStatus only re-enables the buttons.
                            getPrinterManager().paperFeed(20);
                            updatePrintStatus(100);
                            break;
                        default:
                            break;
                    }
                }
            };
            Looper.loop();
        }
    }

    /**
     * Runs on the worker thread. Nothing is drawn unless getStatus reports PRNSTS_OK; otherwise
     * that status goes straight to updatePrintStatus. When the status is OK, the page is set up at
     * MAX_WIDTH, the payload is drawn according to what, and printPage's result becomes the
     * reported status.
     */
    private void doPrint(PrinterManager pm, int what, Object obj) {
        String text;
        int lineSpace;
        int wordSpace;
        String[] snippets;
        int height = 0;
        int status = pm.getStatus();
        if(status == PRNSTS_OK) {
            pm.setupPage(MAX_WIDTH, -1);
            switch (what){
                case PRINT_TEXT:
                    Bundle fontInfo = mFontStylePanel.getFontInfo();
                    text =  (String)obj;
                    int fontSize = 24;
                    String fontFamily = "simsun";
                    int fontStyle = 0;
                    // When the panel returns no info, the text prints at size 24 in the simsun
                    // family with style 0.
                    if(fontInfo != null){
                        fontSize = fontInfo.getInt("font-size", 24);
                        fontStyle = fontInfo.getInt("font-style", 0);
                        fontFamily = fontInfo.getString("font-name", "simsun");
                    }
                    // Each line of text is drawn twice: first with drawText, then with drawTextEx
                    // at x=5 and width MAX_WIDTH. The shared height keeps both passes stacked, so a
                    // two-line text takes up four rows.
                    snippets = text.split("\n");
                    for(String textLn: snippets){
                        int printHeight = pm.drawText(textLn, 0, height, fontFamily, fontSize, false, false, 0);
                        height += printHeight; // increase height for next print after printHeight is added
                    }
                    for(String textLn: snippets){
                        int printHeight = pm.drawTextEx(textLn, 5, height, MAX_WIDTH, -1,
                                fontFamily, fontSize, 0, fontStyle, 0);
                        height += printHeight; // increase height for next print after printHeight is added
                    }
                    break;
                case PRINT_BITMAP:
                    Bitmap bmp = (Bitmap) obj;

                    if (bmp != null) {
                        pm.drawBitmap(bmp, 0, 0);
                    } else {
                        Toast.makeText(this, "Picture is null", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case PRINT_BARCODE:
                    text = (String) obj;
                    Log.i("mPrinterManager", "----------- text ---------- " + text);
                    // The barcode type is read from the field at print time, not from the message,
                    // so a spinner change between sending and printing changes what is drawn.
                    switch (mBarcodeTypeValue) {
                        case 3:
                        case 29:
                            // Non-numeric text aborts the print. Status is still PRNSTS_OK, so
                            // updatePrintStatus shows no toast and only re-enables the buttons,
                            // and the early return skips both printPage and finish.
                            if (isNumeric(text)) {
                                wordSpace = 50;
                                lineSpace = 10;
                                int barcodeHeight = 40;
                                int codeSide = 2;
                                pm.drawBarcode(text, wordSpace, lineSpace, mBarcodeTypeValue, codeSide, barcodeHeight,
                                        0);
                            } else {
                                Toast.makeText(getApplicationContext(), "Not support for non-numeric!!!", Toast.LENGTH_SHORT).show();
                                runOnUiThread(() -> printInfo.requestFocus());
                                updatePrintStatus(status);
                                return;
                            }
                            break;
                        case 34:
                            if (isNumeric(text)) {
                                wordSpace = 196;
                                lineSpace = 300;
                                int barcodeHeight = 70;
                                int codeSide = 2;
                                pm.drawBarcode(text, wordSpace, lineSpace, mBarcodeTypeValue, codeSide, barcodeHeight,
                                        0);

                            } else {
                                Toast.makeText(getApplicationContext(), "Not support for non-numeric!!!", Toast.LENGTH_SHORT).show();
                                runOnUiThread(() -> printInfo.requestFocus());
                                updatePrintStatus(status);
                                return;
                            }
                            break;
                        case 20:
                        case 25:
                            // Only ASCII letters and digits pass for types 20 and 25: "AB12"
                            // prints, while "AB-12" is rejected in the same way as the non-numeric
                            // cases above.
                            if (text.matches("^[A-Za-z0-9]+$")) {
                                wordSpace = 196;
                                lineSpace = 300;
                                int barcodeHeight = 70;
                                int codeSide = 2;
                                pm.drawBarcode(text, wordSpace, lineSpace, mBarcodeTypeValue, codeSide, barcodeHeight,
                                        0);
                            } else {
                                Toast.makeText(getApplicationContext(), "Not support for Chinese code!!!", Toast.LENGTH_SHORT).show();
                                runOnUiThread(() -> printInfo.requestFocus());
                                updatePrintStatus(status);
                                return;
                            }
                            break;
                        // Types 55, 84, 58, 71 and 92 draw without checking the text; any other
                        // type value, such as 0 before a spinner selection, draws nothing but
                        // still reaches printPage.
                        case 55: {
                            wordSpace = 25;
                            lineSpace = 5;
                            int barcodeHeight = 60;
                            int codeSide = 3;
                            pm.drawBarcode(text, wordSpace, lineSpace, mBarcodeTypeValue, codeSide, barcodeHeight,
                                    0);
                            break;
                        }
                        case 84: {
                            wordSpace = 25;
                            lineSpace = 5;
                            int barcodeHeight = 60;
                            int codeSide = 4;
                            pm.drawBarcode(text, wordSpace, lineSpace, mBarcodeTypeValue, codeSide, barcodeHeight,
                                    0);
                            break;
                        }
                        case 58:
                        case 71:
                        case 92: {
                            wordSpace = 50;
                            lineSpace = 10;
                            int barcodeHeight = 120;
                            int codeSide = 8;
                            pm.drawBarcode(text, wordSpace, lineSpace, mBarcodeTypeValue, codeSide, barcodeHeight,
                                    0);
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            // printPage's return replaces the OK status, so an error raised during printing is the
            // one the user sees.
            status = pm.printPage(0);
        }
        updatePrintStatus(status);
        // This Handler binds to the current thread's looper, which is the worker's here, and posts
        // finish, so the activity closes after any print that reaches this point, whatever its
        // status.
        Handler handler = new Handler();
        handler.post(this::finish);
    }

    /**
     * Posts to the main thread because it touches views and is called from the worker. Only the
     * six error codes show a toast; 0, 100 or any other value just re-enables all four buttons,
     * ending the disabled state that each print request sets.
     */
    private void updatePrintStatus(final int status) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (status == PRNSTS_OUT_OF_PAPER) {
                    Toast.makeText(mContext, "tst_info_paper", Toast.LENGTH_SHORT).show();
                } else if (status == PRNSTS_OVER_HEAT) {
                    Toast.makeText(mContext, "tst_info_temperature", Toast.LENGTH_SHORT).show();
                } else if (status == PRNSTS_UNDER_VOLTAGE) {
                    Toast.makeText(mContext, "tst_info_voltage", Toast.LENGTH_SHORT).show();
                } else if (status == PRNSTS_BUSY) {
                    Toast.makeText(mContext, "tst_info_busy", Toast.LENGTH_SHORT).show();
                } else if (status == PRNSTS_ERR) {
                    Toast.makeText(mContext, "tst_info_error", Toast.LENGTH_SHORT).show();
                } else if (status == PRNSTS_ERR_DRIVER) {
                    Toast.makeText(mContext, "tst_info_driver_error", Toast.LENGTH_SHORT).show();
                }
                mBtnPrnBarcode.setEnabled(true);
                mBtnForward.setEnabled(true);
                mBtnPrnText.setEnabled(true);
                mBtnPrnBitmap.setEnabled(true);
            }
        });
    }


}
