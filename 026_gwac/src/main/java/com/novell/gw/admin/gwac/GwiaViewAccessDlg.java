package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * View Access Testing Dialog, showing the SMTP incoming/outgoing,
 * IMAP4 and POP3 access settings for a group object.
 *
 */

public class GwiaViewAccessDlg extends GWDialog 
                               implements ActionListener, ChangeListener
{
	/**
	 * Inner class used to hold the display value and associated information for
	 * report info.
	 */
	public class AccessTestInfo
	{
		public String displayValue;
		public String[] assocInfo;
		
	    /**
	     * JList renders each row through toString, so a null displayValue gives an empty row
	     * instead of "null".
	     */
	    public String toString()
	    {
	    	if ( displayValue != null )
	    	{
	    		return displayValue;
	    	}
	    	
	        return "";
	    }
	}
	

	/**
	 * Inner class used within this panel to hold the gui
	 * elements for one protocol page
	 */
	public class ViewerPanel extends JPanel
	                            implements ListSelectionListener
	{
		/** For serializing */
		private static final long serialVersionUID = 1L;
		
		//	Settings Panel
		public TitledBorder      settingBox        = new TitledBorder(GwacRes.get("SettingBox"));
		public JList             settingList;
		public AlphaListModel    settingModel;

		//	Setting Source
		public TitledBorder      settingSource     = new TitledBorder(GwacRes.get("SettingSourceBox"));
		
		public JLabel            classOfService    = new JLabel(Loc.removeHotChar(GwacRes.get("ClassOfService")));
		public JLabel            classOfServiceValue = new JLabel("---");
		public JLabel            domain            = new JLabel(GwacRes.get("Domain"));
		public JLabel            domainValue       = new JLabel("---");
		public JLabel            postOffice        = new JLabel(GwacRes.get("PostOffice"));
		public JLabel            postOfficeValue   = new JLabel("---");
		public JLabel            memberID          = new JLabel(GwacRes.get("MemberID"));
		public JLabel            memberIDValue     = new JLabel("---");
		
		//	GridBagLayout info
		private GridBagConstraints gbc    = new GridBagConstraints();
		
		/**
		 * Constructor
		 */
        public ViewerPanel()
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			
			JPanel settingPanel = new JPanel(new BorderLayout());
			{
				//settings
				
				settingPanel.add(new JLabel(GwacRes.get("SettingBox")));
				
				settingList = new JList();
				settingModel = new AlphaListModel();
				settingList.setModel(settingModel);
				settingList.addListSelectionListener(this);
				// valueChanged reads only getSelectedIndex, so more than one selected row would
				// never be shown.
				settingList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				
				JScrollPane scroll = new JScrollPane();
				scroll.setViewportView(settingList);
				// The maximum size keeps BoxLayout from stretching the list to fill the panel's
				// height.
				scroll.setMaximumSize(new Dimension(400,120));
				
				settingList.setVisibleRowCount(10);
				
				//	Setting Info Panel
				JPanel settingInfoPanel = new JPanel();
				{
				    settingInfoPanel.setLayout(new GridBagLayout());
				    settingInfoPanel.setBorder(new CompoundBorder(settingSource, new EmptyBorder(0,8,8,8)));

				    // One GridBagConstraints is shared by every addGBC call. Anchor, fill, insets
				    // and weights carry over from call to call, and addGBC resets only position
				    // and span.
				    gbc.anchor = GridBagConstraints.WEST;
				    gbc.fill = GridBagConstraints.BOTH;
				    gbc.weighty = 0.0;
				    gbc.weightx = 0.0;
				    gbc.insets = new Insets(10,5,0,5);
				    
				    int y=0;
					addGBC( settingInfoPanel, classOfService,      0, y++, 1, 1);
					addGBC( settingInfoPanel, domain,              0, y++, 1, 1);
					addGBC( settingInfoPanel, postOffice,          0, y++, 1, 1);
					addGBC( settingInfoPanel, memberID,            0, y++, 1, 1);
					
					// y restarts at 0 so each value lands in column 1 on the same row as its
					// label.
					y=0;
					// Only the value column takes extra width; the label column stays at its
					// preferred width.
					gbc.weightx = 1.0;
					addGBC( settingInfoPanel, classOfServiceValue, 1, y++, 1, 1);
					addGBC( settingInfoPanel, domainValue,         1, y++, 1, 1);
					addGBC( settingInfoPanel, postOfficeValue,     1, y++, 1, 1);
					addGBC( settingInfoPanel, memberIDValue,       1, y++, 1, 1);
				}

				//	Put the components of this panel together
				{
					add(Box.createVerticalStrut(1));
					
					add(settingPanel);
					
					add(Box.createVerticalStrut(5));
					
					add(scroll);

					add(Box.createVerticalStrut(5));
					
					add(settingInfoPanel);
					
					// The glue absorbs leftover height so the components stay packed at the top.
					add(Box.createVerticalGlue());
				}
			}
			
			setPreferredSize(new Dimension(450,350));
		}

		/**
		 * Helper method to add a gui component to the grid bag
		 * at the specified location
		 * 
		 * @param cont  	Container to use
		 * @param comp  	Component to insert	
		 * @param x  		Column layout
		 * @param y  		Row layout
		 * @param width   Number of columns to span
		 * @param height  Number of rows to span
		 */
		private void addGBC( Container cont, 
				             Component comp, 
				             int x, int y, 
				             int width, int height )
		{
			gbc.gridx = x;
			gbc.gridy = y;
			gbc.gridwidth = width;
			gbc.gridheight = height;
		
			cont.add( comp, gbc );
		}
		
	    public void valueChanged(ListSelectionEvent ev) 
	    {
	    	Debug.trace( "ViewerPanel: ListSelectionEvent." );
	    	
	    	// Only the final selection event is handled, so the info panel is filled once per
	    	// selection instead of for every intermediate drag step.
	    	if ( ev.getValueIsAdjusting() )
	    	{
	    		return;
	    	}
		    
	    	//	Clear info panel
	    	classOfServiceValue.setText("---");
			// All four values are reset before anything is read. A cleared selection (index -1) or
			// an empty assocInfo therefore shows "---" instead of the previous row's data.
			domainValue.setText("---");
			postOfficeValue.setText("---");
			memberIDValue.setText("---");
			
	    	//	Get the selection...does not matter if this tab is in front or not
	    	int listSel = settingList.getSelectedIndex();
	    	
		    //	Populate the information panel
		    if ( (settingModel.getSize() > 0) &&
		    	 (listSel >= 0            ) )
		    {
		    	//	Get the assocInfo information for this selection
		    	String[] assocInfo =
		    		((AccessTestInfo)settingModel.get(listSel)).assocInfo;
			    
			    //	Populate the info as necessary
			    if ( assocInfo.length > 0 )
			    {
			    	// Any non-empty assocInfo must hold at least four non-null strings, in this
			    	// order: class of service, domain, post office and member ID. Index 3 and
			    	// length() are reached with no further length or null check.
			    	Debug.trace( "  Class of Service:\t'" + assocInfo[0] + "'" );
					Debug.trace( "  Domain:\t\t'" + assocInfo[1] + "'"         );
					Debug.trace( "  Post Office:\t\t'" + assocInfo[2] + "'"    );
					Debug.trace( "  Member ID:\t\t'" + assocInfo[3] + "'"      );
					
			    	//	If the first index length is > 0 then Class of Service is specified
			    	//	if all 3 characters are spaces, then Class of Service is "<Default>",
			    	//	and no domain, po or user will be given
			    	boolean specialClassOfService = false;
			    	if ( assocInfo[0].length() > 0 )
			    	{
			    		// Exactly three spaces in the class-of-service slot marks the default
			    		// class. That case shows "Everyone" as member with blank domain and post
			    		// office, and the other three slots are never read.
			    		if ( assocInfo[0].equals("   ") )
			    		{
			    			specialClassOfService = true;
			    			
			    			//	class of service value
			    			classOfServiceValue.setText( GwacRes.get("DefaultClass") );
			    			domainValue.setText("");
			    			postOfficeValue.setText("");
			    			memberIDValue.setText( GwacRes.get("Everyone") );
			    		}
			    		else
			    		{
			    			//	class of service value
			    			classOfServiceValue.setText(assocInfo[0]);
			    		}
			    	}
			    	else
			    	{
			    		classOfServiceValue.setText("");
			    	}
			    		
			    	// Skipping this block keeps the blanks and "Everyone" set by the default-class
			    	// case. Without the skip, slots 1 to 3 would overwrite them.
			    	if ( !specialClassOfService )
			    	{
						//	domain
			    		if ( assocInfo[1].length() > 0 )
			    		{
			    			domainValue.setText(assocInfo[1]);
			    		}
			    		else
			    		{
			    			domainValue.setText("");
			    		}
						
						//	post office
			    		if ( assocInfo[2].length() > 0 )
			    		{
			    			//	If all three characters are spaces, this means that all POs in the
			    			//	given domain are in the list.
			    			if ( assocInfo[2].equals("   ") )
			    			{
			    				postOfficeValue.setText( GwacRes.get("AllPOs") );
			    			}
			    			else
			    			{
			    				postOfficeValue.setText(assocInfo[2]);
			    			}
			    		}
			    		else
			    		{
			    			postOfficeValue.setText("");
			    		}
						
						//	member id
			    		if ( assocInfo[3].length() > 0 )
			    		{
			    			//	If all three characters are spaces, this means that all members in the
			    			//	given post office are in the list.
			    			if ( assocInfo[3].equals("   ") )
			    			{
			    				memberIDValue.setText( GwacRes.get("Everyone") );
			    			}
			    			else
			    			{
			    				memberIDValue.setText(assocInfo[3]);
			    			}
			    		}
			    		else
			    		{
			    			memberIDValue.setText("");
			    		}
			    	}
			    }
			    else
			    {
			    	Debug.trace( "  assocInfo.length == 0" );
			    }
		    }
		}
	}
	
    /**
    * Constructor 
    * 
    * @param parent     Parent component.
    * @param sh         Console shell, used to launch help.
    * @param grpObject  Group object whose access settings are shown.
    */    
    public GwiaViewAccessDlg( Component parent, Shell sh, CGrpObject grpObject )
	{
		// The title is a static field because instance fields cannot be used in the arguments to
		// super().
		super(parent, dialogTitle, true);
		
		this.sh = sh;
		this.grpObject = grpObject;
		// This starting value matches tab 0 in stateChanged, so help works before any tab change.
		this.helpTarget = "accesstestingviewinfopnl";

		//	Get the report objects for SMTPIn/Out, IMAP, and POP3
		smtpInObject = new CSmtpObject( true, this.grpObject );
		// The boolean sets the direction: true for the incoming object, false for the outgoing
		// one.
		smtpOutObject = new CSmtpObject( false, this.grpObject );
		imapObject = new CImapObject( this.grpObject );
		popObject = new CPopObject( this.grpObject );

		layoutControls(  );
		
		readData();
		
		// pack runs last so the dialog is sized to the panels after their lists are filled.
		pack();
	}
    
    private void layoutControls()
    {
	    //	Add the viewer panels to the top panels
	    smtpInPanel.add( smtpInView );
	    smtpOutPanel.add( smtpOutView );
	    imapPanel.add( imapView );
	    popPanel.add( popView );

	    //	Tabbed pane
		JTabbedPane tab = new JTabbedPane();
	    // Tab order must stay SMTP in, SMTP out, IMAP4, POP3, because stateChanged maps indices 0
	    // to 3 to help targets in that order.
	    tab.add( smtpInPanel, GwacRes.get("SMTPIncoming") );
	    tab.add( smtpOutPanel, GwacRes.get("SMTPOutgoing") );
	    tab.add( imapPanel, GwacRes.get("IMAP4") );	
		tab.add( popPanel, GwacRes.get("POP3"));
		tab.addChangeListener( this );
		
		setLayout( new BorderLayout(5,0) );
		setEmptyBorder( 10, 10, 10, 20 );
		
		add(tab, BorderLayout.WEST);
		
		addOkButtons();		
    }

    /**
     * Reads the report data of all four protocols into their viewer panels.
     * 
     * Top settings in list are the default, if there are Class of Service 
     * set in a domain it can override this setting.  If a SubDomain, PO,
     * or UserID is set to exception in an override Setting, it may override 
     * these settings again.
     */
    private void readData()
    {
    	//	SMTPIn
    	setSMTPInElements();
    	
    	//	SMTPOut
    	setSMTPOutElements();
    	
    	//	IMAP
    	setIMAPElements();
    	
    	//	POP
    	setPOPElements();
    }

    /**
     * Set the SMTPIn Elements
     */
    private void setSMTPInElements()
    {
    	Debug.trace( "setSMTPInElements" );
    	
    	//	Populate the settings list in the viewer panel
		if ( smtpInObject != null )
		{
//Allow/Prevent
			//	Add the objects displayValue to the viewer, and keep the profile setting and the
			//	domain/post office/user information associated with that object
			Object    listObj = null;
			int       enablePreventElement = 0;
			AccessTestInfo ati = new AccessTestInfo();
			// Only 0 counts as allow; any other value shows the prevent text.
			if (smtpInObject.getReportPreventAccess() == 0)
			{
				ati.displayValue = " " + GwacRes.get("SMTPInRepAllow");
			}
			else
			{
				ati.displayValue = " " + GwacRes.get("SMTPInRepPrevent");
			}
			ati.assocInfo = smtpInObject.getReportPreventAccessAssoc();
			smtpInView.settingModel.addElement(ati);
			
//Block if size
			//	Add the objects displayValue to the viewer, and keep the profile setting and the
			//	domain/post office/user information associated with that object
			listObj = null;
			int msgBlockSize = 0;
			if (smtpInObject.getReportDoBlockOnMsgSize() == true)
			{
				msgBlockSize = smtpInObject.getReportMsgSize();
			}
			ati = new AccessTestInfo();
			// A size row appears only when blocking is on and the size is above zero. Blocking on
			// with a size of 0 or less shows the allow-size text.
			if(msgBlockSize > 0)
			{
				ati.displayValue = GwacRes.putStringInFormat("SMTPInRepPreventSize", Integer.toString(msgBlockSize));
			}
			else
			{
				ati.displayValue = GwacRes.get("SMTPInRepAllowSize");
			}
			ati.assocInfo = smtpInObject.getReportBlockMsgAssoc();
			smtpInView.settingModel.addElement(ati);
			
//Allows
			//	If the "allows" section has entries then get them
			listObj = null;
			ati = null;
			
			// Rows are added only when the count is positive. A positive count with a null array
			// adds nothing and only traces. The prevents block below skips a null array without a
			// trace.
			if ( smtpInObject.getReportAllowsCount() > 0 )
			{
				Debug.trace( "  setting Allow Addresses" );
				
				//	Populate allow addresses
				String[] allows = smtpInObject.getReportAllows();
				if ( allows != null )
				{
					for ( int j = 0; j < allows.length; j++ )
					{
						Debug.trace( "  Address #" + j + " is " + allows[j]);
						
						listObj = null;
						ati = new AccessTestInfo();
						ati.displayValue = GwacRes.putStringInFormat("SMTPInRepAllowAddr", allows[j]);
						// Every address row gets the assoc info of the whole allows section, so
						// all rows show the same source, not one per address.
						ati.assocInfo = smtpInObject.getReportAllowsAssoc();
						smtpInView.settingModel.addElement( ati );
					}
				}
				else
				{
					Debug.trace( "  ALLOWS IS NULL!" );
				}
			}

//Prevents
			//	If the "prevents" section has entries then get them
			listObj = null;
			ati = null;
			
			if ( smtpInObject.getReportPreventsCount() > 0 )
			{
				Debug.trace( "  setting Prevent Addresses" );
				
				//	Populate prevent addresses
				String[] prevents = smtpInObject.getReportPrevents();
				if ( prevents != null )
				{
					for ( int j = 0; j < prevents.length; j++ )
					{
						listObj = null;
						ati = new AccessTestInfo();
						ati.displayValue = GwacRes.putStringInFormat("SMTPInRepPreventAddr", prevents[j]);
						ati.assocInfo = smtpInObject.getReportPreventsAssoc();
						smtpInView.settingModel.addElement( ati );
					}
				}
			}
		}
    }

    /**
     * Set the SMTPOut Elements
     */
    private void setSMTPOutElements()
    {
    	Debug.trace( "setSMTPOutElements" );
    	
    	//	Populate the settings list in the viewer panel
		if ( smtpOutObject != null )
		{
//Allow/Prevent
			//	Add the objects displayValue to the viewer, and keep the profile setting and the
			//	domain/post office/user information associated with that object
			Object    listObj = null;
			int       enablePreventElement = 0;
			AccessTestInfo ati = new AccessTestInfo();
			if (smtpOutObject.getReportPreventAccess() == 0)
			{
				ati.displayValue = " " + GwacRes.get("SMTPOutRepAllow");
			}
			else
			{
				ati.displayValue = " " + GwacRes.get("SMTPOutRepPrevent");
			}
			ati.assocInfo = smtpOutObject.getReportPreventAccessAssoc();
			smtpOutView.settingModel.addElement(ati);
			
//Block if size			
			//	Add the objects displayValue to the viewer, and keep the profile setting and the
			//	domain/post office/user information associated with that object
			listObj = null;
			int msgBlockSize = 0;
			if (smtpOutObject.getReportDoBlockOnMsgSize() == true)
			{
				msgBlockSize = smtpOutObject.getReportMsgSize();
			}
			ati = new AccessTestInfo();
			if(msgBlockSize > 0)
			{
				ati.displayValue = GwacRes.putStringInFormat("SMTPOutRepPreventSize", Integer.toString(msgBlockSize));
			}
			else
			{
				ati.displayValue = GwacRes.get("SMTPOutRepAllowSize");
			}
			ati.assocInfo = smtpOutObject.getReportBlockMsgAssoc();
			smtpOutView.settingModel.addElement(ati);
			
//Allow Rules
			//	Add the objects displayValue to the viewer, and keep the profile setting and the
			//	domain/post office/user information associated with that object
			listObj = null;
			ati = new AccessTestInfo();
			if (smtpOutObject.getReportAllowRule() == true)
			{
				ati.displayValue = GwacRes.get("SMTPOutRepAllowRule");
			}
			else
			{
				ati.displayValue = GwacRes.get("SMTPOutRepPreventRule");
			}
			ati.assocInfo = smtpOutObject.getReportAllowRuleAssoc();
			smtpOutView.settingModel.addElement(ati);
			
//Allows
			//	If the "allows" section has entries then get them
			listObj = null;
			ati = null;
			
			if ( smtpOutObject.getReportAllowsCount() > 0 )
			{
				Debug.trace( "  setting Allow Addresses" );
				
				//	Populate allow addresses
				String[] allows = smtpOutObject.getReportAllows();
				if ( allows != null )
				{
					for ( int j = 0; j < allows.length; j++ )
					{
						Debug.trace( "  Address #" + j + " is " + allows[j]);
						
						listObj = null;
						ati = new AccessTestInfo();
						ati.displayValue = GwacRes.putStringInFormat("SMTPOutRepAllowAddr", allows[j]);
						ati.assocInfo = smtpOutObject.getReportAllowsAssoc();
						smtpOutView.settingModel.addElement( ati );
					}
				}
				else
				{
					Debug.trace( "  ALLOWS IS NULL!" );
				}
			}

//Prevents
			//	If the "prevents" section has entries then get them
			listObj = null;
			ati = null;
			
			if ( smtpOutObject.getReportPreventsCount() > 0 )
			{
				Debug.trace( "  setting Prevent Addresses" );
				
				//	Populate prevent addresses
				String[] prevents = smtpOutObject.getReportPrevents();
				if ( prevents != null )
				{
					for ( int j = 0; j < prevents.length; j++ )
					{
						listObj = null;
						ati = new AccessTestInfo();
						ati.displayValue = GwacRes.putStringInFormat("SMTPOutRepPreventAddr", prevents[j]);
						ati.assocInfo = smtpOutObject.getReportPreventsAssoc();
						smtpOutView.settingModel.addElement( ati );
					}
				}
			}
		}
    }

    /**
     * Set the IMAP Elements
     */
    private void setIMAPElements()
    {
		Object    listObj = null;
    	
    	Debug.trace( "setIMAPElements" );
    	
    	//	Populate the settings list in the viewer panel
		if ( imapObject != null )
		{
			//	Add the objects displayValue to the viewer, and keep the profile setting and the
			//	domain/post office/user information associated with that object
			AccessTestInfo ati = new AccessTestInfo();
			if (imapObject.getPreventAccess() == 0)
			{
				ati.displayValue = GwacRes.get("ImapRepAllow");
			}
			else
			{
				ati.displayValue = GwacRes.get("ImapRepPrevent");
			}
			ati.assocInfo = imapObject.getPreventAccessAssoc();
			imapView.settingModel.addElement(ati);
		}
    }

    /**
     * Set the POP Elements
     */
    private void setPOPElements()
    {
		Object    listObj = null;
    	
    	Debug.trace( "setPOPElements" );
    	
    	//	Populate the settings list in the viewer panel
		if ( popObject != null )
		{
			// POP: a report access value of 0 lists seven rows (truncate, days, message limit,
			// delete, purge, MIME, stat). Any other value lists only the single prevent row, so
			// none of the detail settings appear.
			if (popObject.getReportPreventAccess() == 0)
			{
//ALLOW:
	//Allow/Truncate
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					ati.displayValue = GwacRes.get("PopRepAllowTruncNo");
					ati.assocInfo = popObject.getReportPreventAccessAssoc();
					popView.settingModel.addElement(ati);
				}
	
	//Days
				int daysPrior = popObject.getReportDaysPrior();
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					ati.displayValue = GwacRes.putStringInFormat("PopRepDays", Integer.toString(daysPrior));
					ati.assocInfo = popObject.getReportDaysPriorAssoc();
					popView.settingModel.addElement(ati);
				}
	
	//Messages
				int messageLimit = popObject.getReportMsgLimit();
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					ati.displayValue = GwacRes.putStringInFormat("PopRepMsgLimit", Integer.toString(messageLimit));
					ati.assocInfo = popObject.getReportMsgLimitAssoc();
					popView.settingModel.addElement(ati);
				}
	
	
	//Delete
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					if (popObject.getReportDoDelete() == true)
					{
						ati.displayValue = GwacRes.get("PopRepDeleteYes");
					}
					else
					{
						ati.displayValue = GwacRes.get("PopRepDeleteNo");
					}
					ati.assocInfo = popObject.getReportDoDeleteAssoc();
					popView.settingModel.addElement(ati);
				}
	
	
	//	Purge
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					if (popObject.getReportDoPurge() == true)
					{
						ati.displayValue = GwacRes.get("PopRepPurgeYes");
					}
					else
					{
						ati.displayValue = GwacRes.get("PopRepPurgeNo");
					}
					ati.assocInfo = popObject.getReportDoPurgeAssoc();
					popView.settingModel.addElement(ati);
				}
	
	//	MIME
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					if (popObject.getReportDoMime() == true)
					{
						ati.displayValue = GwacRes.get("PopRepMIMEYes");
					}
					else
					{
						ati.displayValue = GwacRes.get("PopRepMIMENo");
					}
					ati.assocInfo = popObject.getReportDoMimeAssoc();
					popView.settingModel.addElement(ati);
				}
	
//Lie
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					if (popObject.getReportLieStat() == true)
					{
						ati.displayValue = GwacRes.get("PopRepLieStatYes");
					}
					else
					{
						ati.displayValue = GwacRes.get("PopRepLieStatNo");
					}
					ati.assocInfo = popObject.getReportLieStatAssoc();
					popView.settingModel.addElement(ati);
				}

			}
			else
			{
//PREVENT:
	//Prevent Access
				listObj = null;
				{
					AccessTestInfo ati = new AccessTestInfo();
					ati.displayValue = GwacRes.get("PopRepPreventAccess");
					ati.assocInfo = popObject.getReportPreventAccessAssoc();
					popView.settingModel.addElement(ati);
				}
			}
		}
    }

    /**
     * Builds the OK/Cancel/Help button column on the right side of the dialog.
     */
    private void addOkButtons()
    {
	    // Zero rows and one column stack any number of buttons with 5-pixel gaps. Placing them
	    // NORTH keeps the buttons at their own height instead of stretching them down the dialog.
	    JPanel buttons = new JPanel( new GridLayout(0, 1, 0, 5) );

	    JPanel temp = new JPanel(new BorderLayout());
	    temp.add(buttons, BorderLayout.NORTH);
	    temp.add(Box.createVerticalGlue(), BorderLayout.CENTER);

	    buttons.add(okButton);
	    // The dialog only shows data, so OK stays disabled. Cancel and the window close both just
	    // dispose it.
	    okButton.setEnabled( false );
	    Loc.setText(okButton, GwacRes.get("Ok"));
	    NConeFactory.novellJButton(okButton, 
	    		                   Loc.removeHotChar(GwacRes.get("Ok")),
	    		                   "This is a button");
	    okButton.addActionListener(this);
	    buttons.add(cancelButton);
	    Loc.setText(cancelButton, GwacRes.get("Cancel"));
	    NConeFactory.novellJButton(cancelButton, 
	    		                   Loc.removeHotChar(GwacRes.get("Cancel")),
	    		                   "This is a button");
	    cancelButton.addActionListener(this);
	    buttons.add(helpButton);
	    Loc.setText(helpButton, GwacRes.get("Help"));
	    NConeFactory.novellJButton(helpButton, 
	    		                   Loc.removeHotChar(GwacRes.get("Help")),
	    		                   "this is a button");
	    helpButton.addActionListener(this);
	    
	    add(temp, BorderLayout.EAST);
    }
	
    /**
    * Handler for all the buttons on the dialog.
    * 
    * @param event    ActionEvent.
    */
    public void actionPerformed( ActionEvent event )
    {
		// GWDialog handles the event first, before this dialog checks its own buttons.
		super.actionPerformed(event);
    	
		Object source = event.getSource();
	
		if ( source == okButton )
		{
			dispose();
	    }
		else if ( source == cancelButton )
		{
			dispose();
		}
		else if ( source == helpButton )
		{
			help();
		}
    }

    public void stateChanged(ChangeEvent ev)
    {
        JTabbedPane tabbedPane = (JTabbedPane)ev.getSource();

        int index = tabbedPane.getSelectedIndex();

        switch ( index ) 
        {
        // A default case, such as index -1 when no tab is selected, leaves the previous help
        // target in place.
        case 0: helpTarget = "accesstestingviewinfopnl";
        break;
        case 1: helpTarget = "accesstestingviewsmtpoutinfopnl";
        break;
        case 2: helpTarget = "accesstestingviewimapinfopnl";
        break;
        case 3: helpTarget = "accesstestingviewpopinfopnl";
        break;
        default: // do nothing
        break;
        }
    }

    /**
    * Launch the help
    */
	public void help()
	{   	
		// Help opens the topic for whichever tab was last selected.
		sh.launchHelp( "novellgwia", helpTarget, this );
	}

    //
    //  Data members
    //
	/** For serializing */
	private static final long serialVersionUID = 1L;

	protected static final String dialogTitle = GwacRes.get("ViewAccessCaption");
	
	//	Panels

	private JPanel smtpInPanel = new JPanel();
	private JPanel smtpOutPanel = new JPanel();
    private JPanel imapPanel = new JPanel();
	private JPanel popPanel = new JPanel();

	//	Gui Components
	private ViewerPanel smtpInView = new ViewerPanel();
	private ViewerPanel smtpOutView = new ViewerPanel();
	private ViewerPanel imapView = new ViewerPanel();
	private ViewerPanel popView = new ViewerPanel();

	private GWButton okButton = new GWButton();
	private GWButton cancelButton = new GWButton();
	private GWButton helpButton = new GWButton();
	
	private Shell sh;
	private String helpTarget;
	
	private CGrpObject		grpObject = null;
	private CSmtpObject		smtpInObject = null;
	private CSmtpObject		smtpOutObject = null;
	private CImapObject		imapObject = null;
	private CPopObject		popObject = null;
}
