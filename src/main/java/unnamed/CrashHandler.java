/*
 * Installs itself as the process-wide uncaught-exception handler and, on a crash, shows a toast
 * and then either relaunches the app or only kills the process. init must run before any crash
 * because the handler uses the stored context. A relaunch happens only when more than ten seconds
 * have passed since the last recorded relaunch, whose time is kept in BoolPrefs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/*
  作用👉捕获异常，重启程序
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{
    public static CrashHandler instance;

    public Context context;

    // 系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context){
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previously installed default handler is saved first, and this instance then replaces
        // it for every thread.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        long lastCrashTime = BoolPrefs.getLong("lastCrashTime",0);

        Toast.makeText(context.getApplicationContext(), "程序异常，正在重新打开", Toast.LENGTH_LONG).show();

        // Example: a crash 4 s after the last relaunch only kills the process, while one at 12 s
        // relaunches. Only the relaunch branch updates the timestamp.
        if(System.currentTimeMillis()-lastCrashTime > 10 * 1000){
            BoolPrefs.putLong("lastCrashTime",System.currentTimeMillis());

            // 重新打开程序
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);

            // 杀死该进程
            android.os.Process.killProcess(android.os.Process.myPid());
        }else{
            if (defaultHandler != null) {
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

}
