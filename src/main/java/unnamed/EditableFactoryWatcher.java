/*
 * Supplies one shared Editable.Factory. When the platform's DynamicLayout change-watcher class can
 * be found, its editables are SpannableBuilder instances built around that class; otherwise it
 * behaves like the default Editable.Factory.
 */
package unnamed;

import androidx.emoji2.text.SpannableBuilder;

import android.text.Editable;

public final class EditableFactoryWatcher extends Editable.Factory {
	private EditableFactoryWatcher() {
		Class classUsed = null;
		try {
			// Passing false loads the class without running its static initializers.
			classUsed = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryWatcher.class.getClassLoader());
		} catch (Throwable t) {
			// ignore this. In this case classUsed remains null which will
			// restore the super-class behavior
		}
		changeWatcherClass = classUsed;
	}


	@Override
	public Editable newEditable(CharSequence source) {
		if (changeWatcherClass != null) {
			return SpannableBuilder.create(changeWatcherClass, source);
		} else {
			return super.newEditable(source);
		}
	}

	public static Class changeWatcherClass;

	public static final Object LOCK = new Object();
	public static volatile Editable.Factory instance = null;

	public static Editable.Factory getInstance() {
		if (instance == null) {
			// Double-checked locking: the volatile field lets later calls skip the lock, and the
			// second null check keeps two racing threads from each building an instance.
			synchronized (LOCK) {
				if (instance == null) {
					instance = new EditableFactoryWatcher();
				}
			}
		}
		return instance;
	}
}
