package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.admin.common.editors.HexEditorBuffer;
import com.novell.admin.common.editors.ResizeableHexEditorBuffer;
import com.novell.admin.common.exceptions.AdminError;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.UIManager;

/**
 * An abstract heavyweight component that displays the values of a hex editor
 * buffer in a grid.  Subclasses provide either the hexadecimal or the ascii
 * view inside SMHexEditorEditPanel.
 * <P>
 * The grid is drawn into an offscreen image which is then painted to the
 * canvas.
 */
public abstract class SMHexEditorGridCanvas extends Canvas
                      implements KeyListener, MouseListener, FocusListener
{
    private int            cellHeight;             // vertical height of every cell printed to the grid
    private int         cellWidth;                 // horizontal width of every cell printed to the grid
    private int         cursorWidth;            // width of cursor
    private int         cursorHeight;           // height of cursor
    private int                 viewPortRows;           // number of visible rows
    /**
     * Eight bytes per row.
     */
    private int                 columns = 0x08;                // columns in the grid
    private int                 row = 0;                       // row offset of cursor
    private int                 col = 0;                       // column offset of cursor
    /**
     * Always a multiple of columns, because every update adds or subtracts whole rows or aligns to
     * a row boundary, so each visible row starts on a column-0 offset.
     */
    private int                 index = 0;                     // buffer offset of the first visible cell
    private int                 xBlinkingCursor;        // x position for blinking cursor
    private int         yBlinkingCursor;        // y position for blinking cursor
    private SMHexEditorDisplayPanel     displayPanel;           // component for displaying
                                                                // the mode,subcomponent of SMHexEditorEditPanel
    private HexEditorBuffer buffer;                 // the data buffer
    /**
     * Static, so one value is shared by every instance of every subclass; the hex and ascii
     * canvases see the same size.
     */
    private static int  bufferSize;             // number of bytes in the buffer
    private int         lastBufferSize;             // last buffer size after insert or delete
    private Image       image;                      // used for double buffering
    private Font        font;                              // font used to draw all character and text
    private FontMetrics fm;                         // metrics for current font
    private Graphics    gi;                            // offscreen graphics the grid is drawn onto before painting
    private boolean     focus;                         // used to reset cursor depending on focus
    /**
     * Starts as UPPER_NIBBLE, so the first hex digit typed always begins a new byte.
     */
    private int         hexNibble = 1;                 // lower or upper nibble for insert or typeover of canvas hex code buffer data
    private int         currentVK;                     // current virtual keycode of keyevent
    private KeyEvent    keyEvent;                      // keyevent for this canvas
    private Thread      blinkingCursorThread;   // thread to blink the cursor
    /**
     * Set by mousePressed in insert mode and cleared after each cursor placement.
     */
    private boolean     startBlinkingCursor = false; // determines if a blinking thread is started in setNewCursorPosition
    private boolean     initialFocusSet = false;    // initial focus has been set
    private int         blinkingCursorWidth;    // s.a.
    private int         blinkingCursorHeight;       // s.a.
    private boolean     canvasesHaveBeenRepainted;  // canvases have been repainted
    private boolean     capacityReached = false; // if buffer capacity reached
    private boolean     firstPaint = false;         // boolean used to gain intial focus for hex canvas
    
    // constants
    static final int HEX_CANVAS = 1;
    static final int ASCII_CANVAS = 2;
    
    private static final int LOWER_NIBBLE = 0x00;
    private static final int UPPER_NIBBLE = 0x01;
    private static final int BOTH_NIBBLES = 0x02;
    
    private static final int VIEW_PORT_ROWS = 0x09; // default hex editor rows displayed
    
    // abandon ship error types
    private static final int BAD_INSERT = 0x01;     // details of insert buffer anomaly
    private static final int BAD_TYPE_OVER = 0x02;     // details of typeover buffer anomaly
    private static final int BAD_OFFSET = 0x03;     // details of offset buffer anomaly
    
    /**
     * Constructs an SMHexEditorGridCanvas with its associated
     * model, display panel and focus state.
     * @param buffer The model for the SMHexEditorGridCanvas, which is an HexEditorBuffer
     * @param displayPanel The display panel which displays modes
     * @param focus Flag indicating if the canvas has focus
     */
    public  SMHexEditorGridCanvas(HexEditorBuffer buffer,
                                                SMHexEditorDisplayPanel displayPanel,
                                                boolean focus)
    {
        this.buffer = buffer;
        bufferSize = buffer.getSize();
        lastBufferSize = bufferSize;
        this.displayPanel = displayPanel;                
        this.focus = focus;
        addKeyListener(this);                       // add keyboard listener
        addMouseListener(this);                     // add mouse listener
        addFocusListener(this);                     // add focus listener
        // daemon thread for blinking cursor
        BlinkingCursor cursor = new BlinkingCursor();
        blinkingCursorThread = new Thread(cursor);
        blinkingCursorThread.setDaemon(true);
        setBackground(UIManager.getColor("List.background")); // set canvas style to "List" style
        setForeground(UIManager.getColor("List.foreground"));  // set character style to "List" style
    }  // end constructor
    
    /**
     * The abstract method which obtains the calculated cell width based
     * on the largest FontMetrics character width.
     * @param largestCharWidthOfFont The largest character bounds from the font metrics of the editor
     */
    abstract int calculateCellWidth(int largestCharWidthOfFont);
        
    /**
     * The abstract method which returns the calculated cursor width based
     * on the largest FontMetrics character width.
     */
    abstract int calculateCursorWidth(int largestCharWidthOfFont);
   
    /**
     * The abstract method which returns the type of canvas (hex or text).
     */
    abstract int canvasType();
    
    /**
     * The abstract method which returns a boolean indicating if the character
     * passed is valid input for the current canvas type (hex or text).
     */    
    abstract boolean isValid(char keyCharacter);
    /**
     * Calculates and returns the required minimum size for the component,
     * based on the hex canvas font, the number of columns and nine rows.
     * @return A Dimension object that represents the resulting minimum size.
     */
    public Dimension getMinimumSize()
    {
        
        // use the hex canvas font for metrics
        Font defaultFont;
        // pick the smaller font on screens narrower than the cutoff
        if (Toolkit.getDefaultToolkit().getScreenSize().width < CommonRes.getInt("HEX_FONT_CUTOFF")) {
            // Must pick the same font as setBounds so that the size computed here matches the cell
            // layout drawn later.
            defaultFont = (Font) CommonRes.getObject("HEX_CANVAS_FONT_SMALL");
        } else {
            defaultFont = (Font)CommonRes.getObject("HEX_CANVAS_FONT_LARGE");
        }   
        
        FontMetrics fontMetrics = super.getFontMetrics(defaultFont);
        // get the widths of all the characters
        int[] characterWidths = fontMetrics.getWidths();
        // search the array to get the largest character
        int largest = 0x00;
        int currentValue = 0x00;
        for (int i = 0x00; i < characterWidths.length; i++) {
            currentValue = characterWidths[i];
            if (currentValue >= largest) {
                largest = currentValue;
            }
        }
      
        // half the column count times the widest character
        int componentWidth = (columns / 0x02) * largest;
        // nine rows of twice the ascent, plus one ascent
        int componentHeight = (fontMetrics.getMaxAscent() * 0x02) * 0x09 +
                               fontMetrics.getMaxAscent();

        return new Dimension(componentWidth,componentHeight);
        
    }  // end of getMinimumSize
    
    /**
     * Returns the minimum size for the component or preferred size.
     * @return A Dimension object that represents the resulting preferred size.
     */
    public Dimension getPreferredSize()
    {
        return getMinimumSize();
        
    }  // end of getPreferredSize
  
  
    /**
     * EVENT HANDLING: Invoked when user selects the canvas either by mouse click
     * or tab focus directly.
     * @param focusEvent The Canvas focus event object
     */
    public void focusGained(FocusEvent focusEvent)
    {
        focus = true;
        if (canvasType() == HEX_CANVAS) {
            ((SMHexEditorEditPanel)this.getParent()).setCanvasFocus(HEX_CANVAS);
        } else if (canvasType() == ASCII_CANVAS) {
            ((SMHexEditorEditPanel)this.getParent()).setCanvasFocus(ASCII_CANVAS);
        }
    } // end of focusGained        
    
    
    /**
     * EVENT HANDLING: Invoked when user moves the focus off the canvas by
     * clicking the mouse or tabbing out of the current canvas
     * @param focusEvent The Canvas focus event object
     */
    public void focusLost(FocusEvent focusEvent)
    {
        // The cursor is erased and the character redrawn before focus is dropped, so no cursor is
        // left on an inactive canvas.
        clearOldCursorPosition((col * cellWidth),(row * cellHeight), getCursorOffset());
        focus = false;
        // A running blink thread is stopped and the canvas repainted to remove a blink frame that
        // may still be shown.
        if (blinkingCursorThread.isAlive()) {
             blinkingCursorThread.stop();
             repaint();
        }
        
    }  //end of focusLost 
    
    
    /**
     * EVENT HANDLING: Invoked when a key has been pressed.  Input for this
     * canvas is always controlled by the cursor.  Moves the
     * cursor around the canvas, updates the viewport, inserts
     * values into the buffer, does type over of ascii and hex, inserts/deletes
     * buffer items, and set scroller values for vertical scrollbar.
     * @param keyEvent The Canvas key event object
     */
    public void keyPressed(KeyEvent keyEvent)
    {
        currentVK = keyEvent.getKeyCode();        
        this.keyEvent = keyEvent;     
        // Navigation keys are let through even though some are action keys, and Control and Alt
        // combinations are excluded. Other action keys reach only the F1 check.
        if((isNavigateKey() || !keyEvent.isActionKey())
           && !keyEvent.isControlDown() && !keyEvent.isAltDown()) {   
            switch (currentVK) {
                case KeyEvent.VK_UP : 
                    upArrowKey();
                    break;
                case  KeyEvent.VK_DOWN : 
                    downArrowKey();
                    break;
                case  KeyEvent.VK_LEFT : 
                    leftArrowKey();
                    break;
                case KeyEvent.VK_RIGHT : 
                    rightArrowKey();
                    break;
                case KeyEvent.VK_PAGE_UP : 
                    pageUpKey();
                    break;
                case KeyEvent.VK_PAGE_DOWN : 
                    pageDownKey();
                    break;
                case KeyEvent.VK_HOME : 
                    homeKey();
                    break;
                case KeyEvent.VK_END : 
                    endKey();
                    break;
                case KeyEvent.VK_INSERT : 
                    lastBufferSize = bufferSize;
                    insertKey();
                    break;                    
                case KeyEvent.VK_BACK_SPACE : 
                    lastBufferSize = bufferSize;
                    bkspKey();
                    break;
                case KeyEvent.VK_DELETE : 
                    lastBufferSize = bufferSize;
                    delKey();
                    break;
                // skip the following keys so they never reach otherKey()
                case KeyEvent.VK_SHIFT :
                case KeyEvent.VK_TAB :
                case KeyEvent.VK_ENTER : // handled by keyReleased()
                case KeyEvent.VK_ESCAPE : // handled by keyReleased()
                    break;
                default : 
                    // Characters that the subclass rejects are consumed.
                    if (isValid(keyEvent.getKeyChar())) {
                        otherKey(keyEvent.getKeyChar());
                    }
                    else {
                        keyEvent.consume();
                    }
                    break;
            } // end of switch
        } // end of if
        // other action keys or modified keys: only F1 is handled, for help
        else if (currentVK == KeyEvent.VK_F1){
            help();
        }

    } // end of keyPressed
  
    /**
     * EVENT HANDLING: Invoked when a key has been typed.  Not used.
     * @param keyEvent The Canvas key event object
     */
    public void keyTyped(KeyEvent keyEvent)
    {
    } // end of keyTyped 
    
    /**
     * EVENT HANDLING: Invoked when a key has been released.  
     * Enter and Escape are dispatched to the editor.
     * @param keyEvent The Canvas key event object
     */
    public void keyReleased(KeyEvent keyEvent)
    {
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.VK_ENTER :
                ((SMHexEditorEditPanel)this.getParent()).getEditor().dispatch(1);
                break;
            case KeyEvent.VK_ESCAPE :
                ((SMHexEditorEditPanel)this.getParent()).getEditor().dispatch(2);
                break;
        }
    
    }  // end of keyReleased
    
    /**
     * EVENT HANDLING: Invoked when mouse button pressed on canvas.  Selects
     * and highlights the hex code and ascii text value at the mouse offset.
     * @param mouseEvent The Canvas mouse event object
     */
    public void mousePressed(MouseEvent mouseEvent)
    {
        int xMousePressed = mouseEvent.getX(); // x-coord where mouse was pressed
        int yMousePressed = mouseEvent.getY(); // y-coord where mouse was pressed
        
        clearOldCursorPosition((col * cellWidth),(row * cellHeight), getCursorOffset());
        // mousePressed is outside of data offset or emtpy buffer
        if ((((yMousePressed/cellHeight)*(columns) +(xMousePressed/cellWidth) +
             index) > (bufferSize - 0x01)))  { // mouse pressed outside of buffer bounds
            // Requests the blink thread from setNewCursorPosition so that the insertion point past
            // the end stays visible.
            if (displayPanel.insertMode()) {
                startBlinkingCursor = true;
            }
            int correctedOffset = bufferSize - 0x01; // offset,if adjusted, for cursor placement
            if (bufferSize == 0x00) { // empty buffer click cursor offset in top corner
                row = 0x00;
                col = 0x00;
                setNewCursorPosition(0x00,0x00,0x00, UPPER_NIBBLE); 
            } else {
                // Partial last row: the cursor goes to the last byte. For example, 13 bytes, 8
                // columns and index 0 give col 4, row (13-1-4)/8 = 1, offset 12. In insert mode it
                // goes one past that, to col 5 and offset 13, where the next byte would be
                // appended.
                if (bufferSize%columns>0) { // last row is partial
                    col = bufferSize%columns-1;
                    row = (bufferSize - 1 - col - index)/columns;  // account for trailing space at end of buffer
                    if (displayPanel.insertMode()) {
                        col = col + 1;
                        correctedOffset = correctedOffset + 1; // for cursor approach
                        if (col == columns) {
                            row = row + 1;
                            col = 0;
                        }
                    }
                } // partial last row
                else { // last row is full
                    // Full last row: for example, 16 bytes give col 7, row 1. In insert mode the
                    // append position is the start of the next row, at col 0, row 2, offset 16.
                    col = columns-1; 
                    row = (bufferSize - 1 - col - index)/columns;
                    if (displayPanel.insertMode()) {
                        col = 0;
                        row = row + 1;
                        correctedOffset = correctedOffset + 1;
                    }
                } // full last row
            setNewCursorPosition(col * cellWidth,row * cellHeight, // beyond buffer limits
                                 correctedOffset, UPPER_NIBBLE);
            } // end if (size != 0)   
        } // end if outside buffer bounds   
        else if ((xMousePressed/cellWidth) < columns) {
            col = xMousePressed / cellWidth;
            row = yMousePressed / cellHeight;
            setNewCursorPosition(col * cellWidth, row * cellHeight, // in buffer limits
                                 getCursorOffset(), UPPER_NIBBLE);
        }  // end if in buffer limits
        this.requestFocus();
    } // end of mousePressed
      
    /**
     * EVENT HANDLING: Invoked when mouse button is pressed and released
     * on a component.
     * @param mouseEvent The Canvas mouse event object
     */
    public void mouseClicked(MouseEvent mouseEvent)
    {
    } // end of mouseClicked 
    
    /** 
     * EVENT HANDLING: Invoked when mouse pointer enters the canvas component boundary.
     * @param mouseEvent The Canvas mouse event object
     */
    public void mouseEntered(MouseEvent mouseEvent)
    {
    } // end of mouseEntered 
    
    /** 
     * EVENT HANDLING: Invoked when mouse pointer exits the canvas boundary.
     * @param mouseEvent The Canvas mouse event object
     */
    public void mouseExited(MouseEvent mouseEvent)
    {
    } // end of mouseExited    
    
    /**
     * EVENT HANDLING: Invoked when mouse button released on a component.
     * @param mouseEvent The Canvas mouse event object
     */
    public void mouseReleased(MouseEvent mouseEvent)
    {
    } // end of mouseReleased 
    
    /**
     * Called when component needs painting.  Paints the offscreen image onto the component.
     */
    public void paint(Graphics graphics)
    {
        // Relies on setBounds having created image and gi. The whole grid is redrawn offscreen and
        // copied in one call.
        int tempIndex = index; // first buffer offset of the view

        Rectangle r = getBounds(); // get our bounds so we can blank out the off screen image.
        gi.setColor(this.getBackground());
        gi.fillRect(0,0,r.width,r.height); // blank out the image
        gi.setColor(this.getForeground()); // foreground color is used for text

        drawGrid(tempIndex); // draw the actual grid
        graphics.setFont(this.font);

        graphics.drawImage(image,0,0,this);
        
        // A repaint erases the cursor, so it is redrawn whenever this canvas has focus.
        if (focus) {
            resetCursor(); // focus must be preserved in paint
        }
      
        // initial focus picked up by hex canvas
        if (canvasType()==HEX_CANVAS && firstPaint == false) {
            requestFocus(); 
            resetCursor(); // focus must be preserved
            firstPaint = true; // keep the first paint initial focus gained for hex canvas 
        }
            
    }  // end of paint
    
    /**
     * Calculates the proper canvas size, font, grid and cursor based on the font metric size.
     */
    public synchronized void setBounds (int x, int y, int width, int height)
    {   
        Dimension canvasMinimumSize = this.getMinimumSize();
        // The requested width and height are ignored; the canvas always takes its minimum size,
        // and the offscreen image is made that size.
        super.setBounds(x, y, (int) canvasMinimumSize.getWidth(), (int) canvasMinimumSize.getHeight());
        image = createImage(canvasMinimumSize.width, canvasMinimumSize.height);
        gi = image.getGraphics();
        
        // pick the smaller font on screens narrower than the cutoff
        if (Toolkit.getDefaultToolkit().getScreenSize().width < CommonRes.getInt("HEX_FONT_CUTOFF")) {
            font = (Font) CommonRes.getObject("HEX_CANVAS_FONT_SMALL");
        } else {
            font = (Font)CommonRes.getObject("HEX_CANVAS_FONT_LARGE");
        }
        // metrics and font of the offscreen graphics
        fm = gi.getFontMetrics(font);
        gi.setFont(font);
        
        
        // get the widths of all the characters
        int[] characterWidths = fm.getWidths();
        // search the array to get the largest character
        int largest = 0x00;
        int currentValue = 0x00;
        for (int i = 0x00; i < characterWidths.length; i++) {
            currentValue = characterWidths[i];
            if (currentValue >= largest) {
                largest = currentValue;
            }
        }
      
        // Cell and cursor widths depend on the subclass, so hex and ascii cells can differ in
        // width with the same font.
        cellWidth = calculateCellWidth(largest); // subclass calculates cell
        cellHeight = fm.getMaxAscent() * 0x02;

        cursorWidth = calculateCursorWidth(largest); // subclass calculates cursor width
        // The cursor is 1.5 ascents tall and starts cellHeight/6 below the cell top. For example,
        // ascent 12 gives cell height 24 and a cursor 18 tall covering y+4 to y+22.
        cursorHeight = fm.getMaxAscent() + fm.getMaxAscent()/2;

        blinkingCursorHeight = cursorHeight; // maintain size of cursor for blinking routine
        blinkingCursorWidth = cursorWidth; // s.a.        
        
        // cellHeight is twice the ascent and the height is 19 ascents, so with matching metrics
        // this is 9. For example, 228 / 24 = 9.
        viewPortRows = canvasMinimumSize.height / cellHeight;
        
        // if more than one view of data to display
        if (index+columns*(viewPortRows)>bufferSize
            && columns*(viewPortRows)<bufferSize) {  // adjust index to
            // reflect inset of viewport for partial rows
            if (bufferSize%columns>0) { // last row is partial
                // Positions the view so that the last buffer row is the bottom visible row. For
                // example, 100 bytes, 8 columns and 9 rows give 100 - 72 + (8 - 4) = 32, so the
                // last row starts at 96 and shows 4 bytes followed by 4 blank cells.
                index = bufferSize  // length of buffer
                    - columns*(viewPortRows) // view port size
                    + (columns-bufferSize%columns); // modify to reflect partial rows
            } else {
                // A full last row needs no correction. For example, 96 bytes give index 96 - 72 =
                // 24.
                index = bufferSize - columns*(viewPortRows);
            }
        } // end more than one view to display
        
        if (canvasType()==HEX_CANVAS && initialFocusSet == false) {
            requestFocus();
            initialFocusSet = true; // pick up initial focus
        }
    
    }  // end of setBounds

    /**
     * Invokes paint.
     */
    public void update(Graphics graphics)
    {
    	// Skips the default background clear because paint covers the whole area with the
    	// offscreen image.
    	paint(graphics);
    } // end of update
    
    /**
     * Draws or blanks the blinking cursor.  Called from the blinking cursor
     * thread.
     */
    void blinkCursor(boolean cursor)
    {
        Graphics g = getGraphics();
        // Draws with the width and height saved in setBounds.
        synchronized(this){
            if (cursor) { // draw cursor
                if (canvasType() == ASCII_CANVAS) {  // ASCII_CANVAS
                    g.fillRect(xBlinkingCursor,
                               yBlinkingCursor + cellHeight/6,
                               blinkingCursorWidth,
                               blinkingCursorHeight);
                }
              
                if (canvasType() == HEX_CANVAS) {    // HEX_CANVAS 
                    // The hex cursor is shifted by cellWidth/4 - 2 to line up with drawChar's
                    // text, which starts a quarter cell into the cell.
                    g.fillRect(xBlinkingCursor - 0x02 + cellWidth/4,
                               yBlinkingCursor + cellHeight/6,
                               blinkingCursorWidth,
                               blinkingCursorHeight);
                }
            }
            else { // blank cursor
                g.setColor(this.getBackground()); // set the color to background
                if (canvasType() == ASCII_CANVAS) {  // ascii canvas
                    g.fillRect(xBlinkingCursor,
                               yBlinkingCursor + cellHeight/6,
                               blinkingCursorWidth,
                               blinkingCursorHeight);  // blank cursor
                }
                if (canvasType() == HEX_CANVAS) { // hex canvas
                    g.fillRect(xBlinkingCursor - 0x02 + cellWidth/4,
                               yBlinkingCursor + cellHeight/6,
                               blinkingCursorWidth,
                               blinkingCursorHeight); // blank cursor
                }
            }
            g.dispose();
        }                     
    } // end of blinkCursor

    
    /**
     * Returns the size of the buffer
     */
    int getBufferSize()
    {
        return bufferSize;
    } // end of getBufferSize

    /**
     * Sets a new buffer into the canvas
     */
    public void setBuffer(HexEditorBuffer newBuffer)
    {
        buffer = newBuffer;
        bufferSize = buffer.getSize();
        lastBufferSize = bufferSize;
    } // end of setBuffer        
    
    /**
     * Return the number of columns of hex code values per row.
     */
    int getColumns()
    {
        return columns;
    } // end of getColumns
    
    /**
     * Return the logical position of the cursor within the buffer.
     */
    int getCursorOffset()
    {
        // Worked example: row 2, col 3, index 16 and 8 columns give 2*8 + 3 + 16 = 35.
        return (row * columns) + col + index;
    } // end of getCursorOffset
    
    /**
     * Return the metrics for the current font of the hex editor.
     */
    FontMetrics getFontMetrics()
    {
        return fm;
    } // end of getFontMetrics
    
    /**
     * Returns the number of rows visible in the SMHexEditorGridCanvas.
     */
    int getViewPortRows()
    {
        return viewPortRows;
    } // end getViewPortRows
    
    /**
     * Kills the blinkingCursor thread.
     */
    void killBlinkingCursor()
    {
        if (blinkingCursorThread.isAlive()) {
            blinkingCursorThread.stop();
        }
    } // end killBlinkingCursor
    
    /**
     * Transfers focus to current canvas.
     */
    void setEditorFocus()
    {
    
        requestFocus();

    } // end of setEditorFocus
    
    /**
     * Moves the view for the given scroll action and repaints if it changed.
     */
    void updateViewPort(int action, int newIndex)
    {
        boolean  gotAction = true;
        
        switch (action) {
            case 1 : // one row down
                // One row down is allowed while index <= bufferSize - viewport. For example, 100
                // bytes and a 72-cell viewport allow index up to 28, so the last step reaches 32.
                if (index <= (bufferSize - (viewPortRows * columns))) {
                    index += columns;
                } 
                else {
                    gotAction = false;
                }             
                break;                                                                           
            case 2 : // one row up
                if (index >= columns) {
                    index -= columns;
                } else {
                    gotAction = false;
                }                    
                break;                    
            case 3 : // one page up
                // Page up clamps at 0. For example, index 40 with a 72-cell page gives 0.
                if (index > 0) {
                    if ((index - (columns * viewPortRows)) >= 0) {
                        index -= columns * viewPortRows;
                    } else {
                        index = 0;
                    }
                } else {
                    gotAction = false;
                }
                break;
            case 4 : // one page down
                    // Page down moves a full page if the next page still starts inside the buffer.
                    // Otherwise the last row is aligned to the bottom, as in setBounds. For
                    // example, index 0 and 100 bytes give 32, while 200 bytes give 72.
                    if (index + (columns*viewPortRows)<bufferSize) {
                    if ((columns * viewPortRows + index + (columns * viewPortRows)) < bufferSize) {
                        index += (columns * viewPortRows);
                    } else {
                        if ((columns * viewPortRows ) < bufferSize) {
                            if (bufferSize%columns>0) { // last row is partial
                                index = bufferSize  // length of buffer
                                    - (columns * viewPortRows) // view port size
                                    + (columns-bufferSize%columns); // modify to reflect partial rows
                            } else {
                                index = bufferSize - (columns * viewPortRows);
                            }
                        } // end if (less than bufferSize)
                    }                                      
                } else {
                    gotAction = false;
                }
                break;
            case 5 :{ // jump to the given row
                // newIndex is a row number, not an offset. It is accepted only when it is below
                // bufferSize/columns, and it is multiplied by columns to get the index.
                if ((newIndex < 0) || (newIndex >= bufferSize/columns)) {
                    gotAction = false;
                } else {
                    index = newIndex * columns;
                }
            }
                break;
        }

        // Repaints only when the index changed, so a blocked scroll does not redraw.
        if (gotAction == true) {
            this.repaint(); // made most recent index decision, repaint
        }
    }
    
    /** 
     * Method handling for the back space key in the context of an editor canvas.
     * The back space key is valid for both ascii or hex type editor canvases, resizable
     * hex editor buffers and non-readonly modes.
     */
    private void bkspKey()
    {
        // Requires a resizable buffer, a mode other than read, and a byte before the cursor. The
        // byte to the left is removed and the cursor moves left one cell with it.
        if ((buffer instanceof ResizeableHexEditorBuffer)
            && (!displayPanel.readMode())
            && (getCursorOffset() > 0
            && (bufferSize > 0))) {
            ResizeableHexEditorBuffer mutantBuffer = (ResizeableHexEditorBuffer)buffer;
            // remove the byte preceding the current offset
            mutantBuffer.removeElementAt(getCursorOffset()-1);
            bufferSize = ((HexEditorBuffer)mutantBuffer).getSize();
            displayPanel.updateDataSizeField(bufferSize);
            ((SMHexEditorEditPanel)this.getParent()).setScrollerValues(((HexEditorBuffer)mutantBuffer).getSize());
            ((SMHexEditorEditPanel)getParent()).setAddressCanvasBufferSize(((HexEditorBuffer)mutantBuffer).getSize());
            if (col == 0x00 && row != 0x00) { // at begin row, but not top of viewport
                col = columns-1;
                row = row - 1;
              ((SMHexEditorEditPanel)this.getParent()).repaintCanvases();
            } else if (col == 0x00 && row == 0x00) { // top of view port
                col = columns-1;
                ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(2);
                ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(2);
            } else {//delete the item on the left
                col = col -1;
                ((SMHexEditorEditPanel)this.getParent()).repaintCanvases();
            }
            // lastBufferSize was set in keyPressed just before this call, so dispatch(3) fires
            // only when a byte was actually removed.
            if (lastBufferSize != bufferSize) // if at least 1 byte was deleted
            ((SMHexEditorEditPanel)getParent()).getEditor().dispatch(3);
        } // end if delete
    }
  
    /** 
     * Clears the old cursor position by drawing a background color filled
     * rectangle at the old cursor position and then re-drawing a character at
     * the old cursor position.
     */
    private void clearOldCursorPosition(int xCoordinate, int yCoordinate, int offset)
    {
        Graphics g;
        g = this.getGraphics();

        if (g != null) {
            Color oldColor = g.getColor();
            g.setColor(this.getBackground()); // set the color to background
            if (canvasType() == HEX_CANVAS) {
                g.fillRect(xCoordinate - 0x02 + cellWidth/4,
                           yCoordinate + cellHeight/6,
                           cursorWidth,
                           cursorHeight);  // blank cursor
            }
            else {
                g.fillRect(xCoordinate,
                           yCoordinate + cellHeight/6,
                           cursorWidth,
                           cursorHeight);  // blank cursor
            }
            g.setColor(oldColor);
            drawChar(xCoordinate, yCoordinate + cellHeight, offset, g, BOTH_NIBBLES); // draw char
        }
    } // end of clearOldCursorPosition
    
     /**
      * Method handling for the del key in the context of an editor canvas.
      * The del key is valid for both ascii or hex type editor canvases, resizable
      * hex editor buffers and non-readonly modes.
      */
    private void delKey()
    {
        if ((buffer instanceof ResizeableHexEditorBuffer)
            && (!displayPanel.readMode())) {
            ResizeableHexEditorBuffer mutantBuffer = (ResizeableHexEditorBuffer)buffer;
            // Removes the byte at the cursor; the cursor stays on the same offset, which now holds
            // the next byte.
            if ((((HexEditorBuffer)mutantBuffer).getSize()) > 0 &&
                getCursorOffset() < bufferSize) { // above avoids deleting on empty buffer       
                mutantBuffer.removeElementAt(getCursorOffset());
                bufferSize = ((HexEditorBuffer)mutantBuffer).getSize();
                displayPanel.updateDataSizeField(bufferSize);
                ((SMHexEditorEditPanel)this.getParent()).setScrollerValues(((HexEditorBuffer)mutantBuffer).getSize());
                ((SMHexEditorEditPanel)getParent()).setAddressCanvasBufferSize(((HexEditorBuffer)mutantBuffer).getSize());

                    // If the new size equals index, the view would show nothing, so it scrolls up
                    // a row and the cursor takes the last column.
                    if (((HexEditorBuffer)mutantBuffer).getSize() == index && (((HexEditorBuffer)mutantBuffer).getSize() != 0x00)) {
                        // deleting last item of partial page which reduces size to the viewport index
                        col = columns-1;
                        ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(2);
                        ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(2);
                    } else if (getCursorOffset() == bufferSize && bufferSize != 0x00) {
                        // last item of the buffer was deleted
                        if (((HexEditorBuffer)mutantBuffer).getSize()%columns>0) { // last row is partial
                        // The cursor was on the last byte and is now one past the end, so it moves
                        // back to the new last byte. On a full last row that means the previous
                        // row, for example from offset 16 to col 7, row 1.
                        col = ((HexEditorBuffer)mutantBuffer).getSize()%columns-1;
                        } else {
                           col = columns-1;
                           row = row -1;
                        }
                        ((SMHexEditorEditPanel)this.getParent()).repaintCanvases();
                  } else {
                      // various interior deletions of viewport buffer data
                      ((SMHexEditorEditPanel)this.getParent()).repaintCanvases();
                }
                if (lastBufferSize != bufferSize) { // if at least 1 byte was deleted
                    ((SMHexEditorEditPanel)getParent()).getEditor().dispatch(3);
                }
                // Type over needs an existing byte, so an emptied buffer switches to insert mode.
                if (((HexEditorBuffer)mutantBuffer).getSize() == 0 && displayPanel.typeoverMode()) {// count == 0
                    displayPanel.setMode("Insert");
                }
            }
        } // end if delete
    } // end of delKey
    
    /** 
     * Visually places the cursor one row down from the offset specified, if
     * an down arrow key was selected in the keyPressed method.
     */
     private void downArrowKey()
    {
        // Moves only if the next row holds at least one byte. On a shorter final row the cursor
        // snaps to the last byte's column.
        if ((row + 1) * columns + index < bufferSize) {
            // On the bottom visible row the view scrolls instead of the cursor moving.
            if (row == viewPortRows - 1) {
               if (getCursorOffset() + columns > bufferSize - 1) {
                   col = bufferSize%columns-1;
               }
               ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(0x01);
               ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(0x01);
            } 
            else if ((row + 1) * columns + col + index >= bufferSize) {
                clearOldCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset());
                row += 1;
                if (bufferSize%columns>0) { // last row is partial
                    col = bufferSize%columns-1;
                } else {
                    col = columns-1;
                }
                setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
            }
            else {
                clearOldCursorPosition((col*cellWidth), (row*cellHeight), getCursorOffset());
                row += 1;
                setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
            }
        }
    }

    /**
     * Draws a character to the given graphics originating at coordinates (x,y).
     * Offsets outside the buffer are not drawn.
     */
    private void drawChar(int x, int y, int offset, Graphics gg, int nibble)
    {
        gg.setFont(font);
        String ascHex = null;
        // Offsets outside 0..bufferSize-1 draw nothing, so cells past the end of the data stay
        // blank.
        if (offset < bufferSize && offset >=0) {
            if (canvasType() == HEX_CANVAS) {
                char[] alphaNumber = new char[0x02];
                int bufferInteger = ((Integer)(buffer.getElementAt(offset))).intValue();
                Integer bufferObject = new Integer(bufferInteger);
                // Always two digits. For example, 0xA is drawn as "0A".
                ascHex = Integer.toString(bufferInteger,0x10).toUpperCase(); // hex = 16
                if (ascHex.length() < 0x02) { // one character versus two
                    alphaNumber[0x00] = '0';
                    alphaNumber[0x01] = ascHex.charAt(0x00);
                } else {
                    alphaNumber[0x00] = ascHex.charAt(0x00);
                    alphaNumber[0x01] = ascHex.charAt(0x01);
                }
                // draw the number, underlining the selected nibble
                if (nibble == BOTH_NIBBLES) {
                     // y is the bottom of the cell; text sits one third of a cell above it and is
                     // indented a quarter cell.
                     gg.drawChars(alphaNumber,0x00,0x02,x + (cellWidth/4),y - cellHeight/0x03);
                }
                else if (nibble == UPPER_NIBBLE){
                    gg.drawChars(alphaNumber,0x00,0x02,x + (cellWidth/4),y - cellHeight/0x03);
                    gg.drawString("_",x + (cellWidth/4),y - cellHeight/0x03);
                } else {
                    gg.drawChars(alphaNumber,0x00,0x02,x + (cellWidth/4),y - cellHeight/0x03);
                    // The lower-nibble underline is shifted a further third of a cell so that it
                    // falls under the second digit.
                    gg.drawString("_",x + (cellWidth /0x03) + (cellWidth/4),y - cellHeight/0x03);
                } // hex value
            } // draw a number
            else { // ASCII_CANVAS
                // for ascii character rendering, use a placeholder
                // for characters that can't be displayed
                char[] alphaAlpha = new char[0x01];
                int bufferInteger = ((Integer)(buffer.getElementAt(offset))).intValue();
                // only printable ascii is drawn
                if (bufferInteger <= 0x7E && bufferInteger >= 0x20) { //0x7E = 126 and 0x20 = 32
                alphaAlpha[0x00] = (char) ((Integer)(buffer.getElementAt(offset))).intValue();
                } else {
                    alphaAlpha[0x00] = '.'; // using a fixpoint . or period character
                }
                // draw letter
                gg.drawChars(alphaAlpha,0x00,0x01,x,y - cellHeight/0x03);
                                                   
            }
       }
    } // end of drawChar
    
    /**
     * Draws the values from the buffer into the offscreen grid image
     * which paint then puts on the screen.
     */
    private void drawGrid(int tempIndex)
    {
        Graphics g = gi;  // offscreen graphics
        int x = 0;
        int y = cellHeight;
        int i;
        
        // Draws viewPortRows times columns cells starting at the first visible offset; the first
        // row's y is cellHeight because drawChar takes the cell bottom.
        for (i = 0; i < viewPortRows; i++) {
        
            for (int j = 0; j < columns; j++) {
                drawChar(x,y,tempIndex,g, BOTH_NIBBLES);
                x = x + cellWidth;
                tempIndex++;
            }
            x = 0;
            y = y + cellHeight;
        }
    } // end of drawGrid
    
    /**
     * Moves the cursor to the end of the line.
     */
    private void endKey()
    {
        clearOldCursorPosition((col * cellWidth),(row * cellHeight), getCursorOffset());
        // A full row ends at the last column. Otherwise the last byte's column is used, for
        // example col 4 for 13 bytes.
        if ((row * columns) + index + columns <= bufferSize) {
            col = columns-1;
        } else {
           col = bufferSize%columns-1;
        }
        setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
    }
    
    /**
     * Moves the cursor to the start of the line.
     */
    private void homeKey()
    {
       clearOldCursorPosition((col * cellWidth),(row * cellHeight), getCursorOffset());
       col = 0x00;
       setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
    }

    /**
     * Inserts a value into the buffer at the given offset.  For the second
     * nibble of a hex byte the value at the offset is replaced instead.
     */
    private synchronized boolean insert(Integer bufferInteger, int offset)
    {
        // Inserting at bufferSize appends. An offset beyond the end, or a buffer that cannot be
        // resized, returns false, and otherKey turns that into an AdminError.
        if ((buffer instanceof ResizeableHexEditorBuffer) && (offset <= bufferSize)) {
        
        
            if (offset < 0) {
                return false;
            }
            // enforce resizable capacity limits            
            ResizeableHexEditorBuffer mutantBuffer = (ResizeableHexEditorBuffer)buffer;
            if (((HexEditorBuffer)mutantBuffer).isSized() ) {// bounds if sized
                // At capacity the method beeps and returns true so that otherKey does not throw
                // BAD_INSERT. It sets capacityReached so that otherKey leaves the cursor where it
                // is.
                if (((HexEditorBuffer)mutantBuffer).getSize() >= ((HexEditorBuffer)mutantBuffer).bufferCapacity()
                    && hexNibble == UPPER_NIBBLE) {
                    this.getToolkit().beep();
                    capacityReached = true; // cache this local boolean of capacityReached
                    return true; // capacity reached is not false because the call executed
                } else { // capacity not reached
                    capacityReached = false;
                }
            } // end if isSized (acceptable length)
            // In hex view one byte takes two keystrokes. The first digit inserts a new element,
            // such as 0xA0. The second digit replaces that same element, such as with 0xA5, so the
            // pair adds exactly one byte.
            if (offset < bufferSize) { // insert into most positions, not end of buffer
                if (hexNibble == UPPER_NIBBLE) {
                    mutantBuffer.insertElementAt(bufferInteger, offset);
                } else { // insert the second half of the byte
                    ((HexEditorBuffer)mutantBuffer).setElementAt(bufferInteger, offset);
                }
                bufferSize = ((HexEditorBuffer)mutantBuffer).getSize();
                displayPanel.updateDataSizeField(bufferSize);
            }
            else if (offset ==  bufferSize) {
                if (hexNibble == UPPER_NIBBLE) {
                    mutantBuffer.addElement(bufferInteger);
                } else { // insert the second half of the byte
                    ((HexEditorBuffer)mutantBuffer).setElementAt(bufferInteger, offset);
                }
                bufferSize = ((HexEditorBuffer)mutantBuffer).getSize();
                displayPanel.updateDataSizeField(bufferSize);
            }
            // dispatch(3) is sent only when the size differs from lastBufferSize, which keyPressed
            // records before the insert, backspace and delete keys.
            if (lastBufferSize != bufferSize)    {
                ((SMHexEditorEditPanel)getParent()).getEditor().dispatch(3);
            }
            return true;
        }
        else {
            return false;
        }
    } // end of insert   
    
    /**
     * Method handling for the Insert key in the context of an editor canvas.
     * Updates the mode in the display panel.  The key is valid
     * for both ascii or hex type editor canvases.
     */    
    private void insertKey()
    {
        // The mode can change only on a whole byte: not between the two hex digits, and not at the
        // append position past the end.
        if (((canvasType()==HEX_CANVAS) && (hexNibble == UPPER_NIBBLE) ||
            (canvasType()==ASCII_CANVAS))
            && getCursorOffset() < bufferSize) {
            displayPanel.updateModeField();
        }
        
    } 

    /**
     * Returns whether the current key is a navigation key.
     */    
    private boolean isNavigateKey()
    {
        switch (currentVK) {
            case KeyEvent.VK_UP :
            case KeyEvent.VK_DOWN :
            case  KeyEvent.VK_LEFT :
            case  KeyEvent.VK_RIGHT :
            case KeyEvent.VK_PAGE_UP :
            case KeyEvent.VK_PAGE_DOWN :
            case KeyEvent.VK_HOME :
            case KeyEvent.VK_END :
            case KeyEvent.VK_INSERT :                    
                return true;
            default :
                return false;
        } // end of switch
    } // end of isNavigateKey
    
    
    /**
     * Converts an ascii or hexadecimal character arriving from the keypressed method
     * into a buffer value.  For hex input the upper nibble is combined
     * with the lower nibble of the current byte.
     */
    private Integer keyToBufferObject(char keyCharacter)
    {
        Integer bufferObject; 
        if (canvasType() == HEX_CANVAS) {
            String upperCaseStringOfKeyChar = String.valueOf(Character.toUpperCase(keyCharacter));
            if (hexNibble == UPPER_NIBBLE) {
                // Upper nibble: the typed digit becomes the high digit with a zero low digit, so
                // 'a' gives "A0", which is 0xA0 or 160.
                bufferObject = Integer.valueOf(upperCaseStringOfKeyChar.concat("0"),
                                                0x10);
            } else { // hexNibble == LOWER_NIBBLE)
                char[] hexCharArray = new char[0x01];
                if (getCursorOffset() < bufferSize) {
                    int bufferInteger = ((Integer)(buffer.getElementAt(getCursorOffset()))).intValue();
                    Integer bufferObjectInt = new Integer(bufferInteger);
                    String ascHex = Integer.toString(bufferInteger,0x10); // hex = 16
                    if (ascHex.length() < 0x02) { // one character versus two
                        hexCharArray[0x00] = '0';
                    } else {
                        hexCharArray[0x00] = ascHex.charAt(0x00);
                    }
                    // Lower nibble: the existing byte's high digit is kept and the typed digit
                    // becomes the low digit. For example, byte 0xA0 and key '5' give "a5", which
                    // is 0xA5. A byte below 0x10 has a one-digit string, so its high digit is
                    // taken as '0'.
                    bufferObject = Integer.valueOf(String.valueOf(hexCharArray[0x00])
                                                  .concat(upperCaseStringOfKeyChar),0x10); 
                } else { // cursor beyond the buffer
                    // The lower nibble is only ever typed over a byte that the upper nibble
                    // already created. If the cursor is past the end here, the input cannot be
                    // combined, so an AdminError is thrown.
                    throw new AdminError(BAD_OFFSET,this.getClass());
                }
            }
        } else { // ascii view
            bufferObject = new Integer(keyCharacter);
        }
        return bufferObject;
    }
        
   /** 
    * Visually places the cursor one column left from the offset specified, if
    * a left arrow key was selected in the keyPressed method.
    */  
   private void leftArrowKey()
    {
    // Offset 0 has no left neighbour. At column 0 of the top visible row the view scrolls up one
    // row and the cursor takes the last column.
    if (getCursorOffset() != 0) {// left corner of viewport
       if (col == 0x00 && row != 0x00) { // at begin row, but not top of viewport
           clearOldCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset());
           col = columns-1;
           row = row - 1;
           setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
        } else if (col == 0x00 && row == 0x00) { // top of view port
           col = columns-1;
           ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(2);
           ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(2);
        } else { // not begin row
            clearOldCursorPosition((col*cellWidth), (row*cellHeight), getCursorOffset());
            col = col-1;
            setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
        }
      }   
    }
    
    /**
     * Does the appropriate buffer operation for any non-special key selected
     * on the keypad. Called by KeyPressed method.
     */
    private synchronized void otherKey(char keyCharacter)
    {
        // Cleared before each edit so that typeOver can report that it has already repainted and
        // placed the cursor.
        canvasesHaveBeenRepainted = false;
        
        if (displayPanel.insertMode()) {
            
            // insert into buffer
            if (!insert(keyToBufferObject(keyCharacter),
                         getCursorOffset())) {
                throw new AdminError(BAD_INSERT,this.getClass());
            }
        } else if (displayPanel.typeoverMode()) {
            // type over into buffer
            if (!typeOver(keyToBufferObject(keyCharacter),
                                    getCursorOffset())) {
                
                throw new AdminError(BAD_TYPE_OVER,this.getClass());
            }
        }
        // moves cursor post key entry 
        if (!displayPanel.readMode() &&
            !canvasesHaveBeenRepainted &&
            !(capacityReached && displayPanel.insertMode())) { // only for insert
            ((SMHexEditorEditPanel)getParent()).setScrollerValues(bufferSize);
            ((SMHexEditorEditPanel)getParent()).setAddressCanvasBufferSize(bufferSize);
            // ASCII input advances one cell per key. Hex input advances only after the lower
            // nibble, because the upper nibble stays on the same byte. In the last cell of the
            // view, the view scrolls down one row and the cursor goes to column 0 of the same
            // bottom row.
            if ((col == columns - 1 && row == viewPortRows - 1
                && canvasType() == ASCII_CANVAS) ||
                (col == columns - 1 && row == viewPortRows - 1
                && canvasType() == HEX_CANVAS && hexNibble == LOWER_NIBBLE)) {
                // no more room in the view port, scroll the view down a row
                // and set cursor to beginning of line
                col = 0;
                ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(1);
                ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(1);
            }
            else { // not end of row of view port
                if ((col == columns - 1 && row != viewPortRows - 1
                    && canvasType() == ASCII_CANVAS) ||
                    (col == columns - 1 && row != viewPortRows - 1
                    && canvasType() == HEX_CANVAS && hexNibble == LOWER_NIBBLE)) {
                    col = 0; // wrap column, but add a row to seek to
                    row = row + 1;
                } else if (((col != columns - 1) && canvasType() == ASCII_CANVAS) ||
                    ((col != columns - 1) && canvasType() == HEX_CANVAS && hexNibble == LOWER_NIBBLE)) {
                    col = col + 1;
                }
                ((SMHexEditorEditPanel)this.getParent()).repaintCanvases();
            }
            // switch to the other nibble of the hex byte
            if (hexNibble == UPPER_NIBBLE && canvasType() == HEX_CANVAS) {
                hexNibble = LOWER_NIBBLE;
            }
            else if (hexNibble == LOWER_NIBBLE && canvasType() == HEX_CANVAS) {
                hexNibble = UPPER_NIBBLE;
            }
        }
    }    
        
    /**
     * Page down function that integrates scroller with updateViewPort.
     */    
    private void pageDownKey()
    {   ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(4);
        ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(4);
        // Paging can leave the cursor past the last byte on a short final page, so it is moved to
        // the last byte's column in the same row.
        if (getCursorOffset() > bufferSize - 1) { // forces cursor back to end of buffer from page down
                        col = bufferSize%columns-1;
                        clearOldCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset());
                        setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
                     }

    }
    
    /**
     * Page up function that integrates scroller with updateViewPort.
     */    
    private void pageUpKey()
    {
        ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(3);
        ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(3);
    }
            
    /**
     * Reset the cursor to a previous position.
     */
    private void resetCursor()
    {
        // After the first hex digit the cursor must stay on the lower nibble across repaints.
        // Delete and backspace are excluded because they leave the cursor on a whole byte.
        if (hexNibble == LOWER_NIBBLE && canvasType() == HEX_CANVAS &&
            currentVK != KeyEvent.VK_DELETE && currentVK != KeyEvent.VK_BACK_SPACE) {
            setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), LOWER_NIBBLE);
        }   
        else { // keep the cursor within the end of buffer
            // Offset bufferSize is allowed because it is the append position. Anything beyond it
            // is pulled back to the last byte's column.
            if (getCursorOffset() > bufferSize) {
                col = bufferSize%columns-1;
            }
            setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);

        }
    } // end of resetCursor
    
    private void rightArrowKey()
    {
      // The cursor cannot move beyond the last byte with the arrow keys; only clicks in insert
      // mode reach the append position.
      if (getCursorOffset() < bufferSize-1) { // within limits of buffer
          // At the end of a row the cursor wraps to the next row's start, or the view scrolls one
          // row when on the bottom row.
          if (col == columns-1 && row != viewPortRows-1) { // end of row, but not bottom of viewport
              clearOldCursorPosition((col*cellWidth), (row*cellHeight), getCursorOffset());
              col = 0;
              row = row + 1;
              setNewCursorPosition((col*cellWidth), (row*cellHeight), getCursorOffset(), UPPER_NIBBLE);
          } else if (col == columns-1 && row == viewPortRows-1) { // bottom of view port
              col = 0;
              ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(1);
              ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(1);
          } else { // not end of row
               clearOldCursorPosition((col*cellWidth), (row*cellHeight), getCursorOffset());
               col = col+1;
               setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
        }
      }
    }
    
    /**
     * Sets a new position for the cursor specified by horizontal and vertical
     * coordinates.
     * @param xCoordinate X coordinate (horizontal position within the Canvas).
     * @param yCoordinate Y coordinate (vertical position within the Canvas).
     * @param offset Offset of the cursor within the buffer. xCoordinate and
     * yCoordinate correspond to this value.
     * @param nibble The nibble, upper or lower, of the byte at the current
     * offset.
     */
    private void setNewCursorPosition(int xCoordinate, int yCoordinate,
                                      int offset, int nibble) 
    {
        // Unlike clearOldCursorPosition, this does not check getGraphics for null, so it must only
        // run once the canvas is displayable.
        Graphics g = this.getGraphics();
        Color oldColor = g.getColor();
        hexNibble = nibble;
        xBlinkingCursor = xCoordinate;
        yBlinkingCursor = yCoordinate;
        displayPanel.updateOffsetField(offset);    
        // The cursor is drawn as a filled block, and then the character is redrawn in the
        // background color, so the byte under the cursor appears inverted.
        if (canvasType() == ASCII_CANVAS) {
            g.fillRect(xCoordinate, yCoordinate + cellHeight/6, cursorWidth, cursorHeight);
            g.setColor(this.getBackground()); // draw the character in background color over the cursor
            drawChar(xCoordinate, yCoordinate + cellHeight, offset, g, nibble);        
            g.setColor(oldColor);
        } 
        else if (nibble == UPPER_NIBBLE) {
            g.fillRect((xCoordinate - 0x02) + cellWidth/4, yCoordinate +
                       cellHeight/6, cursorWidth, cursorHeight);
            g.setColor(this.getBackground()); // set the color to background
            drawChar(xCoordinate, yCoordinate + cellHeight, offset, g, UPPER_NIBBLE);
            g.setColor(oldColor);
        }
        else { // LOWER_NIBBLE == nibble
            g.fillRect((xCoordinate - 0x02) + cellWidth/4,
                       yCoordinate + cellHeight/6, cursorWidth, cursorHeight);
            g.setColor(this.getBackground()); // set the color to background
            drawChar(xCoordinate, yCoordinate + cellHeight, offset, g, LOWER_NIBBLE);
            g.setColor(oldColor);
        }
        // Unless a blink was requested, any running blink thread is stopped and the canvas
        // repainted to erase the last blink frame.
        if  (!startBlinkingCursor && blinkingCursorThread.isAlive()) {
            blinkingCursorThread.stop();  // stop blinking thread on cursor if alive
            repaint();                    // repaint the canvas to update the graphics
        } 
        // auto start blinking cursor in empty buffer
        if ((bufferSize == 0 || startBlinkingCursor) && !blinkingCursorThread.isAlive()) {
            // only create new blinking cursor when necessary on empty buffer
            // or when click beyond valid buffer region condition is met
            BlinkingCursor blinkingCursor = new BlinkingCursor();
            blinkingCursorThread = new Thread(blinkingCursor);
            blinkingCursorThread.setDaemon(true);
            blinkingCursorThread.start();
        }
        // One-shot flag: each request affects only the next cursor placement.
        startBlinkingCursor = false;  // reset the blinking cursor boolean
    }

    /**
     * Replaces the element at the specified position in the buffer with the specified
     * element.  Fails if the offset is outside the buffer.
     */
    private synchronized boolean typeOver(Integer bufferInteger, int offset)
    {
        // Type over never grows the buffer, so an offset outside 0..bufferSize-1 fails and
        // otherKey throws BAD_TYPE_OVER.
        if (offset < bufferSize && offset >=0) {
            buffer.setElementAt(bufferInteger, offset);
            // Typing over the last byte does not move the cursor past the end. The nibble is reset
            // to upper and the canvases are repainted here, and the flag makes otherKey skip its
            // own cursor move and nibble toggle.
            if ((canvasType()==ASCII_CANVAS && offset == bufferSize -1) || // ascii view
                (canvasType()==HEX_CANVAS && offset == bufferSize -1 && hexNibble == LOWER_NIBBLE)) { // hex view
                hexNibble = UPPER_NIBBLE;
                ((SMHexEditorEditPanel)this.getParent()).repaintCanvases();
                // tells otherKey the canvases were already repainted
                canvasesHaveBeenRepainted = true;
            }
            ((SMHexEditorEditPanel)this.getParent()).getEditor().dispatch(3);
            return true;
        } 
        else {       
            return false;
        } 
    } // end of typeOver 

    /** 
     * Visually places the cursor one row up from the offset specified, if
     * an up arrow key was selected in the keyPressed method.
     */ 
    private void upArrowKey()
    {
        // Moves only if a full row exists above the cursor in the buffer. On the top visible row
        // the view scrolls rather than the cursor moving.
        if (getCursorOffset() >= columns) {
            if (row == 0) { // top of view port
                ((SMHexEditorEditPanel)this.getParent()).updateViewPorts(2);
                ((SMHexEditorEditPanel)this.getParent()).setScrollerValue(2);
            } 
            else { // not top of view port
                clearOldCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset());
                row = row - 1;                 
                setNewCursorPosition((col * cellWidth), (row * cellHeight), getCursorOffset(), UPPER_NIBBLE);
            }
        }
    } 

    /**
     * Dispatches a help request to the editor.
     */
    private void help()
    {
        ((SMHexEditorEditPanel)this.getParent()).getEditor().dispatch(6);
    }
    
    private class BlinkingCursor implements Runnable
    {
        /**
         * Constructs a blinking cursor for the hex editor canvas view.
         */
        BlinkingCursor()
        {
            super();
        }

        /**
         * Runs the instance of blinking cursor, blinking every 0.5 seconds.
         */
       public void run()
       {
            // The loop has no exit and ignores interrupts; the thread ends only when the canvas
            // stops it.
            while (true) {
                // Locks the runnable, not the canvas, so it does not exclude the canvas's
                // synchronized methods.
                synchronized(this){
                    try {
                        blinkCursor(true); // blinking cursor turned on
                        Thread.sleep(500);
                        blinkCursor(false); // blinking cursor turned off
                        Thread.sleep(500);
                    } catch (InterruptedException interruptedEx) {}
                } // synchronized(this)
            } // end while
    } // end of run
 
 } // end of BlinkingCursor
 
} // end of SMHexEditorGridCanvas
