/*
 * Shows a dialog for entering or editing a relative path, prefilled with the value passed in and
 * showing two example lines. OK stores the field text and closes. Cancel, Escape or window close
 * sets canceled and clears the result. After the dialog closes, callers check isCanceled, then
 * getRelativePath.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddRelativePathDlg extends NDialog implements ActionListener, KeyListener
{
	private Component parentFrame;
	private JTextField relativePathFld;
	private JButton addButton;
	private JButton cancelButton;

	/**
	 * Set only by cancelDialog.
	 */
	private boolean canceled;

	/**
	 * Holds the starting text, then the field text on OK, or null after a cancel.
	 */
	private String selectedString;

	public AddRelativePathDlg(Component parentFrame,
			String title,
			String relPathField,
			boolean isModal)
	{
		super(parentFrame, title, isModal);

		this.parentFrame = null;
		this.relativePathFld = null;
		this.canceled = false;

		this.parentFrame = parentFrame;

		// Must be set before layoutControls, which copies it into the text field.
		this.selectedString = relPathField;

		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 5));

		// lowerButtonPanel
		JPanel lowerButtonPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		addButton = new JButton(HHImpRes.getString("OK"));
		lowerButtonPanel.add(addButton);

		cancelButton = new JButton(HHImpRes.getString("CANCEL"));
		lowerButtonPanel.add(cancelButton);

		// This width caps the wrap width of the description label.
		int width = (int)(lowerButtonPanel.getPreferredSize().width * 1.5);
		int height = lowerButtonPanel.getPreferredSize().height;

		JPanel entryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		NWrapLabel mainLabel = new NWrapLabel(HHImpRes.getString("ADD_RELATIVE_PATH_DESCRIPTION"), false);
		mainLabel.setMaxWidth(width);
		entryPanel.add(mainLabel);

		JPanel entrySubPanel = new JPanel(new BorderLayout(5, 5));
		JLabel upperLabel = new JLabel();
		entrySubPanel.add(upperLabel, BorderLayout.NORTH);

		relativePathFld = new JTextField();
		Loc.setText(upperLabel, relativePathFld, HHImpRes.getString("ADD_RELATIVE_PATH_LABEL"));
		relativePathFld.setText(selectedString);
		entrySubPanel.add(relativePathFld, BorderLayout.CENTER);

		// make an inner panel to stretch the contents
		JPanel buttonWrapper = new JPanel(new BorderLayout());
		buttonWrapper.add(lowerButtonPanel, BorderLayout.EAST);

		// Three rows: the example title and two example lines.
		JPanel examplePanel = new JPanel(new GridLayout(3, 1, 0, 0));
		JLabel exampleTitle = new JLabel(HHImpRes.getString("ADD_RELATIVE_PATH_EXAMPLE"));
		JLabel exampleText1 = new JLabel(HHImpRes.getString("ADD_RELATIVE_PATH_EXAMPLE_LINE1"));
		JLabel exampleText2 = new JLabel(HHImpRes.getString("ADD_RELATIVE_PATH_EXAMPLE_LINE2"));
		examplePanel.add(exampleTitle);
		examplePanel.add(exampleText1);
		examplePanel.add(exampleText2);

		// panel holding the entry field, the examples and the buttons
		JPanel entryPanel2 = new JPanel(new BorderLayout(5, 5));
		entryPanel2.add(entrySubPanel, BorderLayout.NORTH);
		entryPanel2.add(examplePanel, BorderLayout.CENTER);
		entryPanel2.add(buttonWrapper, BorderLayout.SOUTH);

		getContentPane().add(entryPanel, BorderLayout.NORTH);
		getContentPane().add(entryPanel2, BorderLayout.CENTER);

		pack();

		// add listeners

		addButton.addActionListener(this);
		cancelButton.addActionListener(this);
		relativePathFld.addKeyListener(this);

		// the exit listener does the same things as the cancel listener
		addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						cancelDialog();
					}
				}
				);

		// OK starts disabled even when the field is prefilled; it turns on only after a key is
		// released in the field.
		addButton.setEnabled(false);
		cancelButton.setEnabled(true);
		relativePathFld.requestFocus();
	}

	private void applyDialog()
	{
		// Reads the field at OK time, so edits made since the dialog opened are returned.
		selectedString = relativePathFld.getText();

		dispose();
	}

	/**
	 * Clears the result, so getRelativePath returns null after a cancel whatever the starting
	 * value was.
	 */
	final void cancelDialog()
	{
		canceled = true;
		if (selectedString != null) {
			selectedString = null;
		}
		dispose();
	}

	// Public Methods

	public boolean isCanceled()
	{
		return canceled;
	}

	public String getRelativePath()
	{
		return selectedString;
	}

	// Event Handlers

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		if (source instanceof JButton)
		{
			JButton button = (JButton)source;
			if (button == addButton)
			{
				applyDialog();
			}
			else if (button == cancelButton)
			{
				cancelDialog();
			}
		}
	}

	/**
	 * Any key released in the field enables OK and nothing disables it again, so OK stays on even
	 * if the text is later emptied. Enter applies the text and Escape cancels.
	 */
	public void keyReleased(KeyEvent event)
	{
		int keyCode = event.getKeyCode();
		if (event.getSource() == relativePathFld)
		{
			String curText = relativePathFld.getText();
			if (curText != null)
			{
				if (!addButton.isEnabled())
				{
					addButton.setEnabled(true);
				}
				if (keyCode == KeyEvent.VK_ENTER)
				{
					applyDialog();
				}
			}
		}
		if (keyCode == KeyEvent.VK_ESCAPE)
		{
			cancelDialog();
		}
	}

	public void keyPressed(KeyEvent event)
	{

	}

	public void keyTyped(KeyEvent event)
	{
	}
}
