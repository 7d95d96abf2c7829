package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Facility to print object State when Debug is enabled. for detailed logging of methods
 * Use programming guideline below to walk the object printing its non-public, non-static fields(members),
 * including those declared in superclasses. Public fields are excluded.
 *
 * PecsDebugInfo diTracer = new PecsDebugInfo();
 *	if(log.isDebugEnabled()){
 *		String toDebug = diTracer.getDebugInfo(obj);
 *		log.debug("Debug Info->" + toDebug);
 *	}
 *
 */
public class PecsDebugInfo {

	public static final Log log = LogFactory.getLog(PecsDebugInfo.class);
	
	/**
	 * @param obj any Object to retrieve the string debug info from
	 * @return the class name followed by the non-public fields of the object and their values
	 */
	public String getDebugInfo(Object obj){
		// A null obj throws a NullPointerException here, before the try.
		String traceInfo = "Returning Trace info for :" + obj.getClass().getName() + "\n";
		String debugInfo = null;
		try {
			// IdentityHashMap compares by reference, so objects that are equal but separate are
			// each walked, and a cycle is seen when the same instance comes back.
			debugInfo = serializeObject(obj, new String(),new IdentityHashMap());
		} catch (Exception e) {
			log.error("Error Serializing Object",e);
		}
		// If serialization fails, debugInfo stays null, and the text ends with "null".
		return traceInfo + debugInfo;
	}


	public String showStackTraceInfo(Throwable t){
		String traceInfo = "  ";
		// Frame 1 is the caller of the method where t was created. t needs at least two frames, or
		// the index is out of bounds.
		StackTraceElement ste = t.getStackTrace()[1];
		traceInfo 	= traceInfo + ste.getClassName()
							+  "  "
							+ ste.getMethodName()
							+ "  Line Number"
							+ Integer.toString(ste.getLineNumber())
							+  " "; 
		return traceInfo;
	}


	/**
	 * Iterate an object and its children returning concatenated String of all
	 * fields values to the caller
	 * 
	 * @throws Exception
	 */
	public String serializeObject(Object obj, String objectFields, Map<Object, String> table) throws Exception {

		int j;
		String serializedFields = objectFields;

		// register the object so it is recognised when it is reached again
		String id = Integer.toString(table.size());
		table.put(obj, id);

		Field[] fields;
		Class sourceClass = obj.getClass();
		fields = getInstanceVariables(sourceClass);

		for (j = 0; j < fields.length; j++) {
			if (Modifier.isPublic(fields[j].getModifiers()))
				continue;

			// Needed so that get() can read private and protected fields.
			fields[j].setAccessible(true);
			try {
				// For a primitive field, get() returns the boxed wrapper, so toString() gives the
				// value.
				serializedFields += getInstanceVariable(fields[j].getType(), fields[j].get(obj),objectFields,table,fields[j].getName());

			} catch (IllegalArgumentException e) {
				throw new CustomizationServiceException(e);
			} catch (IllegalAccessException e) {
				throw new CustomizationServiceException(e);
			}
		}
		return serializedFields;
	}

	/**
	 * 
	 * @param fieldType one of the subclasses of basic String,Integer,...or even a list or and array
	 * @param child the object managed thru reflection
	 * @param objectFields  the object state
	 * @param table register of objects to their id to determine the object in the tree has been already read
	 * @param fieldName the full name of the field variable(property in the object)
	 * @return	the string of the state of the object if a primative type returning that as the fieldName value
	 * @throws Exception
	 */
	private String getInstanceVariable(Class fieldType, Object child, String objectFields, Map<Object, String> table, String fieldName) throws Exception {
		 if(child == null){
			 //null field
			 return objectFields + fieldName + " " + "null" + "\n" ;
		 }
		// have we been down this road before?
		if (!fieldType.isPrimitive()) {
			String newFields = objectFields;
			// An object that is already registered prints as its id and is not walked again, which
			// stops endless recursion on cycles. A Date prints as yyyy-MM-dd.
			if (table.containsKey(child)) {
				if(child.getClass().getName().equals("java.util.Date")){
					newFields += "FieldName: " + fieldName + " " + "  Value: " + formatDateObject(child) + "\n" ;
				}else{
					newFields += "FieldName: " + fieldName + " " + "   Value: " + table.get(child).toString() + "\n" ;
				}
			} else {
				newFields = serializeObject(child, newFields, table);
			}
			return newFields;
		} else {
			//return the primative
			String primValue = objectFields;
			primValue += "FieldName: " + fieldName + " " + "   Value: " + child.toString() + "\n" ;
			return primValue;
		}
	}

	  private String formatDateObject(Object date){
		  String dateformat = "yyyy-MM-dd";
		  // A new formatter is made on each call, because SimpleDateFormat holds mutable state and
		  // is not thread-safe.
		  SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
		    return sdf.format(date);
	  }
	  /**
		 * Collects the non-static instance variables of the class, walking
		 * back through its superclasses via getSuperclass
		 */
		private Field[] getInstanceVariables(Class cls) {
			List fieldList = new LinkedList();

			// Walks up to Object. A field hidden by a subclass field of the same name is listed
			// once for each class that declares it.
			while (cls != null) {
				Field[] fields = cls.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					if (Modifier.isStatic(fields[i].getModifiers()))
						continue; // skip static fields
					fieldList.add(fields[i]);
				}
				cls = cls.getSuperclass();
			}
			Field[] allFields = new Field[fieldList.size()];
			allFields = (Field[]) fieldList.toArray(allFields);

			return allFields;
		}

}
