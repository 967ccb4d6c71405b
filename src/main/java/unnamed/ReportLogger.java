/*
 * Lazily creates one shared ReportLogger and sends its calls through the static mx1 that px1.a
 * builds from the first non-null context and log path.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportLogger implements ly1 {

    public static ly1 instance;

    public static mx1 report;

    public static ly1 getInstance(Context context, String logFilePath) {
        // A null context returns null without creating anything; once an instance exists, later
        // contexts and paths are ignored.
        if (context == null) return null;
        if (instance == null) {
            mx1 loggerConfig = px1.a(context, logFilePath);
            report = loggerConfig;
            instance = new ReportLogger();
        }
        return instance;
    }

    @Override
    public gy1 a(hy1 request) throws InterruptedException {
        DataReportRequest request1 = fy1.b(request);
        return fy1.a(report.a(request1));
    }

    @Override
    public boolean logCollect(String msg) throws JSONException {
        return report.logCollect(msg);
    }
}
