package com.dortalor.ngr_library.zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes a QR code picture of a text: black modules on white, UTF-8, a one-module margin. A size
 * smaller than the code itself (0 for a view not laid out yet) gives the code's own size.
 */
public class QrCodeHelper {

    private final String text;
    private final int width;
    private final int height;

    private QrCodeHelper(Builder builder) {
        this.text = builder.text;
        this.width = builder.width;
        this.height = builder.height;
    }

    /**
     * The QR picture, or null when the text can't be encoded (empty, or too long for a QR code).
     */
    public Bitmap createQrCodeBitmap() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, Math.max(width, 0), Math.max(height, 0), hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    public static class Builder {
        private String text;
        private int width;
        private int height;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public QrCodeHelper bulid() {
            return new QrCodeHelper(this);
        }
    }
}
