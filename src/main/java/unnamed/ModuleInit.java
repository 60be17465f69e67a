package unnamed;

/** Another name of IModuleInit. */
public interface ModuleInit extends IModuleInit {
}
