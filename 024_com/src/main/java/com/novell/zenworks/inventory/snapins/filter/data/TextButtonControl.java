package com.novell.zenworks.inventory.snapins.filter.data;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel holding a text field with a button beside it.
 */
public abstract class TextButtonControl extends JPanel
{

	/**
	 * Constructs the text field and the button and lays them out side by side.
	 */	
	public TextButtonControl()
	{
		// isEditable() and getButtonImage() are called here during construction. Subclass
		// overrides therefore run before the subclass's own fields are initialized.
		cellEditor = new JTextField();
		cellEditor.setEditable(isEditable());
		cellEditor.setText("");
		// buttonImage has no initializer, so unless getButtonImage is overridden, the button
		// starts with no icon until setButtonImage is called.
		calButton = new JButton(getButtonImage());

		setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		// HORIZONTAL fill lets each component stretch across its cell's width but not its height.
		gc.fill = GridBagConstraints.HORIZONTAL;

		// A 110-wide field and a 30-wide button, both 25 high, sit as one 140 by 25 row.
		cellEditor.setPreferredSize(new Dimension(110, 25));	
		calButton.setPreferredSize(new Dimension(30, 25));
		
		// Add the text field to the button panel
		gc.gridx = 0;
		gc.gridy = 0;
		this.add(cellEditor, gc);

		gc.gridx = 1;
		gc.gridy = 0;
		this.add(calButton, gc);

		calButton.setVisible(true);
		// Every click goes to the subclass's buttonActionPerformed.
		calButton.addActionListener(new ButtonActionListener());

	}

	/**
	 * This is a method that needs to be implemented by the classes
	 * extending this class. It is called when the button is pressed.
	 */
	public abstract void buttonActionPerformed();
	
	/**
	 * An action listener class for the button on the TextButtonControl.
	 * Calls buttonActionPerformed method of this class.
	 */
	public class ButtonActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			buttonActionPerformed();
		}
	}

	/**
	 * Returns the button held by this TextButtonControl
	 * @return The button held by this TextButtonControl
	 */
	public JButton getCalButton()
	{
		return calButton;
	}

	/**
	 * Returns the textField held by this TextButtonControl
	 * @return The cellEditor held by this TextButtonControl
	 */
	public JTextField getCellEditor()
	{
		return cellEditor;
	}

	/**
	 * Returns the Icon for the button held by this TextButtonControl
	 * @return The Icon for the button
	 */
	public Icon getButtonImage()
	{
		return buttonImage;
	}

	/**
	 * Sets the icon image to be displayed on the button
	 * @param image The icon image to be set
	 */
	public void setButtonImage(Icon image)
	{
		buttonImage = image;
		// Updates both the stored icon and the live button, so the new icon shows at once.
		calButton.setIcon(image);
	}

	/**
	 * Checks the cellEditor of this panel is editable or not
	 * @return true if the cellEditor is editable otherwise false
	 */
	public boolean isEditable()
	{
		return isEditable;
	}

	/**
	 * Sets whether the cellEditor of this panel is editable
	 * @param edit represents boolean value to edit or not
	 */ 	
	public void setEditable(boolean edit)
	{
		isEditable = edit;
		// Keeps the flag and the text field in step; assigning the field directly would leave the
		// text field unchanged.
		cellEditor.setEditable(edit);
	}
	
	/**
	 * The button held by this TextButtonControl
	 */	
	protected JButton calButton;

	/**
	 * The textField held by this TextButtonControl
	 */	
	protected JTextField cellEditor;
	
	/**
	 * The Icon for the button held by this TextButtonControl
	 */	
	protected Icon buttonImage;
	
	protected boolean isEditable = false;
}
