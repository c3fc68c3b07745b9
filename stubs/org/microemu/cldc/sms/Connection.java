// Stand-in for the phone's SMS transport, a device that is not rebuilt here. MicroEmulator's Connector
// loads this class for "sms://" addresses; it stands before microemu-jsr-120's empty one on the class path.
// It sends nothing out: it keeps each message, with its address, in SENT and prints it on the console.
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

    // Each message sent, as its address, a space and its text, in the order sent.
    public static final Vector SENT = new Vector();

    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        Connection connection = new Connection();
        connection.address = name;
        return connection;
    }

    public Message newMessage(String type) {
        return newMessage(type, address);
    }

    public Message newMessage(String type, String address) {
        if (!TEXT_MESSAGE.equals(type)) {
            throw new IllegalArgumentException("only text messages are kept: " + type);
        }
        Text message = new Text();
        message.setAddress(address);
        return message;
    }

    /**
     * Always one, whatever the length; JSR 120 counts the segments needed.
     */
    public int numberOfSegments(Message message) {
        return 1;
    }

    /**
     * JSR 120 blocks until a message arrives; this throws at once.
     */
    public Message receive() throws IOException {
        throw new IOException("this stand-in receives no messages");
    }

    public void send(Message message) throws IOException {
        String sent = message.getAddress() + " " + ((TextMessage) message).getPayloadText();
        SENT.addElement(sent);
        System.out.println("SMS to " + sent);
    }

    public void setMessageListener(MessageListener listener) {
    }

    public void close() {
    }

    private static final class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return new Date();
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
