package com.novell.application.zenworks.services.trusteesmanager;

/**
 * Information abount a trustee
 * @see TrusteesManager
 */
public final class Ntrustee 
{
	public Ntrustee() {}

    /**
     * Create a new Ntrustee object.
	 * @param trusteeDN DN of the trustee
	 * @param rights mask representing the rights
     */
    public Ntrustee(String trusteeDN, int rights)
    {
        this.trusteeDN = trusteeDN;
        this.rights = rights;
    }

	/**
	 * print out the Trustee DN and rights mask
	 */
    public String toString()
    {
        // Gives the DN, a ';' and the rights mask in decimal: rights 7 gives "DN;7". A null DN
        // prints as "null".
        return new String(new String(trusteeDN + ";" + rights));
    }
    
    /**
     * Trustee's DN
     */
    public String trusteeDN;

	/**
	 * Rights given to trustee
	 */
    public int rights;
}
