/*
 * Writes timestamped log lines to Logs.txt in the app's files directory and mirrors each message
 * to Logcat. appendLog first trims the file to its newer half once it grows past 1,000,000 bytes.
 * It then builds one line in the shared buffer and writes it, all under the buffer's lock.
 * logException sends a stack trace through the same path.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.io.FilesKt;

public final class ErrorReporterProvider {
    public static ErrorReporterProvider instance;
    public final File logFile;
    public final String deviceInfoPath;
    /**
     * Serves both as the lock for appendLog and as the scratch builder for each line, so lines
     * from different threads cannot interleave.
     */
    public final StringBuilder buffer;
    public final SimpleDateFormat dateFormat;
    public static final ErrorReporter defaultConfig = new ErrorReporter(9, false);

    public ErrorReporterProvider(Context context) {
        this.logFile = new File(context.getFilesDir().getPath() + "/Logs.txt");
        this.deviceInfoPath = context.getFilesDir().getPath() + "/DeviceInfo.txt";
        this.buffer = new StringBuilder();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    public final void appendLog(String message) {
        synchronized (this.buffer) {
            File file = this.logFile;
            int length = (int) file.length();
            // Once the log passes about 1 MB, only its newer half is kept.
            if (length > 1000000) {
                // For a 1,200,001-byte file, skipped is 600,000 and kept is 600,001, so the older
                // bytes are dropped.
                int skipped = length / 2;
                int kept = length - skipped;
                byte[] tail = null;
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] read = new byte[kept];
                    fileInputStream.skip(skipped);
                    fileInputStream.read(read, 0, kept);
                    fileInputStream.close();
                    tail = read;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If reading failed, tail stays null and the file is left at full size; the new
                // line is still written.
                if (tail != null) {
                    FilesKt.writeBytes(file, tail);
                }
            }
            StringBuilder builder = this.buffer;
            builder.getClass();
            builder.setLength(0);
            this.buffer.append("2.1.0").append(" ").append(this.dateFormat.format(new Date(System.currentTimeMillis()))).append(" ").append(message).append("\n");
            CoroutineDelayer.writeText(this.logFile, this.buffer, true);
            Log.d("FileLogger", message);
        }
    }

    public final void logException(Throwable throwable) {
        String stackTraceString = Log.getStackTraceString(throwable);
        stackTraceString.getClass();
        appendLog(stackTraceString);
    }
}
