/*
 * onCreate asks for an image once. onActivityResult picks either the photo file or the returned
 * content uri, recognise runs ML Kit's Latin text recogniser on it and fills resultText, and the
 * translate button forwards whatever text is shown. Camera photos go to one fixed cache file
 * shared through a FileProvider, so each new photo overwrites the last. A missing image app or a
 * cancelled result closes the screen; a failed recognition only shows a toast.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.sc.englishtobanglahindidictionary.R;

import java.io.File;
import java.io.IOException;

/**
 * Takes a photo (extra "data" = "camera") or picks an image ("gallery"), recognises its text and hands
 * that to the online translator as "snapTranslate". A cancelled request closes the screen.
 */
public class DualBanHinScanActivity extends AppCompatActivity {
    private static final int IMAGE_REQUEST = 1;
    ImageView scannedImage;
    TextView resultText;
    /**
     * Set only for camera requests; when it is non-null, onActivityResult uses it instead of the
     * returned intent's data.
     */
    Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_image);
        scannedImage = findViewById(R.id.imageView);
        resultText = findViewById(R.id.results);
        Button translateButton = findViewById(R.id.translate);
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = resultText.getText().toString();
                // Empty means recognition has not finished, failed or found nothing, since
                // recognise clears the text first.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(DualBanHinScanActivity.this, "No text found", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(DualBanHinScanActivity.this, DualHinBanOnlineTranslatorActivity.class).putExtra("snapTranslate", text));
            }
        });
        // Runs only on a fresh start, so after a recreation such as a rotation the request is not
        // sent again.
        if (savedInstanceState == null) requestImage("camera".equals(getIntent().getStringExtra("data")));
    }

    private void requestImage(boolean camera) {
        Intent intent;
        if (camera) {
            File photo = new File(new File(getCacheDir(), "images"), "photo.jpg");
            photo.getParentFile().mkdirs();
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
            // EXTRA_OUTPUT makes the camera write the full photo to photoUri, so the result intent
            // carries no image; the write grant lets the camera app use that uri.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        try {
            startActivityForResult(intent, IMAGE_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can provide an image", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != IMAGE_REQUEST) return;
        // Camera requests use photoUri and gallery requests use the returned data; a null intent
        // gives null.
        Uri image = photoUri != null ? photoUri : data == null ? null : data.getData();
        // Closes on a cancelled or empty result; for example, backing out of the camera gives
        // RESULT_CANCELED.
        if (resultCode != RESULT_OK || image == null) {
            finish();
            return;
        }
        scannedImage.setImageURI(image);
        recognise(image);
    }

    private void recognise(Uri image) {
        resultText.setText("");
        try {
            // Listeners bound to this activity are removed when it stops, so a result that arrives
            // later is dropped.
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    .process(InputImage.fromFilePath(this, image))
                    .addOnSuccessListener(this, new OnSuccessListener<Text>() {
                        @Override
                        public void onSuccess(Text text) {
                            if (TextUtils.isEmpty(text.getText().trim())) {
                                Toast.makeText(DualBanHinScanActivity.this, "No text found", Toast.LENGTH_SHORT).show();
                            } else {
                                resultText.setText(text.getText().trim());
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(DualBanHinScanActivity.this, "Could not read the image", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (IOException e) {
            // fromFilePath throws IOException when the uri cannot be opened; this reports the
            // error but leaves the screen open.
            Toast.makeText(this, "Could not read the image", Toast.LENGTH_SHORT).show();
        }
    }
}
