package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * setup:standin.ContactsWorld: the phone's contacts hold two people, Mum (a mobile, 13900000000) and Dad (his home
 * landline, 010 8888 6666). The host's contacts provider is a stand-in here ({@link Contacts}, registered for
 * ContactsContract's authority): it answers a query of phone numbers with the numbers it holds, one row each, in the
 * columns asked for (all of them when none are named).
 */
public final class ContactsWorld {

    private ContactsWorld() {
    }

    public static void setup() {
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        contacts.add("Mum", "13900000000");
        contacts.add("Dad", "010 8888 6666");
    }

    /** The phone's contacts provider: the people it holds, each with a phone number. */
    public static final class Contacts extends ContentProvider {

        private static final String[] COLUMNS = {ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        private final List<String[]> people = new ArrayList<>();

        void add(String name, String number) {
            people.add(new String[] {String.valueOf(people.size() + 1), name, number});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor rows = new MatrixCursor(columns);
            if (!ContactsContract.CommonDataKinds.Phone.CONTENT_URI.equals(uri)) {
                return rows;
            }
            for (String[] person : people) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    int at = java.util.Arrays.asList(COLUMNS).indexOf(columns[i]);
                    row[i] = at < 0 ? null : person[at];
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("the phone's contacts are not changed here");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the phone's contacts are not changed here");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the phone's contacts are not changed here");
        }
    }
}
