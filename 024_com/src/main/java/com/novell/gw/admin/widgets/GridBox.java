/*
 * Draws a 48-column ruler for a 24-hour day and lets the user either toggle single columns
 * (TYPE_SINGLE, kept as bits in a SmartBits) or draw, resize, select and delete column ranges
 * (TYPE_RANGE, kept in a Ranges list of RangeItem). doLayout sets iPixelsPerTick, which
 * paintComponent, getRectangle and getIntColumn all use to map between columns and pixels. Mouse
 * press, drag and release share startSelPos, endSelPos, selectedBorder and ignoreMouse: a press
 * picks or starts a selection, a drag moves its end, and a release stores it as a range. Edits are
 * reported as a DIRTY property change, and new selections reach ItemListeners as a SELECTED
 * ItemEvent.
 */
package com.novell.gw.admin.widgets;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorIterator;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

/**
 * A grid box (with/without ranges) with a selection 
 * border that can be moved around in groupwise
 */


public class GridBox extends JComponent implements MouseMotionListener, ActionListener, ItemSelectable {
	/**
	 * Property name fired with null old and new values; PropertyChangeSupport still delivers it
	 * because it only suppresses equal non-null values.
	 */
	public static final String DIRTY="DIRTY";
	
	/**
	 * Chooses between toggling single columns and editing ranges; painting and mouse handling
	 * branch on this value.
	 */
	public static final int TYPE_SINGLE = 0x01;
	public static final int TYPE_RANGE = 0x02;

	private WidgetIcon icon = null;
	private WidgetIcon grayIcon = null;
	private WidgetIcon patternIcon = null;
	private WidgetIcon resizeIcon = null;
	
	/**
	 * 48 half-hour columns make up the day; NUM_PIXELS_PER_TICK is the smallest column width
	 * doLayout allows.
	 */
	private static final int NUM_TICKS = 48;
	private static final int NUM_PIXELS_PER_TICK = 11;
	/**
	 * Only used as part of the y offset of range rectangles in getRectangle.
	 */
	private int TICK_LENGTH = 0;
	/**
	 * Points with y below HEADER_SIZEY fall in the header and are ignored by the mouse handlers;
	 * hideHeader sets it to 0 so the whole area counts as body.
	 */
	private int HEADER_SIZEY = 30;
	private int HEADER_SIZEX = 20;
	private int iPixelsPerTick = 0;
	private SmartBits bits = null;
	private PropertyChangeSupport pcs = null;
	private int type;
	private Ranges ranges = new Ranges();
	private Cursor handCursor;
	private Cursor crossHairCursor;
	private Cursor resizeCursor;
	private Cursor pointerCursor;
	private boolean selectedBorder = false;

	private boolean ignoreMouse = false;
	private boolean capture = false;
	/**
	 * Column indices of the selection; while dragging they may be in either order, and
	 * getRectangle and RangeItem put them in order.
	 */
	private int startSelPos = 0;
	private int endSelPos = 0;
	private String debugName = "";
	private EventListenerList listenrList;
	/**
	 * Created on first use and reused for every later notification.
	 */
	private ItemEvent selectEvent = null;
	private Point mouseDownPoint = new Point();
	/**
	 * Column drawn in red in single mode; -1 means none.
	 */
	private int highlightColumn = -1;

	public GridBox(int type) {
		this.type = type;
		icon = new WidgetIcon(this.getClass(), "GreenDiamond.gif");
		grayIcon = new WidgetIcon(this.getClass(),"GrayDiamond.gif");
		patternIcon = new WidgetIcon(this.getClass(),"steel_texture.gif");
		resizeIcon = new WidgetIcon(this.getClass(), "sizer.gif");
		// Leaves room for half a diamond left of column 0, e.g. a 15-pixel icon gives 8.
		HEADER_SIZEX = icon.getIconWidth()/2 + 1;
		pcs = new PropertyChangeSupport(this);
		bits = new SmartBits();
		init();
	}
	public GridBox(int type, String name) {
		this(type);
		debugName=new String(name);
	}
	public GridBox(int type, SmartBits bits) {
		this(type);
		// Keeps its own clone, so the caller's object is not the one edited by clicks.
		this.bits = (SmartBits)bits.clone();
	}

	private void init() {
		listenrList = new EventListenerList();
		setOpaque(true);
		addMouseListener(new MouseList());
		addMouseMotionListener(this);
		pointerCursor = new Cursor(Cursor.getDefaultCursor().getType());

		handCursor = new Cursor(Cursor.HAND_CURSOR);
		crossHairCursor = new Cursor(Cursor.CROSSHAIR_CURSOR);
		resizeCursor = new Cursor(Cursor.W_RESIZE_CURSOR);
		
		// Delete or Backspace, on key release while focused, calls actionPerformed, which deletes
		// the selected range.
		this.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0
			    ,true), WHEN_FOCUSED);

		this.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE,0
			    ,true), WHEN_FOCUSED);
		
		this.addFocusListener(new FocusList());
	}


	@Override
	public boolean isFocusable() {
		return true;
	}
	/**
	 * Set a selection, if the startSelection position lies 
	 * within an range, a selection is made with the range
	 * Use -1 as the start & end values to clear selection.
	 * 
	 * @param startSelPos
	 * @param endSelPos
	 */
	public void setSelection(int startSelPos, int endSelPos) {
		if (startSelPos == -1 || endSelPos == -1) {
			if (!selectedBorder)
				return;
			// The old rectangle is taken before the positions are reset so the border just cleared
			// is the area repainted.
			Rectangle rc = getRectangle(this.startSelPos, this.endSelPos);			
			this.startSelPos = 0;
			this.endSelPos = 0;
			selectedBorder = false;
			// repaint the selected border
			repaint(rc.x, rc.y, rc.width,
					this.getHeight());
			return;
		}

		// A start inside an existing range selects that whole range and ignores endSelPos, e.g.
		// range 4-10 and setSelection(6, 20) selects 4-10.
		RangeItem item = this.ranges.getRangeItem(startSelPos);
		if (item != null) {
			this.startSelPos = item.start;
			this.endSelPos = item.end;
		} else {
			this.startSelPos = startSelPos;
			this.endSelPos = endSelPos;
		}
		selectedBorder = true;
		Rectangle rc = getRectangle(this.startSelPos, this.endSelPos);
		// Listeners are told of every non-clearing call, including the zero-width selection that
		// begins a new drag.
		fireNewSelection();
		repaint(rc.x, rc.y, rc.width,
				this.getHeight());
	}

	public void doLayout() {
		setVisible(false);
		super.doLayout();

		// Splits the width after the header evenly over 48 columns and resizes to fit, e.g. width
		// 600 with HEADER_SIZEX 8 gives 592/48 = 12 pixels and a new width of 12*48+8+2 = 586;
		// width 300 gives 6, raised to 11, so the component grows to 538.
		iPixelsPerTick = (this.getWidth() - (HEADER_SIZEX))/NUM_TICKS;
		int extraPixels = (this.getWidth() - (HEADER_SIZEX))%NUM_TICKS;
		if (iPixelsPerTick < NUM_PIXELS_PER_TICK)
			iPixelsPerTick = NUM_PIXELS_PER_TICK;

		setSize(iPixelsPerTick * NUM_TICKS + HEADER_SIZEX + 2, this.getHeight());
		setVisible(true);
	}

	/**
	 * Retrieve the single valued bits box
	 * @return the bits box
	 * @throws RuntimeException when called on a component that is not of single valued type
	 */
	public SmartBits getSingleValues() throws RuntimeException {
		if (type != TYPE_SINGLE)
			throw new RuntimeException("getSingleValues() invalid for class type");
		// Returns a clone, so changing the result does not change the box.
		return (SmartBits)bits.clone();
	}
	/**
	 * Set the single valued bits box
	 * @throws RuntimeException when called on a component that is not of single valued type
	 */
	public void setSingleValues(SmartBits bits) throws RuntimeException {
		if (type != TYPE_SINGLE)
			throw new RuntimeException("setSingleValues() invalid for class type");
		this.bits = (SmartBits)bits.clone();
	}

	/**
	 * Retrieve the range values from the range box
	 * @return the range box
	 * @throws RuntimeException when called on a component that is not of range type
	 */
	public int[] getRangeValues() throws RuntimeException {
		if (type != TYPE_RANGE)
			throw new RuntimeException("getRangeValues() invalid for class type");

		// Flattens the ranges, sorted by start, into start/end pairs, e.g. stored 10-14 and 2-4
		// give [2, 4, 10, 14]; sort reorders the stored vector itself.
		int n = ranges.items();
		int arr[] = new int[n * 2];
		if (n > 0) {
			ranges.sort();
			Enumeration enu = ranges.elements();
			int i = 0;
			while (enu.hasMoreElements()) {
				RangeItem r = (RangeItem) enu.nextElement();
				arr[i*2] = r.start;
				arr[i*2 + 1] = r.end;
				i++;
			}
		}
		return arr;
	}

	/**
	 * Set the range values for the range box
	 * @throws RuntimeException when called on a component that is not of range type
	 */
	public void setRangeValues(int[] values) throws RuntimeException {
		if (type != TYPE_RANGE)
			throw new RuntimeException("setRangeValues() invalid for class type");

		// n is the index of the last full pair, so an odd trailing value is ignored and an empty
		// array just clears the ranges; addItem merges overlapping pairs, so fewer ranges may be
		// stored than were passed.
		int n = ((values.length)/2) - 1;
		ranges.removeAllItems();
		for (int i=n; i >= 0; i--) {
			ranges.addItem(new RangeItem(values[i*2], values[i*2+1]));
		}
	}

	protected void drawText(Graphics g, String txt, int x, int y) {
		Color orig = g.getColor();
		if (isEnabled())
			g.setColor(Color.black);
		else
			g.setColor(Color.white);
		// y is taken as the bottom of the text, so the baseline is lifted by the font descent.
		int adj_y = y - g.getFontMetrics().getDescent();
		g.drawString(txt, x, adj_y);

		// Disabled text is drawn white and then gray one pixel down and right, giving an embossed
		// look.
		if (!isEnabled()) {
			g.setColor(Color.gray);
			g.drawString(txt, x + 1, adj_y + 1);
		}
		g.setColor(orig);
	}

	/**
	 * paint a 24 hour ruler from 12:00AM with one tick for
	 * every half hour, 48 ticks in total, with the hour
	 * labels in the header.
	 * Header of the ruler is not scaled. If the header were to be
	 * made scalable then the scaling algorithm has to be rewritten
	 * to handle a variable budget share between the header and the
	 * ticks.
	 */
	protected void paintComponent(Graphics g) {
		g.setColor(this.getParent().getBackground());
		g.fillRect(0, 0, this.getWidth(), HEADER_SIZEY);

		// set font size to 12
		g.setFont(new Font("Dialog", Font.PLAIN,12));

		// paint the body 
		if (isEnabled())
			g.setColor(this.getBackground());
		else {
			g.setColor(this.getBackground().darker());
			// The disabled body colour scales each channel to 85%, e.g. 200 becomes 170.
			Color c = this.getBackground();
			g.setColor(new Color(Math.max((int)(c.getRed()*.85), 0), 
					Math.max((int)(c.getGreen()*.85), 0), 
					Math.max((int)(c.getBlue()*.85), 0)));
		}
		g.fillRect(0, HEADER_SIZEY, this.getWidth(), getHeight()-HEADER_SIZEY);

		// paint the ticks
		for (int i=0; i < NUM_TICKS; i++) {
			// Left edge of column i; getRectangle and getIntColumn use the same HEADER_SIZEX
			// offset.
			int xPos = i * iPixelsPerTick + HEADER_SIZEX;

			// do the header text
			if (i == 0)  {
				drawText(g, "12", xPos- g.getFontMetrics().stringWidth("12")/2 + 1, HEADER_SIZEY - 1);
			}
			else {
				// Even ticks show the hour: i/2 up to tick 24 (which shows 12), then (i-24)/2,
				// e.g. tick 26 shows 1 and tick 46 shows 11; tick 0 is labelled 12 separately.
				if (i%2 == 0) {     // every second tick paint the hour on the header
					String str = Integer.toString((i > 24)? (i-24)/2: i/2);
					drawText(g, str, xPos - (g.getFontMetrics().stringWidth(str)/2), HEADER_SIZEY - 1);
				}
			}
			// do AM and PM
			if (i == 12) {
				String str = "AM";
				drawText(g, str, xPos - (g.getFontMetrics().stringWidth(str)/2), HEADER_SIZEY/2 - 1);
			}
			else if (i == 36) {
				String str = "PM";
				drawText(g, str, xPos - (g.getFontMetrics().stringWidth(str)/2), HEADER_SIZEY/2 - 1);
			}

			// draw the vertical ruler			
			if (i == this.highlightColumn && isEnabled()) {
				g.setColor(Color.red);
			} else {
				g.setColor(Color.gray);
			}
			g.drawLine(xPos, HEADER_SIZEY, xPos, this.getHeight());

			// paint the icon if the value is set
			if ((type == TYPE_SINGLE) && bits.get(i)) {
				if (isEnabled())
					icon.paintIcon(this, g, xPos - icon.getIconWidth()/2 + 1,
						((this.getHeight() - HEADER_SIZEY)/2 + HEADER_SIZEY) - icon.getIconHeight()/2);
				else
					grayIcon.paintIcon(this, g, xPos - icon.getIconWidth()/2 + 1,
						((this.getHeight() - HEADER_SIZEY)/2 + HEADER_SIZEY) - icon.getIconHeight()/2);
			}
		}

		// show ranges			
		if (type == TYPE_RANGE) {
			Enumeration enu = ranges.elements();
			while (enu.hasMoreElements()) {
				RangeItem r = (RangeItem) enu.nextElement();
				paintRange(g, r.start, r.end);
			}
			// The selection border is only drawn once it spans at least one column.
			if (selectedBorder && (startSelPos != endSelPos)) {
				drawSelectedRect(g, getRectangle(startSelPos, endSelPos));
			}
		}
		return;
	}
	/**
	 * Tiles the resize icon along the four edges of r, clipped to r, then restores the previous
	 * clip.
	 */
	private void drawSelectedRect(Graphics g, Rectangle r) {
		Rectangle oldClip = g.getClipBounds();

		g.setClip(r.x, r.y, r.width, r.height);

		int width = resizeIcon.getIconWidth();
		int height= resizeIcon.getIconHeight();
		// Top and bottom edges take whole tiles, plus one more tile that the clip trims when the
		// width is not a multiple of the icon width.
		int fullBlockxCount = (r.width/width);
		int remainderxBlock = r.width%width;
		int i;
		for (i=0; i < fullBlockxCount; i++) {
			resizeIcon.paintIcon(this,g, r.x + i * width, r.y);
			resizeIcon.paintIcon(this,g, r.x + i * width, r.y + r.height - height);
		}
		if (remainderxBlock > 0) {
			resizeIcon.paintIcon(this,g, r.x + i * width, r.y);
			resizeIcon.paintIcon(this,g, r.x + i * width, r.y + r.height - height);
		}

		// Side tiles start at row 1 and stop one row early because the top and bottom rows already
		// cover the corners, e.g. height 50 with a 10-pixel icon paints side rows at 10, 20 and 30
		// while the bottom row sits at 40.
		int fullBlockyCount = ((r.height/height) -1);
		int remainderyBlock = r.height%height;
		for (i=1; i < fullBlockyCount; i++) {
			resizeIcon.paintIcon(this,g, r.x, r.y + i * height);
			resizeIcon.paintIcon(this,g, r.x + r.width - width, r.y + i * height);
		}

		// A partial last row is painted under a clip of just its remaining height.
		if (remainderyBlock > 0) {
			g.setClip(r.x, r.y + i * height, r.width, remainderyBlock);
			resizeIcon.paintIcon(this,g, r.x, r.y + i * height);
			resizeIcon.paintIcon(this,g, r.x + r.width - width, r.y + i * height);
		}

		g.setClip(oldClip.x, oldClip.y, oldClip.width, oldClip.height);
	}

	/**
	 * Accepts the ends in either order; the width adds one pixel so the right edge lands on the
	 * end tick line, e.g. s=2, e=5, 12 pixels per tick, HEADER_SIZEX 8 gives x=32 and width 37.
	 */
	private Rectangle getRectangle(int s, int e) {
		if (s > e) {
			int tmp = s;
			s = e;
			e = tmp;
		}

		Rectangle rc = new Rectangle();
		int x = s * iPixelsPerTick + HEADER_SIZEX;
			int y = HEADER_SIZEY + TICK_LENGTH + 3;
		rc.setBounds(x, y, ((e - s) * iPixelsPerTick) +1, getHeight()-(y + 2));
		return rc;
	}

	private void fillRectIcon(Graphics g, Rectangle r, Icon icon) {
		Rectangle oldClip = g.getClipBounds();

		g.setClip(r.x, r.y, r.width, r.height);

		int width = icon.getIconWidth();
		int height= icon.getIconHeight();
		// One extra tile in each direction covers the partial tiles at the right and bottom; the
		// clip cuts off the overflow.
		int fullBlockxCount = (r.width/width) + 1;
		int fullBlockyCount = (r.height/height) + 1;
		int i,j;
		for (i=0; i < fullBlockyCount; i++) {
			for (j=0; j < fullBlockxCount; j++) {
				icon.paintIcon(this,g, r.x + j * width, r.y + i * height);
			}
		}
		g.setClip(oldClip.x, oldClip.y, oldClip.width, oldClip.height);
	}

	private void paintRange(Graphics g1, int s, int e) {
		// Zero-width ranges are not drawn.
		if (s == e)
			return;
		Rectangle rc = getRectangle(s, e);
		g1.setColor(Color.gray);
		fillRectIcon(g1, rc, patternIcon);
		// Two nested raised borders frame the textured fill.
		g1.draw3DRect(rc.x, rc.y, rc.width, rc.height, true);
		g1.draw3DRect(rc.x + 1, rc.y + 1, rc.width-2, rc.height-2, true);
		return;
	}

	private int getIntColumn(Point pt, boolean inclusive) {
		// Subtracts half the header width and divides by the column width, e.g. HEADER_SIZEX 8, 12
		// pixels per tick, x=50 gives (50-4)/12 = 3; inclusive allows 48, the right end of the
		// last column, for range ends, while non-inclusive caps at 47 so it can index a bit.
		int col = (pt.x -(HEADER_SIZEX)/2)/iPixelsPerTick;
		if (col < 0)
			col = 0;
		else if (col >= NUM_TICKS && !inclusive)
			col = NUM_TICKS-1;
		else if (col > NUM_TICKS && inclusive)
			col = NUM_TICKS;
		return col;
	}

	/**
	 * Hide the time ruler header
	 */
	public void hideHeader() {
		// Does not repaint or lay out; only later painting and hit tests see the change.
		HEADER_SIZEY = 0;
	}
	
	/**
	 * Hide the ticks in the body
	 */
	public void hideTicks() {
		TICK_LENGTH = 0;
	}

	/**
	 * Covers every column between the lowest and highest of the selection ends and curPos, grown
	 * by 2 pixels for the borders, e.g. selection 3-6 and curPos 9 give the rectangle for 3-9.
	 */
	private Rectangle getInvalidRect(int curPos) {
		int min = startSelPos;
		int ignoreX = curPos;
		if (ignoreX < min)
			min = ignoreX;
		if (endSelPos < min)
			min = endSelPos;
		int max = endSelPos;
		if (ignoreX > max)
			max = ignoreX;
		if (startSelPos > max)
			max = startSelPos;
		Rectangle rc = getRectangle(min, max);
		rc.grow(2, 2);
		return rc;
	}


	public void actionPerformed(ActionEvent e) {
		if (!selectedBorder)
			return;
		
		if (!isEnabled())
			return;
		
		// Fired before the range is removed from the list.
		firePropertyChange(DIRTY,null,null);
		// The lookup matches by start alone, because RangeItem.equals compares only start.
		ranges.removeItem(new RangeItem(startSelPos, endSelPos));
		selectedBorder = false;
		Rectangle rc = getRectangle(startSelPos, endSelPos);
		rc.grow(2, 2);
		repaint(rc.x, rc.y, rc.width,
				this.getHeight());
	}


	public void mouseMoved(MouseEvent e) {
		if (!isEnabled()) {
			setCursor(pointerCursor);
			return;
		}

		Cursor curCursor = this.getCursor();
		Point pt = e.getPoint();
		RangeItem item = null;
		// Inclusive, so hovering just past the last tick gives 48.
		int curPos = getIntColumn(pt, true);

		if (pt.y >= HEADER_SIZEY) {	// in the body
			if (type == TYPE_SINGLE) { // single value
				setCursor(handCursor);
				// Repaints both the newly hovered column and the previous one so the old red line
				// is erased.
				if (highlightColumn != curPos) {
					// repaint minimal area
					Rectangle paintRect = getInvalidRect(curPos);

					if (highlightColumn != -1) {
						paintRect.add(getInvalidRect(highlightColumn));
					}
					repaint(paintRect.x, paintRect.y, paintRect.width, paintRect.height);
					// Position 48 lies past the last tick and clears the highlight instead of
					// setting it.
					if (curPos < NUM_TICKS)
						highlightColumn = curPos;
					else if (curPos == NUM_TICKS)
						highlightColumn = -1;
				}
			}
			else { // range
				// check if on a range boundary
				item = ranges.getRangeItem(curPos);
				if (item == null) {	// not in a range
					setCursor(crossHairCursor);
				}
				else {
					Cursor cursor = ranges.getBorderCursor(curPos);
					if (cursor.getType()!=Cursor.DEFAULT_CURSOR) {
						setCursor(cursor);
					} 
					else {
						setCursor(pointerCursor);
					}
				}
			}
		}
		else { // on the ruler
			setCursor(pointerCursor);
		}
		return;
	}

	public void mouseDragged(MouseEvent e) {
		if (!isEnabled())
			return;
		
		if (type != TYPE_RANGE)
			return;
		// ignoreMouse is set when the press landed inside a range, so dragging that range does not
		// resize it.
		if (!ignoreMouse) {
			int curPos = getIntColumn(e.getPoint(), true);
			// Only endSelPos follows the mouse; startSelPos stays as the fixed end of the drag.
			if (curPos == endSelPos)
				return;

			setCursor(resizeCursor);
			// The rectangle is taken before endSelPos moves, so it covers both the old and the new
			// end.
			Rectangle rc = getInvalidRect(curPos);
			endSelPos = curPos;
			repaint(rc.x, rc.y, rc.width, rc.height);
		}
	}

	/**
	 * Add a property change listener for the DIRTY property change 
	 * which happens whenever a range is drawn/erased or a time 
	 * value is selected/unselected
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
		// Listeners receive DIRTY whenever a range is drawn or erased or a column is toggled.
		pcs.addPropertyChangeListener(l);
	}
	/**
	 * Remove property change listener
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
		pcs.removePropertyChangeListener(l);
	}
	/**
	* Notify all registered property change listeners.
	*/
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
			// Sends the event through pcs, so listeners added with addPropertyChangeListener above
			// receive it.
			pcs.firePropertyChange(propertyName, oldValue, newValue);
	}
 
	/**
	 * Returns null when nothing is selected, otherwise one RangeItem with its ends in order.
	 */
	public Object[] getSelectedObjects() {
		Object[] objs = null;
		if (selectedBorder) {
			objs = new Object[1];
			objs[0] = new RangeItem(startSelPos, endSelPos);
		}
		return objs;
	}

	/**
	 * Add listener for range select events
	 * @param l
	 */
	
	synchronized public void addItemListener(ItemListener l) {
		// Stored in the listenerList inherited from JComponent, which fireNewSelection reads.
		listenerList.add(ItemListener.class, l);
	}
	
	synchronized public void removeItemListener(ItemListener l) {
		listenerList.remove(ItemListener.class, l);
	}
	
	protected void fireNewSelection() {
		Object[] listeners = listenerList.getListenerList();

		// Listener lists hold class/listener pairs, so the walk steps by two from the end; every
		// listener gets the same shared event.
		for (int i = listeners.length-2; i>=0; i-=2) {
			if (listeners[i] == ItemListener.class) {
				if (selectEvent == null)
					selectEvent = new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,this,ItemEvent.SELECTED);
				((ItemListener)listeners[i+1]).itemStateChanged(selectEvent);
			}
		}
	}

	class MouseList extends MouseAdapter {
		/**
		 * Taking focus on entry lets the Delete and Backspace keys and the focus-lost highlight
		 * reset apply.
		 */
		public void mouseEntered(MouseEvent e) {
			if (isEnabled())
				GridBox.this.requestFocus();
		}

		public void mouseExited(MouseEvent e) {
			if (isEnabled())
				GridBox.this.repaint();
		}

		/**
		 * Toggles the bit under the click in single mode and reports DIRTY; the non-inclusive
		 * column keeps the index within 0-47.
		 */
		public void myMouseClicked(MouseEvent evt) {	// called from mouseReleased when the mouse did not move
			if (!isEnabled())
				return;

			Point pt = evt.getPoint();
			if (pt.y >= HEADER_SIZEY && (type == TYPE_SINGLE)) {
				int col = getIntColumn(pt, false);
				if (bits.get(col))
					bits.clear(col);
				else
					bits.set(col);
				repaint(0);
				firePropertyChange(DIRTY,null,null);
			}
		}

		public void mousePressed(MouseEvent evt) {
			if (!isEnabled())
				return;

			Point pt = evt.getPoint();
			// Remembered so mouseReleased can tell a click from a drag.
			mouseDownPoint = pt;
			if (pt.y >= HEADER_SIZEY && (type == TYPE_RANGE)) {
				int col = getIntColumn(pt, true);
				RangeItem item = ranges.getRangeItem(col);
				if (item != null) {
					// On a range end, the cursor set by mouseMoved decides which end stays fixed:
					// W_RESIZE on the start fixes the end so dragging moves the start, E_RESIZE
					// fixes the start; the range is removed and selected so the drag redefines it
					// and the release stores it again.
					if ((col == item.start) || (col == item.end)) {
						int id = getCursor().getType();
						if (id == Cursor.W_RESIZE_CURSOR) {
							startSelPos = item.end;
							endSelPos = item.start;
						}
						else if (id == Cursor.E_RESIZE_CURSOR) {
							startSelPos = item.start;
							endSelPos = item.end;
						}

						ranges.removeItem(item);
						setSelection(startSelPos, endSelPos);
					}
					else if ((col > item.start) && (col < item.end)) {
						ignoreMouse = true;
						if (selectedBorder)
							setSelection(-1,-1);
						setSelection(item.start, item.end);
					}
				}
				else if (item == null) {
					if (selectedBorder)
						setSelection(-1, -1);
					setSelection(col, col);
				}
			}
			capture = true;
		}

		public void mouseReleased(MouseEvent evt) {
			if (!isEnabled())
				return;

			// Movement within this many pixels still counts as a click.
			int NO_MOVE = 4;	// no movement factor between a mouseDown and mouseup

			boolean clicked = true;;
			Point pt = evt.getPoint();	// point on the mouseUp
			// Stores the dragged selection as a range; addItem merges overlaps, and setSelection
			// then finds the merged range by its start, e.g. stored 2-5 and a drag over 4-9 leave
			// 2-9 stored and selected.
			if (type == TYPE_RANGE && !ignoreMouse) {
				if (selectedBorder && (startSelPos != endSelPos)) {
					RangeItem temp = new RangeItem(startSelPos, endSelPos);
					ranges.addItem(temp);
					setSelection(temp.start, temp.end);
				}
				// Fired on every release in range mode, even when nothing was stored.
				firePropertyChange(DIRTY,null,null);
			}

			int maxY = Math.max(mouseDownPoint.y, pt.y);
			int maxX = Math.max(mouseDownPoint.x, pt.x);
			int minY = Math.min(mouseDownPoint.y, pt.y);
			int minX = Math.min(mouseDownPoint.x, pt.x);
			// x uses > and y uses >=, so a 4-pixel horizontal move is still a click but a 4-pixel
			// vertical move is not.
			if ((maxX - minX) > NO_MOVE|| (maxY - minY) >= NO_MOVE)
				clicked = false;

			if (clicked)
				myMouseClicked(evt);
			// Both flags are reset per gesture so the next press starts clean.
			ignoreMouse = false;
			capture = false;
		}
	}

	/**
	 * A column span with start never greater than end; the constructor swaps reversed arguments.
	 */
	class RangeItem {
		public int start = 0;
		public int end = 0;
		public RangeItem(int s, int e) {
			if (s > e) {
				int tmp = s;
				s = e;
				e = tmp;
			}
			start = s;
			end = e;
		}
		public RangeItem(RangeItem r) {
			this(r.start, r.end);
		}
		public boolean lessThan(RangeItem r) {
			return start < r.start;
		}
		/**
		 * Ends are inclusive, so touching ranges overlap, e.g. 2-5 and 5-8, which union merges to
		 * 2-8.
		 */
		public boolean overlaps(RangeItem r) {
			boolean res = false;
			if ((r.end >= start) && (r.start <= end)) {
				res = true;
			}
			return res;
		}

		public RangeItem intersection(RangeItem i) {
			int s = Math.max(start, i.start);
			int e = Math.min(end, i.end);
			return new RangeItem(s, e);
		}

		public RangeItem union(RangeItem r) {
			int s = Math.min(start, r.start);
			int e = Math.max(end, r.end);
			return new RangeItem(s, e);
		}

		/**
		 * Equality uses start alone, which is what Vector.indexOf and contains in Ranges rely on.
		 */
		public boolean equals(Object o) {
			RangeItem r = (RangeItem) o;
			return (r.start == start);
		}
		public String toString() {
			return new String("start = " + start + " end = " + end + "; ");
		}
	};
	/**
	 * Orders RangeItems by start for the JGL Sorting call in Ranges.sort.
	 */
	class LessThanRangeItem implements BinaryPredicate {
		public boolean execute(Object r1, Object r2) {
			return ((RangeItem)r1).lessThan(((RangeItem)r2));
		}
	}

	/**
	 * Holds the stored ranges; addItem merges overlaps, so stored ranges never overlap one
	 * another.
	 */
	class Ranges {
		Vector v = new Vector();
		public Ranges() {
		}
		/**
		 * Absorbs every stored range that overlaps r1 and removes it; the enumeration restarts
		 * after each removal, so ranges that only overlap once r1 has grown are also caught, e.g.
		 * stored 1-3 and 6-9 plus 3-6 become 1-9.
		 */
		public RangeItem collapse(RangeItem r1) {
			RangeItem r;
			for (Enumeration enu = v.elements(); enu.hasMoreElements();) {
				r = (RangeItem) enu.nextElement();
				if (r.overlaps(r1)) {
					r1 = r.union(r1);
					v.removeElement(r);
					enu = v.elements();
				}
			}
			return r1;
		}
		/**
		 * Gives the resize cursor for the first range whose start or end equals curPos, and the
		 * default cursor otherwise.
		 */
		public Cursor getBorderCursor(int curPos) {
			RangeItem r;
			int id = Cursor.DEFAULT_CURSOR;
			for (Enumeration enu = v.elements(); enu.hasMoreElements();) {
				r = (RangeItem)enu.nextElement();
				if (curPos == r.start) {
					id = Cursor.W_RESIZE_CURSOR;
					break;
				}
				else if (curPos == r.end) {
					id = Cursor.E_RESIZE_CURSOR;
					break;
				}
			}
			return new Cursor(id);
		}
		/**
		 * Returns a copy of the first range containing curPos (ends inclusive), or null, so
		 * callers never hold the stored object.
		 */
		public RangeItem getRangeItem(int curPos) {
			RangeItem item = null;
			for (Enumeration e = v.elements(); e.hasMoreElements();) {
				RangeItem r = (RangeItem)e.nextElement();
				if ((curPos >= r.start) && (curPos <= r.end)) {
					item = new RangeItem(r);
					break;
				}
			}
			return item;
		}

		public void addItem(RangeItem r) {
			r = collapse(r);
			v.addElement(r);
		}

		/**
		 * Removes the stored range with the same start, if any.
		 */
		public void removeItem(RangeItem i) {
			int idx = v.indexOf(i);
			if (idx >= 0) {
				v.removeElementAt(idx);
			}
		}

		public Enumeration elements() {
			return v.elements();
		}

		public int items() {
			return v.size();
		}

		public void removeAllItems() {
			v.removeAllElements();
		}

		/**
		 * Sorts the stored vector in place by start.
		 */
		public void sort() {
			Sorting.sort(VectorIterator.begin(v), VectorIterator.end(v), new LessThanRangeItem());
		}

		public boolean contains(RangeItem r) {
			return v.contains(r);
		}
	}

	class FocusList implements FocusListener {
		public void focusGained(FocusEvent e) {
			
		}

		/**
		 * Clears the hover highlight when focus leaves so no red column stays drawn.
		 */
		public void focusLost(FocusEvent e) {
			highlightColumn = -1;
			GridBox.this.repaint(0);
		}

	}
	
};
