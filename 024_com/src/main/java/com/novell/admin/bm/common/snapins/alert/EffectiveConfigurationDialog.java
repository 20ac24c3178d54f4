/*
 * Shows a read-only dialog of the effective alert configuration that the parent object passes
 * down: its notification scheme, its location, and tables of e-mail recipients and e-mail servers.
 * The constructor takes the configuration from the shared alert data model, builds the tables in
 * initPanel, and then arranges them in layoutControls. The table rows are filled from the
 * configuration each time the dialog is shown. The alert conditions button opens an
 * AlertConditionDialog built on the same data model.
 */
package com.novell.admin.bm.common.snapins.alert;

import com.novell.admin.bm.common.snapins.alert.nds.AlertDataModel;
import com.novell.application.console.widgets.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class EffectiveConfigurationDialog extends JDialog implements ActionListener
{
	/**
	 * Field initializers run in textual order, so this bundle must be declared before the labels,
	 * buttons and column arrays below that read strings from it.
	 */
	private ResourceBundle _labels = ResourceBundle.getBundle( "com.novell.admin.bm.resources.AlertResourceBundle" );

	private JLabel _alertLabel = new JLabel( _labels.getString( "ALERT_NOTIFICATION_LABEL" ) );
	private JLabel _locationLabel = new JLabel( _labels.getString( "LOCATION_LABEL" ) );
	private JLabel _emailAlertLabel = new JLabel( _labels.getString( "EMAIL_ALERT_LABEL" ) );
	private JLabel _emailServersLabel = new JLabel( _labels.getString( "EMAIL_SERVERS_LABEL" ) );

	private JTextField _alertField = new JTextField( 5 );
	private JTextField _locationField = new JTextField( 20 );
	private JButton _alertsButton = new JButton( _labels.getString( "ALERT_CONDITIONS_LABEL" ) );

	private JPanel _pane = new JPanel();
	/**
	 * These header strings become the column identifiers of the two table models in initPanel, so
	 * each table has exactly two columns.
	 */
	private String[] _alertTableColumns = { _labels.getString( "EMAIL_RECIPIENT_ADDRESS" ),
	                                        _labels.getString( "OBJECT_LOCATION" ) };
	private String[] _serverTableColumns = { _labels.getString( "EMAIL_SERVER_NAME" ),
	                                         _labels.getString( "OBJECT_LOCATION" ) };

	/**
	 * The tables and scroll panes stay null until initPanel builds them; createTopPanel
	 * dereferences them, so initPanel must run first.
	 */
	private JTable _emailTable = null;
	private JTable _serverTable = null;
	/**
	 * Scratch fields that setTableHeaderAlignment overwrites for each column; they hold no state
	 * between calls.
	 */
	private TableColumnModel _columnModel = null;
	private TableColumn _tableColumn = null;
	private DefaultTableCellRenderer _renderer = null;
	private JScrollPane _emailPane = null;
	private JScrollPane _serverPane = null;

	private JButton _okButton = new JButton( _labels.getString( "AC_OK_LABEL" ) );

	private JButton _cancelButton = new JButton( _labels.getString( "AC_CANCEL_LABEL" ) );

	private AlertDataModel _dataModel = null;
	private ConfigurationData _configModel = null;
	private AlertConditionDialog _alertDialog = null;
	private JComponent _comp = null;

	/**
	 * This constructor takes the data model used throughout the alerts plugin.
	 */
	public EffectiveConfigurationDialog( Frame parent_, String title_, boolean modal_,
	                                    AlertDataModel dataModel_ )
	{
		// Order matters: _configModel must be set before initPanel reads the parent values from
		// it, and initPanel must build the tables before layoutControls places them.
		super( parent_, title_, modal_ );
		_dataModel = dataModel_;
		_configModel = dataModel_.getConfigData();
		initPanel();
		layoutControls();
	}

	/**
	 * Method to handle button presses
	 */
	public void actionPerformed( ActionEvent ae )
	{
		// OK and Cancel both only hide the dialog; the dialog writes nothing back to the model.
		if ( ae.getSource() == _okButton )
		{
			setVisible( false );
		}
		else if ( ae.getSource() == _cancelButton )
		{
			setVisible( false );
		}
		else if ( ae.getSource() == _alertsButton )
		{
			// Shows the shared condition dialog centred over this one, using
			// setCurrentObject(false) and then setComponentsEnabled(false).
			_alertDialog.setCurrentObject( false );
			_alertDialog.setLocationRelativeTo( this );
			_alertDialog.setVisible( true );
			_alertDialog.setComponentsEnabled( false );
		}
	}

	/**
	 * This method lays out the panel that makes additional settings available
	 * to the user.
	 */
	private JPanel createTopPanel()
	{
		// A single GridBagConstraints object is reused for every cell, so any value not reset
		// carries over. For example, gridwidth 3 set for the location field in row 1 also applies
		// to the row 2 label until row 4 resets it to 1.
		JPanel _panel = new JPanel();
		GridBagLayout _gridbag = new GridBagLayout();
		GridBagConstraints _con = new GridBagConstraints();

		_panel.setLayout( _gridbag );

		// ====== Row 0 ======

		_con.gridx = 0;
		_con.gridy = 0;
		_con.weightx = 0.5;
		_con.insets = new Insets( 0, 10, 0, 0 );

		_con.fill = GridBagConstraints.HORIZONTAL;
		_gridbag.setConstraints( _alertLabel, _con );
		_panel.add( _alertLabel );

		_con.gridx = 1;
		_con.gridy = 0;
		_con.insets = new Insets( 0, 0, 0, 15 );
		_gridbag.setConstraints( _alertField, _con );
		_panel.add( _alertField );

		_con.gridx = 2;
		_con.gridy = 0;
		_con.insets = new Insets( 0, 0, 0, 0 );
		JPanel _alertConditionsPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		_alertConditionsPanel.add( _alertsButton );
		_gridbag.setConstraints( _alertConditionsPanel, _con );
		_panel.add( _alertConditionsPanel );

		// ===== Row 1 =====

		_con.gridx = 0;
		_con.gridy = 1;
		_con.insets = new Insets( 5, 10, 0, 0 );
		_gridbag.setConstraints( _locationLabel, _con );
		_panel.add( _locationLabel );

		_con.gridx = 1;
		_con.gridy = 1;
		_con.gridwidth = 3;
		_con.insets = new Insets( 5, 0, 0, 20 );
		_gridbag.setConstraints( _locationField, _con );
		_panel.add( _locationField );

		// ===== Row 2 =====

		_con.gridx = 0;
		_con.gridy = 2;
		_con.insets = new Insets( 10, 10, 0, 0 );
		_gridbag.setConstraints( _emailAlertLabel, _con );
		_panel.add( _emailAlertLabel );

		// ===== Row 3 =====

		_con.gridx = 0;
		_con.gridy = 3;
		_con.gridwidth = 3;
		_con.gridheight = 1;
		_con.insets = new Insets( 5, 10, 15, 20 );
		_gridbag.setConstraints( _emailPane, _con );
		// Sets the table's visible area to 500 by 100 pixels, so the scroll pane's preferred size
		// follows it instead of the table's full height.
		_emailTable.setPreferredScrollableViewportSize( new Dimension( 500, 100 ) );
		_panel.add( _emailPane );

		// ===== Row 4 =====

		_con.gridx = 0;
		_con.gridy = 4;
		_con.gridwidth = 1;
		_con.gridheight = 1;
		_con.insets = new Insets( 5, 10, 0, 0 );
		_gridbag.setConstraints( _emailServersLabel, _con );
		_panel.add( _emailServersLabel );

		// ===== Row 5 =====

		_con.gridx = 0;
		_con.gridy = 5;
		_con.gridwidth = 3;
		_con.insets = new Insets( 5, 10, 15, 20 );
		_gridbag.setConstraints( _serverPane, _con );
		_serverTable.setPreferredScrollableViewportSize( new Dimension( 500, 100 ) );
		_panel.add( _serverPane );

		// ===== Row 6 =====

		JPanel _buttonsPanel = new JPanel();
		FlowLayout _flowLayout = new FlowLayout();
		_flowLayout.setHgap( 50 );
		_buttonsPanel.setLayout( _flowLayout );

		_buttonsPanel.add( _okButton );

		_buttonsPanel.add( _cancelButton );

		// Gives OK the preferred size of Cancel so that both buttons are the same width.
		_okButton.setPreferredSize( _cancelButton.getPreferredSize() );

		_con.gridx = 0;
		_con.gridy = 6;
		_con.gridwidth = 3;
		_con.insets = new Insets( 5, 0, 0, 0 );
		_gridbag.setConstraints( _buttonsPanel, _con );
		_panel.add( _buttonsPanel );

		return _panel;
	}

	/**
	 * Only the text fields and tables are locked, and the alert conditions button stays active.
	 * initPanel calls this last, so the dialog always opens read-only.
	 */
	public void disableAll()
	{
		_alertField.setEditable( false );
		_locationField.setEditable( false );

		_emailTable.setEnabled( false );
		_serverTable.setEnabled( false );
	}

	/**
	 * This method initializes the alert panel and configures the event layout.
	 */
	private void initPanel()
	{
		_okButton.addActionListener( this );
		_cancelButton.addActionListener( this );
		_alertsButton.addActionListener( this );

		// The fixed 575 by 475 size, together with setResizable(false), keeps the hand-tuned grid
		// insets from stretching.
		setSize( 575, 475 );
		setResizable( false );

		ECEmailRecipientsTableModel _mailModel = new ECEmailRecipientsTableModel();
		ECEmailServersTableModel _serverModel = new ECEmailServersTableModel();

		_mailModel.setColumnIdentifiers( _alertTableColumns );
		_serverModel.setColumnIdentifiers( _serverTableColumns );

		_emailTable = new JTable( _mailModel );
		_serverTable = new JTable( _serverModel );

		_emailPane = new JScrollPane( _emailTable );

		_serverPane = new JScrollPane( _serverTable );

		initTable( _emailTable );
		initTable( _serverTable );

		// Both fields show the parent object's values, not the current object's, which is what
		// makes this view "effective".
		_alertField.setText( _configModel.getParentNotificationScheme() );
		_locationField.setText( _configModel.getParentLocation() );
		_alertField.selectAll();

		// The conditions button is shown only when the configuration allows it; the layout still
		// reserves its cell.
		_alertsButton.setVisible( _configModel.getAlertConditionWidgetVisible() );

		// widgets.getFrame(this) supplies the frame that owns this dialog, so the child dialog has
		// an owner window.
		_alertDialog = new AlertConditionDialog( widgets.getFrame( this ),
		                                    _labels.getString( "ALERT_CONDITIONS_TITLE" ), true, _dataModel );

		disableAll();
	}

	/**
	 * Rows can be selected in several separate ranges, but single cells and whole columns cannot.
	 */
	private void initTable( JTable table_ )
	{
		setTableHeaderAlignment( table_ );
		table_.setShowHorizontalLines( true );
		table_.setShowVerticalLines( false );
		table_.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
		table_.setCellSelectionEnabled( false );
		table_.setColumnSelectionAllowed( false );
	}

	/**
	 * This method lays out the panel that contains all the widgets that appear
	 * on the menu.
	 */
	private void layoutControls()
	{
		// Replaces the panel created at field initialization with the dialog's real content pane,
		// so the top panel is added where it will be displayed.
		_pane = (JPanel)getContentPane();
		JPanel topPanel = createTopPanel();

		_pane.add( topPanel, BorderLayout.CENTER );
		// Making OK the default button means Enter closes the dialog.
		_pane.getRootPane().setDefaultButton( _okButton );
	}

	/**
	 * Each column uses its own header renderer if it has one, or else the table header's shared
	 * default renderer. Both casts throw ClassCastException if the renderer is not a
	 * DefaultTableCellRenderer. When the shared default is used, left-aligning it affects every
	 * column that falls back to it.
	 */
	private void setTableHeaderAlignment( JTable table_ )
	{
		_columnModel = table_.getColumnModel();

		for ( int index = 0; index < _columnModel.getColumnCount(); index++ )
		{
			_tableColumn = _columnModel.getColumn( index );
			_renderer = (DefaultTableCellRenderer)_tableColumn.getHeaderRenderer();
			if ( _renderer == null )
			{
				_renderer = (DefaultTableCellRenderer)table_.getTableHeader().getDefaultRenderer();
			}
			_renderer.setHorizontalAlignment( JLabel.LEFT );
		}

		BorderFactory.createEmptyBorder();
		Class rendererClass = table_.getColumnClass( 1 );

		DefaultTableCellRenderer rer_ = (DefaultTableCellRenderer)table_.getDefaultRenderer( rendererClass );
	}

	/**
	 * A header renderer that forces left alignment on every call and returns itself.
	 */
	static class TableHeaderRenderer extends DefaultTableCellRenderer 
	{
		private final EffectiveConfigurationDialog dialog;
		
		public TableHeaderRenderer(EffectiveConfigurationDialog dialog) {
			this.dialog = dialog;
		}
		
	    public Component getTableCellRendererComponent( JTable table, Object value,
	          boolean isSelected, boolean hasFocus, int row, int column )
	    {
	      setHorizontalAlignment( JLabel.LEFT );
	      return this;
	    }
	}

	/**
	 * This method handles displaying and hiding the panel and populating the
	 * tables when it is opened.
	 */
	public void setVisible( boolean flag_ )
	{
		// Rows are added only when the dialog is being shown; hiding it just passes through to the
		// superclass.
		if ( flag_ == true )
		{
			// update the configuration panel based on the model
			Vector emailRows = _configModel.getConfigurationEmailAlerts();
			// Despite the variable name, this holds the e-mail server rows for the second table.
			Vector emailCols = _configModel.getConfigurationEmailServers();
			DefaultTableModel _emailModel = (DefaultTableModel)_emailTable.getModel();
			DefaultTableModel _serverModel = (DefaultTableModel)_serverTable.getModel();

			for ( int index_ = 0; index_ < emailRows.size(); index_++ )
			{
				// Each element must itself be a Vector holding one row's cells, in the same order
				// as the column headers; any other type fails the cast.
				_emailModel.addRow( (Vector) emailRows.elementAt( index_ ) );
			}

			for ( int index_ = 0; index_ < emailCols.size(); index_++ )
			{
				_serverModel.addRow( (Vector) emailCols.elementAt( index_ ) );
			}

		}

		// The superclass call runs in both cases, so the tables are filled before the dialog
		// appears.
		super.setVisible( flag_ );
	}
}
