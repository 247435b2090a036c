/*
 * Writes a Bytes value into flexjson output as its raw data, not inline.
 */
package dcbp;

import flexjson.transformer.AbstractTransformer;

public class CardDataWriter extends AbstractTransformer
{
  @Override
  public void transform(Object input)
  {
    getContext().write(((Bytes)input).getData());
  }

  @Override
  public Boolean isInline()
  {
    return Boolean.FALSE;
  }
}
