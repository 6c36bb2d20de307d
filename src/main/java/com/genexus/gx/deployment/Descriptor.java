package com.genexus.gx.deployment;

import java.util.Vector;

/**
 * Contains information about a descriptor.
 *
 */
class Descriptor {
	/** DTD 's name, if any */
	private String DTDName ;
	/** DTD's public ID */
	private String DTDPubId ;
	/** DTD's URI */
	private String DTDURI ;

	/** Schema version */
	private String schemaVersion ;
	/** Schema xmlns */
	private String schemaXmlNs ;
	/** Schema xsi */
	private String schemaXsi ;
	/** Schema location */
	private String schemaLocation ;

	/** Contains lines of extra text to insert */
	private Vector extraText = new Vector() ;



	/**
	 * Sets the DTD name.
	 */
	public void setDTDName(String DTDName) {
		// hasDTD depends only on the name being non-null. The public ID and URI do not affect it.
		this.DTDName = DTDName ;
	}
	/**
	 * Sets the DTD public ID.
	 */
	public void setDTDPubID(String DTDPubId) {
		this.DTDPubId = DTDPubId ;
	}
	/**
	 * Sets the DTD URI.
	 */
	public void setDTDURI(String DTDURI) {
		this.DTDURI = DTDURI ;
	}


	/**
	 * Gets the DTD name.
	 */
	public String getDTDName() {return DTDName;}
	/**
	 * Gets the DTD public ID.
	 */
	public String getDTDPubID() {return DTDPubId;}
	/**
	 * Gets the DTD URI.
	 */
	public String getDTDURI() {return DTDURI;}


	/**
	 * Sets the Schema version.
	 */
	public void setSchemaVersion(String schemaVersion) {
		// hasSchema depends only on the version being non-null. Passing null turns the schema off.
		this.schemaVersion = schemaVersion ;
	}
	/**
	 * Sets the Schema xmlns
	 */
	public void setSchemaXmlNs(String schemaXmlNs) {
		this.schemaXmlNs = schemaXmlNs ;
	}
	/**
	 * Sets the Schema xsi
	 */
	public void setSchemaXsi(String schemaXsi) {
		this.schemaXsi = schemaXsi ;
	}
	/**
	 * Sets the Schema location
	 */
	public void setSchemaLocation(String schemaLocation) {
		this.schemaLocation = schemaLocation;
	}

	/**
	 * Gets the Schema version.
	 */
	public String getSchemaVersion() {return schemaVersion;}
	/**
	 * Gets the Schema xmlns.
	 */
	public String getSchemaXmlNs() {return schemaXmlNs;}
	/**
	 * Gets the Schema xsi.
	 */
	public String getSchemaXsi() {return schemaXsi;}
	/**
	 * Gets the Schema location.
	 */
	public String getSchemaLocation() {return schemaLocation;}



	/**
	 * Determines if this descriptor contains a DTD with it
	 */
	public boolean hasDTD() {return DTDName != null;}
	/**
	 * Determines if this descriptor contains a Schema with it
	 */
	public boolean hasSchema() {return schemaVersion != null;}


	/**
	 * Adds a line of extra text to the descriptor
	 */
	public void addExtraText(String text) {extraText.addElement(text);}
	/**
	 * Returns the Vector with all extra text, this Vector is a Vector of String,
	 * each String is a line of extra text.
	 */
	public Vector getExtraTextVector() {return extraText;}
}
