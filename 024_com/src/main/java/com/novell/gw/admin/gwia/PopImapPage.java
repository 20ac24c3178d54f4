/*
 * Builds and runs a property-book page that edits the POP3, IMAP4 and CAP settings held in a
 * GwiaCfgFile. The constructor stores the property book, snapin, directory object and config file.
 * layoutControls reads a server version attribute through the directory context, places check
 * boxes and IncrementBox spinners in bordered panels, and enables the SSL and download-limit
 * controls only when that version is 650 or more. readData fills the controls from the config file
 * and only then registers the page as a listener. The listeners set one dirty flag per setting and
 * mark the book modified, and saveData writes back only the flagged settings.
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
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The page is its own ItemListener for the check boxes and its own PropertyChangeListener for the
 * spinners, and it routes each event by comparing the event source with its fields by identity.
 */
public class PopImapPage extends AdminPage implements ItemListener, PropertyChangeListener {
	
	private static final long serialVersionUID = 1;

	/**
	 * Group titles come straight from GwiaRes, while check box captions are passed through
	 * Loc.removeHotChar here; layoutControls later calls Loc.setText with the unstripped resource
	 * strings.
	 */
	private TitledBorder POP3Box = new TitledBorder(
                                     GwiaRes.get("POP3Box"));
	private JCheckBox enablePOP3 = NConeFactory.novellJCheckBox(
                                    new JCheckBox(),Loc.removeHotChar(GwiaRes.get("EnablePOP3")),
                                     "This is a check box");
	
	private JLabel POP3Threads = NConeFactory.novellJLabel(new JLabel(),
                                 GwiaRes.get("POP3Threads"),
                                 "This is a label");
	/**
	 * Its range is not set here; layoutControls limits it to 1 through 255, and readData starts it
	 * at 10 before the config value is applied.
	 */
	private IncrementBox POP3ThreadsData = new IncrementBox();
	
	private JLabel POP3SSLThreads = NConeFactory.novellJLabel(new JLabel(),
                                    GwiaRes.get("POP3SSLThreads"),
                                    "This is a label");
	private IncrementBox POP3SSLThreadsData = new IncrementBox();
	
	private JCheckBox enablePOPIntruderDetect = NConeFactory.novellJCheckBox(
                                             new JCheckBox(),Loc.removeHotChar(GwiaRes.get("EnablePOPInturderDetect")),
                                               "This is a check box");
	
	private JCheckBox enablePOPGwPublish = NConeFactory.novellJCheckBox(
                                     new JCheckBox(),Loc.removeHotChar(GwiaRes.get("POP3GwPublish")),
                                     "This is a check box");
		
	private TitledBorder IMAP4Box = new TitledBorder(
                                     GwiaRes.get("IMAP4Box"));	
	private JCheckBox enableIMAP4 = NConeFactory.novellJCheckBox(
                                     new JCheckBox(),Loc.removeHotChar(GwiaRes.get("EnableIMAP4")),
                                     "This is a check box");
	private JLabel IMAP4Threads = NConeFactory.novellJLabel(new JLabel(),
                                   GwiaRes.get("IMAP4Threads"),
                                   "This is a label");
	private IncrementBox IMAP4ThreadsData = new IncrementBox();
	
	private JLabel IMAP4SSLThreads = NConeFactory.novellJLabel(new JLabel(),
                                      GwiaRes.get("IMAP4SSLThreads"),
                                         "This is a label");
	private IncrementBox IMAP4SSLThreadsData = new IncrementBox();
	
	private JLabel IMAP4DownloadLimit = NConeFactory.novellJLabel(new JLabel(),
                                          GwiaRes.get("IMAPReadLimit"),
                                             "This is a label");
	/**
	 * Unlike the thread counts, this spinner is bounded 0 through 64 in layoutControls, and
	 * readData starts it at 0.
	 */
	private IncrementBox IMAP4DownloadLimitData = new IncrementBox();
	
	private JCheckBox enableIMAP4GwPublish = NConeFactory.novellJCheckBox(
                                         new JCheckBox(),Loc.removeHotChar(GwiaRes.get("IMAP4GwPublish")), 
                                         "This is a check box");
	
	/**
	 * The CAP group and its controls are built and filled like the other two groups, and saveData
	 * writes its settings back when they are flagged.
	 */
	private TitledBorder CAPBox = new TitledBorder(
                                   GwiaRes.get("CAPBox"));
	private JCheckBox enableCAP = NConeFactory.novellJCheckBox(
                                   new JCheckBox(),Loc.removeHotChar(GwiaRes.get("EnableCAP")), 
                                   "This is a check box");
	private JLabel CAPThreads = NConeFactory.novellJLabel(new JLabel(),
                                 GwiaRes.get("CAPThreads"),
                                 "This is a label");
	private IncrementBox CAPThreadsData = new IncrementBox();

	/**
	 * Dirty flags, one per saved setting, are set by the listeners and cleared by saveData. Each
	 * instance of this page keeps its own flags.
	 */
	private boolean Zpop = false;
	private boolean Zimap = false;
	private boolean Zcap = false;
	private boolean ZpopTh = false;
	private boolean ZpopSSLTh = false;
    private boolean ZpopIntruderDetect = false;
	private boolean ZimapTh = false;
	private boolean ZimapSSLTh = false;
	private boolean ZimapDownloadLimit = false;
	private boolean ZcapTh = false;
	private boolean ZpopGwPublish = false;
	private boolean ZimapGwPublish = false;
	
	/**
	 * The property book and snapin are kept so that both listeners can call setModified(true,
	 * ourSnapin) after every change.
	 */
	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;

   protected NSObject nsObj;
   private ObjectEntry oe;
   private NDSNamespace ns;	
   /**
    * Source and target of every value on the page; readData returns early when it is null.
    */
   private GwiaCfgFile myCfg;

   /**
    * The snapin context must be a PageSnapinContext and the object's namespace an NDSNamespace, or
    * the casts throw ClassCastException.
    */
   public PopImapPage(InitSnapinInfo initSnapinInfo, AdminPageSnapin snapin, NSObject obj, GwiaCfgFile cfg) {
   super(initSnapinInfo, snapin, obj);

		thePropBook = 
			((PageSnapinContext)initSnapinInfo.getSnapinContext()).getPropertyBook();
		ourSnapin = snapin;
      nsObj=obj;
      oe = nsObj.getObjectEntry();
      ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();		
      myCfg=cfg;
		// A BorderLayout is set here because layoutControls adds the whole control block at
		// BorderLayout.NORTH.
		setLayout(new BorderLayout());
	}

	protected void layoutControls() {

      // Starts at 0 so that a missing initial context, a missing attribute or a failed lookup all
      // fall below the 650 threshold and leave the version-gated controls disabled.
      Integer version = new Integer(0);		

      GwDirContext initialContext = GWServiceSnapin.getInitialContext();

      if (initialContext!=null) {
	      ExtendedDirContext edc =
		      GlueFactory.glueNsobject(nsObj, ns, initialContext);
	      // The attribute is named by this number in decimal text, so the lookup key is the string
	      // "63110".
	      final int serverVersion = 63110; // 0xf686
	      try {
		      // The attribute value is parsed from its toString text; a value that is not an
		      // integer throws NumberFormatException, which the general catch below traces, and
		      // version stays at 0.
		      Object serverVerObj = edc.getAttrValue(String.valueOf(serverVersion));
		      if (serverVerObj != null) {
			      version = new Integer(serverVerObj.toString());
 		      }
            }
	        catch (NamingException nex) {
		      Debug.traceException(nex);						
            }		
	        catch (Exception ex) {
		      Debug.traceException(ex);
            }									
      }

		final JPanel POP3Panel = NConeFactory.novellJPanel(new JPanel(),"","a panel");
		final JPanel POP3Areapanel = NConeFactory.novellJPanel(new JPanel(),"","a panel");
		final JPanel IMAP4Panel = NConeFactory.novellJPanel(new JPanel(),"","a panel");
		final JPanel IMAP4Areapanel = NConeFactory.novellJPanel(new JPanel(),"","a panel");		
		final JPanel CAPPanel = NConeFactory.novellJPanel(new JPanel(),"","a panel");
		final JPanel CAPAreapanel = NConeFactory.novellJPanel(new JPanel(),"","a panel");			
		
		// The titled border sits outside, with 8 pixels of empty padding inside it on the left,
		// bottom and right and none at the top.
		POP3Panel.setBorder(new CompoundBorder(POP3Box,
  								new EmptyBorder(0, 8, 8, 8)));
		GridBagLayout gbl = new GridBagLayout();		
		POP3Panel.setLayout(gbl);		

      // The inner area panel holds the rows, and the outer bordered panel holds only this area,
      // anchored NORTH and stretched horizontally.
      POP3Areapanel.setLayout(new GridBagLayout());
      GridBagConstraints cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.WEST;
		cConstraints.fill = GridBagConstraints.HORIZONTAL;
		cConstraints.weightx = 1;
		cConstraints.insets = new Insets(0, 0, 0, 0);		
		// With gridx and gridy left at RELATIVE, the enable box takes row 0, above the numbered
		// rows that follow.
		POP3Areapanel.add(enablePOP3 , cConstraints);

		// These labels are given only to makeRelation and are not added to the panel; the visible
		// labels are the POP3Threads and POP3SSLThreads fields.
		JLabel POP3ThreadsLabel = new JLabel(GwiaRes.get("POP3Threads"));
		JLabel POP3SSLThreadsLabel = new JLabel(GwiaRes.get("POP3SSLThreads"));

		NConeFactory.makeRelation(POP3ThreadsLabel, POP3ThreadsData.getTextField());
		NConeFactory.makeRelation(POP3SSLThreadsLabel, POP3SSLThreadsData.getTextField());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 1;

		// Each numbered row pairs a label that fills and takes the spare width (weightx 1) with a
		// spinner anchored EAST at its natural size, so the spinners line up on the right; the
		// left inset of 10 indents labels under the enable box.
		c.insets = new Insets(5, 10, 0, 0);
		POP3Areapanel.add(POP3Threads, c);
		
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.EAST;
		c.gridy = 1;

		c.insets = new Insets(5, 0, 0, 10);
		POP3Areapanel.add(POP3ThreadsData, c);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 2;
		c.insets = new Insets(5, 10, 0, 0);
		POP3Areapanel.add(POP3SSLThreads, c);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.EAST;
		c.gridy = 2;

		c.insets = new Insets(5, 0, 0, 10);
		POP3Areapanel.add(POP3SSLThreadsData, c);

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 3;
		// The secondary check boxes are indented by 5 pixels, which is less than the labels' 10.
		c.insets = new Insets(5, 5, 0, 0);		
		POP3Areapanel.add(enablePOPIntruderDetect, c);

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 4;
		c.insets = new Insets(5, 5, 0, 0);		
		POP3Areapanel.add(enablePOPGwPublish, c);		

      // Example: an attribute value of "700" gives version 700, so the SSL thread row and intruder
      // detection are enabled; a value of "600" or no value at all disables them. The POP3 enable
      // box and thread count stay enabled either way.
      if (version.intValue() >= 650) {
		   POP3SSLThreads.setEnabled(true);
		   POP3SSLThreadsData.setEnabled(true);
		   enablePOPIntruderDetect.setEnabled(true);		
      } else {
	      POP3SSLThreads.setEnabled(false);
	      POP3SSLThreadsData.setEnabled(false);		
	      enablePOPIntruderDetect.setEnabled(false);
      }
		// Both POP3 thread spinners accept 1 through 255, so zero threads cannot be entered.
		POP3ThreadsData.setBounds(1, 255);
		POP3SSLThreadsData.setBounds(1, 255);
      // The two-argument form passes the label together with its spinner, the same pairs that
      // makeRelation linked above.
      Loc.setText(enablePOP3,GwiaRes.get("EnablePOP3"));
      Loc.setText(POP3Threads,POP3ThreadsData,GwiaRes.get("POP3Threads"));
      Loc.setText(POP3SSLThreads,POP3SSLThreadsData,GwiaRes.get("POP3SSLThreads"));
      Loc.setText(enablePOPIntruderDetect,GwiaRes.get("EnablePOPInturderDetect"));
      Loc.setText(enablePOPGwPublish,GwiaRes.get("POP3GwPublish"));		
		
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, 0, 0);
		POP3Panel.add(POP3Areapanel, c);		
		
		IMAP4Panel.setBorder(new CompoundBorder(IMAP4Box,
  								new EmptyBorder(0, 8, 8, 8)));
		gbl = new GridBagLayout();		
		IMAP4Panel.setLayout(gbl);		

      IMAP4Areapanel.setLayout(new GridBagLayout());
      cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.WEST;
		cConstraints.fill = GridBagConstraints.HORIZONTAL;
		cConstraints.weightx = 1;
		cConstraints.insets = new Insets(0, 0, 0, 0);		
		IMAP4Areapanel.add(enableIMAP4 , cConstraints);

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 1;
		c.insets = new Insets(5, 10, 0, 0);
		IMAP4Areapanel.add(IMAP4Threads, c);
		c = new GridBagConstraints();
		c.gridy = 1;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(5, 0, 0, 10);
		IMAP4Areapanel.add(IMAP4ThreadsData, c);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 2;
		c.insets = new Insets(5, 10, 0, 0);
		IMAP4Areapanel.add(IMAP4SSLThreads, c);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.EAST;
		c.gridy = 2;
		c.insets = new Insets(5, 0, 0, 10);
		IMAP4Areapanel.add(IMAP4SSLThreadsData, c);
		
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 3;
		c.insets = new Insets(5, 10, 0, 0);
		IMAP4Areapanel.add(IMAP4DownloadLimit, c);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.EAST;
		c.gridy = 3;
		c.insets = new Insets(5, 0, 0, 10);
		IMAP4Areapanel.add(IMAP4DownloadLimitData, c);
      
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 4;
		c.insets = new Insets(5, 5, 0, 0);		
		IMAP4Areapanel.add(enableIMAP4GwPublish, c);		

      // For IMAP4 the version check also covers the download limit, while the plain thread count
      // is always enabled.
      if (version.intValue() >= 650) {
		   IMAP4SSLThreads.setEnabled(true);
		   IMAP4SSLThreadsData.setEnabled(true);
		   IMAP4DownloadLimit.setEnabled(true);		
		   IMAP4DownloadLimitData.setEnabled(true);		
      } else {
	      IMAP4SSLThreads.setEnabled(false);
	      IMAP4SSLThreadsData.setEnabled(false);		
	      IMAP4DownloadLimit.setEnabled(false);		
	      IMAP4DownloadLimitData.setEnabled(false);		
      }
		IMAP4ThreadsData.setBounds(1, 255);
		IMAP4SSLThreadsData.setBounds(1, 255);
		// The download limit alone may be 0, which is also the default readData applies when the
		// config value is empty.
		IMAP4DownloadLimitData.setBounds(0, 64);		

		NConeFactory.makeRelation(new JLabel(GwiaRes.get("IMAP4Threads")), IMAP4ThreadsData
				.getTextField());
		NConeFactory.makeRelation(new JLabel(GwiaRes.get("IMAP4SSLThreads")), IMAP4SSLThreadsData
				.getTextField());
		NConeFactory.makeRelation(new JLabel(GwiaRes.get("IMAPReadLimit")),
				IMAP4DownloadLimitData.getTextField());

      Loc.setText(enableIMAP4,GwiaRes.get("EnableIMAP4"));
      Loc.setText(IMAP4Threads,IMAP4ThreadsData,GwiaRes.get("IMAP4Threads"));
      Loc.setText(IMAP4SSLThreads,IMAP4SSLThreadsData,GwiaRes.get("IMAP4SSLThreads"));
		Loc.setText(IMAP4DownloadLimit,IMAP4DownloadLimitData,GwiaRes.get("IMAPReadLimit"));
      Loc.setText(enableIMAP4GwPublish,GwiaRes.get("IMAP4GwPublish"));

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, 0, 0);
		IMAP4Panel.add(IMAP4Areapanel, c);		

		CAPPanel.setBorder(new CompoundBorder(CAPBox,
  								new EmptyBorder(0, 8, 8, 8)));
		gbl = new GridBagLayout();		
		CAPPanel.setLayout(gbl);		

      CAPAreapanel.setLayout(new GridBagLayout());
      cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.WEST;
		cConstraints.fill = GridBagConstraints.HORIZONTAL;
		cConstraints.weightx = 1;
		cConstraints.insets = new Insets(0, 0, 0, 0);		
		CAPAreapanel.add(enableCAP , cConstraints);

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridy = 1;

		c.insets = new Insets(5, 10, 5, 0);
		CAPAreapanel.add(CAPThreads, c);
		
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(5, 0, 5, 10);
		c.gridy = 1;
		CAPAreapanel.add(CAPThreadsData, c);
		// The CAP thread spinner gets the same 1 through 255 range as the POP3 and IMAP4 thread
		// counts.
		CAPThreadsData.setBounds(1, 255);
		
		NConeFactory.makeRelation(new JLabel(GwiaRes.get("CAPThreads")), CAPThreadsData
				.getTextField());

      Loc.setText(enableCAP,GwiaRes.get("EnableCAP"));
      Loc.setText(CAPThreads,CAPThreadsData,GwiaRes.get("CAPThreads"));

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, 0, 0);
		CAPPanel.add(CAPAreapanel, c);		
		
		// only the POP3 and IMAP4 groups are placed on the page
		JPanel westPanel = NConeFactory.novellJPanel(
				new JPanel(new GridBagLayout()), "", "a panel");
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 10, 7, 10);
		westPanel.add(POP3Panel, c);

		// The same constraints are reused with gridy 1, so the IMAP4 group stacks below POP3 in
		// the same column with the same 10-pixel side and 7-pixel bottom margins.
		c.gridy = 1;
		c.insets = new Insets(0, 10, 7, 10);
		westPanel.add(IMAP4Panel, c);

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 10, 0);

		// Placing the block at NORTH keeps the groups at their preferred height at the top of the
		// page instead of stretching them to fill it.
		add(westPanel, BorderLayout.NORTH);
	}

	public void readData() {

	      // Returning here also skips listener registration, so with no config file no edit on
	      // this page sets a flag or marks the book modified.
	      if (myCfg == null) {
			Debug.trace("AddressHandlingPage: CFG file pointer is NULL.");
			return;
		}

	      // Defaults are applied first so that any setting whose config value is empty keeps them,
	      // since the loads below run only for non-empty strings.
	      POP3ThreadsData.setValue(10); // default = 10
			POP3SSLThreadsData.setValue(10); // default = 10
			IMAP4ThreadsData.setValue(10); // default = 10
			IMAP4SSLThreadsData.setValue(10); // default = 10
	      IMAP4DownloadLimitData.setValue(0);    // default = 0
	      CAPThreadsData.setValue(10);				// default = 10

			enablePOP3.setSelected(false); // default = false (OFF)
	      // Only the exact, case-sensitive string "ON" checks the box; "on", "OFF", an empty
	      // string or any other value leaves it cleared, and the call assumes GetParmValue returns
	      // a non-null string.
	      if(myCfg.GetParmValue(GwiaCfgFile.CFG_POP3).equals("ON"))
	         enablePOP3.setSelected(true);
	
			enableIMAP4.setSelected(false); // default = false (OFF)
	      if(myCfg.GetParmValue(GwiaCfgFile.CFG_IMAP).equals("ON"))
	         enableIMAP4.setSelected(true);

			enableCAP.setSelected(false); // default = false (OFF)
			if(myCfg.GetParmValue(GwiaCfgFile.CFG_CAP).equals("ON"))
				enableCAP.setSelected(true);
						
	      String process;
	      // Example: an empty CFG_PT value leaves the spinner at 10, while "25" is passed as text
	      // to setValue(String) and shows 25.
	      process=myCfg.GetParmValue(GwiaCfgFile.CFG_PT);
	      if (process.length() > 0)
		      POP3ThreadsData.setValue(process);
	
	      process=myCfg.GetParmValue(GwiaCfgFile.CFG_SSL_POP_T);
	      if (process.length() > 0)
		      POP3SSLThreadsData.setValue(process);
					
	      // This uses an explicit if/else rather than a default followed by a conditional set, but
	      // the result is the same: checked only for "ON".
	      if(myCfg.GetParmValue(GwiaCfgFile.CFG_POPINTRUDERDETECT).equals("ON")) {
		      enablePOPIntruderDetect.setSelected(true);												
            } 
	      else {
		      enablePOPIntruderDetect.setSelected(false);												
            }		
	
	
	      process=myCfg.GetParmValue(GwiaCfgFile.CFG_IMAP4_T);
	      if (process.length() > 0)
		      IMAP4ThreadsData.setValue(process);	
	
	      process=myCfg.GetParmValue(GwiaCfgFile.CFG_SSL_IMAP_T);
	      if (process.length() > 0)
		      IMAP4SSLThreadsData.setValue(process);
	
	      process=myCfg.GetParmValue(GwiaCfgFile.CFG_IMAPREADLIMIT);
	      if (process.length() > 0)
		      IMAP4DownloadLimitData.setValue(process);

			process=myCfg.GetParmValue(GwiaCfgFile.CFG_CAP_T);
	      if (process.length() > 0)
		      CAPThreadsData.setValue(process);
			
			enablePOPGwPublish.setSelected(false); // default = false (OFF)
	      // The box is checked when CFG_NOPOPVERSION is "ON", and saveData writes it back to that
	      // same key, so what the box shows matches the stored value.
	      if(myCfg.GetParmValue(GwiaCfgFile.CFG_NOPOPVERSION).equals("ON"))
	         enablePOPGwPublish.setSelected(true);

			enableIMAP4GwPublish.setSelected(false); // default = false (OFF)
	      if(myCfg.GetParmValue(GwiaCfgFile.CFG_NOIMAPVERSION).equals("ON"))
	         enableIMAP4GwPublish.setSelected(true);
			
	      // Listeners are added only after every value above is set, so the initial load does not
	      // trigger propertyChange or itemStateChanged and no dirty flag is set by it.
	      POP3ThreadsData.addPropertyChangeListener(this);
	      POP3SSLThreadsData.addPropertyChangeListener(this);
	      IMAP4ThreadsData.addPropertyChangeListener(this);
	      IMAP4SSLThreadsData.addPropertyChangeListener(this);
	      IMAP4DownloadLimitData.addPropertyChangeListener(this);
	      CAPThreadsData.addPropertyChangeListener(this);
	      
	      enablePOP3.addItemListener(this);
	      enablePOPIntruderDetect.addItemListener(this);
	      enableIMAP4.addItemListener(this);
	      enableIMAP4GwPublish.addItemListener(this);
	      enableCAP.addItemListener(this);
	      enablePOPGwPublish.addItemListener(this);

	}

	/**
	 * Each flag is cleared and then its value is written, so a second save with no new edits
	 * writes nothing. Example: toggling only the POP3 box sets Zpop, and this call writes CFG_POP3
	 * as "ON" or "OFF" while leaving every other key untouched. The method always returns true.
	 */
	public boolean saveData() {
		
		if(Zpop) {
			Zpop = false;
			// Check box settings are written as "ON" or "OFF", the only forms readData tells
			// apart.
			myCfg.PutParmValue(GwiaCfgFile.CFG_POP3,enablePOP3.isSelected()?"ON":"OFF");
	    }
		if(Zimap) {
			Zimap = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_IMAP,enableIMAP4.isSelected()?"ON":"OFF");
    	}
    	if(Zcap) {
			Zcap = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_CAP,enableCAP.isSelected()?"ON":"OFF");
    	}   	    	
		if(ZpopTh) {
			ZpopTh = false;
			// Numeric settings are stored as the spinner's current text, with no parsing or range
			// check at this point.
			myCfg.PutParmValue(GwiaCfgFile.CFG_PT, POP3ThreadsData.getText());
    	}
		if(ZpopSSLTh) {
			ZpopSSLTh = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_SSL_POP_T, POP3SSLThreadsData.getText());
    	}
	   if(ZpopIntruderDetect) {
			ZpopIntruderDetect = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_POPINTRUDERDETECT, enablePOPIntruderDetect.isSelected()?"ON":"OFF");
    	}		
    	if(ZimapTh) {
			ZimapTh = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_IMAP4_T, IMAP4ThreadsData.getText());
	   }
		if(ZimapSSLTh) {
			ZimapSSLTh = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_SSL_IMAP_T, IMAP4SSLThreadsData.getText());
   	}
		if(ZimapDownloadLimit) {
			ZimapDownloadLimit = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_IMAPREADLIMIT, IMAP4DownloadLimitData.getText());
   	}		
		if(ZcapTh) {
			ZcapTh = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_CAP_T, CAPThreadsData.getText());
   	}		
		if(ZpopGwPublish) {
			ZpopGwPublish = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_NOPOPVERSION, enablePOPGwPublish.isSelected()?"ON":"OFF");
   	}
		if(ZimapGwPublish) {
			ZimapGwPublish = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_NOIMAPVERSION, enableIMAP4GwPublish.isSelected()?"ON":"OFF");
   	}		
		
		return true;
	}
	
	/**
	 * No attribute names are reported, because the page reads and writes its values through myCfg
	 * and not through directory attributes.
	 */
	public String[] getHandledAttributeNames() {
		return null;
	}

	/**
	 * An ItemEvent fires on both select and deselect, so turning a box on and back off still sets
	 * its flag, and saveData then writes the box's current state.
	 */
	public void itemStateChanged(ItemEvent evt) {

      Object eventObject = evt.getSource();		

      if(eventObject == enablePOP3)
			Zpop = true;
		else if(eventObject == enablePOPIntruderDetect)
			ZpopIntruderDetect = true;			
		else if(eventObject == enableIMAP4)
			Zimap = true;
		else if(eventObject == enableIMAP4GwPublish)
			ZimapGwPublish = true;			
	   else if(eventObject == enableCAP)
			Zcap = true;
		else if(eventObject == enablePOPGwPublish)
			ZpopGwPublish = true;			
			
		// This runs for every item event, including one whose source matches none of the branches
		// above, so the book can be marked modified without a flag being set.
		thePropBook.setModified(true, ourSnapin);
	}

	public void propertyChange(PropertyChangeEvent evt)	{
      
		// The spinners report changes as a property named "DIRTY"; any other property returns
		// before a flag is set or the book is marked.
		String propertyName = evt.getPropertyName();		

		if( !propertyName.equals("DIRTY") )
			return;		

		Object eventObject = evt.getSource();		

      if(eventObject == POP3ThreadsData)		
			ZpopTh = true;
		else if(eventObject == POP3SSLThreadsData)
			ZpopSSLTh = true;
		else if(eventObject == IMAP4ThreadsData)
			ZimapTh = true;
		else if(eventObject == IMAP4SSLThreadsData)
			ZimapSSLTh = true;
		else if(eventObject == IMAP4DownloadLimitData)
			ZimapDownloadLimit = true;
	   else if(eventObject == CAPThreadsData)
			ZcapTh = true;
			
		// The book is marked modified once a DIRTY event is seen from any source, even one that
		// matches none of the spinner fields.
		thePropBook.setModified(true, ourSnapin);
	}

    protected void checkRights() {
    }	

}
