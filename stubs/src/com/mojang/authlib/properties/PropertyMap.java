// Stand-in of authlib: see README.
package com.mojang.authlib.properties;

import java.util.LinkedHashMap;

public class PropertyMap extends LinkedHashMap<String, Property> {
}
