/*
 * Specializes ListSizeProvider to Object items, adding no members.
 */
package app.sizing.impl;

import app.sizing.ListSizeProvider;

public interface ObjectSizeEstimator extends ListSizeProvider<Object> {

}
