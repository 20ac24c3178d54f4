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
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * A frame that shows local HTML help, follows links and has a back button. Visited URLs are kept
 * in m_trackPrevPages, and m_pageIndex points at the current one.
 */
public class HtmlHelp extends JFrame
{

	private JEditorPane html;

	private File m_htmlFile = null;
	private String m_file = null;
	
	private Vector m_trackPrevPages = null;
	/**
	 * -1 means no page is loaded; the first page loaded becomes index 0.
	 */
	private int m_pageIndex = -1;

	private JButton m_backBut = null;
	private boolean m_bInventory = false;

	URL url = null;
	private static ResourceBundle bundle = null;
	private static String helpString = null;

	/**
	 *
	 * <p>
	 * HtmlHelp is used to read from the html help file.
	 * </p>
	 *
	 * @param file is the html help file. 
	 * @param bInventory decides which help file to load.
	 *
	 */
	public HtmlHelp(String file, boolean bInventory)
	{
		// The bundle and title are loaded once and shared by every help window.
		if(bundle == null)
		{
			bundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
			helpString = bundle.getString("Key_String_HelpMenu");
			// The title is the menu label with its first character removed.
			helpString = helpString.substring(1, helpString.length());
		}

		setTitle(helpString);		
		this.m_bInventory = bInventory;
		m_file = file;

		url = null;
		m_trackPrevPages = new Vector(12);

		// To make sure that we load the correct help file.
		try
		{

			url = getURL();

			// If no URL could be built, nothing is added to the frame and it never becomes
			// visible.
			if(url != null)
			{
				m_trackPrevPages.add(url);
				m_pageIndex++;

				// Load the html help file
				html = new JEditorPane(url);
				html.setEditable( false );
				html.addHyperlinkListener(createHyperLinkListener());
				JScrollPane scroller = new JScrollPane();
				scroller.getViewport().add( html );

				m_backBut = new JButton("<<");
				m_backBut.addActionListener( createActionListener() );
				m_backBut.setEnabled(false);

				// Add it to the page.
				getContentPane().add( scroller, BorderLayout.CENTER );
				getContentPane().add( m_backBut, BorderLayout.SOUTH);

				setSize( 600, 600 );
				setVisible( true );
			}
		}
		catch(IOException ioe)
		{
			System.out.println("IOException: "+ioe);
		}
	}

	/**
	 * <p>
	 * The function is used to get a valid URL from the html file.
	 * </p>
	 *
	 * @return URL that is used to point at the html help file.
	 *
	 */
	private URL getURL()
	{
		URL url = null;
		String lang = Locale.getDefault().getLanguage();

		// An empty-named File resolves to the working directory, and its parent holds the Help
		// folder. A working directory of C:\app\bin gives C:/app/Help/<lang>/...
		File file = new File("");
		String abspath = file.getAbsolutePath();
		// Backslashes become slashes so lastIndexOf('/') finds the last separator on any platform.
		abspath = abspath.replace('\\', '/');
		abspath = abspath.substring(0, abspath.lastIndexOf('/'));

		String help = abspath + "/Help/" + lang;

		String filePath;

		// Point to the correct html help file
		if(m_bInventory)
			filePath = help + "/Novell_ZENworks_Shared/"+m_file;
		else
			filePath = help + "/novell_zfd_remotemgmt/"+m_file;

		m_htmlFile = new File(filePath);

		try
		{
			// File.toURL does not escape characters such as spaces in the path.
			url = m_htmlFile.toURL();
		}
		catch (MalformedURLException mue)
		{
			System.out.println("Malformed URL: "+mue);
		}

		return url;
	}

	/**
	 * <p>
	 * createActionListener will be activated when the back button is pressed.
	 * </p>
	 */
	public ActionListener createActionListener()
	{
		ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed( ActionEvent event )
			{
				try
				{
					// Steps back one entry. Once the index drops below 0, the button is disabled
					// and the page is left unchanged.
					m_pageIndex--;
					System.out.println("Back Button Pressed, Page Index: "+m_pageIndex);
					if(m_pageIndex > -1)
					{
						System.out.println("Setting page to: "+m_trackPrevPages.elementAt(m_pageIndex));
						html.setPage((URL)m_trackPrevPages.elementAt(m_pageIndex));
					}
					else
					{
						m_backBut.setEnabled(false);
					}

				}
				catch(IOException ioe)
				{
					System.out.println("IOE: "+ioe);
				}
			}
		};
		return actionListener;
	}

	/**
	 * <p>
	 * createHyperLinkListener will be activated when a hyperlink in the help file is pressed.
	 * </p>
	 */
	public HyperlinkListener createHyperLinkListener()
	{

		HyperlinkListener linkListener = new HyperlinkListener()
		{
			public void hyperlinkUpdate(HyperlinkEvent event)
			{
				if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
				{
					// Links that target a frame are handed to the document so only that frame
					// reloads. They are not recorded in the history.
					if( event instanceof HTMLFrameHyperlinkEvent )
					{
						( (HTMLDocument)html.getDocument() ).processHTMLFrameHyperlinkEvent((HTMLFrameHyperlinkEvent)event);
					}
					else
					{
						try
						{
							html.setPage(event.getURL());
							// The URL is recorded only after setPage succeeds, so a failed load
							// leaves the history unchanged.
							m_trackPrevPages.setSize(Math.max(m_pageIndex, 0) + 1);
							m_trackPrevPages.add(event.getURL());
							m_pageIndex = m_trackPrevPages.size() - 1;
							System.out.println("HyperLink Pressed, Page Index: "+m_pageIndex);
							m_backBut.setEnabled(true);
						}
						catch(IOException ioe)
						{
							System.out.println("IOE: "+ioe);
						}
					}
				}
			}
		};
		return linkListener;
	}



	/**
	 * <p>
	 * main The main function which is used to render the html file.
	 * </p>
	 *
	 * @param args the html help file, followed by whether the inventory help file is loaded.
	 *
	 */
	public static void main(String[] args) throws InterruptedException
	{
		// Expects two arguments: the file name, then "true" for inventory help. Any other second
		// value selects the remote-management help folder.
		new HtmlHelp(args[0], Boolean.valueOf(args[1]));
	}
}
