/*
 * Parses a JSON string into an instance of a given class by binding that type and reading the
 * parsed tree.
 */
package dcbp;

import java.io.StringReader;
import binding.JsonBinder;
import json2.JsonReader;

public class JsonObjectParser<T>
  implements JsonParser<T>
{
  @Override
  public T fromJson(String data, Class<? extends T> typeOfT)
  {
    JsonBinder binder = new JsonBinder();
    binder.bindType(typeOfT);
    return (T)binder.build().read(new JsonReader(new StringReader(data)).read(), null, null);
  }

  /**
   * The class argument is ignored; fromJson takes the type on every call.
   */
  public JsonObjectParser(Class<? extends T> typeOfT)
  {
  }
}
