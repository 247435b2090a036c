/*
 * Lets an object hand back the next Chainable in a chain.
 */
package reflect.cache;

public interface Chainable {
	Chainable next();
}
