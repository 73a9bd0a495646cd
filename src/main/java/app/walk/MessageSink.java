/*
 * Callback contract for handing one text message to something that shows it.
 */
package app.walk;

public interface MessageSink {
    void showMessage(String message);
}
