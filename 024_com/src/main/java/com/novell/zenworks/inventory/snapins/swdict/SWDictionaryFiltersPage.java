/*
 * Builds a property page with two titled panels of filter settings, general scan filters and usage
 * filters, each with Edit buttons that open editor dialogs over one dictionary tables object.
 * readData looks up a file handler for the edited object and loads the tables through it.
 * setActive, actionPerformed and saveData all use the handler or the tables, so readData must run
 * before them. layoutControls must also run before setActive, because setActive disables the
 * buttons it creates. When an editor dialog reports a change, the tables are flagged dirty and the
 * page is marked modified in the property book. saveData writes the dictionary through the same
 * handler and clears that mark only when the write succeeds.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextArea;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * The Filters Setting Page of the Software Dictionary
 */
public final class SWDictionaryFiltersPage extends AdminPage
        implements ActionListener {

    /**
     * Assigned only in checkRights, from the namespace of the edited object's type.
     */
    private NDSNamespace ns;
    /**
     * These four spacing values are filled in by layoutControls, not at construction, so they stay
     * zero until layout runs.
     */
    private int INTER_COMP_GAP; // Horizontal gap between components within
    // panel
    private int INTER_COMP_INST; // Horizontal inset between component and
    // panel borders
    private int INTER_PANL_GAP; // Spacing between any corner of panel and
    // component
    private int BORDER_COMP_GAP; // Gap between panel and inner component
    /**
     * Shared snapin bundle; layoutControls parses its integer spacing keys from it.
     */
    private ResourceBundle props;
    /**
     * Dictionary bundle that supplies every visible string on this page and the load-error message
     * keys used in setActive.
     */
    private ResourceBundle res;
    /**
     * Stays null until readData runs. If it is still null afterwards, setActive treats that as a
     * failed load.
     */
    private SWDictionaryTables swDictTables = null;
    /**
     * Owns loading, saving and the load status that setActive reports. Each editor dialog receives
     * swDictTables, not this handler.
     */
    private SWDictionaryFilesHandler swDictFileHandler = null;    

    // The UI components
    private ZenWorksButton swFiltersDrivesAndDirectoriesEditButton;
    /**
     * Like the drives button above, each Edit button is a field so that actionPerformed can match
     * the event source by reference and setActive can disable it.
     */
    private ZenWorksButton swFiltersFilesEditButton;
    private ZenWorksButton swFiltersFileExtEditButton;
    private ZenWorksButton swFiltersSoftwareEditButton;
    private ZenWorksButton usageFiltersDrivesAndDirectoriesEditButton;
    private ZenWorksButton usageFiltersFilesEditButton;

    /**
     * Only the bundles and an initial layout are set up here; the components are created later in
     * layoutControls.
     */
    public SWDictionaryFiltersPage(InitSnapinInfo initSnapinInfo,
            AdminPageSnapin pageSnapin, NSObject nsObj) {
        super(initSnapinInfo, pageSnapin, nsObj);
        res = SWDictionaryUtilities.getSWDictionaryResourceBundle();
        System.out.println("SWDictionaryFiltersPage:SWDictionaryFiltersPage");
        // This BorderLayout is replaced by a GridBagLayout at the end of layoutControls.
        setLayout(new BorderLayout(3, 0));
        // Must be assigned before layoutControls runs, which parses its spacing values from this
        // bundle.
        props = SnapinUtility.getResourceBundle();
    }

    /**
     * Layout the filters page.
     */
    protected void layoutControls() {
        System.out.println("SWDictionaryFiltersPage:layoutControls");
        
        JTextArea temp_text;
        JTextArea usage_text;

        // Integer.parseInt throws NumberFormatException if either bundle value is not a plain
        // integer, and the rest of the layout then never runs.
        INTER_COMP_GAP = Integer.parseInt(props.getString("INTER_COMP_GAP"));
        INTER_COMP_INST = Integer.parseInt(props.getString("INTER_COMP_INST"));
        // Both copies must come before the overwrite below. BORDER_COMP_GAP keeps the bundle's
        // value, while INTER_COMP_GAP and INTER_PANL_GAP end up fixed at 6 and 8. With a bundle
        // value of 4, the top insets use 4 and the right-hand gaps use 6.
        INTER_PANL_GAP = INTER_COMP_GAP;
        BORDER_COMP_GAP = INTER_COMP_GAP;
        INTER_COMP_GAP = 6;
        INTER_PANL_GAP = 8;
        
        // General scan filters panel
        ZenWorksPanel swFiltersPanel = new ZenWorksPanel(
                new GridBagLayout(), res.getString("SW_FILTERS_DESCRIPTION"),
                res.getString("SW_FILTERS_DESCRIPTION"));
        // The titled border is the visible heading of the general scan section; the strings passed
        // to the panel constructor are the description key.
        swFiltersPanel.setBorder(new TitledBorder(res
                .getString("SW_FILTERS_BORDERTITLE")));

        // General scan filters description
        temp_text = new ZenWorksTextArea(
                res.getString("SW_FILTERS_STATICTEXT"), res
                .getString("SW_FILTERS_STATICTEXT"), res
                .getString("SW_FILTERS_STATICTEXT"));
        // A disabled, uneditable text area serves as a word-wrapping static label. The black
        // disabled colour keeps the text readable, and the panel's background and font make it
        // blend in.
        temp_text.setEnabled(false);
        temp_text.setBackground(swFiltersPanel.getBackground());
        temp_text.setFont(swFiltersPanel.getFont());
        temp_text.setDisabledTextColor(Color.black);
        temp_text.setLineWrap(true);
        temp_text.setWrapStyleWord(true);
        // Three rows fixes the area's preferred height, so longer text wraps inside three lines
        // instead of growing the panel.
        temp_text.setRows(3);
        
        // Drives and directories filter
        ZenWorksLabel swFiltersDrivesAndDirectoriesLabel = new ZenWorksLabel(res
                .getString("SW_FILTERS_DRIVES_DIRECTORIES_LABEL"),
                res.getString("SW_FILTERS_DRIVES_DIRECTORIES_LABEL"),
                res.getString("SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION"));
        // Every Edit button carries the same EDIT_BUTTON_LABEL text and differs only in the
        // description of its row, so the label cannot tell them apart; actionPerformed uses object
        // identity.
        swFiltersDrivesAndDirectoriesEditButton = new ZenWorksButton(res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION"));
        
        // File extensions filter
        ZenWorksLabel swFiltersFileExtLabel = new ZenWorksLabel(res
                .getString("SW_FILTERS_FILEEXTN_LABEL"), res
                .getString("SW_FILTERS_FILEEXTN_LABEL"), res
                .getString("SW_FILTERS_FILEEXTN_DESCRIPTION"));
        swFiltersFileExtEditButton = new ZenWorksButton(res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("SW_FILTERS_FILEEXTN_DESCRIPTION"));
        
        // Files filter
        ZenWorksLabel swFiltersFileLabel = new ZenWorksLabel(res
                .getString("SW_FILTERS_FILES_LABEL"), res
                .getString("SW_FILTERS_FILES_LABEL"), res
                .getString("SW_FILTERS_FILES_DESCRIPTION"));
        swFiltersFilesEditButton = new ZenWorksButton(res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("SW_FILTERS_FILES_DESCRIPTION"));
        
        // Software filter
        ZenWorksLabel swFiltersSoftwareLabel = new ZenWorksLabel(res
                .getString("SW_FILTERS_SOFTWARE_LABEL"), res
                .getString("SW_FILTERS_SOFTWARE_LABEL"), res
                .getString("SW_FILTERS_SOFTWARE_DESCRIPTION"));
        swFiltersSoftwareEditButton = new ZenWorksButton(res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("SW_FILTERS_SOFTWARE_DESCRIPTION"));
        
        // Usage filters panel
        ZenWorksPanel usageFiltersPanel = new ZenWorksPanel(
                new GridBagLayout(), res.getString("USAGE_FILTERS_DESCRIPTION"),
                res.getString("USAGE_FILTERS_DESCRIPTION"));
        usageFiltersPanel.setBorder(new TitledBorder(res
                .getString("USAGE_FILTERS_BORDERTITLE")));

        // Metering filters description
        usage_text = new ZenWorksTextArea(
                res.getString("USAGE_FILTERS_STATICTEXT"), res
                .getString("USAGE_FILTERS_STATICTEXT"), res
                .getString("USAGE_FILTERS_STATICTEXT"));
        // Set up the same way as the general description area so that both panels look alike.
        usage_text.setEnabled(false);
        usage_text.setBackground(usageFiltersPanel.getBackground());
        usage_text.setFont(usageFiltersPanel.getFont());
        usage_text.setDisabledTextColor(Color.black);
        usage_text.setLineWrap(true);
        usage_text.setWrapStyleWord(true);
        usage_text.setRows(3);
        
        // Metering Drives and directories filter
        ZenWorksLabel usageFiltersDrivesAndDirectoriesLabel = new ZenWorksLabel(res
                .getString("USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL"),
                res.getString("USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL"),
                res.getString("USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION"));
        usageFiltersDrivesAndDirectoriesEditButton = new ZenWorksButton(res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION"));
        
        // Metering Files filter
        ZenWorksLabel usageFiltersFileLabel = new ZenWorksLabel(res
                .getString("USAGE_FILTERS_FILES_LABEL"), res
                .getString("USAGE_FILTERS_FILES_LABEL"), res
                .getString("USAGE_FILTERS_FILES_DESCRIPTION"));
        usageFiltersFilesEditButton = new ZenWorksButton(res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("EDIT_BUTTON_LABEL"), res
                .getString("USAGE_FILTERS_FILES_DESCRIPTION"));
        
        // Layout the general filters components
        SnapinUtility.addComponent(swFiltersPanel,
        		temp_text,
                new GridBagConstraints(), 0, 0, 0, 1, 1.0, 0.0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 10, INTER_COMP_GAP, INTER_COMP_GAP));

        // Labels get a 25-pixel left inset and buttons none, so each Edit button sits right after
        // its label. The description area above uses 10. Buttons put BORDER_COMP_GAP below them,
        // while labels use INTER_COMP_GAP.
        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersDrivesAndDirectoriesLabel,
                new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 25, INTER_COMP_GAP, INTER_COMP_GAP));

        // Zero left inset keeps this button next to the drives-and-directories label.
        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersDrivesAndDirectoriesEditButton,
                new GridBagConstraints(), 1, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 0, BORDER_COMP_GAP, INTER_COMP_GAP));
        
        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersFileLabel,
                new GridBagConstraints(), 2, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 25, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersFilesEditButton,
                new GridBagConstraints(), 3, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 0, BORDER_COMP_GAP, INTER_COMP_GAP));
        
        // The file extensions and software pairs repeat the insets of the drives and files pairs
        // above, so the two rows line up.
        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersFileExtLabel,
                new GridBagConstraints(), 0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 25, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersFileExtEditButton,
                new GridBagConstraints(), 1, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 0, BORDER_COMP_GAP, INTER_COMP_GAP));
        
        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersSoftwareLabel,
                new GridBagConstraints(), 2, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 25, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent(swFiltersPanel,
        		swFiltersSoftwareEditButton,
                new GridBagConstraints(), 3, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 0, BORDER_COMP_GAP, INTER_COMP_GAP));
        
        // Layout the usage filters components
        SnapinUtility.addComponent(usageFiltersPanel,
        		usage_text,
                new GridBagConstraints(), 0, 0, 0, 1, 1.0, 0.0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 10, INTER_COMP_GAP, INTER_COMP_GAP));

        // The usage labels use a 150-pixel left inset instead of 25, which pushes this panel's
        // label and button pairs further right than the general ones.
        SnapinUtility.addComponent(usageFiltersPanel,
        		usageFiltersDrivesAndDirectoriesLabel,
                new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 150, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent(usageFiltersPanel,
        		usageFiltersDrivesAndDirectoriesEditButton,
                new GridBagConstraints(), 1, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 0, BORDER_COMP_GAP, INTER_COMP_GAP));
        
        SnapinUtility.addComponent(usageFiltersPanel,
        		usageFiltersFileLabel,
                new GridBagConstraints(), 0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 150, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent(usageFiltersPanel,
        		usageFiltersFilesEditButton,
                new GridBagConstraints(), 1, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                new Insets(BORDER_COMP_GAP, 0, BORDER_COMP_GAP, INTER_COMP_GAP));
        
        // Layout the two filter components within the page.
        this.setLayout(new GridBagLayout());
        // The two panels are stacked with 1-pixel insets. HORIZONTAL fill stretches each one to
        // the page width.
        SnapinUtility.addComponent(this, swFiltersPanel,
                new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                new Insets(1, 1, 1, 1));

        SnapinUtility.addComponent(this, usageFiltersPanel,
                new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                new Insets(1, 1, 1, 1));
        
        // Register listeners
        swFiltersDrivesAndDirectoriesEditButton.addActionListener(this);
        // Together with the drives button above, all six Edit buttons report to this page's
        // actionPerformed, which tells them apart by reference.
        swFiltersFilesEditButton.addActionListener(this);
        swFiltersFileExtEditButton.addActionListener(this);
        swFiltersSoftwareEditButton.addActionListener(this);
        usageFiltersDrivesAndDirectoriesEditButton.addActionListener(this);
        usageFiltersFilesEditButton.addActionListener(this);
    }

    /**
     * Fetches the file handler for the edited object, then loads the tables through it. setActive,
     * saveData and actionPerformed dereference both fields, so this must run first.
     */
    protected void readData() {
        System.out.println("SWDictionaryFiltersPage: readData");
        
        // The handler is looked up from the session handler using the namespace object this page
        // edits.
        swDictFileHandler = SWDictionarySessionHandler.getSWDictFileHandler(super.nsObj);
        swDictTables = swDictFileHandler.loadDictionary();
    }
    
    /**
     * To notify that this page is what user sees
     * 
     * @param mode
     *                true if user currently sees this page,false otherwise
     */
    public void setActive(boolean mode) {
        System.out.println("SWDictionaryFiltersPage: setActive");
        
        // The base class is notified first; the load-failure handling below runs on every call,
        // whatever the mode.
        super.setActive(mode);

        if (swDictTables == null) {
            /*
             * The tables failed to load; the user is alerted only when this
             * tab is the active one. The edit buttons are disabled either way.
             */
            if (mode) {
                // The message key is built from the handler's load status. A status of 3 would
                // look up "SWDICTIONARY_LOADERROR_3" in res, and ResourceBundle.getString throws
                // MissingResourceException if that key is absent.
                String message = "SWDICTIONARY_LOADERROR_"
                        + swDictFileHandler.getDictionaryLoadStatus();
                JOptionPane.showMessageDialog(super.parentFrame, res
                        .getString(message), res.getString("SWDICTIONARY_LOADERROR"), JOptionPane.ERROR_MESSAGE);
            }

            // No code in this class enables the buttons again, so after a failed load the Edit
            // buttons stay off for the life of the page.
            swFiltersDrivesAndDirectoriesEditButton.setEnabled(false);
            swFiltersFilesEditButton.setEnabled(false);            
            swFiltersFileExtEditButton.setEnabled(false);            
            swFiltersSoftwareEditButton.setEnabled(false);
            usageFiltersDrivesAndDirectoriesEditButton.setEnabled(false);
            usageFiltersFilesEditButton.setEnabled(false);           
        }
     }
    
    /**
     * To notify that user wants to go to another tab with other attribute set
     * 
     * @return true if the user wants to go ahead false otherwise
     */
    public boolean killActive() {
        // Leaving the tab is never blocked; pending edits remain in swDictTables until saveData
        // writes them.
        return true;
    }

    /**
     * Saving goes entirely through the file handler, with the parent frame passed along. On
     * failure the method returns false and leaves the tab's modified mark as it was.
     */
    public boolean saveData() {
        System.out.println("SWDictionaryFiltersPage:saveData");
        
        // Save the dictionary file to disk.                  
        if (swDictFileHandler.saveDictionary(super.parentFrame)) {
        	// Mark the tab as not dirty anymore.
        	super.propertyBook.setModified(false, super.pageSnapin);
        	// Returned only after the handler reports a successful save and the page's modified
        	// mark has been cleared.
        	return true;
        }
        else {
        	return false;
        }
    }

    public String[] getHandledAttributeNames() {    	
        // No object attributes are listed for the framework; this page's data is read and written
        // through the file handler instead.
        return null;
    }

    protected void checkRights() throws SPIException {
        // Records the namespace of the edited object's type. Any SPIException from this lookup
        // chain propagates to the caller.
        ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType()
                .getNamespace();
    }
    
    /**
     * This method receives all button's action events.
     * 
     * @param be
     *                the event
     */
    public void actionPerformed(ActionEvent be) {
        // Set the wait cursor
        Cursor save = getCursor();
        // The cursor in effect before the click is saved so that it can be restored after the
        // editor dialog closes at the end of this method.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // Only one branch runs per event. Each branch builds a fresh editor dialog with the parent
        // frame, the shell and the same swDictTables instance.
        if (be.getSource() == this.swFiltersDrivesAndDirectoriesEditButton) {
        	System.out.println("SWDictionaryFiltersPage:actionPerformed:excludeDirectoriesEditButton clicked.....");
        	SWDictionaryScanDriveDirectoryEdit DirectorieExcludesEdit = new SWDictionaryScanDriveDirectoryEdit(
                    super.parentFrame, super.shell, swDictTables);
        	
        	// A true result from displayEditorDialog flags the tables dirty. The check after the
        	// branches tests that flag rather than this click, so a cancelled dialog following an
        	// earlier accepted one still leaves the tab marked modified.
        	if (SWDictionaryUtilities.displayEditorDialog(DirectorieExcludesEdit)) {
                // Indicate that the tables were modified.
                swDictTables.setDirtyFlag(true);
            }
        }
        else if (be.getSource() == this.swFiltersFileExtEditButton) {
        	System.out.println("SWDictionaryFiltersPage:actionPerformed:excludeFileExtensionsEditButton clicked.....");            
        	// The file extensions editor gets the same tables instance as the drives editor, so
        	// changes from both are saved together by saveData.
        	SWDictionaryScanFileExtensionsEdit fileExtensionExcludesEdit = new SWDictionaryScanFileExtensionsEdit(
        			super.parentFrame, super.shell, swDictTables);
            
            if (SWDictionaryUtilities.displayEditorDialog(fileExtensionExcludesEdit)) { 
            	
                // Indicate that the tables were modified.
                swDictTables.setDirtyFlag(true);
            }
        }
        else if (be.getSource() == this.swFiltersSoftwareEditButton) {
        	System.out.println("SWDictionaryFiltersPage:actionPerformed:excludeProductsEditButton clicked.....");
        	// The software editor follows the same pattern: its result decides only whether the
        	// dirty flag is raised.
        	SWDictionaryScanIgnoreSoftwareEdit softwareExcludesEdit = new SWDictionaryScanIgnoreSoftwareEdit(
                    super.parentFrame, super.shell, swDictTables);
        	
        	if (SWDictionaryUtilities.displayEditorDialog(softwareExcludesEdit)) {
                // Indicate that the tables were modified.
                swDictTables.setDirtyFlag(true);
            }
        }
        else if (be.getSource() == this.swFiltersFilesEditButton) {
        	System.out.println("SWDictionaryFiltersPage:actionPerformed:UnknownApplicationsExcludesEditButton clicked.....");
        	SWDictionaryScanIgnoreFilesEdit ignoreFileExcludesEdit = new SWDictionaryScanIgnoreFilesEdit(
                    super.parentFrame, super.shell, swDictTables);
        	
        	if (SWDictionaryUtilities.displayEditorDialog(ignoreFileExcludesEdit)) {
        		
                // Indicate that the tables were modified.
                swDictTables.setDirtyFlag(true);
            }
        }
        else if (be.getSource() == this.usageFiltersDrivesAndDirectoriesEditButton) {
        	System.out.println("SWDictionaryFiltersPage:actionPerformed:excludeProductsEditButton clicked.....");
        	// The usage editors receive the same tables object as the scan editors, so both panels
        	// edit one dictionary that is saved in one step.
        	SWDictionaryUsageDriveDirectoryEdit driveDirectoryExcludesEdit = new SWDictionaryUsageDriveDirectoryEdit(
                    super.parentFrame, super.shell, swDictTables);
        	
        	if (SWDictionaryUtilities.displayEditorDialog(driveDirectoryExcludesEdit)) {
                // Indicate that the tables were modified.
                swDictTables.setDirtyFlag(true);
            }
        }
        else if (be.getSource() == this.usageFiltersFilesEditButton) {
        	System.out.println("SWDictionaryFiltersPage:actionPerformed:UnknownApplicationsExcludesEditButton clicked.....");
        	SWDictionaryUsageIgnoreFilesEdit ignoreFileExcludesEdit = new SWDictionaryUsageIgnoreFilesEdit(
                    super.parentFrame, super.shell, swDictTables);
        	
        	// As in every branch, a false result leaves the dirty flag as it was instead of
        	// clearing it.
        	if (SWDictionaryUtilities.displayEditorDialog(ignoreFileExcludesEdit)) {
        		
                // Indicate that the tables were modified.
                swDictTables.setDirtyFlag(true);
            }
        }
        
        // Check if any modifications were made.
        if (swDictTables.getDirtyFlag()) {
        	// Mark the tab as dirty.
        	super.propertyBook.setModified(true, super.pageSnapin);
        }
        
        // Return the focus and the cursor.
        if (be.getSource() instanceof JComponent) {
            ((JComponent) be.getSource()).requestFocus();
        }
        else {
            // This branch covers event sources that are not Swing components; the base class then
            // chooses where focus goes.
            super.fixFocus();
        }
        // Restores the cursor saved before the dialog was shown.
        setCursor(save);
    }
}
