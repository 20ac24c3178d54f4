/*
 * Builds an applet that shows a tree of report directories read from an index file on the code
 * base and, for the selected directory, a data panel with a sortable table and charts, which it
 * can also print across pages. makeContentPane first loads the caches: scope.txt for level-2 names
 * and one agentCache.txt per time directory for level-6 names. It then turns each index line's
 * directory segments into sorted tree nodes that carry those display names. A tree selection
 * starts a worker thread whose run() maps the node path back to raw directory names, checks that
 * its index.txt exists, records path, dataPath and filePath, and has fillBox rebuild the right
 * panel. The print button is enabled only after a successful run; it calls printFrame, which
 * rebuilds the same panel from those recorded fields at page width and prints it tile by tile.
 */
package com.novell.utility.applet;

import com.novell.application.console.widgets.NJTree;
import com.novell.utility.table.SortableTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeSelectionModel;

/**
 * The applet itself: it handles tree selections (start a load) and the print button (print), and
 * is the Runnable that its load thread executes.
 */
public class Navigate extends JApplet
	implements		TreeSelectionListener,
					ActionListener,
					Runnable,
					HealthAppletConstants
{
	/**
	 * Pair of lookups for one time directory, built by populateAgentCache from its agentCache.txt.
	 * agentHash maps an Integer agent index to its display name, and reverseHash maps that name
	 * back to the index.
	 */
	public class NavigateDataClass
	{
		private Hashtable agentHash;
		private Hashtable reverseHash;
	
		public NavigateDataClass(Hashtable agentHash, Hashtable reverseHash)
		{
			this.agentHash = agentHash;
			this.reverseHash = reverseHash;
		}
		public Hashtable getAgentHash()
		{
			return agentHash;
		}
		public Hashtable getReverseAgentHash()
		{
			return reverseHash;
		}
	}
	/**
	 * Fixed width of the data pane content and of each chart; the tree gets the Width parameter
	 * minus this.
	 */
	private static final int WIDTH = 574;
	/**
	 * Height of each chart and of its scroll pane.
	 */
	private static final int HEIGHT = 360;
	private NJTree tree;
	private JSplitPane split;
	private JPanel contentPanel, rightPanel;
	private JScrollPane dataScrollPane, treeScrollPane;
	private PrintJob job;
	private JButton printButton;
	/**
	 * Static, so it is shared by every instance and print job; Toolkit.getPrintJob may write the
	 * user's dialog choices back into it. Access is synchronized on the object itself.
	 */
	protected static Properties printProperties = new Properties();
	/**
	 * Background colour as 0xRRGGBB, white by default; the Background parameter replaces it with a
	 * decimal integer.
	 */
	int bgColor = 0x00FFFFFF;
	/**
	 * Last node whose data was shown; run() ignores a reselection of it.
	 */
	DefaultMutableTreeNode currentNode;
	/**
	 * Set together by run() under the instance lock. dataPath is the selected node's label and
	 * path is the relative URL of its index.txt; printFrame reads both under the same lock.
	 */
	StringBuffer dataPath, path;

	private Thread viewThread;

	/**
	 * Maps a time directory (the first six segments of an index line, each followed by '/') to its
	 * NavigateDataClass. It is null when the index yielded no entries.
	 */
	private Hashtable mainHashTable;

	/**
	 * Maps a scope.txt key (the raw level-2 directory name) to the name shown in the tree.
	 */
	private Hashtable levelCache;

	/**
	 * Inverse of levelCache, used by run() to turn a shown name back into its directory name.
	 */
	private Hashtable reverseLevelCache;

	/**
	 * Directory of the selected node's index.txt, ending in '/'. fillBox reads timeTicks.txt and
	 * trendCache.txt relative to it.
	 */
	private String filePath;

	private static final String BLANK = "               ";


	/**
	 * Constructor used by an applet container; it always sets the root-pane client property.
	 */
	public Navigate()
	{
		this( true );
	}
	



	/**
	 * When the flag is set, puts defeatSystemEventQueueCheck on the root pane as a client
	 * property; main passes false.
	 */
	public Navigate( boolean shouldDefeatSystemEventQueueCheck )
	{
		if ( shouldDefeatSystemEventQueueCheck )
			getRootPane().putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
	}


	/**
	 * Rebuilds the current data panel at printable width and then either shows it in a frame or
	 * prints it. The panel is cut into tiles of mPageWidth by maxH, one per page, moving across a
	 * row of tiles before going down. Each page carries a title, the page number text and the
	 * date. It needs path and dataPath to be set, which is why the print button stays disabled
	 * until run() succeeds.
	 */
	public void printFrame( boolean showScreen )
	{ 
		// Margins are in inches and are converted with the page resolution; at 72 dpi each 0.25
		// becomes 18 points.
		double l_margin = 0.25;
		double r_margin = 0.25;
		double t_margin = 0.25;
		double b_margin = 0.25;
		int mPageIndex = 0;
		int mFontSize = 12;

		Toolkit toolkit = getToolkit(); 
		JFrame frame = new JFrame();
		// Locked because printProperties is static and shared by every instance.
		synchronized (printProperties) {
			job = toolkit.getPrintJob(frame,AppletRes.getString( "Print Job Label" ), printProperties);
		}
		// the print dialog was cancelled
		if ( job == null )
			return;
					
		Dimension pageDim = job.getPageDimension();
		int pageRes = job.getPageResolution();
		
		// calculate some useful page coordinates and dimensions
		int pageL = (int) (l_margin * pageRes);
		int pageT = (int) (t_margin * pageRes);
		// Printable width; for example, a 612-point page at 72 dpi gives 612 - 36 = 576.
		int mPageWidth = pageDim.width 
			- (int) ((l_margin + r_margin) * pageRes);
		int mPageHeight = pageDim.height 
			- (int) ((t_margin + b_margin) * pageRes);

		// select fonts and get font metrics: page header 
		Font hdrFont = new Font("SansSerif", Font.ITALIC, mFontSize); 
		FontMetrics hdrMetrics  = 
		toolkit.getFontMetrics(hdrFont);
		
		// The header baseline sits ascent+descent below the top margin, the rule line one leading
		// lower, and the body starts one font height below the rule.
		int hdrAdv  = hdrMetrics.getAscent() + hdrMetrics.getDescent();
		int hdrLead = hdrMetrics.getLeading();
		int hdrHeight = hdrMetrics.getHeight();
		int hdrY = pageT + hdrAdv;
		int pageY = pageT + hdrAdv + hdrLead;
		int bodyY = pageY + hdrHeight;
		// Height of panel content per page; for example, mPageHeight 756 with bodyY 50 leaves 706
		// pixels.
		int maxH = (mPageHeight - bodyY);

		JPanel bigBox;
		// Passing a null panel makes fillBox create a fresh one, so the on-screen right panel is
		// left alone. The lock keeps dataPath and path from changing during the read.
		synchronized (this) {
			bigBox = fillBox( dataPath.toString(), path.toString(), null, mPageWidth - 10 );
		}

		Dimension dpDim = bigBox.getSize();
		JScrollPane dataPane = new JScrollPane( bigBox );
		dataPane.setPreferredSize( dpDim );
		frame.setContentPane( dataPane );
		
		// pack the frame so that it is sized to fit the preferred sizes of its subcomponents
		frame.setSize(mPageWidth - 10, dpDim.height);
		frame.pack();
		
		// show the frame on screen instead of printing
		if (showScreen) {
			frame.setVisible(true);
			frame.show();
			job.end();
			return;
		}

		DateFormat dFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
		TimeZone timeZone = TimeZone.getDefault();
		dFormat.setTimeZone(timeZone);
		Date date = new Date();
		String dateStr = dFormat.format(date);

		// Width of the date text, used to right-align it against the printable edge.
		int dateLeft = hdrMetrics.stringWidth(dateStr);

		Dimension panDim = bigBox.getSize();

		// pageW and pageH are the top-left corner of the current tile in panel coordinates; pageWR
		// and pageHB are its right and bottom edges.
		int pageH  = 0;
		int pageW  = 0;
		int pageWR = mPageWidth;
		int pageHB = maxH;

		boolean leftToPrint = true;

		do {	
			// make new page
			Graphics pageGraphics = job.getGraphics();
			pageGraphics.translate(0, 0);
			
			// page header: title, page number, date
			pageGraphics.setFont(hdrFont);
			pageGraphics.setColor(Color.black);
			pageGraphics.drawString(AppletRes.getString( "Report Header" ), pageL, hdrY);
			mPageIndex++;
			String num = AppletRes.getString( "Part 1 Page Header" ) + mPageIndex + AppletRes.getString( "Part 2 Page Header" );
			int stringLen  = hdrMetrics.stringWidth(num);
			pageGraphics.drawString(num, pageL + ((mPageWidth - stringLen) / 2), hdrY);
			pageGraphics.drawString(dateStr, (pageL + mPageWidth) - dateLeft, hdrY);			
			pageGraphics.drawLine(pageL, pageY, pageL + mPageWidth, pageY);
			
			// translate and clip everything to the rectangle where the content will go
			pageGraphics.translate(pageL - pageW, pageY + hdrHeight - pageH);
			pageGraphics.setClip(pageW, pageH, mPageWidth, maxH);

			// message content
			bigBox.print(pageGraphics);
			
			// move to the next column of the panel, or to the next row when the row is done
			if (pageWR < panDim.width) {
				pageW  = pageWR; pageWR += mPageWidth;
			} else {
				pageW  = 0; pageWR = mPageWidth; 
				if (pageHB < panDim.height) {
					pageH  = pageHB; pageHB += maxH;
				} else 
					leftToPrint = false;
			}

			if (pageGraphics != null) {
				pageGraphics.dispose();
				pageGraphics = null;
			}
		} while (leftToPrint);

		job.end();
		frame.dispose();
	}
	/**
	 * Without the Index parameter the applet stays empty.
	 */
	public void init() 
	{
		String indexFileString = getParameter("Index");
		if ( indexFileString == null )
			return;
		
		Container contentPane = makeContentPane( indexFileString );
		if ( contentPane == null )
			return;
		setContentPane( contentPane );
	}

	/**
	 * Loads the caches, builds the directory tree from the index file, and lays out the tree, the
	 * print button and the data pane in a split pane. Each index line is a '/'-separated path
	 * whose last segment is dropped. Segment 0 is the root, segment 2 is renamed through
	 * levelCache, and segment 6 is renamed through the agent hash of that line's time directory.
	 * On a read error the tree keeps whatever nodes were added so far.
	 */
	public Container makeContentPane( String indexFileString )
	{
		BufferedReader in = null;
		String line;
		DefaultMutableTreeNode root = null;
		String eventType = null;

		try {
			// If the look and feel cannot be loaded, the error is ignored and the default look
			// stays.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch ( ClassNotFoundException e ) {
		}
		catch ( InstantiationException e ) { 
		} 
		catch ( IllegalAccessException e ) { 
		} 
		catch ( UnsupportedLookAndFeelException e ) { 
		} 

		try {
			mainHashTable = populateMainHash( indexFileString );
			// An empty or failed main hash clears all the caches, so the renaming steps below and
			// the reverse mapping in run() are skipped.
			if ( mainHashTable != null && !mainHashTable.isEmpty() ) {
				populateLevelCache();
				Hashtable temp = new Hashtable();
			} else {
				mainHashTable = null;
				levelCache = null;
				reverseLevelCache = null;
			}

			in = new BufferedReader( new InputStreamReader( new URL( getCodeBase(), indexFileString ).openStream() ) );
			line = in.readLine();
			while ( line != null ) {
				StringTokenizer st = new StringTokenizer ( line, "/" );
				int numTokens = st.countTokens();
				// The last segment is a file name, not a directory, so it gets no node.
				numTokens--;
				String dir = null;
				DefaultMutableTreeNode current = null;
				DefaultMutableTreeNode ntemp = null;
				Hashtable nhash = null;

				if ( mainHashTable != null ) {
					nhash = null;
					// Agent names for this line, looked up under the same key that
					// populateMainHash stored them with.
					NavigateDataClass nDataClass = (NavigateDataClass )mainHashTable.get( getTimeDirectory( line ) );
					if ( nDataClass != null )
						nhash = nDataClass.getAgentHash();
				}

				for ( int i = 0; i < numTokens; i++ ) {
					dir = st.nextToken();
					if ( dir != null ) {
						boolean flag = true;
						try {
							// Level 2 shows the scope.txt name instead of the raw one; a missing
							// key keeps the raw name.
							if ( i == 2 ) {
								if ( levelCache != null ) {
									String hhash = null;
									hhash = (String )levelCache.get( dir );
									if ( hhash != null )
										dir = hhash;
								}
							}
						}
						catch ( Exception e ) {
						}

						try {
							// At level 6 the number after the first '_' selects the agent name;
							// for example, 'x_12' looks up Integer 12. A segment with no number
							// there throws, and the raw name is kept.
							if ( i == 6 ) {
								if ( nhash != null ) {
									String hhash = null;
									Integer value = new Integer ( dir.substring( dir.indexOf( "_" ) + 1 ) );
									hhash = (String )nhash.get( value );
									if ( hhash != null )
										dir = hhash;

								}
							}
						}
						catch ( Exception e ) {
						}

						// Finds or inserts the child named dir, keeping children in ascending
						// string order. With children 'a' and 'c', inserting 'b' passes 'a'
						// (negative), meets 'c' (positive) and goes in at index 1; an equal name
						// reuses the existing node.
						if ( i != 0 ) {
							int count = 0;
							Enumeration itr = current.children();
							while ( itr.hasMoreElements() ) {
								ntemp = (DefaultMutableTreeNode )itr.nextElement();
								int value = ntemp.toString().compareTo( dir );
								if ( value == 0 ) {
									current = ntemp;
									flag = false;
									break;
								}
								if ( value >= 0 ) {
									ntemp = new DefaultMutableTreeNode( dir );
									current.insert( ntemp, count );
									current = ntemp;
									flag = false;
									break;
								}
								count++;
							} 
							// dir sorts after every child, or there are no children, so it goes at
							// the end.
							if ( flag ) {
								ntemp = new DefaultMutableTreeNode( dir );
								current.add( ntemp );
								current = ntemp;
							}
							ntemp = null;
						} else {
							// Segment 0 of the first line names the root; later lines attach under
							// that root whatever their first segment is.
							if ( root == null )
								root = new DefaultMutableTreeNode( dir );
							current = root;
						}
					}
				}
				line = in.readLine();
			}
			in.close();
			in = null;
		} catch ( java.io.FileNotFoundException fe ) {
			fe.printStackTrace();
		} catch ( java.io.IOException io ) {
			io.printStackTrace();
			if ( in != null ) {
				try {
					in.close();
				} catch( java.io.IOException ioe ) {
					ioe.printStackTrace();
				}
			}
		}
		tree = new NJTree( root );
		tree.setCellRenderer( new DirectoryRenderer( this ) );
		tree.setRootVisible( true );
		tree.setShowsRootHandles( true );
		tree.putClientProperty( "JTree.lineStyle", "Angled" );
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener( this );
		contentPanel = new JPanel();

		treeScrollPane = new JScrollPane( tree );

		JPanel navTreeAndButtonPanel = new JPanel();
		navTreeAndButtonPanel.setBackground( new Color( bgColor ) );
		navTreeAndButtonPanel.setLayout( new BoxLayout(navTreeAndButtonPanel, BoxLayout.Y_AXIS));
		navTreeAndButtonPanel.add( treeScrollPane );
		printButton = new JButton( AppletRes.getString( "Print Button" ) );
		printButton.setAlignmentX( JButton.CENTER_ALIGNMENT );
		navTreeAndButtonPanel.add( printButton );
		printButton.setEnabled( false );
		printButton.addActionListener( this );

		// The Width and Height parameters set the overall size, and the tree gets what the fixed
		// data pane leaves. For example, Width 800 gives the data pane 584 and the tree 216.
		String width = getParameter( "Width" );
		String height = getParameter( "Height" );
		int w = 200, h = 400;
		if ( width != null )
			w = Integer.parseInt( width );
		if ( height != null )
			h = Integer.parseInt( height );
		treeScrollPane.setPreferredSize( new Dimension( w - WIDTH - 10, h - 5 ) ); 
		String param = getParameter( "Background" );
		// Parsed as decimal; for example, 16777215 is white.
		if ( param != null )
			bgColor = Integer.parseInt( param );
		contentPanel.setBackground( new Color( bgColor ) );
		
		rightPanel = new JPanel();     
		rightPanel.setBackground( new Color( bgColor ) );
		rightPanel.setLayout( new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

		dataScrollPane = new JScrollPane( rightPanel );
		dataScrollPane.setPreferredSize( new Dimension ( WIDTH + 10, h - 5 ) );
		dataScrollPane.setBackground( new Color( bgColor ) );

		split = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT,
								navTreeAndButtonPanel, dataScrollPane );

		split.setBorder( new BorderUIResource.LineBorderUIResource( Color.black ) );
		split.resetToPreferredSizes();
		split.setPreferredSize( new Dimension( w, h - 5) );
		split.setBackground( new Color( bgColor ) );
		contentPanel.add( split, BorderLayout.CENTER );
		return contentPanel;
	}

	/**
	 * Maps each distinct time directory in the index file to its agent lookups. A missing
	 * agentCache.txt gives null, which is not stored, so later lines with the same key try again.
	 * Returns null if the index cannot be read, and an empty table if no line produced an entry.
	 */
	public Hashtable populateMainHash( String indexFile )
	{
		Hashtable mainHash = new Hashtable();
		BufferedReader in = null;
		try {
			in = new BufferedReader( new InputStreamReader( new URL( getCodeBase(), indexFile ).openStream() ) );
			String gtime = null;
			String line = in.readLine();
			while ( line != null ) {
				try {
					if ( line != null && line.length() != 0 ) {
						gtime = getTimeDirectory( line );
						if ( gtime != null && gtime.length() != 0 ) {
							NavigateDataClass agent = (NavigateDataClass )mainHash.get( gtime );
							if ( agent == null ) {
								agent = populateAgentCache( gtime );
								if ( agent != null ) {
									mainHash.put( gtime, agent );
								}
							}
						}
					}
				} catch( Exception e ) {
				}
				line = in.readLine();
			}
			in.close();
			return mainHash;
		} catch( java.io.IOException io ) {
			System.out.println( "IOException in reading the Index file  " + indexFile );
			try {
				if ( in != null )
					in.close();
			} catch( java.io.IOException ioe ) {
				System.out.println( "Unable to close the file " + indexFile + " Exception " + ioe );
			}
			return null;
		} catch( Exception e ) {
			System.out.println( "Exception in reading the Index file  " + e );
			try {
				if ( in != null )
					in.close();
			} catch( java.io.IOException ioe ) {
				System.out.println( "Unable to close the file " + indexFile + " Exception " + ioe );
			}
			return null;
		}
	}

	/**
	 * Joins the first six '/'-separated segments, each followed by '/'; for example,
	 * 'a/b/c/d/e/f/g/h.csv' gives 'a/b/c/d/e/f/'. A line with fewer segments gives all of them,
	 * and an empty line gives an empty string.
	 */
	public String getTimeDirectory( String line )
	{
		StringBuffer gbuf = new StringBuffer();
		try {
			StringTokenizer index = new StringTokenizer ( line, "/" );
			int count = index.countTokens();
			for ( int j = 0; j < count; j++ ) {
				String time = index.nextToken();
				if ( j < 6 ) {
					gbuf.append( time );		
					gbuf.append( "/" );	
				} else
					break;
			} 
		} catch ( Exception e ) {
			System.out.println( "Unable to get the time directory " + line );
			return null;
		}
		String s = null;
		return gbuf.toString();
	}

	/**
	 * Reads scope.txt from the code base, one key=value per line, into levelCache and its inverse;
	 * only the first two '='-separated tokens count. A line without a value throws, which ends the
	 * read but keeps the entries loaded before it. A duplicate key or value keeps the later line.
	 */
	public void populateLevelCache()
	{
		BufferedReader in = null;
		levelCache = new Hashtable();
		reverseLevelCache = new Hashtable();

		try {
			in = new BufferedReader( new InputStreamReader( new URL( getCodeBase(), "scope.txt" ).openStream() ) );
			String line = null;
			line = in.readLine();
			while ( line != null ) {
				StringTokenizer st = new StringTokenizer( line, "=" );
				String key = st.nextToken();
				String value = st.nextToken();
				levelCache.put( key, value );
				reverseLevelCache.put( value, key );
				st = null;
				key = value = null;
				line = in.readLine();
			}
			in.close();
		} catch ( java.io.IOException io ) {
			System.out.println( "IOException in reading the Scope.txt  " );
			try {
				if ( in != null )
					in.close();
			} catch ( java.io.IOException ioe ) {
				System.out.println( "Unable to close the file Scope.txt Exception " + ioe );
			}
		} catch ( Exception e ) {
			System.out.println( "Exception in populateLevelCache() ...closing the file scope.txt" + e );
			try {
				if ( in != null )
					in.close();
			} catch ( java.io.IOException ioe ) {
				System.out.println( "Unable to close the file Sope.txt" + ioe );
			}
		}
	}

	/**
	 * Loads one time directory's agentCache.txt as a local file. Returns null if the file does not
	 * exist or cannot be read.
	 */
	public NavigateDataClass populateAgentCache( String gbuf )
	{
		BufferedReader in = null;
		Hashtable agentLevelCache = new Hashtable();
		Hashtable reverseAgentLevelCache = new Hashtable();
		
		try {
			StringBuffer agentFileLocation = new StringBuffer();
			// The file path is the code base URL text minus its first six characters, followed by
			// the time directory minus its first two characters.
			agentFileLocation.append( getCodeBase().toString().substring( 6 ) );
			agentFileLocation.append( gbuf.substring( 2 ) );
			agentFileLocation.append( "agentCache.txt" );
			File agentFile = new File( agentFileLocation.toString() );
			if ( !agentFile.exists() )
				return null;
			in = new BufferedReader( new FileReader( agentFile ) );
			String line = null;
			line = in.readLine();
			// Each line is index=name, and the tokens after the first are rejoined with '=', so
			// '3=a=b' maps 3 to 'a=b'. Empty tokens collapse, so '3=a==b' also yields 'a=b'. A
			// non-numeric index is skipped by the inner catch, which still moves on to the next
			// line.
			while ( line != null ) {
				try {
					StringTokenizer st = new StringTokenizer( line, "=" );
					String key = st.nextToken();
					Integer agentIndex = new Integer( key );
					int count = st.countTokens();

					if ( count > 0 ) {
						StringBuffer buf = new StringBuffer();
						String value = null;
						for ( int c = 0; c < count; c++ ) {
							buf.append( st.nextToken() );
							if ( c != count - 1 )
								buf.append( "=" );
						}
						value = buf.toString();
						agentLevelCache.put( agentIndex, value );
						reverseAgentLevelCache.put( value, agentIndex );
						st = null;
						key = value = null;
						agentIndex = null;
					}
					line = in.readLine();
				} catch ( Exception e ) {
					line = in.readLine();
				}
			}
			in.close();
		} catch ( java.io.IOException io ) {
			System.out.println( "IOException in reading the   " + gbuf );
			try {
				if ( in != null )
					in.close();
			} catch ( java.io.IOException ioe ) {
				System.out.println( "Unable to close the file " + gbuf + " Exception " + ioe );
			}
			return null;
		}
		catch ( Exception e ) {
			System.out.println( "Exception in populateAgentCache File   " + gbuf + "agentCache.txt" + " Exception " + e );
			try {
				if ( in != null )
					in.close();
			} catch ( java.io.IOException ioe ) {
				System.out.println( "Unable to close the file " + gbuf + "agentCache.txt" + " Exception " + ioe );
			}
			return null;
		}
		return new NavigateDataClass( agentLevelCache, reverseAgentLevelCache );
	}

		
	/**
	 * Print button handler; it always prints rather than previewing.
	 */
	public void actionPerformed( ActionEvent e ) 
	{
		printFrame( false );
	}

	/**
	 * Worker body started from valueChanged. Every exit calls stop(), which resets the cursor and
	 * clears viewThread so that the next selection can start a new thread. It rebuilds the raw
	 * relative path of the selected node, reverse-mapping segment 2 through reverseLevelCache and
	 * segment 6 through the agent hash of the first six segments.
	 */
	public void run() 
	{
		BufferedReader in = null;

		DefaultMutableTreeNode cur = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
		if ( cur == null ) {
			stop();
			return;
		}

		// Selecting the node already shown does nothing.
		if ( currentNode != null && currentNode.equals( cur ) ) {
			stop();
			return;
		}

		try {
			StringBuffer path = new StringBuffer();
			StringBuffer dataPath = new StringBuffer();

			Object [ ] nodes = cur.getPath();
			// The root alone has no data directory.
			if ( nodes.length == 1 ) {
				stop();
				return;
			}
			for ( int i = 0; i < nodes.length; i++ ) {
				try {
					Integer nintegerKey = null;
					// At i == 6, path holds exactly the first six segments with trailing slashes,
					// which matches getTimeDirectory's key format.
					if ( i == 6 && mainHashTable != null ) {
						NavigateDataClass agent = (NavigateDataClass )mainHashTable.get( path.toString() );
						if ( agent != null )
							nintegerKey = (Integer )agent.getReverseAgentHash().get( nodes[i].toString() );
					}
					// Segment 2 falls back to the shown name when it is not in the cache, and it
					// always gets a trailing '/'.
					if ( i == 2 && reverseLevelCache != null ) {
						String scope = null;
						scope = (String )reverseLevelCache.get( nodes[i].toString() );
						if ( scope == null )
							scope = nodes[i].toString();
						path.append( scope );
						path.append( "/" );
					} else if ( nintegerKey != null ) {
						StringBuffer nbuf = new StringBuffer ( "agent_" );
						nbuf.append( nintegerKey.intValue() );
						path.append( nbuf );
						if ( i + 1 < nodes.length )
							path.append( "/" );
					} else {
					    path.append( nodes[i].toString() );
					    if ( i + 1 < nodes.length )
						   path.append( "/" );
					}
				} catch ( Exception e ) {
					continue;
				}
			}
			if ( nodes.length > 0 )
				dataPath.append( nodes[nodes.length - 1].toString() );

			// For example, nodes r, x, s, t give 'r/x/s/t/' as filePath and 'r/x/s/t/index.txt' as
			// the index URL.
			path.append( "/" );
			String filePath = new String( path ); 
			path.append( "index.txt" );

			URL test = new URL( getCodeBase(), path.toString() );
			in = new BufferedReader( new InputStreamReader( new URL( getCodeBase(), path.toString() ).openStream() ) );

			// Opening the stream only checks that index.txt can be read; an IOException leaves the
			// display and currentNode unchanged.
			in.close();

			// Published under the lock that printFrame uses, so a print never sees old and new
			// paths mixed.
			synchronized (this) {
				this.path = path;
				this.dataPath = dataPath;
				this.filePath = filePath;
			}
 			// Reuses the on-screen panel; validate lays out its new children.
 			rightPanel = fillBox( dataPath.toString(), path.toString(), rightPanel, WIDTH );
 			rightPanel.validate();
			dataScrollPane.validate();
			printButton.setEnabled( true );
		} catch ( IOException e ) {
			stop();
			return;
		}
		// Recorded only after a successful load, so a node that did not load can be selected
		// again.
		currentNode = cur;
		stop();
	}

	/**
	 * Also serves as the applet's stop(); clearing viewThread lets start() launch another load.
	 */
	public void stop() 
	{
		setCursor( Cursor.getDefaultCursor() );
		viewThread = null;
	}

	/**
	 * Shows the wait cursor and starts a load thread only if none is recorded, so at most one load
	 * runs at a time.
	 */
	public void start() 
	{
		setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
		if ( viewThread == null ) {
			viewThread = new Thread( this, "Navigate" );
			viewThread.start();
		}
	}

	public void valueChanged( TreeSelectionEvent e )
	{
		start();
	}

	/**
	 * Fills a panel, creating it when null, with the node's title, start and up times, a sortable
	 * table and one chart per .csv entry, all read from the files listed in indexFileString. game
	 * is the width given to the table and charts: WIDTH on screen and the page width when
	 * printing. The times and trend names are read relative to the filePath field, not to the
	 * arguments.
	 */
	private JPanel fillBox( String path, String indexFileString, JPanel rightPanel, int game )
	{
		BufferedReader in = null;
		Vector lines = null;

		if ( rightPanel == null ) { 
			rightPanel = new JPanel();    
			rightPanel.setBackground( new Color( bgColor ) );
			rightPanel.setLayout( new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
		}

		if ( rightPanel != null ) {
			// Old content is removed first, so a failed read leaves the panel empty rather than
			// showing stale data.
			rightPanel.removeAll(); 
			rightPanel.repaint();
			try {
				in = new BufferedReader( new InputStreamReader( new URL(getCodeBase(), indexFileString ).openStream() ) );
				lines = new Vector();
				String current = null;
				current = in.readLine();
				while ( current != null ) {
					lines.addElement( current );
					current = in.readLine();		
				}
				in.close();
				in = null;
			} catch ( java.io.FileNotFoundException fe ) {
				fe.printStackTrace();
			} catch ( java.io.IOException io ) {
				io.printStackTrace();
				if ( in != null ) {
					try {
						in.close();
					} catch ( java.io.IOException ioe ) {
						ioe.printStackTrace();
					}
				}
			} 

			// If the index could not be read, the cleared panel is returned.
			if ( lines == null )
				return rightPanel;
		
			int size = lines.size();
			Vector urls = new Vector();
			Vector labels = new Vector();
			int csvCount = 0;
			int tableIndex = -1;
			int errIndex = 0;
			boolean errDisplayed = false;
			for ( int j = 0; j < size; j++ ) {
				String next = (String )lines.elementAt( j );
				// urls and labels stay index-aligned with lines until the table entry is removed.
				urls.addElement( getCodeBase().toString() + next );

				StringTokenizer st = new StringTokenizer( next, "/" );
				int count = st.countTokens();
				String water = null;
				for ( int k = 0; k < count; k++ ) { 
					water = st.nextToken();
				}
				
				// If the input string contains at least one instance of ".csv"
				int pos = water.lastIndexOf( new String(".csv"));

				if (pos != -1) {
					water = water.substring(0,pos);  // keep only the part before the last ".csv"
				}
				// The label is the file name without the part from its last '.csv'; for example,
				// 'dir/agent_3.csv' gives 'agent_3'.
				labels.addElement( water );
				st = new StringTokenizer( next, "." );
				String lastString = null;
				while ( st.hasMoreElements() ) { 
					lastString = (String )st.nextElement();
				}
				// The type comes from the text after the last '.' of the whole line.
				if ( lastString != null ) {
					if ( lastString.equals( "csv" ) ) {
						csvCount++;
					} else if ( lastString.equals( "tbl" ) ) {
						// The last .tbl or .err line wins. With neither, no line is read as the
						// table.
						tableIndex = j;
					} else if ( lastString.equals( "err" ) ) {
						// An .err file takes the table slot the same way a .tbl file does.
						errIndex = tableIndex = j;
						errDisplayed = true;
					}	
				}
			}

			Vector tableLines = new Vector();
			if ( tableIndex >= 0 )
			try {
				in = new BufferedReader( new InputStreamReader( new URL( (String )urls.elementAt( tableIndex ) ).openStream() ) );
				String current = null;
				current = in.readLine();
				while ( current != null ) {
					tableLines.addElement( current );
					current = in.readLine();		
				}
				in.close();
				in = null;
			} catch ( java.io.FileNotFoundException fe ) {
				fe.printStackTrace();
			} catch ( java.io.IOException io ) {
				io.printStackTrace();
				if ( in != null ) {
					try {
						in.close();
					} catch ( java.io.IOException ioe ) {
						ioe.printStackTrace();
					}
				}
			} 

			int columns=0, rows=0;
			String[] columnNames = null;
			Object[][] data = null;
			int rcount = 0;
			
			for ( int i = 0; i < tableLines.size(); i++ ) {
				StringTokenizer st = new StringTokenizer( (String )tableLines.elementAt( i ), "," );
				if ( i == 0 ) {
					columns = st.countTokens();
					rows = tableLines.size() - 1;
					columnNames = new String[columns];
					data = new Object[rows][columns];

					for ( int k = 0; k < columns; k++ ) {
						columnNames[k] = st.nextToken();
					}
				} else {
					for ( int j = 0; j < columns; j++ )
						data[rcount][j] = st.nextToken();
					rcount++;
				}
			}

			// The table file is not charted, so it is dropped from both lists.
			if ( tableIndex >= 0 ) {
				urls.removeElementAt( tableIndex );
				labels.removeElementAt( tableIndex );
			}
			
			JLabel alabel = new JLabel( path );
			alabel.setAlignmentX( JLabel.CENTER_ALIGNMENT );

			rightPanel.add( alabel );
			
			GridBagLayout gridbag = new GridBagLayout();
			
			JPanel labelStartUpPanel = new JPanel ( gridbag );
			labelStartUpPanel.setBackground( new Color( bgColor ));
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.CENTER;
			c.weightx = 0.0;
			c.weighty = 0.0;
			c.insets = new Insets(0,5,0,5); 
			gridbag.setConstraints(alabel, c);

			// Adding alabel here moves it out of rightPanel, since a component has only one
			// parent; it ends up in grid row 0, above the times row.
			labelStartUpPanel.add( alabel );
			
			String sTime = AppletRes.getString( "START_TIME" ) + " :" ;
			String uTime = AppletRes.getString( "PER_UP_TIME" ) + " :";
			String sTimeVal = AppletRes.getString( "NO_DATA" );
			String uTimeVal = AppletRes.getString( "NO_DATA" );

			JLabel sTimeLabel = null, sTimeValLabel = null, uTimeLabel = null, uTimeValLabel = null;
			JPanel upPanel = null;

			upPanel = new JPanel( new FlowLayout() );
			upPanel.setBackground( new Color( bgColor ) );
			sTimeLabel = new JLabel( sTime );
			sTimeValLabel = new JLabel( sTimeVal );
			uTimeLabel = new JLabel( uTime );
			uTimeValLabel = new JLabel( uTimeVal );
			upPanel.add( sTimeLabel );
			upPanel.add( sTimeValLabel );
			upPanel.add( uTimeLabel );
			upPanel.add( uTimeValLabel );

			c.gridx = 0;
			c.gridy = 1;
			gridbag.setConstraints( upPanel, c );
			labelStartUpPanel.add( upPanel );
			rightPanel.add( labelStartUpPanel );
			
			// timeTicks.txt, if present, supplies the start time on its first line and the up time
			// on its second. A missing, empty or unreadable line shows NO_DATA.
			File timeTicks = null;
			try {
				String timeTicksString = filePath + "timeTicks.txt";
				timeTicks = new File( timeTicksString );
				if ( timeTicks.exists() ) {
					BufferedReader timeTicksReader = null;
					timeTicksReader = new BufferedReader( new FileReader( timeTicks ) );
					String sTimeValText = null, uTimeValText = null;
					try {
						sTimeValText = timeTicksReader.readLine();
						if ( sTimeValText == null )
							sTimeValText = AppletRes.getString( "NO_DATA" );
						else if ( sTimeValText.length() == 0 )
							sTimeValText = AppletRes.getString( "NO_DATA" );
					} catch ( Exception e ) {
						sTimeValText = AppletRes.getString( "NO_DATA" );
					}
	
					try {
						uTimeValText = timeTicksReader.readLine();
						if ( uTimeValText == null )
							uTimeValText = AppletRes.getString( "NO_DATA" );
						else if ( uTimeValText.length() == 0 )
							uTimeValText = AppletRes.getString( "NO_DATA" );
					} catch ( Exception e ) {
						uTimeValText = AppletRes.getString( "NO_DATA" );
					}
					sTimeValLabel.setText( sTimeValText );
					uTimeValLabel.setText( uTimeValText );
					
					timeTicksReader.close();
				}
			} catch ( Exception e ) {
			}

			// With no table file, the model gets zero columns and rows and null names and data.
			NavTableModel model = new NavTableModel( columns, rows, columnNames, data );
			SortableTable table = new SortableTable( model, this, "images/sortascend.gif", "images/sortdescend.gif" );

			table.setShowVerticalLines( true );
			table.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
			table.setBorder( new BorderUIResource.LineBorderUIResource( Color.black ) );
			JScrollPane tableScrollPane = new JScrollPane( table );
			tableScrollPane.setBorder( new BorderUIResource.LineBorderUIResource( Color.black ) );
			// Makes the viewport tall enough for every row plus the header; for example, 4 rows at
			// 16 pixels give 80.
			int height = ( rows + 1) * table.getRowHeight() ;
			table.setPreferredScrollableViewportSize( new Dimension( game, height ) );
			table.sizeColumnsToFit( -1 );
			tableScrollPane.setBackground( new Color( bgColor ) );

			rightPanel.add( tableScrollPane );

			// trendCache.txt maps agent numbers to chart titles. When the file is absent, TTHash
			// becomes null and the raw labels are used instead.
			Hashtable TTHash = new Hashtable();
			try {
				String codebase = getCodeBase().toString(); 
				StringBuffer trendCacheFileLocation = new StringBuffer();
				trendCacheFileLocation.append( codebase.substring( 6 ) );
				trendCacheFileLocation.append( filePath.substring( 2 ) );
				trendCacheFileLocation.append( "trendCache.txt" );

				File trendCacheFile = new File( trendCacheFileLocation.toString() );
				if( trendCacheFile.exists() ) {
					BufferedReader trendReader = null;

					trendReader = new BufferedReader( new FileReader( trendCacheFile ) );
					String line = null;
					line = trendReader.readLine();
					while ( line != null ) {
						StringTokenizer st = new StringTokenizer( line, "=" );
						// A line without '=' throws out of this loop to the outer catch, leaving
						// TTHash with the lines read so far.
						String key = st.nextToken();
						String value = st.nextToken();
						try {
							if ( key != null && value != null )
								TTHash.put( new Integer( key ), value );
							key =  value = null;
						} catch ( Exception e ) {
							System.out.println( "Exception in reading the trendCache.txt file" ); 
						}
						line = trendReader.readLine();
					}
					trendReader.close();
				} else
					TTHash = null;

			} catch ( Exception e ) {
				System.out.println( "Exception in trendCache.txt file " + e);
			}
			
								
			// Charts the first csvCount entries left in urls, in index order, each in its own
			// fixed-size scroll pane after a 10-pixel gap.
			for ( int i = 0; i < csvCount ; i++ ) {
				Chart chart = new Chart();
				String url = (String )urls.elementAt( i );
				String name = null;
				String label = null;
				try {
					if ( TTHash != null ) {
						name = (String )labels.elementAt( i );
						// The title is the trend name for the number after '_' in the label; a
						// non-numeric remainder throws, and that chart is skipped.
						String agentString = name.substring( name.indexOf( "_" ) + 1 );
						label = (String )TTHash.get( new Integer( agentString ) );
					} else
						label = (String )labels.elementAt( i );

					chart.createChart( this, "Arial", Font.PLAIN, 10, 0x00C0E0FF, 
									   label, url, "color.txt", 1, 1, 0, 0, WIDTH, HEIGHT, 0, 0, 110, 2, "," );

								
					JScrollPane chartScrollPane = new JScrollPane( chart.getChart() );
					chartScrollPane.setMinimumSize( new Dimension( game, HEIGHT ) );
					chartScrollPane.setPreferredSize( new Dimension( game, HEIGHT ) );
					chartScrollPane.setBackground( new Color( bgColor ) );
					rightPanel.add( Box.createRigidArea(new Dimension(0,10)) );
					rightPanel.add( chartScrollPane );						
				}
				catch ( Exception e ) {}
			}
		}
		return rightPanel;
	}

	public void treeWillExpand( TreeExpansionEvent e ) throws ExpandVetoException {}
	public void treeWillCollapse( TreeExpansionEvent e ) {}
	public void treeExpanded( TreeExpansionEvent e ) {}
	public void treeCollapsed( TreeExpansionEvent e ) {}

	/**
	 * Standalone launcher: hosts the content pane in a frame that exits the VM on close, and does
	 * not set the root-pane property.
	 */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Navigator");
		frame.addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e ) { System.exit( 0 ); }
		} );

		Navigate applet = new Navigate( false );
		frame.setContentPane( applet.makeContentPane( "index.txt" ) );
		frame.pack();
		frame.setVisible(true);
	}
}
