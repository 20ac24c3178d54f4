/*
 * Shows the custom view names held by the owning wizard as a list of check boxes, with buttons to
 * create, import, view, modify, delete and export views. refreshListFromDatabase wraps each name
 * the wizard returns in a CustomViewData and puts it in listModel. CheckListCellRenderer draws the
 * entries, and CheckListener toggles their check marks and enables buttons by how many entries are
 * checked. actionPerformed acts on the checked entry and records the chosen operation and button
 * code in the wizard; New, Import and Modify then dispatch a synthetic Next event. nextPage turns
 * the stored operation and buttonClicked into the next page number and then resets buttonClicked.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * The page is itself the ActionListener for all six buttons; actionPerformed tells them apart by
 * comparing the event source with each button field.
 */
public class CVWizardFirstPage extends NWizardPage implements ActionListener
{

	/**
	 * Elements are always CustomViewData; the renderer, the listener and every loop here cast them
	 * without checking. refreshListFromDatabase rebuilds the model on each call.
	 */
	private DefaultListModel			listModel;  // for scrolling Area
	private JList						customViewsList ;
	/**
	 * Kept in a field so that onActivate can call enableList on the same listener that is
	 * registered on the list.
	 */
	private CheckListener				customViewsListCheckListener;
	/**
	 * The owning wizard; it supplies the fonts, the resource bundles, database access, the
	 * navigation buttons and the operation state that this page reads and sets.
	 */
	private CustomViewWizard				deFrame;
	private final int 					BORDER_COMP_GAP = 6;
	private final int 					INTER_COMP_GAP  = 6;
	private final int					CV_COMPONENTS_HGAP = 30; 
	private final int					CV_COMPONENTS_VGAP = 20; 
	private JButton newButton,modifyButton,viewButton,deleteButton,importButton,exportButton;
	/**
	 * Button codes, continued by IMPORT = 5 and EXPORT = 6 below. They are stored in buttonClicked
	 * and also handed to the wizard through setCVFirstPageButtonClicked; nextPage checks only NEW
	 * and IMPORT.
	 */
	private final int BUTTONCLICKED_NONE=0,BUTTONCLICKED_NEW=1,BUTTONCLICKED_VIEW=2,BUTTONCLICKED_EDIT=3,BUTTONCLICKED_DELETE=4;
    /**
     * Read by doCheck before it toggles a check mark; disableList clears it and enableList sets
     * it.
     */
    private boolean bDoCheckFunctionality = true;
	private JScrollPane customViewsListPane;
	/**
	 * Last button pressed on this page. nextPage reads it when the operation is 1 and then resets
	 * it to BUTTONCLICKED_NONE, so a choice affects only one navigation.
	 */
	private int buttonClicked=BUTTONCLICKED_NONE;
	
	
	private final int 	BUTTONCLICKED_IMPORT=5;
	private final int 	BUTTONCLICKED_EXPORT=6;

	/**
	 * The whole UI is built here, so deFrame must be assigned before layoutControls runs, because
	 * layout reads fonts and bundles from it.
	 */
	CVWizardFirstPage(CustomViewWizard cvFrame)
	{
        super(cvFrame);
        deFrame  = cvFrame; 
        layoutControls();

    }
	
	/**
	 * Lays out the heading panel at the top, the scrolling check-box list in the centre and the
	 * six buttons on the east side. The list is filled from the wizard while it is being built.
	 */
	public void layoutControls()
    {
        setLayout(new BorderLayout());        
        JPanel content_panel = new JPanel();
        content_panel.setLayout(new GridBagLayout());
        content_panel.setBorder(new EmptyBorder(0, 10, 0,5));
        // The shell frame's font is the base font: the heading gets it in bold at 18 points, the
        // heading text in bold at 12 points, and the caption and the buttons use it unchanged.
        Font font = deFrame.getDEShell().getShellFrame().getFont();                
        ResourceBundle bundle = deFrame.get508ResBundle();
        // When the accessibility bundle is null, the main heading shows an empty string and none
        // of the labels gets an accessible name or description.
        JLabel pageheading_label =  new JLabel(bundle != null ? bundle.getString("DE508_FIRSTPAGE_HEADING") : "");        
        if(bundle != null)
        {
	        AccessibleContext ac = pageheading_label.getAccessibleContext();
	        if(ac != null)
	        {
	            ac.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_HEADING_NAME"));             
	            ac.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_HEADING_DESCRIPTION"));
	        }           	        
        }
        pageheading_label.setFont(new Font(font.getName(), Font.BOLD, 18));
        JLabel pageheadingtext_label = new JLabel(deFrame.getResBundle().getString("DE_FIRSTPAGE_HEADING_TEXT"));        
        if(bundle != null)
        {
	        AccessibleContext ac = pageheadingtext_label.getAccessibleContext();
	        if(ac != null)
	        {
	            ac.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_HEADING_TEXT"));
	            ac.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_HEADING_TEXT_DESCRIPTION"));
	        }           
        }
        pageheadingtext_label.setFont(new Font(font.getName(), Font.BOLD, 12));  
        JLabel heading_label = new JLabel(deFrame.getResBundle().getString("CUSTOMVIEWLISTCAPTION"));
        if(bundle != null)
        {
	        AccessibleContext ac = heading_label.getAccessibleContext();
	        if(ac != null)
	        {
	            ac.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_NAME"));
	            ac.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_DESCRIPTION"));
	        }            
        }
        heading_label.setFont(font);                
        JPanel page_heading = new JPanel();
        page_heading.setLayout(new BorderLayout(0, BORDER_COMP_GAP));
        page_heading.add(pageheading_label,BorderLayout.NORTH);
        page_heading.add(pageheadingtext_label,BorderLayout.CENTER);
        page_heading.add(heading_label,BorderLayout.SOUTH);
        // The model must exist before refreshListFromDatabase, which clears and fills it. The
        // JList is created from the already filled model just below.
        listModel = new DefaultListModel();
        System.out.println("CWWizardDeletePage : layoutControls: getting CustomViewsList ");
        refreshListFromDatabase();
        customViewsList = new JList(listModel);        
        CheckListCellRenderer renderer = new CheckListCellRenderer(this);
        customViewsList.setCellRenderer(renderer);
        // Selection is separate from the check marks: only one row can be selected, but any number
        // of entries can be checked. doCheck toggles whichever row is currently selected.
        customViewsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Must follow the creation of customViewsList, because the CheckListener constructor
        // copies that field into m_list; created earlier, it would hold null.
        customViewsListCheckListener = new CheckListener();
        customViewsList.addMouseListener( customViewsListCheckListener );     
        customViewsList.addKeyListener(customViewsListCheckListener);
        if(bundle != null)
        {
            AccessibleContext customViewsListAcc = customViewsList.getAccessibleContext();
            if(customViewsListAcc != null)
            {
                customViewsListAcc.setAccessibleName(bundle.getString("DE508_CUSTOMVIEW_TEXTAREA_CAPTION"));
            }            
        }                
        customViewsListPane = new JScrollPane( customViewsList,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        JPanel listpanel = new JPanel();
        
		// BorderLayout starts with zero gaps, so the list pane ends up with a 30 pixel horizontal
		// and a 20 pixel vertical gap.
		BorderLayout layout = new BorderLayout();
		layout.setHgap(layout.getHgap()+CV_COMPONENTS_HGAP);
		layout.setVgap(layout.getVgap()+CV_COMPONENTS_VGAP);
		listpanel.setLayout(layout);
		
		listpanel.add(customViewsListPane,BorderLayout.CENTER);
		newButton= new JButton();
		// Each button takes its label, accessible name and tooltip from the wizard's main bundle,
		// unlike the headings, which use the separate accessibility bundle.
		Loc.setText(newButton, deFrame.getResBundle().getString("BUTTON_NEW"));		
		JRootPane rp1 = null;
		AccessibleContext ac = newButton.getAccessibleContext();
        if(ac != null)
        {
            ac.setAccessibleName(deFrame.getResBundle().getString("BUTTON_NEW"));            
            ac.setAccessibleDescription(deFrame.getResBundle().getString("BUTTON_NEW_TOOLTIP"));
        }		
		newButton.addActionListener(this);
		newButton.setToolTipText(deFrame.getResBundle().getString("BUTTON_NEW_TOOLTIP"));
		newButton.setFont(font);
		

		viewButton = new JButton();
		Loc.setText(viewButton, deFrame.getResBundle().getString("BUTTON_VIEW"));
		JRootPane rp3 = null;
		ac = viewButton.getAccessibleContext();
        if(ac != null)
        {
            ac.setAccessibleName(deFrame.getResBundle().getString("BUTTON_VIEW"));            
            ac.setAccessibleDescription(deFrame.getResBundle().getString("BUTTON_VIEW_TOOLTIP"));
        }
        
		viewButton.addActionListener(this);
		viewButton.setToolTipText(deFrame.getResBundle().getString("BUTTON_VIEW_TOOLTIP"));
		viewButton.setFont(font);
		
		
		modifyButton = new JButton();
		Loc.setText(modifyButton, deFrame.getResBundle().getString("BUTTON_MODIFY"));
		JRootPane rp2=null;
		ac = modifyButton.getAccessibleContext();
        if(ac != null)
        {
            ac.setAccessibleName(deFrame.getResBundle().getString("BUTTON_MODIFY"));            
            ac.setAccessibleDescription(deFrame.getResBundle().getString("BUTTON_MODIFY_TOOLTIP"));
        }
		modifyButton.addActionListener(this);
		modifyButton.setToolTipText(deFrame.getResBundle().getString("BUTTON_MODIFY_TOOLTIP"));
		modifyButton.setFont(font);
		
		
		deleteButton = new JButton();
		Loc.setText(deleteButton, deFrame.getResBundle().getString("BUTTON_DELETE"));
		JRootPane rp4=null;
		ac = deleteButton.getAccessibleContext();
        if(ac != null)
        {
            ac.setAccessibleName(deFrame.getResBundle().getString("BUTTON_DELETE"));            
            ac.setAccessibleDescription(deFrame.getResBundle().getString("BUTTON_DELETE_TOOLTIP"));
        }		
		deleteButton.addActionListener(this);
		deleteButton.setToolTipText(deFrame.getResBundle().getString("BUTTON_DELETE_TOOLTIP"));
		deleteButton.setFont(font);

		
		importButton = new JButton();
		Loc.setText(importButton, deFrame.getResBundle().getString("BUTTON_IMPORT"));
		JRootPane rp5 = null;
		ac = importButton.getAccessibleContext();
        if(ac != null)
        {
            ac.setAccessibleName(deFrame.getResBundle().getString("BUTTON_IMPORT"));            
            ac.setAccessibleDescription(deFrame.getResBundle().getString("BUTTON_IMPORT_TOOLTIP"));
        }		
		importButton.addActionListener(this);
		importButton.setToolTipText(deFrame.getResBundle().getString("BUTTON_IMPORT_TOOLTIP"));
		importButton.setFont(font);
		exportButton= new JButton();
		Loc.setText(exportButton, deFrame.getResBundle().getString("BUTTON_EXPORT"));
		JRootPane rp6 = null;
		ac = exportButton.getAccessibleContext();
        if(ac != null)
        {
            ac.setAccessibleName(deFrame.getResBundle().getString("BUTTON_EXPORT"));            
            ac.setAccessibleDescription(deFrame.getResBundle().getString("BUTTON_EXPORT_TOOLTIP"));
        }		
        exportButton.addActionListener(this);
		exportButton.setToolTipText(deFrame.getResBundle().getString("BUTTON_EXPORT_TOOLTIP"));
		exportButton.setFont(font);
		// The six buttons go into a GridBagLayout panel with BORDER_COMP_GAP insets on all sides.
		// Their second index argument runs 0 to 5 in the order New, View, Modify, Delete, Import,
		// Export.
		ZenWorksPanel buttonPanel = new ZenWorksPanel(new GridBagLayout(),"","");
		SnapinUtility.addComponent(buttonPanel, newButton, new GridBagConstraints(), 0,0,1,1,1.0,1.0,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,new Insets(BORDER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP));
		SnapinUtility.addComponent(buttonPanel, viewButton, new GridBagConstraints(), 0, 1, GridBagConstraints.RELATIVE, 1, 1.0 , 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));		
		SnapinUtility.addComponent(buttonPanel, modifyButton, new GridBagConstraints(), 0, 2, GridBagConstraints.RELATIVE, 1, 1.0 , 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));		
		SnapinUtility.addComponent(buttonPanel, deleteButton, new GridBagConstraints(), 0, 3, GridBagConstraints.RELATIVE, 1, 1.0 , 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));		
		SnapinUtility.addComponent(buttonPanel, importButton, new GridBagConstraints(), 0, 4, GridBagConstraints.RELATIVE, 1, 1.0 , 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));		
		SnapinUtility.addComponent(buttonPanel, exportButton, new GridBagConstraints(), 0, 5, GridBagConstraints.RELATIVE, 1, 1.0 , 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));		
        		
		// Heading at the top, list in the centre, button column at the right.
		add(page_heading, BorderLayout.NORTH);
		add(listpanel,BorderLayout.CENTER);
		add(buttonPanel,BorderLayout.EAST);
        
    }   
    
	
	 /**
     * Called by onActivate
     */
    public boolean refreshListFromDatabase()
    {         

        // The model is cleared before the fetch, so a failed fetch leaves the list empty. Returns
        // false when the fetch yields null or when there are no names, and true when the list was
        // filled. The callers in this class ignore the result.
        listModel.clear();  
	   	if( null == deFrame.getCustomViewsFromDatabase())
		{
		    System.out.println("CustomViewWizard : : getCustomViewsFromDatabase failed to get views from the database");
		    return false;
		}
		else
		{
			System.out.println("CustomViewWizard : : getCustomViewsFromDatabase Sucessfull");
		}
						    
	    // The names come as a Vector whose elements are cast to String, one list entry per
	    // element, in Vector order.
	    Vector currentcustomviews = deFrame.getCurrentCustomViewsList();
	    if(currentcustomviews != null)
	    {
			int CurrentCustomViewsCount = currentcustomviews.size();
			if(CurrentCustomViewsCount != 0)
			{
			    System.out.println("CWWizardDeletePage : refreshListFromDatabase: Total CustomView Elements to be displayed="+CurrentCustomViewsCount);
			    // Each new entry starts unchecked, so every refresh drops all earlier check marks.
			    CustomViewData newdata[] = new CustomViewData[CurrentCustomViewsCount];
			    for (int i = 0; i < newdata.length; i++)
				newdata[i] = new CustomViewData((String)currentcustomviews.elementAt(i));
				
			    for (int i = 0; i < newdata.length; i++)
				listModel.addElement( newdata[i] );
			}
  	    	else
			{	       
			    System.out.println("CWWizardDeletePage : refreshListFromDatabase: No CustomView Elements to be displayed");
				return false;			    
			}
	    }
	    else
        {
		    System.out.println("CWWizardDeletePage : refreshListFromDatabase: CustomViewList is null");
        }
		return true;
    }   
    

    
    /**
     * Resets the first page and refreshes the list of custom views.
     */
    public int onActivate(int page)
    {
        // When the user went back onto this page, it immediately dispatches a Next click. nextPage
        // sees the same back flag, clears it and returns 6, so this page is skipped.
        if(deFrame.getBackButtonPressedStatus())
		{
			System.out.println("CVWizardFirstPage:onActivate:Generating nextButtonClickEvent for CV Name Page.....");
      		ActionEvent nextButtonClickEvent = new ActionEvent (deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED  , "");
      		deFrame.actionPerformed(nextButtonClickEvent);
			return super.onActivate(page);
		}		

		System.out.println("CVWizardFirstPage:onActivate: onActivate code for First Page");
		// Resets the wizard state for a fresh start: the name page is marked as not traversed, the
		// restricted buttons are turned off, Finish is enabled and the last page is recorded as 1.
		deFrame.setNamePageTraversed(false);
        deFrame.setRestrictedButtons(false);
		((NWizard)deFrame).setFinishButton(true);
		deFrame.setLastPage(1);
		
		ResourceBundle resBundle = deFrame.get508ResBundle();
		AccessibleContext ac = getAccessibleContext();
        if(resBundle != null)
        {
            // The window title is changed only when the accessibility bundle is present.
            String title = deFrame.getDETitle() +" - " +resBundle.getString("DE508_FIRSTPAGE_TITLE");
            deFrame.setTitle(title);
        }		
		ac = deFrame.getNextButton().getAccessibleContext();
		if(ac != null && resBundle != null)
		{
		    ac.setAccessibleName(resBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+resBundle.getString("DE508_ATTRIBPAGE_TITLE"));
		    ac.setAccessibleDescription(resBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+resBundle.getString("DE508_ATTRIBPAGE_TITLE"));
		}
		
        // The refresh below rebuilds every entry unchecked, so the buttons that act on a checked
        // entry start disabled. New and Import stay enabled.
        viewButton.setEnabled(false);
        modifyButton.setEnabled(false);        
        deleteButton.setEnabled(false);
        exportButton.setEnabled(false);
		// Allows toggling again and re-enables the list and its scroll pane, which may have been
		// turned off earlier.
		customViewsListCheckListener.enableList();
		customViewsList.enable();
		customViewsListPane.enable();
		customViewsListPane.getVerticalScrollBar().enable();
		((NWizard)deFrame).setNextButton(false);         
        System.out.println("CVWizardFirstPage : onActivate: refreshing list from database ");
        refreshListFromDatabase();
				
	    return super.onActivate(page);
    
    }
    
  
     
     /** 
     * Chooses the next page from the current operation and the button that was pressed.
     */
    public int nextPage()
    {
		System.out.println("CVWizardFirstPage:Inside the nextPage method");
		// Pairs with the bounce in onActivate: the back flag is cleared here and page 6 is
		// returned.
		if(deFrame.getBackButtonPressedStatus())
		{
	      		deFrame.setBackButtonPressedStatus(false);
				System.out.println("CVWizardFirstPage:nextPage:BackButton Pressed Going to CV Name Page.....");
				return 6;
 		}		

		// Fallback page number 1 is returned when no case below matches, for example operation 1
		// with buttonClicked still NONE.
		int nextPage = 1;
		// Operation 2 is the value the Modify handler sets, and it always leads to page 2.
		if(2 == deFrame.getCVOperation())
        {
             System.out.println("CVWizardFirstPage:nextPage clicked. This would  be for Modify Functionality");
			 nextPage = 2;
		 	 System.out.println("CVWizardFirstPage : nextPage:Printing selAttrib");
			 deFrame.printSelAttrib();
        }
		else if(1 == deFrame.getCVOperation())
		{
			// Operation 1 is set by both New and Import, so buttonClicked separates them: New
			// gives page 6 and Import gives page 5.
			if(buttonClicked == BUTTONCLICKED_NEW)
			{
				System.out.println("CVWizardFirstPage:nextPage clicked. This would  be for Create New Functionality");
				nextPage = 6;
			}
			else if(buttonClicked == BUTTONCLICKED_IMPORT)
			{
				System.out.println("CVWizardFirstPage:nextPage clicked. This would  be for Create with EXP files Functionality");
				nextPage = 5;
			}
 		}
		buttonClicked = BUTTONCLICKED_NONE;
		
	    return nextPage;
    }

    /**
     * Releases the database connections and resources.
     */
    public boolean finish()
    {
		System.out.println("CVWizardFirstPage:finish:Now Performing Clean up of DB Connections and Resources");

		// Always returns true, whatever happens when the wizard releases its database resources.
		deFrame.UnInitDatabase();

	   return true;
    }
    
    
    /**
     * Opens the help for this page.
     */
    public void help()
    {
        deFrame.getDEShell().launchHelp("novellzenworks","invcustomview_manage", deFrame);
    }

	public void actionPerformed(ActionEvent e)
	{
		// New and Import differ only in the button code they store. Each sets operation 1, turns
		// overwrite off, resets the file type to 0 and then dispatches a Next event.
		if(e.getSource().equals(newButton))
		{
			System.out.println("CVWizardFirstPage:actionPerformed: newButton is clicked- Generating a NEXT BUTTON Event");
			deFrame.setCVOperation(1);	
			deFrame.setCVFirstPageButtonClicked(BUTTONCLICKED_NEW);
			
			deFrame.setOverWriteOption(false);
			deFrame.setEXPFileType(0);
			// buttonClicked is set before the synthetic event, because nextPage reads it to choose
			// between pages 6 and 5.
			buttonClicked=BUTTONCLICKED_NEW;
      		// The event's source is the wizard's own Next button, so deFrame.actionPerformed
      		// handles it as an ordinary Next press.
      		ActionEvent buttonClickEvent = new ActionEvent (deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED  , "");
      		deFrame.actionPerformed(buttonClickEvent);
		}
		else if(e.getSource().equals(importButton))
	  	{
	  		System.out.println("CVWizardFirstPage:actionPerformed: importButton is clicked- Generating a NEXT BUTTON Event");
	  		deFrame.setCVOperation(1);	
			deFrame.setCVFirstPageButtonClicked(BUTTONCLICKED_IMPORT);
			
			deFrame.setOverWriteOption(false);
			deFrame.setEXPFileType(0);
			buttonClicked=BUTTONCLICKED_IMPORT;
      		ActionEvent buttonClickEvent = new ActionEvent (deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED , "");
 	  		deFrame.actionPerformed(buttonClickEvent);
	  		
	  	}
	  	else if(e.getSource().equals(exportButton))
	  	{
	  		System.out.println("CVWizardFirstPage:actionPerformed: actionPerformed:exportButton is clicked-Invoking FileChooserDialog");
        	buttonClicked=BUTTONCLICKED_EXPORT;
        	deFrame.setCVFirstPageButtonClicked(BUTTONCLICKED_EXPORT);
        	String cvName="XYZ";
  			// If several entries were checked, the last one in list order would win. doCheck
  			// enables Export, View and Modify only when exactly one entry is checked.
  			for(int i=0;i<listModel.getSize();i++)
  			{
  				CustomViewData data = (CustomViewData)listModel.getElementAt(i);
            	if(data.isSelected())
            	{
	        		cvName = data.toString();
	        		System.out.println("CVWizardFirstPage:actionPerformed:Selected cvName="+cvName);
	        								
				}
   			}
   			// A failed load here is only logged and export carries on; Modify, by contrast, stops
   			// on the same failure.
   			if(false == deFrame.loadFileConfigurationFromDB(cvName))
        	{
                System.out.println("CVWizardFirstPage:actionPerformed:Configuration files could not be loaded from the Database for the Selected cvName="+cvName);
            }
            deFrame.setDECustomViewName(cvName);
  			// The file dialog is only constructed; its outcome is read afterwards from the wizard
  			// through isCancelled.
  			CustomViewFile fileChooserDialog = new CustomViewFile(deFrame,true);
  			// The configuration is saved only when the dialog was not cancelled. The result of the
  			// save is ignored.
  			if(!deFrame.isCancelled())
  			{
  				SaveCustomViewConfigurations();
  			}
  			return;
  		}
  		else if(e.getSource().equals(viewButton))
  		{
  			 System.out.println("CVWizardFirstPage:actionPerformed: viewButton is pressed. Invoking Viewer Now...");
  			 deFrame.setCVFirstPageButtonClicked(BUTTONCLICKED_VIEW);
  		 
        	 String cvName="XYZ";
  			 for(int i=0;i<listModel.getSize();i++)
  			 {
  				CustomViewData data = (CustomViewData)listModel.getElementAt(i);
            	if(data.isSelected())
            	{
	        		cvName = data.toString();
	        		System.out.println("CVWizardFirstPage:actionPerformed:Selected cvName="+cvName);
	        								
				}
			 }
			String dburl = deFrame.getDBURL();
			String dbDriver = deFrame.getDBDriver();
			// Vendor names map to viewer types: SYBASE gives 0, ORACLE gives 1, MSSQL gives 2. Any
			// other vendor keeps the default 0.
			int dbType = 0;
			System.out.println("CVWizardFirstPage : Invoking CustomViewer with: dbVendor:"+deFrame.getDBVendor());
			if(deFrame.getDBVendor().equals("SYBASE"))
	      			dbType=0;
			  		else if(deFrame.getDBVendor().equals("ORACLE"))
	      			dbType=1;
					else if(deFrame.getDBVendor().equals("MSSQL"))
				  	dbType=2;

			System.out.println("CVWizardFirstPage : Invoking CustomViewer with: dbURL:"+dburl);
			System.out.println("CVWizardFirstPage : Invoking CustomViewer with: customViewName:"+cvName);
			System.out.println("CVWizardFirstPage : Invoking CustomViewer with: dbVendor:"+deFrame.getDBVendor());
			System.out.println("CVWizardFirstPage : Invoking CustomViewer with: dbType:"+dbType);
			System.out.println("CVWizardFirstPage : Invoking CustomViewer with: dbDriver:"+dbDriver);

			// The viewer gets the wizard, the database URL, the checked view name, the vendor type
			// and the driver, and then shows its table. The page does not advance.
			CustomViewer viewerPage = new CustomViewer(deFrame,dburl,cvName,dbType,dbDriver);
			viewerPage.showCustomViewTable();
			buttonClicked=BUTTONCLICKED_VIEW;
  		}
  		else if(e.getSource().equals(modifyButton))
  		{
  			System.out.println("CVWizardFirstPage:actionPerformed: modifyButton is pressed. Invoking " +
  					" CriteriaPage Now...");
  			// Operation 2 makes nextPage return page 2.
  			deFrame.setCVOperation(2); // for modify
  			deFrame.setCVFirstPageButtonClicked(BUTTONCLICKED_EDIT);
  		 	buttonClicked=BUTTONCLICKED_EDIT;
  		 	 
  		 	String cvName="XYZ";
  			for(int i=0;i<listModel.getSize();i++)
  			{
  				CustomViewData data = (CustomViewData)listModel.getElementAt(i);
            	if(data.isSelected())
            	{
	        		cvName = data.toString();
	        		System.out.println("CVWizardFirstPage:actionPerformed:Selected cvName="+cvName);
	        								
				}
   			}
   			// When the view's configuration cannot be loaded, Modify returns without dispatching
   			// Next, so the wizard stays on this page.
   			if(false == deFrame.loadFileConfigurationFromDB(cvName))
        	{
                System.out.println("CVWizardFirstPage:actionPerformed:Configuration files could not be loaded from the Database for the Selected cvName="+cvName);
				return;
            }
			// Overwrite is turned on so that saving the modified view replaces it, whereas New and
			// Import turn it off.
			deFrame.setOverWriteOption(true);
        	ActionEvent buttonClickEvent = new ActionEvent (deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED , "");
        	deFrame.actionPerformed(buttonClickEvent);
		}
        
        else if(e.getSource().equals(deleteButton))
		{
			System.out.println("CVWizardFirstPage:actionPerformed: deleteButton is pressed. Invoking"+
				" Delete Functionality  Now...");
			deFrame.setCVFirstPageButtonClicked(BUTTONCLICKED_DELETE);
			// The list is refreshed after processDelete whatever it returns. Because the rebuilt
			// entries are all unchecked, the four selection-dependent buttons are disabled again.
			processDelete();
			System.out.println("CVWizardFirstPage : onActivate: refreshing list from database ");
        	refreshListFromDatabase();
        	
        	viewButton.setEnabled(false);
        	modifyButton.setEnabled(false);
        	deleteButton.setEnabled(false);
        	exportButton.setEnabled(false);
	      	buttonClicked=BUTTONCLICKED_DELETE;

    	}

	}


	/**
	 * Returns true and clears the wizard's dirty flag when saveDEConfiguration succeeds. Otherwise
	 * it shows a write-error message built as the DE_FILE_WRITEERROR text, the wizard's name and
	 * the DE_FILE_WRITEERRORCONTINUED text, and returns false.
	 */
	boolean SaveCustomViewConfigurations()
	{
		int revert = JOptionPane.OK_OPTION;

		if (deFrame.saveDEConfiguration())
		{
			deFrame.setDirtyFlag(false);
			return true;
		}
		else
		{
			ResourceBundle resBundle = deFrame.get508ResBundle();
			// With the accessibility bundle, the dialog is built by hand so that an accessible
			// name and description can be set before it is shown. Without it, the plain
			// showMessageDialog is used.
			if(resBundle != null)
			{
				JDialog dialog =  new JOptionPane(deFrame.getResBundle().
										getString("DE_FILE_WRITEERROR") +
					  deFrame.getDEName() +
					  deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),
				JOptionPane.INFORMATION_MESSAGE).createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
				if(dialog != null)
				{
					AccessibleContext ac = dialog.getAccessibleContext();
					if(ac != null)
					{
						ac.setAccessibleName(resBundle.getString("DE508_FILE_WRITEERROR_NAME"));
						ac.setAccessibleDescription(resBundle.getString("DE508_FILE_WRITEERROR_DESCRIPTION") +
										deFrame.getDEName() +
										resBundle.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION"));
					}
					dialog.show();
				}
			}
			else
			{
				JOptionPane.showMessageDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FILE_WRITEERROR") +
					  deFrame.getDEName() +
					  deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),
				deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
			}
		}
		return false;
	}



	/**
     * Asks for confirmation and deletes the checked custom views from the database.
     */  
    
    boolean processDelete()
    {
		// Counts the checked entries, asks for confirmation, collects their names and asks the
		// wizard to delete them. The result of that call is reported to the user and returned.
		// With no entries checked, it returns false without asking.
		int option=0;
		int deleteVectorSize =0;
		System.out.println("CVWizardFirstPage:processDelete:Total Entries="+listModel.getSize());
		
		for (int selIdx=0;selIdx<listModel.getSize();selIdx++)
		{
	 		
	 		CustomViewData data = (CustomViewData)listModel.getElementAt(selIdx);
            if (data.isSelected()) 
            {
            	
                System.out.println(data.toString());   
		++deleteVectorSize;
			}
		}
    	System.out.println("CVWizardFirstPage:processDelete:deleteVectorSize="+deleteVectorSize);
	    if (deleteVectorSize!=0)
	    {
	    	int confirm = JOptionPane.showConfirmDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_CUSTOMVIEW_DELETION_WARNING"), 
					deFrame.getResBundle().getString("DE_DELETEPAGE_HEADING"), 
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
			
			// YES falls through to the deletion below, and NO returns false without deleting.
			if (confirm == JOptionPane.YES_OPTION)
			{ 
		System.out.println("CVWizardFirstPage:processDelete:Deleting....");
	    }
		else if (confirm == JOptionPane.NO_OPTION)
		{
			System.out.println("CVWizardFirstPage:processDelete:Will Not Delete");
			return false;
		}
	    else 
	    {
	       System.out.println("CVWizardFirstPage:processDelete:Default Option - true");
	       return true;
	    }
	    }
 	   
            else
            {
            System.out.println("CVWizardFirstPage:processDelete:No entries selected for Delete");
            System.out.println("CVWizardFirstPage:processDelete:Will Not Delete");
            return false;           
	    }
		
		// Sized to the count from the first pass. A second pass over the same model adds the
		// checked names in list order, so for checked rows 0 and 2 the vector holds their names at
		// indices 0 and 1.
		Vector deleteVector = new Vector(deleteVectorSize);
		int addCounter=0,deleteCounter=0;

   	   for (int selIdx=0;selIdx<listModel.getSize();selIdx++)
	   {	 		
	 	CustomViewData data = (CustomViewData)listModel.getElementAt(selIdx);
            if (data.isSelected())
            {
				System.out.println("CVWizardFirstPage:processDelete:Adding to DeleteTable Entry"+(addCounter)+"="+data.toString());  
				deleteVector.add(addCounter,data.toString());
			    addCounter++;
            }
		}
	
		
		
		  	// All checked views are handed over in one call. The outcome picks either the failure
		  	// or the success message, both taken from the accessibility bundle, and is returned
		  	// unchanged.
		  	boolean operationSuccessFull = deFrame.deleteCustomViewsFromDatabase(deleteVector);
		  	System.out.println("CVWizardFirstPage:processDelete:Delete Operation completed Status="+ operationSuccessFull); 
		     if(!operationSuccessFull) 
          	{
               JOptionPane.showMessageDialog(deFrame.getContentPane(),
		       deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSDELETE_FAILED"),
               deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"), 
               JOptionPane.INFORMATION_MESSAGE);
               	return false;
	        	}
	        	else
	        	JOptionPane.showMessageDialog(deFrame.getContentPane(),
	        		deFrame.get508ResBundle().getString("DE_DBDELETEOPERATIONSUCESSFULL"),
               		deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"), 
               		JOptionPane.INFORMATION_MESSAGE);
            
			return true;
    } 

	

	/**
	 * One JCheckBox is reused to paint every cell: each call overwrites its text, colours, check
	 * state, font and border, and returns the same object.
	 */
	static class CheckListCellRenderer extends JCheckBox implements ListCellRenderer 
	{

            Border 	m_noFocusBorder;
			private final CVWizardFirstPage owner;            

            public CheckListCellRenderer(CVWizardFirstPage p) 
            {
                super();
				owner = p;
                m_noFocusBorder = new EmptyBorder( 1, 1, 1, 1 );
                setOpaque( true );
                setBorder( m_noFocusBorder );
            }

            public Component getListCellRendererComponent(
              JList list, Object value, int index, boolean isSelected,
              boolean hasFocus) 
            {
                setText( value.toString() );

                // The colours follow the list's selection, not the check mark; the check state
                // comes separately from the entry's own flag below.
                setBackground( isSelected ?
                  list.getSelectionBackground() : list.getBackground());
                setForeground( isSelected ?
                  list.getSelectionForeground() : list.getForeground());

                // The value is cast to CustomViewData, so the model must contain nothing else.
                setSelected(((CustomViewData)value).isSelected() );
                setFont( list.getFont() );
                // The look-and-feel's focus border marks the focused cell; other cells get the 1
                // pixel empty border, so the cell size stays the same.
                setBorder( (hasFocus) ? UIManager.getBorder(
                  "List.focusCellHighlightBorder" ) : m_noFocusBorder );

                return this;
            }
            	
        }

	
	 /**
	  * Toggles the check mark of the selected entry on a mouse click near the left edge or on the
	  * space key, and updates the enabled buttons. It also holds the switch that blocks toggling.
	  */
	 class CheckListener implements MouseListener,KeyListener
        {
            protected JList       m_list;

            public CheckListener()
            {
                // Copies the list field at construction time, so it must be created after the
                // list; see layoutControls.
                m_list = customViewsList;
            }

            public void mouseClicked (MouseEvent e) 
            {
                // Only clicks whose x is under 20 pixels from the list's left edge toggle a check
                // mark; a click further right just selects the row.
                if (e.getX() < 20) 
                    doCheck();
            }

	    public void mousePressed(MouseEvent e) 
            {            
            }

	    public void mouseReleased(MouseEvent e) 
            {            
            }

	    public void mouseEntered(MouseEvent e) 
            {            
            }

	    public void mouseExited(MouseEvent e) 
            {            
            }

	    public void keyPressed (KeyEvent e) 
			{
				// The space key toggles the check mark of the row that is currently selected.
				if ( e.getKeyChar() == ' ') doCheck();
		                
			}
	    
	    public void keyTyped(KeyEvent e) 
            {            
            }

	    public void keyReleased(KeyEvent e) 
            {            
            }
            
            /**
             * Clears every check mark, blocks toggling through bDoCheckFunctionality and disables
             * the list.
             */
            protected void disableList()
            {
		System.out.println("CheckListener:disableList");
				for (int selIdx=0;selIdx<CVWizardFirstPage.this.listModel.getSize();selIdx++)
				{
					CustomViewData data = (CustomViewData)CVWizardFirstPage.this.listModel.getElementAt(selIdx);
            		     if (data.isSelected())
           		     {
						data.setSelected(false);
					}
			    	}
           		    CVWizardFirstPage.this.bDoCheckFunctionality = false;
           		    m_list.disable();            
            		    m_list.repaint();
       		    }

			/**
			 * Allows toggling again and re-enables the list. It leaves the check marks as they
			 * are.
			 */
			protected void enableList()
            {
				System.out.println("CheckListener:enableList");
        		CVWizardFirstPage.this.bDoCheckFunctionality = true;
           		m_list.enable();
	           	m_list.repaint();
        	}	 
            
            /**
             * The press that triggers this call is also what selects the row, so the toggle
             * applies to the row that was clicked or that has the keyboard selection.
             */
            protected void doCheck()
            {
                    System.out.println("CheckListener:doCheck");
                    
                    if (false == CVWizardFirstPage.this.bDoCheckFunctionality)
                    {
                           System.out.println("CheckListener:doCheck Functionality is disabled");    
                           return;
                    }
                    
                    // With nothing selected the index is -1 and nothing is toggled.
                    int index = m_list.getSelectedIndex();
                    if (index<0)
                        return;
                    CustomViewData data = (CustomViewData)m_list.getModel().
                      getElementAt(index);
                    data.invertSelected();
                    // The whole model is recounted after each toggle, so the button states always
                    // match the current number of checked entries.
                    int selectedEntries=0;
             	    for (int i=0; i<listModel.getSize();i++)
             	    { 
             		    CustomViewData newdata = (CustomViewData)listModel.getElementAt(i);
             		    if(newdata.isSelected())
             		    {
		            	selectedEntries++;
			            System.out.println("CheckListener:onActivate:Since one or more Items are selected Enabling FinishButton");
             		    }
		            } 
		            // Zero checked disables all four buttons. More than one checked leaves only
		            // Delete enabled; for example, checking two views allows deleting both but not
		            // viewing or exporting them. Exactly one checked enables View, Modify, Delete
		            // and Export.
		            if(selectedEntries==0)
		            {
				    	viewButton.setEnabled(false);
				    	modifyButton.setEnabled(false);
				    	deleteButton.setEnabled(false);
				    	exportButton.setEnabled(false);
		            }
		            else if(selectedEntries>1)
		            {
				    	viewButton.setEnabled(false);
				    	modifyButton.setEnabled(false);
				    	deleteButton.setEnabled(true);
				    	exportButton.setEnabled(false);
		            }
					else
					{
				    	viewButton.setEnabled(true);
				    	modifyButton.setEnabled(true);
				    	deleteButton.setEnabled(true);
				    	exportButton.setEnabled(true);
				    }        
                    m_list.repaint();
           }

        }
     
      
   /**
    * A list entry made of a view name and its check mark. It is an inner class, so each instance
    * holds a reference to the enclosing page.
    */
   class CustomViewData
   	{
   			 protected String      m_name;
		   protected boolean  m_selected;

           public CustomViewData(String name)
            {
                m_name = name;
                // Every entry is created unchecked, so a rebuilt list never keeps earlier check
                // marks.
                m_selected = false;
            }

            public String getName()
            {
                return m_name;
            }
          
            public void setSelected(boolean selected)
            {
                m_selected = selected;
            }
 
			public void invertSelected()
            {
                m_selected = !m_selected;
            }

			public boolean isSelected()
            {
                return m_selected;
            }
           
           /**
            * Returns only the name. The renderer shows this text, and the button handlers and
            * processDelete pass it on as the view name.
            */
           public String toString()
            {
                return m_name;
            }
        
    }
	    
}
