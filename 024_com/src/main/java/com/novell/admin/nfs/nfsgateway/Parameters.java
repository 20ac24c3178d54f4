/*
 * Builds a dialog for editing the gateway's shadow-file volume, directory comparison frequency,
 * file creation mask, and minimum and maximum cache sizes. The constructor lays out labelled
 * fields with OK, Cancel and Help buttons. It then calls updateClient, which fills the volume list
 * and loads the current values from NFSGatewayConfigParams before the dialog is packed. On OK,
 * actionPerformed calls validateEntries, and only if every check passes does it call updateServer,
 * which sets each parameter and flushes the configuration before the user is told to restart the
 * gateway. Cancel clears the parameter cache in NFSGatewayConfigParams and closes the dialog.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NOctTextField;
import com.novell.admin.nfs.NWFileList;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.InvalidAttributesException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Gateway Parameters Dialog
 *
 */
public class Parameters
	extends NDialog
	implements ActionListener, ParameterRangeIfc, OperationTypesIfc
{
	/**
	 * Minimum cache size as free text; validateEntries accepts only integers from 1024 through
	 * 2048.
	 */
	private JTextField 			minCacheSizeField;
	/**
	 * Maximum cache size as free text; validateEntries accepts only integers from 4096 through
	 * 8192.
	 */
	private JTextField 			maxCacheSizeField;
	/**
	 * Directory comparison frequency, created with bounds 0 and 600, which validateEntries checks
	 * again before saving.
	 */
	private NIntTextField	dirCompFreqField;
	/**
	 * Volume chosen for the shadow file path, filled by updateClient from the server's volume
	 * list.
	 */
	private JComboBox 			shadowFile;
	/**
	 * File creation mask text, created with width 3; validation requires exactly three characters.
	 */
	private NOctTextField		uMask;

	/**
	 * Any file, I/O or naming failure while reading the volume list or configuration escapes to
	 * the caller, so no dialog is returned in that case.
	 */
	public Parameters(JFrame parent, String title, boolean modal)
		throws  FileNotFoundException,
			IOException,
			NamingException
	{
		super(parent,title,modal);
		JPanel gatewayPanel = new JPanel();
		gatewayPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new  GridBagConstraints();
		gatewayPanel.setLayout(gbl);
		JLabel shadowPathLabel = new JLabel(
			NFSGatewayMenuSnapin.resources.getString("ShadowPath"));
		// Each row gives its label a width of 2 cells and ends the row with REMAINDER on the
		// field, so labels and fields form two columns; the fill, insets and anchor set here carry
		// over to every later row because gbc is reused.
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5,5,5,5);
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(shadowPathLabel, gbc);
		gatewayPanel.add(shadowPathLabel);
		shadowFile = new JComboBox();
		NConeFactory.makeRelation(shadowPathLabel, shadowFile);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(shadowFile, gbc);
		gatewayPanel.add(shadowFile);

		JLabel dirCompFreqLabel = new JLabel(
			NFSGatewayMenuSnapin.resources.getString("DirCompFreq"));
		gbc.gridwidth = 2;
		gbl.setConstraints(dirCompFreqLabel, gbc);
		gatewayPanel.add(dirCompFreqLabel);
		dirCompFreqField = new NIntTextField(10, 0L, 600L);
		NConeFactory.makeRelation(dirCompFreqLabel, (NJTextField) dirCompFreqField);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(dirCompFreqField, gbc);
		gatewayPanel.add(dirCompFreqField);

		JLabel uMaskLabel = new JLabel(
			NFSGatewayMenuSnapin.resources.getString("NFS File Creation Mask"));
		gbc.gridwidth = 2;
		gbl.setConstraints(uMaskLabel, gbc);
		gatewayPanel.add(uMaskLabel);
		uMask = new NOctTextField(3);
		NConeFactory.makeRelation(uMaskLabel, uMask);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(uMask, gbc);
		gatewayPanel.add(uMask);

		JLabel minCacheSizeLabel = new JLabel(
			NFSGatewayMenuSnapin.resources.getString("MinCacheSize"));
		gbc.gridwidth = 2;
		gbl.setConstraints(minCacheSizeLabel, gbc);
		gatewayPanel.add(minCacheSizeLabel);
		minCacheSizeField = new JTextField("",10);
		NConeFactory.makeRelation(minCacheSizeLabel, minCacheSizeField);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(minCacheSizeField, gbc);
		gatewayPanel.add(minCacheSizeField);

		JLabel maxCacheSizeLabel = new JLabel(
			NFSGatewayMenuSnapin.resources.getString("MaxCacheSize"));
		gbc.gridwidth = 2;
		gbl.setConstraints(maxCacheSizeLabel, gbc);
		gatewayPanel.add(maxCacheSizeLabel);
		maxCacheSizeField = new JTextField("",10);
		NConeFactory.makeRelation(maxCacheSizeLabel, maxCacheSizeField);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(maxCacheSizeField, gbc);
		gatewayPanel.add(maxCacheSizeField);

		JPanel buttonPanel 	= new JPanel();
		FlowLayout buttonLayout = new FlowLayout();
		buttonLayout.setHgap(30);
		buttonPanel.setLayout(buttonLayout);

		// One fixed size is shared by all three buttons so they line up evenly in the flow layout
		// with 30-pixel gaps.
		Dimension buttonSize = new Dimension(80,25);
		JButton okButton = new JButton (
			NFSGatewayMenuSnapin.resources.getString("OK"));
		NConeFactory.novellJButton(okButton,
			Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("OK")), "");
		Loc.setText(okButton, NFSGatewayMenuSnapin.resources.getString("OK"));
		// These action commands are the strings actionPerformed compares against; "OK" is
		// capitalised while "cancel" and "help" are lower case, so both places must change
		// together.
		okButton.setActionCommand("OK");
		okButton.setPreferredSize(buttonSize);
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		JButton cancelButton = new JButton (
			NFSGatewayMenuSnapin.resources.getString("Cancel"));
		NConeFactory.novellJButton(cancelButton,
			Loc.removeHotChar(
			NFSGatewayMenuSnapin.resources.getString("Cancel")), "");
		Loc.setText(cancelButton, NFSGatewayMenuSnapin.resources.getString("Cancel"));
		cancelButton.setActionCommand("cancel");
		cancelButton.setPreferredSize(buttonSize);
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		JButton helpButton = new JButton(
			NFSGatewayMenuSnapin.resources.getString("Help"));
		NConeFactory.novellJButton(helpButton,
			Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Help")), "");
		Loc.setText(helpButton, NFSGatewayMenuSnapin.resources.getString("Help"));
		helpButton.setActionCommand("help");
		helpButton.setPreferredSize(buttonSize);
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		// these panels enforce outer margin that are sized properly
		GridBagLayout outerGBL 			= new GridBagLayout();
		GridBagConstraints outerGBC 	= new GridBagConstraints();
		JPanel mainPanel 				= new JPanel(outerGBL);

		outerGBC.insets 				= new Insets(10, 10, 10, 10);
		outerGBC.gridwidth 				= GridBagConstraints.REMAINDER;
		outerGBL.setConstraints(gatewayPanel,outerGBC);
		mainPanel.add(gatewayPanel);

        // The anchor is set after the parameter panel has been placed, so it applies only to the
        // button panel and pushes it to the right edge.
        outerGBC.anchor 				= GridBagConstraints.EAST;
		outerGBL.setConstraints(buttonPanel,outerGBC);
		mainPanel.add(buttonPanel);

		// Values are loaded before pack so the combo box and fields are sized with their contents
		// in place.
		updateClient();
		this.setContentPane(mainPanel);
		this.pack();

	}//constructor

	/**
	 * class is an action listener so this method is called on a button press
	 *
	 * @param e
	 *		 		    the object passed back to this method on button action
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals( "OK" ) )
 		{
			// Nothing is saved unless validation passes; validateEntries shows its own message box
			// on failure.
			if(validateEntries())
			{
				try
				{
										// The restart notice and dispose run only if updateServer
										// completes; after any caught failure the dialog stays
										// open, so the user can retry or cancel.
										updateServer();
										NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
										NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
										NFSGatewayMenuSnapin.resources.getString("RestartGateway"),
					1);
										  msgbox.show();
										  this.dispose();
		  		}
		  		catch( InvalidAttributesException e1 )
		  		{
		  		// InvalidAttributesException must be caught before NamingException because it is a
		  		// subclass; only this case shows the exception's own message, while the other
		  		// catches use fixed resource strings.
		  		NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
			      NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
			      "InvalidAttributesException\n"+e1.getMessage(),
			      3 );
			      msgbox.show();
		  		}
		  		catch( NamingException e1 )
		  		{
		  		NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
	          	NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
	          	NFSGatewayMenuSnapin.resources.getString("UpdateServerNamingException"),
	          	3 );
	          	msgbox.show();
		  		}
		  		catch( FileNotFoundException e1 )
		  		{
		  		NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
	          	NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
	          	NFSGatewayMenuSnapin.resources.getString("UpdateServerFileNotFoundException"),
	          	3 );
	          	msgbox.show();
		  		}
		  		catch (IOException e1)
		  		{
		  		// FileNotFoundException is caught above because it is a subclass of IOException,
		  		// so this block handles every other I/O failure.
		  		NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
	          	NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
	          	NFSGatewayMenuSnapin.resources.getString("UpdateServerIOException"),
	          	3 );
	          	msgbox.show();
		  		}
			}
   		}
		else if( e.getActionCommand().equals( "cancel" ) )
		{
			//restore back to our initial parameters for all objects.
            //Since we only changed the cache from NFSGatewayConfigParams
            //no need to reload from file
            NFSGatewayConfigParams.invalidateCache();
			this.dispose();
		}

 		// This is a separate if rather than else-if, but the three commands are distinct, so at
 		// most one branch acts per event.
 		if ( e.getActionCommand().equals("help") )
 		{
			NFSGatewayMenuSnapin.shell.launchHelp("novellnfs.hs", "Gateway Options", this );
		}
		return;
	}//actionPerformed

	/**
	 * Returns true only when all five fields parse as decimal integers and fall in range. The
	 * checks run in this order: frequency, minimum cache, maximum cache, mask. The first failure
	 * stops validation and shows a message box.
	 */
	boolean validateEntries()
	{
            int minCompValue= 0;
            int maxCompValue= 0;
            int fileCompValue=0;
            int umaskVal = 0;
         try
         {
           // Building an Integer from each field's text makes any empty or non-numeric field throw
           // NumberFormatException, which ends in the empty-fields message; for example "abc" in
           // the minimum cache field fails here.
           Integer minCompValueInteger = new Integer(dirCompFreqField.getText());
           Integer maxCompValueInteger = new Integer (minCacheSizeField.getText());
           Integer fileCompValueInteger = new Integer (maxCacheSizeField.getText());
           Integer umaskInteger = new Integer(uMask.getText());
           // Frequency is taken from the field's own integer value; the parse of its text above
           // serves only to reject bad text.
           fileCompValue = dirCompFreqField.getIntValue();
           // minCompValue receives the minimum cache size and maxCompValue the maximum cache size.
           minCompValue = maxCompValueInteger.intValue();
           maxCompValue = fileCompValueInteger.intValue();
           umaskVal = umaskInteger.intValue();

           // Bounds are inclusive: 0 and 600 pass, 601 fails.
           if(fileCompValue < 0 || fileCompValue > 600 )
           {
           new NMsgBox(null,
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Entry"),
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Comparison Entry"),
           	       64).launch();
           	       return false;
           }
            // Inclusive range: 1024 passes and 1023 fails.
            if(minCompValue < 1024 || minCompValue > 2048 )
           {
           new NMsgBox(null,
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Entry"),
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Min Cache Entry"),
           	       64).launch();
           	       return false;
           }
            // Inclusive range: 8192 passes and 8193 fails.
            if(maxCompValue < 4096 || maxCompValue > 8192 )
           {
           new NMsgBox(null,
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Entry"),
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Max Cache Entry"),
           	       64).launch();
           	       return false;
           }

           // UMASK is a perm value; the text is read as written and must
           // have exactly 3 digits, no larger than 777
           if((umaskVal < 0 || umaskVal > 777) || uMask.getText().length() != 3 )
           {
           // Example: "022" parses as 22 with length 3 and passes, while "22" and "0777" fail on
           // length and "999" fails on value.
           new NMsgBox(null,
           	       NFSGatewayMenuSnapin.resources.getString("Invalid Entry"),
           	       NFSGatewayMenuSnapin.resources.getString("Invalid UMask Entry"),
           	       64).launch();
           	       return false;
           }

         }
         catch(NumberFormatException e)
         {
            new NMsgBox(null,
            	    NFSGatewayMenuSnapin.resources.getString("Invalid Entry"),
                    NFSGatewayMenuSnapin.resources.getString("EmptyFields"),
					64).launch();
         	return false;
         }
	return true;
	}

	// update the dialog fields from the gateway configuration.
	private void updateClient()
	throws  FileNotFoundException,
		IOException,
		NamingException
	{
		String tempString;
		int i;

		// Get Server's Volumes
 		Vector volList = NWFileList.list(AdministeredServer.FileServerName,
										 0);
		// The first character of each volume entry is dropped before comparing and adding, so an
		// entry "xdata" is listed as DATA; NSS_ADMIN is left out of the list.
		for(i=0; i< volList.size();i++)
		{
			if (!volList.elementAt(i).toString().substring(1).equals("NSS_ADMIN"))
			{
				shadowFile.addItem(volList.elementAt(i).toString().substring(1).toUpperCase());
			}
		}

		tempString = NFSGatewayConfigParams.getParam(
			"GW_SHADOW_FILE_PATH").toString();
		// The stored path is upper-cased to match the upper-cased items; if it matches no item,
		// the combo box keeps its current selection.
		shadowFile.setSelectedItem(tempString.toUpperCase());

		// The stored parameter must be an Integer, or this cast throws ClassCastException.
		dirCompFreqField.setIntValue( (Integer)NFSGatewayConfigParams.getParam(
		    "DIR_COMP_FREQUENCY") );
		// String.valueOf turns a null parameter into the text "null", which validateEntries would
		// then reject as non-numeric.
		minCacheSizeField.setText(String.valueOf(NFSGatewayConfigParams.getParam(
		    "MIN_CACHE_SIZE")) );
		maxCacheSizeField.setText(String.valueOf(NFSGatewayConfigParams.getParam(
		    "MAX_CACHE_SIZE")) );

		uMask.setText( NFSGatewayConfigParams.getParam(
				"UMASK_VALUE").toString());
	}

	// write the dialog values to the gateway configuration and flush it.
	private void updateServer()
	throws  InvalidAttributesException,
		FileNotFoundException,
		IOException,
		NamingException
	{
		// Called only from actionPerformed after validateEntries passes, so the Integer parses
		// below receive text that already parsed once.
		NFSGatewayConfigParams.setParam(
			"GW_SHADOW_FILE_PATH",
			 shadowFile.getSelectedItem().toString());

		NFSGatewayConfigParams.setParam(
		    "DIR_COMP_FREQUENCY",
			new Integer(dirCompFreqField.getIntValue()) );

		NFSGatewayConfigParams.setParam(
		    "MIN_CACHE_SIZE",
			new Integer(minCacheSizeField.getText()));

		NFSGatewayConfigParams.setParam(
		    "MAX_CACHE_SIZE",
			new Integer(maxCacheSizeField.getText()) );

		// UMASK is an octal perm value
		NFSGatewayConfigParams.setParam(
				"UMASK_VALUE",
		         	 uMask.getText().toString());

		// flushIt is called once, after all five values are set.
		NFSGatewayConfigParams.flushIt();
	}//updateServer
}
