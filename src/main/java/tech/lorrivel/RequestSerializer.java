/*
 * Serializes one of four record types into a request body. The record writes itself into a new
 * JSONObject, and the JSON text is encoded with the charset named by EncodedStrings.CHARSET_NAME.
 * A null record yields a null body rather than an empty array, and the four overloads differ only
 * in their parameter type.
 */
package tech.lorrivel;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class RequestSerializer {
  static final Logger LOG = LoggerFactory.getLogger(RequestSerializer.class);

  public byte[] toBytes(SyncRecord record) throws UnsupportedEncodingException, CodecException {
    byte[] body = null;
    if (record != null) {
      JSONObject jsonObject = new JSONObject();
      record.writeToJson(jsonObject);
      // getBytes throws UnsupportedEncodingException if the platform does not support that charset
      // name; CodecException comes from writeToJson.
      body = jsonObject.toString().getBytes(EncodedStrings.CHARSET_NAME);
    }
    return body;
  }

  public byte[] toBytes(ContactRecord record) throws UnsupportedEncodingException, CodecException {
    byte[] body = null;
    if (record != null) {
      JSONObject jsonObject = new JSONObject();
      record.writeToJson(jsonObject);
      body = jsonObject.toString().getBytes(EncodedStrings.CHARSET_NAME);
    }
    return body;
  }

  public byte[] toBytes(ErrorBatch batch) throws UnsupportedEncodingException, CodecException {
    byte[] body = null;
    if (batch != null) {
      JSONObject jsonObject = new JSONObject();
      batch.writeToJson(jsonObject);
      body = jsonObject.toString().getBytes(EncodedStrings.CHARSET_NAME);
    }
    return body;
  }

  public byte[] toBytes(EntryBatch batch) throws UnsupportedEncodingException, CodecException {
    byte[] body = null;
    if (batch != null) {
      JSONObject jsonObject = new JSONObject();
      batch.writeToJson(jsonObject);
      body = jsonObject.toString().getBytes(EncodedStrings.CHARSET_NAME);
    }
    return body;
  }

}
