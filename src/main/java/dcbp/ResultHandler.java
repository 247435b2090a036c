/*
 * Callback that receives a Bytes result; implementations decide what to do with it.
 */
package dcbp;

public interface ResultHandler {
    void handle(Bytes result);
}
