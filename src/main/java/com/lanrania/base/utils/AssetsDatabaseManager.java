package com.lanrania.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 
 * Simple database manager. It can manager a database or more. When you use it at the first
 * time, you should initiate it at first. Pass the application context to it.
 * 
 */

 public class AssetsDatabaseManager {
	
	/**
	 * Log cat tag.
	 */
	private static String tag = "AssetsDatabase";
	
	/** database file path format */
	private static String databasepath = "/data/data/%s/databases";
	
	/** singleton of AssetsDatabaseManager */
	private static AssetsDatabaseManager mInstance;

	/**
	 * Used for assets, preferences and the package name; getDatabase returns null while it is
	 * null.
	 */
	private Context context;
	
	/** database map, using for management database */
	private Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();

	/**
	 * Get manager of database. 
	 */
	public static AssetsDatabaseManager getManager(){
		// Null until initManager has run.
		return mInstance;
	}
	
	/**
	 * Initial manager of database.
	 */
	public static void initManager(Context context){
		// Only the first context is kept; later calls are ignored.
		if(mInstance == null)
			mInstance = new AssetsDatabaseManager(context);
	}
	
	
	/**
	 * Close all database.
	 */
	public static void closeAllDatabase(){
		Log.i(tag, "closeAllDatabase");
		
		if(mInstance != null){
			// Closes every cached handle and empties the map, so the next getDatabase opens the
			// file again.
			for (SQLiteDatabase database : mInstance.databases.values()) {
				if (database != null) {
					database.close();
				}
			}
			
			mInstance.databases.clear();
		}
	}
	
	/**
	 * The construct method, it should pass a application context.
	 */
	private AssetsDatabaseManager(Context context) {
		this.context = context;
	}

	/**
	 *  Close a database.
	 */
	public boolean closeDatabase(String databasesFileName) {
		// False when the name was never opened or is already closed.
		if (databases.get(databasesFileName) != null) {
			SQLiteDatabase db = databases.get(databasesFileName);
			db.close();
			databases.remove(databasesFileName);
			return true;
		}
		return false;
	}
	
	/**
	 * 删除databasesFilename名字数据名
	 * @param databasesFilename
	 */
	public void deleteFile(String databasesFilename){
		// Leaves the preferences flag and any cached handle alone; the missing file alone makes
		// the next getDatabase copy the asset again.
		String filename = getDatabaseFile(databasesFilename);
		File file = new File(filename);
		if(file.exists()){
			file.delete();
		}
	}

	/**
	 * Open a database. If the database file is not copy to file system, open it and
	 * copy it to file system.
	 */
	public SQLiteDatabase getDatabase(String databasesFileName) {
		// One handle per name; a cached handle is returned without checking the file.
		if (databases.get(databasesFileName) != null) {
			SQLiteDatabase db = databases.get(databasesFileName);
			Log.i(tag, String.format("Return a database copy of %s", databasesFileName));
			return db;
		}

		if (context == null)
			return null;

		Log.i(tag, String.format("Create database %s", databasesFileName));

		String databaseFilename = getDatabaseFilepath();

		String dbfile = getDatabaseFile(databasesFileName);
		File file = new File(dbfile);
		// These preferences hold one flag per database name, set only after its asset copy
		// succeeded.
		SharedPreferences sharedPreferences = context.getSharedPreferences(AssetsDatabaseManager.class.toString(), 
																			Context.MODE_PRIVATE);
		// Copies when the flag is unset or the file is gone, overwriting any file already there.
		if (!sharedPreferences.getBoolean(databasesFileName, false) || ! file.exists()) {
			File databaseFilePath = new File(databaseFilename);
			if (!databaseFilePath.exists()) {
				if (!databaseFilePath.mkdirs()) {
					Log.i(tag, "Create \"" + databaseFilename + "\" fail!");
					return null;
				}
			}

			// If the database file is not copy to file system, copy it
			if (!copyAssetsToFilesystem(databasesFileName, dbfile)){
				Log.i(tag, String.format("Copy %s to %s fail!", databasesFileName, dbfile));
				return null;
			} else{
				sharedPreferences.edit().putBoolean(databasesFileName, true).commit();
			}
			
		}

		// NO_LOCALIZED_COLLATORS skips locale setup, so the asset file needs no android_metadata
		// table.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbfile, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		if (db != null) {
			databases.put(databasesFileName, db);
		}

		return db;
	}

	/**
	 * Get database file path.
	 *
	 * @param databaseFilename  Database file name
	 */
	private String getDatabaseFile(String databaseFilename) {
		// For package "com.example.app" and "a.db" this gives
		// "/data/data/com.example.app/databases/a.db".
		return getDatabaseFilepath() + "/" + databaseFilename;
	}

	/**
	 * Get Database file directory
	 */
	private String getDatabaseFilepath() {
		return String.format(databasepath, context.getApplicationInfo().packageName);
	}

	/**
	 * Copy file from asset directory to file system.
	 * 
	 * @param sourceFilename ：Source file name
	 * @param destinationFilename ：Destination file name
	 */
	private boolean copyAssetsToFilesystem(String sourceFilename, String destinationFilename) {
		Log.i(tag, "Copy " + sourceFilename + " to " + destinationFilename);

		int BUFFER_SIZE = 1024;

		InputStream istream = null;
		OutputStream ostream = null;
		try {
			AssetManager am = context.getAssets();
			istream = am.open(sourceFilename);
			ostream = new FileOutputStream(destinationFilename);
			byte[] buffer = new byte[BUFFER_SIZE];
			int length;
			while ((length = istream.read(buffer)) > 0) {
				ostream.write(buffer, 0, length);
			}
			istream.close();
			ostream.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (istream != null)
					istream.close();
				if (ostream != null)
					ostream.close();
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			// A partial destination file may remain; the flag stays unset, so the next call copies
			// again.
			return false;
		}

		return true;
	}

	/**
	 * Queries a table and maps every row onto a new instance of tClass through its setters.
	 * If close is true, the database is closed afterwards.
	 */
	public static <T> List<T> find(SQLiteDatabase db, Class<T>tClass,
	                               String table, String selection, String[] selectionArgs,
	                               String groupBy, String having, String orderBy, String itemCount, boolean close) {
		String nameStr = tClass.getName();
		Cursor cursor = db.query(table, null, selection, selectionArgs, groupBy, having, orderBy, itemCount);
		List<T> tList = null;
		if (cursor != null) {
			tList = new ArrayList<T>();
			try {
				Class<?> stringClass = Class.forName(nameStr);
				// Includes inherited public methods, since getMethods is used.
				List<Method> allMethod = parseSetMethodList(stringClass, "set");
				if (allMethod != null && allMethod.size() > 0) {
					cursor.moveToFirst();
					for(int i = 0; i < cursor.getCount(); i++) {
						T t = (T)initObject(stringClass, cursor, allMethod);
						tList.add(t);
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				cursor.close();
				if (close){
					db.close();
				}
			}
		} else {
			if (close){
				db.close();
			}
		}
		Log.e("appDao", tList.size() + "条");
		return tList;
	}

	private static List<Method> parseSetMethodList(Class<?> stringClass, String methodStartStr) {
		Method[] methods = stringClass.getMethods();
		List<Method> allMethod = new ArrayList<Method>();

		for (Method method : methods) {
			if (method.getName().startsWith(methodStartStr)){
				allMethod.add(method);
			}
		}

		return allMethod;
	}

	private static <T> T initObject(Class<T> classType, Cursor cursor, List<Method> allMethod) {
		T t = null;
		try {
			t = classType.newInstance();
			for (Method method : allMethod) {
				// "setUserName" becomes column "userName": the fourth character lowercased plus
				// the rest.
				String methodStr = method.getName().substring(4); // 去掉"set"及字段首字母
				String fieldName = method.getName().charAt(3) + "";
				fieldName = fieldName.toLowerCase(Locale.getDefault());
				fieldName += methodStr;
				Class<?>[] param = method.getParameterTypes(); // 方法的参数
				if (param != null && param.length >= 1) {
					int index = cursor.getColumnIndex(fieldName);
					// Setters with no matching column are left uncalled.
					if (index == -1) continue;
					Class<?> type = param[0];
					// Only wrapper parameter types match; a setter taking a primitive int or long
					// is skipped.
					if (type == String.class) {
						method.invoke(t, cursor.getString(index));
					} else if (type == Integer.class) {
						method.invoke(t, cursor.getInt(index));
					} else if (type == Long.class) {
						method.invoke(t, cursor.getLong(index));
					} else if (type == Float.class) {
						method.invoke(t, cursor.getFloat(index));
					} else if (type == Boolean.class) {
						method.invoke(t, cursor.getInt(index) != 0);
					}
				}
			}
		} catch (Exception e) {
			// The object is returned partly filled, or null if it could not be created.
			e.printStackTrace();
		}

		return t;
	}

}
