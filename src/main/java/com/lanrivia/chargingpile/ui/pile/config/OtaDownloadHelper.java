/*
 * Downloads a firmware file into the public Downloads directory through the system DownloadManager
 * and reports progress, success or failure to a listener. download enqueues the request, stores
 * its id and file name, then registers a content observer on the downloads provider. On each
 * change notification the observer queries that id and maps the download status to a listener
 * call, and it unregisters itself on success or failure. Only the latest id and name are kept, so
 * a second download call before the first finishes makes the observer follow the new one.
 */
package com.lanrivia.chargingpile.ui.pile.config;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.lanrivia.chargingpile.utils.RxDataTool;

public class OtaDownloadHelper {
    private static final String TAG = "DownloadHelper";

    public static final String DOWNLOAD_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getPath();

    private DownloadManager mDownloadManager;
    private Context mContext;
    private long mDownloadId;
    public static final String MIME_TYPE_BINARY = "application/octet-stream"; // 二进制流文件

    private FirmwareDownloadListener downloadListener;
    private String fileName;

    /*定义ContentObserver*/
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            DownloadManager.Query query = new DownloadManager.Query();
            /*通过ID向下载管理查询下载信息*/
            query.setFilterById(mDownloadId);
            Cursor cursor = mDownloadManager.query(query);
            // An empty cursor means DownloadManager has no record for this id, so the notification
            // is ignored.
            if (!cursor.moveToFirst()) {
                /*没有找到下载信息*/
                cursor.close();
                return;
            }
            /*取得下载状态*/
            switch (cursor.getInt(
                    cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                // Other statuses, such as pending or paused, produce no callback.
                case DownloadManager.STATUS_RUNNING: {
                    long downloadedSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    double totalBytes = cursor.getDouble(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    /*计算已下载的文件的百分比*/
                    double progress = (100L * downloadedSoFar) / totalBytes;
                    Log.d(TAG, downloadedSoFar + "/" + totalBytes + "progress: " + progress);
                    if (downloadListener != null && progress > 0)
                        downloadListener.onDownloadProgress(RxDataTool.formatDouble(progress));
                    break;
                }
                case DownloadManager.STATUS_SUCCESSFUL: {
                    /*下载完成，注销监听*/
                    mContext.getContentResolver().unregisterContentObserver(contentObserver);

                    // Rebuilt from the same public Downloads directory and file name that were
                    // passed to setDestinationInExternalPublicDir, so the path points at the saved
                    // file.
                    String filePath = DOWNLOAD_PATH + "/" + fileName;
                    if (downloadListener != null) downloadListener.onDownloadSuccess(filePath);
                    break;
                }
                case DownloadManager.STATUS_FAILED: {
                    mContext.getContentResolver().unregisterContentObserver(contentObserver);

                    if (downloadListener != null) downloadListener.onDownloadFailed();
                    break;
                }
            }
            cursor.close();
        }
    };

    /**
     * The context is kept so the observer can reach the content resolver later and unregister
     * itself.
     */
    public OtaDownloadHelper(Context context, FirmwareDownloadListener listener) {
        mContext = context;
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadListener = listener;
    }

    /*固件下载*/
    public void download(String url, String fileName) {
        /*设置下载地址*/
        this.fileName = fileName;
        // The file name is stored before enqueueing because the observer needs it to build the
        // success path.
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Wi-Fi and mobile networks are allowed but roaming is not; the destination matches the
        // path the observer reports on success.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                /*设置是否允许漫游*/
                .setAllowedOverRoaming(false)
                .setTitle("OTA Update")
                .setDescription("Downloading firmware package")
                /*指定下载的目标路径*/
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType(MIME_TYPE_BINARY);

        /* 进入下载队列，返回id */
        mDownloadId = mDownloadManager.enqueue(request);
        Log.d(TAG, "Download started with id " + mDownloadId);

        /*注册监听下载专用的ContentObserver*/
        mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads")
                , true, contentObserver);
    }

    /*固件下载监听*/
    public interface FirmwareDownloadListener {
        /*检测下载完成*/
        void onDownloadSuccess(String path);

        /*检测下载失败*/
        void onDownloadFailed();

        /*检测下载进度*/
        void onDownloadProgress(double progress);
    }
}
