/*
 * Serves a browsable list of alarm templates by wrapping one AlarmTemplateEnumeration that each
 * constructor starts. Paging calls convert the Vector of AlarmTemplate objects returned by the
 * enumeration into mwAlarmTemplateStruct arrays, and the lookup calls return string arrays. If
 * starting fails the enumeration field is set to null, after which the count is 0, array results
 * are empty and the void calls do nothing. Most errors are printed to standard output and turned
 * into empty results rather than passed on.
 */
package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;
import com.novell.managewise.am.db.access.AlarmTemplateEnumeration;

import java.util.Enumeration;
import java.util.Vector;

public class TemplateEnumServer extends _TemplateEnumeratorImplBase
{
    public TemplateEnumServer(String name)
    {
    super(name);

    try
    {
      // tEnum is already built here: Java runs the field initializer below after super(name) and
      // before this body, whatever its textual position.
      tEnum.startEnum();
    }
    catch (AMException e) {
      System.out.println("Error in Enumeration Server: " + e);
      // Nulling the field makes every later call take its empty-result path.
      tEnum = null;
    }

    }

    private AlarmTemplateEnumeration tEnum = new AlarmTemplateEnumeration();

    /**
     * Starts the same enumeration without a name, with identical failure handling.
     */
    public TemplateEnumServer(){
    try
    {
      tEnum.startEnum();
    }
    catch (AMException e) {
      System.out.println("Error in Enumeration Server: " + e);
      tEnum = null;
    }
    }

    public long getCount() {

	long count=0;
	try {
	    // Only AMException is caught here, so other runtime failures from getCount reach the
	    // caller.
	    if(tEnum != null)
		count = tEnum.getCount();
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getCount(): " + e);
	}
	return count;
    }

    public mwAlarmTemplateStruct[] getNext(long count) {
	Vector avect = new Vector();
	try {
	    // If the enumeration is missing, the empty Vector above yields a zero-length array.
	    if(tEnum != null)
		avect = tEnum.getNext(count);

	    // The array is sized from what the enumeration returned, not from count: asking for 3 when
	    // the Vector holds 2 templates gives a length-2 array.
	    mwAlarmTemplateStruct[] toreturn = new mwAlarmTemplateStruct[avect.size()];
	    Enumeration templates = avect.elements();
	    int i=0;
	    while(templates.hasMoreElements()) {
		mwAlarmTemplateStruct a = ((AlarmTemplate)templates.nextElement()).toAlarmTemplateStruct();
		toreturn[i] = a;
		i++;
	    }
	    return toreturn;
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getNext(): " + e);
	    return new mwAlarmTemplateStruct[0];
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	    return new mwAlarmTemplateStruct[0];
	}
    }

    public mwAlarmTemplateStruct[] getPrevious(long count) {
	Vector avect = new Vector();
	try {
	    if(tEnum != null)
		avect = tEnum.getPrevious(count);

	    mwAlarmTemplateStruct[] toreturn = new mwAlarmTemplateStruct[avect.size()];
	    Enumeration templates = avect.elements();
	    int i=0;
	    while(templates.hasMoreElements()) {
		mwAlarmTemplateStruct a = ((AlarmTemplate)templates.nextElement()).toAlarmTemplateStruct();
		toreturn[i] = a;
		i++;
	    }
	    return toreturn;
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getPrevious(): " + e);
	    return new mwAlarmTemplateStruct[0];
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	    return new mwAlarmTemplateStruct[0];
	}
    }

    public void reset() {
	try {
	    if(tEnum == null)
		return;
	    tEnum.reset();
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: reset(): " + e);
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	}
    }

    public void skip(long count){
	try {
	    if(tEnum == null)
		return;
	    tEnum.skip(count);
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: skip(): " + e);
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	}
    }

    public void stopEnum() {
	try {
	    if(tEnum == null)
		return;
	    tEnum.stopEnum();
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: stopEnum(): " + e);
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	}
    }


    public mwAlarmTemplateStruct[] getAll() {
	Vector avect = new Vector();
	try {
	    if(tEnum != null)
		avect = tEnum.getAll();

	    mwAlarmTemplateStruct[] toreturn = new mwAlarmTemplateStruct[avect.size()];
	    Enumeration templates = avect.elements();
	    int i=0;
	    while(templates.hasMoreElements()) {
		mwAlarmTemplateStruct a = ((AlarmTemplate)templates.nextElement()).toAlarmTemplateStruct();
		toreturn[i] = a;
		i++;
	    }
	    return toreturn;
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getAll(): " + e);
	    return new mwAlarmTemplateStruct[0];
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	    return new mwAlarmTemplateStruct[0];
	}
    }


    public String[] getAlarmTemplateGeneratorTypes() {
	try {
	    String[] genTypes=new String[0];
	    if(tEnum != null)
		genTypes = tEnum.getAlarmTemplateGeneratorTypes();
	    // A null from the enumeration is replaced so callers always get an array, possibly empty.
	    if (genTypes == null) {
		genTypes = new String[0];
	    }
	    return genTypes;
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getAlarmTemplateGeneratorTypes(): " + e);
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	}
	// Reached only after an exception, giving the same empty result as a missing enumeration.
	return new String[0];
    }


    public String[] getAlarmTemplateCategories() {
	try {
	    String[] categories=new String[0];
	    if(tEnum != null)
		categories = tEnum.getAlarmTemplateCategories();

	    if (categories == null) {
		categories = new String[0];
            }
	    return categories;
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getAlarmTemplateCategories(): " + e);
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	}
	return new String[0];
    }

    public String[] getAlarmTemplateTypes() {
	try {
	    String[] neTypes=new String[0];
	    if(tEnum != null)
		neTypes = tEnum.getAlarmTemplateTypes();

	    if (neTypes == null) {
	      neTypes = new String[0];
	    }
	    return neTypes;
	} catch(AMException e) {
	    System.out.println("Error in TEnumeration Server: getAlarmTemplateTypes(): " + e);
	} catch (Exception e) {
	    System.out.println("Error: " +e);
	}
	return new String[0];
    }

    public void sortTemplate(mwTemplateSortPropertiesStruct  a){
	// No try here: any exception from sortTemplate propagates to the caller.
	if(tEnum != null)
	    tEnum.sortTemplate(a);
    }
}
