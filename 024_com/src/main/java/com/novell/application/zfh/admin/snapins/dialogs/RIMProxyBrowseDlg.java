/*
 * Modal dialog that lets the user pick one proxy machine from a table that the proxy model fills
 * from the host info. The constructor builds the layout once. show() registers the button
 * listeners, sets the enabled states, starts the table load and then blocks in the modal
 * super.show(). If the pressed button is 1 on return, it stores the item in the selected row. OK,
 * or a double-click on the table, refuses an item that already has a proxy assigned: it shows a
 * message and leaves the dialog open. Cancel records button 2 and closes, so no item is stored.
 */
package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.service.ProxyItem;
import com.novell.application.zfh.admin.snapins.service.ProxyTableModel;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.StaticTextPanel;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.HostInfo;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog that allows the user to choose a proxy machine.
 */
public final class RIMProxyBrowseDlg extends NDialog 
	implements ListSelectionListener, MouseListener
{
	// constants
	private static final int TABLE_VIEW_ROWS = 14;

	// members
	private ObjectEntry m_sourceObject;
	/**
	 * Passed to the table model's readData, together with the current-proxy text field.
	 */
	private String m_deviceGUID;
	private JLabel m_selectLabel;
	private JTable m_proxyTable;
	private ProxyTableModel m_proxyTableModel;
	private BackgroundStatusPanel m_statusPanel;
	private StaticTextPanel m_currentProxyPanel;
	private JButton m_okButton;
	private JButton m_cancelButton;
	/**
	 * Stays null unless the dialog closed with pressed button 1, so callers must handle null after
	 * a cancel.
	 */
	private ProxyItem m_selProxyItem;
	private HostInfo m_hostInfo;
	
	/**
	 * Creates a RIMProxyBrowseDlg.
	 * @param parent	The parent frame.
	 */
	public RIMProxyBrowseDlg(JFrame parent, HostInfo hostInfo, 
							 ObjectEntry sourceObject, String deviceGUID)
	{
		// Modal, so super.show() in show() does not return until dispose() runs.
		super(parent, dialogs.getString("PROXY_MACHINE_BROWSE_TITLE"), true /* modal */);
		m_hostInfo = hostInfo;
		m_sourceObject = sourceObject;
		m_deviceGUID = deviceGUID;
		layoutControls();
	}

	private void layoutControls()
	{
		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel controlPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel mainPanel = new JPanel(new BorderLayout());

		Container dialog = this.getContentPane();
		dialog.setLayout(new BorderLayout(5, 5));

		m_currentProxyPanel = new StaticTextPanel(dialogs.getString("CURRENT_PROXY_MACHINE_LABEL"));

		m_proxyTableModel = new ProxyTableModel(2);
		m_proxyTable = new JTable(m_proxyTableModel);
		m_proxyTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Each selection change reruns updateControls, so the OK button's enabled state follows
		// the selection.
		m_proxyTable.getSelectionModel().addListSelectionListener(this);
		m_proxyTable.addMouseListener(this);

		// setupColumnSizes returns the summed column widths, which become the viewport width
		// below.
		int width = m_proxyTableModel.setupColumnSizes(m_proxyTable);
		m_proxyTableModel.initializeSort(m_proxyTable);

		// Figure out the display size of the table.
		Dimension viewSize = new Dimension();
		// The width is the total width of the columns.
		viewSize.width = width;
		// The height is the height of the rows * number of rows to display.
		viewSize.height = TABLE_VIEW_ROWS*m_proxyTable.getRowHeight();
		// With a row height of 16 pixels, the viewport is 14 * 16 = 224 pixels tall.
		m_proxyTable.setPreferredScrollableViewportSize(viewSize);

		m_selectLabel = new JLabel();
		Loc.setText(m_selectLabel, m_proxyTable, dialogs.getString("SELECT_PROXY_MACHINE_LABEL"));

		controlPanel.add(m_currentProxyPanel, "Left");
		controlPanel.add(m_selectLabel, "Left");
		controlPanel.add(new TableScrollPane(m_proxyTable), "Left");
		
		m_statusPanel = new BackgroundStatusPanel();

		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));		
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));
		
		buttonPanel.add(m_okButton);
		buttonPanel.add(m_cancelButton);

		mainPanel.add(buttonPanel, BorderLayout.NORTH);
		dialog.add(controlPanel, BorderLayout.CENTER);
		dialog.add(mainPanel, BorderLayout.EAST);
		dialog.add(m_statusPanel, BorderLayout.SOUTH);
		// Sizes the dialog from its preferred sizes, including the table viewport set above.
		pack();
	}

	/**
	 * Gets the RIM proxy item that was selected by the user.
	 * @return ProxyItem that was selected, or null if the user cancelled.
	 */
	public ProxyItem getSelectedProxyItem()
	{
		return m_selProxyItem;
	}

	/**
	 * Shows the dialog.
	 */
	public void show()
	{
		// Listeners and enabled states come first, and the load starts before super.show(),
		// because the modal call blocks until the dialog closes.
		populateControls();
		readData();
		super.show();
		// Only okPressed sets button 1, and it runs only with a row selected, so saveControls
		// reads a valid row.
		if (getPressedButton() == 1)
		{
			saveControls();
		}
	}

	private void populateControls()
	{
		// add ui listeners
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);

		// force update of enabled states
		updateControls();
	}

	private void saveControls()
	{
		int sourceRow = m_proxyTable.getSelectedRow();
		// The selected row index is used directly as the model row for the lookup.
		m_selProxyItem = m_proxyTableModel.getRowObject(sourceRow);
	}
	
	// from ActionListener
	public void actionPerformed(ActionEvent ev)
	{
		Object eventSource = ev.getSource();

		if (eventSource == m_okButton)
		{
			okPressed();
		}
		else if (eventSource == m_cancelButton)
		{
			// Recording 2 makes show() skip saveControls, so getSelectedProxyItem returns null.
			setPressedButton(2);
			dispose();
		}
		else
		{
			// pass along
			super.actionPerformed(ev);
		}
	}

	private void updateControls()
	{
		// determine if the proxy item is enabled
		boolean bEnableProxy = false;
		// getSelectedRow returns -1 when no row is selected.
		int sourceRow = m_proxyTable.getSelectedRow();

		if (sourceRow != -1)
		{
			bEnableProxy = true;
		}

		// With no selection, OK is disabled and the default button is cleared, so Enter cannot
		// trigger OK.
		m_okButton.setEnabled(bEnableProxy);

		// set the ok button as the default
		getRootPane().setDefaultButton(bEnableProxy ? m_okButton : null);
	}

	private void readData()
	{
		// With null host info nothing is loaded, the table stays empty and OK stays disabled.
		if (m_hostInfo != null)
		{
			m_proxyTableModel.readData(m_hostInfo, m_statusPanel.getTextField(), 
									   m_deviceGUID, m_currentProxyPanel.getTextField());
		}
	}

	private void okPressed()
	{
		int sourceRow = m_proxyTable.getSelectedRow();
		// A row is selected here, because both callers reach this only while OK is enabled.
		ProxyItem item = m_proxyTableModel.getRowObject(sourceRow);

		// if the proxy machine is already assigned, issue a warning. 
		// If not, continue with the assignment.
		if (item.m_hasProxyAssigned)
		{
			NMsgBox box = new NMsgBox(this, 
									dialogs.getString("PROXY_ALREADY_ASSIGNED_TITLE"),
									dialogs.getString("PROXY_ALREADY_ASSIGNED_MSG"), 
									3);
			// The dialog stays open, so the user can pick a different machine.
			box.setVisible(true);
		}
		else
		{
			// Marks acceptance so show() saves the selection after the modal call returns.
			setPressedButton(1);
			dispose();
		}
	}

	// from ListSelectionListener
	public void valueChanged(ListSelectionEvent ev)
	{
		// Only events from this table's own selection model update the controls.
		if (ev.getSource() == m_proxyTable.getSelectionModel())
		{
			updateControls();
		}
	}

	// from MouseListener
	public void mouseClicked(MouseEvent ev)
	{
		// Popup triggers are ignored, and a double-click on the table acts as OK only while OK is
		// enabled.
		if (!ev.isPopupTrigger())
		{
			if (ev.getClickCount() == 2)
			{
				Object sourceObject = ev.getSource();

				if (sourceObject == m_proxyTable)
				{
					if (m_okButton.isEnabled())
					{
						okPressed();
					}
				}
			}
		}
	}

	/**
	 * The remaining mouse callbacks are empty and exist only to satisfy MouseListener.
	 */
	public void mousePressed(MouseEvent ev) { }
	public void mouseReleased(MouseEvent ev) { }
	public void mouseEntered(MouseEvent ev) { }
	public void mouseExited(MouseEvent ev) { }
}
