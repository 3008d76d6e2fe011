/*
 * Process-wide named feature values, kept in one static table.
 */
package hob.tools;

import java.util.Hashtable;

public class HobContext {
    static Hashtable features = new Hashtable();

    public static void setFeature(String name, Object value) {
        features.put(name, value);
    }
}
