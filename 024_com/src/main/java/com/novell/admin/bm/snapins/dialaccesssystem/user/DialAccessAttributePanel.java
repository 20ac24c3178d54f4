package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccessprofile.dap.DapAttributePanel;
import com.novell.admin.bm.snapins.dialaccessprofile.dap.DapAttributeUIData;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.EnumInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.IPCalculator;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * This creates the attributes panel: a table of dial access
 * attributes with Add, Modify and Delete buttons and a description
 * area.  It is used either by the service configuration dialog or
 * by a Dap attribute panel.
 * <br>
 */
public class DialAccessAttributePanel
    extends JPanel
    implements ActionListener,
               ListSelectionListener
{
    protected NewTableModel m_tableModel;
    protected JTable m_table;
    protected JButton m_addButton;
    protected JButton m_modifyButton;
    protected JButton m_deleteButton;
    protected JTextArea m_textArea;
    protected UserDialAccessServConfDlg m_serviceDlg;
    protected DapAttributePanel m_attrPanel;
    protected Shell m_shell;
    protected boolean m_bAttrDlgOKPressed;
    private boolean m_bTableLostFocus;
    /**
     * time of the last click on the table, used to detect double clicks
     */
    public long firstClickTime = 0;

    /**
     * Creates an instance of the attributes panel.
     * Either the service dialog or the Dap attribute panel is the
     * owner of this panel; the other one may be null.
     * @param serviceDlg the service dialog owning this panel
     * @param attrPanel the Dap attribute panel owning this panel
     * @param shell
     */
    public DialAccessAttributePanel(UserDialAccessServConfDlg serviceDlg,
                    DapAttributePanel attrPanel,
                    Shell shell)
    {
        // When both owners are given, every method checks m_serviceDlg first, so the service
        // dialog's attribute list is the one used.
        m_serviceDlg = serviceDlg;
        m_attrPanel = attrPanel;
        m_shell = shell;
        m_bAttrDlgOKPressed = false;
        m_bTableLostFocus = true;
        // construct the GUI panel
        createAttributesPanel();
        // At construction nothing is selected, so Modify and Delete start disabled. valueChanged
        // enables them once a row is selected.
        manageGUI();
        addAllListeners();
    }

    /*
     * implements ActionListener.actionPerformed()
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src == m_addButton)
        {
            // remove listener to stop re-entrancy
            m_addButton.removeActionListener(this);
            addButtonPressed();
            // reattach the listeners
            m_addButton.addActionListener(this);
        }
        else if (src == m_modifyButton)
        {
            m_modifyButton.removeActionListener(this);
            modifyButtonPressed();
            m_modifyButton.addActionListener(this);
        }
        else if (src == m_deleteButton)
        {
            m_deleteButton.removeActionListener(this);
            deleteButtonPressed();
            m_deleteButton.addActionListener(this);
        }
        // Runs for any source. When a Dap attribute panel owns this panel, focus goes back to its
        // default component after every button action.
        if (m_attrPanel != null)
            m_attrPanel.setDefaultFocus();
    }

    /**
     * Adds the mouse and key listeners to the panel components
     */
    private void addAllListeners()
    {
        // listeners for the table
        SymMouseListener m_mouseListener = new SymMouseListener(this);
        m_table.addMouseListener(m_mouseListener);

        SymKey m_keyListener = new SymKey(this);
        m_addButton.addKeyListener(m_keyListener);
        m_modifyButton.addKeyListener(m_keyListener);
        m_deleteButton.addKeyListener(m_keyListener);
        m_table.addKeyListener(m_keyListener);
    }

    /**
     * Adds given dial access attribute to service/user
     * @param attr given dial access attribute
     */
    protected void addAttribute(UserDialAccessAttribute attr)
    {
        if (m_serviceDlg != null)
            m_serviceDlg.getService().getAttrList().getList().
                addElement(attr);
        else if (m_attrPanel != null)
            m_attrPanel.getAttributeList().getList().addElement(attr);
        Object[] rowData = new Object[2];
        rowData[0] = attr.getName();
        int iType = attr.getType();
        // Types 5 and 3 store a number in the value string. The Integer constructor throws
        // NumberFormatException if it is not a decimal integer.
        if (iType == 5) // IP address
        {
            String str = IPCalculator.getIPAddressString(
                            new Integer(attr.getValue())
                         );
            rowData[1] = str;
        }
        else if (iType == 3) // enumeration
        {
            Vector vec = attr.getEnumList();
            // If no enumeration entry has the stored value, rowData[1] stays null and the value
            // cell is shown empty.
            for (int j = 0; j < vec.size(); j++)
            {
                EnumInfo info = (EnumInfo)vec.elementAt(j);
                int iVal = new Integer(attr.getValue()).intValue();
                if (iVal == info.getValue())
                {
                    rowData[1] = info.getName();
                    break;
                }
            }
        }
        else
        {
            System.out.println("rowData: " + attr.getValue());
            rowData[1] = attr.getValue();
        }
        // Insert the selected attribute into the table.
        m_tableModel.addRow(rowData);

        // select the newly added row
        int rowCount = m_tableModel.getRowCount();
        if (rowCount >= 0)
        {
            // After addRow the row count is at least 1, so rowCount - 1 is a valid index for the
            // new last row.
            m_table.setRowSelectionInterval(rowCount - 1, rowCount - 1);
        }
    }

    /**
     * Performs all the actions needed to add an attribute
     */
    protected void addButtonPressed()
    {
        // create a new attribute
        UserDialAccessAttribute attr;
        // The loop repeats while the dialog reports "add another", so the user can enter several
        // attributes in a row. m_bAddAnother is read after setVisible returns, so it reflects the
        // dialog's final state.
        boolean bAddAnother = true;
        UserDialAccessAddAttrDlg attrDlg;

        while (bAddAnother == true)
        {
            attr = new UserDialAccessAttribute();
            attrDlg = new UserDialAccessAddAttrDlg();
            if (m_serviceDlg != null)
            {
                attrDlg = new UserDialAccessAddAttrDlg(
                                RadSnap.getString("ADD_ATTR_ATTRIBUTE_TITLE_ADD"),
                                m_serviceDlg,
                                m_shell, true, attr, this);
            }
            else if (m_attrPanel != null)
            {
                attrDlg = new UserDialAccessAddAttrDlg(
                                RadSnap.getString("ADD_ATTR_ATTRIBUTE_TITLE_ADD"),
                                m_attrPanel,
                                m_shell, true, attr, this);
            }
            attrDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            // run updateAttrDialog which will put in the data into the
            // respective fields
            updateAttrDialog(attr, attrDlg, true);
            // The add-another checkbox is shown and pre-checked only when adding. Modify hides and
            // clears it so the dialog runs once.
            attrDlg.m_addAnotherCheck.setVisible(true);
            attrDlg.m_addAnotherCheck.setSelected(true);
            attrDlg.setVisible(true); // show the Add Attribute dialog

            bAddAnother = attrDlg.m_bAddAnother;
            // 1 = OK pressed, 2 = Cancel pressed
            while (attrDlg.m_done == false)
            {
                if (attrDlg.getPressedButton() == 1)
                {
                    // OK records the outcome for ifOKPressedInAttrDlg, marks the Dap page
                    // modified, and appends the attribute to both the owner's list and the table.
                    // Cancel only records the outcome.
                    m_bAttrDlgOKPressed = true;
                    if (m_attrPanel != null)
                        m_attrPanel.setPageModified(true);
                    addAttribute(attr);
                    attrDlg.closeDialog();
                    break;
                }
                else if (attrDlg.getPressedButton() == 2)
                {
                    m_bAttrDlgOKPressed = false;
                    attrDlg.closeDialog();
                    break;
                }
            }
        }
    }

    /**
     * Adds a row to the table only, not to any attribute list. Callers must append the matching
     * attribute to the owner's list in the same order, or the row-to-list indexing in
     * findSelectedAttribute returns the wrong attribute.
     */
    public void addRowData(Object[] objArr)
    {
        m_tableModel.addRow(objArr);
    }

    /**
     * Creates the actual GUI panel
     */
    private void createAttributesPanel()
    {
        // general panel stuff
        setLayout(new GridBagLayout());

        // the table and table model creation
        m_tableModel = new NewTableModel(this);
        // we dont want this table to be dominating the keyboard
        // traversal, so isManagingFocus of this JTable returns false.
        m_table = NConeFactory.novellJTable(new JTable(m_tableModel) {
                         public boolean isManagingFocus() {return false; }
                    },
            RadSnap.getString("SERV_CONF_ATTRIBUTES_LB"), "This is a table");
        // The two columns are added after the JTable is built. The table creates its columns from
        // the model's structure change by default. Column 0 holds the attribute name and column 1
        // the displayed value; other methods read and write these by index.
        m_tableModel.addColumn(RadSnap.getString("SERV_CONF_ATTR_TABLE_COL1_LB"));
        m_tableModel.addColumn(RadSnap.getString("SERV_CONF_ATTR_TABLE_COL2_LB"));
        // the selection mode and listener
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_table.setShowHorizontalLines(false);
        m_table.setShowVerticalLines(false);
        ListSelectionModel rowSM = m_table.getSelectionModel();
        rowSM.addListSelectionListener(this);
        // put the table in the form of a scroll pane
        JScrollPane scrollPanel1 = NConeFactory.novellJScrollPane(
                        new JScrollPane(m_table),
                        RadSnap.getString("SERV_CONF_ATTRIBUTES_LB"),
                        "a scroll pane");

        // add the scroll panel to a panel with white background
        JPanel panel1 = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),
                        "", "a panel");
        panel1.setBackground(Color.white);
        panel1.add(scrollPanel1, BorderLayout.CENTER);

        // the three buttons, add, modify, and delete
        m_addButton = NConeFactory.novellJButton(
                        new JButton(RadSnap.getString("SERV_CONF_ADD_BUTTON_LB")),
                        RadSnap.getString("SERV_CONF_ADD_BUTTON_LB"),
                        "a button");
        m_modifyButton = NConeFactory.novellJButton(
            new JButton(RadSnap.getString("SERV_CONF_MODIFY_BUTTON_LB")),
            RadSnap.getString("SERV_CONF_MODIFY_BUTTON_LB"),
            "a button");
        m_deleteButton = NConeFactory.novellJButton(
            new JButton(RadSnap.getString("SERV_CONF_DELETE_BUTTON_LB")),
            RadSnap.getString("SERV_CONF_DELETE_BUTTON_LB"),
            "a button");
        m_addButton.addActionListener(this);
        m_modifyButton.addActionListener(this);
        m_deleteButton.addActionListener(this);

        // Description Label and Description Text Area, the rest is the same
        JLabel descriptionLB = NConeFactory.novellJLabel(
                    new JLabel(RadSnap.getString("SERV_CONF_DESCRIPTION_LB")),
                        RadSnap.getString("SERV_CONF_DESCRIPTION_LB") ,
                        "a label");
        // We are overriding isManagingFocus to return false so that
        // this TextArea doesn't get the focus while traversal.
        m_textArea = NConeFactory.novellJTextArea(new JTextArea() {
                        public boolean isManagingFocus(){    return false; }
                        },  RadSnap.getString("SERV_CONF_DESCRIPTION_LB") ,  "a text area"  );
        m_textArea.setEditable(false);
        m_textArea.setLineWrap(true);
        m_textArea.setWrapStyleWord(true);
        m_textArea.setFont(m_table.getFont());
        // set Label <, > relationsip.
        NConeFactory.makeRelation(descriptionLB , m_textArea );
        JScrollPane scrollPanel2 = NConeFactory.novellJScrollPane(
                new JScrollPane(m_textArea),
                RadSnap.getString("SERV_CONF_DESCRIPTION_LB"),
                "a scroll pane");
        // Keeps the natural width but fixes the description area at 150 pixels high. The
        // always-visible vertical scroll bar keeps the width from shifting when text overflows.
        Dimension d1 = new Dimension(scrollPanel2.getPreferredSize().width, 150);
        scrollPanel2.setPreferredSize(d1);
        scrollPanel2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        scrollPanel2.setBorder(new BevelBorder(BevelBorder.LOWERED));

        // Worked example: three buttons 25 pixels high give 25 + 25 + 25 + 20 = 95, so the table
        // area matches the height of the button column.
        int iHt = m_addButton.getPreferredSize().height +
                  m_modifyButton.getPreferredSize().height +
                  m_deleteButton.getPreferredSize().height + 20;
        Dimension d2 = new Dimension(400, iHt);
        panel1.setPreferredSize(d2);

        // locate all the components in the panel
        Constraints.constrain(
            this, panel1, 0, 0, 1, 3, GridBagConstraints.NONE,
            GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 5, 5, 5, 5);
        Constraints.constrain(this, m_addButton, 1, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
            1.0, 0.0,
            0, 0, 5, 0, 5, 5);
        Constraints.constrain(this, m_modifyButton, 1, 1, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
            1.0, 0.0, 0, 0, 5, 0, 5, 5);
        Constraints.constrain(this, m_deleteButton, 1, 2, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,
            1.0, 0.0, 0, 0, 5, 0, 5, 5);
        Constraints.constrain(
            this, descriptionLB, 0, 3, 2, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 0, 5, 5, 5);
        Constraints.constrain(
            this, scrollPanel2, 0, 4, 2, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 0, 5, 5, 5);
    }

    /**
     * Deletes a given attribute
     * @param attr Given dial access attribute
     */
    protected void deleteAttribute(UserDialAccessAttribute attr)
    {
        int selectedRow = m_table.getSelectedRow();
        int rowCount = m_table.getRowCount();

        if ((selectedRow == -1) || (isTableEmpty() == true))
        {
            return;
        }
        if (m_serviceDlg != null)
        {
            int iSize = m_serviceDlg.getService().getAttrList().getList().size();
            // The table row is removed only when the attribute was actually in the list. This
            // keeps the table and list the same length and order.
            if ((iSize > 0) &&
                m_serviceDlg.getService().getAttrList().getList().contains(attr))
            {
                m_serviceDlg.getService().getAttrList().getList().removeElement(attr);
                m_tableModel.removeRow(selectedRow);
                // rowCount was taken before removal. If a row followed the deleted one, it has
                // moved up to selectedRow and becomes selected. Example: with 5 rows, deleting row
                // 2 selects the row formerly at 3.
                if (selectedRow < rowCount - 1)
                {
                    m_table.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
                }
            }
        }
        else if (m_attrPanel != null)
        {
            int iSize = m_attrPanel.getAttributeList().getList().size();
            if ((iSize > 0) &&
                m_attrPanel.getAttributeList().getList().contains(attr))
            {
                m_attrPanel.getAttributeList().getList().removeElement(attr);
                m_tableModel.removeRow(selectedRow);
                if (selectedRow < rowCount - 1)
                {
                    m_table.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
                }
            }
        }
    }

    /**
     * Deletes a selected attribute
     */
    protected void deleteButtonPressed()
    {
        // deletion is dealt with in deleteAttribute
        UserDialAccessAttribute attr = findSelectedAttribute();
        if (attr == null)
            return;
        deleteAttribute(attr);
        m_table.requestFocus();
    }

    public void deselectTable()
    {
    }

    /**
     * Finds and returns the selected dial access attribute
     * @return selected dial access attribute
     */
    private UserDialAccessAttribute findSelectedAttribute()
    {
        int iSel = m_table.getSelectedRow();
        UserDialAccessAttribute attr = null;
        if ((iSel == -1) || (isTableEmpty() == true))
        {
            return null;
        }
        String strName = (String) m_table.getModel().getValueAt(iSel,0);
        if (m_serviceDlg != null)
        {
            // The table row index is used directly as an index into the owner's attribute list.
            // This works only while both hold the same attributes in the same order. addAttribute
            // appends to both, and deleteAttribute removes from both, to keep that alignment.
            attr = (UserDialAccessAttribute)m_serviceDlg.getService().getAttrList().getList().elementAt(iSel);
            return attr;
        }
        else if (m_attrPanel != null)
        {
            attr = (UserDialAccessAttribute) m_attrPanel.getAttributeList().getList().elementAt(iSel);
            return attr;
        }

        return null;
    }

    /**
     * Finds and returns the dial access attribute at the given row
     * @return dial access attribute at the given row
     */
    private UserDialAccessAttribute findSelectedAttribute(int j)
    {
        // Same lookup as findSelectedAttribute(), but for a given row index rather than the
        // selection. It depends on the same row-to-list alignment.
        int iSel = j;
        UserDialAccessAttribute attr = null;
        if ((iSel == -1) || (isTableEmpty() == true))
        {
            return null;
        }
        String strName = (String) m_table.getModel().getValueAt(iSel,0);
        if (m_serviceDlg != null)
        {
            attr = (UserDialAccessAttribute)m_serviceDlg.getService().getAttrList().getList().elementAt(j);
            return attr;
        }
        else if (m_attrPanel != null)
        {
            attr = (UserDialAccessAttribute) m_attrPanel.getAttributeList().getList().elementAt(j);
            return attr;
        }

        return null;
    }

    public JButton getAddButton()
    {
        return m_addButton;
    }

    public JButton getDeleteButton()
    {
        return m_deleteButton;
    }

    public JButton getModifyButton()
    {
        return m_modifyButton;
    }

    public JTable getTable()
    {
        return m_table;
    }

    public NewTableModel getTableModel()
    {
        return m_tableModel;
    }

    public JTextArea getTextArea()
    {
        return m_textArea;
    }

    /**
     * This function determines if the Add Attribute dialog was closed
     * by clicking on the Ok button or by a way other than the cancel
     * button.  This function is accessed from other classes, hence the
     * function is public.  This function is from a point of view of an
     * instance of DapAttributePanel
     * @return true if the ok button was clicked, false if the cancel
     * button or a letter 'X' was clicked
     */
    public boolean ifOKPressedInAttrDlg()
    {
        // Holds the outcome of the most recent Add or Modify dialog. After several dialogs in an
        // add-another sequence, the last one decides the value. It stays unchanged until another
        // dialog is closed by OK or Cancel.
        return m_bAttrDlgOKPressed;
    }

    /**
     * Returns true is table is empty.
     * @return true is table is empty
     */
    private boolean isTableEmpty()
    {
        int iCount = m_table.getRowCount();
        return (iCount == 0) ? true : false;
    }

    /**
     * manages when the buttons (delete, modify) on the right side
     * are disabled and enabled.
     */
    private void manageGUI()
    {
        int iSel = m_table.getSelectedRow();
        if (iSel != -1)
        {
            m_modifyButton.setEnabled(true);
            m_deleteButton.setEnabled(true);
        }
        else
        {
            m_modifyButton.setEnabled(false);
            m_deleteButton.setEnabled(false);
        }
        repaint();
    }

    /**
     * Modifies the attribute chosen.
     * @param attr The attribute chosen to be changed
     */
    protected void modifyAttribute(UserDialAccessAttribute attr)
    {
        int selectedRow = m_table.getSelectedRow();
        if ((selectedRow == -1) || (isTableEmpty() == true))
        {
            return;
        }
        String fieldName0 = (String) m_tableModel.getValueAt(selectedRow, 0);
        // Only column 1 is rewritten; the name in column 0 is kept. For an enumeration value with
        // no matching entry, the cell is left as it was.
        int iType = attr.getType();
        if (iType == 5) // IP address
        {
            String str = IPCalculator.getIPAddressString(
                            new Integer(attr.getValue())
                         );
            m_tableModel.setValueAt(str, selectedRow, 1);
        }
        else if (iType == 3) // enumeration
        {
            Vector vec = attr.getEnumList();
            for (int j = 0; j < vec.size(); j++)
            {
                EnumInfo info = (EnumInfo)vec.elementAt(j);
                int iVal = new Integer(attr.getValue()).intValue();
                if (iVal == info.getValue())
                {
                    m_tableModel.setValueAt(info.getName(), selectedRow, 1);
                    break;
                }
            }
        }
        else
        {
            m_tableModel.setValueAt(attr.getValue(), selectedRow, 1);
        }
        m_tableModel.fireTableRowsUpdated(selectedRow, selectedRow);
    }

    /**
     * The sequence events or houskeeping related to the modifying of
     * an attribute.  Brings up the appropriate window, based on
     *  the calling context, such as user dialog, service dialog, etc,
     *  Displays the attribute details onto the various elements of the
     * UserDialAccessAddAttrDlg
     */
    protected void modifyButtonPressed()
    {
        // Returns quietly when nothing is selected or the table is empty.
        UserDialAccessAttribute attr = findSelectedAttribute();
        if (attr == null)
            return;
        // The attribute passed to the dialog is the instance held in the owner's list.
        // modifyAttribute refreshes the table row from that same object after OK.
        UserDialAccessAddAttrDlg attrDlg = new UserDialAccessAddAttrDlg();
        if (m_serviceDlg != null)
        {
            attrDlg = new UserDialAccessAddAttrDlg(
                            RadSnap.getString("ADD_ATTR_ATTRIBUTE_TITLE_ADD"),
                            m_serviceDlg,
                            m_shell, false, attr, this);
        }
        else if (m_attrPanel != null)
        {
            attrDlg = new UserDialAccessAddAttrDlg(
                            RadSnap.getString("ADD_ATTR_ATTRIBUTE_TITLE_ADD"),
                            m_attrPanel,
                            m_shell, false, attr, this);
        }
        attrDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        // run updateAttrDialog which will put in the data into the
        // respective fields
        updateAttrDialog(attr, attrDlg, false);
        attrDlg.m_addAnotherCheck.setVisible(false);
        attrDlg.m_addAnotherCheck.setSelected(false);

         attrDlg.setVisible(true);

        // 1 = OK pressed, 2 = Cancel pressed
        while (attrDlg.m_done == false)
        {
            if (attrDlg.getPressedButton() == 1)
            {
                m_bAttrDlgOKPressed = true;
                if (m_attrPanel != null)
                {
                    m_attrPanel.setPageModified(true);
                    m_table.requestFocus(); // set focus on the attribute table
                    m_attrPanel.setDefaultFocus();
                }
                else
                     m_table.requestFocus();
                modifyAttribute(attr);
                attrDlg.closeDialog();
                break;
            }
            else if (attrDlg.getPressedButton() == 2)
            {
                m_bAttrDlgOKPressed = false;
                attrDlg.closeDialog();
                deselectTable();
                if (m_attrPanel != null)
                    m_attrPanel.setDefaultFocus();
                break;
            }
        }
    }

    /**
     * Given the selected dial access attribute's description,
     * puts up the description in the text area.
     */
    public void setDescription()
    {
        // Requires a selected row. valueChanged calls this only when a row is selected.
        UserDialAccessAttribute attr = findSelectedAttribute();
        String strDesc = attr.getDesc();
        setDescription(strDesc, m_textArea);
    }

    /**
     * Puts the given description into the given text area and
     * updates the text area's accessible name.
     * @param strDesc target description
     * @param textArea target text area
     */
    public void setDescription(String strDesc, JTextArea textArea)
    {
        strDesc = strDesc.trim();
        String strFinal = "";
        char[] chars = strDesc.toCharArray();
        for (int i = chars.length - 1; i >= 0; i--)
        {
            int iType = Character.getType(chars[i]);
            if (iType == Character.CONTROL)
            {
                strDesc = strDesc.substring(0, strDesc.length() - 1);
            }
            else if (i != 0)
            {
                if (Character.getType(chars[i - 1]) != Character.CONTROL)
                    break;
                else
                    strDesc = strDesc.substring(0, strDesc.length() - 1);
            }
        }
        // Cut the description right after the last ".com", keeping the
        // following character unless it is a control character.
        int iCom = strDesc.lastIndexOf(".com");
        // Worked example: "Visit a.com/x" has ".com" at index 7, and 7 + 4 = 11 is within the
        // length of 13. The character at 11 is '/', which is not a control character, so the text
        // is cut to index 12, giving "Visit a.com/". If ".com" ends the text, nothing is cut.
        if (iCom != -1 && iCom + 4 < strDesc.length())
        {
            char ch = strDesc.charAt(iCom + 4);
            if (Character.getType(ch) != Character.CONTROL)
            {
                strDesc = strDesc.substring(0, iCom + 5);
            }
            else
            {
                strDesc = strDesc.substring(0, iCom + 4);
            }
        }
        textArea.setText(strDesc);
        NConeFactory.novellJTextArea(textArea,
                Loc.removeHotChar(RadSnap.getString("SERV_CONF_DESCRIPTION_LB"))
             + strDesc, "A text Area");
        // Putting the caret at the start keeps the scroll pane showing the beginning of the
        // description rather than its end.
        textArea.setCaretPosition(0);
    }

    /**
     * Sorts the attributes by their string representation
     * in a bubblesort-ish manner.
     * @param vec vector containing attributes
     */
    public void sortAttr(Vector vec)
    {
        // Ascending bubble sort by toString. Each pass moves the largest remaining element to
        // position i. Elements swap only when strictly greater, so equal strings keep their order.
        // compareTo compares UTF-16 code units, so "Zeta" sorts before "alpha". An empty vector is
        // left unchanged.
        int iSize = vec.size();
        Object[] obj = new Object[iSize];
        vec.copyInto(obj);

        int i = iSize;
        while(--i >= 0)
        {
            for(int j=0; j < i; j++)
            {
                AttrInfo info1, info2;
                info1 = (AttrInfo) obj[j];
                info2 = (AttrInfo) obj[j + 1];
                String str1 = info1.toString();
                String str2 = info2.toString();
                if (str1.compareTo(str2) > 0)
                {
                    AttrInfo infoTemp = info1;
                    obj[j] = obj[j+1];
                    obj[j+1] = infoTemp;
                }
            }
        }
        // The caller's vector is refilled in sorted order, so the sort changes the vector passed
        // in.
        vec.removeAllElements();
        for (int k = 0; k < iSize; k++)
        {
            vec.add(obj[k]);
        }
    }

    /**
     * Sorts vector containing vendors starting from the beginning
     * of the vector in a bubblesort-ish manner.
     * @param vec vector containing vendors
     */
    public void sortVendor(Vector vec)
    {
        // Same sort as sortAttr, for EnumInfo elements. Any other element type throws
        // ClassCastException.
        int iSize = vec.size();
        Object[] obj = new Object[iSize];
        vec.copyInto(obj);

        int i = iSize;
        while(--i >= 0)
        {
            for(int j=0; j < i; j++)
            {
                EnumInfo info1, info2;
                info1 = (EnumInfo) obj[j];
                info2 = (EnumInfo) obj[j + 1];
                String str1 = info1.toString();
                String str2 = info2.toString();
                if (str1.compareTo(str2) > 0)
                {
                    EnumInfo infoTemp = info1;
                    obj[j] = obj[j+1];
                    obj[j+1] = infoTemp;
                }
            }
        }
        vec.removeAllElements();
        for (int k = 0; k < iSize; k++)
        {
            vec.add(obj[k]);
        }
    }

    /**
     * This puts in data from the given attribute a:
     * - if bVal is true, then update the entire Add
     * Attribute dialog
     * - otherwise, feeds dial access attribute data
     * (includes the attribute name, value, description) into the
     * Add Attribute dialog.
     * @param attr given dial access attribute
     * @param attrDlg DialAccess Attribute Dialog that is possibly
     * updated with data from the given attribute
     * @param bVal if true, Add Attribute dialog is updated,
     * otherwise, data is fed with data from the given
     * attribute
     */
    private void updateAttrDialog(UserDialAccessAttribute attr,
                    UserDialAccessAddAttrDlg attrDlg, boolean bVal)
    {
        // When true, fills the tree of addable attributes for an Add. When false, loads the given
        // attribute's name, value and description into the dialog for a Modify.
        if (bVal)
        {
            DefaultTreeModel model = (DefaultTreeModel)
                                attrDlg.m_tree.getModel();
            DefaultMutableTreeNode node = null;
            Object obj = model.getRoot();
            // Assumes the dialog tree's root has the generic attributes node as child 0 and the
            // vendors node as child 1.
            DefaultMutableTreeNode genNode = (DefaultMutableTreeNode)
                                model.getChild(obj, 0);
            DefaultMutableTreeNode venNode = (DefaultMutableTreeNode)
                                model.getChild(obj, 1);
            int iSizeAttr = 0;
            int iSizeVen = 0;
            Vector vecAttr = new Vector();
            Vector vecVendor = new Vector();
            if (m_serviceDlg != null)
            {
                iSizeAttr = UserDialAccessUIData.vAttrList.size();
                iSizeVen = UserDialAccessUIData.vVendorList.size();
                // The shared static lists are cloned before sorting so the sort reorders only this
                // dialog's copy. Vector.clone copies the element array, but the AttrInfo and
                // EnumInfo objects themselves are still shared.
                vecAttr = (Vector)
                    UserDialAccessUIData.vAttrList.clone();
                vecVendor = (Vector)
                    UserDialAccessUIData.vVendorList.clone();
            }
            else if (m_attrPanel != null)
            {
                iSizeAttr = DapAttributeUIData.vAttrList.size();
                iSizeVen = DapAttributeUIData.vVendorList.size();
                vecAttr = (Vector)
                    DapAttributeUIData.vAttrList.clone();
                vecVendor = (Vector)
                    DapAttributeUIData.vVendorList.clone();
            }
            sortAttr(vecAttr);
            sortVendor(vecVendor);
            for (int iVen = 0; iVen < iSizeVen; iVen++) // add a node for each vendor
            {
                EnumInfo eInfo = (EnumInfo) vecVendor.elementAt(iVen);
                node = new DefaultMutableTreeNode(eInfo);
                model.insertNodeInto(node, venNode, venNode.getChildCount());
            }
            // Taken after all vendor nodes are inserted and before any are removed, so it counts
            // every vendor from the sorted list.
            int iVendorCount = model.getChildCount(venNode);
            for (int iAttr = 0; iAttr < iSizeAttr; iAttr++)
            {
                AttrInfo info = (AttrInfo) vecAttr.elementAt(iAttr);
                if ((info.isAddableAttribute() == true) &&
                    (info.isGenericAttribute() == true))
                {
                    node = new DefaultMutableTreeNode(info);
                    model.insertNodeInto(node, genNode, genNode.getChildCount());
                }
                else if ((info.isAddableAttribute() == true) &&
                         (info.isGenericAttribute() != true))
                {
                    node = new DefaultMutableTreeNode(info);
                    int iVId = info.getVendorId();
                    for (int b = 0; b < iVendorCount; b++)
                    {
                        DefaultMutableTreeNode eNode = (DefaultMutableTreeNode)
                                            model.getChild(venNode, b);
                        EnumInfo eInfo = (EnumInfo) eNode.getUserObject();
                        if (eInfo.getValue() == iVId)
                        {
                            DefaultMutableTreeNode vNode = (DefaultMutableTreeNode)
                                            model.getChild(venNode, b);
                            model.insertNodeInto(node, vNode,vNode.getChildCount());
                            break;
                        }
                    }
                }
            }
            // remove empty vendor's leaves
            for (int a = iVendorCount - 1; a >= 0; a--)
            {
                DefaultMutableTreeNode vNode = (DefaultMutableTreeNode)
                                            model.getChild(venNode, a);
                if (vNode.isLeaf() == true)
                    model.removeNodeFromParent(vNode);
            }

            // Uses the last table row, which addAttribute fills with the most recently added
            // attribute. The AttrInfo with the same number and vendor id is handed to
            // setLastContext. If no AttrInfo matches, no context is set.
            if (!isTableEmpty())
            {
                UserDialAccessAttribute attrSel =
                    findSelectedAttribute(m_table.getRowCount() - 1);
                int iNumberSel = attrSel.getNumber();
                for (int iAttr = 0; iAttr < vecAttr.size(); iAttr++)
                {
                    AttrInfo ai = (AttrInfo) vecAttr.elementAt(iAttr);
                    if ((ai.getNumber() == attrSel.getNumber()) &&
                        (ai.getVendorId() == attrSel.getVendorId()))
                    {
                        attrDlg.setLastContext(ai);
                        break;
                    }
                }
            }
        }
        else
        {
            String strAttrName = attr.getName();
            attrDlg.m_attrNameEdit.setText(strAttrName);
            String strValue = attr.getValue();
            int iType = attr.getType();
            switch (iType)
            {
                case 1:
                case 7:
                    attrDlg.m_stringValueEdit.setText(strValue);
                    break;
                case 8:
                    attrDlg.m_stringValueEdit.setText(strValue);
                    if (attr.getValuePrefix().equals("EDIR!%*") == true)
                    {
                        attrDlg.m_eDirButton.setEnabled(true);
                        attrDlg.m_eDirCheckBox.setSelected(true);
                    }
                    break;
                case 2:
                    attrDlg.m_intValueEdit.setText(strValue);
                    break;
                 case 3:
                    Vector vec = attr.getEnumList();
                    for (int i = 0; i < vec.size(); i++)
                    {
                        EnumInfo eInfo = (EnumInfo)vec.elementAt(i);
                        attrDlg.m_enumerationCombo.addItem(eInfo.getName());
                    }
                    // The entry whose enumeration value equals the stored value is selected. A
                    // non-numeric value throws NumberFormatException here.
                    int iSel = new Integer(strValue).intValue();
                    for (int i = 0; i < vec.size(); i++)
                    {
                        if (((EnumInfo)vec.elementAt(i)).getValue() == iSel)
                        {
                            attrDlg.m_enumerationCombo.setSelectedIndex(i);
                            break;
                        }
                    }
                    break;

                case 4:
                    // Type 4 shows fixed placeholder text rather than the stored value.
                    String str = "Time TBD";
                    attrDlg.m_stringValueEdit.setText(str);
                    break;
                case 5:
                    // A value that is not a decimal integer makes the Integer constructor throw
                    // NumberFormatException. Any exception leaves all four address fields empty
                    // instead of failing the dialog.
                    try
                    {
                        Integer IAddress = new Integer(strValue);
                        attrDlg.m_ipAddressEdit.setAddress(IAddress);
                    }
                    catch (Exception e)
                    {
                        attrDlg.m_ipAddressEdit.setText("", 0);
                        attrDlg.m_ipAddressEdit.setText("", 1);
                        attrDlg.m_ipAddressEdit.setText("", 2);
                        attrDlg.m_ipAddressEdit.setText("", 3);
                    }
                    break;
                case 6:
                    attrDlg.m_hexValueEdit.setText(strValue);
                    break;
            }
            String strDesc = attr.getDesc();
            setDescription(strDesc, attrDlg.m_textArea);
        }
    }

    /*
     * This gets called when the selection in the table changes
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Events that clear the selection are ignored, so the description and button states change
        // only when a row is selected.
        int iSel = m_table.getSelectedRow();
        if (iSel != -1)
        {
            setDescription();
            manageGUI();
        }
    }

    /**
     * Handles clicks on the table; a double click brings up the
     * description and the modify dialog of the selected attribute.
     */
    static class SymMouseListener extends MouseAdapter
    {

	private final DialAccessAttributePanel panel;

	SymMouseListener(DialAccessAttributePanel panel)
	{
	    this.panel = panel;
	}
        public void mouseClicked(MouseEvent e)
        {
            if (e.getSource() == panel.m_table)
            {
                long clickTime = System.currentTimeMillis();
                // The first click after construction compares against 0, so its interval is the
                // full current time and it never counts as a double click. Worked example: clicks
                // at 1000 ms and 1150 ms give 150, which is under 200, so it is a double click.
                // The reset to 0 stops a third quick click from opening the dialog again.
                long clickInterval = clickTime-panel.firstClickTime;
                if( clickInterval  < 200)
                {
                    panel.setDescription(); //set Description
                    System.out.println("I have dbl clked");
                    panel.modifyButtonPressed();
                    panel.firstClickTime=0;
                }
                else
                {
                    panel.firstClickTime=clickTime;
                }

                panel.repaint();
            }

        }
    }

    static class SymKey extends KeyAdapter
    {
	private final DialAccessAttributePanel panel;
	SymKey(DialAccessAttributePanel panel)
	{
	    this.panel = panel;
	}
        // Enter triggers the focused button; Space on the table
        // selects the anchor row
        public void keyPressed(KeyEvent e)
        {
            Object obj = e.getSource();
            // Enter on a focused button calls the same handler as a click, but directly, without
            // going through actionPerformed. Consuming the event keeps it from being handled
            // again.
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                if (obj == panel.m_addButton)
                {
                    panel.addButtonPressed();
                    e.consume();
                }
                else if (obj == panel.m_modifyButton)
                {
                    panel.modifyButtonPressed();
                    e.consume();
                }
                else if (obj == panel.m_deleteButton)
                {
                    panel.deleteButtonPressed();
                    e.consume();
                }
                if (panel.m_attrPanel != null)
                    panel.m_attrPanel.setDefaultFocus();
            }
            else if (e.getKeyCode() == KeyEvent.VK_SPACE)
            {
                if (obj == panel.m_table)
                {
                    int anchorSelIndex =
                        panel.m_table.getSelectionModel().getAnchorSelectionIndex();

                    if (anchorSelIndex != -1)
                    {
                        panel.m_table.setRowSelectionInterval(anchorSelIndex,anchorSelIndex);
                    }
                }
            }
        }
    }

    static class NewTableModel extends DefaultTableModel
    {
	private final DialAccessAttributePanel panel;

	NewTableModel(DialAccessAttributePanel panel)
	{
	    this.panel = panel;
	}
        /**
         * No cell can be edited in place, so values change only through the Modify dialog. This
         * keeps the table consistent with the attribute list.
         */
        public boolean isCellEditable(int row, int col)
        {
            return false;
        }

    } // class NewTableModel
}
