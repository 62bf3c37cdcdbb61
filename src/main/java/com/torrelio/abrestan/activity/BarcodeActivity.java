/*
 * Opens the camera scanner, decodes one barcode, posts its text on the default EventBus and then
 * closes. onCreate ties a CaptureManager to the scanner view and reads the launch intent's
 * options. Each lifecycle, state-save and permission callback is passed to that manager after
 * super. decodeSingle stops after the first result, so barcodeResult runs once per scan.
 */
package com.torrelio.abrestan.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.event.BarcodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Scans one barcode with the camera, posts its text as a BarcodeEvent and closes. The capture
 * manager handles the camera permission and the camera lifecycle.
 */
public class BarcodeActivity extends AppCompatActivity implements BarcodeCallback {
    private DecoratedBarcodeView barcodeView;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        barcodeView = findViewById(R.id.barcode_scanner);
        capture = new CaptureManager(this, barcodeView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Asks for a single decode with this activity as the callback, and the text arrives in
        // barcodeResult.
        barcodeView.decodeSingle(this);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        onBarcode(result.getText());
    }

    public void onBarcode(String text) {
        // The event is posted before finish, and the activity closes whether or not any subscriber
        // is registered.
        EventBus.getDefault().post(new BarcodeEvent(text));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager writes its state into the same bundle that initializeFromIntent reads back
        // after a recreate.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
