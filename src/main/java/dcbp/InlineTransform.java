package dcbp;

import transform.Transformer;

/**
 * Transformer that reports itself as inline and whose transform does nothing.
 */
public class InlineTransform extends Transformer {
    @Override
    public Boolean isInline() {
        return Boolean.TRUE;
    }

    @Override
    public void transform(Object obj) {}
}
