package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Edits a named string value. For a default value the name is the fixed "(Default)" text.
 */
public class EditStringDlg extends NDialog implements ActionListener
{
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	private int rval;
	private NTextField nameTF;
	private NTextField dataTF;
	private JButton okButton;
	private JButton cancelButton;

	public EditStringDlg(Component parent, String name, String data, boolean isDefault)
	{
		this(parent, name, data, isDefault, NALCommonUI.getString("editStringCaptionKey"));
	}

	public EditStringDlg(Component parent, String name, String data, boolean isDefault, String caption)
	{
		super(parent, caption, true);
		layoutControls(isDefault ? NALCommonUI.getString("(defaultKey)") : name, data);
		if (isDefault)
			nameTF.setEditable(false);
		pack();
	}

	public int launch()
	{
		setLocationRelativeTo(parent);
		show();
		return(rval);
	}

	public void setNameEditable(boolean editable)
	{
		nameTF.setEditable(editable);
	}

	public String getValueName()
	{
		return(nameTF.getText());
	}

	public String getValueData()
	{
		return(dataTF.getText());
	}

	public void actionPerformed(ActionEvent e)
	{
		rval = (e.getSource() == okButton) ? ID_OK : ID_CANCEL;
		dispose();
	}

	private void layoutControls(String name, String data)
	{
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel fields = new JPanel(new GridLayout(4, 1, 0, 1));
		JLabel label = new JLabel();
		nameTF = new NTextField(30);
		nameTF.setText(name);
		Loc.setText(label, nameTF, NALCommonUI.getString("valueNameKey"));
		fields.add(label);
		fields.add(nameTF);
		label = new JLabel();
		dataTF = new NTextField(30);
		dataTF.setText(data);
		Loc.setText(label, dataTF, NALCommonUI.getString("valueDataKey"));
		fields.add(label);
		fields.add(dataTF);
		getContentPane().add(fields, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(NALCommonUI.getString("okKey"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);
		cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttons.add(gridPanel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
	}
}
