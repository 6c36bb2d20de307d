package com.genexus.gx.deployment;

import java.io.IOException;

/**
 * An IOException subtype that carries only a message.
 */
final class GXWSException extends IOException
{
	public GXWSException(String msg)
	{
		super(msg);
	}
}
