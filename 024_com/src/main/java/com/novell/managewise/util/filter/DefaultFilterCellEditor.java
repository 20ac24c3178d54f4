/*
 * Wraps a text field or combo box as a filter cell editor. It reads and writes the value through
 * an optional DataType that converts between text and values and checks validity. Key releases,
 * and for combo boxes also action events, reach a single registered listener only when the current
 * value is valid. Listeners therefore see only changes that pass the data type's check.
 */
package com.novell.managewise.util.filter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class DefaultFilterCellEditor implements FilterCellEditor {

    protected JComponent m_component;
    protected DataType m_dataType;
    protected FilterCellEditorListener m_listener;

    /**
     * Both event paths share this check, so invalid edits never reach the listener.
     */
    class MyEventListener implements KeyListener, ActionListener {
        public void keyTyped(KeyEvent evt){
        }
        public void keyPressed(KeyEvent evt){
        }
        public void keyReleased(KeyEvent evt){
            if (isDataValid() && m_listener != null) {
                m_listener.cellDataChanged(evt);
            }
        }
        public void actionPerformed(ActionEvent evt) {
            if (isDataValid() && m_listener != null) {
                m_listener.cellDataChanged(evt);
            }
        }
    }


    /**
     * Leaves the component and data type unset, so a subclass must assign m_component before
     * getValue, setValue or isDataValid are called.
     */
    protected DefaultFilterCellEditor(){
    }

    public DefaultFilterCellEditor(JTextField textField) {
        m_component = textField;
        textField.addKeyListener(new MyEventListener());
    }

    public DefaultFilterCellEditor(JTextField textField, DataType objType) {
        m_component = textField;
        textField.addKeyListener(new MyEventListener());
        m_dataType = objType;
    }

    public DefaultFilterCellEditor(JComboBox comboBox) {
        m_component = comboBox;
        MyEventListener listener = new MyEventListener();
        comboBox.addKeyListener(listener);
        comboBox.addActionListener(listener);
    }

    public DefaultFilterCellEditor(JComboBox comboBox, DataType objType) {
        m_component = comboBox;
        MyEventListener listener = new MyEventListener();
        comboBox.addKeyListener(listener);
        comboBox.addActionListener(listener);
        m_dataType = objType;
    }


    public synchronized void setDataType(DataType objType) {
        m_dataType = objType;
    }

    public Object getValue() {
        // Any component that is not a text component is treated as a JComboBox.
        if (m_component instanceof JTextComponent) {
            String value = ((JTextComponent)m_component).getText();
            // Text is converted through the data type; without one it is returned as it is.
            return (m_dataType != null) ? m_dataType.valueOf(value) : value;
        } else {
            Object value = ((JComboBox)m_component).getSelectedItem();
            // Only String selections are parsed; other selected objects are returned unchanged.
            if (value instanceof String && m_dataType != null)
                return m_dataType.valueOf((String)value);
            else
                return value;
        }
    }

    public void setValue(Object value) {
        String tmpValue;
        if (m_dataType != null){
            tmpValue = m_dataType.toString(value);
        } else
            tmpValue = value.toString();
        if (m_component instanceof JTextComponent) {
            ((JTextComponent)m_component).setText(tmpValue);
        } else {
            ((JComboBox)m_component).setSelectedItem(tmpValue);
        }
    }

    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(boolean flag) {
        return;
    }

    public synchronized boolean isDataValid() {
        if (m_dataType != null)
            return m_dataType.isDataValid(getValue());

        return true;
    }

    public JComponent getDisplayComponent() {
        return m_component;
    }

    public synchronized void addFilterCellEditorListener(FilterCellEditorListener l){
        // Replaces any earlier listener; only one is kept at a time.
        m_listener = l;
    }

    public synchronized void removeFilterCellEditorListener(FilterCellEditorListener l){
        // Removal only clears the listener if it is the one currently registered.
        if (m_listener == l) {
            m_listener = null;
        }
    }
}
