package com.genexus.gx.deployment;

import java.io.IOException;

/**
 * A dependency versioned by the version string that DeploymentJARUpdate reads from the source jar.
 * The version is recomputed each time getJNLPResourceLine runs. If reading it fails, the element
 * gets versioning="NONE".
 */
class GXWSDependencyJAR extends GXWSDependency
{
	private boolean isContainer;
	private boolean exactVersion;

	public GXWSDependencyJAR(GXWSSettings settings, String sourceFilename, String HREF, String localHREF, boolean isContainer, boolean exactVersion)
	{
		super(settings, sourceFilename, HREF, localHREF, true);
		this.isContainer = isContainer;
		this.exactVersion = exactVersion;
	}

	public String getJNLPResourceLine()
	{
		String resourceLine = "\t<jar href=\"" + stringToXML(HREF) + "\"";
		if (localHREF != null)
		{
			resourceLine += " localhref=\"" + stringToXML(localHREF) + "\"";
		}
		try
		{
			// The version is first made safe for a file name and then escaped for XML.
			String version = stringToXML(replaceInvalidFileNameCharacters(DeploymentJARUpdate.getJARVersion(this.sourceFilename)));
			resourceLine += " versioning=\"JAR\" version=\"" + version + "\"";

			// exactVersion is always written, as "true" or "false".
			resourceLine += " exactVersion=\"" + new Boolean(exactVersion).toString() + "\"";

			// The container attribute is written only when it is true, so its value is always
			// "true".
			if (isContainer)
				resourceLine += " container=\"" + new Boolean(isContainer).toString() + "\"";

		}
		catch (IOException e)
		{
			resourceLine += " versioning=\"NONE\"";
		}

		resourceLine += "/>\r\n";
		return resourceLine;
	}
	
}
