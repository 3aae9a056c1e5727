package tech.lorrivel;

import org.json.JSONObject;

/**
 * A record with a binary form, written through a FieldCodec, and a JSON form whose keys are the
 * names of its FieldDescriptors.
 */
public interface BinaryRecord {

    /**
     * Both forms fail with CodecException, so callers handle a single exception type.
     */
    void readFrom(FieldCodec codec) throws CodecException;

    void writeTo(FieldCodec codec) throws CodecException;

    void readFromJson(JSONObject json) throws CodecException;

    void writeToJson(JSONObject json) throws CodecException;
}
