package com.novell.admin.ndssnapins.classes.nmas;

/**
 * Creates the login policy in the security container (NMASRegistrator registers it for
 * "SAS:Login Policy"); the security container's "SAS:Login Policy DN" then names it, as the
 * policy pages look it up.
 */
public class LoginPolicyCreatorSnapin extends
		LoginMethodContainerCreatorSnapin {

	@Override
	public void execute() {
        getSimpleObjectCreator().create( "SAS:Login Policy", "CN", "SAS:Login Policy DN",
                nmas.getString("NEW_LOGIN_POLICY_TITLE"),
                nmas.getString("NAME_LABEL"),
                nmas.getString("LOGIN_POLICY_TAB"),
                true,
                64,
                true );
	}

	public String getSnapinName()
	{
		return nmas.getString("LOGIN_POLICY_CREATOR_SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return nmas.getString("LOGIN_POLICY_CREATOR_DESCRIPTION");
	}
}
