/*
 * Immutable holder for one property assignment: an object id, a property id and the property's
 * value, all kept as the strings passed to the constructor.
 */
package com.genexus.gx.deployment.prolog;

public class PropertyDef
{
	private String objId; 
	private String propertyId;
	private String propertyValue;
	
	public PropertyDef(String objId, String propertyId, String propertyValue)
	{
		this.objId = objId;
		this.propertyId = propertyId;
		this.propertyValue = propertyValue;
	}

	public String getObjId() 			{ return this.objId; }
	public String getPropertyId()		{ return this.propertyId; }
	public String getPropertyValue()	{ return this.propertyValue; }
}
