/*
 * Writes an app.tree element tree through a Gson JsonWriter by recursion. null and NullElement
 * become JSON null. A Primitive becomes a number, boolean or string, chosen by the runtime type of
 * its value. An ElementArray becomes an array of its items in iteration order, and an ElementMap
 * becomes an object of its map's entries. Any other element type throws IllegalArgumentException,
 * and a writer failure stops the walk partway with IOException.
 */
package common;

import java.io.IOException;
import java.util.Map;

import com.google.gson.stream.JsonWriter;

import app.tree.Element;
import app.tree.ElementArray;
import app.tree.ElementMap;
import app.tree.NullElement;
import app.tree.Primitive;

/**
 * Writes an element tree as JSON text.
 */
public final class Util {

    public static void write(Element element, JsonWriter writer) throws IOException {
        if (element == null || element instanceof NullElement) {
            writer.nullValue();
        } else if (element instanceof Primitive) {
            Primitive primitive = (Primitive) element;
            if (primitive.value instanceof Number) {
                writer.value(primitive.getNumber());
            } else if (primitive.value instanceof Boolean) {
                writer.value((boolean) (Boolean) primitive.value);
            } else {
                writer.value(primitive.getString());
            }
        } else if (element instanceof ElementArray) {
            writer.beginArray();
            for (Object item : (ElementArray) element) {
                write((Element) item, writer);
            }
            writer.endArray();
        } else if (element instanceof ElementMap) {
            writer.beginObject();
            for (Object o : ((ElementMap) element).map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Each key is cast to String, and entries are written in the map's iteration
                // order.
                writer.name((String) entry.getKey());
                write((Element) entry.getValue(), writer);
            }
            writer.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
