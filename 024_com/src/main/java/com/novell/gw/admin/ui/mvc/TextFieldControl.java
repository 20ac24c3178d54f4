package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Controller for a one-line text field.
 */
public class TextFieldControl extends TextControl
{
	/**
	 * Constructor
	 *
	 * @param cpModel   the MvcModel for this control
	 * @param invalidChars   characters that cannot be typed in, or null for none
	 */
	public TextFieldControl(MvcModel cpModel, final String invalidChars)
	{
		super(cpModel);

		// create component
		textComp = new GWTextField();
		if (invalidChars != null)
		{
			((AbstractDocument) textComp.getDocument()).setDocumentFilter(new DocumentFilter() {
				public void insertString(FilterBypass fb, int offs, String str, AttributeSet a)
					throws BadLocationException
				{
					replace(fb, offs, 0, str, a);
				}

				public void replace(FilterBypass fb, int offs, int len, String str, AttributeSet a)
					throws BadLocationException
				{
					StringBuffer sb = new StringBuffer();
					for (int i = 0; str != null && i < str.length(); i++)
					{
						if (invalidChars.indexOf(str.charAt(i)) < 0)
						{
							sb.append(str.charAt(i));
						}
					}
					fb.replace(offs, len, sb.toString(), a);
				}
			});
		}

		// common initialization
		init();
	}

	/**
	 * return the actual control to be stored in a pane
	 */
	public JComponent getControl()
	{
		return textComp;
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
}
