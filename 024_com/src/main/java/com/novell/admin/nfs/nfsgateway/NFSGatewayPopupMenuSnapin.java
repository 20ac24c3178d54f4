/*
 * Adds a single Import Volumes item to the right-click menu of Imports nodes in the
 * "com.novell.admin.nfs" namespace and opens the volume configuration dialog when it is chosen.
 * initSnapin only stores the shell in an instance field, which actionPerformed then uses as the
 * dialog's parent. All text comes from NFSGatewayMenuSnapin's static resource bundle. Each of
 * FileNotFoundException, IOException and NamingException thrown while building the dialog is
 * reported in a message box with its own bundle string.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JMenuItem;

public class NFSGatewayPopupMenuSnapin implements Registration, PopupMenuSnapin, ActionListener  {

    public NFSGatewayPopupMenuSnapin() {

    }

    public RegistrationItem[] getRegistration()
    {
    	// The node type is the literal "Imports", not a NamespaceRes lookup as in
    	// NFSGatewayMenuSnapin, so the popup matches that exact type name.
    	NamespaceTypeScope nodeType = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,"com.novell.admin.nfs","Imports"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    	return new RegistrationItem[] {new RegistrationItem(nodeType, this.getClass().getName()) };                                 		  
    }

    public String getSnapinName()
    {
        return (NFSGatewayMenuSnapin.resources.getString("NFSGatewayPopupMenuSnapinName")); //$NON-NLS-1$
    }

    public String getSnapinDescription()
    {
        // Uses the same description key as the menu snapin; only the name key differs.
        return (NFSGatewayMenuSnapin.resources.getString("NFSGatewayMenuSnapinDescription")); //$NON-NLS-1$
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        // Must run before actionPerformed, which uses this field for the dialog's parent frame.
        shell = info.getShell();
        
        return true;
    }

    public void shutdownSnapin()
    {
    	
    }

    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] menuItems = new JMenuItem[1];

        JMenuItem i = new JMenuItem(NFSGatewayMenuSnapin.resources.getString("Import Volumes")); //$NON-NLS-1$
        NConeFactory.novellJMenuItem(i, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Import Volumes")), ""); //$NON-NLS-1$ //$NON-NLS-2$
        Loc.setText(i, NFSGatewayMenuSnapin.resources.getString("Import Volumes")); //$NON-NLS-1$
        // Same fixed command string as in NFSGatewayMenuSnapin; actionPerformed below compares
        // against it with equals, so the two must change together.
        i.setActionCommand("Import Volumes"); //$NON-NLS-1$
        i.addActionListener(this);
        menuItems[0] = i;
                
        return menuItems;
    }

    public String getMenuLocation()
    {
        return("");
    }


    /**
     * Any other command is ignored; unlike the menu snapin's handler, this one does not set the
     * cursor afterwards.
     */
    public void actionPerformed(ActionEvent event)
    {
    	String actCommand = event.getActionCommand();
    	
        if (actCommand.equals("Import Volumes")) { //$NON-NLS-1$
		    try {			    			    
    			// Built with the same title key and trailing arguments (true, 0) as the menu
    			// snapin's Import Volumes action; the constructor can throw the three exceptions
    			// caught below.
    			NDialog dlg= new VolumeConfig( shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("Volume Configuration"),true, 0); //$NON-NLS-1$
    			((JDialog)dlg).setLocationRelativeTo(shell.getShellFrame());			
                dlg.show();                
		    }
		    catch (java.io.FileNotFoundException e) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			    		NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), //$NON-NLS-1$
						NFSGatewayMenuSnapin.resources.getString("UpdateClientFileNotFoundException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
			}
		    catch (java.io.IOException e) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			    		NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), //$NON-NLS-1$
						NFSGatewayMenuSnapin.resources.getString("IOException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
			}
		    catch (javax.naming.NamingException e) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			    		NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), //$NON-NLS-1$
						NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
			}		    		    		   
    	}
    }
    
    /**
     * Set only by initSnapin and read by actionPerformed.
     */
    Shell shell;	
}
