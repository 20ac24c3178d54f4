package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GwTextArea;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TextAreaEditor
	extends DsuiView
	implements FocusListener
{
	JTextArea textArea;
	JLabel label;
	JScrollPane scrollPane;
	
	public TextAreaEditor()
	{
		this(new DsuiLayout());
	}
	
	public TextAreaEditor(DsuiLayout lm)
	{
		// Sets the preferred height on the passed layout object itself, so anyone else sharing
		// that layout sees the change too.
		lm.preferredHeight = 42;
		setLayout(lm);
		
		initComponents();
	}

	private void initComponents()
	{
		label = new JLabel();
		label.setVerticalAlignment(SwingConstants.TOP);
		add(label, DsuiLayout.LABEL);	
		
		textArea = new GwTextArea();
		textArea.addFocusListener(this);
		// Uses a text field's font so the area matches the single-line editors.
		textArea.setFont(new JTextField().getFont());
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		scrollPane = new JScrollPane(textArea);
		add(scrollPane, DsuiLayout.FIELD);
	}

	public Object getEventDispatcher()
	{
		return textArea;
	}
	
	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, textArea);
	}

	public void setLabelEnabled(boolean b)
	{
		label.setEnabled(b);
	}

	/**
	 * Empty text is returned as null, the same as no value.
	 */
	public Object getValue()
	{
		String text = textArea.getText();

		if (text.equals("")) {
			return null;
		} else {
			return text;
		}
	}

	/**
	 * A null value leaves the current text in place. Non-String values are shown through toString.
	 * The caret is reset to 0 so the first line is visible. Text that already shows the value is
	 * left as it is.
	 */
	public void setValue(Object value)
	{
		if (null != value) {
			String sv;
			try {
				sv = (String) value;
			} 
			catch (ClassCastException e) {
				sv = value.toString();
				Debug.trace("STRINGEDITOR: cast exception:attr id=" + descriptor.getAttributeName()
							+ "|value=" + sv
							+ "|value class=" + value.getClass().getName());
			}

			// The area being typed in already shows the value it wrote.
			if (!sv.equals(textArea.getText())) {
				textArea.setText(sv);
				textArea.setCaretPosition(0);
			}
		}
	}

	public void setEnabled(boolean b)
	{
		textArea.setEnabled(b);
	}
	
	public void requestFocus()
	{
		textArea.requestFocus();
	}
	
	public void focusLost(FocusEvent e)
	{
		// Nothing
	}
	
	public void focusGained(FocusEvent e)
	{
		if (e.getSource()==textArea){
			// Passes the label text without its hot character, followed by the current content.
			NConeFactory.novellJTextArea(textArea, Loc.removeHotChar(label.getText()) + textArea.getText(), "");
		}
	}
	
}
