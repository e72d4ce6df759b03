/*
 * Holds app-wide static values: two shared bitmap slots, display strings, an ad endpoint and the
 * two ad unit ids the activities pass to their interstitials.
 */
package rk.com.photoeditor;

import android.graphics.Bitmap;

public class Constant {
    public static Bitmap user_img;
    public static Bitmap user_sign;
    public static String app_name="DSLR Camera Effect";
    public static String ad_main="http://photoapps.example//ads/first_ads.php";
    public static String account_name="Sample Studio Inc.";



    public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

}
