/*
 * JComboBox that installs ScrollableComboUI whichever constructor is used. The UI supplies a popup
 * whose scroll bars appear as needed in both directions. It also binds the plain up and down arrow
 * keys to PreviousValueAction and NextValueAction, which call back into the UI to step the
 * selection.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

public class ScrollableComboBox
  extends JComboBox
{
  public ScrollableComboBox()
  {
    // Calling setUI after the superclass constructor replaces the look-and-feel UI that the
    // superclass installed.
    setUI(new ScrollableComboUI(this));
  }
  
  public ScrollableComboBox(Vector vector)
  {
    super(vector);
    setUI(new ScrollableComboUI(this));
  }
  
  public ScrollableComboBox(ComboBoxModel comboBoxModel)
  {
    super(comboBoxModel);
    setUI(new ScrollableComboUI(this));
  }
  
  public ScrollableComboBox(Object[] items)
  {
    super(items);
    setUI(new ScrollableComboUI(this));
  }
  
  public static class ScrollableComboUI
    extends BasicComboBoxUI
  {
    private final ScrollableComboBox owner;
    
    public ScrollableComboUI(ScrollableComboBox box)
    {
      this.owner = box;
    }
    
    /**
     * BasicComboBoxUI calls this while installing, after comboBox has been set to the box being
     * decorated.
     */
    protected ComboPopup createPopup()
    {
      return new ScrollableComboPopup(this.comboBox);
    }
    
    // Down and up arrow keys step through the values of the combo box.
    protected void installKeyboardActions()
    {
      super.installKeyboardActions();
      NextValueAction nextAction = new NextValueAction(this);
      // The keys fire while the combo box or a child has focus.
      this.comboBox.registerKeyboardAction(nextAction, 
        KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), 
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      PreviousValueAction previousAction = new PreviousValueAction(this);
      this.comboBox.registerKeyboardAction(previousAction, 
        KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), 
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
    
    /**
     * Overridden only to call the superclass, which makes the method reachable from
     * NextValueAction in this package.
     */
    protected void selectNextPossibleValue()
    {
      super.selectNextPossibleValue();
    }
    
    protected void selectPreviousPossibleValue()
    {
      super.selectPreviousPossibleValue();
    }
    
    /**
     * Removes the arrow key bindings added in installKeyboardActions, so a UI swap leaves no
     * action pointing at this instance.
     */
    protected void uninstallKeyboardActions()
    {
      super.uninstallKeyboardActions();
      this.comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
      this.comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
    }
    
    /**
     * Gives the package-level key actions access to the protected comboBox field.
     */
    JComboBox windowsGetComboBox()
    {
      return this.comboBox;
    }
  }
}
