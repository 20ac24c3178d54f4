/*
 * Supplies console icons for directory object types by loading a GIF from the class path and
 * caching it by type name. The single-entry form reduces an ObjectEntry to its type name and
 * delegates to the two-argument form, so every entry of one type shares one icon. Interface and
 * provider types get their own image folders; the shell captured at init is not used by the icon
 * lookup.
 */
package com.novell.webaccess.snapins.common;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A common module to associate Provider and Interface icons with
 * their associated snapins.
 */
public class DisplayImage implements DisplayIconSnapin {

    private Shell m_shell;
    /**
     * Keyed by object type name. Only icons that were found are stored, so a type with no GIF is
     * looked up on the class path again on every call.
     */
    private Hashtable m_icons = new Hashtable();

    public DisplayImage() {
    }

    public String getSnapinName() {
        return "DisplayImage";
    }

    public String getSnapinDescription() {
        return "DisplayImageDescription";
    }

    public boolean initSnapin(InitSnapinInfo info) {
        m_shell = info.getShell();
        return true;
    }

    public void shutdownSnapin() {
    }

    public Icon getDisplayIcon(ObjectEntry e){
        return getDisplayIcon("", e.getObjectType().getName());
    }

    public boolean doesIconChangePerEntry(ObjectType ot) {
        return false; // Don't check each object; the object type determines the icon.
    }

    /**
     * dispName is ignored. Example: "ndaServiceProvider" becomes
     * "/com/novell/webaccess/snapins/providers/images/ndaServiceProvider.gif", and other types
     * resolve directly under the base folder. Returns null when the resource does not exist.
     */
    public Icon getDisplayIcon(String dispName, String objectType) {
        Icon ii = (Icon)m_icons.get(objectType);
        if (ii == null) {                 // Cache to minimize image creation.
        	String objLabel = "/com/novell/webaccess/snapins/";
        	String objName = objectType;
            Image img = null;

            // Display different icons if it's an interface object vs. provider.
            if (objName.equalsIgnoreCase("ndaWebAccessApplication"))
            	objLabel = objLabel + "servlets/images/";
            else if (objName.equalsIgnoreCase("ndaServiceProvider"))
               	objLabel = objLabel + "providers/images/";
            objName = objLabel + objName + ".gif";
            URL url = this.getClass().getResource(objName);
      		if (url != null) {
   	   			img = Toolkit.getDefaultToolkit().getImage(url);
   	   			ii = new ImageIcon(img);
   	   			m_icons.put(objectType, ii);
      		}
        }
        return ii;
    }
}
