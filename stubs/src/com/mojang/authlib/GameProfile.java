// Stand-in of authlib: see README.
package com.mojang.authlib;

import com.mojang.authlib.properties.PropertyMap;

import java.util.UUID;

public class GameProfile {
    private final PropertyMap properties = new PropertyMap();

    /**
     * Ignores id and name, which authlib keeps.
     */
    public GameProfile(UUID id, String name) {
    }

    public PropertyMap getProperties() { return properties; }
}
