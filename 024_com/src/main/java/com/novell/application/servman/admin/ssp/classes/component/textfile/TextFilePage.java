package com.novell.application.servman.admin.ssp.classes.component.textfile;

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
 * Handles the Text Files property page
 *
 * @see TextFilePanel
 */
public class TextFilePage implements PageSnapin {

  private InitSnapinInfo m_info;
  private Shell m_shell;
  private PropertyBook m_propertyBook;
  
  private TextFilePanel m_textFilePanel;
  /**
   * m_parent's name opens the SoftwarePackageFile and m_oe's name selects the stream inside it.
   * Both are set from the object collection, or from the tree selection when the collection is empty.
   */
  private ObjectEntry m_oe, m_parent;

	/**
	 * Retrieves the name of this plugin
	 * 
	 * @return the name of this plugin
	 */
	public String getSnapinName() {
		return Res.getString("TEXT_FILES_NAME");
	}
  
  /**
   * Retrieves the description of this plugin
   * 
   * @return the description of this plugin
   */
  public String getSnapinDescription() {
    return Res.getString("TEXT_FILES_DESC");
  }
  
	/**
	 * Sets whether it is active
   *
	 * @param in_bActivate whether this page is active
	 */
	public void setActive(boolean in_bActivate) {
    // Data is loaded only on activation. Leaving the page is handled by killActive.
    if (in_bActivate) {
      m_textFilePanel.setActive(in_bActivate);
			try {
    	  SoftwarePackageFile bundle = new SoftwarePackageFile(m_parent.getName());
        // The stream key (name, 1011, "CMF") must match the one saveData uses, or saved changes
        // won't be read back.
        DataInputStream din = bundle.GetInputStream(m_oe.getName(),
									  1011, "CMF");
        // A null stream means nothing has been stored yet, so the panel keeps its current
        // contents.
        if (din != null) {
          // The bundle's version flag is passed so the panel can choose how to read the data.
          m_textFilePanel.readData(din, bundle.isVersion2());
        	bundle.CloseInputStream(din);
  			}
        // Commit runs even when there was nothing to read.
        bundle.Commit();

        bundle = null;
      } catch (IOException ioe) {
        System.out.println("TextFilePage setActive IOException:");
        ioe.printStackTrace();
      }
    }
	}
	
	/**
	 * Used to determine if they want to keep this page active
	 *
	 * @return true if they're willing to lose their data
	 */
	public boolean killActive() {
    return m_textFilePanel.killActive();
	}
	
	/**
	 * Saves the data for this page
	 *
	 * @return false if there was a problem and they want to try again
	 */
	public boolean saveData() {
		try {
      SoftwarePackageFile bundle = new SoftwarePackageFile(m_parent.getName());
      // This uses the same key as setActive, so the data read there is overwritten here.
      DataOutputStream dout = bundle.GetOutputStream(m_oe.getName(),
									  1011, "CMF", 0);
      // A null stream skips writing, but the bundle is still committed and true is returned.
      if (dout != null) {
  			m_textFilePanel.saveData(dout);
			}
      bundle.Commit();
      bundle = null;

      return true;
		} catch (IOException ioe) {
      System.out.println("TextFilePage saveData IOException:");
      ioe.printStackTrace();
		}
		// Returns false only after an IOException, so the caller can offer a retry.
		return false;
	}

	/**
	 * Retrieves the name of the tab to display on this page
	 * 
	 * @return the name of the tab to display on this page
	 */
	public String getTabName() {
		return Res.getString("TEXT_FILES");
	}

	/**
	 * Retrieves the tab ID for this plugin
	 * 
	 * @return the tab ID for this plugin
	 */
	public String getTabID() {
		// The tab ID is the fully qualified class name, so it is unique to this page class.
		return this.getClass().getName();
	}

	/**
	 * Retrieves the name under which this page shows up in the book menu
	 * 
	 * @return the name under which this page shows up in the book menu
	 */
	public String getMenuName() {
		return Res.getString("TEXT_FILES");
	}

	/**
	 * Returns the preferred size for this plugin
	 * 
	 * @return the preferred size for this plugin
	 */
	public Dimension getPreferredSize() {
		return new Dimension(100, 300);
	}

  /**
   * Shows the help page
   */
	public void showHelp() {
    m_shell.launchHelp("novellzfspolicies", "textfile");
	}

	/**
	 * Returns true to show the help button on this page
   *
	 * @return whether to display the help button
	 */
	public boolean hasHelp() {
		return true;
	}

	/**
	 * Returns whether this page can be saved
   *
	 * @return true if this page can be saved
	 */
	public boolean canSave() {
    return m_textFilePanel.canSave();
	}

	/**
	 * Retrieves the actual component for this page
	 * 
	 * @return the Component for this page
	 */
	public Component getPage() {
		return m_textFilePanel;
	}

	/**
	 * Inits the TabSnapin with objects that should be globally cached if it
	 * makes sense
	 * 
	 * @param info contains the list of all objects along with other pieces of
	 *          required information
	 * @return true
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		boolean bReadOnly = false;
		m_info = info;

		m_propertyBook = ((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();

		// Cache shell for showHelp()
		m_shell = m_info.getShell();

		ObjectEntryCollection oc = ((PageSnapinContext)m_info.getSnapinContext()).getObjectCollection();
		if (oc.hasNoElements()) {
			// form selected string
			oc = new DefaultObjectEntryCollection(new ObjectEntry[] {
				m_shell.getTreeSelection()
			});
			m_oe = oc.getFirstElement();
			m_parent = m_oe.getParent();
		} else {
      m_oe = oc.getFirstElement();
      m_parent = m_oe.getParent();
      // The page is read-only unless util.isPackageCompiled returns true for the package.
      bReadOnly = !util.isPackageCompiled(m_parent.getName());      
		}
    m_textFilePanel = new TextFilePanel(this, m_propertyBook, bReadOnly);
    return true;
	}

	/**
	 * Releases memory allocated by this snapin
	 */
	public void shutdownSnapin() {
    // Clean up the panel
    m_textFilePanel = null;
	}
}
