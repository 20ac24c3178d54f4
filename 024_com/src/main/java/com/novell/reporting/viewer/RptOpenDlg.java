package com.novell.reporting.viewer;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.catalog.ReportSelectionPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog that lets the user pick a form and a report to open.
 */
public final class RptOpenDlg extends NDialog implements ActionListener,
		ItemListener, KeyListener, ListSelectionListener
{
	/** The following fields represent the panel's command control buttons. */
	private JButton okButton, cancelButton, helpButton;

	/** This variable incapsulates the form and report list panel. */
	private ReportSelectionPanel reportPanel;

	/** Our host frame. */
	private Frame parentFrame;

	/**
	 * This holds the objectEntry that we're going to manipulate the snapin
	 * for.
	 */
	private ObjectEntry obj;

	/** The shell that is the interface to the console. */
	private Shell shell;

	/** This is a form selection that needs be pre-selected. */
	private String form;

	/**
	 * Makes sure the OK button is given focus only once, on the first paint.
	 */
	private boolean dlgFocusSet = false;

	/**
	 * Starts as true, so any close other than OK counts as a cancel. Only the OK button clears it.
	 */
	private boolean dlgWasCancelled = true;


	private void layoutControls()
	{
		JPanel buttonsPanel;

		reportPanel = new ReportSelectionPanel(this, shell, obj);
		// Single selection keeps the "exactly one report" rule in enableControls reachable by a
		// normal click.
		reportPanel.getReportList().getList().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		// This is to effectively disable certain controls until
		// points of configuration have been met.
		reportPanel.getFormCB().addItemListener(this);
		// Both the form combo and the report list call enableControls, so the OK state follows
		// every selection change.
		JList tmpList = reportPanel.getReportList().getList();
		tmpList.addListSelectionListener(this);

		buttonsPanel = new JPanel(new NVerticalFlowLayout());
		okButton = new JButton();
		Loc.setText(okButton, Viewer.getString("btnOKKey"));
		// OK starts disabled. The constructor calls enableControls after loading data to set its
		// real state.
		okButton.setEnabled(false);
		okButton.addActionListener(this);
		buttonsPanel.add(okButton);

		cancelButton = new JButton();
		Loc.setText(cancelButton, Viewer.getString("btnCancelKey"));
		cancelButton.setEnabled(true);
		cancelButton.addActionListener(this);
		buttonsPanel.add(cancelButton);

		helpButton = new JButton();
		Loc.setText(helpButton, Viewer.getString("btnHelpKey"));
		helpButton.setEnabled(true);
		helpButton.addActionListener(this);
		buttonsPanel.add(helpButton);

		getContentPane().setLayout(new BorderLayout(10, 10));
		getContentPane().add(reportPanel, BorderLayout.CENTER);
		getContentPane().add(buttonsPanel, BorderLayout.EAST);

		// Register the window to work with Screen.
		setName("openReportDialog");
		C1Hooks.registerWindow(this);
		okButton.setName("okButton");
		cancelButton.setName("cancelButton");
		helpButton.setName("helpButton");
		return;
	} // End of layoutControls


	/**
	 * The getUserCancellation method is used to determine whether or not
	 * the uses cancelled out of this dialog.
	 * 
	 * @return boolean value. true if the user cancelled the dialog.
	 */

	public boolean getUserCancellation()
	{
		return (dlgWasCancelled);
	} // End of getUserCancellation


	public String getSelectedForm()
	{
		return (reportPanel.getFormName());
	} // End of getSelectedForm


	public String getSelectedReport()
	{
		return (reportPanel.getReportName());
	} // End of getSelectedReport


	public int getFormCount()
	{
		return (reportPanel.getFormCB().getItemCount());
	} // End of getFormCount


	public void enableControls()
	{
		boolean buttonState = false;

		// OK is enabled only when a form is selected (index -1 means none) and exactly one report
		// is selected.
		if((reportPanel.getFormCB().getSelectedIndex() != -1)
				&& (reportPanel.getReportSelectionCount() == 1))
		{
			buttonState = true;
		}
		okButton.setEnabled(buttonState);
		return;
	} // End of enableControls


	public Insets getInsets()
	{
		// The cast requires "openDlgInsets" to map to an Insets, otherwise this throws
		// ClassCastException.
		return ((Insets) Viewer.getObject("openDlgInsets"));
	} // End of getInsets


	public void paint(Graphics g)
	{
		// Focus is requested on first paint, when the button is on screen. The flag stops later
		// repaints from taking focus back.
		if(dlgFocusSet == false)
		{
			okButton.requestFocus();
			dlgFocusSet = true;
		}
		super.paint(g);
		return;
	} // End of paint


	/**
	 * This method handles the Action events that occur when the user selects
	 * one of the controls (buttons).
	 * 
	 * @param evt
	 *            This is the action event that occurred.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		boolean shouldDispose = false;
		Object src;

		src = evt.getSource();
		if(src == okButton)
		{
			dlgWasCancelled = false;
			shouldDispose = true;
		}
		else if(src == cancelButton)
		{
			shouldDispose = true;
		}
		else if(src == helpButton)
		{
			shell.launchHelp("novellconsoleone", "openreport", this);
		}

		if(shouldDispose)
		{
			// Disposing closes the modal dialog, so the caller's show() returns and it reads the
			// flag and the selections.
			dispose();
			ShellStubs.getConsole().repaint();
		}
		// The superclass still receives every event, the help button included.
		super.actionPerformed(evt);
		return;
	} // End of actionPerformed


	/**
	 * this method handles item events that occur.
	 * 
	 * @param evt
	 *            This is the item event to process.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		enableControls();
		return;
	} // End of itemStateChanged


	public void valueChanged(ListSelectionEvent evt)
	{
		enableControls();
		return;
	} // End of valueChanged


	/**
	 * KeyListener Interface methods. *
	 */
	public void keyTyped(KeyEvent evt)
	{
		return;
	} // End of keyTyped


	/**
	 * keyListener interface methods. keyPressed.
	 */
	public void keyPressed(KeyEvent evt)
	{
		return;
	} // End of keyPressed


	/**
	 * keyListener interface methods.
	 */
	public void keyReleased(KeyEvent evt)
	{
		// Enter in the report list acts like OK. doClick fires nothing while OK is disabled, so
		// the enable rule still holds.
		if((evt.getSource() == reportPanel.getReportList())
				&& (evt.getKeyCode() == KeyEvent.VK_ENTER))
		{
			// Get the OK button to run.
			okButton.doClick();
		}
		return;
	} // End of keyReleased


	/**
	 * the contstructor. RptOpenDlg
	 * 
	 * @param parent
	 *            This is the Dialog parent.
	 * @param shellIn
	 *            The shell interface to the console.
	 * @param oe
	 *            the objectEntry we're working with.
	 * @param formIn
	 *            This is the form that if specified is to be in context for
	 *            the report selection.
	 */
	public RptOpenDlg(Component parent, Shell shellIn, ObjectEntry oe,
			String formIn)
	{
		// The third argument makes the dialog modal, which the callers rely on when they read
		// results after show().
		super(parent, Viewer.getString("openDlgCaption"), true);
		shell = shellIn;
		obj = oe;
		form = formIn;
		// parentFrame always comes from the shell, not from the parent argument.
		parentFrame = shell.getShellFrame();
		// The order matters: controls must exist before pack sizes them, data is read before the
		// form is preset, and enableControls runs last on the resulting selection.
		layoutControls();
		pack();
		reportPanel.readAllData();
		reportPanel.setFormName(form);
		enableControls();
		return;
	} // End of RptOpenDlg
}
