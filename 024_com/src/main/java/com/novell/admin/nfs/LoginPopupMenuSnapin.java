/*
 * Adds one context-menu item to objects of the NFS admin type, which asks for a server host name
 * and logs in to it. getRegistration ties the snapin to the popup-menu slot, and getMenuItems
 * builds the item with this object as its listener. When the item is clicked, actionPerformed
 * connects through NFS.admnServ, adds a server entry under NFS.getRoot() and refreshes the shell
 * view. If the login fails, it shows the error in a message box instead.
 */
package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JMenuItem;

public class LoginPopupMenuSnapin implements Registration, PopupMenuSnapin, ActionListener
{
    public RegistrationItem[] getRegistration()
    {
        // The scope uses the namespace id and the localized NFSAdmin type name, so the shell
        // offers this popup only on objects of that type.
        NamespaceTypeScope regScope =
            new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, "com.novell.admin.nfs",
                             NamespaceRes.getString("NFSAdmin"));
        return new RegistrationItem[] { new RegistrationItem(regScope, getClass().getName()) };
    }

    /*
      Returns the name of the snapin
     */
    public String getSnapinName()
    {
        return NamespaceRes.getString("LoginPopupMenuSnapinName");
    }

    /*
      Returns the description of the snapin
     */
    public String getSnapinDescription()
    {
        return NamespaceRes.getString("LoginPopupMenuSnapinDescription");
    }

    /**
     * The snapin keeps no state, so initialization only reports success.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public JMenuItem[] getMenuItems()
    {
        // The returned array always holds exactly one item.
        JMenuItem[] menu = new JMenuItem[1];

        JMenuItem TempItem = new JMenuItem(NamespaceRes.getString("LoginToNFSServer"));
        // The factory wraps the item using the label with its hot character removed, and
        // Loc.setText then puts the full localized label back on the wrapped item.
        TempItem = NConeFactory.novellJMenuItem(TempItem, Loc.removeHotChar(NamespaceRes.getString("LoginToNFSServer")),"");
        Loc.setText(TempItem, NamespaceRes.getString("LoginToNFSServer"));

        // The command is a fixed, non-localized string because actionPerformed matches on it; if
        // the two strings ever differ, clicking the item does nothing.
        TempItem.setActionCommand("Login To NFS Server");
        TempItem.addActionListener(this);
        menu[0] = TempItem;

        return menu;
    }

    /** this is to place the menu on the top level */
    public String getMenuLocation()
    {
        return "";
    }

    public void actionPerformed(ActionEvent event)
    {
        // Any other command is ignored.
        if (event.getActionCommand().equals("Login To NFS Server"))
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

            // A null or empty string skips the login with no message.
            String IPAddr = input.getInput();

            if ((IPAddr != null) && !IPAddr.equals(""))
            {
                try
                {
                    // The tree entry is built only after this returns without throwing, so a
                    // failed connection leaves the tree unchanged.
                    NFS.admnServ.initializeConnection(IPAddr);
                    // The new entry takes its name from AdministeredServer.ServerName as read at
                    // this point, its type from NFS.serverType, and the root as its parent. It is
                    // then recorded under the root's name, and the view is refreshed so it shows
                    // up.
                    ObjectEntry child =
                        new ObjectEntry(AdministeredServer.ServerName, NFS.serverType, NFS.getRoot());
                    NFS.addChild(NFS.getRoot().getName(), child);
                    NFS.shell.refreshCurrentView();
                }
                catch (IOException e)
                {
                    // I/O failures show a fixed localized text rather than the exception's detail.
                    NMsgBox msgBox =
                        new NMsgBox(NFS.shell.getShellFrame(),
                                    NamespaceRes.getString("NFSAdmin"),
                                    NamespaceRes.getString("LoginIOException"),
                                    3);
                    msgBox.setVisible(true);
                }
                catch (NFSException e)
                {
                    // NFS errors show the message carried by the exception itself.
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
}
