package dw.rpc;

import com.demandware.core.script.capi.adapter.API;

/**
 * <code>Stub</code> is the base class for type safe
 * and dynamic stubs.
 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
 */
@Deprecated
public abstract class Stub extends API
{


	/**
	 * Constant for setting the user name.
	 */
	@Deprecated
	public static final String USERNAME_PROPERTY = "javax.xml.rpc.security.auth.username";


	/**
	 * Constant for setting the password.
	 */
	@Deprecated
	public static final String PASSWORD_PROPERTY = "javax.xml.rpc.security.auth.password";


	/**
	 * Constant for setting the endpoint address.
	 */
	@Deprecated
	public static final String ENDPOINT_ADDRESS_PROPERTY = "javax.xml.rpc.service.endpoint.address";


	/**
	 * Constant for the session maintain property
	 */
	@Deprecated
	public static final String SESSION_MAINTAIN_PROPERTY = "javax.xml.rpc.session.maintain";


	/**
	 * Constant for the connection timeout property (in seconds)
	 */
	@Deprecated
	public static final String CONNECTION_TIMEOUT = "demandware.script.webReference.connectionTimeout";



	/**
	 * Method to set a property.
	 * This can be the USERNAME_PROPERTY or PASSWORD_PROPERTY.
	 * @param name
	 * @param value
	 *
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public void _setProperty(String name, Object value)
	{
	}



	/**
	 * Method to get a property.
	 * This can be the USERNAME_PROPERTY, PASSWORD_PROPERTY or ENDPOINT_ADDRESS_PROPERTY.
	 * @param name
	 *             name of the property to obtain
	 * @return value associated with the property; can be null
	 *
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public Object _getProperty(String name)
	{
		// Always null in this class. The property names above are the standard JAX-RPC stub keys,
		// and CONNECTION_TIMEOUT is given in seconds.
		return null;
	}



	/**
	 * Sets the timeout (in seconds) for accessing called services
	 * through the stub.
	 *
	 * @param timeout
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public void setTimeout(int timeout)
	{
	}



	/**
	 * Gets the timeout (in seconds) for accessing called services
	 * through the stub.
	 *
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public int getTimeout()
	{
		// Always 0 here. The documented unit is seconds, the same unit as CONNECTION_TIMEOUT.
		return 0;
	}



	/**
	 * Sets the user name for a called service through the stub.
	 *
	 * @param username
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public void setUsername(String username)
	{
	}



	/**
	 * Gets the user name for a called service through the stub.
	 *
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public String getUsername()
	{
		// Always null in this class, so callers of the base type must be ready for a null user
		// name.
		return null;
	}



	/**
	 * Sets the password for a called service through the stub.
	 *
	 * @param password
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public void setPassword(String password)
	{
	}



	/**
	 * Gets the password for a called service through the stub.
	 *
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public String getPassword()
	{
		// Always null in this class, so a password cannot be read back through the base type.
		return null;
	}



	/**
	 * Sets the SOAP header for all called services through the stub.
	 *
	 * @deprecated Function changed to {@see dw.webservice.HTTP.HTTPClient} and {@see dw.webservice.SOAP.SOAPClient}.
	 */
	@Deprecated
	public void setHeader(String namespace, String name, Object value)
	{
	}


}
