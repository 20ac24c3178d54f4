/*
 * Stand-in for the console host's distinguished-name field (com.novell.admin.common.ui): a
 * text field for an object's name with a browse button that opens the object selector on the
 * given start object, limited to the given classes. A chosen object's name replaces the text
 * and fires the field's action event. The text is the name as the directory's own attributes
 * hold it (unrooted for the directory namespace).
 */
package com.novell.admin.common.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;

public class DNTextField extends JPanel
{
	private final JFrame frame;
	private final ObjectEntry startEntry;
	private final String[] classFilter;
	private final boolean multipleSelection;
	private final NTextField textField;
	private final JButton browseButton;
	private ObjectEntry selectedObject;
	private boolean settingText;
	private Component focusComponent;

	/**
	 * @param classFilter the classes that can be chosen; null or empty allows any
	 * @param multipleSelection true lets the selector choose several objects (the text then
	 *        holds their names separated by commas)
	 */
	public DNTextField(JFrame frame, ObjectEntry startEntry, String text, String[] classFilter, boolean multipleSelection)
	{
		super(new BorderLayout(4, 0));
		this.frame = frame;
		this.startEntry = startEntry;
		this.classFilter = classFilter;
		this.multipleSelection = multipleSelection;
		textField = new NTextField(text);
		browseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(24, textField.getPreferredSize().height);
			}
		};
		if (browseButton.getIcon().getIconWidth() <= 0)
			browseButton.setText("...");
		browseButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				browse();
			}
		});
		textField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				typed();
			}

			public void removeUpdate(DocumentEvent e)
			{
				typed();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
		add(textField, BorderLayout.CENTER);
		add(browseButton, BorderLayout.EAST);
	}

	public NTextField getTextField()
	{
		return textField;
	}

	public String getText()
	{
		return textField.getText();
	}

	public void setText(String text)
	{
		settingText = true;
		try
		{
			textField.setText(text);
		}
		finally
		{
			settingText = false;
		}
	}

	public boolean isModified()
	{
		return textField.isModified();
	}

	/**
	 * The object last chosen with the browse button; null once the text is typed over.
	 */
	public ObjectEntry getSelectedObject()
	{
		return selectedObject;
	}

	/**
	 * The component that gets the focus back after the selector closes.
	 */
	public void setFocusComponent(Component component)
	{
		focusComponent = component;
	}

	public void addActionListener(ActionListener l)
	{
		textField.addActionListener(l);
	}

	public void addDocumentListener(DocumentListener l)
	{
		textField.getDocument().addDocumentListener(l);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		textField.setEnabled(enabled);
		browseButton.setEnabled(enabled);
	}

	private void typed()
	{
		if (!settingText)
			selectedObject = null;
	}

	private void browse()
	{
		String[] filter = classFilter != null && classFilter.length > 0 ? classFilter : null;
		ObjectEntrySelector selector = new ObjectEntrySelector(frame, startEntry, "", filter);
		selector.setSelectionMode(multipleSelection ? 2 : 0);
		selector.setLocationRelativeTo(frame);
		selector.show();
		ObjectEntry[] chosen = selector.getSelectedObjectEntries();
		if (chosen != null && chosen.length > 0 && chosen[0] != null)
		{
			StringBuffer names = new StringBuffer();
			for (int i = 0; i < chosen.length; i++)
			{
				if (i > 0)
					names.append(", ");
				names.append(nameOf(chosen[i]));
			}
			textField.setText(names.toString());
			textField.setModified(true);
			selectedObject = chosen[0];
			textField.postActionEvent();
		}
		if (focusComponent != null)
			focusComponent.requestFocus();
		else
			textField.requestFocus();
	}

	private static String nameOf(ObjectEntry entry)
	{
		if (entry.getObjectType().getNamespace() instanceof NDSNamespace)
			return ((NDSNamespace) entry.getObjectType().getNamespace()).getUnrootedName(entry);
		return entry.getFullName();
	}
}
