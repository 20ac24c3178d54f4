package com.novell.application.servman.admin.ssp.classes.component.textfile;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;

/**
 * Truncates the name of the text file to be TextFileTreeCellRenderer.MAX_LENGTH
 * characters
 *
 * @see TextFileTreeNode
 */
public class TextFileTreeCellRenderer extends SMTreeCellRenderer {
  private static final int MAX_LENGTH = 25;

  /**
   * The colours come from UIManager's List entries, so the tree matches lists in the current look
   * and feel.
   */
  public TextFileTreeCellRenderer() {
    // Get the system colors
    textNonSelectionColor = UIManager.getColor("List.foreground");
    textSelectionColor = UIManager.getColor("List.selectionForeground");
    backgroundNonSelectionColor = UIManager.getColor("List.background");
    backgroundSelectionColor = UIManager.getColor("List.selectionBackground");
  }

  /**
   * Returns the component to use for painting a single row
   *
   * @param tree JTree that is asking the renderer to paint
   * @param value value of the cell to paint
   * @param isSelected whether the cell is selected
   * @param expanded whether the node is expanded
   * @param leaf whether the node is a leaf node
   * @param row row the node occupies
   * @param hasFocus whether the cell has focus
   * @return renderer component
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, 
    boolean isSelected, boolean expanded, boolean leaf, int row, 
    boolean hasFocus) {
    Component component = super.getTreeCellRendererComponent(tree, value,
      isSelected, expanded, leaf, row, hasFocus);

    // Trim the name for the file nodes
    if (value instanceof TextFileTreeNode) {
      String strText = value.toString();
      
      if (strText.length() > MAX_LENGTH) {
        // lastIndexOf returns -1 when there is no backslash. Clamping it to 0 makes strDir empty
        // and leaves the whole text in strFile. strFile keeps its leading backslash.
        int iSlashPos = Math.max(0, strText.lastIndexOf("\\"));
        String strDir = strText.substring(0, iSlashPos);
        String strFile = strText.substring(iSlashPos, strText.length());
        
        if (strDir.length() > 0) {
          // For "C:\Program Files\App\config.txt" (31 chars), the directory keeps 25-11-3=11
          // chars, giving "C:\Program ...\config.txt" (25 chars).
          strDir = strDir.substring(0, Math.max(0, MAX_LENGTH - strFile.length() - 3)) + "...";
        }
        
        // When the file part alone is too long, the directory has already shrunk to "...", and the
        // file is cut so the total is exactly 25.
        if (strDir.length() + strFile.length() > MAX_LENGTH) {
          strFile = strFile.substring(0, MAX_LENGTH - strDir.length() - 3) + "...";
        }
        
        strText = strDir + strFile;
      }

      ((JLabel)component).setText(strText);
    }
    
    return component;
  }
}
