package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;

public final class ThinClientOptionsSnapin extends AdminPageSnapin {

    // Sets up the page only for 4.x terminal server (type 5) applications.
    public boolean initSnapin(InitSnapinInfo snapinInfo) {

       
        if (super.initSnapin(snapinInfo) == false || isMOD()) {
            return false;
        }

        // If this is a type 5 app, make sure that type 5 data exists.
        int distributionType = 0;
        NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute(
            "zenappDistributionType");
        if (attrib != null) {
            distributionType = CAttribReader.readINTEGER(attrib, null);
        }
        if (distributionType == 5) {
            // Now determine if this is a 4.x type 5 app.  A 4.x type 5 app
            //   has a thin server, a thin start program, or a
            //   zentsapp.exe program path.

            boolean is401TSApp = false;
            NDSObjectAttribute serverAttrib = (NDSObjectAttribute)
                nsObj.getAttribute("zenappThinServer");
            if (serverAttrib != null) {
                is401TSApp = true;
            }
            else {
                NDSObjectAttribute pathAttrib = (NDSObjectAttribute)
                    nsObj.getAttribute("zenappThinStartProg");
                if (pathAttrib != null) {
                    is401TSApp = true;
                }
                else {
                    // Otherwise check for a zentsapp.exe program path.
                    NDSObjectAttribute appPath = (NDSObjectAttribute)
                        nsObj.getAttribute("App:Path");
                    if (appPath != null) {
                        String path = null;
                        byte[] pathBytes = CAttribReader.readOCTET_STRING(appPath, null);
                        if (pathBytes != null) {
                            path = new String(pathBytes);
                            if (path != null && path.equals("zentsapp.exe")) {
                                is401TSApp = true;
                            }
                        }
                    }
                }
            }

            // Set up the thin client options panel.
            if (is401TSApp) {
                tabName = com.novell.application.zenworks.nal.snapins.application.application.getString("ID_PAGE_THIN_CLIENT");
                menuName = com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_CLIENT_OPTIONS_MENU");
                snapin_name = (com.novell.application.zenworks.nal.snapins.application.application.getString("SNAPIN_NAME"));
                snapin_description = (com.novell.application.zenworks.nal.snapins.application.application.getString("SNAPIN_DESC"));
                // Create and add panel components
                thePanel = new ThinClientOptionsPanel(info, this, nsObj);

                return true;
            }
        }

        return false;
    }

    public void showHelp() {

        shell.launchHelp("novellzfdappman", "tcoptions");

    }

}
