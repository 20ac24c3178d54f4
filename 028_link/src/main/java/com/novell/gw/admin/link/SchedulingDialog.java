/*
 * Shows a dialog that edits the weekly connection schedule of one domain link, stored as a binary
 * attribute on the link record. The constructor first loads the link's profile records from the
 * directory, creating and committing a default profile if none exists. It then decodes the
 * record's schedule blob into a 7-by-48 selection array for the SchedGrid and hands the profile
 * list to a ProfilePanel. On OK, doOK run-length encodes the grid back into a blob and writes it
 * to the record. Cancel only disposes, so grid edits are discarded.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.SchedGrid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.ByteArray;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Swap;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * This dialog is for editing the connection schedule of a LinkRecord.
 */

public class SchedulingDialog extends GWDialog
  {
  /**
   * One day in the blob's minute units; 1440 / 30 gives the grid's 48 cells per day, so minute
   * offsets and cell indexes convert by dividing or multiplying by 30.
   */
  private static final int	MINUTES_PER_DAY = 60*24;

  private DomLinkRecord		drec		= null;		// always set in constructor
  /**
   * Holds the 7x48 selection in which each cell is -1 or the gIndex of the profile covering that
   * half hour.
   */
  private SchedGrid			sgrid		= null;
  /**
   * Kept apart from vec; the default profile's time is stored as -1 cells, so it never appears as
   * a record in the blob.
   */
  private ProfileRecord		defaultProfile	= null;
  private Vector			vec			= null;		// ProfileRecord objects for this link
  /**
   * Maps a grid cell value to the profile list when the grid is saved, so it must exist before
   * doOK runs.
   */
  private ProfilePanel		ppan		= null;
  private ButtonPanel		bp;


  public SchedulingDialog( Component parent, DomLinkRecord drec )
	{
	super( parent, Resource.getLinkString("lsLinkSchedule"), true );
	setFont( LinkApp.menuFont );

	this.drec = drec;
	this.sgrid = new SchedGrid();

	// set fancy button size here
	JButton resetBtn = sgrid.getResetButton();
	com.novell.gw.util.Misc.setAbsoluteSize( resetBtn, Resource.BUTTON_SIZE );

    ActionListener okAction = new ActionListener()
	                          {
                                public void actionPerformed(ActionEvent e)
								{
								 doOK();
								}
							  };

    ActionListener cancelAction =  new ActionListener()
      							   {
      							 	  public void actionPerformed(ActionEvent e)
									   {
		         							dispose();
      							       }
      							    };

    ActionListener helpAction =  new ActionListener()
                                 {
                                   public void actionPerformed(ActionEvent e)
								     {
									    doHelp();
						             }
                                  };

	this.bp = new ButtonPanel( okAction, cancelAction, helpAction );

	Dimension d10	= new Dimension( 1, 15 );
	bp.add( Box.createRigidArea(d10) );
	bp.add( resetBtn );
	bp.add( Box.createRigidArea(d10) );

	String labelStr = RB.getString("lsDefaultProfileName");
	String mnem = Loc.removeHotChar( labelStr );
    JLabel defaultLbl = new JLabel( labelStr );
	defaultLbl = NConeFactory.novellJLabel( defaultLbl, mnem, "" );
	ColoredSquare square = new ColoredSquare(SchedGrid.DEFAULT_CELL_COLOR);
	defaultLbl.setIcon(square);
	bp.add( defaultLbl );

    JLabel otherLbl = Resource.getLabel("lsOtherProfiles");
	square = new ColoredSquare(SchedGrid.OTHER_CELL_COLOR);
	otherLbl.setIcon(square);
	bp.add( otherLbl );

    JLabel currentLbl = Resource.getLabel("lsCurrentProfiles");
	square = new ColoredSquare(SchedGrid.CURRENT_CELL_COLOR);
	currentLbl.setIcon(square);
	bp.add( currentLbl );


    JPanel profPan = new JPanel( new BorderLayout(0,0), true );
    profPan.setBorder( BorderFactory.createTitledBorder(new EtchedBorder(), Resource.getLinkString("lsProfiles")) );

	// Must run before loadGridFromBlob, because getPRecWithNameOf resolves blob names against vec
	// and defaultProfile.
	loadProfileRecordVector();
	loadGridFromBlob( drec.getAttrBlob() );

  	// Gets the same vec instance that loadProfileRecordVector just filled.
  	ppan = new ProfilePanel( parent, drec, vec, this );
	profPan.add( ppan );

	JPanel panel = new JPanel( new GridLayout(2,1), true );
  	panel.add( sgrid );
  	panel.add( profPan );

	// panel that holds our fancy wizard buttons and main content
	JPanel holdPan = new JPanel( new BorderLayout(), true );
	holdPan.setBorder( new EmptyBorder(10, 10, 10, 0) );
	holdPan.add("Center", panel );
	holdPan.add("East", bp );

	add( holdPan );
	// Pressing Enter anywhere in the dialog triggers okAction and so saves the grid.
	getRootPane().setDefaultButton(bp.okBtn);
	pack();
	show();
  }


  public SchedGrid getSGrid()
  	{
	return sgrid;
	}


  public ProfileRecord getDefaultProfile()
  	{
    return defaultProfile;
	}


  /**
   * Fill in global vector with all ProfileRecords 
   */
  private void loadProfileRecordVector()
	{
	// Rebuilt on every call; the default profile goes into defaultProfile, and each other profile
	// found goes into vec.
	vec						= new Vector(50, 50);
	SearchResult searchRes	= null;
	NamingEnumeration	e	= null;
	Attrs attrs				= null;
	ExtendedDirContext context = LinkApp.getContext();
	String classes[]		= null;   // return all attributes
	String profileName;

	try
	  {		// define the filter
		searchRes	= null;
		BasicAttributes a =  new BasicAttributes
							("Search Index", new Integer(351));
											// Profile Container

		a.put( "Search New Record Type", new Integer(138) ); // Profile

		// Null classes asks for every attribute, which the ProfileRecord constructor receives
		// wrapped in Attrs.
		e = context.search( "", a, classes );

		while( e.hasMore() )
		  {
		 	searchRes	= (SearchResult) e.next();
			profileName	= searchRes.getName();
			attrs = new Attrs( searchRes.getAttributes() );
			ProfileRecord prec =  new ProfileRecord
							  	  ( context, profileName, attrs, drec );

			// If several results report isDefault, the last one read wins and the earlier ones
			// appear in neither field.
			if (prec.isDefault())
				defaultProfile = prec;
			else
			  vec.addElement( prec );
			}
	  }
	  catch( NamingException excp )
		{
		Debug.trace("SchedulingDialog.loadProfileRecordVector ERROR");
		Debug.traceException(excp);
		MsgDisplayer.handleException
							( LinkApp.getFrame(),
							  excp,
							  null );
		}
	  finally
		{
		// Closes the enumeration whether the loop finished or a NamingException was shown to the
		// user.
		com.novell.gw.util.Misc.closeEnum( e );
		searchRes	= null;
		e			= null;
		}

	// Create default profile if none was found
	if ( defaultProfile == null  ||  defaultProfile.getName() == null )
		{
		// Reached when the search found no default, or failed, or the default has no name; the new
		// profile is committed at once so the directory has it.
		defaultProfile = new ProfileRecord( context, RB.getString("lsDefaultProfileName"), null, drec );
        defaultProfile.setDescr( Resource.getLinkString("lsDefaultProfileDescr") );
        defaultProfile.setScrollbarPosition( 8 );
	    defaultProfile.setDefault( true );
		// A nonzero return code is shown to the user, but defaultProfile keeps the uncommitted
		// record and the dialog still opens.
		int rc = defaultProfile.commit();
		if (rc != 0)
			{
		 	MsgDisplayer.showErr( this,
                                  Resource.putStringInFormat("lsDefaultProfileCreationError", ""+rc),
							      LinkApp.inConsoleOne() );
		    }
		}
	}


   /**
    * Closes the dialog, then encodes the grid into a fresh ByteArray and stores the bytes on the
    * link record; a nonzero result from setAttrBlob is reported as an error.
    */
   private void doOK()
    {
	Debug.trace("SchedulingDialog.doOK");
	dispose();

	ByteArray sWriter = new ByteArray();
	try
	  {
	  sWriter.close();
	  }
	catch (IOException ioe)
	  {
	  Debug.traceException(ioe);
	  Debug.traceDlg("ERROR closing blob");
	  }

	byte[] rawData = loadBlobFromGrid( sWriter );
    int rc = drec.setAttrBlob( rawData );
	if (rc != 0)
		{
     	MsgDisplayer.showErr( this,
                              Resource.getLinkString("lsErrorSavingTimeGridInfo"),
							  LinkApp.inConsoleOne() );
	    }
	}


  private void doHelp()
    {
	Helper.showHelp("lnkschddlg", this);
	}


  /**
   * @return null if no match is found
   */
  private ProfileRecord getPRecWithNameOf( String profName )
	{
	ProfileRecord prec;
	// A null name only logs a trace and falls through to return null.
	if (profName == null)
			Debug.trace("SchedulingDialog.getPRecWithNameOf: NULL name");
	else
		{
		// The default profile is checked first, so a vec entry with the same name as the default
		// is never returned.
		if ( defaultProfile != null  &&  profName.equals( defaultProfile.getName() ) )
			return defaultProfile;
	
		prec = null;
		for (int i=0; i<vec.size(); i++)
	  		{
			prec = (ProfileRecord)vec.elementAt(i);
			if ( profName.equals( prec.getName() ) )
				return prec;
			}
		}
	
	return null;
	}


   /**
    * Loads the schedule portion of the schedule grid from the rawData parameter.
    * This method does not touch the rest of the scheduling grid object, except for data.
    */
   private void loadGridFromBlob( byte[] rawData )
    {
	Debug.trace("\nSchedulingDialog.loadGridFromBlob: rawData="+rawData);
	// One row per day and one column per 30-minute cell; -1 marks cells left to the default
	// profile.
	int				selData[][] = new int[7][48];
	int				aDay		= 0,
				 	aTimeSlot	= 0;
	ByteArray 		sReader		= null;
	int				recCount	= -1,
				  	sTime		= -1,
					eTime		= -1;
	String			profName	= null;
	ProfileRecord	prec		= null;
	int				beginIndex	= -1,		// Time on grid
				  	endIndex	= -1;		// Time on grid


	// Initialize selData[][] with unselected cells
	for (aDay = 0; aDay < 7; aDay++)
	for (aTimeSlot = 0; aTimeSlot < 48; aTimeSlot++)
		selData[aDay][aTimeSlot] = -1;

	// With no blob the whole grid is set to -1, so every cell shows the default profile.
	if( rawData == null )
		{
		// the new link will have no rawData
		sgrid.setSelection( selData );
		return;
		}

	sReader = new ByteArray(rawData);
	Debug.trace("SchedulingDialog.loadGridFromBlob: blob="+sReader);

	// Layout: a leading int count, then count records of int start minute, int end minute and an
	// 80-character profile name.
	recCount = sReader.getInt();
	Debug.trace("   INPUT blob record count = "+recCount);
	for (int i = 0; i < recCount; i++)
		{
		sTime	= sReader.getInt();
		eTime	= sReader.getInt();
		profName= sReader.getString(80);

		Debug.trace("\nname "+i+": ["+profName+"]");
		prec = getPRecWithNameOf( profName );
		// Records naming the default profile or a name not found are skipped, which leaves their
		// cells at -1.
		if ( prec != null  &&  ! prec.isDefault() )
			{
			if (Debug.trace)
				{
				Debug.trace("Update grid for "+prec.getName()+": begin= "+sTime+", end= "+eTime);
				}
			
			// Minutes become absolute cell indexes: start 1500 and end 1620 give cells 50 to 53,
			// and 50 / 48 = day 1, 50 % 48 = slot 2; the end cell is exclusive.
			beginIndex	= (sTime / 30);
			endIndex	= (eTime / 30);
			for (int i1 = beginIndex; i1 < endIndex ; i1++)
				{
				 aDay		= i1 / 48;
				 aTimeSlot	= i1 % 48;
				 selData[aDay][aTimeSlot] = prec.gIndex;
				}
		    }
		}

	sgrid.setSelection( selData );
	try
	  {
	  sReader.close();
	  }
	catch (IOException ioe) {
	  Debug.traceException(ioe);
	  Debug.traceDlg("SchedulingDialog.loadGridFromBlob: blob failure on close()");
	  }
    }


    /**
     * Saves current settings into blob.
     * @return rawData	The new byte array
     */
    private byte[] loadBlobFromGrid( ByteArray sWriter )
    {
		// Walks the 336 cells day by day and emits one record each time the cell value changes,
		// covering the run that just ended; runs of -1 produce no record. The count written first
		// is overwritten at the end with the real number of records.
		Debug.trace("SchedulingDialog.loadBlobFromGrid: blob= "+sWriter);

		int				aDay		= -1,
						aTimeSlot	= -1;
		int				begTimeSlot	=  0,
						lastIndex	= -1;		// the start of current entry 
		int				recCount	= 0,
						endTime		= -1;
		int[][]			selData	= sgrid.getSelection();
		int				listIndex	= -1;
		String			latestProf	= null;


		// initialize with an impossible value
		lastIndex = -1;

		// Save Record Count
		sWriter.setInt(55);		// arbitrary, but >= actual record count

		// cycle thru each cell in the grid
		for (aDay = 0; aDay < 7; aDay++)
			{
			for (aTimeSlot = 0; aTimeSlot < 48; aTimeSlot++)
				{
				// Example: day 1 slots 2 to 5 hold index 3. At slot 2, endTime = 1440 + 60 = 1500
				// and the -1 run is dropped. At slot 6, endTime = 1620 and the record (1500, 1620,
				// name) is written.
				if( selData[aDay][aTimeSlot] != lastIndex )
					{
					// a different profile from the one saved below is now in this cell
					endTime	= ((aDay * MINUTES_PER_DAY) + (aTimeSlot*30));
					// Skips emitting at the very first cell and after runs of unscheduled (-1)
					// cells.
					if( lastIndex != -1 )
		  			{
					// save the last entry but only if there was a previous index (not the start)
					listIndex =
							ppan.profileToListPosition( lastIndex );
					// When the grid value has no list position, the run is dropped silently and
					// not counted.
					if (listIndex == -2)
			 			{
					 	Debug.trace("loadBlobFromGrid: no profile found 1");
						}
					else
						{
						latestProf =
							ppan.getListElementAt(listIndex).getName();
	
						Debug.trace("Writing to blob: name=["+latestProf+"]"+
								", begin="+begTimeSlot+", end="+endTime);
						sWriter.setInt(begTimeSlot);
						sWriter.setInt(endTime);
						sWriter.setString(latestProf,80);
						recCount++;
						}
					}
				// begTimeSlot holds a minute offset, not a cell number, and becomes the start of
				// the run that begins at this cell.
				begTimeSlot	= endTime;
				lastIndex = selData[aDay][aTimeSlot];
			  	}
				}
			}

		// Add last entry to the end of time.
		endTime	= 10080;			// Magic Number 10080=minutes in a week
		// The final run is still open after the loop and is closed here at the end of the week.
		if( lastIndex != -1 )
			{
			listIndex =
				ppan.profileToListPosition( lastIndex );
			if (listIndex == -2)
			 {
		     Debug.trace("loadBlobFromGrid: no profile found 2");
			 }
			else
			 {
			  latestProf =
				ppan.getListElementAt(listIndex).getName();
			  Debug.trace("2 Writing to blob: name=["+latestProf+"]"+
				", begin="+begTimeSlot+", end="+endTime);
			  sWriter.setInt(begTimeSlot);
			  sWriter.setInt(endTime);
			  sWriter.setString(latestProf,80);
			  recCount++;
			 }
			}

   	 	Debug.trace("   OUTPUT blob record count = "+recCount);

		// set correct record count at byte 0
		byte[] rawData = ((ByteArrayOutputStream) sWriter.getStream()).toByteArray();
		byte[] intBytes;
		// The real count replaces the first four bytes, which the first setInt wrote.
		intBytes = Swap.intTo32Bits (recCount);

		rawData[0] = intBytes[0];  // store record count in front of byte array
		rawData[1] = intBytes[1];
		rawData[2] = intBytes[2];
		rawData[3] = intBytes[3];

		return rawData;
    }


   /**
    * A small filled square icon in a single color, used as a legend for the grid colors.
    */
   class ColoredSquare
   	implements Icon
    {
    /**
     * Fill color for the legend square.
     */
    private Color	color	= null;


    public ColoredSquare( Color c_ )
    	{
		this.color = c_;
		}


	/**
	 * Restores the previous Graphics color so the label text drawn after the icon is not painted
	 * in the legend color.
	 */
	public void paintIcon( Component c, Graphics g, int x, int y )
	  {
	  Color oldColor = g.getColor();

	  g.setColor( this.color );
	  g.fill3DRect( x, y, getIconWidth(), getIconHeight(), true );

	  g.setColor( oldColor );
	  }


	public int getIconWidth()
	  {
	  return 12;
	  }


    public int getIconHeight()
	  {
	  return 12;
	  }
	}
 }  // end class SchedulingDialog
