/*
 * Tracks whether the user has edited one form control since it was last loaded. The constructor
 * registers the object as a key or action listener on the control, and those events set the
 * modified flag. initializeValue records the current value and clears the flag, and isModified
 * reports the result.
 */
package com.novell.admin.snapins.ZENworksConfig;

import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.ui.NumericSpinner;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;

class ZFDAttribute implements KeyListener, ActionListener
{
	private String		attributeName;
	private Component	comp;
	private Component	associatedComp;
	private String		stringValue;
	private int		intValue;
	private boolean		boolValue;
	private	boolean		modified;
	private boolean		initialized = false;

	//**** Constructors
	ZFDAttribute(String attrName, Component inComp)
	{
		attributeName = attrName;
		comp = inComp;
		// Only text fields, check boxes and numeric spinners get a listener, so edits to any other
		// component type are never seen.
		if (comp instanceof NTextField)
		{
			((NTextField)comp).addKeyListener(this);
		}
		else if (comp instanceof JCheckBox)
		{
			((JCheckBox)comp).addActionListener(this);
		}
		else if (comp instanceof NumericSpinner)
		{
			((NumericSpinner)comp).addActionListener(this);
		}
		setInternalValue();
		modified = false;
	}

	ZFDAttribute(String attrName, Component inComp, Component assocComp)
	{
		this(attrName, inComp);
		associatedComp = assocComp;

		// Events from the associated component also set the modified flag, but setInternalValue
		// reads only the main component.
		if (associatedComp instanceof NTextField)
		{
			((NTextField)associatedComp).addKeyListener(this);
		}
		else if (associatedComp instanceof JCheckBox)
		{
			((JCheckBox)associatedComp).addActionListener(this);
		}
		else if (associatedComp instanceof NumericSpinner)
		{
			((NumericSpinner)associatedComp).addActionListener(this);
		}

	}
	
	//**** Other methods
	boolean isModified()
	{
		// This reports true until initializeValue has been called. For example, a freshly built
		// attribute has modified false and initialized false, so it still counts as modified.
		if ((initialized== true) && (modified == false))
			return false;
		else 
		{
			return true;
		}
	}
	
	Component getComponent()
	{
		return comp;
	}
	
	/**
	 * Only the field that matches the component's type is refreshed, and the other two keep their
	 * earlier values.
	 */
	void setInternalValue()
	{
		if (comp instanceof NTextField)
			stringValue = ((NTextField)comp).getText();
		else if (comp instanceof JCheckBox)
			boolValue = ((JCheckBox)comp).isSelected();
		else if (comp instanceof NumericSpinner)
			intValue = ((NumericSpinner)comp).getValue();
	}
	
	void initializeValue()
	{
		initialized = true;
		System.out.println("Initialized attribute " + attributeName);
		setInternalValue();
		modified = false;
	}
	
	/**
	 * Click of either checkbox or part of number spinner
	 */
	public void actionPerformed(ActionEvent e)
	{
		System.out.println("Modified attribute " + attributeName);
		modified = true;
	}
	
	/**
	 * Key was pressed
	 */
	public void keyPressed(KeyEvent e) 
	{
		System.out.println("Modified attribute " + attributeName);
		// Every key press sets the flag, even one such as an arrow key that leaves the text
		// unchanged.
		modified = true;
	}
	
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}
	
}
