package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Edits a string attribute in a text field beside its label. Changes reach the model through a
 * StringController unless another controller is given.
 */
public class StringEditor
	extends DsuiView
{
	protected JTextField textField;
	protected JLabel label;
	private String accName;

	public StringEditor()
	{
		this(new DsuiLayout());
	}

	/** accName is the field's accessible name, in place of its label. */
	public StringEditor(String accName)
	{
		this(new DsuiLayout());
		this.accName = accName;
	}

	public StringEditor(DsuiLayout lm)
	{
		setLayout(lm);

		label = new JLabel();
		add(label, DsuiLayout.LABEL);

		textField = new GWTextField();
		add(textField, DsuiLayout.FIELD);

		setController(new StringController());
	}

	/** The characters that cannot be typed in. */
	public void setInvalidChars(final String chars)
	{
		((AbstractDocument) textField.getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offs, String str, AttributeSet a)
				throws BadLocationException
			{
				replace(fb, offs, 0, str, a);
			}

			public void replace(FilterBypass fb, int offs, int len, String str, AttributeSet a)
				throws BadLocationException
			{
				StringBuffer sb = new StringBuffer();
				for (int i = 0; str != null && i < str.length(); i++) {
					if (chars.indexOf(str.charAt(i)) < 0) {
						sb.append(str.charAt(i));
					}
				}
				fb.replace(offs, len, sb.toString(), a);
			}
		});
	}

	public void setEditable(boolean b)
	{
		textField.setEditable(b);
	}

	public Object getEventDispatcher()
	{
		return textField;
	}

	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, textField);
		textField.getAccessibleContext().setAccessibleName(
			accName != null ? accName : Loc.removeHotChar(label));
	}

	public void setLabelEnabled(boolean b)
	{
		label.setEnabled(b);
	}

	public void setLabelVisible(boolean b)
	{
		label.setVisible(b);
	}

	/**
	 * Empty text is returned as null, the same as no value.
	 */
	public Object getValue()
	{
		String text = textField.getText();
		return text.equals("") ? null : text;
	}

	/**
	 * A null value leaves the current text in place. Non-String values are shown through toString.
	 * Text that already shows the value is left as it is.
	 */
	public void setValue(Object value)
	{
		if (null != value) {
			String sv;
			if (value instanceof String) {
				sv = (String) value;
			}
			else {
				sv = value.toString();
				Debug.trace("STRINGEDITOR: attr id=" + (descriptor == null ? "" : descriptor.getAttributeName())
							+ "|value=" + sv + "|value class=" + value.getClass().getName());
			}
			// The field being typed in already shows the value it wrote.
			if (!sv.equals(textField.getText())) {
				textField.setText(sv);
				textField.setCaretPosition(0);
			}
		}
	}

	public void setEnabled(boolean b)
	{
		textField.setEnabled(b);
		label.setEnabled(b);
	}

	public void requestFocus()
	{
		textField.requestFocus();
	}
}
