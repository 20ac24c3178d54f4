/*
 * Shows a modal dialog about a file entry found twice. It displays the full path built from target
 * and file name, the new and existing source paths, a choice of leave, replace or leave
 * duplicates, and an apply-to-all checkbox. The constructor stores the strings, builds the
 * controls and sizes the window. launch then blocks in show() until OK or Cancel disposes the
 * dialog, and returns the recorded button ID. Afterwards the caller reads the choice through
 * isReplaceValue, isApplyAll, getSource and getTarget.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class DuplicateEntryDlg extends NDialog 
							   implements ActionListener, KeyListener
{
	/**
	 * Return codes of launch; rval starts at 0, so closing the window without pressing a button
	 * yields ID_CANCEL as long as ID_CANCEL stays 0.
	 */
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	private int rval;
	private JLabel sourceLabel;
	private NTextField fileTF;
	private NTextField sourceTF;
	private NTextField existingSourceTF;
	private NTextField targetTF;
	private JCheckBox applyAllCB;
	private JRadioButton replaceRB;
	private JRadioButton leaveRB;
	private JRadioButton leaveDuplicatesRB;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private String file;
	private String source;
	private String existingSource;
	private String target;
	private Component parent;

	/**
	 * Constructor.
	 * @param parent The parent component.
	 * @param file The file name.
	 * @param target The target path.
	 * @param existingSource The existing source path.
	 * @param source The source path.
	 */
	public DuplicateEntryDlg(Component parent, String file, 
								 String target, String existingSource,
								 String source)
	{
		// Modal dialog titled with the localized duplicateValueFound string.
		super(parent, NALCommonUI.getString("duplicateValueFound"), true);

		// The strings must be stored before layoutControls runs, because it copies them into the
		// text fields.
		this.parent = parent;
		this.source = source;
		this.existingSource = existingSource;
		this.target = target;
		this.file = file;
		// layoutControls creates the widgets, so it must come before enableControls and pack,
		// which work on them.
		layoutControls();
		enableControls();
		pack();
	}

	/**
	 * Open the dialog as modal.
	 * @return ID_OK or ID_CANCEL.
	 */
	public int launch()
	{
		// show() on a modal dialog blocks until actionPerformed disposes it, so by then rval holds
		// the button that was pressed.
		show();
		return(rval);
	}

	/**
	 * Get the source path.
	 * @return The source path.
	 */
	public String getSource()
	{
		// Reads the field, which starts with the constructor's source and is not editable, so it
		// normally returns that string.
		return(sourceTF.getText());
	}

	/**
	 * Get the target path.
	 */
	public String getTarget()
	{
		// Returns the constructor argument directly, not the text of any field.
		return(target);
	}

	/**
	 * Disable the source path.
	 */
	public void disableSource()
	{
		// Greys out both the label and the field and blocks editing; the value can still be read
		// through getSource.
		sourceLabel.setEnabled(false);
		sourceTF.setEnabled(false);
		sourceTF.setEditable(false);
	}

	/**
	 * Is the apply all checkbox checked.
	 * @return true if checked.
	 */
	public boolean isApplyAll()
	{
		return(applyAllCB.isSelected());
	}

	/**
	 * Is the replace value radio button selected.
	 * @return true if selected.
	 */
	public boolean isReplaceValue()
	{
		// Only the replace option gives true; both leave options give false.
		return(replaceRB.isSelected());
	}

	/**
	 * Action listener.
	 * @param An instance of ActionEvent.
	 */
    public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		// The result is recorded before dispose, so launch, which unblocks on dispose, returns it.
		if (src == okButton)
		{
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		// Kept as a separate if; the checkbox is never OK or Cancel, so toggling it only refreshes
		// the control states.
		if (src == applyAllCB)
		{
			enableControls();
		}
    }

	public void paint(Graphics g)
	{
		// Only the first paint flips the flag; every paint still goes through super.paint.
		if (paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Key listener.
	 * @param An instance of KeyEvent.
	 */
    public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();

		// Enter in the field clicks OK after the control states are refreshed.
		if (src == sourceTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		else if (src == targetTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
    }

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	private void enableControls()
	{
	}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));
		JPanel panel = null;

		panel = new JPanel(new BorderLayout(0, 5));
		{
			JPanel filePanel = new JPanel(new BorderLayout(0, 1));
			JLabel fileLabel = new JLabel();
			fileTF = new NTextField(40);
			// Joins target and file with a backslash; for example, target "C:\apps" and file
			// "a.dll" show "C:\apps\a.dll".
			fileTF.setText(new StringBuffer().append(target).append("\\").append(file).toString());
			fileTF.setEditable(false);
			Loc.setText(fileLabel, fileTF, NALCommonUI.getString("fileNameKey"));
			filePanel.add(fileLabel, BorderLayout.NORTH);
			filePanel.add(fileTF, BorderLayout.SOUTH);
			panel.add(filePanel, BorderLayout.NORTH);

			{
				JPanel mainSourcePanel = new JPanel(new BorderLayout(0, 1));

				JPanel sourcePanel = new JPanel(new BorderLayout(5, 1));
				sourceLabel = new JLabel();
				sourceTF = new NTextField(30);
				sourceTF.setText(source);
				sourceTF.setEditable(false);
				Loc.setText(sourceLabel, sourceTF, NALCommonUI.getString("sourcePathKey"));
				sourcePanel.add(sourceLabel, BorderLayout.WEST);
				sourcePanel.add(sourceTF, BorderLayout.EAST);

				JPanel existingSourcePanel = new JPanel(new BorderLayout(5, 1));
				JLabel existingSourceLabel = new JLabel();
				existingSourceTF = new NTextField(30);
				existingSourceTF.setText(existingSource);
				existingSourceTF.setEditable(false);
				Loc.setText(existingSourceLabel, existingSourceTF, NALCommonUI.getString("existingSourcePathKey"));
				existingSourcePanel.add(existingSourceLabel, BorderLayout.WEST);
				existingSourcePanel.add(existingSourceTF, BorderLayout.EAST);

				mainSourcePanel.add(sourcePanel, BorderLayout.NORTH);
				mainSourcePanel.add(existingSourcePanel, BorderLayout.SOUTH);

				panel.add(mainSourcePanel, BorderLayout.CENTER);
			}

			leaveRB = new JRadioButton();
			Loc.setText(leaveRB, NALCommonUI.getString("ID_leaveValue"));
			// replaceRB and leaveDuplicatesRB are both created selected. ButtonGroup.add deselects
			// a selected button when the group already has a selection, so after the three adds
			// only replaceRB is selected.
			replaceRB = new JRadioButton("", true);
			Loc.setText(replaceRB, NALCommonUI.getString("ID_replaceValue"));
			leaveDuplicatesRB = new JRadioButton("", true);
			Loc.setText(leaveDuplicatesRB, NALCommonUI.getString("ID_leaveDuplicates"));
			ButtonGroup group = new ButtonGroup();
			group.add(leaveRB);
			group.add(replaceRB);
			group.add(leaveDuplicatesRB);

			{
				JPanel rbPanel = new JPanel(new VFlowLayout(0));
				rbPanel.setBorder(new TitledBorder(new EtchedBorder(),
												   NALCommonUI.getString("replaceChoice")));
				rbPanel.add(leaveRB);
				rbPanel.add(replaceRB);
				rbPanel.add(leaveDuplicatesRB);
				// Selecting leaveRB inside the group clears replaceRB, so the dialog opens with
				// leave chosen and isReplaceValue returns false.
				leaveRB.setSelected(true);

				panel.add(rbPanel, BorderLayout.SOUTH);
			}
		}
		add(panel, BorderLayout.CENTER);

		panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		{
			JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			// Both buttons report to actionPerformed, which records rval and disposes the dialog.
			okButton = new JButton(NALCommonUI.getString("okKey"));
			okButton.addActionListener(this);
			gridPanel.add(okButton);
			cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
			cancelButton.addActionListener(this);
			gridPanel.add(cancelButton);

			panel.add(gridPanel);
		}

		{
			JPanel southPanel = new JPanel(new BorderLayout(5, 0));
			southPanel.add(panel, BorderLayout.SOUTH);
			applyAllCB = new JCheckBox();
			// The checkbox also reports to actionPerformed, where it only triggers enableControls.
			applyAllCB.addActionListener(this);
			Loc.setText(applyAllCB, NALCommonUI.getString("applyToAll"));
			JPanel cbPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			cbPanel.add(applyAllCB);
			southPanel.add(cbPanel, BorderLayout.NORTH);

			add(southPanel, BorderLayout.SOUTH);
		}
	}
}
