/*
 * Property page that lists the applications in effect for a directory object and opens the
 * properties of one of them. layoutControls builds the caption, table and two buttons,
 * setActive(true) then attaches this page as listener, and shutdownSnapin detaches it only if that
 * happened. The list stays empty until the build button calls EffectiveAppsTableModel.buildTable
 * on the page's object. The properties button or a double-click on a row hands the selected
 * application's entry to the shell. Nothing is edited here, so readData does nothing and saveData
 * always returns true.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class EffectiveAppsPage extends AdminPage implements ActionListener, ListSelectionListener, MouseListener
{
	private EffectiveAppsTableModel m_appListTableModel;
	private JTable m_appListTable;
	private JButton m_buildButton;
	private JButton m_appPropertiesButton;
	/**
	 * True when the page's object has type User; it only picks the caption wording in
	 * layoutControls.
	 */
	private boolean m_bUserDisplay;
	private Rights[] m_rights;
	/**
	 * Set once listeners are attached, so shutdownSnapin removes them only after an activation has
	 * added them.
	 */
	private boolean m_activated = false;

	public EffectiveAppsPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);

		if (nsObj.getObjectEntry().getObjectType().getName().equals("User"))
			m_bUserDisplay = true;
		else
			m_bUserDisplay = false;
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
		// This uses m_appListTable, so layoutControls must have run before setActive is called.
		m_appListTable.requestFocus();

		if (active)
		{
			// Listeners are attached on activation rather than in layoutControls, so the page
			// reacts to clicks and selection only after it has been shown active.
			m_appPropertiesButton.addActionListener(this);
			m_buildButton.addActionListener(this);
			m_appListTable.getSelectionModel().addListSelectionListener(this);
			m_appListTable.addMouseListener(this);
			m_activated = true;
		}
	}

	public void shutdownSnapin()
	{
		if (m_activated)
		{
			m_appPropertiesButton.removeActionListener(this);
			m_buildButton.removeActionListener(this);
			m_appListTable.getSelectionModel().removeListSelectionListener(this);
			m_appListTable.removeMouseListener(this);
		}

		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return null;
	}

	protected void checkRights() throws SPIException
	{
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(5, 5));

		m_appListTableModel = new EffectiveAppsTableModel();
		m_appListTable = new JTable(m_appListTableModel);
		// Single selection keeps updateControls and showAppProperties working on exactly one row.
		m_appListTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		m_appPropertiesButton = new JButton();
		Loc.setText(m_appPropertiesButton, handheld.getString("APP_PROPERTIES_BUTTON"));

		m_buildButton = new JButton();
		Loc.setText(m_buildButton, handheld.getString("BUILD_LIST_BUTTON"));

		add(new JLabel(handheld.getString(m_bUserDisplay ? "EFFECTIVE_APPS_CAPTION_USER" : "EFFECTIVE_APPS_CAPTION")), BorderLayout.NORTH);
		add(new JScrollPane(m_appListTable), BorderLayout.CENTER);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		bottomPanel.add(m_buildButton);
		bottomPanel.add(m_appPropertiesButton);

		add(bottomPanel, BorderLayout.SOUTH);

		// No row can be selected yet, so the properties button starts disabled; the build button
		// is always enabled.
		updateControls();
	}

	private void updateControls()
	{
		boolean enable = false;

		// The properties button needs exactly one selected row; with no rows or no selection it
		// stays off.
		if (m_appListTable.getSelectedRowCount() == 1)
			enable = true;

		m_appPropertiesButton.setEnabled(enable);
	}

	protected void readData()
	{

	}

	public boolean saveData()
	{
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == m_buildButton)
			buildAppList();
		else if (source == m_appPropertiesButton)
			showAppProperties();
	}

	private void buildAppList()
	{
		// Shows a wait cursor while the model queries the directory, then puts back the cursor
		// that was there before.
		Cursor parent = getCursor();
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		m_appListTableModel.buildTable(nsObj);

		setCursor(parent);
	}

	private void showAppProperties()
	{
		int selectedRow = m_appListTable.getSelectedRow();
		// getSelectedRow returns -1 when nothing is selected, which would be an invalid index into
		// the model's rows.
		if (selectedRow != -1)
		{
			ObjectEntry oe = m_appListTableModel.getApplicationOE(selectedRow);
			// A null entry from the model means there is nothing to open, so the click is ignored.
			if (oe != null)
				shell.showDetails(new DefaultObjectEntryCollection(oe), false);
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource() == m_appListTable.getSelectionModel())
			updateControls();
	}

	public void mouseClicked(MouseEvent e)
	{
		// Only an ordinary double-click on the table opens properties; single clicks just change
		// the selection and so the button state.
		if (e.isPopupTrigger() == false && e.getClickCount() == 2)
		{
			if (e.getSource() == m_appListTable)
				showAppProperties();
		}
	}

	public void mouseEntered(MouseEvent e)
	{}

	public void mouseExited(MouseEvent e)
	{}

	public void mousePressed(MouseEvent e)
	{}

	public void mouseReleased(MouseEvent e)
	{}
}
