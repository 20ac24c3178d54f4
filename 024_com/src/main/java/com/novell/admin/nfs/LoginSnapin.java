/*
 * Offers the same server login as the popup menu, but as a File-menu item and a toolbar button on
 * the NFS admin object type. The shell shows the item using getMenuName, getIcon and getToolTip,
 * and calls execute when it is chosen. execute prompts for a host name, connects through
 * NFS.admnServ, adds a server entry under NFS.getRoot() and refreshes the view. On failure it
 * shows a message box instead.
 */
package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class LoginSnapin extends AbstractToolBarMenuSnapin
implements Registration, NamParamsIfc
{
    public RegistrationItem[] getRegistration()
    {
        // There are two registrations, one for the menu and one for the toolbar, both on the
        // localized NFSAdmin type, so the same class serves both places.
        return new RegistrationItem[]
        {
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", NamespaceRes.getString("NFSAdmin")), getClass().getName()),
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", NamespaceRes.getString("NFSAdmin")), getClass().getName())
        };
    }

    /**
     * No setup is needed, so the base class's init hook only reports success.
     */
    public boolean initAbstractSnapin(InitSnapinInfo info)
    {
        return true;
    }

    /*
      Returns the name of the snapin
     */
    public String getSnapinName()
    {
        return NamespaceRes.getString("LoginSnapin");
    }

    /*
      Returns the description of the snapin
     */
    public String getSnapinDescription()
    {
        return NamespaceRes.getString("LoginSnapinDescription");
    }

    public Icon getIcon()
    {
        Image myImage = null;
        URL url1 = null;

        // The leading slash makes the path absolute from the classpath root rather than relative
        // to this class's package.
        url1 = getClass( ).getResource("/com/novell/admin/nfs/images/login.gif");

        if(url1!=null)
            myImage = Toolkit.getDefaultToolkit().getImage(url1);

        return new ImageIcon(myImage);
    }

    public String getMenuName()
    {
        return NamespaceRes.getString("LoginToNFSServer");
    }

    /** places the menu item under the File menu */
    public String getMenuLocation()
    {
        return NamespaceRes.getString("File");
    }

    public String getToolTip()
    {
        return NamespaceRes.getString("LogintoaServer");
    }

    public void execute()
    {
        /** ask for the server to be administered */
        InputDialog508 input =
                new InputDialog508(NFS.shell.getShellFrame(),
                                   NamespaceRes.getString("ServertobeAdministered"),
                                   true,
                                   NamespaceRes.getString("EnterHostName"),
                                   null,
                                   0,
                                   (byte)3,
                                   null,
                                   null);
        // Null or empty input ends execute with no connection attempt and no message.
        String IPAddr = input.getInput();
        if ((IPAddr != null) && !IPAddr.equals(""))
        {
            try
            {
                // The order matches the popup login: connect first, then build and add the entry,
                // so an exception here adds nothing to the tree.
                NFS.admnServ.initializeConnection(IPAddr);
                // The entry is named from AdministeredServer.ServerName as read after the
                // connection call, typed NFS.serverType, and parented to the root; adding it under
                // the root's name and refreshing makes it visible.
                ObjectEntry child =
                    new ObjectEntry(AdministeredServer.ServerName, NFS.serverType, NFS.getRoot());
                NFS.addChild(NFS.getRoot().getName(), child);
                NFS.shell.refreshCurrentView();
            }
            catch (IOException e)
            {
                // An I/O failure shows a fixed localized message, not the exception detail.
                NMsgBox msgBox =
                    new NMsgBox(NFS.shell.getShellFrame(),
                                NamespaceRes.getString("NFSAdmin"),
                                NamespaceRes.getString("LoginIOException"),
                                3);
                msgBox.setVisible(true);
            }
            catch (NFSException e)
            {
                // An NFS error shows the text the exception carries.
                NMsgBox msgBox =
                    new NMsgBox(NFS.shell.getShellFrame(),
                                NamespaceRes.getString("NFSAdmin"),
                                e.getErrMessage(),
                                3);
                msgBox.setVisible(true);
            }
        }
    }
}
