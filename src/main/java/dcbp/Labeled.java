/*
 * Anything that can report a text label through getLabel.
 */
package dcbp;

public abstract interface Labeled
{
  public abstract String getLabel();
}
