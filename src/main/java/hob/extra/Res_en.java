/*
 * English strings for the removal dialogs: a title, then questions on deleting local user settings
 * and the local SSL certificates.
 */
package hob.extra;

import hob.tools.HashtableResourceBundle;

public class Res_en extends HashtableResourceBundle {
        protected final void getContents() {
                put("Ā", "HOB Enterprise Access");
                put("Ĉ", "Do you want to delete all local HOB-specific user settings?" );
                put("ć", "HOB - Do you want to delete the local SSL Certificates?" );
        }
}
