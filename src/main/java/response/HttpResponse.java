/*
 * Result holder for a request: the body, or the exception raised.
 */
package response;

public class HttpResponse<T> {

    public T body;
    public Exception exception;
}
