/*
 * Tests the generated message classes for round trips, merging, unknown enum numbers, unknown
 * fields, length-delimited streams, refusal of corrupt input, and wire compatibility with
 * protobuf-lite. The shared constants at the top feed several tests. roundTrip serializes, parses
 * and serializes again, so any field that is lost or reordered shows up as a byte difference.
 * Where a test needs bytes that no message class would produce, protobuf's CodedOutputStream
 * writes the raw fields by hand.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;

public class EwMessagesTest {
    /**
     * Lets each message type's static parseFrom be passed as a method reference, since static
     * methods share no common interface.
     */
    interface Parse {
        ew.a_2 from(byte[] bytes) throws Exception;
    }

    private static final Label LABEL = Label.newBuilder().setValue("gold").SO();
    /**
     * HASH is nested in several messages, so a change here affects many round trips.
     */
    private static final HashConfig HASH = HashConfig.newBuilder().setHashTypeValue(2).setTagSize(16).SO();
    private static final Settings SETTINGS = Settings.newBuilder().setLabel("sound").setDescription("volume")
            .setCount(3).setEnabled(true).setTag("audio").SO();
    private static final ItemList.Item ITEM = ItemList.Item.newBuilder().setName("sword").setStatusValue(1)
            .setCount(2).setPrefixValue(3).SO();

    private static void roundTrip(ew.a_2 message, Parse parse) throws Exception {
        byte[] bytes = message.toByteArray();
        // getSerializedSize must agree with the number of bytes actually written.
        assertEquals(message.getSerializedSize(), bytes.length);
        // Comparing the re-serialized bytes rather than the objects checks that parsing keeps
        // every field; the class name labels which message failed.
        assertArrayEquals(message.getClass().getSimpleName(), bytes, parse.from(bytes).toByteArray());
    }

    @Test
    public void everyMessageRoundTrips() throws Exception {
        roundTrip(LABEL, Label::parseFrom);
        roundTrip(HASH, HashConfig::parseFrom);
        roundTrip(SETTINGS, Settings::parseFrom);
        roundTrip(Envelope.newBuilder().setVersion(7).setHashConfig(HASH).setValue(ew.g_2.im("v")).SO(), Envelope::parseFrom);
        roundTrip(KeyParams.newBuilder().setHashConfig(HASH).setKeySize(32).SO(), KeyParams::parseFrom);
        roundTrip(KeySizeFormat.newBuilder().setKeySize(16).SO(), KeySizeFormat::parseFrom);
        roundTrip(KeySizeSpec.newBuilder().setKeySize(24).SO(), KeySizeSpec::parseFrom);
        roundTrip(VersionInfo.newBuilder().setVersion(2).setLabel(LABEL).SO(), VersionInfo::parseFrom);
        roundTrip(VersionedBlob.newBuilder().setVersion(3).setValue(ew.g_2.im("blob")).SO(), VersionedBlob::parseFrom);
        roundTrip(VersionedKey.newBuilder().setVersion(4).setValue(ew.g_2.im("key")).SO(), VersionedKey::parseFrom);
        roundTrip(CacheHeader.newBuilder().setVersion6(5).setMeta(CacheInfo.getDefaultInstance())
                .setChecksum(ew.g_2.im("sum")).SO(), CacheHeader::parseFrom);
        roundTrip(ConfigBundle.newBuilder().setPrimary(PrimaryOptions.getDefaultInstance())
                .setSecondary(KeyParams.newBuilder().setKeySize(8).SO()).SO(), ConfigBundle::parseFrom);
        // Repeated fields get two equal entries so that both are written and read back in order.
        roundTrip(PageIndex.newBuilder().setId("index").addEntries(SETTINGS).addEntries(SETTINGS).SO(), PageIndex::parseFrom);
        roundTrip(ItemList.newBuilder().setVersion(1).addItems(ITEM).addItems(ITEM).SO(), ItemList::parseFrom);
        roundTrip(Group.newBuilder().setKind(2).addItem(Group.Member.newBuilder().setLabel(LABEL).setStatusValue(1)
                .setCount(9).setPrefixValue(2).SO()).SO(), Group::parseFrom);
        // A round trip compares only bytes, so one message is also read back through its getters.
        Settings parsed = Settings.parseFrom(SETTINGS.toByteArray());
        assertEquals("volume", parsed.getDescription());
        assertTrue(parsed.getEnabled());
    }

    @Test
    public void mergeCombinesMessageFieldsAndAppendsRepeatedOnes() throws Exception {
        Envelope withType = Envelope.newBuilder().setVersion(1).setHashConfig(HashConfig.newBuilder().setHashTypeValue(2).SO()).SO();
        Envelope withSize = Envelope.newBuilder().setHashConfig(HashConfig.newBuilder().setTagSize(16).SO()).SO();
        // Merging works field by field: hashTypeValue 2 from withType and tagSize 16 from withSize
        // both survive, and version 1 is untouched.
        Envelope merged = Envelope.newBuilder(withType).mergeHashConfig(withSize.getHashConfig()).SO();
        assertEquals(2, merged.getHashConfig().getHashTypeValue());
        assertEquals(16, merged.getHashConfig().getTagSize());
        assertEquals(1, merged.getVersion());

        ItemList list = ItemList.newBuilder().addItems(ITEM).SO();
        // The builder already starts from list's single item, so an expected count of 2 means the
        // repeated field is appended to.
        ItemList both = ItemList.newBuilder(list).d(list).SO();
        assertEquals(2, both.getItemsCount());
        ItemList.ItemListBuilder builder = ItemList.newBuilder(both)
                .addItems(ItemList.Item.newBuilder().setName("shield").SO()).removeItems(0);
        assertEquals("sword", builder.SO().getItems(0).getName());
        assertEquals("shield", builder.SO().getItems(1).getName());
        try {
            // A list read from a built message is unmodifiable; changes must go through a builder.
            both.getItemsList().add(ITEM);
            fail("a built message's list must not change");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void unknownEnumNumberIsKeptAndReadAsUnrecognized() throws Exception {
        // 42 matches no Status constant, yet the parsed item still holds the raw number.
        ItemList.Item item = ItemList.Item.parseFrom(ItemList.Item.newBuilder().setStatusValue(42).SO().toByteArray());
        assertSame(Status.UNRECOGNIZED, item.getStatus());
        assertEquals(42, item.getStatusValue());
        assertSame(Status.UNKNOWN_STATUS, ITEM.SA().setStatus(Status.UNKNOWN_STATUS).SO().getStatus());
    }

    @Test
    public void unknownFieldIsSkipped() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // An unknown varint field 99 comes before the known field and an unknown length-delimited
        // field 50 comes after it, so skipping is checked on both wire types and on both sides of
        // field 1.
        out.writeUInt64(99, 123456789L);
        out.writeString(1, "gold");
        out.writeBytes(50, com.google.protobuf.ByteString.copyFromUtf8("later"));
        out.flush();
        assertEquals("gold", Label.parseFrom(bytes.toByteArray()).getValue());
    }

    @Test
    public void delimitedMessagesFollowEachOtherInAStream() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LABEL.writeDelimitedTo(out);
        Label.newBuilder().setValue("silver").SO().writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("gold", Label.parseDelimitedFrom(in).getValue());
        assertEquals("silver", Label.parseDelimitedFrom(in).getValue());
        // An empty stream at a message boundary gives null, not an exception.
        assertNull(Label.parseDelimitedFrom(in));
    }

    @Test
    public void corruptInputIsRefused() {
        byte[] bytes = SETTINGS.toByteArray();
        // The three bad inputs are the valid bytes cut short by two, a lone 0x80 whose varint
        // continuation bit promises a byte that never comes, and 0x0c, a tag for field 1 with wire
        // type 4 and no group open.
        for (byte[] corrupt : List.of(java.util.Arrays.copyOf(bytes, bytes.length - 2), new byte[] {(byte) 0x80},
                new byte[] {0x0c})) {
            try {
                Settings.parseFrom(corrupt);
                fail();
            } catch (ew.t_2 expected) {
            }
        }
    }

    // Envelope, CacheHeader (ew runtime) and Manifest (protobuf-lite) share one layout: uint32 = 1, message = 2, bytes = 3.
    @Test
    public void wireFormatIsProtobufLites() throws Exception {
        Envelope envelope = Envelope.newBuilder().setVersion(9).setHashConfig(HashConfig.newBuilder().setHashTypeValue(4).SO())
                .setValue(ew.g_2.im("payload")).SO();
        // The lite class reads the same bytes, so field numbers and wire types must line up for
        // version 9, the nested message and the payload.
        Manifest manifest = Manifest.parseFrom(envelope.toByteArray());
        assertEquals(9, manifest.getVersion());
        // The nested hashTypeValue 4 is read as the section's version, so both are field 1
        // varints.
        assertEquals(4, manifest.getSection().getVersion());
        assertEquals("payload", manifest.getPayload().toStringUtf8());

        Manifest back = manifest.toBuilder().setVersion(10).build();
        CacheHeader header = CacheHeader.parseFrom(back.toByteArray());
        assertEquals(10, header.getVersion());
        // hasMeta is true because field 2 is present in the bytes, whatever name CacheHeader gives
        // it.
        assertTrue(header.hasMeta());
        assertEquals("payload", header.getChecksum().Rd());
        // Envelope reproduces the lite bytes exactly, so the layouts agree in both directions.
        assertArrayEquals(back.toByteArray(), Envelope.parseFrom(back.toByteArray()).toByteArray());
    }
}
