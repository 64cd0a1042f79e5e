/*
 * Static helpers for finding resources by name, checking network and storage state, reading and
 * launching APKs, and building storage paths. Resource ids are looked up in the running app's own
 * package. APK details are read from archive files in the download directory under the storage
 * root. The path fields call getStorageRoot once, when the class initialises, so a card mounted
 * later does not change them.
 */
package com.callevex.config;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.callevex.log.Logger;

import java.io.File;
import java.util.List;

public class AppUtils {

	private static String tag = "Utils";

	public static int getDrawableId(Context context, String drawableName) {
		return getResourceId(context, "drawable", drawableName);
	}

	public static int getDimenId(Context context, String dimenName) {
		return getResourceId(context, "dimen", dimenName);
	}

	public static int getStyleId(Context context, String styleName) {
		return getResourceId(context, "style", styleName);
	}

	public static int getViewId(Context context, String idName) {
		return getResourceId(context, "id", idName);
	}
	
	public static int getStringId(Context context, String idName) {
		return getResourceId(context, "string", idName);
	}

	public static int getLayoutId(Context context, String layoutName) {
		return getResourceId(context, "layout", layoutName);
	}

	/**
	 * Resources.getIdentifier returns 0 when no resource matches the name and type, so callers
	 * must check for 0.
	 */
	public static int getResourceId(Context context, String typeName,
			String resName) {
		return context.getResources().getIdentifier(resName, typeName,
				context.getPackageName());
	}

	/***
	 * 从资源文件获取格式化字符串
	 */
	public static String getFormattedString(Context context, int appMsgId,
			String... args) {
		// The args are joined only for the log line; for example, "a" and "b" become " a b".
		String debugValue = "";
		for (String v : args) {
			debugValue += ' ';
			debugValue += v;
		}
		Logger.log(tag, "msg:" + context.getString(appMsgId) + " args:"
				+ debugValue);
		// The args fill the format placeholders of the resource string, and an empty args array
		// returns the plain string.
		return context.getString(appMsgId, args);
	}


	public static boolean isSdCardMounted() {
		boolean status = false;
		String sdcardstate = Environment.getExternalStorageState();
		// Only the fully mounted state counts, so read-only or any other state gives false.
		if ( sdcardstate.equals( Environment.MEDIA_MOUNTED ) )
			status = true;
		return status;
	}

	public static boolean isNetworkConnected(Context context) {
		// 检查网络状态
		ConnectivityManager conMan = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (conMan != null) {
			// Any network in the CONNECTED state is enough, whatever its type.
			NetworkInfo[] networkInfos = conMan.getAllNetworkInfo();
			if (networkInfos != null) {
				for (int i = 0; i < networkInfos.length; i++) {
					if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		boolean installed = false;
		try {
			// Flag 0 asks for basic info only; the NameNotFoundException thrown for an unknown
			// package is how absence is detected.
			context.getPackageManager().getPackageInfo(packageName, 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}


	public static String getApkDownloadDir() {
		String downloadDir = Environment.getExternalStorageDirectory()
				.toString();
		if (!isSdCardMounted()) {
			downloadDir = Environment.getDataDirectory().toString();
		}

		// The trailing slash lets callers append a file name, giving for example
		// "<root>/meinv/apk/app.apk".
		downloadDir += "/meinv/apk/";

		Logger.log(tag, ">>>>>>>>>>>>>>>>>>>>>download apkdir:" + downloadDir);
		return downloadDir;
	}

	public static String getApkPackageName(Context context, String path) {
		String packageName = "";
		PackageManager pm = context.getPackageManager();
		Logger.log("", "==========getApkPackageName path:" + path);
		// Parses an APK file without installing it; if the file cannot be parsed, the empty string
		// is returned.
		PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
		if(packageInfo != null){
			ApplicationInfo appInfo = packageInfo.applicationInfo;
			packageName = appInfo.packageName;
		}

		return packageName;
	}

	public static String getStorageRoot() {
		String downloadDir = Environment.getExternalStorageDirectory()
				.toString();
		if (!isSdCardMounted()) {
			downloadDir = Environment.getDataDirectory().toString();
		}

		return downloadDir;
	}

	public static String getAppName(Context context, String path) {
		String appName = "";
		try {
			PackageManager pm = context.getPackageManager();
			Logger.log("", "==========getAppName path:" + path);
			PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
			if(packageInfo != null){
				ApplicationInfo appInfo = packageInfo.applicationInfo;
				// Pointing publicSourceDir at the archive lets the package manager read the label
				// from the uninstalled APK's own resources. Any exception leaves the name empty.
				appInfo.publicSourceDir = path;
				appName = pm.getApplicationLabel(appInfo).toString();
				Logger.log("", "==========getAppName loadDescription:"+appInfo.loadDescription(context.getPackageManager()));
			}
		} catch (Exception e) {
		}

		return appName;
	}


    public static void launchApp(Context ctx, String packageName) {
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.setPackage(packageName);
        List<ResolveInfo> resolveinfoList = ctx.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // Only the first MAIN activity found in the package is started, and nothing happens when
        // none is found.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            String pkgName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK is needed because ctx may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(pkgName, className);

            intent.setComponent(cn);
            ctx.startActivity(intent);
        }
    }

    public static boolean hasInstaller(Context context, String packageName) {
        boolean flag = true;
        try {
            // The return value is ignored. The result is false only when the lookup throws, which
            // PackageManager does for a package that is not installed.
            context.getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public static String getApkPackageNameFromUrl(Context context, String url) {
        String str = "";
        try {
            url = url.substring(url.lastIndexOf("/") + 1, url.indexOf(".apk") + 4);
            File file = new File(getApkDownloadDir(), url);
            str = getApkPackageName(context, file.getAbsolutePath());
        } catch (Exception e) {
        }
        return str;
    }

    public static boolean hasInstallerForUrl(Context context, String url) {
        boolean flag = true;
        try {
            String packageName = getApkPackageNameFromUrl(context, url);
            // A name that cannot be resolved arrives here as "". Any exception from the lookup
            // gives false.
            context.getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

	/**
	 * These paths are fixed once, when the class initialises, from the storage root at that
	 * moment.
	 */
	public static final String apkDir = getStorageRoot()+"/meinv/apk/";
	
	public static final String favoriteDir = getStorageRoot()+"/meinv/favorite";
	
	public static final String topicsDir = getStorageRoot() + "/meinv/topics"; 
		
	public static final String settingFile = getStorageRoot() + "/meinv/config/setting.obj"; 
	
	public static final String configFile = getStorageRoot() + "/config/config.obj";
	
	public static final String adDataFile = getStorageRoot() + "/meinv/config/addata.obj";
	
	public static final String configDir = getStorageRoot() + "/meinv/config/";

	
	/**
	 * Unlike the paths around it, girlDir is not final, so a change made anywhere is seen by every
	 * reader.
	 */
	public static String girlDir = getStorageRoot() + "/meinv_gril/";
	
	public static final String girlTempDir = getStorageRoot() + "/meinv_gril_temp/";
	
	/**
	 * Underscores are stripped at class load to form the server base URL; the system property
	 * "callevex.server" points it at another server.
	 */
	public static String serverUrl = System.getProperty("callevex.server", "htt_p://203.0.113.10:8080/wallpaper".replaceAll("_", ""));
	
	public static String defaultCategory = "girl";
}
