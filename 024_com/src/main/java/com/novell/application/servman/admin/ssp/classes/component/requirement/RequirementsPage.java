/*
 * Property-page snap-in that shows and saves a component's requirements, which are stored as a
 * stream inside a software package file. initSnapin must run first: it picks the component entry,
 * its parent package and whether editing is allowed, then builds the RequirementsPanel that does
 * the real work. setActive(true) has the panel lay itself out, then opens the package named by the
 * parent and feeds the component's stream to the panel. saveData writes the panel back to the same
 * stream and commits the file, and validation is left to the panel.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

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

public class RequirementsPage implements PageSnapin
{
	private InitSnapinInfo		m_info;
	private PropertyBook		m_propertyBook;
	/**
	 * Component entry; its name selects the stream inside the package file.
	 */
	private ObjectEntry		m_oe;
	/**
	 * Parent of the component; its name is what SoftwarePackageFile is opened with.
	 */
	private ObjectEntry		m_parent;
	private Shell				m_shell;
	private RequirementsPanel	m_reqPanel;

	public String getSnapinName()
	{ return Res.getString("REQ_NAME");}

	public String getSnapinDescription()
	{ return Res.getString("REQ_DESC");}

	/**
	 * When the page becomes active, lay out the panel and load the requirements.
	 */
	public void setActive(boolean bActive)
	{
		if(bActive)
		{
			// Layout must come first, because it creates the root node and tree that readData adds
			// nodes to.
			m_reqPanel.setActive(bActive);
			try
			{
				SoftwarePackageFile file = new SoftwarePackageFile(m_parent.getName());

				// Uses the same stream identifiers as saveData; a null stream means nothing is
				// stored yet and the panel stays empty.
				DataInputStream dis = file.GetInputStream(m_oe.getName(), 0x403, "CMF");
				try
				{
					if (dis != null)
					{
						try
						{
							m_reqPanel.readData(dis, file.isVersion2());
						}
						finally
						{
							// Closes the stream even if readData throws.
							file.CloseInputStream(dis);
						}
					}
				}
				finally
				{
					// Commit runs whether or not a stream was found.
					file.Commit();
				}
				file = null;
			}
			catch(IOException ioe)
			{
				// Failures are only logged; the page keeps whatever was loaded before the error.
				System.out.println("RequirementsPage SetActive threw in IOException which looks like this:");
				ioe.printStackTrace();
			} // Not much else to do
		}
	}

	public boolean killActive()
	{ return m_reqPanel.killActive();}

	/**
	 * Save the Requirements so they can be written out.
	 *
	 * @return true if saved, false on error
	 */
	public boolean saveData()
	{
		try
		{
			SoftwarePackageFile file = new SoftwarePackageFile(m_parent.getName());

			DataOutputStream dos = file.GetOutputStream(
				m_oe.getName(), 0x00000403, "CMF", 0L);

			// With no stream nothing is written, but Commit still runs and true is returned.
			if (dos != null)
			{
				m_reqPanel.saveData(dos);
			}

			// true is returned whenever Commit completes without throwing, whatever the panel
			// reported.
			file.Commit();
			file = null;

			return true;
		}
		catch(IOException ioe)
		{
			System.out.println("RequirementsPage SaveData threw in IOException which looks like this:");
			ioe.printStackTrace();
			return false;
		} // Not much else to do
	}

	public String getTabName()
	{
		return Res.getString("REQUIREMENTS");
	}

	/**
	 * The fully qualified class name serves as the tab ID.
	 */
	public String getTabID()
	{ return getClass().getName();}

	public String getMenuName()
	{
		return Res.getString("REQUIREMENTS");
	}

	/**
	 * Overrides getPreferredSize.
	 */
	public Dimension getPreferredSize()
	{ return new Dimension(100,300);}

	public void showHelp()
	{ m_shell.launchHelp("novellzfspolicies", "componentrequirements");}

	public boolean hasHelp()
	{ return true;}

	public boolean canSave()
	{ return m_reqPanel.canSave();}

	public java.awt.Component getPage()
	{ return m_reqPanel ;}

	/**
	* Method to Initialize the Snapin
	*
	* @param initInfo		contains information used by PageSnapin
	* @return boolean			returns true for success
	*/
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		m_info = initInfo;
		PageSnapinContext context = (PageSnapinContext)m_info.getSnapinContext();
		m_propertyBook = context.getPropertyBook();
		m_shell = m_info.getShell();
		ObjectEntryCollection collObj = context.getObjectCollection();

		boolean allowEdit = false;
		// With no objects in the context, the shell's current tree selection is used and allowEdit
		// stays false, so the panel never marks the property book modified.
		if (collObj.hasNoElements())
		{
			collObj = new DefaultObjectEntryCollection(new ObjectEntry[] { m_shell.getTreeSelection() });
			m_oe = collObj.getFirstElement();
			m_parent = m_oe.getParent();
		}
		else
		{
			m_oe = collObj.getFirstElement();
			m_parent = m_oe.getParent();
			// Editing is allowed only while util reports the parent package as not compiled.
			allowEdit = !util.isPackageCompiled(m_parent.getName());
		}

		m_reqPanel = new RequirementsPanel(this, m_propertyBook, m_info, allowEdit);

		return true;
	}


	/**
	* Shutdown the Snap-in.
	*/
	public void shutdownSnapin()
	{
		// After shutdown, any method that uses m_reqPanel throws NullPointerException.
		m_reqPanel = null;
	}
}
