package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.snapins.AttributeHandler;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Component;
import java.util.Enumeration;

/**
 * Snapin behind each ServletAdminPage. It records which application type its object is, and that
 * type decides the attribute list.
 */
public class ServletAdminPageSnapin extends AdminPageSnapin
	implements AttributeHandler
{
		// Added to store what object type this snapin is serving
	protected String m_applType = null;
	protected String m_objectClass = null;
	
	protected String helpSetName = null;
	protected String helpId = null;
		
	public ServletAdminPageSnapin()
	{
		super();
			// override the default helpSetName and helpId
		helpSetName = new String( "novellwebaccess" );
		// An empty help id is passed to launchHelp as is.
		helpId = new String( "" );

	}


	//===========================

	public NSObject getNSObject()
	{
		return nsObj;
	}

	//===========================

	//  If the NsObject is an ndaWebAccessApplication, record the class
	//  and its application type for the snap-in.


	public boolean initSnapin( InitSnapinInfo info )
	{
		// The class and type are recorded only when the base init succeeds and the object has the
		// ndaWebAccessApplication class. Otherwise m_applType stays null.
		boolean status = super.initSnapin( info );

		if ( status )
		{
			ClassDefinition[] classDefinitionNames = nsObj.getClassDefinitions();
			for ( ClassDefinition classDef : classDefinitionNames )
			{
				if ( classDef.getName().equals( "ndaWebAccessApplication" ) )
				{
					m_objectClass = "ndaWebAccessApplication";
					
					m_applType = ((nsObj.getAttribute( "ndaApplicationType" ) )).toString();
				}
			}
		}

		return( status );
	}

	//===========================

			/*
			* handle the save stuff on all the pages.
			*/

	public boolean saveData()
	{
		// this is the first page. tell the snapin to save the pages data
				// and set the modified flag to false.
		ServletAdminPage am_ourPage = (ServletAdminPage)this.getPage();
		am_ourPage.saveData();
		// Clearing must happen before the count below, or this page would count itself as still
		// modified.
		am_ourPage.setModified( false );

				// Does any other page have modified data?  If so, we don't
				// save the NDS data here.
		Enumeration e = am_ourPage.getPropertyBook().getPages();
		ServletAdminPageSnapin snapin = null;
		ServletAdminPage page = null;
		Component cmp = null;
		int modifiedCount = 0;
		while ( e.hasMoreElements() )
		{
			Object stupidObj = e.nextElement();
			if ( stupidObj instanceof ServletAdminPageSnapin )
			{
				snapin = (ServletAdminPageSnapin)stupidObj;
				cmp = snapin.getPage();
				if ( (cmp instanceof ServletAdminPage) )
				{
					page = (ServletAdminPage)cmp;
					if ( page.isDirty() )
						modifiedCount++;
				}
			}
		}
		// Other pages still hold changes, so report success now and leave the write to the last of
		// them.
		if ( modifiedCount != 0 )
			return( true );


		return( am_ourPage.saveNDSData() );
	}

	//===========================

	/*
		Display the online help when the help button is clicked.
	*/
	public void showHelp()
	{
		shell.launchHelp( helpSetName, helpId, shell.getShellFrame() );
	}

	//===========================

	/*
	 * Return array of handled attributes.  This tells console
	 * one, only these attributes should be diplayed in the
	 * "Attributes..." list box.
		*/
	public String[] getHandledAttributeNames()
	{
		int count = 0;
		String[] returnValues = null;

		// The match is exact and case-sensitive.
		if ( m_applType.equals( "GroupWise WebPublisher Application" ) ||
			 m_applType.equals( "GroupWise Monitor Application" ) )
		{
			count = 29;
			returnValues = new String[count];

			returnValues[0] = "ndaAdminAccessEnable";
			returnValues[1] = "ndaApplicationType";
			returnValues[2] = "ndaLogLanguage";
			returnValues[3] = "ndaLogLevel";
			returnValues[4] = "ndaLogTimestampFormat";
			returnValues[5] = "ndaLogMaxSize";
			returnValues[6] = "ndaLogMaxAge";
			returnValues[7] = "ndaTemplatesCacheEnable";
			returnValues[8] = "ndaTemplatesCacheSize";
			returnValues[9] = "ndaTemplatesLanguage";
			returnValues[10] = "ndaTemplatesUserInterface";
			returnValues[11] = "ndaTemplatesJavaPackage";
			returnValues[12] = "ndaTemplatesImagesURL";
			returnValues[13] = "ndaTemplatesAppletsURL";
			returnValues[14] = "ndaDefaultProvider";
			returnValues[15] = "ndaHelpURL";
			returnValues[16] = "ndaAllowPWChange";
			returnValues[17] = "ndaTimeout";
			returnValues[18] = "ndaUseClientIP";
			returnValues[19] = "ndaXMLString";
			returnValues[20] = "ndaXMLStream";
			returnValues[21] = "ndaProviderList";
			returnValues[22] = "ndaLogPath";
			returnValues[23] = "ndaConfigFilePath";
			returnValues[24] = "ndaSecurityTimeoutPath";
			returnValues[25] = "ndaDefaultLanguage";
			returnValues[26] = "ndaTemplatesPath";
			returnValues[27] = "ndaFileUploadPath";
			returnValues[28] = "ndaLogoutURL";
		}
		else
		{
			count = 28;
			returnValues = new String[count];
			returnValues[0] = "ndaApplicationType";
			returnValues[1] = "ndaLogLanguage";
			returnValues[2] = "ndaLogLevel";
			returnValues[3] = "ndaLogTimestampFormat";
			returnValues[4] = "ndaLogMaxSize";
			returnValues[5] = "ndaLogMaxAge";
			returnValues[6] = "ndaTemplatesCacheEnable";
			returnValues[7] = "ndaTemplatesCacheSize";
			returnValues[8] = "ndaTemplatesLanguage";
			returnValues[9] = "ndaTemplatesUserInterface";
			returnValues[10] = "ndaTemplatesJavaPackage";
			returnValues[11] = "ndaTemplatesImagesURL";
			returnValues[12] = "ndaTemplatesAppletsURL";
			returnValues[13] = "ndaDefaultProvider";
			returnValues[14] = "ndaHelpURL";
			returnValues[15] = "ndaAllowPWChange";
			returnValues[16] = "ndaTimeout";
			returnValues[17] = "ndaUseClientIP";
			returnValues[18] = "ndaXMLString";
			returnValues[19] = "ndaXMLStream";
			returnValues[20] = "ndaProviderList";
			returnValues[21] = "ndaLogPath";
			returnValues[22] = "ndaConfigFilePath";
			returnValues[23] = "ndaSecurityTimeoutPath";
			returnValues[24] = "ndaDefaultLanguage";
			returnValues[25] = "ndaTemplatesPath";
			returnValues[26] = "ndaFileUploadPath";
			returnValues[27] = "ndaLogoutURL";
		}

		return returnValues;
	}
}
