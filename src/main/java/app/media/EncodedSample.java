package app.media;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/*Holds a copy of an encoded sample together with its track index and buffer info.*/
public final class EncodedSample {

    /**
     * The index of the sample's track.
     */
    public final int trackIndex;

    /**
     * The buffer containing an encoded sample.
     */
    public final ByteBuffer data;

    /**
     * The buffer metadata.
     */
    public final MediaCodec.BufferInfo info;

    public EncodedSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        this.trackIndex = trackIndex;
        // Copy the data out of the buffer because it will be overwritten.
        ByteBuffer buf = ByteBuffer.allocate(buffer.capacity());
        data = buf;
        info = new MediaCodec.BufferInfo();
        // Offset is 0 because the copy starts at the beginning of data. Size, timestamp and flags
        // come from the codec's info.
        info.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        // Copies from the source's position to its limit and advances that position. flip then
        // makes data readable from 0.
        data.put(buffer);
        data.flip();
    }

}
