// Stand-in for com.devs.sketchimage.SketchImage (the SketchImage library):
// renders a bitmap as grey, pencil sketch or colour sketch, blended in from a start image by a strength 0..100.
package com.devs.sketchimage;

import android.content.Context;
import android.graphics.Bitmap;

public class SketchImage {

    private final Bitmap bitmap;

    private SketchImage(Builder builder) {
        bitmap = builder.bitmap;
    }

    public static class Builder {
        private final Bitmap bitmap;

        public Builder(Context context, Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SketchImage build() {
            return new SketchImage(this);
        }
    }

    /**
     * type: 0 original to grey; 1 original to sketch; 2 original to colour sketch; 3 original to soft sketch;
     * 4 original to soft colour sketch; 5..8 the same four from grey; 9 sketch to colour sketch. value 0..100
     * goes from the start image to the effect. Any other type gives the original.
     */
    public Bitmap getImageAs(int type, int value) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), n = w * h;
        int[] src = new int[n], grey = new int[n];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int i = 0; i < n; i++) {
            int p = src[i], l = (299 * (p >> 16 & 255) + 587 * (p >> 8 & 255) + 114 * (p & 255)) / 1000;
            grey[i] = (p & 0xff000000) | l * 0x010101;
        }
        int radius = 1 + Math.min(w, h) / 64, soft = 1 + radius / 4;
        int[] from = type >= 5 && type <= 8 ? grey : src, to;
        switch (type) {
            case 0: to = grey; break;
            case 1: case 5: to = dodge(grey, grey, radius, w, h); break;
            case 2: case 6: to = dodge(src, grey, radius, w, h); break;
            case 3: case 7: to = dodge(grey, grey, soft, w, h); break;
            case 4: case 8: to = dodge(src, grey, soft, w, h); break;
            case 9: from = dodge(grey, grey, radius, w, h); to = dodge(src, grey, radius, w, h); break;
            default: to = src;
        }
        int[] out = new int[n];
        for (int i = 0; i < n; i++) {
            int f = from[i], t = to[i], p = src[i] & 0xff000000;
            for (int s = 0; s < 24; s += 8) {
                int c = f >> s & 255;
                p |= (c + ((t >> s & 255) - c) * value / 100) << s;
            }
            out[i] = p;
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Pencil sketch: blurs the inverted grey and colour-dodges the base image with it. */
    private static int[] dodge(int[] base, int[] grey, int r, int w, int h) {
        int n = w * h;
        int[] inv = new int[n], out = new int[n];
        for (int i = 0; i < n; i++) inv[i] = 255 - (grey[i] & 255);
        int[] blur = blur(blur(inv, r, w, h, 1, w), r, h, w, w, 1);
        for (int i = 0; i < n; i++) {
            int b = blur[i], p = base[i] & 0xff000000;
            for (int s = 0; s < 24; s += 8) {
                p |= (b == 255 ? 255 : Math.min(255, (base[i] >> s & 255) * 255 / (255 - b))) << s;
            }
            out[i] = p;
        }
        return out;
    }

    /** Box blur of radius r along one axis: lines of len values, step apart, lines lineStep apart. */
    private static int[] blur(int[] in, int r, int len, int lines, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int l = 0; l < lines; l++) {
            int at = l * lineStep, sum = 0;
            for (int k = -r; k <= r; k++) sum += in[at + clamp(k, len) * step];
            for (int k = 0; k < len; k++) {
                out[at + k * step] = sum / (2 * r + 1);
                sum += in[at + clamp(k + r + 1, len) * step] - in[at + clamp(k - r, len) * step];
            }
        }
        return out;
    }

    private static int clamp(int k, int len) {
        return Math.max(0, Math.min(len - 1, k));
    }
}
