/*
 * Uploads files to cloud storage: for each file it fetches an upload token from the backend, then
 * hands the file to the shared upload manager under a key built from the given name and the file's
 * extension. Successful uploads become public URLs; one batch shares a StringBuffer and one
 * helper's uploadedCount, and onSuccess fires once, when the last file finishes, with the URLs
 * joined by commas. Failed uploads are retried, and an unrecovered failure ends in onError.
 */
package garsaro.family.util;

import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import garsaro.family.callback.UploadCallback;
import garsaro.family.family.net.Backend;

public class UploadHelper {
    private UploadCallback callback;

    public UploadHelper(UploadCallback callback){
        this.callback = callback;
        // uploadManager is static, so every helper uses the manager from the most recent
        // construction.
        uploadManager = Backend.uploadManager();
    }

    private static UploadManager uploadManager;
    public static String getExtension(String path){
        // Splits at the last dot: "a.b.jpg" gives "jpg", "photo" gives null and "photo." gives an
        // empty string.
        int index = path.lastIndexOf(".");
        if (index == -1){
            return null;
        }
        return path.substring(index + 1);
    }

    /**
     * Counts the files of the current batch already finished; setUploadedCount lets the caller
     * reset it to 0 before a new batch.
     */
    private int uploadedCount = 0;

    class UploadTask{
        public File file;
        public String key;
        public String token;
        /**
         * Failed attempts so far; at most three attempts are made in all.
         */
        public int retryCount;
        public UploadTask(File file, String key, String token){
            this.file = file;
            this.retryCount = 0;
            this.key = key;
            this.token = token;
        }
    }
    private void doUpload(final int fileCount, UploadTask task,StringBuffer result){
        // The empty map adds no custom upload parameters; progress below is only logged.
        HashMap<String,String> map=new HashMap<>();
        uploadManager.put(task.file, task.key, task.token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()){
                            Log.e("文件上传成功！",response.toString());
                            try {
                                String strkey= response.getString("key");
                                // A single-file upload reports just its URL, with no trailing
                                // comma and no change to uploadedCount.
                                if (fileCount == 1){
                                    callback.onSuccess("http://file.mycompany.example/"+strkey);
                                    return;
                                }
                                result.append("http://file.mycompany.example/"+strkey+",");
                                Log.e("upload-pictures",result.toString() + "  index:" + uploadedCount + " fileCount:" + fileCount);
                                // Checked before the increment, so the last completion sees
                                // fileCount − 1. With 3 files the first two raise it 0→1→2 and the
                                // third sees 2 and reports "url1,url2,url3," with a trailing
                                // comma; URLs appear in completion order, not call order.
                                if (uploadedCount == fileCount - 1){
                                    callback.onSuccess(result.toString());
                                }
                                uploadedCount++;
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            // retryCount 1 and 2 retry with the same task, token and buffer; the
                            // third failure logs and falls through to onError.
                            task.retryCount++;
                            if (task.retryCount < 3){
                                doUpload(fileCount,task,result);
                                return;
                            }
                            Log.e("文件上传失败--", info.error);
                        }
                        // Also reached when a successful response has no "key", so a batch can end
                        // in onError after some files have succeeded.
                        callback.onError();
                    }
                }, new UploadOptions(map, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.e("进度详情====》", key + "   进度====》" + percent);
                    }
                }, null));
    }

    public void setUploadedCount(int uploadedCount) {
        this.uploadedCount = uploadedCount;
    }

    public void upload(final File file, final String name, final int fileCount, final StringBuffer result){
        HttpClient.get("http://prod-api.mycompany.example/news/api/upload/v1/token", new HttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.debug("====请求成功===");
                String token = "";
                try{
                    JSONObject object = new JSONObject(response.toString());
                    // If the token response cannot be parsed, the token stays empty and the upload
                    // still starts with it.
                    token = object.getString("data");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                String extension = getExtension(file.getName());
                String key = name;
                // A file without an extension uses name unchanged as its key.
                if (!TextUtils.isEmpty(extension)){
                    key += "." + extension;
                }
                UploadTask task = new UploadTask(file ,key,token);
                doUpload(fileCount,task,result);
            }

            @Override
            public void onFailure(Request request, IOException e) {
                DebugLog.debug("====请求失败===");
                // A failed token request reports onError for that file and leaves uploadedCount
                // unchanged.
                callback.onError();
            }
        });
    }
}
