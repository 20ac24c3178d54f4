/*
 * Opens a window that shows a local HTML help page and lets the user follow links and step back
 * through visited pages. The constructor resolves the page path with getURL, loads it into a
 * read-only editor pane and records it as the first entry of a history vector. The hyperlink
 * listener appends newly visited pages, and the back button's listener walks down the same vector.
 * Both listeners share m_trackPrevPages and m_pageIndex, where the index marks the entry currently
 * shown.
 */
package com.novell.zenworks.inventory.help;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public class HtmlHelp extends JFrame
{
    private JEditorPane html;
    private File m_htmlFile = null;
    private String m_file = null;
    /**
     * History of visited URLs, with index 0 holding the starting page.
     */
    private Vector m_trackPrevPages = null;
    /**
     * Stays -1 until the first page is recorded.
     */
    private int m_pageIndex = -1;
    private JButton m_backBut = null;
	private boolean m_bInventory = false;
	URL url = null;
	/**
	 * Loaded once per JVM and shared by every window, so the title text is computed only on the
	 * first construction.
	 */
	private static ResourceBundle resourceBundle = null;
	private static String helpString = null;
	
    public HtmlHelp(String file, boolean bInventory)
    {
		if (resourceBundle == null)
		{
			resourceBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
			helpString = resourceBundle.getString("Key_String_HelpMenu");
			// Drops the first character of the label before it is used as the window title.
			helpString = helpString.substring(1, helpString.length());
		}
		setTitle(helpString);	
		m_bInventory = bInventory;
        m_file = file;
        url = null;
        m_trackPrevPages = new Vector<URL>(12);
        
        try
        {
            url = getURL();
            // If no URL could be built, no components are added and the frame is never shown.
            if (url != null)
            {
                m_trackPrevPages.add(url);
                m_pageIndex++;
                html = new JEditorPane(url);
                html.setEditable(false);
                html.addHyperlinkListener(createHyperLinkListener());
                JScrollPane scroller = new JScrollPane();
                JViewport vp = scroller.getViewport();
                vp.add(html);
                
                m_backBut = new JButton("<<");
                m_backBut.addActionListener(createActionListener());
                // Disabled at start because the only history entry is the page already on screen.
                m_backBut.setEnabled(false);
                getContentPane().add(scroller, BorderLayout.CENTER);
                getContentPane().add(m_backBut, BorderLayout.SOUTH);
                setSize(600, 600);
                setVisible(true);
            }
        }
        catch (IOException ioe)
        {
            System.out.println("IOException: " + ioe);
        }
    }
    
    public ActionListener createActionListener ()
    {
        ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
				    // The index is decremented before the check: from 1 it goes to 0 and shows the
				    // start page, and a further press takes it to -1 and only disables the button.
				    m_pageIndex--;
					System.out.println("Back Button Pressed, Page Index: "+m_pageIndex);
					if (m_pageIndex>-1)
					{
					    System.out.println("Setting page to: "+(URL)m_trackPrevPages.elementAt(m_pageIndex));
						html.setPage((URL)m_trackPrevPages.elementAt(m_pageIndex));
					}
					else
						m_backBut.setEnabled(false);
				}
				catch (IOException ioe)
				{
					System.out.println("IOE: " + ioe);
				}
			}
		};
		return actionListener;
    }
    
    public HyperlinkListener createHyperLinkListener()
    {
    	return new HyperlinkListener()
		{
	    	public void hyperlinkUpdate(HyperlinkEvent e)
			{
		    	if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
				{
					// Frame links are handed to the document so only the target frame changes;
					// they are not recorded in history.
					if (e instanceof HTMLFrameHyperlinkEvent)
					{
		    			HTMLFrameHyperlinkEvent evt = 
							(HTMLFrameHyperlinkEvent) e;
			    		HTMLDocument doc = (HTMLDocument) html.getDocument();
			    		doc.processHTMLFrameHyperlinkEvent(evt);
					}
					else
					{
	    				try
						{
	    					// setPage runs first, so a failing load leaves the history and index
	    					// unchanged.
	    					html.setPage(e.getURL());
	    					// Truncates history past the current entry before appending, so pages
	    					// reached by Back and then left by a new link are dropped. For
	    					// example, size 4 at index 1 becomes size 2, and the new URL then
	    					// makes size 3 at index 2. An index of -1 is treated as 0, which keeps
	    					// the start page.
	    					m_trackPrevPages.setSize(Math.max(m_pageIndex, 0) + 1);
	    					m_trackPrevPages.add(e.getURL());
	    					m_pageIndex = m_trackPrevPages.size() - 1;
	    					System.out.println("HyperLink Pressed, Page Index: "+m_pageIndex);
	    					m_backBut.setEnabled(true);
						}
	    				catch (IOException ioe)
	    				{
	    					System.out.println("IOE: " + ioe);
	    				}
					}
				}
			}
		};
    }
    
    private URL getURL()
    {
        URL url = null;
        String pageToRead = null;
        String lang = Locale.getDefault().getLanguage();
        // The path is built from the parent of the working directory. For example, working
        // directory /opt/zen/bin with language "en" and the inventory flag set gives
        // /opt/zen/Help/en/Novell_ZENworks_Shared/ plus the file name.
        String pluginPath = new java.io.File("").getAbsolutePath();
        pluginPath = pluginPath.replace('\\','/');
        String tmp = pluginPath.substring(0,pluginPath.lastIndexOf('/'));
        if(m_bInventory == true )
        {
			pageToRead = tmp+"/Help/"+lang+"/Novell_ZENworks_Shared/"+m_file; 
		}
		else
		{
			pageToRead = tmp+"/Help/"+lang+"/novell_zfd_remotemgmt/"+m_file;
		}
        m_htmlFile = new File(pageToRead);		
        try
        {
            url = m_htmlFile.toURL();
        }
        catch (MalformedURLException mue)
        {
            System.out.println("Malformed URL: " + mue);
        }
        return url;
    }
    
    public static void main(String args[]) throws InterruptedException
    {
        // Both arguments are required. args[1] becomes true only for "true" in any letter case;
        // any other value selects the remote management help folder.
        HtmlHelp hh = new HtmlHelp(args[0],(new Boolean(args[1])).booleanValue());
    }
}
