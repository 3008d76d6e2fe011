/*
 * Chinese strings for the removal dialogs: a title and two deletion questions, on user settings
 * and SSL certificates.
 */
package hob.extra;

import hob.tools.HashtableResourceBundle;

public class Res_zh extends HashtableResourceBundle{
        protected final void getContents(){
                put("Ā", "HOB Enterprise Access");
                put("Ĉ", "您要删除本机上所有的HOB特定用户设置吗?" );
                put("ć", "HOB - 您要删除本机上的SSL证书吗?" );
        }
}
