/*
 * Holds one decoded server reply: an integer error code, a message and a payload of the caller's
 * chosen type T. Jackson maps the JSON keys error_code, error_msg and data through the matching
 * getters and setters, and toString prints all three.
 */
package garsaro.family.family.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * JSON keys with no matching property are skipped instead of failing the whole decode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse2<T> implements Serializable {
    /**
     * error_code : 0
     * error_msg : success
     * data : []
     */

    private int error_code;
    private String error_msg;
    private T data;

    public T getData() {
        return data;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        return "BaseResponse2{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }
}
