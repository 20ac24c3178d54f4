/*
 * The panel rebuilds its contents in setMode. IP mode shows a read-only FileCombo beside an edit
 * button. UNC or mapped mode shows an editable FileCombo with its own button. The address itself
 * lives in the hidden ipaData field, and the ports live in two integer fields that appear only
 * inside the EditTCPDlg the button opens. Each setter stores its value and then calls
 * setDisplayText, which rebuilds what the combo shows from that hidden state.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.EditTCPDlg;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.LabelFieldPair;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

/** A field that shows either a TCP/IP address with its port (edited through
 * a dialog) or a UNC/mapped path.
 */
public class IPorTextField extends JPanel
{
	//------ CONSTANTS -----------------------------------

	public static final Dimension PORT_FIELD_SIZE = new Dimension(40, Misc.FLD_HT);

	/**
	 * Mode values that setMode accepts; it ignores any other value.
	 */
	public static final int IP_MODE	= 0; 
	public static final int UNC_MODE = 1;
	public static final int MAP_MODE = 2;
	
	//------ VARIABLES ------------------------------------

	private int mode = UNC_MODE;
	
	/**
	 * Separator placed between the address and the port in the display text of IP mode.
	 */
	private static final String IP_DELIM = " : ";

	private Component parent = null;
	private boolean forPOA = false;
	/**
	 * Created anew on each launchEditDlg and null until the first one, which limits what
	 * addChangeListener2 can reach.
	 */
	private EditTCPDlg editDlg = null;
	
	/**
	 * The visible field; in IP mode it only displays the combined address and port.
	 */
	private FileCombo ipaTF;
	private GWTextField		   ipaData;
	private JButton         btn;

	private NIntTextField mtpPortTF;
	private NIntTextField csPortTF;

	/**
	 * Extra listener handed to EditTCPDlg alongside the panel's own OK listener.
	 */
	private ActionListener l2;

//-----------------------------------------------------------------------

	public IPorTextField(Component inParent, boolean inForPOA, ActionListener inL2)
	{
		super(new GridLayout(1, 1), true);

		parent = inParent;
		forPOA = inForPOA;
		l2 = inL2;

		btn = Resource2.getEditIconButton();
		Misc.setAbsoluteSize(btn, new Dimension(24, RB.BTN_HT));
		btn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				launchEditDlg();
			}
		});
		
		ipaTF = new FileCombo();
		
		ipaData = new GWTextField();

		mtpPortTF = new NIntTextField(5, 0L, 9999L);
		mtpPortTF.setMargin(GWTextField.TF_MARGIN);
		Misc.setAbsoluteSize(mtpPortTF, PORT_FIELD_SIZE);
		
		csPortTF = new NIntTextField(5, 0L, 9999L);
		csPortTF.setMargin(GWTextField.TF_MARGIN);
		Misc.setAbsoluteSize(csPortTF, PORT_FIELD_SIZE);

		mtpPortTF.setOpaque(false);
		// Runs last, because setMode uses the combo and the button built above.
		setMode(UNC_MODE);
	}

	//--------------------------------------------------------------------------
	public void setOpaque2(boolean b)
	{
		ipaTF.getTextField().setOpaque(b);
	}
	
	//-----------------------------------------------------------------
	public void setMode(int in_mode)
	{
		// Rejects anything but the three mode constants and leaves the current layout untouched.
		if ((in_mode != IP_MODE) &&
		    (in_mode != UNC_MODE) &&
		    (in_mode != MAP_MODE))
		{
			Debug.trace("IPorTextField.setMode:  BOGUS value passed.");
			return;
		}
		
		mode = in_mode;
		// Clears the panel before adding the components for the new mode, so repeated calls do not
		// stack them.
		this.removeAll();
		
		if (mode == IP_MODE)
		{
			setOpaque2(false);
			JPanel horizTab = Misc.getHorizontalLayoutPanel();

			ipaTF.setEditable(false);
			ipaTF.setButtonVisible(false);
			horizTab.add(ipaTF);
			
			horizTab.add(Misc.getBoxHorizontalSpacing(10));
			horizTab.add(btn);
			
			add(horizTab);
		}
		else // UNC_MODE or MAP_MODE
		{
			if (mode == UNC_MODE)
			{
				ipaTF.setUseUNC(true);
			}
			if (mode == MAP_MODE)
			{
				ipaTF.setUseUNC(false);
			}
			
			setOpaque2(true);
			ipaTF.setEditable(true);
			ipaTF.setButtonVisible(true);
			add(ipaTF);
		}
	}

	//------------------------------------------------------------------------
	private void setDisplayText()
	{
		if (mode == IP_MODE)
		{
			String portS = mtpPortTF.getText();
			
			// An empty port leaves the bare address; otherwise IP_DELIM and the port follow it.
			// For example, address host1 with port 7100 shows host1 : 7100, and with no port it
			// shows host1.
			if ((portS == null) || portS.equals(""))
			{
				portS = "";
			}
			else
			{
				portS = IP_DELIM + portS;
			}
			
			ipaTF.setText(ipaData.getText() + portS, true);
		}
		else
		{
			// Outside IP mode the port does not appear in the display.
			ipaTF.setText(ipaData.getText());
		}
	}
	
	//------------------------------------------------------------------------
	private void doOK()
	{
		Debug.trace("IPorTextField.doOK");
		if (editDlg != null)
		{
			// Makes the port field transparent again once the dialog closes; launchEditDlg made it
			// opaque while the dialog is shown.
			mtpPortTF.setOpaque(false);
			// Copies the dialog value into hidden storage before the display is refreshed, since
			// setDisplayText reads ipaData.
			ipaData.setText(editDlg.getValue());
			setDisplayText();
			editDlg.dispose();
		}
	}
	
	//------------------------------------------------------------------------
	private void launchEditDlg()
	{
		// The edit button is on screen only in IP mode; this check returns early for calls in any
		// other mode.
		if (mode != IP_MODE)
		{
			Debug.traceDlg("launchEditDlg should not be called unless in IP_MODE.");
			return;
		}
				
		ActionListener  okListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doOK();
			}
		};

		// Send these field pairs to the dialog to display.
		String txt = Resource.getStringWithColon("lsMessageTransferPort");
		JLabel lbl = NConeFactory.novellJLabel(new JLabel(txt),
					  							      Loc.removeHotChar(txt),
							  						   "");
		NConeFactory.novellJTextField(mtpPortTF,
							 	   					 				Loc.removeHotChar(txt), "");
		LabelFieldPair mtpLfp = new LabelFieldPair(lbl, mtpPortTF);

		LabelFieldPair csLfp = null;
		// The client/server port pair is offered only for a POA; otherwise csLfp stays null.
		if (forPOA)
		{
			txt = Resource.getStringWithColon("lsClient_ServerPort");
			lbl = NConeFactory.novellJLabel(new JLabel(txt),
						  							    Loc.removeHotChar(txt),
							  						    "");			
			csLfp = new LabelFieldPair(lbl, csPortTF);
		}
		
		editDlg = new EditTCPDlg(parent, LinkApp.getShell(),
			                              okListener, l2,
		                                mtpLfp, csLfp, null);
		editDlg.setValue(ipaData.getText());
		mtpPortTF.setOpaque(true);
		editDlg.show();
	}
	
//-------------------------------------------------------
	public JButton getButton()
	{
		return btn;
	}
	
	//-------------------------------------------------------
	public GWTextField getTextField()
	{
		return ipaTF.getTextField();
	}
	
	//-------------------------------------------------------
	public String getText()
	{
		// IP mode returns the bare address without the port. Other modes return what the combo
		// currently shows, including the user's edits.
		if ((mode == IP_MODE) || (mode == IP_MODE))
		{
			return ipaData.getText();
		}
		else
		{
			return ipaTF.getText();
		}
	}
	
	//-------------------------------------------------------
	public void setText(String addr)
	{
		Debug.trace("IPorTextField.setText: [" + addr + "]");
		ipaData.setText(addr);
		setDisplayText();
	}
	
	//-------------------------------------------------------
	public String getMTPPort()
	{
		return mtpPortTF.getText();
	}
	
	//-------------------------------------------------------
	public void setMTPPort(String port)
	{
		Debug.trace("IPorTextField.setMTPPort: [" + port + "]");
		mtpPortTF.setText(port);
		setDisplayText();
	}
	
	//-------------------------------------------------------
	public String getCSPort()
	{
		// Outside POA use it only traces and still returns the text of the field.
		if (forPOA == false)
		{
			Debug.traceDlg("getCSPort should not be used here.");
		}
		return csPortTF.getText();
	}
	
	//-------------------------------------------------------
	public void setCSPort(String port)
	{
		Debug.trace("IPorTextField.setCSPort: [" + port + "]");
		if (forPOA == false)
		{
			Debug.traceDlg("setCSPort should not be used here.");
		}
		csPortTF.setText(port);
		setDisplayText();
	}
	
	//-------------------------------------------------------
	public void addChangeListener2(ChangeListener cl)
	{
		// Reaches only a dialog already created by launchEditDlg. Before the first launch the
		// listener is not registered anywhere, and a later dialog is created without it.
		if (editDlg != null)
		{
			editDlg.addChangeListener(cl);
		}
	}
}
