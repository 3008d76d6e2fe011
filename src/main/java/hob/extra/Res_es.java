/*
 * Spanish strings for the removal dialogs: a title, then questions on deleting local user settings
 * and the local SSL certificates.
 */
package hob.extra;

import hob.tools.HashtableResourceBundle;

public class Res_es extends HashtableResourceBundle {
        protected final void getContents() {
                put("Ā", "HOB Enterprise Access");
                put("Ĉ", "¿Desea borrar todas las configuraciones locales específicas de HOB?" );
                put("ć", "HOB - ¿Desea borrar los certificados SSL locales?" );
        }
}
