// Stand-in for the virtual-app engine (not rebuilt here): the engine's factory of service managers.
// Nothing in the app calls a member of it; it is only held by ManagerHolder.
package app.manager;

public final class ManagerFactory {
}
