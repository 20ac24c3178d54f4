package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class handles the setting of a specific security label on a volume's
 * object in the tree.<BR><BR>
 *
 */

// Start the class definition
public final class VolumeLabelPanel extends AdminPage
									implements ItemListener,
									ActionListener
{
	String treeName;
	String volumeName;
	String selectedLabel;

	/**
	 * One-element arrays, so only index 0 can hold a value; both start with that slot at its
	 * default (0 and null).
	 */
	int HRLType[] = new int[1];
	String HRL[] = new String[1];

	private static final String volumeLabel = "VolumeLabel";

	private JComboBox labelCombo;
	private JButton setButton;

	/**
	 * Both flags start false and are changed only by code outside the constructor.
	 */
	private boolean dataModified = false;
	private boolean readDataComplete = false;
	private boolean debug = false;


	/**
	 * The public constructor that takes the following parameters:
	 * 
	 * @param info
	 *            The info sent from the snapin containing locale specific
	 *            session state.
	 * @param snapin
	 *            The snapin object associated with this panel.
	 * @param obj
	 *            The context of this snapin.
	 * @param tree
	 *            The tree name of the node the snapin is running against
	 * @param vol
	 *            The name of the volume the snapin is managing
	 * 
	 */
	public VolumeLabelPanel( InitSnapinInfo info,
								AdminPageSnapin snapin,
								NSObject obj,
								String tree,
								String vol ) 
	{
		super( info, snapin, obj );
		// Stored exactly as passed; a null tree or volume name is not rejected here.
		treeName = tree;
		volumeName = vol;

		// Set once at construction, so anything added later is placed by BorderLayout region.
		this.setLayout(new BorderLayout());
	}


	public void actionPerformed( ActionEvent e ) 
	{
	}


	protected void checkRights() throws SPIException
	{
	}


	/**
	 * The abstract method requires this method
	 */
	public String[] getHandledAttributeNames()
	{
		// The array always has exactly one element, so callers see a length of 1, never an empty
		// array.
		String names[] = { "" };
		return( names );
	}


	/**
	 * This is called when user selection an item in the combo box to set the
	 * dataModified flag to true so the user is given the appropriate warnings
	 * of unsaved data.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		dataModified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	/**
	 * The labels defined in the tree, in a combo box.
	 */
	protected void layoutControls()
	{
		JPanel panel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		panel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ) );
		panel.add( new JLabel( gams.getString( "VOLUME_LABEL_LABEL" ) ), "Left" );
		labelCombo = new JComboBox();
		panel.add( labelCombo, "Left" );
		this.add( panel, BorderLayout.NORTH );
	}


	/**
	 * Fills the combo box with the defined labels (ScanHRLs) and selects the label the volume
	 * carries (GetAppLabel of its VolumeLabel); a volume with no label has none selected.
	 */
	protected void readData()
	{
		labelCombo.removeItemListener( this );
		labelCombo.removeAllItems();
		int err;
		int[] index = { -1 };
		String[] label = new String[1];
		do
		{
			err = GAMSWrap.ScanHRLs( 0, index, label );
			if ( err == 0 && label[0] != null )
				labelCombo.addItem( label[0] );
		} while ( err == 0 && index[0] != -1 );
		if ( err != 0 )
		{
			showError( "READ_ALL_LABELS_ERROR_TITLE",
				MessageFormat.format( gams.getString( "READ_ALL_LABELS_ERROR_MSG" ), new Object[] { new Integer( err ), "ScanHRLs" } ) );
		}

		err = GAMSWrap.GetAppLabel( volumeName, volumeLabel, HRLType, HRL );
		if ( err == 0 )
		{
			selectedLabel = HRL[0];
			labelCombo.setSelectedItem( selectedLabel );
		}
		else
		{
			selectedLabel = null;
			labelCombo.setSelectedIndex( -1 );
			// -601: the volume carries no label
			if ( err != -601 )
				showError( "GET_EXISTING_LABELS_ERROR_TITLE",
					MessageFormat.format( gams.getString( "VOLUME_READ_LABEL_ERROR_MSG" ), new Object[] { new Integer( err ) } ) );
		}
		labelCombo.addItemListener( this );
		dataModified = false;
		readDataComplete = true;
	}


	/**
	 * Sets the chosen label on the volume (SetAppLabel of its VolumeLabel).
	 */
	public boolean saveData()
	{
		if ( !readDataComplete || !dataModified || labelCombo.getSelectedItem() == null )
			return( true );
		String label = (String)labelCombo.getSelectedItem();
		int err = GAMSWrap.SetAppLabel( volumeName, volumeLabel, HRLType[0], label );
		if ( debug )
			System.out.println( "VolumeLabelPanel.saveData(), err: " + err + " label: " + label );
		if ( err != 0 )
		{
			showError( "GET_CLEARANCE_WRITE_LABEL_ERROR_TITLE",
				MessageFormat.format( gams.getString( "VOLUME_SAVE_LABEL_ERROR_MSG" ), new Object[] { new Integer( err ) } ) );
			return( false );
		}
		selectedLabel = label;
		dataModified = false;
		return( true );
	}


	private void showError( String titleKey, String message )
	{
		NMsgBox msgBox = new NMsgBox( super.shell.getShellFrame(), gams.getString( titleKey ), message, 3, null, null );
		msgBox.show();
	}

	public boolean killActive_placeholder_never_used() { return false; }
}
