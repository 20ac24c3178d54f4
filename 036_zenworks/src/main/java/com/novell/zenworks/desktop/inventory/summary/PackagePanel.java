/*
 * Shows a list of packages, read as PackageInfo entries from a JGL Array, above a tabbed details
 * area whose vendor and version labels follow the selected entry. The constructor builds the list,
 * selects the first entry and fills its details directly. Later selection changes go through
 * PackageListListener, which reads the same packVect by list index, so list order and vector order
 * must match. A double-click in the dependent-file list opens a FileDetailsDialog centred on the
 * parent frame. The first componentMoved event pushes page keys into the list and gives it focus.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.NList;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class PackagePanel extends JPanel implements java.awt.event.ComponentListener {
  /**
   * Source of every entry in nList; list index n is read back as packVect.at(n), so both must keep
   * the same order.
   */
  private Array packVect;
  private JFrame parentFrame;
  private JScrollPane sp;
  NList nList;
  JTextArea text;
  ResourceBundle resource;

  JLabel  vendorLabel;
  JLabel  versionLabel;
  JLabel  vendorValueLabel;
  JLabel  versionValueLabel;
  JPanel  vendorPanel;
  JPanel  versionPanel;
  JScrollPane dependentListScrollPane;
  NList dependentList;
  int alignment;
  /**
   * One-shot flag for componentMoved: 0 until the first move event is handled, then 1 for good.
   */
  private int i = 0;
  JSplitPane split;

  /**
   * packVect must hold at least one PackageInfo, because entry 0 is read without a check once the
   * list is built.
   */
  PackagePanel(Array packVect, JFrame parentFrame) {
    this.packVect = packVect;
    this.parentFrame = parentFrame;

    resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");

    // Wraps whatever border the panel already has inside a 10-pixel empty margin.
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10,10,10,10), this.getBorder()));

    setLayout(new BorderLayout(2,5));

    addComponentListener(this);
    nList = new NList(false, true);
    nList.addListSelectionListener(new PackageListListener());

    alignment = JLabel.LEFT;
    Vector nodes = new Vector();
    System.out.println("size of pack Vector "+packVect.size());
    // One label per package, in vector order, which lets the selection listener map a list index
    // straight back to packVect.
    for(int i = 0; i < packVect.size(); i++) {
      PackageInfo pi = (PackageInfo)packVect.at(i);
      nodes.addElement(new JLabel(pi.getName(), uicommon.getImageIcon("Products.gif"), alignment));
    }

    System.out.println("size of pack Vector "+packVect.size());
    nList.addNodes(nodes);
    // The list pane always reports a 200x200 preferred size, which the split pane uses when sizing
    // the top half.
    sp = new JScrollPane (nList)
    {
      public Dimension getPreferredSize()
      {
        return new Dimension(200,200);
      }
    };

    JTabbedPane tp = new JTabbedPane(JTabbedPane.TOP);
    JButton button1 = new JButton(resource.getString("Key_String_Details"));
    JButton button2 = new JButton("Dependent Files");

    JPanel tab1 = new JPanel(new NVerticalFlowLayout());
    tab1.setBorder(BorderFactory.createEtchedBorder());

    vendorPanel = new JPanel(new BorderLayout(10,1));
    vendorLabel = new JLabel(resource.getString("Key_String_Vendor"));
    vendorLabel.setForeground(Color.black);
    vendorValueLabel = new JLabel("");

    vendorValueLabel.setForeground(Color.black);
    // A fixed width keeps the value column from collapsing while its text is still empty.
    vendorValueLabel.setPreferredSize(new Dimension(250,20)); 
    vendorPanel.add(vendorLabel, BorderLayout.WEST);
    vendorPanel.add(vendorValueLabel, BorderLayout.CENTER);    
    
    versionPanel = new JPanel(new BorderLayout(10,1));
    versionLabel = new JLabel(resource.getString("Key_String_Version"));
    versionLabel.setForeground(Color.black);
    versionValueLabel = new JLabel("3.0.2");
    versionValueLabel.setPreferredSize(new Dimension(250,20));
    versionValueLabel.setForeground(Color.black);
    versionPanel.add(versionLabel, BorderLayout.WEST);
    versionPanel.add(versionValueLabel, BorderLayout.CENTER);
    tab1.add(vendorPanel);
    tab1.add(versionPanel);

    tp.addTab(resource.getString("Key_String_Details"), tab1);

    // Builds the dependent-file list and its scroll pane, and wires double-clicks on it to
    // FileDetailsListener.
    layoutDependentList();
    // Vertical split: package list on top, tabbed details (in their own scroll pane) below.
    split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    split.setLeftComponent(sp);
    JScrollPane sp1 = new JScrollPane(tp);
    split.setRightComponent(sp1);
    add(split, BorderLayout.CENTER);
    // The vendor caption is made as wide as the wider caption string plus 20; captions of 40 and
    // 52 pixels give a width of 72.
    FontMetrics fm = getFontMetrics(getFont());
    int vInt = fm.stringWidth(resource.getString("Key_String_Vendor"));
    int versionInt = fm.stringWidth(resource.getString("Key_String_Version"));

    int maxInt = vInt > versionInt ? vInt: versionInt;
    vendorLabel.setPreferredSize(new Dimension(maxInt+20, 13)); 


    // The details for entry 0 are filled in explicitly below rather than left to the selection
    // listener.
    nList.setSelectedIndex(0);
    PackageInfo pi = (PackageInfo)packVect.at(0);
    String vendor = pi.getVendor();
    // A null or empty vendor shows the localized not-available text instead.
    if ( (vendor != null) && !(vendor.equals(""))) {
    	vendorValueLabel.setText(vendor);
    }
    else {
    	vendorValueLabel.setText(resource.getString("Key_String_NotAvailable"));
    }
    
    String version = pi.getVersion();
    if (version == null || version.equals("")) {
      versionValueLabel.setText(resource.getString("Key_String_NotAvailable"));
    } else {
      versionValueLabel.setText(version);
    }

    // Final border puts the entry count, such as "12 applications found", at the bottom right
    // around the existing compound border.
    setBorder(BorderFactory.createTitledBorder(getBorder(), Integer.toString(packVect.size())+" applications found", 
                                               TitledBorder.RIGHT, TitledBorder.BOTTOM));
  }

  /**
   * Places the divider at half the given value; 600 puts it at 300 pixels.
   */
  public void setDividerLocation(int location) {
    System.out.println(location/2);
    split.setDividerLocation(location/2);
  }
  
  /**
   * Creates a non-editable list with two fixed file entries and wraps it in a scroll pane with a
   * 10-pixel margin.
   */
  private void layoutDependentList() {
    dependentList = new NList(false,false);
    dependentList.addMouseListener(new FileDetailsListener(this));
    Vector nodes = new Vector();
    nodes.addElement(new JLabel("file1", uicommon.getImageIcon("products.gif"), alignment));
    nodes.addElement(new JLabel("file2", uicommon.getImageIcon("products.gif"), alignment));
    System.out.println("size of pack Vector "+packVect.size());
    dependentList.addNodes(nodes);
    dependentListScrollPane = new JScrollPane(dependentList);
    dependentListScrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10,10,10,10), dependentListScrollPane.getBorder()));
  }

  /**
   * On a double-click, opens a FileDetailsDialog owned by the panel's parent frame; clicks with
   * any other count are ignored.
   */
  static class FileDetailsListener extends MouseAdapter {
    private final PackagePanel messageArea;

    FileDetailsListener(PackagePanel messageArea) {
      this.messageArea = messageArea;
    }

    public void mouseClicked(MouseEvent e) {
      if (e.getClickCount() == 2) {
        System.out.println("trying to open file dialog");
        FileDetailsDialog spd = new FileDetailsDialog(messageArea.parentFrame);
        spd.pack();
        // For a frame at (100,50) sized 800x600 and a packed 300x200 dialog, the dialog goes to
        // (100+400-150, 50+300-100) = (350, 250).
        int posX = messageArea.parentFrame.getBounds().x;
        int posY = messageArea.parentFrame.getBounds().y;
        int h = messageArea.parentFrame.getBounds().height;
        int w = messageArea.parentFrame.getBounds().width;
        System.out.println("heiht "+h+" width "+w+" X "+posX+" Y "+posY);
        System.out.println((posX + w/2-spd.getPreferredSize().width/2));
        System.out.println((posY + h-spd.getPreferredSize().height/2));
        // center the dialog over the parent frame
        spd.setLocation(posX + w/2-spd.getPreferredSize().width/2, posY + h/2-spd.getPreferredSize().height/2);
        spd.setVisible(true);
      }
    }
  }

  /**
   * Delegates to the package list and returns its selected text as NList reports it.
   */
  public String getSelectedString () {
    return nList.getSelectedString ();
  }

  public void componentShown(ComponentEvent ce) {

  }

  public void componentHidden(ComponentEvent ce) {

  }

  /**
   * Acts only on the first move. It feeds a page-down and then a page-up key press straight into
   * the list's key processing, then requests focus for the list. i is set first, so later moves do
   * nothing.
   */
  public void componentMoved(ComponentEvent ce) {
    if (i == 0) {
      System.out.println("moved");
      i = 1;
      nList.processKeyEvent(new KeyEvent(nList, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_PAGE_DOWN, KeyEvent.CHAR_UNDEFINED));
      nList.processKeyEvent(new KeyEvent(nList, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_PAGE_UP, KeyEvent.CHAR_UNDEFINED));
      nList.requestFocus();
    }
  }

  public void componentResized(ComponentEvent ce) {
  }

  /**
   * Refreshes the vendor and version labels from packVect whenever the list selection changes.
   */
  class PackageListListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
      int i = nList.getSelectedIndex();
      // A negative index means nothing is selected, so the labels keep their last values.
      if (i < 0) return;
      System.out.println("selected index "+i);
      PackageInfo pi = (PackageInfo)packVect.at(i);
      String vendor = pi.getVendor();
      if ((vendor != null) && !(vendor.equals(""))) {
      	vendorValueLabel.setText(vendor);
      }
      else {
      	vendorValueLabel.setText(resource.getString("Key_String_NotAvailable"));
      }
      String version = pi.getVersion ();
      // Same rule as the constructor: a null or empty version shows the not-available text.
      if (version == null) {
        versionValueLabel.setText(resource.getString("Key_String_NotAvailable"));
      } else if (version.equals (""))
        versionValueLabel.setText(resource.getString("Key_String_NotAvailable"));
      else
        versionValueLabel.setText(version);
      
      // Resizes the vendor value label to the wider of the two value texts plus 20; texts 120 and
      // 30 pixels wide give 140.
      java.awt.Font aFont = getFont();
      FontMetrics fm = PackagePanel.this.getFontMetrics(aFont);
      int vInt = fm.stringWidth(vendorValueLabel.getText());
      int versionInt = fm.stringWidth(versionValueLabel.getText());
      int maxInt = vInt > versionInt ? vInt: versionInt;
      vendorValueLabel.setPreferredSize(new Dimension(maxInt+20, 13));    
    }
  }
}
