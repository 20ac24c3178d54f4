package com.novell.zenworks3x.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.query.DefineCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DEWizardCriteriaPage extends NWizardPage implements ActionListener
{
	private DataExportWizard deFrame;
	private JButton btnEditQuery;
	private JCheckBox chkFilter;
	private MyTextArea txtFindIn;
	private MyTextArea txtQuery;

	// *********************************************************************
	//	Start - Class Members
	// *********************************************************************
	private DefineCriteria deCriteria			= null;
	private KyotoInventoryQuery deInventoryQuery = null;
	// Filter values stored in the wizard, default is off
	private final String DE_FILTER_DEFAULT		= "off";
	private final String DE_FILTER_ENABLE		= "on";
	// *********************************************************************
	//	End - Class Members
	// *********************************************************************		
		
	// 
	//	Runs the define criteria dialog from the event queue when the "Define Query" button is pressed.
	//
	public class DEWizardCriteriaThread extends Thread
	{
		private DEWizardCriteriaPage deCriteriaPage;
		DEWizardCriteriaThread(DEWizardCriteriaPage deCriteria)
		{
			deCriteriaPage = deCriteria;
		}
		public void run()
		{
			deCriteriaPage.invokeDefineCriteria();
		}
	};

	//	
	//	Class Constructor
	//
	DEWizardCriteriaPage(DataExportWizard wizard)
	{
		super(wizard);
		deFrame				= wizard;
		
		layoutControls();
	}

	//
	//	action perfomed for the button presses on THIS page
	//  
	public void actionPerformed(ActionEvent action)
	{
		if (action.getSource().equals(btnEditQuery))
		{
			// The thread is never started. invokeLater only calls its run() on the event dispatch
			// thread once this event has been handled, so the dialog and every component update in
			// invokeDefineCriteria happen on that thread.
			btnEditQuery.setEnabled(false);
			DEWizardCriteriaThread deCriteriaThread = new DEWizardCriteriaThread(this);
			if (deCriteriaThread != null)
				SwingUtilities.invokeLater(deCriteriaThread);
		}

		// Checkbox action performed
		if (action.getSource().equals(chkFilter))
		{
			// The box writes "on" or "off" into the wizard at once; nextPage may still turn "on"
			// into "off".
			if (chkFilter.isSelected())
				deFrame.setFilter(DE_FILTER_ENABLE);
			else
				deFrame.setFilter(DE_FILTER_DEFAULT);
				
			// The dirty flag is only ever set here, never cleared.
			if (!deFrame.isDirty())
				deFrame.setDirtyFlag(true);
		}
	}

	//	
	//	Finishing is not done from this page
	//	
	public boolean finish()
	{
		return false;
	}

	//
	// 	Launch the help topic for this page
	//
	public void help()	
	{
		deFrame.getDEShell().launchHelp("novellzeninven", "dtdefquery", deFrame); 
		return;
	}

	//
	// 	Criteria definition is based on two parameters:
	//	1. Target Sites
	//	2. Products to search for
	//
	public void invokeDefineCriteria()
	{
		Vector allSites				= deFrame.getAllSites();
		Vector findSites			= deFrame.getFindSites();
		Object findSerQuery			= deFrame.getFindSerQuery();
		JFrame oFrame				= deFrame.getDEShell().getShellFrame();
		
		ResourceBundle resBundle 	= deFrame.get508ResBundle();
		
		// Need to invoke the Define Criteria GUI here
		try
		{	
			// actionPerformed disabled the button before queuing this call; it stays disabled while
			// the dialog is open and is reenabled afterwards.
			
			// A new dialog is built on every press from the wizard's current sites, find sites and
			// query tree, and it replaces the one held in deCriteria.
			deCriteria = new DefineCriteria(deFrame.getDEInventoryQuery(), oFrame, deFrame, allSites, findSites, findSerQuery);
			((Dialog)deCriteria).show();
			// Results are applied only when getCriteria() returns true. Otherwise the wizard keeps
			// its sites, criteria and query tree, and nothing is marked dirty.
			if (deCriteria.getCriteria())
			{
				System.out.println("DataExport : Getting criteria");
				Vector selectedSites = deCriteria.getSelectedSites();
				// A null site list keeps the sites the wizard already had.
				if (selectedSites != null)
					deFrame.setFindSites(selectedSites);				

				// After the values have been set, now need to set the value back to the Panel
				Vector returnQuery = deCriteria.getUIQuery();
				// The UI query must be exactly two strings: element 0 becomes the find criteria
				// and element 1 its display text. A null result or any other size clears both and
				// unchecks the filter.
				if ((returnQuery != null) && (returnQuery.size() == 2))
				{
					deFrame.setFindCriteria((String)returnQuery.elementAt(0));
					deFrame.setUIFindCriteria((String)returnQuery.elementAt(1));
				}
				else
				{
					deFrame.setFindCriteria("");
					deFrame.setUIFindCriteria("");					
					chkFilter.setSelected(false);
				}
				
				// get the serializable query tree
				Object sQuery = deCriteria.getSerializableQuery();
				// The query tree is stored even when the UI query was cleared above.
				deFrame.setFindSerQuery(sQuery);
					
				System.out.println("DataExport : Define Criteria invokes the updateQueryControls");
				// Passing false lets the new query alone decide the check box. A query that holds
				// only product and class conditions leaves the box enabled and checked, whatever
				// the stored filter value is.
				updateQueryControls(false);
				System.out.println("DataExport : Define Criteria completes the updateQueryControls");
														
				if (!deFrame.isDirty())
					deFrame.setDirtyFlag(true);
			}	
		}
		catch (Exception e)
		{
			// Any exception from building, showing or reading the dialog ends here. The 508 bundle
			// only decides whether the message box also gets an accessible name and description;
			// the text and title come from the main bundle either way.
			System.out.println("DataExport : Define Criteria Exception error " + e);

			if (resBundle != null)
			{
				JOptionPane optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), JOptionPane.INFORMATION_MESSAGE);
				JDialog myDialog = optionPane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
				if (myDialog != null)
				{
					AccessibleContext myContext = null;
					myContext = myDialog.getAccessibleContext();
					if (myContext != null)
					{
						myContext.setAccessibleName(resBundle.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
						myContext.setAccessibleDescription(resBundle.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
					}
					myDialog.show();
				}
			}
			else
			{
				JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
			}
		}
		finally
		{
			if (deCriteria != null)
				((Dialog)deCriteria).dispose();
		}
		
		// Reenable the button now that the dialog is closed
		btnEditQuery.setEnabled(true);
		// This runs after the try/catch, so the button is usable again even after a failure, and
		// focus goes back to it.
		btnEditQuery.requestFocus();
	}


	//
	// 	Layout the controls of the page
	//		The same controls should be displayed all the time
	//		Only change the text in these controls according to what is changed in the parent
	//
	public void layoutControls()
	{
		// define the dividing panels in which objects will be placed
		JPanel pnlInfo	 		= null;
		JLabel lblInfo			= null;
		JPanel pnlInfoDetails 	= null;
		JLabel lblFindIn		= null;
		JLabel lblQuery			= null;
		JScrollPane fpQuery		= null;
		
		this.setLayout(new BorderLayout());

		//
		// Create the top panel - information on what has to be done
		//
		pnlInfo = new JPanel();
		pnlInfo.setLayout(new BorderLayout());
		pnlInfo.setBorder(new EmptyBorder(0,10, 10, 0));
		
		lblInfo = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_HEADING"));
		ResourceBundle resBundle 	= deFrame.get508ResBundle();
		if (resBundle != null)
		{
			AccessibleContext myContext = lblInfo.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_HEADING_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_HEADING_DESCRIPTION"));
			}
		}
		Font font = deFrame.getDEShell().getShellFrame().getFont();
		lblInfo.setFont(new Font(font.getName(), Font.BOLD, 14));
		pnlInfo.add(lblInfo, BorderLayout.NORTH);
		
		// Now create a component to display what can become a small chunk of text
		Font infoFont	= new Font(font.getName(), Font.PLAIN, 10);
		Font headerFont	= new Font(font.getName(), Font.PLAIN, 10);

		// Details 
		MyTextArea txtDetails = new MyTextArea(deFrame.getResBundle().getString("DE_CRITERIAPAGE_DETAILS"));
		if (resBundle != null)
		{
			AccessibleContext myContext = txtDetails.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_DETAILS_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_DETAILS_DESCRIPTION"));
			}
		}
		
		txtDetails.setEditable(false);
		txtDetails.setFont(font);
		txtDetails.setBackground(Color.lightGray);

		pnlInfoDetails = new JPanel();
		pnlInfoDetails.setLayout(new GridBagLayout());

		// Create a filter button
		chkFilter = new JCheckBox(deFrame.getResBundle().getString("DE_CRITERIAPAGE_FILTER"));
		if (resBundle != null)
		{
			AccessibleContext myContext = chkFilter.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_FILTER_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_FILTER_DESCRIPTION"));
			}
			chkFilter.setToolTipText(resBundle.getString("DE508_CRITERIAPAGE_FILTER_NAME"));
		}
		else
		{
			chkFilter.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_FILTER_NAME"));
		}
			
		Loc.setText(chkFilter, deFrame.getResBundle().getString("DE_CRITERIAPAGE_FILTER"));
		chkFilter.addActionListener(this);
		
		// Set the filter according to the property
		if (deFrame.getFilter().equalsIgnoreCase(DE_FILTER_ENABLE))
			chkFilter.setSelected(true);

		boolean filterEnabled	= false;
		try
		{
			deInventoryQuery = deFrame.getDEInventoryQuery();
			String myQuery = deFrame.getFindCriteria();
			// An empty query disables the box. Otherwise the box is enabled only when the query
			// holds just product and class conditions. Its checked state comes from the stored
			// filter above and is not touched here.
			if (myQuery.length() > 0)
			{
				filterEnabled = KyotoInventoryQuery.queryContainsOnlyProductClass(myQuery);
				System.out.println("layout controls:" + filterEnabled);

				if (filterEnabled)
					chkFilter.setEnabled(true);
				else
					chkFilter.setEnabled(false);
			}
			else
			{
				// Since the query field is empty , disable the filter
				chkFilter.setEnabled(false);
			}
		}
		catch (SQLException sql)
		{
			// The filter state is left unchanged
		}

		// create a defineQuery button
		btnEditQuery = new JButton();
		Loc.setText(btnEditQuery, deFrame.getResBundle().getString("DE_CRITERIAPAGE_DEFINEQUERY"));
		if (resBundle != null)
		{
			AccessibleContext myContext = btnEditQuery.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_DEFINEQUERY_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION"));
			}
		}
		btnEditQuery.addActionListener(this);
		btnEditQuery.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_DEFINEQUERYTIP"));
		
		// Add these fields to the panel in an aesthetic fashion
		GridBagConstraints grid = new GridBagConstraints();
		grid.anchor			= GridBagConstraints.WEST;
		grid.gridx			= 0;
		grid.gridy			= 0;
		grid.gridwidth		= 4;
		grid.gridheight		= 1;
		
		grid.insets			= new Insets(5,5,0,5);
		grid.anchor			= GridBagConstraints.WEST;
		grid.gridx			= 0;
		grid.gridy			= 2;
		grid.gridwidth		= 1;
		grid.gridheight		= 1;
		grid.fill			= GridBagConstraints.NONE;
		grid.insets			= new Insets(5,5,5,5);
		pnlInfoDetails.add(chkFilter, grid);
			
		grid.gridx			= 3;
		grid.gridy			= 2;
		grid.gridwidth		= 1;
		grid.gridheight		= 1;
		grid.fill			= GridBagConstraints.NONE;
		grid.insets			= new Insets(5,5,5,5);
		pnlInfoDetails.add(btnEditQuery, grid);

		JScrollPane fillerPane = new JScrollPane(pnlInfoDetails, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// 	Add the details and the summary
		pnlInfo.add(fillerPane, BorderLayout.WEST);

		this.add(pnlInfo, BorderLayout.NORTH);
		
		//
		// Add the panel that shows the find Criteria details
		//
		JPanel pnlCriteria	= new JPanel();
		pnlCriteria.setLayout(new GridBagLayout());
		pnlCriteria.setBorder(new EmptyBorder(0, 10, 0, 5));

		// add the finding in criteria field
		if (resBundle != null)
		{
			// lblFindIn is created only with the 508 bundle and stays null otherwise. Every later
			// use sits under the same check, and the layout without the bundle adds no find-in
			// label.
			lblFindIn = new JLabel(resBundle.getString("DE508_CRITERIAPAGE_FINDIN"));
			AccessibleContext myContext = lblFindIn.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_FINDINLABEL_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION"));
			}
		}
		txtFindIn = new MyTextArea(deFrame.getResBundle().getString("DE_CRITERIAPAGE_FINDIN"));
		if (resBundle != null)
		{
			AccessibleContext myContext = txtFindIn.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_FINDIN_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_FINDIN_DESCRIPTION"));
			}
		}
		txtFindIn.setLineWrap(true);
		txtFindIn.setBackground(Color.lightGray);
		txtFindIn.setFont(font);

		JScrollPane fillerPaneTop1 = new JScrollPane(txtFindIn, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if (resBundle != null)
		{
			Loc.setText(lblFindIn, fillerPaneTop1, resBundle.getString("DE508_CRITERIAPAGE_FINDIN"));
			// The non-blinking caret is set only with the 508 bundle; without it both text areas
			// keep their default caret.
			javax.swing.text.DefaultCaret myCaret = new javax.swing.text.DefaultCaret();
			myCaret.setBlinkRate(0);
			txtFindIn.setCaret(myCaret);
		}
		fillerPaneTop1.setBackground(Color.lightGray);
		Insets txtInsets = new Insets(2,2,2,2);
		EmptyBorder txtBorder1 = new EmptyBorder(txtInsets);
		txtFindIn.setBorder(txtBorder1);

		// lblQuery is built in both cases, but only the 508 layout below adds it to the panel.
		if (resBundle != null)
		{
			lblQuery = new JLabel(resBundle.getString("DE508_CRITERIAPAGE_QUERY"));
			AccessibleContext myContext = lblQuery.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_QUERYLABEL_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION"));
			}
		}
		else
			lblQuery = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));

		txtQuery = new MyTextArea(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));
		if (resBundle != null)
		{
			AccessibleContext myContext = txtQuery.getAccessibleContext();
			if (myContext != null)
			{
				myContext.setAccessibleName(resBundle.getString("DE508_CRITERIAPAGE_QUERY_NAME"));
				myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
			}
		}
		txtQuery.setLineWrap(true);
		txtQuery.setWrapStyleWord(true);
		txtQuery.setBackground(Color.lightGray);
		txtQuery.setFont(font);

		Insets txtQueryInsets = new Insets(2,2,2,2);
		EmptyBorder txtQueryBorder1 = new EmptyBorder(txtQueryInsets);
		txtQuery.setBorder(txtQueryBorder1);

		fpQuery = new JScrollPane(txtQuery, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if (resBundle != null)
		{
			Loc.setText(lblQuery, fpQuery, resBundle.getString("DE508_CRITERIAPAGE_QUERY"));
			javax.swing.text.DefaultCaret myCaret = new javax.swing.text.DefaultCaret();
			myCaret.setBlinkRate(0);
			txtQuery.setCaret(myCaret);
		}
		fpQuery.setBackground(Color.lightGray);

		// Add this field to the panel
		if (resBundle != null)
		{
			grid = new GridBagConstraints();
			grid.anchor			= GridBagConstraints.WEST;
			grid.gridx			= 0;
			grid.gridy			= GridBagConstraints.RELATIVE;
			grid.weightx		= 1.0;
			// Vertical weights add to 100 in both layouts (5 + 15 + 5 + 75 here, 15 + 85 below),
			// so the query pane receives the largest share of any extra height.
			grid.weighty		= 5.0;
			grid.gridheight		= 5;
			grid.fill			= GridBagConstraints.HORIZONTAL;
			grid.insets			= new Insets(0, 0, 0, 0);
			pnlCriteria.add(lblFindIn, grid);

			grid.anchor			= GridBagConstraints.WEST;
			grid.gridy			= GridBagConstraints.RELATIVE;
			grid.weightx		= 1.0;
			grid.weighty		= 15.0;
			grid.gridheight		= 5;
			grid.fill			= GridBagConstraints.HORIZONTAL;
			grid.insets			= new Insets(0, 0, 0, 0);
			pnlCriteria.add(fillerPaneTop1, grid);

			grid.anchor			= GridBagConstraints.WEST;
			grid.gridy			= GridBagConstraints.RELATIVE;
			grid.weightx		= 1.0;
			grid.weighty		= 5.0;
			grid.gridheight		= 5;
			grid.fill			= GridBagConstraints.HORIZONTAL;
			grid.insets			= new Insets(0, 0, 0, 0);
			pnlCriteria.add(lblQuery, grid);
			
			grid.anchor			= GridBagConstraints.WEST;
			grid.gridy			= GridBagConstraints.RELATIVE;
			// REMAINDER makes the query pane the last row, so it takes the rest of the column.
			grid.gridheight		= GridBagConstraints.REMAINDER;
			grid.weightx		= 1.0;
			grid.weighty		= 75.0;
			grid.fill			= GridBagConstraints.BOTH;
			grid.insets			= new Insets(5, 0, 0, 0);
			pnlCriteria.add(fpQuery, grid);
		}
		else
		{
			grid = new GridBagConstraints();
			grid.anchor			= GridBagConstraints.WEST;
			grid.gridx			= 0;
			grid.gridy			= GridBagConstraints.RELATIVE;
			grid.weightx		= 1.0;
			grid.weighty		= 15.0;
			grid.gridheight		= 5;
			grid.fill			= GridBagConstraints.HORIZONTAL;
			grid.insets			= new Insets(0, 0, 0, 0);
			pnlCriteria.add(fillerPaneTop1, grid);

			grid.anchor			= GridBagConstraints.WEST;
			grid.gridy			= GridBagConstraints.RELATIVE;
			grid.gridheight		= GridBagConstraints.REMAINDER;
			grid.weightx		= 1.0;
			grid.weighty		= 85.0;
			grid.fill			= GridBagConstraints.BOTH;
			grid.insets			= new Insets(5, 0, 0, 0);
			pnlCriteria.add(fpQuery, grid);
		}
			
		// Add the criteria panel to the page
		this.add(pnlCriteria, BorderLayout.CENTER);
		
		// set the next focusable component to be the back button
		btnEditQuery.setNextFocusableComponent(deFrame.getBackButton());
	}

	// 	
	//	Before proceeding to the next page, store the filter state in the wizard
	//
	public int nextPage()
	{
		// save the chkFilter state if the query contains only class and product
		try
		{
			System.out.println("DataExport: invoking queryContainsOnlyProductClass API for " + deFrame.getFindCriteria());

			deInventoryQuery = deFrame.getDEInventoryQuery();
			boolean filterEnabled = KyotoInventoryQuery.queryContainsOnlyProductClass(deFrame.getFindCriteria());
			System.out.println("next Page:" + filterEnabled);

			// "on" is stored only when the current criteria qualify and the box is checked. A
			// query that no longer qualifies stores "off" even while the box is still checked, and
			// so does an SQLException.
			if ((filterEnabled) && (chkFilter.isSelected()))
				deFrame.setFilter(DE_FILTER_ENABLE);
			else
				deFrame.setFilter(DE_FILTER_DEFAULT);
		}
		catch (SQLException e)
		{
			// In case of error, set the value to 'off'
			deFrame.setFilter(DE_FILTER_DEFAULT);
		}

		return super.nextPage();
	}

	//	
	//	When this page is activated, set the title, the button descriptions and the query controls
	//
	public int onActivate(int direction)
	{
		ResourceBundle resBundle 	= deFrame.get508ResBundle();
		
		JPanel myAccessibleContext	= null;
		myAccessibleContext = (JPanel) this;
		myAccessibleContext.getAccessibleContext();
		if (resBundle != null)
		{
			// The title becomes the wizard title, " - ", then the page title, and it changes only
			// when the 508 bundle is present.
			String frameTitle = String.valueOf(deFrame.getDETitle());
			frameTitle += " - " + resBundle.getString("DE508_CRITERIAPAGE_TITLE");
			((Dialog)deFrame).setTitle(frameTitle);		
		}
		
		// Also set the names and descriptions of the Back and Next button
		AccessibleContext myContext = deFrame.getBackButton().getAccessibleContext();
		if ((myContext != null) && (resBundle != null))
		{
			// Name and description are the same string: the back-button text followed directly by
			// the attribute page title, with no separator.
			String accessibleName = new String(resBundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION"));
			accessibleName += resBundle.getString("DE508_ATTRIBPAGE_TITLE");

			String accessibleDescription = new String(resBundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION"));
			accessibleDescription += resBundle.getString("DE508_ATTRIBPAGE_TITLE");
			
			myContext.setAccessibleName(accessibleName);
			myContext.setAccessibleDescription(accessibleDescription);
		}
		myContext = deFrame.getNextButton().getAccessibleContext();
		if ((myContext != null) && (resBundle != null))
		{
			// Likewise for Next, using the summary page title.
			String accessibleName = new String(resBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION"));
			accessibleName += resBundle.getString("DE508_SUMMARYPAGE_TITLE");

			String accessibleDescription = new String(resBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION"));
			accessibleDescription += resBundle.getString("DE508_SUMMARYPAGE_TITLE");
			
			myContext.setAccessibleName(accessibleName);
			myContext.setAccessibleDescription(accessibleDescription);
		}
		
		// Set the element after the help button to be the define query button
		deFrame.getHelpButton().setNextFocusableComponent(btnEditQuery);
		
		// This function will be called everytime the next or back buttons are pressed
		updateQueryControls(true);
		// Together with the help button's focus link above, this starts keyboard focus on Define
		// Query each time the page is shown.
		btnEditQuery.requestFocus();

		return super.onActivate(direction);
	}

	//
	//	Set the values for the various text fields on this page of hte wizard
	//			
	public void updateQueryControls(boolean on_activate)
	{
		boolean filterEnabled = false;

		ResourceBundle resBundle 	= deFrame.get508ResBundle();

		// set the find in site criteria
		txtFindIn.setText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_FINDIN"));

		Vector findSites = deFrame.getFindSites();
		// getFindSites() must not return null here. An empty vector shows the default find-in text
		// instead of a site list.
		if (findSites.isEmpty())
		{
			txtFindIn.append(deFrame.getResBundle().getString("DE_PROP_DEFFINDIN"));
			if (resBundle != null)
			{
				AccessibleContext myContext = txtFindIn.getAccessibleContext();
				if (myContext != null)
					myContext.setAccessibleDescription(deFrame.getResBundle().getString("DE_PROP_DEFFINDIN"));
			}
		}
		else
		{
			String inSites = deFrame.toStringFindSites(findSites);
			txtFindIn.append(inSites);
			if (resBundle != null)
			{
				AccessibleContext myContext = txtFindIn.getAccessibleContext();
				if (myContext != null)
					myContext.setAccessibleDescription(inSites);
			}
		}

		// Get the query, parse it to check whether class name and product requirements are met for it
		try
		{
			deInventoryQuery = deFrame.getDEInventoryQuery();
			String myQuery = deFrame.getFindCriteria();
			if (myQuery.length() > 0)
			{
				filterEnabled = KyotoInventoryQuery.queryContainsOnlyProductClass(myQuery);
				System.out.println("updateQueryControls:" + filterEnabled);

				if (filterEnabled)
				{
					chkFilter.setEnabled(true);

					// Set the state of the check box w.r.t the previous state
					// this is to be set only during the initial activation of this page
					// if there is a previous value set, use it, else reset it
					if (on_activate)
					{
						// Only on activation does the stored filter count. If the query qualifies
						// and the stored value is "off", the box is enabled but unchecked. If the
						// value is "on" in any letter case, the box is checked.
						if (!deFrame.getFilter().equalsIgnoreCase(DE_FILTER_ENABLE))
						{
							filterEnabled= false;
						}
					}
				}
				else
				{
					chkFilter.setEnabled(false);
				}
			}

			// Selection follows filterEnabled, which stays false for an empty query. That unchecks
			// the box but leaves its enabled state as it was.
			chkFilter.setSelected(filterEnabled);
		}
		catch (SQLException sql)
		{
			// Disable the filter button on error
			chkFilter.setEnabled(false);
			chkFilter.setSelected(false);
		}

		// set the find for criteria
		txtQuery.setText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));
		// None of these three strings may be null; each is dereferenced without a check.
		String findCriteria			= deFrame.getUIFindCriteria();
		String findCriteriaOriginal	= deFrame.getUIFindCriteriaOriginal();
		// Next is enabled only when there is display text for the criteria. The warning is added
		// only when an original text exists and differs from the current one ignoring case, so an
		// empty original never warns.
		if (findCriteria.length() > 0)
		{
			txtQuery.append(findCriteria);

			// only show warning if there is an original UI find criteria and it has changed
			if (findCriteriaOriginal.length() > 0 && (!findCriteriaOriginal.equalsIgnoreCase(findCriteria)))
				txtQuery.append(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY_WARN"));

			if (resBundle != null)
			{
				AccessibleContext myContext = txtQuery.getAccessibleContext();
				if (myContext != null)
					myContext.setAccessibleDescription(findCriteria);
			}
			((NWizard)deFrame).setNextButton(true);
		}
		else
		{
			if (resBundle != null)
			{
				AccessibleContext myContext = txtQuery.getAccessibleContext();
				if (myContext != null)
					myContext.setAccessibleDescription(resBundle.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
			}
			((NWizard)deFrame).setNextButton(false);
		}
	}
	
	//
	// Only the navigation keys are passed on so that the text can be scrolled but not edited
	//
	public class MyTextArea extends JTextArea
	{
		public MyTextArea(String text)
		{
			super(text);
		}

		/**
		 * Only the arrow and page keys reach JTextArea. Every other key press, and every KEY_TYPED
		 * event (its key code is VK_UNDEFINED), is dropped, along with the key bindings. Text can
		 * be scrolled and the caret moved, but nothing can be typed, deleted or pasted from the
		 * keyboard, even in areas where setEditable(false) is never called.
		 */
		protected void processKeyEvent(KeyEvent key)
		{											 
			int keyCode = key.getKeyCode();
			if (keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT ||
				keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN ||
				keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN)
				super.processKeyEvent(key);
		}
	}
}
