/*
 * Offers one resolve-certificates item in both the Tools menu and the object popup menu, choosing
 * the collection of selected objects from whichever context type it receives. initSnapin builds
 * the item and, for a multiple selection, enables it only when every selected object has the same
 * one of three accepted object types. actionPerformed passes every selected entry to
 * ResolveCertificatesDlg. getMenuLocation reads the context stored by initSnapin, so it must be
 * called after initialization.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.ted.ui.ResolveCertificatesDlg;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;

public class ResolveCertificatesMenuSnapin implements MenuSnapin, PopupMenuSnapin, ActionListener {
    // instance variables
    private Shell shell;
    private JMenuItem resolveMI;
    private ObjectEntryCollection collection;
    private SnapinContext context;


    public boolean initSnapin(InitSnapinInfo info) {
//		Disable ted P/D if it is on netware
        if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
        	return false;
        }
    
        shell = info.getShell();
        context = info.getSnapinContext();
        
        // Any context that is not a popup context is cast to MenuSnapinContext, so a context of
        // another kind would throw ClassCastException here.
        if (context instanceof PopupMenuSnapinContext) {
            collection = ((PopupMenuSnapinContext)context).getObjectCollection();
        } else {
            collection = ((MenuSnapinContext)context).getObjectCollection();
        }
        
        resolveMI = new JMenuItem();
        Loc.setText(resolveMI, TEDSnapins.getString("resolveCertKey"));
        
        // A single selection skips this loop and keeps the item's default enabled state. Example:
        // two zentedSubscriber2 objects leave it enabled. A zentedSubscriber2 with a
        // zentedDistributor2, or any object of another type, disables it at the first mismatch.
        if (collection.hasMultipleElements()) {
            boolean gotoToWork = true;
            Enumeration E = collection.elements();
            String objectType = null;
            while (E.hasMoreElements()) {
                ObjectEntry tempObj = (ObjectEntry)E.nextElement();
                String type = tempObj.getObjectType().getName();
                if (type.equals("zentedSubscriber2") || type.equals("zentedExternalSubscriber2") || type.equals("zentedDistributor2")) {
                    // objectType remembers the first accepted type, and each later entry must
                    // equal it.
                    if (objectType != null && !type.equals(objectType)) {
                        gotoToWork = false;
                        break;
                    } else {
                        objectType = type;
                    }
                } else {
                    gotoToWork = false;
                    break;
                }
            }
            
            resolveMI.setEnabled(gotoToWork);
        }
        
        resolveMI.addActionListener(this);
        
        return true;
    }
    
    
    public JMenuItem[] getMenuItems() {
        return new JMenuItem[] {resolveMI};
    }

    
    public String getMenuLocation() {
        // The popup context gets an empty location; the menu context gets the fixed Tools path.
        if (context instanceof PopupMenuSnapinContext) {
            return ""; 
        }
        
		return "Tools%ZENworks Server Management"; //$NON-NLS-1$
    }

    
    public void shutdownSnapin() {
        // Undoes the addActionListener call made in initSnapin.
        resolveMI.removeActionListener(this);
    }


    public String getSnapinName() {
        return TEDSnapins.getString("resolveSnapinNameKey");
    }


    public String getSnapinDescription() {
        return TEDSnapins.getString("resolveSnapinDesKey");
	}
    
    
    public void actionPerformed(ActionEvent event) {
    	if (event.getSource() == resolveMI) {
    		// Get a vector of the objects to work on...
    		    		
    		@SuppressWarnings("unchecked")
			Enumeration<ObjectEntry> E = collection.elements();
    		// The collection is copied into a Vector because the dialog constructor takes one. The
    		// Vector grows beyond its initial capacity of 5 as needed.
    		Vector<ObjectEntry> v = new Vector<ObjectEntry>(5);
    		
    		while (E.hasMoreElements()) {
    			v.addElement(E.nextElement());
    		}
    		
    		NDialog dlg = new ResolveCertificatesDlg(shell, v);
    		dlg.show();

    	}
    }
}
