/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit), not a rebuild: a module that adds entries to
 * the chat screen's extension panel. There is no chat screen here, so a module is only registered
 * and unregistered with the RongExtensionManager.
 */
package io.rong.imkit;

/**
 * Declares no methods, unlike the kit's interface, which declares the panel's hooks.
 */
public interface IExtensionModule {
}
