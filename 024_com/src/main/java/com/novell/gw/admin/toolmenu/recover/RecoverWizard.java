/*
 * Restores one GroupWise user or resource account from a backup domain into the directory tree,
 * using a wizard of four pages. Page 1 picks the backup domain path and the account, page 2 lists
 * that account's stored attributes, the summary page shows key values and captures the object's
 * stored name, and the please-wait page runs the restore through rSummary.finishRecovery. The
 * pages share the wizard's state: rp1.userSC supplies the selected account and its context to
 * every later page, pages set helpTag when activated, and the summary's dn must be set by its
 * onActivate before finishRecovery runs. The restore either creates a plain entry through the
 * initial context, or creates or reuses a directory object, copies attributes onto a glue object,
 * commits, then commits the group membership in a second step.
 */
package com.novell.gw.admin.toolmenu.recover;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.toolmenu.graft.BasePage;
import com.novell.gw.admin.toolmenu.graft.Resource;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class RecoverWizard 
	extends NWizard
{
	private static final long serialVersionUID = 1L;

	private Shell shell;
	/**
	 * Set to the wizard itself in the constructor, not to the JFrame passed in; it is the owner of
	 * the cancel confirmation and the error message box.
	 */
	private NDialog parent;
	private Image image;
	private NDSNamespace ndsNS;
	private GwFlatNamespace gwNS;
	public JButton nxtButton;	// allow access to next button
	public JButton hlpButton;	// allow access to help button
	/**
	 * Replaced by the onActivate of pages 1 to 3, so doHelp opens the topic for the page on
	 * screen; the please-wait page sets none and keeps the summary's tag.
	 */
	private String helpTag = "RecoverWizard invalid help tag";

	private RecoverPage1 rp1;
	private RecoverPage2 rp2;
	private rSummary rpSum;
	private RecoverPleaseWait rpPW;

	private boolean cancelPressed = false;
	/**
	 * Wizard-wide flag so page 1 enlarges the dialog only on its first activation, even when the
	 * user later returns to it.
	 */
	private boolean firstTime = true;
	private Misc cMisc;

	public RecoverWizard (JFrame parent, Shell shell, Image image)
	{
		super (parent, com.novell.gw.admin.toolmenu.graft.Misc.RECOVER_TITLE, image, true);
		setResizable(true);

		// The wait cursor is shown on the owner frame while the namespaces are looked up and the
		// four pages are built, and the saved cursor is put back at the end.
		Cursor oldCursor = parent.getCursor();
		parent.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));

		cMisc = Misc.getConfigMiscInstance();
		this.shell = shell;
		this.parent = this;
		this.image = image;
		this.nxtButton = nextButton;
		this.hlpButton = helpButton;

		// Both namespace snap-ins are fetched from the shell by name; ndsNS is used later to look
		// up, check and create directory objects during the restore.
		ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
		gwNS = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");

		// Finish stays hidden for the whole wizard; the summary page relabels Next with the Finish
		// text instead.
		finishButton.setVisible(false);

		// Post-increment numbers the pages 1 to 4 in the order they are added;
		// RecoverPleaseWait.nextPage relies on page 1 being the account page.
		int pageNum = 1;
		rp1 = new RecoverPage1 (this, pageNum++);
		addPage (rp1);
		rp2 = new RecoverPage2 (this, pageNum++);
		addPage (rp2);
		rpSum = new rSummary (this, pageNum++);
		addPage (rpSum);
		rpPW = new RecoverPleaseWait (this, pageNum++);
		addPage (rpPW);

		parent.setCursor(oldCursor);
	}


	// override actionPerformed so user gets a chance to cancel
	//==============================================
	@Override
	public void actionPerformed (ActionEvent evt)
	{
		// Cancel is intercepted: a beep and a confirmation box come first, and the base class gets
		// the event only when the box returns 8; any other answer leaves the wizard open.
		Object objSrc = evt.getSource();
		if (objSrc == cancelButton)
		{
			cancelPressed = true;
			getToolkit().beep();
			int n = new NMsgBox (parent, com.novell.gw.admin.toolmenu.graft.Misc.RECOVER_TITLE,
										Resource2.getString("OkToCancel"), 0).launch();
			if (n == 8)
			{
				super.actionPerformed (evt);
			}
		}
		else if (objSrc == helpButton)
		{
			// Help is handled here rather than by the base class so the page-specific helpTag is
			// used.
			doHelp();
		}
		else
		{
			super.actionPerformed (evt);
		}
	}


	// Get a glue object and initialize it from a dirContext.
	private static GwAssocContext getGlueWithAttrsFromCtx
	(
					ExtendedDirContext nsDirContext,
					NDSNamespace ndsNamespace,
					ObjectEntry ndsOE,
					GwDirContext dirContext
	)
		throws javax.naming.NamingException, com.novell.admin.common.exceptions.SPIException
	{
		// Get NSobjectAdaptor from ndsNS for ndsOE and init the glue class.
		NSObject nsObject = ndsNamespace.getDetails(ndsOE);
		// The glue object is built from the namespace's details for ndsOE wrapped in an adaptor,
		// together with the initial context and the directory class name of ndsOE.
		NsobjectAdaptor gwNsAdaptor = new NsobjectAdaptor(nsObject, ndsNamespace);
		String ndsClassName = ndsOE.getObjectType().getName();
		String mismatch = null;

		// Only two pairings pass: a UserDirContext with a directory class named User, or a
		// ResourceDirContext with GroupWise Resource, compared case-insensitively; any other
		// context type is rejected.
		if (dirContext instanceof UserDirContext)
		{
			if (!ndsClassName.equalsIgnoreCase("User"))
				mismatch = "Types don't match - " + ndsClassName;
		}
		else if (dirContext instanceof ResourceDirContext)
		{
			if (!ndsClassName.equalsIgnoreCase("GroupWise Resource"))
				mismatch = "Types don't match - " + ndsClassName;
		}
		else
		{
			mismatch = "Untested class";
		}

		// On any mismatch the method returns null instead of throwing, so callers must expect
		// null; the reason is only shown when Debug.trace is on.
		if (mismatch != null)
		{
			if (Debug.trace)
				Debug.traceDlg("getGlueWithAttrsFromCtx returning NULL for " +
									dirContext.getClass().getName() + "\n" + mismatch);
			return null;
		}

		GwAssocContext glueObj = new GwAssocContext (ndsNamespace, gwNsAdaptor, nsDirContext, ndsClassName);
		// Attributes are copied first and the unrooted name of ndsOE is set afterwards under ID
		// 58004, so the name is written last for that ID even if the backup held a value under it.
		setAttrsFromCtx (glueObj, dirContext);

		// set DN to the unrooted String value from the ObjectEntry
		String partialDN = ndsNamespace.getUnrootedName(ndsOE);
		glueObj.setAttrValue(String.valueOf(58004), partialDN);

		return glueObj;
	}


	// Transfer attributes from the old ctx to the new ctx.  Copies all attributes
	// except the group membership, the Gateway Alias and the other listed ones.
	//===========================================
	private static void setAttrsFromCtx
	(
										ExtendedDirContext newContext,
										GwDirContext oldContext
	)
		throws javax.naming.NamingException
	{
		// Every attribute of the old context is walked once through the enumeration returned by
		// getAttributes("").
		NamingEnumeration enum1 = oldContext.getAttributes("").getAll();
		while (enum1.hasMore())
		{
			Attribute attr = (Attribute)enum1.next();
			String attrID = attr.getID();

			// Group membership, the Gateway Alias and the listed numeric IDs are never copied;
			// finishRecovery adds the saved group attribute back itself after the first commit, so
			// taking that name off this list would send the membership with the first commit.
			if (attrID.equals("GroupWise Group") || attrID.equals("Gateway Alias") ||
				attrID.equals(String.valueOf(61109)) || attrID.equals(String.valueOf(58014)) ||
				attrID.equals(String.valueOf(59019)) || attrID.equals(String.valueOf(63096)) ||
				attrID.equals(String.valueOf(61129)) || attrID.equals(String.valueOf(61162)) ||
				attrID.equals(String.valueOf(61161)) || attrID.equals(String.valueOf(61164)) ||
				attrID.equals(String.valueOf(61166)) || attrID.equals(String.valueOf(55018)) ||
				attrID.equals(String.valueOf(58028)) || attrID.equals(String.valueOf(61165)) ||
				attrID.equals(String.valueOf(61163)) || attrID.equals(String.valueOf(61178)) ||
				attrID.equals(String.valueOf(50321)) || attrID.equals(String.valueOf(58031)) ||
				attrID.equals(String.valueOf(59040)) || attrID.equals(String.valueOf(59041)) ||
				attrID.equals(String.valueOf(58032)) || attrID.equals(String.valueOf(58033)) ||
				attrID.equals(String.valueOf(58029)) || attrID.equals(String.valueOf(61177)) ||
				attrID.equals(String.valueOf(61171)) || attrID.equals(String.valueOf(50072)) ||
				attrID.equals(String.valueOf(50001)) || attrID.equals(String.valueOf(50064)))
			{
				Debug.trace("setAttrsFromCtx: skipping attr= " + attr);
				continue;
			}

			// The extra checks only choose a trace message; the two IDs tested here are copied
			// like any other attribute.
			if (Debug.trace)
			{
				if (attrID.equals(String.valueOf(50038)))
					Debug.trace("setAttrsFromCtx: ********** adding FID= " + attr);
				else if (attrID.equals(String.valueOf(50080)))
					Debug.trace("setAttrsFromCtx: ********** adding GUID= " + attr);
				else
					Debug.trace("setAttrsFromCtx: adding attr= " + attr);
			}

			// Each remaining attribute is handed to the new context as it is, in enumeration
			// order.
			newContext.setAttr (attr);
		}
	}

	public void doHelp()
	{
		Debug.trace("RecoverWizard.doHelp: helpTag= " + helpTag);
		// The topic comes from helpTag, which the active page sets in its onActivate.
		shell.launchHelp("novellgwadmin", helpTag, this);
	}

	// Simplified GridBagLayout helper.  Assumes defaults for most settings.
	// Applications must supply grid x and y.
	//===========================================================
	private void initGBC (GridBagConstraints gbc)
	{
		// Resets every field these helpers touch, since one constraints object is reused for many
		// rows and earlier values otherwise carry over.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0,0,0,0);		// no space around comps
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
	}

	private void addGBC (GridBagConstraints gbc,
						Container c,
						Component comp,
						int x,
						int y)
	{
		// Only the grid position changes; anchor, fill, weights and insets stay as the caller last
		// set them, which is why the pages reset weightx before each label.
		gbc.gridx = x;
		gbc.gridy = y;
		c.add (comp, gbc);
	}

	private void addGBCFiller (GridBagConstraints gbc,
					Container c,
					int y)
	{
		// The glue takes all spare width and height and the rest of the grid from row y down,
		// pushing earlier rows to the top; gbc keeps these settings afterwards, so call initGBC
		// before reusing it.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.gridx = 0;
		gbc.gridy = y;

		Component b = Box.createVerticalGlue();
		c.add (b, gbc);
	}

	// A GridBagLayout panel with a simpler interface for adding a one-col area.
	//================================================
	class myGridBagPanel
		extends JPanel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Shared constraints whose gridy advances after each add, so components stack in one
		 * column in the order add2 is called.
		 */
		GridBagConstraints gbc = new GridBagConstraints();

		public myGridBagPanel()
		{
			super(new GridBagLayout());
			this.gbc.anchor = GridBagConstraints.NORTHWEST;
			this.gbc.fill = GridBagConstraints.HORIZONTAL;
			this.gbc.weightx = 0.0;
			this.gbc.weighty = 0.0;
			this.gbc.insets = new Insets(0,0,0,0);		// no space around comps
			this.gbc.gridx = 0;
			this.gbc.gridy = 0;
			this.gbc.gridwidth = 1;
			this.gbc.gridheight = 1;
		}

		public void add2 (Component comp)
		{
			add (comp, gbc);
			gbc.gridy++;
		}

		public void addFiller()
		{
			// The filler takes the rest of the grid and all spare space so the stacked rows stay
			// at the top; gbc keeps the BOTH fill and REMAINDER spans afterwards, so components
			// added later would inherit them.
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = GridBagConstraints.REMAINDER;
			Component b = Box.createVerticalGlue();
			add (b, gbc);
			gbc.gridy++;
		}
	}

	public void setCancelButton (boolean ena)
	{
		// Does nothing when the base class has no cancel button.
		if (cancelButton != null)
			cancelButton.setEnabled(ena);
	}

	public void closeDlg()
	{
		super.closeDialog();
	}

	public void closeRecoverDomain()
	{
		// Delegates to page 1's account combo, which holds the context set up by
		// setRecoverDomainCtx.
		rp1.userSC.closeRecoverDomainCtx();
	}

	///////////////////////////////////////////////////////////////////////
	// Page summary: A PleaseWaitPage that is used when the user clicks the Finish
	//				 button on the rSummary page.  It performs the restore and shows
	//				 whether the recovery was successful.
	///////////////////////////////////////////////////////////////////////
	class RecoverPleaseWait
		extends PleaseWaitPage
	{
		private static final long serialVersionUID = 1L;

		RecoverPleaseWait (RecoverWizard wiz, int pageNum)
		{
			super (wiz, pageNum);
		}

		// Override doWaitUpdate in base class PleaseWaitPage
		//=============================================
		@Override
		public void doWaitUpdate()
		{
			// finishRecovery reports through its return value, an empty string on success and an
			// error text otherwise, so the outcome is tested on the string rather than caught as
			// an exception.
			String errMsg = rpSum.finishRecovery();
			if (errMsg.equals(""))
			{
				// set success message
				this.setTitle2(Resource.getString("rsSuccess"));
				// On success the result text replaces the progress labels, the yes/no controls
				// appear and Next is enabled.
				setLabels (Resource.getString("rsSuccessRecover"), "", "");
				setYesNoVisible(true);
				wizard.setNextButton(true);
			}
			else
			{
				// On failure the error is shown both in a message box owned by the wizard and as
				// the page text; the progress bar is hidden and Back is enabled so the user can
				// return to the summary.
				Debug.trace("RecoverPleaseWait.doWaitUpdate: " + errMsg);
				getToolkit().beep();
				new NMsgBox(RecoverWizard.this.parent, com.novell.gw.admin.toolmenu.graft.Misc.RECOVER_TITLE,
								errMsg, 3).launch();

				// set error message
				this.setTitle2(Resource.getString("rsNoSuccess"));
				setLabels (errMsg, "", "");
				setProgressBarVisible(false);
				wizard.setBackButton(true);
			}

			// Cancel is re-enabled whatever the outcome.
			RecoverWizard.this.setCancelButton(true);
		}

		// override
		//=============================
		@Override
		public int nextPage()
		{
			int pageNum = super.nextPage();
			// Clearing the account text lets a second account be chosen; page 2 rebuilds its table
			// whenever the name it sees differs from the one it last showed.
			if (pageNum == 1)	// back to the page1 (user could select another acct)
				rp1.userSC.setText("");
			return pageNum;
		}
	}


	///////////////////////////////////////////////////////////////////////
	// Page summary.
	///////////////////////////////////////////////////////////////////////
	class rSummary extends BasePage
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Value labels for the right column; onActivate refreshes them from the selected context
		 * each time the page is shown.
		 */
		private JLabel idVal;
		private JLabel snameVal;
		private JLabel gnameVal;
		private JLabel fidVal;
		private JLabel guidVal;
		private JLabel visVal;
		private JLabel treeVal;
		private JLabel contextVal;
		/**
		 * Read from the selected context in onActivate; a null value sends finishRecovery down the
		 * external-object path, so onActivate must run before finishRecovery.
		 */
		private String dn;
		private JScrollPane sp;

		rSummary (NWizard wiz, int pageNum)
		{
			super (wiz, pageNum, Resource.getString("rsSummary"));
			Debug.trace("rSummary");

			JLabel idLabel = Resource.getLabel("rsGWAcct_");
			JLabel snameLabel = Resource.getLabel("rsSurname_");
			JLabel gnameLabel= Resource.getLabel("rsGivenName_");
			JLabel fidLabel = Resource.getLabel("rsFID_");
			JLabel guidLabel = Resource.getLabel("rsGUID_");
			JLabel visLabel = Resource.getLabel("rsVisibility_");
			JLabel treeLabel = Resource.getLabel("rseDTree_");
			JLabel contextLabel = Resource.getLabel("rseDContext_");

			// A single space rather than empty text keeps each row's height before real values
			// arrive.
			idVal = new JLabel(" ");
			snameVal = new JLabel(" ");
			gnameVal = new JLabel(" ");
			fidVal = new JLabel(" ");
			guidVal = new JLabel(" ");
			visVal = new JLabel(" ");
			treeVal = new JLabel(" ");
			contextVal = new JLabel(" ");

			JPanel panel = com.novell.gw.util.Misc.getPanel (new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();
			initGBC (gbc);
			// The grid has labels in column 0 and values in column 1, each pair on its own row y.
			gbc.insets = new Insets(0,10,0,0);		// add left margin
			int y = 0;
			addGBC (gbc, panel, idLabel, 0, y);
			// Value cells get weightx 1.0 and label cells 0.0, so all extra width goes to the
			// value column; weightx is reset before each label because addGBC keeps it.
			gbc.weightx = 1.0;
			addGBC (gbc, panel, idVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, snameLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, snameVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, gnameLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, gnameVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, fidLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, fidVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, guidLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, guidVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, visLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, visVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, treeLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, treeVal, 1, y);

			++y;
			gbc.weightx = 0.0;
			addGBC (gbc, panel, contextLabel, 0, y);
			gbc.weightx = 1.0;
			addGBC (gbc, panel, contextVal, 1, y);

			//--------------------------------------------------------
			// Put the description text and the new list above, then
			// a second label below the list.
			//--------------------------------------------------------
			JPanel bottom = com.novell.gw.util.Misc.getPanel (new GridBagLayout());

			// initGBC also clears the left margin used for the value grid before the outer panel
			// is built.
			initGBC (gbc);
			y = 0;
			addGBC (gbc, bottom,
					new WrapLabel(Resource.getString("rsTheFollowingAcct")), 0, y);
			++y;

			// The scroll pane holding the value grid takes all spare space, with 10 pixels above
			// and 20 below it.
			gbc.insets = new Insets(10,0,20,0);
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			sp = new JScrollPane(panel);
			addGBC (gbc, bottom, sp, 0, y);
			++y;

			gbc.insets = new Insets(0,0,0,0);
			addGBC (gbc, bottom, new WrapLabel(Resource.getString("rsToRestore")), 0, y);

			addPanel (bottom);
			com.novell.gw.admin.toolmenu.graft.Misc.setSmallFont (this);
		}

		// override
		//==============================
		@Override
		public int onActivate (int fromPage)
		{
			// Each activation sets the help tag, relabels Next with the Finish text and clears
			// cancelPressed.
			RecoverWizard.this.helpTag = "recsumrydlg";
			cancelPressed = false;
			Resource.setButtonText(RecoverWizard.this.nxtButton, "gsFinishKey");

			// Explicitly set the scroll pane size while it has not been laid out yet.
			if (sp.getSize().height == 0)
			{
				// 350 by 163 pixels is set as both minimum and preferred size, so the eight-row
				// grid gets that space when layout first happens.
				Dimension dim = new Dimension(350, 163);
				sp.setMinimumSize(dim);
				sp.setPreferredSize(dim);
			}

			GwDirContext dirContext = null;
			// The selected context comes from page 1; the values below are read from it by numeric
			// ID and shown in the matching label.
			dirContext = rp1.userSC.getSelectedContext();
			try
			{
				GwDirContext initdir = GWServiceSnapin.getInitialContext();
				String userID = rp1.userSC.getText();
				// The tree comes from the initial context and the account text, not from the
				// selected context.
				String tree = AssocUtils.getTreeFromDho (initdir, userID);

				String surname = (String)dirContext.getAttrValue(String.valueOf(50093));
				Resource.setLabelText(idVal, userID);
				Resource.setLabelText(snameVal, surname);

				String gname = (String)dirContext.getAttrValue(String.valueOf(50091));
				Resource.setLabelText(gnameVal, gname);

				String fid = (String)dirContext.getAttrValue(String.valueOf(50038));
				Resource.setLabelText(fidVal, fid);

				String guid = (String)dirContext.getAttrValue(String.valueOf(50080));
				Resource.setLabelText(guidVal, guid);

				Integer visibility = (Integer)dirContext.getAttrValue(String.valueOf(50076));
				Resource.setLabelText(visVal, visibility.toString());

				Resource.setLabelText(treeVal, tree);

				// dn is kept in a field because finishRecovery reuses it; the context row shows
				// what getContextFromDN extracts from it.
				dn = (String)dirContext.getAttrValue(String.valueOf(58004));
				String context = com.novell.gw.admin.toolmenu.graft.Misc.getContextFromDN(dn);
				Resource.setLabelText(contextVal, context);
			}
			catch (NamingException ne)
			{
				// A naming failure leaves later labels and dn with the values they had before, and
				// the page still activates.
				Debug.trace("rSummary.onActivate: ex=" + ne);
				Debug.traceException(ne);
			}
			return super.onActivate(fromPage);
		}

		// override
		//=============================
		@Override
		public int nextPage()
		{
			return super.nextPage();
		}

		// Recover the object into the NDS tree at its original context, copy
		// all the attributes and then call commit on the glue context.
		// Returns an error message, or "" on success.
		//===========================================
		public String finishRecovery()
		{
			// Uses the same tree and account lookup as onActivate; dn_tree is the tree name in the
			// form the namespace lookup below takes.
			ExtendedDirContext initdir = GWServiceSnapin.getInitialContext();
			String strMsg = "";

			// get tree and userID from userSC
			String userID = rp1.userSC.getText();
			String tree = AssocUtils.getTreeFromDho (initdir, userID);
			String dn_tree = NdsUtils.makeNDSTreeName (tree);	//nds version (withBrackets)
			Debug.trace("\nRecoverWizard.finishRecovery: " + userID + ", " + tree);

			GwDirContext dirContext = rp1.userSC.getSelectedContext();
			// A null dn means the account has no directory name: a bare User or Resource context
			// is filled with the copied attributes and created under the initial context; other
			// context types fail with the InvalidObjForOp message.
			if (dn == null)
			{
				try
				{
					ExtendedDirContext ds;
					if (dirContext instanceof UserDirContext)
						ds = (ExtendedDirContext) new UserDirContext();
					else if (dirContext instanceof ResourceDirContext)
						ds = (ExtendedDirContext) new ResourceDirContext();
					else
						throw new NamingException (Resource2.putStringInFormat("InvalidObjForOp", dirContext.getClass().getName()));

					setAttrsFromCtx (ds, dirContext);
					Debug.trace("   external object: finishRecovery BEFORE call to commit.");
					GwDirContext ctx = (GwDirContext)initdir.createSubcontext(ds);
					Debug.trace("   external object: finishRecovery AFTER call to commit.");
				}
				catch (Exception ex)
				{
					Debug.trace("RecoverWizard.finishRecovery (external object): ex= " + ex);
					Debug.traceException (ex);
					// Any failure here becomes the Error text plus the exception message; this
					// path adds no rsErrorRecovering prefix.
					strMsg = Resource2.getString("Error") + "  " + ex.getMessage();
				}
			}
			else	//internal object
			{
				ObjectEntry treeOE = null;
				ObjectEntry parentOE = null;	// NDS parent object exists
				ObjectEntry newOE = null;		// object creation passed
				// partialDN is the container part of dn, where the parent object must already
				// exist.
				String partialDN = com.novell.gw.admin.toolmenu.graft.Misc.getContextFromDN (dn);
				try
				{
					// One try covers all three lookups, so a failure leaves the later entries
					// null: a null parentOE ends the restore with rsContextNotExist, and a null
					// newOE is treated as an object to create.
					treeOE = ndsNS.getObjectEntry(dn_tree);
					Debug.trace("treeOE= " + treeOE + ", dn= " + dn);
					parentOE = NdsUtils.getObjectEntry(treeOE,partialDN);
					newOE = NdsUtils.getObjectEntry(treeOE,dn);
				}
				catch (SPIException ex)
				{
					if (treeOE == null)
						Debug.traceDlg("RecoverWizard.finishRecovery: NULL treeOE.");
				}

				// This is the only early return; its message already starts with
				// rsErrorRecovering, so it skips the prefix added at the end.
				if (parentOE == null)
				{
					Debug.trace("\nRecoverWizard.finishRecovery: NULL parentOE.");
					strMsg = Resource.putStringInFormat ("rsErrorRecovering", userID, tree, null);
					strMsg += ("\n" + Resource.putStringInFormat("rsContextNotExist", partialDN));
					return strMsg;
				}

				// Does DN exist?
				if (newOE != null)
				{
					Debug.trace("   finishRecovery: dn already exists, check it: " + dn);
					// The loop body runs once and serves as a block that break can leave; each
					// failed check sets strMsg and breaks, and the final break leaves strMsg empty
					// when the existing object can be reused.
					for (;;)
					{
						// check write rights to the existing object
						if (!Misc.showHasNdsWriteRights(newOE))
						{
							strMsg = Resource2.putStringInFormat("NoRightsToObject2",
																	newOE.getFullName());
							break;
						}

						try
						{
							// if the GroupWise ID exists, the object is already a GroupWise object
							if (ndsNS.getAttribute (newOE, "NGW: GroupWise ID") != null)
							{
								strMsg = Resource.putStringInFormat ("rsAlreadyExists", dn);
								break;
							}
						}
						catch (SPIException ex)
						{
							// An error reading the attribute is treated the same as finding one.
							Debug.traceDlg("RecoverWizard.finishRecovery: ex getting gwidAttr");
							strMsg = Resource.putStringInFormat ("rsAlreadyExists", dn);
							break;
						}

						// the existing object must be of the same type as the recovered one
						String ndsClassName = newOE.getObjectType().getName();
						// && binds tighter than ||, so the test passes for User with
						// UserDirContext or GroupWise Resource with ResourceDirContext; an
						// existing User while restoring a resource, for example, gives
						// rsAlreadyExists.
						if (!(ndsClassName.equalsIgnoreCase("User") &&
							dirContext instanceof UserDirContext ||
							ndsClassName.equalsIgnoreCase("GroupWise Resource") &&
							dirContext instanceof ResourceDirContext))
						{
							strMsg = Resource.putStringInFormat ("rsAlreadyExists", dn);
						}

						break;		//set strMsg before this for real errors
					}
				}
				else	// newOE == null, need to create it
				{
					Debug.trace("   finishRecovery: dn does not exist, create it: " + dn);
					// A new object needs write rights on the parent; its name is the last part of
					// dn, and surname is taken from the summary label, so it is whatever
					// onActivate displayed.
					if (Misc.showHasNdsWriteRights(parentOE) == true)
					{
						// create the user or resource object
						String objName = com.novell.gw.admin.toolmenu.graft.Misc.getNameFromDN (dn);
						String parentDN = rp1.userSC.getGwParentDn();
						String surname = snameVal.getText();

						String ocName = "ssome invalid type";
						if (dirContext instanceof UserDirContext)
							ocName = "User";
						else if (dirContext instanceof ResourceDirContext)
							ocName = "GroupWise Resource";
						try
						{
							// createInNDS failures are only traced; a null newOE afterwards is
							// what turns into rsErrorCreatingObject.
							newOE = GlueFactory.createInNDS(ndsNS, parentOE, ocName,
													objName, parentDN, surname);
							Debug.trace("RecoverWizard.finishRecovery: back from createInNDS: ndsOE= " + newOE);
						}
						catch (Exception ex)
						{
							Debug.trace("RecoverWizard.finishRecovery: ex= " + ex);
							Debug.traceException (ex);
						}
						if (newOE == null)
							strMsg = Resource.putStringInFormat ("rsErrorCreatingObject", dn);
					}
					else
					{
						strMsg = Resource2.putStringInFormat ("NoRightsToObject2", parentOE.getFullName());
					}
				}

				// restore attributes to the GroupWise object and commit
				Attribute DLMembers_MV = null;
				GwAssocContext glueWdObj = null;
				// The copy and commit run only when every check above left strMsg empty; any
				// failure on this internal path later gets the rsErrorRecovering line for the
				// account and tree put in front of the specific message.
				if (strMsg.equals(""))
				{
					try
					{
						// save the group membership so it can be added after the first commit
						DLMembers_MV = dirContext.getAttr("GroupWise Group");
						glueWdObj = getGlueWithAttrsFromCtx (initdir, ndsNS, newOE, dirContext);
						Debug.trace("   finishRecovery BEFORE call to commit.");
						glueWdObj.commit();
						Debug.trace("   finishRecovery AFTER call to commit.");
					}
					catch (Exception ex)
					{
						Debug.trace("RecoverWizard.finishRecovery: ex= " + ex);
						Debug.traceException (ex);
						strMsg = Resource2.getString("Error") + "  " + ex.getMessage();
					}
				}

				// if restore was successful, restore the DL membership.
				if (strMsg.equals(""))
				{
					// With no saved membership the second commit is skipped.
					if (glueWdObj != null && DLMembers_MV != null)
					{
						try
						{
							Debug.trace("\n   finishRecovery BEFORE DL commit.");
							glueWdObj.addAttr (DLMembers_MV);
							glueWdObj.commit();
							Debug.trace("   finishRecovery AFTER DL commit.");
						}
						catch (Exception ex)
						{
							Debug.trace("RecoverWizard.finishRecovery: ex2= " + ex);
							Debug.traceException (ex);
							// a naming error while restoring the membership is only a warning
							if (ex instanceof NamingException)
							{
								GWMsgBox mBox = new GWMsgBox (this,
									Resource2.getString("sWarning"), ex.getMessage(), 11);
								mBox.setLocationRelativeTo(this);
								mBox.launch();
							}
							else
							{
								strMsg = Resource2.getString("Error") + "  " + ex.getMessage();
							}
						}
					}
				}
				else
					strMsg = Resource.putStringInFormat ("rsErrorRecovering", userID, tree, null) +
																	"\n" + strMsg;
			}
			return strMsg;
		}
	}


	///////////////////////////////////////////////////////////////////////
	// Page 2: Additional Info Needed: User name above the table of attributes
	///////////////////////////////////////////////////////////////////////
	class RecoverPage2 extends BasePage
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Shows the account name and also records which account the table was last built for.
		 */
		private JLabel userValue;
		private GwTable infoTable;
		private JPanel infoPanel;

		RecoverPage2 (NWizard wiz, int pageNum)
		{
			super (wiz, pageNum, Resource.getString("rsPage2Title"));
			Debug.trace("RecoverPage2");

			userValue = new JLabel (" ");

			// A 1 by 1 GridLayout lets the single scroll pane added in onActivate fill the whole
			// area.
			infoPanel = com.novell.gw.util.Misc.getPanel (new GridLayout (1, 1));
			JButton btnClipboard = Resource.getButton("rsSaveToClipKey");
			btnClipboard.addActionListener (new ActionListener()
			{
				public void actionPerformed (ActionEvent evt)
				{
					saveToClipboard();
				}
			});

			JPanel top = com.novell.gw.util.Misc.getPanel (new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();
			initGBC (gbc);
			gbc.insets = new Insets(0,0,10,10);	// bottom and right if anything other than top/left
			int y = 0;

			addGBC (gbc, top, Resource.getLabel("rsAdditionalInfo"), 0, y);

			gbc.weightx = 1.0;
			addGBC (gbc, top, userValue, 1, y);

			++y;
			gbc.insets = new Insets(0,0,10,0);// add one line of space below
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			addGBC (gbc, top,
					com.novell.gw.admin.toolmenu.graft.Misc.getBigLabel(Resource.getString("rsListedBelow")), 0, y);

			++y;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			addGBC (gbc, top, infoPanel, 0, y);

			++y;
			gbc.insets = new Insets(0,0,0,0);
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;	// otherwise expands to fit the width of the panel!
			gbc.gridwidth = 1;
			addGBC (gbc, top, btnClipboard, 0, y);

			//----------------------------------------------------------------
			addPanel (top);
			com.novell.gw.admin.toolmenu.graft.Misc.setSmallFont (this);
		}

		private void saveToClipboard()
		{
			// infoTable stays null until onActivate has built the table for an account.
			if (infoTable == null)
				Debug.traceDlg("RecoverWizard.saveToClipboard: NULL infoTable should never happen here.");
			else
			{
				// All rows are selected first because the copy takes only selected rows.
				infoTable.selectAll();
				infoTable.copySelectedRowsToClipboard();
			}
		}

		// override
		//==============================
		@Override
		public int onActivate (int fromPage)
		{
			RecoverWizard.this.helpTag = "recinfodlg";
			Resource.setButtonText(RecoverWizard.this.nxtButton, "gsNextKey");

			// Check the userID selected on Page 1 and if it is identical to the
			// current userID we're not changing the info below.  If not the same,
			// rebuild the infoPanel table.
			String oldUser = userValue.getText();
			String newUser = rp1.userSC.getText();
			// The compare ignores case, so returning with "JSmith" after "jsmith" keeps the old
			// table; the initial " " makes the first activation always build it unless the account
			// text is " ".
			if (!newUser.equalsIgnoreCase(oldUser))
			{
				userValue.setText(newUser);

				GwDirContext dirCtx = rp1.userSC.getSelectedContext();

				// The dialog is created only to fill its table from the context; just the table is
				// kept, placed in a fresh scroll pane that replaces the previous one.
				DisplayObjectDialog fieldsDlg = new DisplayObjectDialog (RecoverWizard.this, "", true, false);
				fieldsDlg.setModel(dirCtx, null);	// populate the table

				infoTable = fieldsDlg.getGdsTable();
				infoPanel.removeAll();
				infoPanel.add(new JScrollPane (infoTable));
			}
			return super.onActivate(fromPage);
		}

		// override
		//=============================
		@Override
		public int nextPage()
		{
			return super.nextPage();
		}
	}


	///////////////////////////////////////////////////////////////////////
	// Page 1: backup domain path and the account to restore.
	///////////////////////////////////////////////////////////////////////
	class RecoverPage1
		extends BasePage
		implements PropertyChangeListener
	{
		private static final long serialVersionUID = 1L;

		private DomainSelectorCombo domainFC;
		private UserSelectorCombo userSC;

		RecoverPage1 (NWizard wiz, int pageNum)
		{
			super (wiz, pageNum, com.novell.gw.admin.toolmenu.graft.Misc.RECOVER_TITLE);
			Debug.trace("RecoverPage1");

			// Both combos report changes to this page; the account combo starts disabled until a
			// backup domain is accepted.
			domainFC = new DomainSelectorCombo(RecoverWizard.this);
			domainFC.addPropertyChangeListener(this);
			userSC = new UserSelectorCombo(RecoverWizard.this);
			userSC.setEnabled(false);
			userSC.addPropertyChangeListener(this);

			myGridBagPanel panel = new myGridBagPanel();

			// add2 stacks these rows top to bottom in call order.
			panel.add2(com.novell.gw.admin.toolmenu.graft.Misc.getBigLabel (Resource.getString("rsPage1Line1")));
			panel.add2(com.novell.gw.admin.toolmenu.graft.Misc.getBigLabel (Resource.getString("rsPage1Line2")));

			panel.add2(com.novell.gw.util.Misc.getBoxVerticalSpacing(10));

			panel.add2(Resource.getLabel("rsBackupDomPath_"));
			panel.add2(domainFC);
			panel.add2(com.novell.gw.util.Misc.getBoxVerticalSpacing(10));
			panel.add2(Resource.getLabel("rsAcctToRestore_"));
			panel.add2(userSC);

			// The filler is added last so the rows above stay at the top of the page.
			panel.addFiller();

			addPanel (panel);
			com.novell.gw.admin.toolmenu.graft.Misc.setSmallFont (this);
		}

		// implement interface
		//=============================
		public void propertyChange (PropertyChangeEvent pce)
		{
			String propStr = pce.getPropertyName();

			// For a selected path such as /backup/dom/wphost.db, the parent directory /backup/dom
			// is handed to the account combo; an empty path disables it.
			if ("FILE SELECTION".equals(propStr))
			{
				// selection could have changed, enable or disable userSC
				String str = domainFC.getText();
				if (str.equals(""))
					userSC.setEnabled(false);
				else
				{
					File f = new File (str);
					str = f.getParent();
					// When setRecoverDomainCtx returns false the account combo keeps whatever
					// enabled state it had.
					if (userSC.setRecoverDomainCtx(str))
						userSC.setEnabled(true);
				}
			}
			// Next is re-evaluated on every property change from either combo, not only file
			// selections.
			enableNextBtn();
		}

		private void enableNextBtn()
		{
			// Next is enabled only when both the domain path and the account text are non-empty.
			RecoverWizard.this.nxtButton.setEnabled(
				(!domainFC.getText().equals("") && !userSC.getText().equals("")));
		}

		//==============================
		@Override
		public int onActivate (int fromPage)
		{
			RecoverWizard.this.helpTag = "recacctdlg";
			// only need to do this once, otherwise the wizard would grow
			// each time page 1 is activated
			if (firstTime)
			{
				firstTime = false;
				// The extra 50 pixels go on whatever size the wizard has at that moment.
				Dimension dimCurr = RecoverWizard.this.getSize();
				dimCurr.height += 50;	// add height to stay big enough to show file name
				RecoverWizard.this.setSize(dimCurr);
			}

			enableNextBtn();
			return super.onActivate(fromPage);
		}

		// override
		//=============================
		@Override
		public int nextPage()
		{
			return super.nextPage();
		}
	}
}
