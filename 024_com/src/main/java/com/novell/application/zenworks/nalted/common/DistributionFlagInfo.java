package com.novell.application.zenworks.nalted.common;

/**
 * Purpose: This class is specific for the distribution options.
 *
 */

public class DistributionFlagInfo
{
    // Load_Balancing default
	boolean Load_Balance = false;
	
	// Fault Tolerance
	boolean Fault_Tolerance = false;
	
	// Distribute following the tree structure
	boolean Symmetric = false;
	
	// Copy files asssociated with application objects - default
    boolean No_files = false;
    
    // Copy association list (script files and alike) - default
    boolean No_Associations;
    
    /**
     * Bit layout of the mask: 1 load balance, 2 fault tolerance, 4 tree symmetry, 8 skip files, 16
     * skip associations, 32 always replicate association flags, 64 rewrite folder attributes. The
     * fields above are not read by these queries.
     */
    int mask = 0;
    
    /**
     * This constructor is used to interpret the int mask and extract information 
     * regarding the distribution option applies to a selected object
     * 
     */
    public DistributionFlagInfo(int mask) {
    	
    	this.mask = mask;
    }
    /**
     * This method queries the distribution mask for load balancing option
     * @return
     * true - if balancing option is set
     * 
     */
   
    public boolean loadBalance(){
    	if((mask&1)==1)
    		return true; 
        return false;
    }  
    
    /**
     * This method queries the distribution mask for fault Tolerance option
     * 
     * @return
     * true - if fault tolerance option is set
     * false
     */
	public boolean faultTolerance(){
		if((mask&2)==2)
			return true; 
		return false;
    }  
	
	/**
     * This method queries the distribution mask for Distribute following the tree structure option
     * 
     * @return
     * true - if Distribute following the tree structure option is set
     * false
     */
	public boolean maintainTreeSymmetry(){
		if((mask&4)==4)
			return true; 
		
		return false;
    }  
	
    
    /**
     * This method queries the distribution mask for Copy files asssociated with application objects option
     * 
     * @return
     * true - if Copy files asssociated with application objects option is set
     * false
     */
    public boolean copyFiles(){
    	// Bit 8 is inverted: when set, files are not copied. For example, mask 9 gives
    	// loadBalance() true and copyFiles() false.
    	if((mask&8)==8)
    		return false; 
    	      
        return true;
    }

    /**
     * This method queries the distribution mask for Copy association list (script files and alike)
     * 
     * @return
     * true - if Copy association list (script files and alike) option is set
     * false
     */
    public boolean relativeAssociations(){
    	// Bit 16 is inverted the same way: when set, this returns false.
    	if((mask&16)==16)
    		return false; 
    	
        return true;
    }

    /**
     * This method queries the distribution mask for Always replicate association flags option
     * 
     * @return
     * true - if Always replicate association flags option is set
     * false
     */
    public boolean alwaysReplicateAssociationFlags() {
    	if((mask&32)==32)
    		return true; 
        return false;
    }
    
    /**
     * This method queries the distribution mask for Rewrite Folder Object Attributes
     * 
     * @return
     * true - if Rewrite Folder Object Attributes option is set
     * false
     */
    public boolean rewriteFolderAttributes() {
        if ((mask&64) == 64) {
            return true;
        }
        return false;
    }

}
