/*
 * Modal dialog for choosing a dial-access attribute and entering its value. In add mode the user
 * picks the attribute from a category tree; in edit mode the attribute is fixed. When a tree node
 * is selected, SymTreeListener copies the attribute's metadata into the shared
 * UserDialAccessAttribute and sets the description. It then calls refreshValuePanel, which
 * replaces the value editor with one that fits the attribute's type and reconnects its listeners.
 * Key, item and editor listeners enable OK. okButtonPressed encodes the entry into the attribute
 * with a byte length, records the pressed button and whether to add another, then hides the
 * dialog. Callers should call setLastContext before setVisible so the previous tree selection
 * comes back.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.editors.BMIPAddressEditor;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccessprofile.dap.DapAttributePanel;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfoEnum;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfoInteger;
import com.novell.admin.bm.snapins.dialaccesssystem.util.EnumInfo;
import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NHexTextField;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The result goes back to the caller through the NDialog pressed-button value. OK sets 1, and
 * cancel or a window close leaves 2. m_attr is edited in place, and m_bAddAnother is public so the
 * caller can read it once the dialog hides.
 */
public class UserDialAccessAddAttrDlg extends NDialog implements ActionListener
{
    protected JPanel m_compositePanel;
    protected JCheckBox m_addAnotherCheck;
    protected JPanel m_attrPanel;
    /**
     * Public so attribute nodes can be added from outside. The code below expects AttrInfo leaves
     * under the first category. Under the second it expects vendor nodes that hold EnumInfo, each
     * with AttrInfo children.
     */
    public JTree m_tree;
    protected NTextField m_attrNameEdit;
    protected JScrollPane m_scrollPanel;
    protected JPanel m_valuePanel;
    protected JComboBox m_enumerationCombo;
    protected NIntTextField m_intValueEdit;
    protected NTextField m_stringValueEdit;
    protected NHexTextField m_hexValueEdit;
    protected BMIPAddressEditor m_ipAddressEdit;
    protected JPanel m_descPanel;
    protected JTextArea m_textArea;
    protected JPanel m_buttonPanel;
    protected JButton m_okayButton;
    protected JButton m_cancelButton;
    protected JButton m_helpButton;
    protected JCheckBox m_eDirCheckBox;
    protected JButton m_eDirButton;
    private Shell m_shell;
    /**
     * This component gets focus on the first window activation only. The constructor sets it to
     * the tree.
     */
    protected Component m_focusComponent;
    /**
     * The attribute that this dialog edits in place. The tree listener writes its metadata in add
     * mode, and okButtonPressed writes its value and length.
     */
    private UserDialAccessAttribute m_attr;
    private UserDialAccessServConfDlg m_parentPanelService;
    private DapAttributePanel m_parentPanelProfile;
    private DialAccessAttributePanel m_panel;
    /**
     * True until the window is first activated. SymWindowListener then moves focus once and clears
     * it, so later activations leave focus where it was.
     */
    private boolean m_init;
    private WindowAdapter m_windowListener;
    protected boolean m_done;
    /**
     * The allowed range for integer attributes. The tree listener sets it from the selected
     * AttrInfoInteger, and okButtonPressed enforces it. It starts as 0 to Integer.MAX_VALUE.
     */
    protected int m_iMin;
    protected int m_iMax;
    /**
     * True for add mode, which shows the tree and copies tree metadata into m_attr. False for edit
     * mode, which shows a read-only name field and keeps m_attr's own metadata.
     */
    protected boolean m_bAdd;
    /**
     * Set to the add-another check box state when OK succeeds, and cleared by cancel. The caller
     * reads it after the dialog hides.
     */
    public boolean m_bAddAnother;
    /**
     * The attribute to select again each time the dialog is shown in add mode. Its vendor id
     * decides whether the generic or the vendor branch is searched.
     */
    private AttrInfo m_lastContext;

    /**
     * Attribute type codes. createValuePanel, the tree listener and okButtonPressed all use them
     * to pick an editor and an encoding. Strings, times and binary share the plain text field.
     */
    static final public int TYPE_STR = 1;
    static final public int TYPE_INT = 2;
    static final public int TYPE_ENU = 3;
    static final public int TYPE_TIM = 4;
    static final public int TYPE_HEX = 6;
    static final public int TYPE_ADD = 5;
    static final public int TYPE_BIN = 7;
    static final public int TYPE_NDS_STRING = 8;
    /**
     * Any code without its own case, including this one, gets the read-only placeholder editor and
     * leaves OK disabled.
     */
    static public final int TYPE_OTH = -1;

    /**
     * Builds no widgets, so every component field stays null. Only the other constructor produces
     * a dialog that can be shown.
     */
    public UserDialAccessAddAttrDlg()
    {
        super(null, "", true);
        //do nothing
    }

    /**
     * Builds the whole dialog. The attribute panel, value panel, description panel and button
     * panel must exist before the sizing and layout code below reads them, and all widgets must
     * exist before addAllListeners wires them.
     */
    public UserDialAccessAddAttrDlg(String titleBar, Component parent, Shell shell, boolean bVal, UserDialAccessAttribute attr, DialAccessAttributePanel panel)
    {
        super(parent, titleBar, true);  //parent component, the window's title bar
        m_init = true;
        m_done = false;
        m_shell = shell;
        // A parent of neither type leaves both parent fields null.
        if (parent instanceof UserDialAccessServConfDlg)
        {
            m_parentPanelService = (UserDialAccessServConfDlg)parent;
            m_parentPanelProfile = null;
        }
        else if (parent instanceof DapAttributePanel)
        {
            m_parentPanelService = null;
            m_parentPanelProfile = (DapAttributePanel)parent;
        }
        m_panel = panel;
        m_bAdd= bVal;
        m_attr = attr;
        m_iMin = 0;
        m_iMax = java.lang.Integer.MAX_VALUE;
        m_bAddAnother = false;
        m_lastContext = new AttrInfo();

        m_eDirCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(RadSnap.getString("ADD_ATTR_EDIR_CHECK_BOX")),
                                                      RadSnap.getString("ADD_ATTR_EDIR_CHECK_BOX"), "a check box");
        m_eDirButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("ADD_ATTR_EDIR_BUTTON")),
                                                  RadSnap.getString("ADD_ATTR_EDIR_BUTTON"), "a button");
        // The eDir lookup button starts disabled. Only checking m_eDirCheckBox enables it.
        m_eDirButton.setEnabled(false);
        m_eDirButton.addActionListener(this);

        this.setLayout(new BorderLayout());
        m_attrPanel = createAttrPanel();
        // Add mode starts with the placeholder editor until a tree node is chosen. Edit mode shows
        // the editor for m_attr's type right away, unless the attribute has no name.
        if (m_bAdd)
            m_valuePanel = createValuePanel(-1);
        else
        {
            if (m_attr.getName().equals(""))
                m_valuePanel = createValuePanel(-1);
            else
                m_valuePanel = createValuePanel(m_attr.getType());
        }
        m_descPanel = createDescPanel();
        m_buttonPanel = createButtonPanel();
        // Runs after both the description and attribute panels exist, because it reads the tree's
        // font and applies it to the text area.
        m_textArea.setFont(m_tree.getFont());

        m_addAnotherCheck = NConeFactory.novellJCheckBox(new JCheckBox(RadSnap.getString("ADD_ATTR_ADD_ANOTHER_CHECK_LB")),
                                                         RadSnap.getString("ADD_ATTR_ADD_ANOTHER_CHECK_LB"), "a check box");

        // One shared width keeps the tree, the name field and the text field aligned with the
        // bottom row. For example, a 150-pixel check box and a 250-pixel button row give 420. Only
        // the editors built now get this width; refreshValuePanel creates fresh ones at their
        // default size.
        int iWidth = m_addAnotherCheck.getPreferredSize().width + m_buttonPanel.getPreferredSize().width + 20;
        Dimension d1 = new Dimension(iWidth, 200);
        Dimension d2 = new Dimension(iWidth, m_attrNameEdit.getPreferredSize().height);
        Dimension d3 = new Dimension(iWidth, m_stringValueEdit.getPreferredSize().height);
        m_scrollPanel.setPreferredSize(d1);
        m_attrNameEdit.setPreferredSize(d2);
        m_stringValueEdit.setPreferredSize(d3);

        m_compositePanel = new JPanel(new GridBagLayout());
        Constraints.constrain(m_compositePanel, m_attrPanel, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 1, 0, 0, 0, 0, 0, 0);
        Constraints.constrain(m_compositePanel, m_valuePanel, 0, 1, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 0, 0, 0, 0, 0, 0);
        Constraints.constrain(m_compositePanel, m_descPanel, 0, 2, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 1, 0, 0, 0, 0, 0, 0);
        Constraints.constrain(m_compositePanel, m_addAnotherCheck, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 1, 0, 0, 0, 0, 0, 0);
        Constraints.constrain(m_compositePanel, m_buttonPanel, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 1, 0, 0, 0, 20, 0, 0);
        add(m_compositePanel);

        m_focusComponent = m_tree;

        addAllListeners();

        // Starts with the cancel result, so closing the window without OK reports cancel.
        setPressedButton(2);
        this.pack();
        setResizable(false);
    }

     /**
      * Routes each button to its handler. Any action with the command "HELP" also opens help, even
      * if it comes from another source.
      */
     public void actionPerformed(ActionEvent e)
     {
         Object src = e.getSource();
         if((src == m_okayButton))
            okButtonPressed();
        else if ((src == m_cancelButton))
            cancelButtonPressed();
        else if ((src == m_helpButton)  || (e.getActionCommand().equals("HELP")))
            helpButtonPressed();
        else if (src == m_eDirButton)
            eDirButtonPressed();
     }

    /**
     * Wiring that is done once. The window, tree, eDir check box and fixed buttons are never
     * rebuilt, while the value editors are wired separately because they get replaced.
     */
    private void addAllListeners()
    {
        m_windowListener = new SymWindowListener(this);
        this.addWindowListener(m_windowListener);

        SymTreeListener m_treeSelectionListener = new SymTreeListener();
        m_tree.addTreeSelectionListener(m_treeSelectionListener);

        SymItemListener m_itemListener = new SymItemListener();
        // The eDir check box lives for the whole dialog and is only moved between value panels, so
        // it gets its item listener here once and not on every refresh.
        m_eDirCheckBox.addItemListener(m_itemListener);

        //add key listeners
        SymKey m_keyListener = new SymKey(this);
        m_tree.addKeyListener(m_keyListener);
        m_textArea.addKeyListener(m_keyListener);
        m_addAnotherCheck.addKeyListener(m_keyListener);
        m_okayButton.addKeyListener(m_keyListener);
        m_cancelButton.addKeyListener(m_keyListener);
        m_helpButton.addKeyListener(m_keyListener);
        m_eDirButton.addKeyListener(m_keyListener);

        addValueListeners();
    } //addAlllisteners

    //createValuePanel makes new value editors, so each new set is wired here
    private void addValueListeners()
    {
        // createValuePanel builds a new set of all five editors on every call. This method must
        // run after each call, or the new editors would not enable OK or respond to Enter and
        // Escape.
        SymKey keyListener = new SymKey(this);
        m_stringValueEdit.addKeyListener(keyListener);
        m_intValueEdit.addKeyListener(keyListener);
        m_hexValueEdit.addKeyListener(keyListener);
        m_enumerationCombo.addKeyListener(keyListener);
        m_enumerationCombo.addItemListener(new SymItemListener());

        //BMIPAddressEditor listener
        m_ipAddressEdit.addListener(new SymEditorListener());
    }


    /**
     * Clears the add-another flag so the caller does not reopen the dialog after a cancel.
     */
    protected void cancelButtonPressed()
    {
        setPressedButton(2);
        m_bAddAnother = false;
        setVisible(false);
    }

    /**
     * Removes the listeners this dialog registered on itself and its buttons before the base class
     * closes it.
     */
    protected void closeDialog()
    {
        this.removeWindowListener(m_windowListener);
        m_okayButton.removeActionListener(this);
        m_cancelButton.removeActionListener(this);
        m_helpButton.removeActionListener(this);
        super.closeDialog();
    }

    //create panel that holds attribute label and tree or text edit
    private JPanel createAttrPanel()
    {
        JLabel attributeLB = NConeFactory.novellJLabel(new JLabel(RadSnap.getString("ADD_ATTR_ATTRIBUTE_LB")),
                                                       RadSnap.getString("ADD_ATTR_ATTRIBUTE_LB"), "a label");

        // Only the hidden root and two category nodes are built here. Index 0 is the generic
        // category and index 1 is vendor-specific, and getRowForSelection and selectLastContext
        // depend on that order.
        DefaultMutableTreeNode top = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode top1 = new DefaultMutableTreeNode(RadSnap.getString("ADD_ATTR_GENERIC_LB"));
        DefaultMutableTreeNode top2 = new DefaultMutableTreeNode(RadSnap.getString("ADD_ATTR_VENDOR_SPECIFIC_LB"));
        top.add(top1);
        top.add(top2);

        m_tree = NConeFactory.novellJTree(new JTree(top), RadSnap.getString("ADD_ATTR_ATTRIBUTE_LB"), "a tree");
        m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        m_tree.setRootVisible(false);

        m_scrollPanel = NConeFactory.novellJScrollPane(new JScrollPane(m_tree), RadSnap.getString("ADD_ATTR_ATTRIBUTE_LB"), "a scroll pane");
        m_scrollPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));

        m_attrNameEdit = new NTextField();
        m_attrNameEdit.setEditable(false);

        JPanel panel = new JPanel(new GridBagLayout());
        Constraints.constrain(panel, attributeLB, 0, 0, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 0, 0, 5, 5, 5, 5);
        // Add mode puts the scrollable tree in the second row. Edit mode puts the read-only name
        // field there instead, so the tree exists but is never shown.
        if (m_bAdd)
            Constraints.constrain(panel, m_scrollPanel, 0, 1, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
        else
            Constraints.constrain(panel, m_attrNameEdit, 0, 1, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
        return panel;
    }


    //create OK, Cancel, Help buttons
    private JPanel createButtonPanel()
    {
        m_okayButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("OKAY")),
                                                  RadSnap.getString("OKAY"), "a button");
        m_okayButton.setName("okayButton");
        // OK starts disabled. It is only enabled by selecting an attribute, typing a value,
        // changing the combo, the eDir controls or the IP editor.
        m_okayButton.setEnabled(false);

        m_cancelButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("CANCEL")),
                                                    RadSnap.getString("CANCEL"), "a button");
        m_cancelButton.setName("cancelButton");

        m_helpButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("HELP")),
                                                  RadSnap.getString("HELP"), "a button");
        m_helpButton.setName("helpButton");

        // OK and Help take Cancel's width so all three buttons match.
        Dimension d1 = new Dimension(m_cancelButton.getPreferredSize().width, m_okayButton.getPreferredSize().height);
        m_okayButton.setPreferredSize(d1);
        Dimension d2 = new Dimension(m_cancelButton.getPreferredSize().width, m_helpButton.getPreferredSize().height);
        m_helpButton.setPreferredSize(d2);

        //horizontally distributed
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        panel.add(m_okayButton);
        panel.add(m_cancelButton);
        panel.add(m_helpButton);

        m_okayButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        m_helpButton.addActionListener(this);

        setPressedButton(2);
        return panel;
    }


    private JPanel createDescPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        JLabel descriptionLB = NConeFactory.novellJLabel(new JLabel(RadSnap.getString("ADD_ATTR_DESCRIPTION_LB")),
                                                         RadSnap.getString("ADD_ATTR_DESCRIPTION_LB"), "a label");

        // Returning false from isManagingFocus lets Tab move focus out of the read-only
        // description instead of being taken by the text area.
        m_textArea = NConeFactory.novellJTextArea(new JTextArea()
                                                  {
                                                      public boolean isManagingFocus()
                                                      {
                                                          return false;
                                                      }
                                                  },
                                                  RadSnap.getString("ADD_ATTR_DESCRIPTION_LB"), "a text area");
        m_textArea.setEditable(false);
        m_textArea.setLineWrap(true);
        m_textArea.setWrapStyleWord(true);
        NConeFactory.makeRelation(descriptionLB, m_textArea);

        JScrollPane scrollPanel2 = NConeFactory.novellJScrollPane(new JScrollPane(),
                                                                  RadSnap.getString("ADD_ATTR_DESCRIPTION_LB"), "a scroll pane");
        scrollPanel2.getViewport().add(m_textArea);

        // Keeps the default width but fixes the height at 120 pixels. The vertical scroll bar
        // always shows, so the layout does not jump when a long description arrives.
        Dimension d1 = new Dimension(scrollPanel2.getPreferredSize().width, 120);
        scrollPanel2.setPreferredSize(d1);
        scrollPanel2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        scrollPanel2.setBorder(new BevelBorder(BevelBorder.LOWERED));

        Constraints.constrain(panel, descriptionLB, 0, 0, 1, 1,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 0, 0, 5, 5, 5, 5);
        Constraints.constrain(panel, scrollPanel2, 0, 1, 2, 1,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 0, 0, 0, 5, 5, 5);
        return (panel);
    }

    //create value panel based on edit/text type
    private JPanel createValuePanel(int iVal)
    {
        JPanel panel = new JPanel(new GridBagLayout());
        JLabel valueLB = NConeFactory.novellJLabel(new JLabel(RadSnap.getString("ADD_ATTR_VALUE_LB")),
                                                   RadSnap.getString("ADD_ATTR_VALUE_LB"), "a label");

        // New instances replace the editor fields on every call, and only the one that fits iVal
        // is added to the panel. The rest stay detached but are still read by the key listener and
        // by okButtonPressed.
        m_enumerationCombo = NConeFactory.novellJComboBox(new JComboBox(), "", "a combo box");
        // Ten digits with a range of 0 to 2147483647, which is Integer.MAX_VALUE. Negative
        // integers cannot be typed here, whatever m_iMin says.
        m_intValueEdit = new NIntTextField(10, 0L, 2147483647L);
        m_stringValueEdit = new NTextField();
        m_hexValueEdit = new NHexTextField(8, 0);
        m_ipAddressEdit = new BMIPAddressEditor(false);

        Dimension d1 = new Dimension(m_ipAddressEdit.getPreferredSize().width, m_enumerationCombo.getPreferredSize().height);
        // The panel is as wide as the IP editor and three combo heights tall. This keeps the
        // dialog the same size whichever editor is shown.
        panel.setPreferredSize(new Dimension(m_ipAddressEdit.getPreferredSize().width, m_enumerationCombo.getPreferredSize().height * 3));

        m_enumerationCombo.setPreferredSize(d1);
        m_intValueEdit.setPreferredSize(d1);

        // A read-only placeholder used when no attribute type is selected.
        NTextField dummy = new NTextField ();
        dummy.setEditable(false);
        dummy.setText("No Selection");

        Constraints.constrain(panel, valueLB, 0, 0, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 5, 5, 5);

        // Picks the one editor to show from the type code. Strings, times and binary all use the
        // free text field, and unknown codes fall through to the placeholder.
        switch (iVal)
        {
            case TYPE_STR:
            case TYPE_TIM:
            case TYPE_BIN:
            {
                Constraints.constrain(panel, m_stringValueEdit, 0, 1, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 0, 0, 0, 5, 5, 5);
                NConeFactory.makeRelation(valueLB, m_stringValueEdit);
                break;
            }
            case TYPE_INT:
            {
                Constraints.constrain(panel, m_intValueEdit, 0, 1, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
                NConeFactory.makeRelation(valueLB, m_intValueEdit);
                break;
            }
            case TYPE_ENU:
            {
                Constraints.constrain(panel, m_enumerationCombo, 0, 1, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
                NConeFactory.makeRelation(valueLB, m_enumerationCombo);
                break;
            }
            case TYPE_ADD:
            {
                Constraints.constrain(panel, m_ipAddressEdit, 0, 1, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
                break;
            }
            case TYPE_HEX:
            {
                Constraints.constrain(panel, m_hexValueEdit, 0, 1, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 0, 0, 0, 5, 5, 5);
                NConeFactory.makeRelation(valueLB, m_hexValueEdit);
                break;
            }
            // The eDir button and check box are created once in the constructor and moved into
            // each new panel of this type. Adding them again takes them out of the panel they were
            // in before.
            case TYPE_NDS_STRING:
            {
                Constraints.constrain(panel, m_stringValueEdit, 0, 1, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
                NConeFactory.makeRelation(valueLB, m_stringValueEdit);
                Constraints.constrain(panel, m_eDirButton, 1, 1, 1, 1,
                                      GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 0, 0, 5, 5, 5);
                Constraints.constrain(panel, m_eDirCheckBox, 1, 0, 1, 1,
                                      GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0, 0, 0, 0, 0, 5, 5, 5);
                break;
            }
            default:
            {
                Constraints.constrain(panel, dummy, 0, 1, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 0, 0, 0, 5, 5, 5);
                NConeFactory.makeRelation(valueLB, dummy);
                break;
            }
        }
        return panel;
    }


    //inner class to handle all key events
    static class SymKey extends KeyAdapter
    {
        /**
         * A back-reference is needed because this nested class is static. Each call to
         * addValueListeners creates a new instance.
         */
        private final UserDialAccessAddAttrDlg dialog;

        SymKey(UserDialAccessAddAttrDlg dialog)
        {
            this.dialog = dialog;
        }

        public void keyPressed(KeyEvent e)
        {
            Object obj = e.getSource();
            // Any key in a text value editor counts as an edit and enables OK, even keys that do
            // not change the text.
            if ((obj == dialog.m_stringValueEdit) || (obj == dialog.m_intValueEdit) || (obj == dialog.m_hexValueEdit))
                    dialog.m_okayButton.setEnabled(true);
            // For fields, the tree, the description and the check box, Enter acts like OK only
            // while OK is enabled. On a button, Enter runs that button's own action.
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                if ( (obj == dialog.m_stringValueEdit) ||
                     (obj == dialog.m_intValueEdit) ||
                     (obj == dialog.m_hexValueEdit) ||
                     (obj == dialog.m_enumerationCombo) ||
                     (obj == dialog.m_tree) ||
                     (obj == dialog.m_textArea) ||
                     (obj == dialog.m_addAnotherCheck))
                {
                    if (dialog.m_okayButton.isEnabled())
                    {
                        dialog.okButtonPressed();
                        e.consume();
                    }
                }
                else if (obj == dialog.m_okayButton)
                {
                    if (dialog.m_okayButton.isEnabled())
                    {
                        dialog.okButtonPressed();
                        e.consume();
                    }
                }
                else if (obj == dialog.m_eDirButton)
                {
                    if (dialog.m_eDirButton.isEnabled())
                    {
                        dialog.eDirButtonPressed();
                        e.consume();
                    }
                }
                else if (obj == dialog.m_cancelButton)
                {
                    dialog.cancelButtonPressed();
                    e.consume();
                }
                else if (obj == dialog.m_helpButton)
                {
                    dialog.helpButtonPressed();
                    e.consume();
                }
            }
            else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            {
                dialog.cancelButtonPressed();
                e.consume();
            }
        }
    }


    //handles selection changes in the attribute tree
    class SymTreeListener
        implements TreeSelectionListener
    {
        /**
         * Reacts to every selection change in the tree. It enables or disables OK, rebuilds the
         * value editor for the attribute's type and fills in its default value.
         */
        public void valueChanged(TreeSelectionEvent e)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)m_tree.getLastSelectedPathComponent();
            if (node == null)
                return;
            Object nodeInfo = node.getUserObject();

            // Only an attribute node holds an AttrInfo; a category or vendor node with no children
            // is a leaf too. In add mode the chosen attribute's metadata is copied into m_attr. In
            // edit mode m_attr keeps its own.
            if (nodeInfo instanceof AttrInfo)
            {
                m_okayButton.setEnabled(true);
                AttrInfo info = (AttrInfo)nodeInfo;
                if (m_bAdd)
                {
                    m_attr.setType(info.getType());
                    m_attr.setName(info.getName());
                    m_attr.setDesc(info.getDescription());
                    m_attr.setEncoding(info.getEncoding());
                    m_attr.setFlags(info.getFlag());
                    m_attr.setNumber(info.getNumber());
                    m_attr.setVendorId(info.getVendorId());
                }
                int iType = info.getType();
                String strDesc = info.getDescription();
                // Sets the description from the tree's AttrInfo in both modes, before the editor
                // is rebuilt.
                setDescription(strDesc, m_textArea);

                switch (iType)
                {
                    case TYPE_STR:
                    {
                        refreshValuePanel(TYPE_STR);
                        m_stringValueEdit.setText("");
                        break;
                    }
                    case TYPE_INT:
                    {
                        refreshValuePanel(TYPE_INT);
                        // An integer node must hold an AttrInfoInteger, and an enumeration node an
                        // AttrInfoEnum, for these casts to work.
                        AttrInfoInteger aInt = (AttrInfoInteger) info;
                        int iDefault = aInt.getValue();
                        m_iMax = aInt.getMaxValue();
                        m_iMin= aInt.getMinValue();
                        // A 0..0 range means no limit. For example, min 0 and max 0 become 0 to
                        // Integer.MAX_VALUE, and any other max of 0 or less also becomes
                        // Integer.MAX_VALUE.
                        if(m_iMax == 0 && m_iMin  == 0)
                        {
                            m_iMax  = java.lang.Integer.MAX_VALUE;
                            m_iMin = 0;
                        }
                        if(m_iMax <= 0)
                            m_iMax = java.lang.Integer.MAX_VALUE;
                        // A default outside the range falls back to 0. For example, with min 5,
                        // max 10 and default 20, the field shows 0, and OK refuses that until the
                        // user enters a value in range.
                        if ( (iDefault > m_iMax) || (iDefault < m_iMin))
                            iDefault = 0;
                        m_intValueEdit.setIntValue(iDefault);
                        break;
                    }
                    case TYPE_ENU:
                    {
                        refreshValuePanel(TYPE_ENU);
                        AttrInfoEnum aEnum = (AttrInfoEnum)info;
                        int iDefault = aEnum.getValue();
                        String strDefaultName = "";
                        Vector vec = aEnum.getEnumerationList();
                        // Only add mode stores the enumeration list in m_attr. okButtonPressed
                        // looks up the chosen name in m_attr's list, so in edit mode the
                        // attribute's existing list is used.
                        if (m_bAdd)
                            m_attr.setEnumList(vec);  //store for now
                        m_enumerationCombo.removeAllItems();
                        if (vec.size() > 0)
                        {
                            for (int i = 0; i < vec.size(); i++)
                            {
                              EnumInfo eInfo = (EnumInfo)vec.elementAt(i);
                              m_enumerationCombo.addItem(eInfo.getName());
                              if (iDefault == eInfo.getValue())
                                  strDefaultName = eInfo.getName();
                            }
                            // The combo selects the entry whose value equals the default. With no
                            // match it selects the first entry. For example, entries A=1 and B=2
                            // with default 2 select B.
                            if (strDefaultName.equals(""))
                                m_enumerationCombo.setSelectedIndex(0);  //select 1st member of list
                            else
                                m_enumerationCombo.setSelectedItem(strDefaultName);
                        }
                        break;
                    }
                    case TYPE_TIM:
                    {
                        refreshValuePanel(TYPE_TIM);
                        m_stringValueEdit.setText("");
                        break;
                    }
                    case TYPE_ADD:
                    {
                        // Clears all four parts of the address so a new selection starts empty.
                        refreshValuePanel(TYPE_ADD);
                        m_ipAddressEdit.setText("", 0);
                        m_ipAddressEdit.setText("", 1);
                        m_ipAddressEdit.setText("", 2);
                        m_ipAddressEdit.setText("", 3);
                        break;
                    }
                    case TYPE_HEX:
                    {
                        refreshValuePanel(TYPE_HEX);
                        m_hexValueEdit.setText("");
                        break;
                    }
                    case TYPE_BIN:
                    {
                        refreshValuePanel(TYPE_BIN);
                        m_stringValueEdit.setText("");
                        break;
                    }
                    case TYPE_NDS_STRING:
                    {
                        refreshValuePanel(TYPE_NDS_STRING);
                        m_stringValueEdit.setText("");
                        break;
                    }
                    // A type without an editor cannot be saved. In add mode the attribute's
                    // metadata is cleared so OK cannot commit a partial copy.
                    default:
                    {
                        refreshValuePanel(TYPE_OTH);
                        m_okayButton.setEnabled(false);
                        if (m_bAdd)
                            m_attr.reset();
                        break;
                    }
                }
            }
            else  //client clicked on "Generic..." or "Vendor Specific"
            {
                refreshValuePanel(TYPE_OTH);
                m_okayButton.setEnabled(false);
                if (m_bAdd)
                    m_attr.reset();
            }
        }
    }



    /**
     * Shared by the enumeration combo and the eDir check box. Only a SELECTED event from the combo
     * enables OK; the deselection that comes first is ignored.
     */
    class SymItemListener
        implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            Object src = e.getSource();
            if ((src == m_enumerationCombo) && (e.getStateChange() == ItemEvent.SELECTED))
                m_okayButton.setEnabled(true);
            // The lookup button follows the check box. Toggling the check box also enables OK,
            // because it changes whether the eDir prefix is stored.
            if (src == m_eDirCheckBox)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                    m_eDirButton.setEnabled(true);
                else if (e.getStateChange() == ItemEvent.DESELECTED)
                    m_eDirButton.setEnabled(false);
                m_okayButton.setEnabled(true);
            }
        }
     }


    /**
     * Holds the dialog directly because the class is static.
     */
    static class SymWindowListener
        extends WindowAdapter
    {
        private final UserDialAccessAddAttrDlg dialog;

        SymWindowListener(UserDialAccessAddAttrDlg dialog)
        {
            this.dialog = dialog;
        }

        public void windowActivated(WindowEvent evt)
        {
            System.out.println("window activated");
            // Moves focus only on the first activation, then clears m_init so later activations
            // keep the user's focus.
            if (dialog.m_init)
            {
                dialog.m_focusComponent.requestFocus();
                dialog.m_init = false;
            }
        }
    }


    /**
     * Encodes the current editor value into m_attr according to m_attr's type and sets its length
     * as 24 plus the payload bytes. Then it records OK and hides the dialog. A validation failure
     * returns early and leaves the dialog open.
     */
    protected void okButtonPressed()
    {
        String strValue = "";
        switch (m_attr.getType())
        {
            case TYPE_STR:
            {
                strValue = m_stringValueEdit.getText();
                m_attr.setValue(strValue);
                // A plain string's payload is one byte per character. For example, "abc" gives a
                // length of 27.
                m_attr.setLength(24 + strValue.length());
                break;
            }
            case TYPE_NDS_STRING:
            {
                strValue = m_stringValueEdit.getText();
                // The sequence "!%*" is rejected because the EDIR prefix ends with the same
                // sequence. The dialog stays open with the cancel result still set.
                if (strValue.indexOf("!%*") != -1)
                {
                    //output message here
                    new NMsgBox(m_shell.getShellFrame(),"Error", "!%* is an illegal sequence", 3, null, null);
                    setPressedButton(2);
                    return;
                }
                m_attr.setValue(strValue);
                // The seven-character prefix "EDIR!%*" is kept apart from the value but counted in
                // the length. For example, "cn" with the box checked gives 24 + 2 + 7 = 33.
                if (m_eDirCheckBox.isSelected())
                {
                    m_attr.setValuePrefix("EDIR!%*");
                    m_attr.setLength(24 + strValue.length() + "EDIR!%*".length());
                }
                else
                {
                    m_attr.setValuePrefix("");
                    m_attr.setLength(24 + strValue.length());
                }
                break;
            }
            case TYPE_INT:
            {
                int iValue = m_intValueEdit.getIntValue();
                // Checks the range that the tree listener set. On failure it shows a message, puts
                // focus back in the field and returns without hiding.
                if ( (iValue < m_iMin) || (iValue > m_iMax))
                {
                    String strMsg = "Please enter a value between " + m_iMin + " and " + m_iMax;
                    outputMsg("Invalid Value", strMsg, 3);
                    m_intValueEdit.requestFocus();
                    return;  //don't attempt modify
                }
                try
                {
                    strValue = Integer.toString(iValue);
                }
                catch (Exception e)
                {
                    strValue = "";
                }
                // Integer, enumeration, address, hex and untyped values all count as a four-byte
                // payload, so their length is 28.
                m_attr.setLength(24 + 4);
                m_attr.setValue(strValue);
                break;
            }
            case TYPE_ENU:
            {
                // Maps the shown name back to its numeric value. If no entry matches, or the list
                // is empty, the value stored is the empty string.
                Vector vec = m_attr.getEnumList();
                if (vec.size() > 0)
                {
                    String strName = (String)m_enumerationCombo.getSelectedItem();
                    for (int i = 0; i < vec.size(); i++)
                    {
                      EnumInfo eInfo = (EnumInfo)vec.elementAt(i);
                      if (eInfo.getName().equals(strName))
                      {
                          int iValue = eInfo.getValue();
                          try
                          {
                              strValue = Integer.toString(iValue);
                          }
                          catch (Exception e)
                          {
                              strValue = "";
                          }
                          break;
                      }
                    }
                }
                m_attr.setLength(24 + 4);
                m_attr.setValue(strValue);
                break;
            }
            case TYPE_TIM:
            {
                strValue = m_stringValueEdit.getText();
                m_attr.setValue(strValue);
                m_attr.setLength(24 + strValue.length());
                break;
            }
            case TYPE_ADD:
            {
                // The address is stored as the decimal text of the int that the editor returns.
                int iValue = m_ipAddressEdit.getAddress();
                try
                {
                    strValue = Integer.toString(iValue);
                }
                catch (Exception e)
                {
                    strValue = "";
                }
                m_attr.setLength(24 + 4);
                m_attr.setValue(strValue);
                break;
            }
            case TYPE_HEX:
            {
                strValue = m_hexValueEdit.getText();
                // Normalises the text to "0x" followed by upper-case digits. For example, "0xab12"
                // becomes "0xAB12", "ab" becomes "0xAB", and empty input becomes "0x".
                if (strValue.startsWith("0x"))
                    strValue = strValue.substring(2);
                strValue = strValue.toUpperCase();
                if (!strValue.startsWith("0x"))
                    strValue = "0x" + strValue;
                m_attr.setLength(24 + 4);
                m_attr.setValue(strValue);
                break;
            }
            // Upper-cases the hex text, splits it on spaces and pads each group to whole bytes
            // before joining the groups without spaces. The length counts two hex characters per
            // byte.
            case TYPE_BIN:
            {
                strValue = m_stringValueEdit.getText();
                strValue = strValue.toUpperCase();
                Vector vec = new Vector();
                StringTokenizer tkn = new StringTokenizer(strValue, " ");
                while (tkn.hasMoreTokens())
                    vec.addElement(tkn.nextToken());
                String strValueNew = "";
                int i, iSize;

                iSize = vec.size();
                // Several groups are walked from the last one back. An odd-length group gets a
                // leading 0. An even-length group after the first takes the last character of the
                // group before it and then gets a leading 0. For example, "AB C" gives "AB0C", and
                // "A BC" gives "0ABC".
                if (iSize != 1)
                {
                    for (i = (iSize - 1); i >= 0; i--)
                    {
                        String strTmp = (String)vec.elementAt(i);
                        if ((strTmp.length() % 2) > 0)  //is it an odd number of chars?
                        {
                            strTmp = "0" + strTmp;
                            vec.setElementAt(strTmp, i);
                        }
                        else  //it is an even number of chars
                        {
                            if (i > 0)
                            {
                                String strTmp1 = (String)vec.elementAt(i-1);
                                strTmp = new Character(strTmp1.charAt(strTmp1.length()-1)).toString() + strTmp;
                                strTmp = "0" + strTmp;

                                vec.setElementAt(strTmp, i);
                                vec.setElementAt(strTmp1.substring(0, strTmp1.length()-1), i-1);
                            }
                        }
                    }
                    for (i = 0; i < vec.size(); i++)
                        strValueNew += (String)vec.elementAt(i);
                }
                else  //only one space-separated token
                {
                    // A single group gets only odd-length padding. For example, "ABC" becomes
                    // "0ABC", which has a payload of 2 bytes. Empty input gives no groups, an
                    // empty value and a length of 24.
                    if ((strValue.length() % 2) > 0) //is it an odd number of chars?
                        strValue = "0" + strValue;
                    strValueNew = strValue;
                }
                m_attr.setValue(strValueNew);
                m_attr.setLength(24 + (strValueNew.length()/2));
                break;
            }
            default:
            {
                m_attr.setLength(24 + 4);
                m_attr.setValue("");
                break;
            }
        }
        // Copies the check box so the caller knows whether to open the dialog again for another
        // attribute.
        if (m_addAnotherCheck.isSelected())
            m_bAddAnother = true;
        else
            m_bAddAnother = false;
        // Pressed button 1 marks OK. It must be set before hiding, because the caller reads it
        // once setVisible returns.
        setPressedButton(1);
        setVisible(false);
    }


    /**
     * Marks the dialog with pressed button 32 while help is open, then returns it to the cancel
     * result so a later close still reports cancel.
     */
    protected void helpButtonPressed()
    {
        setPressedButton(32);
        m_shell.launchHelp("novellradius", "cs_radius_dap_attributes_add", (Window) m_compositePanel.getTopLevelAncestor());
        setPressedButton(2);
    }

    /**
     * Opens the eDir selection dialog for m_attr. When it closes with OK and a non-null selection,
     * that selection replaces the text in the current string field.
     */
    protected void eDirButtonPressed()
    {
        UserEDirAttrSelectionDlg dlg =
            new UserEDirAttrSelectionDlg(RadSnap.getString("ADD_ATTR_EDIR_TITLE"), this, m_shell, m_attr);
        dlg.setDefaultCloseOperation (JDialog.DO_NOTHING_ON_CLOSE);
        dlg.setVisible(true);

        // The sub-dialog uses the same pressed-button code, where 1 means OK.
        if (dlg.getPressedButton() == 1)
        {
            String selection = dlg.getSelection();
            if (selection != null)
            {
                System.out.println("Selection: " + selection);
                m_stringValueEdit.setText(selection);
            }
        }
        // OK is enabled even when the lookup is cancelled.
        m_okayButton.setEnabled(true);
    }


    /**
     * Shows a message box owned by this dialog. The type number is passed through unchanged.
     */
    public void outputMsg (String MsgTitle, String Msg, int MsgType)
    {
        NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
        mb.setVisible(true);
    }

    private void pressCancelButton()
    {
        System.out.println("Window is closing...");
        setPressedButton(2);
    }


    //called when changing valuePanel types
    protected void refreshValuePanel(int iVal)
    {
        // Swaps the value editor in place. The old panel is removed and a new one built for iVal
        // goes into the same grid cell. Listeners are reconnected because the editor fields now
        // point to new objects.
        m_compositePanel.remove(m_valuePanel);
        m_valuePanel = createValuePanel(iVal);
        addValueListeners();
        Constraints.constrain(m_compositePanel, m_valuePanel, 0, 1, 2, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 0, 0, 0, 0, 0, 0);
        // Both panels are revalidated so the layout picks up the replaced component at once.
        m_valuePanel.repaint();
        m_valuePanel.revalidate();
        m_compositePanel.repaint();
        m_compositePanel.revalidate();
    }


    /**
     * Restores the tree selection to m_lastContext. It expands the category that holds the
     * attribute and selects the row that getRowForSelection finds, since the attribute's node is
     * looked up by number and vendor id.
     */
    public void selectLastContext()
    {
        TreePath path = new TreePath((new DefaultMutableTreeNode(m_lastContext)));
        // A vendor id other than 0 means the attribute sits three levels down, under the
        // vendor-specific category and its vendor node. A vendor id of 0 means it sits directly
        // under the generic category.
        if (m_lastContext.getVendorId() != 0)  //selection is vendor-specific attribute
        {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_tree.getModel().getRoot();
            DefaultMutableTreeNode venNode = (DefaultMutableTreeNode)m_tree.getModel().getChild(root, 1);

            //determine which enum info to use
            DefaultMutableTreeNode subVenNode = new DefaultMutableTreeNode();
            int venCount = venNode.getChildCount ();
            int iVId = m_lastContext.getVendorId();
            // Vendor nodes hold EnumInfo whose value is the vendor id. If no vendor matches, an
            // empty placeholder node stands in.
            for (int i=0; i<venCount; i++)
            {
                DefaultMutableTreeNode eNode = (DefaultMutableTreeNode)m_tree.getModel().getChild(venNode, i);
                EnumInfo eInfo = (EnumInfo)eNode.getUserObject();
                if (eInfo.getValue() == iVId)
                {
                    subVenNode = eNode;
                    break;
                }
            }
            DefaultMutableTreeNode contextNode = new DefaultMutableTreeNode(m_lastContext);
            Object[] objAr = new Object[4];
            objAr[0] = root;
            objAr[1] = venNode;
            objAr[2] = subVenNode;
            objAr[3] = contextNode;
            path = new TreePath(objAr);

            m_tree.expandPath(path);
            m_tree.scrollPathToVisible(path);
            // Selection is done by row index, which only matches the tree once the path has been
            // expanded above.
            int iRow = getRowForSelection();
            m_tree.setSelectionRow(iRow);
        }
        else  //selection is generic attribute
        {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_tree.getModel().getRoot();
            DefaultMutableTreeNode genNode = (DefaultMutableTreeNode)m_tree.getModel().getChild(root, 0);
            DefaultMutableTreeNode contextNode = new DefaultMutableTreeNode(m_lastContext);
            Object[] objAr = new Object[3];
            objAr[0] = root;
            objAr[1] = genNode;
            objAr[2] = contextNode;
            path = new TreePath(objAr);

            m_tree.expandPath(path);
            m_tree.scrollPathToVisible(path);
            int iRow = getRowForSelection();
            m_tree.setSelectionRow(iRow);
        }
    }


    /**
     * Selects and scrolls to a one-element path wrapping the given AttrInfo.
     */
    public void selectLastContext(AttrInfo ai)
    {
        m_tree.setSelectionPath(new TreePath((new DefaultMutableTreeNode(ai))));
        m_tree.scrollPathToVisible(new TreePath((new DefaultMutableTreeNode(ai))));
    }


    /**
     * Turns m_lastContext into a visible tree row by matching the attribute number and vendor id
     * among the category's or vendor's children. The hidden root does not count as a row.
     */
    private int getRowForSelection()
    {
        int iRow = -1;
        int vID = m_lastContext.getVendorId();
        int iContextNumber = m_lastContext.getNumber();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_tree.getModel().getRoot();
        // In the generic branch the generic category is row 0, so child index i maps to row i + 1.
        // For example, the third attribute (i = 2) is row 3. With no match the result is 0, the
        // category itself.
        if (vID == 0)  //generic selection
        {
            DefaultMutableTreeNode genNode = (DefaultMutableTreeNode)m_tree.getModel().getChild(root, 0);
            int iCount = genNode.getChildCount ();
            for (int i=0; i<iCount; i++)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)m_tree.getModel().getChild(genNode, i);
                AttrInfo aInfo = (AttrInfo)node.getUserObject();
                if ((aInfo.getNumber() == iContextNumber) && (aInfo.getVendorId() == vID))
                {
                    iRow = i;
                    break;
                }
            }
            iRow += 1;  //offset for root
        }
        else  //vendor specific
        {
            // In the vendor branch the vendor node is found by its EnumInfo value first, then the
            // attribute is searched among that vendor's children.
            DefaultMutableTreeNode venNode = (DefaultMutableTreeNode)m_tree.getModel().getChild(root, 1);

            //determine which enum info to use
            DefaultMutableTreeNode subVenNode = new DefaultMutableTreeNode();
            int venCount = venNode.getChildCount ();
            for (int i=0; i<venCount; i++)
            {
                DefaultMutableTreeNode eNode = (DefaultMutableTreeNode)m_tree.getModel().getChild(venNode, i);
                EnumInfo eInfo = (EnumInfo)eNode.getUserObject();
                if (eInfo.getValue() == vID)
                {
                    subVenNode = eNode;
                    break;
                }
            }

            //determine correct index of attribute to select
            int iCount = subVenNode.getChildCount ();
            for (int j=0; j<iCount; j++)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)m_tree.getModel().getChild(subVenNode, j);
                AttrInfo aInfo = (AttrInfo)node.getUserObject();
                if ((aInfo.getNumber() == iContextNumber) && (aInfo.getVendorId() == vID))
                {
                    iRow = j;
                    break;
                }
            }
            // A match is mapped to the visible row of its tree node, which selectLastContext has
            // made visible. If nothing matches, iRow stays -1 and the result is 2.
            if (iRow >= 0)
                iRow = m_tree.getRowForPath(new TreePath(((DefaultMutableTreeNode)subVenNode.getChildAt(iRow)).getPath()));
            else
                iRow += 3;  //offset for root, root.child and vendorSpecific.child
        }
        return iRow;
    }


    //filters out trailing control characters
    public void setDescription(String strDesc, JTextArea textArea)
    {
        // Trims the description, removes control characters from its end and cuts any text after
        // the last ".com", then shows it. A null description throws on trim.
        strDesc = strDesc.trim();
        String strFinal = "";
        // Scans from the end. A control character is removed. A readable character is also removed
        // when the character before it is a control. For example, "abc", U+0085 and then "x"
        // becomes "abc".
        char[] chars = strDesc.toCharArray();  //work backwards, stop on 1st non-control character
        for (int i = chars.length-1; i >= 0; i--)
        {
            int iType = Character.getType(chars[i]);
            if (iType == Character.CONTROL)
            {
                strDesc = strDesc.substring(0, strDesc.length()-1);
            }
            else  //chars[i] is not a control character
            {
                if (i == 0)  //no chars before chars[i]
                    break;
                //check if previous char is a control character
                else if (Character.getType(chars[i-1]) == Character.CONTROL)
                {
                    strDesc = strDesc.substring(0, strDesc.length()-1);
                }
                else  //chars[i] is a letter, number or other readable character
                    break;
            }
        }

        //now cut all chars off the end of the 4 chars ".com"
        int iCom = strDesc.lastIndexOf(".com");
        // Keeps ".com" plus one following character unless that character is a control. For
        // example, "see x.com/ab" becomes "see x.com/".
        if (iCom != -1 && iCom + 4 < strDesc.length())
        {
            char ch = strDesc.charAt(iCom+4);
            if (Character.getType(ch) != Character.CONTROL)
                strDesc = strDesc.substring(0, iCom+5);
            else
                strDesc = strDesc.substring(0, iCom+4);
        }

        textArea.setText(strDesc);
        // Sets the accessible description to the label text, without its hot-key marker, followed
        // by the cleaned description.
        NConeFactory.novellJTextArea(textArea,
                                     Loc.removeHotChar(RadSnap.getString("ADD_ATTR_DESCRIPTION_LB")) + strDesc, "A text Area");

        // Moves the caret to the top so a long description shows its start and not its end.
        textArea.setCaretPosition(0);  //set caret at top
    }

    /**
     * Connects the IP address editor to the dialog. Its event IDs stand in for the key handling
     * that the other editors get from SymKey.
     */
    class SymEditorListener implements EditorListener
    {
        public void processEditorEvent(EditorEvent e)
        {
            Object obj = e.getSource();
            if (obj == m_ipAddressEdit)
            {
                // ID 3 enables OK, ID 1 commits as if OK were pressed, and ID 2 cancels. Other IDs
                // are ignored.
                if (e.getID() == 3)
                    m_okayButton.setEnabled(true);
                else if (e.getID() == 1)
                    okButtonPressed();
                else if (e.getID() == 2)
                    cancelButtonPressed();
            }
        }
    } //end editor listener


    /**
     * Should be called before setVisible(true) in add mode, because setVisible uses this value to
     * restore the tree selection.
     */
    public void setLastContext(AttrInfo ai)
    {
        m_lastContext = ai;
    }


    public void setVisible(boolean bVal)
    {
        // In add mode, every show first selects the last context, before the base call, so the
        // tree already shows that selection when the dialog appears. Hiding skips the selection.
        if (bVal && m_bAdd)
            selectLastContext();
        super.setVisible(bVal);
    }
}
