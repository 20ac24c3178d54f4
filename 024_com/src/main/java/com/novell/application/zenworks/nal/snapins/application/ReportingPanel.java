/*
 * Property page that edits which application events are reported to which destinations, plus a log
 * file path and a legend of destination icons. checkRights must fill rights before layoutControls
 * reads it. layoutControls creates the table and path field, and readData then fills them.
 * readData fills the table from the four per-destination attributes when any of them exists, and
 * otherwise translates the older output and event attributes. Mouse presses or the space key
 * toggle table cells and set m_bChangeRepFlags. saveData then writes the path if it was edited,
 * and writes all reporting attributes only when that flag is set.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public final class ReportingPanel extends AdminPage implements ActionListener, MouseListener, KeyListener
{
	/**
	 * getKeyPanel divides this by the widest legend label to choose how many legend columns to
	 * use.
	 */
	private static final int MAX_PAGE_WIDTH = 600; // width available for the destination key

	private ReportingTable reportTable = null;

	private NTextField ntfFileLoc = null;

	private JButton jbtnBrowse = null;

	/**
	 * A null handle means the attribute was absent when last read. saveData then creates the
	 * attribute and stores the returned handle in place of the null.
	 */
	private NDSObjectAttribute m_reportingOutputAttrib = null,
							   m_reportingEventsAttrib = null,
							   m_errorLogPathAttrib    = null,
							   m_appFlagsAttrib        = null,
	                           m_repFileEventsAttrib   = null,
	                           m_repDBEventsAttrib     = null,
	                           m_repSNMPEventsAttrib   = null,
	                           m_repXMLEventsAttrib    = null;

	private Rights []          rights;

	private ObjectEntry        currentUser;

	/**
	 * Hold the old output and event masks as readData parsed them when no per-destination
	 * attribute exists.
	 */
	private int m_repEventFlags,
		        m_repOutputFlags,
		        m_appFlags;

	/**
	 * Set by a successful cell toggle. saveData writes the reporting attributes only while it is
	 * true and clears it once every write succeeds.
	 */
	private boolean m_bChangeRepFlags = false;

	/**
	 * fHasModifyRights ends up false if any handled attribute lacks modify rights.
	 */
	private boolean paintCalled = false,
					fHasModifyRights = false;

	public ReportingPanel(InitSnapinInfo snapinInfo,
						  AdminPageSnapin snapin,
						  NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		setLayout(new BorderLayout());
	}

	/**
	 * Keeps the user on this page while file reporting is selected for some event but the path
	 * field is empty.
	 */
	public boolean killActive()
	{
		Vector nodes = reportTable.getAllNodes ();
		int iFileFlags = ReportingDataNode.eventNodesToDestFlag (nodes, 4);  // file destination

		// Checks the table's current state, not the saved attribute.
		if (ntfFileLoc.getText().equals ("") && iFileFlags > 0)
		{
			NMsgBox msg = new NMsgBox (propertyBook.getComponent(),
				application.getString ("ID_CONFIRM_SAVE_LOG_LOC"), application.getString ("ID_SAVE_LOG_PATH_NOW"),
										      3);

			msg.launch ();
			fixFocus();
			ntfFileLoc.requestFocus ();
			
			// Returning false keeps the page active, with focus moved to the path field.
			return false;
		}
		return super.killActive();
	}

	/**
	 * Method to handle events for the ActionListener interface.
	 *
	 * @param e ActionEvent
	 * @see java.awt.event.ActionListener#actionPerformed
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		// Only the browse button is handled here.
		if (src == jbtnBrowse)
		{
			// select log file location
			NalFileChooser dlg = new NalFileChooser();
            dlg.addChoosableFileFilter(NALFileFilter.CSV);
            dlg.addChoosableFileFilter(NALFileFilter.LOG);
            dlg.setFileSelectionMode (0);  // files only
            dlg.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));
            dlg.setDefaultExtension("csv");

            if (0 == dlg.showSaveDialog())  // approved
            {
            	ntfFileLoc.setText (dlg.getSelectedFile().getAbsolutePath());		
            	// Marking the field modified is what makes saveData write the chosen path.
            	ntfFileLoc.setModified(true);
            }

            dlg = null;

			// The property book is marked modified even when the dialog is cancelled.
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Method that provides list of handled attributes.
	 */
	public String [] getHandledAttributeNames()
	{
		// checkRights passes this list to getPropertyEffectiveRights, and layoutControls tests
		// every returned entry for modify rights.
		return new String[]
		{
			"App:Error Log Path",
			"App:Reporting Events",
			"App:Reporting Output", 
			"App:Flags",
			"zenappReportFileEvents",
			"zenappReportDBEvents",
			"zenappReportSNMPEvents", 
			"zenappReportXMLEvents"	,
		};
	}

	// Check access rights to display
	protected void checkRights()
		throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// Effective rights are computed for the identity authenticated to the object's namespace.
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		rights =
			ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	}

	protected void layoutControls()
	{

		reportTable = new ReportingTable();
		reportTable.addMouseListener (this);
		reportTable.addKeyListener (this);
		reportTable.setEditable (true);


		// White background
		JScrollPane pane = new JScrollPane(reportTable);
		pane.getViewport().setBackground(UIManager.getColor("Table.background"));

		JPanel whitePanel = new JPanel(new BorderLayout());
		whitePanel.setBackground(UIManager.getColor("Table.background"));
		whitePanel.add(pane, BorderLayout.CENTER);

		// events label and table
		JPanel centerPanel = new JPanel (new BorderLayout());

		centerPanel.add(new JLabel(application.getString ("ID_EVENTS")), BorderLayout.NORTH);
		centerPanel.add(whitePanel, BorderLayout.CENTER);

		add(centerPanel, BorderLayout.CENTER);

		// Starts true, and one attribute without modify rights makes the whole page read-only.
		fHasModifyRights = true;

		for (int i = 0; i < rights.length; i++)
		{
			if (!((NDSPropertyRights)rights[i]).canModify())
			{
				fHasModifyRights = false;
				reportTable.setEditable (false);  // read-only without modify rights
			}
		}

		// Logging panel
		JPanel southPanel = new JPanel (new BorderLayout());
		
		// Must run after the rights loop above, because getFileLocPanel reads fHasModifyRights to
		// disable the path controls.
		southPanel.add (getFileLocPanel (), BorderLayout.NORTH);
		southPanel.add (getKeyPanel (), BorderLayout.SOUTH);
		
		southPanel.setBorder (new EmptyBorder (20, 0, 0, 0));
		add (southPanel, BorderLayout.SOUTH);
	}


	private JPanel getFileLocPanel ()
	{
		ntfFileLoc = new NTextField();
		ntfFileLoc.addKeyListener(this);

		jbtnBrowse = new JButton(uicommon.getImageIcon ("Browser.gif"/*NON-NLS*/));
		jbtnBrowse.setPreferredSize(new Dimension(20, 20));
		jbtnBrowse.setMinimumSize(new Dimension(20, 20));
		jbtnBrowse.addActionListener(this);
		jbtnBrowse.getAccessibleContext ().setAccessibleName (application.getString ("ID_BROWSE_ACCESSIBLE"));
		
		JPanel mainPanel = new JPanel (new BorderLayout ());
		mainPanel.setBorder (new EmptyBorder (0, 0, 20, 0));
		
		Box westBox = Box.createHorizontalBox ();
		JLabel lblRptPath = new JLabel (application.getString ("ID_REPORT_PATH"));
		
		NConeFactory.makeRelation (lblRptPath, ntfFileLoc);
		
		westBox.add (lblRptPath);
		westBox.add (Box.createRigidArea (new Dimension (10, 1)));
		
		Box eastBox = Box.createHorizontalBox ();
		eastBox.add (Box.createRigidArea (new Dimension (10, 1)));
		eastBox.add (jbtnBrowse);
		
		mainPanel.add (westBox, BorderLayout.WEST);
		mainPanel.add (ntfFileLoc, BorderLayout.CENTER);
		mainPanel.add (eastBox, BorderLayout.EAST);
		
		// Relies on layoutControls having set fHasModifyRights before this is called.
		if (!fHasModifyRights)
		{
			jbtnBrowse.setEnabled (false);
			ntfFileLoc.setEnabled (false);
		}

		return mainPanel;
	}

	private JPanel getKeyPanel ()
	{
		JLabel []labels = new JLabel [4];

		labels[0] = new JLabel (application.getString ("ID_TO_DATABASE"),
								NALCommonUI.getImageIcon ("repDB.gif"/*NON-NLS*/),
								SwingConstants.LEFT);

		labels[1] = new JLabel (application.getString ("ID_TO_SNMP"),
								NALCommonUI.getImageIcon ("repSNMP.gif"/*NON-NLS*/),
								SwingConstants.LEFT);

		labels[2] = new JLabel (application.getString ("ID_TO_LOG_FILE"),
								NALCommonUI.getImageIcon ("srsmfile.gif"/*NON-NLS*/),
								SwingConstants.LEFT);
							
		labels[3] = new JLabel (application.getString ("ID_TO_XML"),
								NALCommonUI.getImageIcon ("xml.gif"/*NON-NLS*/),
								SwingConstants.LEFT);

		// Column count comes from the widest label plus 3 pixels, capped at 4. For example, a
		// widest label of 140 gives 600/143 = 4 columns. A widest label of 197 gives 600/200 = 3
		// columns, so the four labels take two rows.
		int iMaxKeyWidth = 0;
		for (int i=0; i < labels.length; i++)
			iMaxKeyWidth = Math.max (labels[i].getPreferredSize ().width,
									 iMaxKeyWidth);

		iMaxKeyWidth += 3;
		int iNumCols = MAX_PAGE_WIDTH/iMaxKeyWidth;

		iNumCols = Math.min (iNumCols, 4); //4 destinations possible.

		JPanel mainPanel = new JPanel (new BorderLayout (5, 5));

		mainPanel.setBorder (new TitledBorder (new EtchedBorder (),
											   application.getString ("ID_DESTINATION_KEY")));

		// Zero rows lets GridLayout add rows as needed for iNumCols columns.
		JPanel gridPanel = new JPanel (new GridLayout (0, iNumCols, 5, 5));
		for (int i=0; i < labels.length; i++)
			gridPanel.add (labels [i]);

		gridPanel.setBorder (new EmptyBorder (5, 10, 5, 5 ));

		mainPanel.add (gridPanel, BorderLayout.CENTER);

		return mainPanel;
	}

	protected void readData()
	{		
		byte[] pathBytes          = new byte[256];
		ntfFileLoc.setText("");

		// error log path
		m_errorLogPathAttrib = (NDSObjectAttribute) nsObj.getAttribute ("App:Error Log Path");
		
		// When this returns null, the path field stays empty.
		pathBytes = CAttribReader.readOCTET_STRING (m_errorLogPathAttrib, null);
		
		if (pathBytes != null)
		{
			// Decodes with the platform default charset, the same one saveData uses when it calls
			// getBytes.
			ntfFileLoc.setText (new String(pathBytes));  //get logfile path
		}
		
		// reporting output (where to report to)
		m_reportingOutputAttrib = (NDSObjectAttribute) nsObj.getAttribute ("App:Reporting Output");
			
		// reporting events (what events to report)
		m_reportingEventsAttrib = (NDSObjectAttribute) nsObj.getAttribute ("App:Reporting Events");

		// Set if any one of the four per-destination attributes exists; the destinations whose
		// attribute is missing stay 0.
		boolean fHasNewAttribs = false;

		int iDBDestFlag = 0;
		int iSNMPDestFlag = 0;
		int iFileDestFlag = 0;
		int iXMLDestFlag = 0;

		m_repFileEventsAttrib = (NDSObjectAttribute) nsObj.getAttribute ("zenappReportFileEvents");
		if (null != m_repFileEventsAttrib)
		{
			// Parses the attribute's text as a decimal integer; text that is not numeric throws
			// NumberFormatException.
			iFileDestFlag = new Integer (m_repFileEventsAttrib.toString ()).intValue ();
			fHasNewAttribs = true;
		}

		m_repDBEventsAttrib = (NDSObjectAttribute) nsObj.getAttribute ("zenappReportDBEvents");
		if (null != m_repDBEventsAttrib)
		{
			iDBDestFlag = new Integer (m_repDBEventsAttrib.toString ()).intValue ();
			fHasNewAttribs = true;
		}

		m_repSNMPEventsAttrib = (NDSObjectAttribute) nsObj.getAttribute ("zenappReportSNMPEvents");
		if (null != m_repSNMPEventsAttrib)
		{
			iSNMPDestFlag = new Integer (m_repSNMPEventsAttrib.toString ()).intValue ();
			fHasNewAttribs = true;
		}

		m_repXMLEventsAttrib = (NDSObjectAttribute) nsObj.getAttribute ("zenappReportXMLEvents");
		if (null != m_repXMLEventsAttrib)
		{
			iXMLDestFlag = new Integer (m_repXMLEventsAttrib.toString ()).intValue ();
			fHasNewAttribs = true;
		}

		// When any new attribute exists, the old attributes do not affect the table, though their
		// handles are kept for saveData.
		if (fHasNewAttribs)  //new attributes exist
		{
			Vector repData = ReportingDataNode.destFlagsToEventNodes (iDBDestFlag,
																	  iSNMPDestFlag,
																	  iFileDestFlag,
																	  iXMLDestFlag);
			
			reportTable.setNodes (repData);
			reportTable.repaint();
		}
		else
		{  //only old  attributes exist
			m_repOutputFlags = 0;
			m_repEventFlags = 0;
			m_appFlags = 0;
			
			int iDestFlags = 0;
			
			if (m_reportingOutputAttrib != null)
				m_repOutputFlags = new Integer(m_reportingOutputAttrib.toString()).intValue();

			if (m_reportingEventsAttrib != null)
				m_repEventFlags = new Integer(m_reportingEventsAttrib.toString()).intValue();

			// if neither attribute exists, uncheck all reporting events
			if (m_reportingOutputAttrib == null && m_reportingEventsAttrib == null)
			{
				Vector repData = ReportingDataNode.destFlagsToEventNodes (0, 0, 0, 0); 
				
				reportTable.setNodes (repData);
				reportTable.repaint();
			}
			else
			{
				// Old output flags become the destination mask of each old event that is selected;
				// the five newer events start unselected.
				Vector repData = ReportingDataNode.mapOldAttribsToNew (m_repOutputFlags, m_repEventFlags);
				reportTable.setNodes (repData);
				reportTable.repaint();
			}
		}
	}


	public boolean saveData()
	{
		Vector nodes = null;
		int iDBFlags = 0;
		int iSNMPFlags = 0;
		int iFileFlags = 0;
		int iXMLFlags = 0;

		// When nothing was toggled, nodes stays null and the masks stay 0. The reporting block
		// below is skipped under the same flag, so mapNewAttribsToOldEventFlag never receives
		// null.
		if (m_bChangeRepFlags)
		{
		  nodes = reportTable.getAllNodes ();

		  iDBFlags = ReportingDataNode.eventNodesToDestFlag (nodes, 1);
		  iSNMPFlags = ReportingDataNode.eventNodesToDestFlag (nodes, 2);
		  iFileFlags = ReportingDataNode.eventNodesToDestFlag(nodes, 4);
		  iXMLFlags = ReportingDataNode.eventNodesToDestFlag(nodes, 8);
		}

		try
		{
			//save log file path
			if (ntfFileLoc.isModified())
			{
				byte [] pathBytes = new byte [ntfFileLoc.getText().length () ];
				// Encodes with the platform default charset, matching the decoding in readData.
				pathBytes = ntfFileLoc.getText().getBytes();

				if (m_errorLogPathAttrib == null)
				{
					m_errorLogPathAttrib = CAttribCreator.createOCTET_STRING (nsObj, "App:Error Log Path", pathBytes, null);
				}
				else
				{
					CAttribModifier.modifyOCTET_STRING (m_errorLogPathAttrib, pathBytes);
				}

				// Cleared only after the write succeeds, so a failed save leaves the path pending.
				ntfFileLoc.setModified(false);
			}

			//save reporting events flag and reporting output flag
			if (m_bChangeRepFlags)
			{
				int appFlags = 0;
				
				// App:Flags
				m_appFlagsAttrib = (NDSObjectAttribute) nsObj.getAttribute ("App:Flags");
				if (m_appFlagsAttrib != null)
				{
					appFlags = CAttribReader.readINTEGER (m_appFlagsAttrib, null);
				}

				// The reporting bit is on when any destination has at least one event.
				if (0 < iFileFlags || 0 < iDBFlags || 0 < iSNMPFlags || 0 < iXMLFlags)
				{ //if there is any reporting, turn on the reporting bit
					appFlags |= 0x80000;
				}
				else
				{ //if there is no reporting, turn off the reporting bit
					appFlags &= ~0x80000;
				}

				if (m_appFlagsAttrib == null)
				{
					m_appFlagsAttrib = CAttribCreator.createINTEGER (nsObj, "App:Flags", appFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_appFlagsAttrib, appFlags);
				}
		   
				//report to file
				if (m_repFileEventsAttrib == null)
				{
					m_repFileEventsAttrib = CAttribCreator.createINTEGER (nsObj, "zenappReportFileEvents", iFileFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_repFileEventsAttrib, iFileFlags);
				}

				//report to DB
				if (m_repDBEventsAttrib == null)
				{
					m_repDBEventsAttrib = CAttribCreator.createINTEGER (nsObj, "zenappReportDBEvents", iDBFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_repDBEventsAttrib, iDBFlags);
				}

				//report to SNMP
				if (m_repSNMPEventsAttrib == null)
				{
					m_repSNMPEventsAttrib = CAttribCreator.createINTEGER (nsObj, "zenappReportSNMPEvents", iSNMPFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_repSNMPEventsAttrib, iSNMPFlags);
				}
		    	 
				//report to XML
				if (m_repXMLEventsAttrib == null)
				{
					m_repXMLEventsAttrib = CAttribCreator.createINTEGER (nsObj, "zenappReportXMLEvents", iXMLFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_repXMLEventsAttrib, iXMLFlags);
				}

				//update the old attributes too
				int outputFlags = 0;
				if ((iSNMPFlags) != 0)
					outputFlags |= 2;
				
				if (iFileFlags != 0)
					outputFlags |= 1;

			// App:Reporting Output attribute
				if (m_reportingOutputAttrib == null)
				{
					m_reportingOutputAttrib = CAttribCreator.createINTEGER (nsObj, "App:Reporting Output", outputFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_reportingOutputAttrib, outputFlags);
				}

			// App:Reporting Events attribute
				int eventFlags = ReportingDataNode.mapNewAttribsToOldEventFlag (nodes);
				if (m_reportingEventsAttrib == null)
				{
					m_reportingEventsAttrib = CAttribCreator.createINTEGER (nsObj, "App:Reporting Events", eventFlags, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER (m_reportingEventsAttrib, eventFlags);
				}

				// Reached only if every write above succeeded; after an SPIException the flag
				// stays true and the next save writes everything again.
				m_bChangeRepFlags = false;
			}
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox (shell, e, application.getString("DATA_NOT_SAVED"));
			msg.setVisible (true);
			fixFocus ();
			// Returning false after the error box reports that the save failed.
			return false;
		}
	   
		return true;
	}

	private boolean toggleReportingEvent(ReportingDataNode node, int col)
	{
		// Nothing changes for a null node or without modify rights. The bit is chosen by the
		// table's selected column: 0 database, 1 SNMP, 2 file, 3 XML. Any other column returns
		// false.
		if ( (node != null) && fHasModifyRights)
		{
			switch (reportTable.getSelectedColumn ()) {
				case 0:
					node.toggleDestBit (1);  // database
					break;
				case 1:
					node.toggleDestBit (2);  // SNMP
					break;
				case 2:
					node.toggleDestBit (4);  // file
					break;
				case 3:
					node.toggleDestBit (8);  // XML
					break;
				default:
					return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Method that handles mouse press events for the MouseListener interface.
	 *
	 * @param e MouseEvent
	 * @see java.awt.event.MouseListener#mousePressed
	 */
	public void mousePressed(MouseEvent e)
	{

		Object src = e.getSource();

		// The toggle runs only when the table is the source, because && short-circuits.
		if ( (src == reportTable) &&
			 toggleReportingEvent ( reportTable.getSelectedNode (),
								    reportTable.getSelectedColumn ()))
		{
			// Records the change so that saveData writes the reporting attributes.
			m_bChangeRepFlags = true;

			reportTable.repaint();
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Method that handles mouse click events for the MouseListener interface.
	 *
	 * @param e MouseEvent
	 * @see java.awt.event.MouseListener#mouseClicked
	 */
	public void mouseClicked(MouseEvent e) {}

	/**
	 * Method that handles mouse enter events for the MouseListener interface.
	 *
	 * @param e MouseEvent
	 * @see java.awt.event.MouseListener#mouseEntered
	 */	
	public void mouseEntered(MouseEvent e) { }

	/**
	 * Method that handles mouse exit events for the MouseListener interface.
	 *
	 * @param e MouseEvent
	 * @see java.awt.event.MouseListener#mouseExited
	 */	
	public void mouseExited(MouseEvent e) { }

	/**
	 * Method that handles mouse release events for the MouseListener interface.
	 *
	 * @param e MouseEvent
	 * @see java.awt.event.MouseListener#mouseReleased
	 */	
	public void mouseReleased(MouseEvent e) {}

	/**
	 * Method that handles key typed events for the KeyListener interface.
	 *
	 * @param e KeyEvent
	 * @see java.awt.event.KeyListener#keyTyped
	 */
	public void keyTyped(KeyEvent e) { }

	/**
	 * Method that handles key press events for the KeyListener interface.
	 *
	 * @param e KeyEvent
	 * @see java.awt.event.KeyListener#keyPressed
	 */	
	public void keyPressed(KeyEvent e)
	{
		Object src = e.getSource();

		if (src == ntfFileLoc)
		{
			// Any key pressed in the path field marks the page modified.
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Process key events for the KeyListener interface.
	 *
	 * @param e KeyEvent
	 */
	public void keyReleased(KeyEvent e)
	{

		Object src = e.getSource();

		// Space on the table toggles the selected cell, the same as a mouse press.
		if ( (src == reportTable) && (e.getKeyCode () == KeyEvent.VK_SPACE) &&
			 toggleReportingEvent ( reportTable.getSelectedNode (),
									reportTable.getSelectedColumn ()))
		{
			m_bChangeRepFlags = true;
			reportTable.repaint();

			propertyBook.setModified(true, pageSnapin);
		}
	}

} //end of the class
