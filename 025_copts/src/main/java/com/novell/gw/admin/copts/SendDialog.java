/*
 * Builds a modal, eight-tab dialog that edits the send options held in the glue object that
 * ClientOptionsApp supplies. Each inner panel class fills its controls from glueObj, registers its
 * action listeners only after that, and on a user edit sets a per-group change flag and enables
 * the shared OK button. doOK has every panel write its changed groups into glueObj, commits once
 * and, if the disk space panel's prompt was accepted, opens GWCheck over one object or over a
 * domain's post offices. Restore buttons write default markers straight into glueObj; Cancel and
 * closing the window only dispose.
 */
package com.novell.gw.admin.copts;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.gwcheck.CheckApp;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.AttributesWrap;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panels are non-static inner classes, so they read optsApp, glueObj and okBtn straight from
 * the enclosing dialog instead of receiving them as arguments; one glueObj instance is the source
 * of every initial value and the target of every write until doOK commits it.
 */
public class SendDialog extends GWDialog
{
    private final static long serialVersionUID = 1L;
    private ClientOptionsApp    optsApp = null;
    /**
     * Set once in the constructor from optsApp.getGlueObject() before any panel is built; panel
     * constructors read from it immediately, so it must be assigned before getTabbedPanel runs.
     */
    private GlueObject          glueObj = null;
    public static final Dimension COMBO_SIZE = new Dimension(150, 5);

    /**
     * These indices must match the order of the addTab calls in getTabbedPanel, because doHelp and
     * SendTabListener compare getSelectedIndex against them; inserting or moving a tab without
     * renumbering here would show the wrong help topic and refresh the wrong tracking panel.
     */
    private static final int    SEND_TAB             = 0;
    private static final int    MAIL_TAB             = 1;
    private static final int    APPT_TAB             = 2;
    private static final int    TASK_TAB             = 3;
    private static final int    NOTE_TAB             = 4;
    private static final int    SECURITY_TAB         = 5;
    private static final int    DISK_SPACE_TAB       = 6;
    private static final int    GLOBAL_SIGNATURE_TAB = 7;

    private JTabbedPane tabbedPane = null;
    private JButton okBtn = null;

    /**
     * Created in getTabbedPanel and later read by doOK, which calls setValues on each of them in a
     * fixed order.
     */
    private SendOptionsPanel soptPanel = null;
    private StatusTrackingPanels stps = null;
    private SecurityPanel securityPanel = null;
    private DiskSpaceMgmtPanel diskSpacePanel = null;
    private GlobalSignaturePanel globalSignaturePanel = null;

    /**
     * The steps run in a required order: okBtn is created before getTabbedPanel because
     * StatusTrackingPanels receives it and the inner panels enable it; getButtonPanel then runs
     * after the tabs and disables it, so OK starts disabled whatever happened while the panels
     * were built. Because the dialog is modal, show() at the end blocks until myDispose disposes
     * it, so the constructor returns only after the dialog closes.
     */
    public SendDialog(ClientOptionsApp optsApp)
    {
        // The title is filled in from the osSendOptions_0 format with the glue object's name; the
        // final true makes the dialog modal.
        super(optsApp.getParentFrame(), Resource.putStringInFormat("osSendOptions_0",
                                                                   optsApp.getGlueObject().getName()), true);
        setResizable(true);
        this.optsApp = optsApp;
        glueObj = optsApp.getGlueObject();
        // Built with Resource.getButton here, but its listener is attached later in getButtonPanel
        // and it becomes the root pane's default button after layout.
        okBtn = Resource.getButton("OKKey");

        JPanel eastPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
        eastPanel.setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_5);

        // center
        eastPanel.add(BorderLayout.CENTER, getTabbedPanel());

        // south
        eastPanel.add(BorderLayout.SOUTH, getButtonPanel());

        add(eastPanel);
        getRootPane().setDefaultButton(okBtn);

        // Closing the window takes the same path as Cancel: myDispose, with no setValues and no
        // commit.
        addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent evt)
                {
                    myDispose();
                }
            });
        // pack sizes the dialog to the preferred sizes of the tabs and buttons; setResizable(true)
        // above still lets the user enlarge it afterwards.
        pack();
        show();
    }

    /**
     * Builds every panel and adds them as tabs; each panel constructor reads its starting values
     * from glueObj here. The Mail, Appointment, Task and Note tabs are four panels handed out by
     * the one StatusTrackingPanels object, which also gets okBtn so it can enable it.
     */
    private JPanel getTabbedPanel()
    {
        JPanel centerPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));

        // The empty border leaves 10 pixels between the tabs and the button row below them.
        tabbedPane = new JTabbedPane();
        tabbedPane.setBorder(new EmptyBorder(0, 0, 10, 0)); // bottom buffer
        soptPanel = new SendOptionsPanel();
        stps = new StatusTrackingPanels(optsApp, glueObj, okBtn);
            
        securityPanel = new SecurityPanel();
        diskSpacePanel = new DiskSpaceMgmtPanel();
        globalSignaturePanel = new GlobalSignaturePanel();
            
        tabbedPane.addTab(Resource.getString("osSendOptions"), soptPanel);
        tabbedPane.addTab(Resource.getString("osMailTabTitle"), stps.getMailPanel());
        tabbedPane.addTab(Resource.getString("osApptTabTitle"), stps.getApptPanel());
        tabbedPane.addTab(Resource.getString("osTaskTabTitle"), stps.getTaskPanel());
        tabbedPane.addTab(Resource.getString("osNoteTabTitle"), stps.getNotePanel());
        tabbedPane.addTab(Loc.removeHotChar(Resource.getString("osSecurity")), securityPanel);
        tabbedPane.addTab(Resource.getString("osDiskSpaceMgmt"), diskSpacePanel);
        tabbedPane.addTab(Resource.getString("osGlobalSignature"), globalSignaturePanel);
            

        // The change listener is added after every addTab, so adding the first tab, which moves
        // the selection from none to index 0, does not reach SendTabListener while stps is still
        // being set up.
        tabbedPane.addChangeListener(new SendTabListener());
        centerPanel.add(tabbedPane);

        return centerPanel;
    }

    /**
     * Shared close path for OK, Cancel and the window close box. It clears the optsApp reference
     * and disposes the dialog; it never calls commit, so any glueObj edits that reached this point
     * without doOK are not committed by this dialog.
     */
    private void myDispose()
    {
        optsApp = null;
        dispose();
    }
        
    /**
     * The four panels with plain setValues go first; the disk space panel goes last because its
     * setValues may show a yes/no prompt, and its answer is needed after commit. Within
     * SendDialog, glueObj.commit is called only here, once for all panels, and GWCheck is opened
     * only after that commit.
     */
    private void doOK()
    {
        // collect the results of each panel and send it all to the glue object
        soptPanel.setValues();
        stps.setValues();
        securityPanel.setValues();
        globalSignaturePanel.setValues();

        // True only when the disk space panel saw the user limits checkbox clicked, found it
        // checked and got YES from its prompt.
        boolean launchGWCheck = diskSpacePanel.setValues();

        glueObj.commit(); // save it all at once
        if (launchGWCheck)
        {
            // Launch GWcheck to make the changes to the user objects.
            if (!optsApp.inConsoleOne())
            {
                // Outside ConsoleOne nothing is launched; only this trace line records that
                // GWCheck would have been started here.
                Debug.traceDlg("If inConsoleOne, GWCheck is launched here.");
            }
            else
            {
                // Shell and ExtendedDirContext are used by GWCheckApp.getGWCheckApp
                Shell shell = MainShell.getInstance();
                // The NDS tree snap-in, a fresh initial context and the dialog object's own
                // context are gathered here; the first two are passed on to CheckApp.getGWCheckApp
                // together with the list built below.
                NDSNamespace theTree = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
                ExtendedDirContext context = GWServiceSnapin.getInitialContext();
                GwDirContext dhObject = glueObj.getContext();

                Vector<GwAssocContext> objectsToCheck = null;
                try
                {
                    // The object lock level decides which objects GWCheck receives: levels 5 and 6
                    // give a one-element list, level 7 gives the domain's post offices, and any
                    // other level leaves objectsToCheck null, which is still passed to
                    // getGWCheckApp.
                    switch(glueObj.getObjectLockLevel())
                    {
                        case 5:
                        case 6:
                            // check only the object the dialog was opened on
                            GwAssocContext po = GlueFactory.getGlueFromGwDirContext((GwDirContext)context.getObject(dhObject.getNameInNamespace()));
                            // The object is looked up again in the initial context by its name in
                            // the namespace and converted with
                            // GlueFactory.getGlueFromGwDirContext, so the list holds a glue object
                            // from that context rather than dhObject itself.
                            objectsToCheck = new Vector<GwAssocContext>(1);
                            objectsToCheck.addElement(po);
                            break;

                        case 7:
                            // check every post office of the domain
                            objectsToCheck = getPOsOfDomain(dhObject);
                            break;

                        default:
                            break;
                    }
                    // setResetUserTotalsOptions is called on the returned CheckApp before show, so
                    // its options are set before it becomes visible.
                    CheckApp gwcheck = CheckApp.getGWCheckApp(optsApp.getParentFrame(), context, theTree, objectsToCheck);
                    gwcheck.setResetUserTotalsOptions();
                    gwcheck.show();
                }
                catch (Exception ex)
                {
                    // Every failure is traced and shown to the user. Either way the dialog still
                    // closes below.
                    Debug.trace("SendDialog.doOK: ex= " + ex);
                    // By the time any exception reaches here, glueObj.commit has already run, so a
                    // failure while building the list or opening GWCheck leaves the new settings
                    // saved, with only the GWCheck step skipped.
                    Debug.traceException(ex);
                    // An SPIException gets its own message box; anything else goes to the generic handler
                    if (ex instanceof SPIException)
                    {
                        new NSPIExceptionMsgBox(shell, (SPIException)ex).setVisible(true);
                    }
                    else
                    {
                        MsgDisplayer.handleException(optsApp.getParentFrame(), ex, null);
                    }
                }
            }
                
        }
        // Reached on every path through doOK, whether GWCheck was launched, skipped or failed, so
        // the dialog closes once OK is pressed.
        myDispose();
    }

    /**
     * Searches the directory for the post office records tied to the given domain and returns them
     * as glue objects for GWCheck. While it runs, the dialog shows a wait cursor and a PleaseWait
     * box. On failure it returns whatever was collected before the exception, which may be an
     * empty list, never null.
     */
    private Vector<GwAssocContext> getPOsOfDomain(GwDirContext dhObject)
    {
        // Starts with room for 100 entries and grows by 50 when full, so large domains do not
        // force a resize on every addition.
        Vector<GwAssocContext> memberPOs = new Vector<GwAssocContext>(100, 50);
        String dn = null;
        Shell shell = MainShell.getInstance();
        JDialog cursorComp;
        cursorComp = this;
        // The wait cursor and PleaseWait are set before the try block and undone in its finally
        // block, so they are cleared even when the search throws.
        cursorComp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        PleaseWait pw = new PleaseWait(cursorComp, Resource2.getString("PleaseWait"), "...", 10, optsApp.inConsoleOne());
        NamingEnumeration en = null;
        try
        {
            dn = dhObject.getNameInNamespace();
            // Each result's relative name is appended to this prefix to form a full name; for
            // example, a domain name D and a result named P give "D.P".
            String dnToGetUsersWith = dn + ".";

            ExtendedDirContext context = GWServiceSnapin.getInitialContext();
            NDSNamespace theTree = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
                
            // read the value of attribute 58003 from the domain record
            String dnAttrName = (String)FlaimUtils.getAttrValueOfObject(context, dn, String.valueOf(58003));

            // Query all post office records that belong to this domain
            String [] returnAttrIds = {String.valueOf(58004), String.valueOf(50168) };
            // The match set binds the domain's dn to attribute 50035, so only records carrying
            // that dn match; the other entries are fixed search keys given as they stand.
            // Attributes 58004 and 50168 are the only ones requested back for each result.
            BasicAttributes matchAttrs = new BasicAttributes("Search Index", new Integer(233));
            matchAttrs.put("Search New Record Type", new Integer(122));
            matchAttrs.put(String.valueOf(50168), new Integer(1));
            matchAttrs.put(String.valueOf(50035), dn);

            // The search starts from the empty name, the root of the initial context; the
            // enumeration is kept in en so the finally block can close it.
            en = context.search("", matchAttrs, returnAttrIds);
                
            
            //Loop through all PO objects under this Domain
            while (en.hasMore())
            {
                // For each result, GlueFactory.glueGwdho receives the dnAttrName value read above,
                // the tree, the context, the full name built from the prefix and the result's
                // 58004 attribute, and its result is cast to GwAssocContext before being added.
                SearchResult sr = (SearchResult)en.next();

                AttributesWrap aw = new AttributesWrap(sr.getAttributes());
                memberPOs.addElement((GwAssocContext)GlueFactory.glueGwdho(dnAttrName, theTree, context, dnToGetUsersWith + sr.getName(),
                                                           aw.getString(String.valueOf(58004))));
            }
        }
        catch (Exception ex)
        {
            // Every exception is traced; a NamingException is also shown through MsgDisplayer and
            // an SPIException through its own message box, while any other type is only traced. In
            // each case the method goes on to return the partial list.
            Debug.trace("SendDialog.getPOsOfDomain: ex= " + ex);
            Debug.traceException(ex);
            if (ex instanceof NamingException)
            {
                MsgDisplayer.handleException(optsApp.getParentFrame(), ex, null);
            }
            // Deal with SPIException only; let GwExceptions fall through
            else if (ex instanceof SPIException)
            {
                new NSPIExceptionMsgBox(shell, (SPIException)ex).setVisible(true);
            }
        }
        finally
        {
            // Cleanup runs whether or not the search failed: the PleaseWait box goes away, the
            // default cursor returns, and the enumeration is closed if it was opened; a
            // NamingException from close is ignored so it cannot replace an earlier exception.
            pw.dispose();
            cursorComp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                
            try
            {
                if (en != null)
                {
                    en.close();
                }
            }
            catch (NamingException ex) {}
        }
        // The count is traced on both the success and failure paths, which helps tell an empty
        // domain from a search that stopped early.
        Debug.trace("SendDialog.getPOsOfDomain returning a count of: " + memberPOs.size());

        return memberPOs;
    }

    /**
     * Maps the selected tab to its help tag and passes it to optsApp.showHelp with this dialog as
     * the owner.
     */
    private void doHelp()
    {
        String helpStr = "SomeBOGUS_SendDialogHelpTag";
        // getSelectedIndex returns -1 when no tab is selected; that value, like any index with no
        // matching constant, reaches the default branch, which traces it and leaves the initial
        // tag in helpStr for showHelp.
        int index = tabbedPane.getSelectedIndex();

        switch (index)
        {
            case SEND_TAB:
                helpStr = "sndoptdlg";
                break;

            case MAIL_TAB:
                helpStr = "sndmaildlg";
                break;

            case APPT_TAB:
                helpStr = "sndapptdlg";
                break;

            case TASK_TAB:
                helpStr = "sndtaskdlg";
                break;

            case NOTE_TAB:
                helpStr = "sndnotedlg";
                break;

            case SECURITY_TAB:
                helpStr = "sndsecdlg";
                break;

            case DISK_SPACE_TAB:
                helpStr = "snddiskdlg";
                break;

            case GLOBAL_SIGNATURE_TAB:
                helpStr = "sndglsigdlg";
                break;

            default:
                Debug.traceDlg("SendDialog.doHelp: Invalid index= " + index);
                break;
        }
        optsApp.showHelp(helpStr, this);
    }

    /**
     * Builds the right-aligned OK, Cancel and Help row with 8-pixel gaps. OK runs doOK, Cancel
     * runs myDispose and Help runs doHelp.
     */
    private JPanel getButtonPanel()
    {
        JPanel panel = com.novell.gw.util.Misc.getPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));

        ActionListener optsOK = 
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    doOK();
                }
            };
        okBtn.addActionListener(optsOK);
        // OK starts disabled; the listeners in the inner panels only ever call
        // okBtn.setEnabled(true), so once any change or restore is made it stays enabled until the
        // dialog closes.
        okBtn.setEnabled(false);
        panel.add(okBtn);

        // Cancel discards pending edits by disposing through myDispose without calling any panel's
        // setValues or glueObj.commit.
        JButton cancelBtn = Resource.getUnsizedButton("CancelKey");
        cancelBtn.addActionListener(
                                    new ActionListener()
                                    {
                                        public void actionPerformed(ActionEvent e)
                                        {
                                            myDispose();
                                        }
                                    });
        panel.add(cancelBtn);

        JButton helpBtn = Resource.getButton("HelpKey");
        helpBtn.addActionListener(
                                  new ActionListener()
                                  {
                                      public void actionPerformed(ActionEvent e)
                                      {
                                          doHelp();
                                      }
                                  });
        panel.add(helpBtn);

        return panel;
    }

    // Used in SendOptionsPanel to add space before and after GWComboBox,
    // a titled etched border is drawn around the inner edges of the space, and
    // a ToggleObject is associated with the GWComboBox.
    // Used for message classification, MIME encoding and wildcard addressing.
    private JPanel getBorderedComboBox(String title, GWComboBox combo, ToggleObject toggleObj, int bottomBuffer)
    {
        // Create a panel that has a GridBagLayout place the toggle button
        JPanel gridBagPanel = com.novell.gw.util.Misc.getPanel(new GridBagLayout());
        // The constraints put the single child in row 0 across the full width, stretched
        // horizontally with weightx 1.0 so it fills the titled box; the insets stay zero because
        // the inner panel carries its own empty border.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.insets = new Insets(0, 0, 0, 0); // this is done in the JPanel added below
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = 1;

        gridBagPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), title));
        NConeFactory.novellJComboBox(combo, title, "");
        // Made non-editable so the user can only pick from the list; callers then read the choice
        // back as an index, as setValues does for classification, MIME encoding and wildcard
        // addressing.
        combo.setEditable(false);

        // The combo and the ToggleObject's button are placed side by side through
        // Misc.setHorizontalButtonPair with spacing arguments 0 and 5, then offset from the titled
        // border by the empty border on the next line.
        JPanel panel = Misc.setHorizontalButtonPair(combo, toggleObj.getButton(), 0, 5);
        panel.setBorder(new EmptyBorder(0, 5, 3, 3)); // offset it from the titled border and put some space at bottom
        gridBagPanel.add(panel, gbc);

        JPanel eastPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
        // bottomBuffer becomes the bottom inset of the outer panel, giving the gap below the
        // titled box; every caller in this dialog passes 5.
        eastPanel.setBorder(new EmptyBorder(0, 0, bottomBuffer, 0));
        eastPanel.add(gridBagPanel);
        return eastPanel;
    }

    // Refresh the status tracking panel of the selected tab
    class SendTabListener implements ChangeListener
    {
        /**
         * Only the four tracking tabs trigger a refresh, and each passes its tab index minus one
         * to stps.updateFor; for example APPT_TAB (2) calls updateFor(1). Send Options, Security,
         * Disk Space and Global Signature tabs do nothing here.
         */
        public void stateChanged (ChangeEvent e)
        {
            JTabbedPane sourceTabbedPane = (JTabbedPane)e.getSource();
            int index = sourceTabbedPane.getSelectedIndex();
            switch(index)
            {
                case MAIL_TAB:
                    stps.updateFor(0);
                    break;

                case APPT_TAB:
                    stps.updateFor(1);
                    break;

                case TASK_TAB:
                    stps.updateFor(2);
                    break;

                case NOTE_TAB:
                    stps.updateFor(3);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Covers the general send options. Each setting group keeps its controls, usually a
     * ToggleObject, and a boolean change flag. actionPerformed and the document listener set the
     * flag for the group an event came from and enable OK; setValues later writes only the flagged
     * groups into glueObj, each with its lock state where a ToggleObject exists.
     */
    class SendOptionsPanel extends JPanel implements ItemListener, ActionListener, DocumentListener
    {
        private final static long serialVersionUID = 1L;
        // strings for the classification combo
        private final String[] classificationStrA =
        {
            Resource.getString("osNormal"), 
            Resource.getString("osProprietary"), 
            Resource.getString("osConfidential"), 
            Resource.getString("osSecret"), 
            Resource.getString("osTopSecret"), 
            Resource.getString("osForYourEyesOnly")
        };
        /**
         * The combo index is written straight back as the classification value in setValues, so
         * the order of classificationStrA fixes which stored number each entry stands for, from 0
         * for the first entry to 5 for the last.
         */
        private GWComboBox classCombo = null;
        private ToggleObject classTO = null;
        /**
         * The change flags start false and are set true only by user events; they are never reset,
         * because the panel lives only as long as one opening of the dialog.
         */
        private boolean classChanged = false;
                
        private JRadioButton highRB = null;
        private JRadioButton standardRB = null;
        private JRadioButton lowRB = null;
        private ToggleObject priorityTO = null;
        private boolean priorityChanged = false;

        //replyReq begins
        private ControlCheckBox replyReqCCB = null;
        private JRadioButton whenConvRB = null;
        private JRadioButton withinRB = null;
        private CounterPanel withinCP = null;
        private ToggleObject replyReqTO = null;
        private boolean replyReqChanged = false;
        //replyReq ends

        private JCheckBox replyAllRuleCB = null;
        private ToggleObject replyAllRuleTO = null;
        private JComponent  replyAllRuleTO_btn = null;
        private boolean replyAllRuleChanged = false;

        private JCheckBox inetStatusCB = null;
        private ToggleObject inetStatusTO = null;
        private boolean inetStatusChanged = false;

        //exdate begins
        private ControlCheckBox exdateCCB = null;
        private CounterPanel exdateCP = null;
        private ToggleObject exdateTO = null;
        private boolean exdateChanged = false;
        //exdate ends

        //delay begins
        private ControlCheckBox delayCCB = null;
        private CounterPanel delayCP = null;
        private ToggleObject delayTO = null;
        private boolean delayChanged = false;
        //delay ends

        // strings for the wildcard addressing combo
        private final String[] wildcardStrA = 
            {
                Resource.getString("osNotAllowed"), 
                Resource.getString("osLimitedToPO"), 
                Resource.getString("osLimitedToDomain"), 
                Resource.getString("osLimitedToSystem"), 
                Resource.getString("osUnlimited")
            };
        private GWComboBox wildCombo = null;
        private ToggleObject wildTO = null;
        private boolean wildChanged = false;

        private JCheckBox notifyCB = null;
        private ToggleObject notifyTO = null;
        private boolean notifyChanged = false;
                
        private JCheckBox convertCB = null;
        private ToggleObject convertTO = null;
        private boolean convertChanged = false;

        private JCheckBox rrloopCB = null;
        private ToggleObject rrloopTO = null;
        private boolean rrloopChanged = false;

        /**
         * Filled in the constructor from two comma-separated resource strings; mimeEncodingStrA
         * supplies the combo entries and mimeEncodingValues the stored value for the entry at the
         * same index.
         */
        private String[]        mimeEncodingStrA = null;
        private GWComboBox      mimeEncodingCombo = null;
        private ToggleObject    mimeEncodingTO = null;
        private boolean         mimeEncodingChanged = false;
        /**
         * Must have at least as many entries as mimeEncodingStrA, because setValues indexes it
         * with the selected combo index.
         */
        private int[]           mimeEncodingValues = null;

        /**
         * The recipient limit and the illegal extension list have no ToggleObject, so setValues
         * writes only their values and no lock flag for them.
         */
        private CounterPanel sendRecipientLimitCP = null;
        private boolean sendRecipientLimitChanged = false;

        private EditField sendIllegalExtensionsTF = null;
        private boolean sendIllegalExtensionsChanged = false;

        private final int VFLOW_WIDTH = 350;

        /**
         * The order matters: the MIME lists are parsed first because getLeftPanel reads them, both
         * sides are then built and filled from glueObj, and the action and document listeners are
         * registered last. Registering them earlier would let the initial setSelected,
         * setSelectedIndex and setText calls set change flags and enable OK before the user had
         * touched anything.
         */
        public SendOptionsPanel()
        {
            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
            restoreBtn.addActionListener(
                                         new ActionListener()
                                         {
                                             public void actionPerformed(ActionEvent e)
                                             {
                                                 restoreDefaultSettings();
                                             }
                                         });

            // StringTokenizer treats consecutive commas as one delimiter, so an empty entry such
            // as "a,,b" yields two tokens, not three; the array is sized from countTokens so it
            // matches exactly.
            StringTokenizer st = new StringTokenizer(EngineResource.getString("osMIMEEncodingList"), ",");
            int num = st.countTokens();
            mimeEncodingStrA = new String[num];
            for (int idx = 0; idx < num; idx++)
            {
                mimeEncodingStrA[idx] = st.nextToken();
            }

            st = new StringTokenizer(EngineResource.getString("osMIMEEncodingListValues"), ",");
            num = st.countTokens();
            mimeEncodingValues = new int[num];
            for (int idx = 0; idx < num; idx++)
            {
                // Integer.parseInt rejects surrounding spaces, so a values list like "1, 2" throws
                // NumberFormatException here and the panel is not built; the values string must
                // have no blanks around its commas.
                mimeEncodingValues[idx] = Integer.parseInt(st.nextToken());
            }

            // Both builders create and assign the control fields, so they must run before the
            // listener registration below, which dereferences those fields.
            JPanel westPanel = getLeftPanel();
            JPanel eastPanel = getRightPanel();

            westPanel.setBorder(new EmptyBorder(0, 0, 0, 5)); // small gap between the two panels
            eastPanel.setBorder(new EmptyBorder(0, 5, 0, 0));

            // now put those two into sep halves of a grid
            JPanel halvesPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 2));
            halvesPanel.add(westPanel);
            halvesPanel.add(eastPanel);

            setLayout(new VerticalFlowLayout(false, 5));
            setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_5);

            add(halvesPanel);
            add(restoreBtn);

            // register action listener to all the controls that have data to save.
            classCombo.addActionListener(this);
            // Toggling a lock button counts as a change to its group, so changing only the lock
            // still makes setValues rewrite that group's value together with its new lock state.
            classTO.getButton().addActionListener(this);
            highRB.addActionListener(this);
            standardRB.addActionListener(this);
            lowRB.addActionListener(this);
            priorityTO.getButton().addActionListener(this);
            // The three ControlCheckBoxes are registered both as ItemListener, which drives
            // enabling of their dependent controls, and here as ActionListener, which drives the
            // change flag; the two roles are kept separate.
            replyReqCCB.addActionListener(this);
            whenConvRB.addActionListener(this);
            withinRB.addActionListener(this);
            // CounterPanels accept action listeners, and their events mark the owning group
            // changed just as the checkbox and radio buttons do.
            withinCP.addActionListener(this);
            replyReqTO.getButton().addActionListener(this);
            replyAllRuleCB.addActionListener(this);
            // getButtonObj returns a JComponent, and the listener is attached only when that
            // component is a JButton.
            if (replyAllRuleTO_btn instanceof JButton)
                ((JButton) replyAllRuleTO_btn).addActionListener(this);
            inetStatusCB.addActionListener(this);
            exdateCCB.addActionListener(this);
            exdateCP.addActionListener(this);
            exdateTO.getButton().addActionListener(this);
            delayCCB.addActionListener(this);
            delayCP.addActionListener(this);
            delayTO.getButton().addActionListener(this);
            wildCombo.addActionListener(this);
            wildTO.getButton().addActionListener(this);
            notifyCB.addActionListener(this);
            notifyTO.getButton().addActionListener(this);
            convertCB.addActionListener(this);
            convertTO.getButton().addActionListener(this);
            rrloopCB.addActionListener(this);
            rrloopTO.getButton().addActionListener(this);
            mimeEncodingCombo.addActionListener(this);
            mimeEncodingTO.getButton().addActionListener(this);
            sendRecipientLimitCP.addActionListener(this);
            // The text field has no ActionListener; edits reach the panel through its document,
            // and every insert, remove or attribute change marks the illegal extension list
            // changed.
            sendIllegalExtensionsTF.getDocument().addDocumentListener(this);
        }

        /**
         * Builds the left column: classification at the top in the north of a BorderLayout, and
         * below it a vertical stack of priority, reply requested, MIME encoding and the two rule
         * and tracking checkboxes.
         */
        private JPanel getLeftPanel()
        {
            // messageClassification begins

            // create the toggle object for the classCombo
            classCombo = new GWComboBox(classificationStrA);
            // The stored classification is used directly as the combo index;
            // JComboBox.setSelectedIndex throws IllegalArgumentException for anything below -1 or
            // past the last entry, and -1 leaves nothing selected.
            classCombo.setSelectedIndex(glueObj.getClassification());
            classTO = new ToggleObject(optsApp, classCombo,
                                       glueObj.getClassificationLocked(),
                                       glueObj.getClassificationLockEnabled());
            JPanel classPanel = getBorderedComboBox(Resource.getString("osClassification"),
                                                    classCombo,
                                                    classTO, 5);
            // priority begins

            JPanel priorityPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            priorityPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), Resource.getString("osPriority")));

            String shortStr = Resource.getString("osHigh");
            String longStr = Resource.getString("osPriority") + " "; // label this first
            // Each radio's name argument joins the group title, a space and the option label with
            // its hot char removed, for example title "Priority" with label "High" gives "Priority
            // High"; Loc.setText then sets the visible text from the unstripped label.
            highRB = NConeFactory.novellJRadioButton(new JRadioButton(), longStr + Loc.removeHotChar(shortStr), "");
            Loc.setText(highRB, shortStr);
            shortStr = Resource.getString("osStandard");
            standardRB = NConeFactory.novellJRadioButton(new JRadioButton(), longStr + Loc.removeHotChar(shortStr), "");
            Loc.setText(standardRB, shortStr);
            shortStr = Resource.getString("osLow");
            lowRB = NConeFactory.novellJRadioButton(new JRadioButton(), longStr + Loc.removeHotChar(shortStr), "");
            Loc.setText(lowRB, shortStr);
            ButtonGroup bgroup = new ButtonGroup();
            bgroup.add(highRB);
            bgroup.add(standardRB);
            bgroup.add(lowRB);
            // Any stored value other than 0 or 1, including a negative one, falls into the default
            // branch and selects High.
            switch (glueObj.getMailMsgPriority()) // {low, normal, high} === {0, 1, 2}
            {
                case 0:
                    lowRB.setSelected(true);
                    break;
                case 1:
                    standardRB.setSelected(true);
                    break;
                default:
                    highRB.setSelected(true);
                    break;
            }
            // create the toggle object for the radios
            JComponent[] controls = { highRB, standardRB, lowRB};
            // One ToggleObject covers all three radios; only the first row carries its button, and
            // the other two rows pass null for the button.
            priorityTO = new ToggleObject(optsApp, controls, glueObj.getMailMsgPriorityLocked(),
                                          glueObj.getMailMsgPriorityLockEnabled());
            // Layout the radioButton choices in the vertical flow layout container
            priorityPanel.add(Misc.setHorizontalButtonPair(highRB, priorityTO.getButton()));
            priorityPanel.add(Misc.setHorizontalButtonPair(standardRB, null));
            priorityPanel.add(Misc.setHorizontalButtonPair(lowRB, null));
            // priority stuff is in a regular panel (centered) with gap on bottom
            JPanel priorityRegularPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
            priorityRegularPanel.setBorder(new EmptyBorder(0, 0, 5, 0));
            priorityRegularPanel.add(priorityPanel);

            // first controllable Panel begins
            JPanel replyReqPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            replyReqPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));

            whenConvRB = Resource.getRadioButton("osWhenConvenient");
            withinRB = Resource.getRadioButton("osWithin");
            // withinRB gets its item listener before withinCP exists, but it is first selected
            // only after withinCP is created, so itemStateChanged never meets a null counter;
            // moving that setSelected above the CounterPanel construction would throw a
            // NullPointerException.
            withinRB.addItemListener(this); // the within field is not enabled unless within is clicked.
            ButtonGroup bgroup1 = new ButtonGroup();
            bgroup1.add(whenConvRB);
            bgroup1.add(withinRB);
            int replyReqDays = glueObj.getReplyRequested();
            // Examples: a stored value of 30 shows 30 days with Within selected; 254 shows 0 days
            // with the checkbox checked and When convenient selected; 255 shows 0 days with the
            // checkbox cleared and When convenient selected.
            int withinDays = replyReqDays;
            if (replyReqDays > 253) // 254 is "when convenient", 255 is "no reply requested"
            {
                // those codes don't fit the counter, so show 0 days in it
                withinDays = 0;
            }
            // withinRB is passed to the CounterPanel as its leading component, so it is not added
            // to the layout on its own below; the counter accepts 0 through 253.
            withinCP = new CounterPanel(withinRB, Resource.getString("osDays"), 0, 253,
                                        withinDays);
            // Three digits are enough for the largest accepted value, 253.
            withinCP.setMaxLength(3); // up to three digits allowed
            replyReqCCB = new ControlCheckBox(Resource.getString("osReplyRequested"));
            replyReqCCB.addItemListener(this);

            // This setSelected fires itemStateChanged only when the value becomes true, and at
            // that moment setControls has not yet been called, so that event cannot enable the
            // dependent controls.
            replyReqCCB.setSelected(replyReqDays != 255);
            if (replyReqDays >= 254)
            {
                whenConvRB.setSelected(true);
            }
            else
            {
                withinRB.setSelected(true);
            }

            // set the controls to be enabled by controlCB
            JComponent[] controls1 = { whenConvRB, withinRB, withinCP};
            replyReqCCB.setControls(controls1);
            // This explicit call brings the dependent controls in line with the checkbox, which
            // the item event above could not do because it came before setControls, and because no
            // event fires at all when the checkbox stays cleared.
            replyReqCCB.enableControls(replyReqCCB.isSelected());

            // create a ToggleObject for replyReqRequested controls and layout toggle button
            JComponent[] controls2 = { replyReqCCB, whenConvRB, withinRB, withinCP};
            // The lock covers the checkbox and every control beneath it, while the checkbox
            // enables only the three controls below it.
            replyReqTO = new ToggleObject(optsApp, controls2, glueObj.getReplyRequestedLocked(),
                                          glueObj.getReplyRequestedLockEnabled());
            replyReqPanel.add(Misc.setHorizontalButtonPair(replyReqCCB, replyReqTO.getButton()));
            replyReqPanel.add(Misc.setHorizontalButtonPair(whenConvRB, null));
            // createIndentPanel sets the counter 5 pixels to the right of the checkbox and lets it
            // stretch across the row.
            replyReqPanel.add(createIndentPanel(withinCP));

            // first controllable Panel is in a regular panel (centered) with gap on bottom
            JPanel replyReqRegularPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
            replyReqRegularPanel.setBorder(new EmptyBorder(0, 0, 5, 0));
            replyReqRegularPanel.add(replyReqPanel);

            // MIME Encoding begins
            int def = 0;
            // The fallback selection is the index of the value 3 in the values list, or index 0
            // when 3 is absent. For example, with values {1, 3, 5} the fallback is index 1.
            for (int idx = 0; idx < mimeEncodingValues.length; idx++)
            {
                if (3 == mimeEncodingValues[idx])
                {
                    def = idx;
                    break;
                }
            }

            int encodingVal = glueObj.getMIMEEncoding();
            // A stored value of 0 keeps the fallback; a nonzero value replaces it only when it
            // appears in the list. With values {1, 3, 5}, a stored 5 selects index 2, while a
            // stored 7 leaves index 1.
            if (encodingVal != 0)
            {
                for (int idx = 0; idx < mimeEncodingValues.length; idx++)
                {
                    if (encodingVal == mimeEncodingValues[idx])
                    {
                        def = idx;
                        break;
                    }
                }
            }
            mimeEncodingCombo = new GWComboBox(mimeEncodingStrA);
            // def indexes the names array, so it relies on the names and values lists having their
            // entries in the same order and count.
            mimeEncodingCombo.setSelectedIndex(def);

            mimeEncodingTO = new ToggleObject(optsApp, mimeEncodingCombo,
                                              glueObj.getMIMEEncodingLocked(),
                                              glueObj.getMIMEEncodingLockEnabled());

            // Get a bordered combo box with toggle
            JPanel mimeEncodingPanel = getBorderedComboBox(Resource.getString("osMIMEEncoding"),
                                                           mimeEncodingCombo,
                                                           mimeEncodingTO, 5);
            // subsectionA
            JPanel subsectionAPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(0, 1));

            // allowReplyAllRules begins
            replyAllRuleCB = Resource.getCheckBox("osAllowRepyAllInRules");
            // Any nonzero stored value shows the box checked; setValues writes back only 1 or 0.
            replyAllRuleCB.setSelected(glueObj.getAllowRuleReplyAll() != 0);
            JComponent[] controls4 = { replyAllRuleCB};
            replyAllRuleTO = new ToggleObject(optsApp, controls4,
                                             glueObj.getAllowRuleReplyAllLocked(),
                                             glueObj.getAllowRuleReplyAllLockEnabled(), 1);
            // This ToggleObject is built with an extra argument of 1, and its button is read
            // through getButtonObj, whose JComponent result is kept in replyAllRuleTO_btn for the
            // source comparison in actionPerformed.
            replyAllRuleTO_btn = replyAllRuleTO.getButtonObj();
            subsectionAPanel.add(Misc.setHorizontalButtonPair(replyAllRuleCB, replyAllRuleTO_btn, 0, 0));

            // internet status tracking
            inetStatusCB = Resource.getCheckBox("osAllowInetStatusTracking");
            inetStatusCB.setSelected(glueObj.getAllowInternetStatusTracking());
                        
            boolean enableTracking = glueObj.getAllowInternetStatusTrackingLockEnabled();
            // The checkbox's enabled state comes straight from the lock-enabled flag; the
            // ToggleObject receives only a placeholder label as its control, so it does not drive
            // this checkbox, and it gets an extra argument of 2.
            inetStatusCB.setEnabled(enableTracking);

            JComponent[] controlsss = { new JLabel("not used")};  // placeholder control; the checkbox is enabled directly above
            inetStatusTO = new ToggleObject(optsApp, controlsss,
                                            glueObj.getAllowInternetStatusTrackingLocked(),
                                            enableTracking, 2);
            subsectionAPanel.add(Misc.setHorizontalButtonPair(inetStatusCB, inetStatusTO.getButtonObj(), 0, 0));

            // Add messageClassification above the rest
            JPanel subsectionATPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
            // The classification box sits in the north of this BorderLayout so it keeps its own
            // height, while the stack below fills the center.
            subsectionATPanel.add(BorderLayout.NORTH, classPanel);

            // Vertical stack of controllable Panels
            JPanel subsectionBPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            subsectionBPanel.add(priorityRegularPanel);
            subsectionBPanel.add(replyReqRegularPanel);
            subsectionBPanel.add(mimeEncodingPanel);
            subsectionBPanel.add(subsectionAPanel);

            // The vertical glue after the last group pushes spare height to the bottom of the
            // stack.
            subsectionBPanel.add(Box.createVerticalGlue());
            subsectionATPanel.add(BorderLayout.CENTER, subsectionBPanel);

            return subsectionATPanel;
        }

        /**
         * Wraps one component in a GridBagLayout with a 5-pixel left inset and horizontal fill at
         * weightx 1.0, which gives the indent under a control checkbox while the component still
         * spans the remaining width.
         */
        private JPanel createIndentPanel(Component comp)
        {
            JPanel indentPanel = new JPanel();
            indentPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets =  new Insets(0, 5, 0, 0);
            gbc.weightx = 1.0;

            indentPanel.add(comp, gbc);
            return indentPanel;
        }

        /**
         * Builds the right column: expiration, delayed delivery, wildcard addressing, then notify,
         * convert, reply-rule loop, recipient limit and illegal extensions, stacked vertically in
         * that order.
         */
        private JPanel getRightPanel()
        {
            // add the expire, delay panels and wildcard addressing within this vert flow container
            JPanel expireDelayPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            expireDelayPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));

            // expire date begins
            int mailExpDays = glueObj.getMailExpireDays();
            exdateCCB = new ControlCheckBox(Resource.getString("osExpirationDate"));
            // Zero means the mail never expires, so it clears the checkbox; the stored count is
            // also handed to the 0 to 999 counter below.
            exdateCCB.setSelected(mailExpDays != 0);
            exdateCCB.addItemListener(this);
            exdateCP = new CounterPanel(Resource.getString("osAfter"),
                                        Resource.getString("osDays"), 0, 999, mailExpDays);
            exdateCP.setMaxLength(3);
            JComponent[] controls = { exdateCP};
            exdateCCB.setControls(controls);
            // The item listener was added after setSelected, so no item event ran during setup;
            // this explicit call sets the counter's enabled state to match the checkbox.
            exdateCCB.enableControls(exdateCCB.isSelected());
            // create a ToggleObject for the expire date controls
            JComponent[] controls1 = { exdateCCB, exdateCP};
            exdateTO = new ToggleObject(optsApp, controls1,
                    glueObj.getMailExpireDaysLocked(),
                    glueObj.getMailExpireDaysLockEnabled());
            // Layout toggle button only with controlCheckbox for counter panel in flow layout container
            expireDelayPanel.add(Misc.setHorizontalButtonPair(exdateCCB, exdateTO.getButton()));
            expireDelayPanel.add(createIndentPanel(exdateCP));

            // Add this panel in a regular GridLayout with gap on bottom, destined for vert container
            JPanel exdateRegularPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
            exdateRegularPanel.setBorder(new EmptyBorder(0, 0, 5, 0));
            exdateRegularPanel.add(expireDelayPanel);

            // Vertical Layout container section for deliverDelay controlCheckBox begins
            JPanel deliverDelayPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            deliverDelayPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));

            delayCCB = new ControlCheckBox(Resource.getString("osDelayDelivery"));
            delayCCB.addItemListener(this);

            // Delay is stored one above the counter value so that zero can stand for no delay.
            // Example: a stored 5 checks the box and shows 4 in the counter; a stored 0 clears the
            // box and shows 0.
            int deliverDelayDays = glueObj.getDeliverDelay(); // zero means don't delay it

            // stored values are one above the counter value, so zero can mean "don't delay it"
            if (deliverDelayDays == 0) // "don't delay it"
            {
                delayCCB.setSelected(false);
            }
            else
            {
                delayCCB.setSelected(true);
                // The largest counter value, 999, therefore corresponds to a stored 1000.
                deliverDelayDays--; // decrement to go in counter range of 0..999
            }

            delayCP = new CounterPanel(Resource.getString("osFor"), Resource.getString("osDays"),
                                       0, 999, deliverDelayDays);
            delayCP.setMaxLength(3);

            // set the controls to be enabled by controlCB
            JComponent[] controls2 = { delayCP};
            delayCCB.setControls(controls2);
            delayCCB.enableControls(delayCCB.isSelected());

            // create a ToggleObject for the delay delivery controls
            JComponent[] controls3 = { delayCCB, delayCP};
            delayTO = new ToggleObject(optsApp, controls3, glueObj.getDeliverDelayLocked(),
                                       glueObj.getDeliverDelayLockEnabled());

            // Layout the toggleButton
            deliverDelayPanel.add(Misc.setHorizontalButtonPair(delayCCB, delayTO.getButton()));
            deliverDelayPanel.add(createIndentPanel(delayCP));

            // Finally put the deliverDelaydate panel inside a standard grid center layout with bottom gap
            JPanel deliverDelayRegularPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
            deliverDelayRegularPanel.setBorder(new EmptyBorder(0, 0, 5, 0));
            deliverDelayRegularPanel.add(deliverDelayPanel);

            wildCombo = new GWComboBox(wildcardStrA);
            // The stored wildcard addressing code is used as the combo index, so wildcardStrA's
            // order fixes the meaning of codes 0 through 4.
            wildCombo.setSelectedIndex(glueObj.getWildcardAddressing());
            wildTO = new ToggleObject(optsApp, wildCombo,
                                      glueObj.getWildcardAddressingLocked(),
                                      glueObj.getWildcardAddressingLockEnabled());
                        
            // Get a gridBagPanel with bordered combo box & toggle
            JPanel wildcardsComboPanel = getBorderedComboBox(Resource.getString("osWildcardAddressing"),
                                                             wildCombo,
                                                             wildTO, 5);
                        
            // append subsectionAB - checkboxes
            JPanel subsectionAB = com.novell.gw.util.Misc.getPanel(new GridLayout(0, 1)); // empty column

            notifyCB = Resource.getCheckBox("osNotifyRecipients");
            notifyCB.setSelected(glueObj.getMailNotify() != 0);
            notifyTO = new ToggleObject(optsApp, notifyCB,
                                        glueObj.getMailNotifyLocked(),
                                        glueObj.getMailNotifyLockEnabled());
            subsectionAB.add(Misc.setHorizontalButtonPair(notifyCB, notifyTO.getButton()));

            // convertAttachments begins
            convertCB = Resource.getCheckBox("osConvertAttachments");
            convertCB.setSelected(glueObj.getConvertAttachments() != 0);
            convertTO = new ToggleObject(optsApp, convertCB,
                    glueObj.getConvertAttachmentsLocked(),
                    glueObj.getConvertAttachmentsLockEnabled());
            subsectionAB.add(Misc.setHorizontalButtonPair(convertCB, convertTO.getButton()));

            rrloopCB = Resource.getCheckBox("osAllowReplyRulesToLoop");
            rrloopCB.setSelected(glueObj.getAllowReplyRulesToLoop() != 0);

            rrloopTO = new ToggleObject(optsApp, rrloopCB,
                                        glueObj.getAllowReplyRulesToLoopLocked(),
                                        glueObj.getAllowReplyRulesToLoopLockEnabled());
            subsectionAB.add(Misc.setHorizontalButtonPair(rrloopCB, rrloopTO.getButton()));

            // Limit number of recipients begins
            int limit = glueObj.getSendRecipientLimit();
            // The limit accepts 0 through 99999, and five digits cover the maximum; there is no
            // checkbox or lock for it.
            sendRecipientLimitCP = new CounterPanel(Resource.getString("osSendRecipientLimit"), "",
                                                    0, 99999, limit);
            sendRecipientLimitCP.setMaxLength(5);
            subsectionAB.add(sendRecipientLimitCP);

            // send Illegal extensions
            sendIllegalExtensionsTF = new EditField();
            // The text is loaded before the document listener is registered in the constructor, so
            // loading it does not mark the field changed or enable OK.
            sendIllegalExtensionsTF.setText(glueObj.getSendIllegalExtensions());
            subsectionAB.add(Resource.getLabel("osSendIllegalExtensions", sendIllegalExtensionsTF));
            subsectionAB.add(sendIllegalExtensionsTF);

            // Add all sections to one vertical layout container
            JPanel subsectionCPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            subsectionCPanel.add(exdateRegularPanel);
            subsectionCPanel.add(deliverDelayRegularPanel);
            subsectionCPanel.add(wildcardsComboPanel);
            subsectionCPanel.add(subsectionAB);

            return subsectionCPanel;
        }

        // listeners
        // Here's what will happen when a radiobutton or ControlCheckBox is clicked
        // This item listener is interested in events from withinRB, replyReqCCB, exdateCCB and delayCCB
        public void itemStateChanged(ItemEvent ie)
        {
            // Item events here cover enabling only; change flags are set separately through
            // actionPerformed.
            Object source = ie.getSource();

            if (source instanceof JRadioButton)
            {
                // Only withinRB has this item listener, so selecting When convenient reaches here
                // as withinRB's deselection and disables the counter, and selecting Within enables
                // it again.
                JRadioButton btn = (JRadioButton)source;
                if (btn == withinRB)
                {
                    // reply requested counter enabled if within is selected
                    withinCP.setCounterEnabled(btn.isSelected());
                }
            }
            else if (source instanceof ControlCheckBox)
            {
                // This branch serves replyReqCCB, exdateCCB and delayCCB, the three
                // ControlCheckBoxes registered with addItemListener(this); each enables or
                // disables the controls it was given in setControls.
                ControlCheckBox cb = (ControlCheckBox)source;
                cb.enableControls(cb.isSelected());
            }
        }

        /**
         * Writes only the groups whose change flag is set, each from its controls' current state
         * and, where a ToggleObject exists, with its lock state; it does not commit, because doOK
         * commits after every panel has written.
         */
        private void setValues()
        {
            int val;

            if (classChanged)
            {
                // The selected index is stored unchanged, so the first entry writes 0 and the last
                // writes 5.
                int theClass = classCombo.getSelectedIndex();

                glueObj.setClassification(theClass);
                glueObj.setClassificationLocked(classTO.isButtonLocked()); // commit done in SendDialog above
            }

            if (priorityChanged)
            {
                // {low, normal, high} === {0, 1, 2}
                if (standardRB.isSelected())
                    glueObj.setMailMsgPriority(1);
                else if (lowRB.isSelected())
                    glueObj.setMailMsgPriority(0);
                else
                    glueObj.setMailMsgPriority(2);

                glueObj.setMailMsgPriorityLocked(priorityTO.isButtonLocked()); // commit done in SendDialog above
            }

            // Now process replyReqRequested after activating two radio buttons inside a controlled grp
            if (replyReqChanged)
            {
                // Example: checked with Within and a counter of 7 stores 7; checked with When
                // convenient stores 254; unchecked stores 255 whatever the radios show.
                int replyValue = 0;
                // else check radioButtons subgroup
                if (!replyReqCCB.isSelected())
                    replyValue = 255; // "no reply requested"
                else if (whenConvRB.isSelected())
                    replyValue = 254; // "reply when convenient"
                else
                    replyValue = withinCP.getValue(); // "reply within n days"
                glueObj.setReplyRequested(replyValue);
                glueObj.setReplyRequestedLocked(replyReqTO.isButtonLocked());
            }
                        
            if (replyAllRuleChanged)
            {
                glueObj.setAllowRuleReplyAll(replyAllRuleCB.isSelected() ? 1 : 0);
                glueObj.setAllowRuleReplyAllLocked(replyAllRuleTO.isButtonLocked());
            }
                    
            if (inetStatusChanged)
            {
                // The box's state is written as 1 or 0; no lock setter is called for this group
                // here.
                glueObj.setAllowInternetStatusTracking(inetStatusCB.isSelected() ? 1 : 0);
            }

            if (exdateChanged)
            {
                // Example: checked with a counter of 14 stores 14; unchecked stores 0 even if the
                // counter shows another number.
                int expDays = 0; // zero means never expire
                if (!exdateCCB.isSelected())
                {
                    // "don't expire it"
                }
                else
                {
                    expDays = exdateCP.getValue(); // "expire it"
                }
                glueObj.setMailExpireDays(expDays);
                glueObj.setMailExpireDaysLocked(exdateTO.isButtonLocked());
            }

            // set values: delayed delivery begins
            if (delayChanged)
            {
                int days = 0; // don't delay it, by definition
                if (delayCCB.isSelected())
                {
                    // Example: a counter of 0 stores 1, meaning delay by zero days, and 999 stores
                    // 1000; an unchecked box stores 0 whatever the counter shows.
                    days = delayCP.getValue() + 1; // shift 0..999 to 1..1000, zero is a signal
                }
                glueObj.setDeliverDelay(days);
                glueObj.setDeliverDelayLocked(delayTO.isButtonLocked()); // commit done in SendDialog
            }

            // wildcard addressing begins
            if (wildChanged)
            {
                glueObj.setWildcardAddressing(wildCombo.getSelectedIndex());
                glueObj.setWildcardAddressingLocked(wildTO.isButtonLocked()); // commit done in SendDialog
            }

            if (notifyChanged)
            {
                glueObj.setMailNotify(notifyCB.isSelected() ? 1 : 0);
                glueObj.setMailNotifyLocked(notifyTO.isButtonLocked()); // commit done in SendDialog
            }
            
            if (convertChanged)
            {                   
                glueObj.setConvertAttachments(convertCB.isSelected() ? 1 : 0);
                glueObj.setConvertAttachmentsLocked(convertTO.isButtonLocked());
            }
                                        
            if (rrloopChanged)
            {
                glueObj.setAllowReplyRulesToLoop(rrloopCB.isSelected() ? 1 : 0);
                glueObj.setAllowReplyRulesToLoopLocked(rrloopTO.isButtonLocked());
            }

            // mime encoding begins
            if (mimeEncodingChanged)
            {
                // The combo index is translated through mimeEncodingValues rather than stored
                // directly; with values {1, 3, 5}, choosing the second entry stores 3.
                val = mimeEncodingValues[mimeEncodingCombo.getSelectedIndex()];
                glueObj.setMIMEEncoding(val);
                glueObj.setMIMEEncodingLocked(mimeEncodingTO.isButtonLocked());
            }

            // limit number of recipients begins
            if (sendRecipientLimitChanged)
            {
                val = sendRecipientLimitCP.getValue();
                glueObj.setSendRecipientLimit(val);
            }

            // limit extensions begins
            if (sendIllegalExtensionsChanged)
            {
                glueObj.setSendIllegalExtensions(sendIllegalExtensionsTF.getText());
            }
        }

        /**
         * Writes the reset markers straight into glueObj at once, bypassing the change flags, then
         * disables every control in the panel and enables OK; the reset values are saved only if
         * doOK later commits, and Cancel disposes without a commit.
         */
        private void restoreDefaultSettings()
        {
            // -2 resets each value to its default
            glueObj.setClassification(-2);
            glueObj.setMailMsgPriority(-2);
            glueObj.setReplyRequested(-2);
            glueObj.setAllowRuleReplyAll(-2);
            glueObj.setAllowInternetStatusTracking(-2);
            glueObj.setMailExpireDays(-2);
            glueObj.setDeliverDelay(-2);
            glueObj.setWildcardAddressing(-2);
            glueObj.setMailNotify(-2);
            glueObj.setConvertAttachments(-2);
            glueObj.setAllowReplyRulesToLoop(-2);
            glueObj.setMIMEEncoding(-2);
            glueObj.setSendRecipientLimit(-2);
            glueObj.setSendIllegalExtensions(null);
            com.novell.gw.util.Misc.disableEntireContainer(this);

            // updateChanges
            okBtn.setEnabled(true);
        }
                
        // Remember which setting group was changed
        public void actionPerformed(ActionEvent ae)
        {
            // Each source belongs to exactly one group, so the order of the tests does not change
            // which flag is set; a source that matches none is only traced.
            Object source = ae.getSource();
            if (source == classCombo || source == classTO.getButton())
                classChanged = true;
            else if (source == highRB || source == standardRB || source == lowRB || source == priorityTO.getButton())
                priorityChanged = true;
            else if (source == replyReqCCB || source == whenConvRB || source == withinRB || source == withinCP || source == replyReqTO.getButton())
                replyReqChanged = true;
            else if (source == replyAllRuleCB || source == replyAllRuleTO_btn)
                replyAllRuleChanged = true;
            else if (source == inetStatusCB)
                inetStatusChanged = true;
            else if (source == exdateCCB || source == exdateCP || source == exdateTO.getButton())
                exdateChanged = true;
            else if (source == delayCCB || source == delayCP || source == delayTO.getButton())
                delayChanged = true;
            else if (source == wildCombo || source == wildTO.getButton())
                wildChanged = true;
            else if (source == notifyCB || source == notifyTO.getButton())
                notifyChanged = true;
            else if (source == convertCB || source == convertTO.getButton())
                convertChanged = true;
            else if (source == rrloopCB || source == rrloopTO.getButton())
                rrloopChanged = true;
            else if (source == mimeEncodingCombo || source == mimeEncodingTO.getButton())
                mimeEncodingChanged = true;          
            else if (source == sendRecipientLimitCP)
                sendRecipientLimitChanged = true;
            else
                Debug.traceDlg("SendOptionsPanel:Not accounted for obj= " + source);

            // OK is enabled for every action event, including one from a source that matched no
            // group.
            okBtn.setEnabled(true);
        }

        // Method implementations for interface DocumentListener
        public void insertUpdate(DocumentEvent e)
        {
            // The three DocumentListener methods behave the same: only events from this field's
            // document set the flag and enable OK.
            if (e.getDocument() == sendIllegalExtensionsTF.getDocument())
            {
                sendIllegalExtensionsChanged = true;
                okBtn.setEnabled(true);
            }
        }

        public void removeUpdate(DocumentEvent e)
        {
            if (e.getDocument() == sendIllegalExtensionsTF.getDocument())
            {
                sendIllegalExtensionsChanged = true;
                okBtn.setEnabled(true);
            }
        }

        public void changedUpdate(DocumentEvent e)
        {
            if (e.getDocument() == sendIllegalExtensionsTF.getDocument())
            {
                sendIllegalExtensionsChanged = true;
                okBtn.setEnabled(true);
            }
        }
    }

    /**
     * Covers the security options: conceal subject, password to complete and an S/MIME group that
     * nests the encryption settings. Changes are tracked through updateChangeVars, which sets one
     * of three flags; setValues writes only flagged groups, and the whole S/MIME section is
     * written together.
     */
    class SecurityPanel extends JPanel implements ActionListener, DocumentListener, ItemListener
    {
        private final static long serialVersionUID = 1L;
        private final String SELECT_STR = Resource.getString("osSelect");
        private final String NONE_STR = Resource.getString("osNoneBrack");
        /**
         * The group title with its hot char removed plus a trailing space; it prefixes the names
         * passed to NConeFactory for each control inside the S/MIME box and is also the box's
         * border title.
         */
        private final String SECURE_OPT_STR = Loc.removeHotChar(Resource.getString("osSecureItemOptions")) + " ";

        private JCheckBox concealCB = null;
        private ToggleObject concealTO = null;
        private boolean concealChanged = false;

        private JCheckBox reqPassCB = null;
        private ToggleObject reqPassTO = null;
        private boolean reqPassChanged = false;

        // security mime begins
        private ControlCheckBox smimeCCB = null;
        private EditField smimeTF = null;
        private ToggleObject smimeTO = null;
        private JComponent smimeTO_btn = null;
        private boolean smimeChanged = false;
        private ControlCheckBox encryptCCB = null;
        private ToggleObject encryptTO = null;
        private JCheckBox sigRequiredCB = null;
        private ToggleObject sigRequiredTO = null;
        private GWComboBox algCombo = null;
        private ToggleObject algTO = null;
        private GWComboBox keysizeCombo = null;
        private ToggleObject keysizeTO = null;
        // security mime ends
        private final int VFLOW_WIDTH = 350;

        /**
         * As in the send options panel, every control is created and filled from glueObj first and
         * the action and document listeners are added at the end, so loading does not mark
         * anything changed.
         */
        public SecurityPanel()
        {
            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
            restoreBtn.addActionListener(
                                         new ActionListener()
                                         {
                                             public void actionPerformed(ActionEvent e)
                                             {
                                                 restoreDefaultSettings();
                                             }
                                         });

            JPanel emptyTopPanel = com.novell.gw.util.Misc.getPanel(new VerticalFlowLayout(true, 5));

            concealCB = Resource.getCheckBox("osConcealSubject");
            // Fixed at 350 pixels wide and RB.FLD_HT high, as is the certificate URL label below.
            concealCB.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));

            // Any nonzero stored value shows the box checked; setValues writes back 1 or 0.
            concealCB.setSelected(glueObj.getConcealSubject() != 0);

            concealTO = new ToggleObject(optsApp, concealCB,
                                         glueObj.getConcealSubjectLocked(),
                                         glueObj.getConcealSubjectLockEnabled());
            emptyTopPanel.add(Misc.setHorizontalButtonPair(concealCB, concealTO.getButton()));

            reqPassCB = Resource.getCheckBox("osRequirePasswordToComplete");

            reqPassCB.setSelected(glueObj.getRequirePassword() != 0);

            reqPassTO = new ToggleObject(optsApp, reqPassCB,
                                         glueObj.getRequirePasswordLocked(),
                                         glueObj.getRequirePasswordLockEnabled());
            emptyTopPanel.add(Misc.setHorizontalButtonPair(reqPassCB, reqPassTO.getButton()));

            String shortStr = Resource.getString("osDontAllowSMIME");
            smimeCCB = new ControlCheckBox(shortStr);
            NConeFactory.novellJCheckBox(smimeCCB, SECURE_OPT_STR + Loc.removeHotChar(shortStr), "");
            // The checkbox is configured with setControlValue(false) before its state is loaded; a
            // nonzero stored S/MIME value shows it checked.
            smimeCCB.setControlValue(false); // checked means smime is turned off
            smimeCCB.setSelected(glueObj.getSMIME() != 0);
            smimeCCB.addItemListener(this);

            smimeTF = new EditField();
            // The field is limited to FDocConst.validDNSChars and then filled with the stored
            // certificate URL.
            smimeTF.setValidChars(FDocConst.validDNSChars);
            smimeTF.setText(glueObj.getCertificateURL());

            JLabel smimeTFlabel = Resource.getLabel("osURLForCertificateDownload_", smimeTF);
            smimeTFlabel.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));

            String longStr = Loc.removeHotChar(Resource.getString("osURLForCertificateDownload_"));
            // The name passed to NConeFactory includes the URL text present at this point, so it
            // reflects the stored value, not later edits.
            NConeFactory.novellJTextField(smimeTF, SECURE_OPT_STR + longStr + " " + smimeTF.getText(), "");

            WrapLabel smimeNote = new WrapLabel(Resource.getString("osInetAddrNote"));
            smimeNote.setFont(ClientOptionsApp.SMALL_FONT);

            // non wordWrapping checkbox
            shortStr = Resource.getString("osSignDigitally");
            // A plain JCheckBox is used here, with its visible text set afterwards by Loc.setText.
            sigRequiredCB = new JCheckBox();

            // the accessible name includes the note text before the checkbox label
            NConeFactory.novellJCheckBox(sigRequiredCB, SECURE_OPT_STR
                                         + Resource.getString("osInetAddrNote") + " "
                                         + Loc.removeHotChar(shortStr), "");
            // The name given to NConeFactory above puts the note text between the group title and
            // the checkbox label.
            Loc.setText(sigRequiredCB, shortStr);
            sigRequiredCB.setSelected(glueObj.getSigRequired() != 0);
            sigRequiredTO = new ToggleObject(optsApp, sigRequiredCB,
                                             glueObj.getSigRequiredLocked(),
                                             glueObj.getSigRequiredLockEnabled());
            // The ToggleObject is named after the option label with its hot char removed, as the
            // encryption, algorithm and key size toggles are.
            sigRequiredTO.setName(Loc.removeHotChar(shortStr));

            shortStr = Resource.getString("osEncryptForRecipients");
            encryptCCB = new ControlCheckBox(shortStr);
            NConeFactory.novellJCheckBox(encryptCCB, SECURE_OPT_STR + Loc.removeHotChar(shortStr), "");
            encryptCCB.setSelected(glueObj.getEncryptMsgs() != 0);
            encryptCCB.addItemListener(this);

            // create a toggle obj for the checkBox only
            encryptTO = new ToggleObject(optsApp, encryptCCB,
                                         glueObj.getEncryptMsgsLocked(),
                                         glueObj.getEncryptMsgsLockEnabled());
            encryptTO.setName(Loc.removeHotChar(shortStr));

            // Index 0 holds the localized none entry and the rest are fixed algorithm names;
            // setValues stores index 0 as an empty string and any other index as its text.
            String[] algorithms =
            {
                NONE_STR, "RC2", "RC4", "DES", "3DES"
            };

            algCombo = new GWComboBox(algorithms); // choices are not localized
            shortStr = Resource.getString("osEncryptionAlgorithm");
            NConeFactory.novellJComboBox(algCombo, SECURE_OPT_STR + Loc.removeHotChar(shortStr), "");
                        
            algCombo.setSelectedIndex(0); // default, hopefully overridden below
            // A null or unrecognized stored algorithm keeps index 0; matching ignores case, so a
            // stored "rc4" selects index 2.
            String alg = glueObj.getEncryptAlgorithms(); // extract alg from glue obj
            if (alg != null)
            {
                if (alg.equalsIgnoreCase("RC2"))
                {
                    algCombo.setSelectedIndex(1);
                }
                else if (alg.equalsIgnoreCase("RC4"))
                {
                    algCombo.setSelectedIndex(2);
                }
                else if (alg.equalsIgnoreCase("DES"))
                {
                    algCombo.setSelectedIndex(3);
                }
                else if (alg.equalsIgnoreCase("3DES"))
                {
                    algCombo.setSelectedIndex(4);
                }
            }

            JLabel algLabel = new JLabel(Loc.removeHotChar(shortStr));

            // Create the toggle object for the algCombo
            JComponent[] controls = { algLabel, algCombo};
            algTO = new ToggleObject(optsApp, controls,
                                     glueObj.getEncryptAlgorithmsLocked(),
                                     glueObj.getEncryptAlgorithmsLockEnabled());
            algTO.setName(Loc.removeHotChar(shortStr));

            String[] keysizes =
            {
                NONE_STR, "40", "56", "64", "128"
            };
            keysizeCombo = new GWComboBox(keysizes);

            shortStr = Resource.getString("osEncryptionKeySize");
            NConeFactory.novellJComboBox(keysizeCombo, SECURE_OPT_STR + Loc.removeHotChar(shortStr), "");
            JLabel keysizeLabel = new JLabel(Loc.removeHotChar(shortStr));
            keysizeCombo.setSelectedIndex(0); // default, hopefully overridden below
            // Key sizes are matched with equals, so case is irrelevant but the text must be exact;
            // a stored "128" selects index 4, while " 128" stays at index 0.
            String keysize = glueObj.getEncryptKeySize(); // extract key size from glue obj
            if (keysize != null)
            {
                if (keysize.equals("40"))
                    keysizeCombo.setSelectedIndex(1);
                else if (keysize.equals("56"))
                    keysizeCombo.setSelectedIndex(2);
                else if (keysize.equals("64"))
                    keysizeCombo.setSelectedIndex(3);
                else if (keysize.equals("128"))
                    keysizeCombo.setSelectedIndex(4);
            }

            // Create the toggle object for the keysizeCombo
            JComponent[] controlsxx = { keysizeLabel, keysizeCombo};
            keysizeTO = new ToggleObject(optsApp, controlsxx,
                                         glueObj.getEncryptKeySizeLocked(),
                                         glueObj.getEncryptKeySizeLockEnabled());
            keysizeTO.setName(Loc.removeHotChar(shortStr));

            JComponent[] controls04 = { algTO, keysizeTO};
            // encryptCCB enables and disables the algorithm and key size ToggleObjects, not the
            // combos directly.
            encryptCCB.setControls(controls04);
            encryptCCB.enableControls();

            // controls enabled by the smime checkbox
            JComponent[] controls05 = { smimeTFlabel, smimeTF, smimeNote, sigRequiredTO, encryptTO, encryptCCB};
            // The S/MIME checkbox controls the URL label and field, the note, the signature and
            // encryption toggles and encryptCCB itself, so the encryption settings sit one level
            // below it.
            smimeCCB.setControls(controls05);
            smimeCCB.enableControls();

            // create a toggle obj and buttonPanel for the smime group
            JComponent[] controls5 = { smimeCCB, smimeTFlabel, smimeTF};
            // The S/MIME lock covers the checkbox, the URL label and the URL field, and is built
            // with an extra argument of 1; its button is kept as a JComponent in smimeTO_btn.
            smimeTO = new ToggleObject(optsApp, controls5, glueObj.getSMIMELocked(),
                                       glueObj.getSMIMELockEnabled(), 1);
            smimeTO_btn = smimeTO.getButtonObj();

            // The inner panel's 20-pixel left border indents every S/MIME control under its
            // checkbox, and the algorithm and key size rows pass 20 as a further spacing argument.
            JPanel subDialogPanel = Misc.getPanel(new VerticalFlowLayout(true, 5));
            subDialogPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), SECURE_OPT_STR));
            subDialogPanel.add(Misc.setHorizontalButtonPair(smimeCCB, smimeTO_btn, 0, 0));

            // smime url panel begins
            JPanel smimeInnerPanel = Misc.getPanel(new VerticalFlowLayout(true, 3));
            smimeInnerPanel.setBorder(new EmptyBorder(0, 20, 0, 5));
            smimeInnerPanel.add(smimeTFlabel);
            smimeInnerPanel.add(smimeTF);

            smimeInnerPanel.add(Misc.getBoxVerticalSpacing(8));
            smimeInnerPanel.add(Misc.setHorizontalButtonPair(smimeNote, null, 0, 10));

            smimeInnerPanel.add(Misc.setHorizontalButtonPair(sigRequiredCB, sigRequiredTO.getButton(), 0, 0));

            smimeInnerPanel.add(Misc.setHorizontalButtonPair(encryptCCB, encryptTO.getButton(), 0, 0));
            smimeInnerPanel.add(Misc.setHorizontalButtonPair(algLabel, null, 0, 20));
            smimeInnerPanel.add(Misc.setHorizontalButtonPair(algCombo, algTO.getButton(), 0, 20));
            smimeInnerPanel.add(Misc.setHorizontalButtonPair(keysizeLabel, null, 0, 20));
            smimeInnerPanel.add(Misc.setHorizontalButtonPair(keysizeCombo, keysizeTO.getButton(), 0, 20));

            subDialogPanel.add(smimeInnerPanel);

            setLayout(new VerticalFlowLayout(false, 5));
            setBorder(Misc.EMPTY_BORDER_10);

            add(emptyTopPanel);
            add(subDialogPanel);
            add(Misc.getBoxVerticalSpacing(3));
            add(restoreBtn);
                        
            // register action listener to all the controls that have data to save.
            concealCB.addActionListener(this);
            concealTO.getButton().addActionListener(this);
            reqPassCB.addActionListener(this);
            reqPassTO.getButton().addActionListener(this);
            smimeCCB.addActionListener(this);
            smimeTF.getDocument().addDocumentListener(this);
            // As with the other getButtonObj results, the listener is attached only when the
            // component is a JButton.
            if (smimeTO_btn instanceof JButton)
                ((JButton) smimeTO_btn).addActionListener(this);

            encryptCCB.addActionListener(this);
            encryptTO.getButton().addActionListener(this);
            sigRequiredCB.addActionListener(this);
            sigRequiredTO.getButton().addActionListener(this);
            algCombo.addActionListener(this);
            algTO.getButton().addActionListener(this);
            keysizeCombo.addActionListener(this);
            keysizeTO.getButton().addActionListener(this);
        }

        private JPanel setHorizontalQuad(JLabel label1, JTextField textField2, GWComboBox combo3, JButton button4)
        {
            // label, field and combo in a row with the button on the right
            JPanel comboPanel = Misc.getPanel(new BorderLayout());
            comboPanel.setBorder(new EmptyBorder(2, 20, 2, 3)); // leading gap of 20 is the left indent

            Misc.setAbsoluteSize(label1, new Dimension(140, RB.FLD_HT));
            Misc.setAbsoluteSize(textField2, new Dimension(70, RB.FLD_HT)); // typed entry field
            combo3.setPreferredSize(new Dimension(70, RB.FLD_HT));

            JPanel container = Misc.getHorizontalLayoutPanel();
            container.add(label1);
            container.add(Misc.getBoxHorizontalSpacing(10));
            container.add(textField2);
            container.add(Misc.getBoxHorizontalSpacing(10));
            container.add(combo3);
            container.add(Misc.getBoxHorizontalSpacing(20));
            comboPanel.add(BorderLayout.CENTER, container);

            button4.setPreferredSize(Misc.SMALL_BUTTON_SIZE);
            comboPanel.add(BorderLayout.EAST, button4);

            return comboPanel;
        }

        // handle itemEvent from smimeCCB and encryptCCB
        public void itemStateChanged(ItemEvent ie)
        {
            // Both checkboxes react by calling the no-argument enableControls on themselves;
            // change flags are set separately through actionPerformed.
            Object compObj = ie.getSource();
            if (compObj == smimeCCB)
            {
                if (smimeCCB.isSelected())
                {
                }
                smimeCCB.enableControls();

            }
            else if (compObj == encryptCCB)
            {
                encryptCCB.enableControls();
            }
        }

        /**
         * Writes at most three groups, each only when its flag is set, and does not commit.
         */
        private void setValues()
        {
            if (concealChanged)
            {
                glueObj.setConcealSubject(concealCB.isSelected() ? 1 : 0);
                glueObj.setConcealSubjectLocked(concealTO.isButtonLocked());
            }

            if (reqPassChanged)
            {
                glueObj.setRequirePassword(reqPassCB.isSelected() ? 1 : 0);
                glueObj.setRequirePasswordLocked(reqPassTO.isButtonLocked()); // commit done in SendDialog
            }

            // save smime section begins
            if (smimeChanged)
            {
                glueObj.setSMIME(smimeCCB.isSelected() ? 1 : 0);
                    
                glueObj.setSMIMELocked(smimeTO.isButtonLocked()); // commit done in SendDialog
                // The URL, encryption, signature, algorithm and key size are written whenever any
                // control in the S/MIME group changed, not just the one that was edited.
                glueObj.setCertificateURL(smimeTF.getText());

                glueObj.setEncryptMsgs(encryptCCB.isSelected() ? 1 : 0);

                glueObj.setEncryptMsgsLocked(encryptTO.isButtonLocked()); // commit done in SendDialog
                glueObj.setSigRequired(sigRequiredCB.isSelected() ? 1 : 0);
                // Next, index 0 of either combo is stored as an empty string and any other index
                // as its shown text, for example "3DES" or "128".
                glueObj.setSigRequiredLocked(sigRequiredTO.isButtonLocked()); // commit done in SendDialog

                // combo box containing cryptoAlgorithm choice
                if (algCombo.getSelectedIndex() == 0)
                    glueObj.setEncryptAlgorithms("");
                else
                    glueObj.setEncryptAlgorithms((String) algCombo.getSelectedItem());
                glueObj.setEncryptAlgorithmsLocked(algTO.isButtonLocked());

                // combo box containing cryptoKeysize choice
                if (keysizeCombo.getSelectedIndex() == 0)
                    glueObj.setEncryptKeySize("");
                else
                    glueObj.setEncryptKeySize((String) keysizeCombo.getSelectedItem());
                glueObj.setEncryptKeySizeLocked(keysizeTO.isButtonLocked());
            }
        }

        /**
         * Resets are written into glueObj at once: numeric settings get -2, while the URL,
         * algorithm and key size get null. The panel is then disabled as a whole.
         */
        private void restoreDefaultSettings()
        {
            // -2 resets each value to its default
            glueObj.setConcealSubject(-2);
            glueObj.setRequirePassword(-2);
            glueObj.setSMIME(-2);
            glueObj.setCertificateURL(null);
            glueObj.setEncryptMsgs(-2);
            glueObj.setSigRequired(-2);
            glueObj.setEncryptAlgorithms(null);
            glueObj.setEncryptKeySize(null);
            Misc.disableEntireContainer(this);

            // updateChanges
            okBtn.setEnabled(true);
        }

        // handle action events from the buttons, checkboxes and combos
        public void actionPerformed(ActionEvent ae)
        {
            // Action events pass their source component, while the document listener methods below
            // pass the Document, which updateChangeVars compares with smimeTF's document.
            updateChangeVars(ae.getSource());
        }

        // Method implementations for interface DocumentListener
        public void insertUpdate(DocumentEvent e)
        {
            updateChangeVars(e.getDocument());
        }

        public void removeUpdate(DocumentEvent e)
        {
            updateChangeVars(e.getDocument());
        }

        public void changedUpdate(DocumentEvent e)
        {
            updateChangeVars(e.getDocument());
        }

        /**
         * Sorts a source into one of the three groups; every S/MIME control, its document and the
         * nested encryption, signature, algorithm and key size controls and buttons all map to the
         * single smimeChanged flag.
         */
        private void updateChangeVars(Object compObj)
        {
            if (compObj == concealCB || compObj == concealTO.getButton())
                concealChanged = true;
            else if (compObj == reqPassCB || compObj == reqPassTO.getButton())
                reqPassChanged = true;
            else if (compObj == smimeTF.getDocument() || compObj == smimeCCB
                     || compObj == smimeTO_btn || compObj == encryptCCB
                     || compObj == encryptTO.getButton() || compObj == sigRequiredCB
                     || compObj == sigRequiredTO.getButton() || compObj == algTO.getButton()
                     || compObj == algCombo || compObj == keysizeTO.getButton()
                     || compObj == keysizeCombo)
                smimeChanged = true;
            else
                Debug.traceDlg("SecurityPanel:Not accounted for obj= " + compObj);
            okBtn.setEnabled(true);
        }
    }

    /**
     * Covers the mailbox limits. A single changeMade flag covers the whole panel, so any edit
     * rewrites every limit, and setValues also returns whether the user asked to launch GWCheck.
     */
    class DiskSpaceMgmtPanel extends JPanel implements ItemListener, ActionListener
    {
        private final static long serialVersionUID = 1L;
        private final Dimension LABEL_SIZE = new Dimension(300, RB.FLD_HT);

        private ControlCheckBox userLimitsCCB = null;
        private ToggleObject limitsTO = null;
        private JComponent limitsTO_btn = null;
        private CounterPanel2 sizeLimitCP = null;
        private boolean showDlg = false; // ask about launching GWCheck when the user limits checkbox was used
        private CounterPanel2 capacityCP = null;
        private CounterPanel2 msgMaxCP = null;

        private JCheckBox applyCacheCb = null;
        private ToggleObject applyCacheTo = null;
        private JComponent applyCacheToBtn = null;
        /**
         * One flag for the whole panel: once set, setValues writes every value and lock in this
         * panel, not only the one that was edited.
         */
        private boolean changeMade = false;

        private JCheckBox thresholdNotifyCb = null;
        private ToggleObject thresholdNotifyTO = null;
        private JComponent thresholdNotifyTOBtn = null;

        private JCheckBox sizeNotifyCb = null;
        private ToggleObject sizeNotifyTO = null;
        private JComponent sizeNotifyTOBtn = null;

        /**
         * The three counters share one GridBagLayout panel, each given its own row index (0, 1, 2)
         * as the third argument to CounterPanel2.
         */
        public DiskSpaceMgmtPanel()
        {
            setLayout(new VerticalFlowLayout(false, 10));
            setBorder(Misc.EMPTY_BORDER_10);

            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
            restoreBtn.addActionListener(
                                         new ActionListener()
                                         {
                                             public void actionPerformed(ActionEvent e)
                                             {
                                                 restoreDefaultSettings();
                                             }
                                         });

            userLimitsCCB = new ControlCheckBox(Resource.getString("osUserLimits"));
            // Any nonzero stored value checks the box; the item listener is added only afterwards,
            // so no item event runs during setup.
            userLimitsCCB.setSelected(glueObj.getUserLimitSet() != 0);
            userLimitsCCB.addItemListener(this);

            // the three counters share one grid bag panel, one row each
            JPanel countersPanel = new JPanel();
            countersPanel.setLayout(new GridBagLayout());

            JLabel sizeLimitLabel = Resource.getLabel("osMailboxSizeLimit", userLimitsCCB);
            // Ranges: mailbox size 0 to 4194304 in MB with up to 8 digits, warning threshold 0 to
            // 100 percent with 3 digits, and maximum message size 0 to 999999 in KB with 6 digits.
            sizeLimitCP = new CounterPanel2(countersPanel, sizeLimitLabel, 0, Resource.getString("osMB"), 0, 4194304,
                                            glueObj.getBoxSizeLimit(), null, null, 0, 0, 0, 80);
            sizeLimitCP.setMaxLength(8);

            JLabel capacityLabel = Resource.getLabel("osThresholdForWarning", userLimitsCCB);
            capacityCP = new CounterPanel2(countersPanel, capacityLabel, 1, Resource.getString("osPercentSign"), 0, 100,
                                           glueObj.getBoxThresholdLimit());
            capacityCP.setMaxLength(3);

            JLabel msgMaxLabel = Resource.getLabel("osMaxMsgSize", userLimitsCCB);
            msgMaxCP = new CounterPanel2(countersPanel, msgMaxLabel, 2, Resource.getString("osKB"), 0, 999999,
                                         glueObj.getMsgSendLimit(), null, null, 0, 0, 0, 80);
            msgMaxCP.setMaxLength(6);

            applyCacheCb = Resource.getCheckBox("osLimitApplyCache");
            applyCacheCb.setSelected(glueObj.getLimitAppliesCacheSet() != 0);
            applyCacheTo = new ToggleObject(optsApp, applyCacheCb,
                                            glueObj.getLimitAppliesCacheLocked(),
                                            glueObj.getLimitAppliesCacheLockEnabled(), 1);
            applyCacheToBtn = applyCacheTo.getButtonObj();

            thresholdNotifyCb = Resource.getCheckBox("osThresholdNotify");
            thresholdNotifyCb.setSelected(glueObj.getEnableBoxThresholdNotification() != 0);
            thresholdNotifyTO = new ToggleObject(optsApp, thresholdNotifyCb,
                                                 glueObj.getEnableBoxThresholdNotificationLocked(),
                                                 glueObj.getEnableBoxThresholdNotificationLockEnabled(), 1);
            thresholdNotifyTOBtn = thresholdNotifyTO.getButtonObj();

            sizeNotifyCb = Resource.getCheckBox("osSizeNotify");
            sizeNotifyCb.setSelected(glueObj.getEnableBoxSizeNotification() != 0);
            sizeNotifyTO = new ToggleObject(optsApp, sizeNotifyCb,
                                            glueObj.getEnableBoxSizeNotificationLocked(),
                                            glueObj.getEnableBoxSizeNotificationLockEnabled(), 1);
            sizeNotifyTOBtn = sizeNotifyTO.getButtonObj();

            JPanel limitsPanel = Misc.getPanel(new GridBagLayout());
            limitsPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));

            // set the controls to be enabled by the user limits checkbox
            JComponent[] controls = { sizeLimitCP, capacityCP, msgMaxCP, applyCacheTo, thresholdNotifyTO, sizeNotifyTO};
            // The user limits checkbox enables the three counters and the three ToggleObjects for
            // the notification and cache checkboxes, but not those checkboxes directly.
            userLimitsCCB.setControls(controls);
            // Needed because setSelected ran before addItemListener, so no item event has set the
            // controls' enabled state yet.
            userLimitsCCB.enableControls(userLimitsCCB.isSelected());

            JComponent[] controls1 = { userLimitsCCB, sizeLimitCP, capacityCP, msgMaxCP};
            // The limits lock covers the checkbox and the three counters; it is built with an
            // extra argument of 1 and its button is kept for the source test in actionPerformed.
            limitsTO = new ToggleObject(optsApp, controls1,
                                        glueObj.getUserLimitsLocked(),
                                        glueObj.getUserLimitsLockEnabled(), 1);
            limitsTO_btn = limitsTO.getButtonObj();
            JPanel limitsPair = Misc.setHorizontalButtonPair(userLimitsCCB, limitsTO_btn);

            // Rows go down in order: 0 the user limits checkbox with its lock, 1 the counters
            // indented 5 pixels, then 2 to 4 the cache, threshold and size notification rows, each
            // with a 5-pixel top gap.
            int row = 0;
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            limitsPanel.add(limitsPair, gbc);

            GridBagConstraints gbc1 = new GridBagConstraints();
            gbc1.anchor = GridBagConstraints.WEST;
            row++;
            gbc1.gridy = row;
            gbc1.insets = new Insets(0, 5, 0, 0);
            limitsPanel.add(countersPanel, gbc1);

            JPanel applyCachePair = Misc.setHorizontalButtonPair(applyCacheCb, applyCacheToBtn);
            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.fill = GridBagConstraints.HORIZONTAL;
            row++;
            gbc2.gridy = row;
            gbc2.insets = new Insets(5, 0, 0, 0);
            limitsPanel.add(applyCachePair, gbc2);

            JPanel thresholdNotifyPair = Misc.setHorizontalButtonPair(thresholdNotifyCb, thresholdNotifyTOBtn);
            GridBagConstraints gbc3 = new GridBagConstraints();
            gbc3.fill = GridBagConstraints.HORIZONTAL;
            row++;
            gbc3.gridy = row;
            gbc3.insets = new Insets(5, 0, 0, 0);
            limitsPanel.add(thresholdNotifyPair, gbc3);

            JPanel sizeNotifyPair = Misc.setHorizontalButtonPair(sizeNotifyCb, sizeNotifyTOBtn);
            GridBagConstraints gbc4 = new GridBagConstraints();
            gbc4.fill = GridBagConstraints.HORIZONTAL;
            row++;
            gbc4.gridy = row;
            gbc4.insets = new Insets(5, 0, 0, 0);
            limitsPanel.add(sizeNotifyPair, gbc4);

            add(limitsPanel);
            add(restoreBtn);

            // register action listener to all the controls that have data to save.
            userLimitsCCB.addActionListener(this);
            // Lock buttons from getButtonObj get the listener only when they are JButtons; the
            // same test repeats for the other three below.
            if (limitsTO_btn instanceof JButton)
                ((JButton) limitsTO_btn).addActionListener(this);
            sizeLimitCP.addActionListener(this);
            capacityCP.addActionListener(this);
            msgMaxCP.addActionListener(this);
            applyCacheCb.addActionListener(this);
            if (applyCacheToBtn instanceof JButton)
                ((JButton) applyCacheToBtn).addActionListener(this);
            thresholdNotifyCb.addActionListener(this);
            if (thresholdNotifyTOBtn instanceof JButton)
                ((JButton) thresholdNotifyTOBtn).addActionListener(this);
            sizeNotifyCb.addActionListener(this);
            if (sizeNotifyTOBtn instanceof JButton)
                ((JButton) sizeNotifyTOBtn).addActionListener(this);
        }

        /**
         * Only userLimitsCCB is registered for item events here, so this branch enables or
         * disables the counters and notification toggles as that checkbox changes.
         */
        public void itemStateChanged(ItemEvent ie)
        {
            Object source = ie.getSource();
            if (source instanceof ControlCheckBox)
            {
                ControlCheckBox cb = (ControlCheckBox)source;
                cb.enableControls(cb.isSelected());
            }
        }

        // returns true if the user wants GWCheck launched
        private boolean setValues()
        {
            // Returns true only when three things hold: the user limits checkbox was clicked, it
            // is checked now, and showYesNo returns YES. The prompt appears here, before doOK
            // commits, so the answer is collected while the settings are still uncommitted.
            boolean launchGWCheck = false;
            // Every limit, checkbox and lock in the panel is written together. Example: changing
            // only the warning threshold still writes the size limit, the message limit and all
            // three checkboxes from their current state.
            if (changeMade)
            {
                glueObj.setUserLimitSet(userLimitsCCB.isSelected() ? 1 : 0);
                glueObj.setUserLimitsLocked(limitsTO.isButtonLocked());
                glueObj.setBoxSizeLimit(sizeLimitCP.getValue());
                glueObj.setBoxThresholdLimit(capacityCP.getValue());
                glueObj.setMsgSendLimit(msgMaxCP.getValue());
                glueObj.setLimitAppliesCacheSet(applyCacheCb.isSelected() ? 1 : 0);
                glueObj.setLimitAppliesCacheLocked(applyCacheTo.isButtonLocked());
                glueObj.setEnableBoxThresholdNotification(thresholdNotifyCb.isSelected() ? 1 : 0);
                glueObj.setEnableBoxThresholdNotificationLocked(thresholdNotifyTO.isButtonLocked());
                glueObj.setEnableBoxSizeNotification(sizeNotifyCb.isSelected() ? 1 : 0);
                glueObj.setEnableBoxSizeNotificationLocked(sizeNotifyTO.isButtonLocked());
                // Example: unchecking and rechecking the user limits box sets showDlg, so the
                // prompt appears if it is checked now; editing only a counter leaves showDlg
                // false, and the method returns false with no prompt.
                if (showDlg && userLimitsCCB.isSelected()
                    && MsgDisplayer.showYesNo(this,
                                              Resource.getString("osLimitChangeInfo") + "\n"
                                              + Resource.getString("osLaunchItNow"),
                                              optsApp.inConsoleOne()) == MsgDisplayer.YES)
                {
                    launchGWCheck = true;
                }
            }
            return launchGWCheck;
        }

        /**
         * Writes -2 into glueObj for each limit and checkbox at once and disables the whole panel;
         * change flags are left as they are.
         */
        private void restoreDefaultSettings()
        {
            // -2 resets each value to its default
            glueObj.setUserLimitSet(-2);
            glueObj.setBoxSizeLimit(-2);
            glueObj.setBoxThresholdLimit(-2);
            glueObj.setMsgSendLimit(-2);
            glueObj.setLimitAppliesCacheSet(-2);
            glueObj.setEnableBoxThresholdNotification(-2);
            glueObj.setEnableBoxSizeNotification(-2);
            Misc.disableEntireContainer(this);

            // updateChanges
            okBtn.setEnabled(true);
        }

        /**
         * Every listed source sets changeMade, but only the user limits checkbox also sets
         * showDlg, which is what allows the GWCheck prompt in setValues.
         */
        public void actionPerformed(ActionEvent ae)
        {
            Object source = ae.getSource();
            if (source == sizeLimitCP || source == capacityCP || source == msgMaxCP || source == limitsTO_btn
                || source == applyCacheCb || source == applyCacheToBtn || source == thresholdNotifyCb
                || source == thresholdNotifyTOBtn || source == sizeNotifyCb || source == sizeNotifyTOBtn)
            {
                changeMade = true;
            }
            else if (source == userLimitsCCB)
            {
                changeMade = true;
                showDlg = true;
            }
            else
            {
                Debug.traceDlg("DiskSpaceMgmtPanel:Not accounted for obj= " + source);
            }
            okBtn.setEnabled(true);
        }
    }

    /**
     * Chooses the global signature and how it is applied. The combo's first two entries are fixed,
     * default and none, and the two usage radios matter only when a named signature is chosen, so
     * a combo change also resets and marks the usage group.
     */
    class GlobalSignaturePanel extends JPanel implements ActionListener, DocumentListener, ItemListener
    {
        private final static long serialVersionUID = 1L;

        // Setup for apply global signature row
        private GWComboBox globSigCombo = null;
        private ToggleObject globSigTo = null;
        private boolean globSigChanged = false;

        // Setup for how to use global signature row
        private JRadioButton forceAllRB = null;
        private JRadioButton forceExternalRB = null;
        private boolean globSigUsageChanged = false;
        private ToggleObject globSigUsageTo = null; // put on the radioPair group

        private final JButton restoreBtn;
        private final int VFLOW_WIDTH = 350;

        public GlobalSignaturePanel()
        {
            // Build the global signature combo box
            globSigCombo = createGlobSigCombo();
            // Clearing the selection first means the selection below depends only on the stored
            // signature name.
            globSigCombo.setSelectedItem(null);

            // Select the stored global signature in the combo
            String signatureNm = glueObj.getGlobSigName(); // gluObj: { ? | "<null>" | globalSigName }
            // Mapping from stored name to entry: null or empty selects index 0 (default), "<null>"
            // in any letter case selects index 1 (none), and any other name is selected through
            // the model by its text.
            if (signatureNm == null || signatureNm.length() == 0)
            {
                globSigCombo.setSelectedIndex(0);
            }
            else if (signatureNm.equalsIgnoreCase("<null>")) // hardcoded string!!!
            {
                globSigCombo.setSelectedIndex(1);
            }
            else
            {
                globSigCombo.getModel().setSelectedItem(signatureNm);
            }

            // Set up the first toggleGroup
            globSigTo = new ToggleObject(optsApp, globSigCombo,
                                         glueObj.getGlobSigLocked(),
                                         glueObj.getGlobSigLockEnabled());
            JPanel grpPanel1 = Misc.getPanel(new GridBagLayout());
            grpPanel1.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));
            NConeFactory.novellJComboBox(globSigCombo, "", "");
            globSigCombo.setEditable(false);
            JPanel tbPanel1 = Misc.setHorizontalButtonPair(globSigCombo, globSigTo.getButton(), 0, 0);
            tbPanel1.setBorder(new EmptyBorder(0, 5, 3, 3));

            //----------------------------------------------
            String comment = "This is a radio button";
            // Set up the second toggleGroup
            // the radio buttons get fixed preferred sizes so the layout places them correctly

            // Force All radioButton
            forceAllRB =  new JRadioButton(Resource.getString("osGlobalSignatureForceAll"));
            forceAllRB.setPreferredSize(new  Dimension(VFLOW_WIDTH, RB.FLD_HT));

            NConeFactory.novellJRadioButton(forceAllRB,
                                            Resource.getString("osGlobalSignatureForceAll"), comment);

            // Force External RadioButton
            forceExternalRB = new JRadioButton(Resource.getString("osGlobalSignatureForceExternal"));
            forceExternalRB.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));

            NConeFactory.novellJRadioButton(forceExternalRB,
                                            Resource.getString("osGlobalSignatureForceExternal"),comment);
            // One ButtonGroup associated with two radioButtons
            ButtonGroup bgroup = new ButtonGroup();
            bgroup.add(forceAllRB);
            bgroup.add(forceExternalRB);

            // a ToggleObject that controls the radio group
            JComponent[] controls = { forceAllRB, forceExternalRB };
            globSigUsageTo = new ToggleObject(optsApp, controls,
                                              glueObj.getGlobSigUsageLocked(),
                                              glueObj.getGlobSigUsageLockEnabled());

            // Put this toggle structure in a vertical panel, one row each
            JPanel grpPanel2 = Misc.getVerticalLayoutPanel();
            grpPanel2.add(Misc.setHorizontalButtonPair(forceAllRB, globSigUsageTo.getButton()));
            grpPanel2.add(Misc.setHorizontalButtonPair(forceExternalRB, null));

            // With default or none chosen, the radios show force external and are both disabled;
            // with a named signature they follow the stored usage and are enabled unless the usage
            // lock is on.
            int val = globSigCombo.getSelectedIndex();
            if (val == 0 || val == 1)
            {
                forceAllRB.setSelected(false);
                forceExternalRB.setSelected(true);
                forceAllRB.setEnabled(false);
                forceExternalRB.setEnabled(false);
            }
            else
            {
                if (glueObj.getGlobSigUsage() == 0)  // 0 force all; 1 force external
                {
                    forceAllRB.setSelected(true);
                    forceExternalRB.setSelected(false);
                }
                else
                {
                    forceAllRB.setSelected(false);
                    forceExternalRB.setSelected(true);
                }
                if (!globSigUsageTo.isButtonLocked())
                {
                    forceAllRB.setEnabled(true);
                    forceExternalRB.setEnabled(true);
                }
            }

            // One set of constraints is reused for three rows: the label at row 0, the combo with
            // its lock at row 1 and the radio rows at row 2, each spanning the full width with a
            // 5-pixel left inset.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0;
            gbc.insets = new Insets(0, 5, 0, 0);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth =  GridBagConstraints.REMAINDER;
            gbc.gridheight = 1;

            JLabel labl = new JLabel(Resource2.getString("GlobSignature"));
            grpPanel1.add(labl, gbc);

            // Add the combo row
            gbc.gridy = 1;
            grpPanel1.add(tbPanel1, gbc);
            // Add the radio button rows
            gbc.gridy = 2;
            grpPanel1.add(grpPanel2, gbc);

            // Pack the two groups, assemble gui into panel
            JPanel temp = Misc.getPanel(new GridLayout(1, 1));
            temp.setBorder(new EmptyBorder(0, 0, 5, 0));
            temp.add(grpPanel1);

            setLayout(new VerticalFlowLayout(false, 5));
            setBorder(Misc.EMPTY_BORDER_10);

            add(temp);
            add(Misc.getBoxVerticalSpacing(3));

            // Kept in a field because this panel's own actionPerformed handles it by comparing the
            // event source, unlike the other panels, whose restore buttons use anonymous
            // listeners.
            restoreBtn = Resource.getUnsizedButton("RestoreKey");
            add(restoreBtn);

            // Register the listeners
            globSigCombo.addActionListener(this);
            globSigTo.getButton().addActionListener(this);

            globSigUsageTo.getButton().addActionListener(this);
            forceAllRB.addActionListener(this);
            forceExternalRB.addActionListener(this);
            restoreBtn.addActionListener(this);
        }

        /**
         * Entry order is fixed: index 0 is the default label in angle brackets, index 1 the none
         * entry, and the signature names from the directory follow. setValues and actionPerformed
         * depend on indices 0 and 1 holding those two entries.
         */
        private GWComboBox createGlobSigCombo()
        {
            GWComboBox combo = new GWComboBox();
            combo.addItem(new String("<" + DsuiResource.getString("55029.label") + ">"));
            combo.addItem(Resource.getString("osNoneBrack"));

            try {
                // A null list adds nothing, and a CommunicationException is only traced; in both
                // cases the combo holds just the two fixed entries.
                String[] sigList = GWServiceSnapin.getInitialContext().getGWGlobalSignatureList();
                if (sigList != null)
                    for (String s : sigList)
                        combo.addItem(s);
            }
            catch (CommunicationException e) {
                Debug.traceException(e);
            }

            return combo;
        }

        public void itemStateChanged(ItemEvent ie)
        {
        }


        /**
         * The selected index is read once and drives both groups. Index 0 stores a null name,
         * index 1 stores "<null>", and a higher index stores the entry's text. If nothing is
         * selected, the index is -1 and no name is written, though the lock still is.
         */
        private void setValues()
        {
            int index = globSigCombo.getSelectedIndex();

            //  Store globalSignatureVal
            if (globSigChanged)
            {
                glueObj.setGlobSigLocked(globSigTo.isButtonLocked());
                if (index == 0) // hard coded 0
                    glueObj.setGlobSigName(null); // set 0 to default
                else if (index == 1) // hard coded 1
                    glueObj.setGlobSigName("<null>"); // set 1 to none
                else if (index > 1)
                    glueObj.setGlobSigName((String)globSigCombo.getSelectedItem());
            }

            // Set and lock glueObj usage
            // the usage value only matters if the index > 1, else force external
            if (globSigUsageChanged)
            {
                if ( index == 0 || index == 1)
                {
                    forceAllRB.setSelected(false);
                    forceExternalRB.setSelected(true);
                }
                // Usage is stored as 0 for force all and 1 for force external. Example: with none
                // chosen the radios are first forced to external, so 1 is stored whatever was
                // shown before.
                int theGlobSigUsage = 0;
                glueObj.setGlobSigUsageLocked(globSigUsageTo.isButtonLocked());
                if (forceExternalRB.isSelected())
                    theGlobSigUsage = 1;
                glueObj.setGlobSigUsage(theGlobSigUsage);
            }
        }

        /**
         * Writes a null name and -2 usage into glueObj and disables the panel; unlike the other
         * panels, the caller in actionPerformed enables OK afterwards.
         */
        private void restoreDefaultSettings()
        {
            glueObj.setGlobSigName(null);
            glueObj.setGlobSigUsage(-2);
            Misc.disableEntireContainer(this);
        }

        public void actionPerformed(ActionEvent ae)
        {
            Object compObj = ae.getSource();
            if (compObj == globSigCombo || compObj == globSigTo.getButton())
            {
                int index = globSigCombo.getSelectedIndex();
                globSigChanged = true;
                // A combo or lock change also marks the usage group, so setValues rewrites the
                // usage to fit the new choice, for example forcing external when default or none
                // is picked.
                globSigUsageChanged = true;
                if (index == 0 || index == 1) // default or none: usage is fixed
                {
                    forceAllRB.setSelected(false);
                    forceExternalRB.setSelected(true);
                    forceAllRB.setEnabled(false);
                    forceExternalRB.setEnabled(false);
                }
                else if (!globSigUsageTo.isButtonLocked()) // if false enables gui for edit
                {
                    forceAllRB.setEnabled(true);
                    forceExternalRB.setEnabled(true);
                }
                okBtn.setEnabled(true);
            }

            else if (compObj == forceAllRB || compObj == forceExternalRB || compObj == globSigUsageTo.getButton())
            {
                globSigUsageChanged = true;
                okBtn.setEnabled(true);
            }

            else if (compObj == restoreBtn)
            {
                restoreDefaultSettings();
                okBtn.setEnabled(true); // updateChanges
            }
        }

        public void insertUpdate(DocumentEvent e)
        {
            updateChangeVars(e.getDocument());
        }

        public void removeUpdate(DocumentEvent e)
        {
            updateChangeVars(e.getDocument());
        }

        public void changedUpdate(DocumentEvent e)
        {
            updateChangeVars(e.getDocument());
        }

        private void updateChangeVars(Object compObj)
        {
            okBtn.setEnabled(true);
        }
    }
}
