/*
 * Displays the image whose URI string arrives in the "image" extra and offers a radial menu of
 * seven actions. Every menu click first snapshots the ImageView into a bitmap and tries to write
 * it as a JPEG with a random name. It then dispatches on the button index: indexes 0 to 4 and 6
 * send that file through a chooser, and index 5 sets the snapshot as wallpaper. Indexes follow the
 * order in which the buttons are added, so adding or reordering buttons changes which case runs.
 * An interstitial is also requested and shown as soon as it loads.
 */
package rk.com.photoeditor;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class Share extends Activity {

    ImageView mainImage;
    File picFile;
    BoomMenuButton bmb;
    /**
     * URI of the displayed image, parsed from the "image" extra.
     */
    Uri uri;
    Bitmap bitmap;

    private InterstitialAd interstitial;
    File picDir = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);



        // Ad setup failures are swallowed so the image and menu are still set up.
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }

                public void onAdFailedToLoad(int errorCode) {
                }
            });

        } catch (Exception e) {

        }




        mainImage = (ImageView) findViewById(R.id.mainImage);
        mainImage.setAdjustViewBounds(true);
        // The launching intent must carry extras with an "image" string; if there are no extras,
        // getExtras() returns null and onCreate fails here.
        uri = Uri.parse(getIntent().getExtras().getString("image"));


        mainImage.setImageURI(uri);
        // Buttons are indexed in the order their builders are added: Save 0, WhatsApp 1, Facebook
        // 2, Instagram 3, E Mail 4, Wallpaper 5, Twitter 6, and the switch in onClicked relies on
        // this order.
        bmb = (BoomMenuButton) findViewById(R.id.boom_menu);

        // To set prefer number of buttons for the BMB.
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("Save").normalImageRes(R.drawable.share_save));
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("WhatsApp").normalImageRes(R.drawable.share_whatsapp));
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("Facebook").normalImageRes(R.drawable.share_facebook));
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("Instagram").normalImageRes(R.drawable.share_insta));
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("E Mail").normalImageRes(R.drawable.share_mail));
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("Wallpaper").normalImageRes(R.drawable.share_wallpaper));
        bmb.addBuilder(new TextInsideCircleButton.Builder().normalText("Twitter").normalImageRes(R.drawable.share_twitter));

        bmb.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                ///Save  Image as JPEG File
                File picDir = null;

                View content = findViewById(R.id.mainImage);
                // The drawing cache is enabled and built so that getDrawingCache returns the view
                // as currently drawn. The resulting bitmap feeds both the JPEG and the wallpaper.
                content.setDrawingCacheEnabled(true);
                content.buildDrawingCache(true);
                content.invalidate();
                Bitmap imageWithBG = Bitmap.createBitmap(content.getDrawingCache());

                String state = Environment.getExternalStorageState();

                String fname;
                // picDir is set only when external storage is mounted. Otherwise it stays null and
                // the path below is built from the text "null/". If that file cannot be created or
                // written, saved stays false.
                if (Environment.MEDIA_MOUNTED.equals(state)) {

                    picDir = new File(Environment.getExternalStorageDirectory()
                            + "/Android/Share");

                    if (!picDir.exists()){
                        // mkdir creates only the last directory, Share, and its result is not
                        // checked. A failure shows up later as the file write failing.
                        picDir.mkdir();
                    }
                }


                fname = "PhotoEditing";
                Random n = new Random();
                // nextInt can return any int, including negatives, so names look like
                // PhotoEditing-12345.jpg. A repeated value gives an existing name: createNewFile
                // then leaves that file in place and the stream overwrites it.
                fname = fname + n.nextInt() + ".jpg";
                File picFile = new File(picDir + "/" + fname);

                // saved becomes true only when compress reports success; an exception on create or
                // open leaves it false.
                boolean saved = false;
                try {
                    picFile.createNewFile();
                    FileOutputStream picOut = new FileOutputStream(picFile);
                    // Quality 100 is the highest JPEG setting, which gives the least compression
                    // loss and the largest file.
                    saved = imageWithBG.compress(Bitmap.CompressFormat.JPEG, 100, picOut);
                    picOut.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Entries that attach the file stop here when it was not written; Wallpaper uses
                // the captured bitmap and goes on.
                if (!saved && index != 5) {
                    Toast.makeText(getApplicationContext(),"Image could not be saved.",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each case except 5 attaches the written file, which the check above guarantees
                // was saved.
                switch (index){
                    case 0:
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("image/jpeg");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picFile));
                        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
                        break;
                    case 1:
                        Intent whatsapp = new Intent(Intent.ACTION_SEND);
                        // setPackage limits the chooser to that one app's handlers; if the app is
                        // not installed, the chooser has nothing to offer.
                        whatsapp.setPackage("com.whatsapp");
                        whatsapp.putExtra(Intent.EXTRA_TEXT, "Download this App From https://play.google.com/store/apps/details?id="+getPackageName());
                        whatsapp.setType("text/plain");
                        whatsapp.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(picFile));
                        whatsapp.setType("image/*");
                        startActivity(Intent.createChooser(whatsapp, "Send via WhatsApp"));
                        break;
                    case 2:
                        Intent fb = new Intent(android.content.Intent.ACTION_SEND);
                        fb.setPackage("com.facebook.katana");
                        fb.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(picFile));
                        fb.setType("image/*");
                        fb.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(fb, "Share via Facebook"));
                        break;
                    case 3:
                        Intent insta = new Intent(android.content.Intent.ACTION_SEND);
                        insta.setPackage("com.instagram.android");
                        insta.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(picFile));
                        insta.setType("image/*");
                        insta.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(insta, "Share via Instagram"));
                        break;
                    case 4:
                        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        // SENDTO with a mailto URI targets mail apps. The promo text travels as
                        // the subject and the file as a stream extra.
                        emailIntent.setData(Uri.parse("mailto:user@mail.example"));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Download this App From https://play.google.com/store/apps/details?id=" + getPackageName());
                        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picFile));
                        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(emailIntent, "Send Email..."));
                        break;
                    case 5:
                        // When i click on "Set as Wallpaper" Button
                        WallpaperManager myWallpaperManager = WallpaperManager
                                .getInstance(getApplicationContext());
                        // This case uses the in-memory snapshot rather than the file, which is why
                        // the save check above lets it through even when writing failed.
                        try {
                            Toast.makeText(getApplicationContext(),"Wallpaper Set Successfully.",Toast.LENGTH_SHORT).show();
                            myWallpaperManager.setBitmap(imageWithBG);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        Intent tw = new Intent(android.content.Intent.ACTION_SEND);
                        tw.setPackage("com.twitter.android");
                        tw.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(picFile));
                        tw.setType("image/*");
                        tw.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(tw, "Share via Twitter"));
                        break;
                }
            }

            // OnBoomListener requires these callbacks. They are left empty so the menu reacts only
            // to button clicks.
            @Override
            public void onBackgroundClick() {

            }

            @Override
            public void onBoomWillHide() {

            }

            public void onBoomDidHide() {

            }

            public void onBoomWillShow() {

            }

            public void onBoomDidShow() {

            }
        });


    }

    // Go Back
    @Override
    public void onBackPressed() {
        // Back closes only this screen and returns to whichever activity started it.
        finish();
    }



}
