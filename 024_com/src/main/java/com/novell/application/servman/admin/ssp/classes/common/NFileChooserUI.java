/*
 * Swing file-chooser UI on the Metal look that swaps in an NBasicDirectoryModel as the directory
 * model and adds Escape-to-cancel. createModel stores the custom model, and getModel returns it
 * once set. installListeners registers that model as a property listener on the chooser.
 * getFileChooser falls back to a static chooser when the base class holds none. installListeners
 * keeps its property and ancestor listeners in fields so that uninstallListeners can detach them
 * before the base class cleans up.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDirectoryModel;
import javax.swing.plaf.metal.MetalFileChooserUI;

public class NFileChooserUI extends MetalFileChooserUI
{

    /**
     * Directory model of this UI's chooser, set by createModel.
     */
    private NBasicDirectoryModel model;

    /**
     * Shared by every instance; it is read only when super.getFileChooser() returns null.
     */
    static JFileChooser chooser;

    public NFileChooserUI(JFileChooser c)
    {
	super(c);
    }

    public static ComponentUI createUI(JComponent c)
    {
	return new NFileChooserUI((JFileChooser) c);
    }

    public void createModel()
    {
	model = new NBasicDirectoryModel(getFileChooser());
    }

    public JFileChooser getFileChooser()
    {
	if (super.getFileChooser() != null)
	    return super.getFileChooser();
	else
	    return chooser;
    }

    public BasicDirectoryModel getModel()
    {
	// Before createModel has run, the base class model is returned.
	if (model == null)
	    return super.getModel();
	return model;
    }

    private PropertyChangeListener propertyChangeListener = null;

    private AncestorListener ancestorListener = null;

    protected void installListeners(JFileChooser fc)
    {
	propertyChangeListener = createPropertyChangeListener(fc);
	if (propertyChangeListener != null)
	{
	    fc.addPropertyChangeListener(propertyChangeListener);
	}
	// getModel() is resolved at install time, so this registers NBasicDirectoryModel only if
	// createModel ran first.
	fc.addPropertyChangeListener(getModel());
	// All three callbacks are empty; the listener is kept in a field so that uninstallListeners
	// can remove it.
	ancestorListener = new AncestorListener()
	{
	    public void ancestorAdded(AncestorEvent evt)
	    {
	    }

	    public void ancestorRemoved(AncestorEvent evt)
	    {
	    }

	    public void ancestorMoved(AncestorEvent evt)
	    {
	    }
	};
	fc.addAncestorListener(ancestorListener);

	// Handle Escape Key
	fc.registerKeyboardAction(new AbstractAction()
	{
	    public void actionPerformed(ActionEvent e)
	    {
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work while focus is on any child of the
		// chooser.
		getFileChooser().cancelSelection();
	    }

	    public boolean isEnabled()
	    {
		// A disabled chooser ignores Escape.
		return getFileChooser().isEnabled();
	    }
	}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
		JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

	// Let an NFileChooser install its own listeners.
	if (fc instanceof NFileChooser)
	{
	    ((NFileChooser) fc).setListeners();
	}
    }

    protected void uninstallListeners(JFileChooser fc)
    {
	if (propertyChangeListener != null)
	{
	    fc.removePropertyChangeListener(propertyChangeListener);
	    propertyChangeListener = null;
	}
	if (ancestorListener != null)
	{
	    fc.removeAncestorListener(ancestorListener);
	    ancestorListener = null;
	}
	// The local listeners are removed first, then the base class does its own cleanup.
	super.uninstallListeners(fc);
    }
}
