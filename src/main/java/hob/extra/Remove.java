/*
 * Asks the user in message dialogs whether to delete locally stored client data, then sends the
 * page to the ok_url address. init registers the applet with HobContext and CHM before it looks up
 * the resource bundle or reads CHM.m_OurHome and the user.home property. The removeall parameter
 * decides whether the first question is asked at all. A second question is asked whenever
 * hclient.cfg exists in the user home.
 */
package hob.extra;

import hob.tools.CHM;
import hob.tools.HobContext;
import hob.tools.MessageDialog;

import java.applet.Applet;
import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;

public class Remove extends Applet {
    Applet applet;

    public void init() {
        applet =  this;
        HobContext.setFeature("applet",this);
        CHM.setSysParam(null,this);
        ResourceBundle res = CHM.getResourceBundle("hob.extra.Res");
        // Missing parameters default to N, which means ask first, and to default.html.
        String okurl = applet.getParameter("ok_url");
        String removeAll = applet.getParameter("removeall");
        if(removeAll ==null) removeAll = "N";
        if(okurl == null) okurl = "default.html";

        String UserPath = CHM.getSysProp("user.home");
        System.out.println("Standard JAVA User home: "+UserPath);
        System.out.println("Applet User Home: "+CHM.m_OurHome);

        int sel;
        // Any removeall value other than N skips the dialog and sets sel to 4, the value that
        // enters the deletion branch.
        if(removeAll.equalsIgnoreCase("N")) sel = MessageDialog.messageBox(null,res.getString("Ā"),res.getString("Ĉ"),12);
        else sel = 4;
        if(sel == 4 ) {               // remove everything
                System.out.println("removing everything");
                File file = new File(CHM.m_OurHome);
                if(CHM.delFile(file))System.out.println("removed: "+file.toString());
                file = new File(UserPath+File.separatorChar+"hob_jportal");
                if(CHM.delFile(file))System.out.println("removed: "+file.toString());
        }
        // This question is asked whatever the first answer was. Confirming deletes the pwd, cfg
        // and cdb files from the user home, logging each one that delFile reports as removed.
        File file = new File(UserPath,"hclient.cfg");
        if( file.exists()) {
                sel = MessageDialog.messageBox(null,res.getString("Ā"),res.getString("ć"),12);
                if(sel == 4 ) {
                        file = new File(UserPath,"hclient.pwd");
                        if(CHM.delFile(file)) System.out.println("removed: "+file.toString());
                        file = new File(UserPath,"hclient.cfg");
                        if(CHM.delFile(file)) System.out.println("removed: "+file.toString());
                        file = new File(UserPath,"hclient.cdb");
                        if(CHM.delFile(file)) System.out.println("removed: "+file.toString());
                }
        }
        gotoURL(okurl);
    }

    private void gotoURL(String URL) {
        System.out.println("URL: "+URL);
        try {
          applet.getAppletContext().showDocument(new URL(applet.getDocumentBase(), URL),"_self");
        } catch( Throwable e ) {
          System.out.println("IE Loader URL unreachable - Exception : "+URL+e);
        }
    }
}
