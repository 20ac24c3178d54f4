package com.novell.gw.admin.widgets;

import com.novell.gw.util.SafePopupMenu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JRootPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * This class implements widget for pulldown menus
 */

 public class ButtonMenu extends JButton implements ActionListener, MouseListener
 {
    private static final long serialVersionUID = 1L;
    /**
     * Popup that holds the choices. addMenuItems(SafePopupMenu) can replace it.
     */
    private SafePopupMenu menu;
    /**
     * Index into the popup's components, or -1 for no selection.
     */
    private int selection = -1;
    private static final int triWidth = 13;
    private static final int triHeight = 7;
    private boolean pressed = false;
    private boolean entered = false;
 
    public ButtonMenu()
    {
       super();
       menu = new SafePopupMenu(this);
       addActionListener(this);
       addMouseListener(this);
    }
 
    public ButtonMenu(JMenuItem[] menuItems, int selected)
    {
       this();
       selection = selected;
       if(menuItems != null)
          addMenuItems(menuItems);
       // A selected value other than -1 must be a valid index among the items just added, or
       // getComponent throws.
       if(selection != -1)setText(((JMenuItem)menu.getComponent(selection)).getText());
    }
 
    public void addMenuItems(JMenuItem[] items)
    {
       for(JMenuItem i: items)
         addMenuItem(i);
    }
 
    public void addMenuItems(SafePopupMenu items)
    {
       // This replaces the whole popup and registers no action listener on its items, so choosing
       // one of them does not change the selection here.
       menu = items;
    }
 
    public void addMenuItem(JMenuItem item)
    {
       menu.add(item);
       item.addActionListener(this);
       // Repack after each add so the popup size stays current, because actionPerformed uses that
       // size to place the popup.
       menu.pack();
    }
 
    /**
     * Width is the widest item text plus the left and right margins, and the height is kept. For
     * example, widest text 80 and margins 14 + 14 give 108.
     */
    public void setPrefSize()
    {
       int maxSize = 0;
       FontMetrics fm = getFontMetrics(getFont());
       MenuElement components[] = menu.getSubElements();
       for(MenuElement comp: components)
       {
          String text = ((JMenuItem)comp.getComponent()).getText();
          int n = fm.stringWidth(text);
          if (n > maxSize)  maxSize = n;
       }
       int margin = getMargin().left + getMargin().right;  
       Dimension pref = getPreferredSize();
       setPreferredSize(new Dimension(maxSize + margin, pref.height));
    }
 
    /**
     * Remove all menu items
     */
 
    public void resetMenu()
    {
       menu.removeAll();
       selection = -1;
    }
 
   /**
    * set border as CompoundBorder, leaving room on the right for the triangle
    * @param border input border
    */
    public void setBorder(Border border)
    {
       // Every border passed in is wrapped with a 13 px empty right inset, and paintComponent
       // places the triangle by that right inset.
       super.setBorder(new CompoundBorder(border, new EmptyBorder(0, 0, 0, triWidth)));
    }
 
   /**
    * Paint button as usual and paint triangle shape
    * @param g Graphics object
    */
    public void paintComponent(Graphics g)
    {
       super.paintComponent(g);
       Color savedColor = g.getColor();
       if(isEnabled())
          g.setColor(Color.black);
       else
          g.setColor(Color.gray);
 
       // draw triangle
       Polygon polygon = new Polygon();
 
       // draw polygon
       Insets my = getBorder().getBorderInsets(this);
       // Centers the triangle vertically. For example, height 30 gives 15 - 3 = 12, with
       // triHeight/2 truncated to 3.
       int my_y = getHeight()/2 - triHeight/2;
 
       // location of polygon
       int x = getWidth()-my.right+4; // move to right
       // Shift 1 px down and right only while the mouse is pressed and still over the button. The
       // mouse listener methods keep both flags.
       if(pressed && entered)
       {
          x++;
          my_y++;
       }
 
       polygon.addPoint(x, my_y);
       polygon.addPoint(x + triWidth, my_y);
       // The apex is at the bottom middle (x + 6), so the triangle points down.
       polygon.addPoint(x + triWidth/2, my_y + triHeight);
 
       g.fillPolygon(polygon);
 
       // Restore the color so later painting is not affected.
       g.setColor(savedColor);
    }
   /**
    * set selected index and shows the text of the selected menu item
    * @param index selected index
    */
    public void setSelectedIndex(int index)
    {
       String text = "";
       selection = index;
       // -1 leaves the button text unchanged. A component that is not a JMenuItem sets empty text.
       if (selection != -1)
       {
          Component c = menu.getComponent(selection);
          if(c instanceof JMenuItem) text = ((JMenuItem)c).getText();
          // show selected one
          setText(text);
       }
    }
 
    /**
     * set current selected item
     * @param text  current item name
     */
    public void setSelectedItem(String text)
    {
       boolean found = false;
       MenuElement components[] = menu.getSubElements();
       for (int i=0; i < components.length; i++)
       {
          Component c = components[i].getComponent();
          String text1 = "";
          // Only JCheckBoxMenuItem entries can match. A plain JMenuItem never matches, even with
          // equal text.
          if (c instanceof JCheckBoxMenuItem)
          {
             text1 = ((JCheckBoxMenuItem)c).getText();
             if(text.equals(text1))
             {
                selection = i;
                found = true;
               // show selected one as button text
                setText(text1);
                break;
             }
          }
       }
       // Unchecked exception when nothing matches, and the selection stays as it was.
       if (!found) throw new RuntimeException(text + " is not found in this menu item");
    }
 
       /**
       * return current selected index
       * @return selected index
       */
    public int getSelectedIndex()
    {
       return selection;
    }
 
       /**
       * implementation of ActionPerformed for Menu operation
        * @param e ActionEvent
       */
    public void actionPerformed(ActionEvent e)
    {
       Object source = e.getSource();
       if (source instanceof JMenuItem)
       {
          JMenuItem item = (JMenuItem)source;
          // unhighlight previously selected item
          if(source instanceof JCheckBoxMenuItem && selection != -1
             && menu.getComponent(selection) instanceof JCheckBoxMenuItem)
          {
             ((JCheckBoxMenuItem)menu.getComponent(selection)).setState(false);
          }
          // Component index, the same numbering that getComponent(selection) uses elsewhere.
          selection = menu.getComponentIndex(item);
          // show newly selected one
          setText(item.getText());
       }
       else
       {
          // pulldown selected
 
          if (menu.getSubElements().length > 0 && selection == -1)
             selection = 0;
          if (selection != -1)
          {
             Component c = menu.getComponent(selection);
             if(c != null && c instanceof JCheckBoxMenuItem)
                ((JCheckBoxMenuItem)c).setState(true);
          }
          // popup menu has never been opened before
          if (menu.getSize().height == 0)
          {
             // show then hide menu to force to set height
             menu.setVisible(true);
             menu.setVisible(false);
          }
          // Ask for the popup directly below the button, in button coordinates. computePopupBounds
          // may move it above or shrink it.
          Rectangle pb = computePopupBounds (0, getBounds().height, menu.getSize().width, menu.getSize().height);
          Point p = new Point(pb.x, pb.y);
 
          menu.show(this, p.x, p.y);
 
          if(selection != -1)
          {
             // highlight the selection in the popup
             menu.getSelectionModel().setSelectedIndex(selection);
             // Repaint at once so the highlighted item is visible as soon as the popup opens.
             menu.invalidate();
             Graphics g = menu.getGraphics();
             try
             {
                menu.paint(g);
             }
             finally
             {
                g.dispose();
             }
          }
       }
    }
 
    /**
     * Returns bounds in this button's coordinates. It tries below, then above, and inside a dialog
     * it takes whichever of the two clipped rectangles is taller. Outside a dialog it returns the
     * above placement unclipped.
     */
    protected Rectangle computePopupBounds (int px, int py, int pw, int ph)
    {
       Rectangle bounds = new Rectangle (px, py, pw, ph);
       Rectangle screenRect;
       Rectangle upperRect;
       Dialog owner;

       owner = SafePopupMenu.getDialog (this);
       if (owner != null)
       {
          if (owner instanceof JDialog)
          {
             // For a JDialog the root pane is used, so the area excludes the window frame and
             // title bar, as the note further down requires.
             JRootPane rp = ((JDialog) owner).getRootPane ();
             Point pt = rp.getLocationOnScreen();
             screenRect = rp.getBounds ();
             screenRect.x = pt.x;
             screenRect.y = pt.y;
          }   
          else
            screenRect = owner.getBounds ();
 
          Point pt = new Point(screenRect.x, screenRect.y);
          // Move the area's origin into button coordinates so it can be compared with the
          // requested bounds.
          SwingUtilities.convertPointFromScreen(pt, this);
          screenRect.x = pt.x;
          screenRect.y = pt.y;
 
       }
       else
       {
             // this is restricted to the current screen
 
          Dimension sz = Toolkit.getDefaultToolkit().getScreenSize ();
          screenRect = new Rectangle ();
 
          // Screen origin in button coordinates. The size comes from the default toolkit's screen
          // size.
          Point pt = new Point(0, 0);
          SwingUtilities.convertPointFromScreen(pt, this);
 
          screenRect.x = pt.x;
          screenRect.y = pt.y;
          screenRect.width = sz.width;
          screenRect.height = sz.height;
       }
 
       // If the popup fits in the parent window, place it where
       // requested ....
       //
       // NOTE: The popup needs to be contained within the
       // parent window content area, not the complete window
       // bounds.
 
       if (SwingUtilities.isRectangleContainingRectangle (screenRect, bounds))
          return (bounds);
 
       // if not, try placing it above the component.
 
       upperRect = new Rectangle(0, -bounds.height, bounds.width, bounds.height);
 
       if (SwingUtilities.isRectangleContainingRectangle (screenRect, upperRect))
          return (upperRect);
 
       //If popup does not fit in the parent dialog window, it is
       //positioned such that it still is within the parent dialog
       //and is maximized as much as possible.
 
       // don't clip to the dialog area unless the button is
       // actually contained in a dialog
 
       if (owner != null)
       {
          // computeIntersection shrinks the rectangle in place. For example, area y -100 to 150,
          // below y 30 with height 300, gives height 120. Above, y -300 with height 300, gives
          // 100, so below is chosen.
          SwingUtilities.computeIntersection(
             screenRect.x, screenRect.y, screenRect.width, screenRect.height, 
             bounds);
 
          SwingUtilities.computeIntersection(
             screenRect.x, screenRect.y, screenRect.width, screenRect.height, 
             upperRect);
 
             // return the maximum available dialog area
            
          return (bounds.height > upperRect.height ? bounds : upperRect);
       }
       else
       {
          // Not clipped, even if it runs off the screen.
          return upperRect;
       }
    }
 
    public void mouseClicked(MouseEvent e)
    {
    }
 
    /**
     * Pressed and entered state drive the triangle offset in paintComponent.
     */
    public void mousePressed(MouseEvent e)
    {
       pressed = true;
    }
 
    public void mouseReleased(MouseEvent e)
    {
       pressed = false;
    }
 
    public void mouseEntered(MouseEvent e)
    {
       entered = true;
    }
 
    public void mouseExited(MouseEvent e)
    {
       entered = false;
    }
 }
