/*
 * German strings for the removal dialogs: a title, then questions on deleting the stored client
 * and the local SSL certificates.
 */
package hob.extra;

import hob.tools.HashtableResourceBundle;

public class Res_de extends HashtableResourceBundle
{
  protected final void getContents()
  {
    put( "Ā", "HOB Enterprise Access" );
    put( "Ĉ", "HOB - Möchten Sie den gespeicherten Client löschen?" );
    put( "ć", "HOB - Möchten Sie die lokalen SSL-Zertifikate löschen?" );
  }
}
