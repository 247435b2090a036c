/*
 * flexjson transformer that marks values as inline and writes nothing for them.
 */
package dcbp;

import flexjson.transformer.AbstractTransformer;

public class InlineTransform extends AbstractTransformer {
    @Override
    public Boolean isInline() {
        return Boolean.TRUE;
    }

    @Override
    public void transform(Object obj) {}
}
