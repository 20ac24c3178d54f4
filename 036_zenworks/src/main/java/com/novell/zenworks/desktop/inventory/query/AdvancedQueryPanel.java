/*
 * Builds and edits a grouped inventory query as a Swing panel: each group is a ScriptedPanel
 * holding SubScriptedPanel rows, and neighbouring groups are joined by GroupPanel dividers kept in
 * a parallel vector, so the divider before group i (0-based) sits at index i-1. Row and divider
 * menus report changes through sspChanged and gdoChanged, which restructure groupPanelV and
 * groupDividerV, renumber the panels, re-add them through addAllGroupPanels and rebuild the
 * summary text. scrollerNeeded moves the group area into or out of a scroll pane and resizes the
 * host frame or dialog from the row count. Queries are serialized to files as MidasSaveQuery or
 * P1SaveQuery objects and read back by a chain of loaders that try each saved format in turn,
 * mapping older attribute names through ZENPreProcessor and reporting converted or suppressed
 * attributes.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTextArea;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessor;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*
 *	Panel used for defining an advanced query.
 */


public class AdvancedQueryPanel extends JPanel implements ActionListener,SSPListener,GDOListener,CheckBoxListener {
			

	/**
	 * Divider type for AND: init makes it the default dividerOpType, and a divider whose
	 * getDividerType() is 0 is written as the and key in the summary and as " And " in the filter
	 * string.
	 */
	public static final int	AND_OPERATOR_DIVIDER	=	0;
    /**
     * Divider type for OR; any divider type other than 0 is rendered as the or key and " Or ".
     */
    public static final int OR_OPERATOR_DIVIDER	=	1;
    

    private static final int VISIBLE_ROW_COUNT_LESS = 3;  // rows shown before scrolling on small screens
    /**
     * Row threshold for wide screens: once totalRows() exceeds it the group area moves into a
     * scroll pane, and at or below it the host window is resized to fit; it also sets the initial
     * capacity of the group and divider vectors.
     */
    private static final int VISIBLE_ROW_COUNT_BIG = 5;
	private static final String delimiter = "|";

	/**
	 * advancedQueryPanel holds the summary in its north slot and the group area in its center;
	 * scriptedPanel stacks groups and dividers vertically; buttonPanel's preferred height is the
	 * base of the height field.
	 */
	private JPanel		advancedQueryPanel,scriptedPanel,buttonPanel;
	/**
	 * Base size of the host window: width comes from the screen width and label widths in initAQP,
	 * height from the button panel plus 128; scrollerNeeded and createScroller add per-row amounts
	 * to them.
	 */
	int					height,width;
    private JScrollPane	scroller;
	private NTextArea	summary;

	/**
	 * groupPanelV holds the groups in display order and groupDividerV the dividers between them,
	 * with divider i-1 placed before group i (0-based); attrListV is handed to every new row.
	 */
	private Vector		groupPanelV,groupDividerV,listenersV,attrListV;
  	/**
  	 * Scratch text that updateSummaryArea rebuilds from empty on each call before setting it on
  	 * the summary area.
  	 */
  	private String		summaryArea;
  	/**
  	 * Operator given to a divider created by End Group: 0 selects AND and anything else OR; init
  	 * sets it to AND.
  	 */
  	private int			dividerOpType;
	

	/**
	 * scrollerPresent says whether scriptedPanel is currently inside scroller rather than directly
	 * in advancedQueryPanel; firstScroller lets createScroller set scrollerHeight only on its
	 * first call.
	 */
	private boolean	scrollerPresent		=	false;
	private boolean	firstScroller		=	false;
    private	int		scrollerHeight;


	/**
	 * Host window in snap-in mode and owner for file and message dialogs; scrollerNeeded checks
	 * whether it is a MainPanel before resizing it.
	 */
	private JFrame 		parentFrame;
	/**
	 * Inventory query handle passed to each new row; setInv replaces it for rows created later,
	 * while existing rows keep the reference they were built with.
	 */
	KyotoInventoryQuery	inv;
	/**
	 * Static, so one tree is shared by all instances and replaced each time a panel is built; it
	 * is created with tree type 1 in snap-in mode and 2 otherwise.
	 */
	static InventoryNode invNode;
	private Dimension	parentFrameDimension;

  	/**
  	 * True when the screen is at least 700 pixels wide; it selects the five-row scroll threshold
  	 * and lets the scroller be removed again, while false keeps a scroller permanently and uses
  	 * the three-row resize threshold.
  	 */
  	private boolean	widthFlag = false;
  	private GenerateProgressDlg waitDialog;
  	private JDialog  parentDialog;

  	/**
  	 * Static and set by every initAQP from whether a parent dialog was given, so the most recently
  	 * built panel decides the mode, the debug stream and the resize target for all instances.
  	 */
  	public static boolean bIsQueryFromSnapin = false;

  	/**
  	 * Attribute and unit bundles copied from QueryConstants; the loaders read display names, enum
  	 * entries and unit names from them, and get3xSummaryString reads enum values.
  	 */
  	private ResourceBundle	attrresource;
    private UnitNames_en 	unitresource;

    /**
     * Maps saved class.attribute names, types, units and icons to the current product version; it
     * stays null if its constructor throws.
     */
    private ZENPreProcessor zenpro			=	null;
    /**
     * Set by the loaders when a row is suppressed or retyped; addAllGroupPanels then renumbers the
     * panels, shows the report dialog and resets it.
     */
    private boolean			queryConverted			=	false;
    /**
     * Display names collected during a load, each added once thanks to the contains checks;
     * addAllGroupPanels lists them in its dialog and then clears both vectors.
     */
    private Vector			suppressedAttributes	=	null;
    private Vector			convertedAttributes		=	null;

    /**
     * Copied in initAQP from MainPanel.DEBUG in snap-in mode or DefineCriteria.debug otherwise;
     * printMessage writes nothing while it is false.
     */
    private boolean			DEBUG					=	false;

    private int 			buttonPanelwidth;
    /**
     * Besides the save format, it picks the version string passed to ZENPreProcessor ("6.5" for 0,
     * "4.0" otherwise), which loader handles a saved object, and the value passed to every row.
     */
    private int				productversion			=	1;	//0 selects the Midas query format

    

    /**
     * Same as the other constructor with productversion fixed at 1, so queries are saved as
     * P1SaveQuery and mapped with the "4.0" string.
     */
    public AdvancedQueryPanel(Vector attrListV, JFrame parentFrame,int buttonPanelwidth,GenerateProgressDlg waitDialog,KyotoInventoryQuery inv,JDialog parentDialog) {
        this.attrListV 		= attrListV;
        this.parentFrame	= parentFrame;
  		this.waitDialog 	= waitDialog;
        this.parentDialog	= parentDialog;
    	this.inv 			= inv;
    	this.buttonPanelwidth	= buttonPanelwidth;
    	this.productversion		= 1;

    	initAQP();
	}


	/**
	 * Stores all arguments before initAQP, because initAQP builds the first row and sizes the host
	 * window from them; a null parentDialog puts the panel in snap-in mode.
	 */
	public AdvancedQueryPanel(Vector attrListV, JFrame parentFrame,int buttonPanelwidth,GenerateProgressDlg waitDialog,KyotoInventoryQuery inv,JDialog parentDialog,int productversion) {
        this.attrListV 		= attrListV;
        this.parentFrame	= parentFrame;
  		this.waitDialog 	= waitDialog;
        this.parentDialog	= parentDialog;
        this.inv 			= inv;
        this.buttonPanelwidth	= buttonPanelwidth;
    	this.productversion		= productversion;

    	initAQP();
	}


	/**
	 * Runs the whole setup in a fixed order: mode and debug flags, resource bundles and tree, the
	 * empty model from init, the preprocessor, the width, the layout, and finally the height and
	 * the host window size.
	 */
	private void initAQP() {

		// A missing parent dialog means the panel lives in a snap-in frame; because the flag is
		// static this also switches every other instance.
		if (parentDialog == null) {
			bIsQueryFromSnapin = true;
		} else {
			bIsQueryFromSnapin = false;
		}
		if(bIsQueryFromSnapin)  {
			DEBUG = MainPanel.DEBUG;
		}
		else  {
			DEBUG = DefineCriteria.debug;
		}
		printMessage("Constructor 15Mar04");


	// Bundles must be in place before any load, since the loaders and get3xSummaryString look
	// attribute names up in them.
	attrresource	=	QueryConstants.attrresources;
	unitresource	=	QueryConstants.unitresources;

	
	// The third argument tells the tree which mode it serves: 1 for the snap-in frame, 2 for the
	// dialog.
	if(bIsQueryFromSnapin)
		invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_ComputerSystem"),uicommon.getImageIcon("Workstation.gif"),1,productversion);
	else
		invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_ComputerSystem"),uicommon.getImageIcon("Workstation.gif"),2,productversion);
	
		// init has to run before layoutControls, which adds the first group to groupPanelV and
		// calls scrollerNeeded, both needing the vectors created here.
		init();

		try
		{
			// A failure only prints the error code; zenpro is then left null.
			zenpro = new ZENPreProcessor();
		}
		catch(ZENPreProcessorException ex)
		{
			System.out.println("ErrorCode: "+ex.code+",Error: "+ex.toString());
		}


		// Compute the width of this panel.
		Font scrollPaneFont = this.getFont();
		// The labels' pixel widths are measured with the panel's own font so the width leaves room
		// for the longest of the four menu labels.
		FontMetrics 
	            fontMetrics = this.getFontMetrics(scrollPaneFont);
		int endPaneWidth 	= 	fontMetrics.stringWidth(QueryConstants.resources.getString("endKey"));
		int endGroupWidth 	= 	fontMetrics.stringWidth(QueryConstants.resources.getString("endGroupKey"));
		int andWidth 		= 	fontMetrics.stringWidth(QueryConstants.resources.getString("andKey"));
		int orWidth 		= 	fontMetrics.stringWidth(QueryConstants.resources.getString("orKey"));
		// The three comparisons leave maxWidth at the largest of the four widths; for example
		// widths 30, 42, 25 and 20 give 42.
		int maxWidth		=	0;
        if(endPaneWidth > endGroupWidth) maxWidth = endPaneWidth;
        else maxWidth = endGroupWidth;
        if(maxWidth > andWidth) maxWidth = maxWidth;
        else maxWidth = andWidth;
        if(maxWidth > orWidth) maxWidth = maxWidth;
        else maxWidth = orWidth;
		// On a screen narrower than 700 pixels the panel takes the screen width minus 100 and
		// widthFlag stays false; otherwise it is 660 plus the button panel width plus the widest
		// label, e.g. 660 + 80 + 42 = 782.
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		if(dim.width < 700)
			{
			      //is the screen width smaller than 700
				width = dim.width - 100;

			}
			else    {
				width = 660 + buttonPanelwidth + maxWidth;
				widthFlag = true;
			}
	
		// layoutControls must follow the width calculation because its closing scrollerNeeded call
		// reads widthFlag and width.
		layoutControls();
	
		// Computed after layoutControls, which creates buttonPanel; e.g. a preferred height of 120
		// gives 248.
		height = buttonPanel.getPreferredSize().height + 128;
	
        // Snap-in frames are fixed in size and padded by 8 horizontally and 50 vertically, so
        // width 782 and height 248 become 790 by 298; the dialog gets the same width but only 40
        // extra height.
        if(bIsQueryFromSnapin) {
            parentFrame.setResizable(false);        
            parentFrame.setSize(width+8, height+50);
            printMessage("Size set to width " + (width+8) + " and height " + (height+50));
        }
        else {
        	if(parentDialog != null)	{
				parentDialog.setResizable(false);
				parentDialog.setSize((width+8),(height + 40)); 
        	}
            
        }
        
		revalidate();
		return;

	}


	/**
	 * Only the field changes; rows already on screen keep the handle they were constructed with,
	 * and only rows created afterwards receive the new one.
	 */
	public void setInv(KyotoInventoryQuery inv){
		this.inv 		= inv;
	}


private void init() {

		// Fresh, empty model: no groups, dividers or conversion reports yet; layoutControls then
		// adds the first group.
		listenersV		= new Vector(2);
		groupPanelV		= new Vector(VISIBLE_ROW_COUNT_BIG);
		groupDividerV	= new Vector(VISIBLE_ROW_COUNT_BIG);
		suppressedAttributes = new Vector();	//attr-name:suppressed dlg contents
		convertedAttributes = new Vector();	//attr-name:converted dlg contents
	
		summaryArea		= new String();
		// New dividers made by End Group start as AND.
		dividerOpType = AND_OPERATOR_DIVIDER;
	
	
	}


	private void layoutControls() {

		// Empty border of 10 pixels on the left, bottom and right and none at the top.
		setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		advancedQueryPanel	=	new JPanel(new BorderLayout(0,0));
	
		// Create and fill the summary panel
		scriptedPanel	=	new JPanel(new NVerticalFlowLayout(true,0));
		// The summary is read-only and starts with the includeEntryKey text, which
		// updateSummaryArea puts in front again on each rebuild.
		summary	=	new NTextArea();
		summary.setEditable(false);
		summary.setBackground(uicommon.bgColor);
		summary.setRows(4);
		summary.setText(QueryConstants.resources.getString("includeEntryKey"));


		// Wrapped in its own scroll pane so long summaries scroll inside the four visible rows.
		JScrollPane pane = new JScrollPane(summary);
		advancedQueryPanel.add(pane, BorderLayout.NORTH);
	    
		// Starts the query with group 1 holding a single row numbered 1,1. Each new row is both
		// shown with addPanel and recorded with addElement; later rebuilds clear a group with
		// removeAll and re-add rows by walking getPanelAt, so the two are kept separately.
		ScriptedPanel sp	=	new ScriptedPanel(1,new FlowLayout(FlowLayout.LEFT));
        sp.addCheckBoxListener(this);
        groupPanelV.addElement(sp);
		SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,1,1,parentFrame,inv,waitDialog,parentDialog,productversion);
		ssp.addSSPListener(this);
		sp.addPanel(ssp);
		sp.addElement(ssp);
		// Fills the summary for the first row before the group is shown.
		updateSummaryArea();
		scriptedPanel.add(sp);
		advancedQueryPanel.add(scriptedPanel,BorderLayout.CENTER);
	    
	
			
		setLayout(new BorderLayout(15,10));
		// The subclass only delegates painting to the superclass.
		buttonPanel = new JPanel() {
	            public void paintComponent(Graphics g) {
	                super.paintComponent(g);
	        
	            }
	        };

		// Buttons stack vertically with 6 pixels between them.
		buttonPanel.setLayout(new NVerticalFlowLayout(true,6));
	
	    // The help button is the one given an action command and this ButtonHandler.
	    ButtonHandler handler = new ButtonHandler();
		JButton ok  =	new JButton(QueryConstants.resources.getString("okKey"));
		JButton cancel =	new JButton(QueryConstants.resources.getString("cancelKey"));
		JButton help =	new JButton(QueryConstants.resources.getString("helpKey"));
		help.setActionCommand("Help");
		help.addActionListener(handler);
		JButton clear	=	new JButton(QueryConstants.resources.getString("clearKey"));
		buttonPanel.add(ok);
		buttonPanel.add(clear);
		buttonPanel.add(cancel);
		buttonPanel.add(help);
	
	
		// scrollerNeeded must run after the group area is placed, because it may move
		// scriptedPanel from advancedQueryPanel into a scroll pane and then resize the host
		// window.
		add(advancedQueryPanel,BorderLayout.CENTER);
		scrollerNeeded();
	}
//**********   Action Listener Interface  **********//

	public void actionPerformed(ActionEvent ae) {
	
		// Required by ActionListener; it reads the event source and does nothing more.
		Object source = ae.getSource();
	
	
	}

//**********   Action Listener Interface  **********//


  
  
	public void gdoChanged(GDOEvent gdoe) {
		// Divider menu events: type 0 is AND and type 1 is OR, and getPanel() is the 1-based
		// divider number, so divider 2 is at index 1 and joins groups 2 and 3.
		int type	=	gdoe.getType();
	
		switch (type)	{
	
			case 0:{	// AND chosen on a divider
	
				GroupPanel gpanel	=	(GroupPanel) groupDividerV.elementAt(gdoe.getPanel()-1);
				// Only acts when the divider currently holds the other operator (type 1 is OR), so
				// picking the operator it already has does not rebuild the summary; menu item 1
				// sets AND.
				if (gpanel.getDividerType() == 1)	{
					gpanel.setSelectedMenuItem(1);
					gpanel.setTextForSelectedMenu();
					updateSummaryArea();
				}
	
			}break;
	
			case 1:{	// OR chosen on a divider
	
		  		GroupPanel gpanel		=	(GroupPanel) groupDividerV.elementAt(gdoe.getPanel()-1);
				// Divider type 0 is AND; menu item 2 switches it to OR.
				if (gpanel.getDividerType() == 0)	{
					gpanel.setSelectedMenuItem(2);
					gpanel.setTextForSelectedMenu();
					updateSummaryArea();
				}
	
			}break;
	
			default:break;
		}
	
	}


//**********   CheckBox Listener Interface  **********//
	
	public void checkBoxChanged(CheckBoxEvent cbe)	{
		// A group's checkbox affects the summary, where a checked group is prefixed with the not
		// key, so the summary is rebuilt.
		System.out.println("AQP -> Event recd.");
		updateSummaryArea();
	}
  


//**********   CheckBox Listener Interface  **********//




//**********   SSP Listener Interface  **********//

	public void sspChanged(SSPEvent sspe) {
		
		// Row menu events. getPanel() and getRow() are 1-based, so each case subtracts 1 to index
		// groupPanelV and the group's rows. Types 0 to 6 change the structure or summary, and 7 to
		// 24 set a relational operator on one row.
		int type	=	sspe.getType();
	    

		
		switch(type)	{
	
	
		
			case 0:	{	// AND chosen on a row
				
				printMessage("sspChanged() AND pressed");
				// Logical menu items on rows: 1 is AND, 2 OR, 3 End Group and 4 End.
				ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(sspe.getRow()-1);

				// Already AND: nothing to change.
				if(ssPanel.getCurrentLogicalMenuItem() == 1)
					break;
					
				// insertRow runs first: for a last row it appends a new End or End Group row and
				// gives this row the group's operator (1 or 2), which the next check may still
				// turn into AND.
				if((ssPanel.getCurrentLogicalMenuItem() == 4) || (ssPanel.getCurrentLogicalMenuItem() == 3)) {			
					//add new row because End or End Group was there and the new option is not End or End Group
					insertRow(sspe);

				}
					
				// Also sets the group's operator to AND, which later insertRow calls use for the
				// row they leave behind.
				if(ssPanel.getCurrentLogicalMenuItem() == 2)	{
					printMessage("sspChanged() OR was there and now AND is pressed");
					sPanel.setOperatorType(0);
					ssPanel.setLogicalMenuItem(1);
					ssPanel.setTextForLogicalMenu();
				}
				
				updateSummaryArea();
		
			}break;
		
			case 1:	{	// OR chosen on a row

					printMessage("sspChanged() OR pressed");
					ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
					SubScriptedPanel ssPanel	=	sPanel.getPanelAt(sspe.getRow()-1);

					// Already OR: nothing to change.
					if(ssPanel.getCurrentLogicalMenuItem() == 2)
						break;
						
					// As in case 0, insertRow may leave this row at AND when the group's operator
					// is AND; the check below then switches it and the group to OR.
					if((ssPanel.getCurrentLogicalMenuItem() == 4) || (ssPanel.getCurrentLogicalMenuItem() == 3))	{			
						//add new row because End or End Group was there and the new option is not End or End Group
						insertRow(sspe);
								
					}

					if(ssPanel.getCurrentLogicalMenuItem() == 1)	{
						printMessage("sspChanged() AND was there and now OR is pressed");
						// Group operator 1 is OR.
						sPanel.setOperatorType(1);
						ssPanel.setLogicalMenuItem(2);
						ssPanel.setTextForLogicalMenu();
					}

		
					updateSummaryArea();


			}break;
			
			case 2	:	// insert row
		
				{
					// Adds a row after the one that fired the event.
					insertRow(sspe);

				}break;
	
			case 3	:	{	// delete row
				// Delete row. Four cases follow: the only row of a later group, the only row of a
				// first group that has followers, the last row of a group, and any other row.
				ScriptedPanel sPanel		=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(sspe.getRow()-1);				
				
				// Removing the single row of group 2 or later removes the whole group together
				// with the divider before it, at index panel-2.
				if(sspe.getPanel() > 1 && sPanel.numSubPanels() == 1) {
					//a later group with a single row is removed together with its divider

					if(sspe.getPanel() == groupPanelV.size())	{
						//This is the last group
						ScriptedPanel sPanelPrev	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-2);
						// Deleting the last group makes the previous group's last row End (4);
						// e.g. with groups of 2 and 1 rows, deleting group 2 leaves row 2 of group
						// 1 as End.
						SubScriptedPanel ssPanelPrev	=	sPanelPrev.getPanelAt(sPanelPrev.numSubPanels()-1);
						ssPanelPrev.setLogicalMenuItem(4);
						ssPanelPrev.setTextForLogicalMenu();
						System.out.println("AdvQueryPanel: DELETE1");
						ssPanelPrev.setFocusToLogicalButton();
						// If what remains is group 1 with a single row, that row loses its delete
						// menu, since the query must keep one row.
						if((sspe.getPanel() == 2) && sPanelPrev.numSubPanels() == 1)
							{
								
								SubScriptedPanel tempSSPanel	=	sPanelPrev.getPanelAt(0);
								tempSSPanel.disableDeleteMenu();
							}
					}
					else	{
						// For a group in the middle, focus goes to the last row of the following
						// group, which is index getPanel() in the 0-based vector.
						ScriptedPanel sPanel1	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel());
						SubScriptedPanel ssp1	=	sPanel1.getPanelAt(sPanel1.numSubPanels()-1);
						ssp1.setFocusToLogicalButton();
					}
					

					// The group area is cleared before the vectors change; addAllGroupPanels
					// re-adds the surviving groups and dividers in order.
					scriptedPanel.removeAll();

					groupPanelV.removeElementAt(sspe.getPanel()-1);
					ssPanel.removeSSPListener(this);

					// The divider before group n is at index n-2; e.g. deleting group 3 removes
					// divider index 1, which sat between groups 2 and 3.
					GroupPanel gPanel	=	(GroupPanel) groupDividerV.elementAt(sspe.getPanel()-2);
					gPanel.removeGDOListener(this);
					groupDividerV.removeElementAt(sspe.getPanel()-2);

					// Renumbering before re-adding keeps every panel's number equal to its new
					// position, which later events rely on to index the vectors.
					renumberAllPanels();

					addAllGroupPanels();
					scrollerNeeded();
					revalidate();
					break;

				}
				else if(sspe.getPanel() == 1 && sPanel.numSubPanels() == 1 && groupPanelV.size() > 1) {
					//the first group has a single row and other groups follow it - remove the first group and the divider after it

					scriptedPanel.removeAll();


					// Group 1 had a single row and other groups follow, so group 1 and the divider
					// after it, at index 0, are removed and focus moves to the last row of the
					// next group.
					ScriptedPanel sPanel1	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel());
					SubScriptedPanel ssp1	=	sPanel1.getPanelAt(sPanel1.numSubPanels()-1);
					ssp1.setFocusToLogicalButton();

					groupPanelV.removeElementAt(sspe.getPanel()-1);
					ssPanel.removeSSPListener(this);

					GroupPanel gPanel	=	(GroupPanel) groupDividerV.elementAt(sspe.getPanel()-1);
					gPanel.removeGDOListener(this);
					groupDividerV.removeElementAt(sspe.getPanel()-1);

					renumberAllPanels();
					// If one group remains with a single row, that row cannot be deleted.
					if(groupPanelV.size() == 1)	{
						//only one group with one row remains - it cannot be deleted
						ScriptedPanel sPanelInFirst	=	(ScriptedPanel) groupPanelV.elementAt(0);
						if(sPanelInFirst.numSubPanels() == 1)	{
							SubScriptedPanel tempSSPanel	=	sPanelInFirst.getPanelAt(0);
							tempSSPanel.disableDeleteMenu();
						}
					}
					addAllGroupPanels();
					scrollerNeeded();
					revalidate();
					break;

				}
				else if(sspe.getRow() == sPanel.numSubPanels() ) {

					/*
					 *	This is the case when the last row from a group is deleted and the previous logical operator is changed to the logical operator in current row
					 *
					 */
					SubScriptedPanel ssPanelPrev	=	sPanel.getPanelAt(sspe.getRow()-2);
					ssPanelPrev.setLogicalMenuItem(ssPanel.getLogicalMenuItem());
					ssPanelPrev.setTextForLogicalMenu();
					System.out.println("AdvQueryPanel: Last row in group");
					ssPanelPrev.setFocusToLogicalButton();
				}
				else {
					// Any other row: focus moves to the row above, or to the next row when row 1
					// is deleted.
					SubScriptedPanel ssPPrev	=	null;
					if(sspe.getRow() != 1)	{
						ssPPrev	=	sPanel.getPanelAt(sspe.getRow()-2);
					}
					else	{
						ssPPrev	=	sPanel.getPanelAt(sspe.getRow());
					}
					System.out.println("AdvQueryPanel: Non Last row in group");
					ssPPrev.setFocusToLogicalButton();
				}
				// The row is dropped from the group's list, stops being listened to, and the
				// remaining rows are renumbered so row numbers match positions.
				sPanel.removeElementAt(sspe.getRow()-1);

				ssPanel.removeSSPListener(this);

				sPanel.renumberRows();

				// When a single group with a single row remains, that row's delete menu is
				// disabled; sPanel is that group because it is the only one.
				if ((groupPanelV.size() == 1) && (((ScriptedPanel)groupPanelV.elementAt(0)).numSubPanels()== 1))	{
					SubScriptedPanel tempSSPanel	=	sPanel.getPanelAt(0);
					tempSSPanel.disableDeleteMenu();
				}

				// The group's display is rebuilt from its row list, in order.
				sPanel.removeAll();
				for (int i = 0; i< sPanel.numSubPanels() ; i++) {
					SubScriptedPanel addPanel	=	sPanel.getPanelAt(i);
					sPanel.addPanel(addPanel);
				}
					
				scrollerNeeded();
	
				revalidate();
	
			}break;
	
			case 4	:	{	// End Group chosen: start a new group after this row
				// End Group: this row ends its group and the rows after it move into a new group
				// placed right after it, with a new divider between the two.
				ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(sspe.getRow()-1);

				// The new group gets number panel+1 and the divider number panel, matching
				// renumberAllPanels, where divider n joins groups n and n+1.
				ScriptedPanel newScriptedPanel	=	new ScriptedPanel(sspe.getPanel()+1,new FlowLayout(FlowLayout.LEFT));
                newScriptedPanel.addCheckBoxListener(this);
				GroupPanel	groupPanel			=	new GroupPanel(sspe.getPanel());
				groupPanel.addGDOListener(this);
	
				// the new divider follows the default divider operator
				if(dividerOpType	==	0)	{
					groupPanel.setSelectedMenuItem(1);
				}
				else	{
					groupPanel.setSelectedMenuItem(2);
				}
				groupPanel.setTextForSelectedMenu();
				// Inserted at index panel-1, right after the dividers of the earlier groups; e.g.
				// End Group in group 1 puts it at index 0.
				groupDividerV.insertElementAt(groupPanel,sspe.getPanel()-1);
	
				// Add scripted panel
	
				if(sspe.getPanel() < groupPanelV.size())	{
					//case when a group is being inserted inside two other groups
					if(sspe.getRow() == sPanel.numSubPanels())	{
						//this is the case when the stop parameter for rows is the last row in the group
						SubScriptedPanel newSSPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,sspe.getPanel()+1,1,parentFrame,inv,waitDialog,parentDialog,productversion);
						newSSPanel.addSSPListener(this);
						newScriptedPanel.addPanel(newSSPanel);
						newScriptedPanel.addElement(newSSPanel);
						scriptedPanel.removeAll();
						// Index getPanel() is just after the current group in the 0-based vector.
						groupPanelV.insertElementAt(newScriptedPanel,sspe.getPanel());
	
						// Set the Logical Operator type in the newly created SSPanel
						newSSPanel.setLogicalMenuItem(3);
						newSSPanel.setTextForLogicalMenu();
						renumberAllPanels();
						addAllGroupPanels();
					}
					else	{
						//this is the case when the stop parameter for rows is between last row and first row		

						int panelsToBeStored	=	sPanel.numSubPanels();
						// Both displays are cleared before the row lists change and rebuilt from
						// them afterwards.
						sPanel.removeAll();
						scriptedPanel.removeAll();
	
						for( int i = panelsToBeStored ; i> sspe.getRow(); i--)	{

							SubScriptedPanel movedPanel	=	sPanel.getPanelAt(i-1);
							sPanel.removeElementAt(i-1);
							newScriptedPanel.insertElementAt(movedPanel,0);
					
						}

						for (int i = 0; i < newScriptedPanel.numSubPanels(); i++) {
							SubScriptedPanel addPanel	=	newScriptedPanel.getPanelAt(i);
							newScriptedPanel.addPanel(addPanel);	
						}
	
						for (int i = 0; i < sPanel.numSubPanels(); i++) {
							SubScriptedPanel addPanel	=	sPanel.getPanelAt(i);
							sPanel.addPanel(addPanel);	
						}
										
						// When one row is left it is marked End Group; otherwise only its menu
						// text is refreshed and it keeps its current item.
						if(sPanel.numSubPanels() == 1)
							{
								// a single row is left in this group: it ends the group

								ssPanel.setLogicalMenuItem(3);
								ssPanel.setTextForLogicalMenu();
							}
						else
							{
								ssPanel.setTextForLogicalMenu();
							}
						groupPanelV.insertElementAt(newScriptedPanel,sspe.getPanel());
						renumberAllPanels();
						addAllGroupPanels();
	
					}
				}
				else {

					// The current group is the last one: the new group gets a single row marked
					// End (4) because it now closes the query, and the old last row becomes End
					// Group (3).
					if(sspe.getRow() == sPanel.numSubPanels())	{
						//this is the case when the stop parameter for rows is the last row in the group
						SubScriptedPanel newSSPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,sspe.getPanel()+1,1,parentFrame,inv,waitDialog,parentDialog,productversion);
						newSSPanel.addSSPListener(this);
						newScriptedPanel.addPanel(newSSPanel);
						newScriptedPanel.addElement(newSSPanel);
						ScriptedPanel tempScripted	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
						SubScriptedPanel tempSS		=	tempScripted.getPanelAt(tempScripted.numSubPanels()-1);
						tempSS.setLogicalMenuItem(3);
						tempSS.setTextForLogicalMenu();
		
						if ((groupPanelV.size() == 1) && (tempScripted.numSubPanels() == 1))	{	//the single first row may now be deleted
							tempSS.enableDeleteMenu();
						}
						groupPanelV.insertElementAt(newScriptedPanel,sspe.getPanel());
	
						// Set the Logical Operator type in the newly created SSPanel
						newSSPanel.setLogicalMenuItem(4);
						newSSPanel.setTextForLogicalMenu();
	
						tempScripted.removePanelAt(tempScripted.numSubPanels()-1);
						tempScripted.addPanel(tempSS);
	
						// No full rebuild is needed here: the new divider and group go at the very
						// end of the group area, so they are simply appended.
						scriptedPanel.add(groupPanel);
						scriptedPanel.add(newScriptedPanel);

					}
					else	{
						//this is the case when the stop parameter for rows is between last row and first row
	
						int panelsToBeStored	=	sPanel.numSubPanels();
						sPanel.removeAll();
						scriptedPanel.removeAll();
	
						for( int i = panelsToBeStored ; i> sspe.getRow(); i--)	{
	
							SubScriptedPanel movedPanel	=	sPanel.getPanelAt(i-1);
							sPanel.removeElementAt(i-1);
							newScriptedPanel.insertElementAt(movedPanel,0);
					
						}
	
						for (int i = 0; i < newScriptedPanel.numSubPanels(); i++) {
							SubScriptedPanel addPanel	=	newScriptedPanel.getPanelAt(i);
							newScriptedPanel.addPanel(addPanel);	
						}
	
						for (int i = 0; i < sPanel.numSubPanels(); i++) {
							SubScriptedPanel addPanel	=	sPanel.getPanelAt(i);
							sPanel.addPanel(addPanel);	
						}
									
						if(sPanel.numSubPanels() == 1)
							{
								// a single row is left in this group: it ends the group

								ssPanel.setLogicalMenuItem(3);
								ssPanel.setTextForLogicalMenu();
							}
						else
							{
								ssPanel.setTextForLogicalMenu();
							}
		
	
						groupPanelV.insertElementAt(newScriptedPanel,sspe.getPanel());
						renumberAllPanels();
						addAllGroupPanels();
	
					}

				}
				// After the layout update the view scrolls to row 1 of the new group.
				scrollerNeeded();
	
				revalidate();

				scrollPanelVisible(sspe.getPanel()+1,1);
	
			}break;
	
			case 5		:{
				/*
				 *	End chosen: drop the rows after this one and all following groups
				 */

				ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
				// End: this row becomes End (4); every row after it in the group and every later
				// group with its divider is removed.
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(sspe.getRow()-1);
				ssPanel.setLogicalMenuItem(4);
				ssPanel.setTextForLogicalMenu();

                // Row 1 of group 1 marked End leaves it as the only row, so its delete menu is
                // disabled.
                if((sspe.getPanel() == 1) &&(sspe.getRow() == 1))	{
                    //this is the case when its the first subscripted panel
                    ssPanel.disableDeleteMenu();
                }

				sPanel.removeAll();
				scriptedPanel.removeAll();

				// Rows are removed from the highest index down to index getRow(), so lower indexes
				// are unaffected; e.g. 4 rows with End on row 2 removes indexes 3 and 2, leaving
				// rows 1 and 2.
				int rowCount	=	sPanel.numSubPanels();

				int i			=	rowCount - 1;	//array is zero based
				while(sspe.getRow() <= i)	{
					SubScriptedPanel sspDelete	=	sPanel.getPanelAt(i);
					sspDelete.removeSSPListener(this);
					sPanel.removeElementAt(i);
					i--;
				}

				// The group's display is rebuilt from the shortened row list.
				for (int j = 0; j < sPanel.numSubPanels() ; j++) {
					SubScriptedPanel newSSPanel	=	sPanel.getPanelAt(j);
					sPanel.addPanel(newSSPanel);	
				}

                // Groups after the current one go from last to first, each with the divider before
                // it at j-1; e.g. with 3 groups and End in group 1, j runs 2 then 1, removing
                // group 3 with divider 1 and then group 2 with divider 0.
                if((sspe.getPanel()) < groupPanelV.size())	{ //remove every group after the current one
                    for( int j = (groupPanelV.size()-1) ; j >= sspe.getPanel(); j--)	{

                        ScriptedPanel sPanelTemp	=	(ScriptedPanel) groupPanelV.elementAt(j);
						// Each row's listener is removed before its group is dropped.
						for( int k = (sPanelTemp.numSubPanels()-1); k>=0 ; k--)	{
                            SubScriptedPanel ssDelete	=	sPanelTemp.getPanelAt(k);
							ssDelete.removeSSPListener(this);
							sPanelTemp.removeElementAt(k);
						}

                        groupPanelV.removeElementAt(j);

						GroupPanel gpDelete	=	(GroupPanel) groupDividerV.elementAt(j-1);
						gpDelete.removeGDOListener(this);
						groupDividerV.removeElementAt(j-1);

                    }
				}

				addAllGroupPanels();
				scrollerNeeded();

				revalidate();

				// Scrolls back to the row that was marked End.
				scrollPanelVisible(sspe.getPanel(),sspe.getRow());

			}break;
	
			case 6 :{	// summary needs refreshing
				// Type 6 only refreshes the summary.
				updateSummaryArea();
			}break;


	// Relational Operators' Event
			case 7 : {
				// Types 7 to 24 set a relational operator on one row. A custom attribute uses the
				// custom operator menu's numbering, others use the attribute, class or date menu;
				// e.g. type 7 selects item 1 in either menu.
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(1);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setAttrOperatorMenuItem(1);
				    ssp.setTextForAttrOperatorMenu();
                }
				updateSummaryArea();
			}break;

			case 8 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(3);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setAttrOperatorMenuItem(3);
				    ssp.setTextForAttrOperatorMenu();
                }
				updateSummaryArea();
			}break;

			case 9 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(4);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setAttrOperatorMenuItem(4);
				    ssp.setTextForAttrOperatorMenu();
                }
				updateSummaryArea();
			}break;

			case 10 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(5);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setAttrOperatorMenuItem(5);
				    ssp.setTextForAttrOperatorMenu();
                }
				updateSummaryArea();
			}break;

			case 11 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(6);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setAttrOperatorMenuItem(6);
				    ssp.setTextForAttrOperatorMenu();
                }
				updateSummaryArea();
			}break;

			case 12 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(2);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setAttrOperatorMenuItem(2);
				    ssp.setTextForAttrOperatorMenu();
                }
				updateSummaryArea();
			}break;

			case 13 : {
				// From type 13 on, non-custom rows use the class operator menu and custom rows a
				// different item number, e.g. 12 here against 1.
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(12);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setClassOperatorMenuItem(1);
				    ssp.setTextForClassOperatorMenu();
                }
				updateSummaryArea();
               }break;

			case 14 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(13);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setClassOperatorMenuItem(2);
				    ssp.setTextForClassOperatorMenu();
                }
				updateSummaryArea();
               }break;

			case 15 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(14);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setClassOperatorMenuItem(7);
				    ssp.setTextForClassOperatorMenu();
                }
				updateSummaryArea();
            }break;

			case 16 : {
				// Types 16 to 20 set an item only for custom rows; other rows just refresh their
				// date menu text.
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(7);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setTextForDateOperatorMenu();
                }
				updateSummaryArea();
          }break;

			case 17 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom) {
                    ssp.setCustomOperatorMenuItem(10);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setTextForDateOperatorMenu();
                }
				updateSummaryArea();
            }break;

			case 18 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(11);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setTextForDateOperatorMenu();
                }
				updateSummaryArea();
            }break;

			case 19 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(8);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setTextForDateOperatorMenu();
                }
				updateSummaryArea();
        }break;

			case 20 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(9);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setTextForDateOperatorMenu();
                }
				updateSummaryArea();
        }break;

			case 21 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(16);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setClassOperatorMenuItem(15);
				    ssp.setTextForClassOperatorMenu();
                }
				updateSummaryArea();
		}break;

			case 22 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                if(ssp.bIsCurrentAttributeCustom)   {
                    ssp.setCustomOperatorMenuItem(20);
                    ssp.setTextForCustomOperatorMenu();
                }
                else    {
				    ssp.setClassOperatorMenuItem(18);
				    ssp.setTextForClassOperatorMenu();
                }
				updateSummaryArea();

		}break;

			case 23 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				// Type 23 always goes to the attribute menu, whether or not the attribute is
				// custom.
				ssp.setAttrOperatorMenuItem(17);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();

		}break;

			case 24 : {
				SubScriptedPanel	ssp		=	((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
                // Type 24 only refreshes the date menu text.
                ssp.setTextForDateOperatorMenu();
				updateSummaryArea();

		}break;
	
			default	:break;  	
	
	
	
		}
	
	
	}


//**********   SSP Listener Interface  **********//


    public int totalRows()    {

        // Counts rows in all groups, plus the dividers, plus half the group count rounded down;
        // e.g. groups of 3 and 2 rows with one divider give 5 + 1 + 1 = 7. scrollerNeeded and
        // createScroller size the window from this figure.
        int rowCount    =    0;
        for(int i=0;i< groupPanelV.size();i++)	{
            ScriptedPanel sPanelCurrent	=	(ScriptedPanel) groupPanelV.elementAt(i);
            rowCount += sPanelCurrent.numSubPanels();
        }
        rowCount	+=	(groupDividerV.size() + groupPanelV.size()/2);
        return rowCount;
    }

    private void scrollerNeeded()	{

		// Narrow screen: the scroller is added once and never removed.
		if(!widthFlag)	{

			if(!scrollerPresent) {
				createScroller();
				advancedQueryPanel.remove(scriptedPanel);
				scroller.getViewport().add(scriptedPanel);
				advancedQueryPanel.add(scroller,BorderLayout.CENTER);
				scrollerPresent = true;
			}
		}
		else	{
				
			// Wide screen: the scroller appears once totalRows() exceeds 5 and is removed again
			// when it drops back to 5 or fewer, e.g. 6 adds it and 5 takes it away.
			if((totalRows() > VISIBLE_ROW_COUNT_BIG) && (!scrollerPresent)) {
				createScroller();
				advancedQueryPanel.remove(scriptedPanel);
				scroller.getViewport().add(scriptedPanel);
				advancedQueryPanel.add(scroller,BorderLayout.CENTER);
				scrollerPresent = true;
			}
			else	{
				if((totalRows() <= VISIBLE_ROW_COUNT_BIG) && scrollerPresent ){
					advancedQueryPanel.remove(scroller);
					advancedQueryPanel.add(scriptedPanel,BorderLayout.CENTER);
					scrollerPresent = false;
					// The old scroller is discarded; the next createScroller builds a new one.
					scroller		=	null;
				}
			}
		}
		// Resize threshold: 5 rows on wide screens, 3 on narrow ones.
		int numRowsForComparing	=	VISIBLE_ROW_COUNT_BIG;
		if(!widthFlag)	{
			numRowsForComparing =	VISIBLE_ROW_COUNT_LESS;
		}
		
			// The host window grows or shrinks only while the rows fit; above the threshold the
			// scroller absorbs further rows and the size is left alone.
			if ( totalRows() <= numRowsForComparing) {
				if(bIsQueryFromSnapin) {
					// In snap-in mode with MainPanel's active panel 0 the frame is not resized;
					// the size it would need is only stored for restoreParentFrameSize. E.g.
					// height 248 with 3 rows and 1 divider gives 248 + 102 + 12 + 15 = 377.
					if((parentFrame instanceof MainPanel) && (((MainPanel) parentFrame).getActivePanel() == 0))	{
						
						parentFrameDimension	=   new Dimension(width,height+ ((totalRows()*34) + 12*(groupDividerV.size()) + 10 + 5));
	
					}
					else	{
						// On another active panel the frame keeps its width and takes the same
						// height formula directly.
						if(parentFrame instanceof MainPanel)	{
							parentFrame.setSize((parentFrame.getSize().width), (height+ ((totalRows()*34) + 12*(groupDividerV.size()) + 10 + 5 )));
						}
					}
				} 
				else {
					// The dialog keeps its width and gets height plus 34 per counted row and 12
					// per divider, without the extra 15 used for the frame.
					if(parentDialog != null) {
						parentDialog.setSize((parentDialog.getSize().width), (height+ ((totalRows()*34) + 12*(groupDividerV.size()) )));
						parentDialog.validate();
					}

				}
			}
		revalidate();

		// Every layout change ends with a fresh summary.
		updateSummaryArea();
	}


    /**
     * This method stores the size of the mainframe for future reference
     */
    public void storeParentFrameSize()  {
    	// Saves the host window's size so restoreParentFrameSize can put it back: the frame in
    	// snap-in mode, the dialog otherwise.
    	if(bIsQueryFromSnapin)
        	parentFrameDimension	=	parentFrame.getSize();
    	else
    		parentFrameDimension	= parentDialog.getSize();	
    }


    /**
     * This method restores the size of the mainframe from the stored value
     */
    public void restoreParentFrameSize()    {
    	// Needs parentFrameDimension set first, either by storeParentFrameSize or by
    	// scrollerNeeded in snap-in mode.
    	if(bIsQueryFromSnapin)
        	parentFrame.setSize(parentFrameDimension);
    	else
    		parentDialog.setSize(parentFrameDimension);
    }


    private void createScroller()	{

    	// scrollerHeight is taken once, on the first scroller, from the group area's width plus
    	// 30.
    	if(!firstScroller)	{
			scrollerHeight		=		scriptedPanel.getWidth() + 30;
			firstScroller		=		true;
		}
    	scroller	=	new JScrollPane(20,32) {
    			// Preferred size of the scroll pane: on a narrow screen 100 plus the button panel
    			// width by ten times the group area's height plus 20; on a wide screen the full
    			// width and height plus 34 per counted row, capped at 5 rows, e.g. 7 rows give
    			// height + 170.
    			public Dimension getPreferredSize()	{
    				Dimension dime	=	super.getPreferredSize();
    				if(!widthFlag)	{	
    					//small screen: stay within the screen size
					dime	=	new Dimension(100 + buttonPanelwidth, (scriptedPanel.getHeight()*10) + 20);
				}
				else	{	
                            if(totalRows() <= 5)
                                dime	=	new Dimension(width , height + (totalRows() * 34));
                            else	
                               dime	=	new Dimension(width,height + (5*34));
				}
    				return dime;
    			}
    		};
    }


    /**
     * Gives groups and dividers 1-based numbers from their vector positions, so divider n joins
     * groups n and n+1, and has each group renumber its rows; the event handlers rely on these
     * numbers to index the vectors.
     */
    private void renumberAllPanels()	{

		for( int i = 0 ; i < groupPanelV.size();i++) {
			ScriptedPanel sPan	=	(ScriptedPanel) groupPanelV.elementAt(i);
			sPan.setPanelNum(i+1);
            sPan.renumberRows();
		}

		for( int i = 0; i < groupDividerV.size() ; i++) {
			GroupPanel gPan	=	(GroupPanel) groupDividerV.elementAt(i);
			gPan.setPanelNum(i+1);
		}

	}
	
	
    /**
     * Callers empty scriptedPanel first; this method then adds group 1, and before each later
     * group the divider at index i-1.
     */
    private void addAllGroupPanels() {

        /*
		 * 	Re-adds all groups and their dividers to the scripted panel and reports
		 *	converted or suppressed attributes of a loaded query
    	 */

		if (groupPanelV.size() == 0)	{
			/*
			 *	This is the case when all the panels are removed ..
			 */

			queryConverted	=	false;
			printMessage("converted attributes are : "+convertedAttributes.size());
			printMessage("suppressed attributes are : "+suppressedAttributes.size());
            String completeDlgString	=	new String(QueryConstants.resources.getString("nonConvertedKey"));
			// The heading line is added once, before the first name; each name follows on its own
			// indented line.
			for( int i = 0; i < suppressedAttributes.size(); i++ ) {
				if(i == 0) {
                    completeDlgString	= completeDlgString.concat("\n")
                                            .concat(QueryConstants.resources.getString("suppressStringKey"));
				}
                completeDlgString	= completeDlgString.concat("\n    ").concat(String.valueOf(suppressedAttributes.elementAt(i)));
			}

            JOptionPane.showMessageDialog(parentFrame, completeDlgString,QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
			
            // clear() rebuilds the single starting group so the panel is not left without rows.
            clear();

			try {

				convertedAttributes.clear();
				suppressedAttributes.clear();

			}
			catch(Exception exc)	{}
			return;
		}
		
		// Loaders number groups by their saved position and drop empty ones, so after a converted
		// load the numbers are made contiguous before display.
		if(queryConverted)	{
			renumberAllPanels();
		}
		
		for( int i = 0 ; i < groupPanelV.size();i++) {
			if(i > 0) {
			
				// Divider i-1 goes directly above group i.
				GroupPanel gpanel = (GroupPanel) groupDividerV.elementAt(i-1);
				scriptedPanel.add(gpanel);
			}
	
			ScriptedPanel sPan	=	(ScriptedPanel) groupPanelV.elementAt(i);
            // The group's checkbox listener is attached each time the group is re-added.
            sPan.addCheckBoxListener(this);
			scriptedPanel.add(sPan);
		}
	
		updateSummaryArea();
	
		revalidate();




		// After the rebuilt layout is shown, the report lists converted names under one heading
		// and suppressed names under another, owned by the dialog when there is one, otherwise by
		// the frame.
		if(queryConverted)	{
			/*
                * At this stage a dialog should come up stating the converted attributes and suppressed attributes..
			*/
			queryConverted	=	false;
			printMessage("converted attributes are : "+convertedAttributes.size());
			printMessage("suppressed attributes are : "+suppressedAttributes.size());
            String completeDlgString	=	new String(QueryConstants.resources.getString("convertedKey"));
			for( int i = 0; i < convertedAttributes.size(); i++ ) {
				if(i == 0) {
                    completeDlgString	= completeDlgString.concat("\n")
                                            .concat(QueryConstants.resources.getString("convertStringKey"));
				}
                completeDlgString	= completeDlgString.concat("\n    ")
                                        .concat(String.valueOf(convertedAttributes.elementAt(i)));
			}
			for( int i = 0; i < suppressedAttributes.size(); i++ ) {
				if(i == 0) {
                    completeDlgString	= completeDlgString.concat("\n")
                                            .concat(QueryConstants.resources.getString("suppressStringKey"));
				}
                completeDlgString	= completeDlgString.concat("\n    ").concat(String.valueOf(suppressedAttributes.elementAt(i)));
			}
	
			if(parentDialog	==	null)	{
		            JOptionPane.showMessageDialog(parentFrame, completeDlgString,QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
			}
			else    {
		            JOptionPane.showMessageDialog(parentDialog, completeDlgString,QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
			}
	
		}
	
		// Both lists are cleared on every call so the next load starts its report empty.
		try	{
	
			convertedAttributes.clear();
			suppressedAttributes.clear();
	
		}
		catch(Exception exc)	{}
	
	}






    /**
     * Adds a row after the given one and re-lays out the query; sizes and scroll position are
     * updated afterwards.
     */
    private void insertRow(SSPEvent sspe)	{

        /*
		 *	Inserts a new row after the row given by the event.
		 *	A row inserted inside a group takes over the logical operator of the current row;
		 *	a row appended at the end of a group becomes End (last group) or End Group,
		 *	and the current row gets the group's AND/OR operator.
		 */

		ScriptedPanel sPanel			=	(ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
		// The group's operator, 0 for AND, decides the operator given to a row that stops being
		// last.
		int operatorType				=	sPanel.getOperatorType();
		SubScriptedPanel ssPanel				=	sPanel.getPanelAt(sspe.getRow()-1);
		// The new row is numbered one below the current row within the same group.
		SubScriptedPanel newSSPanel			=	new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,sspe.getPanel(),sspe.getRow()+1,parentFrame,inv,waitDialog,parentDialog,productversion);

		newSSPanel.addSSPListener(this);
		// The group area is cleared here and refilled by addAllGroupPanels at the end.
		scriptedPanel.removeAll();


		// Inserting inside a group: e.g. at row 2 of 4 the new row goes to index 2 as row 3 and
		// copies row 2's logical operator, and the group's display is rebuilt from its list.
		if(sspe.getRow() < sPanel.numSubPanels())		{

			sPanel.insertElementAt(newSSPanel,sspe.getRow());	//inserting the new Panel after the one being indicated by sspe.getRow()

			sPanel.renumberRows();

			sPanel.removeAll();

			newSSPanel.setLogicalMenuItem(ssPanel.getLogicalMenuItem());
			newSSPanel.setTextForLogicalMenu();
			for (int i = 0; i < sPanel.numSubPanels() ; i++) {
				SubScriptedPanel addPanel	=	sPanel.getPanelAt(i);
				sPanel.addPanel(addPanel);	
			}

		}
		else	{

			// A lone row in a single group becomes deletable once a second row exists.
			if((groupPanelV.size() == 1) && (sPanel.numSubPanels() == 1))	{

				ssPanel.enableDeleteMenu();
			}

			// The row that stops being last takes the group operator: 0 gives AND (1), anything
			// else OR (2).
			if(operatorType == 0)	{
				ssPanel.setLogicalMenuItem(1);
			}
			else	{
				ssPanel.setLogicalMenuItem(2);
			}

			ssPanel.setTextForLogicalMenu();	// to set the text of the previous ssp according to the logical operator

			// The new last row ends the query (End, 4) in the last group and ends its group (End
			// Group, 3) elsewhere; e.g. appending in group 1 of 2 gives End Group.
			if(sspe.getPanel() == groupPanelV.size())	{
				//this is the case when we have to input the end row
				newSSPanel.setLogicalMenuItem(4);
			}
			else	{
				newSSPanel.setLogicalMenuItem(3);
			}

			newSSPanel.setTextForLogicalMenu();

			sPanel.addPanel(newSSPanel);
			sPanel.addElement(newSSPanel);
			sPanel.renumberRows();
	
		}

		addAllGroupPanels();
		scrollerNeeded();

		revalidate();
		// Scrolls to the row that triggered the insert.
		scrollPanelVisible(sspe.getPanel(),sspe.getRow());

	}

    /*
     *	This makes the newly added scripted or sub scripted Panel visible when it may not be visible because
     *	the addition pushed it
     */
    private void scrollPanelVisible(int groupNum,int rowNum)	{

        // Only acts while the scroller exists. The offset adds the heights of every earlier group
        // and of the divider before each later group, then the first rowNum rows of the target
        // group; e.g. group 2, row 1 gives group 1 + divider 1 + row 1 of group 2.
        if(scrollerPresent)	{
         Rectangle	rect	=	new Rectangle(scroller.getWidth(),scroller.getHeight());
         int rectHeight	=	0;
         for (int j = 0; j < groupNum; j++) {
         	if(j > 0) 
         		rectHeight += ((GroupPanel) groupDividerV.elementAt(j-1)).getHeight();
         	
         	ScriptedPanel sPanTemp	=	(ScriptedPanel) groupPanelV.elementAt(j);
         	if(j >= groupNum - 1)	{
         		//This is the case for the last group - where we have to watch for the rowNum
         		for(int k=0;k < rowNum ;k++)
         			rectHeight	+=	sPanTemp.getPanelAt(k).getHeight();
         	}
         	else
         		rectHeight += sPanTemp.getHeight();
		 }
         rect.setLocation(0,rectHeight);
         // The rectangle has the scroller's size and starts at that offset, so the viewport
         // scrolls to bring that part of the group area into view.
         scroller.getViewport().scrollRectToVisible(rect);
        }
    }




    /**
     * Rebuilds the text from the current model: includeEntryKey, then for each group the and or or
     * key from the divider before it, the not key when the group's checkbox is checked, and each
     * row's own summary string in order.
     */
    private void updateSummaryArea()	{
	
		summaryArea = "";
	
		for( int i = 0 ; i < groupPanelV.size(); i++) {
	
			if(i > 0) {

				GroupPanel gpanel = (GroupPanel) groupDividerV.elementAt(i-1);
				if(gpanel.getDividerType() == 0)	{
					summaryArea = summaryArea.concat(" " + QueryConstants.resources.getString("andKey") + " ");
				}
				else {
					summaryArea = summaryArea.concat(" " + QueryConstants.resources.getString("orKey") + " ");
				}
			}
			
			ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(i);
			if (sPanel.getNotHavingChecked())
				{
				printMessage("sPanel.getNotHavingChecked() : "+sPanel.getNotHavingChecked());
				summaryArea = summaryArea.concat(QueryConstants.resources.getString("notKey"));
				}
			for ( int j = 0 ; j < sPanel.numSubPanels(); j++) {
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(j);
				summaryArea = summaryArea.concat(ssPanel.getSummaryString());
			}
		}
		summary.setText(QueryConstants.resources.getString("includeEntryKey") + summaryArea);
    }




	/**
	 * Builds a summary from a SaveQuery instead of the live panels: groups are wrapped in
	 * parentheses and each row reads display name, relational operator, value and logical
	 * operator. Here a saved divider value of 1 gives the and key and any other the or key.
	 */
	private String get3xSummaryString(SaveQuery SaveQuery)	{
	
		Vector simpleQueryV		=	SaveQuery.simpleQueryV;
		Vector groupDividerV	=	SaveQuery.groupDividerV;
	
		String summaryArea	=	"";
	
		for( int i = 0 ; i < simpleQueryV.size();i++){
			if(i > 0) {
			
				int div		=	((Integer)groupDividerV.elementAt(i-1)).intValue();
				printMessage("Group divider operator"+div);
				if(div == 1)	{
					summaryArea = summaryArea.concat(" " + QueryConstants.resources.getString("andKey") + " ");
				}
				else {
					summaryArea = summaryArea.concat(" " + QueryConstants.resources.getString("orKey") + " ");
				}
			}
			summaryArea = summaryArea.concat("( ");
	
			Vector	sPanelV	= (Vector) simpleQueryV.elementAt(i);
			for(int l = 0 ; l < sPanelV.size(); l++ ) {
	
				com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery ssq	=	(com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery)sPanelV.elementAt(l);
				String stringValue = "";
				// Type 1 values are shown as enum text only when the attribute's resource array
				// has more than one entry; the saved value indexes the sorted enum array and a bad
				// or out-of-range index falls back to entry 0. Other types use the saved value as
				// is, and a type 1 attribute with a one-entry array shows an empty value.
				if (ssq.type == 1) {	//ie. if its not String
					if((attrresource.getStringArray("Key_String_"+(ssq.attrName.toUpperCase()))).length > 1) {	//indicating thats not an integer but a logical value
						EnumType[] enumText = setEnums(ssq.attrName);
						try {
							stringValue	=	enumText[Integer.parseInt(ssq.value)].getDisplay();
						}
						catch(Exception excEnumText)	{
							stringValue	=	enumText[0].getDisplay();
						}
					}
				}
				else	{
					stringValue	=	ssq.value;
				}

				summaryArea	=	summaryArea.concat(ssq.displayName);
				summaryArea	=	summaryArea.concat(" ");
				summaryArea	=	summaryArea.concat(getOperatorString(ssq.relOp));
				summaryArea	=	summaryArea.concat(" ");
				summaryArea	=	summaryArea.concat(stringValue);
				summaryArea	=	summaryArea.concat(" ");
				summaryArea	=	summaryArea.concat(getLogicalOperatorString(ssq.logOp));
	
			}
	
			summaryArea = summaryArea.concat(" )");
		}
		return QueryConstants.resources.getString("includeEntryKey") + summaryArea;
	}
	
	private EnumType[] setEnums(String attrName)
		{
			// Builds the sorted enum choices for an attribute from its resource array: entry 0 is
			// the display name, values start at entry 1 or, when entry 1 is blank, at entry 2,
			// each id is the array index minus 1, and blank entries are skipped. E.g. entries
			// name, blank, low, high give low with id 1 and high with id 2.
			printMessage("setEnums() : "+attrName);
			Vector methodResult = new Vector();
			Object[] iconToken = null;
			int iconTokenLen = 0;
			EnumType[] enumCrossCheck = null;
 			EnumType[] enumText = null;
			int enumCrossCheckLen = 0;
			if (enumCrossCheck == null) {
                try {
					// A missing resource is caught and leaves enumText null.
					iconToken	=	attrresource.getStringArray("Key_String_"+(attrName.toUpperCase()));
					iconTokenLen = iconToken.length;
					if (iconTokenLen > 1) {
                        int startIndex	=	2;
						if(((String)iconToken[1]).length() > 0)	{	//no blank entry after the display name
							startIndex	=	1;
							}

						enumCrossCheckLen = iconTokenLen-startIndex;
						enumCrossCheck = new EnumType[enumCrossCheckLen];
						int l	=	0;
	
						for(int i =	startIndex; i< iconToken.length;i++) {
							methodResult.addElement(new EnumType((i - 1),(String)iconToken[i]));
							if (((String)iconToken[i]).length() > 0)	{
								enumCrossCheck[l] = new EnumType((i - 1),(String)iconToken[i]);
								l++;
							}
						}

						// enumText is sized to the non-blank entries; the copy stops at the first
						// unused slot.
						enumText = new EnumType[l];

						for (int k=0; k<enumCrossCheck.length;k++) {
							if (enumCrossCheck[k] == null) break;
							enumText[k] = new EnumType((enumCrossCheck[k].getId()),(enumCrossCheck[k].getDisplay()));
						}
					}
				}
                catch(MissingResourceException resExc)	{}
			}
			Sorter.sort(enumText, new EnumTypeSorter());
			return enumText;
		}
	
	
	private String getLogicalOperatorString(int operator)	{
	
		// Logical operator 1 gives the lower-case and key and 2 the or key, each followed by a
		// space; End, End Group and any other value add nothing.
		printMessage("Logical operator"+operator);
	
		if(operator == 1)	{
			return QueryConstants.resources.getString("andLowerKey") + " ";
		}
		else if(operator == 2)	{
			return QueryConstants.resources.getString("orLowerKey") + " ";
		}
	
		return "";
	
	}
	
	
	private String getOperatorString(int relOp)	{
	
		// Maps relational codes 1 to 7 to eqSignKey, ntEqSignKey, lsSignKey, lsEqSignKey,
		// gtSignKey, gtEqSignKey and likeSignKey in that order; other codes give an empty string.
		printMessage("Relational operator"+relOp);
	
		if(relOp == 1)	{
			return QueryConstants.resources.getString("eqSignKey");
		}
		else if(relOp == 2)	{
			return QueryConstants.resources.getString("ntEqSignKey");
		}
		else if(relOp == 3)	{
			return QueryConstants.resources.getString("lsSignKey");
		}
		else if(relOp == 4)	{
			return QueryConstants.resources.getString("lsEqSignKey");
		}
		else if(relOp == 5)	{
			return QueryConstants.resources.getString("gtSignKey");
		}
		else if(relOp == 6)	{
			return QueryConstants.resources.getString("gtEqSignKey");
		}
		else if(relOp == 7)	{
			return QueryConstants.resources.getString("likeSignKey");
		}
		
	
		return "";
	
	}



	public String getSummaryString()	{
	
		// Returns what the summary area shows, including the includeEntryKey prefix, so it matches
		// the last updateSummaryArea call.
		return summary.getText();
	
	}




    public String getQueryString()	{
	
		// Builds the filter string in the same order as the summary: " And " or " Or " between
		// groups from each divider, "!" before a group whose checkbox is checked, and the rows'
		// filter strings joined with no separator; e.g. "!" + f1 + f2 + " Or " + f3.
		String summaryArea	=	"";
	
		for( int i = 0 ; i < groupPanelV.size();i++) {
			if(i > 0) {
	
				GroupPanel gpanel	=	(GroupPanel) groupDividerV.elementAt(i-1);
				if(gpanel.getDividerType()	==	0)	{
					summaryArea	= summaryArea.concat(" And ");
				}
				else	{
					
					summaryArea	= summaryArea.concat(" Or ");
				}
			}
	
			ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(i);
	
			if (sPanel.getNotHavingChecked())
				summaryArea = summaryArea.concat("!");
			for ( int j = 0 ; j < sPanel.numSubPanels(); j++) {
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(j);
				summaryArea = summaryArea.concat(ssPanel.getFilterString());
			}
		}
	
	
		return summaryArea;
	
	}



    public void clear()	{
		// Resets to the starting state: all groups and dividers go, and one new group with one row
		// numbered 1,1 is shown, sized and summarised as in layoutControls.
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();
		ScriptedPanel sp	=	new ScriptedPanel(1,new FlowLayout(FlowLayout.LEFT));
		groupPanelV.addElement(sp);
        sp.addCheckBoxListener(this);
		SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,1,1,parentFrame,inv,waitDialog,parentDialog,productversion);
		ssp.addSSPListener(this);
		sp.addPanel(ssp);
		sp.addElement(ssp);
		updateSummaryArea();
		scriptedPanel.add(sp);
		scrollerNeeded();
		revalidate();



	}




    /*
		+++++++++++++	Methods for Save and View Query	++++++++++++++
	
	*/

	public void saveQuery(String fileName) {
	
	    // With no name the user picks a file and cancelling writes nothing; with a given name no
	    // dialog is shown, even on write errors.
	    String filename;
	    if (fileName == null) {
			FileDialog d = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.SAVE);
			d.setVisible(true);
			String f = d.getFile();
			if (f == null) {
			    // Cancelled
			    return;
			}
			// Joins the chosen directory and file name.
			filename = d.getDirectory() + f;
	    } else {
	    	filename = fileName;
	    }
	
	
	
        // The query object is built before the file is opened, so a failure while building it
        // leaves any existing file untouched.
        Object		saveQuery	= getSaveQueryObject();
		FileOutputStream fos = null;
		try {
		    fos = new FileOutputStream(filename);
		    ObjectOutputStream os = new ObjectOutputStream(fos);
		    // Java serialization writes the whole object graph of groups, dividers and rows in one
		    // call.
		    os.writeObject(saveQuery);
		} catch (IOException ex) {
	    	if (fileName == null) {
	    		// warn the user that the query couldn't be saved
	                JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("writeerrorKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
	    	    }
		} finally {
		    // The file stream is closed whether or not the write succeeded.
		    if (fos != null) {
	        	try {
					fos.close();
				} catch (IOException e) {
				}
		    }
		}
   }


    public Object getSaveQueryObject()  {

        // productversion 0 saves a MidasSaveQuery and anything else a P1SaveQuery; both get the
        // same four fields.
        Object saveQueryObject		=	null;
	if(productversion == 0)	{
		saveQueryObject	= new MidasSaveQuery();	
	}
	else	{
        	saveQueryObject	= new P1SaveQuery();	
	}

	Vector	notTaken	=	new Vector();
        Vector	simpleQueryVSet	=	new Vector();

        int totSPLisSize	=	groupPanelV.size();
	// simpleQueryV holds one vector per group with each row's getQueryToSave() result in row
	// order; notHavingV holds each group's checkbox state as a Boolean in the same order.
	for( int i = 0 ; i < totSPLisSize; i++)	{
            ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(i);
			Vector	simpleQueryV	=	new Vector();
            for( int j = 0; j < sPanel.numSubPanels(); j++) {
                SubScriptedPanel ssPanel	=	sPanel.getPanelAt(j);
                simpleQueryV.addElement(ssPanel.getQueryToSave());
            }
            simpleQueryVSet.addElement(simpleQueryV);
			notTaken.addElement(new Boolean(sPanel.getNotHavingChecked()));

		}

        //Now the Group Divide Panel
	Vector groupDividerV2	=	new Vector();
    // Divider types are stored as Integers in display order.
    for(int k = 0; k < groupDividerV.size(); k++) {
        GroupPanel gPanel	=	(GroupPanel) groupDividerV.elementAt(k);
		groupDividerV2.addElement(new Integer(gPanel.getDividerType()));

        }

	if(productversion == 0)	{
		// The default locale is stored because the loaders refuse a query saved under a different
		// locale.
		printMessage("getSaveQueryObject() Midas version");
		((MidasSaveQuery) saveQueryObject).notHavingV  	=	notTaken;
		((MidasSaveQuery) saveQueryObject).simpleQueryV		=	simpleQueryVSet;
		((MidasSaveQuery) saveQueryObject).groupDividerV	=	groupDividerV2;
		((MidasSaveQuery) saveQueryObject).prevLocale	=	Locale.getDefault();
	}
	else	{
		printMessage("getSaveQueryObject() Prometheus version");
        ((P1SaveQuery) saveQueryObject).notHavingV  	=	notTaken;
		((P1SaveQuery) saveQueryObject).simpleQueryV		=	simpleQueryVSet;
		((P1SaveQuery) saveQueryObject).groupDividerV	=	groupDividerV2;
		((P1SaveQuery) saveQueryObject).prevLocale	=	Locale.getDefault();
	}

        return saveQueryObject;
    }


	public void loadQuery(String fileName) {
		
		// Loads from a file chosen by the user or given by name. The stream is read as a
		// MidasSaveQuery first; a failing cast or read falls through to retryLoadQuery, which
		// tries the older formats. Message dialogs appear only when the user chose the file, apart
		// from those the loaders raise themselves.
		String filename 			= 	null;
	    FileInputStream fis 		= 	null;
	
	    if (fileName == null) {    
	    
		    FileDialog d = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.LOAD);
		    d.setVisible(true);
		    String f = d.getFile();
		    if (f == null) {
			// Cancelled
			System.out.println("Cancel");
			return;
		    }
		    filename = d.getDirectory() + f;
		    
	    } else {
	    	filename = fileName;
	    }
    

		try {
		    printMessage("loadQuery() filename: "+filename);
			fis = new FileInputStream(filename);
		    ObjectInputStream is 		= new ObjectInputStream(fis);

			// loadMidasQuery returns false when the locale differs or this panel's productversion
			// is not 0; with a given file name the method then stops, while a user-chosen file
			// still goes on to the install-type cleanup.
			if(!loadMidasQuery((MidasSaveQuery) is.readObject()) && fileName != null)	{
				return;
			}

			// Install and selected types come from MainPanel in snap-in mode and DefineCriteria
			// otherwise. If either is 1, server-specific rows are removed; otherwise, if either is
			// 2, workstation-specific rows are; e.g. install 2 and selected 3 removes workstation
			// rows.
			int iType = bIsQueryFromSnapin ? MainPanel.installType : DefineCriteria.installType;
			int sType = bIsQueryFromSnapin ? MainPanel.selectedType : DefineCriteria.selectedType;
			if (iType != 1 && sType != 1)   {
				if (iType == 2 || sType == 2)   {
					checkPresenceOfWksSpecificAttributes();
					cleanUpWksAttributePanels();
				}
			}
			else	{
				checkPresenceOfServerSpecificAttributes();
				cleanUpServerAttributePanels();
			}

		}catch (FileNotFoundException e)	{
			// Only a user-chosen file reports a missing file.
			if (fileName	==	null) {
				JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("filenotfoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
			}
		}catch (Exception ex) {
		    // Any other failure, including a ClassCastException when the file holds another type,
		    // is printed and handed to retryLoadQuery; the invalid-file message appears only if
		    // that also fails and the user chose the file.
		    ex.printStackTrace();
		    printMessage("loadQuery() Exception file is : "+filename);
		    // the file may hold a query in one of the older formats
				if(!retryLoadQuery(filename))	{
					if (fileName == null)
					    JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("invalidqueryfile"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
				}
		} finally {
			if(fis!=null){
			    try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		
		revalidate();
	    }




    /**
     * Loads a P1SaveQuery into the current UI.
     */
	private boolean loadQuery(P1SaveQuery p1Save)	{

		// With productversion 1 a P1SaveQuery is loaded as is through loadUIQuery. Otherwise every
		// row's class and attribute name goes through convertVector: mapped rows are rebuilt with
		// new names, display names, icons and units, unmapped ones are suppressed and reported,
		// and groups left empty are dropped.
		if(productversion == 1)	{
			return loadUIQuery(p1Save.prevLocale,p1Save.notHavingV,p1Save.simpleQueryV, p1Save.groupDividerV);
		}

		int attributesConverted	=	0;

		int suppressedRows			=	0;

		printMessage("loadP1Query()");

		// A query saved under another locale is refused with false, before anything is cleared.
		if (!p1Save.prevLocale.equals(Locale.getDefault()))
			return false;

		Vector		simpleQueryV				= 	p1Save.simpleQueryV;
		printMessage("loadP1Query() simpleQueryV.size() "+simpleQueryV.size());
		Vector		notHavingV				=	p1Save.notHavingV;

		// The current query is discarded only after the locale check passed.
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();

		int    scriptedPanelsCreated    =    0;
		for( int i = 0;i < simpleQueryV.size(); i++ )	{

			if(i	>	0)	{
				//every group after the first is preceded by a divider

				GroupPanel	newGroupPanel		=	new GroupPanel(i);
				newGroupPanel.addGDOListener(this);
				// Saved divider 0 becomes menu item 1, AND, and any other value item 2, OR.
				if(((Integer)p1Save.groupDividerV.elementAt(i-1)).intValue() == 0)	{
					newGroupPanel.setSelectedMenuItem(1);
				}
				else	{
					newGroupPanel.setSelectedMenuItem(2);
				}
				newGroupPanel.setTextForSelectedMenu();
				//the divider is kept only if the previous group loaded rows and did not end on a suppressed End Group
				if((attributesConverted	>	0) && (suppressedRows == 0))	{

					// The counters still hold the previous group's values here, since they are
					// reset only after this check.
					groupDividerV.addElement(newGroupPanel);
					printMessage("loadP1Query() Added Divider Panel Number : "+groupDividerV.size());

				}
				else	{
					printMessage("loadP1Query() Omitted Divider Panel");
				}
			}
			
			ScriptedPanel sPanel	= new ScriptedPanel(i+1,new FlowLayout(FlowLayout.LEFT));
			scriptedPanelsCreated++;
			groupPanelV.addElement(sPanel);
			sPanel.addCheckBoxListener(this);
			boolean notHavingBool;
			// A missing notHavingV leaves every checkbox clear; otherwise group i's saved Boolean
			// is unboxed.
			if (notHavingV != null)
				notHavingBool	=	(Boolean) notHavingV.elementAt(i);
			else
				notHavingBool	=	false;
			sPanel.setCheckBoxSelected(notHavingBool);

			Vector	sPanelV	= (Vector) simpleQueryV.elementAt(i);
			printMessage("loadP1Query() simpleQueryV.elementAt("+i+").size() "+sPanelV.size());
			// An empty saved group is treated as a damaged query: an error is shown, the panel is
			// reset and true is returned so callers do not try another format.
			if(sPanelV.size() == 0)	{
				if(parentDialog	==	null)	{
		            JOptionPane.showMessageDialog(parentFrame,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				}
				else	{
		            JOptionPane.showMessageDialog(parentDialog,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				}
				clear();
				return true;
			}

			// Counts for this group: rows loaded, and suppressed End Group rows met before any row
			// loaded.
			attributesConverted	=	0;
			suppressedRows	=	0;

			for( int l = 0; l < sPanelV.size() ; l++ ) {

				SaveSimpleQuery		ser	=	(SaveSimpleQuery)sPanelV.elementAt(l);


				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				printMessage("loadP1Query() : className "+ser.className);
				printMessage("loadP1Query() : attrName "+ser.attrName);
				printMessage("loadP1Query() : attrType "+ser.type);
				printMessage("loadP1Query() : relOp "+ser.relOp);
				printMessage("loadP1Query() : value "+ser.value);
				printMessage("loadP1Query() : unit "+ser.unit);
				printMessage("loadP1Query() : logOp "+ser.logOp);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");

				String unit =	null;
				Vector	unitVector		=	new Vector();
				int unitIndex = 0;
				String[] unitNames = null;
				String iconName	=	null;

				printMessage("loadP1Query() : "+ser.className+"."+ser.attrName);

				// convertVector returns the new "class.attribute" name at index 0, the new data
				// type at 1 and unit data at 2; a null or empty name means the attribute has no
				// counterpart and the row is suppressed.
				Vector converted	=	convertVector(ser.className+"."+ser.attrName);
				String	result		=	(String) converted.get(0);

				if((result	!=	null) && (result.length()	!=	0))	{
					attributesConverted++;
					// Splits at the first dot: e.g. "Disk.Size" gives class Disk and attribute
					// Size. For relational codes 17 to 20 the saved attribute name is kept.
					ser.className = result.substring(0,result.indexOf("."));
					if((ser.relOp != 17) && (ser.relOp != 18)  && (ser.relOp != 19)  && (ser.relOp != 20))
						ser.attrName = result.substring(result.indexOf(".")+1); 
					String bundleString = null;
					try	{
						// The literal attribute name "null" marks a class-only row, whose display
						// name is just the class's display name.
						if(ser.attrName.equals("null"))	{
							ser.attrName	=	null;
							ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className));
						}
						else	{
							// The display name becomes the class's display name, a dot and the
							// first entry of the attribute's resource array up to any '|'; e.g.
							// class text Disk and entry Size|x give Disk.Size. Any lookup failure
							// keeps the saved display name.
							bundleString = ((String[])attrresource.getStringArray("Key_String_"+(ser.attrName.toUpperCase())))[0];
							if(bundleString.indexOf("|")	!=	-1)	{
								ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className))+"."+bundleString.substring(0,bundleString.indexOf("|"));
							}
							else	{
								ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className))+"."+bundleString;
							}
						}
					}
					catch(Exception exc)	{}
					// An icon is set only when the mapped icon name ends in .GIF, in any letter
					// case.
					iconName	=	convertIcon(ser.className);
					if((iconName != null) && (iconName.toUpperCase().endsWith(".GIF")))	{
						ser.icon	=	uicommon.getImageIcon(iconName);	
					}

					//Implies the type is of type int
					if((ser.type == 1) && (bundleString != null) && (bundleString.length() > 0))	{
						printMessage("loadP1Query() : "+ser.attrName+" is of type int");
						int 	refIndex		= -1;
						try	{
							unitNames = (String[]) unitresource.getStringArray("Key_String_Units_"+(ser.attrName.toUpperCase()));
							refIndex = 0;
						}
						catch(Exception refExc)	{
						}
						printMessage("loadP1Query() : in the bundle "+bundleString);

						if(refIndex != -1)	{
							//the attribute has logical unit names

							String resultString = (String)converted.get(2);
							printMessage("loadP1Query() : relevant unit for P1 "+resultString);

							if (unitNames	==	null)	{
								printMessage("loadP1Query() : name is null");	
							}
							else if(unitNames.length	!=	0)	{
								// With several units each one's display name is collected, and
								// unitIndex is the position of the one equal to the saved unit,
								// else 0; e.g. units KB, MB, GB with saved MB give index 1.
								if(unitNames.length !=	1)	{
									printMessage("loadP1Query() : multiple units");	
									int unitFound = 0;
									printMessage("loadP1Query() : ser.unit " + ser.unit);
									for (int j = 0; j < unitNames.length; j++) {
										String temp = ((String[])attrresource.getStringArray("Key_String_"+(unitNames[j].toUpperCase())))[0];
										printMessage("loadP1Query() : token "+(unitFound+1)+" : "+temp);
	
										if ((ser.unit != null) && temp.equals(ser.unit)) {
											unitIndex = unitFound;
										}
										unitVector.addElement(temp);
										unitFound++;
									}
								}
								else	{
									printMessage("loadP1Query() : single unit");	
									unit	=	new String((((String[])attrresource.getStringArray("Key_String_"+(unitNames[0].toUpperCase())))[0]));
								}
							}
						}
					}

					// The row receives a single unit, else the list of units, else the saved unit,
					// in that order of preference.
					Vector unitTransferVector	=	new Vector();

					if (unit != null)	{
						printMessage("loadP1Query() : unit = "+unit);
						unitTransferVector.add(unit);
					}
					else  if (unitVector.size() != 0)	{
						printMessage("loadP1Query() : unitvector size = " + unitVector.size());
						unitTransferVector	=	unitVector;
					}
					else  {
						unitTransferVector.add(ser.unit);
					}

					// The row is numbered by its saved group and row position; addAllGroupPanels
					// renumbers after a load that suppressed anything.
					SubScriptedPanel subPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,i+1,l+1,parentFrame,inv,waitDialog,parentDialog,productversion);
					subPanel.addSSPListener(this);
					subPanel.setLoadParameters(ser.className, ser.attrName, ser.displayName, ser.relOp, ser.logOp,  ser.type, ser.value,unitTransferVector, unitIndex, ser.icon, ser.isAttrCustom);
					sPanel.addPanel(subPanel);
					sPanel.addElement(subPanel);
					// Summary, group area and scroller are refreshed after each loaded row.
					updateSummaryArea();
					scriptedPanel.add(sPanel);
					scrollerNeeded();

				}
				else	{

					// The name is recorded once for the report, and queryConverted makes
					// addAllGroupPanels show it.
					if(!suppressedAttributes.contains(ser.displayName))	{

						suppressedAttributes.add(ser.displayName);

					}
					queryConverted	=	true;

					// If this group already has a loaded row, the most recent one inherits a
					// suppressed row's End Group or End so the group still closes; e.g. row A
					// loaded and B suppressed with End Group leave A as End Group. Other operators
					// are not carried over.
					if(attributesConverted	>	0)	{

						printMessage("loadP1Query() : attributesConverted "+attributesConverted);
						//the last loaded row takes over the logical operator of the suppressed one
						SubScriptedPanel subPanel	=	((ScriptedPanel)sPanel).getPanelAt(attributesConverted-1); //getPanelAt is zero based

						if(ser.logOp == 3)	{

							printMessage("loadP1Query() : log operator \"End Group\" ");
							subPanel.setLogicalMenuItem(3);
							subPanel.setTextForLogicalMenu();

						}
						else if (ser.logOp == 4)	{

							printMessage("loadP1Query() : log operator \"End\" ");
							subPanel.setLogicalMenuItem(4);
							subPanel.setTextForLogicalMenu();

						}

					}
					else	{

						/*
						 *	Nothing loaded in this group yet: adjust the last row of the previous group.
						 */

						if(groupPanelV.size() > 1)	{

							// No row yet in this group: the last row of the previous group, at
							// index size-2 because the current group is already in the vector,
							// takes the End Group or End; when it ends the query and is its
							// group's row 1, its delete menu is disabled.
							int finalBracketGroup	=	groupPanelV.size() - 2;

							ScriptedPanel sPanel2	=	(ScriptedPanel) groupPanelV.elementAt(finalBracketGroup);
							SubScriptedPanel subPanel	=	sPanel2.getPanelAt(sPanel2.getSSPanels()-1);	//if there are 7 SSP in a group then the last one is 6'th index
							if(ser.logOp == 3)	{

								printMessage("loadP1Query() : log operator \"End Group\" ");
								subPanel.setLogicalMenuItem(3);
								subPanel.setTextForLogicalMenu();

							}
							else if (ser.logOp == 4)	{

								printMessage("loadP1Query() : log operator \"End\" ");
								if(subPanel.getRow()	==	1)	{
									//this is the case when its the first subscripted panel
									subPanel.disableDeleteMenu();

								}
								subPanel.setLogicalMenuItem(4);
								subPanel.setTextForLogicalMenu();

							}


						}

					}

		
					// A suppressed End Group met before any row of this group loaded counts as a
					// suppressed row, which stops the next divider from being added.
					if((ser.logOp	==	3)&&(attributesConverted == 0))	{

						suppressedRows++;

					}

					printMessage("loadP1Query() : suppressing attribute and continuing");
				}

			} //end of for loop on queries
			// A group with no loaded rows is removed from the model; the numbering gap is closed
			// by addAllGroupPanels.
			if(attributesConverted	==	0)	{

				groupPanelV.removeElement(sPanel);
				scriptedPanelsCreated--;

			}
			if(attributesConverted	>	0)	{

				printMessage("loadP1Query() Added Scripted Panel Number : "+groupPanelV.size());
				// Row 1 becomes deletable when the group kept more than one row, or when it kept
				// one and the saved query had more than one group.
				if((attributesConverted >	1) || ((attributesConverted	==	1) && (simpleQueryV.size()	>	1)))	{

					sPanel.getPanelAt(0).enableDeleteMenu();
				}

			}

		}
	
		// Lays out the result, renumbering and showing the conversion report, or resetting the
		// panel when no group survived.
		addAllGroupPanels();

		return true;

	}




	private boolean loadMidasQuery(MidasSaveQuery midasSave)	{

		// Loads a MidasSaveQuery only when productversion is 0; otherwise it shows the newer-query
		// message and returns false.
		printMessage("loadMidasQuery()");

		if(productversion == 0)
		{
			return loadUIQuery(midasSave.prevLocale,midasSave.notHavingV,midasSave.simpleQueryV, midasSave.groupDividerV);
		}
		else	{
			//a Midas query can't be loaded directly by this product version

    			JOptionPane.showMessageDialog(parentFrame,QueryConstants.resources.getString("newerqueryKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				return false;

		  }



	}




	private boolean loadUIQuery(Locale prevLocale,Vector notHavingV, Vector simpleQueryV, Vector savedDividerV)	{

		// Loads a query saved in this panel's own format with no name conversion; returns false
		// when the saved locale differs. Every group after the first gets its divider, and rows
		// keep their saved names, units and unit index.
		printMessage("loadUIQuery()");

		if (!prevLocale.equals(Locale.getDefault()))
			return false;
			printMessage("loadUIQuery() simpleQueryV.size() "+simpleQueryV.size());

			scriptedPanel.removeAll();
			groupPanelV.removeAllElements();
			groupDividerV.removeAllElements();

			for( int i = 0;i < simpleQueryV.size(); i++ )	{

			if(i	>	0)	{
				//every group after the first is preceded by a divider

				GroupPanel	newGroupPanel		=	new GroupPanel(i);
				newGroupPanel.addGDOListener(this);
				// Saved divider 0 becomes AND (item 1), other values OR (item 2).
				if(((Integer)savedDividerV.elementAt(i-1)).intValue() == 0)	{
					newGroupPanel.setSelectedMenuItem(1);
				}
				else	{
					newGroupPanel.setSelectedMenuItem(2);
				}
				newGroupPanel.setTextForSelectedMenu();
				groupDividerV.addElement(newGroupPanel);
			}
			
            ScriptedPanel sPanel	= new ScriptedPanel(i+1,new FlowLayout(FlowLayout.LEFT));
        groupPanelV.addElement(sPanel);
            sPanel.addCheckBoxListener(this);
			boolean notHavingBool;
			if (notHavingV != null)
				notHavingBool	=	((Boolean) notHavingV.elementAt(i)).booleanValue();
			else
				notHavingBool	=	false;
			sPanel.setCheckBoxSelected(notHavingBool);

			Vector	sPanelV	= (Vector) simpleQueryV.elementAt(i);
			printMessage("loadUIQuery() simpleQueryV.elementAt("+i+").size() "+sPanelV.size());
			// An empty group resets the panel after an error and still returns true, as in the
			// converting loaders.
			if(sPanelV.size() == 0)	{
				if(parentDialog	==	null)	{
		            JOptionPane.showMessageDialog(parentFrame,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				}
				else	{
		            JOptionPane.showMessageDialog(parentDialog,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				}
				clear();
				return true;
			}

			for( int l = 0; l < sPanelV.size() ; l++ ) {

				SaveSimpleQuery		ser	=	(SaveSimpleQuery)sPanelV.elementAt(l);


				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				printMessage("loadUIQuery() : className "+ser.className);
				printMessage("loadUIQuery() : attrName "+ser.attrName);
				printMessage("loadUIQuery() : attrType "+ser.type);
				printMessage("loadUIQuery() : relOp "+ser.relOp);
				printMessage("loadUIQuery() : value "+ser.value);
				printMessage("loadUIQuery() : unit "+ser.unit);
				printMessage("loadUIQuery() : logOp "+ser.logOp);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");


	        SubScriptedPanel subPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,i+1,l+1,parentFrame,inv,waitDialog,parentDialog,productversion);
            subPanel.addSSPListener(this);
			subPanel.setLoadParameters(ser.className, ser.attrName, ser.displayName, ser.relOp, ser.logOp,  ser.type, ser.value,ser.unit, ser.unitIndex, ser.icon, ser.isAttrCustom);
		  	sPanel.addPanel(subPanel);
		  	sPanel.addElement(subPanel);
		  	updateSummaryArea();
		  	scriptedPanel.add(sPanel);
        	scrollerNeeded();

	    } //end of for loop on queries

                // Row 1 becomes deletable under the same rule as in the converting loaders, using
                // the saved row count.
                if((sPanelV.size() >	1) || ((sPanelV.size()	==	1) && (simpleQueryV.size()	>	1)))	{

				sPanel.getPanelAt(0).enableDeleteMenu();
			}

	    }
	
    // queryConverted is not set here, so addAllGroupPanels shows no report unless an earlier step
    // set it.
    addAllGroupPanels();

	return true;




	}




	private boolean retryLoadQuery(String filename)	{

		// Tries the remaining formats in turn, each on a freshly opened stream: P1SaveQuery, then
		// SaveQuery through loadIndyQuery, then load3xQuery. An exception moves on to the next
		// format; a loader that returns false, e.g. for a locale mismatch, ends the search with
		// false.
		printMessage("retryLoadQuery()");
		FileInputStream fisP1	=	null;

		FileInputStream fisIndy	=	null;

		try	{
			fisP1 				= 	new FileInputStream(filename);
			ObjectInputStream is 		= 	new ObjectInputStream(fisP1);
			if(!loadQuery((P1SaveQuery) is.readObject()))
				return false;

		}	catch(Exception excP1)	{
			printMessage("retryLoadQuery() for P1 has also failed..");
			printMessage("retryLoadQuery() moving to loadIndyQuery()..");

			try	{
				fisIndy	=	new FileInputStream(filename);
				ObjectInputStream ois =	new ObjectInputStream(fisIndy);

				if(!loadIndyQuery((SaveQuery) ois.readObject()))
					return false;

			}
			catch(Exception excIndy)	{
				printMessage("retryLoadQuery() for Indy has also failed..");
				printMessage("retryLoadQuery() moving to load3xQuery()..");
				if(!load3xQuery(filename))
					return false;
				else
					return true;
			}


		} finally {
			// Both streams are closed in the finally block; one that was never opened is still
			// null and skipped.
			if(fisP1!=null){
			    try {
					fisP1.close();
				} catch (IOException e) {
				}
			}
			if(fisIndy!=null){
			    try {
					fisIndy.close();
				} catch (IOException e) {
				}
			}
		}
		return true;

	}



	private boolean load3xQuery(String filename)	{



		// Reads a SaveQuery through QueryObjectInputStream and asks the user to confirm loading
		// it; answering anything but yes returns true, so no invalid-file message follows. A read
		// or cast failure returns false.
		printMessage("load3xQuery()");
		FileInputStream fis3x	=	null;

		try	{
			fis3x				=	new FileInputStream(filename);
			QueryObjectInputStream oi3x =	new QueryObjectInputStream(fis3x);


			SaveQuery Zen3xQueryObject	=	(SaveQuery) oi3x.readObject();
			int value		= 	JOptionPane.YES_OPTION;

			if(parentDialog	==	null)	{
				value		= 	JOptionPane.showConfirmDialog(parentFrame, QueryConstants.resources.getString("oldqueryKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
			}
			else	{
				value		= 	JOptionPane.showOptionDialog(parentDialog, QueryConstants.resources.getString("oldqueryKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, null, null);
			}

			if(value != JOptionPane.YES_OPTION)	{

				return true;

			}

			if(!load3xQuery(Zen3xQueryObject))
				return false;

		}catch(Exception exc)	{

			printMessage("load3xQuery() has also failed ");
			return false;

		} finally {
			if(fis3x!=null){
			    try {
					fis3x.close();
				} catch (IOException e) {
				}
			}
		}
		return true;
	}



	private boolean loadMidasQuery(String filename)	{

		// Reads a MidasSaveQuery through QueryObjectInputStream; with productversion 1 the user is
		// asked first and declining returns true. Any exception returns false.
		printMessage("loadMidasQuery() : "+filename);

		FileInputStream fis	=	null;

		try	{
			fis 				= 	new FileInputStream(filename);
			QueryObjectInputStream oi =	new QueryObjectInputStream(fis);

			MidasSaveQuery	saveQueryMidas	=	(MidasSaveQuery) oi.readObject();

			if(productversion == 1)	{

				int value		= 	JOptionPane.YES_OPTION;

				if(parentDialog	==	null)	{
					value		= 	JOptionPane.showConfirmDialog(parentFrame, QueryConstants.resources.getString("oldqueryKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
				}
				else	{
					value		= 	JOptionPane.showOptionDialog(parentDialog, QueryConstants.resources.getString("oldqueryKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, null, null);
				}

				if(value != JOptionPane.YES_OPTION)	{
					
					return true;
					
				}

			 }


			if(!loadMidasQuery(saveQueryMidas))
				return false;

		}catch(Exception exc)	{

			printMessage("loadMidasQuery() has also failed ");
			return false;

		}

		return true;

	}



	private boolean load3xQuery(SaveQuery SaveQuery)	{

			// Converts a SaveQuery row by row like loadIndyQuery, and also adjusts types, values
			// and operators where the mapped data type differs. A null saved locale is accepted;
			// any other has to match the default locale.
			int attributesConverted	=	0;

			int suppressedRows	=	0;

			printMessage("load3xQuery() Savequery has come in..");
			if (SaveQuery.prevLocale	==	null)	{

				printMessage("load3xQuery() saveQuery.prevLocale is null");
				}
			else	{
				if (!SaveQuery.prevLocale.equals(Locale.getDefault()))
					return false;
				}


			Vector		simpleQueryV				= 	SaveQuery.simpleQueryV;
			printMessage("load3xQuery() Number of saved scripted panels : "+simpleQueryV.size());
			printMessage("load3xQuery() Number of saved divider panels : "+SaveQuery.groupDividerV.size() +" which must be one less than above");
			scriptedPanel.removeAll();
			groupPanelV.removeAllElements();

            printMessage("load3xQuery() Initial number of scripted panels : "+groupPanelV.size());
			groupDividerV.removeAllElements();
            printMessage("load3xQuery() Initial number of dividers present : "+groupDividerV.size());

            int    scriptedPanelsCreated    =    0;
			for( int i = 0;i < simpleQueryV.size(); i++ )	{

			if(i	>	0)	{
				//every group after the first is preceded by a divider

				GroupPanel	newGroupPanel		=	new GroupPanel(i);
				newGroupPanel.addGDOListener(this);
				if(((Integer)SaveQuery.groupDividerV.elementAt(i-1)).intValue() == 0)	{
					newGroupPanel.setSelectedMenuItem(1);
				}
				else	{
					newGroupPanel.setSelectedMenuItem(2);
				}
				newGroupPanel.setTextForSelectedMenu();
				//the divider is kept only if the previous group loaded rows and did not end on a suppressed End Group
                if((attributesConverted	>	0) && (suppressedRows == 0))    {

					groupDividerV.addElement(newGroupPanel);
					printMessage("load3xQuery() Added Divider Panel Number : "+groupDividerV.size());

				}
				else	{
					printMessage("load3xQuery() Omitted Divider Panel");
				}
                                                        
			}
			
            ScriptedPanel sPanel	= new ScriptedPanel(i+1,new FlowLayout(FlowLayout.LEFT));
            scriptedPanelsCreated++;
			groupPanelV.addElement(sPanel);
            sPanel.addCheckBoxListener(this);
			boolean notHavingBool	=	false;	//3.x queries have no "not having" flag
			sPanel.setCheckBoxSelected(notHavingBool);

			Vector	sPanelV	= (Vector) simpleQueryV.elementAt(i);
			printMessage("load3xQuery() simpleQueryV.elementAt("+i+").size() "+sPanelV.size());
			if(sPanelV.size() == 0)	{
				if(parentDialog	==	null)	{
		            JOptionPane.showMessageDialog(parentFrame,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				}
				else	{
		            JOptionPane.showMessageDialog(parentDialog,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
				}
				clear();
				return true;
			}

			attributesConverted	=	0;
			suppressedRows	=	0;

			for( int l = 0; l < sPanelV.size() ; l++ ) {

				com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery		ser	=	(com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery)sPanelV.elementAt(l);


				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
				printMessage("load3xQuery() Before conversion");
				printMessage("load3xQuery() : className "+ser.className);
				printMessage("load3xQuery() : attrName "+ser.attrName);
				printMessage("load3xQuery() : attrType "+ser.type);
				printMessage("load3xQuery() : relOp "+ser.relOp);
				printMessage("load3xQuery() : value "+ser.value);
				printMessage("load3xQuery() : unit "+ser.unit);
				printMessage("load3xQuery() : logOp "+ser.logOp);
				printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");

				String unit =	null;
				Vector	unitVector		=	new Vector();
				int unitIndex = 0;
				String[] unitNames = null;

				printMessage("load3xQuery() : "+ser.className+"."+ser.attrName);

				Vector converted	=	convertVector(ser.className+"."+ser.attrName);
				// convertVector returns null on a preprocessor error; here that counts the same as
				// an unmapped attribute.
				String	result		=	(converted != null) ? (String) converted.get(0) : null;

				if((result	!=	null) && (result.length()	!=	0))	{
					attributesConverted++;
					// Bus.ProtocolSupported is checked before the names change, in any letter
					// case: its saved integer selects the entry of the attribute's NEW resource
					// array, e.g. "2" selects entry 2, and a value that fails to parse selects
					// entry 0.
					if(ser.className.toUpperCase().equals("BUS") && (ser.attrName.toUpperCase().equals("PROTOCOLSUPPORTED")))	{

						int value	=	0;
						try	{
							value	=	Integer.parseInt(ser.value);
							}
						catch(Exception excProtSupp)	{}
						printMessage("load3xQuery() : value for bus.protocolsupported b4: "+value);

			            ser.value	=	((String[])attrresource.getStringArray("Key_String_"+(ser.attrName.toUpperCase())+"NEW"))[value];

						printMessage("load3xQuery() : value for bus.protocolsupported af: "+ser.value);

						}
					ser.className = result.substring(0,result.indexOf("."));
					// Unlike the other converting loaders, the attribute name is always replaced
					// here.
					ser.attrName = result.substring(result.indexOf(".")+1); 

					String newDataType	=	(String) converted.get(1);
					printMessage("load3xQuery() : new data type : "+newDataType);


					// When the mapped type is String but the saved type is 1, relational codes
					// other than 1 and 2 become 7 and the type becomes 3; e.g. code 5 becomes 7.
					// The attribute is listed as converted.
					if((newDataType.length()	>	0)&&(newDataType.equals("String"))&&(ser.type == 1))	{

						//Integer (1) in 3.x, String (3) now
						if(!convertedAttributes.contains(ser.displayName))	{

							convertedAttributes.add(ser.displayName);

						}
						queryConverted	=	true;
						printMessage("load3xQuery() Integer in 3.x but String in 4.0");

						/*
						 *	Only equal (1) and not equal (2) stay; any other relational operator becomes LIKE (7)
						 */

						if((ser.relOp != 1) && (ser.relOp != 2))
							ser.relOp	=	7;	//LIKE

						ser.type	=	3;
					}
					else if((newDataType.length()	>	0)&&(newDataType.equals("Integer"))&&(ser.type == 3))	{

						//String (3) in 3.x, Integer (1) now
			
						printMessage("load3xQuery() String in 4.0 but Integer in 3.x");
						if(!convertedAttributes.contains(ser.displayName))	{

							convertedAttributes.add(ser.displayName);

						}
						queryConverted	=	true;

						/*
						 *	LIKE (7) becomes EQUAL TO (1)
						 */

						if((ser.relOp ==7))
							ser.relOp	=	1;	//EQUALTO
						// The saved string must become a number: an empty, null or non-numeric
						// value becomes "0", e.g. "abc" gives "0" and "12" stays "12"; code 7 has
						// already become 1, and the type becomes 1.
						int enumInteger	=	0;
						try	{

							if((ser.value != null) && (ser.value.length() > 0))
								enumInteger	=	Integer.parseInt(ser.value);
							}
						catch(NumberFormatException numExc)	{
			
							enumInteger	=	0;
							}
						ser.value	=	String.valueOf(enumInteger);
						ser.type	=	1;
					}



					String bundleString = null;
					try	{
						// Display name built as in the other loaders from the mapped class and
						// attribute; lookup failures keep the saved one.
						bundleString = ((String[])attrresource.getStringArray("Key_String_"+(ser.attrName.toUpperCase())))[0];
						if(bundleString.indexOf("|")	!=	-1)	{
							ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className))+"."+bundleString.substring(0,bundleString.indexOf("|"));
						}
						else	{
							ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className))+"."+bundleString;
						}
					}
					catch(Exception exc)	{}
					String m_icon	=	convertIcon(ser.className);
					if((m_icon != null) && (m_icon.toUpperCase().endsWith(".GIF")))	{
						ser.icon	=	uicommon.getImageIcon(m_icon);	
					}

					//Implies the type is of type int
					if((ser.type == 1) && (bundleString != null) && (bundleString.length() > 0))	{
						printMessage("load3xQuery() : "+ser.attrName+" is of type int");
						int 	refIndex		= -1;
						try	{
							unitNames = (String[]) unitresource.getStringArray("Key_String_Units_"+(ser.attrName.toUpperCase()));
							refIndex = 0;
						}
						catch(Exception refExc)	{
						}
						printMessage("load3xQuery() : in the bundle "+bundleString);

						if(refIndex != -1)	{
							//the attribute has logical unit names

							String resultString = (String)converted.get(2);
							printMessage("load3xQuery() : relevant unit for P1 "+resultString);

							if (unitNames	==	null)	{
							    printMessage("load3xQuery() : name is null");	
							}
							else if(unitNames.length	!=	0)	{
								if(unitNames.length !=	1)	{
									printMessage("load3xQuery() : multiple units");	
									int unitFound = 0;
									printMessage("load3xQuery() : ser.unit " + ser.unit);
									for (int j = 0; j < unitNames.length; j++) {
										String temp = ((String[])attrresource.getStringArray("Key_String_"+(unitNames[j].toUpperCase())))[0];
										printMessage("load3xQuery() : token "+(unitFound+1)+" : "+temp);

										if ((ser.unit != null) && temp.equals(ser.unit)) {
											unitIndex = unitFound;
										}
										unitVector.addElement(temp);
										unitFound++;
									}
								}
								else	{
									printMessage("load3xQuery() : single unit");	
									unit	=	new String((((String[])attrresource.getStringArray("Key_String_"+(unitNames[0].toUpperCase())))[0]));
								}
							}
						}
						// These two attributes' numeric values are divided by 1024 as floats, e.g.
						// "2048" becomes "2.0".
						if(ser.attrName.toUpperCase().equals("MAXMEMORYSUPPORTED"))	{

							//conversion from MB to GB
							ser.value	=	(""+ (Float.parseFloat(ser.value)/1024f));
						}
						if(ser.attrName.toUpperCase().equals("NUMBEROFBLOCKS"))	{

							ser.value	=	(""+ (Float.parseFloat(ser.value)/1024f));
						}
					}

					Vector unitTransferVector	=	new Vector();

					if (unit != null)	{
						printMessage("load3xQuery() : unit = "+unit);
						unitTransferVector.add(unit);
					}
					else  if (unitVector.size() != 0)	{
						printMessage("load3xQuery() : unitvector size = " + unitVector.size());
						unitTransferVector	=	unitVector;
					}
					else  {
						unitTransferVector.add(ser.unit);
					}

					printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
					printMessage("load3xQuery() After conversion");
					printMessage("load3xQuery() : className "+ser.className);
					printMessage("load3xQuery() : attrName "+ser.attrName);
					printMessage("load3xQuery() : attrType "+ser.type);
					printMessage("load3xQuery() : relOp "+ser.relOp);
					printMessage("load3xQuery() : value "+ser.value);
					printMessage("load3xQuery() : unit "+ser.unit);
					printMessage("load3xQuery() : logOp "+ser.logOp);
					printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");

					// Unlike the other loaders, the row is numbered by the count of kept groups
					// and kept rows so far rather than by saved position; e.g. when saved group 1
					// was dropped, saved group 2's rows are numbered in group 1.
					SubScriptedPanel subPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,scriptedPanelsCreated,attributesConverted,parentFrame,inv,waitDialog,parentDialog,productversion);
					subPanel.addSSPListener(this);
					// Rows from this format are never marked as custom attributes.
					subPanel.setLoadParameters(ser.className, ser.attrName, ser.displayName, ser.relOp, ser.logOp,  ser.type, ser.value,unitTransferVector, unitIndex, ser.icon, false);
					sPanel.addPanel(subPanel);
					sPanel.addElement(subPanel);
					updateSummaryArea();

					if(attributesConverted	>	0)	{

						printMessage("load3xQuery() : Attributes converted till now "+attributesConverted);
					}

					scriptedPanel.add(sPanel);
					scrollerNeeded();


				}
				else	{

					if(!suppressedAttributes.contains(ser.displayName))	{

						suppressedAttributes.add(ser.displayName);

					}
					queryConverted	=	true;

					if(attributesConverted	>	0)	{

						printMessage("load3xQuery() : attributesConverted "+attributesConverted);
						//the last loaded row takes over the logical operator of the suppressed one
						SubScriptedPanel subPanel	=	((ScriptedPanel)sPanel).getPanelAt(attributesConverted-1); //getPanelAt is zero based

						if(ser.logOp == 3)	{

							printMessage("load3xQuery() : log operator \"End Group\" ");
							subPanel.setLogicalMenuItem(3);
							subPanel.setTextForLogicalMenu();

						}
						else if (ser.logOp == 4)	{

							printMessage("load3xQuery() : log operator \"End\" ");
							subPanel.setLogicalMenuItem(4);
							subPanel.setTextForLogicalMenu();

						}

					}
					else	{

						/*
						 *	Nothing loaded in this group yet: adjust the last row of the previous group.
						 */

						if(groupPanelV.size() > 1)	{

							int finalBracketGroup	=	groupPanelV.size() - 2;

							ScriptedPanel sPanel2	=	(ScriptedPanel) groupPanelV.elementAt(finalBracketGroup);
							SubScriptedPanel subPanel	=	sPanel2.getPanelAt(sPanel2.getSSPanels()-1);	//if there are 7 SSP in a group then the last one is 6'th index
							if(ser.logOp == 3)	{

								printMessage("load3xQuery() : log operator \"End Group\" ");
								subPanel.setLogicalMenuItem(3);
								subPanel.setTextForLogicalMenu();

							}
							else if (ser.logOp == 4)	{

								printMessage("load3xQuery() : log operator \"End\" ");
								if(subPanel.getRow()	==	1)	{
									//this is the case when its the first subscripted panel
									subPanel.disableDeleteMenu();

								}
								subPanel.setLogicalMenuItem(4);
								subPanel.setTextForLogicalMenu();

							}


						}

					}

		
					if((ser.logOp	==	3)&&(attributesConverted == 0))	{

						suppressedRows++;

					}
				}

			} //end of for loop on queries
			if(attributesConverted	==	0)	{

				groupPanelV.removeElement(sPanel);
				scriptedPanelsCreated--;

			}
			if(attributesConverted	>	0)	{

				printMessage("load3xQuery() Added Scripted Panel Number : "+groupPanelV.size());
				if((attributesConverted >	1) || ((attributesConverted	==	1) && (simpleQueryV.size()	>	1)))	{

					sPanel.getPanelAt(0).enableDeleteMenu();
				}

			}

		}
	
		addAllGroupPanels();

		return true;


	}



	private String convert(String obj)	{

		// Passes the name to the preprocessor with "6.5" when productversion is 0 and "4.0"
		// otherwise; a preprocessor error is logged and gives null.
		Object objRet	=	null;

		try {
			if(productversion == 0)	{
				objRet	=	zenpro.preProcessListForQuery("6.5",obj);
			}
			else	{
				objRet	=	zenpro.preProcessListForQuery("4.0",obj);
			}
			printMessage("convert() Result: "+(String)objRet);
		}catch(ZENPreProcessorException ex)	{
			printMessage("ErrorCode: "+ex.code+",Error: "+ex.toString());
			return null;
		}

		return (String)objRet;

	}




	private Vector convertVector(String obj)	{

		// Same version choice as convert; returns the preprocessor's vector, or null on a
		// preprocessor error. The debug message is built even when DEBUG is off, so element 0 of
		// the result is read and cast to String on every call.
		Object objRet	=	null;

		try {
			if(productversion == 0)
				objRet = zenpro.getQueryVector("6.5",obj);
			else
				objRet = zenpro.getQueryVector("4.0",obj);

			printMessage("convertVector() Result: "+((String)((Vector)objRet).get(0)));
		}catch(ZENPreProcessorException ex)	{
			printMessage("ErrorCode: "+ex.code+",Error: "+ex.toString());
			return null;
		}

		return (Vector)objRet;

	}




	private String convertIcon(String obj)	{

		// Returns the icon file name for a class, or null after a preprocessor error; the loaders
		// use it only when it ends in .GIF.
		Object objRet	=	null;

		try {
			if(productversion == 0)
				objRet = zenpro.getIconForQuery("6.5",obj);
			else
				objRet = zenpro.getIconForQuery("4.0",obj);

			printMessage("convertIcon() Result: "+(String)objRet);
		}catch(ZENPreProcessorException ex)	{
			printMessage("ErrorCode: "+ex.code+",Error: "+ex.toString());
			return null;
		}

		return (String)objRet;

	}




	/*
	 *
	 *	Loads an "Indy" SaveQuery, converting its attributes to the current names
	 *
	 */

	 private boolean loadIndyQuery(SaveQuery SaveQuery)	{

		// Converts an older SaveQuery through convertVector the same way the P1SaveQuery path of
		// loadQuery does, without load3xQuery's type adjustments; a null saved locale is accepted
		// and no group's checkbox is set.
		int attributesConverted	=	0;

		int suppressedRows	=	0;

		printMessage("loadIndyQuery() Savequery has come in..");

		if (SaveQuery.prevLocale	==	null)	{

			printMessage("loadIndyQuery() saveQuery.prevLocale is null");
			}
		else	{
			if (!SaveQuery.prevLocale.equals(Locale.getDefault()))
				return false;
			}

		Vector		simpleQueryV				= 	SaveQuery.simpleQueryV;
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();

        int    scriptedPanelsCreated    =    0;
		for( int i = 0;i < simpleQueryV.size(); i++ )	{

		if(i	>	0)	{
			//every group after the first is preceded by a divider

			GroupPanel	newGroupPanel		=	new GroupPanel(i);
			newGroupPanel.addGDOListener(this);
			if(((Integer)SaveQuery.groupDividerV.elementAt(i-1)).intValue() == 0)	{
				newGroupPanel.setSelectedMenuItem(1);
			}
			else	{
				newGroupPanel.setSelectedMenuItem(2);
			}
			newGroupPanel.setTextForSelectedMenu();
			//the divider is kept only if the previous group loaded rows and did not end on a suppressed End Group
			if((attributesConverted	>	0) && (suppressedRows == 0))	{

				// As in the other converting loaders, the counters here still describe the
				// previous group.
				groupDividerV.addElement(newGroupPanel);
				printMessage("loadIndyQuery() Added Divider Panel Number : "+groupDividerV.size());

			}
			else	{
				printMessage("loadIndyQuery() Omitted Divider Panel");
			}
		}
		
        ScriptedPanel sPanel	= new ScriptedPanel(i+1,new FlowLayout(FlowLayout.LEFT));
        scriptedPanelsCreated++;
		groupPanelV.addElement(sPanel);
            sPanel.addCheckBoxListener(this);
		boolean notHavingBool	=	false;	//this query format has no "not having" flag
		sPanel.setCheckBoxSelected(notHavingBool);

		Vector	sPanelV	= (Vector) simpleQueryV.elementAt(i);
		printMessage("loadIndyQuery() simpleQueryV.elementAt("+i+").size() "+sPanelV.size());
		if(sPanelV.size() == 0)	{
			if(parentDialog	==	null)	{
	            JOptionPane.showMessageDialog(parentFrame,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
			}
			else	{
	            JOptionPane.showMessageDialog(parentDialog,QueryConstants.resources.getString("errorSerKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
			}
			clear();
			return true;
		}

		attributesConverted	=	0;
		suppressedRows	=	0;

		for( int l = 0; l < sPanelV.size() ; l++ ) {

			SaveSimpleQuery		ser	=	(SaveSimpleQuery)sPanelV.elementAt(l);


			printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
			printMessage("loadIndyQuery() : className "+ser.className);
			printMessage("loadIndyQuery() : attrName "+ser.attrName);
			printMessage("loadIndyQuery() : attrType "+ser.type);
			printMessage("loadIndyQuery() : relOp "+ser.relOp);
			printMessage("loadIndyQuery() : value "+ser.value);
			printMessage("loadIndyQuery() : unit "+ser.unit);
			printMessage("loadIndyQuery() : logOp "+ser.logOp);
			printMessage("+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");

			String unit =	null;
			Vector	unitVector		=	new Vector();
			int unitIndex = 0;
			String[] unitNames = null;
			String iconName	=	null;

			printMessage("loadIndyQuery() : "+ser.className+"."+ser.attrName);

			Vector converted	=	convertVector(ser.className+"."+ser.attrName);
			String	result		=	(String) converted.get(0);

			if((result	!=	null) && (result.length()	!=	0))	{
				attributesConverted++;
				ser.className = result.substring(0,result.indexOf("."));
				if((ser.relOp != 17) && (ser.relOp != 18)  && (ser.relOp != 19)  && (ser.relOp != 20))
					ser.attrName = result.substring(result.indexOf(".")+1); 
				String bundleString = null;
				try	{
					if(ser.attrName.equals("null"))	{
						ser.attrName	=	null;
						ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className));
					}
					else	{
						bundleString	=	((String[])attrresource.getStringArray("Key_String_"+(ser.attrName.toUpperCase())))[0];
						if(bundleString.indexOf("|")	!=	-1)	{
		    				ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className))+"."+bundleString.substring(0,bundleString.indexOf("|"));
						}
						else	{
		    				ser.displayName	=	(String) QueryConstants.resources.getObject("Key_String_"+(ser.className))+"."+bundleString;
						}
					}
				}
				catch(Exception exc)	{}
				iconName	=	convertIcon(ser.className);
				if((iconName != null) && (iconName.toUpperCase().endsWith(".GIF")))	{
					ser.icon	=	uicommon.getImageIcon(iconName);	
				}

				//Implies the type is of type int
				if((ser.type == 1) && (bundleString != null) && (bundleString.length() > 0))	{
					printMessage("loadIndyQuery() : "+ser.attrName+" is of type int");
					int 	refIndex		= -1;
					try	{
						unitNames = (String[]) unitresource.getStringArray("Key_String_Units_"+(ser.attrName.toUpperCase()));
						refIndex = 0;
					}
					catch(Exception refExc)	{
					}
					printMessage("loadIndyQuery() : in the bundle "+bundleString);

					if(refIndex != -1)	{
						//the attribute has logical unit names

						String resultString = (String)converted.get(2);
						printMessage("loadIndyQuery() : relevant unit for P1 "+resultString);

						if (unitNames	==	null)	{
							printMessage("loadIndyQuery() : name is null");	
						}
						else if(unitNames.length	!=	0)	{
							if(unitNames.length !=	1)	{
								printMessage("loadIndyQuery() : multiple units");	
								int unitFound = 0;
								printMessage("loadIndyQuery() : ser.unit " + ser.unit);
								for (int j = 0; j < unitNames.length; j++) {
									String temp = ((String[])attrresource.getStringArray("Key_String_"+(unitNames[j].toUpperCase())))[0];
									printMessage("loadIndyQuery() : token "+(unitFound+1)+" : "+temp);
	
									if ((ser.unit != null) && temp.equals(ser.unit)) {
										unitIndex = unitFound;
									}
									unitVector.addElement(temp);
									unitFound++;
								}
							}
							else	{
								printMessage("loadIndyQuery() : single unit");	
								unit	=	new String((((String[])attrresource.getStringArray("Key_String_"+(unitNames[0].toUpperCase())))[0]));
							}
						}
					}

				}

				Vector unitTransferVector	=	new Vector();

				if (unit != null)	{
					printMessage("loadIndyQuery() : unit = "+unit);
					unitTransferVector.add(unit);
				}
				else  if (unitVector.size() != 0)	{
					printMessage("loadIndyQuery() : unitvector size = " + unitVector.size());
					unitTransferVector	=	unitVector;
				}
				else  {
					unitTransferVector.add(ser.unit);
				}

				SubScriptedPanel subPanel = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),attrListV,i+1,l+1,parentFrame,inv,waitDialog,parentDialog,productversion);
				subPanel.addSSPListener(this);
				subPanel.setLoadParameters(ser.className, ser.attrName, ser.displayName, ser.relOp, ser.logOp,  ser.type, ser.value,unitTransferVector, unitIndex, ser.icon, ser.isAttrCustom);
				sPanel.addPanel(subPanel);
				sPanel.addElement(subPanel);
				updateSummaryArea();
				scriptedPanel.add(sPanel);
				scrollerNeeded();


			}
			else	{

				if(!suppressedAttributes.contains(ser.displayName))	{

					suppressedAttributes.add(ser.displayName);

				}
				queryConverted	=	true;

				if(attributesConverted	>	0)	{

					printMessage("loadIndyQuery() : attributesConverted "+attributesConverted);
					//the last loaded row takes over the logical operator of the suppressed one
					SubScriptedPanel subPanel	=	((ScriptedPanel)sPanel).getPanelAt(attributesConverted-1); //getPanelAt is zero based

					if(ser.logOp == 3)	{

						printMessage("loadIndyQuery() : log operator \"End Group\" ");
						subPanel.setLogicalMenuItem(3);
						subPanel.setTextForLogicalMenu();

					}
					else if (ser.logOp == 4)	{

						printMessage("loadIndyQuery() : log operator \"End\" ");
						subPanel.setLogicalMenuItem(4);
						subPanel.setTextForLogicalMenu();

					}

				}
				else	{

					/*
					 *	Nothing loaded in this group yet: adjust the last row of the previous group.
					 */

					if(groupPanelV.size() > 1)	{

						int finalBracketGroup	=	groupPanelV.size() - 2;

						ScriptedPanel sPanel2	=	(ScriptedPanel) groupPanelV.elementAt(finalBracketGroup);
						SubScriptedPanel subPanel	=	sPanel2.getPanelAt(sPanel2.getSSPanels()-1);	//if there are 7 SSP in a group then the last one is 6'th index
						if(ser.logOp == 3)	{

							printMessage("loadIndyQuery() : log operator \"End Group\" ");
							subPanel.setLogicalMenuItem(3);
							subPanel.setTextForLogicalMenu();

						}
						else if (ser.logOp == 4)	{

							printMessage("loadIndyQuery() : log operator \"End\" ");
							if(subPanel.getRow()	==	1)	{
								//this is the case when its the first subscripted panel
								subPanel.disableDeleteMenu();

							}
							subPanel.setLogicalMenuItem(4);
							subPanel.setTextForLogicalMenu();

						}


					}

				}

		
				if((ser.logOp	==	3)&&(attributesConverted == 0))	{

					suppressedRows++;

				}
			}

		} //end of for loop on queries
		if(attributesConverted	==	0)	{

			groupPanelV.removeElement(sPanel);
			scriptedPanelsCreated--;

		}
		if(attributesConverted	>	0)	{

			printMessage("loadIndyQuery() Added Scripted Panel Number : "+groupPanelV.size());
			if((attributesConverted >	1) || ((attributesConverted	==	1) && (simpleQueryV.size()	>	1)))	{

				sPanel.getPanelAt(0).enableDeleteMenu();
			}

		}

	}
	
    addAllGroupPanels();

	return true;


	}




    public void loadQueryWithQueryObject(Object obj)    {

        // Loads a query object already in memory by trying casts in order: MidasSaveQuery,
        // P1SaveQuery, SaveQuery through loadIndyQuery, then SaveQuery through load3xQuery. A
        // failed cast or any exception inside a loader moves to the next; since the last two share
        // a type, the 3.x path can only succeed after loadIndyQuery threw. An exception from the
        // last attempt reaches the caller, and null does nothing.
        try {

            if(obj != null)	{
                    loadQueryWithMidasSaveQueryObject((MidasSaveQuery) obj);
            }
        }
        catch (Exception ex) {
        	try	{
        		printMessage("Failed to load as MidasSaveQuery hence loading P1SaveQuery");

	            if(obj != null)    {
    	            loadQueryWithP1SaveQueryObject((P1SaveQuery) obj);
        	    }	
        	}
            catch (Exception ex1) {
            	printMessage("Failed to load as P1SaveQuery hence loading IndySaveQuery");

            try	{

        	    if(obj != null)    {
    	        	loadQueryWithSaveQueryObject((SaveQuery) obj);
        	    }

            }
			catch (Exception ex2)	{

				printMessage("Failed to load as IndySaveQuery hence loading 3xSaveQuery");

        	    if(obj != null)    {
    	        	loadQueryWith3xSaveQueryObject((SaveQuery) obj);
        	    }

			}



            }

        }
    }




    /*
     *	Loads a MidasSaveQuery object and removes attributes that don't fit the install type.
     */
    private void loadQueryWithMidasSaveQueryObject(MidasSaveQuery uiSaveQuery)    {

		// Install-type cleanup runs only after a successful load in dialog mode, with the same
		// rule as loadQuery(String) but always using DefineCriteria's types.
		if(!loadMidasQuery(uiSaveQuery))	{

			return;

		}


        if(!bIsQueryFromSnapin && (parentDialog != null))	{
        	if (DefineCriteria.installType	!=	1
                    &&
                 DefineCriteria.selectedType != 1)   {
            if (DefineCriteria.installType	==	2
                    ||
                     DefineCriteria.selectedType == 2)   {
                checkPresenceOfWksSpecificAttributes();
                cleanUpWksAttributePanels();
                	}
            	}
        	else	{
                checkPresenceOfServerSpecificAttributes();
                cleanUpServerAttributePanels();
            	}
        	}
        
        	revalidate();
        return;
    }




    /*
     *	Loads a P1SaveQuery object and removes attributes that don't fit the install type.
     */
    private void loadQueryWithP1SaveQueryObject(P1SaveQuery uiSaveQuery)    {

		// Same steps as for a MidasSaveQuery, using the P1SaveQuery loader.
		if(!loadQuery(uiSaveQuery))	{

			return;

		}


        if(!bIsQueryFromSnapin && (parentDialog != null))	{
        	if (DefineCriteria.installType	!=	1
                    &&
                 DefineCriteria.selectedType != 1)   {
            if (DefineCriteria.installType	==	2
                    ||
                     DefineCriteria.selectedType == 2)   {
                checkPresenceOfWksSpecificAttributes();
                cleanUpWksAttributePanels();
                	}
            	}
        	else	{
                checkPresenceOfServerSpecificAttributes();
                cleanUpServerAttributePanels();
            	}
        	}
        
        	revalidate();
        return;
    }







    /*
     *	Loads an "Indy" SaveQuery object and removes attributes that don't fit the install type.
     */
    private void loadQueryWithSaveQueryObject(SaveQuery uiSaveQuery)    {

		// Same steps, using loadIndyQuery.
		if(!loadIndyQuery(uiSaveQuery))	{

			return;

		}


        if(!bIsQueryFromSnapin && (parentDialog != null))	{
        	if (DefineCriteria.installType	!=	1
                    &&
                 DefineCriteria.selectedType != 1)   {
            if (DefineCriteria.installType	==	2
                    ||
                     DefineCriteria.selectedType == 2)   {
                checkPresenceOfWksSpecificAttributes();
                cleanUpWksAttributePanels();
                	}
            	}
        	else	{
                checkPresenceOfServerSpecificAttributes();
                cleanUpServerAttributePanels();
            	}
        	}
        
        	revalidate();
        return;
    }




    private void loadQueryWith3xSaveQueryObject(SaveQuery uiSaveQuery)    {

		// 3.x queries get no install-type cleanup.
		if(!load3xQuery(uiSaveQuery))	{

			return;

		}


        	revalidate();
        return;
    }




 /*
	 *	Sets the tree type selection flag on every row
 	 */

	public void changeTreeTypeSelectionInSSPs(boolean bSSPTreeTypeSelectionChanged)	{

        // Copies the flag onto every row in every group.
        for( int i = 0 ; i < groupPanelV.size();i++) {
		    ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(i);
			int totalSSPanels		=	sPanel.numSubPanels();
			for (int j = 0 ; j < totalSSPanels; j++)	{
				SubScriptedPanel ssPanel = sPanel.getPanelAt(j);
                ssPanel.bSSPTreeTypeSelectionChanged	=	bSSPTreeTypeSelectionChanged;
			}
		}

	}







    /**
 	* Returns true if any row of the query uses a server specific attribute.
 	*/
	public boolean checkPresenceOfServerSpecificAttributes()	{

		// Stops at the first row whose checkIfServerAttribute() is true; an empty query gives
		// false.
		int resultHit	=	0;

		for( int i = 0 ; i < groupPanelV.size();i++) {
			ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(i);
			for ( int j = 0 ; j < sPanel.numSubPanels(); j++) {
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(j);
				if(ssPanel.checkIfServerAttribute())	{
					return true;
				}
			}

		}
		return false;

	}






    /**
 	* Returns true if any row of the query uses a workstation specific attribute.
 	*/
	public boolean checkPresenceOfWksSpecificAttributes()	{

		// Same scan using checkIfWksAttribute().
		int resultHit	=	0;

		for( int i = 0 ; i < groupPanelV.size();i++) {
			ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(i);
			for ( int j = 0 ; j < sPanel.numSubPanels(); j++) {
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(j);
				if(ssPanel.checkIfWksAttribute())	{
					return true;
				}
			}

		}

		return false;

	}



    public void cleanUpServerAttributePanels()	{

		// Removes server-specific rows. After each deleteSSP the scan restarts from group 0 (g is
		// set to -1, then incremented) instead of continuing with positions read before the
		// deletion. With several groups any such row is deleted, a single group deletes rows while
		// it has more than one, and a lone remaining row resets the whole query through clear().
		int	g	=	0;
		while ( g < groupPanelV.size())	{

			ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(g);

			for ( int j = 0 ; j < sPanel.numSubPanels(); j++) {
                int currentGLPSize	=	groupPanelV.size();
				SubScriptedPanel ssPanel		=	sPanel.getPanelAt(j);
				boolean toBeRemoved				=	ssPanel.checkIfServerAttribute();
                if(toBeRemoved && (groupPanelV.size() > 1) && (sPanel.numSubPanels() >= 1))	{
                    //remove this row and start over
					ssPanel.deleteSSP();
                    g	=	-1;
					break;
                }
                else if(toBeRemoved && (groupPanelV.size() == 1) && (sPanel.numSubPanels() > 1))	{
                    ssPanel.deleteSSP();
                    g	=	-1;
                    	break;
                 	}
				else if(toBeRemoved && (groupPanelV.size() == 1) && (sPanel.numSubPanels() == 1))	{
                 	//the only remaining row can't be deleted - reset the whole query
                 	clear();

					return;
                }
			}

		g++;

		}
	}




    public void cleanUpWksAttributePanels()	{

		// Same procedure for workstation-specific rows, using checkIfWksAttribute().
		int	g	=	0;
		while ( g < groupPanelV.size())	{

			ScriptedPanel sPanel	=	(ScriptedPanel) groupPanelV.elementAt(g);

			for ( int j = 0 ; j < sPanel.numSubPanels(); j++) {
                int currentGLPSize	=	groupPanelV.size();
				SubScriptedPanel ssPanel		=	sPanel.getPanelAt(j);
				boolean toBeRemoved				=	ssPanel.checkIfWksAttribute();
                if(toBeRemoved && (groupPanelV.size() > 1) && (sPanel.numSubPanels() >= 1))	{
                    //remove this row and start over
					ssPanel.deleteSSP();
                    g	=	-1;
					break;
                }
                else if(toBeRemoved && (groupPanelV.size() == 1) && (sPanel.numSubPanels() > 1))	{
                    ssPanel.deleteSSP();
                    g	=	-1;
                    	break;
                 	}
				else if(toBeRemoved && (groupPanelV.size() == 1) && (sPanel.numSubPanels() == 1))	{
                 	//the only remaining row can't be deleted - reset the whole query
                 	clear();

					return;
                }
			}

		g++;

		}
	}



	public void refreshValues(int productversion)	{
		
		// Hands the version to every row in every group.
		for (int k=0; k< groupPanelV.size(); k++) {
			ScriptedPanel sPanel = (ScriptedPanel)groupPanelV.elementAt(k);
			for (int j=0; j<sPanel.numSubPanels(); j++) {
				SubScriptedPanel ssPanel	=	sPanel.getPanelAt(j);
				ssPanel.refreshValues(productversion);
			}
		}
	
	}
	
    /************************************************************************************/
    class ButtonHandler implements	java.awt.event.ActionListener {

		/**
		 * The help button's handler; it takes no action.
		 */
		public void actionPerformed(java.awt.event.ActionEvent ae)	{
			}
    	}
/************************************************************************************/


    public void printMessage(String outMsg) {
        // Writes only when DEBUG is set, prefixed "AQP -> ", to MainPanel's stream in snap-in mode
        // and DefineCriteria's otherwise.
        if(DEBUG)   {
        	if(bIsQueryFromSnapin)
            MainPanel.out.println("AQP -> "+outMsg);
		else
            DefineCriteria.out.println("AQP -> "+outMsg);
    	}
    }

}
