/*
 * Shows a modal dialog that hosts a result-modifier snapin's query UI, runs the resulting filter
 * against the children of an object entry through the Shell, lists the matches, and hands the
 * filter back on OK. The constructor sets up the snapin, falling back to the first globally loaded
 * one when it gives no UI, then lays out the controls and sets a static "active" flag that dispose
 * clears. Test rebuilds the modifier, stores it in the shell under the "Current" key and fills the
 * VList with the children it returns. Reset asks for a fresh UI on the original entry. OK and
 * Cancel hide, dispose and shut down the snapin, and only OK leaves a modifier for
 * getSearchFilter. Wait-cursor calls are paired through m_bWaiting, so a second start before an
 * end changes nothing.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.shell.ConsoleSearchDlgEntryTextAddin;
import com.novell.application.console.shell.D;
import com.novell.application.console.shell.EmptyObjectEntryEnumeration;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.Help;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.ResultModifierSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Listens to its own five buttons and to key and resize events from both the dialog itself and the
 * snapin's UI component, telling the sources apart by identity.
 */
final public class QueryBasedAclDlg extends JDialog implements ActionListener, KeyListener, ComponentListener
{
   /**
    * The results area asks for a 500 by 200 size. setDlgLocation also takes RESULT_HEIGHT off the
    * parent's height when the results panel is hidden.
    */
   private  static final int RESULT_HEIGHT      = 200;
   private  static final int RESULT_WIDTH       = 500;
   private  static final String DIALOG_TITLE     = IChain.getString("QUERY_BASED_ACL_DLG_CAPTION");
   private  static final String RESULTS_TITLE    = IChain.getString("QUERY_BASED_ACL_RESULTS_TITLE");
   private  static final String RESULTS_NOTHING_FOUND = IChain.getString("QUERY_BASED_ACL_RESULTS_NOTHING_FOUND");
   private  static final String TEST_BUTTON      = IChain.getString("QUERY_BASED_ACL_TEST_BUTTON");
   private  static final String OK_BUTTON        = IChain.getString("QUERY_BASED_ACL_OK_BUTTON");
   private  static final String RESET_BUTTON     = IChain.getString("QUERY_BASED_ACL_RESET_BUTTON");
   private  static final String HELP_BUTTON      = IChain.getString("QUERY_BASED_ACL_HELP_BUTTON");
   private  static final String CANCEL_BUTTON    = IChain.getString("QUERY_BASED_ACL_CANCEL_BUTTON");
   /**
    * Shared by every instance. The constructor sets it as its last step and dispose clears it, so
    * isAlreadyActive reports whether a dialog is open between those two points.
    */
   private  static boolean m_bDlgAlreadyActive   = false;
   private  JFrame         m_parentFrame;
   /**
    * The component returned by the snapin's getUIComponent. Reset may replace it, so the key and
    * component listeners have to move with it.
    */
   private  Component      m_findGUI;	
   private  JPanel         m_findGUIPanel;
   private  JComboBox      m_searchCriteria;
   private  VList          m_results;
   private  JPanel         m_resultsPanel;
   private  JPanel         m_topContainer;
   private  JButton        m_testButton   = new JButton();
   private  JButton        m_cancelButton = new JButton();
   private  JButton        m_okButton     = new JButton();
   private  JButton        m_helpButton   = new JButton();
   private  JButton        m_resetButton  = new JButton();
   /**
    * Starts as the shell's "Current" modifier for the namespace. Test and OK rebuild it from the
    * UI, Cancel sets it to null, and getSearchFilter returns whatever it holds.
    */
   private  ResultModifier m_rm;
   private  ResultModifierSnapin   m_rms;
   private  String         m_namespaceID;
   /**
    * The current search root. Test may switch it to the snapin's current context, and Reset puts
    * back m_oeOriginal, which is the entry given to the constructor.
    */
   private  ObjectEntry    m_oe;
   private  ObjectEntry    m_oeOriginal;
   private  Shell          m_theShell;
   /**
    * Guards the wait-cursor pair so the shell's busy state is set and cleared once per pair.
    */
   private  boolean        m_bWaiting = false;

   public   static boolean isAlreadyActive()
   {
      return m_bDlgAlreadyActive;
   }

   /**
    * OK, Cancel and window closing all come through here, so the active flag is cleared on every
    * path that closes the dialog this way.
    */
   public void dispose()
   {
      m_bDlgAlreadyActive = false;
      super.dispose();
   }

   /**
    * Disposes the dialog when the window is closing.
    * @param e AWTEvent
    */
    protected void processEvent(AWTEvent e)
    {
      // WINDOW_CLOSING only arrives because the constructor enables WINDOW_EVENT_MASK. Closing
      // this way disposes without calling cancel(), so m_rm keeps its current value.
      if (e.getID() == WindowEvent.WINDOW_CLOSING)
         dispose();
      super.processEvent(e);
   }

   /**
    * m_findGUI and m_theShell must already be set. The find UI and the button column fill the
    * NORTH row of the content pane, and the results fill CENTER, so extra height from a resize
    * goes to the results list.
    */
   private void layoutControls()
   {
      Container c = getContentPane();
      c.setLayout(new BorderLayout());
      JPanel center = new JPanel(new BorderLayout());
      JPanel tmp    = new JPanel(new BorderLayout());
      m_findGUIPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
      JPanel buttonPanel  = new JPanel(new VerticalFlowLayout());
      buttonPanel = NConeFactory.novellJPanel(buttonPanel, "", "");
      center      = NConeFactory.novellJPanel(center, "", "");
      m_resultsPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
      m_findGUIPanel.setOpaque(false);
      m_findGUIPanel.add(tmp, BorderLayout.NORTH);
      m_findGUIPanel.add(m_findGUI, BorderLayout.CENTER); 
      buttonPanel.setOpaque(false);
      buttonPanel.setBorder(BorderFactory.createEmptyBorder(10,0,10,10));		
      Loc.setText(m_testButton,TEST_BUTTON);
      m_testButton.addActionListener(this);
      m_testButton.setOpaque(true);
      m_testButton.setToolTipText(IChain.getString("QUERY_BASED_ACL_TEST_BUTTON_TOOLTIP_TEXT"));
      buttonPanel.add(m_testButton);
      Loc.setText(m_resetButton,RESET_BUTTON);
      m_resetButton.addActionListener(this);
      m_resetButton.setOpaque(true);
      m_resetButton.setToolTipText(IChain.getString("QUERY_BASED_ACL_RESET_BUTTON_TOOLTIP_TEXT"));
      buttonPanel.add(m_resetButton);
      Loc.setText(m_okButton,OK_BUTTON);
      m_okButton.addActionListener(this);
      m_okButton.setOpaque(true);
      m_okButton.setToolTipText(IChain.getString("QUERY_BASED_ACL_OK_BUTTON_TOOLTIP_TEXT"));
      buttonPanel.add(m_okButton);
      Loc.setText(m_cancelButton,CANCEL_BUTTON);
      m_cancelButton.addActionListener(this);
      m_cancelButton.setOpaque(true);
      m_cancelButton.setToolTipText(IChain.getString("QUERY_BASED_ACL_CANCEL_BUTTON_TOOLTIP_TEXT"));
      buttonPanel.add(m_cancelButton);
      Loc.setText(m_helpButton,HELP_BUTTON);
      m_helpButton.addActionListener(this);
      m_helpButton.setOpaque(true);
      m_helpButton.setToolTipText(IChain.getString("QUERY_BASED_ACL_HELP_BUTTON_TOOLTIP_TEXT"));				
      buttonPanel.add(m_helpButton);
      center.add(m_findGUIPanel, BorderLayout.CENTER);
      center.add(buttonPanel, BorderLayout.EAST);
      m_results     = new VList();
      m_results.setShell(m_theShell);
      // Gives the results list a right-click context menu and a double-click default action.
      m_results.addMouseListener(new MouseViewListener(this));
      m_results.enableStatusBarCount(false);
      m_resultsPanel.setPreferredSize(new Dimension(RESULT_WIDTH, RESULT_HEIGHT));
      m_resultsPanel.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
      m_resultsPanel.add(m_results, BorderLayout.CENTER);
      m_resultsPanel.setOpaque(false);
      c.add(center, BorderLayout.NORTH);
      c.add(m_resultsPanel, BorderLayout.CENTER);
      return ;
   }

   public Shell getShell()
   {
      return m_theShell;
   }

   /**
    * Re-runs the query only when the results list exists and is visible. Otherwise nothing
    * happens.
    */
   public void refreshResults()
   {
      if (m_results != null && m_results.isVisible())
         test();
   }

   ObjectEntryCollection getSelectedObjects()
   {
      return m_results.getSelectedObjects();
   }
   
   /**
    * The pointer must be over an entry, but the menu is built for the whole selection, not for
    * that one entry. Nothing is shown when the selection is empty or when the shell's menu is null
    * or has no items.
    */
   void showContextMenu(int x, int y)
   {
      ObjectEntry oe = m_results.locationToObject( new Point( x, y ) );
      if (oe == null)
         return;
      ObjectEntryCollection selected = getSelectedObjects();
      if (selected.hasNoElements())
         return;
      JPopupMenu popup = m_theShell.getPopupMenu(selected);      
      if ((popup != null) && (popup.getComponentCount() > 0))
         Utilities.showPopup(popup, m_results.getContentComponent(), x + 2, y + 0);
   }

   /**
    * The dialog is modal, so super.setVisible(true) blocks. Positioning and focus therefore have
    * to happen before the call.
    */
   public void setVisible(boolean visible) 
   {
      if(visible) 
      {
         setDlgLocation();
         m_testButton.requestFocus();
      }	
      super.setVisible( visible );
   }

   /**
    * Centres the dialog on the visible parent frame, or on the screen when there is none, then
    * clamps it to the screen. For example, a parent at (100,50) of size 800x600 and a dialog of
    * 400x300 give offsets 200 and 150, so the dialog goes to (300,200).
    */
   public void setDlgLocation()
   {		
      Rectangle parentBounds = new Rectangle();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();		
      Dimension findSize = this.getSize();
      Dimension m_resultsSize = m_resultsPanel.getSize();
      if ((m_parentFrame == null) || 
               (m_parentFrame.isVisible() == false) ||
               (m_parentFrame.getSize().width==0) ||
               (m_parentFrame.getSize().height==0))
      {
         // No parent frame - Center on the screen.
         parentBounds.setBounds(0, 0, screenSize.width, screenSize.height);				
      }
      else
      {
         // Frame exists and is visible (it needs to be able to define
         // where it should be centered against
         parentBounds = m_parentFrame.getBounds();
         // With the results hidden the parent height shrinks by 200, so a 600-high parent centres
         // as if it were 400 high.
         if (m_resultsPanel.isVisible() == false)
         {
            // Adjust the height
            parentBounds.height -= RESULT_HEIGHT;
         }
      }		
      int offsetx = ((parentBounds.width - findSize.width) / 2);
      int offsety = ((parentBounds.height - findSize.height) / 2);
      int left = parentBounds.x + offsetx;
      int top  = parentBounds.y + offsety;
      // The clamp to zero runs first and the clamp to the screen edge second. A dialog larger than
      // the screen can therefore end up at a negative coordinate.
      left = Math.max(0, left);
      top = Math.max(0, top);
      left = Math.min(left, screenSize.width - findSize.width);
      top  = Math.min(top, screenSize.height - findSize.height);			
      setLocation(left, top);
   }		

   /**
    * Compares the event source by reference against each button. Any other source is ignored.
    */
   public void actionPerformed( ActionEvent e ) 
   {
      Object source =  e.getSource();
      if( source == m_testButton )
         test();
      else if( source == m_resetButton )
         reset();
      else if( source == m_okButton )
         ok();
      else if( source == m_cancelButton )
         cancel();
      else if( source == m_helpButton )
         help();	
   }   	

   /**
    * Shows the wait cursor, runs the query, loads the list, and after the cursor is restored shows
    * a message box if nothing matched.
    */
   private void test()
   {
      ObjectEntryEnumeration newEnum = null;
      boolean resultsFound = true;	
      startWaitCursor();
      // Rebuilt from the snapin UI's current state on every run, so edits made since the last test
      // are picked up.
      m_rm = m_rms.buildResultModifier();
      // The snapin may report a different context than the dialog holds. When it does, the search
      // root, namespace id and title all follow it. The comparison is by reference.
      ObjectEntry oe = m_rms.getCurrentContext();
      if( oe != null && oe != m_oe )
      {
         m_oe = oe;
         m_namespaceID = m_oe.getNamespaceUniqueID();
         setTitle(DIALOG_TITLE + m_oe.getFullName());
      }	
      // Stored under the same namespace and "Current" key that the constructor reads, so a later
      // dialog on this namespace starts from this filter.
      m_theShell.setSearchResultModifier(m_namespaceID, "Current", m_rm);	
      try
      {
         newEnum = m_theShell.getChildren(m_oe, m_rm);
      }
      catch (SnapinException e)
      {
         Utilities.handleException(e);
         newEnum = new EmptyObjectEntryEnumeration();
      }
      // Emptiness is checked on the enumeration before the list takes it as its model.
      if ((newEnum == null) || (newEnum.hasMoreElements() == false))
      {
         resultsFound = false;
      }	
      m_results.setModel(newEnum);
      m_results.setFiltered(m_rm.getFiltered());		
      // 2 shows full names for sub-container searches, 1 plain names
      if (m_rm.isSubContainerSearch()) 
         m_results.setVListEntryTextSnapin(new ConsoleSearchDlgEntryTextAddin(m_theShell, 2));
      else
         m_results.setVListEntryTextSnapin(new ConsoleSearchDlgEntryTextAddin(m_theShell, 1));		
      m_results.enableStatusBarCount(true);	
      pack();			
      // The cursor is restored before the modal message box, so the box is not shown under a wait
      // cursor.
      endWaitCursor();
      if (resultsFound == false)
      {
         NMsgBox m = new NMsgBox(this, RESULTS_TITLE, RESULTS_NOTHING_FOUND, 1);
         m.launch();
         setMyFocus();
      }
      m_results.requestFocus();
   }

   /**
    * Unlike the constructor, Reset passes a null modifier to getUIComponent, so the snapin builds
    * its UI without the current filter.
    */
   private void reset()
   {	
      Component g;
      startWaitCursor();
      if (m_oe != m_oeOriginal)
      {
         m_oe = m_oeOriginal;
         m_namespaceID = m_oe.getNamespaceUniqueID();
         setTitle(DIALOG_TITLE + m_oe.getFullName());
      }
      g = m_findGUI;
      m_findGUI = m_rms.getUIComponent(m_oe, null);
      // Listeners move from the old component to the new one only once the new one is known to be
      // non-null. On a null result the old component is put back unchanged.
      if( m_findGUI != null )
      {
         g.removeComponentListener(this);
         g.removeKeyListener(this);
         m_findGUI.addComponentListener(this);
         m_findGUI.addKeyListener(this);
         // removeAll also drops the empty NORTH placeholder that layoutControls added. The new UI
         // is added with BorderLayout's default CENTER position.
         m_findGUIPanel.removeAll();
         m_findGUIPanel.add(m_findGUI);
         m_findGUIPanel.revalidate();
         // Clears the list, its filtered count and its status-bar count, matching the state before
         // the first test.
         m_results.setModel(null);
         m_results.setFiltered(0);
         m_results.enableStatusBarCount(false);
         pack();
      }
      else
      {
         m_findGUI = g;
         D.out("Find Reset: null component received...");
      }
      endWaitCursor();
   }

   /**
    * The modifier is built before the snapin is shut down, so getSearchFilter returns OK's filter
    * after the dialog closes.
    */
   private void ok()
   {
      m_rm = m_rms.buildResultModifier();
      setVisible(false);	
      ShellStubs.searchDlg = null;
      dispose();
      ((Snapin)m_rms).shutdownSnapin(); // shutdown the snapin.
   }

   /**
    * Setting m_rm to null lets getSearchFilter signal a cancel to the caller.
    */
   private void cancel()
   { 
      m_rm = null;
      setVisible(false);
      // Clears the static search-dialog reference in ShellStubs, just as ok() does.
      ShellStubs.searchDlg = null;
      dispose();
      ((Snapin)m_rms).shutdownSnapin(); // shutdown the snapin.
   }

   /**
    * Assumes the snapin also implements Help. Focus comes back to the dialog afterwards.
    */
   private void help()
   { 
      ((Help)m_rms).showHelp();
      requestFocus();		
   } 

   /**
    * Walks up the parent chain to the first JDialog or JFrame. Because this object is itself a
    * JDialog, the first pass requests focus on the dialog and stops.
    */
   private void setMyFocus() 
   {
      Component c = (Component)this;
      while(true)
      {
         if(c instanceof JFrame)
         {
            break;
         }
         else if(c instanceof JDialog) 
         {
            c.requestFocus();
            break;
         }	
         c = c.getParent();
      }		
      return ;
   }		

   public ResultModifier getSearchFilter()
   {
      return( m_rm);
   }

   /**
    * Sets the wait cursor on both the dialog and the shell, and marks the shell busy with this
    * dialog as owner.
    */
   void startWaitCursor()
   {
      if (!m_bWaiting)
      {
         setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
         m_theShell.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
         m_theShell.setBusy(this, true, 3);
         m_bWaiting = true;
      }
   }

   /**
    * Clears the flag first, then undoes each step of startWaitCursor.
    */
   void endWaitCursor() 
   {
      if (m_bWaiting)
      {
         m_bWaiting = false;
         setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
         m_theShell.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
         m_theShell.setBusy(this, false, 3);
      }
   }

   /**
    * Static, so it holds the dialog explicitly. As a nested class it can still read the dialog's
    * private m_theShell.
    */
   static class MouseViewListener extends MouseAdapter
   {
      private final QueryBasedAclDlg dlg;

      MouseViewListener(QueryBasedAclDlg dlg)
      {
         this.dlg = dlg;
      }

      public void mouseReleased(MouseEvent e)
      {
         // On AWT mouse events META_MASK is the same bit as BUTTON3_MASK, so a right-button
         // release opens the menu.
         if ((e.getModifiers() & InputEvent.META_MASK) != 0) {
            dlg.showContextMenu(e.getX(), e.getY()); }
      }

      public void mouseClicked (MouseEvent e)
      {
         // Plain left double-click runs the default action of the entry
         if ( e.getClickCount()==2 )
         {
            // Requires the left button and none of Alt, Ctrl, Meta or Shift, so a modified
            // double-click does nothing.
            boolean buttonOK = (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0;
            boolean modifiers = ! ( ( e.isAltDown() || e.isControlDown() 
                                      || e.isMetaDown() || e.isShiftDown() ) );
            if ( buttonOK && modifiers )
            {
               // Looks up the entry on the VList that fired the event. A click on empty space
               // returns null and is ignored.
               ObjectEntry oe = ((VList)e.getComponent()).locationToObject(new Point(e.getX(), e.getY()));
               if (oe != null)
               {
                  dlg.m_theShell.executeDefaultPopupMenuItemAction(oe);
               }
            }
         }
         return;
      }
   }
   
   /**
    * The frame must be null or a JFrame, because it is cast to JFrame. The dialog is modal to that
    * frame.
    */
   public QueryBasedAclDlg( ObjectEntry oe, Shell theShell, Frame frame, ResultModifierSnapin rms, Object obj )
   {
      super( frame, DIALOG_TITLE, true );
      enableEvents(AWTEvent.WINDOW_EVENT_MASK);
      m_theShell =  theShell;
      m_parentFrame = (JFrame)frame;
      startWaitCursor();	
      m_rms = rms;	
      m_oeOriginal = oe;
      m_oe = oe;
      m_namespaceID = m_oe.getNamespaceUniqueID();
      // The starting filter is whatever the shell last stored for this namespace under "Current".
      m_rm = m_theShell.getSearchResultModifier(m_namespaceID, "Current");
      ResultModifierSnapinContext context = new ResultModifierSnapinContext(2, obj, this);
      ((Snapin)m_rms).initSnapin(
            new InitSnapinInfo( m_theShell, Shell.SNAPIN_RESULTMODIFIER, context));
      m_findGUI = m_rms.getUIComponent(m_oe, m_rm);
      // Indexing the loaded array at 0 requires at least one globally registered result-modifier
      // snapin. That snapin must return a UI, because the next step dereferences it.
      if( m_findGUI == null )
      {
         // Fall back to the first globally registered result modifier snapin
         ((Snapin)m_rms).shutdownSnapin();	
         m_rms = (ResultModifierSnapin)m_theShell.loadSnapins(new GlobalScope(Shell.SNAPIN_RESULTMODIFIER))[0];
         ((Snapin)m_rms).initSnapin(
               new InitSnapinInfo( m_theShell, Shell.SNAPIN_RESULTMODIFIER, context));
         m_findGUI = m_rms.getUIComponent(m_oe, m_rm);
      }
      m_findGUI.addKeyListener(this);
      m_findGUI.addComponentListener(this);		
      // Runs only after m_findGUI exists, because layoutControls puts it in the panel.
      layoutControls();
      // The Help button is enabled only when the snapin reports that it has help.
      if (((Help)m_rms).hasHelp() == true) 
      {
         m_helpButton.setEnabled(true);
      }
      else  //Disable the help button
      {
         m_helpButton.setEnabled(false);
      }			
      pack();
      addComponentListener(this);
      addKeyListener(this);
      setName("AdvancedDynamicAclDlg");
      C1Hooks.registerWindow(this);
      m_results.setName("Results");
      m_testButton.setName("Test");
      NConeFactory.novellJButton(m_testButton, m_testButton.getName(),"");
      m_cancelButton.setName("Cancel");
      NConeFactory.novellJButton(m_cancelButton, m_cancelButton.getName(),"");
      m_okButton.setName("Ok");
      NConeFactory.novellJButton(m_okButton, m_okButton.getName(),"");
      m_helpButton.setName("Help");
      NConeFactory.novellJButton(m_helpButton, m_helpButton.getName(),"");
      m_resetButton.setName("Reset");
      NConeFactory.novellJButton(m_resetButton, m_resetButton.getName(),"");
      setResizable(true);
      // Set last, so the flag is true only once construction has got this far.
      m_bDlgAlreadyActive = true;
      endWaitCursor();
   }

   // Implementation of KeyListener interface
   public void keyTyped(KeyEvent event) {
   }

   public void keyPressed(KeyEvent event) {
   }

   /**
    * Escape cancels and F1 opens help from either source. Enter runs the test only when the key
    * came from the dialog itself, not from the snapin's UI, which shares this listener.
    */
   public void keyReleased(KeyEvent event) {
      int code = event.getKeyCode();
      if (code == KeyEvent.VK_ESCAPE)
      {
         cancel();
      }
      else if (code == KeyEvent.VK_ENTER)
      {
         if (event.getSource() == this)
            test();
      }
      else if (code == KeyEvent.VK_F1)
      {
         help();
      }
   }


   // Implementation of ComponentListener interface.
   public void componentHidden(ComponentEvent event) {}

   public void componentMoved(ComponentEvent event) {}  

   public void componentShown(ComponentEvent event) {}

   /**
    * When the snapin UI changes size, the dialog packs and re-centres only if it now runs past the
    * screen edge. When the user resizes the dialog, the results panel's current size becomes its
    * preferred size, so later pack calls in Test or Reset keep it.
    */
   public void componentResized(ComponentEvent event)
   {
      if (event.getComponent() == m_findGUI)
      {
         pack();	
         Point location = getLocation();
         Dimension size = getSize();
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         if((location.x + size.width > screenSize.width) ||
                  (location.y + size.height > screenSize.height))
         {
            setDlgLocation();
         }
      }
      else if (event.getComponent() == this)
      {
         if (m_resultsPanel.isVisible())
            m_resultsPanel.setPreferredSize(m_resultsPanel.getSize());
      }
   }   
}
