package unnamed;

import android.graphics.ImageDecoder;

/**
 * Decodes an image no larger than maxSize on its longer side (MultiStepCoroutine case 28, the attachments
 * of MultiTaskContinuation case 12, which call it DownscaleListener), keeping its
 * proportions; a smaller image keeps its size.
 */
public final class TargetSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int maxSize;

    public TargetSizeListener(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        int longer = Math.max(width, height);
        if (maxSize > 0 && longer > maxSize) {
            float scale = maxSize / (float) longer;
            decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
        }
    }
}
