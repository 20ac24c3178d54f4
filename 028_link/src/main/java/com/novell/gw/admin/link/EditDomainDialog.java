/*
 * Builds and shows a modal dialog that edits one domain-to-domain link record (DomLinkRecord): its
 * link type, the direct-link protocol and addresses, the indirect hop domain, or the gateway host,
 * access string and return link, plus message size limits. The constructor lays out a fixed north
 * panel (description and link-type combo), a center "Settings" panel and a button column. The
 * center panel is rebuilt by redrawCenterPanel whenever the link-type or protocol combo changes,
 * and itemStateChanged turns combo positions into the record's numeric codes. The same widget
 * instances (address fields, override checkbox, DiskSpaceMgmtPanel, extra buttons) are moved into
 * each rebuilt panel. OK stays disabled until ButtonEnablerListener sees an edit on a modifiable
 * record; doOK then writes the chosen settings into the record and closes the dialog.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * ConsoleOne Domain to Domain Connection Manager.
 * This class is used when editing all types of Domain-to-Domain links.
 */
public class EditDomainDialog extends GWDialog implements ItemListener
{
  /**
   * Positions in linkTypesCB, which differ from the record's link-type codes (undefined 0, direct
   * 1, indirect 2, gateway 3); the switches in the constructor, doOK and itemStateChanged map
   * between the two.
   */
  private static final int DIRECT_INDEX = 0;
  private static final int INDIRECT_INDEX = 1;
  private static final int GATEWAY_INDEX = 2;
  private static final int UNDEFINED_INDEX = 3;
  /**
   * Entry order must match DIRECT_INDEX through UNDEFINED_INDEX, because the combo's selected
   * index is read as one of those constants.
   */
  private static final String[] linkTypesA =
  { Resource.getLinkString("lsDirect"),
    Resource.getLinkString("lsIndirect"),
    Resource.getLinkString("lsGateway"),
    Resource.getLinkString("lsUndefined"),
  };
  private GWComboBox linkTypesCB = new GWComboBox(linkTypesA);   // Direct, Indirect, Gateway, Undefined
  private GWComboBox indirectChoicesCB = null;          // domains this domain can connect with
  /**
   * The record uses protocol codes 1 mapped, 2 TCP/IP and 8 UNC; setupDirectPanel and
   * itemStateChanged translate between those codes and these combo positions.
   */
  static final int MAPPED_INDEX = 0;                   // and the corresponding protocol strings
  static final int TCP_INDEX = 1;
  static final int UNC_INDEX = 2;
  static final String[] protoA =
  { Resource.getLinkString("lsMapped"), // MAPPED_INDEX
    Resource.getLinkString("lsTCP_IP"), // TCP_INDEX
                  Resource.getLinkString("lsUNC")     // UNC_INDEX
  };
  private GWComboBox protocolCB = new GWComboBox(protoA);
  /**
   * ip_textTF holds the direct address; ip_textTFO holds the override address, which is shown
   * together with tfoLabel only while overrideCB is checked.
   */
  private IPorTextField ip_textTF = null;
  private IPorTextField ip_textTFO = null;
  private JLabel tfoLabel = null;
  /**
   * Record link-type code (0 to 3) for the panel being shown: the stored link's type, then each
   * type that linkTypesCB reports selected.
   */
  private int linkType = -1;

  private JPanel northPanel = null;
  private JPanel centerPanel = null;
  private JButton schedBtn = null;
  private ButtonPanel bp = null;
  private JCheckBox overrideCB = null;              // address override

  private GWComboBox gatewaysCB = null;
  private GWTextField accessTF = null;
  private GWTextField returnLinkTF = null;

  private LinkChoiceList lcl = null;
  private DomLinkRecord lrec = null;          // domain record we were called with
  private boolean isModifiable = true;

  private DiskSpaceMgmtPanel dsmp = null;

  private JButton tpiBtn,eliBtn;
  /**
   * Starts as the record's protocol code; redrawCenterPanel replaces it whenever it is given an
   * explicit code, and doOK passes it to changeProtocol.
   */
  private int protocolType;  // not the same as the index in protocolCB

  /**
   * Constructor.
   *
   * recLoaded is true if lrec has already been loaded; otherwise
   * its initRec2 method is called here.
   */
  public EditDomainDialog(Domain domDom, DomLinkRecord lrec, boolean recLoaded)
  {
    super(LinkApp.getFrame(), Resource.getLinkString("lsEditDomainLink"), true);
    // The record must be loaded before isModifiable and the other getters below read it.
    if(recLoaded == false)
      lrec.initRec2(false);
    isModifiable = lrec.isModifiable();
    setFont(LinkApp.menuFont);
    // lrec must be set before dsmp is built further down, because DiskSpaceMgmtPanel reads the
    // send and delay limits from it.
    this.lrec = lrec;

    /*
     * dialog panel with an empty border.
     */
    JPanel dlgPanel = new JPanel();
    dlgPanel.setLayout(new GridBagLayout());
    dlgPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

    ip_textTF = new IPorTextField(this, false, null);
    ip_textTFO = new IPorTextField(this, false, null);

    centerPanel = new JPanel();
    centerPanel.setLayout(new BorderLayout());

    accessTF = new GWTextField();
    returnLinkTF = new GWTextField();

    tpiBtn = Resource.getButton2("TransferPullInfo___Key");
    tpiBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        new TransferPullDialog(lrec);
      }
    });

    eliBtn = Resource.getButton2("ExternalLinkInfo___Key");
    eliBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        new ExternalLinkDialog(lrec);
      }
    });

    int protocol = lrec.getProtocolType();
    this.protocolType = protocol;
    // Initial override label: IP address when the record's protocol is TCP (2), otherwise UNC
    // path; setupDirectPanel resets this text for the protocol it builds.
    String tfoStr =
       (protocol == 2) ? Resource.getStringWithColon("lsIPAddress"):   // 2 = TCP
                         Resource.getStringWithColon("lsUNCPath");
    tfoLabel = NConeFactory.novellJLabel(new JLabel(tfoStr),
                                 Loc.removeHotChar(tfoStr), "");

    ip_textTFO.setEnabled(isModifiable);

    overrideCB = Resource.getCheckBox("lsOverride");
    overrideCB.setMargin(new Insets(0,0,0,0));
    overrideCB.addActionListener( new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setOverrideVisible(overrideCB.isSelected());
      }
    });

    /*
     * north panel: Sender how connect to recipient Labels.
     */
    northPanel = new JPanel();
    northPanel.setLayout(new GridBagLayout());
    int northPanelY = 0;
    int typeIndex;
    String fromDName, toDName;

    // For an outbound record this domain is the sender and the connection list comes from it; for
    // an inbound record the roles swap and the list comes from the record's own domain, so the
    // description always reads sender-connects-to-recipient.
    if(lrec.isOutboundRecord() == true)
    {
      fromDName = domDom.getName();
      toDName = lrec.getDestDomName();
      lcl = domDom.getLinkHowConnectedList(toDName);
    }
    else
    {
      Domain recipDom = lrec.getDomain();
      recipDom.getLinkRecordVectorAt(0);
      fromDName = recipDom.getName();
      toDName = domDom.getName();          // "us", dom ConsoleOne is pointing at
      lcl = recipDom.getLinkHowConnectedList(toDName);
    }
    Debug.trace("  EditDomainDialog: lcl = " + lcl);

    DomLinkRecord lrec2 = lcl.getLinkRecord();
    // Diagnostic only: when the record found through lcl differs from the one passed in, the
    // details are traced and the dialog goes on editing lrec.
    if(lrec2 != lrec && Debug.trace == true)
    {
      Debug.trace("****************************************" +
                  "EditDomainDialog: lrecs not equal");
      Debug.trace("=============lrec.getDomain = " + lrec.getDomain());
      Debug.trace("=============lrec = " + lrec);
      Debug.trace("=============lrec2= " + lrec2);
      if(lrec2 != null)
        Debug.trace("=============lrec2.getDomain = " + lrec2.getDomain());
      else
        Debug.trace("============= NULL lrec2");
    }
    Vector connVec = lcl.getList();
    indirectChoicesCB = new GWComboBox(connVec);
    // The stored hop is preselected only when there are choices; with an empty list the combo has
    // no selection (index -1), which ButtonEnablerListener treats as invalid for an indirect link.
    if(connVec != null && connVec.size() > 0)
    {
      indirectChoicesCB.setSelectedIndex(lcl.getHopIndex());
    }

    // row 0:  from-domain : to-domain label
    String msg = Resource.getStringWithColon("lsDescription");
    JLabel l = NConeFactory.novellJLabel(new JLabel(msg),
                                  Loc.removeHotChar(msg), "");
    msg = Resource.putStringInFormat("lsHow1connectsto2", fromDName, toDName, null);
    JLabel tl = NConeFactory.novellJLabel(new JLabel(msg),
                                  Loc.removeHotChar(msg), "");
    addPair(northPanel, l, tl, northPanelY++, 0, false);

    // Maps the record code to a combo position, with unknown codes shown as Undefined; the item
    // listener is attached later, so this selection does not trigger a redraw.
    linkType = lrec.getLinkType();
    switch(linkType)
    {
      case 0:   // undefined
        typeIndex = UNDEFINED_INDEX;
        break;
      case 1:   // direct
        typeIndex = DIRECT_INDEX;
        break;
      case 2:   // indirect
        typeIndex = INDIRECT_INDEX;
        break;
      case 3:   // gateway
        typeIndex = GATEWAY_INDEX;
        break;
      default:
        typeIndex = UNDEFINED_INDEX;
        break;
    }
    linkTypesCB.setSelectedIndex(typeIndex);

    msg = Resource.getStringWithColon("lsLinkType");
    l = NConeFactory.novellJLabel(new JLabel(msg),
                                  Loc.removeHotChar(msg), "");
    NConeFactory.novellJComboBox(linkTypesCB, Loc.removeHotChar(msg), "");
    addPair(northPanel, l, linkTypesCB, northPanelY++, 5, false);

    ActionListener al = new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        doOK();
      }
    };
    // Cancel disposes the dialog without writing anything to the record.
    ActionListener acl = new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        dispose();
      }
    };
    ActionListener hl = new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        doHelp();
      }
    };
    bp = new ButtonPanel(al, acl, hl, 5);
    // OK starts disabled and only ButtonEnablerListener turns it on; that listener is attached
    // just for modifiable records, so OK stays disabled for read-only ones.
    bp.okBtn.setEnabled(false);

    schedBtn = Resource.getButton2("Scheduling___Key");
    schedBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        doScheduling();
      }
    });
    bp.addButton(schedBtn, 20);
    schedBtn.setVisible(true);

    if(gatewaysCB == null)
    {
      Vector gatewayVec = lrec.getGatewayVec();
      // With no gateways the combo is empty and has no selection, so OK stays disabled while
      // Gateway is the chosen type.
      if(gatewayVec.size() == 0)
      {
        gatewaysCB = new GWComboBox();
      }
      else
      {
        gatewaysCB = new GWComboBox(gatewayVec);

        // select the matching hostname that the record
        // is on if the record has a hostname.
        int selIndex = 0;
        // Preselects the gateway whose name equals the record's host name; with ["gwA", "gwB"] and
        // host "gwB" index 1 is chosen, while a null host or no match selects index 0.
        String recHostName = lrec.getHostName();
        if(recHostName != null)
        {
          for(int i=0; i < gatewayVec.size(); ++i)
          {
            if(recHostName.equals((String)gatewayVec.elementAt(i)) ==  true)
            {
              selIndex = i;
              break;
            }
          }
        }
        gatewaysCB.setSelectedIndex(selIndex);
      }
    }

    // centerPanel is redrawn whenever the linkType
    // or the protocolType changes.
    centerPanel.setBorder(new CompoundBorder(
                           new TitledBorder(Resource.getLinkString("lsSettings")),
                           new EmptyBorder(0,5,
                                           5,5) ));

    // dsmp must exist before the first redraw because the direct and gateway panels add it; it is
    // built once and moved between panels.
    dsmp = new DiskSpaceMgmtPanel();   // in Settings
    // -1 keeps the record's protocol; the item listeners are attached only after this, so the
    // protocolCB selection made while building the first panel does not re-enter itemStateChanged.
    redrawCenterPanel(-1);   // linkType redraw
    
    // If the linkType or protocol changes redraw
    // the centerPanel to the appropriate panel.
    protocolCB.addItemListener(this);

    linkTypesCB.addItemListener(this);

    if(isModifiable == true)
    {
      ButtonEnablerListener bpEnabler = new ButtonEnablerListener(bp.okBtn);
      addButtonEnablerListener(bpEnabler, protocolCB);
      addButtonEnablerListener(bpEnabler, linkTypesCB);
      addButtonEnablerListener(bpEnabler, accessTF);
      addButtonEnablerListener(bpEnabler, returnLinkTF);
      addButtonEnablerListener(bpEnabler, ip_textTF.getTextField());
      addButtonEnablerListener(bpEnabler, ip_textTF.getButton());
      addButtonEnablerListener(bpEnabler, ip_textTFO.getTextField());
      addButtonEnablerListener(bpEnabler, ip_textTFO.getButton());
      addButtonEnablerListener(bpEnabler, schedBtn);
      // The counters report edits through their text fields' documents.
      addButtonEnablerListener(bpEnabler, dsmp.msgSendCP.getTextField());
      addButtonEnablerListener(bpEnabler, dsmp.msgDelayCP.getTextField());
      addButtonEnablerListener(bpEnabler, tpiBtn);
      addButtonEnablerListener(bpEnabler, eliBtn);
      addButtonEnablerListener(bpEnabler, overrideCB);
      addButtonEnablerListener(bpEnabler, indirectChoicesCB);
      addButtonEnablerListener(bpEnabler, gatewaysCB);
    }

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // Grid: north panel at row 0, center panel at row 1 taking all spare space, and the button
    // panel in column 1 spanning the remaining rows.
    dlgPanel.add(northPanel, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridy = 1;
    gbc.insets = new Insets(10,0,0,0);
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    dlgPanel.add(centerPanel, gbc);

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.gridx = 1;
    gbc.insets = new Insets(0,10,0,0);
    gbc.weighty = 1.0;
    dlgPanel.add(bp, gbc);

    getContentPane().add(dlgPanel);
    getRootPane().setDefaultButton(bp.okBtn);

    // if either agent is on platform 5 only the TCP/IP
    // protocol may be set.
    int dstAgentPlatform = lrec.getAgentPlatform();
    int srcAgentPlatform = 0;
    if(dstAgentPlatform != 5)
    {
      AgentRecord srcAgentRec = lrec.loadSrcAgentRecord();
      if(srcAgentRec != null)
        srcAgentPlatform = srcAgentRec.getPlatform();
    }
    Debug.trace("EditDomainDialog>dstAgentPlatform = " + dstAgentPlatform);
    Debug.trace("EditDomainDialog>srcAgentPlatform = " + srcAgentPlatform);

    if(dstAgentPlatform == 5 ||
       srcAgentPlatform == 5)
    {
      // The listeners are already attached here, so if this changes the selection it fires
      // itemStateChanged (redrawing with TCP, code 2) and, for modifiable records, re-checks OK;
      // disabling the combo then keeps other protocols from being chosen.
      protocolCB.setSelectedIndex(TCP_INDEX);
      protocolCB.setEnabled(false);
    }

    setResizable(true);
    pack();
    // Width is at least 550 pixels, and height is fixed at 325 whatever pack computed.
    setSize(Math.max(550, getWidth()), 325);
    setVisible(true);
  }

  /**
   * OK the Settings.
   */
  private void doOK()
  {
    // newType receives the record code for the chosen type; hopDom stays null except on the
    // indirect path.
    int newType = 0;
    String hopDom = null;
    int selIndex = linkTypesCB.getSelectedIndex();
    switch(selIndex)
    {
      case DIRECT_INDEX:
        newType = 1;   // direct
        // Direct and gateway store both counter limits; indirect and undefined leave the stored
        // limits untouched.
        lrec.setMsgSendLimit(dsmp.msgSendCP.getValue());
        lrec.setMsgDelayLimit(dsmp.msgDelayCP.getValue());
        break;

      case INDIRECT_INDEX:
        newType = 2;   // indirect
        hopDom  = (String) indirectChoicesCB.getSelectedItem();
        // The combo holds display entries; lcl maps the selected entry back to the domain name the
        // record stores.
        hopDom = lcl.getDomainNameOf(hopDom);
        break;

      case GATEWAY_INDEX:
        newType = 3;   // gateway

        /*
         * Update the host, gateway access string and return link.
         */
        lrec.setMsgSendLimit(dsmp.msgSendCP.getValue());
        lrec.setMsgDelayLimit(dsmp.msgDelayCP.getValue());

        // The gateway path writes the type with the host, the access string and the return link,
        // then returns, skipping the address and protocol handling below.
        String gwHostName = (String) gatewaysCB.getModel().getSelectedItem();
        lrec.changeLinkType(newType, gwHostName);
        lrec.setGatewayAccessString(accessTF.getText());
        lrec.setGatewayReturnLink(returnLinkTF.getText());

        dispose();
        return;

      case UNDEFINED_INDEX:
        // hopDom is still null here; the undefined path only resets the type and closes.
        lrec.changeLinkType(0, hopDom);   // undefined
        dispose();
        return;
    }

    // change the LinkRecord type
    lrec.changeLinkType(newType, hopDom);

    // Get the address fields as entered.  Direct
    // type strings are specific to the protocol
    // type and may be TCP or UNC.

    String dirAddress = ip_textTF.getText();
    // Only direct and indirect reach this point, and direct passes a null hop. The override
    // address is read only when the box is checked; otherwise it stays null with port -1.
    String overAddrStr = null;
    int dirAddrTCPPort = -1;
    int overAddrTCPPort = -1;
    boolean isOrd = false;

    if(overrideCB != null && overrideCB.isSelected() == true)
    {
      isOrd = true;
    }
    if(isOrd == true)
    {
      overAddrStr = ip_textTFO.getText();
    }

    // Ports are parsed only for TCP, so both stay -1 for mapped and UNC; an empty TCP address is
    // only traced and is still passed on for a direct link.
    int newProtocol = protocolCB.getSelectedIndex();
    switch(newProtocol)
    {
      case TCP_INDEX:
        if(dirAddress == null || dirAddress.equals("") == true)
        {
          Debug.trace("EditDomainDialog.doOK: BOGUS IP path");
        }
        dirAddrTCPPort = com.novell.gw.util.Misc.parseInt2(ip_textTF.getMTPPort(),
                                        0);
        if(isOrd == true)
          overAddrTCPPort = com.novell.gw.util.Misc.parseInt2(ip_textTFO.getMTPPort(),
                                         0);
        break;
    }

     // Only direct gets here (the gateway case returned earlier); indirect changes just the type
     // and hop. changeProtocol receives the protocolType field, set by the last redraw, rather
     // than the combo index.
     if(newType == 1 || newType == 3)
     {
      lrec.changeProtocol(protocolType, dirAddress, dirAddrTCPPort,
                          isOrd, overAddrStr, overAddrTCPPort);
     }
     dispose();  // edit Dialog
     return;
  }

  /**
   * Show the help.
   */
   private void doHelp()
   {
     if(Debug.trace == true)
     {
       Debug.trace("\n===================== EditDomainDialog help button " +
                    "========================");
       Debug.trace("***lrec.getDomain().dumpString() = " +
                   lrec.getDomain().dumpString());
       Debug.trace("\n***lrec.dumpString() = " +
                   lrec.dumpString());
     }

     // The help topic follows the currently selected combo entry, not the stored link type, so it
     // matches unsaved choices.
     int selIndex = linkTypesCB.getSelectedIndex();
     switch(selIndex)
     {
       case DIRECT_INDEX:
         Helper.showHelp("dlnkdrctdlg", this);
         break;
       case INDIRECT_INDEX:
         Helper.showHelp("dlnkindrdlg", this);
         break;
       case GATEWAY_INDEX:
         Helper.showHelp("dlnkgwaydlg", this);
         break;
       case UNDEFINED_INDEX:
         Helper.showHelp("dlnkundfdlg", this);
         break;
    }
  }

  /**
   * Do dialog for scheduling connections.
   */
  private void doScheduling()
  {
    new SchedulingDialog(this, lrec);
  }

  /**
   * Add a pair of components to a container.
   * Align the actual GWComponents along their left edges.
   */
  private void addPair(Container c, Component cl, Component cr,
                       int yadd, int topIns, boolean wide)
  {
    // The label takes the next cell of row yadd, anchored west. The right component gets a
    // 10-pixel gap and all spare width (weightx 1), so right-hand components share one column and
    // line up on the left.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridy = yadd;
    gbc.insets = new Insets(topIns, 0, 0, 0);
    c.add(cl, gbc);
    gbc = new GridBagConstraints();
    gbc.gridy = yadd;
    gbc.insets = new Insets(topIns, 10, 0, 0);
    gbc.weightx = 1.0;
    // Wide components (address and text fields) stretch across the column; others keep their
    // natural size, pinned to the left edge.
    if (wide)
    {
      gbc.fill = GridBagConstraints.HORIZONTAL;
    }
    else
    {
      gbc.anchor = GridBagConstraints.WEST;  // aligning along left edge
    }
    c.add(cr, gbc);
  }

  /**
   * Builds the settings panel for a direct link with the given
   * protocol type (1 = mapped, 2 = TCP/IP, 8 = UNC).
   */
  private JPanel setupDirectPanel(int dirProtocol)
  {
    Debug.trace("EditDomainDialog.setupDirectPanel: "  +
                "type= " + dirProtocol);

    // Entire direct panel is borderless.
    JPanel directPanel = new JPanel();
    directPanel.setLayout(new GridBagLayout());
    int panelY = 0;
    GridBagConstraints gbc;

    // Protocol row, label and ComboBox
    String dirAddrStr = lrec.getProtocolStringIfTypeWas(dirProtocol, true);
    String msg = Resource.getStringWithColon("lsProtocol");
    JLabel l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
    NConeFactory.novellJComboBox(protocolCB, Loc.removeHotChar(msg), "");

    // A code other than 1, 2 or 8 leaves the combo unchanged and, below, adds no address rows,
    // only the protocol row and the glue.
    switch(dirProtocol)
    {
      case 8:   // UNC
       protocolCB.setSelectedIndex(UNC_INDEX);
       break;

      case 2:   // TCP
       protocolCB.setSelectedIndex(TCP_INDEX);
       break;

      case 1:   // mapped
       protocolCB.setSelectedIndex(MAPPED_INDEX);
       break;
    }
    addPair(directPanel, l, protocolCB, panelY++, 0, false);   // width=false
    // Cleared first so the mapped panel, which has no override row, ends with the override fields
    // hidden; UNC and TCP reload the flag from the record.
    overrideCB.setSelected(false);              // maybe set later

    // Address value line.
    switch(dirProtocol)
    {
      case 8:   // UNC
        // Both address fields switch to the same mode: 1 for UNC, 2 for mapped, 0 for TCP.
        ip_textTF.setMode(1);
        ip_textTFO.setMode(1);

        ip_textTF.setText(lrec.getUNCString());
        msg = Resource.getStringWithColon("lsUNCPath");
        l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
        addPair(directPanel, l, ip_textTF, panelY++, 5, true);

        tfoLabel.setText(Resource.getStringWithColon("lsUNCPath"));

        overrideCB.setSelected(lrec.isOverride());
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridy = panelY++;
        gbc.insets = new Insets(5, 0, 0, 0);

        directPanel.add(overrideCB, gbc);
        ip_textTFO.setText(lrec.getOverrideUNCString());
        addPair(directPanel, tfoLabel, ip_textTFO,
                             panelY++, 5, true);
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridy = panelY++;
        gbc.insets = new Insets(10,0,0,0);

        directPanel.add(dsmp, gbc);
        // Superseded by the call after the switch, which shows or hides the override fields
        // according to the checkbox.
        setOverrideVisible(true);
        directPanel.getSize();
        break;
      case 1:   // mapped
        ip_textTF.setMode(2);
        ip_textTFO.setMode(2);

        ip_textTF.setText(dirAddrStr);
        msg = Resource.getStringWithColon("lsPath");
        l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
        addPair(directPanel, l, ip_textTF, panelY++, 5, true);

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridy = panelY++;
        gbc.insets = new Insets(10,0,0,0);

        directPanel.add(dsmp, gbc);
        break;
      case 2:   // TCP: ip address and port
        ip_textTF.setMode(0);
        ip_textTFO.setMode(0);

        ip_textTF.setText(dirAddrStr);
        int tcpPort = lrec.getTCPPort();

        // A stored port of -1 shows as an empty port field; any other value is shown as its
        // number, e.g. 1234 as "1234".
        if(tcpPort == -1)
          ip_textTF.setMTPPort("");
        else
          ip_textTF.setMTPPort(String.valueOf(tcpPort));

        msg = Resource.getStringWithColon("lsIPAddress");
        l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
        addPair(directPanel, l, ip_textTF, panelY++, 5, true);
        tfoLabel.setText(Resource.getStringWithColon("lsIPAddress"));

        overrideCB.setSelected(lrec.isOverride());
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridy = panelY++;
        gbc.insets = new Insets(5, 0, 0, 0);

        directPanel.add(overrideCB, gbc);
        ip_textTFO.setText(lrec.getOverrideTCPString());

        tcpPort = lrec.getOverrideTCPPort();   // used here also
        if(tcpPort == -1)
          ip_textTFO.setMTPPort("");
        else
          ip_textTFO.setMTPPort(String.valueOf(tcpPort));

        addPair(directPanel, tfoLabel, ip_textTFO, panelY++,
                             5, true);

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridy = panelY++;
        gbc.insets = new Insets(10,0,0,0);

        directPanel.add(dsmp, gbc);

        setOverrideVisible(true);
        directPanel.getSize();
        break;
    }   // end of switch on protocolType

    // The glue row takes the spare height, keeping the rows above at the top.
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.VERTICAL;
    gbc.gridy = panelY++;
    gbc.weighty = 1.0;
    directPanel.add(Box.createVerticalGlue(), gbc);

    // override fields initial selection state
    setOverrideVisible(overrideCB.isSelected());

    // The transfer and external-link buttons work only on modifiable records. Their row goes
    // straight into centerPanel's south area, and the next redraw's removeAll clears it.
    tpiBtn.setEnabled(isModifiable);
    eliBtn.setEnabled(isModifiable);
    schedBtn.setVisible(true);
    JPanel btnPanel = new JPanel();
    btnPanel.setLayout(new GridLayout(1, 0, 5, 5));
    btnPanel.add(tpiBtn);
    btnPanel.add(eliBtn);
    centerPanel.add(btnPanel, BorderLayout.SOUTH);

    return directPanel;
  }

  /**
   * Shows or hides the override label and field together; the checkbox itself stays visible so it
   * can be toggled back. Called by the checkbox's action listener and by setupDirectPanel.
   */
  private void setOverrideVisible(boolean isVisible)
  {
    tfoLabel.setVisible(isVisible);
    ip_textTFO.setVisible(isVisible);
  }

  private JPanel setupIndirectPanel()
  {
    // Entire indirect panel is borderless.

    String msg = Resource.getStringWithColon("lsIndirectLinkDomain");
    JLabel l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
    l.setAlignmentY(.5f);

    // The hop choice can be changed only for modifiable records; scheduling is hidden for
    // indirect, gateway and undefined links and shown again by the direct panel.
    indirectChoicesCB.setEnabled(isModifiable);
    indirectChoicesCB.setAlignmentY(.5f);

    JPanel indirectPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,
                                              10, 0));
    NConeFactory.novellJComboBox(indirectChoicesCB, Loc.removeHotChar(msg), "");
    indirectPanel.setBorder(new EmptyBorder(0, 3, 0, 0));
    indirectPanel.add(l);
    indirectPanel.add(indirectChoicesCB);

    schedBtn.setVisible(false);
    return indirectPanel;   // not decorated
  }

  private JPanel setupGatewayPanel()
  {
    JPanel gatewayPanel = new JPanel();
    gatewayPanel.setLayout(new GridBagLayout());
    int panelY = 0;
    String msg;
    JLabel l;

    msg = Resource.getStringWithColon("lsGatewayLink");
    l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
    NConeFactory.novellJComboBox(gatewaysCB, Loc.removeHotChar(msg), "");
    addPair(gatewayPanel, l, gatewaysCB, panelY++, 0, false);

    msg = Resource.getStringWithColon("lsGatewayAccessString");
    l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
    // The accessible description carries the value present when the panel is built; later typing
    // does not update it.
    String accessStr = lrec.getGatewayAccessString();
    accessTF.setText(accessStr);
    NConeFactory.novellJTextField(accessTF,
                          Loc.removeHotChar(msg) + "  " + accessStr,
                          "");
    addPair(gatewayPanel, l, accessTF, panelY++, 5, true);

    msg = Resource.getStringWithColon("lsReturnLink");
    l = NConeFactory.novellJLabel(new JLabel(msg), Loc.removeHotChar(msg), "");
    String returnLinkStr = lrec.getGatewayReturnLink();
    returnLinkTF.setText(returnLinkStr);
    NConeFactory.novellJTextField(returnLinkTF,
                          Loc.removeHotChar(msg) + "  " + returnLinkStr,
                          "");
    addPair(gatewayPanel, l, returnLinkTF, panelY++, 5, true);

    gatewayPanel.add(dsmp);
    // dsmp goes in a full-width row under the two text fields; anchor NORTH with weighty 1 keeps
    // the group at the top of the panel.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridy = panelY++;
    gbc.insets = new Insets(10,0,0,0);
    gbc.weighty = 1.0;

    gatewayPanel.add(dsmp, gbc);

    schedBtn.setVisible(false);
    return gatewayPanel;
  }

  /**
   * Undefined links have no settings: an empty panel, with scheduling hidden.
   */
  private JPanel setupUndefinedPanel()
  {
    JPanel undefinedPanel = new JPanel();

    schedBtn.setVisible(false);
    return undefinedPanel;        // not decorated
  }

  /**
   * Redraw the bottom panel depending on linkType and protocolType
   * by removing the stale panel and adding the new one.
   * -1 means do the form for the existing protocolType.
   * Otherwise accept the new protocolType.
   */
  private void redrawCenterPanel(int protocolType)
  {
    // removeAll drops the previous settings panel and, after a direct panel, its button row.
    centerPanel.removeAll();
    // -1 keeps the current protocol; any other code is stored so that doOK later sees the protocol
    // last shown.
    if(protocolType == -1)
      protocolType = this.protocolType;
    else
      this.protocolType = protocolType;

    // Switches on the record code, not the combo index; 0 and unknown codes get the empty
    // undefined panel.
    switch(linkType)
    {
      case 1:   // direct
        centerPanel.add(setupDirectPanel(protocolType), BorderLayout.CENTER);
        break;

      case 2:   // indirect
        centerPanel.add(setupIndirectPanel(), BorderLayout.CENTER);
        break;

      case 3:   // gateway
        centerPanel.add(setupGatewayPanel(), BorderLayout.CENTER);
        break;

      default:
        centerPanel.add(setupUndefinedPanel(), BorderLayout.CENTER);
        break;
    }

    // revalidate is needed after swapping children so the new panel is laid out before repainting.
    centerPanel.revalidate();
    repaint();
  }

  /**
   * when the linkType or address type changes.
   */
  public void itemStateChanged(ItemEvent e)
  {
    Object src = e.getSource();
    Debug.trace("EditDomainDialog.itemStateChanged" );

    if(src == linkTypesCB)
    {
      // A combo change fires DESELECTED for the old item and SELECTED for the new one; acting only
      // on SELECTED redraws once per change.
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        linkType = 0;
        switch(linkTypesCB.getSelectedIndex())
        {
          case DIRECT_INDEX:
            linkType = 1;
            break;
          case INDIRECT_INDEX:
            linkType = 2;
            break;
          case GATEWAY_INDEX:
            linkType = 3;
            break;
          case UNDEFINED_INDEX:
            linkType = 0;
            break;
        } // for linkTypesCB
        // A new link type resets the protocol to TCP (2) while the protocol combo is enabled; when
        // it is disabled the current protocolType is kept.
        if(protocolCB.isEnabled() == true)
          redrawCenterPanel(2);
        else
          redrawCenterPanel(-1);
      } // if SELECTED
    }
    else if(src == protocolCB)
    {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        // Maps a combo position to a record code; e.g. choosing UNC (index 2) redraws with code 8.
        int newProtocolType = 1;
        switch(protocolCB.getSelectedIndex())
        {
          case MAPPED_INDEX:
            newProtocolType = 1;
            break;
          case TCP_INDEX:
            newProtocolType = 2;
            break;
          case UNC_INDEX:
            newProtocolType = 8;
            break;
          }
        redrawCenterPanel(newProtocolType);
      } // if selected
    } // if protocolCB
    else
    {
      Debug.traceDlg("EditDomainDialog.itemStateChanged:  " +
                     "deal with src= " + src);
    }

  }   // end itemStateChanged for this dialog

  private void addButtonEnablerListener(ButtonEnablerListener bListener,
                                        JComponent c)
  {
    // Text fields get a document listener so each insert or removal re-checks OK; combos get an
    // item listener, and buttons and checkboxes an action listener, so even clicking Scheduling or
    // the transfer and external-link buttons can enable OK.
    if(c instanceof JTextField)
      ((JTextField)c).getDocument().addDocumentListener(bListener);
    else if(c instanceof JComboBox)
      ((JComboBox)c).addItemListener(bListener);
    else if(c instanceof JButton)
      ((JButton)c).addActionListener(bListener);
    else if(c instanceof JCheckBox)
      ((JCheckBox) c).addActionListener(bListener);
    else
      Debug.traceDlg("EditDomainDialog.addButtonEnablerListener: " +
                     "Deal with type " + c);

  }

  /**
   * A class to handle any gui change that can enable the OK button.
   * ok is only invalid for indirect choice of NONE or gateway choice of NONE
   */
  class ButtonEnablerListener implements ActionListener, ItemListener,
                                         DocumentListener
  {
    private JButton okBtn;

    public ButtonEnablerListener(JButton okBtn)
    {
      this.okBtn = okBtn;
    }

    private void doAction()
    {
      // Reads the outer dialog's combos. E.g. choosing Gateway with an empty gateway list leaves
      // index -1 and disables OK, and switching back to Direct enables it again.
      boolean isEnabled = true;

      if(linkTypesCB.getSelectedIndex() == GATEWAY_INDEX)
      {
        if(gatewaysCB.getSelectedIndex() == -1)           // NONE
          isEnabled = false;
      }
      else if(linkTypesCB.getSelectedIndex() == INDIRECT_INDEX)
      {
        if(indirectChoicesCB.getSelectedIndex() == -1)
          isEnabled = false;
      }
      Debug.trace("ButtonEnablerListener.doAction: setting okBtn to " +
                  isEnabled);
      okBtn.setEnabled(isEnabled);
    }
    /**
     * All five callbacks ignore their event and run the same check.
     */
    public void actionPerformed(ActionEvent e)
    {
      doAction();
    }
    public void itemStateChanged(ItemEvent e)
    {
      doAction();
    }
    public void insertUpdate(DocumentEvent e)
    {
      doAction();
    }
    public void removeUpdate(DocumentEvent e)
    {
      doAction();
    }
    public void changedUpdate(DocumentEvent e)
    {
      doAction();
    }
  }   // end ButtonEnablerListener

  /**
   * Message send and delay size limits.
   */
  public class DiskSpaceMgmtPanel extends JPanel
  {
    /**
     * Fixed serialization id for this Swing panel.
     */
    private static final long serialVersionUID = 1L;

    private CounterPanel2 msgSendCP = null;
    private CounterPanel2 msgDelayCP = null;

    public DiskSpaceMgmtPanel()
    {
      // Rows: separator at 0, send counter at 1, delay counter at 2.
      int y = 0;

      setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridy = y++;
      add(new JSeparator(JSeparator.HORIZONTAL), gbc);
      // Both counters accept 0 to 999999 and start from the record's stored limits; doOK reads
      // their values back for direct and gateway links.
      msgSendCP = new CounterPanel2(Resource.getLinkString("lsMaxSendSize"),
                                    Resource.getLinkString("lsMBytes"),
                                    0, 999999, lrec.getMsgSendLimit(),
                                    80);
      msgDelayCP = new CounterPanel2(Resource.getLinkString("lsDelaySize"),
                                     Resource.getLinkString("lsMBytes"),
                                     0, 999999, lrec.getMsgDelayLimit(),
                                     80);
      msgSendCP.addTo(this, y++, 10);
      msgDelayCP.addTo(this, y, 5);

    }
  }   // DiskSpaceMgmtPanel
}
