/*
 * Shows the saved export files from the wizard frame's file directory, lets the user pick one or
 * browse for another, and on Next validates and loads the custom view that the chosen file names.
 * layoutControls builds the widgets once from the constructor. valueChanged runs on every list
 * selection: it writes the chosen file's name and path into the frame and reads the stored custom
 * view name into expCustomViewName. nextPage then checks that name, loads the file's configuration
 * and returns the next page index, so a file must be selected before Next is handled. queryListDir
 * and queryFile carry the shown directory and the last choice across activations so onActivate can
 * refresh the list and restore the selection.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CVWizardSavedPage extends NWizardPage implements ActionListener, ListSelectionListener 
{
	JPanel listPanel = new JPanel();
	public CustomViewWizard deFrame;
	/**
	 * Directory whose files the list currently shows; onActivate compares it with the frame's file
	 * directory to decide whether the list still holds that directory's contents.
	 */
	private String queryListDir;
	/**
	 * Last selected list entry, used by onActivate to restore the selection; cleared by the reset
	 * methods.
	 */
	private String queryFile = null;
	private JScrollPane listPane = null;
	private JList queryList;
	private JTextArea fileLocationDisplayTextArea;
	private JButton btnOpen;
	private ActionEvent editEvent;
	/**
	 * Starting page index that nextPage copies and then resets to 4.
	 */
	private int wizardPage;
	/**
	 * Custom view name read from the selected file, or empty when it could not be read; set only
	 * in valueChanged and checked by nextPage.
	 */
	private String expCustomViewName;

	/**
	 * Sets the default page index and builds the whole UI at once, so queryList and btnOpen exist
	 * before any other method runs.
	 */
	CVWizardSavedPage(CustomViewWizard deFrame)
	{
		super(deFrame);
		this.deFrame = deFrame;
		wizardPage = 4;
		layoutControls();
	}
	
	/**
	 * Builds three areas: a heading at the top, the titled list of saved files in the center, and
	 * at the bottom a read-only path display with the Open button. Accessible names and
	 * descriptions are set only when the frame supplies an accessibility bundle.
	 */
	public void layoutControls()
	{
		setLayout(new BorderLayout());

		Container top = new JPanel();
		top.setLayout(new BorderLayout());

		JLabel headingLabel = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_HEADING"));
		java.util.ResourceBundle accBundle = deFrame.get508ResBundle();
		if(accBundle != null)
        {
            AccessibleContext headingLabelAccContext = (headingLabel.getAccessibleContext());
            if(headingLabelAccContext != null)
            {
                headingLabelAccContext.setAccessibleName(accBundle.getString("DE508_SAVEDPAGE_HEADING_NAME"));
                headingLabelAccContext.setAccessibleDescription(accBundle.getString("DE508_SAVEDPAGE_HEADING_DESCRIPTION"));
            }
        }
		// All fonts derive from the shell frame's font; the heading becomes bold 18 point and the
		// subheading bold 12 point.
		Font labelFont = deFrame.getDEShell().getShellFrame().getFont();
		Font bigFont = new Font(labelFont.getName(), Font.BOLD, 18);
		headingLabel.setFont(bigFont);

		JLabel heading = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_HEADING_TEXT"));
		if(accBundle != null)
        {
            AccessibleContext headingAccContext = (heading.getAccessibleContext());
            if(headingAccContext != null)
            {
                headingAccContext.setAccessibleName(accBundle.getString("DE508_SAVEDPAGE_HEADING_TEXT"));
                headingAccContext.setAccessibleDescription(accBundle.getString("DE508_SAVEDPAGE_HEADING_TEXT"));
            }
        }
		bigFont = new Font(labelFont.getName(), Font.BOLD, 12);
		heading.setFont(bigFont);

		top.add(headingLabel,BorderLayout.NORTH);
		top.add(heading,BorderLayout.SOUTH);
		
		listPanel.setLayout(new BorderLayout());
	
		JLabel savedQueriesLabel = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_SAVEDQUERIES"));
		if(accBundle != null)
        {
            AccessibleContext savedQueriesAccContext = (savedQueriesLabel.getAccessibleContext());
            if(savedQueriesAccContext != null)
            {
                savedQueriesAccContext.setAccessibleName(accBundle.getString("DE508_SAVEDPAGE_SAVEDQUERIES_NAME"));
                savedQueriesAccContext.setAccessibleDescription(accBundle.getString("DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION"));
            }
        }
		
		Font listFont = new Font(labelFont.getName(), Font.PLAIN, labelFont.getSize());
		queryList =  new JList();
        if(accBundle != null)
        {
            AccessibleContext queryListAccContext = (queryList.getAccessibleContext());
            if(queryListAccContext != null)
            {
                queryListAccContext.setAccessibleName(accBundle.getString("DE508_SAVEDPAGE_LISTQUERIES_NAME"));
                queryListAccContext.setAccessibleDescription(accBundle.getString("DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION"));
            }
        }
		// The list starts with the frame's file directory; remembering that directory lets
		// onActivate tell later whether the list still matches it.
		queryListDir = deFrame.getDEFileDir();
		Vector value = deFrame.getDEFileList();
		queryList.setListData(value);
		queryList.setFont(labelFont);
		// Single selection; this page is the listener, so every selection change, including
		// programmatic ones, runs valueChanged.
		queryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		queryList.addListSelectionListener(this);
		listPane = new JScrollPane(queryList, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);			
		listPanel.add(listPane, BorderLayout.CENTER);

		listPanel.setBorder(new TitledBorder(deFrame.getResBundle().getString("DE_SAVEDPAGE_DETAILS")));

		// Panel to show the file location
		Container viewLocPanel = new JPanel();
		viewLocPanel.setLayout(new BorderLayout());

		// One row by 40 columns and not editable; valueChanged fills it with the full path of the
		// chosen file.
		fileLocationDisplayTextArea = new JTextArea(1, 40);
		fileLocationDisplayTextArea.setEditable(false);
		fileLocationDisplayTextArea.setFont(labelFont);
		fileLocationDisplayTextArea.setBackground(Color.lightGray);
		fileLocationDisplayTextArea.setAutoscrolls(true);
		fileLocationDisplayTextArea.setBorder(new TitledBorder(""));

		viewLocPanel.add(fileLocationDisplayTextArea, BorderLayout.NORTH);

		btnOpen = new JButton();
		Loc.setText(btnOpen, deFrame.getResBundle().getString("DE_SAVEDPAGE_OPENQUERY"));
        if(accBundle != null)
        {
            AccessibleContext btnOpenAccContext = (btnOpen.getAccessibleContext());
            if(btnOpenAccContext != null)
            {
                btnOpenAccContext.setAccessibleName(accBundle.getString("DE508_SAVEDPAGE_OPENQUERY_NAME"));
                btnOpenAccContext.setAccessibleDescription(accBundle.getString("DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION"));
            }
        }
		btnOpen.addActionListener(this);
		btnOpen.setToolTipText(deFrame.getResBundle().getString("DE_SAVEDPAGE_OPENQUERYTIP"));
		btnOpen.setFont(labelFont);	
		viewLocPanel.add(btnOpen, BorderLayout.WEST);
		
		add(top, BorderLayout.NORTH);
		add(listPanel, BorderLayout.CENTER);
		add(viewLocPanel, BorderLayout.SOUTH);
	}

    /**
     * Linear search returning the index of the first element equal to val, or 0 when nothing
     * matches or either argument is null, so the caller falls back to the first row. Example:
     * ["a.exp","b.exp"] with "b.exp" breaks at i = 1; with "c.exp" the loop ends at i = 2, retVal
     * stays false and 0 is returned. Elements are cast to String.
     */
    private int getMatchingItem(Vector lv, String val)
    {
        int i = 0;
        boolean retVal = false;
        
        if ((lv == null) || (val == null))
        {
          return 0;
        }
        int noItems = lv.size();
   
        for (i = 0;i < noItems; i++)
        {
            try
            {
                if(((String)lv.elementAt(i)).equals(val) )
                {
                    retVal = true;
                    break;
                }
            }
            catch(ArrayIndexOutOfBoundsException ae)
            {
                System.out.println("DataExport : Error getting Matching Item "+ae);
                break;
            }
        }

        // A search that found nothing leaves i at the list size, which is not a valid row index,
        // so it is replaced by 0.
        if (!retVal)
        {
            i= 0;
        }

        return i;
    }
	
	/**
	 * Handles operation 2 (logged as modify) and 1 (logged as create). Both clear the selection
	 * and queryFile, reset the frame configuration and refresh the attribute page if it exists;
	 * modify also enables the list and panel and makes the list visible. Any other value is only
	 * logged.
	 */
	public void setUIOptions()
	{
        if(deFrame.getCVOperation() == 2)
		{
			System.out.println("CVWizardSavedPage:setUIOptions: MODIFY Option Selected Hence ..........");
			listPanel.enable();
			queryList.enable();
			queryListDir = deFrame.getDEFileDir();
        	queryFile = null;
			queryList.clearSelection();
			deFrame.resetConfiguration();

			CVWizardAttribPage attribPage = deFrame.getAttribPage();
			if( attribPage != null)
				attribPage.setUIOptions();

			queryList.setVisible(true);
		}
		else if(deFrame.getCVOperation() == 1)
		{
			System.out.println("CVWizardSavedPage:setUIOptions: CREATE Option Selected Hence ..........");

			queryListDir = deFrame.getDEFileDir();
        	queryFile = null;
			queryList.clearSelection();
			deFrame.resetConfiguration();

			CVWizardAttribPage attribPage = deFrame.getAttribPage();
			if( attribPage != null)
				attribPage.setUIOptions();

		}
		else
		{
			System.out.println("CVWizardSavedPage:setUIOptions: Invalid Option Selected UI Options Not Handled");
		}
	}

    /**
     * Same selection reset as setUIOptions, without touching the frame configuration or the
     * attribute page.
     */
    public void resetReferences()
	{
		queryListDir = deFrame.getDEFileDir();
        queryFile = null;
		queryList.clearSelection();
	}

    //NWizard interface methods
    public int onActivate(int direction) 
	{
		// Next stays disabled until valueChanged sees a selection; Finish is off and the frame is
		// told the last page is 5.
		deFrame.setRestrictedButtons(true);
		deFrame.setFinishButton(false);
		deFrame.setLastPage(5);
		deFrame.setNextButton(false);
        Vector lv = null;

        java.util.ResourceBundle accBundle = deFrame.get508ResBundle();
        this.getAccessibleContext();
        if(accBundle != null)
		{
            String title = deFrame.getDETitle() + " - " + accBundle.getString("DE_CREATEPAGE_HEADING");
            deFrame.setTitle(title);
            System.out.println("CVWizardSavedPage:onActivate: Setting the Title to CVOPERATION_CREATE");
		}
		AccessibleContext backAccContext = deFrame.getBackButton().getAccessibleContext();
        if(backAccContext != null && accBundle != null)
        {
            backAccContext.setAccessibleName(accBundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + accBundle.getString("DE508_FIRSTPAGE_TITLE"));
            backAccContext.setAccessibleDescription(accBundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + accBundle.getString("DE508_FIRSTPAGE_TITLE"));            
        }
		AccessibleContext nextAccContext = deFrame.getNextButton().getAccessibleContext();
        if(nextAccContext != null && accBundle != null)
        {
            nextAccContext.setAccessibleName(accBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + accBundle.getString("DE508_SUMMARYPAGE_TITLE"));
            nextAccContext.setAccessibleDescription(accBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + accBundle.getString("DE508_SUMMARYPAGE_TITLE"));            
        }
        // Focus moves from Help into the list, or to the Open button when the refreshed list is
        // empty.
        deFrame.getHelpButton().setNextFocusableComponent(queryList);
        // The list is reloaded only while it shows the frame's directory; after a browse has
        // pointed queryListDir elsewhere, the single browsed entry is kept.
        if (queryListDir.equals(deFrame.getDEFileDir())) 
		{
			lv = deFrame.getDEFileList();
			queryList.setListData(lv);
            if (lv.isEmpty())
                deFrame.getHelpButton().setNextFocusableComponent(btnOpen);
		}
		//select current query file
        if (queryFile != null)
        {
			// In the frame's directory the earlier choice is found by name. Otherwise the list
			// holds only the browsed file, so row 0 is that choice. The null lv passed to
			// getMatchingItem is never reached here, because lv is set whenever the directories
			// match.
			if (queryListDir.equals(deFrame.getDEFileDir()))
				queryList.setSelectedIndex(getMatchingItem(lv, queryFile));
			else
				queryList.setSelectedIndex(0);
		}
        btnOpen.requestFocus();

		return super.onActivate(direction);
	}

	/**
	 * Finishing is never allowed from this page.
	 */
	public boolean finish() 
	{
		return false;
	}

   /**
    * Returns the next page index after checks run in order: empty name gives 6, a name over the
    * database limit gives 6, invalid characters give 5, and a name already in the table gives 5.
    * After that the configuration is saved and the file is loaded: a load failure gives -1, a
    * query without criteria or attributes gives 5, and a second table hit gives 5. Success records
    * the name and path in the frame and gives 2.
    */
   public int nextPage() 
	{
        // nextPg starts from the stored page index, which is then reset to 4 for the next call.
        int nextPg =  this.wizardPage;
        this.wizardPage = 4;
        int retVal = 0;
        
		int totalLen = 0;
		// Check wether the user typed a customview name or not kind of mandatory
        if(expCustomViewName.length() == 0)
        {
            System.out.println("CVWizardSavedPage:nextPage:No CustomViewName found Hence moving to the CVViewName page");
			nextPg  = 6;
            return nextPg;
        }

		// If the user typed customName Exceeds the Max Limit then force him to type another customViewName
        if(deFrame.doesCustomViewNameExceedMaxLimit(expCustomViewName) == true)
        {
			ResourceBundle resBundle  = deFrame.get508ResBundle();
			String errorMsg =  resBundle.getString("DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT_EXPFILE");
			String[] errArgs = new String[1];
			// The database's name length limit is formatted into the message's first placeholder.
			errArgs[0] = deFrame.getCustomViewNameMaxLimitForThisDatabase() + "";
			errorMsg = MessageFormat.format(errorMsg, errArgs);
			JOptionPane.showMessageDialog(((javax.swing.JDialog)deFrame).getContentPane(), errorMsg, resBundle.getString("DE_CVPAGE_TITLE"), JOptionPane.ERROR_MESSAGE); 
			nextPg  = 6;
			return nextPg;
        }

		// If the user has typed invalid character(s) then force him to type another customViewName
		if(deFrame.doesCustomViewNameHaveInValidChars(expCustomViewName) == true)
        {
			ResourceBundle resBundle  = deFrame.get508ResBundle();
			String errorMsg =  resBundle.getString("DE_CUSTOMVIEW_HAS_INVALIDCHARACTERS");
			JOptionPane.showMessageDialog(((javax.swing.JDialog)deFrame).getContentPane(), errorMsg, resBundle.getString("DE_CVPAGE_TITLE"), JOptionPane.ERROR_MESSAGE); 
			nextPg  = 5;
			return nextPg;
        }

		// checking wether the customView already exists or not
		System.out.println("CVWizardSavedPage:nextPage:CREATE:Checking wether customView already exists in the table"+expCustomViewName);
		boolean status = deFrame.isCustomViewPresentinDBTable(expCustomViewName);
        if(status == true)
		{
			System.out.println("CVWizardSavedPage:nextPage:CREATE:customView already exists in the table"+expCustomViewName);
			// Show a warning message that customView already exists
			ResourceBundle resBundle  = deFrame.get508ResBundle();
			JOptionPane.showMessageDialog(((javax.swing.JDialog)deFrame).getContentPane(), resBundle.getString("DE_CUSTOMVIEW_ALREADY_EXISTS"), resBundle.getString("DE_CVPAGE_TITLE"), JOptionPane.ERROR_MESSAGE); 
			// Let him type another customView Name
			nextPg  = 5;
			return nextPg;
		}

        if(nextPg == 2)
        {
			System.out.println("CVWizardSavedPage:nextPage:Moving to Criteria Page");
			return nextPg;	
		}

		// Load the exported configuration
		System.out.println("CVWizardSavedPage:nextPage:invoking saveExistingConfiguration");
		// The current configuration is saved before loading the file so that restoreConfiguration
		// can be called if the load fails.
		deFrame.saveExistingConfiguration();
    
		System.out.println("CVWizardSavedPage:nextPage:saveExistingConfiguration Completed");

        System.out.println("CVWizardSavedPage:nextPage:invoking loadDEConfiguration");
        boolean retStatus = deFrame.loadDEConfiguration(true);

        System.out.println("CVWizardSavedPage:nextPage:Completed loadDEConfiguration ");
        // Reduces to a failed load whose serialization result is anything except 2. Example:
        // result 0 or 5 shows the read error and returns -1, while result 2 goes on to the query
        // checks as if the load had worked.
        if (!retStatus && (deFrame.getDESerResult() == 0 || 
                         (deFrame.getDESerResult() != 0 &&
                          deFrame.getDESerResult() != 2)) )
        {
            //potential unrecoverable error
            ResourceBundle resBundle  = deFrame.get508ResBundle();
            
            // With the accessibility bundle, the dialog is built by hand so its accessible name
            // and description can be set before it is shown; otherwise a plain error dialog is
            // shown.
            if(resBundle != null)
            {
                JDialog error = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() 
                                         + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"), JOptionPane.INFORMATION_MESSAGE).createDialog
                                         (((javax.swing.JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));

                if(error != null)
                {
                    AccessibleContext errAccContext = error.getAccessibleContext();
                    if(errAccContext != null)
                    {
                        errAccContext.setAccessibleName(resBundle.getString("DE508_FILE_READERROR_NAME"));
                        errAccContext.setAccessibleDescription(resBundle.getString("DE508_FILE_READERROR_DESCRIPTION") + deFrame.getDEName() + 
                                                                    resBundle.getString("DE508_FILE_READERRORCONTINUED_DESCRIPTION"));
                    }
                    error.show();
                }
            }
            else
            {
                JOptionPane.showMessageDialog(((javax.swing.JDialog)deFrame).getContentPane(), 
                deFrame.getResBundle().getString("DE_FILE_READERROR") + 
                deFrame.getDEName() + 
                deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"),
                deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                JOptionPane.ERROR_MESSAGE);
            }
            // Pairs with the earlier saveExistingConfiguration call; -1 tells the wizard not to
            // advance.
            deFrame.restoreConfiguration();
            nextPg = -1;
        }
        else
        {
				boolean customViewNameValid = false;
				// Validate that the loaded query has criteria and attributes
				System.out.println("CVWizardFirstPage:nextPage:Checking wether customView has a valid query"+expCustomViewName);
				String siteCrit = deFrame.getSummaryCriteria();
				String siteAttribs = deFrame.getSummaryAttrib();
				// A query counts as usable for a custom view only when both the summary criteria
				// and the summary attributes are non-null.
				if((siteCrit != null) && (siteAttribs!= null) && (expCustomViewName.length() != 0))
				{
					System.out.println("CVWizardSavedPage:nextPage:customView has a valid query"+expCustomViewName);
					customViewNameValid = true;
				}
				else
				{
					// Show a warning message that the query is not valid for a customView
					ResourceBundle resBundle  = deFrame.get508ResBundle();
					JOptionPane.showMessageDialog(((javax.swing.JDialog)deFrame).getContentPane(), resBundle.getString("DE_CUSTOMVIEW_IS_INVALID"), resBundle.getString("DE_CVPAGE_TITLE"), JOptionPane.ERROR_MESSAGE);
					nextPg  = 5;
					return nextPg;
				}

				// customView has a valid criteria and attributes
				if(customViewNameValid == true)
				{	
					boolean duplicateCustomViewName = false;
					// validate that the customViewName does already exists in the DB or not					
					System.out.println("CVWizardSavedPage:nextPage:Checking wether customView already exists in the table"+expCustomViewName);
					// The table is checked again after the configuration has been loaded; a hit
					// sends the user back to page 5.
					status = deFrame.isCustomViewPresentinDBTable(expCustomViewName);
					if(status == true)
					{
						System.out.println("CVWizardSavedPage:nextPage:customView already exists in the table"+expCustomViewName);
						duplicateCustomViewName = true;
						// Show a warning message that customView already exists
						ResourceBundle resBundle  = deFrame.get508ResBundle();
						JOptionPane.showMessageDialog(((javax.swing.JDialog)deFrame).getContentPane(), resBundle.getString("DE_CUSTOMVIEW_ALREADY_EXISTS"), resBundle.getString("DE_CVPAGE_TITLE"), JOptionPane.INFORMATION_MESSAGE); 
						// Let him type another customView Name
						nextPg  = 5;
						return nextPg;
					}			

					if((duplicateCustomViewName == false) && (customViewNameValid == true))
					{
						nextPg = 2;

                        deFrame.setDECustomViewName(expCustomViewName);
						System.out.println("CVWizardSavedPage:nextPage: CustomViewName selected for Modification="+expCustomViewName);

           				// The export file name and path are rebuilt from the custom view name.
           				// Example: name "Sales", extension "exp", directory "/data" and separator
           				// "/" give "Sales.exp" and "/data/Sales.exp". The frame's file directory
           				// is used, not queryListDir.
           				String fileName = expCustomViewName + "." + deFrame.getDEFileExt();
						deFrame.setDEName(fileName);

						String dirName = deFrame.getDEFileDir();
   						dirName += deFrame.getDEPathSeparator() + fileName;
						deFrame.setDEPath(dirName);
						// The configuration just loaded counts as unchanged.
						deFrame.setDirtyFlag(false);
					}
					else
					{	
						nextPg = 5;
					}
				}
		}
        return nextPg;
	}

	public void help()
	{
		// Opens the help topic for creating a custom view.
		deFrame.getDEShell().launchHelp("novellzenworks", "invcustomview_create", deFrame);
	}
	
	public void valueChanged(ListSelectionEvent e) 
	{
		String selectedItem = (String)queryList.getSelectedValue(); 
        String extension = "." + deFrame.getDEFileExt();

		// A cleared selection, as from the reset methods, yields null and leaves the frame state
		// and the display untouched.
		if(selectedItem != null)
		{
        StringBuffer sbuf = new StringBuffer();
        sbuf.append(queryListDir);
        sbuf.append(deFrame.getDEPathSeparator());
        sbuf.append(selectedItem);
        fileLocationDisplayTextArea.setText(sbuf.toString());
			((NWizard)deFrame).setNextButton(true);


		    // Both branches store the selected name and queryListDir + separator + name in the
		    // frame; only the log text differs.
		    if (!deFrame.getDEPath().endsWith(extension))
            {
                deFrame.setDEName(selectedItem);
   
                String newFileName;
                newFileName = queryListDir;
                newFileName += deFrame.getDEPathSeparator();
                newFileName += selectedItem;
                deFrame.setDEPath(newFileName);
                System.out.println("CVWizardSavedPage:valueChanged:Selection Initial " + newFileName + ";" + selectedItem);
            }
            else
            {
                deFrame.setDEName(selectedItem);
                String newFileName;
                newFileName = queryListDir;
                newFileName += deFrame.getDEPathSeparator();
                newFileName += selectedItem;
                deFrame.setDEPath(newFileName);
                System.out.println("CVWizardSavedPage:valueChanged:Selection After " + newFileName + ";" + selectedItem);
            }

            // Remembered so onActivate can reselect this entry when the page is shown again.
            queryFile = selectedItem;

			// Reads the custom view name stored in the chosen file. On failure the file type is
			// set to 2 and the name to empty, so nextPage returns 6. On success the type is 1 and
			// the name comes from the frame. Next is enabled either way.
			boolean retCode = deFrame.loadCustomViewName();
			if(retCode == false)
			{
				System.out.println("CVWizardSavedPage:valueChanged: CustomVieName Could not be read from EXP File");
				((NWizard)deFrame).setNextButton(true);
				deFrame.setEXPFileType(2);
				expCustomViewName = "";
			}
			else
			{
				// Obtain the CustomViewName stored in the selected file
    	    	expCustomViewName = deFrame.getDECustomViewName();
				System.out.println("CVWizardSavedPage:valueChanged: CustomVieName from EXP File="+expCustomViewName);
				deFrame.setEXPFileType(1);
				((NWizard)deFrame).setNextButton(true);
			} 
    	}
	}

	/**
	 * Only the Open button is handled; the CustomViewFile dialog lets the user choose a file, and
	 * nothing changes if the frame reports the dialog was cancelled.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource().equals(btnOpen)) 
		{
			new CustomViewFile(deFrame, false);
            
            if (deFrame.isCancelled())
                return;

		     // The list is replaced by just the chosen file's name, so the selection set below can
		     // only pick that file.
		     Vector an = new Vector();
             an.addElement(deFrame.getDEName());
             queryList.setListData(an);
             // The directory is everything before the last separator in the frame's path. Example:
             // "/home/q/a.exp" with "/" gives x = 7 and "/home/q". When x is 0 or -1, queryListDir
             // keeps its old value.
             int x = deFrame.getDEPath().lastIndexOf(deFrame.getDEPathSeparator());
             if (x > 0)
             {
                queryListDir = (deFrame.getDEPath()).substring(0,x);
             }
             // Selecting row 0 runs valueChanged, which rebuilds the frame path and reads the
             // custom view name from the new file.
             queryList.setSelectedIndex(0);
             deFrame.getHelpButton().setNextFocusableComponent(queryList);
		}

	}
}
