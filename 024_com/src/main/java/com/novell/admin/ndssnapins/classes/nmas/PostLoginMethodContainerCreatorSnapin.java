/*
 * Creates a post-login method container by reusing the parent creator's object-creation helper.
 */
package com.novell.admin.ndssnapins.classes.nmas;

public class PostLoginMethodContainerCreatorSnapin extends
		LoginMethodContainerCreatorSnapin {

	/**
	 * Replaces the parent's execute entirely, since super.execute is never called.
	 */
	@Override
	public void execute() {
        // The title and label text come from the inherited nmas lookup, using post-login-specific
        // keys.
        getSimpleObjectCreator().create( "sasPostLoginMethodContainer", "CN", "sasPostLoginMethodContainerDN",
                nmas.getString("NEW_POST_LOGIN_METHOD_CONTAINER_TITLE"),
                nmas.getString("NAME_LABEL"),
                "",
                true,
                64,
                true );
	}

}
