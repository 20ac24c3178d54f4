/*
 * A property page for editing a list of tape-drive strings stored under parameter index 140 of a
 * ClientConfigParameters object, together with whether that parameter is distributed and whether
 * distribution appends or replaces. layoutControls builds the widgets and records the text field,
 * list and buttons in three vectors. readData then loads the list and the distribution state,
 * attaches listeners through those vectors and calls enableControls, so it relies on the widgets
 * that layoutControls created. Action, key, caret and list-selection events all end in
 * enableControls, which derives every control's enabled state from canWrite, the checkbox, the
 * text field and the list selection. saveData writes the list back only when checkRights has set
 * canWrite.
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
 * This class is a plug in component of the Tabbed Pane.
 * It's used to display/Manage HOST Project/HOSTMIB/Hostmib TapeDrives
 */

public final class HMIBTapeDrives_95Panel extends AdminPage implements
    ActionListener,
    KeyListener,
    ListSelectionListener,
    CaretListener,
    EnableControlsAccessor
{
    /**
     * Entry field for a new or replacement tape-drive string; its document caps the length at
     * getMax(140).
     */
    JTextField HMIBAddTapeTF;

    /**
     * The list's contents are re-read from HMIBTapeListData through setListData after every change
     * to the vector.
     */
    JList HMIBTapeList;
    JScrollPane HMIBScrollPane;

    /**
     * Enabled state of the three buttons is recomputed in enableControls from the text, the list
     * contents and the selection.
     */
    JButton HMIBAddTapeB;
    JButton HMIBRemoveTapeB;
    JButton HMIBReplaceTapeB;

    /**
     * When unchecked, every other control on the page is disabled, and the distribution option for
     * parameter 140 is set to "0".
     */
    JCheckBox tapeDrivesEnabledCkB;

    // Used in showing distOps
    JRadioButton appendRB;
    /**
     * Append maps to option "2" and replace maps to option "1" in setDistributionOptions and
     * readData.
     */
    JRadioButton replaceRB;
    /**
     * Makes the two radio buttons mutually exclusive.
     */
    ButtonGroup bg;

    JLabel tapeDriveLabel;

    /**
     * Every access casts this to ClientConfigParameters and uses parameter index 140.
     */
    ClientConfigParameters95 param95;

    /**
     * Set only by checkRights; while it is false every control stays disabled and saveData writes
     * nothing.
     */
    boolean canWrite;
    /**
     * True while readData runs, so actionPerformed skips setModified during that time.
     */
    boolean readingData = false;

    /**
     * Backing vector for the list; readData replaces it with the stored data, and the buttons edit
     * it in place.
     */
    Vector HMIBTapeListData = new Vector();
    /**
     * The text field, list and buttons are recorded in these vectors so that addListeners and
     * removeListeners treat them uniformly.
     */
    Vector textFields = new Vector();
    Vector listFields = new Vector();
    Vector buttons = new Vector();

    com.novell.application.console.snapin.ObjectEntry ouOE;

    /**
     * Field initializers run after super(...) returns and before the constructor body, so nsObj is
     * read once the AdminPage constructor has finished.
     */
    NDSNamespace namespace =
        (NDSNamespace)((AdminPage)this).nsObj.getObjectEntry().getObjectType().getNamespace();

    /**
     * Used to initialize the snapin page.
     */

    public HMIBTapeDrives_95Panel(InitSnapinInfo initSnapinInfo,
    AdminPageSnapin pageSnapin,
    NSObject nsObj)
    {
        super(initSnapinInfo, pageSnapin, nsObj);

        // The parameter object is looked up for this page's nsObj.
        param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    }


    public boolean killActive()
    {
        return super.killActive();
    }


    public void shutdownSnapin()
    {
        // Detaches the listeners added by addListeners before the base class shuts down.
        removeListeners();
        super.shutdownSnapin();
    }


    public String[] getHandledAttributeNames()
    {
        // The same attribute list is the one checkRights queries for write rights.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }


    public void setModified()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }


    protected void readData()
    {
        // Cleared in the finally block, so it is reset even if loading throws.
        readingData = true;

        try
        {
            // Replaces the vector reference; the JList still shows the old vector until
            // setListData runs on the next line.
            HMIBTapeListData = ((ClientConfigParameters)param95)
                        .getParamListData(140);

            HMIBTapeList.setListData(HMIBTapeListData);

            // Turn the Checkbox "on" if the persenter for this feature is on.
            if (((ClientConfigParameters)param95).isParamDistributed(140))
            {
                // Option "2" selects append; any other value, for example "1", selects replace.
                if (((ClientConfigParameters)param95).getParamDistOps(140).equals("2"))
                    appendRB.setSelected(true);
                else
                    replaceRB.setSelected(true);

                tapeDrivesEnabledCkB.setSelected(true);
            }
            else
            {
                tapeDrivesEnabledCkB.setSelected(false);
            }
        }
        catch (Exception ex)
        {
            // The error is only printed; the finally block still attaches listeners and refreshes
            // the controls.
            ex.printStackTrace(System.out);
        }
        finally
        {
            // The text field, list and buttons get their listeners only here, after the list is
            // filled; the checkbox and radio buttons received theirs in layoutControls.
            addListeners();
            enableControls();
            readingData = false;
        }
    }


    public boolean saveData()
    {
        if (canWrite)
        {
            // Each element is a two-string array {index, value}; for example, the list ["A","B"]
            // becomes {"0","A"},{"1","B"}.
            Vector newTapeVal = new Vector();   // Holds Values and index in String Array
            for (int inx=0; inx < HMIBTapeListData.size(); inx++)
            {
                newTapeVal.addElement(new String[] {new String(new Integer(inx).toString()),
                                                    (String)HMIBTapeListData.elementAt(inx)});

            }
            ((ClientConfigParameters)param95).setParamValue(140, newTapeVal);
        }
        else
        {
            // Without write rights nothing is stored, but success is still reported.
            return true;
        }

        return true;
    }


    protected void checkRights() throws SPIException
    {
        ObjectEntry userObjEnt = ((AdminPage)this).nsObj.getObjectEntry();
        AuthenticationNamespace anameSpace = (AuthenticationNamespace)namespace;
        // Finds the identity that is logged in, whose rights are then checked against this object.
        ObjectEntry loggedInObjectEntry = anameSpace.getAuthenticatedIdentity(userObjEnt);

        AdminNamespace adminSpace = (AdminNamespace)namespace;
        // Effective rights are requested for the client-parameter attributes; only the first entry
        // is examined.
        Rights[] Rights =
            adminSpace.getPropertyEffectiveRights(userObjEnt, loggedInObjectEntry, ClientConfig.CLIENT_PARAMETERS_ATTR);

        // A null first entry counts as no write rights.
        canWrite = (Rights[0] != null) && Rights[0].hasWriteRights();
    }


    protected void layoutControls()
    {
        int visibleRowCount = 4; // 3-5
        int borderSize = 6;
        int between = 6;

        // Layout: the checkbox sits on top, with an etched box below it holding the radio buttons,
        // then the entry field and list, with the buttons on the right.
        this.setLayout(new BorderLayout(borderSize, between));

        JPanel topPanel = new JPanel(new BorderLayout(borderSize, between));
        topPanel.setBorder(new EmptyBorder(0,0, 0, borderSize));

        JPanel topPanelTop = new JPanel(new BorderLayout());
        JPanel topPanelBottomBorder = new JPanel(new BorderLayout());
        JPanel topPanelBottomBorderCenter = new JPanel(new BorderLayout());
        JPanel distroButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, borderSize, borderSize));

        JPanel topPanelBottom = new JPanel(new BorderLayout(borderSize, borderSize));
        topPanelBottomBorder.setBorder(new EtchedBorder());

        topPanelBottom.setBorder(new EmptyBorder(0, borderSize, borderSize, borderSize));

        tapeDrivesEnabledCkB = new JCheckBox();
        // The checkbox and radio buttons get their listeners here, once; removeListeners does not
        // detach them because they are not in the vectors.
        tapeDrivesEnabledCkB.addActionListener(HMIBTapeDrives_95Panel.this);
        tapeDrivesEnabledCkB.addKeyListener(HMIBTapeDrives_95Panel.this);
        Loc.setText(tapeDrivesEnabledCkB, ClientConfig.getString("HMIB_TAPEDRIVES_SETTING"));

        //Create a logical relationship between the JRadioButton objects by
        //adding them to a ButtonGroup.
        bg = new ButtonGroup();

        appendRB = new JRadioButton();
        appendRB.addActionListener(HMIBTapeDrives_95Panel.this);
        appendRB.addKeyListener(HMIBTapeDrives_95Panel.this);
        Loc.setText(appendRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
        // Through the group, selecting one radio button deselects the other.
        bg.add(appendRB);
        distroButtonPanel.add(appendRB);


        replaceRB = new JRadioButton();
        replaceRB.addActionListener(HMIBTapeDrives_95Panel.this);
        replaceRB.addKeyListener(HMIBTapeDrives_95Panel.this);
        Loc.setText(replaceRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));
        bg.add(replaceRB);
        distroButtonPanel.add(replaceRB);


        topPanelTop.add(tapeDrivesEnabledCkB, BorderLayout.NORTH);
        topPanelBottomBorderCenter.add(distroButtonPanel, BorderLayout.NORTH);
        topPanelBottomBorderCenter.add(topPanelBottom, BorderLayout.CENTER);
        topPanelBottomBorder.add(topPanelBottomBorderCenter,BorderLayout.CENTER);

        topPanelTop.add(topPanelBottomBorder, BorderLayout.CENTER);


        // List Panel Starts here.............


        JPanel panel = new JPanel(new BorderLayout(borderSize, between));
        JPanel buttonLayPanel = new JPanel(new BorderLayout(borderSize, between));

        // A 3x1 grid gives the Add, Remove and Replace buttons equal size.
        JPanel buttonPanel = new JPanel(new GridLayout(3,1,borderSize, between));

        JPanel addPanel = new JPanel(new BorderLayout(borderSize, 3));

        tapeDriveLabel = new JLabel();

        HMIBAddTapeTF = new JTextField();
        // The long maximum from getMax(140) is narrowed to int inside SizedDocument.
        HMIBAddTapeTF.setDocument(new SizedDocument(((ClientConfigParameters)param95).getMax(140)));
        textFields.addElement(HMIBAddTapeTF);
        panel.add(HMIBAddTapeTF, BorderLayout.NORTH);

        Loc.setText(tapeDriveLabel, HMIBAddTapeTF, ClientConfig.getString("HMIB_TAPEDRIVES"));
        addPanel.add(tapeDriveLabel, BorderLayout.NORTH);

        HMIBTapeList = new JList(HMIBTapeListData);
        HMIBTapeList.setVisibleRowCount(visibleRowCount);
        // The accessible name uses the label text with its mnemonic marker removed.
        HMIBTapeList.getAccessibleContext().setAccessibleName (ClientConfig.removeMnemonic(ClientConfig.getString("HMIB_TAPEDRIVES")));
        listFields.addElement(HMIBTapeList);
        HMIBScrollPane = new JScrollPane(HMIBTapeList);
        panel.add(HMIBScrollPane, BorderLayout.CENTER);

        HMIBAddTapeB = new JButton();
        Loc.setText(HMIBAddTapeB, ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        buttons.addElement(HMIBAddTapeB);
        buttonPanel.add(HMIBAddTapeB);
        HMIBRemoveTapeB = new JButton();
        Loc.setText(HMIBRemoveTapeB, ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemoveTapeB);
        buttonPanel.add(HMIBRemoveTapeB);
        HMIBReplaceTapeB = new JButton();
        Loc.setText(HMIBReplaceTapeB, ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplaceTapeB);
        buttonPanel.add(HMIBReplaceTapeB);

        buttonLayPanel.add(buttonPanel, BorderLayout.NORTH);

        addPanel.add(panel, BorderLayout.CENTER);
        topPanelBottom.add(addPanel, BorderLayout.CENTER);
        topPanelBottom.add(buttonLayPanel, BorderLayout.EAST);

        topPanel.add(topPanelTop, BorderLayout.CENTER);

        this.add(topPanel, BorderLayout.NORTH);
    }

    // canWrite is the only user rights check at this time.
    //
    public void enableControls()
    {
        // Null contents in the txtBox Disables Add and replacement.
        //If nothing to remove then disable remove and replace too.
        //(to prevent program execution until data is entered)
        boolean paramsThere = tapeDrivesEnabledCkB.isSelected() && canWrite;
        // The checkbox stays visible but disabled for users with read-only rights.
        tapeDrivesEnabledCkB.setEnabled(canWrite);  // If user has read but no write rights.
        HMIBAddTapeTF.setEnabled(paramsThere);
        HMIBTapeList.setEnabled(paramsThere);
        HMIBScrollPane.setEnabled(paramsThere);
        tapeDriveLabel.setEnabled(paramsThere);

        // Add needs non-empty text that is not already in the list; for example, with list ["A"]
        // and text "A", Add stays disabled.
        HMIBAddTapeB.setEnabled(
            paramsThere
            && HMIBAddTapeTF.getText().length() > 0
            && !HMIBTapeListData.contains(HMIBAddTapeTF.getText())
            );


        // Remove needs a selected list row.
        HMIBRemoveTapeB.setEnabled(
            paramsThere
            && HMIBTapeList.getSelectedIndex()!= -1
            );


        // Replace needs both Add's conditions and a selection, so it can never put a duplicate
        // into the list.
        HMIBReplaceTapeB.setEnabled(
            paramsThere
            && HMIBAddTapeB.isEnabled()
            && HMIBRemoveTapeB.isEnabled()
            );

        appendRB.setEnabled(paramsThere);
        replaceRB.setEnabled(paramsThere);
    }



    /**
     * Rejects an insertion that would exceed maxLen as a whole rather than truncating it; for
     * example, with maxLen 8 and 6 characters present, pasting 3 characters inserts nothing.
     */
    static class SizedDocument extends PlainDocument
    {
        int maxLen;

        public SizedDocument(long maxLen)
        {
            super();
            this.maxLen = (int)maxLen;
        }

        public void insertString(int offset, String str, AttributeSet attr)
        throws BadLocationException
        {
            // A null insertion is ignored.
            if (str == null)
                return;
            if ((getLength() + str.length()) <= maxLen)
                super.insertString(offset, str, attr);
        }
    }


    private void addListeners()
    {
        // Adds listeners from the three vectors; readData calls this after each load.
        for (int inx = 0; inx<textFields.size(); inx++)
        {
            ((JTextComponent)textFields.elementAt(inx)).addKeyListener(this);
            ((JTextField)textFields.elementAt(inx)).addActionListener(this);
            ((JTextField)textFields.elementAt(inx)).addCaretListener(this);
        }

        for (int inx = 0; inx<listFields.size(); inx++)
        {
            ((JList)listFields.elementAt(inx)).addListSelectionListener(this);
        }

        for (int inx = 0; inx<buttons.size(); inx++)
        {
            ((JButton)buttons.elementAt(inx)).addKeyListener(this);
            ((JButton)buttons.elementAt(inx)).addActionListener(this);
        }
    }


    private void removeListeners()
    {
        for (int inx = 0; inx<textFields.size(); inx++)
        {
            ((JTextComponent)textFields.elementAt(inx)).removeKeyListener(this);
            ((JTextField)textFields.elementAt(inx)).removeActionListener(this);
            ((JTextField)textFields.elementAt(inx)).removeCaretListener(this);
        }

        for (int inx = 0; inx<listFields.size(); inx++)
        {
            ((JList)listFields.elementAt(inx)).removeListSelectionListener(this);
        }

        for (int inx = 0; inx<buttons.size(); inx++)
        {
            ((JButton)buttons.elementAt(inx)).removeKeyListener(this);
            ((JButton)buttons.elementAt(inx)).removeActionListener(this);
        }
    }


    /**
     * Each selection change can change whether Remove and Replace are allowed.
     */
    public void valueChanged(ListSelectionEvent listSelEvent)
    {
        enableControls();
    }


    /**
     * Each caret move, which includes typing, refreshes Add and Replace against the current text.
     */
    public void caretUpdate(CaretEvent event)
    {
        enableControls();
    }


    /**
     * Maps the control that fired to a distribution code: "0" for off, "1" for replace, "2" for
     * append. It always flags the option as user-changed.
     */
    private void setDistributionOptions(Object source)
    {
        if ( source == tapeDrivesEnabledCkB )
        {
            if ( ((JCheckBox)source).isSelected()  )
                ((ClientConfigParameters)param95).setParamDistOptions(140, "2"); // Start with append as default
            else
                ((ClientConfigParameters)param95).setParamDistOptions(140, "0");
        }
        else if (source == appendRB)
        {
            ((ClientConfigParameters)param95).setParamDistOptions(140, "2");
        }
        else if (source == replaceRB)
        {
            ((ClientConfigParameters)param95).setParamDistOptions(140, "1");
        }

        ((ClientConfigParameters)param95).setParamUserChangedDistOps(140, true);
    }



    //
    // Event Handling Routines
    //


    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();    // Passes the ball where it belongs
        if (
            (source == appendRB)
            || (source == replaceRB)
            )
            setDistributionOptions(source);
        else if ( source == tapeDrivesEnabledCkB )
        {
            // Checking or unchecking the box selects append; setDistributionOptions then records
            // "2" if the box is now checked and "0" if not.
            appendRB.setSelected(true);
            setDistributionOptions(source);
        }
        else if (source == HMIBAddTapeB)
        {
            String newTape = HMIBAddTapeTF.getText();
            // Empty text adds nothing, although Add is disabled in that case anyway.
            if (newTape.length() > 0 )
                HMIBTapeListData.addElement(newTape);
            HMIBAddTapeTF.setText(null);
            HMIBTapeList.setListData(HMIBTapeListData);
            HMIBAddTapeTF.requestFocus();
        }
        else if (source == HMIBRemoveTapeB)
        {
            // Removes the first equal element; the Add check keeps values unique, so this is the
            // selected row.
            HMIBTapeListData.removeElement(HMIBTapeList.getSelectedValue());
            HMIBTapeList.setListData(HMIBTapeListData);
            HMIBAddTapeTF.requestFocus();
        }
        else if (source ==  HMIBReplaceTapeB)
        {
            String newTape = HMIBAddTapeTF.getText();
            // Inserts the new value at the old value's position and then removes the old value.
            // For example, with [A,B,C], B selected and text X: inserting gives [A,X,B,C], and
            // removing gives [A,X,C].
            if (newTape.length() >= 1)  // Anything ?
            {
                String oldTape = (String)HMIBTapeList.getSelectedValue();
                HMIBTapeListData.insertElementAt(newTape,HMIBTapeListData.indexOf(oldTape));
                HMIBTapeListData.removeElement(oldTape);
            }
            HMIBAddTapeTF.setText(null);
            HMIBTapeList.setListData(HMIBTapeListData);
            HMIBAddTapeTF.requestFocus();
        }


        // else anything else? should never happen
        if (!readingData)
            setModified();

        // Recomputes the enabled states after the list or the text has changed.
        enableControls();
    }


    public void keyReleased(KeyEvent evt)
    {
        Object source = evt.getSource();    // Passes the ball where it belongs

        // Tab only moves focus, and on the checkbox and radio buttons only Space changes the
        // choice, so other releases there (Shift after Shift+Tab) change nothing on this page.
        if (evt.getKeyCode() == KeyEvent.VK_TAB
            || (evt.getKeyCode() != KeyEvent.VK_SPACE && !(source instanceof JTextComponent)))
            return;

        // A Space release on a radio button records that radio button's option.
        if ((source == appendRB) || (source == replaceRB))
        {
            setDistributionOptions(source);
            enableControls();
        }
        else if ( source == tapeDrivesEnabledCkB )
        {
            // A Space release on the checkbox forces append before recording the option, as
            // actionPerformed does.
            appendRB.setSelected(true);
            setDistributionOptions(source);
            enableControls();
        }
        // Runs for Space, and in the text fields for every key other than Tab, regardless of
        // readingData, so any such key marks the page modified.
        setModified();
    }


    public void keyPressed(KeyEvent evt)
    {
        // Unimplemented
    }


    public void keyTyped(KeyEvent evt)
    {
        // Unimplemented
    }

}
