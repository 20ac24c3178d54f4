package com.novell.application.servman.policies;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipException;

/**
* Search through the policy directory looking for a specific policy type.
*/
public class SearchPolicy{

	public SearchPolicy(){
	}

	/**
	* Find a specific type of policy in the directory tree. This
	* method will return all policies of the specific passed +policy_class+.
	* @param policyDirectory name of directory where the policies are stored.
	* @param policyClass Class of policy to find.
	*/

	public static PolicyInfo[] findPolicy(String policyDirectory, String policyClass){
		// getAllPolicies has already dropped later copies of singular classes.
		Vector pinfoVector = getAllPolicies(policyDirectory);
		PolicyInfo pinfo;
		Vector pResults = new Vector(); //to have the result of the query
		boolean foundSingular = false;

		// Matching ignores case. The search stops at the first singular match, so a singular class
		// returns at most one policy. policyClass must not be null.
		for(int i = 0; i < pinfoVector.size() && !foundSingular;  i++){
			pinfo = (PolicyInfo) pinfoVector.elementAt(i);
			if(policyClass.equalsIgnoreCase(pinfo.policyClass)){//found the policy
				pResults.addElement(pinfo);
				foundSingular = pinfo.isSingular;       //if singular stop search process
			}
		}
		PolicyInfo[] policies = new PolicyInfo[pResults.size()];
		pResults.copyInto(policies);
		return policies;
	}

	/**
	* Find all the policies in the directory tree.
	* @param policyDirectory name of directory where the policies are stored
	* @return All the policies found in the directory tree
	* @see PolicyInfo
	*/
	public static PolicyInfo[] findPolicy(String policyDirectory){
		Vector pinfoVector = getAllPolicies(policyDirectory);
		PolicyInfo[] pInfo = new PolicyInfo[pinfoVector.size()];
		pinfoVector.copyInto(pInfo);
		return pInfo;
	}

	/**
	 * Get all the policies in the directory
	 * The policies will be returned ordered by the last modification time of their files
	 * @param policyDirectory name of directory where the policies are stored
	 * @return All the policies found in the directory tree
	 * @see PolicyInfo
	 */
	protected static Vector getAllPolicies(String policyDirectory){

		File folder = new File(policyDirectory);
		Vector pinfoVector = new Vector();
		Vector singularPolicy = new Vector();

		if ((folder.exists()) && (folder.isDirectory())){

			PolicyFile pFile = null;
			File file = null;
			String[] filesName = folder.list(new PolicyFilter());//one result for each file found

			//pInfo is the policyinfo to store
			PolicyInfo pInfo ;
			Enumeration policyNames;

			String tmpFile;

			// To sort the policies (Bubble Sort):
			// At the end, the oldest file name will be at [0] position,
			// the second oldest at [1], an so on...
			File first;
			File second;
			long tmpLastModified;
			// This makes n passes of n-1 comparisons. Two files are swapped only when the second
			// is strictly older, so equal timestamps keep the order given by list(). A file whose
			// time cannot be read reports 0 and sorts first.
			for (int i=0;i<filesName.length;i++) {
				for (int j=0;j<filesName.length-1;j++) {
					first = new File(folder, filesName[j]);
					second = new File(folder, filesName[j+1]);
					tmpLastModified = second.lastModified();

					if (tmpLastModified < first.lastModified()) {
						tmpFile = filesName[j];
						filesName[j] = filesName [j+1];
						filesName [j+1] = tmpFile;
					}
				}
			}

			//for all the files
			for( int i = 0; i < filesName.length; i++ ){
				file = new File(folder, filesName[i]);
				try{
					pFile = new PolicyFile(file,true);
					//get all the policies get its info and name
					policyNames = pFile.policies();
					//a pFile can hold more than 1 policy

					while(policyNames.hasMoreElements()){

						pInfo = pFile.getPolicyInfo((String)policyNames.nextElement());//get the policy info
						long flags = pInfo.flags;

						// Policies carrying the platform capability flag skip
						// the platform check; all others must support this OS
						if((flags & 0x40000000L) == 0){
							// Each OS id needs its own platform bit. OS id 2 accepts any one of
							// the three bits reported as Windows below.
							switch(SystemOS.getOSID()){
								case 1:
									if((flags & 0x20000000L)==0){
										ShowNonsupportedPolicyMessage(flags);
										// continue skips only this policy; the rest of the file is
										// still scanned.
										continue;
									}
									break;
								case 2:
									if((flags & 0x20000L)==0 &&
											(flags & 0x100000L)==0 &&
											(flags & 0x8000000L)==0){
										ShowNonsupportedPolicyMessage(flags);
										continue;
									}
									break;
								case 3:
									if((flags & 0x4000000L)==0){
										ShowNonsupportedPolicyMessage(flags);
										continue;
									}
									break;
								case 4:
									if((flags & 0x2000000L)==0){
										ShowNonsupportedPolicyMessage(flags);
										continue;
									}
									break;
								default:
									Console.Output("Unknown OS",Console.LEVEL_ERROR);
									// An unknown OS id drops every policy that lacks the
									// capability flag, and prints no per-policy message.
									continue;
							}
						}

						//remember the file the policy came from
						pInfo.userInfo = file.getAbsolutePath();
						//clean singular policies:
						if(!isDuplicate(pInfo.policyClass,singularPolicy)){
							pinfoVector.addElement(pInfo);  //add to the result vector
							//if a singular policy save the class name for it to remove other possible ocurrences
							if(pInfo.isSingular){
								singularPolicy.addElement(pInfo.policyClass);
							}
						}
					}
					pFile.close();
					pFile = null;
				}
				catch (ZipException e){
					// A failing file is logged and skipped. Policies already added from it stay in
					// the result.
					Console.Output("ZipException in SearchPolicy",Console.LEVEL_ERROR);
				}
				catch (IOException e){
					Console.Output("IOException in SearchPolicy",Console.LEVEL_ERROR);
				}
				catch (Exception e) {
					Console.Output("Exception in SearchPolicy",Console.LEVEL_ERROR);
				}
				finally {
					if(pFile != null){
						try{
							pFile.close();
						}
						catch (Exception e){
						}
						pFile = null;
					}
				}
			}// end - for
		}
		return pinfoVector;
	}

	private static boolean isDuplicate(String policyClass, Vector oldPolicies){
		for(int k=0 ; k<oldPolicies.size() ; k++){
			if(policyClass.equalsIgnoreCase((String)oldPolicies.elementAt(k))){
				return true;
			}
		}
		return false;
	}

	/**
	 * Several messages can print when several platform bits are set, and none when no bit is set.
	 */
	private static void ShowNonsupportedPolicyMessage(long flags){
		if((flags & 0x20000000L)!=0){
			Console.Output("Netware policy not supported on this platform.",Console.LEVEL_ERROR);
		}
		if((flags & 0x20000L)!=0 ||
				(flags & 0x100000L)!=0 ||
				(flags & 0x8000000L)!=0){
			Console.Output("Windows policy not supported on this platform.",Console.LEVEL_ERROR);
		}
		if((flags & 0x4000000L)!=0){
			Console.Output("Linux policy not supported on this platform.",Console.LEVEL_ERROR);
		}
		if((flags & 0x2000000L)!=0){
			Console.Output("Solaris policy not supported on this platform.",Console.LEVEL_ERROR);
		}
	}
}
