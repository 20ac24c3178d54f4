/*
 * Property page that shows a RADIUS profile's attribute list as table rows in a
 * DialAccessAttributePanel and saves it through DapAttributeUIData. Reading from the directory
 * waits until the page is first shown. At that point setActive loads the data, takes the working
 * DapAttributeList and fills the table, turning IP and enum values into readable text.
 * Delete-button clicks reach actionPerformed, which marks the page modified in the property book.
 * DapAttributeSnapin.saveData then calls putNDSData.
 */
package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import com.novell.admin.bm.snapins.dialaccesssystem.user.DialAccessAttributePanel;
import com.novell.admin.bm.snapins.dialaccesssystem.user.UserDialAccessAttribute;
import com.novell.admin.bm.snapins.dialaccesssystem.util.EnumInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.IPCalculator;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

public final class DapAttributePanel 
	extends AdminPage 
	implements ActionListener
{
	private boolean m_canModify;
	protected DialAccessAttributePanel m_attributesPanel;
	private Shell m_shell;
	private JFrame m_frame;
	private NDSNamespace ns = null;
	private NSObject theObject;
	private RadiusAttrServiceSnapin m_serviceSnapin;
	private DapAttributeUIData dapAttributeUIData;
	/**
	 * Until the first setActive, this is the empty list made in the constructor. After that it is
	 * the working list taken from dapAttributeUIData, and getAttributeList returns whichever is
	 * current.
	 */
	private DapAttributeList dapElement;

	// **********************************************************************
	// Public Methods
	// **********************************************************************

	public DapAttributePanel(
		InitSnapinInfo snapinInfo, 
		AdminPageSnapin pageIface, 
		NSObject parentObj, NDSNamespace ns1,
		 RadiusAttrServiceSnapin serviceSnapin) 
	{
		super(snapinInfo, pageIface, parentObj);

		m_shell = snapinInfo.getShell();
		m_frame = m_shell.getShellFrame();
		setLayout(new BorderLayout());

		m_canModify = true;
		ns = ns1;
		theObject = parentObj;
		m_serviceSnapin = serviceSnapin;
		dapAttributeUIData = new DapAttributeUIData(ns, parentObj, m_serviceSnapin);
		dapElement = new DapAttributeList();

	}

	// Marks the page modified when the delete button is used
	public void actionPerformed(ActionEvent evt) {

		Object source = evt.getSource();
		// Add and modify clicks also reach this listener but change nothing here. The delete
		// listener is detached while setPageModified runs and re-attached afterward.
		if(source == m_attributesPanel.getDeleteButton()) {
			m_attributesPanel.getTable().requestFocus();
			m_attributesPanel.getDeleteButton().removeActionListener(this);					
			setPageModified(true);
			m_attributesPanel.getDeleteButton().addActionListener(this);					
		}			
	}

	protected void checkRights() throws SPIException {
	}

	private DialAccessAttributePanel createAttributesPanel()
	{
		return new DialAccessAttributePanel(null, this, m_shell);
	}

	public DapAttributeList getAttributeList() {
		return dapElement;
	}

	public String[] getHandledAttributeNames() {
		String[] attributes = new String[1];
		// This is the single directory attribute name the page declares it handles.
		attributes[0] = "RADIUS:Attribute List";
		return attributes;
	}

	public boolean killActive() {
		return super.killActive();
	}

	protected void layoutControls()
	{
		// Must run before setActive fills the table, because updatePanel writes rows into
		// m_attributesPanel.
		m_attributesPanel = createAttributesPanel();
		m_attributesPanel.getAddButton().addActionListener(this);
		m_attributesPanel.getModifyButton().addActionListener(this);
		m_attributesPanel.getDeleteButton().addActionListener(this);

		JPanel compositePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		compositePanel.add(m_attributesPanel);
		add( compositePanel);
	}

	public boolean putNDSData() {
		return dapAttributeUIData.putNDSData();
	}

	protected void readData() {
		System.out.println("In readData");
	}

	public boolean saveData() {
		boolean bOK = true;

		return bOK; 
	}

	/**
	 * The directory is read and the table filled only on the first showing; later activations keep
	 * the rows already shown.
	 */
	public void setActive(boolean isFirstTimeShown) {
		super.setActive(isFirstTimeShown);
		if(isFirstTimeShown) {
			dapAttributeUIData.getNDSData();

			dapElement = dapAttributeUIData.getWorkingDapElement();
			updatePanel(dapElement);
		}
	}  
	
	public void setDefaultFocus() {
		super.propertyBook.getComponent().requestFocus();
	} 
	
	public void setPageModified(boolean bVal) {
		super.propertyBook.setModified(bVal, super.pageSnapin);
	}

	public void shutdownSnapin() {
		super.shutdownSnapin();
	}

	// **********************************************************************
	// Private Methods
	// **********************************************************************
	private void updatePanel(DapAttributeList dap) {
		// One rowData array is reused for every row, so addRowData has to copy its two values if
		// it keeps them.
		Object[] rowData = new Object[2];
		for(int i=0; i<dap.getList().size(); i++) {
			UserDialAccessAttribute attr = ((UserDialAccessAttribute)dap.getList().elementAt(i)); 

			rowData[0] = attr.getName();
			int iType = attr.getType();
			if(iType == 5) {  //ipAddr
				// Turns the decimal int stored by parseNDSByteArray back into dotted address text.
				String ipText = IPCalculator.getIPAddressString(new Integer(attr.getValue()) );
				rowData[1] = ipText;
			}
			else if(iType == 3) {  //enum
				// Shows the enum entry's name when its value matches; otherwise the raw number
				// stays. A non-numeric value throws NumberFormatException out of updatePanel.
				java.util.Vector vec = attr.getEnumList();
				rowData[1] = attr.getValue();
				for(int j=0; j<vec.size(); j++) {
					EnumInfo info = (EnumInfo)(vec.elementAt(j)); 
					int iVal = new Integer(attr.getValue());
					if(iVal == info.getValue()) {
						rowData[1] = info.getName();
						break; 
					}
				}
			}
			else if(iType == 4) {  //time
				String timeText = "Time TBD";
				rowData[1] = timeText;
			}
			else {
				rowData[1] = attr.getValue();
			}
			m_attributesPanel.addRowData(rowData);
		}
	}
}
