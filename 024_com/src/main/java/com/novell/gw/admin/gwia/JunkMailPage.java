/*
 * Builds a property page holding one check box and a multi-line text area, and keeps them in step
 * with two stores. The check box maps to a parameter in the GwiaCfgFile passed in, and the text
 * area mirrors a file named xspam.cfg in the directory passed as path. readData needs
 * layoutControls to have run first, since it writes into the controls that layoutControls creates.
 * The listeners mark the property book modified, and they set ZxSpam when the check box changes.
 * saveData writes the parameter only when that flag is set, but rewrites the file on every call
 * through writeXSpamFile, which writes xspam.new and swaps it in, keeping the prior copy as
 * xspam.old.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.naming.NamingException;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;

public class JunkMailPage extends AdminPage implements KeyListener, ItemListener, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;

	private TitledBorder junkMailTitle = new TitledBorder(GwiaRes.get("JunkMailSubTab"));
	// xSpam controls
	private JCheckBox xSpam;
	private WrapLabel xSpamLabel;
	/**
	 * Holds the file contents as newline-separated text; readData fills it and writeXSpamFile
	 * writes it back one line at a time.
	 */
	private JTextArea xFieldsText;

	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Namespace of nsObj, taken in the constructor and handed to GlueFactory when layoutControls
	 * reads the version attribute.
	 */
	private NDSNamespace ns;
	/**
	 * Config wrapper supplied by the caller; readData returns early when it is null.
	 */
	private GwiaCfgFile myCfg;
	//	part of the xSpam code...
	private String subDirPath = null;
	/**
	 * Stays 0 when there is no initial context or the read fails, and 0 is below the threshold in
	 * layoutControls, so the controls are then disabled.
	 */
	private int version = 0;

	/**
	 * This flag belongs to each JunkMailPage instance. itemStateChanged sets it and saveData
	 * clears it.
	 */
	private boolean ZxSpam = false;

	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;

	public JunkMailPage( InitSnapinInfo initInfo, AdminPageSnapin owningSnapin, NSObject nsObj, GwiaCfgFile myCfg, String path )
	{
		super( initInfo, owningSnapin, nsObj );
		// The listener methods mark this property book modified for ourSnapin.
		thePropBook = ((PageSnapinContext) initInfo.getSnapinContext()).getPropertyBook();
		ourSnapin = owningSnapin;
		this.nsObj = nsObj;
		// The cast assumes an NDS namespace; any other namespace type would throw
		// ClassCastException here.
		ns = (NDSNamespace) this.nsObj.getObjectEntry().getObjectType().getNamespace();
		this.myCfg = myCfg;
		//	for the xSpam data...
		subDirPath = path;
		setLayout( new BorderLayout() );
	}

	/**
	 * Reads the version attribute, then builds the check box, its label and the scrolling text
	 * area inside a titled panel, and attaches listeners only when the version allows editing.
	 */
	protected void layoutControls()
	{
		//	Check for junk mail version
		GwDirContext initialContext = GWServiceSnapin.getInitialContext();
		if ( initialContext != null )
		{
			ExtendedDirContext myCtx = GlueFactory.glueNsobject( nsObj, ns, initialContext );
			try
			{
				// The attribute is looked up by the decimal string of 63110, and its value is
				// parsed through its string form. A non-numeric value throws
				// NumberFormatException, which the generic catch traces, leaving version
				// unchanged.
				Object ver = myCtx.getAttrValue( String.valueOf( 63110 ) );
				if ( ver != null ) version = new Integer( ver.toString() );		//	TODO:	we shouldn't have to go through a String getting there
			}
			catch(NamingException n) { Debug.traceException( n ); }
			catch(Exception e) { Debug.traceException( e ); }
		}				//	junk mail version = 670

		JPanel oMsgPage = NConeFactory.novellJPanel( 
				new JPanel( new GridBagLayout()),
				"", 
				"a panel"
			);
		
		// The compound border adds 8 pixels of padding inside the title on the left, bottom and
		// right, and none at the top.
		oMsgPage.setBorder( new CompoundBorder( junkMailTitle, new EmptyBorder( 0, 8, 8, 8 )));

		//	xSpam Content		//
		xFieldsText = new JTextArea( 10, 30 );		//	TODO:	where do these get set?
		// Wrapping is display only. writeXSpamFile walks the lines by newline characters, not
		// wrapped rows, so wrapping never splits a saved line.
		xFieldsText.setLineWrap( true );
		xFieldsText.setWrapStyleWord( true );
		xFieldsText.setFont( getFont());
		xFieldsText.setMargin( WC.JTXT_FLD_MARGIN );
		xFieldsText.getAccessibleContext().setAccessibleName( GwiaRes.get( "XFieldsListText" ));

		JScrollPane xFieldsTextSP = NConeFactory.novellJScrollPane(
				new JScrollPane( xFieldsText ),
				"",
				"ScrollPane"
			);
		
		xFieldsTextSP.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		xFieldsTextSP.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
		xFieldsTextSP.setViewportView( xFieldsText );

		xSpam = new JCheckBox();
		xSpamLabel = new WrapLabel( GwiaRes.get( "XSpam" ));
		xSpamLabel.setPreferredSize( new Dimension( 100, 45 ));
		xSpam.getAccessibleContext().setAccessibleName( Loc.removeHotChar( GwiaRes.get( "XSpam" )));
		
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.insets = new Insets( 0, 0, 0, 5 );			//	TODO:	gbc spacing?
		// The check box takes cell (0,0), anchored north with a 5-pixel right inset, so it lines
		// up with the top of a wrapped label.
		addGBC( oMsgPage, xSpam, 0, 0, 1, 1 );
		// A fresh constraints object drops the anchor and insets addGBC left on gbc; otherwise
		// they would carry into the next add.
		gbc = new GridBagConstraints();					//	TODO:	framework should clear
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.gridx = 1;
		// The label takes all extra width beside the check box, so its text wraps there.
		oMsgPage.add(xSpamLabel, gbc);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Weights of 1.0 in both directions let the scroll pane take any extra space in the titled
		// panel.
		gbc.gridy = 1;
		// The text area spans the rest of row 1.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets( 0, 20, 5, 20 );
		oMsgPage.add( xFieldsTextSP, gbc );

		JPanel absorb = NConeFactory.novellJPanel( 
				new JPanel( new GridBagLayout()),
				"", 
				"a panel"
			);		//	TODO:	why do we need this?!
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets( 0, 10, 5, 10 );
		// The titled panel goes into an outer panel with 10-pixel side insets. Because that panel
		// is added at BorderLayout.NORTH, it keeps its preferred height rather than filling the
		// page.
		addGBC( absorb, oMsgPage, 0, 0, 1, 1 );
		
		add( absorb, BorderLayout.NORTH );

		//	Grey out if old mail agent
		if ( version < 0x29E )		//	junk mail flags are only supported for v 6.70 and later
		{
			// 0x29E is 670 decimal. Below it both controls are disabled and no listeners are
			// attached at all.
			xSpam.setEnabled( false );
			xFieldsText.setEnabled( false );
		}
		else
		{
			xSpam.addItemListener( this );
			xFieldsText.addKeyListener( this );
		}
	}
	
	/**
	 * Sets only position and span on the shared gbc before adding, so anchor, fill, weights and
	 * insets stay as the caller last set them. GridBagLayout keeps its own copy of the
	 * constraints, so later changes to gbc do not move components already added.
	 */
	private void addGBC( Container owner, Component component, int col, int row, int width, int height )
	{
		gbc.gridx = col;
		gbc.gridy = row;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		owner.add( component, gbc );
	}

	public void readData()
	{
		String sLine = "";
		String xLine = "";
		String newLine = "\n";
		boolean readEOF = false;
		boolean firstPassThruFile = true;
		String theFileName = "";
		try
		{
			if ( myCfg == null )
			{
				Debug.trace( "  CFG file pointer is NULL." );
				return;
			}
			
			// Only the exact string ON selects the box; case matters.
			if ( myCfg.GetParmValue( GwiaCfgFile.CFG_XSPAM ).equals( "ON" ))
				xSpam.setSelected( true );
			else xSpam.setSelected( false );

			//	read xspam.cfg file
			if ( subDirPath != null )
			{
				theFileName = subDirPath;
				// Appends the separator only when the path lacks one, so /a/b and /a/b/ both give
				// /a/b/xspam.cfg.
				if ( subDirPath.endsWith( File.separator ))
					theFileName = subDirPath.concat( "xspam.cfg" );
				else theFileName = subDirPath.concat( File.separator ).concat( "xspam.cfg" );
				File xSpamFile = new File( theFileName );
				// A missing file throws FileNotFoundException here, which is caught and ignored,
				// leaving the text area as it was.
				BufferedReader xSpamFileReader = new BufferedReader( new FileReader( xSpamFile ));
				while ( readEOF == false )
				{
					sLine = xSpamFileReader.readLine();
					if ( sLine == null )
						readEOF = true;
					else
					{
						// A newline goes before every line except the first. For example, a file
						// with lines a and b gives the text a\nb with no trailing newline, and an
						// empty file appends nothing.
						if ( firstPassThruFile )
							firstPassThruFile = false;
						else xFieldsText.append( newLine );
						xFieldsText.append( sLine );
					}
				}
				xSpamFileReader.close();
			}
		}
		catch(FileNotFoundException f )
		{
		}
		catch(IOException e ) { Debug.trace( "  Could not read xSpamFile file " + theFileName ); }
	}

	/**
	 * Always returns true. writeXSpamFile catches its own exceptions and does nothing when path is
	 * null, so a failed write does not change the result.
	 */
	public boolean saveData()
	{
		if ( ZxSpam == true )
		{
			//	Only update if it changed
			ZxSpam = false;
			// Clearing the flag first means the parameter is written again only after another
			// check box change.
			myCfg.PutParmValue( GwiaCfgFile.CFG_XSPAM, xSpam.isSelected() ? "ON" : "OFF" );
		}
		//
		//	TODO:	ou yes!  we have to do this not only after '..ON' or '..OFF'
		//			but also -ALWAYS-, otherwise won't get modifies in xFields
		//
		//	Rewrite xspam.cfg file
		try
		{
			writeXSpamFile();
		}
		catch ( NullPointerException e )
		{
			Debug.trace( "JunkMailPage.saveData Null Pointer Exception" );
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Any item event marks the page modified, but only an event from xSpam sets the flag that
	 * saveData checks.
	 */
	public void itemStateChanged( ItemEvent arg0 )
	{
		if ( arg0.getSource() == xSpam )
			ZxSpam = true;
		thePropBook.setModified( true, ourSnapin );				//	xSpam
	}
	
	/**
	 * Only DIRTY events count; they mark the page modified without setting ZxSpam.
	 */
	public void propertyChange( PropertyChangeEvent e )
	{
		if ( !e.getPropertyName().equals( "DIRTY" ))
			return;
		thePropBook.setModified( true, ourSnapin );
	}
	
	public void keyPressed(KeyEvent arg0) {}
	/**
	 * Every key release marks the page modified, even one that changes nothing. The text is
	 * rewritten on each save anyway, so no flag is needed for it.
	 */
	public void keyReleased(KeyEvent arg0)
	{
		thePropBook.setModified( true, ourSnapin );				//	JTextArea
	}
	public void keyTyped(KeyEvent arg0) {}

	protected void checkRights()
	{
	}

	public String[] getHandledAttributeNames()
	{
		return null;
	}
	
	/**
	 * Does nothing when no directory path was given. Otherwise it writes the text to xspam.new,
	 * deletes any old xspam.old, moves an existing xspam.cfg to xspam.old, then renames xspam.new
	 * to xspam.cfg.
	 */
	private void writeXSpamFile()
	{
		String theLine = "";
		String newFileName = "";
		String oldFileName = "";
		String bkupFileName = "";
		int tmpLength = 0;
		int lineOffset = 0;
		int lastOffset = 0;
		int numLines = 0;

		if ( subDirPath != null )
		{
			try
			{
				String dirPath;
				if ( subDirPath.endsWith( File.separator ))
					dirPath = subDirPath;
				else dirPath = subDirPath.concat( File.separator );
				newFileName = dirPath.concat( "xspam.new" );
				oldFileName = dirPath.concat( "xspam.cfg" );
				bkupFileName = dirPath.concat( "xspam.old" );

				File newFile = new File( newFileName );
				if (( newFile.exists()) && ( newFile.isFile()))
					newFile.delete();

				BufferedWriter bf = new BufferedWriter( new FileWriter( newFile ));

				// The count is of newline-separated lines, so text ending in a newline gives an
				// extra empty last line.
				numLines = xFieldsText.getLineCount();
				for ( int i = 0; i < numLines; i++ )
				{
					lineOffset = xFieldsText.getLineStartOffset( i );
					lastOffset = xFieldsText.getLineEndOffset( i );
					tmpLength = lastOffset - lineOffset;
					theLine = xFieldsText.getText( lineOffset, tmpLength );
					tmpLength = theLine.length();
					//	drop the line's trailing newline on all but the last line; newLine() writes the separator
					if (( ( i + 1 ) < numLines ) && ( tmpLength > 0 ))
						tmpLength--;
					bf.write( theLine, 0, tmpLength );
					// newLine writes the platform separator, so lines read with other endings are
					// saved back with the platform's own.
					if (( i + 1 ) < numLines ) bf.newLine();
				}
				bf.flush();
				bf.close();
				
				//	rename xspam.cfg -> xspam.old
				File oldFile = new File( bkupFileName );
				if (( oldFile.exists()) && ( oldFile.isFile()))
					oldFile.delete();
				File origFile = new File( oldFileName );
				// On the first save in a directory there is no xspam.cfg, so this rename is
				// skipped and only the final one runs.
				if ( origFile.exists())
					origFile.renameTo( oldFile );

				//	rename xspam.new -> xspam.cfg
				newFile.renameTo( origFile );
			}

			catch ( SecurityException s ) { Debug.traceException( s ); }
			catch ( NullPointerException n ) { Debug.traceException( n ); }
			catch ( IOException e ) { Debug.traceException( e ); }
			catch ( BadLocationException b ) { Debug.traceException( b ); }
		}
	}
}
