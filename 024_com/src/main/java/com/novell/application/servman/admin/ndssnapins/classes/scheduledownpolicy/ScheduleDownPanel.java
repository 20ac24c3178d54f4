/*
 * Edits one stored choice on a server policy object: reset, restart or down, kept in the
 * "zenzfsPolicyAttribute" stream value as an UpProcedureEntry whose value is 1, 2 or 3. The
 * constructor finds the policy's platform, and that platform decides which buttons are shown,
 * which one starts selected and which label and description texts are used. checkRights fills the
 * rights array, and updateControls reads rights[0]. So checkRights must run before layoutControls,
 * readData, saveData or any button event. readData decodes the stored entry into a selection and
 * description text, clicks on the buttons mark the page modified, and saveData encodes the
 * selected button back into the same stream.
 */
package com.novell.application.servman.admin.ndssnapins.classes.scheduledownpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.UpProcedureEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

public final class ScheduleDownPanel extends AdminPage implements ActionListener
{
	/**
	 * All three buttons are always created and get this panel as listener, but resetRB is only
	 * grouped and shown on general and NetWare platforms; it still exists elsewhere so
	 * updateControls and saveData can reference it.
	 */
	private JRadioButton resetRB, downRB, restartRB;
	private NTextArea descriptionCL;
	private UpProcedureEntry procedureObject;
	/**
	 * Created by readData and reused by saveData for the output stream.
	 */
	private StreamValueIOBuffer ioBuffer = null;
	/**
	 * Effective rights for the names from getHandledAttributeNames; only index 0 is read because
	 * one name is handled.
	 */
	private Rights[] rights;
	/**
	 * Keeps 0 when the platform lookup in the constructor throws.
	 */
	private int platform = 0;

	public ScheduleDownPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsobj)
	{
		super(info, pageSnapin, nsobj);
		setLayout(new BorderLayout(30, 5));

		//-------------------
		// 	Determine the platform of the policy
		//-------------------
		try {
			// Any exception is swallowed here, so the page still builds with the default platform
			// value.
			platform = SharedUtil.getPolicyPlatform(nsobj);
		}//try
		catch (Exception e) {}//catch		
	}


	//----------------------------------------------------------------------------
	// Override AdminPage methods
	//----------------------------------------------------------------------------
	public void setActive(boolean newActive)
	{
		super.setActive(newActive);
	}


	public boolean killActive()
	{
		return super.killActive();
	}


	public void actionPerformed (ActionEvent ae)
	{
		NTextArea value = null;

		Object source = ae.getSource();

		// Any source other than resetRB or restartRB, in practice downRB, falls through to the
		// last branch.
		if( source == resetRB )
		{
			value = descriptionCL;
			value.setText( res.getString("RESET_DESCRIPTION") );
		}
		else
			if (source == restartRB)
			{
				value = descriptionCL;
				// The platform and a four-entry array go to SharedUtil, and the string it returns
				// becomes the description; the same four-entry pattern is used for labels and
				// descriptions throughout the class.
				String str = SharedUtil.getStringForDiffentPlatform(platform,
								new String[] {
									res.getString("RESTART_REBOOT_DESCRIPTION"),
									res.getString("RESTART_NETARE_DESCRIPTION"),
									res.getString("RESTART_WIN_DESCRIPTION"),
									res.getString("REBOOT_DESCRIPTION"),
								});
				value.setText(str);
			}
		   else
		   {
			   value = descriptionCL;
		        	String str = SharedUtil.getStringForDiffentPlatform(platform,
						new String[] {
							res.getString("SHUT_DOWN_DESCRIPTION"),
							res.getString("DOWN_DESCRIPTION"),
							res.getString("SHUT_DOWN_DESCRIPTION"),
							res.getString("SHUT_DOWN_DESCRIPTION"),
						});
				value.setText(str);
		    }

		// enable the Apply button
		propertyBook.setModified(true, pageSnapin);
		updateControls();
	}


	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}


	public String[] getHandledAttributeNames()
	{
		// A single name, so rights[0] from checkRights covers this attribute.
		return (new String[] {"zenzfsPolicyAttribute"});
	}


	protected void checkRights() throws SPIException
	{
		// Create a namespace object to allow us to determine whether or not
		// users have rights on attributes managed by the page
		ObjectEntry obj = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		AdminNamespace adminNS = (AdminNamespace)ns;
		AuthenticationNamespace authNS = (AuthenticationNamespace)ns;

		// Query the namespace object to determine if admin has any rights
		// The rights object applies to all attributes manages by the page
		this.rights = adminNS.getPropertyEffectiveRights(obj, authNS.getAuthenticatedIdentity(obj), getHandledAttributeNames());
	}


	protected void layoutControls()
	{
		JPanel contentGP = new JPanel(new BorderLayout());

		//-------------------
		//  Top Group Container
		//-------------------
		if (((platform == SharedUtil.GENERAL_OS) || (platform == SharedUtil.NETWARE_OS)))
		{
			resetRB = new JRadioButton(new String(res.getString("RESET_DESCRIPTION_LABEL")), true);
		}
		else
		{
			resetRB = new JRadioButton(new String(res.getString("RESET_DESCRIPTION_LABEL")), false);
		}
		// Each button's text is passed through Loc.setText after construction; the labels carry an
		// '&' before one letter.
		Loc.setText(resetRB, res.getString("RESET_DESCRIPTION_LABEL"));
		
		String str = SharedUtil.getStringForDiffentPlatform(platform,
							new String[] {
								res.getString("RESTART_REBOOT_DESCRIPTION_LABEL"),
								res.getString("RESTART_DESCRIPTION_LABEL"),
								res.getString("RESTART_DESCRIPTION_LABEL"),
								res.getString("REBOOT_DESCRIPTION_LABEL"),
							});

		if ((platform == SharedUtil.GENERAL_OS) || (platform == SharedUtil.NETWARE_OS))
		{
			restartRB = new JRadioButton(str, false);
		}
		else
		{
			restartRB = new JRadioButton( str, true );
		}
		Loc.setText(restartRB, str);
		
		str = SharedUtil.getStringForDiffentPlatform(platform,
				                   new String[] {
							res.getString("DOWN_SHUT_DOWN_DESCRIPTION_LABEL"),
							res.getString("DOWN_DESCRIPTION_LABEL"),
							res.getString("SHUT_DOWN_DESCRIPTION_LABEL"),
							res.getString("SHUT_DOWN_DESCRIPTION_LABEL"),
							});
		downRB = new JRadioButton( str, false );
		Loc.setText(downRB, str);

		ButtonGroup bg = new ButtonGroup();
		// On other platforms resetRB is neither grouped nor added to the panel, so only restart
		// and down are visible there.
		if ((platform == SharedUtil.GENERAL_OS) || (platform == SharedUtil.NETWARE_OS))
			bg.add(resetRB);
		bg.add(restartRB);
		bg.add(downRB);

		//-------------------
		//  Lower Group Container - Description
		//-------------------
		NTitledPanel descriptionPanel = new NTitledPanel (res.getString("DESC_TITLE"), new GridLayout(1, 1))
		{
			// A tiny preferred size keeps the long description text from widening the page's
			// preferred size; the CENTER slot still stretches it over the free space.
			public Dimension getPreferredSize ()
			{
				return new Dimension(5, 5);
			}
		};
		
		// Read-only, wrapped by word, page background and a label font make the area read as
		// static text rather than an input field.
		descriptionCL = new NTextArea (new String());
		descriptionCL.setBackground (getBackground());
		descriptionCL.setEditable (false);
		descriptionCL.setLineWrap (true);
		descriptionCL.setWrapStyleWord (true);
		descriptionCL.setFont (new JLabel().getFont());

		// The start text matches the default button: reset description on general and NetWare,
		// otherwise the Windows restart text or the generic reboot text.
		if ((platform == SharedUtil.GENERAL_OS) || (platform == SharedUtil.NETWARE_OS))
		{
			descriptionCL.setText( res.getString("RESET_DESCRIPTION") );
		}
		else if (platform == SharedUtil.WIN_OS)
		{
			descriptionCL.setText( res.getString("RESTART_WIN_DESCRIPTION") );
		}
		else
		{
			descriptionCL.setText( res.getString("REBOOT_DESCRIPTION") );
		}


		JPanel radioButtonGroup = new JPanel(new NVerticalFlowLayout());

		descriptionPanel.add(descriptionCL);

		if ((platform == SharedUtil.GENERAL_OS) || (platform == SharedUtil.NETWARE_OS))
			radioButtonGroup.add( resetRB );

		radioButtonGroup.add( restartRB );
		radioButtonGroup.add( downRB );

		// filler panel below the buttons and description
		JPanel rgPanel = new JPanel()
		{
			public Dimension getPreferredSize()
			{
				// Fixed 100 by 280 filler in the SOUTH slot reserves height below the buttons and
				// description.
				return  new Dimension (100, 280);
			}
		};
		
		contentGP.add(radioButtonGroup, BorderLayout.WEST);
		contentGP.add(descriptionPanel, BorderLayout.CENTER);
		contentGP.add(rgPanel, BorderLayout.SOUTH);

		// add the panels to the page
		add(contentGP);

		// add an action listener for the set policy buttons
		resetRB.addActionListener(this);
		restartRB.addActionListener(this);
		downRB.addActionListener(this);

		// set the button enables
		updateControls();
	}


	private void updateControls()
	{
		// Buttons are enabled only with both read and write rights; with either missing all three
		// are disabled.
		if (rights[0].hasWriteRights() && rights[0].hasReadRights())
		{
			resetRB.setEnabled(true);
			restartRB.setEnabled(true);
			downRB.setEnabled(true);
		}
		else
		{
			resetRB.setEnabled(false);
			restartRB.setEnabled(false);
			downRB.setEnabled(false);
		}
	}


	protected void readData()
	{
		// Without read rights nothing is loaded and the buttons are disabled.
		if (!rights[0].hasReadRights())
		{
			updateControls();
			return;
		}

		if (ioBuffer == null);
		ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsPolicyAttribute");

		//get the Stream Input Stream
		DataInputStream databuf = ioBuffer.GetInputStream();
		// With no input stream the defaults set by layoutControls stay in place.
		if (databuf == null)
		{
			ioBuffer.CloseInputStream();
			return;
		}

		// read the stream
		Entry header = new Entry();
		try
		{
			header.ReadHeader(databuf);
			int type = header.GetType();
			// Only entry type 1030 is decoded as an UpProcedureEntry; any other type closes the
			// stream and leaves the page as laid out.
			if( type == 1030 )
			{
				procedureObject = new UpProcedureEntry( header );
				// The header already read is handed to the constructor, so Read continues from the
				// body of the entry.
				procedureObject.Read(databuf, false);
				ioBuffer.CloseInputStream();
			}
			else
			{
				ioBuffer.CloseInputStream();
				return;
			}
		}
		catch( IOException e )
		{
			ioBuffer.CloseInputStream();
			return;
		}


		// Stored values map 1 to reset, 2 to restart and 3 to down, the same mapping saveData
		// writes.
		switch( procedureObject.value )
		{
			case 1:
			{
				resetRB.setSelected(true);
				downRB.setSelected(false);
				restartRB.setSelected(false);
				descriptionCL.setText( new String( res.getString("RESET_DESCRIPTION") ));
				break;
			}

			case 2:
			{
				restartRB.setSelected(true);
				downRB.setSelected(false);
				resetRB.setSelected(false);
				String str = SharedUtil.getStringForDiffentPlatform(platform,
						              new String[] {
								res.getString("RESTART_REBOOT_DESCRIPTION"),
								res.getString("RESTART_NETARE_DESCRIPTION"),
								res.getString("RESTART_WIN_DESCRIPTION"),
								res.getString("REBOOT_DESCRIPTION"),
								});
				descriptionCL.setText( str );
				break;
			}

			case 3:
			{
				downRB.setSelected(true);
				restartRB.setSelected(false);
				resetRB.setSelected(false);
				String str = SharedUtil.getStringForDiffentPlatform(platform,
								new String[] {
									res.getString("DOWN_DESCRIPTION"),
									res.getString("DOWN_DESCRIPTION"),
									res.getString("SHUT_DOWN_DESCRIPTION"),
									res.getString("SHUT_DOWN_DESCRIPTION"),
								});


				descriptionCL.setText(str );

				break;
			}
			// Any other stored value, for example 0 or 4, selects reset and shows a
			// platform-specific restart or reboot description.
			default:
			{
				resetRB.setSelected(true);
				downRB.setSelected(false);
				restartRB.setSelected(false);
				if (platform == SharedUtil.GENERAL_OS)
				{
					descriptionCL.setText( res.getString( "RESTART_REBOOT_DESCRIPTION" ));
				}
				else if (platform == SharedUtil.NETWARE_OS)
				{
					descriptionCL.setText(res.getString("RESTART_NETARE_DESCRIPTION"));
				}
				else if (platform == SharedUtil.WIN_OS)
				{
					descriptionCL.setText(res.getString("RESTART_WIN_DESCRIPTION"));
				}
				else
				{
					descriptionCL.setText(res.getString("REBOOT_DESCRIPTION"));
				}
				break;
			}
		}

		// set the button enables
		updateControls();
	}


	/**
	 * Without read and write rights nothing is written and true is returned, so the page still
	 * closes normally and a policy that could not be read is not overwritten. False is returned
	 * only when no output stream is available.
	 */
	public boolean saveData()
	{
		if (!rights[0].hasWriteRights() || !rights[0].hasReadRights())
			return true;

		// write data
		DataOutputStream os = ioBuffer.GetOutputStream();
		// A fresh entry is built on each save; if no button is selected its value is left as the
		// constructor sets it.
		procedureObject = new UpProcedureEntry();

		if( os == null )
		{
			ioBuffer.CloseOutputStream();
			return false;
		}

		if( resetRB.isSelected() == true )
		{
			procedureObject.value = 1;
		}
		else if( restartRB.isSelected() == true )
		{
			procedureObject.value = 2;
		}
		else if( downRB.isSelected() == true )
		{
			procedureObject.value = 3;
		}

		try
		{
			// On an IOException the output stream is still closed and SaveData still runs, and
			// true is returned.
			procedureObject.Write(os);
		}
		catch( IOException e )
		{
			ioBuffer.CloseInputStream();
			fixFocus();
		}
		ioBuffer.CloseOutputStream();

		// The value is committed only after the output stream has been closed.
		ioBuffer.SaveData();

		return true;
	}

}
