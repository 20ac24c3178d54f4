/*
 * Modal dialog that reassigns the owner of either one resource (resDho) or every resource owned by
 * a user (oldUserDho), depending on which constructor built it. The browse button opens a
 * GWObjectSelector filtered to a domain and host. Picking a row stores the bare user name in
 * ownerName and enables OK. OK or Enter then calls transferOwnership, which writes ownerName into
 * attribute 50081 of each resource and commits unless doCommit is false. When the domain is
 * internal and a tree DN is set, it first glues the context to the directory tree. OK and Enter
 * close the dialog only once success is set, and callers read the outcome through
 * transferSuccessful and GWResTransferGetOwner.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Dho;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class GWResTransferDlg extends JDialog implements ActionListener, KeyListener {
    private static final long serialVersionUID = 1L;
    /**
     * Schema attribute keys, each the decimal string of a numeric attribute ID, used for
     * FlaimUtils lookups, selector column labels and search filters.
     */
    private static final String NDS_TREE = String.valueOf(58003);
    private static final String DOM_TYPE = String.valueOf(50161);
    private static final String OBJ_NAME = String.valueOf(50073);
    private static final String DOM_NAME = String.valueOf(50035);
    private static final String HOST_NAME = String.valueOf(50062);
    private static final String GIVEN_NAME = String.valueOf(50091);
    private static final String LAST_NAME = String.valueOf(50093);
    private static final String OBJ_TYPE = String.valueOf(50075);

    private GWTextField newOwnerNameTF = null;
    private JButton okButton, cancelButton, helpButton;
    private JButton browseGW;
    /**
     * Set only by the user-based constructors; when non-null, the message text and the browse
     * defaults come from this user, and all of the user's owned resources are transferred.
     */
    private Dho oldUserDho;
    /**
     * Set true by updateResource after a resource write finishes; nothing in this class resets it
     * to false.
     */
    private boolean success;
    private ObjectEntry oeBrowseFrom;
    private Dho resDho;
    /**
     * Bare user name chosen in the selector, not the dom.host.user string shown in the text field;
     * stays empty until a selection is made.
     */
    private String ownerName = new String();
    private Shell sh = MainShell.getInstance();
    private NDSNamespace namespace = (NDSNamespace) sh.getNamespaceSnapin(NDSNamespace.name);
    private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
    /**
     * When false, updateResource sets the owner attribute without calling commit on the context.
     */
    private boolean doCommit = true;

    // Resource object for looking up the strings for I18N
    private static final Resource2 res = Resource2.getInstance();

    /**
     * Resource-transfer form that always commits.
     */
    public GWResTransferDlg(        Shell shell,
              boolean spawnedFromRight,
              ObjectEntry oeBrowseFrom,
              Dho resDho)
    {
        this(shell, spawnedFromRight, oeBrowseFrom, resDho, true);
    }

    public GWResTransferDlg(
        Shell shell,
        boolean spawnedFromRight,
        ObjectEntry oeBrowseFrom,
        Dho resDho,
        boolean ditCommit)
    {
        // Modal dialog owned by the shell's frame, so the console is blocked until it is disposed.
        super(shell.getShellFrame(), Resource2.getString("TransferResDialogTitle"),
                                      true);
        this.oeBrowseFrom = oeBrowseFrom;
        this.resDho = resDho;
        this.doCommit = ditCommit;
        initComponents();
        pack();
		// Width is at least 400 pixels, and 20 pixels of height are added to the packed size.
		this.setSize(Math.max(getWidth(),400), getHeight() + 20);
    }
    
    public GWResTransferDlg(
            Shell shell,
            Dho user,
            boolean object)
    {
        this(shell, user);
    }

    public GWResTransferDlg(
        Shell shell,
        Dho user)
    {
	// User-transfer form: resDho and oeBrowseFrom stay null, so browsing takes domain and host
	// from the user and transferOwnership lists the user's owned resources.
	super(shell.getShellFrame(),Resource2.getString("TransferResDialogTitle"),
	      true);

	oldUserDho = user;
	initComponents();
	pack();
	this.setSize(Math.max(getWidth(),400),getHeight());
    }
    
    /**
     * Reads attribute DOM_TYPE of the domain; only the values 1 and 2 count as internal, and a
     * missing value counts as external. For example, 2 gives false, 5 gives true and null gives
     * true.
     */
    private boolean isDomExternal(String dom) {
    	boolean isExternal = true;
    	Integer domType = (Integer) FlaimUtils.getAttrValueOfObject(ictx, dom, 
    			DOM_TYPE);
    	
    	if (domType != null) {
    		int dt = domType.intValue();
    		isExternal = (dt != 2 && dt != 1) ? true : false;
    	}
    	
    	return isExternal;
    }
    
    private void updateResource(Dho resDho, boolean isDomExternal) 
    	throws NamingException, SPIException {
    	// Fetches the resource's own directory context by the Dho's string form.
    	ExtendedDirContext oDir = (ExtendedDirContext) ictx.getObject(resDho.toString());
    	
    	if (!isDomExternal) {
    	      // A non-empty value of attribute 58004 is used as the DN for gluing; external
    	      // domains skip this whole step.
    	      String dn = (String) oDir.getAttrValue(String.valueOf(58004));
    	      boolean isDNEmpty = (dn == null || dn.length() == 0) ? true : false;
    	      if (!isDNEmpty)
    	      {
    	         // Find the NDS tree from the domain of the resource
    	         String treeName = (String)FlaimUtils.getAttrValueOfObject(ictx, resDho.getDomain(), NDS_TREE);
    	         // Update object for NDS transaction
    	         if (treeName != null)
    	         {
    	            // Replaces oDir with the context GlueFactory builds from the tree name,
    	            // namespace and DN, so the following setAttrValue and commit go through it;
    	            // with no tree name the plain context is kept.
    	            oDir = GlueFactory.glueGwdho(treeName, namespace, ictx, oDir, dn);
    	         }
    	      }
    	  }

        // An empty ownerName cannot reach this through the UI, because OK and Enter both stay
        // inactive until a selection is made.
        oDir.setAttrValue(String.valueOf(50081), ownerName);

        if (doCommit)
            oDir.commit();
        
        // Reached only when nothing above threw.
        success = true;
    }
    
    /**
     * Runs under a wait cursor; every failure is shown in an error message box instead of
     * propagating, and the return value is the success field.
     */
    private boolean transferOwnership() {
        boolean isDomExternal;
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        // Local cast shadows the field so that listOwnedResources from GwDirContext can be called.
        GwDirContext ictx = (GwDirContext)this.ictx;
        if (resDho != null) {
        	try {
        		isDomExternal = isDomExternal(resDho.getDomain());
                updateResource(resDho, isDomExternal);
        	} catch (SPIException e) {
                    new NMsgBox(GWResTransferDlg.this,
		        Resource2.getString("TransferResDialogTitle"),
		        Resource2.getString("OwnerTransferError") + " " + e.getLocalizedMessage(),
                            3).launch();
            } catch (NamingException e) {
                    new NMsgBox(this,
		            Resource2.getString("TransferResDialogTitle"),
		            Resource2.getString("OwnerTransferError") + " " + e.getMessage(),
		            3).launch();	
            }
        
        } else {
        	try {
        		// The external check runs once with the user's domain, and every owned resource is
        		// rebuilt in that same domain and host.
        		isDomExternal = isDomExternal(oldUserDho.getDomain());
        		// Each listed entry's name becomes the object part of a new Dho.
        		NamingEnumeration e = ictx.listOwnedResources(oldUserDho.toString());
        		try {
        		while (e.hasMore()) {
                    // A NamingException on one resource is reported and the loop goes on to the
                    // next; an SPIException leaves the loop and reaches the outer handler.
                    try {
            			NameClassPair nc = (NameClassPair)e.next();
            			Dho resDho = new Dho(oldUserDho.getDomain(), oldUserDho.getHost(), nc.getName());            			
            			updateResource(resDho, isDomExternal);
                    } catch (NamingException ne) {
                    	new NMsgBox(this,
    		            Resource2.getString("TransferResDialogTitle"),
    		            Resource2.getString("OwnerTransferError") + " " + ne.getMessage(),
    		            3).launch();	
                    }
            	}
            	} finally {
            		// Closes the enumeration whether the loop finishes or throws.
            		e.close();
            	}
            	} catch (SPIException e) {
                    new NMsgBox(GWResTransferDlg.this,
		        Resource2.getString("TransferResDialogTitle"),
		        Resource2.getString("OwnerTransferError") + " " + e.getLocalizedMessage(),
                            3).launch();
            } catch (NamingException e) {
                    new NMsgBox(this,
		            Resource2.getString("TransferResDialogTitle"),
		            Resource2.getString("OwnerTransferError") + " " + e.getMessage(),
		            3).launch();	
            }
        }    
            // Cursor restore is reached after both branches, since every checked exception is
            // caught above.
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            return success;
    }

    public boolean transferSuccessful() {
        return success;
    }

    public void showHelp() {
		sh.launchHelp("novellgwadmin", "restfrdlg", this);
    }

    private void initComponents() {
	// Three rows in a GridBagLayout: the message text, the owner row, then the button row.
	Container cp = getContentPane();
    cp.setLayout( new GridBagLayout() );
    
	JTextArea transferMessage;
	if (oldUserDho != null) {
	    transferMessage =
			new JTextArea(oldUserDho.toString()+
								". "+
				      Resource2.getString("TransMsgPart1"));
	} else {
	    transferMessage =
		new JTextArea(resDho.toString()+
								". "+
			      Resource2.getString("TransMsgPart2"));
	}

	// Read-only wrapping text area coloured and fonted to match the dialog.
	transferMessage.setEditable(false);
	transferMessage.setLineWrap(true);
	transferMessage.setWrapStyleWord(true);
	transferMessage.setBackground(uicommon.bgColor);
	transferMessage.setFont(getFont());

         GridBagConstraints gbCstr = new GridBagConstraints();
         gbCstr.weightx=1;
         gbCstr.weighty=1;
         // Only the message row gets weight, so extra space on resize goes to it.
         gbCstr.fill = GridBagConstraints.BOTH;

	cp.add(transferMessage, gbCstr);

	JPanel newOwnerPanel = new JPanel(new BorderLayout());
	JLabel newOwnerLabel = NConeFactory.novellJLabel(
		       new JLabel(Loc.removeHotChar(res.getString("Owner"))),"","");
	newOwnerNameTF = new GWTextField();
	NConeFactory.novellJTextField(newOwnerNameTF, res.getString("Owner"), "");
    newOwnerNameTF.addKeyListener(this);
    // The owner field is filled only from the browse selector; its key listener lets Enter, F1 and
    // Escape work while it has focus.
    newOwnerNameTF.setEditable(false);
    newOwnerNameTF.setOpaque(false);
    URL topImage = getClass().getResource("/com/novell/gw/admin/config/images/Top.gif");
    browseGW = NConeFactory.novellJButton(new JButton(new ImageIcon(topImage)),
    		                    Loc.removeHotChar(Resource2.getString("TopKey")),
    		                    "");
    // Browse button takes the text field's height and is 2 pixels wider; for example, a 20-pixel
    // field gives a 22 by 20 button.
    int preferredheight = newOwnerNameTF.getPreferredSize().height;
    int offset = 2;
    browseGW.setMinimumSize(new Dimension(preferredheight+offset, preferredheight));
    browseGW.setPreferredSize(new Dimension(preferredheight+offset, preferredheight));
    browseGW.addActionListener(this);
    
    newOwnerPanel.add("West",    newOwnerLabel);
    newOwnerPanel.add("Center",  newOwnerNameTF);
    newOwnerPanel.add("East", browseGW);
 
    gbCstr = new GridBagConstraints();
    gbCstr.gridx = 0;
    gbCstr.fill = GridBagConstraints.HORIZONTAL;
    gbCstr.insets = new Insets(10,0,0,0);
    
    cp.add(newOwnerPanel, gbCstr);
    
    // One row of three equal buttons with 5-pixel gaps.
    JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,0));

    okButton = NConeFactory.novellJButton(new JButton(res.getString("OK")),
                                          res.getString("OK"),
					                    "This is a button");
    // Disabled until a user is picked in the browse dialog; keyPressed checks this same flag
    // before acting on Enter.
    okButton.setEnabled(false);
    okButton.addActionListener(this);
    buttonPanel.add(okButton);

    cancelButton = NConeFactory.novellJButton(new JButton(res.getString("CANCEL")),
                                           res.getString("CANCEL"),
					                     "This is a button");
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);

    helpButton = NConeFactory.novellJButton(new JButton(res.getString("HELP")),
                                            res.getString("HELP"),
					                      "This is a button");
    helpButton.addActionListener(this);
    buttonPanel.add(helpButton);
 
    gbCstr = new GridBagConstraints();
    gbCstr.anchor = GridBagConstraints.EAST;
    gbCstr.gridx = 0;
    gbCstr.insets = new Insets(10,0,0,0);
 
     cp.add(buttonPanel, gbCstr);

	}

    /**
     * Override getInsets to give a margin around contentPane's contents
     */
    public Insets getInsets() {

        Insets insets = (super.getInsets());

        // Adds a 10-pixel margin on each side to the frame's own insets.
        return (new Insets(insets.top + 10,
                           insets.left + 10,
                           insets.bottom + 10,
                           insets.right + 10));
    }

    public void actionPerformed(ActionEvent e) {
		Object object = e.getSource();

	// On failure the error box has already been shown and the dialog stays open for another try.
	if (object == okButton) {
            transferOwnership();
            if(success) {
                dispose();
            }
        } else if (object == cancelButton) {
            dispose();
        } else if (object == helpButton) {
            showHelp();
        } else if (object == browseGW)  {
        	// Browse for GW User objects
            String dom = null;
            String host = null;
            // Initialize variables
            if (oldUserDho != null) {
                dom = oldUserDho.getDomain();
                host = oldUserDho.getHost();
            } else {
                try {
                    NameParser parser = new GwNameParser();
                    Name parsedName = parser.parse(oeBrowseFrom.getFullName());
                    dom = parsedName.get(1);
                    host = parsedName.get(2);
                } catch(NamingException ne) {}
            }

            // Labels and schema attributes for columns
            Object[] columns = {
                DsuiResource.getString(OBJ_NAME + ".label"),
                DsuiResource.getString(GIVEN_NAME + ".label"),
                DsuiResource.getString(LAST_NAME + ".label") };

            String[] schemaAttrs = {
                OBJ_NAME,
                GIVEN_NAME,
                LAST_NAME };

            // Build attrs for what we are searching for.
            BasicAttributes searchAttrs = new BasicAttributes();
            // Search filter limited to the domain and host found above, combined with fixed index,
            // record-type and object-type values.
            searchAttrs.put("Search Index",
                                new Integer(248));
            searchAttrs.put("Search New Record Type",
                            new Integer(106));
            searchAttrs.put(OBJ_TYPE, new Integer(6));
            searchAttrs.put(DOM_NAME, dom);
            searchAttrs.put(HOST_NAME, host);

            // Browse for user for GW context.
            GWObjectSelector objSelector =
                new GWObjectSelector(this, columns, ictx);
            objSelector.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            objSelector.setSearch(searchAttrs,
                                  schemaAttrs,
                                  0);
            objSelector.setLocationRelativeTo(this);
            int exitValue = objSelector.showDialog();
            // Only OK takes the selection; otherwise nothing changes.
            if (exitValue == GWObjectSelector.OK) {
                Object[] selRowsData = objSelector.getSelectedRowData();
                // Only the first selected row's first column is used, which holds OBJ_NAME per the
                // schemaAttrs order.
                if (selRowsData.length > 0)  {
                    Object[] rowData = (Object[])selRowsData[0];
                    if (rowData[0] != null)  {
                        String userName = (String)rowData[0];
                        // For example, domain D, host H and user user1 show "D.H.user1" in the
                        // field while ownerName keeps "user1".
                        newOwnerNameTF.setText(dom+"."+host+"."+userName);
                        ownerName = userName;
                        okButton.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Returns the bare user name chosen in the selector, or an empty string if none was chosen.
     */
    public String GWResTransferGetOwner() {
    	return ownerName;
    }
	
        public void keyTyped(KeyEvent e) {
	}

    public void keyReleased(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {

        // Enter repeats the OK path only when OK is enabled; F1 opens help, and Escape closes
        // without transferring.
        int keyPressed = e.getKeyCode();
        switch (keyPressed) {
	case KeyEvent.VK_ENTER:
            if (!okButton.isEnabled()) {
                break;
            }
            transferOwnership();
            if(success) {
                dispose();
            }
	    break;

	case KeyEvent.VK_F1:
            showHelp();
	    break;

	case KeyEvent.VK_ESCAPE:
            dispose();
	    break;
        }
    }
}
