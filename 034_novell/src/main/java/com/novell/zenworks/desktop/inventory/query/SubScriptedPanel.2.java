package com.novell.zenworks.desktop.inventory.query;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener,
        GetValueListener {
    private boolean nullSelection = false;

    private JPopUpButton logicalB;
    private JPopUpButton operatorB;

    private String className = "Processor";
    private String attrName = "Family";

    private JComboBox classCB;
    private JTextField contentTF;
    private int attrType;

    private int selectionType = 0;
    JLabel unitLabel;
    // Indicates whether the attribute is picked from the
    // custom attribute list
    public boolean bIsCurrentAttributeCustom;

    private JLabel attrLabel;
    private Date date;

    private JPopupMenu opClassPM;
    private JCheckBoxMenuItem andMI;

    private Vector listeners;
    private JTextField stringTF;

    private JComboBox unitCombo;
    private ResourceBundle unitResource;

    private int rowNum;
    private int panelNum;
    private int logicalMenuItem;
    private JComboBox attrCB;
    private JCheckBoxMenuItem orMI;
    private JCheckBoxMenuItem groupMI;
    private JCheckBoxMenuItem endMI;
    private JCheckBoxMenuItem isNullCMI;
    private JCheckBoxMenuItem isNullAMI;
    private JCheckBoxMenuItem isNullDMI;

    // Custom Attr Menu Items
    private JCheckBoxMenuItem customLikeCMI;
    private JCheckBoxMenuItem customNotLikeCMI;
    private JCheckBoxMenuItem customLsEqAMI;
    private JCheckBoxMenuItem customOnorbeforeCMI;
    private JMenuItem deleteMI;

    private boolean unitComboActive = false;
    private String baseUnit = new String("");

    /**
     * Sends an SSPEvent to all registered SSPListeners.
     */
    void dispatch(int query, int event, int num) {
        SSPEvent ssp = new SSPEvent(this, query, event, num);
        // Listeners are notified in registration order on the calling thread. All of them receive
        // the same event object.
        for (int i = 0; i < listeners.size(); i++) {
            ((SSPListener) listeners.elementAt(i)).sspChanged(ssp);
        }
    }

    /**
     * Enables delete menu item
     *
     */
    public void enableDeleteMenu() {
        deleteMI.setEnabled(true);
    }

    public int getCurrentLogicalMenuItem() {
        return logicalMenuItem;
    }

    public String getFilterString() {
        StringBuffer filter = new StringBuffer();
        String thirdStr;
        String likeOp = "";
        // Only row 1 opens a parenthesis and later rows start with a space. The row whose logical
        // button reads end or end-group closes it.
        if (rowNum == 1) {
            filter.append("(");
        } else
            filter.append(" ");
        // NULL selection
        if (attrName == null) {
            // A null attribute gives "!Class" plus the logical suffix, with no operator or value.
            // MEMORY is tested through ZENOperatingSystem.
            if (className.toUpperCase().equals("MEMORY")) {
                filter.append("!" + "ZENOperatingSystem");
            } else {
                filter.append("!" + className);
            }
            String tempOpSelection = logicalB.getText();
            if (tempOpSelection.equals(QueryConstants.resources
                    .getString("endGroupKey"))
                    || tempOpSelection.equals(QueryConstants.resources
                            .getString("endKey")))
                filter.append(")");
            else if (tempOpSelection.equals(QueryConstants.resources
                    .getString("orKey")))
                filter.append(" or");
            else if (tempOpSelection.equals(QueryConstants.resources
                    .getString("andKey")))
                filter.append(" and");
            return filter.toString();
        }
        if (bIsCurrentAttributeCustom) {

            StringBuffer customAttr = new StringBuffer();
            // Spaces are stripped from custom attribute names, so "Asset Tag" becomes
            // Class.AssetTag.
            for (int i = 0; i < this.attrName.length(); i++) {
                if (this.attrName.charAt(i) != ' ')
                    customAttr.append(this.attrName.charAt(i));
            }
            String temp = new String(customAttr);
            filter.append(this.className + "." + temp + "");
        } else
            if (className.toUpperCase().equals("MEMORY")
                    && this.attrName.toUpperCase().equals("TOTALMEMORY")) {
                filter.append("ZENOperatingSystem"
                        + "." + "TotalVisibleMemorySize");
            } else
                filter.append(this.className + "." + this.attrName);
        printMessage("getFilterString() : Operator selected : "
                + operatorB.getText());

        if (operatorB.getText().equals(
                QueryConstants.resources.getString("likeSignKey"))) {
            likeOp = "$";
            filter.append(likeOp);
        }
        else if (operatorB.getText().equals(
                QueryConstants.resources.getString("notLikeSignKey"))) {
            likeOp = "!$";
            filter.append(likeOp);
        } else if (operatorB.getText().equals(
                QueryConstants.resources.getString("isNullSignKey"))) {
            likeOp = "=";
            filter.append(likeOp);
        } else {
            likeOp = operatorB.getText();
            if (this.attrName.toUpperCase().equals("RECENTINFORMATION")) {
                EnumType emm = (EnumType) classCB.getSelectedItem();
                thirdStr = Integer.toString(emm.getId());
                printMessage("getFilterString() Attribute type : " + this.attrName);
                printMessage("getFilterString() thirdStr : " + thirdStr);
                if (thirdStr.equals("0")) {
                    if (likeOp.equals("="))
                        likeOp = "=";
                    else if (likeOp.equals("!="))
                        likeOp = "!=";
                } else {
                    // For RECENTINFORMATION a nonzero enum id swaps = and != in either direction,
                    // while id 0 keeps the operator. Any other operator passes through unchanged.
                    if (likeOp.equals("="))
                        likeOp = "!=";
                    else if (likeOp.equals("!="))
                        likeOp = "=";
                }
            }
            filter.append(likeOp);
        }
        if (bIsCurrentAttributeCustom) {
            // Custom attributes get a type letter after the operator: N for int, D for the type
            // 100 branch that reads the date field, and S for string. Other types get no letter.
            if (attrType == MWDTTypeValue.ATTR_TYPE_INT)
                filter.append("N");
            else if (attrType == 100)
                filter.append("D");
            else if (attrType == MWDTTypeValue.ATTR_TYPE_STRING)
                filter.append("S");
        }
        String thirdString = "";
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT) {
            if (bIsCurrentAttributeCustom) {
                if (contentTF.getText() == null
                        || contentTF.getText().equals("")) {
                    // An empty numeric field is written back as "0", so building the filter
                    // changes the visible text. Custom numeric values are quoted and built-in ones
                    // are not.
                    contentTF.setText("0");
                    thirdString = "\"0\"";
                } else
                    thirdString = "\"" + contentTF.getText() + "\"";
            } else {
                if (contentTF.getText() == null
                        || contentTF.getText().equals("")) {
                    thirdString = "0";
                    contentTF.setText("0");
                } else if (unitComboActive) {
                    // With a unit combo, the value is appended after unit conversion further down,
                    // so nothing is written here.
                    thirdString = "";
                } else
                    thirdString = contentTF.getText();
            }
        } else if (attrType == 100) {
            if (bIsCurrentAttributeCustom) {
                // Custom date attributes are sent in yyyy-mm-dd format
                java.sql.Date ldate = new java.sql.Date(date.getTime());
                String dateString = new java.lang.String(ldate.toString());
                thirdString = "\"" + dateString + "\"";
                printMessage("getFilterString() : SQL Date : " + thirdString);
            } else
                thirdString = Long.toString(date.getTime());
        } else {
            printMessage("getFilterString() " + printSelectionType());
            // For built-in attributes, free text is used only when the operator menu has exactly
            // five entries and selectionType is 1 or 2. Custom attributes also need the like or
            // not-like item checked.
            if ((opClassPM.getSubElements().length == 5
                    && (selectionType == 1 ||
                            selectionType == 2)
                    && bIsCurrentAttributeCustom == false)
                    || (bIsCurrentAttributeCustom
                            && (selectionType == 1 || selectionType == 2)
                            && (customLikeCMI.isSelected()
                                    || customNotLikeCMI.isSelected()))) {
                // An empty pattern becomes "%" in both the filter and the field, matching any
                // value.
                if (stringTF.getText() == null || stringTF.getText().equals(""))
                    stringTF.setText("%");
                thirdString = "\"" + stringTF.getText() + "\"";
            } else if (classCB.getSelectedIndex() == -1) {
                thirdString = "";
            } else {
                Object sel = classCB.getSelectedItem();
                if (sel instanceof JLabel) {
                    JLabel selLabel = (JLabel) sel;
                    thirdString = "\"" + selLabel.getText() + "\"";
                } else if (sel instanceof String) {
                    thirdString = "\"" + sel.toString() + "\"";
                } else if (sel instanceof EnumType) {
                    EnumType emm = (EnumType) sel;
                    thirdString = Integer.toString(emm.getId());
                    printMessage("getFilterString() : Attribute type : "
                            + this.attrName);
                    printMessage("getFilterString() : thirdStr : "
                            + thirdString);
                    // For RECENTINFORMATION the value is always -1, whatever item is chosen, so
                    // the id only decides the operator swap above.
                    if (this.attrName.toUpperCase().equals("RECENTINFORMATION"))
                        thirdString = "-1";
                }
            }
        }
        // Null Selection
        printMessage("getFilterString() : Operator in RB : "
                + QueryConstants.resources.getString("isNullSignKey"));
        if (operatorB.getText().equals(
                QueryConstants.resources.getString("isNullSignKey"))) {
            thirdString = "\"" + "NULL" + "\"";
            // With the null operator, RECENTINFORMATION compares against 0 rather than the quoted
            // NULL, and the operator written above is "=".
            if (this.attrName.toUpperCase().equals("RECENTINFORMATION")) {
                thirdString = "0";
            }
            printMessage("getFilterString() : Null Selection hence selected value : "
                    + thirdString);
        }
        filter.append(thirdString);

        if (unitComboActive) { // Only if Unit combo is needed
            // Create filter including unit
            int selectedUnit = unitCombo.getSelectedIndex();
            String valId = null;
            try {
                printMessage("getFilterString() :  className "
                        + this.className);
                String[] units = null;
                if (this.className.toUpperCase().equals("DISKETTEDRIVE")
                        && this.attrName.toUpperCase().equals("CAPACITY"))
                    units = unitResource
                            .getStringArray("Key_String_Units_FLOPPYCAPACITY");
                else if (this.className.toUpperCase().equals("CACHEMEMORY")
                        && this.attrName.toUpperCase().equals("CAPACITY"))
                    units = unitResource
                            .getStringArray("Key_String_Units_CACHECAPACITY");
                else
                    units = unitResource.getStringArray("Key_String_Units_"
                            + this.attrName.toUpperCase());
                String selectedUnitString = units[selectedUnit];
                double multiplicationFactor = getMultiplicationFactor(selectedUnitString);
                printMessage("getFilterString() : Multiplication factor "
                        + multiplicationFactor);
                float valueEntered = Float.valueOf(contentTF.getText())
                        .floatValue();
                printMessage("getFilterString() : valueEntered "
                        + valueEntered);

                double valConverted = 0;

                // Values in the base unit keep their fraction; values in other units are rounded.
                // With base KB and unit MB, an entry of 1.5 gives 1024 * 1.5 = 1536.0. With base
                // MB and unit KB, an entry of 100 gives round(0.098) = 0.0.
                if (selectedUnitString.equals(baseUnit))
                    valConverted = multiplicationFactor * valueEntered;
                else
                    // Values in other units are rounded after conversion
                    valConverted = Math.round(multiplicationFactor
                            * valueEntered);
                printMessage("getFilterString() : Value sent to backend "
                        + valConverted);

                // String.valueOf on a double always carries a decimal part, e.g. "1536.0".
                valId = new String(String.valueOf(valConverted));
            } catch (MissingResourceException mre) {
                // A missing unit list, an index outside it (including -1 when no unit is
                // selected), or text that does not parse all send the value 0.
                valId = new String("0");
            } catch (ArrayIndexOutOfBoundsException aee) {
                valId = new String("0");
            } catch (NumberFormatException nfe) {
                valId = new String("0");
            }

            // When nullSelection is set, the converted value is left out, but the operator has
            // already been appended.
            if (!nullSelection)
                filter.append(valId);

        }
        String tempOpSelection = logicalB.getText();
        if (tempOpSelection.equals(QueryConstants.resources
                .getString("endGroupKey"))
                || tempOpSelection.equals(QueryConstants.resources
                        .getString("endKey")))
            filter.append(")");
        else if (tempOpSelection.equals(QueryConstants.resources
                .getString("orKey")))
            filter.append(" or");
        else if (tempOpSelection.equals(QueryConstants.resources
                .getString("andKey")))
            filter.append(" and");

        return filter.toString();
    }

    public JPopUpButton getLogicalButton() {
        return logicalB;
    }

    public int getLogicalMenuItem() {
        // Returns 0 when none of the four items is selected. When several are selected, the
        // earlier check wins, so "and" beats "or".
        int logicalOp = 0;
        if (andMI.isSelected())
            logicalOp = 1;
        else if (orMI.isSelected())
            logicalOp = 2;
        else if (groupMI.isSelected())
            logicalOp = 3;
        else if (endMI.isSelected())
            logicalOp = 4;
        return logicalOp;
    }

    private double getMultiplicationFactor(String selectedUnit) {
        // Without a base unit, values are sent as entered. With base MB and unit GB the factor is
        // 1024, so 2 GB becomes 2048.
        if ((baseUnit == null) || baseUnit.equals(""))
            return 1;
        printMessage("getMultiplicationFactor() : Base Unit : " + baseUnit);
        if (baseUnit.equals("MB") && selectedUnit.equals("KB"))
            return 1 / 1024.0;
        else if (baseUnit.equals("MHz") && selectedUnit.equals("MHz"))
            return 1;
        else if (baseUnit.equals("MHz") && selectedUnit.equals("GHz"))
            return 1000;
        else if (baseUnit.equals("KB") && selectedUnit.equals("MB"))
            return 1024;
        else if (baseUnit.equals("KB") && selectedUnit.equals("GB"))
            return 1024 * 1024;
        else if (baseUnit.equals("KB") && selectedUnit.equals("TB"))
            return 1024 * 1024 * 1024;
        else if (baseUnit.equals("MB") && selectedUnit.equals("GB"))
            return 1024.0;
        else if (baseUnit.equals("MB") && selectedUnit.equals("TB"))
            return 1024 * 1024.0;
        else if (baseUnit.equals("GB") && selectedUnit.equals("TB"))
            return 1024.0;
        else if (baseUnit.equals("GB") && selectedUnit.equals("MB"))
            return 1 / 1024.0;
        else
            return 1;
    }

    public int getPanelNum() {
        return this.panelNum;
    }

    public Dimension getPreferredSize() {
        // The preferred size is fixed regardless of content.
        return new Dimension(682, 32);
    }

    public SaveSimpleQuery getQueryToSave() {
        SaveSimpleQuery query_save = new SaveSimpleQuery();

        query_save.className = this.className;
        query_save.attrName = this.attrName;
        query_save.displayName = this.attrLabel.getText();
        query_save.icon = (ImageIcon) attrLabel.getIcon();

        String selectedOpText = operatorB.getText();
        if (selectedOpText.equals(QueryConstants.resources
                .getString("eqSignKey")))
            query_save.relOp = 1;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("ntEqSignKey")))
            query_save.relOp = 2;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("lsSignKey")))
            query_save.relOp = 3;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("lsEqSignKey")))
            query_save.relOp = 4;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("gtSignKey")))
            query_save.relOp = 5;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("gtEqSignKey")))
            query_save.relOp = 6;
        // Is Null operation
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("isNullSignKey"))) {
            // These checks are not chained, so a later selected item overrides an earlier one. If
            // none is selected, relOp keeps its default.
            if (isNullCMI.isSelected())
                query_save.relOp = 18;
            if (isNullAMI.isSelected())
                query_save.relOp = 17;
            if (isNullDMI.isSelected())
                query_save.relOp = 17;
        } else if (selectedOpText.equals(QueryConstants.resources
                .getString("likeSignKey")))
            query_save.relOp = 7;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("notLikeSignKey")))
            query_save.relOp = 15;
        else if (bIsCurrentAttributeCustom) {
            // Any other operator text on a custom attribute maps to 4 only when the <= item or the
            // on-or-before item is selected.
            if (customLsEqAMI.isSelected() || customOnorbeforeCMI.isSelected())
                query_save.relOp = 4;
        }
        selectedOpText = logicalB.getText();
        if (selectedOpText.equals(QueryConstants.resources
                .getString("endGroupKey")))
            query_save.logOp = 3;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("endKey")))
            query_save.logOp = 4;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("orKey")))
            query_save.logOp = 2;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("andKey")))
            query_save.logOp = 1;

        query_save.type = this.attrType;
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT) {
            // unitIndex stays -1 unless a unit combo is active.
            query_save.unitIndex = -1;
            if (contentTF.getText() == null || contentTF.getText().equals(""))
                query_save.value = "0";
            else
                query_save.value = contentTF.getText();

            if (bIsCurrentAttributeCustom)
                query_save.unit = null;
            else {
                Vector v = new Vector();
                if (unitComboActive) {
                    for (int i = 0; i < unitCombo.getItemCount(); i++) {
                        v.addElement((String) unitCombo.getItemAt(i));
                    }
                    query_save.unitIndex = unitCombo.getSelectedIndex();
                } else
                    v.addElement(unitLabel.getText());
                query_save.unit = v;
            }

        } else if (attrType == MWDTTypeValue.ATTR_TYPE_STRING) {
            if ((opClassPM.getSubElements().length == 5
                    && (selectionType == 1 || selectionType == 2)
                    && bIsCurrentAttributeCustom == false)
                    || (bIsCurrentAttributeCustom && (customLikeCMI
                            .isSelected() || customNotLikeCMI.isSelected())))
                query_save.value = stringTF.getText();
            else {
                if (classCB.getSelectedIndex() == -1) {
                    query_save.value = QueryConstants.resources
                            .getString("somethingKey");
                } else if (classCB.getSelectedItem() instanceof JLabel)
                    query_save.value = ((JLabel) classCB.getSelectedItem())
                            .getText();
                else if (classCB.getSelectedItem() instanceof EnumType)
                    query_save.value = Integer.toString(classCB
                            .getSelectedIndex());
                else
                    query_save.value = classCB.getSelectedItem().toString();
                if (classCB.getSelectedItem() instanceof EnumType)
                    query_save.type = MWDTTypeValue.ATTR_TYPE_INT;
            }
        } else if (attrType == 100) {
            query_save.type = 100;
            query_save.value = Long.toString(date.getTime());
        }
        if (bIsCurrentAttributeCustom) {
            query_save.isAttrCustom = true;
        } else {
            query_save.isAttrCustom = false;
        }
        return query_save;
    }

    public int getRow() {
        return this.rowNum;
    }

    public String getSelectedAttrValue() {
        // For int attributes the raw text is returned, even when a unit combo is active.
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT)
            return contentTF.getText();
        else if (classCB.getSelectedIndex() == -1)
            return "";
        else if (classCB.getSelectedItem() instanceof JLabel)
            return ((JLabel) classCB.getSelectedItem()).getText();
        else
            return classCB.getSelectedItem().toString();
    }

    public String getSelectedAttribute() {
        // The attribute combo must hold a selected JLabel item, because the selection is cast and
        // read without checks.
        JLabel label = (JLabel) attrCB.getSelectedItem();
        String attrSelected = label.getText();
        return attrSelected;

    }

    public String getSelectedLogicalFilter() {
        String selectedOpText = logicalB.getText();
        // Compares against the literal texts "And" and "Or"; any other label, including end and
        // group, gives null.
        if (selectedOpText.equals("And"))
            return "&";
        else if (selectedOpText.equals("Or"))
            return "|";
        else
            return null;
    }

    /*
     * it should return one of <, <=, =, >=, > or !
     */
    public String getSelectedOperator() {
        String selectedOpText = operatorB.getText();
        if (selectedOpText.equals("="))
            return "=";
        else if (selectedOpText.equals("!"))
            return "!";
        else if (selectedOpText.equals("<"))
            return "<";
        else if (selectedOpText.equals("<="))
            return "<=";
        else if (selectedOpText.equals(">"))
            return ">";
        else if (selectedOpText.equals(">="))
            return ">=";
        else
            return null;
    }
}
