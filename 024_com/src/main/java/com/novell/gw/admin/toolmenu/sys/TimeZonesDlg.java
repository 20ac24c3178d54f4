/*
 * Shows a modal dialog listing the time zone records found in the directory context, and lets the
 * user add, edit or delete them. The constructor creates the widgets, initDialog lays them out and
 * wires the listeners, and buildList runs the directory search. buildList fills three vectors kept
 * at matching indexes: the description strings shown in the list, each record's Attributes
 * (attrList) and each record's name (nameList). valueChanged reads the Attributes at the selected
 * index to describe the daylight saving start and end, and enables Edit and Delete. Add and Edit
 * open TimeZoneConfigDlg, Delete destroys records by name, and each of these rebuilds the list
 * afterwards, Add and Edit only when the editor reports OK.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Resource;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TimeZonesDlg extends JDialog implements ActionListener, ListSelectionListener
{

	/**
	 * The attribute IDs are the decimal strings of these numbers; buildList requests all eleven,
	 * DESCRIPTION first because it reads attrs[0] as a row's display name, and valueChanged reads
	 * the rest back by the same strings.
	 */
	private static final String DESCRIPTION = String.valueOf(50032);
	private static final String TZ_DAY_MONTH = String.valueOf(63008);
	private static final String TZ_DAY_DOW = String.valueOf(63009);
	private static final String TZ_DAY_DAY = String.valueOf(63010);
	private static final String TZ_DAY_HOUR = String.valueOf(63011);
	private static final String TZ_DAY_MINUTE = String.valueOf(63012);
	private static final String TZ_STD_MONTH = String.valueOf(63013);
	private static final String TZ_STD_DOW = String.valueOf(63014);
	private static final String TZ_STD_DAY = String.valueOf(63015);
	private static final String TZ_STD_HOUR = String.valueOf(63016);
	private static final String TZ_STD_MINUTE = String.valueOf(63017);

	private static final Dimension BTN_SIZE = new Dimension(70, 22);

	private Resource2 res;
	private JButton closeButton;
	private JButton addButton;
	private JButton editButton;
	private JButton deleteButton;
	private JButton helpButton;
	private JLabel TimeZoneLabel;
	private JScrollPane scroller;
	private JList zoneList;    

	private JLabel startLabel;
	private JLabel endLabel;

	private Shell sh;
	private Frame frame;
	/**
	 * One Attributes set per list row, at the same index as the row, so a selection index can be
	 * used here directly.
	 */
	private Vector attrList;
	/**
	 * Record names taken from SearchResult.getName, used as the key when opening the editor and
	 * when building the name to destroy on delete.
	 */
	private Vector nameList;
	/**
	 * Caption labels for the start and end rows; valueChanged also joins their text with the
	 * values for the list's description.
	 */
	private JLabel sLabel = null;
	private JLabel eLabel = null;

	/**
	 * buildList casts this context to GwDirContext to read the domain version, so it must be that
	 * type.
	 */
	private ExtendedDirContext ictx;

	public TimeZonesDlg(Frame frame, Shell sh)
	{
		super( frame, Resource2.getString("ConfigTimeZone"), true ); //$NON-NLS-1$
		res = Resource2.getInstance();

		closeButton = Resource2.getButton("CloseKey"); //$NON-NLS-1$
		addButton = Resource2.getButton("AddKey"); //$NON-NLS-1$
		editButton = Resource2.getButton("EditKey"); //$NON-NLS-1$
		deleteButton = Resource2.getButton("DeleteKey"); //$NON-NLS-1$
		helpButton = Resource2.getButton("HelpKey"); //$NON-NLS-1$

		attrList = new Vector();
		nameList = new Vector();
		ictx = GWServiceSnapin.getInitialContext( );
		TimeZoneLabel = new JLabel();
		scroller = new JScrollPane();
		zoneList = NConeFactory.novellJList(new JList(),Loc.removeHotChar(Resource2.getString("TimeZones")),
				"list"); //$NON-NLS-1$
		startLabel = new JLabel();
		endLabel = new JLabel();

		this.sh = sh;
		this.frame = frame;

		// initDialog has to run first: it creates sLabel and eLabel, which valueChanged reads when
		// buildList calls it.
		initDialog();
		buildList();

		// pack computes a layout, then setSize replaces the packed size with a fixed 475 by 375.
		pack();
		setSize(475,375);
	}



	private void initDialog()
	{
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());


		GridBagConstraints c;
		sLabel = new JLabel(""); //$NON-NLS-1$
		eLabel = new JLabel(""); //$NON-NLS-1$



		// Row 1 - label for scrolling list
		TimeZoneLabel.setText( Resource2.getString("TimeZones") ); //$NON-NLS-1$
		NConeFactory.makeRelation(TimeZoneLabel,zoneList);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0f;
		c.insets = new Insets(10, 10, 0, 0);
		contentPane.add( TimeZoneLabel, c );

		// Row 2 - the main scrolling list
		scroller.getViewport().add(zoneList);
		zoneList.addListSelectionListener(this);
		zoneList.addMouseListener( new MouseAdapter()
			{
				public void mouseClicked (MouseEvent e )
				{
					// Edit is enabled only when exactly one row is selected, so a double-click
					// opens the editor only for a single record.
					if (e.getClickCount() == 2 && editButton.isEnabled())
						launchTimeZoneEditor(false);
				}
			});
		if (zoneList.getModel().getSize() > 0)
			zoneList.setSelectedIndex(0);

		c = new GridBagConstraints();
		c.gridx = 0;
		c.weighty = 1.0f;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 10, 0, 0);
		contentPane.add( scroller, c );


		// Row 3 - the two labels for displaying
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout(new GridBagLayout());
		labelPanel.setRequestFocusEnabled(false);

		sLabel.setText( Resource2.getString("StartDate") ); //$NON-NLS-1$
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 10, 0, 0);
		labelPanel.add( sLabel, c );

		eLabel.setText( Resource2.getString("EndDate") ); //$NON-NLS-1$
		c = new GridBagConstraints();
		c.gridx = 0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 10, 10, 0);
		labelPanel.add( eLabel, c );

		c = new GridBagConstraints();
		c.gridx = 1;
		c.weightx = 1.0f;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 10, 0, 10);
		labelPanel.add(startLabel, c);

		c = new GridBagConstraints();
		c.gridx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(4, 10, 10, 10);
		labelPanel.add(endLabel, c);

		JScrollPane sp =  NConeFactory.novellJScrollPane(new JScrollPane(labelPanel),"","ScrollPane");	
		sp.setBorder(new TitledBorder(Resource2.getString("DaylightSavingTime")));
		JViewport vp = sp.getViewport();
		// The viewport is pinned to the panel's preferred height as it is at layout time, while
		// the value labels are still empty; the width of 50 is a minimum that HORIZONTAL fill
		// stretches.
		int height = labelPanel.getPreferredSize().height;
		vp.setMinimumSize(new Dimension(50,height));
		vp.setPreferredSize(new Dimension(50,height));

		c = new GridBagConstraints();
		c.gridx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 10, 0);
		contentPane.add( sp, c);

		// Column two, the five buttons
		JPanel buttonPanel = new JPanel();
		// Five rows with a 5 pixel gap, one per button, so all buttons get the same size.
		buttonPanel.setLayout(new GridLayout(5,1,0,5));

		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);
		addButton.addActionListener(this);
		buttonPanel.add(addButton);
		editButton.addActionListener(this);
		buttonPanel.add(editButton);
		deleteButton.addActionListener(this);
		buttonPanel.add(deleteButton);
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.gridx = 1;
		// REMAINDER lets the button column span all three rows on the right.
		c.gridheight = GridBagConstraints.REMAINDER;
		c.insets = new Insets(10, 10, 10, 10);
		contentPane.add(buttonPanel, c);

		// Pressing Enter acts as a click on Edit.
		getRootPane().setDefaultButton(editButton);

		addWindowListener(new WindowAdapter() {
				// When the window opens, buildList has already filled the list, so the first row
				// can be selected here.
				public void windowOpened(WindowEvent evt) {
					zoneList.requestFocus();
					if (zoneList.getModel().getSize() > 0)
						zoneList.setSelectedIndex(0);
				}
			});
	}


	/**
	 * Fills the list from a directory search and shows a wait cursor on the frame and dialog
	 * meanwhile. For domains below version 720, each name is inserted in case-insensitive
	 * alphabetical order: with v holding Central and Pacific, Eastern stops the scan at i = 1 and
	 * goes between them. All three vectors are inserted at the same i, so they stay parallel. From
	 * 720 up, i starts at 0 and is advanced after each insert, so results are appended in the
	 * order the search returns them.
	 */
	public void buildList()
	{
		Vector v = new Vector();
		boolean userSort = true;
		attrList.removeAllElements();
		nameList.removeAllElements();

		// The frame's current cursor is saved so it can be restored after the search, whether it
		// succeeded or a NamingException was shown.
		Cursor c = frame.getCursor();
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The version decides both the search index value and whether results are sorted.
		int version = ((GwDirContext)ictx).getDomainVersion();
		int systemClasses = 238;
		if (version >= 720){
			userSort = false;
			systemClasses = 399;
		}

		NamingEnumeration enumeration = null;
		try
		{
			String[] attrs = new String[] { DESCRIPTION,TZ_DAY_MONTH,
					TZ_DAY_DOW,TZ_DAY_DAY,TZ_DAY_HOUR,
					TZ_DAY_MINUTE,TZ_STD_MONTH,TZ_STD_DOW,
					TZ_STD_DAY,TZ_STD_HOUR,TZ_STD_MINUTE};

			BasicAttributes match = new BasicAttributes();
			match.put("Search Index", new Integer(systemClasses)); //$NON-NLS-1$
			match.put("Search New Record Type", new Integer(103)); //$NON-NLS-1$

			enumeration = ictx.search("", match, attrs ); //$NON-NLS-1$
			int i = 0;
			SearchResult result = null;
			while( enumeration.hasMore() )
			{
				result = (SearchResult)enumeration.next();
				Attributes at = result.getAttributes();
				Attribute a = at.get(attrs[0]);
				// A result with no description attribute is skipped, so it appears in none of the
				// three vectors.
				if (a != null)
				{
					String name = (String)a.get();

					// if user sort = true, then insert in alpha order
					if (userSort)
					{
						int vSize = v.size();
						for (i = 0; i < vSize; i++)
							if (name.compareToIgnoreCase((String)v.elementAt(i)) < 0)
								break;
					}

					v.insertElementAt( name, i );
					attrList.insertElementAt( at, i );
					nameList.insertElementAt( result.getName(), i );
					if (!userSort) i++;     // otherwise keep the order returned by the search
				}
			}
		}
		catch( NamingException e )
		{
			Debug.traceException( e );
			ErrorUtils.showError( this, e );
		}
		finally
		{
			// A failure while closing the enumeration is ignored, so it cannot replace the search
			// result or an error already shown.
			try
			{
				if( enumeration != null )
				{ 
					enumeration.close();
				}
			}
			catch( NamingException e )
			{
			}
			enumeration = null;
		}
		frame.setCursor(c);
		setCursor(c);
		zoneList.setListData( v );
		// A null event makes valueChanged refresh the labels and buttons from the current
		// selection.
		valueChanged(null);  // update the labels/buttons according to the selection
	}


	/**
	 * Opens the editor with an empty name when adding, or with the selected row's record name when
	 * editing. Editing relies on a row being selected and on nameList matching the list's indexes.
	 */
	private void launchTimeZoneEditor( boolean add )
	{
		String name = "";
		if (!add)
		{
			name = (String)nameList.elementAt(zoneList.getSelectedIndex());
		}
		TimeZoneConfigDlg timeDlg = new TimeZoneConfigDlg(frame, sh, name);
		timeDlg.setLocationRelativeTo(this);
		timeDlg.setVisible( true );

		// The list is reloaded only when the editor sets okClicked, so cancelling leaves the
		// current rows and selection in place.
		if (timeDlg.okClicked) buildList();
	}


	public void actionPerformed( ActionEvent evt )
	{
		Object source = evt.getSource();

		if (source == closeButton)
		{
			this.dispose();
		}
		else if (source == addButton)
		{
			launchTimeZoneEditor( true );
		}
		else if (source == editButton)
		{
			launchTimeZoneEditor( false );
		}
		else if (source == deleteButton)
		{

			// 0 = yes/no message box
			NMsgBox msg = new NMsgBox(this,Resource2.getString("DeleteTimeZone"),
					Resource2.getString("DelTZoneOK"), 0);
			int ans = msg.launch();


			// 8 = the "yes" button
			if(ans == 8)
			{
				// The selection may have gaps, so each index between max and min is checked.
				// nameList is not changed inside the loop, so the indexes stay valid until
				// buildList runs.
				int max = zoneList.getMaxSelectionIndex();
				int min = zoneList.getMinSelectionIndex();
				String str = "";
				for (int i = max; i >= min; i--)
				{
					if (zoneList.isSelectedIndex(i))
					{
						try
						{
							str = (String)nameList.elementAt(i);
							// Each record is addressed under the fixed system and time zone
							// records path. A failure is shown for that record and the loop goes
							// on with the rest.
							ictx.destroySubcontext( "{SYSTEM RECORDS}.{TIME ZONE RECORDS}." + str );
						}
						catch (NamingException e)
						{
							ErrorUtils.showError( this, e );
						}
					}
				}
				buildList();
				valueChanged(null);
			}
		}
		else if (source == helpButton)
		{
			// Opens the help topic for this dialog through the shell.
			sh.launchHelp("novellgwadmin","timzondlg",this);
		}
	}




	/**
	 * Enables Edit only when the selection is a single row, and Delete when anything is selected.
	 * For a single row it formats the daylight start (the TZ_DAY attributes) and end (the TZ_STD
	 * attributes) into the two value labels. A month of 0 marks the zone as having no daylight
	 * rule, and both labels then show the not-defined text.
	 */
	public void valueChanged( ListSelectionEvent e )
	{
		int min = zoneList.getMinSelectionIndex();
		boolean selected = min != -1;

		boolean noMultiSelect = selected && min == zoneList.getMaxSelectionIndex();
		editButton.setEnabled( noMultiSelect );
		deleteButton.setEnabled( selected );


		if( noMultiSelect )
		{
			// The selection index matches attrList because buildList inserts rows and attribute
			// sets at the same index.
			Attributes a = (Attributes)attrList.elementAt( min );

			try
			{
				String startStr = "";
				String endStr = "";

				int month = ((Integer)a.get( TZ_DAY_MONTH ).get()).intValue();

				if( month == 0 )
				{
					startStr = Resource2.getString("NotDefForTZ");
					endStr = Resource2.getString("NotDefForTZ");
				}
				else
				{
					int dow = ((Integer)a.get( TZ_DAY_DOW ).get()).intValue();
					int day = ((Integer)a.get( TZ_DAY_DAY ).get()).intValue();
					int hour = ((Integer)a.get( TZ_DAY_HOUR ).get()).intValue();
					int minute = ((Integer)a.get( TZ_DAY_MINUTE ).get()).intValue();

					String amOrPm = Resource2.getString("AM");  
					// AM or PM is decided from the minutes since midnight before the hour is
					// changed to 12-hour form: hour 13, minute 5 gives 785 >= 720, so PM, then the
					// hour becomes 1 and the minute 05, giving 1:05 PM; hour 0, minute 30 gives
					// 12:30 AM.
					if( (hour*60 + minute) >= (12 * 60)) 
						amOrPm = Resource2.getString("PM");  

					String datetime = Resource2.putStringInFormat( "zoneDateDesc",  //$NON-NLS-1$
							getIndexText("whichKey",day), getIndexText("weekKey",dow),getIndexText("monthKey",month));

					if (hour == 0) hour = 12;

					if (hour > 12) hour -= 12;

					String hr = String.valueOf( hour );
					String min1 = String.valueOf( minute );
					// Minutes below 10 are padded to two digits, for example 7 becomes 07.
					if( minute < 10 ) min1 = "0" + minute; //$NON-NLS-1$

					datetime += Resource2.putStringInFormat( "zoneTimeDesc", hr, min1, amOrPm ); //$NON-NLS-1$

					startStr = datetime;

					month = ((Integer)a.get( TZ_STD_MONTH ).get()).intValue();
					dow = ((Integer)a.get( TZ_STD_DOW ).get()).intValue();
					day = ((Integer)a.get( TZ_STD_DAY ).get()).intValue();
					hour = ((Integer)a.get( TZ_STD_HOUR ).get()).intValue();
					minute = ((Integer)a.get( TZ_STD_MINUTE ).get()).intValue();

					amOrPm = Resource2.getString("AM");  
					if( (hour*60 + minute) >= (12 * 60)) 
						amOrPm = Resource2.getString("PM");  

					datetime =  Resource2.putStringInFormat( "zoneDateDesc", //$NON-NLS-1$
							getIndexText("whichKey",day), getIndexText("weekKey",dow),getIndexText("monthKey",month));

					if (hour == 0) hour = 12;

					if (hour > 12) hour -= 12;

					hr = String.valueOf( hour );
					min1 = String.valueOf( minute );
					if( minute < 10 ) min1 = "0" + minute; //$NON-NLS-1$

					datetime += Resource2.putStringInFormat( "zoneTimeDesc", hr, min1, amOrPm ); //$NON-NLS-1$

					endStr = datetime;
				}

				// The factory gets the same text as setText, and each label field takes the
				// factory's return value.
				startLabel.setText(startStr);
				startLabel = NConeFactory.novellJLabel(startLabel,startStr,"");
				endLabel.setText(endStr);
				endLabel = NConeFactory.novellJLabel(endLabel,endStr,"");
				// The list's description gets both captions and both values joined together.
				NConeFactory.novellJList(zoneList,sLabel.getText()+startStr+eLabel.getText()+endStr,"");
			}
			catch (NamingException e1)
			{
				Debug.traceException(e1);
			}
		}
		else
		{
			// With no selection or several rows selected, the value labels are cleared.
			startLabel.setText( null );
			endLabel.setText( null );
		}
	}

	// returns the index-th entry of the comma separated list stored under key
	private String getIndexText(String key, int index){
		// Each call reloads the bundle and calls nextToken index + 1 times, so index 0 gives the
		// first entry and "a,b,c" with index 2 gives "c". A negative index returns the empty
		// string, and an index past the last entry makes nextToken throw.
		String keyStr="";
		Resource widgetsRes = Resource.getBundle( "com.novell.gw.admin.widgets.WidgetsRes" ); //$NON-NLS-1$
		StringTokenizer st = new StringTokenizer(widgetsRes.getString(key),",");
		for (int i=0; i<=index; i++) keyStr = st.nextToken();

		return keyStr;
	}


}
