package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NLocale;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Task for showing the login form.
 *
 *
 */
public class AuthenticateFormTask extends Task
{
    //===========================================================================
    //  PRIVATE LEVEL - Member Variables
    //===========================================================================
    Properties resultStrings;
    TaskContext context;

	public AuthenticateFormTask() { }

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		this.resultStrings = resultStrings;
		this.context = context;

		I18NServletRequest req = context.getHttpServletRequest();
		String strUsername, strContext, strTree;
		strContext = null;
		strTree = null;
		strUsername = null;

        FwUtils.checkDebugParam(context);

		//
		// Get the treeMode off the eMFrameConfig properties
		//
		String treeMode = (String) context.geteMFrameConfigProperties().get("Provider.eMFrame.Authentication.Tree.mode");

		if (!isValidContextOrTreeMode(treeMode))
		{
			// reset back to default
			treeMode = "initial";
		}

		resultStrings.put("Authenticate.Form.TreeMode", treeMode);

		// If we are in constrained tree mode, we will need to build up teh list of trees.
		if (treeMode.equals("constrain"))
		{
			populateForceArray("Tree");
		}

		//-----------------------------------------------
		// Get cookie "l" that defines previously used tree/context
		//------------------------------------------------
		String cookie = getCookie(req,"l");

		boolean loginCookieSet;

		if (cookie!=null && cookie.length()>0)
		{
			StringTokenizer st = new StringTokenizer(cookie,"|",true);
			/* cookie should be in form of
			 * username|context|tree
			 * either of the first two parts may be empty
			*/
			try
			{
				strUsername = st.nextToken();
				if (strUsername.equals("|"))
				{	// no username present
					strUsername = "";
				}
				else
				{	// this should be the first |, toss it and get the context
					st.nextToken();
				}

				strContext = st.nextToken();
				if (strContext.equals("|"))
				{ // no context present
					strContext = "";
				}
				else
				{ // toss the second "|" and get the tree
					st.nextToken();
				}

				strTree = st.nextToken();

			}
			catch (NoSuchElementException e)
			{
				D.out(e);
			}
		}


		// if cookie failed, or wasn't there, try to grab values off the config properties
		loginCookieSet = true;
		if (strContext==null || strTree==null)
		{
			loginCookieSet = false;

			Properties providerProperties = context.geteMFrameConfigProperties();

			strContext = (String) providerProperties.get("Provider.eMFrame.Authentication.Context.0");
			strTree = (String) providerProperties.get("Provider.eMFrame.Authentication.Tree.0");

		}

		if (strUsername!=null && strUsername.length()>0)
		{
			resultStrings.put("Authenticate.Form.UserNameInitialValue", strUsername);
		}

		if (strContext!=null && strContext.length()>0)
		{
			resultStrings.put("Authenticate.Form.ContextInitialValue", strContext);
		}


		if (strTree!=null && strTree.length()>0)
		{
			resultStrings.put("Authenticate.Form.TreeInitialValue", strTree);
		}

		// On the "pocket" UI, hide tree and context fields when they come from the login cookie
		if (loginCookieSet && context.getUserInfo().getHtmlDirectory().equals("pocket")
				&& !FwUtils.isParamTrue("ShowAdvanced",context))
		{
			if (strTree!=null && strTree.length()!=0)
			{
				resultStrings.put("Authenticate.Form.TreeMode", "invisible");
				resultStrings.put("Authenticate.Form.ContextMode", "invisible");
			}
		}
		return true;
	}


	public static String getCookie(HttpServletRequest req, String label)
	{
		Cookie[] cookies = req.getCookies();
		if (cookies == null || cookies.length == 0)
			return null;

		for(int c=0; c<cookies.length; ++c)
		{
			if (cookies[c].getName().equalsIgnoreCase(label))
			{
				String s = cookies[c].getValue();
				byte[] b = new byte[0];
				try {
					b = s.getBytes("ISO-8859-1");
				} catch (UnsupportedEncodingException e) {
					b = s.getBytes();
				}

				try {
					I18NLocale loc = new I18NLocale(req);
					s = new String(b, loc.getCharset());
				} catch (UnsupportedEncodingException e) {
					s = new String(b);
				}

				return s;
			}
		}
		return null;
	}


    /**
	* Populates an array with values from the eMFrameConfig properties file.
	* They'll be placed into the resultStrings for use by the UI.
	*
	* @param type The type of array to populate.  For example, if type="Tree",
	* then we populate the array with i=0, "Provider.eMFrame.Authentication.Tree.?=value"
	*
	*/
	public void populateForceArray(String type)
	{
        ArrayList validNames = new ArrayList();
        boolean done = false;
        String name;
        int i=0;

        while (!done)
		{
            name = (String) context.geteMFrameConfigProperties().get("Provider.eMFrame.Authentication."+type+"." +i);

            if (name == null)
			{
                done = true;
            }
			else
			{
                validNames.add(name);
                i++;
            }
        }

        resultStrings.put("Authenticate.Form."+type+"Value.Count", Integer.toString(i));

        for (int j=0; j<validNames.size(); j++)
		{
            resultStrings.put("Authenticate.Form."+type+"Value."+j, validNames.get(j));
        }
    }

	/**
	* Validates the treeMode or contextMode.  The mode should be
	* one of the following to be valid.
	*
	*  <UL>
	*	<LI>initial
	*	<LI>constrain
	*	<LI>invisible
	*  </UL>
	*
	*/
	public boolean isValidContextOrTreeMode(String mode)
	{
		// Guard against missing or misconfigured modes.
		if (mode == null)
		{
			return false;
		}

		if (mode.equals("initial") || mode.equals("constrain") || mode.equals("invisible"))
		{
			return true;
		}

		return false;
	}

}
