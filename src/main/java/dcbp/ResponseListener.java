/*
 * Callback type that receives response data as a single Bytes value through accept.
 */
package dcbp;

public interface ResponseListener {
    void accept(Bytes responseData);
}
