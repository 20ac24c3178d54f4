/*
 * Modal dialog for choosing one edit to a text file (add text at the beginning or end, delete
 * text, or find and replace) and entering the text for it. The constructor stores the caller's
 * file name, sub-type code, flag bits, value and replacement. It then builds the widgets, and
 * init() selects the matching combo entries and card. The modification combo switches the card and
 * resets subType. The second combo either flips subType between 1 and 2 or sets bit 0x80 or 0x100
 * in flags. After launch() returns, callers read the edited text, subType and flags through the
 * getters.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

public class EditTextFileDlg extends NDialog implements ActionListener, KeyListener
{
    /**
     * Return codes of launch(). rval starts at 0, which equals ID_CANCEL, so launch reports cancel
     * unless the OK button set it.
     */
    public static int ID_CANCEL = 0;
    public static int ID_OK = 1;

    private int rval;
    
    private Shell shell;

    private JComboBox subTypeCB;
    private JComboBox whatCB;
    private JLabel whatLabel;
    
    private NSizedTextArea addTA;
    private NSizedTextArea deleteTA;
    private NSizedTextArea findTA;
    private NSizedTextArea replaceTA;
    
    private CardLayout cardLayout;
    private JPanel cardPanel;
    
    private JPanel addPanel;
    private JPanel deletePanel;
    private JPanel replacePanel;
    
    /**
     * Card names under which the three input panels are registered in cardLayout and later shown.
     */
    private final String ADD = "ADD";
    private final String DELETE = "DELETE";
    private final String REPLACE = "REPLACE";
    
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    
    /**
     * Makes paint move focus to a text area only on the first paint, not on every repaint.
     */
    private boolean paintCalled = false;
    
    private String fileName;
    /**
     * subType codes follow the switch comments: 1 add at beginning, 2 add at end, 3 delete, 4 find
     * and replace. In flags, 0x80 marks whole-line matching and 0x100 marks matching a string
     * within a line; whatCBChanged leaves other bits untouched.
     */
    private int subType;
    private int flags;
    private String value;
    private String replacement;
    
    /**
     * Combo items are these localized strings, and the code finds the mode by comparing the
     * selected item to them with equals, so each must be distinct.
     */
    private final String ADD_TEXT = NALCommonUI.getString("ADD_TEXT");
    private final String DELETE_TEXT = NALCommonUI.getString("DELETE_TEXT");
    private final String FIND_AND_REPLACE = NALCommonUI.getString("FIND_AND_REPLACE");
    
    private final String BEGINNING_FILE = NALCommonUI.getString("BEGINNING_FILE");
    private final String END_FILE = NALCommonUI.getString("END_FILE");
    
    private final String LINE_FILE = NALCommonUI.getString("LINE_FILE");
    private final String STRING_FILE = NALCommonUI.getString("STRING_FILE");
    
    private final String SEARCH_FOR = NALCommonUI.getString("searchForKey");
    private final String ADD_TEXT_TO = NALCommonUI.getString("addTextToKey");

    /**
     * @param parent
     * @param shell
     */
    public EditTextFileDlg( Component parent, Shell shell, String theFileName, 
                                    int theSubType, int theFlags, String theValue,
                                    String theReplacement)
    {
        super(parent, NALCommonUI.getString("editTextFilesCaption"), true);
        
        this.shell = shell;
        
        this.fileName = theFileName;
        this.subType = theSubType;
        this.flags = theFlags;
        this.value = theValue;
        this.replacement = theReplacement;
  
        // Order matters: layoutControls creates the widgets that init fills, and enableControls
        // runs after init so OK reflects any preloaded text. setSize then overrides the packed
        // size with a fixed 450x350.
        layoutControls();
        init();
        enableControls();
        pack();
        setSize(450,350);
    }
    
    /**
     * Launches the modal dialog box.
     * 
     * This does not return until the dialog is dismissed.
     * 
     * @return the return code for the dialog. Will be one of: ID_OK, ID_CANCEL
     */
    public int launch()
    {
        // Because the dialog is modal, show blocks until actionPerformed sets rval and disposes
        // the dialog.
        show();
        return rval;
    }
    
    public String getString()
    {
        String str;
        // Picks the text area that belongs to the current subType, e.g. subType 2 reads addTA. An
        // unknown code yields an empty string.
        switch(subType)
        {
        case 1: // add at beginning
        case 2: // add at end
            str = addTA.getText();
            break;
        case 3: // delete
            str = deleteTA.getText();
            break;
        case 4: // find and replace
            str = findTA.getText();
            break;
        default:
            str = "";
            break;
        }
        
        return str;
    }
    
    public String getNewString()
    {
        // Reads the replace area whatever the current subType is, so the result only matters for
        // find and replace.
        return replaceTA.getText();
    }
    
    public String getFileName()
    {
        return this.fileName;
    }
    
    public int getFlags()
    {
        return this.flags;
    }

    public int getSubType()
    {
        return this.subType;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        // Routes buttons and both combo boxes. OK and Cancel record rval before dispose so
        // launch() can return it.
        if ( src == okButton)
        {
            rval = ID_OK;
            dispose();
        }
        else if ( src == cancelButton)
        {
            rval = ID_CANCEL;
            dispose();
        }
        else if ( src == helpButton)
        {
            helpPressed();
        }    
        else if ( src == subTypeCB)
        {
            subTypeCBChanged();
        }    
        else if ( src == whatCB)
        {
            whatCBChanged();
        }   
    }
    
    public void paint(Graphics g)
    {
        // On the first paint, focus goes to the text area of the selected mode; any selection
        // other than add or delete falls through to the find area.
        if (!paintCalled)
        {
            paintCalled = true;
            
            String subStr = (String)subTypeCB.getSelectedItem();
            if (subStr.equals(this.ADD_TEXT))
            {
                addTA.requestFocus();
            }
            else if (subStr.equals(this.DELETE_TEXT))
            {
                deleteTA.requestFocus();
            }
            else
            {
                findTA.requestFocus();
            }
        }
        
        super.paint(g);
    }
    
    private void enableControls()
    {
        // OK starts disabled and is enabled only when the current mode's required text is
        // non-empty. Find and replace needs both areas filled, so find "abc" with an empty
        // replacement keeps OK disabled.
        okButton.setEnabled(false);
        
        String subStr = (String)subTypeCB.getSelectedItem();
        if (subStr.equals(this.ADD_TEXT))
        {
            if (addTA.getText().length() > 0)
            {
                okButton.setEnabled(true);
            }
        }
        else if (subStr.equals(this.DELETE_TEXT))
        {
            if (deleteTA.getText().length() > 0)
            {
                okButton.setEnabled(true);
            }
        }
        else // find and replace
        {
            if ( findTA.getText().length() > 0 &&
                    replaceTA.getText().length() > 0)
            {
                okButton.setEnabled(true);
            }
        }
    }
    
    public void keyReleased(KeyEvent e)
    {
        // Runs on every key release so OK tracks the text as it is typed, before any Enter
        // handling.
        enableControls();
        
        Object src = e.getSource();
        
        // Enter submits the dialog. The newline the text area just inserted is stripped, but only
        // if it is the last character; a newline typed mid-text stays. For example "foo\n" becomes
        // "foo". If OK is then enabled it is clicked.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            String str;
            if (src == addTA)
            {
                str = addTA.getText();
                if (str.endsWith("\n"))
                {
                    str = str.substring(0, str.length()-1);
                }
                addTA.setText(str);
            }
            else if (src == deleteTA)
            {
                str = deleteTA.getText();
                if (str.endsWith("\n"))
                {
                    str = str.substring(0, str.length()-1);
                }
                deleteTA.setText(str);
            }
            else if (src == findTA)
            {
                str = findTA.getText();
                if (str.endsWith("\n"))
                {
                    str = str.substring(0, str.length()-1);
                }
                findTA.setText(str);
            }
            else
            {
                str = replaceTA.getText();
                if (str.endsWith("\n"))
                {
                    str = str.substring(0, str.length()-1);
                }
                replaceTA.setText(str);
            }
            
            // Re-checked after stripping, because removing the newline can leave the area empty.
            enableControls();
            if (okButton.isEnabled())
            {
                okButton.doClick();
            }
        }
    }
    
    /**
     * Only key releases are handled; the other key events are ignored.
     */
    public void keyTyped(KeyEvent e){}
    public void keyPressed(KeyEvent e){}
    
    private void layoutControls()
    {
        // North holds the file label, the modification combo and a separator; center holds the
        // second combo over the card panel; south holds the buttons.
        this.setLayout(new BorderLayout(0,10));
           
        JPanel topPanel = new JPanel(new BorderLayout(0,5));
        JLabel fileLabel = new JLabel(NALCommonUI.getString("file:Key") + this.fileName);
        topPanel.add(fileLabel,BorderLayout.NORTH);
        JPanel linePanel = new JPanel(new BorderLayout(0,5));
        JPanel typePanel = new JPanel(new BorderLayout(10,0));
        JLabel modLabel = new JLabel();
        subTypeCB = new JComboBox();
        subTypeCB.addItem(this.ADD_TEXT);
        subTypeCB.addItem(this.DELETE_TEXT);
        subTypeCB.addItem(this.FIND_AND_REPLACE);
        Loc.setText(modLabel,subTypeCB,NALCommonUI.getString("modificationKey"));
        typePanel.add(modLabel,BorderLayout.WEST);
        typePanel.add(subTypeCB,BorderLayout.CENTER);
        linePanel.add(typePanel,BorderLayout.NORTH);
        
        // Fixed preferred height of 4 with a lowered bevel draws a thin sunken rule; the zero
        // width lets the layout stretch it.
        JPanel sunkenPanel = new JPanel()
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(0,4);
            }
        };
        sunkenPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        linePanel.add(sunkenPanel,BorderLayout.SOUTH);
        
        topPanel.add(linePanel,BorderLayout.SOUTH);
        add(topPanel,BorderLayout.NORTH);
        
        JPanel centerPanel = new JPanel(new BorderLayout(0,5));
        JPanel stPanel = new JPanel(new BorderLayout(15,0));
        whatLabel = new JLabel();
        whatCB = new JComboBox();
        // The label starts empty; init or subTypeCBChanged sets its text to match the mode.
        Loc.setText(whatLabel,whatCB,"");
        stPanel.add(whatLabel,BorderLayout.WEST);
        stPanel.add(whatCB,BorderLayout.CENTER);
        centerPanel.add(stPanel,BorderLayout.NORTH);
        
        // panel that will cycle
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        
        // stuff for the ADD type
        addPanel = new JPanel(new BorderLayout(0,1));
        JLabel addLabel = new JLabel();
        addTA = new NSizedTextArea(255);
        addTA.addKeyListener(this);
        Loc.setText(addLabel, addTA, NALCommonUI.getString("addWhatKey"));
        addPanel.add(addLabel,BorderLayout.NORTH);
        JScrollPane addScroller = new JScrollPane(addTA);
        addPanel.add(addScroller,BorderLayout.CENTER);
        
        cardPanel.add(addPanel,ADD);
        
        // stuff for the DELETE type
        deletePanel = new JPanel(new BorderLayout(0,1));
        JLabel deleteLabel = new JLabel();
        deleteTA = new NSizedTextArea(255);
        deleteTA.addKeyListener(this);
        Loc.setText(deleteLabel, deleteTA, NALCommonUI.getString("deleteWhatKey"));
        deletePanel.add(deleteLabel,BorderLayout.NORTH);
        JScrollPane deleteScroller = new JScrollPane(deleteTA);
        deletePanel.add(deleteScroller,BorderLayout.CENTER);
        
        cardPanel.add(deletePanel,DELETE);
        
        // stuff for the REPLACE type
        replacePanel = new JPanel(new GridLayout(2,1,0,10));
        JPanel findPanel = new JPanel(new BorderLayout(0,1));
        JLabel findLabel = new JLabel();
        findTA = new NSizedTextArea(255);
        findTA.addKeyListener(this);
        Loc.setText(findLabel, findTA, NALCommonUI.getString("findWhatKey"));
        findPanel.add(findLabel,BorderLayout.NORTH);
        JScrollPane findScroller = new JScrollPane(findTA);
        findPanel.add(findScroller,BorderLayout.CENTER);
        
        replacePanel.add(findPanel);
        
        JPanel renamePanel = new JPanel(new BorderLayout(0,1));
        JLabel renameLabel = new JLabel();
        replaceTA = new NSizedTextArea(255);
        replaceTA.addKeyListener(this);
        Loc.setText(renameLabel, replaceTA, NALCommonUI.getString("replaceWithKey"));
        renamePanel.add(renameLabel,BorderLayout.NORTH);
        JScrollPane renameScroller = new JScrollPane(replaceTA);
        renamePanel.add(renameScroller,BorderLayout.CENTER);
        
        replacePanel.add(renamePanel);
        
        cardPanel.add(replacePanel,REPLACE);
        
        centerPanel.add(cardPanel,BorderLayout.CENTER);
        add(centerPanel,BorderLayout.CENTER);
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
        JPanel gridPanel = new JPanel(new GridLayout(1,3,5,0));
        okButton = new JButton(NALCommonUI.getString("okKey"));
        okButton.addActionListener(this);
        gridPanel.add(okButton);
        cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
        cancelButton.addActionListener(this);
        gridPanel.add(cancelButton);
        helpButton = new JButton(NALCommonUI.getString("helpKey"));
        helpButton.addActionListener(this);
        gridPanel.add(helpButton);
        buttonPanel.add(gridPanel);
        add(buttonPanel,BorderLayout.SOUTH);

        // Combo listeners are added last; init detaches and reattaches them around its
        // programmatic selections.
        subTypeCB.addActionListener(this);
        whatCB.addActionListener(this);
    }

    public void helpPressed()
    {
        shell.launchHelp("novellzfdappman", "dotextchange", this);
    }

    private void subTypeCBChanged()
    {
        // Detaching the listener keeps removeAllItems, addItem and setSelectedItem from firing
        // whatCBChanged while the list is rebuilt; it is called explicitly once the list is
        // complete.
        whatCB.removeActionListener(this);
        whatCB.removeAllItems();
        
        String str = (String)subTypeCB.getSelectedItem();
        if (str.equals(ADD_TEXT))
        {
            // Switching to add always starts at "beginning" (1). Delete and replace start at
            // string matching, which sets 0x100 and clears 0x80 through whatCBChanged.
            subType = 1; // add at beginning
            Loc.setText(whatLabel,whatCB,ADD_TEXT_TO);
            whatCB.addItem(BEGINNING_FILE);
            whatCB.addItem(END_FILE);
            whatCB.setSelectedItem(BEGINNING_FILE);
            whatCBChanged();
            cardLayout.show(cardPanel,ADD);
            addTA.requestFocus();
        }
        else if (str.equals(DELETE_TEXT))
        {
            subType = 3; // delete
            Loc.setText(whatLabel,whatCB,SEARCH_FOR);
            whatCB.addItem(STRING_FILE);
            whatCB.addItem(LINE_FILE);
            whatCB.setSelectedItem(STRING_FILE);
            whatCBChanged();
            cardLayout.show(cardPanel,DELETE);
            deleteTA.requestFocus();
        }
        else // find and replace
        {
            subType = 4;
            Loc.setText(whatLabel,whatCB,SEARCH_FOR);
            whatCB.addItem(STRING_FILE);
            whatCB.addItem(LINE_FILE);
            whatCB.setSelectedItem(STRING_FILE);
            whatCBChanged();
            cardLayout.show(cardPanel,REPLACE);
            findTA.requestFocus();
        }
        
        whatCB.addActionListener(this);
        // Re-evaluates OK for the newly shown card, whose text may be empty.
        enableControls();
    }
    
    private void whatCBChanged()
    {
        // In add mode the choice only selects subType 1 or 2 and leaves flags unchanged; in the
        // other modes it sets exactly one of the two match bits.
        String subTypeStr = (String)subTypeCB.getSelectedItem();
        String whatStr = (String)whatCB.getSelectedItem();
        
        if ( subTypeStr.equals(ADD_TEXT))
        {
            if ( whatStr.equals(BEGINNING_FILE) )
            {
                subType = 1;
            }
            else
            {
                subType = 2;
            }
        }
        else if ( whatStr.equals(LINE_FILE))
        {
            // match whole line: set 0x80, clear 0x100
            flags |= 0x80;
            // Clearing the opposite bit keeps the two match modes exclusive. For example, flags
            // 0x81 with string matching chosen becomes (0x81 & ~0x80) | 0x100 = 0x101.
            flags &= ~0x100;
        }
        else
        {
            // match string within line: clear 0x80, set 0x100
            flags &= ~0x80;
            flags |= 0x100;
        }
        
        // The mode may have changed, so OK is re-checked.
        enableControls();
        
    }
    
    private void init()
    {
        // Listeners are detached so selecting items here does not run subTypeCBChanged, which
        // would reset subType to its default and discard the caller's choice.
        subTypeCB.removeActionListener(this);
        whatCB.removeActionListener(this);
        
        switch(subType)
        {
        case 1: // add at beginning
            subTypeCB.setSelectedItem(ADD_TEXT);
            Loc.setText(whatLabel,whatCB,ADD_TEXT_TO);
            addTA.setText(value);
            whatCB.addItem(BEGINNING_FILE);
            whatCB.addItem(END_FILE);
            whatCB.setSelectedItem(BEGINNING_FILE);
            whatCBChanged();
            cardLayout.show(cardPanel,ADD);
            break;
        case 2: // add at end
            subTypeCB.setSelectedItem(ADD_TEXT);
            Loc.setText(whatLabel,whatCB,ADD_TEXT_TO);
            addTA.setText(value);
            whatCB.addItem(BEGINNING_FILE);
            whatCB.addItem(END_FILE);
            whatCB.setSelectedItem(END_FILE);
            whatCBChanged();
            cardLayout.show(cardPanel,ADD);
            break;
            
        case 3: // delete
            subTypeCB.setSelectedItem(DELETE_TEXT);
            Loc.setText(whatLabel,whatCB,SEARCH_FOR);
            deleteTA.setText(value);
            whatCB.addItem(STRING_FILE);
            whatCB.addItem(LINE_FILE);
            // A set 0x100 bit selects string matching; otherwise line matching is chosen.
            // whatCBChanged then normalizes flags, e.g. flags 0 becomes 0x80.
            if ( (flags & 0x100) != 0)
            {
                whatCB.setSelectedItem(STRING_FILE);
                whatCBChanged();
            }
            else
            {
                whatCB.setSelectedItem(LINE_FILE);
                whatCBChanged();
            }
            cardLayout.show(cardPanel,DELETE);
            break;  
                    
        case 4: // find and replace
            subTypeCB.setSelectedItem(FIND_AND_REPLACE);
            Loc.setText(whatLabel,whatCB,SEARCH_FOR);
            findTA.setText(value);
            // The replacement is loaded only in this mode; the other modes leave replaceTA empty.
            replaceTA.setText(replacement);
            whatCB.addItem(STRING_FILE);
            whatCB.addItem(LINE_FILE);
            if ( (flags & 0x100) != 0)
            {
                whatCB.setSelectedItem(STRING_FILE);
                whatCBChanged();
            }
            else
            {
                whatCB.setSelectedItem(LINE_FILE);
                whatCBChanged();
            }
            cardLayout.show(cardPanel,REPLACE);
            break;  
            
        // An unknown subType leaves the combos, label and card as constructed, with whatCB empty.
        default:
            break;
        }
        
        subTypeCB.addActionListener(this);
        whatCB.addActionListener(this);
    }
}
