package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GwTextArea;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Controller for a multi-line text area, shown in a scroll pane.
 */
public class TextAreaControl extends TextControl
{
	private JScrollPane scrollPane;

	/**
	 * Constructor
	 *
	 * @param cpModel   the MvcModel for this control
	 */
	public TextAreaControl(MvcModel cpModel)
	{
		super(cpModel);

		// create component
		JTextArea textArea = new GwTextArea(null, 4, 0);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textComp = textArea;
		scrollPane = new JScrollPane(textArea);

		// common initialization
		init();
	}

	/**
	 * return the actual control to be stored in a pane
	 */
	public JComponent getControl()
	{
		return scrollPane;
	}

	/**
	 *	return label associated with control
	 */
	public JLabel getLabel()
	{
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			NConeFactory.makeRelation(label, textComp);
			label.setEnabled(textComp.isEnabled());
		}
		return label;
	}

	/**
	 * add control to container; the label sits at the top of the area
	 */
	public void addToContainer(Container cont, int row, int vgap, int leftInset)
	{
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.gridy = row;
		gc.insets = new Insets(vgap, leftInset, 0, 0);
		cont.add(getLabel(), gc);

		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.gridy = row;
		gc.insets = new Insets(vgap, 10, 0, 0);
		gc.weightx = 1.0;
		cont.add(getControl(), gc);
	}
}
