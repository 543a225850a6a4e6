package garsaro.family.family.net;

/**
 * ApiService's envelope {error_code, error_msg, data}: BaseResponse2 under the name most callers
 * use, with the message getter the onFail callbacks read. error_code 0 is success.
 */
public class BaseResponse<T> extends BaseResponse2<T> {

    public String getMsg() {
        return getError_msg();
    }
}
