/*
 * Copies the installed APK of this app into a folder in the external cache and offers the copy
 * through a share chooser, using a FileProvider URI.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareHelper {

    private Context mContext;

    public ShareHelper(Context context) {
        this.mContext = context;
    }

    public void shareApplication() {
        ApplicationInfo app = mContext.getApplicationContext().getApplicationInfo();
        String filePath = app.sourceDir;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");

        File originalApp = new File(filePath);
        InputStream in;
        OutputStream out;
        try {
            // Any exception thrown from here on ends the method quietly, and no chooser is shown.
            File dir = new File(mContext.getExternalCacheDir() + "/ExtractedApk");
            // Stops with a toast when the folder is neither present nor creatable.
            if (!((dir.isDirectory()) || (dir.mkdirs()))) {
                Toast.makeText(mContext, "متاسفانه در این دستگاه امکانپذیر نیست!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file name is the app label, lowercased with spaces removed, plus .apk, and an
            // existing copy is overwritten.
            File destinationFile = new File(dir.getPath() + "/" + mContext.getString(app.labelRes).replace(" ", "").toLowerCase() + ".apk");
            if (!destinationFile.exists()) {
                if (!destinationFile.createNewFile())
                    return;
            }
            in = new FileInputStream(originalApp);
            out = new FileOutputStream(destinationFile);
            // Copies in 1 KB chunks until read returns no more bytes.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            intent.putExtra(Intent.EXTRA_STREAM
                    , FileProvider.getUriForFile(mContext, "com.torrelio.abrestan.provider", destinationFile));
            mContext.startActivity(Intent.createChooser(intent, "ارسال برنامه از طریق..."));

        } catch (Exception e) {
        }
    }
}
