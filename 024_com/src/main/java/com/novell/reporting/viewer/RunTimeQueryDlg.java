package com.novell.reporting.viewer;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.catalog.QuerySelectionPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JREngine;

/**
 Class which defines the runtime query selection dialog
 */
public class RunTimeQueryDlg extends NDialog implements ActionListener, ItemListener, ListSelectionListener
{
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private QuerySelectionPanel queryPanel;
	private boolean dlgFocusSet = false;
	/**
	 * Starts true so that closing through Cancel or the window frame reports a cancellation. Only
	 * OK clears it.
	 */
	private boolean dlgWasCancelled = true;
	private JREngine engBean = null;
	private Shell shell = null;
	private ObjectEntry obj = null;

	/**
	 @see java.awt.Container#paint(Graphics  g)
	 */
	public void paint(Graphics g)
	{
		// Focus goes to OK on the first paint, once the dialog is visible. Later repaints leave
		// focus alone.
		if(!dlgFocusSet) {
			okButton.requestFocus();
			dlgFocusSet = true;
		}
		super.paint(g);
	}

	/**
	 @return true if the user cancelled the dialog,
	 otherwise false
	 */
	public boolean getUserCancellation() {
		return dlgWasCancelled;
	}

	/**
	 Retrieves the total number of available forms for
	 the catalog obj upon which catalog browsing was
	 initiated
	 @return the number of forms
	 */
	public int getFormCount()
	{
		//Get the number of available form entries
		//from the JComboBox containing them.
		return queryPanel.getFormCB().getItemCount();
	}

	/**
	 @return always null
	 */
	public String getQueryText()
	{
		return(null);
	}

	/**
	 @return the name of the selected query, or null if the
	 first entry of the query list is selected
	 */
	public String getQueryName()
	{
		String queryName = null;
		int index = queryPanel.getQueryList().getSelectedIndex();

		// Index 0 means no specific query. An index of -1, with nothing selected, still reaches
		// queryPanel.getQueryName().
		if (index != 0)
		{
			queryName = queryPanel.getQueryName();
		}

		return (queryName);
	}

	/**
	 Retrieves the name of the selected form
	 upon which the selected query should be
	 run in order to retrieve records which match the
	 query.
	 @return The form upon which to run the query.
	 */
	public String getFormName()
	{
		return queryPanel.getFormName();
	}

	/**
	 Sets up all of the controls on the dialog.
	 */
	private void layoutControls()
	{

		queryPanel = new QuerySelectionPanel(this, shell, obj, engBean);
		// Single selection keeps the query count at 0 or 1 from the user's side. enableControls
		// still treats any other count as invalid.
		queryPanel.getQueryList().getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Changes to the form and to the query both rerun enableControls, so OK tracks the current
		// choices.
		queryPanel.getFormCB().addItemListener(this);
		JList tmpList = queryPanel.getQueryList().getList();
		tmpList.addListSelectionListener(this);
		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout());
		okButton = new JButton();
		Loc.setText(okButton, Viewer.getString("btnOKKey"));
		buttonsPanel.add(okButton);
		okButton.addActionListener(this);
		cancelButton = new JButton();
		Loc.setText(cancelButton, Viewer.getString("btnCancelKey"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);
		helpButton = new JButton();
		Loc.setText(helpButton, Viewer.getString("btnHelpKey"));
		buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);

		getContentPane().setLayout(new BorderLayout(10, 10));
		getContentPane().add(queryPanel, BorderLayout.CENTER);
		getContentPane().add(buttonsPanel, BorderLayout.EAST);

		// Names are set after the buttons exist so C1Hooks can find the window and controls.
		setName("RunTimeQueryDialog");
		C1Hooks.registerWindow(this);
		okButton.setName("okButton");
		cancelButton.setName("cancelButton");
		helpButton.setName("helpButton");

	}

	protected void help()
	{
		shell.launchHelp("novellconsoleone", "generatereport", this);
	}

	private void enableControls()
	{
		//Help and Cancel are always enabled
		helpButton.setEnabled(true);
		cancelButton.setEnabled(true);

		//Enable or disable the OK button, based
		//on selections.
		if (queryPanel.getFormCB().getSelectedIndex() == -1)
		{
			//No form is selected yet
			okButton.setEnabled(false);
		}
		else
		{
			//A form is selected, now a query
			//must be selected to enable the OK button.
			int selectionCount = queryPanel.getQuerySelectionCount();

			if (selectionCount == 1)
			{
				//One query is selected
				okButton.setEnabled(true);
			}
			else
			{
				//Either there are zero queries selected
				//or there are multiple queries selected.
				okButton.setEnabled(false);
			}
		}
	}

	/**
	 * Implementation of ActionListener
	 * @param event
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();
		boolean shouldDispose = false;

		if (src == okButton)
		{
			shouldDispose = true;
			// OK is the only action that marks the dialog as not cancelled.
			dlgWasCancelled = false;
		}
		else if (src == cancelButton)
		{
			shouldDispose = true;
		}
		else if (src == helpButton)
		{
			help();
		}

		//OK or Cancel closes the dialog.
		if (shouldDispose)
		{
			this.dispose();
			//Repaint the console once the dialog is closed.
			ShellStubs.getConsole().repaint();
		}
        // Runs for every button, after this class's handling and after dispose when OK or Cancel
        // was pressed.
        super.actionPerformed(event);
	}

	/**
	 * Implementation of ItemListener
	 * @param event
	 */
	public void itemStateChanged(ItemEvent event)
	{
		enableControls();
	}

	public void valueChanged(ListSelectionEvent event)
	{
		enableControls();
	}

    /**
     * readAllData runs after layout and pack. setFormName runs after readAllData loads the panel.
     * enableControls comes last so OK reflects the loaded and preselected state.
     */
    public RunTimeQueryDlg(Component parent, Shell shell, ObjectEntry obj, JREngine engBean,
        String rptFormName)
    {
        super(parent, Viewer.getString("rtqCaptionKey"), true);
        this.shell = shell;
        this.obj = obj;
        this.engBean = engBean;
        layoutControls();
        pack();
        queryPanel.readAllData();
        queryPanel.setFormName(rptFormName);
        enableControls();
    }

	/**
	 * No form is preselected, so OK stays disabled until a form and exactly one query are chosen.
	 */
	public RunTimeQueryDlg(Component parent, Shell shell, ObjectEntry obj, JREngine engBean)
	{
		super(parent, Viewer.getString("rtqCaptionKey"), true);
		this.shell = shell;
		this.obj = obj;
		this.engBean = engBean;
		layoutControls();
		pack();
		queryPanel.readAllData();
		enableControls();
	}
}
