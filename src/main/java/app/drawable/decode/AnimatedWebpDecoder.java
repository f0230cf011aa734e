/*
 * Decodes animated WebP images into Glide resources through the platform ImageDecoder, which needs
 * API 28. Two ResourceDecoder adapters share one instance of the outer class: one takes ByteBuffer
 * input and one takes InputStream input. Each first checks the image header with the shared parser
 * list, then hands an ImageDecoder source to the static decode method. That method wraps the
 * resulting AnimatedImageDrawable in a resource, whose size estimate and recycle step Glide uses
 * when caching and releasing it.
 */
package app.drawable.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(28)
public final class AnimatedWebpDecoder {

    /**
     * Read only by the stream adapter, which passes it to header parsing for its read buffers; the
     * ByteBuffer path never uses it.
     */
    public final ArrayPool arrayPool;

    /**
     * Parsers that ImageHeaderParserUtils consults to identify the image type; both adapters read
     * this same list.
     */
    public final List<ImageHeaderParser> headerParsers;

    public AnimatedWebpDecoder(ArrayList arrayList, ArrayPool arrayPool) {
        this.headerParsers = arrayList;
        this.arrayPool = arrayPool;
    }

    /**
     * The header listener applies the requested width i, height i2 and options while the image is
     * being decoded. Any result other than an animated drawable ends in IOException, for example
     * the BitmapDrawable that ImageDecoder returns for a still image.
     */
    public static AnimatedWebpResource decodeAnimatedWebp(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull Options options) throws IOException {
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(i, i2, options));
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedWebpResource((AnimatedImageDrawable) drawableDecodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawableDecodeDrawable);
    }

    public static final class AnimatedWebpResource implements Resource {

        public final AnimatedImageDrawable drawable;

        public AnimatedWebpResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        @NonNull
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        @NonNull
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final int getSize() {
            // Counts two full ARGB_8888 frames at intrinsic size. A 100x50 image gives 100*50*4 =
            // 20000 bytes, doubled to 40000.
            return Util.getBitmapByteSize(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public final void recycle() {
            // Stops playback and detaches the animation callbacks registered on the drawable;
            // nothing else is released here.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {

        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override
        public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
            ImageDecoder.Source sourceCreateSource = ImageDecoder.createSource((ByteBuffer) obj);
            // Calling getClass on the field throws NullPointerException early if the decoder is
            // null; the decode itself is static and never reads the field.
            this.decoder.getClass();
            return AnimatedWebpDecoder.decodeAnimatedWebp(sourceCreateSource, i, i2, options);
        }

        @Override
        public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
            // Matches only ANIMATED_WEBP, so this adapter declines still WebP and every other
            // image type.
            return ImageHeaderParserUtils.getType(this.decoder.headerParsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {

        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override
        public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
            // Reads the entire stream into a ByteBuffer and builds the source from that buffer, so
            // the stream is fully consumed before decoding starts.
            ImageDecoder.Source sourceCreateSource = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj));
            this.decoder.getClass();
            return AnimatedWebpDecoder.decodeAnimatedWebp(sourceCreateSource, i, i2, options);
        }

        @Override
        public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
            InputStream inputStream = (InputStream) obj;
            AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
            List<ImageHeaderParser> list = animatedWebpDecoder.headerParsers;
            // Header sniffing on a stream borrows its read buffers from the array pool, unlike the
            // ByteBuffer path.
            return ImageHeaderParserUtils.getType(list, inputStream, animatedWebpDecoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
