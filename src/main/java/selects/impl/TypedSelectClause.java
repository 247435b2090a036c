/*
 * Adds a type parameter to SelectClauseBase without declaring any members.
 */
package selects.impl;

public interface TypedSelectClause<Q> extends SelectClauseBase {
}
