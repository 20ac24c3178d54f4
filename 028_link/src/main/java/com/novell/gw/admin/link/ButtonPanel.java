/*
 * Builds a vertical stack of OK, Cancel and Help buttons taken from Resource by key, and exposes
 * them as public fields. The three-listener constructor stacks them with a BoxLayout and fixed
 * gaps. The four-argument constructor uses a one-column GridBagLayout with a gap the caller
 * chooses, and addButton appends more buttons in that column. A null listener is simply not
 * attached.
 */
package com.novell.gw.admin.link;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ButtonPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Pixel height of the rigid gap between buttons in the BoxLayout constructor.
	 */
	public static final int BUTTON_V_SPACING = 10;

	public JButton cancelBtn = null;
	public JButton okBtn = null;
	public JButton helpBtn = null;
	private Dimension vertSpace = null;

	/**
	 * Prepare a panel which has a stacked collection of buttons.
	 *
	 * @param     e1, e2, e3 Listeners for 3 buttons.
	 */
	public ButtonPanel (
		ActionListener e1,
		ActionListener e2,
		ActionListener e3)
	{
		// The true argument makes the panel double-buffered.
		super(true);

		vertSpace = new Dimension (1, BUTTON_V_SPACING);
		setLayout (new BoxLayout (this, BoxLayout.Y_AXIS));
		// Adds ten-pixel margins on the left and right only.
		setBorder (new EmptyBorder (0, 10, 0, 10));

		okBtn = Resource.getButton ("OKKey");
		if( null != e1 )
		  okBtn.addActionListener (e1);

		cancelBtn = Resource.getButton ("CancelKey");
		if( null != e2 )
		  cancelBtn.addActionListener (e2);

		helpBtn = Resource.getButton ("HelpKey");
		if( null != e3 )
		  helpBtn.addActionListener (e3);


		add (	okBtn);
		add (Box.createRigidArea (vertSpace));
		add (cancelBtn);
		add (Box.createRigidArea (vertSpace));
		add (	helpBtn);
	}

	public ButtonPanel (
		ActionListener e1,
		ActionListener e2,
		ActionListener e3,
		int spaceAbove)
	{
		super();

		setLayout (new GridBagLayout());

		okBtn =  Resource.getButton2 ("OKKey");
		GridBagConstraints gbc0 = new GridBagConstraints ();
		// Fill HORIZONTAL with weightx 1 stretches each button across the column's width.
		gbc0.fill = GridBagConstraints.HORIZONTAL;
		gbc0.weightx = 1;
		add (okBtn, gbc0);

		cancelBtn = Resource.getButton2 ("CancelKey");
		GridBagConstraints gbc1 = new GridBagConstraints ();
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		// With gridx 0 and the default relative gridy, each later button goes below the previous
		// one in column zero, not beside it.
		gbc1.gridx = 0; 
		// Sets the top gap above this button; for example, a spaceAbove of 8 puts 8 pixels between
		// OK and Cancel, while OK has no top gap.
		gbc1.insets = new Insets (spaceAbove, 0, 0, 0);
		add (cancelBtn, gbc1);

		helpBtn = Resource.getButton2 ("HelpKey");
		GridBagConstraints gbc2 = new GridBagConstraints ();
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.gridx = 0; 
		gbc2.insets = new Insets (spaceAbove, 0, 0, 0);
		add (helpBtn, gbc2);

		if( null != e1 )
		  okBtn.addActionListener (e1);

		if( null != e2 )
		  cancelBtn.addActionListener (e2);

		if( null != e3 )
		  helpBtn.addActionListener (e3);
	}

	public void addButton (JButton btn, int spaceAbove)
	{
		GridBagConstraints gbc0 = new GridBagConstraints ();
		gbc0.fill = GridBagConstraints.HORIZONTAL;
		gbc0.gridx = 0; 
		// Each appended button gets the same column-zero placement and top gap as Cancel and Help,
		// so it lands below the last one.
		gbc0.insets = new Insets (spaceAbove, 0, 0, 0);
		add (btn, gbc0);
	}
}
