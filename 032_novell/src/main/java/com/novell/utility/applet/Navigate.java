/*
 * Browses generated historical report files as a tree and shows the selected report as a table
 * plus charts. init or main calls makeContentPane. It loads scope names from scope.txt and
 * per-time-directory agent names from agentCache.txt, then reads every path in the index file into
 * a sorted tree, replacing scope and agent numbers with names. Selecting a node calls start, which
 * runs run on a worker thread. run maps the names back to numbers to rebuild the file path, checks
 * that its index.txt opens, publishes path, dataPath, filePath and levelLength under the instance
 * lock, and refills the right panel with fillBox. The print button calls printFrame, which reads
 * those fields under the same lock, builds a fresh copy of the report at page width and prints it
 * in page-sized clips.
 */
package com.novell.utility.applet;

import com.novell.application.console.widgets.NJTree;
import com.novell.utility.table.SortableTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import java.io.FileNotFoundException;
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
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class is where the user can navigate through the historical data
 * generated and printed it out in a formatted  fashion. The tree
 * contains  the Servers whose  historical reports can  displayed. Upon
 * selecting a  leaf item in  the tree,  the data is  queried from  the
 * standard csv files and is displayed in the graphical form.
 */
public class Navigate extends JApplet implements TreeSelectionListener, ActionListener, Runnable, HealthAppletConstants
{
	//Constants
	private static final int WIDTH = 574;
	/**
	 * WIDTH and HEIGHT are the on-screen chart size. printFrame keeps their 574:360 ratio when
	 * scaling charts to the page width, and makeContentPane sizes the data pane as WIDTH + 10.
	 */
	private static final int HEIGHT = 360;

    //Object declarations
    private NJTree tree;
	/**
	 * Horizontal split with the tree and print button on the left and the scrolling report panel
	 * on the right; built once in makeContentPane.
	 */
	private JSplitPane split;//main component
    private JPanel contentPanel;
    /**
     * Vertical box that run refills through fillBox on each new selection; fillBox empties and
     * reuses it rather than replacing it.
     */
    private JPanel rightPanel;
    private JScrollPane dataScrollPane;
    private JScrollPane treeScrollPane;

	/**
	 * Print job of the current printFrame call; both of that call's paths end it.
	 */
	private PrintJob job;
	/**
	 * Disabled until run shows a node at depth six or more, and disabled again for shallower
	 * nodes.
	 */
	private JButton printButton;

	///specifies the agentHash
	public class NavigateDataClass
	{
		/**
		 * Agent number (Integer) to agent name, read from one time directory's agentCache.txt;
		 * makeContentPane uses it to label level-6 tree nodes.
		 */
		private Hashtable agentHash;
		/**
		 * Agent name back to its Integer number; run uses it to turn a displayed agent name into
		 * the agent_N directory name.
		 */
		private Hashtable reverseHash;
		public NavigateDataClass(Hashtable hash, Hashtable reverseHash_)
		{
			this.agentHash    = hash;
			this.reverseHash = reverseHash_;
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
	 * Shared by all instances, so getPrintJob receives it only while holding its lock.
	 */
	protected static Properties printProperties = new Properties();

  	/**
  	 * Background colour as 0xRRGGBB. The Background applet parameter replaces it with a decimal
  	 * integer, e.g. 16777215 for white.
  	 */
  	int bgColor = 0xFFFFFF;
    /**
     * Node last fully handled by run; a selection equal to it is not reloaded.
     */
    DefaultMutableTreeNode currentNode;
    /**
     * Display title of the selected node, which is its last path element. It becomes the report
     * label and is read by printFrame.
     */
    StringBuffer dataPath;


	/**
	 * Code-base-relative path of the selected node's index.txt, e.g.
	 * p/srv/3/d/perf/t1/agent_12/index.txt. run writes it and printFrame reads it, both under the
	 * instance lock.
	 */
	StringBuffer path;
    /**
     * Worker started by start and cleared by stop; while it is non-null, start launches no second
     * worker.
     */
    private Thread viewThread;
	/**
	 * Maps each time directory (first six path elements plus a trailing slash, as getTimeDirectory
	 * returns it) to its NavigateDataClass; null when the index yielded none.
	 */
	private Hashtable mainHashTable;
	//scope number to scope name cache
	private Hashtable levelCache;
	//scope name to scope number cache, used when building the path of the selected node
	private Hashtable reverseLevelCache;
	private String filePath; //contains only the path for eg portal/server/

	private static final String BLANK = "               ";
	/**
	 * Depth of the selected node's path. At 6 fillBox shows a summary view; above 6 it adds the
	 * time legend and the counter aliases.
	 */
	private int levelLength;


	/**
	 * Turns on console tracing in printFrame and updateComponentHeightArray.
	 */
	boolean   DEBUG_MODE_ = false;
    /**
     * No-arg constructor.
     */
    public Navigate( )
    {
        // This is the constructor the applet container uses, so the check is defeated by default.
        this( true );
    }


	/**
	 * Constructor.  Make it possible to defeat the system event queue
	 * check. This is important because the GUI may be manipulated
	 * (like here) from a thread other than the event thread.
	 */
	public Navigate( boolean defeatSystemEventQueueCheck )
	{
		// main passes false, so for a frame built there the root pane property is not set.
		if ( defeatSystemEventQueueCheck )
		{
			getRootPane().putClientProperty(  "defeatSystemEventQueueCheck" ,
											Boolean.TRUE );
		}
	}


	/**
	 * This method builds a printable copy of the current report and prints
	 * it page by page using the printjob of the Toolkit, or only shows the
	 * copy in a frame when makeFrameVisible is set.
	 */
  	public void printFrame(boolean makeFrameVisible)
  	{

		// Margins in inches, multiplied by the page resolution (pixels per inch) below. At 72 dpi
		// each margin is 18 pixels, so a 612 x 792 page leaves a 576 x 756 interior.
		double leftMargin = 0.25;
		double topMargin = 0.25;
		double bottomMargin = 0.25;
		double rightMargin = 0.25;
		int  		fontSize = 12;
		// Index of the next child of the print copy still to be placed. It carries across pages,
		// so each page starts where the last one stopped.
		int		 	componentAt_index_ = 0;

		Toolkit toolkit = getToolkit();

		JFrame printFrame = new JFrame();

		// getPrintJob shows the platform print dialog and returns null if the user cancels, which
		// leads to the warning dialog at the end.
		synchronized (printProperties)
		{
			job = toolkit.getPrintJob(printFrame, AppletRes.getString("Print Job Label"), printProperties);
		}

		if (job != null)
		{
			Dimension pageSize = job.getPageDimension();
			int pageResolution = job.getPageResolution();
			// Top-left corner of the printable interior, in page pixels.
			int left = (int) (leftMargin * pageResolution);
			int top = (int) (topMargin * pageResolution);

			Dimension interior = new Dimension(pageSize.width - ((int) ((leftMargin + rightMargin) * pageResolution)),pageSize.height - ((int) ((topMargin + bottomMargin) * pageResolution)));

			// Set up the header section of text
			Font headerFont = new Font("SansSerif", Font.ITALIC, fontSize);
			FontMetrics headerFM = toolkit.getFontMetrics(headerFont);
			// The header text baseline sits one line below the top margin. headerY2 is the rule
			// under it, and headerY3, one more line down, is where report content starts.
			// pageHeight is the room left for content on each page.
			int headerY1 = top + headerFM.getAscent() + headerFM.getDescent();
			int headerY2 = headerY1 + headerFM.getLeading();
			int headerY3 = headerY2 + headerFM.getHeight();
			int pageHeight = interior.height - headerY3;
			int interiorY = headerY3;
			int pageCount = 0;

			// Print charts span the interior width less 10, and their height keeps the
			// WIDTH:HEIGHT ratio. With a 576-pixel interior, width 566 gives 360*566/574 = 354
			// after integer division.
			int chart_width_ = interior.width - 10;
			int chart_height_ = (int) (HEIGHT * chart_width_ / (long) WIDTH);

			if (DEBUG_MODE_)
				System.out.println("printFrame: chart_width_ : " + chart_width_ + " chart_height_ : " + chart_height_);

			JPanel fillBox;
			// Takes the same lock as run, so the path and title come from one completed selection.
			// Passing null makes fillBox build a new panel instead of touching the one on screen.
			synchronized (this)
			{
				fillBox = fillBox(dataPath.toString(), path.toString(),null,chart_width_,chart_height_);
			}

			Dimension fillBoxSize =fillBox.getSize();

			// The copy is put in a frame and packed so that its children get real laid-out sizes
			// before their heights are read.
			JScrollPane	scrollPane = new JScrollPane(fillBox);
			scrollPane.setPreferredSize(fillBoxSize);
			printFrame.setContentPane(scrollPane);
			printFrame.setSize(interior.width - 10, fillBoxSize.height);
			printFrame.pack();

			// Heights of the copy's stacked children, top to bottom. Entries are reduced in place
			// as oversized children are split across pages.
			int [] heightArray = updateComponentHeightArray((JPanel) scrollPane.getViewport().getView());


			// Preview mode shows the frame and ends the job without drawing any page.
			if(makeFrameVisible == true)
			{
				printFrame.setVisible(true);
				printFrame.show();

				// Close the print job
				job.end();
			}
			else
			{
				//lets setCurrent Date
				DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.SHORT);
				dateFormat.setTimeZone(TimeZone.getDefault());
				// Timestamp printed at the top right of every page; it is measured once so it can
				// be right-aligned.
				String currentDateTime = dateFormat.format(new Date());
				int currentDateTime_width_ = headerFM.stringWidth(currentDateTime);

				Dimension compSize;

				boolean      pageDone  = false;

				// top_ and bottom_ bound the slice of the copy printed so far, in the copy's own
				// coordinates; left_ is the horizontal offset for wide content.
				int top_ = 0;
				int bottom_ = 0;
				int		     left_ = 0;
				int 			print_height_ = 0;

				// Right edge of the current horizontal strip. When the copy is wider than the
				// interior, later pages step right by one interior width.
				int    nextHorizontalViewAt = interior.width;

				if (DEBUG_MODE_)
					System.out.println("printFrame: pageHeight : " + pageHeight);

				compSize = fillBox.getSize();

				do
				{

					// Each getGraphics call starts a new page. The page is sent when this Graphics
					// is disposed at the end of the iteration.
					Graphics printG_ = job.getGraphics();
					printG_.translate(0,0);
					printG_.setFont(headerFont);
					printG_.setColor(Color.black);
					// Defined in the Properties
					printG_.drawString(AppletRes.getString("Report Header"), left, headerY1);
					// The page number is incremented before drawing, so the first page reads 1;
					// the text on either side of it comes from AppletRes keys.
					pageCount++;
					String page = AppletRes.getString("Part 1 Page Header") + pageCount + AppletRes.getString("Part 2 Page Header");
					int fontWidth = headerFM.stringWidth(page);
					printG_.drawString(page, left + (interior.width - fontWidth) / 2, headerY1);
					printG_.drawString(currentDateTime, left + interior.width - currentDateTime_width_, headerY1);
					printG_.drawLine(left, headerY2, left + interior.width, headerY2);

					// Shifts the origin so that point (left_, top_) of the copy lands at the
					// interior's top-left, under the header.
					printG_.translate(left - left_, interiorY - top_);

					print_height_ = 0;
					int per_page_height_ = 0;

					if(heightArray == null)
						print_height_ = pageHeight;

					// Fit as many whole components as possible on this page
					while(print_height_ < pageHeight && componentAt_index_ < heightArray.length)
					{
						// Example with pageHeight 700 and heights [300, 500, 200]: page one takes
						// 300 and stops, because 500 exceeds the 400 left. Page two takes 500 and
						// then 200, which exactly fills it. A child taller than a whole page fills
						// the rest of the page, and its entry shrinks by that amount without
						// advancing the index, so [900] prints 700 and then 200.
						if(heightArray[componentAt_index_] > pageHeight)
						{
							heightArray[componentAt_index_] -= (pageHeight - print_height_);
							print_height_ = pageHeight;
							break;
						}

						if(heightArray[componentAt_index_] > (pageHeight - print_height_))
							break;

						per_page_height_ = heightArray[componentAt_index_];
						print_height_ += per_page_height_;
						componentAt_index_++;
					}

					// bottom_ advances by what this page took, marking where the next vertical
					// slice begins.
					bottom_ +=  print_height_;

					if (DEBUG_MODE_)
					{
						System.out.println("printFrame: print_height_ = " + print_height_);

						System.out.println("printFrame: clipTop = " + top_ + " clipBottom = " + bottom_);
					}

					// Clip is in the copy's translated coordinates and limits painting to this
					// page's slice, so the children below it do not run past the page.
					printG_.setClip(left_,top_,interior.width,print_height_);

					fillBox.print(printG_);
					// Wide copies print each horizontal strip before moving down. After the last
					// strip, left_ returns to 0 and top_ moves to bottom_; the loop ends once
					// bottom_ reaches the copy's height.
					if ( nextHorizontalViewAt < compSize.width )
					{
						left_ = nextHorizontalViewAt;
						nextHorizontalViewAt += interior.width;
					}
					else
					{
						nextHorizontalViewAt = interior.width;
						left_ = 0;
						if ( bottom_ < compSize.height )
						{
							top_ = bottom_;
						}
						else
						{
							pageDone = true;
						}
					}

					if (printG_ != null)
					{
						printG_.dispose();
						printG_ = null;
					}
				}while(!pageDone);

				// Close the print job
				job.end();
				// Disposing the hidden frame releases the copy built for printing; in preview mode
				// the frame stays open.
				printFrame.dispose();
 			}
		}
		else
		{
			 // Reached when getPrintJob returned null.
			 JOptionPane.showMessageDialog(
					this,
					AppletRes.getString("PRINT_ERROR_MSG"),
					AppletRes.getString("PRINT_ERROR_TITLE"),
					JOptionPane.WARNING_MESSAGE
				);
		 }
   }

   /**
    * Returns the current heights of the panel's direct children in component order, or null for a
    * null panel. fillBox stacks them in a Y-axis box, so the order is top to bottom, and its
    * rigid-area spacers count as entries. Heights come from getSize, so this must run after the
    * frame is packed.
    */
   private int [] updateComponentHeightArray(JPanel scrollPane)
   {
	   int [] heightArray;
	   if(scrollPane == null)
		   return null;

	   int compCount =0;
	   compCount = scrollPane.getComponentCount();
	   heightArray = new int[compCount];

	   if (DEBUG_MODE_)
	   {
		   System.out.println("updateComponentHeightArray: scrollPane.getViewport().getView().getSize().height : " + scrollPane.getSize().height);
		   System.out.println("updateComponentHeightArray: scrollPane.getViewport().getView().getComponentCount() : " + compCount);
	   }

	   Component [] temp_components_ = scrollPane.getComponents();

	   for(int i = 0; i < compCount ; i++)
	   {
		   heightArray[i] = temp_components_[i].getSize().height;

		   if (DEBUG_MODE_)
			   System.out.println("updateComponentHeightArray: temp_components_[" + i + "].getClass().getName() : " + temp_components_[i].getClass().getName() +" || getHeight() : " + temp_components_[i].getSize().height + " || getAlignment : X " + temp_components_[i].getAlignmentX() + " Y " +temp_components_[i].getAlignmentY());

	   }//for

	   return heightArray;
   }

    /**
     * Overriding init method.
     */
    public void init( )
    {
		// Index names the index file relative to the code base. Without it, the applet keeps its
		// empty default content.
		String index = this.getParameter("Index");
		if(index == null )
			return;//do nothing as the Index is mandatory

        Container contentPane = makeContentPane(index);
        // Null means no tree root could be built, because the index was empty or unreadable, and
        // the default content pane is kept.
        if (contentPane == null)
            return;
        setContentPane(
            contentPane
        );

	}


    /**
     * Build the GUI elements.  This can be called from the AWT event dispatch
     * thread, or perhaps a debugger's thread that wants to populate a GUI
     * before it's visible.
     */
	public Container makeContentPane( String indexFileRelativePath )
    {

        // root comes from the first token of the first index line. Later lines reuse it whatever
        // their first token, so every path hangs from one root.
        DefaultMutableTreeNode root = null;
        BufferedReader anIndexReader = null;
        DefaultMutableTreeNode child = null;
        final String DELIMITERS = "/";

    	try
    	{
			// Any failure to load this look and feel is ignored, and the current one stays.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (ClassNotFoundException cnf)
		{
		}
		catch (InstantiationException ie)
		{
		}
		catch (IllegalAccessException iAccess)
		{
		}
		catch (UnsupportedLookAndFeelException nsupport)
		{
		}

		try
		{
			// Agent names must be loaded before the tree is built, because level-6 nodes are
			// labelled from them.
			mainHashTable = populateMainHash(indexFileRelativePath);

			//get the levelCache hashtable populated from scope.txt
			if(mainHashTable != null && ! mainHashTable.isEmpty())
			{
		    	//lets poulate the Hash containing the leaf nodes from the scope.txt file
		    	populateLevelCache();
				Hashtable hash =    new Hashtable();

			}
			else
			{
				// Without agent data the scope names are dropped too, so tree nodes keep the raw
				// numbers from the paths.
				System.out.println("Main Hash table is empty ");
				mainHashTable = null;
				levelCache = null;
				reverseLevelCache = null;
			}

			// The index is read a second time, now to build the tree. Each line is a
			// slash-separated path such as p/srv/3/d/perf/t1/agent_12/index.txt.
			anIndexReader = new BufferedReader(new InputStreamReader(new URL(this.getCodeBase(), indexFileRelativePath).openStream()));
          	String line = anIndexReader.readLine();

			while(line != null)
			{
				StringTokenizer st = new StringTokenizer(line,DELIMITERS);
				// The last token, the file name, does not become a node.
				int numTokens = st.countTokens()-1;//removing index.txt
				String name;
				child = null;
				DefaultMutableTreeNode parent = null;

				Hashtable agentCache = null;

				if(mainHashTable != null)
				{
					// Agent names for this line come from its own time directory, since agent
					// numbers are kept per directory.
					NavigateDataClass navigateDataClass=  (NavigateDataClass)mainHashTable.get(this.getTimeDirectory(line));
					if(navigateDataClass!= null)
					{
						agentCache = navigateDataClass.getAgentHash();
					}
				}

				// Create nodes based on default directories.
				for(int i = 0;i<numTokens;i++)
				{
					name = st.nextToken();
					if(name != null)
					{
						try
						{

							// Level 2 holds a scope number, which levelCache turns into the name
							// from scope.txt; an unknown number stays as written.
							if(i == 2 && (levelCache != null))
							{
								// replace the scope number with its name
								Hashtable hashTable = null;
								//fetch the appropriate Hashtable
								hashTable = levelCache;
								if(hashTable != null)
								{
									String agentName= (String)hashTable.get(name);
									if(agentName!= null)
										name = agentName;
								}
							}
						}
						catch(Exception e)
						{
						}
						try
						{
							// Level 6 holds names like agent_12; the digits after the first
							// underscore are the key into agentCache. If that text is not a
							// number, the call throws and the raw name stays.
							if ((i == 6) && (agentCache != null))
							{
								Integer number = new Integer(name.substring(name.indexOf("_") + 1));
								String agentName = (String)agentCache.get(number);
								if(agentName != null)
									name = agentName;
							}
						}
						catch(Exception e)
						{
						}

						// Descends from root one level per token. It reuses a child whose
						// lowercased name matches; otherwise it inserts a new child before the
						// first sibling that sorts after it. Example: under [alpha, gamma], token
						// beta stops at gamma and is inserted at index 1, while token Gamma
						// matches gamma and is reused.
						if(i != 0)
						{

							//Nodes are inserted alphabetically
							int index = 0;
							Enumeration enumeration = parent.children();
							while (enumeration.hasMoreElements())
							{
								child = (DefaultMutableTreeNode)enumeration.nextElement();
								int check = child.toString().toUpperCase().toLowerCase().compareTo(name.toUpperCase().toLowerCase());
								if (check == 0)
								{
									parent = child;
									break;
								}
								else if (check >= 0)
								{
									//Insert node here by inserting
									child = new DefaultMutableTreeNode(name);

									parent.insert(child,index);
									parent = child;
									break;
								}

								index++;
							}
							// parent differs from child only when no sibling matched or sorted
							// after the name, including when there are no children, so the node
							// goes at the end. After an insert or a match, parent already equals
							// child.
							if (parent != child)
							{
								//lets add the node here....
								child = new DefaultMutableTreeNode(name);
								parent.add(child);
								parent = child;
							}
							// Cleared so the check above starts fresh at the next level.
							child = null;
						}
						else //if it is 0th token
						{
							// Token 0 creates the root only on the first line.
							if (root == null)
								root = parent = new DefaultMutableTreeNode(name);
							else
								parent = root;
						}

					}//not null
				}//levels
				line = anIndexReader.readLine();
			}//while end

			anIndexReader.close();
			anIndexReader = null;

		}
		catch(FileNotFoundException fNF)
		{
			// Errors are only printed; the nodes built before the error still form the tree.
			fNF.printStackTrace();

		}
		catch(IOException ioException)
		{
			ioException.printStackTrace();
			if(anIndexReader != null)
			{
				try
				{
					anIndexReader.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		// No root means no index line was read, so callers keep their previous content.
		if (root == null)
			return null;

        /*
        	Create a tree that allows one selection at a time.
        */
        tree = new NJTree( root );
        
        ((JTree)tree).setCellRenderer(new DirectoryRenderer(this));
    	((JTree)tree).setRootVisible(true);
    	((JTree)tree).setShowsRootHandles(true);
    	((JComponent)tree).putClientProperty( "JTree.lineStyle", "Angled" );
    	((JTree)tree).getSelectionModel().setSelectionMode
           (TreeSelectionModel.SINGLE_TREE_SELECTION);
		((JTree)tree).addTreeSelectionListener(this);

        //Create the content panel

        contentPanel = new JPanel();

		//Create a scroll pane containing the tree
		treeScrollPane = new JScrollPane(tree);
		// Left side: the tree above the print button, in a vertical box.
		JPanel treePanel = new JPanel();
		treePanel.setBackground(new Color(bgColor));
		treePanel.setLayout(new BoxLayout(treePanel,BoxLayout.Y_AXIS));
		treePanel.add(treeScrollPane);
		printButton = new JButton(AppletRes.getString("Print Button"));
		printButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		treePanel.add(printButton);
		// Stays disabled until a node deep enough to have a report is shown.
		printButton.setEnabled(false);
		printButton.addActionListener(this);

		// Width and Height give the whole split's size in pixels, with defaults 200 x 400. A value
		// that isn't a decimal integer makes parseInt throw out of this method. The tree gets the
		// width left after the data pane's WIDTH + 10: width 800 gives 800 - 574 - 10 = 216.
		String widthParam = this.getParameter( "Width" );
		String heightParam = this.getParameter( "Height" );
		int width = 200;
		int height = 400;

		if ( widthParam != null )
		{
			width = Integer.parseInt(widthParam);
		}
		if ( heightParam != null )
		{
			height = Integer.parseInt(heightParam);
		}
        //Create the treeScrollPane on the left for the convenient navigation
		treeScrollPane.setPreferredSize(new Dimension((width - WIDTH) - 10 ,height - 5 ));

		//set Background if required

		String backgr = this.getParameter( "Background" );
		if ( backgr != null )
		{
		  // Parsed as decimal: 15790320 is 0xF0F0F0.
		  bgColor = Integer.parseInt(backgr);
		}


		contentPanel.setBackground(new Color(bgColor));
        // Right side: the vertical box that fillBox fills, inside a scroll pane sized to one chart
        // width plus 10.
        rightPanel = new JPanel();
        rightPanel.setBackground(new Color(bgColor));
        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

        dataScrollPane = new JScrollPane(rightPanel);
        dataScrollPane.setPreferredSize(new Dimension(WIDTH + 10,height - 5 ));
        dataScrollPane.setBackground(new Color(bgColor));

        //Put the scrollPanes in a split pane, then place the Component
        //in the applet
        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, dataScrollPane);

    	split.setBorder(new BorderUIResource.LineBorderUIResource(Color.black));
    	split.resetToPreferredSizes();
    	split.setPreferredSize(new Dimension(width,height - 5));
    	split.setBackground(new Color(bgColor));

    	contentPanel.add(split, BorderLayout.CENTER);

        return contentPanel;

    }

		/**
		 * <PRE>
		 * This method reads the specified index file and, for every time
		 * directory listed in it, loads the agentCache.txt of that directory
		 * once. The returned hash maps the time directory to its
		 * NavigateDataClass, whose agent hash maps the agent number (hash key)
		 * to the actual name of the Agent (hash value).
		 *
		 * Eg .
		 * 12 =  JVM_Thread
		 *     <hashkey>    <hashvalue>
		 * </PRE>
		 */

   		public Hashtable populateMainHash(String indexFileRelativePath_ )
   		{

   			// Built fresh on each call. A directory whose agentCache.txt can't be read gets no
   			// entry and is retried on its next index line.
   			Hashtable primaryHash = new Hashtable();
   			BufferedReader indexReader = null;

   			try
			{
				indexReader = new BufferedReader(new InputStreamReader(new URL(this.getCodeBase(), indexFileRelativePath_).openStream()));
		    }
            catch(Exception exp)
            {
				// An index that cannot be opened gives null, which makeContentPane treats like an
				// empty result.
				System.out.println("Exception in opening index file " + exp);
               return null;
            }

			String indexString = null;
			try
			{
				 indexString = indexReader.readLine();

			 	while(indexString != null)
	  	  	 	{
	  	  	 		try
	  	  	 		{

	  	  	 			// Blank lines are skipped.
	  	  	 			if(indexString == null || indexString.length() == 0)
		  		  	 	{
			  		  	 //lets read the next line
		  		  	 		indexString = indexReader.readLine();
		  		  	 		continue;
		  	  	 		}

	  	  	 			//lets fetch the time directory of the index.txt relative path
						String thirdIndexString = this.getTimeDirectory(indexString);

                        // If the agent Hash already is cached no need to repeat the same process.
                        NavigateDataClass navigateDataClass =  null;
                        // Lines without a time directory are read past with no lookup; a directory
                        // already in the map is not loaded again.
                        if(thirdIndexString != null && thirdIndexString.length() != 0)
                        {
	                        navigateDataClass =   (NavigateDataClass)primaryHash.get(thirdIndexString);
	                        if(navigateDataClass == null)
	                        {
	                        	//lets populate the AgentHash
	                        	navigateDataClass = populateAgentCache(thirdIndexString);
	                        if(navigateDataClass != null)
	                        	{
	                            primaryHash.put(thirdIndexString,navigateDataClass);
	                        	}
	                    	}//if(navigateDataClass == null)
	                    } //inner if

		  	  	 		indexString = indexReader.readLine();

					}//try
			    	catch(Exception exception)
			    	{
			    		// A failure on one line is logged, and reading goes on with the next line.
			    		System.out.println("Exception in reading Index file " + exception);
		  	  	 		indexString = indexReader.readLine();
		  	  	 	}//catch
	  	  	 	}//while

	  	  	 	indexReader.close();

	  	  	 	// Returned even when empty; makeContentPane checks for that.
	  	  	 	return primaryHash;

	    	}//try

	   	  	catch(IOException exception)
   	   	  	{

		   	   	  	System.out.println("IOException in reading the Index file  " + indexFileRelativePath_ );

					try
					{
						if(indexReader != null)
							indexReader.close();
					}//try
					catch(IOException ex)
					{
						System.out.println("Unable to close the file " + indexFileRelativePath_ + " Exception " + ex);
					}
	  	  	 }//catch
   			catch( Exception exception)
	  	  	 {
		   	   	System.out.println("Exception in reading the Index file  " + exception);

				try
				{
					if(indexReader != null)
						indexReader.close();
				}//try
				catch(IOException ex)
				{
					System.out.println("Unable to close the file " + indexFileRelativePath_ + " Exception " + ex);
				}
   	  		}//catch


	  	 	// Reached only after a read failure; the partly built map is discarded.
	  	 	return null;
   		}

		/**
		 * Returns the first six slash-separated elements, each followed by a slash:
		 * p/srv/3/d/perf/t1/agent_12/index.txt gives p/srv/3/d/perf/t1/. A shorter path gives all
		 * its elements. The key must match what run builds from the first six tree levels when it
		 * looks up agent names.
		 */
		public String getTimeDirectory(String indexRelativePath_ )
		{

			int numTokens = 0;
			StringBuffer pathFormed = new StringBuffer();


			try
			{

            /*
             eg: portal/server/date/perf/utilization/<time>/jvm/index.txt
				 portal/server/date/perf/.../..time../jvm/...hash../index.txt
			         0      1    2     3    4    5     6   7   8     9-n
						//first 6 is what we need


			*/


				StringTokenizer tokenizer = new StringTokenizer(indexRelativePath_,"/");
				numTokens =  tokenizer.countTokens();
			   for(int i=0;i < numTokens;i++)
			   {
				  String pathCompnnt = tokenizer.nextToken();
				  if(i < 6)
				  {
				    pathFormed.append(pathCompnnt);
				    pathFormed.append("/");
				  }
			   }

            }//try
            catch(Exception exp)
            {
				// Any failure, such as a null path, returns null, which populateMainHash skips.
				System.out.println("Unable to get the time directory " + indexRelativePath_);
               return null;
            }
  	 		return pathFormed.toString();
	}


		/**
		 * <PRE>
		 * This method opens scope.txt Maintains a hash of the Scopes
		 * created from scope.txt. Whenever we  displays the tree the
		 * numbers  are  replaced   with  the    actual users   entity
		 * values  while displayng in the   Tree.
		 *
		 * Each line of scope.txt has the form number=name.
		 * </PRE>
		 */
		public void populateLevelCache()
 		{

			BufferedReader reader = null;

			// Both maps are replaced on every call, so a failed read leaves them holding only the
			// lines read before it.
			levelCache	   =    new Hashtable();

			reverseLevelCache	   =    new Hashtable();

			try
			{
				// scope.txt is read directly under the code base.
				reader = new BufferedReader(new InputStreamReader(new URL(this.getCodeBase(),"scope.txt").openStream()));

				String line = null;
				line = reader.readLine();
				while (line != null)
				{
					// StringTokenizer skips empty tokens, so repeated '=' collapse: 3=Web==Tier
					// gives key 3 and value Web=Tier. A line with nothing after the key is
					// ignored. An empty line makes nextToken throw, which ends reading in the
					// general catch.
					StringTokenizer tokenizer = new StringTokenizer(line,"=");
					String key = tokenizer.nextToken();
					int numTokens = tokenizer.countTokens();

					if (numTokens > 0)
					{
						//the name itself may contain "="
						StringBuffer value = new StringBuffer();
						for (int i = 0; i < numTokens; i++)
						{
							value.append(tokenizer.nextToken());
							if (i != (numTokens - 1))
								value.append("=");
						}

						levelCache.put(key,value.toString());
						// The reverse map lets run turn a displayed scope name back into its
						// number. If two numbers share a name, the later line wins.
						reverseLevelCache.put(value.toString(),key);

						key  = null;
						value = null;
						line  = null;
						tokenizer = null;
					}
			        line = reader.readLine();
				}
			    reader.close();

			} //try
			catch (IOException ioe)
			{
				System.out.println("IOException in reading the Scope.txt  ");
				try
				{
					if (reader != null)
						reader.close();
				}
				catch (IOException ioException)
				{
					System.out.println("Unable to close the file Scope.txt Exception " + ioException);
				}
			}
			catch (Exception exception)
			{
					System.out.println("Exception in populateLevelCache() ...closing the file scope.txt" + exception);
					try
					{
						if (reader != null)
							reader.close();
					}
					catch (IOException bufIoe)
					{
						System.out.println("Unable to close the file Sope.txt" + bufIoe);
					}
			}
        } //populateLevelCache

        ///populate AgentCache
        public NavigateDataClass populateAgentCache(String agentCachePath)
	 	{

			// Reads agentCachePath followed by agentCache.txt under the code base. Lines have the
			// form number=name: 12=JVM_Thread stores 12 to JVM_Thread in agentHash and the reverse
			// in reverseHash.
			BufferedReader reader = null;
	 		Hashtable agentHash = new Hashtable();
	 		Hashtable reverseHash = new Hashtable();

			try
		    {


				StringBuffer buffer = new StringBuffer();

				// The URL is joined as text, so agentCachePath must end with a slash.
				buffer.append(this.getCodeBase().toString());
				buffer.append(agentCachePath);
				buffer.append("agentCache.txt");

				reader = new BufferedReader(new InputStreamReader(new URL(buffer.toString()).openStream()));

				String line  = null;
                line = reader.readLine();
				while(line != null)
				{
					try
					{
						// A line whose first part isn't an integer, or an empty line, throws here;
						// the inner catch skips just that line.
						StringTokenizer tokenizer = new StringTokenizer(line,"=");
						//the 0th token is the agent number
					   Integer agentNumber = new Integer(tokenizer.nextToken());

					   //lets get the number of remaining tokens
					   //incase the Name contains "="
					   int numTokens = tokenizer.countTokens();
					   if(numTokens > 0)
					   {
						  StringBuffer agentName = new StringBuffer();
						  for(int i = 0; i < numTokens ; i++)
						  {
					   	   	agentName.append(tokenizer.nextToken());
					   	   	if(i != (numTokens - 1))
						   	  agentName.append("=");
						  }

						  agentHash.put(agentNumber,agentName.toString());
						  reverseHash.put(agentName.toString(),agentNumber);
					   	  agentName = null;
					   	  agentNumber = null;
						  tokenizer = null;
				   		}
                        line = reader.readLine();
					}
					catch(Exception e)
					{
                        line = reader.readLine();
					}
				}
				reader.close();


		  	 }
        	catch(IOException exception)
			{

		   	   	System.out.println("IOException in reading the   " + agentCachePath +" Exception " + exception);
				try
				{
					if(reader != null)
						reader.close();
				}
				catch(IOException ex)
				{
					System.out.println("Unable to close the file " + agentCachePath +" Exception " + ex);
				}
				// Null tells populateMainHash not to cache this directory.
				return null;
			}
   	  	 	catch( Exception exception_)
	  	  	{
		   	   	System.out.println("Exception in populateAgentCache File   " + agentCachePath + "agentCache.txt" + " Exception " + exception_);

				try
				{
					if(reader != null)
						reader.close();
				}//try
				catch(IOException ex)
				{
					System.out.println("Unable to close the file " + agentCachePath + "agentCache.txt" +" Exception " + ex);
				}
				return null;
			}

			return (new NavigateDataClass(agentHash, reverseHash));
  	 	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The print button is the only component this listener is added to; false prints the pages
		// instead of previewing them.
		printFrame(false);
	}

    public void run()
    {

        // Runs on the worker thread from start. Every exit path calls stop, which resets the
        // cursor and lets a later selection start a new worker.
        DefaultMutableTreeNode currentSelectedNode;

        /**
        * Get the currently selected node.
        */
        currentSelectedNode = (DefaultMutableTreeNode)
                             ((JTree)tree).getLastSelectedPathComponent();

        // No selection, as when the applet container calls start before the user picks anything,
        // just resets the cursor.
        if(currentSelectedNode == null)
        {
            stop();
            return;
        }

        // Check if it's a different node.
        if((currentNode == null) || (!currentNode.equals(
                                                currentSelectedNode)))
        {
            // Reselecting the node already shown only resets the cursor.
            try
            {

		        // These locals shadow the fields and are published only after the index file is
		        // confirmed to open.
		        StringBuffer path   	  = new StringBuffer();
		        StringBuffer dataPath   = new StringBuffer();

		        TreeNode nodes[] = currentSelectedNode.getPath();

		        if(nodes.length == 1) //it is the root dont show any thing on the right panel
		        {
					stop();
					return;

                }

                // Turns each displayed level back into its directory name: level 2 through
                // reverseLevelCache and level 6 through the time directory's reverse agent hash.
                // Example: nodes [p, srv, Web Tier, d, perf, t1, JVM_Thread], with Web Tier mapped
                // to 3 and JVM_Thread to 12, give p/srv/3/d/perf/t1/agent_12.
                for(int i = 0; i < nodes.length; i++)
		        {
					try
					{
						if(i == 2 && reverseLevelCache != null)
						{

							//get the leaf node name etc of scopes
							String leafNodeName = null;
							leafNodeName = (String)reverseLevelCache.get(nodes[i].toString());
							if (leafNodeName == null)
								leafNodeName = nodes[i].toString();
							path.append(leafNodeName);
							path.append("/");
							continue;

						}
						//for Agents
						else if((i == 6) && (mainHashTable != null))
						{
							// By now path holds the first six levels with trailing slashes, the
							// same key populateMainHash stored for this time directory.
							Integer agentNumber = null;
							//at 6th level we get the agents..these are per server  and are number like e.g agent_1020
							NavigateDataClass agentData = (NavigateDataClass)mainHashTable.get(path.toString());
							if (agentData != null)
								agentNumber = (Integer)agentData.getReverseAgentHash().get(nodes[i].toString());
							// An agent name with no number, or a directory without agent data,
							// falls through and is used as written.
							if (agentNumber != null)
							{
								String jndctrlSummaryAgNme = new StringBuffer("agent_").append(agentNumber.intValue()).toString();
								path.append(jndctrlSummaryAgNme);
								if ((i+1) < nodes.length)
									path.append("/");
								continue;
							}
						}
					}//try
					catch(Exception e)
					{ //skip this node
						// An exception drops this level from the path entirely.
						continue;
					}//catch
		        	path.append(nodes[i].toString());
					if ((i+1) < nodes.length)
						path.append("/");
		        }//for
	            // The title is the selected node's own label.
	            if (nodes.length > 0)
					dataPath.append(nodes[nodes.length-1].toString());

				path.append("/");
				// filePath keeps the directory without index.txt; fillBox reads timeTicks.txt and
				// trendCache.txt from it.
				String filePath = new String(path);
				path.append("index.txt");

				String urlPath = this.getCodeBase().toString() + path.toString();

                // Opened only to check that the node has an index.txt. If it fails to open, the
                // IOException stops the worker without changing the display or currentNode.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(urlPath).openStream()));
                reader.close();
                reader = null;
                // Nodes at depth five or less only disable printing. Depth six is a summary
                // report, and deeper nodes are per-agent.
                if(nodes.length >= 6)
                {
					// Published together under the lock printFrame also takes, so a print never
					// mixes two selections.
					synchronized (this)
					{
						levelLength = nodes.length;
						this.path = path;
						this.dataPath = dataPath;
						this.filePath = filePath;
					}

					// Refills the on-screen panel in place at the screen chart size.
					rightPanel = fillBox(dataPath.toString(), path.toString(),rightPanel,WIDTH,HEIGHT);

	   	   			rightPanel.validate();
					dataScrollPane.validate();

					//make the print Button Visible
					printButton.setEnabled(true);
				}
				else
				{
	                printButton.setEnabled(false);
				}
            } //try
            catch(IOException exp)
            {
					System.out.println("Inside Run Method Stopping IO exception    "+exp);
                 stop();
                 return;
            }
        }
        // currentNode changes only here; a missing selection, the root and load failures all
        // return earlier.
        currentNode = currentSelectedNode;
        stop();
    }

    public void stop()
    {
        // This is also the applet lifecycle stop. Clearing viewThread lets the next start launch a
        // fresh worker; a worker still running is not interrupted.
        setCursor(Cursor.getDefaultCursor());
        viewThread = null;
    }

    public void start()
    {
        // Called by the applet container and by valueChanged. A change that arrives while a worker
        // runs starts no second worker; that worker reads the selection once, at its start.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (viewThread == null)
        {
            viewThread = new Thread(this, "Navigate");
            viewThread.start();
        }
    }

	/**
	 * Required by TreeSelectionListener interface.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		// File reading happens on the worker thread, not on the event thread that delivers this
		// call.
		start();

	}

    /**
     * Rebuilds a panel for one report. graphDataFileType is the code-base-relative index.txt that
     * lists the report's data files, one relative path per line, and title labels the report. csv
     * files become charts, and a tbl or err file becomes the table. It also reads levelLength and
     * filePath as set by run. With a null panel it builds a new vertical box, which printFrame
     * uses for its copy.
     */
    private JPanel fillBox(String title, String graphDataFileType,JPanel rightPanel,int CHART_WIDTH,int CHART_HEIGHT)
    {
        Hashtable agentCache = null;      //stores the key value pair
        Hashtable reverseCache =null;     // in Mapping the agent names to agent number

        BufferedReader boxReader = null;


		Vector summaryReportLines = null;
        if(rightPanel == null)
        {
            rightPanel = new JPanel();
			rightPanel.setBackground(new Color(bgColor));
            rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
		}


		if(rightPanel != null)
		{
			// Existing content is cleared first, so a failed read leaves an empty panel.
			rightPanel.removeAll();
			rightPanel.repaint();

          try
          {

					//for reading the index.txt
					boxReader   = new BufferedReader(new InputStreamReader(new URL(this.getCodeBase(),graphDataFileType ).openStream()));
					String line = null;
					summaryReportLines = new Vector();

					line = boxReader.readLine();


					while(line != null)
					{
						summaryReportLines.addElement(line);
						line = boxReader.readLine();
					}
					boxReader.close();
					boxReader = null;
		        }
		        catch(FileNotFoundException fN)
		        {
		        	fN.printStackTrace();

		        }
		        catch(IOException ioException)
		        {
		        	ioException.printStackTrace();
					if(boxReader != null)
					{
						try
						{
							boxReader.close();
						}
						catch(IOException e)
						{
							e.printStackTrace();
						}
					}

		        }
		        // If the listing could not be opened, summaryReportLines is still null and the
		        // cleared panel is returned.
		        boxReader = null;


		        /**Lets work on the SummaryReport Lines. */
				if(summaryReportLines == null)
					return rightPanel;

			    Vector   trendChartVector = new Vector();

				Vector 	summaryReportNames = new Vector();
				int      	summaryReportSize = summaryReportLines.size();
				int		error_occured_ = 0;
				int		error_occured_line_index_ = 0;
				int trndFileCount = 0;
				int tableFileIndex = -1;
		        for(int i = 0; i< summaryReportSize ; i++)
		        {

					String summaryReportName =  (String)summaryReportLines.elementAt(i);
					//full URL of the data file
					trendChartVector.addElement(new StringBuffer(this.getCodeBase().toString()).append(summaryReportName).toString());

					//lets lookup the relativePath to check if there is a .csv or
					//.tabular or .<otherFormat> file
					StringTokenizer st = new StringTokenizer(summaryReportName, "/");
					// The last slash element is the file name, and a .csv suffix is cut from it to
					// give the report name: cpu_7.csv gives cpu_7.
					int numTokens         = st.countTokens();
					String  tokeName          = null;
					for(int j = 0;j< numTokens;j++)
					{
						tokeName = st.nextToken();
					}
					//tokeName tokename = csvname.csv
					int lastIndex = tokeName.lastIndexOf(new String(".csv"));
					//now tokeName = csvname
					if(lastIndex != -1)
						tokeName = tokeName.substring(0,lastIndex);
					summaryReportNames.addElement(tokeName);
					// The extension is the text after the last dot in the whole path.
					st = new StringTokenizer(summaryReportName,".");
					String extension = null;
					while(st.hasMoreElements())
					{
						extension = (String)st.nextElement() ;
					}

					// Only csv, tbl and err are recognised, and if several tbl or err files are
					// listed, the last one wins. Charts are later taken from the first
					// trndFileCount remaining entries.
					if(extension != null)
					{

						//check if it is a .tbl   for table otherwise send a chart
						if(extension.equals("csv"))
							trndFileCount++;
						else if(extension.equals("tbl"))
							tableFileIndex = i;
						else if(extension.equals("err"))//handle an err file
						{
							tableFileIndex = i;
							error_occured_ = 1;
							error_occured_line_index_ = i;
						}//else
					}//if extnsion != null
		        }//for(int i = 0; i < summaryReportSize; i++)

				//for reading the tbl files
				Vector tableLines = new Vector();

				// Table lines are read only when a tbl or err file was listed.
				if (tableFileIndex >= 0)
				try
				{
					boxReader = new BufferedReader(new InputStreamReader(new URL((String)trendChartVector.elementAt(tableFileIndex)).openStream()));
					String line = null;

					line = boxReader.readLine();


					while(line != null)
					{
						tableLines.addElement(line);
						line = boxReader.readLine();
					}



					boxReader.close();
					boxReader = null;

		        }
		        catch(FileNotFoundException fN)
		        {
		        	fN.printStackTrace();
		        }

		        catch(IOException ioException)
		        {
		        	ioException.printStackTrace();
					if(boxReader != null)
					{
						try
						{
							boxReader.close();
						}
						catch(IOException e)
						{
							e.printStackTrace();
						}
					}
		        }

		        boxReader = null;
		        /** Now we have reade the table contents if there was any */
				int numColumns = 0, numRows = 0;
				String[] columnNames = null;
				Object[][] tableData = null;

                //we need to process s.tbl file if it is there
                int j = 0;
                // The first line is the header and fixes the column count; each later line is
                // split on commas into one row. Example: Name,Value then cpu,40 gives columns
                // [Name, Value] and one row [cpu, 40].
                for(int i = 0; i< tableLines.size(); i++)
				{
					StringTokenizer st = new StringTokenizer((String)tableLines.elementAt(i), ",");
					if (i == 0)
					{
						numColumns = st.countTokens();
						numRows = tableLines.size() - 1;
						columnNames = new String[numColumns];
						tableData = new Object[numRows][numColumns];
						for (int m = 0; m < numColumns; m++)
						{
							columnNames[m] = (String)(st.nextToken());
						}
					}
					else
					{
						int k = 0;
						for (k = 0; k < numColumns; k++)
						{
 							tableData[j][k] = (String)(st.nextToken());
  						}
  						j++;
					}
				}//for(int i = 0; i< tableSize ; i++)

				//now we have got the table data so we can remove all the .tbl from the vector List of files
				if (tableFileIndex >= 0)
					trendChartVector.removeElementAt(tableFileIndex);
				// The table file is taken out of both lists so their indexes line up with the
				// entries used for charts.
				if (tableFileIndex >= 0)
					summaryReportNames.removeElementAt(tableFileIndex);
		        /** now we have seperated all the line for processing that is .csv and the .tbl
		        files */
				JLabel reportLabel = null;

				// Depth 6 uses the SUMMARY_REPORT heading; deeper nodes show the node title.
				if (this.levelLength == 6)
					reportLabel = new JLabel(AppletRes.getString("SUMMARY_REPORT"));
				else
					reportLabel = new JLabel(title);
				reportLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

				rightPanel.add(reportLabel);
				// Only per-agent views, deeper than 6, get the legend. The label already added to
				// rightPanel moves into it, since a Swing component has only one parent.
				if (this.levelLength > 6)
				{

					GridBagLayout gridBagLayout_ = new GridBagLayout();
					JPanel legendPanel = new JPanel(gridBagLayout_);
					legendPanel.setBackground(new Color(bgColor));

					GridBagConstraints gridBagConstraints_ = new GridBagConstraints();

					gridBagConstraints_.gridx	   = 0;
					gridBagConstraints_.gridy  	   = 0;
					gridBagConstraints_.fill 	   = GridBagConstraints.NONE;
					gridBagConstraints_.anchor	   = GridBagConstraints.CENTER;
					gridBagConstraints_.weightx = 0 ;
					gridBagConstraints_.weighty = 0 ;
					gridBagConstraints_.insets	   = new Insets(0, 5,0,5);

					gridBagLayout_.setConstraints(reportLabel, gridBagConstraints_);
					legendPanel.add(reportLabel);
					String changeLabel = null;
					String infoLabel = null;
					JPanel panel = null;

					String default_value_ = null;
					String engineStart_value_ = null;

					// Both values show the NO_DATA text until timeTicks.txt supplies them.
					changeLabel = AppletRes.getString("START_TIME") + " :";
					infoLabel = AppletRes.getString("PER_UP_TIME") + " :";
					default_value_ = AppletRes.getString("NO_DATA");
					engineStart_value_ = AppletRes.getString("NO_DATA");


					panel = new JPanel(new FlowLayout());
					panel.setBackground(new Color(bgColor));

					JLabel counterChangeLabel = new JLabel(changeLabel);
					JLabel counterChangeValue = new JLabel(default_value_);
					JLabel informationLabelLabel = new JLabel(infoLabel);
					JLabel informationLabelValue = new JLabel(engineStart_value_);

					panel.add(counterChangeLabel);
					panel.add(counterChangeValue);
					panel.add(informationLabelLabel);
					panel.add(informationLabelValue);

					gridBagConstraints_.gridx	   = 0;
					gridBagConstraints_.gridy  	   = 1;
					gridBagLayout_.setConstraints(panel, gridBagConstraints_);
					legendPanel.add(panel);
					rightPanel.add(legendPanel);

					try
					{
						// timeTicks.txt in the node's directory holds the start time on its first
						// line and the uptime on its second. A missing or empty line keeps
						// NO_DATA, and if the file can't be opened, both values stay NO_DATA.
						StringBuffer updTime_AlertTime_Buffer_ = new StringBuffer();
						updTime_AlertTime_Buffer_.append(this.getCodeBase().toString());
						updTime_AlertTime_Buffer_.append(this.filePath);
    					updTime_AlertTime_Buffer_.append("timeTicks.txt");

						if (this.levelLength > 6)
						{
							BufferedReader reader_updTime_AlertTime_ = new BufferedReader(new InputStreamReader(new URL(updTime_AlertTime_Buffer_.toString()).openStream()));
	       					String line_ = "";

	       					String changesValue_ = default_value_;
	       					String infoValue_ = engineStart_value_;

							try
							{
	       						line_ = reader_updTime_AlertTime_.readLine();
	       						if(line_ == null) // read other as well else we will have set the default
		       							changesValue_ = default_value_;
			       				else if(line_.length()== 0)
		       							changesValue_ = default_value_;
	       						else
		       							changesValue_ = line_;
       							line_ = null;
       						}//try
	       					catch(Exception e)
		       				{
		       					changesValue_ = default_value_;
		       				}//catch

	       					try
		       				{
								infoValue_ = reader_updTime_AlertTime_.readLine();
								if(infoValue_ == null)
		       							infoValue_ = engineStart_value_;
								else if(infoValue_.length()== 0)
		       							infoValue_ = engineStart_value_;
							}
							catch(Exception e)
							{
		       					infoValue_ = engineStart_value_;
							}

							counterChangeValue.setText(changesValue_);
							counterChangeValue = null;
							changesValue_      = null;


							informationLabelValue.setText(infoValue_);
							informationLabelValue = null;
							infoValue_ = null;

							reader_updTime_AlertTime_.close();
							reader_updTime_AlertTime_ = null;
						}
					}
					catch(Exception e)
					{
						System.out.println("Exception In reading timeTicks.txt");
					}

				}

                // The table is added in every case; with no tbl or err file it is given zero
                // columns and zero rows.
                NavTableModel dataModel_ = new NavTableModel(numColumns,numRows,columnNames,tableData);
				SortableTable resultSortable_ = new SortableTable(dataModel_,this,
                                                             "images/sortascend.gif",
                                                             "images/sortdescend.gif" );

				resultSortable_.setShowVerticalLines( true );
				resultSortable_.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
				resultSortable_.setBorder(new BorderUIResource.LineBorderUIResource(Color.black));
				JComponent resultTableComponent = new JScrollPane(resultSortable_);
				resultTableComponent.setBorder(new BorderUIResource.LineBorderUIResource(Color.black));

				int temp_column_height =  resultSortable_.getRowHeight();
				// The viewport height fits every row plus one for the header: 16-pixel rows and 4
				// data rows give 80, so all rows are visible without scrolling inside the table.
				int columnDataSize =  temp_column_height * (numRows+1);  //padd a row for  header
				resultSortable_.setPreferredScrollableViewportSize(new Dimension(CHART_WIDTH,   columnDataSize  ) );

				resultSortable_.sizeColumnsToFit(-1 );

                resultTableComponent.setBackground(new Color(bgColor));
				rightPanel.add(resultTableComponent);
				//fill the Hashtable with the trendCache.txt values
                Hashtable   trendCacheHashTable = new Hashtable();
                 //lets read trendCache.txt for the Alias Name of the counters
 				try
				{
		 	 		// trendCache.txt maps counter numbers to display names as number=alias and is
		 	 		// read only for per-agent views. A non-numeric key is logged and skipped. A
		 	 		// line with no alias makes nextToken throw, which ends reading in the outer
		 	 		// catch with the entries read so far.
		 	 		String codeBase= this.getCodeBase().toString();
		 	 		StringBuffer buffer = new StringBuffer();
					buffer.append(codeBase);
					buffer.append(this.filePath);
					buffer.append("trendCache.txt");

					if (this.levelLength > 6)
					{
						BufferedReader trendReader = new BufferedReader(new InputStreamReader(new URL(buffer.toString()).openStream()));
						String line = null;
						line = trendReader.readLine();
						while(line != null)
						{
							StringTokenizer tokenizer = new StringTokenizer(line,"=");
					   		String key = tokenizer.nextToken();
					   		String val = tokenizer.nextToken();
						   	try
						   	{
							   	if(key != null && val != null)
							   		trendCacheHashTable.put(new Integer(key),val);

					   		  	key = null;
					   		  	val = null;
					   		  	tokenizer = null;
						   	}
						   	catch(Exception e)
						   	{
								System.out.println("Exception in reading the trendCache.txt file" + e);
							}
						   	line = trendReader.readLine();
					   }
						line = null;
						trendReader.close();
					}

			    }//try
				catch(Exception e)
				{
		        	System.out.println("Exception In reading trendCache.txt");
				}

				// One chart per entry, each preceded by a 10-pixel spacer. In per-agent views the
				// header is the alias for the number after the first underscore in the report
				// name, so cpu_7 looks up 7; at depth 6 the report name itself is the header.
				for(int i = 0; i < trndFileCount; i++)
				{
	 				Chart   nchart = new Chart();
					String trndFileName  =  (String)trendChartVector.elementAt(i);
					String headerName = null;
					try
					{
						if(this.levelLength > 6) // look up the alias name of the counter
						{

							// we get  the Object from summryReportNames which is the header Comparison.
		        			String headerComparison = (String)summaryReportNames.elementAt(i);
							int underscoreIndex = headerComparison.indexOf("_");
							String headerCompStip = headerComparison.substring(underscoreIndex + 1);

						   	Integer headerKey = new Integer(headerCompStip);
							headerName = (String)trendCacheHashTable.get(headerKey);


	       			    }//if
	       			    else // it is maininly a summary Report
	       			    {
	       			    	headerName = (String)summaryReportNames.elementAt(i);

	       			    }//else

						// Any exception while building this chart leaves it out; the other charts
						// are still shown.
						nchart.createChart(this,"Arial",0,10,0xc0e0ff,headerName,trndFileName,"color.txt",1, 1,0,0, CHART_WIDTH,CHART_HEIGHT,0,0, 110,2, ",");

				     	JComponent chartPane = new JScrollPane(nchart.getChart());

				     	// Minimum and preferred sizes are both the chart size, so the vertical box
				     	// gives each chart its full height, which printFrame then reads back.
				     	chartPane.setMinimumSize(new Dimension(CHART_WIDTH,CHART_HEIGHT));

				     	chartPane.setPreferredSize( new Dimension( CHART_WIDTH,CHART_HEIGHT));
						chartPane.setBackground(new Color(bgColor));

				     	rightPanel.add(Box.createRigidArea(new Dimension(0,10)));
				     	rightPanel.add(chartPane);

	 				}//try
					catch(Exception e){}

				}

           }//if(rightPanel != null)
		   // Returns the panel that was passed in, or the new one built for a null argument.
		   return rightPanel;
    }

	public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {}

	public void treeWillCollapse(TreeExpansionEvent e) {}

	public void treeExpanded(TreeExpansionEvent e) {}

	public void treeCollapsed(TreeExpansionEvent e) {}


    /**
     * Main program.  Shows the navigator for index.txt in a frame.
     */
    public static void main( String[] args )
    {
        // Runs as a desktop program; closing the window exits the JVM.
        JFrame window = new JFrame( "Navigator" );
        window.addWindowListener( new WindowAdapter()
 		{
            public void windowClosing( WindowEvent ev )
            {
                System.exit( 0 );
            }
        } );
        // Builds the content straight from index.txt without calling init.
        window.setContentPane( new Navigate( /*defeatSystemEventQueueCheck=*/ false ).makeContentPane("index.txt") );
        window.pack();
        window.setVisible( true );
    }

}
