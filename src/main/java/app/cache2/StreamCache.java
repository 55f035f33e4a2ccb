package app.cache2;

import okhttp3.internal.Util;

import crypto.StringDecoder;

import okio.Buffer;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Caches an upstream source in a file so that several sources can read it at the same time.
 *
 * <p>Recently read bytes are kept in memory; readers that fall behind that buffer read from the file.
 */
final class StreamCache {
    /** magic + upstream pos + metadata length */
    private static final long HEADER_SIZE = 32L;

    /** magic headers to prevent reading a non-cache or incomplete file */
    static final ByteString CLOSED_HEADER = ByteString.encodeUtf8(StringDecoder.xorToString(new byte[]{}, ""));
    static final ByteString EMPTY_HEADER = ByteString.encodeUtf8(StringDecoder.xorToString(new byte[]{}, ""));

    /** caching buffer size */
    final long bufferMaxSize;
    final Buffer upstreamBuffer = new Buffer();
    final Buffer cacheBuffer = new Buffer();

    private final ByteString metadata;

    RandomAccessFile file;
    Source upstream;

    Thread upstreamReader;

    int sourceCount;

    boolean complete;

    long upstreamPos; // bytes that have been read from upstream

    public static StreamCache create(File file, Source upstream, ByteString metadata,
                                     long bufferMaxSize) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.xorToString(new byte[]{}, ""));
        StreamCache cache = new StreamCache(raf, upstream, 0, metadata, bufferMaxSize);
        try {
            raf.setLength(0); // delete anything
            // write header, but with upstreamPos=-1 being invalid
            cache.writeHeader(EMPTY_HEADER, -1, -1);
        } catch (IOException e) {
            Util.closeQuietly(raf);
            throw e;
        }
        return cache;
    }

    public static StreamCache open(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.xorToString(new byte[]{}, ""));
        try {
            ChannelTransfer ch = new ChannelTransfer(raf.getChannel());

            // read header
            Buffer header = new Buffer();
            ch.readTo(0, header, HEADER_SIZE);

            if (!header.readByteString(CLOSED_HEADER.size()).equals(CLOSED_HEADER))
                throw new IOException(StringDecoder.xorToString(new byte[]{}, ""));
            long pos = header.readLong();
            long metaLength = header.readLong();

            // read metadata
            Buffer metaBuf = new Buffer();
            ch.readTo(pos + HEADER_SIZE, metaBuf, metaLength);
            ByteString metadata = metaBuf.readByteString();

            return new StreamCache(raf, null, pos, metadata, 0);
        } catch (IOException | RuntimeException e) {
            Util.closeQuietly(raf);
            throw e;
        }
    }

    private StreamCache(RandomAccessFile file, Source upstream, long upstreamPos,
                        ByteString metadata, long bufferMaxSize) {
        this.file = file;
        this.upstream = upstream;
        this.complete = upstream == null;
        this.upstreamPos = upstreamPos;
        this.metadata = metadata;
        this.bufferMaxSize = bufferMaxSize;
    }

    private void writeHeader(ByteString magic, long upstreamPos, long metaLength) throws IOException {
        Buffer header = new Buffer();
        header.write(magic);
        header.writeLong(upstreamPos);
        header.writeLong(metaLength);
        if (header.size() != HEADER_SIZE)
            throw new IllegalArgumentException(); // should never throw
        // and write
        ChannelTransfer ch = new ChannelTransfer(file.getChannel());
        ch.writeFrom(0, header, HEADER_SIZE);
    }

    private void writeMetadata(long stream_pos) throws IOException {
        Buffer stream_tmp = new Buffer();
        stream_tmp.write(metadata);
        ChannelTransfer channel = new ChannelTransfer(file.getChannel());
        channel.writeFrom(HEADER_SIZE + stream_pos, stream_tmp, metadata.size());
    }

    void commit(long upstreamPos) throws IOException {
        writeMetadata(upstreamPos); // first, write metadata
        file.getChannel().force(false); // force it to be written to disk

        writeHeader(CLOSED_HEADER, upstreamPos, metadata.size()); // mark file as complete and correct
        file.getChannel().force(false); // force it to be written to disk

        synchronized (this) {
            this.complete = true; // now, mark stream as completed
        }

        // at this point there is no need to fetch upstream
        Util.closeQuietly(upstream);
        upstream = null;
    }

    boolean isClosed() {
        return file == null;
    }

    /** metadata that has been passed in when the stream cache was created */
    public ByteString metadata() {
        return metadata;
    }

    /** this stream cache will release all resources (file) only when all new sources have been closed */
    public Source newSource() {
        synchronized (this) {
            if (file == null) return null;
            sourceCount++;
        }
        return new CacheSource();
    }

    class CacheSource implements Source {
        private long position;
        private final Timeout timeout = new Timeout();
        private ChannelTransfer channel; // set null when closed

        CacheSource() {
            channel = new ChannelTransfer(file.getChannel());
        }

        @Override
        public long read(final Buffer sink, long byteCount) throws IOException {
            if (channel == null) throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, ""));

            final int action;
            long __upstreamPos;

            synchronized (StreamCache.this) {
                while (true) {
                    __upstreamPos = upstreamPos;
                    // this reader has caught up with everything read from upstream so far
                    if (position == __upstreamPos) {
                        if (complete) { // and now we know it's EOF
                            return -1;
                        } else if (upstreamReader != null) {
                            timeout.waitUntilNotified(StreamCache.this);
                        } else { // no one is reading upstream, I will do this
                            upstreamReader = Thread.currentThread();
                            action = ACTION_READ_UPSTREAM;
                            break;
                        }
                    } else {
                        long bufPos = __upstreamPos - cacheBuffer.size();
                        if (position < bufPos) {
                            action = ACTION_READ_FILE;
                            break;
                        } else {
                            long bytesToRead = Math.min(byteCount, __upstreamPos - position);
                            cacheBuffer.copyTo(sink, position - bufPos, bytesToRead);
                            position += bytesToRead;
                            return bytesToRead;
                        }
                    }
                }
            }

            // outside the lock: either read from the file or read upstream
            if (action == ACTION_READ_FILE) {
                long bytesToRead = Math.min(byteCount, __upstreamPos - position);
                channel.readTo(HEADER_SIZE + position, sink, bytesToRead);
                position += bytesToRead;
                return bytesToRead;
            }

            // ACTION_READ_UPSTREAM
            long bytesToRead = -1;
            try {
                long upstreamBytesRead = upstream.read(upstreamBuffer, bufferMaxSize);
                if (upstreamBytesRead == -1) {
                    commit(__upstreamPos); // if we've reached EOF, cache is done
                    return -1;
                }

                bytesToRead = Math.min(upstreamBytesRead, byteCount);
                upstreamBuffer.copyTo(sink, 0, bytesToRead);
                position += bytesToRead;

                // [upstreamPos, upstreamPos+upstreamBytesRead)
                // append to file, those bytes will join tail of buffer
                channel.writeFrom(HEADER_SIZE + __upstreamPos,
                        upstreamBuffer.clone(), upstreamBytesRead);

                synchronized (StreamCache.this) {
                    cacheBuffer.write(upstreamBuffer, upstreamBytesRead);

                    // keep buffer below specific size
                    if (cacheBuffer.size() > bufferMaxSize)
                        cacheBuffer.skip(cacheBuffer.size() - bufferMaxSize);

                    // increase upstreamPos
                    upstreamPos += upstreamBytesRead;
                }

                return bytesToRead;
            } finally { // any exceptions will propagate, simply release upstream reading task
                synchronized (StreamCache.this) {
                    upstreamReader = null;
                    StreamCache.this.notifyAll();
                }
            }
        }

        @Override public Timeout timeout() {
            return timeout;
        }

        @Override public void close() throws IOException {
            if (channel == null) return;
            channel = null;
            RandomAccessFile toClose = null;
            synchronized (StreamCache.this) {
                sourceCount--;
                if (sourceCount == 0) {
                    toClose = file;
                    file = null;
                }
            }
            if (toClose != null) {
                Util.closeQuietly(toClose);
            }
        }
    }

    private static final int ACTION_READ_UPSTREAM = 1;
    private static final int ACTION_READ_FILE = 2;
}
