package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.FileCombo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.filechooser.FileFilter;

/**
 * Filename entry.
 */
public class FileControl extends MvcControl
	implements PropertyChangeListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	private JLabel label;
	private FileCombo fileCombo;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Directory entry.
	 *
	 * @param model model that this controller is associated with
	 * @param dlg dialog that this control is part of
	 */
	public FileControl(MvcModel model, JDialog dlg)
	{
		// By default only directories can be chosen.
		this(model, dlg, JFileChooser.DIRECTORIES_ONLY);
	}

	/**
	 * Directory or file entry depending on value of flag.
	 *
	 * @param model model that this controller is associated with
	 * @param dlg dialog that this control is part of
	 * @param fileSelectionMode see JFileChooser
	 */
	public FileControl(MvcModel model, JDialog dlg, int fileSelectionMode)
	{
		// By default the location can also be typed.
		this(model, dlg, fileSelectionMode, true);
	}

	/**
	 * Directory or file entry depending on value of flag and allows the file
	 * location to be entered.
	 *
	 * @param model model that this controller is associated with
	 * @param dlg dialog that this control is part of
	 * @param fileSelectionMode see JFileChooser
	 * @param fileCtrl true to allow editing of the file location
	 */
	public FileControl(MvcModel model, JDialog dlg, int fileSelectionMode, boolean fileCtrl)
	{
		super(model);

		// Create the file text field
		fileCombo = new FileCombo(dlg, fileCtrl);
		fileCombo.setFileSelectionMode(fileSelectionMode);

		// Update the text field
		init();

		// Register listener last
		fileCombo.addPropertyChangeListener(this);
	}

	//--------------------------------------------------------------------------
	// MvcControl methods
	//--------------------------------------------------------------------------

	public JComponent getControl()
	{
		return fileCombo;
	}

	public JLabel getLabel()
	{
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			// The label is tied to the inner text field, the part that takes input, rather than to
			// the whole combo.
			NConeFactory.makeRelation(label, fileCombo.getTextField());
			label.setEnabled(fileCombo.isEnabled());
		}
		return label;
	}

	public void addFileFilter(FileFilter filter)
	{
		fileCombo.addFileFilter(filter);
	}

	protected void setEnabled(boolean enabled)
	{
		fileCombo.setEnabled(enabled);
		if (label != null)
		{
			label.setEnabled(enabled);
		}
	}

	protected void updateView(Object value)
	{
		// The model value must be a String or null; other types throw ClassCastException.
		String path = (String) value;
		fileCombo.setText(path);
	}

	//--------------------------------------------------------------------------
	// PropertyChangeListener methods
	//--------------------------------------------------------------------------

	public void propertyChange(PropertyChangeEvent evt)
	{
		// Every property change from the combo, whatever its name, re-reads the path and writes it
		// to the model.
		String value = fileCombo.getPath();
		// An empty path is stored as null, so "no path" has one representation in the model.
		if (value.length() == 0)
		{
			value = null;
		}
		viewChanged(value);
	}
}
