/*
 * Builds and drives the wizard page where the user picks which attributes to export. The
 * constructor copies the owning wizard's saved selection into the page and creates an
 * ExportAttributes helper whose panel fills the page; if that fails, an error is shown and later
 * methods skip the panel. Each onActivate refreshes the scope-dependent text, accessible names and
 * the panel's selection and enabled items. nextPage and setPrevSelectedAttributes copy any changed
 * panel selection back to the page and the wizard and mark the wizard dirty, and the Home key in
 * the details area fakes a Next-button press.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.zenworks.desktop.inventory.query.ExportAttributes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Wizard page for selecting the attributes to be Exported
 * 
 */
public class DEWizardAttribPage extends NWizardPage implements ActionListener
{
	private DataExportWizard deFrame;
	/**
	 * Supplies the attribute panel and fields tree; it stays null when construction fails, so each
	 * use is guarded by bExpAttribError.
	 */
	private ExportAttributes deExpAttrib;
	private JPanel attribPanel=null;
	/**
	 * Set only when the constructor fails; onActivate then disables Next, and the save and push
	 * methods do nothing.
	 */
	private boolean bExpAttribError=false;
	/**
	 * The page's copy of the selected attributes; setSelAttrib refills this same Vector in place,
	 * so the object handed to ExportAttributes at construction stays the page's list.
	 */
	private Vector expAttrib;
	/**
	 * True after any setSelAttrib call; onActivate then pushes expAttrib into the panel and clears
	 * it.
	 */
	private boolean expAttribChange = false;
	private MyTextArea details;
	private ActionEvent attribEvent;
	/**
	 * 0 for normal navigation; the Home key in the details area sets it to 2, and nextPage then
	 * returns 2 without saving the selection. layoutControls and onActivate reset it to 0.
	 */
	private int wizardPage=0;

	/**
	 * Constructor
	 * @param deFrame Owning data export wizard
	 */
	DEWizardAttribPage(DataExportWizard deFrame)
	{		
		super (deFrame);
		this.deFrame = deFrame;		
		expAttrib = new Vector();
		
		try
        {
			int dbtype=0;
			if(this.deFrame.getDBVendor().equals("SYBASE"))
				dbtype = 0;
			else if(this.deFrame.getDBVendor().equals("ORACLE"))
				dbtype = 1;
			else if(this.deFrame.getDBVendor().equals("MSSQL"))
				dbtype = 2;
			
			// Loads the wizard's stored selection and sets expAttribChange, so the first
			// onActivate pushes it into the panel.
			setSelAttrib(this.deFrame.getSelAttrib());
 
			// The wizard's export scope and install type are narrowed to short for the helper's
			// constructor.
			deExpAttrib = new ExportAttributes(this.deFrame.getNextButton(), expAttrib , this.deFrame.getDEInventoryQuery(), (short)this.deFrame.getDEExportScope(), (short)this.deFrame.getDEInstallType());            
		}
        catch (Exception ex)
		{
			// Any exception while reading the wizard or building the helper leaves the page
			// without a panel for its whole life.
			bExpAttribError = true;
			System.out.println("DataExport : Error constructing ExportAttributes " + ex);

			ResourceBundle bundle = this.deFrame.get508ResBundle();

			// With the accessibility bundle the dialog is built by hand so it can carry an
			// accessible name and description; without it a plain message dialog is shown.
			if (bundle != null)
			{
				JOptionPane errorExpAttribPane = new JOptionPane(this.deFrame.getResBundle().getString("DE_INVOKE_ATTRIBERROR"), JOptionPane.INFORMATION_MESSAGE);
				// Casting deFrame to JDialog requires the wizard to be a JDialog at runtime,
				// otherwise a ClassCastException is thrown here.
				JDialog printAttribDialog = errorExpAttribPane.createDialog(((JDialog)deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FRAME_TITLE"));

				if(printAttribDialog != null)
				{
					AccessibleContext accessibleContext = printAttribDialog.getAccessibleContext();

					if(accessibleContext != null)
					{
						accessibleContext.setAccessibleName(bundle.getString("DE508_INVOKE_ATTRIBERROR_NAME"));
						accessibleContext.setAccessibleDescription(bundle.getString("DE508_INVOKE_ATTRIBERROR_DESCRIPTION"));
					}

					printAttribDialog.show();
				}
			}
			else
				JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_INVOKE_ATTRIBERROR"), this.deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
		}
		
		//lay out the controls
		layoutControls();
	}

	/**
	 * layout  and initialize the controls
	 */	
	 
	public void layoutControls()
	{
		JPanel topPanel1;
		String details;
		String columnsDetails;
		ResourceBundle bundle;

		setLayout(new BorderLayout());
		topPanel1 = new JPanel();		
		topPanel1.setLayout(new BorderLayout());
		
		JLabel headingLabel = new JLabel(deFrame.getResBundle().getString("DE_ATTRIBPAGE_HEADING"));

		// bundle is assigned here and reused for the details area below; when it is null no
		// accessible names are set.
		if((bundle=deFrame.get508ResBundle())!=null)
		{
			AccessibleContext accessibleContext = headingLabel.getAccessibleContext();
	
			if(accessibleContext != null)
			{
				accessibleContext.setAccessibleName(bundle.getString("DE508_ATTRIBPAGE_HEADING_NAME"));
				accessibleContext.setAccessibleDescription(bundle.getString("DE508_ATTRIBPAGE_HEADING_DESCRIPTION"));
			}
		}

		headingLabel.setToolTipText(deFrame.getResBundle().getString("DE_ATTRIBPAGE_HEADING"));

		Font headingLabelFont = deFrame.getDEShell().getShellFrame().getFont();
		// The heading reuses the shell frame's font face but bold at size 14; the details text
		// keeps that font unchanged.
		headingLabel.setFont(new Font(headingLabelFont.getName(), Font.BOLD, 14));

		topPanel1.add(headingLabel, BorderLayout.NORTH);

		details = null;
		int exportScope = deFrame.getDEExportScope();

		// Scope 0, 1 and 2 pick the BOTH, WS and SERVERS texts; any other value falls back to the
		// general DE_ATTRIBPAGE_DETAILS.
		if (exportScope == 0)
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_BOTH_DETAILS");
		else if (exportScope == 1)
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_WS_DETAILS");
		else if (exportScope == 2)
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_SERVERS_DETAILS");
		else
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_DETAILS");

		this.details = new MyTextArea(this, details);
		this.details.setToolTipText(details);

		if(bundle != null)
		{
			AccessibleContext accessibleContext = this.details.getAccessibleContext();

			if(accessibleContext != null)
			{
				accessibleContext.setAccessibleName(bundle.getString("DE508_ATTRIBPAGE_DETAILS_NAME"));

				if (exportScope == 0)
					columnsDetails = bundle.getString("DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION");
				else if (exportScope == 1)
					columnsDetails = bundle.getString("DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION");
				else if (exportScope == 2)
					columnsDetails = bundle.getString("DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION");
				else
					columnsDetails = bundle.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION");

				accessibleContext.setAccessibleDescription(columnsDetails);
			}
		}

		this.details.setLineWrap(true);
		this.details.setWrapStyleWord(true);
		this.details.setEditable(false);
		this.details.setFont(headingLabelFont);
		this.details.setBackground(Color.lightGray);
		topPanel1.add(this.details, BorderLayout.CENTER);

		topPanel1.setBorder(new EmptyBorder(0,10,0,5));

		add(topPanel1, BorderLayout.NORTH);

		wizardPage=0;
		// The attribute panel is added only when the helper was built; after a failure the page
		// shows just the heading and details.
		if (!bExpAttribError)
		{
			attribPanel = deExpAttrib.getAttributesPanel();
			EmptyBorder attribPanelBorder = new EmptyBorder(0,10,5,5);
			attribPanel.setBorder(attribPanelBorder);
			add(attribPanel, BorderLayout.CENTER);
		}
	}

	/**
	 * Initialize dialog
	 * 
	 * @param cmdIndex Command index
	 * @return Window index
	 */
	public int onActivate(int cmdIndex)
	{
		String title;
		ResourceBundle bundle = deFrame.get508ResBundle();
		AccessibleContext accessibleContext = getAccessibleContext();

		// The dialog title is changed only when the accessibility bundle exists.
		if (bundle != null)
		{
			title = deFrame.getDETitle() + " - " + bundle.getString("DE508_ATTRIBPAGE_TITLE");
			((Dialog)deFrame).setTitle(title);
		}

		// The details text is recomputed on each activation because the export scope may have
		// changed since layoutControls ran.
		String details = null;
		int exportScope = deFrame.getDEExportScope();

		if (exportScope == 0)
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_BOTH_DETAILS");
		else if (exportScope == 1)
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_WS_DETAILS");
		else if (exportScope == 2)
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_SERVERS_DETAILS");
		else
			details = deFrame.getResBundle().getString("DE_ATTRIBPAGE_DETAILS");

		this.details.setText(details);
		this.details.setToolTipText(details);

		if (bundle != null)
		{
			accessibleContext = this.details.getAccessibleContext();

			if(accessibleContext != null)
			{
				accessibleContext.setAccessibleName(bundle.getString("DE508_ATTRIBPAGE_DETAILS_NAME"));

				if (exportScope == 0)
					details = bundle.getString("DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION");
				else if (exportScope == 1)
					details = bundle.getString("DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION");
				else if (exportScope == 2)
					details = bundle.getString("DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION");
				else
					details = bundle.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION");

				accessibleContext.setAccessibleDescription(details);
			}
		}
		
		AccessibleContext accessibleContextBackButton = deFrame.getBackButton().getAccessibleContext();
		if((accessibleContextBackButton != null) && (bundle != null))
		{
			// The Back button's accessible name is the back description followed directly by the
			// first page's title, with no separator added.
			accessibleContextBackButton.setAccessibleName(bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + bundle.getString("DE508_FIRSTPAGE_TITLE"));
			accessibleContextBackButton.setAccessibleDescription(bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + bundle.getString("DE508_FIRSTPAGE_TITLE"));
		}
		
		AccessibleContext accessibleContextNextButton = deFrame.getNextButton().getAccessibleContext();
		if((accessibleContextNextButton != null) && (bundle != null))
		{
			// Likewise, Next is named by the next description followed by the criteria page's
			// title.
			accessibleContextNextButton.setAccessibleName(bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + bundle.getString("DE508_CRITERIAPAGE_TITLE"));
			accessibleContextNextButton.setAccessibleDescription(bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + bundle.getString("DE508_CRITERIAPAGE_TITLE"));
		}


		wizardPage=0;
		if (!bExpAttribError)
		{
			// A selection set since the last activation, including the constructor's, is pushed
			// into the panel before enabling items for the current scope.
			if(expAttribChange)
			{				
				System.out.println("DataExport : invoking setSelectedAttributes");
				deExpAttrib.setSelectedAttributes(expAttrib);
				expAttribChange = false;
				
				if(deFrame.getScopeChange())
				{
					System.out.println("DataExport : invoking scope change functionality");
					deExpAttrib.enableUIItems((short)deFrame.getDEExportScope(),deFrame.getScopeChange());
					// The wizard's scope-change flag is consumed here so the next activation does
					// not redo the scope handling.
					deFrame.setScopeChange(false);
					attribPanel.updateUI();
				}
				else
				{
					deExpAttrib.enableUIItems((short)deFrame.getDEExportScope(),deFrame.getScopeChange());
					attribPanel.updateUI();
				}			
			}
			else
			{
				// Without a pending selection, a scope change clears the selection in the page,
				// the wizard and the panel. Because setSelAttrib also sets expAttribChange, the
				// next activation takes the branch above and pushes the empty list again.
				if(deFrame.getScopeChange())
				{
					System.out.println("DataExport : invoking scope change functionality");
					Vector vSelAttr = new Vector();
					setSelAttrib(vSelAttr);		
					deFrame.setSelAttrib(vSelAttr);
					deExpAttrib.setSelectedAttributes(vSelAttr);				
				}
				deExpAttrib.enableUIItems((short)deFrame.getDEExportScope(),deFrame.getScopeChange());
				deFrame.setScopeChange(false);
				attribPanel.updateUI();
			}

			// The database fields tree follows the Help button in focus order and receives focus
			// below.
			deFrame.getHelpButton().setNextFocusableComponent(deExpAttrib.getDatabaseFieldsTree());
			if(deExpAttrib.getDatabaseFieldsTree().isSelectionEmpty())
			{
			}

			deExpAttrib.getDatabaseFieldsTree().requestFocus();
		}
		else
		{
			((NWizard) deFrame).setNextButton(false);
			// With no panel, Next is disabled and focus goes to Back, which then follows Help in
			// focus order.
			deFrame.getHelpButton().setNextFocusableComponent(deFrame.getBackButton());
			deFrame.getBackButton().requestFocus();
		}
		return super.onActivate(cmdIndex);
	}

	/**
	 * This page never completes the wizard: it always returns false.
	 */
	public boolean finish()
	{
		return false;
	}

	/**
	 * Go to next page
	 * 
	 * @return Page index
	 */
	public int nextPage()
	{
		// Only normal navigation saves the selection; after Home has set wizardPage to 2, the
		// panel's choices are not copied.
		if(wizardPage == 0)
		{
			if (!bExpAttribError)
			{
				Vector selectedAttributesVector = deExpAttrib.getSelectedAttributes();
				// Vector.equals compares element by element in order, so the same attributes in a
				// different order also count as a change and mark the wizard dirty.
				if(!(selectedAttributesVector.equals(expAttrib)))
				{
					System.out.println("DataExport : Attribute Selections have changed");
					setSelAttrib(selectedAttributesVector);
					// The page keeps a copy of the elements, but the wizard is passed the panel's
					// Vector object itself.
					deFrame.setSelAttrib(selectedAttributesVector);                
					deFrame.setDirtyFlag(true);                                
				}			
			}
			return super.nextPage();
		}
		else
			return wizardPage;		
	}

	/**
	 * Displays help
	 * 
	 */

	public void help()
	{
		// Opens this page's help topic with the wizard as the parent window.
		deFrame.getDEShell().launchHelp("novellzenworks", "dbselectattra", deFrame);
	}
	
	/**
	 * Not used by this page
	 * 
	 * @param e Command event
	 */
	public void actionPerformed(ActionEvent e)
	{		
	}

	/**
	 * Process flag for attribute change
	 * 
	 * @return Flag for attribute change
	 */
	public boolean isSelAttribChanged()
	{
		return expAttribChange;
	}

	/**
	 * Gets selected attributes
	 * 
	 * @return Vector of selected attributes
	 */
	public Vector getSelAttrib()
	{
		return expAttrib;
	}
	
	/**
	 * Sets selected attributes
	 * 
	 * @param selAttrib Vector of selected attributes
	 */
	public void setSelAttrib(Vector selAttrib)
	{		
		// Clears before counting, so passing expAttrib itself, as returned by getSelAttrib, leaves
		// the list empty; a null argument throws NullPointerException at size().
		expAttrib.removeAllElements();
		int count=selAttrib.size();

		try
		{
			// If elementAt throws during the copy, the error is logged, the partial copy is kept
			// and the change flag is still set.
			for(int i=0;i<count;i++)
				expAttrib.addElement(selAttrib.elementAt(i));
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			System.out.println("DataExport : Error setting Selected Attributes " + e);
		}
		// Set even when the new list is empty or equal to the old one, so the next onActivate
		// re-pushes after any call.
		expAttribChange = true;
	}

	/**
	 * Stores the attributes currently selected in the panel if they changed
	 */
	public void setPrevSelectedAttributes()
	{
		// Same save step as nextPage, without moving to another page.
		if (!bExpAttribError)
		{
			Vector selectedAttributesVector = deExpAttrib.getSelectedAttributes();
			if(!(selectedAttributesVector.equals(expAttrib)))
			{

				System.out.println("DataExport : Attribute Selections have changed");
				setSelAttrib(selectedAttributesVector);
				deFrame.setSelAttrib(selectedAttributesVector);
				deFrame.setDirtyFlag(true);
			}			
		}
	}

	/**
	 * Pushes the stored attribute selection into the panel
	 */
	public void setSelectedAttributes()
	{
		// Pushes the stored list into the panel without touching expAttribChange.
		if (!bExpAttribError)
			deExpAttrib.setSelectedAttributes(expAttrib);
	}

	/**
	 * Read-only details area that filters keys; as a static nested class it reaches the page's
	 * private fields through owner.
	 */
	public static class MyTextArea extends JTextArea
	{
		private final DEWizardAttribPage owner;

		public MyTextArea(DEWizardAttribPage owner, String details)
		{
			super(details);
			this.owner = owner;
		}

		protected void processKeyEvent(KeyEvent e)
		{
			int keyCode = e.getKeyCode();

			// Only arrow and page keys reach JTextArea's own handling, so the text scrolls but
			// other keys are not passed on.
			if ((keyCode == KeyEvent.VK_LEFT) || (keyCode == KeyEvent.VK_RIGHT) || (keyCode == KeyEvent.VK_UP) || (keyCode == KeyEvent.VK_DOWN) || (keyCode == KeyEvent.VK_PAGE_UP) || (keyCode == KeyEvent.VK_PAGE_DOWN))
				super.processKeyEvent(e);

			// Runs for both the press and the release of Home, since both events carry VK_HOME.
			// Each time it sets wizardPage to 2 and hands the wizard a synthetic action event
			// whose source is the Next button.
			if (keyCode == KeyEvent.VK_HOME)
			{
				owner.wizardPage = 2;
				owner.attribEvent = new ActionEvent(owner.deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED, "");
				owner.deFrame.actionPerformed(owner.attribEvent);
			}
		}
	}
}
