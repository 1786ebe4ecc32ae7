/*
 * Shows one study chapter as HTML in a WebView, with a banner ad and a rewarded video ad. onCreate
 * turns the subjectClick and chapterClick extras into an asset file name. It then either loads
 * that asset through loadHtmlFromAsset, which decrypts it, or, for names containing "info", uses
 * AlertDialogCreate to ask whether to watch a rewarded video. On the video path,
 * loadRewardedVideoAd requests the ad, onRewardedVideoAdLoaded shows it, onRewardedVideoCompleted
 * loads the chapter from a second asset folder, and onRewardedVideoAdClosed finishes the activity.
 * The start and close callbacks both stamp Constants.lastPlayTime.
 */
package com.norrivik.higher.secondary;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.norrivik.higher.secondary.Decrypt.MCrypt;
import com.norrivik.higher.secondary.Utils.Constants;

import java.io.IOException;
import java.io.InputStream;

public class HtmlPlayerActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private WebView webviewId;
    private RewardedVideoAd mRewardedVideoAd;
    private AdView mAdView;
    MCrypt mcrypt;
    private LinearLayout layoutTop;

    /**
     * Both fields hold -1 until onCreate reads the extras; Bundle.getInt returns 0 when a key is
     * missing.
     */
    private int subjectClick=-1;
    private int chapterClick=-1;
    /**
     * Asset name built in onCreate; it stays empty when subjectClick is outside 0–17, and then
     * nothing loads because the name lacks "html".
     */
    String fileName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Coloring the navigation and status bars needs API 21 or later, so older devices keep the
        // theme colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
            getWindow().setStatusBarColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        }
        setContentView(R.layout.html_player_activity);
        webviewId=findViewById(R.id.webviewId);
        MobileAds.initialize(HtmlPlayerActivity.this,
                "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        layoutTop=findViewById(R.id.layoutTop);
        layoutTop.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        webviewId.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        // The rewarded ad instance reports to this activity as its listener; onResume, onPause and
        // onDestroy pass the activity lifecycle on to it.
        mRewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        Bundle extras = getIntent().getExtras();
        subjectClick=extras.getInt("subjectClick");
        chapterClick=extras.getInt("chapterClick");
        // Math and physics names zero-pad the 1-based chapter to two digits: chapterClick 3 gives
        // math_04.html, and chapterClick 9 gives math_10.html because 9 is not below the >8
        // cutoff.
        if(subjectClick==0){
            if(chapterClick>8)
                fileName="math_"+(chapterClick+1)+".html";
            else
                fileName="math_0"+(chapterClick+1)+".html";
        }
        else if(subjectClick==1){
            if(chapterClick>8)
                fileName="phy_"+(chapterClick+1)+".html";
            else
                fileName="phy_0"+(chapterClick+1)+".html";
        }
        else if(subjectClick==2){fileName="a1_"+(chapterClick+1)+".html";}
        else if(subjectClick==3){
            // The other subjects use the 1-based chapter without padding; for example,
            // subjectClick 3 with chapterClick 0 gives a2_1.html.
            fileName="a2_"+(chapterClick+1)+".html";
        }
        else if(subjectClick==4){fileName="a3_"+(chapterClick+1)+".html";}
        else if(subjectClick==5){fileName="a4_"+(chapterClick+1)+".html";}
        else if(subjectClick==6){fileName="h1_"+(chapterClick+1)+".html";}
        else if(subjectClick==7){fileName="h2_"+(chapterClick+1)+".html";}
        else if(subjectClick==8){fileName="h3_"+(chapterClick+1)+".html";}
        else if(subjectClick==9){fileName="h4_"+(chapterClick+1)+".html";}
        else if(subjectClick==10){fileName="h5_"+(chapterClick+1)+".html";}
        else if(subjectClick==11){fileName="h6_"+(chapterClick+1)+".html";}
        else if(subjectClick==12){fileName="e1_"+(chapterClick+1)+".html";}
        else if(subjectClick==13){fileName="e2_"+(chapterClick+1)+".html";}
        else if(subjectClick==14){fileName="e3_"+(chapterClick+1)+".html";}
        else if(subjectClick==15){fileName="e4_"+(chapterClick+1)+".html";}
        else if(subjectClick==16){fileName="e5_"+(chapterClick+1)+".html";}
        else if(subjectClick==17){fileName="e6_"+(chapterClick+1)+".html";}

        webviewId.setVisibility(View.VISIBLE);
        // JavaScript must be on for the color script that onPageFinished injects below.
        webviewId.getSettings().setJavaScriptEnabled(true);
        webviewId.getSettings().setAllowFileAccess(true);
        webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);
        webviewId.setVisibility(View.GONE);
        // Allows pinch zoom without showing the on-screen zoom buttons.
        webviewId.getSettings().setBuiltInZoomControls(true);
        webviewId.getSettings().setDisplayZoomControls(false);
        // Names containing "info" are held behind the rewarded-video dialog, and the WebView stays
        // hidden until the video completes.
        if (fileName!=null && fileName.contains("info")) {
            AlertDialogCreate();
        }
        else {
            webviewId.setVisibility(View.VISIBLE);
            // The decrypted HTML is passed as data with the data_decript asset folder as its base,
            // so relative references inside it resolve against that folder.
            if (fileName!=null &&fileName.contains("html"))
                webviewId.loadDataWithBaseURL("file:///android_asset/data_decript/", loadHtmlFromAsset(fileName), "text/html", "utf-8", null);
        }

        // Returning true consumes long presses, so the WebView does not start its default
        // long-press handling, such as text selection.
        webviewId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // After every page load, sets the body text color to Constants.TEXT_COLOR_CODE through
        // JavaScript.
        webviewId.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view,String url){
                webviewId.loadUrl("javascript:document.body.style.setProperty(\"color\", \"" + Constants.TEXT_COLOR_CODE + "\");");
            }
        });


    }

    /**
     * Reads the whole asset into one buffer sized by available() and filled by a single read,
     * decodes it as UTF-8, then tries MCrypt.decrypt. It returns null only when opening or reading
     * the asset throws IOException.
     */
    public String loadHtmlFromAsset(String fileName) {
        String html = null;
        try {

            InputStream is = getAssets().open("data_decript/" + fileName);
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            html = new String(buffer, "UTF-8");

            try{
                mcrypt = new MCrypt();
                // decrypt; on failure the raw asset text is returned
                html = new String( mcrypt.decrypt( html ) );
            }catch(Exception e){

            }



        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return html;
    }
    /**
     * Passes resume, pause and destroy on to the rewarded ad, so its playback follows the
     * activity.
     */
    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
    /**
     * Only requests the ad; onRewardedVideoAdLoaded shows it once it arrives.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Closing the ad ends this screen whether or not the video completed, and records the time in
     * the shared Constants.lastPlayTime.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        finish();
        Constants.lastPlayTime=System.currentTimeMillis();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    /**
     * Shows the ad as soon as it loads; the isLoaded check keeps show from being called on an ad
     * that is not ready.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
        Constants.lastPlayTime=System.currentTimeMillis();
    }

    /**
     * Reveals the WebView and loads the chapter by URL from classdata_PCB, without the decryption
     * that loadHtmlFromAsset applies.
     */
    @Override
    public void onRewardedVideoCompleted() {
        webviewId.setVisibility(View.VISIBLE);
        if (fileName!=null &&fileName.contains("html"))
           webviewId.loadUrl("file:///android_asset/classdata_PCB/" + fileName);
    }

    /**
     * The dialog can't be dismissed by back or by tapping outside it, so the user must choose: OK
     * starts loading the rewarded ad and Cancel finishes the activity. The later setPositiveButton
     * and setNegativeButton calls replace the earlier ones that have null listeners.
     */
    public void AlertDialogCreate() {
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.open_book)
                .setCancelable(false)
                .setTitle("Hey! I hope you happy with us.")
                .setMessage("Watch Full Video ::: Study next level")
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) { loadRewardedVideoAd(); }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        }).show();
    }
}
