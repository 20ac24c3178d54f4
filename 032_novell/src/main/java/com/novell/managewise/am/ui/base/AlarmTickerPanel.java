package com.novell.managewise.am.ui.base;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This class provides an AlarmTickerPanel which is used to display a scrolling ticker 
 * with alarms text which scrolls from the right to the left.
 */
public class AlarmTickerPanel 
	extends JPanel
	implements Runnable, IAlarmListener, ComponentListener {
		
	/**
	 * Direction codes for moveMsgText. Only LEFT moves the text; any other value leaves it
	 * standing still.
	 */
	public static final int LEFT                       = 1;
	public static final int RIGHT                      = 2;
	public static final int BASEFONTHEIGHT             = 8;
	/**
	 * Cap on queued messages. notifyAlarm drops new alarms while msgCount is at or above this
	 * value.
	 */
	public static final int MAX_MESSAGES               = 4;
	
	public int direction 				               = LEFT;
	
	public int msgCount                                = 0; // number of messages
	public int msgSpeed;
	public int msgXPos;
	public int msgYPos;
	public int msgWidth;
	/**
	 * alarmMsgs and alarmMsgsW are parallel lists. Entry i of alarmMsgsW is the pixel width of
	 * entry i of alarmMsgs, msgCount is their size, and msgWidth is the sum of the widths. They
	 * must always be added to and removed from together.
	 */
	public Vector alarmMsgs                            = new Vector();
	public Vector alarmMsgsW                           = new Vector();
	
	public Thread tickerThread;
	public Color msgColor;
	public Color msgBackgroundColor;
	public Color tmpColor;
	public Font msgFont;
	/**
	 * Size used by the last layout. drawMsg re-lays out whenever the panel size differs from this,
	 * which is also how the off-screen image first gets created.
	 */
	public Dimension prevDimension                     = new Dimension(1, 1);

	Image image;
    Graphics graphics;
    boolean active                                     = false;
    private String domainName;
    private String domainAgentHost;
    AlarmDispRetriever amdp;

    /**
     * Class constructor for AlarmTickerPanel
     */
    public AlarmTickerPanel(String domainName, String domainAgentHost) 
    {
        super();
        addComponentListener(this);
        // Pixels moved per tick. With run sleeping 100 ms per tick, 8 pixels is about 80 pixels
        // per second.
        msgSpeed                = BASEFONTHEIGHT;
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;
        msgColor                = Color.yellow;
        msgBackgroundColor      = new Color(0,0,160);
    }

    /**
     * componentMoved() Implementation of a ComponentListener interface.
     * Invoked when the component's position changes.This is an Empty method for this module
     * @param componentEvent The component event
     */
    public void componentMoved(ComponentEvent componentEvent) 
    {
        return;
    }

    /**
     * componentResized() Implementation of a ComponentListener interface.
     * Invoked when the component's size changes.Recalculates the height and width of the view to 
     * accomodate the text.
     * @param componentEvent The component event
     */
    public void componentResized(ComponentEvent componentEvent) 
    {
    	calculateDimensionData();
    }

    /**
     * componentHidden() Implementation of a ComponentListener interface.
     * Invoked when the component's become invisible.This is an Empty method for this module
     * @param componentEvent The component event
     */
    public void componentHidden(ComponentEvent componentEvent) 
    {
        return;
    }

    /**
     * componentShown() Implementation of a ComponentListener interface.
     * Invoked when the component has been made visible.This is an Empty method for this module
     * @param componentEvent The component event
     */
	public void componentShown(ComponentEvent componentEvent) 
	{
        return;
    }

    /**
     * Sets the color of the ticker messages
     * @param color The color to be set for ticker messages
     */ 
    public void setMsgColor(Color color) {
        msgColor = color;
    }
    
    /**
     * Sets the background color for the scrolling text
     * @param color The background color to be set for ticker messages
     */ 
    public void setMsgBackgroundColor(Color color) {
        msgBackgroundColor = color;
    }

    /**
     * Sets the scrolling direction
     * @param dir The direction of scrolling left or right  to be set for ticker messages
     */ 
    public void setDirection(int dir) {
        int newDirection = dir; 
    }

    /**
     * Adds the alarm message to the message queue Vector
     * @param msg The alarm message to be added
     */ 
    public synchronized void addAlarmMsg(String msg) 
    {
    	// The trailing dots and spaces keep consecutive messages from running together.
    	// String.valueOf turns a null message into "null".
    	String msgStr = new StringBuffer(String.valueOf(msg)).append(".....  ").toString();
        alarmMsgs.addElement(msgStr);
        msgCount++;
        // Width is measured with the current msgFont. calculateDimensionData re-measures every
        // message when the font changes.
        alarmMsgsW.addElement(new Integer(calculateMsgWidth(msgStr)));
        msgWidth+=calculateMsgWidth(msgStr);

    }

    /**
     * Method notifyAlarm Implementation of the IAlarmListener interface
     * This method accepts the Alarm live as parameter and check if the message needs to be displayed in the ticker.
     * @param alarm. The alarm message to be added
     */ 
    public void notifyAlarm(Alarm alarm) 
    {
		// Alarms that arrive while the queue is full are dropped, not deferred.
		if(msgCount >= MAX_MESSAGES) return;
		amdp = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
		if(amdp != null)
		{
			AlarmDisp tmpAlarmDisp = amdp.get(alarm.alarm_generator_type, alarm.alarm_category, alarm.alarm_type);
			// A disposition with an empty generator type counts as no disposition, so the message
			// is shown.
			if(tmpAlarmDisp!=null && !tmpAlarmDisp.alarm_generator_type.equals(""))
			{
				// ticker option 0: the message is not shown in the ticker
				if(tmpAlarmDisp.tickerMsgOption == 0) return;
			}
		}

        String alarmStr = alarm.summary;    
        addAlarmMsg(alarmStr);

        // The scrolling thread is started lazily, once the message is queued. A thread that is
        // replaced by a newer one ends on its next loop check, so a later alarm can start a new one.
        synchronized(this) {
        if(!active) 
        {
            active = true;
            tickerThread = new Thread(this, "AlarmTicker");
            tickerThread.start();
            System.out.println("Activated the ticker thread");
        }
        }
       
    }

    private String getVarValue(Alarm alarm, String name, String defaultValue) {
		Vector vars = alarm.alarmVariables;
		Enumeration enum1 = vars.elements();
		AlarmVariable alarmVar;
		while(enum1.hasMoreElements() ) {
			alarmVar = (AlarmVariable)enum1.nextElement();
			if(alarmVar.var_name.compareTo(name) == 0) {
				return (String)alarmVar.var_value;
			}
		}
		return new String(defaultValue);
    }

    /**
     * Recalculates the message font, position and widths for the current
     * panel size and recreates the off-screen image.
     */ 
    public synchronized void calculateDimensionData() 
    {
        int dimW         = getSize().width;
        int dimH         = getSize().height;
        prevDimension.width  = dimW;
        prevDimension.height = dimH;
        int msgFontHeight  = BASEFONTHEIGHT;
        if( graphics != null) 
			graphics.finalize();
        if( image != null) 
			image = null;
     
        // calculate messag font size
        Font font2 = new Font("TimesRoman", Font.BOLD, msgFontHeight);
        setFont(font2);
        // adjust messages font size according to the dimH
        FontMetrics fontMetrics = getFontMetrics(font2);
        int fontHeight = fontMetrics.getHeight();
        // Scales the base size so the line height fits in dimH - 4. For example, if 8 pt gives a
        // height of 11 and the panel is 48 high, the result is 8 * 44 / 11 = 32 pt (integer
        // division).
        msgFontHeight = msgFontHeight * (dimH - 4) / fontHeight;
		msgFont = new Font("TimesRoman", Font.BOLD, msgFontHeight);
        fontMetrics = getFontMetrics(msgFont);
        fontHeight = fontMetrics.getHeight();

        // calculate the messages initial position
        msgXPos = dimW;
        // Subtraction binds tighter than >>, so this is (dimH - fontHeight) / 2 + ascent, which
        // centres the text line vertically. For example, with dimH 48, height 42 and ascent 33,
        // the baseline is at 3 + 33 = 36.
        msgYPos = (dimH - fontHeight >> 1) + fontMetrics.getAscent();
        
        // recalculate the alarm messages width according to the new font
        alarmMsgsW.removeAllElements();
        String msg;
        msgWidth = 0;
        for (int i=0;i<msgCount;i++) {
            msg = (String)alarmMsgs.elementAt(i);
            alarmMsgsW.addElement(new Integer(fontMetrics.stringWidth(msg)));
            msgWidth+=fontMetrics.stringWidth(msg);
        }
        // Each frame is drawn into this image and then copied in one drawImage call, so the panel
        // never shows a half-drawn frame.
        image = createImage(dimW, dimH);
        graphics = image.getGraphics();
    }
    
    /**
     * Calculates the width of the alarm message
     * @param The message string
     * @return returns the integer value of the width of the string
     */ 
    public synchronized int calculateMsgWidth(String msg) 
    {
        int result = 0;   
        // Before the first layout msgFont is null. A font is derived from the current height so
        // that early messages get a width.
        if (msgFont == null)
        {
			Font font2 = new Font("TimesRoman", Font.BOLD, BASEFONTHEIGHT);
            int dimH         = getSize().height;
            setFont(font2);
            // adjust messages font size according to the dimH
            FontMetrics fontMetrics = getFontMetrics(font2);
            int fontHeight = fontMetrics.getHeight();
            int msgFontHeight = BASEFONTHEIGHT * (dimH - 10) / fontHeight;
			msgFont = new Font("TimesRoman", Font.BOLD, msgFontHeight);
        }
        if (msgFont != null) {
            FontMetrics fontMetrics = getFontMetrics(msgFont);    
            result = fontMetrics.stringWidth(msg);
        }
        return result;
    }

    /**
     * Sets the bound for the ticker panel
     * @param x The x coordinate of the bound
     * @param y The y coordinate of the bound
     * @param width The width of the bound rectangle
     * @param height The height of the bound rectangle
     */ 
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
    }

    /**
     * Method paint()
     * @param graphics The graphics object for the ticker panel
     */ 
    public void paint(Graphics graphics) {
        drawMsg(graphics);
    }

    /**
     * Method drawMsg()
     * @param graphics The graphics object for the ticker panel
     */     
    public synchronized void drawMsg(Graphics graphics) 
    { 
		// Re-lays out on any size change since the last layout, including the first paint.
		if (getSize().height != prevDimension.height ||
			    getSize().width != prevDimension.width) {
			
			calculateDimensionData();   
		}
	
		// draw background
		this.graphics.setColor(msgBackgroundColor);
		this.graphics.fillRect(0, 0, prevDimension.width, prevDimension.height);
		this.graphics.drawRect(0, 0, prevDimension.width - 1, prevDimension.height - 1);
		this.graphics.drawRect(1, 1, prevDimension.width - 3, prevDimension.height - 3);
		this.graphics.setColor(msgBackgroundColor);
		// draw line with 3D effect
		this.graphics.draw3DRect(2, 2, prevDimension.width - 5, prevDimension.height - 5, true);
		this.graphics.setColor(msgColor);
		this.graphics.setFont(msgFont);
		// draw alarm messages
		int msgShift = 0;
		this.graphics.setColor(msgColor);
		// Messages are drawn in a row from msgXPos, each shifted right by the widths of those
		// before it.
		for (int i=0;i<msgCount;i++) {
			this.graphics.drawString((String)alarmMsgs.elementAt(i), msgXPos + msgShift, msgYPos);
			msgShift+=((Integer)alarmMsgsW.elementAt(i)).intValue();
		}
		// Copies the finished frame to the screen.
		graphics.drawImage(image, 0, 0, this);
    }

    /**
     * Method moveMsgText()
     * @param direction The direction of the display messages
     */     
    public synchronized void moveMsgText(int direction)
    {
		if (direction == LEFT) {
			if (alarmMsgs.size() > 0 && alarmMsgsW.size() > 0) {
				//this message "goes" out of the plane
				msgXPos-=msgSpeed;
				// The first message is the leading one. Once its right edge (x + width) is at or
				// left of 0, it is fully off screen.
				int homingW = ((Integer)alarmMsgsW.elementAt(0)).intValue();
				if (msgXPos + homingW <= 0) {
					alarmMsgs.removeElementAt(0);
					alarmMsgsW.removeElementAt(0);
					msgWidth-=homingW;
					// Adding the removed width back keeps the remaining messages where they were.
					// For example, with x = -125 and width 120, the next message was at -5 and x
					// becomes -5.
					msgXPos+=homingW;
					msgCount--;
					if (msgCount == 0) {
						msgXPos = prevDimension.width;
					}
					if (msgWidth <= 0) {
						// Clearing active ends the run loop, which then nulls tickerThread.
						active = false;
						System.out.println("Deactivated the ticker thread");
						msgWidth = 0;
					}
				}
				// Schedules paint; drawMsg and this method share the panel's lock.
				repaint();
			} else { // there is no messages
				msgXPos = prevDimension.width;
				msgWidth = 0;
				active = false;
				System.out.println("Deactivated the ticker thread");
			}
		}
    }

    /**
     * Method run()
     * Controls the scrolling of the alarm text messages
     */ 
    public void run() {
        while(active && tickerThread == Thread.currentThread()) {
            moveMsgText(direction);
            try {
              // Interrupts are ignored; only active = false or a newer ticker thread ends the loop.
              Thread.sleep(100);
            } catch (InterruptedException ie) { ; }  
        }
		synchronized(this) {
			if (tickerThread == Thread.currentThread())
				tickerThread = null;
		}
    }

    /**
     * Method start()
     */ 
    public void start() {
        AlarmFilter filter = new AlarmFilter();
		AlarmLiveReceiver alarmLiveReceiver = AlarmLiveReceiverMgr.getAlarmLiveReceiver(domainName, domainAgentHost);
	     if(alarmLiveReceiver != null)
			 alarmLiveReceiver.addAlarmListener(this, filter);
    }

    /**
     * Method stop()
     */ 
    public void stop() {
        // run exits after its current tick, once it sees active is false.
        active=false;
        tickerThread = null;
		AlarmLiveReceiver alarmLiveReceiver = AlarmLiveReceiverMgr.getAlarmLiveReceiver(domainName, domainAgentHost);
	     if(alarmLiveReceiver != null)
		 {
			 alarmLiveReceiver.removeAlarmListener(this);
			AlarmLiveReceiverMgr.removeAlarmLiveReceiver();
		 }
    }
}
