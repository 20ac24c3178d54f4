/*
 * JTree that keeps its accessible name equal to the selected node's text, followed for nodes with
 * children by an open or closed word from a resource bundle. Listeners added in every constructor
 * recompute that name when focus is gained or lost, when the selection changes, and when the
 * selected path itself is expanded or collapsed, after which focus is requested again.
 * getAccessibleContext supplies an AccessibleJTree subclass reporting a generic Swing component
 * role and judging child selection by position under the root.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ZENworksTree extends JTree implements Accessible
{
  
  private TreePath ctPath = null;
  /**
   * Bundle supplying the OpenKey and CloseKey words; getAccName reads it, so it is loaded in each
   * constructor before listeners are registered.
   */
  private ResourceBundle res = null;
  
  public ZENworksTree()
  {
        super();
        initializeResource();
        addListeners();      
  }

  public ZENworksTree(Object[] object)
  {
        super(object);
        initializeResource();
        addListeners();    
  }

  public ZENworksTree(Vector vector)
  {
        super(vector);
        initializeResource();
        addListeners();     
    
  }

  public ZENworksTree(Hashtable hashtable)
  {
        super(hashtable);
        initializeResource();
        addListeners();     
    
  }

  public ZENworksTree(TreeNode treenode)
  {
        super(treenode);
        initializeResource();
        addListeners();     
    
  }

  public ZENworksTree(TreeNode treenode, boolean flag)
  {
        super(treenode, flag);
        initializeResource();
        addListeners();     
    
  }

  public ZENworksTree(TreeModel treemodel)
  {
        super(treemodel);
        initializeResource();
        addListeners();     
    
  }  
  
  private void initializeResource()
  {
        // ResourceBundle.getBundle throws MissingResourceException when the bundle cannot be
        // found, which makes the constructor fail.
        if(res == null)
            res = ResourceBundle.getBundle("com.novell.application.zenworks.common.accessibility.AccessibleBundle");  	
  }
  
  private void doEnter()
  {
  }    

  private void addListeners()
  {
    addFocusListener(new FocusListener()
    {
	  public void focusGained(FocusEvent focusevent) {
        setMyAccessibleName();
      }
	        
      public void focusLost(FocusEvent focusevent)
      {
        setMyAccessibleName();
      }
    }
    );
    addKeyListener(new KeyListener()
    {
        public void keyReleased(KeyEvent keyevent)
        {
        }
        
        public void keyPressed(KeyEvent keyevent)
        {
          // Requires no modifiers at all, so Shift, Ctrl or Alt with space does not reach doEnter.
          if(keyevent.getKeyCode() == KeyEvent.VK_SPACE && keyevent.getModifiers() == 0)
          {
            doEnter();
          }
        }
        
        public void keyTyped(KeyEvent keyevent)
        {
        }
    }
   );
        
   addTreeSelectionListener(new TreeSelectionListener()
   {
	  public void valueChanged(TreeSelectionEvent treeselectionevent)
      {
        setMyAccessibleName();
        // A selection change renames both the tree and its first accessible child.
        setAccessible();
      }
    }
  );
        
   addTreeExpansionListener(new TreeExpansionListener()
   {
        public void treeExpanded(TreeExpansionEvent treeexpansionevent)
        {
           try
           {
              TreePath tp = getSelectionPath();
              if (tp != null)
              {
                  // Only the selected path matters, since the open or closed word in the name
                  // describes the selected node.
                  if (tp.equals(treeexpansionevent.getPath()))
                  {
                      setMyAccessibleName();
                      // Requesting focus for the parent and then the tree can produce focus events
                      // whose listener recomputes the name once more.
                      setMyFocus();
                  }
              }
           }
           catch (Exception e) 
           {
            System.out.println("ZENworksTree treeExpanded: " + e);
            e.printStackTrace();
           }
        }
        
        public void treeCollapsed(TreeExpansionEvent treeexpansionevent)
        {
            try
            {
              TreePath tp = getSelectionPath();
              if (tp != null)
              {
          			if (tp.equals(treeexpansionevent.getPath()))
          			{
                    setMyAccessibleName();
                    setMyFocus();
          			}
              }
            } 
            catch (Exception e) 
            {
            System.out.println("ZENworksTree collapsed: " + e);
            e.printStackTrace();
            }
        }
      }
   );
 } 
         
 /**
  * Reports AccessibleRole.SWING_COMPONENT instead of the tree role AccessibleJTree gives;
  * owner.super() is needed because AccessibleJTree is an inner class of JTree.
  */
 protected static class AccessibleZENworksTree extends AccessibleJTree 
 {
        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.SWING_COMPONENT;
        }

        TreePath leadSelectionPath;
        Accessible leadSelectionAccessible;
        private final ZENworksTree owner;

        public AccessibleZENworksTree(ZENworksTree owner)
        {
            owner.super();
            this.owner = owner;
        }
        
        public boolean isAccessibleChildSelected(int index)
        {
            TreePath aleadSelectionPath[] = owner.getSelectionPaths();
            TreeModel treemodel = owner.getModel();    
            if(aleadSelectionPath != null)
            {
                for(int i = 0; i < aleadSelectionPath.length; i++)
                if(aleadSelectionPath[i] != null)
                {
                    Object dataElement = aleadSelectionPath[i].getLastPathComponent();
                    // getIndexOfChild returns -1 for nodes that are not direct children of the
                    // root, so only selected root children can match; selecting the root's third
                    // child makes index 2 report true.
                    if(treemodel != null && index == treemodel.getIndexOfChild(treemodel.getRoot(), dataElement))
                          return true;
                }
                
                return false;
            }
            else
                return false;
        }        
 }     

  public AccessibleContext getAccessibleContext()
  {
    // Created once and kept in JComponent's accessibleContext field, so setMyAccessibleName and
    // setAccessible act on the same object.
    if(accessibleContext == null)
            accessibleContext = new AccessibleZENworksTree(this);
    return accessibleContext;
  }

  void setAccessible()
  {
    AccessibleContext accessibleContext = getAccessibleContext();
    int j = accessibleContext.getAccessibleChildrenCount();
    if(j > 0)
    {
       // Only the first accessible child is renamed, and only when the context has children.
       Accessible accessible = accessibleContext.getAccessibleChild(0);
       AccessibleContext accessiblecontext1 = accessible.getAccessibleContext();
       accessiblecontext1.setAccessibleName(getAccName());
    }
  }

  void setMyAccessibleName()
  {
    AccessibleContext ac = getAccessibleContext();
    ac.setAccessibleName(getAccName());
  }

  private String getAccName()
  {
    String nodeName = "";
    try
    {
        TreePath tp = getSelectionPath();
        // With no selection the name becomes the empty string.
        if (tp == null)
        {
            System.out.println("ZENworks.getAccName() - Treepath is null");
            return nodeName;
        }
        ctPath = tp;
        nodeName = tp.getLastPathComponent() + "";
        
        // Leaf nodes get no suffix; e.g. a selected expanded node Apps yields Apps, three spaces,
        // a tab and the OpenKey text. The cast fails for models whose nodes are not TreeNode, and
        // the caught exception leaves just the node text.
        if (((TreeNode)tp.getLastPathComponent()).getChildCount() > 0 )
        {
            if ( isExpanded(tp))
                nodeName += "   \t" +res.getString("OpenKey");
            else 
                nodeName += "   \t" + res.getString("CloseKey");
        }
    }
    catch (Exception exp)
    {
        System.out.println("ZENworksTree.getAccName() exception Occured ");
        exp.printStackTrace();
    }
    return nodeName;
  }
  
  public void setMyFocus()
  {
    getParent().requestFocus();
    requestFocus();
  }


}
