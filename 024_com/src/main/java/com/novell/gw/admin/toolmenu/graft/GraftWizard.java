/*
 * Runs a two-branch wizard that grafts mail-system objects into a directory tree. One branch
 * grafts a domain with its MTAs, gateways, post offices and POAs; the other grafts a post office's
 * users, resources, libraries and distribution lists. The constructor registers every page in a
 * fixed order, and page numbers follow that order. Most pages return super.nextPage() to move on,
 * -1 to stay, or another page's getPageNumber() to jump. The pages read one another's fields, the
 * shared selectDom and Misc.treeOE. Each branch ends on a wait page whose doWaitUpdate calls
 * finishDomain or finishUsers, which call Misc.commitGraftObject in order and stop at the first
 * nonzero result or when cancelPressed is set.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.gw.admin.config.AddrBookFieldsDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GraftWizard extends NWizard {
    private static final long serialVersionUID = 1L;
    private Shell       shell;
    private NDialog     parentDlg;
    private DomainSet   domainset;
    private ObjectEntry ouOE; // object the wizard was started from
    private String      uiContext; // unrooted name of ouOE
    private Image       image;
    private NDSNamespace ndsNS;
    /**
     * Shared domain choice, set by GraftDomObjsPage3.valueChanged in the domain branch and by
     * GraftHostObjsPage2.setupList in the user branch. It stays null until one of them runs, and
     * both summaries and checkDomainInTree dereference it.
     */
    private DomainRecord selectDom = null;
    /**
     * Public aliases of the inherited next and help buttons, assigned in the constructor so the
     * inner page classes can relabel and enable them.
     */
    public JButton nxtButton;
    public JButton hlpButton;
    /**
     * Each page's onActivate overwrites this with its own topic, and doHelp sends whatever value
     * is current. The initial text is only used if help is requested before any page has set a
     * tag.
     */
    private String helpTag = "GraftWizard invalid help tag";

    /**
     * Domain-branch pages, numbered 1 to 7 in the order the constructor adds them.
     */
    private GraftDomObjsPage1      gdP1;
    private GraftDomObjsPage2      gdP2;
    private GraftDomObjsPage3      gdP3;
    private GraftDomObjsPage4      gdP4;
    private GraftDomObjsPage5      gdP5;
    private GraftDomObjsSummary    gdSum;
    private DomPleaseWait          dpwPage;

    /**
     * User-branch pages, numbered 8 to 18. They follow the domain branch and are reached from
     * GraftDomObjsPage1 by a jump to ghP1's page number.
     */
    private GraftHostObjsPage1     ghP1;
    private GraftHostObjsPage2     ghP2;
    private GraftHostObjsPage3     ghP3;
    private GraftHostObjsPage4     ghP4;
    private GraftHostObjsPage5     ghP5;
    private GraftHostObjsPage6     ghP6;
    private GraftHostObjsPage7     ghP7;
    private GraftHostObjsPage8     ghP8;
    private GraftHostObjsPage9     ghP9;
    private GraftHostObjsSummary   ghSum;
    private UserPleaseWait         hpwPage;

    /**
     * Set the first time GraftHostObjsPage8 finds an existing name, so its warning box appears at
     * most once for the life of this wizard.
     */
    private boolean alreadyExistsDialogShown = false;
    /**
     * Set on every Cancel click, before the confirmation box, and cleared by both summary pages'
     * onActivate. The graft loops read it after each commit and return 22 when it is true.
     */
    private boolean cancelPressed = false;

    /**
     * Static, so every wizard instance shares it. The save chooser on page 7 reopens at the last
     * file the user picked.
     */
    private static File textFile = null;

    /**
     * Makes GraftDomObjsPage1 enlarge the dialog only once, not on every return to that page.
     */
    private boolean firstTime = true;

    /**
     * Builds every page up front. The domain set is loaded before any page is created, because the
     * domain lists on GraftDomObjsPage3 and GraftHostObjsPage2 read it while they are being
     * constructed.
     */
    public GraftWizard(
    JFrame        baseFrame,
    Shell         shell,
    Image         image,
    ObjectEntry   ouOE
    ) {
        super(baseFrame, Misc.GRAFT_TITLE, image, true);
        // Shows a wait cursor while the domain set and all eighteen pages are built; it is reset
        // at the end of the constructor.
        parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        setResizable(true);
        parentDlg = this;
        // Misc receives this class, the shell and this dialog before any page is created, and the
        // pages use Misc helpers while they build.
        Misc.mInit(getClass(), shell, parentDlg);

        this.shell = shell;
        this.image = image;
        this.nxtButton = this.nextButton;
        this.hlpButton = this.helpButton;

        Resource.setButtonText(cancelButton, "gsCancelKey");
        // uiContext is the unrooted name of the object the wizard started from. Several selectors
        // use it as their default text when they are empty.
        ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        uiContext = ndsNS.getUnrootedName(ouOE);
        this.ouOE = ouOE;

        GwDirContext twoup = GWServiceSnapin.getInitialContext();
        // The domain set is built from the directory context returned by GWServiceSnapin. Its
        // domain vector feeds both the domain list and the domain combo.
        domainset = new DomainSet(parentDlg, twoup);

        // The inherited Finish button is hidden. The summary pages instead relabel Next with
        // gsFinishKey, and the following wait page performs the graft.
        finishButton.setVisible(false);

        // Page numbers come from pgNum in the order of the addPage calls: GraftDomObjsPage1 is 1
        // and dpwPage is 7, ghP1 is 8 and hpwPage is 18. Jumps elsewhere rely on getPageNumber, so
        // reordering these calls changes the default Next order but not the jump targets.
        int pgNum = 1;
        gdP1 = new GraftDomObjsPage1(this, pgNum++);
        addPage(gdP1);
        gdP2 = new GraftDomObjsPage2(this, pgNum++);
        addPage(gdP2);
        gdP3 = new GraftDomObjsPage3(this, pgNum++);
        addPage(gdP3);
        gdP4 = new GraftDomObjsPage4(this, pgNum++);
        addPage(gdP4);
        gdP5 = new GraftDomObjsPage5(this, pgNum++);
        addPage(gdP5);
        gdSum = new GraftDomObjsSummary(this, pgNum++);
        addPage(gdSum);
        dpwPage = new DomPleaseWait(this, pgNum++);
        addPage(dpwPage);

        ghP1 = new GraftHostObjsPage1(this, pgNum++);
        addPage(ghP1);
        ghP2 = new GraftHostObjsPage2(this, pgNum++);
        addPage(ghP2);
        ghP3 = new GraftHostObjsPage3(this, pgNum++);
        addPage(ghP3);
        ghP4 = new GraftHostObjsPage4(this, pgNum++);
        addPage(ghP4);
        ghP5 = new GraftHostObjsPage5(this, pgNum++);
        addPage(ghP5);
        ghP6 = new GraftHostObjsPage6(this, pgNum++);
        addPage(ghP6);
        ghP7 = new GraftHostObjsPage7(this, pgNum++);
        addPage(ghP7);
        ghP8 = new GraftHostObjsPage8(this, pgNum++);
        addPage(ghP8);
        ghP9 = new GraftHostObjsPage9(this, pgNum++);
        addPage(ghP9);
        ghSum = new GraftHostObjsSummary(this, pgNum++);
        addPage(ghSum);
        hpwPage = new UserPleaseWait(this, pgNum++);
        addPage(hpwPage);

        parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
    * Called when Cancel, Back, Next, Help, Yes or No buttons pushed.
    **/ 
	public void actionPerformed(
	ActionEvent  ev
	) {
		// Cancel is intercepted so it can be confirmed first, and Help is routed to doHelp so it
		// uses the current helpTag. Every other button goes to NWizard unchanged.
		Object src = ev.getSource();
		if (src == cancelButton) {
			// The flag is set before asking and stays set whatever the answer. A graft loop that
			// is running therefore still ends with 22 at its next check.
			cancelPressed = true;
			getToolkit().beep();
			NMsgBox msgBox = new NMsgBox(parentDlg, Misc.GRAFT_TITLE, Resource2.getString("OkToCancel"), 0);
			// Only a launch result of 8 lets the base class act on the cancel; any other result
			// leaves the wizard open.
			if (msgBox.launch() == 8) {
				super.actionPerformed(ev);
			}
		}
		else if (src == helpButton) {
			doHelp();
		}
		else {
			super.actionPerformed(ev);
		}
	}

	/**
	 * Opens help with whatever helpTag the most recently activated page stored.
	 */
	public void doHelp() {
		Debug.trace("GraftWizard.doHelp: helpTag= " + helpTag);
		shell.launchHelp("novellgwadmin", helpTag, this);
	}

    /**
     * Reuses one constraints object by changing only gridx and gridy before each add.
     * GridBagLayout copies the constraints when a component is added, so later changes do not move
     * components already placed.
     */
    private void addGBC(GridBagConstraints gridBagC, Container pnl, Component cmp, int x, int y) {
        gridBagC.gridx = x;
        gridBagC.gridy = y;
        pnl.add(cmp, gridBagC);
    }
    
    /**
     * Adds vertical glue that takes all remaining width and height, pushing earlier rows to the
     * top. It leaves weight, fill and span changed on the constraints object the caller passed in.
     */
    private void addGBCFiller(GridBagConstraints gridBagC, Container pnl, int y) {
        gridBagC.weighty = 1.0;
        gridBagC.weightx = 1.0;
        gridBagC.fill = GridBagConstraints.BOTH;
        gridBagC.gridwidth = GridBagConstraints.REMAINDER;
        gridBagC.gridheight = GridBagConstraints.REMAINDER;
        gridBagC.gridx = 0;
        gridBagC.gridy = y;
        pnl.add(Box.createVerticalGlue(), gridBagC);
    }
    
    /**
     * Panel that stacks components in column 0, one row per add2 call, using its own constraints
     * object. addFiller then claims the space below them.
     */
    class myGridBagPanel extends JPanel {
        private static final long serialVersionUID = 1L;
        GridBagConstraints gridBagC = new GridBagConstraints();

        public myGridBagPanel() {
            super(new GridBagLayout());
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 0, 0, 0);
            gridBagC.gridx = 0;
            gridBagC.gridy = 0;
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;
        }
        
        /**
         * Adds at the current row, then moves down one row, so the call order sets the vertical
         * order.
         */
        public void add2(Component comp) {
            add(comp, gridBagC);
            gridBagC.gridy++;
        }

        /**
         * The glue goes in the next free row. After this, further add2 calls would inherit the
         * filler's weights and spans.
         */
        public void addFiller() {
            gridBagC.weighty = 1.0;
            gridBagC.weightx = 1.0;
            gridBagC.fill = GridBagConstraints.BOTH;
            gridBagC.gridwidth = GridBagConstraints.REMAINDER;
            gridBagC.gridheight = GridBagConstraints.REMAINDER;
            add(Box.createVerticalGlue(), gridBagC);
            gridBagC.gridy++;
        }
    }

    /**
     * Builds the "dho into context" progress text from the gsDhoIntoContext resource. In debug
     * builds an empty or null argument traces a stack and shows a debug dialog before formatting.
     */
    private String getGraftIntoString(String dho, String context) {
        if (Debug.trace) {
            if (dho == null || dho.equals(""))
            {
                com.novell.gw.util.Debug.traceException(new Throwable());
                com.novell.gw.util.Debug.traceDlg("GraftWizard.getGraftIntoString: dho= " + dho);
            }
            if (context == null || context.equals(""))
            {
                com.novell.gw.util.Debug.traceException(new Throwable());
                com.novell.gw.util.Debug.traceDlg("GraftWizard.getGraftIntoString: context= " + context
                    + "\n dho= " + dho);
            }
        }
        return Resource.putStringInFormat("gsDhoIntoContext", dho, context, null);
    }

    /**
     * Grafts each ObjectRecord in vec into context with restriction rest, updating hpwPage labels
     * and progress. It returns 0 when vec is null or empty, the first nonzero commit result, or 22
     * when cancel was pressed after a commit.
     */
    private int graftObjRecVector(Vector vec, String tree, String context, String domPrefix,
            int rest, String wPanel2, String wLabel3) {
        int err = 0;
        if (vec != null && vec.size() > 0) {
            hpwPage.setProgressLimit(vec.size());
            for (int ix = 0; ix < vec.size(); ix++) {
                ObjectRecord objRec = (ObjectRecord)vec.elementAt(ix);
                String gname = objRec.getObjectName();
                String dho;
                // With no prefix, the record's own dho is used. finishUsers takes this path for
                // distribution lists, whose dho it has already prefixed.
                if (domPrefix == null)
                {
                    dho = objRec.getDho();
                }
                else
                {
                    // Example: prefix "Dom1.PO1." and name "Conf" give the dho "Dom1.PO1.Conf".
                    dho = domPrefix + gname; // domain.PO.name
                }
                String expectedDN = objRec.getDN();
                // A record without a DN falls back to name.context. With name "Conf" and context
                // "Res.Org" that gives "Conf.Res.Org".
                if (expectedDN == null) {
                    Debug.trace("\n     ******** This could be an external object of a non-external domain: "
                        + gname);
                    expectedDN = gname + "." + context;
                }
                String oLabel1;
                // If the record's DN already names an object in the tree, the label shows that
                // object's own context. Otherwise the DN is rebuilt under the chosen context, so
                // the graft target is the selected context.
                if (dnExistsInTree(expectedDN))
                {
                    oLabel1 = Misc.getContextFromDN(expectedDN);
                    oLabel1 = getGraftIntoString(dho, oLabel1);
                }
                else
                {
                    expectedDN = gname + "." + context;
                    oLabel1 = getGraftIntoString(dho, context);
                }
                hpwPage.setLabels(wPanel2, wLabel3, oLabel1);
                // The commit always receives the chosen context and the resolved DN, and
                // clearFields is false for these object types.
                err = Misc.commitGraftObject(tree, dho, context, expectedDN, rest, false);
                if (err != 0)
                {
                    break;
                }
                // Cancel is only checked after a commit returns, so the object in progress is
                // finished before the loop stops.
                if (cancelPressed)
                {
                    err = 22; // operation aborted
                    break;
                }
            }
        }
        return err;
    }

    /**
     * Grafts the matched users from the summary list with the address-book clear flag from page 4.
     * Each user's context comes from the DN that GraftHostObjsPage5 stored, and the same stop
     * rules as the other graft loops apply.
     */
    private int graftMatchedUsers(Vector vec, String tree, boolean clearFields) {
        int err = 0;
        if (vec != null && vec.size() > 0) {
            String wPanel2 = Resource.getString("gsGraftingMatchedUsers");
            // The post-office caption comes from the first record's dho only. An empty or null dho
            // shows just the PO word without a host.
            String flaimObj = ((UserRecord)vec.elementAt(0)).getDho();
            String wLabel3;
            if (flaimObj == null || flaimObj.equals(""))
            {
                wLabel3 = Resource2.getString("PO");
            }
            else
            {
                Dho dho = new Dho(flaimObj);
                wLabel3 = Resource2.getString("PO") + "  " + dho.getHost();
            }
            hpwPage.setProgressLimit(vec.size());
            // One directory context is fetched for the whole loop and is only used for users
            // flagged as external entities.
            ExtendedDirContext tc = GWServiceSnapin.getInitialContext();
            for (int ix = 0; ix < vec.size(); ix++) {
                UserRecord uRec = (UserRecord)vec.elementAt(ix);
                String dho = uRec.getDho();
                String expectedDN = uRec.getDN();
                // Page 5 stored the found DN with setDN. For a user found as "user1.Users.Org" the
                // context here is "Users.Org".
                String context = Misc.getContextFromDN(expectedDN);
                String oLabel1;
                oLabel1 = getGraftIntoString(dho, context);
                hpwPage.setLabels(wPanel2, wLabel3, oLabel1);
                // Restriction 4 is the default for matched users. It changes to 512 only when both
                // the record and the tree object are external entities.
                int restriction = 4;
                // For a user marked as an external entity, the tree object's type decides the
                // graft. If the type is an entity, restriction 512 is used. If not, the
                // mail-system object's attribute 63074 is removed and committed, and the user is
                // grafted with restriction 4.
                if (uRec.isExtEntity())
                {
                    try {
                        Object obj = null;
                        ObjectEntry objEntry = NdsUtils.getObjectEntry(Misc.treeOE, expectedDN);
                        // The type name is compared in two forms, the schema class name and the
                        // dir-context class name, and either one counts as an entity.
                        String typeStr = objEntry.getObjectType().getName();
                        if (typeStr.equalsIgnoreCase("GroupWise External Entity")
                        || typeStr.equals("EntityDirContext"))
                        {
                            restriction = 512; // the NDS and flaimObj are in sync.
                            Debug.trace("graftMatchedUsers: This flaimObj and eDir objects are EXTENT: "
                            + dho + " DN: " + expectedDN);
                        }
                        else
                        {
                            // flaimObj thinks this is an EXTENT but the NDS object is a USER.
                            obj = tc.getObject(dho);
                            // The object from tc.getObject is cast to GwDirContext so the
                            // attribute can be removed and written back with commit before the
                            // graft.
                            GwDirContext userObj = (GwDirContext)obj;
                            userObj.removeAttr(String.valueOf(63074));
                            userObj.commit();
                            Debug.trace("graftMatchedUsers: This flaimObj used to be an EXTENT, now it is a USER: "
                            + dho + " DN: " + expectedDN);
                        }
                    } // end try
                    catch (SPIException sx) {
                        // A failed lookup or attribute change skips only this user. The loop
                        // continues without setting err and without checking cancel for this
                        // record.
                        Debug.trace("graftMatchedUsers sx= " + sx);
                        continue;
                    }
                    catch (NamingException ex) {
                        Debug.trace("graftMatchedUsers ex= " + ex);
                        continue;
                    }
                }
                // Example: a matched plain user is committed with restriction 4 and the page-4
                // flag; an entity-to-entity match is committed with 512.
                err = Misc.commitGraftObject(tree, dho, context, expectedDN, restriction, clearFields);
                if (err != 0)
                {
                    break;
                }
                if (cancelPressed)
                {
                    err = 22; // operation aborted
                    break;
                }
            }
        }
        return err;
    }

    /**
     * Grafts records into a single given context without an expected DN, passing null to
     * commitGraftObject. finishUsers uses it for unmatched users created as external entities with
     * restriction 512.
     */
    private int graftDhoVector(Vector vec, String tree, String context, int rest,
            String wPanel2, boolean clearFields) {
        int err = 0;
        if (vec != null && vec.size() > 0) {
            // As in graftMatchedUsers, the caption's host comes from the first record's dho.
            String flaimObj = ((UserRecord)vec.elementAt(0)).getDho();
            String wLabel3;
            if (flaimObj == null || flaimObj.equals(""))
            {
                wLabel3 = Resource2.getString("PO");
            }
            else
            {
                Dho dho = new Dho(flaimObj);
                wLabel3 = Resource2.getString("PO") + "  " + dho.getHost();
            }
            hpwPage.setProgressLimit(vec.size());
            for (int ix = 0; ix < vec.size(); ix++) {
                String dho = ((UserRecord)vec.elementAt(ix)).getDho();
                String oLabel1;
                oLabel1 = getGraftIntoString(dho, context);
                hpwPage.setLabels(wPanel2, wLabel3, oLabel1);
                err = Misc.commitGraftObject(tree, dho, context, null, rest, clearFields);
                if (err != 0)
                {
                    break;
                }
                if (cancelPressed)
                {
                    err = 22; // operation aborted
                    break;
                }
            }
        }
        return err;
    }

    /**
     * Returns true when the tree lookup for dn gives a non-null entry. An SPIException counts as
     * not found.
     */
    private boolean dnExistsInTree(String dn) {
        Object obj = null;
        ObjectEntry object;
        try {
            object = NdsUtils.getObjectEntry(Misc.treeOE, dn);
        }
        catch (SPIException sx) {
            object = null;
        }
        return (object != null);
    }

    /**
    * Returns whether an object named gname exists in the given context.
    **/
    private boolean objExistsInOU(String gname, String context) {
        // Resolves the context first and then looks up gname relative to it. Either lookup
        // failing, or a null context entry, gives false.
        ObjectEntry obj1 = null;
        ObjectEntry object = null;
        try {
            obj1 = NdsUtils.getObjectEntry(Misc.treeOE, context);
            if (obj1 != null)
            {
                object = NdsUtils.getObjectEntry(obj1, gname);
            }
        }
        catch (SPIException sx) {
            object = null;
        }
        return (object != null);
    }

    /**
    *   Check the selected contexts to see if they are already used.
    **/
    private boolean checkConflictingNamesInOU(
    Vector      gdsVec,
    ObjectEntry ouOE,
    String      contextStr
    ) {
        // Returns true at the first record whose name already exists directly under ouOE and is
        // not an allowed match, after showing a message naming it. A failed lookup means the name
        // is free, and the check moves on to the next record.
        for (int ix = 0; ix < gdsVec.size(); ix++) {
            ObjectRecord objRec = (ObjectRecord)gdsVec.elementAt(ix);
            String gname = objRec.getObjectName();
            try {
                ObjectEntry objEntryRes = NdsUtils.getObjectEntry(ouOE, gname);
                String typeStr = objEntryRes.getObjectType().getName();
                boolean problemDetected = true;
                // contextStr is the localized context label passed by the caller, not a directory
                // name. Example: a resource found while checking with the Resources label is
                // allowed; a library found during that same check is a conflict.
                if (typeStr.equalsIgnoreCase("GroupWise Resource") || typeStr.equals("ResourceDirContext"))
                {
                    if (contextStr.equals(Resource.getString("gsResourcesContext")))
                    {
                        // No problem, it's a gw resource with a gw resource context.
                        problemDetected = false;
                    }
                }
                else if (typeStr.equalsIgnoreCase("GroupWise Distribution List") || typeStr.equals("GroupDirContext"))
                {
                    if (contextStr.equals(Resource.getString("gsDLsContext")))
                    {
                        // No problem, it's a gw dl with a gw dl context.
                        problemDetected = false;
                    }
                }
                else if (typeStr.equalsIgnoreCase("GroupWise Library") || typeStr.equals("LibraryDirContext"))
                {
                    if (contextStr.equals(Resource.getString("gsLibsContext")))
                    {
                        // No problem, it's a gw lib with a gw lib context.
                        problemDetected = false;
                    }
                }
                // Any type that is not one of the three known kinds, or a kind found under another
                // category's label, is reported as a conflict.
                if (!problemDetected)
                {
                    continue;
                }

                String fullName = objEntryRes.getFullName();
                Debug.trace("\nGraftWizard.checkConflictingNamesInOU:\n      typeStr = "
                + typeStr + "\n      gname   = " + gname
                + "\n      ouOE    = " + ouOE.getFullName()
                + "\n      fullName= " + fullName);
                // The message box is titled with the category label, so the user can tell which
                // context selector to change.
                String title = contextStr;  // e.g. Resources Context
                String message = Resource.putStringInFormat("gsAlreadyExists", fullName);
                NMsgBox msgBox = new GWMsgBox(parentDlg, title, message, 11);
                msgBox.launch();
                return true;
            }
            catch (SPIException sx) {}
        }
        return false;
    }

    /**
     * Compares the tree name recorded on selectDom with the current tree's name, ignoring case. On
     * a mismatch it warns, and it returns -1 only when the box returns 16. With no current tree
     * entry the check is skipped and 0 is returned.
     */
    private int checkDomainInTree() {
        String dname = selectDom.getName();
        String tree = selectDom.getTree();
        String tree2 = null;
        if (Misc.treeOE != null) {
            tree2 = NdsUtils.makeGWTreeName(Misc.treeOE.getName());
        }
        if (tree2 != null) {
            if (tree2.compareToIgnoreCase(tree) != 0) {
                Debug.trace("tree = " + tree
                + "\ntree2= " + tree2);
                String message = Resource.putStringInFormat("gsDomInOtherTree",
                    dname, tree, tree2);
                NMsgBox msgBox = new GWMsgBox(parentDlg, Misc.GRAFT_TITLE, message, 2);
                if (msgBox.launch() == 16) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * The parameter drives setEnabled, not visibility. The wait pages call it with true once a
     * graft has ended.
     */
    public void setCancelButton(boolean visible) {
        if (cancelButton != null)
            cancelButton.setEnabled(visible);
    }

    public void closeDlg() {
        super.closeDialog();
    }

    /**
    * Wait page that grafts the selected users and other post office objects.
    **/
    class UserPleaseWait extends PleaseWaitPage {
	private static final long serialVersionUID = 1L; 

	/**
	 * UserPleaseWait is registered last, as page 18, after the user summary.
	 */
	UserPleaseWait(GraftWizard wiz, int num) {
            super(wiz, num);
        }
        
        /**
        * Runs the user graft and shows the result.
        **/
        public void doWaitUpdate() {
            // finishUsers returns 0 on success. Success shows the yes/no choice to graft more and
            // enables Next; failure shows gsNoSuccess and enables Back so the user can return to
            // the summary.
            if (ghSum.finishUsers() == 0) {
                setYesNoVisible(true);
                setTitle2(Resource.getString("gsGraftMoreObjects"));
                setLabels(Resource.getString("gsSuccess"), "", "");
                wizard.setNextButton(true);
            }
            else {
                setLabels(Resource.getString("gsNoSuccess"), "", "");
                wizard.setBackButton(true);
            }
            setCancelButton(true);
        }
    }

    /**
    * Wait page that grafts the selected domain and its objects.
    **/
    class DomPleaseWait extends PleaseWaitPage {
	private static final long serialVersionUID = 1L;

	/**
	 * DomPleaseWait is page 7, right after the domain summary.
	 */
	DomPleaseWait(GraftWizard wiz, int num) {
            super(wiz, num);
        }
        
        /**
        * Runs the domain graft and shows the result.
        **/
        public void doWaitUpdate() {
            // Same result handling as UserPleaseWait, but for the domain graft run by
            // gdSum.finishDomain.
            if (gdSum.finishDomain() == 0) {
                setYesNoVisible(true);
                setTitle2(Resource.getString("gsGraftMoreObjects"));
                setLabels(Resource.getString("gsSuccess"), "", "");
                wizard.setNextButton(true);
            }
            else {
                setLabels(Resource.getString("gsNoSuccess"), "", "");
                wizard.setBackButton(true);
            }
            setCancelButton(true);
        }
    }

    /**
    * Page 1 introduces the users and post office objects branch of the GraftWizard.
    **/
    class GraftHostObjsPage1 extends BasePage {
	private static final long serialVersionUID = 1L;

	/**
	 * Static overview page: a wrap label above a bullet list drawn from resource keys.
	 */
	GraftHostObjsPage1(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsOverview"));
            Debug.trace("GraftHostObjsPage1");

            JPanel insetPnl = Misc.getIndentingPanel();
            insetPnl.add(Resource.getBulletLabel("gsPP1dot1"));
            insetPnl.add(Resource.getBulletLabel("gsPP1dot2"));
            insetPnl.add(Resource.getBulletLabel("gsPP1dot3"));
            insetPnl.add(Resource.getBulletLabel("gsVerifyInfo"));
            insetPnl.add(Resource.getBulletLabel("gsCreateNDSObjs"));

            JPanel mainPanel = new JPanel(new BorderLayout(), true);
            mainPanel.add(BorderLayout.NORTH, new WrapLabel(Resource.getString("gsPP1Line1")));
            mainPanel.add(BorderLayout.CENTER, insetPnl);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            // Help and Back are turned off on entry to this first page of the user branch.
            hlpButton.setEnabled(false);
            wizard.setBackButton(false);
            return super.onActivate(dirFlag);
        }

        public int nextPage(){
            return super.nextPage();
        }
    }

    /**
    * Page 2 lets the user select a gw domain and its post offices.
    **/
    class GraftHostObjsPage2 extends BasePage implements ListSelectionListener, ItemListener {
	/**
	 * poList allows multiple selection. Its selected PORecords drive the checks on page 3, the
	 * users gathered on page 5 and the objects grafted in finishUsers.
	 */
	private static final long serialVersionUID = 1L;
	private JList     poList;
        private GWComboBox combo;

        /**
         * The combo and the domain list on GraftDomObjsPage3 are built from the same domain
         * vector. selectDom can therefore be matched by identity in onActivate.
         */
        GraftHostObjsPage2(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP2Title"));
            Debug.trace("GraftHostObjsPage2");
            poList = NConeFactory.novellJList(new JList(), "", "");
            poList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            poList.addListSelectionListener(this);
        
            combo = new GWComboBox(domainset.getDomainVector());
            combo.addItemListener(this);

            JPanel mainPanel = new JPanel(new GridBagLayout(), true);
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 1.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 0, 0, 0);
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, Misc.getBigLabel(Resource.getString("gsPP2Line1")), 0, y++);
            addGBC(gridBagC, mainPanel, Resource.getWrapLabel("gsDomain_"), 0, y++);
            addGBC(gridBagC, mainPanel, combo, 0, y++);
            addGBC(gridBagC, mainPanel, Misc.getBoxVerticalSpacing(5), 0, y++);
            addGBC(gridBagC, mainPanel, Resource.getWrapLabel("gsPostOffices_"), 0, y++);

            gridBagC.weighty = 1.0;
            gridBagC.fill = GridBagConstraints.BOTH;
            addGBC(gridBagC, mainPanel, new JScrollPane(poList), 0, y++);

            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        /**
         * Picks the combo index: 0 by default, the index of selectDom when the same record is in
         * the model, or -1 when the model is empty. Example: three domains with selectDom second
         * gives index 1.
         */
        public int onActivate(int dirFlag) {
            helpTag = "grftselpo";
            hlpButton.setEnabled(true);
            int idx = -1;
            ComboBoxModel comboModel = combo.getModel();
            int size = comboModel.getSize();
            if (size > 0) {
                idx = 0;
            }
            if (selectDom != null) {
                for (int ix = 0; ix < size; ix++) {
                    DomainRecord domainRecord = (DomainRecord)comboModel.getElementAt(ix);
                    if (domainRecord == selectDom) {
                        idx = ix;
                        break;
                    }
                }
            }
            // setupList is also called directly because setSelectedIndex fires no item event when
            // the index is unchanged, and the PO list must still be reloaded.
            combo.setSelectedIndex(idx);
            if (idx != -1) {
                setupList((DomainRecord)comboModel.getElementAt(idx));
            }
            return super.onActivate(dirFlag);
        }


        /**
        * Checks that each selected post office already exists in the tree.
        **/
        public int nextPage(){
            // Only checks that the domain has any post offices at all; the selection is then
            // checked one entry at a time below.
            if (poList.getModel().getSize() == 0) {
                NMsgBox msgBox = new GWMsgBox(parentDlg, Misc.GRAFT_TITLE, Resource.getString("gsNoPOs"), 1);
                msgBox.launch();
                return -1;
            }

            // The selected domain must belong to the current tree, or the user must accept the
            // warning.
            if (checkDomainInTree() == -1) return -1;

            parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Every selected post office must already exist in the tree, because users are grafted
            // into a PO that has been grafted. The first missing PO stops the loop with a message,
            // and on that path the progress box and cursor are reset before returning.
            Object objArray[] = poList.getSelectedValues();
            PleaseWait pw = new PleaseWait(parentDlg, Resource2.getString("PleaseWait"), null, objArray.length, false);
            for (int ix = 0; ix < objArray.length; ix++) {
                PORecord poRec = (PORecord)objArray[ix];
                String expectedDN = poRec.getDN();
                pw.setText2(expectedDN);
                if (!dnExistsInTree(expectedDN)) {
                    String poName = poRec.getName();
                    if (Debug.trace) {
                        Debug.trace("GraftHostObjsPage2.nextPage: PO does NOT exist in tree.\n   Misc.treeOE= "
                        + Misc.treeOE + "\n   dn= " + expectedDN);
                        Debug.traceDlg("You need to graft " + poName + " into the tree of " + uiContext
                        + "\nBEFORE grafting the users into it.");
                    }
                    pw.dispose();
                    parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    String msg = Resource.putStringInFormat("gsPONotInNDS", poName);
                    NMsgBox msgBox = new GWMsgBox(parentDlg, Misc.GRAFT_TITLE, msg, 1);
                    msgBox.launch();
                    return -1;
                }
            }
            pw.dispose();
            parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return super.nextPage();
        }


        /**
         * Only traces; Next is not gated on the PO selection here.
         */
        public void valueChanged(ListSelectionEvent e) {
            Debug.trace("GraftHostObjsPage2.valueChanged");
        }

        /**
        * ItemListener: a new domain selected in the combo.
        **/
        public void itemStateChanged (ItemEvent e) {
            // Only SELECTED events reload the list, so the DESELECTED event for the previous item
            // is ignored.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                DomainRecord drec = (DomainRecord)e.getItem();
                setupList(drec);
            }
        }

        /**
         * Makes drec the shared selectDom, resets its PO vector so it is rebuilt, and selects the
         * first PO if there is one.
         */
        private void setupList(DomainRecord drec) {
            Debug.trace("GraftHostObjsPage2.setupList: drec = " + drec);
            selectDom = drec;
            selectDom.resetPOVector();
            Vector vec = selectDom.getPOVector();
            poList.setListData(vec);
            int selectIx = -1;
            if (vec.size() > 0)
            {
                selectIx = 0;
            }
            poList.setSelectedIndex(selectIx);
        }
    }

    /**
    * Page 3 lists the GW objects that can be grafted.
    **/
    class GraftHostObjsPage3 extends BasePage implements ActionListener {
	/**
	 * Each category pairs a check box with a context selector. Every box starts selected, and
	 * clearing a box disables its selector.
	 */
	private static final long serialVersionUID = 1L;
	private JCheckBox usersCB;
        private JCheckBox resourcesCB;
        private JCheckBox libsCB;
        private JCheckBox dlsCB;
        private OuSelectorCombo usersSC;
        private OuSelectorCombo resourcesSC;
        private OuSelectorCombo libsSC;
        private OuSelectorCombo dlsSC;

        GraftHostObjsPage3(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsSelectObjects"));
            Debug.trace("GraftHostObjsPage3");

            usersCB = Resource.getCheckBox("gsUsers");
            usersCB.setSelected(true);
            usersCB.addActionListener(this);

            resourcesCB = Resource.getCheckBox("gsResources");
            resourcesCB.setSelected(true);
            resourcesCB.addActionListener(this);

            libsCB = Resource.getCheckBox("gsLibs");
            libsCB.setSelected(true);
            libsCB.addActionListener(this);

            dlsCB = Resource.getCheckBox("gsDLs");
            dlsCB.setSelected(true);
            dlsCB.addActionListener(this);

            // All four selectors start from the wizard's starting object. The distribution-list
            // selector is built with false where the other three pass true.
            usersSC = new OuSelectorCombo(GraftWizard.this, ouOE, true); // Graft users into Users context
            resourcesSC = new OuSelectorCombo(GraftWizard.this, ouOE, true); // Graft Resource objs into Resources context
            libsSC = new OuSelectorCombo(GraftWizard.this, ouOE, true); // Lib objs into Libs context
            dlsSC = new OuSelectorCombo(GraftWizard.this, ouOE, false); // Graft DL objs into DLs context

            // Each selector is indented 18 pixels under its check box and followed by a 10-pixel
            // gap before the next category.
            Insets insetsZeroTop = new Insets(0, 0, 0, 0);
            Insets insetsPlusBottom = new Insets(0, 18, 10, 0);
            JPanel mainPanel = Misc.getPanel(new GridBagLayout());
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = insetsZeroTop;
            gridBagC.gridx = 0;
            gridBagC.gridy = 0;
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, new WrapLabel(Resource.getString("gsSelectGWObjects")), 0, y++);
            addGBC(gridBagC, mainPanel, Misc.getBoxVerticalSpacing(5), 0, y++);
            addGBC(gridBagC, mainPanel, usersCB, 0, y++);
            gridBagC.insets = insetsPlusBottom;
            addGBC(gridBagC, mainPanel, usersSC, 0, y++);
            gridBagC.insets = insetsZeroTop;
            addGBC(gridBagC, mainPanel, resourcesCB, 0, y++);
            gridBagC.insets = insetsPlusBottom;
            addGBC(gridBagC, mainPanel, resourcesSC, 0, y++);
            gridBagC.insets = insetsZeroTop;
            addGBC(gridBagC, mainPanel, dlsCB, 0, y++);
            gridBagC.insets = insetsPlusBottom;
            addGBC(gridBagC, mainPanel, dlsSC, 0, y++);
            gridBagC.insets = insetsZeroTop;
            addGBC(gridBagC, mainPanel, libsCB, 0, y++);
            gridBagC.insets = insetsPlusBottom;
            addGBC(gridBagC, mainPanel, libsSC, 0, y++);
            gridBagC.insets = insetsZeroTop;
            addGBCFiller(gridBagC, mainPanel, y);

            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        /**
         * An empty selector is filled with uiContext. A non-empty one keeps its text, so an edit
         * made earlier survives Back and Next.
         */
        public int onActivate(int dirFlag) {
            helpTag = "grftselobj";
            hlpButton.setEnabled(true);
            // Restores the Next label, because the summary pages set it to Finish and the user may
            // come back from there.
            Resource.setButtonText(nxtButton, "gsNextKey");
            if (usersSC.getText().equals("")) {
                usersSC.setText(uiContext);
            }
            if (resourcesSC.getText().equals("")) {
                resourcesSC.setText(uiContext);
            }
            if (libsSC.getText().equals("")) {
                libsSC.setText(uiContext);
            }
            if (dlsSC.getText().equals("")) {
                dlsSC.setText(uiContext);
            }
            return super.onActivate(dirFlag);
        }

        /**
         * Validates the checked categories in order: resources, libraries, distribution lists,
         * then users. Any failure returns -1 to stay. An unchecked category has its selector text
         * cleared so the summary shows an empty context.
         */
        public int nextPage(){
            if (nothingSelected()) {
                Debug.trace("GraftHostObjsPage3.nextPage: nothing selected so keep same page.");
                return -1;
            }
            if(resourcesCB.isSelected()) {
                // A null selection stops navigation here without a message from this method.
                ObjectEntry ouOE = resourcesSC.getSelectedOU();
                if (ouOE == null) return -1;
                Debug.trace("This is a valid OU for Resources Context: "
                  + ouOE.getFullName());
 
                // check vec for conflicting names and warn user to select another context
                Object objArray[] = GraftWizard.this.ghP2.poList.getSelectedValues();
                // Names are checked against every post office selected on page 2, and the first
                // conflict keeps the page.
                boolean conflictFound = false;
                int len = objArray.length;
                for (int ix = 0; ix < len; ix++) {
                    PORecord poRec = (PORecord)objArray[ix];
                    conflictFound = checkConflictingNamesInOU(poRec.getResourceVector(),
                                ouOE, Resource.getString("gsResourcesContext"));
                    if (conflictFound == true)
                    {
                        Debug.trace("GraftHostObjsPage3.nextPage: conflicting names so keep same page.");
                        return -1;
                    }
                }
            }
            else {
                resourcesSC.setText("");
            }
            if(libsCB.isSelected()) {
                ObjectEntry ouOE = libsSC.getSelectedOU();
                if (ouOE == null) return -1;
                Debug.trace("This is a valid OU for Lib Context: "
                  + ouOE.getFullName());

                // check vec for conflicting names and warn user to select another context
                Object objArray[] = GraftWizard.this.ghP2.poList.getSelectedValues();
                boolean conflictFound = false;
                int len = objArray.length;
                for (int ix = 0; ix < len; ix++) {
                    PORecord poRec = (PORecord)objArray[ix];
                    conflictFound = checkConflictingNamesInOU(poRec.getLibVector(),
                                ouOE, Resource.getString("gsLibsContext"));
                    if (conflictFound == true)
                    {
                        return -1;
                    }
                }
            }
            else {
                libsSC.setText("");
            }
            if(dlsCB.isSelected()) {
                ObjectEntry ouOE = dlsSC.getSelectedOU();
                if (ouOE == null) return -1;

                // A distribution-list context may not be a domain object. The message fills
                // gs1CannotContain2 with the container and child type names.
                String typeStr = ouOE.getObjectType().getName();
                if (typeStr.equalsIgnoreCase("domain"))
                {
                    String wMsg = Resource.putStringInFormat("gs1CannotContain2", "domain",
                                "GroupWise Distribution List", null);
                    Debug.trace("\n GraftHostPage3.nextPage: msg= " + wMsg);
                    getToolkit().beep();
                    NMsgBox msgBox = new NMsgBox(parentDlg, Misc.GRAFT_TITLE,
                            wMsg + "\n" + Resource.getString("gsPleaseSelectOU"), 3);
                    msgBox.launch();
                    return -1; // keep same page
                }

                Debug.trace("This is a valid OU for DL Context: "
                  + ouOE.getFullName());

                // check vec for conflicting names and warn user to select another context
                Object objArray[] = GraftWizard.this.ghP2.poList.getSelectedValues();
                boolean conflictFound = false;
                int len = objArray.length;
                for (int ix = 0; ix < len; ix++) {
                    PORecord poRec = (PORecord)objArray[ix];
                    conflictFound = checkConflictingNamesInOU(poRec.getDLVector(),
                                ouOE, Resource.getString("gsDLsContext"));
                    if (conflictFound == true)
                    {
                        return -1;
                    }
                }
            }
            else {
                dlsSC.setText("");
            }
            // Users need a valid context only when their box is checked. If users are unchecked
            // there is nothing to match, so the wizard jumps to the user summary, page 17,
            // skipping pages 4 to 9.
            if(usersCB.isSelected()) {
                ObjectEntry ouOE = usersSC.getSelectedOU();
                if (ouOE == null) return -1;
            }
            else {
                Debug.trace("GraftHostObjsPage3.nextPage: Skipping to end.");
                return GraftWizard.this.ghSum.getPageNumber();
            }

            return super.nextPage();
        }

        /**
         * True only when all four category boxes are cleared.
         */
        private boolean nothingSelected() {
            if (!usersCB.isSelected()
            && !resourcesCB.isSelected()
            && !libsCB.isSelected()
            && !dlsCB.isSelected())
            {
                return true;
            }
            return false;
        }

        /**
         * Each box enables or disables its own selector. Next is then disabled whenever no
         * category is checked.
         */
        public void actionPerformed(ActionEvent e) {
            Object src = e.getSource();
            if (src == usersCB) {
                usersSC.setEnabled(usersCB.isSelected());
            }
            else if (src == resourcesCB) {
                resourcesSC.setEnabled(resourcesCB.isSelected());
            }
            else if (src == libsCB) {
                libsSC.setEnabled(libsCB.isSelected());
            }
            else if (src == dlsCB) {
                dlsSC.setEnabled(dlsCB.isSelected());
            }
            else
            {
                Debug.traceDlg("GraftHostObjsPage3.actionPerformed: deal with this obj: " + src);
            }
            nxtButton.setEnabled(!nothingSelected());
        }
    }

    /**
    * Page 4 asks whether to set address book fields for the grafted users.
    **/
    class GraftHostObjsPage4 extends BasePage {
	/**
	 * Yes opens the address-book fields dialog when leaving the page. No makes
	 * clearAdminDefinedFields return true.
	 */
	private static final long serialVersionUID = 1L;
	private JRadioButton yesRB;
        private JRadioButton noRB;

        GraftHostObjsPage4(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP4Title"));
            Debug.trace("GraftHostObjsPage4");
            yesRB = Resource.getRadioButton("gsYes");
            noRB = Resource.getRadioButton("gsNo");
            yesRB.setMnemonic('Y');
            noRB.setMnemonic('N');
            ButtonGroup bg = new ButtonGroup();
            bg.add(yesRB);
            bg.add(noRB);
            // No is the default, so by default the graft is asked to clear admin-defined fields.
            noRB.setSelected(true);

            JPanel radioPnl = new JPanel(new VerticalFlowLayout(true, 0), true);
            radioPnl.add(Misc.getBoxVerticalSpacing(5));
            radioPnl.add(Resource.getWrapLabel("gsPP4Line2"));
            JPanel insetPnl = Misc.getIndentingPanel();
            insetPnl.add(yesRB);
            insetPnl.add(noRB);
            radioPnl.add(insetPnl);

            JPanel mainPanel = new JPanel(new BorderLayout(), true);
            mainPanel.add("North", new WrapLabel(Resource.getString("gsPP4Line1")));
            mainPanel.add("Center", radioPnl);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            helpTag = "grftuserflds";
            hlpButton.setEnabled(true);
            return super.onActivate(dirFlag);
        }

        /**
         * The dialog is shown with setVisible(true) before the page advances, so any field choice
         * is made before the wizard moves on.
         */
        public int nextPage(){
            if (yesRB.isSelected()){
                AddrBookFieldsDlg ab = new AddrBookFieldsDlg(wizard);
                ab.setLocationRelativeTo(wizard);
                ab.setVisible(true);
            }
            return super.nextPage();
        }

        /**
         * The result is passed as clearFields to the matched and unmatched user grafts in
         * finishUsers.
         */
        public boolean clearAdminDefinedFields() {
            return noRB.isSelected();
        }
    }

    /**
    * Page 5 sorts the users into Matched and Unmatched Users.
    **/
    class GraftHostObjsPage5 extends BasePage implements ListSelectionListener {
	/**
	 * searchList holds the contexts that are searched for existing users. nextPage fills
	 * matchedVec and unmatchedVec, which pages 6, 7 and 9 and the user summary then read.
	 */
	private static final long serialVersionUID = 1L;
	private myJList   searchList;
        private GWButton  addBtn;
        private GWButton  removeBtn;
        private boolean   frstTime = true;
        private Vector    matchedVec = null;
        private Vector    unmatchedVec = null;

        GraftHostObjsPage5(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP5Title"));
            Debug.trace("GraftHostObjsPage5");
            // The search list is built with true here, while page 6's list is built with false.
            searchList = new myJList(null, true);
            searchList.addListSelectionListener(this);
            JScrollPane jsp = new JScrollPane(searchList);
            // The list's scroll pane is fixed at 350 by 150 pixels.
            Misc.setAbsoluteSize(jsp, new Dimension(350, 150));

            addBtn = Resource.getButton("gsAddKey");
            addBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    doBrowse();
                }});
            removeBtn = Resource.getButton("gsRemoveKey");
            removeBtn.setEnabled(false);
            removeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    searchList.removeCurrentSelections();
                }});
            JPanel topPanel = new JPanel(new BorderLayout());
            topPanel.add(BorderLayout.NORTH, new WrapLabel(Resource.getString("gsPP5Line1")));
            topPanel.add(BorderLayout.SOUTH, new WrapLabel(Resource.getString("gsPP5Line2")));
            JPanel mainPanel = new JPanel(new BorderLayout(0, 5));
            JPanel btnPnl = Misc.setHorizontalPair(addBtn, removeBtn, 15);
            mainPanel.add(BorderLayout.NORTH, topPanel);
            mainPanel.add(BorderLayout.CENTER, jsp);
            mainPanel.add(BorderLayout.SOUTH, btnPnl);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            helpTag = "grftmtchuser";
            hlpButton.setEnabled(true);
            // On the first visit only, the users context from page 3 is added as a search context.
            // Later changes on page 3 are not copied again.
            if (frstTime) {
                frstTime = false;
                String context = GraftWizard.this.ghP3.usersSC.getText();
                Debug.trace("GraftHostObjsPage5.onActivate: frstTime through add to searchList: "
                + context);
                searchList.addString(context);
            }
            // Next needs at least one search context.
            wizard.setNextButton((searchList.getModel().getSize() > 0));
            return super.onActivate(dirFlag);
        }

        // Returns whether vec already holds a user record with this dho.
        private boolean vectorContainsDho(Vector vec, String dho) {
            // The dho comparison ignores case, so "Dom.PO.User1" and "dom.po.user1" count as the
            // same user.
            for (int ix = 0; ix < vec.size(); ix++) {
                String dho2 = ((UserRecord)vec.elementAt(ix)).getDho();
                if (dho.compareToIgnoreCase(dho2) == 0) {
                    Debug.traceDlg("GraftHostObjsPage5.vectorContainsDho returning true for "
                    + dho);
                    return true;
                }
            }
            return false;
        }

        /**
        * Check to see if the selected GW Account names already exist in NDS.
        **/
        public int nextPage(){
            // Two passes: first collect every user of every selected post office, then test each
            // user against the search contexts. It returns page 9 when no user is unmatched,
            // otherwise the next page.
            Debug.trace("                  GraftHostObjsPage5.nextPage\n");
            // gather allUsersVec
            PleaseWait pw = new PleaseWait(GraftWizard.this.parentDlg, Resource2.getString("PleaseWait"),
                    null, 1000, false);
            // The progress limit of 1000 is a first guess; the loop below raises it as users are
            // counted.
            GraftWizard.this.parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Vector allUsersVec = new Vector(500, 500);
            Object objArray[] = GraftWizard.this.ghP2.poList.getSelectedValues();
            int total = 0;
            // The limit grows as each post office is added. With two POs of 40 and 60 users it is
            // set to 40 and then to 100.
            for (int ix = 0; ix < objArray.length; ix++) {
                PORecord poRec = (PORecord)objArray[ix];
                Vector vec = poRec.getUserVector();
                total += vec.size();
                pw.setProgressLimit(total);
                for (int jx = 0; jx < vec.size(); jx++) {
                    UserRecord uRec = (UserRecord)vec.elementAt(jx);
                    pw.setText2(uRec.getDho());
                    allUsersVec.addElement(uRec);
                }
            }
            pw.dispose();
             
            // Look through the allUsersVec for user names.
            pw = new PleaseWait(GraftWizard.this.parentDlg, Resource2.getString("PleaseWait"),
                    null, allUsersVec.size(), false);
            // Both result vectors are rebuilt on every Next, so a second pass replaces the first
            // one's results.
            matchedVec = new Vector(500, 500);
            unmatchedVec = new Vector(500, 500);
            ListModel model = searchList.getModel();
            // For each user the search contexts are tried in list order, and the first context
            // that matches stops the inner loop.
            for (int ix = 0; ix < allUsersVec.size(); ix++) {
                UserRecord uRec = (UserRecord)allUsersVec.elementAt(ix);
                String ID = uRec.getObjectName();
                pw.setText2(ID);
                boolean foundDN = false;
                String foundContext = "AAAAAAAAAAAA";
                // Three tests per context: the name directly under the context, the full DN
                // name.context in the tree, and the user's netId as a DN. Example: user1 in
                // "Users.Org" is tested as "user1.Users.Org".
                for (int jx = 0; jx < model.getSize(); jx++) {
                    String poContext = (String)model.getElementAt(jx);
                    foundContext = ID + "." + poContext;
                    // Both name tests leave foundContext as ID.context, which becomes the user's
                    // DN.
                    if (objExistsInOU(ID, poContext)) // Expect the DN to be userID.poContext.
                    {
                        Debug.trace("   Adding (by gname) to matchedVec: " + uRec.dumpString());
                        foundDN = true;
                    }
                    else if (GraftWizard.this.dnExistsInTree(foundContext)) // Check the full DN in the tree.
                    {
                        Debug.trace("   Adding (by dn) to matchedVec: " + uRec.dumpString());
                        foundDN = true;
                    }
                    else // check by netID
                    {
                        // A netId match replaces foundContext, so the netId itself is stored as
                        // the user's DN.
                        String netID = uRec.getNetId();
                        if (netID != null && GraftWizard.this.dnExistsInTree(netID))
                        {
                            foundContext = netID;
                            Debug.trace("   Adding (by netId) to matchedVec: " + netID);
                            foundDN = true;
                        }
                    }
                    if (foundDN) break;
                }
                // A matched user whose dho is already in matchedVec is dropped. It goes into
                // neither vector.
                if (foundDN)
                {
                    // Skip users whose dho is already matched.
                    String foundDho = uRec.getDho();
                    if (vectorContainsDho(matchedVec, foundDho))
                    {
                        Debug.trace("\n        Loading allUsersVec - SKIPPING " + foundDho);
                    }
                    else
                    {
                        // The found DN is written into the record, and graftMatchedUsers later
                        // derives the graft context from it.
                        uRec.setDN(foundContext);
                        matchedVec.addElement(uRec);
                    }
                }
                else
                {
                    unmatchedVec.addElement(uRec);
                }
            }
            parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            pw.dispose();
            // With no unmatched users, pages 6 to 8 have nothing to do, so the wizard jumps
            // straight to page 9.
            if (unmatchedVec.size() == 0) {
                return GraftWizard.this.ghP9.getPageNumber();
            }
            return super.nextPage();
        }


        /**
        * myJList valueChanged method
        **/
        public void valueChanged(ListSelectionEvent e) {
            // Refreshes the buttons from the list state: Next when the list has entries, Remove
            // when an entry is selected.
            int count = searchList.getModel().getSize();
            wizard.setNextButton((count > 0));
            String objName = (String)searchList.getSelectedValue();
            removeBtn.setEnabled(objName != null);
        }

        /**
        * Lets the user browse for a context to add to the search list.
        **/
        private void doBrowse() {
            // A browsed object is added by its unrooted name. valueChanged(null) is called
            // directly because adding a string may not fire a selection event.
            ObjectEntry oe = OuSelectorCombo.showBrowser(GraftWizard.this, ouOE, true, true);
            if (oe != null) {
                searchList.addString(ndsNS.getUnrootedName(oe));
                valueChanged(null);
            }
        }
    }


    /**
    * Page 6 lets the user choose what to do with the unmatched users.
    **/
    class GraftHostObjsPage6 extends BasePage {
	/**
	 * The three radio choices decide the next page: create goes to page 8, save goes to page 7 and
	 * ignore goes to page 9.
	 */
	private static final long serialVersionUID = 1L;
	private JRadioButton createRB;
        private JRadioButton toTextRB;
        private JRadioButton ignoreRB;
        private myJList      unmatchedUsersList;

        GraftHostObjsPage6(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP6Title"));
            Debug.trace("GraftHostObjsPage6");

            createRB = Resource.getRadioButton("gsCreateExtEnt");
            toTextRB = Resource.getRadioButton("gsSaveToText");
            ignoreRB = Resource.getRadioButton("gsIgnore");
            ButtonGroup bg = new ButtonGroup();
            bg.add(createRB);
            bg.add(toTextRB);
            bg.add(ignoreRB);
            // Ignore is the default, so unmatched users are skipped unless another choice is made.
            ignoreRB.setSelected(true);

            unmatchedUsersList = new myJList(null, false);

            JPanel mainPanel = new JPanel(new GridBagLayout(), true);
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 1.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 0, 0, 0);
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, Misc.getBigLabel(Resource.getString("gsPP6Line1")), 0, y++);
            addGBC(gridBagC, mainPanel, Resource.getLabel("gsUnmatchedUsers_"), 0, y++);
            gridBagC.weighty = 1.0;
            gridBagC.fill = GridBagConstraints.BOTH;
            addGBC(gridBagC, mainPanel, new JScrollPane(unmatchedUsersList), 0, y++);

            gridBagC.weighty = 0.0;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.insets = new Insets(0, 0, -5, 0);
            addGBC(gridBagC, mainPanel, createRB, 0, y++);
            addGBC(gridBagC, mainPanel, toTextRB, 0, y++);
            addGBC(gridBagC, mainPanel, ignoreRB, 0, y++);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            helpTag = "grftunmtchduser";
            hlpButton.setEnabled(true);
            // The list is reloaded from page 5's unmatched vector on each activation, so it
            // reflects the latest matching pass.
            unmatchedUsersList.replaceVector(ghP5.unmatchedVec, true);
            // With no unmatched users, only the default Ignore choice stays enabled.
            if (ghP5.unmatchedVec.size() == 0) {
                createRB.setEnabled(false);
                toTextRB.setEnabled(false);
            }
            return super.onActivate(dirFlag);
        }

        /**
         * Create jumps to page 8 and Ignore to page 9. Save falls through to the next page in
         * order, page 7.
         */
        public int nextPage(){
            if (createRB.isSelected()) {
                return GraftWizard.this.ghP8.getPageNumber();
            }
            if (ignoreRB.isSelected()) {
                return GraftWizard.this.ghP9.getPageNumber();
            }
            return super.nextPage();
        }
    }


    /**
    * Page 7 will save the unmatched users in a text file format.
    **/
    class GraftHostObjsPage7 extends BasePage {
	private static final long serialVersionUID = 1L;

	/**
	 * The only control is a Save button; the file is written when it is pressed, not when Next is
	 * clicked.
	 */
	GraftHostObjsPage7(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP7Title"));
            Debug.trace("GraftHostObjsPage7");

            GWButton saveToText = com.novell.gw.admin.link.Resource.getUnsizedButton("SaveKey");
            saveToText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            doSaveToText();
            }});

            JPanel insetPnl = Misc.getPanel(null);
            insetPnl.add(saveToText);
            JPanel mainPanel = new JPanel(new BorderLayout());
            mainPanel.add("North", Misc.getBigLabel(Resource.getString("gsPP7Line1")));
            mainPanel.add("Center", insetPnl);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            helpTag = "grftsavunmtchd";
            hlpButton.setEnabled(true);
            return super.onActivate(dirFlag);
        }

        /**
         * Page 7 always continues to page 9, skipping the external-entity context page.
         */
        public int nextPage(){
            return GraftWizard.this.ghP9.getPageNumber();
        }

        /**
        * Create an uncfilechooser dlg for saving the file.
        **/
        private void doSaveToText() {
            // Lets the user pick a file, forces a .txt ending, confirms any overwrite, then writes
            // one line per unmatched user. Any failure is shown in a message box.
            String directoryTitle = Resource.getString("gsSaveAs");
            UncFileChooser fileChooser;
            // With a remembered file, the chooser opens at it and preselects it.
            if (textFile == null)
            {
                fileChooser = new UncFileChooser();
            }
            else
            {
                fileChooser = new UncFileChooser(textFile);
                fileChooser.setSelectedFile(textFile);
            }
            fileChooser.setDialogTitle(directoryTitle);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fileChooser.setFileHidingEnabled(false);
            fileChooser.setMultiSelectionEnabled(false);
            boolean saveAllowed = false;

            int result = fileChooser.showSaveDialog(GraftWizard.this);
            if (result == JFileChooser.APPROVE_OPTION) {
                textFile = fileChooser.getSelectedFile();
                if (textFile != null) {
                    String name = textFile.getName();
                    // Extension handling: "users" becomes "users.txt", "users.csv" becomes
                    // "users.csv.txt", and "users.TXT" is kept because the test ignores case.
                    int index = name.lastIndexOf('.');
                    if (index == -1) {
                        textFile = new File(textFile.getParent(), name + ".txt");
                    }
                    // Make sure that the filename in the name field ends with .txt.
                    else if (name.substring(index).equalsIgnoreCase(".txt") == false) {
                        textFile = new File(textFile.getParent(), name + ".txt");
                    }

                    // Check to see if the file already exists.
                    try {
                        // An existing file is overwritten only when the confirmation box returns
                        // 8. A new file is created now, and saving goes ahead only if
                        // createNewFile reports that it made it.
                        if (textFile.exists()) {
                            // Create the message
                            String message = com.novell.gw.admin.gwcheck.Resource.putStringInFormat(
                                "csOptionsFileAlreadyExists",
                                textFile.getAbsolutePath());

                            // Create the MsgBox with the message, yes, and no buttons.
                            NMsgBox msgbox = new GWMsgBox(GraftWizard.this, directoryTitle, message, 2);
                            if (msgbox.launch() == 8) {
                                saveAllowed = true;
                            }
                        }
                        else { // The file does not exist.  So create the new file.
                            saveAllowed = textFile.createNewFile();
                        }
                    }
                    catch (IOException ex) {
                        Debug.trace("GraftHostObjsPage7: IOException " + ex);
                        showSaveError(directoryTitle, ex);
                    }
                }
            }
            if (saveAllowed)
            {
                // Writes from page 5's unmatched vector, not from page 6's displayed list.
                Vector vec = ghP5.unmatchedVec;
                PleaseWait pw = new PleaseWait(GraftWizard.this.parentDlg, Resource2.getString("PleaseWait"),
                        null, vec.size(), false);
                GraftWizard.this.parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                IOException writeError = null;
                // Each record's getSaveTextLine becomes one line, with auto-flush on every
                // println. A write failure is kept and shown only after the cursor and progress
                // box are reset.
                try
                {
                    // Create print writer.
                    PrintWriter printWriter = new PrintWriter(
                                                    new FileWriter(textFile),
                                                    true // auto flush
                                                    );
                    // Output the data lines.
                    for (int index = 0; index < vec.size(); ++index)
                    {
                        // The progress text shows each user's dho while the lines are written.
                        UserRecord uRec = (UserRecord)vec.elementAt(index);

                        // Update the progress bar.
                        pw.setText2(uRec.getDho());

                        // Output the line.
                        printWriter.println(uRec.getSaveTextLine());
                    }
                    printWriter.close();
                    Debug.trace("\nGraftHostObjsPage7: file created: " + textFile);
                }
                catch (IOException ex) {
                    Debug.trace("\nGraftHostObjsPage7: IOException2 " + ex);
                    writeError = ex;
                }
                GraftWizard.this.parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                pw.dispose();
                if (writeError != null) {
                    showSaveError(directoryTitle, writeError);
                }
            }
            else
            {
                Debug.trace("GraftHostObjsPage7: file NOT created: " + textFile);
            }
        }

        /**
         * The error box joins the gsNoSuccess text and the exception's localized message on two
         * lines.
         */
        private void showSaveError(String title, IOException ex) {
            NMsgBox errBox = new GWMsgBox(GraftWizard.this, title,
                    Resource.getString("gsNoSuccess") + "\n" + ex.getLocalizedMessage(), 1);
            errBox.launch();
        }
    }


    /**
    * Page 8 selects the context for the external entities and warns about names that already exist there.
    **/
    class GraftHostObjsPage8 extends BasePage {
	/**
	 * extEntSC picks the context where unmatched users are created as external entities.
	 * finishUsers uses its text for both the records' DNs and the graft context.
	 */
	private static final long serialVersionUID = 1L;
	private OuSelectorCombo extEntSC;

        GraftHostObjsPage8(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP8Title"));
            Debug.trace("GraftHostObjsPage8");

            extEntSC = new OuSelectorCombo(GraftWizard.this, ouOE, true); // Graft user into this context

            myGridBagPanel bagPnl = new myGridBagPanel();
            bagPnl.add2(Misc.getBigLabel(Resource.getString("gsPP8Line1")));
            bagPnl.add2(Misc.getBoxVerticalSpacing(5));
            bagPnl.add2(Misc.getTreeLabelPanel());
            bagPnl.add2(new WrapLabel(Resource.getString("gsPP8Line2")));
            bagPnl.add2(extEntSC);
            bagPnl.addFiller();

            addPanel(bagPnl);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            helpTag = "grfteectx";
            hlpButton.setEnabled(true);
            // As on page 3, an empty selector falls back to uiContext and an edited value is kept.
            if (extEntSC.getText().equals("")) {
                extEntSC.setText(uiContext);
            }
            return super.onActivate(dirFlag);
        }

        /**
        * Check if names in the unmatchedVec exist in the expected context.
        **/
        public int nextPage(){
            // Warns about unmatched users whose name already exists under the chosen OU, but
            // always advances once an OU is selected. The name comes from the last part of each
            // dho, as split by Misc.getNameFromDho.
            ObjectEntry ouOE = extEntSC.getSelectedOU();
            if (ouOE == null) return -1;
            ListModel listModel = ghP6.unmatchedUsersList.getModel();
            PleaseWait pw = null;
            parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            for (int ix = 0; ix < listModel.getSize(); ix++) {
                UserRecord uRec = (UserRecord)listModel.getElementAt(ix);
                String idName = Misc.getNameFromDho(uRec.getDho());
                boolean exists = true;
                try {
                    NdsUtils.getObjectEntry(ouOE, idName);
                }
                catch (SPIException sx) {
                    exists = false;
                }
                if (exists)
                {
                    // The first existing name is reported in a box and sets the wizard-wide flag.
                    // Later hits only feed a progress box, which is created on the next hit and
                    // given that name's text on each hit after it.
                    if (alreadyExistsDialogShown)
                    {
                        if (pw == null)
                        {
                            pw = new PleaseWait(parentDlg, Resource2.getString("PleaseWait"),
                                    null, listModel.getSize(), false);
                        }
                        else
                        {
                            pw.setText2(idName);
                        }
                    }
                    else
                    {
                        alreadyExistsDialogShown = true;
                        String msg = Resource.putStringInFormat("gsAlreadyExists",
                                idName + "." + ouOE.getName());
                        NMsgBox msgBox = new GWMsgBox(parentDlg, Misc.GRAFT_TITLE, msg, 1);
                        msgBox.launch();
                    }
                }
            }
            parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // The progress box exists only if a second existing name was found after the warning.
            if (pw != null) pw.dispose();
            return super.nextPage();
        }


    }


    /**
    * Page 9 allows the user to remove matched users from being grafted.
    **/
    class GraftHostObjsPage9 extends BasePage implements ListSelectionListener {
	/**
	 * Shows the matched users and lets the user remove some before the summary. The summary reads
	 * this list's vector, so removals here decide who is grafted.
	 */
	private static final long serialVersionUID = 1L;
	private GWButton removeBtn;
        private myJList  matchedUsersList;

        GraftHostObjsPage9(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsPP9Title"));
            Debug.trace("GraftHostObjsPage9");

            // The matched list is built with true, like page 5's search list.
            matchedUsersList = new myJList(null, true);
            matchedUsersList.addListSelectionListener(this);
            JScrollPane jsp = new JScrollPane(matchedUsersList);

            removeBtn = Resource.getButton("gsRemoveKey");
            removeBtn.setEnabled(false);
            removeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    matchedUsersList.removeCurrentSelections();
                }});

            JPanel centerPanel = new JPanel(new BorderLayout(0, 2));
            centerPanel.add(Resource.getWrapLabel("gsMatchedUsers_"), BorderLayout.NORTH);
            centerPanel.add(jsp, BorderLayout.CENTER);
            JPanel lowerPanel = new JPanel(new BorderLayout());
            lowerPanel.add(removeBtn, BorderLayout.WEST);
            centerPanel.add(lowerPanel, BorderLayout.SOUTH);

            JPanel mainPanel = new JPanel(new BorderLayout());
            mainPanel.add(BorderLayout.NORTH, new WrapLabel(Resource.getString("gsPP9Line1")));
            mainPanel.add(BorderLayout.CENTER, centerPanel);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            helpTag = "grftmtchduser";
            hlpButton.setEnabled(true);
            // The list is reloaded from page 5's matched vector on each activation.
            matchedUsersList.replaceVector(ghP5.matchedVec, false);
            Resource.setButtonText(nxtButton, "gsNextKey");
            return super.onActivate(dirFlag);
        }

        public int nextPage(){
            return super.nextPage();
        }


        /**
        * ListSelectionListener listener to name list
        **/
        public void valueChanged(ListSelectionEvent e) {
            // Remove is enabled only while a user is selected.
            UserRecord uRec = (UserRecord)matchedUsersList.getSelectedValue();
            removeBtn.setEnabled(uRec != null);
        }
    }

    /**
    * Displays a summary of what is to be grafted; finishUsers does the graft.
    **/
    class GraftHostObjsSummary extends BasePage  {
        
		/**
		 * The six value labels show the tree, the three object contexts, the unmatched-user
		 * handling text and the entity context. The two lists show the users to be grafted.
		 */
		private static final long serialVersionUID = 1L;
		private JLabel value1;
        private JLabel value2;
        private JLabel value3;
        private JLabel value4;
        private JLabel value5;
        private JLabel value6;
        private myJList matchedUsersList2;
        private myJList unmatchedUsersList2;
        private JCheckBox suppressErrorsCB;
        

        GraftHostObjsSummary(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsSummary"));
            Debug.trace("GraftHostObjsSummary");

            JLabel label1 = Resource.getLabel("gsTree_");
            JLabel label2 = Resource.getLabel("gsResourcesContext_");
            JLabel label3 = Resource.getLabel("gsDLsContext_");
            JLabel label4 = Resource.getLabel("gsLibsContext_");
            JLabel label5 = Resource.getLabel("gsUnmatchedUsers_");
            // A blank row whose value label holds the external-entity context when unmatched users
            // are created.
            JLabel label6 = new JLabel(" ");

            value1 = new JLabel("");
            value2 = new JLabel("");
            value3 = new JLabel("");
            value4 = new JLabel("");
            value5 = new JLabel("");
            value6 = new JLabel(" ");
            matchedUsersList2 = new myJList(null, false);
            unmatchedUsersList2 = new myJList(null, false);

            // When checked, finishUsers creates Misc.errorVec so commit errors can be collected
            // and shown together in an ErrorDialog at the end.
            suppressErrorsCB = new JCheckBox(Resource.getString("gsSuppressErrors"));
            suppressErrorsCB.setSelected(false);

            JPanel mainPanel = new JPanel(new GridBagLayout(), true);
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.NONE;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 0, 0, 0);
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, label1, 0, y);
            gridBagC.weightx = 1.0;
            addGBC(gridBagC, mainPanel, value1, 1, y++);
            gridBagC.weightx = 0.0;

            addGBC(gridBagC, mainPanel, label2, 0, y);
            addGBC(gridBagC, mainPanel, value2, 1, y++);

            addGBC(gridBagC, mainPanel, label3, 0, y);
            addGBC(gridBagC, mainPanel, value3, 1, y++);

            addGBC(gridBagC, mainPanel, label4, 0, y);
            addGBC(gridBagC, mainPanel, value4, 1, y++);

            addGBC(gridBagC, mainPanel, label5, 0, y);
            addGBC(gridBagC, mainPanel, value5, 1, y++);

            addGBC(gridBagC, mainPanel, label6, 0, y);
            addGBC(gridBagC, mainPanel, value6, 1, y++);

            gridBagC.insets = new Insets(3, 0, 0, 0);
            addGBC(gridBagC, mainPanel, Resource.getLabel("gsMatchedUsers"), 0, y);
            addGBC(gridBagC, mainPanel, Resource.getLabel("gsUnmatchedUsersIfAny"), 1, y++);
            gridBagC.fill = GridBagConstraints.BOTH;
            gridBagC.weighty = 1.0;
            addGBC(gridBagC, mainPanel, new JScrollPane(matchedUsersList2), 0, y);
            addGBC(gridBagC, mainPanel, new JScrollPane(unmatchedUsersList2), 1, y++);

            gridBagC.weighty = 0.0;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.gridwidth = GridBagConstraints.REMAINDER;
            gridBagC.insets = new Insets(8, 0, 0, 0);
            addGBC(gridBagC, mainPanel, suppressErrorsCB, 0, y++);
            WrapLabel wrap = new WrapLabel(Resource.getString("gsToCorrectInfo"));
            gridBagC.insets = new Insets(5, 0, 0, 0);
            addGBC(gridBagC, mainPanel, wrap, 0, y++);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        /**
         * Clears cancelPressed so that a Cancel declined earlier does not abort the coming graft,
         * and relabels Next as Finish.
         */
        public int onActivate(int dirFlag) {
            hlpButton.setEnabled(false);
            cancelPressed= false;
            Resource.setButtonText(nxtButton, "gsFinishKey");
            value1.setText(NdsUtils.makeGWTreeName(Misc.treeOE.getName()));
            value2.setText(ghP3.resourcesSC.getText());
            value3.setText(ghP3.dlsSC.getText());
            value4.setText(ghP3.libsSC.getText());

            boolean ignoreUnmatchedUsers = false;
            Vector unmatchedVec = ghP6.unmatchedUsersList.getListVector();
            if (ghP6.createRB.isSelected())
            {
                // Only when Create was chosen does each unmatched record get the DN name.context.
                // Example: "user1" with context "Ext.Org" becomes "user1.Ext.Org".
                String str = "." + ghP8.extEntSC.getText();
                for (int ix = 0; ix < unmatchedVec.size(); ix++) {
                    UserRecord uRec = (UserRecord)unmatchedVec.elementAt(ix);
                    uRec.setDN(uRec.getObjectName() + str);
                }
            }
            else
            {
                ignoreUnmatchedUsers = true; // Unmatched users are not grafted.
            }
            if (ignoreUnmatchedUsers)
            {
                value5.setText(Resource.getString("gsWillBeIgnored"));
                value6.setText(" ");
            }
            else
            {
                String str = Resource.getString("gsCreateAsExtEnt");
                // The value shown is the gsCreateAsExtEnt text with its last four characters
                // dropped, and the context itself goes on the row below.
                int indx = str.length() - 4;
                value5.setText(str.substring(0, indx));
                value6.setText(ghP8.extEntSC.getText());
            }

// set the matched value vector.
            matchedUsersList2.replaceVector(GraftWizard.this.ghP9.matchedUsersList.getListVector(), false);

            // The unmatched summary list uses the ignore flag as replaceVector's second argument.
            unmatchedUsersList2.replaceVector(unmatchedVec, ignoreUnmatchedUsers);
            return super.onActivate(dirFlag);
        }

        public int nextPage(){
            return super.nextPage();
        }

        /**
         * Grafts in a fixed order: matched users, then unmatched users as entities, then resources
         * and libraries for each selected PO, then the distribution lists of all POs together. A
         * nonzero result skips every later step, and collected conflicts and errors are shown
         * before it returns.
         */
        public int finishUsers() {
            int err = 0;
            String tree = Misc.treeOE.getName();

            // conflictingNamesVec is created for every run. errorVec is created only when errors
            // are suppressed; otherwise it stays as left by the previous run, which nulls it at
            // the end.
            Misc.conflictingNamesVec = new Vector();
            if (suppressErrorsCB.isSelected())
            {
                Misc.errorVec = new Vector();
            }

/* MATCHED USERS */
            if(ghP3.usersCB.isSelected()) {
                // Users are grafted only when the users box on page 3 is checked; otherwise the
                // other objects are grafted directly.
                Debug.trace("\nGraft matched users");
                err = graftMatchedUsers(matchedUsersList2.getListVector(), tree, ghP4.clearAdminDefinedFields());
                Debug.trace("DONE with matched users:  err= " + err);
                // Unmatched users are grafted only after the matched ones succeed and only if
                // Create was chosen, into the entity context with restriction 512.
                if (err == 0 && ghP6.createRB.isSelected())
                {
                    Debug.trace("\nGraft umnmatched users as GW External Entities");
                    err = graftDhoVector(unmatchedUsersList2.getListVector(), tree, ghP8.extEntSC.getText(),
                            512, Resource.getString("gsGraftingUnmatchedUsers"),
                            ghP4.clearAdminDefinedFields());
                    Debug.trace("DONE with UNmatched users:  err= " + err);
                }
            }
/* RESOURCES, DISTRIBUTION LISTS AND LIBRARIES */
            Debug.trace("Now go through the list of POs selected and graft the other objects.");
            // Resources, libraries and distribution lists are handled only when the user step
            // returned 0.
            if (err == 0)
            {
                Object objArray[] = ghP2.poList.getSelectedValues();
                Vector vecAllDLs = new Vector(200, 200);
                int len = objArray.length;
                for (int ix = 0; ix < len; ix++) {
                    PORecord poRec = (PORecord)objArray[ix];
                    String poName = poRec.getName();
                    String oLabel1 = Resource2.getString("PO") + "  " + poName;
                    // Example: domain "Dom1" and PO "PO1" give the prefix "Dom1.PO1.", which is
                    // put in front of each object name to form its dho.
                    String domPrefix = selectDom.getName() + "." + poName + "."; // domain.PO.
                    if (ghP3.resourcesCB.isSelected())
                    {
                        Debug.trace("\nGraft Resources of " + poName);
                        // Resources use restriction 8 and libraries use 256. A failure in either
                        // leaves the PO loop immediately.
                        err = graftObjRecVector(poRec.getResourceVector(), tree, ghP3.resourcesSC.getText(), domPrefix,
                                8, Resource.getString("gsGraftingResources"), oLabel1);
                        Debug.trace("DONE with Resources of " + poName + ", err= " + err);
                        if (err != 0) {
                            break;
                        }
                    }
                    if (ghP3.dlsCB.isSelected())
                    {
                        Debug.trace("\nLoading vecAllDLs with Distribution Lists of " + poName);
                        // Distribution lists are not grafted per PO. Each record's dho is set with
                        // the prefix now, because the single graft at the end passes a null prefix
                        // and reads getDho.
                        Vector vec = poRec.getDLVector();
                        for (int jx = 0; jx < vec.size(); jx++) {
                            ObjectRecord objRec = (ObjectRecord)vec.elementAt(jx);
                            objRec.setDho(domPrefix + objRec.getObjectName());
                            vecAllDLs.addElement(objRec);
                        }
                    }
                    if (ghP3.libsCB.isSelected()) {
                        Debug.trace("\nGraft Libraries of " + poName);
                        err = graftObjRecVector(poRec.getLibVector(), tree, ghP3.libsSC.getText(), domPrefix,
                                256, Resource.getString("gsGraftingLibs"), oLabel1);
                        Debug.trace("DONE with Libraries of " + poName + ", err= " + err);
                        if (err != 0) {
                            break;
                        }
                    }
                }
                // One pass grafts every collected list into the DL context with restriction 8192,
                // captioned with the post-offices label.
                if (err == 0 && ghP3.dlsCB.isSelected()) {
                    Debug.trace("\nGraft Distribution Lists of ALL Post Offices");
                    err = graftObjRecVector(vecAllDLs, tree, ghP3.dlsSC.getText(), null,
                            8192, Resource.getString("gsGraftingDLs"),
                            Resource2.getString("PostOfficesMenu"));
                    Debug.trace("DONE with Distribution Lists:  err= " + err);
                }
            }
            // Each collection is shown in its own ErrorDialog when it is not empty, then set to
            // null so the next run starts fresh.
            if (Misc.conflictingNamesVec != null && Misc.conflictingNamesVec.size() > 0) // display the errors
            {
                JFrame frame = parentFrame;
                ErrorDialog errDlg = new ErrorDialog(frame, Misc.conflictingNamesVec);
                WidgetUtils.showWindowThreadSafe(errDlg);
            }
            Misc.conflictingNamesVec = null;
            if (Misc.errorVec != null && Misc.errorVec.size() > 0) // display the errors
            {
                JFrame frame = parentFrame;
                ErrorDialog errDlg = new ErrorDialog(frame, Misc.errorVec);
                WidgetUtils.showWindowThreadSafe(errDlg);
            }
            Misc.errorVec = null;
            return err;
        }
    }

    /**
     * First page of the wizard: it chooses between the domain branch, which continues in order,
     * and the user branch, reached by jumping to ghP1.
     */
    class GraftDomObjsPage1 extends BasePage {
	private static final long serialVersionUID = 1L;
	private JRadioButton domainsRB;
        private JRadioButton usersRB;

        GraftDomObjsPage1(NWizard wiz, int num) {
            super(wiz, num, Misc.GRAFT_TITLE);
            Debug.trace("GraftDomObjsPage1");
            domainsRB = Resource.getRadioButton("gsDomainsEtcRB");
            domainsRB.setSelected(true);
            usersRB = Resource.getRadioButton("gsUsersEtcRB");
            ButtonGroup bg = new ButtonGroup();
            bg.add(domainsRB);
            bg.add(usersRB);

            JPanel mainPanel = com.novell.gw.util.Misc.getPanel(new GridBagLayout());
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(5, 0, 0, 0);
            gridBagC.gridx = 0;
            gridBagC.gridy = 0;
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, Misc.getBigLabel(Resource.getString("gsDP1Line1")), 0, y++);
            addGBC(gridBagC, mainPanel, com.novell.gw.util.Misc.getBoxVerticalSpacing(5), 0, y++);
            addGBC(gridBagC, mainPanel, Resource.getWrapLabel("gsDP1Line2"), 0, y++);
            gridBagC.insets = new Insets(5, 20, 0, 0);
            addGBC(gridBagC, mainPanel, domainsRB, 0, y++);
            addGBC(gridBagC, mainPanel, usersRB, 0, y++);
            addGBCFiller(gridBagC, mainPanel, y++);

            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            // The dialog grows by 50 pixels in height on the first activation only.
            if (GraftWizard.this.firstTime) {
                GraftWizard.this.firstTime = false;
                Dimension dim = GraftWizard.this.getSize();
                dim.height += 50;
                GraftWizard.this.setSize(dim);
            }
            helpTag = "grftgwobj";
            hlpButton.setEnabled(true);

            return super.onActivate(dirFlag);
        }

        /**
         * Choosing users jumps to page 8. Otherwise Next continues to the domain overview.
         */
        public int nextPage(){
            if (usersRB.isSelected()) {
                return GraftWizard.this.ghP1.getPageNumber();
            }
            return super.nextPage();
        }
    }

    class GraftDomObjsPage2 extends BasePage {
	private static final long serialVersionUID = 1L;

	/**
	 * Static overview page for the domain branch.
	 */
	GraftDomObjsPage2(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsOverview"));
            Debug.trace("GraftDomObjsPage2");

            JPanel insetPnl = Misc.getIndentingPanel();
            insetPnl.add(Resource.getBulletLabel("gsDP2dot1"));
            insetPnl.add(Resource.getBulletLabel("gsDP2dot2"));
            insetPnl.add(Resource.getBulletLabel("gsVerifyInfo"));
            insetPnl.add(Resource.getBulletLabel("gsCreateNDSObjs"));

            JPanel mainPanel = new JPanel(new BorderLayout(), true);
            mainPanel.add(BorderLayout.NORTH, new WrapLabel(Resource.getString("gsDP2Line1")));
            mainPanel.add(BorderLayout.CENTER, insetPnl);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        public int onActivate(int dirFlag) {
            hlpButton.setEnabled(false);
            // Back is disabled after super.onActivate runs, so this setting is the one left in
            // place.
            int retval = super.onActivate(dirFlag);
            wizard.setBackButton(false);
            return retval;
        }

        public int nextPage(){
            return super.nextPage();
        }
    }

    /**
     * Single-selection list of domains. Choosing one sets selectDom and marks the PO table on page
     * 5 for reloading.
     */
    class GraftDomObjsPage3 extends BasePage implements ListSelectionListener {
	private static final long serialVersionUID = 1L;
		private JList     domList;
        /**
         * Set on every domain selection and cleared by GraftDomObjsPage5 after it reloads its
         * table from the new domain's post offices.
         */
        private boolean   vecPOChanged = false; // deals with tablePO

        GraftDomObjsPage3(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsDP3Title"));
            Debug.trace("GraftDomObjsPage3");

            // With exactly one domain it is preselected. That fires valueChanged during
            // construction and sets selectDom.
            Vector vec = domainset.getDomainVector();
            domList = NConeFactory.novellJList(new JList(vec), "", "");
            domList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            domList.addListSelectionListener(this);
            if (vec.size() == 1) {
                domList.setSelectedIndex(0);
            }

            JPanel mainPanel = new JPanel(new GridBagLayout(), true);
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 0, 5, 0);
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, Misc.getBigLabel(Resource.getString("gsDP3Line1")), 0, y++);
            addGBC(gridBagC, mainPanel, new WrapLabel(Resource.getString("gsDP3Line2")), 0, y++);
            gridBagC.weightx = 1.0;
            gridBagC.weighty = 1.0;
            gridBagC.fill = GridBagConstraints.BOTH;
            addGBC(gridBagC, mainPanel, new JScrollPane(domList), 0, y);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        /**
         * Next stays off until a domain is selected.
         */
        public int onActivate(int dirFlag) {
            helpTag = "grftseldom";
            hlpButton.setEnabled(true);
            if (domList.getSelectedValue() == null) {
                wizard.setNextButton(false);
            }
            return super.onActivate(dirFlag);
        }

        /**
         * Runs the tree check and resets the domain's PO vector so the following pages read fresh
         * post-office data.
         */
        public int nextPage(){
            if (checkDomainInTree() == -1) return -1;

            selectDom.resetPOVector();
            return super.nextPage();
        }

        /**
         * Next is enabled only when NdsUtils.checkTreeSchema accepts the selected domain's version
         * for the current tree.
         */
        public void valueChanged(ListSelectionEvent e) {
            vecPOChanged = true;
            selectDom = (DomainRecord)domList.getSelectedValue();
            if (Debug.trace) Debug.trace("\nGraftDomObjsPage3.valueChanged: new DN: " + selectDom.getDN());
            if (NdsUtils.checkTreeSchema(Misc.treeOE.getName(), selectDom.getDomainVersion())) {
                wizard.setNextButton(true);
            }
            else {
                wizard.setNextButton(false);
            }
        }
    }


    /**
     * Chooses the context for the domain object. If the domain already exists in the tree, the
     * selector is locked to that object's context.
     */
    class GraftDomObjsPage4 extends BasePage {
	private static final long serialVersionUID = 1L;
	private OuSelectorCombo domainSC;
        private WrapLabel       domainLabel;
        private WrapLabel       alreadyExistsLabel;
        /**
         * Lets the first activation seed the selector text for a domain that is not in the tree
         * yet.
         */
        private boolean         frstTm = true;

        GraftDomObjsPage4(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsDP4Title"));
            Debug.trace("GraftDomObjsPage4");

            domainSC = new OuSelectorCombo(GraftWizard.this, ouOE, false);
            domainLabel = new WrapLabel("");
            alreadyExistsLabel = new WrapLabel(Resource.getString("gsDP4Line3"));

            myGridBagPanel bagPnl = new myGridBagPanel();
            bagPnl.add2(Misc.getBigLabel(Resource.getString("gsDP4Line1")));
            bagPnl.add2(Misc.getTreeLabelPanel());
            bagPnl.add2(domainLabel);
            bagPnl.add2(domainSC);
            bagPnl.add2(alreadyExistsLabel);
            bagPnl.addFiller();

            addPanel(bagPnl);
            Misc.setSmallFont(this);
        }

        /**
         * getValidDn returns null when the domain has no usable DN in the tree. In that case the
         * selector is editable and defaults to uiContext; otherwise it is disabled and set to the
         * existing domain's context.
         */
        public int onActivate(int dirFlag) {
            helpTag = "grftdomctx";
            hlpButton.setEnabled(true);
            Resource.setButtonText(nxtButton, "gsNextKey");
            String wTreeLabel = Resource.putStringInFormat("gsDP4Line2", selectDom.getName(), null, null);
            Resource.setLabelText(domainLabel, wTreeLabel);
            String dn = null;
            Object obj = null;
            dn = Misc.getValidDn(selectDom.getDN());
            String context;
            if (dn == null) {
                alreadyExistsLabel.setVisible(false);
                domainSC.setEnabled(true);
                context = uiContext;
            }
            else {
                alreadyExistsLabel.setVisible(true);
                domainSC.setEnabled(false);
                context = Misc.getContextFromDN(dn);
            }
            Debug.trace("gdom P4 onActivate: context= " + context);
            // The selector text is set on the first activation and whenever the domain already
            // exists in the tree; otherwise later visits keep what it shows.
            if (frstTm || dn != null) {
                // On later visits for a domain not in the tree, the user's earlier choice is kept.
                frstTm = false;
                if (context != null) {
                    domainSC.setText(context);
                }
            }
            return super.onActivate(dirFlag);
        }

        /**
         * The domain cannot go inside another domain object. A domain with no post offices skips
         * the PO context page and jumps to the summary, page 6.
         */
        public int nextPage(){
            ObjectEntry ouOE = domainSC.getSelectedOU();
            if (ouOE == null) return -1;

            String typeStr = ouOE.getObjectType().getName();
            if (typeStr.equalsIgnoreCase("domain"))
            {
                String wMsg = Resource.putStringInFormat("gs1CannotContain2", "domain",
                            "GroupWise Domain", null);
                Debug.trace("\n GraftDomainPage4.nextPage: msg= " + wMsg);
                getToolkit().beep();
                NMsgBox msgBox = new NMsgBox(parentDlg, Misc.GRAFT_TITLE,
                        wMsg + "\n" + Resource.getString("gsPleaseSelectOU"), 3);
                msgBox.launch();
                return -1; // keep same page
           }
            if (selectDom.getPOVector().size() == 0)
            {
                return GraftWizard.this.gdSum.getPageNumber();
            }

            return super.nextPage();
        }
    }

    /**
     * Table of the domain's post offices with their target contexts, plus an edit button that
     * shares one BrowseAction with the table.
     */
    class GraftDomObjsPage5 extends BasePage implements ListSelectionListener {
	private static final long serialVersionUID = 1L;
	private GWButton         editBtn;
        private POContextTable   tablePO;
        private WrapLabel        alreadyExistsLabel;

        /**
         * The same BrowseAction instance is given to the edit button and to the table, so both
         * open the same browse.
         */
        GraftDomObjsPage5(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsDP5Title"));
            Debug.trace("GraftDomObjsPage5");

            BrowseAction brAction = new BrowseAction();
            editBtn = Resource.getButton("gsEditContextKey");
            editBtn.setEnabled(false);
            editBtn.addActionListener(brAction);

            tablePO = new POContextTable(brAction);
            tablePO.getSelectionModel().addListSelectionListener(this);
            alreadyExistsLabel = new WrapLabel(Resource.getString("gsDP5Line2"));

            JPanel mainPanel = new JPanel(new GridBagLayout(), true);
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 0, 8, 0);
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            int y = 0;
            addGBC(gridBagC, mainPanel, Misc.getBigLabel(Resource.getString("gsDP5Line1")), 0, y++);
            gridBagC.weightx = 1.0;
            gridBagC.weighty = 1.0;
            gridBagC.fill = GridBagConstraints.BOTH;
            addGBC(gridBagC, mainPanel, new JScrollPane(tablePO), 0, y++);
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.fill = GridBagConstraints.NONE;
            addGBC(gridBagC, mainPanel, editBtn, 0, y++);
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            addGBC(gridBagC, mainPanel, alreadyExistsLabel, 0, y++);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        /**
         * The table is reloaded only after the domain changes on page 3. The first PO's tree state
         * sets the edit button before setVector, which receives the button's enabled state.
         */
        public int onActivate(int dirFlag) {
            helpTag = "grftpoctx";
            hlpButton.setEnabled(true);
            Resource.setButtonText(nxtButton, "gsNextKey");
            if (gdP3.vecPOChanged) {
                gdP3.vecPOChanged = false;
                Vector vec = selectDom.getPOVector();
                if (vec.size() > 0) {
                    toggleEditBtn((PORecord)vec.elementAt(0));
                }
                tablePO.setVector(vec, uiContext, editBtn.isEnabled());
            }
            return super.onActivate(dirFlag);
        }

        public int nextPage(){
            // Retrieve the vector and check contexts.
            Vector tblVector = tablePO.getTableVector();
            // Every PO's context must resolve in the tree. A null context is treated as
            // acceptable. At the first failure the row is selected, a message names the context
            // and the page stays.
            int indx = -1;
            String name = null;
            ObjectEntry objEntryOU = null;
            for (int ix = 0; ix < tblVector.size(); ix++) {
                PORecord poRec = (PORecord)tblVector.elementAt(ix);
                name = poRec.getContext();
                boolean exists = true;
                objEntryOU = null;
                if (name != null)
                {
                    // The lookup result itself is not used; only whether it throws matters.
                    try {objEntryOU = NdsUtils.getObjectEntry(Misc.treeOE, name);}
                    catch (SPIException sx) {exists = false;}
                }
                if(!exists) {
                    indx = ix;
                    break;
                }
            }
            if (indx != -1) {
                String message = Resource.putStringInFormat("gsInvalidPOContext", name);
                NMsgBox msgBox = new GWMsgBox(parentDlg, Misc.GRAFT_TITLE, message, 1);
                msgBox.launch();
                tablePO.getSelectionModel().addSelectionInterval(indx, indx);
                return -1;
            }
            Debug.trace("All the PO contexts were valid.");
            return super.nextPage();
        }

        /**
        * Toggle the edit button enablement.
        **/
        private void toggleEditBtn(PORecord selectedRec) {
            // A PO that is not in the tree yet has an editable context. One that is already there
            // hides the edit button and table popup and shows the already-exists label. A null
            // record changes nothing.
            if (selectedRec != null) {
                String dn = Misc.getValidDn(selectedRec.getDN());
                if (dn == null) {
                    Debug.trace("PO NOT an NDS object.");
                    alreadyExistsLabel.setVisible(false);
                    editBtn.setEnabled(true);
                    tablePO.setPopupEnabled(true);
                }
                else {
                    alreadyExistsLabel.setVisible(true);
                    editBtn.setEnabled(false);
                    tablePO.setPopupEnabled(false);
                }
            }
        }


        /**
        * ListSelectionListener impl, of tablePO
        **/
        public void valueChanged(ListSelectionEvent e) {
            // Each table selection change updates the edit controls from the selected row.
            Debug.trace("GraftDomObjsPage5.valueChanged " + e);
            toggleEditBtn(tablePO.getSelectedValue());
        }

        /**
        * If there are several PO selections only the first displays the browser, yet
        * its context is applied to the others in the table.
        **/
        private void doBrowse() {
            // The browser opens at the first selected row's context, and the chosen unrooted name
            // is applied to that row and every other selected row.
            Vector tmpVec = tablePO.getSelectedValues();
            if (tmpVec != null && tmpVec.size() > 0) {
                PORecord poRec = (PORecord)tmpVec.elementAt(0);
                String oName = poRec.getContext();
                ObjectEntry oe = OuSelectorCombo.showBrowser(GraftWizard.this, oName, false);
                if (oe != null) {
                    Debug.trace("GraftDomObjsPage5.doBrowse: oe= " + oe + "\n   tmpVec= " + tmpVec);
                    oName = ndsNS.getUnrootedName(oe);
                    poRec.setContext(oName);
                    // Rows after the first receive the same context; repaint shows the new values
                    // because the records were changed in place.
                    for (int ix = 1; ix < tmpVec.size(); ix++) {
                        ((PORecord)tmpVec.elementAt(ix)).setContext(oName);
                    }
                    tablePO.repaint();
                }
            }
        }

        /**
        * Launches the context browser.
        **/
        class BrowseAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

			/**
			 * Button clicks and table popup actions both end here.
			 */
			public void actionPerformed(ActionEvent e) {
                Debug.trace("BrowseAction calling doBrowse.");
                doBrowse();
            }
        }
    }


    /**
     * Shows the tree, the domain name and its chosen context. finishDomain performs the domain
     * graft when the wait page calls it.
     */
    class GraftDomObjsSummary extends BasePage {
	private static final long serialVersionUID = 1L;
	private JLabel treeValueLabel;
        private JLabel nameValueLabel;
        private JLabel contextValueLabel;

        GraftDomObjsSummary(NWizard wiz, int num) {
            super(wiz, num, Resource.getString("gsSummary"));
            Debug.trace("GraftDomObjsSummary");
            JLabel gsTreeLabel = Resource.getLabel("gsTree_");
            JLabel nameLabel = Resource.getLabel("gsDP6Line1");
            JLabel contextLabel = Resource.getLabel("gsDP6Line2");
            treeValueLabel = new JLabel("");
            nameValueLabel = new JLabel("");
            contextValueLabel = new JLabel("");

            // Use a GridBag for the labels and line them up with the same gridBagC and pnl
            // and jscrollpane.
            JPanel niamPanel = com.novell.gw.util.Misc.getPanel(new GridBagLayout());
            // The three label and value pairs share one constraints object, with value columns
            // given horizontal weight.
            GridBagConstraints gridBagC = new GridBagConstraints();
            gridBagC.anchor = GridBagConstraints.NORTHWEST;
            gridBagC.fill = GridBagConstraints.HORIZONTAL;
            gridBagC.weightx = 0.0;
            gridBagC.weighty = 0.0;
            gridBagC.insets = new Insets(0, 10, 0, 0);
            gridBagC.gridx = 0;
            gridBagC.gridy = 0;
            gridBagC.gridwidth = 1;
            gridBagC.gridheight = 1;

            addGBC(gridBagC, niamPanel, gsTreeLabel, 0, 0);
            gridBagC.weightx = 1.0;
            addGBC(gridBagC, niamPanel, treeValueLabel, 1, 0);
            gridBagC.weightx = 0.0;

            addGBC(gridBagC, niamPanel, nameLabel, 0, 1);
            gridBagC.weightx = 1.0;
            addGBC(gridBagC, niamPanel, nameValueLabel, 1, 1);
            gridBagC.weightx = 0.0;

            addGBC(gridBagC, niamPanel, contextLabel, 0, 2);
            gridBagC.weightx = 1.0;
            addGBC(gridBagC, niamPanel, contextValueLabel, 1, 2);

            JPanel mainPanel = Misc.getPanel(new GridBagLayout());

            // The scrolled detail panel fills the page above a 50-pixel gap, with the correction
            // hint below it.
            gridBagC.insets = new Insets(0, 0, 50, 0);
            gridBagC.weighty = 1.0;
            gridBagC.weightx = 1.0;
            gridBagC.fill = GridBagConstraints.BOTH;
            addGBC(gridBagC, mainPanel, new JScrollPane(niamPanel), 0, 0);

            gridBagC.insets = new Insets(0, 0, 0, 0);
            addGBC(gridBagC, mainPanel, new WrapLabel(Resource.getString("gsToCorrectInfo")), 0, 1);
            addGBCFiller(gridBagC, mainPanel, 2);
            addPanel(mainPanel);
            Misc.setSmallFont(this);
        }

        /**
         * Clears cancelPressed and relabels Next as Finish, as the user summary does, then shows
         * the values chosen on pages 3 and 4.
         */
        public int onActivate(int dirFlag) {
            hlpButton.setEnabled(false);
            cancelPressed= false;
            Resource.setButtonText(nxtButton, "gsFinishKey");
            Resource.setLabelText(treeValueLabel, NdsUtils.makeGWTreeName(Misc.treeOE.getName()));
            Resource.setLabelText(nameValueLabel, selectDom.getName());
            Resource.setLabelText(contextValueLabel, gdP4.domainSC.getText());
            return super.onActivate(dirFlag);
        }

        public int nextPage(){
            return super.nextPage();
        }

        /**
        * Grafts the selected domain, its MTAs, gateways, post offices and POAs.
        * Called from the DomPleaseWait page.
        **/
        public int finishDomain() {
            // Grafts in order: the domain (restriction 64), its MTAs (2048) and gateways (1024)
            // into the page-4 context, then each PO (16) and that PO's POAs (4096) into the PO's
            // table context. Each stage runs only if the previous one returned 0.
            int err = 0;
            Vector vec;

            Debug.trace("\nFirst, graft the domain.");
            String oLabel2 = Resource2.getString("Domain") + "  " + selectDom.getName();
            DomainRecord domRec = selectDom;
            String tree = Misc.treeOE.getName();
            String dho = domRec.getDho();
            String genericContext = gdP4.domainSC.getText();
            String wLabel3 = getGraftIntoString(dho, genericContext);
            dpwPage.setLabels(Resource.getString("gsGraftingDomain"), oLabel2, wLabel3);
            // If the domain graft fails, the MTA, gateway and PO stages are all skipped.
            err = Misc.commitGraftObject(tree, dho, genericContext, null, 64, false);
            Debug.trace("err1 = " + err);
            if (err == 0) {
                Debug.trace("\nNow graft the domain's MTA.");
                vec = selectDom.getMTAVector();
                if (vec != null) {
                    String wPanel2 = Resource.getString("gsGraftingMTA");
                    dpwPage.setProgressLimit(vec.size());
                    int len = vec.size();
                    for (int ix = 0; ix < len; ix++) {
                        // MTA and gateway vectors hold dho strings directly, not records.
                        dho = (String)vec.elementAt(ix);
                        wLabel3 = getGraftIntoString(dho, genericContext);
                        dpwPage.setLabels(wPanel2, oLabel2, wLabel3);
                        err = Misc.commitGraftObject(tree, dho, genericContext, null, 2048, false);
                        Debug.trace("err2 = " + err);
                        if (err != 0) {
                            break;
                        }
                        if (cancelPressed) {
                            err = 22; // operation aborted
                            break;
                        }
                    }
                }
            }
            if (err == 0){
                Debug.trace("\nNow graft the domain's gateways.");
                vec = selectDom.getGatewayVector();
                if (vec != null) {
                    String wPanel2 = Resource.getString("gsGraftingGateways");
                    dpwPage.setProgressLimit(vec.size());
                    for (int ix = 0; ix < vec.size(); ix++) {
                        dho = (String)vec.elementAt(ix);
                        wLabel3 = getGraftIntoString(dho, genericContext);
                        dpwPage.setLabels(wPanel2, oLabel2, wLabel3);
                        err = Misc.commitGraftObject(tree, dho, genericContext, null, 1024, false);
                        Debug.trace("err3 = " + err);
                        if (err != 0) {
                            break;
                        }
                        if (cancelPressed) {
                            err = 22; // operation aborted
                            break;
                        }
                    }
                }
            }
            if (err == 0)
            {
                Debug.trace("\nNow graft the domain's POs.");
                Vector tblVector = gdP5.tablePO.getTableVector();
                if (tblVector != null) {
                String wPanel2 = Resource.getString("gsGraftingPOs");
                    // The progress limit is reset for each list. In the PO loop it switches to the
                    // POA count and is not reset for the next PO.
                    dpwPage.setProgressLimit(tblVector.size());
                    for (int ix = 0; ix < tblVector.size(); ix++) {
                        PORecord poRec = (PORecord)tblVector.elementAt(ix);
                        String poContext = poRec.getContext();
                        String poDho = poRec.getDho();
                        String poName = Resource2.getString("PO") + "  " + poRec.getName();
                        wLabel3 = getGraftIntoString(poDho, poContext);
                        dpwPage.setLabels(wPanel2, poName, wLabel3);
                        err = Misc.commitGraftObject(tree, poDho, poContext, null, 16, false);
                        Debug.trace("err5 = " + err);
                        if (err != 0) {
                            break;
                        }
                        if (cancelPressed) {
                            err = 22; // operation aborted
                            break;
                        }

                        Debug.trace("\nNow graft this PO's POAs.");
                        vec = poRec.getPOAVector();
                        if (vec != null) {
                            wPanel2 = Resource.getString("gsGraftingPOAs");
                            dpwPage.setProgressLimit(vec.size());
                            for (int jx = 0; jx < vec.size(); jx++) {
                                dho = (String)vec.elementAt(jx);
                                wLabel3 = getGraftIntoString(dho, poContext);
                                dpwPage.setLabels(wPanel2, poName, wLabel3);
                                err = Misc.commitGraftObject(tree, dho, poContext, null, 4096, false);
                                Debug.trace("err6 = " + err);
                                if (err != 0) {
                                    break;
                                }
                                if (cancelPressed) {
                                    err = 22; // operation aborted
                                    break;
                                }
                            }
                            // A POA failure or cancel also ends the outer PO loop, so no later
                            // post office is grafted.
                            if (err != 0) {
                                break;
                            }
                        }
                    } // end poVector loop
                }
            }
            if (err == 0) {
                // Only a full success records the current tree name on the domain, which
                // checkDomainInTree later compares against.
                selectDom.setTree(NdsUtils.makeGWTreeName(Misc.treeOE.getName()));
            }
            return err;
        }

    }

}
