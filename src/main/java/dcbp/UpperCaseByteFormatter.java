/*
 * Serializer transformer that writes one byte as upper-case hex text through the serialization
 * context.
 */
package dcbp;

import flexjson.transformer.AbstractTransformer;

public class UpperCaseByteFormatter extends AbstractTransformer {
    @Override
    public Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override
    public void transform(Object o) {
        // The cast unboxes a Byte, so a value of any other type throws ClassCastException here.
        byte currByte = (byte) o;
        String hexString = HexCodec.toHex(new byte[]{currByte});
        getContext().write(hexString.toUpperCase());
    }
}
