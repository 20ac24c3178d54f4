package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * This class is used to display the main frame of the GroupWise Link Configuration Tool.
 * It initializes the main application.
 */
public class LinkFrame extends JFrame {
	/**
	 * Internal frame sizes come from shell settings, defaulting to 500 by 400.
	 */
	public static final int JIF_WIDTH = Resource.getShellInt("LCT.InternalFrame.Width",500);
	public static final int JIF_HEIGHT = Resource.getShellInt("LCT.InternalFrame.Height",400);

	/**
	 * These are static, so each new LinkFrame replaces them and the static methods act on the
	 * newest frame's desktop.
	 */
	private static JDesktopPane dtp = null;
	private static myJInternalFrame focusWindow = null;

	/**
	 * Constructor.
	 */
	public LinkFrame()
	{
		dtp = new JDesktopPane();
		focusWindow = null;
	}

	/**
	 * SetupFrame. This sets up the application. The contents of the frame
	 * are the toolbar, internal frame desktop, and menubar. A WindowListener
	 * is also added to the frame to capture the windowClosing event.
	 */
	public void setupFrame()
	{
      	setTitle( Resource.putStringInFormat("lsAppName", DomainSet.getPath()) );
		setSize(Resource.getShellInt("LCT.LinkFrame.Width",750),
				Resource.getShellInt("LCT.LinkFrame.Height",500));
		// LinkApp.appIcon must already be set; the LinkApp constructor does this before creating
		// the frame.
		setIconImage(LinkApp.appIcon.getImage());
	 	addWindowListener(
       		new WindowAdapter()
          	{
           		public void windowClosing(WindowEvent e)
              	{
					// Closing the window exits with status 0, prompting for all domains without a
					// Cancel button.
					LinkApp.closeLinkTool(0/*exit status*/,false,null/*domainObj*/);
              	}
          	}
       	);

		setJMenuBar(new LinkMenuBar());
		getContentPane().add(getMainPanel());
	}

	/**
	 * Get populated main panel that contains the LinkToolBar
	 */
	private JPanel getMainPanel()
	{
		JPanel p = new JPanel(new BorderLayout(), true); // isDoubleBuffered
		p.add("Center",getDesktopPanel());

		// Zero rows with one column stacks any number of toolbars vertically.
		JPanel tbp = new JPanel(new GridLayout(0,1), true);
		tbp.add(new LinkToolBar());

		p.add("North",tbp);
		return p;
	}

	/**
	 * Get populated JPanel that contains the desktop panel.
	 */
	private JPanel getDesktopPanel()
	{
		JPanel p = new JPanel(new BorderLayout(), true); // isDoubleBuffered
		p.setBorder(new BevelBorder(BevelBorder.LOWERED));
		dtp.setBackground(Color.lightGray);
		dtp.setOpaque(false);
		p.add("Center",dtp);
		return p;
	}

	/**
	 * Get the JDesktopPane object
	 */
	public static JDesktopPane getDesktopPane()
	{
		return dtp;
	}

	/**
	 * Close all the windows in the JDesktopPane
	 */
	public void closeAllWindows()
	{
		// The combo selection is cleared because no domain window remains open.
		dtp.removeAll();
		dtp.repaint();
        LinkToolBar.setComboBoxItem(null);
	}

	/**
	 * Cascade the open windows in the JDesktopPane
	 */
	public void cascadeWindows()
	{
		int i,n;
 		JInternalFrame frame[] = dtp.getAllFrames();

		// The last frame in getAllFrames order is placed first. The offset steps 20 pixels per
		// window and wraps every 10 windows, so the 4th sits at 60,60 and the 11th returns to 0,0.
		for(i = frame.length-1, n = 0; i>=0; i--)
	    {
			// reshape the link frame
			frame[i].reshape(20*(n%10),(20*(n%10)),JIF_WIDTH,JIF_HEIGHT);
			n++;
		}
		dtp.repaint();
	}

	/**
	 * Tile all open windows in the JDesktopPane
	 */
	public void tileWindows()
	{
 		JInternalFrame frame[] = dtp.getAllFrames();
		int n = frame.length;

		if (n == 0) // nothing to tile
		{
			return;
		}

		int x = 0;
		int y = 0;
		// Integer division: a 750-pixel desktop with 4 frames gives width 187, leaving 2 pixels
		// unused on the right.
		int width = dtp.getWidth()/n;
		int height = dtp.getHeight();
		// Iterating backwards puts the last frame in getAllFrames order at the left edge.
		for(int i = n-1; i>=0; i--)
	    {
			// reshape the link frame
			frame[i].reshape(x, y, width, height);
			x += width;
		}
		dtp.repaint();
	}

	/**
	 * Create new Domain Link window
	 */
	public static void createWindow(Domain domObj)
	{
		createWindow(domObj,0,"");
    }

	/**
	 * Create new PO Link window
	 */
	public static void createWindowPO(Domain domObj)
	{
		createWindow(domObj,1,"");
    }

	/**
	 * Create new Link Path window
	 */
	public static void createWindowLinkPath(DomLinkRecord lrec)
	{
		createWindow(lrec,2,"");
    }

	/**
	 * Create new Hop window
	 */
	public static void createWindowHop(Domain domObj)
	{
		createWindow(domObj,3,"");
    }

	/**
	 * Create new Hop window for the given hop name
	 */
	public static void createWindowHopG(Domain domDst, String gwhopname)
	{
		createWindow(domDst,3,gwhopname);
    }

	/**
	 * Create a new JInternalFrame. The new frame is depending on the type specified:
	 *
	 * <UL>
	 *	<LI>DomInternalFrame: Domain Links - type 0
	 *	<LI>POInternalFrame: PostOffice Links - type 1
	 *	<LI>LinkPathInternalFrame: Link Path - type 2
	 *	<LI>HopInternalFrame: Select Hop - type 3
	 * </UL>
	 */
	private static void createWindow(Object obj, int type, String gwhopname)
	{
		// Callers without a hop name pass an empty string; a null would throw here.
		boolean isgwhopname = !gwhopname.equals("");
		LinkPathInternalFrame f = null; // link path

		if (obj == null) {
			Debug.traceDlg("LinkFrame.createWindow: NULL domObj.");
			return;
		}

		String title;
 		JInternalFrame frame[] = dtp.getAllFrames();

		for(int i = 0; i<frame.length; i++)
	    {
			// The cast assumes every frame on the desktop is a myJInternalFrame.
			myJInternalFrame tmp = (myJInternalFrame) frame[i];
			// Don't create another link window for the same domain
			// if there is already one

			switch (type) {
				case 0:
				case 1:
					Domain domObj = (Domain)obj;
					// Domain and PO windows are matched on both name and type, so one domain can
					// have one window of each kind open.
					if (tmp.getDomainName().compareTo(domObj.getName()) == 0 && tmp.getIFType() == type) {
                        try
                        {
                            tmp.setSelected(true);
                            dtp.getDesktopManager().activateFrame(tmp);
                        }
                        catch(PropertyVetoException e)
                        {
                            Debug.traceException(e);
                        }
                        return;
                    }
					break;
				case 2:
					// Don't create another link window for the same link record
					if (tmp instanceof LinkPathInternalFrame) {
						f = (LinkPathInternalFrame) tmp;
						title = f.getTitleFrom((DomLinkRecord)obj);
						// Link path and hop windows are matched on their title and only activated,
						// not selected.
						if (title.compareTo(tmp.getTitle()) == 0) {
							dtp.getDesktopManager().activateFrame(tmp);
							return;
						}
					}
					break;
				case 3:
					if (tmp instanceof HopInternalFrame) {
						HopInternalFrame h = (HopInternalFrame) tmp;
						if (isgwhopname) {
							title = h.getTitleFrom(gwhopname);
						}
						else {
							title = h.getTitleFrom((Domain)obj);
						}
						if (title.compareTo(tmp.getTitle()) == 0) {
							dtp.getDesktopManager().activateFrame(tmp);
							return;
						}
					}
					break;
			}
		}
        myJInternalFrame jif = null;
        switch(type) {
			case 1: // post office links
		        jif = new POInternalFrame( (Domain)obj );
				break;
			case 2: // link path
		        jif = new LinkPathInternalFrame( (DomLinkRecord)obj );
				break;
			case 3: // select hop
		        jif = new HopInternalFrame( (Domain)obj, isgwhopname, gwhopname );
				break;
			// Type 0 and any unrecognised type create a domain links window.
			default: // domain links
		        jif = new DomInternalFrame( (Domain)obj );
				break;
		}

		jif.addPanels();

        // set the location of this internal frame
       	int n = frame.length;
		jif.reshape((20*(n%10)),(20*(n%10)),JIF_WIDTH,JIF_HEIGHT);
        // add this internal frame to the internal frame to the JDesktopPane
        // it is necessary to do this before maximize and setSelected or the
        // internal frame can loose its contents

        dtp.add(jif, JLayeredPane.DEFAULT_LAYER);

        // Call the JDesktopPane to set the internal frame to maximum size and selected
        try
        {
			// n is the current number of windows other than the new one being added
			if (n == 0) {
				// the only window is maximized
            	jif.setMaximum(true);
			}
			else if (PlatformCheck.isPlatformLinux())
			{ // on Linux, keep the new window the same size as a maximized first window
				// Only the first frame in getAllFrames order is checked for being maximized.
				myJInternalFrame _frame = ((myJInternalFrame) frame[0]);
				if (_frame != null && _frame.isMaximum() )
				{
					Debug.trace(" setting new window to maximum, too");
			    	jif.setMaximum(true);
		        }
			}
            jif.setSelected(true);
        }
        catch(PropertyVetoException e)
        {
            Debug.traceException(e);
        }
        // This is required to make the JInternalFrame having input focus.
        // Otherwise the components on the JInternalFrame might not be
        // get GUI focus.
        jif.validate();
        dtp.getDesktopManager().activateFrame(jif);
        dtp.repaint();
	}

	public myJInternalFrame getFocusWindow() {
        return focusWindow;
    }

    public static void setFocusWindow(myJInternalFrame newfocusWindow) {
        // Only set the focus window to either a domain's in/out link window
        // or a GroupWise post office's window.
 		JInternalFrame frame[] = dtp.getAllFrames();

        // Null means the last domain or PO window in getAllFrames order; if there is none,
        // focusWindow becomes null.
        if (newfocusWindow == null) {
            // set the last one.
			for(int i = frame.length-1; i>=0; i--)
	   		{
            	myJInternalFrame jif = (myJInternalFrame) frame[i];
                if ( (jif instanceof DomInternalFrame) || (jif instanceof POInternalFrame) ) {
                    newfocusWindow = jif;
                    break;
                }
            }
        }

        if ( (newfocusWindow instanceof DomInternalFrame) || (newfocusWindow instanceof POInternalFrame) ) {
            LinkToolBar.setComboBoxItem( newfocusWindow.getDomainName() );
        }
        else {
			// For hop or link path windows, the combo keeps its selection unless no domain or PO
			// window remains.
			int n = 0;
			for(int i = 0; i<frame.length; i++)
	    	{
            	myJInternalFrame jif = (myJInternalFrame) frame[i];
                if ( (jif instanceof DomInternalFrame) || (jif instanceof POInternalFrame) ) {
                	n++;
                }
            }
            if (n == 0) { // if none open, then clear selection
                LinkToolBar.setComboBoxItem( null );
            }
        }
		focusWindow = newfocusWindow;
        if (focusWindow != null) {
        	dtp.getDesktopManager().activateFrame(focusWindow);
    	}
		// Action enablement is refreshed after every focus change.
		ActionMgr.stateChanged();
    }
}
