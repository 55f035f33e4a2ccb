/*
 * Moves an exact number of bytes between an okio Buffer and a FileChannel at a given file offset.
 * It repeats the channel's positional transfers until the whole count has moved. Each pass
 * advances the offset and reduces the remaining count.
 */
package app.cache2;

import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Moves bytes between a buffer and a file channel at a given file offset.
 */
final class ChannelTransfer {
    private final FileChannel channel;

    ChannelTransfer(FileChannel channel) {
        this.channel = channel;
    }

    public void writeFrom(long off, Buffer buffer, long byteCount) throws IOException {
        // The count is checked against the buffer's size, so a write never asks for more bytes
        // than the buffer holds.
        if (byteCount < 0 || byteCount > buffer.size())
            throw new IndexOutOfBoundsException();
        long bytesTransferred;
        // A single transferFrom may move fewer bytes than asked, so the loop continues from the
        // advanced offset until the count reaches zero.
        while (byteCount > 0) {
            bytesTransferred = channel.transferFrom(buffer, off, byteCount);
            off += bytesTransferred;
            byteCount -= bytesTransferred;
        }
    }

    public void readTo(long off, Buffer buffer, long byteCount) throws IOException {
        // There is no upper bound here, because the target buffer grows to hold whatever is read.
        if (byteCount < 0)
            throw new IndexOutOfBoundsException();
        long bytesTransferred;
        while (byteCount > 0) {
            bytesTransferred = channel.transferTo(off, byteCount, buffer);
            if (bytesTransferred == 0)
                throw new EOFException(); // the file ends before the bytes asked for
            off += bytesTransferred;
            byteCount -= bytesTransferred;
        }
    }
}
