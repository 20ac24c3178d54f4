package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RogueEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Property page for the prohibited file policy. The policy is kept as XML inside a CMF entry
 * stream in the zenzfsGenericPolicy attribute.
 */
public class RogueFilePolicyPageSnapin extends AdminPageSnapin
{
	private InitSnapinInfo m_info;
	private PropertyBook m_propertyBook;
	
	private ObjectEntry m_oe;
	private ObjectEntry m_parent;
	private Shell m_shell;
	private NSObject m_nsObj;
	private NDSNamespace m_ns;
	
	private RogueFilePolicyPanel m_filePanel;
		
	/**
	 * Rebuilt for m_oe each time setActive(true) runs. readData and saveData both depend on it
	 * being set.
	 */
	private MultiValuedOctetString m_ioBuffer;
	
	/**
	 * Returns the name of this snapin
	 *
	 * @return String
	 */
	public String getSnapinName()
	{
		return Res.getString("ROGUE_FILE_POLICY");
	}

	/**
	 * Return an array of attributes names getters.
	 * @return String[]
	 */
	public String[] getHandledAttributeNames()
	{
		String[] names =
			{
				"zenzfsGenericPolicy"
				
			};

		return names;
	}
	
	/**
	 * Gets the description.
	 * 
	 * @return String
	 */
	public String getSnapinDescription()
	{
		return Res.getString("ROGUE_FILE_POLICY_DESC");
	}
		
	/**
	 * Returns null when the attribute is absent or empty, or when the stream ends before an entry
	 * of type 1101. Reaching the end of the stream is not reported. Other read errors inside are
	 * printed, and those from opening the stream are dropped.
	 */
	public String readData()
		throws SPIException, JDOMException
	{
		String xmlString = null;
		
		try
		{
			DataInputStream ischallenge =
				m_ioBuffer.getInputStream("zenzfsGenericPolicy");
			if (ischallenge != null)	
			{
				if (ischallenge.available() != 0)
				{
					Entry cmfEntry = new Entry();
					// The stream stamp is checked before any entry header is read. saveData writes
					// the stamp first for the same reason.
					Entry.VerifyStream(ischallenge);
					try 
					{
						// skip entries until the prohibited file policy entry
						do
						{
							// Headers are read until the type is 1101. If no such entry exists,
							// the loop only ends through the EOFException at the end of the
							// stream.
							cmfEntry.ReadHeader(ischallenge);
						} while (cmfEntry.GetType() != RogueEntry.TYPE_ROGUE_POLICY); 
						RogueEntry roguefileentry = new RogueEntry(cmfEntry);
						roguefileentry.Read(ischallenge, false);
						xmlString = roguefileentry.getXMLData();
					} 
					catch (IOException ex) 
					{
					 	if (!(ex instanceof EOFException)) 
					 	{
							ex.printStackTrace();
						}
					}
				}
			}
		}
		catch(IOException ioe)
		{
		}
		
		return xmlString;
	}

	/**
	 * Saves the data.
	 * 
	 * @return boolean
	 */
	public boolean saveData()
	{
		boolean saved = true;
		
		Document doc = m_filePanel.getXMLDocument();
		XMLOutputter outputter = new XMLOutputter(Format.getRawFormat().setIndent("   "));
		String xmlString = outputter.outputString(doc);
		
		try
		{
			// The stamp must be written before the entry, which is the order readData expects.
			Entry.StampStream(m_ioBuffer.getOutputStream("zenzfsGenericPolicy"));
			RogueEntry entry = new RogueEntry(xmlString);
			entry.Write(m_ioBuffer.getOutputStream("zenzfsGenericPolicy"));
		}
		catch(IOException ioe)
		{
			saved = false;
			ioe.printStackTrace();
		}
				
		try
		{
			// Runs even after a failed write. Errors from closing are ignored and do not change
			// the result.
			m_ioBuffer.closeOutputStream();
		}
		catch(Exception e)
		{
		}
		
		// update the namespace object in the tree
		try
		{
			((AdminNamespace)m_ns).update(m_nsObj);
		}
		catch(SnapinVetoException e)
		{
			saved = false;
		}
		catch(SPIException e)
		{
			saved = false;
		}
		
		// False if either the write or the tree update failed.
		return saved;
	}

	/**
	 * Returns the name of this tab
	 *
	 * @return String
	 */
	public String getTabName()
	{
		return Res.getString("ROGUE_FILE_TAB"); //$NON-NLS-1$
	}
	
	public String getTabID()
	{
		return this.getClass().getName();
	}

	/**
	 * Returns the name to be shown in the pulldown menu
	 *
	 * @return String
	 */
	public String getMenuName()
	{
		return Res.getString("ROGUE_FILE_POLICY"); //$NON-NLS-1$
	}

	/**
	 * Get preferred editor size
	 *
	 * @return Dimension
	 */
	public Dimension getPreferredSize()
    {
        return new Dimension(100,300);
    }
	
	// Methods needed for Properties dialog
	/**
    * Set or clear focus.
    */
	public void setActive(boolean state)
	{
		if (state)
		{
			String xmlString = null;
			// A new buffer on each activation, so the page rereads the stored policy whenever it
			// is shown.
			m_ioBuffer = new MultiValuedOctetString(m_oe);
			try
			{
				xmlString = readData();
			}
			catch(JDOMException ex)
			{
				ex.printStackTrace();
			}
			catch(SPIException ex)
			{
				ex.printStackTrace();
			}
	
			// xmlString is null when nothing is stored or reading failed. The panel receives it
			// either way.
			m_filePanel.setActive(state, xmlString);
		}
	}
	
	/**
	 * kills active panel
	 *
	 * @return boolean
	 */
	public boolean killActive()
	{
		return m_filePanel.killActive();
	}
	
	/**
	 * launches the help for this snapin
	 */
	public void showHelp()
	{
		m_shell.launchHelp("novellzfspolicies", "prohibitedfilepolicy");
	}
	
	public boolean hasHelp()
	{
		return true;
	}
	
	public boolean canSave()
	{
		return m_filePanel.canSave();
	}
	
	public Component getPage()
	{
		return m_filePanel;
	}
		
	public boolean initSnapin(InitSnapinInfo info)
	{
		m_info = info;
		
		m_propertyBook =((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();
		
		m_shell = m_info.getShell();

		ObjectEntryCollection elements =(
			(PageSnapinContext)m_info.getSnapinContext()).getObjectCollection();

		if (elements.hasNoElements())
		{
			// no selection in object collection
			// use tree selection instead
			// this happens with retrigger
			ObjectEntry oe = m_shell.getTreeSelection();
	
			// hero the tree selection
			elements = new DefaultObjectEntryCollection(new ObjectEntry[] {oe});
		}
		if (!elements.hasNoElements())
		{
			// Get the first object we want to inspect
			m_oe = elements.getFirstElement();
				
			// Get the parent entry
			m_parent = m_oe.getParent();
			
			// get the NSObject
			m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
			try
			{
				m_nsObj = ((AdminNamespace)m_ns).getDetails(m_oe, m_propertyBook);
			}
			catch(SPIException ne)
			{
				// The page is refused when the object's details cannot be read.
				return false;
			}
		}
		
		// A failed licence check rejects the page before the panel is built.
		if (!ZENLicensing.checkLicensingFromC1WithNag(m_shell, m_nsObj, 2))
			return false;
		
		m_filePanel = new RogueFilePolicyPanel(this, m_propertyBook);
		
		// Let the panel know what type of machine we are modifying.
		try
		{
			// Errors from the platform lookup are ignored, leaving the panel's platform unchanged.
			int platform = SharedUtil.getPolicyPlatform(m_nsObj);
			m_filePanel.setPlatform(platform);
		}
		catch(Exception e)
		{
		}
				
		return true;
	}

	/**
	 * Clean up the editor... get rid of panels.
	 */
	public void shutdownSnapin()
	{
		// After shutdown, getPage, canSave and killActive have no panel to work with.
		m_filePanel = null;
	}
}
