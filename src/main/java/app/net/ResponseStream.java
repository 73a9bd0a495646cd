/*
 * Declares a response's status code, headers, length and body InputStream, plus an okhttp Callback
 * setter; Cloneable adds no clone method.
 */
package app.net;

import java.io.InputStream;

import okhttp3.Callback;

public interface ResponseStream extends Cloneable
{
	public long contentLength();
    public void setCallback( Callback callback);
    public InputStream openStream();
    public void close();
    
    int getStatusCode();
	String getHeader( String key);
}
