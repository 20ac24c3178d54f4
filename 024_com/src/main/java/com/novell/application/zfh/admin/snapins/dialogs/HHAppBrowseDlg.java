package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.HandheldServiceUtil;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.DNTextPanel;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.HostInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for user to browse a handheld host for installed applications.
 * There is two code branches depending upon the installed application database 
 * type.  The special code for PALM_BROWSER and WIN_CE_BROWSER is selected with 
 * a unique ID for each platform; either PALM_BROWSER or WIN_CE_BROWSER.
 */
public final class HHAppBrowseDlg
	extends NDialog 
	implements ListSelectionListener, MouseListener
{
	
	/**
	 * Disambiguates between different browser types.
	 */
	public static final int WIN_CE_BROWSER = 1;
	/**
	 * Disambiguates between different browser types.
	 */
	public static final int PALM_BROWSER = 2;

	/**
	 * The number of rows the table viewport is sized to show without scrolling.
	 */
	private static final int TABLE_VIEW_ROWS = 14;

	private ObjectEntry		m_sourceObject;		// we have to pass this thru so we can get NDS context
	private JLabel			m_selectLabel;
	private DNTextPanel		m_servicePanel;
	private JButton			m_displayButton;
	private JTable			m_appTable;
	private HHAppTableModel	m_appTableModel;
	private BackgroundStatusPanel m_statusPanel;
	private JButton			m_okButton;
	private JButton			m_cancelButton;
	private AppItem			m_selAppItem;
	/**
	 * Stays -1 until the constructor assigns it; layoutControls reads it to choose the table
	 * model.
	 */
	private int				m_platform_id = -1;
	/**
	 * A flag that allows the caller to optionally display the version
	 * information associated with an application.  When true, then
	 * the browser displays the version information.
	 */
	private boolean			m_bShowVersion;


	/**
	 * Constructs the dialog for viewing handheld applications.  Instantiate
	 * it, then call show().  Use getSelectedAppItem() to get the selected app.
	 */
	public HHAppBrowseDlg( JFrame parent,
							ObjectEntry obj,
							int platform_id )
	{
		// The version column is shown by default.
		this( parent, obj, true, platform_id );
	}


	/**
	 * Constructs the dialog for viewing handheld applications. Instantiate it,
	 * then call show().  Use getSelectedAppItem() to get the selected app.
	 */
	public HHAppBrowseDlg( JFrame parent,
							ObjectEntry obj,
							boolean bShowVersion,
							int platform_id )
	{
		super(parent, dialogs.getString("PALM_APP_BROWSE_TITLE"), true);
		m_bShowVersion = bShowVersion;
		m_sourceObject = obj;
		m_platform_id = platform_id;
		// The platform and version flags must be assigned before this call, because layoutControls
		// uses them to build the table model.
		layoutControls();
	}


	private void layoutControls()
	{
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));		// 5 = vertical gap
		JPanel rightButtonPanel = new JPanel(new NVerticalFlowLayout(true, 5));	// 5 = vertical gap
		JPanel rightPanel = new JPanel(new BorderLayout());

		getContentPane().setLayout(new BorderLayout(5, 5));	// 5 = horizontal, vertical gaps

		// add Service
		JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		// Both constructors take a JFrame parent, so the owner can be cast to JFrame.
		JFrame theParent = (JFrame)getOwner();

		String [] bundle = { "zfhHandheldService" }; 
		m_servicePanel = new DNTextPanel(SharedRes.getString("HANDHELD_SERVICE_LABEL"), theParent, m_sourceObject, bundle);
		m_displayButton = new JButton();
		Loc.setText(m_displayButton, dialogs.getString("DISPLAY_BUTTON"));


		tempPanel.add(m_servicePanel);
		tempPanel.add(m_displayButton);

		// create the TableModel based on which platform data store we're browsing on.
		if ( m_platform_id == PALM_BROWSER )
		{
			// Only PALM_BROWSER selects the Palm model. Any other id, including WIN_CE_BROWSER or
			// -1, gets the WinCE model, which ignores m_bShowVersion.
			m_appTableModel = new PalmAppTableModel(m_bShowVersion);
		}
		else
		{
			m_appTableModel = new WinCEAppTableModel();
		}

		m_appTable = new JTable( m_appTableModel );
		m_appTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_appTable.getSelectionModel().addListSelectionListener(this);
		m_appTable.addMouseListener(this);
		// The returned width is used as the width of the table viewport.
		int rate = m_appTableModel.setupColumnSizes( m_appTable );
		m_appTableModel.initializeSort( m_appTable );

		Dimension dim = new Dimension();
		dim.width = rate;
		// The height is the row count times the row height. For example, 14 rows at 16 px give 224
		// px.
		dim.height = TABLE_VIEW_ROWS * m_appTable.getRowHeight();
		m_appTable.setPreferredScrollableViewportSize(dim);

		// add the table to the main panel
		m_selectLabel = new JLabel();
		Loc.setText( m_selectLabel, m_appTable, dialogs.getString("SELECT_PALM_APP_LABEL") );
		mainPanel.add(tempPanel, "Left");
		mainPanel.add(m_selectLabel, "Left");
		mainPanel.add(new TableScrollPane(m_appTable), "Left");

		m_statusPanel = new BackgroundStatusPanel();

		// now the buttons
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));
		
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));


	
		rightButtonPanel.add( m_okButton );
		rightButtonPanel.add( m_cancelButton );
		rightPanel.add( rightButtonPanel, BorderLayout.NORTH);

		// add the right panel (where the buttons are) to the right side
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(rightPanel, BorderLayout.EAST);
		getContentPane().add(m_statusPanel, BorderLayout.SOUTH);

		// size the dialog to all our components
		pack();
	}


	/**
	 * Get the application item that the user selected, or null if dialog
	 * was canceled, or they selected something unusual, etc.  This may be
	 * called after show().
	 * 
	 * @return	If the user selected an app, its data is returned in this object.
	 */
	public AppItem getSelectedAppItem()
	{
		return m_selAppItem;
	}


	/**
	 * Override of super.show().  
	 * This calls populateControls, then lets the dialog show, it then 
	 * calls saveControls.  
	 * If the user selected an App, then the getSelectedAppItem() method may 
	 * be called after show() regardless. If the user canceled, it is null.
	 */
	public void show()
	{
		// populateControls fills the service field before readData reads it, so the table is
		// loaded from the default service when the dialog opens. It also adds the button
		// listeners, so it runs on every show call.
		m_selAppItem = null;
		populateControls();
		readData();
		super.show();
		// 1 is set only by okPressed and 2 only by Cancel. Any other close leaves m_selAppItem
		// null.
		if ( getPressedButton() == 1 )
		{
			saveControls();
		}
	}


	/**
	 * Initializes the presentation of the controls... a way to load them
	 * with their appropriate data.  Does no work with the management console
	 * functionality.
	 */
	private void populateControls()
	{
		String storeName = HandheldServiceUtil.getDefaultService();

		if ( storeName != null )
		{
			m_servicePanel.setText( storeName );
		}

		// wire... setup listeners.
		m_okButton.removeActionListener( this );
		m_cancelButton.removeActionListener( this );
		m_displayButton.removeActionListener( this );
		m_okButton.addActionListener( this );
		m_cancelButton.addActionListener( this );
		m_displayButton.addActionListener( this );

		updateControls();
	}


	/**
	 * Called automatically by show() if the user pressed OK.  This will load
	 * the selected application data into a publicly-readable member.
	 */
	private void saveControls()
	{
		// OK, Enter and double-click act only while a row is selected, so on those paths this is
		// not -1.
		int selectedRow = m_appTable.getSelectedRow();
		m_selAppItem = m_appTableModel.getRowObject(selectedRow);
	}


	/**
	 * ActionListener implementation. All action events are forwarded to 
	 * delegates.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == m_okButton)
		{
			okPressed();
		}
		else if (source == m_cancelButton)
		{
			setPressedButton( 2 );
			dispose();
		}
		else if ( source == m_displayButton )
		{
			readData();
		}
		else
		{
			// Events from any other source are passed on to NDialog.
			super.actionPerformed(e);
		}
	}


	/**
	 * Enables the OK button, and makes it the default button, only while a
	 * table row is selected.
	 */
	private void updateControls()
	{
		boolean enableOK = false;

		if ( m_appTable.getSelectedRow() != -1 )
		{
			enableOK = true;
		}

		m_okButton.setEnabled( enableOK );
		JRootPane rootPane = getRootPane();
		// Clearing the default button stops Enter from triggering OK while no row is selected.
		rootPane.setDefaultButton((enableOK ? m_okButton : null));

	}


	/**
	 * Handles read the handheld installed application from store
	 * and display the installed application in table.
	 */
	private void readData()
	{
		try {

			String serviceName = m_servicePanel.getText();
			// If no host info is found, the table and the stored default service are both left
			// unchanged.
			HostInfo hostInfo = HandheldServiceUtil.getHostInfo( m_sourceObject, serviceName);
			if ( hostInfo != null )
			{
				// The service is stored as the default only after its host info is found;
				// populateControls shows it the next time the dialog opens.
				HandheldServiceUtil.setDefaultService( serviceName );
				m_appTableModel.readData(hostInfo, m_statusPanel.getTextField());
			}

		} catch (SPIException exc)
		{
			// On failure the table keeps its previous contents. The message is shown for the
			// Display button, not while show() loads a dialog that may have no service yet.
			exc.printStackTrace();
			if (isShowing())
				JOptionPane.showMessageDialog(this, exc.getLocalizedMessage(), getTitle(),
					JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Handles ACTION_OK event. The dialog is hidden and the OK-pressed flag set.
	 */
	private void okPressed()
	{
		setPressedButton( 1 );
		dispose();
	} 


	// ListSelectionListener methods

	public void valueChanged(ListSelectionEvent evt)
	{
		// Only selection changes from this table's own selection model update the OK state.
		if (evt.getSource() == m_appTable.getSelectionModel())
			updateControls();
	}


	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent evt)
	{
		// if it's right-click then it's NOT a selection
		if (evt.isPopupTrigger() == false)
		{
			// check for double click
			if (evt.getClickCount() == 2)
			{
				// see who got the click
				if (evt.getSource() == m_appTable)
				{
					// if 2 clicks and left button then do OK action
					if (m_okButton.isEnabled())
					{
						// A double-click that is not a popup trigger acts as OK, but only when a
						// row is selected.
						okPressed();
					}
				}
			}
		}
	}



	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent evt)
	{
	}


	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent evt)
	{
	}

	
	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent evt)
	{
	}


	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent evt)
	{
	}
}
