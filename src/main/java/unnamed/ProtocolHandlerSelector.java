/*
 * Maps a CarEnum to one of eleven ProtocolHandler objects that each selector creates once and
 * returns again on every call, so any state a handler keeps carries over between calls for the
 * same car.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.CarEnum;

public class ProtocolHandlerSelector {
   public final ProtocolHandler defaultHandler = new BaseObdParser();
   public final ProtocolHandler bmwHandler = new CarTestDataParser();
   public final ProtocolHandler porsche992Handler = new ObdDataParser2();
   public final ProtocolHandler porsche718Handler = new ObdDataParser();
   public final ProtocolHandler gr86Handler = new Gr86ObdParser();
   public final ProtocolHandler gr86Zn6Handler = new PorscheCanParser();
   public final ProtocolHandler yarisHandler = new YarisObdParser();
   public final ProtocolHandler mx5Handler = new VehicleObdParser();
   public final ProtocolHandler elantraHandler = new BrakeSteerAngleParser();
   public final ProtocolHandler golfMk8Handler = new GolfMk8ObdParser();
   /**
    * A separate BrakeSteerAngleParser from elantraHandler's, so the two cars never receive the
    * same object.
    */
   public final ProtocolHandler ioniq5Handler = new BrakeSteerAngleParser();

   public ProtocolHandler getProtocolHandler(CarEnum carEnum) {
      // BMW_EF and BMW_G both get bmwHandler; null or any value not matched in the chain falls
      // through to defaultHandler.
      if (carEnum != CarEnum.BMW_EF && carEnum != CarEnum.BMW_G) {
         if (carEnum == CarEnum.Porsche_992) {
            return porsche992Handler;
         } else if (carEnum == CarEnum.Porsche_718) {
            return porsche718Handler;
         } else if (carEnum == CarEnum.Toyota_GR86) {
            return gr86Handler;
         } else if (carEnum == CarEnum.Toyota_GR86_ZN6) {
            return gr86Zn6Handler;
         } else if (carEnum == CarEnum.Toyota_GR_Yaris) {
            return yarisHandler;
         } else if (carEnum == CarEnum.Mazda_MX5) {
            return mx5Handler;
         } else if (carEnum == CarEnum.Hyundai_Elantra) {
            return elantraHandler;
         } else if (carEnum == CarEnum.Hyundai_Ioniq5) {
            return ioniq5Handler;
         }else if (carEnum == CarEnum.Volkswagen_Golf_Mk8) {
            return golfMk8Handler;
         }
         return defaultHandler;
      }
      return bmwHandler;
   }
}
