/*
 * Builds a property page with four bordered sections of labels and Edit buttons, loads the
 * software dictionary tables for the page's NSObject, and sends each button click to a matching
 * editor dialog. readData fills three shared fields: the file handler, the loaded tables and the
 * general-info record. setActive, actionPerformed and saveData all read those fields, so readData
 * has to run before any of them. Every control is built lazily by its getter and registers this
 * page as its ActionListener. An editor that reports a change sets the tables' dirty flag, the
 * dirty flag marks the page modified, and saveData writes the tables back through the handler.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextArea;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.snapins.swdict.data.PrivateDictGeneralInfo;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

/**
 *		Software configuration page of the software dictionary snapin
 */
public final class SWDictionarySWConfigurationPage extends AdminPage implements ActionListener
{
    /**
     *	Resource bundle for getting the coresponding strings on this page.
     */
    private ResourceBundle props = null;

    /**
     *                                 member that is used to access the localized
     *                                 strings in the common properties file.
     */
    private ResourceBundle res = SWDictionaryUtilities.getSWDictionaryResourceBundle();

    /**
     *	Space between left border and label.
     */
    private int BORDER_TO_LABEL_SPACING = 50;
    /**
     *	Space between edit button and right border.
     */
    private int BORDER_TO_BUTTON_SPACING = 140;
    
    /**
     *  Gap from the snap-in gridbag borders
     */
    private int borderGap = 7;

    /**
	 * Enable/Disable the general dictionary
	 */
    private ZenWorksCheckBox	ignoreGeneralDictionaryRules;

    /**
	 * 	Button to launch the configure SW dictionary editor.
	 */
    private ZenWorksButton configureDictionaryEditButton;
    /**
     *	Button to launch the editor for file extensions reported as unidentified software.
     */
    private ZenWorksButton	scanFileExtAsUnknownSWEditButton;

    /**
     * Edit button to manage unidentified software
     */
    private ZenWorksButton manageUnidentifiedSoftwareEditButton;
    /**
     *	Button to launch the maximum version editor.
     */
    private ZenWorksButton	reportMultipleSWVersionsEditButton;
    /**
     *	Button to launch the usage file extensions editor.
     */
    private ZenWorksButton usageFileExtensionsEditButton;
    
    
    /**
     *	Software Dictionary label
     */
    private ZenWorksLabel swDictionaryLabel;
    /**
     * Unidentified software. Report files as unidentified software
     */
    private ZenWorksLabel reportFilesAsUnknownSWLabel;
    /**
     * Manage unidentified software/software assets
     */
    private ZenWorksLabel manageUnIdentifiedSWLabel;
    /**
     * Manage multiple software versions header text
     */
    private ZenWorksTextArea manageMultipleSWVerionsHeaderTextArea;
    
    /**
     * Report multiple software versions as one product
     */
    private ZenWorksLabel reportMultipleSWVersionsLabel;
    
    /**
     * Usage File Extension
     */
    private ZenWorksLabel diskUsageLabel;

    /**
     * Software Dictionary panel.
     */
    private ZenWorksPanel swDictionaryPanel;
    /**
     * Manage unidentified Software panel. To mange software and software assets
     */
    private ZenWorksPanel manageUnidentifiedSWPanel;
    /**
     * Manage identified Software panel. To mange multiple software versions.
     */
    private ZenWorksPanel manageMultipleSWVerionsPanel;
    
    /**
     * Usage file extensions panel
     */
    private ZenWorksPanel diskUsagePanel;
    /**
     *	inner panel for manage unidentified software panel
     */
    private ZenWorksPanel manageUnidentifiedSWInnerPanel1;
    /**
     *	inner panel for manage unidentified software panel
     */
    private ZenWorksPanel manageUnidentifiedSWInnerPanel2;
    /**
     *	Inner panel for software dictionary
     */
    private ZenWorksPanel swDictionaryInnerPanel2;
    /**
     *	Inner panel for software dictionary
     */
    private ZenWorksPanel swDictionaryInnerPanel1;
    /**
     *	Inner panel for Multiple software versions panel
     */
    private ZenWorksPanel manageMultipleSWVerionsInnerPanel;
    
    /**
     * Whole page panel
     */
    private ZenWorksPanel		completePanel;
    
    /**
     * Obtained in readData from SWDictionarySessionHandler for the page's nsObj. setActive asks it
     * for the load status when loading fails, and saveData persists through it, so both need
     * readData to have run first.
     */
    private SWDictionaryFilesHandler        swDictFileHandler = null;
    /**
     * Result of loadDictionary. A null value is treated as a failed load: setActive then shows an
     * error and disables every control. When it is non-null, it supplies the rule vectors, the
     * table models and the dirty flag that actionPerformed uses.
     */
    private SWDictionaryTables              swDictTables = null;
    /**
     * First element of the global configuration rule vector, set only when the tables loaded. Its
     * enableGeneralDictionary flag is shown inverted by the checkbox, and its m_inheritedRule flag
     * locks the checkbox.
     */
    private PrivateDictGeneralInfo          pdGeneralInfo = null;
    
    /**
     *     Constructor for the software configuration page
     *      @param snapinInfo The snapinInfo object
     *      @param parent The parent snapin for the page
     *      @param nso The NSObject to use
     */
    public SWDictionarySWConfigurationPage(InitSnapinInfo snapinInfo, AdminPageSnapin parent,NSObject nso)
    {
        // The BorderLayout set after this call lasts only until layoutControls replaces it with a
        // GridBagLayout that holds the single complete panel.
        super(snapinInfo, parent, nso);	                       
        System.out.println("SWDictionarySWConfigurationPage:SWDictionarySWConfigurationlPage");
	    // Define the page's layout
		setLayout(new BorderLayout(3,0));
		props = SnapinUtility.getResourceBundle();
    }

    /**
     * Check Access rights to see if page can perform
     * @throws SPIException
     */
    protected void checkRights() throws SPIException {
    }

    /**
     * @return null
     */
    public String[] getHandledAttributeNames() {
        // No attribute names are reported, because the page reads and writes its data through the
        // dictionary file handler instead of through handled attributes.
        return null;
    }

    /**
     * layout controls on this page.
     */
    protected void layoutControls()
	{
        System.out.println("SWDictionarySWConfigurationPage:layoutControls");
	    // Each edit row follows the same pattern: a 50-pixel strut, the label, horizontal glue,
	    // the button, then a 140-pixel strut. Labels therefore start 50 px from the left, and the
	    // glue pushes each button to end 140 px from the right edge whatever the label width.
	    getSoftwareDictionaryInnerPanel2().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
	    getSoftwareDictionaryInnerPanel2().add(getSwDictionaryLabel());
	    getSoftwareDictionaryInnerPanel2().add(Box.createHorizontalGlue());
	    getSoftwareDictionaryInnerPanel2().add(getConfigureDictionaryEditButton());
	    getSoftwareDictionaryInnerPanel2().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));

	    // The checkbox row uses a 47-pixel strut (50 - 3) and has no button, so trailing glue
	    // takes up the rest of the width.
	    getSoftwareDictionaryInnerPanel1().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING-3));
	    getSoftwareDictionaryInnerPanel1().add(getIgnoreGeneralDictionaryRulesCheckBox());
	    getSoftwareDictionaryInnerPanel1().add(Box.createHorizontalGlue());
	    
	    // The section panel stacks on the Y axis, so the checkbox row appears above the
	    // configure-dictionary row in this add order.
	    getSwDictionaryPanel().add(getSoftwareDictionaryInnerPanel1());
	    getSwDictionaryPanel().add(getSoftwareDictionaryInnerPanel2());
	    
	    // The unidentified-software section gets two rows, the file-extension row first and the
	    // manage row second, built the same way as the dictionary rows.
	    getManageUnidentifiedSWInnerPanel1().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
	    getManageUnidentifiedSWInnerPanel1().add(getReportFilesAsUnknownSWLabel());
	    getManageUnidentifiedSWInnerPanel1().add(Box.createHorizontalGlue());
	    getManageUnidentifiedSWInnerPanel1().add(getScanFileExtAsUnknownSWEditButton());
	    getManageUnidentifiedSWInnerPanel1().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
	    
	    getManageUnidentifiedSWInnerPanel2().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
	    getManageUnidentifiedSWInnerPanel2().add(getManageUnIdentifiedSWLabel());
	    getManageUnidentifiedSWInnerPanel2().add(Box.createHorizontalGlue());
	    getManageUnidentifiedSWInnerPanel2().add(getManageUnidentifiedSoftwareEditButton());
	    getManageUnidentifiedSWInnerPanel2().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
	    
	    getManageUnidentifiedSWPanel().add(getManageUnidentifiedSWInnerPanel1());
	    getManageUnidentifiedSWPanel().add(getManageUnidentifiedSWInnerPanel2());
	        
	    getManageMultipleSWVerionsInnerPanel().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
	    getManageMultipleSWVerionsInnerPanel().add(getReportMultipleSWVersionsLabel());
	    getManageMultipleSWVerionsInnerPanel().add(Box.createHorizontalGlue());
	    getManageMultipleSWVerionsInnerPanel().add(getReportMultipleSWVersionsEditButton());
	    getManageMultipleSWVerionsInnerPanel().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
	    
	    // The header text area is added before the row so it sits above the multiple-versions
	    // label and button. Its maximum height of 100 keeps the box layout from stretching it.
	    getManageMultipleSWVerionsPanel().add(getManageMultipleSWVerionsHeaderTextArea());
	    getManageMultipleSWVerionsPanel().add(getManageMultipleSWVerionsInnerPanel());

	    // The disk usage panel uses an X-axis layout itself, so its one row is added straight to
	    // it with no inner panel.
	    getDiskUsagePanel().add(Box.createHorizontalStrut(BORDER_TO_LABEL_SPACING));
	    getDiskUsagePanel().add(getDiskUsageLabel());
	    getDiskUsagePanel().add(Box.createHorizontalGlue());
	    getDiskUsagePanel().add(getUsageFileExtensionsEditButton());
	    getDiskUsagePanel().add(Box.createHorizontalStrut(BORDER_TO_BUTTON_SPACING));
	    
	    
	    // The four sections stack top to bottom in this order inside the Y-axis complete panel.
	    getCompletePanel().add(getSwDictionaryPanel());
	    getCompletePanel().add(getManageUnidentifiedSWPanel());
	    getCompletePanel().add(getManageMultipleSWVerionsPanel());
	    getCompletePanel().add(getDiskUsagePanel());
	    
	    // Replaces the constructor's BorderLayout. The complete panel is added with 1.0 weights
	    // and BOTH fill so it grows with the page, and it keeps a borderGap inset of 7 pixels on
	    // each side.
	    setLayout(new GridBagLayout());
	    SnapinUtility.addComponent(this, getCompletePanel(), new GridBagConstraints(), 0,0,0,0,1.0,1.0,GridBagConstraints.BOTH, GridBagConstraints.CENTER,new Insets(borderGap,borderGap,borderGap,borderGap));
   }

    /**
     * Read data from the dictionary file
     */
    protected void readData()
	{
        System.out.println("SWDictionarySWConfigurationPage: readData");
	    // The handler is looked up by this page's nsObj. It is kept in a field because setActive
	    // and saveData go back to it later.
	    swDictFileHandler = SWDictionarySessionHandler.getSWDictFileHandler(super.nsObj);
	    // A null result leaves pdGeneralInfo unchanged, which is null on the first read. Later
	    // code uses a null swDictTables as the sign of a failed load.
	    swDictTables = swDictFileHandler.loadDictionary();
	    // Taken only after a successful load. The global configuration vector must hold at least
	    // one element, since elementAt(0) throws ArrayIndexOutOfBoundsException on an empty
	    // Vector.
	    if( swDictTables != null )
	    pdGeneralInfo = (PrivateDictGeneralInfo)swDictTables.getVectorForRule(SWDictionarySnapinConstants.GLOBAL_CONFIGURATION_RULE).elementAt(0);
	}
    
    /**
     *	Enable or disable the page's controls depending on whether the dictionary was loaded.
     *	@param active whether the page is being activated.
     */
    public void setActive(boolean active)
	{
        System.out.println("SWDictionarySWConfigurationPage: setActive");
	    // The superclass is updated first; the rest of the method only sets the state of this
	    // page's controls.
	    super.setActive(active);
	    String loadErrorKey;
	    
	    // A failed load disables all six controls on both activation and deactivation, but the
	    // error dialog appears only when the page becomes active.
	    if( swDictTables == null )
	    {
			if (active)
			{
				// The message key is built from the handler's load status. For example, a status
				// of 3 gives the key "SWDICTIONARY_LOADERROR_3", and the dialog title comes from
				// "SWDICTIONARY_LOADERROR".
				loadErrorKey = new StringBuffer("SWDICTIONARY_LOADERROR_").append(swDictFileHandler.getDictionaryLoadStatus()).toString();
				JOptionPane.showMessageDialog(super.parentFrame, res.getString(loadErrorKey), res.getString("SWDICTIONARY_LOADERROR"), JOptionPane.ERROR_MESSAGE );
			}
			getIgnoreGeneralDictionaryRulesCheckBox().setEnabled(false);		    
		    getConfigureDictionaryEditButton().setEnabled(false);
			getScanFileExtAsUnknownSWEditButton().setEnabled(false);
			getManageUnidentifiedSoftwareEditButton().setEnabled(false);
	        getReportMultipleSWVersionsEditButton().setEnabled(false);
	        getUsageFileExtensionsEditButton().setEnabled(false);	
	    }
	    else
	    {
			// Set up the checkbox & its state
			getIgnoreGeneralDictionaryRulesCheckBox().setSelected(getValueIgnoreGeneralDictionary());
			// An inherited rule makes the setting read-only here. Nothing in this method enables
			// the checkbox again, so once disabled it stays that way on later activations.
			if (getValueIgnoreGeneralDictionaryInheritedRule() )
				getIgnoreGeneralDictionaryRulesCheckBox().setEnabled(false);

			// Without an attached database, the manage-unidentified editor is unavailable, because
			// it works on the table model for the database's unidentified-software rule.
			if(swDictTables.hasDBAttached() != true)
	    	    getManageUnidentifiedSoftwareEditButton().setEnabled(false);
	    }
	}
    
    /**
     *	@return whether it is okay to deactivate the page.
     */
    public boolean killActive()
	{
	    // Deactivation is never vetoed; no input is checked before the user leaves the page.
	    return true;
	}
    
    
    /**
     *	@return whether the saving data was successful.
     */
    public boolean saveData()
	{
        System.out.println("SWDictionarySWConfigurationPage:saveData");
		// Saving goes through the file handler with the parent frame passed in. Only success
		// clears the page's modified mark; on failure the page stays modified and false is
		// returned.
		if (swDictFileHandler.saveDictionary(super.parentFrame)==true)
		{
			super.propertyBook.setModified(false, super.pageSnapin);
			return true;
		}
		return false;
	}

    /**
     *	Action event when any one of the buttons are pressed.
     *	@param event The ActionEvent that occurred.
     */
    public void actionPerformed(ActionEvent event)
	{
	    // The current cursor is saved and a wait cursor is shown while editor dialogs may be open;
	    // the saved cursor is put back at the end of the method.
	    Cursor prevCursor = getCursor();
	    setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    
	    // Sources are told apart by reference against the fields. The lazy getters have created
	    // these components by the time they can fire events.
	    if( event.getSource() == ignoreGeneralDictionaryRules)
	    {
            System.out.println("SWDictionarySWConfigurationPage:actionPerformed:ignoreGeneralDictionaryRules clicked.....");
			// Any click on the checkbox marks the tables dirty, even if the resulting value equals
			// the loaded one. The stored flag is the inverse of the checkbox because the box means
			// "ignore".
			swDictTables.setDirtyFlag( true );
			pdGeneralInfo.enableGeneralDictionary = !ignoreGeneralDictionaryRules.isSelected();
		}
	    else
        if( event.getSource() == configureDictionaryEditButton)
	    {
            System.out.println("SWDictionarySWConfigurationPage:actionPerformed:configureDictionaryEditButton clicked.....");
			// launch software dictionary configuration editor
			if( SWDictionaryUtilities.displayEditorDialog( new SWDictionaryConfigureDictionaryEdit( super.parentFrame, super.shell, swDictTables )) )
				swDictTables.setDirtyFlag( true );
	    }
	    else
        if( event.getSource() == manageUnidentifiedSoftwareEditButton)
	    {
            System.out.println("SWDictionarySWConfigurationPage:actionPerformed:unknownApplicationsInDatabaseEditButton clicked.....");
			// launch unidentified applications in database editor
        	SWDictionaryAbstractTableModel uiModel = swDictTables.getTableModelForRule( SWDictionarySnapinConstants.UNIDENTIFIED_SOFTWARE_INFO_FROM_DATABASE );
			// When no table model exists for the database's unidentified-software rule, the click
			// does nothing beyond the dirty and focus handling that follows.
			if( uiModel != null)
			{
				Vector vectorKnownData = swDictTables.getVectorForRule( SWDictionarySnapinConstants.PRIVATE_DICTIONARY_APPLICATIONS_RULE );
				Vector vectorUnknownFilterData = swDictTables.getVectorForRule( SWDictionarySnapinConstants.SCAN_EXCLUDE_FILES_RULE );
				Vector filteredVector = null;

				// Starts from the model's current rows and removes entries that match the private
				// dictionary applications or the scan-exclude rule.
				filteredVector = uiModel.getTableData();
				filteredVector = SWDictionaryTables.applyFilterOnUnidentifiedSoftwareData( filteredVector, vectorKnownData, vectorUnknownFilterData );
				// Rows known to the general dictionary are removed only while that dictionary is
				// enabled. This second pass uses no exclude list, which is why null is passed.
				if (pdGeneralInfo.enableGeneralDictionary)
				{
				    Vector generalKnownVector = swDictTables.getVectorForRule( SWDictionarySnapinConstants.GENERAL_DICTIONARY_APPLICATIONS_RULE );
					filteredVector = SWDictionaryTables.applyFilterOnUnidentifiedSoftwareData( filteredVector, generalKnownVector, null );
				}
				
				// The filtered rows replace the model's data, so the editor shows only software
				// matched by no enabled dictionary. The replacement stays in the model after the
				// dialog closes.
				uiModel.setTableData( filteredVector );				

				// The editor receives the ID handler, the filtered model and the same
				// private-applications and exclude vectors used for filtering, so edits it makes
				// to them change the loaded tables.
				if( SWDictionaryUtilities.displayEditorDialog( new SWDictionaryManageUnidentifiedSoftwareEdit( super.parentFrame, super.shell, swDictTables.getSWDictIDHandler(), uiModel, vectorKnownData, vectorUnknownFilterData )) )
					swDictTables.setDirtyFlag( true );
			}
	    }
	    else
        if( event.getSource() == scanFileExtAsUnknownSWEditButton)
	    {
            System.out.println("SWDictionarySWConfigurationPage:actionPerformed:unknownApplicationsEditButton clicked.....");
			// launch file extensions to be considered in applications not specified in database
			if( SWDictionaryUtilities.displayEditorDialog( new SWDictionaryExceptionListFileExtensionsEdit( super.parentFrame, super.shell, swDictTables.getTableModelForRule( SWDictionarySnapinConstants.EXCEPTIONLIST_FILEEXTN_RULE ))) )
				swDictTables.setDirtyFlag( true );
	    }
	    else
        if( event.getSource() == reportMultipleSWVersionsEditButton)
	    {
            System.out.println("SWDictionarySWConfigurationPage:actionPerformed:maxVersionProductsEditButton clicked.....");
			// launch product versions information editor
			if( SWDictionaryUtilities.displayEditorDialog( new SWDictionaryMultipleSoftwareVersionEdit( super.parentFrame, super.shell, swDictTables )) )
				swDictTables.setDirtyFlag( true );
	    }
	    else
        if( event.getSource() == usageFileExtensionsEditButton)
	    {
            System.out.println("SWDictionarySWConfigurationPage:actionPerformed:includeFileExtensionsEditButton clicked.....");
			// launch product usage file extensions editor
			if( SWDictionaryUtilities.displayEditorDialog( new SWDictionaryUsageFileExtensionsEdit( super.parentFrame, super.shell, swDictTables.getTableModelForRule( SWDictionarySnapinConstants.USAGE_INCLUDE_FILEEXTN_RULE ))) )
				swDictTables.setDirtyFlag( true );
	    }
	    
	    // Checked after every branch, so a dirty flag left from an earlier edit marks the page
	    // modified again. This method never clears the modified mark; only saveData does.
	    if( swDictTables.getDirtyFlag() )
	        super.propertyBook.setModified(true, super.pageSnapin);
	    
        // Focus returns to the clicked control when it is a Swing component, and otherwise falls
        // back to fixFocus.
        if (event.getSource() instanceof JComponent)
	    {
	        JComponent jcomp = (JComponent) event.getSource();
	        jcomp.requestFocus();
	    }
	    else
	    {
	        fixFocus();
	    }
	    setCursor(prevCursor);
	}

    /***************************************************************************
     * GUI AWT Component Management Methods
     */
    
    protected ZenWorksCheckBox getIgnoreGeneralDictionaryRulesCheckBox()
    {
        // Created on first request only, so the listener is added exactly once however often
        // layoutControls or setActive call the getter.
        if ( ignoreGeneralDictionaryRules == null )
		{
			// The same description string is passed twice to the constructor, and the visible text
			// is then set from the separate label key through Loc.setText.
			ignoreGeneralDictionaryRules = new ZenWorksCheckBox(res.getString("SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION"),res.getString("SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION"));
			Loc.setText(ignoreGeneralDictionaryRules,res.getString("SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_LABEL"));
			ignoreGeneralDictionaryRules.addActionListener(this);
		} 
		return ignoreGeneralDictionaryRules;
    }
	/**
	 * Get the current state of Ignore General Dictionary Rules option
	 * @return current state
	 */
	protected boolean getValueIgnoreGeneralDictionary()
	{
		// Defaults to false (unchecked) when the general info was not loaded; otherwise it is the
		// inverse of enableGeneralDictionary. For example, enabled true gives false.
		boolean ret = false;
		if( pdGeneralInfo != null )
		{
			ret = !pdGeneralInfo.enableGeneralDictionary;
		}
		return ret;
	}
	/**
	 * Get the current state of Ignore General Dictionary Rules inherited rule option
	 * @return current state
	 */
	protected boolean getValueIgnoreGeneralDictionaryInheritedRule()
	{
		// False when no general info was loaded, so a failed load never reports the rule as
		// inherited.
		boolean ret = false;
		if( pdGeneralInfo != null )
		{
			ret = pdGeneralInfo.m_inheritedRule;
		}
		return ret;
	}

    /**
     * ZenWorksButton to configure the dicitionary.
     */
    protected ZenWorksButton getConfigureDictionaryEditButton()
    {
        // All five Edit buttons share the EDIT_BUTTON_LABEL text; only the third constructor
        // string differs between them, here the dictionary description.
        if ( configureDictionaryEditButton == null )
		{
			configureDictionaryEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"),res.getString("EDIT_BUTTON_LABEL"),res.getString("SWDICTIONARY_DESCRIPTION"));
			configureDictionaryEditButton.addActionListener(this);
		} 
		return configureDictionaryEditButton;
    }

    /**
     * Label for the usage file extensions property.
     */
    protected ZenWorksLabel getDiskUsageLabel()
    {
        // Built on first request; the description key is passed for both of the last two
        // constructor arguments.
        if ( diskUsageLabel == null )
        {
            diskUsageLabel = new ZenWorksLabel(res.getString("DISKUSAGE_FILEEXTN_LABEL"),res.getString("DISKUSAGE_FILEEXTN_DESCRIPTION"),res.getString("DISKUSAGE_FILEEXTN_DESCRIPTION"));
        }
        return diskUsageLabel;
    }
    /**
     * Read-only header text for the multiple software versions panel.
     */
    protected ZenWorksTextArea getManageMultipleSWVerionsHeaderTextArea()
    {
        // A disabled text area serves as a wrapped, read-only header. Its background and font are
        // copied from the multiple-versions panel, which this call creates if it does not exist
        // yet.
        if ( manageMultipleSWVerionsHeaderTextArea == null ) 
		{
			manageMultipleSWVerionsHeaderTextArea = new ZenWorksTextArea(res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"),res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"),res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"));
			manageMultipleSWVerionsHeaderTextArea.setEnabled(false);
			manageMultipleSWVerionsHeaderTextArea.setBackground(getManageMultipleSWVerionsPanel().getBackground());
			// Black disabled text keeps the header readable rather than grey, even though the area
			// is disabled.
			manageMultipleSWVerionsHeaderTextArea.setDisabledTextColor(Color.black);
			manageMultipleSWVerionsHeaderTextArea.setFont(getManageMultipleSWVerionsPanel().getFont());
			manageMultipleSWVerionsHeaderTextArea.setLineWrap(true);
			manageMultipleSWVerionsHeaderTextArea.setWrapStyleWord(true);
			// The unlimited width with a 100-pixel height cap lets the Y-axis box layout widen the
			// header without stretching it tall.
			manageMultipleSWVerionsHeaderTextArea.setMaximumSize( new Dimension(Integer.MAX_VALUE, 100));
	    }
        return manageMultipleSWVerionsHeaderTextArea;
    }

    /**
     * ZenWorksButton to manage unidentified software and software assets.
     */
    protected ZenWorksButton getManageUnidentifiedSoftwareEditButton()
    {
        // setActive may later disable this button when the tables have no database attached.
        if ( manageUnidentifiedSoftwareEditButton == null ) 
		{
			manageUnidentifiedSoftwareEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"),res.getString("EDIT_BUTTON_LABEL"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
			manageUnidentifiedSoftwareEditButton.addActionListener(this);
	    }
        return manageUnidentifiedSoftwareEditButton;
    }
	/**
	 * Label for Manage unidentified software and software assets
	 */
    protected ZenWorksLabel getManageUnIdentifiedSWLabel()
    {
        // Lazily created; the label key gives the text and the description key fills both
        // remaining arguments.
        if ( manageUnIdentifiedSWLabel == null ) 
        {
            manageUnIdentifiedSWLabel = new ZenWorksLabel(res.getString("MANAGE_UNIDENTIFIED_SW_LABEL"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
        }
        return manageUnIdentifiedSWLabel;
    }
    /**
     * Label for scan file extensions as unknown software and software assets
     */
    protected ZenWorksLabel getReportFilesAsUnknownSWLabel()
    {
        // Uses the same description string as the manage-unidentified label, with different label
        // text.
        if ( reportFilesAsUnknownSWLabel == null ) 
        {
            reportFilesAsUnknownSWLabel = new ZenWorksLabel(res.getString("MANAGE_UNIDENTIFIED_SW_FILES_LABEL"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
        }
        return reportFilesAsUnknownSWLabel;
    }
    /**
     * ZenWorksButton to report multiple versions as one product.
     */
    protected ZenWorksButton getReportMultipleSWVersionsEditButton()
    {
        // Its click opens the multiple-software-version editor with the full tables object.
        if ( reportMultipleSWVersionsEditButton == null ) 
        {
            reportMultipleSWVersionsEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"),res.getString("EDIT_BUTTON_LABEL"),res.getString("MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION"));
            reportMultipleSWVersionsEditButton.addActionListener(this);
        }
        return reportMultipleSWVersionsEditButton;
    }
    /**
     * Label for report multiple versions as one product.
     */
    protected ZenWorksLabel getReportMultipleSWVersionsLabel()
    {
        // Unlike the other labels, this one passes the label key twice and the description key
        // last.
        if ( reportMultipleSWVersionsLabel == null ) 
        {
            reportMultipleSWVersionsLabel = new ZenWorksLabel(res.getString("MULTIPLE_SW_VERSIONS_LABEL"),res.getString("MULTIPLE_SW_VERSIONS_LABEL"),res.getString("MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION"));
        }
        return reportMultipleSWVersionsLabel;
    }
    /**
     * ZenWorksButton to edit the file extensions considered for applications not present in the database.
     */
    protected ZenWorksButton getScanFileExtAsUnknownSWEditButton() {
        // Its click opens the exception-list file-extension editor on that rule's table model.
        if ( scanFileExtAsUnknownSWEditButton == null ) 
		{
        	scanFileExtAsUnknownSWEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"),res.getString("EDIT_BUTTON_LABEL"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
        	scanFileExtAsUnknownSWEditButton.addActionListener(this);
	    }
        return scanFileExtAsUnknownSWEditButton;
    }
    /**
     * Label for the Software Dictionary Editor.
     */
    protected ZenWorksLabel getSwDictionaryLabel()
    {
        // Created once and placed in the second software-dictionary row beside the configure
        // button.
        if ( swDictionaryLabel == null )
        {
            swDictionaryLabel = new ZenWorksLabel(res.getString("SWDICTIONARY_LABEL"),res.getString("SWDICTIONARY_DESCRIPTION"),res.getString("SWDICTIONARY_DESCRIPTION"));
        }
        return swDictionaryLabel;
    }
    
    /**
     * ZenWorksButton to edit the usage file extensions.
     */
    protected ZenWorksButton getUsageFileExtensionsEditButton()
    {
        // Its click opens the usage file-extension editor on the usage include rule's table model.
        if ( usageFileExtensionsEditButton == null ) 
		{
			usageFileExtensionsEditButton = new ZenWorksButton(res.getString("EDIT_BUTTON_LABEL"),res.getString("EDIT_BUTTON_LABEL"),res.getString("DISKUSAGE_FILEEXTN_DESCRIPTION"));
			usageFileExtensionsEditButton.addActionListener(this);
		}
        return usageFileExtensionsEditButton;
    }
    
    /**
     * An X-axis row that holds the dictionary label and the configure button.
     */
    protected ZenWorksPanel getSoftwareDictionaryInnerPanel2()
    {
        if ( swDictionaryInnerPanel2 == null )
	    {
        	swDictionaryInnerPanel2 = new ZenWorksPanel(res.getString("SWDICTIONARY_DESCRIPTION"),res.getString("SWDICTIONARY_DESCRIPTION"));
        	swDictionaryInnerPanel2.setLayout(new BoxLayout(swDictionaryInnerPanel2, BoxLayout.X_AXIS));
	    }
        return swDictionaryInnerPanel2;
    }

    /**
     * An X-axis row that holds only the ignore-general-dictionary checkbox.
     */
    protected ZenWorksPanel getSoftwareDictionaryInnerPanel1()
    {
        if ( swDictionaryInnerPanel1 == null ) 
		{
			swDictionaryInnerPanel1 = new ZenWorksPanel(res.getString("SWDICTIONARY_DESCRIPTION"),res.getString("SWDICTIONARY_DESCRIPTION"));
			swDictionaryInnerPanel1.setLayout(new BoxLayout(swDictionaryInnerPanel1, BoxLayout.X_AXIS));
		}
        return swDictionaryInnerPanel1;
    }
    
	/**
	 * ZenWorksPanel to contain the ignore general dictionary option and the
	 * configure software dictionary controls.
	 * @return the software dictionary panel
	 */
    protected ZenWorksPanel getSwDictionaryPanel()
    {
        // A titled border and Y-axis layout so its two inner rows stack inside one framed section.
        if ( swDictionaryPanel == null ) 
	    {
            swDictionaryPanel = new ZenWorksPanel(res.getString("SWDICTIONARY_DESCRIPTION"),res.getString("SWDICTIONARY_DESCRIPTION"));
            swDictionaryPanel.setBorder(BorderFactory.createTitledBorder(res.getString("SWDICTIONARY_BORDERTITLE")));
            swDictionaryPanel.setLayout(new BoxLayout(swDictionaryPanel, BoxLayout.Y_AXIS));
	    }
	    return swDictionaryPanel;
    }
    /**
     * Panel to mange the unidentified software and software assets
     */
    protected ZenWorksPanel getManageUnidentifiedSWPanel()
    {
        // Created with a TitledBorder directly rather than through BorderFactory; its two inner
        // rows stack on the Y axis.
        if ( manageUnidentifiedSWPanel == null ) 
	    {
            manageUnidentifiedSWPanel = new ZenWorksPanel(res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
            manageUnidentifiedSWPanel.setBorder(new TitledBorder(res.getString("MANAGE_UNIDENTIFIED_SW_BORDERTITLE")));
            manageUnidentifiedSWPanel.setLayout(new BoxLayout(manageUnidentifiedSWPanel,BoxLayout.Y_AXIS));
        }
        return manageUnidentifiedSWPanel;
    }
    
    /**
     * Panel to mange the multiple versions as one product.
     */
    protected ZenWorksPanel getManageMultipleSWVerionsPanel()
    {
        // Its Y axis holds the header text area above the single edit row, and its background and
        // font are copied into that header.
        if ( manageMultipleSWVerionsPanel == null ) 
	    {
            manageMultipleSWVerionsPanel = new ZenWorksPanel(res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"),res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"));
            manageMultipleSWVerionsPanel.setBorder(new TitledBorder(res.getString("MULTIPLE_SW_VERSIONS_BORDERTITLE")));
            manageMultipleSWVerionsPanel.setLayout(new BoxLayout(manageMultipleSWVerionsPanel,BoxLayout.Y_AXIS));
        }
        return manageMultipleSWVerionsPanel;
    }
    /**
     * Disk usage panel to edit the disk usage file extensions.
     */
    protected ZenWorksPanel getDiskUsagePanel()
    {
        // Framed and laid out on the X axis because it holds one row directly.
        if ( diskUsagePanel == null ) 
	    {
            diskUsagePanel = new ZenWorksPanel(res.getString("DISKUSAGE_FILEEXTN_DESCRIPTION"),res.getString("DISKUSAGE_FILEEXTN_DESCRIPTION"));
            diskUsagePanel.setBorder(new TitledBorder(res.getString("DISKUSAGE_FILEEXTN_BORDERTITLE")));
            diskUsagePanel.setLayout(new BoxLayout(diskUsagePanel,BoxLayout.X_AXIS));
        }
        return diskUsagePanel;
    }
    
    /**
     * An X-axis row for the file-extensions label and its Edit button.
     */
    protected ZenWorksPanel getManageUnidentifiedSWInnerPanel1()
    {
        if ( manageUnidentifiedSWInnerPanel1 == null ) 
	    {
            manageUnidentifiedSWInnerPanel1 = new ZenWorksPanel(res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
            manageUnidentifiedSWInnerPanel1.setLayout(new BoxLayout(manageUnidentifiedSWInnerPanel1,BoxLayout.X_AXIS));
        }
        return manageUnidentifiedSWInnerPanel1;
    }
    /**
     * An X-axis row for the manage-unidentified label and its Edit button.
     */
    protected ZenWorksPanel getManageUnidentifiedSWInnerPanel2()
    {
        if ( manageUnidentifiedSWInnerPanel2 == null ) 
	    {
            manageUnidentifiedSWInnerPanel2 = new ZenWorksPanel(res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"),res.getString("MANAGE_UNIDENTIFIED_SW_DESCRIPTION"));
            manageUnidentifiedSWInnerPanel2.setLayout(new BoxLayout(manageUnidentifiedSWInnerPanel2,BoxLayout.X_AXIS));
        }
        return manageUnidentifiedSWInnerPanel2;
    }
    
    /**
     * An X-axis row placed under the multiple-versions header text.
     */
    protected ZenWorksPanel getManageMultipleSWVerionsInnerPanel()
    {
        if ( manageMultipleSWVerionsInnerPanel == null ) 
	    {
            manageMultipleSWVerionsInnerPanel = new ZenWorksPanel(res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"),res.getString("MULTIPLE_SW_VERSIONS_DESCRIPTION"));
            manageMultipleSWVerionsInnerPanel.setLayout(new BoxLayout(manageMultipleSWVerionsInnerPanel,BoxLayout.X_AXIS));
        }
        return manageMultipleSWVerionsInnerPanel;
    }

    /**
     * The only panel built without description strings. It stacks the four sections vertically and
     * is the one component added to the page's GridBagLayout.
     */
    protected ZenWorksPanel getCompletePanel()
    {
        if ( completePanel == null ) 
	    {
        	completePanel = new ZenWorksPanel();
        	completePanel.setLayout(new BoxLayout(completePanel, BoxLayout.Y_AXIS));
	    }
        return completePanel;
    }
}
