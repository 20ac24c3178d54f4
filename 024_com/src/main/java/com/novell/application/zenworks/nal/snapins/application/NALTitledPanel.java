package com.novell.application.zenworks.nal.snapins.application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * This is the NAL titled panel.  It is a JPanel with a titled border
 * plus checkbox capabilities, so the panel itself can be selected.
 */

public class NALTitledPanel extends JPanel implements MouseListener, KeyListener, FocusListener {

   protected EventListenerList listeners = null;
   protected String actionCommand = null;
  
   /**
    * Construct titled panel with empty caption and unchecked by default
    */

   public NALTitledPanel() {
      this(new FlowLayout(), "", false); 
   }
   
   /**
    * Construct titled panel with given caption and unchecked by default
    * 
    * @param caption  string label for checkbox
    */
   
   public NALTitledPanel(String caption) {
      this(new FlowLayout(), caption, false); 
   }
   
   /**
    * Construct titled panel with given caption and state
    * 
    * @param caption  string label for checkbox
    * @param state  values true/false for checked/unchecked respectively
    */

   public NALTitledPanel(String caption, boolean state) { 
      this(new FlowLayout(), caption, state);
   }
   
   /**
    * Construct titled panel with given layout manager and caption
    * 
    * @param layout  layout manager for the panel
    * @param caption  string label for checkbox
    */

   public NALTitledPanel(LayoutManager layout, String caption) { 
      this(layout, caption, false);
   }
   
   /**
    * Construct titled panel with the given layout manager, caption and state
    * 
    * @param layout  layout manager for the panel
    * @param caption  string label for checkbox
    * @param state  values true/false for checked/unchecked respectively
    */

   public NALTitledPanel(LayoutManager layout, String caption, boolean state) { 
      super(layout);

      // Every accessor below casts getBorder() to NALTitledBorder, so this border must be set
      // before any of them run and must not be replaced with another border type.
      setBorder(new NALTitledBorder(caption, state));
      this.addMouseListener(this);
      this.addKeyListener(this);
      this.addFocusListener(this);
      listeners = new EventListenerList();
      actionCommand = "";   
      this.getAccessibleContext().setAccessibleName(caption);
   }

   /**
	* Need to override this method to return a boolean indicating whether the widget 
	* can take focus recursively from its container
	* 
	* @return will return true if this component is enabled
	*/
   public boolean isFocusTraversable() {
		return this.isEnabled();
   }
   
   public void setSelected(boolean b) {
      ((NALTitledBorder)this.getBorder()).setCheckState(b);
      this.repaint();
   }
   
   public boolean isSelected() {
      return ((NALTitledBorder)this.getBorder()).getCheckState();
   }

   public String getText() {
      return ((NALTitledBorder)this.getBorder()).getCaption();
   }

   public void setText(String s) {
      ((NALTitledBorder)this.getBorder()).setCaption(s);
      this.repaint();
   }

   /**
    * Enabled state is kept in the border rather than set on the panel itself; isEnabled, and
    * therefore isFocusTraversable, read it back from there.
    */
   public void setEnabled(boolean b) {
      ((NALTitledBorder)this.getBorder()).setEnabled(b);
      this.repaint();
   }

   public boolean isEnabled() {
      return ((NALTitledBorder)this.getBorder()).getEnabled();
   }

   /**
    * Demo frame showing a disabled, checked panel with one child checkbox.
    */
   public static void main(String[] args) {
     final JFrame f = new JFrame("Title");
     f.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) { System.exit(0); } });
     f.setSize(500, 300);
     NALTitledPanel panel = new NALTitledPanel(new BorderLayout(), "Enable Uninstall", true);
     JCheckBox cb = new JCheckBox("My checkbox in the center");
     cb.setEnabled(false);
     panel.add(cb, BorderLayout.CENTER);
     panel.setEnabled(false);
     panel.addActionListener(new ActionListener() { 
        public void actionPerformed(ActionEvent e) {
           System.out.println("Received event");
        } 
     });   
     f.getContentPane().add(panel, BorderLayout.CENTER);
     f.show();
   }
   
   static Class actionListenerClass;

   public void addActionListener(ActionListener l) {
      // The ActionListener class is looked up once and cached in the static field; later calls
      // reuse it.
      listeners.add(actionListenerClass == null
         ? (actionListenerClass = classForName("java.awt.event.ActionListener"))
         : actionListenerClass, l);
   }

   public void removeActionListener(ActionListener l) {
      listeners.remove(actionListenerClass == null
         ? (actionListenerClass = classForName("java.awt.event.ActionListener"))
         : actionListenerClass, l);
   }

   public void fireStateChanged() {
      // With no listeners, return before building any events.
      if (listeners.getListenerCount() == 0)
         return;
      String command = actionCommand;
      // An empty action command falls back to the caption, so an unset command reports the
      // checkbox text.
      if (command.equals(""))
         command = getText();
      Object[] list = listeners.getListenerList();
      // The list holds (class, listener) pairs, so step by two and read the listener at i+1;
      // walking backwards notifies the most recently added listener first.
      for (int i=list.length-2; i>=0; i-=2) {
         if (list[i] == (actionListenerClass == null
            ? (actionListenerClass = classForName("java.awt.event.ActionListener"))
            : actionListenerClass)) {
            ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
            ((ActionListener)list[i+1]).actionPerformed(e);
         }
      }
   }
   
   
	public void focusGained(FocusEvent e) {
		this.revalidate();
		this.repaint();
	}

	public void focusLost(FocusEvent e) {
		this.revalidate();
		this.repaint();
	}

	public void keyPressed(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {
		Object src = e.getSource();
		// Only a space released on this panel toggles it; keys from other components are ignored.
		if (src == this && e.getKeyCode() == KeyEvent.VK_SPACE) {		
		  this.setSelected(!this.isSelected());
		  this.repaint();
		  // Fire after toggling so listeners see the new isSelected() value.
		  this.fireStateChanged();
		}
	}
	
	public void mouseClicked(MouseEvent e) {
		e.getPoint();

		// Only clicks inside the border's checkbox area toggle the state; clicks elsewhere on the
		// panel do nothing.
		if (this.isEnabled() && ((NALTitledBorder)this.getBorder()).PointInCheckbox(e.getPoint())) {
		   this.setSelected(!this.isSelected());
		   this.repaint();
		   this.fireStateChanged();
		}	
	}

	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}

	public void setActionCommand(String actionCommand) {
		this.actionCommand = actionCommand;
	}

	public String getActionCommand() {
		return actionCommand;
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError, so callers need not handle a checked
	 * exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
