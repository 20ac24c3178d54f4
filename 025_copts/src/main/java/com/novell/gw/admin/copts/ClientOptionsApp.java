/*
 * Builds and runs the single client-options dialog. It is a grid of five option buttons, each
 * selecting a group in a GlueObject before opening its matching sub-dialog, plus Close and Help
 * buttons. getApp creates the one shared instance on its first call. A non-null selection vector
 * marks the run as inside ConsoleOne, and that flag decides the look and feel, whether help and
 * the shell or namespace are available, and whether closing disposes the dialog or exits the JVM.
 * Sub-dialogs receive the shared instance and reach its cached lock icons, glue object, shell and
 * parent frame through it.
 */
package com.novell.gw.admin.copts;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WebButton;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Main application for ClientOptions.
 * This class creates the main dialog with its buttons.  Each button
 * brings up a specific dialog.
 */
public class ClientOptionsApp
{

   // Locked and unlocked icons per control
   // -------------------------------------
   public ImageIcon lockedIconUser = null;
   public ImageIcon lockedIconPO = null;
   public ImageIcon lockedIconDomain = null;
   /**
    * The generic unlocked icon is the fallback of both level lookups for unknown levels, and the
    * direct answer of getUnlockedIconForLevel for level 0.
    */
   public ImageIcon unlockedIcon = null;
   public ImageIcon unlockedIconUser = null;
   public ImageIcon unlockedIconPO = null;
   public ImageIcon unlockedIconDomain = null;

   /**
    * closeApp resets this to null inside ConsoleOne, so the next getApp builds a fresh dialog;
    * stand-alone it stays set until the JVM exits.
    */
   private static ClientOptionsApp optsApp = null; // This class is a Singleton

   // Maintain the same look & feel
   // -----------------------------
   public static final Font SMALL_FONT = new Font("Dialog", Font.PLAIN, 11);
   public static final Font COMMON_FONT = new Font("Dialog", Font.PLAIN, 12);

   private Frame parent = null;
   private GlueObject glueObj = null;
   private GWDialog dlg = null;
   /**
    * Set once in the constructor from whether the selection vector was non-null, and never changed
    * afterwards.
    */
   private boolean inConsole = false;
   private String domPath = null;

   // re-entrant flag for buttons
   private boolean btnBusyFlag = false;
   /**
    * Created inside getPanel and then made the dialog's default button, so Enter closes the
    * dialog; getPanel must run before setDefaultButton reads this field.
    */
   private JButton closeBtn;

   // -----------------------------------------------------------
   private ClientOptionsApp(Frame parent, Vector selectedItems)
   {
      // A null vector means a stand-alone run, which is what ClientOptionsMain passes.
      inConsole = (selectedItems != null);
      Debug.trace("");
      if (inConsoleOne() )
      {
         Debug.trace("========================================================================");
         Debug.trace("================== GroupWise Client Options ============================");
         Debug.trace("========================================================================");
         Debug.trace(System.getProperty("java.class.path"));
      }
      Debug.trace(Debug.dumpString() + "\n");

      this.parent = parent;
      Debug.assrt((parent != null), "NULL parent.");
      MsgDisplayer.initErrorHandler(Resource.getString("osAppName"));

      // The glue object receives this instance while the icons and the dialog are still null.
      glueObj = new GlueObject(this, selectedItems);

      // Use the System L&F unless console one (NCone will use the ConsoleOne L&F)
      if (!inConsoleOne() )
      {
         try
         {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
         }
         catch (Exception e)
         {
            // A look-and-feel failure is only traced and shown in a trace dialog; construction
            // continues with the current look and feel.
            Debug.traceException(e);
            Debug.traceDlg("ClientOptionsApp.ClientOptionsApp: UI Exception = " + e);
         }
      }

      Debug.trace("\nName = " + glueObj.getName() );

      // Load & cache often used icons
      lockedIconUser = getIcon("lockusr.gif");
      lockedIconPO = getIcon("lockpo.gif");
      lockedIconDomain = getIcon("lockdom.gif");
      unlockedIcon = getIcon("locknone.gif");
      unlockedIconUser = getIcon("nolockusr.gif");
      unlockedIconPO = getIcon("nolockpo.gif");
      unlockedIconDomain = getIcon("nolockdom.gif");

      // The panel is added and packed before the default button is set, because closeBtn exists
      // only once getPanel has run.
      dlg = new GWDialog(parent, Resource.getString("osAppName"), true);
      dlg.setResizable(true);
      dlg.add(getPanel() );
      dlg.pack();
      dlg.getRootPane().setDefaultButton(closeBtn);

      // Handle close (X) event
      WindowAdapter windowListener =
         new WindowAdapter()
          {
             public void windowClosing(WindowEvent e)
             {
                // The window's close box takes the same path as the Close button, so a stand-alone
                // run ends the process with code 0.
                closeApp(0);
             }
          };
      dlg.addWindowListener(windowListener);
   }


   // ---------------------------------------------
   public static ClientOptionsApp getApp(Frame parent, Vector selectedItems)
   {
      // Parent and selection are used only when no instance exists; later calls ignore their
      // arguments and return the existing instance.
      if (optsApp == null)
         optsApp = new ClientOptionsApp(parent, selectedItems);
      Debug.assrt((optsApp!=null), "ClientOptionsApp.getClientOptionsApp: NULL optsApp");
      return optsApp;
   }


   private JPanel getPanel()
   {
      // Each option button gets 10 pixels of padding at top and bottom and 5 pixels at the sides.
      Insets hIn = new Insets(10, 5, 10, 5);
      EmptyBorder hBo = new EmptyBorder(hIn);

      JPanel dPanel = Misc.getPanel(new GridBagLayout() );
      dPanel.setBorder(Misc.EMPTY_BORDER_20);

      // Add button panel
      JPanel bPanel = Misc.getPanel(new GridLayout(2,3) );

      // Each button selects its option group in the glue object before opening its dialog
      JButton b = new WebButton(Resource.getString("osEnvironment"), getIcon("environment.gif") );
      b.setBorder(hBo);
      b.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               // The flag is set around setGroups and the dialog construction, so a press on any
               // option button that arrives while these are still running is ignored.
               if (btnBusyFlag == false)
               {
                  btnBusyFlag = true;
                  glueObj.setGroups(0);
                  new EnvDialog(optsApp);
                  btnBusyFlag = false;
               }
            }
         }
      );
      // GridLayout(2,3) fills row by row, so the five buttons place Environment, Send and
      // Documents in the first row and Security and Date/Time in the second, leaving one cell
      // empty.
      bPanel.add(b);

      b = new WebButton(Resource.getString("osSend"), getIcon("send.gif") );
      b.setBorder(hBo);
      b.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               if (btnBusyFlag == false)
               {
                  btnBusyFlag = true;
                  glueObj.setGroups(1);
                  new SendDialog(optsApp);
                  btnBusyFlag = false;
               }
            }
         }
      );
      bPanel.add(b);

      b = new WebButton(Resource.getString("osDocuments"), getIcon("docman.gif") );
      b.setBorder(hBo);
      b.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               if (btnBusyFlag == false)
               {
                  btnBusyFlag = true;
                  // Documents uses group 4 although it is the third button, so group numbers
                  // follow setGroups and not the grid order.
                  glueObj.setGroups(4);
                  new DocManDialog(optsApp);
                  btnBusyFlag = false;
               }
            }
         }
      );
      bPanel.add(b);

      b = new WebButton(Resource.getString("osSecurity"), getIcon("security.gif") );
      b.setBorder(hBo);
      b.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               if (btnBusyFlag == false)
               {
                  btnBusyFlag = true;
                  glueObj.setGroups(2);
                  new SecurityDialog(optsApp);
                  btnBusyFlag = false;
               }
            }
         }
      );
      bPanel.add(b);

      b = new WebButton(Resource.getString("osDateTime"), getIcon("date_time.gif") );
      b.setBorder(hBo);
      b.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               if (btnBusyFlag == false)
               {
                  btnBusyFlag = true;
                  glueObj.setGroups(3);
                  new DateTimeDialog(optsApp);
                  btnBusyFlag = false;
               }
            }
         }
      );
      bPanel.add(b);

      JPanel buPanel = new JPanel(true);
      buPanel.setLayout(new BoxLayout (buPanel, BoxLayout.X_AXIS));
      buPanel.setAlignmentX(javax.swing.JPanel.RIGHT_ALIGNMENT);
      buPanel.setAlignmentY(javax.swing.JPanel.TOP_ALIGNMENT);
      // This 15-pixel top border adds to the 15-pixel top inset given to this row below, for 30
      // pixels between the grid and the Close/Help row.
      buPanel.setBorder(new EmptyBorder(15,0,0,0));

      closeBtn = Resource.getButton("CloseKey");
      ActionListener a =
            new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  closeApp(0);
               }
            };
      closeBtn.addActionListener(a);
      buPanel.add(closeBtn );
      // On the X-axis box this 1x10 rigid area leaves a one-pixel gap between Close and Help.
      buPanel.add(Box.createRigidArea(new Dimension(1,10) ));

      b = Resource.getButton("HelpKey");
      b.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               // Inside ConsoleOne this opens the help topic clioptdlg for this dialog;
               // stand-alone, showHelp only traces.
               showHelp("clioptdlg", dlg);
            }
         } );
      buPanel.add(b);

      GridBagConstraints gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.CENTER;
      // The grid takes all extra width and height when the resizable dialog grows.
      gc.weightx = 1.0;
      gc.weighty = 1.0;
      gc.fill = GridBagConstraints.BOTH;
      gc.insets = new Insets(0, 0, 0, 0);
      dPanel.add(bPanel, gc);

      gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.SOUTHEAST;
      gc.insets = new Insets(15, 0, 0, 0);
      // gridy 1 puts the Close/Help row below the grid, anchored at the lower right of its cell.
      gc.gridy = 1;
      dPanel.add(buPanel, gc);

      return dPanel;
   }


   // ---------------------
   public void showDlg()
   {
      if (dlg != null)
      {
         dlg.show();
         // If closeApp already ran inside ConsoleOne, dlg is now null and this second call does
         // nothing; stand-alone, the first closeApp has already exited the JVM.
         closeApp(0);
      }
   }


   public java.awt.Point getLocation()
   {
      // Before construction finishes, or after closeApp inside ConsoleOne, dlg is null and callers
      // get the fixed location 100,100.
      return (dlg != null) ? dlg.getLocation() : (new Point(100, 100) );
   }


   public Frame getParentFrame()
   {
      return parent;
   }


   public GWDialog getThisDialog()
   {
      return dlg;
   }


   public GlueObject getGlueObject()
   {
      Debug.assrt((glueObj != null), "ClientOptionsApp.getGlueObject: NULL glueObj.");
      return glueObj;
   }


   public NDSNamespace getNamespace()
   {
      // Outside ConsoleOne this is always null; inside it, the NDS namespace snap-in is fetched
      // through the shell.
      return inConsoleOne() ?  (NDSNamespace)getShell().getNamespaceSnapin(NDSNamespace.name) : null;
   }


   // ------------------------------------------
   public Shell getShell()
   {
      Shell s = null;
      // Outside ConsoleOne no shell is looked up, so the result is null and a trace dialog reports
      // it.
      if (inConsoleOne() )
         s = MainShell.getInstance();

      if (s == null)
         Debug.traceDlg("ClientOptionsApp.getShell: NULL shell.");
      return s;
   }


   public boolean inConsoleOne()
   {
      return inConsole;
   }


   // ---------------------------------
   public String getDomainPath()
   {
      if (domPath == null && Debug.trace)
         Debug.trace("\n...........ClientOptionsApp.getDomainPath returning NULL.");
      return domPath;
   }



   // -------------------------------
   public void closeApp(int exitCode)
   {
      Debug.trace("ClientOptionsApp.closeApp\n");
      // Inside ConsoleOne only the dialog is disposed and the singleton cleared, so the host keeps
      // running; stand-alone the whole JVM exits with exitCode.
      if (inConsoleOne() )
      {
         if (dlg != null)
         {
            dlg.dispose();
            dlg = null;
            optsApp = null;
         }
      }
      else
         System.exit(exitCode);
   }


   // ------------------------------
   // A lock level of 0 means the level of the current object.
   public ImageIcon getLockedIconForLevel(int lockLevel)
   {
      // Level 0 is first replaced by the glue object's own lock level, so a reported 6 yields the
      // post-office icon. Levels 2 and 5 map to user, 3 and 6 to post office, and 4 and 7 to
      // domain. Any other value, such as 1, or 0 after substitution, falls to the generic unlocked
      // icon.
      lockLevel = lockLevel == 0 ? glueObj.getObjectLockLevel() : lockLevel;
      switch (lockLevel)
      {
      case 2:
      case 5:
         return lockedIconUser;

      case 3:
      case 6:
         return lockedIconPO;

      case 4:
      case 7:
         return lockedIconDomain;

      default:
         Debug.trace("\nClientOptionsAp.getLockedIconForLevel: returning unlocked for level " + lockLevel);
         return unlockedIcon;
      }
   }


   // ------------------------------
   public ImageIcon getUnlockedIconForLevel(int lockLevel)
   {
      // Unlike the locked lookup, level 0 is not replaced here and maps straight to the generic
      // unlocked icon.
      switch (lockLevel)
      {
         case 0:
            return unlockedIcon;

         case 2:
         case 5:
            return unlockedIconUser;

         case 3:
         case 6:
            return unlockedIconPO;

         case 4:
         case 7:
            return unlockedIconDomain;

         default:
            Debug.trace("\nClientOptionsAp.getUnlockedIconForLevel: returning unlocked for level " + lockLevel);
            return unlockedIcon;
      }
   }


   // ------------------------------
   public ImageIcon getIcon(final String name)
   {
      // The file is resolved under images/ relative to this class's package. ImageIcon waits for
      // the image to load, so a file that fails to load gives a non-positive size, which the
      // assertion below reports.
      Image img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("images/" + name) );
      ImageIcon ii = new ImageIcon(img);
      Debug.assrt((ii.getIconHeight() > 0 && ii.getIconWidth() > 0), "Error loading icon file: " + name);
      return ii;
   }


   // ------------------------------
   public void showHelp(final String tag, GWDialog dlg)
   {
      Debug.trace("ClientOptionsApp.showHelp:  tag= " + tag);
      if (!inConsoleOne() )
      {
         // Stand-alone runs have no help; the request is only traced.
         Debug.traceDlg("ClientOptionsApp.showHelp: No Help when running outside of shell - " + tag);
         return;
      }
      // Help in ConsoleOne
      // ------------------
      Shell shell = getShell();
      if (shell == null)
      {
         Debug.traceDlg("ClientOptionsApp.showHelp: NULL shell.");
         return;
      }
      // The help set name is fixed; only the tag changes between dialogs.
      shell.launchHelp("novellgwadmin", tag, dlg);
   }
}
