package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * This class implements the Page Snapin showing the identification
 * of a software package.
 */

public class IdentificationPage implements PageSnapin
{
    private PropertyBook    m_propertyBook;
    private InitSnapinInfo  m_info;
    private Shell           m_shell;
    private ObjectEntry     m_oe;
    private ObjectEntry     m_parent;       // Parent object of page.
    private IdentificationPanel m_idPanel;

    /**
     * Returns the name of the snapin.
     * <P>
     * @return The name of this Snap-in extension.
     */
    public String getSnapinName()
    {
        return Res.getString("IDENT_NAME");
    }

    /**
     * Returns the description of the snapin (for tooltips, etc)
     * <P>
     * @return The description of this Snap-in extension.
     */
    public String getSnapinDescription()
    {
        return Res.getString("IDENT_DESC");
    }

    /**
     * Called to indicate this property page is becoming active on the
     * screen.  The active state is removed when the user selects another
     * tab or closes the property dialog.
     *
     * @param active If true, the page is being made active.
     */
    public void setActive(boolean active)
    {
        // The identification entry is read from the package file again each time the page becomes
        // active, so the panel shows what is on disk.
        if (active)
        {
            // The panel must build its controls before readData fills them.
            m_idPanel.setActive(active);
            
            try
            {
                DataInputStream spf_iStream = null;
                SoftwarePackageFile spf = new SoftwarePackageFile(m_oe.getName());
                // 1029 is the package identification entry type
                spf_iStream = spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");
                // When no stream is returned the controls keep their previous contents; Commit
                // still runs.
                if (spf_iStream != null)
                {
                    // The version flag is passed on so the entry is read in the package's own
                    // format.
                    m_idPanel.readData(spf_iStream, spf.isVersion2());
                    spf.CloseInputStream(spf_iStream);
                }
                spf.Commit();
                spf = null;
            }
            catch (IOException ex)
            {
                System.out.println("IdentificationPage SetActive IOException:");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Called to indicate this property page is becoming deactive.
     * This can also be used as permission to deactivate this page.
     *
     * @return If true, deactivate now.  If false, denies deactivation.
     */
    public boolean killActive()
    {
        return m_idPanel.killActive();
    }

    /**
     * Called to save any changes made on the page.
     * This is called when the user hits OK, apply.
     *
     * @return If true, the save was successful.  If false, setPageErrorText()
     *      will be called with the error text.
     */
    public boolean saveData()
    {
        try
        {
            DataOutputStream spf_oStream = null;
            SoftwarePackageFile spf = new SoftwarePackageFile(m_oe.getName());
            // Writes the same entry type 1029, class name and "CMF" tag that setActive reads.
            spf_oStream = spf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF", 0L);
            boolean saved = true;
            if (spf_oStream != null)
            {
                saved = m_idPanel.saveData(spf_oStream);
            }
            spf.Commit();
            spf = null;
            if (!saved)
            {
                return false;
            }
            
            String name = m_idPanel.getName();
            // A changed name needs a tree refresh so the displayed entry picks up the new name.
            if (!m_oe.getName().equals(name))
            {
                // Tell the objectEntry that its name has changed.
                m_shell.refreshTreeEntry(m_oe);
            }
            
        }
        catch (IOException ex)
        {
            // The failure is logged and returned as false so the property book can report a page
            // error.
            System.out.println("IdentificationPage saveData IOException:");
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns the tab label.
     * <P>
     * @return the exact tab name to be displayed (already localized)
     */
    public String getTabName()
    {
        return Res.getString("IDENTIFICATION");
    }

    /**
     * Returns the unique ID of the tab.
     *
     * @return This should be a class name to ensure uniqueness.
     */
    public String getTabID()
    {
        return this.getClass().getName();
    }

    /**
     * Returns the menu item name of this Page Snapin.
     *<P>
     * @return the exact menu item name to be displayed (already localized)
     */
    public String getMenuName()
    {
        return Res.getString("IDENTIFICATION");
    }
    

    /**
     * Returns the preferred size for this page.
     *
     * @return preferred size
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(100, 300);
    }

    /**
     * Shows help for this snapin.
     */
    public void showHelp()
    {
        m_shell.launchHelp("novellzfspolicies", "spackageidentification");
    }

    /**
     * Determines if this snapin has online help.
     *
     * @return True if this snapin has online help.
     */
    public boolean hasHelp()
    {
        return true;
    }

    /**
     * Same check as killActive; an invalid name also shows an error dialog.
     */
    public boolean canSave()
    {
        return m_idPanel.canSave();
    }

    /**
     * Returns a reference to the component to be displayed as the page
     */
    public Component getPage()
    {
        return m_idPanel;
    }

    /**
     * Initialize the snapin.
     * <P>
     * @param info the Snapin data for this extension.
     * @return true if initialization was successful and false otherwise.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        m_info = info;
        m_propertyBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
        m_shell = m_info.getShell();
        boolean allowModification = false;

        ObjectEntryCollection oec = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection();
        // With no selected object, the tree selection is used and modification stays disabled.
        if (oec.hasNoElements())
        {
            // There are no elements selected, show property about tree selection
            oec = new DefaultObjectEntryCollection(new ObjectEntry[]
            {
                m_shell.getTreeSelection()
            });
            m_oe = oec.getFirstElement();
            m_parent = m_oe.getParent();
        }
        else
        {
            // Compiled packages are opened without modification, so panel edits never mark the
            // property book modified.
            m_oe = oec.getFirstElement();
            m_parent = m_oe.getParent();

            // allow modification if the package is not compiled.
            allowModification = !util.isPackageCompiled(m_oe.getName());
        }
        // The panel is created here but lays out its controls only when the page is activated.
        m_idPanel = new IdentificationPanel(this, m_propertyBook, allowModification);
        return true;
    }

    public void shutdownSnapin()
    {
        m_idPanel = null;
    }
}
