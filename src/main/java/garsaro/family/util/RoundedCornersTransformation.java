/*
 * A Glide transformation that crops the centre of a bitmap to the aspect ratio of the requested
 * output and draws it with rounded corners, any of which can be squared. The constructor takes the
 * Glide bitmap pool, which supplies the target bitmap and takes back the result resource.
 * setCorners chooses which corners end up square. The crop stays at source resolution: only the
 * ratio of outWidth to outHeight is used, and the radius is scaled to match.
 */
package garsaro.family.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Corner radius in output pixels; transform rescales it to the crop's pixels.
     */
    private float radius;
    private BitmapPool bitmapPool;

    /**
     * 为 true 的角画成直角
     * 为 false 的角保持圆角
     */
    private boolean squareTopLeft;
    /**
     * Like squareTopLeft, these start false, so every corner is rounded until setCorners is
     * called.
     */
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;


    // ---------------------------------------------------------------------------------------------

    /**
     * 设置 四个角是否画成直角
     * 为 false 的角保持圆角
     *
     * @param squareTopLeft
     * @param squareTopRight
     * @param squareBottomLeft
     * @param squareBottomRight
     */

    public void setCorners(boolean squareTopLeft,
                           boolean squareTopRight,
                           boolean squareBottomLeft,
                           boolean squareBottomRight) {




        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }
// ---------------------------------------------------------------------------------------------



    public RoundedCornersTransformation(Context context, float radius) {
        // The pool is fetched once here, from the Glide instance of the context passed to the
        // constructor.
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }


    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int width;
        int height;
        // Wide target: start from the full source width and the matching height; e.g. a 1000x1000
        // source with a 400x200 output gives 1000x500.
        if (outWidth > outHeight) {//宽图
            float sRatio = (float) outHeight / (float) outWidth;//高宽比例
            width = source.getWidth();//以原宽度为准
            height = (int) (source.getWidth() * sRatio);
            // If the source is too short for that, keep its full height and narrow the width
            // instead; e.g. a 1000x300 source with a 400x200 output gives 600x300.
            if (height > source.getHeight()) {//但是按照此比例来只用了源图一部分高度
                height = source.getHeight();//充分利用源图的高度
                width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));//裁取部分适应原来大小比例,重新评估Width
            }
        } else if (outWidth < outHeight) {
            // Tall target mirrors the wide case: keep the full height, derive the width, and fall
            // back to the full width when the source is too narrow.
            float sRatio = (float) outWidth / (float) outHeight;//宽高比例
            height = source.getHeight();
            width = (int) (source.getHeight() * sRatio);
            if (width > source.getWidth()) {//但是按照此比例来只用了源图一部分宽度
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));//裁取部分适应原来大小比例,重新评估height
            }

        } else {//正方形
            // Square target: the largest centred square, whose side is the smaller source
            // dimension.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // Converts the output-pixel radius to crop pixels; e.g. 20 with an output height of 200
        // and a crop height of 500 becomes 50.
        float radius = this.radius * (float) height / outHeight;

        // Uses a pooled ARGB_8888 bitmap of the crop size when one is returned, and allocates one
        // otherwise.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The offsets centre the crop: shifting the shader by -dx, -dy puts source column dx at
        // canvas x 0; e.g. source width 1000 and crop width 600 give dx 200.
        int dx = (source.getWidth() - width) / 2; //图片在 Shader内坐标系 中的左上角的x坐标, 通过计算保证图片在缩放之后能居中显示在View
        int dy = (source.getHeight() - height) / 2;//图片在 Shader内坐标系 中的左上角的y坐标,同上
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The shader paints the source only inside the rounded rectangle, so the cut-off corner
        // areas are left undrawn.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //左上角画成直角
        if (squareTopLeft) {
            // A radius-sized square drawn with the same shader fills the rounded-off area, so the
            // corner comes out square.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        //右上角画成直角
        if (squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0,  canvas.getWidth(), radius, paint);
        }
        //左下角画成直角
        if (squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius,radius, canvas.getHeight(), paint);
        }
        //右下角画成直角
        if (squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,canvas.getWidth(), canvas.getHeight(), paint);
        }


        // Wrapping with the pool lets Glide return the bitmap to it when the resource is released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }




}
