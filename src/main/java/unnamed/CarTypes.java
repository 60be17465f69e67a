package unnamed;

/** Another name of AppConfig. */
public class CarTypes extends AppConfig {
}
