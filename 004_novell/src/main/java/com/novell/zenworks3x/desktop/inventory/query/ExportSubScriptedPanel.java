/*
 * Builds and manages one row of an inventory query editor: an attribute label with a browse
 * button, an operator popup button, a value editor and a logical-connector popup button. The
 * browse dialog lists inventory classes from a tree root shared with other rows, loads a class's
 * attributes the first time it is expanded, and on OK swaps the value editor for a numeric field
 * with units, an enum combo, a free-text field or a date picker, depending on the attribute's
 * type. Each user change goes to the registered SSPListeners through dispatch as an integer code
 * with the panel and row numbers. The row is read back as a filter expression, a readable summary
 * or a SaveSimpleQuery, and setLoadParameters restores it from the same codes. Free-text string
 * rows can fetch the attribute's values on a GetValueThread, whose result arrives in gotValue.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.NIntTextField;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;

/**
 * The row is its own listener for the operator and logical buttons (action and mouse press), for
 * the class combo, and for key releases in both text fields. It is also the GetValueListener for
 * background value fetches, so all of these paths end in dispatch or in an editor swap on this
 * object.
 */
public class ExportSubScriptedPanel extends JPanel
    implements ActionListener, MouseListener, KeyListener, GetValueListener
{
    /**
     * Relational operator codes for numeric attributes. getQueryToSave writes the same numbers as
     * literals into SaveSimpleQuery.relOp, and setAttrOperatorMenuItem and setLoadParameters read
     * them back, so the constants and those literals must stay equal.
     */
    public static final int MENU_ITEM_A_EQUAL_TO = 1;
    public static final int MENU_ITEM_A_NOT_EQUAL = 2;
    public static final int MENU_ITEM_A_LESS_THAN = 3;
    public static final int MENU_ITEM_A_LT_EQ_TO = 4;
    public static final int MENU_ITEM_A_GREATER_THAN = 5;
    public static final int MENU_ITEM_A_GT_EQ_TO = 6;
    /**
     * Operator codes for class and string attributes. Equal and not-equal share 1 and 2 with the
     * numeric codes, and Like takes 7, which is the relOp that getQueryToSave stores for the like
     * sign.
     */
    public static final int MENU_ITEM_C_EQUAL_TO = 1;
    public static final int MENU_ITEM_C_NOT_EQUAL = 2;
    public static final int MENU_ITEM_C_LIKE = 7;
    
    // Logical Menu items
    public static final int MENU_ITEM_UNKNOWN = 0;
    /**
     * Logical connector codes. getLogicalMenuItem returns them and getQueryToSave stores them as
     * SaveSimpleQuery.logOp; 0 means that no connector item is selected.
     */
    public static final int MENU_ITEM_AND = 1;
    public static final int MENU_ITEM_OR = 2;
    public static final int MENU_ITEM_GROUP = 3;
    public static final int MENU_ITEM_END = 4;
    
    private static final int ENUM = 100;
    /**
     * selectionType value that marks free-text mode: the value is typed in stringTF and the Like
     * operator applies. The other value, 0, means the value comes from classCB.
     */
    private static final int LIKE_SELECTION = 1;
    private static final String OBJECT_CLASS_STR = "Object Class";
    /**
     * attrType value for date attributes. Several methods compare attrType with the literal 100
     * instead of this name, so the two must stay equal.
     */
    private static final int ATTR_TYPE_DATE = 100;

    /**
     * The west part holds the attribute label, the browse button and the operator button. The east
     * part holds the current value editor and the logical button, and its editor is removed and
     * replaced at run time whenever the attribute kind changes.
     */
    private JPanel westPanel;
    private JPanel eastPanel;

    /**
     * Value chooser for enum values and for fetched string values. Its items can be EnumType,
     * JLabel or String objects, and every reader checks for each of these types before formatting
     * a value.
     */
    private JComboBox classCB;
    private JLabel attrLabel;
    private JComboBox attrCB;
  
    /**
     * Shows the chosen operator's sign as its text. getFilterString, getQueryToSave and
     * getSummaryString read that text back, so the button text, not a field, holds the row's
     * operator.
     */
    private JPopUpButton operatorB;
    private JPopupMenu opAttrPM;     // operator menu for an attribute
    private JPopupMenu opClassPM;    // operator menu for a class
    private JPopupMenu opDatePM;      //operator menu for date attribute
    private JPopUpButton logicalB;
    private JPopupMenu logicalPM;
    /**
     * Logical menu items. And, Or, New Group and End share one ButtonGroup, so at most one is
     * checked; insert and delete are one-shot actions outside the group.
     */
    private JCheckBoxMenuItem andMI;
    private JCheckBoxMenuItem orMI;
    private JMenuItem insertMI;
    private JMenuItem deleteMI;
    private JCheckBoxMenuItem groupMI;
    private JCheckBoxMenuItem endMI;
    /**
     * Class operator items. likeCMI joins the ButtonGroup from the start but is added to opClassPM
     * only for free-text string attributes, so the menu's item count tells whether Like is
     * offered.
     */
    private JCheckBoxMenuItem eqCMI;
    private JCheckBoxMenuItem ntEqCMI;
    private JCheckBoxMenuItem likeCMI;
    private JCheckBoxMenuItem eqAMI;
    private JCheckBoxMenuItem ntEqAMI;
    private JCheckBoxMenuItem lsAMI;
    private JCheckBoxMenuItem gtAMI;
    private JCheckBoxMenuItem gtEqAMI;
    private JCheckBoxMenuItem lsEqAMI;
    private JCheckBoxMenuItem afterCMI;
    private JCheckBoxMenuItem beforeCMI;
    private JCheckBoxMenuItem onCMI;
    private JCheckBoxMenuItem onorafterCMI;
    private JCheckBoxMenuItem onorbeforeCMI;
    private JButton browserB;
    private JButton cancelButton;
    private JButton okButton;
    private JButton helpButton;
    
    // Class Attribute value
    private JTextField componentText;
    /**
     * Numeric value editor for integer attributes without an enum list. Every reader treats empty
     * text as 0.
     */
    private NIntTextField contentTF;
    private NDateTimeDlg datetimedlg;
    private JTextField dateTF;
    private JButton datebutton;
    /**
     * Chosen date. getFilterString and getQueryToSave emit its milliseconds since the epoch as
     * text, and setLoadParameters parses that text back with Long.parseLong.
     */
    private Date date;
    /**
     * Free-text value editor, shown while selectionType is LIKE_SELECTION.
     */
    private JTextField stringTF;
    /**
     * SSPListeners that dispatch notifies, in the order they were added; the vector is created in
     * init.
     */
    private Vector listeners; 
    /**
     * Items for attrCB, as passed to the constructor.
     */
    private Vector attrListV;
    //tree
    private JDialog browserFrame;

    /**
     * Attribute browser tree shown in browserFrame. Its root is the static
     * ExportAdvancedQueryPanel.invNode, so all rows built from the same root see the same nodes.
     */
    ZENworksTree tree;

    private InventoryNode w95tree;

    // panel number and row number
    private int rowNum;
    /**
     * Position of this row: panelNum is the panel and rowNum the row within it. Both travel with
     * every dispatched event, and row 1 opens a parenthesis in the filter and summary strings.
     */
    private int panelNum;
    // current logical menu item in the panel.
    private int logicalMenuItem;
    // parent frame
    private JFrame parentFrame;
    /**
     * Dialog that owns this row. It is disabled while values are fetched, and focus is returned to
     * it after popups and dialogs close.
     */
    private JDialog parentDialog;
    // Unit label
    JLabel unitLabel;
    /**
     * Current value kind: MWDTTypeValue.ATTR_TYPE_INT, ATTR_TYPE_STRING or 100 for dates. It
     * chooses the editor, the operator menu and the value encoding. Integer attributes with an
     * enum list are switched to STRING, so that they use classCB.
     */
    private int attrType;
    /**
     * The row starts as Processor.Family, which matches the label built in layoutAttrLabel and the
     * enum list loaded in layoutClassCB.
     */
    private String className = "Processor";
    private String attrName = "Family";
	/**
	 * Static, so each instance's layoutClassCB replaces the contents for every instance.
	 */
	private static Vector val;
	private static EnumType startenum[];
    private Cursor defaultCursor;
    private ResourceBundle attrresource;
    /**
     * Separator between the display label and the units in an attribute's resource text. The
     * constructor replaces this default with the first element of the bundle's
     * Key_String_Delimiter entry.
     */
    private String delimiter = "|";
    private ResourceBundle queryAccessResBundle;
    /**
     * Accessibility suffix added to the names of the buttons to mark the current choice.
     */
    String menuItemSelected;
    /**
     * 0 when the value comes from classCB; LIKE_SELECTION when it is typed in stringTF.
     */
    private int selectionType = 0;
    /**
     * True while classCB does not hold the current string attribute's values, so leaving Like for
     * Equal or Not equal starts a fetch. gotValue clears it once the values are installed, and the
     * not-equal handler clears it when it only swaps editors.
     */
    private boolean fetchedFlag = false;
    /**
     * Query source, passed to GetValueThread and used by treeWillExpand to list a class's columns.
     */
    KyotoInventoryQuery inv;
    /**
     * Progress dialog, started before a value fetch and hidden in gotValue.
     */
    ExportGenerateProgressDlg waitDialog;
 
	
    /**
     * Both resource bundles are read before init and layoutControls because the layout methods
     * build every label and accessible name from them. The arguments supply the attribute list,
     * the panel and row numbers, the owning frame, the query source, the progress dialog and the
     * owning dialog.
     */
    public ExportSubScriptedPanel(LayoutManager layoutmanager, Vector v , int pN, int rowN, JFrame pf,  
    								KyotoInventoryQuery kyotoInventoryQuery, 
									ExportGenerateProgressDlg wD, JDialog dialog)
    {
        super(layoutmanager);
		System.out.println("constructor");
        // The attribute bundle supplies display names, units and enum lists, under keys made of
        // 'Key_String_' and the upper-cased attribute name.
        attrresource = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.AttributeNameInfoBundle");
        queryAccessResBundle = QueryAccessibleConstants.resources;
        menuItemSelected = queryAccessResBundle.getString("OPERATOR_SELECTED");
        attrListV = v;
        panelNum = pN;
        rowNum = rowN;
        parentFrame = pf;
        parentDialog = dialog;
        inv = kyotoInventoryQuery;
        waitDialog = wD;
        // A new row starts as a string attribute, so showPopup offers opClassPM until another
        // attribute is chosen.
        attrType = MWDTTypeValue.ATTR_TYPE_STRING;
        delimiter =  attrresource.getStringArray("Key_String_Delimiter")[0];
        // init creates the listener vector before layoutControls wires the handlers that dispatch
        // into it.
        init();
        layoutControls();
	System.out.println("constructor");
    }

    /**
     * Handles the class combo, the value field and both popup buttons. A class combo change only
     * resets the combo's background, and a button press positions and attaches its popup. Every
     * source, contentTF included, then ends in change event 6, so listeners can refresh the query.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        Object obj = actionevent.getSource();
        if(obj == classCB)
        {
            classCB.setBackground(UIManager.getColor("List.background"));
        }
        else
        if(obj != contentTF)
            if(obj == logicalB)
                showPopup(obj);
            else
            if(obj == operatorB)
                showPopup(obj);
        dispatch(6, panelNum, rowNum);
    }

    /**
     * Wires each menu item to a small handler that dispatches that item's own event code. It must
     * run after all layout methods, because it touches items from every menu.
     */
    private void addListeners()
    {
        andMI.addActionListener(new AndAction());
        orMI.addActionListener(new OrAction());
        insertMI.addActionListener(new InsertRowAction());
        deleteMI.addActionListener(new DeleteRowAction());
        groupMI.addActionListener(new NewGroupAction());
        endMI.addActionListener(new EndAction());
        eqAMI.addActionListener(new AttrEqualToAction());
        lsAMI.addActionListener(new AttrLessThanAction());
        ntEqAMI.addActionListener(new AttrNotEqualToAction());
        lsEqAMI.addActionListener(new AttrLessThanOrEqualToAction());
        gtAMI.addActionListener(new AttrGreaterThanAction());
        gtEqAMI.addActionListener(new AttrGreaterThanOrEqualToAction());
        eqCMI.addActionListener(new ClassEqualToAction());
        ntEqCMI.addActionListener(new ClassNotEqualToAction());
        likeCMI.addActionListener(new ClassLikeAction());
        afterCMI.addActionListener(new DateAfterAction());
        // Four date items share DateBeforeAction, which tells them apart only by action command,
        // so each command is set next to its listener; afterCMI has a handler of its own.
        onorafterCMI.addActionListener(new DateBeforeAction());
        onorafterCMI.setActionCommand("OnOrAfter");
        beforeCMI.addActionListener(new DateBeforeAction());
        beforeCMI.setActionCommand("Before");
        onorbeforeCMI.addActionListener(new DateBeforeAction());
        onorbeforeCMI.setActionCommand("OnOrBefore");
        onCMI.addActionListener(new DateBeforeAction());
        onCMI.setActionCommand("On");
        // The row listens for both button actions and mouse presses so a popup opens either way,
        // and for key releases in both text fields so that typing reports event 6.
        operatorB.addActionListener(this);
        operatorB.addMouseListener(this);
        classCB.addActionListener(this);
        contentTF.addKeyListener(this);
        stringTF.addKeyListener(this);
        logicalB.addActionListener(this);
        logicalB.addMouseListener(this);
    }

    /**
     * Adds a listener only once; a listener that is already present is not added again.
     */
    public void addSSPListener(SSPListener ssplistener)
    {
        if(!listeners.contains(ssplistener))
            listeners.addElement(ssplistener);
    }

    public void disableDeleteMenu()
    {
        deleteMI.setEnabled(false);
    }

    /**
     * Builds one SSPEvent from the event code, the panel and the row, and calls every listener in
     * the order it was added, on the calling thread. Codes sent in this file: 0 And, 1 Or, 2
     * insert row, 3 delete row, 4 new group, 5 End, 6 general change, 7 to 12 numeric operators,
     * 13 and 14 class equal and not equal, 15 Like, 16 to 20 date operators.
     */
    void dispatch(int i, int j, int k)
    {
        SSPEvent sspevent = new SSPEvent(this, i, j, k);
        for(int l = 0; l < listeners.size(); l++)
            ((SSPListener)listeners.elementAt(l)).sspChanged(sspevent);

    }

    public void enableDeleteMenu()
    {
        deleteMI.setEnabled(true);
    }

    /**
     * Returns the stored field. Only setLogicalMenuItem and the initial layout set it; menu clicks
     * change the check items but not this field, whereas getLogicalMenuItem reads the items.
     */
    public int getCurrentLogicalMenuItem()
    {
        return logicalMenuItem;
    }

    /**
     * Builds this row's part of the query: '(' for row 1 or a space, then class.attribute, the
     * operator sign, the encoded value, and ')' or a connector word. Example: row 1 on
     * Processor.Family, with an enum item of id 5, Equal chosen and End, gives '(' +
     * 'Processor.Family' + the equal sign text + '5' + ')'.
     */
    public String getFilterString()
    {
        StringBuffer s = new StringBuffer();
        
        if(rowNum == 1){
            s.append("(");
		}
        else{
            s.append(" ");
		}
        s.append((new StringBuffer(String.valueOf(className))).append(".").append(attrName).toString());
        // The Like sign is emitted as '$' instead of its display text; every other operator's
        // button text is copied as it stands.
        if(operatorB.getText().equals(QueryConstants.resources.getString("likeSignKey")))
            s.append("$");
        else
            s.append(operatorB.getText());
        String s1 = "";
        // Integer values are not quoted, and an empty field becomes 0.
        if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
        {
            if(contentTF.getText() == null || contentTF.getText().equals(""))
                s1 = "0";
            else
                s1 = contentTF.getText();
        } else
        if(attrType == 100)
        {
            // Dates are sent as milliseconds since the epoch.
            s1 = Long.toString(date.getTime());
            
        } else
        {
            System.out.println((new StringBuffer("selection type: ")).append(selectionType).toString());
            // Three items in opClassPM means Like has been added; with LIKE_SELECTION the typed
            // pattern is sent in single quotes.
            if(opClassPM.getSubElements().length == 3 && selectionType == 1)
                s1 = (new StringBuffer("'")).append(stringTF.getText()).append("'").toString();
            else
            if(classCB.getSelectedIndex() == -1)
            {
                // With nothing selected, the value part stays empty.
                s1 = "";
            } else
            {
                // Labels and strings are sent in single quotes, while EnumType items are sent as
                // their numeric id without quotes. An item of any other type leaves the value
                // empty.
                Object obj = classCB.getSelectedItem();
                if(obj instanceof JLabel)
                {
                    JLabel jlabel = (JLabel)obj;
                    s1 = (new StringBuffer("'")).append(jlabel.getText()).append("'").toString();
                } else
                if(obj instanceof String)
                    s1 = (new StringBuffer("'")).append(obj.toString()).append("'").toString();
                else
                if(obj instanceof EnumType)
                    // For Enum Type we send only IDs
                    s1 = Integer.toString(((EnumType)obj).getId());
            }
        }
        
        s.append(s1);
        // The connector text is compared with the resource strings: End and End Group both close
        // the parenthesis, Or and And add a word, and any other text adds nothing.
        String logicalItem = logicalB.getText();
        if(logicalItem.equals(QueryConstants.resources.getString("endGroupKey")) || 
        		logicalItem.equals(QueryConstants.resources.getString("endKey")))
            s.append(")");
        else
        if(logicalItem.equals(QueryConstants.resources.getString("orKey")))
            s.append(" or");
        else
        if(logicalItem.equals(QueryConstants.resources.getString("andKey")))
            s.append(" and");
        return s.toString();
    }

    public JPopUpButton getLogicalButton()
    {
        return logicalB;
    }

    /**
     * Checks the logical items in the order And, Or, New Group, End and returns 1 to 4, or 0 if
     * none is checked. The ButtonGroup allows at most one checked item.
     */
    public int getLogicalMenuItem()
    {
        int i = 0;
        if(andMI.isSelected())
            i = 1;
        else
        if(orMI.isSelected())
            i = 2;
        else
        if(groupMI.isSelected())
            i = 3;
        else
        if(endMI.isSelected())
            i = 4;
        return i;
    }

    public int getPanelNum() {
        return panelNum;
    }

    /**
     * Packs the row into a SaveSimpleQuery: class, attribute, label text and icon, the operator
     * and the connector as codes, the value kind and the value as text. setLoadParameters takes
     * the same fields back, so the encodings in both methods must agree.
     */
    public SaveSimpleQuery getQueryToSave()
    {
        SaveSimpleQuery savesimplequery = new SaveSimpleQuery();
        savesimplequery.className = className;
        savesimplequery.attrName = attrName;
        savesimplequery.displayName = attrLabel.getText();
        // The cast requires the icon on attrLabel to be an ImageIcon.
        savesimplequery.icon = (ImageIcon)attrLabel.getIcon();
        // Operator text maps to codes 1 to 6 in the order of the MENU_ITEM_A constants, and Like
        // maps to 7. Date operators reuse the signs, so On is saved as 1, Before as 3, On or
        // before as 4, After as 5 and On or after as 6.
        String s = operatorB.getText();
        if(s.equals(QueryConstants.resources.getString("eqSignKey")))
            savesimplequery.relOp = 1;
        else
        if(s.equals(QueryConstants.resources.getString("ntEqSignKey")))
            savesimplequery.relOp = 2;
        else
        if(s.equals(QueryConstants.resources.getString("lsSignKey")))
            savesimplequery.relOp = 3;
        else
        if(s.equals(QueryConstants.resources.getString("lsEqSignKey")))
            savesimplequery.relOp = 4;
        else
        if(s.equals(QueryConstants.resources.getString("gtSignKey")))
            savesimplequery.relOp = 5;
        else
        if(s.equals(QueryConstants.resources.getString("gtEqSignKey")))
            savesimplequery.relOp = 6;
        else
        if(s.equals(QueryConstants.resources.getString("likeSignKey")))
            savesimplequery.relOp = 7;
        // End Group is saved as 3, End as 4, Or as 2 and And as 1, the same as the MENU_ITEM
        // logical constants.
        String s1 = logicalB.getText();
        if(s1.equals(QueryConstants.resources.getString("endGroupKey")))
            savesimplequery.logOp = 3;
        else
        if(s1.equals(QueryConstants.resources.getString("endKey")))
            savesimplequery.logOp = 4;
        else
        if(s1.equals(QueryConstants.resources.getString("orKey")))
            savesimplequery.logOp = 2;
        else
        if(s1.equals(QueryConstants.resources.getString("andKey")))
            savesimplequery.logOp = 1;
        savesimplequery.type = attrType;
        // Integer rows store the field text, with empty text saved as '0', together with the unit
        // label's text.
        if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
        {
            if(contentTF.getText() == null || contentTF.getText().equals(""))
                savesimplequery.value = "0";
            else
                savesimplequery.value = contentTF.getText();
            savesimplequery.unit = unitLabel.getText();
        } else
        if(attrType == MWDTTypeValue.ATTR_TYPE_STRING)
        {
            // Like rows store the raw pattern, without the quotes that getFilterString adds.
            if(opClassPM.getSubElements().length == 3 && selectionType == 1)
                savesimplequery.value = stringTF.getText();
            else
            {
                if(classCB.getSelectedIndex() == -1)
                {
                    // An empty combo saves the placeholder resource text rather than an empty
                    // value.
                    savesimplequery.value = QueryConstants.resources.getString("somethingKey");
                } else
                if(classCB.getSelectedItem() instanceof JLabel)
                {
                    JLabel jlabel = (JLabel)classCB.getSelectedItem();
                    savesimplequery.value = jlabel.getText();
                } 
                else if(classCB.getSelectedItem() instanceof EnumType){
                	// Enum items save their position in the combo, not their id, and the type is
                	// changed to integer below. setLoadParameters later rebuilds the same sorted
                	// list and selects that index again, which completes the round trip.
                	savesimplequery.value = Integer.toString(classCB.getSelectedIndex());
                }
                else
                    savesimplequery.value = classCB.getSelectedItem().toString();
                if(classCB.getSelectedItem() instanceof EnumType)
                    savesimplequery.type = MWDTTypeValue.ATTR_TYPE_INT;
            }
        } 
        else if(attrType == ATTR_TYPE_DATE)
        {  
            // Date rows save the epoch milliseconds as text.
            savesimplequery.type = ATTR_TYPE_DATE;
            savesimplequery.value = Long.toString(date.getTime());
            
        }
        
        return savesimplequery;
    }

    public int getRow() {
        return rowNum;
    }

    /**
     * Returns the raw value without quotes: the integer field's text, an empty string when nothing
     * is selected, a label's text or the item's toString.
     */
    public String getSelectedAttrValue()
    {
        if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            return contentTF.getText();
        if(classCB.getSelectedIndex() == -1)
            return "";
        if(classCB.getSelectedItem() instanceof JLabel)
        {
            JLabel jlabel = (JLabel)classCB.getSelectedItem();
            return jlabel.getText();
        } else
        {
            return classCB.getSelectedItem().toString();
        }
    }

    /**
     * Assumes that attrCB holds JLabel items.
     */
    public String getSelectedAttribute()
    {
        JLabel jlabel = (JLabel)attrCB.getSelectedItem();
        return jlabel.getText();
    }

    /**
     * Maps only the literal texts 'And' and 'Or', to '&' and '|'; any other text gives null.
     */
    public String getSelectedLogicalFilter()
    {
        String s = logicalB.getText();
        if(s.equals("And"))
            return "&";
        if(s.equals("Or"))
            return "|";
        else
            return null;
    }

    /**
     * Accepts only the six literal operator texts and returns each unchanged; any other text, the
     * Like sign included, gives null.
     */
    public String getSelectedOperator()
    {
        String s = operatorB.getText();
        if(s.equals("="))
            return "=";
        if(s.equals("!"))
            return "!";
        if(s.equals("<"))
            return "<";
        if(s.equals("<="))
            return "<=";
        if(s.equals(">"))
            return ">";
        if(s.equals(">="))
            return ">=";
        else
            return null;
    }

    /**
     * Builds the readable form of the row: label text, operator word and value joined by single
     * spaces through MessageFormat, framed like getFilterString with '( ' or a space before and '
     * )' or a connector word after. Example: row 2 showing Processor.Family, the not-equal sign
     * and a combo item X, then Or, gives ' Processor.Family', the not-equal word, 'X' and the
     * lower-case or word.
     */
    public String getSummaryString()
    {
        StringBuffer s = new StringBuffer();
        String s1 = "";
        String s2 = "";
        String s3 = "";
        if(rowNum == 1)
            s.append("( ");
        else
            s.append(" ");
        s1 = attrLabel.getText();
        String s4 = operatorB.getText();
        // Each sign text is mapped to its word resource; text that matches no sign leaves the
        // operator part empty.
        if(s4.equals(QueryConstants.resources.getString("eqSignKey")))
            s2 = QueryConstants.resources.getString("equalToKey");
        else
        if(s4.equals(QueryConstants.resources.getString("ntEqSignKey")))
            s2 = QueryConstants.resources.getString("notEqualToKey");
        else
        if(s4.equals(QueryConstants.resources.getString("lsSignKey")))
            s2 = QueryConstants.resources.getString("lessThanKey");
        else
        if(s4.equals(QueryConstants.resources.getString("lsEqSignKey")))
            s2 = QueryConstants.resources.getString("lessThanOrEqualToKey");
        else
        if(s4.equals(QueryConstants.resources.getString("gtSignKey")))
            s2 = QueryConstants.resources.getString("greaterThanKey");
        else
        if(s4.equals(QueryConstants.resources.getString("gtEqSignKey")))
            s2 = QueryConstants.resources.getString("greaterThanOrEqualToKey");
        else
        if(s4.equals(QueryConstants.resources.getString("likeSignKey")))
            s2 = QueryConstants.resources.getString("likeKey");
        // Integer rows show the value and the unit, with empty text shown as 0.
        if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
        {
            if(contentTF.getText() == null || contentTF.getText().equals(""))
                s3 = (new StringBuffer("0 ")).append(unitLabel.getText()).toString();
            else
                s3 = (new StringBuffer(String.valueOf(contentTF.getText()))).append(" ").append(unitLabel.getText()).toString();
        } else
        if(attrType == ATTR_TYPE_DATE)
        {   
            // Date rows show the field's text, which holds Date.toString of the chosen time.
            s3 = dateTF.getText();
        } else
        {	
            // String values appear without quotes, and an empty combo shows the placeholder text.
            if(opClassPM.getSubElements().length == 3 && selectionType == 1)
                s3 = stringTF.getText();
            else
            if(classCB.getSelectedIndex() == -1)
                s3 = QueryConstants.resources.getString("somethingKey");
            else
            if(classCB.getSelectedItem() instanceof JLabel)
            {
                JLabel jlabel = (JLabel)classCB.getSelectedItem();
                s3 = jlabel.getText();
            } 
            else
            {
                s3 = classCB.getSelectedItem().toString();
            }
        }
        s.append(MessageFormat.format("{0} {1} {2}", new Object [] {
            s1, s2, s3
        }));
        String s5 = logicalB.getText();
        if(s5.equals(QueryConstants.resources.getString("endGroupKey"))
        		|| s5.equals(QueryConstants.resources.getString("endKey")))
            s.append(" )");
        else
        if(s5.equals(QueryConstants.resources.getString("orKey")))
            s.append((new StringBuffer(" ")).append(QueryConstants.resources.getString("orLowerKey")).toString());
        else
        if(s5.equals(QueryConstants.resources.getString("andKey")))
            s.append((new StringBuffer(" ")).append(QueryConstants.resources.getString("andLowerKey")).toString());
       
        return s.toString();
    }

    /**
     * Receives the values that GetValueThread fetched for this row's class and attribute. It first
     * hides the wait dialog and re-enables the owning dialog, which the operator handlers disabled
     * before starting the fetch.
     */
    public void gotValue(GetValueEvent event){
       
    	
        Vector v = event.getValue();
        waitDialog.setVisible(false);
        parentDialog.setEnabled(true);
        
        // No values: the row stays in Like mode with fetchedFlag set, so a later Equal or Not
        // equal fetches again, and listeners get event 15.
        if(v == null || v.size() == 0){    
            selectionType = 1;
            fetchedFlag = true;
    	    dispatch(15, panelNum, rowNum);   
    	    parentDialog.toFront();
    	      // Focus is requested after pending events, so the owner gets it once the wait dialog
    	      // has gone.
    	      SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
        }
        else
        {
		    // The values replace the combo model and classCB replaces the text field. The equal or
		    // not-equal event is sent again now that the combo holds real values.
		    DefaultComboBoxModel model = new DefaultComboBoxModel(v);
		    classCB.setModel(model);
		    eastPanel.remove(stringTF);
		    eastPanel.add(classCB, "Center");
		    fetchedFlag = false;
		    eastPanel.revalidate();
		    selectionType = 0;
		    if(eqCMI.isSelected()){
		    	dispatch(13, panelNum, rowNum);
		    }
		    else if(ntEqCMI.isSelected()){
		    	dispatch(14, panelNum, rowNum);
		    }
		    parentDialog.toFront();
		      SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
        }
        }
        
    
    private void init()
    {
        listeners = new Vector(2);
        // treeWillExpand restores this cursor after a load.
        defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    }
    
    public void keyPressed(KeyEvent keyevent)
    {
    }

    public void keyReleased(KeyEvent keyevent)
    {
        // Every key release in a value field reports change event 6, so listeners see each edit.
        dispatch(6, panelNum, rowNum);
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    /**
     * Builds the attribute combo from attrListV with the shared key selection manager and
     * renderer; setSelectedIndex(0) needs attrListV to be non-empty.
     */
    private void layoutAttrCB()
    {
        attrCB = new JComboBox(attrListV) {};
        attrCB.setKeySelectionManager(new CBSelectionManager());
        attrCB.setSelectedIndex(0);
        attrCB.setMaximumRowCount(12);
        attrCB.setRenderer(new CBRenderer());
        attrCB.setBackground(UIManager.getColor("List.background"));
    }

    /**
     * The default label joins the processor class name and the Family display name from the two
     * bundles, which matches the initial className and attrName. The label, tooltip and accessible
     * texts are kept equal here and in every later change of the label.
     */
    private void layoutAttrLabel()
    {
        attrLabel = new JLabel((new StringBuffer(String.valueOf(QueryConstants.resources.getString("Key_String_Processor")))).append(".").append(attrresource.getStringArray("Key_String_FAMILY")[0]).toString()) {};
        attrLabel.setIcon(uicommon.getImageIcon("processor.gif"));
        attrLabel.setToolTipText(attrLabel.getText());
        attrLabel.getAccessibleContext().setAccessibleName(attrLabel.getText());
        attrLabel.getAccessibleContext().setAccessibleDescription(attrLabel.getText());
    }

    /**
     * Opens the attribute browser through BrowserAction; Alt+A is its mnemonic.
     */
    private void layoutBrowserB()
    {
        browserB = new JButton(uicommon.getImageIcon("Browser.gif")) {};
        browserB.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
        browserB.addActionListener(new BrowserAction());
        browserB.setMnemonic('A');
        browserB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BROWSER_BUTTON_NAME"));
        browserB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BROWSER_BUTTON_DESCRIPTION"));
    }

    /**
     * Creates the modal attribute browser once per row: a class tree and OK and Cancel buttons,
     * all handled by one TreeHandler, with Escape mapped to Cancel. OK starts disabled, and
     * valueChanged enables it only for attribute leaves.
     */
    private void layoutBrowserFrame()
    {
        browserFrame = new JDialog(parentFrame, true) {};
        browserFrame.setTitle(QueryConstants.resources.getString("selectattributeKey"));
        browserFrame.addWindowListener(new WindowAdapter() {});
        browserFrame.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_NAME"));
        browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_DESCRIPTION"));
 
        // The tree's root is the static shared node, so attributes loaded on expansion in one row
        // are already present when another row's browser opens.
        tree = new ZENworksTree(ExportAdvancedQueryPanel.invNode);
        tree.setCellRenderer(new InvTreeCellRenderer());
        ToolTipManager.sharedInstance().registerComponent(tree); 
        JScrollPane jscrollpane = new JScrollPane(tree);
        JPanel jpanel = new JPanel(new BorderLayout(4, 4));
        browserFrame.setContentPane(jpanel);
        JPanel jpanel1 = new JPanel(new BorderLayout(1, 4));
        jpanel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), jpanel1.getBorder()));
        jpanel1.add(jscrollpane, "Center");
        jpanel.add(jpanel1, "Center");
        TreeHandler treehandler = new TreeHandler();
        tree.addTreeSelectionListener(treehandler);
        tree.addTreeWillExpandListener(treehandler);
        // setSize after pack replaces the packed size with 350 by 250 pixels.
        browserFrame.pack();
        browserFrame.setResizable(true);
        browserFrame.setSize(350, 250);
        JPanel jpanel2 = new JPanel(new NVerticalFlowLayout(true, 6));
        jpanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        cancelButton = new JButton(QueryConstants.resources.getString("cancelKey"));
        cancelButton.addActionListener(treehandler);
        cancelButton.setActionCommand("Cancel");
        cancelButton.setMnemonic('C');
        okButton = new JButton(QueryConstants.resources.getString("okKey"));
        okButton.setEnabled(false);
        okButton.addActionListener(treehandler);
        okButton.setActionCommand("Ok");
        okButton.setMnemonic('O');
        helpButton = new JButton(QueryConstants.resources.getString("helpKey"));
        helpButton.setActionCommand("Help");
        helpButton.addActionListener(treehandler);
        helpButton.setMnemonic('H');
        cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION"));
        okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION"));
        jpanel2.add(okButton);
        jpanel2.add(cancelButton);
        jpanel.add(jpanel2, "East");
        FontMetrics fontmetrics = getFontMetrics(getFont());
        int i = fontmetrics.stringWidth(QueryConstants.resources.getString("okKey"));
        int j = fontmetrics.stringWidth(QueryConstants.resources.getString("cancelKey"));
        int k = i <= j ? j : i;
        k += 40;
        Container container = new JPanel(new BorderLayout());
        container.add(new JLabel(QueryConstants.resources.getString("componentnameKey")), "West");
        componentText = new JTextField(10) {};
        componentText.setEditable(false);
        container.add(componentText, "Center");
        // Escape anywhere in the dialog acts as Cancel.
        jpanel.registerKeyboardAction(treehandler, "Cancel", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Fills classCB with the enum values of the starting Family attribute. The bundle array for
     * 'Key_String_FAMILY' holds the display label at index 0 and the values after it. Each item's
     * id is its array index minus one, empty entries are left out of the combo, and the remaining
     * items are sorted with EnumTypeSorter.
     */
    private void layoutClassCB()
    {    
    	int n = 0;
    	EnumType startenumSorted[] = null;

        // Check whether the attribute has enum values in the message bundle.
	    val = new Vector();
	    try{
			  String key = "Key_String_";
			  key = key + new String("Family").toUpperCase();
			  // A missing key throws MissingResourceException, which is caught below and leaves
			  // the sorted array unset.
			  String[] enumvals = attrresource.getStringArray(key);
			  int lengthenum = enumvals.length;
			  
			  // An array of one element holds only a label, so no enum list is built.
			  if ((lengthenum > 1))
			  {
			    // Start index: 1 when entry 1 is non-empty, otherwise 2. Example: with four
			    // entries and entry 1 non-empty, ids 0, 1 and 2 come from entries 1, 2 and 3; with
			    // entry 1 empty, ids 1 and 2 come from entries 2 and 3.
			    int i = 1;
			    if (enumvals[i].length() > 0)
			      i = 0;
			    i += 1;
			
			    startenum = new EnumType[lengthenum - i];
			    for (int k = i; k < lengthenum; ++k)
			    {
			      // val receives every entry, empty ones included, while startenum receives only
			      // the non-empty ones, packed from index 0, so n ends as their count.
			      val.addElement(new EnumType(k - 1, enumvals[k]));
			      if (enumvals[k].length() > 0)
			      {
				startenum[n] = new EnumType(k - 1, enumvals[k]);
				++n;
			      }
			    }
			  
			    startenumSorted = new EnumType[n];
			  
			    // Copies up to the first null slot, which covers exactly the n packed entries.
			    for (n =  0 ; n<startenum.length  && startenum[n] != null; ++n)
			    {
				  startenumSorted[n] = new EnumType(startenum[n].getId(),startenum[n].getDisplay());
			    }
			  }

		    }
		    	
		    catch(MissingResourceException e){}
		    
		    // Now sort the values
		    Sorter.sort(startenumSorted, new EnumTypeSorter());
        
        // The combo shows the sorted copy, and its first item starts selected.
        classCB = new JComboBox(startenumSorted) {};
        classCB.setKeySelectionManager(new CBSelectionManager());
        classCB.setSelectedIndex(0);
        classCB.setRenderer(new CBRenderer());
        classCB.setLightWeightPopupEnabled(false);
        ToolTipManager.sharedInstance().registerComponent(classCB);
        classCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SSP_CLASS_COMBO_NAME"));
        classCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SSP_CLASS_COMBO_DESCRIPTION"));
    }

    /**
     * The numeric field starts with the text '0'.
     */
    private void layoutContentTF()
    {
        contentTF = new NIntTextField("0", 10, 0L, 0x5f5e100L) {};
        contentTF.setText("0");
        contentTF.setEditable(true);
        contentTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_NAME"));
        contentTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_DESCRIPTION"));
    }

    /**
     * Creates every control before placing any, and calls addListeners last because it touches
     * items from all menus. The starting layout, with the class combo in the east part, matches
     * the string Processor.Family defaults.
     */
    private void layoutControls()
    {
        westPanel = new JPanel(new BorderLayout(3, 3));
        eastPanel = new JPanel(new BorderLayout(3, 3));
        layoutAttrLabel();
        layoutOperatorB();
        layoutOpAttrPM();
        layoutOpClassPM();
        layoutClassCB();
        layoutContentTF();
        layoutLogicalB();
        layoutLogicalPM();
        layoutBrowserB();
        layoutBrowserFrame();
        layoutStringTF();  
        layoutUnitLabel();
        layoutOpDatePM();
        layoutDateSpinner();
        westPanel.add(attrLabel, "West");
        westPanel.add(browserB, "Center");
        westPanel.add(operatorB, "East");
        eastPanel.add(classCB, "West");
        eastPanel.add(logicalB, "East");
        add(westPanel, "West");
        add(eastPanel, "East");
        addListeners();
    }

    /**
     * The date editor starts at the current time. The button opens NDateTimeDlg and, once launch
     * returns, copies the dialog's calendar time into date and into the text field, then gives
     * focus back to the owner.
     */
    private void layoutDateSpinner()
    {
        dateTF = new JTextField((new Date(System.currentTimeMillis())).toString()) {};
        dateTF.setEditable(false);
        date = new Date(System.currentTimeMillis());
        datetimedlg = new NDateTimeDlg(parentFrame, Calendar.getInstance());
        datebutton = new JButton(uicommon.getImageIcon("DateTime.gif")) {};
        datebutton.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent _a)
        	{
        		datetimedlg.launch();
        		date = datetimedlg.getCalendar().getTime();
        		dateTF.setText(datetimedlg.getCalendar().getTime().toString());
        		SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
        	}
        });
        dateTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_TEXT_FIELD_NAME"));
        dateTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_TEXT_FIELD_DESCRIPTION"));
        datebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_BUTTON_NAME"));
        datebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_BUTTON_DESCRIPTION"));
    }

    /**
     * Measures the End, End Group, And and Or texts in the panel font and hands the widest plus 30
     * to the button as its width. Example: widths 20, 55, 25 and 15 give 55 + 30 = 85.
     */
    private void layoutLogicalB()
    {
        FontMetrics fontmetrics = getFontMetrics(getFont());
        int i = fontmetrics.stringWidth(QueryConstants.resources.getString("endKey"));
        int j = fontmetrics.stringWidth(QueryConstants.resources.getString("endGroupKey"));
        int k = fontmetrics.stringWidth(QueryConstants.resources.getString("andKey"));
        int l = fontmetrics.stringWidth(QueryConstants.resources.getString("orKey"));
        int m = i <= j ? j : i;
        m = m <= k ? k : m;
        m = m <= l ? l : m;
        m += 30;
        logicalB = new ExportSubScriptedPanelWidthPopUpButton(m, QueryConstants.resources.getString("endKey"), uicommon.getImageIcon("Popupicon.gif"), this);
        logicalB.setToolTipText(QueryConstants.resources.getString("logicalButtonToolTipKey"));
        // Text left of the icon, content right-aligned.
        logicalB.setHorizontalTextPosition(SwingConstants.LEFT);
        logicalB.setHorizontalAlignment(SwingConstants.RIGHT);
        logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("endKey")).append(" ").append(menuItemSelected).toString());
        logicalB.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_DESCRIPTION")))).append(" ").append(QueryConstants.resources.getString("endKey")).append(" ").append(menuItemSelected).toString());
    }

    /**
     * Builds the logical menu: And and Or, a separator, insert and delete, a separator, then New
     * Group and End.
     */
    private void layoutLogicalPM()
    {
        logicalPM = new JPopupMenu();
        logicalPM.setLightWeightPopupEnabled(false);
        andMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("andKey"));
        orMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("orKey"));
        insertMI = new JMenuItem(QueryConstants.resources.getString("insertRowKey"));
        deleteMI = new JMenuItem(QueryConstants.resources.getString("deleteRowKey"));
        groupMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("newGroupKey"));
        endMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("endKey"));
        logicalPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_POPUP_MENU_NAME"));
        logicalPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("LOGICAL_POPUP_MENU_DESCRIPTION"));
        andMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("andKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        andMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("andKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        orMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("orKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        orMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("orKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        insertMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("insertRowKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        insertMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("insertRowKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        deleteMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("deleteRowKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        deleteMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("deleteRowKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        groupMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("newGroupKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        groupMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("newGroupKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        endMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("endKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        endMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("endKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        logicalPM.getSelectionModel().setSelectedIndex(0);
        // The first row of the first panel starts with delete disabled; enableDeleteMenu and
        // disableDeleteMenu change this later.
        if(panelNum == 1 && rowNum == 1)
            deleteMI.setEnabled(false);
        // Each row starts with End checked, code 4, which matches the button's starting text.
        endMI.setSelected(true);
        logicalMenuItem = 4;
        logicalPM.add(andMI);
        logicalPM.add(orMI);
        logicalPM.addSeparator();
        logicalPM.add(insertMI);
        logicalPM.add(deleteMI);
        logicalPM.addSeparator();
        logicalPM.add(groupMI);
        logicalPM.add(endMI);
        logicalPM.pack();
        // Only the four state items share a group; insert and delete act once and keep no checked
        // state.
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(andMI);
        buttongroup.add(orMI);
        buttongroup.add(groupMI);
        buttongroup.add(endMI);
    }

    /**
     * Builds the six numeric operator items, each labelled with its sign and its word. Equal
     * starts checked, and the group keeps exactly one checked.
     */
    private void layoutOpAttrPM()
    {
        opAttrPM = new JPopupMenu();
        opAttrPM.setLightWeightPopupEnabled(false);
        eqAMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("eqSignKey")))).append("  ").append(QueryConstants.resources.getString("equalToKey")).toString());
        ntEqAMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("ntEqSignKey")))).append(" ").append(QueryConstants.resources.getString("notEqualToKey")).toString());
        lsAMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lsSignKey")))).append("  ").append(QueryConstants.resources.getString("lessThanKey")).toString());
        lsEqAMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lsEqSignKey")))).append(" ").append(QueryConstants.resources.getString("lessThanOrEqualToKey")).toString());
        gtAMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("gtSignKey")))).append("  ").append(QueryConstants.resources.getString("greaterThanKey")).toString());
        gtEqAMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("gtEqSignKey")))).append(" ").append(QueryConstants.resources.getString("greaterThanOrEqualToKey")).toString());
        opAttrPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_ATTR_POPUP_MENU_NAME"));
        opAttrPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_ATTR_POPUP_MENU_DESCRIPTION"));
        eqAMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("equalToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        eqAMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("equalToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        ntEqAMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("notEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        ntEqAMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("notEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        lsAMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lessThanKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        lsAMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lessThanKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        lsEqAMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lessThanOrEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        lsEqAMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lessThanOrEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        gtAMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("greaterThanKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        gtAMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("greaterThanKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        gtEqAMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("greaterThanOrEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        gtEqAMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("greaterThanOrEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        eqAMI.setSelected(true);
        opAttrPM.add(eqAMI);
        opAttrPM.add(ntEqAMI);
        opAttrPM.add(lsAMI);
        opAttrPM.add(lsEqAMI);
        opAttrPM.add(gtAMI);
        opAttrPM.add(gtEqAMI);
        opAttrPM.pack();
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(eqAMI);
        buttongroup.add(ntEqAMI);
        buttongroup.add(lsAMI);
        buttongroup.add(lsEqAMI);
        buttongroup.add(gtAMI);
        buttongroup.add(gtEqAMI);
    }

    /**
     * Builds the class operator menu with Equal and Not equal only. likeCMI joins the group now
     * but enters the menu later, and the two-or-three item count is what getFilterString,
     * showPopup and the class handlers test.
     */
    private void layoutOpClassPM()
    {
        opClassPM = new JPopupMenu();
        eqCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("eqSignKey")))).append("  ").append(QueryConstants.resources.getString("equalToKey")).toString());
        ntEqCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("ntEqSignKey")))).append(" ").append(QueryConstants.resources.getString("notEqualToKey")).toString());
        likeCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("likeSignKey")))).append(" ").append(QueryConstants.resources.getString("likeKey")).toString());
        opClassPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_CLASS_POPUP_MENU_NAME"));
        opClassPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_CLASS_POPUP_MENU_DESCRIPTION"));
        eqCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("equalToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        eqCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("equalToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        ntEqCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("notEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        ntEqCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("notEqualToKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        likeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("likeKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        likeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("likeKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        eqCMI.setSelected(true);
        opClassPM.add(eqCMI);
        opClassPM.add(ntEqCMI);
        opClassPM.pack();
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(eqCMI);
        buttongroup.add(ntEqCMI);
        buttongroup.add(likeCMI);
    }

    /**
     * Date operators reuse the relational signs: On uses equal, After greater, On or after
     * greater-or-equal, Before less and On or before less-or-equal. On starts checked, and the
     * group keeps one item checked.
     */
    private void layoutOpDatePM()
    {
        opDatePM = new JPopupMenu();
        onCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("eqSignKey")))).append(" ").append(QueryConstants.resources.getString("onKey")).toString());
        afterCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("gtSignKey")))).append("  ").append(QueryConstants.resources.getString("afterKey")).toString());
        beforeCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lsSignKey")))).append(" ").append(QueryConstants.resources.getString("beforeKey")).toString());
        onorafterCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("gtEqSignKey")))).append("  ").append(QueryConstants.resources.getString("onOrAfterKey")).toString());
        onorbeforeCMI = new JCheckBoxMenuItem((new StringBuffer(String.valueOf(QueryConstants.resources.getString("lsEqSignKey")))).append(" ").append(QueryConstants.resources.getString("onOrBeforeKey")).toString());
        opDatePM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_DATE_POPUP_MENU_NAME"));
        opDatePM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_DATE_POPUP_MENU_DESCRIPTION"));
        onCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("onKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        onCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("onKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        afterCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("afterKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        afterCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("afterKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        beforeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("beforeKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        beforeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("beforeKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        onorafterCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("onOrAfterKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        onorafterCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("onOrAfterKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        onorbeforeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(QueryConstants.resources.getString("onOrBeforeKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
        onorbeforeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(QueryConstants.resources.getString("onOrBeforeKey")))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

        onCMI.setSelected(true);
        opDatePM.add(onCMI);
        opDatePM.add(afterCMI);
        opDatePM.add(onorafterCMI);
        opDatePM.add(beforeCMI);
        opDatePM.add(onorbeforeCMI);
        opDatePM.pack();
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(afterCMI);
        buttongroup.add(onorafterCMI);
        buttongroup.add(beforeCMI);
        buttongroup.add(onorbeforeCMI);
        buttongroup.add(onCMI);
    }

    /**
     * The operator button starts with the equal sign, its text to the left of the popup icon.
     */
    private void layoutOperatorB()
    {
        operatorB = new JPopUpButton(QueryConstants.resources.getString("eqSignKey"), uicommon.getImageIcon("Popupicon.gif"), this) {};
        operatorB.setToolTipText(QueryConstants.resources.getString("relationalButtonToolTipKey"));
        operatorB.setHorizontalTextPosition(SwingConstants.LEFT);
        operatorB.setHorizontalAlignment(SwingConstants.RIGHT);
        operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("equalToKey")).append(" ").append(menuItemSelected).toString());
        operatorB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_BUTTON_DESCRIPTION"));
    }

    private void layoutStringTF()
    {
        stringTF = new JTextField() {};
        // The free-text field starts with '%' as its text.
        stringTF.setText("%");
        stringTF.setEditable(true);
        stringTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("STRING_TEXT_FIELD_NAME")); 
        
        stringTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("STRING_TEXT_FIELD_DESCRIPTION"));
    }

    /**
     * The unit label starts as 'MHz' and is replaced by the chosen attribute's units.
     */
    private void layoutUnitLabel()
    {
        unitLabel = new JLabel("MHz") {};
        unitLabel.getAccessibleContext().setAccessibleName(unitLabel.getText());
        unitLabel.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(unitLabel.getText()))).append(" ").append(queryAccessResBundle.getString("LABEL_NAME")).toString());
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    public void mouseExited(MouseEvent mouseevent)
    {
    }

    /**
     * A mouse press also opens the popup, which matches the action path in actionPerformed.
     */
    public void mousePressed(MouseEvent mouseevent)
    {
        showPopup(mouseevent.getSource());
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
    }

    /**
     * Removes the listener if it is present; otherwise does nothing.
     */
    public void removeSSPListener(SSPListener ssplistener)
    {
        if(listeners.contains(ssplistener))
            listeners.removeElement(ssplistener);
    }

    /**
     * Releases the browser dialog's native resources when the row leaves the screen. Showing the
     * dialog again recreates them.
     */
    public void removeNotify()
    {
        super.removeNotify();
        browserFrame.dispose();
    }

    /**
     * Checks the numeric operator item for codes 1 to 6; any other code changes nothing. The
     * button text is left alone, and setTextForAttrOperatorMenu updates it.
     */
    public void setAttrOperatorMenuItem(int i)
    {
    
    if (i == 1)
      eqAMI.setSelected(true);
    else if (i == 2)
      ntEqAMI.setSelected(true);
    else if (i == 3)
      lsAMI.setSelected(true);
    else if (i == 4)
      lsEqAMI.setSelected(true);
    else if (i == 5)
      gtAMI.setSelected(true);
    else if (i == 6)
      gtEqAMI.setSelected(true); 
    }

    /**
     * Checks Equal, Not equal or Like for codes 1, 2 or 7; other codes change nothing, and the
     * button text is not updated here.
     */
    public void setClassOperatorMenuItem(int i)
    {
    	if(i == 1){
        eqCMI.setSelected(true);
		}
        else if(i == 2){
        ntEqCMI.setSelected(true);
		}
		else if(i == 7)
		{
		likeCMI.setSelected(true);
		}
	}
	
    /**
     * Deferred with invokeLater, so focus is requested after the current event has been handled.
     */
    public void setFocusToLogicalButton()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                logicalB.requestFocus();
            }
        });
    }

    /**
     * Restores a row from saved fields: class, attribute, label, operator code, connector code,
     * value kind, value text, unit and icon. attrType is set first because the operator branches
     * choose numeric, date or class items from it. The value editor is then rebuilt for the kind:
     * text field or combo for strings, enum combo or numeric field for integers, date field for
     * dates.
     */
    public void setLoadParameters(String cls, String attr, String disp, int oper, int loper, int type, String value, String unit, ImageIcon icon)
    {

        // Marks the combo as not holding fetched values, so leaving Like later starts a fetch.
        fetchedFlag = true;
        className = cls;
        attrName = attr;
        attrLabel.setText(disp);
        attrLabel.setIcon(icon);
        attrLabel.setToolTipText(disp);
        attrLabel.getAccessibleContext().setAccessibleName(disp);
        attrLabel.getAccessibleContext().setAccessibleDescription(disp);
        attrType = type;
        // Code 1 checks the numeric Equal, the date On or the class Equal item, depending on the
        // value kind.
        if(oper == 1)
        {
            operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
            if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            {
                eqAMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("equalToKey")).append(" ").append(menuItemSelected).toString());
            } else
            if(attrType == 100)
            {
                onCMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("onKey")).append(" ").append(menuItemSelected).toString());
                
            } 
            else
            {
                eqCMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("equalToKey")).append(" ").append(menuItemSelected).toString());
            }
        } else
        if(oper == 2)
        {
            operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
            if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            {
                ntEqAMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("notEqualToKey")).append(" ").append(menuItemSelected).toString());
            } else
            {
                ntEqCMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("notEqualToKey")).append(" ").append(menuItemSelected).toString());
            }
        } else
        if(oper == 3)
        {
            // Codes 3 to 6 check the numeric item for integers and the matching date item
            // otherwise: 3 Before, 4 On or before, 5 After, 6 On or after.
            operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
            if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            {
                lsAMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("lessThanKey")).append(" ").append(menuItemSelected).toString());
            } else
            {
            beforeCMI.setSelected(true);
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("beforeKey")).append(" ").append(menuItemSelected).toString());
            }
        } else
        if(oper == 4)
        {
            operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
            if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            {
                lsEqAMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("lessThanOrEqualToKey")).append(" ").append(menuItemSelected).toString());
            } else
            {
            onorbeforeCMI.setSelected(true);
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("onOrBeforeKey")).append(" ").append(menuItemSelected).toString());
            }
        } else
        if(oper == 5)
        {
            operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
            if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            {
                gtAMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("greaterThanKey")).append(" ").append(menuItemSelected).toString());
            } else
            {
            afterCMI.setSelected(true);
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("afterKey")).append(" ").append(menuItemSelected).toString());
            }
        } else
        if(oper == 6)
        {
            operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
            if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
            {
                gtEqAMI.setSelected(true);
                operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("greaterThanOrEqualToKey")).append(" ").append(menuItemSelected).toString());
            } else
            {
             onorafterCMI.setSelected(true);
             operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("onOrAfterKey")).append(" ").append(menuItemSelected).toString());
            }
        } else if(oper == 7)
        {
            // Code 7 is Like and also sets free-text mode, which the string branch below relies
            // on.
            operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("likeKey")).append(" ").append(menuItemSelected).toString());
            likeCMI.setSelected(true);
            selectionType = LIKE_SELECTION;

        }
        // Connector codes 1 to 4 set And, Or, End Group or End, updating both the button text and
        // the checked item.
        if(loper == 1)
        {
            logicalB.setText(QueryConstants.resources.getString("andKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("andKey")).append(" ").append(menuItemSelected).toString());
            andMI.setSelected(true);
        } 
        else
        if(loper == 2)
        {
            logicalB.setText(QueryConstants.resources.getString("orKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("orKey")).append(" ").append(menuItemSelected).toString());
            orMI.setSelected(true);
        } 
        else
        if(loper == 3)
        {
            logicalB.setText(QueryConstants.resources.getString("endGroupKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("endGroupKey")).append(" ").append(menuItemSelected).toString());
            groupMI.setSelected(true);
        } 
        else
        if(loper == 4)
        {
            logicalB.setText(QueryConstants.resources.getString("endKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("endKey")).append(" ").append(menuItemSelected).toString());
            endMI.setSelected(true);
        }
        // String rows in Like mode show stringTF with the saved pattern. Otherwise the saved value
        // becomes the combo's only item until values are fetched. Like is then offered in the menu
        // either way.
        if(attrType == MWDTTypeValue.ATTR_TYPE_STRING)
        {
            if(selectionType == 1)
            {
                eastPanel.remove(classCB);
                eastPanel.add(stringTF, "Center");
                stringTF.setText(value);
                eastPanel.revalidate();
            } 
            else
            {
                Vector v1 = new Vector();
                v1.addElement(value);
                DefaultComboBoxModel model = new DefaultComboBoxModel(v1);
                classCB.setModel(model);
            }
            opClassPM.add(likeCMI);
            setTextForClassOperatorMenu();
        } 
        else
        if(attrType == MWDTTypeValue.ATTR_TYPE_INT)
        {	
        	// Integer rows whose attribute has an enum list get a sorted enum combo and become
        	// string rows. The saved value is the combo index stored by getQueryToSave. Example:
        	// the value '2' selects the third sorted item, while a non-numeric value leaves the
        	// first item selected.
        	int isEnum = 0;
        	Vector v1 = new Vector();
        	EnumType startenumSorted[] = null;
        	try{
	        	String key = "Key_String_";
 				key += attrName.toUpperCase(); 
				String[] enumvals = attrresource.getStringArray(key);
				int lengthenum = enumvals.length;
		
				if(lengthenum > 1)
				{
					isEnum = 1;
				    // Same start-index rule as layoutClassCB: 1 when entry 1 is non-empty,
				    // otherwise 2, with each id being its index minus one.
				    int k = 2;
				    
				    System.out.println("length: " + lengthenum);
				    				    
				    if(enumvals[1].length() > 0)
				      k = 1;
				    EnumType enumTypes[] = new EnumType[lengthenum - k];
				    int count = 0;
				    for (int i = k; i < lengthenum; ++i)
				    {
				      v1.addElement(new EnumType(i - 1, enumvals[i]));
				      if(enumvals[i].length() > 0)
				      {
				      	enumTypes[count] = new EnumType(i - 1, enumvals[i]);
				      	count++;
                      }
				    }
				    
				    startenumSorted = new EnumType[count];
		  
				    for (int n =  0 ; n<enumTypes.length  && enumTypes[n] != null; ++n)
				    {
				  		startenumSorted[n] = new EnumType(enumTypes[n].getId(),enumTypes[n].getDisplay());
				    }
				    
				    // Now sort the values
				    Sorter.sort(startenumSorted, new EnumTypeSorter());    
				   
				   // set the combobox with default values
				    DefaultComboBoxModel model = new DefaultComboBoxModel(startenumSorted);
				    classCB.setModel(model);
				    
				    attrType = MWDTTypeValue.ATTR_TYPE_STRING;
				    System.out.println("value: " + value);
				    try{
				    	classCB.setSelectedIndex(Integer.parseInt(value));
				    }catch (NumberFormatException ne){
				    	
				    }
					
				}
        	}	
        	catch(MissingResourceException e){}
        	
        	// Without an enum list, the saved number and unit are shown in the numeric field and
        	// unit label.
        	if ( isEnum == 0){
	            contentTF.setText(value);
	            unitLabel.setText(unit);
	            eastPanel.remove(classCB);
	            eastPanel.add(unitLabel, "Center");
	            eastPanel.add(contentTF, "West");
	            eastPanel.revalidate();
	            setTextForAttrOperatorMenu();
	        }
	    }
	   else if(attrType == 100)
        {
             
            eastPanel.remove(classCB);
           
            // The value must be epoch-millisecond text; anything else makes Long.parseLong throw
            // NumberFormatException.
            date = new Date(Long.parseLong(value));
            dateTF.setText(date.toString());
            eastPanel.add(dateTF, "West");
            eastPanel.add(datebutton, "Center");
            setTextForDateOperatorMenu();
        }
        System.out.println("after load parameters");
    }

    /**
     * Checks the item and keeps logicalMenuItem equal to it, for codes 1 to 4; other codes change
     * nothing.
     */
    public void setLogicalMenuItem(int i)
    {
        if(i == 1)
        {
            andMI.setSelected(true);
            logicalMenuItem = 1;
        } 
        else
        if(i == 2)
        {
            orMI.setSelected(true);
            logicalMenuItem = 2;
        } 
        else
        if(i == 3)
        {
            groupMI.setSelected(true);
            logicalMenuItem = 3;
        } 
        else
        if(i == 4)
        {
            endMI.setSelected(true);
            logicalMenuItem = 4;
        }
    }

    /**
     * Renumbers the panel; later events carry the new number.
     */
    public void setPanelNum(int i)
    {
        panelNum = i;
    }

    /**
     * Renumbers the row; later events use it, and row 1 gets the opening parenthesis in the filter
     * and summary strings.
     */
    public void setRow(int i)
    {
        rowNum = i;
    }

    /**
     * Copies the checked numeric operator's sign to the button and gives the button an accessible
     * name with the operator word. Call this after the selection changes, because the item
     * handlers only dispatch.
     */
    public void setTextForAttrOperatorMenu()
    {
        if(eqAMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("equalToKey")).append(" ").append(menuItemSelected).toString());
        } else
        if(ntEqAMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("notEqualToKey")).append(" ").append(menuItemSelected).toString());
        } 
        else
        if(lsAMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("lessThanKey")).append(" ").append(menuItemSelected).toString());
        } 
        else
        if(lsEqAMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("lessThanOrEqualToKey")).append(" ").append(menuItemSelected).toString());
        } 
        else
        if(gtAMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("greaterThanKey")).append(" ").append(menuItemSelected).toString());
        } 
        else
        if(gtEqAMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("greaterThanOrEqualToKey")).append(" ").append(menuItemSelected).toString());
        }
    }

    /**
     * Same as setTextForAttrOperatorMenu for the class items Equal, Not equal and Like.
     */
    public void setTextForClassOperatorMenu() 
    {	
		if(eqCMI.isSelected())
		{
		    operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
		    operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("equalToKey")).append(" ").append(menuItemSelected).toString());
		}
		else if (ntEqCMI.isSelected())
		{
		    operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
		    operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("notEqualToKey")).append(" ").append(menuItemSelected).toString());
		} else if (likeCMI.isSelected())
		{
		operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
		operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("likeKey")).append(" ").append(menuItemSelected).toString());
		}		
    }

    /**
     * Same for the date items; the button shows the sign, and the accessible name uses the date
     * word.
     */
    public void setTextForDateOperatorMenu()
    {
        if(afterCMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("afterKey")).append(" ").append(menuItemSelected).toString());
        }
        else if (onorafterCMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("onOrAfterKey")).append(" ").append(menuItemSelected).toString());
         
        }
        else if (beforeCMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("beforeKey")).append(" ").append(menuItemSelected).toString());
         
        }
        else if (onorbeforeCMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("onOrBeforeKey")).append(" ").append(menuItemSelected).toString());
         
        }
        else if (onCMI.isSelected())
        {
            operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
            operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("onKey")).append(" ").append(menuItemSelected).toString());
         
        }
    }

    /**
     * Copies the checked connector to the logical button's text and accessible name; New Group
     * shows the End Group text.
     */
    public void setTextForLogicalMenu()
    {
        if(andMI.isSelected())
        {
            logicalB.setText(QueryConstants.resources.getString("andKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("andKey")).append(" ").append(menuItemSelected).toString());
        }else if(orMI.isSelected())
        {
            logicalB.setText(QueryConstants.resources.getString("orKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("orKey")).append(" ").append(menuItemSelected).toString());
        } else if(groupMI.isSelected())
        {
            logicalB.setText(QueryConstants.resources.getString("endGroupKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("endGroupKey")).append(" ").append(menuItemSelected).toString());
        } else if(endMI.isSelected())
        {
            logicalB.setText(QueryConstants.resources.getString("endKey"));
            logicalB.getAccessibleContext().setAccessibleName((new StringBuffer(String.valueOf(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")))).append(" ").append(QueryConstants.resources.getString("endKey")).append(" ").append(menuItemSelected).toString());
        }
    }

    /**
     * Attaches the menu that fits the current value kind to the pressed button, together with a
     * fixed position. The logical button gets logicalPM. The operator button gets opClassPM, with
     * a position that depends on whether it has two or three items, or opDatePM, or opAttrPM.
     */
    private void showPopup(Object obj)
    {
        if(obj == logicalB)
        {
            logicalB.setPosition(0, -129);
            logicalB.setPopupMenu(logicalPM);
        } else
        if(obj == operatorB)
            if(attrType == MWDTTypeValue.ATTR_TYPE_STRING)
            {
                if(opClassPM.getSubElements().length == 2){
                   operatorB.setPosition(0, -41);
				}
                else
                    operatorB.setPosition(0, -63);
                operatorB.setPopupMenu(opClassPM);
            } 
            else if(attrType == 100)
            {
                System.out.println("Date Attribute selected");
                operatorB.setPosition(0, -117);
                operatorB.setPopupMenu(opDatePM);
            }
            else
            {
               System.out.println("INT Attribute selected");
               operatorB.setPosition(0, -125);
               operatorB.setPopupMenu(opAttrPM);
            }
    }

    /**
     * Shows classCB for the 'Object Class' entry and contentTF for any other, updates the operator
     * text for that kind, and reports event 6.
     */
    class AttrSelectionChanged
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            JLabel jlabel = (JLabel)attrCB.getSelectedItem();
            if(jlabel.getText().equals("Object Class"))
            {
                eastPanel.remove(contentTF);
                eastPanel.add(classCB, "West");
                setTextForClassOperatorMenu();
            } else
            {
            
                eastPanel.remove(classCB);
                eastPanel.add(contentTF, "West");
                setTextForAttrOperatorMenu();
            }
            eastPanel.revalidate();
            dispatch(6, panelNum, rowNum);
        }
    }

    /**
     * Reports And as event 0.
     */
    class AndAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(0, panelNum, rowNum);
        }
    }

    /**
     * Reports Or as event 1.
     */
    class OrAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(1, panelNum, rowNum);
        }
    }

    /**
     * Asks the listeners, with event 2, to insert a row.
     */
    class InsertRowAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(2, panelNum, rowNum);
        }
    }

    /**
     * Asks the listeners, with event 3, to delete this row.
     */
    class DeleteRowAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(3, panelNum, rowNum);
        }
    }

    /**
     * Reports New Group as event 4.
     */
    class NewGroupAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(4, panelNum, rowNum);
        }
    }

    /**
     * Reports End as event 5.
     */
    class EndAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(5, panelNum, rowNum);
        }
    }

    /**
     * Leaving Like for Equal on a string row. If classCB lacks this attribute's values, the owner
     * is disabled, the wait dialog starts, and a GetValueThread fetches the values and calls
     * gotValue. Otherwise classCB simply replaces stringTF. Event 13 is sent at once in every
     * case, and gotValue sends it again after a fetch.
     */
    class ClassEqualToAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
        	 if(attrType == MWDTTypeValue.ATTR_TYPE_STRING && 
                opClassPM.getSubElements().length == 3 &&
                selectionType == LIKE_SELECTION)
            {	
            	
                if(fetchedFlag)
                {       
                	waitDialog.startGen();
                	parentDialog.setEnabled(false);
	                GetValueThread classThread = new GetValueThread(className, attrName, inv);
	                classThread.addGetValueListener(ExportSubScriptedPanel.this);
	                classThread.start();
                	
				
                } else
                {
                    
                    eastPanel.remove(stringTF);
                    eastPanel.add(classCB, "Center");
                    eastPanel.revalidate();
                    selectionType = 0;
                }
            }
            dispatch(13, panelNum, rowNum);
        }
    }

    /**
     * Same as ClassEqualToAction for Not equal, with event 14; the plain swap also clears
     * fetchedFlag.
     */
    class ClassNotEqualToAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            if(attrType == MWDTTypeValue.ATTR_TYPE_STRING && 
                opClassPM.getSubElements().length == 3 &&
                selectionType == LIKE_SELECTION)
            {
               if(fetchedFlag)
                {
                	waitDialog.startGen();
                	parentDialog.setEnabled(false);
	                GetValueThread classThread = new GetValueThread(className, attrName, inv);
	                classThread.addGetValueListener(ExportSubScriptedPanel.this);
	                classThread.start();
                } 
                else
                {
                    
                    eastPanel.remove(stringTF);
                    eastPanel.add(classCB, "Center");
                    selectionType = 0;
                    fetchedFlag = false;
                    eastPanel.revalidate();
                }
            }
            dispatch(14, panelNum, rowNum);
        }
    }

    /**
     * The first choice of Like swaps classCB for stringTF and enters free-text mode; in every case
     * event 15 is sent.
     */
    class ClassLikeAction
        implements ActionListener
    {
        public void actionPerformed(ActionEvent actionevent)
        {	
        	System.out.println("like pressed");
            if(selectionType == 0)
            {
            	
                eastPanel.remove(classCB);
                eastPanel.add(stringTF, "Center");
                eastPanel.revalidate();
                selectionType = LIKE_SELECTION;
            }
            dispatch(15, panelNum, rowNum);
        }
    }

    /**
     * Reports After as event 17.
     */
    class DateAfterAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(17, panelNum, rowNum);
        }
    }

    /**
     * Shared by four date items, told apart by action command: Before 19, On or before 20, On or
     * after 18, and any other command, which is On's, 16.
     */
    class DateBeforeAction 
        implements ActionListener
    {
    	public void actionPerformed(ActionEvent actionevent)
        {
            if (actionevent.getActionCommand().equals("Before"))
              dispatch(19, panelNum, rowNum);
            else if (actionevent.getActionCommand().equals("OnOrBefore"))
              dispatch(20, panelNum, rowNum);
            else if (actionevent.getActionCommand().equals("OnOrAfter")) {
              dispatch(18, panelNum, rowNum);
            }
            else
           	  dispatch(16, panelNum, rowNum);
        }
    }

    /**
     * Reports numeric Equal as event 7.
     */
    class AttrEqualToAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(7, panelNum, rowNum);
        }
    }

    /**
     * Reports numeric Not equal as event 12.
     */
    class AttrNotEqualToAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(12, panelNum, rowNum);
        }
    }

    /**
     * Reports Less than as event 8.
     */
    class AttrLessThanAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(8, panelNum, rowNum);
        }
    }

    /**
     * Reports Less than or equal as event 9.
     */
    class AttrLessThanOrEqualToAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(9, panelNum, rowNum);
        }
    }

    /**
     * Reports Greater than as event 10.
     */
    class AttrGreaterThanAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(10, panelNum, rowNum);
        }
    }

    /**
     * Reports Greater than or equal as event 11.
     */
    class AttrGreaterThanOrEqualToAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            dispatch(11, panelNum, rowNum);
        }
    }

    /**
     * Centres the browser on the owning dialog, using the browser's preferred size. Example: owner
     * bounds (100, 50, 600, 400) give the centre (400, 250); a preferred size of 300 by 200 then
     * puts the browser at (250, 150).
     */
    class BrowserAction
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            int x = parentDialog.getBounds().x;
            int y = parentDialog.getBounds().y;
            int windowHeight = parentDialog.getBounds().height;
            int windowWidth = parentDialog.getBounds().width;

            int midXPt = x + windowWidth/2;
            int midYPt = y + windowHeight/2;

            browserFrame.setLocation(midXPt - browserFrame.getPreferredSize().width/2,
            midYPt - browserFrame.getPreferredSize().height/2);

            // Selecting row 0 before showing makes valueChanged run for that row, so OK stays
            // disabled unless that row is an attribute leaf.
            tree.setSelectionRow(0);
            browserFrame.setVisible(true);
        }
    }

    /**
     * Handles the browser's buttons, selection changes and lazy expansion; one instance serves all
     * of them.
     */
    class TreeHandler
        implements TreeSelectionListener, ActionListener, TreeWillExpandListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            // Cancel, also reached through Escape, hides the browser and returns focus without
            // changing the row.
            if(actionevent.getActionCommand().equals("Cancel"))
            {
                browserFrame.setVisible(false);
                SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
                System.out.println("cancel pressed");
            }
            // OK reads the selected node; valueChanged enables OK only for attribute leaves, so
            // the node and its parent are present.
            if(actionevent.getActionCommand().equals("Ok"))
            {
                InventoryNode inventorynode = (InventoryNode)tree.getLastSelectedPathComponent();
                JLabel jlabel = inventorynode.label;
                // The label reads 'Parent.Leaf'; for example, a class node shown as Processor and
                // a leaf shown as Speed give 'Processor.Speed'.
                attrLabel.setText(new String(String.valueOf(((InventoryNode)inventorynode.getParent()).toString())+"."+jlabel.getText()));
                attrLabel.setIcon(jlabel.getIcon());
                attrLabel.setToolTipText(attrLabel.getText());
                attrLabel.getAccessibleContext().setAccessibleDescription(new String(String.valueOf(((InventoryNode)inventorynode.getParent()).toString())+"."+jlabel.getText()));
                attrName = inventorynode.getAttrName();
				className = inventorynode.getClassName();
				// Processor Role is forced to integer, so its enum list in the bundle is used.
				if(attrName.equals("Role")&&className.equals("Processor")){
					inventorynode.setType(MWDTTypeValue.ATTR_TYPE_INT);
				}
                int ntCount = 0;
                // Integer attributes: an enum list in the bundle turns the row into an enum combo;
                // otherwise it gets a numeric field with the node's units.
                if(inventorynode.getType() == MWDTTypeValue.ATTR_TYPE_INT)
                {	
		    		int isEnum = 0;
		    		Vector v1 = new Vector();
		    		EnumType startenumSorted[] = new EnumType[0];
		    		// Check whether enum values have to be set
		    		try{
						  String key = "Key_String_";
						  key += inventorynode.getAttrName().toUpperCase(); 
						  String[] enumvals = attrresource.getStringArray(key);
						  int lengthenum = enumvals.length;
				
						  if(lengthenum > 1)
						  {
						    isEnum = 1;
						    // Same start-index rule as layoutClassCB: 1 when entry 1 is non-empty,
						    // otherwise 2, with each id being its index minus one.
						    int k = 2;
						    
						    if(enumvals[1].length() > 0)
						      k = 1;
						    EnumType enumTypes[] = new EnumType[lengthenum - k];
						    for (int i = k; i < lengthenum; ++i)
						    {
						      v1.addElement(new EnumType(i - 1, enumvals[i]));
						      if(enumvals[i].length() > 0)
						      {
						      	enumTypes[ntCount] = new EnumType(i - 1, enumvals[i]);
						      	ntCount++;
                            }
						    }
						    startenumSorted = new EnumType[ntCount];	
				  
				    		for (int n =  0 ; n<enumTypes.length  && enumTypes[n] != null; ++n)
				    		{
				  				startenumSorted[n] = new EnumType(enumTypes[n].getId(),enumTypes[n].getDisplay());
				    		}
				  
				
						 }
						}
				    catch(MissingResourceException e){}
                    
                    // Enum rows act as class rows with Equal checked. Like is taken out of the
                    // menu because values come only from the list, which drops the item count back
                    // to two.
                    if(isEnum != 0){
                    	attrType = MWDTTypeValue.ATTR_TYPE_STRING;
                        eastPanel.remove(contentTF);
                        eastPanel.remove(unitLabel);
                        eastPanel.remove(stringTF);
                        eastPanel.remove(dateTF);
                        eastPanel.remove(datebutton);
                        opClassPM.remove(likeCMI);
                        eqCMI.setSelected(true);
                        eastPanel.add(classCB, "West");
                        // Sort the enum values
                        Sorter.sort(startenumSorted, new EnumTypeSorter());
                        DefaultComboBoxModel model = new DefaultComboBoxModel(startenumSorted);
                        classCB.setModel(model);
                        eastPanel.revalidate();
                        setTextForClassOperatorMenu();
                    }
                    else // Not an enum type
                    {
                    	
                         // Numeric rows take the node's units for the label text and its
                         // accessible texts.
                         unitLabel.setText(inventorynode.getUnits());
                         unitLabel.getAccessibleContext().setAccessibleName(inventorynode.getUnits());
                         unitLabel.getAccessibleContext().setAccessibleDescription(inventorynode.getUnits() + " " + queryAccessResBundle.getString("LABEL_NAME"));
                         attrType = MWDTTypeValue.ATTR_TYPE_INT;
                         eastPanel.remove(classCB);
                         eastPanel.remove(stringTF);
                         eastPanel.remove(dateTF);
                         eastPanel.remove(datebutton);
                         eastPanel.add(unitLabel, "Center");
                         eastPanel.add(contentTF, "West");
                         eastPanel.revalidate();
                         setTextForAttrOperatorMenu();
                     }
                     
                }
			    else if(inventorynode.getType() == MWDTTypeValue.ATTR_TYPE_STRING)
			    {
			    	// String attributes start in free-text Like mode with fetchedFlag set, so a
			    	// later Equal or Not equal fetches the values.
			    	eastPanel.remove(contentTF);
			        eastPanel.remove(unitLabel);
			        eastPanel.remove(classCB);
			        eastPanel.remove(dateTF);
			        eastPanel.remove(datebutton);
			        opClassPM.add(likeCMI);
			        likeCMI.setSelected(true);
			        eastPanel.add(stringTF, "West");
			        selectionType = LIKE_SELECTION;
			        fetchedFlag = true;
			        eastPanel.revalidate();
			        attrType = MWDTTypeValue.ATTR_TYPE_STRING;
			        setTextForClassOperatorMenu();
			        System.out.println("Node type: " + inventorynode.getType());
			    }
			    else
	                    {
	                        // Any other type is handled as a date.
	                        eastPanel.remove(contentTF);
	                        eastPanel.remove(unitLabel);
	                        eastPanel.remove(classCB);
	                        eastPanel.remove(stringTF);
	                        eastPanel.add(dateTF, "West");
	                        eastPanel.add(datebutton, "Center");
	                        eastPanel.revalidate();
                            attrType = 100; 
	                        setTextForDateOperatorMenu();
	                        System.out.println("Node type: " + inventorynode.getType());
	                    }
	                    // After the editor swap: report event 6, clear the tree selection and
	                    // disable OK for the next opening, hide the browser, then return focus.
	                    dispatch(6, panelNum, rowNum);
	                    tree.clearSelection();
	                    okButton.setEnabled(false);
	                    browserFrame.setVisible(false);
	                    SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
	                } 
	                else
	            if(actionevent.getActionCommand().equals("Help"))
	            {	    	
	                Locale.getDefault().getLanguage();
	                // Help opens the query help topic through DesktopService.
	                DesktopService.launchHelp("novellzeninven", "inv_qry");
	            }
	        }

        public void treeWillCollapse(TreeExpansionEvent toexpansionevent)
        {
        }

        /**
         * Loads a class node's attribute children the first time it is expanded. Nodes without a
         * class name, or already fetched, are skipped. The column query runs on the calling thread
         * under the wait cursor.
         */
        public void treeWillExpand(TreeExpansionEvent treeexpansionevent)
        {
            InventoryNode inventorynode = (InventoryNode)treeexpansionevent.getPath().getLastPathComponent();
            if(inventorynode.getClassName() == null || inventorynode.isFetched())
                return;
            
                
            browserFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            boolean attributeAdded = false;
            // Each returned column becomes a child node, except one named 'contents' in any letter
            // case.
            Vector v = inv.getColumnNames(inventorynode.getClassName());
            for(int i = 0; i < v.size(); i++)
            {
                MWDTTypeValue mwdt = (MWDTTypeValue)v.elementAt(i);
                if(!mwdt.getAttrName().equalsIgnoreCase("contents"))
                {
                    attributeAdded = true;
                    String labelText = "";
                    String units = "";
                    try
                    {
                        // Entry 0 of the attribute's resource array may hold a label, the
                        // delimiter and units; with '|', 'Speed|MHz' gives the label 'Speed' and
                        // the units 'MHz'. Without a delimiter the units stay empty, and a missing
                        // key falls back to the raw attribute name.
                        labelText = attrresource.getStringArray("Key_String_" + mwdt.getAttrName().toUpperCase())[0];
                        int j = labelText.indexOf(delimiter);
                        if(j != -1)
                        {
                            units = new String(labelText);
                            labelText = labelText.substring(0, j);
                            units = units.substring(j + 1, units.length());
                        }
                    }
                    catch(MissingResourceException mre)
                    {
                        labelText = mwdt.getAttrName();
                    }
                    // Children take the class node's icon and class name, so OK can read both from
                    // the leaf.
                    InventoryNode attributeNode = new InventoryNode(labelText, (ImageIcon)inventorynode.label.getIcon(), inventorynode.getClassName());
                    attributeNode.setAttrName(mwdt.getAttrName());
                    attributeNode.setType(mwdt.getAttrType());
                    attributeNode.setUnits(units);
                    inventorynode.add(attributeNode);
                }
            }

            // When no attribute was added, an error message is shown and
            // hasFetched stays false, so the next expansion queries again.
            if(!attributeAdded)
            {
                JOptionPane.showMessageDialog(parentFrame, (new StringBuffer(String.valueOf(QueryConstants.resources.getString("noworkstationwithclassKey")))).append(inventorynode.toString()).toString(), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);

                SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
            }
            else
                inventorynode.hasFetched = true;
            // Restores the default cursor created in init.
            browserFrame.setCursor(defaultCursor);
        }

        /**
         * Enables OK only for a leaf with an attribute name and shows its 'Parent.Label' path; any
         * other node clears the field and disables OK. A null selection, such as after
         * clearSelection, changes nothing.
         */
        public void valueChanged(TreeSelectionEvent treeselectionevent)
        {
            InventoryNode inventorynode = (InventoryNode)tree.getLastSelectedPathComponent();
            
            if(inventorynode == null)
                return;
            if(okButton.isEnabled())
                okButton.setEnabled(false);
            componentText.setText("");
            componentText.setToolTipText(null);
            if(inventorynode.isLeaf() && inventorynode.getAttrName() != null)
            {
                JLabel jlabel = inventorynode.label;
                componentText.setText(new String(String.valueOf(((InventoryNode)inventorynode.getParent()).toString())+"."+jlabel.getText()));
                componentText.setToolTipText(componentText.getText());
                okButton.setEnabled(true);
            }
        }
    }

    /**
     * Runnable for SwingUtilities.invokeLater that asks the given component for focus once the
     * pending events have run.
     */
    public class FocusRequestor implements Runnable {
    	private Component comp;

    	public FocusRequestor (Component comp) {
    		this.comp = comp;
    	}
    	public void run() {
    		comp.requestFocus();
    	}
	}
    
}
