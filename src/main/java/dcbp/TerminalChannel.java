/*
 * Named channel that can be opened and whose send returns an Object.
 */
package dcbp;

public abstract interface TerminalChannel
{
  public abstract Object send();

  public abstract String getName();

  public abstract void open();
}
