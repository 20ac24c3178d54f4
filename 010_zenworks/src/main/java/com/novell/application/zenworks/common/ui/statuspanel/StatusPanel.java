/*
 * Property page that edits a message level for each of four outputs (server console, SNMP trap,
 * log file, e-mail), plus a log file path and a days count, all stored as attributes of a
 * directory object. checkRights fetches the user's effective rights on each handled attribute.
 * layoutControls builds the combo boxes, text field and spinner and disables those the user may
 * not write. readData fills the controls from the object's attributes, and saveData writes back
 * only what is flagged as changed, creating any attribute that is missing. Listener callbacks set
 * per-combo dirty flags and mark the property book modified unless settingData is on, and an
 * embedded EmailPanel is read, saved, enabled and shut down along with the page.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.common.ui.commonwidget;
import com.novell.application.zenworks.common.ui.emailpanel.EmailPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.UnsupportedEncodingException;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class StatusPanel extends AdminPage implements ActionListener,
        KeyListener, IntegerSpinnerListener, MvedListener
{
	// Maximum number of levels in status
	private final int MAX_LEVEL = 7;
	
	// Default levels 
	private final int DEFAULT_LEVEL_LOG = 5;
	/**
	 * These defaults are levels, not combo indexes: readData converts a level with (MAX_LEVEL - 1)
	 * - level, and MAX_LEVEL 7 matches the seven entries of each level combo, so console level 4
	 * selects index 2 and SNMP or e-mail level 0 selects index 6, the last entry.
	 */
	private final int DEFAULT_LEVEL_CONSOLE = 4;
	private final int DEFAULT_LEVEL_SNMP = 0;
	private final int DEFAULT_LEVEL_EMAIL = 0;

	// Attribute names
	private static final String CONSOLE_LEVEL = "zenconConsoleLevel";
	private static final String EMAIL_LEVEL = "zenconEMailLevel";
	private static final String LOG_FILE_LEVEL = "zenconLogFileLevel";
	private static final String LOG_FILE = "zenconLogFile";
	private static final String LOG_MAX_DAYS = "zenconLogMaxDays";
	private static final String SNMP_LEVEL = "zenconSNMPLevel";

	// Min and max values for deleting log entries
	private static final int MIN_LOG_CLEANUP = 1;
	private static final int MAX_LOG_CLEANUP = 1000;
    
	// Initial value for days in log
    private static final String DEFAULT_LOG_CLEANUP = "6";
    
	/**
	 * Order matters: checkRights requests rights in this order and layoutControls reads
	 * rights[getHandledAttributeIndex(name)], so the rights array and this array must stay aligned
	 * index for index.
	 */
	private static final String[] handledAttributes = new String[]
    {
		CONSOLE_LEVEL, EMAIL_LEVEL, LOG_FILE_LEVEL, LOG_FILE,
		LOG_MAX_DAYS, SNMP_LEVEL
    };
    
    // The namespace for the page
	private NDSNamespace ns;   
    
	// UI controls
	private NTextField logFileTF = null;
    /**
     * Built in layoutControls with MIN_LOG_CLEANUP and MAX_LOG_CLEANUP (1 and 1000) as its bounds.
     */
    private IntegerSpinner logEntryMax = null;
    private JComboBox logFileLevelCB = null;
    private JComboBox consoleLevelCB = null;
    private JComboBox snmpLevelCB = null;
    private JComboBox emailLevelCB = null;
    
    /**
     * Sub-page whose readData, saveData, setEnabled and shutdown are driven from this page's
     * methods of the same role.
     */
    private EmailPanel emailPanel = null;

    // The property attributes
    private NDSObjectAttribute logFileAttrib = null;
    /**
     * Each attribute field is null while the object lacks that attribute; saveData then creates it
     * and keeps the returned attribute, so the next save modifies it instead of creating it again.
     */
    private NDSObjectAttribute logEntryMaxAttrib = null;
    private NDSObjectAttribute logFileLevelAttrib = null;
    private NDSObjectAttribute consoleLevelAttrib = null;
    private NDSObjectAttribute snmpLevelAttrib = null;
    private NDSObjectAttribute emailLevelAttrib = null;

    // The rights for the user
    private Rights[] rights;
    
    // Dirty flags
    private boolean logFileLevelCBModified = false;
    /**
     * Combo dirty flags, raised by actionPerformed or by readData for a missing log or console
     * attribute, tell saveData which levels to write; each is cleared after its write.
     */
    private boolean consoleLevelCBModified = false;
    private boolean snmpLevelCBModified = false;
    private boolean emailLevelCBModified = false;
    
    // Used with widgets to suppress change warnings
    private boolean settingData = false;
    /**
     * When set before layoutControls, the console combo and its label are never built and
     * consoleLevelCB stays null; every method that touches that combo checks this flag first.
     */
    private boolean hidenServerConsole = false;
       
    /**
     * Default constructor.
     * 
     * @param snapinInfo The initial snap info object.
     * @param snapin The parent snap in.
     * @param obj The object that contains this property page.
     */
    public StatusPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
    {
        super(snapinInfo, snapin, obj);
    }
    
    /**
     * Overloaded constructor.
     * 
     * @param snapinInfo The initial snap info object.
     * @param snapin The parent snap in.
     * @param obj The object that contains this property page.
     * @param isRemoteVisible Not used by this page.
     */
    public StatusPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, boolean isRemoteVisible)
    {
        super(snapinInfo, snapin, obj);
    }
    
    /**
     * One-way switch with nothing that clears it again; it only shapes the layout if called before
     * layoutControls.
     */
    public void setHideServerConsole(){
        hidenServerConsole = true;
    }
    
    /**
     * Returns true on success, false on failure
     * @return boolean value
     */
    public boolean killActive()
    {        
        // Adds nothing to the inherited behaviour; the result is whatever AdminPage.killActive
        // returns.
        return super.killActive();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.novell.admin.common.ui.AdminPage#shutdownSnapin()
     */
    public void shutdownSnapin()
    {
        // Detaches this page from each attribute it read or created; any of them may still be null
        // if the object never had that attribute and nothing was saved.
        if (logFileAttrib != null)
        {
            logFileAttrib.removePropertyChangeListener(this);
        }
        if (logEntryMaxAttrib != null)
        {
            logEntryMaxAttrib.removePropertyChangeListener(this);
        }
        if (logFileLevelAttrib != null)
        {
            logFileLevelAttrib.removePropertyChangeListener(this);
        }
        if (consoleLevelAttrib != null)
        {
            consoleLevelAttrib.removePropertyChangeListener(this);
        }
        if (snmpLevelAttrib != null)
        {
            snmpLevelAttrib.removePropertyChangeListener(this);
        }
        if (emailLevelAttrib != null)
        {
            emailLevelAttrib.removePropertyChangeListener(this);
        }

        // emailPanel is null only if layoutControls never ran.
        if (emailPanel != null)
        {
            emailPanel.shutdown();
        }

        // The parent's shutdown runs last, after this page's own listeners and sub-panel are
        // released.
        super.shutdownSnapin();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames()
     */
    public String[] getHandledAttributeNames()
    {
        return handledAttributes;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.novell.admin.common.ui.AdminPage#getHandledAttributeIndex(java.lang.String)
     */
    public int getHandledAttributeIndex(String attr)
    {
        // Linear search over the six names; -1 means the name is not handled, and a -1 used as an
        // index into rights would throw, so layoutControls passes only this class's own constants.
        for (int i = 0; i < handledAttributes.length; i++)
        {
            if (handledAttributes[i].equals(attr))
            {
                return i;
            }
        }
        return -1;
    }
    
    /* Reads the user's effective rights to the handled attributes */
    protected void checkRights() throws SPIException
    {
        // Resolves the namespace from the page's object, finds the identity authenticated against
        // it, and asks for that identity's effective rights on each handled attribute; rights is
        // assigned only here, so this must run before layoutControls reads it.
        ObjectEntry oe = super.nsObj.getObjectEntry();
        ns = (NDSNamespace) oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
        ns.getUnrootedName(currentUser);

        rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
    }
    
    /**
     * Sets the state of the controls on the page.
     * 
     * @param enabled
     *            Controls will be enabled if true; disabled if false.
     */
    public void setEnabled(boolean enabled)
    {
        // Assumes layoutControls has already built the controls; labels, including those inside
        // the nested panels and emailPanel, are reached by walking the component tree instead of
        // being tracked one by one.
        setEnabledAllLabels(this, enabled);
        
        ((JComponent) logFileTF).setEnabled(enabled);
        logEntryMax.setEnabled(enabled);
        logFileLevelCB.setEnabled(enabled);
        // consoleLevelCB is null when the console row is hidden.
        if(!hidenServerConsole){
            consoleLevelCB.setEnabled(enabled);
        }
        snmpLevelCB.setEnabled(enabled);
        emailLevelCB.setEnabled(enabled);
        emailPanel.setEnabled(enabled);
    }

    /**
     * Enables or disables all JLabels on the container c.
     * 
     * @param c
     *            Container to iterate through in search of JLabels.
     * @param enabled
     *            True if the components are to be enabled.
     */
    public void setEnabledAllLabels(Container c, boolean enabled)
    {
        Component[] comp = c.getComponents();

        for (int i = 0; i < comp.length; i++)
        {
            // JLabel is itself a Container, so it is tested first: a label's children are never
            // walked, while panels such as filenamePanel, delLogPanel and emailPanel are recursed
            // into.
            if (comp[i] instanceof JLabel)
            {
                ((JLabel) comp[i]).setEnabled(enabled);
            }
            else if (comp[i] instanceof Container)
            {
                setEnabledAllLabels((Container) comp[i], enabled);
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.novell.admin.common.ui.AdminPage#layoutControls()
     */
    protected void layoutControls()
    {        
        // Rows are placed top to bottom by gridy: console level (optional), SNMP, log file level,
        // filename panel, days panel, e-mail level, then emailPanel; each label and combo pair
        // shares one row.
        setLayout(new GridBagLayout());
        
        // Entries run from the DEVELOPER_TRACE key down to NO_MESSAGES; a stored level L maps to
        // index (MAX_LEVEL - 1) - L, so index 0 is level 6 and index 6 is level 0. All four level
        // combos are built from this one array.
        String[] messageList = new String[]
        {
            Res.getString("DEVELOPER_TRACE_MESSAGES"), 
            Res.getString("TRACE_MESSAGES"),
            Res.getString("INFORMATION_MESSAGES"), 
            Res.getString("WARNING_MESSAGES"),
            Res.getString("SUCCESS_MESSAGES"), 
            Res.getString("ERROR_MESSAGES"),
            Res.getString("NO_MESSAGES")
        };
        
        if(!hidenServerConsole){
            // Create the controls
            consoleLevelCB = new JComboBox(messageList);
        }        
        
        GridBagConstraints c;

        // When the console row is hidden gridy is not advanced for it, so SNMP takes row 0 and
        // every later row moves up by one.
        int gridy = 0;
        
        // Labels and combo boxes
        
        if(!hidenServerConsole){ 
            c = NGridBag.getConstraints(NGridBag.LEFT, NGridBag.NONE, gridy);
            JLabel serverLabel = new JLabel();
            Loc.setText(serverLabel, consoleLevelCB, Res.getString("SERVER_LABEL"));
            add(serverLabel, c);
        }
        
        // Keeps the combo's tooltip equal to its selected text, setting it once on construction
        // and again on every item change.
        class MyItemListener implements ItemListener
        {
            JComboBox myParent;

            public MyItemListener(JComboBox parent)
            {
                myParent = parent;
                String txt = (String) myParent.getSelectedItem();
                myParent.setToolTipText(txt);
            }

            public void itemStateChanged(ItemEvent evt)
            {
                String txt = (String) myParent.getSelectedItem();
                myParent.setToolTipText(txt);
            }
        };
        
        if(!hidenServerConsole){           
            c = NGridBag.getConstraints(NGridBag.RIGHT, NGridBag.HORIZONTAL, gridy);
            // false makes the popup a heavyweight window instead of a lightweight component drawn
            // inside this page; the other level combos get the same setting.
            consoleLevelCB.setLightWeightPopupEnabled(false);

            consoleLevelCB.addItemListener(new MyItemListener(consoleLevelCB));
            // The renderer uses this combo's colors for unselected rows and sets the popup list's
            // tooltip to the selected entry.
            consoleLevelCB.setRenderer(new MyCellRenderer(this, consoleLevelCB));
            add(consoleLevelCB, c);
            ++gridy;
        }
        
        c = NGridBag.getConstraints(NGridBag.LEFT, NGridBag.NONE, gridy);
        snmpLevelCB = new JComboBox(messageList);
        JLabel snmpLabel = new JLabel();
        Loc.setText(snmpLabel, snmpLevelCB, Res.getString("SNMP_TRAP_LABEL"));
        add(snmpLabel, c);

        c = NGridBag.getConstraints(NGridBag.RIGHT, NGridBag.HORIZONTAL, gridy);
        snmpLevelCB.setLightWeightPopupEnabled(false);
        snmpLevelCB.addItemListener(new MyItemListener(snmpLevelCB));
        snmpLevelCB.setRenderer(new MyCellRenderer(this, snmpLevelCB));
        add(snmpLevelCB, c);
        ++gridy;

        c = NGridBag.getConstraints(NGridBag.LEFT, NGridBag.NONE, gridy);
        logFileLevelCB = new JComboBox(messageList);
        JLabel logLabel = new JLabel();
        Loc.setText(logLabel, logFileLevelCB, Res.getString("LOG_LABEL"));
        add(logLabel, c);

        c = NGridBag.getConstraints(NGridBag.RIGHT, NGridBag.HORIZONTAL, gridy);
        logFileLevelCB.setLightWeightPopupEnabled(false);
        logFileLevelCB.addItemListener(new MyItemListener(logFileLevelCB));
        logFileLevelCB.setRenderer(new MyCellRenderer(this, logFileLevelCB));
        add(logFileLevelCB, c);
        ++gridy;
        
        // The filename label and field share a BorderLayout panel, so the field stretches across
        // the row while the label keeps its preferred width.
        c = NGridBag.getConstraints(NGridBag.WEST, NGridBag.HORIZONTAL, 1, gridy, NGridBag.INSETS_RIGHT);
        JPanel filenamePanel = new JPanel(new BorderLayout( 5, 5 ));
        add(filenamePanel, c);
        logFileTF = new NTextField( );
        JLabel fileLabel = new JLabel();
        Loc.setText(fileLabel, logFileTF, Res.getString("FILENAME_LABEL"));
        filenamePanel.add( fileLabel, BorderLayout.WEST );
        filenamePanel.add( logFileTF, BorderLayout.CENTER );
        ++gridy;
        
        // Delete old log entries
        c = NGridBag.getConstraints(NGridBag.WEST, NGridBag.HORIZONTAL, 1, gridy, NGridBag.INSETS_NONE);
        // Days row: the label, the spinner and a trailing days label flow left to right in one
        // panel.
        JPanel delLogPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 5 ) );
        add(delLogPanel, c);
        // Starts at DEFAULT_LOG_CLEANUP, 6; readData overwrites the text afterwards.
        logEntryMax = new IntegerSpinner(DEFAULT_LOG_CLEANUP, 5, MIN_LOG_CLEANUP, MAX_LOG_CLEANUP);
        JLabel label = new JLabel("", SwingConstants.RIGHT);
        Loc.setText(label, logEntryMax, Res.getString("DELETE_LOG"));
        delLogPanel.add(label);
        delLogPanel.add(logEntryMax);
        delLogPanel.add(new JLabel( Res.getString("DAYS") ));
        ++gridy;
        
        c = NGridBag.getConstraints(NGridBag.LEFT, NGridBag.NONE, gridy);
        emailLevelCB = new JComboBox(messageList);
        JLabel emailLabel = new JLabel();
        Loc.setText(emailLabel, emailLevelCB, Res.getString("EMAIL_LABEL"));
        add(emailLabel, c);

        c = NGridBag.getConstraints(NGridBag.RIGHT, NGridBag.HORIZONTAL, gridy);
        emailLevelCB.setLightWeightPopupEnabled(false);
        emailLevelCB.addItemListener(new MyItemListener(emailLevelCB));
        emailLevelCB.setRenderer(new MyCellRenderer(this, emailLevelCB));
        add(emailLevelCB, c);
        ++gridy;
        
        c = NGridBag.getConstraints(NGridBag.WEST, NGridBag.BOTH, 1, gridy, NGridBag.INSETS_BOTTOMRIGHT);
        // Gets this page's snapin, property book and object, and is saved from this page's
        // saveData.
        emailPanel = new EmailPanel(pageSnapin, propertyBook, nsObj);
        add(emailPanel, c);

        // Listeners are attached only after every control exists: combo action events set dirty
        // flags in actionPerformed, key presses in the filename field and spinner changes mark the
        // page modified.
        logFileTF.addKeyListener(this);
        logEntryMax.addIntegerSpinnerListener(this);
        if(!hidenServerConsole){   
            consoleLevelCB.addActionListener(this);
        }
        snmpLevelCB.addActionListener(this);
        logFileLevelCB.addActionListener(this);
        emailLevelCB.addActionListener(this);
        
        // Set the gray area for fields without write rights
        if (!rights[getHandledAttributeIndex(LOG_FILE)].hasWriteRights())
        {
            // Without write rights a control is made read-only or disabled and painted with
            // commonwidget.bgColor; the filename field stays enabled but not editable.
            logFileTF.setEditable(false);
            logFileTF.setBackground(commonwidget.bgColor);
        }

        if (!rights[getHandledAttributeIndex(LOG_MAX_DAYS)].hasWriteRights())
        {
            logEntryMax.setEnabled(false);
            logEntryMax.setBackground(commonwidget.bgColor);
        }
        
        if (!rights[getHandledAttributeIndex(LOG_FILE_LEVEL)]
                .hasWriteRights())
        {
            logFileLevelCB.setEnabled(false);
            logFileLevelCB.setBackground(commonwidget.bgColor);
        }
        // The console rights check is skipped when that combo was never built.
        if(!hidenServerConsole){
            if (!rights[getHandledAttributeIndex(CONSOLE_LEVEL)]
                    .hasWriteRights())
            {
                consoleLevelCB.setEnabled(false);
                consoleLevelCB.setBackground(commonwidget.bgColor);
            }
        }
        
        if (!rights[getHandledAttributeIndex(SNMP_LEVEL)].hasWriteRights())
        {
            snmpLevelCB.setEnabled(false);
            snmpLevelCB.setBackground(commonwidget.bgColor);
        }

        if (!rights[getHandledAttributeIndex(EMAIL_LEVEL)].hasWriteRights())
        {
            emailLevelCB.setEnabled(false);
            emailLevelCB.setBackground(commonwidget.bgColor);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.novell.admin.common.ui.AdminPage#readData()
     */
    protected void readData()
    {
        // settingData is on while the controls are filled, so setModified calls from their
        // listeners do not mark the property book; the previous value is restored at the end
        // instead of being forced to false.
        boolean sv = setSettingData(true);
        
        // Each lookup may return null when the object has no value for that attribute, and each
        // null falls back to a default below.
        logFileAttrib = (NDSObjectAttribute) nsObj.getAttribute(LOG_FILE);//Log File Name
        logEntryMaxAttrib = (NDSObjectAttribute) nsObj.getAttribute(LOG_MAX_DAYS);//Days to delete
        logFileLevelAttrib = (NDSObjectAttribute) nsObj.getAttribute(LOG_FILE_LEVEL);//Log File Level
        consoleLevelAttrib = (NDSObjectAttribute) nsObj.getAttribute(CONSOLE_LEVEL);//Server Console Level
        snmpLevelAttrib = (NDSObjectAttribute) nsObj.getAttribute(SNMP_LEVEL);//SNMP Level
        emailLevelAttrib = (NDSObjectAttribute) nsObj.getAttribute(EMAIL_LEVEL);//Email Level

        if (logFileAttrib != null)
        {
            try
            {
                // The attribute holds raw octets, decoded as UTF-8 to match how saveData encodes
                // the text.
                logFileTF.setText(new String( CAttribReader.readOCTET_STRING( logFileAttrib, this ), "UTF8" ));
            }
            catch( UnsupportedEncodingException e )
            {
                logFileTF.setText( "" );
            }        
        }
        else
        {
            logFileTF.setText("");
        }

        if (logEntryMaxAttrib != null)
        {
            logEntryMax.setText(Integer.toString(CAttribReader.readINTEGER(
                    logEntryMaxAttrib, this)));
        }
        else
        {
            // Missing days attribute: the field shows the default 6.
            logEntryMax.setText(DEFAULT_LOG_CLEANUP);
        }

        if (logFileLevelAttrib != null)
        {
            // The stored level is converted to a combo index: a stored 5 gives (7 - 1) - 5 = 1,
            // the TRACE_MESSAGES entry.
            logFileLevelCB.setSelectedIndex((MAX_LEVEL - 1)
                    - CAttribReader.readINTEGER(logFileLevelAttrib, this));
        }
        else
        {
            // The default 5 selects index 1, the same entry a stored 5 would select.
            logFileLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_LOG);
            // The user will not see a change, but we need to save a data item
            // for this
            logFileLevelCBModified = true;
        }
        if(!hidenServerConsole){
            if (consoleLevelAttrib != null)
            {
                consoleLevelCB.setSelectedIndex((MAX_LEVEL - 1) - CAttribReader.readINTEGER(consoleLevelAttrib, this));
            }
            else
            {
                // The default console level 4 selects index 2, the INFORMATION_MESSAGES entry.
                consoleLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_CONSOLE);
                // The user will not see a change, but we need to save a data
                // item for this
                consoleLevelCBModified = true;
            }
        }
        
        if (snmpLevelAttrib != null)
        {
            snmpLevelCB.setSelectedIndex((MAX_LEVEL - 1)
                    - CAttribReader.readINTEGER(snmpLevelAttrib, this));
        }
        else
        {
            // The SNMP and e-mail defaults of 0 select index 6, NO_MESSAGES; unlike log and
            // console, no dirty flag is raised here.
            snmpLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_SNMP);
        }

        if (emailLevelAttrib != null)
        {
            emailLevelCB.setSelectedIndex((MAX_LEVEL - 1)
                    - CAttribReader.readINTEGER(emailLevelAttrib, this));
        }
        else
        {
            emailLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_EMAIL);
        }

        // The sub-panel reads its own data while settingData is still on for this page.
        if (emailPanel != null)
        {
            emailPanel.readData();
        }

        setSettingData(sv);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.novell.admin.common.ui.AdminPage#saveData()
     */
    public boolean saveData()
    {
        // settingData is raised for the whole save and restored on both the success path and the
        // failure path.
        boolean sv = setSettingData(true);

        try
        {
            // Each section runs only for its own dirty state, so untouched attributes are neither
            // created nor rewritten.
            if (logFileTF.isModified())
            {
                try
                {
                    // The text is stored as UTF-8 octets, the encoding readData decodes.
                    byte[] value = logFileTF.getText().getBytes("UTF8");
                    if (logFileAttrib == null)
                    {
                        // Creation returns the new attribute, which is kept so a later save takes
                        // the modify branch.
                        logFileAttrib = CAttribCreator.createOCTET_STRING(nsObj, LOG_FILE,
                                value, this);
                    }
                    else
                    {
                        CAttribModifier.modifyOCTET_STRING(logFileAttrib, value);
                    }
                }
                catch( java.io.UnsupportedEncodingException e )
                {
                }
                logFileTF.setModified(false);
            }

            if (logEntryMax.isModified())
            {
                int value = logEntryMax.getIntValue();
                // A missing attribute is created with the spinner's value, which must also be
                // non-negative; an existing one is modified in place.
                if (logEntryMaxAttrib == null && logEntryMax.getIntValue() >= 0)
                {
                    logEntryMaxAttrib = CAttribCreator
                            .createINTEGER(nsObj, LOG_MAX_DAYS, value, this);
                }
                else
                {
                    CAttribModifier.modifyINTEGER(logEntryMaxAttrib, value);
                }
                logEntryMax.setModified(false);
            }

            if (logFileLevelCBModified)
            {
                if (logFileLevelAttrib == null)
                {
                    // The combo index is turned back into a level: index 1 gives (7 - 1) - 1 = 5,
                    // the inverse of readData's mapping.
                    logFileLevelAttrib = CAttribCreator.createINTEGER(nsObj,
                            LOG_FILE_LEVEL,
                            (MAX_LEVEL - 1) - logFileLevelCB.getSelectedIndex(), this);
                }
                else
                {
                    CAttribModifier.modifyINTEGER(logFileLevelAttrib, (MAX_LEVEL
                            - 1)
                            - logFileLevelCB.getSelectedIndex());
                }
                logFileLevelCBModified = false;
            }

            if (consoleLevelCBModified)
            {
                // With the console row hidden, the flag is only cleared and no console attribute
                // is written.
                if(!hidenServerConsole){
                    if (consoleLevelAttrib == null)
                    {
                        consoleLevelAttrib = CAttribCreator.createINTEGER(nsObj, CONSOLE_LEVEL, (MAX_LEVEL - 1) - consoleLevelCB.getSelectedIndex(), this);
                    }
                    else
                    {
                        CAttribModifier.modifyINTEGER(consoleLevelAttrib, (MAX_LEVEL - 1) - consoleLevelCB.getSelectedIndex());
                    }  
                }
                consoleLevelCBModified = false;
            }

            if (snmpLevelCBModified)
            {
                if (snmpLevelAttrib == null)
                {
                    snmpLevelAttrib = CAttribCreator.createINTEGER(nsObj,
                            SNMP_LEVEL,
                            (MAX_LEVEL - 1) - snmpLevelCB.getSelectedIndex(), this);
                }
                else
                {
                    CAttribModifier.modifyINTEGER(snmpLevelAttrib, (MAX_LEVEL
                            - 1)
                            - snmpLevelCB.getSelectedIndex());
                }
                snmpLevelCBModified = false;
            }

            if (emailLevelCBModified)
            {
                if (emailLevelAttrib == null)
                {
                    emailLevelAttrib = CAttribCreator.createINTEGER(nsObj,
                            EMAIL_LEVEL,
                            (MAX_LEVEL - 1) - emailLevelCB.getSelectedIndex(), this);
                }
                else
                {
                    CAttribModifier.modifyINTEGER(emailLevelAttrib, (MAX_LEVEL
                            - 1)
                            - emailLevelCB.getSelectedIndex());
                }
                emailLevelCBModified = false;
            }

            // The e-mail sub-panel is saved last, inside the same try, after all of this page's
            // attributes.
            emailPanel.saveData();
        }
        catch (SPIException e)
        {
            // On an SPIException the failing section and any after it keep their dirty state, so a
            // later save tries them again; the error is shown with the SAVE_FAILED text and false
            // is returned.
            setSettingData(sv);
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, Res
                    .getString("SAVE_FAILED"));
            msg.setVisible(true);
            return false;
        }
       
        sv = setSettingData(sv);
    
        return true;
    }

    /** actionPerformed() handles the events from JComboBoxes.  */
    public void actionPerformed(ActionEvent e)
    {
        // Each level combo's action event raises only that combo's dirty flag. The flag is set
        // even while settingData is on; only the property-book mark done by setModified is
        // suppressed. Console events are ignored when that row is hidden.
        Object src = e.getSource();
        
        if (src == logFileLevelCB)
        {
            logFileLevelCBModified = true;
            setModified();
        }
        else if (!hidenServerConsole && src == consoleLevelCB)
        {
            consoleLevelCBModified = true;
            setModified();
        }
        else if (src == snmpLevelCB)
        {
            snmpLevelCBModified = true;
            setModified();
        }
        else if (src == emailLevelCB)
        {
            emailLevelCBModified = true;
            setModified();
        }
      
    }
    
	/* (non-Javadoc)
     * @see com.novell.application.zenworks.common.event.IntegerSpinnerListener#integerSpinnerChanged(com.novell.application.zenworks.common.event.IntegerSpinnerEvent)
     */
    public void integerSpinnerChanged(IntegerSpinnerEvent e)
    {
        Object src = e.getSource();
        
        // Only the days spinner is registered; unlike setModified, this marks the property book
        // directly, whatever settingData is.
        if ((src == logEntryMax))
            {
            propertyBook.setModified(true, pageSnapin);
            }
    }
   
    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e)
    {
        // Any key press in the filename field marks the page modified; whether the text is written
        // is decided in saveData by the field's own isModified.
        setModified();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e)
    {
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.novell.application.console.widgets.events.MvedListener#mvedChanged(com.novell.application.console.widgets.events.MvedEvent)
     */
    public void mvedChanged(MvedEvent e)
    {
        // Any MvedEvent delivered to this page marks it modified, subject to settingData.
        setModified();
    }
    
    /**
     * Sets the settingData member variable. While it is true, handlers do not
     * flag changes, so writing data into the controls is not seen as a user edit.
     * 
     * @param v
     *            The new value of settingData.
     * @return the previous value of settingData.
     */
    private boolean setSettingData(boolean v)
    {
        // Returning the old value lets callers nest: readData and saveData keep it on entry and
        // put it back on exit.
        boolean ov = settingData;

        settingData = v;
        
        return ov;
    }

    /*
     * Sets the pageSnapin to modified only if settingData is false. 
     * Used by handlers to signify that a user actually changed a field.
     */
    private void setModified()
    {
        // Shared gate for the listeners: while settingData is on, changes made by code leave the
        // property book untouched.
        if (!settingData)
        {
            propertyBook.setModified(true, pageSnapin);
        }
    }

}
