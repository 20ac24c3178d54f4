/*
 * Builds a human-readable summary of a wizard model's settings by appending labelled lines to a
 * caller-supplied JTextArea. The constructor stores the model and the text area, and each getPageN
 * method reads values from the model and appends a label line followed by an indented value line,
 * with label text looked up by key through IChain.getString. Nothing is ever cleared, so the text
 * grows in whatever order the page methods are called, and getCompletedSummaryText hands back that
 * same text area. getPage2 and getPage3 select each accelerator in the model through
 * setCurrentAccelerator before reading its values, and getPage3 also appends the getPage4
 * authentication section once for each accelerator.
 */
package com.novell.ichain.snapins;

import javax.swing.JTextArea;

public class GetSummaryText {
    /**
     * Prefix for value lines; values nested under a profile in getPage4 get two of these, so they
     * sit one level deeper than the profile labels.
     */
    private final static String INDENT = "   ";
    /**
     * NEWLINE ends every label and value line, while NEWLINES ends a section heading so that a
     * blank line follows it.
     */
    private final static String NEWLINE  = new String("\n");   
    private final static String NEWLINES = new String("\n\n");    
    /**
     * Both fields are set only by the constructor; a null passed there makes each page method
     * throw NullPointerException on its first append or model call.
     */
    private IChainWizardModel model = null;
    private JTextArea summary = null;

    /**
     * Returns the very text area given to the constructor, holding everything the page methods
     * have appended so far.
     */
    public JTextArea getCompletedSummaryText(){
	return summary;
    }

    /**
     * Appends the proxy configuration section; the session addresses are the only optional items
     * in it.
     */
    public void getPage0() {
	summary.append(IChain.getString("SUMMARY_PROXY_CONFIGURATION") + NEWLINES);
	
	summary.append(IChain.getString("SUMMARY_ISO_NAME") + NEWLINE);
	// Semicolons in the name are shown as dots, so "a;b" appears as "a.b"; a null name throws
	// here.
	summary.append(INDENT + (model.getIsoName()).replace(';','.') + NEWLINE);

	summary.append(IChain.getString("SUMMARY_PROXY_IP_ADDRESS") + NEWLINE);
	summary.append(INDENT + model.getFtpAddress() + NEWLINE);

	// A null or empty session address skips both its label and its value, and the secondary
	// address is checked in the same way.
	String tmp = model.getPrimarySessionIpAddress();
	if(tmp != null && !tmp.equals(""))
	    {
		summary.append(IChain.getString("SUMMARY_PRIMARY_SESSION_IP_ADDRESS") + NEWLINE);
		summary.append(INDENT + tmp + NEWLINE);
	    }
	tmp = model.getSecondarySessionIpAddress();
	if(tmp != null && !tmp.equals(""))
	    {
		summary.append(IChain.getString("SUMMARY_SECONDARY_SESSION_IP_ADDRESS") + NEWLINE);
		summary.append(INDENT + tmp + NEWLINE);
	    }
		// The trailing empty line separates this section from whatever is appended next.
		summary.append(NEWLINE);			
    }

    /**
     * Appends the LDAP access server section: addresses, port, admin name, then flags rendered
     * through model.getYesNo, with the trusted root file and password URL shown only when set.
     */
    public void getPage1() {
	String[] array = null;
	array = model.getAclAddresses();
	summary.append(IChain.getString("SUMMARY_LDAP_ACCESS_SERVERS") + NEWLINES);

	summary.append( IChain.getString("SUMMARY_IP_ADDRESSES") + NEWLINE);
	// When the model has no address list, the label still appears with nothing under it.
	if (array != null) {
	    for (int i=0;i<array.length;i++){
		summary.append(INDENT + array[i] + NEWLINE);
	    }
	}

	summary.append( IChain.getString("SUMMARY_ACCESS_PORT") + NEWLINE);
	summary.append(INDENT + model.getAclPort() + NEWLINE);

	summary.append( IChain.getString("SUMMARY_ADMIN_NAME") + NEWLINE);
	// Semicolons are shown as commas, so "cn=admin;o=org" appears as "cn=admin,o=org".
	summary.append( INDENT + (model.getAclAdminName()).replace(';', ',') + NEWLINE);

	summary.append( IChain.getString("SUMMARY_CONNECTION") + NEWLINE);
	summary.append( INDENT + model.getYesNo(model.getAclEnableSecure()) + NEWLINE);
	// The trusted root file label and value are left out entirely when the value is null or empty.
	if (model.getTrustedRootFile() != null && !model.getTrustedRootFile().equals("")){
	    summary.append( IChain.getString("SUMMARY_TRUSTED_ROOT_FILE") + NEWLINE);			
	    summary.append(INDENT + model.getTrustedRootFile() + NEWLINE);
	}

	summary.append( IChain.getString("SUMMARY_FORM_FILL_ENABLED") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getFormFillEnabled()) + NEWLINE);

	summary.append( IChain.getString("SUMMARY_OLAC_ENABLED") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getOlacEnabled()) + NEWLINE);

	summary.append( IChain.getString("SUMMARY_LOAD_BALANCE_ENABLED") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getServerPersistenceEnable()) + NEWLINE);
	// The password management servlet is only listed when a URL is set
	if (model.getPasswordManagementUrl() != null &&
	    model.getPasswordManagementUrl() != null &&
	    model.getPasswordManagementUrl().length() > 0) {
	    summary.append(IChain.getString("SUMMARY_PSWD_MGT_SERVLET") + NEWLINE);			
	    summary.append(INDENT + model.getPasswordManagementUrl() + NEWLINE);
	}
	summary.append(NEWLINE);		
    }

    /**
     * Lists each accelerator in model order, putting a blank line before each block; the model's
     * current accelerator must be switched first because the values below are read without passing
     * the name.
     */
    public void getPage2() {
	String[] array = null;
	array = model.getAcceleratorNames();

	summary.append( IChain.getString("SUMMARY_ACCELERATORS") + NEWLINE);			
	if (array != null) {
	    for (int i=0;i<array.length;i++){
		summary.append(NEWLINE);
		model.setCurrentAccelerator(array[i]);

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_NAME") + NEWLINE);
		summary.append(INDENT + array[i] + NEWLINE);

		summary.append(IChain.getString("SUMMARY_DNS_NAME") + NEWLINE);
		summary.append(INDENT + model.getCurrentDnsName() + NEWLINE);

		summary.append(IChain.getString("SUMMARY_COOKIE_DOMAIN") + NEWLINE);		
		summary.append(INDENT + model.getCookieDomain() + NEWLINE);

		summary.append(IChain.getString("SUMMARY_PATH_BASED_ENABLED") + NEWLINE);
		summary.append(INDENT + model.getYesNo(model.getPathruleEnable()) + NEWLINE);

		// The master, type and strip lines appear only for accelerators whose path rule is
		// enabled.
		if(model.getPathruleEnable()){
		    summary.append(IChain.getString("SUMMARY_PATH_BASED_MASTER") + NEWLINE);		
		    summary.append(INDENT + model.getPathruleMultihomeMaster() + NEWLINE);
	
		    summary.append(IChain.getString("SUMMARY_PATH_BASED_TYPE") + NEWLINE);		
		    // Type and subpath share one line, separated by a single space.
		    summary.append(INDENT + model.getPathruleType() + " " + model.getPathruleSubpath() + NEWLINE);
		
		    summary.append(IChain.getString("SUMMARY_PATH_BASED_STRIP") + NEWLINE);
		    summary.append(INDENT + model.getYesNo(model.getPathruleStrip()) + NEWLINE);
		}
	    }
	}
		summary.append(NEWLINE);		
    }

    /**
     * Repeats getPage2's per-accelerator fields, adds enabled state, web servers, proxy addresses,
     * ports and tunnel flags, then the getPage4 section; unlike the other pages it appends no
     * closing blank line.
     */
    public void getPage3() {
	String[] array = null;
	String[] array2 = null;

	array = model.getAcceleratorNames();

	summary.append( IChain.getString("SUMMARY_ACCELERATORS") + NEWLINE);			
	if (array != null) {
	    for (int i=0;i<array.length;i++){
 		summary.append(NEWLINE);
		model.setCurrentAccelerator(array[i]);

		summary.append( IChain.getString("SUMMARY_ACCELERATOR_NAME") + NEWLINE);
		summary.append(INDENT + array[i] + NEWLINE);
	  
                summary.append(IChain.getString("SUMMARY_DNS_NAME") + NEWLINE);
                summary.append(INDENT + model.getCurrentDnsName() + NEWLINE);

                summary.append(IChain.getString("SUMMARY_COOKIE_DOMAIN") + NEWLINE);            
                summary.append(INDENT + model.getCookieDomain() + NEWLINE);

                summary.append(IChain.getString("SUMMARY_PATH_BASED_ENABLED") + NEWLINE);
                summary.append(INDENT + model.getYesNo(model.getPathruleEnable()) + NEWLINE);

                if(model.getPathruleEnable()){
                    summary.append(IChain.getString("SUMMARY_PATH_BASED_MASTER") + NEWLINE);
                    summary.append(INDENT + model.getPathruleMultihomeMaster() + NEWLINE);

                    summary.append(IChain.getString("SUMMARY_PATH_BASED_TYPE") + NEWLINE);
                    summary.append(INDENT + model.getPathruleType() + " " + model.getPathruleSubpath() + NEWLINE);

                    summary.append(IChain.getString("SUMMARY_PATH_BASED_STRIP") + NEWLINE);
                    summary.append(INDENT + model.getYesNo(model.getPathruleStrip()) + NEWLINE);
                }

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_ENABLED") + NEWLINE);
		summary.append(INDENT + model.getYesNo(model.getAcceleratorEnabled()) + NEWLINE);



		// array2 is reused: first for web server addresses, later for the full proxy address list.
		array2 = model.getWebserverAddresses();

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_WEB_SERVERS") + NEWLINE);
		if (array2 != null) {
		    for (int j=0;j<array2.length;j++){
			summary.append(INDENT + array2[j] + NEWLINE);
		    }
		}

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_WEB_SERVER_PORT") + NEWLINE);
		summary.append(INDENT + model.getWebserverPort() + NEWLINE);



		// From all proxy addresses, only those for which specificAddressInUse returns true for the
		// current accelerator are printed.
		array2 = model.getAllProxyAddresses();

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_PROXY_ADDRESSES") + NEWLINE);			
		if (array2 != null) {
		    for (int j=0;j<array2.length;j++){
			if (model.specificAddressInUse(model.getCurrentAcceleratorName(), array2[j])) {
			    summary.append(INDENT + array2[j] + NEWLINE);
			}
		    }
		}

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_PROXY_SERVER_PORT") + NEWLINE);
		summary.append(INDENT + model.getProxyPort() + NEWLINE);

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_ACT_AS_A_TUNNEL") + NEWLINE);
		summary.append(INDENT + model.getYesNo(model.getTunnelTraffic()) + NEWLINE);

		summary.append(IChain.getString("SUMMARY_ACCELERATOR_TUNNEL_ONLY_SSL_TRAFFIC") + NEWLINE);
		summary.append(INDENT + model.getYesNo(model.getTunnelOnlySSL()) + NEWLINE);
		// Because this runs inside the loop, the authentication section is repeated once per
		// accelerator; a null or empty accelerator list produces none of it from here.
		getPage4();
	    }
	}
    }

    /**
     * Appends authentication, SSL, session and host settings, then every authentication profile
     * the model reports as in use, with type-specific details.
     */
    public void getPage4() {
	String[] array = null;

	array = model.getCertNames();
	String[] allAuthProfiles = model.getAllAuthProfiles();

	// getAndOrProfiles is called only when there are two or more profiles, and its result is not
	// used here.
	if (allAuthProfiles != null && allAuthProfiles.length > 1){
	    model.getAndOrProfiles();
	}

	summary.append(IChain.getString("SUMMARY_AUTHENTCATION_ENABLED") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getAuthenticationEnabled()) + NEWLINE);

	summary.append(IChain.getString("SUMMARY_SSLIZER_ENABLED") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getSslizerEnabled()) + NEWLINE);

	summary.append(IChain.getString("SUMMARY_SSL_LISTENING_PORT") + NEWLINE);			
	summary.append(INDENT + model.getSslListeningPort() + NEWLINE);

	summary.append(IChain.getString("SUMMARY_SSL_CERTIFICATE_NAMES") + NEWLINE);			
	if (array != null) {
	    for (int i=0;i<array.length;i++){
		summary.append(INDENT + array[i] + NEWLINE);
	    }
	}

	summary.append(IChain.getString("SUMMARY_SSL_CERTIFICATE_IN_USE") + NEWLINE);			
	summary.append(INDENT + model.getSslKeyID() + NEWLINE);

	summary.append(IChain.getString("SUMMARY_SESSION_TIMEOUT_INTERVAL") + NEWLINE);			
	// The number is printed as stored and only the unit label changes: 90 is followed by the hours
	// label, while 60 or less is followed by the minutes label.
	summary.append(INDENT + model.getMaxIdleTime() + " " + 
		       ((model.getMaxIdleTime() > 60) ? IChain.getString("SUMMARY_HOURS") :
			IChain.getString("SUMMARY_MINUTES")) + NEWLINE);			

	summary.append(IChain.getString("SUMMARY_FORWARD_AUTHENTICATION") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getForwardAuthentication()) + NEWLINE);

	summary.append(IChain.getString("SUMMARY_AUTHENTICATE_OVER_HTTP") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getAuthenticateOverHttp()) + NEWLINE);

	summary.append(IChain.getString("SUMMARY_X_FORWARDED_FOR_ENABLED") + NEWLINE);			
	summary.append(INDENT + model.getYesNo(model.getSendXForwardedFor()) + NEWLINE);

	if(model.getFillHostHeaderType() != null && !model.getFillHostHeaderType().equals("")){
	    summary.append(IChain.getString("SUMMARY_FILL_HEADER_HOST_TYPE") + NEWLINE);			
	    summary.append(INDENT + model.getFillHostHeaderType() + NEWLINE);
	}

	// With an alternate host name, its value and the mismatch-error flag are shown; without one,
	// the use-host-name line is printed with the yes label unconditionally.
	if(model.getAltHostName() != null && !model.getAltHostName().equals("")){
	    summary.append(IChain.getString("SUMMARY_ALTERNATE_HOST_NAME") + NEWLINE);			
	    summary.append(INDENT + model.getAltHostName() + NEWLINE);

	    summary.append(IChain.getString("SUMMARY_RETURN_ERROR_ENABLED") + NEWLINE);			
	    summary.append(INDENT + model.getYesNo(model.getHostMismatchError()) + NEWLINE);
	}else{
	    summary.append(IChain.getString("SUMMARY_USE_HOST_NAME_ENABLED") + NEWLINE);			
	    summary.append(INDENT + IChain.getString("SUMMARY_YES") + NEWLINE);
	}

	if(model.getCustomLoginPage() != null && !model.getCustomLoginPage().equals("")){
	    summary.append(IChain.getString("SUMMARY_CUSTOM_LOGIN_PAGE_LOCATION") + NEWLINE);			
	    summary.append(INDENT + model.getCustomLoginPage() + NEWLINE);
	}

	// Counts only printed profiles, so the separating blank line comes before the second and later
	// ones; with profiles A (unused), B and C, only C gets a blank line before it.
	int profileNumber = 0;
	summary.append(IChain.getString("SUMMARY_AUTHENTICATION_PROFILES") + NEWLINE);
	if (allAuthProfiles != null) {
	for (int n=0;n<allAuthProfiles.length;n++) {
	    // The current profile is switched for every profile, including unused ones, before
	    // profileInUse and the per-profile getters run.
	    model.setCurrentAuthProfile(allAuthProfiles[n]);
	    if (model.profileInUse(allAuthProfiles[n])){
		profileNumber++;
		if (profileNumber>1) summary.append(NEWLINE);
		
		summary.append(INDENT + IChain.getString("SUMMARY_PROFILE_NAME") 
			       + NEWLINE);			
		summary.append(INDENT + INDENT + allAuthProfiles[n] + NEWLINE);

		summary.append(INDENT + IChain.getString("SUMMARY_PROFILE_TYPE") 
			       + NEWLINE);			
		summary.append(INDENT + INDENT + model.getAuthType() + NEWLINE);	
		
		// All three lists are fetched up front, and the type and login-type checks below decide
		// which one is printed.
		String[] tmpArray1 = model.getAuthAddress();
		String[] tmpArray2 = model.getAuthUserContext();
		String[] tmpArray3 = model.getAuthSearchBase();	
		
		// The stored type is compared case-insensitively with label text, so LDAP and RADIUS
		// details appear only when the type matches that text; any other type prints just the name
		// and type.
		if (model.getAuthType().equalsIgnoreCase(IChain.getString("SUMMARY_PROFILE_LDAP"))) {			
		    summary.append(INDENT + IChain.getString("SUMMARY_AUTHENTICATION_SERVERS") + NEWLINE);			
		    if (tmpArray1 != null) {
			for (int j=0;j < tmpArray1.length;j++){
			    // Each server is paired with the single shared port, giving lines of the form
			    // server:port.
			    summary.append(INDENT + INDENT + tmpArray1[j] + ":" 
					   + model.getAuthPort() + NEWLINE);
			}
		    }			
		    summary.append(INDENT + IChain.getString("SUMMARY_LDAP_LOGIN_NAME_FORMAT") + NEWLINE);
		    summary.append(INDENT + INDENT + model.getAuthLoginType() + NEWLINE);


		    // DN login lists user contexts, while email or field-name login lists search bases and
		    // bind settings; any other login type adds nothing after the format line.
		    if (model.getAuthLoginType().equalsIgnoreCase(IChain.getString("SUMMARY_LDAP_LOGIN_USE_DN"))){			
			summary.append(INDENT + IChain.getString("SUMMARY_LDAP_USER_CONTEXTS") + NEWLINE);			
			if (tmpArray2 != null) {
			    for (int j=0;j<tmpArray2.length;j++){
				summary.append(INDENT + INDENT + tmpArray2[j] + NEWLINE);
			    }
			}			
		    } else {
                        if(model.getAuthLoginType().equalsIgnoreCase(IChain.getString("SUMMARY_LDAP_LOGIN_USE_EMAIL")) ||
			   model.getAuthLoginType().equalsIgnoreCase(IChain.getString("SUMMARY_LDAP_LOGIN_USE_FIELDNAME"))){			
			    summary.append(INDENT + IChain.getString("SUMMARY_LDAP_SEARCH_BASE") + NEWLINE);			
			    if (tmpArray3 != null) {
				for (int j=0;j<tmpArray3.length;j++){
				    summary.append(INDENT + INDENT + tmpArray3[j] + NEWLINE);
				}
			    }			
			
			summary.append(INDENT + IChain.getString("SUMMARY_LDAP_USE_ANONYMOUS_BIND") + NEWLINE);		
			summary.append(INDENT + INDENT + model.getYesNo(model.getAuthAnonymousBind()) + NEWLINE);		
			summary.append(INDENT + IChain.getString("SUMMARY_LDAP_USE_USERNAME_PASSWORD_BIND") + NEWLINE);		
			// The username/password bind line is shown as the negation of the anonymous-bind flag.
			summary.append(INDENT + INDENT + model.getYesNo(!model.getAuthAnonymousBind()) + NEWLINE);					
				// The bind username is printed only when that negated flag renders as the same
				// text as the yes label.
				if (model.getYesNo(!model.getAuthAnonymousBind()).equalsIgnoreCase(IChain.getString("SUMMARY_YES"))){
				    summary.append(INDENT + IChain.getString("SUMMARY_LDAP_USERNAME_PASSWORD_BIND_USERNAME") + NEWLINE);
				    summary.append(INDENT + INDENT + model.getAuthBindUsername() + NEWLINE);
				}				
				// The field name line is added only for field-name login, not for email login.
				if (model.getAuthLoginType().equalsIgnoreCase(IChain.getString("SUMMARY_LDAP_LOGIN_USE_FIELDNAME"))){
				    summary.append(INDENT + IChain.getString("SUMMARY_LDAP_FIELD_NAME") + NEWLINE);
               			    summary.append(INDENT + INDENT + model.getAuthFieldName() + NEWLINE);
				}
	      		}
  	            }
  	        } else if (model.getAuthType().equalsIgnoreCase(IChain.getString("SUMMARY_PROFILE_RADIUS"))) {
  	            // For RADIUS, every server address is listed without a port, followed by secret,
  	            // timing and bind settings.
  	            summary.append(INDENT + IChain.getString("SUMMARY_RADIUS_SERVER_ADDRESS") + NEWLINE);
		    if (tmpArray1 != null) {
			for (int j=0;j < tmpArray1.length;j++){
			    summary.append(INDENT + INDENT + tmpArray1[j] + NEWLINE);
      			}
		    }
  	    	    summary.append(INDENT + IChain.getString("SUMMARY_RADIUS_SERVER_SHARED_SECRET") + NEWLINE);
                    summary.append(INDENT + INDENT + model.getAuthSecret() + NEWLINE);
          	    summary.append(INDENT + IChain.getString("SUMMARY_RADIUS_SERVER_REPLY_TIME") + NEWLINE);
                    summary.append(INDENT + INDENT + model.getAuthReplyTime() + NEWLINE);
          	    summary.append(INDENT + IChain.getString("SUMMARY_RADIUS_SERVER_RESEND_TIME") + NEWLINE);
  	  	    summary.append(INDENT + INDENT + model.getAuthResendTime() + NEWLINE);
          	    summary.append(INDENT + IChain.getString("SUMMARY_RADIUS_SERVER_BIND_ANONYMOUS") + NEWLINE);
                    summary.append(INDENT + INDENT + model.getYesNo(model.getAclBindAnonymous()) + NEWLINE);

      		    // Search base entries have semicolons shown as commas; the label is skipped when
      		    // the model returns no list.
      		    if (model.getAclSearchBase() != null){
      		        summary.append(INDENT + IChain.getString("SUMMARY_RADIUS_SERVER_SEARCH_BASE") + NEWLINE);
			String[] aclSearchBase = model.getAclSearchBase();
			if(aclSearchBase != null){
			    for(int k=0;k<aclSearchBase.length;k++){
				summary.append(INDENT + INDENT + (aclSearchBase[k]).replace(';',',') + NEWLINE);
			    }
			}
      	 	    }
	        } 
	    }	      
	}	      
	}
    }

    /**
     * Pages 5 to 7 append nothing, so calling them leaves the summary unchanged.
     */
    public void getPage5(){ return; }
    public void getPage6(){ return; }
    public void getPage7(){ return; }


    //constructor
    public GetSummaryText(IChainWizardModel m, JTextArea ta) {
	// Only references are stored here; nothing is appended until a page method is called.
	model = m;
	summary = ta;


    }
}
