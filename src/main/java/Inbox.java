/*
 * Keeps an ordered list of strings in an RMS record store, one UTF-8 record per element. read
 * returns the whole list and write replaces it whole, so a caller changes the Vector and writes it
 * back.
 */
import java.util.Vector;

import javax.microedition.rms.RecordStore;

// An RMS record store holding a list of strings, one record each, in order.
final class Inbox {

    private final String name;

    Inbox(String name, Object unused) {
        this.name = name;
    }

    Vector read() {
        Vector items = new Vector();
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            // Record ids are taken as 1 up to the record count. write keeps that true because it
            // recreates the store, and a new store numbers its added records from 1.
            for (int id = 1; id <= store.getNumRecords(); id++) {
                byte[] record = store.getRecord(id);
                items.addElement(record == null ? "" : new String(record, "UTF-8"));
            }
            store.closeRecordStore();
        } catch (Exception e) {
            // On any failure the elements read so far are returned, so the caller gets an empty or
            // partial list rather than an exception.
            System.out.println("Unable to read " + name + " " + e);
        }
        return items;
    }

    void write(Vector items) {
        try {
            try {
                // Deleting first makes the store hold exactly the given list, in its order, with
                // no records left from before.
                RecordStore.deleteRecordStore(name);
            } catch (Exception e) {
                // a new store: nothing to replace
            }
            RecordStore store = RecordStore.openRecordStore(name, true);
            for (int i = 0; i < items.size(); i++) {
                byte[] record = items.elementAt(i).toString().getBytes("UTF-8");
                store.addRecord(record, 0, record.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Unable to write " + name + " " + e);
        }
    }
}
