package unnamed;

/** Another name of IModuleInit. */
public interface ModuleInitializer extends IModuleInit {
}
