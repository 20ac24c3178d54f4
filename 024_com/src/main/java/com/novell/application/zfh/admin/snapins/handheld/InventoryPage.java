/*
 * Property page that shows a handheld's hardware inventory in a single-selection table, with the
 * last inventory time and a button that opens the detailed inventory viewer below it.
 * layoutControls builds the table, time panel and button. readData then wraps the page's object in
 * a Handheld, formats its last inventory time, and passes the Handheld to the table model, which
 * fills the rows. setActive registers the page as the button's listener, and shutdownSnapin
 * removes it only when that happened. saveData always returns true.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.InventoryViewerUtil;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.LabelCellRenderer;
import com.novell.application.zfh.ui.StaticTextPanel;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.Handheld;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public final class InventoryPage
	extends AdminPage
	implements ActionListener
{

	// Private Static Data Members
	private static String EMPTY_ATTR_STRING = SharedRes.getString("EMPTY_ATTR_STRING");

	// Private Data Members
	private Handheld m_handheld =null;
	private JTable m_inventoryTable;
	private InventoryTableModel m_inventoryTableModel;
	private StaticTextPanel m_lastHWInvTimePanel;
	private JButton m_detailedInventoryBtn;
	private boolean m_activated = false; // Indicates the button listener was added
	private boolean m_modified = false;

	/** Creates a new instance of InventoryPage */
	public InventoryPage(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsobject)
	{
		super(info, parent, nsobject);
	}

	/**
	 * Calls requestFocus on every activation change, deactivation included, so layoutControls must
	 * already have created the table. Only activation registers the button listener.
	 */
	public void setActive(boolean flag) {
		super.setActive(flag);

		// Only the JTable should be initially focused
		m_inventoryTable.requestFocus();

		// Add listener
		if (flag) {
			m_detailedInventoryBtn.addActionListener(this);
			m_activated = true;
		}
	}

	public void shutdownSnapin() {
		if (m_activated) {
			m_detailedInventoryBtn.removeActionListener(this);
		}
		super.shutdownSnapin();
	}

	// Methods in AdminPage
	public String[] getHandledAttributeNames()
	{
		return new String[] {
			"zfhHWInvData",
			"zfhLastHWInvTime",
	 };
	}

	protected void checkRights()
	throws SPIException
	{
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(5, 5));

		m_inventoryTableModel = new InventoryTableModel();
		m_inventoryTable = new JTable(m_inventoryTableModel);
		m_inventoryTable.setDefaultRenderer(JLabel.class, new LabelCellRenderer());
		m_inventoryTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Add the inventory table to the center
		add(new TableScrollPane(m_inventoryTable), BorderLayout.CENTER);

		// A left-aligned FlowLayout with a 10-pixel horizontal gap and no vertical gap keeps the
		// time label and the button in one row along the bottom edge.
		JPanel panel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT, 10, 0));

		m_lastHWInvTimePanel = new StaticTextPanel(handheld.getString("LAST_HWINV_TIME_LABEL"), 20);

		m_detailedInventoryBtn = new JButton();
		Loc.setText(m_detailedInventoryBtn, handheld.getString("ADVANCED_INVENTORY_BUTTON"));

		panel.add(m_lastHWInvTimePanel);
		panel.add(m_detailedInventoryBtn);

		add(panel, BorderLayout.SOUTH);
	}

	protected void readData()
	{
		String sLastHWInvTime = "";

		// Need a neat date formatter
		DateFormat dateFormat = DateFormat.getDateTimeInstance();

		// The Handheld is built once from the page's object and then kept, so later reads and the
		// details button share the same instance.
		if (m_handheld == null) {
			m_handheld = new Handheld(nsObj);
		}

		// Get the required data
		try {
			Date dLastHWInvTime = m_handheld.getLastHWInvTime();
			// A missing time shows the shared empty-attribute placeholder rather than a blank
			// label.
			if (dLastHWInvTime == null) {
				sLastHWInvTime = EMPTY_ATTR_STRING;
			}
			else {
				sLastHWInvTime = dateFormat.format(dLastHWInvTime);
			}
		}
		catch (SPIException e) {
			// On failure the label keeps its initial empty string, and the table below is still
			// filled.
			e.printStackTrace();
		}

		// Pass the Handheld to the InventoryTableModel.readData()
		// so the hardware inventory string will be parsed 
		m_inventoryTableModel.readData(m_handheld, null, m_inventoryTable);

		// Set the last inventory time
		m_lastHWInvTimePanel.setText(sLastHWInvTime);
	}

	public boolean saveData()
	{
		if (m_modified)
			m_modified = false;

		return true;
	}

	// Action perform for details button
	public void actionPerformed(ActionEvent e) {
		// Only clicks from the details button open the viewer; events from any other source are
		// ignored.
		if (e.getSource() == m_detailedInventoryBtn) {
			InventoryViewerUtil.execiViewer(shell.getShellFrame(), m_handheld);
		}
	}


}
