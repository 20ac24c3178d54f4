/*
 * Drives a property-book page that shows an RMON2 agent's protocol directory as a tree and lets
 * permitted roles add or remove protocols. The constructor works out role permissions. buildGUI
 * lays out the page and starts a background thread that asks the LSM cache for the monitored
 * segment record; once that record is usable, getTreeFromAgent asks the RMON2 tree provider for
 * data. Results come back through the three public handle*Response methods and the cache listener,
 * each of which synchronizes on lockObject and returns early while bit 0x4 of its value is set.
 * The path selected when a button is pressed is kept in pathUnderModification and reused by every
 * later step of that add or delete.
 */
package com.novell.managewise.lsm.protocoldirectory;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTree;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.LSMCacheEventListener;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.managewise.lsm.rmon2.AgentNode;
import com.novell.managewise.lsm.rmon2.Node;
import com.novell.managewise.lsm.rmon2.RMON2TreeDataProvider;
import com.novell.managewise.lsm.utils.LSMButton;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.ReportLevel;
import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.HashMap;
import com.objectspace.jgl.HashSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * RMON2_TYPE and the IF_* status constants used below come from the implemented interfaces rather
 * than being declared here.
 */
public class ProtocolDirController implements ProtocolDirProvider, ProtocolDirConstants, LSMCacheConstants {
  
  /**
   * Created only in buildTree, so it stays null until the first successful tree response. The
   * buttons stay disabled until a node in it is selected.
   */
  private NJTree protocolTree;
  
  private JButton addButton;
  
  private JButton removeButton;
  
  private JTextArea descriptionTextArea;
  
  private ResourceBundle dirBundle;
  
  private PageButtonListener pageButtonListener;
  
  private ProtocolDirTreeListener protocolDirTreeListener;
  
  private Tracer tracer;
  
  private JPanel treePanel;
  
  private JLabel infoLabel;
  
  private DefaultTreeModel protocolTreeModel;
  
  private RMON2TreeDataProvider rmon2Provider;
  
  /**
   * Selection captured by PageButtonListener when Add or Remove is pressed. The dialog callbacks
   * and the add and delete responses all act on this path rather than on the current selection, so
   * moving the selection while an operation runs does not change its target.
   */
  private TreePath pathUnderModification;
  
  private ProtocolDirAddEditDialog addEditDialog;
  
  private boolean deleteChildrenOnEdit = false;
  
  /**
   * True from the moment an add or delete is sent until its response, or a send failure, clears
   * it. While it is true, the tree listener shows node details without recomputing the buttons.
   */
  private boolean operationUnderway = false;
  
  private JFrame shellFrame;
  
  private Shell shell;
  
  private JTextArea supportTextArea;
  
  private JTextField protocolDirIdTextf;
  
  /**
   * Set once in the constructor from the role check. setButtonsState ANDs it with the per-node
   * permission, so false keeps Add disabled whatever the agent allows.
   */
  private boolean isRoleAllowedToAdd = false;
  
  /**
   * Tied to the deleting task in the constructor and used only to gate the Remove button.
   */
  private boolean isRoleAllowedToModify = false;
  
  private LSMCache lsmCache;
  
  private ObjectEntry selectedObjectEntry;
  
  /**
   * Segment record for the monitored agent. It starts empty and is replaced by the fetcher thread
   * and by cache events; getTreeFromAgent reads its rmonType and protocol properties on each call.
   */
  private MonitoredSegRec rmon;
  
  /**
   * When false, displayMessage drops messages instead of reporting them; changed only through
   * setActiveState.
   */
  private boolean activeState = true;
  
  private CacheListener cacheListener;
  
  /**
   * Supplied by the creator and never cleared here. All asynchronous entry points synchronize on
   * it and test its 0x4 bit before touching the page.
   */
  private ProtocolDirLockObject lockObject;
  
  private ObjectEntry nodeObjectEntry;
  
  private PropertyBook propertyBook;
  
  /**
   * Non-null only between disableOperations and enableOperations. enableOperations hides it and
   * resets the field, so a repeated enable skips the hide.
   */
  private JPanel glassPane;
  
  private JPanel pagePanel;
  
  private JPanel buttonPanel;
  
  private JScrollPane treePane;
  
  /**
   * Stores the collaborators and works out which buttons the user's role may ever enable. The role
   * context is taken from the node entry that the cache derives from the selected entry. A null
   * context or an RbsException sets both permission flags false and reports an error, which leaves
   * both buttons permanently disabled. No UI is built here; buildGUI must be called afterwards.
   */
  public ProtocolDirController(Shell shell, ResourceBundle dirBundle, Tracer tracer, LSMCache lsmCache, ObjectEntry selectedObjectEntry, ProtocolDirLockObject lockObject, PropertyBook propertyBook) {
    this.shell = shell;
    this.shellFrame = shell.getShellFrame();
    this.dirBundle = dirBundle;
    this.tracer = tracer;
    this.lsmCache = lsmCache;
    this.selectedObjectEntry = selectedObjectEntry;
    this.lockObject = lockObject;
    this.propertyBook = propertyBook;
    this.deleteChildrenOnEdit = false;
    this.operationUnderway = false;
    this.rmon = new MonitoredSegRec();
    this.activeState = true;
    this.cacheListener = new CacheListener();
    this.nodeObjectEntry = lsmCache.getNodeObjectEntry(selectedObjectEntry);
    String str = lsmCache.getRBSContext(this.nodeObjectEntry);
    if (str == null) {
      displayMessage(Tracer.ERROR, dirBundle.getString("rbs_error"));
      this.isRoleAllowedToAdd = false;
      this.isRoleAllowedToModify = false;
    } else {
      RoleService roleService = RoleService.getInstance();
      try {
        // Add permission comes from the adding task and remove permission from the deleting task,
        // both in the same category.
        this.isRoleAllowedToAdd = roleService.isTaskAvailable(str, "Traffic Management", "Adding_Protocols_For_ProtocolDirectory");
        this.isRoleAllowedToModify = roleService.isTaskAvailable(str, "Traffic Management", "Deleting_Protocols_For_ProtocolDirectory");
      } catch (RbsException rbsException) {
        displayMessage(Tracer.ERROR, dirBundle.getString("rbs_error"));
        this.isRoleAllowedToAdd = false;
        this.isRoleAllowedToModify = false;
      } 
    } 
    tracer.out(LSMUtilities.TRACER_DEBUG, "ProtocolDirController: Constructor: isRoleAllowedToAdd: " + this.isRoleAllowedToAdd);
    tracer.out(LSMUtilities.TRACER_DEBUG, "ProtocolDirController: Constructor: isRoleAllowedToModify: " + this.isRoleAllowedToModify);
  }
  
  /**
   * Builds the page with a placeholder label where the tree will go, starts the property fetch on
   * a background thread and returns at once, so the tree appears only later. One
   * GridBagConstraints object is reused for every component; this works because
   * setLayoutConstraints rewrites each field it uses and GridBagLayout.setConstraints stores a
   * copy.
   */
  public Component buildGUI() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    this.pagePanel = new JPanel(gridBagLayout);
    this.treePanel = new JPanel(new BorderLayout());
    // Status text shown in the tree area until changeGUI swaps in the tree; the fetcher thread,
    // the cache handlers and the error paths all write to it.
    this.infoLabel = new JLabel(LSMUtilities.getErrorString("SB_INITIALIZING"));
    this.infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
    this.treePanel.add(this.infoLabel, "Center");
    this.treePane = new JScrollPane(this.treePanel);
    // A grid value of -1 is RELATIVE, and a width or height of 0 is REMAINDER.
    setLayoutConstraints(gridBagLayout, gridBagConstraints, this.treePane, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(14, 14, 6, 14), 1, 3);
    this.pagePanel.add(this.treePane);
    // Details grid. Column 0 holds the protocol ID label and field in rows 0 and 1, the
    // description label in row 2, and the description pane from row 3 spanning three rows. Column
    // 1 holds the support label in row 0 and the support pane from row 1 spanning five rows.
    GridBagLayout detailsLayout = new GridBagLayout();
    JPanel detailsPanel = new JPanel(detailsLayout);
    JLabel descriptionLabel = new JLabel(this.dirBundle.getString("description_label_text"));
    setLayoutConstraints(detailsLayout, gridBagConstraints, descriptionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 2, 1, 1, new Insets(0, 0, 6, 6), 1, 0);
    detailsPanel.add(descriptionLabel);
    JLabel supportLabel = new JLabel(this.dirBundle.getString("support_label_text"));
    setLayoutConstraints(detailsLayout, gridBagConstraints, supportLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, 1, 1, new Insets(0, 0, 6, 0), 1, 0);
    detailsPanel.add(supportLabel);
    JLabel protocolIdLabel = new JLabel(this.dirBundle.getString("protocol_ID_label_text_fordisplay"));
    setLayoutConstraints(detailsLayout, gridBagConstraints, protocolIdLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 0, 1, 1, new Insets(0, 0, 6, 6), 1, 0);
    detailsPanel.add(protocolIdLabel);
    this.protocolDirIdTextf = new JTextField();
    // Display only; displayNodeValues fills it with the port decoded from the directory ID.
    this.protocolDirIdTextf.setEnabled(false);
    this.protocolDirIdTextf.setEditable(false);
    setLayoutConstraints(detailsLayout, gridBagConstraints, this.protocolDirIdTextf, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 1, 1, 1, new Insets(0, 0, 6, 6), 1, 0);
    detailsPanel.add(this.protocolDirIdTextf);
    this.descriptionTextArea = new JTextArea();
    NConeFactory.makeRelation(descriptionLabel, this.descriptionTextArea);
    this.descriptionTextArea.setEditable(false);
    this.descriptionTextArea.setEnabled(false);
    JScrollPane descriptionPane = new JScrollPane(this.descriptionTextArea);
    setLayoutConstraints(detailsLayout, gridBagConstraints, descriptionPane, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 3, 1, 3, new Insets(0, 0, 0, 6), 1, 1);
    detailsPanel.add(descriptionPane);
    this.supportTextArea = new JTextArea();
    NConeFactory.makeRelation(supportLabel, this.supportTextArea);
    this.supportTextArea.setEditable(false);
    this.supportTextArea.setEnabled(false);
    JScrollPane supportPane = new JScrollPane(this.supportTextArea);
    setLayoutConstraints(detailsLayout, gridBagConstraints, supportPane, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 1, 5, new Insets(0, 0, 0, 0), 1, 1);
    detailsPanel.add(supportPane);
    setLayoutConstraints(gridBagLayout, gridBagConstraints, detailsPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, -1, -1, 0, new Insets(0, 14, 14, 14), 1, 1);
    this.pagePanel.add(detailsPanel);
    this.pageButtonListener = new PageButtonListener();
    GridBagLayout buttonLayout = new GridBagLayout();
    this.buttonPanel = new JPanel(buttonLayout);
    this.addButton = NConeFactory.novellJButton(new LSMButton(this.dirBundle.getString("add_button_text")), Loc.removeHotChar(this.dirBundle.getString("add_button_text")), "");
    this.addButton.addActionListener(this.pageButtonListener);
    this.addButton.setActionCommand("Add");
    // Both buttons start disabled. Only setButtonsState, reached through setPresentState after a
    // non-root node is selected, can turn them on.
    this.addButton.setEnabled(false);
    setLayoutConstraints(buttonLayout, gridBagConstraints, this.addButton, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 0, 1, 1, new Insets(0, 0, 6, 0), 1, 0);
    this.buttonPanel.add(this.addButton);
    this.removeButton = NConeFactory.novellJButton(new LSMButton(this.dirBundle.getString("remove_button_text")), Loc.removeHotChar(this.dirBundle.getString("remove_button_text")), "");
    this.removeButton.addActionListener(this.pageButtonListener);
    this.removeButton.setEnabled(false);
    this.removeButton.setActionCommand("Remove");
    // Remove sits in row 2 with weight 1, so spare height goes to that row. Its NORTHWEST anchor
    // keeps the button near Add instead of centred.
    setLayoutConstraints(buttonLayout, gridBagConstraints, this.removeButton, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 2, 1, 1, new Insets(0, 0, 6, 0), 1, 1);
    this.buttonPanel.add(this.removeButton);
    setLayoutConstraints(gridBagLayout, gridBagConstraints, this.buttonPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL, -1, 0, 0, 0, new Insets(14, 0, 14, 14), 0, 0);
    this.pagePanel.add(this.buttonPanel);
    // The provider has to exist before the fetcher thread starts, since the thread's success path
    // calls getTreeFromAgent, which uses it.
    this.rmon2Provider = new RMON2TreeDataProvider();
    this.rmon2Provider.setDataClient(this);
    this.rmon2Provider.addAllColumns();
    this.tracer.out(LSMUtilities.TRACER_DEBUG, "Starting PropertiesFetcherThread");
    PropertiesFetcherThread propertiesFetcherThread = new PropertiesFetcherThread(this, this.cacheListener, this.tracer, this.lsmCache, this.nodeObjectEntry);
    propertiesFetcherThread.start();
    return this.pagePanel;
  }
  
  /**
   * Requests the protocol tree only when the segment record's rmonType has the RMON2_TYPE bit;
   * otherwise it shows the no-RMON2 message and sends nothing. The request uses the record's
   * protocol properties. The three provider exceptions become status text on infoLabel, not
   * popups. It is reached from the fetcher thread, the connected event and a property change, and
   * each call uses whatever rmon holds at that moment.
   */
  private void getTreeFromAgent() {
    this.tracer.out(LSMUtilities.TRACER_DEBUG, "getTreeFromAgent called");
    if ((this.rmon.rmonType & RMON2_TYPE) == 0) {
      this.infoLabel.setText(this.dirBundle.getString("no_rmon2_service"));
      return;
    } 
    Properties properties = buildAgentProperties(this.rmon);
    this.rmon2Provider.setProtocolProperties(properties);
    try {
      this.rmon2Provider.getData();
    } catch (UninitializedDataDefinitionException uninitializedDataDefinitionException) {
      this.infoLabel.setText(LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
    } catch (ProxyAddressNotSetException proxyAddressNotSetException) {
      this.infoLabel.setText(LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
    } catch (ProxyNotRespondingException proxyNotRespondingException) {
      this.infoLabel.setText(LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING"));
    } 
  }
  
  /**
   * Turns the agent's node hierarchy into a new NJTree. The root is labelled with its protocol
   * tag, or with the localized root text when the tag is null. Row 0, the root, is selected before
   * the listener is attached, so no selection event fires and the buttons stay disabled. Each call
   * replaces protocolTree and protocolTreeModel, which the add and delete responses later use.
   */
  private void buildTree(AgentNode rootNode) {
    this.tracer.out(LSMUtilities.TRACER_DEBUG, "buildTree called");
    Object object = null;
    AgentNode agentNode = rootNode;
    String str;
    if (agentNode.protocolTag == null) {
      str = this.dirBundle.getString("protocol_root_text");
    } else {
      str = agentNode.protocolTag;
    } 
    DefaultMutableTreeNode defaultMutableTreeNode1 = new DefaultMutableTreeNode(str);
    defaultMutableTreeNode1 = constructProtocolTree(defaultMutableTreeNode1, agentNode);
    this.protocolTree = new NJTree(defaultMutableTreeNode1);
    this.protocolTree.setSelectionRow(0);
    // Other code reads only getSelectionPath.
    this.protocolTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    this.protocolTreeModel = (DefaultTreeModel)this.protocolTree.getModel();
    this.protocolDirTreeListener = new ProtocolDirTreeListener();
    this.protocolTree.addTreeSelectionListener(this.protocolDirTreeListener);
    changeGUI();
  }
  
  /**
   * Copies each child's protocol tag into a new tree node under treeNode, depth first, in the
   * order of the agent node's children vector. Only the tag string is kept, so later lookups
   * rebuild the dotted path from labels with buildProtocolPath. It returns the node it was given;
   * an empty children vector adds nothing.
   */
  private DefaultMutableTreeNode constructProtocolTree(DefaultMutableTreeNode treeNode, AgentNode parentAgentNode) {
    Enumeration enumeration = parentAgentNode.children.elements();
    while (enumeration.hasMoreElements()) {
      AgentNode agentNode = (AgentNode)enumeration.nextElement();
      DefaultMutableTreeNode defaultMutableTreeNode = new DefaultMutableTreeNode(agentNode.protocolTag);
      treeNode.add(defaultMutableTreeNode);
      constructProtocolTree(defaultMutableTreeNode, agentNode);
    } 
    return treeNode;
  }
  
  /**
   * Replaces the status label with the tree. After relayout, the preferred sizes of the tree pane
   * and both text areas are pinned to their current on-screen sizes, so later content does not
   * change the sizes GridBagLayout computes for them.
   */
  private void changeGUI() {
    this.tracer.out(LSMUtilities.TRACER_DEBUG, "changeGUI called");
    this.treePanel.removeAll();
    this.treePanel.add(this.protocolTree, "Center");
    this.pagePanel.revalidate();
    this.pagePanel.repaint();
    this.treePane.setPreferredSize(this.treePane.getSize());
    this.descriptionTextArea.setPreferredSize(this.descriptionTextArea.getSize());
    this.supportTextArea.setPreferredSize(this.supportTextArea.getSize());
  }
  
  /**
   * Asks for confirmation, with a different message when the selected node has children, then
   * sends a delete for the selection's dotted path. A result of 8 sends the request and 16
   * re-enables the page that processRemoveButtonPressed disabled. The tree is changed only later,
   * in handleDeleteResponse. On a send exception the page is re-enabled, an error is shown and
   * operationUnderway is cleared here instead.
   */
  private void removeProtocol() {
    TreePath treePath1 = this.protocolTree.getSelectionPath();
    this.pathUnderModification = treePath1;
    int result = 0;
    if (((DefaultMutableTreeNode)this.pathUnderModification.getLastPathComponent()).getChildCount() == 0) {
      result = this.shell.launchMsgBox(this.dirBundle.getString("snapin_name"), this.dirBundle.getString("confirm_application_protocol_remove"), 2);
    } else {
      result = this.shell.launchMsgBox(this.dirBundle.getString("snapin_name"), this.dirBundle.getString("confirm_remove"), 2);
    } 
    if (result == 8) {
      this.operationUnderway = true;
      String str = buildProtocolPath(treePath1);
      try {
        this.rmon2Provider.deleteProtocol(str);
      } catch (UninitializedDataDefinitionException uninitializedDataDefinitionException) {
        enableOperations();
        displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
        this.operationUnderway = false;
      } catch (ProxyAddressNotSetException proxyAddressNotSetException) {
        enableOperations();
        displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
        this.operationUnderway = false;
      } catch (ProxyNotRespondingException proxyNotRespondingException) {
        enableOperations();
        displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING"));
        this.operationUnderway = false;
      } 
    } else if (result == 16) {
      enableOperations();
    } 
  }
  
  /**
   * Turns both buttons off without consulting the role flags.
   */
  private void disableAllButtons() {
    this.addButton.setEnabled(false);
    this.removeButton.setEnabled(false);
    this.buttonPanel.revalidate();
  }
  
  /**
   * Each button is enabled only when both its role flag and the requested state are true. For
   * example, a node that allows add and delete, under a role that may only add, ends with Add
   * enabled and Remove disabled.
   */
  private void setButtonsState(boolean addEnabled, boolean removeEnabled) {
    if (this.isRoleAllowedToAdd) {
      this.addButton.setEnabled(addEnabled);
    } else {
      this.addButton.setEnabled(false);
    } 
    if (this.isRoleAllowedToModify) {
      this.removeButton.setEnabled(removeEnabled);
    } else {
      this.removeButton.setEnabled(false);
    } 
    this.buttonPanel.revalidate();
  }
  
  /**
   * Joins the labels of every path element after the root with dots; the root's label is never
   * included. For root, ether2, ip, tcp the loop appends "ether2." and "ip.", and the last label
   * follows without a dot, giving "ether2.ip.tcp". A path holding only the root yields null.
   */
  private String buildProtocolPath(TreePath treePath) {
    Object[] pathNodes = treePath.getPath();
    StringBuffer stringBuffer = new StringBuffer();
    if (pathNodes.length > 1) {
      int i = 1;
      int index;
      for (index = 1; index < pathNodes.length - 1; index++)
        stringBuffer.append(((DefaultMutableTreeNode)pathNodes[index]).toString()).append("."); 
      // After the loop, index points at the last element, which is appended without a trailing
      // dot.
      stringBuffer.append(((DefaultMutableTreeNode)pathNodes[index]).toString());
      return stringBuffer.toString();
    } 
    return null;
  }
  
  /**
   * Returns true when protocolTag equals any label on the path to the target node, from the first
   * level below the root down to the target itself. With path "ether2.ip", a new "ip" is reported
   * as a duplicate and "tcp" is not. The match is exact and case-sensitive.
   */
  private boolean checkDuplicateWithParent(String protocolTag) {
    String str = buildProtocolPath(this.pathUnderModification);
    StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
    while (true) {
      if (!stringTokenizer.hasMoreTokens())
        return false; 
      String str1 = stringTokenizer.nextToken();
      if (str1.equals(protocolTag))
        return true; 
    } 
  }
  
  /**
   * Compares protocolTag with the labels of the target node's existing children, the would-be
   * siblings of the new node. An exact match returns true; a node with no children returns false.
   */
  private boolean checkWithSiblings(String protocolTag) {
    DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode)this.pathUnderModification.getLastPathComponent();
    Enumeration enumeration = defaultMutableTreeNode.children();
    while (true) {
      if (!enumeration.hasMoreElements())
        return false; 
      DefaultMutableTreeNode defaultMutableTreeNode1 = (DefaultMutableTreeNode)enumeration.nextElement();
      if (defaultMutableTreeNode1.toString().equals(protocolTag))
        return true; 
    } 
  }
  
  /**
   * Builds an all-zero parameters string with one zero per four octets of the directory ID,
   * prefixed by that count. The ID's leading length field is divided by 4 using integer division.
   * For length 8 the count is 2; the loop adds one "0." and the final "0" gives "2.0.0". Length 4
   * gives "1.0".
   */
  private String buildNullParameters(String protocolDirId) {
    int i = getDirLength(protocolDirId);
    i /= 4;
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(i).append(".");
    for (int j = 0; j < i - 1; j++)
      stringBuffer.append("0.");
    stringBuffer.append("0");
    return stringBuffer.toString();
  }
  
  private Properties buildAgentProperties(MonitoredSegRec monitoredSegRec) {
    return monitoredSegRec.getProtocolProperties();
  }
  
  /**
   * Maps an interface status from the segment record to status-bar text, and for most codes also
   * reports a more detailed error through displayMessage. Interface-specific codes pass an index
   * to getInterfaceErrorString together with the record's MAC address and agent name. For example,
   * status 4 reports index 3 and returns the driver-not-loaded text. IF_NO_SNMP_RESPONSE only
   * returns text, and unlisted codes get the generic interface error with no report.
   */
  private String getLsmCacheErrorString(int status) {
    String str = null;
    switch (status) {
      case 1:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 0));
        str = LSMUtilities.getErrorString("SB_IF_ERROR");
        break;
      case 0:
        displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
        str = LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR");
        break;
      case 2:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 1));
        str = LSMUtilities.getErrorString("SB_IF_ERROR");
        break;
      case IF_AGENT_NOT_REACHABLE:
        displayMessage(Tracer.ERROR, this.rmon.agentName + LSMUtilities.getErrorString("ERR_AGENT_NOT_REACHABLE"));
        str = LSMUtilities.getErrorString("SB_AGENT_NOT_REACHABLE");
        break;
      case 4:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 3));
        str = LSMUtilities.getErrorString("SB_DRIVER_NOT_LOADED");
        break;
      case 5:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 4));
        str = LSMUtilities.getErrorString("SB_MIB2_NOT_FOUND");
        break;
      case 6:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 5));
        str = LSMUtilities.getErrorString("SB_NO_STATS");
        break;
      case 7:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 6));
        str = LSMUtilities.getErrorString("SB_PIPELINED_ADAPTER");
        break;
      case 8:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 7));
        str = LSMUtilities.getErrorString("SB_NOT_PROMISCUOUS_DRIVER");
        break;
      case 9:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 8));
        str = LSMUtilities.getErrorString("SB_NOT_RAW_SEND_DRIVER");
        break;
      case 10:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 9));
        str = LSMUtilities.getErrorString("SB_UNSUPPORTED_MEDIA");
        break;
      case 11:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 10));
        str = LSMUtilities.getErrorString("SB_IF_NOT_LICENSED");
        break;
      case IF_NOT_FOUND:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 2));
        str = LSMUtilities.getErrorString("SB_IF_NOT_FOUND");
        break;
      case 13:
        displayMessage(Tracer.ERROR, LSMUtilities.getInterfaceErrorString(this.rmon.macAddr, this.rmon.agentName, 11));
        str = LSMUtilities.getErrorString("SB_CANT_TURN_ON_PROM_MODE");
        break;
      case 256:
        displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING"));
        str = LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING");
        break;
      case IF_NO_SNMP_RESPONSE:
        str = LSMUtilities.getErrorString("SB_NO_SNMP_RESPONSE");
        break;
      default:
        str = LSMUtilities.getErrorString("SB_IF_ERROR");
        break;
    } 
    return str;
  }
  
  /**
   * Reports asynchronously against the property book's component. Nothing is shown while
   * activeState is false.
   */
  private void displayMessage(ReportLevel level, String message) {
    if (this.activeState)
      this.tracer.reportAsync(this.propertyBook.getComponent(), level, message); 
  }
  
  public void setActiveState(boolean activeState) {
    this.activeState = activeState;
  }
  
  /**
   * Turns a provider error status into infoLabel text. -1 gives server not responding; 2 gives the
   * table names followed by the table-not-found text; 5 gives no SNMP response; 6 gives the
   * generic SNMP error. Any other value gives the irrecoverable-error text.
   */
  private String getSnmpErrorString(int errorStatus) {
    String str = null;
    switch (errorStatus) {
      case -1:
        str = LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING");
        break;
      case 2:
        str = this.dirBundle.getString("table_names");
        str = str + LSMUtilities.getErrorString("SB_TABLE_NOT_FOUND");
        break;
      case 5:
        str = LSMUtilities.getErrorString("SB_NO_SNMP_RESPONSE");
        break;
      case 6:
        str = LSMUtilities.getErrorString("SB_SNMP_ERROR");
        break;
      default:
        str = LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR");
        break;
    } 
    return str;
  }
  
  /**
   * Values 3, 2 and 1 map to enabled, disabled and not supported. Any other value, such as 0,
   * yields an empty string, so that support line shows only its label.
   */
  private String getGroupStateString(int groupState) {
    String str = null;
    switch (groupState) {
      case 3:
        str = this.dirBundle.getString("enabled_text");
        break;
      case 2:
        str = this.dirBundle.getString("disabled_text");
        break;
      case 1:
        str = this.dirBundle.getString("not_supported_text");
        break;
      default:
        str = new String("");
        break;
    } 
    return str;
  }
  
  /**
   * Parses the number before the first dot, the leading length field of a dotted directory ID;
   * "8.0.0.0.1.0.0.8.0" gives 8. An ID without a dot makes substring throw
   * StringIndexOutOfBoundsException, and a non-numeric prefix makes parseInt throw
   * NumberFormatException.
   */
  private int getDirLength(String protocolDirId) {
    String str = protocolDirId.substring(0, protocolDirId.indexOf('.'));
    return Integer.parseInt(str);
  }
  
  /**
   * Recomputes the buttons and detail fields from the current selection. No selection, a selected
   * root, or no provider data for the node all clear the fields and disable both buttons.
   * Otherwise operations[0] drives Add and operations[1] drives Remove, still filtered by the role
   * flags, and the node's details are shown. enableOperations and cancelDialog use it to restore
   * the page.
   */
  private void setPresentState() {
    TreePath treePath1 = this.protocolTree.getSelectionPath();
    if (treePath1 == null) {
      disableAllButtons();
      this.descriptionTextArea.setText("");
      this.supportTextArea.setText("");
      this.protocolDirIdTextf.setText("");
    } else if (treePath1.getLastPathComponent() == this.protocolTreeModel.getRoot()) {
      disableAllButtons();
      this.descriptionTextArea.setText("");
      this.supportTextArea.setText("");
      this.protocolDirIdTextf.setText("");
    } else {
      String str = buildProtocolPath(treePath1);
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "setPresentState : Path to selected node: " + str);
      AgentNode agentNode = this.rmon2Provider.getNodeInfo(str);
      if (agentNode != null) {
        this.tracer.out(LSMUtilities.TRACER_DEBUG, "setPresentState : ADD permitted: " + agentNode.operations[0]);
        this.tracer.out(LSMUtilities.TRACER_DEBUG, "setPresentState : DELETE permitted: " + agentNode.operations[1]);
        setButtonsState(agentNode.operations[0], agentNode.operations[1]);
        displayNodeValues(agentNode);
      } else {
        disableAllButtons();
        this.descriptionTextArea.setText("");
        this.supportTextArea.setText("");
        this.protocolDirIdTextf.setText("");
      } 
    } 
  }
  
  /**
   * Prepares and shows the add dialog for the captured path. The dialog is created on first use
   * and then reused; 2456 is the same operation code that createDirID tests before writing a
   * length prefix. It offers the protocols the provider reports as supported under this path,
   * minus those already present as children. If the node lookup returns null, no dialog is shown.
   */
  private void processAddButtonPressed() {
    Node supportedNode;
    HashMap hashMap = new HashMap();
    if (this.addEditDialog == null)
      this.addEditDialog = new ProtocolDirAddEditDialog(this.shellFrame, this, this.dirBundle, this.tracer, this.shell); 
    this.addEditDialog.setProperties(2456);
    String str = buildProtocolPath(this.pathUnderModification);
    AgentNode agentNode2 = this.rmon2Provider.getNodeInfo(str);
    if (agentNode2 == null) {
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "Add: getNodeInfo returned null");
      return;
    } 
    Vector vector = this.rmon2Provider.checkProtocolSupported(str);
    if (vector != null) {
      Enumeration enumeration1 = ((DefaultMutableTreeNode)this.pathUnderModification.getLastPathComponent()).children();
      if (enumeration1 != null) {
        // names of protocols already present under the selected node
        HashSet hashSet = new HashSet();
        while (enumeration1.hasMoreElements()) {
          hashSet.add(enumeration1.nextElement().toString());
        } 
        Enumeration enumeration = vector.elements();
        while (enumeration.hasMoreElements()) {
          supportedNode = (Node)enumeration.nextElement();
          // Only the last dotted segment of a supported name is compared and offered:
          // "ether2.ip.tcp" becomes "tcp", which is skipped if a child labelled "tcp" exists. Null
          // or empty names are dropped.
          String str1 = supportedNode.protocolName;
          if (str1 != null && str1.length() > 0) {
            int i = str1.lastIndexOf('.');
            str1 = str1.substring(i + 1);
            if (hashSet.get(str1) == null)
              hashMap.add(str1, supportedNode); 
          } 
        } 
      } 
    } 
    this.addEditDialog.setInitialValues(agentNode2);
    this.addEditDialog.addComboBoxItems(hashMap);
    this.addEditDialog.showDialog();
    // Focus returns to the property book once showDialog returns.
    this.propertyBook.getComponent().requestFocus();
  }
  
  /**
   * First closes any add dialog, then puts up the wait cursor before removeProtocol asks for
   * confirmation. The page stays disabled until the confirmation result or the delete response
   * re-enables it.
   */
  private void processRemoveButtonPressed() {
    if (this.addEditDialog != null)
      this.addEditDialog.closeDialog(); 
    disableOperations();
    removeProtocol();
  }
  
  /**
   * Fills the detail fields for one node. It shows the description, then one line each for the
   * address-map, host and matrix groups from groupsSupported[0], [1] and [2], then the port
   * decoded from the end of the directory ID.
   */
  private void displayNodeValues(AgentNode agentNode) {
    this.descriptionTextArea.setText("");
    this.supportTextArea.setText("");
    this.descriptionTextArea.append(agentNode.description);
    this.supportTextArea.append(this.dirBundle.getString("address_map_group") + " : ");
    this.supportTextArea.append(getGroupStateString(agentNode.groupsSupported[0]) + '\n');
    this.supportTextArea.append(this.dirBundle.getString("host_group") + " : ");
    this.supportTextArea.append(getGroupStateString(agentNode.groupsSupported[1]) + '\n');
    this.supportTextArea.append(this.dirBundle.getString("matrix_group") + " : ");
    this.supportTextArea.append(getGroupStateString(agentNode.groupsSupported[2]) + '\n');
    this.protocolDirIdTextf.setText("");
    // A node tagged "vsnap" is decoded from the last eight bytes of its ID; every other node is
    // decoded from the last four.
    if (agentNode.protocolTag.equals("vsnap")) {
      String str1 = String.valueOf(getPort(agentNode.protocolDirId, true));
      this.protocolDirIdTextf.setText(str1);
    } else {
      String str1 = String.valueOf(getPort(agentNode.protocolDirId, false));
      this.protocolDirIdTextf.setText(str1);
    } 
  }
  
  /**
   * Writes each listed field into the shared constraints object and registers it for the
   * component. Insets keep their previous value when null is passed. The int weights are widened
   * to the double weight fields.
   */
  private void setLayoutConstraints(GridBagLayout layout, GridBagConstraints constraints, Component component, int anchor, int fill, int gridx, int gridy, int gridwidth, int gridheight, Insets insets, int weightx, int weighty) {
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    if (insets != null)
      constraints.insets = insets; 
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
  }
  
  /**
   * Reached from the cache listener when the interface connects. It adopts the record carried in
   * args[1], shows the obtaining-data text and requests the tree.
   */
  private void handleConnected(Object[] args) {
    this.rmon = (MonitoredSegRec)args[1];
    this.infoLabel.setText(LSMUtilities.getErrorString("SB_OBTAINING_DATA"));
    getTreeFromAgent();
  }
  
  /**
   * Adopts the record from args[1] and shows the status-bar text for its ifStatus;
   * getLsmCacheErrorString may also report a detailed error.
   */
  private void handleNotConnected(Object[] args) {
    this.rmon = (MonitoredSegRec)args[1];
    String str = getLsmCacheErrorString(this.rmon.ifStatus);
    this.infoLabel.setText(str);
  }
  
  /**
   * Does nothing when args[0] holds 2. Otherwise it adopts the new record, puts the status label
   * back in place of any tree, and requests the tree again with the changed properties.
   */
  private void handlePropsChange(Object[] args) {
    Integer integer = (Integer)args[0];
    if (integer.intValue() == 2)
      return; 
    this.rmon = (MonitoredSegRec)args[1];
    this.treePanel.removeAll();
    if (this.infoLabel == null)
      this.infoLabel = new JLabel(); 
    this.infoLabel.setText(LSMUtilities.getErrorString("SB_OBTAINING_DATA"));
    this.infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
    this.treePanel.add(this.infoLabel, "Center");
    this.treePanel.revalidate();
    getTreeFromAgent();
  }
  
  /**
   * The property book component must be a JDialog.
   */
  private void disableOperations() {
    JDialog jDialog = (JDialog)this.propertyBook.getComponent();
    // showWaitCursor returns the glass pane it installs; keeping it lets enableOperations remove
    // it.
    this.glassPane = LSMUtilities.showWaitCursor(jDialog);
    jDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
  }
  
  /**
   * Undoes disableOperations, then re-derives the button state through setPresentState. The
   * buttons therefore match the node selected now, not the state before the operation. Focus
   * returns to the property book.
   */
  private void enableOperations() {
    if (this.glassPane != null) {
      LSMUtilities.hideWaitCursor(this.glassPane);
      this.glassPane = null;
    } 
    Component component = this.propertyBook.getComponent();
    component.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    setPresentState();
    this.treePanel.revalidate();
    this.pagePanel.revalidate();
    this.pagePanel.repaint();
    component.requestFocus();
  }
  
  /**
   * Invalidates the cache listener before clearing any fields. The provider is closed on a
   * TreeProviderCloser thread, so this method does not wait for close, and the field is nulled at
   * once. lockObject is kept, because the asynchronous handlers still synchronize on it.
   */
  public void shutDown() {
    this.cacheListener.invalidateListener();
    if (this.rmon2Provider != null) {
      TreeProviderCloser treeProviderCloser = new TreeProviderCloser(this, this.rmon2Provider);
      treeProviderCloser.start();
      this.rmon2Provider = null;
    } 
    if (this.addEditDialog != null) {
      this.addEditDialog.shutDown();
      this.addEditDialog = null;
    } 
    if (this.protocolTree != null) {
      this.protocolTree.removeTreeSelectionListener(this.protocolDirTreeListener);
      this.protocolTree = null;
    } 
    this.protocolDirTreeListener = null;
    this.addButton.removeActionListener(this.pageButtonListener);
    this.addButton = null;
    this.removeButton.removeActionListener(this.pageButtonListener);
    this.removeButton = null;
    this.pageButtonListener = null;
    this.descriptionTextArea = null;
    this.dirBundle = null;
    this.tracer = null;
    this.treePanel = null;
    this.infoLabel = null;
    this.protocolTreeModel = null;
    this.pathUnderModification = null;
    this.deleteChildrenOnEdit = false;
    this.operationUnderway = false;
    this.shellFrame = null;
    this.shell = null;
    this.supportTextArea = null;
    this.protocolDirIdTextf = null;
    this.lsmCache = null;
    this.selectedObjectEntry = null;
    this.nodeObjectEntry = null;
    this.rmon = null;
    this.propertyBook = null;
    this.pagePanel = null;
    this.glassPane = null;
  }
  
  /**
   * Reports a duplicate when the tag already names a child of the target node or any node on the
   * path to it; the sibling check runs first. Both checks read pathUnderModification, so they
   * depend on a button press having captured it.
   */
  public boolean checkForDuplicate(String protocolTag) {
    if (checkWithSiblings(protocolTag))
      return true; 
    return checkDuplicateWithParent(protocolTag);
  }
  
  /**
   * Completes the new node and sends the add request for the captured parent path. The protocol
   * name is the parent's name plus the new tag, so "ether2.ip" and "tcp" give "ether2.ip.tcp". The
   * parameters are zeros sized from the directory ID, and the owner string comes from the cache.
   * The wait cursor stays up until handleAddResponse, or until a failed lookup or a send exception
   * re-enables the page here.
   */
  public void addProtocol(AgentNode newNode) {
    disableOperations();
    String str = buildProtocolPath(this.pathUnderModification);
    this.operationUnderway = true;
    AgentNode agentNode = this.rmon2Provider.getNodeInfo(str);
    if (agentNode == null) {
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "addProtocol: getNodeInfo returned null");
      this.operationUnderway = false;
      enableOperations();
      return;
    } 
    newNode.protocolName = (new StringBuffer(agentNode.protocolName)).append(".").append(newNode.protocolTag).toString();
    newNode.parameters = buildNullParameters(newNode.protocolDirId);
    newNode.ownerString = this.lsmCache.buildOwnerString(this.nodeObjectEntry, "Protocol Directory", null, 127);
    try {
      this.rmon2Provider.addProtocol(newNode, str);
    } catch (UninitializedDataDefinitionException uninitializedDataDefinitionException) {
      enableOperations();
      displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
      this.operationUnderway = false;
    } catch (ProxyAddressNotSetException proxyAddressNotSetException) {
      enableOperations();
      displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
      this.operationUnderway = false;
    } catch (ProxyNotRespondingException proxyNotRespondingException) {
      enableOperations();
      displayMessage(Tracer.ERROR, LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING"));
      this.operationUnderway = false;
    } 
  }
  
  public void cancelDialog(boolean restoreState) {
    if (restoreState)
      setPresentState(); 
    this.propertyBook.getComponent().requestFocus();
  }
  
  /**
   * Builds a dotted directory ID from id, one decimal value per byte, most significant first. For
   * operation 2456 a length prefix comes first: under the root it is 8 or 4 by byte width; under
   * another node it is the parent's length plus 4, followed by the parent's bytes. For example,
   * parent "4.0.0.0.1" and four-byte id 2048 give "8.0.0.0.1.0.0.8.0". Other operations return
   * only the bytes, and a failed parent lookup returns null.
   */
  public String createDirID(long id, boolean eightBytes, int operation) {
    StringBuffer stringBuffer = new StringBuffer();
    if (operation == 2456)
      if (this.pathUnderModification.getLastPathComponent().toString().equals(this.protocolTreeModel.getRoot().toString())) {
        if (eightBytes) {
          stringBuffer.append("8.");
        } else {
          stringBuffer.append("4.");
        } 
      } else {
        String str = buildProtocolPath(this.pathUnderModification);
        this.tracer.out(LSMUtilities.TRACER_DEBUG, "Parent path in add : " + str);
        Node node = this.rmon2Provider.getNodeInfo(str);
        if (node == null) {
          this.tracer.out(LSMUtilities.TRACER_DEBUG, "createDirID: getNodeInfo returned null");
          return null;
        } 
        String str1 = node.protocolDirId;
        this.tracer.out(LSMUtilities.TRACER_DEBUG, "Parent DirId in add : " + str1);
        // Keeps the parent's bytes with their leading dot, e.g. ".0.0.0.1" from "4.0.0.0.1".
        String str2 = str1.substring(str1.indexOf('.'));
        int i = getDirLength(str1);
        i += 4;
        str1 = str2;
        stringBuffer.append(i + str1).append(".");
      }  
    if (eightBytes) {
      // Each line masks one byte and shifts it down with >>>, so every printed value lies in 0 to
      // 255 even when id is negative.
      stringBuffer.append((id & 0xFF00000000000000L) >>> 56L).append(".");
      stringBuffer.append((id & 0xFF000000000000L) >>> 48L).append(".");
      stringBuffer.append((id & 0xFF0000000000L) >>> 40L).append(".");
      stringBuffer.append((id & 0xFF00000000L) >>> 32L).append(".");
      stringBuffer.append((id & 0xFF000000L) >>> 24L).append(".");
      stringBuffer.append((id & 0xFF0000L) >>> 16L).append(".");
      stringBuffer.append((id & 0xFF00L) >>> 8L).append(".");
      stringBuffer.append(id & 0xFFL);
    } else {
      stringBuffer.append((id & 0xFF000000L) >>> 24L).append(".");
      stringBuffer.append((id & 0xFF0000L) >>> 16L).append(".");
      stringBuffer.append((id & 0xFF00L) >>> 8L).append(".");
      stringBuffer.append(id & 0xFFL);
    } 
    return stringBuffer.toString();
  }
  
  /**
   * Reads the last four or eight dotted numbers of dirId as a big-endian value: the last number is
   * weighted 1, the one before 256, then 65536, and so on. For "8.0.0.0.1.0.0.8.0" read as four
   * bytes, the numbers 0, 8, 0, 0 from the end give 8*256 = 2048. At least one number must precede
   * the bytes read, or the final substring throws. Any such exception is traced and 0 is returned.
   */
  public long getPort(String dirId, boolean eightBytes) {
    int port = 0;
    int byteCount = 4;
    if (eightBytes)
      byteCount = 8; 
    try {
      for (int index = 0; index < byteCount; index++) {
        port = (int)(port + Integer.parseInt(dirId.substring(dirId.lastIndexOf('.') + 1, dirId.length())) * Math.pow(256.0D, index));
        dirId = dirId.substring(0, dirId.lastIndexOf('.'));
      } 
    } catch (Exception exception) {
      this.tracer.out(LSMUtilities.TRACER_TESTING, "Error", exception);
      return 0L;
    } 
    return port;
  }
  
  /**
   * Receives the tree result. Status 0 builds the tree from rootNode. Any other status closes the
   * provider and shows the matching text, and status 5 also asks the cache to recheck the SNMP
   * properties with this page's cache listener. operationUnderway is cleared whenever the lock
   * check passes.
   */
  public void handleTreeResponse(AgentNode rootNode, int errorStatus) {
    synchronized (this.lockObject) {
      if ((this.lockObject.getValue() & 0x4) > 0)
        return; 
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "handleTreeResponse called with errorStatus: " + errorStatus);
      if (errorStatus == 0) {
        this.tracer.out(LSMUtilities.TRACER_DEBUG, "Number of children of root node : " + rootNode.children.size());
        buildTree(rootNode);
      } else {
        this.rmon2Provider.close();
        this.infoLabel.setText(getSnmpErrorString(errorStatus));
        if (errorStatus == 5)
          this.lsmCache.checkSNMPProperties(this.rmon, this.cacheListener); 
      } 
      this.operationUnderway = false;
    } 
  }
  
  /**
   * On success, inserts a node for the added tag as the last child of the captured parent through
   * the model, so the tree view is notified. Status 5 closes the provider and asks the cache to
   * recheck SNMP properties; other failures show an error. Every outcome past the lock check
   * clears operationUnderway and re-enables the page.
   */
  public void handleAddResponse(AgentNode addedNode, int errorStatus) {
    synchronized (this.lockObject) {
      if ((this.lockObject.getValue() & 0x4) > 0)
        return; 
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "handleAddResponse called with errorStatus: " + errorStatus);
      if (errorStatus == 0) {
        DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode)this.pathUnderModification.getLastPathComponent();
        DefaultMutableTreeNode defaultMutableTreeNode1 = new DefaultMutableTreeNode(addedNode.protocolTag);
        this.protocolTreeModel.insertNodeInto(defaultMutableTreeNode1, defaultMutableTreeNode, defaultMutableTreeNode.getChildCount());
      } else if (errorStatus == 5) {
        this.rmon2Provider.close();
        this.lsmCache.checkSNMPProperties(this.rmon, this.cacheListener);
      } else {
        displayMessage(Tracer.ERROR, this.dirBundle.getString("error_adding_protocol"));
      } 
      this.operationUnderway = false;
      enableOperations();
    } 
  }
  
  /**
   * On success, removes the captured node and its subtree through the model. Status 5 closes the
   * provider and triggers the SNMP recheck, and other failures show an error. Every outcome past
   * the lock check clears the flag and re-enables the page, which recomputes the buttons for
   * whatever selection remains.
   */
  public void handleDeleteResponse(AgentNode deletedNode, int errorStatus) {
    synchronized (this.lockObject) {
      if ((this.lockObject.getValue() & 0x4) > 0)
        return; 
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "handleDeleteResponse called with errorStatus: " + errorStatus);
      if (errorStatus == 0) {
        DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode)this.pathUnderModification.getLastPathComponent();
        this.protocolTreeModel.removeNodeFromParent(defaultMutableTreeNode);
      } else if (errorStatus == 5) {
        this.rmon2Provider.close();
        this.lsmCache.checkSNMPProperties(this.rmon, this.cacheListener);
      } else {
        displayMessage(Tracer.ERROR, this.dirBundle.getString("error_removing_protocol"));
      } 
      this.operationUnderway = false;
      enableOperations();
    } 
  }
  
  /**
   * Keeps the detail fields and buttons in step with user selection, under the shared lock.
   */
  public class ProtocolDirTreeListener implements TreeSelectionListener {
    public void valueChanged(TreeSelectionEvent event) {
      synchronized (ProtocolDirController.this.lockObject) {
        if ((ProtocolDirController.this.lockObject.getValue() & 0x4) > 0)
          return; 
        TreePath[] paths = event.getPaths();
        ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Tree Selection : number of paths : " + paths.length);
        // Counts the paths added by this event; an event that only deselects leaves the count at
        // 0.
        int selectedCount = 0;
        for (int index = 0; index < paths.length; index++) {
          if (event.isAddedPath(paths[index]))
            selectedCount++; 
        } 
        ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Tree Selection : number of selected paths : " + selectedCount);
        if (selectedCount <= 0) {
          ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Tree Selection : number selected is 0 or too large");
          ProtocolDirController.this.disableAllButtons();
          ProtocolDirController.this.descriptionTextArea.setText("");
          ProtocolDirController.this.supportTextArea.setText("");
          ProtocolDirController.this.protocolDirIdTextf.setText("");
        } else if (ProtocolDirController.this.operationUnderway) {
          ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Tree Selection : getting node info for: " + ProtocolDirController.this.buildProtocolPath(ProtocolDirController.this.protocolTree.getSelectionPath()));
          AgentNode agentNode = ProtocolDirController.this.rmon2Provider.getNodeInfo(ProtocolDirController.this.buildProtocolPath(ProtocolDirController.this.protocolTree.getSelectionPath()));
          if (agentNode == null) {
            ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Tree Selection : null returned in getNodeInfo");
            ProtocolDirController.this.descriptionTextArea.setText("");
            ProtocolDirController.this.supportTextArea.setText("");
            ProtocolDirController.this.protocolDirIdTextf.setText("");
            return;
          } 
          ProtocolDirController.this.displayNodeValues(agentNode);
        } else {
          ProtocolDirController.this.setPresentState();
        } 
      } 
    }
  }
  
  /**
   * Captures the current selection into pathUnderModification before dispatching on the action
   * command. The add and remove steps and their later callbacks all work on the node that was
   * selected at press time.
   */
  public class PageButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      String str = event.getActionCommand();
      ProtocolDirController.this.pathUnderModification = ProtocolDirController.this.protocolTree.getSelectionPath();
      if (str.equals("Add")) {
        ProtocolDirController.this.processAddButtonPressed();
      } else if (str.equals("Remove")) {
        ProtocolDirController.this.processRemoveButtonPressed();
      } 
    }
  }
  
  /**
   * Runs the cache lookups off the calling thread so buildGUI can return at once. It fetches the
   * selected objects, then the agent's segment record, passing along the cache listener. Under the
   * lock it hands the record to the controller and acts on the result code.
   */
  static class PropertiesFetcherThread extends Thread {
    private ProtocolDirController controller;
    
    private LSMCacheEventListener listener;
    
    private Tracer tracer;
    
    private LSMCache lsmCache;
    
    private ObjectEntry nodeObjectEntry;
    
    public PropertiesFetcherThread(ProtocolDirController controller, LSMCacheEventListener listener, Tracer tracer, LSMCache lsmCache, ObjectEntry nodeObjectEntry) {
      super("Protocol Directory : PropertiesFetcherThread");
      this.controller = controller;
      this.controller = controller;
      this.listener = listener;
      this.tracer = tracer;
      this.lsmCache = lsmCache;
      this.nodeObjectEntry = nodeObjectEntry;
    }
    
    public void run() {
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : Checking for RMON2 service");
      ObjInfo objInfo = this.lsmCache.getSelectedLSMObjects(this.nodeObjectEntry);
      // A nonzero object status is reported and shown, and no segment lookup follows.
      if (objInfo.objectStatus != 0) {
        this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : Got invalid objInfo");
        synchronized (this.controller.lockObject) {
          if ((this.controller.lockObject.getValue() & 0x4) > 0)
            return; 
          LSMUtilities.displayErrorMessage(objInfo.objectStatus, this.tracer);
          this.controller.infoLabel.setText(LSMUtilities.getErrorMessageForStatusBar(objInfo.objectStatus));
          return;
        } 
      } 
      MonitoredSegRec monitoredSegRec = this.lsmCache.getAgentInfo(objInfo);
      this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : rmon reference : " + monitoredSegRec);
      // The trace messages below name result 1 as connecting, 0 as OK and 12 as agent not
      // reachable.
      int i = this.lsmCache.getMonitoredSegRec(monitoredSegRec.segID, monitoredSegRec.rmonID, monitoredSegRec, 1, this.listener);
      synchronized (this.controller.lockObject) {
        if ((this.controller.lockObject.getValue() & 0x4) > 0)
          return; 
        this.controller.rmon = monitoredSegRec;
        switch (i) {
          case 1:
            // Only a connecting message is shown here. handleConnected requests the tree when the
            // cache listener later receives event 1.
            this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : Got LSMII_CONNECTING");
            this.controller.infoLabel.setText(LSMUtilities.getErrorString("SB_CONNECTING"));
            return;
          case 0:
            this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : Got LSMII_OK");
            this.controller.infoLabel.setText(LSMUtilities.getErrorString("SB_OBTAINING_DATA"));
            this.controller.getTreeFromAgent();
            return;
          case 12:
            this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : Got LSMII_AGENT_NOT_REACHABLE");
            this.controller.infoLabel.setText(LSMUtilities.getErrorString("SB_AGENT_NOT_REACHABLE"));
            // This is the only case that leaves the switch with break and so reaches the field
            // clearing below; every other case returns inside the lock.
            break;
          default:
            this.tracer.out(LSMUtilities.TRACER_DEBUG, "PropertiesFetcherThread : Got LSMII_ERROR or some other message");
            this.controller.infoLabel.setText(LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
            return;
        } 
      } 
      this.listener = null;
      this.tracer = null;
      this.lsmCache = null;
      this.nodeObjectEntry = null;
    }
  }
  
  /**
   * Routes cache events to the controller under the lock: event 1 goes to handleConnected, 2 to
   * handleNotConnected and 29 to handlePropsChange. Any other event is only traced.
   */
  class CacheListener extends LSMCacheEventListener {
    /**
     * Lets shutDown reach the inherited invalidate.
     */
    public void invalidateListener() {
      invalidate();
    }
    
    public void handleEvent(int eventType, Object[] args) {
      synchronized (ProtocolDirController.this.lockObject) {
        if ((ProtocolDirController.this.lockObject.getValue() & 0x4) > 0)
          return; 
        switch (eventType) {
          case 1:
            ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Got LSMII_IF_CONNECTED");
            ProtocolDirController.this.handleConnected(args);
            break;
          case 2:
            ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Got LSMII_IF_NOT_CONNECTED");
            ProtocolDirController.this.handleNotConnected(args);
            break;
          case 29:
            ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Got LSM_SNMP_PROPS_CHANGE");
            ProtocolDirController.this.handlePropsChange(args);
            break;
          default:
            ProtocolDirController.this.tracer.out(LSMUtilities.TRACER_DEBUG, "Got Unwanted Event from LSMCache");
            break;
        } 
      } 
    }
  }
  
  /**
   * Holds its own reference to the provider after shutDown has cleared the controller's field, and
   * closes it on a separate thread.
   */
  static class TreeProviderCloser extends Thread {
    private ProtocolDirController controller;
    
    private RMON2TreeDataProvider rmon2Provider;
    
    public TreeProviderCloser(ProtocolDirController controller, RMON2TreeDataProvider rmon2Provider) {
      this.controller = controller;
      this.controller = controller;
      this.rmon2Provider = rmon2Provider;
    }
    
    public void run() {
      this.rmon2Provider.close();
    }
  }
}
