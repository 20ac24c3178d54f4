package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Property page for an object's system requirements. It loads the requirement tree into the panel,
 * offers a legacy import when the tree is empty, and on save writes three inventory attributes.
 */
public class SystemReqSnapinPanel extends AdminPage
{
	private SystemRequirementsValues systemRequirementsValues;

	private SystemRequirementsAvailabilityPanel m_reqPanel = null;
	private DateFormat dateTimeFormat;
	private InitSnapinInfo m_snapinInfo = null;
	private AdminPageSnapin m_snapin = null;
	private NSObject m_obj = null;
	private SystemReqLegacyDlg m_legacyDlg = null;

	public SystemReqSnapinPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);

		shell = snapinInfo.getShell();

		dateTimeFormat = DateFormat.getDateInstance(DateFormat.LONG);

		dateTimeFormat.setTimeZone(TimeZone.getDefault());

		m_snapinInfo = snapinInfo;
		m_snapin = snapin;
		m_obj = obj;
	}

	public void layoutControls()
	{
		setLayout(new BorderLayout(0, 5));

		// System Requirements properties panel...
		m_reqPanel = new SystemRequirementsAvailabilityPanel(shell, propertyBook, m_snapin, this);
		m_reqPanel.layoutControls();

		add(m_reqPanel, BorderLayout.CENTER);
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	protected void readData()
	{
		SysReqTreeData data = null;

		systemRequirementsValues = new SystemRequirementsValues(shell);

		// The wait cursor covers only the blocking read. The old cursor is put back before the
		// table is filled.
		Cursor oldCursor = propertyBook.getComponent().getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		propertyBook.getComponent().setCursor(newCursor);

		data = systemRequirementsValues.readSystemRequirements(nsObj);
		
		propertyBook.getComponent().setCursor(oldCursor);

		// When no data is returned, the table stays empty, and the legacy check below then runs.
		if(data != null)
		{
			m_reqPanel.setTableData(data.getNodes());
			m_reqPanel.setShowIconsAlwaysChecked(data.isShowIcons());
		}

		/** If the table is empty, then check if we have import stuff.
		 *  The table being empty means that there are no app rules in
		 *  the table.
		 */
		m_legacyDlg = new SystemReqLegacyDlg(shell, this, m_snapinInfo, m_snapin, m_obj);
		// The legacy dialog is read and handed to the panel whether or not an import follows, so
		// saveData can still write its data.
		m_legacyDlg.readData();
		m_reqPanel.setLegacyDialog(m_legacyDlg);
		
		if(m_reqPanel.getTable().getNumNodes() < 1)
		{
			// Do we have import stuff?
			Vector tableData = m_legacyDlg.getTableData();

			if((tableData != null) && (tableData.size() > 0))
			{
				// Check to see if the legacy data holds nothing but
				// two OS nodes.
				if(tableData.size() == 2)
				{
					com.novell.application.zenworks.nal.snapins.application.SystemReqNode tempNode = null;
					tempNode = (com.novell.application.zenworks.nal.snapins.application.SystemReqNode)tableData.get(0);
					if(tempNode.getType() == SystemRequirementsValues.typeOS)
					{
						// Ok, we have an OS, so check the next one and
						// if it is an OS too, just return so we do not
						// prompt to import from legacy
						tempNode = (com.novell.application.zenworks.nal.snapins.application.SystemReqNode)tableData.get(1);
						if(tempNode.getType() == SystemRequirementsValues.typeOS)
						{
							// Exactly two legacy nodes, both of type OS, leave readData without
							// prompting and without importing.
							return;
						}
					}
				}

				// Prompt to import or not
				NMsgBox msg = new NMsgBox(this, application.getString("WARNING"), application.getString("ID_LEGACY_BEGIN_IMPORT"), 0);
				msg.show();

				// Check which button was pressed
				boolean proceed = false;
				// Only pressed-button value 8 leads to an import. Any other button leaves the
				// table empty.
				if(msg.getPressedButton() == 8)
				{
					proceed = true;
				}

				// If the user wants to move forward, then import.
				if(proceed == true)
					m_reqPanel.importLegacy();
			}
		}
	}

	/**
	 * A null vector gives null. Both callers pass a non-null vector, so they always get an array,
	 * which may be empty.
	 */
	private SystemReqNode[] vecToArray(Vector nodeVector)
	{
		SystemReqNode[] result = null;

		if(nodeVector != null)
		{
			result = new SystemReqNode[nodeVector.size()];
			for(int i=0; i<nodeVector.size(); i++)
			{
				result[i] = (SystemReqNode)nodeVector.get(i);
			}
		}

		return result;
	}

	/**
	 * Keeps only the nodes whose type equals typeApp, in table order. A null input gives an empty
	 * array.
	 */
	private SystemReqNode[] getAppNodes(SystemReqNode[] nodes)
	{
		Vector result = new Vector();

		if(nodes != null)
		{
			for(int i=0; i<nodes.length; i++)
			{
				if(nodes[i].getType().equals(SystemRequirementsValues.typeApp))
				{
					result.add(nodes[i]);
				}
			}
		}

		return vecToArray(result);
	}

	/**
	 * Keeps nodes that are neither apps nor groups. Group rows stay in treeNodes for the tree
	 * stream but are left out of the requirements list.
	 */
	private SystemReqNode[] getReqNodes(SystemReqNode[] nodes)
	{
		Vector result = new Vector();

		if(nodes != null)
		{
			for(int i=0; i<nodes.length; i++)
			{
				if(!nodes[i].getType().equals(SystemRequirementsValues.typeApp))
				{
					if(!nodes[i].isGroup())
					{
						result.add(nodes[i]);
					}
				}
			}
		}

		return vecToArray(result);
	}

	/**
	 * Writes only when the panel is modified. The result of saveInventoryData is not used, so this
	 * always returns true.
	 */
	public boolean saveData()
	{

		SystemReqTable table = m_reqPanel.getTable();
		SystemReqNode[] treeNodes = table.getNodeArray();

		if(m_reqPanel.isModified() == true)
		{
			// Get the app and req nodes
			SystemReqNode[] appNodes = getAppNodes(treeNodes);
			SystemReqNode[] reqNodes = getReqNodes(treeNodes);

			// Create a requirements list stream from the requirement nodes
			ByteArrayOutputStream reqStream = SystemRequirementsValues.getRequirementsListStream(reqNodes);

			// Create an app vector to write to zenappInventoryApplications
			// attribute
			TypedName[] typedApps = SystemRequirementsValues.getAppVector(appNodes);

			// Now create the blob to write to zenappInventoryTree
			ByteArrayOutputStream treeStream = SystemRequirementsValues.getTreeNodeStream(treeNodes, appNodes, reqNodes, m_reqPanel.isShowIconsAlwaysChecked());

			// When the tree stream is null, none of the three attributes is written, even though
			// reqStream and typedApps were built.
			if(treeStream != null)
			{
				// Now write it out
				saveInventoryData(reqStream, typedApps, treeStream);
			}

			// Save the legacy data too
			if(m_legacyDlg != null)
			{
				m_legacyDlg.saveData();
			}

			// The panel is marked unchanged even when the write was skipped or failed.
			m_reqPanel.setToUnchanged();
		}

		return true;
	}

	/**
	 * Write inventory data to the object's attributes
	 */
	public boolean saveInventoryData(ByteArrayOutputStream reqStream, TypedName[] appList, ByteArrayOutputStream treeStream)
	{
		// Each attribute is created on the first save, and its handle is cached in
		// systemRequirementsValues. Later saves modify that handle.
		try
		{
			// Create or modify zenappInventoryApplications
			if (systemRequirementsValues.zenInvAppAttrib == null)
			{
				// A null or empty app list never creates the attribute. An existing attribute is
				// still modified with whatever list is passed.
				if((appList == null) || (appList.length == 0))
				{
					// Nothing to create
				}
				else
				{
					systemRequirementsValues.zenInvAppAttrib = CAttribCreator.createMultiTypedName(nsObj, "zenappInventoryApplications", appList, this);					
				}
			}
			else
			{
				// Write out the list...
				CAttribModifier.modifyMultiTypedName(systemRequirementsValues.zenInvAppAttrib, appList);
			}

			// Create or modify zenappInventory
			if (systemRequirementsValues.zenInvAttrib == null)
			{
				// reqStream must be non-null here, because toByteArray is called on it
				// unconditionally.
				systemRequirementsValues.zenInvAttrib = CAttribCreator.createSTREAM(nsObj, "zenappInventory", reqStream.toByteArray(), this);
			}
			else
			{
				// Write out the stream...
				CAttribModifier.modifySTREAM(systemRequirementsValues.zenInvAttrib, reqStream.toByteArray());
			}

			// Create or modify zenappInventoryTree
			if (systemRequirementsValues.zenInvTreeAttrib == null)
			{
				systemRequirementsValues.zenInvTreeAttrib = CAttribCreator.createSTREAM(nsObj, "zenappInventoryTree", treeStream.toByteArray(), this);
			}
			else
			{
				// Write out the stream...
				CAttribModifier.modifySTREAM(systemRequirementsValues.zenInvTreeAttrib, treeStream.toByteArray());
			}

			return true;
		}
		catch(SPIException spi)
		{
			// Attributes written before the failing call stay written. The caller receives false.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);

			fixFocus();
			return false;
		}
	}

	/** Return an array of strings representing all the
	 *  attribute names this page snapin can display/edit.
	 *
	 *  @return String[]
	 */
	public String[] getHandledAttributeNames()
	{		
		String[] attributes = null;

		// The first three names are the ones listed in checkRights. The last three are the
		// attributes saveInventoryData writes.
		attributes = new String[6];
		attributes[0] = "App:Inventory";
		attributes[1] = "App:Inventory Applications";
		attributes[2] = "App:Platform";

		attributes[3] = "zenappInventory";
		attributes[4] = "zenappInventoryApplications";
		attributes[5] = "zenappInventoryTree";
		
		return attributes;
	}


	/**
	 * Clean up resources.
	 */
	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	 protected void checkRights()
	 	throws com.novell.admin.common.exceptions.SPIException
	{
		String[] attributes = new String[3];
		attributes[0] = "App:Inventory";
		attributes[1] = "App:Inventory Applications";
		attributes[2] = "App:Platform";
	}

	public void setModified()
	{
		// Does nothing when this page has no pageSnapin.
		if (pageSnapin != null)
			propertyBook.setModified(true, pageSnapin);
	}

	public void doFixFocus()
	{
		fixFocus();
	}
}
