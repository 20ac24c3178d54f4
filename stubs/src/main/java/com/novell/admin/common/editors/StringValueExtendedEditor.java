/*
 * Stand-in for the console host's extended value editor for string attributes
 * (com.novell.admin.common.editors): a text area holding one string value of an attribute.
 * getSelectedEditorValue gives the edited text as a value of the attribute's syntax.
 */
package com.novell.admin.common.editors;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;

public class StringValueExtendedEditor extends JPanel
{
	private final AttributeDefinition attDef;
	private final JTextArea textArea;

	/**
	 * @param readOnly true shows the value read-only
	 */
	public StringValueExtendedEditor(AttributeDefinition attDef, ValueComponent value, boolean readOnly)
	{
		super(new BorderLayout(0, 4));
		this.attDef = attDef;
		String text = value instanceof StringValue ? ((StringValue) value).getValue() : (value != null ? value.toString() : "");
		textArea = new JTextArea(text, 6, 40);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setEditable(!readOnly);
		JLabel label = new JLabel(attDef.getName() + ":");
		label.setLabelFor(textArea);
		add(label, BorderLayout.NORTH);
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	/**
	 * The edited text as a string value of the attribute's syntax.
	 */
	public ValueComponent getSelectedEditorValue()
	{
		return new StringValue(attDef.getSyntax(), textArea.getText());
	}

	public void requestFocus()
	{
		textArea.requestFocus();
	}
}
