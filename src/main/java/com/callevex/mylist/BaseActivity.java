package com.callevex.mylist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.callevex.config.AppUtils;
import com.dallevel.game.mysteryjewels.R;
import com.callevex.config.StreamUtil;
import com.callevex.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BaseActivity extends Activity {

	public static Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 0) {
				Object[] objs = (Object[]) msg.obj;
				final Context ctx = (Context) objs[0];
				final String name = (String) objs[1];
				// only a download started from a BaseActivity's confirm dialog has a progress dialog
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				// ask the user to install the downloaded apk
				AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
				dialog.setTitle(R.string.install_apk_hint);
				dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent install = new Intent(Intent.ACTION_VIEW);
						install.setDataAndType(Uri.parse("file://" + AppUtils.getApkDownloadDir() + name),
								"application/vnd.android.package-archive");
						install.setAction(Intent.ACTION_VIEW);
						ctx.startActivity(install);

					}
				});
				dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				dialog.show();
				return;
			}
			if (msg.what == 2) {
				// the download failed: close the progress dialog and tell the user
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				Toast.makeText((Context) msg.obj, R.string.download_failed, Toast.LENGTH_LONG).show();
				return;
			}
			if (msg.what == 1) {
				Object[] objs = (Object[]) msg.obj;
				int all = (Integer) objs[0];
				int cu = (Integer) objs[1];
				progressBar.setMax(all);
				progressBar.setProgress(cu);
			} else if (msg.what == 8) {
				progressDialog.show();
			} else if (msg.what == 9) {
				progressDialog.dismiss();
			}
		};
	};
	static ProgressDialog progressDialog;
	static ProgressBar progressBar;

	public static void saveStream(Context ctx, InputStream is, String name) {
		String root = AppUtils.getApkDownloadDir();
		File rootF = new File(root);
		if (!rootF.exists()) {
			Logger.log("BaseActivity", "meinv_gril_temp mkdirs success:" + rootF.mkdirs());
		}

		String apkPath = root + name;
		Logger.log("BaseActivity", "save path:" + apkPath);
		File f = new File(apkPath);
		int len = 0;
		byte[] by = new byte[1024];
		OutputStream os = null;
		try {
			if (!isInsideDir(rootF, f)) {
				Logger.log("BaseActivity", "invalid save path:" + apkPath);
				return;
			}
			os = new FileOutputStream(f);
			while ((len = is.read(by)) > 0) {
				os.write(by, 0, len);
				os.flush();
			}
			StreamUtil.close(os);
			StreamUtil.close(is);
			Message msg = handler.obtainMessage(0);
			msg.obj = new Object[] { ctx, name };
			handler.sendMessage(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
			f.delete();
			handler.obtainMessage(2, ctx).sendToTarget();
		}
		finally {
			StreamUtil.close(os);
			StreamUtil.close(is);
		}
	}

	private static boolean isInsideDir(File dir, File f) {
		try {
			String base = dir.getCanonicalPath();
			String path = f.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return path.startsWith(prefix);
		}
		catch (IOException e) {
			return false;
		}
	}

	public DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			progressDialog = ProgressDialog.show(BaseActivity.this, "", "正在下载……", true, true);
			progressDialog.setOwnerActivity(BaseActivity.this);
		}
	};

	protected DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// the download dialog of this activity goes with its window
		if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

}
