/*
 * Checks a submitted password against the disconnected-mode password in the eMFrame config. On a
 * match it marks the user as disconnected and logs in through an AuthenticationBroker. On failure
 * it returns false and keeps a localized title and body in instance fields. A later call with
 * nextState=handlePreviousError reports those stored strings, or default login-failure text if
 * none are stored, so the message shown depends on earlier calls on the same task object.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * A task used to do a validation trial on the disconnect password, which is
 * configurable in the eMFrameConfig file
 *
 */
public class AuthenticateDisconnTask extends Task
{
    //===========================================================================
    //  PRIVATE LEVEL - Member Variables
    //===========================================================================
    private String m_strLoginError = null;

	/**
	 * Last failure's title and body, kept between calls and written to resultStrings only by the
	 * handlePreviousError branch.
	 */
	String sErrorTitle;
    String sErrorBody;

    public AuthenticateDisconnTask() { }


    public boolean execute(TaskContext context, Properties resultStrings)
	{
        boolean bRtn = true;
        HttpServletRequest req = context.getHttpServletRequest();

        String nextState = req.getParameter("nextState"); //$NON-NLS-1$

        // This branch always returns false and never checks the password.
        if ((nextState != null) && (nextState.equalsIgnoreCase("handlePreviousError"))) { //$NON-NLS-1$
            if(sErrorBody != null) {
                eMFrameUtils.setErrorMessage(resultStrings, sErrorTitle, sErrorBody);
            }
            else {
                sErrorTitle = eMFrameUtils.getLocalizedString(
                    "FwResources", "AuthenticateFailed.Title", context); //$NON-NLS-1$
                sErrorBody = eMFrameUtils.getLocalizedString(
                    "FwResources", "AuthenticateFailed.LoginFailure", context); //$NON-NLS-1$
                eMFrameUtils.setErrorMessage(resultStrings, sErrorTitle, sErrorBody);
            }
            return false;
        }

        context.getSessionCache();
        // Retrieve the text from the needed text field.
        String strPassword = req.getParameter("AuthenticatePassword");   //$NON-NLS-1$
        String realPass = context.geteMFrameConfigProperties().
            getProperty("Provider.eMFrame.Disconnected.password");
        // A missing property or the literal value "[disable]" turns disconnected login off; this
        // path sets the fields but puts nothing in resultStrings.
        if ((realPass == null) || (realPass.equals("[disable]"))) { //$NON-NLS-1$
            sErrorTitle = eMFrameUtils.getLocalizedString(
                                "FwResources", "AuthenticateFailed.LoginFailure", context); //$NON-NLS-1$
            sErrorBody = eMFrameUtils.getLocalizedString(
                                "FwResources", "AuthenticateFailed.DisconnectedDisabled", context); //$NON-NLS-1$
            return false;
        }

        // compare now to real password, if set
        if ((strPassword != null)&&(realPass != null)&&strPassword.equals(realPass)) {
            // successful login, create broker
            context.setGlobalVar("User.disconnected", "true"); //$NON-NLS-1$ //$NON-NLS-2$
            // Reaching here means the request password equals the configured one exactly, with
            // case counted, so the global flag is already set before the broker logs in.
            AuthenticationBroker authBroker = new AuthenticationBroker();
            authBroker.loginDisconnected(context);

        }
        else {
            sErrorTitle = eMFrameUtils.getLocalizedString(
                                "FwResources", "AuthenticateFailed.LoginFailure", context); //$NON-NLS-1$
            sErrorBody = eMFrameUtils.getLocalizedString(
                                "FwResources", "AuthenticateFailed.DisconnectedBadPassword", context); //$NON-NLS-1$
            // A missing or wrong password keeps the bad-password text for a later
            // handlePreviousError request.
            return false;
        }
        return bRtn;
    }
}
