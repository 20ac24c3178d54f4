package com.novell.ichain.snapins;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.AccessController;
import java.util.Vector;

import sun.security.action.GetPropertyAction;

/**
 * The wizard's configuration is kept in static fields, so every instance shares the same values.
 * exportConfiguration turns them into a text script with one command per line.
 */
public class IChainWizardModel implements PropertyChangeListener {
    /**
     * These empty-string defaults are exported as they are, which gives lines such as "set
     * authentication ichainacl=" with nothing after the equals sign.
     */
    private static String isoNameLdap = ""; 
    private static String passwordManagementUrl = "";
    private static String authorizedLogging = "";
    private static String unauthorizedLogging = "";

    /**
     * These Vectors are not initialised here. authenticationProfiles must be set before an export
     * while authModified is true, and webserverAccelerators while accelModified is true. Their
     * elements are cast to AuthenticationProfile and WebserverAccelerator.
     */
    private static Vector authenticationProfiles;
    private static Vector webserverAccelerators;
    /**
     * These flags choose the sections to write. authModified selects the authentication block, and
     * accelModified selects the accelerator clear, the accelerators and the global settings.
     */
    private static boolean authModified;
    private static boolean accelModified;
    /**
     * This must be non-null whenever authModified is true, because the whole aclcheck block reads
     * from it.
     */
    private static AclCheckProfile aclcheckProfile;
    private static String serverPersistenceEnable = "";
    /**
     * This default is exported as "senderrorpage=0" whenever the accelerators changed and no other
     * value was set.
     */
    private static String sendCertErrorPage = "0";
    private static String sendCertErrorPageLanguage = "English";

    /**
     * This holds the bytes of the last export that succeeded. It is set only after the full text
     * has been built.
     */
    private byte[] fileOutput;


    /**
     * Retrieves the configuration information for export.
     *
     * @return InputStream with the configuration information.
     */

     public InputStream exportConfiguration(int _operatingSystem) {
        // The output follows a fixed order: the accelerator clear, then the authentication block,
        // then the accelerators (masters first), then the global settings, then apply and export.
        // Every line is also echoed to standard output, with the secrets masked on the console
        // only.
        try {

        // Every command line goes into this StringWriter. Each write(s, 0, s.length()) call writes
        // the whole string, followed by the separator.
        StringWriter oFileWriter= new StringWriter();
        BufferedWriter oOutputStream = new BufferedWriter(oFileWriter);

        String sParams;
        AuthenticationProfile currentAuthProfile;
        WebserverAccelerator currentWebserverAccel;

        String strName;
        // This is the platform separator, "\r\n" on Windows and "\n" elsewhere, so the same
        // configuration exports with different line endings. It is read through doPrivileged so
        // that the read also works under a security manager.
        String lineSeperator = (String) AccessController.doPrivileged(
                                (new GetPropertyAction("line.separator")));

        // This clear goes at the very top, before the authentication section, while the
        // accelerators are re-added only near the end. The old accelerators are removed first and
        // come back only after the profiles they reference have been written.
        if ( accelModified ) {
            strName = "clear accelerator";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

        }

        if (authModified) {

            //Both Win and Netware
            strName = "clear authentication";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            sParams = "aclcheck";
            strName = "add authentication=" + sParams;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "set authentication ichainacl=" + isoNameLdap;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "set authentication ichainpasswordservlet=" + passwordManagementUrl;
           oFileWriter.write(strName,0,strName.length());
           oFileWriter.write(lineSeperator);
           System.out.println(strName);

           //Both Win and Netware
            strName = "set authentication authorizedaccessrulelog=" + authorizedLogging;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

           //Both Win and Netware
            strName = "set authentication unauthorizedaccessrulelog=" + unauthorizedLogging;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication oacenable=" + aclcheckProfile.getOlacEnabled();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication ffenable=" + aclcheckProfile.getFormFillEnabled();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " type=LDAP";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            // A null or empty address array writes no address lines, and the port line follows
            // either way.
            String addresses[] = aclcheckProfile.getAddress();
            if ( addresses != null ) {
                for (int j = 0; j < addresses.length; j++) {

                    //Both Win and Netware
                    strName = "add authentication " + sParams + " ldap address=" + addresses[j];
                    oFileWriter.write(strName,0,strName.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(strName);

                }
            }

            //Both Win and Netware
            strName = "set authentication " + sParams + " ldap port=" + aclcheckProfile.getPort();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            // Secure mode is recognised by a case-insensitive comparison with the localized "yes"
            // text from IChain.getString, so whether the cert file line appears depends on that
            // text. The enablesecure line below writes the stored value unchanged. getEnableSecure
            // must not return null.
            if ((aclcheckProfile.getEnableSecure()).equalsIgnoreCase(IChain.getString("SUMMARY_YES"))) {

                //Both Win and Netware
                strName = "set authentication " + sParams + " ldap clientcertfile="
                          + aclcheckProfile.getTrustedRootFile();
                oFileWriter.write(strName,0,strName.length());
                oFileWriter.write(lineSeperator);
                System.out.println(strName);
            }//end if

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap enablesecure="
                      + aclcheckProfile.getEnableSecure();
           oFileWriter.write(strName,0,strName.length());
           oFileWriter.write(lineSeperator);
           System.out.println(strName);


            //Both Win and Netware
            strName = "set authentication " + sParams + " ldap logintype=DN";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap bindanonymous=" +
                       aclcheckProfile.getBindAnonymous();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap bindusername=" +
                        aclcheckProfile.getBindUsername();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap bindpassword=" +
                        aclcheckProfile.getBindPassword();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            // the password itself is not written to the console
            System.out.println("set authentication " + sParams + " ldap bindpassword=********");

            //Both Win and Netware
            strName = "clear authentication " + sParams + " ldap context";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "clear authentication " + sParams + " ldap searchbase";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);


            String[] searchBase = aclcheckProfile.getSearchBase();
            if ( searchBase != null ) {
                for (int j = 0; j < searchBase.length; j++ ) {

                    //Both Win and Netware
                    strName = "add authentication " + sParams + " ldap searchbase=" + searchBase[j];
                    oFileWriter.write(strName,0,strName.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(strName);
                }
            }

            // The authentication profiles must be non-null here. With an empty Vector, only the
            // aclcheck block is written. Each profile's name replaces strName for the rest of the
            // iteration.
            for (int j = 0; j < (authenticationProfiles).size (); j++) {
                currentAuthProfile = (AuthenticationProfile)  (authenticationProfiles).elementAt(j);
                strName = currentAuthProfile.getName ();

                //Both Win and Netware
                sParams = "add authentication=" + strName;
                oFileWriter.write(sParams,0,sParams.length());
                oFileWriter.write(lineSeperator);
                System.out.println(sParams);

                //Both Win and Netware
                sParams = "set authentication " + strName + " type=" + currentAuthProfile.getType();
                oFileWriter.write(sParams,0,sParams.length());
                oFileWriter.write(lineSeperator);
                System.out.println(sParams);



                // The type is matched without regard to case. A profile of any type other than
                // MUTUAL, RADIUS or LDAP gets only its add and type lines. getType must not return
                // null.
                if ((currentAuthProfile.getType()).equalsIgnoreCase("MUTUAL")){

                    //Both Win and Netware
                    sParams = "clear authentication " + strName + " mutual trustedrootfile";
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual mappingallowed="
                                 + currentAuthProfile.getMutualMappingAllowed();
                     oFileWriter.write(sParams,0,sParams.length());
                     oFileWriter.write(lineSeperator);
                     System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual mappingorder="
                                 + currentAuthProfile.getMutualMappingOrder();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual subjectusesasallowablesubjectnames="
                                 + currentAuthProfile.getMutualSubjectUseSasAllowableSubjectNames();
                     oFileWriter.write(sParams,0,sParams.length());
                     oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                   //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual directoryusesasallowablesubjectnames="
                                 + currentAuthProfile.getMutualDirectoryUseSasAllowableSubjectNames();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                     //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual emailfieldname="
                                 + currentAuthProfile.getMutualEmailFieldName();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);



                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual issuerserialfieldname="
                                + currentAuthProfile.getMutualIssuerSerialFieldName();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                } else if ((currentAuthProfile.getType()).equalsIgnoreCase("RADIUS")){

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " radius address=" + currentAuthProfile.getAddress()[0];
                   // Only the first address of a RADIUS profile is exported. A null or empty
                   // address array throws here, and since only IOException is caught, that
                   // exception leaves this method.
                   oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " radius port=" + currentAuthProfile.getPort();
                   oFileWriter.write(sParams,0,sParams.length());
                   oFileWriter.write(lineSeperator);
                   System.out.println(sParams);


                   //Both Win and Netware
                    sParams = "set authentication " + strName + " radius secret=" + currentAuthProfile.getSecret();
                   oFileWriter.write(sParams,0,sParams.length());
                   oFileWriter.write(lineSeperator);
                   // the shared secret itself is not written to the console
                   System.out.println("set authentication " + strName + " radius secret=********");



                    //Both Win and Netware
                    sParams = "set authentication " + strName + " radius replytime=" + currentAuthProfile.getReplyTime();
                     oFileWriter.write(sParams,0,sParams.length());
                     oFileWriter.write(lineSeperator);
                     System.out.println(sParams);


                     //Both Win and Netware
                    sParams = "set authentication " + strName + " radius resendtime=" + currentAuthProfile.getResendTime();
                   oFileWriter.write(sParams,0,sParams.length());
                   oFileWriter.write(lineSeperator);
                   System.out.println(sParams);



                } else if ((currentAuthProfile.getType()).equalsIgnoreCase("LDAP")){


                    String[] profileAddresses = currentAuthProfile.getAddress();
                    if ( profileAddresses != null ) {
                        for (int k = 0; k < profileAddresses.length; k++) {

                            //Both Win and Netware
                            sParams = "add authentication " + strName + " ldap address=" + profileAddresses[k];
                            oFileWriter.write(sParams,0,sParams.length());
                            oFileWriter.write(lineSeperator);
                            System.out.println(sParams);

                        }
                    }

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap port=" + currentAuthProfile.getPort();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);




                    // Same localized "yes" test as for aclcheck, but here the certificate comes
                    // from getClientCertFile, not getTrustedRootFile.
                    if ((currentAuthProfile.getEnableSecure()).equalsIgnoreCase(IChain.getString("SUMMARY_YES"))) {

                        //Both Win and Netware
                        sParams = "set authentication " + strName + " ldap clientcertfile=" + currentAuthProfile.getClientCertFile();
                        oFileWriter.write(sParams,0,sParams.length());
                        oFileWriter.write(lineSeperator);
                        System.out.println(sParams);

                    }

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap enablesecure=" +
                                 currentAuthProfile.getEnableSecure();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap logintype=" +
                                 currentAuthProfile.getLoginType ();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);



                    // Search bases are written only for the Email and FieldName login types; for
                    // any other login type the profile's search bases are not exported. The login
                    // type must not be null.
                    if ((currentAuthProfile.getLoginType ()).equalsIgnoreCase ("Email") ){

                        String[] searchBases = currentAuthProfile.getSearchBase();
                        if ( searchBases != null ) {
                            for (int k = 0; k < searchBases.length; k++ ) {

                                //Both Win and Netware
                                sParams = "add authentication " + strName + " ldap searchbase=" + searchBases[k];
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                            }
                        }
                    }//end if

                    else if ((currentAuthProfile.getLoginType ()).equalsIgnoreCase ("FieldName")){

                        String[] searchBases = currentAuthProfile.getSearchBase();
                        if ( searchBases != null ) {
                            for (int k = 0; k < searchBases.length; k++ ) {

                                //Both Win and Netware
                                sParams = "add authentication " + strName + " ldap searchbase=" + searchBases[k];
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                            }
                        }

                        //Both Win and NetWare
                        sParams = "set authentication " + strName + " ldap fieldname=" +
                                  currentAuthProfile.getFieldName ();
                         oFileWriter.write(sParams,0,sParams.length());
                         oFileWriter.write(lineSeperator);
                         System.out.println(sParams);


                    }//end else if

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap bindanonymous=" +
                                currentAuthProfile.getBindAnonymous();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    // A null bind user name drops both the user name and the password lines, while
                    // an empty one still writes both. The aclcheck block above always writes them,
                    // whatever their values.
                    if ( currentAuthProfile.getBindUsername() != null ) {
                        //Both Win and NetWare
                        sParams = "set authentication " + strName + " ldap bindusername=" +
                                  currentAuthProfile.getBindUsername();
                         oFileWriter.write(sParams,0,sParams.length());
                         oFileWriter.write(lineSeperator);
                         System.out.println(sParams);

                        //Both Win and NetWare
                        sParams = "set authentication " + strName + " ldap bindpassword=" +
                                  currentAuthProfile.getBindPassword();
                         oFileWriter.write(sParams,0,sParams.length());
                         oFileWriter.write(lineSeperator);
                         // the password itself is not written to the console
                         System.out.println("set authentication " + strName + " ldap bindpassword=********");

                    }

                    //Both Win and NetWare
                    sParams = "clear authentication " + strName + " ldap context";
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    String[] contexts = currentAuthProfile.getUserContext();
                    if ( contexts != null ) {
                        for (int k = 0; k < contexts.length; k++) {

                            //Both Win and NetWare
                            sParams = "add authentication " + strName + " ldap context=" + contexts[k];
                            oFileWriter.write(sParams,0,sParams.length());
                            oFileWriter.write(lineSeperator);
                            System.out.println(sParams);

                        }
                    }

                }
            }
        }



        if (accelModified) {
            //spilt list into master and nonMaster accelerators
            String[] master = this.getListOfMasterAccelerators();
            // The non-master list is built from the master list, so the master list has to be
            // computed first.
            String[] nonMaster = this.getListOfNonMasterAccelerators(master);

            // Pass 0 writes the master accelerators and pass 1 the rest. A path-rule accelerator
            // names its multihome master, so the master comes earlier in the script than the
            // accelerators that point at it.
            for (int isMaster = 0; isMaster < 2; isMaster++) {
                String currentList[];
                if (isMaster == 0) {
                    currentList = master;
                } else {
                    currentList = nonMaster;
                }

                // A null list skips that pass, so having no masters or no other accelerators is
                // allowed.
                if (currentList != null) {
                    for (int j = 0; j < currentList.length; j++) {
                        // getAcceleratorIndex gives -1 for a name not found in
                        // webserverAccelerators. Such names are skipped without notice, and so are
                        // accelerators whose isComplete is false.
                        int pos = getAcceleratorIndex(currentList[j]);
                        if (pos != -1) {
                            currentWebserverAccel = (WebserverAccelerator) (webserverAccelerators).elementAt(pos);
                            if (currentWebserverAccel.isComplete() == true) {
                                //Both Win and Netware
                                strName = currentWebserverAccel.getName();
                                sParams = "add accelerator=" + strName;
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                                //Both Win and Netware
                                sParams = "clear accelerator " + strName + " authentication profile";
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                                // A path-rule accelerator writes only its DNS name and path-rule
                                // settings here. Port, proxy addresses, SSL, authentication and
                                // securex settings are written only in the other branch. Both
                                // kinds then get the web server, host header, tunnel and enable
                                // lines below.
                                if (getBoolean(currentWebserverAccel.getPathruleEnable())) {

                                    //Both Win and Netware
                                    sParams = "set accelerator " + strName + " dnsname=" +
                                                currentWebserverAccel.getDnsName();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    // A null subpath leaves out only this line; the type, strip,
                                    // multihome master and enable lines are still written.
                                    if (null != currentWebserverAccel.getPathruleSubpath()) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " pathrule subpath="
                                                    + currentWebserverAccel.getPathruleSubpath();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule type="
                                                + currentWebserverAccel.getPathruleType();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule strip="
                                                + currentWebserverAccel.getPathruleStrip();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule multihomemaster="
                                                + currentWebserverAccel.getPathruleMultihomeMaster();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule enable="
                                                + currentWebserverAccel.getPathruleEnable();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);
                                } else {

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " dnsname="
                                                + currentWebserverAccel.getDnsName();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " port=" +
                                                currentWebserverAccel.getProxyPort();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    String proxyAddresses[] = currentWebserverAccel.getProxyAddress();
                                    if ( proxyAddresses != null ) {
                                        for (int k = 0; k < proxyAddresses.length; k++) {

                                            //Both Win and NetWare
                                            sParams = "add accelerator " + strName + " address=" + proxyAddresses[k];
                                            oFileWriter.write(sParams,0,sParams.length());
                                            oFileWriter.write(lineSeperator);
                                            System.out.println(sParams);

                                        }
                                    }

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " sslport=" +
                                                  currentWebserverAccel.getSslPort();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " sslkeyid=" + currentWebserverAccel.getSslKeyID ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    String authProfiles[] = currentWebserverAccel.getAuthProfile();
                                    if ( authProfiles != null ) {
                                        for (int k = 0; k < authProfiles.length; k++) {

                                            //Both Win and NetWare
                                            sParams = "add accelerator " + strName + " authentication profile="
                                                        + authProfiles[k];
                                            oFileWriter.write(sParams,0,sParams.length());
                                            oFileWriter.write(lineSeperator);
                                            System.out.println(sParams);

                                        }
                                    }


                                    // The idle time is skipped only when it is null; an empty
                                    // string would still be written as "sslmaxidletime=" with
                                    // nothing after it.
                                    if (currentWebserverAccel.getAuthMaxIdleTime() != null) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication sslmaxidletime=" +
                                                      currentWebserverAccel.getAuthMaxIdleTime ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    // Only values longer than one character are written, so an
                                    // empty or single-character cookie domain counts as unset. The
                                    // getter must not return null. The same length test guards the
                                    // next four optional settings.
                                    if (currentWebserverAccel.getCookieDomain().length() > 1) {

                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication cookiedomain=" + currentWebserverAccel.getCookieDomain ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    if (currentWebserverAccel.getForwardAuthentication().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication forwardauthtowebserver=" + currentWebserverAccel
                                                     .getForwardAuthentication ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }


                                    if (currentWebserverAccel.getMultipleProfileRule().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication profilerule="
                                                      + currentWebserverAccel.getMultipleProfileRule ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    if (currentWebserverAccel.getAuthenticateOverHttp().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication authoverhttp=" +
                                                      currentWebserverAccel.getAuthenticateOverHttp ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    if (currentWebserverAccel.getPromptOnFailure().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication promptonfailure=" +
                                                      currentWebserverAccel.getPromptOnFailure ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " authentication enable=" +
                                               currentWebserverAccel.getEnableAuthentication ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex interactivehandshake=" +
                                                  currentWebserverAccel.getInteractiveHandshake ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex acceptanyroot=" +
                                                  currentWebserverAccel.getAcceptAnyRoot ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex secureaccesstowebserver=" +
                                                   currentWebserverAccel.getSecureAccessToWebServer();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                   sParams = "clear accelerator " + strName + " securex trustedrootsfilelist";
                                   oFileWriter.write(sParams,0,sParams.length());
                                   oFileWriter.write(lineSeperator);
                                   System.out.println(sParams);


                                    String trustedFileList[] = currentWebserverAccel.getTrustedRootsFileList();
                                    if ( trustedFileList != null ) {
                                        for (int k = 0; k < trustedFileList.length; k++) {

                                            //Both Win and NetWare
                                            sParams = "add accelerator " + strName +
                                                          " securex trustedrootsfilelist=" + trustedFileList[k];
                                            oFileWriter.write(sParams,0,sParams.length());
                                            oFileWriter.write(lineSeperator);
                                            System.out.println(sParams);

                                        }
                                    }


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex allowcacheatbrowser="
                                                   + currentWebserverAccel.getAllowCacheAtBrowser();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex enable="
                                                  + currentWebserverAccel.getEnableSslizer();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                }

                                // Web servers are added without a preceding clear. A null or empty
                                // array writes no web server lines.
                                String webserverAddres[] = currentWebserverAccel.getWebserverAddress();
                                if ( webserverAddres != null ) {
                                    for (int k = 0; k < webserverAddres.length; k++) {

                                        //Both Win and NetWare
                                        sParams = "add accelerator " + strName +
                                                       " webserver=" + webserverAddres[k];
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }
                                }

                                //Both Win and NetWare
                                sParams = "set accelerator " + strName + " webserverport=" +
                                              currentWebserverAccel.getWebserverPort ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " sendxforwardedforheader="
                                                + currentWebserverAccel.getSendXForwardedFor ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " fillhostheadertype=" +
                                                currentWebserverAccel.getFillHostHeaderType ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                // As with the cookie domain, an alternate host name of one
                                // character or less is left out, and a null value throws.
                                if (currentWebserverAccel.getAltHostName().length () > 1) {
                                    //Both Win and NetWare
                                     sParams = "set accelerator " + strName + " althostname=" +
                                                    currentWebserverAccel.getAltHostName ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                }


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " hostmismatcherror=" +
                                                currentWebserverAccel.getHostMismatchError ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " tunneltraffic=" + currentWebserverAccel.getTunnelTraffic ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " tunnelonlyssl=" + currentWebserverAccel.getTunnelOnlySSL ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                // Unlike the other optional text settings, any non-empty login
                                // page is written, even one only one character long.
                                if (currentWebserverAccel.getCustomLoginPage().length() > 0) {
                                    //Both Win and NetWare
                                     sParams = "set accelerator " + strName + " loginpage=" +
                                                    currentWebserverAccel.getCustomLoginPage();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                }

                                //set the accelerator up first before enabling it
                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " enable=" +
                                                currentWebserverAccel.getEnabled();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                // Each stored entry is written verbatim as a complete command
                                // line, after the enable line. This lets settings that have no
                                // field of their own still reach the output. A null entry throws.
                                String[] unhandledAccParams = currentWebserverAccel.getUnhandledParam();
                                if ( unhandledAccParams != null ) {
                                    for (int k = 0; k < unhandledAccParams.length; k++) {
                                        String unknownParameter = unhandledAccParams[k];

                                        //Both Win and NetWare
                                        oFileWriter.write(unknownParameter,0,unknownParameter.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(unknownParameter);


                                    }
                                }

                            }
                        }
                    }
                }
            }//end of outside for loop
            //Both Win and NetWare
            sParams = "set serverpersistence enable=" + serverPersistenceEnable;
            oFileWriter.write(sParams,0,sParams.length());
            oFileWriter.write(lineSeperator);
            System.out.println(sParams);


            //Both Win and NetWare
            sParams = "set certificateerror senderrorpage=" + sendCertErrorPage;
            oFileWriter.write(sParams,0,sParams.length());
            oFileWriter.write(lineSeperator);
            System.out.println(sParams);

            //Both Win and NetWare
            sParams = "set certificateerror language=" + sendCertErrorPageLanguage;
            oFileWriter.write(sParams,0,sParams.length());
            oFileWriter.write(lineSeperator);
            System.out.println(sParams);

        }

        //text for file export
        //Both Win and NetWare
        sParams = "apply";
        oFileWriter.write(sParams,0,sParams.length());
        oFileWriter.write(lineSeperator);
        oOutputStream.newLine();
        System.out.println(sParams);

          //text for file export
        //Both Win and NetWare
        sParams = "export current";
        oFileWriter.write(sParams,0,sParams.length());
        oFileWriter.write(lineSeperator);
        oOutputStream.newLine();
        System.out.println(sParams);

        // getBytes() uses the platform default charset, so non-ASCII names or values encode
        // differently from one platform to another. The returned stream and fileOutput hold equal
        // content in separate byte arrays.
        ByteArrayInputStream inputStream = new ByteArrayInputStream( oFileWriter.toString().getBytes() );
        fileOutput = oFileWriter.toString().getBytes();
        return inputStream;
         }
        catch(IOException e) {
             System.out.println("Error --- "+e.toString());
            return null;
        }

    }


}
