package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.utility.localization.Loc;

import java.awt.Window;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.filechooser.FileFilter;

/**
 * Edits a path attribute (a directory unless another JFileChooser selection mode is given) in a
 * file field with a browse button beside its label. Changes reach the model through a
 * PropertyChangeController unless another controller is given.
 */
public class FileEditor
	extends DsuiView
{
	protected FileCombo fileCombo;
	protected JLabel label;

	public FileEditor()
	{
		this(null);
	}

	/** parent is the window the browse dialog belongs to. */
	public FileEditor(Window parent)
	{
		this(parent, JFileChooser.DIRECTORIES_ONLY);
	}

	public FileEditor(Window parent, int fileSelectionMode)
	{
		this(parent, fileSelectionMode, true);
	}

	/** editable set lets the path be typed in, else it is only picked. */
	public FileEditor(Window parent, int fileSelectionMode, boolean editable)
	{
		setLayout(new DsuiLayout());

		label = new JLabel();
		add(label, DsuiLayout.LABEL);

		fileCombo = new FileCombo(parent, true);
		fileCombo.setFileSelectionMode(fileSelectionMode);
		fileCombo.getTextField().setEditable(editable);
		add(fileCombo, DsuiLayout.FIELD);

		setController(new PropertyChangeController());
	}

	public void addFileFilter(FileFilter filter)
	{
		fileCombo.addFileFilter(filter);
	}

	public Object getEventDispatcher()
	{
		return fileCombo;
	}

	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, fileCombo.getTextField());
		fileCombo.getTextField().getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
	}

	public void setLabelEnabled(boolean b)
	{
		label.setEnabled(b);
	}

	/** An empty path is returned as null, the same as no value. */
	public Object getValue()
	{
		String path = fileCombo.getPath();
		return path == null || path.length() == 0 ? null : path;
	}

	public void setValue(Object value)
	{
		// The field being typed in already shows the value it wrote.
		if (value != null && !value.toString().equals(fileCombo.getText())) {
			fileCombo.setText(value.toString());
		}
	}

	public void setEnabled(boolean b)
	{
		fileCombo.setEnabled(b);
		label.setEnabled(b);
	}
}
