package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Adds or edits one OLAC parameter of a protected resource: its name, the data source of its
 * value and the value. OK (pressed button 1) is enabled while the name is not empty; launch()
 * returns the pressed button, and the getters the fields as the dialog closed.
 */
public final class ISONewOLACDlg extends NDialog implements ActionListener
{
	private final NTextField nameTF = new NTextField(30);
	private final NTextField sourceTF = new NTextField(30);
	private final NTextField valueTF = new NTextField(30);
	private final JButton okButton = new JButton(widgets.getString("okKey"));
	private final JButton cancelButton = new JButton(widgets.getString("cancelKey"));
	private final JButton helpButton = new JButton(widgets.getString("helpKey"));
	private final Shell shell;

	/** A dialog for a new parameter. */
	public ISONewOLACDlg(Frame parentFrame, Component parentComponent, Shell shell)
	{
		this(parentFrame, parentComponent, shell, "", "", "");
	}

	/** A dialog that edits the parameter given. */
	public ISONewOLACDlg(Frame parentFrame, Component parentComponent, Shell shell,
			String name, String dataSource, String value)
	{
		super(parentComponent != null ? parentComponent : parentFrame,
				IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_TITLE"), true);
		this.shell = shell;
		nameTF.setText(name);
		sourceTF.setText(dataSource);
		valueTF.setText(value);

		JPanel fields = new JPanel(new NVerticalFlowLayout(true, 5));
		fields.add(createPanel(new JLabel(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_NAME_LABEL")), nameTF));
		fields.add(createPanel(new JLabel(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_SOURCE_LABEL")), sourceTF));
		fields.add(createPanel(new JLabel(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_VALUE_LABEL")), valueTF));

		JPanel buttons = new JPanel(new GridLayout(1, 0, 5, 0));
		buttons.add(okButton);
		buttons.add(cancelButton);
		buttons.add(helpButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		south.add(buttons);

		getContentPane().setLayout(new BorderLayout(10, 10));
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);

		nameTF.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				okButton.setEnabled(nameTF.getText().trim().length() > 0);
			}
		});
		okButton.setEnabled(nameTF.getText().trim().length() > 0);
		pack();
	}

	private JPanel createPanel(JLabel label, Component widget)
	{
		Loc.setText(label, widget, label.getText());
		JPanel panel = new JPanel(new BorderLayout(10, 0));
		panel.add(label, BorderLayout.WEST);
		panel.add(widget, BorderLayout.EAST);
		return panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		if (obj == okButton)
		{
			setPressedButton(1);
			dispose();
		}
		else if (obj == cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
		else if (obj == helpButton)
		{
			setPressedButton(32);
			shell.launchHelp("novellichain", "ichainprotectedresourceolacdlg", this);
		}
	}

	public String getName()
	{
		return nameTF.getText().trim();
	}

	public String getDataSource()
	{
		return sourceTF.getText().trim();
	}

	public String getValue()
	{
		return valueTF.getText();
	}
}
