/*
 * A ResourceBundle backed by a Hashtable, filled by subclasses through put from getContents, which
 * the constructor runs; an unknown key gives null, so lookup can go on to parent bundles.
 */
package hob.tools;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

public abstract class HashtableResourceBundle extends ResourceBundle {
    Hashtable table = new Hashtable();

    public HashtableResourceBundle() {
        getContents();
    }

    protected abstract void getContents();

    protected void put(String key, Object value) {
        table.put(key, value);
    }

    protected Object handleGetObject(String key) {
        return table.get(key);
    }

    public Enumeration getKeys() {
        return table.keys();
    }
}
