/*
 * Mutable holder for a request payload, an index and a counter, starting as null and zero. The
 * counter only rises through increment and is never reset here, while the index is set directly.
 */
package dcbp;

public final class ProcessingState {

    private RequestPayload payload;
    private int index = 0;
    private int count = 0;

    public void clearPayload() {
        this.payload = null;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPayload(RequestPayload payload) {
        this.payload = payload;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public RequestPayload getPayload() {
        return payload;
    }

    public void increment() {
        ++count;
    }
}
