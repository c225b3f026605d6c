package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's main entrypoint: the class that fabric.mod.json names under
 * entrypoints.main.
 */
public interface ModInitializer {
    void onInitialize();
}
