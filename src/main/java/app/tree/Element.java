/*
 * Gives every tree element a final toString that serializes it as JSON through Util.write into an
 * in-memory buffer, using a lenient writer.
 */
package app.tree;

import java.io.IOException;
import java.io.StringWriter;

import common.Util;

import com.google.gson.stream.JsonWriter;

/**
 * A serializable element in a tree.
 */
public abstract class Element {

    @Override
    public final String toString() {
        try {
            StringWriter out = new StringWriter();
            JsonWriter writer = new JsonWriter(out);
            writer.setLenient(true);
            Util.write(this, writer);
            return out.toString();
        } catch (IOException e) {
            // Writing to a StringWriter is not expected to fail, so any IOException is rethrown
            // unchecked.
            throw new AssertionError(e);
        }
    }

}
