package com.novell.admin.ndssnapins.classes.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class UNIXConfigIdentificationPanel extends AdminPage
{
	private static final String CN = "CN";

	//
	// UI Section
	//

	private JLabel nameLabel;
	/**
	 * This field is shared by layoutControls and readData. It keeps empty text when the object
	 * returns no CN attribute.
	 */
	private JLabel objectNameLabel =  new JLabel("");


	// Data members

	private NDSObjectAttribute commonNameAttrib = null;

	/**
	* constructor
	*/
	public UNIXConfigIdentificationPanel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject object )
	{
		super( info, snapin, object );

		setLayout( new BorderLayout() );
	}

	/**
	* Store the attributes names handled by this page in a string array.
	*/
	public String[] getHandledAttributeNames()
	{
		String[] strArray = new String[1];
		// This page handles the CN attribute only.
		strArray[0] = CN;

		return strArray;
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	//
	// checkRights - Called from the AdminPage base class
	//

	protected void checkRights() throws SPIException
	{
	}

	//
	// layoutControls() - Called from AdminPage base class
	//

	protected void layoutControls()
	{
		// Layout the controls on the panel

		JPanel panel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 5 ) );

		// The caption comes from the CONFIG_NAME key. If that key is missing, AdminError is thrown
		// while the controls are laid out.
		panel.add( new JLabel(UNIXConfig.getString(UNIXConfig.CONFIG_NAME)));
		panel.add( objectNameLabel );

		add(  panel, BorderLayout.WEST );
	}

	//
	// readData() - Called from AdminPage base class
	//

	protected void readData()
	{
		commonNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( CN );

		// If CN is absent, the label keeps its previous text, which is initially empty.
		if ( commonNameAttrib != null )
		{
			objectNameLabel.setText(commonNameAttrib.toString());
		}

	}

	//
	// setupMOD() Called from AdminPage base class
	//

	public void setupMOD()
	{
		// not used
	}

	//
	// saveData() - Called from AdminPage base class
	//

	public boolean saveData() {
		// Nothing is written back. The name is shown read-only, so saving always reports success.
		return true;
	}
}
