/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit), not a rebuild: the extension module that the
 * kit registers by itself, which the app swaps for its own.
 */
package io.rong.imkit;

/**
 * Adds nothing, unlike the kit's module, which supplies the panel's default plugins.
 */
public class DefaultExtensionModule implements IExtensionModule {

    public DefaultExtensionModule() {
    }
}
