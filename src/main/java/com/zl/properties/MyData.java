/*
 * Overrides initLocal to assign ad network identifiers to fields inherited from MyBaseData: AdMob
 * banner and interstitial units, a Chartboost app ID and signature, an app SID and secret, GDT
 * app, banner and interstitial IDs, and JX banner and spot IDs.
 */
package com.zl.properties;

import com.callevex.ads.MyBaseData;

public class MyData extends MyBaseData{

    @Override
    public void initLocal() {

        AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
        AD_UNIT_ID_SPOT = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";


        CB_ID = "YOUR_CHARTBOOST_APP_ID";
        CB_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

        APP_SID = "YOUR_APP_SID";
        APP_SEC = "YOUR_APP_SECRET";


        GDT_APPID = "YOUR_GDT_APP_ID";
        GDT_AID = "YOUR_GDT_BANNER_ID";//banner
        GDT_AID_SPOT = "YOUR_GDT_INTERSTITIAL_ID";

        JX_BANNER = "YOUR_JX_BANNER_ID";
        JX_SPOT = "YOUR_JX_SPOT_ID";

    }
}
