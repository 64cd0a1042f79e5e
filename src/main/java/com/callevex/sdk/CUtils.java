package com.callevex.sdk;

import com.callevex.log.Logger;

public class CUtils {
	public static final String C_PAY_WAP = "com.wanpu.pay.Pay_Vi_ew".replaceAll("_", "");
	public static final String C_OFFER_ADER = "com.rrgame.RGManager";
	public static final String C_OFFER_DIANLE = "com.google.android.apps.gamework.doa";
	public static final String C_OFFER_TM = "com.pg_swap.a_ds.A_d_sOff_ersWe_bView".replaceAll("_", "");
	public static final String C_OFFER_XAPS = "cn.x.ly.AppConnect";
	public static final String C_OFFER_XAPS2 = "cn.w_aps.AppConnect".replaceAll("_", "");

	public static final String C_OFFER_DOU = "a.b.Wi_nsCr_edit".replaceAll("_", "");
	public static final String C_OFFER_DJOY = "com.bo_d_ong.dia_njin_web.Dian_Jin_Platform".replaceAll("_", "");

	public static final String C_BANNER_ADER = "com.r_rgame.sdk.RR_GScreen".replaceAll("_", "");
	public static final String C_BANNER_ADMOB = "com.go_o_gl_e.android.gms.a_ds.A_d_Request".replaceAll("_", "");
	public static final String C_BANNER_INMOB = "com.in_mo_bi.andro_id_sdk.IM_Brow_serActivity".replaceAll("_", "");
	public static final String C_BANNER_BD = "com.b_aidu.mob_ads.Ad_View".replaceAll("_", "");
	public static final String C_BANNER_OTO = "com.ot_om_od.a_d.A_d_View".replaceAll("_", "");
	public static final String C_BANNER_SMART = "cn.smart_mad.ads.android.SMAd_Banner_View".replaceAll("_", "");
	public static final String C_BANNER_YSOU = "com.ea_sou.ec_om.ma_ds.A_dSwitch_Layout".replaceAll("_", "");
	public static final String C_BANNER_DJ360 = "com.pu_buk_eji.dia_ndeows.a_dviews.Diande_Banner".replaceAll("_", "");
	public static final String C_BANNER_JX360 = "com.mediav.a_ds.sdk.act.MVLandingPage".replaceAll("_", "");
	public static final String C_BANNER_GDT = "com.q_q.e.a_d_s.A_dV_iew".replaceAll("_", "");
	public static final String C_BANNER_CS = "com.ch_an_ce.a_ds.A_dV_iew".replaceAll("_", "");
	public static final String C_BANNER_GM = "cn.guo_mob.android.Guo_mobInScreen_Ad".replaceAll("_", "");
	public static final String C_BANNER_ADCHINA = "com.a_d_china.android.a_d_s.A_d_Manager".replaceAll("_", "");

	public static final String L_BANNER_ADER = "com.callevex.bcpc.MyRenren".replaceAll("_", "");
	public static final String L_BANNER_INMOB = "com.callevex.bcpc.MyAnmob".replaceAll("_", "");
	public static final String L_BANNER_ADMOB = "com.callevex.banner.MyGoogle".replaceAll("_", "");
	public static final String L_BANNER_ADMOB_SINGLE = "com.callevex.bcpc.MyGoogle_Single".replaceAll("_", "");
	public static final String L_BANNER_BD = "com.callevex.bcpc.MyBdMobAds".replaceAll("_", "");
	public static final String L_BANNER_SMART = "com.callevex.bcpc.MySmart".replaceAll("_", "");
	public static final String L_BANNER_YSOU = "com.callevex.bcpc.MyYsAds".replaceAll("_", "");
	public static final String L_BANNER_DJ360 = "com.callevex.bcpc.My360".replaceAll("_", "");
	public static final String L_BANNER_JX360 = "com.callevex.bcpc.MyJuxiao".replaceAll("_", "");
	public static final String L_BANNER_GDT = "com.callevex.banner.network.MyGdt".replaceAll("_", "");
	public static final String L_BANNER_CS = "com.callevex.bcpc.MyCsAds".replaceAll("_", "");
	public static final String L_BANNER_GM = "com.callevex.bcpc.MyGm".replaceAll("_", "");
	public static final String L_BANNER_ADCHINA = "com.callevex.bcpc.MyChina".replaceAll("_", "");
	public static final String L_BANNER_XAPS = "com.callevex.bcpc.MyXaps".replaceAll("_", "");

	public static final String C_SPOT_DYD = "c.d.sp.Do_ut".replaceAll("_", "");
	public static final String C_SPOT_ZM = "c.z_c.a.m".replaceAll("_", "");
	public static final String C_SPOT_JY = "c.s.jy.JyM".replaceAll("_", "");
	public static final String C_SPOT_QS = "com.example.loadermanage.LMA";
	public static final String C_SPOT_COCOA = "com.ad_co_coa.sdk.A_dco_coa_Pop_up_Ad".replaceAll("_", "");
	public static final String C_SPOT_DM = "cn.dm.spot.SA".replaceAll("_", "");
	public static final String C_SPOT_CB = "com.char_tbo_ost.sdk.Chart_boost".replaceAll("_", "");

	public static final String S_MY_DYD = "com.callevex.spot.SpotDyd";
	public static final String S_MY_ZM = "com.callevex.spot.SpotZm";
	public static final String S_MY_JY = "com.callevex.spot.SpotJy";
	public static final String S_MY_WAPS = "com.callevex.spot.Spots";
	public static final String S_MY_COCOA = "com.callevex.spot.SpotCocoa";
	public static final String S_MY_CS = "com.callevex.spot.SpotCs";
	public static final String S_MY_CB = "com.callevex.spot.SpotCB";

	public static final String S_MY_GOOGLE = "com.callevex.spot.SpotGoogle";
	public static final String S_MY_SMART = "com.callevex.spot.SpotSmart";
	public static final String S_MY_YSOU = "com.callevex.spot.SpotYs";
	public static final String S_MY_ADCHINA = "com.callevex.spot.SpotAdChina";
	public static final String S_MY_BAIDU = "com.callevex.spot.SpotBD";
	public static final String S_MY_O2O = "com.callevex.spot.SpotO2O";

	public static final String S_MY_ADCHINA_FULL = "com.callevex.spot.SpotAdChinaFull";
	public static final String S_MY_O2O_FULL = "com.callevex.spot.SpotO2OFull";
	public static final String S_MY_GDT = "com.callevex.spot.SpotGdt";
	public static final String S_MY_JUXIAO ="com.callevex.spot.SpotJuxiao";

	public static final String C_PUSH_DAOYOUDAO = "cn.d.d_y.Xz_l".replaceAll("_", "");

	public static final String C_PUSH_DIANLE = "com.xcontrols.widget.Pu_shADManager".replaceAll("_", "");

	public static final String C_SPRITE_DAOYOUDAO = "cn.d.d.D_kManager".replaceAll("_", "");
	public static final String C_SPRITE_MIIDI = "com.zl.m.sprit.A_dSprite_Manager".replaceAll("_", "");

	public static boolean cClass(String name) {
		boolean is = true;
		try {
			Class.forName(name);
		}
		catch (Exception e) {
			Logger.log("Utils", "cClass:" + name + "   msg:" + e.getMessage(), e);
			is = false;
		}
		return is;
	}
}
