/*
 * Builds a file combo whose chooser starts at the current domain path and shows directories and
 * files named wpdomain.db, matched case-insensitively. The combo listens to its own property
 * changes. On a "FILE SELECTION" event it shows the chosen path, but a chosen directory is
 * replaced by the absolute path of its wpdomain.db when exactly one is found. Any other property
 * change clears the text. The text field is read-only, so a value arrives only through the chooser
 * and this listener.
 */
package com.novell.gw.admin.toolmenu.recover;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.utility.localization.Loc;

import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileFilter;

import javax.swing.JFileChooser;

public class DomainSelectorCombo extends FileCombo
implements PropertyChangeListener
{
    private static final long serialVersionUID = 1L;

	public DomainSelectorCombo(Window parent)
	{
	    super(parent, true, false);
        UncFileChooser fchooser = new
		    UncFileChooser(GWServiceSnapin.getCurrentDomainPath());
        String dlgTitle = Resource2.getString("SelectDomPrompt");
        // The title handed to the factory has its hot-key marker stripped by Loc.removeHotChar,
        // while the dialog title set next keeps the raw resource string.
        NConeFactory.novellJFileChooser(fchooser, Loc.removeHotChar(dlgTitle), "");
        fchooser.setDialogTitle(dlgTitle);

	    // Directories must be selectable so a domain folder can be picked; propertyChange then
	    // resolves a folder to the wpdomain.db inside it.
	    fchooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

	    // Show hidden files too.
	    fchooser.setFileHidingEnabled(false);

	    fchooser.setMultiSelectionEnabled(false);

        // DomFilter keeps directories visible so the user can navigate down to a domain database.
        fchooser.setFileFilter(new DomFilter());

        setFileChooser(fchooser);
        // Read-only, so the text changes only through propertyChange after a chooser selection.
        getTextField().setEditable(false);

        // Listen to our own file selection to show the wpdomain.db path.
        this.addPropertyChangeListener(this);
	}

    public void propertyChange(PropertyChangeEvent evt)
    {
        String propName = evt.getPropertyName();
        String newValue;
        if ("FILE SELECTION".equals(propName))
        {
            // The cast assumes the event's new value is a String path.
            newValue = (String) evt.getNewValue();
            // A selected directory is replaced by its single wpdomain.db, if any.
            File file = new File(newValue);
            if (file.isDirectory())
            {
                File[] files = file.listFiles(new DomFilter2());
                // Zero matches, or a null from listFiles when the directory cannot be read, give
                // empty text; on a case-sensitive file system, wpdomain.db and WPDOMAIN.DB
                // together give two matches and also clear it.
                if (files != null && files.length == 1)
                    newValue = files[0].getAbsolutePath();
                else
                    newValue = "";
            }
        }
        else
            newValue = "";
        this.setText(newValue);
    }

    /**
     * Used with File.listFiles; it matches only the name, ignoring case, and does not check that
     * the entry is a regular file.
     */
    private class DomFilter2 implements FileFilter
    {
        public boolean accept(File pathname)
        {
            boolean isFile = false;
            if (pathname != null && pathname.getName().equalsIgnoreCase("wpdomain.db"))
                isFile = true;
            return isFile;
        }
    }

    /**
     * Chooser filter that accepts any directory so the user can descend, plus files named
     * wpdomain.db in any case.
     */
    private class DomFilter extends javax.swing.filechooser.FileFilter
    {
        public boolean accept(File pathname)
        {
            boolean isFile = false;
            if (pathname != null &&
                (pathname.isDirectory() || pathname.getName().equalsIgnoreCase("wpdomain.db")))
            {
                isFile = true;
            }
            return isFile;
        }

        public String getDescription()
        {
            return Resource2.getString("DomainFileFilter");
        }
    }
}
