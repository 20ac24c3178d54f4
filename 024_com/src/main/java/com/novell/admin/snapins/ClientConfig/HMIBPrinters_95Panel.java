/*
 * Builds a property page with two matching sections, one for parameter 138 (the printers controls)
 * and one for 139 (the modems controls), each with an enabling checkbox, Append/Replace radio
 * buttons, a length-limited text field, a list and Add/Remove/Replace buttons, all backed by one
 * ClientConfigParameters95 object. readData loads each list and its distribution state from that
 * object. User actions edit in-memory Vectors and write distribution options back at once, and
 * saveData later copies both Vectors back as index/value pairs. enableControls recomputes every
 * control's enabled state from canWrite, the checkboxes, the text fields and the list selections,
 * and runs after loading and after events. The controls must first be created by layoutControls,
 * and canWrite set by checkRights, for the other methods to work.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Registers itself as the listener on its own controls: action and key events from buttons, radio
 * buttons and checkboxes, caret events from the text fields and selection events from the lists
 * all end in enableControls.
 */
public final class HMIBPrinters_95Panel extends AdminPage
                              implements ActionListener,
                                         KeyListener,
                                         ListSelectionListener,
                                         CaretListener,
                                         EnableControlsAccessor
{ 
    /**
     * Entry fields for a new list value; layoutControls gives each one a SizedDocument capped at
     * param95.getMax for its parameter.
     */
    JTextField HMIBAddPrintersTF;
    JTextField HMIBAddModemsTF;

    /**
     * Display of the two backing Vectors below; they are re-fed with setListData after every edit.
     */
    JList      HMIBPrintersList;
    JList      HMIBModemsList;

    JScrollPane HMIBPrintersScrollPane;
    JScrollPane HMIBModemsScrollPane;

    /**
     * Add needs new non-empty text, Remove needs a selection, and Replace needs both;
     * enableControls enforces this.
     */
    JButton     HMIBAddPrintersB;
    JButton     HMIBRemovePrintersB;
    JButton     HMIBReplacePrintersB;
    JButton     HMIBAddModemsB;
    JButton     HMIBRemoveModemsB;
    JButton     HMIBReplaceModemsB;

    /**
     * When cleared, enableControls disables every other control in that checkbox's section.
     */
    JCheckBox   enablePrintersCkB;
    JCheckBox   enableModemsCkB;
  
    /**
     * Each pair shares a ButtonGroup; Append maps to option "2" and Replace to "1" in
     * setDistributionOptions.
     */
    JRadioButton printerAppendRB;
    JRadioButton printerReplaceRB;
    JRadioButton modemAppendRB;
    JRadioButton modemReplaceRB;

    ButtonGroup printerBG;
    ButtonGroup modemBG;

    JLabel      printerLabel;
    JLabel      modemLabel;

    /**
     * Parameter store fetched once in the constructor; readData, saveData and
     * setDistributionOptions all read or write it.
     */
    ClientConfigParameters95 param95;
    /**
     * Set only by checkRights; while false the whole page stays disabled and saveData writes
     * nothing.
     */
    boolean canWrite;
    /**
     * True only while readData fills the controls, so actionPerformed does not mark the page
     * modified for events raised by that filling.
     */
    boolean readingData = false;
    /**
     * Backing data for the two JLists, which are built on them and re-fed after each edit;
     * saveData reads them directly. readData replaces both references with the Vectors returned by
     * param95.
     */
    Vector HMIBPrintersListData = new Vector();
    Vector HMIBModemsListData   = new Vector();

    /**
     * Registries filled in layoutControls so that addListeners and removeListeners attach and
     * detach the same set of listeners.
     */
    Vector textFields  = new Vector();
    Vector listFields  = new Vector();
    Vector buttons     = new Vector();

    //for ou level fields
    ObjectEntry ouOE;
    /**
     * Cast to NDSNamespace here and cast again to AuthenticationNamespace and AdminNamespace in
     * checkRights.
     */
    NDSNamespace namespace;

    public HMIBPrinters_95Panel(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject nsObj) {
        super(init, pageSnapin, nsObj);
        namespace = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
        // Looks up the parameter object for this NSObject through ClientConfig instead of creating
        // one.
        param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    }

    public boolean killActive() {
        return super.killActive();
    }

    public void shutdownSnapin() {
        // Detaches the listeners attached at the end of layoutControls before the base class shuts
        // down.
        removeListeners();
        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames() {
        // The same attribute whose rights checkRights tests.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     * Set the panel to be modified
     */
    public void setModified()
    {
        super.propertyBook.setModified(true,super.pageSnapin);
    }

    /**
     * Determines whether the authenticated user can modify the client
     * parameters attribute of this object
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry authEntry = super.nsObj.getObjectEntry();
        // Resolves the identity that is logged in against this object, then asks for that
        // identity's effective rights on the client parameters attribute.
        ObjectEntry userOE=((AuthenticationNamespace)this.namespace).getAuthenticatedIdentity(authEntry);
        Rights rights[];
        rights=((AdminNamespace)this.namespace).getPropertyEffectiveRights(authEntry, userOE,
                                            ClientConfig.CLIENT_PARAMETERS_ATTR);
        Rights r;
        // Only the first entry of the returned array is examined; a null entry counts as no write
        // access.
        r = rights[0];
        canWrite = (r != null) && r.hasWriteRights();
    }

    /**
     * Gets the data from the object and fills the fields and lists
     * of this page. Called by property object.
     */
    protected void readData()
    {
        readingData = true;  //a hack to keep some things from getting messed up
                             //while we're filling in data

        try
        {
            //the printers list
            HMIBPrintersListData = param95.getParamListData(138);
            // The JList is pointed at the newly loaded Vector, because the one it was built on in
            // layoutControls has just been replaced.
            HMIBPrintersList.setListData(HMIBPrintersListData);

            //the modems list
            HMIBModemsListData = param95.getParamListData(139);
            HMIBModemsList.setListData(HMIBModemsListData);

             //the printers checkboxes and radio button 
            if (param95.isParamDistributed(138))
            {
                 enablePrintersCkB.setSelected(true);
                 // An option of "2" selects Append and any other value selects Replace, matching
                 // the "2" and "1" that setDistributionOptions writes.
                 if (param95.getParamDistOps(138).equals("2"))
                 {
                     printerAppendRB.setSelected(true);
                 }
                 else printerReplaceRB.setSelected(true);
            }
            else 
            {
                 // The radio buttons keep their prior state here; enableControls disables them
                 // together with the rest of the section.
                 enablePrintersCkB.setSelected(false);
            }

            // the modems checkboxes and radio button          
            if (param95.isParamDistributed(139))
            {
                 enableModemsCkB.setSelected(true);
                 if (param95.getParamDistOps(139).equals("2"))
                 {
                     modemAppendRB.setSelected(true);
                 }
                 else modemReplaceRB.setSelected(true);
            }
            else 
            {
                 enableModemsCkB.setSelected(false);
            }    

        }
        catch (Exception e)
        {
            // A failure is only printed; whatever was already loaded stays on the page.
            e.printStackTrace(System.out);
        }
        finally
        {
            // Runs even after a failure, so the enabled states match what was loaded and later
            // user events are again treated as changes.
            enableControls();
            readingData = false;
        }
    }


    public boolean saveData()
    {
        // When canWrite is false nothing is written back, and the method still returns true.
        if (canWrite)  // ClientConfigParameters handles saving ...
        {
      
            //printers list
            Vector listData = new Vector();
            for(int i = 0; i < HMIBPrintersListData.size(); i++) {
                // Each entry becomes a pair of its zero-based position as text and its value; for
                // example, printers {"A","B"} become {"0","A"} and {"1","B"}.
                listData.addElement(new String[] {new String(new Integer(i).toString()), 
                                                    (String)HMIBPrintersListData.elementAt(i)});
            }
            // Only list values are written here; the distribution options were already set on
            // param95 as the user clicked.
            param95.setParamValue(138,listData);

            //modems list
            listData = new Vector();
            for(int i = 0; i < HMIBModemsListData.size(); i++) {
                // Modems are packed the same way, with positions starting again at "0".
                listData.addElement(new String[] {new String(new Integer(i).toString()), 
                    (String)HMIBModemsListData.elementAt(i)});
            }
            param95.setParamValue(139,listData);

            return true;
        }
        else
        {
            return true;
        }
    }

    /**
     * Builds the printers and modems sections of this page.
     */
    protected void layoutControls()
    {
        int hgap = 6;
        int vgap = 6;

        // Printers take the north of the page and the modems section sits in the north of a center
        // panel, so both keep their preferred heights and any extra space falls below them.
        setLayout(new BorderLayout(hgap,vgap));

        // Per-section nesting: the top panel holds the checkbox above an etched panel, which holds
        // the radio buttons above an inner panel with the label, text field, list and button
        // column.
        Container printersTop = new JPanel(new BorderLayout());
        JPanel printerBorderPanel = new JPanel(new BorderLayout());
        Container printerPanel = new JPanel(new BorderLayout()); 
        JPanel printerPanelInner = new JPanel(new  BorderLayout(hgap,vgap));
        Container printerRadioPanel = new JPanel (new FlowLayout(FlowLayout.LEFT,hgap,hgap));


        printerBorderPanel.setBorder( new EtchedBorder() );
        // No top inset, so the inner content sits directly under the radio row.
        printerPanelInner.setBorder(new EmptyBorder(0,hgap,hgap,hgap));
        printerPanel.add(printerPanelInner,BorderLayout.CENTER);
        printerBorderPanel.add(printerPanel,BorderLayout.CENTER);
        printersTop.add(printerBorderPanel);

        // printer append /replace radio buttons

        printerAppendRB = new JRadioButton();
        printerReplaceRB = new JRadioButton();

        Loc.setText(printerAppendRB,  ClientConfig.getString("DISTRIBUTE_APPEND"));
        Loc.setText(printerReplaceRB,  ClientConfig.getString("DISTRIBUTE_REPLACE"));

        // Radio buttons report both clicks and key releases; keyReleased writes the option only if
        // the button ends up selected.
        printerAppendRB.addActionListener(this);
        printerAppendRB.addKeyListener(this);
        printerReplaceRB.addActionListener(this);
        printerReplaceRB.addKeyListener(this);
            
        printerBG = new ButtonGroup();
        printerBG.add(printerAppendRB);
        printerBG.add(printerReplaceRB);
        printerRadioPanel.add(printerAppendRB);
        printerRadioPanel.add(printerReplaceRB);
        printerPanel.add(printerRadioPanel,BorderLayout.NORTH);


        // The printers header checkbox
        enablePrintersCkB = new JCheckBox();
        Loc.setText(enablePrintersCkB, ClientConfig.getString("HMIB_PRINTERS_SETTING"));
        // A click goes through actionPerformed, and a space key release goes through keyReleased.
        enablePrintersCkB.addActionListener(this);
        enablePrintersCkB.addKeyListener(this);

        printersTop.add(enablePrintersCkB,BorderLayout.NORTH);
                     
        // printers list pane
        Container printerListPane = new JPanel( new BorderLayout(hgap,vgap)  );  //for add ( "Center" ); add( "North")
        Container printerButtonsPane = new JPanel( new  BorderLayout(hgap,vgap) );
        // Three rows of one column hold the Add, Remove and Replace buttons at equal size.
        Container printerGridPane = new JPanel( new GridLayout(3,1,hgap,vgap) );  //3 rows, 1 column

        // printers sized text field
        HMIBAddPrintersTF = new JTextField();
        // The limit comes from param95.getMax(138); the SizedDocument drops any typed or pasted
        // text that would exceed it.
        HMIBAddPrintersTF.setDocument(new SizedDocument(this,param95.getMax(138)));
        textFields.addElement(HMIBAddPrintersTF);

        printerListPane.add(HMIBAddPrintersTF,BorderLayout.NORTH);
   
        // printer list
        HMIBPrintersList = new JList(HMIBPrintersListData);
        HMIBPrintersList.setVisibleRowCount(3);
        listFields.addElement(HMIBPrintersList);
        HMIBPrintersScrollPane = new JScrollPane(HMIBPrintersList);
        printerListPane.add(HMIBPrintersScrollPane,BorderLayout.CENTER);

        // printer buttons
        HMIBAddPrintersB = new JButton();
        Loc.setText(HMIBAddPrintersB,  ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        // Registered in buttons so addListeners wires it to actionPerformed.
        buttons.addElement(HMIBAddPrintersB);
        printerGridPane.add(HMIBAddPrintersB);

        HMIBRemovePrintersB = new JButton();
        Loc.setText(HMIBRemovePrintersB,  ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemovePrintersB);
        printerGridPane.add(HMIBRemovePrintersB);
                
        HMIBReplacePrintersB = new JButton();
        Loc.setText(HMIBReplacePrintersB,  ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplacePrintersB);
        printerGridPane.add(HMIBReplacePrintersB);
                
        // In the north of the buttons pane the grid keeps its preferred height rather than
        // stretching to the list's height.
        printerButtonsPane.add( printerGridPane,BorderLayout.NORTH);

        Container printerLabelPane  = new JPanel (new BorderLayout(6,3)  );
        printerLabel  = new JLabel();
        Loc.setText(printerLabel , HMIBAddPrintersTF,  ClientConfig.getString("HMIB_PRINTERS"));
        // The list gets the label's string, with its mnemonic removed by
        // ClientConfig.removeMnemonic, as its accessible name.
        HMIBPrintersList.getAccessibleContext().setAccessibleName(
                                ClientConfig.removeMnemonic(ClientConfig.getString("HMIB_PRINTERS")));
        printerLabelPane.add(printerLabel ,BorderLayout.NORTH);
        printerLabelPane.add(printerListPane,BorderLayout.CENTER);

        printerPanelInner.add(printerLabelPane ,BorderLayout.CENTER);
        // The button column sits east of the label, text field and list.
        printerPanelInner.add(printerButtonsPane  ,BorderLayout.EAST);
 
        // ModemsPanel

        Container modemsTop = new JPanel(new BorderLayout());
        JPanel modemBorderPanel = new JPanel(new BorderLayout());
        Container modemPanel = new JPanel(new BorderLayout()); 
        JPanel modemPanelInner = new JPanel(new  BorderLayout(hgap,vgap));
        Container modemRadioPanel = new JPanel (new FlowLayout(FlowLayout.LEFT,hgap,hgap));


        modemBorderPanel.setBorder( new EtchedBorder() );
        modemPanelInner.setBorder(new EmptyBorder(0,hgap,hgap,hgap));
        modemPanel.add(modemPanelInner,BorderLayout.CENTER);
        modemBorderPanel.add(modemPanel,BorderLayout.CENTER);
        modemsTop.add(modemBorderPanel);

        // modem append /replace radio buttons

        modemAppendRB = new JRadioButton();
        modemReplaceRB = new JRadioButton();

        Loc.setText(modemAppendRB,  ClientConfig.getString("DISTRIBUTE_APPEND"));
        Loc.setText(modemReplaceRB,  ClientConfig.getString("DISTRIBUTE_REPLACE"));

        modemAppendRB.addActionListener(this);
        modemAppendRB.addKeyListener(this);
        modemReplaceRB.addActionListener(this);
        modemReplaceRB.addKeyListener(this);
            
        modemBG = new ButtonGroup();
        modemBG.add(modemAppendRB);
        modemBG.add(modemReplaceRB);
        modemRadioPanel.add(modemAppendRB);
        modemRadioPanel.add(modemReplaceRB);
        modemPanel.add(modemRadioPanel,BorderLayout.NORTH);


        // The modem header checkbox
        enableModemsCkB = new JCheckBox();
        Loc.setText(enableModemsCkB, ClientConfig.getString("HMIB_MODEMS_SETTING"));
        enableModemsCkB.addActionListener(this);
        enableModemsCkB.addKeyListener(this);

        modemsTop.add(enableModemsCkB,BorderLayout.NORTH);
                    
        // modems list pane
        Container modemListPane = new JPanel( new BorderLayout(hgap,vgap)  );  //for add ( "Center" ); add( "North")
        Container modemButtonsPane = new JPanel( new  BorderLayout(hgap,vgap) );
        // Zero rows lets GridLayout add rows as needed; with three buttons this gives the same
        // three-by-one grid as the printers section.
        Container modemGridPane = new JPanel( new GridLayout(0,1,hgap,vgap) );  //any number of rows, 1 column

        // modems sized text field
        HMIBAddModemsTF = new JTextField();
        // The modem limit comes from param95.getMax(139).
        HMIBAddModemsTF.setDocument(new SizedDocument(this,param95.getMax(139)));        
        textFields.addElement(HMIBAddModemsTF);

        modemListPane.add(HMIBAddModemsTF,BorderLayout.NORTH);
   
        // modems list
        HMIBModemsList = new JList(HMIBModemsListData);
        HMIBModemsList.setVisibleRowCount(3);
        listFields.addElement(HMIBModemsList);
        HMIBModemsScrollPane = new JScrollPane(HMIBModemsList);
        modemListPane.add(HMIBModemsScrollPane,BorderLayout.CENTER);

        // modem buttons
        HMIBAddModemsB = new JButton();
        Loc.setText(HMIBAddModemsB,  ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        buttons.addElement(HMIBAddModemsB);
        modemGridPane.add(HMIBAddModemsB);

        HMIBRemoveModemsB = new JButton();
        Loc.setText(HMIBRemoveModemsB,  ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemoveModemsB);
        modemGridPane.add(HMIBRemoveModemsB);
                
        HMIBReplaceModemsB = new JButton();
        Loc.setText(HMIBReplaceModemsB,  ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplaceModemsB);
        modemGridPane.add(HMIBReplaceModemsB);
                
        modemButtonsPane.add( modemGridPane,BorderLayout.NORTH);

        Container modemLabelPane   = new JPanel (new BorderLayout(6,3)  );
        modemLabel   = new JLabel();
        Loc.setText(modemLabel  , HMIBAddModemsTF,  ClientConfig.getString("HMIB_MODEMS"));
        HMIBModemsList.getAccessibleContext().setAccessibleName(
                                ClientConfig.removeMnemonic(ClientConfig.getString("HMIB_MODEMS")));
        modemLabelPane.add(modemLabel   ,BorderLayout.NORTH);
        modemLabelPane.add(modemListPane,BorderLayout.CENTER);

        modemPanelInner.add(modemLabelPane    ,BorderLayout.CENTER);
        modemPanelInner.add(modemButtonsPane  ,BorderLayout.EAST);
 

        Container mainPanel = new JPanel (new BorderLayout());  // holds the modems section below the printers section
        mainPanel.add(modemsTop,BorderLayout.NORTH);
        this.add(printersTop,BorderLayout.NORTH);
        this.add(mainPanel,BorderLayout.CENTER);

        // Listeners are attached only after every control exists, because addListeners walks the
        // registries filled above.
        addListeners();
    }

    /**
     * For all the controls on this tab, enables or disables them
     * based on the rights and the state of other controls.
     */
    public void enableControls()
    {
        // canWrite alone gates the two checkboxes; each checkbox then also gates the rest of its
        // own section.
        boolean enableCtrls = canWrite && true;
        boolean enableCtrlsPrinter = canWrite && enablePrintersCkB.isSelected();
        boolean enableCtrlsModem   = canWrite && enableModemsCkB.isSelected();
   
        // Printers section
        enablePrintersCkB.setEnabled(enableCtrls);
        printerAppendRB.setEnabled(enableCtrlsPrinter);
        printerReplaceRB.setEnabled(enableCtrlsPrinter);
        HMIBAddPrintersTF.setEnabled(enableCtrlsPrinter);
        HMIBPrintersList.setEnabled(enableCtrlsPrinter);
        HMIBPrintersScrollPane.setEnabled(enableCtrlsPrinter);
        printerLabel.setEnabled(enableCtrlsPrinter);
        // Add needs non-empty text that is not already in the list; for example, with entries
        // {"P1"}, typing "P1" leaves Add disabled while "P2" enables it.
        HMIBAddPrintersB.setEnabled((enableCtrlsPrinter) && 
                            HMIBAddPrintersTF.getText().length() > 0 &&
                            !HMIBPrintersListData.contains(HMIBAddPrintersTF.getText()));
        // Remove needs a selected entry.
        HMIBRemovePrintersB.setEnabled((enableCtrlsPrinter) && 
                            (HMIBPrintersList.getSelectedIndex() != -1));
        // Reads the enabled states set just above, so Add and Remove must be updated first;
        // Replace then needs a new unique value and a selected entry.
        HMIBReplacePrintersB.setEnabled((enableCtrlsPrinter) && (HMIBAddPrintersB.isEnabled()) && 
                                (HMIBRemovePrintersB.isEnabled()));

        // Modems section
        enableModemsCkB.setEnabled(enableCtrls);
        modemAppendRB.setEnabled(enableCtrlsModem);
        modemReplaceRB.setEnabled(enableCtrlsModem);
        HMIBAddModemsTF.setEnabled(enableCtrlsModem);
        HMIBModemsList.setEnabled(enableCtrlsModem);
        HMIBModemsScrollPane.setEnabled(enableCtrlsModem);
        modemLabel.setEnabled(enableCtrlsModem);
        // Same rules as the printers section, applied to the modem field, list and Vector.
        HMIBAddModemsB.setEnabled((enableCtrlsModem) && 
                            HMIBAddModemsTF.getText().length() > 0 &&
                            !HMIBModemsListData.contains(HMIBAddModemsTF.getText()));
        HMIBRemoveModemsB.setEnabled((enableCtrlsModem) && 
                            (HMIBModemsList.getSelectedIndex() != -1));
        // Also depends on the two modem buttons having been updated just above.
        HMIBReplaceModemsB.setEnabled((enableCtrlsModem) && (HMIBAddModemsB.isEnabled()) && 
                                (HMIBRemoveModemsB.isEnabled()));

    }     

    /**
     * A PlainDocument that rejects any insertion which would make
     * its text longer than the maximum length passed into it.
     */
    class    SizedDocument extends PlainDocument
    {
        int maxLen= 0;
        private final HMIBPrinters_95Panel panel;

        public SizedDocument( HMIBPrinters_95Panel jpl, long max)
        {
            super();
            this.panel = jpl;
            // The long limit is narrowed to int here.
            this.maxLen = (int) max;
        }
        public void insertString(int offset, String s, AttributeSet attributeset) throws BadLocationException
        {
            // A null string goes straight to PlainDocument; otherwise the whole insertion is
            // dropped if it would exceed maxLen. For example, with maxLen 5 and 3 characters
            // present, "ab" is inserted but "abc" is ignored, not truncated.
            if(s == null || getLength() + s.length() <= maxLen)
            {
                super.insertString(offset, s, attributeset);
            }
        }
    }

    /**
     * Adds the listeners which determine the enabling of other
     * dialog elements
     */
    private void addListeners()
    {
        // Initialize all text fields with appropriate listeners
        for (int i=0; i<textFields.size(); i++)
        {
            ((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
            ((JTextField)textFields.elementAt(i)).addActionListener(this);
            ((JTextField)textFields.elementAt(i)).addCaretListener(this);
        }
    
        // Initialize all list boxes
        for (int i=0; i<listFields.size(); i++)
        {
            ((JList)listFields.elementAt(i)).addListSelectionListener(this);
        }
    
        // Initialize all buttons
        for (int i=0; i<buttons.size(); i++)
        {
            ((JButton)buttons.elementAt(i)).addKeyListener(this);
            ((JButton)buttons.elementAt(i)).addActionListener(this);
        }
    }
    
    /**
     * Removes the listeners which determine the enabling of other
     * dialog elements
     */
    private void removeListeners()
    {
        // Detach from all text fields
        for (int i=0; i<textFields.size(); i++)
        {
            ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
            ((JTextField)textFields.elementAt(i)).removeActionListener(this);
            ((JTextField)textFields.elementAt(i)).removeCaretListener(this);
        }
    
        // Detach from all list boxes
        for (int i=0; i<listFields.size(); i++)
        {
            ((JList)listFields.elementAt(i)).removeListSelectionListener(this);
        }
    
        // Detach from all buttons
        for (int i=0; i<buttons.size(); i++)
        {
            ((JButton)buttons.elementAt(i)).removeKeyListener(this);
            ((JButton)buttons.elementAt(i)).removeActionListener(this);
        }
    }
    

    // ListSelectionListener method
    public void valueChanged(ListSelectionEvent e) {
        // Selection changes decide whether Remove and Replace are enabled.
        enableControls();
    }
    
    // Caret listener method
    public void caretUpdate(CaretEvent e) {
        // Each caret move, including those caused by typing, rechecks Add and Replace against the
        // current text.
        enableControls();
    }
    
    /**
     * Sets the distribution option based on action from the associated radio 
     * button or check box
     */
    private void setDistributionOptions (Object source) {
        // id stays -1 for any other source, so nothing is written.
        int id = -1;
        String value = null;
        //the enabling check boxes
        if (source == enableModemsCkB) { 
            id = 139;
            // Checking the box writes "2", the same value Append writes, so a section that is
            // switched on starts in append mode; clearing it writes "0".
            if (this.enableModemsCkB.isSelected()) value = "2"; else  value = "0"; 
        } else if (source == enablePrintersCkB) {
            id = 138;
            if (this.enablePrintersCkB.isSelected()) value = "2"; else  value = "0"; 

        } else if (source == this.modemAppendRB) {
            id = 139;
            value = "2"; 
        } else if (source == this.modemReplaceRB) {
            id = 139;
            value = "1"; 
        } else if (source == this.printerAppendRB) {
            id = 138;
            value = "2"; 
        } else if (source == this.printerReplaceRB) {
            id = 138;
            value = "1"; 
        }
        if (id != -1) {
            // The option goes to param95 at once, separately from saveData, and is flagged as
            // changed by the user.
            param95.setParamDistOptions(id,value); 
            param95.setParamUserChangedDistOps(id,true); 
        }
    }

    // ActionListener method
    public void actionPerformed(ActionEvent e) {
        Object sourceObject = e.getSource();
        if (sourceObject == modemAppendRB || sourceObject == modemReplaceRB ||
            sourceObject == printerAppendRB || sourceObject == printerReplaceRB ) {
            // Clicking a radio button writes its option directly.
            setDistributionOptions(sourceObject);
        }else if (sourceObject == enableModemsCkB) {  
            // Selecting Append before writing keeps the radio buttons in step with the "2" stored
            // for a checked box; when the box is cleared, Append is still selected but the section
            // becomes disabled.
            modemAppendRB.setSelected(true);
            setDistributionOptions(sourceObject);

        } else if (sourceObject == enablePrintersCkB) {  
            printerAppendRB.setSelected(true);
            setDistributionOptions(sourceObject);

        } else if (sourceObject == HMIBAddPrintersB) {  
            String entry = HMIBAddPrintersTF.getText();
            if (entry.length() > 0) {
                // Empty text adds nothing; duplicates are not checked here and are kept out only
                // because enableControls disables Add.
                HMIBPrintersListData.addElement(entry);
            }
            // The field is cleared and refocused for the next entry even when nothing was added.
            HMIBAddPrintersTF.setText(null);
            // Calling setListData again makes the JList show the edited Vector.
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBAddPrintersTF.requestFocus();

        } else if (sourceObject == HMIBRemovePrintersB) {
            // Removes the first element equal to the selected value.
            HMIBPrintersListData.removeElement(HMIBPrintersList.getSelectedValue());
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBAddPrintersTF.requestFocus();
        
        } else if (sourceObject == HMIBReplacePrintersB) {
            String entry = HMIBAddPrintersTF.getText();
            if (entry.length() >= 1) {
                String selected = (String)HMIBPrintersList.getSelectedValue();
                // The new value is inserted at the selected entry's index, which pushes the
                // selected entry down one, and removeElement then deletes it. For example,
                // {"A","B","C"} with "B" selected and "X" typed becomes {"A","X","B","C"} and then
                // {"A","X","C"}.
                HMIBPrintersListData.insertElementAt(entry, HMIBPrintersListData.indexOf(selected));
                HMIBPrintersListData.removeElement(selected);                
            }
            HMIBAddPrintersTF.setText(null);
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBAddPrintersTF.requestFocus();
        
        } else if (sourceObject == HMIBAddModemsB) {  
            String entry = HMIBAddModemsTF.getText();
            if (entry.length() > 0) {
                HMIBModemsListData.addElement(entry);
            }
            HMIBAddModemsTF.setText(null);
            HMIBModemsList.setListData(HMIBModemsListData);
            HMIBAddModemsTF.requestFocus();

        } else if (sourceObject == HMIBRemoveModemsB) {
            // Same flow as the printer buttons, on the modem field, list and Vector.
            HMIBModemsListData.removeElement(HMIBModemsList.getSelectedValue());
            HMIBModemsList.setListData(HMIBModemsListData);
            HMIBAddModemsTF.requestFocus();
        
        } else if (sourceObject == HMIBReplaceModemsB) {
            String entry = HMIBAddModemsTF.getText();
            if (entry.length() >= 1) {
                String selected = (String)HMIBModemsList.getSelectedValue();
                // Same insert-then-remove order as the printer replace.
                HMIBModemsListData.insertElementAt(entry, HMIBModemsListData.indexOf(selected));
                HMIBModemsListData.removeElement(selected);                
            }
            HMIBAddModemsTF.setText(null);
            HMIBModemsList.setListData(HMIBModemsListData);
            HMIBAddModemsTF.requestFocus();
        
        }


        // Events raised while readData fills the controls are not counted as user changes.
        if (!this.readingData) {
            setModified();
        }
        // Recomputed after every action so the buttons follow the edited lists and checkboxes.
        enableControls();
    }
    
    // KeyListener methods
    public void keyReleased(KeyEvent e)
    {
        Object sourceObject = e.getSource();
        if (sourceObject == modemAppendRB || sourceObject == modemReplaceRB ||
            sourceObject == printerAppendRB || sourceObject == printerReplaceRB ) {
            // Only a radio button that is selected when the key is released writes its option.
            if (((JRadioButton)sourceObject).isSelected()) setDistributionOptions(sourceObject);
            enableControls();

        } else if (sourceObject == enableModemsCkB && e.getKeyCode() == KeyEvent.VK_SPACE) {  
            modemAppendRB.setSelected(true);
            setDistributionOptions(sourceObject);
            enableControls();

        } else if (sourceObject == enablePrintersCkB && e.getKeyCode() == KeyEvent.VK_SPACE) {  
            printerAppendRB.setSelected(true);
            setDistributionOptions(sourceObject);
            enableControls();
        }
        // Any key release on a listened control marks the page modified; unlike actionPerformed,
        // this does not check readingData.
        setModified();
    }
    /**
     * Only key releases are acted on.
     */
    public void keyTyped(KeyEvent e) {}
    public void keyPressed(KeyEvent e) { }
}
