/*
 * A wizard page that shows a heading and scope-dependent help text above an attribute-selection
 * panel built by QuickReportExportAttributes, and passes the chosen attributes to a report viewer
 * or a save dialog. The constructor copies the wizard's selection into expAttrib and builds the
 * helper around that same Vector. onActivate calls invokeAttributePage, which re-enables the
 * helper for the current export scope and pushes expAttrib into it when setSelAttrib has flagged a
 * change. finish runs viewData on a background thread behind an activity box. viewData and
 * nextPage put the helper's current selection into the wizard, use it, then restore a deep copy of
 * the earlier selection.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.zenworks.desktop.quickreport.common.QRCommonUtilities;
import com.novell.zenworks.desktop.quickreport.common.QRPerformanceMeasurer;
import com.novell.zenworks.desktop.quickreport.viewer.QRViewerConstants;
import com.novell.zenworks.desktop.quickreport.viewer.QRViewerLauncher;
import com.novell.zenworks.desktop.quickreport.viewer.QRViewerProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class QuickReportWizardAttribPage extends NWizardPage
implements QRViewerConstants
{

	/**
	 * Owning wizard: source of resource bundles, buttons, database settings and the shared
	 * selected-attribute list.
	 */
	QuickReportWizard deFrame = null;
	/**
	 * Builds the attribute panel and reports the user's selection; stays null if its construction
	 * throws.
	 */
	private QuickReportExportAttributes deExpAttrib = null;
	private JPanel attribPanel = null;
	/**
	 * Set when the helper cannot be built or enabled and never cleared here, so the page stays in
	 * its error path from then on.
	 */
	private boolean bExpAttribError = false;
	/**
	 * The page's copy of the selection, with each entry a Vector of name, display name and
	 * qualifier. The same instance is handed to the helper's constructor, so setSelAttrib refills
	 * it in place instead of replacing it.
	 */
	private Vector expAttrib = null;
	/**
	 * Set by every setSelAttrib call; invokeAttributePage reads it to decide whether to reload the
	 * helper's selection, then clears it.
	 */
	public boolean expAttribChange = false;
	private MyTextArea details = null;
	private ResourceBundle res508 = null;
        private ResourceBundle res = null;

	/**
	 * Busy box shown by finish; disposed and set to null on the event thread once viewData ends.
	 */
	public NActivityBox msg = null;
	
	QuickReportWizardAttribPage(QuickReportWizard parent)
	{
		super(parent);
		deFrame = parent;
		res508 = deFrame.get508ResBundle();
		res = deFrame.getResBundle();
        
		// expAttrib must exist and be filled before the helper is built, because the helper is
		// given that Vector.
		try {
			expAttrib = new Vector();
			setSelAttrib(deFrame.getSelAttrib());
			deExpAttrib = new QuickReportExportAttributes(deFrame, deFrame.getNextButton(), expAttrib,deFrame.getDEInventoryQuery(), (short)deFrame.getDEExportScope(),(short)deFrame.getDEInstallType(),  deFrame.getDBURL());
                }
		catch (Exception ex) {
            // The flag makes layoutControls skip the attribute panel, so the page still shows its
            // heading and help text.
            bExpAttribError = true;
			ex.printStackTrace();
			System.out.println("QuickReportWizardAttribPage.constructor : Error constructing ExportAttributes " +ex);
	    	//resource support: external strings
                    JOptionPane.showMessageDialog(deFrame.getContentPane(),
                                              res.getString("DE_INVOKE_ATTRIBERROR"),
                                              res.getString("DE_FRAME_TITLE"),JOptionPane.INFORMATION_MESSAGE);
		}

		// Runs outside the try so the page is laid out even when the helper failed.
		layoutControls();
	}

    /**
     * Replaces the selection with one default entry: the computer-system name attribute, a display
     * name made as "<id>.<name>" from the bundle, and an empty qualifier, which
     * reconstructSelAttrib leaves as it is. The same list goes to the page, the wizard and the
     * helper.
     */
    public void setDefaultUIOptions(){
            System.out.println("CVWizardAttribPage : setDefaultUIOptions: Setting the Attribute List in the Database Fields UI to the Defaults");
			
			String filterstr = new String();
			Vector selAttrib = new Vector();
			Vector attrib = new Vector();
			
			attrib.addElement("UnitaryComputerSystem.Name");
			attrib.addElement(res.getString("CONST_SYSTEMID")+"."+res.getString("CONST_SYSTEMNAME"));
			attrib.addElement("");
			selAttrib.addElement(attrib);
			
			setSelAttrib(selAttrib);
			deFrame.setSelAttrib(selAttrib);
			deExpAttrib.setSelectedAttributes(selAttrib);		
			

        }

	/**
	 * create panel
	 */
	public void layoutControls()
	{	
		setLayout(new BorderLayout());

		JPanel northPanel = new JPanel();
		northPanel.setLayout(new BorderLayout());

		//resource support: external strings
		JLabel heading = new JLabel(res.getString("DE_ATTRIBPAGE_HEADING"));
		ResourceBundle res508 = deFrame.get508ResBundle();
		if(res508!=null)
		{
			AccessibleContext ac = heading.getAccessibleContext();
			if(ac!=null)
			{
				ac.setAccessibleName(res508.getString("DE508_ATTRIBPAGE_HEADING_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_ATTRIBPAGE_HEADING_DESCRIPTION"));
			}
		}		
		Font f = deFrame.getDEShell().getShellFrame().getFont();
		// Bold 14-point font in the same family as the shell frame's font.
		Font f1 = new Font(f.getName(), Font.BOLD, 14);
		heading.setFont(f1);
		northPanel.add(heading, BorderLayout.NORTH);

		//resource support: external strings
		String str = null;
		// Scope 0 selects the "both" text, 1 the WS text and 2 the servers text; any other value
		// falls back to the general text.
		int iExportScope = deFrame.getDEExportScope();
		if (iExportScope == 0)
			str = res.getString("DE_ATTRIBPAGE_BOTH_DETAILS");
		else if (iExportScope == 1)
			str = res.getString("DE_ATTRIBPAGE_WS_DETAILS");
		else if (iExportScope == 2)
			str = res.getString("DE_ATTRIBPAGE_SERVERS_DETAILS");
		else
			str = res.getString("DE_ATTRIBPAGE_DETAILS");
               			
		// MyTextArea passes on only navigation keys, so the read-only text can be scrolled but
		// takes no other key input.
		details = new MyTextArea(this, str);
		if(res508!=null)
		{
			AccessibleContext ac = details.getAccessibleContext();
			if(ac!=null)
			{
				ac.setAccessibleName(res508.getString("DE508_ATTRIBPAGE_DETAILS_NAME"));
				String ac_status = null;
				if (iExportScope == 0)
					ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION");
				else if (iExportScope == 1)
					ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION");
				else if (iExportScope == 2)
					ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION");
				else
					ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION");
				ac.setAccessibleDescription(ac_status);
			}
		}
		details.setLineWrap(true);
		details.setWrapStyleWord(true);
		details.setEditable(false);
		details.setFont(f);
		details.setBackground(Color.lightGray);
		northPanel.add(details, BorderLayout.CENTER);

		EmptyBorder eb = new EmptyBorder(0, 10, 0, 5);
		northPanel.setBorder(eb);

		add(northPanel, BorderLayout.NORTH);

        	// The attribute panel is added only when the helper was built; otherwise the centre
        	// region stays empty.
        	if (bExpAttribError == false) {
	    		attribPanel = deExpAttrib.getAttributesPanel();
	    		eb = new EmptyBorder(0,10,5,5);
	    		attribPanel.setBorder(eb);
	    		add(attribPanel, BorderLayout.CENTER);
		}
	}

	/**
	 * callback used when the page comes into focus
	 */
	public int onActivate(int i)
        {
                // The title is rebuilt from the wizard's base title plus this page's title each
                // time the page is activated.
                String title = deFrame.getDETitle();
                title += " - " + res.getString("DE_ATTRIBPAGE_TITLE");
                deFrame.setTitle(title);
                
		// Passing false takes the setRestrictedButtonsForAttribPage(true) branch of
		// invokeAttributePage.
		invokeAttributePage(false);
		return super.onActivate(i);
	}

	/**
	 * Enables the attribute UI for the current export scope, refreshes the page texts
	 * and accessibility data, and reloads the selected attributes if they have changed.
	 */
	public void invokeAttributePage(boolean bViewAttributePage) 
	{
		// true only calls setRestrictedButtons(false); false calls the attribute-page variant with
		// true.
		if(bViewAttributePage)
			deFrame.setRestrictedButtons(false);
		else
		deFrame.setRestrictedButtonsForAttribPage(true);
		
                // A wait cursor is shown while the helper is re-enabled; the saved cursor is put
                // back in the catch block and again at the end of the method.
                Cursor savedCursor = deFrame.getCursor();
                Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
                deFrame.setCursor(waitCursor);

                // A failure sets the error flag and shows an error message. With the accessibility
                // bundle present, the dialog is built through createDialog so that its accessible
                // name and description can be set before it is shown.
                try {
        		deExpAttrib.enableUIItems((short) deFrame.getDEExportScope(), deFrame.getDBURL()); 
                }
                catch (Exception ex) {
                    deFrame.setCursor(savedCursor);
                    bExpAttribError = true;
                    System.out.println("CVWizardAttribPage:CVWizardAttribPage : Error constructing ExportAttributes " +ex);
                    AccessibleContext ac_dialogbox = null;
                    JDialog dialog_box = null;
                    if(res508!=null)
                    {
                        JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_ATTRIBERROR"), JOptionPane.INFORMATION_MESSAGE);
                        dialog_box = optionPane.createDialog(deFrame.getContentPane(), res.getString("DE_FRAME_TITLE"));

                        if(dialog_box!=null)
                        {
                                ac_dialogbox = dialog_box.getAccessibleContext();
                                if(ac_dialogbox!=null)
                                {
                                        ac_dialogbox.setAccessibleName(res508.getString("DE508_INVOKE_ATTRIBERROR_NAME"));
                                        ac_dialogbox.setAccessibleDescription(res508.getString("DE508_INVOKE_ATTRIBERROR_DESCRIPTION"));
                                }
                            // The dialog from createDialog is modal, so show blocks until the user
                            // dismisses it.
                            dialog_box.show();
                        }                                
                    }
                    else
                    {
                            deFrame.setCursor(savedCursor);
                            JOptionPane.showMessageDialog(deFrame.getContentPane(),
                                                          res.getString("DE_INVOKE_ATTRIBERROR"),
                                                          res.getString("DE_FRAME_TITLE"),JOptionPane.INFORMATION_MESSAGE);
                    }
                }		       
         
      
		deFrame.setFirstPage(false);
		//Accessibility support
		ResourceBundle res508 = deFrame.get508ResBundle();
		AccessibleContext ac = getAccessibleContext();

	int iExportScope = deFrame.getDEExportScope();
	String str = null;
	if (iExportScope == 0)
		str = res.getString("DE_ATTRIBPAGE_BOTH_DETAILS");
	else if (iExportScope == 1)
		str = res.getString("DE_ATTRIBPAGE_WS_DETAILS");
	else if (iExportScope == 2)
		str = res.getString("DE_ATTRIBPAGE_SERVERS_DETAILS");
	else
		str = res.getString("DE_ATTRIBPAGE_DETAILS");
        
	// The help text is set again because the export scope may have changed since the page was laid
	// out.
	details.setText(str);
	if(res508!=null)
	{
		ac = details.getAccessibleContext();
		if(ac!=null)
		{
			ac.setAccessibleName(res508.getString("DE508_ATTRIBPAGE_DETAILS_NAME"));
			String ac_status = null;
			if (iExportScope == 0)
				ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION");
			else if (iExportScope == 1)
				ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION");
			else if (iExportScope == 2)
				ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION");
			else
				ac_status = res508.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION");
			ac.setAccessibleDescription(ac_status);
		}
	}
                // The Back and Next buttons get accessible text made by joining the button
                // description with the first-page or criteria-page title.
                ac = deFrame.getBackButton().getAccessibleContext();
                if(ac!=null && res508!=null)
                {
                            ac.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")+res508.getString("DE508_FIRSTPAGE_TITLE"));
					                         	    ac.setAccessibleDescription(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")+res508.getString("DE508_FIRSTPAGE_TITLE"));
                }
                ac = deFrame.getNextButton().getAccessibleContext();
                if(ac!=null && res508!=null)
                {
                            ac.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+res508.getString("DE508_CRITERIAPAGE_TITLE"));
                    					           	    ac.setAccessibleDescription(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+res508.getString("DE508_CRITERIAPAGE_TITLE"));
				}                        	
		// After an error, focus moves to Back and the helper's selection is left untouched.
		if (!bExpAttribError)
		{
    		  // Reloads expAttrib from the wizard and pushes it into the helper. The flag is
    		  // cleared afterwards because setSelAttrib has just set it again.
    		  if (expAttribChange) {
    			System.out.println("QuickReportWizardAttribPage : onActivate:Setting expAttrib to current selected attributes");
			System.out.println("QuickReportWizardAttribPage : onActivate:Printing selAttrib");
    			deFrame.printSelAttrib();
    			setSelAttrib(deFrame.getSelAttrib());
    		  	System.out.println("CVWizardAttribPage : onActivate:invoking setSelectedAttributes");
    			deExpAttrib.setSelectedAttributes(expAttrib);
    			expAttribChange = false;
    		  }
    		  else {
    			// With no change, the panel is only redrawn, and Help's next focus is set to the
    			// fields tree.
    			attribPanel.updateUI();
    			deFrame.getHelpButton().setNextFocusableComponent(deExpAttrib.getDatabaseFieldsTree());
    		  }
		}
		else
		{
		    deFrame.getHelpButton().setNextFocusableComponent(deFrame.getBackButton());
		    deFrame.getBackButton().requestFocus();
		}

		// Finish is enabled only when checkDataBaseConnection(0, false) returns true.
		if(!deFrame.checkDataBaseConnection(0, false))
	 	{ 
			deFrame.getFinishButton().setEnabled(false);
		}
		else
			deFrame.getFinishButton().setEnabled(true);
       	deFrame.setCursor(savedCursor);
	}	

	/**
	 * launches the report viewer with the current attribute selections
	 */
	public void viewData()
	{
	System.out.println("QuickReportWizardAttribPage, viewData() method");
        QRViewerProperties.loadPropertiesFile(); 
        // Performance logging starts only when the MEASURE_PERFORMANCE property equals "true",
        // ignoring case; the default is "false".
        if(QRViewerProperties.getProperty("MEASURE_PERFORMANCE","false").equalsIgnoreCase("true")) {
            QRPerformanceMeasurer.openLogFile();
            QRPerformanceMeasurer.startTime();
        }
		// A deep copy of the wizard's selection is kept so that it can be restored after the
		// viewer is launched.
		Vector savedSelAttrib = (Vector)QRCommonUtilities.deepCopy(deFrame.getSelAttrib());
    	        Vector selAttrib = deExpAttrib.getSelectedAttributes();
		// Vector.equals compares element by element, so the wizard is updated only when the
		// helper's selection differs in content.
		if(selAttrib.equals(deFrame.getSelAttrib())==false)
		{
			deFrame.setSelAttrib(selAttrib);
			System.out.println("CVWizardAttribPage :View button: Attribute Selections have changed Hence setting the global attribute selAttrib");
			setSelAttrib(selAttrib);
		}
		else
		{
			System.out.println("CVWizardAttribPage :View button: Attribute Selections have NOT changed Hence not setting the global attribute selAttrib");
		}
		
		// reconstructSelAttrib reuses entries that have no qualifier, so it is given a deep copy
		// rather than the wizard's own entries.
		Vector selectedAttributes = 
			(Vector)QRCommonUtilities.deepCopy(deFrame.getSelAttrib());
		
		// bInvQuery is never set to true here, so bCustomView is always false.
		boolean bInvQuery = false;
		boolean bDBExport = false;
		// Database export is on only when the option is exactly "true" (case-sensitive), whereas
		// the filter check accepts "on" in any case.
		if (deFrame.getDEExportOption() != null && 
				   (deFrame.getDEExportOption()).equals("true"))
		    bDBExport = true;
     
		boolean swFilter = false;
		if(deFrame.getFilter().equalsIgnoreCase("on"))
			swFilter=true;
		
		// Settings for the viewer, keyed by name; the flags are Boolean objects and exportScope is
		// converted to a string.
		HashMap exportInfo = new HashMap();
		exportInfo.put("dbVendor", deFrame.getDBVendor());
		exportInfo.put("ipaddress", deFrame.getDBAddress());
		exportInfo.put("port", deFrame.getDBPort());
		exportInfo.put("user", deFrame.getDBUser());
		exportInfo.put("password", deFrame.getDBPassword());
		exportInfo.put("sid", deFrame.getDBSID());
		exportInfo.put("selected_attributes", reconstructSelAttrib(selectedAttributes));
		exportInfo.put("ui_filter", deFrame.getFindCriteria());
		exportInfo.put("exportScope", Integer.toString(deFrame.getDEExportScope()));
		exportInfo.put("dbDriver", deFrame.getDBDriver());
		exportInfo.put("dbURL", deFrame.getDBURL());
		exportInfo.put("encode", deFrame.getEncoding());
		exportInfo.put("swFilter", Boolean.valueOf(swFilter));
		//for Db export support
		exportInfo.put("bDBExport", Boolean.valueOf(bDBExport));
		//for Custom Views
		exportInfo.put("bCustomView", Boolean.valueOf(bInvQuery));
		exportInfo.put("invQuery", deFrame.getDEInventoryQuery());
		
		QRViewerLauncher viewer = new QRViewerLauncher(exportInfo, deFrame);
		
		//get the orginal list back
		deFrame.setSelAttrib(savedSelAttrib);
		setSelAttrib(savedSelAttrib);
	
	}
	
	/**
	 * takes the list of selected attributes, and makes them into
	 * and output format that the engine understands
	 * @param selAttrib the currently selected list of attributes
	 * @return a vector of attributes that has the correct data redefined
	 */
	private Vector reconstructSelAttrib(Vector selAttrib) 
	{
		// Entries with a non-empty qualifier become two-element vectors, e.g. ["x","Disk","C:"]
		// becomes ["x","Disk(C:)"]. Entries with an empty qualifier are added unchanged as the
		// same object, still with three elements.
		Vector newList = new Vector();
				
		int numEntries = selAttrib.size();
		for (int i = 0; i < numEntries; i ++) 
		{
			try 
			{
				// An entry with fewer than three elements makes elementAt throw, which stops the
				// loop, so only the entries converted before it are returned.
				Vector attrib = (Vector) selAttrib.elementAt(i);
				
				String dnName = (String)attrib.elementAt(0);
				String displayName = (String)attrib.elementAt(1);
				String qualifier = (String)attrib.elementAt(2);

				if (qualifier.length() > 0) 
				{
					String updatedDisplayName = displayName.concat("(").concat(qualifier).concat(")");
					attrib = new Vector();
					attrib.addElement(dnName);
					attrib.addElement(updatedDisplayName);
				}
				newList.addElement(attrib);
			}  // end try
			catch (ArrayIndexOutOfBoundsException aiobe) 
			{
				System.out.println("DataExport : Error reconstructing Selected Attributes " +aiobe);
				break;
			}
		}  // end loop		
		return newList;
	}  // end reconstructSelAttrib()

        /**
         * Disables Finish and Cancel and shows the busy box, then runs viewData off the event
         * thread so the box can paint. It returns false at once, before the report is built.
         */
        public boolean finish() {
    
            System.out.println("QuickReportWizardAttribPage, finish() method");
            deFrame.getFinishButton().setEnabled(false);
            deFrame.getCancelButton().setEnabled(false);
            //Display a message to the user indicating the processing
            // resource support: external strings
            msg = new NActivityBox(deFrame,deFrame.getResBundle().getString("processingKey"));//show "processing ..." while getting the data
            msg.showImmediately();

            new Thread() {
                public void run() {
                    try {
                    viewData();                    
                    } finally {
                    // Re-enabling the buttons and closing the busy box is posted to the event
                    // thread, after viewData finishes.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            deFrame.getFinishButton().setEnabled(true);
                            deFrame.getCancelButton().setEnabled(true);
                            // Guards against the box having already been disposed and set to null.
                            if (msg != null) {
                                msg.dispose();
                                msg = null;
                            }                          
                        }
                    });
                    }
                }
            }.start();
            return false;
        }
	
	/**
	 * @see NWizardPage#nextPage()
	 */
	public int nextPage()
	{
    	    		// Saving happens only when the file dialog returns true and the wizard has not
    	    		// been cancelled.
    	    		QuickReportFile deFileP = new QuickReportFile(deFrame, true);
  			boolean result = deFileP.launchDialog();
			if ((result == true) && (deFrame.isCancelled() == false))	{
				// Same swap as viewData: the helper's current selection is put into the wizard
				// just long enough for saveDEConfiguration, then the deep-copied selection is
				// restored.
				Vector currentAttribList = deExpAttrib.getSelectedAttributes();		
				Vector savedSelAttrib = (Vector)QRCommonUtilities.deepCopy(deFrame.getSelAttrib());
				if(currentAttribList.equals(deFrame.getSelAttrib())==false)
				{
					deFrame.setSelAttrib(currentAttribList);
					System.out.println("QuickReportWizardAttribPage.save :Attribute Selections have changed Hence setting the global attribute selAttrib");	
					setSelAttrib(currentAttribList);
				}
				else
				{
					System.out.println("QuickReportWizardAttribPage.save :Attribute Selections have NOT changed Hence not setting the global attribute selAttrib");
				}

			    currentAttribList = deFrame.getSelAttrib();
				deFrame.setDirtyFlag(true);
				deFrame.saveDEConfiguration();//saves the current selAttrib
				deFrame.setSelAttrib(savedSelAttrib);//set back to original attrib
				setSelAttrib(savedSelAttrib);	        
			    deFrame.getFirstPage().setSavePressed(true);	
			} // file dialogbox was show.
		// Returns 3 whether or not anything was saved.
		return(3);
	}

	public void help(){
        	deFrame.getDEShell().launchHelp("novellzenworks", "invquickrep_databasefield", deFrame);
    	}

	/**
	 * Empties expAttrib and refills it with the same entry objects, so it is a shallow copy. It
	 * then flags the change for invokeAttributePage.
	 */
	private void setSelAttrib(Vector selAttrib) 
	{
		expAttrib.removeAllElements();
		int numEntries = selAttrib.size(); 

		for (int i = 0; i < numEntries; i ++) 
		{       
			try 
			{
				Object subList = selAttrib.elementAt(i);                                                
            	expAttrib.addElement( subList );                
			}
        	catch(ArrayIndexOutOfBoundsException aiobe) 
			{
         		System.out.println("DataExport : Error setting Selected Attributes " +aiobe);
                	break;
        	}
		} // end loop
							
		expAttribChange = true;
	} // end setSelAttrib()
		
	/**
	 * Text area used for the page's read-only help text.
	 */
	static public class MyTextArea extends JTextArea
	{
		private final QuickReportWizardAttribPage attribPage;
		public MyTextArea(QuickReportWizardAttribPage page, String text)
		{
			super(text);
			attribPage = page;
		}

		/**
		 * Only arrow and page keys reach JTextArea's normal handling; every other key event is
		 * dropped here.
		 */
		protected void processKeyEvent(KeyEvent event)
		{
			int kc = event.getKeyCode();
			
			if(kc == KeyEvent.VK_LEFT || kc == KeyEvent.VK_RIGHT ||
			   kc == KeyEvent.VK_UP || kc == KeyEvent.VK_DOWN ||
			   kc == KeyEvent.VK_PAGE_UP || kc == KeyEvent.VK_PAGE_DOWN)
			{
				super.processKeyEvent(event);
			}
		}
	}
}
