/*
 * Adds one menu item, "image explorer", inside the imaging utilities submenu and starts an
 * external ImgExp program when that item is chosen. initSnapin must run first because execute
 * reads the stored shell. actionPerformed only responds to the item most recently built by
 * getMenuItems. checkObjects picks the current selection and, when it is a zenimgWorkstationImage
 * object in NDS, passes its unrooted name to ImageExplorer. ImageExplorer then tries three
 * executable locations in turn.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/** Snapin to invoke the imaging explorer
  * 
  */

public final class ImageExplorerMenuSnapin implements ActionListener, MenuSnapin
{
	private final String snapinLabel = ZENImgWorkstationImage.getString("RES_IMAGE_EXPLORER_SNAPIN_LABEL");
	private final String snapinName = ZENImgWorkstationImage.getString("RES_IMAGE_EXPLORER_SNAPIN_NAME");
	private final String snapinDescription = ZENImgWorkstationImage.getString("RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION");
	/**
	 * Resolves to "Tools%ZENworks Utilities%Imaging", so this item is placed under the submenu
	 * that ImageUtilsMenuSnapin contributes.
	 */
	private static final String menuLocation = ImageUtilsMenuSnapin.getFullMenuName();

	private Shell shell;
	private JMenuItem rightsMenu; 
	private JFrame parentFrame;
	private SnapinContext context;
	
	public boolean initSnapin(InitSnapinInfo info)
	{ 
		shell = info.getShell();
		context = info.getSnapinContext();
		return true;
	}

	public void shutdownSnapin()
	{
	
	}

	public JMenuItem[] getMenuItems()
	{
		// Each call builds a new item and overwrites rightsMenu, so only clicks on the latest item
		// pass the identity check in actionPerformed.
		rightsMenu = new JMenuItem();
        Loc.setText(rightsMenu, snapinLabel);
        
		rightsMenu.addActionListener(this);
		
		JMenuItem[] rightsMenuItem = new JMenuItem[1];
		rightsMenuItem[0] = rightsMenu;
		
		return rightsMenuItem;
	} 

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == rightsMenu)
		{
			execute();
		} 
	}
	
	public void execute()
	{
		parentFrame = shell.getShellFrame();
		ImageExplorerMenuSnapin.checkObjects( shell, parentFrame );
   }

   /**
    * A single selection in the current view wins. If the selection is null or does not hold
    * exactly one element, the tree selection is used instead. The chosen entry is kept in the
    * static oe field, which every instance and call shares.
    */
   public static void checkObjects( Shell shell, JFrame parentFrame )
	{
      // Stays empty when there is no entry, when the namespace is not NDS, or when the type is not
      // zenimgWorkstationImage. ImgExp is then started with no path argument.
      String imageDN = new String();

      ObjectEntryCollection objEntries = shell.getCurrentSelections();
      if ( objEntries == null || !objEntries.hasSingleElement() )
      {
        oe = shell.getTreeSelection();
      }
      else
      {
        oe = objEntries.getFirstElement();
      }

      if( oe != null )
      {
         Object nsObj = oe.getObjectType().getNamespace();
         // The instanceof test lets entries from other namespaces through without a cast failure;
         // they just yield no name.
         NDSNamespace ns = nsObj instanceof NDSNamespace ? ( NDSNamespace )nsObj : null;
         String name = oe.getObjectType().getName();
         if( ns != null && "zenimgWorkstationImage".equals( oe.getObjectType().getName() ) )
            imageDN = ns.getUnrootedName( oe );
      }
      
      ImageExplorer( parentFrame, imageDN );
   }

   /**
    * Tries a relative path, then a second relative path, then the bare name resolved through the
    * search path. Each later attempt runs only when the previous exec threw an IOException, and
    * only a failure of the last one shows an error dialog. The relative paths resolve against the
    * console process's working directory.
    */
   public static void ImageExplorer( JFrame frame, String imagePath )
   {
      boolean bLaunchError = false;
      Runtime runtime = Runtime.getRuntime();
      String cmdLine = "..\\..\\..\\..\\zenworks\\imaging\\";
      
      cmdLine = cmdLine + "ImgExp"; 
      
      try
      {
         runtime.exec( commandArgs( cmdLine, imagePath ) );
      }
      catch( IOException e )
      {
         System.out.println( "Error launching executable from default NetWare directory." );
            bLaunchError = true;
      }

      if( bLaunchError == true )
      {
         cmdLine = "..\\..\\..\\public\\zenworks\\imaging\\";
         cmdLine = cmdLine + "ImgExp"; 
         
         try
         {
            runtime.exec( commandArgs( cmdLine, imagePath ) );
            // Cleared on success so that the search-path attempt below is skipped.
            bLaunchError = false;
         }
         catch( IOException e )
         {
            System.out.println( "Error launching executable from default NT directory." );
            bLaunchError = true;
         }
      }

      if( bLaunchError == true )
      {
         cmdLine = "ImgExp"; 
         
         try
         {
            runtime.exec( commandArgs( cmdLine, imagePath ) );
         }
         catch( IOException e )
         {
            System.out.println( "Error launching executable using search path." );
            JOptionPane.showMessageDialog( frame,
                                      ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_IMGEXP"), 
                                      ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_IMGEXP_CAPTION"),
                                      JOptionPane.ERROR_MESSAGE );
         }
      }
   }

	// The path is passed to exec as one separate argument, so a name with spaces stays a single
	// argument.
	private static String[] commandArgs( String exe, String imagePath )
	{
		// An empty path leaves only the executable in the command array, so ImgExp starts with no
		// arguments.
		if( imagePath.length() == 0 )
			return new String[] { exe };
		return new String[] { exe, imagePath };
	}

	public Icon getIcon()
	{ 
		return null;
	}

	public String getMenuName()
	{ 
		return snapinLabel;
	}

	public String getMenuLocation()
	{ 
		return menuLocation;
	}

	public String getSnapinName()
	{ 
		return snapinName;
	}

	public String getSnapinDescription()
	{ 
		return snapinDescription;
	}

   private static final int NAMESPACE_EXCEPTION = 2;

   /**
    * Written by checkObjects and shared by all callers; it holds the entry chosen by the most
    * recent call.
    */
   private static ObjectEntry oe;
}
