/*
 * Abstract Swing panel that shows one attribute, described by a DsuiAttrDescriptor, read from a
 * DsuiModel. Subclasses supply the widget, value access, label and the event source that a
 * DsuiController listens on. As a PropertyChangeListener, it reloads its value from the model when
 * a change names its attribute.
 */
package com.novell.gw.admin.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

public abstract class DsuiView
	extends JPanel
	implements PropertyChangeListener
{
	protected DsuiAttrDescriptor descriptor;
	protected DsuiModel model;
	protected DsuiController controller;
	
	public abstract Object getEventDispatcher();
	public abstract Object getValue();	
	public abstract void setValue(Object value);
	public abstract void setLabel(String label);
	public abstract void setEnabled(boolean enable);
	
	/**
	 * The label and enabled state are set straight from the descriptor, so the subclass widgets
	 * must already exist.
	 */
	public void setAttrDescriptor(DsuiAttrDescriptor desc)
	{
		descriptor = desc;
		setLabel(descriptor.getLabel());
		setEnabled(descriptor.hasWriteRights());
	}
	
	public void setModel(DsuiModel model)
	{
		this.model = model;
	}

	public DsuiController getController()
	{
		return controller; 
	}
	
	public void setController(DsuiController controller)
	{
		this.controller = controller;
	}
	
	public void propertyChange(PropertyChangeEvent e)
	{
		// Without a descriptor, every event calls updateValue, which then returns at once.
		if (descriptor != null) {
			if (descriptor.getAttributeName().equals(e.getPropertyName())) {
				updateValue();
			}
		}
		else {
			updateValue();
		}
	}
	
	public void updateValue()
	{
		if (descriptor == null) {
			return;
		}
		String attrName = descriptor.getAttributeName();

		// The model must be set before a readable attribute is refreshed. A null value falls back
		// to the descriptor's default, and without read rights the widget keeps its current value.
		if (descriptor.hasReadRights()) {
			Object value = model.getAttrValue(attrName);

			if (value == null) {
				value = descriptor.getDefaultValue();
			}

			setValue(value);
		}
		
		setDsuiEnabledWithRights(true);
	}
	
	public void setDsuiEnabledWithRights(boolean enable)
	{
		// The flag is ANDed with write rights, so passing true still leaves the view disabled
		// without them. A descriptor must be set.
		enable &= descriptor.hasWriteRights();
		setEnabled(enable);
	}

}
