/*
 * Stand-in for one of the phone's content providers (the media store, the contacts provider): one
 * SQLite table of the columns it is given. insert, query, update and delete work on the whole table,
 * or on one row by the id at the end of the uri; values of other columns are dropped. getType answers
 * a row's mime_type. Not part of the app.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

public class TableProvider extends ContentProvider {
	final String[] columns;
	SQLiteDatabase db;

	public TableProvider(String... columns) {
		this.columns = columns;
	}

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE rows (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ TextUtils.join(", ", columns) + ")");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		return db.query("rows", projection, where(uri, selection), args(uri, args), null, null, order);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("rows", null, held(values)));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update("rows", held(values), where(uri, selection), args(uri, args));
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete("rows", where(uri, selection), args(uri, args));
	}

	@Override
	public String getType(Uri uri) {
		try (Cursor row = query(uri, new String[] { "mime_type" }, null, null, null)) {
			return row.moveToFirst() ? row.getString(0) : null;
		}
	}

	static String id(Uri uri) {
		String last = uri.getLastPathSegment();
		return last != null && TextUtils.isDigitsOnly(last) ? last : null;
	}

	/**
	 * An id at the end of the uri replaces the caller's selection and arguments, whereas the
	 * platform's providers combine the id with them.
	 */
	static String where(Uri uri, String selection) {
		return id(uri) == null ? selection : "_id = ?";
	}

	static String[] args(Uri uri, String[] args) {
		return id(uri) == null ? args : new String[] { id(uri) };
	}

	ContentValues held(ContentValues values) {
		ContentValues held = new ContentValues();
		for (String column : columns) {
			if (values.containsKey(column)) {
				held.putObject(column, values.get(column));
			}
		}
		return held;
	}
}
