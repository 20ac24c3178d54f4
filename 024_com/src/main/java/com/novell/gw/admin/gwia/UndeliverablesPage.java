/*
 * Presents the undeliverable-message settings: an amount shown in kB for returned messages, a host
 * to forward to, and two check boxes that together encode one handling mode. These are copied
 * between the page and a GwiaCfgFile. layoutControls builds a top grid above a titled box of check
 * boxes, and readData loads the values and only then adds property, key and item listeners. The
 * three listener paths set per-control flags and mark the property book modified, and saveData
 * writes only the flagged settings, mapping the two check boxes to the single CFG_BADMSG value
 * BOTH, MOVE, SEND or NEITHER.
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
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * 
 * UndeliverablesPage displays the undeliverable message settings.
 * 
 */
public class UndeliverablesPage extends AdminPage implements PropertyChangeListener, KeyListener, ItemListener {
	private static final long serialVersionUID = 1L;
  private WrapLabel amtReturn = new WrapLabel(GwiaRes.get( "AmountReturn" ));
	private IncrementBox amtReturnData = new IncrementBox();
	private JLabel fwdToHost =	new JLabel(GwiaRes.get( "ForwardToHost" ));
	private NTextField 	fwdToHostData = new NTextField( "" );
	private TitledBorder undelivBox =	new TitledBorder(GwiaRes.get( "UndeliverableBox" ));
	private JCheckBox moveToDir =	NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(GwiaRes.get( "MoveToDir" )), "This is a check box");
	private JCheckBox sendToPM =	NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(GwiaRes.get( "SendToPM" )), "This is a check box");
	private WrapLabel undelivComment =	new WrapLabel(GwiaRes.get( "UndelivComment" ));
	private JLabel kB	=	NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "KB" )), GwiaRes.get( "KB" ), "This is a label");
	private GridBagConstraints 		gbc	= new GridBagConstraints();
  /**
   * The four Z flags belong to each UndeliverablesPage. Zmove and Zsend together
   * decide whether CFG_BADMSG is rewritten.
   */
  private boolean Zret = false;
  private boolean Zfwd = false;
  private boolean Zmove = false;
  private boolean Zsend = false;
  protected PropertyBook thePropBook;
  protected PageSnapin ourSnapin;
  protected NSObject nsObj;
  private ObjectEntry oe;
  private NDSNamespace ns;
  
  private GwiaCfgFile myCfg;
   
 	/**
 	 * Constructor for UndeliverablesPage.
 	 */
  
	public UndeliverablesPage(InitSnapinInfo snapin, AdminPageSnapin asnapin, NSObject nsobject,
                            GwiaCfgFile cfgFile) {
		// The constructor only stores the context objects and the config file and sets a
		// BorderLayout; the controls are placed later by layoutControls.
		super(snapin, asnapin, nsobject);

    /** Get the PropertyBook pointer */
    PageSnapinContext snapinCtx = (PageSnapinContext)snapin.getSnapinContext();
		thePropBook = snapinCtx.getPropertyBook();
		
    ourSnapin = asnapin;
    nsObj = nsobject;
    
    oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
    // readData checks this for null, and saveData relies on flags that can only be set once
    // readData has attached listeners with a non-null file.
    myCfg = cfgFile;

    setLayout(new BorderLayout());

 }
 
 	/**
 	 * Layout all of the controls for display
 	 */
 	protected void layoutControls() {

    amtReturnData.setBounds( 1, 32 );
    NConeFactory.novellJTextField(amtReturnData.getTextField(), GwiaRes.get( "AmountReturn" ), "");

    NConeFactory.makeRelation(fwdToHost, fwdToHostData);
    Loc.setText(fwdToHost, fwdToHostData, GwiaRes.get( "ForwardToHost" ));

    fwdToHostData.setMargin(WC.JTXT_FLD_MARGIN);

 	  JPanel panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "panel", "a panel");
 	  // gbc is shared by all three panels, so each section resets anchor, fill, weights and insets
 	  // before adding; here the wrapping label gets fill BOTH and weighty 1.0 so it can grow
 	  // vertically, and the host label that follows drops back to HORIZONTAL and weighty 0.
 	  gbc.anchor = GridBagConstraints.NORTHWEST;
 	  gbc.fill = GridBagConstraints.BOTH;
 	  gbc.weightx = 0.0;
 	  gbc.weighty = 1.0;
 	  gbc.insets = new Insets( 0, 0, 10, 10);
 	  addGBC(panel, amtReturn, 0, 0, 1, 1);

 	  gbc.fill = GridBagConstraints.HORIZONTAL;
 	  gbc.weighty = 0.0;
	  addGBC(panel, fwdToHost, 0, 1, 1, 1);

	  gbc.weightx = 0.0;
 	  gbc.insets = new Insets( 5, 0, 10, 0);
 	  // The amount box gets 5 extra pixels on top. The host field has gridwidth 0 (REMAINDER), so
 	  // it spans to the end of row 1, while in row 0 column 2 holds the kB label.
 	  addGBC(panel, amtReturnData, 1, 0, 1, 1);
    gbc.insets = new Insets( 0, 0, 10, 0);
    addGBC(panel, fwdToHostData, 1, 1, 0, 1);
 	  
 	  // Only the kB column takes extra width (weightx 1.0), which keeps the amount box at its
 	  // preferred size.
 	  gbc.weightx = 1.0;
 	  gbc.insets = new Insets( 10, 10, 0, 0);
    addGBC(panel, kB, 2, 0, 1, 1);

	  JPanel panel2 = NConeFactory.novellJPanel(new JPanel(), "panel", "a panel");
	  panel2.setLayout(new GridBagLayout());
	  // The titled border is wrapped around an 8-pixel inner margin on the left, bottom and right.
	  panel2.setBorder(new CompoundBorder(undelivBox, new EmptyBorder(0, 8, 8, 8)));
 
 	  gbc.anchor = GridBagConstraints.NORTHWEST;
 	  gbc.fill = GridBagConstraints.HORIZONTAL;
 	  gbc.weightx = 1.0;
 	  gbc.weighty = 0.0;
 	  gbc.insets = new Insets( 0, 0, 0, 0);
 	  addGBC(panel2, moveToDir, 0, 0, 1, 1);

	  addGBC(panel2, sendToPM, 0, 1, 1, 1);

	  // The explanatory wrap label is the only row in the box with weighty 1.0, so it takes any
	  // extra height.
	  gbc.fill = GridBagConstraints.BOTH;
 	  gbc.weighty = 1.0;
    addGBC(panel2, undelivComment, 0, 2, 1, 1);

    Loc.setText(moveToDir, GwiaRes.get( "MoveToDir" ));
    Loc.setText(sendToPM, GwiaRes.get( "SendToPM" ));

    // mainPanel stacks the top grid over the titled box, both stretched to full width, and is
    // added at NORTH so the page gets its preferred height.
    JPanel mainPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "panel", "a panel");
 	  gbc.anchor = GridBagConstraints.NORTHWEST;
 	  gbc.fill = GridBagConstraints.BOTH;
 	  gbc.weightx = 1.0;
 	  gbc.weighty = 1.0;
	  gbc.insets = new Insets( 0, 10, 4, 10);
 	  addGBC(mainPanel, panel, 0, 0, 1, 1);
    gbc.insets = new Insets( 0, 10, 0, 10);
    addGBC(mainPanel, panel2, 0, 1, 1, 1);

    add(mainPanel, BorderLayout.NORTH);

  }
	
 	/**
 	 * Places comp at cell (x, y), spanning w by h, with the current gbc; GridBagLayout copies the
 	 * constraints when the component is added.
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
    String bhandling;
    // With no config file nothing is loaded and no listener is attached, so no edit is tracked.
    if( myCfg == null ) {
       Debug.trace("UndeliverablesPage: CFG file pointer is NULL.");
       return;
    }

// Fill in the controls with the defaults.
    amtReturnData.setValue(2);
    moveToDir.setSelected(false);
    sendToPM.setSelected(false);

// Fill the controls with the found settings.
    bhandling = myCfg.GetParmValue(GwiaCfgFile.CFG_BADMSG);

    // Any CFG_BADMSG value other than BOTH, SEND or MOVE, including NEITHER, leaves both boxes
    // cleared by the defaults above; for example, MOVE checks only moveToDir.
    if( bhandling.equals("BOTH") ) {
      moveToDir.setSelected(true);
      sendToPM.setSelected(true);
    } else if( bhandling.equals("SEND") ) {
      sendToPM.setSelected(true);
    } else if( bhandling.equals("MOVE") ) {
      moveToDir.setSelected(true);
    }

    amtReturnData.setValue(myCfg.GetParmValue(GwiaCfgFile.CFG_MUDAS));
    fwdToHostData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_FUT));
    // Listeners are added only after every control is filled, so the setSelected and setText calls
    // above set no flags; the host field is watched through key events rather than property
    // changes.
    amtReturnData.addPropertyChangeListener(this);
    fwdToHostData.addKeyListener(this);
    moveToDir.addItemListener(this);
    sendToPM.addItemListener(this);
 	}


  /**
   * saveData writes the changed undeliverable settings to the configuration file
   *
   */
  public boolean saveData() {
    String bhandling;
    Debug.trace("UndeliverablesPage: saveData");
    // The non-short-circuit OR means a change to either box rebuilds the mode from the current
    // state of both; for example, moveToDir checked with sendToPM cleared gives MOVE, and both
    // cleared gives NEITHER.
    if( Zmove | Zsend ) {
      Zmove = false;
      Zsend = false;
      if( moveToDir.isSelected() && sendToPM.isSelected() ) {
        bhandling = new String("BOTH");
      } else if( moveToDir.isSelected() ) {
        bhandling = new String("MOVE");
      } else if( sendToPM.isSelected() ) {
        bhandling = new String("SEND");
      } else {
        bhandling = new String("NEITHER");
      }
      myCfg.PutParmValue(GwiaCfgFile.CFG_BADMSG, bhandling);
    }

    // Each value is written as the control's text, only if its own flag is set, and the flag is
    // cleared before the write.
    if( Zret ) {
      Zret = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_MUDAS, amtReturnData.getText());
    }
    
    if( Zfwd ) {
      Zfwd = false;
      myCfg.PutParmValue(GwiaCfgFile.CFG_FUT, fwdToHostData.getText());
    }
    
    // true is returned whatever was written.
    return true;
  }
  
	/**
	 * When a PropertyChange event is detected, we need to know when the
	 * change was made and set the property book modified flag.
	 */
	public void propertyChange(PropertyChangeEvent e) {
    // Only DIRTY events count; the book is marked modified for any DIRTY source, but only
    // amtReturnData sets Zret.
    if( !(e.getPropertyName().equals("DIRTY")) ) return;
       
    if( e.getSource() == amtReturnData ) {
      Zret = true;
    }
    thePropBook.setModified(true, ourSnapin);
	}

  /**
   * Item events arrive for both selecting and deselecting, so a box that is ticked and then
   * unticked still leaves its flag set, and saveData rewrites CFG_BADMSG with the same mode.
   */
  public void itemStateChanged(ItemEvent e) {
    Object obj = e.getSource();
    if( obj == moveToDir ) Zmove = true;
    if( obj == sendToPM ) Zsend = true;
    thePropBook.setModified(true, ourSnapin);
  }
	/**
	 * When a key event is detected, we need to know when the
	 * change was made and set the property book modified flag.
	 */
  public void keyTyped(KeyEvent k) {
  }

  /**
   * Required by KeyListener; changes are detected only on key release.
   */
  public void keyPressed(KeyEvent k) {
  }

  /**
   * Zfwd is set only when the field reports itself modified. Once set, it stays true until
   * saveData clears it, so every later key release on this page marks the book modified again.
   */
  public void keyReleased(KeyEvent k) {
    if( k.getSource() == fwdToHostData ) {
      if( fwdToHostData.isModified() ) Zfwd = true;
    }
    if( Zfwd ) thePropBook.setModified(true, ourSnapin);
  }

	protected void checkRights() {
		Debug.trace("UndeliverablesPage: checkRights() entered.");
	}

	public String[] getHandledAttributeNames() {
		return null;
	}
  
}
