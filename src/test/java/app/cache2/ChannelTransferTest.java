/*
 * Runs ChannelTransfer on a temporary file. ChannelTransfer moves bytes between an okio Buffer and
 * a FileChannel at a given file offset. The tests cover a write at an offset, reading that data
 * back, a read past the end of the file, and a write of more bytes than the buffer holds.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;

import java.io.EOFException;
import java.io.File;
import java.io.RandomAccessFile;

import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChannelTransferTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesBytesAtAnOffsetAndReadsThemBack() throws Exception {
        File file = folder.newFile();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            ChannelTransfer transfer = new ChannelTransfer(raf.getChannel());
            transfer.writeFrom(0, new Buffer().writeUtf8("header"), 6);
            Buffer source = new Buffer().writeUtf8("cached bytes");
            // Only 6 of the 12 buffered bytes are written, at offset 6, and the rest stay in the
            // source buffer.
            transfer.writeFrom(6, source, 6);
            assertEquals(" bytes", source.readUtf8());
            // The 6 header bytes plus 6 bytes at offset 6 make 12.
            assertEquals(12, raf.length());

            Buffer sink = new Buffer();
            transfer.readTo(6, sink, 6);
            assertEquals("cached", sink.readUtf8());
        }
    }

    /**
     * The timeout catches a read loop that spins at the end of the file instead of throwing.
     */
    @Test(timeout = 5000, expected = EOFException.class)
    public void readingPastTheEndOfTheFileStops() throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(folder.newFile(), "rw")) {
            raf.write(new byte[10]);
            // Offset 4 in a 10-byte file leaves 6 bytes, short of the 32 asked for.
            new ChannelTransfer(raf.getChannel()).readTo(4, new Buffer(), 32);
        }
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void refusesToWriteMoreThanTheBufferHolds() throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(folder.newFile(), "rw")) {
            // Asking for 4 bytes from a 3-byte buffer must fail.
            new ChannelTransfer(raf.getChannel()).writeFrom(0, new Buffer().writeUtf8("abc"), 4);
        }
    }
}
