/*
 * Turns a JSON value into a single Character by decoding its string form and keeping only the
 * first decoded element.
 */
package dcbp;

import java.lang.reflect.Type;
import json2.ValueContext;
import json2.ValueInstantiator;

public class CharArrayDeserializer
  implements ValueInstantiator
{
  @Override
  public Object instantiate(ValueContext context, Object value, Type type, Class valueClass)
  {
    try
    {
      char[] charArray = value.toString().toCharArray();
      Character[] charArrayObject = CharArrayCodec.decode(charArray);

      return charArrayObject[0];
    }
    catch (Exception e)
    {
      // Any failure, including a null value or an empty decoded array, ends in a printed stack
      // trace and a null result.
      e.printStackTrace();
    }
    return null;
  }
}
