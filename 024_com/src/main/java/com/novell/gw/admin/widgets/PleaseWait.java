/*
 * Shows a busy indicator during a long operation, either a library activity box or a custom
 * undecorated window with two message lines and a progress bar. Construction picks the owning
 * Frame, builds the chosen window hidden, and starts a background thread that waits a quarter
 * second before showing it, so work that finishes sooner never flashes a window. That thread and
 * dispose() share the wasShown and wasDisposed flags under the object's lock, so a dispose()
 * before the delay ends stops the window from appearing. Text and progress calls reach only the
 * custom window and do nothing in activity-box mode.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * "Please Wait" widget
 */
public class PleaseWait implements Runnable {
    private static final String DOT_STRING = "...";

    /**
     * Only one of pw and c1pw is created, chosen by useC1; the other stays null.
     */
    private PleaseWaitProgress pw = null;
    private NActivityBox c1pw = null;
    private boolean useC1 = false;
    /**
     * Both flags are read and written inside synchronized(this) in run() and dispose(); they
     * decide whether the delayed thread may show the window and whether dispose() has a visible
     * window to close.
     */
    private volatile boolean wasDisposed = false;
    private volatile boolean wasShown = false;
    /**
     * Lazily created owner for windows whose parent chain has no Frame; one instance is shared by
     * all PleaseWait objects and guarded by the class lock.
     */
    private static Frame sharedOwnerFrame = null;

    /**
     * Constructor for PleaseWait
     */
    public PleaseWait(Window parentWindow, String msg, boolean useC1JProgress) {
        // Single-message form with an empty second line and a progress range of 0 to 1000.
        init(parentWindow, msg, "", 1000, useC1JProgress);
    }

    public PleaseWait(Window parentWindow, String msg1, String msg2, int items, boolean useC1JProgress) {
        init(parentWindow, msg1, msg2, items, useC1JProgress);
    }

    /**
     * Builds the window hidden and starts the thread that shows it; each call makes a new window
     * and thread, and the fields then refer to the newest window.
     */
    public void init(Window parentWindow, String msg1, String msg2, int items, boolean useC1JProgress) {
        Frame parent = getParentFrame(parentWindow);
        
        this.useC1 = useC1JProgress;
        if (useC1JProgress) {
          c1pw = new NActivityBox(parent, msg1);
        }
        else {
          pw = new PleaseWaitProgress(parent, msg1, msg2, items);     	
        }
        Thread t = new Thread(this);
        t.start();
    }
        
    /**
     * Walks up the parents to the first Frame; with null or no Frame ancestor a shared unowned Frame
     * is used.
     */
    private Frame getParentFrame(Component parentComp) {
    	// Walks getParent() upward, so a component nested anywhere inside a Frame gets the nearest
    	// enclosing Frame as owner.
    	Component p = parentComp;
        while (p != null) {
            if (p instanceof Frame)
                return (Frame)p;
            p = p.getParent();
        }

        // Return one shared hidden Frame as last resort
        synchronized (PleaseWait.class) {
            // Checked and created under the class lock so concurrent callers share one Frame.
            if (sharedOwnerFrame == null)
                sharedOwnerFrame = new Frame();
            return sharedOwnerFrame;
        }
    }

    /**
     * Get the window.
     */
    public Window getWindow() {
    	// Returns the window built by init; the other field is null.
    	if (useC1) {
    		return (Window)c1pw;
    	}
    	else {
            return (Window)pw;
    	}
    }

    /**
     * Wait a while, unless we are disposed first.
     */
    public void run() {
        // Show it somewhat later.
        try {
            // The delay gives short operations time to call dispose() before anything appears; an
            // interrupt is only traced, and the window is still shown.
            Thread.sleep(250);	// 1/4 second
        }
        catch (InterruptedException e)  {
            Debug.traceException(e);
        }

        // Holding the lock across the check and the show keeps dispose() from running between
        // them, so the window is never shown after dispose() has set wasDisposed.
        synchronized (this)  {
            // If we are disposed, don't show it!!
            if (wasDisposed)
                return;

            wasShown = true;
            if (this.useC1) { 
            	c1pw.showImmediately();
            }
            else {
                pw.showImmediately();
            }
        }
    }

    /**
     * Set label1 text
     */
    public void setText1(String txt) {
    	// Activity-box mode has no text lines or bar, so these calls are ignored there.
    	if (!useC1)
          pw.setText1(txt);
    }

    /**
     * Set label2 text
     */
    public void setText2(String txt) {
    	if (!useC1)
          pw.setText2(txt);
    }

    /**
     * Increment progress meter by delta value.
     */
    public void incrementBy(int delta) {
    	if (!useC1)
    		pw.incrementBy(delta);
    }

    /**
     * Set the high limit for the progress meter.
     */
    public void setProgressLimit(int limit) {
    	if (!useC1) 
    		pw.setProgressLimit(limit);
    }

    /**
     * Dispose.
     */
    public void dispose() {
        synchronized (this)  {
            // Before the delay ends nothing is visible, so only the flag is set; run() then sees
            // it and skips showing.
            if (wasShown) {
            	if (useC1)
                     c1pw.dispose();
            	else 
            		pw.dispose();
            }
            wasDisposed = true;
        }
    }

    /**
     * Undecorated window centred on the screen, holding two centred labels above a progress bar;
     * setText1 and setText2 each advance the bar by one, and incrementBy adds a checked amount.
     */
    class PleaseWaitProgress extends Window {
        private JLabel msg1Label = null;
        private JLabel msg2Label = null;
        private JProgressBar pbar = null;
        /**
         * Running progress value; it only grows, and the bar's model keeps the displayed value
         * within its range.
         */
        private int pbarCount = 0;
        /**
         * Current upper limit, also used by incrementBy to reject deltas larger than it.
         */
        private int items;
        private JPanel mainPanel;    	
    	
        /**
         * Constructor for PleaseWaitProgress
         */
         public PleaseWaitProgress(Frame parent, String msg1, String msg2, int items) {
            super(parent);
            this.items = items;
            // main panel
            mainPanel = Misc.getVerticalLayoutPanel();
            mainPanel.setBorder(new CompoundBorder(
                    new CompoundBorder(new BevelBorder(BevelBorder.RAISED), new EtchedBorder()) ,
                    new EmptyBorder(10, 10, 10, 10)));
            // A null second line is shown as three dots.
            if (msg2 == null) {
                msg2 = DOT_STRING;
            }

            msg1Label = NConeFactory.novellJLabel(new JLabel(msg1), msg1, "");
            msg2Label = NConeFactory.novellJLabel(new JLabel(msg2), msg2, "");
            // A positive item count sets the bar's range to 0..items; otherwise Swing's default
            // range of 0..100 applies.
            if (items > 0) {
                pbar = new JProgressBar(0, items);
            } else {
                pbar = new JProgressBar();
            }
            pbar.setStringPainted(true);
            msg1Label.setAlignmentX(0.5f);
            msg2Label.setAlignmentX(0.5f);
            pbar.setAlignmentX(0.5f);
            
            msg1Label.setHorizontalAlignment(SwingConstants.CENTER);
            msg2Label.setHorizontalAlignment(SwingConstants.CENTER);
            
            mainPanel.add(msg1Label);
            mainPanel.add(msg2Label);
            mainPanel.add(Box.createRigidArea(new Dimension(300, 10)));
            mainPanel.add(pbar);

            // add main panel
            add(mainPanel, BorderLayout.CENTER);

            // Set size
            pack();
            // Adds 20 pixels of height beyond the packed size.
            setSize(getWidth(), getHeight() + 20);

            // Set location
            Dimension winsize = getSize();
            Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres on the screen: for a 1920x1080 screen and a 320x120 window, x = 960 - 160 =
            // 800 and y = 540 - 60 = 480.
            int xloc = (screensize.width / 2) - (winsize.width / 2);
            int yloc = (screensize.height / 2) - (winsize.height / 2);
            setLocation(xloc, yloc);

            // Reset all the label text sizes so user can see small messages
            // completely--I.e., reset all the JLabel texts to be the size of
            // the label msg1Label
            Dimension ms1d = msg1Label.getPreferredSize();
            ms1d.width = winsize.width - 10;
            Misc.setAbsoluteSize(msg1Label, ms1d);
            Misc.setAbsoluteSize(msg2Label, ms1d);
          }

        /**
         * Set visible, then repaint
         */
        public void showImmediately() {
            setVisible(true);
            forceRepaint();
        }
        
        /**
         * Force repaint via Graphics.paintImmediately
         */
        private void forceRepaint() {
            Dimension sz = mainPanel.getSize();
            // Paints the whole panel at once on the calling thread instead of queueing a repaint
            // request.
            mainPanel.paintImmediately(0,0,sz.width,sz.height);
        }

        /**
         * Set label1 text
         */
        public void setText1(String txt) {
            msg1Label.setText(txt);
	    // Each text change advances the bar by one step, so with items = 1000 it takes 1000 text
	    // changes to fill it.
	    pbar.setValue(++pbarCount);
            forceRepaint();
        }

        /**
         * Set label2 text
         */
        public void setText2(String txt) {
            msg2Label.setText(txt);
	    pbar.setValue(++pbarCount);
            forceRepaint();
        }

        /**
         * Increment progress meter by delta value.
         */
        public void incrementBy(int delta) {
            Debug.trace("PleaseWaitProgress.incrementBy: "+delta);
            // Clear label2
            if ((delta < 0) || (delta > items)) {
                Debug.trace("\n\n      **** PleaseWaitProgress.incrementBy: BOGUS value="+delta);
                return;
            }
            msg2Label.setText(DOT_STRING);
            pbarCount += delta;
            pbar.setValue(pbarCount);
            forceRepaint();
        }

        /**
         * Set the high limit for the progress meter.
         */
        public void setProgressLimit(int limit) {
            // Limits below 1 become 1; the new limit also bounds incrementBy's delta check.
            if (limit < 1)
                limit= 1;
	    items = limit;
            pbar.setMaximum(limit);
        }

    } // End of Class:PleaseWaitProgress
}
