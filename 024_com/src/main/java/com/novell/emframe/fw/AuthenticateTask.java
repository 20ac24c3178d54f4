/*
 * Logs a user into the directory for a web request and prepares the session for the console.
 * Credentials come from script parameters, a full name, or a name plus context, then pass tree and
 * LDAP-name checks before an AuthenticationBroker tries the login. After a login that is not
 * rejected, the user's roles go into the session cache and the user's name and tree become global
 * variables. The saved error fields are instance state: a failure stores its message there, so a
 * later request with nextState=handlePreviousError can show it again without a new login. Each
 * exit except that replay and a success writes an unsuccessful-login log entry in the finally
 * block.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.AuthenticatorException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class AuthenticateTask extends Task {

    /**
     * These three fields outlive a single call and carry a failure's message to a later
     * handlePreviousError request; the replay prefers savingAuthExcept, then savingErrorTitle with
     * savingErrorBody, and otherwise builds a generic login-failure message and stores it here.
     */
    String savingErrorTitle = null;
    String savingErrorBody = null;
    AuthenticatorException savingAuthExcept = null;

    public boolean execute( TaskContext context, Properties resultStrings) {

        // Kept for logging the outcome of the login attempt
        String strName = null;
        String strPassword = null;
        String strTree = null;

        // Cleared only on a replay and on success, so the finally block logs every other exit,
        // including an exception thrown part way through; logMsgReason is still null in that case.
        boolean logUnsuccessfulLoginMsg = true;
        String logMsgReason = null;
        try {
            D.out("AuthenticateTask::execute start");
            HttpServletRequest req = context.getHttpServletRequest();

            // Special case of handling a previous error: report the saved error again
            String nextState = req.getParameter("nextState");
            // A replay returns false without reading credentials or contacting any broker, and it
            // writes the saved fields only when it has to fill in the generic message.
            if (nextState != null && nextState.equalsIgnoreCase("handlePreviousError")) {
                if (savingAuthExcept != null) {
                    eMFrameUtils.setErrorMessage(resultStrings, savingAuthExcept);
                } else if (savingErrorBody != null) {
                    eMFrameUtils.setErrorMessage(resultStrings, savingErrorTitle, savingErrorBody);
                } else {
                    savingErrorTitle = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.Title", context);
                    savingErrorBody = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.LoginFailure", context);
                    eMFrameUtils.setErrorMessage(resultStrings, savingErrorTitle, savingErrorBody);
                }
                logUnsuccessfulLoginMsg = false;  // we'll already have logged this kind of message
                return false;
            }

            // Clearing the saved exception here means a later replay shows what this attempt
            // saves, or else the title and body text left by an earlier failure.
            savingAuthExcept = null;
            AuthenticationBroker broker = context.getAuthenticationBroker();
            Hashtable sessionCache = context.getSessionCache();

            FwUtils.checkDebugParam( context );

            String scripting = req.getParameter("scripting");

            // Script mode takes name, password and tree from scriptParam1 to scriptParam3; when
            // scriptParam1 is present the form block below is skipped entirely, tree checks
            // included, but when it is absent the password and tree are read again from the form
            // parameters.
            if (scripting != null && scripting.equalsIgnoreCase("true")) {
                // we're scripting: take the 3 params from the request
                strName     = req.getParameter("scriptParam1");
                strPassword = req.getParameter("scriptParam2");
                strTree     = req.getParameter("scriptParam3");

            }
            String strUserNameParamVal = null;
            if (strName == null) {
               // see if fullName supplied
                strName = req.getParameter("AuthenticateFullName");
                if ( strName == null ) {
                    // get user name and context
                    strUserNameParamVal = req.getParameter("AuthenticateName");
                    String strContext = req.getParameter("AuthenticateContext");
                    // user name is required
                    if ( ( strUserNameParamVal == null ) ||
                         ( strUserNameParamVal.length() == 0 )
                       )  {
                        savingErrorTitle = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.LoginFailure", context);
                        savingErrorBody = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.NoUserName", context);
                        eMFrameUtils.setErrorMessage(resultStrings, savingErrorTitle, savingErrorBody);
                        logMsgReason = "No user name.";
                        return false;
                    }

                     // build full name
                    strName = strUserNameParamVal;
                    if ( ( strContext != null ) &&
                         ( strContext.length() != 0 )
                       )  {
                        // Joins name and context with exactly one dot: name admin with context
                        // sales.org gives admin.sales.org, and context .sales.org gives the same
                        // result.
                        if (strContext.startsWith(".")) {
                            strName = strName + strContext;
                        } else {
                            strName = strName + "." + strContext;
                        }
                    }
                }

               strPassword = req.getParameter("AuthenticatePassword");

               strTree = req.getParameter("AuthenticateTree");
               // The tree is required on this path; an empty string fails the same way as a
               // missing parameter.
               if (strTree == null || strTree.length() == 0){
	                savingErrorTitle = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.LoginFailure", context);
	                savingErrorBody = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.NoTree", context);
	                eMFrameUtils.setErrorMessage(resultStrings, savingErrorTitle, savingErrorBody);
                    logMsgReason = "No tree specified.";
                    return false;
               }

               // If we're in "constrain tree mode", check to be sure the provided
               // tree is within the configured set
               String treeMode = (String)context.geteMFrameConfigProperties().get("Provider.eMFrame.Authentication.Tree.mode");
               // In constrain mode the tree must equal, case-sensitively, one of the keys Tree.0,
               // Tree.1 and so on; the scan stops at the first missing index, so with Tree.0=A and
               // Tree.2=C but no Tree.1, only A is accepted.
               if (treeMode != null && treeMode.equals("constrain")) {
                   boolean treeOk = false;
                   String treeName;
                   boolean done = false;
                   int i=0;
                   while (!done) {
                       treeName = (String) context.geteMFrameConfigProperties().get("Provider.eMFrame.Authentication.Tree."+i);
                       if (treeName == null) {
                           done = true;
                       }
                       else {
                           if (treeName.equals(strTree)) {
                               // Match! We're good to go with this.
                               treeOk = true;
               								done = true;
                           }
                           i++;
                       }
                   }
                   if (!treeOk) {
                       savingErrorTitle = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.LoginFailure", context);
                       savingErrorBody = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.NoTree", context);
                       eMFrameUtils.setErrorMessage(resultStrings, savingErrorTitle, savingErrorBody);
                       logMsgReason = "Tree not valid.";
                       return false;
                   }
               }
            }

            // after all the scripting permutations, check if the user name
            // passed to us is in ldapNameFormat
            // These would be simple forms ("cn=admin,ou=XXX,o=YYY") with no trailing
            // parts.... so if this is the case, we can simply replace every comma
            // which is not escaped with a dot
            String useldapNameFormat = req.getParameter("ldapNameFormat");
            // Rewrites each comma not preceded by a backslash as a dot: cn=admin,ou=XXX,o=YYY
            // becomes cn=admin.ou=XXX.o=YYY, while an escaped \, and a comma in the first position
            // stay unchanged.
            if (useldapNameFormat != null && useldapNameFormat.equalsIgnoreCase("true")) {
                StringBuffer strBuff = new StringBuffer(strName);
                int begPos = 0;
                int endPos = strBuff.length();
                try {
                    while (begPos < endPos) {
                        if ((strBuff.charAt(begPos) == ',') && (begPos > 0) && (strBuff.charAt(begPos-1) != '\\')) {
                            // found an unescaped comma... change to a dot
                            strBuff.setCharAt(begPos,'.');
                        }
                        begPos++;
                    }
                    strName = strBuff.toString();
                }
                catch (Exception e) { }
            }

            // The login runs on a newly created broker rather than the one taken from the context,
            // and the getAPIObject calls below read from this same instance.
            broker = new AuthenticationBroker();

            ArrayList loginErrors = broker.login(strName, strPassword, strTree, context);

            // Only the first report decides the outcome; any further reports are only written to
            // the debug output.
            if (!loginErrors.isEmpty()) {
                // We know one for certain. Depending upon what exactly it is, we'll use it.
                AuthenticationReport authReport = (AuthenticationReport)loginErrors.get(0);
                Exception realEx;
                String errorMsg;

                // Only a report from the NDS provider is shown to the user; it knows
                // what the notifications mean in terms of eDirectory authentication.
                if (authReport.getProtocolId().equals("NDSNamespace")) {
                    savingAuthExcept = authReport.getException();

	                 realEx = savingAuthExcept.getException();
	                 if (realEx != null && realEx instanceof UniqueSPIException) {
	                     // Error code -601 for a name typed with a dot in AuthenticateName
	                     // replaces the saved exception with one whose message puts a localized
	                     // dotted-name hint before the underlying exception text; names from the
	                     // full-name or script parameters never reach this replacement.
	                     if (((UniqueSPIException)realEx).getErrorCode() == -601) {
	                          //See if there was a dot in the username (which is ambiguous)
	                          if (strUserNameParamVal != null && strUserNameParamVal.indexOf('.') != -1) {
	                              errorMsg = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.DotInUsername",
			                                                              context);
	                             errorMsg += "  " + eMFrameUtils.getExceptionMessage(realEx, context);
	                             savingAuthExcept = new AuthenticatorException(null, errorMsg, strUserNameParamVal);
		                      }
	                     }
                 }
                 eMFrameUtils.setErrorMessage(resultStrings, savingAuthExcept);

                    // A report of type 1 fails the login.
                    if (authReport.getType() == 1) {
                        logMsgReason = savingAuthExcept.getMessage();
                        return false;
                    }
                }

                // Debug printing of exceptions.
                if (D.isDebugEnabled())
                {
                    // With debugging on, every report's exception is printed, including the first
                    // one handled above.
                    int lcnt = loginErrors.size();
                    for (int ii = 0; ii < lcnt; ii++) {
                        authReport = (AuthenticationReport)loginErrors.get(ii);
                        AuthenticatorException ae = authReport.getException();
                        D.out(ae.toString());
                    }
                }
            }

            // Even when no errors were reported, the login fails if the broker holds no
            // NDSNamespace object.
            Object ndsApiObject = broker.getAPIObject("NDSNamespace");
            if (ndsApiObject == null) {
                savingErrorTitle = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.LoginFailure", context);
                savingErrorBody = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.ErrorInitingeDirLibraries", context);
                eMFrameUtils.setErrorMessage(resultStrings, savingErrorTitle, savingErrorBody);
                logMsgReason = "Error initializng eDirectory libraries.";
                return false;
            }

            // Determine whether user needs RBS Install Wizard this particular time through.
            boolean showRBSInstallWizard = false;
            try {
                // A failure while reading the install-wizard state is logged and treated as not
                // needing the wizard.
                showRBSInstallWizard = RBSUtil.getInstallWizardInformation(context);
            } catch (Exception e) {
                D.out(e);
                // not much to do about it here
            }

            if (showRBSInstallWizard) {
                resultStrings.put("showInstallWizard", "true");
            }

            PrincipalRoleList roleList = null;
            roleList = new PrincipalRoleList(context);
            // The role list is stored before the identity lookup below, whose exceptions are
            // caught and only logged, so a login can succeed without the User.* global variables
            // being set.
            sessionCache.put("authentication.authenticatedroles", roleList);

        	try {
                ObjectEntry oeTree = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );

    	        NDSNamespace ns = (NDSNamespace) oeTree.getNamespace();

                ObjectEntry oeUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oeTree);

    		    if ( oeUser != null )  {

    			    context.setGlobalVar("User.name",oeUser.getName());
    			    // User.name takes the entry's name and User.fullName its unrooted name from
    			    // the namespace.
    			    context.setGlobalVar("User.fullName", ns.getUnrootedName(oeUser));
    		    }
                if ( oeTree != null ) {
                    String tree = oeTree.getName();
                    try {
                        // Strips one leading and one trailing dot, so a tree entry named .TREE. is
                        // stored as TREE.
                        if (tree.startsWith(".")){
                            tree = tree.substring(1);
                        }
                        if (tree.endsWith(".")){
                            tree = tree.substring(0,tree.length()-1);
                        }
                    }
                    catch (Exception e) {
                    	D.out(e);
                    }
                    context.setGlobalVar("User.tree", tree);
                }
        	}
            catch (Exception e) {
                D.out(e);
            }

            // Pocket HTML and HDML output: launch the Tasks category right away
            // (check the html directory for the type of output)
            if ( (context.getUserInfo().getHtmlDirectory().equals("pocket"))||
                 (context.getUserInfo().getHtmlDirectory().equals("hdml")) )
            {
                context.getHttpServletRequest().setParameter("category","Tasks");
                new LaunchTask().execute(context,resultStrings);
            }

            logUnsuccessfulLoginMsg = false;
            // Only the name and tree go into the log messages, never the password.
            context.getLog().logMessage("Successful login - user:" + strName + ", tree:" + strTree, null, null, null, 0, 1);

        } finally {
            // exceptions propagate to the caller; a failed attempt is still logged
            if (logUnsuccessfulLoginMsg) {
                context.getLog().logMessage("Unsuccessful login attempt - user:" + strName + ", tree:" + strTree + ", reason:" + logMsgReason, null, null, null, 0, 1);
            }
        }
        return true;
    }
}
