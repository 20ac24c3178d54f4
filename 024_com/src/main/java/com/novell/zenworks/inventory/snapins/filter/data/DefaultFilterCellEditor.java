package com.novell.zenworks.inventory.snapins.filter.data;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * DefaultFilterCellEditor and DefaultFilterExpression are the interface classes
 * bwtween View and Model for the Editable Cell information in the table(the one
 * where user enters the values to be filtered) and the expression respectively.
 *
*/
public class DefaultFilterCellEditor implements FilterCellEditor, IConstants{

	protected JComponent				m_component;
    protected DataType					m_dataType;
    protected FilterCellEditorListener	m_listener;
    private JTextField dateText;
	/**
	 * The date editor's inner text field is kept because getValue and setValue read and write it,
	 * not the outer control. No key or action listener is attached here, so this editor never
	 * calls cellDataChanged.
	 */
	protected DefaultFilterCellEditor(
        FilterRowHelper helper, DataType dataType, SimpleDateFormat format) {

		TextButtonControl timePeriodField = new DateEditor(format);
        dateText = timePeriodField.getCellEditor();
        m_dataType = dataType;
        m_component = timePeriodField;
    }

    /**
     * With no data type set, isDataValid reports true until setDataType is called.
     */
    public DefaultFilterCellEditor(JTextField component) {

        m_component = component;
        m_component.addKeyListener(new MyEventListener());
    }

    public DefaultFilterCellEditor(JTextField component, DataType dataType) {

        m_component = component;
        m_component.addKeyListener(new MyEventListener());
        m_dataType = dataType;
    }

    public DefaultFilterCellEditor(JComboBox component) {

        m_component = component;

        MyEventListener listener = new MyEventListener();

        component.addKeyListener(listener);
        component.addActionListener(listener);
    }

    public DefaultFilterCellEditor(JComboBox component, DataType dataType) {

        m_component = component;

        MyEventListener listener = new MyEventListener();

        component.addKeyListener(listener);
        component.addActionListener(listener);
        m_dataType = dataType;
    }

    /**
     * Every key release and every combo action is passed to the single registered listener, along
     * with the validity of the whole cell at that moment.
     */
    class MyEventListener implements KeyListener, ActionListener {

        public void keyTyped(KeyEvent event) {
        }

        public void keyPressed(KeyEvent event) {
        }

        public void keyReleased(KeyEvent event) {

            if (isDataValid()) {

                if (m_listener  !=  null)
                    m_listener.cellDataChanged(event, true);
            }
            else {
                if (m_listener  !=  null)
                    m_listener.cellDataChanged(event, false);
            }
        }
        public void actionPerformed(ActionEvent event) {

            if (isDataValid()) {
                if (m_listener  !=  null)
                    m_listener.cellDataChanged(event, true);
            }
            else {
                if (m_listener  !=  null)
                    m_listener.cellDataChanged(event, false);
            }
        }
    }

    public synchronized void setDataType(DataType dataType) {

        m_dataType = dataType;

    }

    // This function returns the object that represents
    // the value entered in the cell as typed by user.
    // Hence the data-type of the return Object will be
    // based on the data-type set via setDataType(),
    // and the caller needs to cast the returned value
    // accordingly.
    public Object getValue() {

        // Each component kind reads its own field. Text fields and date editors convert their text
        // through the data type.
        if ( m_component instanceof JTextComponent) {

            JTextComponent component = (JTextComponent)m_component;
            String temp = component.getText();
            return (m_dataType != null) ? m_dataType.valueOf(temp) : temp;
        }
        else if ( m_component instanceof JComboBox) {

            JComboBox comboBox = (JComboBox)m_component;
            Object userObject  = comboBox.getSelectedItem();

            // Combo items that are not Strings are returned as they are, without conversion.
            if (userObject instanceof String && m_dataType != null)
                return m_dataType.valueOf((String)userObject);
            else
            return userObject;
        }
        else if ( m_component instanceof DateEditor) {

            String temp = dateText.getText();
            return m_dataType.valueOf(temp);
        }
        // Returned when the component is none of the three handled kinds.
        return "";
    }

    // Sets the cell value; the value is converted to a String
    // through the data type (if any) before it is shown in the cell.
    public void setValue(Object value) {

        String temp = null;

        // Without a data type, the value's own toString is what gets shown.
        if (m_dataType  !=  null) {
            temp = m_dataType.toString(value);
        }
        else {
            temp = value.toString();
        }

       if ( m_component instanceof JTextComponent) {

           JTextComponent component = (JTextComponent)m_component;
           component.setText(temp);
       }
       else if ( m_component instanceof JComboBox) {

           JComboBox comboBox = (JComboBox)m_component;

           //Just use setSelectedItem , it will check itself
           //if your selection exists.

           comboBox.setSelectedItem(temp);
       }
       else if ( m_component instanceof DateEditor) {

           dateText.setText(temp);
       }
    }

    /**
     * This editor always reports disabled, and setEnabled below ignores its flag.
     */
    public boolean isEnabled() {

        return false;
    }

    public void setEnabled(boolean flag) {

    }

    /**
     * Validity is judged on the converted value from getValue, so it follows whichever field the
     * component kind reads.
     */
    public synchronized boolean isDataValid() {

        if (m_dataType  !=  null) {

            return m_dataType.isDataValid(getValue());
        }
        return true;
    }

    public JComponent getDisplayComponent() {

        return m_component;
    }

    /**
     * Only one listener is held, and adding another replaces the previous one.
     */
    public synchronized void addFilterCellEditorListener(
                                        FilterCellEditorListener listener) {

        m_listener = listener;
    }

    public synchronized void removeFilterCellEditorListener(
                                        FilterCellEditorListener listener) {
        // The slot is cleared only when the same listener instance is passed.
        if (m_listener  ==  listener)
            m_listener = null;
    }
}
