/*
 * Edits two ordered lists of server names, under parameter keys 124 (nearest) and 125 (domain),
 * plus a distribution option for each, all held in a ClientConfigParameters95 object obtained from
 * ClientConfig. layoutControls builds the controls and must run before readData or enableControls,
 * which use them without null checks. readData copies the lists and options from param into the
 * controls. Button events edit the list Vectors in place, while checkbox and radio events write
 * options into param at once. saveData writes the lists back only if checkRights found write
 * rights, and enableControls recomputes enabled states after each event.
 */
package com.novell.admin.snapins.ClientConfig;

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
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * actionPerformed, valueChanged and caretUpdate each end by calling enableControls, so button and
 * field states follow every click, selection change and caret move.
 */
public class NWIP_Servers_95Panel extends AdminPage
implements ActionListener,
		   CaretListener,
		   EnableControlsAccessor,
		   ListSelectionListener,
		   KeyListener

{
	private JTextField NearestServerTF;
	private JTextField DomainServerTF;

	private JButton AddNearestBtn;
	private JButton RemoveNearestBtn;
	private JButton ReplaceNearestBtn;

	private JButton AddDomainBtn;
	private JButton RemoveDomainBtn;
	private JButton ReplaceDomainBtn;

	private JList NearestServerList;
	private JList DomainServerList;

	private JScrollPane NearestServerScrollPane;
	private JScrollPane DomainServerScrollPane;

	// JCheckbox to enable each section
	private JCheckBox nearestServerCkB;
	private JCheckBox domainServerCkB;


	private JRadioButton appendNearestRB;
	private JRadioButton replaceNearestRB;

	private JRadioButton appendDomainRB;
	private JRadioButton replaceDomainRB;

	private ButtonGroup nearestBG;
	private ButtonGroup domainBG;

	private JLabel domainLabel;
	private JLabel serverLabel;

	/**
	 * Backing Vectors for the two JLists. readData replaces them with the Vectors returned by
	 * param, and the add, remove and replace handlers edit them before handing them back to
	 * setListData.
	 */
	Vector NearestServerListData;
	Vector DomainServerListData;

	ClientConfigParameters95 param;

	/**
	 * Stays false until checkRights sets it. While false, enableControls disables every input and
	 * saveData stores nothing.
	 */
	boolean canWrite;
	/**
	 * True only while readData runs, so actionPerformed skips setModified for events raised during
	 * loading.
	 */
	boolean readingData = false;

	public NWIP_Servers_95Panel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject object )
	{
		super( info, snapin, object);
		setLayout(new GridLayout());
		// Empty Vectors let layoutControls build the JLists before any data has been read.
		NearestServerListData = new Vector();
		DomainServerListData = new Vector();
		// The cast throws ClassCastException if ClientConfig returns another parameter type for
		// this object.
		param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
	}

	protected void readData()
	{
		// The flag is cleared in the finally block, so it resets even when loading throws.
		readingData = true;
		try
		{
			NearestServerListData = param.getParamListData( 124);
			NearestServerList.setListData( NearestServerListData);

			DomainServerListData = param.getParamListData( 125);
			DomainServerList.setListData( DomainServerListData);

			// A distributed parameter gets its checkbox ticked, with append chosen when the option
			// is "2" and replace for any other value. A non-distributed one is unticked with
			// append preselected.
			if (param.isParamDistributed( 124))
			{
				if (param.getParamDistOps( 124
						).equals("2"))
					appendNearestRB.setSelected( true);
				else
					replaceNearestRB.setSelected( true);
				nearestServerCkB.setSelected( true);
			}
			else
			{
				nearestServerCkB.setSelected( false);
				appendNearestRB.setSelected( true);
			}

			if (param.isParamDistributed( 125))
			{
				if (param.getParamDistOps( 125
						).equals("2"))
					appendDomainRB.setSelected( true);
				else
					replaceDomainRB.setSelected( true);
				domainServerCkB.setSelected( true);
			}
			else
			{
				domainServerCkB.setSelected( false);
				appendDomainRB.setSelected( true);
			}
		}
		catch(Exception e)
		{
			// Errors are only printed; controls keep whatever state they reached before the
			// failure, and the finally block still refreshes enablement.
			e.printStackTrace(System.out);
		}
		finally
		{
			// This must follow the checkbox updates, because list, radio and button states derive
			// from them.
			enableControls();
			readingData = false;
		}
	}

	public boolean saveData()
	{
		// Without write rights nothing is stored, yet the method still returns true.
		if (canWrite)
		{

			// Each list becomes a Vector of two-element String arrays holding position and name.
			// For example, ["srvA","srvB"] yields {"0","srvA"} and {"1","srvB"}, so the stored
			// order follows the on-screen order.
			Vector data = new Vector();

			// Set the server list for nearest servers.
			for (int i = 0; i < NearestServerListData.size(); i++)
			{
				String[] temp =
				{
					new String(new Integer(i).toString()),
					(String) NearestServerListData.elementAt( i)
				};
				data.addElement(temp);
			}
			param.setParamValue(124, data);

			// Now do domain servers
			data = new Vector();

			for (int i = 0; i < DomainServerListData.size(); i++)
			{
				String[] temp =
				{
					new String(new Integer(i).toString()),
					(String) DomainServerListData.elementAt( i)
				};
				data.addElement(temp);
			}
			param.setParamValue(125, data);
		}
		return true;
	}

	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry obj = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();

		// Effective rights are requested for the authenticated identity over the
		// CLIENT_PARAMETERS_ATTR attributes. The casts throw ClassCastException unless the
		// namespace is an NDSNamespace that is also an AdminNamespace and an
		// AuthenticationNamespace.
		Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(
				obj,
				((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj),
				ClientConfig.CLIENT_PARAMETERS_ATTR);

		// Only the first returned entry decides write access; a null entry leaves the page
		// read-only.
		canWrite =  ((rights[0] != null) && (rights[0].hasWriteRights()));
	}

	/**
	 * Deactivating the page stores into param and reloads from it instead of calling the base
	 * class.
	 */
	public void setActive( boolean active)
	{
		if (active)
			super.setActive( active);
		else
		{
			saveData();
			// The reload re-derives checkbox and radio states from param's distribution options
			// and refreshes enablement.
			readData();
		}
	}

	protected void layoutControls()
	{
		// Each section is a checkbox above an etched box. The box holds the append and replace
		// radios, then a labelled text field over a three-row list, with an Add, Remove, Replace
		// column to the east. The nearest section goes NORTH of topPanel and the domain section
		// CENTER.
		JPanel topPanel = new JPanel( new BorderLayout( 6, 6));
		topPanel.setBorder(new EmptyBorder( 0,0,0,6));
		JPanel nearNorthPanel = new JPanel(new BorderLayout());
		nearestServerCkB = new JCheckBox();
		// Checkboxes, radios and text fields also get key listeners, so keyReleased can react to
		// the space bar and to typing.
		nearestServerCkB.addActionListener( this);
		nearestServerCkB.addKeyListener( this);

		JPanel domainNorthPanel = new JPanel(new BorderLayout());
		domainServerCkB = new JCheckBox();
		domainServerCkB.addActionListener( this);
		domainServerCkB.addKeyListener( this);

		Loc.setText(nearestServerCkB, ClientConfig.getString( "NWIP_ENABLE_NEAREST_SERVERS_GROUP"));
		Loc.setText(domainServerCkB, ClientConfig.getString( "NWIP_ENABLE_DOMAIN_SERVERS_GROUP"));

		nearNorthPanel.add( nearestServerCkB, BorderLayout.NORTH);
		domainNorthPanel.add( domainServerCkB, BorderLayout.NORTH);

		JPanel borderNearestPanel = new JPanel(new BorderLayout());
		JPanel nearestPanel = new JPanel(new BorderLayout());

		JPanel nearBottomPanel = new JPanel( new BorderLayout( 6, 3));
		JPanel nearBottomPanelRB = new JPanel( new FlowLayout(FlowLayout.LEFT, 6, 6));
		borderNearestPanel.setBorder(new EtchedBorder());
		nearestPanel.setBorder(new EmptyBorder(6,6, 6,6));
		appendNearestRB = new JRadioButton();
		replaceNearestRB = new JRadioButton();
		appendNearestRB.addActionListener( this);
		appendNearestRB.addKeyListener( this);
		replaceNearestRB.addActionListener( this);
		replaceNearestRB.addKeyListener( this);

		Loc.setText(appendNearestRB, ClientConfig.getString( "DISTRIBUTE_APPEND"));
		Loc.setText(replaceNearestRB, ClientConfig.getString( "DISTRIBUTE_REPLACE"));
		// The ButtonGroup lets at most one of append and replace be selected within this section.
		nearestBG = new ButtonGroup();	
		nearestBG.add( appendNearestRB);
		nearestBG.add( replaceNearestRB);
		nearBottomPanelRB.add( appendNearestRB);
		nearBottomPanelRB.add( replaceNearestRB);
		nearestPanel.add( nearBottomPanelRB, BorderLayout.NORTH);
		nearestPanel.add( nearBottomPanel, BorderLayout.CENTER);
		borderNearestPanel.add( nearestPanel, BorderLayout.CENTER);
		nearNorthPanel.add( borderNearestPanel, BorderLayout.CENTER);
		topPanel.add( nearNorthPanel, BorderLayout.NORTH);

		NearestServerTF = new JTextField( 20);
		DomainServerTF = new JTextField( 20);
		// Caret events fire as the text changes, re-checking whether Add and Replace may be used.
		NearestServerTF.addCaretListener( this);
		NearestServerTF.addKeyListener( this);
		DomainServerTF.addCaretListener( this);
		DomainServerTF.addKeyListener( this);

		JPanel NearestPanel = new JPanel(new BorderLayout( 6, 3));
		JPanel DomainPanel = new JPanel(new BorderLayout( 6, 3));

		serverLabel = new JLabel();
		domainLabel = new JLabel();

		Loc.setText(serverLabel, NearestServerTF, ClientConfig.getString( "NWIP_NEAREST_SERVERS_GROUP"));
		Loc.setText(domainLabel, DomainServerTF, ClientConfig.getString( "NWIP_DOMAIN_SERVERS_GROUP"));
		NearestPanel.add(serverLabel, BorderLayout.NORTH);
		DomainPanel.add(domainLabel, BorderLayout.NORTH);

		NearestServerList = new JList(NearestServerListData);
		DomainServerList = new JList(DomainServerListData);

		NearestServerList.getAccessibleContext().setAccessibleName( ClientConfig.removeMnemonic(
				ClientConfig.getString( "NWIP_NEAREST_SERVERS_GROUP")));
		DomainServerList.getAccessibleContext().setAccessibleName( ClientConfig.removeMnemonic(
				ClientConfig.getString( "NWIP_DOMAIN_SERVERS_GROUP")));
				
		NearestServerScrollPane = new JScrollPane( NearestServerList);
		DomainServerScrollPane = new JScrollPane( DomainServerList);
		// Each list shows three rows before its scroll pane scrolls.
		NearestServerList.setVisibleRowCount( 3);
		DomainServerList.setVisibleRowCount( 3);
		// Selection changes reach valueChanged, which re-evaluates Remove and Replace.
		NearestServerList.addListSelectionListener( this);
		DomainServerList.addListSelectionListener( this);

		AddNearestBtn = new JButton();
		RemoveNearestBtn = new JButton();
		ReplaceNearestBtn = new JButton();
		AddNearestBtn.addActionListener( this);
		RemoveNearestBtn.addActionListener( this);
		ReplaceNearestBtn.addActionListener( this);
		
		Loc.setText(AddNearestBtn, ClientConfig.getString("NWIP_ADD_NEAR"));
		Loc.setText(RemoveNearestBtn, ClientConfig.getString("NWIP_REMOVE_NEAR"));
		Loc.setText(ReplaceNearestBtn, ClientConfig.getString("NWIP_REPLACE_NEAR"));
		
		AddDomainBtn = new JButton();
		RemoveDomainBtn = new JButton();
		ReplaceDomainBtn = new JButton();
		AddDomainBtn.addActionListener( this);
		RemoveDomainBtn.addActionListener( this);
		ReplaceDomainBtn.addActionListener( this);
		
		Loc.setText(AddDomainBtn, ClientConfig.getString("NWIP_ADD_DOMAIN"));
		Loc.setText(ReplaceDomainBtn, ClientConfig.getString("NWIP_REPLACE_DOMAIN"));
		Loc.setText(RemoveDomainBtn, ClientConfig.getString("NWIP_REMOVE_DOMAIN"));


		JPanel txtPanel = new JPanel(new BorderLayout(6, 6));
		JPanel listPanel = new JPanel(new BorderLayout());
		txtPanel.add( NearestServerTF,BorderLayout.NORTH);
		listPanel.add( NearestServerScrollPane, BorderLayout.CENTER);
		txtPanel.add( listPanel, BorderLayout.CENTER);

		// Zero rows and one column stack the buttons vertically with 6-pixel gaps. Placing the
		// grid NORTH in buttonPanelRight keeps the buttons at natural height instead of stretching
		// them.
		JPanel buttonPanel = new JPanel(new GridLayout( 0, 1, 6, 6));

		JPanel buttonPanelRight = new JPanel(new BorderLayout());
		buttonPanel.add( AddNearestBtn);
		buttonPanel.add( RemoveNearestBtn);
		buttonPanel.add ( ReplaceNearestBtn);
		buttonPanelRight.add(buttonPanel, BorderLayout.NORTH);

		NearestPanel.add( txtPanel, BorderLayout.CENTER);
		nearBottomPanel.add( NearestPanel, BorderLayout.CENTER);

		nearBottomPanel.add( buttonPanelRight, BorderLayout.EAST);

		// Domain server section
		JPanel borderDomainPanel = new JPanel(new BorderLayout());
		JPanel domainPanel = new JPanel(new BorderLayout());

		JPanel dmBottomPanel = new JPanel( new BorderLayout( 6, 3));
		JPanel dmBottomPanelRB = new JPanel( new FlowLayout(FlowLayout.LEFT, 6, 6));
		borderDomainPanel.setBorder(new EtchedBorder());
		domainPanel.setBorder(new EmptyBorder(6,6, 6,6));
		appendDomainRB = new JRadioButton();
		replaceDomainRB = new JRadioButton();
		appendDomainRB.addActionListener( this);
		appendDomainRB.addKeyListener( this);
		replaceDomainRB.addActionListener( this);
		replaceDomainRB.addKeyListener( this);

		Loc.setText(appendDomainRB, ClientConfig.getString( "DISTRIBUTE_APPEND"));
		Loc.setText(replaceDomainRB, ClientConfig.getString( "DISTRIBUTE_REPLACE"));
		domainBG = new ButtonGroup();	
		domainBG.add( appendDomainRB);
		domainBG.add( replaceDomainRB);

		dmBottomPanelRB.add( appendDomainRB);
		dmBottomPanelRB.add( replaceDomainRB);
		domainPanel.add( dmBottomPanelRB, BorderLayout.NORTH);
		domainPanel.add( dmBottomPanel, BorderLayout.CENTER);
		borderDomainPanel.add( domainPanel, BorderLayout.CENTER);
		domainNorthPanel.add( borderDomainPanel, BorderLayout.CENTER);

		JPanel bottomNorthPanel = new JPanel( new BorderLayout());
		bottomNorthPanel.add( domainNorthPanel, BorderLayout.NORTH);
		topPanel.add( domainNorthPanel, BorderLayout.CENTER);


		JPanel txtPanel2 = new JPanel(new BorderLayout(6, 6));
		JPanel listPanel2 = new JPanel(new BorderLayout());
		txtPanel2.add( DomainServerTF,BorderLayout.NORTH);
		listPanel2.add( DomainServerScrollPane, BorderLayout.CENTER);
		txtPanel2.add( listPanel2, BorderLayout.CENTER);

		JPanel buttonPanel2 = new JPanel(new BorderLayout());
		JPanel buttonPanel2GL = new JPanel(new GridLayout( 0, 1, 6, 6));
		
		buttonPanel2GL.add( AddDomainBtn);
		buttonPanel2GL.add( RemoveDomainBtn);
		buttonPanel2GL.add (ReplaceDomainBtn);
		buttonPanel2.add( buttonPanel2GL, BorderLayout.NORTH);

		DomainPanel.add( txtPanel2, BorderLayout.CENTER);
		dmBottomPanel.add( DomainPanel, BorderLayout.CENTER);

		dmBottomPanel.add( buttonPanel2, BorderLayout.EAST);
		// The whole tree goes into this page's single-cell GridLayout, so it fills the page.
		add(topPanel);
	}
	
	public void enableControls()
	{
		// A section's inputs are live only with write rights and its checkbox ticked; the
		// checkboxes themselves need only write rights.
		boolean nearEnable = canWrite && nearestServerCkB.isSelected();
		boolean domEnable = canWrite && domainServerCkB.isSelected();
		
		nearestServerCkB.setEnabled( canWrite);
		domainServerCkB.setEnabled( canWrite);
		
		NearestServerTF.setEditable(nearEnable);
		NearestServerList.setEnabled(nearEnable);
		serverLabel.setEnabled(nearEnable);
		
		DomainServerTF.setEditable(domEnable);
		DomainServerList.setEnabled(domEnable);
		domainLabel.setEnabled(domEnable);
		
		appendNearestRB.setEnabled(nearEnable);
		replaceNearestRB.setEnabled(nearEnable);
		
		appendDomainRB.setEnabled(domEnable);
		replaceDomainRB.setEnabled(domEnable);

		// Add needs non-empty text that is not already in the list. Vector.contains compares with
		// equals, so "srv1" and "SRV1" count as different entries.
		AddNearestBtn.setEnabled( nearEnable 
				&& NearestServerTF.getText().length() > 0
				&& !NearestServerListData.contains( NearestServerTF.getText()));

		AddDomainBtn.setEnabled( domEnable
				&& DomainServerTF.getText().length() > 0
				&& !DomainServerListData.contains( DomainServerTF.getText()));
		// Remove needs a selected row; getSelectedIndex returns -1 when none is selected.
		RemoveNearestBtn.setEnabled( nearEnable
				&& NearestServerList.getSelectedIndex() != -1);

		RemoveDomainBtn.setEnabled( domEnable
				&& DomainServerList.getSelectedIndex() != -1);
		// Replace is computed after Add and Remove because it reads their states: it needs both a
		// selection and new, non-duplicate text.
		ReplaceNearestBtn.setEnabled( nearEnable
				&& AddNearestBtn.isEnabled()
				&& RemoveNearestBtn.isEnabled());

		ReplaceDomainBtn.setEnabled( domEnable
				&& AddDomainBtn.isEnabled()
				&& RemoveDomainBtn.isEnabled());
		
	}
	
    /**
     * Writes the option straight into param rather than waiting for saveData. Ticking a checkbox
     * writes "2" and unticking writes "0"; an append radio writes "2" and a replace radio "1",
     * under key 124 for nearest and 125 for domain. Any other source writes nothing.
     */
    private void setDistributionOptions( Object source)
	{
    	if( source == nearestServerCkB)
    	{
    		if( nearestServerCkB.isSelected())
    		{
    			param.setParamDistOptions( 124,
    					"2");
    		}
    		else
    		{
    			param.setParamDistOptions( 124,
    					"0");
    		}
    	}
    	else if( source == domainServerCkB)
    	{
    		if( domainServerCkB.isSelected())
    		{
    			param.setParamDistOptions( 125,
        				"2");
    		}
    		else
    		{
    			param.setParamDistOptions( 125,
    					"0");
    		}
    	}
    	else
    	{
	    	if( source == appendNearestRB)
	    	{
	    		param.setParamDistOptions( 124,
	    				"2");
	    	}
	    	else if( source == replaceNearestRB)
	    	{
	    		param.setParamDistOptions( 124,
	    				"1");
	    	}
	    	else if( source == appendDomainRB)
	    	{
	    		param.setParamDistOptions( 125,
	    				"2");
	    	}
	    	else if( source == replaceDomainRB)
	    	{
	    		param.setParamDistOptions( 125,
	    				"1");
	    	}
    	}
	}

	public void actionPerformed( ActionEvent e)
	{
		Object source = e.getSource();

		if( source == appendNearestRB
			|| source == replaceNearestRB
			|| source == appendDomainRB
			|| source == replaceDomainRB)
		{
			setDistributionOptions( source);
		}
		else if( source == nearestServerCkB)
		{
			// Toggling a checkbox resets its radios to append, matching the "2" or "0" written
			// next, so re-ticking a section never restores an earlier replace choice.
			appendNearestRB.setSelected( true);
			setDistributionOptions( source);
		}
		else if( source == domainServerCkB)
		{
			appendDomainRB.setSelected( true);
			setDistributionOptions( source);
		}
		else if (source == AddNearestBtn)
		{
			// Only non-empty text is checked here; duplicates are kept out solely because
			// enableControls disables Add for them.
			String k = NearestServerTF.getText();
			if (k.length() >= 1)
			{
				NearestServerListData.addElement(k);
				NearestServerTF.setText(null);
				// setListData is called after every edit so the JList shows the changed Vector;
				// replacing the model also clears the selection.
				NearestServerList.setListData(NearestServerListData);
				NearestServerTF.requestFocus();
			}
		}
		else if (source == RemoveNearestBtn)
		{
			if (NearestServerList.getSelectedIndex() >= 0)
			{
				// removeElement drops the first element equal to the selected value.
				NearestServerListData.removeElement(NearestServerList.getSelectedValue());
				NearestServerList.setListData(NearestServerListData);
				NearestServerTF.requestFocus();
			}
		}
		else if (source == ReplaceNearestBtn)
		{
			if (NearestServerList.getSelectedIndex() >= 0)
			{
				// Replace the selected entry with the text field's
				// contents if the text field is not empty.
				String k = NearestServerTF.getText();

				if (k.length() >= 1)
				{
					String temp = ((String)NearestServerList.getSelectedValue());

					// Inserting at the old index and then removing the old value keeps the
					// position. With [a,b,c], b selected and text x, the insert gives [a,x,b,c]
					// and the removal gives [a,x,c]. With empty text the list is unchanged, but
					// the field is still cleared and the list reset.
					NearestServerListData.insertElementAt(k,
								NearestServerListData.indexOf( temp));

					NearestServerListData.removeElement( temp);
				}

				NearestServerTF.setText(null);
				NearestServerList.setListData(NearestServerListData);
				NearestServerTF.requestFocus();
			}
		}
		else if (source == AddDomainBtn)
		{
			String k = DomainServerTF.getText();
			if (k.length() >= 1)
			{
				DomainServerListData.addElement(k);
				DomainServerTF.setText(null);
				DomainServerList.setListData(DomainServerListData);
				DomainServerTF.requestFocus();
			}
		}
		else if (source == RemoveDomainBtn)
		{
			if (DomainServerList.getSelectedIndex() >= 0)
			{
				DomainServerListData.removeElement(DomainServerList.getSelectedValue());
				DomainServerList.setListData(DomainServerListData);
				DomainServerTF.requestFocus();
			}
		}
		else if (source == ReplaceDomainBtn)
		{
			if (DomainServerList.getSelectedIndex() >= 0)
			{
				String k = DomainServerTF.getText();

				if (k.length() >= 1)
				{
					String temp = ((String)DomainServerList.getSelectedValue());

					// Same insert-then-remove step as for the nearest list, so the new name takes
					// the selected entry's position.
					DomainServerListData.insertElementAt(k,
								DomainServerListData.indexOf( temp));

					DomainServerListData.removeElement( temp);
				}
				DomainServerTF.setText(null);
				DomainServerList.setListData(DomainServerListData);
				DomainServerTF.requestFocus();
			}
		}


		// Events raised while readData is loading do not mark the page modified; enableControls
		// runs in either case.
		if ( !readingData)
		{
			setModified();
		}
		enableControls();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Selection changes affect only the Remove and Replace states, which enableControls
		// recomputes.
		enableControls();
	}

	public void caretUpdate(CaretEvent e)
	{
		enableControls();
	}

	/**
	 * Space key releases on the checkboxes and radios repeat the action handling and write the same
	 * option values again. Any key release on a registered control, including typing in a text
	 * field, marks the page modified without checking readingData.
	 */
	public void keyReleased( KeyEvent e )
	{
		// Non-space keys yield a null source, which matches no control, so for them only
		// setModified runs.
		Object source = (e.getKeyCode() == KeyEvent.VK_SPACE) ? e.getSource() : null;
		
		if( source == appendNearestRB
			|| source == replaceNearestRB
			|| source == appendDomainRB
			|| source == replaceDomainRB)
		{
			setDistributionOptions( source);
			enableControls();
		}
		else if( source == nearestServerCkB)
		{
			appendNearestRB.setSelected( true);
			setDistributionOptions( source);
			
			enableControls();
		}
		else if( source == domainServerCkB)
		{
			appendDomainRB.setSelected( true);
			setDistributionOptions( source);
			enableControls();
		}

		setModified();
	}

	public void keyTyped( KeyEvent e)
	{
	}

	public void keyPressed( KeyEvent e )
	{
	}

	public void setModified()
	{
		// Flags this page's snapin as changed in the base class's property book.
		super.propertyBook.setModified( true, super.pageSnapin);
	}

}
