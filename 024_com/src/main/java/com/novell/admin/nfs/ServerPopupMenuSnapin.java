package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.naming.NamingException;
import javax.swing.JMenuItem;

/**
 * Class <code>ServerPopupMenuSnapin</code> is the class responsible for 
 *  creating the popup menu for the <code>Server</code> object
 */
public class ServerPopupMenuSnapin  implements Registration, PopupMenuSnapin, ActionListener {
    /**
     * Method <code>getRegistration</code>  specifies the   scope of 
     * the registration of the <code>ServerPopupMenuSnapin</code>
     * @return the array of registration items
     */
     public RegistrationItem[] getRegistration() {
      // Register the popup menu snapin for the Server object type.
        NamespaceTypeScope  snapinScope = 
              new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, "com.novell.admin.nfs",
                                                   NamespaceRes.getString("Server"));
        RegistrationItem[]  items = new RegistrationItem[1];
        // The shell gets only the class name, and the scope above limits this menu to the Server
        // type in this namespace.
        items[0] = new RegistrationItem(snapinScope, this.getClass().getName());
        return items;
     }

    /**
     *  Method <code>getSnapinName</code> returns the snapin name 
     * @return String containing <code>ServerPopupMenuSnapin</code> name
     */
     public String getSnapinName(){
        return NamespaceRes.getString("ServerPopupMenuSnapinName");
     }

    /**
     * Method <code>getSnapinDescription</code> returns the description 
     * for the popup menu
     * @return String describing the popup menu 
     */
     public String getSnapinDescription() {
        return NamespaceRes.getString("ServerMenuSnapinDescription");
     }

    /**
     * <code>initSnapin</code>  initializes the <code>ServerPopupMenuSnapin</code> object
     * @param info InitSnapinInfo <code>SnapinInfo</code> object passed in 
     * @return boolean always TRUE
     */
     public boolean initSnapin(InitSnapinInfo info) {
        return true;
     }

    /**
     * Method <code>shutdownSnapin</code> shuts down the snapin
     * No special shutdown processing required here
     */
     public void shutdownSnapin(){} 

    /**
     * Method <code>getMenuItems</code> returns the array of menu items
     * @return JMenuItem[] array containing all menu items <code>"Properties"</code>
     */
    public JMenuItem[] getMenuItems() {
    	
        JMenuItem[] items = new JMenuItem[1];
        JMenuItem item;
         
        item = NConeFactory.novellJMenuItem(
                      new DefaultMenuItem(NamespaceRes.getString("Properties")),
                                NamespaceRes.getString("Properties"), "");
        // The mnemonic stays 'P' whatever language the label is shown in.
        item.setMnemonic('P');
        // This literal must match the one tested in actionPerformed. The visible label is
        // localized, so the command string, not the label, identifies the item.
        item.setActionCommand("Properties");
        item.addActionListener(this);
        items[0] = item;

        return items;
     }

    /**
     * Method <code>getMenuLocation</code> returns location where
     * the menu item will appear
     * @return String <code>""</code>
     */
     public String getMenuLocation() {
        return "";
     } 
     
     /**
      * Performs tasks based on <code>ActionEvent</code> triggered
    */
    public void actionPerformed(ActionEvent ev) {
        String cmd = ev.getActionCommand();
        // Any other command is ignored. Only the item built in getMenuItems registers this
        // listener here.
        if(cmd.equals("Properties")){
            try{
                // The dialog constructor can throw the checked exceptions handled below. In that
                // case no dialog is shown and a message box reports the failure instead.
                ServerGeneralParams sp = new ServerGeneralParams(NFS.shell.getShellFrame(), 
                                                        NamespaceRes.getString("Server General Parameters"), true);
                // Positioning happens before setVisible so the dialog first appears centred over
                // the shell frame.
                sp.setLocationRelativeTo(NFS.shell.getShellFrame());
                sp.setVisible( true );
            }catch(FileNotFoundException fe){
	        // FileNotFoundException is a subclass of IOException, so this handler must stay ahead
	        // of the IOException one. In the other order it would be unreachable and the class
	        // would not compile.
	        new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"),
                        NamespaceRes.getString("CONFIG_FILE_NOT_FOUND"), 3).setVisible(true);
            }catch (NamingException ne){
                new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"),
                             NamespaceRes.getString("FailedToGet")+ NamespaceRes.getString("NamingException"),
                             3).setVisible(true);
            }
            catch (IOException ie){
                new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"),
                             NamespaceRes.getString("IOException"), 
			      3).setVisible(true);		    
            }
            catch (NFSException nfe){
                // The text comes from the exception itself rather than from the resource bundle.
                new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"),
                             nfe.getErrMessage(), 
			      3).setVisible(true);		    
            }
        }
    }

}
