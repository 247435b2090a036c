/*
 * Serializable name/value record for EMV data. Its reserved field maps to the JSON key "RFU"
 * through flexjson's @JSON annotation, while name and value keep their own names.
 */
package dcbp;

import java.io.Serializable;

import flexjson.JSON;

public class EmvRecord implements Serializable {
    /**
     * A fixed serial version keeps Java-serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -6757224252074022559L;

    private String name;
    private String value;
    @JSON(name = "RFU")
    private String reserved;

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
