package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class defines a dialog box to be presented when a search field is added to SearchOrderPanel
 */
public class AddSearchOrderFieldDlg extends NDialog implements KeyListener, ActionListener, ItemListener
{

	// main controls
	private JButton addButton, cancelButton, helpButton;
	private Component parentFrame = null;

	// values
	String selectedString = null;
	private int selectedIndex = 0;

	// search list menu
	private List addList = null;

	/**
	 * Class constructor
	 * 
	 * @param frame				the parent frame
	 * @param title				the dialog title
	 * @param modal				boolean indicates if dialog is modal
	 * @param list				the list menu that will be displayed
	 *
	 */
	public AddSearchOrderFieldDlg(Component frame, String title, boolean modal, List list) 
	{
		super(frame, title, modal);

		//set data global to Class AddSearchOrderFieldDlg
		addList = list;
		// The first row is preselected, so OK or Enter without a click picks row 0; this matches
		// the initial selectedIndex of 0.
		addList.select(0);

		//Create the Layout and the Controls
		layoutControls();
	}

	/**
	 * This method creates all controls and lays them out
	 * 
	 * @return None
	 */
	private void layoutControls() 
	{
		//Set-up the Layout for the dialog
		getContentPane().setLayout(new BorderLayout(5, 5));

		//Set-up a label for the Grid
		JLabel searchFieldLabel = new JLabel();
		Loc.setText(searchFieldLabel, addList, searchpolicy.getString("SEARCH_FIELD_LABEL"));

		//Place the label and the grid onto a panel
		getContentPane().add(searchFieldLabel, BorderLayout.NORTH);
		getContentPane().add(addList, BorderLayout.CENTER);

		//Create the two main buttons
		JPanel buttonPanel = new JPanel( new GridLayout( 1, 3, 5, 0 ) );
		{
			// Create Add button
			addButton = new JButton();
			Loc.setText(addButton, searchpolicy.getString("OK"));
			buttonPanel.add(addButton);

			// Create Cancel button
			cancelButton = new JButton();
			Loc.setText(cancelButton, searchpolicy.getString("CANCEL"));
			buttonPanel.add(cancelButton);
		}

		//Position the buttons
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		// The holder is half again as wide as the button row, which stays at its EAST edge; a 160
		// pixel button row gets a 240 pixel holder with 80 pixels of blank space to its left.
		int newDMWidth = (int)((buttonPanel.getPreferredSize().width) * 1.5);
		int newDMHeight = buttonPanel.getPreferredSize().height;
		buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth, newDMHeight));
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );

		// add the button panel to the bottom of the content panel.
		getContentPane().add(buttonPanelHolder, BorderLayout.SOUTH);

		//lay out the controls on the panel
		pack();

		// register a listener for the add button
		addButton.addActionListener(this);

		// register list to get single click for selection
		addList.addItemListener(this);
		// Key events come from the list, so Enter and Escape work only while the list has focus.
		addList.addKeyListener(this);

		// register a listener for the cancel button
		cancelButton.addActionListener(this);

		//clear the selection and close the dialog when its window is closed
		WindowAdapter wa = new WindowAdapter() 
		{
			// Closing the window counts as a cancel, so getAddField returns null afterwards.
			public void windowClosing(WindowEvent e) 
			{
				if (selectedString != null) 
				{
					selectedString = null;
				}
				dispose();
			}
		};

		addWindowListener(wa);

	} // end of layoutControls()

	/**
	 * This method gets add field selected by user
	 * 
	 * @return String 		the add field selected by user
	 */
	public String getAddField()
	{
		// Null means Cancel, Escape or window close; otherwise this is the text of the row chosen
		// at OK or Enter.
		return selectedString;
	}

	/**
	 * This method handles click events on all of the buttons.
	 * 
	 * @return None
	 */
	public void actionPerformed( ActionEvent e ) 
	{
		// evaluate the click event
		Object hitObject = e.getSource();
		if ( hitObject instanceof JButton ) 
		{
			JButton hitButton = (JButton)hitObject;
			if ( hitButton == addButton) 
			{
				// Uses the index tracked by itemStateChanged rather than asking the list again.
				selectedString = addList.getItem(selectedIndex);
				dispose();
			} 
			else if ( hitButton == cancelButton ) 
			{
				if (selectedString != null) 
				{
					selectedString = null;
				}
				dispose();
			}
		}
	} // end of actionPerformed()

	public void itemStateChanged(ItemEvent e)
	{

		if ( (e.getSource() == addList) &&
				( ( e.getStateChange() ) == ( ItemEvent.SELECTED ) ) )
		{
			// For a java.awt.List the item of an ItemEvent is the row index as an Integer, not the
			// row text.
			selectedIndex = ((Integer)e.getItem()).intValue();
		}
	} // end of itemStateChanged

	public void keyPressed( KeyEvent e )
	{
	}

	public void keyReleased(KeyEvent e)
	{
		int code = e.getKeyCode();

		// Enter acts only while the list has a selection; Escape always clears the result and
		// closes.
		if ( ( code == KeyEvent.VK_ENTER ) && 
				( addList.getSelectedItem() != null) )
		{
			selectedString = addList.getItem(selectedIndex);
			dispose();
		}
		else if (code == KeyEvent.VK_ESCAPE)
		{
			if (selectedString != null)
				selectedString = null;
			dispose();
		}
	} // end of keyReleased()

	public void keyTyped(KeyEvent e) 
	{
	}
}
