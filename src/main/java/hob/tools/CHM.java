/*
 * Static helpers: a hob directory path under user.home, property reads that yield null when
 * refused by a security manager, recursive deletion, and bundle lookup with an English fallback.
 */
package hob.tools;

import java.applet.Applet;
import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CHM {
    /**
     * Null until setSysParam runs; if user.home cannot be read, the path begins with the text
     * null.
     */
    public static String m_OurHome;

    public static void setSysParam(String[] args, Applet applet) {
        m_OurHome = getSysProp("user.home") + File.separatorChar + "hob";
    }

    public static String getSysProp(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Empties each directory depth first, because delete fails on a non-empty directory; listFiles
     * is null for a plain file, which ends the recursion.
     */
    public static boolean delFile(File file) {
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) delFile(files[i]);
        return file.delete();
    }

    public static ResourceBundle getResourceBundle(String name) {
        try {
            return ResourceBundle.getBundle(name);
        } catch (MissingResourceException e) {
            return ResourceBundle.getBundle(name, Locale.ENGLISH);   // no base bundle: English
        }
    }
}
