/*
 * Edits JTable cells with a black-bordered editor. For text fields it turns the typed text into a
 * value of the column's class before the table accepts it. getTableCellEditorComponent must run
 * first: it records the table, row and column and looks up the column class's String constructor.
 * stopCellEditing later uses that constructor to choose date, string or number validation, and
 * stores the result in newValue, which getCellEditorValue hands back. Each failure shows a dialog
 * and keeps the editor open through stopEditingFailed, while checkbox and combo box editors go
 * straight to the table's own check.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import java.awt.Color;
import java.awt.Component;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class SWDictionaryCellEditor extends javax.swing.DefaultCellEditor
{
    protected ResourceBundle res = SWDictionaryUtilities.getSWDictionaryResourceBundle();
    /**
     * -1 means no length limit; otherwise the trimmed text may hold at most this many characters.
     */
    private int maxStringLength = -1;
    /**
     * When false, text that is blank after trimming is refused for string columns and for number
     * columns.
     */
    private boolean canBeEmptyString = true;
    /**
     * Set at each editing start; its declaring class selects the validation branch in
     * stopCellEditing, and getNumberValue invokes it on the typed text.
     */
    private java.lang.reflect.Constructor constructor;
    private JTable editingTable;
    private int editingRow;
    private int editingColumn;
    /**
     * Must be given for Date columns, since both showing and parsing a date use it without a null
     * check.
     */
    private SimpleDateFormat dateFormat = null;
    /**
     * Converted result of the last text edit; reset to null each time editing starts.
     */
    Object newValue;

    /**
     * Range bounds for number columns, applied only when both are set.
     */
    private Number maxNumber = null, minNumber = null;
    /**
     * Class objects loaded on first use by class$ and cached for the identity comparisons below.
     */
    private static java.lang.Class classObject;
    private static java.lang.Class classString;
    private static java.lang.Class classDate;
    private static java.lang.Class classNumber;

    public SWDictionaryCellEditor(JCheckBox checkBox)
    {
        super(checkBox);
    }

    public SWDictionaryCellEditor(JComboBox comboBox)
    {
        super(comboBox);
    }

    public SWDictionaryCellEditor(JTextField textField)
    {
        super(textField);
    }

    public SWDictionaryCellEditor(JTextField textField, SimpleDateFormat dateFormat)
    {
        super(textField);
        this.dateFormat = dateFormat;
    }

    public SWDictionaryCellEditor(JTextField textField, boolean canBeEmptyString)
    {
        super(textField);
        this.canBeEmptyString = canBeEmptyString;
    }

    public SWDictionaryCellEditor(JTextField textField, boolean canBeEmptyString, int maxStringLength)
    {
        super(textField);
        this.maxStringLength = maxStringLength;
        this.canBeEmptyString = canBeEmptyString;
    }

    public SWDictionaryCellEditor(JTextField textField, boolean canBeEmptyString, Number minNumber, Number maxNumber)
    {
        super(textField);
        this.minNumber =  minNumber;
        this.maxNumber =  maxNumber;
        this.canBeEmptyString = canBeEmptyString;
    }


    /**
     * Text editors return the value converted by stopCellEditing instead of the raw text; other
     * editors return what DefaultCellEditor holds, such as the checkbox state.
     */
    public Object getCellEditorValue() 
    {
        if (editorComponent instanceof javax.swing.JTextField)
            return newValue;
        else
            return super.getCellEditorValue();
    }

    /**
     * The black border resets any red error border left by an earlier failed edit, and the
     * remembered cell is used later to highlight and validate it.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) 
    {
        ((JComponent)getComponent()).setBorder(new LineBorder(Color.black));
        this.editingRow = row;
        this.editingColumn = column;
        newValue = null;
        Component temp = null;
        Class paramClass = null;

        try
        {
            editingTable = table;
            Class columnClass = table.getColumnClass(column);
            // Object columns are edited as plain text, so they use String's constructor.
            if (columnClass == (classObject == null ? classObject = class$("java.lang.Object") : classObject))
                columnClass = (classString == null ? classString = class$("java.lang.String") : classString);

            paramClass = (classString == null ? classString = class$("java.lang.String") : classString);
            // Each editable column class needs a public constructor taking one String, for example
            // Integer(String) or Date(String); its lookup fails otherwise.
            constructor = columnClass.getConstructor(paramClass);
        }
        catch (Exception exception)
        {
            // Without such a constructor no editor component is returned for the cell.
            System.out.println("Exception: Couldn't get Cell Editor");
            return null;
        }

        // Date cells show the value formatted with dateFormat rather than Date's own text.
        if (constructor.getDeclaringClass() == (classDate == null ? classDate = class$("java.util.Date") : classDate))
        {
            // An empty date cell shows the expected pattern, pre-selected so typing replaces it
            final JTextField comp = (JTextField)super.getTableCellEditorComponent(table, ((value != null) ? dateFormat.format(value) : dateFormat.toPattern()), isSelected, row, column);

            if (value == null)
            {
                // The selection is deferred until after the current event, once the editor holds
                // the pattern text, so the whole pattern is highlighted when editing begins.
                SwingUtilities.invokeLater 
                (
                    new Runnable() 
                    {
                        public void run()
                        {
                            comp.selectAll();
                        }
                    }
                );
            }

            temp = (Component) comp;
        }
        else
            temp = super.getTableCellEditorComponent(table, value, isSelected, row, column);

        return  temp;
    }

    /**
     * Turns the border red, highlights the cell while the table is still editing, and asks for
     * focus back; returning false tells JTable the edit is not finished.
     */
    private boolean stopEditingFailed()
    {
        System.out.println("Cannot do stopCellEditing as the value is unacceptable");
        ((JComponent)getComponent()).setBorder(new LineBorder(Color.red));

        if (editingTable.isEditing()) 
            SWDictionaryUtilities.highlightTableCell(editingTable, editingRow, editingColumn);

        // Deferred so the focus request runs after the current event has been handled.
        SwingUtilities.invokeLater
        (
            new Runnable() 
            {
                public void run()
                {
                    ((JComponent)getComponent()).requestFocus();
                }
            }
        );
        return false;
    }

    /**
     * Checks the text in the order date, string, number; the first failure shows its message and
     * keeps editing open.
     */
    public boolean stopCellEditing()
    {
        if (editorComponent instanceof javax.swing.JTextField)
        {
            Object temp  = super.getCellEditorValue();
            if (constructor.getDeclaringClass() == (classDate == null ? classDate = class$("java.util.Date") : classDate))
            {
                // parse returns null when no date can be read from the start of the text, so an
                // empty cell gives null without an error and clears the date.
                newValue = dateFormat.parse(((String)temp), new java.text.ParsePosition(0));
                if (((String)temp).length()  != 0 && newValue == null)
                {
                    String patternString[] = new String [1];
                    patternString[0] = dateFormat.toPattern();
                    String msg = MessageFormat.format(res.getString("ERROR_MESSAGE_DATEFORMATINVALID"), patternString);
                    JOptionPane.showMessageDialog(editingTable,msg, res.getString("CONFIGUREDICTIONARY_MESSAGE"),JOptionPane.ERROR_MESSAGE);
                    return stopEditingFailed();
                }
            }
            else if (constructor.getDeclaringClass() == (classString == null ? classString = class$("java.lang.String") : classString))
            {
                    newValue = getStringValue((String)temp);
                    if (newValue == null)
                        return stopEditingFailed();
            }
            else if (constructor.getDeclaringClass().getSuperclass() == (classNumber == null ? classNumber = class$("java.lang.Number") : classNumber))
            {
                try
                {
                    newValue = getNumberValue((String)temp);
                }
                catch (NumberFormatException numberException)
                {
                    // The message shows both bounds, with an empty string for a missing one.
                    String[] tempString = new String[2];
                    tempString[0] = (minNumber == null) ? "" : minNumber.toString();
                    tempString[1] = (maxNumber == null) ? "" : maxNumber.toString();
                    String msg = MessageFormat.format(res.getString("ERROR_MESSAGE_INVALIDNUMBERFORMAT"), tempString);
                    JOptionPane.showMessageDialog(editingTable,msg, res.getString("CONFIGUREDICTIONARY_MESSAGE"),JOptionPane.ERROR_MESSAGE);
                    return stopEditingFailed();
                }
            }
        }

        // After conversion these tables get the final say; their check receives the converted
        // value from getCellEditorValue.
        if (editingTable instanceof ZenWorksTable)
        {
            if (!((ZenWorksTable)editingTable).isValidSetValueAt(getCellEditorValue(), editingRow, editingColumn))
                return stopEditingFailed();
        }
        else if (editingTable instanceof ZenWorksMWTable)
        {
            if (!((ZenWorksMWTable)editingTable).isValidSetValueAt(getCellEditorValue(), editingRow, editingColumn))
                return stopEditingFailed();
        }
        // Only when every check passes does the default editor stop and pass the value to the
        // table.
        return super.stopCellEditing();
    }

    /**
     * Returns the trimmed text, or null after showing a message. With a limit of 5, "  abcdef "
     * trims to 6 characters and is refused; the length test runs before the blank test.
     */
    private String getStringValue(String value) //Dont call this function unless it is a String Instance
    {
        if (maxStringLength != -1 && value.trim().length() > maxStringLength)
        {
            Integer[] temp = new Integer[1];
            temp[0] = new Integer(maxStringLength);
            String msg = MessageFormat.format(res.getString("ERROR_MESSAGE_INVALIDLENGTH"), temp);
            JOptionPane.showMessageDialog(editingTable,msg, res.getString("CONFIGUREDICTIONARY_MESSAGE"),JOptionPane.ERROR_MESSAGE);
            return null;
        }

        if (!canBeEmptyString && value.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(editingTable,res.getString("ERROR_MESSAGE_BLANKENTRY"), res.getString("CONFIGUREDICTIONARY_MESSAGE"),JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return value.trim();
    }

    /**
     * Builds the value through the column's String constructor. For an Integer column with bounds
     * 1 and 100, " 250 " gives 250, which is above 100 and throws. Any failure other than a
     * constructor error, including that range throw, is logged and becomes a plain
     * NumberFormatException.
     */
    private Object getNumberValue(String value) throws NumberFormatException
    {
        Object newValue=null;
        try
        {
            newValue = constructor.newInstance(value.trim());
            if (maxNumber != null && minNumber != null && (((Comparable)newValue).compareTo(maxNumber) > 0 || ((Comparable)newValue).compareTo(minNumber) < 0))
            throw new NumberFormatException(value);
        }
        catch (java.lang.reflect.InvocationTargetException invocationException)
        {
            // The constructor rejected the text; empty text passes as a null value when blank
            // entries are allowed, so "" in an Integer column clears the cell.
            if (value.trim().length() !=0 || !canBeEmptyString)
                throw new NumberFormatException(value);
        }
        catch (Exception exception)
        {
            System.out.println("SWDictionaryCellEditor: stopCellEditing: Failed to create new value.");
            throw new NumberFormatException();
        }

        return newValue;
    }

    /**
     * Loads a class by name for the cached Class fields; a missing class becomes
     * NoClassDefFoundError.
     */
    static java.lang.Class class$(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException classNotFoundException)
        {
            throw new java.lang.NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

}
