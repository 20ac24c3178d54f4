/*
 * Decides whether the user clearance page applies to the selection and, if so, creates the
 * UserAuthPanel. initSnapin declines the page when the selection is empty, no login policy object
 * is found for the tree's Security container, the GAMS snapin is not enabled there, the GAMSWrap
 * native library cannot be loaded, the object is not a User, or the server connection fails with
 * status -602. Otherwise it sets the tab and menu names and builds the panel over the whole
 * selection, and saveData leaves the writing to that panel.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;
import java.text.MessageFormat;

public final class UserAuthSnapin extends AdminPageSnapin {
    private boolean debug = false;
    /**
     * Both taken from the first selected entry's full name, split at its first '/'.
     */
    private String tree;
    private String userDN;
    private Window parentWindow;

    public boolean initSnapin(InitSnapinInfo info) {

        if (!super.initSnapin(info))
            return false;

        ObjectEntryCollection theCollection = null;
        PageSnapinContext psc = (PageSnapinContext) info.getSnapinContext();
        // Kept so that help can open over the property book.
        parentWindow = psc.getParentWindow();
        theCollection = psc.getObjectCollection();

        int slashPosition = 0;
        if (theCollection.hasNoElements())
            return false;

        // The full name has the form "tree/DN".
        ObjectEntry objEntry = theCollection.getFirstElement();
        String fullName = objEntry.getFullName();
        slashPosition = fullName.indexOf('/');
        tree = fullName.substring(0, slashPosition);
        userDN = fullName.substring(slashPosition + 1, fullName.length());

        if (debug)
            System.out.println("The tree we are working on is " + tree);

        objEntry = theCollection.getFirstElement();
        String aclsName = objEntry.getObjectType().getName();
        if (debug)
            System.out.println("The value of object type is " + aclsName);

        NDSNamespace theNamespace = (NDSNamespace) objEntry.getObjectType().getNamespace();
        ObjectEntry securityObjectEntry = null;
        try {
            // An SPIException is treated as finding no policy object, so no page is shown.
            securityObjectEntry = NMASDSUtil.getLoginPolicyObject(theNamespace, ((AdminNamespace) theNamespace)
                    .getObjectEntry(tree + "/Security"));
        } catch (SPIException spie) {
            securityObjectEntry = null;
        }

        if (securityObjectEntry == null)
            return false;

        if (!NDSUtil.isGAMSSnapinEnabled(theNamespace, securityObjectEntry)) {
            return false;
        }
        try {
            // Loaded here, before the first GAMSWrap call below and before the panel's scans.
            System.loadLibrary("GAMSWrap");
        } catch (UnsatisfiedLinkError le) {
            NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(), gams.getString("API_LIBRARY_MISSING_TITLE"),
                    gams.getString("API_LIBRARY_MISSING_MSG"), 3, null, null);
            eMsg.show();
            return false;
        }

        if (!aclsName.equals("User")) {
            return false;
        } else if (debug)
            System.out.println("The selected object is a \"User\" object");

        int status;
        if ((status = GAMSWrap.GetServerConnection(tree, userDN)) != 0) {
            // Status -602 declines the page without a message; any other nonzero status is shown,
            // but the page is still created.
            if (status == -602)
                return false;

            String errBuf = MessageFormat.format(gams.getString("SERVER_CONNECTION_ERROR_MSG"),
                    new Integer(status));
            NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(), gams.getString("SERVER_CONNECTION_ERROR_TITLE"),
                    errBuf, 3, null, null);
            eMsg.show();
        }

        tabName = gams.getString("SECURITY_TAB");
        menuName = gams.getString("CLEARANCE_TAB");
        snapin_name = gams.getString("USER_AUTHORIZED_LOGIN_CLEARANCE_NAME");
        snapin_description = gams.getString("USER_AUTHORIZED_LOGIN_CLEARANCE_NAME");
        // The whole collection is passed on, so a save applies to every selected object.
        thePanel = new UserAuthPanel(super.info, this, super.nsObj, theCollection);
        return true;

    }

    public boolean saveData() {
        // The panel's result is the save result: false only when nothing is selected.
        return ((UserAuthPanel) thePanel).saveAuthorizationData();
    }

    public void showHelp() {
        super.shell.launchHelp("novellgams", "cs_gams_default_login", parentWindow);
    }
}
