/*
 * Removes the selected server entry from the NFS tree after the user confirms, closing its
 * connection first. It is registered as a File-menu item and a toolbar button on the localized
 * Server object type. execute takes the entry from the tree or the view depending on the shell's
 * focus state. On confirmation it calls NFS.admnServ.closeConn and NFS.deleteEntry, then moves the
 * tree selection to the entry's parent.
 */
package com.novell.admin.nfs;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class LogoutSnapin extends AbstractToolBarMenuSnapin implements Registration, NamParamsIfc
{
    public RegistrationItem[] getRegistration()
    {
        // These registrations are scoped to the Server type rather than NFSAdmin, so logout is
        // offered on server entries while login is offered on the home object.
        return new RegistrationItem[]
        {
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", NamespaceRes.getString("Server")), getClass().getName()),
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", NamespaceRes.getString("Server")), getClass().getName())
        };
    }

    /*
       Returns the name of the snapin
     */
    public String getSnapinName()
    {
        return NamespaceRes.getString("LogoutSnapin");
    }

    /*
       Returns the description of the snapin
     */
    public String getSnapinDescription()
    {
        return NamespaceRes.getString("LogoutSnapinDescription");
    }

    public Icon getIcon()
    {
        Image myImage = null;
        URL url1 = null;

        url1 = getClass( ).getResource("/com/novell/admin/nfs/images/logout.gif");

        if(url1!=null)
            myImage = Toolkit.getDefaultToolkit().getImage(url1);

        return new ImageIcon(myImage);
    }

    public String getMenuName()
    {
        return NamespaceRes.getString("RemoveServerEntry");
    }

    /** places the menu item under the File menu */
    public String getMenuLocation()
    {
        return NamespaceRes.getString("File");
    }

    public String getToolTip()
    {
        return NamespaceRes.getString("RemoveAServerEntry");
    }

    public void execute()
    {
        ObjectEntry entry = null;
        ObjectEntry parent = null;

        // Focus state 1 takes the tree selection and 2 takes the first view selection; any other
        // state leaves entry null.
        if (NFS.shell.getFocusState() == 1)
        {
            entry = NFS.shell.getTreeSelection();
        }
        else if (NFS.shell.getFocusState() == 2)
        {
            entry = NFS.shell.getViewSelections().getFirstElement();
        }

        // The confirmation appears even when nothing was selected; in that case a confirming
        // answer changes nothing.
        NMsgBox msgBox =
                new NMsgBox(NFS.shell.getShellFrame(),
                            NamespaceRes.getString("NFSAdmin"),
                            NamespaceRes.getString("LogoutConfirmation"),
                            0);
        msgBox.setVisible(true);

        // Only pressed-button code 8 goes ahead; any other result leaves both the connection and
        // the tree untouched.
        if (msgBox.getPressedButton() == 8)
        {
            // The connection is closed by the entry's name, which is the same name the login
            // snapins give to new server entries.
            if (entry != null)
                NFS.admnServ.closeConn(entry.getName());
            // Focus state is read again after the dialog closes, and removal happens only when it
            // is nonzero.
            if ((entry != null) && (NFS.shell.getFocusState() != 0))
            {
                // The parent is fetched before the deletion so it can be reselected and refreshed
                // once the child is gone.
                parent = entry.getParent();
                NFS.deleteEntry(parent.getName(), entry);
                NFS.shell.setTreeSelection(parent);
                NFS.shell.refreshTreeEntry(parent);
            }
        }
    }
}
