/*
 * A dialog that shows one bitmap. Because the constructor is private, callers go through Builder,
 * which holds the context and image. create() then inflates the layout and puts the image into its
 * view.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fennetra.what.app.R;

/**
 * 展示门票二维码的对话框，用 Builder 设置二维码图片后 create()。
 */
public class ZxingDialog extends Dialog {

    private ZxingDialog(Context context) {
        super(context, R.style.WidgeDialog);
    }

    public static class Builder {
        private final Context context;
        /**
         * create() uses whatever image was set last. setImage returns the builder so calls can be
         * chained.
         */
        private Bitmap image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImage(Bitmap image) {
            this.image = image;
            return this;
        }

        public ZxingDialog create() {
            ZxingDialog dialog = new ZxingDialog(context);
            // The content view must be set before findViewById, or the image view would not exist
            // yet.
            dialog.setContentView(R.layout.widge_dialog_zxing);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.widge_zxing_image);
            imageView.setImageBitmap(image);
            return dialog;
        }
    }
}
