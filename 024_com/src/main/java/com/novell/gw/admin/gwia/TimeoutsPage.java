/*
 * Presents six timeout settings (commands, data, connection establishment, initial greeting, TCP
 * read and connection termination), each as an IncrementBox with a minutes label, and copies them
 * between the page and a GwiaCfgFile. layoutControls builds a three-column grid. readData fills
 * the boxes from the file and only then subscribes the page to their change events. propertyChange
 * records which box became dirty and marks the property book modified, and saveData writes back
 * only the flagged values. The per-box flags are the state these methods share, so edits are
 * tracked only after readData has run.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * TimeoutsPage displays Timeout event settings
 * 
 */
public class TimeoutsPage extends AdminPage implements PropertyChangeListener {
	/**
	 * The six Z flags belong to each TimeoutsPage instance. Each one stays
	 * true from its box's first DIRTY event until saveData writes that value.
	 */
	private static final long serialVersionUID = 1L;
	private JLabel commands		=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "TmCommands" )), GwiaRes.get( "TmCommands" ), "This is a label");
	private IncrementBox commandsData = new IncrementBox();
	private JLabel data			=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "TmData" )), GwiaRes.get( "TmData" ), "This is a label");
	private IncrementBox dataData = new IncrementBox();
	private JLabel connEstab	=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "TmConnEstab" )), GwiaRes.get( "TmConnEstab" ), "This is a label");
	private IncrementBox connEstabData = new IncrementBox();
	private JLabel initGreet	=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "TmInitGreet" )), GwiaRes.get( "TmInitGreet" ), "This is a label");
	private IncrementBox initGreetData = new IncrementBox();
	private JLabel tcpRead		=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "TmTCPRead" )), GwiaRes.get( "TmTCPRead" ), "This is a label");
	private IncrementBox tcpReadData = new IncrementBox();
	private JLabel connTerm		=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "TmConnTerm" )), GwiaRes.get( "TmConnTerm" ), "This is a label");
	private IncrementBox connTermData = new IncrementBox();
  private String minuteStr = GwiaRes.get("Minutes");

	private GridBagConstraints 		gbc	= new GridBagConstraints();
  private boolean Zcmds = false;
  private boolean Zdata = false;
  private boolean Zconn = false;
  private boolean Zgreet = false;
  private boolean Ztcp = false;
  private boolean Zterm = false;
  protected PropertyBook thePropBook;
  protected PageSnapin ourSnapin;
  protected NSObject nsObj;
  private ObjectEntry oe;
  private NDSNamespace ns;

  private GwiaCfgFile myCfg;
  
 	/**
 	 * Constructor for TimeoutsPage.
 	 */
  public TimeoutsPage(	InitSnapinInfo snapin, AdminPageSnapin asnapin, NSObject nsobject,
                        GwiaCfgFile cfgFile) {								
		// The constructor only stores the context objects and the config file and sets a
		// BorderLayout; no control is placed until layoutControls runs.
		super(snapin, asnapin, nsobject);

    /** Get the PropertyBook pointer */
    PageSnapinContext snapinCtx = (PageSnapinContext)snapin.getSnapinContext();
		// The property book is kept so propertyChange can mark the page modified; the cast assumes
		// the snapin context is a PageSnapinContext.
		thePropBook = snapinCtx.getPropertyBook();
    ourSnapin = asnapin;
    nsObj = nsobject;
    
    oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
    // readData accepts a null file, while saveData uses it whenever a flag is set; flags can only
    // be set after readData has run with a non-null file, because that is where the listeners are
    // added.
    myCfg = cfgFile;

    setLayout(new BorderLayout());
 }
 
 	/**
 	 * Layout all of the controls for display
 	 */
 	protected void layoutControls() {

    // For each row the box is given its bounds, linked to its label through makeRelation, and then
    // the label text is applied through Loc, which receives both the label and the box.
    commandsData.setBounds( 1, 30 );
    NConeFactory.makeRelation(commands, commandsData.getTextField());
    Loc.setText(commands, commandsData, GwiaRes.get( "TmCommands" ));

    dataData.setBounds( 1, 30 );
    NConeFactory.makeRelation(data, dataData.getTextField());
    Loc.setText(data, dataData, GwiaRes.get( "TmData" ));

    connEstabData.setBounds( 1, 30 );
    NConeFactory.makeRelation(connEstab, connEstabData.getTextField());
    Loc.setText(connEstab, connEstabData, GwiaRes.get( "TmConnEstab" ));

    initGreetData.setBounds( 1, 30 );
    NConeFactory.makeRelation(initGreet, initGreetData.getTextField());
    Loc.setText(initGreet, initGreetData, GwiaRes.get( "TmInitGreet" ));

    tcpReadData.setBounds( 1, 30 );
    NConeFactory.makeRelation(tcpRead, tcpReadData.getTextField());
    Loc.setText(tcpRead, tcpReadData, GwiaRes.get( "TmTCPRead" ));

    connTermData.setBounds( 1, 30 );
    NConeFactory.makeRelation(connTerm, connTermData.getTextField());
    Loc.setText(connTerm, connTermData, GwiaRes.get( "TmConnTerm" ));

 	  JPanel panel = new JPanel(new GridBagLayout());

 	  // gbc is one shared object and addGBC changes only grid position and size, so anchor, fill,
 	  // weights and insets set here carry over to every later add until reassigned; column 0 holds
 	  // the six labels in rows 0 to 5.
 	  gbc.anchor = GridBagConstraints.WEST;
 	  gbc.fill = GridBagConstraints.BOTH;
 	  gbc.weightx = 0.0;
 	  gbc.weighty = 0.0;
 	  gbc.insets = new Insets( 0, 10, 0, 10);
 	  addGBC(panel, commands, 0, 0, 1, 1);
    addGBC(panel, data, 0, 1, 1, 1);
    addGBC(panel, connEstab, 0, 2, 1, 1);
    addGBC(panel, initGreet, 0, 3, 1, 1);
    addGBC(panel, tcpRead, 0, 4, 1, 1);
    addGBC(panel, connTerm, 0, 5, 1, 1);
 	  
    // Column 1 holds the matching boxes in the same rows, with 5 pixels of space below each.
    gbc.insets = new Insets( 0, 0, 5, 10);
    addGBC(panel, commandsData, 1, 0, 1, 1);
    addGBC(panel, dataData, 1, 1, 1, 1);
    addGBC(panel, connEstabData, 1, 2, 1, 1);
    addGBC(panel, initGreetData, 1, 3, 1, 1);
    addGBC(panel, tcpReadData, 1, 4, 1, 1);
    addGBC(panel, connTermData, 1, 5, 1, 1);

    // Column 2 alone gets weightx 1.0, so it absorbs extra width and the first two columns stay at
    // preferred size; gridwidth 0 is GridBagConstraints.REMAINDER, which makes each minutes label
    // end its row.
    gbc.weightx = 1.0;
 	  gbc.insets = new Insets( 0, 0, 0, 10);
    addGBC(panel, new JLabel(minuteStr), 2, 0, 0, 1);
    addGBC(panel, new JLabel(minuteStr), 2, 1, 0, 1);
    addGBC(panel, new JLabel(minuteStr), 2, 2, 0, 1);
    addGBC(panel, new JLabel(minuteStr), 2, 3, 0, 1);
    addGBC(panel, new JLabel(minuteStr), 2, 4, 0, 1);
    addGBC(panel, new JLabel(minuteStr), 2, 5, 0, 1);

    add(panel, BorderLayout.NORTH);
  }
	
 	/**
 	 * Places comp at cell (x, y), spanning w by h, with the current gbc; GridBagLayout keeps its
 	 * own copy of the constraints, so later changes to gbc do not move components already added.
 	 */
 	private void addGBC(Container cont, Component comp,
 			int x, int y, int w, int h) 	{
 		gbc.gridx = x;
 		gbc.gridy = y;
 		gbc.gridwidth = w;
 		gbc.gridheight = h;
 		cont.add(comp, gbc);
 	}
 	
 	public void readData() {
    // With no config file nothing is loaded and no listener is attached, so no edit on this page
    // is tracked or saved.
    if( myCfg == null ) {
       Debug.trace("TimeoutsPage: CFG file pointer is NULL.");
       return;
    }
    
// Fill in the edit boxes with the defaults.
    commandsData.setValue(5);
    dataData.setValue(3);
    connEstabData.setValue(2);
    initGreetData.setValue(5);
    tcpReadData.setValue(5);
    connTermData.setValue(10);

    commandsData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_TC));
    dataData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_TD));
    connEstabData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_TE));
    initGreetData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_TG));
    tcpReadData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_TR));
    connTermData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_TT));

    // Listeners are attached only after all values are loaded, so any DIRTY events raised by the
    // loads above reach no handler here and no box starts out flagged.
    commandsData.addPropertyChangeListener(this);
    dataData.addPropertyChangeListener(this);
    connEstabData.addPropertyChangeListener(this);
    initGreetData.addPropertyChangeListener(this);
    tcpReadData.addPropertyChangeListener(this);
    connTermData.addPropertyChangeListener(this);
 	}


  /**
   * saveData writes the changed timeout values to the configuration file
   *
   */
  public boolean saveData() {
    Debug.trace("TimeoutsPage: saveData");

    // Each flag is cleared before its write and only flagged boxes are written, so an unchanged
    // value stays as it is in the file; for example, editing only the data box gives a single
    // PutParmValue call, for CFG_TD, with the box's text.
    if( Zcmds ) {
      Zcmds = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_TC, commandsData.getText());
    }
    if( Zdata ) {
      Zdata = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_TD, dataData.getText());
    }
    if( Zconn ) {
      Zconn = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_TE, connEstabData.getText());
    }
    if( Zgreet ) {
      Zgreet = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_TG, initGreetData.getText());
    }
    if( Ztcp ) {
      Ztcp = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_TR, tcpReadData.getText());
    }
    if( Zterm ) {
      Zterm = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_TT, connTermData.getText());
    }
    // true is returned whatever was written.
    return true;
  }
  
	/**
	 * When a PropertyChange event is detected, we need to know when the
	 * change was made and set the property book modified flag.
	 */
	public void propertyChange(PropertyChangeEvent e) {
    IncrementBox obj = null;

    // Property names other than DIRTY are ignored, so only DIRTY events set flags or mark the
    // book.
    if( !(e.getPropertyName().equals("DIRTY")) ) return;

    // The cast assumes every DIRTY source is an IncrementBox, which holds because readData
    // registers the page only with the six boxes.
    obj = (IncrementBox)e.getSource();

    // Identity comparison picks the matching flag. A flag stays true until saveData clears it, so
    // repeated DIRTY events from one box only mark the book again.
    if( obj == commandsData ) Zcmds = true;
    else if( obj == dataData ) Zdata = true;
    else if( obj == connEstabData ) Zconn = true;
    else if( obj == initGreetData ) Zgreet = true;
    else if( obj == tcpReadData ) Ztcp = true;
    else if( obj == connTermData ) Zterm = true;

    // The book is marked modified for every DIRTY event, even one whose source matches none of the
    // six boxes.
    thePropBook.setModified(true, ourSnapin);
	}

  
	protected void checkRights() {
		Debug.trace("TimeoutsPage: checkRights() entered.");
	}

	public String[] getHandledAttributeNames() {
		return null;
	}
  
}
