package com.novell.application.servman.admin.ssp.classes.component.textfile;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;

import java.util.Enumeration;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The root of the Text Files
 */
public class TextRootNode extends SMTreeNode {

  public TextRootNode() {
    // The root has an empty title.
    super("");
  }

  /**
   * Retrieves the tree node for the passed text file
   *
   * @param textFile the name of the text file to retrieve
   * @return the tree node for the passed text file
   */
  public SMTreeNode findChild(String textFile) {
    // Look for the desired node
    Enumeration files = this.children();
    if (files != null) {
      while(files.hasMoreElements()) {
        // Every child must be a TextFileTreeNode; any other child throws ClassCastException here.
        TextFileTreeNode findNode = (TextFileTreeNode)(files.nextElement());
        // Matching ignores case, so "A.TXT" finds "a.txt", and the first match wins. textFile must
        // not be null.
        if (textFile.equalsIgnoreCase(findNode.getName())) {
          return findNode;
        }
      }

    }
    // Returns null when no file matches.
    return null;
  }
  
  /**
   * Retrieves the index at which to insert the passed node (the end)
   *
   * @param node node to be inserted
   * @return the index to insert the node
   */
  public int getInsertIndex(MutableTreeNode node) {
    return getChildCount();
  }
  
  /**
   * Returns whether all the text files and changes are valid
   *
   * @return true if all the text files and changes are valid
   */
  public boolean isValid() {
    // Check all the files for errors
    Enumeration files = children();
    while(files.hasMoreElements()) {
      TreeNode node = (TreeNode)(files.nextElement());
      if (node instanceof SMTreeNode) {
        if (!((SMTreeNode)node).isValid())
          return false;
      }
    }
    
    // A root with no files is valid.
    return true;
  }
}
