/*
 * Supplies the console's context menu with an NT tools submenu for the selected object. initSnapin
 * looks at the first selected entry and creates four domain tools aimed at the domain's PDC for an
 * "IWS Domain". For an "IWS Workstation" whose name ends in "$", it creates one event viewer tool
 * instead. getMenuItems adds each tool's menu item to the submenu, and shutdownSnapin closes the
 * connection the tools share.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class NTToolsPopupSnapin implements PopupMenuSnapin {
    NTTool[] ntTools;

    public NTToolsPopupSnapin() {
        // Starts empty so that getMenuItems yields an empty submenu for any other selection.
        ntTools = new NTTool[] { };
    }
    
    public String getSnapinName() {
        return Domain.getString("WS_POPUP_SNAPIN_NAME");
    }

    public String getSnapinDescription() {
        return Domain.getString("WS_POPUP_SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
        PopupMenuSnapinContext snapinContext = (PopupMenuSnapinContext) initSnapinInfo.getSnapinContext();

        ObjectEntryCollection oeCollection = snapinContext.getObjectCollection();

        if (oeCollection != null && !oeCollection.hasNoElements()) {
            ObjectEntry oe = oeCollection.getFirstElement();
            String objectName = oe.getName();

            if (oe.getObjectType().getName().equals("IWS Domain")) {
                ntTools = new NTTool[] {
                    new NTTool(Loc.removeHotChar("FILE_SHARING"), objectName, null),
                    new NTTool(Loc.removeHotChar("SERVER_MANAGER"), objectName, null),
                    new NTTool(Loc.removeHotChar("USER_MANAGER"), objectName, null),
                    new NTTool(Loc.removeHotChar("VIEW_EVENTS"), objectName, null)
                };
            }
            else if (oe.getObjectType().getName().equals("IWS Workstation") && objectName.endsWith("$")) {
                // A name such as "WS01$" becomes "WS01"; the cut is made at the first "$", not
                // necessarily the trailing one.
                objectName = objectName.substring(0, objectName.indexOf("$"));

                ntTools = new NTTool[] {
                    new NTTool("VIEW_EVENTS", null, objectName)
                };
            }
        }

        // Returns true even when no tools were created.
        return true;
    }

    public void shutdownSnapin() {
        if (Domain.ntConnection != null) {
            Domain.ntConnection.close();
            Domain.ntConnection = null;
        }
    }

    public String getMenuLocation() {
        return "";
    }

    public JMenuItem[] getMenuItems() {
        JMenu toolsMenu = new JMenu(Domain.getString("NT_TOOLS"));
        NConeFactory.novellJMenu(toolsMenu, Loc.removeHotChar(Domain.getString("NT_TOOLS")), "");
        Loc.setText(toolsMenu, Domain.getString("NT_TOOLS"));
        
        // When NT tools cannot run, the submenu is still shown, but disabled and empty.
        if (Domain.canRunNTTools()) {
            for (int i = 0; i < ntTools.length; i++) {
                toolsMenu.add(ntTools[i].getMenuItem());
            }
        }
        else {
            toolsMenu.setEnabled(false);
        }

        return new JMenuItem[] { toolsMenu };
    }
}
