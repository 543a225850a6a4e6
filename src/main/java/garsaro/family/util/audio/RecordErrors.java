package garsaro.family.util.audio;

import android.content.Context;

/**
 * The recorders' result codes: 1000 started, 1001 no microphone or no permission, 1002 already
 * recording, 1003 the file could not be written.
 */
public class RecordErrors {

    public static final int SUCCESS = 1000;
    public static final int E_NO_MIC = 1001;
    public static final int E_STATE_RECORDING = 1002;
    public static final int E_FILE = 1003;

    public static String getErrorMessage(Context context, int code) {
        switch (code) {
            case E_NO_MIC:
                return "无法使用麦克风";
            case E_STATE_RECORDING:
                return "正在录音中";
            case E_FILE:
                return "无法创建录音文件";
            default:
                return "未知错误";
        }
    }
}
