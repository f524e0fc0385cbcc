/*
 * Turns throwables and stack traces into a form ready for logging. filterStackTrace first drops
 * frames from the logging code, then caps how many remain. stackTraceToString renders a
 * throwable's full trace as text.
 */
package app.log;

import com.elvishew.xlog.h_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class ExceptionFormatter
{

    /**
     * Package of h_2 with its trailing dot; for example, a.b.C gives a.b., so any class in that
     * package matches by prefix.
     */
    private static final String packagePrefix;

    static
    {
        String name = h_2.class.getName();
        packagePrefix = name.substring(0, name.lastIndexOf('.') + 1);
    }

    // Drops every frame up to and including the last one that belongs to the logging code
    private static StackTraceElement[] trimLoggerFrames(StackTraceElement[] stackTrace, String loggerName)
    {
        int limit = stackTrace.length;
        int trimAmount = 0;

        // Scanning from the end finds the highest matching index; if nothing matches, trimAmount
        // stays 0 and the whole trace is copied. Example: ten frames with the last match at index
        // 3 give trimAmount 4 and six frames from index 4.
        for (int i = limit - 1; i >= 0; i--)
        {
            StackTraceElement ee = stackTrace[i];
            String className = ee.getClassName();
            if (className.startsWith(packagePrefix)
                    || loggerName != null && className.startsWith(loggerName))
            {
                trimAmount = i + 1;
                break;
            }
        }

        int newLimit = limit - trimAmount;
        StackTraceElement[] tmp = new StackTraceElement[newLimit];
        System.arraycopy(stackTrace, trimAmount, tmp, 0, newLimit);
        return tmp;
    }

    private static StackTraceElement[] limitFrames(StackTraceElement[] stackTrace, int max)
    {
        int limit = stackTrace.length;
        // A max of zero or less means no cap.
        if (max > 0)
        {
            limit = Math.min(max, limit);
        }
        StackTraceElement[] tmp = new StackTraceElement[limit];
        System.arraycopy(stackTrace, 0, tmp, 0, limit);

        return tmp;
    }

    public static StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace,
                                                       String loggerName, int maxFrames)
    {
        // Trimming runs before the cap, so maxFrames counts only frames outside the logging code.
        stackTrace = trimLoggerFrames(stackTrace, loggerName);
        stackTrace = limitFrames(stackTrace, maxFrames);
        return stackTrace;
    }

    public static String stackTraceToString(Throwable t)
    {
        if (null == t)
        {
            return "";
        }
        Throwable cause = t;
        while (null != cause)
        {
            // Any UnknownHostException in the cause chain makes the result empty, the same as for
            // a null throwable.
            if (cause instanceof UnknownHostException)
            {
                return "";
            }
            cause = cause.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        t.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

}
