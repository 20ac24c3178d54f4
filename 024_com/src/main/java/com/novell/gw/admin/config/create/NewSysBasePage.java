package com.novell.gw.admin.config.create;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.gw.admin.widgets.DontChangeMyFont;
import com.novell.gw.admin.widgets.WrapLabel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Provide basic structure for pages in the wizard. This class provides a
 * JPanel property, content, that sub classes can add components to. This
 * property is placed in the center below the page title.
 *
 */
class NewSysBasePage extends NWizardPage implements KeyListener {
   protected JPanel content;

   // Identifies which page this is from the wizard's perspective.
   protected int id;

   NewSysBasePage(NWizard wizard, int panelId) {
      super(wizard);
      this.id = panelId;
   }
  
   
   /**
    * Adds a page title followed by the overall content panel. This method
    * can be called multiple times since a new content panel is added at
    * that time.
    */
   public void setTitle(String title) {
      // Clears the previous title and content so that repeated calls replace them instead of
      // stacking.
      if (getComponentCount() > 0) {
         removeAll();
      }
      setLayout(new BorderLayout());
      // super.add bypasses the overrides below, which redirect into content.
      super.add(new PageTitle(title), BorderLayout.NORTH);
      
      content = new JPanel(new BorderLayout());
      super.add(content, BorderLayout.CENTER);
   }
     
   
   /**
    * Children go into content, so setTitle must be called first or content is still null.
    */
   public Component add(Component comp) {
      content.add(comp);
      return comp;
   }


   public Component add(Component comp, String constraints) {
      content.add(comp, constraints);
      return comp;
   }
   
   public int getId() {
      return id;
   }
   
   public void keyReleased(KeyEvent e) {
      return;
   }
   
   public void keyTyped(KeyEvent e) {
      return;
   }
   
   public void keyPressed(KeyEvent e) {
      return;
   }

   
   public class PageTitle extends WrapLabel implements DontChangeMyFont {
      public PageTitle(String title) {
         super(title);
         setBorder(new EmptyBorder(0, 0, 8, 0));
         // Because PageTitle is a DontChangeMyFont, setSmallFont keeps this 20-point font.
         setFont(new Font("SansSerif", Font.PLAIN, 20));
      }
   }
   
   /**
    * Traverses through all of the children of the passed-in component
    * and sets their font to this page's font, skipping instances of
    * DontChangeMyFont.
    */
   public void setSmallFont(Container comp) {
      int count = comp.getComponentCount();
      Component child;
      Border b;
      TitledBorder tb;
      // Recurses through every nested container. Titled borders get the page font as well, since
      // setFont does not reach them.
      for (int ii = 0 ; ii < count; ii++) {
         child = comp.getComponent(ii);
         if (child instanceof DontChangeMyFont)
            continue; // don't change DontChangeMyFont font
         if (child instanceof JComponent) {
            b = ((JComponent)child).getBorder();
            if (b != null && b instanceof TitledBorder) {
               // We also need to change the font of the titled border
               tb = (TitledBorder)b;
               tb.setTitleFont(this.getFont());
            }
         }
         child.setFont(getFont());

         // Children's children
         if (child instanceof Container) {
            setSmallFont((Container)child);
         }
      }
   }
}
