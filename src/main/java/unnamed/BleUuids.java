/*
 * Holds Bluetooth LE identifiers as static constants: UUIDs parsed once in the static initializer,
 * two arrays of hex-digit command strings, and a table from UUID text to a readable name. The
 * table and lookup work on exact strings, while the UUID fields serve code that needs
 * java.util.UUID objects.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

public class BleUuids {
   public static final String[] commandCodes;
   public static UUID deviceInfoService;
   public static final String[] commandPrefixes = new String[]{"41544359", "4154435944", "4154435945", "415443594455", "415443594249"};
   public static UUID firmwareRevisionChar;
   public static UUID hardwareRevisionChar;
   public static UUID manufacturerNameChar;
   public static UUID modelNumberChar;
   public static UUID serialNumberChar;
   public static UUID softwareRevisionChar;
   public static UUID systemIdChar;
   public static UUID vendorCharFc01;
   public static UUID vendorCharFc02;
   public static UUID vendorCharFc03;
   public static UUID vendorCharFcff;
   public static UUID vendorCharFd01;
   public static UUID vendorCharFd02;
   public static UUID vendorCharFd03;
   public static UUID vendorCharFd04;
   public static UUID vendorCharFd05;
   public static UUID vendorServiceFc00;
   public static UUID vendorServiceFd00;
   /**
    * Raw HashMap from lowercase UUID text to display name; it is filled only in the static block
    * below and read by lookup.
    */
   public static HashMap serviceNames = new HashMap();
   public static String heartRateMeasurement = "00002a37-0000-1000-8000-00805f9b34fb";
   /**
    * UUID text for the standard 0x2902 descriptor written in the Bluetooth base-UUID form, kept as
    * a String rather than a parsed UUID.
    */
   public static String clientConfigDescriptor = "00002902-0000-1000-8000-00805f9b34fb";

   static {
      // Field initializers above run first in textual order, so heartRateMeasurement is already
      // set when it is used as a key here.
      serviceNames.put("0000180d-0000-1000-8000-00805f9b34fb", "Heart Rate Service");
      serviceNames.put("0000180a-0000-1000-8000-00805f9b34fb", "Device Information Service");
      serviceNames.put(heartRateMeasurement, "Heart Rate Measurement");
      serviceNames.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
      // A malformed string passed to UUID.fromString would throw during class initialization,
      // leaving the whole class unusable.
      vendorServiceFd00 = UUID.fromString("0000fd00-0000-1000-8000-00805f9b34fb");
      vendorCharFd01 = UUID.fromString("0000fd01-0000-1000-8000-00805f9b34fb");
      vendorCharFd03 = UUID.fromString("0000fd03-0000-1000-8000-00805f9b34fb");
      vendorCharFd02 = UUID.fromString("0000fd02-0000-1000-8000-00805f9b34fb");
      vendorCharFd04 = UUID.fromString("0000fd04-0000-1000-8000-00805f9b34fb");
      vendorCharFd05 = UUID.fromString("0000fd05-0000-1000-8000-00805f9b34fb");
      deviceInfoService = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
      systemIdChar = UUID.fromString("00002a23-0000-1000-8000-00805f9b34fb");
      modelNumberChar = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
      serialNumberChar = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
      firmwareRevisionChar = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
      hardwareRevisionChar = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");
      softwareRevisionChar = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
      manufacturerNameChar = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
      vendorServiceFc00 = UUID.fromString("0000fc00-0000-1000-8000-00805f9b34fb");
      vendorCharFc01 = UUID.fromString("0000fc01-0000-1000-8000-00805f9b34fb");
      vendorCharFc02 = UUID.fromString("0000fc02-0000-1000-8000-00805f9b34fb");
      vendorCharFc03 = UUID.fromString("0000fc03-0000-1000-8000-00805f9b34fb");
      vendorCharFcff = UUID.fromString("0000fcff-0000-1000-8000-00805f9b34fb");
      commandCodes = new String[]{"41544359433253", "41544359433253310D", "41544359433253320D", "41544359433253330D", "41544359433253340D", "41544359433253350D", "41544359433253360D", "41544359433253370D"};
   }

   /**
    * Exact string match: lookup("0000180d-0000-1000-8000-00805f9b34fb", "Unknown") gives "Heart
    * Rate Service", while the same UUID in upper case misses and returns the default, as does a
    * null uuid.
    */
   public static String lookup(String uuid, String defaultName) {
      String name = (String)serviceNames.get(uuid);
      if(name == null) {
         name = defaultName;
      }

      return name;
   }
}
