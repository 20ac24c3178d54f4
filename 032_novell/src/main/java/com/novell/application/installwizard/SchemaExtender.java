/*
 * Runs an external schema-extension executable against a chosen tree and context, and offers a
 * small command-line launcher for it. extend starts the process with the tree and context as
 * arguments, drains its merged output until end of stream, waits for it and turns a nonzero exit
 * status into an IOException. main lets the user browse for a tree, asks for confirmation and then
 * calls extend, exiting with -1 when arguments are missing or extend fails.
 */
package com.novell.application.installwizard;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.installwizard.ui.YesNoDialog;

import javax.swing.JFrame;

public class SchemaExtender
{
	protected String m_executable;
	
	public SchemaExtender( String exe )
	{
		m_executable = exe;
	}
	
	public void extend(String tree, String contextDN) 
		throws java.io.IOException, InterruptedException
	{
		try
		{
			String[] cmdarray = new String[] { m_executable, tree, contextDN };
			// Error output is merged into standard output and the loop below reads all of it, so
			// the child cannot stall on a full pipe before waitFor returns.
			Process p = new ProcessBuilder( cmdarray ).redirectErrorStream( true ).start();
			java.io.InputStream in = p.getInputStream();
			byte[] buf = new byte[4096];
			while ( in.read( buf ) != -1 ) { }
			int rc = p.waitFor();
			p.destroy();
			if ( rc != 0 )
				throw new java.io.IOException( m_executable + " exited with status " + rc );
		}
		catch(java.io.IOException ex)
		{
			throw ex;
		}
		catch(java.lang.InterruptedException ex)
		{
			throw ex;
		}
	}
	
	/**
	 * SchemaExtender [extsch.exe] [location of schema.txt]
	 */
	public static void main( String[] args )
	{
		String tree = null;
		if(args.length < 2) {
			System.out.println("Required: [extsch.exe] [path to schema.txt]");
			System.exit(-1);
		}

		JFrame parent = new JFrame();
		try
		{
			// Instantiate the NDS namespace implementation used to browse
			// for the tree.
			Class cls = Class.forName("com.novell.admin.ns.nds.jndi.NDSNamespaceImpl");
			NamespaceSnapin snapin = ( NamespaceSnapin )cls.newInstance();

			tree = DSBrowseUtil.browseTree( parent, snapin);
			if ( ( tree != null ) && ( tree.length() > 0 ) )
			{
				YesNoDialog dlg = new YesNoDialog( parent, 
									Res.getString("EXTEND_TITLE"), 
									Res.getFormattedString("EXTEND_MESSAGE", tree));
				dlg.launch();
				if ( dlg.yesPressed() )
				{
					// args[0] names the executable, and args[1] is handed to extend as its context
					// argument.
					SchemaExtender extender = new SchemaExtender( args[ 0 ] );
					try
					{
						extender.extend( tree, args[ 1 ] );
					}
					catch ( Exception e1 )
					{
						System.out.println( e1.getMessage() );
						e1.printStackTrace( System.out );
						parent.dispose();
						System.exit(-1);
					}
				}
			}
		}
		catch ( Exception e2 )
		{
			System.out.println( e2.getMessage() );
			e2.printStackTrace( System.out );
		}
		
		// Past the argument check, the exit status is 0 unless extending the schema fails.
		parent.dispose();	
		System.exit(0);
	}
}
