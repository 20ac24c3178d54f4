package com.novell.admin.bm.common.snapins.alert;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <P>EmailDialog class
 * <P>
 * Creates modification panel for data in the Alert Configuration dialog
 */
public class EmailDialog extends JDialog implements ActionListener
{
	/** Provides access to localized text */
	private ResourceBundle _labels = ResourceBundle.getBundle( "com.novell.admin.bm.resources.AlertResourceBundle" );
	
	/** The base content panel */
	private JPanel _pane = new JPanel();
	
	/** The field where the user enters the new value */
	private JTextField _inputField = new JTextField( 20 );
	
	/** The message to display to the user */
	private JLabel _messageLabel = null;
	
	/**
	 * Text shown in the warning box when the entered value is already in the list.
	 */
	private String _warningMessage = new String();

	/** The Ok button */
	private JButton _okButton = new JButton( _labels.getString( "AC_OK_LABEL" ) );

	/** The Cancel button */
	private JButton _cancelButton = new JButton( _labels.getString( "AC_CANCEL_LABEL" ) );
	
	/** The list whose entries are added or modified by this dialog */
	private JList _list = null;
	
	/** The data model for the JList objects */
	private DefaultListModel _listModel = new DefaultListModel();
	
	/** The message box to display feedback to the user */
	private NMsgBox _messageBox = null;
	
	/** The location of the item to modify in the list */
	private int _selectedPosition = 0;
	
	/** Indicates whether the dialog is for adding or modifying */
	private boolean _modifyFlag = false;

	/**
	 * Public constructor for the EmailDialog class
	 */
	public EmailDialog( JList list_, String label_, String errorMessage_ )
	{
		// This dialog edits the list's model directly. Confirmed entries appear in the list at
		// once.
		_list = list_;
		// The list's model must be a DefaultListModel, or this cast fails.
		_listModel = (DefaultListModel)_list.getModel();
		_messageLabel = new JLabel( label_ );
		_warningMessage = errorMessage_;
		// Controls are laid out straight onto the content pane.
		_pane = (JPanel)getContentPane();
		initDialog();
		layoutControls();
	}
	
	/**
	 * Listens for OK and Cancel button presses
	 */
	public void actionPerformed( ActionEvent ae_ )
	{
		if( ae_.getSource() == _okButton )
		{
			boolean dataExists_ = false;
			
			String value_ = _inputField.getText().trim();
			
			// An empty or all-blank entry closes the dialog without changing the list.
			if( value_.length() == 0 )
			{
				setVisible( false );
				clearField();
			}
			else
			{
				if( value_.length() > 0 )
				{
					_listModel = (DefaultListModel)_list.getModel();

					if( _modifyFlag )
					{
						// The comparison ignores case, so an edit that only changes case is
						// dropped.
						if( ((String)_listModel.getElementAt( _selectedPosition )).equalsIgnoreCase( value_ ) )
						{
							_list.clearSelection();
							_modifyFlag = false;
							setVisible( false );
							clearField();
						}
						else
						{
							// The duplicate check uses contains, which is case-sensitive, unlike
							// the comparison above.
							dataExists_ = checkForExistingData( value_ );
							
							if( dataExists_ )
							{
								// On a duplicate the dialog stays open with the text selected for
								// correction.
								setVisible( true );
								_inputField.selectAll();
								
							}
							else
							{
								// Remove then insert at the same index replaces the entry and
								// keeps its position.
								_listModel.removeElementAt( _selectedPosition );
								_listModel.insertElementAt( value_, _selectedPosition );
								setVisible( false );
								_list.clearSelection();
								_list.repaint();
								clearField();
							}
						}
					}
					else
					{
						dataExists_ = checkForExistingData( value_ );
						
						if( dataExists_ )
						{
							setVisible( true );
						}
						else
						{
							_listModel.addElement( value_ );
							// Scrolls so that the entry just added at the end is visible.
							_list.ensureIndexIsVisible( _listModel.getSize() - 1 );
							clearField();
							setVisible( false );
							_list.clearSelection();
							_list.repaint();
						}
					}
				}
			}		
			// OK leaves the dialog in add mode unless a duplicate kept it open. During a modify,
			// the next OK then still replaces the old entry.
			if( !dataExists_ )
			{
				_modifyFlag = false;
			}
		}
		else if( ae_.getSource() == _cancelButton )
		{
			_modifyFlag = false;
			setVisible( false );
			clearField();
			_list.repaint();
		}
		else if( ae_.getSource() == _inputField )
		{
			// Enter in the field acts like OK. doClick fires nothing while OK is still disabled.
			_okButton.doClick();
		}
	}
	
	/**
	 * Shows a warning and returns true if the value is already in the list.
	 */
	private boolean checkForExistingData( String newValue_ )
	{
		boolean dataExists_ = false;
		
		// Exact, case-sensitive match against the current list entries.
		dataExists_ = _listModel.contains( newValue_ );
		
		if( dataExists_ )
		{
			_messageBox = new NMsgBox( widgets.getFrame( this ),
					_labels.getString( "EMAIL_ADDRESS_WARNING_DIALOG_TITLE" ),
					_warningMessage,
					3 );
		
			((NDialog)_messageBox).show();
			
			dataExists_ = true;
		}
		else
		{
			dataExists_ = false;
		}
		
		return dataExists_;
	}
	
	/**
	 * Private method to reset the input field
	 */
	private void clearField()
	{
		_inputField.setText( "" );
	}
	
	/**
	 * Performs initial setup for the EmailDialog class
	 */
	private void initDialog()
	{
		setSize( 250, 120 );
		setResizable( false );
		setLocationRelativeTo( _list );
		_list.setModel( _listModel );
		getRootPane().setDefaultButton( _okButton );
		_okButton.addActionListener( this );
		_cancelButton.addActionListener( this );
		_inputField.addActionListener( this );
		
		// Double-clicking a list entry opens this dialog to modify that entry.
		ListMouseHandler mouseListener_ = new ListMouseHandler( this );
		
		_list.addMouseListener( mouseListener_ );
		
		EmailInputListener listener_ = new EmailInputListener( this );
		_inputField.addKeyListener( listener_);
		
		// OK stays disabled until a key is typed or an entry is chosen by double-click.
		_okButton.setEnabled( false );
	}
	
	/**
	 * Lays out controls on the base panel of the dialog
	 */
	private void layoutControls()
	{
		GridBagLayout gridbag_ = new GridBagLayout();
		GridBagConstraints con_ = new GridBagConstraints();
		_pane.setLayout( gridbag_ );

		con_.fill = GridBagConstraints.HORIZONTAL;
		con_.gridx = 0;
		con_.gridy = 0;
		con_.weightx = 0.5;
		con_.insets = new Insets( 5, 5, 0, 0 );
		gridbag_.setConstraints( _messageLabel, con_ );
		_pane.add( _messageLabel );

		con_.gridx = 0;
		con_.gridy = 1;
		con_.insets = new Insets( 5, 5, 0, 5 );
		con_.gridwidth = 2;
		gridbag_.setConstraints( _inputField, con_ );
		_pane.add( _inputField );

		JPanel buttonPanel_ = new JPanel();
		FlowLayout flowLayout_ = new FlowLayout();
		flowLayout_.setHgap( 25 );
		buttonPanel_.setLayout( flowLayout_ );
		buttonPanel_.add( _okButton );
		_okButton.setPreferredSize( _cancelButton.getPreferredSize() );
		buttonPanel_.add( _cancelButton );

		con_.gridx = 0;
		con_.gridy = 2;
		con_.insets = new Insets( 10, 15, 5, 10 );
		gridbag_.setConstraints( buttonPanel_, con_ );
		_pane.add( buttonPanel_ );
	}

	static class EmailInputListener extends KeyAdapter 
	{
		private final EmailDialog dialog;
		
		public EmailInputListener(EmailDialog dialog) {
			this.dialog = dialog;
		}
		
		/**
		 * Any typed key enables OK, even one that leaves the field empty. OK then treats empty
		 * text as a cancel.
		 */
		public void keyTyped(KeyEvent ke_) {
			if(ke_.getSource() == dialog._inputField) {
				dialog._okButton.setEnabled( true );
			}
		}
	}
	
	static class ListMouseHandler extends MouseAdapter {
		private final EmailDialog dialog;
		
		public ListMouseHandler(EmailDialog dialog) {
			this.dialog = dialog;
		}
		
		public void mouseClicked( MouseEvent me_ ) {
			if( me_.getSource() == dialog._list ) {
				if( me_.getClickCount() == 2 ) {
					// getSelectedIndex is -1 when nothing is selected. In that case the dialog
					// does not open.
					dialog._selectedPosition = dialog._list.getSelectedIndex();
					
					if( dialog._selectedPosition != -1 ) {
						String value_ = (String)dialog._list.getSelectedValue();
					
						dialog._inputField.setText( value_ );
						dialog._list.clearSelection();
						dialog._okButton.setEnabled( true );
						// Set before showing, so that OK replaces the entry at _selectedPosition.
						dialog._modifyFlag = true;
						dialog.setVisible(true);
					}
				}
			}
		}
	}
	
	/**
	 * Sets the default text for the EmailDialog
	 */
	private void setText( String newValue_ )
	{
		_inputField.setText( newValue_ );
	}
	
	/**
	 * Every show clears the list selection and selects the field text, so typing replaces the old
	 * value.
	 */
	public void setVisible(boolean show_)
	{
		if( show_ ) {
			_list.clearSelection();
			_inputField.selectAll();
			_inputField.requestFocus();
			getRootPane().setDefaultButton( _okButton );
		}
		
		super.setVisible( show_ );
	}
}
