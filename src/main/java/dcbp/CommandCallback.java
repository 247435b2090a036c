/*
 * Binds a transmitter, the command sent and a response listener, so the response passed to handle
 * reaches Transmitter.handleResponse together with that command; create builds instances, since
 * the constructor is private.
 */
package dcbp;

final class CommandCallback
  implements ResultHandler
{
  private final Transmitter transmitter;
  private final Bytes command;
  private final ResponseListener listener;

  private CommandCallback(Transmitter transmitter, Bytes command, ResponseListener listener)
  {
    this.transmitter = transmitter;
    this.command = command;
    this.listener = listener;
  }

  @Override
  public void handle(Bytes response)
  {
    Transmitter.handleResponse(this.transmitter, this.command, this.listener, response);
  }

  public static ResultHandler create(Transmitter transmitter, Bytes command, ResponseListener listener)
  {
    return new CommandCallback(transmitter, command, listener);
  }
}
