/*
 * Opens a progress-log CallBackDialog with this object as its operation and, unless in batch mode,
 * turns the dialog's integer result into feedback. 0 passes silently, -1 reports a duplicated job,
 * and any other code is shown in hex inside the csErrorSendingTask text.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;

import javax.swing.JFrame;

/**
 *  Shows the progress log dialog and reports errors from it.
 *
 */
public class LogDialog implements Operable{
    LogDialog(CheckApp ckApp) {
        CallBackDialog cbDlg =
            new CallBackDialog(ckApp,
                               (JFrame) ckApp.getDialog(),
                               Resource.getString("csProgressLog"), this);

        // Starting parameters in the order doOperation unpacks them: an info string, then an error
        // code.
        cbDlg.setOpParameters(new Object[] {"", new Integer(0)});
        cbDlg.showDelayed();
        if (!ckApp.getBatchMode()) {

            Integer k = (Integer) cbDlg.getReturnVal();
            switch (k.intValue()) {
                case 0:

                    // normal
                    break;
                case -1:
                    String s = Resource.getString("csDuplicatedJob");
                    MsgDisplayer.showErr(ckApp.getDialog(), s, ckApp.inConsoleOne());
                    break;
                default:
                    // For example 255 gives "rc = ff" and -2 gives "rc = fffffffe", since
                    // toHexString reads the value as unsigned.
                    s = "rc = " +	Integer.toHexString(k.intValue());
                    s = Resource.putStringInFormat("csErrorSendingTask", s);
                    MsgDisplayer.showErr(ckApp.getDialog(), s, ckApp.inConsoleOne());
                    break;
            }
        }
    }

    public Object doOperation(Object objs)
    {
        Debug.trace("\n\n\n\n  ZZZ LogDialog.doOp \n\n\n");
        // Expects an Object[] holding a String then an Integer, matching setOpParameters; the
        // values are read but not used, and null is returned.
        Object params[] = (Object[])(objs);
        String info = (String) params[0];
        Integer Ierr = (Integer) params[1];
				return null;
    }
}
