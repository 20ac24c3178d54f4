/*
 * Computes and shows the rule objects that effectively apply to one directory object. The
 * constructor first gathers into objList every name whose rules might apply: the object's own DN,
 * its groups and their linked communities, its own linked communities followed recursively, and
 * each ancestor container below the tree root with that container's communities. getEffective then
 * reads the brdsrvsRuleObject values of each of those names into aclList without repeats, and
 * drops any rule whose brdsrvsException values name an entry of objList. Lookup errors are shown
 * in a message box and the failing name is skipped, so the list is built from whatever could be
 * read.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NMved;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class RuleACLRuleListDlg extends NDialog implements ActionListener, KeyListener, ListSelectionListener, PropertyChangeListener
{        
    private JButton okButton;
    private JLabel descriptionLabel;

    /**
     * aclList holds the effective rule names shown to the user; objList is never placed in a panel
     * and only serves as the set of names that rules and exceptions are matched against.
     */
    private NList       aclList;
    private NList       objList;
    private JList       displayList;

    /**
     * Read from the IChain object table; a null or non-Integer value makes the cast or intValue
     * throw during construction. RIGHT_PANEL_WIDTH also gives both sides of the final dialog size.
     */
    final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
    final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    private final int DESCRIPTION_HEIGHT = ((Integer)IChain.getObject("DESCRIPTION_HEIGHT")).intValue();
    /**
     * Fixed pixel height of the description label, paired with RIGHT_PANEL_WIDTH as its preferred
     * and minimum size.
     */
    private final int LABEL_HEIGHT = 40; 

    // handles to parent frame and component for launching NDialog boxes
    private Frame parentFrame;
    private Component parentComponent;

    private Shell shell;
    private boolean bFocusSet = false;
    /**
     * Directory object whose effective rules are computed; it is set in the constructor before
     * createObjList reads it.
     */
    private NSObject        obj;
    
    /**
     * Set by createObjList to the object's DN and shown in the description label; it stays null if
     * the rights lookup fails, and the label text then ends in the word null.
     */
    private String objname;
    // Communities whose links have been followed, so that linked communities end the recursion
    private HashSet visitedCommunities = new HashSet();

    /**
     * Adds every community linked from the named object to objList and recurses into each one not
     * seen before, comparing names case-insensitively through visitedCommunities. A name already
     * seen is still added again but not followed, which ends cycles: with A linking to B and B to
     * A, a call for A adds B, recurses into B, adds A, recurses into A, adds B a second time and
     * stops.
     */
    private void getCommunities(String objname) 
    {
	ObjectEntry     entry = obj.getObjectEntry();
	ObjectEntry     root = entry.getRoot();
	NDSNamespace    ns = (NDSNamespace)entry.getNamespace();
        NDSObject objObject;
        
        try 
        {
	 // A lookup failure shows the error and leaves this name's links unfollowed; the caller's loop
	 // carries on with its next name.
	 objObject = (NDSObject)ns.getDetails(ns.getObjectEntry(objname));
         NDSObjectAttribute attrib = (NDSObjectAttribute)objObject.getAttribute("ichainCommunityLink");
         
         if (attrib != null)
         {
            NMved aclMved = new NMved();
            AttributeReader.readStrAttr(attrib, aclMved, this);
            String[] groups = aclMved.getStrings();
 
            for (int i = 0; i < groups.length; i++)
            {        
                objList.addNode(groups[i]);
                if (visitedCommunities.add(groups[i].toLowerCase()))
                    getCommunities(groups[i]);
            }
         }
        }
        catch (SPIException ex)
        {
            new NSPIExceptionMsgBox(shell, ex).setVisible(true);                
        }
    }
 
    /**
     * Fills objList in a fixed order: the DN, then groups with their directly linked communities,
     * then the object's own communities with their links followed, and finally the ancestor
     * containers with theirs. Only the object's own communities are followed recursively;
     * communities found on groups or containers are added without reading their links.
     */
    private void createObjList()
    {
        ObjectEntry     entry = obj.getObjectEntry();
        ObjectEntry     root = entry.getRoot();
        NDSNamespace    ns = (NDSNamespace)entry.getNamespace();
        RightsObject rightsObj = null;
 
	try
        {
	    // If the rights object can't be built, the error is shown and nothing at all is added, so
	    // objname stays null and getEffective later finds no rules.
	    rightsObj = new RightsObject(entry, null, shell);
        }
        catch (SPIException ex)
        {
	    new NSPIExceptionMsgBox(shell, ex).setVisible(true);
	    return;
        }

        objList.addNode(rightsObj.getDN());
        objname = rightsObj.getDN();

        //
        // First collect the groups the obj is a member of, with their communities.
        //

        NDSObjectAttribute attrib = 
            (NDSObjectAttribute)obj.getAttribute("Group Membership");
 
        if (attrib != null)
        {
	    NMved aclMved = new NMved();
            AttributeReader.readStrAttr(attrib, aclMved, this);
            String[] groups = aclMved.getStrings();
            NDSObject       groupObj;
 
            for (int i = 0; i < groups.length; i++)
            {
               // Each group is added before its details are read, so a group whose lookup fails
               // still takes part in rule and exception matching.
               objList.addNode(groups[i]);
		
		try
		{
                groupObj = (NDSObject)ns.getDetails(ns.getObjectEntry(groups[i]));
               	// This reassigns attrib, which the outer if already tested; after this loop the
               	// object's own community attribute is read into it afresh.
               	attrib = (NDSObjectAttribute)groupObj.getAttribute("ichainCommunityLink");
			
                if (attrib != null)
                {
		    NMved groupMved = new NMved();
                    AttributeReader.readStrAttr(attrib, groupMved, this);
                    String[] communities = groupMved.getStrings();
			
                    for (int j = 0; j < communities.length; j++)
                        objList.addNode(communities[j]);
                }
               }
               catch (SPIException ex)
               {
	           new NSPIExceptionMsgBox(shell, ex).setVisible(true);                
               }
            }
        }

        //
        // Now see if the obj has a community attribute embedded.
        //

        attrib = 
            (NDSObjectAttribute)obj.getAttribute("ichainCommunityLink");
 
        if (attrib != null)
        {
            NMved aclMved = new NMved();
            AttributeReader.readStrAttr(attrib, aclMved, this);
            String[] groups = aclMved.getStrings();
 
            for (int i = 0; i < groups.length; i++)
            {        
                objList.addNode(groups[i]);
                // visitedCommunities is not seeded with this name, so a cycle leading back to it
                // is followed once more before the set stops it.
                getCommunities(groups[i]);
            }
        }

        //
        // Now wander up the tree looking for community attributes.
        //

        ObjectEntry pe = entry.getParent();
        
        // The walk starts at the parent and stops when it reaches the root entry, compared by
        // reference, so the root itself is never added; each container is added by unrooted name
        // before its details are read, so it stays in the list even when that lookup fails.
        while (pe != root)
        {
            objList.addNode(ns.getUnrootedName(pe));
		
	    try
            {
                NDSObjectAttribute peattr = (NDSObjectAttribute)(((NDSObject)ns.getDetails(pe)).getAttribute("ichainCommunityLink"));
			
                if (peattr != null)
                {
                    NMved peMved = new NMved();
                    AttributeReader.readStrAttr(peattr, peMved, this);
                    String[] groups = peMved.getStrings();
 
                    for (int k = 0; k < groups.length; k++)
                        objList.addNode(groups[k]);
                }
            }
            catch (SPIException ex)
            {
	        new NSPIExceptionMsgBox(shell, ex).setVisible(true);                
            }

	    // Advancing happens after the catch, so a failed lookup does not stall the walk up the
	    // tree.
	    pe = pe.getParent();
        }
    }
 
    /**
     * Two passes over the names gathered by createObjList. The first reads brdsrvsRuleObject from
     * each name, resolved against the tree root, and adds each value to aclList unless searchTo
     * already finds it there. The second removes from aclList every rule whose brdsrvsException
     * values include any name that searchTo finds in objList.
     */
    private void getEffective() 
    {
	ObjectEntry     entry = obj.getObjectEntry();
	ObjectEntry     root = entry.getRoot();
	NDSNamespace    ns = (NDSNamespace) 
	    entry.getObjectType().getNamespace();
        NDSObject rightsObject;
        NDSObjectAttribute attribute;
        NMved mvList;
        String aName;

        for (int l = 0; l < objList.getNumNodes(); l++)
        {
            try {
		// Names are looked up by the JLabel text of each node; on failure the error is shown and
		// this name contributes no rules.
		rightsObject = 
			(NDSObject)ns.getDetails(ns.getObjectEntry(root,
				((JLabel)objList.getNodeAt(l)).getText()));
            
		attribute = (NDSObjectAttribute)
			rightsObject.getAttribute("brdsrvsRuleObject");
            }
            catch (SPIException ex) 
            {
		new NSPIExceptionMsgBox(shell, ex).setVisible(true);
                continue;
            }
            
            if (attribute != null)
            {
		mvList = new NMved();
		AttributeReader.readStrAttr(attribute, mvList, this);
       	        String[] aryList = mvList.getStrings();
               
       	        for (int j = 0; j < aryList.length; j++)
		{
                    if (!aclList.searchTo(aryList[j]))
                        aclList.addNode(aryList[j]);
		}
            }
	}

        // Examine the ACL list for exceptions:
        
        for (int m = 0; m < aclList.getNumNodes(); m++)
        {
	    try
	    {
        	rightsObject = (NDSObject)ns.getDetails(ns.getObjectEntry(root,
				((JLabel)aclList.getNodeAt(m)).getText()));
		attribute = (NDSObjectAttribute)
			rightsObject.getAttribute("brdsrvsException");
            }
            catch (SPIException ex) 
	    {
	        new NSPIExceptionMsgBox(shell, ex).setVisible(true);
                continue;
            }
            
            if (attribute != null)
            {
		mvList = new NMved();
                AttributeReader.readStrAttr(attribute, mvList, this);
       	        String[] aryList = mvList.getStrings();
 
		// The flag stops the scan at the first matching exception, so a rule is removed at most
		// once. Example: with rules R1, R2, R3 where R1 excepts one of the object's groups, R1 is
		// removed, m drops to -1, the loop step brings it back to 0, and R2, now first, is checked
		// next.
		boolean exception = false;
 
		for (int j = 0; j < aryList.length && !exception; j++)
                {
                    if (objList.searchTo(aryList[j]))
                    {
		        aclList.removeNodeAt(m);
		        // the next node has moved into slot m
		        m--;
			exception = true;
		    }
                }
            }
        }
    }
    
    /**
     * Focuses the rule list on the first paint only, so later repaints leave focus wherever the
     * user put it.
     */
    public void paint (Graphics g)
    {
        if (!bFocusSet)
        {
            aclList.requestFocus();
            super.paint(g);
            bFocusSet = true;
        }
        else
            super.paint(g);
    }

    public void showHelp()
    {
    }
    
    
    /*
     * PropertyChangeListener implementation
     */
   public void propertyChange(PropertyChangeEvent evt)
   { 
    // property changes are not handled
    boolean success=true;
   }
    
    /**
     * Create the main panel which will live in the center pane.
     */
    private void initMainPanel()
    {
        // create the main panel
        Container p = new JPanel(new BorderLayout());
        // Built after createObjList in the constructor, so objname already holds the DN by the
        // time it is read here.
        descriptionLabel = new JLabel(
            (IChain.getString("EFFECTIVE_RULE_DLG_DESCRIPTION")) + " " +
            objname);
        
        // The preferred size is fixed at RIGHT_PANEL_WIDTH by LABEL_HEIGHT and copied to the
        // minimum size, so the layout can't shrink the label below it.
        descriptionLabel.setPreferredSize(
	    new Dimension(RIGHT_PANEL_WIDTH, LABEL_HEIGHT));
        descriptionLabel.setMinimumSize(descriptionLabel.getPreferredSize());
        
            // The listener goes on the inner list returned by getList, the same component the
            // constructor also stores in displayList.
            aclList.getList().addListSelectionListener(this);
            
            aclList.setMinimumSize(aclList.getPreferredSize());    
            aclList.setVisible(true);

            p.add(descriptionLabel, BorderLayout.NORTH);
            p.add(aclList, BorderLayout.CENTER);

            add(p, BorderLayout.CENTER);
    }
    
    private void initButtonPanel()
    {
        Container p = new JPanel(new FlowLayout());
        okButton = new JButton();
        
        Loc.setText(okButton, (IChain.getString("OK")));

        p.add(okButton);

        okButton.addActionListener(this);
        
        okButton.setName("OK");
        
        add(BorderLayout.SOUTH, p);
    }
    
    /*
     * ActionListener implementation
     */
    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();
            
        // OK records pressed-button code 1 before closing; Escape in keyPressed closes without
        // recording any code.
        if (obj == okButton)
        {
            setPressedButton(1);
            this.dispose(); 
        }
    }

    /*
     * KeyListener implementation
     */ 
    public void keyReleased(KeyEvent e)
    {        
    }
    
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void valueChanged(ListSelectionEvent evt) 
    {
        Object source = evt.getSource();
        
        // selections in the ACL list are not acted upon
        if (source != aclList && source == aclList.getList())
        {
        }
    }
   
   /**
     * Create a panel with the label on the left and a fixed-size component on the right.
     */
   private JPanel createPanel(JLabel topLabel, Component comp, boolean autoLoc)
   {
        // set the text
        if (autoLoc)
        {
	    // autoloc the text
            Loc.setText(topLabel, comp, topLabel.getText());
        }
        
        // layout the panel
        JPanel page = new JPanel(new BorderLayout(10, 0));        
        // The anonymous wrapper reports RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT as both preferred
        // and minimum size, so the component on the east side keeps that fixed box whatever the
        // label's width.
        JPanel wrapper = new JPanel(new BorderLayout(0, 0)) {
            public Dimension getPreferredSize() {
                return new Dimension(RIGHT_PANEL_WIDTH,
                                     RIGHT_PANEL_HEIGHT);
                }
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
  
        wrapper.add(comp, BorderLayout.CENTER);
        
        // main panel layout
        page.add(topLabel, BorderLayout.WEST);
        page.add(wrapper, BorderLayout.EAST);

        return page;
    }
    
    /**
     * Create a panel with the label on top; the component is wrapped but not added to the panel.
     */
   private JPanel createDescriptionPanel(JLabel topLabel, Component comp, boolean autoLoc)
   {
        // set the text
        if (autoLoc)
        {
	    // autoloc the text
            Loc.setText(topLabel, comp, topLabel.getText());
        }
        
        // layout the panel
        JPanel page = new JPanel(new BorderLayout(10, 0));        
        // This wrapper is square, RIGHT_PANEL_WIDTH on each side, rather than using the height
        // constant as createPanel does.
        JPanel wrapper = new JPanel(new BorderLayout(0, 0)) {
            public Dimension getPreferredSize() {
                return new Dimension(RIGHT_PANEL_WIDTH,
                                     RIGHT_PANEL_WIDTH);
                }
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
  
        wrapper.add(comp, BorderLayout.CENTER);
        
        // main panel layout
        page.add(topLabel, BorderLayout.NORTH);

        return page;
    }    
    
/******************************************************************************
 *                        Constructor                                         *
 *****************************************************************************/
    public RuleACLRuleListDlg(Frame parentFrame, Component parentComponent, Shell shell, 
						NSObject obj)
    {
        // Order matters here: both lists must exist before createObjList adds to objList,
        // getEffective needs the filled objList, and initMainPanel needs objname and the finished
        // aclList.
        super(parentComponent, IChain.getString("EFFECTIVE_RULE_DLG_LABEL"), true);

        this.parentFrame = parentFrame;
        this.parentComponent = parentComponent;
        this.shell = shell;
        this.obj = obj;

	objList = new NList();
	aclList = new NList();

	createObjList();
	getEffective();
        
	displayList = aclList.getList();
    
        // layout
        setLayout(new BorderLayout(5, 5));    
               
        // init panels
        initMainPanel();
        initButtonPanel();
        
        // pack it!
        pack(); 
        // This replaces the packed size with a square of RIGHT_PANEL_WIDTH on each side; the
        // dialog is then shown from inside the constructor, so callers don't call setVisible
        // themselves.
        this.setSize(RIGHT_PANEL_WIDTH, RIGHT_PANEL_WIDTH);
        
        setVisible(true);
    }
}
