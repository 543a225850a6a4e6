/*
 * Shows one certificate and lets the user save it as a PNG image. initData takes either a Paper or
 * a bare "id" from the bundle. It then requests the full paper through Api and picks a background
 * image from the paper's type and graduation status. The save button draws view_paper's drawing
 * cache into a file under external storage. It then posts the file path to saveHandler, which adds
 * the image to the media store and asks for a media scan. api comes from
 * DiplomaDetailActivity_MembersInjector when initViews calls inject.
 */
package garsaro.family.family.ui.activity.diploma;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;


import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Paper;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;


public class DiplomaDetailActivity extends BaseActivity {
    /**
     * Set by DiplomaDetailActivity_MembersInjector when initViews calls inject. loadPaperDetail
     * depends on it being filled.
     */
    Api api;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.view_paper)
    View view_paper;
    @BindView(R.id.view_save_btn)
    View view_save_btn;
    @BindView(R.id.paper)
    ImageView iv_paper;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * The Paper passed in the bundle, or null when the caller sent only an id.
     */
    private Paper paper;
    /**
     * Identifies the paper for the detail request and becomes part of the saved file's name.
     */
    private int paperId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diploma_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());

        // Turning on the drawing cache lets saveImage read view_paper's rendered pixels as a
        // Bitmap.
        view_paper.setDrawingCacheEnabled(true);
        throttleClicks(view_save_btn).subscribe(v -> saveImage());

        paper = (Paper) getBundle().getSerializable("paper");

        // With a Paper, the name shows at once and its id is used. Without one, the name appears
        // only when the request returns. Bundle.getInt gives 0 when "id" is absent.
        if (paper != null){
            tv_name.setText(paper.getStudentName());
            paperId = paper.getId();
        }else{
            paperId = getBundle().getInt("id");
        }
        loadPaperDetail();
    }

    private void loadPaperDetail() {
        // The request is stored in subscription. onNext receives the result as Object and casts it
        // to Paper.
        subscription =  api.getPaperDetail(paperId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                showPaper((Paper) o);
            }

            private void showPaper(Paper paper) {
                tv_name.setText(paper.getStudentName());
                // Types 1 and 2 each map graduation status 1 or 2 to one of four backgrounds. For
                // example, type 2 with status 2 selects paper_elite_good_bg. Any other type or
                // status leaves iv_paper's image unchanged.
                if (paper.getType() == 1){
                    switch (paper.getGraduatedStatus()){
                        case 1:
                            iv_paper.setImageResource(R.mipmap.paper_beg_nor_bg);
                            break;
                        case 2:
                            iv_paper.setImageResource(R.mipmap.paper_beg_good_bg);
                            break;
                        default:
                            break;
                    }
                }else if (paper.getType() == 2){
                    //精英
                    switch (paper.getGraduatedStatus()){
                        case 1:
                            iv_paper.setImageResource(R.mipmap.paper_elite_nor_bg);
                            break;
                        case 2:
                            iv_paper.setImageResource(R.mipmap.paper_elite_good_bg);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    // 保存图片
    @SuppressLint("HandlerLeak")
    Handler saveHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the path string that saveImage sent. The text after the last "/"
            // becomes the image title.
            String path = (String) msg.obj;
            String[] dirs = path.split("/");
            String filename = dirs[dirs.length - 1];
            try {
                // insertImage copies the file into the system image store with no description. A
                // FileNotFoundException is only printed, and the scan broadcast below still runs.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path,filename, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        }
    };
    /*
     * 保存图片
     */

    private void saveImage() {
        // Rebuilding the cache first makes the bitmap match what view_paper currently shows,
        // including the background set by the request.
        view_paper.buildDrawingCache();
        Bitmap bitmap = view_paper.getDrawingCache();

        // The folder sits at the top of external storage. mkdir creates just this single level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "yijiaren");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // appDir's string has no trailing separator, so one is added. With paperId 12 the path
        // therefore ends in "yijiaren/    毕业证书12.png", inside the yijiaren directory.
        String fileName = appDir + File.separator + "    毕业证书"+paperId + ".png";
        File file = new File(fileName);

        FileOutputStream fos = null;
        try {
            // createNewFile leaves an existing file in place. FileOutputStream then overwrites it,
            // so saving the same paper again replaces the earlier PNG.
            file.createNewFile();

            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // The path is queued to saveHandler rather than handled inline. The stream above is
            // already closed before the media store reads the file.
            Message msg = Message.obtain();
            msg.obj = file.getPath();
            saveHandler.sendMessage(msg);

            // Shown only after the write and the handler message succeed. An IOException skips it
            // and only prints the trace.
            showToast("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when an exception was thrown after it opened but before the close
            // in the try.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Sets a fixed title, shows the back icon and registers my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的证书");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
