/*
 * Property page that wraps a ReportSelectionPanel with Open and Delete buttons for the selected
 * reports. setActive reloads the data, sets button states and then attaches listeners, which
 * killActive and shutdownSnapin detach again. Every selection, list or form event ends in
 * enableControls, which keys the buttons to the number of selected reports. Delete and Enter on
 * the list press those buttons. Open passes the form and report to a ReportViewerDlg, and Delete
 * removes each selected report after confirmation.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.reporting.common.Helper;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReportsPanel extends AdminPage
								implements ActionListener,
											KeyListener,
											ItemListener,
											ListDataListener,
											ListSelectionListener
{

	private static final String DELETE_ACTION = "RptDeleteAction";
	private static final String OPEN_ACTION = "RptOpenAction";
	private JButton deleteButton = null;
	private JButton openButton = null;
	private ReportSelectionPanel reportPanel = null;
	private ObjectEntry obj = null;
	/**
	 * Set on the first paint so the focus request there happens only once.
	 */
	private boolean paintCalled = false;

	/** Call the AdminPage.setActive() and then readData(), and enables the
	 *  open and delete buttons
	 *  @param firstTimeShown - true if first time the page is shown
	 */
	public void setActive(boolean firstTimeShown)
	{
		super.setActive(firstTimeShown);

		readData();

		// enable the buttons
		enableControls();

		// The focus request is also repeated on the first paint, since it only takes effect once
		// the component is showing.
		reportPanel.getFormCB().requestFocus();
		
		// Attached after readData, so the reload triggers none of this page's handlers;
		// enableControls has already set the buttons.
		addAllListeners();
	}
	
	public boolean killActive()
	{
		removeAllListeners();
		return(super.killActive());
	}

	public void paint(Graphics g)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
			reportPanel.getFormCB().requestFocus();
		}
		super.paint(g);
	}
	
	/**
	 * Listeners are removed before the fields are cleared because removeAllListeners reads them;
	 * its null checks make a second call after clearing do nothing.
	 */
	public void shutdownSnapin()
	{
		removeAllListeners();
		
		deleteButton = null;
		openButton = null;
		reportPanel = null;
		obj = null;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[1];
	}

    protected void checkRights() throws SPIException
    {
    }

	protected void layoutControls()
	{
		setLayout(new BorderLayout(0,5));
		JPanel notePanel = new JPanel();
		notePanel.setLayout(new BoxLayout(notePanel,BoxLayout.Y_AXIS));
		//Helper text
		notePanel.add(new NWrapLabel(Catalog.getString("reportNoteKey"),false));
		notePanel.add(Box.createVerticalStrut(5));
		
		add(notePanel,"North");
		
		// The page itself is the parent whose cursor the selection panel switches while loading.
		reportPanel = new ReportSelectionPanel(this,shell,obj);
		add(reportPanel,"Center");

		// Create the button panel
		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout());

		openButton = new JButton();
		Loc.setText(openButton, Catalog.getString("openButtonKey"));
		openButton.setActionCommand(OPEN_ACTION);
		buttonPanel.add(openButton);

		deleteButton = new JButton();
		Loc.setText(deleteButton, Catalog.getString("deleteButtonKey"));
		deleteButton.setActionCommand(DELETE_ACTION);
		buttonPanel.add(deleteButton);

		add(buttonPanel, "East");

		deleteButton.setName("deleteButton");
		openButton.setName("openButton");
	}
	
	private void addAllListeners()
	{
		JList tmpList = reportPanel.getReportList().getList();
	
		tmpList.addListSelectionListener(this);
		tmpList.addKeyListener(this);
		tmpList.getModel().addListDataListener(this);
		reportPanel.getFormCB().addItemListener(this);
		deleteButton.addActionListener(this);
		openButton.addActionListener(this);
	}
	
	/**
	 * Each guard skips a widget that is already null, so this may run from killActive and again
	 * from shutdownSnapin.
	 */
	private void removeAllListeners()
	{
		if (reportPanel != null)
		{
			JList tmpList = reportPanel.getReportList().getList();

			tmpList.removeListSelectionListener(this);
			tmpList.removeKeyListener(this);
			tmpList.getModel().removeListDataListener(this);
			reportPanel.getFormCB().removeItemListener(this);
		}
		
		if (openButton != null)
		{
			openButton.removeActionListener(this);
		}

		if (deleteButton != null)
		{
			deleteButton.removeActionListener(this);
		}
	}
	
	public void keyPressed(KeyEvent event)
	{
	}

	/**
	 * Acts only on keys released in the report list, and only through enabled buttons; for
	 * example, Enter with two reports selected does nothing because Open is then disabled.
	 */
	public void keyReleased(KeyEvent event)
	{
		if (event.getSource() == reportPanel.getReportList().getList())
		{
			int code = event.getKeyCode();
			if ((code == event.VK_DELETE) && (deleteButton.isEnabled()))
			{
				deleteButton.doClick();
			}

			if ((code == event.VK_ENTER) && (openButton.isEnabled()))
			{
				openButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public void actionPerformed(ActionEvent event)
	{
		String command = event.getActionCommand();
		if (command.equals(DELETE_ACTION))
		{
			doDeleteTasks();
		}

		if (command.equals(OPEN_ACTION))
		{
			doOpenTasks();
		}
		
		//Regain the focus on the list after the process goes away
		reportPanel.getReportList().getList().requestFocus();
	}

	public void itemStateChanged(ItemEvent event)
	{
		enableControls();
	}

	public void contentsChanged(ListDataEvent event)
	{
		enableControls();
	}

	public void intervalAdded(ListDataEvent event)
	{
		enableControls();
	}
	
	public void intervalRemoved(ListDataEvent event)
	{
		enableControls();
	}

	public void valueChanged(ListSelectionEvent event)
	{
		enableControls();
	}

	/**
	 * Views the single selected report of the current form.
	 */
	private void doOpenTasks()
	{
		ReportViewerDlg viewer = new ReportViewerDlg(this,shell,obj);

		if (viewer != null)
		{
			viewer.viewReport(reportPanel.getFormName(),
				reportPanel.getReportName());

			viewer = null;
			fixFocus();
		}
		
	}

	private void doDeleteTasks()
	{
		String confirmString;		
		boolean deleted = false;
		NMsgBox msgBox;
		// Nothing happens when no report is selected.
		NListNode[] nodes = reportPanel.getReportList().getSelectedNodes();
		if (nodes != null && nodes.length > 0)
		{
			// Picks the plural confirmation text when more than one report is selected.
			if (nodes.length > 1)
			{
				confirmString = Catalog.getString("msgConfirmDelRptsKey");
			}
			else
			{
				confirmString = Catalog.getString("msgConfirmDelRptKey");
			}
			
			msgBox = new NMsgBox(
				propertyBook.getComponent(),
				Catalog.getString("deleteRptsCaptionKey"), confirmString,
				2);

			msgBox.setVisible(true);
			
			// 8 is the "yes" button
			if (msgBox.getPressedButton() == 8)
			{
				propertyBook.getComponent().setCursor(
					Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// Every selected report is attempted even if an earlier one fails; deleted becomes
				// true if any deletion succeeds.
				for(int i=0;i < nodes.length;i++)
				{
					if (Helper.deleteReport(
						shell,
						obj,
						reportPanel.getFormName(),
						nodes[i].toString()))
					{
						deleted = true;
					}
				}
				
				if (deleted)
				{
					// The list is reloaded only if something was removed, and its data events
					// reach this page and reset the buttons.
					reportPanel.readReportData();
				}
				
				propertyBook.getComponent().setCursor(
					Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}

			fixFocus();
			nodes = null;
			msgBox = null;
		}
	}

	/**
	 * Reads the form and report lists into the UI.
	 */
	protected void readData()
	{
		reportPanel.readAllData();
	}

	/**
	 * Nothing is saved from this page.
	 *
	 * @return always true
	 */
	public boolean saveData()
	{
		return true;
	}

	/**
	 * 0 selected disables both buttons; 1 enables both; 2 or more enables only Delete, since Open
	 * views a single report.
	 */
	private void enableControls()
	{
		switch(reportPanel.getReportSelectionCount())
		{
			case 0:
			{
				deleteButton.setEnabled(false);
				openButton.setEnabled(false);
				break;
			}
			case 1:
			{
				deleteButton.setEnabled(true);
				openButton.setEnabled(true);
				break;
			}
			default:
			{
				deleteButton.setEnabled(true);
				openButton.setEnabled(false);
				break;
			}
		}
	}

	public ReportsPanel(InitSnapinInfo info, AdminPageSnapin snapin,
		NSObject nsObj)
	{
		super(info, snapin, nsObj);
		setLayout(new BorderLayout(10, 10));

		// obj is taken from nsObj here and later handed to the selection panel and to Helper
		// calls.
		obj = nsObj.getObjectEntry();
	}
}
