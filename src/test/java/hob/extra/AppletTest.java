/*
 * JUnit tests that host applets through a proxy stub, give them parameters and record every page
 * they ask to show. They check that JVendor picks the ok or ko page by Java version. They check
 * what Remove deletes under a temporary user.home, with and without answered dialogs. They also
 * check that resource bundles are chosen by the default locale.
 */
package hob.extra;

import static org.junit.Assert.*;

import hob.tools.CHM;
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppletTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();
    final Map<String, String> params = new HashMap<>();
    /**
     * Each showDocument call as url and target, in call order.
     */
    final List<String> shown = new ArrayList<>();
    /**
     * Class path root; assertShown resolves relative pages against it.
     */
    final URL base = getClass().getResource("/");

    // the host's part: parameters, document base, and the context that shows a page
    void init(Applet applet) {
        // One proxy serves as both stub and context, so getAppletContext returns the proxy itself;
        // the null loader is the bootstrap loader, which can see both java.applet interfaces.
        applet.setStub((AppletStub) Proxy.newProxyInstance(null, new Class<?>[] { AppletStub.class, AppletContext.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getParameter": return params.get(args[0]);
                    case "getDocumentBase": return base;
                    case "getAppletContext": return proxy;
                    // Falls out of the switch and returns null, the result for void calls.
                    case "showDocument": shown.add(args[0] + " " + args[1]);
                }
                return null;
            }));
        applet.init();
    }

    void assertShown(String page, String target) throws Exception {
        // Expects exactly one shown page, so shown must be cleared before each further init.
        assertEquals(Arrays.asList(new URL(base, page) + " " + target), shown);
    }

    @Test
    public void jvendorShowsThePageForTheJavaVersion() throws Exception {
        params.put("version", "1.4");
        params.put("url_ok", "ok.html");
        params.put("url_ko", "ko.html");
        params.put("target", "_top");
        init(new JVendor());
        assertShown("ok.html", "_top");
        shown.clear();
        // Both 99.0 and a plain 99 must be too high for the runtime and lead to the ko page.
        params.put("version", "99.0");
        init(new JVendor());
        assertShown("ko.html", "_top");
        shown.clear();
        params.put("version", "99");
        init(new JVendor());
        assertShown("ko.html", "_top");
        String version = System.getProperty("java.version");
        for (String runtime : new String[] { "21", "1.8" }) {   // versions with no dot or one
            shown.clear();
            // Changes java.version for each pass; the original value is put back after the loop.
            System.setProperty("java.version", runtime);
            params.put("version", "1.6");
            init(new JVendor());
            assertShown("ok.html", "_top");
        }
        System.setProperty("java.version", version);
    }

    File make(String path) throws Exception {
        File file = new File(home.getRoot(), path);
        // Parents first, since createNewFile cannot create missing directories.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test(timeout = 20000)
    public void removeAllAsksNothing() throws Exception {
        // Points user.home at the temporary folder, so whatever is removed lies inside it.
        System.setProperty("user.home", home.getRoot().getPath());
        make("hob/sub/a");
        make("hob_jportal/b");
        // With removeall set to Y nothing answers dialogs, so a blocking question would hit the
        // timeout.
        params.put("removeall", "Y");
        params.put("ok_url", "done.html");
        init(new Remove());
        assertFalse(new File(home.getRoot(), "hob").exists());
        assertFalse(new File(home.getRoot(), "hob_jportal").exists());
        assertShown("done.html", "_self");
    }

    @Test(timeout = 20000)
    public void removeAsksAndKeepsWhatIsDeclined() throws Exception {
        System.setProperty("user.home", home.getRoot().getPath());
        // The first question is declined and keeps the hob directories; the second is accepted and
        // removes the hclient files.
        File[] kept = { make("hob/a"), make("hob_jportal/b") };
        File[] removed = { make("hclient.cfg"), make("hclient.pwd"), make("hclient.cdb") };
        // Answers from another thread, because init blocks on each modal dialog.
        Executors.newSingleThreadExecutor().submit(() -> answer("No", "Yes"));
        init(new Remove());
        for (File file : kept) assertTrue(file.exists());
        for (File file : removed) assertFalse(file.exists());
        // params is new for each test, so with no ok_url the page shown is default.html.
        assertShown("default.html", "_self");
    }

    // presses the button of each dialog in turn as it shows
    static Object answer(String... labels) throws Exception {
        // The window answered last is skipped, so a dialog that is still closing is not pressed
        // twice.
        Window last = null;
        for (String label : labels) {
            Button button = null;
            while (button == null) {
                for (Window window : Window.getWindows())
                    if (button == null && window != last && window.isShowing()) {
                        button = find(window, label);
                        last = window;
                    }
                Thread.sleep(300);   // a modal dialog pressed at once as it shows may never return
            }
            // Posting to the system queue delivers the action on the event thread, where the
            // button's listeners run.
            Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
        }
        return null;
    }

    /**
     * Depth first; containers are searched but never matched, since Button is not a Container.
     */
    static Button find(Container container, String label) {
        for (Component component : container.getComponents()) {
            Button button = component instanceof Container ? find((Container) component, label)
                : component instanceof Button && label.equals(((Button) component).getLabel()) ? (Button) component : null;
            if (button != null) return button;
        }
        return null;
    }

    @Test
    public void questionsInTheUsersLanguage() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMAN);
            // With German as the default locale, the value must match Res_de.
            assertEquals(new Res_de().getString("ć"), CHM.getResourceBundle("hob.extra.Res").getString("ć"));
            Locale.setDefault(Locale.FRENCH);
            // With French as the default locale, the text expected is the one from Res_en.
            assertEquals(new Res_en().getString("ć"), CHM.getResourceBundle("hob.extra.Res").getString("ć"));
        } finally {
            // Restores the locale so later tests are not affected.
            Locale.setDefault(locale);
        }
    }
}
