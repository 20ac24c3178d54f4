package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.reporting.common.ContextVerifier;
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
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JREngine;

/**
* Represents the Queries panel for editing Queries objects
*/
 public class QueriesPanel extends AdminPage
                                     implements ActionListener, ItemListener,
                                                KeyListener, ListDataListener,
                                                ListSelectionListener,
                                                ReportingPage
{
//---------------------------------------------------------------------------
//  Instance variables
//---------------------------------------------------------------------------

//  UI controls
private  JButton deleteButton = null;
private  JButton generateButton = null;
private  JButton newButton = null;
private  JButton openButton = null;
private QuerySelectionPanel queryPanel = null;
 /**
  * Object entry of the edited object, set once in the constructor and handed to the viewer and
  * QuerySelectionPanel.
  */
 private ObjectEntry obj;
 /**
  * Shared engine bean; every use sets report home, catalog and report name under its lock first,
  * because the dialogs and queryPanel re-point the same bean.
  */
 private JREngine engBean = null; //  Report Engine bean
 /**
  * Makes paint request focus on the form combo only the first time it runs.
  */
 private boolean paintCalled = false;

//---------------------------------------------------------------------------
//  Instance methods
//---------------------------------------------------------------------------
//**************************************************************************
//  QueriesPanel setActive
//**************************************************************************
/**
* Called by the framework before the first instance of this class is shown.
* Also called before subsequent shows.
*
* @param isFirstTimeShown True if called for the first time.
*/
public void setActive(boolean isFirstTimeShown)
{
		// Listeners are added after readData and enableControls, so loading the combo and list
		// does not fire handlers. Each call adds them again and Swing keeps duplicates, so every
		// setActive must be paired with killActive or events get handled twice.
		super.setActive(isFirstTimeShown);

		//  Read the object's attributes
		this.readData();

		//  Update the status of our controls
		this.enableControls();

		//  Add listeners
		addAllListeners();

		//  Set the initial focus
		queryPanel.getFormCB().requestFocus();
}

//**************************************************************************
//  QueriesPanel killActive
//**************************************************************************
/**
* Called by the framework when this page is deactivated.
*/
public boolean killActive()
{
		// Remove listeners
		removeAllListeners();

		// Do super
		return super.killActive();
}
 //--------------------------------------------------------------------------
 /**
  * Repaints the component
  */

 public void paint(Graphics g)
 {
	 //  If we haven't set the focus yet...
	 if ( !this.paintCalled )
	 {
		 //  Arrange to avoid setting focus again.
		 this.paintCalled = true;

		 //  Set the focus to the report form combo box
		 queryPanel.getFormCB().requestFocus();
	 }

	 //  Call super to let the super-class do any painting it needs to do.
	 super.paint(g);
 }

 //  Remove the listeners and release the references held by this page
 public void shutdownSnapin()
 {
		 // Listeners go first, while the references are still set; removeAllListeners null-checks
		 // each one, so a later killActive after this is harmless.
		 removeAllListeners();

		 deleteButton = null;
		 generateButton = null;
		 newButton = null;
		 openButton = null;
		 obj = null;
		 engBean = null;
	 queryPanel = null;

 }

 //**************************************************************************
 //  QueriesPanel getHandledAttributeNames
 //**************************************************************************
 /**
  * Returns an array of names, identifying the attributes handled by this page.
  *
  * @return The array of attributes built by this method.
  */

 public String[] getHandledAttributeNames()
 {
		 String[] attrs = new String[1];

		 return attrs;
 }

	/**
	 *  Verify rights available for this snapin
	 */
	protected void checkRights() throws SPIException
	{
		//  Empty implementation
	}



 //**************************************************************************
 //  QueriesPanel readData
 //**************************************************************************
 /**
  * Read data for this panel
  */
 protected void readData()
 {
		 // Read the query data
	queryPanel.readAllData();

		 //  Update the status of our controls
		 enableControls();
 }

 //**************************************************************************
 //  QueriesPanel saveData
 //**************************************************************************
 /**
  * Save data presented in this panel to the object in the directory.
  *
  */
 public boolean saveData()
 {

	 // Nothing is pending here: queries are saved and deleted straight through the engine bean by
	 // the dialogs and doDeleteTasks.
	 return true;
 }

/**
 * Add the various listeners to components on this panel.
 */
private void addAllListeners(){

		// No null checks here, unlike removeAllListeners: the buttons and queryPanel must already
		// exist.
		generateButton.addActionListener(this);
		openButton.addActionListener(this);
		newButton.addActionListener(this);
		deleteButton.addActionListener(this);

		// Add listeners to the query list
		JList tmpList = queryPanel.getQueryList().getList();

		tmpList.addListSelectionListener(this);
		tmpList.addKeyListener(this);
		// Changes to the list's contents, not just its selection, rerun enableControls.
		tmpList.getModel().addListDataListener(this);

		// Add a listener to the report combo
		queryPanel.getFormCB().addItemListener(this);
}

/**
 * Remove the various listeners from components on this panel.
 */
private void removeAllListeners()
{

		// Null checks let this run from killActive and from shutdownSnapin, including after the
		// fields have been cleared.
		if ( generateButton != null )
		{
				generateButton.removeActionListener(this);
		}

		if ( openButton != null )
		{
				openButton.removeActionListener(this);
		}

		if ( newButton != null )
		{
				newButton.removeActionListener(this);
		}

		if ( deleteButton != null )
		{
				deleteButton.removeActionListener(this);
		}

		if ( queryPanel != null)
		{

				JList tmpList = queryPanel.getQueryList().getList();

				tmpList.removeListSelectionListener(this);
				tmpList.removeKeyListener(this);
				tmpList.getModel().removeListDataListener(this);
				queryPanel.getFormCB().removeItemListener(this);
		}
}

//**************************************************************************
//  QueriesPanel  doGenerateTasks
//**************************************************************************
/**
  * Implement the generate report functionality of the Generate button.
  */
 private void doGenerateTasks()
 {
		 //  If the client side catalog code matches the server side catalog java
		 //  code version...
		 if ( Helper.connectionMatchesPlatform(super.shell, obj) )
		 {

				 //  If the client side and server side security realm matches
				 if ( ContextVerifier.
				 										catVerContextWithNSObject(super.shell, super.nsObj) )
				 {

						 //  Create our report viewer dialog class
						 ReportViewerDlg hostDlg = new ReportViewerDlg(this, super.shell,
																				 obj);

						 //  If our dialog was successfully created...
						 if (hostDlg != null)
						 {
								 // The default entry, matched by its localized text, becomes null
								 // so the report covers all of the form's data.
								 String queryName = null;

							     queryName = queryPanel.getQueryName();

							     //  If there is no query name specified...
								 if ( queryName.equals(Catalog.getString("qryDefaultNameKey")) )
								 {
										 //  Set the name to null; this will generate the report
										 //  using all data from the form
										 queryName = null;
								 }

								 //  Generate the report
								 hostDlg.genReport(queryPanel.getFormName(),
												   queryName, null);

								 //  Give the garbage collector a hint...
								 hostDlg = null;
						 }

						 //  Make sure the focus is on a control on this panel
						 this.fixFocus();
				 }
		 }
 }

 //**************************************************************************
 //  QueriesPanel  doOpenTasks
 //**************************************************************************
 /**
  * User clicked the Open button, invoke the query editor dialog window.
  */
 private void doOpenTasks()
 {
		 //  Create the dialog - we don't need to keep a reference to it
		 ModifyQueryDlg modDialog = new ModifyQueryDlg(this, engBean,
		 			queryPanel.getQueryList(),queryPanel.getQueryName());

		 //  Release the object for reclamation
		 modDialog = null;

		 //  Get exclusive access to the engine bean
		 synchronized (engBean)
		 {
				 //  Make sure the engine bean is pointing at the correct report
				 engBean.setReportHome( queryPanel.getReportHome() );
				 // Runs after the dialog returns; the dialog used the same bean, so it is
				 // re-pointed and updateSQL is called inside one lock to restore this form's SQL.
				 engBean.setCatName( queryPanel.getCatalogPath() );
				 engBean.setReportName( queryPanel.getReportPath() );

				 //  Since the ModifyQueryDialog may have altered the engine's
				 //  SQL, restore it now
				 queryPanel.updateSQL();
		 }

		 //  Make sure the focus is on a control on this panel
		 this.fixFocus();
 }

 //**************************************************************************
//  QueriesPanel  doNewTasks
 //**************************************************************************
 /**
  * User clicked the New button, invoke the query editor dialog window.
  */
 private void doNewTasks()
 {
		 //  Create the dialog - we don't need to keep a reference to it
		 NewQueryDlg newDialog = new NewQueryDlg(this, engBean,
													queryPanel.getQueryList());

		 //  Release the object for reclamation
		 newDialog = null;

		 //  Make sure the focus is on a control on this panel
		 this.fixFocus();
 }

 //**************************************************************************
 //  QueriesPanel doDeleteTasks
 //**************************************************************************
 /**
  * User clicked the Delete button, delete all selected queries.
  */
 private void doDeleteTasks()
 {
		//  If one or more queries are selected...
		boolean deleted = false;
		// Null or empty means nothing to delete: no prompt is shown and nothing changes.
		NListNode[] nodes = queryPanel.getQueryList().getSelectedNodes();

		if ( nodes != null && nodes.length > 0 )
		{
				String confirmString;

				//  If multiple queries are selected...
				if ( nodes.length > 1 )
				{
						// Plural message for two or more nodes, singular for exactly one.
						confirmString = Catalog.getString("msgConfirmDelQueriesKey");
				}
				//  Else...
				else
				{
						confirmString = Catalog.getString("msgConfirmDelQueryKey");
				}

				//  Ask the user to confirm the deletion
				NMsgBox msgBox = new NMsgBox(this.propertyBook.getComponent(),
						Catalog.getString("qryDeleteCaptionKey"),
						confirmString, 2);

				msgBox.setVisible(true);

				//  Make sure the focus is on a control on this panel
				this.fixFocus();

				//  If the user clicked the Yes button...
				if (msgBox.getPressedButton() == 8)
				{
						//  Set the wait cursor
						this.propertyBook.getComponent().
													 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

						//  Get exclusive access to the engine bean
						synchronized (engBean)
						{
								//  Initialize the engine bean
								engBean.setReportHome( queryPanel.getReportHome() );
								engBean.setCatName( queryPanel.getCatalogPath() );
								engBean.setReportName( queryPanel.getReportPath() );

								//  Delete each query
								for (int i=0; i<nodes.length; i++)
								{

										//  If the delete succeeded...
										if (engBean.deleteWherePortion( nodes[i].toString() ) )
										{
												// Each node's toString is used as the query name. A
												// failed delete is skipped and the loop carries on,
												// so deleted is true if at least one succeeded; only
												// then is the list reloaded.
												deleted = true;
										}
								}
						}

						//  If something was deleted...
						if (deleted)
						{
								//  Refresh the queries list and button states
								queryPanel.readQueryData();
								// Must follow readQueryData, since the selection the buttons
								// depend on may now be gone.
								enableControls();

								//  Paint the query list
								queryPanel.getQueryList().getList().repaint();
						}

						//  Restore the default cursor
						this.propertyBook.getComponent().
						 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}

				//  Give the garbage collector a hint...
				msgBox = null;
		}

		//  Release the selected nodes list to the garbage collector
		nodes = null;

 }

 //**************************************************************************
 //  QueriesPanel layoutControls
 //**************************************************************************
 /**
  * Initialize the components on this panel.
  */
 protected void layoutControls()
 {
		 //  Set this panel's layout
		 this.setLayout(new BorderLayout(0,5));

		 //  Create the panel to hold the action buttons and set its layout
		 JPanel buttonPanel = new JPanel(new NVerticalFlowLayout());

		 // Buttons are created without listeners; addAllListeners in setActive wires them.
		 generateButton = new JButton();
		 Loc.setText(generateButton, Catalog.getString("generateButtonKey"));
		 generateButton.setEnabled(true);

		 openButton = new JButton();
		 Loc.setText(openButton, Catalog.getString("openButtonKey"));
		 // Open stays off until exactly one real query, not the default entry, is selected.
		 openButton.setEnabled(false);

		 newButton = new JButton();
		 Loc.setText(newButton, Catalog.getString("newButtonKey"));
		 newButton.setEnabled(true);

		 deleteButton = new JButton();
		 // Left at Swing's default (enabled) until enableControls sets it.
		 Loc.setText(deleteButton, Catalog.getString("deleteButtonKey"));

		 buttonPanel.add(generateButton);
		 // Two empty labels act as spacers between Generate and the New/Open/Delete group.
		 buttonPanel.add(new JLabel(""));
		 buttonPanel.add(new JLabel(""));
		 buttonPanel.add(newButton);
		 buttonPanel.add(openButton);
		 buttonPanel.add(deleteButton);
		 this.add(buttonPanel, BorderLayout.EAST);

		 //  Create the panel that has the combo with the report names and the list
		 //  of existing queries for the report
		 queryPanel = new QuerySelectionPanel(this, super.shell, obj, engBean);
		 this.add(queryPanel, BorderLayout.CENTER);

		 //  Note
		 JPanel notePanel = new JPanel();
		 notePanel.setLayout(new BoxLayout(notePanel, BoxLayout.Y_AXIS));
		 notePanel.add(new NWrapLabel(Catalog.getString("qryNoteKey"),
											false));
		 notePanel.add(Box.createVerticalStrut(5));
		 this.add(notePanel, BorderLayout.NORTH);

		 //  Set the UI controls names
		 deleteButton.setName("deleteButton");
		 generateButton.setName("generateButton");
		 newButton.setName("newButton");
		 openButton.setName("openButton");


 }

 //**************************************************************************
 //  QueriesPanel enableControls
 //**************************************************************************
 /**
  * Set the enabled/disabled state of our controls based on the current
  * item selected.
  */
 private void enableControls()
 {
	// Start the wait cursor
	this.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	 //  If nothing is selected in the report combo box...
	 if ( queryPanel.getFormCB().getSelectedIndex() == -1 )
	 {
			// With no form selected, every button is off, including New.
			deleteButton.setEnabled(false);
			generateButton.setEnabled(false);
			newButton.setEnabled(false);
			openButton.setEnabled(false);
	 }

	 // Else, a form is selected
	 else
	 {
			// Enable the "New" button
			newButton.setEnabled(true);

			//  Examine the current query selections
			int selectionCount = queryPanel.getQuerySelectionCount();

			// Enable or disable the buttons based on selection counts
			switch (selectionCount)
			{

				//  No selections...
				case 0:
				{
					 //  Disable everything but the "New" button
					 openButton.setEnabled(false);
					 // Nothing selected: only New remains usable.
					 deleteButton.setEnabled(false);
					 generateButton.setEnabled(false);
					break;
				}

				//  One item selected...
				case 1:
				{

					 //  Enable the Generate button
					 generateButton.setEnabled(true);

					//  Get the selected nodes index
					int index = queryPanel.getQueryList().getSelectedIndex();

					// If it's the default report (no query)
					if (index == 0)
					{

						//  We'll enable the Open and Delete button for queries only
						openButton.setEnabled(false);
						deleteButton.setEnabled(false);

					}

					// Else, a query is selected
					else
					{

						//  Configure the engine bean
						synchronized (engBean)
						{
							//  Configure the engine bean
							engBean.setReportHome( queryPanel.getReportHome() );
							// Index 0 is the default (no query) entry; any other single selection
							// re-points the bean and allows Open and Delete.
							engBean.setCatName( queryPanel.getCatalogPath() );
							engBean.setReportName( queryPanel.getReportPath() );
						}

						//  Enable the Open and Delete buttons.

						openButton.setEnabled(true);
						deleteButton.setEnabled(true);

					}

					 break;
				}

				//  More than one selection...
				default:
				{
					 //  Enable the Delete button
					 deleteButton.setEnabled(true);

					 //  Disable everything else
					 openButton.setEnabled(false);
					 // Two or more selections allow Delete and New only; Open and Generate work on
					 // one item.
					 generateButton.setEnabled(false);
					break;
				}
			}
	 }

	//  Don't show a wait cursor anymore
          this.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
 }

 //**************************************************************************
 //  QueriesPanel actionPerformed
 //**************************************************************************
 /**
  * User has triggered an action.
  *
  * @param event The action event.
  */
 public void actionPerformed(ActionEvent event)
 {
		 // Shadows the obj field (the ObjectEntry); here it is the event source.
		 Object obj;

		 //  Get the source of the request
		 obj = event.getSource();

		 //  Handle generate requests
		 if (obj == generateButton)
		 {
				 // Separate ifs: a source matches at most one button.
				 this.doGenerateTasks();
		 }

		 //  Handle open requests
		 if (obj == openButton)
		 {
				 this.doOpenTasks();
		 }

		 //  Handle new requests
		 if (obj == newButton)
		 {
				 this.doNewTasks();
		 }

		 //  Handle delete requests
		 if (obj == deleteButton)
		 {
				 this.doDeleteTasks();
		 }

		 //  Make sure the focus is on a control on this panel
		 this.fixFocus();

		 //  Since an action was performed, the query list may have changed
		 //  so make sure the list has the focus
		 if (obj == deleteButton || obj == newButton || obj == openButton
				 || obj == generateButton)
		 {
				 // Overrides the focus fixFocus just set whenever one of the four buttons fired,
				 // since the list may have changed.
				 queryPanel.getQueryList().getList().requestFocus();
		 }
 }

 //**************************************************************************
 //  QueriesPanel itemStateChanged
 //**************************************************************************
 /**
  *
  *  React to report combo box selection changes
  */
 public void itemStateChanged(ItemEvent e)
 {
		 //  Update the enabled/disabled state of our contols
		 this.enableControls();
 }

 //**************************************************************************
 //  QueriesPanel keyReleased
 //**************************************************************************
 /**
  * Handle the Enter, Insert, Delete key events
  */
 public void keyReleased(java.awt.event.KeyEvent event)
 {

		 //  If the event is from the Query list
		 if (event.getSource() == queryPanel.getQueryList().getList())
		 {
				// Handled on release. Insert and Delete act only when their button is enabled, so
				// keys follow the same rules as the buttons.
				int keyCode;  //  key that was pressed.
				keyCode = event.getKeyCode();

				//  If Insert was pressed and the New button is enabled...
				if (keyCode == java.awt.event.KeyEvent.VK_INSERT && newButton.isEnabled())
				{
						//  Act as if the user clicked on the New button
						newButton.doClick();
				}

				//  If Delete was pressed and the Delete button is enabled...
				if (keyCode == java.awt.event.KeyEvent.VK_DELETE && deleteButton.isEnabled())
				{
						//  Act as if the user clicked on the delete button
						deleteButton.doClick();
				}

				// Handle Enter key
				if (keyCode == java.awt.event.KeyEvent.VK_ENTER)
				{
						 //  If the open button is enabled, act as is the user clicked on it
						if (openButton.isEnabled())
						{
								openButton.doClick();
						}
						// Consumed even when Open is disabled.
						event.consume(); // Consume is so we don't get a nasty Windows "ding"
				}
		 }

 }

 /**
  * Not used; the KeyListener work is done in keyReleased.
  */
 public void keyTyped(java.awt.event.KeyEvent event){}
 public void keyPressed(java.awt.event.KeyEvent event){}

 //**************************************************************************
 //  QueriesPanel valueChanged
 //**************************************************************************
 /**
  * React to item selection changes in the list.
  *
  * @param event List selection event.
  */
 public void valueChanged(ListSelectionEvent event)
 {
		 //  Update the enabled/disabled state of our controls to reflect the
		 //  state of the selected item(s) in the list.
		 this.enableControls();
 }

 //**************************************************************************
 //  QueriesPanel contentsChanged
 //**************************************************************************
 /**
  * React to a change in the contents of the list.
  *
  */
 public void contentsChanged(ListDataEvent event)
 {
		 //  Update the enabled/disabled state of our controls to reflect the
		 //  state of the selected item(s) in the list.
		 this.enableControls();
 }

 //**************************************************************************
 //  QueriesPanel intervalAdded
 //**************************************************************************
 /**
  * React to an addition being made to the list.
  *
  */
 public void intervalAdded(ListDataEvent event)
 {
		 //  Update the enabled/disabled state of our controls to reflect the
		 //  state of the selected item(s) in the list.
		 this.enableControls();
 }

 //**************************************************************************
 //  QueriesPanel intervalRemoved
 //**************************************************************************
 /**
  * React to an item being removed from the list.
  *
  */
 public void intervalRemoved(ListDataEvent event)
 {
		 //  Update the enabled/disabled state of our controls to reflect the
		 //  state of the selected item(s) in the list.
		 this.enableControls();
 }

 //**************************************************************************
 //  ReportingPage getShell
 //**************************************************************************
 /**
  * Returns the shell that should be used for gaining access to the server
  */
 public Shell getShell()
 {
		// The ReportingPage getters let NewQueryDlg configure the shared engine bean and launch
		// help and the viewer.
		return super.shell;
 }

 //**************************************************************************
 //  ReportingPage getObjectEntry
 //**************************************************************************
 /**
  * Returns the object entry for the server that the user wants to read
  * or change.
  */
 public ObjectEntry getObjectEntry()
 {
		return obj;
 }

 //**************************************************************************
 //  ReportingPage getReportHome
 //**************************************************************************
 /**
  * Returns the path to the root of the catalog directories
  */
 public String getReportHome()
 {
		// Delegates to queryPanel, so it fails once shutdownSnapin has cleared it.
		return queryPanel.getReportHome();
 }

 //**************************************************************************
 //  ReportingPage getCatalogPath
 //**************************************************************************
 /**
  * Returns the path to the selected catalog.
  * @return A path to the current catalog, or null if no catalog is selected.
  */
 public String getCatalogPath()
 {
		return queryPanel.getCatalogPath();
 }

//**************************************************************************
//  ReportingPage getFormName
//**************************************************************************
public String getFormName()
{
	return queryPanel.getFormName();
}
 //**************************************************************************
 //  ReportingPage getFormPath
 //**************************************************************************
 /**
  * Returns the path to the selected form.
  * @return A path to the current form, or null if no form is selected.
  */
 public String getFormPath()
 {
		// The form path and queryPanel's report path are one value; NewQueryDlg passes it to
		// setReportName.
		return queryPanel.getReportPath();
 }




//---------------------------------------------------------------------------
//  Constructors
//---------------------------------------------------------------------------
/**
* Creates the Queries page.
*
* @param info
* @param snapin
* @param nsObj
*/

 public QueriesPanel(InitSnapinInfo info, AdminPageSnapin snapin,
				  NSObject nsObj)
	 {
		 // obj and engBean are assigned only after super returns; the bean is fetched once and
		 // reused for the page's lifetime.
		 super(info, snapin, nsObj);

			//  Get the object entry of the object being edited
		obj = nsObj.getObjectEntry();

		 //  Get the engine bean so we don't have to do it again.
		 engBean = Helper.getEngineBean();
	 }



 }
