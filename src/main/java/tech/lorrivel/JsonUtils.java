package tech.lorrivel;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Turns records into their JSON form and back.
 */
public class JsonUtils {

    public static JSONObject toJsonObject(BinaryRecord record) throws CodecException {
        JSONObject json = new JSONObject();
        record.writeToJson(json);
        return json;
    }

    public static byte[] toBytes(BinaryRecord record) throws CodecException {
        // Both directions use UTF-8, so fromBytes reads back what toBytes wrote.
        return toJsonObject(record).toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * clazz needs a no-argument constructor; if it is missing, or the JSON is bad, a
     * CodecException is thrown.
     */
    public static <T extends BinaryRecord> T fromBytes(byte[] bytes, Class<T> clazz) throws CodecException {
        try {
            T record = clazz.getDeclaredConstructor().newInstance();
            record.readFromJson(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
            return record;
        } catch (CodecException e) {
            throw e;
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
