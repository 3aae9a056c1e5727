/*
 * Reads the list into a Vector of NodeInfo objects, from either a FieldCodec stream or a JSON
 * array, and writes it back both ways, handing each element to NodeInfo. A null vector means the
 * field is absent and is left out of output, while an empty vector is written as an empty list.
 * getItems shares the vector with callers, so its elements must still be NodeInfo objects when
 * either writer runs.
 */
package tech.lorrivel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of NodeInfo records carried in field 1. Equality, the binary form and the JSON form
 * all cover only that list.
 */
public class ItemList implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Field 1 is declared with type 15, the code readFrom checks before calling readListBegin.
     */
    public final static FieldDescriptor ITEMS_DESC = new FieldDescriptor("1251FEAD9D8D01D457FB77CF7B1C4230", (byte)15, (short)1, CipherConfig.getInstance());

    /**
     * Raw Vector expected to hold only NodeInfo elements; it stays null until a reader fills it.
     */
    private java.util.Vector items;

    /**
     * Returns the stored vector itself, so additions or removals by the caller change what this
     * object writes and compares.
     */
    public java.util.Vector getItems() {
        return this.items;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    @Override
    public boolean equals(Object instance) {

        return instance != null && instance instanceof ItemList? equalsItems((ItemList) instance): false;
        
    }

    public boolean equalsItems(ItemList instance) {

        boolean result = false;

        if (instance != null)
        {
            boolean hasItems = hasItems();
            boolean instanceHasItems = instance.hasItems();

            if ((!hasItems && !instanceHasItems) || (hasItems && instanceHasItems)) {
                // Vector.equals checks the size and then each element pair in order with equals,
                // so the same items in a different order are unequal.
                result = hasItems ? (this.items.equals(instance.items)): true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Gives the same value for every instance, so two lists that equalsItems calls equal also
        // share a hash code.
        return 0;
    }

    @Override
    public void readFrom(FieldCodec fieldCodec) throws CodecException {

        FieldDescriptor field = null;

        fieldCodec.readStructBegin();

        while (true) {

            field = fieldCodec.readFieldBegin();

            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }

            switch(field.id) {
                case 1:
                    // A type 15 field replaces items with a new vector. A list header with size 0
                    // still gives an empty but non-null vector, so hasItems then returns true.
                    if (field.type == 15) {
                        ListHeader listHeader = fieldCodec.readListBegin();
                        items = new java.util.Vector(listHeader.size);

                        // Reads exactly listHeader.size elements, each into a new NodeInfo that
                        // reads its own struct from the codec.
                        for (int i = 0; i < listHeader.size; i++) {
                            NodeInfo item = new NodeInfo();
                            item.readFrom(fieldCodec);
                            this.items.addElement(item);
                        }
                        fieldCodec.readListEnd();

                    } else {
                        // A field 1 of any other type goes to ProtocolUtil.skip, and items keeps
                        // its previous value.
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(fieldCodec, field.type);
                    break;
            }
            fieldCodec.readFieldEnd();
        }
        fieldCodec.readStructEnd();

        normalize();
    }

    @Override
    public void writeTo(FieldCodec fieldCodec) throws CodecException {

        normalize();

        fieldCodec.writeStructBegin(STRUCT_DESC);

        if (this.items != null) {
            fieldCodec.writeFieldBegin(ITEMS_DESC);
            // Elements are declared as struct type 12, matching NodeInfo.writeTo below. An
            // element that is not a NodeInfo fails the cast during the loop.
            fieldCodec.writeListBegin(new ListHeader((byte)12, this.items.size()));

            java.util.Enumeration elements = this.items.elements();

            while (elements.hasMoreElements()) {
                NodeInfo item = (NodeInfo) elements.nextElement();
                item.writeTo(fieldCodec);
            }
            fieldCodec.writeListEnd();
            fieldCodec.writeFieldEnd();
        }
        fieldCodec.writeFieldStop();
        fieldCodec.writeStructEnd();
    }

    public void normalize() {
        // Intentionally empty.
    }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {

        normalize();

        try {
            if (json.has(ITEMS_DESC.getName())) {
                // optJSONArray gives null when the value is not an array; length() then throws,
                // and the catch below wraps it as a CodecException.
                JSONArray jsonArray = json.optJSONArray(ITEMS_DESC.getName());
                items = new java.util.Vector(jsonArray.length());

                for (int i = 0; i < jsonArray.length(); i++) {
                    NodeInfo item = new NodeInfo();
                    // An element that is not an object reaches NodeInfo.readFromJson as null.
                    item.readFromJson(jsonArray.optJSONObject(i));
                    this.items.addElement(item);
                }
            }

        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {

        normalize();
        try {
            // A null vector leaves the key out, while an empty vector writes an empty array.
            if (this.items != null) {
                JSONArray jsonArray = new JSONArray();

                java.util.Enumeration elements = this.items.elements();
                while (elements.hasMoreElements()) {
                    // Here a non-NodeInfo element's ClassCastException is caught below and
                    // rethrown as CodecException, unlike in writeTo, which has no catch.
                    NodeInfo item = (NodeInfo) elements.nextElement();
                    JSONObject jsonObject = new JSONObject();
                    item.writeToJson(jsonObject);
                    jsonArray.put(jsonObject);
                }
                json.put(ITEMS_DESC.getName(), jsonArray);
            }

        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
