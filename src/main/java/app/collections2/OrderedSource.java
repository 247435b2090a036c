/*
 * Declares a source that reports its element count through getSize.
 */
package app.collections2;

import app.collections2.b_2;

public interface OrderedSource<T> extends vc.a_2, b_2<Object> {
    int getSize();

}
