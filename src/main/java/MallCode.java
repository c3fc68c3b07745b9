import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

// Sends a text message through WMA; the constructor's number is the app's SMS port.
final class MallCode {

    String message = "";
    private final String port;

    MallCode(String port) {
        this.port = port;
    }

    // Sends message to number as a plain SMS when appPort is 0, else to the app's port on that number.
    boolean send(String number, int appPort) {
        String address = "sms://" + number + (appPort == 0 ? "" : ":" + port);
        MessageConnection connection = null;
        try {
            connection = (MessageConnection) Connector.open(address);
            TextMessage sms = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE, address);
            sms.setPayloadText(message);
            connection.send(sms);
            return true;
        } catch (Exception e) {
            System.out.println("Unable to send SMS " + e);
            return false;
        } finally {
            // Errors on closing are ignored, so the result of send stands.
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
