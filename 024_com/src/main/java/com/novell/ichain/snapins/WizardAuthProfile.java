/*
 * Holds the settings of one authentication profile gathered by the wizard; the constructor fills
 * every field with a placeholder value, and clone copies the fields one by one.
 */
package com.novell.ichain.snapins;

import java.util.Vector;

/**
 * Authentication profile settings collected by the wizard.
 */
public class WizardAuthProfile 
{
    String profileName;
    String type;
    Vector address;
    /**
     * Port, replyTime and resendTime start at -1, strings start empty and the vectors start empty,
     * so no field is null after construction.
     */
    int port;
    boolean enableSecure;
    String loginType;
    boolean bindAnonymous;
    String bindUsername;
    String bindPassword;
    String clientCertFile;
    String fieldName;
    Vector searchBase;
    Vector userContext;
    String secret;
    int replyTime;
    int resendTime;

    /**
     * Builds the copy from the argument, not from this; the three Vectors are cloned, so adding or
     * removing entries in the copy leaves the source's lists unchanged, though the elements
     * themselves are shared. Strings are shared as they are, which is enough because String is
     * immutable. Throws NullPointerException if any of the argument's three Vectors is null.
     */
    public WizardAuthProfile clone(WizardAuthProfile profile) {
        WizardAuthProfile newProfile = new WizardAuthProfile(profile.profileName);

        newProfile.type = profile.type;
        newProfile.address = (Vector)profile.address.clone();
        newProfile.port = profile.port;
        newProfile.enableSecure = profile.enableSecure;
        newProfile.loginType = profile.loginType;
        newProfile.bindAnonymous = profile.bindAnonymous;
        newProfile.bindUsername = profile.bindUsername;
        newProfile.bindPassword = profile.bindPassword;
        newProfile.clientCertFile = profile.clientCertFile;
        newProfile.fieldName = profile.fieldName;
        newProfile.searchBase = (Vector)profile.searchBase.clone();
        newProfile.userContext = (Vector)profile.userContext.clone();
        newProfile.secret = profile.secret;
        newProfile.replyTime = profile.replyTime;
        newProfile.resendTime = profile.resendTime;

        return newProfile;
    }

    public WizardAuthProfile(String profileName) {
	this.profileName = profileName;
        this.type = "";
        this.address = new Vector();
        this.port = -1;
        this.enableSecure = false;
        this.loginType = "";
        this.bindAnonymous = false;
        this.bindUsername = "";
        this.bindPassword = "";
        this.clientCertFile = "";
        this.fieldName = "";
        this.searchBase = new Vector();
        this.userContext = new Vector();
        this.secret = "";
        this.replyTime = -1;
        this.resendTime = -1;
    }
}
