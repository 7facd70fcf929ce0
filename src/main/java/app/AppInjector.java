package app;

/** Injection entry of the application (implemented by the application component). */
public interface AppInjector {
}
