/*
 * Builds a modal dialog that edits the mutual certificate-mapping settings: whether mapping is
 * allowed, which mapping types are used and in what order, two flags for the directory and subject
 * types, and the attribute names for the email and issuer/serial types. The constructor stores the
 * incoming values, builds the widgets, and then calls setInitialStates, which parses the
 * semicolon-separated order string into the "types in use" list and marks those types as already
 * moved. Arrow buttons move checked types into the list, move a selected entry back out, or
 * reorder entries. Several moved flags record which types are currently in the list. Only the OK
 * button copies the widget state back into the mutual fields through getCurrentValues, and the
 * public getters return those fields.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for button and checkbox actions, for key events on the two
 * attribute text fields, and for selection changes in the in-use list, so each handler tells its
 * widgets apart by comparing the event source.
 */
public final class CertificateMappingDlg extends NDialog implements ActionListener, KeyListener, ListSelectionListener
{
    /**
     * Width of the in-use list's scroll pane; its height is computed from the font in the scroll
     * pane's getPreferredSize.
     */
    private final int RIGHT_PANEL_WIDTH = 250;
    private final int RIGHT_PANEL_HEIGHT;
    /**
     * Fixed size of the four arrow buttons, read from localized resources in the constructor
     * before initMainPanel builds the buttons that use it.
     */
    final int BUTTON_ICON_WIDTH;
    final int BUTTON_ICON_HEIGHT;

    private Frame parentFrame;
    private Component parentComponent;
    private Shell shell;
    /**
     * Set to true on the first paint; paint has no other effect beyond calling super.paint.
     */
    private boolean bFocusSet = false;
    private JCheckBox allowMappingCB;
    private JCheckBox directoryNameCB;
    private JCheckBox useSasForDnCB;
    private JCheckBox emailCB;
    private JLabel emailAttributeMappingL;
    private NTextField emailAttributeTF;
    private JCheckBox serialNumberCB;
    private JLabel serialNumberAttributeMappingL;
    private NTextField serialNumberAttributeTF;
    private JCheckBox subjectNameCB;
    private JCheckBox useSasForSnCB;
    private JButton rightButton;
    private JButton leftButton;
    private NList typesInUseLB;
    private JScrollPane typesInUseSP;
    private JButton upButton;
    private JButton downButton;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    private JPanel mainPanel;
    private JPanel typesAndArrowsPanel;
    private JPanel leftPanel;
    private NTitledPanel mainTypesNotInUsePanel;
    private JPanel typesNotInUseControlsPanel;
    private JPanel directoryNamePanel;
    private JPanel directoryNameIndentedPanel;
    private JPanel emailPanel;
    private JPanel emailIndentedPanel;
    private JPanel emailLabelAndListPanel;
    private JPanel serialNumberPanel;
    private JPanel serialNumberIndentedPanel;
    private JPanel serialNumberLabelAndListPanel;
    private JPanel subjectNamePanel;
    private JPanel subjectNameIndentedPanel;
    private JPanel rightPanel;
    private JPanel buttonsAndtypesInUseLBPanel;
    private JPanel rlButtonsPanel;
    private NTitledPanel mainTypesInUsePanel;
    private JPanel typesInUseControlsPanel;
    private JPanel udButtonsPanel;

    /**
     * True while the matching attribute text field holds at least one character; the right arrow
     * can move email or issuer/serial only while the matching flag is true.
     */
    private boolean emailAttributeSelected;
    private boolean serialNumberAttributeSelected;
    /**
     * True while that type's label is in the in-use list; the enable methods check these flags so
     * a type that is already listed stays locked in the left panel.
     */
    private boolean directoryNameMovedToInUseList;
    private boolean emailMovedToInUseList;
    private boolean serialNumberMovedToInUseList;
    private boolean subjectNameMovedToInUseList;
    /**
     * These fields start with the values passed to the constructor, and getCurrentValues
     * overwrites them only when OK is pressed. The getters therefore return the original values
     * after Cancel or Escape.
     */
    private boolean mutualMappingAllowed = false;
    private String mutualMappingOrder = null;
    private boolean mutualDirectoryUseSasAllowableSubjectNames = false;
    private String mutualEmailFieldName = null;
    private String mutualIssuerSerialFieldName = null;
    private boolean mutualSubjectUseSasAllowableSubjectNames = false;

    /**
     * Records the first paint in bFocusSet and then delegates all drawing to NDialog.
     */
    public void paint(Graphics g)
    {
        if ( !bFocusSet )
        {
            bFocusSet = true;
        }
        super.paint(g);
    }

    public void showHelp()
    {
    }

    /**
     * Creates every widget and nested panel, wires the listeners, and places the result in the
     * dialog's center. This must run before initButtonPanel, because setInitialStates reads and
     * changes the checkboxes, text fields and list created here.
     */
    private void initMainPanel()
    {
        mainPanel = new JPanel(new NVerticalFlowLayout( true, 0 ) );
        typesAndArrowsPanel = new JPanel(new BorderLayout(0,0) );
        leftPanel = new JPanel(new BorderLayout( 5,0) );
        mainTypesNotInUsePanel = new NTitledPanel( IChain.getString("CERT_MAP_TYPES_NOT_IN_USE_LABEL"), new BorderLayout( 5,0 ) );
        typesNotInUseControlsPanel = new JPanel(new NVerticalFlowLayout( true, 5 ) );
        directoryNamePanel = new JPanel(new NVerticalFlowLayout( true, 0 ));
        // The 17-pixel horizontal gap is also placed before the first component, so each
        // sub-control sits indented beneath its own type checkbox.
        directoryNameIndentedPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 17, 0) );
        emailPanel = new JPanel(new NVerticalFlowLayout( true, 0 ));
        emailIndentedPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 17, 0) );
        emailLabelAndListPanel = new JPanel( new NVerticalFlowLayout( true, 0) );
        serialNumberPanel = new JPanel(new NVerticalFlowLayout( true, 0 ));
        serialNumberIndentedPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 17, 0) );
        serialNumberLabelAndListPanel = new JPanel( new NVerticalFlowLayout( true, 0) );
        subjectNamePanel = new JPanel(new NVerticalFlowLayout( true, 0 ));
        subjectNameIndentedPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 17, 0) );
        rightPanel = new JPanel(new BorderLayout( 5,0 ));
        buttonsAndtypesInUseLBPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
        rlButtonsPanel = new JPanel(new NVerticalFlowLayout( true, 5 ) );
        mainTypesInUsePanel = new NTitledPanel( IChain.getString("CERT_MAP_TYPES_IN_USE_LABEL"), new BorderLayout( 5,0 ) );
        typesInUseControlsPanel = new JPanel(new NVerticalFlowLayout( true, 0) );
        udButtonsPanel = new JPanel(new NVerticalFlowLayout( true, 5 ) );

        emailAttributeMappingL = new JLabel(IChain.getString("CERT_MAP_ATTRIBUTE_MAPPING_LABEL"));
        serialNumberAttributeMappingL = new JLabel(IChain.getString("CERT_MAP_ATTRIBUTE_MAPPING_LABEL"));

        allowMappingCB = new JCheckBox(IChain.getString("CERT_MAP_ALLOW_MAPPING_CB"));
        directoryNameCB = new JCheckBox(IChain.getString("CERT_MAP_DIRECTORY_NAME_CB"));
        useSasForDnCB = new JCheckBox(IChain.getString("CERT_MAP_USE_SAS_ATTRIBUTE_CB"));
        emailCB = new JCheckBox(IChain.getString("CERT_MAP_EMAIL_CB"));
        emailAttributeTF = new NTextField(23);

        serialNumberCB = new JCheckBox(IChain.getString("CERT_MAP_SERIALNAME_ISSUERNAME_CB"));
        serialNumberAttributeTF = new NTextField(23);
        subjectNameCB = new JCheckBox(IChain.getString("CERT_MAP_SUBJECT_NAME_CB"));
        useSasForSnCB = new JCheckBox(IChain.getString("CERT_MAP_USE_SAS_ATTRIBUTE_CB"));

        // Each arrow button returns the same resource-defined size for its preferred and minimum
        // size, so the vertical flow layouts can neither stretch nor shrink it.
        rightButton = new JButton( new ImageIcon(IChain.getImage("/com/novell/ichain/images/right.gif")) )
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        leftButton = new JButton( new ImageIcon(IChain.getImage("/com/novell/ichain/images/left.gif")) )
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        typesInUseLB = new NList();
        // The scroll pane's preferred and minimum size is fixed to the panel width and six text
        // rows, so the list keeps its size whatever number of entries it holds.
        typesInUseSP = new JScrollPane(typesInUseLB)
        {
            public Dimension getPreferredSize()
            {
                // With a font height of 15 pixels, the preferred height is 6*15+4 = 94 pixels, at
                // a width of 250.
                FontMetrics fm = getFontMetrics( getFont() );
                // Room for six rows
                return new Dimension(RIGHT_PANEL_WIDTH, 6*fm.getHeight()+4);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        upButton = new JButton( new ImageIcon(IChain.getImage("/com/novell/ichain/images/up.gif")) )
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        downButton = new JButton( new ImageIcon(IChain.getImage("/com/novell/ichain/images/down.gif"))  )
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        // Each type is grouped as its checkbox followed by an indented sub-panel holding that
        // type's option checkbox, or its label and attribute text field.
        directoryNameIndentedPanel.add( useSasForDnCB );

        directoryNamePanel.add( directoryNameCB,"Left" );
        directoryNamePanel.add( directoryNameIndentedPanel,"Left" );

        emailLabelAndListPanel.add( emailAttributeMappingL,"Left" );
        emailLabelAndListPanel.add( emailAttributeTF,"Left" );
        emailIndentedPanel.add( emailLabelAndListPanel );
        emailPanel.add( emailCB,"Left" );
        emailPanel.add( emailIndentedPanel,"Left" );

        serialNumberLabelAndListPanel.add( serialNumberAttributeMappingL,"Left" );
        serialNumberLabelAndListPanel.add( serialNumberAttributeTF,"Left" );
        serialNumberIndentedPanel.add( serialNumberLabelAndListPanel );
        serialNumberPanel.add( serialNumberCB,"Left" );
        serialNumberPanel.add( serialNumberIndentedPanel,"Left" );

        subjectNameIndentedPanel.add( useSasForSnCB );
        subjectNamePanel.add(subjectNameCB,"Left");
        subjectNamePanel.add(subjectNameIndentedPanel,"Left");

        // Assemble the elements into panels.
        typesNotInUseControlsPanel.add(directoryNamePanel,"Left");
        typesNotInUseControlsPanel.add(emailPanel,"Left");
        typesNotInUseControlsPanel.add(serialNumberPanel,"Left");
        typesNotInUseControlsPanel.add(subjectNamePanel,"Left");
        mainTypesNotInUsePanel.add(typesNotInUseControlsPanel,BorderLayout.CENTER);

        rlButtonsPanel.add(rightButton,"Left");
        rlButtonsPanel.add(leftButton,"Left");

        typesInUseControlsPanel.add(typesInUseSP,"Left");
        mainTypesInUsePanel.add(typesInUseControlsPanel,BorderLayout.NORTH);

        udButtonsPanel.add(upButton,"Left");
        udButtonsPanel.add(downButton,"Left");

        leftPanel.add(mainTypesNotInUsePanel,BorderLayout.NORTH);
        buttonsAndtypesInUseLBPanel.add(rlButtonsPanel);
        buttonsAndtypesInUseLBPanel.add(mainTypesInUsePanel);
        buttonsAndtypesInUseLBPanel.add(udButtonsPanel);
        rightPanel.add( buttonsAndtypesInUseLBPanel,BorderLayout.NORTH);

        typesAndArrowsPanel.add( leftPanel,BorderLayout.WEST);
        typesAndArrowsPanel.add( rightPanel,BorderLayout.EAST);
        mainPanel.add( allowMappingCB,"Left");
        mainPanel.add( typesAndArrowsPanel,"Left");

        // The main panel goes into the dialog's BorderLayout center, and initButtonPanel later
        // puts the OK/Cancel/Help row in the south.
        add("Center", mainPanel);

        //Add action listeners
        allowMappingCB.addActionListener(this);

        directoryNameCB.addActionListener(this);
        useSasForDnCB.addActionListener(this);

        emailCB.addActionListener(this);

        serialNumberCB.addActionListener(this);

        subjectNameCB.addActionListener(this);
        useSasForSnCB.addActionListener(this);

        rightButton.addActionListener(this);
        leftButton.addActionListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);

        // Only these two text fields get the key listener, so keyTyped, keyReleased and the Escape
        // handling in keyPressed react only while one of them has focus.
        emailAttributeTF.addKeyListener(this);
        serialNumberAttributeTF.addKeyListener(this);
        // The selection listener is registered on the NList's inner list, which is why
        // valueChanged accepts either object as its source.
        typesInUseLB.getList().addListSelectionListener(this);
        // A double-click on an entry has the same effect as the left arrow and moves the selected
        // type back to the left panel.
        typesInUseLB.getList().addMouseListener(new MouseAdapter()
                                                {
                                                    public void mouseClicked(MouseEvent e)
                                                    {
                                                        if (e.getClickCount() == 2)
                                                        {
                                                            moveItemFromTypesInUseLB();
                                                        }
                                                    }
                                                });

        rightButton.setToolTipText(IChain.getString("CERT_MAP_RIGHT_ARROW_TOOLTIP"));
        leftButton.setToolTipText(IChain.getString("CERT_MAP_LEFT_ARROW_TOOLTIP"));
        upButton.setToolTipText(IChain.getString("CERT_MAP_UP_ARROW_TOOLTIP"));
        downButton.setToolTipText(IChain.getString("CERT_MAP_DOWN_ARROW_TOOLTIP"));
    }

    /**
     * Builds the right-aligned OK/Cancel/Help row and then applies the initial widget states,
     * which is the last step of construction before pack.
     */
    private void initButtonPanel()
    {
        //Create a panel for the three buttons (Ok, Cancel, Help)
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

        //Create the buttons and set the text/mnemonics
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        Loc.setText(okButton, IChain.getString("OK_BUTTON"));
        Loc.setText(cancelButton, IChain.getString("CANCEL_BUTTON"));
        Loc.setText(helpButton, IChain.getString("HELP_BUTTON"));

        //Add the buttons to the panel
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        //Add action listeners
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        //Set component names
        okButton.setName("OK");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

        add("South", buttonPanel);

        // Runs here instead of in initMainPanel because it calls setOkButtonState, which needs
        // okButton to exist.
        setInitialStates();
    }

    /**
     * Dispatches every button and checkbox action by comparing the source against each widget. OK,
     * Cancel, and the arrow and checkbox handlers each return after their branch. Help does not
     * close the dialog.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();

        if (s == okButton)
        {
            getCurrentValues();
            // getCurrentValues runs before dispose, so the getters see the edited state only after
            // OK. Cancel skips it and keeps the constructor values.
            setPressedButton(1);
            dispose();
            return;
        }

        if (s == cancelButton)
        {
            setPressedButton(2);
            dispose();
            return;
        }

        // Help reports its pressed-button code and opens help through the shell, but leaves the
        // dialog open.
        if (s == helpButton)
        {
            setPressedButton(32);
            shell.launchHelp("novellichain", "ichainwizardcertmapdlg", this);
            return;
        }

        if (s == allowMappingCB)
        {
            // Turning mapping on re-enables only the type checkboxes whose moved flag is false,
            // because each enable method checks that flag. Turning it off disables all four
            // checkboxes, clears the list selection and disables every arrow button.
            if (allowMappingCB.isSelected())
            {
                enableDirectoryNameCB();
                enableEmailCB();
                enableSerialNumberCB();
                enableSubjectNameCB();
                enableTypesInUseLB();
            }
            else
            {
                disableDirectoryNameCB();
                disableEmailCB();
                disableSerialNumberCB();
                disableSubjectNameCB();
                disableTypesInUseLB();
            }
            // Any change to the allow checkbox counts as an edit, so OK becomes enabled even
            // though setInitialStates left it disabled.
            setOkButtonState(true);
            return;
        }

        if (s == rightButton)
        {
            moveItemsToTypesInUseLB();
            return;
        }

        if (s == leftButton)
        {
            moveItemFromTypesInUseLB();
            return;
        }

        if (s == upButton)
        {
            moveItemUpOneLine();
            return;
        }

        if (s == downButton)
        {
            moveItemDownOneLine();
            return;
        }

        // Changing a type checkbox clears the list selection and disables the left arrow, so the
        // two panels never both offer a move at the same time. The right arrow is then
        // re-evaluated against all four types.
        if (s == directoryNameCB)
        {
            typesInUseLB.clearSelection();
            leftButton.setEnabled(false);
            useSasForDnCB.setEnabled(directoryNameCB.isSelected());
            setRightButtonState();
            setOkButtonState(true);
            return;
        }

        // enableEmailCB is called here to sync the attribute label and text field with the
        // checkbox's new selected state. It does nothing once email is in the list, but in that
        // case the checkbox is disabled and cannot fire.
        if (s == emailCB)
        {
            enableEmailCB();
            typesInUseLB.clearSelection();
            leftButton.setEnabled(false);
            setRightButtonState();
            setOkButtonState(true);
            return;
        }

        if (s == serialNumberCB)
        {
            enableSerialNumberCB();
            typesInUseLB.clearSelection();
            leftButton.setEnabled(false);
            setRightButtonState();
            setOkButtonState(true);
            return;
        }

        if (s == subjectNameCB)
        {
            typesInUseLB.clearSelection();
            leftButton.setEnabled(false);
            useSasForSnCB.setEnabled(subjectNameCB.isSelected());
            setRightButtonState();
            setOkButtonState(true);
            return;
        }
    }

    /**
     * Recomputes the left, up and down arrows from the selected index while mapping is allowed.
     * Otherwise it clears the selection and disables up and down, so no entry can be moved while
     * mapping is off.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        Object s = e.getSource();

        if (s == typesInUseLB || s == typesInUseLB.getList())
        {
            if (allowMappingCB.isSelected())
            {
                // only enable left/up/down if item is selected
                int i = typesInUseLB.getSelectedIndex();

                // With three entries, index 0 enables left and down; index 2 enables left and up;
                // index -1 (no selection) enables none of the three.
                leftButton.setEnabled( i >= 0 );
                upButton.setEnabled( i > 0 );
                downButton.setEnabled( i != -1 && i < typesInUseLB.getNumNodes()-1 );
            }
            else
            {
                typesInUseLB.clearSelection();
                upButton.setEnabled(false);
                downButton.setEnabled(false);
            }
        }
    }

    /**
     * Repeats the keyTyped check on key release, so the non-empty test also runs once the field's
     * text reflects the key that was just typed.
     */
    public void keyReleased(KeyEvent e)
    {
        keyTyped(e);
    }

    /**
     * Escape is handled only on key press and only from the two attribute text fields, because
     * those are the only components this listener is attached to.
     */
    public void keyPressed(KeyEvent e)
    {
        int s = e.getKeyCode();
        // Escape closes the dialog without calling getCurrentValues or setPressedButton, so the
        // getters still return the values passed to the constructor.
        if (s == KeyEvent.VK_ESCAPE)
        {
            dispose();
        }
    }

    /**
     * Updates the non-empty flag for whichever attribute field produced the event, then
     * re-evaluates the right arrow and enables OK. Any key in either field counts as an edit,
     * including keys that leave the text unchanged.
     */
    public void keyTyped(KeyEvent e)
    {
        Object s = e.getSource();
        if (s == emailAttributeTF)
        {
            emailAttributeSelected = (emailAttributeTF.getText().length() > 0);
        }
        else if (s == serialNumberAttributeTF)
        {
            serialNumberAttributeSelected = (serialNumberAttributeTF.getText().length() > 0);
        }
        setRightButtonState();
        setOkButtonState(true);
    }

    /**
     * Applies the stored values to the widgets. The type checkboxes are first enabled from the
     * allow flag. Parsing the order string then selects and disables each listed type through
     * getNameFromParameter, and that must come first, because the sub-control enable steps below
     * test isSelected and isEnabled and so leave listed types' options disabled.
     */
    private void setInitialStates()
    {
        allowMappingCB.setEnabled(true);
        allowMappingCB.setSelected(mutualMappingAllowed);
        directoryNameCB.setEnabled(mutualMappingAllowed);
        emailCB.setEnabled(mutualMappingAllowed);
        serialNumberCB.setEnabled(mutualMappingAllowed);
        subjectNameCB.setEnabled(mutualMappingAllowed);
        rightButton.setEnabled(false);
        leftButton.setEnabled(false);
        upButton.setEnabled(false);
        downButton.setEnabled(false);

        // Populate typesInUseLB list from saved string
        int n1, n2;
        String s = null;

        // A null or empty order string leaves the list empty and all type checkboxes unselected.
        if (mutualMappingOrder != null && mutualMappingOrder.length() != 0)
        {
            if ((n1 = mutualMappingOrder.indexOf(";")) != -1)
            {
                n2 = 0;
                while (n1 != -1)
                {
                    // For "Email;Subject": n1=5 and n2=0 give "Email"; then n2=6 and
                    // indexOf(";",6) returns -1, ending the loop, and substring(6) gives
                    // "Subject". The list then shows the email label followed by the subject
                    // label. An empty token, as from a trailing semicolon, reaches the fallback in
                    // getNameFromParameter and adds the subject label.
                    s = mutualMappingOrder.substring(n2, n1);
                    s = getNameFromParameter(s);
                    typesInUseLB.addNode(s);
                    n2 = n1 + 1;
                    n1 = mutualMappingOrder.indexOf(";", n2);
                }
                // get the last one
                s = mutualMappingOrder.substring(n2);
                s = getNameFromParameter(s);
                typesInUseLB.addNode(s);
            }
            else
            {
                // A string without a semicolon is treated as a single token.
                s = mutualMappingOrder;
                s = getNameFromParameter(s);
                typesInUseLB.addNode(s);
            }
        }

        useSasForDnCB.setSelected(mutualDirectoryUseSasAllowableSubjectNames);
        // Each dependent control is enabled only when its type is both checked and still enabled.
        // For types that are in the list, the second condition is false after the parsing above.
        useSasForDnCB.setEnabled(directoryNameCB.isSelected() && directoryNameCB.isEnabled());
        emailAttributeMappingL.setEnabled(emailCB.isSelected() && emailCB.isEnabled());
        emailAttributeTF.setText(mutualEmailFieldName);
        // An empty stored email attribute name is shown as "mail", so emailAttributeSelected
        // starts true for that field. The issuer/serial field gets no such default.
        if (emailAttributeTF.getText().length() == 0)
        {
            emailAttributeTF.setText("mail");
        }
        emailAttributeTF.setEnabled(emailCB.isSelected() && emailCB.isEnabled());
        emailAttributeSelected = (emailAttributeTF.getText().length() > 0);
        serialNumberAttributeMappingL.setEnabled(serialNumberCB.isSelected() && serialNumberCB.isEnabled());
        serialNumberAttributeTF.setText(mutualIssuerSerialFieldName);
        serialNumberAttributeTF.setEnabled(serialNumberCB.isSelected() && serialNumberCB.isEnabled());
        serialNumberAttributeSelected = (serialNumberAttributeTF.getText().length() > 0);
        useSasForSnCB.setSelected(mutualSubjectUseSasAllowableSubjectNames);
        useSasForSnCB.setEnabled(subjectNameCB.isSelected() && subjectNameCB.isEnabled());

        typesInUseLB.clearSelection();
        setRightButtonState();
        // OK starts disabled and every later edit handler enables it, so OK stays unavailable
        // until the user changes something.
        setOkButtonState(false);
    }

    // Get the current states
    private void getCurrentValues()
    {
        // Copies the widget state into the mutual fields for the getters. Each list entry's label
        // is converted back to its token and joined with semicolons in list order, and the
        // checkboxes and text fields are read directly.
        String s = null;
        mutualMappingAllowed = allowMappingCB.isSelected();
        mutualMappingOrder = "";
        // With two entries, index 0 sets the email token and appends ";" because 0 < 1, and index
        // 1 appends the subject token, giving "Email;Subject". An empty list gives "".
        for (int index = 0; index < typesInUseLB.getNumNodes();index++)
        {
            JLabel temp = (JLabel) typesInUseLB.getNodeAt(index);
            String ss = temp.getText();
            s = ss;
            s = getParameterFromName(s);

            if (index > 0)
            {
                mutualMappingOrder = mutualMappingOrder + s;
            }
            else
            {
                mutualMappingOrder = s;
            }

            if (index < typesInUseLB.getNumNodes()-1)
            {
                mutualMappingOrder = mutualMappingOrder + ";";
            }
        }

        mutualSubjectUseSasAllowableSubjectNames = useSasForSnCB.isSelected();
        mutualDirectoryUseSasAllowableSubjectNames = useSasForDnCB.isSelected();
        mutualEmailFieldName = emailAttributeTF.getText();
        mutualIssuerSerialFieldName = serialNumberAttributeTF.getText();
    }

    /**
     * OK is enabled on every edit and disabled only by setInitialStates.
     */
    private void setOkButtonState(boolean s)
    {
        okButton.setEnabled(s);
    }

    /**
     * Re-enables the checkbox only while the type is absent from the list, then enables the option
     * checkbox only if the type is also checked.
     */
    private void enableDirectoryNameCB()
    {
        if (directoryNameMovedToInUseList == false)
        {
            directoryNameCB.setEnabled(true);
            useSasForDnCB.setEnabled(directoryNameCB.isSelected() && directoryNameCB.isEnabled());
        }
    }

    /**
     * Because the checkbox is disabled first, the following test is always false and the option
     * checkbox ends up disabled.
     */
    private void disableDirectoryNameCB()
    {
        directoryNameCB.setEnabled(false);
        useSasForDnCB.setEnabled(directoryNameCB.isSelected() && directoryNameCB.isEnabled());
    }

    /**
     * Unlike the directory and subject variants, this one uses only the selected state for the
     * label and text field, since the checkbox was just enabled.
     */
    private void enableEmailCB()
    {
        if (emailMovedToInUseList == false)
        {
            emailCB.setEnabled(true);
            emailAttributeMappingL.setEnabled(emailCB.isSelected());
            emailAttributeTF.setEnabled(emailCB.isSelected());
        }
    }

    private void disableEmailCB()
    {
        emailCB.setEnabled(false);
        emailAttributeMappingL.setEnabled(false);
        emailAttributeTF.setEnabled(false);
    }

    private void enableSerialNumberCB()
    {
        if (serialNumberMovedToInUseList == false)
        {
            serialNumberCB.setEnabled(true);
            serialNumberAttributeMappingL.setEnabled(serialNumberCB.isSelected());
            serialNumberAttributeTF.setEnabled(serialNumberCB.isSelected());
        }
    }

    private void disableSerialNumberCB()
    {
        serialNumberCB.setEnabled(false);
        serialNumberAttributeMappingL.setEnabled(false);
        serialNumberAttributeTF.setEnabled(false);
    }

    /**
     * Re-enables the checkbox and its option only while the type is not listed; a listed type
     * stays locked.
     */
    private void enableSubjectNameCB()
    {
        if (subjectNameMovedToInUseList == false)
        {
            subjectNameCB.setEnabled(true);
            useSasForSnCB.setEnabled(subjectNameCB.isSelected() && subjectNameCB.isEnabled());
        }
    }

    private void disableSubjectNameCB()
    {
        subjectNameCB.setEnabled(false);
        useSasForSnCB.setEnabled(subjectNameCB.isSelected() && subjectNameCB.isEnabled());
    }

    /**
     * Clears any stale selection before re-enabling the list, so the left, up and down arrows stay
     * disabled until the user selects an entry.
     */
    private void enableTypesInUseLB()
    {
        typesInUseLB.clearSelection();
        typesInUseLB.setEnabled(true);
        setRightButtonState();
    }

    /**
     * Disables all four arrows together with the list, so nothing can be moved while mapping is
     * off.
     */
    private void disableTypesInUseLB()
    {
        typesInUseLB.clearSelection();
        typesInUseLB.setEnabled(false);
        rightButton.setEnabled(false);
        leftButton.setEnabled(false);
        upButton.setEnabled(false);
        downButton.setEnabled(false);
    }

    /**
     * Adds every checked type that is not yet listed, always in the order directory, email,
     * issuer/serial, subject, and disables its left-side controls. Email and issuer/serial also
     * need a non-empty attribute field. Checked types that are already listed are skipped, so no
     * label appears twice from this path.
     */
    private void moveItemsToTypesInUseLB()
    {
        if (directoryNameCB.isSelected())
        {
            if (directoryNameMovedToInUseList == false)
            {
                typesInUseLB.addNode(IChain.getString("CERT_MAP_DIRECTORY_NAME_CB"));
                directoryNameMovedToInUseList = true;
                disableDirectoryNameCB();
            }
            // The directory option checkbox is disabled whenever the type is checked, including
            // when the entry is already in the list.
            useSasForDnCB.setEnabled(false);
        }

        if (emailCB.isSelected() && emailAttributeSelected)
        {
            if (emailMovedToInUseList == false)
            {
                typesInUseLB.addNode(IChain.getString("CERT_MAP_EMAIL_CB"));
                emailMovedToInUseList = true;
                disableEmailCB();
            }
        }

        if (serialNumberCB.isSelected() && serialNumberAttributeSelected)
        {
            if (serialNumberMovedToInUseList == false)
            {
                typesInUseLB.addNode(IChain.getString("CERT_MAP_SERIALNAME_ISSUERNAME_CB"));
                serialNumberMovedToInUseList = true;
                disableSerialNumberCB();
            }
        }

        if (subjectNameCB.isSelected())
        {
            if (subjectNameMovedToInUseList == false)
            {
                typesInUseLB.addNode(IChain.getString("CERT_MAP_SUBJECT_NAME_CB"));
                subjectNameMovedToInUseList = true;
                disableSubjectNameCB();
            }
            useSasForSnCB.setEnabled(false);
        }
        // After a move no checked type remains available on the left, so the right arrow is
        // disabled without calling setRightButtonState.
        rightButton.setEnabled(false);
        setOkButtonState(true);
    }

    /**
     * Does nothing while mapping is off or when no entry is selected. Otherwise it removes the
     * selected entry, clears that type's moved flag and restores its left-side controls. The type
     * checkbox stays checked, so the right arrow is enabled to allow moving it straight back.
     */
    final void moveItemFromTypesInUseLB()
    {
        if ( !allowMappingCB.isSelected() )
        {
            return;
        }

        NListNode node = typesInUseLB.getSelectedNode(); // selected node
        if (node == null)
        {
            return;
        }
        // The type is recognized by comparing the label text, ignoring case, with the localized
        // type names. A label matching none of them is still removed, but no moved flag changes.
        String selectedStr = ((JLabel)node).getText(); // string displayed in selected node
        typesInUseLB.removeNode(node);
        if (selectedStr.equalsIgnoreCase(IChain.getString("CERT_MAP_DIRECTORY_NAME_CB")))
        {
            directoryNameMovedToInUseList = false;
            enableDirectoryNameCB();
        }
        else if (selectedStr.equalsIgnoreCase(IChain.getString("CERT_MAP_EMAIL_CB")))
        {
            emailMovedToInUseList = false;
            enableEmailCB();
        }
        else if (selectedStr.equalsIgnoreCase(IChain.getString("CERT_MAP_SERIALNAME_ISSUERNAME_CB")))
        {
            serialNumberMovedToInUseList = false;
            enableSerialNumberCB();
        }
        else if (selectedStr.equalsIgnoreCase(IChain.getString("CERT_MAP_SUBJECT_NAME_CB")))
        {
            subjectNameMovedToInUseList = false;
            enableSubjectNameCB();
        }
        // The removal leaves no selection, so left, up and down are all disabled until the user
        // selects another entry.
        typesInUseLB.clearSelection();
        rightButton.setEnabled(true);
        leftButton.setEnabled(false);
        upButton.setEnabled(false);
        downButton.setEnabled(false);
        setOkButtonState(true);
    }

    /**
     * Moves the selected entry one place toward the top. Index 0 or no selection (-1) leaves the
     * list as it is but still enables OK.
     */
    private void moveItemUpOneLine()
    {
        int index = typesInUseLB.getSelectedIndex();
        if (index > 0) // cannot move up if it is the first in the list
        {
            String tempString;
            // Swaps the label texts of the two neighbouring nodes instead of the nodes themselves,
            // then moves the selection to follow the text that moved.
            JLabel thisLabel = (JLabel) typesInUseLB.getNodeAt(index);
            JLabel previousLabel = (JLabel) typesInUseLB.getNodeAt(index - 1);
            tempString = thisLabel.getText();
            thisLabel.setText(previousLabel.getText());
            previousLabel.setText(tempString);
            typesInUseLB.setSelectedIndex(index - 1);

            if (typesInUseLB.getSelectedIndex() == 0)
            {
                upButton.setEnabled(false);
            }
            downButton.setEnabled(true);
        }
        setOkButtonState(true);
    }

    /**
     * Moves the selected entry one place toward the bottom by swapping label texts with the next
     * node and moving the selection along. Only the last index is excluded by the bounds check.
     */
    private void moveItemDownOneLine()
    {
        int index = typesInUseLB.getSelectedIndex();
        // With three entries, index 1 moves to 2 and disables down; index 2 fails the test and
        // leaves the list unchanged.
        if (index < typesInUseLB.getNumNodes() - 1)
        {
            String tempString;
            JLabel thisLabel = (JLabel) typesInUseLB.getNodeAt(index);
            JLabel nextLabel = (JLabel) typesInUseLB.getNodeAt(index + 1);
            tempString = thisLabel.getText();
            thisLabel.setText(nextLabel.getText());
            nextLabel.setText(tempString);
            typesInUseLB.setSelectedIndex(index + 1);

            // We must disable down button in case if this item
            // is now at the bottom of the list
            if (typesInUseLB.getSelectedIndex() == typesInUseLB.getNumNodes() - 1)
            {
                downButton.setEnabled(false);
            }
            upButton.setEnabled(true);
        }
        setOkButtonState(true);
    }

    // Enable/disable right arrow button
    private void setRightButtonState()
    {
        // Enables the right arrow when at least one type checkbox is both enabled and checked,
        // with email and issuer/serial also needing their attribute text. Listed types have
        // disabled checkboxes, so they never count.
        if ((directoryNameCB.isEnabled() && directoryNameCB.isSelected()) || (emailCB.isEnabled() && emailCB.isSelected() && emailAttributeSelected) || (serialNumberCB.isEnabled() && serialNumberCB.isSelected() && serialNumberAttributeSelected)
            || (subjectNameCB.isEnabled() && subjectNameCB.isSelected()))
        {
            rightButton.setEnabled(true);
        }
        else
        {
            rightButton.setEnabled(false);
        }
    }

    /**
     * Maps a displayed label back to its stored token, ignoring case. Any label that is not the
     * directory, email or issuer/serial label, including the subject label, becomes "Subject".
     */
    private String getParameterFromName(String s)
    {
        String parm = "";
        if (s.equalsIgnoreCase(IChain.getString("CERT_MAP_DIRECTORY_NAME_CB")))
        {
            parm = "Directory";
        }
        else if (s.equalsIgnoreCase(IChain.getString("CERT_MAP_EMAIL_CB")))
        {
            parm = "Email";
        }
        else if (s.equalsIgnoreCase(IChain.getString("CERT_MAP_SERIALNAME_ISSUERNAME_CB")))
        {
            parm = "IssuerSerial";
        }
        // this is default
        else
        {
            parm = "Subject";
        }
        return parm;
    }

    /**
     * Maps a stored token to its localized label and, as a side effect, checks and disables that
     * type's checkbox and sets its moved flag. This is how setInitialStates locks the listed
     * types. Token matching ignores case, so "email" and "Email" both select the email type.
     */
    private String getNameFromParameter(String s)
    {
        if (s.equalsIgnoreCase("Directory"))
        {
            directoryNameCB.setSelected(true);
            directoryNameCB.setEnabled(false);
            directoryNameMovedToInUseList = true;
            return IChain.getString("CERT_MAP_DIRECTORY_NAME_CB");
        }

        if (s.equalsIgnoreCase("Email"))
        {
            emailCB.setSelected(true);
            emailCB.setEnabled(false);
            emailMovedToInUseList = true;
            return IChain.getString("CERT_MAP_EMAIL_CB");
        }

        if (s.equalsIgnoreCase("IssuerSerial"))
        {
            serialNumberCB.setSelected(true);
            serialNumberCB.setEnabled(false);
            serialNumberMovedToInUseList = true;
            return IChain.getString("CERT_MAP_SERIALNAME_ISSUERNAME_CB");
        }
        // Any token other than the three above, including an empty one, selects the subject type,
        // which also disables its option checkbox.
        subjectNameCB.setSelected(true);
        subjectNameCB.setEnabled(false);
        useSasForSnCB.setEnabled(false);
        subjectNameMovedToInUseList = true;
        return IChain.getString("CERT_MAP_SUBJECT_NAME_CB");
    }

    /**
     * Returns the allow flag from the constructor, or the checkbox state saved when OK was
     * pressed.
     */
    public boolean getMutualMappingAllowed()
    {
        return mutualMappingAllowed;
    }

    /**
     * Semicolon-separated tokens in list order, such as "Directory;Subject", or "" if OK was
     * pressed with an empty list.
     */
    public String getMutualMappingOrder()
    {
        return mutualMappingOrder;
    }

    public boolean getMutualSubjectUseSasAllowableSubjectNames()
    {
        return mutualSubjectUseSasAllowableSubjectNames;
    }

    public boolean getMutualDirectoryUseSasAllowableSubjectNames()
    {
        return mutualDirectoryUseSasAllowableSubjectNames;
    }

    public String getMutualEmailFieldName()
    {
        return mutualEmailFieldName;
    }

    public String getMutualIssuerSerialFieldName()
    {
        return mutualIssuerSerialFieldName;
    }

    /**
     * Reads the size resources, stores the parent, shell and incoming values, builds both panels,
     * and sizes the modal dialog with pack. The stored values must be set before initButtonPanel,
     * because setInitialStates reads them to fill the widgets.
     */
    public CertificateMappingDlg(Frame parentFrame, Component parentComponent, Shell shell, boolean mutualMappingAllowed, String mutualMappingOrder, boolean mutualSubjectUseSasAllowableSubjectNames, boolean mutualDirectoryUseSasAllowableSubjectNames, String mutualEmailFieldName, String mutualIssuerSerialFieldName)
    {
        super(parentComponent,IChain.getString("CERT_MAP_DLG_CAPTION"),true);

        // The size resources are expected to be Integer objects; their values are unboxed into the
        // final size fields.
        RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
        BUTTON_ICON_WIDTH = ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
        BUTTON_ICON_HEIGHT = ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();

        this.parentFrame = parentFrame;
        this.parentComponent = parentComponent;
        this.shell = shell;

        // Save information
        this.mutualMappingAllowed = mutualMappingAllowed;
        this.mutualMappingOrder = mutualMappingOrder;
        this.mutualSubjectUseSasAllowableSubjectNames = mutualSubjectUseSasAllowableSubjectNames;
        this.mutualDirectoryUseSasAllowableSubjectNames = mutualDirectoryUseSasAllowableSubjectNames;
        this.mutualEmailFieldName = mutualEmailFieldName;
        this.mutualIssuerSerialFieldName = mutualIssuerSerialFieldName;

        // The layout must be set before the two init methods, because they add the main panel and
        // the button row by the "Center" and "South" constraints.
        setLayout(new BorderLayout(5, 2));
        initMainPanel();
        initButtonPanel();
        pack();
    }
}
