package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Description:  Interface to all of the various tye policy classes.  This just
 * makes it easier.
 *	
 **/
public interface PolicyInterface
{
	/**
	 * For each implementation, read must consume exactly what write produces.
	 */
	public String [] getPolicyClasses();
	public void setPolicyInformation(PolicyInfo owner); 
    public void readPolicy(NDSPolicy object) throws PolicyIOException;
    public void read(DataInputStream dis) throws PolicyIOException;
 	public void write(DataOutputStream dos) throws PolicyIOException;
}
