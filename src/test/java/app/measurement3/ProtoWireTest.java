package app.measurement3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.measurement.ResultSupplier;

import org.junit.Test;

public class ProtoWireTest {
    @Test
    public void unknownFieldsWriteExactlyTheSizeTheyCompute() throws Exception {
        UnknownFields group = UnknownFields.newInstance();
        group.addField(1 << 3, 7L);
        UnknownFields fields = UnknownFields.newInstance();
        fields.addField(1 << 3, 300L);
        fields.addField(2 << 3 | 1, 1L);
        fields.addField(3 << 3 | 2, new ByteString(new byte[] {'h', 'i'}));
        fields.addField(4 << 3 | 3, group);
        fields.addField(5 << 3 | 5, 9);
        byte[] bytes = new byte[fields.getSerializedSize()];
        StreamCodedOutput output = new StreamCodedOutput(bytes);
        fields.writeTo(new ProtoWriter(output));
        output.checkNoSpaceLeft();
        // 300 as a varint after tag 0x08; the group opens with tag 0x23 and closes with 0x24.
        assertEquals(0x08, bytes[0]);
        assertEquals((byte) 0xAC, bytes[1]);
        assertEquals(0x02, bytes[2]);
        assertEquals(0x23, bytes[16]);
        assertEquals(0x24, bytes[19]);
    }

    @Test
    public void aFieldWithAnUnknownWireTypeCannotBeSized() {
        UnknownFields fields = UnknownFields.newInstance();
        fields.addField(1 << 3 | 6, 1L);
        assertThrows(IllegalStateException.class, fields::getSerializedSize);
    }

    @Test
    public void aFrozenRepeatedFieldIsCopiedBeforeItChanges() {
        MessageList frozen = ImmutableArrayList.EMPTY;
        assertFalse(frozen.isModifiable());
        assertThrows(UnsupportedOperationException.class, () -> frozen.add("x"));
        MessageList copy = GeneratedMessage.mutableCopy(frozen);
        copy.add("x");
        assertEquals(1, copy.size());
        assertEquals(0, frozen.size());
        copy.add("y");
        copy.remove(0);
        assertEquals("y", copy.get(0));
    }

    @Test
    public void bytesAreEscapedWithCEscapesAndOctalForTheRest() {
        assertEquals("a\\n\\\"\\377", ResultSupplier.escapeBytes(new ByteString(new byte[] {'a', '\n', '"', (byte) 0xFF})));
    }
}
