package com.novell.zenworks.desktop.inventory.query;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;

/**
 * The Sub Scripted Panel
 */
public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener {
    private JPanel westPanel;
    private JPanel eastPanel;
    private JComboBox classCB;
    private JLabel attrLabel;
    private JComboBox attrCB; //list of attributes
    private JComboBox unitCombo;
    private JPopupMenu opClassPM;
    private JCheckBoxMenuItem eqCMI;
    private JCheckBoxMenuItem ntEqCMI;
    private JCheckBoxMenuItem customLikeCMI;
    private JCheckBoxMenuItem customNotLikeCMI;
    private JPopUpButton logicalB;
    private JPopUpButton operatorB;
    private JButton browserB;
    private JButton cancelButton;
    private JButton okButton;
    private JButton refreshButton;
    private JTextField contentTF;
    private JTextField componentText;
    private JTextField dateTF;
    private Vector listeners;
    private Vector attrListV;
    private JDialog browserFrame;
    ZENworksTree tree;
    private int rowNum;
    private int panelNum;
    private JFrame parentFrame;
    private JDialog parentDialog;
    private JTextField stringTF;
    JLabel unitLabel;
    private int attrType;
    private String attrName = "Family";
    private Cursor defaultCursor;
    private ResourceBundle attrresource;
    private ResourceBundle queryAccessResBundle;
    /**
     * The value 2 makes the summary use the typed string in the same way as 1.
     */
    private int selectionType = 0; //0 - noselection, 1 - normalselection, 2 - NullSelected
    private boolean fetchedFlag = false;
    private boolean fetchedFirst = false;
    private boolean enumType = false;
    public boolean bIsCurrentAttributeCustom;
    public boolean bSSPTreeTypeSelectionChanged;
    /**
     * Chooses whether the summary reads the unit from unitCombo or from unitLabel.
     */
    private boolean unitComboActive = false;
    private FloatDocument floatDoc;
    private StringDocument stringDoc;
    private DateDocument dateDoc;
    private DefaultTreeModel treeModel;
    GenerateProgressDlg waitDialog;

    /**
     * Wraps requestFocus so that it can be posted with SwingUtilities.invokeLater.
     */
    public class FocusRequestor implements Runnable
    {
         private Component comp;
         public FocusRequestor(Component comp) {
              this.comp = comp;
         }
         public void run() {
              comp.requestFocus();
         }
    }

    // Returns the summary String
    public String getSummaryString() {


        StringBuffer sBuffer = new StringBuffer();
        String compOp = "";
        String txt = "";
        String selValue = "";

        // Only the first row opens the group parenthesis; every later row starts with a single
        // space so that rows join into one sentence.
        if (this.rowNum == 1) {
            sBuffer.append("( ");
        } else {
            sBuffer.append(" ");
        }

        // A null attribute name always produces the is-null form. The empty third argument leaves
        // a trailing space, for example "( A isnull  )" for row 1 ending the group.
        if (attrName == null) {
            String attr = this.attrLabel.getText();
            String nullString = QueryConstants.resources.getString("isNullKey");
            sBuffer.append(MessageFormat.format("{0} {1} {2}", new Object[]{attr, nullString, ""}));

            String x = logicalB.getText();
            // The logical button text decides the tail: end-group or end closes the parenthesis,
            // or and and append the lower-case word, and any other text appends nothing.
            if (x.equals(QueryConstants.resources.getString("endGroupKey")) ||
                    x.equals(QueryConstants.resources.getString("endKey"))) {
                sBuffer.append(" )");
            } else if (x.equals(QueryConstants.resources.getString("orKey"))) {
                sBuffer.append(" " + QueryConstants.resources.getString("orLowerKey"));
            } else if (x.equals(QueryConstants.resources.getString("andKey"))){
                sBuffer.append(" " + QueryConstants.resources.getString("andLowerKey"));
            }
            return sBuffer.toString();

        }



        String attr = this.attrLabel.getText();
        String comp = operatorB.getText();

        // The operator sign is mapped to its spoken form. A sign that matches none of these keys
        // leaves compOp empty, so the summary shows attr, a blank and the value.
        if (comp.equals(QueryConstants.resources.getString("eqSignKey")))
        {
            compOp = QueryConstants.resources.getString("equalToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("ntEqSignKey")))
        {
            compOp = QueryConstants.resources.getString("notEqualToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("lsSignKey")))
        {
            compOp = QueryConstants.resources.getString("lessThanKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("lsEqSignKey")))
        {
            compOp = QueryConstants.resources.getString("lessThanOrEqualToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("gtSignKey")))
        {
            compOp = QueryConstants.resources.getString("greaterThanKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("gtEqSignKey")))
        {
            compOp = QueryConstants.resources.getString("greaterThanOrEqualToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("likeSignKey")))
        {
            compOp = QueryConstants.resources.getString("likeKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("notLikeSignKey")))
        {
            compOp = QueryConstants.resources.getString("notLikeKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("isNullSignKey")))
        {
            compOp = QueryConstants.resources.getString("isNullKey");
        }

        // Integer attributes show the number with its unit, taken from the combo when it is active
        // and otherwise from the label. For example, content "512" with unit "U" gives "512 U",
        // and empty content gives "0 U".
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT) {
            String unt = new String("");
            if (unitComboActive)
                unt = (String)this.unitCombo.getSelectedItem();
            else
                unt = this.unitLabel.getText();
            if ((contentTF.getText()!=null)&&(!contentTF.getText().equals("")))
                selValue = contentTF.getText() + " " + unt;
            else
                selValue = "0 " + unt;

        } else if (attrType == 100) { // date attribute
            selValue = dateTF.getText();
        }
        else if (   ((opClassPM.getSubElements()).length == 5 && (selectionType == 1 || selectionType == 2) && !bIsCurrentAttributeCustom) ||
                    ((bIsCurrentAttributeCustom) && (selectionType==1 || selectionType==2) && (customLikeCMI.isSelected() || customNotLikeCMI.isSelected()))
                ) {
            selValue = stringTF.getText();
        }
        else if (classCB.getSelectedIndex() == -1) {
            selValue = QueryConstants.resources.getString("somethingKey");
        }
        else {
            // Combo items may be JLabels or plain objects; either way the shown text is trimmed.
            if (classCB.getSelectedItem() instanceof JLabel )
                selValue = ((JLabel)classCB.getSelectedItem()).getText().trim();
            else
                selValue = classCB.getSelectedItem().toString().trim();
        }
        // The is-null operator always blanks the value, whichever branch above set it.
        if (comp.equals(QueryConstants.resources.getString("isNullSignKey")))
        {
            selValue = "";
            printMessage("getSummaryString() : Null Selection hence selected value : "+selValue);
        }
        sBuffer.append(MessageFormat.format("{0} {1} {2}", new Object[]{attr, compOp, selValue}));

        String x = logicalB.getText();
        if (x.equals(QueryConstants.resources.getString("endGroupKey")) ||
                x.equals(QueryConstants.resources.getString("endKey"))) {
            sBuffer.append(" )");
        } else if (x.equals(QueryConstants.resources.getString("orKey"))) {
            sBuffer.append(" " + QueryConstants.resources.getString("orLowerKey"));
        } else if (x.equals(QueryConstants.resources.getString("andKey"))){
            sBuffer.append(" " + QueryConstants.resources.getString("andLowerKey"));
        }
        return sBuffer.toString();


    }


    // updates the classCB according to the value returned from the db server. This function
    // takes the vector being passed and constructs a DefaultComboBoxModel and set this
    // to classCB. classCB.setmodel(<DefaultComboBoxModel>)
    public void gotValue(GetValueEvent event) {
         Vector classCBValues = event.getValue();
         // The wait dialog is hidden and the owner re-enabled before any of the three outcomes, so
         // every path through this method leaves the owning window usable again.
         if (waitDialog.isVisible()) {
            waitDialog.setVisible(false);
         }
         if (parentDialog == null) {
             parentFrame.setEnabled(true);
         } else {
             parentDialog.setEnabled(true);
         }
         // A one-element result must hold a String, because it is cast before being compared with
         // the DBCONNCLOSED marker; a longer result is always treated as combo values.
         if (classCBValues != null && classCBValues.size() == 1) {  //DBCONNCLOSED event, hence set the SSP to a String Field and enable the "something"
             String ifElementIsString = (String)classCBValues.get(0);
             if (ifElementIsString.equals("DBCONNCLOSED")) {
                  if (parentDialog == null) {
                        JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                  } else {
                        JOptionPane.showMessageDialog(parentDialog, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                  }
                  // Fallback when the database connection is closed: switch to the free-text
                  // field, mark a normal selection, and send event 15.
                  selectionType = 1;
                  performStringActions();
                  printMessage("gotValue() : " + printSelectionType());
                  fetchedFlag = true;
                  dispatch(15, panelNum, rowNum); // for the something to appear
                  if (parentDialog == null) {
                      parentFrame.toFront();
                      parentFrame.requestFocus();
                  } else {
                      parentDialog.toFront();
                      // For a dialog owner, focus is requested on a later event-queue pass, after
                      // toFront has been processed; a frame owner gets focus at once.
                      SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
                  }
                 if (waitDialog.isVisible()) {
                    printMessage("gotValue() : Trying to set waitDialog to off");
                    waitDialog.setVisible(false);
                 }
                  return;
             }
         }
         // A null result is handled like an empty one, by falling back to the free-text field.
         if (classCBValues == null || classCBValues.size()==0) {  //No data found, hence set the SSP to a String Field and enable the "something"
                   if (parentDialog == null) {
                        JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("nodatafoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                   } else {
                        JOptionPane.showMessageDialog(parentDialog, QueryConstants.resources.getString("nodatafoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                   }
                   selectionType = 1;
                   performStringActions();
                   printMessage("gotValue() : " + printSelectionType());
                   fetchedFlag = true;
                   dispatch(15, panelNum, rowNum); // for the something to appear
                   if (parentDialog == null) {
                       parentFrame.toFront();
                       parentFrame.requestFocus();
                   } else {
                       parentDialog.toFront();
                       SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
                   }
                  if (waitDialog.isVisible()) {
                     printMessage("gotValue() : Trying to set waitDialog to off");
                     waitDialog.setVisible(false);
                  }
                   return;
             }

         DefaultComboBoxModel model = new DefaultComboBoxModel(classCBValues);
         classCB.setModel(model);
         // The string field is removed before the combo is added to the same WEST slot.
         // BorderLayout keeps only one component per region, and adding alone would leave the old
         // field inside the container.
         eastPanel.remove(stringTF);
         eastPanel.add(classCB, BorderLayout.WEST);
         // The values now live in classCB, so the string-field flag set by the fallback paths is
         // cleared.
         fetchedFlag = false;
         eastPanel.revalidate();
         eastPanel.updateUI();
         selectionType = 0;
         printMessage("gotValue() : " + printSelectionType());
         // Events 13 and 14 are sent only for non-custom attributes whose equal or not-equal item
         // is checked; with any other operator nothing is dispatched here.
         if (!bIsCurrentAttributeCustom && eqCMI.isSelected())
            dispatch(13, panelNum, rowNum); //in CUSTOM case, it is STRING so does not matter if not selected
         else if (!bIsCurrentAttributeCustom && ntEqCMI.isSelected())
            dispatch(14, panelNum, rowNum); //in CUSTOM case, it is STRING so does not matter if not selected
         if (parentDialog == null) {
             parentFrame.toFront();
             parentFrame.requestFocus();
         } else {
             parentDialog.toFront();
             SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
         }
         // Marks that at least one fetch has filled classCB.
         fetchedFirst = true;
     }

     /* Initializes the document which acts as the model for the content area */
    private void init() {
        // floatDoc, stringDoc and dateDoc must exist before layoutContentTF builds contentTF on
        // floatDoc, so this must run before layoutControls.
        listeners = new Vector(2);
        defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
        // Starts as true, so the first tree selection counts as a change.
        bSSPTreeTypeSelectionChanged = true;
        floatDoc = new FloatDocument();
        stringDoc = new StringDocument();
        dateDoc = new DateDocument();
    }

    public void keyPressed(KeyEvent evt) {
    }

    public void keyReleased(KeyEvent evt) {
        // Fires event 6 on every key release, including keys that type no character.
        dispatch(6, panelNum, rowNum);
    }

    public void keyTyped(KeyEvent evt) {
    }

    /** Creates the CB list with all the available attributes */
    private void layoutAttrCB() {
        attrCB = new JComboBox(attrListV) {
        };
        attrCB.setKeySelectionManager(new CBSelectionManager());
        // attrListV must be non-empty, because setSelectedIndex(0) throws IllegalArgumentException
        // on an empty model.
        attrCB.setSelectedIndex(0);
        attrCB.setMaximumRowCount(12);
        attrCB.setRenderer(new CBRenderer());
        attrCB.setBackground(UIManager.getColor("List.background"));
    }

    /** Creates the Label that displays the currently selected Attribute */
    private void layoutAttrLabel() {
        // The initial label is the processor family attribute, matching the default attrName
        // "Family" and the values that layoutClassCB loads.
        attrLabel = new JLabel(QueryConstants.resources.getString("Key_String_Processor") + "." + attrresource.getStringArray("Key_String_FAMILY")[0]) {
        };
        attrLabel.setIcon(uicommon.getImageIcon("processor.gif"));
        attrLabel.setToolTipText(attrLabel.getText());
        attrLabel.getAccessibleContext().setAccessibleName(attrLabel.getText());
        attrLabel.getAccessibleContext().setAccessibleDescription(attrLabel.getText());
    }

    /** Creates the Button for displaying the Attribute List */
    private void layoutBrowserB() {
        browserB = new JButton(uicommon.getImageIcon("Browser.gif")) {
        };
        browserB.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
        browserB.addActionListener(new BrowserAction());
        // Enter on the focused button reaches this panel's actionPerformed with a null command.
        browserB.registerKeyboardAction(this,
                (String)null,
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                JComponent.WHEN_FOCUSED);
        // Keeps this button from becoming the root pane's default button, so Enter in the dialog
        // does not open the browser.
        browserB.setDefaultCapable(false);
        browserB.setMnemonic(KeyEvent.VK_A);
        browserB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BROWSER_BUTTON_NAME"));
        browserB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BROWSER_BUTTON_DESCRIPTION"));
    }

    private void layoutBrowserFrame() {
        // A modal dialog owned by parentFrame. Closing it only hides it, so the same dialog and
        // tree are reused for later selections.
        browserFrame = new JDialog(parentFrame, true) {
        };
        browserFrame.setTitle(QueryConstants.resources.getString("selectattributeKey"));
        browserFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                browserFrame.setVisible(false);
            }
        });

        browserFrame.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_NAME"));
        browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_DESCRIPTION"));

        // The tree is built on the shared AdvancedQueryPanel.invNode root, so node changes appear
        // in every panel that uses it.
        treeModel = new DefaultTreeModel(AdvancedQueryPanel.invNode);
        tree = new ZENworksTree(treeModel);
        tree.setCellRenderer(new InvTreeCellRenderer());
        ToolTipManager.sharedInstance().registerComponent(tree);
        JScrollPane sp = new JScrollPane(tree);

        JPanel contMgrPanel = new JPanel(new BorderLayout(4, 4));
        browserFrame.setContentPane(contMgrPanel);

        JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true, 6));
        buttonsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        JPanel treePanel = new JPanel(new BorderLayout(1, 4));

        treePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), treePanel.getBorder()));
        treePanel.add(sp, BorderLayout.CENTER);
        contMgrPanel.add(treePanel, BorderLayout.CENTER);

        // One TreeHandler serves the tree's selection, expansion, mouse and key events as well as
        // the Ok, Cancel and Escape commands.
        TreeHandler listener = new TreeHandler(this);

        tree.addTreeSelectionListener(listener);
        tree.addTreeWillExpandListener(listener);
        tree.addMouseListener(listener);
        tree.addKeyListener(listener);

        browserFrame.pack();
        browserFrame.setResizable(true);
        // This fixed size replaces the packed size; the buttons are added after pack, so they do
        // not affect it.
        browserFrame.setSize(350, 250);

        cancelButton = new JButton(QueryConstants.resources.getString("newcancelKey"));
        cancelButton.addActionListener(listener);
        cancelButton.setActionCommand("Cancel");

        okButton = new JButton(QueryConstants.resources.getString("okKey"));
        // Ok starts disabled, so nothing can be confirmed before a selection.
        okButton.setEnabled(false);
        okButton.addActionListener(listener);
        okButton.setActionCommand("Ok");

        refreshButton = new JButton(QueryConstants.resources.getString("refreshKey"));
        refreshButton.setActionCommand("Refresh");
        refreshButton.addActionListener(listener);
        Loc.setText((JButton)refreshButton, QueryConstants.resources.getString("refreshKey"));
        // F5 anywhere in the dialog sends "Refresh" to this panel, not to the TreeHandler that the
        // button itself uses.
        refreshButton.registerKeyboardAction(this,
                "Refresh",
                KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION"));
        okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION"));
        refreshButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION"));

        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(refreshButton);

        contMgrPanel.add(buttonsPanel, BorderLayout.EAST);

        FontMetrics fm = getFontMetrics(getFont());
        int okButtonSize = fm.stringWidth(QueryConstants.resources.getString("okKey"));
        int cancelButtonSize = fm.stringWidth(QueryConstants.resources.getString("cancelKey"));

        int greater = okButtonSize > cancelButtonSize ? okButtonSize : cancelButtonSize;
        greater += 40;

        Container componentPanel = new JPanel(new BorderLayout());
        componentPanel.add(new JLabel(QueryConstants.resources.getString("componentnameKey")), BorderLayout.WEST);
        componentText = new JTextField(10) {
        };
        componentText.setEditable(false);
        componentPanel.add(componentText, BorderLayout.CENTER);

        // Handle Escape Key press on the frame
        contMgrPanel.registerKeyboardAction(listener,
                "Cancel",
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

    }

    /** Creates the CB list with all the available attributes enum values */
    private void layoutClassCB() {
        EnumType [] eT;
        // The enum values for "Family" are known locally, so the list is filled without a fetch
        // and both flags start as set.
        eT = setEnums("Family"); //gives the enumtypes for first component i.e "Family"
        enumType = true;
        fetchedFirst = true;
        classCB = new JComboBox(eT) {
        };
        classCB.setKeySelectionManager(new CBSelectionManager());
        classCB.setSelectedIndex(0);
        classCB.setRenderer(new CBRenderer());
        // A heavyweight popup can extend past the window edge and draw over heavyweight
        // components.
        classCB.setLightWeightPopupEnabled(false);
        ToolTipManager.sharedInstance().registerComponent(classCB);

        classCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SSP_CLASS_COMBO_NAME"));
        classCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SSP_CLASS_COMBO_DESCRIPTION"));
    }

    /** Creates the Text Field for displaying and entering the Content */
    private void layoutContentTF() {
        // Content is edited through floatDoc and starts at "0", which the integer summary relies
        // on.
        contentTF = new JTextField(floatDoc, "0", 0) {
        };
        contentTF.setText("0");
        contentTF.setEditable(true);

        contentTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_NAME"));
        contentTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_DESCRIPTION"));
    }

    /** Lays out all the controls */
    private void layoutControls() {
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 2, 5, 2), getBorder()));
        westPanel = new JPanel(new BorderLayout(3, 3));
        eastPanel = new JPanel(new BorderLayout(3, 3));
        // Order matters: every control must exist before the panels are assembled below, and
        // classCB must be built before contentTF's neighbors are placed.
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
        layoutOpCustomPM();
        layoutDateSpinner();
        layoutUnitCombo();

        westPanel.add(attrLabel, BorderLayout.WEST);
        westPanel.add(browserB, BorderLayout.CENTER);
        westPanel.add(operatorB, BorderLayout.EAST);

        // classCB holds the east panel's WEST slot first; gotValue swaps the string field out of
        // this slot and puts classCB back.
        eastPanel.add(classCB, BorderLayout.WEST);
        eastPanel.add(logicalB, BorderLayout.EAST);

        add(westPanel, BorderLayout.WEST);
        add(eastPanel, BorderLayout.EAST);

        // Add Listeners
        addListeners();
    }


}
