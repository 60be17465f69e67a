package unnamed;

import androidx.media3.common.util.Util;

import static androidx.media3.common.util.Assertions.checkArgument;
import static androidx.media3.common.util.Assertions.checkNotNull;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** A command identified either by a predefined command code or by a custom action. */
public final class SessionCommand {

  /** Predefined session command codes. */
  public static final ImmutableList<Integer> SESSION_COMMAND_CODES = ImmutableList.of(40010);

  /** Predefined command codes. */
  public static final ImmutableList<Integer> PREDEFINED_COMMAND_CODES =
      ImmutableList.of(50000, 50001, 50002, 50003, 50004, 50005, 50006);

  /**
   * These keys are the radix strings of 0, 1 and 2. Changing them makes bundles already written
   * unreadable.
   */
  public static final String FIELD_COMMAND_CODE = Util.intToStringMaxRadix(0);
  public static final String FIELD_CUSTOM_ACTION = Util.intToStringMaxRadix(1);
  public static final String FIELD_CUSTOM_EXTRAS = Util.intToStringMaxRadix(2);

  /** A command code, or 0 for a custom command. */
  public final int commandCode;

  /** Custom action of the command; empty for commands with a predefined command code. */
  public final String customAction;

  /** Extras for including any arbitrary data. */
  public final Bundle customExtras;

  /**
   * Creates a command with the predefined command code.
   *
   * @param commandCode A command code. Must not be 0, the custom command code.
   */
  public SessionCommand(int commandCode) {
    // Code 0 is reserved for custom commands, and fromBundle relies on it to tell the two kinds
    // apart.
    checkArgument(
        commandCode != 0, "commandCode shouldn't be COMMAND_CODE_CUSTOM");
    this.commandCode = commandCode;
    this.customAction = "";
    this.customExtras = Bundle.EMPTY;
  }

  /**
   * Creates a command with the custom action and its extra.
   *
   * @param action The action of the command. Must not be null.
   * @param extras An extra bundle for any arbitrary data.
   */
  public SessionCommand(String action, Bundle extras) {
    this.commandCode = 0;
    this.customAction = checkNotNull(action);
    // The extras are copied into a new Bundle, so later changes to the caller's bundle are not
    // seen here.
    this.customExtras = new Bundle(checkNotNull(extras));
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof SessionCommand)) {
      return false;
    }
    SessionCommand command = (SessionCommand) obj;
    // Extras take no part in equality or hashing, so two custom commands with the same action and
    // different extras are equal.
    return commandCode == command.commandCode && TextUtils.equals(customAction, command.customAction);
  }

  @Override
  public int hashCode() {
    return Objects.hash(customAction, commandCode);
  }

  /** Restores a {@code SessionCommand} from a {@link Bundle}. */
  public static SessionCommand fromBundle(Bundle bundle) {
    // A missing code reads as 0 and means a custom command, and then the action is required.
    int commandCode = bundle.getInt(FIELD_COMMAND_CODE, 0);
    if (commandCode != 0) {
      return new SessionCommand(commandCode);
    }
    String customAction = checkNotNull(bundle.getString(FIELD_CUSTOM_ACTION));
    Bundle customExtras = Util.convertToNullIfInvalid(bundle.getBundle(FIELD_CUSTOM_EXTRAS));
    // Absent or invalid extras become the empty bundle.
    customExtras = customExtras == null ? Bundle.EMPTY : customExtras;
    return new SessionCommand(customAction, customExtras);
  }

  /** Stores this command in a {@link Bundle}. */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_COMMAND_CODE, commandCode);
    bundle.putString(FIELD_CUSTOM_ACTION, customAction);
    bundle.putBundle(FIELD_CUSTOM_EXTRAS, customExtras);
    return bundle;
  }
}
