package dw.rpc;

import com.demandware.core.script.capi.adapter.API;

/**
 * The <code>WebReference</code> interface is the base class for
 * client side instances (stubs) that access external Web Services. Those stubs act similarly to
 * services in Service-Oriented Architectures, with the main difference
 * that they are not deployed on the server but instead
 * represent a facade for the communication with third-party interfaces.
 * <p>
 * The actual implementation for the third-party interface is described by an associated
 * WSDL file.
 *
 * @parameter service
 *            name of service specified in WSDL file
 * @parameter port
 *            port local name (specified in Port Binding in WSDL file)
 * @deprecated Use {@see dw.webservice.SOAP.SOAPClient} instead.
 *
 */
@Deprecated
@SuppressWarnings("deprecation")
public abstract class WebReference extends API
{


	/**
	 * Get the default service (usually the first one) from the corresponding WSDL file
	 * represented by the web service. The returning object is a custom generated service
	 * class that is implementing the service interface with all its service methods.
	 *
	 * @return the default service described by the WSDL file represented by
	 *         the web service
	 * @deprecated Use {@see dw.webservice.SOAP.SOAPClient#getClient} instead.
	 *
	 */
	@Deprecated
	public Stub getDefaultService()
	{
		// Always null in this class. Callers get a Stub only from an override and must otherwise
		// be ready for null.
		return null;
	}



	/**
	 * Get the service with the given name from the corresponding WSDL file
	 * represented by the web service. The returning object is a custom generated service
	 * class that is implementing the service interface with all its service methods.
	 *
	 * @parameter service
	 *            name of service specified in WSDL file
	 * @parameter port
	 *            port local name (specified in Port Binding in WSDL file)
	 * @return the service described by the WSDL file represented by the web
	 *         service with the given name
	 *
	 * @deprecated Use {@see dw.webservice.SOAP.SOAPClient#getClient} instead.
	 */
	@Deprecated
	public Stub getService(String service, String port)
	{
		// Always null in this class, whatever service and port names are given.
		return null;
	}


}
