/*
 * Lets the user mark cells on a grid of 7 day rows by 48 columns by dragging rectangles, each cell
 * holding an integer index or DEFAULT_INDEX for empty. The outer panel holds the GridSelector, a
 * label showing the day and time under the pointer, and a reset button. It listens to presses on
 * the grid, sending a modified event (id 1) to its listeners and enabling reset; on reset it sends
 * id 2 and restores the grid's saved selection. GridSelector keeps currentSel, which drags change,
 * and origSel, the copy made by setSelection that reset() returns to. The outer currentIndex
 * decides which index a drag writes and which cells paint green.
 */
package com.novell.gw.admin.widgets;

import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * <p>Title: Schedule Grid</p>
 */

public class SchedGrid extends JPanel implements ActionListener, MouseListener {
  public static final Color DEFAULT_CELL_COLOR = Color.white;
  public static final Color CURRENT_CELL_COLOR = new Color(60, 150, 60); // darkish green
  public static final Color OTHER_CELL_COLOR = Color.lightGray;
  public static final int DEFAULT_INDEX = -1;
  /**
   * Index that drags write into cells and that paint() shows in CURRENT_CELL_COLOR; when it is
   * DEFAULT_INDEX, drags clear cells.
   */
  private int currentIndex = DEFAULT_INDEX;
  public static final int INVALID_INDEX = -2;

  public static final int ROWS = 7;
  public static final int COLS = 48;
  public static final int SECONDS_PER_HOUR = 60 * 60;
  public static final int HOURS_PER_WEEK = 24 * 7;

  private GridSelector grid = new GridSelector();
  private JLabel  curPointLabel = new JLabel(" ", SwingConstants.CENTER);
  private JButton resetButton = null;
  /**
   * SchedGridListener objects in the order they were added; addSchedGridListener skips duplicates.
   */
  private Vector  listeners;

  /**
   * public constructor
   */
  public SchedGrid() {
    setLayout(new BorderLayout(6, 6));
    // Create panel for "reset"  button and helpful hint label
    resetButton = RB.getButton("UndoKey");
    JPanel p = new JPanel();
    p.setOpaque(false);
    p.setLayout(new BorderLayout());
    p.add(curPointLabel, BorderLayout.CENTER);
    p.add(resetButton,   BorderLayout.WEST);
    resetButton.setEnabled(false);

    JPanel pp = new JPanel(new GridLayout(1,1), true);
    // Preferred size of the grid's area; GridLayout(1,1) stretches the grid to fill it, and each
    // resize makes GridSelector recompute its cell sizes.
    pp.setPreferredSize(new Dimension(480, 145));
    pp.add(grid);

    // Layout main panel
    add(pp,     BorderLayout.CENTER);
    add(p,      BorderLayout.SOUTH);

    listeners =  new Vector();
    // Shows the day and time under the pointer, or a blank when the pointer lies outside the
    // cells.
    MouseMotionAdapter mma =
      new MouseMotionAdapter() {

      public void mouseDragged(MouseEvent e) {
        curPointLabel.setText(grid.getTimeStringFromDP(e.getPoint()));
      }

      public void mouseMoved(MouseEvent e) {
        curPointLabel.setText(grid.getTimeStringFromDP(e.getPoint()));
      }
    };
    grid.addMouseMotionListener(mma);
    // Presses on the grid also reach mousePressed below, which raises the modified event and
    // enables reset.
    grid.addMouseListener(this);
    resetButton.addActionListener(this);
  } // End of constructor


  /**
   * Get reference to reset button
   */
  public JButton getResetButton() { return resetButton; }

  /**
   * Sets currentIndex of selector and causes repaint()
   */
  public void setCurrentIndex(int value) {
    // Cells already holding value turn green on the next paint; no cell values change.
    this.currentIndex = value;
    grid.repaint();
  }


  /**
   * Gets current selection array
   */
  public int[][]  getSelection() {
    // Returns GridSelector's live currentSel array, not a copy, so writing into it changes the
    // grid directly.
    return grid.getSelection();
  }

/**
   * Sets current selection array
   */
  public void  setSelection(int[][] sels) {
    grid.setSelection(sels);
  }


  /**
   * Removes all grid points with index=num.  Returns "1" if num is DEFAULT_INDEX
   */
  public int removeIndex(int num) {
    // DEFAULT_INDEX marks empty cells, so there is nothing to remove; returns 1 and leaves the
    // grid untouched.
    if (num == DEFAULT_INDEX) {
      return 1;
    }
    // s is the live array, so cells change in place; setSelection then copies them into origSel as
    // well, making the removal part of what reset restores. For num 3, every cell holding 3
    // becomes -1 and stays -1 after a reset.
    int[][] s = getSelection();
    for (int r=0; r<7; r++) {
      for (int c=0; c<48; c++) {
        if (s[r][c] == num) {
          s[r][c] = DEFAULT_INDEX;
        }
      }
    }
    setSelection(s);
    return 0;
  } // End of removeIndex


  /**
   * Set enabled
   */
  public void setEnabled(boolean val) {
    // Disabling also turns reset off; enabling leaves reset off until the next press on the grid.
    grid.setEnabled(val);
    if (!val) {
      resetButton.setEnabled(false);
    }
  }

  /**
   * Get modified
   */
  public boolean isModified() {
    return grid.isModified();
  }

  /**
   * Set modified
   */
  public void setModified(boolean val) {
    grid.setModified(val);
  }

  /**
   * Add SchedGridListener
   */
  public void addSchedGridListener(SchedGridListener l) {
    if (!listeners.contains(l))
      listeners.addElement(l);
  }

  /**
   * Remove SchedGridListener
   */
  public void removeSchedGridListener(SchedGridListener l) {
    if (listeners.contains(l))
      listeners.removeElement(l);
  }

  /**
   * Dispatch event
   */
  private void dispatch(int eid) {
    // One event object is passed to every listener, in the order the listeners were added.
    SchedGridEvent e = new SchedGridEvent(this, eid);
    for (int i = 0; i < listeners.size(); i++) {
      ((SchedGridListener)listeners.elementAt(i)).schedGridChanged(e);
    }
  }

  /**
   * Interface ActionListener - Invoked when an action occurs.
   * Used so far for the reset button only.
   */
  public void actionPerformed(ActionEvent e) {
    // Listeners get the reset event before the grid copies origSel back into currentSel and
    // repaints.
    resetButton.setEnabled(false);
    dispatch(2); // reset event
    grid.reset(true);
  }

  /**
   * MouseListener interface - used to enable/disable reset button
   */
  public void mouseClicked(MouseEvent e) {
  }

  /**
   * Invoked when the mouse enters a component.
   */
  public void mouseEntered(MouseEvent e) {
  }

  /**
   * Invoked when the mouse exits a component.
   */
  public void mouseExited(MouseEvent e) {
  }

  /**
   * Invoked when a mouse button has been pressed on a component.
   */
  public void mousePressed(MouseEvent e) {
    // Any press on an enabled grid counts as a change, even when the drag then writes values that
    // were already there.
    if (grid.isEnabled()) {
      dispatch(1); // modified event
      resetButton.setEnabled(true);
    }
  }

  /**
   * Invoked when a mouse button has been released on a component.
   */
  public void mouseReleased(MouseEvent e) {
  }


//--------------------------- GridSelector class -------------------------------

  /**
   * Used to select time values in a "grid" graphically.
   */
  class GridSelector
  extends JComponent
  implements MouseListener, MouseMotionListener {

    /**
     * Pixel size of the cell area only; once componentResized has run, it is an exact multiple of
     * the cell size.
     */
    private int width;
    private int height;
    private int columnWidth;
    private int rowHeight;
    /**
     * Cell indexes edited by drags; origSel holds the values from the last setSelection, which
     * reset() copies back.
     */
    private int[][] currentSel;
    private int[][] origSel;
    /**
     * Drag anchor and latest corner in pixels, both clamped into the cell area; null when no drag
     * is in progress.
     */
    private Point startPoint;
    private Point lastCurPoint;
    /**
     * Graphics obtained on press and disposed on release, used to draw the XOR rubber-band
     * rectangle during a drag.
     */
    private Graphics g;
    private final Color gridLinesColor = Color.black;
    /**
     * Pixel offsets of the cell area: xoffset leaves room for day names, yoffset for the hour
     * labels and the AM/PM line above them.
     */
    private int  xoffset;
    private int  yoffset;
    private int  tickHeight = 4;
    private final String[] rowHeaders;
    private final String[] times;
    private final String[] columnHeaders;
    private boolean enab = true;
    private boolean isModified = false;

    /**
     * Constructor - gets and sets relevant resources
     */
    public GridSelector() {
      rowHeaders = RB.getStringArray("weekdaysCDL");
      times = RB.getStringArray("timesCDL");
      columnHeaders = RB.getStringArray("hoursCDL");
      Debug.assrt((rowHeaders.length == 7), "GridSelector: Invalid weekdaysCDL");
      // Each entry of times serves two columns, once as am and once as pm, so 24 entries fill 48
      // columns.
      Debug.assrt((times.length * 2 == 48), "GridSelector: Invalid timesCDL");
      currentSel = new int[ROWS][COLS];
      origSel = new int[ROWS][COLS];

      addMouseListener(this);
      addMouseMotionListener(this);

      addComponentListener(
        new ComponentAdapter() {
          public void componentResized(ComponentEvent ce) {
            Dimension d = ce.getComponent().getSize();
            // Cells get the whole pixels that fit after the offsets, at least 1. For a width of
            // 480 and xoffset 40, columnWidth is 440 / 48 = 9 and width is 432, leaving 8 pixels
            // unused.
            columnWidth = Math.max(1, (d.width - xoffset) / COLS);
            rowHeight   = Math.max(1, (d.height - yoffset) / ROWS);
            width  = COLS * columnWidth;
            height = ROWS * rowHeight;
            repaint();
          }
        }
      );
    }

    /**
     * Returns preferredSize
     */
    public Dimension getPreferredSize() {
      // Fallback character height and width, used while the component has no Graphics.
      int h = 20;
      int w = 10;
      Graphics g = getGraphics();
      if (g != null) {
        g.setFont(this.getFont());
        FontMetrics fm = g.getFontMetrics();
        h = fm.getMaxAscent() + fm.getMaxDescent();
        // Average character width of the first hour label, allowing about one character per
        // column; for h = 15 and w = 7 the result is (xoffset + 336, yoffset + 105).
        w = fm.stringWidth(columnHeaders[0]) / columnHeaders[0].length();
        g.dispose();
      }
     return new Dimension(xoffset + COLS * w, yoffset + ROWS * h);
    }

    /**
     * Add Notify
     */
    public void addNotify() {
      super.addNotify();
      // Runs once the component is displayable, where getGraphics() and getParent() are expected
      // to be non-null.
      Graphics g = this.getGraphics();
      g.setFont(this.getFont());
      FontMetrics fm = g.getFontMetrics();
      int h = fm.getMaxAscent() + fm.getMaxDescent();
      tickHeight = h / 4;
      for (int i = rowHeaders.length; i-- > 0; ) {
        xoffset = Math.max(xoffset, fm.stringWidth(rowHeaders[i]));
      }
      // Widest day name plus a 5 pixel gap.
      xoffset += 5;

      // Room for the tick plus two text lines, one for hour labels and one for AM/PM; for a line
      // height of 16 that is 4 + 17 * 2 = 38.
      yoffset = tickHeight + (h + 1) * 2;

      //
      // Set default column/row size from the size of the
      // immediate parent container.
      //
      Dimension d = this.getParent().getSize();
      columnWidth = -1;  // So componentResized() will add width
      rowHeight   = (d.height - yoffset) / ROWS;
      width  = COLS * columnWidth;
      height = ROWS * rowHeight;
    }

    /**
     * paint
     */
    public void paint(Graphics g) {

      //--------------------------------------------
      // Paint cells in their respective colors
      //--------------------------------------------
      int x;
      int y = yoffset;
      for (int r=0; r<ROWS; r++) {
        x = xoffset;
        for (int c=0; c<COLS; c++) {
          // Empty cells are white, cells holding currentIndex green, and cells with any other
          // index grey.
          if (currentSel[r][c] == DEFAULT_INDEX) {
            g.setColor(DEFAULT_CELL_COLOR);
          }
          else {
            if  (currentSel[r][c] == currentIndex) {
              g.setColor(CURRENT_CELL_COLOR);
            } else {
              g.setColor(OTHER_CELL_COLOR);
            }
          }
          g.fillRect(x, y, columnWidth, rowHeight);
          x += columnWidth;
        }
        y += rowHeight;
      }


      //--------------------------------------------
      // Paint thin (one pixel wide ) horizontal and vertical lines
      // Paint row headers/labels
      // Paint column headers/labels of hours
      //--------------------------------------------

      // Use arrays above
      g.setColor(gridLinesColor);
      g.setFont(this.getFont());
      FontMetrics fm = g.getFontMetrics();
      int lineHeight = fm.getMaxAscent() + fm.getMaxDescent();

      // Draws COLS + 1 vertical lines; every fourth one gets a tick reaching tickHeight above the
      // grid, with the next hour label centred on it.
      int right = xoffset + (columnWidth * COLS);
      int cnt = 0;
      int elem = 0;
      for (int i = xoffset; i <= right; i += columnWidth) {
        int start = yoffset;
        if (cnt++ % 4 == 0) {
          // Labels cycle through columnHeaders; whenever the index wraps to 0, an AM or PM marker
          // is drawn on the top line. With n labels, the wrap at elem == n is marked PM, and elem
          // 0 and any later wrap are marked AM.
          int ihr = elem % columnHeaders.length; // Keep in bounds
          String label = columnHeaders[ihr];
          int w = fm.stringWidth(label);
          start -= tickHeight;
          g.drawString(label, i - (w / 2), start - 1);
          if (ihr == 0) {
            if (elem == columnHeaders.length)
              g.drawString(RB.getString("lsPM"), i - (w / 2), lineHeight + 1);
            else
              g.drawString(RB.getString("lsAM"), i - (w / 2), lineHeight + 1);
          }
          elem++;
        }
        g.drawLine(i, start, i, yoffset + height);
      }

      int bottom = yoffset + (rowHeight * ROWS);
      int textY;
      int rowCount = 0;
      // Draws ROWS + 1 horizontal lines and the day name inside each band.
      for (int i = yoffset; i <= bottom; i += rowHeight) {
        g.drawLine(xoffset, i, xoffset + width, i);
        if (i < bottom) {
          String day = rowHeaders[rowCount++];
          // Centres the text's ascent in the band: for rowHeight 20 and ascent 12, textY = i + 31
          // / 2 = i + 15.
          textY = i + (rowHeight + fm.getAscent() - 1) / 2;
          g.drawString(day, 0, textY);
        }
      }

    }

    /**
     * Interface MouseMotionListener - Invoked when the mouse button has been moved on a component.
     */
    public void mouseDragged(MouseEvent e) {
      // Drags are ignored while disabled, or when no press on this component has started one.
      if (!enab) {
        return;
      }
      if (startPoint == null) {
        return;
      }
      isModified = true;
      Point p = sizeToBounds(e.getPoint());
      DPtoLP(p);
      // clear previous rectangle
      g.setColor(gridLinesColor);
      // >>Clear drag rectangle
      if (lastCurPoint != null) {
        // XOR drawing is its own inverse: drawing the previous rectangle again erases it without
        // repainting the cells, and the new rectangle is then drawn the same way.
        g.setXORMode(Color.white);
        g.drawRect(
            Math.min(startPoint.x, lastCurPoint.x),
            Math.min(startPoint.y, lastCurPoint.y),
            Math.abs(lastCurPoint.x - startPoint.x),
            Math.abs(lastCurPoint.y - startPoint.y));
      }
      // draw new drag rectangle
      g.drawRect(
          Math.min(startPoint.x, p.x),
          Math.min(startPoint.y, p.y),
          Math.abs(p.x - startPoint.x),
          Math.abs(p.y - startPoint.y));
      lastCurPoint = p;
    }

    /**
     * Interface MouseListener - Invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(MouseEvent e) {
      if (!enab) {
        return;
      }
      isModified = true;
      // The event's point is clamped in place into the cell area; because lastCurPoint starts
      // equal to it, a release without dragging marks the single cell that was pressed.
      startPoint = sizeToBounds(e.getPoint());
      lastCurPoint = startPoint;
      g = this.getGraphics();
      g.setFont(this.getFont());
    }

    /**
     * Interface MouseListener - Invoked when a mouse button has been released on a component.
     */
    public void mouseReleased(MouseEvent e) {
      if (!enab) {
        return;
      }
      if (startPoint == null) {
        return;
      }
      if (lastCurPoint == null) {
        startPoint = null;
        g.dispose();
        g = null;
        return;
      }
      isModified = true;
      // >>Clear drag rectangle
      g.setColor(gridLinesColor);
      // Erases the last rubber band before the changed cells are repainted.
      g.setXORMode(Color.white);
      g.drawRect(
          Math.min(startPoint.x, lastCurPoint.x),
          Math.min(startPoint.y, lastCurPoint.y),
          Math.abs(lastCurPoint.x - startPoint.x),
          Math.abs(lastCurPoint.y - startPoint.y));
      // >>Update currentSelection state data
      Point p1 = DPtoLP(startPoint);
      Point p2 = DPtoLP(lastCurPoint);
      // Corners are normalised, so dragging up or left covers the same cells as dragging down or
      // right.
      int p1x = Math.min(p1.x, p2.x);
      int p1y = Math.min(p1.y, p2.y);
      int p2x = Math.max(p1.x, p2.x);
      int p2y = Math.max(p1.y, p2.y);

      // Note: if we're already currentIndex, then clear
      int newIndex = currentIndex;
      // Toggle rule: if the cell under the release corner already holds currentIndex, the whole
      // rectangle is cleared instead. With currentIndex 2, dragging from row 0 column 0 to row 1
      // column 3 sets those 8 cells to 2; a second drag ending on one of them clears every cell it
      // covers.
      if (newIndex != DEFAULT_INDEX && newIndex == currentSel[p2.y][p2.x]) {
        newIndex = DEFAULT_INDEX;
      }

      for (int r=p1y; r<=p2y; r++) {
        for (int c=p1x; c<=p2x; c++) {
          currentSel[r][c] = newIndex;
        }
      }
      // >>Update display
      repaint(
          xoffset + (p1x * columnWidth),
          yoffset + (p1y * rowHeight),
          ((p2x - p1x) + 1) * columnWidth,
          ((p2y - p1y) + 1) * rowHeight);

      // Clearing both points ends the drag, so later drag events return early until the next
      // press.
      lastCurPoint = null;
      startPoint = null;
      g.dispose();
      g = null;
    }

    /**
     * Unused mouse events.
     */
    public void mouseClicked(MouseEvent e) { }
    public void mouseEntered(MouseEvent e) { }
    public void mouseExited(MouseEvent e) { }
    public void mouseMoved(MouseEvent e) { }

    /**
     * Convert screenpos to logpos.
     */
    private Point DPtoLP(Point screenPos) {
      Point ret = new Point();
      // Integer division maps pixels to cells: with xoffset 40 and columnWidth 9, x = 58 gives
      // column 2. Java division truncates toward zero, so points less than one cell left of or
      // above the grid also give 0.
      ret.x = (screenPos.x - xoffset) / columnWidth;
      ret.y = (screenPos.y - yoffset) / rowHeight;
      return ret;
    }


    public String toString() {
      String ret = new String();
      ret += "\nwidth = " + width;
      ret += "\nheight = " + height;
      ret += "\ncolumnWidth = " + columnWidth;
      ret += "\nrowHeight = " + rowHeight;
      return ret;
    } // End of toString

    /**
     * Size to display area bounds
     */
    private Point sizeToBounds(Point p) {
      // Clamps in place between the first and last pixel of the cell area and returns the same
      // Point, so once sizes are set, DPtoLP on it yields a row 0..6 and a column 0..47.
      p.x = Math.min(xoffset + width - 1, Math.max(xoffset, p.x));
      p.y = Math.min(yoffset + height - 1, Math.max(yoffset, p.y));
      return p;
    }

    /**
     * Reset
     */
    public void reset(boolean repaintNow) {
      for (int r=0; r<ROWS; r++) {
        for (int c=0; c<COLS; c++) {
          // Restores the values from the last setSelection; the modified flag is cleared
          // afterwards.
          currentSel[r][c] = origSel[r][c];
        }
      }
      if (repaintNow) {
        repaint();
      }
      isModified = false;
    }

    /**
     * Gets current selection array
     */
    public int[][]  getSelection() {
      return currentSel;
    }

    /**
     * Requires 7 rows and a first row of 48 columns, otherwise it throws IllegalArgumentException;
     * later rows are not checked and must hold at least 48 entries. Values are copied into both
     * arrays, so the caller's array is not kept and these values become the new reset baseline.
     */
    public void setSelection(int[][] s) {
      if (s.length != ROWS) {
        Debug.trace("setSelection: illegal row count: "+s.length+" (must be "+ROWS+")");
        throw new IllegalArgumentException();
      }
      if (s[0].length != COLS) {
        Debug.trace("setSelection: illegal column count: "+s[0].length+" (must be "+COLS+")");
        throw new IllegalArgumentException();
      }
      for (int r=0; r<ROWS; r++) {
        for (int c=0; c<COLS; c++) {
          currentSel[r][c] = s[r][c];
          origSel[r][c] = s[r][c];
        }
      }
      // grid is the outer field and refers to this same component.
      grid.repaint();
    } /* End of setSelection */

    /**
     * Converts from display position to time string
     */
    public String getTimeStringFromDP(Point p) {
      Point q = DPtoLP(p);
      String ret = " ";
      // Points outside the 7 by 48 cells give a single space, which keeps the label's height.
      if ( (q.x < 0)     || (q.x >= times.length * 2) ||
           (q.y < 0)     || (q.y >= rowHeaders.length) ) {
        return ret;
      }

      ret = rowHeaders[q.y] + " ";
      // With 24 times entries, columns 0 to 23 read as am and columns 24 to 47 reuse the same
      // entries as pm; column 30 gives times[6] followed by " pm".
      ret += times[q.x % times.length];
      ret += (q.x >= times.length) ? " pm" : " am";
      return ret;
    }

    /**
     * Set enabled
     */
    public void setEnabled(boolean val) {
      // Only gates the mouse handlers; paint() draws the same whether enabled or not.
      enab = val;
    }

    /**
     * Get enabled
     */
    public boolean isEnabled() {
      return enab;
    }

    /**
     * Get modified
     */
    public boolean isModified() {
      // Set by any press, drag or release while enabled, and cleared by reset() or
      // setModified(false).
      return isModified;
    }

    /**
     * Set modified
     */
    public void setModified(boolean val) {
      isModified = val;
    }
  }

  /** End of GridSelector class */
}
