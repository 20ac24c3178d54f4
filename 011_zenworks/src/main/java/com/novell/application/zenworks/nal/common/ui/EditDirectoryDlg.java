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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Edits a directory entry of an application: a target directory to create or delete, or one to
 * copy a source directory to, with or without its subdirectories. The type values are the
 * entries' sub-types.
 */
public class EditDirectoryDlg extends NDialog implements ActionListener
{
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	static public final int CREATE_DIRECTORY_TYPE = 1;
	static public final int DELETE_DIRECTORY_TYPE = 2;
	static public final int COPY_DIRECTORY_TYPE = 3;

	private int rval;
	private NTextField targetTF;
	private NTextField sourceTF;
	private JRadioButton createRB;
	private JRadioButton deleteRB;
	private JRadioButton copyRB;
	private JCheckBox recurseDirsCB;
	private JButton okButton;
	private JButton cancelButton;

	public EditDirectoryDlg(Component parent, String target, String source, int type, boolean recurse)
	{
		super(parent, NALCommonUI.getString("editDirectoryKey"), true);
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel fields = new JPanel(new GridLayout(8, 1, 0, 1));
		JLabel label = new JLabel();
		targetTF = new NTextField(target, 40);
		Loc.setText(label, targetTF, NALCommonUI.getString("targetDir"));
		fields.add(label);
		fields.add(targetTF);
		ButtonGroup group = new ButtonGroup();
		createRB = addTypeButton(fields, group, "createDir", type == CREATE_DIRECTORY_TYPE);
		deleteRB = addTypeButton(fields, group, "deleteDir", type == DELETE_DIRECTORY_TYPE);
		copyRB = addTypeButton(fields, group, "copyDir", type == COPY_DIRECTORY_TYPE);
		label = new JLabel();
		sourceTF = new NTextField(source, 40);
		Loc.setText(label, sourceTF, NALCommonUI.getString("sourceDir"));
		fields.add(label);
		fields.add(sourceTF);
		recurseDirsCB = new JCheckBox();
		Loc.setText(recurseDirsCB, NALCommonUI.getString("includeSubDirectories"));
		recurseDirsCB.setSelected(recurse);
		fields.add(recurseDirsCB);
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
		enableCopyControls();
		pack();
	}

	private JRadioButton addTypeButton(JPanel panel, ButtonGroup group, String key, boolean selected)
	{
		JRadioButton button = new JRadioButton();
		Loc.setText(button, NALCommonUI.getString(key));
		button.setSelected(selected);
		button.addActionListener(this);
		group.add(button);
		panel.add(button);
		return(button);
	}

	/** The source and the subdirectory choice only count when copying. */
	private void enableCopyControls()
	{
		sourceTF.setEnabled(copyRB.isSelected());
		recurseDirsCB.setEnabled(copyRB.isSelected());
	}

	public int launch()
	{
		setLocationRelativeTo(parent);
		show();
		return(rval);
	}

	public String getTarget()
	{
		return(targetTF.getText());
	}

	public String getSource()
	{
		return(copyRB.isSelected() ? sourceTF.getText() : "");
	}

	public int getDirectoryType()
	{
		if (copyRB.isSelected())
			return(COPY_DIRECTORY_TYPE);
		return(deleteRB.isSelected() ? DELETE_DIRECTORY_TYPE : CREATE_DIRECTORY_TYPE);
	}

	public boolean recurseDirectories()
	{
		return(copyRB.isSelected() && recurseDirsCB.isSelected());
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == createRB || src == deleteRB || src == copyRB)
		{
			enableCopyControls();
			return;
		}
		rval = (src == okButton) ? ID_OK : ID_CANCEL;
		dispose();
	}
}
