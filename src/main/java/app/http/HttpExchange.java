/*
 * Declares an exchange over okhttp and okio types without implementing it: data goes out through
 * the Sink from createRequest and comes back through the Source from readResponse.
 */
package app.http;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Route;

public interface HttpExchange
{
	public void flush();
	public Sink createRequest( Request request, long timeoutMillis);
	public void finishRequest();
	public long getBytesSent( Response response);
	public Response.Builder openResponse( boolean timer);
	public Source readResponse( Response response);
	
	public void cancel();
	public Route getRoute();
	public void sendRequest( Request request);
}
