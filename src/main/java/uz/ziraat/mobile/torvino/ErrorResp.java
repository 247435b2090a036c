package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

/**
 * Json basic class for basic server errors
 */
@Keep
public class ErrorResp {
    /**
     * A shared, mutable instance whose fields start at null and zero.
     */
    public static final ErrorResp DEFAULT = new ErrorResp();
    public String message;
    public int timeOut;
    public int status;
    public int code;

    public ErrorResp() {
        super();
    }
}
