// Stands in for AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView): the library's renderer is
// not rebuilt; the pages are drawn one under another through the platform's PdfRenderer (PDFBox where
// there is none), and where neither can open the file the file's name is shown.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private boolean swipe = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipe && super.onTouchEvent(ev);
    }

    public class Configurator {
        private final File file;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        // Pages run top to bottom, drawn at the view's width; the library's gestures are not rebuilt.
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator enableAntialiasing(boolean enable) { return this; }

        /**
         * Pages are drawn here at once, on the calling thread, before load returns; the library
         * decodes and renders in the background and shows pages as they become ready.
         */
        public void load() {
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        addPage(bitmap, i);
                    }
                }
            } catch (Exception | LinkageError e) {
                // Robolectric has no platform renderer (no pdfium): there PDFBox draws the pages.
                pages.removeAllViews();
                try (PDDocument document = PDDocument.load(file)) {
                    PDFRenderer renderer = new PDFRenderer(document);
                    for (int i = 0; i < document.getNumberOfPages(); i++) {
                        BufferedImage image = renderer.renderImage(i, width / document.getPage(i).getMediaBox().getWidth());
                        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                        addPage(Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888), i);
                    }
                } catch (Exception | LinkageError unreadable) {
                    TextView name = new TextView(getContext());
                    name.setText(file.getName());
                    pages.addView(name);
                }
            }
        }

        private void addPage(Bitmap bitmap, int i) {
            ImageView view = new ImageView(getContext());
            view.setImageBitmap(bitmap);
            view.setAdjustViewBounds(true);
            pages.addView(view);
            // The spacing is used here as pixels; the library takes spacing(int) in dp and
            // converts it to pixels.
            view.setPadding(0, i > 0 ? spacing : 0, 0, 0);
        }
    }
}
