package com.novell.gw.admin.ui.mvc;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Subclasses must assign textComp before init() runs, because init() registers this listener on
 * its document.
 */
public abstract class TextControl extends MvcControl implements DocumentListener
{
    protected JTextComponent textComp;
    protected JLabel label;

    /**
     * Constructor
     *
     * @param cpModel   the MvcModel for this control
     */
    public TextControl(MvcModel cpModel)
    {
        super(cpModel);
    }

    /**
     * common initialization
     */
    protected void init()
    {
            super.init();
            
        // register listener to detect changes in view
        textComp.getDocument().addDocumentListener(this);
    }

    public void setEditable(boolean editable)
    {
        textComp.setEditable(editable);
    }

    /**
     *     enable/disable control
     */
    protected void setEnabled(boolean enabled)
    {
        textComp.setEnabled(enabled);
        if (label != null)
            label.setEnabled(enabled);
    }

    /**
     * update the view
     */
    protected void updateView(Object value)
    {
        // The value must be a String or null.
        textComp.setText((String)value);
    }

    /**
     * React to view changes by propogating to model
     */
     public void changedUpdate(DocumentEvent e)
     {
		// Every document edit, including each keystroke, is pushed to the model.
		viewChanged();
     }
 
     /**
     * React to view changes by propogating to model
     */
     public void insertUpdate(DocumentEvent e)
     {
		viewChanged();
     }
 
     /**
     * React to view changes by propogating to model
     */
     public void removeUpdate(DocumentEvent e)
     {
		viewChanged();
     }

	/**
	 * get value from view and propogate to model
	 */
	private void viewChanged()
	{
		// get the text for the component
		String newValue = textComp.getText();
		// An empty field is passed to the model as null, so a cleared field reads as "no value".
		if (newValue.length() <= 0)
			newValue = null;
		viewChanged(newValue);
	}
}
