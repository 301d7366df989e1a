/*
 * Turns a string into a black-and-white QR code Bitmap. generateBitmap encodes with UTF-8 and
 * error correction level H. updateBit then crops the matrix to the pattern's bounds and surrounds
 * it with a white border of margin cells. Finally each bit becomes an opaque black or white pixel.
 * Any exception yields null.
 */
package com.wellera.app.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCodeUtils {

    /**
     * 生成二维码图片
     *
     * @param contents 二维码一般输入url,文字内容
     *                 其余参数均可自定义
     */
    public static Bitmap generateBitmap(String contents, int width, int height, int margin) {
        try {
            Hashtable<EncodeHintType, Object> encode = new Hashtable<>();
            encode.put(EncodeHintType.CHARACTER_SET, "utf-8");
            encode.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            encode.put(EncodeHintType.MARGIN, 1);
            // 参数顺序为（二维码内容，编码类型，生成图片宽度，生成图片高度，设置参数）
            BitMatrix bitMatrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, encode);
            //按自定义白边重绘
            bitMatrix = updateBit(bitMatrix, margin);
            // After updateBit the size is the pattern's bounding box plus twice the margin, not
            // the requested width and height.
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row, so cell (x, y) lands at index y *
                        // matrixWidth + x.
                        pixels[y * matrixWidth + x] = 0xff000000;
                    } else {
                        pixels[y * matrixWidth + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);

            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private static BitMatrix updateBit(BitMatrix matrix, int margin) {
        // getEnclosingRectangle gives the left, top, width and height of the set bits. Example: a
        // pattern at left 10 and top 10, 200 by 200, with margin 5 gives a 210 by 210 matrix, and
        // source cell (10, 10) lands at (5, 5).
        int tempM = margin * 2;
        int[] rec = matrix.getEnclosingRectangle();   //获取二维码图案的属性
        int resWidth = rec[2] + tempM;
        int resHeight = rec[3] + tempM;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight); // 按照自定义边框生成新的BitMatrix
        resMatrix.clear();
        for (int i = margin; i < resWidth - margin; i++) {   //循环，将二维码图案绘制到新的bitMatrix中
            for (int j = margin; j < resHeight - margin; j++) {
                if (matrix.get(i - margin + rec[0], j - margin + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    /**
     * Crops to the pattern's bounding box with no border. The result is one cell wider and taller
     * than that box, and the pattern starts at (0, 0).
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }
}
