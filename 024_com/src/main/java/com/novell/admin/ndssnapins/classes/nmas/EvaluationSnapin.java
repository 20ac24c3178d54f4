package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.nmas.NMASPO;

import java.awt.Window;

/**
 * Page snapin for the ConsoleOne properties notebook that shows the NMAS
 * evaluation page.  The page is only created when the login policy flags
 * allow it.
 *
 */
public final class EvaluationSnapin extends AdminPageSnapin
{
   /**
    * Debug flag, constant value is false for release build, output goes to
    * standard output, if true.
    */
   private boolean debug = false;

   // Save a reference to own parent window.
   private Window parentWindow;

   /**
    * Basic constructor for the EvaluationSnapin.  Allocates a snapin and
    * returns.
    *
    */
   public EvaluationSnapin()
   {
   }

   /**
    * Initialize method called by ConsoleOne shell.  Calls the base class
    * method, sets the names and creates the evaluation page if it should be
    * shown.
    *
    */
   public boolean initSnapin(InitSnapinInfo info)
   {
       if (super.initSnapin(info) == false)
       {
           // If base class initialization fails, we abort.
           return false;
       }

       // Save a reference to own parent window.
       parentWindow =
           ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

       // Populate the abstract names with the real values.
       tabName = nmas.getString("EVALUATION_TAB");

       // Menu name
       menuName = nmas.getString("EVALUATION_TAB");

       // Used for an internal identification of the snapin.
       snapin_name = nmas.getString("EVALUATION_SNAPIN_NAME");

       // Longer description of the qualities
       snapin_description =
           nmas.getString("EVALUATION_SNAPIN_DESCRIPTION");

       // Read the policy flags of the object to decide whether the page is
       // shown and whether evaluation is enabled.
       ObjectEntry oe = nsObj.getObjectEntry();
       // The cast assumes the object's namespace is NDS; the policy read below needs an
       // NDSNamespace.
       NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
       NMASPO      po = new NMASPO();
       boolean enabledFlag = false;
       boolean showPage = false;

       // Evaluation method state is determined by reading the login policy
       // object, finding the evaluation flags, enabled bit.
       if (po.readPO(ns, oe))
       {
           // The two low bits of the first flag byte hold the state.
           switch ((byte)(po.getFlags()[0] & 3))
           {
               // State 1 shows the page with evaluation enabled, 0 shows it disabled and 2 hides
               // it. State 3 falls to default and leaves showPage false, so no page is created.
               case 1:
                   enabledFlag = true;
                   showPage = true;
                   break;
               case 0:
                   enabledFlag = false;
                   showPage = true;
                   break;
               case 2:
                   enabledFlag = false;
                   showPage = false;
                   break;
               default:
                   break;
           }
       }
       else
       {
           // If the policy object cannot be read, the page is still shown, with evaluation
           // disabled.
           showPage = true;
           enabledFlag = false;
       }

       if (showPage)
       {
           // Construct a page for the tab.
           thePanel = new EvaluationPanel(super.info, this, nsObj,
               enabledFlag);

           // Tell the caller all is okay on the Snapin
           return true;
       }
       else
       {
           // Returning false leaves thePanel unset; it is the same result returned when base
           // initialization fails.
           return false;
       }
   }

   public void showHelp()
   {
       // parentWindow is only set by initSnapin, so help opens over the notebook window saved
       // there.
       shell.launchHelp("novellnmas",  "cs_nmas_evaluation", parentWindow);
   }
}
