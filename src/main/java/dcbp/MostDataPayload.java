/*
 * Pairs an identifier with a MostData value under the JSON keys DC_ID and MOST_DATA, and
 * serializes itself through JsonConverter.
 */
package dcbp;

public class MostDataPayload {
    @json2.SerializedName(name = "DC_ID")
    public String dcId;

    @json2.SerializedName(name = "MOST_DATA")
    public MostData mostData;

    public String toJson() {
        return new JsonConverter<MostDataPayload>(MostDataPayload.class).toJson(this);
    }
}
