package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

/*
 * Purpose: This class is to arrange the 
 * 		    elements in alphabetical order in the 
 * 		    process/service table on the predistribution process termination page 
 */
class PreDistributionProcessTerminationPredicate implements BinaryPredicate{
	/*
	 * class constructor
	 * params: column -- column number corresponding to which we can get the element (col-0 is for process name and col-1 is for process type)
	 * 			order -- true (ascending)
	 * 			         false (decending)
	 */
	int column;
	boolean order;
	public PreDistributionProcessTerminationPredicate(int column, boolean order){
		this.column= column;
		this.order= order;
	}
	
	/*Interface method comparing two elements.
	 * @param first & second, two elements; the comparison result is
	 * 1, if first greater than second 
     * -1, if first less than second 
     *  0, if equal.
	 * if order is true, returns result < 0
	 * else the result is negated to arrange in decending order.
	 * */
	public boolean execute(Object first, Object second) {
		// Orders nodes by name (column 0) or by the text "true"/"false" of the service flag
		// (column 1), ignoring case. In ascending order, processes come before services. A null
		// sorts before a non-null. Any other column leaves both values null, so the result is
		// false. The method returns true only when first strictly precedes second, so equal nodes
		// give false in either order.
		int result=0;
		PreDistributionProcessTerminationNode node1= (PreDistributionProcessTerminationNode) first;
		PreDistributionProcessTerminationNode node2= (PreDistributionProcessTerminationNode) second;
		
		String name1=null, name2= null;
		switch(column){
		case 0:
			name1= node1.getName();
			name2= node2.getName();
			break;
		case 1:
			//if Name column is not selected, use isService column for sorting.
			if(node1.isService())
				name1= "true";
			else
				name1= "false";
			
			if(node2.isService())
				name2= "true";
			else
				name2= "false";
			break;
		default:
			System.out.println("Should not be here");
		}
		if(name1==null && name2!=null)
			result=-1;
		else if(name1!=null && name2==null)
			result=1;
		else if(name1==null && name2==null)
			result=0;	
		else
			result= name1.toUpperCase().compareTo(name2.toUpperCase());
		
		if(order){
			return result<0;
		}
		else{
			return -1*result < 0;
		}
	}

}
