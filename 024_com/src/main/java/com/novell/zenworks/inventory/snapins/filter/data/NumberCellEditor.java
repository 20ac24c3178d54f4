/*
 * A text field that edits number values, in either integer (Long) mode or floating-point (Double)
 * mode. Each key release checks the text again and tells the single registered listener whether it
 * is valid. Blank text counts as valid and gives a null value.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class NumberCellEditor extends JTextField implements FilterCellEditor
{
	boolean m_allowFloatValues;
	FilterCellEditorListener m_listener;

	public NumberCellEditor()
	{
		this(false);
	}

	public NumberCellEditor(boolean allowFloatValues)
	{
		m_allowFloatValues = allowFloatValues;
		KeyListener kl = new MyKeyListener();
		this.addKeyListener(kl);
	}

	/**
	 * The whole text must parse. In integer mode, "1.5" throws, and so do surrounding spaces,
	 * which Long.valueOf rejects, while Double.valueOf trims them.
	 */
	private Number getNumberValue() throws NumberFormatException
	{
		Number value;
		String svalue = getText();
		if (m_allowFloatValues)
		{
			value = Double.valueOf(svalue);
		}
		else
		{
			value = Long.valueOf(svalue);
		}
		return (value); 	
	}
	
	/**
	 * Blank text and text that cannot be parsed both return null, so null does not tell the caller
	 * which of the two it was. isDataValid does.
	 */
	public Object getValue()
	{
		String svalue = getText();
		if (svalue == null || svalue.trim().length() == 0)
		{
			return(null);
		}
		else
		{
			try
			{
				Number value = getNumberValue();
				return (value);
			}catch (NumberFormatException nfe)
			{
				
			}
			return (null);
		}
	}

	public void setValue(Object value)
	{
		// Any value that is not a Number, including null, leaves the text unchanged.
		if (value instanceof Number)
		{
			String svalue = value.toString();
			setText(svalue);
		}
	}

	public boolean isEnabled()
	{
		return(true);
	}
	public void setEnabled(boolean enabled)
	{
		
	}
	/**
	 * This agrees with getValue: blank text is valid, and the text is valid only if getNumberValue
	 * parses it without throwing.
	 */
	public synchronized boolean isDataValid()
	{
		try
		{
			if (getText() == null || getText().trim().length() == 0)
			{
				return (true);
			}
			Number value = getNumberValue();
			return(true);
		}catch(Exception e){}
		return (false);
	}
	
	public JComponent getDisplayComponent()
	{
		return (this);
	}


	class MyKeyListener implements KeyListener
	{
		public void keyTyped(KeyEvent ke) {
		}

		public void keyPressed(KeyEvent ke) {
		}

		/**
		 * The listener is told after every key release, whether or not the validity changed.
		 */
		public void keyReleased(KeyEvent ke) {
			if (isDataValid()) {
				if (m_listener != null) {
					m_listener.cellDataChanged(ke, true);
				}
			} else {
				if (m_listener != null) {
					m_listener.cellDataChanged(ke, false);
				}
			}
		}
	}


	 public void addFilterCellEditorListener(FilterCellEditorListener fcel) {
		 // The editor has one listener slot, so each new registration replaces the previous
		 // listener.
		 m_listener = fcel;
	 }

	 public void removeFilterCellEditorListener(FilterCellEditorListener fcel) {
		 // The slot is cleared only when it holds this same listener object, so removing a
		 // listener that is not registered does nothing.
		 if (m_listener == fcel) {
			 m_listener = null;
		 }
	 }

}
