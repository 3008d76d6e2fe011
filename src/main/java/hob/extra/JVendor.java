/*
 * Sends the browser page hosting the applet to one of two addresses, depending on whether the
 * running Java version meets a required major.minor version. init reads the vendor and version
 * system properties and the target, version and msg parameters. It parses both version strings,
 * compares them, and picks the url_ok or url_ko parameter. gotoURL then resolves that address
 * against the page and shows it in the target frame.
 */
package hob.extra;

import java.applet.Applet;
import java.net.URL;

public class JVendor extends Applet {

	Applet  applet;
    String  sUrl;
    String  sMsg;
    /**
     * Frame name passed to showDocument; a target parameter, when present, replaces it.
     */
    String  sTarget = "_self";

	public void init() {

		// These defaults survive any failed read or parse below, so an unparsable version is
		// treated as 1.4 on that side.
		String  sVendor = "sun";
        String  str_version_required = "1.4";
        int i_maj_required = 1;
        int i_min_required 	= 4;
		String  str_version_is = "1.4";
		int i_maj_is 	= 1;
		int i_min_is 	= 4;
        boolean bo_version_is_ok = true;

        applet = this;

        try {
			sVendor = System.getProperty("java.vendor");
			str_version_is = System.getProperty("java.version");
			// sMsg is reused for target, then version, then msg; only the last value, the msg
			// parameter, decides the debug output.
			sMsg = applet.getParameter("target");
			if (sMsg != null) {
				sTarget = sMsg;
			}
        }
        catch(Exception e) {
        	System.out.println("HOB Exception-10: "+e);
        }

        try {
			sMsg = applet.getParameter("version");
			if (sMsg != null) {
				str_version_required = sMsg;
			}
        }
        catch(Exception e) {
        	System.out.println("HOB Exception-11: "+e);
        }

        try {
			sMsg = applet.getParameter("msg");
        }
        catch(Exception e) {
        	System.out.println("HOB Exception-12: "+e);
        }

        try {
        	// A string without a dot gets .0 appended, so "11" parses as major 11, minor 0. For
        	// "1.4.2" the major is 1 and the minor is the 4 before the second dot; later parts are
        	// ignored.
        	if (str_version_required.indexOf(".")<0) str_version_required += ".0";
        	int i = str_version_required.indexOf(".");
        	i_maj_required  = Integer.parseInt(str_version_required.substring(0,i));
        	int j = str_version_required.indexOf(".",i+1);
        	if (j<0) j=str_version_required.length();
			i_min_required  = Integer.parseInt(str_version_required.substring(i+1,j));
        }
        catch(Exception e) {
        	System.out.println("HOB Exception-20: "+e);
        }

        try {
        	if (str_version_is.indexOf(".")<0) str_version_is += ".0";
        	int i = str_version_is.indexOf(".");
        	i_maj_is  = Integer.parseInt(str_version_is.substring(0,i));
        	int j = str_version_is.indexOf(".",i+1);
        	if (j<0) j=str_version_is.length();
			i_min_is  = Integer.parseInt(str_version_is.substring(i+1,j));
        }
        catch(Exception e) {
        	System.out.println("HOB Exception-21: "+e);
        }



        // Only major and minor are compared: a required 1.5 against a running 1.4.2 fails, while a
        // required 1.4 against 1.4.0 passes.
        if (i_maj_required>i_maj_is) {
        	bo_version_is_ok = false;
        }
        else if (i_maj_required==i_maj_is && i_min_required>i_min_is) {
        	bo_version_is_ok = false;
        }

        try {
	        if (bo_version_is_ok) {
				sUrl = applet.getParameter("url_ok");
	        }
	        else {
				sUrl = applet.getParameter("url_ko");
	        }
        }
        catch(Exception e) {
        	System.out.println("HOB Exception-30: "+e);
        }


        // Debug lines are printed only when msg is Y, in any case.
        if (sMsg!=null && sMsg.equalsIgnoreCase("Y")){
          System.out.println("HOB Vendor: "+sVendor);
          System.out.println("HOB Version: "+str_version_required);
          System.out.println("HOB Version Maj: "+i_maj_is);
          System.out.println("HOB Version Min: "+i_min_is);
          System.out.println("HOB URL: "+sUrl);
          System.out.println("HOB Target: "+sTarget);
        }

        gotoURL(sUrl);



    }
    private void gotoURL(String url) {
        // A missing url_ok or url_ko parameter falls back to default.html, resolved relative to
        // the applet's document base.
        if ( url == null ) url = "default.html";
        try {
          applet.getAppletContext().showDocument(new URL(applet.getDocumentBase(), url),sTarget);
        } catch( Throwable e ) {
          System.out.println("HOB Error - URL <"+url+"> unreachable - Exception: "+e);
        }
    }
}
