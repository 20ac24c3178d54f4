package com.novell.reporting.catalog;

import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import jet.bean.JQueryWidget;
import jet.bean.JREngine;

/**
* The query editor dialog class
*/

public class NewQueryDlg extends NDialog
		implements ActionListener, DocumentListener
{
//---------------------------------------------------------------------------
//  Constants
//---------------------------------------------------------------------------

		private static final String SAVE_ACTION = "NQDSaveAction";
		/**
		 * Command strings set on the buttons; actionPerformed dispatches by comparing against
		 * these, so each button's command must stay unique.
		 */
		private static final String CANCEL_ACTION = "NQDCancelAction";
		private static final String GENERATE_ACTION = "NQDGenerateAction";
		private static final String HELP_ACTION = "NQDHelpAction";
		/**
		 * Seeded into the query bean as its initial where portion and refused as a user-entered
		 * query name in doSaveTasks; both uses must share this one constant.
		 */
		private static final String RESERVED_NAME = "_@NQD_Reserved_";

//---------------------------------------------------------------------------
//  Instance variables
//---------------------------------------------------------------------------
		//  UI controls
		private JTextField nameTF;
		private JQueryWidget queryBean;
		private JButton generateButton;
		private JButton saveButton;
		private JButton cancelButton;
		private JButton helpButton;
		private JPanel contentPanel;

		//  Engine bean to read/modify report catalog data on the server
		private JREngine engBean = null;

		//  Parent page
		private ReportingPage parentPage = null;

		//  Query selection list
		private NList queryList;

		//  Input focus flag
		private boolean dlgFocusSet = false;

//---------------------------------------------------------------------------
//  Constructors
//---------------------------------------------------------------------------
/**
* Creates a new New Query dialog window.
*
* @param parent The dialog's parent page.
* @param srcBean The engine bean used to read and save queries.
* @param queryList The query list to add the new query to.
*/

public NewQueryDlg(Component parent, JREngine srcBean, NList queryList)
{
		// parent must implement ReportingPage; the cast below throws ClassCastException otherwise.
		super(parent, Catalog.getString("qryNewDlgCaptionKey"), true);

		//  Save our parent page and engine bean
		parentPage = (ReportingPage)parent;
		engBean = srcBean;
		this.queryList = queryList;

		//  Layout the controls
		layoutControls();

		// Must follow layoutControls, since it reads nameTF and saveButton; with the name field
		// still empty, Save starts disabled.
		enableControls();

		//  Size the dialog to fit its components
		this.pack();

		// let the framework know about this window so that it can be retrieved
		this.setName("newQueryDialog");
		C1Hooks.registerWindow(this);

		//  Set the UI controls names
		nameTF.setName("nameTextField");
		queryBean.setName("queryEditorWidget");
		generateButton.setName("generateButton");
		saveButton.setName("saveButton");
		cancelButton.setName("cancelButton");
		helpButton.setName("helpButton");

		// Shown last, after every control is built, sized, named and registered.
		this.setVisible(true);
}

//**************************************************************************
//  NewQueryDialog layoutControls
//**************************************************************************
/**
* Lay out this dialog's controls.
*/
private void layoutControls()
{
		//  Set the dialog's layout
		this.getContentPane().setLayout(new BorderLayout(10,10));

		//  Create the query name text field
		nameTF = new JTextField("", 30);
		// Every edit of the name re-runs enableControls, so Save is enabled exactly while the
		// field is non-empty.
		nameTF.getDocument().addDocumentListener(this);

		JLabel tmpLabel = new JLabel();
		Loc.setText(tmpLabel, nameTF, Catalog.getString("qryNameLabelKey"));

		JPanel textFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		textFieldPanel.add(tmpLabel);
		textFieldPanel.add(nameTF);

		this.getContentPane().add(textFieldPanel, BorderLayout.NORTH);

		//  Create the query bean
		queryBean = new JQueryWidget();

		queryBean.setBackground( this.getContentPane().getBackground() );
		this.getContentPane().add(queryBean, BorderLayout.CENTER);

		//  Update the query bean
		queryBean.setReportHome(parentPage.getReportHome());
		queryBean.setCatName(parentPage.getCatalogPath());
		queryBean.setReportName(parentPage.getFormPath());
		// Starts the editor with the reserved marker, which doSaveTasks forbids as a query name.
		queryBean.setWherePortion(RESERVED_NAME);

		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout());


		generateButton = new JButton();
		generateButton.setActionCommand(GENERATE_ACTION);
		Loc.setText(generateButton, Catalog.getString("generateButtonKey"));
		buttonsPanel.add(generateButton);
		generateButton.setEnabled(true);
		generateButton.addActionListener(this);

		// Empty label used as a spacer between Generate and the Save/Cancel/Help group.
		buttonsPanel.add(new JLabel(""));


		saveButton = new JButton();
		saveButton.setActionCommand(SAVE_ACTION);
		Loc.setText(saveButton, Catalog.getString("okButtonKey"));
		buttonsPanel.add(saveButton);
		// Disabled until a name is typed; enableControls turns it on.
		saveButton.setEnabled(false);
		saveButton.addActionListener(this);


		cancelButton = new JButton();
		cancelButton.setActionCommand(CANCEL_ACTION);
		Loc.setText(cancelButton, Catalog.getString("cancelButtonKey"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = new JButton();
		helpButton.setActionCommand(HELP_ACTION);
		Loc.setText(helpButton, Catalog.getString("helpButtonKey"));
		buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);

		this.getContentPane().add(buttonsPanel, BorderLayout.EAST);
}

//**************************************************************************
//  NewQueryDialog paint
//**************************************************************************
/**
* Arrange to have the query name field be the one to have the focus
* when the dialog is displayed.
*/
public void paint(Graphics graphics)
{
		//  If we need to set the focus to the Name field...
		if ( !dlgFocusSet )
		{
				// Do it now
				nameTF.requestFocus();

				//  Arrange to avoid setting focus again.
				dlgFocusSet = true;
		}

		//  Let our super-class do its thing.
		super.paint(graphics);
}

//**************************************************************************
//  NewQueryDlg help
//**************************************************************************
/**
* Display help for this dialog window.
*/
protected void help()
{
		//  Display the help for this dialog window
		parentPage.getShell().launchHelp("novellconsoleone", "newquery",
		                                            this);
}

//**************************************************************************
//  NewQueryDialog enableControls
//**************************************************************************
/**
* Set the enabled/disabled state of our controls based on the current
* item selected.
*/
private void enableControls()
{
		//  If the name text field is empty...
		if (nameTF.getText().length() == 0)
		{
						// An empty name disables Save; doSaveTasks also re-checks the length, so a
						// save with an empty name does nothing.
						saveButton.setEnabled(false);
		}

		// Else, there's something in the name field
		else
		{
						// Enable the save button
						saveButton.setEnabled(true);
		}
}

//**************************************************************************
//  NewQueryDlg dosaveTasks
//**************************************************************************
/**
* Implement the Save functionality. This includes saving the query name
* and criteria to the database and updating message boxes on the screen.
*/
private void doSaveTasks()
{

		//  If there is something to save...
		if (nameTF.getText().length() > 0)
		{

				//  If the user entered the reserved name...
				if (nameTF.getText().equals(RESERVED_NAME))
				{
						// Show a message
						NMsgBox msgBox = new NMsgBox(this, Catalog.getString("nameConflictCaptionKey"),
						                                                         Catalog.getString("reservedQueryNameKey"), 3);

						// Show the message
						msgBox.setVisible(true);

						//  Give focus to the name control and return
						nameTF.requestFocus();
						// The dialog stays open so the user can type a different name.
						return;
				}

				//  If we have an engine bean...
				if (engBean != null)
				{

						//  Arrange to check if this is a duplicate query name
						boolean nameExists = false;

						//  Get exclusive access to the engine bean
						synchronized (engBean)
						{
								//  Configure the engine bean
								engBean.setReportHome(parentPage.getReportHome());
								// The engine bean is shared with the owning page, so it is
								// re-pointed at this page's home, catalog and form inside the same
								// lock before each query.
								engBean.setCatName(parentPage.getCatalogPath());
								engBean.setReportName(parentPage.getFormPath());

								//  Arrange to report a duplicate name if we get a where portion back...
								if (engBean.getWherePortionsSQL(nameTF.getText()) != null)
								{
										// Any non-null where portion for this name means a query
										// of that name already exists for the selected form.
										nameExists = true;
								}
						}

						//  If this is a duplicate query name...
						if (nameExists)
						{
								NMsgBox msgBox = new NMsgBox(this, Catalog.getString("nameConflictCaptionKey"),
								                                                         Catalog.getString("enterAUniqueQueryNameKey"), 3);

								// Show the message
								msgBox.setVisible(true);
								// On a duplicate the dialog stays open with focus back on the
								// name.
								nameTF.requestFocus();
						}

						// Else, we don't know this name so far
						else
						{

								//  Set the wait cursor
								this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

								//  Get exclusive access to the engine bean
								synchronized (engBean)
								{
										//  Configure the engine bean
										engBean.setReportHome(parentPage.getReportHome());
										// Re-pointed again because the lock was released after the
										// duplicate check and another user of the bean may have
										// changed it.
										engBean.setCatName(parentPage.getCatalogPath());
										engBean.setReportName(parentPage.getFormPath());
										//  Save the where portion
										engBean.saveWherePortion(nameTF.getText(), queryBean.getWherePortion());
								}

								//  Add the query name to our query list
								queryList.addNode(nameTF.getText());

								//  Select the added query name on the query list
									queryList.searchTo( nameTF.getText() );

								//  Scroll the list to the selected item
									queryList.getList().ensureIndexIsVisible(queryList.getSelectedIndex());

								//  Restore the cursor to its normal state
								this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

								//  Close this dialog window
								this.dispose();
						}
				}
		}
}

//**************************************************************************
//  NewQueryDlg doGenerateTasks
//**************************************************************************
/**
* Implement the Generate Report functionality. This generates and
* shows an adhoc report using the query in the query editor.
*/
private void doGenerateTasks()
{
		//  If the client side catalog code matches the server side catalog java
		//  code version...
		if ( Helper.connectionMatchesPlatform(parentPage.getShell(),
																				 parentPage.getObjectEntry()) )
		{

				//  Create an instance of the report viewer dialog
				ReportViewerDlg hostDlg = new ReportViewerDlg(this,
																					 parentPage.getShell(), parentPage.getObjectEntry());

				//  If the dialog was created...
				if (hostDlg != null)
				{
						//  Arrange for the dialog to generate the report
						hostDlg.genReport(parentPage.getFormName(), null,
															queryBean.getSQLWherePortion());

						//  Allow the object to be reclaimed by the garbage collector
						hostDlg = null;
				}
		}
}

//**************************************************************************
//  NewQueryDlg actionPerformed
//**************************************************************************
/**
* User has triggered an action.
*
* @param event The action event.
*/
public void actionPerformed(ActionEvent event)
{
		// Handlers are separate ifs; each command matches one constant, so at most one runs, and
		// the event always reaches super.actionPerformed afterwards, even after dispose.
		String command;			// command that was requested

		//  Get the command requested
		command = event.getActionCommand();

		//  Handle adhoc generate requests
		if ( command.equals(GENERATE_ACTION) )
		{
				this.doGenerateTasks();
		}

		//  Handle save requests
		if (command.equals(SAVE_ACTION))
		{
				this.doSaveTasks();
		}

		//  Handle cancel requests
		if (command.equals(CANCEL_ACTION))
		{
				//  Just close this dialog window
				this.dispose();
		}

		//  Handle help requests
		if (command.equals(HELP_ACTION))
		{
				this.help();
		}

		//  Pass event to superclass handler
		super.actionPerformed(event);
}

//**************************************************************************
//  NewQueryDlg changedUpdate
//**************************************************************************
/**
* Respond to text changes on the name field.
*
*@param event The documentEvent event.
*/
public void changedUpdate(DocumentEvent event)
{
		// All three DocumentListener callbacks do the same thing, so Save tracks insertions,
		// removals and attribute changes alike.
		enableControls();
}

//**************************************************************************
//  NewQueryDlg removeUpdate
//**************************************************************************
/**
* Respond to text changes on the name field.
*
*@param event The documentEvent event.
*/
public void removeUpdate(DocumentEvent event)
{
		enableControls();
}

//**************************************************************************
//  NewQueryDlg insertUpdate
//**************************************************************************
/**
* Respond to text changes on the name field.
*
*@param event The documentEvent event.
*/
public void insertUpdate(DocumentEvent event)
{
		enableControls();
}


 }
